/*
 * Builds the block-2 records of the export for one company and reference period, appending each
 * record to the shared `gerador` in a fixed order. gerarBloco2 loads the ICMS apuração first. Only
 * when the movement indicator is SIM does it emit, in this order: records 21 and 22 per query row,
 * one record 25, record 31 and possibly 33, up to three records 41, and one record 43 or 44 per
 * interstate entry row. Every query covers the first through last day of
 * gerador.config.referencia. The `gerador` field must be set before any method runs, because each
 * method reads its config and adds records through it.
 */
package br.com.prisanor.dacal.bo

import br.com.projetusinformatica.calima.ger.model.entity.Empresa
import br.com.projetusinformatica.calima.mlf.model.entity.ICMS
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSDA
import br.com.projetusinformatica.calima.mlf.model.entity.IRRF
import br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil
import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil
import br.com.prisanor.dacal.DacAlExportacao
import br.com.prisanor.dacal.dao.Bloco2DAO
import br.com.prisanor.dacal.enumerado.IndicadorEnum
import br.com.prisanor.dacal.enumerado.TipoGuiaEnum
import br.com.prisanor.dacal.registro.bloco2.Registro21
import br.com.prisanor.dacal.registro.bloco2.Registro22
import br.com.prisanor.dacal.registro.bloco2.Registro25
import br.com.prisanor.dacal.registro.bloco2.Registro31
import br.com.prisanor.dacal.registro.bloco2.Registro33
import br.com.prisanor.dacal.registro.bloco2.Registro41
import br.com.prisanor.dacal.registro.bloco2.Registro43
import br.com.prisanor.dacal.registro.bloco2.Registro44
import br.com.prisanor.dacal.util.Constants
import br.com.prisanor.dacal.util.DacAlUtil

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.context.annotation.Scope
import org.springframework.stereotype.Component

/**
 * Spring bean under an explicit name; bloco2DAO is injected, while gerador is a plain property the
 * caller assigns.
 */
@Component("DacAlExportacaoBloco2BO")
@Scope('prototype')
class Bloco2BO {

    @Autowired
    private Bloco2DAO bloco2DAO

    /**
     * Shared export context that supplies config.referencia and config.indicadorMovimento and
     * collects records; output order is the order of addRegister calls.
     */
    DacAlExportacao gerador

    void gerarBloco2(Empresa empresa) {
        // The apuração is fetched before the indicator check but used only inside the branch; a
        // null result skips record 31 and therefore record 33.
        ICMS icms = bloco2DAO.findApuracaoICMS(empresa.id, gerador.config.referencia)
        // With any indicator other than SIM, this block adds nothing.
        if (IndicadorEnum.SIM.equals(gerador.config.indicadorMovimento)) {
            this.gerarRegistro21(empresa)
            this.gerarRegistro22(empresa)
            this.gerarRegistro25(empresa)
            if (icms) {
                this.gerarRegistro31(icms)
            }
            this.gerarRegistro41(empresa)

            // parse(1, ref) gives the first day and parseLastDay the last day of the reference;
            // every query in this class uses this same window.
            def entradas = bloco2DAO.findEntradasInterestaduais(empresa.id, DateTimeUtil.parse(1, gerador.config.referencia), DateTimeUtil.parseLastDay(gerador.config.referencia))
            // fornecedores com inscrição iniciada em "245" geram o registro 43, os demais o 44
            entradas.each { entrada ->
                String inscricaoEstadual = entrada[0]
                // The ?. operator makes a null inscription yield null, which Groovy treats as
                // false, so such an entry becomes record 44.
                inscricaoEstadual?.startsWith("245") ? gerarRegistro43(empresa, entrada) : gerarRegistro44(empresa, entrada)
            }

        }
    }

