package com.ibm.commerce.datatype;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Maps the URLs of incoming requests, as a mapping file describes them, to the names and
 * parameters of the requests the server runs: a path is matched to a request identifier, and the
 * parameters in the path are taken out into the request's properties.
 */
public interface UrlMapper
{
	/**
	 * Reads the mapping file and makes the mapper ready.
	 * @param aFileName the name of the mapping file
	 * @exception Exception if the file cannot be read
	 */
	public void init(String aFileName) throws Exception;

	/** Whether init has read the mapping file. */
	public boolean isMapperInitialized();

	/**
	 * @param req the request as it came in
	 * @return a request that carries the mapped request name and parameters, or the request itself
	 *         when its URL is not mapped
	 */
	public HttpServletRequest createMappedWrapperRequest(HttpServletRequest req);

	/**
	 * @param pathInfo the path of the request
	 * @return the identifier of the mapping the path matches, or null when none does
	 */
	public String getRequestIdentifier(String pathInfo);

	/**
	 * Takes the parameters out of the path into the properties.
	 * @param reqId the identifier from getRequestIdentifier
	 * @param pathInfo the path of the request
	 * @param prop the request's properties, which get the parameters
	 * @return the name of the request the path maps to
	 */
	public String extractRequestParameters(String reqId, String pathInfo, TypedProperty prop);

	/** The separator of the parameters in a mapped URL. */
	public String getParamSeparator();

	/** The mappings of the file, by request identifier. */
	public HashMap getPathMapper();
}
