/*
 * Stand-in for the host system's state (unidade federativa).
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id

@Entity
class UF {
    @Id
    Long id
    String sigla
}
