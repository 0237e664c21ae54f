/*
 * Defines record type 90, which carries a record count as text and passes the type code REG_90 to
 * RegistroBase.
 */
package br.com.prisanor.dacal.registro.bloco5

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

class Registro90 extends RegistroBase {
	/**
	 * Six alphanumeric characters starting at position 3; the count is held as a String.
	 */
	@MapText(size=6, startPos=3, format=EnumDataFormat.alfaNumeric)
	String quantidadeRegistros
	

	Registro90() {
		super(Constants.REG_90)
	}
}
