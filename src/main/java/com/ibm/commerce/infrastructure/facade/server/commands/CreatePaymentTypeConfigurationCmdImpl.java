/*
 * Builds a store's payment-type configuration and appends it to the inherited configurations list.
 * performExecute gets the store bean and hands it to createPaymentTypesConfiguration. That method
 * activates a payment policy list bean for the store and turns each qualifying policy into one
 * attribute. Each attribute has the policy name as its primary value, and identifier,
 * shortDescription and longDescription as additional values. performExecute then sets the fixed
 * unique id and a localized, language-tagged description on the result before adding it.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.payment.beans.PaymentPolicyInfo;
import com.ibm.commerce.payment.beans.PaymentPolicyListDataBean;
import com.ibm.commerce.payment.beans.PaymentTCInfo;

import java.sql.SQLException;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * This command implementation class is used to create the paymentType configuration attributes for store configuration 
 * The search expression we support for this implementation is:
 * 'com.ibm.commerce.foundation.paymentType': {
 *    '100': {
 *        'storeId': '100',
 *        'configurationId': {
 *           'uniqueId': '<string>',
 *         },
 *         'path1': {
 *              'name':'',
 *              'identifier':'',
 *              'shortDescription':'',
 *              'longDescription':'',
 *         },
 *         'path2': {
 *              'name':'',
 *              'identifier':'',
 *              'shortDescription':'',
 *              'longDescription':'',
 *         }
 *    } 
 * }
 *
 *
 *
 * @uses com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType
 * @uses com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType
 * @uses com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType
 * @uses com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType
 * @uses com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory
 * @uses com.ibm.commerce.payment.beans.PaymentPolicyListDataBean
 */
