/*
 * Declares the remote ExtensionJDBCHelper wrapper on EJSWrapper; that interface adds no methods,
 * so the body holds only a constructor.
 */
package com.ibm.commerce.extension.helpers;

public class EJSRemoteStatelessExtensionJDBCHelper_dfa4b028 extends com.ibm.ejs.container.EJSWrapper
       implements com.ibm.commerce.extension.helpers.ExtensionJDBCHelper
{
   public EJSRemoteStatelessExtensionJDBCHelper_dfa4b028() throws java.rmi.RemoteException
   {
      super();
   }
}
