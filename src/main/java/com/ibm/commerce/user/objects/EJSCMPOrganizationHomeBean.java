/*
 * Adds nothing; the organization finders, both create overloads and the entitlement collection
 * finders are inherited.
 */
package com.ibm.commerce.user.objects;

public class EJSCMPOrganizationHomeBean 
   extends com.ibm.commerce.user.objects.EJSCMPOrganizationHomeBean_d994782b 
{
   public EJSCMPOrganizationHomeBean() throws java.rmi.RemoteException 
   {
      super();
   }
}
