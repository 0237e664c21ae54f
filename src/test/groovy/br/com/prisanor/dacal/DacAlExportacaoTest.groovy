package br.com.prisanor.dacal

import br.com.projetusinformatica.calima.ger.ExemploDac
import br.com.prisanor.dacal.enumerado.IndicadorEnum
import br.com.prisanor.dacal.enumerado.TipoDeclaracaoEnum
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.springframework.context.annotation.AnnotationConfigApplicationContext

import static org.junit.Assert.assertEquals
import static org.junit.Assert.assertNull
import static org.junit.Assert.fail

class DacAlExportacaoTest {

    static AnnotationConfigApplicationContext context

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder()

    @BeforeClass
    static void iniciar() {
        // The property must be set before the context is built, because the entity manager factory
        // copies javax.persistence system properties into its settings when it is created. The
        // script then fills the in-memory database once for all tests.
        System.setProperty('javax.persistence.sql-load-script-source', new File(DacAlExportacaoTest.getResource('/dados.sql').toURI()).path)
        context = new AnnotationConfigApplicationContext(ExemploDac)
    }

    @AfterClass
    static void encerrar() {
        context.close()
        // Cleared after closing so that a context built later by another test class does not pick
        // up this script.
        System.clearProperty('javax.persistence.sql-load-script-source')
    }

    private List<String> exportar(Integer codigo, IndicadorEnum movimento) {
        // The reference is January 2025, the declaration is normal and the closing indicator is
        // always N.
        File arquivo = ExemploDac.exportar(context, codigo, '012025', TipoDeclaracaoEnum.NORMAL, movimento,
                IndicadorEnum.NAO, pasta.root.path, 'DAC.txt')
        return arquivo.readLines('UTF-8')
    }

    private static String col(String linha, int inicio, int tamanho) {
        // Columns count from 1 as in the layout, so col(linha, 16, 17) is substring(15, 32).
        return linha.substring(inicio - 1, inicio - 1 + tamanho)
    }

    @Test
    void exportaComMovimentoTodosOsRegistros() {
        List<String> linhas = exportar(100, IndicadorEnum.SIM)

        List<String> tipos = linhas.collect { it.take(2) }
        // records 43 and 44 follow the order of the suppliers that the query returns
        assertEquals(['00', '01', '10', '21', '21', '21', '21', '22', '22', '25', '31', '33', '41', '41', '41',
                      '43', '44', '44', '44', '45', '46', '46', '45', '90'], tipos[0..14] + tipos[15..18].sort() + tipos[19..-1])
        Map<String, List<String>> reg = linhas.groupBy { it.take(2) }
        assertEquals('24000000111012025', col(reg['00'][0], 16, 17))
        assertEquals('fiscal@exemplo.com.br', col(reg['01'][0], 3, 60).trim())
        assertEquals('Comercio Alagoano Ltda', col(reg['10'][0], 26, 40).trim())
        assertEquals('01202501202520250101', col(reg['10'][0], 66, 20))
        // The date 20250131 is followed by the movement indicator at column 94, which is S here
        // and N in the export without movement.
        assertEquals('20250131S', col(reg['10'][0], 86, 9))
        assertEquals('N', col(reg['10'][0], 211, 1))
        // product entries and CT-e of CFOP 2102 merged: 1000 + 100 + 200
        assertEquals('210200000000130000', col(reg['21'].find { col(it, 15, 4) == '2102' }, 15, 18))
        // Amounts are 14 zero-padded digits with two implied decimals: 00000000002500 is 25.00,
        // and the 00000000130000 of record 21 above is 1300.00.
        assertEquals('00000000002500', col(reg['22'][0], 61, 14))
        assertEquals('4', col(reg['25'][0], 15, 1))
        assertEquals('00000000208000', col(reg['25'][0], 16, 14))
        assertEquals('00000000009500', col(reg['25'][0], 86, 14))
        // next-period balance 198 - 350 is negative and written as zero
        assertEquals('00000000000000', col(reg['31'][0], 143, 14))
        assertEquals('00000000035000', col(reg['31'][0], 299, 14))
        assertEquals('00000000000400', col(reg['33'][0], 15, 14))
        assertEquals('00000000000300', col(reg['33'][0], 157, 14))
        assertEquals(['1201 20250220', '1406 20250225', '1708 20250220'], reg['41'].collect { col(it, 15, 13) })
        assertEquals('24500000100000000100000', col(reg['43'][0], 3, 23))
        // the model 06 entry and return of the same supplier are left out
        assertEquals('00000000010000', col(reg['43'][0], 40, 14))
        assertEquals(['222222220001221', '333333330001331', '444444440001441'], reg['44'].collect { col(it, 3, 15) }.sort())
        assertEquals('00000123456010831    000001000500000002', col(reg['45'][0], 3, 39))
        // Each cancelled number, 17 and 42, is written as a range that starts and ends on it.
        assertEquals(['000017000017', '000042000042'], reg['46'].collect { col(it, 24, 12) })
        // The trailer counts every line of the file, itself included, which gives 24 here.
        assertEquals('90000024', linhas.last())
    }

    @Test
    void exportaSemMovimentoSemBloco2() {
        List<String> linhas = exportar(100, IndicadorEnum.NAO)

        // Without movement, only records 00, 01 and 10, the document records 45 and 46, and the
        // trailer are written.
        assertEquals(['00', '01', '10', '45', '46', '46', '45', '90'], linhas.collect { it.take(2) })
        assertEquals('N', col(linhas[2], 94, 1))
        assertEquals('90000008', linhas.last())
    }

    @Test
    void recusaEmpresaDoSimplesNacional() {
        try {
            exportar(200, IndicadorEnum.SIM)
            // fail() throws an AssertionError, which the catch of Exception does not take, so the
            // test fails when the export does not throw.
            fail()
        } catch (Exception e) {
            assertEquals('Não é possivel gerar a DAC para empresa optantes pelo simples nacional', e.message)
        }
    }

    @Test
    void exportacoesSimultaneasNaoTrocamOsBlocos() {
        // segunda.init() runs after primeira.init(), so a block shared by both would point to
        // segunda and fail the check below. The .@ operator reads the fields directly, past any
        // getter.
        DacAlExportacao primeira = context.getBean(DacAlExportacao)
        DacAlExportacao segunda = context.getBean(DacAlExportacao)
        primeira.init()
        segunda.init()
        [primeira.@bloco1BO, primeira.@bloco2BO, primeira.@bloco3BO, primeira.@bloco5BO].each { assert it.gerador.is(primeira) }
    }

    @Test
    void encontraEmpresaPeloCodigo() {
        // The DAO is found by bean name, and an unknown code gives null rather than an exception.
        def dao = context.getBean('DacAlExportacaoEmpresaDAO')
        assertEquals('12345678000199', dao.findByCodigo(100).cnpj)
        assertNull(dao.findByCodigo(999))
    }
}
