/*
 * Remote view of a context management record: getters and setters for the caller, run-as and store
 * ids, the status, and the start, end and last-access timestamps, each able to throw
 * RemoteException.
 */
package com.ibm.commerce.context.objimpl;

public interface ContextManagementBase
{

    static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    Long getCallerId() throws java.rmi.RemoteException;

    void setCallerId(Long callerId)
        throws java.rmi.RemoteException;

    java.sql.Timestamp getStartTime() throws java.rmi.RemoteException;

    void setStartTime(java.sql.Timestamp startTime)
        throws java.rmi.RemoteException;

    java.sql.Timestamp getEndTime() throws java.rmi.RemoteException;

    void setEndTime(java.sql.Timestamp endTime)
        throws java.rmi.RemoteException;

    String getStatus() throws java.rmi.RemoteException;

    void setStatus(String status)
        throws java.rmi.RemoteException;

    /**
     * Only a getter is offered here, because activityId is the primary key that goes into
     * ContextManagementKey at creation, so remote clients cannot change it through this view.
     */
    Long getActivityId() throws java.rmi.RemoteException;

    Integer getStoreId() throws java.rmi.RemoteException;

    void setStoreId(Integer storeId)
        throws java.rmi.RemoteException;

    Long getRunAsId() throws java.rmi.RemoteException;

    void setRunAsId(Long runAsId)
        throws java.rmi.RemoteException;

    java.sql.Timestamp getLastAccessTime() throws java.rmi.RemoteException;

    void setLastAccessTime(java.sql.Timestamp lastAccessTime)
        throws java.rmi.RemoteException;

}
