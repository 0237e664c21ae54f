/*
 * Replacement for the outside text generator: writes each added register as one fixed-width line,
 * laid out by the @MapText annotations of its fields and of its superclasses.
 */
package br.com.projetusinformatica.novelty2.text.generator

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration
import br.com.projetusinformatica.novelty2.text.generator.event.GeneratorReadingLineListener
import br.com.projetusinformatica.novelty2.text.generator.event.GeneratorReadingLineObject
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister

import java.lang.reflect.Field
import java.math.RoundingMode
import java.text.Normalizer
import java.text.SimpleDateFormat

class Generator {

    EnumTypeGeneration typeGeneration
    String decimalSeparator
    String maskDate
    BigDecimal vrDefaultNumber
    boolean trim
    boolean removeAccentuation
    String fileName
    String tempPath
    String filePath

    private final List<BasicRegister> registers = []
    private final List<GeneratorReadingLineListener> listeners = []

    Generator(EnumTypeGeneration typeGeneration) {
        this.typeGeneration = typeGeneration
    }

    void addGeneratorReadingLineListener(GeneratorReadingLineListener listener) {
        listeners << listener
    }

    void addRegister(BasicRegister register) {
        registers << register
    }

    /**
     * Writes one line per register, in the order they were added, to fileName in filePath.
     */
    boolean generate() {
        List<String> lines = []
        registers.eachWithIndex { BasicRegister register, int index ->
            GeneratorReadingLineObject event = new GeneratorReadingLineObject(
                    line: new GeneratorReadingLineObject.Line(lineStr: toLine(register), lineNumber: index + 1))
            listeners.each { it.adjustLine(event) }
            lines << event.line.lineStr
        }
        File file = new File(filePath, fileName)
        file.parentFile?.mkdirs()
        file.setText(lines.collect { it + '\n' }.join(''), 'UTF-8')
        return true
    }

    private String toLine(BasicRegister register) {
        List<Field> fields = []
        for (Class type = register.getClass(); type != null; type = type.superclass) {
            fields.addAll(type.declaredFields.findAll { it.isAnnotationPresent(MapText) })
        }
        StringBuilder line = new StringBuilder()
        fields.sort { it.getAnnotation(MapText).startPos() }.each { Field field ->
            MapText map = field.getAnnotation(MapText)
            field.accessible = true
            String text = format(field.get(register), map)
            int start = map.startPos() - 1
            while (line.length() < start + map.size()) {
                line.append(' ')
            }
            line.replace(start, start + map.size(), text.take(map.size()))
        }
        String result = line.toString()
        return trim ? result.trim() : result
    }

    private String format(Object value, MapText map) {
        if (value instanceof Enum && map.nameEnumFuncTo()) {
            value = value."${map.nameEnumFuncTo()}"()
        }
        String text
        switch (map.format()) {
            case EnumDataFormat.numeric:
                Object number = value == null ? vrDefaultNumber : value
                if (number instanceof Number) {
                    text = new BigDecimal(number.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString()
                            .replace('.', decimalSeparator ?: '')
                } else {
                    text = number?.toString() ?: ''
                }
                return text.padLeft(map.size(), '0')
            case EnumDataFormat.integer:
                return (value == null ? '' : value.toString()).padLeft(map.size(), '0')
            case EnumDataFormat.date:
                text = value == null ? '' : new SimpleDateFormat(maskDate).format((Date) value)
                break
            default:
                text = value == null ? '' : value.toString()
        }
        if (removeAccentuation) {
            text = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll('\\p{M}', '')
        }
        return text.padRight(map.size())
    }
}
