/*
 * Generates sitemap XML files for one or more stores and hands them to the application's EAR
 * updater. Request parameters are parsed into maps that share one Integer index: store ids,
 * sitemap views, validation flags and catalog ids. performExecute walks the store-id map and skips
 * stores that are missing, of an unaccepted type or without a registered view. For each remaining
 * store, createSiteMapForStore writes numbered raw files under a relative temp directory and
 * compares them by MD5 with backups from the previous run. When they changed, it adds an index
 * file if needed, optionally validates, then gzips each file and adds it to the EAR; one EAR
 * update follows only if some store changed. The counters beginIndex, currentMapIndex and
 * backupMapIndex are instance state that reset() clears at the start of each store's generation,
 * and every file name depends on them.
 */
package com.ibm.commerce.seo.commands;

import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.common.helpers.StoreUtil;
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
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.registry.ViewRegistry;
import com.ibm.commerce.registry.ViewRegistryEntry;
import com.ibm.commerce.seo.beans.CatalogNodeListDataBean;
import com.ibm.commerce.seo.logging.LoggingHelper;
import com.ibm.commerce.seo.url.helpers.SEOURLMapper;
import com.ibm.commerce.seo.url.helpers.SEOURLMapperSource;
import com.ibm.commerce.server.ECConstants;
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
import java.rmi.RemoteException;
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

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.resource.cci.Record;
import javax.resource.cci.Streamable;
import javax.transaction.RollbackException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SitemapGenerateCmdImpl provides the implementation for generating a sitemap
 * for a particular store.
 * 
 */
