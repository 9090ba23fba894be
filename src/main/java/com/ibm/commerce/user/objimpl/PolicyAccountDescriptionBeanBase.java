package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.PolicyAccountDescriptionKey;

/**
 * This compound class is an intermediate class that sits between the
 * entity bean <code>{@link com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBean PolicyAccountDescriptionBean}</code>
 * and the <em>much more base</em> class
 * <code>{@link com.ibm.commerce.base.objects.ECEntityBean ECEntityBean}</code>
 */
//--------------------------------------------------------------------------

public class PolicyAccountDescriptionBeanBase
  extends com.ibm.commerce.base.objects.ECEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
  
  /**
   * Language id and policy account id together form the key set by ejbCreate. iDescription is the
   * one field that create leaves alone.
   */
  public Integer iLanguageId;

  public Integer iPolicyAccountId;

  public String iDescription;


/**
 * Sets only the two key fields. The description keeps whatever initializeFields leaves until
 * setDescription is called, so a new row may have none.
 */
public PolicyAccountDescriptionKey ejbCreate (Integer aLanguageId, Integer aPolicyAccountId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
{
	// Runs first so it cannot overwrite the key values set below.
	initializeFields();
	
	setLanguageId(aLanguageId);
	setPolicyAccountId(aPolicyAccountId);
	
	// Null lets the container build the key from the two fields just set.
	return null;
}
//--------------------------------------------------------------------------

public void ejbPostCreate (Integer aLanguageId, Integer aPolicyAccountId)
{
	/**
	 * Place any logic that needs to be performed <strong>after</strong> the
	 * database insert is completed.
	 */
}


public String getDescription ()
{
	return iDescription;
}


public Integer getLanguageId ()
{
	return iLanguageId;
}


public Integer getPolicyAccountId ()
{
	return iPolicyAccountId;
}


public void setDescription (String aDescription)
{
	iDescription = aDescription;
}


public void setLanguageId (Integer aLanguageId)
{
	iLanguageId = aLanguageId;
}


public void setPolicyAccountId (Integer aPolicyAccountId)
{
	iPolicyAccountId = aPolicyAccountId;
}
//--------------------------------------------------------------------------
}
