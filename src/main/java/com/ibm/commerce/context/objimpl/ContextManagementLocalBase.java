/*
 * Local view of a context management record with the same field accessors as the remote view,
 * minus RemoteException. activityId again has only a getter, and it adds access to a contextdata
 * collection.
 */
package com.ibm.commerce.context.objimpl;

public interface ContextManagementLocalBase
{
     static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

     java.lang.Long getCallerId();

     void setCallerId(java.lang.Long callerId);

     java.sql.Timestamp getStartTime();

     void setStartTime(java.sql.Timestamp startTime);

     java.sql.Timestamp getEndTime();

     void setEndTime(java.sql.Timestamp endTime);

     java.lang.String getStatus();

     void setStatus(java.lang.String status);

     java.lang.Long getActivityId();

     java.lang.Integer getStoreId();

     void setStoreId(java.lang.Integer storeId);

     java.lang.Long getRunAsId();

     void setRunAsId(java.lang.Long runAsId);

     java.sql.Timestamp getLastAccessTime();

     void setLastAccessTime(java.sql.Timestamp lastAccessTime);

     /**
      * The contextdata collection is the counterpart of getContextmanagement on
      * ContextDataLocalBase, and its setter replaces the whole collection at once.
      */
     java.util.Collection getContextdata();

     void setContextdata(java.util.Collection contextdata);

}
