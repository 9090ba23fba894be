package com.ibm.commerce.user.objects;

/**
 * The class EJSCMPRoleHomeBean is a refined (by class extension)
 * version of the generated home object class 
 * {@link EJSCMPRoleHomeBean_3b551ad0}.  
 * Instances of this class manage class 
 * {@link RoleBean}.
 */
public class EJSCMPRoleHomeBean extends EJSCMPRoleHomeBean_3b551ad0
{
  /**
   * The container creates this home; it only defers to the generated superclass constructor.
   */
  public EJSCMPRoleHomeBean()
    throws java.rmi.RemoteException
  {
    super();
  }
}
