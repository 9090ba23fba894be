package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.component.helper.SEOHelper;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.component.seo.util.SEOConstants;
import com.ibm.commerce.component.seo.util.SEOSystemException;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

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
 * This class represents all the configuration related to SEO URLS for a store. Each store
 * is expected to have its own pattern directory, with all the required
 * seo url pattern files present in that directory.
 * If there are any files that fail validation, they will be logged and will not be used.
 * XML files with names ending in **-ext.xml are customized options. They are parsed after
 * the predefined pattern files and override any predefined patterns that are found.
 * Optionally, the directory can contain a file ending in .reload, like pattern1.reload,
 * containing the reload interval value that regulates the load checking interval of xml files.
 * Once read in, the values can be obtained using the API in this class.
 * The patterns represent the URL shapes that can be used for building friendly URLs in either
 * a dynamic or static way.
 */
public class SEOURLPatternConfiguration
{
	public static final String  COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SEOURLPatternConfiguration.class.getName();

	// Create Logger
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLPatternConfiguration.class);

	/** The store id for which these patterns were read. */
	private Integer storeId = null;

	/** The in-memory registry mapping the store id to the instance of this class. */
	private SEOURLPatternConfigurationRegistry seoUrlPatternRegistry = null;

	private boolean bReloadPatternConfig = false;

	private Long lastLoadedTime = null;

	private Long reloadInterval = null;

	private static final String RELOAD_INTERVAL = "reloadinterval";

	private static final int MILLISECONDS_TO_SECOND = 1000;

	// fallback reload interval of one hour, in milliseconds
	public static final Long DEFAULT_RELOAD_INTERVAL = new Long(3600 * MILLISECONDS_TO_SECOND);

	/*
	 * All the patterns defined for this store. A map is used, because we need to lookup based on pattern name to get to
	 * the pattern definition.
	 */
	private Map<String, SEOURLPatternType> seoUrlPatterns = new HashMap<String, SEOURLPatternType>();

	/* The Schema to validate with for the SEO URL pattern XML definitions. */
	private static Schema schema = null;

	static
	{
		String METHODNAME = "static initialize";

		// Resolved through the context class loader, so the path is relative to the classpath
		// root, e.g. "config/xsd/wc-seo-url-pattern.xsd".
		String commerceConfigFolder = new StringBuilder("config").append(SEOConstants.FORWARD_SLASH).append("xsd")
				.append(SEOConstants.FORWARD_SLASH).toString();
		String xsdPath = new StringBuilder(commerceConfigFolder.toString()).append("wc-seo-url-pattern.xsd").toString();

		if (LOGGER.isLoggable(Level.FINE))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "commerceConfigFolder = config."); //$NON-NLS-1$
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "xsdPath = " + xsdPath + ".");
		}

		SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema"); //$NON-NLS-1$
		URL schemaLocation = null;
		schemaLocation = Thread.currentThread().getContextClassLoader().getResource(xsdPath);
		try
		{
			schema = factory.newSchema(schemaLocation);
		}
		catch (SAXException saxException)
		{
			Object[] params = { schemaLocation, saxException.getMessage() };
			SEOSystemException excp = new SEOSystemException("_ERR_CONFIG_XSD_SCHEMA_CREATION_SAX", params, //$NON-NLS-1$
					CLASSNAME, METHODNAME, saxException);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw excp;
		}

		if (schema == null)
		{
			Object[] params = { schemaLocation };
			SEOSystemException excp = new SEOSystemException("_ERR_CONFIG_XSD_SCHEMA_NULL", params, CLASSNAME, //$NON-NLS-1$
					METHODNAME);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw excp;
		}
	}

	/*
	 * The directory path (relative to the web application) where the definitions for this store were read from.
	 */
	private String patternDirectory = null;

	/*
	 * Any applicable token definitions for this store.
	 */
	private Map<String, Set<String>> allApplicableTokenDefinitions = null;

	/* Map of Language ID and the matching URL Keyword for a token definition */
	private Map<Integer, String> iMapLanguageIdUrlKeyword = new HashMap<Integer, String>();

	/**
	 * Map of Language ID and the matching mobile URL Keyword for a token definition
	 */
	private Map<Integer, String> iMapLanguageIdMobileUrlKeyword = new HashMap<Integer, String>();

	/** Reverse lookup map for iMapLanguageIdUrlKeyword */
	private TreeMap<String, Integer> iReverseMapOfUrlKeywordToLangId = new TreeMap<String, Integer>();

	/** Reverse lookup map for iMapLanguageIdMobileUrlKeyword */
	private TreeMap<String, Integer> iReverseMapOfMobileUrlKeywordToLangId = new TreeMap<String, Integer>();

	/**
	 * Instantiate a new SEO URL pattern configuration and load all the selected pattern XML files and their definitions
	 * from the directory given.
	 *
	 * @param dir
	 *            The directory to read all SEO URL pattern definitions from.
	 *
	 * @throws SEOApplicationException
	 *             - thrown if any errors are found with any of the files.
	 */

	public SEOURLPatternConfiguration(String dir, Integer storeId, SEOURLPatternConfigurationRegistry registry) throws SEOApplicationException
	{
		String METHODNAME = "SEOURLPatternConfiguration(File, Integer, SEOURLPatternConfigurationRegistry)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { "Pattern dir = " + dir, storeId }); //$NON-NLS-1$
		}

		initialize(dir, storeId, registry);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Get the store id for these pattern configuration files.
	 *
	 * @return The store id.
	 */
	public Integer getStoreId()
	{
		return this.storeId;
	}

	public boolean isReloadPatternConfig()
	{
		return this.bReloadPatternConfig;
	}

	public void setStoreId(Integer storeid)
	{
		this.storeId = storeid;

	}

	/**
	 * Initialize the SEO URL pattern configuration from the directory contents given.
	 *
	 * @param dir
	 *            Directory with all SEO URL pattern definitions.
	 *
	 * @throws SEOSystemException
	 *             - thrown if any errors are found with any of these files.
	 */
	private void initialize(String dir, Integer storeId, SEOURLPatternConfigurationRegistry registry) throws SEOApplicationException
	{
		String METHODNAME = "initialize(File,Integer,SEOURLPatternConfigurationRegistry)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dir, storeId, registry });
		}

		// Related stores are merged before this store's own files are read, so a pattern, token
		// value or language keyword defined here overrides or extends the related store's entry
		// with the same key.
		patternDirectory = dir;
		this.storeId = storeId;
		seoUrlPatternRegistry = registry;

		// Seo Patterns for related stores shall be read as well.
		if (this.seoUrlPatternRegistry != null)
		{
			try
			{
				// 1. Find related stores
				Integer[] relatedStores = StoreRegistry.getInstance().findByStoreId(storeId)
						.getStorePath("com.ibm.commerce.view");

				if (relatedStores != null && relatedStores.length > 0)
				{
					// 2. For each related store, retrieve seo configuration for
					// the store
					for (int i = 0; i < relatedStores.length; i++)
					{
						// The store itself can appear in its own store path; skipping it avoids
						// asking the registry for the configuration that is still being built.
						if (!relatedStores[i].equals(this.storeId))
						{
							// 3. Add seo url patterns definitions for related
							// stores to seoUrlPatterns
							SEOURLPatternConfiguration relatedStorePatternConfiguraiton = this.seoUrlPatternRegistry
									.getSeoUrlPatternConfiguration(relatedStores[i]);

							// The related store's pattern objects are shared by reference, not
							// copied; a pattern with the same name read later from this store's
							// files replaces the entry in this map only.
							this.seoUrlPatterns.putAll(relatedStorePatternConfiguraiton.getAllUrlPatternDefinitions());

							// 4. Add Token definitions for each related store
							if (allApplicableTokenDefinitions == null)
							{
								allApplicableTokenDefinitions = new HashMap<String, Set<String>>();
							}

							Map<String, Set<String>> relatedStoreTokenMapDefinitions = relatedStorePatternConfiguraiton.allApplicableTokenDefinitions;

							// Null when the related store's files define no tokenDef.
							for (Map.Entry<String, Set<String>> tokenDefinition : relatedStoreTokenMapDefinitions == null ? Collections.<String, Set<String>> emptyMap().entrySet() : relatedStoreTokenMapDefinitions
									.entrySet())
							{
								if (allApplicableTokenDefinitions.containsKey(tokenDefinition.getKey()))
								{
									allApplicableTokenDefinitions.get(tokenDefinition.getKey()).addAll(
											tokenDefinition.getValue());
								}
								else
								{
									// A new set is created so that adding this store's token
									// values later never changes the related store's sets.
									allApplicableTokenDefinitions.put(tokenDefinition.getKey(), new HashSet<String>(
											tokenDefinition.getValue()));
								}
							}

							// 5. Overwrite the language keyword maps with
							// the maps from related store
							this.iMapLanguageIdMobileUrlKeyword.putAll(relatedStorePatternConfiguraiton.iMapLanguageIdMobileUrlKeyword);
							this.iMapLanguageIdUrlKeyword.putAll(relatedStorePatternConfiguraiton.iMapLanguageIdUrlKeyword);
						}
					}
				}

			}
			catch (Exception e)
			{
				// Any failure while reading related stores is only traced; whatever was merged
				// before the failure stays, and this store's own files are still loaded below.
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while getting the " //$NON-NLS-1$
							+ "related stores", e);
				}
			}

		}

		if (patternDirectory != null)
		{
			// read the xml from each directory. The directory is a relative
			// pathname.
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "XML Files from this directory will be read: "
						+ this.patternDirectory);
			}
			// The listing is a set of resource paths below the web application root; its iteration
			// order is not defined, which matters for which .reload file is picked.
			Set directoryListing = ServerConfiguration.getServletContext().getResourcePaths(patternDirectory);

			Iterator iterator = directoryListing.iterator();
			List<String> list = new ArrayList<String>();
			List<String> extlist = new ArrayList<String>();
			List<String> reloadlist = new ArrayList<String>();
			while (iterator.hasNext())
			{
				String path = (String) iterator.next();
				// Only names ending in ".xml" or ".reload" are used; other entries, including
				// subdirectories, are ignored.
				if (path.endsWith(".xml"))
				{
					if (!path.endsWith("-ext.xml"))
					{
						// Example: path is
						// /config/xml/<storename>/pattern/pc-search-result-breadcrumbs.xml
						// We need to return just the file name without the
						// extension, since the rest are adjusted in this
						// code.
						list.add(path.substring(0, path.indexOf(".xml")));
						// system defined pattern
					}
					else
					//complement/override system pattern
					{
						extlist.add(path.substring(0, path.indexOf(".xml")));
					}

				}
				// check to see if there is reload interval property file
				// The file can be
				// /config/xml/<storename>/pattern/<pattern1>.reload,
				else if (path.endsWith(".reload"))
				{
					reloadlist.add(path);
				}
			}

			// read system defined pattern files first
			parseXMLFiles(list);

			//override any predefined pattern files and read the new patterns
			if (extlist != null && extlist.size() > 0)
			{
				if (LOGGER.isLoggable(Level.FINEST))
				{
					LOGGER.logp(Level
							.FINEST,
							CLASSNAME,
							METHODNAME,
							"Custom pattern files are defined. Read" +
									"these -ext.xml files and override any predefined patterns");
				}

				parseXMLFiles(extlist);
			}

			if (reloadlist != null && reloadlist.size() > 0)
			{
				// reload pattern files after some time.
				bReloadPatternConfig = true;
				// Only one .reload file is read; with several present, which one wins depends on
				// the listing order.
				setReloadInterval(reloadlist.get(0));
			}

		}
		else
		{
			// The directory is null
			LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					METHODNAME,
					"Either patternDir is null or it doesn't exist. So NO pattern files will " //$NON-NLS-1$
							+ "be loaded for store " + storeId.intValue() + " from patternDir: " + dir);
		}

		// Taken after all files are parsed, so a reload interval is counted from the end of
		// loading.
		this.lastLoadedTime = System.currentTimeMillis();

		// construct reverse lookup
		updateReverseLookMap(iReverseMapOfMobileUrlKeywordToLangId, iMapLanguageIdMobileUrlKeyword);
		updateReverseLookMap(iReverseMapOfUrlKeywordToLangId, iMapLanguageIdUrlKeyword);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Update a reverse looking up map for keyword lookup
	 * 
	 * @param toMap
	 *            - map to add entries to
	 * @param forwardMap
	 *            - map to grab entries from
	 */
	private void updateReverseLookMap(TreeMap<String, Integer> toMap, Map<Integer, String> forwardMap)
	{
		Set<Map.Entry<Integer, String>> entries = forwardMap.entrySet();

		for (Map.Entry<Integer, String> entry : entries)
		{
			Integer languageId = entry.getKey();
			String keyword = entry.getValue();
			toMap.put(keyword, languageId);
		}
	}

	/**
	 * Reads the "reloadinterval" property, given in seconds, and stores it in milliseconds, e.g.
	 * 600 becomes 600000. A missing property leaves the interval unchanged, null on first load; a
	 * non-numeric value falls back to DEFAULT_RELOAD_INTERVAL, 3600000.
	 */
	protected void setReloadInterval(String file)
	{
		String METHODNAME = "setReloadInterval(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, file);
		}

		if (file != null)
		{
			InputStream fis = null;
			try
			{

				Properties properties = new Properties();
				fis = ServerConfiguration.getServletContext().getResourceAsStream(file);
				properties.load(fis);

				String t = properties.getProperty(RELOAD_INTERVAL);
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "reloadinteval: " + t);
				}
				if (t != null)
				{
					reloadInterval = null;

					try
					{
						//in second
						reloadInterval = new Long(t) * MILLISECONDS_TO_SECOND;
					}
					catch (NumberFormatException e)
					{
						reloadInterval = DEFAULT_RELOAD_INTERVAL;
						if (LoggingHelper.isTraceEnabled(LOGGER))
						{
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"reloadinteval is not number. set to 3600 seconds as default.");
						}

					}
				}
			}
			catch (IOException e)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"File does not exist: " + e.getMessage());
				}
			}
			finally
			{
				if (fis != null)
				{
					try
					{
						fis.close();
					}
					catch (IOException ioe)
					{
						if (LoggingHelper.isTraceEnabled(LOGGER))
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"Fail to close file input stream: " + ioe.getMessage());
						}
					}
				}
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Parses each listed file that passes schema validation. Files are sorted by path first, so
	 * within one list they are applied alphabetically and a later file wins for a duplicate
	 * pattern name. The list is sorted in place.
	 */
	protected void parseXMLFiles(List<String> list) throws SEOApplicationException
	{
		String METHODNAME = "parseXMLFiles(URL[])";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, list);
		}

		Collections.sort(list);

		InputStream is = null;

		for (int i = 0; i < list.size(); i++)
		{
			// A schema violation only skips the file, but other validation or parse failures
			// thrown as SEOApplicationException leave this method and stop the remaining files in
			// the list.
			try
			{
				is = ServerConfiguration.getServletContext().getResourceAsStream(list.get(i) + ".xml");

				// this is where file validation happens for each xml file. If
				// invalid, it will return without reading it in.
				if (!isXmlValid(is))
				{
					if (LOGGER.isLoggable(Level.WARNING))
					{
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
								list.get(i) + " is not a valid XML file. This file will be ignored.");
					}

					if (is != null)
					{
						is.close();
					}

					continue;
				}
				else
				{
					// Validation reads the stream to the end, so it is closed here and a fresh
					// stream is opened for parsing.
					is.close();
				}

				// the validation consumed the stream, so open it again for parsing

				is = ServerConfiguration.getServletContext().getResourceAsStream(list.get(i) + ".xml");

				// read pattern xml file definitions
				parseXMLFile(is);

				is.close();
			}
			catch (FileNotFoundException e)
			{
				if (LOGGER.isLoggable(Level.WARNING))
				{
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
							list.get(i) + " cannot be read. This file will be ignored");
				}
			}
			catch (IOException e)
			{
				if (is != null)
				{
					try
					{
						is.close();
					}
					catch (IOException e1)
					{
						e1.printStackTrace();
					}
				}
				e.printStackTrace();
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Parse the pattern xml file and its definitions.
	 *
	 * @param xmlFile
	 *            The pattern file to parse.
	 *
	 * @throws SEOSystemException
	 *             thrown if any of the contents of the file cannot be interpreted.
	 */
	protected void parseXMLFile(InputStream xmlFile) throws SEOApplicationException
	{
		String METHODNAME = "parseXMLFile(InputStream)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, xmlFile);
		}

		DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
		bldrFactory.setIgnoringComments(true);
		bldrFactory.setNamespaceAware(true);

		Element root = null;
		Exception exception = null;

		Map<String, List<String>> tokenDefinition = null;

		try
		{
			// do not resolve external entities
			bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			root = bldrFactory.newDocumentBuilder().parse(xmlFile).getDocumentElement();
		}
		catch (SAXException e)
		{
			exception = e;
		}
		catch (IOException e)
		{
			exception = e;
		}
		catch (ParserConfigurationException e)
		{
			exception = e;
		}

		// Any parse failure aborts this file and, through parseXMLFiles, all files after it in the
		// same list.
		if (exception != null || root == null)
		{
			Object[] params = { xmlFile };
			SEOSystemException excp = new SEOSystemException("_ERR_CONFIG_XML_PARSING", params, CLASSNAME, METHODNAME,
					exception);
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw excp;
		}

		// read the token definitions

		NodeList tokenDefNodes = root.getElementsByTagNameNS("*", "tokenDef");
		if (tokenDefNodes != null)
		{
			Element tokenDef = (Element) tokenDefNodes.item(0);
			if (tokenDef != null)
			{
				NodeList tokens = tokenDef.getChildNodes();
				if (tokens != null)
				{
					tokenDefinition = new HashMap<String, List<String>>();
					Node nameAttribute = null;
					Node valueAttribute = null;
					Node token = null;
					for (int i = 0; i < tokens.getLength(); i++)
					{
						token = tokens.item(i);
						if (token != null && token.getNodeType() == Node.ELEMENT_NODE
								&& "token".equalsIgnoreCase(token.getLocalName()))
						{
							nameAttribute = token.getAttributes().getNamedItem("name");
							if (nameAttribute != null)
							{
								String name = ((Attr) nameAttribute).getValue().trim();
								List<String> tokenValues = null;
								NodeList tokenChildren = token.getChildNodes();
								if (tokenChildren != null)
								{
									tokenValues = new ArrayList<String>();
									for (int j = 0; j < tokenChildren.getLength(); j++)
									{
										Node tokenChild = tokenChildren.item(j);
										if (tokenChild != null && tokenChild.getNodeType() == Node.ELEMENT_NODE
												&& "tokenValue".equalsIgnoreCase(tokenChild.getLocalName()))
										{
											valueAttribute = tokenChild.getAttributes().getNamedItem("value");
											if (valueAttribute != null)
											{
												tokenValues.add(((Attr) valueAttribute).getValue().trim());
											}
										}
									}
								}
								// Cannot be true with a standard DOM, where getChildNodes returns
								// an empty list rather than null; a token with no values yields an
								// empty list.
								if (tokenValues == null)
								{
									throw new SEOSystemException("_ERR_MISSING_TOKEN_VALUES_IN_TOKEN_DEFINITION",
											new Object[] { this.getStoreId(), name }, CLASSNAME, METHODNAME);
								}

								// If the token definition for this token name
								// already exists, then merge the values
								if (tokenDefinition.containsKey(name))
								{
									tokenDefinition.get(name).addAll(tokenValues);
								}
								else
								{
									tokenDefinition.put(name, tokenValues);
								}
							}
						}
					}
				}
			}
		}

		// Null only when the file has no tokenDef element; in that case the earlier token map is
		// kept unchanged.
		if (tokenDefinition != null)
		{
			// If any new token definitions were even created, then these need
			// to be saved
			// to this store. Otherwise the previous tokens (if any) will be
			// retained.
			// The token definitions (when they are created) will be used by
			// other patterns for this store.

			if (allApplicableTokenDefinitions == null)
			{
				allApplicableTokenDefinitions = new HashMap<String, Set<String>>();
			}

			for (Map.Entry<String, List<String>> definitions : tokenDefinition.entrySet())
			{

				// If the token definition for this token name
				// already exists, then merge the values
				if (allApplicableTokenDefinitions.containsKey(definitions.getKey()))
				{
					// The existing set is mutated, so patterns built from earlier files, which
					// share this map, also see the added values.
					allApplicableTokenDefinitions.get(definitions.getKey()).addAll(definitions.getValue());
				}
				else
				{
					allApplicableTokenDefinitions.put(definitions.getKey(), new HashSet<String>(definitions.getValue()));
				}
			}
		}


		NodeList languageKeywordDefinitionNodes = root.getElementsByTagNameNS("*", "languageKeywordDef");
		if (languageKeywordDefinitionNodes != null)
		{
			// Only the first languageKeywordDef element is read.
			Element languageKeywordDefinitionNode = (Element) languageKeywordDefinitionNodes.item(0);
			if (languageKeywordDefinitionNode != null)
			{
				NodeList languageKeywordList = languageKeywordDefinitionNode.getChildNodes();
				if (languageKeywordList != null)
				{
					for (int i = 0; i < languageKeywordList.getLength(); i++)
					{
						Node aNode = languageKeywordList.item(i);
						if (aNode != null && aNode.getNodeType() == Node.ELEMENT_NODE
								&& "LanguageKeyword".equals(aNode.getLocalName()))
						{
							NamedNodeMap attributes = aNode.getAttributes();
							Node languageIdAttribute = attributes.getNamedItem("languageId");
							if (languageIdAttribute != null)
							{
								// A non-numeric languageId throws NumberFormatException, which is
								// not caught in this class.
								Integer languageId = Integer.valueOf(((Attr) languageIdAttribute).getValue().trim());
								Node urlKeywordAttribute = attributes.getNamedItem("urlKeyword");
								String urlKeyword = null;
								if (urlKeywordAttribute != null)
								{
									urlKeyword = ((Attr) urlKeywordAttribute).getValue().trim();
								}
								Node mobileUrlKeywordAttribute = attributes.getNamedItem("mobileUrlKeyword");
								String mobileUrlKeyword = null;
								if (mobileUrlKeywordAttribute != null)
								{
									mobileUrlKeyword = ((Attr) mobileUrlKeywordAttribute).getValue().trim();
								}
								// Empty or blank keywords are not stored, so lookups for that
								// language fall back to the locale language code.
								if (urlKeyword != null && urlKeyword.length() != 0)
								{
									this.iMapLanguageIdUrlKeyword.put(languageId, urlKeyword);
									this.iReverseMapOfUrlKeywordToLangId.put(urlKeyword, languageId);
								}
								if (mobileUrlKeyword != null && mobileUrlKeyword.length() != 0)
								{
									this.iMapLanguageIdMobileUrlKeyword.put(languageId, mobileUrlKeyword);
									this.iReverseMapOfMobileUrlKeywordToLangId.put(mobileUrlKeyword, languageId);
								}
							}
						}
					}
				}
			}
		}

		// parse through each pattern definition
		NodeList seoUrlPatternDefList = root.getElementsByTagNameNS("*", "seoUrlPatternDef");
		if (seoUrlPatternDefList != null)
		{
			for (int i = 0; i < seoUrlPatternDefList.getLength(); i++)
			{
				Node seoUrlPatternDef = seoUrlPatternDefList.item(i);
				if (seoUrlPatternDef == null || (seoUrlPatternDef.getNodeType() != Node.ELEMENT_NODE))
				{
					continue;
				}

				SEOURLPatternType seoUrlPatternType = new SEOURLPatternTypeImpl();
				// When no tokens have been defined yet, the pattern is initialized without token
				// definitions.
				if (allApplicableTokenDefinitions != null)
				{
					seoUrlPatternType.setTokenDefinitons(allApplicableTokenDefinitions);
				}


				// Will return true if no errors in the definition
				if (seoUrlPatternType.initialize(seoUrlPatternDef))
				{
					// Put it into the map by pattern name. A later definition
					// with the same name replaces an earlier one.
					this.seoUrlPatterns.put(seoUrlPatternType.getPatternName(), seoUrlPatternType);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validate the XML file by opening and examining its contents.
	 *
	 * @param xmlFile
	 *            The file to validate.
	 *
	 * @return true - If the XML is valid; false if the XML fails to validate against the schema for SEO URL
	 *         Pattern XML definition.
	 *
	 * @throws SEOApplicationException
	 *             - If the XML cannot be read or processed for validation.
	 */
	private static boolean isXmlValid(InputStream xmlFile) throws SEOApplicationException
	{
		String METHODNAME = "isXmlValid(xmlFile)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, xmlFile);
		}

		boolean isValid = false;
		try
		{
			Source source = new StreamSource(xmlFile);
			Validator validator = schema.newValidator();
			validator.validate(source);
		}
		catch (SAXParseException parseException)
		{
			if (LOGGER.isLoggable(Level.SEVERE))
			{
				String publicId = parseException.getPublicId();

				StringBuilder errorMessage = new StringBuilder(SEOConstants.LINE_SEPARATOR);
				errorMessage.append(SEOHelper.getLocalizedMessage("XMLConfigHelper_ERR_XML_VALIDATION", null)); //$NON-NLS-1$
				errorMessage.append(SEOConstants.LINE_SEPARATOR);
				errorMessage.append(SEOHelper.getLocalizedMessage("XMLConfigHelper_ERR_VALIDATION_REASON", null));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);
				errorMessage.append(parseException.getMessage());
				errorMessage.append(SEOConstants.LINE_SEPARATOR);
				errorMessage.append(SEOHelper.getLocalizedMessage("_TRC_FILE", new Object[] { parseException
						.getSystemId() }));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);
				errorMessage.append(SEOHelper.getLocalizedMessage("XMLConfigHelper_ERR_XML_LINE", new Object[] { Integer
						.valueOf(parseException.getLineNumber()) }));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);
				errorMessage.append(SEOHelper.getLocalizedMessage("XMLConfigHelper_ERR_XML_COLUMN",
						new Object[] { Integer.valueOf(parseException.getColumnNumber()) }));
				errorMessage.append(SEOConstants.LINE_SEPARATOR);
				if (publicId != null)
				{
					errorMessage.append(SEOHelper.getLocalizedMessage("XMLConfigHelper_ERR_XML_PUBLIC_ID",
							new Object[] { publicId }));
				}
				errorMessage.append(SEOConstants.LINE_SEPARATOR);
				errorMessage.append(SEOHelper.getLocalizedMessage("XMLConfigHelper_ERR_XML_VALIDATION", null)); //$NON-NLS-1$
				errorMessage.append(SEOConstants.LINE_SEPARATOR);

				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, errorMessage.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isValid));
			}
			return isValid;
		}
		catch (SAXException saxException)
		{
			Object[] params = { xmlFile, saxException.getMessage() };
			SEOApplicationException excp = new SEOApplicationException("_ERR_CONFIG_XML_VALIDATION_PARSE_SAXEXCEPTION", //$NON-NLS-1$
					params, CLASSNAME, METHODNAME, saxException);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}

			throw excp;
		}
		catch (IOException ioException)
		{
			Object[] params = { xmlFile, ioException.getMessage() };
			SEOApplicationException excp = new SEOApplicationException("_ERR_CONFIG_XML_VALIDATION_PARSE_IOEXCEPTION", //$NON-NLS-1$
					params, CLASSNAME, METHODNAME, ioException);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}

			throw excp;
		}

		isValid = true;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isValid));
		}
		return isValid;
	}

	/**
	 * Get all the SEO URL pattern definitions. These are the patterns that were read from XML files
	 * in the pattern directory for this store and its related stores.
	 *
	 * @return Map of Names to Pattern Definitions.
	 */
	public Map<String, SEOURLPatternType> getAllUrlPatternDefinitions()
	{
		return this.seoUrlPatterns;
	}

	/**
	 * @return The collection of all token definitions for this store.
	 */
	public Map<String, Set<String>> getAllTokenDefinitions()
	{
		// Null when neither this store nor any related store defined tokens.
		return this.allApplicableTokenDefinitions;
	}

	/**
	 * Get the SEO URL pattern definition with the given name.
	 *
	 * @param patternName
	 *            The name of the pattern to get.
	 *
	 * @return the SEO URL pattern definition for the name given. if there are no keys matching the name given, null will
	 *         be returned.
	 */
	public SEOURLPatternType getUrlPatternDefinitionByPatternName(String patternName)
	{
		return this.seoUrlPatterns.get(patternName);
	}

	/**
	 * Return a list of all URL Patterns. These are the patterns in string and raw form (uncompiled).
	 *
	 * @return List of URL Patterns.
	 */
	public List<String> getAllUrlPatterns()
	{
		List<String> patterns = new ArrayList<String>(seoUrlPatterns.size());

		for (SEOURLPatternType pattern : seoUrlPatterns.values())
		{
			patterns.add(pattern.getPattern());
		}
		return patterns;
	}

	/**
	 * Get all the URL patterns for the given usage and device.
	 *
	 * @param usage
	 *            - the usage to match
	 * @param device
	 *            - the device name to match
	 *
	 * @return List of URL Pattern Objects matching the usage / device name combination that are applied.
	 */
	public List<SEOURLPatternType> getURLPatternsByUsageAndDevice(String usage, String device)
	{
		String METHODNAME = "getURLPatternsByUsageAndDevice(String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { usage, device });
		}

		// Patterns without a usage definition, or without targets for the device, are never
		// returned.
		List<SEOURLPatternType> patterns = new ArrayList<SEOURLPatternType>();

		Collection<SEOURLPatternType> allPatterns = getAllUrlPatternDefinitions().values();

		for (SEOURLPatternType pattern : allPatterns)
		{
			if (pattern.getUsageDefinition() == null)
			{
				continue;
			}
			SEOURLPatternType.UsageDefinitonType patternUsage = pattern.getUsageDefinition();

			if (patternUsage != null && patternUsage.getUsageTargetsByDeviceName(device) != null)
			{

				if (patternUsage.getUsageTargetsByDeviceName(device).contains(usage))
				{
					// Usage was equal
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
								"Found URL pattern : {0}",pattern);
					}

					patterns.add(pattern);
				}
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, patterns);
		}

		return patterns;
	}

	/**
	 * Same selection as getURLPatternsByUsageAndDevice, further limited to patterns whose usage
	 * definition is flagged for the CMC prefix. The inner call always returns a list, so the
	 * result is never null here.
	 */
	public List<SEOURLPatternType> getURLPatternsByUsageAndDeviceForCMCPrefix(String usage, String device)
	{
		String METHODNAME = "getURLPatternsByUsageAndDeviceForCMCPrefix(String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { usage, device });
		}

		// Retrieve patterns if they are defined for the CMC prefix
		List<SEOURLPatternType> patterns = getURLPatternsByUsageAndDevice(usage, device);
		
		ArrayList<SEOURLPatternType> patternList = null;
		
		if (patterns != null)
		{
			patternList = new ArrayList<SEOURLPatternType>(patterns.size());
			
			for (int i=0; i < patterns.size(); i++)
			{
				SEOURLPatternType pattern = patterns.get(i);
				
				if (pattern.getUsageDefinition().isCMCPrefix())
				{
					patternList.add(pattern);
				}
			}
			
			patternList.trimToSize();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, "Number of patterns returned = " + (patternList != null ? patternList.size() : 0));
		}
		
		return patternList;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("------------ BEGIN SEO URL CONFIGURATION DETAILS FOR Store " + this.storeId
				+ " -----------------");
		sb.append(SEOConstants.LINE_SEPARATOR);
		sb.append("Total Number of patterns defined == " + this.seoUrlPatterns.size());
		int i = 0;
		for (String key : this.seoUrlPatterns.keySet())
		{
			sb.append(SEOConstants.LINE_SEPARATOR);
			sb.append("Pattern Number --> " + (++i));
			sb.append(SEOConstants.LINE_SEPARATOR);
			sb.append(this.seoUrlPatterns.get(key)).toString();
			sb.append(SEOConstants.LINE_SEPARATOR);
		}
		sb.append("------------ END SEO URL CONFIGURATION DETAILS FOR Store " + this.storeId
				+ " -----------------");
		return sb.toString();
	}

	/**
	 * @return the time the patterns were last loaded
	 */
	public Long getLastLoadedTime()
	{
		return lastLoadedTime;
	}

	/**
	 * @return the reloadInterval
	 */
	public Long getReloadInterval()
	{
		return reloadInterval;
	}

	/**
	 * Get the URL keyword value for a Language Token identified by the Language ID
	 * 
	 * @param languageId
	 *            - Language ID
	 * @return the URL keyword value
	 */
	public String getURLKeywordForLanguageToken(Integer languageId)
	{
		// Falls back to the two-letter language of the locale for this language id when no keyword
		// is configured, e.g. "en".
		String urlKeyword = iMapLanguageIdUrlKeyword.get(languageId);

		if (urlKeyword == null || urlKeyword.length() == 0)
		{
			urlKeyword = InfrastructureHelper.getLocale(languageId).getLanguage();
		}

		return urlKeyword;
	}

	/**
	 * Get the mobile URL keyword value for a Language Token identified by the Language ID
	 * 
	 * @param languageId
	 *            - Language ID
	 * @return the mobile URL keyword value
	 */
	public String getMobileURLKeywordForLanguageToken(Integer languageId)
	{
		// Falls back to the desktop keyword, and through it to the locale language, so the result
		// is the same as the URL keyword when no mobile keyword is set.
		String mobileUrlKeyword = iMapLanguageIdMobileUrlKeyword.get(languageId);

		if (mobileUrlKeyword == null || mobileUrlKeyword.length() == 0)
		{
			mobileUrlKeyword = getURLKeywordForLanguageToken(languageId);
		}

		return mobileUrlKeyword;
	}

	/**
	 * Get the Language ID that matches the keyword provided. If there is no matching Language ID, then null this method
	 * tries to find the keyword from user customization before going the default route of using the Java Locale list
	 * 
	 * @param keyword
	 *            The keyword value
	 * @return The Language ID that matches the keyword
	 */
	public Integer getLanguageIdForKeyword(String keyword)
	{
		String METHODNAME = "getLanguageIdForKeyword(String)";

		Integer tokenValue = null;

		if (keyword != null)
		{
			// Example: Token value might start as keyword --> en

			tokenValue = iReverseMapOfUrlKeywordToLangId.get(keyword);
			if (tokenValue == null)
			{
				tokenValue = iReverseMapOfMobileUrlKeywordToLangId.get(keyword);
			}

			boolean doRecheck = false;
			if (tokenValue == null)
			{
				// Lookup is by language code through the helper, e.g. "fr" gives the id of the
				// French language if the helper knows it.
				tokenValue = InfrastructureHelper.getLanguageIdFromLanguage(keyword);

				if (tokenValue != null)
				{
					doRecheck = true;
				}
			}

			if (doRecheck && tokenValue != null)
			{
				// If a language ID has been found via Locale lookup by 2 Character ISO Code
				// Check to see if the Language ID has been mapped with a custom keyword
				// If it has, then consider it NOT VALID since we want it to be checked from
				// the regular Store only list

				String actualKeyword = iMapLanguageIdUrlKeyword.get(tokenValue);
				String actualMobileUrlKeyword = iMapLanguageIdMobileUrlKeyword.get(tokenValue);

				if (actualKeyword != null || actualMobileUrlKeyword != null)
				{
					// This Language has a customized keyword,
					// it should not be considered derived from default Locale lookup
					tokenValue = null;
				}
			}
		}

		return tokenValue;
	}
}
