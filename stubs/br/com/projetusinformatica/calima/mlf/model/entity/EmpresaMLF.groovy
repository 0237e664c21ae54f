/*
 * Stand-in for the host system's fiscal settings of a company, with its tax configurations.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import br.com.projetusinformatica.calima.ger.model.entity.Empresa

import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.ManyToOne
import javax.persistence.OneToOne

@Entity
class EmpresaMLF {
    @Id
    Long id
    @OneToOne
    Empresa empresa
    @ManyToOne
    ConfigImposto configICMS
    @ManyToOne
    ConfigImposto configICMSDA
    @ManyToOne
    ConfigImposto configIRRF
}
