/*
 * Concrete remote home for ExtensionJDBCHelper; its create, metadata, handle and remove calls all
 * come from EJSRemoteStatelessExtensionJDBCHelperHome_dfa4b028 without overrides.
 */
package com.ibm.commerce.extension.helpers;

public class EJSRemoteStatelessExtensionJDBCHelperHome extends com.ibm.commerce.extension.helpers.EJSRemoteStatelessExtensionJDBCHelperHome_dfa4b028
       implements com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome 
{
   public EJSRemoteStatelessExtensionJDBCHelperHome() throws java.rmi.RemoteException
   {
      super();
   }
}
