package com.ibm.commerce.seo.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.content.resources.file.ManagedFileResourceManager;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.messaging.composer.Composer;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.registry.ViewRegistryEntry;
import com.ibm.commerce.seo.beans.CatalogNodeListDataBean;
import com.ibm.commerce.seo.logging.LoggingHelper;
import com.ibm.commerce.seo.url.helpers.SEOURLMapper;
import com.ibm.commerce.seo.url.helpers.SEOURLMapperSource;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.util.ResolveParameter;
import com.ibm.commerce.wc.appmanagement.EARUpdaterFactory;
import com.ibm.commerce.wc.appmanagement.IEARUpdater;
import com.ibm.commerce.wc.appmanagement.exception.ApplicationNotFoundException;
import com.ibm.commerce.wc.appmanagement.exception.FileRestrictedException;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPOutputStream;

import javax.resource.cci.Record;
import javax.resource.cci.Streamable;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Encapsulates business logic needed to create Sitemap files for the
 * configured stores and add them to the EAR. Caution: This task can generate
 * large files and can be expensive if run too frequently.
 */

public class SitemapGenerateCmdImpl extends ControllerCommandImpl implements SitemapGenerateCmd {

	/**
	 * Class member variables.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private static final String TOTAL_URL_COUNT = "totalUrlCount";
	public static final String SEO_SITEMAP_VIEW = "SEOSiteMapView";

	/**
	 * The XML Stylesheet parameter specifying a comma separated list of base
	 * filenames for all pre-existing sitemap files that need to be indexed.
	 */
	private static final String SITEMAP_INDEX_PARAM_INDEX_FILES = "indexFile";

	/**
	 * Parameter specifying a list of comma separated catalog IDs to examine.
	 */
	private static final String SITEMAP_PARAM_CATALOG_IDS = "catalogIds";

	/**
	 * Parameter specifying a single store ID.
	 */
	private static final String SITEMAP_PARAM_STORE_ID = "storeId";

	private static final String SITEMAP_PARAM_HOST_NAME = "hostName";

	/**
	 * Parameter specifying the begin index.
	 */
	private static final String SITEMAP_PARAM_BEGIN_INDEX = "beginIndex";

	/**
	 * Parameter specifying the number of URLs to put into an output file.
	 */
	private static final String SITEMAP_PARAM_NUMBER_OF_URLS = "numberUrlsToGenerate";

	/**
	 * Default temp directory name.
	 */
	private static final String DEFAULT_SITEMAP_TEMP_DIR = "temp";

	/**
	 * Default filename suffix.
	 */
	private static final String DEFAULT_SITEMAP_FILENAME_SUFFIX = ".xml";

	/**
	 * Default backup filename.
	 */
	private static final String DEFAULT_SITEMAP_FILENAME_BACKUP = "backup";

	/**
	 * Default filename separator for Sitemap files.
	 */
	private static final char DEFAULT_SITEMAP_FILENAME_SEPARATOR = '_';

	/**
	 * Default Sitemap filename.
	 */
	private static final String DEFAULT_SITEMAP_FILE_NAME_BODY = "sitemap";

	/**
	 * Default Sitemap index filename.
	 */
	private static final String DEFAULT_SITEMAP_INDEX_FILE_NAME_BODY = "sitemap_index";

	/**
	 * URL parameter name for the flat hierarchy containing only the Category
	 * and Product Records.
	 */
	private static final String SITEMAP_PARAM_CATALOGTREE_DB = "catalogTreeDB";
	
	/**
	 * URL parameter name for the SEO enablement flag
	 */
	private static final String SITEMAP_PARAM_ISSEO_ENABLED = "isSEOEnabled";
	
	/**
	 * Constant for 'New Line' character.
	 */
	private static final String CONST_NEW_LINE_CHAR = "\n";
	
	/**
	 * Constant for size of byte objects of buffer
	 */
	private static final int BUFFER_SIZE = 1024;

	/**
	 * Class name used in logger and trace messages.
	 */
	public final static String CLASS_NAME = SitemapGenerateCmdImpl.class.getName();

	/**
	 * Default Sitemap view name.
	 */
	public final static String DEFAULT_SITEMAP_VIEW = "DefaultSitemapView";

	/**
	 * Default maximum number of <url> elements in a single Sitemap file.
	 */
	private static final int DEFAULT_MAX_URL_NUMBER_INT = 50000;
	public final static Long DEFAULT_MAX_URL_NUMBER = new Long(DEFAULT_MAX_URL_NUMBER_INT); // 50,000URLs
	private static final int BASE = 10;

	/**
	 * Default maximum size of a sitemap.
	 */
	private static final int KB_SIZE = 1024;
	/**
	 * 10 * 1024 * 1024 = 10485760 bytes.
	 */
	public final static Long DEFAULT_MAX_SIZE = new Long(BASE * KB_SIZE * KB_SIZE); // 10MB

	/**
	 * The logger through which the sitemap generate command traces its messages.
	 */
	private static Logger logger = LoggingHelper.getLogger(SitemapGenerateCmdImpl.class);
	
	/**
	 *  The Boolean value as to is trace is enabled for the specific Logger. 
	 */
	private boolean traceEnabled;
	
	/**
	 * The Boolean value as to is trace for Entry/Exit is enabled for the specific Logger. 
	 */
	private boolean traceEntryExit;
	
