/*
 * Builds an export text file by having four block objects produce records into one shared
 * Generator and then generating it. setConfig must run before gerar, because it creates and
 * configures the generator, stores the parameters and installs a line listener. gerar links each
 * block object back to this instance, rejects one tax type, runs blocks 1, 2, 3 and 5 in that
 * order and returns the generator's result. addRegister forwards each record to the generator.
 */
package br.com.prisanor.dacal

import br.com.projetusinformatica.novelty2.commons.utility.TextUtil
import br.com.projetusinformatica.novelty2.text.generator.Generator
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration
import br.com.projetusinformatica.novelty2.text.generator.event.GeneratorReadingLineListener
import br.com.projetusinformatica.novelty2.text.generator.event.GeneratorReadingLineObject
import br.com.prisanor.dacal.bo.Bloco1BO
import br.com.prisanor.dacal.bo.Bloco2BO
import br.com.prisanor.dacal.bo.Bloco3BO
import br.com.prisanor.dacal.bo.Bloco5BO
import br.com.prisanor.dacal.dto.DacAlExportacaoParam
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.context.annotation.Scope
import org.springframework.stereotype.Component

@Component('DacAlExportacao')
@Scope('prototype')
public class DacAlExportacao {

	Generator generator
	DacAlExportacaoParam config

	@Autowired
	private Bloco1BO bloco1BO
	@Autowired
	private Bloco2BO bloco2BO
	@Autowired
	private Bloco3BO bloco3BO
	@Autowired
	private Bloco5BO bloco5BO

	/**
	 * Each block object gets this instance as gerador, which gives it access to addRegister.
	 */
	private void init() {
		this.bloco1BO.gerador = this
		this.bloco2BO.gerador = this
		this.bloco3BO.gerador = this
		this.bloco5BO.gerador = this
	}

	public boolean gerar() {

		this.init()

		// Groovy's Integer equals matches only when value is the Integer 0.
		if( 0.equals( config.empresa.tipoTributacao.value ) )
			throw new Exception( "Não é possivel gerar a DAC para empresa optantes pelo simples nacional" )

		bloco1BO.gerarBloco1( config.empresa )
		bloco2BO.gerarBloco2( config.empresa )
		bloco3BO.gerarBloco3( config.empresa )
		// Block 5 receives the placeholder text, which the listener later replaces line by line.
		bloco5BO.gerarBloco5( Constants.TOTAL_REGISTROS )

		return generator.generate()
	}

	public void setConfig( DacAlExportacaoParam config, String path, String name ) {

		generator = new Generator( EnumTypeGeneration.webFile )
		generator.decimalSeparator = null
		generator.maskDate = "ddMMyyyy"
		generator.vrDefaultNumber = BigDecimal.ZERO
		generator.trim = false
		generator.removeAccentuation = true
		generator.fileName = name
		generator.tempPath = System.getProperty("java.io.tmpdir")
		generator.filePath = path
		this.config = config

		// Replaces the total-records placeholder with the zero-padded line number
		generator.addGeneratorReadingLineListener( new GeneratorReadingLineListener() {

					@Override
					public void adjustLine( GeneratorReadingLineObject event ) {
						String linha = event.line.lineStr
						Integer numero = event.line.lineNumber
						event.line.lineStr = linha.replace( Constants.TOTAL_REGISTROS, TextUtil.completeLeft( numero.toString(), Constants.ZERO, 6 ) )
					}
				})

	}

	public void addRegister( RegistroBase registro ) {
		generator.addRegister( registro )
	}

	/**
	 * Returns an empty string while no generator or file name exists.
	 */
	public String getFilePath() {
		String filePath = ""
		if( generator != null && generator.fileName != null)
			filePath = generator.filePath

		return filePath
	}

	public String getFileName() {
		String fileName = ""
		if( generator != null && generator.fileName != null)
			fileName = generator.fileName

		return fileName
	}
}
