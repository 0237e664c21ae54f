/*
 * Type of the payment guide of record 44, one numeric column.
 */
package br.com.prisanor.dacal.enumerado

enum TipoGuiaEnum {
    GNRE('1')

    private final String codigo

    TipoGuiaEnum(String codigo) {
        this.codigo = codigo
    }

    String toStr() {
        return codigo
    }
}
