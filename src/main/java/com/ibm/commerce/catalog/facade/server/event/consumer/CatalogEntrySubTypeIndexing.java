/*
 * Fixes the index type to CatalogEntry with one subtype and passes a null locale, so the build
 * always covers all the catalog's languages.
 */
package com.ibm.commerce.catalog.facade.server.event.consumer;

/**
 * The build of a subtype index of the catalog entries of a master catalog (inventory, ...), for
 * all the catalog's languages, run by a search scheduler thread.
 */
public class CatalogEntrySubTypeIndexing extends AbstractCatalogIndexing {

	/**
	 * @param masterCatalogId the master catalog
	 * @param fullBuild true for a full build, false for a delta
	 * @param path the index's configuration path
	 * @param indexSubType the index subtype
	 */
	public CatalogEntrySubTypeIndexing(Long masterCatalogId, Boolean fullBuild, String path, String indexSubType) {
		super("CatalogEntry", masterCatalogId, fullBuild, path, null, indexSubType);
	}
}
