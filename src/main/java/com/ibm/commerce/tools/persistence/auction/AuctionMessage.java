/*
 * Holds one auction message row as a record, with ten Attributes built from AuctionMessageHome
 * definitions. The constructor passes the refno key definition to ReferencedRecord and then
 * registers the ten Attributes with the base class. Typed getters and setters expose each one,
 * following the same pattern as AuctionInfo. shopperRefno and type go through the int methods as
 * primitives, and the rest are cast from getValue to String or Timestamp.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;

public class AuctionMessage extends ReferencedRecord {
	static final String copyRight =
	  "(C) Copyright Example Corporation 1998";

	/**
	 * Package-private. Field initializers run before addAttributes, so each array element is
	 * already set, and refno is the key and is not in the array.
	 */
	AuctionMessage() {
		super(AuctionMessageHome.refno);
		addAttributes(new Attribute[] {
		  shopperRefno, type, status, method, 
		  postTime, subject, content,
		  customField1, customField2, customField3
		});
	}

	/**
	 * Both int accessor pairs return primitives and never yield null, unlike the String and
	 * Timestamp getters below.
	 */
	public final int getShopperRefno() { return shopperRefno.intValue(); }
	public final void setShopperRefno(int value) { shopperRefno.setInt(value); }
	private Attribute shopperRefno = new Attribute(AuctionMessageHome.shopperRefno);

	public final int getType() { return type.intValue(); }
	public final void setType(int value) { type.setInt(value); }
	private Attribute type = new Attribute(AuctionMessageHome.type);

	public final String getStatus() { return (String)status.getValue(); }
	public final void setStatus(String value) { status.setValue(value); }
	private Attribute status = new Attribute(AuctionMessageHome.status);                    

	public final String getMethod() { return (String)method.getValue(); }
	public final void setMethod(String value) { method.setValue(value); }
	private Attribute method = new Attribute(AuctionMessageHome.method);                    

	public final Timestamp getPostTime() { return (Timestamp)postTime.getValue(); }
	public final void setPostTime(Timestamp value) { postTime.setValue(value); }
	private Attribute postTime = new Attribute(AuctionMessageHome.postTime);

	public final String getSubject() { return (String)subject.getValue(); }
	public final void setSubject(String value) { subject.setValue(value); }
	private Attribute subject = new Attribute(AuctionMessageHome.subject);                    

	public final String getContent() { return (String)content.getValue(); }
	public final void setContent(String value) { content.setValue(value); }
	private Attribute content = new Attribute(AuctionMessageHome.content);                    

	/**
	 * All three custom fields here are String, unlike AuctionInfo's mix of Integer, BigDecimal and
	 * String.
	 */
	public final String getCustomField1() { return (String)customField1.getValue(); }
	public final void setCustomField1(String value) { customField1.setValue(value); }
	private Attribute customField1 = new Attribute(AuctionMessageHome.customField1);                    

	public final String getCustomField2() { return (String)customField2.getValue(); }
	public final void setCustomField2(String value) { customField2.setValue(value); }
	private Attribute customField2 = new Attribute(AuctionMessageHome.customField2);                    

	/**
	 * Each cast must match the type actually held by the Attribute, or it throws
	 * ClassCastException.
	 */
	public final String getCustomField3() { return (String)customField3.getValue(); }
	public final void setCustomField3(String value) { customField3.setValue(value); }
	private Attribute customField3 = new Attribute(AuctionMessageHome.customField3);                    

}
