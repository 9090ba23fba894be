package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

/**
 * Data bean class for the entity bean type PPCPayInst.
 */
public class PPCPayInstData
    extends com.ibm.etools.ejb.client.runtime.AbstractEntityData
{
    /**
     * Creates an empty data bean.
     */
    public PPCPayInstData()
    {
    }

    /**
     * This constructor is used to create a data bean from a entity data bean store.
     * 
     * @param store
     *        PPCPayInstStore
     */
    public PPCPayInstData(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData.Store store)
    {
        // The store's values are copied in without setting any dirty flag, so a bean built this
        // way reports isDirty false until a setter is called, and copyTo writes nothing.
        super(store);
        initialize(store);
    }

    /**
     * Sets the accountNumber attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new accountNumber value
     */
    public void setAccountNumber(java.lang.String vData)
    {
        // Every setter follows the same three steps: store the value, set its own dirty flag and
        // set the bean-wide isDirty flag. copyTo relies on both flags, so a setter that skips
        // either one leaves its field out of the store.
        this.accountNumber = vData;
        // The flag is set even when the new value equals the old one or is null, so setting a
        // field to null still writes null to the store.
        this.isaccountNumberDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the accountNumber attribute of the PPCPayInstData object
     * 
     * @return The accountNumber value
     */
    public java.lang.String getAccountNumber()
    {
        return accountNumber;
    }

    /**
     * Sets the amount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new amount value
     */
    public void setAmount(java.math.BigDecimal vData)
    {
        this.amount = vData;
        this.isamountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the amount attribute of the PPCPayInstData object
     * 
     * @return The amount value
     */
    public java.math.BigDecimal getAmount()
    {
        return amount;
    }

    /**
     * Sets the approvedAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new approvedAmount value
     */
    public void setApprovedAmount(java.math.BigDecimal vData)
    {
        this.approvedAmount = vData;
        this.isapprovedAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the approvedAmount attribute of the PPCPayInstData object
     * 
     * @return The approvedAmount value
     */
    public java.math.BigDecimal getApprovedAmount()
    {
        return approvedAmount;
    }

    /**
     * Sets the approvingAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new approvingAmount value
     */
    public void setApprovingAmount(java.math.BigDecimal vData)
    {
        this.approvingAmount = vData;
        this.isapprovingAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the approvingAmount attribute of the PPCPayInstData object
     * 
     * @return The approvingAmount value
     */
    public java.math.BigDecimal getApprovingAmount()
    {
        return approvingAmount;
    }

    /**
     * Sets the creditedAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new creditedAmount value
     */
    public void setCreditedAmount(java.math.BigDecimal vData)
    {
        this.creditedAmount = vData;
        this.iscreditedAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the creditedAmount attribute of the PPCPayInstData object
     * 
     * @return The creditedAmount value
     */
    public java.math.BigDecimal getCreditedAmount()
    {
        return creditedAmount;
    }

    /**
     * Sets the creditingAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new creditingAmount value
     */
    public void setCreditingAmount(java.math.BigDecimal vData)
    {
        this.creditingAmount = vData;
        this.iscreditingAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the creditingAmount attribute of the PPCPayInstData object
     * 
     * @return The creditingAmount value
     */
    public java.math.BigDecimal getCreditingAmount()
    {
        return creditingAmount;
    }

    /**
     * Sets the currency attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new currency value
     */
    public void setCurrency(java.lang.String vData)
    {
        this.currency = vData;
        this.iscurrencyDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the currency attribute of the PPCPayInstData object
     * 
     * @return The currency value
     */
    public java.lang.String getCurrency()
    {
        return currency;
    }

    /**
     * Sets the depositedAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new depositedAmount value
     */
    public void setDepositedAmount(java.math.BigDecimal vData)
    {
        this.depositedAmount = vData;
        this.isdepositedAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the depositedAmount attribute of the PPCPayInstData object
     * 
     * @return The depositedAmount value
     */
    public java.math.BigDecimal getDepositedAmount()
    {
        return depositedAmount;
    }

    /**
     * Sets the depositingAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new depositingAmount value
     */
    public void setDepositingAmount(java.math.BigDecimal vData)
    {
        this.depositingAmount = vData;
        this.isdepositingAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the depositingAmount attribute of the PPCPayInstData object
     * 
     * @return The depositingAmount value
     */
    public java.math.BigDecimal getDepositingAmount()
    {
        return depositingAmount;
    }

    /**
     * Gets the isaccountNumberDirty attribute of the PPCPayInstData object
     * 
     * @return The isaccountNumberDirty value
     */
    public boolean getIsaccountNumberDirty()
    {
        return isaccountNumberDirty;
    }

    /**
     * Gets the isamountDirty attribute of the PPCPayInstData object
     * 
     * @return The isamountDirty value
     */
    public boolean getIsamountDirty()
    {
        return isamountDirty;
    }

    /**
     * Gets the isapprovedAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The isapprovedAmountDirty value
     */
    public boolean getIsapprovedAmountDirty()
    {
        return isapprovedAmountDirty;
    }

    /**
     * Gets the isapprovingAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The isapprovingAmountDirty value
     */
    public boolean getIsapprovingAmountDirty()
    {
        return isapprovingAmountDirty;
    }

    /**
     * Gets the iscreditedAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The iscreditedAmountDirty value
     */
    public boolean getIscreditedAmountDirty()
    {
        return iscreditedAmountDirty;
    }

    /**
     * Gets the iscreditingAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The iscreditingAmountDirty value
     */
    public boolean getIscreditingAmountDirty()
    {
        return iscreditingAmountDirty;
    }

    /**
     * Gets the iscurrencyDirty attribute of the PPCPayInstData object
     * 
     * @return The iscurrencyDirty value
     */
    public boolean getIscurrencyDirty()
    {
        return iscurrencyDirty;
    }

    /**
     * Gets the isdepositedAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The isdepositedAmountDirty value
     */
    public boolean getIsdepositedAmountDirty()
    {
        return isdepositedAmountDirty;
    }

    /**
     * Gets the isdepositingAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The isdepositingAmountDirty value
     */
    public boolean getIsdepositingAmountDirty()
    {
        return isdepositingAmountDirty;
    }

    /**
     * Gets the ismarkForDeleteDirty attribute of the PPCPayInstData object
     * 
     * @return The ismarkForDeleteDirty value
     */
    public boolean getIsmarkForDeleteDirty()
    {
        return ismarkForDeleteDirty;
    }

    /**
     * Gets the isoptCounterDirty attribute of the PPCPayInstData object
     * 
     * @return The isoptCounterDirty value
     */
    public boolean getIsoptCounterDirty()
    {
        return isoptCounterDirty;
    }

    /**
     * Gets the isorderIdDirty attribute of the PPCPayInstData object
     * 
     * @return The isorderIdDirty value
     */
    public boolean getIsorderIdDirty()
    {
        return isorderIdDirty;
    }

    /**
     * Gets the ispaymentConfigurationIdDirty attribute of the PPCPayInstData object
     * 
     * @return The ispaymentConfigurationIdDirty value
     */
    public boolean getIspaymentConfigurationIdDirty()
    {
        return ispaymentConfigurationIdDirty;
    }

    /**
     * Gets the ispaymentInstructionIdDirty attribute of the PPCPayInstData object
     * 
     * @return The ispaymentInstructionIdDirty value
     */
    public boolean getIspaymentInstructionIdDirty()
    {
        return ispaymentInstructionIdDirty;
    }

    /**
     * Gets the ispaymentSystemNameDirty attribute of the PPCPayInstData object
     * 
     * @return The ispaymentSystemNameDirty value
     */
    public boolean getIspaymentSystemNameDirty()
    {
        return ispaymentSystemNameDirty;
    }

    /**
     * Gets the ispluginNameDirty attribute of the PPCPayInstData object
     * 
     * @return The ispluginNameDirty value
     */
    public boolean getIspluginNameDirty()
    {
        return ispluginNameDirty;
    }

    /**
     * Gets the isreversingApprovedAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The isreversingApprovedAmountDirty value
     */
    public boolean getIsreversingApprovedAmountDirty()
    {
        return isreversingApprovedAmountDirty;
    }

    /**
     * Gets the isreversingCreditedAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The isreversingCreditedAmountDirty value
     */
    public boolean getIsreversingCreditedAmountDirty()
    {
        return isreversingCreditedAmountDirty;
    }

    /**
     * Gets the isreversingDepositedAmountDirty attribute of the PPCPayInstData object
     * 
     * @return The isreversingDepositedAmountDirty value
     */
    public boolean getIsreversingDepositedAmountDirty()
    {
        return isreversingDepositedAmountDirty;
    }

    /**
     * Gets the isrmaIdDirty attribute of the PPCPayInstData object
     * 
     * @return The isrmaIdDirty value
     */
    public boolean getIsrmaIdDirty()
    {
        return isrmaIdDirty;
    }

    /**
     * Gets the isstateDirty attribute of the PPCPayInstData object
     * 
     * @return The isstateDirty value
     */
    public boolean getIsstateDirty()
    {
        return isstateDirty;
    }

    /**
     * Gets the isstoreIdDirty attribute of the PPCPayInstData object
     * 
     * @return The isstoreIdDirty value
     */
    public boolean getIsstoreIdDirty()
    {
        return isstoreIdDirty;
    }

    /**
     * Gets the istimeCreatedDirty attribute of the PPCPayInstData object
     * 
     * @return The istimeCreatedDirty value
     */
    public boolean getIstimeCreatedDirty()
    {
        return istimeCreatedDirty;
    }

    /**
     * Gets the istimeUpdatedDirty attribute of the PPCPayInstData object
     * 
     * @return The istimeUpdatedDirty value
     */
    public boolean getIstimeUpdatedDirty()
    {
        return istimeUpdatedDirty;
    }

    /**
     * Sets the markForDelete attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new markForDelete value
     */
    public void setMarkForDelete(java.lang.Boolean vData)
    {
        this.markForDelete = vData;
        this.ismarkForDeleteDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the markForDelete attribute of the PPCPayInstData object
     * 
     * @return The markForDelete value
     */
    public java.lang.Boolean getMarkForDelete()
    {
        return markForDelete;
    }

    /**
     * Sets the optCounter attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new optCounter value
     */
    public void setOptCounter(short vData)
    {
        this.optCounter = vData;
        this.isoptCounterDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the optCounter attribute of the PPCPayInstData object
     * 
     * @return The optCounter value
     */
    public short getOptCounter()
    {
        return optCounter;
    }

    /**
     * Sets the orderId attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new orderId value
     */
    public void setOrderId(java.lang.Long vData)
    {
        this.orderId = vData;
        this.isorderIdDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the orderId attribute of the PPCPayInstData object
     * 
     * @return The orderId value
     */
    public java.lang.Long getOrderId()
    {
        return orderId;
    }

    /**
     * Sets the paymentConfigurationId attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new paymentConfigurationId value
     */
    public void setPaymentConfigurationId(java.lang.String vData)
    {
        this.paymentConfigurationId = vData;
        this.ispaymentConfigurationIdDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the paymentConfigurationId attribute of the PPCPayInstData object
     * 
     * @return The paymentConfigurationId value
     */
    public java.lang.String getPaymentConfigurationId()
    {
        return paymentConfigurationId;
    }

    /**
     * Sets the paymentInstructionId attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new paymentInstructionId value
     */
    public void setPaymentInstructionId(java.lang.Long vData)
    {
        this.paymentInstructionId = vData;
        this.ispaymentInstructionIdDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the paymentInstructionId attribute of the PPCPayInstData object
     * 
     * @return The paymentInstructionId value
     */
    public java.lang.Long getPaymentInstructionId()
    {
        return paymentInstructionId;
    }

    /**
     * Gets the paymentInstructionIdAsLong attribute of the PPCPayInstData object
     * Returns object key for this entity bean as Long
     * 
     * @return The paymentInstructionIdAsLong value
     */
    public java.lang.Long getPaymentInstructionIdAsLong()
    {
        java.lang.Long retVal = null;

        // The key comes from the entity data base class, not from the paymentInstructionId field,
        // so the two can differ after setPaymentInstructionId has been called and before the bean
        // is stored.
        if (this.getPrimaryKey() != null)
        {
            // The cast assumes every primary key held here is a PPCPayInstKey; any other key type
            // throws ClassCastException.
            retVal = ((com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey)this
                .getPrimaryKey()).paymentInstructionId;
        }

        return retVal;
    }

    /**
     * Gets the paymentInstructionIdAsString attribute of the PPCPayInstData object
     * Returns object key for this entity bean as string
     * 
     * @return The paymentInstructionIdAsString value
     */
    public java.lang.String getPaymentInstructionIdAsString()
    {
        // With no primary key this returns an empty string rather than null. String.valueOf on a
        // key whose id is null returns the text "null".
        String retVal = "";

        if (this.getPrimaryKey() != null)
        {
            retVal = String
                .valueOf(((com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey)this
                    .getPrimaryKey()).paymentInstructionId);
        }

        return retVal;
    }

    /**
     * Sets the paymentSystemName attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new paymentSystemName value
     */
    public void setPaymentSystemName(java.lang.String vData)
    {
        this.paymentSystemName = vData;
        this.ispaymentSystemNameDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the paymentSystemName attribute of the PPCPayInstData object
     * 
     * @return The paymentSystemName value
     */
    public java.lang.String getPaymentSystemName()
    {
        return paymentSystemName;
    }

    /**
     * Sets the plainTextAccountNumber attribute of the PPCPayInstData object
     * 
     * @param accountNumber
     *        The new plainTextAccountNumber value
     */
    public void setPlainTextAccountNumber(String accountNumber)
    {
        // Only non-null input goes through the active encryption provider. Null is stored as null,
        // so the account number field holds either ciphertext or null and never plain text.
        if (accountNumber != null)
        {
            // The provider is looked up by name on every call, so a change of the active provider
            // takes effect at once. Values encrypted under an earlier provider may no longer
            // decrypt.
            setAccountNumber(EncryptionFactory.getInstance()
                .getProvider("ActiveProvider").encrypt(accountNumber));
        }
        else
        {
            setAccountNumber(accountNumber);
        }
    }

    /**
     * Gets the plainTextAccountNumber attribute of the PPCPayInstData object
     * 
     * @return The plainTextAccountNumber value
     */
    public String getPlainTextAccountNumber()
    {
        // This assumes accountNumber holds ciphertext. Text stored directly through
        // setAccountNumber or read from the store is passed to decrypt unchanged.
        if (accountNumber != null)
        {
            return EncryptionFactory.getInstance().getProvider("ActiveProvider")
                .decrypt(accountNumber);
        }
        else
        {
            return accountNumber;
        }
    }

    /**
     * Sets the pluginName attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new pluginName value
     */
    public void setPluginName(java.lang.String vData)
    {
        this.pluginName = vData;
        this.ispluginNameDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the pluginName attribute of the PPCPayInstData object
     * 
     * @return The pluginName value
     */
    public java.lang.String getPluginName()
    {
        return pluginName;
    }

    /**
     * Sets the reversingApprovedAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new reversingApprovedAmount value
     */
    public void setReversingApprovedAmount(java.math.BigDecimal vData)
    {
        this.reversingApprovedAmount = vData;
        this.isreversingApprovedAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the reversingApprovedAmount attribute of the PPCPayInstData object
     * 
     * @return The reversingApprovedAmount value
     */
    public java.math.BigDecimal getReversingApprovedAmount()
    {
        return reversingApprovedAmount;
    }

    /**
     * Sets the reversingCreditedAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new reversingCreditedAmount value
     */
    public void setReversingCreditedAmount(java.math.BigDecimal vData)
    {
        this.reversingCreditedAmount = vData;
        this.isreversingCreditedAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the reversingCreditedAmount attribute of the PPCPayInstData object
     * 
     * @return The reversingCreditedAmount value
     */
    public java.math.BigDecimal getReversingCreditedAmount()
    {
        return reversingCreditedAmount;
    }

    /**
     * Sets the reversingDepositedAmount attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new reversingDepositedAmount value
     */
    public void setReversingDepositedAmount(java.math.BigDecimal vData)
    {
        this.reversingDepositedAmount = vData;
        this.isreversingDepositedAmountDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the reversingDepositedAmount attribute of the PPCPayInstData object
     * 
     * @return The reversingDepositedAmount value
     */
    public java.math.BigDecimal getReversingDepositedAmount()
    {
        return reversingDepositedAmount;
    }

    /**
     * Sets the rmaId attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new rmaId value
     */
    public void setRmaId(java.lang.Long vData)
    {
        this.rmaId = vData;
        this.isrmaIdDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the rmaId attribute of the PPCPayInstData object
     * 
     * @return The rmaId value
     */
    public java.lang.Long getRmaId()
    {
        return rmaId;
    }

    /**
     * Sets the state attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new state value
     */
    public void setState(java.lang.Short vData)
    {
        this.state = vData;
        this.isstateDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the state attribute of the PPCPayInstData object
     * 
     * @return The state value
     */
    public java.lang.Short getState()
    {
        return state;
    }

    /**
     * Sets the storeId attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new storeId value
     */
    public void setStoreId(java.lang.Integer vData)
    {
        this.storeId = vData;
        this.isstoreIdDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the storeId attribute of the PPCPayInstData object
     * 
     * @return The storeId value
     */
    public java.lang.Integer getStoreId()
    {
        return storeId;
    }

    /**
     * Sets the timeCreated attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new timeCreated value
     */
    public void setTimeCreated(java.sql.Timestamp vData)
    {
        this.timeCreated = vData;
        this.istimeCreatedDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the timeCreated attribute of the PPCPayInstData object
     * 
     * @return The timeCreated value
     */
    public java.sql.Timestamp getTimeCreated()
    {
        return timeCreated;
    }

    /**
     * Sets the timeUpdated attribute of the PPCPayInstData object
     * 
     * @param vData
     *        The new timeUpdated value
     */
    public void setTimeUpdated(java.sql.Timestamp vData)
    {
        this.timeUpdated = vData;
        this.istimeUpdatedDirty = true;
        this.isDirty = true;
    }

    /**
     * Gets the timeUpdated attribute of the PPCPayInstData object
     * 
     * @return The timeUpdated value
     */
    public java.sql.Timestamp getTimeUpdated()
    {
        return timeUpdated;
    }

    /**
     * Copies data from this data bean to the data store. This method
     * will only copy fields that are marked as dirty, which are fields
     * that have been set or updated.
     * 
     * @param store
     *        PPCPayInstData.Store
     */
    public void copyTo(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData.Store store)
    {
        // If isDirty is false, nothing is copied, even when a single field flag is set. That can
        // only happen if a flag is set without going through a setter.
        if (!isDirty)
        {
            return;
        }

        if (isapprovedAmountDirty)
        {
            store.setApprovedAmount(approvedAmount);
        }

        if (iscreditedAmountDirty)
        {
            store.setCreditedAmount(creditedAmount);
        }

        if (isreversingCreditedAmountDirty)
        {
            store.setReversingCreditedAmount(reversingCreditedAmount);
        }

        if (iscurrencyDirty)
        {
            store.setCurrency(currency);
        }

        if (isamountDirty)
        {
            store.setAmount(amount);
        }

        if (istimeUpdatedDirty)
        {
            store.setTimeUpdated(timeUpdated);
        }

        if (iscreditingAmountDirty)
        {
            store.setCreditingAmount(creditingAmount);
        }

        if (isorderIdDirty)
        {
            store.setOrderId(orderId);
        }

        if (istimeCreatedDirty)
        {
            store.setTimeCreated(timeCreated);
        }

        if (isdepositedAmountDirty)
        {
            store.setDepositedAmount(depositedAmount);
        }

        if (isreversingApprovedAmountDirty)
        {
            store.setReversingApprovedAmount(reversingApprovedAmount);
        }

        if (isreversingDepositedAmountDirty)
        {
            store.setReversingDepositedAmount(reversingDepositedAmount);
        }

        if (isdepositingAmountDirty)
        {
            store.setDepositingAmount(depositingAmount);
        }

        if (isstoreIdDirty)
        {
            store.setStoreId(storeId);
        }

        if (isapprovingAmountDirty)
        {
            store.setApprovingAmount(approvingAmount);
        }

        if (ispaymentSystemNameDirty)
        {
            store.setPaymentSystemName(paymentSystemName);
        }

        // The account number is copied exactly as held, so the store receives the encrypted form
        // whenever it was set through setPlainTextAccountNumber.
        if (isaccountNumberDirty)
        {
            store.setAccountNumber(accountNumber);
        }

        if (ismarkForDeleteDirty)
        {
            store.setMarkForDelete(markForDelete);
        }

        if (ispluginNameDirty)
        {
            store.setPluginName(pluginName);
        }

        if (isrmaIdDirty)
        {
            store.setRmaId(rmaId);
        }

        if (ispaymentInstructionIdDirty)
        {
            // The id is written only when it is dirty. It does not replace the bean's primary key,
            // which stays whatever the base class holds.
            store.setPaymentInstructionId(paymentInstructionId);
        }

        // optCounter is a primitive short, so it is copied as 0 when it was marked dirty without
        // being given a value.
        if (isoptCounterDirty)
        {
            store.setOptCounter(optCounter);
        }

        if (isstateDirty)
        {
            store.setState(state);
        }

        if (ispaymentConfigurationIdDirty)
        {
            // No dirty flag is reset after copying. A second copyTo call writes the same fields
            // again.
            store.setPaymentConfigurationId(paymentConfigurationId);
        }
    }

    /**
     * Converts the data in this entity bean to a readable string.
     * 
     * @return java.lang.String a string representation of the
     *         data fields in this entity bean.
     */
    public String toString()
    {
        // The buffer size is only an initial capacity, and the StringBuffer grows past it when
        // needed.
        final int INIT_BUF_SIZE = 1024;
        // Each label is padded to 25 characters so the values line up in one column.
        final String PMT_INSTR = "PPCInstData              ";
        final String ID = "id:                      ";
        final String STORE_ID = "store id:                ";
        final String CURRENCY = "currency:                ";
        final String STATE = "state:                   ";
        final String ACCOUNT = "account:                 ";
        final String ORDER_ID = "order id:                ";
        final String AMOUNT = "amount:                  ";
        final String APPROVED_AMOUNT = "approved amount:         ";
        final String DEPOSITING_AMOUNT = "depositing amount:       ";
        final String DEPOSITED_AMOUNT = "deposited amount:        ";
        final String CREDITING_AMOUNT = "crediting amount:        ";
        final String CREDITED_AMOUNT = "credited amount:         ";
        final String REVERSING_APPROVED_AMOUNT = "reversing appr. amount:  ";
        final String REVERSING_DEPOSITED_AMOUNT = "reversing dep. amount:   ";
        final String REVERSING_CREDITED_AMOUNT = "reversing cred. amount   ";
        final String PMT_SYSTEM = "payment system:          ";
        final String RETRIABLE = "retriable:               ";
        final String TIME_CREATED = "time created:            ";
        final String TIME_UPDATED = "time updated:            ";

        StringBuffer buffer = new StringBuffer(INIT_BUF_SIZE);

        buffer.append(Constants.NEW_LINE);
        buffer.append(PMT_INSTR).append(Constants.NEW_LINE);
        buffer.append(
            "---------------------------------------------").append(Constants.NEW_LINE);
        // The id is read from the primary key, so it prints as empty until a key has been
        // assigned.
        buffer.append(ID).append(getPaymentInstructionIdAsString()).append(
            Constants.NEW_LINE);
        buffer.append(STORE_ID).append(storeId).append(Constants.NEW_LINE);
        buffer.append(CURRENCY).append(currency).append(Constants.NEW_LINE);
        buffer.append(STATE).append(state).append(Constants.NEW_LINE);
        // accountNumber is appended exactly as stored, which is normally the encrypted value, not
        // plain text.
        buffer.append(ACCOUNT).append(accountNumber).append(Constants.NEW_LINE);
        buffer.append(ORDER_ID).append(orderId).append(Constants.NEW_LINE);
        buffer.append(AMOUNT).append(amount).append(Constants.NEW_LINE);
        // Only a subset of the labels defined above is printed. The depositing, crediting,
        // reversing and retriable labels are never appended.
        buffer.append(APPROVED_AMOUNT).append(approvedAmount).append(Constants.NEW_LINE);
        buffer.append(DEPOSITED_AMOUNT).append(depositedAmount).append(Constants.NEW_LINE);
        buffer.append(CREDITED_AMOUNT).append(creditedAmount).append(Constants.NEW_LINE);
        buffer.append(PMT_SYSTEM).append(paymentSystemName).append(Constants.NEW_LINE);
        buffer.append(TIME_CREATED).append(timeCreated).append(Constants.NEW_LINE);
        buffer.append(TIME_UPDATED).append(timeUpdated).append(Constants.NEW_LINE);

        return buffer.toString();
    }

    /**
     * Copies the values of all fields from the given store into this
     * data bean without marking them as dirty.
     * 
     * @param store
     *        PPCPayInstData.Store
     */
    protected void initialize(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData.Store store)
    {

        // initialize copies every field from the store but touches no dirty flag. This keeps a
        // freshly loaded bean clean, so copyTo writes nothing back to the store.
        this.approvedAmount = store.getApprovedAmount();

        this.creditedAmount = store.getCreditedAmount();

        this.reversingCreditedAmount = store.getReversingCreditedAmount();

        this.currency = store.getCurrency();

        this.amount = store.getAmount();

        this.timeUpdated = store.getTimeUpdated();

        this.creditingAmount = store.getCreditingAmount();

        this.orderId = store.getOrderId();

        this.timeCreated = store.getTimeCreated();

        this.depositedAmount = store.getDepositedAmount();

        this.reversingApprovedAmount = store.getReversingApprovedAmount();

        this.reversingDepositedAmount = store.getReversingDepositedAmount();

        this.depositingAmount = store.getDepositingAmount();

        this.storeId = store.getStoreId();

        this.approvingAmount = store.getApprovingAmount();

        this.paymentSystemName = store.getPaymentSystemName();

        this.accountNumber = store.getAccountNumber();

        this.markForDelete = store.getMarkForDelete();

        this.pluginName = store.getPluginName();

        this.rmaId = store.getRmaId();

        this.paymentInstructionId = store.getPaymentInstructionId();

        // Store.getOptCounter returns a primitive short, so this field can never be null, unlike
        // the other fields.
        this.optCounter = store.getOptCounter();

        this.state = store.getState();

        this.paymentConfigurationId = store.getPaymentConfigurationId();

    }

    // The following fields are the data fields that map to the
    // entity bean fields of the same name.

    private java.math.BigDecimal approvedAmount;

    /**
     * Each field has its own flag, which starts false and is set only by that field's setter. No
     * code in this class clears it.
     */
    private boolean isapprovedAmountDirty = false;

    private java.math.BigDecimal creditedAmount;

    private boolean iscreditedAmountDirty = false;

    private java.math.BigDecimal reversingCreditedAmount;

    private boolean isreversingCreditedAmountDirty = false;

    private java.lang.String currency;

    private boolean iscurrencyDirty = false;

    private java.math.BigDecimal amount;

    private boolean isamountDirty = false;

    private java.sql.Timestamp timeUpdated;

    private boolean istimeUpdatedDirty = false;

    private java.math.BigDecimal creditingAmount;

    private boolean iscreditingAmountDirty = false;

    private java.lang.Long orderId;

    private boolean isorderIdDirty = false;

    private java.sql.Timestamp timeCreated;

    private boolean istimeCreatedDirty = false;

    private java.math.BigDecimal depositedAmount;

    private boolean isdepositedAmountDirty = false;

    private java.math.BigDecimal reversingApprovedAmount;

    private boolean isreversingApprovedAmountDirty = false;

    private java.math.BigDecimal reversingDepositedAmount;

    private boolean isreversingDepositedAmountDirty = false;

    private java.math.BigDecimal depositingAmount;

    private boolean isdepositingAmountDirty = false;

    private java.lang.Integer storeId;

    private boolean isstoreIdDirty = false;

    private java.math.BigDecimal approvingAmount;

    private boolean isapprovingAmountDirty = false;

    private java.lang.String paymentSystemName;

    private boolean ispaymentSystemNameDirty = false;

    private java.lang.String accountNumber;

    private boolean isaccountNumberDirty = false;

    private java.lang.Boolean markForDelete;

    private boolean ismarkForDeleteDirty = false;

    private java.lang.String pluginName;

    private boolean ispluginNameDirty = false;

    private java.lang.Long rmaId;

    private boolean isrmaIdDirty = false;

    private java.lang.Long paymentInstructionId;

    private boolean ispaymentInstructionIdDirty = false;

    private short optCounter;

    private boolean isoptCounterDirty = false;

    private java.lang.Short state;

    private boolean isstateDirty = false;

    private java.lang.String paymentConfigurationId;

    private boolean ispaymentConfigurationIdDirty = false;

    /**
     * The store is the entity side of the copy. initialize reads every getter and copyTo calls
     * only the setters of dirty fields.
     */
    public interface Store extends AbstractEntityData.Store
    {
        public void setAccountNumber(java.lang.String vData);

        public java.lang.String getAccountNumber();

        public void setAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getAmount();

        public void setApprovedAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getApprovedAmount();

        public void setApprovingAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getApprovingAmount();

        public void setCreditedAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getCreditedAmount();

        public void setCreditingAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getCreditingAmount();

        public void setCurrency(java.lang.String vData);

        public java.lang.String getCurrency();

        public void setDepositedAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getDepositedAmount();

        public void setDepositingAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getDepositingAmount();

        public void setMarkForDelete(java.lang.Boolean vData);

        public java.lang.Boolean getMarkForDelete();

        public void setOptCounter(short vData);

        public short getOptCounter();

        public void setOrderId(java.lang.Long vData);

        public java.lang.Long getOrderId();

        public void setPaymentConfigurationId(java.lang.String vData);

        public java.lang.String getPaymentConfigurationId();

        public void setPaymentInstructionId(java.lang.Long vData);

        public java.lang.Long getPaymentInstructionId();

        public void setPaymentSystemName(java.lang.String vData);

        public java.lang.String getPaymentSystemName();

        public void setPluginName(java.lang.String vData);

        public java.lang.String getPluginName();

        public void setReversingApprovedAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getReversingApprovedAmount();

        public void setReversingCreditedAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getReversingCreditedAmount();

        public void setReversingDepositedAmount(java.math.BigDecimal vData);

        public java.math.BigDecimal getReversingDepositedAmount();

        public void setRmaId(java.lang.Long vData);

        public java.lang.Long getRmaId();

        public void setState(java.lang.Short vData);

        public java.lang.Short getState();

        public void setStoreId(java.lang.Integer vData);

        public java.lang.Integer getStoreId();

        public void setTimeCreated(java.sql.Timestamp vData);

        public java.sql.Timestamp getTimeCreated();

        public void setTimeUpdated(java.sql.Timestamp vData);

        public java.sql.Timestamp getTimeUpdated();
    }
}
