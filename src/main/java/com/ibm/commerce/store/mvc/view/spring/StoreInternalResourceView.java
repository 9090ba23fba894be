/*
 * Serves a configured JSP path as a Spring view. At render time it rewrites the path to sit under
 * the current store's directory, and it forwards through a dispatcher taken from the server's
 * servlet context or from a named servlet context. Its own view settings live in a
 * ViewAttributesEntry that the bean setters fill and callers read back through getAttributes. The
 * URL is written both to the Spring superclass and to that entry so the two agree, while getUrl
 * adds the store prefix and getAttributeUrl and toString expose the unprefixed path.
 */
package com.ibm.commerce.store.mvc.view.spring;

import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.mvc.view.StoreViewHelper;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.springframework.context.MessageSource;
import org.springframework.web.servlet.view.InternalResourceView;

public class StoreInternalResourceView extends InternalResourceView {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
    private static final String NO = "no";
    private static final Logger LOGGER = LoggingHelper.getLogger(StoreInternalResourceView.class);
    private static final String CLASSNAME=StoreInternalResourceView.class.getName();
    private MessageSource messageSource;
    /**
     * Holds the settings the accessors below expose (URL, name, store-dir flag, authentication,
     * HTTPS, target servlet and others); each of those getters and setters only reads or writes
     * this entry.
     */
    private ViewAttributesEntry attributes = new ViewAttributesEntry();
    public ViewAttributesEntry getAttributes() {
		return attributes;
	}

	public StoreInternalResourceView() {
        super();
    }

    /**
     * The URL goes to both the superclass and the attributes entry; the no-argument constructor
     * leaves the entry's URL unset until setUrl is called.
     */
    public StoreInternalResourceView(String url) {
        super(url);
        attributes.setUrl(url);
    }

    public StoreInternalResourceView(String url, MessageSource messageSource) {
    	this(url);
        this.messageSource = messageSource;
    }

    /**
     * Set the url of jsp
     * 
     * @param url the url of jsp
     */
    @Override
    public void setUrl(String url) {
        // Both copies must change together: getUrl reads the superclass value, while callers of
        // getAttributes see the entry's copy.
        super.setUrl(url);
        attributes.setUrl(url);
    }

    /**
     * Get the url of jsp with the store directory info. It is designed to add the
     * current store directory info into the path of the jsp. The store directory
     * is not added when the storeDir attribute is set to "no".
     * 
     * @return The full path of the jsp
     */
    @Override
    public String getUrl() {
        final String METHODNAME = "getUrl()";
        String url = super.getUrl();
        // The prefix is skipped only when storeDir is exactly "no"; the test is case-sensitive, so
        // "NO" still gets a prefix, and a null setting counts as not "no".
        if ((null == getStoreDir()) || !getStoreDir().equals(NO)) {
            try {
                String storePrefix = StoreViewHelper.getStoreDir();
                if (storePrefix != null) {
                    // Only a slash goes before the prefix, none after it, so the configured URL is
                    // expected to start with "/": "/ShoppingArea/Cart.jsp" with prefix "MyStore"
                    // becomes "/MyStore/ShoppingArea/Cart.jsp".
                    url = new StringBuffer().append("/").append(storePrefix).append(url).toString();
                }
            } catch (Exception e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception {0} caught while get url", e.getMessage());
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception ", e);
            }
        }
        return url;
    }

    /**
     * Returns the configured path without the store prefix that getUrl adds.
     */
    public String getAttributeUrl() {
        return super.getUrl();
    }

    public void setName(String name) {
    	attributes.setName(name);
    }

 
    public String getStoreDir() {
        return attributes.getStoreDir();
    }


    public void setStoreDir(String storeDir) {
    	attributes.setStoreDir(storeDir);
    }


    public String getAuthenticate() {
        return attributes.getAuthenticate();
    }


    public void setAuthenticate(String authenticate) {
    	attributes.setAuthenticate(authenticate);
    }


  
    public String getCsrfProtected() {
        return attributes.getCsrfProtected();
    }


    public void setCsrfProtected(String csrfProtected) {
    	attributes.setCsrfProtected(csrfProtected);
    }


   
    public String getHttps() {
        return attributes.getHttps();
    }


    public void setHttps(String https) {
    	attributes.setHttps(https);
    }


  
    public String getCredentialsAccepted() {
        return attributes.getCredentialsAccepted();
    }


    public void setCredentialsAccepted(String credentialsAccepted) {
    	attributes.setCredentialsAccepted(credentialsAccepted);
    }


  
    public String getGeneric() {
        return attributes.getGeneric();
    }


    public void setGeneric(String value) {
    	attributes.setGeneric(value);
    }


    /**
	 * The protected attribute for view container service. It indicates
	 * whether the view is protected for view containers.
	 */
    public String getVcProtected() {
        return attributes.getVcProtected();
    }

    /**
     * Set the protected attribute of the view.
     * 
     * @param vcProtected The protected attribute of the view.
     */
    public void setVcProtected(String vcProtected) {
    	attributes.setVcProtected(vcProtected);
    }

	public String getTargetServletName() {
		return attributes.getTargetServletName();
	}

	public void setTargetServletName(String targetServletName) {
		attributes.setTargetServletName(targetServletName);
	}

	public String getViewAccessType() {
		return attributes.getViewAccessType();
	}

	public void setViewAccessType(String viewAccessType) {
		attributes.setViewAccessType(viewAccessType);
	}

	/**
	 * Overrides Spring's lookup so the dispatcher comes from the server-wide servlet context or,
	 * when targetServletName is set, from the servlet context registered under that name.
	 */
	protected RequestDispatcher getRequestDispatcher(HttpServletRequest request, String path) {
        final String METHODNAME = "getRequestDispatcher(request, path)";
        //Check if the ENTRY/EXIT trace is enabled. 
        //Only log debug information when the trace is enabled.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{request, path});
        }
        RequestDispatcher reqdsp = null;
        String targetServletName = getTargetServletName();
        if (targetServletName == null) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "The targetServerletName is null.");
            reqdsp = ServerConfiguration.getServletContext().getRequestDispatcher(path);
        } else {
            // The object stored under "Wc_servletContexts" maps servlet names to their
            // ServletContext; a name with no entry falls back to the server context below instead
            // of failing.
            Map map = (Map)WcsApp.retrieveObject("Wc_servletContexts");
            ServletContext targetServletContext = (ServletContext)map.get(targetServletName);
            
            if (targetServletContext != null) {
                reqdsp = targetServletContext.getRequestDispatcher(path);
            } else {
            	LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "The targetServerletContext is null.");
                reqdsp = ServerConfiguration.getServletContext().getRequestDispatcher(path);
            }
        }
        //Check if the ENTRY/EXIT trace is enabled. 
        //Only log debug information when the trace is enabled.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        	LOGGER.exiting(CLASSNAME, METHODNAME, reqdsp);
        }
        return reqdsp;
    }

    @Override
    public String toString() {
       // Appends the unprefixed attribute URL to Spring's description, so the text shows the
       // configured path without running the store lookup.
       StringBuilder sb = new StringBuilder(super.toString());
	   sb.append(": Attribute URL [").append(getAttributeUrl()).append("]");
       return sb.toString();
    }
}
