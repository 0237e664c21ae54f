/*
 * Stand-in for the host system's taxation regime of a company; value 0 is Simples Nacional.
 */
package br.com.projetusinformatica.calima.ger.model.entity

import javax.persistence.Column
import javax.persistence.Embeddable

@Embeddable
class TipoTributacao {
    @Column(name = 'tipoTributacao')
    Integer value
}
