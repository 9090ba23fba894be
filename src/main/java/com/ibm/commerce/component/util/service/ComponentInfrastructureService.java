package com.ibm.commerce.component.util.service;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Store, language, integration and session key lookups used by components.
 */
public interface ComponentInfrastructureService {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Get store information by store id
	 * @param storeId The store id to get store information for
	 * @return The store information map
	 */
	public Map getStoreDataById(String storeId, HttpServletRequest request, HttpServletResponse response) throws Exception;

	/**
	 * Get supported language IDs for a store or for the whole application instance
	 *
	 * @return Map of languages ID in use (default and supported)
	 */
	public Map getSupportedLanguages(HttpServletRequest request, HttpServletResponse response) throws Exception;
	/**
	 * Get supported integration configuration IDs for a store or for the whole application instance
	 *
	 * @return Map of integration settings configuration IDs
	 */
	public Map getIntegrationConfigurations(HttpServletRequest request, HttpServletResponse response) throws Exception;
	/**
	 * Get all languages
	 * @param extnCode The extension code
	 * @return The list of language Ids
	 */
	public List getAllDefaultLanguageIds(String extnCode, HttpServletRequest request, HttpServletResponse response) throws Exception;


	/**
	 * Get encrypted session key
	 * @return The encrypted session key map
	 */
	public Map getEncryptedSessionKey(HttpServletRequest request, HttpServletResponse response) throws Exception;
}
