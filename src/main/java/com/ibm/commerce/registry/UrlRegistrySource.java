package com.ibm.commerce.registry;

import java.util.Collection;

/**
 * A source of URL registry entries, such as the Struts actions of one web application. Sources
 * add themselves to the UrlRegistry, which asks them in turn.
 */
public interface UrlRegistrySource {

	/**
	 * Reloads whatever the entries of this source are read from.
	 * @exception Exception if the reload fails
	 */
	public void refresh() throws Exception;

	/**
	 * @return every URL registry entry that this source holds, or null if it has none to give
	 */
	public Collection getUrlRegistryEntries();

	/**
	 * @param name the URL name, without a leading slash
	 * @param storeId the store of the request
	 * @return the entry for the URL, or null if this source does not know it
	 */
	public UrlRegistryEntry findUrlEntry(String name, Integer storeId);
}
