/*
 * Describes one fixed-width record of period totals for a single CFOP code: the period bounds, the
 * code and six monetary amounts. Each value is placed by its MapText start position, width and
 * format.
 */
package br.com.prisanor.dacal.registro.bloco2

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.prisanor.dacal.registro.RegistroBase
import br.com.prisanor.dacal.util.Constants

import java.math.BigDecimal

/**
 * The slots run contiguously from position 3. The two six-character periods end at 14, and the
 * four-character CFOP takes 15 to 18. Each BigDecimal amount then takes 14 positions in numeric
 * format, so the last amount spans 89 to 102.
 */
class Registro21 extends RegistroBase {

    /**
     * Fixes the record code for every instance, and all amounts start as null until they are set.
     */
    Registro21() {
        super(Constants.REG_21)
    }

    /**
     * Período Inicial
     * Preencher no formato MMAAAA
     */
    @MapText(size = 6, startPos = 3, format = EnumDataFormat.alfaNumeric)
    String periodoInicial

    /**
     * Período Final
     * Preencher no formato MMAAAA
     */
    @MapText(size = 6, startPos = 9, format = EnumDataFormat.alfaNumeric)
    String periodoFinal

    /**
     * Código Fiscal de Operações e Prestações - CFOP
     */
    @MapText(size = 4, startPos = 15, format = EnumDataFormat.alfaNumeric)
    String cfop

    /**
     * Valor Contábil
     */
    @MapText(size = 14, startPos = 19, format = EnumDataFormat.numeric)
    BigDecimal valorContabil

    /**
     * Base de Cálculo
     */
    @MapText(size = 14, startPos = 33, format = EnumDataFormat.numeric)
    BigDecimal baseCalculo

    /**
     * ICMS Normal Creditado
     */
    @MapText(size = 14, startPos = 47, format = EnumDataFormat.numeric)
    BigDecimal icmsNormalCreditado

    /**
     * Isentas Não Tributadas
     */
    @MapText(size = 14, startPos = 61, format = EnumDataFormat.numeric)
    BigDecimal isentasNaoTributadas

    /**
     * Outras
     */
    @MapText(size = 14, startPos = 75, format = EnumDataFormat.numeric)
    BigDecimal outras

    /**
     * Valor Contábil do ICMS Antecipado
     */
    @MapText(size = 14, startPos = 89, format = EnumDataFormat.numeric)
    BigDecimal valorContabilIcmsAntecipado

}
