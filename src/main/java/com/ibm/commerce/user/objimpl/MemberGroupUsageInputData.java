package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

/**
 * This is InputData for MemberGroupUsage.
 */

public class MemberGroupUsageInputData
	extends InputData
{
	

	
	/**
	 * Both values are kept as strings and must parse as Long and Integer respectively before the
	 * bean's create will accept them.
	 */
	protected String istrMbrGrpId;
	protected String istrMbrGrpTypeId;




/**
 * @return java.lang.String
 */
public String getMbrGrpId()
{
	return istrMbrGrpId;
}




/**
 * @return java.lang.String
 */
public String getMbrGrpTypeId()
{
	return istrMbrGrpTypeId;
}




/**
 * @param newMbrGrpId java.lang.String
 */
public void setMbrGrpId(String newMbrGrpId)
{
	istrMbrGrpId = newMbrGrpId;
}




/**
 * @param newMbrGrpTypeId java.lang.String
 */
public void setMbrGrpTypeId(String newMbrGrpTypeId)
{
	istrMbrGrpTypeId = newMbrGrpTypeId;
}
}
