/*
 * Replacement for the outside utility library's DateTimeUtil: only the members this module calls.
 * A reference is a month written as MMyyyy.
 */
package br.com.projetusinformatica.novelty2.commons.utility

import java.text.SimpleDateFormat

class DateTimeUtil {

    /**
     * The given day of the reference month, at midnight.
     */
    static Date parse(int day, String referencia) {
        Calendar calendar = mes(referencia)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        return calendar.time
    }

    /**
     * The last day of the reference month, at midnight.
     */
    static Date parseLastDay(String referencia) {
        Calendar calendar = mes(referencia)
        return parse(calendar.getActualMaximum(Calendar.DAY_OF_MONTH), referencia)
    }

    static String format(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date)
    }

    private static Calendar mes(String referencia) {
        SimpleDateFormat formato = new SimpleDateFormat('MMyyyy')
        formato.lenient = false
        Calendar calendar = Calendar.instance
        calendar.time = formato.parse(referencia)
        return calendar
    }
}
