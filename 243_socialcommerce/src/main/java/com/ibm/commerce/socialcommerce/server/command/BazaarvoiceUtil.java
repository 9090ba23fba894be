/*
 * Builds the second-level Bazaarvoice user authentication token and reads the Bazaarvoice shared
 * key from the current store's configuration. A caller first gets the key from
 * getBazaarvoiceSharedKey, which queries the infrastructure configuration service by
 * COMMAND_UNIQUE_ID and throws if the adapter is disabled or no key is set. The caller then passes
 * that key, with a user ID, to getBVUserAuthenticationString. That method signs a dated token with
 * an MD5 digest of key plus token via getMD5Hash, and hex-encodes both signature and token via
 * toHexString. All members are static, and only the logger and constants are shared.
 */
package com.ibm.commerce.socialcommerce.server.command;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.infrastructure.facade.client.ConfigurationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.socialcommerce.WcSocialCommerceMessage;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This class is a utilty class used by the CommandImpls
 *
 */
public class BazaarvoiceUtil implements BazaarvoiceConstants {

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(BazaarvoiceUtil.class);
	private static final String CLASSNAME = BazaarvoiceUtil.class.getCanonicalName();

	//Constants
	private static final String TRUE_VALUE = "true";
	
	/**
	 * Method to return the Bazaarvoice User Authentication String. The input is the users ID and the Bazaarvoice shared key.
	 * @return the hex MD5 signature of the shared key and the token "date=yyyyMMdd&userid=...", followed by the hex-encoded token;
	 *         null if the user ID or the shared key is missing
	 */
	//Bazaarvoice second level authentication
	public static String getBVUserAuthenticationString(String propagatedId, String sharedKey) {
		
        final String METHODNAME = "getBVUserAuthenticationString(String propagatedId, String sharedKey)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The entry trace records only the user ID, never the shared key.
			Object[] param = {propagatedId};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		

        // Missing input yields null rather than an exception, so callers must check the result, as
        // the controller command does.
        if( (propagatedId == null) || (propagatedId.length() == 0) ){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,"_ERROR_SC_ID_INVALID", propagatedId);
            return null;
        }

