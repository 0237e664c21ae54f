/*
 * Stand-in for the host system's monthly ICMSDA tax.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity

@Entity
class ICMSDA extends Imposto {
}
