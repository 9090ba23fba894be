package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;

/**
 * This entity class implements  the server side logic for the Gift Registry component ProtectableEntity.  
 * All the Gift Registry ProtectableEntity object should inherit from this class.
 * 
 */
public class GiftRegistryProtectableEntityBase extends EntityBase {

	/**
	 * This field contains copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Kept only in memory; no column mapping is declared for it in this class.
	 */
	private Integer userRelationship;
	
	/**
	 * Set user relationship.
	 * @param pUserRelationship Integer user relationship
	 */
	public void setUserRelationship(Integer pUserRelationship)
	{
		// Stores the reference as passed; null clears the relationship.
		userRelationship = pUserRelationship;
	}
	
	/**
	 * Get user relationship.
	 * @return Integer user relationship
	 */
	public Integer getUserRelationship()
	{		
		return userRelationship;
	}

}
