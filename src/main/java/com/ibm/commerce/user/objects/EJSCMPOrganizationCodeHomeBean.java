/*
 * Adds nothing; the code finders, create and single-id key building are inherited.
 */
package com.ibm.commerce.user.objects;

public class EJSCMPOrganizationCodeHomeBean 
   extends com.ibm.commerce.user.objects.EJSCMPOrganizationCodeHomeBean_87cffd58 
{
   public EJSCMPOrganizationCodeHomeBean() throws java.rmi.RemoteException 
   {
      super();
   }
}
