package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.MemberGroupDescriptionKey;

import javax.ejb.CreateException;

/**
 * This is an Entity Bean class for the MemberGroupDescriptionEntity.
 */

public class MemberGroupDescriptionBeanBase extends ECEntityBean {

	public static final String COPYRIGHT =
        "(c) Copyright Example Software Group "
		+ "2000,2001,2003";

	// Entity bean fields.

	/** See the description in the tableMBRGRPDESC entity. */
	public Integer languageId;

	/** See the description in the tableMBRGRPDESC entity. */
	public Long mbrgrpId;

	/** See the description in the tableMBRGRPDESC entity. */
	public String displayName;   
	
    /** See the description in the tableMBRGRPDESC entity. */
    public String description;      	

	// end of EntityBeans Fields
	
	public MemberGroupDescriptionBeanBase() {
		super();
	}
	/**
	 * @throws CreateException
	 * @return MemberGroupDescriptionKey
	 */
	public MemberGroupDescriptionKey ejbCreate(Integer languageId, Long mbrgrpId, String displayName) throws CreateException {

		initializeFields();

		// The fields are assigned directly here rather than through the setters.
		this.languageId = languageId;
		this.mbrgrpId = mbrgrpId;
		this.displayName = displayName;
		
        // Container-managed persistence builds the MemberGroupDescriptionKey from the fields, so
        // null is returned.
        return null;
	}

	/**
	 * Each ejbCreate needs a matching ejbPostCreate with the same arguments.
	 */
	public void ejbPostCreate(Integer languageId, Long mbrgrpId, String displayName)
	throws CreateException {

		// Do nothing. Required.
	}
	/**
	 * Get the value of the displayName field.
	 * 
	 * @return the field
	 */
	public String getDisplayName() {
		return displayName;
	}
	
	/**
	 * Set the value of the displayName field.
	 */
	public void setDisplayName(String newDisplayName) {
		displayName = newDisplayName;
	} 
    
   /**
    * Get the value of the description field.
    * 
    * @return the field
    */
   public String getDescription() {
	   return description;
   }
	
   /**
    * Set the value of the description field.
    */
   public void setDescription(String newDescription) {
	   description = newDescription;
   } 
   
	/**
	 * Get the value of the languageId field.
	 * 
	 * @return the field
	 */
	public Integer getLanguageId() {
		return languageId;
	}
	/**
	 * Get the value of the mbrgrpId field.
	 * 
	 * @return the field
	 */
	public Long getMbrgrpId() {
		return mbrgrpId;
	}
	/**
	 * Set the value of the languageId field.
	 */
	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}
	/**
	 * Set the value of the mbrgrpId field.
	 */
	public void setMbrgrpId(Long mbrgrpId) {
		this.mbrgrpId = mbrgrpId;
	}
}