public class CreatePaymentTypeConfigurationCmdImpl extends
        CreateConfigurationBaseCmdImpl {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = CreatePaymentTypeConfigurationCmdImpl.class.getName();
    /**
     * LOGGER also supplies the resource bundle that performExecute reads the description text
     * from, so that bundle must define PAYMENT_TYPE_DESC or getString throws
     * MissingResourceException.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CreatePaymentTypeConfigurationCmdImpl.class);
	
	/**
	 * CreatePaymentTypeConfigurationCmdImpl constructor
	 */
	public CreatePaymentTypeConfigurationCmdImpl()throws Exception
	{
	}
	
    /**
     * perform the processing of 'com.ibm.commerce.foundation.paymentType'
     */
    public void performExecute () throws Exception {
        final String METHODNAME = "performExecute()"; // $NON-NLS-$
        // Entry tracing is guarded so the logger call is skipped when entry/exit tracing is off;
        // the matching exit trace at the end logs the configurations list after the new entry has
        // been added.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        /* Get the list of configurations from command interface */
        List tmpConfigurationList = getConfigurations();
        
        // Traces the search expression, the get verb and the configurations list as received,
        // before this command adds to it.
        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ("get expression : ")+ getSearchExpression());//$NON-NLS-1$
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ("get verb : ")+ getGet());//$NON-NLS-1$
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ("configurations : ")+ tmpConfigurationList);//$NON-NLS-1$
        }
        
        /* Call utility to find the configuration values for store */
        OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
        // The returned configuration already holds one attribute per qualifying payment policy;
        // the identifier and description are added to it afterwards.
        ConfigurationType configuration = createPaymentTypesConfiguration(onlineStoreDataBean);
        
        /* Set configuration identifier */
        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        // The unique id is a fixed literal, the same whatever the store.
        configIdType.setUniqueID("com.ibm.commerce.foundation.paymentType");
        configuration.setConfigurationIdentifier(configIdType);

        /* Set configuration description */
        DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
        // A store entity id of 0 gets the bare localized text; any other id is prefixed with the
        // store identifier and a space, so a store identified as MyStore yields MyStore, a space,
        // then the PAYMENT_TYPE_DESC text.
        if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0){
            descriptionType.setValue(onlineStoreDataBean.getIdentifier()+ " " + LOGGER.getResourceBundle().getString("PAYMENT_TYPE_DESC"));
        }
        else{
            descriptionType.setValue(LOGGER.getResourceBundle().getString("PAYMENT_TYPE_DESC"));
        }
        
        // The language is stored as the decimal string of the current language id, for example -1
        // becomes "-1".
        descriptionType.setLanguage(""+getCurrentLanguageId());   
        configuration.setDescription(descriptionType);
               
        /* Add the configuration into the configuration list */
        tmpConfigurationList.add(configuration);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, ("configurations : ") + getConfigurations()); //$NON-NLS-1$
        }
    }
    
	/**
	 * A method which fetches the configurations for payment types
     * @param onlineStoreDataBean The OnlineStoreDataBean of the store whose payment policies are read
	 * @return The configuration for payment types.
     * @exception java.sql.SQLException
     * @exception com.ibm.commerce.exception.ECException
	 */
    protected ConfigurationType createPaymentTypesConfiguration(
            OnlineStoreDataBean onlineStoreDataBean) throws SQLException, ECException {
        // methodName serves only as the trace label for the log call below.
        final String methodName = "createEmailActivitiesConfiguration(OnlineStoreDataBean)"; //$NON-NLS-1$
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, ("storeentId: ")+ onlineStoreDataBean.getStoreEntityId());//$NON-NLS-1$
        }
        
        // This Integer store entity id drives the policy lookup below.
        Integer storeId = onlineStoreDataBean.getStoreEntityIdInEntityType();
        
        // Create a configuration instance
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        List configAttrList = configuration.getConfigurationAttribute();
        
        // Get payment type from the store
        PaymentPolicyListDataBean policyDB = new PaymentPolicyListDataBean();
        // The store id is set before DataBeanManager.activate so the bean is populated for this
        // store; the policy getters are read only after activation.
        policyDB.setStoreId(storeId);
        DataBeanManager.activate(policyDB);
        
        // Row 0 holds the policies from getPMPaymentPolicyInfo and row 1 those from
        // getNonPMPaymentPolicyInfo, so attributes come out in that order; both getters must
        // return non-null arrays, while an empty array simply adds nothing.
        PaymentPolicyInfo[][] policyInfo = new PaymentPolicyInfo[2][];
        policyInfo[0] = policyDB.getPMPaymentPolicyInfo();
        policyInfo[1] = policyDB.getNonPMPaymentPolicyInfo();
        
        // For every payment type create a configuration attribute element
        for(int i = 0 ; i < policyInfo.length ; i++){
            for(int j = 0 ; j < policyInfo[i].length; j++){
                
                PaymentPolicyInfo pInfo = policyInfo[i][j];
                Vector vCurrencies = pInfo.getSupportedCurrencies();
                // Only policies with no supported currencies whose isNotForDefaultTC returns false
                // become attributes; for example a policy supporting one currency is skipped, as
                // is a currency-less policy whose isNotForDefaultTC returns true.
                if (vCurrencies.size() == 0 && pInfo.isNotForDefaultTC() == false )                 
                {
                    // PaymentTCInfo wraps the policy and supplies the name, id and descriptions
                    // used below.
                    PaymentTCInfo aTCInfo = new PaymentTCInfo(policyInfo[i][j]);
                    
                    // Add each descriptor
                    ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
                    // The attribute is added to the list before it is filled; since the list holds
                    // the same object, the values set afterwards appear in the returned
                    // configuration.
                    configAttrList.add(configAttr);
                    
                    // Add name
                    String paymentName = aTCInfo.getPolicyName();
                    ConfigurationValueType nameValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
                    nameValue.setName("name");
                    nameValue.setValue(paymentName);
                    
                    // The policy name is the primary value; the remaining fields go into the
                    // additional value list.
                    configAttr.setPrimaryValue(nameValue);
                    
                    // Add identifier
                    String paymentId = aTCInfo.getPolicyId();
                    ConfigurationValueType identifierValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
                    identifierValue.setName("identifier");
                    identifierValue.setValue(paymentId);
                    
                    // Additional values keep insertion order: identifier, shortDescription, then
                    // longDescription.
                    List additionalValues = configAttr.getAdditionalValue();
                    additionalValues.add(identifierValue);
                    
                    
                    // Add shortDescription
                    String shortDesc = aTCInfo.getShortDescription();
                    ConfigurationValueType shortDescValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
                    shortDescValue.setName("shortDescription");
                    shortDescValue.setValue(shortDesc);
                    
                    additionalValues.add(shortDescValue);
                    
                    // Add longDescription
                    String longDesc = aTCInfo.getLongDescription();
                    ConfigurationValueType longDescValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
                    longDescValue.setName("longDescription");
                    longDescValue.setValue(longDesc);
                            
                    additionalValues.add(longDescValue);
                    
                    // One trace line per added policy; skipped policies produce none.
                    if (LoggingHelper.isTraceEnabled(LOGGER)){
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, ("added payment type, policyName: ") + paymentName + ", policyId: " + paymentId + ", shortDesc: " + shortDesc + ", longDesc: " + longDesc); //$NON-NLS-1$
                    }
                    
                }
            }
        }
        
        
        // If no policy qualifies, the configuration is returned with an empty attribute list
        // rather than null.
        return configuration;
   }
 

}
