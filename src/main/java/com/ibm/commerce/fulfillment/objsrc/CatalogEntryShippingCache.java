/*
 * Resolves catalog entry shipping data by catalog entry id. The key and text overloads both funnel
 * into the Long overload, which builds a fresh access bean on every call, so callers share no
 * state.
 */
package com.ibm.commerce.fulfillment.objsrc;

import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingKey;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.NoResultException;

/**
 * The finders of the shipping data of catalog entries for the server's read paths, each through a
 * new access bean that uses the data cache when it is configured.
 */
public final class CatalogEntryShippingCache {

	private CatalogEntryShippingCache() {
	}

	/**
	 * @return the shipping data of the catalog entry of the key
	 * @throws ObjectNotFoundException when the catalog entry has none
	 */
	public static CatalogEntryShippingAccessBean findByPrimaryKey(CatalogEntryShippingKey key)
			throws ObjectNotFoundException {
		return findByPrimaryKey(key.getCatalogEntryId());
	}

	/**
	 * @return the shipping data of the catalog entry of the id given as text
	 * @throws ObjectNotFoundException when the catalog entry has none
	 */
	public static CatalogEntryShippingAccessBean findByPrimaryKey(String catalogEntryId) throws ObjectNotFoundException {
		// Parses the text with Long.valueOf, so "42" looks up entry 42. Non-numeric or null text
		// throws NumberFormatException before any lookup is made.
		return findByPrimaryKey(Long.valueOf(catalogEntryId));
	}

	/**
	 * @return the shipping data of the catalog entry
	 * @throws ObjectNotFoundException when the catalog entry has none
	 */
	public static CatalogEntryShippingAccessBean findByPrimaryKey(Long catalogEntryId) throws ObjectNotFoundException {
		CatalogEntryShippingAccessBean ab = (CatalogEntryShippingAccessBean) JpaEntityAccessBeanCacheUtil
				.useDataCacheWhenAvailable(new CatalogEntryShippingAccessBean());
		// The key has to be in place before instantiateEntity, which resolves the entity for the
		// key just set.
		ab.setInitKey_catalogEntryId(catalogEntryId);
		try {
			ab.instantiateEntity();
		} catch (NoResultException e) {
			throw new ObjectNotFoundException("no CATENTSHIP row for catalog entry " + catalogEntryId);
		}
		return ab;
	}
}
