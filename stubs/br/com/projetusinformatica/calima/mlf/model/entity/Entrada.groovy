/*
 * Stand-in for the host system's entry (purchase) document, with the fields the JPQL of Bloco2DAO
 * names.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import br.com.projetusinformatica.calima.ger.model.entity.Empresa

import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.JoinColumn
import javax.persistence.ManyToOne
import javax.persistence.OneToMany
import javax.persistence.Temporal
import javax.persistence.TemporalType

@Entity
class Entrada {
    @Id
    Long id
    @ManyToOne
    Empresa empresa
    @ManyToOne
    Especie especie
    @ManyToOne
    UF uf
    @ManyToOne
    ForCli forcli
    @Temporal(TemporalType.DATE)
    Date dtEntrada
    @Temporal(TemporalType.DATE)
    Date dtEmissao
    Integer situacaoInt
    Integer tipoInt
    @OneToMany
    @JoinColumn(name = 'entrada_id')
    List<DivisaoProduto> divisoesProduto
}
