package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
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

/**
 * This command implementation is used to create the Sterling OMS configuration.
 */
public class CreateSterlingOMSConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl
{

    private static final long serialVersionUID = -4759384783657409448L;
    
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    private static final String CLASSNAME = CreateSterlingOMSConfigurationCmdImpl.class.getName();
	/**
	 * Logger for logging
	 */
    private static final Logger LOGGER = LoggingHelper.getLogger(CreateSterlingOMSConfigurationCmdImpl.class);

    private static final String STR_ADMIN = "Admin";
    private static final String STR_ENCRYPT = "encrypt";
    private static final String STR_BLANK = "Blank";
    private static final String STR_YES = "yes";
    private static final String STR_TRUE = "true";
    private static final String STR_FALSE = "false";
    private static final String STR_TRANSPORT_ACTIVE = "1";
    
    /**
     * Transport ID looked up in the store-transport and edit-attribute beans and in the outbound
     * connector specification; all three lookups must use the same value.
     */
    public static final Integer STERLING_OMS_TRANSPORT_ID = -112;
    
	/**
	 * Default constructor.
	 * 
	 */
	public CreateSterlingOMSConfigurationCmdImpl() throws Exception
	{
		super();
	}

    /**
     * When this command is executed, it checks the configuration access control, builds the Sterling OMS
     * configuration from the transport definition of the store and adds it to the list of configurations
     * that will be returned by this command.
     */
    @Override
    public void performExecute() throws Exception
    {
    	String METHOD_NAME = "performExecute";
    	
    	boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, "performExecute");
    	}
    	
    	// Access is checked before any transport data is read, so a caller without rights gets no
    	// configuration values, not even the enabled flag.
    	checkConfigurationAccessControl("com.ibm.commerce.foundation.sterlingoms");
    			
    	List tmpConfigurationList = getConfigurations();
    	
    	if(isTraceEnabled)
    	{
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, "get expression : " + getSearchExpression()); //$NON-NLS-1$
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, "get verb : " + getGet()); //$NON-NLS-1$
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, "configurations : " + tmpConfigurationList); //$NON-NLS-1$
    	}
        
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();

		ConfigurationType configuration = createSterlingOMSConfiguration(onlineStoreDataBean);

		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		configIdType.setUniqueID("com.ibm.commerce.foundation.sterlingoms"); //$NON-NLS-1$
		configuration.setConfigurationIdentifier(configIdType);

		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
		// Store entity 0 is the site-level store, so the description carries a store identifier
		// prefix only for a real store.
		if (onlineStoreDataBean.getStoreEntityIdInEJBType().intValue() != 0) {
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " //$NON-NLS-1$
					+ LOGGER.getResourceBundle().getString("CONFIGURATOR_DESC")); //$NON-NLS-1$
		} else {
			descriptionType.setValue(LOGGER.getResourceBundle().getString("CONFIGURATOR_DESC")); //$NON-NLS-1$
		}
		// The language is stored as text, e.g. a language ID of -1 becomes "-1".
		descriptionType.setLanguage("" + getCurrentLanguageId()); //$NON-NLS-1$
		configuration.setDescription(descriptionType);

		// The configuration is added to the list returned by getConfigurations(), so it reaches
		// the caller without being returned from this method.
		tmpConfigurationList.add(configuration);
        
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, "performExecute", "configurations : " + getConfigurations()); //$NON-NLS-1$ //$NON-NLS-2$
    	}
    }

    /**
     * This helper method is used to create the configuration type with the Sterling OMS configuration
     * attributes from the transport and store enablement data.
     * 
     * @param onlineStoreDataBean The OnlineStoreDataBean of the store to look up.
     * 
     * @return The fully created and initialized ConfigurationType instance.
     */
    protected ConfigurationType createSterlingOMSConfiguration(OnlineStoreDataBean onlineStoreDataBean) throws RemoteException, CreateException, NamingException, FinderException, ECException
    {
       	String METHODNAME = "createSterlingOMSConfiguration(OnlineStoreDataBean)";  //$NON-NLS-1$
    	
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHODNAME);   			
    	}
 
	    // determine if it's enabled using the store path 
	  	String isEnabled = STR_FALSE;
	   	HashMap configValues = null;
	   	
        // determine the store and/or proper transport based on the store path
        Integer storeId = onlineStoreDataBean.getStoreEntityIdInEJBType();
    	// Stays null when the store is store entity 0, which sends the lookup straight to the
    	// default definition below.
    	StoreTransDataBean storeTransports = null;
    	
    	// try and find the outbound transport starting at this store and going up its own store path
    	// ie. store, store parent, etc. 
    	
        if (!ECConstants.EC_NO_STOREID.equals(storeId))
        {
        	Integer[] relatedStores = null;
        	try
        	{
        		// Any failure to read the store path falls back to searching only the store
        		// itself.
        		relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns"); //$NON-NLS-1$
        	}
        	catch(Exception e)
        	{
        		// roll back to the store itself
                relatedStores = new Integer[1];
                relatedStores[0] = storeId;
        	} 
        	
        	// The path is searched in order and the first store holding the transport wins; that
        	// store's ID is then used to read the attributes.
        	for (int i = 0; i < relatedStores.length; i++)
        	{
        		if (LoggingHelper.isTraceEnabled(LOGGER))
        		{
        			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "checking for transport id " + STERLING_OMS_TRANSPORT_ID + " for store " + relatedStores[i] );    //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$   //$NON-NLS-4$
        		}

        		storeTransports = new StoreTransDataBean();
            	storeTransports.setStore_ID(relatedStores[i]);
            	storeTransports.setTransport_ID(STERLING_OMS_TRANSPORT_ID);
            	
            	DataBeanManager.activate(storeTransports);
        		if (storeTransports.getSize() > 0)
            	{
        			if (LoggingHelper.isTraceEnabled(LOGGER))
        			{
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "found transport id " + STERLING_OMS_TRANSPORT_ID + " for store " + relatedStores[i]);   			 //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        			}
                    // set the store to this one as it has the transport to use
        				storeId = relatedStores[i];
        				break;
                }
        	}
        }
         
        // if no transport found after looking potentially up the store path, use the default definition
        // that is local to the store entity 0

        if (storeTransports == null || storeTransports.getSize() == 0)
        {
        	if (LoggingHelper.isTraceEnabled(LOGGER))
        	{
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "checking for transport id " + STERLING_OMS_TRANSPORT_ID + " for store " + ECConstants.EC_NO_STOREID);	    //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$   //$NON-NLS-4$
        	}
        	
        	// Look for the transport by storeid = 0
        	storeId = ECConstants.EC_NO_STOREID;
           	storeTransports = new StoreTransDataBean();
        	storeTransports.setStore_ID(storeId);
        	storeTransports.setTransport_ID(STERLING_OMS_TRANSPORT_ID);     
        	
        	DataBeanManager.activate(storeTransports);
      }
       
       // Store entity 0 may also have no row, in which case only isEnabled=false is returned with
       // no additional values.
       if(storeTransports.getSize() > 0)
       {
    	   // If the transport is enabled, set is enabled to true
    	   for (int i = 0; i < storeTransports.getSize(); i++)
	    	   if (storeTransports.getActive(i).compareTo(STR_TRANSPORT_ACTIVE) == 0)
	    	   {
	    		   // One active row is enough; the value is compared as a string with "1".
	    		   isEnabled = STR_TRUE;
	    		   break; 	   
	    	   }  	   
       
		   configValues = new HashMap();
		   
           HashMap editValues = new HashMap();
           TypedProperty props = new TypedProperty();
           CISEditAttDataBean editAttributes = new CISEditAttDataBean();
          
           try
           {
               // A failure here is only printed, and the bean is still activated.
               editAttributes.setRequestProperties(props);
           }
           catch(Exception e) 
           {
               e.printStackTrace();
           }
           editAttributes.setStore_ID(storeId);
           editAttributes.setTransport_ID(STERLING_OMS_TRANSPORT_ID);
           
           DataBeanManager.activate(editAttributes);
                               
           int numberAttribs = editAttributes.numberOfElements();
           for (int i=0; i < numberAttribs; i++)
           {
               // A repeated attribute name keeps the last value read.
               editValues.put(editAttributes.getName(i), editAttributes.getValue(i));
           }
    
           // find the config mapping, then get the corresponding stored values
           Specification spec = ConnectorsInfo.getOutboundConnectionSpecification(STERLING_OMS_TRANSPORT_ID);
    
           if (spec != null) //got spec
           {
        	   
              Vector transportConfig = spec.getProperties(); 
                  	   	   
              Iterator itr = transportConfig.iterator();
              while (itr.hasNext())
              {
                  Map cfg = (Map)itr.next();
                  // Keys come from the specification's "Admin" entries, so only attributes the
                  // specification lists are returned, even if more are stored.
                  String key = (String)cfg.get(STR_ADMIN);
                  String strEncrypt = (String)cfg.get(STR_ENCRYPT);
                  // A missing "encrypt" entry means the value is stored in plain text; the match
                  // is case-insensitive.
                  boolean encrypted = (strEncrypt != null) ? strEncrypt.equalsIgnoreCase(STR_YES) : false;	  
                  String value = (String)editValues.get(key);
    
                  // A missing value and the stored marker "Blank" both stand for an empty value and
                  // are never decrypted.
                  if (value == null || STR_BLANK.equals(value))
                  {
                     value = ""; //$NON-NLS-1$
                  }
                  else if (encrypted)
                  {
                     value = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value.toString());
                  }
      			 
                  // A specification key with no stored value is returned as an empty value.
                  configValues.put(key, value.trim());
              }
              
           }
       }
      
       else if (LoggingHelper.isTraceEnabled(LOGGER))
       {
    	   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no transport id " + STERLING_OMS_TRANSPORT_ID + " found in the store path");    //$NON-NLS-1$   //$NON-NLS-2$   //$NON-NLS-3$
       }

       ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
	
       List configAttrList = configuration.getConfigurationAttribute();
       // All values share one attribute: isEnabled is the primary value and each transport setting
       // is an additional value.
       ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
       configAttrList.add(configAttr);
  
       ConfigurationValueType isEnabledValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
       isEnabledValue.setName("isEnabled"); //$NON-NLS-1$
       isEnabledValue.setValue(isEnabled);
       configAttr.setPrimaryValue(isEnabledValue);
       
       if (LoggingHelper.isTraceEnabled(LOGGER))
       {
           LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config isEnabled: " + isEnabled); //$NON-NLS-1$
       }
      
       if (configValues != null)
       {
    	   // HashMap order is not fixed, so additional values come out in no set order.
    	   Set keys = configValues.keySet();
           Iterator keysIter = keys.iterator();
           
           while (keysIter.hasNext()) 
           {
        	  String key = (String) keysIter.next();
        	  String value = ((String) (configValues.get(key))).trim();
        	  
        	  ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();              
              configValue.setName(key);
              configValue.setValue(value);
              
              List additionalValues = configAttr.getAdditionalValue();
              additionalValues.add(configValue);                             
              
              if (LoggingHelper.isTraceEnabled(LOGGER))
              {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config key: " + key );
              }
           }
       }
             
   	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
   	{
   		LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
   	return configuration;
  }

}
