package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.helpers.UserJDBCHelperAccessBean;
import com.ibm.commerce.user.objects.MemberAttributeValueBean;

import java.rmi.RemoteException;
import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * This is a representation of a value where the java type of the object returned is geared towards strings.
 * 
 */
public class MemberAttributeStringValueBeanBase extends MemberAttributeValueBean
{
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2001,2003";

    /**
     * This method reads the String based attribute value through the JDBC helper.
     * Returns null if the value cannot be read.
     * 
     * @return java.lang.Object
     */
    public Object getAttributeValue() {
	    // The value is read from the database on every call rather than kept in a field, so
	    // repeated calls each cost a lookup.
	    try {
            UserJDBCHelperAccessBean abJDBCHelper = new UserJDBCHelperAccessBean();
            // The lookup is keyed only by memberAttributeValueId, so that key must be set before
            // this method is called.
            return abJDBCHelper.findMbrAttrValStringValue(memberAttributeValueId);
	    } catch (CreateException e) {
	        // Every failure is printed and reported as null, so callers cannot tell a failed read
	        // from a stored null.
	        e.printStackTrace();
	        return null;
	    } catch (NamingException e) {
	        e.printStackTrace();
	        return null;
	    } catch (RemoteException e) {
	        e.printStackTrace();
	        return null;
	    } catch (SQLException e) {
	        e.printStackTrace();
	        return null;
	    }
    }

    /**
     * This method stores a String attribute value through the JDBC helper.
     * Errors are printed and otherwise ignored.
     * 
     * @param aValue
     *            java.lang.Object
     */
    public void setAttributeValue(Object aValue) {
        // The write goes straight to the database through the helper, keyed by
        // memberAttributeValueId.
        try{
            UserJDBCHelperAccessBean abJDBCHelper = new UserJDBCHelperAccessBean();
            // A non-String argument raises a ClassCastException, which is caught below along with
            // every other error.
            abJDBCHelper.updateMbrAttrValStringValue(memberAttributeValueId, (String)aValue);
		} catch (Exception e){
			// All exceptions are swallowed, so a caller gets no sign that the value was not
			// stored.
			e.printStackTrace();
		}
    }
}
