/*
 * Adds no members; its only constructor just calls the superclass constructor and declares
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

public class EJSCMPPolicyAccountDescriptionHomeBean 
   extends com.ibm.commerce.user.objects.EJSCMPPolicyAccountDescriptionHomeBean_c2762322 
{
   public EJSCMPPolicyAccountDescriptionHomeBean() throws java.rmi.RemoteException 
   {
      super();
   }
}
