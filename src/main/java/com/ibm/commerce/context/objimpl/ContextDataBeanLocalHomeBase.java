/*
 * Local home for context data, with the same primary-key lookup as the remote home but returning
 * ContextDataLocal and never throwing RemoteException.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.context.objects.ContextDataKey;
import com.ibm.commerce.context.objects.ContextDataLocal;

import javax.ejb.FinderException;

public interface ContextDataBeanLocalHomeBase
{

   static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

   ContextDataLocal findByPrimaryKey(ContextDataKey primaryKey) throws FinderException;
}
