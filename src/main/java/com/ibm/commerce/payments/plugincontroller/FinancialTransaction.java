/*
 * Records one request sent for processing: its id, the payment or credit it acts on, requested and
 * processed amounts, two timestamps, response, reason and reference codes, a tracking id, a state,
 * a transaction type and an extended-data map. Each of the two constructors sets either the
 * payment or the credit, leaving the other null until a setter fills it. Setters store values
 * unchecked, so keeping type and state within the constants is up to the callers.
 */
package com.ibm.commerce.payments.plugincontroller;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;

public class FinancialTransaction implements Serializable
{
	public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
    /**
     * Transaction type codes run from 0 to 6 and are held in transactionType.
     */
    public static final short APPROVE_TRAN_TYPE = 0;
    
    public static final short DEPOSIT_TRAN_TYPE = 1;
    
    public static final short APPROVEANDDEPOSIT_TRAN_TYPE = 2;
    
    public static final short CREDIT_TRAN_TYPE = 3;
    
    public static final short RESERVE_APPPROVE_TRAN_TYPE = 4;
    
    public static final short RESERVE_DEPOSIT_TRAN_TYPE = 5;
    
    public static final short RESERVE_CREDIT_TRAN_TYPE = 6;
    
    
    /**
     * State codes run from 1 to 5, not from 0 as in Batch and Credit, so a stored 0 would match
     * none of them.
     */
    public static final short NEW_STATE = 1;
    
    public static final short PENDING_STATE = 2;
    
    public static final short SUCCESS_STATE = 3;
    
    public static final short FAILED_STATE = 4;
    
    public static final short CANCELED_STATE = 5;
    
    private String id = null;

    /**
     * Only one of payment and credit is set by a constructor; code reading the other gets null
     * unless a setter has filled it.
     */
    private Payment payment = null;
    
    private Credit credit = null;

    /**
     * Both amounts stay null until set, unlike Credit's amounts, which start at zero, so
     * arithmetic on them before setting throws NullPointerException.
     */
    private BigDecimal requestedAmount = null;

    private BigDecimal processedAmount = null;

    private long timeCreated = 0;

    private long timeUpdated = 0;
    
    private String responseCode = null;
    
    private String reasonCode = null;

    private String referenceNumber = null;
    
    private String trackingId = null;

    /**
     * A new transaction is in NEW_STATE and typed as an approval until setState or
     * setTransactionType changes it.
     */
    private short state = NEW_STATE;
    
    private short transactionType = APPROVE_TRAN_TYPE;
    
    private HashMap extendedData = null;

    public short getState() 
    {
        return state;
    }

    public void setState(short stateLocal) 
    {
    	state = stateLocal;
    }

    public short getTransactionType() 
    {
        return transactionType;
    }

    public void setTransactionType(short type) 
    {
    	transactionType = type;
    }

    public Credit getCredit() 
    {
        return credit;
    }

    public void setCredit(Credit creditLocal) 
    {
        credit = creditLocal;
    }
    
    public String getId() 
    {
        return id;
    }

    public void setId(String idLocal) 
    {
    	id = idLocal;
    }

    public Payment getPayment()
    {
        return payment;
    }

    public void setPayment(Payment paymentLocal)
    {
    	payment = paymentLocal;
    }

    public BigDecimal getProcessedAmount() 
    {
        return processedAmount;
    }

    public void setProcessedAmount(BigDecimal amount) 
    {
    	processedAmount = amount;
    }

    public String getReasonCode() 
    {
        return reasonCode;
    }

    public void setReasonCode(String code) 
    {
    	reasonCode = code;
    }

    public String getReferenceNumber() 
    {
        return referenceNumber;
    }

    public void setReferenceNumber(String number) 
    {
    	referenceNumber = number;
    }

    public BigDecimal getRequestedAmount() 
    {
        return requestedAmount;
    }
    
    public void setRequestedAmount(BigDecimal amount) 
    {
    	requestedAmount = amount;
    }

    public String getResponseCode() 
    {
        return responseCode;
    }

    public void setResponseCode(String code) 
    {
    	responseCode = code;
    }

    public long getTimeCreated() 
    {
        return timeCreated;
    }

    public void setTimeCreated(long created)
    {
    	timeCreated = created;
    }

    public long getTimeUpdated() 
    {
        return timeUpdated;
    }

    public void setTimeUpdated(long updated) 
    {
    	timeUpdated = updated;
    }

    public String getTrackingId() 
    {
        return trackingId;
    }

    public void setTrackingId(String idLocal) 
    {
    	trackingId = idLocal;
    }
    
    /**
     * The Payment and Credit constructors overload on the second argument, so passing a bare null
     * there does not compile without a cast to one type.
     */
    public FinancialTransaction(String idLocal, Payment paymentLocal) 
    {
       this.id = idLocal;
       this.payment = paymentLocal;
    }
    
    /**
     * Leaves payment null, so getPayment on a transaction built this way returns null.
     */
    public FinancialTransaction(String idLocal, Credit creditLocal) 
    {
       this.id = idLocal;
       this.credit = creditLocal;
    }
    
    public HashMap getExtendedData() 
    {
        return extendedData;
    }

    public void setExtendedData(HashMap extendedDataLocal) 
    {
        extendedData = extendedDataLocal;
    }  

    
}
