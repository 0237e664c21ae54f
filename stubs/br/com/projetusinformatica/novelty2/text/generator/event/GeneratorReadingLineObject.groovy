/*
 * Replacement for the outside text generator's line event: line.lineStr is the text, which a
 * listener may rewrite, and line.lineNumber its number counted from 1.
 */
package br.com.projetusinformatica.novelty2.text.generator.event

class GeneratorReadingLineObject {

    Line line

    static class Line {
        String lineStr
        Integer lineNumber
    }
}
