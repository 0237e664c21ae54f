/*
 * Appends the closing Registro90 with the total register count, passed in as text, through the
 * shared gerador, which must be set beforehand.
 */
package br.com.prisanor.dacal.bo

import br.com.prisanor.dacal.DacAlExportacao
import br.com.prisanor.dacal.registro.bloco5.Registro90

import org.springframework.context.annotation.Scope
import org.springframework.stereotype.Component

@Component("DacAlExportacaoBloco5BO")
@Scope('prototype')
class Bloco5BO {

    DacAlExportacao gerador

    void gerarBloco5(String totalRegistros) throws Exception {
        gerador.addRegister(new Registro90(quantidadeRegistros: totalRegistros))
    }
}
