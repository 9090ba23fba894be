package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.component.server.WcsApp;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

/**
 * Base for online store compose commands; online store nouns are stored as the generic nouns of
 * the insert command.
 */
public abstract class ComposeOnlineStoreBaseCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements
		ComposeOnlineStoreCmd
{

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * used for logging FQCN
	 */
	private static final String CLASSNAME = ComposeOnlineStoreBaseCmdImpl.class.getName();

	/**
	 * logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ComposeOnlineStoreBaseCmdImpl.class);

	/**
	 * Sets the nouns of the online store business object document.
	 */
	@Override
	public void setOnlineStores(List onlineStores)
	{
		// Online stores and generic nouns are the same list, so either setter replaces both.
		setNouns(onlineStores);
	}

	/**
	 * Returns the nouns of the online store business object document.
	 */
	@Override
	public List getOnlineStores()
	{
		return getNouns();
	}

	/**
	 * Get the default language id of the give store.
	 * 
	 * @param storeDataBean - store data bean.
	 */
	protected Integer getStoreDefaultLanguageId(StoreDataBean storeDataBean)
		throws Exception
	{
		// Order: store default language, then the site default from Instance/DefaultLang when the
		// store supports it, otherwise null.
		final String METHODNAME = "getStoreDefaultLanguageId(StoreDataBean)";

		// get the store default language
		Integer storeDefaultLang = storeDataBean.getLanguageIdInEntityType();

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			final String STORE_DEF_LANG_MSG = "store default language: ";
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, STORE_DEF_LANG_MSG + storeDefaultLang);
		}
		// Only a missing store default triggers the site-level fallback.
		if (storeDefaultLang == null)
		{
			// get the site default language
			Integer siteDefaultLang = null;
			String strSiteDefaultLang = WcsApp.configProperties.getValue("Instance/DefaultLang", null);
			if (strSiteDefaultLang != null)
			{
				// A non-numeric config value throws NumberFormatException to the caller.
				siteDefaultLang = new Integer(strSiteDefaultLang);
			}

			// get the store supported languages.
			List lSupportedLangIds = Arrays.asList(storeDataBean.getSupportedLanguageIds());
			// A null site language never matches, so the result stays null.
			if (lSupportedLangIds.contains(siteDefaultLang))
			{
				storeDefaultLang = siteDefaultLang;
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					final String SUCCESS_MSG =
						"Store language is not defined. Switched to use site language: ";
					LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						SUCCESS_MSG + storeDefaultLang);
				}
			}
			else
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					if (siteDefaultLang != null)
					{
						final String SITE_MSG =
							"The store has no default language and the site default language is not supported by the store.";
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, SITE_MSG);
					}
					else
					{
						final String SITE_LANG_MSG =
							"The store has no default language and the site default language is null.";
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, SITE_LANG_MSG);
					}
				}
			}
		}
		return storeDefaultLang;
	}

	/**
	 * Get the store supported language that is preferred by the request user. We
	 * return the default language of the store if the requester language is not
	 * supported by the store.
	 * 
	 * @param storeDataBean - store data bean.
	 */
	protected Integer getCurrentUserLanguageId(StoreDataBean storeDataBean)
		throws Exception
	{
		// The user's language wins when the store supports it; otherwise the store default is used
		// if one exists, and the user's language is kept as is when the store has none.
		final String METHODNAME = "getCurrentUserLanguageId(StoreDataBean)";
		// get user preferred language id
		ContextService bcs = ContextServiceFactory.getContextService();
		GlobalizationContext context =
			(GlobalizationContext) bcs.findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
		// Reads the globalization context from the current business context; that context must
		// exist or this throws.
		Integer curLanguageId = context.getLanguageId();

		// get store supported languages and default language
		List lSupportedLangIds = Arrays.asList(storeDataBean.getSupportedLanguageIds());
		// Resolved before the check, so the site config fallback runs even when the user's
		// language is supported.
		Integer storeDefaultLang = getStoreDefaultLanguageId(storeDataBean);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			final String USER_LANG_MSG = "user preferred language: ";
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, USER_LANG_MSG + curLanguageId);
			final String LANG_MSG = "supported languages: ";
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, LANG_MSG + lSupportedLangIds);
		}

		// give preference to the store default language
		// unless the currentLanguageId is supported by the store
		if (!lSupportedLangIds.contains(curLanguageId) && storeDefaultLang != null)
		{
			curLanguageId = storeDefaultLang;
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				final String USER_MSG =
					"User preferred language is not supported by the store. Switch user language to store default language.";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, USER_MSG);
			}
		}
		return curLanguageId;
	}
}
