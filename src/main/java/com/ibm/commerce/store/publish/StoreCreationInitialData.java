/*
 * Builds a new store's initial data folder from a data template folder, driven by 18 command-line
 * arguments. main checks the template folder, then initialize stores the arguments in static
 * fields, fills envMaps with substitution variables and rewrites the template's
 * dataload.properties. createStoreExecutedData then copies template subfolders into
 * ExecutedData/<eSite identifier> according to the create flags, store type and database type, and
 * generateData applies the edits listed in initialconfiguration.xml, resolving ${name}
 * placeholders through resolveValue. The steps share state only through static fields, so they
 * must run in this order, since storeFile and envMaps stay null until the earlier steps set them.
 * main ends by copying the result beside the template folder and deleting the template.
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

/**
 * Generates the initial data of a new store from the data template folder.
 */
public class StoreCreationInitialData {

	/** Copyright. */
	private static final String COPYRIGHT = "(c) Copyright International Business "
		+ "Machines Corporation 1996,2008";

	/** Class name. */
	private static final String CLASSNAME = StoreCreationInitialData.class.getName();

	/** Logger. */
	private static final Logger LOGGER = getLogger();

	/** Catalog Store Store directory. */
	private static String catalogStoreStoreDir = null;

	/** Catalog Store Identifier. */
	private static String catalogStoreIdentifier = null;

	/** Catalog Store Directory name. */
	private static String catalogStoreDirName = null;

	/** Front Asset Store Directory. */
	private static String frontAssetStoreDirName = null;

	/** Front Asset Store Identifier. */
	private static String frontAssetStoreIdentifier = null;

	/** Estore Store Identifier. */
	private static String eSiteStoreIdentifier = null;

	/** Store Directory. */
	private static String eSiteStoreDirName = null;

	/** StoreType.B2B or B2C.values: BMP, MPS */
	private static String storeType = null;

	/** Create estore. */
	private static String createESiteStore = "yes";

	/** Create Store FrontAssetStore. */
	private static String createStoreFrontAssetStore = "no";

	/** Create Catalog Asset Store flag. */
	private static String createCatalogAssetStore = "no";

	/** Inventory Model flag. */
	private static String inventoryModel = null;

	/** Copy Sample Data flag. */
	private static String sampleData = null;

	/** Store Locale. */
	private static String storeLocale = null;

	/** envMaps. */
	private static Map<String, String> envMaps = null;

	/** executedDataFile. */
	private static File executedDataFile = null;

	/** storeFile. */
	private static File storeFile = null;

	// template folder.
	private static String dataTemplateFolder = null;

	/** sDBtype. */
	private static String sDBtype = "DB2";

	/** eSiteStoreOrganizationDN. */
	private static String eSiteStoreOrganizationDN = null;

	/** eSiteStoreOrganizationOU. */
	private static String eSiteStoreOrganizationOU = null;

	/** eSiteStoreParentOrganizationDN. */
	private static String eSiteStoreParentOrganizationDN = null;

	/** storefrontAssetStoreOrganizationDN. */
	private static String storefrontAssetStoreOrganizationDN = null;

	/** catalogAssetStoreOrganizationDN. */
	private static String catalogAssetStoreOrganizationDN = null;

	/** Dataload.Properties Name. */
	private static final String DATALOAD_PROPETIES = "dataload.properties";

	/** Initial Configuration. */
	private static final String INITIAL_CONFIGURATION_FILE = "initialconfiguration.xml";

	/** location. */
	private static final String LOCATION_ELEMENT = "location";

	/** copyLocale. */
	private static final String COPY_LOCALE_ELEMENT = "copyLocale";

	/** copy. */
	private static final String COPY_ELEMENT = "copy";

	/** Key. */
	private static final String KEY_ELEMENT = "key";

	/** Prop. */
	private static final String PROPERTIES_ELEMENT = "prop";

	/** updateKeys. */
	private static final String UPDATE_KEYS_ELEMENT = "updateKeys";

	/** updateProps. */
	private static final String UPDATE_PROPERTIES_ELEMENT = "updateProps";

	/** dir. */
	private static final String DIR_ATTRIBUTE = "dir";

	/** name. */
	private static final String NAME_ATTRIBUTE = "name";

