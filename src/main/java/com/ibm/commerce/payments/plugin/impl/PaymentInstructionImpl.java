package com.ibm.commerce.payments.plugin.impl;

import com.ibm.commerce.payments.plugin.ExtendedData;
import com.ibm.commerce.payments.plugin.PaymentInstruction;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;

/**
 * Holds one payment instruction: its amounts by processing stage, its state and the payments and
 * credits it owns. clone() gives a deep copy whose payments and credits point back at the copy.
 */
public class PaymentInstructionImpl implements Serializable, Cloneable, PaymentInstruction {
	private static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008";

	private static final int INIT_SIZE = 1024;
	
	private ExtendedData extendedData = null;
	private String account = null;
	
	private String currency = null;
	private String id = null;
	/**
	 * Amount fields start at ZERO_AMOUNT rather than null, so toString() prints a number before
	 * any setter runs. Setters may still store null, which clone() tolerates.
	 */
	private BigDecimal amount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	/**
	 * State 0 maps to "new" in getStateAsString, so a fresh instance reports itself as new.
	 */
	private short state = 0;
	
	private String orderId = null;
	private String rmaId = null;
	private String store = null;
	private String paymentSystemName = null;
	
	private long timeCreated = 0;
	private long timeUpdated = 0; 
	
	/**
	 * Elements must be PaymentImpl. toString() and clone() cast each one, so any other type throws
	 * ClassCastException. Null means there are no payments.
	 */
	private java.util.ArrayList payments = null;
	/**
	 * Elements must be CreditImpl, for the same casting reason as payments. Null means there are
	 * no credits.
	 */
	private java.util.ArrayList credits = null;
	
	private BigDecimal approvingAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	private BigDecimal approvedAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	private BigDecimal depositingAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	private BigDecimal depositedAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	private BigDecimal creditingAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	private BigDecimal creditedAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	/**
	 * Only toString() and clone() read the three reversing amounts in this class.
	 */
	private BigDecimal reversingApprovedAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	private BigDecimal reversingDepositedAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;
	private BigDecimal reversingCreditedAmount = com.ibm.commerce.edp.utils.Constants.ZERO_AMOUNT;	
	
	/**
	 * Constructs an instance of PaymentInstructionImpl. 
	 * 
	 * @param id the given payment instruction identifier unique within the 
	 * given payment service provider.
	 */
	public PaymentInstructionImpl (String id, String currency, BigDecimal amount, ExtendedData extendedData, String store) {
		this.id = id;
		this.currency = currency;
		this.amount = amount;
		this.extendedData = extendedData;
		this.store = store; 
	}

	/**
	* Allows the plug-in to persist the account name associated with the payment instruction.
	* The account value is intended to carry personal information.
	*/
	@Override
	public void setAccount(String accountNumber) {
		this.account = accountNumber;
	}

	/**
	* @return java.lang.String
	*/
	@Override
	public String getAccount() {
		return this.account;
	}
	
	/**
	 * Sets the amount in the currency of the payment instruction.
	 * @param amount current amount
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Returns the current amount of the payment instruction. The amount is in 
	 * the currency specified for the payment instruction. 
	 * 
	 * @return the current amount of the payment instruction.
	 */
	@Override
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Sets the approved amount in the currency of the payment instruction.
	 * @param approvedAmount amount already approved
	 */
	public void setApprovedAmount(BigDecimal approvedAmount) {
		this.approvedAmount = approvedAmount;
	}

	/**
	 * Returns portion amount of the approved payment instruction. 
	 * 
	 * @return the portion amount of the approved payment instruction.
	 */
	@Override
	public BigDecimal getApprovedAmount() {
		return approvedAmount;
	} 

	/**
	 * Sets the amount that is currently approved.
	 * @param approvingAmount amount currently being approved
	 */
	public void setApprovingAmount(BigDecimal approvingAmount) {
		this.approvingAmount = approvingAmount;
	}

