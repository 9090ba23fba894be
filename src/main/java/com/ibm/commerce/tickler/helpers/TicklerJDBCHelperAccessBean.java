/*
 * Client-side wrapper that creates the helper session bean on demand and forwards each business
 * call to it. Each public method first calls instantiateEJB. If no reference exists yet, it
 * creates one through the home narrowed from the inherited getHome. The inherited ejbRef field
 * holds that raw reference, and __ejbRef caches it after narrowing to TicklerJDBCHelper. As a
 * result, the first call on a new access bean triggers the create and later calls reuse the same
 * bean.
 */
package com.ibm.commerce.tickler.helpers;

import com.ibm.commerce.base.objects.Cursor;
import com.ibm.commerce.base.util.SortingAttribute;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * This class wraps the JDBC Helper Bean (object) and forwards calls to the EJB version.
 * 
 */
public class TicklerJDBCHelperAccessBean extends com.ibm.ivj.ejb.runtime.AbstractSessionAccessBean {
	/**
	 * Narrowed copy of the inherited ejbRef. It is filled on the first ejbRef() call after a bean
	 * exists and is reused after that.
	 */
	private com.ibm.commerce.tickler.helpers.TicklerJDBCHelper __ejbRef;

public TicklerJDBCHelperAccessBean() {
	super();
}
/**
 * @param ejbObject javax.ejb.EJBObject
 * @exception java.rmi.RemoteException
 */
public TicklerJDBCHelperAccessBean(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
	super(ejbObject);
}
/**
 * Method defaultJNDIName.
 * @return String
 */
public String defaultJNDIName() {
	return "ejb/com/ibm/commerce/tickler/helpers/TicklerJDBCHelperHome";
}
/**
 * @return TicklerJDBCHelperHome
 * @exception RemoteException
 * @exception NamingException
 */
private TicklerJDBCHelperHome ejbHome() throws java.rmi.RemoteException,
 javax.naming.NamingException {
    // PortableRemoteObject.narrow is used instead of a plain cast because RMI-IIOP references must
    // be narrowed to reach their interface type.
    return (TicklerJDBCHelperHome) javax.rmi.PortableRemoteObject.narrow(
        getHome(), TicklerJDBCHelperHome.class);
}
/**
 * @return TicklerJDBCHelper
 * @exception RemoteException
 */
private TicklerJDBCHelper ejbRef() throws java.rmi.RemoteException {
    // A null inherited reference means no bean has been created yet. instantiateEJB depends on
    // this null to decide whether to call create.
    if (ejbRef == null)
		return null;
	if ( __ejbRef == null ) { // Narrow and cache the EJB reference.
		__ejbRef = (TicklerJDBCHelper) javax.rmi.PortableRemoteObject.narrow(
          ejbRef, TicklerJDBCHelper.class);
	}
	return __ejbRef;
}
/**
 * @exception NamingException
 * @exception CreateException
 * @exception RemoteException
 */
protected void instantiateEJB() throws javax.naming.NamingException, 
    javax.ejb.CreateException, java.rmi.RemoteException {
    if (ejbRef() != null)
    	return;
	// Only the inherited field is set here; the narrowed cache is filled on the next ejbRef()
	// call.
	ejbRef = ejbHome().create();
}
/**
 * @param cursor com.ibm.commerce.base.objects.Cursor
 */
public void setCursor( Cursor cursor ) throws CreateException, NamingException, RemoteException {
	// Because every call goes through instantiateEJB first, even a simple setter can throw
	// NamingException or CreateException while the bean is being created.
	instantiateEJB();
	ejbRef().setCursor(cursor);
}
/**
 * @return com.ibm.commerce.base.objects.Cursor
 * @exception java.rmi.RemoteException
 * @exception javax.naming.NamingException
 * @exception javax.ejb.CreateException
 */
public Cursor getCursor() throws CreateException, NamingException, RemoteException {
	instantiateEJB();
	return ejbRef().getCursor();
}
/**
 * Forwards all ten filters unchanged. SQLException and NamingException from the bean reach the
 * caller as thrown.
 */
public Long[] findTicklerList(String strTicklerId, String strUserId, String[] statusList, String[] storeIds, String[] actionObjectTypes, String[] responsibleMemberIds, Timestamp nextTickleDateSD, Timestamp nextTickleDateED, String strCustomerId, SortingAttribute sortAtt) throws NamingException, CreateException, RemoteException, SQLException {

	instantiateEJB();
	return (ejbRef().findTicklerList(strTicklerId, strUserId, statusList, 
			storeIds, actionObjectTypes, responsibleMemberIds, nextTickleDateSD, 
			nextTickleDateED, strCustomerId, sortAtt));
}
/**
 * Differs from findTicklerList only by the representative and supervisor role arrays, which are
 * forwarded in order with the rest.
 */
public Long[] findResponsibleTicklerList(String strTicklerId, String strUserId, String[] statusList, String[] storeIds, String[] actionObjectTypes, String[] responsibleMemberIds, Timestamp nextTickleDateSD, Timestamp nextTickleDateED, String strCustomerId, String[] representativeRoles, String[] supervisorRoles, SortingAttribute sortAtt) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, java.sql.SQLException {

	instantiateEJB();
	return (ejbRef().findResponsibleTicklerList(strTicklerId, strUserId, statusList, storeIds, actionObjectTypes, responsibleMemberIds, nextTickleDateSD, nextTickleDateED, strCustomerId, representativeRoles, supervisorRoles, sortAtt));
}
}
