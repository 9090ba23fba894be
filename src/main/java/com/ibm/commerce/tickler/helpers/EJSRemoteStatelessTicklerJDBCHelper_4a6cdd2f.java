/*
 * Remote-call wrapper that passes each business call to a pooled TicklerJDBCHelperBean through the
 * inherited container. Every method follows the same sequence: borrow an EJSDeployedSupport,
 * optionally pack the arguments for an authorization check, call preInvoke with a fixed method
 * index to get the bean instance, and call the bean. Errors are then recorded on the support
 * object, and postInvoke is called with the same index. The support object is handed back in a
 * nested finally, so it is released even when postInvoke throws. The indices are 0 getCursor, 1
 * findResponsibleTicklerList, 2 findTicklerList and 3 setCursor, and each preInvoke index must
 * equal its postInvoke index.
 */
package com.ibm.commerce.tickler.helpers;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Extends EJSWrapper, which supplies the container field used by every method, and implements the
 * remote TicklerJDBCHelper interface.
 */
public class EJSRemoteStatelessTicklerJDBCHelper_4a6cdd2f extends EJSWrapper implements TicklerJDBCHelper
{

	/**
	 * Holds no state of its own; it only runs the EJSWrapper constructor.
	 */
	public EJSRemoteStatelessTicklerJDBCHelper_4a6cdd2f() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * @return com.ibm.commerce.base.objects.Cursor
	 * @exception java.rmi.RemoteException
	 */
	public com.ibm.commerce.base.objects.Cursor getCursor() throws java.rmi.RemoteException {
		// The support object carries the exceptions recorded for this call into postInvoke and
		// must be returned to the container at the end.
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		Object _jacc_parms [] = (Object[]) null;
		com.ibm.commerce.base.objects.Cursor _EJS_result = null;
		try {
			// Arguments are packed only when the container asks for them; otherwise null goes to
			// preInvoke. Here the array is empty because getCursor takes no arguments.
			if (container.doesJaccNeedsEJBArguments(this)) {
				_jacc_parms = new Object[0]; 
			}
			// Index 0 identifies getCursor and must match the postInvoke call below. The returned
			// object is the bean instance that runs the call.
			TicklerJDBCHelperBean beanRef = (com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBean)container.preInvoke(this, 0, _EJS_s, _jacc_parms);
			_EJS_result = beanRef.getCursor();
		} catch (java.rmi.RemoteException _ex) {
			// Recorded on the deployed support; the current result is returned.
			_EJS_s.setUncheckedException(_ex);
		} catch (java.lang.Throwable _ex) {
			// Any other failure, such as a RuntimeException, is recorded as unchecked and then
			// wrapped in a RemoteException that keeps the original as its cause.
			_EJS_s.setUncheckedException(_ex);
			throw new RemoteException("bean method raised unchecked exception", _ex);
		} finally {
			// postInvoke runs first, and putEJSDeployedSupport sits in its own finally so the
			// support object is released even if postInvoke fails.
			try {
				container.postInvoke(this,0, _EJS_s);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

	/**
	 * @return java.lang.Long[]
	 * @param strTicklerId java.lang.String
	 * @param strUserId java.lang.String
	 * @param statusList java.lang.String[]
	 * @param storeIds java.lang.String[]
	 * @param actionObjectTypes java.lang.String[]
	 * @param responsibleMemberIds java.lang.String[]
	 * @param nextTickleDateSD java.sql.Timestamp
	 * @param nextTickleDateED java.sql.Timestamp
	 * @param strCustomerId java.lang.String
	 * @param representativeRoles java.lang.String[]
	 * @param supervisorRoles java.lang.String[]
	 * @param sortAtt com.ibm.commerce.base.util.SortingAttribute
	 * @exception RemoteException
	 * @exception SQLException
	 * @exception NamingException
	 */
	public java.lang.Long[] findResponsibleTicklerList(java.lang.String strTicklerId, java.lang.String strUserId, java.lang.String[] statusList, java.lang.String[] storeIds, java.lang.String[] actionObjectTypes, java.lang.String[] responsibleMemberIds, java.sql.Timestamp nextTickleDateSD, java.sql.Timestamp nextTickleDateED, java.lang.String strCustomerId, java.lang.String[] representativeRoles, java.lang.String [] supervisorRoles, com.ibm.commerce.base.util.SortingAttribute sortAtt) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		Object _jacc_parms [] = (Object[]) null;
		java.lang.Long[] _EJS_result = (java.lang.Long[]) null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The order follows the parameter list, twelve slots from strTicklerId at 0 to
				// sortAtt at 11, so an authorization check sees each argument at its declared
				// position.
				_jacc_parms = new Object[12]; 
				_jacc_parms[0] = strTicklerId;
				_jacc_parms[1] = strUserId;
				_jacc_parms[2] = statusList;
				_jacc_parms[3] = storeIds;
				_jacc_parms[4] = actionObjectTypes;
				_jacc_parms[5] = responsibleMemberIds;
				_jacc_parms[6] = nextTickleDateSD;
				_jacc_parms[7] = nextTickleDateED;
				_jacc_parms[8] = strCustomerId;
				_jacc_parms[9] = representativeRoles;
				_jacc_parms[10] = supervisorRoles;
				_jacc_parms[11] = sortAtt;
			}
			// Index 1 identifies this method, and postInvoke below uses the same value.
			TicklerJDBCHelperBean beanRef = (com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBean)container.preInvoke(this, 1, _EJS_s, _jacc_parms);
			_EJS_result = beanRef.findResponsibleTicklerList(strTicklerId, strUserId, statusList, storeIds, actionObjectTypes, responsibleMemberIds, nextTickleDateSD, nextTickleDateED, strCustomerId, representativeRoles, supervisorRoles, sortAtt);
		} catch (javax.naming.NamingException _ex) {
			// NamingException and SQLException are declared by the interface, so they are recorded
			// as checked and rethrown unchanged. These catches must come before Throwable, or the
			// errors would reach the caller wrapped in a RemoteException.
			_EJS_s.setCheckedException(_ex);
			throw _ex;
		} catch (java.sql.SQLException _ex) {
			_EJS_s.setCheckedException(_ex);
			throw _ex;
		} catch (java.rmi.RemoteException _ex) {
			// Recorded on the deployed support; the current result is returned.
			_EJS_s.setUncheckedException(_ex);
		} catch (java.lang.Throwable _ex) {
			_EJS_s.setUncheckedException(_ex);
			throw new RemoteException("bean method raised unchecked exception", _ex);
		} finally {
			try {
				container.postInvoke(this,1, _EJS_s);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}
	/**
	 * @return java.lang.Long[]
	 * @param strTicklerId java.lang.String
	 * @param strUserId java.lang.String
	 * @param statusList java.lang.String[]
	 * @param storeIds java.lang.String[]
	 * @param actionObjectTypes java.lang.String[]
	 * @param responsibleMemberIds java.lang.String[]
	 * @param nextTickleDateSD java.sql.Timestamp
	 * @param nextTickleDateED java.sql.Timestamp
	 * @param strCustomerId java.lang.String
	 * @param sortAtt com.ibm.commerce.base.util.SortingAttribute
	 * @exception RemoteException
	 * @exception SQLException
	 * @exception NamingException
	 */
	public java.lang.Long[] findTicklerList(java.lang.String strTicklerId, java.lang.String strUserId, java.lang.String[] statusList, java.lang.String[] storeIds, java.lang.String[] actionObjectTypes, java.lang.String[] responsibleMemberIds, java.sql.Timestamp nextTickleDateSD, java.sql.Timestamp nextTickleDateED, java.lang.String strCustomerId, com.ibm.commerce.base.util.SortingAttribute sortAtt) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException {
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		Object _jacc_parms [] = (Object[]) null;
		java.lang.Long[] _EJS_result = (java.lang.Long[]) null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Ten slots, the same as findResponsibleTicklerList but without the two role
				// arrays, so sortAtt moves to index 9.
				_jacc_parms = new Object[10]; 
				_jacc_parms[0] = strTicklerId;
				_jacc_parms[1] = strUserId;
				_jacc_parms[2] = statusList;
				_jacc_parms[3] = storeIds;
				_jacc_parms[4] = actionObjectTypes;
				_jacc_parms[5] = responsibleMemberIds;
				_jacc_parms[6] = nextTickleDateSD;
				_jacc_parms[7] = nextTickleDateED;
				_jacc_parms[8] = strCustomerId;
				_jacc_parms[9] = sortAtt;
			}
			// Index 2 identifies findTicklerList, and postInvoke below uses the same value.
			TicklerJDBCHelperBean beanRef = (com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBean)container.preInvoke(this, 2, _EJS_s, _jacc_parms);
			_EJS_result = beanRef.findTicklerList(strTicklerId, strUserId, statusList, storeIds, actionObjectTypes, responsibleMemberIds, nextTickleDateSD, nextTickleDateED, strCustomerId, sortAtt);
		} catch (javax.naming.NamingException _ex) {
			_EJS_s.setCheckedException(_ex);
			throw _ex;
		} catch (java.sql.SQLException _ex) {
			_EJS_s.setCheckedException(_ex);
			throw _ex;
		} catch (java.rmi.RemoteException _ex) {
			// Recorded on the deployed support; the current result is returned.
			_EJS_s.setUncheckedException(_ex);
		} catch (java.lang.Throwable _ex) {
			_EJS_s.setUncheckedException(_ex);
			throw new RemoteException("bean method raised unchecked exception", _ex);
		} finally {
			try {
				container.postInvoke(this, 2, _EJS_s);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}
	
	/**
	 * @param cursor com.ibm.commerce.base.objects.Cursor
	 * @exception java.rmi.RemoteException
	 */
	public void setCursor(com.ibm.commerce.base.objects.Cursor cursor) throws java.rmi.RemoteException {
		EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		Object _jacc_parms [] = (Object[]) null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				_jacc_parms = new Object[1]; 
				_jacc_parms[0] = cursor;
			}
			// Index 3 identifies setCursor. The method returns nothing, so only the exception
			// handling and cleanup follow the call.
			TicklerJDBCHelperBean beanRef = (com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBean)container.preInvoke(this, 3, _EJS_s, _jacc_parms);
			beanRef.setCursor(cursor);
		} catch (java.rmi.RemoteException _ex) {
			// Recorded on the deployed support only.
			_EJS_s.setUncheckedException(_ex);
		} catch (java.lang.Throwable _ex) {
			_EJS_s.setUncheckedException(_ex);
			throw new RemoteException("bean method raised unchecked exception", _ex);
		} finally {
			try {
				container.postInvoke(this,3, _EJS_s);
			} finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
}
