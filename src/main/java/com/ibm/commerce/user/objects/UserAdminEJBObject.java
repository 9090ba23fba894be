package com.ibm.commerce.user.objects;

import com.ibm.ivj.ejb.runtime.AbstractAccessBean;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * UserAdminEJBObject implements the UserAdmin Session bean.
 *
 */
public class UserAdminEJBObject implements EJBObject {
  /**
   * The user access bean is the only field remove() reads; the registry and address beans are only
   * stored here, and remove() throws NullPointerException if no user bean was set.
   */
  protected UserAccessBean iabUser = null;
  protected UserRegistryAccessBean iabUserRegistry = null;
  protected AddressAccessBean iabAddress = null;

/**
 * Gets the EJB home of the session bean.
 * @return EJB home
 * @exception java.rmi.RemoteException
 */
public EJBHome getEJBHome() throws java.rmi.RemoteException
{
	// No container home backs this object, so callers must not rely on a home, handle or key from
	// it.
	return null;
}

/**
 * Gets the handle of the session bean.
 * @return Handle of the session bean
 * @exception java.rmi.RemoteException
 */
public Handle getHandle() throws java.rmi.RemoteException
{
	return null;
}

/**
 * Gets the primary key of the session bean.
 * @return java.lang.Object
 * @exception java.rmi.RemoteException
 */
public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
{
	return null;
}

/**
 * Checks if the object is identical to this.
 * @return false
 * @exception java.rmi.RemoteException
 */
public boolean isIdentical(javax.ejb.EJBObject obj) throws java.rmi.RemoteException
{
	// Always false, even when obj is this same instance.
	return false;
}

/**
 * Removes the user EJB referenced by the user access bean.
 * @exception java.rmi.RemoteException, RemoveException
 */
public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
{
  // Removing the referenced user EJB may first have to look up or create the reference, so lookup
  // failures surface as RemoveException carrying only the message text of the cause.
  try	
    {
      ((AbstractAccessBean)iabUser).getEJBRef().remove();
    }
  catch (javax.ejb.CreateException e)
    {
      throw new RemoveException(e.toString());
    }
  catch (javax.ejb.FinderException e)
    {
      throw new RemoveException(e.toString());
    }
  catch (javax.naming.NamingException e)
    {
      throw new RemoveException(e.toString());
    }
}

/** 
 * Sets the AddressAccessBean.
 * 
 */
public void setAddressAccessBean(AddressAccessBean abAddress)
{
  iabAddress = abAddress;
}

/**
 * Sets the UserAccessBean.
 * 
 */
public void setUserAccessBean(UserAccessBean abUser)
{
  iabUser = abUser;
}

/**
 * Sets the UserRegistryAccessBean
 * 
 */
public void setUserRegistryAccessBean(UserRegistryAccessBean abUserRegistry)
{
  iabUserRegistry = abUserRegistry;
}

}
