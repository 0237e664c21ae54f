/*
 * Stand-in for what the host system's transport documents (CT-e) of entry and exit share.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import br.com.projetusinformatica.calima.ger.model.entity.Empresa

import javax.persistence.Id
import javax.persistence.ManyToOne
import javax.persistence.MappedSuperclass

@MappedSuperclass
class ConhecimentoTransporte {
    @Id
    Long id
    @ManyToOne
    Empresa empresa
    @ManyToOne
    CFOP cfop
    @ManyToOne
    UF uf
    BigDecimal vrTotal
    BigDecimal vrBaseICMS
    BigDecimal vrICMS
    BigDecimal vrIsentoICMS
    BigDecimal vrOutrosICMS
    BigDecimal vrST
}
