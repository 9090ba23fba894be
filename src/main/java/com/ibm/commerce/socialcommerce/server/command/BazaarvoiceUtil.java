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

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.callback.CallbackHandler;

/**
 * Utility class used to generate user authentication tokens for single sign-on into
 * Bazaarvoice. The shared key needed to sign a token is read from the store's adapter
 * configuration through the InfrastructureFacade client.
 */
public class BazaarvoiceUtil implements BazaarvoiceConstants {

    // - Constants -----------------------------------------------------------

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(BazaarvoiceUtil.class);

    private static final String CLASSNAME = BazaarvoiceUtil.class.getCanonicalName();

    private static final String TRUE_VALUE = "true";

    /**
     * Returns the generated user authentication token.
     * 
     * @param propagatedId
     *            the user id to put into the token.
     * @param sharedKey
     *            secret key used to sign the token.
     * @return the generated user token, or null if an argument is null or empty
     */
    public static String getBVUserAuthenticationString(String propagatedId, String sharedKey) {
        final String METHODNAME = "getBVUserAuthenticationString(String propagatedId, String sharedKey)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Only the id is traced on entry; the shared key is kept out of the log.
            Object parms[] = { propagatedId };
            LOGGER.entering(CLASSNAME, METHODNAME, parms);
        }

