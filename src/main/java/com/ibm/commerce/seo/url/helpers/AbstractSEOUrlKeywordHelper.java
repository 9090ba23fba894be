/*
 * Stores a URL keyword for a token value in two steps. First it finds or creates the SEOURL row
 * for the token name and value; then it inserts an SEOURLKEYWORD row tied to that row for one
 * language and store. New ids come from ECKeyManager under "seourl" and "seourlkeyword", and all
 * SQL runs through one ServerJDBCHelperAccessBean. When a keyword already exists for the same URL,
 * language and store, nothing is inserted.
 */
package com.ibm.commerce.seo.url.helpers;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.key.ECKeyManager;

import java.util.Vector;

/**
 * Adds the URL keyword of a token (SEOURLKEYWORD) for its token value (SEOURL): for example the keyword of a new
 * store, the token StoreToken:CatalogToken whose value is the store id and its catalog id ("10001:10051").
 */
public abstract class AbstractSEOUrlKeywordHelper {

	private static final String SQL_FIND_URL = "SELECT SEOURL_ID FROM SEOURL WHERE TOKENNAME = ? AND TOKENVALUE = ?";

	private static final String SQL_INSERT_URL = "INSERT INTO SEOURL (SEOURL_ID, TOKENNAME, TOKENVALUE) VALUES (?, ?, ?)";

	private static final String SQL_FIND_KEYWORD = "SELECT SEOURLKEYWORD_ID FROM SEOURLKEYWORD WHERE SEOURL_ID = ? AND LANGUAGE_ID = ? AND STOREENT_ID = ?";

	private static final String SQL_INSERT_KEYWORD = "INSERT INTO SEOURLKEYWORD (SEOURLKEYWORD_ID, SEOURL_ID, LANGUAGE_ID, STOREENT_ID, URLKEYWORD, MOBILEURLKEYWORD, STATUS) VALUES (?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Adds the keyword of the token for the token value, unless the token value has a keyword in the language for the
	 * store already. The token value is the prefix followed by the catalog id and by the category, catalog entry and
	 * page values that are given, joined by colons.
	 *
	 * @param urlKeyword the keyword
	 * @param keywordStoreId the store the keyword is for (0 for every store)
	 * @param catalogId the catalog of the token value
	 * @param languageId the language of the keyword
	 * @param tokenName the token (SEOURL.TOKENNAME)
	 * @param mobileUrlKeyword the keyword on mobile devices, or null for the same keyword
	 * @param categoryId the category of the token value, or null
	 * @param catalogEntryId the catalog entry of the token value, or null
	 * @param pageName the page of the token value, or null
	 * @param status the keyword's status, or null for active (1)
	 * @param tokenValuePrefix what the token value starts with, such as the store id and a colon
	 * @return the keyword's id, or null when the token value had a keyword already
	 */
	public static Long instantiateUtilityAndAddUrlkeyword(String urlKeyword, int keywordStoreId, Long catalogId,
			Integer languageId, String tokenName, String mobileUrlKeyword, String categoryId, String catalogEntryId,
			String pageName, String status, String tokenValuePrefix) throws Exception {
		// A null prefix counts as empty. The catalog id is appended as text, so a null catalogId
		// adds "null".
		StringBuffer tokenValue = new StringBuffer(tokenValuePrefix == null ? "" : tokenValuePrefix);
		tokenValue.append(catalogId);
		// Null parts are skipped rather than left as empty fields. For example, prefix "10001:",
		// catalog 10051, category null, entry "123" and page null give "10001:10051:123".
		String[] parts = { categoryId, catalogEntryId, pageName };
		for (int i = 0; i < parts.length; i++) {
			if (parts[i] != null) {
				tokenValue.append(':').append(parts[i]);
			}
		}
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// Rows come back as a Vector of row Vectors. Only the first column of the first row, the
		// URL id, is used below.
		Vector urls = jdbc.executeParameterizedQuery(SQL_FIND_URL, new Object[] { tokenName, tokenValue.toString() });
		Long urlId;
		// A URL row that is new here cannot have keywords yet, so the keyword check is skipped and
		// the insert goes ahead.
		if (urls == null || urls.isEmpty()) {
			urlId = ECKeyManager.singleton().getNextKey("seourl");
			jdbc.executeParameterizedUpdate(SQL_INSERT_URL, new Object[] { urlId, tokenName, tokenValue.toString() });
		} else {
			// The id column may come back as any Number type, so it is read through Number and
			// boxed as a Long.
			urlId = Long.valueOf(((Number) ((Vector) urls.firstElement()).firstElement()).longValue());
			// The store id is matched exactly, so a keyword for store 0 does not block one for
			// store 10001, and the reverse holds too.
			Vector keywords = jdbc.executeParameterizedQuery(SQL_FIND_KEYWORD, new Object[] { urlId, languageId,
					Integer.valueOf(keywordStoreId) });
			if (keywords != null && !keywords.isEmpty()) {
				// Nothing is inserted when a keyword already exists, and the null return tells the
				// caller so.
				return null;
			}
		}
		// A new id is drawn only when a row will really be inserted.
		Long keywordId = ECKeyManager.singleton().getNextKey("seourlkeyword");
		jdbc.executeParameterizedUpdate(SQL_INSERT_KEYWORD, new Object[] { keywordId, urlId, languageId,
				Integer.valueOf(keywordStoreId), urlKeyword, mobileUrlKeyword,
				Integer.valueOf(status == null ? "1" : status) });
		return keywordId;
	}
}
