package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This class holds the payment instruction data.
 * 
 */
public class PPCPayInstData
{
    /**
     * Fields are either wrapper types, which stay null until set, or the primitive optCounter,
     * which starts at 0.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private BigDecimal approvedAmount;

    private BigDecimal creditedAmount;

    private BigDecimal reversingCreditedAmount;

    private String currency;

    private BigDecimal amount;

    private Timestamp timeUpdated;

    private BigDecimal creditingAmount;

    private Long orderId;

    private Timestamp timeCreated;

    private BigDecimal depositedAmount;

    private BigDecimal reversingApprovedAmount;

    private BigDecimal reversingDepositedAmount;

    private BigDecimal depositingAmount;

    private Integer storeId;

    private BigDecimal approvingAmount;

    private String paymentSystemName;

    /**
     * Holds the account number in stored form. getPlainTextAccountNumber decrypts it, so it is
     * expected to hold the output of setPlainTextAccountNumber.
     */
    private String accountNumber;

    private Boolean markForDelete;

    private String pluginName;

    private Long rmaId;

    private Long paymentInstructionId;

    /**
     * A primitive, so it reads 0 rather than null until set or copied by initialize.
     */
    private short optCounter;

    private Short state;

    private String paymentConfigurationId;

    /**
     * Stores the value exactly as given, with no encryption. Plain-text numbers should go through
     * setPlainTextAccountNumber, or getPlainTextAccountNumber will try to decrypt text that was
     * never encrypted.
     */
    public void setAccountNumber(String value)
    {
        this.accountNumber = value;
    }

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public void setAmount(BigDecimal value)
    {
        this.amount = value;
    }

    public BigDecimal getAmount()
    {
        return amount;
    }

    public void setApprovedAmount(BigDecimal value)
    {
        this.approvedAmount = value;
    }

    public BigDecimal getApprovedAmount()
    {
        return approvedAmount;
    }

    public void setApprovingAmount(BigDecimal value)
    {
        this.approvingAmount = value;
    }

    public BigDecimal getApprovingAmount()
    {
        return approvingAmount;
    }

    public void setCreditedAmount(BigDecimal value)
    {
        this.creditedAmount = value;
    }

    public BigDecimal getCreditedAmount()
    {
        return creditedAmount;
    }

    public void setCreditingAmount(BigDecimal value)
    {
        this.creditingAmount = value;
    }

    public BigDecimal getCreditingAmount()
    {
        return creditingAmount;
    }

    public void setCurrency(String value)
    {
        this.currency = value;
    }

    public String getCurrency()
    {
        return currency;
    }

    public void setDepositedAmount(BigDecimal value)
    {
        this.depositedAmount = value;
    }

    public BigDecimal getDepositedAmount()
    {
        return depositedAmount;
    }

    public void setDepositingAmount(BigDecimal value)
    {
        this.depositingAmount = value;
    }

    public BigDecimal getDepositingAmount()
    {
        return depositingAmount;
    }

    public void setMarkForDelete(Boolean value)
    {
        this.markForDelete = value;
    }

    public Boolean getMarkForDelete()
    {
        return markForDelete;
    }

    public void setOptCounter(short value)
    {
        this.optCounter = value;
    }

    public short getOptCounter()
    {
        return optCounter;
    }

    public void setOrderId(Long value)
    {
        this.orderId = value;
    }

    public Long getOrderId()
    {
        return orderId;
    }

    /**
     * 
     * @param value String the ID of the payment configuration sent to the payment plugin.
     */
    public void setPaymentConfigurationId(String value)
    {
        this.paymentConfigurationId = value;
    }

    /**
     * 
     * @return String the ID of the payment configuration sent to the payment plugin.
     */
    public String getPaymentConfigurationId()
    {
        return paymentConfigurationId;
    }

    public void setPaymentInstructionId(Long value)
    {
        this.paymentInstructionId = value;
    }

    public Long getPaymentInstructionId()
    {
        return paymentInstructionId;
    }

