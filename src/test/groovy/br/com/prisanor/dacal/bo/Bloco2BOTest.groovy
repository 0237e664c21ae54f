/*
 * Checks record 31 and the optional record 33 by driving Bloco2BO directly on an exporter built
 * without Spring and configured with only the reference, then reading back the file its generator
 * writes.
 */
package br.com.prisanor.dacal.bo

import br.com.projetusinformatica.calima.mlf.model.entity.ICMS
import br.com.prisanor.dacal.DacAlExportacao
import br.com.prisanor.dacal.dto.DacAlExportacaoParam
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

import static org.junit.Assert.assertEquals

class Bloco2BOTest {

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder()

    private List<String> gerarRegistro31(ICMS icms) {
        DacAlExportacao exportacao = new DacAlExportacao()
        exportacao.setConfig(new DacAlExportacaoParam(referencia: '012025'), pasta.root.path, 'DAC.txt')
        new Bloco2BO(gerador: exportacao).gerarRegistro31(icms)
        // Nothing reaches the file until generate() runs. Both calls in the test write the same
        // path, and the second assertion relies on the file being rewritten.
        exportacao.generator.generate()
        return new File(pasta.root, 'DAC.txt').readLines()
    }

    private static ICMS icms(BigDecimal creditos, BigDecimal debitos, BigDecimal outrosDebitos, BigDecimal outrosCreditos) {
        return new ICMS(vrTotalCreditos: creditos, vrTotalDebitos: debitos, vrOutrosDebitos: outrosDebitos,
                vrOutrosCreditos: outrosCreditos)
    }

    @Test
    void registro31SaldoSeguinteERegistro33SoComOutrosPositivos() {
        List<String> linhas = gerarRegistro31(icms(800.00, 500.00, 0.00, -1.00))
        assertEquals(['31'], linhas.collect { it.take(2) })
        // Columns 143 to 156 hold the next-period balance: 800.00 credits less 500.00 debits gives
        // 00000000030000. Other credits of -1.00 bring no record 33.
        assertEquals('00000000030000', linhas[0].substring(142, 156))

        linhas = gerarRegistro31(icms(500.00, 800.00, 0.01, 0.00))
        assertEquals(['31', '33'], linhas.collect { it.take(2) })
        // 500.00 less 800.00 is negative and is written as zero, while other debits of 0.01 bring
        // record 33.
        assertEquals('00000000000000', linhas[0].substring(142, 156))
    }
}
