package com.ibm.commerce.component.helper;

import com.ibm.commerce.component.dataobject.LanguageData;
import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.registry.LanguageRegistry;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.session.cookie.ActiveConversationPointer;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.component.util.service.ComponentInfrastructureServiceFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.server.ECConstants;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is a helper that provides access to Store and Language data
 */
public class InfrastructureHelper {
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = InfrastructureHelper.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(InfrastructureHelper.class);

	private static final String ENCODING_SET_ATTR = "EncodingAlreadySet";

	/**
	 * Getter for the data of the store identified by the StoreID
	 * 
	 * @param storeId
	 *            The id of the store
	 * @return The store data
	 * @throws Exception
	 */
	public static Map getStoreDataById(Integer storeId) throws Exception {
		// storeId must not be null; toString is called on it directly.
		return ComponentInfrastructureServiceFactory.getService().getStoreDataById(
				storeId.toString(), null, null);
	}

	/**
	 * Convert from commerce languageId to Java Locale object.
	 * 
	 * @param languageId
	 *            The Commerce Language ID
	 * @return Locale The java local object
	 */
	public static Locale getLocale(Integer languageId) {
		final String METHODNAME = "getLocale(Integer languageId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { languageId });
		}

		// Falls back to the JVM default locale when languageId is null, has no registry entry, or
		// the lookup throws.
		Locale locale = null;
		LanguageData bean;
		try {
			if (languageId != null) {
				bean = LanguageRegistry.getInstance().findByLanguageId(languageId);
				if (bean != null) {
					String localeVariant = bean.getVariant();
					String country = bean.getCountry();
					String language = bean.getLanguage();
					// Only the variant is checked for null; language and country are passed to
					// Locale as they come from the registry.
					if (localeVariant == null) {
						locale = new Locale(language, country);
					}
					else {
						locale = new Locale(language, country, localeVariant);
					}
				}
				else {
					locale = Locale.getDefault();
				}
			}
			else {
				locale = Locale.getDefault();
			}
		}
		catch (Exception e) {
			locale = Locale.getDefault();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "locale.languageId=" + locale.getLanguage());
		}
		return locale;

	}

	/**
	 * Returns the supported languages
	 * 
	 * @return A map containing the supported languages
	 */
	public static Map getSupportedLanguages() throws Exception {
		return ComponentInfrastructureServiceFactory.getService()
				.getSupportedLanguages(null, null);
	}

	public static String getSessionKey() {
		return (String) WCSessionManagementConfiguration.getObject("sessionKey");
	}

	/**
	 * Convert from Java ISO language to commerce languageId.
	 * 
	 * @param language
	 *            (ISO)
	 * @return Integer The Commerce Language ID;
	 */
	public static Integer getLanguageIdFromLanguage(String language) {
		final String METHODNAME = "getLanguageIdFromLanguage(String language)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new String[] { language });
		}
		Integer langId = null;
		// Returns the first registered language whose ISO code matches, or null if none does. A
		// null language throws NullPointerException at the equals call.
		Collection allLang = LanguageRegistry.getInstance().getAll();
		LanguageData langAB = null;
		for (Iterator it = allLang.iterator(); it.hasNext();) {
			langAB = (LanguageData) it.next();
			try {
				if (language.equals(langAB.getLanguage())) {
					langId = langAB.getLanguageId();
					break;
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, langId);
		}
		return langId;
	}

	/**
	 * Returns the default catalogID for the specified storeId
	 * 
	 * @param storeId
	 *            The store id
	 * @return Long The catalog id
	 */
	public static Long getDefaultCatalogId(Integer storeId) throws Exception {
		if (storeId == null) {
			return null;
		}
		// A store ID with no registry entry throws NullPointerException rather than returning
		// null.
		return StoreRegistry.getInstance().findByStoreId(storeId).getMasterCatalogId();
	}

	public static String getDefaultCurrency(Integer storeId) throws Exception {
		if (storeId == null) {
			return null;
		}
		return StoreRegistry.getInstance().findByStoreId(storeId).getCurrency();
	}

	public static Integer getDefaultLanguageId(Integer storeId) throws Exception {
		if (storeId == null) {
			return null;
		}
		return StoreRegistry.getInstance().findByStoreId(storeId).getLanguageId();
	}

	/**
	 * Sets the character encoding of the request unless it was already set. Uses the default encoding if given, otherwise determines the
	 * encoding from the request, the session or the store/site defaults.
	 * 
	 * @req - the Request to set the encoding on.
	 * @strDefaultEncoding - the default String encoding to use.
	 * @strCookiePrefix - the cookie prefix; may be null.
	 */
	public static String setEncoding(HttpServletRequest req,
			String strDefaultEncoding, String strCookiePrefix) {
		final String METHODNAME = "setEncoding(HttpServletRequest req,\tString strDefaultEncoding, String strCookiePrefix)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { req, strDefaultEncoding,
					strCookiePrefix });
		}
		//
		// The encoding may have been previously set. If not, then use the
		// default encoding,
		// or determine from content
		//
		String encoding = (String) req.getAttribute(ENCODING_SET_ATTR);
		// The encoding is applied at most once per request: the request attribute records it, and
		// later calls return the recorded value without touching the request again.
		if (encoding == null) {
			if (strDefaultEncoding == null) {
				encoding = determineEncoding(req, strCookiePrefix);
			}
			else {
				encoding = strDefaultEncoding;
			}
			// A null result leaves the request unchanged and sets no attribute, so a later call
			// will try again.
			if (encoding != null) {
				try {
					req.setCharacterEncoding(encoding);
					req.setAttribute(ENCODING_SET_ATTR, encoding);
				}
				catch (UnsupportedEncodingException e) {
					StringBuffer sb = new StringBuffer(
							"RequestParameterHelper: cannot setEncoding to ");
					sb.append(encoding);
					sb.append(" " + e);
					System.out.println(sb.toString());
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, encoding);
		}

		return encoding;
	}

	/**
	 * Determine the encoding when no default encoding is given. An "encoding" query parameter is used as is. Otherwise the language ID is taken
	 * from the SEO request attribute, the "langId" query parameter or the session, and failing that from the default language of the store
	 * (SEO request attribute, "storeId" query parameter or session) or the site. The encoding of that language is returned.
	 */
	private static String determineEncoding(HttpServletRequest req, String strCookiePrefix)
	{
		final String METHODNAME = "determineEncoding(HttpServletRequest req, String strCookiePrefix)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { req, strCookiePrefix });
		}
		TypedProperty parm = null;
		// If the query string cannot be parsed, no encoding is determined
		try {
			// Only the query string is parsed, never the request body, so reading it does not
			// consume posted form data.
			parm = RequestParameterHelper.extractEncodedRequestParameters(req
					.getQueryString(), null);
		}
		catch (Exception e) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}
			return null;
		}
		String encoding = null;
		Integer langId = null;
		if (parm != null) {
			// An explicit "encoding" query parameter overrides every language-based lookup.
			encoding = parm.getString("encoding", null);
			if (encoding != null) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, encoding);
				}
				return encoding;
			}
			// The language ID set by SEO URL handling takes precedence over the "langId" query
			// parameter.
			langId = (Integer) req.getAttribute("SEO_LANG_ID");
			if (langId == null) {
				langId = parm.getInteger("langId", null);
			}
		}
		//
		// If not found (null), get it from the session.
		//
		if (langId == null) {
			Integer sessionStoreId = null;
			String strActivePointerName = RequestParameterHelper
					.getActivePointerName(strCookiePrefix);
			// The object is created with new and so is never null; the check below is always true.
			ActiveConversationPointer activePointer = new ActiveConversationPointer(req, null,
					strActivePointerName);
			if (activePointer != null) {
				try {
					langId = activePointer.getLanguageId();
					sessionStoreId = activePointer.getStoreId();
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"Data from ActivePointer: langId = " + langId + " ; storeId = "
									+ sessionStoreId);
				}
				catch (ECSystemException se) {
					System.out.println("RequestParameterHelper: getSessionLanguageId/storeId "
							+ "failed " + se);
				}
			}
			//
			// If null, then check for store ID. First check the request, then
			// the session.
			// If found, then use the store default language. If not found, then
			// use the
			// configured default language ID.
			if (langId == null) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Session langId is null");
				Integer storeId = (Integer) req.getAttribute("SEO_STORE_ID");
				if (storeId == null && parm != null) {
					storeId = parm.getInteger("storeId", null);
				}
				if (storeId == null) {
					storeId = sessionStoreId;
				}
				if (storeId == null) {
					// From here on storeId is never null, so the comparison below cannot throw.
					storeId = ECConstants.EC_NO_STOREID;
				}
				// With no known store the site default language is used, and a store that is
				// missing or fails to load falls back to the same default.
				if (storeId.intValue() == ECConstants.EC_NO_STOREID.intValue()) {
					langId = WcsApp.siteDefaultLanguageId;
				}
				else {
					// If we know the store, then get the store default
					// language.
					try {
						StoreData aStore = StoreRegistry.getInstance().findByStoreId(storeId);
						if (aStore != null) {
							langId = aStore.getLanguageId();
						}
						else {
							langId = WcsApp.siteDefaultLanguageId;
						}
					}
					catch (Exception e) {
						langId = WcsApp.siteDefaultLanguageId; // Use
						// default
					}
				}
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Use store/site default langId "
						+ langId);
			}
			else {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Use session langId: " + langId);
			}
		}
		if (langId != null) {
			// Get encoding for language.
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "langId=" + langId);
			LanguageRegistry langReg = LanguageRegistry.getInstance();
			// A language ID not found in the registry yields a null encoding.
			if ((langReg != null) && (langReg.findByLanguageId(langId) != null)) {
				encoding = langReg.findByLanguageId(langId).getEncoding();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, encoding);
		}
		return encoding;
	}
}
