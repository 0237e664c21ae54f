/*
 * Maps the same fixed-width layout as Registro45 for positions 3 to 35, with identical start
 * positions, widths and enum converters, but has no six-digit field at 36 and passes its own
 * constant code to RegistroBase.
 */
package br.com.prisanor.dacal.registro.bloco3

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.enumerado.EspecieDocumentoEnum
import br.com.prisanor.dacal.enumerado.ModeloDocumentoEnum
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

class Registro46 extends RegistroBase {

	@MapText(startPos = 3, size = 11, format = EnumDataFormat.integer)
	Integer numeroAidf

	@MapText(startPos = 14, size = 2, format = EnumDataFormat.alfaNumeric, nameEnumFuncFrom = 'fromStr', nameEnumFuncTo = 'toStr')
	ModeloDocumentoEnum modelo

	/**
	 * Held as a three-digit number, which the enum's fromInt and toInt methods convert to and from
	 * the constant.
	 */
	@MapText(startPos = 16, size = 3, format = EnumDataFormat.integer, nameEnumFuncFrom = 'fromInt', nameEnumFuncTo = 'toInt')
	EspecieDocumentoEnum especie

	@MapText(startPos = 19, size = 3, format = EnumDataFormat.alfaNumeric)
	String serie

	@MapText(startPos = 22, size = 2, format = EnumDataFormat.alfaNumeric)
	String subSerie

	@MapText(startPos = 24, size = 6, format = EnumDataFormat.integer)
	Integer inicioIntervalo

	/**
	 * This is the last mapped field, ending at position 35.
	 */
	@MapText(startPos = 30, size = 6, format = EnumDataFormat.integer)
	Integer fimIntervalo

	Registro46() {
		super(Constants.REG_46)
	}
}
