package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.user.helpers.UserJDBCHelperAccessBean;
import com.ibm.commerce.user.objects.MemberGroupConditionKey;

/**
 *
 * This is a single String field that's persisted as an XML.  A MbrGrpId field 
 * is also needed to help find the record.
 *
 */

public class MemberGroupConditionBeanBase extends com.ibm.commerce.base.objects.ECEntityBean {

	public static final String	COPYRIGHT           = "(c) Copyright Example Vendor 1996,2005";

	// Foreign Key field referencing group
	public Long                 iMbrGrpId;
	// Customer specific field
	public String				iField1;
	public String				iField2;

	/**
	 * Container-managed create: null is returned and the container builds the key from the fields
	 * set here. initializeFields runs first, so the group id set after it is the value kept.
	 */
	public MemberGroupConditionKey ejbCreate(Long aMbrGrpId) 
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		
		initializeFields();

		setMbrGrpId(aMbrGrpId);

		return null;
	}
	

	public void ejbPostCreate(Long aMbrGrpId) {

	}

	/**
	 * Returns the conditions XML stored in the database for this member group,
	 * or throws an EJBException if the helper cannot be reached or the read fails.
	 *
	 */
	public String getConditions() {
		// The conditions are not held in a field. Each call reads them through the JDBC helper for
		// iMbrGrpId.
		try {
	        UserJDBCHelperAccessBean abUserJDBCHelper = new UserJDBCHelperAccessBean();
	        return abUserJDBCHelper.findMemberGroupConditionsXml(iMbrGrpId);
			
	    } catch (javax.ejb.CreateException e) {
	    	throw new javax.ejb.EJBException(e);
	    }
	    catch (javax.naming.NamingException e) {
			throw new javax.ejb.EJBException(e);
		}
	    catch (java.rmi.RemoteException e) {
			throw new javax.ejb.EJBException(e);
		}
		catch (java.sql.SQLException e) {
			// Every caught failure is rethrown as an EJBException.
			throw new javax.ejb.EJBException(e);
		}
		
	}	

	public String getField1() {
		return iField1;
	}
	public String getField2() {
		return iField2;
	}

	public Long getMbrGrpId() {
		return iMbrGrpId;
	}
	
	/**
	 * Stores the conditions XML in the database for this member group.
	 * @param aConditions
	 */

	public void setConditions(String aConditions) {
		String strMethodName = "setConditions";
		// Any failure is printed, logged under _ERR_GENERIC with this class and method name, and
		// rethrown as an EJBException.
		try {
			
			UserJDBCHelperAccessBean abUserJDBCHelper = new UserJDBCHelperAccessBean();
			abUserJDBCHelper.updateMemberGroupConditionsXml (iMbrGrpId, aConditions);
		} catch (Exception e) {
			e.printStackTrace();
			ECMessageLog.out(
					ECMessage._ERR_GENERIC,
					this.getClass().toString(),
					strMethodName,
					e.toString());
			throw new javax.ejb.EJBException(e);
		}
	}

	public void setField1(String aField1) {
		iField1 = aField1;
	}

	public void setField2(String aField2) {
		iField2 = aField2;
	}

	public void setMbrGrpId(Long aMbrGrpId) {
		iMbrGrpId = aMbrGrpId;
	}

}
