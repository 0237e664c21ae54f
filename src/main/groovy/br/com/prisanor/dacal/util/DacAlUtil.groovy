/*
 * Static helpers for tax-report data: one sums the `valor` field over a list of ICMS
 * complementary-info records, one merges two lists of numeric rows keyed by their first element,
 * and one maps a document model to a document species. The methods share no state and do not call
 * each other.
 */
package br.com.prisanor.dacal.util

import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI66
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI71
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI73
import br.com.projetusinformatica.calima.mlf.model.entity.ICMSInfCompQVI74
import br.com.projetusinformatica.novelty2.commons.utility.ObjectUtil
import br.com.prisanor.dacal.enumerado.EspecieDocumentoEnum
import br.com.prisanor.dacal.enumerado.ModeloDocumentoEnum

class DacAlUtil {

	/**
	 * Only the first element decides the record type, and each element is then bound to that type
	 * by the closure parameter. A null `valor` counts as zero, so values 10, null and 5 give 15. A
	 * null or empty list, or a first element of none of the four types, returns zero.
	 */
	public static BigDecimal sumListOfValues(List listaICMSInf) {
		BigDecimal total = BigDecimal.ZERO
		if(!ObjectUtil.isEmpty(listaICMSInf)) {
			if(listaICMSInf[0] instanceof ICMSInfCompQVI73) {
				listaICMSInf.each { ICMSInfCompQVI73 list ->
					total = total.add(list.valor ?: BigDecimal.ZERO)
				}
			} else if(listaICMSInf[0] instanceof ICMSInfCompQVI74) {
				listaICMSInf.each { ICMSInfCompQVI74 list ->
					total = total.add(list.valor ?: BigDecimal.ZERO)
				}
			} else if(listaICMSInf[0] instanceof ICMSInfCompQVI66) {
				listaICMSInf.each { ICMSInfCompQVI66 list ->
					total = total.add(list.valor ?: BigDecimal.ZERO)
				}
			} else if(listaICMSInf[0] instanceof ICMSInfCompQVI71) {
				listaICMSInf.each { ICMSInfCompQVI71 list ->
					total = total.add(list.valor ?: BigDecimal.ZERO)
				}
			}
		}
		return total
	}
	
	//TODO: Verificar a logica de verificar CTe com serie diferente, talvez nao seja possivel combinar ambos
	public static List verificaCfop(List aliquotas, List list) {
		// Matched rows from the second list collect here. They are removed after each outer row,
		// so each matched row is summed into only the first row of aliquotas with the same key.
		List aux = []
		if(!ObjectUtil.isEmpty(aliquotas) && !ObjectUtil.isEmpty(list)) {
			// rows with the same key (index 0) are summed into the first list and dropped from the second
			aliquotas.each { prod ->
				list.each { cte ->
					if(prod[0].equals(cte[0])) {
						// Columns 1 to 6 are added in place, so the caller's row objects change.
						// For example, [A, 1, 1, 1, 1, 1, 1] merged with [A, 2, 0, 0, 0, 0, 0]
						// becomes [A, 3, 1, 1, 1, 1, 1].
						prod[1] += cte[1]
						prod[2] += cte[2]
						prod[3] += cte[3]
						prod[4] += cte[4]
						prod[5] += cte[5]
						prod[6] += cte[6]
						aux << cte
					}
				}
				list.removeAll(aux)
			}
			// Rows whose key never matched are appended unchanged after all merging is done, so
			// they keep their order after the existing rows.
			if(!ObjectUtil.isEmpty(list))
				aliquotas.addAll(list)
		}
		// When aliquotas is empty, no merge takes place and every row of the second list is copied
		// into it.
		if(ObjectUtil.isEmpty(aliquotas) && !ObjectUtil.isEmpty(list)) {
			aliquotas.addAll(list)
		}
		// The returned list is the same aliquotas object passed in, not a new list.
		return aliquotas
	}
	
	/**
	 * Each listed model maps to exactly one species. Unlisted models fall to the default branch
	 * and get ESPECIE_83, the same species as MODELO_01. A null model matches no case and also
	 * gets ESPECIE_83.
	 */
	public static EspecieDocumentoEnum convertEnumEspecies(ModeloDocumentoEnum modelo) {
		EspecieDocumentoEnum result = null
		switch (modelo) {
			case ModeloDocumentoEnum.MODELO_01:
				result = EspecieDocumentoEnum.ESPECIE_83
				break
			case ModeloDocumentoEnum.MODELO_02:
				result = EspecieDocumentoEnum.ESPECIE_81
				break
			case ModeloDocumentoEnum.MODELO_04:
				result = EspecieDocumentoEnum.ESPECIE_68
				break
			case ModeloDocumentoEnum.MODELO_06:
				result = EspecieDocumentoEnum.ESPECIE_47
				break
			case ModeloDocumentoEnum.MODELO_07:
				result = EspecieDocumentoEnum.ESPECIE_78
				break
			case ModeloDocumentoEnum.MODELO_08:
				result = EspecieDocumentoEnum.ESPECIE_17
				break
			case ModeloDocumentoEnum.MODELO_09:
				result = EspecieDocumentoEnum.ESPECIE_15
				break
			case ModeloDocumentoEnum.MODELO_10:
				result = EspecieDocumentoEnum.ESPECIE_12
				break
			case ModeloDocumentoEnum.MODELO_11:
				result = EspecieDocumentoEnum.ESPECIE_16
				break
			case ModeloDocumentoEnum.MODELO_13:
				result = EspecieDocumentoEnum.ESPECIE_09
				break
			case ModeloDocumentoEnum.MODELO_14:
				result = EspecieDocumentoEnum.ESPECIE_06
				break
			case ModeloDocumentoEnum.MODELO_15:
				result = EspecieDocumentoEnum.ESPECIE_07
				break
			case ModeloDocumentoEnum.MODELO_16:
				result = EspecieDocumentoEnum.ESPECIE_08
				break
			case ModeloDocumentoEnum.MODELO_17:
				result = EspecieDocumentoEnum.ESPECIE_18
				break
			case ModeloDocumentoEnum.MODELO_18:
				result = EspecieDocumentoEnum.ESPECIE_87
				break
			case ModeloDocumentoEnum.MODELO_20:
				result = EspecieDocumentoEnum.ESPECIE_85
				break
			case ModeloDocumentoEnum.MODELO_21:
				result = EspecieDocumentoEnum.ESPECIE_62
				break
			case ModeloDocumentoEnum.MODELO_22:
				result = EspecieDocumentoEnum.ESPECIE_64
				break
			case ModeloDocumentoEnum.MODELO_24:
				result = EspecieDocumentoEnum.ESPECIE_05
				break
			case ModeloDocumentoEnum.MODELO_25:
				result = EspecieDocumentoEnum.ESPECIE_39
				break
			default:
				result = EspecieDocumentoEnum.ESPECIE_83
		}
		return result
	}
}
