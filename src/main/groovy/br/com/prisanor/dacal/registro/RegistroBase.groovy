/*
 * Shared root for the fixed-width record classes, holding the record type code that each subclass
 * sets through this constructor.
 */
package br.com.prisanor.dacal.registro

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister

abstract class RegistroBase implements BasicRegister {

    /**
     * Columns 1–2 carry the type code, so subclass fields start at column 3.
     */
    @MapText(startPos = 1, size = 2, format = EnumDataFormat.alfaNumeric)
    String tipo

    RegistroBase( String tipo ) {
        this.tipo = tipo
    }
}
