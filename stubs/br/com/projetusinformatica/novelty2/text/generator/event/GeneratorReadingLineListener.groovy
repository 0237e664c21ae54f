/*
 * Replacement for the outside text generator's listener, called with each finished line.
 */
package br.com.projetusinformatica.novelty2.text.generator.event

interface GeneratorReadingLineListener {
    void adjustLine(GeneratorReadingLineObject event)
}
