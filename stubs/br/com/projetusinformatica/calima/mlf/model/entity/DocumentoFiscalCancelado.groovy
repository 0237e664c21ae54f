/*
 * Stand-in for the host system's cancelled number of a fiscal document authorization.
 */
package br.com.projetusinformatica.calima.mlf.model.entity

import javax.persistence.Entity
import javax.persistence.Id

@Entity
class DocumentoFiscalCancelado {
    @Id
    Long id
    Integer numero
}
