package com.ibm.commerce.registry;

import javax.servlet.http.HttpServletRequest;

/**
 * A source of view registry entries, such as the Struts forwards of one web application. Sources
 * add themselves to the ViewRegistry, which asks them in turn.
 */
public interface ViewRegistrySource {

	/**
	 * Reloads whatever the entries of this source are read from.
	 * @exception Exception if the reload fails
	 */
	public void refresh() throws Exception;

	/**
	 * @param name the view name
	 * @param storeId the store of the request, or null
	 * @param deviceFormatId the device format of the request, or null
	 * @return the entry for the view, or null if this source does not know it
	 */
	public ViewRegistryEntry findViewEntry(String name, Integer storeId, Integer deviceFormatId);

	/**
	 * As findViewEntry(String, Integer, Integer), answered only when the request belongs to the
	 * web application of this source; a null request counts as belonging to it.
	 */
	public ViewRegistryEntry findViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request);

	/**
	 * As findViewEntry(String, Integer, Integer), answered only by the sources of store web
	 * applications.
	 */
	public ViewRegistryEntry findStoreViewEntry(String name, Integer storeId, Integer deviceFormatId);

	/**
	 * As findViewEntry(String, Integer, Integer, HttpServletRequest), answered only by the sources
	 * of store web applications.
	 */
	public ViewRegistryEntry findStoreViewEntry(String name, Integer storeId, Integer deviceFormatId, HttpServletRequest request);

	/**
	 * @return the context path of the web application of this source
	 */
	public String getContextPath();
}
