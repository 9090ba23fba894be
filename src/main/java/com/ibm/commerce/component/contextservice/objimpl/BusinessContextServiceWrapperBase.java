/*
 * Remote business interface for the context-service wrapper with three operations: begin an
 * activity from a logon ID, password and name-value data; complete an activity; copy an activity
 * into a new token. Each operation can fail with ServiceException or RemoteException.
 * _BusinessContextServiceWrapperBase_Stub implements it for callers.
 */
package com.ibm.commerce.component.contextservice.objimpl;

public interface BusinessContextServiceWrapperBase
{
   public static final String COPYRIGHT =
   "(c) Copyright Example Vendor Ltd 1996,2008";

   public com.ibm.commerce.component.contextservice.ActivityToken begin(java.lang.String logonId,java.lang.String pwd,com.ibm.commerce.component.contextservice.ActivityDataNameValuePairs initDataNVPs) throws com.ibm.commerce.component.exception.ServiceException,java.rmi.RemoteException;
   public void complete(com.ibm.commerce.component.contextservice.ActivityToken token) throws com.ibm.commerce.component.exception.ServiceException,java.rmi.RemoteException;
   public com.ibm.commerce.component.contextservice.ActivityToken copyActivity(com.ibm.commerce.component.contextservice.ActivityToken currentToken,com.ibm.commerce.component.contextservice.ActivityDataNameValuePairs initDataNVPs) throws com.ibm.commerce.component.exception.ServiceException,java.rmi.RemoteException;
}
