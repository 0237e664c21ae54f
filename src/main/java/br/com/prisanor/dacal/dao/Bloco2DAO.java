/*
 * Reads one company's fiscal entry and exit records over an inclusive date range and returns ICMS
 * totals, each method building a JPQL query on the inherited entityManager. Product lines and
 * transport documents are queried separately and then merged: DacAlUtil.verificaCfop merges the
 * per-CFOP lists, and findEntradasEstados adds its two total rows column by column. The other
 * methods fetch single results: an ICMS assessment for a reference, any entity by reference, and
 * per-supplier interstate sums. The only shared state is the two constant filter lists.
 */
package br.com.prisanor.dacal.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.projetusinformatica.calima.mlf.model.entity.EmpresaMLF;
import br.com.projetusinformatica.calima.mlf.model.entity.ICMS;
import br.com.projetusinformatica.novelty2.commons.utility.BigDecimalUtil;
import br.com.prisanor.dacal.util.DacAlUtil;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.springframework.stereotype.Repository;

@Repository(value = "DacAlExportacaoBloco2DAO")
public class Bloco2DAO extends BasicDAO {

	/**
	 * Species model codes that findEntradas, findEntradasEstados and both interstate queries drop
	 * through NOT IN; transport-document queries have no species join and are not filtered by it.
	 */
	private static final List<String> MODELOS_DOCUMENTOS_EXCLUIR = Arrays.asList("06","28","29");
	/**
	 * State abbreviations matched against the document's UF in both queries of findEntradasEstados
	 * and nowhere else.
	 */
	private static final List<String> ESTADOS = Arrays.asList("MG","RJ","SP","PR","SC","RS");

	/**
	 * Returns per-CFOP rows of the code followed by sums of total, ICMS base, ICMS, exempt, other
	 * and ST values, with entry dates bounding the period inclusively on both ends. COALESCE makes
	 * a group whose lines all lack a value sum to 0 instead of null.
	 */
	@SuppressWarnings("unchecked")
	public List findEntradas(final Long idEmpresa, final Date dtInicial, final Date dtFinal) {
		try {
			List resultPro = entityManager.createQuery(
					"SELECT cfop.codigo, SUM(COALESCE(divP.vrTotal, 0)), SUM(COALESCE(divP.vrICMSBase, 0)), "
							+ " SUM(COALESCE(divP.vrICMS, 0)), SUM(COALESCE(divP.vrICMSIsento, 0)), SUM(COALESCE(divP.vrICMSOutras, 0)), "
							+ " SUM(COALESCE(divP.vrICMSST, 0))"
							+ " FROM Entrada AS e "
							+ " INNER JOIN e.especie AS esp "
							+ " INNER JOIN e.divisoesProduto AS divP "
							+ " INNER JOIN divP.cfop AS cfop "
							+ " WHERE e.dtEntrada >= :dtInicial "
							+ " AND e.dtEntrada <= :dtFinal "
							+ " AND e.empresa.id = :idEmpresa "
							+ " AND esp.modeloStr NOT IN :modelos "
							+ " GROUP BY cfop.codigo")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("dtInicial", dtInicial)
								.setParameter("dtFinal", dtFinal)
								.setParameter("modelos", MODELOS_DOCUMENTOS_EXCLUIR)
								.getResultList();
			
			// Transport documents carry one CFOP each, and their six sums sit in the same column
			// positions as in the product query.
			List resultCte = entityManager.createQuery(
					"SELECT cfop.codigo, SUM(COALESCE(cte.vrTotal, 0)), SUM(COALESCE(cte.vrBaseICMS, 0)), "
							+ " SUM(COALESCE(cte.vrICMS, 0)), SUM(COALESCE(cte.vrIsentoICMS, 0)), SUM(COALESCE(cte.vrOutrosICMS, 0)), "
							+ " SUM(COALESCE(cte.vrST, 0))"
							+ " FROM ConhecimentoTransporteEntrada AS cte "
							+ " INNER JOIN cte.cfop AS cfop "
							+ " WHERE cte.dtEntrada >= :dtInicial "
							+ " AND cte.dtEntrada <= :dtFinal "
							+ " AND cte.empresa.id = :idEmpresa "
							+ " GROUP BY cfop.codigo")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("dtInicial", dtInicial)
								.setParameter("dtFinal", dtFinal)
								.getResultList();
			
			// Both lists go in unchanged; how rows sharing a CFOP code are combined is left to
			// verificaCfop.
			return DacAlUtil.verificaCfop(resultPro, resultCte);
		} catch (NoResultException e) {
			return null;
		}
	}
	
