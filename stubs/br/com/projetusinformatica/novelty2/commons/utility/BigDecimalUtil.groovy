/*
 * Replacement for the outside utility library's BigDecimalUtil: only the members this module calls.
 */
package br.com.projetusinformatica.novelty2.commons.utility

class BigDecimalUtil {

    /**
     * Zero for a negative value; any other value, null included, is returned as it is.
     */
    static BigDecimal zeroIfNegative(BigDecimal value) {
        return value != null && value.signum() < 0 ? BigDecimal.ZERO : value
    }

    static BigDecimal convertNullToZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value
    }
}
