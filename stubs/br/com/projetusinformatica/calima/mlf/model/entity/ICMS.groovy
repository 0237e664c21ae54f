/*
 * Stand-in for the host system's monthly ICMS apuração.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.ManyToOne

@Entity
class ICMS extends Imposto {
    BigDecimal vrSaidasDebitoImposto
    BigDecimal vrOutrosDebitos
    BigDecimal vrEstornoDebitos
    BigDecimal vrTotalDebitos
    BigDecimal vrEntradaCreditoImposto
    BigDecimal vrOutrosCreditos
    BigDecimal vrEstornoCreditos
    BigDecimal vrTotalCreditos
    BigDecimal vrSaldoCredorPeriodoAnterior
    BigDecimal vrDeducoes
    @ManyToOne
    ICMSInfComp ICMSInfComp
}