    /**
     * Returns the same value as getPaymentInstructionId, including null when no id is set.
     */
    public Long getPaymentInstructionIdAsLong()
    {
        if (getPaymentInstructionId() != null)
        {
            return getPaymentInstructionId();
        }

        return null;
    }

    /**
     * A missing id yields an empty string rather than "null". toString relies on this for its id
     * line.
     */
    public String getPaymentInstructionIdAsString()
    {
        if (getPaymentInstructionId() != null)
        {
            return String.valueOf(getPaymentInstructionId());
        }

        return ""; //$NON-NLS-1$
    }

    public void setPaymentSystemName(String value)
    {
        this.paymentSystemName = value;
    }

    public String getPaymentSystemName()
    {
        return paymentSystemName;
    }

    /**
     * @param value plain-text account number
     */
    public void setPlainTextAccountNumber(String value)
    {
        // Null is stored as null without calling the encryption provider.
        if (value != null)
        {
            // Encryption and decryption must both use the "ActiveProvider" name, or the stored
            // value cannot be read back.
            setAccountNumber(EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(value));
        }
        else
        {
            setAccountNumber(value);
        }
    }

    /**
     * @return String plain-text account number
     */
    public String getPlainTextAccountNumber()
    {
        // A null account number is returned as null without calling the provider.
        if (this.accountNumber != null)
        {
            // Decrypts whatever is stored. This only gives the plain text if the value came from
            // setPlainTextAccountNumber or was copied in already encrypted.
            return EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(this.accountNumber);
        }
        else
        {
            return this.accountNumber;
        }
    }

    /**
     * @param value The value to set
     */
    public void setPluginName(String value)
    {
        this.pluginName = value;
    }

    /**
     * @return Returns the value for the plugin name.
     */
    public String getPluginName()
    {
        return this.pluginName;
    }

    public void setReversingApprovedAmount(BigDecimal value)
    {
        this.reversingApprovedAmount = value;
    }

    public BigDecimal getReversingApprovedAmount()
    {
        return reversingApprovedAmount;
    }

    public void setReversingCreditedAmount(BigDecimal value)
    {
        this.reversingCreditedAmount = value;
    }

    public BigDecimal getReversingCreditedAmount()
    {
        return reversingCreditedAmount;
    }

    public void setReversingDepositedAmount(BigDecimal value)
    {
        this.reversingDepositedAmount = value;
    }

    public BigDecimal getReversingDepositedAmount()
    {
        return reversingDepositedAmount;
    }

    public void setRmaId(Long value)
    {
        this.rmaId = value;
    }

    public Long getRmaId()
    {
        return rmaId;
    }

    public void setState(Short value)
    {
        this.state = value;
    }

    public Short getState()
    {
        return state;
    }

    public void setStoreId(Integer value)
    {
        this.storeId = value;
    }

    public Integer getStoreId()
    {
        return storeId;
    }

    public void setTimeCreated(Timestamp value)
    {
        this.timeCreated = value;
    }

    public Timestamp getTimeCreated()
    {
        return timeCreated;
    }

    public void setTimeUpdated(Timestamp value)
    {
        this.timeUpdated = value;
    }

    public Timestamp getTimeUpdated()
    {
        return timeUpdated;
    }

