/*
 * Reads REST template configuration XML files from the web application's resources into a map of
 * resource configurations keyed by resource name, each holding server parameters and per-method
 * settings. A caller sets a servlet context and calls loadConfiguration, which walks each
 * subdirectory of the config directory recursively, parses every base or extension file it finds
 * and merges them into one map. Calling it again with another context adds to the existing map
 * instead of clearing it, so resources seen earlier keep their path. A file that fails to parse is
 * reported and skipped.
 */
package com.ibm.commerce.component.internal.client.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class RestTemplateConfigLoader {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	private ServletContext servletContext;

	private static final String CONFIG_DIRECTORY = "/WEB-INF/xml/config";
	private static final String CONFIG_FILE = "rest-template-config.xml";
	private static final String CONFIG_FILE_EXT = "rest-template-config-ext.xml";
	private static final Logger LOGGER = LoggingHelper.getLogger(RestTemplateConfigLoader.class);
	private static final String CLASSNAME = RestTemplateConfigLoader.class.getName();
	
	/**
	 * Filled only by loadFile and not cleared by this class, and getResourceConfigMap returns this
	 * live map.
	 */
	private Map<String, ResourceConfig> iResourceConfigMap = new HashMap<String, ResourceConfig>();
	
	/**
	 * Return the resource configuration map.
	 *
	 * @return the resource configurations keyed by resource name
	 */
	public  Map<String, ResourceConfig> getResourceConfigMap() {
		return iResourceConfigMap;
	}
	
	public ServletContext getServletContext() {
		return servletContext;
	}


	public void setServletContext(ServletContext servletContext) {
		this.servletContext = servletContext;
	}

	public void loadConfiguration() {
		final String METHODNAME = "loadConfiguration()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// With no context set, the call does nothing and the map stays as it is.
		if (servletContext != null) {
			loadComponentDirectories(servletContext);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}



	@SuppressWarnings("unchecked")
	private void loadComponentDirectories(
			ServletContext servletContext) {
		final String METHODNAME = "loadComponentDirectories(ServletContext servletContext)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Only entries that end in a slash, the subdirectories, are walked, so files placed
		// directly in the config directory are not read.
		Set directoryListing = servletContext.getResourcePaths(CONFIG_DIRECTORY);
		Iterator iterator = directoryListing.iterator();
		while(iterator.hasNext()) {
			String path = (String)iterator.next();
			if (path.endsWith("/")) {
				loadDirectory(path);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This is a recursive method. It loads every config file found in the
	 * directory and its subdirectories.
	 * @param directory the directory to search
	 */
	@SuppressWarnings("unchecked")
	private void loadDirectory(String directory){
		// Recurses into every subdirectory, so all nesting levels are searched. Files are visited
		// in the listing iterator's order, and that order decides which file first defines a
		// resource.
		Set directoryListing = servletContext.getResourcePaths(directory);
		Iterator iterator = directoryListing.iterator();
		while(iterator.hasNext()) {
			String path = (String)iterator.next();
			// Matches any path ending in the base name, such as
			// "/WEB-INF/xml/config/catalog/rest-template-config.xml". The extension file does not
			// end with it and goes to the next branch.
			if (path.endsWith(CONFIG_FILE)) {
				InputStream inputStream = servletContext.getResourceAsStream(path);
				if (inputStream != null) {
					try {
						loadFile(inputStream);						
					} finally {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else if(path.endsWith(CONFIG_FILE_EXT)){
				InputStream inputStream = servletContext.getResourceAsStream(path);
				if (inputStream != null) {
					try {
						loadFile(inputStream);						
					} finally {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}else if (path.endsWith("/")) {
				loadDirectory(path);
			}
		}
	}

	/**
	 * Read XML configuration file and populate resource and method configurations.
	 *
	 * @param inputStream the input stream
	 */
	private void loadFile( InputStream inputStream) {
		final String METHODNAME = "loadFile";

		DocumentBuilderFactory docBuilderFactory;
		DocumentBuilder docBuilder;
		Document doc = null;
		
			// An exception here leaves doc null, so the check below skips this file and loading
			// goes on with the next one.
			try{
			docBuilderFactory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities.
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilderFactory.setXIncludeAware(false);
			docBuilderFactory.setExpandEntityReferences(false);
			docBuilder = docBuilderFactory.newDocumentBuilder();
			doc = docBuilder.parse(inputStream);
		} catch (SAXParseException err){
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Error parsing config file." +
					" Line: " + err.getLineNumber() +
					" URI: " + err.getSystemId());
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, err.getMessage(), err);	
			err.printStackTrace();
		}	
		catch (SAXException e) {
		    Exception x = e.getException ();
		    ((x == null) ? e : x).printStackTrace ();
		    e.printStackTrace();
		}
		catch (Exception e)
		{
		    e.printStackTrace();
		}
		
		if (doc == null) {
			return;
		}
		// Normalizing merges adjacent text nodes so that getTextContent reads each value whole.
		doc.getDocumentElement().normalize();
		// Finds resource elements at any depth in the document, not only under the root.
		NodeList nodeList = doc.getElementsByTagName("resource");
		for (int i = 0; i < nodeList.getLength(); i++) {
			Element resourceElement = (Element) nodeList.item(i);
			String resourcePath = resourceElement.getAttribute("path");
			String resourceName = resourceElement.getAttribute("name");
			// A resource name already loaded from an earlier file is reused: its path stays, and
			// this file's parameters and methods are added to it.
			ResourceConfig resourceConfig = iResourceConfigMap.get(resourceName);
			if(resourceConfig == null){
				resourceConfig = new ResourceConfig();
				resourceConfig.setPath(resourcePath);
				iResourceConfigMap.put(resourceName, resourceConfig);
			}
			
			// Only direct serverParam children count, and each one's name and text become a
			// parameter.
			List<Element> paramElements = getChildElements(resourceElement, "serverParam");
			if(paramElements!=null && paramElements.size()>0){
				for(int j=0;j<paramElements.size();j++){
					Element paramElement = paramElements.get(j);
					String name = paramElement.getAttribute("name");
					String value = paramElement.getTextContent();
					resourceConfig.addParameter(name, value);
				}
			}
	
			List<Element> methodElements = getChildElements(resourceElement, "method");
			for(int j=0;j<methodElements.size();j++){
				Element methodElement = methodElements.get(j);
				// A fresh configuration is made for each method element and stored under the
				// method name at the end of this block.
				MethodConfig methodConfig = new MethodConfig();
				// DOM getAttribute returns an empty string for a missing attribute, so an unnamed
				// method is stored under the empty name, and a missing path or authentication
				// becomes an empty string.
				String name = methodElement.getAttribute("name");
				
				if(name !=null){
					String httpMethod = methodElement.getAttribute("httpMethod");
					methodConfig.setHttpMethod(httpMethod);
					
					if(methodElement.getAttribute("path") != null){
						String path = methodElement.getAttribute("path");
						methodConfig.setPath(path);
					}
						
					// Only a case-insensitive "true" enables https, so a missing or any other
					// value gives false.
					String isHttps = methodElement.getAttribute("https");
					if (isHttps != null && isHttps.equalsIgnoreCase("true")) {
						methodConfig.setHttps(true);
					} else {
						methodConfig.setHttps(false);
					}
					String authentication = methodElement.getAttribute("authentication");
					if(authentication != null){
						methodConfig.setAuthentication(authentication);
					} else {
						methodConfig.setAuthentication("false");
					}
					
					// Variables are set only when at least one direct var child exists, and a
					// repeated name keeps its last value.
					List<Element> variableElement = getChildElements(methodElement, "var");
					if(variableElement!=null && variableElement.size()>0){
						Map<String,String> varMap = new HashMap<String,String>();
						for(int k=0;k<variableElement.size();k++){
							String varValue = variableElement.get(k).getTextContent();
							String varName = variableElement.get(k).getAttribute("name");
							varMap.put(varName, varValue);
						}
						methodConfig.setVariable(varMap);
					}
	
					// When present, the raw template text is stored along with its parsed form,
					// and blank text such as "  " becomes an empty JSON object.
					Element templateElement = getChildElement(methodElement, "template");
					if (templateElement != null && templateElement.getTextContent() != null) {
						String template = templateElement.getTextContent();
						if (template != null) {
							methodConfig.setTemplate(template);
							try {
								if(!template.trim().isEmpty()){
									JSONObject templateJSONObject = (JSONObject) JSON.parse(template);
									methodConfig.setTemplateJSONObject(templateJSONObject);
								}else{
									JSONObject templateJSONObject = new JSONObject() ;
									methodConfig.setTemplateJSONObject(templateJSONObject);
								}
								
							} catch (NullPointerException e) {
								LoggingHelper.logUnexpectedException(LOGGER,
										CLASSNAME, METHODNAME, e);
							} catch (IOException e) {
								// Invalid JSON is logged with the resource and method names, the
								// raw template stays set, and no parsed object is stored.
								LoggingHelper.logUnexpectedException(LOGGER,
										CLASSNAME, METHODNAME, e);
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Invalid JSON Template." +
										"  Resource: "+resourceName+" Method: "+name);
						}
					}
				}
					// The response template follows the same rules as the request template above.
					Element responseTemplateElement = getChildElement(
							methodElement, "responseTemplate");
					if (responseTemplateElement != null
							&& responseTemplateElement.getTextContent() != null) {
						String template = responseTemplateElement
								.getTextContent();
						if (template != null) {
							methodConfig.setResponseTemplate(template);

								try {
									if(!template.trim().isEmpty()){
										JSONObject templateJSONObject = (JSONObject) JSON.parse(template);
										methodConfig.setResponseTemplateJSONObject(templateJSONObject);
									}else{
										JSONObject templateJSONObject = new JSONObject();
										methodConfig.setResponseTemplateJSONObject(templateJSONObject);
									}
								} catch (NullPointerException e) {
									LoggingHelper.logUnexpectedException(
											LOGGER, CLASSNAME, METHODNAME, e);
								} catch (IOException e) {
									LoggingHelper.logUnexpectedException(
											LOGGER, CLASSNAME, METHODNAME, e);
									LOGGER.logp(Level.WARNING, CLASSNAME,
											METHODNAME, e.getMessage(), e);
									LOGGER.logp(Level.WARNING, CLASSNAME,
											METHODNAME,
											"Invalid response JSON Template."
													+ "  Resource: "
													+ resourceName + " Method: "
													+ name);
								}
						}
					}
					
					// Accept codes are split on commas without trimming, so "200, 201" gives "200"
					// and " 201", and empty text leaves them unset.
					Element acceptCodeElmeent = getChildElement(methodElement, "acceptCode");
					if(acceptCodeElmeent != null){
						String acceptCode = acceptCodeElmeent.getTextContent();
						if(acceptCode != null && acceptCode.length()>0){
							String[] acceptCodeArray = acceptCode.split(",");
							List<String> acceptCodeList = new ArrayList<String>();
							Collections.addAll(acceptCodeList, acceptCodeArray);
							methodConfig.setAcceptCode(acceptCodeList);
						}
					}
					
					// Registered on the resource under the method's name after every setting above
					// has been applied.
					resourceConfig.setMethodConfig(name, methodConfig);
				}
			}
		}
	}
	
	/**
	 * getElementsByTagName searches all descendants, so the parent check keeps only direct
	 * children. Returns the first match in document order, or null when none matches.
	 */
	private Element getChildElement(Element parent, String tag) {
		NodeList childList = parent.getElementsByTagName(tag);
		Element childElement = null;
		if (childList != null && childList.getLength() > 0) {
			for (int i = 0; i < childList.getLength(); i++) {
				Node node = childList.item(i);
				if (node.getParentNode().equals(parent)) {
					childElement = (Element) node;
					break;
				}
			}
		}
		return childElement;
	}
	
	/**
	 * Uses the same direct-child filter as getChildElement but collects all matches in document
	 * order. The result is never null and is empty when nothing matches.
	 */
	private List<Element> getChildElements(Element parent, String tag) {
		
		List<Element> childElements = new ArrayList<Element>();
		NodeList childList = parent.getElementsByTagName(tag);
		if (childList != null && childList.getLength() > 0) {
			for (int i = 0; i < childList.getLength(); i++) {
				Node node = childList.item(i);
				if (node.getParentNode().equals(parent)) {
					childElements.add((Element) node);
				}
			}
		}
		return childElements;
	}

}