public class SitemapGenerateCmdImpl extends ControllerCommandImpl implements
		SitemapGenerateCmd {

	/**
	 * Key under which createSiteMapForStaticPages puts a one-element Integer array into the view
	 * parameters; after composition the first element is read back as the URL count of that
	 * request.
	 */
	private static final String TOTAL_URL_COUNT = "totalUrlCount";

	/**
	 * View composed for static pages when store-level SEO URL patterns are on; the per-store
	 * sitemap view is then not used for static pages.
	 */
	public static final String SEO_SITEMAP_VIEW = "SEOSiteMapView";

	// view parameter
	private static final String SITEMAP_INDEX_PARAM_INDEX_FILES = "indexFile";

	// parameter for site map views
	private static final String SITEMAP_PARAM_CATALOG_IDS = "catalogIds";
	/**
	 * Key for the store id string in the parameters given to the sitemap views and to the catalog
	 * subcommand.
	 */
	private static final String SITEMAP_PARAM_STORE_ID = "storeId";
	/**
	 * Key for the host name; generateViewParameters adds it only when the host name is non-empty.
	 */
	private static final String SITEMAP_PARAM_HOST_NAME = "hostName";
	/**
	 * Key for the offset of the first URL a view should emit; generateViewParameters advances it
	 * by maxUrlNumber for every request after the first.
	 */
	private static final String SITEMAP_PARAM_BEGIN_INDEX = "beginIndex";
	/**
	 * Key for how many URLs a single request should produce; normally maxUrlNumber, but the first
	 * catalog request may ask for fewer to fill the current file.
	 */
	private static final String SITEMAP_PARAM_NUMBER_OF_URLS = "numberUrlsToGenerate";

	// file name completion
	private static final String DEFAULT_SITEMAP_TEMP_DIR = "temp";

	/**
	 * The constants below combine into names such as temp/sitemap_5.xml, temp/sitemap_5_2.xml,
	 * temp/sitemap_5_backup.xml and temp/sitemap_5_1_backup.xml for store id 5.
	 */
	private static final String DEFAULT_SITEMAP_FILENAME_SUFFIX = ".xml";

	private static final String DEFAULT_SITEMAP_FILENAME_BACKUP = "backup";

	private static final char DEFAULT_SITEMAP_FILENAME_SEPARATOR = '_';

	private static final String DEFAULT_SITEMAP_FILE_NAME_BODY = "sitemap";

	private static final String DEFAULT_SITEMAP_INDEX_FILE_NAME_BODY = "sitemap_index";
	
	/**
	 * Key for the CatalogNodeListDataBean handed to the views and to the catalog subcommand so
	 * later requests can continue from the tree state of earlier ones.
	 */
	private static final String SITEMAP_PARAM_CATALOGTREE_DB = "catalogTreeDB";
	
	private static final String SITEMAP_PARAM_ISSEO_ENABLED = "isSEOEnabled";
	
    /**
     * Chunk size used when copying a raw file into its gzip stream in addSitemaps.
     */
    private static final int BUFFER_SIZE=1024;
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASS_NAME = SitemapGenerateCmdImpl.class
			.getName();

	// view name
	public static final String DEFAULT_SITEMAP_VIEW = "DefaultSitemapView";

	// default options
	private static final int DEFAULT_MAX_URL_NUMBER_INT = 50000;

	/**
	 * Default cap of 50000 URLs per raw file; setMaxUrlNumber and getMaxUrlNumber fall back to it
	 * for null or non-positive input.
	 */
	public static final Long DEFAULT_MAX_URL_NUMBER = new Long(
			DEFAULT_MAX_URL_NUMBER_INT);

	private static final int BASE = 10;

	private static final int KB_SIZE = 1024;

	/**
	 * Default size limit in bytes, 10 * 1024 * 1024 = 10485760; setMaxSize and getMaxSize fall
	 * back to it for null or non-positive input.
	 */
	public static final Long DEFAULT_MAX_SIZE = new Long(BASE * 1024 * KB_SIZE);// 10MB

	// Logging and tracing
	private static Logger logger = LoggingHelper
			.getLogger(SitemapGenerateCmdImpl.class);

	/**
	 * Cached result of LoggingHelper.isTraceEnabled; every trace guard in this class reads this
	 * field instead of asking the logger again.
	 */
	private boolean traceEnabled;

	/**
	 * Cached entry/exit tracing flag; both flags stay false until initLoggerInfo runs.
	 */
	private boolean traceEntryExit;

	/**
	 * Logs at LoggingHelper's default trace level, tagged with this class and the given method
	 * name.
	 */
	private void trace(String methodName, String message) {
		logger.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
				methodName, message);
	}

	private void warning(String message) {
		logger.warning(message);
	}

	/**
	 * The entry and exit helpers forward to the logger's standard entering and exiting calls with
	 * this class name; callers guard them with traceEntryExit.
	 */
	private void entry(String methodName, Object[] params) {
		logger.entering(CLASS_NAME, methodName, params);
	}

	private void entry(String methodName) {
		logger.entering(CLASS_NAME, methodName);
	}

	private void exit(String methodName, Object result) {

		logger.exiting(CLASS_NAME, methodName, result);
	}

	private void exit(String methodName) {
		logger.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Must run before any tracing can appear; the constructor calls it last, so the init methods
	 * it calls first see both flags as false and log nothing.
	 */
	private void initLoggerInfo() {
		traceEnabled = LoggingHelper.isTraceEnabled(logger);
		traceEntryExit = LoggingHelper.isEntryExitTraceEnabled(logger);
	}

	// instance variables
	private Map storeIds = null;

	/**
	 * View name per store index, filled either with the default view for every store or from the
	 * request in setSitemapViewsForTargetStores.
	 */
	private Map sitemapViews = null;

	/**
	 * Validation choice per store index; values are read as Strings and parsed by getValidation.
	 */
	private Map validations = null;

	/**
	 * Offset handed to the views as beginIndex; generateViewParameters raises it in place, so it
	 * carries across requests until reset() sets it back to 0.
	 */
	private int beginIndex = 0; // begin number of URLs to generate

	/**
	 * Counter for numbered backup names; every makeRawSiteMapBackUpNameWithIndex call uses the
	 * current value and then increments it.
	 */
	private int backupMapIndex = 1;

	/**
	 * Counter for numbered raw file names; every makeRawSiteMapNameWithIndex call uses the current
	 * value and then increments it, so calls must happen in the order the files are produced.
	 */
	private int currentMapIndex = 1;

	private Long maxUrlNumber = DEFAULT_MAX_URL_NUMBER;

	/**
	 * XML header and urlset opening set by initializeTags; writeToFile(byte[]) writes it before
	 * the buffered URL records when it is non-null.
	 */
	private String startTag = null;

	/**
	 * Closing urlset tag, written after the buffered records by writeToFile(byte[]) when non-null.
	 */
	private String endTag = null;

	private Long maxSize = DEFAULT_MAX_SIZE;

	/**
	 * Catalog ids per store index as String arrays, filled from the request only when explicit
	 * store ids were given.
	 */
	private Map catalogIds = null;

	/**
	 * Created on first use by getEARUpdater and kept for the life of this command.
	 */
	private IEARUpdater earUpdater = null;

	/**
	 * Store types from the request; an empty array makes isValidStoreId use
	 * StoreTypeEnum.isAcceptedStore instead of membership.
	 */
	private StoreTypeEnum[] storeTypes = new StoreTypeEnum[0];

	/**
	 * When false, isSitemapForStoreChanged treats every new file as changed without comparing
	 * digests.
	 */
	private boolean fileCompare = true;

	// host name to override site default commerce home.
	private String hostName = "";

	/**
	 * When true, addSitemaps adds the uncompressed XML file to the EAR next to its gzip copy.
	 */
	private boolean uploadXMLToEAR = false;

	/**
	 * Site-wide SEO URL setting, read once in the static initializer and shared by every instance
	 * of this class.
	 */
	private static boolean bSeoUrlPatternEnabled = false;

	static {
		String CLASSNAME = CLASS_NAME;
		String METHODNAME = "static initialize in " + CLASSNAME;

		// Entry logging here checks INFO directly because the instance trace flags do not exist in
		// static context.
		if (logger.isLoggable(Level.INFO)) {
			logger.entering(CLASSNAME, METHODNAME);
		}

		// Evaluated once when the class loads, so createSiteMapForStore sees the value from that
		// moment for every later run in the same class loader.
		bSeoUrlPatternEnabled = SEOURLMapperSource.INSTANCE.isSEOEnabled();
	}

	/**
	 * Tree bean put into every parameter set built by generateViewParameters; it is a distinct
	 * object per command instance.
	 */
	private CatalogNodeListDataBean catalogTreeDB = new CatalogNodeListDataBean();

	/**
	 * Chooses between createRawSitemap and createRawSitemapForSEO; reassigned only when
	 * bSeoUrlPatternEnabled is true, so with the site flag off it stays false.
	 */
	private boolean isStoreLevelSEOEnabled = false;

	/**
	 * initialize store ids
	 */
	private void initStoreIds() {
		String methodName = "initStoreIds";
		if (traceEntryExit)
			entry("initStoreIds", new Object[] {});

		// Keys are the Integer store indexes shared with the other per-store maps.
		storeIds = new HashMap<Integer, String>();

		if (traceEntryExit)
			exit("initStoreIds", "storeIds is set to empty hashmap");

	}

	/**
	 * initialize site map view names
	 */
	private void initSitemapViewNames() {
		String methodName = "initSitemapViewNames";
		if (traceEntryExit)
			entry("initSitemapViewNames", new Object[] {});

		sitemapViews = new HashMap<Integer, String>();

		if (traceEntryExit)
			exit("initSitemapViewNames",
					"sitemap view names are initialized to an empty hashmap");
	}

	/**
	 * Initialize the validation flag
	 */
	private void initValidations() {
		String methodName = "initValidations";
		if (traceEntryExit)
			entry("initValidations", new Object[] {});

		validations = new HashMap<Integer, Boolean>();

		if (traceEntryExit)
			exit("initValidations",
					"validation choices are initialized to an empty hashmap");
	}

	/*
	 * initialize the maximum number of URLs in a sitemap file
	 */
	private void initMaxUrlNumber() {
		String methodName = "initMaxUrlNumber";
		if (traceEntryExit)
			entry("initMaxUrlNumber", new Object[] {});

		// Resets to the 50000 default; a later setMaxUrlNumber call may replace it from the
		// request.
		maxUrlNumber = DEFAULT_MAX_URL_NUMBER;

		if (traceEntryExit)
			exit("initMaxUrlNumber",
					"max number is initialized to " + maxUrlNumber);

	}

	/**
	 * initialize the maximum size of a sitemap file in byte
	 */
	private void initMaxSize() {
		String methodName = "initMaxSize";
		if (traceEntryExit)
			entry("initMaxSize", new Object[] {});

		// Resets to the 10485760-byte default before the request is read.
		maxSize = DEFAULT_MAX_SIZE;

		if (traceEntryExit)
			exit("initMaxSize",
					"the max sitemap size is initialized to " + maxSize);
	}

	/**
	 * initialize catalog IDs
	 * 
	 */
	private void initCatalogIds() {
		String methodName = "initCatalogIds";

		if (traceEntryExit)
			entry("initCatalogIds", new Object[] {});
		// Starts empty so getCatalogIds(index) returns an empty array instead of failing on a null
		// map.
		catalogIds = new HashMap<Integer, String[]>();
		if (traceEntryExit)
			exit("initCatalogIds", "catalogIds have been initialized to an empty hash map.");

	}

	/**
	 * initialize fileCompare
	 * 
	 */
	private void initFileCompare() {
		String methodName = "initFileCompare";

		if (traceEntryExit)
			entry("initFileCompare", new Object[] {});

		// Comparison is on by default, matching the default used for the compareFiles request
		// parameter.
		fileCompare = true;

		if (traceEntryExit)
			exit("initFileCompare", "file compare is initialized to "
					+ fileCompare);

	}

	/**
	 * Gives every map an empty, non-null value so getters work before setRequestProperties; with
	 * no request properties set, performExecute finds no stores and only performs its commit and
	 * begin.
	 */
	public SitemapGenerateCmdImpl() throws Exception {

		String methodName = "SitemapGenerateCmdImpl";

		if (traceEntryExit)
			entry("SitemapGenerateCmdImpl", new Object[] {});

		initStoreIds();
		initSitemapViewNames();
		initValidations();
		initMaxSize();
		initMaxUrlNumber();
		initCatalogIds();
		initFileCompare();
		// Called after the other init methods, which therefore run without tracing.
		initLoggerInfo();

		// Empty host name means generateViewParameters adds no host name parameter.
		hostName = "";

		if (traceEntryExit)
			exit("SitemapGenerateCmdImpl", "all six fields are initialized");

	}

	/**
	 * Returns the live map, so callers that change it change what getValidation reads.
	 */
	public Map getValidations() {
		String methodName = "getValidations";

		if (traceEntryExit) {
			entry("getValidations", new Object[] {});
			exit("getValidations", validations);
		}

		return validations;
	}

	public Boolean getValidation(Integer index) {
		String methodName = "getValidation";
		if (traceEntryExit)
			entry("getValidation", new Object[] { index });

		// Boolean.valueOf is true only for "true" ignoring case; a missing index gives null and so
		// false, meaning a store with no validation entry is not validated.
		Boolean result = Boolean.valueOf((String) getValidations()
				.get(index));

		if (traceEntryExit)
			exit("getValidation", result);
		return result;
	}

	public void setValidations(Map validationMap) {

		String methodName = "setValidation";

		if (traceEntryExit)
			entry("setValidation", new Object[] { validationMap });

		// Stores the caller's map itself; a null map is replaced by a new empty one so later
		// lookups never fail on null.
		validations = validationMap;
		if (validations == null) {
			if (traceEnabled)
				trace(
						"setValidation",
						"The given validation map is null. Use the default initialized value instead. ");
			initValidations();
		}

		if (traceEntryExit)
			exit("setValidation", "validation choices are set: " + validations);

	}

	public Map getSitemapViews() {
		String methodName = "getSitemapViews";
		if (traceEntryExit) {
			entry("getSitemapViews", new Object[] {});
			exit("getSitemapViews", sitemapViews);
		}
		return sitemapViews;
	}

	public String getSitemapView(Integer index) {
		String methodName = "getSitemapView";

		if (traceEntryExit)
			entry("getSitemapView", new Object[] { index });

		// Returns null when no view was set for the index; performExecute relies on getViewStoreId
		// to skip such stores.
		String result = (String) getSitemapViews().get(index);

		if (traceEntryExit)
			exit("getSitemapView", result);
		return result;
	}

	private void setSitemapView(Integer index, String view) {
		String methodName = "setSitemapView";

		if (traceEntryExit)
			entry("setSitemapView", new Object[] { index, view });
		// Writes into whatever map object setSitemapViews stored, which is the caller's own map
		// when one was passed in.
		getSitemapViews().put(index, view);
		if (traceEntryExit)
			exit("setSitemapView", "the sitemap view is updated to: "
					+ getSitemapViews());
	}

	public String getStoreId(Integer index) {

		String methodName = "getStoreId";

		if (traceEntryExit)
			entry("getStoreId", new Object[] { index });

		// Returns null for an index with no store id; isExistingStoreId treats that as a missing
		// store.
		String result = (String) getStoreIds().get(index);

		if (traceEntryExit)
			exit("getStoreId", result);
		return result;

	}

	public void setSitemapViews(Map sitemapViewMap) {
		String methodName = "setSitemapViews";

		if (traceEntryExit)
			entry("setSitemapViews", new Object[] { sitemapViewMap });

		// A null argument is replaced by a fresh empty map rather than kept.
		sitemapViews = sitemapViewMap;
		if (sitemapViews == null) {
			if (traceEnabled)
				trace("setSitemapViews",
						"the given sitemap is null. Use the default initialized version instead. ");
			initSitemapViewNames();
		}

		if (traceEntryExit)
			exit("setSitemapViews", "the sitemap is set to: "
					+ getSitemapViews());

	}

	public Map getStoreIds() {
		String methodName = "getStoreIds";

		if (traceEntryExit) {
			entry("getStoreIds", new Object[] {});
			exit("getStoreIds", storeIds);
		}
		return storeIds;
	}

	private void setStoreId(Integer index, String storeId) {
		String methodName = "setStoreId";
		if (traceEntryExit)
			entry("setStoreId", new Object[] { index, storeId });
		// Writes into the current map object; setDefaultStoreIdAndSitemapView fills it key by key
		// through this method.
		getStoreIds().put(index, storeId);
		if (traceEntryExit)
			exit("setStoreId", "the storeIds are updated to: " + getStoreIds());

	}

	public void setStoreIds(Map theStoreIds) {
		String methodName = "setStoreIds";

		if (traceEntryExit)
			entry("setStoreIds", new Object[] { theStoreIds });

		// Keeps the caller's map as is; a null map becomes a new empty one, which
		// setRequestProperties then treats as all stores.
		storeIds = theStoreIds;

		if (storeIds == null) {
			if (traceEnabled)
				trace("setStoreIds",
						"the given storeId is null. The default initialized value will be used. ");
			initStoreIds();
		}

		if (traceEntryExit)
			exit("setStoreIds", "storeIds are set to " + getStoreIds());

	}

	/**
	 * Reads the request in a fixed order: store types, store ids, then either every store with the
	 * default view or the given views and catalog ids, then validation flags, size limits and
	 * flags.
	 */
	public void setRequestProperties(TypedProperty requestProperties)
			throws ECException {
		String methodName = "setRequestProperties";
		if (traceEntryExit) {

			entry("setRequestProperties", new Object[] { requestProperties });
		}
		// The base class receives the properties first so its own handling is in place before this
		// class reads them.
		super.setRequestProperties(requestProperties);

		// Store types are replaced only when the key is present; otherwise the empty array from
		// the field initializer keeps the accepted-store rule.
		if (requestProperties.containsKey("storeType")) {
			setStoreTypes(requestProperties.getArray("storeType", new String[0]));

			if (traceEnabled)
				trace("setRequestProperties",
						"store types provided: " + getStoreTypes());
		}

		// setting storeId from the request
		setStoreIds(resolveParameters("storeId", requestProperties, false));

		// No store ids resolved from the request means every store in the site with
		// DefaultSitemapView; catalog ids then stay empty, so no catalog filter is passed to the
		// views.
		if (getStoreIds().isEmpty()) {
			setDefaultStoreIdAndSitemapView();
		} else {
			// Views must be set after store ids because they are assigned by iterating the
			// store-id keys.
			setSitemapViewsForTargetStores(requestProperties);
			// setting catalogId from the request
			Map cataLogIds = resolveParameters("catalogId", requestProperties,
					true);
			setCatalogIds(cataLogIds);
		}

		// Validation flags are resolved by the same index scheme as the store ids, so flag N
		// applies to store N.
		setValidations(resolveParameters("validation", requestProperties, false));

		// getLong with a null default hands null to setMaxSize when maxSize is absent, which
		// selects the default.
		setMaxSize(requestProperties.getLong("maxSize", null));

		setMaxUrlNumber(requestProperties.getLong("maxUrlNumber", null));

		// compareFiles defaults to true, uploadXMLToEAR to false, and the host name key is read
		// with a capital H.
		setFileCompare(requestProperties.getBoolean("compareFiles", true));

		setHostName(requestProperties.getString("HostName", ""));

		setUploadXMLToEAR(requestProperties.getBoolean("uploadXMLToEAR", false));

		if (traceEntryExit) {
			exit("setRequestProperties");
		}

	}

	/**
	 * Converts each store type name through StoreTypeEnum.getStoreType; a null array yields an
	 * empty result, which selects the accepted-store rule.
	 */
	private void setStoreTypes(String[] types) {
		int numberOfStoretypes = 0;
		if (types == null) {
			storeTypes = new StoreTypeEnum[0];
		} else {
			numberOfStoretypes = types.length;
		}

		StoreTypeEnum[] storeTypesEntered = new StoreTypeEnum[numberOfStoretypes];

		if (types != null) {
			for (int i = 0; i < numberOfStoretypes; i++) {
				storeTypesEntered[i] = StoreTypeEnum.getStoreType(types[i]);

			}
		}

		// Delegates the assignment to the public overload that takes StoreTypeEnum values.
		setStoreTypes(storeTypesEntered);
	}

	/**
	 * gets the sitemap views from the incoming paramaters,
	 *            and assigns the sitemap views for the target stores
	 * 
	 * @param requestProperties
	 */
	private void setSitemapViewsForTargetStores(TypedProperty requestProperties) {
		String methodName = "setSitemapViewsForTargetStores";
		if (traceEntryExit)
			entry("setSitemapViewsForTargetStores",
					new Object[] { requestProperties });

		// get the sitemapViews from the incoming parameters
		Map sitemapViewsMap = resolveParameters("sitemapView", requestProperties, false);

		if (traceEnabled)
			trace("setSitemapViewsForTargetStores",
					"the sitemapviews from the incoming parameters: "
							+ sitemapViewsMap);

		// Iterating store-id keys means views are stored only for known store indexes; view
		// entries for other indexes are ignored.
		Iterator it = getStoreIds().keySet().iterator();

		while (it.hasNext()) {
			// get the store id
			Integer index = (Integer) it.next();

			// get the sitemapview for the store
			setSitemapView(index, getSitemapViewWithDefault(sitemapViewsMap,
					index));

		}

		if (traceEntryExit)
			exit("setSitemapViewsForTargetStores",
					"The sitemap view is updated to " + getSitemapViews());

	}

	/**
	 * Gets the sitemapView in the given map according the given index (storeId).
	 *            In case the sitemapView does not exist, a default will be
	 *            given.
	 * 
	 * @param sitemapViewsMap
	 * @param index
	 * @return
	 */
	private String getSitemapViewWithDefault(Map sitemapViewsMap, Integer index) {
		String methodName = "getSitemapViewWithDefault";
		if (traceEntryExit)
			entry("getSitemapViewWithDefault", new Object[] { sitemapViewsMap,
					index });

		// A null, empty or whitespace-only entry, for example "  ", is replaced by
		// DefaultSitemapView.
		String sitemapView = (String) sitemapViewsMap.get(index);

		if (sitemapView == null || sitemapView.trim().length() == 0) {
			// if sitemap view is not provided, set it to default
			if (traceEnabled)
				trace("getSitemapViewWithDefault",
						"The given sitemap view is empty. Use default instead.");
			sitemapView = this.DEFAULT_SITEMAP_VIEW;
		}

		if (traceEntryExit)
			exit("getSitemapViewWithDefault", sitemapView);
		return sitemapView;

	}

	private Map resolveParameters(String name, TypedProperty properties,
			boolean isArray) {
		String methodName = "resolveParameters";
		if (traceEntryExit)
			entry("resolveParameters", new Object[] { name, properties,
					Boolean.valueOf(isArray) });

		// A null result becomes a new empty HashMap so callers can call isEmpty and get without
		// null checks.
		Map result = ResolveParameter.resolveValues(name, properties, isArray);
		if (result == null) {
			if (traceEnabled)
				trace("resolveParameters", "No value is resolved for " + name
						+ ", therefore empty map will be used. ");
			return new HashMap();
		}
		if (traceEntryExit)
			exit("resolveParameters", result);
		return result;

	}

	/**
	 * set the default store Id and sitemap view
	 * 
	 * @throws ECException
	 */
	private void setDefaultStoreIdAndSitemapView() throws ECException {
		String methodName = "setDefaultStoreIdAndSitemapView";

		if (traceEntryExit)
			entry("setDefaultStoreIdAndSitemapView", new Object[] {});

		// Loads every store, then gives them indexes 1, 2, 3 and so on in the order findAllStores
		// returns them.
		StoreAccessBean storeAB = new StoreAccessBean();

		try {
			Object[] stores = storeAB.findAllStores().toArray();

			if (traceEnabled)
				trace("setDefaultStoreIdAndSitemapView", "find "
						+ stores.length + " stores in the site. ");

			for (int i = 0; i < stores.length; i++) {
				Integer index = new Integer(i + 1); // index starts at 1
				StoreAccessBean sab = (StoreAccessBean) stores[i];

				// Store ids are kept as the entity id strings so every path parses them the same
				// way.
				setStoreId(index, sab.getStoreEntityId());
				setSitemapView(index, DEFAULT_SITEMAP_VIEW);

			}
			if (traceEnabled)
				trace("setDefaultStoreIdAndSitemapView",
						"finally we got storeIds = " + getStoreIds()
								+ " and sitemap views =" + getSitemapViews());

			// finish up here
			return;

		} catch (RemoteException e) {
			// Each checked failure from the store lookup is wrapped in an ECSystemException
			// carrying its matching message key and the original cause.
			ECSystemException ece = new ECSystemException(
					ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME,
					"setDefaultStoreIdAndSitemapView");
			ece.setThrowable(e);
			throw ece;
		} catch (NamingException e) {
			ECSystemException ece = new ECSystemException(
					ECMessage._ERR_NAMING_EXCEPTION, CLASS_NAME,
					"setDefaultStoreIdAndSitemapView");
			ece.setThrowable(e);
			throw ece;
		} catch (FinderException e) {
			ECSystemException ece = new ECSystemException(
					ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME,
					"setDefaultStoreIdAndSitemapView");
			ece.setThrowable(e);
			throw ece;
		} catch (CreateException e) {
			ECSystemException ece = new ECSystemException(
					ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME,
					"setDefaultStoreIdAndSitemapView");
			ece.setThrowable(e);
			throw ece;
		} finally {

			if (traceEntryExit)
				exit("setDefaultStoreIdAndSitemapView");
		}
	}

	public void performExecute() throws ECException {
		String methodName = "performExecute";
		if (traceEntryExit) {
			entry("performExecute", new Object[] {});
		}

		// Commits the caller's transaction before generation; failures are only traced, so
		// generation still runs.
		try {
			TransactionManager.commit();
		} catch (ECSystemException e) {
			if (traceEnabled)
				trace("performExecute", e.toString());
		} catch (RollbackException e) {
			if (traceEnabled)
				trace("performExecute", e.toString());
		}
		boolean needUpdate = false;

		// For each store index three checks run in order, and failing any one skips only that
		// store.
		Iterator it = getStoreIds().keySet().iterator();

		while (it.hasNext()) {
			Integer index = (Integer) it.next();
			// Skips indexes whose store id is absent or not found in the store registry.
			if (!isExistingStoreId(index)) {
				if (traceEnabled)
					trace("performExecute", getStoreId(index)
							+ " does not exist. Ignored. ");
				continue;
			}

			// Skips stores whose type is not accepted by the store type filter.
			if (!isValidStoreId(index)) {
				if (traceEnabled)
					trace("performExecute", getStoreId(index)
							+ " is not valid for generating store. Ignored. ");
				continue;
			}

			// Skips stores for which the sitemap view is not registered for the store or any
			// related view store.
			if (getViewStoreId(index) == null) {
				if (traceEnabled)
					trace("performExecute", "no view is definded for "
							+ getStoreId(index) + "in struts file. Ignored. ");
				continue;

			}

			// for each store, create sitemap
			if (createSiteMapForStore(index, getValidation(index),
					getSitemapView(index))) {

				needUpdate = true;
			}

		}
		// The EAR is updated once after all stores and only when at least one store reported
		// changed files.
		if (needUpdate) {
			updateEAR();
		} else {
			if (traceEnabled)
				trace("performExecute",
						"The content of all the newly generated xml files are the same as the old one. No earUpdate.");

		}
		// Opens a new transaction so one is active again after the commit made at the start.
		TransactionManager.begin();
		if (traceEntryExit) {
			exit("performExecute");
		}

	}

	/**
	 * Any exception while reading the store type, such as a null bean from the registry, makes the
	 * store invalid rather than failing the run.
	 */
	public boolean isValidStoreId(Integer index) {

		String methodName = "isValidStoreId";

		if (traceEntryExit)
			entry("isValidStoreId", new Object[] { index });

		String storeType = null;
		try {
			storeType = getStoreAccessBean(index).getStoreType();
		} catch (Exception e) {
			if (traceEnabled)
				trace("isValidStoreId", "returning false due to exception " + e);
			return false;
		}

		if (traceEnabled)
			trace("isValidStoreId", "store type: " + storeType
					+ " and user store types: " + Arrays.asList(storeTypes));

		boolean isValid = true;
		// With explicit types the store's type must map to one of them; for example a filter of
		// one type rejects stores of every other type.
		if (storeTypes.length > 0) {
			isValid = Arrays.asList(storeTypes).contains(
					StoreTypeEnum.getStoreType(storeType));

		} else {
			isValid = StoreTypeEnum.isAcceptedStore(storeType);
		}

		if (traceEntryExit)
			exit("isValidStoreId", "the validity of store type " + storeType
					+ "is: " + isValid);

		return isValid;
	}

	/**
	 * Returns true only when the id is present and the store registry finds it; a non-numeric id
	 * makes new Integer throw NumberFormatException, which is not caught here.
	 */
	private boolean isExistingStoreId(Integer index) {
		String methodName = "isExistingStoreId";

		if (traceEntryExit)
			entry("isExistingStoreId", new Object[] { index });

		String storeId = getStoreId(index);

		if (storeId == null) {
			if (traceEntryExit)
				exit("isExistingStoreId", "false");
			return false;
		}

		if (traceEntryExit)
			exit(
					"isExistingStoreId",
					StoreRegistry.singleton().find(new Integer(storeId)) != null);

		return StoreRegistry.singleton().find(new Integer(storeId)) != null;
	}

	/**
	 * upload the generated raw sitemap to EAR file
	 */
	private void updateEAR() throws ECException {

		String methodName = "updateEAR";
		if (traceEntryExit) {
			entry("updateEAR", new Object[] {});
		}
		try {
			// Publishes the files that addSitemaps added; both application-management failures
			// become the same configuration-access error.
			getEARUpdater().update(null);
		} catch (ApplicationNotFoundException e1) {
			throw new ECApplicationException(ECMessage._ERR_WCS_CFG_ACCESS,
					CLASS_NAME, "updateEAR");

		} catch (WCAppManagementException e1) {
			throw new ECApplicationException(ECMessage._ERR_WCS_CFG_ACCESS,
					CLASS_NAME, "updateEAR");
		}

		if (traceEntryExit) {
			exit("updateEAR");
		}

	}

	/**
	 * Each new raw file is compared with its backup from the previous run and then copied over
	 * that backup, so the next run compares against this run's output. A single file always uses
	 * the fixed backup name sitemap_<storeId>_backup.xml. With several files, each call to
	 * makeRawSiteMapBackUpNameWithIndex takes the next counter value, so the i-th file pairs with
	 * sitemap_<storeId>_<i>_backup.xml. When file comparison is off, every file counts as
	 * changed. An empty mapPaths returns false.
	 */
	private boolean isSitemapForStoreChanged(Integer index, String[] mapPaths)
			throws ECException {

		String methodName = "isSitemapForStoreChanged";
		if (traceEntryExit) {
			entry("isSitemapForStoreChanged", new Object[] {});
		}
		boolean sitemapChanged = false;
		for (int i = 0; i < mapPaths.length; i++) {
			File backUpRaw = null;
			// A single file pairs with the fixed backup name, matching the un-numbered name that
			// single files receive.
			if (mapPaths.length == 1) {
				backUpRaw = new File(makeRawSiteMapBackUpName(index));
			} else {
				backUpRaw = new File(makeRawSiteMapBackUpNameWithIndex(index));
			}
			File newRaw = new File(mapPaths[i]);
			// Once any file differs, sitemapChanged stays true, but the loop still runs so every
			// backup is refreshed.
			if (!getFileCompare() || !isContentSame(newRaw, backUpRaw)) {
				sitemapChanged = true;
			}

			if (newRaw.exists()) {
				copyFile(newRaw, backUpRaw);

				if (traceEnabled)
					trace("isSitemapForStoreChanged",
							"Sitemap Log: generated backup of raw sitemap file: "
									+ backUpRaw.getAbsolutePath());

			}

		}
		if (traceEntryExit)
			exit("isSitemapForStoreChanged");

		return sitemapChanged;
	}

	/**
	 * Returns false when every new raw file matches its backup, skipping index creation,
	 * validation and EAR addition; otherwise returns true after adding the files.
	 */
	public boolean createSiteMapForStore(Integer index, Boolean validation,
			String sitemapView) throws ECException {

		String methodName = "createSiteMapForStore";
		if (traceEntryExit)
			entry("createSiteMapForStore", new Object[] { index, validation,
					sitemapView });

		boolean fileUpdated = true; // the default is to generate and upload the
									// xml file
		String[] files = null;

		// Store-level SEO is checked only when the site-wide flag is on; the store id string is
		// parsed with Integer.valueOf for the lookup.
		if (bSeoUrlPatternEnabled) {
			SEOURLMapper seoUrlMapper = SEOURLMapperSource.INSTANCE
					.getMapperInstance();
			this.isStoreLevelSEOEnabled = seoUrlMapper
					.isSEOURLPatternFeatureEnabled(Integer
							.valueOf(getStoreId(index)));
		}
		// raw sitemap
		if (this.isStoreLevelSEOEnabled == false) {
			// Without store-level SEO the whole sitemap comes from the store's own view.
			files = createRawSitemap(index);
		} else {
			files = createRawSitemapForSEO(index);
		}

		// Backups are refreshed inside this check even when nothing changed, so the next run
		// compares against this run's output.
		if (!isSitemapForStoreChanged(index, files)) {
			return false;
		}

		String[] finalFiles = null;

		// With several files an index file is written and appended last; for files
		// temp/sitemap_5_1.xml and temp/sitemap_5_2.xml the index goes to temp/sitemap_5.xml and
		// three files are added.
		if (files.length > 1) {
			String indexFile = generateIndexFile(index, files);
			finalFiles = concat(files, new String[] { indexFile });
		} else {
			finalFiles = files;
		}

		// Uses the stored validation flag for the index, not the validation argument.
		if (getValidation(index)) {
			// validate those raw sitemap files
			validateSitemaps(index, finalFiles);
		}

		// need to update the EAR
		addSitemaps(index, finalFiles);

		if (traceEntryExit)
			exit("createSiteMapForStore", "all sitemaps are generated. ");

		// Always true on this path.
		return fileUpdated;

	}

	/**
	 * Generate the raw sitemaps for a store
	 * 
	 * @param index
	 * @return the full path names of these raw site map files
	 * @throws ECException
	 */
	public String[] createRawSitemap(Integer index) throws ECException {
		String methodName = "createRawSitemap";

		if (traceEntryExit)
			entry("createRawSitemap", new Object[] { index });

		try {

			// need to clone the command context for each store's composition
			// processing
			if (traceEnabled)
				trace("createRawSitemap",
						"storeId in commandContext: "
								+ getCommandContext().getStoreId());

			// Cloning keeps the store id change local; the command's own context keeps its store
			// id for later stores.
			CommandContextImpl tempContext = (CommandContextImpl) getCommandContext()
					.clone();
			tempContext.setStoreId(new Integer(getStoreId(index)));

			TypedProperty param = null;

			// Restarts file numbering at 1 and the begin offset at 0 for this store.
			reset();

			int loopCount = 0;
			boolean sitemapForStoreComplete = false;

			List filePaths = new ArrayList();

			while (!sitemapForStoreComplete) {

				// The first request starts at offset 0; each later one advances it by
				// maxUrlNumber, so with 50000 the requests start at 0, 50000, 100000.
				if (loopCount == 0) {
					param = generateViewParameters(index, false);
				} else {
					param = generateViewParameters(index, true);
				}

				// generate sitemap for the store
				if (traceEnabled)
					trace("createRawSitemap",
							"storeId in commandContext passed in: "
									+ tempContext.getStoreId());

				// Composes the store's own sitemap view with the browser device format.
				Composer compositionService = new Composer(
						getSitemapView(index), tempContext, param,
						getSitemapFormats());

				// get map and write it out to an xml file
				try {
					Record record = compositionService
							.getURLRecordResult(getSitemapDeviceFormat());

					// Writes to the next numbered name, such as temp/sitemap_5_1.xml, and counts
					// the url elements in it.
					String createdFilePath = writeRawSitemap(index, record);

					int urlCountFromCurrentSitemapFile = currentSitemapUrlCount(
							index, createdFilePath);

					// A file with fewer URLs than the cap ends the loop; with cap 50000 and 120000
					// URLs the files hold 50000, 50000 and 20000.
					if (urlCountFromCurrentSitemapFile < getMaxUrlNumber()
							.intValue()) {
						sitemapForStoreComplete = true;
					}

					// With exactly 100000 URLs and cap 50000 the third request returns none, so
					// its file is deleted and only two files are listed.
					if (urlCountFromCurrentSitemapFile == 0) {
						// delete the file since it does not contain any data
						// and add nothing to filepath
						File fileToDelete = new File(createdFilePath);
						fileToDelete.delete();
					} else {
						// add created file name to the list
						filePaths.add(createdFilePath);
					}
				} catch (FileNotFoundException e) {
					ECApplicationException ece = new ECApplicationException(
							ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME,
							"createRawSitemap", new Object[] { e.getMessage() });
					ece.setThrowable(e);
					throw ece;
				} catch (IOException e) {
					ECApplicationException ece = new ECApplicationException(
							ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
							"createRawSitemap", new Object[] { e.getMessage() });
					ece.setThrowable(e);
					throw ece;
				}

				// make sure command context's store id is not altered.
				if (traceEnabled)
					trace("createRawSitemap",
							"after compose, storeId in commandContext is: "
									+ getCommandContext().getStoreId());
				loopCount++;
			}

			// rename the first single sitemap to not having the index
			if (filePaths.size() == 1) {
				// A single file is copied to the un-numbered name, for example temp/sitemap_5.xml,
				// and the numbered copy is deleted.
				File singleSitemapFile = new File(makeRawSiteMapName(index));
				File numberedSitemapFile = new File((String) filePaths.get(0));
				copyFile(numberedSitemapFile, singleSitemapFile);
				numberedSitemapFile.delete();
				// The list must hold the new name because later steps pick backups and EAR names
				// from it.
				filePaths.set(0, makeRawSiteMapName(index));
			}

			String[] result = new String[filePaths.size()];
			for (int i = 0; i < result.length; i++) {
				result[i] = (String) filePaths.get(i);
			}

			if (traceEntryExit)
				exit("createRawSitemap");

			return result;

		} catch (Exception e) {
			// Every exception in this method, including the ECApplicationExceptions raised above,
			// is rewrapped as a generic error with the original as cause.
			ECApplicationException ece = new ECApplicationException(
					ECMessage._ERR_GENERIC, CLASS_NAME, "createRawSitemap");
			ece.setThrowable(e);
			throw ece;
		}

	}

	/**
	 * Generate the raw sitemaps for a store when SEO url pattern is enabled in
	 * a store
	 * 
	 * @param index
	 * @return the full path names of these raw site map files
	 * @throws ECException
	 */
	public String[] createRawSitemapForSEO(Integer index) throws ECException {
		// Splits generation into a static-page phase and a catalog phase that share one in-memory
		// buffer, so leftover static URLs and the first catalog URLs can share a file.
		String methodName = "createRawSitemapForSEO";

		if (traceEntryExit)
			entry("createRawSitemapForSEO", new Object[] { index });

		// initialize start tags and end tag
		initializeTags();

		// ByteArrayOuputStream used to write sitemap urls of Static and
		// Catalog urls
		// to temporary memory, and then to write from memomry to permanent
		// storage
		ByteArrayOutputStream op = null;
		try {

			// Restarts numbering and the begin offset for this store, as in createRawSitemap.
			reset();
			List filePaths = new ArrayList();
			op = new ByteArrayOutputStream();

			// Generate sitemap for static pages
			int urlsToGenerate = createSiteMapForStaticPages(op, filePaths,
					index);

			// Generate sitemap for catalog pages
			createSiteMapForCatalog(op, filePaths, index, urlsToGenerate);

			// Static-page URLs still held in the buffer are written to their own file.
			if (op.size() > 0) {
				filePaths.add(writeRawSitemap(index, op.toByteArray()));
				op.reset();
			}

			// rename the first single sitemap to not having the index
			if (filePaths.size() == 1) {
				File singleSitemapFile = new File(makeRawSiteMapName(index));
				File numberedSitemapFile = new File((String) filePaths.get(0));
				copyFile(numberedSitemapFile, singleSitemapFile);
				numberedSitemapFile.delete();
				filePaths.set(0, makeRawSiteMapName(index));
			}

			String[] result = new String[filePaths.size()];
			for (int i = 0; i < result.length; i++) {
				result[i] = (String) filePaths.get(i);
			}

			if (traceEntryExit)
				exit("createRawSitemapForSEO");

			return result;
		}
		catch (Exception e) {
			// Prints the stack trace to standard error as well as wrapping the failure as a
			// generic error.
			e.printStackTrace();
			ECApplicationException ece = new ECApplicationException(
					ECMessage._ERR_GENERIC, CLASS_NAME,
					"createRawSitemapForSEO");
			ece.setThrowable(e);
			throw ece;
		} finally {
			try {
				if (op != null) {
					// Closing happens in finally for both success and failure; a close failure is
					// also reported as a generic error.
					op.close();
				}
			} catch (IOException ioe) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_GENERIC, CLASS_NAME,
						"createRawSitemapForSEO");
				ece.setThrowable(ioe);
				throw ece;
			}
		}

	}
	
	/**
	 * Create sitemap for static pages
	 * @param op, ByteArrayOutputStream used to write sitemap contents
	 * @param filePaths, List contains sitemap file path names
	 * @param index, store Id
	 * @return urlsToGenerate, int, remaining url entries to generate
	 * @throws ECException
	 */
	protected int createSiteMapForStaticPages(ByteArrayOutputStream op, List filePaths, Integer index) throws ECException {
		String methodName = "createSiteMapForStaticPages";

		if (traceEntryExit)
			entry("createSiteMapForStaticPages", new Object[] {op, filePaths, index});

		TransactionHandle siteMapTransaction = null;
		// Shared one-element array placed in every request's parameters so the URL count of the
		// request can be read back after composition.
		Integer[] obj = new Integer[1];
		int requestUrlCount = 0;
		obj[0] = requestUrlCount;
		
		String createdFilePath = null;
		int loopCount = 0;
		boolean sitemapForStoreComplete = false;
		// Replaced in the first loop iteration by generateViewParameters, which advances the begin
		// offset on every later iteration.
		TypedProperty param = new TypedProperty();
		
		int urlsToGenerate = 0; 

		// need to clone the command context before each URL composition
		// processing
		if (traceEnabled)
			trace("createSiteMapForStaticPages",
					"storeId in commandContext: "
							+ getCommandContext().getStoreId());

		// Context clone with the target store id keeps the command's own context unchanged.
		CommandContextImpl tempContext = (CommandContextImpl) getCommandContext()
				.clone();
		tempContext.setStoreId(new Integer(getStoreId(index)));
		
		while (!sitemapForStoreComplete) {
			if (loopCount == 0) {
				param = generateViewParameters(index, false);
			} else {
				param = generateViewParameters(index, true);
			}
			// The same array is reused every iteration, so obj[0] always holds the value from the
			// latest composition.
			param.put(TOTAL_URL_COUNT, obj);

			// generate sitemap for the store
			if (traceEnabled)
				trace("createSiteMapForStaticPages",
						"storeId in commandContext passed in: "
								+ tempContext.getStoreId());

			try {
				Composer compositionService = new Composer(
						SEO_SITEMAP_VIEW, tempContext, param,
						getSitemapFormats());
				// Each composition runs in its own transaction, begun and committed here because
				// performExecute committed the outer one.
				siteMapTransaction = TransactionManager.begin();

				Record record = compositionService
						.getURLRecordResult(getSitemapDeviceFormat());

				TransactionManager.commit(siteMapTransaction);

				((Streamable) record).write(op);

				// Count taken from the shared array after the record was appended to the buffer.
				int urlCountfromCurrentRequest = Integer
						.valueOf(obj[0].intValue());
				// A full request flushes the buffer to its own numbered file and the loop asks for
				// the next batch.
				if (urlCountfromCurrentRequest >= this.getMaxUrlNumber()
						.intValue()) {
					createdFilePath = writeRawSitemap(index, op
							.toByteArray());
					filePaths.add(createdFilePath);
					op.reset();
				} else {

					// A partial request leaves its URLs in the buffer; with cap 50000 and 12000
					// URLs, urlsToGenerate becomes 38000. A count of 0 leaves it at 0.
					if (urlCountfromCurrentRequest > 0) {
						int maxUrlNumber = this.getMaxUrlNumber().intValue();
						urlsToGenerate = maxUrlNumber - urlCountfromCurrentRequest;

					}
					// The last static batch stays in the buffer; it is written together with
					// catalog records or by createRawSitemapForSEO.
					sitemapForStoreComplete = true;
				}

			} catch (RollbackException e) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_ROLLBACK_EXCEPTION, CLASS_NAME,
						"createSiteMapForStaticPages",
						new Object[] { e.getMessage() });
				ece.setThrowable(e);
				throw ece;
			} catch (FileNotFoundException e) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME,
						"createSiteMapForStaticPages",
						new Object[] { e.getMessage() });
				ece.setThrowable(e);
				throw ece;
			} catch (IOException e) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
						"createSiteMapForStaticPages",
						new Object[] { e.getMessage() });
				ece.setThrowable(e);
				throw ece;
			}
			// make sure command context's store id is not altered.
			if (traceEnabled)
				trace("createSiteMapForStaticPages",
						"after compose, storeId in commandContext is: "
								+ getCommandContext().getStoreId());
			loopCount++;
		}

		if (traceEntryExit)
			exit("createSiteMapForStaticPages");

		return urlsToGenerate;

	}
	
	/**
	 * create sitemap for catalog pages
	 * @param op
	 * @param filePaths
	 * @param index
	 * @param urlsToGenerate
	 * @throws ECException
	 */
	protected void createSiteMapForCatalog(ByteArrayOutputStream op, 
			List filePaths, Integer index, int urlsToGenerate) throws ECException{
		
		String methodName = "createSiteMapForCatalog";

		if (traceEntryExit)
			entry("createSiteMapForCatalog");


		int loopCount = 0;
		int maxUrlNumber = 0;
		boolean sitemapForCatalogComplete = false;
		TypedProperty param = new TypedProperty();
		
		String createdFilePath = null;
		Long[] catalogIds = null;
		
		 // Given catalog ids are narrowed to those found for this store; with none given, a single
		 // null entry makes one pass without a catalog parameter.
		 String[] strCatalogIds = getCatalogIds(index);
		
		if(strCatalogIds != null && strCatalogIds.length > 0){
			Object[] validCatalogIds = getValidCatalogIds(index);
			// getValidCatalogIds returns Long values, so the copy into Long[] succeeds; if every
			// id is invalid the array is empty and no catalog pass runs.
			catalogIds = Arrays.copyOf(validCatalogIds, validCatalogIds.length, Long[].class);
			}else{
					catalogIds = new Long[1];
		}

		// Each catalog runs its own request loop with its own tree state; loopCount is not reset
		// between catalogs, so urlsToGenerate sizes only the very first request.
		for (Object obj:catalogIds){
			
			// Local bean shadows the field; it is null on the first request of each catalog and
			// then holds the bean returned by the subcommand.
			CatalogNodeListDataBean catalogTreeDB = null;
			int urlCount = 0;
			sitemapForCatalogComplete = false;
			
			while(!sitemapForCatalogComplete){
				// The same parameter object is reused across requests and catalogs; each key is
				// overwritten, and with a null catalog entry no catalog key is set.
				param.put(SITEMAP_PARAM_STORE_ID, getStoreId(index));
				
				if(obj != null){
					param.put(SITEMAP_PARAM_CATALOG_IDS, String.valueOf(obj));	
				}
				
				// With urlsToGenerate 38000 and cap 50000, the first request asks for 38000 so the
				// 12000 buffered static URLs and the catalog URLs fill one file of 50000.
				if (loopCount == 0 && urlsToGenerate > 0) {
					maxUrlNumber = urlsToGenerate;
				} else {
					maxUrlNumber = this.getMaxUrlNumber().intValue();
				}

				// From the second request on, the subcommand receives the tree state it returned
				// last time so it can continue where it stopped.
				if(catalogTreeDB != null){
					param.put(SITEMAP_PARAM_CATALOGTREE_DB, catalogTreeDB);
				}
				
				param.put(SITEMAP_PARAM_NUMBER_OF_URLS, new Integer(maxUrlNumber));
				

				try{
					// use the business context service to call the subcommand
					CommandContextImpl tempContext = (CommandContextImpl) getCommandContext().clone();
					tempContext.setStoreId(new Integer(getStoreId(index)));
					BusinessContextService bcs = BusinessContextServiceFactory.getBusinessContextService();
					bcs.synchronizeContexts(tempContext.getActivityToken(), false);
					CatalogTreeSiteMapGenerateCmd command = (CatalogTreeSiteMapGenerateCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(CatalogTreeSiteMapGenerateCmd.NAME,null,false));
					// A missing command ends only the current catalog's loop; the for loop goes on
					// to the next catalog.
					if (command == null) break;
					command.setCommandContext(tempContext);
					command.setRequestProperties(param);
					command.setCatalogNodeListDataBean(catalogTreeDB);
					command.execute();
					
					List<CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord> record = command.getURLRecordResult();

					// write these records to the file
					catalogTreeDB = command.getCatalogNodeListDataBean();
					urlCount = urlCount + record.size();
					// A full batch is written with any buffered records to a numbered file and the
					// loop continues; with cap 50000 and 70000 catalog URLs, two files of 50000
					// and 20000 result.
					if(record.size() >= maxUrlNumber){
						for (CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord rec: record) {
								op.write(rec.toXMLURLRecord());
							}
						createdFilePath = writeRawSitemap(index, op.toByteArray());
					    filePaths.add(createdFilePath);
					    op.reset();
						    
					}else if(record.size() == 0 && loopCount > 0){
						sitemapForCatalogComplete = true;
					}else{ 
						// A partial batch, or an empty one on the very first request, writes the
						// buffer to a file and ends this catalog; the latter file holds only
						// buffered static URLs.
						for (CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord rec: record) {
								op.write(rec.toXMLURLRecord());
							}
						createdFilePath = writeRawSitemap(index, op.toByteArray());
						// add created file name to the list
					    filePaths.add(createdFilePath);
					    op.reset();
						sitemapForCatalogComplete = true;
					}
					
				} catch (FileNotFoundException e) {
					ECApplicationException ece = new ECApplicationException(
							ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME,
							"createSiteMapForCatalog", new Object[] { e.getMessage() });
					ece.setThrowable(e);
					throw ece;
				} catch (IOException e) {
					ECApplicationException ece = new ECApplicationException(
							ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
							"createSiteMapForCatalog", new Object[] { e.getMessage() });
					ece.setThrowable(e);
					throw ece;
				} catch (BusinessContextServiceException e) {
					ECApplicationException ece = new ECApplicationException(
							ECMessage._ERR_GENERIC, CLASS_NAME,
							"createSiteMapForCatalog", new Object[] { e.getMessage() });
					ece.setThrowable(e);
					throw ece;
				}

				++loopCount;
			}
		}

		if (traceEntryExit)
			exit("createSiteMapForCatalog");

	}
	
	// Generate start tag and end tag for sitemap xml
	private void initializeTags() {
		// Builds the XML declaration and the urlset opening tag with the sitemap 0.9 namespace and
		// schema location, and the matching closing tag.
		final String METHODNAME = "initializeTags()";

		StringWriter stringWriter = new StringWriter();
		BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);

		try {
			bufferedWriter.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			bufferedWriter.newLine();
			bufferedWriter
					.append("<urlset xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"");
			bufferedWriter.newLine();
			bufferedWriter
					.append("xsi:schemaLocation=\"http://www.sitemaps.org/schemas/sitemap/0.9");
			bufferedWriter.newLine();
			bufferedWriter
					.append("http://www.sitemaps.org/schemas/sitemap/0.9/sitemap.xsd\"");
			bufferedWriter.newLine();
			bufferedWriter
					.append("xmlns=\"http://www.sitemaps.org/schemas/sitemap/0.9\">");
			bufferedWriter.newLine();
			bufferedWriter.flush();

			// The tags are kept in fields and persist across stores; this method rebuilds them to
			// the same values on each SEO run.
			startTag = stringWriter.getBuffer().toString();
			endTag = " </urlset>";

		} catch (IOException e) {
			// The writer targets an in-memory StringWriter; an IOException is only logged and
			// leaves the tags as they were.
			if (LoggingHelper.isTraceEnabled(logger))
				logger.logp(Level.FINE, CLASS_NAME, METHODNAME, "IO exception",
						e);
		}

	}

	/**
	 * Finds the first related view store whose view registry has the sitemap view for the browser
	 * format; returns null when none matches or on any exception.
	 */
	private Integer getViewStoreId(Integer index) {
		String methodName = "getViewStoreId";

		if (traceEntryExit)
			entry("getViewStoreId", new Object[] {});

		// by deafult, this sitemap generator will support only the store view
		// for browser client
		Integer siteMapViewStoreId = null;

		try {
			// Stores related through the view relationship are tried in the order returned; with
			// none, the store itself is the only candidate.
			Integer[] viewStoreIds = StoreUtil.getRelatedStores(new Integer(
					getStoreId(index)), "com.ibm.commerce.view");

			// handle the situation when no view is found.
			if (viewStoreIds == null || viewStoreIds.length < 1) {
				viewStoreIds = new Integer[1];
				viewStoreIds[0] = new Integer(getStoreId(index));
			}

			if (viewStoreIds != null) {
				for (int i = 0; i < viewStoreIds.length; i++) {
					Integer viewStoreId = viewStoreIds[i];

					if (traceEnabled)
						trace("getViewStoreId", "viewStoreId  " + i + " is "
								+ viewStoreId);

					ViewRegistryEntry viewEntry = ViewRegistry
							.singleton().find(getSitemapView(index),
									viewStoreId,
									ECConstants.EC_HTTP_DEVFMTID_BROWSER);
					if (viewEntry != null) {
						siteMapViewStoreId = viewStoreId;
						break;
					}
				}
			}

			if (traceEntryExit)
				exit("getViewStoreId", "viewStoreId for sitemap view is:"
						+ siteMapViewStoreId);

			return siteMapViewStoreId;

		} catch (Exception e) {
			return siteMapViewStoreId;
		}

	}

	/**
	 * 
	 * @param storeIdIndex
	 *            : index of the store id
	 * @param files
	 * @return index file name
	 * @throws ECException
	 */
	private String generateIndexFile(Integer storeIdIndex, String[] files)
			throws ECException {
		// Composes the index view over the given files and writes it to the un-numbered raw name;
		// a null file array returns null without writing.
		String methodName = "generateIndexFile";

		if (traceEntryExit)
			entry("generateIndexFile", new Object[] { storeIdIndex, files });

		if (files == null)
			return null;

		Record record = composeSitemapIndexFile(files);

		try {
			// The index takes the name temp/sitemap_<storeId>.xml, which no file of this run uses
			// because single-file renaming happens only when there is one file.
			String file = writeSitemapIndex(storeIdIndex, record);

			if (traceEntryExit)
				exit("generateIndexFile", file);

			return file;
		} catch (FileNotFoundException e) {
			ECApplicationException ece = new ECApplicationException(
					ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME,
					"generateIndexFile", new Object[] { e.getMessage() });
			ece.setThrowable(e);
			throw ece;
		} catch (IOException e) {
			ECApplicationException ece = new ECApplicationException(
					ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
					"generateIndexFile", new Object[] { e.getMessage() });
			ece.setThrowable(e);
			throw ece;
		}

	}

	/**
	 * apply index view to the temporary files(including directory), generating
	 * index xml file
	 * 
	 * @param files:
	 *            substituted as indexFileName in the view
	 * @return
	 * @throws ECException
	 */
	private Record composeSitemapIndexFile(String[] files) throws ECException {

		String methodName = "composeSitemapIndexFile";

		if (traceEntryExit)
			entry("composeSitemapIndexFile", new Object[] { Arrays
					.asList(files) });

		// indexFiles have nothing to do with stores. Therefore, composed them
		// under no store id.
		if (traceEnabled)
			trace("composeSitemapIndexFile",
					"storeId in commandContext: "
							+ getCommandContext().getStoreId());

		// Composes under no store id on a context clone, so the command's own context keeps its
		// store id.
		CommandContextImpl tempContext = (CommandContextImpl) getCommandContext()
				.clone();
		tempContext.setStoreId(ECConstants.EC_NO_STOREID);

		if (traceEnabled)
			trace("composeSitemapIndexFile",
					"storeId in commandContext passed in: "
							+ tempContext.getStoreId());

		// The index view receives the base names of the files to list.
		Composer composer = new Composer(getSitemapIndexView(), tempContext,
				getParametersForFilesToBeIndexed(files), getSitemapFormats());

		Record record = composer.getURLRecordResult(getSitemapDeviceFormat());

		if (traceEnabled)
			trace("composeSitemapIndexFile",
					"after compose, storeId in commandContext is: "
							+ getCommandContext().getStoreId());

		if (traceEntryExit)
			exit("composeSitemapIndexFile");

		return record;
	}

	/**
	 * 
	 * @param files
	 * @return TypedProperty containing the comma separated base names of the
	 *         given files for index file composition.
	 */
	private TypedProperty getParametersForFilesToBeIndexed(String[] files) {
		String methodName = "getParametersForFilesToBeIndexed";
		if (traceEntryExit)
			entry("getParametersForFilesToBeIndexed", new Object[] { Arrays
					.asList(files) });

		TypedProperty p = new TypedProperty();

		// With no files the parameter set stays empty.
		if (files == null || files.length == 0)
			return p;

		String[] baseFiles = new String[files.length];

		for (int i = 0; i < files.length; i++) {
			baseFiles[i] = getBaseFileName(files[i]);
		}
		if (traceEnabled)
			trace("getParametersForFilesToBeIndexed", "file base names: "
					+ Arrays.asList(baseFiles) + " and file list: "
					+ Arrays.asList(files));

		// Stored as a URL parameter so the index view reads it like a request parameter.
		p.putUrlParam(SITEMAP_INDEX_PARAM_INDEX_FILES, StringUtils.join(
				baseFiles, ","));

		if (traceEntryExit)
			exit("getParametersForFilesToBeIndexed", p);

		return p;

	}

	private String getSitemapIndexView() {
		return "SitemapIndexView";
	}

	/**
	 * Builds the parameter set for one view request; when increaseBeginIndex is true it first
	 * raises the shared beginIndex by maxUrlNumber, so repeated calls move through the URL list.
	 */
	private TypedProperty generateViewParameters(Integer index,
			boolean increaseBeginIndex) {
		String methodName = "getViewParameters";
		if (traceEntryExit)
			entry("getViewParameters", new Object[] { index });

		TypedProperty p = new TypedProperty();

		p.put(SITEMAP_PARAM_STORE_ID, getStoreId(index));

		// Catalog ids are checked against the store on every call and joined with commas, for
		// example "10001,10002".
		if (getCatalogIds(index) != null && getCatalogIds(index).length > 0) {
			p.put(SITEMAP_PARAM_CATALOG_IDS, StringUtils.join(
					getValidCatalogIds(index), ","));
		}

		// add host name to override site default commerce home.
		if (getHostName() != null && !getHostName().equals("")) {
			// The host name is sent only when set, so an empty value keeps the site default.
			p.put(SITEMAP_PARAM_HOST_NAME, getHostName());

		}

		// for any sitemap other than the first one, we have to increase the
		// begin index
		if (increaseBeginIndex) {
			// Mutates the field before it is read, so the parameter holds the advanced offset.
			setBeginIndex(getBeginIndex() + getMaxUrlNumber().intValue());

		}
		p.put(SITEMAP_PARAM_BEGIN_INDEX, new Integer(getBeginIndex()));

		p.put(SITEMAP_PARAM_NUMBER_OF_URLS, new Integer(getMaxUrlNumber()
				.intValue()));
		
		// The field bean goes into every parameter set, including the static-page requests in the
		// SEO path.
		p.put(SITEMAP_PARAM_CATALOGTREE_DB, catalogTreeDB);
		
		if (traceEntryExit)
			exit("getViewParameters", p);

		return p;

	}

	/**
	 * 
	 * @param index
	 *            : storId index
	 * @return the list with only the valid catalogs
	 */
	private Object[] getValidCatalogIds(Integer index) {
		// Keeps, in their original order, only the catalog ids found for this store; lookup
		// failures are traced and skipped.
		String methodName = "getValidCatalogIds";

		if (traceEntryExit)
			entry("getValidCatalogIds", new Object[] { index });

		List validIds = new ArrayList();

		for (int i = 0; i < getCatalogIds(index).length; i++) {
			CatalogAccessBean cab = new CatalogAccessBean();
			// Parsing happens outside the try, so a non-numeric catalog id throws
			// NumberFormatException to the caller.
			Long catalogId = new Long(getCatalogIds(index)[i]);
			Integer storeId = new Integer(getStoreId(index));

			try {
				// Only success matters; any exception from the lookup marks the id invalid.
				cab = cab.findByKeyAndStore(catalogId, storeId);
				validIds.add(catalogId);

			} catch (Exception e) {
				if (traceEnabled)
					trace("getValidCatalogIds", "invalid catalog id, "
							+ catalogId + " for store id = " + storeId);
			}
		}

		if (traceEntryExit)
			exit("getValidCatalogIds", validIds);

		return validIds.toArray();

	}

	private StoreAccessBean getStoreAccessBean(Integer index) {
		// Returns the registry's bean for the parsed store id; callers handle a null result or a
		// parse failure.
		return StoreRegistry.singleton().find(
				new Integer(getStoreId(index)));
	}

	private Vector getSitemapFormats() {

		String methodName = "getSitemapFormats";

		if (traceEntryExit)
			entry("getSitemapFormats");

		// Composition is always requested in the single browser device format.
		Vector v = new Vector();
		v.add(getSitemapDeviceFormat());

		if (traceEntryExit)
			exit("getSitemapFormats", v);
		return v;
	}

	private Integer getSitemapDeviceFormat() {
		return ECConstants.EC_HTTP_DEVFMTID_BROWSER;
	}

	/**
	 * Check if a sitemap file is valid against Sitemap XML Schema
	 * 
	 * @param filePath
	 *            full path name of a given sitemap file
	 * @throws ECException
	 */
	public void validateRawSitemapFile(Integer index, String filePath)
			throws ECException {
		String methodName = "validateRawSitemapFile";

		if (traceEntryExit)
			entry("validateRawSitemapFile", new Object[] { index, filePath });

		// Validation runs only when the flag for the index is true; see validateXML.
		validateXML(index, filePath);

		if (traceEntryExit)
			exit("validateRawSitemapFile");

	}

	/**
	 * validating against the XML schema if .xsd file is provided.
	 * 
	 * @param index
	 * @param filePath
	 * @throws ECException
	 * @throws ECApplicationException
	 */
	private void validateXML(Integer index, String filePath)
			throws ECException, ECApplicationException {
		String methodName = "validateXML";

		if (traceEntryExit)
			entry("validateXML", new Object[] { index, filePath });

		// Skips everything when validation is off for this store; otherwise parses with schema
		// validation and fails on the first error.
		if (getValidation(index)) {

			// Schema validation is on, and the handler rethrows errors and fatal errors so any
			// schema violation stops the parse.
			SAXParser p = getValidatingXMLParser(true);// validate against
														// schema
			InputStream ins = null;
			try {
				ins = new FileInputStream(filePath);
				// by default, when there is some validation error, the parser
				// will throw SAXException
				p.parse(ins, (new SitemapValidationHandler()));
			} catch (FileNotFoundException e) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME,
						"validateXML", new Object[] { e.getMessage() });
				ece.setThrowable(e);
				throw ece;
			} catch (SAXException e) {
				if (traceEnabled)
					trace("validateXML", "error in xml file:" + filePath
							+ " for store " + getStoreId(index));
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_PARSE_XML_FILE, CLASS_NAME,
						"validateXML", new Object[] { e.getMessage() });
				ece.setThrowable(e);
				throw ece;
			} catch (IOException e) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
						"validateXML", new Object[] { e.getMessage() });
				ece.setThrowable(e);
				throw ece;
			} finally {
				try {
					if (ins != null)
						ins.close();
				} catch (IOException e) {
					ECApplicationException ece = new ECApplicationException(
							ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
							"validateXML", new Object[] { e.getMessage() });
					ece.setThrowable(e);
					throw ece;
				}
			}

		}

	}

	/**
	 * Returns the other array itself when either side is null; otherwise a new array with head
	 * elements first.
	 */
	private String[] concat(String[] head, String[] tail) {

		if (head == null)
			return tail;
		if (tail == null)
			return head;
		String[] result = new String[head.length + tail.length];
		System.arraycopy(head, 0, result, 0, head.length);
		System.arraycopy(tail, 0, result, head.length, tail.length);
		return result;
	}

	/**
	 * count the total URLs in a sitemap file
	 * 
	 * @param index
	 * @param filePath
	 * @return
	 * @throws ECException
	 * @throws ECApplicationException
	 */
	private int currentSitemapUrlCount(Integer index, String filePath)
			throws ECException, ECApplicationException {

		// Counts url elements by parsing without schema validation; the count decides whether
		// createRawSitemap needs another request.
		String methodName = "currentSitemapUrlCount";

		if (traceEntryExit)
			entry("currentSitemapUrlCount", new Object[] { index, filePath });

		SAXParser p = getValidatingXMLParser(false);// set validate agains
													// schema to false.
		InputStream ins = null;

		// This handler keeps DefaultHandler's error behaviour, so recoverable validation errors
		// are ignored and only fatal errors abort.
		SitemapHandler sitemapHandler = new SitemapHandler();

		try {

			ins = new FileInputStream(filePath);
			// by default, when there is some validation error, the parser
			// will throw SAXException
			p.parse(ins, sitemapHandler);
		} catch (FileNotFoundException e) {
			ECApplicationException ece = new ECApplicationException(
					ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME,
					"currentSitemapUrlCount", new Object[] { e.getMessage() });
			ece.setThrowable(e);
			throw ece;
		} catch (SAXException e) {
			if (traceEnabled)
				trace("currentSitemapUrlCount", "error in xml file:" + filePath
						+ " for store " + getStoreId(index));
			ECApplicationException ece = new ECApplicationException(
					ECMessage._ERR_PARSE_XML_FILE, CLASS_NAME,
					"currentSitemapUrlCount", new Object[] { e.getMessage() });
			ece.setThrowable(e);
			throw ece;
		} catch (IOException e) {
			ECApplicationException ece = new ECApplicationException(
					ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
					"currentSitemapUrlCount", new Object[] { e.getMessage() });
			ece.setThrowable(e);
			throw ece;
		} finally {
			try {
				if (ins != null)
					ins.close();
			} catch (IOException e) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
						"currentSitemapUrlCount", new Object[] { e
								.getMessage() });
				ece.setThrowable(e);
				throw ece;
			}
		}

		// Counts only elements whose qualified name is exactly url, so a prefixed name would not
		// be counted.
		return sitemapHandler.getUrlCount();
	}

	public void validateSitemaps(Integer index, String[] mapPaths)
			throws ECException {

		// Validation stops at the first invalid file, leaving later files unchecked.
		for (int i = 0; i < mapPaths.length; i++) {
			validateXML(index, (String) mapPaths[i]);

		}

	}

	/**
	 * add the sitemaps from file system to ear file
	 * 
	 * @param index : store id index
	 * @param sitemapPaths
	 * @throws ECException
	 */
	public void addSitemaps(Integer index, String[] sitemapPaths)
			throws ECException {

		String methodName = "addSitemaps";

		if (traceEntryExit)
			entry("addSitemaps", new Object[] { index,
					Arrays.asList(sitemapPaths) });

		if (traceEnabled && sitemapPaths != null)
			trace("addSitemaps", "there are " + sitemapPaths.length
					+ " sitemap files");

		// Each file is gzipped next to itself and added under its base name at the module root;
		// temp/sitemap_5.xml becomes /sitemap_5.xml.gz.
		for (int i = 0; i < sitemapPaths.length; i++) {
			GZIPOutputStream fos = null;
			InputStream ins = null;
			String tempFileName = sitemapPaths[i] + ".gz";
			String newFileName = "/" + getBaseFileName(tempFileName);// absolute
																		// name
			boolean okSoFar = false;
			try {
				fos = new GZIPOutputStream(new FileOutputStream(sitemapPaths[i]
						+ ".gz"));

				if (traceEnabled)
					trace("addSitemaps", "getting input file: "
							+ sitemapPaths[i] + " where i = " + i);

				ins = new FileInputStream(sitemapPaths[i]);
				{
					byte[] buf = new byte[BUFFER_SIZE];
					int len = 0;
					// Copies until read returns -1 or 0, then the gzip stream is closed in
					// finally.
					while ((len = ins.read(buf)) > 0)
						fos.write(buf, 0, len);
				}
				// Set only after a full copy, so a failed compression adds nothing to the EAR.
				okSoFar = true;

			} catch (FileNotFoundException e1) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_FILE_NOT_FOUND, CLASS_NAME,
						"addSitemaps", sitemapPaths[i]);
				ece.setThrowable(e1);
				throw ece;
			} catch (IOException e1) {
				ECApplicationException ece = new ECApplicationException(
						ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
						"addSitemaps", sitemapPaths[i]);
				ece.setThrowable(e1);
				throw ece;
			} finally {
				try {
					if (ins != null)
						ins.close();
					// Closing the gzip stream writes its trailer, which must happen before the
					// file is handed to the updater.
					if (fos != null)
						fos.close();

					if (okSoFar) {
						getEARUpdater().addFile(tempFileName, getModuleName(),
								newFileName);
						// The raw XML is added as well, under /<base name>, only when the request
						// asked for it.
						if (getUploadXMLToEAR()) {
							String newXMLFileName = "/"
									+ getBaseFileName(sitemapPaths[i]);
							getEARUpdater().addFile(sitemapPaths[i],
									getModuleName(), newXMLFileName);
						}
					}
				} catch (IOException e) {
					ECApplicationException ece = new ECApplicationException(
							ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
							"addSitemaps");
					ece.setThrowable(e);
					throw ece;
				} catch (FileRestrictedException e1) {
					ECApplicationException ece = new ECApplicationException(
							ECMessage._ERR_IO_EXCEPTION, CLASS_NAME,
							"addSitemaps", sitemapPaths[i]);
					ece.setThrowable(e1);
					throw ece;
				}

			}
		}

		if (traceEntryExit)
			exit("addSitemaps");
	}

	private String getBaseFileName(String path) {
		// Returns the part after the last platform separator; a path with no separator is returned
		// whole.
		return path.substring(path.lastIndexOf(File.separatorChar) + 1);
	}

	/**
	 * Return the name of the Store.war
	 * 
	 * TODO define the format of return value
	 * 
	 * @return
	 */
	private String getModuleName() {

		String methodName = "getModuleName";

		if (traceEntryExit)
			entry("getModuleName", new Object[] {});

		String moduleName = "Stores.war";

		// TODO: get application name and module name using var properties. If
		// not found, uses (EAR at the beginning) of application uri to get app
		// name, and (Stores before war) of module uri to get module name.

		ManagedFileResourceManager resourceManager = new ManagedFileResourceManager();

		// The name actually used comes from ManagedFileResourceManager; the literal above is
		// replaced.
		moduleName = resourceManager.getModuleName();

		if (traceEntryExit)
			exit("getModuleName", "moduleName is: " + moduleName);

		return moduleName;

	}

	/**
	 * singelton method to access earUpdater. If previously uninitialized, it
	 * will first call initEARUpdater
	 * 
	 * @return singelton earUpdater
	 * @throws ECException
	 */
	private IEARUpdater getEARUpdater() throws ECException {
		// Creates the updater on first use; later calls reuse the same instance for adding files
		// and the final update.
		if (earUpdater == null) {
			initEARUpdater();
		}
		return earUpdater;
	}

	/**
	 * use singelton pattern to get the earUpdater
	 * 
	 * @throws ECException
	 */
	private void initEARUpdater() throws ECException {

		String methodName = "initEARUpdater";

		if (traceEntryExit)
			entry("initEARUpdater", new Object[] {});

		try {
			// Factory failures become a configuration-access application error.
			earUpdater = EARUpdaterFactory.singleton().getEARUpdater();
		} catch (WCAppManagementException e) {
			// TODO below action must be customized to some bundles
			throw new ECApplicationException(ECMessage._ERR_WCS_CFG_ACCESS,
					CLASS_NAME, "initEARUpdater");
		}

		if (traceEntryExit)
			exit("initEARUpdater", "ear updater is initialized");

	}

	/**
	 * 
	 * @param againstSchema
	 *            : the internal validation against schema. This is an extra
	 *            check to the validation already specified in the xml file
	 * @return validating xml parser
	 * @throws ECException
	 */
	private SAXParser getValidatingXMLParser(boolean againstSchema)
			throws ECException {

		String methodName = "getValidatingXMLParser";
		if (traceEntryExit)
			entry("getValidatingXMLParser", new Object[] {});

		// A new factory per call; the parser is namespace-aware and DTD-validating, with schema
		// validation added only when againstSchema is true.
		SAXParserFactory factory = SAXParserFactory.newInstance();

		// retrieve the current xml parser
		factory.setNamespaceAware(true);
		factory.setValidating(true);
		try {
			// Turns on the namespace-prefixes feature so prefixed attributes are reported to
			// handlers.
			factory
					.setFeature(
							"http://xml.org/sax/features/namespace-prefixes",
							true);
			// do not resolve external general entities
			factory
					.setFeature(
							"http://xml.org/sax/features/external-general-entities",
							false);
			// The schema validation feature is set only for real validation, not for URL counting.
			if (againstSchema)
				factory
						.setFeature(
								"http://apache.org/xml/features/validation/schema",
								true);
			SAXParser saxParser = factory.newSAXParser();
			return saxParser;
		} catch (ParserConfigurationException e) {
			ECSystemException ece = new ECSystemException(
					ECMessage._ERR_EX_ERROR_XMLPARSER, CLASS_NAME,
					"getValidatingXMLParser");
			ece.setThrowable(e);
			throw ece;
		} catch (SAXException e) {
			ECSystemException ece = new ECSystemException(
					ECMessage._ERR_EX_ERROR_XMLPARSER, CLASS_NAME,
					"getValidatingXMLParser");
			ece.setThrowable(e);
			throw ece;
		} finally {
			if (traceEntryExit)
				exit("getValidatingXMLParser", new Object[] {});
		}

	}

	private String writeRawSitemap(Integer index, Record inRecord)
			throws FileNotFoundException, IOException {
		String methodName = "writeRawSitemap";
		if (traceEntryExit)
			entry("writeRawSitemap", new Object[] {});

		// Takes the next numbered name, which also advances currentMapIndex.
		String fileName = makeRawSiteMapNameWithIndex(index);
		writeToFile(inRecord, fileName);

		if (traceEntryExit)
			exit("writeRawSitemap",
					"Sitemap Log: generated raw sitemap file: " + fileName);

		return fileName;
	}

	private String writeRawSitemap(Integer index, byte[] buf)
				throws FileNotFoundException, IOException {
			String methodName = "writeRawSitemap";
			if (traceEntryExit)
				entry("writeRawSitemap", new Object[] {});

			// Same naming as the Record overload, but writes the byte buffer wrapped in the start
			// and end tags.
			String fileName = makeRawSiteMapNameWithIndex(index);
			writeToFile(buf, fileName);

			if (traceEntryExit)
				exit("writeRawSitemap",
						"Sitemap Log: generated raw sitemap file: " + fileName);

			return fileName;
		}

	private String writeSitemapIndex(Integer index, Record inRecord)
			throws FileNotFoundException, IOException {

		String methodName = "writeSitemapIndex";
		if (traceEntryExit)
			entry("writeSitemapIndex", new Object[] {});

		// Uses the un-numbered store name, not makeSitemapIndexFileName.
		String fileName = makeRawSiteMapName(index);
		writeToFile(inRecord, fileName);

		if (traceEntryExit)
			exit("writeSitemapIndex",
					"Sitemap Log: generated sitemap index file: " + fileName);

		return fileName;
	}

	private void writeToFile(Record inRecord, String fileName)
			throws FileNotFoundException, IOException {
		String methodName = "writeToFile";
		if (traceEntryExit)
			entry("writeToFile", new Object[] {});

		FileOutputStream mapStream = null;

		try {
			// FileOutputStream truncates any existing file, so the record replaces earlier
			// content.
			mapStream = new FileOutputStream(fileName);

			((Streamable) inRecord).write(mapStream);

		} finally {
			try {
				if (mapStream != null)
					mapStream.close();

			} catch (IOException e) {
				throw e;
			}
		}

		if (traceEntryExit)
			exit("writeToFile", "");
	}

	private void writeToFile(byte[] buf, String fileName)
			throws FileNotFoundException, IOException {
		String methodName = "writeToFile";
		if (traceEntryExit)
			entry("writeToFile", new Object[] {});

		FileOutputStream mapStream = null;

		try {
			mapStream = new FileOutputStream(fileName);
			// Tags are written only once initializeTags has run; otherwise the buffer is written
			// bare.
			if (startTag != null) {
				mapStream.write(startTag.getBytes());
			}
			mapStream.write(buf);
			if (endTag != null) {
				mapStream.write(endTag.getBytes());
			}

		} finally {
			try {
				if (mapStream != null)
					mapStream.close();

			} catch (IOException e) {
				throw e;
			}
		}

		if (traceEntryExit)
			exit("writeToFile", "");
	}
	
	/**
	 * Relative to the working directory, for example temp/sitemap_5.xml for store id 5.
	 */
	public String makeRawSiteMapName(Integer index) {
		StringBuffer buffer = new StringBuffer();

		buffer.append(getPathToRawSitemap()).append(File.separatorChar).append(
				DEFAULT_SITEMAP_FILE_NAME_BODY).append(
				DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(
				getStoreId(index))
		.append(DEFAULT_SITEMAP_FILENAME_SUFFIX);

		return buffer.toString();
	}

	/**
	 * Reads currentMapIndex then increments it; the first call after reset() gives
	 * temp/sitemap_5_1.xml and leaves the counter at 2.
	 */
	private String makeRawSiteMapNameWithIndex(Integer index) {
		String methodName = "makeRawSiteMapNameWithIndex";
		if (traceEntryExit)
			entry("makeRawSiteMapNameWithIndex", new Object[] {});

		StringBuffer buffer = new StringBuffer();

		buffer.append(getPathToRawSitemap()).append(File.separatorChar).append(
				DEFAULT_SITEMAP_FILE_NAME_BODY).append(
				DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(
				getStoreId(index)).append(
				DEFAULT_SITEMAP_FILENAME_SEPARATOR) // begin a new number
				.append(getCurrentMapIndex()).append(
						DEFAULT_SITEMAP_FILENAME_SUFFIX);

		currentMapIndex = currentMapIndex + 1;

		if (traceEntryExit)
			exit("makeRawSiteMapNameWithIndex",
					"Sitemap Log: generate sitemap filename " + buffer);
		return buffer.toString();
	}

	/**
	 * Fixed backup name, for example temp/sitemap_5_backup.xml, used when a store has a single
	 * file.
	 */
	public String makeRawSiteMapBackUpName(Integer index) {
		StringBuffer buffer = new StringBuffer();

		buffer.append(getPathToRawSitemap()).append(File.separatorChar).append(
				DEFAULT_SITEMAP_FILE_NAME_BODY).append(
				DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(
				getStoreId(index))
		.append(DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(
				DEFAULT_SITEMAP_FILENAME_BACKUP)
				.append(DEFAULT_SITEMAP_FILENAME_SUFFIX);

		return buffer.toString();
	}

	/**
	 * Uses and then increments backupMapIndex; after reset() the calls give
	 * temp/sitemap_5_1_backup.xml, then temp/sitemap_5_2_backup.xml.
	 */
	public String makeRawSiteMapBackUpNameWithIndex(Integer index) {

		StringBuffer buffer = new StringBuffer();

		buffer.append(getPathToRawSitemap()).append(File.separatorChar).append(
				DEFAULT_SITEMAP_FILE_NAME_BODY).append(
				DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(
				getStoreId(index))
		.append(DEFAULT_SITEMAP_FILENAME_SEPARATOR)
				.append(getBackupMapIndex()).append(
						DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(
						DEFAULT_SITEMAP_FILENAME_BACKUP).append(
						DEFAULT_SITEMAP_FILENAME_SUFFIX);
		backupMapIndex = backupMapIndex + 1;
		return buffer.toString();
	}

	public String makeSitemapIndexFileName(Integer index) {
		StringBuffer buffer = new StringBuffer();

		// Produces temp/sitemap_index_<storeId>.xml under the same relative directory.
		buffer.append(getPathToSitemapIndex()).append(File.separatorChar)
				.append(DEFAULT_SITEMAP_INDEX_FILE_NAME_BODY).append(
						DEFAULT_SITEMAP_FILENAME_SEPARATOR).append(
						getStoreId(index)).append(
						DEFAULT_SITEMAP_FILENAME_SUFFIX);
		return buffer.toString();
	}

	private String getPathToRawSitemap() {
		// TODO: setup temp dir by command setting
		return DEFAULT_SITEMAP_TEMP_DIR;
	}

	private String getPathToSitemapIndex() {
		// TODO: setup temp dir by command setting
		return DEFAULT_SITEMAP_TEMP_DIR;
	}

	// Setter and getter

	/**
	 * set maximum number of URLs
	 * 
	 * @param aMaxUrlNumber
	 */
	public void setMaxUrlNumber(Long aMaxUrlNumber) {

		String methodName = "setMaxUrlNumber";

		if (traceEntryExit)
			entry("setMaxUrlNumber", new Object[] { aMaxUrlNumber });

		// Null, zero or negative input selects the 50000 default; the warning is emitted only when
		// tracing is on.
		if (aMaxUrlNumber == null || aMaxUrlNumber <= 0) {
			if (traceEnabled)
				SitemapGenerateCmdImpl.this
						.warning(" the given max URL number is not positive. The default value will be used. ");
			maxUrlNumber = DEFAULT_MAX_URL_NUMBER;
		} else {
			maxUrlNumber = aMaxUrlNumber;
		}

		if (traceEntryExit)
			exit("setMaxUrlNumber", "the max url number is set to "
					+ getMaxUrlNumber());

	}

	public Long getMaxUrlNumber() {
		String methodName = "getMaxUrlNumber";

		if (traceEntryExit)
			entry("getMaxUrlNumber", new Object[] {});

		// Restores the default if the field was nulled, so callers can unbox the result safely.
		if (maxUrlNumber == null) {
			maxUrlNumber = DEFAULT_MAX_URL_NUMBER;
		}

		if (traceEntryExit)
			exit("getMaxUrlNumber", maxUrlNumber);

		return maxUrlNumber;
	}

	/**
	 * Set file Compare flag
	 * 
	 * @param compare
	 */
	public void setFileCompare(boolean compare) {
		String methodName = "setFileCompare";

		if (traceEntryExit)
			entry("setFileCompare", new Object[] {});

		fileCompare = compare;

		if (traceEntryExit)
			exit("setFileCompare", "fileCompare is set to " + fileCompare);

	}

	/**
	 * set host name
	 * 
	 * @param aHostName
	 */
	public void setHostName(String aHostName) {

		String methodName = "setHostName";

		if (traceEntryExit)
			entry("setHostName", new Object[] {});

		hostName = aHostName;

		if (traceEntryExit)
			exit("setHostName", "hostName is set to " + hostName);

	}

	public void setUploadXMLToEAR(boolean upload) {

		String methodName = "setUploadXMLToEAR";

		if (traceEntryExit)
			entry("setUploadXMLToEAR", new Object[] {});

		uploadXMLToEAR = upload;

		if (traceEntryExit)
			exit("setUploadXMLToEAR", "uploadXMLToEAR is set to "
					+ uploadXMLToEAR);

	}

	/**
	 * returns the fileCompare flag
	 * 
	 * @return
	 */
	public boolean getFileCompare() {
		String methodName = "getFileCompare";

		if (traceEntryExit)
			entry("getFileCompare", new Object[] {});

		if (traceEntryExit)
			exit("getFileCompare", "fileCompare is: " + fileCompare);

		return fileCompare;
	}

	/**
	 * return the host name
	 * 
	 * @return
	 */
	public String getHostName() {
		String methodName = "getHostName";

		if (traceEntryExit)
			entry("getHostName", new Object[] {});

		if (traceEntryExit)
			exit("getHostName", "hostName is: " + hostName);

		return hostName;
	}

	public boolean getUploadXMLToEAR() {
		String methodName = "getUploadXMLToEAR";

		if (traceEntryExit)
			entry("getUploadXMLToEAR", new Object[] {});

		if (traceEntryExit)
			exit("getUploadXMLToEAR", "uploadXMLToEAR is: " + uploadXMLToEAR);

		return uploadXMLToEAR;
	}

	public void setMaxSize(Long aMaxSize) {

		String methodName = "setMaxSize";
		if (traceEntryExit)
			entry("setMaxSize", new Object[] { aMaxSize });

		// Only positive values are kept; anything else selects the 10485760-byte default.
		if (aMaxSize != null && aMaxSize > 0) {

			maxSize = aMaxSize;
		} else {
			if (traceEnabled)
				SitemapGenerateCmdImpl.this
						.warning(" the given max size is not positive. The default value will be used. ");
			maxSize = DEFAULT_MAX_SIZE;
		}

		if (traceEntryExit) {
			trace("setMaxSize", "before exit setMaxsize");
			exit("setMaxSize", "the max size of a sitemap is set to "
					+ getMaxSize());
		}
	}

	public Long getMaxSize() {
		String methodName = "getMaxSize";
		if (traceEntryExit)
			entry("getMaxSize", new Object[] {});

		// Restores the default if the field was nulled.
		if (maxSize == null) {
			maxSize = DEFAULT_MAX_SIZE;
			if (traceEnabled)
				trace("getMaxSize", "the maxSize was null and is set");
		}

		if (traceEntryExit)
			exit("getMaxSize", maxSize);

		return maxSize;
	}

	private int getBackupMapIndex() {

		return backupMapIndex;
	}

	private int getCurrentMapIndex() {

		return currentMapIndex;
	}

	/**
	 * @return
	 */
	public int getBeginIndex() {
		String methodName = "getBeginIndex";

		if (traceEntryExit)
			entry("getBeginIndex");

		if (traceEntryExit)
			exit("getBeginIndex");

		return beginIndex;
	}

	/**
	 * @param inBeginIndex
	 */
	public void setBeginIndex(int inBeginIndex) {

		String methodName = "setBeginIndex";

		if (traceEntryExit)
			entry("setBeginIndex");

		beginIndex = inBeginIndex;

		if (traceEntryExit)
			exit("setBeginIndex");

	}

	/**
	 * Restarts the per-store sequence: offset 0 and both file counters at 1, so names start again
	 * at _1.
	 */
	public void reset() {
		beginIndex = 0;
		currentMapIndex = 1;
		backupMapIndex = 1;
	}

	public Map getCatalogIds() {
		String methodName = "getCatalogIds";

		if (traceEntryExit)
			entry("getCatalogIds", new Object[] {});

		if (traceEntryExit)
			exit("getCatalogIds", catalogIds);

		return catalogIds;
	}

	public void setCatalogIds(Map theCatalogIds) {
		String methodName = "setCataglogIds";

		if (traceEntryExit)
			entry("setCataglogIds", new Object[] { theCatalogIds });

		// Stores the caller's map itself; a null map becomes an empty one.
		catalogIds = theCatalogIds;

		// handle the situation when not given
		if (catalogIds == null) {
			initCatalogIds();

		}

		if (traceEntryExit)
			exit("setCataglogIds", "the catalogIds are set to: " + catalogIds);

	}

	public String[] getCatalogIds(Integer index) {
		String methodName = "getCatalogIds";

		if (traceEntryExit) {
			entry("getCatalogIds", new Object[] { index });
		}

		// A missing entry yields an empty array, so callers test length rather than null.
		Object value = getCatalogIds().get(index);

		if (value == null) {
			if (traceEntryExit)
				exit("getCatalogIds", "no catalog ids found. returning an empty array");
			return new String[0];
		}

		if (traceEntryExit)
			exit("getCatalogIds", (String[]) value);

		// Values are expected to be String arrays, as produced by resolveParameters with isArray
		// true.
		return (String[]) value;
	}

	public StoreTypeEnum[] getStoreTypes() {
		String methodName = "getStoreTypes";

		if (traceEntryExit) {
			entry("getStoreTypes");
		}

		if (traceEntryExit)
			exit("getStoreTypes", storeTypes);

		return storeTypes;
	}

	public void setStoreTypes(StoreTypeEnum[] theStoreTypes) {
		String methodName = "setStoreTypes";
		if (traceEntryExit) {
			entry("setStoreTypes", new Object[] { Arrays.asList(theStoreTypes) });
		}
		if (traceEntryExit)
			exit("setStoreTypes");
		// Stores the given array as is; an empty array selects the accepted-store rule in
		// isValidStoreId.
		storeTypes = theStoreTypes;
	}

	/**
	 * Returns true only when both files exist and their MD5 digests could be computed and are
	 * equal; a missing backup, as on the first run, counts as changed.
	 */
	private boolean isContentSame(File newRaw, File backUpRaw) {
		String methodName = "isFileUpdated";
		if (traceEntryExit)
			entry("isFileUpdated", new Object[] { newRaw.getName(),
					backUpRaw.getName() });

		if (backUpRaw.exists() && newRaw.exists()) {
			byte[] hash_back = getFileDigest(backUpRaw);
			byte[] hash_new = getFileDigest(newRaw);
			if (hash_back != null && hash_new != null
					&& java.util.Arrays.equals(hash_new, hash_back)) {
				if (traceEnabled)
					trace("isFileUpdated", "The content of " + newRaw
							+ " are the same as the old one");
				return true;
			}

		}

		if (traceEntryExit)
			exit("isFileUpdated", "");
		return false;
	}

	/**
	 * Overwrites the target with the source bytes; any failure is only traced, so callers continue
	 * as if the copy succeeded.
	 */
	private void copyFile(File from, File to) {
		String methodName = "copyFile";
		if (traceEntryExit)
			entry("copyFile", new Object[] { from.getAbsolutePath() });

		InputStream inS = null;
		FileOutputStream outS = null;

		try {
			inS = new FileInputStream(from);
			outS = new FileOutputStream(to);
			{
				byte[] buf = new byte[1024];
				int len = 0;
				while ((len = inS.read(buf)) > 0)
					outS.write(buf, 0, len);
			}
		} catch (Exception e) {
			if (traceEnabled)
				trace("copyFile",
						"exception thrown when making backup file of "
								+ from.getAbsolutePath());
		} finally {
			try {
				if (inS != null)
					inS.close();
				if (outS != null)
					outS.close();

			} catch (Exception e) {
				if (traceEnabled)
					trace("copyFile",
							"exception thrown when making backup file of "
									+ from.getAbsolutePath());
			}

			if (traceEntryExit)
				exit("copyFile", "");
		}
	}

	/**
	 * Hashes the whole file with MD5 in 1024-byte chunks; any failure returns null, which
	 * isContentSame treats as a difference.
	 */
	private byte[] getFileDigest(File fileName) {
		String methodName = "getFileDegist";
		if (traceEntryExit)
			entry("getFileDegist", new Object[] { fileName.toString() });

		byte[] fileDigest = null;
		InputStream ins = null;
		try {
			ins = new FileInputStream(fileName);
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			{
				byte[] buf = new byte[1024];
				int len = 0;

				while ((len = ins.read(buf)) > 0)
					md5.update(buf, 0, len);
			}
			fileDigest = md5.digest();

		} catch (Exception e) {
			fileDigest = null;
			if (traceEnabled)
				trace("getFileDegist", "exception throwed in generating file digest");

		} finally {
			try {
				if (ins != null)
					ins.close();
			} catch (Exception e) {
				if (traceEnabled)
					trace("getFileDegist",
							"exception throwed in generating file digest");
			}
			if (traceEntryExit)
				exit("getFileDegist");
		}
		return fileDigest;
	}

	/**
	 * Parser handler for sitemap validation.
	 * 
	 */
	private class SitemapValidationHandler extends DefaultHandler {

		/**
		 * Counts url start tags seen during validation.
		 */
		private int urlCount = 0;

		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			String methodName = "startElement";

			if (traceEntryExit)
				entry("startElement", new Object[] { uri, localName, qName });

			if ("url".equals(qName))
				urlCount++;
		}

		public int getUrlCount() {
			return urlCount;
		}

		/**
		 * Rethrowing turns every recoverable validation error into a parse failure, so validateXML
		 * rejects the file.
		 */
		public void error(SAXParseException exception) throws SAXException {
			String methodName = "error";
			if (traceEnabled)
				trace("error", exception.toString());
			throw exception;
		}

		/**
		 * Fatal errors are rethrown after tracing so the parse stops.
		 */
		public void fatalError(SAXParseException exception) throws SAXException {
			String methodName = "fatalError";
			if (traceEnabled)
				trace("fatalError", exception.toString());
			throw exception;

		}

		/**
		 * Warnings are only traced and do not fail validation.
		 */
		public void warning(SAXParseException exception) throws SAXException {
			String methodName = "warning";
			if (traceEnabled)
				trace("warning", exception.toString());
		}

	}

	/**
	 * Parser handler for non-validating sitemap parsing.
	 */
	private class SitemapHandler extends DefaultHandler {

		/**
		 * Incremented once per url start tag; currentSitemapUrlCount returns it after the parse.
		 */
		private int urlCount = 0;

		public void startElement(String uri, String localName, String qName,
				Attributes attributes) throws SAXException {
			String methodName = "startElement";

			if (traceEntryExit)
				entry("startElement", new Object[] { uri, localName, qName });

			if ("url".equals(qName))
				urlCount++;
		}

		public int getUrlCount() {
			return urlCount;
		}
	}
}
