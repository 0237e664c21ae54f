/*
 * Type of the declaration, written in one column of record 00.
 */
package br.com.prisanor.dacal.enumerado

enum TipoDeclaracaoEnum {
    NORMAL('1'),
    SUBSTITUTIVA('2')

    private final String codigo

    TipoDeclaracaoEnum(String codigo) {
        this.codigo = codigo
    }

    String toStr() {
        return codigo
    }
}
