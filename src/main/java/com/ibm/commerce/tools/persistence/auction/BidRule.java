/*
 * Holds one bidding rule row as a record of attributes built from the column descriptors in
 * BidRuleHome. The key attribute, refno, is handed to the ReferencedRecord superclass, while the
 * eleven other attributes are registered through addAttributes. Each getter casts the stored value
 * to the class BidRuleHome gives its column, and each setter stores its argument unchanged.
 * Records are made by BidRuleHome.createRecord, which attaches the home's database session.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

public class BidRule extends ReferencedRecord
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	/**
	 * Package-private, so outside code obtains rules through BidRuleHome. The key descriptor goes
	 * to super before any Attribute field exists, since Java runs field initializers only after
	 * the superclass constructor returns; by the addAttributes call below they are all set.
	 */
	BidRule()
	{
		super (BidRuleHome.refno);
		// refno is absent from this list because the superclass received it; any new Attribute
		// field has to be added here to be registered.
		addAttributes (new Attribute[] {
			merchantRefno,
			auctionType,
			valueRange, 
			quantityRange,
			valueIncrement,
			quantityIncrement,
			minValue,
			minQuantity,
			customField1,
			customField2,
			customField3
		});
	}
	public final java.lang.Integer getMerchantRefno() 
	{ 
		return (java.lang.Integer) merchantRefno.getValue(); 
	}
	public final void setMerchantRefno(java.lang.Integer newValue) 
	{ 
		merchantRefno.setValue(newValue); 
	}
	private Attribute merchantRefno = new Attribute(BidRuleHome.merchantRefno); 
	public final java.lang.String getAuctionType() 
	{ 
		return (java.lang.String) auctionType.getValue(); 
	}
	public final void setAuctionType(java.lang.String newValue) 
	{ 
		auctionType.setValue(newValue); 
	}
	private Attribute auctionType = new Attribute(BidRuleHome.auctionType); 
	/**
	 * The ranges and increments are kept as String values, matching their VARCHAR columns, and are
	 * not converted here.
	 */
	public final java.lang.String getValueRange() 
	{ 
		return (java.lang.String) valueRange.getValue(); 
	}
	public final void setValueRange(java.lang.String newValue) 
	{ 
		valueRange.setValue(newValue); 
	}
	private Attribute valueRange = new Attribute(BidRuleHome.valueRange); 
	public final java.lang.String getQuantityRange() 
	{ 
		return (java.lang.String) quantityRange.getValue(); 
	}
	public final void setQuantityRange(java.lang.String newValue) 
	{ 
		quantityRange.setValue(newValue); 
	}
	private Attribute quantityRange = new Attribute(BidRuleHome.quantityRange); 
	public final java.lang.String getValueIncrement() 
	{ 
		return (java.lang.String) valueIncrement.getValue(); 
	}
	public final void setValueIncrement(java.lang.String newValue) 
	{ 
		valueIncrement.setValue(newValue); 
	}
	private Attribute valueIncrement = new Attribute(BidRuleHome.valueIncrement); 
	public final java.lang.String getQuantityIncrement() 
	{ 
		return (java.lang.String) quantityIncrement.getValue(); 
	}
	public final void setQuantityIncrement(java.lang.String newValue) 
	{ 
		quantityIncrement.setValue(newValue); 
	}
	private Attribute quantityIncrement = new Attribute(BidRuleHome.quantityIncrement); 
	public final java.math.BigDecimal getMinValue() 
	{ 
		return (java.math.BigDecimal) minValue.getValue(); 
	}
	public final void setMinValue(java.math.BigDecimal newValue) 
	{ 
		minValue.setValue(newValue); 
	}
	private Attribute minValue = new Attribute(BidRuleHome.minValue); 
	public final java.math.BigDecimal getMinQuantity() 
	{ 
		return (java.math.BigDecimal) minQuantity.getValue(); 
	}
	public final void setMinQuantity(java.math.BigDecimal newValue) 
	{ 
		minQuantity.setValue(newValue); 
	}
	private Attribute minQuantity = new Attribute(BidRuleHome.minQuantity); 
	public final java.lang.Integer getCustomField1() 
	{ 
		return (java.lang.Integer) customField1.getValue(); 
	}
	public final void setCustomField1(java.lang.Integer newValue) 
	{ 
		customField1.setValue(newValue); 
	}
	private Attribute customField1 = new Attribute(BidRuleHome.customField1); 
	/**
	 * customField2 is BigDecimal in this class, not Integer as in Bid, because BidRuleHome
	 * declares its column NUMERIC.
	 */
	public final java.math.BigDecimal getCustomField2() 
	{ 
		return (java.math.BigDecimal) customField2.getValue(); 
	}
	public final void setCustomField2(java.math.BigDecimal newValue) 
	{ 
		customField2.setValue(newValue); 
	}
	private Attribute customField2 = new Attribute(BidRuleHome.customField2); 
	public final java.lang.String getCustomField3() 
	{ 
		return (java.lang.String) customField3.getValue();
	}
	public final void setCustomField3(java.lang.String newValue) 
	{ 
		customField3.setValue(newValue); 
	}
	private Attribute customField3 = new Attribute(BidRuleHome.customField3);
}
