/*
 * Yes/no indicator of record 10 (movement and closing of the activity), one column.
 */
package br.com.prisanor.dacal.enumerado

enum IndicadorEnum {
    SIM('S'),
    NAO('N')

    private final String codigo

    IndicadorEnum(String codigo) {
        this.codigo = codigo
    }

    String toStr() {
        return codigo
    }
}
