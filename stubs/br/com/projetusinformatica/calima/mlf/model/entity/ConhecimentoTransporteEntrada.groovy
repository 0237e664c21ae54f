/*
 * Stand-in for the host system's incoming transport document (CT-e).
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Temporal
import javax.persistence.TemporalType

@Entity
class ConhecimentoTransporteEntrada extends ConhecimentoTransporte {
    @Temporal(TemporalType.DATE)
    Date dtEntrada
}
