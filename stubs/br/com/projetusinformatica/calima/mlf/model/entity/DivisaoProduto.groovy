/*
 * Stand-in for the host system's split of an entry or exit document by CFOP, with its amounts.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.ManyToOne

@Entity
class DivisaoProduto {
    @Id
    Long id
    @ManyToOne
    CFOP cfop
    BigDecimal vrTotal
    BigDecimal vrICMSBase
    BigDecimal vrICMS
    BigDecimal vrICMSIsento
    BigDecimal vrICMSOutras
    BigDecimal vrICMSST
    BigDecimal vrICMSNaoTributado
    BigDecimal vrICMSDiferidas
    BigDecimal vrICMSSuspensas
    BigDecimal vrICMSParcBaseCalcReduzida
}
