/*
 * Maps one fixed-width text line of record type REG_41 onto typed fields, each placed by its
 * @MapText start column and width, back to back from column 3.
 */
package br.com.prisanor.dacal.registro.bloco2

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

class Registro41 extends RegistroBase{

	@MapText(startPos=3, size=6, format=EnumDataFormat.alfaNumeric)
	String periodoInicial
	
	@MapText(startPos=9, size=6, format=EnumDataFormat.alfaNumeric)
	String periodoFinal
	
	@MapText(startPos=15, size=5, format=EnumDataFormat.alfaNumeric)
	String codigoReceita
	
	@MapText(startPos=20, size=8, format=EnumDataFormat.alfaNumeric)
	String dataVencimento
	
	/**
	 * This fourteen-column numeric field closes the mapped span: 28 plus 14 puts the next free
	 * column at 42.
	 */
	@MapText(startPos=28, size=14, format=EnumDataFormat.numeric)
	BigDecimal valorReceita
	
	public Registro41() {
		super(Constants.REG_41)
	}
}
