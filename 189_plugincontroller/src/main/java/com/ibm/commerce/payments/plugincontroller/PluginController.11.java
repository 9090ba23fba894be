package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeBean;
import com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataData;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData;
import com.ibm.commerce.payments.plugincontroller.exception.PaymentInstructionNotFoundException;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.ras.ECTrace;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.naming.NamingException;

public abstract class PluginController
{

    /**
     * Returns a map of <key, value> for all the attributes that are set as
     * never-persist.
     * 
     * @param keywordConfMap
     * @param ppcExtendedDatas
     * @return - list of payment sensitive data in <name, value> before
     *         encrypting it, or null if there is none.
     */
    private HashMap getNeverPersistPaymentSensitiveData(
            HashMap keywordConfMap, Collection ppcExtendedDatas)
    {
        final String methodName = "getNeverPersistPaymentSensitiveData";
        
        ECTrace.entry(55L, "PluginController",
                methodName);
        
        HashMap paymentSensitiveData = null;

        // Process each PPC extended data and find which of them are never
        // persisted
        if (ppcExtendedDatas != null && ppcExtendedDatas.size() != 0)
        {
            for (Iterator iter = ppcExtendedDatas.iterator(); iter.hasNext();)
            {
                PPCExtDataData aExtData = (PPCExtDataData) iter.next();
                
                Keyword keyWord = (Keyword) keywordConfMap.get(aExtData
                        .getAttributeName());
                if (keyWord != null && keyWord.isNeverPersist())
                {
                    if (aExtData.getDataValue() != null
                            && aExtData.getDataValue().length() > 0)
                    {
                        if (paymentSensitiveData == null)
                        {
                            paymentSensitiveData = new HashMap();
                        }
                        paymentSensitiveData.put(aExtData.getAttributeName(),
                                aExtData.getUncryptedValue());
                        ECTrace.trace(55L, 
                                "PluginController", methodName, 
                                "Get payment never persist sensitive data: " + 
                                aExtData.getAttributeName());
                    }
                }
            }
        }

        ECTrace.exit(55L, "PluginController",
                methodName);
        
        return paymentSensitiveData;

    }

    /**
     * Creates the payment instruction and its extended data with low-level
     * JDBC.
     * 
     * @param paymentInstructionData
     * @param extendedData
     * @param keywordConfs
     * @return PPCPayInstData
     * @throws InternalException
     */