	/**
	 * Returns portion amount of the payment instruction that is currently
	 * approving.
	 *  
	 * @return the portion amount of the payment instruction that is currently
	 * approving.
	 */
	@Override
	public BigDecimal getApprovingAmount() {
		return approvingAmount;
	}

	/**
	 * Sets the amount that is already credited.
	 * @param creditAmount amount already credited to customer
	 */
	public void setCreditedAmount(BigDecimal creditAmount) {
		creditedAmount = creditAmount;
	} 

	/**
	 * Returns portion of the payment instruction amount for which a 
	 * credit transaction was performed successfully. 
	 * 
	 * @return the portion of the payment instruction amount for which a 
	 * credit transaction was performed successfully.
	 */
	@Override
	public BigDecimal getCreditedAmount() {
		return creditedAmount;
	}

	/**
	 * Sets the amount that is currently crediting.
	 * @param creditingAmount amount currently being credited to customer
	 */
	public void setCreditingAmount(BigDecimal creditingAmount) {
		this.creditingAmount = creditingAmount;
	}

	/**
	 * Returns portion of the payment instruction amount for which a 
	 * credit transaction is in the process of being performed. 
	 * 
	 * @return the portion of the payment instruction amount for which a 
	 * credit transaction is in the process of being performed.
	 */
	@Override
	public BigDecimal getCreditingAmount() {
		return creditingAmount;
	}

	/**
	 * Sets the collection of credits associated with the payment instruction. 
	 * 
	 * @param credits credits performed or in process of being performed.
	 */	
	public void setCredits(java.util.ArrayList credits) {
		this.credits = credits;
	}

	/**
	 * Returns the credits associated with the payment instruction. 
	 * 
	 * @return the credits performed or in process of being performed.
	 */
	@Override
	public java.util.ArrayList getCredits() {
		return credits;
	}

	/** 
 	* Sets the currency of the payment instruction.
 	* @param currency payment instruction currency code
	*/
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
 	* Returns the payment instruction currency code.
 	* 
 	* @return java.lang.String
 	*/
	@Override
	public String getCurrency() {
		return this.currency;
	}
	
	/**
	 * Sets the amount that was already deposited.
	 * @param depositedAmount amount already deposited
	 */
	public void setDepositedAmount(BigDecimal depositedAmount) {
		this.depositedAmount = depositedAmount;
	}

	/**
	 * Returns portion of the payment instruction amount for which a 
	 * deposit transaction was performed successfully. 
	 * 
	 * @return the portion of the payment instruction amount for which a 
	 * deposit transaction was performed successfully.
	 */
	@Override
	public BigDecimal getDepositedAmount() {
		return depositedAmount;
	}

	/**
	 * Sets the amount that is currently being deposited.
	 * @param depositingAmount amount currently being deposited
	 */
	public void setDepositingAmount(BigDecimal depositingAmount) {
		this.depositingAmount = depositingAmount;
	}

	/**
	 * Returns portion of the payment instruction amount for which a 
	 * deposit transaction is in the process of being performed. 
	 * 
	 * @return the portion of the payment instruction amount for which a 
	 * deposit transaction is in the process of being performed.
	 */
	@Override
	public BigDecimal getDepositingAmount() {
		return depositingAmount;
	}

	/**
	* Sets additional information specific to persistent payment processing.
	*
 	* @param extendedData the extended data of the payment instruction
	*/
	public void setExtendedData(ExtendedData extendedData) {
		this.extendedData = extendedData;
	}

	/**
	* Returns additional information specific to a persistent payment processing.
	*
 	* @return ExtendedData
	*/
	@Override
	public ExtendedData getExtendedData() {
		return this.extendedData;
	}

	/** 
 	* Returns payment instruction identifier unique within the given payment service provider.
 	* 
 	* @return java.lang.String
 	*/
	@Override
	public String getId() {
		return this.id;
	}

