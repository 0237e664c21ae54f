/*
 * Tests the static helpers of DacAlUtil: merging product and CT-e rows by CFOP, summing items of
 * complementary ICMS information, and mapping a document model to its species.
 */
package br.com.prisanor.dacal.util

import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI66
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI74
import br.com.prisanor.dacal.enumerado.EspecieDocumentoEnum
import br.com.prisanor.dacal.enumerado.ModeloDocumentoEnum
import org.junit.Test

import static org.junit.Assert.assertEquals

class DacAlUtilTest {

    private static Object[] linha(String cfop, BigDecimal valor) {
        // The CFOP followed by the same amount in all six value columns; the test reads only the
        // last one.
        return [cfop, valor, valor, valor, valor, valor, valor] as Object[]
    }

    @Test
    void verificaCfopSomaPorCfopEAcrescentaOsDemais() {
        List produtos = [linha('2102', 10.00), linha('1102', 1.00)]
        List ctes = [linha('5353', 3.00), linha('2102', 2.00)]

        List resultado = DacAlUtil.verificaCfop(produtos, ctes)

        // The two 2102 rows merge into 10.00 + 2.00 = 12.00 in the place of the product row. The
        // CT-e CFOP that has no product row is appended after the products.
        assertEquals([['2102', 12.00], ['1102', 1.00], ['5353', 3.00]], resultado.collect { [it[0], it[6]] })
        assertEquals(['5353'], DacAlUtil.verificaCfop([], [linha('5353', 3.00)]).collect { it[0] })
    }

    @Test
    void sumListOfValuesTomaNuloComoZero() {
        // assertEquals compares BigDecimal with equals, which also counts scale, so 10.00 + 5.00
        // must give 15.00. The item without valor adds nothing, and a null list gives ZERO.
        assertEquals(15.00, DacAlUtil.sumListOfValues([new ICMSInfCompQVI74(valor: 10.00), new ICMSInfCompQVI74(), new ICMSInfCompQVI74(valor: 5.00)]))
        assertEquals(2.00, DacAlUtil.sumListOfValues([new ICMSInfCompQVI66(valor: 2.00)]))
        assertEquals(BigDecimal.ZERO, DacAlUtil.sumListOfValues(null))
    }

    @Test
    void convertEnumEspeciesComPadraoParaModeloSemEspecie() {
        assertEquals(EspecieDocumentoEnum.ESPECIE_12, DacAlUtil.convertEnumEspecies(ModeloDocumentoEnum.fromStr('10')))
        assertEquals(EspecieDocumentoEnum.ESPECIE_47, DacAlUtil.convertEnumEspecies(ModeloDocumentoEnum.fromStr('6')))
        // No model constant has code 55, so fromStr gives null, and species 83 is what
        // convertEnumEspecies returns for it.
        assertEquals(EspecieDocumentoEnum.ESPECIE_83, DacAlUtil.convertEnumEspecies(ModeloDocumentoEnum.fromStr('55')))
    }
}
