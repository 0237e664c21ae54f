/*
 * Writes block 3 registers to the export generator. For each fiscal document authorization the DAO
 * returns for the company, it writes one Registro45 with its number range and cancelled count.
 * When that count is positive, the Registro46 entries for the authorization's cancelled ranges
 * follow directly after it. Registers are appended in this interleaved order through the shared
 * gerador, which must be assigned before gerarBloco3 runs.
 */
package br.com.prisanor.dacal.bo

import br.com.projetusinformatica.calima.ger.model.entity.Empresa
import br.com.prisanor.dacal.DacAlExportacao
import br.com.prisanor.dacal.dao.Bloco3DAO
import br.com.prisanor.dacal.registro.bloco3.Registro45
import br.com.prisanor.dacal.registro.bloco3.Registro46
import br.com.prisanor.dacal.util.DacAlUtil

import org.springframework.beans.factory.annotation.Autowired
import org.springframework.context.annotation.Scope
import org.springframework.stereotype.Component

@Component("DacAlExportacaoBloco3BO")
@Scope('prototype')
class Bloco3BO {

    DacAlExportacao gerador

    @Autowired
    Bloco3DAO bloco3DAO

    void gerarBloco3(Empresa empresa) throws Exception {
        gerarRegistro45(empresa)
    }

    void gerarRegistro45(Empresa empresa) throws Exception {
        // A null result from the DAO is skipped by the safe call and produces no registers.
        bloco3DAO.findDocumentoFiscal(empresa.id)?.each { doc ->

            Integer qtdCanceladas = bloco3DAO.getQtdCanceladas(empresa.id, doc.numeroAutorizacao.toString()) ?: BigDecimal.ZERO

            gerador.addRegister(new Registro45(
                    numeroAidf: doc.numeroAutorizacao,
                    modelo: doc.modelo,
                    especie: DacAlUtil.convertEnumEspecies(doc.modelo),
                    serie: doc.serie,
                    subSerie: doc.subSerie,
                    inicioIntervalo: doc.numeroDocumentoInicial,
                    fimIntervalo: doc.numeroDocumentoFinal,
                    notasCanceladas: qtdCanceladas
            ))

             // Only a positive count triggers Registro46: a count of 0, or a null lookup defaulted
             // to zero, leaves the Registro45 without detail lines.
             qtdCanceladas > BigDecimal.ZERO ? gerarRegistro46(empresa.id, doc.numeroAutorizacao.toString()) : null
        }
    }

    void gerarRegistro46(Long idEmpresa, String numAutorizacao){
        bloco3DAO.findDocFiscalCancelado(idEmpresa, numAutorizacao)?.each { docCancel ->
            gerador.addRegister(new Registro46(
                    numeroAidf: docCancel.numeroAutorizacao,
                    modelo: docCancel.modelo,
                    especie:  DacAlUtil.convertEnumEspecies(docCancel.modelo),
                    serie: docCancel.serie,
                    inicioIntervalo: docCancel.numeroDocumentoInicial,
                    fimIntervalo: docCancel.numeroDocumentoFinal
            ))
        }
    }
}
