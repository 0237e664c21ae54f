/*
 * Period of the declaration, written in one column of record 00.
 */
package br.com.prisanor.dacal.enumerado

enum PeriodoDeclaracaoEnum {
    MENSAL('1')

    private final String codigo

    PeriodoDeclaracaoEnum(String codigo) {
        this.codigo = codigo
    }

    String toStr() {
        return codigo
    }
}
