/*
 * Holds one bid row as a record of named attributes, each built from the matching column
 * description in BidHome, so the persistence base can handle every field while callers use typed
 * getters and setters. The constructor registers all twenty-five attribute objects with the base
 * record and names refno as the unique key. BidHome.createRecord builds these records and gives
 * each one the home's database session. Each getter casts the stored value to the Java class that
 * BidHome declares for that column, and each setter stores its argument into the same attribute
 * object.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

/**
 * Extends UniqueRecord so that a single attribute, refno, identifies the record; the key set below
 * uses the same Attribute object that holds the value.
 */
public class Bid extends UniqueRecord
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	/**
	 * Package-private, so outside this package records come from BidHome.createRecord. Although
	 * the Attribute fields are declared further down, Java runs their initializers after the
	 * superclass constructor and before this body, so every reference passed below is already set.
	 */
	Bid()
	{
		// The list must name each Attribute field once; a field left out would still answer its
		// getter and setter but would not be registered with the base record.
		addAttributes (new Attribute[] {
				refno,
				shopperRefno, 
				auctionRefno,
				quantity, 
				value,
				timestamp,
				expiryDate,
				creditCardExpiryDate,
				winValue,
				winQuantity,
				message, 
				currentValue,
				status,     
				paymentMethod, 
				paymentDevice, 
				shippingModeRefno, 
				addressRefno, 
				child, 
				otherNegotiation, 
				orderRefno, 
				customerRating, 
				salesmanRefno, 
				customField1, 
				customField2,
				customField3
		});
		// Unlike BidHome, which wraps refno in a new Attribute for its key, the record keys on its
		// own refno field, so the key always reflects the value stored by setRefno.
		setUniqueKey (new Attribute[] { refno });
	}
	/**
	 * refno is declared CHAR in BidHome with no Java class, and this getter treats it as a String.
	 */
	public final java.lang.String getRefno() 
	{ 
		return (java.lang.String) refno.getValue(); 
	}
	public final void setRefno(java.lang.String newValue) 
	{ 
		refno.setValue(newValue); 
	}
	private Attribute refno = new Attribute(BidHome.refno);
	/**
	 * Goes through the primitive int accessors of Attribute rather than getValue, so this pair
	 * takes and returns int while the other integer columns use Integer.
	 */
	public final int getShopperRefno() 
	{ 
		return shopperRefno.intValue(); 
	}
	public final void setShopperRefno(int newValue) 
	{ 
		shopperRefno.setInt(newValue); 
	}
	private Attribute shopperRefno = new Attribute(BidHome.shopperRefno); 
	/**
	 * This and each later getter casts getValue to the class BidHome gives that column; a
	 * ClassCastException arises if the attribute holds an object of another class.
	 */
	public final java.lang.Integer getAuctionRefno() 
	{ 
		return (java.lang.Integer)auctionRefno.getValue(); 
	}
	public final void setAuctionRefno(java.lang.Integer newValue) 
	{ 
		auctionRefno.setValue(newValue); 
	}
	private Attribute auctionRefno = new Attribute(BidHome.auctionRefno);
	public final java.math.BigDecimal getQuantity() 
	{ 
		return (java.math.BigDecimal) quantity.getValue(); 
	}
	public final void setQuantity(java.math.BigDecimal newValue) 
	{ 
		quantity.setValue(newValue); 
	}
	private Attribute quantity = new Attribute(BidHome.quantity);
	public final java.math.BigDecimal getValue() 
	{ 
		return (java.math.BigDecimal) value.getValue(); 
	}
	public final void setValue(java.math.BigDecimal newValue) 
	{ 
		value.setValue(newValue); 
	}
	private Attribute value = new Attribute(BidHome.value);
	public final java.sql.Timestamp getTimestamp() 
	{ 
		return (java.sql.Timestamp) timestamp.getValue(); 
	}
	/**
	 * The parameter shadows the field, so this. is needed to reach the Attribute rather than the
	 * Timestamp argument.
	 */
	public final void setTimestamp(java.sql.Timestamp timestamp) 
	{ 
		this.timestamp.setValue(timestamp); 
	}
	private Attribute timestamp = new Attribute(BidHome.timestamp);
	public final java.sql.Timestamp getExpiryDate() 
	{ 
		return (java.sql.Timestamp) expiryDate.getValue(); 
	}
	/**
	 * The parameter is named timestamp but it is stored as the expiry date; the timestamp field is
	 * not touched.
	 */
	public final void setExpiryDate(java.sql.Timestamp timestamp) 
	{ 
		expiryDate.setValue(timestamp); 
	}
	private Attribute expiryDate = new Attribute(BidHome.expiryDate);
	public final java.sql.Timestamp getCreditCardExpiryDate() 
	{ 
		return (java.sql.Timestamp) creditCardExpiryDate.getValue(); 
	}
	/**
	 * Again the argument is named timestamp; only creditCardExpiryDate changes.
	 */
	public final void setCreditCardExpiryDate(java.sql.Timestamp timestamp) 
	{ 
		creditCardExpiryDate.setValue(timestamp); 
	}
	private Attribute creditCardExpiryDate = new Attribute(BidHome.creditCardExpiryDate);
	public final java.math.BigDecimal getWinValue() 
	{ 
		return (java.math.BigDecimal) winValue.getValue(); 
	}
	public final void setWinValue(java.math.BigDecimal newValue) 
	{ 
		winValue.setValue(newValue); 
	}
	private Attribute winValue = new Attribute(BidHome.winValue);
	public final java.math.BigDecimal getWinQuantity() 
	{ 
		return (java.math.BigDecimal) winQuantity.getValue(); 
	}
	public final void setWinQuantity(java.math.BigDecimal newValue) 
	{ 
		winQuantity.setValue(newValue); 
	}
	private Attribute winQuantity = new Attribute(BidHome.winQuantity);
	public final java.lang.String getMessage() 
	{ 
		return (java.lang.String)message.getValue(); 
	}
	public final void setMessage(java.lang.String newValue) 
	{ 
		message.setValue(newValue); 
	}
	private Attribute message = new Attribute(BidHome.message); 
	public final java.math.BigDecimal getCurrentValue() 
	{ 
		return (java.math.BigDecimal) currentValue.getValue(); 
	}
	public final void setCurrentValue(java.math.BigDecimal newValue) 
	{ 
		currentValue.setValue(newValue); 
	}
	private Attribute currentValue = new Attribute(BidHome.currentValue);
	public final java.lang.String getStatus()         
	{ 
		return (java.lang.String)status.getValue(); 
	}
	public final void setStatus(java.lang.String newValue)         
	{ 
		status.setValue(newValue); 
	}
	private Attribute status = new Attribute(BidHome.status); 
	public final java.lang.String getPaymentMethod()    
	{ 
		return (java.lang.String)paymentMethod.getValue(); 
	}
	public final void setPaymentMethod(java.lang.String newValue)    
	{ 
		paymentMethod.setValue(newValue); 
	}
	private Attribute paymentMethod = new Attribute(BidHome.paymentMethod); 
	public final java.lang.String getPaymentDevice()    
	{ 
		return (java.lang.String)paymentDevice.getValue(); 
	}
	public final void setPaymentDevice(java.lang.String newValue)    
	{ 
		paymentDevice.setValue(newValue); 
	}
	private Attribute paymentDevice = new Attribute(BidHome.paymentDevice); 
	public final java.lang.Integer getShippingModeRefno()    
	{ 
		return (java.lang.Integer)shippingModeRefno.getValue(); 
	}
	public final void setShippingModeRefno(java.lang.Integer newValue)    
	{ 
		shippingModeRefno.setValue(newValue); 
	}
	private Attribute shippingModeRefno = new Attribute(BidHome.shippingModeRefno); 
	public final java.lang.Integer getAddressRefno()    
	{ 
		return (java.lang.Integer)addressRefno.getValue(); 
	}
	public final void setAddressRefno(java.lang.Integer newValue)    
	{ 
		addressRefno.setValue(newValue); 
	}
	private Attribute addressRefno = new Attribute(BidHome.addressRefno); 
	public final java.lang.String getChild()              
	{ 
		return (java.lang.String)child.getValue(); 
	}
	public final void setChild(java.lang.String newValue)              
	{ 
		child.setValue(newValue); 
	}
	private Attribute child = new Attribute(BidHome.child); 
	public final java.lang.Integer getOtherNegotiation()    
	{ 
		return (java.lang.Integer)otherNegotiation.getValue(); 
	}
	public final void setOtherNegotiation(java.lang.Integer newValue)    
	{ 
		otherNegotiation.setValue(newValue); 
	}
	private Attribute otherNegotiation = new Attribute(BidHome.otherNegotiation); 
	public final java.lang.Integer getOrderRefno()         
	{ 
		return (java.lang.Integer)orderRefno.getValue(); 
	}
	public final void setOrderRefno(java.lang.Integer newValue)         
	{ 
		orderRefno.setValue(newValue); 
	}
	private Attribute orderRefno = new Attribute(BidHome.orderRefno); 
	public final java.lang.Integer getCustomerRating()   
	{ 
		return (java.lang.Integer)customerRating.getValue(); 
	}
	public final void setCustomerRating(java.lang.Integer newValue)   
	{ 
		customerRating.setValue(newValue); 
	}
	private Attribute customerRating = new Attribute(BidHome.customerRating); 
	public final java.lang.Integer getSalesmanRefno()      
	{ 
		return (java.lang.Integer)salesmanRefno.getValue(); 
	}
	public final void setSalesmanRefno(java.lang.Integer newValue)      
	{ 
		salesmanRefno.setValue(newValue); 
	}
	private Attribute salesmanRefno = new Attribute(BidHome.salesmanRefno); 
	/**
	 * customField1 and customField2 hold Integer and customField3 a String, matching their INTEGER
	 * and VARCHAR column types in BidHome.
	 */
	public final java.lang.Integer getCustomField1()       
	{ 
		return (java.lang.Integer)customField1.getValue(); 
	}
	public final void setCustomField1(java.lang.Integer newValue)       
	{ 
		customField1.setValue(newValue); 
	}
	private Attribute customField1 = new Attribute(BidHome.customField1); 
	public final java.lang.Integer getCustomField2()       
	{ 
		return (java.lang.Integer)customField2.getValue(); 
	}
	public final void setCustomField2(java.lang.Integer newValue)       
	{ 
		customField2.setValue(newValue); 
	}
	private Attribute customField2 = new Attribute(BidHome.customField2); 
	public final java.lang.String getCustomField3()       
	{ 
		return (java.lang.String)customField3.getValue(); 
	}
	public final void setCustomField3(java.lang.String newValue)       
	{ 
		customField3.setValue(newValue); 
	}
	private Attribute customField3 = new Attribute(BidHome.customField3);
}
