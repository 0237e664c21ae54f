/*
 * Describes one fixed-width text record as annotated fields: each @MapText gives a field's start
 * position, width and numeric or alphanumeric format, and the constructor passes the REG_31
 * constant to RegistroBase. Fields sit back to back from position 3, each starting where the
 * previous one ends (3+6=9, 9+6=15, 15+14=29), so the mapped layout ends at position 454+14=468.
 */
package br.com.prisanor.dacal.registro.bloco2

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

import java.math.BigDecimal

class Registro31 extends RegistroBase {

    @MapText(size=6,startPos=3,format = EnumDataFormat.alfaNumeric)
    String periodoInicial

    @MapText(size=6,startPos=9,format = EnumDataFormat.alfaNumeric)
    String periodoFinal

    @MapText(size=14,startPos=15,format = EnumDataFormat.numeric)
    BigDecimal saldoCredorPeriodoAnterior

    @MapText(size=14,startPos=29,format = EnumDataFormat.numeric)
    BigDecimal deducoes

    /**
     * Free-text fields take 100 positions, so the next numeric field starts at 43+100=143.
     */
    @MapText(size=100,startPos=43,format = EnumDataFormat.alfaNumeric)
    String historicoDeducoes

    @MapText(size=14,startPos=143,format = EnumDataFormat.numeric)
    BigDecimal saldoIcmsPeriodoSeguinte

    @MapText(size=14,startPos=157,format = EnumDataFormat.numeric)
    BigDecimal icmsDebitado

    @MapText(size=14,startPos=171,format = EnumDataFormat.numeric)
    BigDecimal totalOutrosDebitos

    @MapText(size=14,startPos=185,format = EnumDataFormat.numeric)
    BigDecimal estornoCredito

    @MapText(size=100,startPos=199,format = EnumDataFormat.alfaNumeric)
    String historicoEstornoCredito

    @MapText(size=14,startPos=299,format = EnumDataFormat.numeric)
    BigDecimal totalDebitos

    @MapText(size=14,startPos=313,format = EnumDataFormat.numeric)
    BigDecimal icmsCreditado

    @MapText(size=14,startPos=327,format = EnumDataFormat.numeric)
    BigDecimal totalOutrosCreditos

    @MapText(size=14,startPos=341,format = EnumDataFormat.numeric)
    BigDecimal estornoDebito

    @MapText(size=100,startPos=355,format = EnumDataFormat.alfaNumeric)
    String historicoEstornoDebito

    @MapText(size=14,startPos=455,format = EnumDataFormat.numeric)
    BigDecimal totalCredito

    /**
     * Passes the REG_31 constant to RegistroBase; none of this class's fields map anything before
     * position 3.
     */
    Registro31() {
        super(Constants.REG_31)
    }

}
