/*
 * Remote home for context management records. It can create a record from an explicit activityId
 * or from a status with a generated id, look one up by key, or find every record matching a caller
 * id and status, and each call can throw RemoteException.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.context.objects.ContextManagement;
import com.ibm.commerce.context.objects.ContextManagementKey;

public interface ContextManagementBeanHomeBase
{

    static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";


    ContextManagement create(Long activityId)
        throws javax.ejb.CreateException, java.rmi.RemoteException;

    ContextManagement findByPrimaryKey(ContextManagementKey primaryKey)
        throws javax.ejb.FinderException, java.rmi.RemoteException;

    ContextManagement create(String argStatus)
        throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;

    java.util.Collection findContextManagementByCallerIdAndStatus(Long callerId, String status)
        throws javax.ejb.FinderException, java.rmi.RemoteException;
}
