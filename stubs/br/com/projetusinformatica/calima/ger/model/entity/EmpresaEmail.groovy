/*
 * Stand-in for the host system's e-mail of a company.
 */
package br.com.projetusinformatica.calima.ger.model.entity

import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.ManyToOne

@Entity
class EmpresaEmail {
    @Id
    Long id
    @ManyToOne
    Empresa empresa
    String email
}
