/*
 * Holds a shopper reference, an auction reference, a status, a product reference and three custom
 * fields as a record of attributes built from ShopperIntrHome's descriptors. The constructor
 * registers all seven attribute fields with PersistentRecord, and each getter and setter reads or
 * writes one of them.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * Extends PersistentRecord directly and, unlike Bid, sets no unique key in its constructor.
 */
public class ShopperIntr extends PersistentRecord
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	/**
	 * Package-private; the Attribute field initializers below have run before this body, so every
	 * reference in the list is set.
	 */
	ShopperIntr()
	{
		addAttributes (new Attribute[] {
			shopperRefno,	
			auctionRefno,
			status, 
			productRefno,   
			customField1,	
			customField2, 	
			customField3
		});
	}
	/**
	 * As in Bid, shopperRefno uses the primitive int accessors, so it takes and returns int while
	 * auctionRefno and productRefno use Integer.
	 */
	public final int getShopperRefno() 
	{ 
		return shopperRefno.intValue(); 
	}
	public final void setShopperRefno(int newValue) 
	{ 
		shopperRefno.setInt(newValue); 
	}
	private Attribute shopperRefno = new Attribute(ShopperIntrHome.shopperRefno); 
	public final java.lang.Integer getAuctionRefno() 
	{ 
		return (java.lang.Integer)auctionRefno.getValue(); 
	}
	public final void setAuctionRefno(java.lang.Integer newValue) 
	{ 
		auctionRefno.setValue(newValue); 
	}
	private Attribute auctionRefno = new Attribute(ShopperIntrHome.auctionRefno);
	public final java.lang.String getStatus() 
	{ 
		return (java.lang.String)status.getValue(); 
	}
	public final void setStatus(java.lang.String newValue) 
	{ 
		status.setValue(newValue); 
	}
	private Attribute status = new Attribute(ShopperIntrHome.status); 
	public final java.lang.Integer getProductRefno() 
	{ 
		return (java.lang.Integer)productRefno.getValue(); 
	}
	public final void setProductRefno(java.lang.Integer newValue) 
	{ 
		productRefno.setValue(newValue); 
	}
	private Attribute productRefno = new Attribute(ShopperIntrHome.productRefno); 
	public final java.lang.Integer getCustomField1() 
	{ 
		return (java.lang.Integer)customField1.getValue(); 
	}
	public final void setCustomField1(java.lang.Integer newValue) 
	{ 
		customField1.setValue(newValue); 
	}
	private Attribute customField1 = new Attribute(ShopperIntrHome.customField1); 
	public final java.lang.Integer getCustomField2() 
	{ 
		return (java.lang.Integer)customField2.getValue(); 
	}
	public final void setCustomField2(java.lang.Integer newValue) 
	{ 
		customField2.setValue(newValue); 
	}
	private Attribute customField2 = new Attribute(ShopperIntrHome.customField2); 
	/**
	 * customField3 is the only String among the custom fields.
	 */
	public final java.lang.String getCustomField3() 
	{ 
		return (java.lang.String)customField3.getValue(); 
	}
	public final void setCustomField3(java.lang.String newValue) 
	{ 
		customField3.setValue(newValue); 
	}
	private Attribute customField3 = new Attribute(ShopperIntrHome.customField3); 	
}
