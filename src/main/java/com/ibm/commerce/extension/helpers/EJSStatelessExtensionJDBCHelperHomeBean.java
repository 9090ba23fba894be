/*
 * Concrete home bean extending EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028, with nothing
 * added beyond its constructor.
 */
package com.ibm.commerce.extension.helpers;

public class EJSStatelessExtensionJDBCHelperHomeBean extends EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028
{
   public EJSStatelessExtensionJDBCHelperHomeBean() throws java.rmi.RemoteException
   {
      super();
   }
}
