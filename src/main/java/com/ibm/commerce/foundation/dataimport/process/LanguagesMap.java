/*
 * Caches the language table in two in-memory maps: language id to locale name, and locale name
 * back to id, both holding the id as decimal text. loadLanguageConfigurations fills the maps from
 * a Connection and must run before any lookup; until then every lookup misses. Misses do not
 * return null: an unknown id gives en_US and an unknown locale gives -1. getLanguageLocales
 * applies the id lookup to each element of a comma-separated list.
 */
package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.DataImportPreProcessConfigHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * This class reads the language table and caches in memory the mapping between
 * language id and locale name.
 * 
 */
public class LanguagesMap {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = LanguagesMap.class.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(LanguagesMap.class);

	private static final String LANGUAGE_ID = "language_id"; //$NON-NLS-1$
	private static final String LANGUAGE_LOCALE_NAME = "localename"; //$NON-NLS-1$
	private static final String LANGUAGE_TABLE_QUERY = "select language_id, localename from language"; //$NON-NLS-1$

	private Map<String, String> imapLocaleNameToLangId;

	private Map<String, String> imapLangIdToLocaleName;

	/**
	 * Read once in the constructor; when true, loading commits the connection after the query.
	 */
	private boolean ibJ2SE = false;

	/**
	 * Constructor to create an empty <code>LanguagesMap</code> instance.
	 */
	public LanguagesMap() {
		imapLocaleNameToLangId = new HashMap<String, String>();
		imapLangIdToLocaleName = new HashMap<String, String>();
		ibJ2SE = DataImportPreProcessConfigHelper.isJ2SE();
	}

	/**
	 * Loads the language id and locale name mappings from the language table.
	 * 
	 * @param iDBConnection
	 * @throws SQLException
	 */
	public void loadLanguageConfigurations(Connection iDBConnection)
			throws SQLException {
		final String METHODNAME = "loadLanguageConfigurations()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Clearing first makes a reload replace the old mappings instead of merging with them.
		imapLocaleNameToLangId.clear();
		imapLangIdToLocaleName.clear();

		PreparedStatement queryStmt = iDBConnection.prepareStatement(LANGUAGE_TABLE_QUERY);
		ResultSet queryRS = queryStmt.executeQuery();
		while (queryRS.next()) {
			int id = queryRS.getInt(LANGUAGE_ID);
			String locale = queryRS.getString(LANGUAGE_LOCALE_NAME);
			// Locale names are trimmed before being used as value and key. A null localename
			// throws NullPointerException here. When two rows share a locale name, the later row's
			// id wins in the reverse map.
			imapLangIdToLocaleName.put(String.valueOf(id), locale.trim());
			imapLocaleNameToLangId.put(locale.trim(), String.valueOf(id));
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "locale: " + locale + " languageId: " + id); //$NON-NLS-1$ //$NON-NLS-2$

			}
		}
		if (queryStmt != null) {
			queryStmt.close();
		}

		if(ibJ2SE) {
			// The read is committed only when running as J2SE; otherwise the connection's
			// transaction is left as the caller set it.
			iDBConnection.commit();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public String getLanguageLocale(String languageId) {
		String locale = imapLangIdToLocaleName.get(languageId);
		if (locale == null) {
			return DataImportProcessConstants.INDEX_LOCALE_DEFAULT;
		}
		return locale;
	}

	public String getLanguageId(String languageLocale) {
		String langId = imapLocaleNameToLangId.get(languageLocale);
		if (langId == null) {
			return DataImportProcessConstants.INDEX_LANGUAGE_ID_DEFAULT;
		}
		return langId;
	}

	public List<String> getLanguageLocales(String languages) {
		Vector<String> newres = new Vector<String>();
		// Null or empty input returns an empty Vector rather than null.
		if ( languages == null || languages.length()<=0)
			return newres;
		// Splitting on commas without trimming means 1,-2 looks up 1 and -2, while 1, -2 looks up
		// " -2", which misses and yields en_US. Empty elements between commas also yield en_US.
		String olds[] = languages.split(","); //$NON-NLS-1$
		for (String old : olds) {
			newres.add(getLanguageLocale(old));
		}
		return newres;
	}
}
