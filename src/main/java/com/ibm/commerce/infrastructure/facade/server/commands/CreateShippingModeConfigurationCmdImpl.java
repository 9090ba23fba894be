/*
 * Builds a shipping mode configuration entry for the store held in the command's
 * OnlineStoreDataBean and appends it to the inherited configurations list. performExecute calls
 * createShippingModeConfiguration, then sets the fixed identifier and a localized description.
 * createShippingModeConfiguration finds the store's default ship mode and the ship modes available
 * to the store. It emits one attribute per mode, with the default moved to index 0. A real store
 * id uses ShippingHelper's allowable modes, while the no-store id queries ship modes by store
 * path.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.objects.StoreDefaultAccessBean;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.fulfillment.commands.ShippingHelper;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.server.ECConstants;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

/**
 * CreateShippingModeConfigurationCmdImpl facade command implementation.  
 * Adds a shipping mode Configuration to the configurations list, with
 * configuration attributes for all ship modes associated with this store. 
 *
 */
public class CreateShippingModeConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl
{

	private static final String COPYRIGHT =
        "(c) Copyright Sample Vendor Inc. 1996,2008";
			
	/** The class name. */
	private static final String CLASSNAME = CreateShippingModeConfigurationCmdImpl.class.getName();
	
	
	/** The logger */
	private final static Logger LOGGER = LoggingHelper.getLogger(CreateShippingModeConfigurationCmdImpl.class);
	
