/*
 * Holds a policy account entity, which ties a lockout policy id and a password policy id to its
 * own generated Integer id. ejbCreate resets the fields, stores the two policy ids and draws the
 * account id from the plcyacct key counter. getDescription passes the lookup to an inherited
 * two-argument fallback routine. The one-argument getFallbackDescription declared here builds a
 * description access bean keyed by a language id and this account's id.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBean;
import com.ibm.commerce.user.objects.PolicyAccountKey;

/**
 * This compound class is an intermediate class that sits between the
 * entity bean <code>{@link com.ibm.commerce.user.objimpl.PolicyAccountBean PolicyAccountBean}</code>
 * and the <em>much more base</em> class
 * <code>{@link com.ibm.commerce.base.objects.ECEntityBean ECEntityBean}</code>
 */
//--------------------------------------------------------------------------

public class PolicyAccountBeanBase
  extends com.ibm.commerce.base.objects.ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
  
  /**
   * References to the lockout and password policies this account uses; the caller supplies both at
   * create time.
   */
  public Long iPolicyAccountLockoutId;

  public Integer iPolicyAccountId;

  public Long iPolicyPasswordId;


/**
 * Returns null so the container derives the PolicyAccountKey from the fields, as the persistence
 * contract expects.
 */
public PolicyAccountKey ejbCreate (Long aPolicyAccountLockoutId, Long aPolicyPasswordId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
{
	try
	{
		initializeFields();

		setPolicyAccountLockoutId(aPolicyAccountLockoutId);
		// The key manager is asked for an int to match the Integer key type, unlike the Long ids
		// of the two policy references.
		setPolicyAccountId(generatePolicyAccountId());
		setPolicyPasswordId(aPolicyPasswordId);
		return null;
	}
	catch (java.rmi.RemoteException _ex)
	{
		// RemoteException from the key manager is not declared by ejbCreate, so it is wrapped in
		// the unchecked EJBException.
		throw new javax.ejb.EJBException(_ex);
	}
}
//--------------------------------------------------------------------------

public void ejbPostCreate (Long aPolicyAccountLockoutId, Long aPolicyPasswordId)
{
	/**
	 * Place any logic that needs to be performed after the database insert is
	 * completed.
	 */
}
//--------------------------------------------------------------------------

protected Integer generatePolicyAccountId () throws javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException, javax.naming.NamingException
{
	return ECKeyManager.singleton().getNextKeyAsInt("plcyacct");
}
//--------------------------------------------------------------------------

public PolicyAccountDescriptionAccessBean getDescription (final Integer aLanguageId, final Integer aStoreId)
		throws
		javax.ejb.CreateException, javax.ejb.FinderException,
		javax.naming.NamingException
{
	// Calls a two-argument getFallbackDescription inherited from the class hierarchy, not the
	// one-argument method below. The cast throws ClassCastException if that overload returns
	// anything other than a PolicyAccountDescriptionAccessBean.
	return (PolicyAccountDescriptionAccessBean) getFallbackDescription(
			aLanguageId, aStoreId);
}
//--------------------------------------------------------------------------

protected Object getFallbackDescription (final Integer pLanguageId)
		throws
		javax.ejb.CreateException, javax.ejb.FinderException,
		javax.naming.NamingException
{
	try
	{
		final PolicyAccountDescriptionAccessBean ab = new PolicyAccountDescriptionAccessBean();
		// Both key parts are passed as strings. A null language id, or an account whose id has not
		// been set yet, fails here with a NullPointerException.
		ab.setInitKey_iLanguageId(pLanguageId.toString());
		ab.setInitKey_iPolicyAccountId(getPolicyAccountId().toString());
		// Fills the access bean's copy of the matching description before it is returned; a failed
		// lookup surfaces as one of the declared checked exceptions.
		ab.refreshCopyHelper();
		return ab;
	}
	catch (java.rmi.RemoteException _ex)
	{
		throw new javax.ejb.EJBException(_ex);
	}
}


public Integer getPolicyAccountId ()
{
	return iPolicyAccountId;
}


public Long getPolicyAccountLockoutId ()
{
	return iPolicyAccountLockoutId;
}


public Long getPolicyPasswordId ()
{
	return iPolicyPasswordId;
}


/**
 * Protected, unlike the other setters, because the id is the entity key that ejbCreate fills from
 * the key manager.
 */
protected void setPolicyAccountId (Integer aPolicyAccountId)
{
	iPolicyAccountId = aPolicyAccountId;
}


public void setPolicyAccountLockoutId (Long aPolicyAccountLockoutId)
{
	iPolicyAccountLockoutId = aPolicyAccountLockoutId;
}


public void setPolicyPasswordId (Long aPolicyPasswordId)
{
	iPolicyPasswordId = aPolicyPasswordId;
}
}
