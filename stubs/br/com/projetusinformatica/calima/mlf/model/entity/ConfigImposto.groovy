/*
 * Stand-in for the host system's configuration of one tax, holding its revenue code.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id

@Entity
class ConfigImposto {
    @Id
    Long id
    String codigoReceita
}
