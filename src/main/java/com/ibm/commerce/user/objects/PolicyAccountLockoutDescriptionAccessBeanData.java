/*
 * Declares the String-typed view of the lockout description's three fields, which
 * PolicyAccountLockoutDescriptionAccessBean implements. The getters may throw naming, create,
 * finder and remote exceptions, while the setters declare none.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract interface PolicyAccountLockoutDescriptionAccessBeanData
{
  public abstract String getDescription()
    throws RemoteException, CreateException, FinderException, NamingException;
  public abstract void setDescription(String newValue);
  public abstract String getLanguageId()
    throws RemoteException, CreateException, FinderException, NamingException;
  public abstract void setLanguageId(String newValue);
  public abstract String getPolicyAccountLockoutId()
    throws RemoteException, CreateException, FinderException, NamingException;
  public abstract void setPolicyAccountLockoutId(String newValue);
}
