/*
 * Maps one fixed-width line of record type REG_44 onto a 14-column supplier CNPJ, a one-column
 * guide type, then four 14-column numeric values. The fields are contiguous from column 3 to
 * column 73.
 */
package br.com.prisanor.dacal.registro.bloco2

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.enumerado.TipoGuiaEnum
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

class Registro44 extends RegistroBase {

	@MapText(startPos=3, size=14, format=EnumDataFormat.alfaNumeric)
	String cnpjFornecedor
	
	/**
	 * Single column 17 is converted to and from TipoGuiaEnum through the enum functions fromStr
	 * and toStr named in the annotation.
	 */
	@MapText(startPos=17, size=1, format=EnumDataFormat.numeric, nameEnumFuncTo = "toStr", nameEnumFuncFrom = "fromStr")
	TipoGuiaEnum tipoGuia
	
	@MapText(startPos=18, size=14, format=EnumDataFormat.numeric)
	BigDecimal baseCalculo
	
	@MapText(startPos=32, size=14, format=EnumDataFormat.numeric)
	BigDecimal valorIcms
	
	@MapText(startPos=46, size=14, format=EnumDataFormat.numeric)
	BigDecimal devolucoes
	
	@MapText(startPos=60, size=14, format=EnumDataFormat.numeric)
	BigDecimal icmsDevolucoes
	
	public Registro44() {
		super(Constants.REG_44)
	}
}
