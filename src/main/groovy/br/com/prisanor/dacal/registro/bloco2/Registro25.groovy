/*
 * Maps one fixed-width text line holding a period's ICMS totals for one operation type, laid out
 * by MapText annotations for a text generator. In place of a four-character CFOP, a one-character
 * operation type sits at position 15, and the amounts follow it.
 */
package br.com.prisanor.dacal.registro.bloco2

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

import java.math.BigDecimal

class Registro25 extends RegistroBase {

    Registro25(){
        super(Constants.REG_25)
    }

    @MapText(size = 6, startPos = 3, format = EnumDataFormat.alfaNumeric)
    String periodoInicial

    @MapText(size = 6, startPos = 9, format = EnumDataFormat.alfaNumeric)
    String periodoFinal

    /**
     * Starts as TIPO_OPERACAO_ENTRADAS_ESTADOS, so every line gets that type unless a caller sets
     * another value before the text is generated.
     */
    @MapText(size = 1, startPos = 15, format = EnumDataFormat.alfaNumeric)
    String tipoOperacao = Constants.TIPO_OPERACAO_ENTRADAS_ESTADOS

    /**
     * Amounts take 14 numeric positions each, so this one spans 16 to 29 and the next starts at
     * 30.
     */
    @MapText(size = 14, startPos = 16, format = EnumDataFormat.numeric)
    BigDecimal valorContabil

    @MapText(size = 14, startPos = 30, format = EnumDataFormat.numeric)
    BigDecimal baseCalculo

    @MapText(size = 14, startPos = 44, format = EnumDataFormat.numeric)
    BigDecimal icmsNormalCreditado

    @MapText(size = 14, startPos = 58, format = EnumDataFormat.numeric)
    BigDecimal isentasNaoTributadas

    @MapText(size = 14, startPos = 72, format = EnumDataFormat.numeric)
    BigDecimal outras

    @MapText(size = 14, startPos = 86, format = EnumDataFormat.numeric)
    BigDecimal valorContabilComIcmsAntecipado
}
