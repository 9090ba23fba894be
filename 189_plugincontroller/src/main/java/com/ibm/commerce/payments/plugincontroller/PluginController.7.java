package com.ibm.commerce.payments.plugincontroller;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoAccessBean;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentData;
import com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBean;
import com.ibm.commerce.payments.plugincontroller.exception.FinancialException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidCreditException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentException;
import com.ibm.commerce.payments.plugincontroller.exception.InvalidPaymentInstructionException;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentNotFoundException;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginAdapter;
import com.ibm.commerce.payments.plugincontroller.plugin.PluginFactory;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;

public abstract class PluginController
{
    
    /**
     * Rejects a null instruction first so the getters below never run on null. It then requires a
     * non-empty plugin name, store, currency and extended data map, and an amount of zero or more;
     * zero passes here. On success it rewrites the instruction's amount to scale 5 without a
     * rounding mode. For example, 12.5 becomes 12.50000, but 1.123456 throws ArithmeticException
     * from BigDecimal.setScale.
     */
    private void checkPaymentInstructionParameters(PaymentInstruction paymentInstruction, String methodName, Locale locale) throws InvalidDataException
    {
        //validate paymentInstruction object
        if(paymentInstruction == null)
        {
            String[] value = new String[1];
            value[0] = "paymentInstruction";
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("paymentInstruction", paymentInstruction);
            e.addProperty("locale", locale);
            throw e;
        }
        
        String pluginName = paymentInstruction.getPaymentSystemName();
        String store = paymentInstruction.getStore();
        BigDecimal amount = paymentInstruction.getAmount();
        String currencyCode = paymentInstruction.getCurrency();
        HashMap extendedData = paymentInstruction.getExtendedData();

        //validate required fields in paymentInstruction
        if (pluginName == null ||
            pluginName.length() == 0 ||
            store == null ||
            store.length() == 0 ||
            amount == null ||
            amount.compareTo(PPCConstants.ZERO_AMOUNT) < 0 ||
            currencyCode == null ||
            currencyCode.length() == 0 ||
            extendedData == null ||
            extendedData.size() == 0)
        {
            String[] value = new String[1];
            value[0] = "RequiredInformationInPaymentInstruction";
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties( e, "PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty( "paymentInstruction", paymentInstruction);
            e.addProperty("locale", locale);
            throw e;            
        }
        
        //set the scale of Amount
        paymentInstruction.setAmount(paymentInstruction.getAmount().setScale(5));
    }
    
    /**
     * this method is used to check id and locale parameter for public api
     */
    private void checkIDAndLocaleParameters(String ID, Locale locale, String idName, String methodName) throws InvalidDataException
    {
        // Locale is validated before the ID, so a call with both missing reports only the locale.
        if(locale == null)
        {
            String[] value = new String[1];
            value[0] = "locale";
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.setInvalidAttributeName("locale");
            e.setInvalidAttributeType(Locale.class.getName());
            e.setInvalidAttributeValue(ID);
            throw e;
        }
        
        // equalsIgnoreCase("") is an emptiness test only. A whitespace-only ID passes here and
        // then fails the numeric parse below.
        if(ID == null || ID.equalsIgnoreCase(""))
        {
            InvalidDataException e = new InvalidDataException();
            String[] value = new String[1];
            value[0] = idName;
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.setInvalidAttributeName(idName);
            e.setInvalidAttributeType(String.class.getName());
            e.setInvalidAttributeValue(ID);            
            throw e;
        }
                
        // The ID must parse as a signed long. "-5" passes, but " 12", "12a" and
        // "9223372036854775808" all fail and are reported as malformed.
        try
        {
            Long.valueOf(ID);
        }
        catch (NumberFormatException e)
        {
            InvalidDataException ee = new InvalidDataException();
            String[] value = new String[1];
            value[0] = idName;
            ExceptionHelper.setCommonProperties(ee,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            ee.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            ee.setInvalidAttributeName(idName);
            ee.setInvalidAttributeType(String.class.getName());
            ee.setInvalidAttributeValue(ID);          
            throw ee;
        }

    }
    
    private void checkPaymentState( PPCPaymentData paymentData, short state, 
        ObjectModuleFacadeBean omf, String methodName) throws PaymentNotFoundException, InvalidPaymentException, FinancialException
    {
        // Expiry is checked before the state comparison, so an expired payment raises
        // FinancialException even when its state matches the expected one. A payment found expired
        // only by its expiry time is first persisted as expired through omf and then reported. A
        // payment already in state 5 is reported without another update.
        short actualState = paymentData.getState();
        String [] value;
        
        //state 5 or a passed expiry time means the payment has expired
        if (actualState == 5 || 
            (paymentData.getTimeExpired() != null && isExpired(paymentData.getTimeExpired().getTime())))
        {
            //mark the payment expired unless its state is already 5
            if (actualState != 5)
                omf.setPaymentExpired(paymentData.getPaymentIdAsString());
            
            value = new String[1];
            value[0] = paymentData.getPaymentIdAsString();
            FinancialException e = new FinancialException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PAYMENT_EXPIRED_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("paymentData", paymentData);
            throw e;
        }
        else
        {
            if (actualState != state)
            {
                value = new String[3];
                value[0] = paymentData.getPaymentIdAsString();
                value[1] = String.valueOf(actualState);
                value[2] = String.valueOf(state);
                InvalidPaymentException e = new InvalidPaymentException();
                ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PAYMENT_STATE_NOT_EXPECTED_ERR", value);
                e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                e.addProperty("payment status", Short.toString(actualState));
                e.addProperty("paymentData", paymentData);
                throw e;
            }
        }
    }
    
    /**
     * This method is used to check if the PI state equals to the expected state
     */
    private void checkPIstate(Short state, String paymentInstructionID, String methodName) throws InvalidPaymentInstructionException
    {
        // Only state 1 is accepted. A null state throws NullPointerException on unboxing.
        if (state.intValue() != 1)
        {
            String [] value = new String[3];
            value[0] = paymentInstructionID;
            value[1] = String.valueOf(state);
            value[2] = String.valueOf(1);
            InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PI_STATE_NOT_EXPECTED_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("InvalidState", state);
            throw e;
        }
    }
    
    /**
     * This method is used to check if the PI state allows a credit (state 1 or 3)
     */
    private void checkPIstateForCredit(Short state, String paymentInstructionID, String methodName) throws InvalidPaymentInstructionException
    {
        // States 1 and 3 are both accepted for a credit.
        if (state.intValue() != 1 && 
            state.intValue() != 3)
        {
            String [] value = new String[3];
            value[0] = paymentInstructionID;
            value[1] = String.valueOf(state);
            value[2] = String.valueOf(1);
            InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PI_STATE_NOT_EXPECTED_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("InvalidState", state);
            throw e;
        }
    }  
    
    /**
     * This method is used to check if the pending amounts are 0
     */
    private void checkPendingTransactions(PPCPayInstData piData, String methodName) throws InvalidPaymentInstructionException
    {
        //check if there still are pending transactions
        if(piData.getApprovingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getDepositingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getCreditingAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getReversingApprovedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getReversingCreditedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0 ||
           piData.getReversingDepositedAmount().compareTo(PPCConstants.ZERO_AMOUNT) != 0)
        {
            // A payment instruction counts as free of pending work only when all six in-flight
            // amounts compare equal to zero; compareTo ignores scale, so 0.00000 qualifies. Every
            // amount is attached to the exception so the nonzero one can be found. A null amount
            // throws NullPointerException instead.
            String [] value = new String[1];
            value[0] = piData.getPaymentInstructionIdAsString();
            InvalidPaymentInstructionException e = new InvalidPaymentInstructionException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_PI_HAS_PENDING_TRAN_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");

            e.addProperty("piData", piData);
            e.addProperty("ApprovingAmount", piData.getApprovingAmount());
            e.addProperty("DepositingAmount", piData.getDepositingAmount());
            e.addProperty("CreditingAmount", piData.getCreditingAmount());
            e.addProperty("ReversingApprovedAmount", piData.getReversingApprovedAmount());
            e.addProperty("ReversingCreditedAmount", piData.getReversingCreditedAmount());
            e.addProperty("getReversingDepositedAmount", piData.getReversingDepositedAmount());

            throw e;
        }    
    }
    
    /**
     * This method is used to check if the credit's state equals the expected state.
     */
    private void checkCreditState(Short state, String creditID, short curState, String methodName) throws InvalidCreditException
    {
        // Compares boxed values with equals, so the check does not depend on Short instance
        // identity. A null state throws NullPointerException.
        if (!state.equals(Short.valueOf(curState)))
        {
            String [] value = new String[3];
            value[0] = creditID;
            value[1] = String.valueOf(state);
            value[2] = Short.toString(curState);
            InvalidCreditException e = new InvalidCreditException();
            ExceptionHelper.setCommonProperties(e, "PluginController", methodName, "PPC_CREDIT_STATE_NOT_EXPECTED_ERR", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            throw e;
        }
    }


    /**
     * Rejects only a null or zero amount and one above allowedValueAmount. Comparison uses
     * compareTo, so 0.00 counts as zero and scale does not affect the limit check.
     * allowedValueAmount must be non-null once amount is non-zero. The returned value has scale 5,
     * with no rounding mode. For example, 10.1 returns 10.10000 and 10.123456 throws
     * ArithmeticException. The caller's BigDecimal is not modified.
     */
    private BigDecimal checkAmountParameter(BigDecimal amount, BigDecimal allowedValueAmount, String methodName, Locale locale) throws InvalidDataException
    {
        //check amount is not null or zero
        if (amount == null ||
            amount.compareTo(PPCConstants.ZERO_AMOUNT) == 0)
        {
            String[] value = new String[1];
            value[0] = "amount";
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("amount", amount);
            e.addProperty("allowedMaxiumAmount", allowedValueAmount);
            e.addProperty("locale", locale);
            throw e;
        }

        //check the amount does not exceed the allowed amount
        if (amount.compareTo(allowedValueAmount) > 0)
        {
            // The first message argument carries the limit with its operator, e.g. " <= 25.00000",
            // and the second carries the rejected amount.
            String[] value = new String[2];
            value[0] = new StringBuilder(" <= ").append(allowedValueAmount).toString();
            value[1] = String.valueOf(amount);
            InvalidDataException e = new InvalidDataException();
            ExceptionHelper.setCommonProperties(e,"PluginController", methodName, "PPC_PARAMETER_AMOUNT_NOTALLOWED", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("amount", amount);
            e.addProperty("allowedMaxiumAmount", allowedValueAmount);
            e.addProperty("locale", locale);
            throw e;
        }
        
        //limit scale of amount to 5
        return amount.setScale(5);
    }

    /**
     * Maps transaction state to result status as 1 to 1, 2 to 0 and 3 to 2. Any other state gives
     * -1. A null tranStatus throws NullPointerException on unboxing.
     */
    private int getResultStatusFromTransactionStatus(Short tranStatus)
    {
        //map the transaction state to a result status; -1 if unknown
        int resultStatus = -1;
        if (tranStatus.intValue() == 1)
        {
            resultStatus = 1;
        }
        else if (tranStatus.intValue() == 2)
        {
            resultStatus = 0;
        }
        else if (tranStatus.intValue() == 3)
        {
            resultStatus = 2;
        }
        
        return resultStatus;
    }
    
    
    private PluginAdapter getPlugin(String pluginName,
        String merchantKey, String methodName, Long merchantId)
        throws ConfigException, InternalException
    {
        // The trace category and class name are fixed, and methodName comes from the caller so the
        // entry is attributed to the public operation.
        EDPTrace.entry("WC_PPC", "PluginController", methodName);
        
        MerchantConfAccessBean merchantConfAB;
        MerchantConfInfoAccessBean merchantConfInfoAB;
        Hashtable merchantConfInfos = new Hashtable();

        // If any of the three lookup keys is null, or no merchant configuration matches, the
        // plugin is still created, but with an empty property table.
        if (merchantId != null && pluginName != null && merchantKey != null)
        {
            //Find Merchant Conf Properties
            try
            {
                merchantConfAB = new MerchantConfAccessBean();
                merchantConfAB = merchantConfAB.findByMerchantIdPaymentSystemAndPaymentConfGroup(merchantId, pluginName, merchantKey);
            
                Long merchantConfId = merchantConfAB.getMerchantConfId();

                merchantConfInfoAB = new MerchantConfInfoAccessBean();
                Enumeration merchantConfInfoCollection = merchantConfInfoAB.findByMerchantConfId(merchantConfId);
                String decryptedValueString = null;
                if (merchantConfInfoCollection != null)
                {
                    while (merchantConfInfoCollection.hasMoreElements())
                    {
                        merchantConfInfoAB = (MerchantConfInfoAccessBean)merchantConfInfoCollection.nextElement();
                        String name = merchantConfInfoAB.getPropertyName();
                        String value = merchantConfInfoAB.getPropertyValue();
                        Short encrypted = merchantConfInfoAB.getEncrypted();
                        // Hashtable rejects null keys and values, so incomplete rows are skipped
                        // rather than stored. A repeated property name keeps the value of the last
                        // row read.
                        if (name != null && value != null && encrypted != null)
                        {   
                            // decrypt if needed
                            if(encrypted.intValue() == 1)
                                decryptedValueString = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value);
                            else
                                decryptedValueString = value;
                            merchantConfInfos.put(name,decryptedValueString);
                        }
                    }
                }

            }
            catch(NoResultException e)
            {
                EDPTrace.debug("WC_PPC", "PluginController", methodName, "merchant conf not found");
            }
            return PluginFactory.getImplementation(pluginName, merchantKey, merchantConfInfos);
        }
        else
        {
            return PluginFactory.getImplementation(pluginName, merchantKey, merchantConfInfos);
        }
    }
    
    /**
     * A null tranData is returned unchanged. State and the update time are always overwritten.
     * Null or empty reference, reason and response codes leave the stored values as they are, and
     * a null amount leaves the processed amount as it is.
     */
    private PPCPayTranData updatePPCPayTranData(PPCPayTranData tranData, 
        short state, String reasonCode, String responseCode, String referenceNumber, BigDecimal amount)
    {
        if(tranData != null)
        {
            tranData.setState(new Short(state));
            if (referenceNumber != null && referenceNumber.length() != 0)
            {
                tranData.setReferenceNumber(referenceNumber);
            }
            if (reasonCode != null && reasonCode.length() != 0)
            {
                tranData.setReasonCode(reasonCode);
            }
            if (responseCode != null && responseCode.length() != 0)
            {
                tranData.setResponseCode(responseCode);
            }
            if (amount != null)
            {
                tranData.setProcessedAmount(amount);
            }
            tranData.setTimeUpdated(new Timestamp(System.currentTimeMillis()));
        }
        
        return tranData;
    }
    
    /**
     * Create a new merchant account identified with memberId.
     *
     * @param merchantName The merchant name.
     * @param memberId The member id.
     * @return a new merchant.
     * @throws InvalidDataException if invlaid data is specified.
     * @throws InternalException if an application error occurs.
     */
    public MerchantAccessBean createMerchant(String merchantName
        , Long memberId)
        throws InternalException, InvalidDataException
    {
        // Delegates with state true, so a merchant created this way is stored with state 1.
        return createMerchant(merchantName, memberId, new Boolean(true));
    }
    
    /**
     * Create a new merchant account identified with memberId and state.
     *
     * @param merchantName The merchant name.
     * @param memberId The member id.
     * @param state merchant state; null leaves the state unset.
     * @return a new merchant.
     * @throws InvalidDataException if invlaid data is specified.
     * @throws InternalException if an application error occurs.
     */    
    public MerchantAccessBean createMerchant(String merchantName
        , Long memberId, Boolean state)
        throws InternalException, InvalidDataException
    {
        final String METHOD_NAME = "createMerchant(merchantName, memberId, state)";
        
        if(EDPTrace.isTracing("WC_PPC"))
        {
            Object [] value = new Object[3];
            value[0] = merchantName;
            value[1] = memberId;
            value[2] = state;
            EDPTrace.entry("WC_PPC","PluginController", METHOD_NAME, value);
        }

        //merchant name and member id are required
        if (merchantName == null || merchantName.equalsIgnoreCase("") || memberId == null)
        {
            
            InvalidDataException e = new InvalidDataException();
            String [] value = new String[1];
            value[0] = "merchantName, memberId";
            ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");

            e.addProperty("merchantName", merchantName);
            e.addProperty("memberId", memberId);
            throw e;
        }

        MerchantAccessBean newMerchantAccessBean = null;

        try
        {
            //without a state the bean's default is used, otherwise 1 or 0
            if (state == null)
            {
                newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName);
            }
            else
            {
                if (state.booleanValue())
                {
                    newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName, new Short("1"));
                }
                else
                {
                    newMerchantAccessBean = new MerchantAccessBean(memberId, merchantName, new Short("0"));
                }
            }                        
               
        }
        catch(EntityExistsException e)
        {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
                                                "MERCHANT_EJB_CREATE_ERR", "merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC", "PluginController", METHOD_NAME);                    
        }
        
        return newMerchantAccessBean;
    }
    
