/*
 * Replacement for the outside text generator's marker of a register that it writes as one line.
 */
package br.com.projetusinformatica.novelty2.text.generator.pojo

interface BasicRegister {
}
