package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionKey;

/**
 * This compound class is an intermediate class that sits between the
 * entity bean <code>{@link com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionBean PolicyAccountLockoutDescriptionBean}</code>
 * and the <em>much more base</em> class
 * <code>{@link com.ibm.commerce.base.objects.ECEntityBean ECEntityBean}</code>
 */
//--------------------------------------------------------------------------

public class PolicyAccountLockoutDescriptionBeanBase
  extends com.ibm.commerce.base.objects.ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
  
  /**
   * Language id and lockout id form the key that ejbCreate sets. The description is the only field
   * it leaves untouched.
   */
  public Integer iLanguageId;

  public Long iPolicyAccountLockoutId;

  public String iDescription;


public String getDescription ()
{
	return iDescription;
}


public Integer getLanguageId ()
{
	return iLanguageId;
}


public Long getPolicyAccountLockoutId ()
{
	return iPolicyAccountLockoutId;
}


public void setDescription (String aDescription)
{
	iDescription = aDescription;
}


public void setLanguageId (Integer aLanguageId)
{
	iLanguageId = aLanguageId;
}


public void setPolicyAccountLockoutId (Long aPolicyAccountLockoutId)
{
	iPolicyAccountLockoutId = aPolicyAccountLockoutId;
}


/**
 * Sets only the two key fields. The description stays as initializeFields leaves it until
 * setDescription is called.
 */
public PolicyAccountLockoutDescriptionKey ejbCreate (Integer aLanguageId, Long aPolicyAccountLockoutId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
{
	// Called first so it cannot overwrite the key values set below.
	initializeFields();
	
	setLanguageId(aLanguageId);
	setPolicyAccountLockoutId(aPolicyAccountLockoutId);
	
	// Null lets the container build the key from the language and lockout ids.
	return null;
}
//--------------------------------------------------------------------------

public void ejbPostCreate (Integer aLanguageId, Long aPolicyAccountLockoutId)
{
	/**
	 * Place any logic that needs to be performed <strong>after</strong> the
	 * database insert is completed.
	 */
}
}
