/*
 * Holds an account lockout policy entity: a generated Long id, a lockout threshold and a wait
 * time. ejbCreate resets the fields, draws the id from the plcyacclck key counter, stores the
 * caller's threshold and sets the wait time to 10. getDescription passes the lookup to an
 * inherited two-argument fallback. The one-argument getFallbackDescription declared here builds a
 * description access bean keyed by a language id and this policy's id.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionAccessBean;
import com.ibm.commerce.user.objects.PolicyAccountLockoutKey;

/**
 * This compound class is an intermediate class that sits between the
 * entity bean <code>{@link com.ibm.commerce.user.objimpl.PolicyAccountLockoutBean PolicyAccountLockoutBean}</code>
 * and the <em>much more base</em> class
 * <code>{@link com.ibm.commerce.base.objects.ECEntityBean ECEntityBean}</code>
 */
//--------------------------------------------------------------------------

public class PolicyAccountLockoutBeanBase
  extends com.ibm.commerce.base.objects.ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
  
  public Long iPolicyAccountLockoutId;

  public Integer iLockoutThreshold;

  /**
   * Set to 10 by ejbCreate and changeable afterwards through the public setter.
   */
  public Integer iWaitTime;


/**
 * Only the threshold comes from the caller; the id is generated and the wait time is defaulted.
 * The method returns null so the container builds the key from the fields.
 */
public PolicyAccountLockoutKey ejbCreate (Integer aLockoutThreshold) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
{
	try
	{
		initializeFields();

		setPolicyAccountLockoutId(generatePolicyAccountLockoutId());
		setLockoutThreshold(aLockoutThreshold);
		// Parsing the string gives the Integer value 10, the same value as Integer.valueOf(10).
		setWaitTime(new Integer("10"));
		return null;
	}
	catch (java.rmi.RemoteException _ex)
	{
		// The key manager's RemoteException is not declared here, so it is rethrown as the
		// unchecked EJBException.
		throw new javax.ejb.EJBException(_ex);
	}
}
//--------------------------------------------------------------------------

public void ejbPostCreate (Integer aLockoutThreshold)
{
	/**
	 * Place any logic that needs to be performed after the database insert is
	 * completed.
	 */
}
//--------------------------------------------------------------------------

protected Long generatePolicyAccountLockoutId () throws javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException, javax.naming.NamingException
{
	return ECKeyManager.singleton().getNextKeyAsLong("plcyacclck");
}
//--------------------------------------------------------------------------

public PolicyAccountLockoutDescriptionAccessBean getDescription (final Integer aLanguageId, final Integer aStoreId)
		throws
		javax.ejb.CreateException, javax.ejb.FinderException,
		javax.naming.NamingException
{
	// Resolves to a two-argument getFallbackDescription inherited from the class hierarchy. The
	// result is cast to the lockout description access bean, and any other type throws a
	// ClassCastException.
	return (PolicyAccountLockoutDescriptionAccessBean) getFallbackDescription(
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
		final PolicyAccountLockoutDescriptionAccessBean ab = new PolicyAccountLockoutDescriptionAccessBean();
		// A null language id, or a lockout id not yet assigned, fails here with a
		// NullPointerException, because both key parts are converted to strings.
		ab.setInitKey_iLanguageId(pLanguageId.toString());
		ab.setInitKey_iPolicyAccountLockoutId(getPolicyAccountLockoutId().toString());
		// Loads the description's values into the access bean before returning it; lookup failures
		// surface as the declared checked exceptions.
		ab.refreshCopyHelper();
		return ab;
	}
	catch (java.rmi.RemoteException _ex)
	{
		throw new javax.ejb.EJBException(_ex);
	}
}


public Integer getLockoutThreshold ()
{
	return iLockoutThreshold;
}


public Long getPolicyAccountLockoutId ()
{
	return iPolicyAccountLockoutId;
}


public Integer getWaitTime ()
{
	return iWaitTime;
}


public void setLockoutThreshold (Integer aLockoutThreshold)
{
	iLockoutThreshold = aLockoutThreshold;
}


/**
 * Protected because the id is the entity key, which ejbCreate assigns from the key manager.
 */
protected void setPolicyAccountLockoutId (Long aPolicyAccountLockoutId)
{
	iPolicyAccountLockoutId = aPolicyAccountLockoutId;
}


public void setWaitTime (Integer aWaitTime)
{
	iWaitTime = aWaitTime;
}
}
