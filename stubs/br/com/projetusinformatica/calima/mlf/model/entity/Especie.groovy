/*
 * Stand-in for the host system's document species, with its two-digit model code.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id

@Entity
class Especie {
    @Id
    Long id
    String modeloStr
}
