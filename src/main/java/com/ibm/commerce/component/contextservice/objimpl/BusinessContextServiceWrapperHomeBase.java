/*
 * Remote home interface: create returns a new remote wrapper, or reports failure through
 * CreateException or RemoteException.
 */
package com.ibm.commerce.component.contextservice.objimpl;

public interface BusinessContextServiceWrapperHomeBase
{
   public static final String COPYRIGHT =
   "(c) Copyright Example Vendor Ltd 1996,2008";

   public com.ibm.commerce.component.contextservice.objects.BusinessContextServiceWrapper create() throws javax.ejb.CreateException,java.rmi.RemoteException;
}
