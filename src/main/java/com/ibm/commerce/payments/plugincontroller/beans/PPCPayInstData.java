/*
 * Holds one payment instruction's values in memory and carries changes back to a persistent Store.
 * Each setter stores its value and raises both that field's own dirty flag and the inherited
 * isDirty flag. copyTo later writes to a Store only the fields whose flags are up, and makes no
 * call at all while isDirty is false. The Store constructor, the protected initialize(Store) and
 * initialize(PPCPayInst) all fill every field without raising any flag, so loaded values are
 * written back only if a setter runs afterwards. The account number is kept in whatever form
 * setAccountNumber received, and the plain-text accessors pass it through the encryption provider
 * registered as "ActiveProvider".
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * This class holds the payment instruction data.
 * 
 */
public class PPCPayInstData extends com.ibm.etools.ejb.client.runtime.AbstractEntityData
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Each value field below has a matching is...Dirty flag, declared after initialize(Store), and
     * a matching branch in copyTo. A field that is added without its flag and its copyTo branch is
     * never written to the Store.
     */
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
     * Holds the value exactly as given to setAccountNumber or read from the Store. After
     * setPlainTextAccountNumber it holds the provider's encrypt output, and toString prints this
     * stored form.
     */
    private String accountNumber;

    private Boolean markForDelete;

    private String pluginName;

    private Long rmaId;

    private Long paymentInstructionId;

    /**
     * A primitive short, unlike the boxed fields, so it reads 0 rather than null before any load
     * or set, and copyTo can never pass null for it.
     */
    private short optCounter;

    /**
     * Boxed Short, so it stays null until loaded or set, and copyTo passes a null on to the Store
     * unchanged.
     */
    private Short state;

    private String paymentConfigurationId;

    /**
     * Takes the value as given, with no encryption. getPlainTextAccountNumber decrypts whatever is
     * stored here, so plain-text callers should go through setPlainTextAccountNumber instead.
     */
    public void setAccountNumber(String value)
    {
        this.accountNumber = value;
		// The per-field flag makes copyTo write this field. Raising isDirty as well is required,
		// because copyTo returns before it checks any per-field flag while isDirty is false. Every
		// setter in this class follows the same two steps.
		this.isaccountNumberDirty = true;
		isDirty = true;
	}

    public String getAccountNumber()
    {
        return accountNumber;
    }

    public void setAmount(BigDecimal value)
    {
        this.amount = value;
		this.isamountDirty = true;
		isDirty = true;
	}

    public BigDecimal getAmount()
    {
        return amount;
    }

    public void setApprovedAmount(BigDecimal value)
    {
        this.approvedAmount = value;
		this.isapprovedAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getApprovedAmount()
    {
        return approvedAmount;
    }

    public void setApprovingAmount(BigDecimal value)
    {
        this.approvingAmount = value;
		this.isapprovingAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getApprovingAmount()
    {
        return approvingAmount;
    }

    public void setCreditedAmount(BigDecimal value)
    {
        this.creditedAmount = value;
		this.iscreditedAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getCreditedAmount()
    {
        return creditedAmount;
    }

    public void setCreditingAmount(BigDecimal value)
    {
        this.creditingAmount = value;
		this.iscreditingAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getCreditingAmount()
    {
        return creditingAmount;
    }

    public void setCurrency(String value)
    {
        this.currency = value;
		this.iscurrencyDirty = true;
		isDirty = true;
	}

    public String getCurrency()
    {
        return currency;
    }

    public void setDepositedAmount(BigDecimal value)
    {
        this.depositedAmount = value;
		this.isdepositedAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getDepositedAmount()
    {
        return depositedAmount;
    }

    public void setDepositingAmount(BigDecimal value)
    {
        this.depositingAmount = value;
		this.isdepositingAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getDepositingAmount()
    {
        return depositingAmount;
    }

    /**
     * Accepts null because the field is a boxed Boolean, and copyTo then passes that null to
     * store.setMarkForDelete.
     */
    public void setMarkForDelete(Boolean value)
    {
        this.markForDelete = value;
		this.ismarkForDeleteDirty = true;
		isDirty = true;
	}

    public Boolean getMarkForDelete()
    {
        return markForDelete;
    }

    /**
     * Marks the counter dirty even when the new value equals the old one, so copyTo will write it.
     * The same holds for every setter here, which never compares against the current value.
     */
    public void setOptCounter(short value)
    {
        this.optCounter = value;
		this.isoptCounterDirty = true;
		isDirty = true;
	}

    public short getOptCounter()
    {
        return optCounter;
    }

    public void setOrderId(Long value)
    {
        this.orderId = value;
		this.isorderIdDirty = true;
		isDirty = true;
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
		this.ispaymentConfigurationIdDirty = true;
		isDirty = true;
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
        // Setting the id raises its flag like any other field, so copyTo also calls
        // store.setPaymentInstructionId. An id that was only loaded is never pushed back.
        this.paymentInstructionId = value;
		this.ispaymentInstructionIdDirty = true;
		isDirty = true;
	}

    public Long getPaymentInstructionId()
    {
        return paymentInstructionId;
    }

    /**
     * Returns the same Long as getPaymentInstructionId: the id when one is set, null otherwise.
     */
    public Long getPaymentInstructionIdAsLong()
    {
        // getPaymentInstructionId is called twice, once for the test and once for the result, and
        // both calls read the same field.
        if (getPaymentInstructionId() != null)
        {
            return getPaymentInstructionId();
        }

        return null;
    }

    /**
     * Gives "42" for an id of 42L, and the empty string rather than "null" when no id is set.
     * toString uses this for its id line.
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
		this.ispaymentSystemNameDirty = true;
		isDirty = true;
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
        // A null account number is stored as null instead of being encrypted, so null survives a
        // round trip through both plain-text accessors. Both branches go through setAccountNumber
        // and so raise the account and bean dirty flags.
        if (value != null)
        {
            // The provider is looked up by the name "ActiveProvider" on every call, and the
            // encrypted result, not the input, becomes the stored value.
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
        // A null stored value is returned as null without touching the provider.
        if (this.accountNumber != null)
        {
            // Decrypts with the same named provider that setPlainTextAccountNumber uses. A value
            // set directly through setAccountNumber is also passed to decrypt, so it must already
            // be in that provider's encrypted form.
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
		this.ispluginNameDirty = true;
		isDirty = true;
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
		this.isreversingApprovedAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getReversingApprovedAmount()
    {
        return reversingApprovedAmount;
    }

    public void setReversingCreditedAmount(BigDecimal value)
    {
        this.reversingCreditedAmount = value;
		this.isreversingCreditedAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getReversingCreditedAmount()
    {
        return reversingCreditedAmount;
    }

    public void setReversingDepositedAmount(BigDecimal value)
    {
        this.reversingDepositedAmount = value;
		this.isreversingDepositedAmountDirty = true;
		isDirty = true;
	}

    public BigDecimal getReversingDepositedAmount()
    {
        return reversingDepositedAmount;
    }

    public void setRmaId(Long value)
    {
        this.rmaId = value;
		this.isrmaIdDirty = true;
		isDirty = true;
	}

    public Long getRmaId()
    {
        return rmaId;
    }

    /**
     * Null is accepted and carried to the Store by copyTo; the setter checks no range.
     */
    public void setState(Short value)
    {
        this.state = value;
		this.isstateDirty = true;
		isDirty = true;
	}

    public Short getState()
    {
        return state;
    }

    public void setStoreId(Integer value)
    {
        this.storeId = value;
		this.isstoreIdDirty = true;
		isDirty = true;
	}

    public Integer getStoreId()
    {
        return storeId;
    }

    public void setTimeCreated(Timestamp value)
    {
        this.timeCreated = value;
		this.istimeCreatedDirty = true;
		isDirty = true;
	}

    public Timestamp getTimeCreated()
    {
        return timeCreated;
    }

    public void setTimeUpdated(Timestamp value)
    {
        this.timeUpdated = value;
		this.istimeUpdatedDirty = true;
		isDirty = true;
	}

    public Timestamp getTimeUpdated()
    {
        return timeUpdated;
    }

    /**
     * Builds a multi-line dump: a leading line break, a title, a dashed rule, then one label-value
     * line per printed field. Each label is padded with spaces to a common width so the values
     * line up in a column.
     */
    @Override
    public String toString()
    {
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

        // Only the starting capacity; StringBuffer grows past it if the dump is longer.
        final int INIT_BUF_SIZE = 1024;

        StringBuffer buffer = new StringBuffer(INIT_BUF_SIZE);

        // dump instruction

        buffer.append(Constants.NEW_LINE);

        buffer.append(PMT_INSTR).append(Constants.NEW_LINE);

        buffer.append("---------------------------------------------").append(Constants.NEW_LINE);

        // The id goes through getPaymentInstructionIdAsString, so a missing id prints as an empty
        // value. The lines below append the fields directly, where a null prints as the text null.
        buffer.append(ID).append(getPaymentInstructionIdAsString()).append(Constants.NEW_LINE);

        buffer.append(STORE_ID).append(this.storeId).append(Constants.NEW_LINE);

        buffer.append(CURRENCY).append(this.currency).append(Constants.NEW_LINE);

        buffer.append(STATE).append(this.state).append(Constants.NEW_LINE);

        // Prints the stored account value, which is the encrypted form when it was set through
        // setPlainTextAccountNumber.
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
        // Assigns whatever each entity getter returns directly to the fields, bypassing the
        // setters, so no dirty flag changes. A copyTo right after this call writes nothing. The
        // initializer must not be null, because its getters are called without a check.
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
        // Takes the account number in its stored form; nothing here decrypts it.
        this.accountNumber = initializer.getAccountNumber();
        this.markForDelete = initializer.getMarkForDelete();
        this.pluginName = initializer.getPluginName();
        this.rmaId = initializer.getRmaId();
        this.paymentInstructionId = initializer.getPaymentInstructionId();
        // The primitive short counter is assigned straight from the entity's getter.
        this.optCounter = initializer.getOptCounter();
        this.state = initializer.getState();
        this.paymentConfigurationId = initializer.getPaymentConfigurationId();
    }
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
        // super(store) hands the store to the base class first. initialize(store) then resolves to
        // the protected Store overload, not the PPCPayInst one, and loads every field with all
        // flags left false.
        super(store);
        initialize(store);
    }

    /**
     * Gets the isaccountNumberDirty attribute of the PPCPayInstData object
     * 
     * @return The isaccountNumberDirty value
     */
    public boolean getIsaccountNumberDirty()
    {
        // Each getIs...Dirty method reports one per-field flag. A flag turns true on the first
        // call to its setter, and no method in this class sets it back to false.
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
     * Copies data from this data bean to the data store. This method
     * will only copy fields that are marked as dirty, which are fields
     * that have been set or updated.
     * 
     * @param store
     *        PPCPayInstData.Store
     */
    public void copyTo(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstData.Store store)
    {
        // With isDirty false the Store receives no calls at all, which is the case for a bean that
        // was only loaded through the Store constructor or either initialize method.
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

        // Example: after new PPCPayInstData(store) and then only setAmount(x), isDirty and
        // isamountDirty are true and every other flag is false, so store.setAmount(x) is the only
        // call this method makes.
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

        // The account number reaches the Store in its stored form, which is encrypted when it came
        // through setPlainTextAccountNumber.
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
            store.setPaymentInstructionId(paymentInstructionId);
        }

        if (isoptCounterDirty)
        {
            // Written only after setOptCounter has run. Otherwise the Store keeps its own counter,
            // whatever value the bean loaded.
            store.setOptCounter(optCounter);
        }

        if (isstateDirty)
        {
            store.setState(state);
        }

        if (ispaymentConfigurationIdDirty)
        {
            store.setPaymentConfigurationId(paymentConfigurationId);
        }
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

        // Overwrites every field, including fields changed by setters, but leaves their flags as
        // they are. A field that was set before a reload therefore keeps its flag, and copyTo
        // would then write the reloaded value.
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

        // The account number is read in the Store's form and is not decrypted here.
        this.accountNumber = store.getAccountNumber();

        this.markForDelete = store.getMarkForDelete();

        this.pluginName = store.getPluginName();

        this.rmaId = store.getRmaId();

        this.paymentInstructionId = store.getPaymentInstructionId();

        this.optCounter = store.getOptCounter();

        this.state = store.getState();

        this.paymentConfigurationId = store.getPaymentConfigurationId();

    }

    /**
     * One flag per value field, false until the matching setter runs. copyTo tests them one by
     * one, and the getIs...Dirty methods expose them.
     */
    private boolean isapprovedAmountDirty = false;

    private boolean iscreditedAmountDirty = false;

    private boolean isreversingCreditedAmountDirty = false;

    private boolean iscurrencyDirty = false;

    private boolean isamountDirty = false;

    private boolean istimeUpdatedDirty = false;

    private boolean iscreditingAmountDirty = false;

    private boolean isorderIdDirty = false;

    private boolean istimeCreatedDirty = false;

    private boolean isdepositedAmountDirty = false;

    private boolean isreversingApprovedAmountDirty = false;

    private boolean isreversingDepositedAmountDirty = false;

    private boolean isdepositingAmountDirty = false;

    private boolean isstoreIdDirty = false;

    private boolean isapprovingAmountDirty = false;

    private boolean ispaymentSystemNameDirty = false;

    private boolean isaccountNumberDirty = false;

    private boolean ismarkForDeleteDirty = false;

    private boolean ispluginNameDirty = false;

    private boolean isrmaIdDirty = false;

    private boolean ispaymentInstructionIdDirty = false;

    private boolean isoptCounterDirty = false;

    private boolean isstateDirty = false;

    private boolean ispaymentConfigurationIdDirty = false;

    /**
     * The persistence side: copyTo writes into it, while the Store constructor and
     * initialize(Store) read from it. It pairs a getter and a setter with each bean field, so a
     * new bean field needs a new pair here too.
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

        /**
         * The counter uses the primitive short on both sides, matching the bean field, so copyTo
         * and initialize(Store) pass it without boxing or null checks.
         */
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
    }}
