/*
 * Adds nothing; the MemberRole finders, create and three-part key building are inherited.
 */
package com.ibm.commerce.user.objects;

public class EJSCMPMemberRoleHomeBean 
   extends com.ibm.commerce.user.objects.EJSCMPMemberRoleHomeBean_9464cf72 
{
   public EJSCMPMemberRoleHomeBean() throws java.rmi.RemoteException 
   {
      super();
   }
}
