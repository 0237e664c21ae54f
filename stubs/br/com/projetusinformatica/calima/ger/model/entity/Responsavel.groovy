/*
 * Stand-in for the host system's person responsible for a company, or its accountant.
 */
package br.com.projetusinformatica.calima.ger.model.entity

import javax.persistence.Entity
import javax.persistence.Id

@Entity
class Responsavel {
    @Id
    Long id
    String email
    String telefone
    String numeroConselho
    String cpf
    String nome
}
