package com.ibm.commerce.payments.plugincontroller.beans;

import java.math.BigDecimal;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * PPCCreditFactory is a Factory implementation for the corresponding Local/Home facade.
 *  This provides some level of insulation between the client and the server EJB code.
 * 
 */
public class PPCCreditFactory
{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private PPCCreditLocalHome home = null;
	
	/**
	 * Looks up the Home. 
	 * @throws NamingException
	 */public PPCCreditFactory() throws NamingException
	{
		// Each factory instance performs its own JNDI lookup, and a NamingException propagates out
		// of the constructor. The java:comp/env name resolves within the calling component's
		// environment, so that component must declare the ejb/PPCCredit reference.
		Context initialContext = new InitialContext();

		Object objref =
			initialContext.lookup("java:comp/env/ejb/PPCCredit");

		// If the bound object is not a PPCCreditLocalHome, this cast throws ClassCastException.
		home = (PPCCreditLocalHome) objref;
	}

	/**
	 * The create methods.  These are just very thin wrappers.
	 * 
	 * @param expectedAmount
	 * @param paymentInstruction
	 * @param payment
	 * @return PPCCreditLocal
	 * @exception CreateException
	 */
	public PPCCreditLocal create(BigDecimal expectedAmount, com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal paymentInstruction, com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal payment) throws CreateException
	{
		return home.create(expectedAmount, paymentInstruction, payment);
	}

	/**
	 * The finder methods.  These are just very thin wrappers.
	 * 
	 * @param pKey
	 * @return PPCCreditLocal
	 * @exception FinderException
	 */
	public PPCCreditLocal findByPrimaryKey(PPCCreditKey pKey) throws FinderException
	{
		return home.findByPrimaryKey(pKey);
	}
	
	/**
	 * The finder methods.  These are just very thin wrappers.
	 * 
	 * @param pKey
	 * @return PPCCreditLocal
	 * @exception FinderException
	 */
	public PPCCreditLocal findByPrimaryKey(Long pKey) throws FinderException
	{
		PPCCreditKey pcc = new PPCCreditKey(pKey);
		return home.findByPrimaryKey(pcc);
	}	
	
	/**
	 * The finder methods.  These are just very thin wrappers.
	 * 
	 * @param pKey
	 * @return PPCCreditLocal
	 * @exception FinderException
	 */
	public PPCCreditLocal findByPrimaryKey(String pKey) throws FinderException
	{
		// new Long(String) throws NumberFormatException for a null or non-numeric string before
		// any lookup takes place.
		PPCCreditKey pcc = new PPCCreditKey(new Long(pKey));
		return home.findByPrimaryKey(pcc);
	}	

}
