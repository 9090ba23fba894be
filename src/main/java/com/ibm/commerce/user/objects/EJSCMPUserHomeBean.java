package com.ibm.commerce.user.objects;

/**
 * The class EJSCMPUserHomeBean is a refined (by class extension)
 * version of the generated home object class 
 * {@link EJSCMPUserHomeBean_dca86644}.  
 * Instances of this class manage class 
 * {@link UserBean}.
 */
public class EJSCMPUserHomeBean extends EJSCMPUserHomeBean_dca86644
{
  /**
   * The container creates this home; it only defers to the generated superclass constructor.
   */
  public EJSCMPUserHomeBean()
    throws java.rmi.RemoteException
  {
    super();
  }
}
