/*
 * Stand-in for the host system's item 66 of the complementary ICMS information.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity

@Entity
class ICMSInfCompQVI66 extends ICMSInfCompItem {
}
