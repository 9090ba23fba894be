/*
 * Local home for extended-data entities: one create method taking the attribute values, the owning
 * payment instruction and transaction and a store id, plus lookup by primary key.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface PPCExtDataLocalHome
	extends EJBLocalHome 
{
	public final static String       COPYRIGHT =
	"(c) Copyright Sample Vendor Inc. 1996,2008";

	public PPCExtDataLocal create(String attributeName, 
			Short attributeType, String dataValue, 
			String searchValue, Boolean encrypted, 
			PPCPayInstLocal paymentInstruction, 
			PPCPayTranLocal payTran, 
			Long storeId) throws CreateException;

	/**
	 * Under the EJB contract, a key that matches no entity ends in a FinderException.
	 */
	public PPCExtDataLocal findByPrimaryKey(PPCExtDataKey key)
	throws FinderException ;
}
