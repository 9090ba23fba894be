package com.ibm.commerce.seo.url.configuration;

import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.registry.LanguageRegistry;
import com.ibm.commerce.seo.common.SEOHelper;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.common.exception.SEOSystemException;
import com.ibm.commerce.seo.url.SEOConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.NoResultException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Loads and parses the SEO URL pattern configuration data of a store.
 */
public class SEOURLPatternConfiguration {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * String containing class name that is used by {@link #LOGGER} for
	 * logging.
	 */
	private static final String CLASSNAME = SEOURLPatternConfiguration.class
			.getName();

	/**
	 * Logger for logging errors/trace statements.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLPatternConfiguration.class);

	/**
	 * Store id.
	 */
	private Integer storeId = null;
	
	/**
	 * One hour in milliseconds (3600000 = 60 * 60 * 1000). It is used when reload is on but
	 * reloadInterval is missing or not a number.
	 */
	public static final Long DEFAULT_RELOAD_INTERVAL = new Long(3600000);
	
	/* Reload configuration information. If the url pattern definition
	 * related XML files for this Store should be reloaded.
	 */
	/**
	 * Reload interval.
	 * Valid only when bReloadPatternConfig = true  
	 */
	private Long reloadInterval = null;
	
	/**
	 * Last loaded time.
	 */
	private Long lastLoadedTime = null;
	
	/**
	 * Flag to indicate if the pattern configuration should be reloaded after the configured time interval. 
	 */
	private boolean bReloadPatternConfig = false;
	
	/**
	 * String constant for pattern matching.
	 */
	private static final String PATTERN_STR = "\\s*,\\s*";
	/*
	 * end reload configuration information
	 */

	/**
	 * Pattern definition parsed out of the configuration file that was supplied.
	 */
	private Map<String, SEOURLPatternType> seoUrlPatterns = new HashMap<String, SEOURLPatternType>();

	private static Schema schema = null;
	
	/**
	 * Pattern directory file.
	 */
	private File patternDirectory = null;
	
	/**
	 * All defined token definitions.
	 */
	private Map<String, Set<String>> allApplicableTokenDefinitions = null;

	/**
	 * Keywords read from languageKeywordDef elements, keyed by language id. Later files overwrite
	 * earlier entries for the same language id.
	 */
	private Map<Integer, String> iMapLanguageIdUrlKeyword = new HashMap<Integer, String> ();
	private Map<Integer, String> iMapLanguageIdMobileUrlKeyword = new HashMap<Integer, String> ();
	/**
	 * Reverse lookups used by getLanguageIdForKeyword(). They are case sensitive, and when two
	 * languages share a keyword the last one written wins.
	 */
	private TreeMap<String, Integer> iReverseMapOfUrlKeywordToLangId = new TreeMap<String, Integer>();
	private TreeMap<String, Integer> iReverseMapOfMobileUrlKeywordToLangId = new TreeMap<String, Integer>();