	/**
	 * Log Trace. 
	 * @param method 
	 * @param msg
	 */
	private void trace(String method, String msg) {
		logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME, method, msg);
	}

	/**
	 * Log Warning.
	 * @param msg
	 */
	private void warning(String msg) {
		logger.warning(msg);
	}
	
	/**
	 * Log Entry.
	 * @param method
	 * @param parms
	 */
	private void entry(String method, Object[] parms) {
		logger.entering(CLASS_NAME, method, parms);
	}

	/**
	 * Log Entry.
	 * @param method
	 */
	private void entry(String method) {
		logger.entering(CLASS_NAME, method);
	}

	/**
	 * Log Exit.
	 * @param method
	 * @param result
	 */
	private void exit(String method, Object result) {
		logger.exiting(CLASS_NAME, method, result);
	}

	/**
	 * Log Exit.
	 * @param method
	 */
	private void exit(String method) {
		logger.exiting(CLASS_NAME, method);
	}
	
	
	private void initLoggerInfo() {
		traceEnabled = LoggingHelper.isTraceEnabled(logger); 
		traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);
	}
	/**
	 * The storeIds map keeps the mapping of the index to the storeId where the index starts from 1. The StoreId is initialized after the
	 * commands is created by setting the request properties of the command.
	 */
	private Map storeIds = null;

	/**
	 * The sitemapViews keeps the mapping of the sitemapView name to the index of the storeID. The sitemapView is initialized after the
	 * commands is created by setting the request properties of the command.
	 * 
	 * <p>
	 * <b> This mapping in the hashmap has the same sequence as the storeIds mapping.</b>
	 * </p>
	 */
	private Map sitemapViews = null;

	/**
	 * The validations keeps the mapping of the validation flag to the index of the storeID. The validations are initialized after the
	 * commands is created by setting the request properties of the command.
	 * 
	 * <p>
	 * <b> This mapping in the hashmap has the same sequence as the storeIds mapping.</b>
	 * </p>
	 */
	private Map validations = null;

	/**
	 * To store beginIndex number for store catalog urls.
	 */
	private int beginIndex = 0;

	/**
	 * To store current backupMapIndex for backup files.
	 */
	private int backupMapIndex = 1;

	/**
	 * To store current numbering of incremental Sitemap files.
	 */
	private int currentMapIndex = 1;

	/**
	 * The max number of URL elements that can be inserted in one Sitemap file. The default is 50,000. This variable name is the same as
	 * the property name used in the initialization of the command.
	 */
	private Long maxUrlNumber = DEFAULT_MAX_URL_NUMBER;

	/**
	 * The XML head written at the start of each generated SEO Sitemap file.
	 */
	private String startTag = null;

	/**
	 * The XML tail written at the end of each generated SEO Sitemap file.
	 */
	private String endTag = null;

	/**
	 * The max size of a Sitemap file. The default is 10MB. This variable name is the same as the property name used in the
	 * initialization of the command.
	 */
	private Long maxSize = DEFAULT_MAX_SIZE;

	/**
	 * The catalog IDs to process, mapped to the index of the storeID.
	 */
	private Map catalogIds = null;

	/**
	 * The earUpdater can be reused through the life time of the scheduler cycle.
	 */
	private IEARUpdater earUpdater = null;

	/**
	 * StoreTypes that will be accepted by the scheduler.
	 */
	private StoreTypeEnum[] storeTypes = new StoreTypeEnum[0];

	/**
	 * The Boolean value as to whether the file content are compared with the old generated one in the temp subdirectory. If the content
	 * is the same, the file is not added the EAR file.
	 */
	private boolean fileCompare = true;

	/**
	 * Host name for which the Sitemap needs to get generated.
	 */
	private String hostName = "";

	/**
	 * The boolean value as to whether the raw XML files should be uploaded to the EAR file.
	 */
	private boolean uploadXMLToEAR = false;

	/**
	 * The boolean value as to whether the EAR should be updated with the files when the Sitemap files were generated.
	 */
	private boolean updateEAR = true;

	/**
	 * The boolean value as to whether URL constructed for the category page url should contain search key term or not.
	 */
	private boolean useSearchKeywordForCategoryURL = true;
	
	
	/**
	 * To check if SEO URl pattern feature is enable or not
	 */
	private static boolean bSeoUrlPatternEnabled = false;
	
	/**
	 * The hierarchy of categories and products is used to generate the merchandise catalog sections of the Sitemap.
	 */
	private CatalogNodeListDataBean catalogTreeDB = new CatalogNodeListDataBean();
	
	/**
	 *  To check if SEO URL pattern feature is enabled at store level or not
	 */
	private boolean isStoreLevelSEOEnabled = false;
	
	/**
	 * The boolean value as to whether the "xmlns:image" tag needs to be added or not
	 */
	private static boolean xmlnsImageEnabled = false;
	
	static {
		String CLASSNAME = CLASS_NAME;
		String METHODNAME = "static initialize in " + CLASSNAME;
		if (logger.isLoggable(Level.INFO)) {
			logger.entering(CLASSNAME, METHODNAME);
		}
		bSeoUrlPatternEnabled = SEOURLMapperSource.INSTANCE.isSEOEnabled();
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, METHODNAME,
					"SEO URL Pattern feature is enabled " + bSeoUrlPatternEnabled);
		}
	}

	/**
	 *  Initialize the StoreId Map to an empty map.
	 */
	private void initStoreIds() {
		final String methodName = "initStoreIds";
		if (traceEntryExit) {
			entry("initStoreIds", new Object[] {});
		}

		this.storeIds = new java.util.HashMap();

		if (traceEntryExit) {
			exit("initStoreIds", "storeIds is set to empty hashmap");
		}
	}

	/**
	 *  Initialize the SitemapViewName Map to an empty map.
	 */
	private void initSitemapViewNames() {
		final String methodName = "initSitemapViewNames";
		if (traceEntryExit) {
			entry("initSitemapViewNames", new Object[] {});
		}

		this.sitemapViews = new java.util.HashMap();

		if (traceEntryExit) {
			exit("initSitemapViewNames", "sitemap view names are initialized to an empty hashmap");
		}
	}

	/**
	 * Initialize the validations map to an empty map.
	 */
	private void initValidations() {
		final String methodName = "initValidations";
		if (traceEntryExit) {
			entry("initValidations", new Object[] {});
		}
		this.validations = new java.util.HashMap();
		if (traceEntryExit) {
			exit("initValidations", "validation choices are initialized to an empty hashmap");
		}
	}

	/**
	 *  Initialize the max number of URLs that can be inserted into a Sitemap file. By default, the number is 50,000.
	 */
	private void initMaxUrlNumber() {
		final String methodName = "initMaxUrlNumber";
		if (traceEntryExit) {
			entry("initMaxUrlNumber", new Object[] {});
		}

		this.maxUrlNumber = DEFAULT_MAX_URL_NUMBER;
		if (traceEntryExit) {
			exit("initMaxUrlNumber", "max number is initialized to " + this.maxUrlNumber);
		}
	}

	/**
	 * Initialize the max size of a Sitemap file. By default, the size is 10MB.
	 */
	private void initMaxSize() {
		final String methodName = "initMaxSize";
		if (traceEntryExit) {
			entry("initMaxSize", new Object[] {});
		}
		this.maxSize = DEFAULT_MAX_SIZE;
		if (traceEntryExit) {
			exit("initMaxSize", "the max sitemap size is initialized to " + this.maxSize);
		}
	}

	/**
	 * Initialize the catalog IDs map to an empty map. 
	 */
	private void initCatalogIds() {
		final String methodName = "initCatalogIds";
		if (traceEntryExit) {
			entry("initCatalogIds", new Object[] {});
		}

		this.catalogIds = new java.util.HashMap();

		if (traceEntryExit) {
			exit("initCatalogIds", "catalogIds have been initialized to an empty hash map.");
		}
	}

	/**
	 * Initialize the default file compare to true. 
	 */
	private void initFileCompare() {
		final String methodName = "initFileCompare";
		if (traceEntryExit) {
			entry("initFileCompare", new Object[] {});
		}

		this.fileCompare = true;

		if (traceEntryExit) {
			exit("initFileCompare", "file compare is initialized to " + this.fileCompare);
		}
	}

	/**
	 *  Constructor that initializes all fields to their defaults.
	 * @throws Exception 
	 */
	public SitemapGenerateCmdImpl() throws Exception {
		final String methodName = "SitemapGenerateCmdImpl";
		if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
			entry("SitemapGenerateCmdImpl", new Object[] {});
		}

		initStoreIds();
		initSitemapViewNames();
		initValidations();
		initMaxSize();
		initMaxUrlNumber();
		initCatalogIds();
		initFileCompare();
		initLoggerInfo();

		/**
		 * Default host name to empty
		 */
		this.hostName = "";

		if (traceEntryExit) {
			exit("SitemapGenerateCmdImpl", "all fields are initialized");
		}
	}


	/**
	 * Return the validation choices for all the storeId sitemaps.
	 */
	public Map getValidations() {
		final String methodName = "getValidations";
		if (traceEntryExit) {
			entry("getValidations", new Object[] {});
			exit("getValidations", this.validations);
		}
		return this.validations;
	}

	/**
	 *  Return the validation choices for the chosen storeId sitemap.
	 * @param i
	 * @return 
	 */
	public java.lang.Boolean getValidation(Integer i) {
		final String methodName = "getValidation";
		if (traceEntryExit) {
			entry("getValidation", new Object[] { i });
		}
		// A missing entry gives false, because Boolean.valueOf(null) is false.
		Boolean result = (java.lang.Boolean.valueOf((String) this.getValidations().get(i)));
		if (traceEntryExit) {
			exit("getValidation", result);
		}
		return result;

	}

	/**
	 *  Set the validations table to the incoming values.
	 * @param theValidations
	 */
	public void setValidations(Map theValidations) {
		final String methodName = "setValidation";
		if (traceEntryExit) {
			entry("setValidation", new Object[] { theValidations });
		}

		this.validations = theValidations;
		if (this.validations == null) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "setValidation",
						"The given validation map is null. Use the default initialized value instead. ");
			}
			initValidations();
		}
		if (traceEntryExit) {
			exit("setValidation", "validation choices are set: " + this.validations);
		}

	}

	/**
	 * Returns the sitemapview names for all the storeId sitemaps.
	 */
	public Map getSitemapViews() {
		final String methodName = "getSitemapViews";
		if (traceEntryExit) {
			entry("getSitemapViews", new Object[] {});
			exit("getSitemapViews", this.sitemapViews);
		}
		return this.sitemapViews;
	}

	/**
	 *  returns the sitemapview name for the chosen storeId sitemap.
	 * @param i
	 * @return 
	 */
	public String getSitemapView(Integer i) {
		final String methodName = "getSitemapView";

		if (traceEntryExit) {
			entry("getSitemapView", new Object[] { i });
		}

		String result = (String) getSitemapViews().get(i);

		if (traceEntryExit) {
			exit("getSitemapView", result);
		}

		return result;
	}

	/**
	 *  Puts the sitemaps names with corresponding view names.
	 * @param storeIdIndex
	 * @param sitemapViewName
	 */
	private void setSitemapView(Integer storeIdIndex, String sitemapViewName) {
		final String methodName = "setSitemapView";

		if (traceEntryExit) {
			entry("setSitemapView", new Object[] { storeIdIndex, sitemapViewName });
		}

		if (traceEnabled) {
			trace("setSitemapView", "Set SitemapView " + sitemapViewName + " for Index " + storeIdIndex);
		}

		getSitemapViews().put(storeIdIndex, sitemapViewName);

		if (traceEntryExit) {
			exit("setSitemapView", "the sitemap view is updated to: " + getSitemapViews());
		}
	}

	/**
	 * Get the storeId  for the chosen store Index.
	 * @param storeIndex
	 * @return 
	 */
	public String getStoreId(Integer storeIndex) {
		final String methodName = "getStoreId";

		if (traceEntryExit) {
			entry("getStoreId", new Object[] { storeIndex });
		}

		String result = (String) getStoreIds().get(storeIndex);

		if (traceEntryExit) {
			exit("getStoreId", result);
		}

		return result;
	}

	/**
	 * Sets the incoming values to sitemapviews.
	 * @param theSitemapViews
	 */
	public void setSitemapViews(Map theSitemapViews) {
		final String methodName = "setSitemapViews";
		if (traceEntryExit) {
			entry("setSitemapViews", new Object[] { theSitemapViews });
		}

		this.sitemapViews = theSitemapViews;

		if (this.sitemapViews == null) {
			if (traceEnabled) {
				trace("setSitemapViews", "The given sitemap view is null. The default initialized value will be used instead. ");
			}
			initSitemapViewNames();
		}

		if (traceEntryExit) {
			exit("setSitemapViews", "the sitemap is set to: " + getSitemapViews());
		}

	}

	/**
	 * returns all the storeId if there are more than one store for the scheduler to generate SiteMap.
	 */
	public java.util.Map getStoreIds() {
		final String methodName = "getStoreIds";
		if (traceEntryExit) {
			entry("getStoreIds", new Object[] {});
			exit("getStoreIds", this.storeIds);
		}

		return this.storeIds;
	}

	/**
	 * Sets the storeId  for the chosen store Index.
	 * @param storeIndex
	 * @param storeId
	 */
	private void setStoreId(Integer storeIndex, String storeId) {
		final String methodName = "setStoreId";

		if (traceEntryExit) {
			entry("setStoreId", new Object[] { storeIndex, storeId });
		}

		getStoreIds().put(storeIndex, storeId);

		if (traceEnabled) {
			trace("setStoreId", "Set StoreId  " + storeId + " for Index " + storeIndex);
		}

		if (traceEntryExit) {
			exit("setStoreId", "the storeIds are updated to: " + getStoreIds());
		}

	}

	/**
	 * Set the storeIds to the incoming values.
	 * @param theStoreIds
	 */
	public void setStoreIds(Map theStoreIds) {
		final String methodName = "setStoreIds";
		if (traceEntryExit) {
			entry("setStoreIds", new Object[] { theStoreIds });
		}

		this.storeIds = theStoreIds;

		if (this.storeIds == null) {
			if (traceEnabled) {
				trace("setStoreIds", "the given storeId is null. Use the default initialized value instead. ");
			}
			initStoreIds();
		}

		if (traceEntryExit) {
			exit("setStoreIds", "storeIds are set to " + getStoreIds());
		}
	}

	/**
	 * Sets the request properties in command execution.
	 * @param req
	 * @throws ECException
	 */
	public void setRequestProperties(TypedProperty req) throws ECException {
		final String methodName = "setRequestProperties";

		if (traceEntryExit) {
			entry("setRequestProperties", new Object[] { req });
		}

		super.setRequestProperties(req);

		// Rejects values above 50000 before anything else is set. The same value is applied again
		// later by setMaxUrlNumber.
		if (req.containsKey("maxUrlNumber") && req.getLong("maxUrlNumber") > DEFAULT_MAX_URL_NUMBER) {
			if (traceEnabled) {
				trace("setRequestProperties",
						"Parameter maxUrlNumber value" + req.getLong("maxUrlNumber")
						+ " should not be greater than default value " + DEFAULT_MAX_URL_NUMBER_INT + ".");
			}

			throw new ECApplicationException(ECMessage._ERR_SCHED_SITEMAP_MAXURL_PARAM_EXCEEDS_MAX_VALUE, CLASS_NAME, "setRequestProperties");
		}

		if (req.containsKey("storeType")) {
			setStoreTypes(req.getArray("storeType", new String[0]));
		}

		setStoreIds(resolveParameters("storeId", req, false));

		// When no storeId is given, all stores get the default view and catalogId parameters are
		// ignored.
		if (getStoreIds().isEmpty()) {
			/**
			 * No storeIds were passed, so the default sitemap view is
			 * mapped to all the available stores.
			 */
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "setRequestProperties",
						"No storeIds has been passed so the default sitemap views will be mapped to all the available storeIds");
			}
			setDefaultStoreIdAndSitemapView();
		} else {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "setRequestProperties", "StoreIds has been provided. Set Sitemapview for targeted stores.");
			}

			/**
			 * Sets the sitemap view for particular storeIds
			 */
			setSitemapViewsForTargetStores(req);

			/**
			 * Resolve and set the catalog ids to process.
			 */
			Map cataLogIds = resolveParameters("catalogId", req, true);
			setCatalogIds(cataLogIds);
		}

		setValidations(resolveParameters("validation", req, false));
		setMaxSize(req.getLong("maxSize", null));
		setMaxUrlNumber(req.getLong("maxUrlNumber", null));
		setFileCompare(req.getBoolean("compareFiles", true));
		// setting hostName parameter from the command parameters.
		setHostName(req.getString("HostName", ""));

		setUploadXMLToEAR(req.getBoolean("uploadXMLToEAR", false));
		setUpdateEAR(req.getBoolean("updateEAR", true));
		setXmlnsImage(req.getBoolean("xmlnsImage", false));
		setUseSearchKeywordForCategoryURL(req.getBoolean("useSearchKeywordForCategoryURL", true));

		if (traceEntryExit) {
			exit("setRequestProperties");
		}

	}

	/**
	 * Sets the store types restrictions for sitemap generation using
	 * StoreTypeEnum.
	 */
	private void setStoreTypes(String[] storeTypesString) {

		final String methodName = " setStoreTypes(String[])";

		if (traceEntryExit) {
			entry(" setStoreTypes(String[])", new Object[] { storeTypesString });
		}

		int numberOfStoretypes = 0;

		/**
		 * Array of string arrived empty.
		 */
		if (storeTypesString == null) {
			this.storeTypes = new StoreTypeEnum[0];
		} else {
			numberOfStoretypes = storeTypesString.length;
		}

		/**
		 * Initialize the array of enum to the size of the array of storeTypes that were specified
		 */
		StoreTypeEnum[] storeTypesEntered = new StoreTypeEnum[numberOfStoretypes];

		if (storeTypesString != null) {
			for (int i = 0; i < numberOfStoretypes; i++) {
				/**
				 * Get the enum for the string from the string array
				 */
				storeTypesEntered[i] = StoreTypeEnum.getStoreType(storeTypesString[i]);
			}
		}

		setStoreTypes(storeTypesEntered);
		if (traceEntryExit) {
			exit(" setStoreTypes(String[])", Arrays.asList(storeTypesEntered));
		}
	}

	/**
	 * Sets the sitemap view for particular storeIds.
	 * @param req
	 */
	private void setSitemapViewsForTargetStores(TypedProperty req) {
		final String methodName = "setSitemapViewsForTargetStores";

		if (traceEntryExit) {
			entry("setSitemapViewsForTargetStores", new Object[] { req });
		}

		Map sitemapViewsMap = resolveParameters("sitemapView", req, false);

		if (traceEnabled) {
			trace("setSitemapViewsForTargetStores", "the sitemapviews from the incoming parameters: " + sitemapViewsMap);
		}

		/**
		 * Note we match the index number set on the storeIds not the sequence of the sitemap view in the req.
		 */
		for (Iterator it = getStoreIds().keySet().iterator(); it.hasNext();) {
			Integer index = (Integer) it.next();
			String siteMapView = getSitemapViewWithDefault(sitemapViewsMap, index);
			setSitemapView(index, siteMapView);
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "setSitemapViewsForTargetStores", "The siteMapView " + siteMapView + " for Index " + index);
			}
		}

		if (traceEntryExit) {
			exit("setSitemapViewsForTargetStores", "The sitemap view is updated to " + getSitemapViews());
		}
	}

	/**
	 * Sets the sitemap view if none of them are set for particular storeIds.
	 * @param sitemapViewsMap
	 * @param index
	 * @return
	 */
	private String getSitemapViewWithDefault(Map sitemapViewsMap, Integer index) {
		final String methodName = "getSitemapViewWithDefault";

		if (traceEntryExit) {
			entry("getSitemapViewWithDefault", new Object[] { sitemapViewsMap, index });
		}
		String sitemapView = (String) sitemapViewsMap.get(index);
		/**
		 * Sitemapview is null or empty, we set default sitemap view.
		 */
		if (sitemapView == null || sitemapView.trim().length() == 0) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "getSitemapViewWithDefault", "The given sitemap view is empty. Use default instead.");
			}
			sitemapView = DEFAULT_SITEMAP_VIEW;
		}
		if (traceEntryExit) {
			exit("getSitemapViewWithDefault", sitemapView);
		}
		return sitemapView;
	}

	/**
	 * @param name
	 * @param req
	 * @param isArray
	 * @return
	 */
	private Map resolveParameters(String name, TypedProperty req, boolean isArray) {
		final String methodName = "resolveParameters";

		if (traceEntryExit) {
			entry("resolveParameters", new Object[] { name, req, new Boolean(isArray) });
		}

		Map result = ResolveParameter.resolveValues(name, req, isArray);
		if (result == null) {
			if (traceEnabled) {
				trace("resolveParameters", "No value is resolved for " + name + ", therefore empty map will be used. ");
			}
			return new HashMap();
		}
		if (traceEntryExit) {
			exit("resolveParameters", result);
		}
		return result;
	}

	/**
	 * Sets the default sitemap view for particular storeIds.
	 * @throws ECException
	 */
	private void setDefaultStoreIdAndSitemapView() throws ECException {

		final String methodName = "setDefaultStoreIdAndSitemapView";

		if (traceEntryExit) {
			entry("setDefaultStoreIdAndSitemapView", new Object[] {});
		}

		StoreAccessBean storeAB = new StoreAccessBean();

		try {
			/**
			 * Then retrieve an iterator containing references to all of the
			 * store access beans and convert them to an array of objects so
			 * that we may loop through each object.
			 */
			Object[] stores = java.util.Collections.list(storeAB.findAllStores()).toArray();
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "setDefaultStoreIdAndSitemapView", "find " + stores.length + " stores in the site. ");
			}

			/**
			 * Loop through each store access bean in order to obtain the
			 * different store IDs and their corresponding sitemap View names
			 */
			for (int i = 0; i < stores.length; i++) {

				/**
				 * store ID index begins from 1.
				 */
				Integer index = new Integer(i + 1);

				/**
				 * Store reference, sab, and the store IDs and their
				 * corresponding view names are extracted.
				 */
				StoreAccessBean sab = (StoreAccessBean) stores[i];

				setStoreId(index, sab.getStoreEntityId());

				setSitemapView(index, DEFAULT_SITEMAP_VIEW);

				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASS_NAME, "setDefaultStoreIdAndSitemapView", "StoreID " + sab.getStoreEntityId()
							+ " set for Index value " + index);
				}
			}

			if (traceEnabled) {
				trace("setDefaultStoreIdAndSitemapView", "finally we got storeIds = " + getStoreIds() + " and sitemap views ="
						+ getSitemapViews());
			}

		} catch (javax.naming.NamingException e) {
			ECSystemException ece = new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME, "setDefaultStoreIdAndSitemapView");
			ece.setThrowable(e);

			if (traceEnabled) {
				trace("setDefaultStoreIdAndSitemapView", "Exception occurred while finding stores " + ece.getMessage());
			}
			throw ece;
		} catch (javax.ejb.FinderException e) {
			ECSystemException ece = new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, "setDefaultStoreIdAndSitemapView");
			ece.setThrowable(e);

			if (traceEnabled) {
				trace("setDefaultStoreIdAndSitemapView", "Exception occurred while finding stores " + ece.getMessage());
			}
			throw ece;
		} catch (javax.ejb.CreateException e) {

			ECSystemException ece = new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, "setDefaultStoreIdAndSitemapView");
			ece.setThrowable(e);

			if (traceEnabled) {
				trace("setDefaultStoreIdAndSitemapView", "Exception occurred while finding stores " + ece.getMessage());
			}
			throw ece;

		} catch (java.rmi.RemoteException e) {

			ECSystemException ece = new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, "setDefaultStoreIdAndSitemapView");
			ece.setThrowable(e);

			if (traceEnabled) {
				trace("setDefaultStoreIdAndSitemapView", "Exception occurred while finding stores " + ece.getMessage());
			}
			throw ece;
		} finally {
			if (traceEntryExit) {
				exit("setDefaultStoreIdAndSitemapView");
			}
		}

	}

	/**
	 * performExecute() is the main method of the command is where the execution of this command starts.
	 * @throws ECException
	 */
	public void performExecute() throws ECException {
		final String methodName = "performExecute";

		/*
		 * Trace the parameters.
		 */
		if (traceEntryExit) {
			entry("performExecute", new Object[] {});
		}

		/**
		 * Commit the current transaction before generating.
		 */
		try {
			com.ibm.commerce.server.TransactionManager.commit();
		} catch (ECSystemException ecse) {
			if (traceEnabled) {
				trace("performExecute", ecse.toString());
			}
		} catch (javax.transaction.RollbackException re) {
			if (traceEnabled) {
				trace("performExecute", re.toString());
			}
		}

		if (traceEnabled) {
			trace("performExecute", "Sitemap URLs will be generated using the following resolved parameters: \n" + "storeIds = "
					+ storeIds.toString() + "\n" + "catalogIds = " + catalogIds.toString() + "\n" + "compare sitemap generated files = "
					+ this.fileCompare + "\n" + "hostName = " + this.hostName + "\n" + "maxUrlNumber per file = " + this.maxUrlNumber + "\n"
					+ "maximum file size = " + this.maxSize);
		}
		boolean needUpdate = false;

		// Access control checks on data beans are switched off for generation. The earlier value
		// is restored in finally.
		Boolean prevAccessControlChecking = DataBeanManager.setAccessControlChecking(Boolean.FALSE);

		try {
			/**
			 * Iterate through all the storeIds in the resolved map.
			 */
			for (Iterator storeIndexIterator = getStoreIds().keySet().iterator(); storeIndexIterator.hasNext();) {
				Integer index = (Integer) storeIndexIterator.next();

				/**
				 * Skip stores that do not exist, have an invalid store type
				 * or have no view defined.
				 */
				if (!this.isExistingStoreId(index)) {
					/*
					 * Store does not exist ,so no sitemap generated for store.
					 */
					logger.logp(Level.WARNING, CLASS_NAME, "performExecute", "StoreID " + getStoreId(index)
							+ " does not exist. Ignored for this run. ");
				}
				/**
				 * if store id is not valid, no send for this store.
				 */
				else if (!isValidStoreId(index)) {
					logger.logp(Level.WARNING, CLASS_NAME, "performExecute", "Invalid store type specified for storeId " + getStoreId(index)
							+ ". Sitemap generation ignored for this store. ");
				} else if (getViewStoreId(index) == null) {
					logger.logp(Level.WARNING, CLASS_NAME, "performExecute", "Specified view is invalid, no default view is defined for"
							+ " valid StoreId " + getStoreId(index) + " in struts file. Ignored for this run. ");
				} else if (createSiteMapForStore(index, getValidation(index), getSitemapView(index))) {
					needUpdate = true;
				}
			}

			/**
			 * Update the EAR with the locations of the generated files
			 * (Sitemaps and their compressed forms).
			 */
			if (needUpdate) {
				updateEAR();
			} else if (traceEnabled) {
				trace("performExecute", "No new XML files were generated. No EAR Update.");
			}

			if (traceEnabled) {
				trace("performExecute", "Sitemap generate complete!!");
			}
		} finally {
			DataBeanManager.setAccessControlChecking(prevAccessControlChecking);
			// A new transaction is begun after generation, even on failure.
			com.ibm.commerce.server.TransactionManager.begin();

			if (traceEntryExit) {
				exit("performExecute");
			}
		}

	}

	/**
	 * isValidStoreId(Integer index)
	 * 
	 * isValidStoreId() checks if the target of the sitemap generation is a valid store type.
	 * @param index
	 * @return
	 */
	public boolean isValidStoreId(Integer index) {
		final String methodName = "isValidStoreId";

		if (traceEntryExit) {
			entry("isValidStoreId", new Object[] { index });
		}

		String storeType;
		try {
			// Any lookup failure, including an unknown store ID, makes the store invalid.
			storeType = getStoreAccessBean(index).getStoreType();
		} catch (Exception e) {
			if (traceEnabled) {
				trace("isValidStoreId", "returning false due to exception " + e);
			}
			/**
			 * Invalid store IDs in the WCS database are to be rejected
			 */
			return false;
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASS_NAME, "isValidStoreId", "store type: " + storeType + " and user store types: " + Arrays.asList(storeTypes));

		}

		/**
		 * Determine the validity of the store type
		 */
		boolean isValid = true;
		// An explicit list of store types overrides the built-in accepted store check.
		if (storeTypes.length > 0) {
			// there are values in the store type array
			isValid = Arrays.asList(storeTypes).contains(
					// Add the store type to the enum
					StoreTypeEnum.getStoreType(storeType));
		} else {
			isValid = StoreTypeEnum.isAcceptedStore(storeType);
		}

		if (traceEntryExit) {
			exit("isValidStoreId", "the validity of store type " + storeType + "is: " + isValid);
		}

		return isValid;
	}

	/**
	 * Check if the store ID exists in the store registry.
	 * @param index
	 * @return
	 */
	private boolean isExistingStoreId(Integer index) {
		final String methodName = "isExistingStoreId";

		if (traceEntryExit) {
			entry("isExistingStoreId", new Object[] { index });
		}
		String storeId = getStoreId(index);

		if (storeId == null) {
			if (traceEntryExit) {
				exit("isExistingStoreId", "false");
			}
			return false;
		}

		if (traceEntryExit) {
			exit("isExistingStoreId",
					new Boolean(com.ibm.commerce.registry.StoreRegistry.singleton().find(new Integer(storeId)) != null));
		}

		// The store ID must be numeric; otherwise new Integer throws NumberFormatException.
		if (com.ibm.commerce.registry.StoreRegistry.singleton().find(new Integer(storeId)) != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Update the EAR with the locations of the generated files (Sitemap files
	 * and their compressed forms).
	 * @throws ECException
	 */
	protected void updateEAR() throws ECException {
		final String methodName = "updateEAR";

		if (traceEntryExit) {
			entry("updateEAR", new Object[] {});
		}

		try {
			/**
			 * Examine boolean flag to see if the updateEAR flag was set to true.
			 * If it was, continue executing, otherwise, do not update the EAR. <p> By default, the updateEAR flag is true.
			 */
			if (isUpdateEARRequested()) {
				getEARUpdater().update(null);
			} else if (traceEnabled) {
				trace("updateEAR", "The updateEAR flag is set to false, therefore EARUpdate was not called.");
			}
		} catch (ApplicationNotFoundException e1) {
			if (traceEnabled) {
				trace("updateEAR", e1.getMessage());
			}

			throw new ECApplicationException(ECMessage._ERR_WCS_CFG_ACCESS, CLASS_NAME, "updateEAR");
		} catch (WCAppManagementException e1) {
			if (traceEnabled) {
				trace("updateEAR", e1.getMessage());
			}

			throw new ECApplicationException(ECMessage._ERR_WCS_CFG_ACCESS, CLASS_NAME, "updateEAR");
		}

		if (traceEntryExit) {
			exit("updateEAR");
		}
	}

	/**
	 * @param index
	 * @return
	 */
	private boolean isSitemapForStoreChanged(Integer index, String[] mapPaths) throws ECException {
		final String methodName = "isSitemapForStoreChanged";

		if (traceEntryExit) {
			entry("isSitemapForStoreChanged", new Object[] {});
		}

		boolean sitemapChanged = false;

		for (int i = 0; i < mapPaths.length; i++) {
			File backUpRaw = null;
			// Only for a single file is the unnumbered backup name used. Otherwise each call to
			// makeRawSiteMapBackUpNameWithIndex advances backupMapIndex, so files pair with
			// backups in array order starting at 1.
			if (mapPaths.length == 1) {
				backUpRaw = new File(makeRawSiteMapBackUpName(index));
			} else {
				backUpRaw = new File(makeRawSiteMapBackUpNameWithIndex(index));
			}
			File newRaw = new File(mapPaths[i]);

			/**
			 * Get the hash for the backup file if backup file exsits. Compare
			 * with the hash of the new file.
			 */
			if (!getFileCompare() || !isContentSame(newRaw, backUpRaw)) {
				sitemapChanged = true;
			}

			/**
			 * Make a backup of the newly generated raw sitemap file
			 * 
			 */
			if (newRaw.exists()) {
				/**
				 * Copy the new Sitemap file to the backup name
				 */
				copyFile(newRaw, backUpRaw);
				if (traceEnabled) {
					trace("isSitemapForStoreChanged", "Sitemap Log: generated backup of raw sitemap file: " + backUpRaw.getAbsolutePath());
				}
			}
		}

		if (traceEntryExit) {
			exit("isSitemapForStoreChanged", "sitemapChanged=" + sitemapChanged);
		}
		return sitemapChanged;
	}

	/**
	 * Description of Method: <p> This method creates the Sitemap files for a
	 * specific store. It will also add the locations of the generated files to
	 * the EAR.
	 * 
	 * @param index
	 * @param validation
	 * @param sitemapView
	 */
	public boolean createSiteMapForStore(Integer index, java.lang.Boolean validation, String sitemapView) throws ECException {
		final String methodName = "createSiteMapForStore";

		if (traceEntryExit) {
			entry("createSiteMapForStore", new Object[] { index, validation, sitemapView });
		}

		if (traceEnabled) {
			trace("createSiteMapForStore", "Create SiteMap for a store with value of Index " + index + ", validation " + validation
					+ " and sitemapView " + sitemapView);
		}

		boolean fileUpdated = true;
		String[] files = null;

		// isStoreLevelSEOEnabled is an instance field that is only assigned here. When the global
		// flag is off, it keeps its last value, false by default.
		if (bSeoUrlPatternEnabled) {
			
			SEOURLMapper seoUrlMapper = SEOURLMapperSource.INSTANCE.getMapperInstance();
			isStoreLevelSEOEnabled = seoUrlMapper.isSEOURLPatternFeatureEnabled(Integer.valueOf(getStoreId(index)));
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "createSiteMapForStore",
						"Value of " + "bSeoUrlPatternEnabled" + " : " + bSeoUrlPatternEnabled 
						+ " and " + "isStoreLevelSEOEnabled" + ": " + isStoreLevelSEOEnabled);
			}
		}

		if (!isStoreLevelSEOEnabled) {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "createSiteMapForStore", "SEO is not enable for store: " + getStoreId(index));
			}
			//Generate sitemap for given store
			files = createRawSitemap(index);
			
		} else {
	
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "createSiteMapForStore", "SEO is enabled for store: " + getStoreId(index));
			}
			
			//Generate sitemap for store where catalog based SEO URL feature is enabled
			files = createRawSitemapForSEO(index);
		}

		// Returning false here skips validation, indexing and upload for this store, and the store
		// does not force an EAR update.
		if (!isSitemapForStoreChanged(index, files)) {
			if (traceEnabled) {
				trace("createSiteMapForStore", "Files have not changed, so will not update the sitemap files in the EAR directory");
			}
			return false;
		}

		String[] finalFiles = null;

		/**
		 * Generate the sitemap index file.
		 */
		if (files.length > 1) {
			String indexFile = generateIndexFile(index, files);
			/**
			 * append index file to end of the array of sitemap files
			 * 
			 */
			finalFiles = concat(files, new String[] { indexFile });
		} else {
			finalFiles = files;
		}

		/**
		 * whether to validate Sitemaps with each of the stores
		 */
		if (getValidation(index)) {
			validateSitemaps(index, finalFiles);
		}

		/**
		 * Add the generated Sitemaps and their related files to the EAR
		 * directory. The path to each file is given in an arraylist of strings.
		 * We add the files one at a time. If there is an abnormal termination
		 * during the file creation, and no files were created, the cmd will
		 * throw an exception and the Sitemap files that have been created so
		 * far, will not be added to the EAR.
		 */
		addSitemaps(index, finalFiles);

		if (traceEntryExit) {
			exit("createSiteMapForStore", "all sitemaps are generated. ");
		}

		return fileUpdated;
	}

	/**
	 * Description of Method createRawSitemap().
	 * 
	 * This method creates the raw Sitemap files and puts them on a data array so that other classes may access them.
	 * @param index
	 * @return String[]
	 */
	public String[] createRawSitemap(Integer index) throws ECException {

		final String methodName = "createRawSitemap";

		if (traceEntryExit) {
			entry("createRawSitemap", new Object[] { index });
		}

		try {
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "createRawSitemap", "storeId in commandContext: " + getCommandContext().getStoreId()
						+ " and storeId for provided Index is " + getStoreId(index));
			}
			/*
			 * The command context is shared by all stores, so work on a copy of it.
			 */
			CommandContextImpl tempContext = (CommandContextImpl) getCommandContext().clone();
			tempContext.setStoreId(new Integer(getStoreId(index)));

			TypedProperty param = null;

			/**
			 * reset all fields in the instance. These fields are involved in URL pagination
			 */
			reset();

			int loopCount = 0;
			boolean sitemapForStoreComplete = false;
			List filePaths = new ArrayList();

			if (traceEnabled) {
				trace("createRawSitemap", "Creating sitemap URLs for storeId: " + tempContext.getStoreId());
			}
			/**
			 * At least, this loop will run once to generate a sitemap file
			 */
			while (!sitemapForStoreComplete) {
				/**
				 * Set the URL parameters needed for any crawling.
				 */
				if (loopCount == 0) {
					param = generateViewParameters(index, false);
				} else {
					param = generateViewParameters(index, true);
				}
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASS_NAME, "createRawSitemap", "storeId in commandContext passed in: " + tempContext.getStoreId());

				}

				if (traceEnabled) {
					trace("createRawSitemap", "Call Composer with parameters values : \n" + "storeId = " + tempContext.getStoreId() + "\n"
							+ "index  = " + index + "\n" + "siteMapview = " + getSitemapView(index) + "\n" + "generated param = " + param + "\n"
							+ "sitemapFormats = " + getSitemapFormats());
				}

				Composer compositionService = new Composer(getSitemapView(index), tempContext, param, getSitemapFormats());

				try {
					Record record = compositionService.getURLRecordResult(getSitemapDeviceFormat());
					String createdFilePath = writeRawSitemap(index, record);

					int urlCountFromCurrentSitemapFile = currentSitemapUrlCount(index, createdFilePath);

					if (traceEnabled)
						trace("createRawSitemap", "Round " + (loopCount + 1) + ": Generated " + urlCountFromCurrentSitemapFile + " URLs.");

					/**
					 * Make sure this condition for pagination will work
					 */
					if (urlCountFromCurrentSitemapFile < getMaxUrlNumber().intValue()) {
						// A short file means the view had fewer URLs left than the maximum, so
						// this is the last round. A full file triggers one more round, which may
						// come back empty.
						sitemapForStoreComplete = true;
					}
					/**
					 * If no categories are returned from current call, delete
					 * this file.
					 */
					if (urlCountFromCurrentSitemapFile == 0) {
						File fileToDelete = new File(createdFilePath);
						fileToDelete.delete();
					} else {
						/**
						 * Add the created file path to the local arraylist.
						 */
						filePaths.add(createdFilePath);
						if (traceEnabled) {
							trace("createRawSitemap", "Sitemap file " + createdFilePath + "  creation complete.");
						}
					}

					if (sitemapForStoreComplete) {
						if (traceEnabled) {
							trace("createRawSitemap", "\nSitemap generate run complete." + "\nFile paths generated from this run: "
									+ filePaths.toString() + ".");
						}
					} else {
						if (traceEnabled) {
							trace("createRawSitemap", "Continue generating Sitemap. ");
						}
					}

				} catch (java.io.FileNotFoundException e) {

					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME, "createRawSitemap",
							new Object[] { e.getMessage() });
					ece.setThrowable(e);

					if (traceEnabled) {
						trace("createRawSitemap", ece.getMessage());
					}
					throw ece;
				} catch (java.io.IOException e) {

					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "createRawSitemap",
							new Object[] { e.getMessage() });
					ece.setThrowable(e);

					if (traceEnabled) {
						trace("createRawSitemap", ece.getMessage());
					}
					throw ece;
				}

				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASS_NAME, "createRawSitemap", "after compose, storeId in commandContext is: "
							+ getCommandContext().getStoreId());

				}
				loopCount++;
			}// while

			// With one file the "_1" numbered name is dropped. The copy comes before the delete so
			// the content is kept.
			if (filePaths.size() == 1) {
				if (traceEnabled) {
					trace("createRawSitemap",
							" There is only 1 sitemap file generated so do not use the '_1' numbering system by refactoring files.");
				}

				// rename that 1 file to remove the '_1' numbering scheme
				File singleSitemapFile = new File(makeRawSiteMapName(index));
				File numberedSitemapFile = new File((String) filePaths.get(0));
				copyFile(numberedSitemapFile, singleSitemapFile);
				numberedSitemapFile.delete();

				// lets change the filename in the array of finalFilenames
				filePaths.set(0, this.makeRawSiteMapName(index));
			}

			String[] result = new String[filePaths.size()];
			if (traceEnabled) {
				trace("createRawSitemap", "Total number of Sitemap files generated for store " + getStoreId(index) + " is " + result.length);
			}

			for (int i = 0; i < result.length; i++) {
				result[i] = (String) filePaths.get(i);
			}

			if (traceEntryExit) {
				exit("createRawSitemap");
			}
			return result;

		} catch (Exception e) {
			ECApplicationException ece = new ECApplicationException(ECMessage._ERR_GENERIC, CLASS_NAME, "createRawSitemap");
			ece.setThrowable(e);

			if (logger.isLoggable(Level.FINE)) {
				logger.logp(Level.FINE, CLASS_NAME, "createRawSitemap", "Exception occured while generating Sitemap files for Index :" + index
						+ "\n" + ece.getMessage());
			}
			throw ece;
		}

	}

	/**
	 * Description of Method createRawSitemapForSEO()
	 * 
	 * This method creates the raw Sitemap files and puts them on a data array so that other classes may access them.
	 * @param index
	 * @return String[]
	 */
	public String[] createRawSitemapForSEO(Integer index) throws ECException {

		final String methodName = "createRawSitemapForSEO";

		if (traceEntryExit) {
			entry("createRawSitemapForSEO", new Object[] { index });
		}
		// Tags must be set before any write in this pass. Once set, they stay for later Record
		// writes too, but that path writes without them.
		initializeTags();

		ByteArrayOutputStream op = null;
		try {
			/**
			 * reset all fields in the instance. These fields are involved in
			 * URL pagination
			 */
			reset();
			List filePaths = new ArrayList();
			op = new ByteArrayOutputStream();

			/*
			 * Create Sitemap for the static pages.
			 */
			int urlsToGenerate = createSiteMapForStaticPages(op, filePaths, index);

			/*
			 * Create Sitemap for Catalog.
			 */
			createSiteMapForCatalog(op, filePaths, index, urlsToGenerate);

			// Static-page URLs still held in the buffer are written to their own file.
			if (op.size() > 0) {
				filePaths.add(writeRawSitemap(index, op.toByteArray()));
				op.reset();
			}

			if (filePaths.size() == 1) {
				if (traceEnabled) {
					trace("createRawSitemapForSEO",
							" There is only 1 sitemap file generated so do not use the numbering system by refactoring files.");
				}

				// rename that 1 file to remove the numbering scheme
				File singleSitemapFile = new File(makeRawSiteMapName(index));
				File numberedSitemapFile = new File((String) filePaths.get(0));
				copyFile(numberedSitemapFile, singleSitemapFile);
				numberedSitemapFile.delete();

				// lets change the filename in the array of finalFilenames
				filePaths.set(0, this.makeRawSiteMapName(index));
			}

			String[] result = new String[filePaths.size()];
			if (traceEnabled) {
				trace("createRawSitemapForSEO", " Total number of Sitemap files generated for store " + getStoreId(index) + " is "
						+ result.length);
			}

			for (int i = 0; i < result.length; i++) {
				result[i] = (String) filePaths.get(i);
			}

			if (traceEntryExit) {
				exit("createRawSitemapForSEO");
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			ECApplicationException ece = new ECApplicationException(ECMessage._ERR_GENERIC, CLASS_NAME, "createRawSitemapForSEO");
			ece.setThrowable(e);

			if (traceEnabled) {
				trace("createRawSitemapForSEO", "Exception occured while generating Sitemap files for SEO for Index :" + index + "\n"
						+ ece.getMessage());
			}
			throw ece;
		}finally {
			try {
				if(op!=null) {
					op.close();
				}
			} catch (IOException e) {
				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_GENERIC, CLASS_NAME, "createRawSitemapForSEO");
				ece.setThrowable(e);

				if (traceEnabled) {
					trace("createRawSitemapForSEO", "IO exception caught while closing OutputStream in finally block" + e.getMessage());
				}
				throw ece;
			}
		}


	}

	/**
	 * In this method we are iterating over all the Static Pages and 
	 * writing their URLs in an output stream object which is passed.
	 * If the number of URLs reaches the maximum URL number allowed in each Sitemap file then 
	 * we write the stream object to a raw file and reset the output stream.
	 * @param op
	 * @param filePaths
	 * @param index
	 * @return the number of URLs still available in the last, unwritten file
	 * @throws ECException
	 */
	protected int createSiteMapForStaticPages(ByteArrayOutputStream op, List filePaths, Integer index) throws ECException {
		final String methodName = "createSiteMapForStaticPages";

		if (traceEntryExit) {
			entry("createSiteMapForStaticPages", new Object[] { op, filePaths, index });
		}

		TransactionHandle siteMapTransaction = null;
		Integer[] urlCountHolder = new Integer[1];
		int requestUrlCount = 0;
		urlCountHolder[0] = requestUrlCount;
		String createdFilePath = null;
		int loopCount = 0;
		boolean sitemapForStoreComplete = false;
		TypedProperty param = new TypedProperty();
		int urlsToGenerate = 0;

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASS_NAME, "createSiteMapForStaticPages", "current storeId in commandContext: "
					+ getCommandContext().getStoreId());

		}
		CommandContextImpl tempContext = (CommandContextImpl) getCommandContext().clone();
		tempContext.setStoreId(new Integer(getStoreId(index)));

		/*
		 * At least, this loop will run once to generate a sitemap file.
		 */
		if (traceEnabled) {
			trace("createSiteMapForStaticPages", "Creating SEO URLs for Static pages for storeId: " + tempContext.getStoreId());

		}

		while (!sitemapForStoreComplete) {
			/*
			 * Set the URL parameters needed for any crawling.
			 */
			if (loopCount == 0) {
				param = generateViewParameters(index, false);
			} else {
				param = generateViewParameters(index, true);
			}

			// Holder through which the URL count of the request is reported back
			param.put(TOTAL_URL_COUNT, urlCountHolder);

			if (logger.isLoggable(Level.FINER)) {

				logger.logp(Level.FINER, CLASS_NAME, "createSiteMapForStaticPages", "storeId in commandContext passed in: "
						+ tempContext.getStoreId());
			}

			try {

				if (traceEnabled) {
					trace("createSiteMapForStaticPages", "Calling URL Composer with parameters values : \n" + "storeId = "
							+ tempContext.getStoreId() + "\n" + "index  = " + index + "\n" + "siteMapview = " + SEO_SITEMAP_VIEW + "\n"
							+ "generated param = {" + param + "}" + "\n" + "sitemapFormats = " + getSitemapFormats());
				}

				Composer compositionService = new Composer(SEO_SITEMAP_VIEW, tempContext, param, getSitemapFormats());
				siteMapTransaction = TransactionManager.begin();
				Record record = compositionService.getURLRecordResult(getSitemapDeviceFormat());
				TransactionManager.commit(siteMapTransaction);
				((Streamable) record).write(op);

				int urlCountfromCurrentRequest = (urlCountHolder[0]).intValue();

				if (traceEnabled) {
					trace("createSiteMapForStaticPages", "Round " + (loopCount + 1) + ": Generated " + (urlCountfromCurrentRequest)
							+ " URLs.");
				}

				// A full batch (count at or above the maximum) is flushed to its own numbered file
				// and the buffer reset; a partial batch stays in the buffer so the catalog pass
				// can append to the same file.
				if ((urlCountfromCurrentRequest) >= (getMaxUrlNumber().intValue())) {
					createdFilePath = writeRawSitemap(index, op.toByteArray());
					filePaths.add(createdFilePath);
					if (traceEnabled) {
						trace("createSiteMapForStaticPages", "Filepath created for current round is " + createdFilePath);
					}
					op.reset();
				} else {
					if (urlCountfromCurrentRequest > 0) {
						int maxUrlNumber = getMaxUrlNumber().intValue();
						// Remaining room in the unflushed file, passed to the catalog pass as its
						// first-round limit. Example: maximum 50000 and 1200 static URLs leaves
						// 48800. It stays 0 when the last round returned no URLs, and the catalog
						// pass then uses the full maximum.
						urlsToGenerate = maxUrlNumber - urlCountfromCurrentRequest;
					}
					if (traceEnabled) {
						trace("createSiteMapForStaticPages", "\nStatic pages sitemap generate run complete."
								+ "\nFile paths generated from this run: " + filePaths.toString() + ".");
					}
					// Stop creating sitemap for static pages as there are no
					// more to be processed for current storeId
					sitemapForStoreComplete = true;
				}
			} catch (javax.transaction.RollbackException e) {
				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_ROLLBACK_EXCEPTION, CLASS_NAME,
						"createSiteMapForStaticPages", new Object[] { e.getMessage() });
				ece.setThrowable(e);
				if (traceEnabled) {
					trace("createSiteMapForStaticPages", "Exception occurred while creating SEO URL sitemap for static pages" + ece.getMessage());
				}
				throw ece;
			} catch (java.io.FileNotFoundException e) {
				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME,
						"createSiteMapForStaticPages", new Object[] { e.getMessage() });
				ece.setThrowable(e);
				if (traceEnabled) {
					trace("createSiteMapForStaticPages", "Exception occurred while creating SEO URL sitemap for static pages" + ece.getMessage());
				}
				throw ece;
			} catch (java.io.IOException e) {
				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
						"createSiteMapForStaticPages", new Object[] { e.getMessage() });
				ece.setThrowable(e);
				if (traceEnabled) {
					trace("createSiteMapForStaticPages", "Exception occurred while creating SEO URL sitemap for static pages" + ece.getMessage());
				}
				throw ece;
			} 

			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "createSiteMapForStaticPages",
						"after compose, storeId in commandContext is: " + getCommandContext().getStoreId());

			}
			loopCount++;
		}

		if (traceEntryExit) {
			exit("createSiteMapForStaticPages", "urlsToGenerate=" + urlsToGenerate);
		}
		return urlsToGenerate;
	}
	
	/**
	 * 		In this method we iterate over the different catalogs and get the URLs for them and pass them on to the stream object
	 * The Maximum URLs allowed in each Sitemap file are taken into consideration and also it will be ensured that every URL is taken into consiederation to generate the sitemap xml file
	 * @param op
	 * @param filePaths
	 * @param index
	 * @param urlsToGenerate
	 * @throws ECException
	 */
	protected void createSiteMapForCatalog(ByteArrayOutputStream op, List filePaths, Integer index, int urlsToGenerate) throws ECException {
		final String methodName = "createSiteMapForCatalog";

		if (traceEntryExit) {
			entry("createSiteMapForCatalog", new String[] { getStoreId(index).toString(), filePaths.toString(),
					String.valueOf(urlsToGenerate) });
		}

		int loopCount = 0;
		int maxUrlNumber = 0;
		TypedProperty param = new TypedProperty();
		String createdFilePath = null;
		Object[] catalogIds = null;
		
		/**
		 * If no catalogId is passed in as scheduler parameter, a single pass without catalogId is made. 
		 * If multiple catalogId is passed in as scheduler,it will iterate over them 
		 */
		String[] strCatalogIds = getCatalogIds(index);
		if (strCatalogIds != null && strCatalogIds.length > 0) {
			if (traceEnabled) {
				trace("createSiteMapForCatalog", "Get valid Catalog Ids.\n Total number of catalog ids " + strCatalogIds.length + " to get validated for store index is " + index);
			}
			
			// With catalog IDs configured, only IDs found for this store are processed. If none
			// are found, the array is empty and no catalog URLs are produced.
			catalogIds = getValidCatalogIds(index);
			
		} else {
			if (traceEnabled) {
				trace("createSiteMapForCatalog", "No catalogIds are found for given store index " + index);
			}
			// One null element gives a single pass with no catalogId parameter.
			catalogIds = new Object[1];
		}

		for (Object catalogId : catalogIds) {
			CatalogNodeListDataBean catalogTreeDB = null;
			boolean sitemapForCatalogComplete = false;
			int urlCount = 0;

			if (traceEnabled) {
				trace("createSiteMapForCatalog", "Creating catalog page sitemap URLs for storeId: " + getStoreId(index).toString());
			}

			if (catalogId != null && traceEnabled) {
				trace("createSiteMapForCatalog", "\nCreating catalog page sitemap URLs for:\n" + "storeId: " + getStoreId(index).toString()
						+ ", catalogId: " + String.valueOf(catalogId));
			}

			/*
			 * At least, this loop will run once to generate a sitemap file.
			 */

			while (!sitemapForCatalogComplete) {

				/*
				 * Set the URL parameters needed for any crawling.
				 */

				param.put(SitemapGenerateCmdImpl.SITEMAP_PARAM_STORE_ID, getStoreId(index));

				if (catalogId != null) {
					param.put("catalogId", String.valueOf(catalogId));
				}
				
				/**
				 * The very first round only fills up the remaining space of the file
				 * started by the static pages; all later rounds use the full maximum
				 * number of URLs per file.
				 */
				if (loopCount == 0 && urlsToGenerate > 0) {
					maxUrlNumber = urlsToGenerate;
				} else {
					maxUrlNumber = getMaxUrlNumber().intValue();
				}

				param.put(SITEMAP_PARAM_NUMBER_OF_URLS, new Integer(maxUrlNumber));

				// The tree returned by the previous round is passed back so the next round
				// continues from it; it is null on the first round of each catalog.
				if (catalogTreeDB != null) {
					param.put(SitemapGenerateCmdImpl.SITEMAP_PARAM_CATALOGTREE_DB, catalogTreeDB);
				}

				param.put("HostName", getHostName());
				param.put("useSearchKeywordForCategoryURL", getUseSearchKeywordForCategoryURL());

				try {
					CommandContextImpl tempContext = (CommandContextImpl) getCommandContext().clone();
					tempContext.setStoreId(new Integer(getStoreId(index)));
					
					if (traceEnabled) {
						trace("createSiteMapForCatalog", "Parameter values to generate SEO URL sitemaps for catalog pages:\n Parameters :\n" + param);
					}
					
					/**
					 * Synchronize the business contexts for the activity of the temporary command context.
					 */					
					BusinessContextService bcs = BusinessContextServiceFactory.getBusinessContextService();
					bcs.synchronizeContexts(tempContext.getActivityToken(), false);
					CatalogTreeSiteMapGenerateCmd command = (CatalogTreeSiteMapGenerateCmd) CommandFactory.getInstance().createCommand(
							new GenericCommandKeyImpl(CatalogTreeSiteMapGenerateCmd.NAME, null, false));
					
					if (command == null) {
						if (traceEnabled) {
							trace("createSiteMapForCatalog", "CatalogTreeSiteMapGenerateCmd Command is returned as null so SEO URls will not be created for catalogId " + String.valueOf(catalogId));
						}
						// Leaves only the inner loop; the outer loop still goes on to the next
						// catalog ID.
						break;
					}
					else {
						if(logger.isLoggable(Level.FINER)) {
							logger.logp(Level.FINER,CLASS_NAME,"createSiteMapForCatalog","CatalogTreeSiteMapGenerateCmd Command is not null for catalogId "+ String.valueOf(catalogId) + " Call command.execute() to generate sitemap."	);
						}
					}

					command.setCommandContext(tempContext);

					command.setRequestProperties(param);

					command.setCatalogNodeListDataBean(catalogTreeDB);

					command.execute();

					List<CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord> record = command.getURLRecordResult();

					catalogTreeDB = command.getCatalogNodeListDataBean();

					urlCount = urlCount + record.size();

					if (traceEnabled && record.size() != 0) {
						trace("createSiteMapForCatalog", "Round " + (loopCount + 1) + ": Generated " + record.size() + " URLs.");
						trace("createSiteMapForCatalog", "URL count so far: " + urlCount);
					}

					if (record.size() > 0) {
						for (Iterator<CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord> urlRecords = record.iterator(); urlRecords.hasNext();) {
							CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord tempRecord = urlRecords.next();
							op.write(tempRecord.toXMLURLRecord());

						}
						// Every non-empty round writes its own file, together with any static-page
						// URLs still in the buffer, then empties the buffer.
						createdFilePath = writeRawSitemap(index, op.toByteArray());
						filePaths.add(createdFilePath);
						if (traceEnabled) {
							trace("createSiteMapForCatalog", "File generated with filepath :" + createdFilePath);
						}
						op.reset();
					} else {
						if (traceEnabled) {
							trace("createSiteMapForCatalog", "\nCatalog pages sitemap generate run complete." + "\nFile paths generated from this run: "
									+ filePaths.toString() + ".");
						}
						// Stop creating sitemap for current catalog since there are no more to be processed for current storeId
						sitemapForCatalogComplete = true;
					}

				} catch (java.io.FileNotFoundException e) {
					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME, "createSiteMapForCatalog",
							new Object[] { e.getMessage() });
					ece.setThrowable(e);
					if (traceEnabled) {
						trace("createSiteMapForCatalog", "Exception occurred while creating sitemap for catalogId " + String.valueOf(catalogId)
								+ "\n" + ece.getMessage());
					}
					throw ece;
				} catch (java.io.IOException e) {

					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "createSiteMapForCatalog",
							new Object[] { e.getMessage() });
					ece.setThrowable(e);
					if (traceEnabled) {
						trace("createSiteMapForCatalog", "Exception occurred while creating sitemap for catalogId " + String.valueOf(catalogId)
								+ "\n" + ece.getMessage());
					}
					throw ece;
				} catch (BusinessContextServiceException e) {
					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_GENERIC, CLASS_NAME, "createSiteMapForCatalog",
							new Object[] { e.getMessage() });
					ece.setThrowable(e);
					if (traceEnabled) {
						trace("createSiteMapForCatalog", "Exception occurred while creating sitemap for catalogId " + String.valueOf(catalogId)
								+ "\n" + ece.getMessage());
					}
					throw ece;
				}

				loopCount++;

			}
		}

		if (traceEntryExit) {
			exit("createSiteMapForCatalog");
		}
	}
	

	/**
	 * This method initialize below Xml format tags. And store those tags into class member variable, 
	 * since head and tail tags are common for each of those many Sitemap xml files being generated.
	 */
	private void initializeTags() {
		final String METHODNAME = "initializeTags()";

		if (traceEntryExit) {
			entry("initializeTags()");
		}

		StringWriter stringWriter = new StringWriter();
		BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);

		try {
			bufferedWriter.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			bufferedWriter.newLine();
			bufferedWriter.append("<urlset xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
			bufferedWriter.newLine();
			bufferedWriter.append("xsi:schemaLocation=\"http://www.sitemaps.org/schemas/sitemap/0.9");
			bufferedWriter.newLine();
			bufferedWriter.append("http://www.sitemaps.org/schemas/sitemap/0.9/sitemap.xsd\"");
			bufferedWriter.newLine();
			if (this.getXmlnsImage()) {
				bufferedWriter.append("xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\"");
				bufferedWriter.newLine();
				bufferedWriter.append("xmlns:image=\"http://www.google.com/schemas/sitemap-image/1.1\">");			
			} else {
				bufferedWriter.append("xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\">");
			}
			bufferedWriter.newLine();
			bufferedWriter.flush();
			startTag = stringWriter.getBuffer().toString();
			// The closing tag is written after the buffered URLs without a line break.
			endTag = " </urlset>";

			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, "initializeTags()", "The start and end tags initialized for the generated sitemap file.\n" + " startTag :"
						+ startTag + "\n" + " endTag :" + endTag);
			}
		} catch (java.io.IOException e) {
			if (traceEnabled) {
				trace("initializeTags()", "IO exception while Initializing start and end tags" + e.getMessage());
			}
		} finally {
			if (traceEntryExit) {
				exit("initializeTags()");
			}
		}
	}

	/**
	 * Finds out the storeId which owns the chosen view.
	 * @param storeIdIndex
	 * @return 
	 */
	private Integer getViewStoreId(Integer storeIdIndex) {
		final String methodName = "getViewStoreId";

		if (traceEntryExit) {
			entry("getViewStoreId", new Object[] {});
		}
		/**
		 * return null if there is no view found for the given store Index.
		 */
		Integer siteMapViewStoreId = null;
		try {
			Integer[] viewStoreIds = com.ibm.commerce.common.helpers.StoreUtil.getRelatedStores(new Integer(getStoreId(storeIdIndex)),
					"com.ibm.commerce.view");

			/**
			 * Default site may not use com.ibm.commerce.view. If view store IDs
			 * is null, use current storeid set as the viewStoreId
			 */
			if (viewStoreIds == null || viewStoreIds.length < 1) {
				Integer[] ids = { new Integer(getStoreId(storeIdIndex)) };
				viewStoreIds = ids;
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASS_NAME, "getViewStoreId", "This is a non extended site. Use storeid as the viewStoreId only.");
				}
			}

			if (viewStoreIds != null) {
				for (int i = 0; i < viewStoreIds.length; i++) {

					Integer viewStoreId = viewStoreIds[i];

					if (logger.isLoggable(Level.FINER)) {
						logger.logp(Level.FINER, CLASS_NAME, "getViewStoreId", "viewStoreId  " + i + " is " + viewStoreId);
					}

					// The first related store that registers the view wins. Null means no store
					// defines it, and the store is skipped.
					ViewRegistryEntry viewEntry = com.ibm.commerce.registry.ViewRegistry.singleton().find(getSitemapView(storeIdIndex),
							viewStoreId, com.ibm.commerce.server.ECConstants.EC_HTTP_DEVFMTID_BROWSER);
					if (viewEntry != null) {
						siteMapViewStoreId = viewStoreId;
						break;
					}
				}
			}
			if (traceEntryExit) {
				exit("getViewStoreId", "viewStoreId for sitemap view is:" + siteMapViewStoreId);
			}
		} catch (Exception e) {

			if (traceEnabled) {
				trace("getViewStoreId", "Exception occurred while finding view defined for storeId in strusts file." + e.getMessage());
			}
		}

		return siteMapViewStoreId;

	}

	/**
	 * @param storeIdIndex
	 * @param files
	 */
	private String generateIndexFile(Integer storeIdIndex, String[] files) throws ECException {
		final String methodName = "generateIndexFile";

		if (traceEntryExit) {
			entry("generateIndexFile", new Object[] { storeIdIndex, files });
		}

		// A null return means no index file; callers only call this with more than one file.
		if (files == null) {
			if (traceEnabled) {
				trace("generateIndexFile", "There are no files to generate sitemap Index file.");
			}
			return null;
		}

		/*
		 * Based on the files, set up the composer and perform the result
		 * generation.
		 */
		Record record = composeSitemapIndexFile(files);

		try {
			String file = writeSitemapIndex(storeIdIndex, record);
			if (traceEnabled) {
				trace("generateIndexFile", "Sitemap index file is generated for " + "storeIdIndex " + storeIdIndex + " and file is " + file
						+ " .");
			}

			if (traceEntryExit) {
				exit("generateIndexFile", file);
			}
			return file;
		} catch (FileNotFoundException e) {
			ECApplicationException ece = new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME, "generateIndexFile",
					new Object[] { e.getMessage() });
			ece.setThrowable(e);
			if (traceEnabled) {
				trace("generateIndexFile", "Exception occurred while generating sitemap index file for storeIndexId " + storeIdIndex + "." + "\n"
						+ ece.getMessage());
			}
			throw ece;
		} catch (IOException e) {

			ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "generateIndexFile", new Object[] { e
					.getMessage() });
			ece.setThrowable(e);
			if (traceEnabled) {
				trace("generateIndexFile", "Exception occurred while generating sitemap index file for storeIndexId " + storeIdIndex + "." + "\n"
						+ ece.getMessage());
			}
			throw ece;
		}

	}

	/**
	 * @param files
	 * @return
	 * @throws ECException
	 */
	private Record composeSitemapIndexFile(String[] files) throws ECException {
		final String methodName = "composeSitemapIndexFile";
		if (traceEntryExit) {
			entry("composeSitemapIndexFile", new Object[] { Arrays.asList(files) });
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASS_NAME, "composeSitemapIndexFile", "storeId in commandContext: "
					+ getCommandContext().getStoreId());

		}
		CommandContextImpl tempContext = (CommandContextImpl) getCommandContext().clone();
		// The index is composed without a store ID; it only lists files.
		tempContext.setStoreId(com.ibm.commerce.server.ECConstants.EC_NO_STOREID);

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASS_NAME, "composeSitemapIndexFile", "storeId in commandContext passed in: "
					+ tempContext.getStoreId());
		}

		/*
		 * Based on the files, set up the composer and perform the result
		 * generation.
		 */
		if (traceEnabled) {
			logger.logp(Level.FINE, CLASS_NAME, "composeSitemapIndexFile", "Call Composer to composte Sitemap Index file with parameters values : \n"
					+ "storeId = " + tempContext.getStoreId() + "\n" + "SitemapDeviceFormat  = " + getSitemapDeviceFormat() + "\n"
					+ "siteMapIndexview = " + getSitemapIndexView() + "\n" + "generated param = " + getParametersForFilesToBeIndexed(files) + "\n"
					+ "sitemapFormats = " + getSitemapFormats());

		}

		Composer composer = new Composer(getSitemapIndexView(), tempContext, getParametersForFilesToBeIndexed(files), getSitemapFormats());
		Record record = composer.getURLRecordResult(getSitemapDeviceFormat());

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASS_NAME, "composeSitemapIndexFile", "after compose, storeId in commandContext is: "
					+ getCommandContext().getStoreId());

		}

		if (traceEntryExit) {
			exit("composeSitemapIndexFile");
		}
		return record;
	}

	/**
	 * Assemble the param list for specifying a list of comma separated base filenames to be index for the Sitemap.
	 * @param files
	 * @return 
	 */
	private TypedProperty getParametersForFilesToBeIndexed(String[] files) {
		final String methodName = "getParametersForFilesToBeIndexed";

		if (traceEntryExit) {
			entry("getParametersForFilesToBeIndexed", new Object[] { Arrays.asList(files) });
		}

		// Holds all the parameters, e.g. all xml file base names with each
		// other, use comma as delimiter
		TypedProperty p = new TypedProperty();

		// If there are no files, the parameter list will be empty.
		if (files == null || files.length == 0) {
			if (traceEnabled) {
				trace("getParametersForFilesToBeIndexed", "There are no files available to be Indexed. Return empty TypedProperty object");
			}
			return p;
		}

		// contains the base filenames
		String[] baseFiles = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			baseFiles[i] = getBaseFileName(files[i]);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASS_NAME, "getParametersForFilesToBeIndexed", "file base names: " + Arrays.asList(baseFiles)
					+ " and file list: " + Arrays.asList(files));
		}

		// The index view receives base names only, with no directory, joined by commas.
		p.putUrlParam(SITEMAP_INDEX_PARAM_INDEX_FILES, StringUtils.join(baseFiles, ","));

		p.putUrlParam(SITEMAP_PARAM_HOST_NAME, getHostName());

		if (traceEntryExit) {
			exit("getParametersForFilesToBeIndexed", p);
		}
		return p;
	}

	private String getSitemapIndexView() {
		return "SitemapIndexView";
	}

	/**
	 * generateViewParameters() generates the URL and params information needed for invoking the DataControllers
	 * @param index
	 * @param increaseBeginIndex 
	 * @return
	 */
	private TypedProperty generateViewParameters(Integer index, boolean increaseBeginIndex) {
		final String methodName = "generateViewParameters";

		if (traceEntryExit) {
			entry("generateViewParameters", new Object[] { index, new Boolean(increaseBeginIndex) });
		}

		TypedProperty p = new TypedProperty();
		p.put(SitemapGenerateCmdImpl.SITEMAP_PARAM_STORE_ID, getStoreId(index));

		/**
		 * if catalogIds map is empty, does not pass it to the view URL.
		 */
		if (getCatalogIds(index) != null && getCatalogIds(index).length > 0) {

			p.put(SitemapGenerateCmdImpl.SITEMAP_PARAM_CATALOG_IDS, StringUtils.join(getValidCatalogIds(index), ","));

		}

		/**
		 * if the hostName parameter has been initialized, put it into the
		 * TypedProperty.
		 */
		if (getHostName() != null && !getHostName().equals("")) {
			p.put("HostName", getHostName());
		}
		/**
		 * get and set the current beginIndex and increase beginIndex by max UrlNumber.
		 * 
		 */
		if (increaseBeginIndex) {
			setBeginIndex(getBeginIndex() + getMaxUrlNumber().intValue());
		}
		p.put(SITEMAP_PARAM_BEGIN_INDEX, new Integer(getBeginIndex()));

		/**
		 * get and set maximum number of URLs that will be generated for a single Sitemap file.
		 */
		p.put(SITEMAP_PARAM_NUMBER_OF_URLS, new Integer(getMaxUrlNumber().intValue()));

		p.put(SitemapGenerateCmdImpl.SITEMAP_PARAM_CATALOGTREE_DB, catalogTreeDB);

		if (traceEntryExit) {
			exit("generateViewParameters", p);
		}

		return p;
	}

	/**
	 * getValidCatalogIds() checks each of the catalog IDs and make sure that it is valid for the given storeId.
	 * @param index
	 * @return 
	 */
	private Object[] getValidCatalogIds(Integer index) {
		final String methodName = "getValidCatalogIds";
		if (traceEntryExit) {
			entry("getValidCatalogIds", new Object[] { index });
		}
		List validIds = new ArrayList();
		for (int i = 0; i < getCatalogIds(index).length; i++) {
			CatalogAccessBean cab = new CatalogAccessBean();
			Long catalogId = new Long(getCatalogIds(index)[i]);
			Integer storeId = new Integer(getStoreId(index));
			try {
				cab = cab.findByKeyAndStore(catalogId, storeId);
				validIds.add(catalogId);
				if (traceEnabled) {
					trace("getValidCatalogIds", "Catalog id  " + catalogId + " for StoreId " + storeId + " .");
				}

			} catch (Exception e) {
				if (traceEnabled) {
					trace("getValidCatalogIds", "invalid catalog id, " + catalogId + " for store id = " + storeId + "\n"
							+ " Exception thrown while getting valid catalogId" + e.getMessage());
				}
			}
		}

		if (traceEntryExit) {
			exit("getValidCatalogIds", validIds);
		}
		return validIds.toArray();
	}

	/**
	 * @param index
	 * @return StoreAccessBean object for this index value
	 */
	private StoreAccessBean getStoreAccessBean(Integer index) {
		return com.ibm.commerce.registry.StoreRegistry.singleton().find(new Integer(getStoreId(index)));
	}

	/**
	 * Provides the formats that can be used for this sitemap composition
	 */
	private Vector getSitemapFormats() {
		final String methodName = "getSitemapFormats";

		if (traceEntryExit) {
			entry("getSitemapFormats");
		}

		Vector v = new Vector();
		v.add(getSitemapDeviceFormat());
		if (traceEntryExit) {
			exit("getSitemapFormats", v);
		}
		return v;
	}

	/**
	 * Returns the device format.
	 * @return 
	 */
	private Integer getSitemapDeviceFormat() {
		return com.ibm.commerce.server.ECConstants.EC_HTTP_DEVFMTID_BROWSER;
	}

	/**
	 * Validates a raw sitemap file.
	 * @param index
	 * @param filePath
	 */
	public void validateRawSitemapFile(Integer index, String filePath) throws ECException {
		final String methodName = "validateRawSitemapFile";

		if (traceEntryExit) {
			entry("validateRawSitemapFile", new Object[] { index, filePath });
		}
		validateXML(index, filePath);

		if (traceEntryExit) {
			exit("validateRawSitemapFile");
		}
	}

	/**
	 * validateXML() validates XML according to the sitemap schema.
	 * @param index
	 * @param filePath 
	 * @throws ECException, ECApplicationException
	 */
	private void validateXML(Integer index, String filePath) throws ECException, ECApplicationException {
		final String methodName = "validateXML";

		if (traceEntryExit) {
			entry("validateXML", new Object[] { index, filePath });
		}

		if (getValidation(index)) {
			if (traceEnabled) {
				trace("validateXML", "Validate sitemap files and index file with schema as flag for validation is found true for Index :" + index);
			}
			SAXParser parser = getValidatingXMLParser(true);

			InputStream ins = null;
			try {

				ins = new FileInputStream(filePath);

				parser.parse(ins, new SitemapValidationHandler());

			} catch (java.io.FileNotFoundException e) {
				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME, "validateXML", new Object[] { e
						.getMessage() });
				ece.setThrowable(e);

				if (traceEnabled) {
					trace("validateXML", "Exception occurred while validating XML for Index " + index + " and filepath " + filePath + " ." + "\n"
							+ ece.getMessage());
				}
				throw ece;
			} catch (org.xml.sax.SAXException e) {
				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_PARSE_XML_FILE, CLASS_NAME, "validateXML", new Object[] { e
						.getMessage() });
				ece.setThrowable(e);

				if (traceEnabled) {
					trace("validateXML", "Exception occurred while validating XML for Index " + index + " and filepath " + filePath + " ." + "\n"
							+ ece.getMessage());
				}
				throw ece;
			} catch (java.io.IOException e) {
				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "validateXML", new Object[] { e
						.getMessage() });
				ece.setThrowable(e);

				if (traceEnabled) {
					trace("validateXML", "Exception occurred while validating XML for Index " + index + " and filepath " + filePath + "." + "\n"
							+ ece.getMessage());
				}
				throw ece;
			} finally {
				try {
					if (ins != null) {
						ins.close();
					}
				} catch (java.io.IOException e) {

					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "validateXML",
							new Object[] { e.getMessage() });
					ece.setThrowable(e);

					if (traceEnabled) {
						trace("validateXML", "Exception occurred while validating XML for Index " + index + " and filepath " + filePath + " . " + "\n"
								+ ece.getMessage());
					}
					throw ece;
				}
			}
		}// if

		else {
			if (traceEnabled) {
				trace("validateXML", "Skip validation as flag for validation is found false for Index :" + index);
			}
		}
	}

	/**
	 * Internal class that extends the DefaultHandler in order to calculate the number of URL elements that are established in the XML
	 * document.
	 */
	private class SitemapValidationHandler extends DefaultHandler {
		/**
		 * Member variables.
		 */
		private int urlCount = 0;

		/**
		 * 
		 * @param uri
		 * @param localName
		 * @param qName
		 * @param attributes
		 * @throws SAXException
		 */
		public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes) throws SAXException {
			final String methodName = "startElement";

			if (traceEntryExit) {
				entry("startElement", new Object[] { uri, localName, qName });
			}
			// Counts by qualified name, so a prefixed "url" element is not counted.
			if ("url".equals(qName)) {
				this.urlCount++;
			}
			if (traceEnabled) {
				logger.logp(Level.FINE, "SitemapValidationHandler", "startElement", "Start of an element", new Integer(this.urlCount));
			}
		}

		public int getUrlCount() {
			if (traceEnabled) {
				trace("getUrlCount()", "Number of url elements in the generated sitemap file" + this.urlCount);
			}
			return urlCount;
		}

		public void error(SAXParseException exception) throws SAXException {
			final String methodName = "error";

			if (traceEnabled) {
				trace("error", exception.toString());
			}
			throw exception;
		}

		public void fatalError(SAXParseException exception) throws SAXException {
			final String methodName = "fatalError";

			if (traceEnabled) {
				trace("fatalError", exception.toString());
			}
			throw exception;
		}

		public void warning(SAXParseException exception) throws SAXException {
			final String methodName = "warning";

			if (traceEnabled) {
				trace("warning", exception.toString());
			}
		}

	}

	/**
	 * Internal class that extends the DefaultHandler in order to calculate the number of URL elements that are established in the XML
	 * document.
	 */
	private class SitemapHandler extends DefaultHandler {
		/**
		 * Member variables.
		 */
		private int urlCount = 0;

		/**
		 * 
		 * @param uri
		 * @param localName
		 * @param qName
		 * @param attributes
		 * @throws SAXException
		 */
		public void startElement(String uri, String localName, String qName, org.xml.sax.Attributes attributes) throws SAXException {
			final String methodName = "startElement";

			if (traceEntryExit) {
				entry("startElement", new Object[] { uri, localName, qName });
			}
			if ("url".equals(qName)) {
				this.urlCount++;
			}
			if (traceEntryExit) {
				exit("startElement", new Integer(this.urlCount));
			}
		}

		public int getUrlCount() {
			if (traceEnabled) {
				trace("getUrlCount()", "Number of url elements in the generated sitemap file" + this.urlCount);
			}
			return urlCount;
		}

	}

	/**
	 * @param head
	 * @param tail
	 * @return 
	 */
	private String[] concat(String[] head, String[] tail) {
		final String methodName = "validateXML";

		if (traceEntryExit) {
			entry("validateXML", new Object[] {});
		}

		// A null side returns the other array unchanged.
		if (head == null)
			return tail;
		if (tail == null)
			return head;

		String[] result = new String[head.length + tail.length];

		System.arraycopy(head, 0, result, 0, head.length);
		System.arraycopy(tail, 0, result, head.length, tail.length);
		if (traceEntryExit) {
			entry("validateXML");
		}
		return result;
	}

	/**
	 * currentSitemapUrlCount() counts the number of URL elements inside a Sitemap file.
	 * @param index
	 * @param filePath 
	 * @return 
	 * @throws ECException, ECApplicationException
	 */
	private int currentSitemapUrlCount(Integer index, String filePath) throws ECException, ECApplicationException {
		final String methodName = "currentSitemapUrlCount";

		if (traceEntryExit) {
			entry("currentSitemapUrlCount", new Object[] { index, filePath });
		}

		SAXParser parser = getValidatingXMLParser(false);

		InputStream ins = null;
		SitemapHandler sitemapHandler = new SitemapHandler();
		try {

			ins = new FileInputStream(filePath);

			parser.parse(ins, sitemapHandler);

		} catch (java.io.FileNotFoundException e) {
			ECApplicationException ece = new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME, "currentSitemapUrlCount",
					new Object[] { e.getMessage() });
			ece.setThrowable(e);

			if (traceEnabled) {
				trace("currentSitemapUrlCount", "Exception occurred while getting current sitemap URL count" + "for Index " + index
						+ " and filepath " + filePath + " ." + "\n" + ece.getMessage());
			}
			throw ece;
		} catch (org.xml.sax.SAXException e) {
			ECApplicationException ece = new ECApplicationException(ECMessage._ERR_PARSE_XML_FILE, CLASS_NAME, "currentSitemapUrlCount",
					new Object[] { e.getMessage() });
			ece.setThrowable(e);

			if (traceEnabled) {
				trace("currentSitemapUrlCount", "Exception occurred while getting current sitemap URL count" + "for Index " + index
						+ " and filepath " + filePath + " ." + "\n" + ece.getMessage());
			}
			throw ece;
		} catch (java.io.IOException e) {

			ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "currentSitemapUrlCount",
					new Object[] { e.getMessage() });
			ece.setThrowable(e);

			if (traceEnabled) {
				trace("currentSitemapUrlCount", "Exception occurred while getting current sitemap URL count" + "for Index " + index
						+ " and filepath " + filePath + " ." + "\n" + ece.getMessage());
			}
			throw ece;
		} finally {
			try {
				if (ins != null) {
					ins.close();
				}
			}

			catch (java.io.IOException e) {

				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "currentSitemapUrlCount",
						new Object[] { e.getMessage() });
				ece.setThrowable(e);

				if (traceEnabled) {
					trace("currentSitemapUrlCount", "Exception occurred while getting current sitemap URL count" + "for Index " + index
							+ " and filepath " + filePath + " ." + "\n" + ece.getMessage());
				}
				throw ece;
			}

		}// finally
		if (traceEntryExit) {
			exit("currentSitemapUrlCount", new Integer(sitemapHandler.getUrlCount()));
		}
		return sitemapHandler.getUrlCount();
	}

	/**
	 * validateSitemaps() validates the syntax of the sitemap files according to the sitemap schema sitemap.xsd.
	 * @param index
	 * @param mapPaths 
	 * @throws ECException
	 */
	public void validateSitemaps(Integer index, String[] mapPaths) throws ECException {
		final String methodName = "validateSitemaps";

		if (traceEntryExit) {
			entry("validateSitemaps", new Object[] {});
		}

		for (int i = 0; i < mapPaths.length; i++) {
			if (traceEnabled) {
				trace("validateSitemaps", "Validate the sitemap for path to file :" + mapPaths[i]);
			}
			this.validateXML(index, mapPaths[i]);
		}

		if (traceEntryExit) {
			exit("validateSitemaps", new Object[] {});
		}
	}

	/**
	 * addSitemaps() compresses the given sitemap files using GZIP and adds them to the EAR directory of the server.
	 * @param index
	 * @param sitemapPaths 
	 * @throws ECException
	 */
	public void addSitemaps(Integer index, String[] sitemapPaths) throws ECException {
		final String methodName = "addSitemaps";

		if (traceEntryExit) {
			entry("addSitemaps", new Object[] { index, Arrays.asList(sitemapPaths) });
		}

		if (traceEnabled && sitemapPaths == null) {
			trace("addSitemaps", "There are no sitemappaths to add to the EAR directory.");
		} else if (traceEnabled && sitemapPaths != null) {
			trace("addSitemaps", "There are " + sitemapPaths.length + " sitemap files to add to the EAR directory.");
		}

		String tempFileName = null;
		String newFileName = null;
		for (int i = 0; i < sitemapPaths.length; i++) {

			/**
			 * initialize file readers and buffers
			 */
			GZIPOutputStream fos = null;
			InputStream ins = null;

			// Now we add the .gz extension
			tempFileName = sitemapPaths[i] + ".gz";
			// The EAR path is the base name with a leading slash, so every store's files share one
			// folder; store IDs in the names keep them apart.
			newFileName = "/" + getBaseFileName(tempFileName);

			boolean okSoFar = false;

			try {

				// GZIP output stream for the compressed copy of the input xml file

				fos = new GZIPOutputStream(new FileOutputStream(sitemapPaths[i] + ".gz"));
				if (logger.isLoggable(Level.FINER)) {
					logger.logp(Level.FINER, CLASS_NAME, "addSitemaps", "getting input file: " + sitemapPaths[i] + " where i = " + i);
				}

				ins = new FileInputStream(sitemapPaths[i]);

				byte[] buf = new byte[BUFFER_SIZE];
				int len = 0;

				while ((len = ins.read(buf)) > 0)

				{
					fos.write(buf, 0, len);
				}
				okSoFar = true;
			} catch (java.io.FileNotFoundException e1) {

				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME, "addSitemaps",
						new String[] { sitemapPaths[i] });
				ece.setThrowable(e1);

				if (traceEnabled) {
					trace("addSitemaps", "Exception occurred while generating .gz files block for sitemap file " + sitemapPaths[i] + "." + "\n"
							+ ece.getMessage());
				}
				throw ece;
			} catch (java.io.IOException e1) {

				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "addSitemaps", new String[] { sitemapPaths[i] });
				ece.setThrowable(e1);

				if (traceEnabled) {
					trace("addSitemaps", "Exception occurred while generating .gz files block for sitemap file " + sitemapPaths[i] + "." + "\n"
							+ ece.getMessage());
				}
				throw ece;
			} finally {
				try {
					if (ins != null) {
						ins.close();
					}
					if (fos != null) {
						fos.close();
					}

					// A file is added to the EAR only after both streams closed cleanly, so a
					// half-written .gz is never registered.
					if (okSoFar) {
						this.getEARUpdater().addFile(tempFileName, getModuleName(), newFileName);
						if (traceEnabled) {
							trace("addSitemaps", "Add temp fileName to Ear updater : " + tempFileName);
						}
						if (getUploadXMLToEAR()) {

							String newXMLFileName = "/" + getBaseFileName(sitemapPaths[i]);
							this.getEARUpdater().addFile(sitemapPaths[i], getModuleName(), newXMLFileName);

							if (traceEnabled) {
								trace("addSitemaps", "UploadXMLToEar is true so new XML filename is : " + newXMLFileName);
							}
						}

					}
				} catch (java.io.IOException e) {

					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "addSitemaps", new String[] { sitemapPaths[i] });
					ece.setThrowable(e);

					if (traceEnabled) {
						trace("addSitemaps", "Exception occurred while adding sitemap file " + sitemapPaths[i] + " to the EAR directory. " + "\n"
								+ ece.getMessage());
					}
					throw ece;
				} catch (FileRestrictedException e1) {

					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASS_NAME, "addSitemaps", new String[] { sitemapPaths[i] });
					ece.setThrowable(e1);

					if (traceEnabled) {
						trace("addSitemaps", "Exception occurred while adding sitemap file " + sitemapPaths[i] + " to the EAR directory. " + "\n"
								+ ece.getMessage());
					}
					throw ece;
				}

			}
		}

		if (traceEntryExit) {
			exit("addSitemaps");
		}
	}

	/**
	 * getBaseFileName() obtains the base filename (fully qualified minus the directory path).
	 * @param path
	 * @return
	 */
	private String getBaseFileName(String path) {
		final String methodName = "getBaseFileName";

		if (traceEntryExit) {
			entry("getBaseFileName", new Object[] { path });
		}

		// Works without a separator too; lastIndexOf returns -1, so the whole path is returned.
		return path.substring(path.lastIndexOf(File.separatorChar) + 1);
	}

	/**
	 * 
	 * @return
	 */
	private String getModuleName() {
		final String methodName = "getModuleName";
		if (traceEntryExit) {
			entry("getModuleName", new Object[] {});
		}
		String moduleName = "Stores.war";

		ManagedFileResourceManager resourceManager = new ManagedFileResourceManager();

		moduleName = resourceManager.getModuleName();
		if (traceEntryExit) {
			exit("getModuleName", "moduleName is: " + moduleName);
		}
		return moduleName;
	}

	/**
	 * Return earUpdate object, if earUpdater is not initialized yet, initialize earUpdater first.
	 * @return
	 */
	private IEARUpdater getEARUpdater() throws ECException {
		final String methodName = "getEARUpdater";

		if (traceEntryExit) {
			entry("getEARUpdater");
		}

		if (this.earUpdater == null) {
			if (traceEnabled) {
				trace("getEARUpdater", "earUpdater is null. Initialize earUpdater.");
			}
			initEARUpdater();
		}
		if (traceEntryExit) {
			exit("getEARUpdater");
		}
		return this.earUpdater;
	}

	/**
	 * Intialize earUpdater to update the EAR file.
	 * @throws ECException
	 */
	private void initEARUpdater() throws ECException {
		final String methodName = "initEARUpdater";

		if (traceEntryExit) {
			entry("initEARUpdater", new Object[] {});
		}

		try {
			this.earUpdater = EARUpdaterFactory.singleton().getEARUpdater();
		} catch (WCAppManagementException e) {

			if (traceEnabled) {
				trace("initEARUpdater", "Exception occurred while getting earUpdater.\n" + e.getMessage());
			}

			throw new ECApplicationException(ECMessage._ERR_WCS_CFG_ACCESS, CLASS_NAME, "initEARUpdater");
		}

		if (traceEntryExit) {
			exit("initEARUpdater", "ear updater is initialized");
		}
	}

	/**
	 * getValidatingXMLParser() returns a validating SAX parser for use in validating the syntax of an XML file.
	 * 
	 * @return 
	 * @throws ECException
	 */
	private SAXParser getValidatingXMLParser(boolean againstSchema) throws ECException {
		final String methodName = "getValidatingXMLParser";

		if (traceEntryExit) {
			entry("getValidatingXMLParser", new Object[] { new Boolean(againstSchema) });
		}

		// Create SAX parser factory instance
		SAXParserFactory factory = SAXParserFactory.newInstance();

		// Make sure that the namespace is enabled
		factory.setNamespaceAware(true);

		// Turn on validation
		factory.setValidating(true);

		try {

			// Turn on prefixes as an additional feature
			factory.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
			// Do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Schema validation is only for the optional validation step. Counting uses DTD-style
			// validation without schema.
			if (againstSchema) {
				// Turn on schema validation
				factory.setFeature("http://apache.org/xml/features/validation/schema", true);
			}

			// Get SAX parser object
			SAXParser saxParser = factory.newSAXParser();

			return saxParser;
		} catch (javax.xml.parsers.ParserConfigurationException e) {
			ECSystemException ece = new ECSystemException(ECMessage._ERR_EX_ERROR_XMLPARSER, CLASS_NAME, "getValidatingXMLParser");
			ece.setThrowable(e);
			if (traceEnabled) {
				trace("getValidatingXMLParser", "Exception occurred while getting XMLParser.\n" + ece.getMessage());
			}
			throw ece;

		} catch (org.xml.sax.SAXException e) {
			ECSystemException ece = new ECSystemException(ECMessage._ERR_EX_ERROR_XMLPARSER, CLASS_NAME, "getValidatingXMLParser");
			ece.setThrowable(e);
			if (traceEnabled) {
				trace("getValidatingXMLParser", "Exception occurred while getting XMLParser. \n" + ece.getMessage());
			}
			throw ece;
		} finally {
			if (traceEntryExit) {
				exit("getValidatingXMLParser", new Object[] {});
			}
		}

	}

	/**
	 * Writes the output of the URL generation using the composer.
	 * @param inRecord
	 * @param index
	 * @return 
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private String writeRawSitemap(Integer index, Record inRecord) throws FileNotFoundException, IOException {

		final String methodName = "writeRawSitemap(Integer, Record)";
		if (traceEntryExit) {
			entry("writeRawSitemap(Integer, Record)", new Object[] {});
		}

		String fileName = this.makeRawSiteMapNameWithIndex(index);

		writeToFile(inRecord, fileName);

		if (traceEnabled) {
			trace("writeRawSitemap(Integer, Record)", " Sitemap Index filename : " + fileName);
		}

		if (traceEntryExit) {
			exit("writeRawSitemap(Integer, Record)", "Sitemap Log: generated raw sitemap file: " + fileName);
		}
		return fileName;
	}
	
	/**
	 * Writes the given URL records to a new raw sitemap file.
	 * @param buf
	 * @param index
	 * @return
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private String writeRawSitemap(Integer index, byte[] buf) throws FileNotFoundException, IOException {

		final String methodName = "writeRawSitemap(Integer, byte[])";
		if (traceEntryExit) {
			entry("writeRawSitemap(Integer, byte[])", new Object[] {});
		}

		String fileName = this.makeRawSiteMapNameWithIndex(index);

		writeToFile(buf, fileName);

		if (traceEnabled) {
			trace("writeRawSitemap(Integer, byte[])", " Sitemap Index filename : " + fileName);
		}

		if (traceEntryExit) {
			exit("writeRawSitemap(Integer, byte[])", "Sitemap Log: generated raw sitemap file: " + fileName);
		}
		return fileName;
	}

	/**
	 * Writes the output of the URL generation using the composer.
	 * @param inRecord
	 * @param index
	 * @return  
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private String writeSitemapIndex(Integer index, Record inRecord) throws FileNotFoundException, IOException {
		final String methodName = "writeSitemapIndex(Integer, Record)";

		if (traceEntryExit) {
			entry("writeSitemapIndex(Integer, Record)", new Object[] { index, inRecord });
		}

		String fileName = this.makeRawSiteMapName(index);
		writeToFile(inRecord, fileName);

		if (traceEnabled) {
			trace("writeSitemapIndex(Integer, Record)", " Sitemap Index filename : " + fileName);
		}

		if (traceEntryExit) {
			exit("writeSitemapIndex(Integer, Record)", "Sitemap Log: generated sitemap index file: " + fileName);
		}
		return fileName;
	}

	/**
	 * Writes the generated result to the filesystem
	 * @param inRecord
	 * @param fileName
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private void writeToFile(Record inRecord, String fileName) throws FileNotFoundException, IOException

	{
		final String methodName = "writeToFile";

		if (traceEntryExit) {
			entry("writeToFile", new Object[] { inRecord, fileName });
		}

		FileOutputStream mapStream = null;
		try {
			mapStream = new FileOutputStream(fileName);

			((Streamable) inRecord).write(mapStream);
		}

		finally {
			try {
				if (mapStream != null) {
					mapStream.close();
				}
			} catch (IOException e) {
				if (traceEnabled) {
					trace("writeToFile", "Exception occurred while closing file stream for :" + fileName + "\n" + e.getMessage());
				}
				throw e;
			}
		}
		if (traceEntryExit) {
			exit("writeToFile", "");
		}
	}

	/**
	 * Writes the generated result to the filesystem
	 * @param buf
	 * @param fileName
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	private void writeToFile(byte[] buf, String fileName) throws FileNotFoundException, IOException

	{
		final String methodName = "writeToFile";

		if (traceEntryExit) {
			entry("writeToFile", new Object[] {});
		}

		FileOutputStream mapStream = null;
		try {
			mapStream = new FileOutputStream(fileName);
			// Tags are set only by initializeTags for the SEO path. Buffers from the SEO path are
			// wrapped here; Record output is written as is.
			if (startTag != null) {
				mapStream.write(startTag.getBytes());
			}
			mapStream.write(buf);
			if (endTag != null) {
				mapStream.write(endTag.getBytes());
			}
		}

		finally {
			try {
				if (mapStream != null) {
					mapStream.close();
				}
			} catch (IOException e) {
				if (traceEnabled) {
					trace("writeToFile", "Exception occurred while closing file stream for :" + fileName + "\n" + e.getMessage());
				}
				throw e;
			}
		}
		if (traceEntryExit) {
			exit("writeToFile", "");
		}
	}

	/**
	 * Constructs the filename for the newly generated Sitemap file. The filename will include the store ID.
	 * @param index
	 * @return 
	 */
	public String makeRawSiteMapName(Integer index) {
		final String methodName = "makeRawSiteMapName";

		if (traceEntryExit) {
			entry("makeRawSiteMapName", new Object[] { index });
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append(getPathToRawSitemap()).append(File.separatorChar).append(DEFAULT_SITEMAP_FILE_NAME_BODY)
				.append(DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(getStoreId(index)).append(DEFAULT_SITEMAP_FILENAME_SUFFIX);

		if (traceEntryExit) {
			exit("makeRawSiteMapName", "File name for the raw sitemap " + buffer + " for Index " + index);
		}
		return buffer.toString();

	}

	/**
	 * Constructs the filename for the newly generated Sitemap file. The filename will include the store ID.
	 * @param index
	 * @return 
	 */
	public String makeRawSiteMapNameWithIndex(Integer index) {
		final String methodName = "makeRawSiteMapNameWithIndex";

		if (traceEntryExit) {
			entry("makeRawSiteMapNameWithIndex", new Object[] { index });
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append(getPathToRawSitemap()).append(File.separatorChar).append(DEFAULT_SITEMAP_FILE_NAME_BODY)
				.append(DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(getStoreId(index)).append(DEFAULT_SITEMAP_FILENAME_SEPARATOR)
				.append(getCurrentMapIndex()).append(DEFAULT_SITEMAP_FILENAME_SUFFIX);
		// Each call uses a new number, so the calling order determines file numbering. reset()
		// returns it to 1 for every store.
		currentMapIndex++;

		if (traceEntryExit) {
			exit("makeRawSiteMapNameWithIndex", "Sitemap Log: generate sitemap filename " + buffer);
		}
		return buffer.toString();

	}

	/**
	 * Constructs the name for a backup copy of the newly generated Sitemap file. The name for the backup file will include the store ID
	 * and a fixed "backup" tag.
	 * @param index
	 * @return 
	 */
	public String makeRawSiteMapBackUpName(Integer index) {
		final String methodName = "makeRawSiteMapBackUpName";

		if (traceEntryExit) {
			entry("makeRawSiteMapBackUpName", new Object[] { index });
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append(getPathToRawSitemap()).append(File.separatorChar).append(DEFAULT_SITEMAP_FILE_NAME_BODY)
				.append(DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(getStoreId(index)).append(DEFAULT_SITEMAP_FILENAME_SEPARATOR)
				.append(DEFAULT_SITEMAP_FILENAME_BACKUP).append(DEFAULT_SITEMAP_FILENAME_SUFFIX);

		if (traceEntryExit) {
			exit("makeRawSiteMapBackUpName", "Sitemap Log: generate sitemap  backup name " + buffer);
		}
		return buffer.toString();

	}

	/**
	 * Constructs the name for a backup copy of the newly generated Sitemap file. The name for the backup file will include the store ID
	 * and a fixed "backup" tag.
	 * @param index
	 * @return 
	 */
	public String makeRawSiteMapBackUpNameWithIndex(Integer index) {
		final String methodName = "makeRawSiteMapBackUpNameWithIndex";

		if (traceEntryExit) {
			entry("makeRawSiteMapBackUpNameWithIndex", new Object[] { index });
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append(getPathToRawSitemap()).append(File.separatorChar).append(DEFAULT_SITEMAP_FILE_NAME_BODY)
				.append(DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(getStoreId(index)).append(DEFAULT_SITEMAP_FILENAME_SEPARATOR)
				.append(getBackupMapIndex()).append(DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(DEFAULT_SITEMAP_FILENAME_BACKUP)
				.append(DEFAULT_SITEMAP_FILENAME_SUFFIX);
		backupMapIndex++;

		if (traceEntryExit) {
			exit("makeRawSiteMapBackUpNameWithIndex", "Sitemap Log: generate sitemap  backup name with index" + buffer);
		}
		return buffer.toString();

	}

	/**
	 * Constructs the filename of the Sitemap index file.
	 * @param index
	 * @return
	 */
	public String makeSitemapIndexFileName(Integer index) {
		final String methodName = "makeSitemapIndexFileName";

		if (traceEntryExit) {
			entry("makeSitemapIndexFileName", new Object[] { index });
		}

		StringBuffer buffer = new StringBuffer();
		buffer.append(getPathToSitemapIndex()).append(File.separatorChar).append(DEFAULT_SITEMAP_INDEX_FILE_NAME_BODY)
				.append(DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(getStoreId(index)).append(DEFAULT_SITEMAP_FILENAME_SUFFIX);

		if (traceEntryExit) {
			exit("makeSitemapIndexFileName", "Sitemap Log: generate sitemap Index filename" + buffer);
		}
		return buffer.toString();
	}

	/**
	 * getPathToRawSitemap() gets the path to the "temp" working directory for creating the raw sitemap file.
	 * @return 
	 */
	private String getPathToRawSitemap() {
		return DEFAULT_SITEMAP_TEMP_DIR;
	}

	/**
	 * getPathToSitemapIndex() gets the path to the "temp" working directory for creating the sitemap index file.
	 * @return 
	 */
	private String getPathToSitemapIndex() {
		return DEFAULT_SITEMAP_TEMP_DIR;
	}

	/**
	 * @param aXmlnsImage
	 */
	public void setXmlnsImage(Boolean aXmlnsImage) {
		final String methodName = "setXmlnsImage";
		if (traceEntryExit) {
			entry("setXmlnsImage", new Object[] { aXmlnsImage });
		}

		// This assigns a static field, so the setting is shared by all instances.
		this.xmlnsImageEnabled = aXmlnsImage;
		if(traceEnabled) {
			trace("setXmlnsImage", "The value of xmlnsImage tag enablement set for Scheduler is  " + xmlnsImageEnabled);
		}
		if (traceEntryExit) {
			exit("setXmlnsImage", "the xml image tag enablement is set to " + getXmlnsImage());
		}
	}

	/**
	 * getXmlnsImage()
	 * @return xmlnsImageEnabled
	 */
	public Boolean getXmlnsImage() {

		final String methodName = "getXmlnsImage";
		if (traceEntryExit) {
			entry("getXmlnsImage", new Object[] {});
		}

		if (traceEntryExit) {
			exit("getXmlnsImage", Boolean.valueOf(xmlnsImageEnabled));
		}
		return xmlnsImageEnabled;
	}

	/**
	 * @param aMaxUrlNumber
	 * The maxUrlNumber to set.
	 */
	public void setMaxUrlNumber(Long aMaxUrlNumber) {
		final String methodName = "setMaxUrlNumber";
		if (traceEntryExit) {
			entry("setMaxUrlNumber", new Object[] { aMaxUrlNumber });
		}

		// Null, zero or negative values mean the 50000 default.
		if (aMaxUrlNumber == null || aMaxUrlNumber <= 0) {
			if (traceEnabled) {
				warning(" the given max URL number is not positive. The default value will be used. ");
			}
			this.maxUrlNumber = DEFAULT_MAX_URL_NUMBER;
		} else {
			this.maxUrlNumber = aMaxUrlNumber;
		}

		if (traceEnabled) {
			trace("setMaxUrlNumber", "The maximum number of URLs in each sitemap file is " + this.maxUrlNumber);
		}

		if (traceEntryExit) {
			exit("setMaxUrlNumber", "the max url number is set to " + getMaxUrlNumber());
		}
	}

	/**
	 * @return Returns the maxNumber.
	 */
	public Long getMaxUrlNumber() {
		final String methodName = "getMaxUrlNumber";
		if (traceEntryExit) {
			entry("getMaxUrlNumber", new Object[] {});
		}
		if (this.maxUrlNumber == null) {
			this.maxUrlNumber = DEFAULT_MAX_URL_NUMBER;
		}
		if (traceEntryExit) {
			exit("getMaxUrlNumber", this.maxUrlNumber);
		}
		return this.maxUrlNumber;
	}

	/**
	 * @param compare
	 */
	public void setFileCompare(boolean compare) {
		final String methodName = "setFileCompare";
		if (traceEntryExit) {
			entry("setFileCompare", new Object[] {});
		}

		this.fileCompare = compare;

		if (traceEnabled) {
			trace("setFileCompare", "The value of fileCompare set for Scheduler is  " + this.fileCompare);
		}
		if (traceEntryExit) {
			exit("setFileCompare", "fileCompare is set to " + this.fileCompare);
		}
	}

	/**
	 * @param aHostName
	 */
	public void setHostName(String aHostName) {
		final String methodName = "setHostName";
		if (traceEntryExit) {
			entry("setHostName", new Object[] {});
		}

		this.hostName = aHostName;

		if (traceEnabled) {
			trace("setHostName", "The value of Hostname set for Scheduler is  " + this.hostName);
		}
		if (traceEntryExit) {
			exit("setHostName", "hostName is set to " + this.hostName);
		}

	}

	/**
	 * @param upload
	 */
	public void setUploadXMLToEAR(boolean upload) {
		final String methodName = "setUploadXMLToEAR";
		if (traceEntryExit) {
			entry("setUploadXMLToEAR", new Object[] { new Boolean(upload) });
		}

		this.uploadXMLToEAR = upload;

		if (traceEnabled) {
			trace("setUploadXMLToEAR", "The value of uploadXMLToEar set for Scheduler is  " + this.uploadXMLToEAR);
		}
		if (traceEntryExit) {
			exit("setUploadXMLToEAR", "uploadXMLToEAR is set to " + this.uploadXMLToEAR);
		}

	}

	/**
	 * @param update
	 */
	public void setUpdateEAR(boolean update) {
		final String methodName = "setUpdateEAR";
		if (traceEntryExit) {
			entry("setUpdateEAR", new Object[] { new Boolean(update) });
		}

		this.updateEAR = update;

		if (traceEnabled) {
			trace("setUpdateEAR", "The value of updateEAR set for Scheduler is  " + this.updateEAR);
		}
		if (traceEntryExit) {
			exit("setUpdateEAR", "updateEAR is set to " + this.updateEAR);
		}

	}
	
	
	/**
	 * @param useSearchKeywordForCatURL
	 */
	public void setUseSearchKeywordForCategoryURL(boolean useSearchKeywordForCatURL) {
		final String methodName = "setUseSearchKeywordForCategoryURL";
		if (traceEntryExit) {
			entry("setUseSearchKeywordForCategoryURL", new Object[] { new Boolean(useSearchKeywordForCatURL) });
		}

		this.useSearchKeywordForCategoryURL = useSearchKeywordForCatURL;

		if (traceEnabled) {
			trace("setUseSearchKeywordForCategoryURL", "The value of useSearchKeywordForCategoryURL set for Scheduler is  "
					+ this.useSearchKeywordForCategoryURL);
		}
		if (traceEntryExit) {
			exit("setUseSearchKeywordForCategoryURL", "useSearchKeywordForCategoryURL is set to " + this.useSearchKeywordForCategoryURL);
		}

	}

	/**
	 * @return Returns the fileCompare.
	 */
	public boolean getFileCompare() {
		final String methodName = "getFileCompare";
		if (traceEntryExit) {
			entry("getFileCompare", new Object[] {});
		}

		if (traceEntryExit) {
			exit("getFileCompare", "fileCompare is: " + this.fileCompare);
		}
		return this.fileCompare;
	}

	/**
	 * @return Returns the hostName.
	 */
	public String getHostName() {
		final String methodName = "getHostName";
		if (traceEntryExit) {
			entry("getHostName", new Object[] {});
		}
		if (traceEntryExit) {
			exit("getHostName", "hostName is: " + this.hostName);
		}
		return this.hostName;
	}

	/**
	 * @return Returns the uploadXMLToEAR.
	 */
	public boolean getUploadXMLToEAR() {
		final String methodName = "getUploadXMLToEAR";
		if (traceEntryExit) {
			entry("getUploadXMLToEAR", new Object[] {});
		}

		if (traceEntryExit) {
			exit("getUploadXMLToEAR", "uploadXMLToEAR is: " + this.uploadXMLToEAR);
		}
		return this.uploadXMLToEAR;
	}

	/**
	 * @return returns the useSearchKeywordForCategoryURL settings
	 */
	public boolean getUseSearchKeywordForCategoryURL() {
		final String methodName = "getUseSearchKeywordForCategoryURL";
		if (traceEntryExit) {
			entry("getUseSearchKeywordForCategoryURL", new Object[] {});
		}

		if (traceEntryExit) {
			exit("getUseSearchKeywordForCategoryURL", "useSearchKeywordForCategoryURL is: " + this.useSearchKeywordForCategoryURL);
		}
		return this.useSearchKeywordForCategoryURL;
	}

	/**
	 * Returns true if scheduler needs to update the ear during Sitemap generation else false.
	 * @return Returns the updateEAR.
	 */
	public boolean isUpdateEARRequested() {
		final String methodName = "isUpdateEARRequested";
		if (traceEntryExit) {
			entry("isUpdateEARRequested", new Object[] {});
		}

		if (traceEntryExit) {
			exit("isUpdateEARRequested", "updateEAR is: " + this.updateEAR);
		}
		return this.updateEAR;
	}

	/**
	 * @param aMaxSize
	 * The maxSize to set.
	 */
	public void setMaxSize(Long aMaxSize) {
		final String methodName = "setMaxSize";

		if (traceEntryExit) {
			entry("setMaxSize", new Object[] { aMaxSize });
		}

		// Null, zero or negative sizes fall back to 10MB. No shown code uses maxSize to limit
		// output.
		if (aMaxSize == null || aMaxSize <= 0) {
			if (traceEnabled) {
				warning(" the given max size is not positive. The default value will be used. ");
			}
			this.maxSize = DEFAULT_MAX_SIZE;
		} else {
			this.maxSize = aMaxSize;
		}

		if (traceEnabled) {
			trace("setMaxSize", "The maximum size of a sitemap. " + this.maxSize);
		}
		if (traceEntryExit) {
			exit("setMaxSize", "the max size of a sitemap is set to " + getMaxSize());
		}
	}

	/**
	 * @return Returns the maxSize.
	 */
	public Long getMaxSize() {
		final String methodName = "getMaxSize";
		if (traceEntryExit) {
			entry("getMaxSize", new Object[] {});
		}
		if (maxSize == null) {
			this.maxSize = DEFAULT_MAX_SIZE;
			if (traceEnabled) {
				trace("getMaxSize", "the maxSize was null and is set to default value  " + this.maxSize);
			}
		}

		if (traceEntryExit) {
			exit("getMaxSize", this.maxSize);
		}
		return this.maxSize;
	}

	private int getBackupMapIndex() {
		return backupMapIndex;
	}

	private int getCurrentMapIndex() {
		return currentMapIndex;
	}

	/**
	 * @return int
	 */
	public int getBeginIndex() {
		final String methodName = "getBeginIndex";
		if (traceEntryExit) {
			entry("getBeginIndex");
		}
		if (traceEntryExit) {
			exit("getBeginIndex");
		}
		return beginIndex;
	}

	/**
	 * @param inBeginIndex
	 */
	public void setBeginIndex(int inBeginIndex) {

		final String methodName = "setBeginIndex";
		if (traceEntryExit) {
			entry("setBeginIndex");
		}

		this.beginIndex = inBeginIndex;

		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASS_NAME, "setBeginIndex", "The value of begin index  set to " + this.beginIndex);

		if (traceEntryExit) {
			exit("setBeginIndex");
		}
	}

	/**
	 * Reset fields in the instance to make it reusable
	 */
	public void reset() {
		final String methodName = "reset";
		if (traceEntryExit) {
			entry("reset");
		}
		// Called at the start of each store so file numbers and begin index do not carry over
		// between stores.
		this.beginIndex = 0;
		this.currentMapIndex = 1;
		this.backupMapIndex = 1;
		if (logger.isLoggable(Level.FINER)){
			logger.logp(Level.FINER, CLASS_NAME, "reset", "Reset 'beginIndex' Index value to Zero. "
					+ "Reset 'currentMapIndex' and 'backupMapIndex' Index value to One");
		}

		if (traceEntryExit) {
			exit("reset");
		}
	}

	/**
	 * @return Returns the catalogIds.
	 */
	public Map getCatalogIds() {
		final String methodName = "getCatalogIds";
		if (traceEntryExit) {
			entry("getCatalogIds", new Object[] {});
		}
		if (traceEntryExit) {
			exit("getCatalogIds", this.catalogIds);
		}
		return this.catalogIds;
	}

	/**
	 * @param theCatalogIds
	 * The catalogIds to set.
	 */
	public void setCatalogIds(Map theCatalogIds) {
		final String methodName = "setCataglogIds";
		if (traceEntryExit) {
			entry("setCataglogIds", new Object[] { theCatalogIds });
		}

		this.catalogIds = theCatalogIds;

		if (catalogIds == null) {
			if (traceEnabled) {
				trace("setCataglogIds", "The given CatalogIds are null.  Use the default initialized value instead. ");
			}
			initCatalogIds();
		}

		if (traceEnabled) {
			trace("setCataglogIds", "Sets catalogIds  for each store. " + catalogIds);
		}

		if (traceEntryExit) {
			exit("setCataglogIds", "the catalogIds are set to: " + this.catalogIds);
		}
	}

	/**
	 * Get catalog Ids with a given store index.
	 * @param index
	 * @return 
	 */
	public String[] getCatalogIds(Integer index) {
		final String methodName = "getCatalogIds";
		if (traceEntryExit) {
			entry("getCatalogIds", new Object[] { index });
		}
		// A missing entry gives an empty array, never null.
		Object value = getCatalogIds().get(index);
		if (value == null) {
			if (traceEntryExit) {
				exit("getCatalogIds", "no catalog ids found. returning an empty array");
			}
			// Callers use an empty array as "no catalog filter".
			return new String[0];
		}
		if (traceEntryExit) {
			exit("getCatalogIds", (String[]) value);
		}
		return (String[]) value;
	}

	/**
	 * @return Returns the storeTypes.
	 */
	public StoreTypeEnum[] getStoreTypes() {
		final String methodName = "getStoreTypes";
		if (traceEntryExit) {
			entry("getStoreTypes");
		}

		if (traceEnabled) {
			trace("getStoreTypes", "Return store types are  " + Arrays.asList(storeTypes));
		}

		if (traceEntryExit) {
			exit("getStoreTypes", Arrays.asList(storeTypes));
		}
		return this.storeTypes;
	}

	/**
	 * @param theStoreTypes
	 * The storeTypes to set.
	 */
	public void setStoreTypes(StoreTypeEnum[] theStoreTypes) {
		final String methodName = "setStoreTypes";
		if (traceEntryExit) {
			entry("setStoreTypes", new Object[] { Arrays.asList(theStoreTypes) });
		}

		if (traceEnabled) {
			trace("setStoreTypes", "Store types set for scheduler are " + Arrays.asList(theStoreTypes));
		}

		if (traceEntryExit) {
			exit("setStoreTypes");
		}
		this.storeTypes = theStoreTypes;
	}

	/**
	 * Check if the fileContent of two File objects are the same. The method returns false if it fails to get the file digest.
	 * @param newRaw
	 * @param backUpRaw
	 * @return
	 */
	private boolean isContentSame(File newRaw, File backUpRaw) {
		final String methodName = "isContentSame";
		boolean isContentSame = false;
		if (traceEntryExit) {
			entry("isContentSame", new Object[] { newRaw.getName(), backUpRaw.getName() });
		}

		if (backUpRaw.exists() && newRaw.exists()) {
			if (traceEnabled) {
				trace("isContentSame", "Sitemap backup file exists for comparision.");
			}
			byte[] hash_back = getFileDigest(backUpRaw);
			byte[] hash_new = getFileDigest(newRaw);

			if (hash_back == null || hash_new == null) {
				isContentSame = false;
			} else if (Arrays.equals(hash_new, hash_back)) {
				isContentSame = true;
				if (traceEnabled) {
					trace("isContentSame", "The content of " + newRaw + " are the same as the old one");
				}
			}
		} else {
			if (traceEnabled) {
				trace("isContentSame", "Sitemap backup file does not exist for comparision.");
			}
		}

		if (traceEntryExit) {
			exit("isContentSame", new Boolean(isContentSame));
		}
		return isContentSame;
	}

	/**
	 * Copy failures are only traced. A failed backup simply makes the next comparison see a
	 * change.
	 */
	private void copyFile(File from, File to) {
		final String methodName = "copyFile";
		if (traceEntryExit) {
			entry("copyFile", new Object[] { from.getAbsolutePath() });
		}

		if (traceEnabled) {
			trace("copyFile", "Copy file from : " + from + " to file " + to);
		}

		InputStream inS = null;
		FileOutputStream outS = null;
		try {
			inS = new FileInputStream(from);
			outS = new FileOutputStream(to);

			byte[] buf = new byte[BUFFER_SIZE];
			int len = 0;
			while ((len = inS.read(buf)) > 0) {
				outS.write(buf, 0, len);
			}
		} catch (Exception e) {
			if (traceEnabled) {
				trace("copyFile", "exception thrown when making backup file of " + from.getAbsolutePath() + "\n" + e.getMessage());
			}
		} finally {
			try {
				if (inS != null) {
					inS.close();
				}
				if (outS != null) {
					outS.close();
				}
			} catch (Exception e) {
				if (traceEnabled) {
					trace("copyFile", "exception thrown while closign file stream for file " + from.getAbsolutePath() + "\n" + e.getMessage());
				}
			}
			if (traceEntryExit) {
				exit("copyFile", "");
			}
		}
	}

	/**
	 * Get the file message digest for a given file.
	 * @param fileName
	 * @return
	 */
	private byte[] getFileDigest(File fileName) {
		final String methodName = "getFileDegist";
		if (traceEntryExit) {
			entry("getFileDegist", new Object[] { fileName.toString() });
		}

		byte[] fileDigest = null;
		InputStream ins = null;
		try {
			ins = new FileInputStream(fileName);

			// A digest value is compared, not the bytes; any read failure returns null, and that
			// counts as changed.
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] buf = new byte[BUFFER_SIZE];
			int len = 0;

			while ((len = ins.read(buf)) > 0) {
				md.update(buf, 0, len);
			}

			fileDigest = md.digest();

		} catch (Exception e) {
			fileDigest = null;
			if (traceEnabled) {
				trace("getFileDegist", "Exception throwed in generating file digest. Set filedigest as null. \n" + e.getMessage());
			}
		} finally {
			try {
				if (ins != null) {
					ins.close();
				}
			} catch (Exception e) {
				if (traceEnabled) {
					trace("getFileDegist", "exception thrown while closing file crstream. \n" + e.getMessage());
				}
			}
			if (traceEntryExit) {
				exit("getFileDegist");
			}
		}
		if (traceEnabled) {
			trace("getFileDegist", "The SHA-256 file digest " + fileDigest + " for given file " + fileName);
		}
		return fileDigest;
	}

}// end class Sitemap
