/*
 * Makes the catalog entry shipping access bean read its database row at most once per bean. Each
 * call to refreshCopyHelper first checks the helper's record: a recorded not-found answer is
 * raised again and a recorded success returns at once, so only the first call reaches the
 * superclass read.
 */
package com.ibm.commerce.price.utils;

import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;

import javax.ejb.ObjectNotFoundException;

/**
 * The shipping attributes of a catalog entry, read from the database once: the first refresh
 * reads them, later ones keep what it read, and a catalog entry found without shipping attributes
 * stays known not to have them (each refresh reports it again without reading).
 */
public class RefreshOnceCatalogEntryShippingAccessBean extends CatalogEntryShippingAccessBean {

	private static final long serialVersionUID = 1L;

	/**
	 * refreshCopyHelper records each read's outcome here and checks it before reading; callers can
	 * inspect the same helper through the getter.
	 */
	private final RefreshOnceAccessBeanHelper iRefreshOnceAccessBeanHelper = new RefreshOnceAccessBeanHelper();

	/**
	 * @param aCatalogEntryId
	 *            the catalog entry whose shipping attributes the bean reads
	 */
	public RefreshOnceCatalogEntryShippingAccessBean(Long aCatalogEntryId) {
		super();
		setInitKey_catalogEntryId(aCatalogEntryId);
	}

	/**
	 * @return what the bean knows of its one read
	 */
	public RefreshOnceAccessBeanHelper getRefreshOnceAccessBeanHelper() {
		return iRefreshOnceAccessBeanHelper;
	}

	public void refreshCopyHelper() throws ObjectNotFoundException {
		// A read that already failed is answered with a new ObjectNotFoundException naming the
		// key, without querying again.
		if (iRefreshOnceAccessBeanHelper.isKnownToNotExist()) {
			throw new ObjectNotFoundException("no shipping attributes of catalog entry " + getPrimaryKey());
		}
		if (iRefreshOnceAccessBeanHelper.isRefreshed()) {
			return;
		}
		try {
			super.refreshCopyHelper();
			iRefreshOnceAccessBeanHelper.refreshed(true);
		} catch (ObjectNotFoundException e) {
			// The failure is recorded before it is rethrown, so every later call takes the early
			// exit above instead of reading.
			iRefreshOnceAccessBeanHelper.refreshed(false);
			throw e;
		}
	}
}
