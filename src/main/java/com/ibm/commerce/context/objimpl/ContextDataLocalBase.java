/*
 * Local view of context data, with serValue access plus a getter and setter for the related
 * ContextManagementLocal record.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.context.objects.ContextManagementLocal;

public interface ContextDataLocalBase
{

   static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

   java.lang.String getSerValue();

   void setSerValue(java.lang.String serValue);

   ContextManagementLocal getContextmanagement();

   void setContextmanagement(ContextManagementLocal contextmanagement);

}
