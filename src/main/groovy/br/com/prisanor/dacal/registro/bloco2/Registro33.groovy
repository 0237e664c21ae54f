/*
 * Describes another fixed-width record that opens with the same two six-position period fields at
 * positions 3 and 9, then numeric amounts and two 100-position free-text fields, all placed back
 * to back by their @MapText start and size values. The constructor passes the REG_33 constant to
 * RegistroBase, and the last field ends at position 255+100-1=354.
 */
package br.com.prisanor.dacal.registro.bloco2

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

import java.math.BigDecimal

class Registro33 extends RegistroBase {

    @MapText(size=6,startPos=3,format = EnumDataFormat.alfaNumeric)
    String periodoInicial

    @MapText(size=6,startPos=9,format = EnumDataFormat.alfaNumeric)
    String periodoFinal

    @MapText(size=14,startPos=15,format = EnumDataFormat.numeric)
    BigDecimal transferenciaCreditosAcumulados

    @MapText(size=14,startPos=29,format = EnumDataFormat.numeric)
    BigDecimal outrasHipotesesDebitos

    @MapText(size=100,startPos=43,format = EnumDataFormat.alfaNumeric)
    String historicoOutrasHipotesesDebito

    @MapText(size=14,startPos=143,format = EnumDataFormat.numeric)
    BigDecimal icmsAntecipado

    @MapText(size=14,startPos=157,format = EnumDataFormat.numeric)
    BigDecimal creditoPresumido

    /**
     * Each 14-position numeric field moves the next start by 14, for example 157+14=171 and
     * 171+14=185.
     */
    @MapText(size=14,startPos=171,format = EnumDataFormat.numeric)
    BigDecimal creditoPresumido21

    @MapText(size=14,startPos=185,format = EnumDataFormat.numeric)
    BigDecimal creditoAtivoImobilizado

    @MapText(size=14,startPos=199,format = EnumDataFormat.numeric)
    BigDecimal totalCreditoRecebido

    @MapText(size=14,startPos=213,format = EnumDataFormat.numeric)
    BigDecimal icmsImportacao

    @MapText(size=14,startPos=227,format = EnumDataFormat.numeric)
    BigDecimal icmsRestituicao

    @MapText(size=14,startPos=241,format = EnumDataFormat.numeric)
    BigDecimal outrasHipotesesCreditos

    @MapText(size=100,startPos=255,format = EnumDataFormat.alfaNumeric)
    String historicoOutrasHipotesesCreditos

    /**
     * Changing any size means shifting every later startPos, or fields overlap or leave gaps.
     */
    Registro33() {
        super(Constants.REG_33)
    }
}
