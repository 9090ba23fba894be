/*
 * Builds a configuration entry that describes the Remote Widgets feature for the current store and
 * appends it to the list kept by the base command. performExecute first runs authoring access
 * control when the business context intent is Authoring and no preview context is found, and
 * records that in iAuthoringRequest. That flag then decides which transport properties
 * createRemoteWidgetsConfiguration exposes. createRemoteWidgetsConfiguration searches the store
 * path for a Remote Widgets transport and derives isEnabled from its active flags. It reads the
 * stored edit values, decrypting those the transport spec marks as encrypted, and adds the REST
 * and REST preview servlet context paths and ports. performExecute then sets the identifier and a
 * localized description and adds the result to the list.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.context.preview.PreviewContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.messaging.databeans.CISEditAttDataBean;
import com.ibm.commerce.messaging.databeans.StoreTransDataBean;
import com.ibm.commerce.messaging.util.ConnectorsInfo;
import com.ibm.commerce.messaging.util.Specification;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.WcsApp;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.servlet.ServletContext;

public class CreateRemoteWidgetsConfigurationCmdImpl extends
    CreateConfigurationBaseCmdImpl
{
	private static final String     COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private final static String     CLASSNAME = CreateRemoteWidgetsConfigurationCmdImpl.class.getName();

	private final static Logger     LOGGER = LoggingHelper.getLogger(CreateRemoteWidgetsConfigurationCmdImpl.class);

	private static final String STR_REST_SERVLET_NAME = "Rest"; //$NON-NLS-1$

	private static final String STR_REST_PREVIEW_SERVLET_NAME = "RestPreview"; //$NON-NLS-1$
	
	private static final String STR_ADMIN = "Admin"; //$NON-NLS-1$
	private static final String STR_ENCRYPT = "encrypt"; //$NON-NLS-1$

	/**
	 * A stored edit value equal to this string is treated the same as a missing value and becomes
	 * an empty string.
	 */
	private static final String STR_BLANK = "Blank"; //$NON-NLS-1$

	private static final String STR_YES = "yes"; //$NON-NLS-1$

	private static final String STR_TRUE = "true"; //$NON-NLS-1$
	
	private static final String STR_FALSE = "false"; //$NON-NLS-1$

	/**
	 * Each transport row's active value is compared with this string, and a single match makes
	 * isEnabled "true".
	 */
	private static final String STR_TRANSPORT_ACTIVE = "1"; //$NON-NLS-1$

	// Authoring intent constant
	private static final String	STR_AUTHORING = "Authoring";
	
	/**
	 * Set to true only after the authoring access check call has returned. It is read later by
	 * createRemoteWidgetsConfiguration, so it must be set first: while false, only the
	 * AffiliateSiteId property is copied from the transport spec.
	 */
	private boolean iAuthoringRequest = false;
	
	// transport id for Remote Widgets
	public static final Integer REMOTE_WIDGETS_TRANSPORT_ID = Integer.valueOf("-110"); //$NON-NLS-1$
	
	/**
	 * This is the only transport property exposed to requests that are not authoring requests; the
	 * name is matched ignoring case.
	 */
	private static final String STR_AFFILIATE_SITE_ID = "AffiliateSiteId"; //$NON-NLS-1$

	/**
	 * Creates an instance of the class.
	 */
	public CreateRemoteWidgetsConfigurationCmdImpl() throws Exception
	{
		super();
	}

	/**
	 * Builds the Remote Widgets configuration and adds it to the configuration list.
	 * 
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// do authoring access control only if the intent is Authoring, and this context is not 
		// for Preview
		BusinessContextType businessContext = ExecutionContext.getInstance().getBusinessContext();
		if (businessContext != null)
		{
			String intent = businessContext.getIntent();
			
			if (STR_AUTHORING.equals(intent)) 
			{
				// Check if preview context, and skip access control check if we are in preview
				boolean inPreview = false;
				
				// If the preview context lookup fails, the failure is only traced and inPreview
				// stays false, so access control still runs.
				try {
					if (ContextServiceFactory.getContextService().findContext(PreviewContext.CONTEXT_NAME) != null) {
						inPreview = true;
					}
				} catch (Exception e) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cannot determine preview context");
					}				
				}
				
				// Access control applies only to authoring outside preview, and the flag is set
				// only once the check call returns.
				if(!inPreview){
					checkConfigurationAccessControl("com.ibm.commerce.foundation.remoteWidgets");
					iAuthoringRequest = true;
				}
			}
		}
		
		// The finished configuration is appended to this same list at the end of the method.
		List tmpConfigurationList = getConfigurations();
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get expression : " + getSearchExpression()); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + getGet()); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations : " + tmpConfigurationList); //$NON-NLS-1$
		}

		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();

		ConfigurationType configuration = createRemoteWidgetsConfiguration(onlineStoreDataBean);
		
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
				.createConfigurationIdentifierType();
		configIdType.setUniqueID("com.ibm.commerce.foundation.remoteWidgets");
		configuration.setConfigurationIdentifier(configIdType);
		
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
				.createDescriptionType();
		
		// A nonzero store entity id puts the store identifier in front of the localized text, for
		// example "<identifier> <REMOTE_WIDGETS_DESC text>". A zero id uses only the text from the
		// logger's resource bundle.
		if (onlineStoreDataBean.getStoreEntityIdInEJBType().intValue() != 0)
		{
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " + LOGGER.getResourceBundle().getString("REMOTE_WIDGETS_DESC")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else
		{
			descriptionType.setValue(LOGGER
					.getResourceBundle().getString("REMOTE_WIDGETS_DESC")); //$NON-NLS-1$
		}
		// The description language is the current language id as a decimal string.
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));

		configuration.setDescription(descriptionType);
		
		tmpConfigurationList.add(configuration);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, "configurations : " + getConfigurations()); //$NON-NLS-1$
		}
	}
	
	/**
	 * Create Remote Widgets Configuration
	 * 
	 * @param onlineStoreDataBean online store databean
	 * 
	 * @return ConfigurationType configuration
	 * 
	 * @throws RemoteException 
	 * 
	 * @throws CreateException 
	 * 
	 * @throws NamingException 
	 * 
	 * @throws FinderException 
	 * 
	 * @throws ECException 
	 */
	@SuppressWarnings({ "rawtypes", "null", "static-access", "unchecked" })
	protected ConfigurationType createRemoteWidgetsConfiguration(OnlineStoreDataBean onlineStoreDataBean)
			throws RemoteException,
			CreateException, NamingException, FinderException, ECException {
		
		final String METHODNAME = "createRemoteWidgetsConfiguration(OnlineStoreDataBean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String isEnabled = STR_FALSE;

		HashMap configValues = null;
		// storeId starts as the store's own id. It is later replaced by the store in the path
		// where the transport was found, or by EC_NO_STOREID, and edit values are read for that
		// store.
		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEJBType();
		StoreTransDataBean storeTransports = null;
		if (!ECConstants.EC_NO_STOREID.equals(storeId))
		{
			Integer[] relatedStores = (Integer[])null;

			try
			{
				// The store path for the "com.ibm.commerce.campaigns" relationship is searched in
				// the order returned, and the first store with any transport rows wins. If the
				// lookup throws, only the store itself is searched.
				relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
			}
			catch(Exception ex)
			{
				relatedStores = new Integer[1];
				relatedStores[0] = storeId;
			}

			for (int i=0; i<relatedStores.length; i++)
			{
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "checking for transport id " + REMOTE_WIDGETS_TRANSPORT_ID + " for store " + relatedStores[i]);			
				}
				// A fresh bean is created on each pass, so after the loop storeTransports holds
				// the last activated bean. A size of zero means no store in the path has the
				// transport.
				storeTransports = new StoreTransDataBean();
				storeTransports.setStore_ID(relatedStores[i]);
				storeTransports.setTransport_ID(REMOTE_WIDGETS_TRANSPORT_ID); 
				DataBeanManager.activate(storeTransports);	
				if (storeTransports.getSize() > 0)
				{
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "found transport id " + REMOTE_WIDGETS_TRANSPORT_ID + " for store " + relatedStores[i]);			
					}
					storeId = relatedStores[i];
					break;
				}
			}
		}
		// Falls back to the store-independent registration when the path search found nothing, or
		// when the store had no id and the loop never ran (storeTransports still null).
		if (storeTransports == null || storeTransports.getSize() == 0)
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "checking for transport id " + REMOTE_WIDGETS_TRANSPORT_ID + " for store " + ECConstants.EC_NO_STOREID);			
			}
			storeId = ECConstants.EC_NO_STOREID;
			storeTransports = new StoreTransDataBean();
			storeTransports.setStore_ID(storeId);
			storeTransports.setTransport_ID(REMOTE_WIDGETS_TRANSPORT_ID); 
			DataBeanManager.activate(storeTransports);				
		}
		
		// If even the fallback has no rows, configValues stays null, isEnabled stays "false" and
		// only the servlet values are added.
		if (storeTransports.getSize() > 0)
		{
			// For example, rows with active values "0" and then "1" give isEnabled "true" at i =
			// 1. With no "1" rows it stays "false".
			for (int i=0; i<storeTransports.getSize(); i++)
			{
				if (storeTransports.getActive(i).compareTo(STR_TRANSPORT_ACTIVE) == 0)
				{
					isEnabled = STR_TRUE;
					break;
				}
			}

			// get the config values
			configValues = new HashMap<String, String>(); 

			// get the stored editable values
			HashMap editValues = new HashMap<String, String>();
			TypedProperty props = new TypedProperty(); 		
			CISEditAttDataBean editAttributes = new CISEditAttDataBean();  
			try
			{
				// The bean is given an empty TypedProperty. A failure here is only printed, and
				// activation goes ahead.
				editAttributes.setRequestProperties(props);
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
			editAttributes.setStore_ID(storeId); 
			editAttributes.setTransport_ID(REMOTE_WIDGETS_TRANSPORT_ID); 
			DataBeanManager.activate(editAttributes);
			// If a name appears twice, the later value overwrites the earlier one.
			for (int i=0; i<editAttributes.numberOfElements(); i++)
			{
				editValues.put(editAttributes.getName(i), editAttributes.getValue(i));  
			}

			// Each map in the spec's properties holds a property name under "Admin" and an
			// optional encryption flag under "encrypt". With no spec, configValues stays empty but
			// not null.
			Specification spec = ConnectorsInfo.getOutboundConnectionSpecification(REMOTE_WIDGETS_TRANSPORT_ID);
			if (spec != null)
			{
				Vector transportConfig = spec.getProperties();
				Iterator itr = transportConfig.iterator();
				while (itr.hasNext())
				{
					Map cfg = (Map)itr.next();
					String key = (String)cfg.get(STR_ADMIN);
					String strEncrypt = (String)cfg.get(STR_ENCRYPT);
					// A property counts as encrypted only when "encrypt" equals "yes", ignoring
					// case; a missing flag means not encrypted.
					boolean encrypted = (strEncrypt != null) ? STR_YES.equalsIgnoreCase(strEncrypt) : false;

					// Authoring requests keep every spec property, while other requests keep only
					// AffiliateSiteId.
					if(!iAuthoringRequest && !key.equalsIgnoreCase(STR_AFFILIATE_SITE_ID))
						continue;
					
					String value = (String)editValues.get(key);

					// a missing value or a stored value of Blank stands for an empty value
					if (value == null || STR_BLANK.equals(value))
					{
						value = "";
					}
					else 
					{
						if (encrypted)
						{
							// Only real stored values are decrypted, using the "ActiveProvider"
							// provider; missing and Blank values skip this step.
							value = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value.toString()); 
						}
					}
					
					// A spec property with no stored edit value has an empty value here.
					configValues.put(key, value.trim());
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no transport id " + REMOTE_WIDGETS_TRANSPORT_ID + " found in the store path");			
			}
		}
		
		// The single attribute holds isEnabled as its primary value. Its additional values are
		// added in a fixed order: the REST path, SSL port and non-SSL port, then the three preview
		// values, then configValues in HashMap iteration order, which is not fixed.
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
		List configAttrList = configuration.getConfigurationAttribute();
		ConfigurationAttributeType configAttr = null;
		configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
		configAttrList.add(configAttr);
		
		// isEnabled attribute
		ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue1.setName("isEnabled"); //$NON-NLS-1$
		configValue1.setValue(isEnabled);
		configAttr.setPrimaryValue(configValue1);
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config isEnabled: " + isEnabled);			
		}

		// The servlet contexts are kept under "Wc_servletContexts" and looked up by servlet name.
		Map servletContexts = (Map) WcsApp.retrieveObject("Wc_servletContexts");
		String contextPath = ""; //$NON-NLS-1$
		// These defaults are kept when the servlet is absent or when its port attribute is null or
		// empty. An absent servlet also leaves the context path empty.
		String sslPort = "443"; //$NON-NLS-1$
		String nonSSLPort = "80"; //$NON-NLS-1$
		ServletContext restServlet = (ServletContext) servletContexts.get(STR_REST_SERVLET_NAME);
		if (restServlet != null)
		{
			contextPath = restServlet.getContextPath();
			// retrieve URL initParams info
			String configSSLPort = (String)restServlet.getAttribute("EC_SSLPort");
			// For example, an EC_SSLPort attribute of "8443" gives restSSLPort "8443", while ""
			// keeps "443".
			if (configSSLPort != null && !configSSLPort.isEmpty()) {
				sslPort = configSSLPort;
			}
			String configNonSSLPort = (String)restServlet.getAttribute("EC_nonSSLPort");
			if (configNonSSLPort != null && !configNonSSLPort.isEmpty()) {
				nonSSLPort = configNonSSLPort;
			}
		}
		
		// Added context path attribute
		ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue2.setName("restContextPath"); //$NON-NLS-1$
		configValue2.setValue(contextPath); 
		configAttr.getAdditionalValue().add(configValue2);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config REST contextPath: " + contextPath);			
		}
		
		// Added SSL port attribute
		ConfigurationValueType configValue3 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue3.setName("restSSLPort"); //$NON-NLS-1$
		configValue3.setValue(sslPort); 
		configAttr.getAdditionalValue().add(configValue3);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config SSLPort: " + sslPort);			
		}
		
		// Added non-SSL port attribute
		ConfigurationValueType configValue4 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue4.setName("restNonSSLPort"); //$NON-NLS-1$
		configValue4.setValue(nonSSLPort); 
		configAttr.getAdditionalValue().add(configValue4);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config nonSSLPort: " + nonSSLPort);			
		}
		
		// Retrieve the REST_Preview servlet info
		ServletContext restPreviewServlet = (ServletContext) servletContexts.get(STR_REST_PREVIEW_SERVLET_NAME);
		// The defaults are reset so that preview values never carry over from the REST servlet
		// when the preview servlet is absent.
		contextPath = ""; //$NON-NLS-1$
		sslPort = "443"; //$NON-NLS-1$
		nonSSLPort = "80"; //$NON-NLS-1$
		if (restPreviewServlet != null)
		{
			contextPath = restPreviewServlet.getContextPath();
			// retrieve URL initParams info
			String configSSLPort = (String)restPreviewServlet.getAttribute("EC_SSLPort");
			if (configSSLPort != null && !configSSLPort.isEmpty()) {
				sslPort = configSSLPort;
			}
			String configNonSSLPort = (String)restPreviewServlet.getAttribute("EC_nonSSLPort");
			if (configNonSSLPort != null && !configNonSSLPort.isEmpty()) {
				nonSSLPort = configNonSSLPort;
			}
		}
		
		// Added REST_Preview context path attribute
		ConfigurationValueType configValue5 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue5.setName("restPreviewContextPath"); //$NON-NLS-1$
		configValue5.setValue(contextPath); 
		configAttr.getAdditionalValue().add(configValue5);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config REST preview contextPath: " + contextPath);			
		}
		
		// Added REST_Preview SSL port attribute
		ConfigurationValueType configValue6 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue6.setName("restPreviewSSLPort"); //$NON-NLS-1$
		configValue6.setValue(sslPort); 
		configAttr.getAdditionalValue().add(configValue6);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config REST preview SSLPort: " + sslPort);			
		}
		
		// Added REST_Preview non-SSL port attribute
		ConfigurationValueType configValue7 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue7.setName("restPreviewNonSSLPort"); //$NON-NLS-1$
		configValue7.setValue(nonSSLPort); 
		configAttr.getAdditionalValue().add(configValue7);

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config REST preview nonSSLPort: " + nonSSLPort);			
		}
		
		// Null only when no transport rows were found; an empty map adds nothing.
		if (configValues != null)
		{
			Set keys = configValues.keySet();
			Iterator keysIter = keys.iterator();
			while (keysIter.hasNext()) {
				String key = (String) keysIter.next();
				// The values were already trimmed when stored, so trimming again does not change
				// them.
				String value = ((String) configValues.get(key)).trim();
				ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
						.createConfigurationValueType();
				configValue.setName(key);
				configValue.setValue(value);
				List additionalValues = configAttr
						.getAdditionalValue();
				additionalValues.add(configValue);
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config key: " + key);			
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return configuration;
	}
}