        if( (sharedKey == null) || (sharedKey.length() == 0) ){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,"_ERROR_SC_SHARED_KEY_BV_INVALID", sharedKey);
			return null;
		}

        // Obtain the current date to attach to user authentication string. 
        Date today = new Date();
        // The date is eight digits, year then month then day, in the JVM default time zone, so the
        // token changes once per local day.
        String date = new SimpleDateFormat("yyyyMMdd").format( today );

        // Construct the User Authentication String which is used by Bazaarvoice for the 2nd level authentication.
		String userAuthenticationToken = new StringBuilder("date=")
                                            .append(date)
                                            .append("&userid=")
                                            .append(propagatedId)
                                            .toString();
		
		// The shared key is prefixed to the token with no separator; MD5 gives 16 bytes, so the
		// signature is 32 lowercase hex characters.
		String userIDSignature = toHexString(getMD5Hash(sharedKey+userAuthenticationToken));
		// For user ID u1 the token date=yyyyMMdd&userid=u1 has 23 characters, so its hex form has
		// 46.
		String hexUserID = toHexString(userAuthenticationToken.getBytes()); 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Returning generatered user token ");
		}
		// The signature comes first and the token follows with no separator, so 32 plus 46 gives
		// 78 characters in the u1 example.
		return new StringBuilder(String.valueOf(userIDSignature)).append(hexUserID).toString();
	} 

	// Returns an MD5 Hash byte array
	private static byte[] getMD5Hash(String data)  {
		
        // Hashes the string's bytes in the platform default charset; a missing MD5 provider is
        // logged and turned into a null return instead of an exception.
        final String METHODNAME = "getMD5Hash(String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try
		{
		    return MessageDigest.getInstance("MD5").digest(data.getBytes());
		}
		catch (NoSuchAlgorithmException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e), e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}
			return null;
		}
	}
	// Returns a hexString built from a byte array
	private static String toHexString(byte[] b) {

        // Each byte becomes two lowercase hex digits, high nibble first; a null or empty array
        // gives null, not an empty string, and skips the exit trace.
        final String METHODNAME = "toHexString(byte)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = {b};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		String digits[] = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

		if( (b != null) && (b.length > 0) ){

			StringBuffer out = new StringBuffer(b.length * 2);
			for (int i = 0; i < b.length; i++) {
				// The byte is sign-extended to int before the shift, so the mask is needed: byte
				// 0xA7 becomes 0xFFFFFFA7, shifting gives 0x0FFFFFFA, and masking leaves 10, which
				// is the digit a.
				int nibble = (b[i] >>> 4) & 0xf;
				out.append(digits[nibble]);
				// The low nibble of 0xA7 is 7, so that byte is written as a7.
				nibble = b[i] & 0xf;
				out.append(digits[nibble]);
			}

			String rslt = new String(out);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Return: " + rslt);
			}
			return rslt;
		}
		return null;
	}

	 /**
		 * Fetches the Bazaarvoice shared key from the Bazaarvoice configuration of the current store.
		 * @return Bazaarvoice shared key
		 */
	
    public static String getBazaarvoiceSharedKey()throws ECSystemException{
    	
		final String METHODNAME = "getBazaarvoiceSharedKey()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Starts empty, so the check after the scan catches a list with no usable key entry.
		String bvSharedKey = "";
		ShowConfigurationDataAreaType result = null;
		// The query is scoped to the store that MarketingMetadata reports for the current request,
		// and that store is passed below as the storeId context value.
		String storeId = MarketingMetadata.getStoreId().toString(); //get the current user's store id
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Store id of current user: " + storeId);			       
        }
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		ContextDataType storeContext = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		storeContext.setName("storeId");
		storeContext.setValue(storeId);        		
		businessContext.getContextData().add(storeContext);
		// The client authenticates through this local-invocation callback handler, not an explicit
		// user name and password.
		CallbackHandler callback = new LocalComponentInvocationIdentityCallbackHandlerImpl();	        
		InfrastructureFacadeClient client = new InfrastructureFacadeClient(businessContext, callback);
		//build query
		String[] arrUniqueId = {COMMAND_UNIQUE_ID};
		// MessageFormat puts COMMAND_UNIQUE_ID in place of {0}, giving an XPath that selects the
		// Configuration with that UniqueID; double quotes are literal under MessageFormat, unlike
		// single quotes.
		String expression = MessageFormat.format("/Configuration[ConfigurationIdentifier[(UniqueID=\"{0}\")]]", arrUniqueId);		
		GetType verb = InfrastructureFacadeClient.createGetVerb("_wcf:XPath", expression);
		try {	            
			result = client.getConfiguration(verb);	            
		} catch (ConfigurationException e) {
			// A configuration service failure is rethrown as a finder-exception system error that
			// keeps the original as its cause.
			throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e); 
		}
		// Only the first configuration and, below, its first attribute are examined; later entries
		// are ignored.
		ConfigurationType configuration = result.getConfiguration().size() > 0 ? (ConfigurationType) result.getConfiguration().get(0) : null;
	    if (configuration != null && configuration.getConfigurationAttribute().size() > 0) {		      
	    	ConfigurationAttributeType configurationAttributeType = (ConfigurationAttributeType) configuration.getConfigurationAttribute().get(0);
	    	// The primary value is the enable switch: only true, in any letter case, goes on; any
	    	// other value throws the adapter-not-enabled error naming the store.
	    	if(configurationAttributeType.getPrimaryValue().getValue().equalsIgnoreCase(TRUE_VALUE)){	    		
	    		// A null or empty list of additional values throws a generic error instead.
	    		if (configurationAttributeType.getAdditionalValue() != null && configurationAttributeType.getAdditionalValue().size() > 0) {
	    			//Get the first level of response object (ConfigurationValueType) which also includes objects under <AdditionalValue>
	    			List configurtaionAttributesList = configurationAttributeType.getAdditionalValue();
	    			Iterator iterateAttributes = configurtaionAttributesList.iterator();	    			
	    			int i = 0;
	    			while(iterateAttributes.hasNext()){
	    				ConfigurationValueType configValue = (ConfigurationValueType) iterateAttributes.next();
	    				if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    					// the shared key value is masked in the trace
	    					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Adpater Configuration Attribute # " + i +" "+ configValue.getName() + " = "
	    							+ (BAZAARVOICE_SECRET_KEY.equalsIgnoreCase(configValue.getName()) ? "****" : configValue.getValue()));			       
	    				}    				
	    				// Names match in any letter case; the first entry with that name and a
	    				// non-empty value wins and ends the scan, so an earlier empty entry with
	    				// the same name is passed over.
	    				if(configValue.getName().equalsIgnoreCase(BAZAARVOICE_SECRET_KEY) && !configValue.getValue().isEmpty()){
	    					bvSharedKey = configValue.getValue();
	    					break;   					
	    				}
	    				i++;
	    			}

	    			// Reached with an empty key when no entry supplied one; the error names the
	    			// store ID.
	    			if (bvSharedKey == null || bvSharedKey.isEmpty()){
	    				Object[] param = {storeId};
	    				throw new ECSystemException(WcSocialCommerceMessage._ERROR_SC_MISSING_SHAREDKEY, CLASSNAME, METHODNAME, param);	    			
	    			}
	    			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    				LOGGER.exiting(CLASSNAME, METHODNAME);
	    			}
	    			return bvSharedKey;

	    		}
	    		else{
	    			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
	    					ECMessageHelper.generateMsgParms("No Configuration Data is available in  ConfigurationAttributeType response object")); 
	    		}
	    	}
	    	else{
	    		Object[] param = {storeId};
	    		throw new ECSystemException(WcSocialCommerceMessage._ERROR_SC_ADAPTER_NOT_ENABLED, CLASSNAME, METHODNAME, param);	    		
	    	}
	    }
	    // A generic exception if no configuration attributes are available in the result object
	    else{
	    	throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
					ECMessageHelper.generateMsgParms("No Data is available in ConfigurationType response object")); 
	    }
    }
    

}
