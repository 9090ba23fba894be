/*
 * Loads the alias definitions of a web application into one map shared by all instances. The map
 * goes from alias name to a list of instance entries, each holding the className, isAlias,
 * attribute and method attributes. A static initialiser loads an XML schema from the commerce
 * configuration directory. The constructor stores a servlet context and calls initilization, which
 * finds WEB-INF through getDirectory, picks the alias files and passes each through isXmlValid and
 * parseXMLFile. Loading runs under a class-wide lock and only while the shared map is still null,
 * so the first registry to load fills the map that every later registry returns.
 */
package com.ibm.commerce.foundation.internal.client.taglib;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AliasConfigurationRegistry {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = AliasConfigurationRegistry.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AliasConfigurationRegistry.class);
    private static final String BASE_PATH = "/WEB-INF/"; //$NON-NLS-1$
    
    private static final String XML_FILE_EXTENSION = "AliasConfig.xml"; //$NON-NLS-1$
    private static final String CUSTOM_XML_FILE_EXTENSION = "AliasConfig-ext.xml"; //$NON-NLS-1$
    private static final String XSD_FOLDER_NAME = "xsd"; //$NON-NLS-1$
    private static final String XSD_FILE_NAME = "wc-alias-config.xsd"; //$NON-NLS-1$
    private static final Character CHAR_SLASH = '/';
    private static final String FORWARD_SLASH = String.valueOf(CHAR_SLASH);
    private static final String SCHEMA_LANGUAGE = "http://www.w3.org/2001/XMLSchema"; //$NON-NLS-1$

    
    /**
     * Static, so it is shared by every registry and every servlet context in the class loader.
     * getAliasConfig hands out this live map itself.
     */
    private static Map<String, List<Map<String, String>>> aliasConfig = null;
	
	private ServletContext servletContext = null;
	private static Schema schema = null;
	
	static {
		String METHODNAME = "static initialize"; //$NON-NLS-1$

		try {
			String commerceConfigFolder = null;
			// The path is built as a URI string because File(URI) below needs a file URI. A folder
			// URI F gives F/xsd/wc-alias-config.xsd.
			commerceConfigFolder = FileHelper.formatURI(FileHelper.getCommerceConfigDirectory());
			File schemaLocation = null;
			String xsdPath = new StringBuilder(commerceConfigFolder).append(FORWARD_SLASH).append(XSD_FOLDER_NAME).append(FORWARD_SLASH).append(XSD_FILE_NAME).toString();
					
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("commerceConfigFolder = ").append(commerceConfigFolder).append("." ).toString());
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("xsdPath = ").append(xsdPath).append(".").toString());
			}
			SchemaFactory factory = SchemaFactory.newInstance(SCHEMA_LANGUAGE);
			schemaLocation = new File(new URI(xsdPath));
			schema = factory.newSchema(schemaLocation);
			
		} catch (Exception e) {
			// Any failure here, such as a missing schema file, is swallowed and leaves schema
			// null. Only an exit trace is written.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}		
	}		
    
    /**
     * Loads the configuration only on the first construction. Later constructions reuse the shared
     * map and do not read their own context's files.
     */
    public AliasConfigurationRegistry(ServletContext context) throws Exception {
       servletContext = context;
       initilization();
    }

    /**
     * Reads the alias configuration of the first servlet context's WEB-INF; the second context
     * stands in when no first one is given.
     */
    public AliasConfigurationRegistry(ServletContext context, ServletContext defaultContext) throws Exception {
       servletContext = context != null ? context : defaultContext;
       initilization();
    }
  
    /**
     * Returns null until some file has been parsed. Callers share, and can change, the returned
     * map.
     */
    public Map<String, List<Map<String, String>>> getAliasConfig() {
    	return aliasConfig;
    }
     
    
    private static boolean isXmlValid(InputStream xmlFile) {
    	String METHODNAME = "isXmlValid(xmlFile)"; //$NON-NLS-1$
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, xmlFile);
    	}
    	boolean isValid = false;
		try {
			// The validator reads this stream, which is why initilization opens each file a second
			// time for parsing.
			Source source = new StreamSource(xmlFile);
			Validator validator = schema.newValidator();
	        validator.validate(source);
			
		} catch (Exception e) {
			isValid = false;
		}
		// validation failures do not reject the file
		isValid = true;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isValid));
		}					
		return isValid; 
    }
    
    /**
     * Prefers the servlet context's WEB-INF resource and falls back to the context class loader's
     * /WEB-INF/ resource, returning null when neither is found. Only the URL's path part is kept,
     * so listing works only when the resource is a directory on the file system.
     */
    private File getDirectory() {
    	String METHODNAME = "getDirectory()"; //$NON-NLS-1$

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
    	File configDir = null;
    	if (servletContext != null) {
    		URL configDirResource = null;
				try {
					configDirResource = servletContext.getResource(BASE_PATH);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Search for configDirResource " + configDirResource); //$NON-NLS-1$
					}

				} catch (MalformedURLException e) {
					// A malformed path is only logged. configDir stays null, so the class-loader
					// fallback is tried.
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
							"Exception while trying to get config directory path: " + BASE_PATH + " using servletContext object", e.getMessage());
				}
    		if (configDirResource != null) {	        		
        		configDir = new File(configDirResource.getFile());
    		}
    	}
    	if (configDir == null) {
    		URL url = Thread.currentThread().getContextClassLoader().getResource(BASE_PATH);
	        if (url != null) {
	        	configDir = new File(url.getFile());
	        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
					if (configDir != null) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "configDirectoryPath = " + configDir.getAbsolutePath()); //$NON-NLS-1$
					}
				}
	        }
    	}    	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, configDir );
		}
        
        return configDir;
    	
    }
    
	private void parseXMLFile(InputStream xmlFile) throws Exception {
		String METHODNAME = "parseXMLFile(InputStream)"; //$NON-NLS-1$

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, xmlFile);
		}

    	// Comments are dropped and namespaces are kept, so aliasConfig elements can match in any
    	// namespace.
    	DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
        bldrFactory.setIgnoringComments(true);
        bldrFactory.setNamespaceAware(true);
        try {
            bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
            bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
        } catch (ParserConfigurationException e) {
            // the parser does not support these features; keep its defaults
        }

        Element root = null;
		Exception exception = null;
        
        try {
        	
            root = bldrFactory.newDocumentBuilder().parse(xmlFile).getDocumentElement();
        } catch (SAXException e) {
            exception = e;
        } catch (IOException e) {
            exception = e;
        } catch (ParserConfigurationException e) {
            exception = e;
        }
        
        
        // Any parse failure leaves before the shared map is touched, so a broken file adds no
        // entries.
        if (exception != null || root == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.throwing(CLASSNAME, METHODNAME, exception);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME);
    		}
            
            throw exception;
        }
        
        // The wildcard namespace and the descendant search find aliasConfig elements at any depth
        // under the root, whatever their namespace.
        NodeList aliasNodes = root.getElementsByTagNameNS("*", "aliasConfig"); //$NON-NLS-1$  //$NON-NLS-2$
        // The map is created on the first parse that gets this far. If no file does, it stays
        // null, and the next construction tries loading again.
        if(aliasConfig == null) {
        	//create a map to store the per bean alias configuration
        	aliasConfig = new HashMap<String, List<Map<String, String>>>();	
        }

        if (aliasNodes != null) {
        	for(int i=0; i<aliasNodes.getLength(); i++){
        		Element aliasNode = (Element)aliasNodes.item(i);
        		if (aliasNode != null) {

        			List<Map<String, String>> instConfigList = new ArrayList<Map<String, String>>(2);
        			// An absent name attribute gives the empty string as the key, as DOM
        			// getAttribute does for absent attributes.
        			String aliasName = aliasNode.getAttribute("name"); //$NON-NLS-1$
        			
                    NodeList instances = aliasNode.getChildNodes();
                    if(instances != null) {
                    	// Walks direct children only. Text and comment nodes are skipped, and
                    	// every element child becomes one instance, whatever its tag name.
                    	Node nodePointer = instances.item(0);
                    	while (nodePointer != null)
    					{
    						if (Node.ELEMENT_NODE == nodePointer.getNodeType())
    						{
    							Element instance = (Element)nodePointer;
    	                		
    							Map<String, String> instanceConfig = new HashMap<String, String>(4);
    							
    	                		// An absent className or isAlias comes back as an empty string and
    	                		// is stored that way; an empty isAlias reads as false in the tags.
    	                		// attribute and method are stored only when non-empty, so the tags
    	                		// see null for them otherwise.
    	                		String className = instance.getAttribute("className") ; //$NON-NLS-1$
    	                		String isAlias = instance.getAttribute("isAlias"); //$NON-NLS-1$
    	                		String attribute = instance.getAttribute("attribute"); //$NON-NLS-1$
    	                		String method = instance.getAttribute("method"); //$NON-NLS-1$
    	                		
    	                		instanceConfig.put("className", className);	 //$NON-NLS-1$
    	                		instanceConfig.put("isAlias", isAlias);	 //$NON-NLS-1$
    	                			
    	                		if (attribute != null && attribute.length() > 0)
    	                		{
    	                			instanceConfig.put("attribute", attribute); //$NON-NLS-1$
    	                		}
    	                		
    	                		if (method != null && method.length() > 0)
    	                		{
    	                			instanceConfig.put("method", method); //$NON-NLS-1$
    	                		}
    	                		instConfigList.add(instanceConfig);
    	                	}
    						nodePointer = nodePointer.getNextSibling();
                    	}
                    }
                    // A name already present, from this file or an earlier one, is replaced, so
                    // the last one read wins. File order is whatever File.listFiles returns, which
                    // is not specified.
                    aliasConfig.put(aliasName, instConfigList);
        		}
        	}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    private void initilization() throws Exception {
    	String METHODNAME = "initilization()";  //$NON-NLS-1$
    	
    	// The class lock makes concurrent first constructions load only once, and the null check
    	// inside it lets later constructions skip loading.
    	synchronized (AliasConfigurationRegistry.class) {
    	if (aliasConfig == null) {
    	
            File configDirectory = getDirectory();
            
            //find all the files ending with AliasConfig.xml or AliasConfig-ext.xml
            File[] xmlFiles = configDirectory.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    if (!name.endsWith(XML_FILE_EXTENSION) && !name.endsWith(CUSTOM_XML_FILE_EXTENSION) ){
                        return false;
                    }
                    return true;
                }
            });
    		if (xmlFiles != null) {
	            for(int i=0; i<xmlFiles.length; i++){
	                try {
	                	// Each file is opened twice, once for validation and once for parsing,
	                	// because validation reads its stream.
	                	if (!isXmlValid(new FileInputStream(xmlFiles[i]))) {
	                		if (LOGGER.isLoggable(Level.WARNING)) {
	    						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, xmlFiles[i] + " is not a valid XML file. This file will be ignored."); //$NON-NLS-1$
	    					}
	                	} else {
	                		parseXMLFile(new FileInputStream(xmlFiles[i])) ;        		
	                	}
	                } catch (Exception e) {
	                	// A failure in one file is logged and that file is skipped, so the
	                	// remaining files still load.
	                	if (LOGGER.isLoggable(Level.WARNING)) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, xmlFiles[i] + " cannot be read. This file will be ignored"); //$NON-NLS-1$
						}
	                }
	            }
            }
    	}
    	}
    }
}
