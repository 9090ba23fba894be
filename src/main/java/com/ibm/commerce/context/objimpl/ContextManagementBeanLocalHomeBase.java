/*
 * Local home for context management records, mirroring the remote home's create and find methods
 * without RemoteException.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.context.objects.ContextManagementKey;
import com.ibm.commerce.context.objects.ContextManagementLocal;

public  interface ContextManagementBeanLocalHomeBase
{
   static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

   ContextManagementLocal create(Long activityId)
     throws javax.ejb.CreateException;

   ContextManagementLocal findByPrimaryKey(ContextManagementKey primaryKey)
     throws javax.ejb.FinderException;

   ContextManagementLocal create(String argStatus)
     throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

   java.util.Collection findContextManagementByCallerIdAndStatus(Long callerId, String status)
     throws javax.ejb.FinderException;

   /**
    * This finder exists only on the local home. It narrows the caller-and-status search further by
    * run-as id and store id and returns the matches as a Collection.
    */
   java.util.Collection findContextManagementByCallerIdRunAsIdStoreIdStatus(Long callerId, Long runAsId, Integer storeId, String status)
     throws javax.ejb.FinderException;
}
