/*
 * Looks up a company by its codigo through the inherited findSingleResult; the class is
 * package-private, so only this package can refer to it by type.
 */
package br.com.prisanor.dacal.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import org.springframework.stereotype.Repository;

@Repository(value = "DacAlExportacaoEmpresaDAO")
class EmpresaDAO extends BasicDAO {
	
	public Empresa findByCodigo(final Integer codigo) {
		return (Empresa) findSingleResult(entityManager.createQuery("select e from Empresa e where e.codigo = :codigo ")
				.setParameter("codigo", codigo));
	}
}