	/**
	 * Returns, typed as Object, a six-element BigDecimal array of total, ICMS base, ICMS, exempt,
	 * other and ST sums over entries and transport documents whose UF is in ESTADOS and whose CFOP
	 * code starts with 2.
	 */
	public Object findEntradasEstados(final Long idEmpresa, final Date dtInicial, final Date dtFinal) {
		try {
			BigDecimal[] result = new BigDecimal[6];
			
			// Without GROUP BY each query yields a single row of six aggregates; when no line
			// matches, JPQL SUM gives null despite the COALESCE inside, hence each cell passes
			// through BigDecimalUtil.convertNullToZero below.
			Object[] prod = (Object[]) findSingleResult(entityManager.createQuery(
					" SELECT SUM(COALESCE(divP.vrTotal, 0))as vrTotal, SUM(COALESCE(divP.vrICMSBase, 0))as vrBase, "
							+ " SUM(COALESCE(divP.vrICMS, 0))as vrIcms, "
							+ " SUM(COALESCE(divP.vrICMSIsento, 0))as vrIsento, "
							+ " SUM(COALESCE(divP.vrICMSOutras, 0)) as vrOutras ,"
							+ "SUM(COALESCE(divP.vrICMSST, 0)) as vrST"
							+ " FROM Entrada AS e "
							+ " INNER JOIN e.uf as uf "
							+ " INNER JOIN e.especie AS esp "
							+ " INNER JOIN e.divisoesProduto AS divP "
							+ " INNER JOIN divP.cfop AS cfop "
							+ " WHERE e.dtEntrada >= :dtInicial "
							+ " AND e.dtEntrada <= :dtFinal "
							+ " AND e.empresa.id = :idEmpresa "
							+ " AND uf.sigla IN :estados "
							+ " AND esp.modeloStr NOT IN :modelos "
							+ " AND cfop.codigo like '2%'")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("dtInicial", dtInicial)
								.setParameter("dtFinal", dtFinal)
								.setParameter("estados", ESTADOS)
								.setParameter("modelos", MODELOS_DOCUMENTOS_EXCLUIR));
			
			// Here the UF is reached by path on the document itself, and no modelos parameter is
			// bound because the query has no such placeholder.
			Object[] cte = (Object[]) findSingleResult(entityManager.createQuery(
					" SELECT SUM(COALESCE(cte.vrTotal, 0))as vrTotal, "
							+ " SUM(COALESCE(cte.vrBaseICMS, 0))as vrBase, "
							+ " SUM(COALESCE(cte.vrICMS, 0)) as vrIcms, "
							+ "SUM(COALESCE(cte.vrIsentoICMS, 0)) as vrIsento, "
							+ " SUM(COALESCE(cte.vrOutrosICMS, 0)) as vrOutras,"
							+ "SUM(COALESCE(cte.vrST, 0)) as vrST"
							+ " FROM ConhecimentoTransporteEntrada AS cte "
							+ " INNER JOIN cte.cfop AS cfop "
							+ " WHERE cte.dtEntrada >= :dtInicial "
							+ " AND cte.dtEntrada <= :dtFinal "
							+ " AND cte.empresa.id = :idEmpresa "
							+ " AND cte.uf.sigla IN :estados "
							+ " AND cfop.codigo like '2%' ")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("dtInicial", dtInicial)
								.setParameter("estados", ESTADOS)
								.setParameter("dtFinal", dtFinal));
			
			// Column i of both rows is added into result[i]; for example a product total of 150.00
			// and a transport total of 30.00 give result[0] = 180.00.
			result[0] = BigDecimalUtil.convertNullToZero((BigDecimal)prod[0]).add(BigDecimalUtil.convertNullToZero((BigDecimal)cte[0]));
			result[1] = BigDecimalUtil.convertNullToZero((BigDecimal)prod[1]).add(BigDecimalUtil.convertNullToZero((BigDecimal)cte[1]));
			result[2] = BigDecimalUtil.convertNullToZero((BigDecimal)prod[2]).add(BigDecimalUtil.convertNullToZero((BigDecimal)cte[2]));
			result[3] = BigDecimalUtil.convertNullToZero((BigDecimal)prod[3]).add(BigDecimalUtil.convertNullToZero((BigDecimal)cte[3]));
			result[4] = BigDecimalUtil.convertNullToZero((BigDecimal)prod[4]).add(BigDecimalUtil.convertNullToZero((BigDecimal)cte[4]));
			result[5] = BigDecimalUtil.convertNullToZero((BigDecimal)prod[5]).add(BigDecimalUtil.convertNullToZero((BigDecimal)cte[5]));
			
			return result;
		} catch (NoResultException e) {
			return null;
		}
	}

