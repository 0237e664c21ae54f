/*
 * Maps a fixed-width text line onto typed fields via MapText, which gives each field's start
 * position, width and format; the constructor passes this record's constant code to RegistroBase.
 * The fields run back to back from position 3 to 41, so positions 1 and 2 are not covered by any
 * field declared here.
 */
package br.com.prisanor.dacal.registro.bloco3

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.enumerado.EspecieDocumentoEnum
import br.com.prisanor.dacal.enumerado.ModeloDocumentoEnum
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

class Registro45 extends RegistroBase {

	@MapText(startPos = 3, size = 11, format = EnumDataFormat.integer)
	Integer numeroAidf

	/**
	 * Held as two characters, which the enum's fromStr and toStr methods convert to and from the
	 * constant.
	 */
	@MapText(startPos = 14, size = 2, format = EnumDataFormat.alfaNumeric, nameEnumFuncFrom = 'fromStr', nameEnumFuncTo = 'toStr')
	ModeloDocumentoEnum modelo

	@MapText(startPos = 16, size = 3, format = EnumDataFormat.integer, nameEnumFuncFrom = 'fromInt', nameEnumFuncTo = 'toInt')
	EspecieDocumentoEnum especie

	@MapText(startPos = 19, size = 3, format = EnumDataFormat.alfaNumeric)
	String serie

	@MapText(startPos = 22, size = 2, format = EnumDataFormat.alfaNumeric)
	String subSerie

	@MapText(startPos = 24, size = 6, format = EnumDataFormat.integer)
	Integer inicioIntervalo

	@MapText(startPos = 30, size = 6, format = EnumDataFormat.integer)
	Integer fimIntervalo

	@MapText(startPos = 36, size = 6, format = EnumDataFormat.integer)
	Integer notasCanceladas

	Registro45() {
		super(Constants.REG_45)
	}
}
