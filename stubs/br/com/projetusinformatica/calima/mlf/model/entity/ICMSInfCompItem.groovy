/*
 * Stand-in for what the host system's items of complementary ICMS information share.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Id
import javax.persistence.ManyToOne
import javax.persistence.MappedSuperclass

@MappedSuperclass
class ICMSInfCompItem {
    @Id
    Long id
    @ManyToOne
    ICMSInfComp icmsInfComp
    BigDecimal valor
}
