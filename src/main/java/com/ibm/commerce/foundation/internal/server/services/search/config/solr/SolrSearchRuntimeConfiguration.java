package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.browseradapter.WCCookieUserSession;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextservice.util.ActivityCache;
import com.ibm.commerce.component.contextserviceimpl.ActivityTokenProcessor;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.RuntimeConfiguration;
import com.ibm.commerce.infrastructure.facade.client.ConfigurationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.security.keys.WCKey;
import com.ibm.commerce.security.keys.WCKeyRegistry;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Provides various configuration settings for the Solr Search
 * service: retrieves the search enablement from the infrastructure configuration data model and
 * the user's session information. The handling of Infrastructure Configuration is done
 * using the Infrastructure Facade client.
 */
public class SolrSearchRuntimeConfiguration implements RuntimeConfiguration
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";									

	/**
	 * The application logger of the class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchRuntimeConfiguration.class);

	/**
	 * The fully qualifed class name.
	 */
	private static final String CLASSNAME = SolrSearchRuntimeConfiguration.class.getName();

	private ConcurrentHashMap<String, Object> iProperties = new ConcurrentHashMap<String, Object>(); 
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.config.RuntimeConfiguration#getProperty(java.lang.String, java.lang.Object[])
	 */
	@Override
	public Object getProperty(String propertyName, Object... arguments)
	{
		final String METHODNAME = "getProperty(String, Object...)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { propertyName, arguments });
		}

		// Only "SearchEnabled" and "RunningOnSearchServer" are cached; once stored, a cached value
		// is returned without taking the lock, so a cached "SearchEnabled" never changes for the
		// life of this object.
		String cacheKey = propertyName.equals("SearchEnabled") ? propertyName + "." + String.valueOf(arguments[0]) : propertyName;
		Object value = iProperties.get(cacheKey);
		if (value == null)
		{	
			// The lock makes threads that miss the cache at the same moment build the value one at
			// a time. A thread that gets in after another has stored the value still repeats the
			// lookup and overwrites it, because the map is not checked again inside the lock.
			synchronized (iProperties)
			{
				// Any other property name leaves value as null, so null is returned and nothing is
				// cached.
				if (propertyName.equals("SearchEnabled"))
				{
					// The value is cached per store, since the cache key holds the store id taken
					// from the first argument. With no arguments building the key throws
					// ArrayIndexOutOfBoundsException, and a null first argument becomes the string "null".
					value = getSearchEnabled(String.valueOf(arguments[0]));              
					iProperties.put(cacheKey, value);
				}
				if (propertyName.equals("RunningOnSearchServer")) 
				{
					value = Boolean.FALSE;
					iProperties.put("RunningOnSearchServer", value);
				}
				if (propertyName.equals("UserActivity")) 
				{
					// This is rebuilt on every call, so it is never put in the map. It may be
					// null, and then null is returned.
					value = getWebSessionToken();
					/*
					 * Not cached with the other properties since the value changes
					 * with each call of this method.
					 */
				}
			}
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				// This logs the whole map, not just the requested value. The session token never
				// appears here because it is never stored.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Initialized runtime configuration: " + iProperties.toString()); //$NON-NLS-1$
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			// the user activity value is a session token and is not traced
			if (propertyName.equals("UserActivity"))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			else
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, value);
			}
		}

		return value;
	}
	

	/**
	 * Retrieves the searchEnabled attribute from the search configuration of the given store.
	 * 
	 * @param storeId
	 *            storeId used to retrieve the searchEnabled attribute for the given store.
	 * @return Boolean
	 *            Boolean.TRUE if search is enabled for the store configuration, otherwise Boolean.FALSE.
	 */
	@SuppressWarnings("unchecked")
	private Object getSearchEnabled(String storeId)
	{
		final String METHODNAME = "populateSearchEnabled()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });
		}
		
		final BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		final ContextDataType storeIdContextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		storeIdContextData.setName("storeId");
		storeIdContextData.setValue(storeId);
		businessContext.getContextData().add(storeIdContextData);
		
		InfrastructureFacadeClient infrastructureFacadeClient = new InfrastructureFacadeClient(businessContext, null);
		GetType verb = InfrastructureFacadeClient.createGetVerb("_wcf:XPath", "/Configuration[ConfigurationIdentifier[(UniqueID='com.ibm.commerce.foundation.search')]]");

		/* Retrieves the configuration for the search enablement */
		Boolean searchEnabled = Boolean.FALSE;
		try {
			ShowConfigurationDataAreaType showConfiguration = infrastructureFacadeClient.getConfiguration(verb);
			java.util.List<ConfigurationType> configurations = showConfiguration.getConfiguration();
			// If the facade returns no configuration, get(0) throws IndexOutOfBoundsException, and
			// this catch block does not handle it.
			ConfigurationType configuration = configurations.get(0);
			java.util.List<ConfigurationAttributeType> list = configuration.getConfigurationAttribute();

			for (int i = 0; i < list.size(); i++) {
				ConfigurationAttributeType configAtt = list.get(i);
				ConfigurationValueType configValue = configAtt.getPrimaryValue();
				String name = configValue.getName();
				
				String value = configValue.getValue();
				
				// Only the first attribute named searchEnabled (in any case) whose value parses as
				// true sets TRUE. Boolean.valueOf treats null or any text other than "true", in
				// any case, as false, so the loop keeps scanning.
				if ((name.equalsIgnoreCase("searchEnabled")) && (Boolean.valueOf(value))) { 
					// configuration data model is a Boolean value, if true we want SearchEnabled to be Boolean.TRUE.
					searchEnabled = Boolean.TRUE;
					break;
				}
			}
		} catch (ConfigurationException e) {
			// A configuration failure is wrapped as unchecked, so it reaches the getProperty
			// caller and nothing is cached.
			throw new RuntimeException(e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, searchEnabled);
		}
		
		return searchEnabled;
	}
	
	/**
	 * Gets the web session token representing the current user activity.
	 * 
	 * @return raw cookie string representing the user session, or null if none
	 */
	private String getWebSessionToken()
	{
		final String METHODNAME = "getWebSessionToken()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String strCookieValue = null;
		try
		{
			BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
			ActivityToken activityToken = ((BusinessContextInternalService) service).getActivityToken();
			// The activity token is swapped for the initial token of its activity before the
			// context lookup and signing, so every step below works on that same token.
			activityToken = ActivityCache.getInstance().getInitialActivityToken(activityToken);
			BaseContext baseCtx = (BaseContext) service.findContext(activityToken, BaseContext.class.getName());

			// refresh the signature of the activity token
			ActivityTokenProcessor.refreshSignature(activityToken);
			// With no session or merchant key, no cookie is built and null is returned.
			String sessionKey = getSessionKey();
			if (sessionKey != null)
			{
				WCCookieUserSession cookieUserSession = new WCCookieUserSession(null, null, sessionKey, null, null);
				cookieUserSession.setUserId(baseCtx.getRunAsId());
				cookieUserSession.setStoreId(baseCtx.getStoreId());
				cookieUserSession.setConversationToken(activityToken);
				String cookieValue = cookieUserSession.serialize();
				strCookieValue = cookieValue;
			}
		}

		catch (Exception e)
		{
			// Any failure, including a missing context, is only traced and returns null instead of
			// throwing.
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getLocalizedMessage());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return strCookieValue;
	}

	/**
	 * Returns the value of the "SessionKey" key, falls back to "MerchantKey" if that lookup
	 * throws, and returns null if both throw or no provider is found.
	 */
	private static String getSessionKey()
	{
		final String METHODNAME = "getSessionKey()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		WCKey sessionKeyProvider = null;
		try
		{
			sessionKeyProvider = WCKeyRegistry.getInstance().getKey("SessionKey");
		}
		catch (ECApplicationException ae)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Default to merchant key");
			}
			try
			{
				// fall back to the merchant key; without a key no web session token is created
				sessionKeyProvider = WCKeyRegistry.getInstance().getKey("MerchantKey");
			}
			catch (ECApplicationException ae1)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ae1.getLocalizedMessage());
				}
			}
		}

		String sessionKey = null;
		if (sessionKeyProvider != null)
		{
			sessionKey = sessionKeyProvider.getValueAsString();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return sessionKey;
	}
}
