/*
 * Replacement for the outside text generator's kinds of generation.
 */
package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated

enum EnumTypeGeneration {
    webFile
}
