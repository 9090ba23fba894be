package com.ibm.commerce.user.objects;

/**
 * The class EJSCMPUserProfileHomeBean is a refined (by class extension)
 * version of the generated home object class 
 * {@link EJSCMPUserProfileHomeBean_572879c5}.  
 * Instances of this class manage class 
 * {@link UserProfileBean}.
 */
public class EJSCMPUserProfileHomeBean extends EJSCMPUserProfileHomeBean_572879c5
{
  /**
   * The container creates this home; it only defers to the generated superclass constructor.
   */
  public EJSCMPUserProfileHomeBean()
    throws java.rmi.RemoteException
  {
    super();
  }
}
