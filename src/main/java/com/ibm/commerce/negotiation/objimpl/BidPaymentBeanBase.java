package com.ibm.commerce.negotiation.objimpl;

import com.ibm.commerce.key.ECKeyManager;

/**
 * Bean implementation class for Enterprise Bean: BidPayment
 */
public class BidPaymentBeanBase extends com.ibm.commerce.base.objects.ECEntityBean
{
	public java.lang.Long bidId;
	public int paymentType;
	public java.math.BigDecimal paymentAmount;
	public java.lang.String comment;
	public java.lang.String payDeviceType;
	public java.lang.String deviceNumber;
	public java.sql.Timestamp deviceExpiration;
	public int encrypted;
	public java.lang.String bankInfo;
	public java.lang.Long id;
	public java.sql.Timestamp payTime ;

/**
 * Initializes a new payment for the given bid with a generated key and a zero amount.
 * @exception javax.ejb.CreateException if no key can be generated.
 */
public com.ibm.commerce.negotiation.objects.BidPaymentKey ejbCreate(java.lang.Long bidid)
	throws javax.ejb.CreateException 
{
	// Clears all fields first, so a pooled instance keeps nothing from an earlier payment.
	reset();
	// A key failure surfaces as a CreateException, and in that case no bid id or amount is set.
	setId(generateBidPaymentKey());
	setBidId(bidid);
	// Through the setter, the zero amount is stored with scale 5, that is 0.00000.
	setPaymentAmount(new java.math.BigDecimal(0.0));

	return null;
}

/**
 * ejbPostCreate method
 */
public void ejbPostCreate(java.lang.Long bidid)
{
}

/**
 * Obtains the next key for a bid payment.
 * @return java.lang.Long
 */
protected java.lang.Long generateBidPaymentKey() throws javax.ejb.CreateException
{
    try
    {
        		// Takes the next key from the "bidpayment" counter.
        		return ECKeyManager.singleton().getNextKey("bidpayment");
    }
    catch (Exception e)
    {
                // The cause is not kept; only this message reaches the caller.
                throw new javax.ejb.CreateException("generateBidPaymentKey Failed");
    }
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getBankInfo()
{
	return bankInfo;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getBidId()
{
	return bidId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getComment()
{
	return comment;
}

/**
 * Get accessor for persistent attribute.
 */
public java.sql.Timestamp getDeviceExpiration()
{
	return deviceExpiration;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getDeviceNumber()
{
	return deviceNumber;
}

/**
 * Get accessor for persistent attribute.
 */
public int getEncrypted()
{
	return encrypted;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getId()
{
	return id;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getPayDeviceType()
{
	// A null device type stays null. Any other value is returned with its padding trimmed.
	if ( payDeviceType == null )	return null;
	return payDeviceType.trim();
}

/**
 * Get accessor for persistent attribute.
 */
public java.math.BigDecimal getPaymentAmount()
{
	return paymentAmount;
}

/**
 * Get accessor for persistent attribute.
 */
public int getPaymentType()
{
	return paymentType;
}

/**
 * Get accessor for persistent attribute.
 */
public java.sql.Timestamp getPayTime() {
	return payTime;
}

/**
 * reset the fields in the Bean Base
 */
public void reset() {

	setBidId(null);
	setDeviceNumber(null);
	setId(null);
    setDeviceExpiration(null);
    setPaymentType(0);
    setPayDeviceType(null);
    setPaymentAmount(null);
    setComment(null);
    setPayTime(null);
	setEncrypted(0);
    setBankInfo(null);
}

/**
 * Set accessor for persistent attribute.
 */
public void setBankInfo(java.lang.String newBankInfo)
{
	bankInfo = newBankInfo;
}

/**
 * Set accessor for persistent attribute.
 */
public void setBidId(java.lang.Long newBidId)
{
	bidId = newBidId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setComment(java.lang.String newComment)
{
	comment = newComment;
}

/**
 * Set accessor for persistent attribute.
 */
public void setDeviceExpiration(java.sql.Timestamp newDeviceExpiration)
{
	deviceExpiration = newDeviceExpiration;
}

/**
 * Set accessor for persistent attribute.
 */
public void setDeviceNumber(java.lang.String newDeviceNumber)
{
	deviceNumber = newDeviceNumber;
}

/**
 * Set accessor for persistent attribute.
 */
public void setEncrypted(int newEncrypted)
{
	encrypted = newEncrypted;
}

/**
 * Set accessor for persistent attribute.
 */
public void setId(java.lang.Long newId)
{
	id = newId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setPayDeviceType(java.lang.String newPayDeviceType)
{
	payDeviceType = newPayDeviceType;
}

/**
 * Set accessor for persistent attribute; the amount is rounded to five decimal places.
 */
public void setPaymentAmount(java.math.BigDecimal newPaymentAmount)
{
	// Null is stored as is. Other amounts are rounded half up to five decimal places, so 1.234565
	// becomes 1.23457.
	if ( newPaymentAmount == null )
			paymentAmount = null;
	else
			paymentAmount = newPaymentAmount.setScale( 5, java.math.BigDecimal.ROUND_HALF_UP);
}

/**
 * Set accessor for persistent attribute.
 */
public void setPaymentType(int newPaymentType)
{
	paymentType = newPaymentType;
}

/**
 * Set accessor for persistent attribute.
 */
public void setPayTime(java.sql.Timestamp newPayTime)
{
	payTime = newPayTime;
}
}
