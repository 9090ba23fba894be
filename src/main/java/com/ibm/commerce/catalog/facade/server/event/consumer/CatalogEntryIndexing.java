/*
 * Fixes the index type to CatalogEntry and passes the rest to the base class; the public setters
 * expose the base class's package-private setters to callers in other packages.
 */
package com.ibm.commerce.catalog.facade.server.event.consumer;

/**
 * The build of the catalog entry index of a master catalog (the given subtypes, or the
 * structured index), run by a search scheduler thread.
 */
public class CatalogEntryIndexing extends AbstractCatalogIndexing {

	/**
	 * @param masterCatalogId the master catalog
	 * @param indexSubTypes the index subtypes, null for the structured index
	 * @param fullBuild true for a full build, false for a delta
	 * @param path the index's configuration path
	 * @param localeName the locale, null for all the catalog's languages
	 */
	public CatalogEntryIndexing(Long masterCatalogId, String indexSubTypes, Boolean fullBuild, String path, String localeName) {
		super("CatalogEntry", masterCatalogId, fullBuild, path, localeName, indexSubTypes);
	}

	/** Whether a REST request asked for the build. */
	public void setCallingFromRESTFul(boolean callingFromRESTFul) {
		setCallingFromRESTFulInternal(callingFromRESTFul);
	}

	/** The index subtypes to build, comma separated. */
	public void setIndexSubTypes(String indexSubTypes) {
		// Replaces the subtypes given to the constructor; it has to be called before run to change
		// what is built.
		setIndexSubTypesInternal(indexSubTypes);
	}
}
