/*
 * Maps the fixed-width contact record with type code Constants.REG_01: three 60-column e-mail
 * fields and two 15-column phone fields, placed end to end from column 3.
 */
package br.com.prisanor.dacal.registro.bloco1

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

class Registro01 extends RegistroBase {

    @MapText(startPos = 3, size = 60, format = EnumDataFormat.alfaNumeric)
    String emailContribuinte

    @MapText(startPos = 63, size = 60, format = EnumDataFormat.alfaNumeric)
    String emailContador

    @MapText(startPos = 123, size = 60, format = EnumDataFormat.alfaNumeric)
    String emailResponsavelLegal

    /**
     * Starts right after the third e-mail (123 + 60 = 183), and the last phone field ends at
     * column 212.
     */
    @MapText(startPos = 183, size = 15, format = EnumDataFormat.alfaNumeric)
    String telefoneContador

    @MapText(startPos = 198, size = 15, format = EnumDataFormat.alfaNumeric)
    String telefoneResponsavelLegal

    Registro01() {
        super(Constants.REG_01)
    }
}
