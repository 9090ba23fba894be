package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

/**
 * This is InputData for MemberGroupType.
 */

public class MemberGroupTypeInputData
	extends InputData
{
	/**
	 * These are held as strings so that request parameters can be stored unparsed; the bean
	 * converts or ignores them.
	 */
	protected String istrMbrGrpTypeId;
	protected String istrName;
	protected String istrDescription;




/**
 * @return java.lang.String
 */
public String getDescription()
{
	// The returned value may be null when the caller never set a description.
	return istrDescription;
}




/**
 * @return java.lang.String
 */
public String getMbrGrpTypeId()
{
	return istrMbrGrpTypeId;
}




/**
 * @return java.lang.String
 */
public String getName()
{
	return istrName;
}




/**
 * @param newDescription java.lang.String
 */
public void setDescription(String newDescription)
{
	istrDescription = newDescription;
}




/**
 * @param newMbrGrpTypeId java.lang.String
 */
public void setMbrGrpTypeId(String newMbrGrpTypeId)
{
	istrMbrGrpTypeId = newMbrGrpTypeId;
}




/**
 * @param newName java.lang.String
 */
public void setName(String newName)
{
	istrName = newName;
}
}
