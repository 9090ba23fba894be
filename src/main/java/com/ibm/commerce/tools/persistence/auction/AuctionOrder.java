/*
 * Holds one row of the AORDERS table, linking a bid reference to an order reference with a status
 * and a timestamp. Its attributes get their column mapping from the descriptors in
 * AuctionOrderHome, and bidRefno serves as the unique key.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

import java.sql.Timestamp;

public class AuctionOrder extends UniqueRecord
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
	/**
	 * Package-private, so records come from AuctionOrderHome.createRecord. Field initializers run
	 * before this body, so every attribute here is already built.
	 */
	AuctionOrder() {
		addAttributes(new Attribute[] {
			bidRefno,
			orderRefno,
			status,
			timestamp
		});
		setUniqueKey(new Attribute[] {
			bidRefno
		});		
	}

	public final String getBidRefno()
	{
		return (String) bidRefno.getValue();
	}

	public final void setBidRefno(String s)
	{
		bidRefno.setValue(s);
	}

	/**
	 * The descriptor is CHAR with no class given, and the getter casts its value to String.
	 */
	private Attribute bidRefno = new Attribute(AuctionOrderHome.bidRefno);

	public final Integer getOrderRefno()
	{
		return (Integer) orderRefno.getValue();
	}

	public final void setOrderRefno(Integer i)
	{
		orderRefno.setValue(i);
	}

	private Attribute orderRefno = new Attribute(AuctionOrderHome.orderRefno);

	public final String getStatus()
	{
		return (String) status.getValue();
	}

	public final void setStatus(String s)
	{
		status.setValue(s);
	}

	private Attribute status = new Attribute(AuctionOrderHome.status);

	public final Timestamp getTimestamp()
	{
		return (Timestamp) timestamp.getValue();
	}

	public final void setTimestamp(Timestamp t)
	{
		timestamp.setValue(t);
	}

	private Attribute timestamp = new Attribute(AuctionOrderHome.timestamp);
			
}
