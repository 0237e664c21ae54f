/*
 * Maps one fixed-width text line holding a period's ICMS totals for a single CFOP, with each
 * field's position, width and format set by MapText annotations for a text generator. The
 * constructor hands the REG_22 code to the base class, and the mapped fields start at position 3,
 * each beginning where the one before ends.
 */
package br.com.prisanor.dacal.registro.bloco2

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

import java.math.BigDecimal

class Registro22 extends RegistroBase {

    /**
     * Each instance carries the REG_22 code through the base class constructor.
     */
    Registro22(){
        super(Constants.REG_22)
    }

    @MapText(size = 6, startPos = 3, format = EnumDataFormat.alfaNumeric)
    String periodoInicial

    @MapText(size = 6, startPos = 9, format = EnumDataFormat.alfaNumeric)
    String periodoFinal

    @MapText(size = 4, startPos = 15, format = EnumDataFormat.alfaNumeric)
    String cfop

    /**
     * The amounts from here on take 14 numeric positions each, so this one spans 19 to 32 and the
     * last ends at 102.
     */
    @MapText(size = 14, startPos = 19, format = EnumDataFormat.numeric)
    BigDecimal valorContabil

    @MapText(size = 14, startPos = 33, format = EnumDataFormat.numeric)
    BigDecimal baseCalculo

    @MapText(size = 14, startPos = 47, format = EnumDataFormat.numeric)
    BigDecimal icmsNormalDebitado

    @MapText(size = 14, startPos = 61, format = EnumDataFormat.numeric)
    BigDecimal isentasNaoTributadas

    @MapText(size = 14, startPos = 75, format = EnumDataFormat.numeric)
    BigDecimal outras

    @MapText(size = 14, startPos = 89, format = EnumDataFormat.numeric)
    BigDecimal valorContabilComIcmsAntecipado
}
