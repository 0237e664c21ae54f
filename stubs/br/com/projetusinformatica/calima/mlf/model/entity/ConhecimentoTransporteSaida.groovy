/*
 * Stand-in for the host system's outgoing transport document (CT-e).
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Temporal
import javax.persistence.TemporalType

@Entity
class ConhecimentoTransporteSaida extends ConhecimentoTransporte {
    @Temporal(TemporalType.DATE)
    Date dtEmissao
    Integer situacaoInt
}
