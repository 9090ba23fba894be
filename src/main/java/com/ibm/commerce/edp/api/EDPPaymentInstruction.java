package com.ibm.commerce.edp.api;

/**
 * Serializable value object carrying one payment instruction and its edit/dirty flags; all fields
 * may be null except the booleans.
 */
public class EDPPaymentInstruction
   implements java.io.Serializable
{
	// ---------------------------------------------------------------
	//	   Class Constants
	// ---------------------------------------------------------------
	private static final int INIT_SIZE = 1024;
     
	// ---------------------------------------------------------------
	//	   Member variables
	// ---------------------------------------------------------------
	private java.lang.String paymentMethod = null;
	/**
	 * Normalised to scale 5 by setAmount, so equals against another BigDecimal compares scale as
	 * well as value.
	 */
	private java.math.BigDecimal amount = null;
        /**
         * Unlike amount, the deposit amounts are stored without rescaling.
         */
        private java.math.BigDecimal depositingAmount = null;
	private java.math.BigDecimal depositedAmount = null;
	/**
	 * Protocol data is held by reference; changes to the caller's map show up here.
	 */
	private java.util.HashMap   protocolData = null;
	private java.lang.Long id = null;
	private boolean cancelFlag = false;
	private boolean newPIFlag = false;
	private boolean paymentDataDirty = false;
	/**
	 * Instructions start editable and valid; the dirty and action flags start false.
	 */
	private boolean paymentDataEditable = true;
	private boolean amountEditable = true;
	private boolean amountDirty = false;
	private java.lang.String overallPaymentInstructionStatus = null;
	private boolean valid = true;
        private java.lang.Long policyId = null;
	
	/**
	* The id of this payment instruction in the back-end payment system.
	*/
	private java.lang.String backendPIId = null;

	/**
	 * Constructor for the EDPPaymentInstruction														 
	 */
	public EDPPaymentInstruction() 
	{
	}
	/**
	 * Sets the generated payment instruction id to the input value.
	 * @param localBackendPIId java.lang.String - the value that this payment instruction is referenced by in the back-end system.
	 * @return void
	 */
	public void setBackendPIId(java.lang.String localBackendPIId)
	{
		backendPIId = localBackendPIId;
	}
    /**
     * Gets a payment processor generated payment instruction id.
     * @return java.lang.String - the back-end system provided id for this payment instruction object, can be <code>null</code>.
     */
	public java.lang.String getBackendPIId()
	{
		return backendPIId;
	}
	/**
	 * Sets the amount to the input value, scaled to 5 decimal places.
	 * @param localAmount java.math.BigDecimal - new amount for this payment instruction.
	 * @return void
	 */
	public void setAmount(java.math.BigDecimal localAmount) 
	{
		this.amount = localAmount;
		if (this.amount != null && this.amount.scale() != 5) {
			// Rounds half up to five places, e.g. 10.123456 becomes 10.12346 and 10 becomes
			// 10.00000.
			this.amount = this.amount.setScale(5, java.math.BigDecimal.ROUND_HALF_UP);
		}
	}
	/**
	 * Gets the amount for this payment instruction.
	 * @return java.math.BigDecimal - the amount for this payment instruction.
	 */
	public java.math.BigDecimal getAmount() 
	{
		return this.amount;
	}
	/**
	 * Sets the amount for whether the amount has been "dirtied" (modified) for this payment instruction.
	 * @param localAmountDirty boolean - whether the amount has been "dirtied" (modified) for this payment instruction.
	 * @return void
	 */
	public void setAmountDirty(boolean localAmountDirty) 
	{
		this.amountDirty = localAmountDirty;
	}
	/**
	 * Gets whether the amount has been "dirtied" (modified) for this payment instruction
	 * @return boolean - whether the amount has been "dirtied" (modified) for this payment instruction
	 */
	public boolean isAmountDirty() 
	{
		return this.amountDirty;
	}
	/**
	 * Sets whether the amount for this payment instruction is editable.
	 * @param localAmountEditable boolean - whether the amount for this payment instruction is editable.
	 * @return void
	 */
	public void setAmountEditable(boolean localAmountEditable) 
	{
		this.amountEditable = localAmountEditable;
	}
	/**
	 * Gets whether the amount for this payment instruction is editable.
	 * @return boolean - whether the amount for this payment instruction is editable.
	 */
	public boolean isAmountEditable() 
	{
		return this.amountEditable;
	}
	/**
	 * Sets cancelation flag for this payment instruction.
	 * @param localCancelFlag boolean - the cancelation flag for this payment instruction.
	 * @return void
	 */
	public void setCancelFlag(boolean localCancelFlag) 
	{
		this.cancelFlag = localCancelFlag;
	}
	/**
	 * Gets the cancelation flag for this payment instruction.
	 * @return boolean - cancelation flag for this payment instruction.
	 */
	public boolean isCancelFlag() 
	{
		return this.cancelFlag;
	}
	/**
	 * Sets the payment instruction id to the input value.
	 * @param localId java.lang.Long - new id for this payment instruction.
	 * @return void
	 */
	public void setId(java.lang.Long localId) 
	{
		this.id = localId;
	}
	/**
	 * Gets the payment instruction id.
	 * @return java.lang.Long - payment instruction id.
	 */
	public java.lang.Long getId() 
	{
		return this.id;
	}
	/**
	 * Sets the id of this payment instruction that can be used to cancel the PI.
	 * @param localId java.lang.Long - the id of this payment instruction to cancel.
	 * @return void
	 */
	public void setIdToCancel(java.lang.Long localId) 
	{
		// Writes the same id field as setId, so the cancel id and the instruction id cannot
		// differ.
		this.id = localId;
	}
	/**
	 * Sets flag for whether this payment instruction needs to be added to
	 * the transaction.
	 * @param localNewPIFlag boolean - flag for whether this payment needs to
	 * be added to the transaction.
	 * @return void
	 */
	public void setNewPIFlag(boolean localNewPIFlag) 
	{
		this.newPIFlag = localNewPIFlag;
	}
	/**
	 * Gets flag for whether this payment instruction needs to be added to
	 * the transaction.
	 * @return boolean - flag for whether this payment needs to be added to
	 * the transaction.
	 */
	public boolean isNewPIFlag() 
	{
		return this.newPIFlag;
	}
	/**
	 * Sets the overall status as a string for this payment instruction in the external
	 * back-end system.
	 * @param localOverallPaymentInstructionStatus java.lang.String - the overall status
	 * as a string for this payment instruction in the external back-end system.
	 * @return void
	 */
	public void setOverallPaymentInstructionStatus(java.lang.String localOverallPaymentInstructionStatus) 
	{
		this.overallPaymentInstructionStatus = localOverallPaymentInstructionStatus;
	}
	/**
	 * Gets the current status as a string for this payment instruction in the external
	 * back-end system.
	 * @return java.lang.String - the current status as a string for this payment instruction
	 * in the external back-end system, can be <code>null</code>.
	 */
	public java.lang.String getOverallPaymentInstructionStatus() 
	{
		return this.overallPaymentInstructionStatus;
	}
	/**
	 * Sets flag for whether the payment (protocol) data for this payment instruction.
	 * has been "dirtied" (modified).
	 * @param localPaymentDataDirty boolean - flag for whether this payment instruction's
	 * payment (protocol) data has been "dirtied" (modified).
	 * @return void
	 */
	public void setPaymentDataDirty(boolean localPaymentDataDirty) 
	{
		this.paymentDataDirty = localPaymentDataDirty;
	}
	/**
	 * Gets flag for whether the payment (protocol) data for this payment instruction.
	 * has been "dirtied" (modified).
	 * @return boolean - flag for whether the payment (protocol) data for this payment
	 * instruction has been "dirtied" (modified).
	 */
	public boolean isPaymentDataDirty() 
	{
		return this.paymentDataDirty;
	}
	/**
	 * Sets whether the payment (protocol) data for this payment instruction is editable.
	 * @param localPaymentDataEditable boolean - whether the payment (protocol) data for
	 * this payment instruction is editable.
	 * @return void
	 */
	public void setPaymentDataEditable(boolean localPaymentDataEditable) 
	{
		this.paymentDataEditable = localPaymentDataEditable;
	}
	/**
	 * Gets whether the payment (protocol) data for this payment instruction is editable.
	 * @return boolean - whether the payment (protocol) data for this payment instruction
	 * is editable.
	 */
	public boolean isPaymentDataEditable() 
	{
		return this.paymentDataEditable;
	}
	/**
	 * Sets the payment method ID of the payment instruction.
	 * @param localPaymentMethodID java.lang.String - the payment method ID of the payment instruction.
	 * @return void
	 */
	public void setPaymentMethod(java.lang.String localPaymentMethodID) 
	{
		this.paymentMethod = localPaymentMethodID;
	}
	/**
	 * Gets the payment method ID of the payment instruction.
	 * @return java.lang.String - the payment method ID of the payment instruction, can be <code>null</code>.
	 */
	public java.lang.String getPaymentMethod() 
	{
		return this.paymentMethod;
	}
	/**
	 * Sets the payment instruction specific data (protocol data) for this payment instruction.
	 * @param localProtocolData java.util.HashMap - the payment (protocol data) for this payment instruction.
	 * @return void
	 */
	public void setProtocolData(java.util.HashMap localProtocolData) 
	{
		this.protocolData = localProtocolData;
	}
	/**
	 * Gets the payment instruction specific data (protocol data) for this payment instruction.
	 * @return java.util.HashMap - the payment (protocol data) for this payment instruction, can be <code>null</code>.
	 */
	public java.util.HashMap getProtocolData() 
	{
		return this.protocolData;
	}
	/**
	 * Sets whether the payment instruction is valid or not.
	 * @param value boolean - whether the payment instruction is valid or not.
	 * @return void
	 */
	public void setValid(boolean value) 
	{
		this.valid = value;
	}
	/**
	 * Gets whether the payment instruction is valid or not.
	 * @return boolean - whether the payment instruction is valid or not.
	 */
	public boolean isValid() 
	{
		return this.valid;
	}

	/**
	 * Gets the depositedAmount associated with this payment instruction
	 * @return java.math.BigDecimal - the deposited amount for which the payment instruction
	 * has been deposited - can be <code>null</code>.
	 */
	public java.math.BigDecimal getDepositedAmount()
	{
		return depositedAmount;
	}

	/**
	 * Gets the depositingAmount associated with this payment instruction
	 * @return java.math.BigDecimal - the amount being deposited for this payment instruction
	 * - can be <code>null</code>.
	 */
	public java.math.BigDecimal getDepositingAmount()
	{
		return depositingAmount;
	}

	/**
	 * Sets the depositedAmount associated with this payment instruction
	 * @param decimal java.math.BigDecimal - the deposited amount for which the payment instruction
	 * has been deposited.
	 */
	public void setDepositedAmount(java.math.BigDecimal decimal)
	{
		depositedAmount = decimal;
	}

	/**
	 * Sets the depositingAmount associated with this payment instruction
	 * @param decimal java.math.BigDecimal - the amount being deposited for this payment instruction.
	 */
	public void setDepositingAmount(java.math.BigDecimal decimal)
	{
		depositingAmount = decimal;
	}

	/**
     * Gets a String representation of this payment instruction.
     * @return java.lang.String - a String representation of this payment instruction.
     */
	public java.lang.String toString() 
	{
		final String DATA = "Payment Instruction";
		final String ID = "id:                          ";
		final String AMOUNT = "amount:                      ";
		final String PMT_DATA = "payment data:                ";
		final String PMT_METHOD = "payment method:              ";
		final String PMT_STATUS = "overall payment status       ";
		final String PMT_VALID = "valid:                       ";
		final String AMOUNT_EDITABLE = "amount editable:             ";
		final String PMT_DATA_EDITABLE = "payment data editable:       ";
		final String NEW_PI = "Add new PI:                  ";
		final String CANCEL_PI = "Cancel PI:                   ";
		final String CHANGE_AMT = "Change PI Amount:            ";
		final String CHANGE_PI_PROTOCOL_DATA = "Change PI protocol data:     ";
		final String TRUE = "True";
		final String FALSE = "False";
		final String DEPOSITING_AMOUNT = "depositing amount            ";
		final String DEPOSITED_AMOUNT = "deposited amount             ";
		final String POLICY_ID = "policy id                    ";

		// Initial capacity only; the buffer grows if the protocol data dump is longer.
		StringBuffer buffer = new StringBuffer(INIT_SIZE);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(DATA);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append("---------------------------------------------");
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(ID);
		// Null fields print as the text "null" through StringBuffer.append.
		buffer.append(this.id);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(AMOUNT);
		buffer.append(this.amount);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(DEPOSITING_AMOUNT);
		buffer.append(this.depositingAmount);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
	        buffer.append(POLICY_ID);
		buffer.append(this.policyId);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PMT_DATA);
		// Protocol data goes through the masking dump rather than HashMap.toString, so it should
		// not be appended directly.
		buffer.append(com.ibm.commerce.edp.utils.PrintHelper.dumpMapWithMasking(this.protocolData, true));
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PMT_METHOD);
		buffer.append(paymentMethod);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		// The payment method line is written twice in the output.
		buffer.append(PMT_METHOD);
		buffer.append(paymentMethod);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PMT_STATUS);
		buffer.append(overallPaymentInstructionStatus);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PMT_VALID);
		// Valid prints as "true"/"false", while the other flags below print as "True"/"False".
		buffer.append(valid);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(AMOUNT_EDITABLE);
		buffer.append(isAmountEditable() ? TRUE : FALSE);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(PMT_DATA_EDITABLE);
		buffer.append(isPaymentDataEditable() ? TRUE : FALSE);
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(NEW_PI);
		if (isNewPIFlag()) 
		{
			buffer.append(TRUE);
		}
		else
		{
			buffer.append(FALSE);
		}
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(CANCEL_PI);
		if (isCancelFlag()) 
		{
			buffer.append(TRUE);
		}
		else 
		{
			buffer.append(FALSE);
		}
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(CHANGE_AMT);
		if (isAmountDirty()) 
		{
			buffer.append(TRUE);
		}
		else 
		{
			buffer.append(FALSE);
		}
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		buffer.append(CHANGE_PI_PROTOCOL_DATA);
		if (isPaymentDataDirty())
		{
			buffer.append(TRUE);
		}
		else 
		{
			buffer.append(FALSE);
		}
		buffer.append(com.ibm.commerce.edp.utils.Constants.NEW_LINE);
		return buffer.toString();
	}
	/**
	 * Gets the policy ID.
	 * 
	 * @return java.lang.Long 
	 */
	public java.lang.Long getPolicyId() {
		return policyId;
	}

	/**
	 * Sets the policy ID.
	 * @param policyId java.lang.Long
	 * 
	 */
	public void setPolicyId(java.lang.Long policyId) {
		this.policyId = policyId;
	}

}