    /**
     * Adds one record 21 per row from findEntradas, mapping columns 0 to 6 by position; both
     * period fields hold the reference, so each record covers a single period.
     */
    void gerarRegistro21(Empresa empresa) {

        String ref = gerador.config.referencia
        def entradas = bloco2DAO.findEntradas(empresa.id, DateTimeUtil.parse(1, ref), DateTimeUtil.parseLastDay(ref))
        entradas.each { entrada ->
            Registro21 reg21 = new Registro21(
                periodoInicial: ref, periodoFinal: ref,
                cfop: entrada[0],
                valorContabil: entrada[1],
                baseCalculo: entrada[2],
                icmsNormalCreditado: entrada[3],
                isentasNaoTributadas: entrada[4],
                outras: entrada[5],
                valorContabilIcmsAntecipado: entrada[6]
            )
            // Records 21 are added in the order the DAO returns the rows.
            gerador.addRegister(reg21)
        }
    }

    /**
     * Adds one record 22 per exit row, with columns mapped by position like record 21 plus an
     * extra column 7.
     */
    void gerarRegistro22(Empresa empresa) {

        String ref = gerador.config.referencia
        def saidas = bloco2DAO.findSaidas(empresa.id, DateTimeUtil.parse(1, ref), DateTimeUtil.parseLastDay(ref))
        // isentasNaoTributadas adds columns 4 and 7, e.g. 100.00 + 20.00 gives 120.00; the ?.
        // makes a null result add no records.
        saidas?.each { saida ->
            Registro22 reg22 = new Registro22(
                periodoInicial: ref, periodoFinal: ref,
                cfop: saida[0],
                valorContabil: saida[1],
                baseCalculo: saida[2],
                icmsNormalDebitado: saida[3],
                isentasNaoTributadas: saida[4] + saida[7],
                outras: saida[5],
                valorContabilComIcmsAntecipado: saida[6]
            )
            gerador.addRegister(reg22)
        }
    }

    /**
     * Adds exactly one record 25 per call; each of the six positional totals that comes back null
     * is replaced by zero, so empty totals give zero amounts.
     */
    void gerarRegistro25(Empresa empresa) {

        String ref = gerador.config.referencia
        def result = bloco2DAO.findEntradasEstados(empresa.id, DateTimeUtil.parse(1, ref), DateTimeUtil.parseLastDay(ref))
        Registro25 reg25 = new Registro25(
            periodoInicial: ref, periodoFinal: ref,
            valorContabil: result[0] ?: BigDecimal.ZERO,
            baseCalculo: result[1] ?: BigDecimal.ZERO,
            icmsNormalCreditado: result[2] ?: BigDecimal.ZERO,
            isentasNaoTributadas: result[3] ?: BigDecimal.ZERO,
            outras: result[4] ?: BigDecimal.ZERO,
            valorContabilComIcmsAntecipado: result[5] ?: BigDecimal.ZERO
        )
        gerador.addRegister(reg25)
    }

