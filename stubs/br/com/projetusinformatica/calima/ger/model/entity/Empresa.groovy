/*
 * Stand-in for the host system's company entity, with the fields this module reads.
 */
package br.com.projetusinformatica.calima.ger.model.entity

import br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF

import javax.persistence.Embedded
import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.ManyToOne
import javax.persistence.OneToMany
import javax.persistence.OneToOne

@Entity
class Empresa {
    @Id
    Long id
    Integer codigo
    String ie
    String cnpj
    String razaoSocial
    @OneToMany(mappedBy = 'empresa')
    List<EmpresaEmail> emails
    @ManyToOne
    Responsavel responsavel
    @ManyToOne
    Responsavel responsavelContador
    @OneToOne(mappedBy = 'empresa')
    EmpresaMLF empresaMLF
    @Embedded
    TipoTributacao tipoTributacao
}
