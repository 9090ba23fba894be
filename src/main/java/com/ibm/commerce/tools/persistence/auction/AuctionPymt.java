/*
 * Holds one row of the APAYMENTS table: a payment for a bid, with method, device, amount and
 * timestamp. It extends PersistentRecord directly and declares no unique key, unlike the order and
 * profile records. Its attributes take their mapping from AuctionPymtHome.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class AuctionPymt extends PersistentRecord
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
	/**
	 * Registers only the five attributes; no unique key is set here. Field initializers have run
	 * by now, so none of them is null.
	 */
	AuctionPymt()
	{
		addAttributes(new Attribute[] {
			bidRefno,
			paymentMethod,
			paymentDevice,
			amount,
			timestamp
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
	 * Holds a String value, since the descriptor is CHAR with no class given.
	 */
	private Attribute bidRefno = new Attribute(AuctionPymtHome.bidRefno);

	public final String getPaymentMethod()
	{
		return (String) paymentMethod.getValue();
		
	}
	
	public final void setPaymentMethod(String s)
	{
		paymentMethod.setValue(s);
		
	}

	private Attribute paymentMethod = new Attribute(AuctionPymtHome.paymentMethod);

	public final String getPaymentDevice()
	{
		return (String) paymentDevice.getValue();
		
	}
	
	public final void setPaymentDevice(String s)
	{
		paymentDevice.setValue(s);
		
	}

	private Attribute paymentDevice = new Attribute(AuctionPymtHome.paymentDevice);

	public final BigDecimal getAmount()
	{
		return (BigDecimal) amount.getValue();
		
	}
	
	public final void setAmount(BigDecimal d)
	{
		amount.setValue(d);
		
	}

	/**
	 * The amount is a BigDecimal, matching the NUMERIC descriptor for column APMAXAAMT.
	 */
	private Attribute amount = new Attribute(AuctionPymtHome.amount);

	public final Timestamp getTimestamp()
	{
		return (Timestamp) timestamp.getValue();
		
	}
	
	public final void setTimestamp(Timestamp t)
	{
		timestamp.setValue(t);
		
	}

	private Attribute timestamp = new Attribute(AuctionPymtHome.timestamp);
}