	/**
	 * Like findEntradas, but for exits bounded by emission date, with situacaoInt 2 to 5 left out
	 * and four more sums per CFOP (not-taxed, deferred, suspended, reduced-base ICMS), so each row
	 * has eleven columns.
	 */
	@SuppressWarnings("unchecked")
	public List findSaidas(final Long idEmpresa, final Date dtInicial, final Date dtFinal) {
		try {
			List resultPro = entityManager.createQuery(
					"SELECT cfop.codigo, SUM(COALESCE(divP.vrTotal, 0)), SUM(COALESCE(divP.vrICMSBase, 0)), "
							+ " SUM(COALESCE(divP.vrICMS, 0)), SUM(COALESCE(divP.vrICMSIsento, 0)), SUM(COALESCE(divP.vrICMSOutras, 0)), "
							+ " SUM(COALESCE(divP.vrICMSST, 0)),SUM(COALESCE(divP.vrICMSNaoTributado, 0)),SUM(COALESCE(divP.vrICMSDiferidas, 0)), "
							+ " SUM(COALESCE(divP.vrICMSSuspensas, 0)), SUM(COALESCE(divP.vrICMSParcBaseCalcReduzida, 0))"
							+ " FROM Saida AS s "
							+ " INNER JOIN s.divisoesProduto AS divP "
							+ " INNER JOIN divP.cfop AS cfop "
							+ " WHERE s.dtEmissao >= :dtInicial "
							+ " AND s.dtEmissao <= :dtFinal "
							+ " AND s.empresa.id = :idEmpresa "
							+ " AND s.situacaoInt NOT in (2, 3, 4, 5)"
							+ " GROUP BY cfop.codigo")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("dtInicial", dtInicial)
								.setParameter("dtFinal", dtFinal)
								.getResultList();
			
			// The four literal zeros pad transport rows to the same eleven columns as product
			// rows, so positions line up when both lists reach verificaCfop.
			List resultCte = entityManager.createQuery(
					"SELECT cfop.codigo, SUM(COALESCE(cte.vrTotal, 0)), SUM(COALESCE(cte.vrBaseICMS, 0)), "
							+ " SUM(COALESCE(cte.vrICMS, 0)), SUM(COALESCE(cte.vrIsentoICMS, 0)), SUM(COALESCE(cte.vrOutrosICMS, 0)), "
							+ " SUM(COALESCE(cte.vrST, 0)),0,0,0,0"
							+ " FROM ConhecimentoTransporteSaida AS cte "
							+ " INNER JOIN cte.cfop AS cfop "
							+ " WHERE cte.dtEmissao >= :dtInicial "
							+ " AND cte.dtEmissao <= :dtFinal "
							+ " AND cte.empresa.id = :idEmpresa "
							+ " AND cte.situacaoInt NOT in (2, 3, 4, 5)"
							+ " GROUP BY cfop.codigo")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("dtInicial", dtInicial)
								.setParameter("dtFinal", dtFinal)
								.getResultList();
			
			return DacAlUtil.verificaCfop(resultPro, resultCte);
		} catch (NoResultException e) {
			return null;
		}
	}

	/**
	 * Loads the ICMS assessment whose referencia equals the given string, reaching the company
	 * through empresaMLF; a NoResultException yields null. The string is compared as it stands, so
	 * its format must match the stored one.
	 */
	public ICMS findApuracaoICMS(final Long idEmpresa, final String referencia) {
		ICMS icms;
		try {
			icms = (ICMS) findSingleResult(entityManager.createQuery(
					"SELECT icms "
							+ " FROM ICMS AS icms "
							+ " INNER JOIN icms.empresaMLF AS empMLF "
							+ " INNER JOIN empMLF.empresa AS emp "
							+ " WHERE emp.id = :idEmpresa "
							+ " AND icms.referencia = :referencia")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("referencia", referencia));
		} catch (NoResultException e) {
			icms = null;
		}
		return icms;
	}