	/** from. */
	private static final String FROM_ATTRIBUTE = "from";

	/** to. */
	private static final String TO_ATTRIBUTE = "to";

	/** Dollar symbol. */
	private static final String DOLLAR_SYMBOL = "$";

	/**
	 * Returns the logger.
	 * 
	 * @return Logger - the logger
	 */
	public static Logger getLogger()
	{
		// The config file property is set before the named logger is fetched, and level ALL means
		// this logger itself filters out no record; LOGGER is built from this call when the class
		// loads.
		System.setProperty("java.util.logging.config.file", "logger.properties");
		Logger log = Logger.getLogger("createStoreLogger");
		log.setLevel(Level.ALL);
		return log;
	}

	/**
	 * Main Method of this utility program.
	 * <p>
	 * 
	 * @param args
	 * 		The following arguments should be set: 
	 * 		0: dataGenerationFolder - data generation folder,
	 * 		1. eSiteStoreIdentifier, 
	 * 		2. eSiteDirName, 
	 * 		3. frontAssetStoreIdentifier, 
	 * 		4. frontAssetStoreDirName, 
	 * 		5. catalogAssetStoreIdentifier, 
	 * 		6. catalogAssetStoreDirName, 
	 * 		7. storeLocale, 
	 * 		8. inventoryModel, 
	 * 		9. sampleData, 
	 * 		10. storeType, 
	 * 		11. createESiteStore, 
	 * 		12. createFrontAssetStore, 
	 * 		13. createCatalogAssetStore
	 * 		14. sDBtype 
	 * 		15. eSiteStoreOrganizationDN 
	 * 		16.storefrontAssetStoreOrganizationDN,
	 * 		17. catalogAssetStoreOrganizationDN,
	 * @exception Exception
	 * 		if any exception occurs during execution
	 */
	public static void main(String[] args) throws Exception {

		// args[0] is read before initialize checks the argument count, so an empty argument array
		// throws ArrayIndexOutOfBoundsException here.
		dataTemplateFolder = args[0];
		
		if(null==dataTemplateFolder){
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.severe("Please specify the data template folder.");
			}
			return;
		}
		