	/**
	* Sets the associated order identifier.
	*
 	* @param orderId java.lang.String
	*/
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	* Returns the associated order identifier.
	*
 	* @return java.lang.String
	*/
	@Override
	public String getOrderId() {
		return this.orderId;
	}

	/**
	* Returns the associated return identifier.
	* @return java.lang.String
	*/
	@Override
	public String getRmaId() {
		return rmaId;
	}

	/**
	* Sets the associated return identifier.
	* @param rmaId the return identifier
	*/
	public void setRmaId(String rmaId) {
		this.rmaId = rmaId;
	}

	/**
 	* Sets the payment system name the payment instruction is associated with.
 	* @param paymentSystemName java.lang.String
	*/
	public void setPaymentSystemName(String paymentSystemName) {
		this.paymentSystemName = paymentSystemName;
	}

	/**
 	* Returns the payment system name the payment instruction is associated with. 
 	* @return java.lang.String
 	*/
	@Override
	public String getPaymentSystemName() {
		return this.paymentSystemName;
	}

	/**
	 * Sets the collection of payments associated with the payment instruction. 
	 * @param payments payments performed or in process of being performed.
	 */
	public void setPayments(java.util.ArrayList payments) {
		this.payments = payments;
	}

	/**
	 * Returns the payments associated with the payment instruction. 
	 * 
	 * @return the payments performed or in process of being performed.
	 */
	@Override
	public java.util.ArrayList getPayments() {
		return this.payments;
	}	
	
	/** 
 	* Returns state of the payment instruction that can change in the life time of the payment instruction.
 	* 
 	* @return short
 	*/
	@Override
	public short getState() {
		return this.state;
	}

	/** 
 	 * Sets the state of the payment instruction.
 	 * @param state the new state
 	 */
	public void setState(short state) {
		this.state = state;
	}

	/**
	 * Sets the store id that owns the payment instruction. 
	 * 
	 * @param storeId the given store id associated with the payment instruction.
	 */	
	public void setStore(String storeId) {
		this.store  = storeId; 
	}

	/**
	 * Returns the store identifier payment instruction is associated with.
 	 * 
 	 * @return java.lang.String
 	 */
	@Override
	public String getStore() {
		return this.store;
	}
	
	/** 
 	* Sets the date and time the payment instruction was created. 
 	* 
 	* @param timeCreated the creation time
 	*/
	public void setTimeCreated(long timeCreated) {
		this.timeCreated = timeCreated; 
	}

	/** 
 	* Returns the date and time the payment instruction was created.
 	* 
 	* @return the creation time
 	*/
	@Override
	public long getTimeCreated() {
		return this.timeCreated;
	}

	/** 
 	* Updates the date and time when the payment instruction was last updated. 
 	* 
 	* @param timeUpdate the last update time
 	*/
	public void setTimeUpdate(long timeUpdate) {
		this.timeUpdated = timeUpdate;
	}

	/** 
 	* Returns the date and time the payment instruction was last updated. 
 	* 
 	* @return the last update time
 	 */
	@Override
	public long getTimeUpdate() {
		return this.timeUpdated;
	}

