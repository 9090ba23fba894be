/*
 * Abstract entity bean for context management records, whose persistent fields are abstract
 * accessors filled by three ejbCreate variants. Each create path calls initializeFields first,
 * then sets fields, then passes a ContextManagementKey built from the just-set activityId to
 * initializeOptCounterInfo. One variant takes the id as given, one draws a new id from
 * ECKeyManager through generateActivityId and sets only the status, and one sets every column from
 * its arguments. The matching ejbPostCreate methods do nothing.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.base.objects.ECAbstractEntityBean;
import com.ibm.commerce.context.objects.ContextManagementKey;
import com.ibm.commerce.key.ECKeyManager;

import java.sql.Timestamp;

abstract public class ContextManagementBeanBase extends ECAbstractEntityBean
{
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    /**
	 * Create an ContextManagement entity bean with only a primary key.
	 * 
	 */
    public ContextManagementKey ejbCreate(Long activityId) throws javax.ejb.CreateException
    {

        // Called first so that the setters that follow are the last to write their fields.
        initializeFields();
        setActivityId(activityId);
        // Must follow setActivityId because the key is built from getActivityId(); if called
        // earlier, it would see the id before it is set.
        initializeOptCounterInfo(new ContextManagementKey(getActivityId()));

        // Returning null follows the EJB 2.x container-managed persistence convention, where the
        // container derives the primary key from the persisted fields.
        return null;
    }

    /**
	 * This method uses default values
	 * for all fields except activityId and status. The activityId is generated,
	 * the status field is initialized using the value passed in, all other fields
	 * are initialized to their default column values.
	 * 
	 */

    public ContextManagementKey ejbCreate(String argStatus)
        throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
    {
        initializeFields();
        // The id comes from generateActivityId, so a key-manager RemoteException reaches the
        // caller as an unchecked EJBException rather than a CreateException.
        setActivityId(generateActivityId());
        setStatus(argStatus);
        initializeOptCounterInfo(new ContextManagementKey(getActivityId()));
        return null;
    }

    public void ejbPostCreate(Long activityId)
        throws javax.ejb.CreateException
    {
        // Nothing.
    }

    public void ejbPostCreate(String argStatus)
        throws javax.ejb.CreateException
    {
        //nothing
    }

    /**
	 * Creates a record using the given values for all fields.
	 */
    public ContextManagementKey ejbCreate(Long activityId,
                                          Long callerId,
                                          Long runAsId,
                                          Integer storeId,
                                          String status,
                                          Timestamp startTime,
                                          Timestamp endTime, 
                                          Timestamp lastAccessTime)
        throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
    {

        initializeFields();
        // Any value passed, including null, becomes the activityId used for the key given to
        // initializeOptCounterInfo below.
        setActivityId(activityId);
        setCallerId(callerId);
        setRunAsId(runAsId);
        setStoreId(storeId);
        setStatus(status);
        setStartTime(startTime);
        setEndTime(endTime);
        setLastAccessTime(lastAccessTime);
        initializeOptCounterInfo( new ContextManagementKey( getActivityId() ) );

        return null;
    }

    public void ejbPostCreate(Long activityId,
                              Long callerId,
                              Long runAsId,
                              Integer storeId,
                              String status,
                              Timestamp startTime,
                              Timestamp endTime, 
                              Timestamp lastAccessTime)
        throws javax.ejb.CreateException
    {
        // Nothing
    }

    /**
	 * Generates a new activity id from the key manager.
	 * 
	 */

    protected Long generateActivityId() throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
    {
        Long id = null;
        try
        {
            // ctxmgmt is the key name handed to the key manager, and getNextKeyAsLong returns the
            // next value for it as a Long.
            id = ECKeyManager.singleton().getNextKeyAsLong("ctxmgmt");
        } catch (java.rmi.RemoteException re)
        {
            // RemoteException is not among the declared exceptions, so it is wrapped in the
            // unchecked EJBException instead.
            throw new javax.ejb.EJBException(re);
        }
        return id;

    }

    // get-set methods for the columns.

    abstract public Long getActivityId();

    /**
     * The setter is public on the bean, but the remote and local views shown expose only
     * getActivityId.
     */
    abstract public void setActivityId(Long activityId);

    abstract public Long getCallerId();

    abstract public void setCallerId(Long callerId);

    abstract public java.sql.Timestamp getStartTime();

    abstract public void setStartTime(java.sql.Timestamp startTime);

    abstract public java.sql.Timestamp getEndTime();

    abstract public void setEndTime(java.sql.Timestamp endTime);

    abstract public String getStatus();

    abstract public void setStatus(String status);

    abstract public Integer getStoreId();

    abstract public void setStoreId(Integer storeId);

    abstract public Long getRunAsId();

    abstract public void setRunAsId(Long runAsId);

    abstract public java.sql.Timestamp getLastAccessTime();

    abstract public void setLastAccessTime(java.sql.Timestamp lastAccessTime);

}