    private PPCPayInstData createPaymentInstructionJDBC(
            PPCPayInstData paymentInstructionData, Collection extendedData,
            HashMap keywordConfs) throws InternalException
    {
        final String methodName = "createPaymentInstructionJDBC(PPCPayInstData "
                + "paymentInstructionData, Collection extendedData,"
                + " HashMap keywordConfs)";

        final String CREATE_PPCPAYINST_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,ORDER_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        final String CREATE_PPCPAYINST_WITHOUT_ORDERID_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)          VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        final String CREATE_PPCPAYINST_RMA_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,ORDER_ID,RMA_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        final String CREATE_PPCPAYINST_RMA_WITHOUT_ORDERID_SQL = "INSERT INTO PPCPAYINST (PPCPAYINST_ID,RMA_ID,STORE_ID,AMOUNT,APPROVINGAMOUNT,APPROVEDAMOUNT,CREDITINGAMOUNT,CREDITEDAMOUNT,DEPOSITINGAMOUNT,DEPOSITEDAMOUNT,RVRSNGAPRVEDAMNT,RVRSNGDPSTEDAMNT,RVRSNGCRDTEDAMNT,TIMECREATED,TIMEUPDATED,CURRENCY,STATE,MARKFORDELETE,OPTCOUNTER,PLUGINNAME,PAYMENTSYSTEMNAME,ACCOUNTNUMBER,PAYCONFIGID)          VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Log traces at method entry.
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] parms = new Object[]{ paymentInstructionData, extendedData };

            EDPTrace.entry("WC_PPC", "PluginController", methodName, parms);

        }

        PPCPayInstData ppcPIData = new PPCPayInstData();

        try
        {

            ServerJDBCHelperBean jdbcHelper = null;
            ObjectModuleFacadeBean omf = null;
            String sql = null;

            jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper
                    .lookupSessionBean(ServerJDBCHelperBean.class);

            omf = (ObjectModuleFacadeBean) SessionBeanHelper
                    .lookupSessionBean(ObjectModuleFacadeBean.class);

            // Get next "ppcpayinst_id"
            Long ppcpayinst_id = getNextKey("ppcpayinst");
            Long order_id = paymentInstructionData.getOrderId();
            Long rma_id = paymentInstructionData.getRmaId();
            Integer store_id = paymentInstructionData.getStoreId();
            if (store_id == null)
                store_id = new Integer(0);
            BigDecimal amount = paymentInstructionData.getAmount();
            if (amount == null)
                amount = Constants.ZERO_AMOUNT;
            BigDecimal approvingAmount = Constants.ZERO_AMOUNT;
            BigDecimal approvedAmount = Constants.ZERO_AMOUNT;
            BigDecimal creditingAmount = Constants.ZERO_AMOUNT;
            BigDecimal creditedAmount = Constants.ZERO_AMOUNT;
            BigDecimal depositingAmount = Constants.ZERO_AMOUNT;
            BigDecimal depositedAmount = Constants.ZERO_AMOUNT;
            BigDecimal rvrsngaprvedAmnt = Constants.ZERO_AMOUNT;
            BigDecimal rvrsngdpstedAmnt = Constants.ZERO_AMOUNT;
            BigDecimal rvrsngcrdtedAmnt = Constants.ZERO_AMOUNT;
            Timestamp currentTime = new Timestamp(System.currentTimeMillis());
            Timestamp timeCreated = currentTime;
            Timestamp timeUpdated = currentTime;
            String currency = paymentInstructionData.getCurrency();
            if (currency == null)
                currency = "NULL";
            Short state = paymentInstructionData.getState();
            if (state == null || state.intValue() < 0 || state.intValue() > 3)
                state = new Short((short) 0);
            Integer markForDelete = new Integer(0);
            Integer optCounter = new Integer(0);
            String pluginName = paymentInstructionData.getPluginName();
            if (pluginName == null)
                pluginName = "NULL";
            String paymentSystemName = paymentInstructionData
                    .getPaymentSystemName();
            if (paymentSystemName == null)
                paymentSystemName = "NULL";
            String accountNumber = paymentInstructionData.getAccountNumber();
            if (accountNumber == null)
                accountNumber = "";
            String payConfigId = paymentInstructionData
                    .getPaymentConfigurationId();
            if (payConfigId == null)
                payConfigId = "NULL";

            Serializable[] params = null;
            if (rma_id != null)
            {
                if (order_id != null)
                {
                    sql = CREATE_PPCPAYINST_RMA_SQL;
                    params = new Serializable[]{ ppcpayinst_id, order_id, rma_id, store_id,
                            amount, approvingAmount, approvedAmount,
                            creditingAmount, creditedAmount, depositingAmount,
                            depositedAmount, rvrsngaprvedAmnt, rvrsngdpstedAmnt,
                            rvrsngcrdtedAmnt, timeCreated, timeUpdated,
                            currency, state, markForDelete, optCounter,
                            pluginName, paymentSystemName, accountNumber,
                            payConfigId };
                }
                else
                {
                    sql = CREATE_PPCPAYINST_RMA_WITHOUT_ORDERID_SQL;
                    params = new Serializable[]{ ppcpayinst_id, rma_id, store_id,
                            amount, approvingAmount, approvedAmount,
                            creditingAmount, creditedAmount, depositingAmount,
                            depositedAmount, rvrsngaprvedAmnt, rvrsngdpstedAmnt,
                            rvrsngcrdtedAmnt, timeCreated, timeUpdated,
                            currency, state, markForDelete, optCounter,
                            pluginName, paymentSystemName, accountNumber,
                            payConfigId };
                }
            }
            else
            {
                if (order_id != null)
                {
                    sql = CREATE_PPCPAYINST_SQL;
                    params = new Serializable[]{ ppcpayinst_id, order_id, store_id, amount,
                            approvingAmount, approvedAmount, creditingAmount,
                            creditedAmount, depositingAmount, depositedAmount,
                            rvrsngaprvedAmnt, rvrsngdpstedAmnt,
                            rvrsngcrdtedAmnt, timeCreated, timeUpdated,
                            currency, state, markForDelete, optCounter,
                            pluginName, paymentSystemName, accountNumber,
                            payConfigId };
                }
                else
                {
                    sql = CREATE_PPCPAYINST_WITHOUT_ORDERID_SQL;
                    params = new Serializable[]{ ppcpayinst_id, store_id, amount,
                            approvingAmount, approvedAmount, creditingAmount,
                            creditedAmount, depositingAmount, depositedAmount,
                            rvrsngaprvedAmnt, rvrsngdpstedAmnt,
                            rvrsngcrdtedAmnt, timeCreated, timeUpdated,
                            currency, state, markForDelete, optCounter,
                            pluginName, paymentSystemName, accountNumber,
                            payConfigId };

                }
            }

            jdbcHelper.executeParameterizedUpdate(sql, params);

            // Create ExtendedData for PaymentInstruction

            if (extendedData != null && extendedData.size() != 0)
            {
                for (Iterator iter = extendedData.iterator(); iter.hasNext();)
                {
                    PPCExtDataData aExtData = (PPCExtDataData) iter.next();

                    if (aExtData.getAttributeName() != null
                            && (keywordConfs.get(aExtData.getAttributeName()) == null || !((Keyword) keywordConfs
                                    .get(aExtData.getAttributeName()))
                                    .isNeverPersist()))
                        if (aExtData.getDataValue() != null
                                && aExtData.getDataValue().length() > 0)
                            createExtendedDataforPaymentInstructionJDBC(
                                    ppcpayinst_id, aExtData, keywordConfs);
                }
            }

            /* This is to get a refreshed payment instruction data. */
            try
            {
                ppcPIData = omf.getPaymentInstruction(ppcpayinst_id.toString());

                if (EDPTrace.isTracing("WC_PPC"))
                {
                    Object[] parms = new Object[]{ ppcPIData };
                    EDPTrace.debug("WC_PPC", "PluginController", methodName,
                            "PPC PI Data:", parms);
                }
            }
            catch (PaymentInstructionNotFoundException e)
            {
                throw new InternalException(e);
            }

        }
        catch (NamingException e)
        {
            InternalException ejbException = new InternalException();
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (SQLException e)
        {
            InternalException ejbException = new InternalException();
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            if (EDPTrace.isTracing("WC_PPC"))
            {
                // Log trace at method exit.
                ECTrace.exit(55L,
                        "PluginController", methodName);
            }
        }

        return ppcPIData;

    }

    /**
     * Creates an extended data row for a payment instruction with low-level
     * JDBC.
     * 
     * @param ppcpayinst_Id
     * @param aExtData
     * @param keywordConfs
     * @throws InternalException
     */

    private void createExtendedDataforPaymentInstructionJDBC(
            Long ppcpayinst_Id, PPCExtDataData aExtData, HashMap keywordConfs)
            throws InternalException
    {
        final String methodName = "createExtendedDataforPaymentInstructionJDBC(Long ppcpayinst_Id, PPCExtDataData aExtData, HashMap keywordConfs)";

        final String CREATE_PPCEXTDATA_SQL = "INSERT INTO PPCEXTDATA (PPCEXTDATA_ID,PPCPAYINST_ID,ATTRIBUTETYPE,ENCRYPTED,MARKFORDELETE,OPTCOUNTER,ATTRIBUTENAME,SEARCHVALUE,DATAVALUE) values (?,?,?,?,?,?,?,?,?)";

        // Log trace at method entry.
        if (EDPTrace.isTracing("WC_PPC"))
        {
            Object[] parms = new Object[]{ ppcpayinst_Id, aExtData };
            EDPTrace.entry("WC_PPC", "PluginController", methodName, parms);
        }

        try
        {
            // Get next "ppcextdata_id"
            Long ppcextdata_id = getNextKey("ppcextdata");
            Long ppcpayinst_id = ppcpayinst_Id;
            Short attributeType = aExtData.getAttributeType();
            if (attributeType == null)
                attributeType = (short) 4;
            Boolean encryptedB = aExtData.getEncrypted();
            Short encrypted = (short) 0;
            if (encryptedB != null && encryptedB.booleanValue() == true)
                encrypted = (short) 1;
            Integer markForDelete = new Integer(0);
            Integer optCounter = new Integer(0);
            String attributeName = aExtData.getAttributeName();
            String searchValue = getSearchablePartOfTheValue(aExtData,
                    keywordConfs);
            if (searchValue == null)
                searchValue = "NULL";
            String dataValue = aExtData.getDataValue();
            if (dataValue == null)
                dataValue = "NULL";

            ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper
                    .lookupSessionBean(ServerJDBCHelperBean.class);

            Serializable[] params = new Serializable[]{ ppcextdata_id, ppcpayinst_id,
                    attributeType, encrypted, markForDelete, optCounter,
                    attributeName, searchValue, dataValue };

            jdbcHelper.executeParameterizedUpdate(CREATE_PPCEXTDATA_SQL,
                    params);
        }
        catch (NamingException e)
        {
            InternalException ejbException = new InternalException();
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        catch (SQLException e)
        {
            InternalException ejbException = new InternalException();
            ejbException.setPreviousException(e);
            throw ejbException;
        }
        finally
        {
            if (EDPTrace.isTracing("WC_PPC"))
            {
                // Log trace at method exit.
                ECTrace.exit(55L,
                        "PluginController", methodName);
            }
        }

    }

    /**
     * Returns next key for the given the table.
     * 
     * @param tableName
     * @return next key
     * @throws InternalException
     */
    private Long getNextKey(String tableName) throws InternalException
    {
        Long nextKey = null;
        try
        {
            ECKeyManager km = ECKeyManager.singleton();
            nextKey = km.getNextKey(tableName);
        }
        catch (Exception e)
        {
            throw new InternalException(e);
        }
        return nextKey;
    }

    /**
     * Verifies if an attribute is searchable and if so then determines which
     * portion of the attribute value is to be stored in unencrypted format
     * (and also used for searching). The method applies the 'plain' length
     * configuration setting to the attribute value.
     * 
     * @param aExtendedData
     * @param keywordConfs
     * @return the searchable part of the attribute value, or null if the
     *         attribute is not searchable
     */
    private String getSearchablePartOfTheValue(PPCExtDataData aExtendedData,
            HashMap keywordConfs)
    {

        String searchableValue = null;
        String value = aExtendedData.getUncryptedValue();

        Keyword keyword = (Keyword) keywordConfs.get(aExtendedData
                .getAttributeName());
        
        if (keyword != null)
        {
            if (keyword.getSearchable())
            {
                int plainLength = keyword.getPlain();
                if (Math.abs(plainLength) >= value.length())
                {
                    searchableValue = value;
                }
                else
                {
                    if (plainLength <= 0)
                    {
                        searchableValue = value.substring(value.length()
                                + plainLength);
                    }
                    else
                    {
                        searchableValue = value.substring(0, plainLength - 1);
                    }
                }
            }
        }
        return searchableValue;
    }

}
