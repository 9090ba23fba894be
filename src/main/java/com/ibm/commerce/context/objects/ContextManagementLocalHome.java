package com.ibm.commerce.context.objects;

/**
 * Home interface for Enterprise Bean: ContextManagement
 */
public interface ContextManagementLocalHome extends
		com.ibm.commerce.context.objimpl.ContextManagementBeanLocalHomeBase,
		javax.ejb.EJBLocalHome {

	/**
	 * Unlike the remote home, no method here declares RemoteException. The status and full-field
	 * create methods still pass the bean's FinderException and NamingException through to local
	 * callers.
	 */
	public final static String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * bean.
	 * 
	 * @param activityId
	 *          java.lang.Long
	 * @return com.ibm.commerce.context.objects.ContextManagementLocal
	 * @exception javax.ejb.CreateException
	 *              The exception description.
	 */
	ContextManagementLocal create(java.lang.Long activityId)
			throws javax.ejb.CreateException;

	/**
	 * Creates a container-managed persistent entity bean instance.
	 */
	ContextManagementLocal create(java.lang.String status)
			throws javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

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
	 * @return com.ibm.commerce.context.objects.ContextManagementLocal
	 * @exception javax.ejb.CreateException
	 *              The exception description.
	 */
	ContextManagementLocal create(java.lang.Long activityId, java.lang.Long callerId,
			java.lang.Long runAsId, java.lang.Integer storeId, java.lang.String status,
			java.sql.Timestamp startTime, java.sql.Timestamp endTime, java.sql.Timestamp lastAccessTime)
			throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

}
