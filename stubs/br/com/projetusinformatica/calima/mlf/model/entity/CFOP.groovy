/*
 * Stand-in for the host system's CFOP code of an operation.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id

@Entity
class CFOP {
    @Id
    Long id
    String codigo
}
