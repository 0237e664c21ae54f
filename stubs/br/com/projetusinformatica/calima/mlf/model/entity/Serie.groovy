/*
 * Stand-in for the host system's series of fiscal documents.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id

@Entity
class Serie {
    @Id
    Long id
    String abreviacao
}
