/*
 * Stand-in for what the host system's monthly tax entities (ICMS, ICMSDA, IRRF) share.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Id
import javax.persistence.ManyToOne
import javax.persistence.MappedSuperclass
import javax.persistence.Temporal
import javax.persistence.TemporalType

@MappedSuperclass
class Imposto {
    @Id
    Long id
    @ManyToOne
    EmpresaMLF empresaMLF
    String referencia
    @Temporal(TemporalType.DATE)
    Date dtVencimento
    BigDecimal vrImposto
}
