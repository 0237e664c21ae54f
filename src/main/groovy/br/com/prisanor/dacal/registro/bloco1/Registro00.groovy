/*
 * Maps one fixed-width record whose type code is Constants.REG_00, using the @MapText annotations
 * that give each field's 1-based start column, width and format for the text generator. The system
 * name and version fields start out with values from Constants. The identifier, declaration type,
 * period and competence fields stay null until the caller sets them before the record is
 * generated.
 */
package br.com.prisanor.dacal.registro.bloco1

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.enumerado.PeriodoDeclaracaoEnum
import br.com.prisanor.dacal.enumerado.TipoDeclaracaoEnum
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

class Registro00 extends RegistroBase {

    @MapText(startPos = 3, size = 3, format = EnumDataFormat.alfaNumeric)
    String sistema = Constants.NOME_SISTEMA

    @MapText(startPos = 6, size = 1, format = EnumDataFormat.alfaNumeric)
    String versao = Constants.VERSAO

    @MapText(startPos = 7, size = 1, format = EnumDataFormat.alfaNumeric)
    String release = Constants.RELEASE

    @MapText(startPos = 8, size = 2, format = EnumDataFormat.alfaNumeric)
    String subRelease = Constants.SUB_RELEASE

    @MapText(startPos = 10, size = 6, format = EnumDataFormat.alfaNumeric)
    String reservado1

    @MapText(startPos = 16, size = 9, format = EnumDataFormat.alfaNumeric)
    String caceal

    /**
     * The generator converts this one-character enum field through the toStr and fromStr methods
     * named in the annotation.
     */
    @MapText(startPos = 25, size = 1, format = EnumDataFormat.alfaNumeric, nameEnumFuncTo = "toStr", nameEnumFuncFrom = "fromStr")
    TipoDeclaracaoEnum tipoDeclaracao

    @MapText(startPos = 26, size = 1, format = EnumDataFormat.alfaNumeric, nameEnumFuncTo = "toStr", nameEnumFuncFrom = "fromStr")
    PeriodoDeclaracaoEnum periodo

    @MapText(startPos = 27, size = 6, format = EnumDataFormat.alfaNumeric)
    String competencia

    @MapText(startPos = 33, size = 10, format = EnumDataFormat.alfaNumeric)
    String reservado2

    Registro00() {
        super(Constants.REG_00)
    }
}
