/*
 * Adds nothing; create by member id and view name, and key building, are inherited from the
 * superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSCMPMemberViewPreferenceHomeBean 
   extends com.ibm.commerce.user.objects.EJSCMPMemberViewPreferenceHomeBean_3e76efb0 
{
   public EJSCMPMemberViewPreferenceHomeBean() throws java.rmi.RemoteException 
   {
      super();
   }
}
