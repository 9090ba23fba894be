package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;

import javax.ejb.EJBException;

/**
 * This entity class implements  the server side logic for the Gift Registry component ProtectableBean.  
 * All the Gift Registry ProtectableEntity object should inherit from this class.
 * This object exposes the Gift Registry component ProtectableEntity object functionality as EJBs.
 * 
 */
public class GiftRegistryProtectableBeanBase extends ECEntityBean  {

	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Public and unguarded, so callers can read or change the relationship directly without going
	 * through the accessors below.
	 */
	public Integer userRelationship;
	
	/**
	 * Set user relationship.
	 * @param pUserRelationship Integer user relationship
	 * @throws EJBException EJBException
	 */
	public void setUserRelationship(Integer pUserRelationship)
	throws EJBException
	{
		// Stores the reference as passed, with no check; null is accepted and later returned as
		// is.
		userRelationship = pUserRelationship;
	}
	
	/**
	 * Get user relationship.
	 * @return Integer user relationship
	 * @throws EJBException EJBException
	 */
	public Integer getUserRelationship()
	throws EJBException
	{		
		return userRelationship;
	}

}