        // A missing id or key yields null and a SEVERE log entry instead of an exception, so
        // callers must check for null.
        if (propagatedId == null || propagatedId.length() == 0) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "_ERROR_SC_ID_INVALID", propagatedId);
            return null;
        }
        if (sharedKey == null || sharedKey.length() == 0) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "_ERROR_SC_SHARED_KEY_BV_INVALID",
                    sharedKey);
            return null;
        }

        // Get the current date, and format it the way it is required in the authentication string
        Date today = new Date();
        // The date is formatted in the JVM default time zone, so near midnight the day in the
        // token can differ from the receiver's day.
        String date = new SimpleDateFormat("yyyyMMdd").format(today);
        String userAuthenticationToken = new StringBuilder("userid=")
                .append(propagatedId).append("&date=")
                .append(date).toString();
        /*
         * The authentication string is signed with the shared key (HMAC-SHA256) and the signature
         * is converted to a lower case hex string. The signature is then concatenated with the
         * hex-encoded value of the authentication string to construct the generated user token
         * that is returned.
         */
        String userIDSignature = toHexString(getHash(userAuthenticationToken, sharedKey));
        // getBytes() uses the platform default charset, as does the key and the signed text, so a
        // non-ASCII user id can encode differently on servers with different default charsets.
        String hexUserID = toHexString(userAuthenticationToken.getBytes());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "Returning generated user token ");
        }
        // The token is the 64-character signature followed by the hex text; for
        // "userid=7&date=20240101" (22 bytes) that is 64 + 44 = 108 characters. If hashing failed,
        // toHexString returns null and String.valueOf turns it into the literal "null" before the
        // hex text.
        return new StringBuilder(String.valueOf(userIDSignature)).append(hexUserID).toString();
    }

    /**
     * This method returns a hash in byte format, where a given string (text) is hashed using
     * HMAC-SHA256.
     * 
     * @param text
     *            string which is to be hashed.
     * @param sharedKey
     *            secret key used to calculate the user signature.
     * @return byte[] a byte array containing the message digest.
     */
    protected static byte[] getHash(String text, String sharedKey) {
        return getHMACSHA256Hash(text, sharedKey);
    }

    /**
     * This method returns a hash in byte format, where a given string (text) is hashed using
     * HMAC-SHA256.
     * 
     * @param text
     *            string which is to be hashed.
     * @param sharedKey
     *            secret key used to calculate the user signature.
     * @return byte[] a byte array containing the message digest, or null if hashing failed.
     */
    private static byte[] getHMACSHA256Hash(final String text, String sharedKey) {
        final String METHODNAME = "getHMACSHA256Hash(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object parms[] = { text };
            LOGGER.entering(CLASSNAME, METHODNAME, parms);
        }
        try {

            // Get the key for this instance
            SecretKey sk = new SecretKeySpec(sharedKey.getBytes(), "HmacSHA256");
            // Get the HMAC instance
            Mac macInstance = Mac.getInstance("HmacSHA256");
            macInstance.init(sk);
            macInstance.update(text.getBytes());
            // The HMAC-SHA256 result is always 32 bytes, so its hex form is 64 characters.
            return macInstance.doFinal();
        }
        catch (NoSuchAlgorithmException e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                    ExceptionHandler.convertStackTraceToString(e), e);
        }
        catch (InvalidKeyException e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                    ExceptionHandler.convertStackTraceToString(e), e);
        }
        // Returning null lets the caller continue; the failure is only logged.
        return null;
    }

    /**
     * This method converts the byte array supplied to hex string.
     * 
     * @param b
     *            the byte array to be converted to hex.
     * @return hex equivalent string of the byte array, or null if the array is null or empty.
     */
    private static String toHexString(byte[] b) {
        final String METHODNAME = "toHexString(byte)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object parms[] = { b };
            LOGGER.entering(CLASSNAME, METHODNAME, parms);
        }

        // Lowercase digits give the lowercase hex the token format requires.
        String[] digits = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d",
                "e", "f" };

        if (b != null && b.length > 0) {
            StringBuffer out = new StringBuffer(b.length * 2);
            for (int i = 0; i < b.length; i++) {
                // The unsigned shift plus the 0xF mask keeps the index in 0..15 even for negative
                // bytes; for example byte 0xA3 (-93) gives "a" then "3", so each byte always
                // yields two characters.
                int nibble = ((b[i] >>> 4) & 0xF);
                out.append(digits[nibble]);
                nibble = (b[i] & 0xF);
                out.append(digits[nibble]);
            }
            String rslt = new String(out);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Return: ").append(rslt)
                        .toString());
            }
            return rslt;
        }
        // Null, not an empty string, is returned for an empty or null array.
        return null;
    }

    // -----------------------------------------------------------------------
    // Methods
    // -----------------------------------------------------------------------

    /**
     * Retrieves the Bazaarvoice shared key of the current store from the adapter configuration.
     * 
     * @return the shared key
     * @throws ECSystemException
     *             if the configuration cannot be read, the adapter is not enabled or no shared
     *             key is configured
     */
    public static String getBazaarvoiceSharedKey() throws ECSystemException {
        final String METHODNAME = "getBazaarvoiceSharedKey()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String bvSharedKey = "";
        ShowConfigurationDataAreaType result = null;
        // The store comes from the current marketing context, and is passed as business context so
        // the configuration is read for that store.
        String storeId = MarketingMetadata.getStoreId().toString();
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(
                    "Store id of current user: ").append(storeId).toString());
        }
        BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
        ContextDataType storeContext = CommerceFoundationFactory.eINSTANCE.createContextDataType();
        storeContext.setName("storeId");
        storeContext.setValue(storeId);
        businessContext.getContextData().add(storeContext);
        // The call runs as a local component invocation identity instead of the caller's own
        // credentials.
        CallbackHandler callback = new LocalComponentInvocationIdentityCallbackHandlerImpl();

        // * Use the InfrastructureFacade client to read the adapter configuration.
        InfrastructureFacadeClient client = new InfrastructureFacadeClient(businessContext,
                callback);

        // * Select the adapter configuration by its unique ID
        String[] arrUniqueId = { "com.ibm.commerce.foundation.socialcommercebv" };
        // MessageFormat inserts the unique ID between the quotes of the XPath predicate.
        String expression = MessageFormat.format("/Configuration[ConfigurationIdentifier[(UniqueID=\"{0}\")]]", arrUniqueId);
        GetType verb = InfrastructureFacadeClient.createGetVerb("_wcf:XPath", expression);
        // * Now invoke the InfrastructureFacade method.
        try {
            result = client.getConfiguration(verb);

        }
        catch (ConfigurationException e) {
            // Configuration read failures are wrapped so callers handle a single exception type.
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
                    ECMessageHelper.generateMsgParms(e), e);
        }
        // get(0) reads the first match of the XPath query; an empty result list leaves the
        // configuration null, which is rejected below.
        ConfigurationType configuration = result.getConfiguration().isEmpty() ? null
                : (ConfigurationType) (result.getConfiguration().get(0));
        // A configuration with no attributes cannot say whether the adapter is enabled, so it is
        // rejected.
        if (configuration == null || configuration.getConfigurationAttribute().size() <= 0) {
            throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                    ECMessageHelper.generateMsgParms("No Data is available in ConfigurationType response object"));
        }
        else {
            ConfigurationAttributeType configurationAttributeType = (ConfigurationAttributeType) (configuration
                    .getConfigurationAttribute().get(0));
            // Only the first attribute is checked, and its primary value must be "true" in any
            // case to enable the adapter; anything else, such as "yes", throws not-enabled for
            // this store.
            if (!configurationAttributeType.getPrimaryValue().getValue().equalsIgnoreCase(TRUE_VALUE)) {
                Object[] param = { storeId };
                throw new ECSystemException(
                        WcSocialCommerceMessage._ERROR_SC_ADAPTER_NOT_ENABLED, CLASSNAME,
                        METHODNAME, param);
            }
            // The shared key lives among the additional values of the first attribute, not in its
            // primary value.
            if (configurationAttributeType.getAdditionalValue() != null
                    && configurationAttributeType.getAdditionalValue().size() > 0) {
                List configurtaionAttributesList = configurationAttributeType.getAdditionalValue();
                Iterator iterateAttributes = configurtaionAttributesList.iterator();
                int i = 0;
                // Look for the shared key entry among the additional values
                while (iterateAttributes.hasNext()) {
                    ConfigurationValueType configValue = (ConfigurationValueType) iterateAttributes
                            .next();
                    // The counter i only numbers entries in this trace, and the key entry's value
                    // is never written to the log.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        // The shared key itself is masked in the trace
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(
                                "Adpater Configuration Attribute # ").append(i).append(" ")
                                .append(configValue.getName()).append(" = ")
                                .append("bazaarvoiceShareKey".equalsIgnoreCase(configValue.getName())
                                        ? "****" : configValue.getValue()).toString());
                    }
                    // Entries whose name matches but whose value is empty are skipped, so a later
                    // non-empty duplicate can still supply the key; the first non-empty match
                    // wins.
                    if (configValue.getName().equalsIgnoreCase("bazaarvoiceShareKey")
                            && !configValue.getValue().isEmpty()) {
                        bvSharedKey = configValue.getValue();
                        break;
                    }
                    i++;
                }
            }
            else {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
                        ECMessageHelper
                                .generateMsgParms("No Configuration Data is available in  ConfigurationAttributeType response object"));
            }
        }
        // Reached with an empty key when no additional value carried a non-empty shared key.
        if (bvSharedKey == null || bvSharedKey.isEmpty()) {
            Object[] param = { storeId };
            throw new ECSystemException(WcSocialCommerceMessage._ERROR_SC_MISSING_SHAREDKEY,
                    CLASSNAME, METHODNAME, param);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return bvSharedKey;
    }
}
