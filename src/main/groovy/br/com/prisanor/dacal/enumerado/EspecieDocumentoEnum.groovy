/*
 * Species of a fiscal document, written in three numeric columns of records 45 and 46.
 */
package br.com.prisanor.dacal.enumerado

enum EspecieDocumentoEnum {
    ESPECIE_05, ESPECIE_06, ESPECIE_07, ESPECIE_08, ESPECIE_09, ESPECIE_12, ESPECIE_15, ESPECIE_16,
    ESPECIE_17, ESPECIE_18, ESPECIE_39, ESPECIE_47, ESPECIE_62, ESPECIE_64, ESPECIE_68, ESPECIE_78,
    ESPECIE_81, ESPECIE_83, ESPECIE_85, ESPECIE_87

    Integer toInt() {
        return name().substring('ESPECIE_'.length()).toInteger()
    }
}
