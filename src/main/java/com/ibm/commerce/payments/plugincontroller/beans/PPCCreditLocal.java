package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * This is the local interface for Enterprise Bean: PPCCredit
 */
public interface PPCCreditLocal extends javax.ejb.EJBLocalObject
{
	// Class variables
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Sets the CreditId.   
	 */
	public void setCreditId( java.lang.Long value );

	/**
	* Gets the CreditId. 
	*/
	public java.lang.Long getCreditId();

	/**
	 * Sets the CreditedAmount.   
	 */
	public void setCreditedAmount( java.math.BigDecimal value );

	/**
	* Gets the CreditedAmount. 
	*/
	public java.math.BigDecimal getCreditedAmount();

	/**
	 * Sets the CreditingAmount.   
	 */
	public void setCreditingAmount( java.math.BigDecimal value );

	/**
	* Gets the CreditingAmount. 
	*/
	public java.math.BigDecimal getCreditingAmount();

	/**
	 * Sets the ExpectedAmount.   
	 */
	public void setExpectedAmount( java.math.BigDecimal value );

	/**
	* Gets the ExpectedAmount. 
	*/
	public java.math.BigDecimal getExpectedAmount();

	/**
	 * Sets the MarkForDelete.   
	 */
	public void setMarkForDelete( Boolean value );

	/**
	* Gets the MarkForDelete. 
	*/
	public Boolean getMarkForDelete();

	/**
	 * Sets the OptCounter.   
	 */
	public void setOptCounter( short value );

	/**
	* Gets the OptCounter. 
	*/
	public short getOptCounter();

	/**
	 * Sets the PPCCreditData.   
	 * <P>
	 * This will throw exception if optCounter is not what it
	 * expected.
	 * 
	 * @throws com.ibm.etools.ejb.client.runtime.FieldChangedException
	 */
	public void setPPCCreditData( PPCCreditData data )
		throws com.ibm.etools.ejb.client.runtime.FieldChangedException;


	/**
	* Gets the PPCCreditData. 
	*/
	public PPCCreditData getPPCCreditData();

	/**
	 * The payment id has no setter of its own. Per the note in PPCCreditData, the payment link is
	 * changed here so that the cached id and the foreign key stay consistent.
	 */
	public void setPayment(
		com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal value );

	/**
	 * Gets the Payment. 
	 * @return com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal
	 */
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal getPayment();

	/**
	 * This value is read-only and follows the payment set through setPayment.
	 */
	public java.lang.Long getPaymentId();

	/**
	 * As with setPayment, the payment instruction id is changed only through this relationship
	 * setter.
	 */
	public void setPaymentInstruction(
		com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal value );

	/**
	 * Gets the PaymentInstruction. 
	 * @return com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal
	 */
	public com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal getPaymentInstruction();

	/**
	 * This value is read-only and follows the instruction set through setPaymentInstruction.
	 */
	public java.lang.Long getPaymentInstructionId();

	/**
	 * The signature does not fix the element type. Callers have to agree on what the collection
	 * holds.
	 */
	public void setPaymentTransactions( java.util.Collection value );

	/**
	 * Gets the PaymentTransactions. 
	 * @return java.util.Collection
	 */
	public java.util.Collection getPaymentTransactions();

	/**
	 * Sets the ReversingCreditedAmount.   
	 */
	public void setReversingCreditedAmount( java.math.BigDecimal value );

	/**
	* Gets the ReversingCreditedAmount. 
	*/
	public java.math.BigDecimal getReversingCreditedAmount();

	/**
	 * Sets the State.   
	 */
	public void setState( java.lang.Short value );

	/**
	* Gets the State. 
	*/
	public java.lang.Short getState();

	/**
	 * Sets the TimeCreated.   
	 */
	public void setTimeCreated( java.sql.Timestamp value );

	/**
	* Gets the TimeCreated. 
	*/
	public java.sql.Timestamp getTimeCreated();

	/**
	 * Sets the TimeUpdated.   
	 */
	public void setTimeUpdated( java.sql.Timestamp value );

	/**
	* Gets the TimeUpdated. 
	*/
	public java.sql.Timestamp getTimeUpdated();

	/**
	 * Copies the given data to this entity and returns its current data.
	 * @param pData
	 */
	public PPCCreditData syncPPCCreditData(PPCCreditData pData);

}
