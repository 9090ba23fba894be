/*
 * Lets callers create and look up extended-data entities without doing the JNDI lookup themselves.
 * The constructor finds the local home once and keeps it, and create and the three
 * findByPrimaryKey overloads forward to it. The Long and String overloads first wrap the value in
 * a PPCExtDataKey.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class PPCExtDataFactory
{

	private	static final String  COPYRIGHT = 
	"(c) Copyright Sample Vendor Inc. 1996,2008";

	private PPCExtDataLocalHome   home		=	null;

	
	public PPCExtDataFactory() throws NamingException {
		super();
				
		Context initialContext 		= 	new InitialContext();
		// Looked up in the component's environment naming context; a NamingException here aborts
		// construction.
		home 						= 	(PPCExtDataLocalHome)initialContext.lookup("java:comp/env/ejb/PPCExtData");
	
	}
	public PPCExtDataLocal  create(
			String attributeName, 
			Short attributeType, 
			String pValue, 
			String searchableValue, 
			Boolean encryptedFlag, 
			PPCPayInstLocal payInst, 
			PPCPayTranLocal payTran, 
			Long storeId) 
	throws CreateException{
		// Arguments pass unchanged and in the same order to the home's create.
		return home.create(attributeName, attributeType, pValue, searchableValue, encryptedFlag, payInst, payTran, storeId);
	}
	public PPCExtDataLocal findByPrimaryKey(PPCExtDataKey key) 
	throws FinderException
	{
		return home.findByPrimaryKey(key);
	}
	public PPCExtDataLocal findByPrimaryKey(Long lKey)  
	throws FinderException
	{
		PPCExtDataKey	key = new PPCExtDataKey(lKey);
		
		return home.findByPrimaryKey(key);
		
	}
	public PPCExtDataLocal findByPrimaryKey(String strKey) 
	throws FinderException
	{
		// new Long throws NumberFormatException for a null or non-numeric string before any lookup
		// happens; "42" looks up the key with identifier 42.
		PPCExtDataKey	key = new PPCExtDataKey(new Long(strKey));
		
		return home.findByPrimaryKey(key);
		
	}
}