    /**
     * Copies the apuração totals into record 31, and zeroIfNegative clamps each value below zero
     * to zero; the three history fields stay empty.
     */
    void gerarRegistro31(ICMS icms) {

        // The next-period balance is derived as total credits minus total debits: credits 500 and
        // debits 800 give -300, which is clamped to 0, while credits 800 and debits 500 give 300.
        Registro31 reg31 = new Registro31(
            periodoInicial: gerador.config.referencia,
            periodoFinal: gerador.config.referencia,
            icmsDebitado: BigDecimalUtil.zeroIfNegative(icms.vrSaidasDebitoImposto),
            totalOutrosDebitos: BigDecimalUtil.zeroIfNegative(icms.vrOutrosDebitos),
            estornoDebito: BigDecimalUtil.zeroIfNegative(icms.vrEstornoDebitos),
            totalDebitos: BigDecimalUtil.zeroIfNegative(icms.vrTotalDebitos),
            icmsCreditado: BigDecimalUtil.zeroIfNegative(icms.vrEntradaCreditoImposto),
            totalOutrosCreditos: BigDecimalUtil.zeroIfNegative(icms.vrOutrosCreditos),
            estornoCredito: BigDecimalUtil.zeroIfNegative(icms.vrEstornoCreditos),
            totalCredito: BigDecimalUtil.zeroIfNegative(icms.vrTotalCreditos),
            saldoCredorPeriodoAnterior: BigDecimalUtil.zeroIfNegative(icms.vrSaldoCredorPeriodoAnterior),
            deducoes: BigDecimalUtil.zeroIfNegative(icms.vrDeducoes),
            saldoIcmsPeriodoSeguinte: BigDecimalUtil.zeroIfNegative(icms.vrTotalCreditos.subtract(icms.vrTotalDebitos)),
            historicoDeducoes: "",
            historicoEstornoCredito: "",
            historicoEstornoDebito: "")
        gerador.addRegister(reg31)
        // Record 33 is added right after 31, and only when other debits or other credits are
        // strictly positive; if both are zero or negative, it is skipped.
        if (icms.vrOutrosDebitos.compareTo(BigDecimal.ZERO) > 0 || icms.vrOutrosCreditos.compareTo(BigDecimal.ZERO) > 0) {
            this.gerarRegistro33(icms)
        }
    }

    /**
     * Totals four lists of supplementary information with DacAlUtil.sumListOfValues; the ?. passes
     * null to it when ICMSInfComp is absent.
     */
    void gerarRegistro33(ICMS icms) {

        // Transferência de Crédito Acumulado para Outra Empresa
        BigDecimal transferenciasDebito = DacAlUtil.sumListOfValues(icms.ICMSInfComp?.listaICMSInfCompQVI73)
        // Outras Hipóteses - débitos
        BigDecimal outrasHipotesesDebito = DacAlUtil.sumListOfValues(icms.ICMSInfComp?.listaICMSInfCompQVI74)
        // Crédito Recebido por Motivo de Transferência
        BigDecimal transferenciasCredito = DacAlUtil.sumListOfValues(icms.ICMSInfComp?.listaICMSInfCompQVI66)
        // Outras Hipóteses - créditos
        BigDecimal outrasHipotesesCreditos = DacAlUtil.sumListOfValues(icms.ICMSInfComp?.listaICMSInfCompQVI71)
        // Crédito Presumido
        BigDecimal creditoPresumido = icms.ICMSInfComp?.quaVI_67_VrCredPresumido ?: BigDecimal.ZERO

        // Presumed credit falls back to zero when the supplementary info or its value is null;
        // every amount is clamped by zeroIfNegative, and the last five amounts are fixed at zero.
        Registro33 reg33 = new Registro33(
            periodoInicial: gerador.config.referencia,
            periodoFinal: gerador.config.referencia,
            transferenciaCreditosAcumulados: BigDecimalUtil.zeroIfNegative(transferenciasDebito),
            outrasHipotesesDebitos: BigDecimalUtil.zeroIfNegative(outrasHipotesesDebito),
            historicoOutrasHipotesesDebito: "",
            totalCreditoRecebido: BigDecimalUtil.zeroIfNegative(transferenciasCredito),
            creditoPresumido: BigDecimalUtil.zeroIfNegative(creditoPresumido),
            outrasHipotesesCreditos: BigDecimalUtil.zeroIfNegative(outrasHipotesesCreditos),
            historicoOutrasHipotesesCreditos: "",
            icmsAntecipado: BigDecimal.ZERO,
            creditoPresumido21: BigDecimal.ZERO,
            creditoAtivoImobilizado: BigDecimal.ZERO,
            icmsImportacao: BigDecimal.ZERO,
            icmsRestituicao: BigDecimal.ZERO
        )
        gerador.addRegister(reg33)
    }