	/*
	 * Static initialize block  
	 */
	static{
		// Runs once when the class is loaded. Every failure below throws out of the static
		// initializer, so the class cannot be used at all until the XSD can be found and compiled.
		String METHODNAME = "static initialize";
		// ... locate the XSD schema file and create the schema
		String commerceConfigFolder = null;
		try {
			commerceConfigFolder = FileHelper
					.formatURI(FileHelper.getCommerceConfigDirectory());
		} catch (Exception exception) {
			Object[] params = { exception.getMessage() };
			SEOSystemException excp = new SEOSystemException(
					"_ERR_CONFIG_CANNOT_DETERMINE_COMMERCE_DIRECTORY",
					params, CLASSNAME, METHODNAME, exception);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw excp;
		}
		
		/*
		 * Construct the XSD schema file path
		 */
		String xsdPath = new StringBuilder(commerceConfigFolder).append(
				SEOConstants.FORWARD_SLASH).append("xsd").append(
				SEOConstants.FORWARD_SLASH).append(
				"wc-seo-url-pattern.xsd").toString();
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
					new StringBuilder("commerceConfigFolder = ").append(
							commerceConfigFolder).append(".").toString());
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
					new StringBuilder("xsdPath = ").append(xsdPath).append(".")
					.toString());
		}

		SchemaFactory factory = SchemaFactory
				.newInstance("http://www.w3.org/2001/XMLSchema");

		File schemaLocation = null;

		try {
			schemaLocation = new File(new URI(xsdPath));
		} catch (URISyntaxException syntaxException) {
			Object[] params = { xsdPath, syntaxException.getMessage() };
			SEOSystemException excp = new SEOSystemException(
					"_ERR_CONFIG_XSD_URI_SYNTAX_INVALID", params,
					CLASSNAME, METHODNAME, syntaxException);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw excp;
		}

		try {
			// The compiled schema is shared by every store's configuration; isXmlValid() only
			// creates a new Validator from it for each file.
			schema = factory.newSchema(schemaLocation);
		} catch (SAXException saxException) {
			Object[] params = { schemaLocation, saxException.getMessage() };
			SEOSystemException excp = new SEOSystemException(
					"_ERR_CONFIG_XSD_SCHEMA_CREATION_SAX", params,
					CLASSNAME, METHODNAME, saxException);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw excp;
		}

		if (schema == null) {
			Object[] params = { schemaLocation };
			SEOSystemException excp = new SEOSystemException(
					"_ERR_CONFIG_XSD_SCHEMA_NULL", params,
					CLASSNAME, METHODNAME);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw excp;
		}
	}
	
	/**
	 * Initialization flag.
	 */
	private boolean initialized = false;

	/**
	 * Return if this pattern configuration component is enabled? 
	 * @return <code>true</code> if the component is enabled.
	 */
	public boolean isEnabled() {
		return initialized;
	}

	/**
	 * Creates and initializes the pattern configuration for the given store
	 * from the pattern files in the given directory.
	 */
	public SEOURLPatternConfiguration(File patternDir, Integer storeId) throws SEOApplicationException {
		// Construction never throws for an empty or disabled configuration; it only records
		// whether at least one pattern file was found, which isEnabled() then reports.
		String METHODNAME = "SEOURLPatternConfiguration(File, Integer, SEOURLPatternConfigurationRegistry)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {new StringBuilder("Pattern dir = ").
					append(patternDir == null ? patternDir : patternDir.getAbsolutePath()).toString(), storeId});
		}
		// initialize() also sets storeId and patternDirectory, so storeId must not be null here
		// because it is turned into a string for the STORECONF lookups.
		initialized = initialize(patternDir, storeId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Return the store identifier for this pattern configuration.
	 * 
	 * @return The store identifier.
	 */
	public Integer getStoreId() {
		return storeId;
	}
	
	/**
	 * Set the store identifier for this pattern configuration.
	 * 
	 * @param storeid  The store identifier.
	 */
	public void setStoreId(Integer storeid) {
		storeId = storeid;
	}
	
	/**
	 * Determines if the pattern configuration should be reloaded for this store.
	 * @return <code>true</code> if it should be reloaded
	 */
	public boolean isReloadRequired() {
		String METHODNAME = "isReloadRequired()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean reloadRequired = false;
		
		// Reload is only considered after a load has happened and only when the "reload" property
		// was true. Otherwise this always returns false.
		if(bReloadPatternConfig && lastLoadedTime != null){
			Long diff = (System.currentTimeMillis()-lastLoadedTime);
			// The elapsed time must strictly exceed the interval. For example, with 3600000 ms
			// loaded at time t, this is false at t+3600000 and true at t+3600001.
			if(reloadInterval < diff){
				if(LOGGER.isLoggable(Level.FINER)){
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
							new StringBuilder(
									"Reload config is enabled for this store. Reload the patterndefinition files for ").
									        append(
									"Store = ").append(storeId).toString());
				}
				reloadRequired = true;
			} 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, reloadRequired);
		}
		return reloadRequired;
	}
	
	/**
	 * Initialize the pattern configuration component.
	 * 
	 * @param patternDir
	 *            The directory of the pattern definition XML files.
	 * @param storeId
	 *            The store ID used to load the url pattern configuration data.
	 * @return <code>true</code> if there were no errors.
	 * @throws SEOApplicationException 
	 */
	private boolean initialize(File patternDir, Integer storeId) throws SEOApplicationException {
		String METHODNAME = "initialize(File,Integer,SEOURLPatternConfigurationRegistry)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {patternDir, storeId});
		}
		patternDirectory = patternDir;
		this.storeId = storeId;
		boolean initialized = false;
		
		// ...entry in the STORECONF for pattern feature
		String seoDisabled = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId.toString(), "com.ibm.commerce.view",
				"wc.seo.pattern.feature");
		// Only the exact value "0" disables patterns for the store. A missing entry or any other
		// value loads them.
		if("0".equals(seoDisabled))
		{
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
					new StringBuilder(
							"SEO Pattern feature is disabled for this store.").
					append(" Refer to STORECONF table. No pattern files will be loaded for store ").append(storeId).toString());
			}
		}else {
	        if (patternDirectory != null && patternDirectory.exists()) {
	            if (LOGGER.isLoggable(Level.FINEST)) {
	            	LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder(
							"XML Files from this directory will be read: ")
							.append(patternDirectory.getPath()).toString());
	            }
	            // ... finds the config Instance using the component id for SEO bean
	            final ComponentConfiguration config = ComponentConfigurationRegistry
					.instance().getComponentConfiguration("com.ibm.commerce.seo"); //$NON-NLS-1$
	            
	            final String fileNames = config
							.getValueByConfigGroupingNameAndPropertyName("SEOPatternConfiguration",
									"SEOPatternFiles");
	            
	            // Boolean parsing is true only for "true", ignoring case. A missing property or
	            // any other text leaves reload off, and reloadInterval stays null.
	            bReloadPatternConfig = new Boolean(config.getValueByConfigGroupingNameAndPropertyName(
	            									"SEOPatternConfiguration", "reload"));
	         
	            if(bReloadPatternConfig)
	            {
	            	// ...get the reload interval
	            	try {
						// A missing property also throws NumberFormatException from the Long
						// constructor, so both a missing value and a malformed value fall back to
						// the default.
						reloadInterval = new Long(config.getValueByConfigGroupingNameAndPropertyName(
								"SEOPatternConfiguration", "reloadInterval"));
					} catch (NumberFormatException ex) {
						reloadInterval = DEFAULT_RELOAD_INTERVAL;
					}
	            }
	            
	        	// This is a comma-separated list of file names that this store skips, even if they
	        	// are listed in SEOPatternFiles.
	        	final String disabledFileNames = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId.toString(), "com.ibm.commerce.view",
																"wc.seo.pattern.files.ignore");
	        	
	        	if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
	                        new StringBuilder("reload: ").append(
	                        		bReloadPatternConfig).append("  reloadInterval: ").append(reloadInterval)
	                             .toString());
	            }
	            final File[] files = patternDirectory.listFiles(new FilenameFilter()
	            {
	                // A file is accepted only if it ends in ".xml", appears in SEOPatternFiles
	                // when that list is set, and is absent from the ignore list. A null list
	                // places no restriction. Names are compared exactly and with case.
	                public boolean accept(File dir, String name) {
	                    boolean isXMLFile = false, isConfigured = true, isValid = true;;
	                    isXMLFile = name.endsWith(".xml");
	                    
	                	if (fileNames != null) {
							// The split trims the spaces around each comma. For example, " a.xml ,
							// b.xml" becomes ["a.xml", "b.xml"] after the outer trim.
							final List<String> filesList = Arrays.asList(fileNames
									.trim().split(PATTERN_STR));
							if (filesList != null) {
								isConfigured = filesList.contains(name);
							}
						}
	                	if (disabledFileNames != null) {
							final List<String> disabledFilesList = Arrays.asList(disabledFileNames
									.trim().split(PATTERN_STR));
							if (disabledFilesList != null) {
								isValid = !disabledFilesList.contains(name);
							}
						}

	                    if (isXMLFile && isConfigured && isValid) {
	                        return true;
	                    }
	                    
	                    return false;
	                }
	            });

	            /*
	             * Sort the files based on their name - with the file having lowest character (plain ASCII),
	             *  say for example '0.xml' is loaded first .This is so that auther can predict what 
	             *  wins in the case where there is 
	             * some patternDef name/group name conflict between pattern files 
	             */
	            if (files != null) {
	            // Files are loaded in ascending order of the name before ".xml". Because later
	            // files overwrite same-named patterns and keywords, the file that sorts last wins.
	            // String order compares characters, not numbers, so "10.xml" loads before "9.xml".
	            Arrays.sort(files, new Comparator() {

					public int compare(Object o1, Object o2) {
						String f1 = ((File) o1).getName();
						String f2 = ((File) o2).getName();
						
						// The filter guarantees that every name here contains ".xml", so indexOf
						// never returns -1.
						f1 = f1.substring(0, f1.indexOf(".xml"));
						f2 = f2.substring(0, f2.indexOf(".xml"));
						
						return f1.compareTo(f2);
				}});
	            }
	            
	            if (files != null && files.length > 0) {
	            	if (LOGGER.isLoggable(Level.FINEST)) {
					
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
								new StringBuilder(
										"List of files to be parsed: ").append(
										files).toString());
	            	}
	                
	                // A file that fails to parse throws here and stops the remaining files from
	                // loading. A file that fails validation or cannot be opened is only skipped.
	                parseXMLFiles(files);
	                
	                // This is true once any file passed the filter, even if every one of those
	                // files was then skipped as invalid.
	                initialized = true;
	            }
	            else {	
	            	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
							new StringBuilder(
									"Either patternDirectory: ").append(patternDirectory).
									        append(" doesn't contain any pattern xml files ").
									        append("OR no pattern XML files are configured in wc-admin-component.xml ").
									        append("OR store has explicilty disabled ").
									        append("all the XML file using STORECONF entry. So NO pattern files will be loaded for store ")
											.append(storeId.intValue())
											.append(" from patternDir: ").append(patternDir).toString());
	            }
	        }
	        else {	
				LOGGER
						.logp(
								Level.WARNING,
								CLASSNAME,
								METHODNAME,
								new StringBuilder(
										"Either patternDirectory: ").append(patternDirectory).
										        append(" doesn't contain any pattern xml files ").
										        append("OR no pattern XML files are configured in wc-admin-component.xml ").
										        append("OR store has explicilty disabled ").
										        append("all the XML file using STORECONF entry. So NO pattern files will be loaded for store ")
												.append(storeId.intValue())
												.append(" from patternDir: ").append(patternDir).toString());
	           
	        }
		}
		
		// This is stamped even when the feature is disabled or no files were found, so reload
		// timing always starts from this call.
		lastLoadedTime = System.currentTimeMillis();
		
		// The reverse maps are already filled while parsing, so this pass only rewrites them from
		// the forward maps. When two languages share a keyword, the forward map's iteration order
		// decides which language id is kept.
		updateReverseLookMap(iReverseMapOfMobileUrlKeywordToLangId, iMapLanguageIdMobileUrlKeyword);
		updateReverseLookMap(iReverseMapOfUrlKeywordToLangId, iMapLanguageIdUrlKeyword);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, initialized);
		}
		return initialized;
	}
	
	private void updateReverseLookMap(TreeMap<String, Integer > toMap, Map< Integer, String> forwardMap){
		Set<Map.Entry<Integer,String>> entries = forwardMap.entrySet();
		for(Map.Entry<Integer,String>  entry : entries ){
			Integer languageId = entry.getKey();
			String keyword = entry.getValue();
			toMap.put(keyword, languageId);
		}
	}
	
	/**
	 * Parses an array of XML {@link File} objects to obtain the URL pattern
	 * definition.
	 * 
	 * @param xmlFiles
	 *            An array of {@link File} objects that contain the URL pattern
	 *            definition.
	 * 
	 * @throws SEOApplicationException 
	 */
	protected void parseXMLFiles(File[] xmlFiles) throws SEOApplicationException {
		final String METHODNAME = "parseXMLFiles(File[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, xmlFiles);
		}

		for (int i = 0; i < xmlFiles.length; i++) {
			try {
				// Validation consumes the stream, so the file is opened a second time for parsing.
				if (!isXmlValid(new FileInputStream(xmlFiles[i]))) {
					if (LOGGER.isLoggable(Level.WARNING)) {
						LOGGER
								.logp(Level.WARNING, CLASSNAME, METHODNAME,
										xmlFiles[i]
												+ " is not a valid XML file. This file will be ignored.");
					}
					continue;
				}

				parseXMLFile(new FileInputStream(xmlFiles[i]));
			} catch (FileNotFoundException e) {

				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
							xmlFiles[i] + " cannot be read. This file will be ignored");
				}
				continue;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Parses an XML {@link InputStream} to obtain the URL pattern definition.
	 * 
	 * @param xmlFile
	 *            An {@link InputStream} that represents the XML to parse.
	 * 
	 * @throws SEOApplicationException 
	 */
	protected void parseXMLFile(InputStream xmlFile) throws SEOApplicationException {
		final String METHODNAME = "parseXMLFile(InputStream)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, xmlFile);
		}

		/*
		 * Use DOM parser to parse the XML document
		 */
		DocumentBuilderFactory bldrFactory = DocumentBuilderFactory
				.newInstance();
		// Namespace awareness is required because the lookups below use getLocalName() and
		// getElementsByTagNameNS with the "*" wildcard. Without it, getLocalName() returns null
		// and nothing would match.
		bldrFactory.setIgnoringComments(true);
		bldrFactory.setNamespaceAware(true);
		// Do not resolve external entities
		bldrFactory.setExpandEntityReferences(false);
		try {
			// Some parsers reject these features. The ParserConfigurationException is ignored so
			// parsing continues with the factory's defaults.
			bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// the parser does not support these features
		}

		final String TOKEN_DEF_TAG_NAME = "tokenDef";
		final String TOKEN_DEFINITION_TAG_NAME = "token";
		final String TOKEN_DEFINITION_VALUE_TAG_NAME = "tokenValue";
		final String LANGUAGE_KEYWORD_DEF_TAG_NAME = "languageKeywordDef";

		Element root = null;
		Exception exception = null;

		/*
		 * Map of token name to list of values
		 */
		Map<String, List<String>> tokenDefinition = null;

		try {
			/*
			 * Create a DOM document
			 */
			root = (bldrFactory.newDocumentBuilder().parse(xmlFile)).getDocumentElement();
		} catch (SAXException e) {
			exception = e;
		} catch (IOException e) {
			exception = e;
		} catch (ParserConfigurationException e) {
			exception = e;
		}

		// Any parse failure aborts this file with a system exception and keeps the cause.
		// parseXMLFiles() does not catch it.
		if (exception != null || root == null) {
			/*
			 * Throw exception
			 */
			Object[] params = { xmlFile };
			SEOSystemException excp = new SEOSystemException(
					"_ERR_CONFIG_XML_PARSING", params, CLASSNAME,
					METHODNAME, exception);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				
				LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw excp;
		}
		
		/*
		 * Create a list of token definitions
		 */
		/* get the <tokenDef> tag so that 
		* we can get tokenDefinition for token/token value names */
		NodeList tokenDefNodes = root.getElementsByTagNameNS("*", TOKEN_DEF_TAG_NAME);
		if (tokenDefNodes != null)
		{
			// Only the first tokenDef element in a file is read. Any further tokenDef elements are
			// ignored.
			Element tokenDef = (Element)tokenDefNodes.item(0);
			if(tokenDef != null)
			{
				NodeList tokens = tokenDef.getChildNodes();
				if (tokens != null){
					tokenDefinition = new HashMap<String, List<String>>();

					Node nameAttribute = null;
					Node valueAttribute = null;
					Node token = null;
					
					for (int i = 0; i < tokens.getLength(); i++) {
						token = tokens.item(i);
						// Only direct child elements named "token" count, compared without case.
						// Tokens without a name attribute are skipped silently.
						if (token != null
							&& Node.ELEMENT_NODE == token.getNodeType()
							&& TOKEN_DEFINITION_TAG_NAME
									.equalsIgnoreCase(token.getLocalName()))
						{
							nameAttribute = token.getAttributes().getNamedItem("name");
							if(nameAttribute != null) {
								String name = ((Attr) nameAttribute).getValue().trim();
								List<String> tokenValues = null;
								/*
								 * Get the token values list
								 */
								NodeList tokenChildren = token.getChildNodes();
								if (tokenChildren != null) {
									tokenValues = new ArrayList<String>();
			
									for (int j = 0; j < tokenChildren.getLength(); j++) {
										Node tokenChild = tokenChildren.item(j);
										if (tokenChild != null
												&& Node.ELEMENT_NODE == tokenChild.getNodeType()
												&& TOKEN_DEFINITION_VALUE_TAG_NAME.equalsIgnoreCase(tokenChild.getLocalName()))
										{
											valueAttribute = tokenChild.getAttributes().getNamedItem("value");
											if(valueAttribute != null){
												tokenValues.add(((Attr) valueAttribute).getValue().trim());
											}
										}
									}
								}
								if (tokenValues == null) {
									throw new SEOSystemException(
											"_ERR_MISSING_TOKEN_VALUES_IN_TOKEN_DEFINITION",
											new Object[] { getStoreId(), name},
											CLASSNAME, METHODNAME);
								}
			
								// A token name repeated within one file has its values appended,
								// so duplicates can remain in this list. They collapse only in the
								// Set used below.
								if (tokenDefinition.containsKey(name))
								{
									tokenDefinition.get(name).addAll(tokenValues);
								} else {
									tokenDefinition.put(name, tokenValues);
								}
							}
						}
					}
				}
			}

		}
		// Token definitions accumulate across all files loaded so far. A pattern therefore sees
		// the tokens of its own file and of every file loaded before it.
		if (tokenDefinition != null) {
			if (allApplicableTokenDefinitions == null) {
				allApplicableTokenDefinitions = new HashMap<String, Set<String>>();
			}
			for (Map.Entry<String, List<String>> definitions : tokenDefinition.entrySet()) {
				if(allApplicableTokenDefinitions.containsKey(definitions.getKey())) {
					allApplicableTokenDefinitions.get(definitions.getKey()).addAll(definitions.getValue());
				}else {
					allApplicableTokenDefinitions.put(definitions.getKey(), new HashSet<String>(definitions.getValue()));
				}
			}
		}
		
		/*
		 * Parse languageKeywords
		 */
		NodeList languageKeywordDefinitionNodes = root.getElementsByTagNameNS("*", LANGUAGE_KEYWORD_DEF_TAG_NAME);
		if (languageKeywordDefinitionNodes != null)
		{
			// As with tokenDef, only the first languageKeywordDef element is read.
			Element languageKeywordDefinitionNode = (Element)languageKeywordDefinitionNodes.item(0);
			if(languageKeywordDefinitionNode != null)
			{
				
				NodeList languageKeywordList = languageKeywordDefinitionNode.getChildNodes();
				if(languageKeywordList != null)
				{
					
					for (int i =0; i<languageKeywordList.getLength(); i++){
						Node aNode =  languageKeywordList.item(i);
						// The value 1 is Node.ELEMENT_NODE.
						if(aNode != null && aNode.getNodeType() == 1){
							if("LanguageKeyword".equals(aNode.getLocalName())){
								
								NamedNodeMap attributes = aNode.getAttributes();
								Node languageIdAttribute = attributes.getNamedItem("languageId");
								if(null != languageIdAttribute )
								{
									// A languageId that is not an integer throws
									// NumberFormatException here. That exception is not caught in
									// this method.
									Integer languageId = Integer.valueOf(((Attr) languageIdAttribute).getValue().trim()); 
									
									Node urlKeywordAttribute = attributes.getNamedItem("urlKeyword");
									String urlKeyword = null;
									if(null != urlKeywordAttribute)
									{
										urlKeyword = ((Attr) urlKeywordAttribute ).getValue().trim();
									}
									
									Node mobileUrlKeywordAttribute = attributes.getNamedItem("mobileUrlKeyword");
									String mobileUrlKeyword = null;
									if(null != mobileUrlKeywordAttribute)
									{
										mobileUrlKeyword = ((Attr) mobileUrlKeywordAttribute ).getValue().trim();
									}
									
									// Empty or missing keywords are not stored, so lookups for
									// that language fall back to the locale language code.
									if((null != urlKeyword) && (0 != urlKeyword.length())){
										iMapLanguageIdUrlKeyword.put(languageId, urlKeyword );
										iReverseMapOfUrlKeywordToLangId.put(urlKeyword, languageId);
									}
									if((null != mobileUrlKeyword) && (0 != mobileUrlKeyword.length())){
										iMapLanguageIdMobileUrlKeyword.put(languageId, mobileUrlKeyword );
										iReverseMapOfMobileUrlKeywordToLangId.put(mobileUrlKeyword, languageId);
									}
									
								}
							}
						}
					}
					
				}
			}
		}
		
		/*
		 * Get the <SeoUrlPatternDef> tags and parse individual url pattern definitions.
		 */

		NodeList seoUrlPatternDefList = root.getElementsByTagNameNS("*", "seoUrlPatternDef");
		if (seoUrlPatternDefList != null)
		{
			// getElementsByTagNameNS matches seoUrlPatternDef at any depth and in any namespace.
			for (int i = 0; i < seoUrlPatternDefList.getLength(); i++) {
				Node seoUrlPatternDef = seoUrlPatternDefList.item(i);
				if (seoUrlPatternDef != null
						&& seoUrlPatternDef.getNodeType() == Node.ELEMENT_NODE) {
					SEOURLPatternType seoUrlPatternType = new SEOURLPatternTypeImpl();
					if (allApplicableTokenDefinitions != null) {
						seoUrlPatternType.setTokenDefinitons(allApplicableTokenDefinitions);
					}
					// Patterns that fail initialize() are dropped. A pattern name seen again, in
					// this file or a later one, replaces the earlier definition.
					if(seoUrlPatternType.initialize(seoUrlPatternDef)){
						seoUrlPatterns.put(seoUrlPatternType.getPatternName(), seoUrlPatternType);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validate the input XML against the XSD schema and see if valid.
	 * 
	 * @param xmlFile
	 *            The XML {@link InputStream} file.
	 * 
	 * @return <code>true</code> if the given XML file is valid, else
	 *         <code>false</code>.
	 * 
	 * @throws SEOApplicationException 
	 */
	private static boolean isXmlValid(InputStream xmlFile) throws SEOApplicationException {
		final String METHODNAME = "isXmlValid(xmlFile)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, xmlFile);
		}

		boolean isValid = false;

		try {
			Source source = new StreamSource(xmlFile);
			// A new Validator is made per call because Validator instances are not meant to be
			// shared across threads, while the Schema can be.
			Validator validator = schema.newValidator();
			validator.validate(source);
		} catch (SAXParseException parseException) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				String publicId = parseException.getPublicId();

				
				StringBuilder errorMessage = new StringBuilder(
						SEOConstants.LINE_SEPARATOR);

				errorMessage.append(SEOHelper.getLocalizedMessage(
						"XMLConfigHelper_ERR_XML_VALIDATION", null));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				errorMessage.append(SEOHelper.getLocalizedMessage(
						"XMLConfigHelper_ERR_VALIDATION_REASON", null));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				errorMessage.append(parseException.getMessage());
				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				errorMessage.append(SEOHelper.getLocalizedMessage(
						"_TRC_FILE", new Object[] { parseException
								.getSystemId() }));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				errorMessage
						.append(SEOHelper
								.getLocalizedMessage(
										"XMLConfigHelper_ERR_XML_LINE",
										new Object[] { Integer
												.valueOf(parseException
														.getLineNumber()) }));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				errorMessage
						.append(SEOHelper
								.getLocalizedMessage(
										"XMLConfigHelper_ERR_XML_COLUMN",
										new Object[] { Integer
												.valueOf(parseException
														.getColumnNumber()) }));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				if (publicId != null) {
					errorMessage.append(SEOHelper
							.getLocalizedMessage(
									"XMLConfigHelper_ERR_XML_PUBLIC_ID",
									new Object[] { publicId }));

				}

				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				errorMessage.append(SEOHelper.getLocalizedMessage(
						"XMLConfigHelper_ERR_XML_VALIDATION", null));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						errorMessage.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				
				LOGGER.exiting(CLASSNAME, METHODNAME, isValid);
			}
			return isValid;

		} catch (SAXException saxException) {
			Object[] params = { xmlFile, saxException.getMessage() };
			SEOApplicationException excp = new
					SEOApplicationException(
					"_ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION", params, CLASSNAME,
					METHODNAME, saxException);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}
			throw excp;
		} catch (IOException ioException) {
			Object[] params = { xmlFile, ioException.getMessage() };
			SEOApplicationException excp = new SEOApplicationException(
					"_ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION", params,
					CLASSNAME, METHODNAME, ioException);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}
			throw excp;
		}

		// This is reached only when validate() returned without an exception.
		isValid = true;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.exiting(CLASSNAME, METHODNAME, isValid);
		}
		return isValid;
	}
	
	/**
	 * Return the map of all the URL pattern definitions for this store.
	 * 
	 * @return The map of all the pattern definitions for this store.
	 */
	public Map<String, SEOURLPatternType> getAllUrlPatternDefinitions() {
		// The live internal map is returned, so changes made by a caller affect this
		// configuration.
		return seoUrlPatterns;
	}
	
	/**
	 * Return the map of all the token definition for this stores url patterns.
	 * @return The map of all the token definition for this stores url pattern.
	 */
	public Map<String, Set<String>> getAllTokenDefinitions(){
		// This is null when no loaded file contained a tokenDef element.
		return this.allApplicableTokenDefinitions;
	}

	/**
	 * Returns the URL pattern definition for the given pattern name.
	 * 
	 * @param patternName
	 *            The pattern name for which to return pattern definitions.
	 * 
	 * @return The URL pattern definition object for the given pattern name. If
	 *         no pattern definition is found for the given pattern name,
	 *         <code>null</code> is returned.
	 */
	public SEOURLPatternType getUrlPatternDefinitionByPatternName(String patternName) {
		return seoUrlPatterns.get(patternName);
	}
	
	/**
	 * Return the patterns of all the URL pattern definitions.
	 * 
	 * @return The list of all the patterns.
	 */
	public List<String> getAllUrlPatterns(){
		// The order follows HashMap iteration, not file or definition order.
		List<String> patterns = new ArrayList<String>(seoUrlPatterns.size());
		for(SEOURLPatternType pattern : getAllUrlPatternDefinitions().values()) {
			patterns.add(pattern.getPattern());
		}
		
		return patterns;
	}
	
	/**
	 * Gets the URL patterns by command (object) usage and device usage.
	 * 
	 * @param usage
	 *            The command usage rule (object usage).
	 * @param device
	 *            The device to match against.
	 * 
	 * @return A list of {@link SEOURLPatternType} objects.
	 */
	public List<SEOURLPatternType> getURLPatternsByUsageAndDevice(String usage, String device) {
		final String METHODNAME = "getURLPatternsByUsageAndDevice(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { usage, device });
		}

		/**
		 * All the found URL patterns.
		 */
		final List<SEOURLPatternType> patterns = new ArrayList<SEOURLPatternType>();
		
		/*
		 * Get all the URL pattern definitions.
		 */
		final Collection<SEOURLPatternType> allPatterns = getAllUrlPatternDefinitions()
				.values();
		/*
		 * Find the URL pattern definitions that have the given usage and device
		 * combination...
		 */
		for (SEOURLPatternType pattern : allPatterns) {
			// Only patterns with a usage definition that lists the given usage for the given
			// device are returned. An unknown device yields an empty list, never null.
			if (pattern.getUsageDefinition() != null) {
				final SEOURLPatternType.UsageDefinitonType patternUsage = pattern
						.getUsageDefinition();
				if (patternUsage != null
						&& patternUsage.getUsageTargetsByDeviceName(device) != null) {
					if (patternUsage.getUsageTargetsByDeviceName(device)
							.contains(usage)) {
						if (LOGGER.isLoggable(Level.FINEST)) {
							LOGGER
									.logp(Level.FINEST,
											CLASSNAME,
											METHODNAME,
											new StringBuilder("Found URL pattern : {0}")
													.toString(), pattern);
						}

						patterns.add(pattern);
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, patterns);
		}

		return patterns;
	}
	
	/**
	 * Gets the URL patterns by command (object) usage and device usage used in the generation of
	 * CMC prefix.
	 * 
	 * @param usage
	 *            The command usage rule (object usage).
	 * @param device
	 *            The device to match against.
	 * 
	 * @return A list of {@link SEOURLPatternType} objects.
	 */
	public List<SEOURLPatternType> getURLPatternsByUsageAndDeviceForCMCPrefix(String usage, String device) {
		final String METHODNAME = "getURLPatternsByUsageAndDeviceForCMCPrefix(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { usage, device });
		}

		/**
		 * All the found URL patterns.
		 */
		final List<SEOURLPatternType> patterns = getURLPatternsByUsageAndDevice(usage, device);
		ArrayList<SEOURLPatternType> patternList = null;
		
		// The list from getURLPatternsByUsageAndDevice is never null, so this result is always a
		// list, possibly empty.
		if (patterns != null) {
			patternList = new ArrayList<SEOURLPatternType>(patterns.size());
			for (int i = 0; i < patterns.size(); i++) {
				SEOURLPatternType pattern = patterns.get(i);
				// getUsageDefinition() is non-null here because the previous method only returns
				// patterns that have one.
				if (pattern.getUsageDefinition().isCMCPrefix()) {
					patternList.add(pattern);
				}
			}
			patternList.trimToSize();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Number of patterns returned = ").append(
					patternList != null ? patternList.size() : 0).toString());
		}

		return patternList;
	}
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append(new StringBuilder("------------ BEGIN SEO URL CONFIGURATION DETAILS FOR Store ").
				append(this.storeId).append(" -----------------").toString());
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append(new StringBuilder("Total Number of patterns defined == ").append(seoUrlPatterns.size()).toString());
		
		int i = 0;
		// The patterns are numbered in HashMap iteration order, starting at 1.
		for(String key : seoUrlPatterns.keySet()){
			sb.append(SEOConstants.LINE_SEPARATOR);
			sb.append(new StringBuilder("Pattern Number --> ").append(++i).toString());
			sb.append(SEOConstants.LINE_SEPARATOR);
			sb.append(seoUrlPatterns.get(key));
			sb.append(SEOConstants.LINE_SEPARATOR);
		}
		sb.append(new StringBuilder("------------ END SEO URL CONFIGURATION DETAILS FOR Store ").
				append(this.storeId).append(" -----------------").toString());
		return sb.toString();
		
	}
	

	/**
	 * Returns the time when the pattern configuration was loaded.
	 * 
	 * @return The time when this pattern configuration was last loaded.
	 */
	public Long getLastLoadedTime() {
		return lastLoadedTime;
	}
	
	/**
	 * Return the reload interval for this store.
	 * @return the reload interval for this store
	 */
	public Long getReloadInterval() {
		return this.reloadInterval;
	}
	
	/**
	 * If no keyword is configured for the language, the locale language code from LanguageRegistry
	 * is used instead, for example "en".
	 */
	public String  getURLKeywordForLanguageToken(Integer languageId){
		String urlKeyword = iMapLanguageIdUrlKeyword.get(languageId);
		if( urlKeyword == null || urlKeyword.length() == 0){
			urlKeyword =  LanguageRegistry.singleton().
					getLocale(languageId).getLanguage();
		}
		return urlKeyword;
	}
	
	/**
	 * If no mobile keyword is set, this uses the desktop keyword, which itself can fall back to
	 * the locale language code.
	 */
	public String  getMobileURLKeywordForLanguageToken(Integer languageId){
		String mobileUrlKeyword = iMapLanguageIdMobileUrlKeyword.get(languageId);
		if(mobileUrlKeyword == null || mobileUrlKeyword.length() == 0){
			//if the mobile url is not used for a language, use the url.
			mobileUrlKeyword = getURLKeywordForLanguageToken(languageId);
		}
		return mobileUrlKeyword;
	}
	
	/**
	 * Lookup order: configured URL keywords first, then mobile keywords, then the language codes
	 * in LanguageRegistry. A null keyword returns null.
	 */
	public Integer getLanguageIdForKeyword(String keyword){
		String METHODNAME = "getLanguageIdForKeyword(String)";
		Integer tokenValue = null;

		if (keyword != null) {

			tokenValue = iReverseMapOfUrlKeywordToLangId.get(keyword);
			if(tokenValue == null){
				tokenValue = iReverseMapOfMobileUrlKeywordToLangId.get(keyword);
			}
			
			boolean doRecheck = false;
			
			/*
			 * If the value is still null, check the keyword against the
			 * language codes of the languages defined in the DB.
			 */
			if(tokenValue == null){
				final Enumeration enumeration = LanguageRegistry.singleton()
														.getAll();
				
				LanguageAccessBean langAB = null;
				
				// The first language whose code equals the keyword exactly is used. A
				// NoResultException for one language is logged and the scan continues.
				while (enumeration.hasMoreElements()) {
					langAB = (LanguageAccessBean) enumeration.nextElement();
					try {
						if (keyword.equals(langAB.getLanguage())) {
							tokenValue = langAB.getLanguageIdInEntityType();
							doRecheck = true;
							break;
						}
					} catch (NoResultException e) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
								e.getMessage(), e);
					}
				}
			}

			// A language that has a configured keyword is not reachable by its plain language
			// code. For example, if a language is given the urlKeyword "english", then "en"
			// returns null for that language. This check applies only to matches found through
			// LanguageRegistry.
			if(doRecheck && tokenValue != null){
				/*
				 * Got a language id. But we need to check if the language id for a different
				 * keyword previously. In that case such a language id should not be used for the 
				 * match.
				 */
				String actualKeyword = iMapLanguageIdUrlKeyword.get(tokenValue);
				String actualMobileUrlKeyword = iMapLanguageIdMobileUrlKeyword.get(tokenValue);
				if(actualKeyword != null || actualMobileUrlKeyword != null){
					tokenValue = null;
				}
			}
		}
		return tokenValue;
	}

}
