/*
 * Stand-in for the host system's item 74 of the complementary ICMS information.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity

@Entity
class ICMSInfCompQVI74 extends ICMSInfCompItem {
}
