/*
 * Builds the three block 1 records for one company and appends them to the shared exporter held in
 * gerador. Each method combines company fields with settings read from gerador.config, so gerador
 * must be set before any call. Records are appended in call order, which gerarBloco1 fixes as 00,
 * 01, 10.
 */
package br.com.prisanor.dacal.bo

import br.com.projetusinformatica.calima.ger.model.entity.Empresa
import br.com.projetusinformatica.calima.ger.model.entity.Responsavel
import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil
import br.com.projetusinformatica.novelty2.commons.utility.ObjectUtil
import br.com.prisanor.dacal.DacAlExportacao
import br.com.prisanor.dacal.enumerado.PeriodoDeclaracaoEnum
import br.com.prisanor.dacal.registro.bloco1.Registro00
import br.com.prisanor.dacal.registro.bloco1.Registro01
import br.com.prisanor.dacal.registro.bloco1.Registro10
import br.com.prisanor.dacal.util.Constants
import org.springframework.context.annotation.Scope
import org.springframework.stereotype.Component

@Component('DacAlExportacaoBloco1BO')
@Scope('prototype')
class Bloco1BO {

    /**
     * Every method reads config from this exporter and appends to it, so a null value fails at the
     * first access.
     */
    DacAlExportacao gerador

    /**
     * The three records go out in this order because each call appends immediately.
     */
    void gerarBloco1(final Empresa empresa) throws Exception {
        gerarRegistro00(empresa)
        gerarRegistro01(empresa)
        gerarRegistro10(empresa)
    }

    void gerarRegistro00(final Empresa empresa) throws Exception {
        // The period type is always MENSAL, whatever the config holds, and competencia reuses
        // referencia.
        gerador.addRegister(new Registro00(
                caceal: empresa.ie,
                tipoDeclaracao: gerador.config.tipoDeclaracao,
                periodo: PeriodoDeclaracaoEnum.MENSAL,
                competencia: gerador.config.referencia
        ))
    }

    void gerarRegistro01(final Empresa empresa) {
        // Only the first email is used; when isEmpty reports none, an empty string is written.
        final String empresaEmail = !ObjectUtil.isEmpty(empresa.emails) ? empresa.emails.first().email : ''
        final Responsavel contador = empresa.responsavelContador
        final Responsavel responsavel = empresa.responsavel

        // The Elvis operator turns a missing person, a null value or an empty value into ''.
        gerador.addRegister(new Registro01(
                emailContribuinte: empresaEmail,
                emailContador: contador?.email ?: '',
                emailResponsavelLegal: responsavel?.email ?: '',
                telefoneContador: contador?.telefone ?: '',
                telefoneResponsavelLegal: responsavel?.telefone ?: ''
        ))
    }

    void gerarRegistro10(final Empresa empresa) {
        final Responsavel contador = empresa.responsavelContador
        final Responsavel responsavel = empresa.responsavel

        // Unlike record 01, a missing contador or responsavel leaves null fields here. Both period
        // fields take referencia, and the two dates run from day 1 to parseLastDay of that same
        // reference.
        gerador.addRegister(new Registro10(
                caceal: empresa.ie,
                cnpjCpfContribuite: empresa.cnpj,
                razaoSocial: empresa.razaoSocial,
                periodoInicial: gerador.config.referencia,
                periodoFinal: gerador.config.referencia,
                dataInicial: DateTimeUtil.format(
                    DateTimeUtil.parse(1, gerador.config.referencia),
                    Constants.ANO_MES_DIA
                ),
                dataFinal: DateTimeUtil.format(
                    DateTimeUtil.parseLastDay(gerador.config.referencia),
                    Constants.ANO_MES_DIA
                ),
                indicadorMovimento: gerador.config.indicadorMovimento,
                qtdEmpresaReceita: 1,
                crcContador: contador?.numeroConselho,
                cpfContador: contador?.cpf,
                nomeContador: contador?.nome,
                cpfResponsavel: responsavel?.cpf,
                nomeResponsavel: responsavel?.nome,
                indicadorEncerramento: gerador.config.indicadorEncerramento
        ))
    }

}
