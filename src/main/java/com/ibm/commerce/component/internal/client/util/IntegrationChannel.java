package com.ibm.commerce.component.internal.client.util;

import java.util.Map;

public interface IntegrationChannel {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	/**
	 * Ports are passed as strings; "keywords" is a single string while getKeywords returns an
	 * array.
	 */
	void initialize(String host, String nonsecurePort, String secPort, String contextPath, String scheme, String keywords, String nonsecurePreviewPort, String securePreviewPort, String previewContextPath);

	public String getHost();
	public String getNonSecurePort();
	public String getSecurePort();
	public String getContextPath();
	public void populateHeader(RESTHandler restHandler, String scheme)throws Exception;
	public Map buildHeadersToUpdate(String scheme) throws Exception;
	public String getMandatoryScheme();
	public String[] getKeywords();
	/**
	 * The meaning of purpose is defined by implementations.
	 */
	public String[] getExcludedKeywords(int purpose);
	public String getNonSecurePreviewPort();
	public String getSecurePreviewPort();
	public String getPreviewContextPath();
	
	/**
	 * To perform (special) error handling for an error/exception that occur during REST service invocation.
	 * @param error an error or exception that occurs during REST service invocation
	 */
	void handleInvocationError(Object error);
}