	/**
	 * The JPQL is built from classe.getSimpleName(), so it works only for an entity whose JPQL
	 * name equals its simple class name and that has referencia and empresaMLF attributes. A null
	 * empresaMLF throws NullPointerException at getId.
	 */
	public Object findByReference(final EmpresaMLF empresaMLF, final Class classe, final String referencia) {
		String jpql = new StringBuilder()
				.append("select o ")
				.append("from ").append(classe.getSimpleName()).append(" o ")
				.append("where o.referencia = :referencia ")
				.append("and o.empresaMLF.id = :idempresa")
				.toString();
		Query query = entityManager.createQuery(jpql);
		query.setParameter("referencia", referencia);
		query.setParameter("idempresa", empresaMLF.getId());
		return findSingleResult(query);
	}
	
	/**
	 * Returns, per supplier IE and CNPJ, summed ICMS base and ST of entry lines with tipoInt 0 or
	 * 2, a CFOP starting with 2, and both values above zero. The period is bounded by emission
	 * date, not the entry date the CFOP summaries use.
	 */
	public List findEntradasInterestaduais(final Long idEmpresa, final Date dtInicial, final Date dtFinal) {
		try {
			return entityManager.createQuery(
					"SELECT cli.ie, cli.cnpj, SUM(COALESCE(divP.vrICMSBase, 0)), SUM(COALESCE(divP.vrICMSST, 0)) "
							+ " FROM Entrada as e "
							+ " INNER JOIN e.divisoesProduto as divP "
							+ " INNER JOIN e.forcli as cli "
							+ " WHERE e.empresa.id = :idEmpresa "
							+ " AND e.dtEmissao >= :dtInicial "
							+ " AND e.dtEmissao <= :dtFinal "
							+ " AND e.especie.modeloStr not in :modelos "
							+ " AND e.tipoInt in (0,2) "
							+ " AND divP.cfop.codigo like '2%' "
							+ " AND divP.vrICMSST > 0 "
							+ " AND divP.vrICMSBase > 0 "
							+ " GROUP BY cli.ie, cli.cnpj ")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("dtInicial", dtInicial)
								.setParameter("dtFinal", dtFinal)
								.setParameter("modelos", MODELOS_DOCUMENTOS_EXCLUIR)
								.getResultList();
		} catch (NoResultException e) {
			return null;
		}
	}
	
	/**
	 * Counterpart of findEntradasInterestaduais for one CNPJ and tipoInt 1, returning a single row
	 * of base and ST sums; with no matching line both sums are null.
	 */
	public Object findDevEntradasInterestaduais(final Long idEmpresa, final Date dtInicial, final Date dtFinal, final String cnpj) {
		try {
			return findSingleResult(entityManager.createQuery(
					" SELECT SUM(COALESCE(divP.vrICMSBase, 0)), SUM(COALESCE(divP.vrICMSST, 0)) "
							+ " FROM Entrada as e "
							+ " INNER JOIN e.divisoesProduto as divP "
							+ " INNER JOIN e.forcli as cli "
							+ " WHERE e.empresa.id = :idEmpresa "
							+ " AND e.dtEmissao >= :dtInicial "
							+ " AND e.dtEmissao <= :dtFinal "
							+ " AND e.especie.modeloStr not in :modelos "
							+ " AND e.tipoInt in (1) "
							+ " AND cli.cnpj = :cnpj "
							+ " AND divP.cfop.codigo like '2%' "
							+ " AND divP.vrICMSST > 0 "
							+ " AND divP.vrICMSBase > 0")
								.setParameter("idEmpresa", idEmpresa)
								.setParameter("dtInicial", dtInicial)
								.setParameter("dtFinal", dtFinal)
								.setParameter("cnpj", cnpj)
								.setParameter("modelos", MODELOS_DOCUMENTOS_EXCLUIR));
		} catch (NoResultException e) {
			return null;
		}
	}
}
