/*
 * Stand-in for the host system's BasicDAO, the base of the module's DAOs: the host's JPA
 * EntityManager and its single-result lookup.
 */
package br.com.projetusinformatica.calima.ger.model.dao

import javax.persistence.EntityManager
import javax.persistence.PersistenceContext
import javax.persistence.Query

class BasicDAO {

    @PersistenceContext
    protected EntityManager entityManager

    /**
     * The first row of the query, or null when it has none.
     */
    Object findSingleResult(Query query) {
        List result = query.getResultList()
        return result.isEmpty() ? null : result.get(0)
    }
}
