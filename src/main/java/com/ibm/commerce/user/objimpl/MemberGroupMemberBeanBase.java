package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.MemberGroupMemberKey;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is an Entity Bean class for the Member Group Member entity.
 */
public class MemberGroupMemberBeanBase extends ECEntityBean
{
    public static final String COPYRIGHT =
      "(c) Copyright Example Software Group " +
      "2000,2001,2003";

	// Entity bean fields
	/** See the description in the tableMBRGRPMEMBER entity. */
	public Long MemberId = null;

	/** See the description in the tableMBRGRPMEMBER entity. */
	public Long MbrGrpId = null;

	/** See the description in the tableMBRGRPMEMBER entity. */
	public String CustomerId = null;

	/** See the description in the tableMBRGRPMEMBER entity. */
	public String Field1 = null;
	
	/**
	 * Set to "0" by the two create forms that take no exclude value.
	 */
	public String Exclude;

	// end of Entity Beans Fields

	public MemberGroupMemberKey ejbCreate(
			MemberGroupMemberInputData aMemberGroupMemberInputData)
			throws CreateException, NamingException, FinderException 
	{
		initializeFields();
        // new Long(String) throws NumberFormatException for a null or non-numeric group or member
        // id.
        setMbrGrpId(new Long(aMemberGroupMemberInputData.getMbrGrpId()));
		setMemberId(new Long(aMemberGroupMemberInputData.getMemberId()));
		setCustomerId(aMemberGroupMemberInputData.getCustomerId());
		setField1(aMemberGroupMemberInputData.getField1());
		// Rows created from input data always get "0"; the input data has no exclude value.
		setExclude("0");

		// Container-managed persistence builds MemberGroupMemberKey from the fields, so null is
		// returned.
		return null;
	}

	public MemberGroupMemberKey ejbCreate(Long aMbrGrpId, Long aMemberId)
	throws CreateException, NamingException, FinderException
	{
		// Customer id and Field1 are not set by this form.
		initializeFields();
		setMbrGrpId(aMbrGrpId);
		setMemberId(aMemberId);
		setExclude("0");
		return null;
	}
	
	public MemberGroupMemberKey ejbCreate(Long aMbrGrpId, Long aMemberId, String exclude)
	throws CreateException, NamingException, FinderException
	{
		initializeFields();
		setMbrGrpId(aMbrGrpId);
		setMemberId(aMemberId);
		// The exclude value is stored exactly as given, including null.
		setExclude(exclude);
		return null;
	}

	/**
	 * Each ejbCreate needs a matching ejbPostCreate with the same arguments.
	 */
	public void ejbPostCreate(MemberGroupMemberInputData aMemberGroupMemberInputData) 
	{	// Do nothing. Required.
    }

	public void ejbPostCreate(Long aMbrGrpId, Long aMemberId)
	{
		// Do nothing. Required.
	}
	
	public void ejbPostCreate(Long aMbrGrpId, Long aMemberId, String exclude)
	{
		// Do nothing. Required.
	}

	/**
	 * Get the value of the CustomerId field.
	 * @return the field
	 */
	public String getCustomerId()
	{
		return CustomerId;
	}
	
	public String getExclude() {
		return Exclude;
	}
	/**
	 * Get the value of the Field1 field.
	 * @return the field
	 */
	public String getField1()
	{
		return Field1;
	}
	/**
	 * Get the value of the MbrGrpId field.
	 * @return the field
	 */
	public Long getMbrGrpId()
	{
		return MbrGrpId;
	}
	/**
	 * Get the value of the MemberId field.
	 * @return the field
	 */
	public Long getMemberId()
	{
		return MemberId;
	}
	/**
	 * Set the value of the CustomerId field.
	 */
	public void setCustomerId(String aCustomerId)
	{
		this.CustomerId = aCustomerId;
	}
	
	public void setExclude(String newExclude) {
		this.Exclude = newExclude;
	}	
	/**
	 * Set the value of the Field1 field.
	 */
	public void setField1(String aField1)
	{
		this.Field1 = aField1;
	}
	/**
	 * Set the value of the MbrGrpId field.
	 */
	public void setMbrGrpId(Long aMbrGrpId)
	{
		this.MbrGrpId = aMbrGrpId;
	}
	/**
	 * Set the value of the MemberId field.
	 */
	public void setMemberId(Long aMemberId)
	{
		this.MemberId = aMemberId;
	}
}
