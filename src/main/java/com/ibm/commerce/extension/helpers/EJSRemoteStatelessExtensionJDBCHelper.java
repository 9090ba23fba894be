/*
 * Concrete remote ExtensionJDBCHelper wrapper that takes all its behaviour from
 * EJSRemoteStatelessExtensionJDBCHelper_dfa4b028 and adds only its constructor.
 */
package com.ibm.commerce.extension.helpers;

public class EJSRemoteStatelessExtensionJDBCHelper extends com.ibm.commerce.extension.helpers.EJSRemoteStatelessExtensionJDBCHelper_dfa4b028
       implements com.ibm.commerce.extension.helpers.ExtensionJDBCHelper 
{
   public EJSRemoteStatelessExtensionJDBCHelper() throws java.rmi.RemoteException
   {
      super();
   }
}
