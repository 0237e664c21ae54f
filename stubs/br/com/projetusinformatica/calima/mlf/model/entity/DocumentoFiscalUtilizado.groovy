/*
 * Stand-in for the host system's authorization (AIDF) of fiscal documents, with its number range
 * and cancelled numbers.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import br.com.projetusinformatica.calima.ger.model.entity.Empresa

import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.JoinColumn
import javax.persistence.ManyToOne
import javax.persistence.OneToMany

@Entity
class DocumentoFiscalUtilizado {
    @Id
    Long id
    @ManyToOne
    Empresa empresa
    Integer numeroAutorizacao
    @ManyToOne
    Especie especie
    @ManyToOne
    Serie serie
    String subSerie
    Integer numeroDocumentoInicial
    Integer numeroDocumentoFinal
    @OneToMany
    @JoinColumn(name = 'documentoFiscalUtilizado_id')
    List<DocumentoFiscalCancelado> canceladas
}
