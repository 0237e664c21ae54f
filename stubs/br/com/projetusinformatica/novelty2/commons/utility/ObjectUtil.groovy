/*
 * Replacement for the outside utility library's ObjectUtil: only the member this module calls.
 */
package br.com.projetusinformatica.novelty2.commons.utility

class ObjectUtil {

    /**
     * True for null, empty text, an empty collection and an empty array.
     */
    static boolean isEmpty(Object value) {
        if (value == null) return true
        if (value instanceof CharSequence) return value.length() == 0
        if (value instanceof Collection) return value.isEmpty()
        if (value.getClass().isArray()) return java.lang.reflect.Array.getLength(value) == 0
        return false
    }
}
