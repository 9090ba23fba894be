package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of users' registration (logon) entries for the server's read paths, each through a
 * new user registry access bean.
 */
public class UserRegistryCache
{

  /** The registration of the user of the ID; ObjectNotFoundException when there is none. */
  public static UserRegistryAccessBean findByPrimaryKey(String userId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    UserRegistryAccessBean abUserRegistry = new UserRegistryAccessBean();
    // The user ID key must be set before instantiateEntity, which uses it to run the lookup.
    abUserRegistry.setInitKey_UserId(userId);
    abUserRegistry.instantiateEntity();
    return abUserRegistry;
  }

  /** The registration of the logon ID; ObjectNotFoundException when there is none. */
  public static UserRegistryAccessBean findByUserLogonId(String logonId)
    throws RemoteException, FinderException, NamingException
  {
    // The new bean only provides the finder; callers get the bean the finder returns.
    return new UserRegistryAccessBean().findByUserLogonId(logonId);
  }
}
