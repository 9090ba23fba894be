/*
 * Holds the state of one member group description: a language id and member group id, marked as
 * primary key fields, plus a display name and a free-text description. ejbCreate sets the two ids
 * and the display name, but leaves the description unset until setDescription is called. Every
 * other method reads or writes exactly one field.
 */
package com.ibm.commerce.user.objimpl;

public class MemberGroupDescriptionBeanBase extends com.ibm.commerce.base.objects.ECEntityBean
{

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2005";

 	// Primary key fields
	// language of this description
	public Integer languageId;
	public Long mbrgrpId;
	
	// member groups user friendly display name
	public String displayName;
		
	// description of this member group
	public String description;						// Description of the member group

	public com.ibm.commerce.user.objects.MemberGroupDescriptionKey ejbCreate(Integer languageId, Long mbrgrpId, String displayName)
		throws javax.ejb.CreateException {

		initializeFields();
		this.languageId = languageId;
		this.mbrgrpId = mbrgrpId;
		this.displayName = displayName;
		
		// Returns null instead of building a key object; the ids stored above are the only
		// identifying state this method produces.
		return null;
	}


	public void ejbPostCreate(Integer languageId, Long mbrgrpId, String displayName) throws javax.ejb.CreateException {}


	public java.lang.String getDisplayName()
	{
		return displayName;
	}


	public void setDisplayName(java.lang.String newDisplayName)
	{
		displayName = newDisplayName;
	}


	public java.lang.String getDescription()
	{
		return description;
	}


	public void setDescription(java.lang.String newDescription)
	{
		description = newDescription;
	}
	

	public Integer getLanguageId() {
		return languageId;
	}

	public Long getMbrgrpId() {
		return mbrgrpId;
	}


	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}


	public void setMbrgrpId(Long mbrgrpId) {
		this.mbrgrpId = mbrgrpId;
	}
	
}
