/*
 * Keeps one eagerly created instance for the whole server, through which commands reach shared
 * registries. Its AlternativeLanguageRegistry maps a store and a language to the ordered fallback
 * languages read from LANGPAIR. It reads each pair once and serves later calls from memory until
 * refresh empties the cache.
 */
package com.ibm.commerce.base.helpers;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.datatype.SerializableTuple;

/**
 * Parameters and registries that the server sets up once and the commands share. One instance
 * per server.
 */
public class InitParameters {

	private static final InitParameters SINGLETON = new InitParameters();

	private final AlternativeLanguageRegistry iAlternativeLanguageRegistry = new AlternativeLanguageRegistry();

	private InitParameters() {
	}

	public static InitParameters singleton() {
		return SINGLETON;
	}

	/**
	 * @return the registry of the languages a store falls back to when a text is missing in a
	 *         language
	 */
	public AlternativeLanguageRegistry getAlternativeLanguageRegistry() {
		return iAlternativeLanguageRegistry;
	}

	/**
	 * The languages a store falls back to, in order, when a text is missing in a language: the
	 * language pairs of the store (LANGPAIR), read the first time a language of a store is asked
	 * for and kept until refresh.
	 */
	public static class AlternativeLanguageRegistry {

		private static final String FIND_ALTERNATIVE_LANGUAGES_SQL =
				"SELECT LANGUAGE_ID_ALT FROM LANGPAIR WHERE STOREENT_ID = ? AND LANGUAGE_ID = ? ORDER BY SEQUENCE";

		/**
		 * Keys are SerializableTuple(storeId, languageId); values are the very arrays returned to
		 * callers, so all callers share them.
		 */
		private final Map iLanguageIds = new HashMap();

		AlternativeLanguageRegistry() {
		}

		/**
		 * @param languageId the language
		 * @param storeId the store
		 * @return the store's alternative languages of the language, in order; empty when it has
		 *         none
		 */
		public synchronized Integer[] getLanguageIds(Integer languageId, Integer storeId) {
			SerializableTuple key = new SerializableTuple(storeId, languageId);
			Integer[] languageIds = (Integer[]) iLanguageIds.get(key);
			if (languageIds == null) {
				// Lookup and fill happen under the instance lock, so concurrent callers for the
				// same pair query only once.
				try {
					Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(
							FIND_ALTERNATIVE_LANGUAGES_SQL, new Object[] { storeId, languageId });
					// An empty result is cached as an empty array, so a pair with no fallbacks is
					// not queried again.
					languageIds = new Integer[rows.size()];
					for (int i = 0; i < languageIds.length; i++) {
						Object value = ((Vector) rows.elementAt(i)).elementAt(0);
						// The column value is taken as some Number and converted through intValue.
						languageIds[i] = Integer.valueOf(((Number) value).intValue());
					}
				} catch (Exception e) {
					// Nothing is cached on failure, so the next call queries again.
					throw new IllegalStateException("The alternative languages cannot be read: " + e, e);
				}
				iLanguageIds.put(key, languageIds);
			}
			return languageIds;
		}

		/**
		 * Forgets the languages read, so that they are read again.
		 */
		public synchronized void refresh() {
			iLanguageIds.clear();
		}
	}
}