    /**
     * Create a new merchant configuration.
     *
     * @param merchantId The merchant id.
     * @param paymentSystemName The name of payment system.
     * @param paymentConfigurationGroup The payment configuration group id.
     * @return merchant configuration information.
     * @throws InvalidDataException if invlaid data is specified.
     * @throws InternalException if an application error occurs.
     */
    public MerchantConfAccessBean createMerchantConf(Long merchantId, String paymentSystemName, String paymentConfigurationGroup)
        throws InternalException, InvalidDataException
    {
        final String METHOD_NAME = "createMerchantConf(merchantId, paymentSystemName, paymentConfigurationGroup)";
        MerchantConfAccessBean newMerchantConfAccessBean = null;
        
        if(EDPTrace.isTracing("WC_PPC"))
        {
            Object [] value = new Object[3];
            value[0] = merchantId;
            value[1] = paymentSystemName;
            value[2] = paymentConfigurationGroup;
            EDPTrace.entry("WC_PPC","PluginController", METHOD_NAME, value);
        }

        // All three values are required and neither string may be empty; whitespace-only strings
        // pass.
        if(merchantId == null || paymentSystemName == null || paymentSystemName.equalsIgnoreCase("") || paymentConfigurationGroup == null || paymentConfigurationGroup.equalsIgnoreCase(""))
        {
            InvalidDataException e = new InvalidDataException();
            String [] value = new String[1];
            value[0] = "merchantId,paymentSystemName,paymentConfigurationGroup";
            ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");

            e.addProperty("merchantId", merchantId);
            e.addProperty("paymentSystemName", paymentSystemName);
            e.addProperty("paymentConfigurationGroup",paymentConfigurationGroup);
            throw e;
        }

        try
        {
            newMerchantConfAccessBean = new MerchantConfAccessBean(merchantId, paymentSystemName, paymentConfigurationGroup);
        }
        catch(EntityExistsException e)
        {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
                                                "MERCHANTCONF_EJB_CREATE_ERR","merchant configuration");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC","PluginController", METHOD_NAME);
        }
        
