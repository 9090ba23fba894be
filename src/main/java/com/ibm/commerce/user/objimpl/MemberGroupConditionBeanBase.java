package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.helpers.UserJDBCHelperAccessBean;
import com.ibm.commerce.user.objects.MemberGroupConditionKey;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is an Entity Bean class for the MemberGroupCondition.
 */
public class MemberGroupConditionBeanBase extends ECEntityBean {
    public static final String COPYRIGHT =
   		"(c) Copyright Example Software Group " +
   		"2000,2001,2003";

	// Entity bean fields
	/** See the description in the tableMBRGRP entity. */
	public Long iMbrGrpId;

	/** See the description in the tableMBRGRP entity. */
	public String iField1;

	/** See the description in the tableMBRGRP entity. */
	public String iField2;
	
	/**
	 * Only the group id is set on create; conditions are written afterwards through setConditions.
	 */
	public MemberGroupConditionKey ejbCreate(Long aMbrGrpId)
		throws CreateException, NamingException, FinderException {
			
		initializeFields();

		setMbrGrpId(aMbrGrpId);
		// Container-managed persistence builds the key from the fields, so null is returned.
		return null;
	}

	public void ejbPostCreate(Long aMbrGrpId) {
		// Do nothing. Required.
		}
	/**
	 * Return the membership conditions.  These conditions are
	 * stored in a separate table and are retrieved from there.
	 */
	public String getConditions() {
		// Conditions are not a container-managed field; every call queries them through the JDBC
		// helper.
		try {
			UserJDBCHelperAccessBean abUserJDBCHelper = new UserJDBCHelperAccessBean();
			return(
				abUserJDBCHelper.findMemberGroupCondition(getMbrGrpId()));
		} catch (CreateException e) {
			// These failures are reported to the caller as an EJBException.
			throw new EJBException(e);
		} catch (NamingException e) {
			throw new EJBException(e);
		} catch (RemoteException e) {
			throw new EJBException(e);
		} catch (SQLException e) {
			// A SQL failure is reported to the caller as an EJBException.
			throw new EJBException(e);
		}
	}	
	/**
	 * Get the value of the Field1 field.
	 * @return the field
	 */
	public String getField1(){
		return iField1;
	}
	/**
	 * Get the value of the Field2 field.
	 * @return the field
	 */
	public String getField2(){
		return iField2;
	}
	/**
	 * Get the value of the MbrGrpId field.
	 * @return the field
	 */
	public Long getMbrGrpId(){
		return iMbrGrpId;
	}

	/**
	 * Set the value of the membership conditions.  These conditions are
	 * stored in a separate table and are retrieved from there.
	 */
	public void setConditions(String aConditions) {
		try {
			UserJDBCHelperAccessBean abUserJDBCHelper = new UserJDBCHelperAccessBean();
			// The value goes straight to the database through the JDBC helper, bypassing the
			// bean's fields.
			abUserJDBCHelper.updateMemberGroupCondition(getMbrGrpId(),aConditions);
		} catch (Exception e) {
			// Failures to set the membership conditions are reported to the caller.
			throw new EJBException(e);
		}				
	}	
	/**
	 * Set the value of the Field1 field.
	 */
	public void setField1(String aField1){
		this.iField1 = aField1;
	}
	/**
	 * Set the value of the Field2 field.
	 */
	public void setField2(String aField2){
		this.iField2 = aField2;
	}
	/**
	 * Set the value of the MbrGrpId field.
	 */
	public void setMbrGrpId(Long aMbrGrpId){
		this.iMbrGrpId = aMbrGrpId;
	}
}
