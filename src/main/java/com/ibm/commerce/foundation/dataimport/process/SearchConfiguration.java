/*
 * Loads search index configurations from the srchconf and srchconfext tables and turns them into
 * SearchConfiguration objects. Each object carries an index type, a scope, language lists and a
 * map of settings parsed from comma-separated name=value text. loadSearchConfigurations fills a
 * static cache keyed by type and scope, which findByIndexTypeScope reads, so it must run before
 * any lookup. toString writes a <SEPERATOR>-delimited text form that parseFromString reads back,
 * though indexSubType is not part of that form.
 */
package com.ibm.commerce.foundation.dataimport.process;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.DataImportPreProcessConfigHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

public class SearchConfiguration {

	private static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";

	private static final String CLASSNAME = SearchConfiguration.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SearchConfiguration.class);

	/**
	 * Reads every srchconf row, with no filter; languages holds a comma-separated id list.
	 */
	private static final String SEARCH_TABLE_QUERY = "select indextype, indexscope, languages, config from srchconf";

	/**
	 * Returns every srchconfext row for one type and scope, whatever its language_id.
	 */
	private static final String SEARCH_SRCHCONFEXT_QUERY = "select indextype, indexscope, language_id, indexsubtype, config from srchconfext where indextype=? and indexscope=?";

	/**
	 * Matches rows for the given language plus rows whose language_id is NULL, which apply to any
	 * language.
	 */
	private static final String SEARCH_SRCHCONFEXT_QUERY_FIND_BY_INDEXTYPE_INDEX_SCOPE_LANGID = "select indextype, indexscope, language_id, indexsubtype, config from srchconfext where indextype=? and indexscope=? and (language_id=? or language_id is NULL)";

	private static final String SEARCH_INDEX_TYPE = "indextype";

	private static final String SEARCH_INDEX_SCOPE = "indexscope";

	private static final String SEARCH_INDEX_SUB_TYPE = "indexsubtype";

	private static final String SEARCH_INDEX_LANGUAGES = "languages";

	private static final String SEARCH_INDEX_LANGUAGES_IDS = "languageIds";

	private static final String SEARCH_INDEX_LANGUAGE_ID = "language_id";

	private static final String SEARCH_INDEX_CONFIG = "config";

	/**
	 * Splits the top-level fields of the toString form; String.split treats it as a regex, and its
	 * characters carry no regex meaning.
	 */
	private static final String SEPERATOR = "<SEPERATOR>";

	private static final String EQUAL_MARK = "=";

	private static final String COMMA_MARK = ",";

	String indexType;

	String indexScope;

	/**
	 * Set only by loadSearchConfigurationsFromSrchconfext, from srchconfext rows.
	 */
	String indexSubType;

	// language locales of this configuration
	List<String> languages;

	/**
	 * Filled from srchconf rows and by parseFromString; srchconfext rows leave it null.
	 */
	List<String> languageIds;

	/**
	 * Setting names mapped to values, as built by parseConfiguration.
	 */
	Map<String, String> config;

	// key = <index type>'_' + '_' + <index scope>
	// value = SearchConfiguration object
	private static Map<String, SearchConfiguration> searchConfigs = new HashMap<String, SearchConfiguration>();;

	/**
	 * Rebuilds the static cache from srchconf, so entries from an earlier call are dropped. If the
	 * query throws, the cache stays empty or partly filled.
	 */
	public static void loadSearchConfigurations(Connection iDBConnection, LanguagesMap map) throws SQLException {
		final String METHODNAME = "loadSearchConfigurations()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (searchConfigs == null) {
			searchConfigs = new HashMap<String, SearchConfiguration>();
		}
		// Clearing first means rows deleted from srchconf since the last load no longer appear.
		searchConfigs.clear();
		PreparedStatement queryStmt = iDBConnection.prepareStatement(SEARCH_TABLE_QUERY);
		ResultSet queryRS = queryStmt.executeQuery();
		while (queryRS.next()) {
			SearchConfiguration sc = new SearchConfiguration();
			sc.indexType = queryRS.getString(SEARCH_INDEX_TYPE);
			sc.indexScope = queryRS.getString(SEARCH_INDEX_SCOPE);

			String istrLanguageIds = queryRS.getString(SEARCH_INDEX_LANGUAGES);
			sc.languages = map.getLanguageLocales(istrLanguageIds);
			// Keeps the raw id strings alongside the locales that the LanguagesMap resolves from
			// the same column.
			sc.languageIds = parseLanguage(istrLanguageIds);

			sc.config = parseConfiguration(queryRS.getString(SEARCH_INDEX_CONFIG));
			// Rows with the same type and scope share a key, so the later row replaces the earlier
			// one.
			searchConfigs.put(getKey(sc.indexType, sc.indexScope), sc);
		}
		queryStmt.close();
		// The commit runs only when DataImportPreProcessConfigHelper.isJ2SE() returns true.
		if (DataImportPreProcessConfigHelper.isJ2SE()) {
			iDBConnection.commit();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * get all search configurations from srchconfext table by indexType, indexScope and locale
	 * 
	 * @param localeName
	 *            If it's null, return all configuration information. If it's string value, only return the
	 *            configuration information for the language or language independent configuration information.
	 */
	public static List<SearchConfiguration> loadSearchConfigurationsFromSrchconfext(Connection iDBConnection, LanguagesMap map,
			String indexType, String indexScope, String localeName) throws SQLException {

		// Unlike loadSearchConfigurations, this method leaves the static cache alone and returns a
		// fresh list, one element per matching row, which is empty when nothing matches.
		final String METHODNAME = "loadSearchConfigurationsFromSrchconfext()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexType, indexScope, localeName });
		}
		List<SearchConfiguration> scList = new ArrayList<SearchConfiguration>();
		ResultSet queryRS = null;
		PreparedStatement queryStmt = null;

		if (localeName == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get config info for all language");
			}
			queryStmt = iDBConnection.prepareStatement(SEARCH_SRCHCONFEXT_QUERY);
			queryStmt.setString(1, indexType);
			queryStmt.setString(2, indexScope);
			queryRS = queryStmt.executeQuery();
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get config info for " + localeName);
			}
			queryStmt = iDBConnection.prepareStatement(SEARCH_SRCHCONFEXT_QUERY_FIND_BY_INDEXTYPE_INDEX_SCOPE_LANGID);
			queryStmt.setString(1, indexType);
			queryStmt.setString(2, indexScope);
			// Binds whatever id the LanguagesMap resolves for the locale; setObject lets the
			// driver pick the SQL type from that object.
			queryStmt.setObject(3, map.getLanguageId(localeName));
			queryRS = queryStmt.executeQuery();
		}

		while (queryRS.next()) {
			SearchConfiguration sc = new SearchConfiguration();
			sc.indexType = queryRS.getString(SEARCH_INDEX_TYPE);
			sc.indexScope = queryRS.getString(SEARCH_INDEX_SCOPE);
			sc.indexSubType = queryRS.getString(SEARCH_INDEX_SUB_TYPE);
			String languageId = queryRS.getString(SEARCH_INDEX_LANGUAGE_ID);
			// A row whose language_id is NULL passes null here; its languages come from whatever
			// the LanguagesMap returns for null.
			sc.languages = map.getLanguageLocales(languageId);
			sc.config = parseConfiguration(queryRS.getString(SEARCH_INDEX_CONFIG));

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "search configuration: " + sc.toString());
			}

			scList.add(sc);
		}

		queryStmt.close();
		if (DataImportPreProcessConfigHelper.isJ2SE()) {
			iDBConnection.commit();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, scList.size());
		}

		return scList;

	}

	/**
	 * Splits a comma-separated id list and drops empty pieces. For example, " 1,,2 " is trimmed to
	 * "1,,2" and gives ["1","2"]. Only the whole string is trimmed, so "1, 2" gives ["1"," 2"].
	 * Null or empty input gives an empty list.
	 */
	public static List<String> parseLanguage(String langs) {
		final String METHODNAME = "parseLanguage(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, langs);
		}

		List<String> results = new ArrayList<String>();
		if (langs != null && langs.length() > 0) {
			String ids[] = langs.trim().split(COMMA_MARK);
			for (String id : ids) {
				if (id != null && id.length() > 0) {
					results.add(id);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, results);
		}

		return results;

	}

	/**
	 * Builds a map from comma-separated name=value pairs, splitting each pair at its first '='.
	 * Names and values are trimmed, and a repeated name keeps its last value. A value cannot
	 * contain a comma, because the comma always starts a new pair. Null or empty input gives an
	 * empty map.
	 */
	public static Map<String, String> parseConfiguration(String configIn) {
		final String METHODNAME = "parseConfiguration(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		HashMap<String, String> result = new HashMap<String, String>();
		if (configIn != null && configIn.length() > 0) {
			String[] configs = configIn.split(COMMA_MARK);
			for (String configLine : configs) {
				// The '=' must sit at index 2 or later, counting any leading spaces. So "a=1" is
				// skipped, because its '=' is at index 1. " bb = x=y" has its '=' at index 4 and
				// gives name "bb" with value "x=y".
				if (configLine != null && configLine.length() > 0 && configLine.indexOf(EQUAL_MARK) > 1) {
					String name = configLine.substring(0, configLine.indexOf(EQUAL_MARK)).trim();
					String value = configLine.substring(configLine.indexOf(EQUAL_MARK) + 1, configLine.length()).trim();
					result.put(name, value);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Joins the two parts with a double underscore, so type "T" and scope "S" give "T__S"; a null
	 * part becomes the text "null".
	 */
	private static String getKey(String type, String scope) {
		return type + "__" + scope;
	}

	/**
	 * Returns null until loadSearchConfigurations has run, or when no srchconf row has this type
	 * and scope.
	 */
	public static SearchConfiguration findByIndexTypeScope(String type, String scope) {
		return searchConfigs.get(getKey(type, scope));
	}

	/**
	 * Reads the form produced by toString back into a new object. Null input gives an object with
	 * every field null.
	 */
	public static SearchConfiguration parseFromString(String text) {
		final String METHODNAME = "parseFromString(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, text);
		}

		SearchConfiguration sc = new SearchConfiguration();
		if (text != null) {
			// Each segment must contain '=', or the substring call below throws
			// StringIndexOutOfBoundsException.
			String[] resource = text.split(SEPERATOR);
			HashMap<String, String> map = new HashMap<String, String>();

			for (String one : resource) {
				// Splits at the first '=', so a config segment such as "config=a=1,b=2" keeps
				// "a=1,b=2" whole as its value.
				String key = one.substring(0, one.indexOf(EQUAL_MARK)).trim();
				String value = one.substring(one.indexOf(EQUAL_MARK) + 1, one.length()).trim();
				map.put(key, value);
			}
			sc.indexType = map.get(SEARCH_INDEX_TYPE);
			sc.indexScope = map.get(SEARCH_INDEX_SCOPE);

			// load languages
			sc.languages = new Vector<String>();
			// Both lists start empty, so a missing languages or languageIds segment gives an empty
			// list rather than null.
			sc.languageIds = new Vector<String>();
			String languagesStr = map.get(SEARCH_INDEX_LANGUAGES);
			if (languagesStr != null) {
				String[] langs = languagesStr.trim().split(COMMA_MARK);
				for (String lang : langs) {
					if (lang != null && lang.length() > 0) {
						// Empty pieces are skipped, which drops the empty piece that the trailing
						// comma written by toString leaves behind.
						sc.languages.add(lang);
					}
				}
			}

			// load languages ids
			String languageIdsStr = map.get(SEARCH_INDEX_LANGUAGES_IDS);
			if (languageIdsStr != null) {
				String[] ids = languageIdsStr.trim().split(COMMA_MARK);
				for (String id : ids) {
					if (id != null && id.length() > 0) {
						sc.languageIds.add(id);
					}
				}
			}
			// A missing config segment passes null and gives an empty map.
			sc.config = parseConfiguration(map.get(SEARCH_INDEX_CONFIG));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sc);
		}
		return sc;
	}

	@Override
	public String toString() {
		final String METHODNAME = "toString()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Produces
		// "indextype=..<SEPERATOR>indexscope=..<SEPERATOR>languages=..<SEPERATOR>languageIds=..<SEPERATOR>config=..".
		// Each language and id is followed by a comma, while config pairs are separated by commas
		// with no trailing comma. Null fields print as the text "null", or as an empty list.
		StringBuffer sb = new StringBuffer();
		sb.append(SEARCH_INDEX_TYPE);
		sb.append(EQUAL_MARK);
		sb.append(this.indexType);
		sb.append(SEPERATOR);
		sb.append(SEARCH_INDEX_SCOPE);
		sb.append(EQUAL_MARK);
		sb.append(this.indexScope);
		sb.append(SEPERATOR);
		sb.append(SEARCH_INDEX_LANGUAGES);
		sb.append(EQUAL_MARK);
		if (this.languages != null) {
			for (String language : this.languages) {
				sb.append(language);
				sb.append(COMMA_MARK);
			}
		}
		sb.append(SEPERATOR);
		sb.append(SEARCH_INDEX_LANGUAGES_IDS);
		sb.append(EQUAL_MARK);
		if (this.languageIds != null) {
			for (String languageId : this.languageIds) {
				sb.append(languageId);
				sb.append(COMMA_MARK);
			}
		}
		sb.append(SEPERATOR);
		sb.append(SEARCH_INDEX_CONFIG);
		sb.append(EQUAL_MARK);
		// Puts a comma before every config pair except the first. Pairs appear in the map's
		// iteration order.
		boolean hasComma = false;
		if (this.config != null) {
			for (String key : this.config.keySet()) {
				if (hasComma) {
					sb.append(COMMA_MARK);
				}

				sb.append(key);
				sb.append(EQUAL_MARK);
				sb.append(this.config.get(key));

				hasComma = true;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sb);
		}

		return sb.toString();
	}

	/**
	 * The accessors read and replace the fields directly, and do not change the static cache.
	 */
	public String getIndexType() {
		return indexType;
	}

	public void setIndexType(String indexType) {
		this.indexType = indexType;
	}

	public String getIndexScope() {
		return indexScope;
	}

	public void setIndexScope(String indexScope) {
		this.indexScope = indexScope;
	}

	public String getIndexSubType() {
		return indexSubType;
	}

	public void setIndexSubType(String indexSubType) {
		this.indexSubType = indexSubType;
	}

	public List<String> getLanguages() {
		return languages;
	}

	public void setLanguages(List<String> languages) {
		this.languages = languages;
	}

	public List<String> getLanguageIds() {
		return languageIds;
	}

	public void setLanguageIds(List<String> languageIds) {
		this.languageIds = languageIds;
	}

	public Map<String, String> getConfig() {
		return config;
	}

	public void setConfig(Map<String, String> config) {
		this.config = config;
	}

}
