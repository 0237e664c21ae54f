/*
 * Replacement for the outside utility library's TextUtil: only the member this module calls.
 */
package br.com.projetusinformatica.novelty2.commons.utility

class TextUtil {

    /**
     * Pads value on the left with fill up to size characters; a longer value is kept whole.
     */
    static String completeLeft(String value, char fill, int size) {
        return (value ?: '').padLeft(size, String.valueOf(fill))
    }
}
