/*
 * Holds a password policy entity: a generated Long id plus eight Integer rule values. ejbCreate
 * resets the fields, draws the id from the plcypasswd key counter and stores the caller's maximum
 * lifetime. It then fills the remaining seven rules with fixed defaults, which callers can change
 * later through the public setters. getDescription passes the lookup to an inherited two-argument
 * fallback. The one-argument getFallbackDescription declared here builds a description access bean
 * keyed by a language id and this policy's id.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean;
import com.ibm.commerce.user.objects.PolicyPasswordKey;

/**
 * This compound class is an intermediate class that sits between the
 * entity bean <code>{@link com.ibm.commerce.user.objimpl.PolicyPasswordBean PolicyPasswordBean}</code>
 * and the <em>much more base</em> class
 * <code>{@link com.ibm.commerce.base.objects.ECEntityBean ECEntityBean}</code>
 */
//--------------------------------------------------------------------------

public class PolicyPasswordBeanBase
  extends com.ibm.commerce.base.objects.ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
  
  public Long iPolicyPasswordId;

  /**
   * The only rule value the caller sets at create time; every other rule starts from a default
   * written in ejbCreate.
   */
  public Integer iMaximumLifetime;

  public Integer iMinimumPasswordLength;

  public Integer iMinimumAlphabetic;

  public Integer iMinimumNumeric;

  public Integer iReusePassword;

  public Integer iMatchUserId;

  public Integer iMaximumConsecutiveType;

  public Integer iMaximumInstances;


/**
 * Returns null so the container derives the PolicyPasswordKey from the fields it has just set.
 */
public PolicyPasswordKey ejbCreate (Integer aMaximumLifetime) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
{
	try
	{
		// Runs before every setter below, so the defaults written afterwards are the values that
		// persist.
		initializeFields();

		// default password policy values
		setPolicyPasswordId(generatePolicyPasswordId());
		setMaximumLifetime(aMaximumLifetime);
		// The defaults are matchUserId 0, maximumConsecutiveType 4, maximumInstances 3,
		// minimumAlphabetic 1, minimumNumeric 1, minimumPasswordLength 8 and reusePassword 0. Each
		// string is parsed into a new Integer of that value.
		setMatchUserId(new Integer("0"));
		setMaximumConsecutiveType(new Integer("4"));
		setMaximumInstances(new Integer("3"));
		setMinimumAlphabetic(new Integer("1"));
		setMinimumNumeric(new Integer("1"));
		// With the defaults, the minimum length of 8 is at least the required alphabetic plus
		// numeric counts of 1 + 1 = 2. Changing these through the setters does not recheck that
		// relation.
		setMinimumPasswordLength(new Integer("8"));
		setReusePassword(new Integer("0"));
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

public void ejbPostCreate (Integer aMaximumLifetime)
{
	/**
	 * Place any logic that needs to be performed after the database insert is
	 * completed.
	 */
}
//--------------------------------------------------------------------------

protected Long generatePolicyPasswordId () throws javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException, javax.naming.NamingException
{
	// Requests a long from the counter named plcypasswd, matching the Long id field.
	return ECKeyManager.singleton().getNextKeyAsLong("plcypasswd");
}
//--------------------------------------------------------------------------

public PolicyPasswordDescriptionAccessBean getDescription (final Integer aLanguageId, final Integer aStoreId)
		throws
		javax.ejb.CreateException, javax.ejb.FinderException,
		javax.naming.NamingException
{
	// Calls the two-argument getFallbackDescription inherited from the class hierarchy, not the
	// one-argument method below. The result is cast to the password description access bean.
	return (PolicyPasswordDescriptionAccessBean) getFallbackDescription(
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
		final PolicyPasswordDescriptionAccessBean ab = new PolicyPasswordDescriptionAccessBean();
		// Both key parts are converted to strings, so a null language id or an unassigned policy
		// id throws a NullPointerException here.
		ab.setInitKey_iLanguageId(pLanguageId.toString());
		ab.setInitKey_iPolicyPasswordId(getPolicyPasswordId().toString());
		// Loads the matching description into the access bean before it is returned; failures
		// surface as the declared checked exceptions.
		ab.refreshCopyHelper();
		return ab;
	}
	catch (java.rmi.RemoteException _ex)
	{
		// Access-bean RemoteExceptions are not declared by this method, so they are rethrown as
		// the unchecked EJBException.
		throw new javax.ejb.EJBException(_ex);
	}
}


public Integer getMatchUserId ()
{
	return iMatchUserId;
}


public Integer getMaximumConsecutiveType ()
{
	return iMaximumConsecutiveType;
}


public Integer getMaximumInstances ()
{
	return iMaximumInstances;
}


public Integer getMaximumLifetime ()
{
	return iMaximumLifetime;
}


public Integer getMinimumAlphabetic ()
{
	return iMinimumAlphabetic;
}


public Integer getMinimumNumeric ()
{
	return iMinimumNumeric;
}


public Integer getMinimumPasswordLength ()
{
	return iMinimumPasswordLength;
}


public Long getPolicyPasswordId ()
{
	return iPolicyPasswordId;
}


public Integer getReusePassword ()
{
	return iReusePassword;
}


public void setMatchUserId (Integer aMatchUserId)
{
	iMatchUserId = aMatchUserId;
}


public void setMaximumConsecutiveType (Integer aMaximumConsecutiveType)
{
	iMaximumConsecutiveType = aMaximumConsecutiveType;
}


public void setMaximumInstances (Integer aMaximumInstances)
{
	iMaximumInstances = aMaximumInstances;
}


public void setMaximumLifetime (Integer aMaximumLifetime)
{
	iMaximumLifetime = aMaximumLifetime;
}


public void setMinimumAlphabetic (Integer aMinimumAlphabetic)
{
	iMinimumAlphabetic = aMinimumAlphabetic;
}


public void setMinimumNumeric (Integer aMinimumNumeric)
{
	iMinimumNumeric = aMinimumNumeric;
}


public void setMinimumPasswordLength (Integer aMinimumPasswordLength)
{
	iMinimumPasswordLength = aMinimumPasswordLength;
}


/**
 * Protected, unlike the rule setters, because the id is the entity key that ejbCreate assigns from
 * the key manager.
 */
protected void setPolicyPasswordId (Long aPolicyPasswordId)
{
	iPolicyPasswordId = aPolicyPasswordId;
}


/**
 * Stores the value with no range check; ejbCreate starts it at 0.
 */
public void setReusePassword (Integer aReusePassword)
{
	iReusePassword = aReusePassword;
}
}
