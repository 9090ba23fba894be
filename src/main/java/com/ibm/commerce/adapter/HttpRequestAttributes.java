package com.ibm.commerce.adapter;

/**
 * The per-store attributes of a request name that the HTTP adapters and the web controller read:
 * whether it must come over HTTPS, needs an authenticated user, which credentials it accepts and
 * whether it is protected against cross-site request forgery. Each setter takes the configured
 * text ("1", or "storeId:value" entries separated by commas); the readers that take a store id
 * resolve it for that store, the others return the text as it was configured.
 */
public interface HttpRequestAttributes {

	String getName();

	void setHttps(String https);

	String getHttps();

	boolean isHttps(Integer storeId);

	void setAuthenticate(String authenticate);

	String getAuthenticate();

	boolean isAuthenticate(Integer storeId);

	void setCredentialsAccepted(String credentialsAccepted);

	String getCredentialsAccepted();

	String getCredentialsAccepted(Integer storeId);

	void setCsrfProtected(String csrfProtected);

	String getCsrfProtected();

	String getCsrfProtected(Integer storeId);
}
