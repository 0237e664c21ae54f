/*
 * Maps one fixed-width line of record type REG_43 onto a nine-column supplier field and five
 * 14-column values. The fields are laid end to end from column 3 to column 81.
 */
package br.com.prisanor.dacal.registro.bloco2

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

class Registro43 extends RegistroBase {
	
	@MapText(startPos=3, size=9, format=EnumDataFormat.alfaNumeric)
	String cacealFornecedor
	
	@MapText(startPos=12, size=14, format=EnumDataFormat.numeric)
	BigDecimal baseCalculo
	
	@MapText(startPos=26, size=14, format=EnumDataFormat.numeric)
	BigDecimal valorIcms
	
	@MapText(startPos=40, size=14, format=EnumDataFormat.numeric)
	BigDecimal devolucoes
	
	@MapText(startPos=54, size=14, format=EnumDataFormat.numeric)
	BigDecimal icmsDevolucoes
	
	@MapText(startPos=68, size=14, format=EnumDataFormat.numeric)
	BigDecimal ressarcimentos
	
	
	public Registro43() {
		super(Constants.REG_43)
	}
}
