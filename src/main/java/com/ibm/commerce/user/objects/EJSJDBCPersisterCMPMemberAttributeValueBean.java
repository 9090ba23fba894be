/*
 * Exposes EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b's behaviour unchanged under this
 * class name, adding only a no-argument constructor.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPMemberAttributeValueBean
   extends EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b
{
   public EJSJDBCPersisterCMPMemberAttributeValueBean()
      throws java.rmi.RemoteException
   {
      super();
   }

}
