/*
 * Model of a fiscal document, written in two columns of records 45 and 46.
 */
package br.com.prisanor.dacal.enumerado

enum ModeloDocumentoEnum {
    MODELO_01, MODELO_02, MODELO_04, MODELO_06, MODELO_07, MODELO_08, MODELO_09, MODELO_10,
    MODELO_11, MODELO_13, MODELO_14, MODELO_15, MODELO_16, MODELO_17, MODELO_18, MODELO_20,
    MODELO_21, MODELO_22, MODELO_24, MODELO_25

    String toStr() {
        return name().substring('MODELO_'.length())
    }

    /**
     * The constant of a model code with or without its leading zero ("6" or "06"); null when no
     * constant has that code.
     */
    static ModeloDocumentoEnum fromStr(String codigo) {
        return values().find { it.toStr().toInteger().toString() == codigo?.replaceFirst('^0+', '') }
    }
}