	/**
	 * Returns a string representation of this persistent payment instruction object.
 	 * 
 	 * @return A string representation of this object.	
 	 */
	@Override
	public String toString() {
		StringBuffer buffer;			 
		String PMT_INSTR = "Payment Instruction (Plugin)";
		// Every label is padded to 25 characters, so the values line up in one column.
		String ID = "id:                      ";
		String STORE_ID = "store id:                ";
		String CURRENCY = "currency:                ";
		String STATE = "state:                   ";
		String ACCOUNT = "account:                 ";
		String ORDER_ID = "order id:                ";
		String RMA_ID = "rma id:                  ";
		String EXTENDED_DATA = "extended data:           ";
		String AMOUNT = "amount:                  ";
		String APPROVING_AMOUNT = "approving amount:        ";
		String APPROVED_AMOUNT = "approved amount:         ";
		String DEPOSITING_AMOUNT = "depositing amount:       ";
		String DEPOSITED_AMOUNT = "deposited amount:        ";
		String CREDITING_AMOUNT = "crediting amount:        ";
		String CREDITED_AMOUNT = "credited amount:         ";
		String REVERSING_APPROVED_AMOUNT = "reversing appr. amount:  ";
		String REVERSING_DEPOSITED_AMOUNT = "reversing dep. amount:   ";
		String REVERSING_CREDITED_AMOUNT = "reversing cred. amount   ";
		String PMT_SYSTEM = "payment system:          ";
		String TIME_CREATED = "time created:            ";
		String TIME_UPDATED = "time updated:            ";
		String PAYMENTS = "payment IDs:             ";
		String CREDITS = "credit IDs:              ";
		String COLOM = "; ";
		
		// The initial capacity only sizes the first allocation; the buffer grows if the text is
		// longer.
		buffer = new StringBuffer(INIT_SIZE); 
        buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PMT_INSTR); 
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE); 
		buffer.append("---------------------------------------------"); 
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);  
		buffer.append(ID).append(id).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE); 
		buffer.append(STORE_ID).append(store).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(CURRENCY).append(currency).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		// The state is printed by name. Any code outside 0 to 3 prints "<unknown>".
		buffer.append(STATE).append(com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl.getStateAsString(state)).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		// The account may carry personal information, so only a masked form of it is printed.
		buffer.append(ACCOUNT).append(com.ibm.commerce.edp.utils.PrintHelper.mask70PercentOfSensitiveString(account)).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		// Order and return ids get a line only when set. Other null fields print the text "null".
		if (orderId != null) {
			buffer.append(ORDER_ID).append(orderId).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		}
		if (rmaId != null) {
			buffer.append(RMA_ID).append(rmaId).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		}
		
		buffer.append(AMOUNT).append(amount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(APPROVING_AMOUNT).append(approvingAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(APPROVED_AMOUNT).append(approvedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(DEPOSITING_AMOUNT).append(depositingAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(DEPOSITED_AMOUNT).append(depositedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(CREDITING_AMOUNT).append(creditingAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(CREDITED_AMOUNT).append(creditedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(REVERSING_APPROVED_AMOUNT).append(reversingApprovedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(REVERSING_DEPOSITED_AMOUNT).append(reversingDepositedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(REVERSING_CREDITED_AMOUNT).append(reversingCreditedAmount).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PMT_SYSTEM).append(paymentSystemName).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(TIME_CREATED).append(timeCreated).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(TIME_UPDATED).append(timeUpdated).append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(EXTENDED_DATA);
		if (extendedData != null) {
			java.util.HashMap hmap = extendedData.getExtendedDataAsHashMap();
			// Extended data is passed through the PrintHelper masking dump instead of being appended
			// as is.
			buffer.append(com.ibm.commerce.edp.utils.PrintHelper.dumpMapWithMasking(hmap, true));
		} else {
			buffer.append("null");
		}
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		
		// An empty list is treated like null: no "payment IDs" line is printed.
		if (payments != null && payments.size() > 0) {
			buffer.append(PAYMENTS);
			
			// The flag puts "; " only between ids. For example, ids A, B and C give "A; B; C" with
			// no trailing separator.
			boolean first = true;
			
			Iterator i = payments.iterator();
			while (i.hasNext()) {
				PaymentImpl reverseTran = (PaymentImpl)i.next();
				
				if (first) {
					buffer.append(reverseTran.getId());			
					first = false;
				} else {
					buffer.append(COLOM).append(reverseTran.getId());
				}
				
			}
			
			buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);		
		}
		
		// An empty list is treated like null: no "credit IDs" line is printed.
		if (credits != null && credits.size() > 0) {
			buffer.append(CREDITS);
			
			boolean first = true;
			
			Iterator i = credits.iterator();
			while (i.hasNext()) {
				CreditImpl reverseTran = (CreditImpl)i.next();
				
				if (first) {
					buffer.append(reverseTran.getId());			
					first = false;
				} else {
					buffer.append(COLOM).append(reverseTran.getId());
				}
				
			}
			
			buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);		
		}
		
		return buffer.toString();
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone() copies every field shallowly. The steps below replace the mutable parts so
		// the copy shares no mutable state with this instance.
		PaymentInstructionImpl result = (PaymentInstructionImpl)super.clone();
		
		// Strings are immutable and these are primitives or Strings, so these assignments keep the
		// values super.clone() already copied.
		result.id = id;
		result.account = account;		
		result.currency = currency;
		result.state = state;
		result.orderId = orderId;
		result.rmaId = rmaId;
		result.store = store;
		result.paymentSystemName = paymentSystemName;
		result.timeCreated = timeCreated;
		result.timeUpdated = timeUpdated;
		
		// The extended data is cloned, so edits to the copy's extended data do not reach the
		// original. A null value stays null.
		if (extendedData != null) {
			result.extendedData = (ExtendedData)extendedData.clone();
		}

		if (amount != null) {
			// Rebuilding from toString() keeps both value and scale. For example, "10.50" stays
			// scale 2 and equals the source.
			result.amount = new BigDecimal(amount.toString());
		}

		if (approvingAmount != null) {
			result.approvingAmount = new BigDecimal(approvingAmount.toString());
		}

		if (approvedAmount != null) {
			result.approvedAmount = new BigDecimal(approvedAmount.toString());
		}

		if (depositingAmount != null) {
			result.depositingAmount = new BigDecimal(depositingAmount.toString());
		}

		if (depositedAmount != null) {
			result.depositedAmount = new BigDecimal(depositedAmount.toString());
		}

		if (creditingAmount != null) {
			result.creditingAmount = new BigDecimal(creditingAmount.toString());
		}

		if (creditedAmount != null) {
			result.creditedAmount = new BigDecimal(creditedAmount.toString());
		}

		if (reversingApprovedAmount != null) {
			result.reversingApprovedAmount = new BigDecimal(reversingApprovedAmount.toString());
		}

		if (reversingDepositedAmount != null) {
			result.reversingDepositedAmount = new BigDecimal(reversingDepositedAmount.toString());
		}

		if (reversingCreditedAmount != null) {
			result.reversingCreditedAmount = new BigDecimal(reversingCreditedAmount.toString());
		}

		// Each payment is cloned and repointed at the new instruction, so the copy's payments
		// refer to the copy, not the original. A null list stays null.
		if (payments != null) {
			result.payments = new java.util.ArrayList();
			for (int i = 0; i < payments.size(); i++) {
				PaymentImpl newPayment = (PaymentImpl)((PaymentImpl)payments.get(i)).clone();
				newPayment.setPaymentInstruction(result);			
				result.payments.add(newPayment);
			}
		}
		
		// Credits get the same treatment as payments: each is cloned, repointed at the copy, and a
		// null list stays null.
		if (credits != null) {
			result.credits = new java.util.ArrayList();
			for (int i = 0; i < credits.size(); i++) {
				CreditImpl newCredit = (CreditImpl)((CreditImpl)credits.get(i)).clone();
				newCredit.setPaymentInstruction(result);			
				result.credits.add(newCredit);
			}
			
			return result;
		}
	
		return result;
	}
	
	/**
	 * Maps state codes 0 to 3 to names. It takes an int, so the short state widens without a cast.
	 * Any other value yields "<unknown>".
	 */
	public static String getStateAsString(int state) {
		String stringState = "<unknown>";
		
		switch (state) {
			case 0: {
				stringState = "new";
				break;
			}
			case 1: {
				stringState = "valid";
				break;
			}
			case 2: {
				stringState = "invalid";
				break;
			}
			case 3: {
				stringState = "closed";
				break;
			}
			default: {
				stringState = "<unknown>";
			}
		}
		
		return stringState;
	}
}
