/*
 * Replacement for the outside text generator's MapText annotation: places a field in a
 * fixed-width line at its 1-based startPos over size columns.
 */
package br.com.projetusinformatica.novelty2.text.generator.annotation

import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat

import java.lang.annotation.ElementType
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy
import java.lang.annotation.Target

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@interface MapText {
    int startPos()
    int size()
    EnumDataFormat format()
    String nameEnumFuncTo() default ''
    String nameEnumFuncFrom() default ''
}
