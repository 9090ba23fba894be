/*
 * Fixes the index type to CatalogGroup with no subtypes; the locale passes through, and the base
 * class turns "All" into null.
 */
package com.ibm.commerce.catalog.facade.server.event.consumer;

/**
 * The build of the catalog group (category) index of a master catalog, run by a search scheduler
 * thread.
 */
public class CatalogGroupIndexing extends AbstractCatalogIndexing {

	/**
	 * @param masterCatalogId the master catalog
	 * @param fullBuild true for a full build, false for a delta
	 * @param path the index's configuration path
	 * @param localeName the locale, null for all the catalog's languages
	 */
	public CatalogGroupIndexing(Long masterCatalogId, Boolean fullBuild, String path, String localeName) {
		super("CatalogGroup", masterCatalogId, fullBuild, path, localeName, null);
	}
}
