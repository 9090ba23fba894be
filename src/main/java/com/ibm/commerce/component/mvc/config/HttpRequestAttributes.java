/*
 * Contract for request attribute settings, each kept as a configured string. Every setting other
 * than the name pairs a setter and a raw getter with a reader that takes a store id: an is-method
 * gives a yes/no answer for that store, and a getter taking a store id gives the string that
 * applies to it. The servlet context accessors carry the context alongside the settings.
 */
package com.ibm.commerce.component.mvc.config;

import javax.servlet.ServletContext;

public interface HttpRequestAttributes
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	public void setName(String name);
    
	public String getName();
	public String getGeneric();
	public void setGeneric(String generic);
	public boolean isGeneric(Integer storeId);

    public void setHttps(String https);
    public String getHttps();
    public boolean isHttps(Integer storeId);
    
    public void setAuthenticate(String authenticate);
    public String getAuthenticate();
    public boolean isAuthenticate(Integer storeId);
    
	public void setCredentialsAccepted(String credentialsAccepted);
    public String getCredentialsAccepted();
    /**
     * Unlike the flag readers, this returns text, so per-store values other than true or false can
     * be read back.
     */
    public String getCredentialsAccepted(Integer storeId);
    
    public void setCsrfProtected(String csrfProtected);
    public String getCsrfProtected();
    public boolean isCsrfProtected(Integer storeId);

    public boolean isSkipAccessControlCheck(Integer storeId);
    public ServletContext getServletContext();
    public void setServletContext(ServletContext servletcontext);
    public void setSkipAccessControlCheck(String skip);
    public String getSkipAccessControlCheck();

    /**
     * The view name that access control checks in place of the requested view; the per-store
     * reader returns null when none is configured for the store.
     */
    public void setViewAccessType(String viewAccessType);
    public String getViewAccessType();
    public String getViewAccessType(Integer storeId);
       
    
    public String toString();
}
