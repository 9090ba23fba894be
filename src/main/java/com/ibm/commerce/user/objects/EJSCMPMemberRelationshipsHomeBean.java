/*
 * Adds nothing; the finders, both create overloads and key building all come from the superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSCMPMemberRelationshipsHomeBean 
   extends com.ibm.commerce.user.objects.EJSCMPMemberRelationshipsHomeBean_ed6ce5fe 
{
   public EJSCMPMemberRelationshipsHomeBean() throws java.rmi.RemoteException 
   {
      super();
   }
}
