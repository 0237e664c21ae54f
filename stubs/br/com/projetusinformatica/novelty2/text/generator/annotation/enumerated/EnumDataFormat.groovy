/*
 * Replacement for the outside text generator's field formats.
 */
package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated

enum EnumDataFormat {
    alfaNumeric, numeric, integer, date
}
