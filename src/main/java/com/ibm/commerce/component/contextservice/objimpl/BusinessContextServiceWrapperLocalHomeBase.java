/*
 * Local home interface whose create returns a new in-process wrapper, failing only with
 * CreateException.
 */
package com.ibm.commerce.component.contextservice.objimpl;

public interface BusinessContextServiceWrapperLocalHomeBase
{
   public static final String COPYRIGHT =
   "(c) Copyright Example Vendor Ltd 1996,2008";

   public com.ibm.commerce.component.contextservice.objects.BusinessContextServiceWrapperLocal create() throws javax.ejb.CreateException ;
}
