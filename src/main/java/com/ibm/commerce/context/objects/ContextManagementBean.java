package com.ibm.commerce.context.objects;

import javax.ejb.EntityBean;

/**
 * Abstract implementation bean for enterprise bean:ContextManagement
 */
public abstract class ContextManagementBean extends com.ibm.commerce.context.objimpl.ContextManagementBeanBase
implements EntityBean {

	public final static String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * This method was generated for supporting the association named
	 * ContextManagementHasContextData. It will be deleted/edited when the
	 * versionID/cardinality is changed.
	 * 
	 * @generated
	 */
	public abstract java.util.Collection getContextdata();

	/**
	 * Implementation of the unschemified (user defined) create method defined for
	 * this enterprise bean.
	 * 
	 * @param activityId
	 *          java.lang.Long
	 * @return ContextManagementKey
	 * @exception javax.ejb.CreateException
	 *              The exception description.
	 */
	public ContextManagementKey ejbCreate(java.lang.Long activityId)
			throws javax.ejb.CreateException {
		return super.ejbCreate(activityId);
	}

	/**
	 * This method was generated for supporting the associations. It will be
	 * deleted/edited when the versionID/cardinality is changed.
	 * 
	 * @generated
	 */
	public void ejbPostCreate(java.lang.Long activityId)
			throws javax.ejb.CreateException {
	}

	/**
	 * Method generated to support the container in activating this bean.
	 */
	public void ejbActivate() {
	}

	/**
	 * Method generated to support the container in loading the state of this bean
	 * from the persistent store.
	 */
	public void ejbLoad() {
		super.ejbLoad();
	}

	/**
	 * Method generated to support the container in passivating this bean.
	 */
	public void ejbPassivate() {
	}

	/**
	 * This method was generated for supporting the associations. It will be
	 * deleted/edited when the versionID/cardinality is changed.
	 * 
	 * @param contextdata
	 *          java.util.Collection
	 * @generated
	 */
	public abstract void setContextdata(java.util.Collection contextdata);

	/**
	 * Method generated to support the container in deleting this bean from the
	 * persistent store.
	 * 
	 * @exception javax.ejb.RemoveException
	 *              The exception description.
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {
	}

	/**
	 * Method generated to support the container in storing the state of this bean
	 * in the persistent store.
	 */
	public void ejbStore() {
		super.ejbStore();
	}

	/**
	 * Copies the persistent fields of this bean and its primary key into a
	 * hashtable for use by access beans.
	 */
	public java.util.Hashtable _copyFromEJB() {
		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
		h.put("status", getStatus());
		h.put("endTime", getEndTime());
		h.put("activityId", getActivityId());
		h.put("startTime", getStartTime());
		h.put("callerId", getCallerId());
		h.put("lastAccessTime", getLastAccessTime());
		h.put("storeId", getStoreId());
		h.put("runAsId", getRunAsId());
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}

	/**
	 * Sets the persistent fields of this bean from the entries present in the
	 * given hashtable; fields without an entry are left unchanged, and so is
	 * the key field activityId of a bean that has one.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		java.lang.String localStatus = (java.lang.String) h.get("status");
		java.sql.Timestamp localEndTime = (java.sql.Timestamp) h.get("endTime");
		java.lang.Long localActivityId = (java.lang.Long) h.get("activityId");
		java.sql.Timestamp localStartTime = (java.sql.Timestamp) h
				.get("startTime");
		java.lang.Long localCallerId = (java.lang.Long) h.get("callerId");
		java.sql.Timestamp localLastAccessTime = (java.sql.Timestamp) h
				.get("lastAccessTime");
		java.lang.Integer localStoreId = (java.lang.Integer) h.get("storeId");
		java.lang.Long localRunAsId = (java.lang.Long) h.get("runAsId");

		if (h.containsKey("status")) {
			setStatus(localStatus);
		}
		if (h.containsKey("endTime")) {
			setEndTime(localEndTime);
		}
		if (h.containsKey("activityId") && getActivityId() == null) {
			setActivityId(localActivityId);
		}
		if (h.containsKey("startTime")) {
			setStartTime(localStartTime);
		}
		if (h.containsKey("callerId")) {
			setCallerId(localCallerId);
		}
		if (h.containsKey("lastAccessTime")) {
			setLastAccessTime(localLastAccessTime);
		}
		if (h.containsKey("storeId")) {
			setStoreId(localStoreId);
		}
		if (h.containsKey("runAsId")) {
			setRunAsId(localRunAsId);
		}
	}

	/**
	 * Getter for the optimistic locking counter of this bean.
	 */
	public abstract short getOptCounter();

	/**
	 * Setter for the optimistic locking counter of this bean.
	 */
	public abstract void setOptCounter(short crtop);

	public ContextManagementBean() {
		super();
	}

	/**
	 * Implementation of the unschemified (user defined) create method defined for
	 * this enterprise bean.
	 *
	 * @return ContextManagementKey
	 * @exception CreateException
	 *
	 */
	public ContextManagementKey ejbCreate(java.lang.String status)
			throws javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {

		return super.ejbCreate(status);
	} // end method ejbCreate

	/**
	 * This method was generated for supporting the associations. It will be
	 * deleted/edited when the versionID/cardinality is changed.
	 *
	 * Invoked by the container after ejbCreate and associations have been
	 * established.
	 *
	 * @generated
	 *
	 * @exception javax.ejb.CreateException
	 *              The exception description.
	 */
	public void ejbPostCreate(java.lang.String status)
			throws javax.ejb.CreateException {
		super.ejbPostCreate(status);
	} // end method ejbPostCreate

	/**
	 * Implementation of the unschemified (user defined) create method defined for
	 * this enterprise bean.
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
	 * @return ContextManagementKey
	 * @exception javax.ejb.CreateException
	 *              The exception description.
	 * @exception javax.naming.NamingException
	 *              The exception description.
	 * @exception javax.ejb.FinderException
	 *              The exception description.
	 */
	public ContextManagementKey ejbCreate(java.lang.Long activityId,
			java.lang.Long callerId, java.lang.Long runAsId,
			java.lang.Integer storeId, java.lang.String status,
			java.sql.Timestamp startTime, java.sql.Timestamp endTime,
			java.sql.Timestamp lastAccessTime) throws javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {
		return super.ejbCreate(activityId, callerId, runAsId, storeId, status,
				startTime, endTime, lastAccessTime);
	} // eoejbCreate

	/**
	 * This method was generated for supporting the associations. It will be
	 * deleted/edited when the versionID/cardinality is changed.
	 * 
	 * @generated
	 */
	public void ejbPostCreate(java.lang.Long activityId,
			java.lang.Long callerId, java.lang.Long runAsId,
			java.lang.Integer storeId, java.lang.String status,
			java.sql.Timestamp startTime, java.sql.Timestamp endTime,
			java.sql.Timestamp lastAccessTime) throws javax.ejb.CreateException {
		super.ejbPostCreate(activityId, callerId, runAsId, storeId, status,
				startTime, endTime, lastAccessTime);
	} // end of ejbPostCreate

} // end class