    @Override
    public String toString()
    {
        // Labels are padded to a common width so the values line up in the dump.
        String PMT_INSTR = "PPCInstData              ";

        String ID = "id:                      ";

        String STORE_ID = "store id:                ";

        String CURRENCY = "currency:                ";

        String STATE = "state:                   ";

        String ACCOUNT = "account:                 ";

        String ORDER_ID = "order id:                ";

        String AMOUNT = "amount:                  ";

        String APPROVED_AMOUNT = "approved amount:         ";

        String DEPOSITING_AMOUNT = "depositing amount:       ";

        String DEPOSITED_AMOUNT = "deposited amount:        ";

        String CREDITING_AMOUNT = "crediting amount:        ";

        String CREDITED_AMOUNT = "credited amount:         ";

        String REVERSING_APPROVED_AMOUNT = "reversing appr. amount:  ";

        String REVERSING_DEPOSITED_AMOUNT = "reversing dep. amount:   ";

        String REVERSING_CREDITED_AMOUNT = "reversing cred. amount   ";

        String PMT_SYSTEM = "payment system:          ";

        String RETRIABLE = "retriable:               ";

        String TIME_CREATED = "time created:            ";

        String TIME_UPDATED = "time updated:            ";

        final int INIT_BUF_SIZE = 1024;

        // Starts at 1024 characters, which holds the whole dump without the buffer regrowing.
        StringBuffer buffer = new StringBuffer(INIT_BUF_SIZE);

        // dump instruction

        buffer.append(Constants.NEW_LINE);

        buffer.append(PMT_INSTR).append(Constants.NEW_LINE);

        buffer.append("---------------------------------------------").append(Constants.NEW_LINE);

        // Goes through getPaymentInstructionIdAsString, so a missing id prints as empty. The other
        // lines print "null" for unset fields.
        buffer.append(ID).append(getPaymentInstructionIdAsString()).append(Constants.NEW_LINE);

        buffer.append(STORE_ID).append(this.storeId).append(Constants.NEW_LINE);

        buffer.append(CURRENCY).append(this.currency).append(Constants.NEW_LINE);

        buffer.append(STATE).append(this.state).append(Constants.NEW_LINE);

        // Prints the stored form of the account number, which is never passed through decrypt
        // here.
        buffer.append(ACCOUNT).append(this.accountNumber).append(Constants.NEW_LINE);

        buffer.append(ORDER_ID).append(this.orderId).append(Constants.NEW_LINE);

        buffer.append(AMOUNT).append(this.amount).append(Constants.NEW_LINE);

        buffer.append(APPROVED_AMOUNT).append(this.approvedAmount).append(Constants.NEW_LINE);

        buffer.append(DEPOSITED_AMOUNT).append(this.depositedAmount).append(Constants.NEW_LINE);

        buffer.append(CREDITED_AMOUNT).append(this.creditedAmount).append(Constants.NEW_LINE);

        buffer.append(PMT_SYSTEM).append(this.paymentSystemName).append(Constants.NEW_LINE);

        buffer.append(TIME_CREATED).append(this.timeCreated).append(Constants.NEW_LINE);

        buffer.append(TIME_UPDATED).append(this.timeUpdated).append(Constants.NEW_LINE);

        return buffer.toString();
    }

    /**
     * 
     * @param initializer
     */
    public void initialize(PPCPayInst initializer)
    {
        this.approvedAmount = initializer.getApprovedAmount();
        this.creditedAmount = initializer.getCreditedAmount();
        this.reversingCreditedAmount = initializer.getReversingCreditedAmount();
        this.currency = initializer.getCurrency();
        this.amount = initializer.getAmount();
        this.timeUpdated = initializer.getTimeUpdated();
        this.creditingAmount = initializer.getCreditingAmount();
        this.orderId = initializer.getOrderId();
        this.timeCreated = initializer.getTimeCreated();
        this.depositedAmount = initializer.getDepositedAmount();
        this.reversingApprovedAmount = initializer.getReversingApprovedAmount();
        this.reversingDepositedAmount = initializer.getReversingDepositedAmount();
        this.depositingAmount = initializer.getDepositingAmount();
        this.storeId = initializer.getStoreId();
        this.approvingAmount = initializer.getApprovingAmount();
        this.paymentSystemName = initializer.getPaymentSystemName();
        this.accountNumber = initializer.getAccountNumber();
        this.markForDelete = initializer.getMarkForDelete();
        this.pluginName = initializer.getPluginName();
        this.rmaId = initializer.getRmaId();
        this.paymentInstructionId = initializer.getPaymentInstructionId();
        this.optCounter = initializer.getOptCounter();
        this.state = initializer.getState();
        this.paymentConfigurationId = initializer.getPaymentConfigurationId();
    }
}
