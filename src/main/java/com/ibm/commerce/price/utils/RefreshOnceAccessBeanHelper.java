/*
 * Keeps two flags per access bean. A read records itself by calling refreshed, and later calls
 * check isRefreshed to skip reading again and isKnownToNotExist to avoid asking a missing entity
 * for values.
 */
package com.ibm.commerce.price.utils;

/**
 * Remembers for an access bean that reads its entity only once whether it has read it, and whether
 * the read found that the entity does not exist, so that later calls neither read again nor ask a
 * missing entity for its values.
 */
public class RefreshOnceAccessBeanHelper {

	private boolean iRefreshed = false;

	private boolean iKnownToNotExist = false;

	/**
	 * @return whether the entity has been read (found or not)
	 */
	public boolean isRefreshed() {
		return iRefreshed;
	}

	/**
	 * Notes that the entity has been read, and whether it was found.
	 *
	 * @param abExists
	 *            whether the read found the entity
	 */
	public void refreshed(boolean abExists) {
		iRefreshed = true;
		// Each call replaces the earlier result: refreshed(false) makes isKnownToNotExist true,
		// and a later refreshed(true) sets it back to false.
		iKnownToNotExist = !abExists;
	}

	/**
	 * @return whether the entity was read and found not to exist
	 */
	public boolean isKnownToNotExist() {
		return iKnownToNotExist;
	}
}
