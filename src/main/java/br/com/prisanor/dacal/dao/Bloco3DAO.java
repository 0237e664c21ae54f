/*
 * Lists a company's used fiscal document authorizations and their cancelled numbers as
 * DocumentoFiscalUtilizadoDTO objects. findDocumentoFiscal returns one DTO per authorization,
 * ordered by authorization number. The other two methods take an authorization number as text:
 * getQtdCanceladas counts its cancellations across all models, and findDocFiscalCancelado lists
 * them only for the MODELOS_DOCUMENTOS codes.
 */
package br.com.prisanor.dacal.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.prisanor.dacal.dto.DocumentoFiscalUtilizadoDTO;
import br.com.prisanor.dacal.enumerado.ModeloDocumentoEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.NoResultException;

import org.springframework.stereotype.Repository;

@Repository(value = "DacAlExportacaoBloco3DAO")
public class Bloco3DAO extends BasicDAO {
	
	private static final List<String> MODELOS_DOCUMENTOS = Arrays.asList("01","02","03","04","06","07","08","09","10","11","13","14","15","16","17","20","21","22","24","25");

	
	public List<DocumentoFiscalUtilizadoDTO> findDocumentoFiscal(final Long idEmpresa) {
		try {
			List<DocumentoFiscalUtilizadoDTO> list = new ArrayList<>();
			List<Object[]> dados = 
					entityManager.createQuery(
							"SELECT doc.numeroAutorizacao, doc.especie.modeloStr, doc.serie.abreviacao, doc.subSerie, "
									+ " doc.numeroDocumentoInicial, doc.numeroDocumentoFinal "
									+ " FROM DocumentoFiscalUtilizado as doc "
									+ " WHERE doc.empresa.id = :idEmpresa "
									+ " AND doc.especie.modeloStr in :modelos "
									+ " ORDER BY doc.numeroAutorizacao")
					.setParameter("idEmpresa", idEmpresa)
					.setParameter("modelos", MODELOS_DOCUMENTOS)
					.getResultList();
				
				dados.forEach(doc -> {
					DocumentoFiscalUtilizadoDTO dto = new DocumentoFiscalUtilizadoDTO();
		
					// The casts assume the authorization and document numbers are mapped as
					// Integer; any other mapped type throws ClassCastException.
					dto.setNumeroAutorizacao((Integer)doc[0]);
					// The regex "0*" matches only leading zeros, so "06" becomes "6" and "10"
					// stays "10" before the enum lookup; an all-zero string becomes empty.
					dto.setModelo(ModeloDocumentoEnum.fromStr(((String)doc[1]).replaceFirst("0*", "")));
					dto.setSerie((String)doc[2]);
					dto.setSubSerie((String)doc[3]);
					dto.setNumeroDocumentoInicial((Integer)doc[4]);
					dto.setNumeroDocumentoFinal((Integer)doc[5]);
					
					list.add(dto);
				});

				return list;
		} catch (NoResultException e) {
			return null;
		}
	}
	
	/**
	 * Counts the cancelled entries joined to the authorization. The text number is parsed with
	 * Integer.valueOf, so a non-numeric value throws NumberFormatException before the query
	 * executes.
	 */
	public Integer getQtdCanceladas(final Long idEmpresa, final String numAutorizacao) {
		try {
			// JPQL count() yields a Long
			Object qtd = findSingleResult(entityManager.createQuery(
					" SELECT count(cancel.id) "
					+ " FROM DocumentoFiscalUtilizado as doc "
					+ " inner join doc.canceladas as cancel "
					+ " WHERE doc.empresa.id = :idEmpresa "
					+ " and doc.numeroAutorizacao = :numAutorizacao")
							.setParameter("idEmpresa", idEmpresa)
							.setParameter("numAutorizacao", Integer.valueOf(numAutorizacao)));
			// Casting through Number accepts whichever numeric type the provider returns; intValue
			// truncates a count above Integer.MAX_VALUE.
			return qtd == null ? null : ((Number) qtd).intValue();
		} catch (NoResultException e) {
			return null;
		}
	}	
	
	/**
	 * Returns one DTO per cancelled number of the authorization, ordered by that number.
	 */
	public List<DocumentoFiscalUtilizadoDTO> findDocFiscalCancelado(final Long idEmpresa, final String numAutorizacao) {
		try {
			List<DocumentoFiscalUtilizadoDTO> list = new ArrayList<>();
			List<Object[]> dados = 
					entityManager.createQuery(
							"SELECT doc.numeroAutorizacao, doc.especie.modeloStr, doc.serie.abreviacao, doc.subSerie, "
									+ " cancel.numero "
									+ " FROM DocumentoFiscalUtilizado as doc "
									+ " INNER JOIN doc.canceladas as cancel "
									+ " WHERE doc.empresa.id = :idEmpresa "
									+ " AND doc.numeroAutorizacao = :numAutorizacao "
									+ " AND doc.especie.modeloStr in :modelos "
									+ " ORDER BY cancel.numero")
					.setParameter("idEmpresa", idEmpresa)
					.setParameter("numAutorizacao", Integer.valueOf(numAutorizacao))
					.setParameter("modelos", MODELOS_DOCUMENTOS)
					.getResultList();
				
				dados.forEach(doc -> {
					DocumentoFiscalUtilizadoDTO dto = new DocumentoFiscalUtilizadoDTO();
		
					dto.setNumeroAutorizacao((Integer)doc[0]);
					dto.setModelo(ModeloDocumentoEnum.fromStr(((String)doc[1]).replaceFirst("0*", "")));
					dto.setSerie((String)doc[2]);
					dto.setSubSerie((String)doc[3]);
					// The initial and final numbers are both the cancelled number, so each DTO
					// stands for a range of one document.
					dto.setNumeroDocumentoInicial((Integer)doc[4]);
					dto.setNumeroDocumentoFinal((Integer)doc[4]);
					
					list.add(dto);
				});

				return list;
		} catch (NoResultException e) {
			return null;
		}
	}	
	
}
