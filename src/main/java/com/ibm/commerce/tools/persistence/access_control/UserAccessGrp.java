/*
 * Holds one ACC_USRGRP row linking a shopper to an access group for a merchant, identified by the
 * shopper and group pair. The constructor registers all three attributes and then reuses the same
 * Attribute objects as the unique key. So the setters change the key that UniqueHome.update and
 * remove read.
 */
package com.ibm.commerce.tools.persistence.access_control;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

public class UserAccessGrp
	extends UniqueRecord
{
	static final String
		copyRight =
			"(C) Copyright IBM Corporation 1999";

	/**
	 * The Initializing constructor of the UserAccessGrp class
	 */
	UserAccessGrp()
	{
		addAttributes( new Attribute[] {
								shopperRefno,
								accessGrpRefno,
								merchantRefno
								});
		setUniqueKey( new Attribute[] {
								shopperRefno,
								accessGrpRefno
								});
	}

	public final int getAccessGrpRefno()
	{
		return accessGrpRefno.intValue();
	}
	/**
	 * Returned as Integer to match setMerchantRefno, while the two key fields use int.
	 */
	public final Integer getMerchantRefno()
	{
		return (Integer) merchantRefno.getValue();
	}
	public final int getShopperRefno()
	{
		return shopperRefno.intValue();
	}
	public final void setAccessGrpRefno(int accessGrpRefno)
	{
		this.accessGrpRefno.setInt(accessGrpRefno);
	}
	public final void setMerchantRefno(Integer merchantRefno)
	{
		this.merchantRefno.setValue(merchantRefno);
	}
	public final void setShopperRefno(int shopperRefno)
	{
		this.shopperRefno.setInt(shopperRefno);
	}

	private Attribute shopperRefno =
		new Attribute(UserAccessGrpHome.shopperRefno);
	private Attribute accessGrpRefno =
		new Attribute(UserAccessGrpHome.accessGrpRefno);
	private Attribute merchantRefno =
		new Attribute(UserAccessGrpHome.merchantRefno);
}