	 /**
   * CreateShippingModeConfigurationCmdImpl constructor.
   *
   */
	public CreateShippingModeConfigurationCmdImpl() throws Exception
	{
		
	}
	


    
    /*
     * Builds the shipping mode configuration and adds it to the configurations list.
     */
    public void performExecute() throws Exception
    {
        final String METHODNAME = "performExecute()";
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
				new StringBuilder("get verb : ").append(getGet()).toString());
				}
            
        // The bean supplies the store id, default ship mode and description context for everything
        // built below.
        OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
        ConfigurationType configuration = createShippingModeConfiguration(onlineStoreDataBean);
        
        
        //Create facade configuration identifier
        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        // This fixed unique ID separates the shipping mode entry from other configuration entries,
        // such as the search one.
        configIdType.setUniqueID("com.ibm.commerce.foundation.shippingMode");
        configuration.setConfigurationIdentifier(configIdType);
        
        //Create description for facade configuration
      
        DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
        // A non-zero store id prefixes the SHIPPING_MODE_DESC bundle text with the store
        // identifier and a space; store id 0 uses the bundle text alone.
        if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() !=0)
        	descriptionType.setValue(new StringBuilder(String.valueOf(onlineStoreDataBean.getIdentifier())).append(" ").append(LOGGER.getResourceBundle().getString("SHIPPING_MODE_DESC")).toString());
        
        else
        	descriptionType.setValue(LOGGER.getResourceBundle().getString("SHIPPING_MODE_DESC"));
        
        descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
        configuration.setDescription(descriptionType);
              
        // The entry is appended only once it is complete, and each execution adds one more entry.
        getConfigurations().add(configuration);
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("configurations: ").append(getConfigurations()).toString());
		} 
    }
    
    /**
     * Builds a configuration with one attribute per allowed ship mode,
     * the store default ship mode first.
     * 
     * @param storeDataBean  OnlineStoreDataBean
     *  
     * @return ConfigurationType
     */	
    protected ConfigurationType createShippingModeConfiguration(OnlineStoreDataBean storeDataBean) throws Exception
    {
    	final String METHODNAME = "createShippingModeConfiguration(OnlineStoreDataBean)";
    	// This single store id decides both the default ship mode lookup and which query produces
    	// the ship mode list.
    	Integer storeId = storeDataBean.getStoreEntityIdInEntityType();

        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
         
        List configAttrList = configuration.getConfigurationAttribute();
        
        Object[] arrShippingMode = null;

        ShippingModeAccessBean abShippingMode = null;

        Integer defaultStoreShipMode = null;

        //get store default ship mode
        try{

            // Only a real store id looks up a default. For the no-store id, defaultStoreShipMode
            // stays null, so no mode is moved to the front.
            if ( storeId.intValue() != ECConstants.EC_NO_STOREID.intValue()) {

                StoreDefaultAccessBean abStore = storeDataBean.getStoreDefault();
                defaultStoreShipMode = abStore.getShipModeIdInEntityType();
            }
            
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("default ship mode id: ").append(defaultStoreShipMode).toString());
            }
        }
        catch (NoResultException ex)
        {    
            // A missing store default row leaves defaultStoreShipMode null and building continues
            // with the modes in query order.
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Store default ship mode id is null.");
            }
        }
        
        // get ship modes allowed for this store
        if ( storeId.intValue() != ECConstants.EC_NO_STOREID.intValue()) {
             // For a real store, the modes come from ShippingHelper's allowable list for that
             // store id.
             arrShippingMode = ShippingHelper.getInstance().getAllowableShippingModes(storeId);

        } else {

            // Without a store id, the access bean is routed through the data cache when one is
            // available before querying by store path.
            ShippingModeAccessBean shipModeAB = (ShippingModeAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new ShippingModeAccessBean());
            // Collections.list drains the returned Enumeration into a list so it can be turned
            // into the array used by the loop.
            Collection colShippingModesFromPath = Collections.list(shipModeAB.findByStorePath(storeId));
            arrShippingMode = colShippingModesFromPath.toArray();
        }
        
        // Every element is cast to ShippingModeAccessBean whichever branch produced the array; an
        // empty array yields a configuration with no attributes.
        for (int i = 0; i < arrShippingMode.length; i++)
        {
        	abShippingMode = (ShippingModeAccessBean) arrShippingMode[i];
        	
        	
           	Integer shipModeId = abShippingMode.getShippingModeIdInEntityType();
           	if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Ship mode Id to be searched : ").append(shipModeId).toString());
            }
            
        	ConfigurationAttributeType configurationAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        	
           	// The default mode is inserted at index 0 and the others are appended. With modes 10,
           	// 11, 12 and default 11, the list goes [10], then [11, 10], then [11, 10, 12]. A null
           	// default never matches, so the query order is kept.
           	if (!shipModeId.equals(defaultStoreShipMode)){
//       		add new attribute to the end of list
       			configAttrList.add(configurationAttr);
           	}
           	else
           	{ 
//      		add the default ship mode to the beginning of the list
        		configAttrList.add(0, configurationAttr);
        		if (LoggingHelper.isTraceEnabled(LOGGER))
                {
           		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Ship modes are sorted with the first one being the store default ship mode.");
                }    

            }
        		

            ConfigurationValueType configurationValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            configurationValue.setName("shippingModeDescription");
            
            try 
            {
            	// The description is read for the current language and store; when none exists,
            	// the value is null but the attribute is still kept.
            	configurationValue.setValue((abShippingMode.getDescription(getCurrentLanguageId(),storeDataBean.getStoreEntityIdInEntityType()).getDescription()));

            } catch (NoResultException e)
            {
            	if (LoggingHelper.isTraceEnabled(LOGGER))
                {
            		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No ship mode description is found.");
                }    

            	configurationValue.setValue(null);
            }
            configurationAttr.setPrimaryValue(configurationValue);
            
            // Additional values always follow this order: shippngModeId, code, carrier, field1,
            // field2.
            ConfigurationValueType shipModeIdValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            shipModeIdValue.setName("shippngModeId");
            // The ship mode id is stored as its decimal string, for example 10 becomes "10".
            shipModeIdValue.setValue(String.valueOf(shipModeId));
            configurationAttr.getAdditionalValue().add(shipModeIdValue);
       
            ConfigurationValueType code = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            code.setName("code");
            code.setValue(abShippingMode.getCode());
            configurationAttr.getAdditionalValue().add(code);
            
            ConfigurationValueType carrier = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            carrier.setName("carrier");
            carrier.setValue(abShippingMode.getCarrier());
            configurationAttr.getAdditionalValue().add(carrier);
            
            ConfigurationValueType field1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            field1.setName("field1");
            field1.setValue(abShippingMode.getField1());
            configurationAttr.getAdditionalValue().add(field1);
            
            ConfigurationValueType field2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            field2.setName("field2");
            field2.setValue(abShippingMode.getField2());
            configurationAttr.getAdditionalValue().add(field2);
            
        }    
        
        // Attributes were filled in place through the live list, so the returned configuration
        // already holds them all; the identifier and description are set by the caller.
        return configuration;
    }
}
