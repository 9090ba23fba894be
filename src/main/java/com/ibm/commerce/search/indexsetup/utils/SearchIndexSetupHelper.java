package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.config.SearchIndexSetupConfigHelper;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The utility class provides many static method to get the setup parameters.
 * 
 *
 */
public class SearchIndexSetupHelper {

	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private final static String CLASSNAME = SearchIndexSetupHelper.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupHelper.class);

	private static HashMap argumentMap = new HashMap();

	private static Boolean ibIncludeUpdate = null;

	/**
	 * Private consturctor.
	 */
	private SearchIndexSetupHelper() {
		final String METHODNAME = "SearchIndexSetupHelper";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * check if the search index setup is working in toolkit mode.
	 * 
	 * @return True if it's working in toolkit mode.
	 */
	public static boolean isToolkit() {
		final String METHODNAME = "isToolkit";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String isToolkit = getParameter("isToolkit");
		// The comparison is exact and case sensitive, so "TRUE" or " true" read as false.
		// isRuntime below follows the same rule, and both can be true at once.
		if (isToolkit != null && isToolkit.equals("true")) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.TRUE);
			}
			return true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.FALSE);
		}
		return false;
	}

	public static Long getBatchSize() {
		final String METHODNAME = "getBatchSize()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Long batchSize = null;

		String size = getParameter("batchSize");
		if (size != null && size.length() > 0) {
			// Throws NumberFormatException when the value is not a decimal long, for example
			// "1,000" or " 100", because the value is not trimmed. An unset or empty value gives
			// null, not a default.
			batchSize = new Long(size);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, batchSize);
		}
		return batchSize;
	}

	/**
	 * check if the search index setup is working in runtime mode.
	 * 
	 * @return True if it's working in runtime mode.
	 */
	public static boolean isRuntime() {
		final String METHODNAME = "isRuntime";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String isRuntime = getParameter("isRuntime");

		if (isRuntime != null && isRuntime.equals("true")) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.TRUE);
			}
			return true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.FALSE);
		}
		return false;
	}

	/**
	 * Get the parameter value with the input parameter name.
	 * The parameter value is from the command line.
	 * 
	 * @param parameterName
	 *            The key name of the parameter.
	 * @return The parameter value.
	 */
	public static String getParameter(String parameterName) {
		return (String) argumentMap.get(parameterName);
	}

	/**
	 * Parse the comma delimited parameter value and return the trimmed parameter
	 * value.
	 * 
	 * @param parameterName
	 *            The key name of the parameter.
	 * @return The distinct trimmed values, or null if the parameter is not set.
	 */

	public static List parseMultiValueParameter(String parameterName) {
		final String METHODNAME = "parseMultiValueParameter(String parameterName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameterName);
		}
		List result = null;
		String parameterValue = (String) argumentMap.get(parameterName);
		// An unset or empty value returns null, not an empty list.
		if (parameterValue != null && parameterValue.length() > 0) {
			// Callers must handle both null and a possibly empty list. A value of only commas or
			// blanks, such as ",,", gives an empty list.
			result = new ArrayList();
			// split drops trailing empty fields, and the trim check below skips blank fields in
			// the middle. "a, b,,a," gives [a, b]. The order of first appearance is kept.
			String[] splitedStrings = parameterValue.split(",");
			for (int i = 0; i < splitedStrings.length; i++) {
				String splitedParameterValue = splitedStrings[i];
				if (splitedParameterValue != null
						&& splitedParameterValue.trim().length() > 0) {
					String trimedSplitedParameterValue = splitedParameterValue
							.trim();
					if (!result.contains(trimedSplitedParameterValue)) {
						result.add(trimedSplitedParameterValue);
					}
				}
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
				"paremeter name: " + parameterName + " parameter value: " + parameterValue);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Set the parameter to parameter list.
	 * @param parameterName
	 * 						The key of the parameter.
	 * @param parameterValue
	 * 						The value of the parameter.
	 */
	public static void setParameter(String parameterName, String parameterValue) {
		argumentMap.put(parameterName, parameterValue);
	}

	/**
	 * add all properties for all the properties specified on command line.
	 * 
	 * @param argKey
	 *            The argument key, starting with "-".
	 * @param argValue
	 *            The argument value, optionally enclosed in double quotes.
	 */
	public static void addParameterFromArgs(String argKey, String argValue) {
		final String METHODNAME = "addParameterFromArgs";
		// Key matching ignores case and surrounding blanks, so "-DBUserPwd " is also masked.
		String dbuserpwd = "-" + "dbuserpwd".toLowerCase();
		String dbauserpwd = "-dbauserpwd";
		String searchServerPwd = "-searchServerPassword";
		// password values are masked in the trace
		boolean isSecret = argKey != null
				&& (argKey.trim().equalsIgnoreCase(dbuserpwd) || argKey.trim().equalsIgnoreCase(dbauserpwd)
						|| argKey.trim().equalsIgnoreCase(searchServerPwd));
		// trace the input parameters
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			if (isSecret) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{argKey, "******"});
			} else {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{argKey, argValue});
			}
		}
		String parameterName = null;
		String parameterValue = null;
		// An parameter name is valid only if it begins with "-"
		if (argKey != null) {
			argKey = argKey.trim();
			// A bare "-" is rejected as a key because it would leave an empty parameter name.
			if (argKey.startsWith("-") && argKey.length() >= 2) {
				parameterName = argKey.substring(1);
			} else {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.log(Level.WARNING,
							"The key of parameter " + argKey + " is not valid");
				}
			}
		}

		// surrounding double quotes are stripped from the parameter value
		if (argValue != null) {
			argValue = argValue.trim();
			// The length check stops a single quote character from being taken as both the opening
			// and the closing quote. "\"a b\"" gives "a b", and "\"\"" gives an empty string,
			// which is still stored.
			if (argValue.length() >= 2 && argValue.startsWith("\"")
					&& argValue.endsWith("\"")) {
				parameterValue = argValue.substring(1, argValue.length() - 1);
			} else if (argValue.length() > 0) {
				parameterValue = argValue;
			} else if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.log(Level.WARNING, "The value of parameter " + argKey
						+ " is not valid");
			}
		}
		// A pair is stored only when both the key and the value are valid. A later pair with the
		// same name replaces the earlier value.
		if (parameterName != null && parameterValue != null) {
			setParameter(parameterName, parameterValue);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The exit trace masks a password value in the same way as the entry trace.
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{parameterName, isSecret ? "******" : parameterValue});
		}
	}

	/**
	 * Get the DB type.
	 * Must init the SearchIndexSetupConfigHelper first so the database connection properties can be get.
	 * @return
	 * 		the DB Type.
	 */
	public static String getDBType() {
		final String METHODNAME = "getDBType()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String dbType = (String) SearchIndexSetupConfigHelper.getInstance()
				.getDatabaseProperties().get("dbtype");

		dbType = getDBType(dbType);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dbType);
		}
		return dbType;
	}

	/**
	 * Get the DB type with specified value.
	 * @param dbType
	 * 				the input DB Type.
	 * @return
	 * 		the DB Type.
	 */
	public static String getDBType(String dbType) {
		final String METHODNAME = "getDBType(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, dbType);
		}

		// Throws NullPointerException when dbType is null, which is the case when the database
		// properties have no "dbtype" entry. "Derby" is reported as "Cloudscape", known names come
		// back in canonical case such as "db2" giving "DB2", and any other value is returned as
		// given.
		if (dbType.equalsIgnoreCase("Derby")) {
			dbType = "Cloudscape";
		} else if (dbType.equalsIgnoreCase("Cloudscape")) {
			dbType = "Cloudscape";
		} else if (dbType.equalsIgnoreCase("DB2")) {
			dbType = "DB2";
		} else if (dbType.equalsIgnoreCase("Oracle")) {
			dbType = "Oracle";
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dbType);
		}
		return dbType;
	}

	/**
	 * Get the search index instance name.
	 * 
	 * @return the search index instance name.
	 */
	public static String getInstanceName() {
		final String METHODNAME = "getInstanceName()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String instance = getParameter("instance");
		// A value made only of blanks falls back to "demo". The returned name is trimmed, but the
		// exit trace shows the untrimmed value.
		if (instance == null || instance.trim().length() == 0) {
			instance = "demo";
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, instance);
		}
		return instance.trim();
	}

	/**
	 * Get the webcontent server host name.
	 * 
	 * @return The WebContent server name.
	 */
	public static String getWCServerName() {
		final String METHODNAME = "getWCServerName()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String wcServerName = getParameter("wcServerName");
		// Unlike getInstanceName, the value is returned without trimming. The other server name
		// and port getters below do the same.
		if (wcServerName == null || wcServerName.trim().length() == 0) {
			wcServerName = "localhost";
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, wcServerName);
		}
		return wcServerName;
	}

	/**
	 * Generate all the index sub types which will be processed for the input
	 * index type.
	 * 
	 * @param indexType
	 *            The index type.
	 * @return The list containing all the index sub types.
	 */
	public static List<String> getIndexSubTypes(String indexType) {
		final String METHODNAME = "getIndexSubTypes(String indexType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexType);
		}

		List indexSubTypeList = parseMultiValueParameter("indexsubtype");

		List<String> list = new ArrayList<String>();
		// for catalog entry index type, all sub types plus the requested ones
		// are processed
		if (indexType.equals("CatalogEntry")) {
			list.add("Unstructured");
			list.add("Structured");
			list.add("WebContent");
			if (indexSubTypeList != null) {
				list.addAll(indexSubTypeList);
			}
		} else {
			// The "indexsubtype" parameter is ignored for every index type other than
			// "CatalogEntry".
			list.add("Structured");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, list);
		}
		return list;
	}

	/**
	 * Get the web server port.
	 * 
	 * @return the web server port.
	 */
	public static String getWCServerPort() {
		final String METHODNAME = "getWCServerPort()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String wcServerPort = getParameter("wcServerPort");
		if (wcServerPort == null || wcServerPort.trim().length() == 0) {
			wcServerPort = "80";
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, wcServerPort);
		}
		return wcServerPort;
	}

	/**
	 * Get the search server host name.
	 * 
	 * @return the search server host name.
	 */
	public static String getSearchServerName() {
		final String METHODNAME = "getSearchServerName()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String wcSearchName = getParameter("searchServerName");
		if (wcSearchName == null || wcSearchName.trim().length() == 0) {
			wcSearchName = "localhost";
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, wcSearchName);
		}
		return wcSearchName;
	}

	/**
	 * Get the search server port.
	 * 
	 * @return the search server port.
	 */
	public static String getSearchServerPort() {
		final String METHODNAME = "getSearchServerPort()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String wcSearchPort = getParameter("searchServerPort");
		if (wcSearchPort == null || wcSearchPort.trim().length() == 0) {
			wcSearchPort = "3737";
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, wcSearchPort);
		}
		return wcSearchPort;
	}

	/**
	 * Get the query setver host name.
	 * If no name is set. The search server host name will be retrieved.
	 * 
	 * @return the query setver host name.
	 */
	public static String getSearchQueryServerName() {
		final String METHODNAME = "getSearchQueryServerName()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String searchQueryServerName = getParameter("searchQueryServerName");
		if (searchQueryServerName == null
				|| searchQueryServerName.trim().length() == 0) {
			// With no query server set, this falls back to the search server name and then to
			// "localhost".
			searchQueryServerName = getSearchServerName();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchQueryServerName);
		}
		return searchQueryServerName;
	}

	/**
	 * Get the query server port.
	 * If no port is set, The search server port will be retrieved.
	 * 
	 * @return the query server port.
	 */
	public static String getSearchQueryServerPort() {
		final String METHODNAME = "getSearchQueryServerPort()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String searchQueryServerPort = getParameter("searchQueryServerPort");
		if (searchQueryServerPort == null
				|| searchQueryServerPort.trim().length() == 0) {
			// With no query server port set, this falls back to the search server port and then to
			// "3737".
			searchQueryServerPort = getSearchServerPort();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, searchQueryServerPort);
		}
		return searchQueryServerPort;
	}

	/**
	 * Get the base path pairs which contain all the source file path for each online store.
	 * 
	 * @param storeInfos
	 *            The input store infos containing all the online store ids and
	 *            their store path.
	 * @param localename
	 *            The locale name.
	 * @return The pairs of store id and existing static content path.
	 */
	public static List<String[]> getBasePathPairs(
			Map<String, String> storeInfos, String localename) {
		final String METHODNAME = "getBasePathPairs(Map<String, String> storeInfos, String localename)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeInfos, localename});
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		String basePathStr = null;
		// basepathPairs saved the pair of storeId and its file source
		// directory, inner list contains two elements:
		// the first is store id and the second is the source file path
		List<String[]> basePathPairs = new Vector<String[]>();
		String fileSeparator = System.getProperty("file.separator");
		for (Map.Entry<String, String> storeInfo : storeInfos.entrySet()) {
			String storeId = storeInfo.getKey();

			// the store id is the prefix of the store identifier before the
			// first underscore
			storeId = storeId.substring(0, storeId.indexOf("_"));

			// in toolkit mode the static content is taken from the workspace dir
			if (isToolkit()) {
				// isToolkit is evaluated again for every store. The path ends with a separator and
				// depends on "wcSearchDir" through getWCToolkitDir.
				basePathStr = getWCToolkitDir()+fileSeparator+
					"workspace"+fileSeparator+
					"Stores"+fileSeparator+
					"WebContent"+fileSeparator+
					storeInfo.getValue()+fileSeparator+
	    			"StaticContent"+fileSeparator+
					localename+fileSeparator;
			
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "Toolkit - basePath: " + basePathStr);
				}
				if (new File(basePathStr).exists()) {
					basePathPairs.add(new String[] { storeId,
							basePathStr });
				}
			} else {
				// if not running in toolkit mode, the static content is taken
				// from the Stores.war under the WAS user home profiles dir
				String earDir = getParameter("wasWCEarDir");
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME, "input ear dir: " + earDir);
				}

				// if the ear file is defined by the user, use the file
				// specified by the user to construct the file path.
				if (earDir != null) {
					// An unset "wasUserHome" shows up as the text "null" at the start of the path,
					// so the exists check below fails and the store is skipped.
					basePathStr = getParameter("wasUserHome") + fileSeparator
							+ "profiles" + fileSeparator + earDir + fileSeparator
							+ "Stores.war" + fileSeparator
							+ storeInfo.getValue() + fileSeparator
							+ "StaticContent" + fileSeparator + localename
							+ fileSeparator;
	
					if (traceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
								METHODNAME, "basePath: " + basePathStr);
					}
				} else {
					// otherwise, try the default file directory.
					basePathStr = getParameter("wasUserHome") + fileSeparator
							+ "profiles" + fileSeparator + getInstanceName() + fileSeparator +
							"installedApps"+fileSeparator+"WC_"+getInstanceName()+"_cell"+fileSeparator+"WC_"+getInstanceName()+
							".ear" + fileSeparator +
							"Stores.war" + fileSeparator +
							storeInfo.getValue() + fileSeparator +
							"StaticContent" + fileSeparator + localename + fileSeparator;
					
					if (traceEnabled) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
								METHODNAME, "basePath: " + basePathStr);
					}
				}
				if (new File(basePathStr).exists()) {
					basePathPairs.add(new String[] { storeId,
							basePathStr });
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, basePathPairs);
		}	
		return basePathPairs;
	}

	/**
	 * check if the setup will be done in the remote mode.
	 * 
	 * @return True if it works on remote mode.
	 */
	public static boolean isRemoteSetup() {
		final String METHODNAME = "isRemoteSetup()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean result = false;
		String setupMode = getParameter("setupMode");
		// The value is trimmed and compared without regard to case, so " Remote " counts as
		// remote.
		if (setupMode != null && setupMode.trim().equalsIgnoreCase("remote")) {
			result = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
	public static String getWCToolkitDir() {
		final String METHODNAME = "getWCToolkitDir()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// the toolkit dir is the search dir with its "\search" part removed
		String wcSearchDir = getParameter("wcSearchDir");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// Throws NullPointerException when "wcSearchDir" was never set. Only the literal backslash
		// form is removed, so "C:\WCDE\search" gives "C:\WCDE", while a path written with forward
		// slashes, such as "/opt/wc/search", comes back unchanged.
		return wcSearchDir.replace("\\search", "");
	}
	
	/**
	 * If the system will process the updated idx file.
	 * 
	 * @return boolean
	 *             If the system will process the updated idx file.
	 */
	public static boolean needsIncludedUpdate() {
		final String METHODNAME = "needsIncludedUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The first call caches the result, so a later setParameter("includeUpdate", ...) has no
		// effect. Boolean.valueOf accepts "true" in any case, and every other value, including
		// "yes" or "1", reads as false.
		if (ibIncludeUpdate == null) { // initial the field
			// default value is false;
			boolean bPickUpUpdatedFiles = false;
			String includeUpdate = getParameter("includeUpdate");
			if (includeUpdate != null
					&& Boolean.valueOf(includeUpdate).booleanValue()) {
				bPickUpUpdatedFiles = true;
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"includeUpdate: " + includeUpdate);
				}
			}

			ibIncludeUpdate = bPickUpUpdatedFiles;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, ibIncludeUpdate);
		}
		return ibIncludeUpdate.booleanValue();
	}
}
