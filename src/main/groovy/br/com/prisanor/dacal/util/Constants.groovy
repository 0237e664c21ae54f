/*
 * Holds shared constants: a date pattern, a record-total key, the system name and version parts,
 * and the record type codes passed to record constructors.
 */
package br.com.prisanor.dacal.util

class Constants {
	/**
	 * Gives an eight-character year-month-day string with no separators.
	 */
	static final String ANO_MES_DIA = "yyyyMMdd"
	static final String TOTAL_REGISTROS = "TO_REG"
	static final char ZERO = '0'
	
	static final String NOME_SISTEMA = "DAC"
	static final String VERSAO = "2"
	static final String RELEASE = "2"
	static final String SUB_RELEASE = "00"
	
	static final String TIPO_OPERACAO_ENTRADAS_ESTADOS = "4"
	
	/**
	 * Record type codes are two-character strings, so single-digit types keep a leading zero.
	 */
	static final String REG_00 = "00"
	static final String REG_01 = "01"
	static final String REG_10 = "10"
	static final String REG_21 = "21"
	static final String REG_22 = "22"
	static final String REG_25 = "25"
	static final String REG_31 = "31"
	static final String REG_33 = "33"
	static final String REG_41 = "41"
	static final String REG_43 = "43"
	static final String REG_44 = "44"
	static final String REG_45 = "45"
	static final String REG_46 = "46"
	static final String REG_90 = "90"
	
}
