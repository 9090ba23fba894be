package com.ibm.commerce.user.objects;

/**
 * The class EJSCMPUserRegistryHomeBean is a refined (by class extension)
 * version of the generated home object class 
 * {@link EJSCMPUserRegistryHomeBean_791994aa}.  
 * Instances of this class manage class 
 * {@link UserRegistryBean}.
 */
public class EJSCMPUserRegistryHomeBean extends EJSCMPUserRegistryHomeBean_791994aa
{
  /**
   * The container creates this home; it only defers to the generated superclass constructor.
   */
  public EJSCMPUserRegistryHomeBean()
    throws java.rmi.RemoteException
  {
    super();
  }
}
