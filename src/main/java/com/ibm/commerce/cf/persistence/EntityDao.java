package com.ibm.commerce.cf.persistence;

import java.util.List;

/**
 * Reads entities of one type for a tenant and a store by named queries.
 *
 * @param <T> the entity type
 */
public interface EntityDao<T> {

	/** Sets the tenant the queries run for. */
	void setTenantId(Long tenantId);

	/** Sets the store the queries run for. */
	void setStoreId(Integer storeId);

	/**
	 * Runs a query of the entity.
	 *
	 * @param queryName the name of the query, or null for the default query of the entity
	 * @param parameters the parameters of the query, in order
	 * @return the entities found
	 */
	List<T> query(String queryName, Object[] parameters);
}
