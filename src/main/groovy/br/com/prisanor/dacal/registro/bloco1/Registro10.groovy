/*
 * Describes one fixed-width text record: the taxpayer's identification, the reporting period and
 * dates, the movement and closing indicators, and the accountant's and the responsible person's
 * details. Each property has a MapText annotation that gives its start position, width and format.
 * The annotation-driven text generator uses these to place the value in the line or read it back.
 * The constructor hands the record code to RegistroBase, and callers fill the other properties
 * through Groovy's generated setters.
 */
package br.com.prisanor.dacal.registro.bloco1

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.enumerado.IndicadorEnum
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

/**
 * The mapped slots start at position 3, and most of them begin where the previous one ends: caceal
 * starts at 3 with width 9, so it ends at 11 and cnpjCpfContribuite starts at 12. Changing any
 * width therefore means shifting every later startPos by hand. The two IndicadorEnum properties
 * name toStr and fromStr as their conversions for a one-character slot.
 */
class Registro10 extends RegistroBase {

    /**
     * Código de Atividade Econômica e Local da Atividade no
     * Estabelecimento (CACEAL)
     */
    @MapText(size = 9, startPos = 3, format = EnumDataFormat.alfaNumeric)
    String caceal

    /**
     * Inscrição do Contribuinte
     */
    @MapText(size = 14, startPos = 12, format = EnumDataFormat.alfaNumeric)
    String cnpjCpfContribuite

    /**
     * Razão Social
     */
    @MapText(size = 40, startPos = 26, format = EnumDataFormat.alfaNumeric)
    String razaoSocial

    /**
     * Período Inicial
     * Preencher no formato MMAAAA
     */
    @MapText(size = 6, startPos = 66, format = EnumDataFormat.alfaNumeric)
    String periodoInicial

    /**
     * Período Final
     * Preencher no formato MMAAAA
     */
    @MapText(size = 6, startPos = 72, format = EnumDataFormat.alfaNumeric)
    String periodoFinal

    /**
     * Data Inicial do Período das Informações
     * Preencher no formato ddmmaaaa
     */
    @MapText(size = 8, startPos = 78, format = EnumDataFormat.alfaNumeric)
    String dataInicial

    /**
     * Data Final do Período das Informações
     * Preencher no formato ddmmaaaa
     */
    @MapText(size = 8, startPos = 86, format = EnumDataFormat.alfaNumeric)
    String dataFinal

    /**
     * Indicador de Movimento
     */
    @MapText(nameEnumFuncTo = "toStr", size = 1, nameEnumFuncFrom = "fromStr", startPos = 94, format = EnumDataFormat.alfaNumeric)
    IndicadorEnum indicadorMovimento

    /**
     * Faixa de Recolhimento da Antecipação Parcial do ICMS
     * Valor padrão igual a 1
     */
    @MapText(size = 2, startPos = 95, format = EnumDataFormat.integer)
    Integer faixaRecolhimento = 1

    /**
     * Quantidade de Empresas do Mesmo Ramo de Atividade Cadastradas no
     * CACEAL
     */
    @MapText(size = 2, startPos = 97, format = EnumDataFormat.integer)
    Integer qtdEmpresaReceita

    /**
     * CRC
     * Inscrição no Conselho Regional de Contabilidade
     */
    @MapText(size = 10, startPos = 99, format = EnumDataFormat.alfaNumeric)
    String crcContador

    /**
     * CPF do Contador
     */
    @MapText(size = 11, startPos = 109, format = EnumDataFormat.alfaNumeric)
    String cpfContador

    /**
     * Nome do Contador
     */
    @MapText(size = 40, startPos = 120, format = EnumDataFormat.alfaNumeric)
    String nomeContador

    /**
     * CPF do Responsável
     */
    @MapText(size = 11, startPos = 160, format = EnumDataFormat.alfaNumeric)
    String cpfResponsavel

    /**
     * Nome do Responsável
     */
    @MapText(size = 40, startPos = 171, format = EnumDataFormat.alfaNumeric)
    String nomeResponsavel

    /**
     * Indicador de Encerramento da Atividade
     */
    @MapText(nameEnumFuncTo = "toStr", size = 1, nameEnumFuncFrom = "fromStr", startPos = 211, format = EnumDataFormat.alfaNumeric)
    IndicadorEnum indicadorEncerramento

    /**
     * Takes no arguments, so every mapped property stays null until the caller sets it, except
     * faixaRecolhimento, which starts at 1.
     */
    Registro10() {
        // Passes the record code from Constants up first, as the base constructor call must be the
        // opening statement.
        super(Constants.REG_10)
    }

}
