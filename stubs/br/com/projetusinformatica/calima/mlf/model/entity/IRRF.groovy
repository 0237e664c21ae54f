/*
 * Stand-in for the host system's monthly IRRF tax.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity

@Entity
class IRRF extends Imposto {
}
