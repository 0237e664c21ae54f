/*
 * One authorization of fiscal documents (or one cancelled number of it) as Bloco3DAO reads it for
 * records 45 and 46.
 */
package br.com.prisanor.dacal.dto

import br.com.prisanor.dacal.enumerado.ModeloDocumentoEnum

class DocumentoFiscalUtilizadoDTO {
    Integer numeroAutorizacao
    ModeloDocumentoEnum modelo
    String serie
    String subSerie
    Integer numeroDocumentoInicial
    Integer numeroDocumentoFinal
}
