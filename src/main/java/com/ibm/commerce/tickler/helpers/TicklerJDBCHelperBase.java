/*
 * Business contract shared by the remote interface and the bean side: a cursor getter and setter,
 * and two finders. Each finder takes tickler, user, status, store, action-object-type,
 * responsible-member, date-range, customer and sorting filters and returns an array of Long. Each
 * method declares RemoteException. The finders can also throw NamingException and SQLException.
 */
package com.ibm.commerce.tickler.helpers;

import com.ibm.commerce.base.objects.Cursor;
import com.ibm.commerce.base.util.SortingAttribute;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.naming.NamingException;

public interface TicklerJDBCHelperBase {	
	public static final String COPYRIGHT = 
	      "(c) Copyright International Business Machines Corporation 1996,2008";

	Cursor getCursor() throws RemoteException;
	void setCursor( Cursor cursor ) throws RemoteException;
	/**
	 * The next-tickle timestamps come in pairs, SD then ED. Both finders keep the same parameter
	 * order up to strCustomerId.
	 */
	Long[] findResponsibleTicklerList( String strTicklerId, String strUserId, String[] statusList, String[] storeIds, String[] actionObjectTypes, String[] responsibleMemberIds, Timestamp nextTickleDateSD, Timestamp nextTickleDateED, String strCustomerId, String[] representativeRoles, String[] supervisorRoles, SortingAttribute sortAtt) throws NamingException, SQLException, RemoteException;
	Long[] findTicklerList( String strTicklerId, String strUserId, String[] statusList, String[] storeIds, String[] actionObjectTypes, String[] responsibleMemberIds, Timestamp nextTickleDateSD, Timestamp nextTickleDateED, String strCustomerId, SortingAttribute sortAtt ) throws NamingException, SQLException, RemoteException;

}
