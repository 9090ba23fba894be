package com.ibm.commerce.negotiation.objimpl;

/**
 * Bean implementation class for Enterprise Bean: BidOrderRelation
 */
public class BidOrderRelationBeanBase extends com.ibm.commerce.base.objects.ECEntityBean
{
	public java.lang.Long bidId;
	public java.lang.Long orderId;
	public java.lang.String status;
	public java.sql.Timestamp creationTime;
	public java.lang.String comment;

/**
 * Initializes a new relation between the given bid and order.
 * @exception javax.ejb.CreateException if the relation cannot be created.
 */
public com.ibm.commerce.negotiation.objects.BidOrderRelationKey ejbCreate(java.lang.Long bidid, java.lang.Long orderid)
	throws javax.ejb.CreateException 
{
	// Clears every field, so the status, comment and creation time start as null for a reused
	// instance.
	reset();

	setBidId(bidid);
	setOrderId(orderid);

	// Returns null, as container-managed entity beans do; the key comes from bidId and orderId.
	return null;
}

/**
 * ejbPostCreate method
 */
public void ejbPostCreate(java.lang.Long bidid, java.lang.Long orderid)
{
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
public java.sql.Timestamp getCreationTime()
{
	return creationTime;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.Long getOrderId()
{
	return orderId;
}

/**
 * Get accessor for persistent attribute.
 */
public java.lang.String getStatus()
{
	// A null status stays null. Any other value is returned trimmed, so padding from a fixed-width
	// column does not reach callers.
	if ( status == null)	return null;
	return status.trim();
}

/**
 * Reset the fields of the Bean Base
 */
public void reset() {

	setOrderId(null);
	setComment(null);
	setBidId(null);
	setStatus(null);
	setCreationTime(null);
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
public void setCreationTime(java.sql.Timestamp newCreationTime)
{
	creationTime = newCreationTime;
}

/**
 * Set accessor for persistent attribute.
 */
public void setOrderId(java.lang.Long newOrderId)
{
	orderId = newOrderId;
}

/**
 * Set accessor for persistent attribute.
 */
public void setStatus(java.lang.String newStatus)
{
	status = newStatus;
}
}
