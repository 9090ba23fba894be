package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

/**
 * One ACCTRL row, made by AccessCtrlInfoHome.createRecord, which also attaches the session.
 */
public class AccessCtrlInfo
	extends PersistentRecord
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1998";

	/**
	 * The Initialize constructor of the AccessCtrlInfo class
	 */
	AccessCtrlInfo()
	{
		// The order given here is the order in which the attributes are added to the record.
		addAttributes( new Attribute[] {
								shopperRefno,
								level,
								merchantRefno,
								type});
	}

	/**
	 * The 'get' method gets the shopperRefno attribute
	 */
	public final int getShopperRefno()
	{
		// The level getter returns an Integer so that a missing value can be seen, while this
		// getter returns a plain int.
		return shopperRefno.intValue();
	}
	/**
	 * The 'set' method sets the shopperRefno attribute
	 */
	public final void setShopperRefno(int shopperRefno)
	{
		this.shopperRefno.setInt(shopperRefno);
	}
	private Attribute shopperRefno =
		new Attribute(AccessCtrlInfoHome.shopperRefno);

	/**
	 * The 'get' method gets the level attribute
	 */
	public final Integer getLevel()
	{
		// The value is cast to Integer, so it must be set only as an Integer or null.
		return (Integer) level.getValue();
	}
	/**
	 * The 'set' method sets the level attribute
	 */
	public final void setLevel(Integer level)
	{
		this.level.setValue(level);
	}
	private Attribute level =
		new Attribute(AccessCtrlInfoHome.level);

	/**
	 * The 'get' method gets the merchantRefno attribute
	 */
	public final int getMerchantRefno()
	{
		return merchantRefno.intValue();
	}
	/**
	 * The 'set' method sets the merchantRefno attribute
	 */
	public final void setMerchantRefno(int merchantRefno)
	{
		this.merchantRefno.setInt(merchantRefno);
	}
	private Attribute merchantRefno =
		new Attribute(AccessCtrlInfoHome.merchantRefno);

	/**
	 * The 'get' method gets the type attribute
	 */
	public final String getType()
	{
		return (String) type.getValue();
	}
	/**
	 * The 'set' method sets the type attribute
	 */
	public final void setType(String type)
	{
		this.type.setValue(type);
	}
	private Attribute type =
		new Attribute(AccessCtrlInfoHome.type);
}
