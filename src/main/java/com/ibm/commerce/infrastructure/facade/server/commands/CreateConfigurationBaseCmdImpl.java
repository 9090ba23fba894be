/*
 * Base for create-configuration commands: it keeps the configurations in the inherited noun list
 * and resolves per-request state on first use. The context service, base context and globalization
 * context are each looked up once and cached in fields. The store data bean is built from the base
 * context's store id and activated on first use. The store default language comes from that bean,
 * falling back to the instance's site default language, and the current language builds on it, so
 * setting a new bean clears both cached ids. The access check briefly sets the search expression's
 * access profile to the configuration id while it asks the authorization service.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationException;
import com.ibm.commerce.foundation.internal.server.services.authorization.AuthorizationServiceFactory;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.component.server.WcsApp;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public abstract class CreateConfigurationBaseCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements
		CreateConfigurationCmd {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";// $NON-NLS-1$
	private static final String CLASSNAME = CreateConfigurationBaseCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateConfigurationBaseCmdImpl.class);

	/**
	 * Cached results of getStoreDefaultLanguageId and getCurrentLanguageId, where null means not
	 * yet computed; a store with no resolvable default language is therefore looked up again on
	 * every call.
	 */
	private Integer storeDefaultLangId = null;
	private Integer curLanguageId = null;

	/**
	 * Filled by their getters on first use and reused for the life of the command instance.
	 */
	private BaseContext baseContext = null;
	private ContextService bcs = null;
	private GlobalizationContext gContext = null;

	private OnlineStoreDataBean iOnlineStoreDataBean = null;

	public CreateConfigurationBaseCmdImpl() throws Exception {
		// Resolving the base context here caches it in baseContext, so the constructor throws
		// whatever the context lookup throws; the store id itself is only used for trace output.
		Integer storeId = getBaseContext().getStoreId();

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "CreateConfigurationBaseCmdImpl()", "storeId : " + storeId);// $NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Returns the online store dataBean of the current store, creating and activating it on first use.
	 */
	protected OnlineStoreDataBean getOnlineStoreDataBean() {
		if (iOnlineStoreDataBean == null) {
			try {
				// The bean is keyed only by the current store id from the base context, passed as
				// a decimal string such as "10101".
				iOnlineStoreDataBean = new OnlineStoreDataBean();
				iOnlineStoreDataBean.setStoreId(String.valueOf(getBaseContext().getStoreId()));
				DataBeanManager.activate(iOnlineStoreDataBean);
			} catch (RuntimeException ex) {
				throw ex;
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
		}

		return iOnlineStoreDataBean;
	}

	/**
	 * Auxiliary function used to set the internal OnlineStoreDataBean holder
	 * 
	 * @param iOnlineStoreDataBean
	 *            The online store dataBean.
	 */
	protected void setOnlineStoreDataBean(OnlineStoreDataBean iOnlineStoreDataBean) {
		// Callers that supply their own bean change where both language lookups read supported and
		// default languages.
		this.iOnlineStoreDataBean = iOnlineStoreDataBean;

		// the cached language ids depend on the store dataBean and must be recomputed
		this.curLanguageId = null;
		this.storeDefaultLangId = null;
	}

	public void setConfigurations(List configurations) {
		setNouns(configurations);
	}

	public List getConfigurations() {
		return getNouns();
	}

	protected Integer getStoreDefaultLanguageId() {

		// Only a null cache triggers the lookup, so a store whose default stays null is recomputed
		// on each call.
		if (storeDefaultLangId == null) {
			final String METHODNAME = "getStoreDefaultLanguageId()";// $NON-NLS-1

			storeDefaultLangId = getOnlineStoreDataBean().getLanguageIdInEntityType();

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreDefaultLanguageId()", //$NON-NLS-1$
						"store default language: " + storeDefaultLangId);// $NON-NLS-1$
			}

			// Fallback when the store bean has no language: the instance setting
			// Instance/DefaultLang is parsed as an integer, so a non-numeric value makes the
			// Integer constructor throw NumberFormatException.
			if (storeDefaultLangId == null) {
				Integer siteDefaultLang = null;

				String strSiteDefaultLang = WcsApp.configProperties.getValue("Instance/DefaultLang", null);// $NON-NLS-1$
				if (strSiteDefaultLang != null) {
					siteDefaultLang = new Integer(strSiteDefaultLang);
				}

				List lSupportedLangIds = Arrays.asList(getOnlineStoreDataBean().getSupportedLanguageIds());
				// Example: store language null, site default -1 and supported ids [-1, -2] give
				// -1; with supported ids [-2] the result stays null and only a trace line records
				// why.
				if (lSupportedLangIds.contains(siteDefaultLang)) {
					// if the store language is not specified
					// (getLanguageIdInEntityType() returned null), use the site default language as long as it is
					// supported by the store.
					storeDefaultLangId = siteDefaultLang;

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getStoreDefaultLanguageId()", //$NON-NLS-1$
								"Store language is not defined. Switched to use site language: " + storeDefaultLangId);// $NON-NLS-1$ ;
					}
				} else if (LoggingHelper.isTraceEnabled(LOGGER)) {
					if (siteDefaultLang != null) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
								"getStoreDefaultLanguageId()", //$NON-NLS-1$
								"The store has no default language and the site default language is not supported by the store."); //$NON-NLS-1$
					} else {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
								"getStoreDefaultLanguageId()", //$NON-NLS-1$
								"The store has no default language and the site default language is null."); //$NON-NLS-1$
					}
				}
			}

		}

		return storeDefaultLangId;
	}

	protected Integer getCurrentLanguageId() throws Exception {

		// Computed once per command, or again after setOnlineStoreDataBean; it starts from the
		// globalization context's language and may be replaced by the store default.
		if (curLanguageId == null) {
			final String METHODNAME = "getCurrentLanguageId(OnlineStoreDataBean)";// $NON-NLS-1

			GlobalizationContext gContext = getGlobalizationContext();

			curLanguageId = gContext.getLanguageId();

			// This also fills the store default cache, so both ids come from the same data bean.
			Integer storeDefaultLang = getStoreDefaultLanguageId();

			// If store default == user language, skip the extra checking.
			if (storeDefaultLang == null || !storeDefaultLang.equals(curLanguageId)) {
				List lSupportedLangIds = Arrays.asList(getOnlineStoreDataBean().getSupportedLanguageIds());

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, //$NON-NLS-1$
							"user preferred language: " + curLanguageId);// $NON-NLS-1$
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, //$NON-NLS-1$
							"supported languages: " + lSupportedLangIds);// $NON-NLS-1$
				}
				// fall back to the store default language when the user language is not supported
				if (!lSupportedLangIds.contains(curLanguageId) && storeDefaultLang != null) {
					curLanguageId = storeDefaultLang;

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								"User preferred language is not supported by the store. Switch user language to store default language.");// $NON-NLS-1$;
					}
				}
			}
		}
		return curLanguageId;
	}

	protected GlobalizationContext getGlobalizationContext() throws Exception {
		if (gContext == null) {
			// Looked up by the context's fully qualified class name; the result is cast, so a
			// context of another type would raise ClassCastException.
			gContext = (GlobalizationContext) getContextService().findContext("com.ibm.commerce.context.globalization.GlobalizationContext");
		}
		return gContext;
	}

	protected ContextService getContextService() {
		if (bcs == null) {
			// Obtained from the factory once and shared by both context lookups.
			bcs = ContextServiceFactory.getContextService();
		}
		return bcs;
	}

	protected BaseContext getBaseContext() throws Exception {
		if (baseContext == null) {
			baseContext = (BaseContext) getContextService().findContext("com.ibm.commerce.context.base.BaseContext");
		}
		return baseContext;
	}

	/**
	 * This method checks if current user has the necessary access control to perform current action onto the
	 * configuration.
	 * 
	 * @param configurationId
	 *            The configuration identifier.
	 * 
	 * @throws AuthorizationException
	 *             thrown if current user has lacked the access control.
	 */
	protected void checkConfigurationAccessControl(String configurationId) throws AuthorizationException {
		final String METHODNAME = "checkConfigurationAccessControl(configurationId)";// $NON-NLS-1

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CreateConfigurationBaseCmdImpl.CLASSNAME, METHODNAME, new Object[] { configurationId });
		}

		// A true flag means the call came from inside the component services and the authorization
		// check is skipped; null and false both lead to the check.
		Boolean isInternalComponentServiceCall = ExecutionContext.getInstance().isAccessControlCheckOff();

		if (isInternalComponentServiceCall != null && isInternalComponentServiceCall) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"internal component service invocation, bypass the access control");
			}
		} else {
			// issue the access control call
			final String originalAccessProfile = getSearchExpression().getAccessProfile();
			getSearchExpression().setAccessProfile(configurationId);

			// The infrastructure component's authorization service judges the whole search
			// expression, which now carries the configuration id as its access profile.
			if (!AuthorizationServiceFactory.getInstance("com.ibm.commerce.infrastructure")
					.canExecute(getSearchExpression())) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, //$NON-NLS-1$
							"can NOT perform configuration : " + configurationId);// $NON-NLS-1$
				}

				// restore the original access profile
				getSearchExpression().setAccessProfile(originalAccessProfile);

				// The profile was restored just above, so callers that catch this exception see
				// the original search expression; the exception carries the configuration id.
				AuthorizationException exception = new AuthorizationException(configurationId);
				LOGGER.throwing(CLASSNAME, METHODNAME, exception);
				throw exception;
			}

			// restore the original access profile
			getSearchExpression().setAccessProfile(originalAccessProfile);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CreateConfigurationBaseCmdImpl.CLASSNAME, METHODNAME);
		}
	}
}
