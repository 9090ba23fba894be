/*
 * Remote home for context data, offering only a primary-key lookup that returns the remote
 * ContextData view and can throw FinderException or RemoteException.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.context.objects.ContextData;
import com.ibm.commerce.context.objects.ContextDataKey;

public interface ContextDataBeanHomeBase
{

    static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    ContextData findByPrimaryKey(ContextDataKey primaryKey)
        throws javax.ejb.FinderException, java.rmi.RemoteException;

}
