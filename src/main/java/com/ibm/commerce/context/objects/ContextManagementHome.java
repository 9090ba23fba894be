package com.ibm.commerce.context.objects;

import com.ibm.commerce.context.objimpl.ContextManagementBeanHomeBase;

/**
 * Home interface for Enterprise Bean: ContextManagement
 */
public interface ContextManagementHome extends ContextManagementBeanHomeBase, javax.ejb.EJBHome {

	/**
	 * Every create method below returns a remote ContextManagement and declares RemoteException.
	 * The two create methods taking a status or the full field list also declare FinderException
	 * and NamingException, matching the bean's ejbCreate signatures so that those checked
	 * exceptions can reach the client. The single-key create declares neither.
	 */
	public final static String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 1996,2008";
		
	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * bean.
	 * 
	 * @param activityId
	 *          java.lang.Long
	 * @return com.ibm.commerce.context.objects.ContextManagement
	 * @exception javax.ejb.CreateException
	 *              The exception description.
	 * @exception java.rmi.RemoteException
	 *              The exception description.
	 */
	ContextManagement create(java.lang.Long activityId) throws javax.ejb.CreateException,
			java.rmi.RemoteException;

	/**
	 * Implementation of the unschemified (user defined) Create Method defined for
	 * this bean.
	 *
	 * @return ContextManagement
	 * @exception CreateException
	 * @exception RemoteException
	 *
	 */
	ContextManagement create(java.lang.String status) throws
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException, java.rmi.RemoteException;
	// end create

	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * bean.
	 * 
	 * @param activityId
	 *          java.lang.Long
	 * @param callerId
	 *          java.lang.Long
	 * @param runAsId
	 *          java.lang.Long
	 * @param storeId
	 *          java.lang.Integer
	 * @param status
	 *          java.lang.String
	 * @param startTime
	 *          java.sql.Timestamp
	 * @param endTime
	 *          java.sql.Timestamp
	 * @param lastAccessTime
	 *          java.sql.Timestamp
	 * @return ContextManagement
	 * @exception javax.ejb.CreateException
	 *              The exception description.
	 * @exception java.rmi.RemoteException
	 *              The exception description.
	 * @exception javax.naming.NamingException
	 *              The exception description.
	 * @exception javax.ejb.FinderException
	 *              The exception description.
	 */
	ContextManagement create(java.lang.Long activityId, java.lang.Long callerId,
			java.lang.Long runAsId, java.lang.Integer storeId, java.lang.String status,
			java.sql.Timestamp startTime, java.sql.Timestamp endTime, java.sql.Timestamp lastAccessTime)
			throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException,
				java.rmi.RemoteException;

}
