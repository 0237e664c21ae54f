/*
 * Stand-in for the host system's complementary information of an ICMS apuração.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id
import javax.persistence.OneToMany

@Entity
class ICMSInfComp {
    @Id
    Long id
    BigDecimal quaVI_67_VrCredPresumido
    @OneToMany(mappedBy = 'icmsInfComp')
    List<ICMSInfCompQVI66> listaICMSInfCompQVI66
    @OneToMany(mappedBy = 'icmsInfComp')
    List<ICMSInfCompQVI71> listaICMSInfCompQVI71
    @OneToMany(mappedBy = 'icmsInfComp')
    List<ICMSInfCompQVI73> listaICMSInfCompQVI73
    @OneToMany(mappedBy = 'icmsInfComp')
    List<ICMSInfCompQVI74> listaICMSInfCompQVI74
}