    /**
     * Emits up to three records 41, in the order ICMS, ICMSDA, IRRF, each only when
     * findByReference returns a value for the reference.
     */
    void gerarRegistro41(Empresa empresa) {

        String ref = gerador.config.referencia
        def icms = bloco2DAO.findByReference(empresa.empresaMLF, ICMS, ref)
        if (icms) {
            // The revenue code comes from the matching config of empresaMLF, and a missing config
            // gives a null code; the due date is written as eight digits, year then month then
            // day.
            Registro41 reg41 = new Registro41(
                periodoInicial: ref,
                periodoFinal: ref,
                codigoReceita: empresa.empresaMLF.configICMS?.codigoReceita,
                dataVencimento: DateTimeUtil.format(icms.dtVencimento, Constants.ANO_MES_DIA),
                valorReceita: BigDecimalUtil.zeroIfNegative(icms.vrImposto)
            )
            gerador.addRegister(reg41)
        }
        def icmsDa = bloco2DAO.findByReference(empresa.empresaMLF, ICMSDA, ref)
        if (icmsDa) {
            Registro41 reg41 = new Registro41(
                periodoInicial: ref,
                periodoFinal: ref,
                codigoReceita: empresa.empresaMLF.configICMSDA?.codigoReceita,
                dataVencimento: DateTimeUtil.format(icmsDa.dtVencimento, Constants.ANO_MES_DIA),
                valorReceita: BigDecimalUtil.zeroIfNegative(icmsDa.vrImposto)
            )
            gerador.addRegister(reg41)
        }
        def irrf = bloco2DAO.findByReference(empresa.empresaMLF, IRRF, ref)
        if (irrf) {
            Registro41 reg41 = new Registro41(
                periodoInicial: ref,
                periodoFinal: ref,
                codigoReceita: empresa.empresaMLF.configIRRF?.codigoReceita,
                dataVencimento: DateTimeUtil.format(irrf.dtVencimento, Constants.ANO_MES_DIA),
                valorReceita: BigDecimalUtil.zeroIfNegative(irrf.vrImposto)
            )
            gerador.addRegister(reg41)
        }
    }

    /**
     * Record 43: column 0 is the supplier inscription, column 1 keys the returns lookup, and
     * columns 2 and 3 are base and ICMS; ressarcimentos is always zero.
     */
    void gerarRegistro43(Empresa empresa, def entrada) {

        String ref = gerador.config.referencia
        // The returns query runs once per entry row; positions 0 and 1 of its result become the
        // returned amount and its ICMS.
        def devolucoes = bloco2DAO.findDevEntradasInterestaduais(empresa.id, DateTimeUtil.parse(1, ref), DateTimeUtil.parseLastDay(ref), entrada[1])
        Registro43 reg43 = new Registro43(
            cacealFornecedor: entrada[0],
            baseCalculo: entrada[2],
            valorIcms: entrada[3],
            devolucoes: devolucoes[0],
            icmsDevolucoes: devolucoes[1],
            ressarcimentos: BigDecimal.ZERO
        )
        gerador.addRegister(reg43)
    }

    /**
     * Same returns lookup as record 43, but the record carries column 1 as the supplier CNPJ and
     * the guide type is fixed to GNRE.
     */
    void gerarRegistro44(Empresa empresa, def entrada) {

        String ref = gerador.config.referencia
        // Each supplier row triggers its own returns query over the same monthly window.
        def devolucoes = bloco2DAO.findDevEntradasInterestaduais(empresa.id, DateTimeUtil.parse(1, ref), DateTimeUtil.parseLastDay(ref), entrada[1])
        Registro44 reg44 = new Registro44(
            cnpjFornecedor: entrada[1],
            tipoGuia: TipoGuiaEnum.GNRE,
            baseCalculo: entrada[2],
            valorIcms: entrada[3],
            devolucoes: devolucoes[0],
            icmsDevolucoes: devolucoes[1]
        )
        gerador.addRegister(reg44)
    }
}
