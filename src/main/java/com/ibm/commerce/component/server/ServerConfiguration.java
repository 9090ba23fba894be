package com.ibm.commerce.component.server;

import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.Hashtable;

import javax.servlet.ServletContext;

import org.w3c.dom.Node;

/**
 * Provides capabilities to read data from the xml configuration file
 * and cache the nodes.
 */
public class ServerConfiguration implements Serializable{
	
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	//the server configuration file
	private URL [] configFileNames;
	
	public Node configDOMTree;

	//configuration cache
	public Hashtable configCache = new Hashtable();
	
	// the websphere servlet context
	public static ServletContext servletContext = null;

	public static ServletContext widgetServletContext = null;

	public final static String XML_PREFIX="/WEB-INF/xml/";

	//singleton
	private static ServerConfiguration singleton = new ServerConfiguration();

	private ServerConfiguration() {}
	
	/**
	 * gets the configuration cache
	 * key name for the cache
	 * return the node that match the key name
	 */
	public Node getConfigCache(String key) {
		return (Node) configCache.get(key);
	}

	
	/**
	 * getter for the configuration file names
	 * @return fileNames[]
	 */
	public URL[] getConfigFileNames() {
		return configFileNames;
	}


	/**
	 * getter method for the ServletContext
	 * @return ServletContext
	 */
	public static synchronized ServletContext getServletContext() {
		return servletContext;
	}

	/**
	 * setter for the configuration cache
	 * param the key name of the cache entry
	 * param the node entry to be cached.
	 */
	public void setConfigCache(String key, Node value) {

		configCache.put(key, value);
	}

	/**
	 * setter method for the configuration file streams; the streams are ignored.
	 * @param filenames xml file streams.
	 */
	public void setConfigFileStreams(InputStream[] filenames) {
	}

	/**
	 * setter method for the configuration file names
	 * @param fileNames xml file names for web server.
	 */
	public void setConfigFileNames(URL[] fileNames) {
		configFileNames = fileNames;
	}

	/**
	 * setter method for the ServletContext
	 * @param  val the ServletContext
	 */
	public static synchronized void setServletContext(ServletContext val) {

        // only keep the context of the store web module
        if (val.getServletContextName().equals(WcsApp.storeWebModuleName)) {
            servletContext = val;
        }
	}
	
	/**
	 * Unlike setServletContext, this keeps any context passed, null included.
	 */
	public static synchronized void setWidgetServletContext(ServletContext val) {
        widgetServletContext = val;
        
	}

	/**
	 * getter method for the servlet context of the REST web module: the one registered under
	 * "Rest" in the servlet contexts of the web modules (WcsApp.WC_SERVLET_CONTEXTS).
	 * @return ServletContext, or null while the REST web module has not registered its context
	 */
	public static synchronized ServletContext getRestServletContext() {
		java.util.Map servletContexts = (java.util.Map) WcsApp.retrieveObject(WcsApp.WC_SERVLET_CONTEXTS);
		return servletContexts == null ? null : (ServletContext) servletContexts.get("Rest");
	}

	/**
	 * getter for the singleton itself
	 * @return ServerConfiguration
	 */
	public static ServerConfiguration singleton() {
		return singleton;
	}
}