		File dataTemplateFile = null;
		if (null != dataTemplateFolder) {
			dataTemplateFile = new File(dataTemplateFolder);
			// A path that does not exist or is a plain file ends the run here with nothing
			// created; the message is logged only when trace is enabled.
			if (!dataTemplateFile.isDirectory()) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.severe("Data template folder is not exist, please input the correct one, and try again.");
				}
				return;
			}
		}

		// initialize must run first because it sets the static fields and envMaps that both later
		// steps read, and it rewrites the template dataload.properties before
		// createStoreExecutedData copies it.
		initialize(args);

		// Create executed data
		createStoreExecutedData();

		// Regenerate the dataload depends on the store information.
		generateData();

		// The result folder sits next to the template folder and is named after the store folder
		// plus Data: template /work/tpl and eSite identifier MyStore give /work/MyStoreData.
		File newStoreFile = new File(dataTemplateFile.getParentFile(), storeFile.getName() + "Data");

		// storeFile lies inside the template folder (for example /work/tpl/ExecutedData/MyStore),
		// so the copy below must finish before the template folder is deleted.
		if (!newStoreFile.exists()) {
			newStoreFile.mkdir();
		}

		// Copy generated folder from template
		PublishHelper.copyFolder(storeFile, newStoreFile);

		// Delete template folder.
		PublishHelper.deleteFile(dataTemplateFile);
	}

	/**
	 * Initialize the program.
	 * 
	 * @param args
	 * 		Arguments as follow.
	 * 		0: dataGenerationFolder - data generation folder,
	 * 		1: eSiteStoreIdentifier - eSite Store Identifier,
	 * 		2: eSiteDirName - eSite Store Directory folder name,
	 * 		3: frontAssetStoreIdentifier - Front Asset Store Identifier,
	 * 		4: frontAssetStoreDirName - Front Asset Store Directory folder name,
	 * 		5: catalogAssetStoreIdentifier - Catalog Asset Store Identifier,
	 * 		6: catalogAssetStoreDirName - Catalog Asset Store Directory folder name,
	 * 		7: storeLocale - store locale,
	 * 		8: inventoryModel - Inventory Model flag,
	 * 		9: sampleData - Sample Data flag,
	 * 		10: storeType - Store Type flag B2B/B2C,
	 * 		11: createESiteStore - create eSite Store flag,
	 * 		12: createFrontAssetStore - create Front Asset Store flag,
	 * 		13: createCatalogAssetStore - create Catalog Asset Store flag
	 * 		14: sDBtype - Database
	 * 		15. eSiteStoreOrganizationDN
	 * 		16.storefrontAssetStoreOrganizationDN,
	 * 		17. catalogAssetStoreOrganizationDN,
	 * @throws Exception
	 * 		if any exception occurs during execution
	 */
	public static void initialize (final String[] args) throws Exception {
		// Every argument is logged at info level before any check, so the values reach the log
		// even when the count is wrong.
		for (int i = 0; i < args.length; i++) {
			LOGGER.info(args[i]);
		}
		// Exactly 18 arguments are accepted; 17 and 19 both throw, with the received count in the
		// message.
		if (args.length != 18) {
			LOGGER.severe("Missing required parameters. 18 parameters are required, but only receive " + args.length);
			throw new Exception("Missing required parameters. 18 parameters are required, but only receive "
					+ args.length);
		}

		// The first parameter is the data template folder.
		eSiteStoreIdentifier = args[1];

		// eStore identifier can not be empty.
		if (null == eSiteStoreIdentifier || (null != eSiteStoreIdentifier && eSiteStoreIdentifier.equals(""))) {
			// The eSite identifier names the store folder under ExecutedData and the result
			// folder, so an empty value is rejected before the other fields are set.
			LOGGER.severe("crsESiteStoreIdentifier should not be empty!");
			throw new Exception("crsESiteStoreIdentifier should not be empty!");
		}

		// Arguments are stored by position without further checks; the create flags and sampleData
		// are later compared only case-insensitively with yes, so any other text counts as no.
		eSiteStoreDirName = args[2];
		frontAssetStoreIdentifier = args[3];
		frontAssetStoreDirName = args[4];
		catalogStoreIdentifier = args[5];
		catalogStoreStoreDir = args[6];
		storeLocale = args[7];
		inventoryModel = args[8];
		sampleData = args[9];
		storeType = args[10];
		createESiteStore = args[11];
		createStoreFrontAssetStore = args[12];
		createCatalogAssetStore = args[13];
		// Only the exact text Oracle, or a null argument, selects Oracle; any other value,
		// including oracle in lower case, becomes DB2. The result names the ACPTriggers and Search
		// subfolders copied later.
		sDBtype = args[14] != null && !"Oracle".equals(args[14]) ? "DB2" : "Oracle";
		eSiteStoreOrganizationDN = args[15];
		storefrontAssetStoreOrganizationDN = args[16];
		catalogAssetStoreOrganizationDN = args[17];

		// Convert the DN as lower case.
		eSiteStoreOrganizationDN = eSiteStoreOrganizationDN.toLowerCase();
		// Lowercasing the DNs first means the OU and parent split below and the DN values placed
		// in envMaps are all lower case.
		storefrontAssetStoreOrganizationDN = storefrontAssetStoreOrganizationDN.toLowerCase();
		catalogAssetStoreOrganizationDN = catalogAssetStoreOrganizationDN.toLowerCase();

		// The DN is split at its first comma: ou=store1,o=root gives OU ou=store1 and parent
		// o=root. A DN without a comma makes indexOf return -1, so substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		eSiteStoreOrganizationOU = eSiteStoreOrganizationDN.substring(0, eSiteStoreOrganizationDN.indexOf(','));
		eSiteStoreParentOrganizationDN = eSiteStoreOrganizationDN.substring(eSiteStoreOrganizationDN.indexOf(',')+1);

		// set default value if the parameter is not set
		if (null == storeType) {
			// storeType defaults to MPS only when null; an empty string is kept and then fails the
			// check below.
			storeType = "MPS";
		}

		String[] storeTypeList = { "BMP", "MPS" };

		// The check is case-sensitive, so bmp is rejected even though later code compares
		// storeType with equalsIgnoreCase.
		if (!Arrays.asList(storeTypeList).contains(storeType)) {
			LOGGER.severe("storeType is invalid!");
			throw new Exception("storeType is invalid!");
		}

		// envMaps holds the variables that resolveValue and generateData substitute for ${name};
		// the flags, sampleData and database type are not in it. The key catalogStoreDirName is
		// filled from args[6].
		envMaps = new HashMap<String, String>();
		envMaps.put("catalogStoreDirName", catalogStoreStoreDir);
		envMaps.put("catalogStoreIdentifier", catalogStoreIdentifier);
		envMaps.put("frontAssetStoreDirName", frontAssetStoreDirName);
		envMaps.put("frontAssetStoreIdentifier", frontAssetStoreIdentifier);
		envMaps.put("eSiteStoreIdentifier", eSiteStoreIdentifier);
		envMaps.put("eSiteStoreDirName", eSiteStoreDirName);
		envMaps.put("storeType", storeType);
		envMaps.put("inventoryModel", inventoryModel);
		envMaps.put("storeLocale", storeLocale);
		envMaps.put("eSiteStoreOrganizationOU", eSiteStoreOrganizationOU);
		envMaps.put("eSiteStoreParentOrganizationDN", eSiteStoreParentOrganizationDN);
		envMaps.put("storefrontAssetStoreOrganizationDN", storefrontAssetStoreOrganizationDN);
		envMaps.put("catalogAssetStoreOrganizationDN", catalogAssetStoreOrganizationDN);

		LOGGER.info(envMaps.toString());

		// Update dataload properties.
		Properties dataloadProps = readProperties(dataTemplateFolder + "/" + DATALOAD_PROPETIES);
		// Catalog asset store.
		dataloadProps.setProperty("catalogIdentifier", catalogStoreIdentifier);
		// eSite and front asset store.
		dataloadProps.setProperty("storeIdentifier", frontAssetStoreIdentifier);
		// The three keys are written back into the template's own dataload.properties:
		// catalogIdentifier from the catalog asset store identifier, storeIdentifier from the
		// front asset store identifier. If the file could not be read, readProperties gives an
		// empty set and the file is rewritten holding only these keys.
		dataloadProps.setProperty("storeLocale", storeLocale);
		storeProperties(dataloadProps, dataTemplateFolder + "/" + DATALOAD_PROPETIES);
	}

	/**
	 * Read Properties.
	 * 
	 * @param propFileName
	 * 		properties file name.
	 * @return the loaded properties, empty if the file could not be read
	 */
	public static Properties readProperties(String propFileName) {

		// Failures are printed and swallowed, so a missing or unreadable file yields an empty
		// Properties, or one holding whatever loaded before the error, rather than an exception.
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
			// The stream is closed in finally so it is released on success and failure alike; it
			// stays null when opening failed.
			if (null != inputStream) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return prop;
	}

	/**
	 * Store properties.
	 * 
	 * @param props
	 * 		Properties.
	 * @param propFileName
	 * 		properties file name.
	 */
	public static void storeProperties(Properties props, String propFileName) {
		FileOutputStream fos = null;
		try {
			// FileOutputStream creates or truncates the file, so the whole set replaces the old
			// content; store writes the comment and a timestamp line first, then the entries in no
			// fixed order.
			fos = new FileOutputStream(propFileName);
			props.store(fos, "Update properties file.");
		} catch (FileNotFoundException e) {
			// Errors are printed, not thrown, so callers cannot tell a failed write from a
			// successful one.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Read XML document.
	 * 
	 * @param xmlFile
	 * 		XML file.
	 * @return {@link Document}
	 * 		Document.
	 */
	public static Document readXML(String xmlFile) {
		// Returns null when the parser cannot be configured or the file cannot be read or parsed,
		// so callers must check the result.
		File inputFile = new File(xmlFile);
		/** DocumentBuilderFactory object */
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		/** DocumentBuilder object */
		DocumentBuilder dBuilder = null;
		Document doc = null;
		try {
			// Do not resolve external entities.
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// Both external entity features are set before the builder is created, because the
			// builder takes the factory settings at creation.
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

	/**
	 * Create Store Executed Data by using premodel data. Then we will get the
	 * folder depends on the configured properties. ExecutedData -
	 * <Store_Identifier>
	 */
	public static void createStoreExecutedData()
	{
		final String METHODNAME = "createStoreExecutedData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// ExecutedData
		executedDataFile = new File(dataTemplateFolder, "ExecutedData");
		// mkdir creates one level, which works because the template folder was already checked to
		// be a directory; the store folder below needs this one to exist first.
		if (!executedDataFile.exists()) {
			executedDataFile.mkdir();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Creating executed data folder " + executedDataFile.getAbsolutePath());
			}
		}

		// <Store_Identifier>
		storeFile = new File(executedDataFile, eSiteStoreIdentifier);
		// The store folder is named by the eSite identifier, for example tpl/ExecutedData/MyStore;
		// every later copy in this method and in createStoreSampleExecutedData lands under it.
		if (!storeFile.exists()) {
			storeFile.mkdir();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Creating store folder with name store identifier for "
						+ storeFile.getAbsolutePath());
			}
		}

		// Copy dataload properties to <Store_Identifier>
		File dataloadPropFile = new File(dataTemplateFolder, DATALOAD_PROPETIES);
		File destinationDatalodPropertiesFile = new File(storeFile, DATALOAD_PROPETIES);
		// The copy takes the version initialize already updated; when the template has no such
		// file, nothing is copied and no error is reported.
		if (dataloadPropFile.exists()) {
			try {
				Files.copy(dataloadPropFile.toPath(), destinationDatalodPropertiesFile.toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Common site data
		// ACPTriggers
		String acptriggersDataPath = "ACPTriggers" + File.separator + sDBtype;
		// The path has two levels, ACPTriggers/DB2 or ACPTriggers/Oracle, so mkdirs is needed;
		// this common site data is copied whatever the create flags say.
		File acptriggersDataFile = new File(storeFile, acptriggersDataPath);
		if (!acptriggersDataFile.exists()) {
			acptriggersDataFile.mkdirs();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, " Creating common data folder for " + acptriggersDataFile.getAbsolutePath());
			}
		}
		File acptriggersDataTemplateFile = new File(dataTemplateFolder, acptriggersDataPath);
		PublishHelper.copyFolder(acptriggersDataTemplateFile, acptriggersDataFile);

		// Catalog Asset Store if create catalog asset store in both cases
		if (createCatalogAssetStore.equalsIgnoreCase("yes")) {
			// search
			String searchDataPath = "Search" + File.separator + sDBtype;
			// Search data uses the same database subfolder choice as ACPTriggers and is copied
			// only for the catalog asset store.
			File searchDataFile = new File(storeFile, searchDataPath);
			if (!searchDataFile.exists()) {
				searchDataFile.mkdirs();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL, " Creating common data folder for " + searchDataFile.getAbsolutePath());
				}
			}
			File searchDataTemplateFile = new File(dataTemplateFolder, searchDataPath);
			PublishHelper.copyFolder(searchDataTemplateFile, searchDataFile);

			// CommonData
			// <Store_Identifier>\CommonData\
			File commonDataFile = new File(storeFile, "CommonData");
			if (!commonDataFile.exists()) {
				commonDataFile.mkdir();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL, "Creating common data folder for " + commonDataFile.getAbsolutePath());
				}
			}

			// The whole CommonData template is copied first, then one child folder is renamed
			// below.
			File commonDataTemplateFile = new File(dataTemplateFolder, "CommonData");
			PublishHelper.copyFolder(commonDataTemplateFile, commonDataFile);

			// Rename folder ExtendedSitesCatalogAssetStore to column value.
			for (File file : commonDataFile.listFiles()) {
				// Only the folder named exactly ExtendedSitesCatalogAssetStore is renamed to the
				// catalog directory argument; when that argument already equals the name, ignoring
				// case, the folder is left as is. The loop stops after the first match.
				if (file.getName().equals("ExtendedSitesCatalogAssetStore")) {
					if (catalogStoreStoreDir.equalsIgnoreCase("ExtendedSitesCatalogAssetStore")) {
						break;
					}
					File renameTo = new File(file.getParent(), catalogStoreStoreDir);
					file.renameTo(renameTo);
					file.delete();
					break;
				}
			}
		}

		// Create Front Asset Store
		if (createStoreFrontAssetStore.equalsIgnoreCase("yes")) {
			// The front asset store folder goes directly under the store folder and is named by
			// args[4].
			File storeDirFile = new File(storeFile, frontAssetStoreDirName);
			if (!storeDirFile.exists()) {
				storeDirFile.mkdir();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL, "Creating store folder with name store directory "
							+ storeDirFile.getAbsolutePath());
				}
			}
			// chose B2C or B2B model by store type.
			File storeDataFile = new File(dataTemplateFolder, "B2C");
			// BMP selects the B2B template folder; MPS, the only other accepted type, keeps B2C.
			if (storeType.equalsIgnoreCase("BMP")) {
				storeDataFile = new File(dataTemplateFolder, "B2B");
			}

			PublishHelper.copyFolder(storeDataFile, storeDirFile);
		}

		// Create eSite Store
		if (createESiteStore.equalsIgnoreCase("yes")) {
			// The same relative path, ESite/B2CHostingContract or ESite/B2BHostingContract, is
			// used for the source under the template and the target under the store folder, so the
			// layout is mirrored; mkdirs creates both levels.
			String esiteDir = "ESite" + File.separator + "B2CHostingContract";
			if (storeType.equalsIgnoreCase("BMP")) {
				esiteDir = "ESite" + File.separator + "B2BHostingContract";
			}

			File eSiteStoreDirFile = new File(storeFile, esiteDir);
			if (!eSiteStoreDirFile.exists()) {
				eSiteStoreDirFile.mkdirs();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL, "Creating store folder with name store directory "
							+ eSiteStoreDirFile.getAbsolutePath());
				}
			}
			// chose B2C or B2B model by store type.
			File storeDataFile = new File(dataTemplateFolder, "ESite" + File.separator + "B2CHostingContract");
			if (storeType.equalsIgnoreCase("BMP")) {
				storeDataFile = new File(dataTemplateFolder, "ESite" + File.separator + "B2BHostingContract");
			}

			PublishHelper.copyFolder(storeDataFile, eSiteStoreDirFile);
		}

		// Copy Sample data
		File sampleDataTemplateFile = new File(dataTemplateFolder, "SampleData");
		// Sample data is copied only when the flag equals yes, ignoring case; the template path is
		// built either way.
		if (sampleData.equalsIgnoreCase("yes")) {
			createStoreSampleExecutedData(sampleDataTemplateFile);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create the sample data folder for the store. 1. ESite 2. Front Asset
	 * Store 3. Catalog Asset Store
	 * 
	 * @param sampleDataTemplateFile
	 * 		SampleData.
	 */
	private static void createStoreSampleExecutedData(File sampleDataTemplateFile) {
		// Sample is created under the store folder with a subfolder named by the front asset store
		// directory; both are made even when the front asset store flag is no.
		File storeSampleBaseDir = new File(storeFile + File.separator + "Sample");
		if (!storeSampleBaseDir.exists()) {
			storeSampleBaseDir.mkdir();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Creating store folder with name store directory "
						+ storeSampleBaseDir.getAbsolutePath());
			}
		}

		File storeFrontDirFile = new File(storeSampleBaseDir, frontAssetStoreDirName);
		if (!storeFrontDirFile.exists()) {
			storeFrontDirFile.mkdir();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(Level.ALL, "Creating store folder with name store directory "
						+ storeFrontDirFile.getAbsolutePath());
			}
		}

		// SAS sample data is copied only for a front asset store, into Sample/<front asset store
		// directory>/SAS.
		if (createStoreFrontAssetStore.equalsIgnoreCase("yes")) {
			// Copy SAS sample data.
			File SASSampleTemplateDataFile = new File(sampleDataTemplateFile, "SAS");
			File destSASSampleFile = new File(storeFrontDirFile, "SAS");
			if (!destSASSampleFile.exists()) {
				destSASSampleFile.mkdir();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL, "Creating SAS sample data folder for "
							+ destSASSampleFile.getAbsolutePath());
				}
			}
			PublishHelper.copyFolder(SASSampleTemplateDataFile, destSASSampleFile);
		}

		// Copy B2C or B2B data.
		File storeSampleDataTemplateFile = new File(sampleDataTemplateFile, "B2CSampleData");
		// The sample source follows the same BMP rule as the store templates: B2BSampleData for
		// BMP, otherwise B2CSampleData.
		if (storeType.equalsIgnoreCase("BMP")) {
			storeSampleDataTemplateFile = new File(sampleDataTemplateFile, "B2BSampleData");
		}

		if (createESiteStore.equalsIgnoreCase("yes")) {
			// Create the all sample data directory for eSite.
			File[] sampleFiles = storeSampleDataTemplateFile.listFiles();

			// listFiles returns null when the source does not exist or is not a directory; that
			// case and an empty folder both skip the copy.
			if (null != sampleFiles && sampleFiles.length != 0) {
				for (File sampleFile : sampleFiles) {
					// For each child of the sample source, an empty folder of the same name is
					// made under the front asset store sample folder if absent.
					File destSampleFile = new File(storeFrontDirFile, sampleFile.getName());
					if (!destSampleFile.exists()) {
						destSampleFile.mkdir();
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.log(Level.ALL, "Creating sample data folder for "
									+ storeSampleDataTemplateFile.getAbsolutePath());
						}
					}
					PublishHelper.copyFolder(storeSampleDataTemplateFile, storeFrontDirFile);
				}
			}
		}

		if (createCatalogAssetStore.equalsIgnoreCase("yes")) {
			// Copy Catalog data.
			File catalogSampleTemplateDataFile = new File(sampleDataTemplateFile, "CatalogSampleData");
			// Catalog sample data goes to Sample/<catalog directory>/CatalogSampleData, made one
			// mkdir per level because each parent is created just before.
			File catalogDataFile = new File(storeSampleBaseDir, catalogStoreStoreDir);
			if (!catalogDataFile.exists()) {
				catalogDataFile.mkdir();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL, "Creating catalog sample data folder for "
							+ catalogDataFile.getAbsolutePath());
				}
			}
			File destCatalogSampleFile = new File(catalogDataFile, "CatalogSampleData");
			if (!destCatalogSampleFile.exists()) {
				destCatalogSampleFile.mkdir();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.log(Level.ALL, "Creating catalog sample data folder for "
							+ destCatalogSampleFile.getAbsolutePath());
				}
			}

			PublishHelper.copyFolder(catalogSampleTemplateDataFile, destCatalogSampleFile);
		}
	}

	/**
	 * Resolve the string value by using environment map.
	 * 
	 * @param value
	 * 		String.
	 * @return the value with every ${variable} replaced
	 */
	public static String resolveValue(String value) {
		final String METHODNAME = "resolveValue(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, value);
		}

		// The pattern matches ${...} holding only word characters or whitespace, so ${store
		// Locale} matches but ${a.b} does not.
		Pattern p = Pattern.compile("(\\$\\{[\\w\\s]+\\})");
		Matcher m = p.matcher(value);

		// The matcher scans the original string while value is rewritten; String.replace swaps
		// every occurrence, so a repeated placeholder is fully handled on its first match.
		// Example: with eSiteStoreDirName=MyStore, ${eSiteStoreDirName}/data becomes MyStore/data.
		while (m.find()) {
			String matchStr = m.group(1);
			// Dropping the first two characters and the last leaves the bare name, so
			// ${storeLocale} gives storeLocale. A name absent from envMaps makes get return null,
			// and String.replace then throws NullPointerException.
			String variable = matchStr.substring(2, matchStr.length() - 1);
			value = value.replace(matchStr, envMaps.get(variable));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, value);
		}
		return value;
	}

	/**
	 * Generate store datas.
	 */
	private static void generateData() {
		final String METHODNAME = "generateData()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The configuration file is read from the root of the template folder.
		File initialConfigFile = new File(dataTemplateFolder, INITIAL_CONFIGURATION_FILE);

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = null;
		Document document = null;
		try {
			// Do not resolve external entities.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builder = factory.newDocumentBuilder();
			// Parsing uses the same entity settings as readXML; any failure is printed and leaves
			// document null, which skips all generation with no further message.
			document = builder.parse(initialConfigFile);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			e.printStackTrace();
		}
		if (null != document) {
			NodeList locations = document.getElementsByTagName(LOCATION_ELEMENT);

			if (null != locations) {
				for (int i = 0; i < locations.getLength(); i++) {
					Element location = (Element) locations.item(i);
					// Each location's dir attribute may hold placeholders and is resolved relative
					// to the template folder, not to the ExecutedData store folder.
					String dir = resolveValue(location.getAttribute(DIR_ATTRIBUTE));
					File dirFile = new File(dataTemplateFolder, dir);
					NodeList childNodes = location.getChildNodes();
					for (int j = 0; j < childNodes.getLength(); j++) {
						// Only element children are handled, so text and comment nodes between
						// them are skipped; names are compared ignoring case and unknown names are
						// ignored.
						if (childNodes.item(j) instanceof Element) {
							Element childEle = (Element) childNodes.item(j);
							String nodeName = childEle.getNodeName();
							if (nodeName.equalsIgnoreCase(COPY_LOCALE_ELEMENT)) {
								String fileName = childEle.getAttribute(NAME_ATTRIBUTE);
								// copyLocale runs only when the location folder exists, while copy
								// below is called without that check.
								if (dirFile.exists())
									PublishHelper.copyLocale(resolveValue(fileName), storeLocale, dirFile);
							} else if (nodeName.equalsIgnoreCase(COPY_ELEMENT)) {
								String from = childEle.getAttribute(FROM_ATTRIBUTE);
								String to = childEle.getAttribute(TO_ATTRIBUTE);
								PublishHelper.copy(resolveValue(from), resolveValue(to), dirFile);
							} else if (nodeName.equalsIgnoreCase(UPDATE_KEYS_ELEMENT)) {
								// updateKeys needs a ForeignKeys.dtd in the location folder; when
								// it is absent, only a trace message is logged.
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
											// Only values starting with $ are used, read as
											// ${name}; literal values are dropped. Example: a key
											// with text ${eSiteStoreIdentifier} takes the eSite
											// identifier from envMaps.
											if (value.startsWith(DOLLAR_SYMBOL)) {
												String resolvedVar = value.substring(2, value.length() - 1);
												String resolvedValue = envMaps.get(resolvedVar);
												if (resolvedVar.equalsIgnoreCase(eSiteStoreDirName)) {
													System.out.println(resolvedVar + "=" + resolvedValue);
												}
												// A key whose name ends in LOWERCASE gets the value
												// in lower case; Hashtable rejects null values, so
												// every name referenced here must be present in
												// envMaps.
												if (name.endsWith("LOWERCASE")) {
													hashtableParams.put(name, resolvedValue.toLowerCase());
												} else {
													hashtableParams.put(name, resolvedValue);
												}
											}
										}
										// The descriptor is rewritten only when at least one key
										// resolved; a write failure is printed and processing goes
										// on with the next element.
										if (null != hashtableParams && hashtableParams.size() > 0) {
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
										LOGGER.log(Level.ALL,
												"Descriptor file is not existed."
														+ descriptorFile.getAbsolutePath());
									}
								}
							} else if (nodeName.equalsIgnoreCase(UPDATE_PROPERTIES_ELEMENT)) {
								// updateProps edits the location's own dataload.properties and
								// does nothing when that file is absent.
								File dataProperties = new File(dirFile, DATALOAD_PROPETIES);
								if (dataProperties.exists()) {
									Hashtable hashtableParams = new Hashtable();
									NodeList props = childEle.getElementsByTagName(PROPERTIES_ELEMENT);
									for (int k = 0; k < props.getLength(); k++) {
										Element prop = (Element) props.item(k);
										String name = prop.getAttribute(NAME_ATTRIBUTE);
										String value = prop.getTextContent();

										// As with updateKeys, only ${name} values are taken, but
										// they are never lower-cased.
										if (value.startsWith(DOLLAR_SYMBOL)) {
											String resolvedVar = value.substring(2, value.length() - 1);
											String resolvedValue = envMaps.get(resolvedVar);
											hashtableParams.put(name, resolvedValue);
										}
									}
									if (null != hashtableParams && hashtableParams.size() > 0) {
										// The file is read, the collected keys overwrite or add
										// entries, and the whole set is written back, so entries
										// not named in the configuration keep their values.
										Properties dataloadProps = readProperties(dataProperties
												.getAbsolutePath());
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
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