        return newMerchantConfAccessBean;
    }

    
    /**
     * Create a new association between store and merchant.
     *
     * @param storeId The store id.
     * @param merchantId The merchant id.
     * @return the new association between store and merchant.
     * @throws InvalidDataException if invlaid data is specified.
     * @throws InternalException if an application error occurs.
     */
    public StoreMerchantAccessBean mapStoreMerchant(Integer storeId, Long merchantId)
        throws InternalException, InvalidDataException
    {
        final String METHOD_NAME = "mapStoreMerchant(storeId, merchantId)";
        StoreMerchantAccessBean newStoreMerchantAccessBean = null;

        if(EDPTrace.isTracing("WC_PPC"))
        {
            Object [] value = new Object[2];
            value[0] = storeId;
            value[1] = merchantId;
            EDPTrace.entry("WC_PPC","PluginController", METHOD_NAME, value);
        }

        if(storeId == null || merchantId == null )
        {
            InvalidDataException e = new InvalidDataException();
            String [] value = new String[1];
            value[0] = "storeId, merchantId";
            ExceptionHelper.setCommonProperties(e, "PluginController", METHOD_NAME, "PPC_PARAMETER_NULL_ZERO_EMPTY_MALFORMAT", value);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");

            e.addProperty("storeId", storeId);
            e.addProperty("merchantId", merchantId);
            throw e;
        }

        try
        {
            newStoreMerchantAccessBean = new StoreMerchantAccessBean(storeId, merchantId);
        }
        catch(EntityExistsException e)
        {
            InternalException ejbException = new InternalException();
            ExceptionHelper.setCommonProperties(ejbException, "PluginController", METHOD_NAME,
                                                "STOREMERCHANT_EJB_CREATE_ERR","association between store and merchant");
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            EDPTrace.exit("WC_PPC","PluginController", METHOD_NAME);
        }

        return newStoreMerchantAccessBean;
    }
}
