/*
 * Process-wide cache of language access beans, keyed by id. The first request for an id builds the
 * bean, reads its fields and stores it; later requests get the same object back.
 */
package com.ibm.commerce.common.objsrc;

import com.ibm.commerce.common.objects.LanguageAccessBean;

import java.rmi.RemoteException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Keeps the languages found by id, so that each language is read once: the access bean of a
 * language, its fields read.
 */
public final class LanguageCache {

	/**
	 * Never cleared by this class; ConcurrentHashMap rejects null keys, so languageId must not be
	 * null.
	 */
	private static final Map<String, LanguageAccessBean> LANGUAGES = new ConcurrentHashMap<String, LanguageAccessBean>();

	private LanguageCache() {
	}

	/**
	 * @param languageId the id of the language
	 * @return the access bean of the language
	 * @throws FinderException when there is no language of that id
	 */
	public static LanguageAccessBean findByPrimaryKey(String languageId)
			throws FinderException, CreateException, NamingException, RemoteException {
		LanguageAccessBean language = LANGUAGES.get(languageId);
		if (language == null) {
			language = new LanguageAccessBean();
			language.setInitKey_languageId(languageId);
			// The row is read before caching; if the read throws, nothing is stored and the next
			// call tries again.
			language.refreshCopyHelper();
			// Two threads that miss at the same time may both read the row; the later put replaces
			// the earlier bean, and each caller keeps the one it built.
			LANGUAGES.put(languageId, language);
		}
		return language;
	}
}
