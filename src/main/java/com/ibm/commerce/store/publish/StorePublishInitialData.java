/*
 * Builds the data for publishing a store from a template folder given on the command line, then
 * moves the result next to that folder and deletes the template. main checks the folder;
 * initialize reads the positional arguments into static fields and the token map, and rewrites the
 * template's dataload.properties. createStoreExecutedData then builds
 * ExecutedData/<storeIdentifier> by copying common, store-type and optional sample data.
 * generateData applies the instructions in initialconfig.xml to each listed directory. All state
 * is held in static fields, so initialize must run before createStoreExecutedData, resolveValue
 * and generateData, which read those fields.
 */
package com.ibm.commerce.store.publish;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.publish.helper.PublishHelper;
import com.ibm.commerce.store.publish.helper.UpdateDescriptorUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class StorePublishInitialData {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// Class name for logging and exception purpose.
	private static final String CLASSNAME = StorePublishInitialData.class.getName();

	// Logger for logging purpose
	private static final Logger LOGGER = LoggingHelper.getLogger(StorePublishInitialData.class);

	// Catalog folder for publishing
	private static String catalogStoreDir = null;
	// Catalog filter value in catalog upload file name.
	private static String catalogIdentifier = null;
	// Store folder for publishing
	private static String storeDirName = null;
	// Store filter value in catalog upload file name.
	private static String storeIdentifier = null;
	// Store type: BMP/MPS
	private static String storeType = null;
	// Store inventory side setting: Non-ATP/ATP
	private static String inventoryModel = null;
	// Whether need sample data or not when publishing: yes/no
	private static String sampleData = null;
	// The locale string for store, for example: en_US
	private static String storeLocale = null;
	// map for translating store variables
	private static Map<String, String> envMaps = null;
	// Executed data file(which is used for generate the data for publishing)
	private static File executedDataFile = null;
	/**
	 * Folder ExecutedData/<storeIdentifier> inside the template folder, set by
	 * createStoreExecutedData and copied out by main once generation is done.
	 */
	private static File storeFile = null;
	// Data template folder for storage and update publishing data
	private static String dataTemplateFolder = null;

	// dataload properties file name
	private static final String DATALOAD_PROPETIES = "dataload.properties";
	/**
	 * Instruction file that generateData reads from the root of the template folder.
	 */
	private static final String INITIAL_CONFIGURATION_FILE = "initialconfig.xml";
	private static final String CRS_CATALOG_STORE_NAME = "crsCatalogStoreName";
	private static final String CRS_CATALOG_STORE_IDENTIFIER = "crsMasterCatalogName";
	private static final String CRS_STORE_NAME = "crsStoreName";
	private static final String CRS_STORE_IDENTIFIER = "crsESiteStoreName";
	private static final String CRS_STORE_TYPE = "crsStoreType";
	private static final String CRS_INVENTORY_MODEL = "crsInventoryModel";
	private static final String CRS_SAMPLE_DATA = "crsSampleData";
	private static final String CRS_STORE_LOCALE = "crsStoreLocale";
	private static final String LOCATION_ELEMENT = "location";
	private static final String COPY_LOCALE_ELEMENT = "copyLocale";
	private static final String COPY_ELEMENT = "copy";
	private static final String KEY_ELEMENT = "key";
	private static final String PROPERTIES_ELEMENT = "prop";
	private static final String UPDATE_KEYS_ELEMENT = "updateKeys";
	private static final String UPDATE_PROPERTIES_ELEMENT = "updateProps";
	private static final String DIR_ATTRIBUTE = "dir";
	private static final String NAME_ATTRIBUTE = "name";
	private static final String FROM_ATTRIBUTE = "from";
	private static final String TO_ATTRIBUTE = "to";
	/**
	 * Marks the text of a key or prop element as a ${name} token to look up in envMaps.
	 */
	private static final String DOLLAR_SYMBOL = "$";
	private static final String DEFAULT_STORE_LOCALE = "en_US";
	private static final String DEFAULT_INVENTORY_MODEL = "Non-ATP";
	private static final String ASSET_STORE_SUFFIX = "SAS";
	private static final String CATALOG_ASSET_STORE_SUFFIX = "CAS";
	private static final String MASTER_CATALOG_SUFFIX = "MasterCatalog";

	/**
	 * Expects args[0] to be the template folder and args[1] to args[8] as read by initialize. The
	 * failure messages here are written only when trace logging is on, so a bad folder can end the
	 * run with no output.
	 */
	public static void main(String[] args) throws Exception {
		dataTemplateFolder = args[0];
		if (dataTemplateFolder == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.severe("Please specify the data template folder.");
			}
			return;
		}

		File dataTemplateFile = null;
		if (dataTemplateFolder != null) {
			dataTemplateFile = new File(dataTemplateFolder);
			// A missing path or a plain file both fail this test, and the method returns before
			// any argument is parsed.
			if (!dataTemplateFile.isDirectory()) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.severe(
							"Data template folder is not exist, please input the correct one, and try again.");
				}
				return;
			}
		}

		// initialize the configs before generate the data.
		initialize(args);
		// Prepare the folder structure for publishing.
		createStoreExecutedData();

		// Generate data
		generateData();

		// Move the generated store data next to the template folder and remove the template folder
		File newStoreFile = new File(dataTemplateFile.getParentFile(), storeFile.getName() + "Data");
		if (!newStoreFile.exists()) {
			newStoreFile.mkdir();
		}
		// This copy must come before the delete, because storeFile lies inside ExecutedData under
		// the template folder and is removed with it.
		PublishHelper.copyFolder(storeFile, newStoreFile);
		PublishHelper.deleteFile(dataTemplateFile);
	}

	/**
	 * Reads args by position: 1 store identifier, 2 store folder name, 3 catalog store folder, 4
	 * catalog identifier, 5 locale, 6 inventory model, 7 sample-data flag, 8 store type. With
	 * fewer than nine entries the array access throws ArrayIndexOutOfBoundsException. Each
	 * argument is first echoed to standard output.
	 */
	public static void initialize(String[] args) throws Exception{
		
		for(int i = 0; i < args.length; i++) {
			System.out.println(args[i]);
		}
		
		storeIdentifier = args[1];
		// The identifier names the store folder under ExecutedData, so a null or empty value stops
		// the run here.
		if(storeIdentifier == null || (storeIdentifier != null && storeIdentifier.equals(""))) {
			throw new Exception("crsESiteStoreName should not be empty!");
		}
		
		storeDirName = args[2];
		catalogStoreDir = args[3];
		catalogIdentifier = args[4];
		storeLocale = args[5];
		inventoryModel = args[6];
		sampleData = args[7];
		
		storeType = args[8];
		// Only null falls back to MPS. An empty string, or any case variant such as "bmp", fails
		// the case-sensitive check below and throws.
		if(storeType == null) {
			storeType = "MPS";
		}
		
		String[] storeTypeList = {"BMP", "MPS"};
		if(!Arrays.asList(storeTypeList).contains(storeType)) {
			throw new Exception("storeType is invalid!");
		}
		
		
		// The keys are the token names that resolveValue and the key/prop handling in generateData
		// look up. sampleData is not among them.
		envMaps = new HashMap<String, String>();
		envMaps.put("catalogStoreDir", catalogStoreDir);
		envMaps.put("catalogIdentifier", catalogIdentifier);
		envMaps.put("storeDirName", storeDirName);
		envMaps.put("storeIdentifier", storeIdentifier);
		envMaps.put("storeType", storeType);
		envMaps.put("inventoryModel", inventoryModel);
		envMaps.put("storeLocale", storeLocale);

		// Update dataload properties
		Properties dataloadProps = readProperties(dataTemplateFolder + "/" + DATALOAD_PROPETIES);
		dataloadProps.setProperty("catalogIdentifier", catalogStoreDir);
		dataloadProps.setProperty("storeIdentifier", storeDirName);
		dataloadProps.setProperty("storeLocale", storeLocale);
		storeProperties(dataloadProps, dataTemplateFolder + "/" + DATALOAD_PROPETIES);
	}

	/*
	 * Read properties file
	 * 
	 */
	public static Properties readProperties(String propFileName) {
		Properties prop = new Properties();
		InputStream inputStream = null;

		try {
			inputStream = new FileInputStream(propFileName);
			prop.load(inputStream);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return prop;
	}

	/*
	 * Write properties file
	 * 
	 */
	public static void storeProperties(Properties props, String propFileName) {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(propFileName);
			props.store(fos, "Update properties file.");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/*
	 * Read an xml file
	 * 
	 */
	public static Document readXML(String xmlFile) {
		File inputFile = new File(xmlFile);
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder dBuilder = null;
		Document doc = null;
		try {
			// Do not resolve external entities
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dBuilder = dbFactory.newDocumentBuilder();
			doc = dBuilder.parse(inputFile);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return doc;
	}

	/*
	 * Helper method for creating store executed data.
	 * 
	 */
	public static void createStoreExecutedData() {
		final String METHODNAME = "createStoreExecutedData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "createStoreExecutedData");
		}

		// Executed data file without any object include,
		// This folder is the real data uploaded time,
		executedDataFile = new File(dataTemplateFolder, "ExecutedData");
		// Existing folders are reused rather than cleared, so a second run merges its output into
		// what is already there.
		if (!executedDataFile.exists()) {
			executedDataFile.mkdir();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Creating executed data folder " + executedDataFile.getAbsolutePath());
			}
		}

		storeFile = new File(executedDataFile, storeIdentifier);
		if (!storeFile.exists()) {
			storeFile.mkdir();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL,
						"Creating store folder with name store identifier for " + storeFile.getAbsolutePath());
			}
		}

		// Copy dataload.properties file to Store folder.
		File dataloadPropFile = new File(dataTemplateFolder, DATALOAD_PROPETIES);
		File destinationDatalodPropertiesFile = new File(storeFile, DATALOAD_PROPETIES);
		// REPLACE_EXISTING lets a rerun overwrite the copy left by an earlier run. If the template
		// has no dataload.properties, the copy is skipped without notice.
		if (dataloadPropFile.exists()) {
			try {
				Files.copy(dataloadPropFile.toPath(), destinationDatalodPropertiesFile.toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Copy the common data
		File commonDataFile = new File(storeFile, "CommonData");
		if (!commonDataFile.exists()) {
			commonDataFile.mkdir();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Creating common data folder for " + commonDataFile.getAbsolutePath());
			}
		}
		File commonDataTemplateFile = new File(dataTemplateFolder, "CommonData");
		PublishHelper.copyFolder(commonDataTemplateFile, commonDataFile);

		// Rename catalog asset store folder name
		for (File file : commonDataFile.listFiles()) {
			if (file.getName().equals("ExtendedSitesCatalogAssetStore")
					&& !catalogStoreDir.equalsIgnoreCase("ExtendedSitesCatalogAssetStore")) {
				File renameTo = new File(file.getParent(), catalogStoreDir);
				file.renameTo(renameTo);
				file.delete();
				break;

			}
		}

		File storeDirFile = new File(storeFile, storeDirName);
		if (!storeDirFile.exists()) {
			storeDirFile.mkdir();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Creating store folder with name store directory " + storeDirFile.getAbsolutePath());
			}
		}

		File storeDataFile = new File(dataTemplateFolder, "B2C");
		// Any case of "BMP" selects the B2B template; every other store type uses B2C.
		if (storeType.equalsIgnoreCase("BMP")) {
			storeDataFile = new File(dataTemplateFolder, "B2B");
		}
		PublishHelper.copyFolder(storeDataFile, storeDirFile);

		File sampleDataTemplateFile = new File(dataTemplateFolder, "SampleData");
		// Any case of "yes" turns sample data on; any other value skips all sample copying.
		if (sampleData.equalsIgnoreCase("yes")) {
			File storeSampleDataTemplateFile = new File(sampleDataTemplateFile, "B2CSampleData");
			if (storeType.equalsIgnoreCase("BMP")) {
				storeSampleDataTemplateFile = new File(sampleDataTemplateFile, "B2BSampleData");
			}
			// listFiles returns null when the folder is missing or is not a directory, and the
			// check below covers that case.
			File[] sampleFiles = storeSampleDataTemplateFile.listFiles();
			if (sampleFiles != null && sampleFiles.length != 0) {
				for (File sampleFile : sampleFiles) {
					File destSampleFile = new File(storeDirFile, sampleFile.getName());
					if (!destSampleFile.exists()) {
						destSampleFile.mkdir();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.log(Level.ALL,
									"Creating sample data folder for " + storeSampleDataTemplateFile.getAbsolutePath());
						}
					}
					PublishHelper.copyFolder(storeSampleDataTemplateFile, storeDirFile);
				}
			}

			// Catalog and SAS sample data go into their own subfolders of the store folder,
			// whatever the store type.
			File catalogSampleTemplateDataFile = new File(sampleDataTemplateFile, "CatalogSampleData");
			File destCatalogSampleFile = new File(storeDirFile, "CatalogSampleData");
			if (!destCatalogSampleFile.exists()) {
				destCatalogSampleFile.mkdir();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL,
							"Creating catalog sample data folder for " + destCatalogSampleFile.getAbsolutePath());
				}
			}
			PublishHelper.copyFolder(catalogSampleTemplateDataFile, destCatalogSampleFile);

			File SASSampleTemplateDataFile = new File(sampleDataTemplateFile, "SAS");
			File destSASSampleFile = new File(storeDirFile, "SAS");
			if (!destSASSampleFile.exists()) {
				destSASSampleFile.mkdir();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL, "Creating SAS sample data folder for " + destSASSampleFile.getAbsolutePath());
				}
			}
			PublishHelper.copyFolder(SASSampleTemplateDataFile, destSASSampleFile);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "createStoreExecutedData");
		}
	}

	/*
	 * Replaces the store tokens found in the string with the actual values.
	 *
	 * @param String The string containing the tokens to be replaced.
	 *
	 * @return String The string containing the replaced value.
	 */
	public static String resolveValue(String value) {
		final String METHODNAME = "resolveValue(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "resolveValue(String)", value);
		}

		// A token is "${", one or more word or whitespace characters, then "}". Tokens with other
		// characters, such as dots or dashes, are left untouched.
		Pattern p = Pattern.compile("(\\$\\{[\\w\\s]+\\})");

		Matcher m = p.matcher(value);
		while (m.find()) {
			String matchStr = m.group(1);
			// e.g variable = catalogIdentifier
			String variable = matchStr.substring(2, matchStr.length() - 1);

			// String.replace swaps every copy of the token at once. The matcher keeps scanning the
			// original string, so a later match of the same token finds nothing left to replace.
			value = value.replace(matchStr, envMaps.get(variable));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "resolveValue(String)", value);
		}

		return value;
	}

	/*
	 * Helper method for generate store data.
	 * 
	 */
	private static void generateData() {

		final String METHODNAME = "generateData()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "generateData()");
		}

		File initialConfigFile = new File(dataTemplateFolder, INITIAL_CONFIGURATION_FILE);
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		Document document = null;
		try {
			// Do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder = factory.newDocumentBuilder();
			document = builder.parse(initialConfigFile);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// If initialconfig.xml cannot be read or parsed, the error is printed and an exception is
		// thrown, so the caller does not copy or delete folders.
		if (document != null) {
			NodeList locations = document.getElementsByTagName("location");
			if (locations != null) {
				// Get the location directory
				for (int i = 0; i < locations.getLength(); i++) {
					Element location = (Element) locations.item(i);
					// Tokens in dir are resolved before the path is built, so a dir can point into
					// the generated store tree through envMaps values.
					String dir = resolveValue(location.getAttribute(DIR_ATTRIBUTE));
					File dirFile = new File(dataTemplateFolder, dir);

					// Loop the node child.
					NodeList childNodes = location.getChildNodes();
					for (int j = 0; j < childNodes.getLength(); j++) {
						// Child lists also hold text and comment nodes; only elements are handled.
						if (childNodes.item(j) instanceof Element) {
							Element childEle = (Element) childNodes.item(j);
							String nodeName = childEle.getNodeName();
							if (nodeName.equalsIgnoreCase(COPY_LOCALE_ELEMENT)) {
								String fileName = childEle.getAttribute(NAME_ATTRIBUTE);
								// copyLocale is skipped when the directory is missing, but copy
								// below runs without that check.
								if (dirFile.exists()) {
									PublishHelper.copyLocale(resolveValue(fileName), storeLocale, dirFile);
								}
							} else if (nodeName.equalsIgnoreCase(COPY_ELEMENT)) {
								String from = childEle.getAttribute(FROM_ATTRIBUTE);
								String to = childEle.getAttribute(TO_ATTRIBUTE);
								PublishHelper.copy(resolveValue(from), resolveValue(to), dirFile);
							} else if (nodeName.equalsIgnoreCase(UPDATE_KEYS_ELEMENT)) {
								File descriptorFile = new File(dirFile, "ForeignKeys.dtd");
								if (descriptorFile.exists()) {
									UpdateDescriptorUtil update = new UpdateDescriptorUtil(
											descriptorFile.getAbsolutePath());
									NodeList keys = childEle.getElementsByTagName(KEY_ELEMENT);
									if (keys != null) {
										Hashtable hashtableParams = new Hashtable();
										for (int k = 0; k < keys.getLength(); k++) {
											Element key = (Element) keys.item(k);
											String name = key.getAttribute(NAME_ATTRIBUTE);
											String value = key.getTextContent();
											// Only text of the form ${name} is used; keys with
											// literal text are dropped. A name ending in LOWERCASE
											// gets a lowercase value. For example,
											// "${storeIdentifier}" with "MyStore" gives "mystore".
											if (value.startsWith(DOLLAR_SYMBOL)) {
												String resolvedVar = value.substring(2, value.length() - 1);
												String resolvedValue = envMaps.get(resolvedVar);
												if (name.endsWith("LOWERCASE")) {
													hashtableParams.put(name, resolvedValue.toLowerCase());
												} else {
													hashtableParams.put(name, resolvedValue);
												}
											}
										}

										// The descriptor is rewritten only when at least one key
										// produced a value.
										if (hashtableParams != null && hashtableParams.size() > 0) {
											update.setDescriptorParameters(hashtableParams);
											try {
												update.writeDescriptor();
											} catch (Exception e) {
												e.printStackTrace();
											}
										}
									}
								} else {
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.log(Level.ALL, "Descriptor file is not existed."
												+ descriptorFile.getAbsolutePath());
									}
								}
							} else if (nodeName.equalsIgnoreCase(UPDATE_PROPERTIES_ELEMENT)) {
								File dataProperties = new File(dirFile, DATALOAD_PROPETIES);
								// Tokens resolved from prop elements are merged into the existing
								// file, so keys not named in updateProps keep their current
								// values.
								if (dataProperties.exists()) {
									Hashtable hashtableParams = new Hashtable();
									NodeList props = childEle.getElementsByTagName(PROPERTIES_ELEMENT);
									for (int k = 0; k < props.getLength(); k++) {
										Element prop = (Element) props.item(k);
										String name = prop.getAttribute(NAME_ATTRIBUTE);
										String value = prop.getTextContent();
										if (value.startsWith(DOLLAR_SYMBOL)) {
											String resolvedVar = value.substring(2, value.length() - 1);
											String resolvedValue = envMaps.get(resolvedVar);
											hashtableParams.put(name, resolvedValue);
										}
									}

									if (hashtableParams != null && hashtableParams.size() > 0) {
										Properties dataloadProps = readProperties(dataProperties.getAbsolutePath());
										Enumeration e = hashtableParams.keys();
										while (e.hasMoreElements()) {
											String name = (String) e.nextElement();
											String value = (String) hashtableParams.get(name);
											dataloadProps.setProperty(name, value);
										}
										storeProperties(dataloadProps, dataProperties.getAbsolutePath());
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Thrown when initialconfig.xml cannot be read or parsed, so main stops before it
			// copies the store data out or deletes the template folder.
			throw new IllegalStateException("Unable to read " + initialConfigFile.getAbsolutePath());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "generateData()");
		}
	}
}
