package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

/**
 * All values are held as strings; the creating bean converts them, so the owner id must parse as a
 * decimal Long.
 */
public class MemberGroupInputData  extends InputData
	implements Comparable
{
	protected String istrMemberId;
	protected String istrOwnerId;
	protected String istrMbrGrpName;
	protected String istrDescription;
	protected String istrDN;
	protected String istrField1;
	protected String istrField2;
	protected String istrField3;

	/**
	 * Implements Comparable.compareTo() by member group name.
	 * 
	 * @param aObject Object to compare to
	 * @return int A negative integer, zero, or a positive integer as this object
	 * is less than, equal to, or greater than the specified object.
	 */
	 
	public int compareTo(Object aObject)
	{
		// An argument of any other type throws ClassCastException.
		MemberGroupInputData temp = (MemberGroupInputData) aObject;
		// Ordering is by group name only, and a null name on either side throws
		// NullPointerException.
		return(getMbrGrpName().compareTo(temp.getMbrGrpName()));
	}

	public String getDescription() {
		return istrDescription;
	}

	public String getDN() {
		return istrDN;
	}
	
	public String getField1() {
		return istrField1;
	}

	public String getField2() {
		return istrField2;
	}

	public String getField3() {
		return istrField3;
	}

	public String getMbrGrpName() {
		return istrMbrGrpName;
	}

	public String getMemberId() {
		return istrMemberId;
	}

	public String getOwnerId() {
		return istrOwnerId;
	}

	public void setDescription(String newDescription) {
		istrDescription = newDescription;
	}

	public void setDN(String newDN) {
		istrDN = newDN;
	}
	
	public void setField1(String newField1) {
		istrField1 = newField1;
	}

	public void setField2(String newField2) {
		istrField2 = newField2;
	}

	public void setField3(String newField3) {
		istrField3 = newField3;
	}

	public void setMbrGrpName(String newMbrGrpName) {
		istrMbrGrpName = newMbrGrpName;
	}

	public void setMemberId(String newMemberId) {
		istrMemberId = newMemberId;
	}

	public void setOwnerId(String newOwnerId) {
		istrOwnerId = newOwnerId;
	}

}
