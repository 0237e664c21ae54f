/*
 * What the host system hands to DacAlExportacao.setConfig: the company and the declaration's
 * reference month (MMyyyy), type and indicators.
 */
package br.com.prisanor.dacal.dto

import br.com.projetusinformatica.calima.ger.model.entity.Empresa
import br.com.prisanor.dacal.enumerado.IndicadorEnum
import br.com.prisanor.dacal.enumerado.TipoDeclaracaoEnum

class DacAlExportacaoParam {
    Empresa empresa
    String referencia
    TipoDeclaracaoEnum tipoDeclaracao
    IndicadorEnum indicadorMovimento
    IndicadorEnum indicadorEncerramento
}
