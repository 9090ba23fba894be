/*
 * Maps locale names and catalog settings to numeric language IDs, and language IDs back to tags
 * and locales, for data import preprocessing. A single shared instance keeps a static database
 * connection set by the first getInstance call; the instance methods use that connection, while
 * the static overloads take one from the caller. Search-supported language IDs are read from the
 * comma-separated languages column of srchconf rows for CatalogEntry indexes scoped to a master
 * catalog. Each non-empty list is stored in a static map keyed by catalog ID, which
 * cleanLanguageIdsByMasterCatalogMap empties. getLanguageTag and lookupLocale turn a language ID
 * into a short tag or a Locale without touching the database.
 */
package com.ibm.commerce.foundation.dataimport.preprocess.config.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.process.LanguagesMap;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public class LanguageHelper {
	private static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";
	private static final String CLASSNAME = LanguageHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(LanguageHelper.class);

	private static LanguageHelper iInstance = null;
	/**
	 * Shared by all callers and safe for concurrent puts; keyed by master catalog ID as a string
	 * and filled by both getSupportedLanguageIds variants.
	 */
	private static Map<String, List> imapLanguageIdsByMasterCatalog = new ConcurrentHashMap<String, List>();
	/**
	 * Set only by the first getInstance call; every instance method reads it, and while it is null
	 * they return null without querying.
	 */
	private static Connection idbConnection = null;

	/**
	 * Lazy singleton: only the first call stores its connection, so a later call with a different
	 * connection still gets the instance bound to the first one.
	 */
	public static LanguageHelper getInstance(Connection dbConnection) {
		if (iInstance == null) {
			idbConnection = dbConnection;
			iInstance = new LanguageHelper();
		}
		return iInstance;
	}

	/**
	 * Return the language_id for the language matching the encoded locale
	 * 
	 * @param localeName
	 *            -- name of the locale token to get the corresponding
	 *            language Id
	 * @return the corresponding language_id; If no language_id found, return null.
	 */
	public Integer getLanguageId(String localeName) throws SQLException {
		String METHODNAME = "getLanguageId(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { localeName });
		}

		// A new LanguagesMap is built and loaded from the database on every call, so nothing is
		// cached between lookups; with no connection the result is null.
		LanguagesMap langMap = new LanguagesMap();
		Integer langId = null;
		if (idbConnection != null) {
			langMap.loadLanguageConfigurations(idbConnection);
			String id = langMap.getLanguageId(localeName);
			if (id != null) {
				// The ID string must parse as an integer, e.g. "-1" gives -1; otherwise
				// NumberFormatException propagates to the caller.
				langId = new Integer(id);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, langId);
		}

		return langId;
	}

	/**
	 * Return the language_id for the language matching the encoded locale
	 * 
	 * @param localeName
	 *            -- name of the locale token to get the corresponding
	 *            language Id
	 * @param dbConnection
	 *            -- database connection object.
	 * @return the corresponding language_id; If no language_id found, return null.
	 */
	public static Integer getLanguageId(String localeName, Connection dbConnection) throws SQLException {
		String METHODNAME = "getLanguageId(String, Connection)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { localeName, dbConnection });
		}

		// Same lookup as the instance method, but against the caller's connection rather than the
		// stored one.
		LanguagesMap langMap = new LanguagesMap();
		Integer langId = null;
		if (dbConnection != null) {
			langMap.loadLanguageConfigurations(dbConnection);
			String id = langMap.getLanguageId(localeName);
			if (id != null) {
				langId = new Integer(id);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, langId);
		}

		return langId;
	}

	/**
	 * Return the language IDs supported by search.
	 * 
	 * @param masterCatalogId
	 *            Master catalog ID.
	 * @return supported language IDs
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<Integer> getSupportedLanguageIds(Long masterCatalogId) throws SQLException {
		String METHODNAME = "getSupportedLanguageIds(Long)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId });
		}

		List<Integer> langIds = null;

		if (masterCatalogId != null) {
			String strMCId = String.valueOf(masterCatalogId);

			if (idbConnection != null) {
				// Index type is fixed to CatalogEntry and the scope is the catalog ID as text,
				// e.g. 10001 is bound as "10001".
				PreparedStatement queryStmt = idbConnection.prepareStatement("select languages from srchconf where indextype = ? and indexscope = ?");
				queryStmt.setObject(1, "CatalogEntry");
				queryStmt.setObject(2, strMCId);

				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"index" + " type: " + "CatalogEntry" + " index scope: " + strMCId + " query: " + "select languages from srchconf where indextype = ? and indexscope = ?");
				}

				ResultSet rs = queryStmt.executeQuery();
				// When several rows match, each row with a non-null languages value starts a new
				// list, so the returned list comes from the last such row.
				while (rs.next()) {
					String strLangIds = rs.getString("languages");
					if (strLangIds != null) {
						langIds = new ArrayList();
						// Trim, then split: " -1,,-2" becomes "-1", "", "-2"; the empty part is
						// skipped, giving [-1, -2]. Each kept part must parse as an integer, or
						// NumberFormatException propagates.
						for (String lang : strLangIds.trim().split(",")) {
							if (lang != null && lang.length() > 0) {
								if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
											"language id" + ": " + lang);
								}

								langIds.add(new Integer(lang));
							}
						}

						// Only non-empty lists are cached, but an empty list is still returned: a
						// value of "," yields an empty list rather than null.
						if (langIds.size() > 0) {
							imapLanguageIdsByMasterCatalog.put(strMCId, langIds);
						}
					}
				}

				if (queryStmt != null && !queryStmt.isClosed()) {
					queryStmt.close();
				}
				if (rs != null && !rs.isClosed()) {
					rs.close();
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, langIds);
		}

		return langIds;
	}

	/**
	 * Return the language IDs supported by search.
	 * 
	 * @param masterCatalogId
	 * 	          Master catalog ID.
	 * @param dbConn
	 *            Connection object.
	 * @return supported language IDs
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static List<Integer> getSupportedLanguageIds(Long masterCatalogId, Connection dbConn) throws SQLException {
		String METHODNAME = "getSupportedLanguageIds(Long, Connection)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId, dbConn });
		}

		List<Integer> langIds = null;

		// Static variant of the instance method that uses the caller's connection; a null catalog
		// ID or connection returns null without querying.
		if (masterCatalogId != null) {
			String strMCId = String.valueOf(masterCatalogId);

			if (dbConn != null) {
				PreparedStatement queryStmt = dbConn.prepareStatement("select languages from srchconf where indextype = ? and indexscope = ?");
				queryStmt.setObject(1, "CatalogEntry");
				queryStmt.setObject(2, strMCId);

				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"index" + " type: " + "CatalogEntry" + " index scope: " + strMCId + " query: " + "select languages from srchconf where indextype = ? and indexscope = ?");
				}

				ResultSet rs = queryStmt.executeQuery();
				while (rs.next()) {
					String strLangIds = rs.getString("languages");
					if (strLangIds != null) {
						langIds = new ArrayList();
						for (String lang : strLangIds.trim().split(",")) {
							if (lang != null && lang.length() > 0) {
								if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
											"language id" + ": " + lang);
								}

								langIds.add(new Integer(lang));
							}
						}

						if (langIds.size() > 0) {
							imapLanguageIdsByMasterCatalog.put(strMCId, langIds);
						}
					}
				}

				if (queryStmt != null) {
					queryStmt.close();
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, langIds);
		}

		return langIds;
	}

	/**
	 * Empties the shared cache for every catalog at once.
	 */
	public static void cleanLanguageIdsByMasterCatalogMap() {
		imapLanguageIdsByMasterCatalog.clear();
	}

	public static String getLanguageTag(Integer languageId) {
		String METHODNAME = "getLanguageTag";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { languageId });
		}

		// Negative IDs become their digits alone and positive ones get a P prefix: -1 gives "1", 3
		// gives "P3", 0 gives "0". languageId must not be null.
		String languageTag = String.valueOf(Math.abs(languageId.intValue()));
		if (languageId.intValue() > 0) {
			languageTag = 'P' + languageTag;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, languageTag);
		}

		return languageTag;
	}

	/**
	 * Checks for an external locale name (e.g. en_US) corresponding to this language ID (e.g. -1).
	 * If an external locale name exists, it returns the Locale version of the name; else it returns null.
	 * @param langId The language ID (e.g. -1)
	 * @return Locale matching the language ID. If no external locale exists, return null.
	 */
	public static final Locale lookupLocale(Integer langId) {
		String METHODNAME = "lookupLocale(Integer langId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, langId);
		}

		Locale locale = null;
		if (langId != null) {
			ValueMappingService vmservice = ValueMappingService.getInstance("com.ibm.commerce.foundation");
			// The value mapping service's langId mapping supplies the external name; a result
			// equal to the input ID is treated as no mapping, leaving the locale null.
			Object externalName = vmservice.getExternalValue("langId", langId);
			if ((externalName != null) && (!externalName.equals(langId))) {
				// The external name is expected in the form language_country, e.g. en_US gives new
				// Locale("en", "US"); any part after a second underscore is dropped.
				String[] variants = String.valueOf(externalName).split("_");
				locale = new Locale(variants[0], variants[1]);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, locale);
		}

		return locale;
	}
}
