/*
 * Stand-in for the host system's supplier or customer of a document.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id

@Entity
class ForCli {
    @Id
    Long id
    String ie
    String cnpj
}
