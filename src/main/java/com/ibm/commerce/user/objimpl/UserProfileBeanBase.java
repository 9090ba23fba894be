/*
 * Implements a user profile entity bean keyed by the owning user's id, with two create paths that
 * set only that key after initializeFields. The profile fields are plain persistent values. The
 * description is not held in the bean at all: getDescription and setDescription go to the database
 * through the user JDBC helper on every call. Both print the stack trace and swallow failures, so
 * callers see null or nothing rather than an exception.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.helpers.UserJDBCHelperAccessBean;
import com.ibm.commerce.user.objects.UserProfileKey;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

//--------------------------------------------------------------------------
/**
 * <code>UserProfileBeanBase</code> holds the persistent fields of a user
 * profile entity bean.
 */
//--------------------------------------------------------------------------

public class UserProfileBeanBase extends ECEntityBean implements Serializable
{
    /**
     * COPYRIGHT - COPYRIGHT statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2001,2003";

    /**
     * Primary key value and the link to the user. It is also the key for the description queries,
     * so it must be set before either description method runs.
     */
    public Long UserId   = null;
    public String DisplayName  = null;
    public String Photo    = null;
    public String PreferredCommunication = null;
    public String PreferredMeasure       = null;
    public String PreferredDelivery      = null;
    public String TaxPayerId   = null;
    public String Field1       = null;
    public String Field2       = null;

public UserProfileKey ejbCreate (Long aUserId)
  throws CreateException, NamingException, FinderException
{
initializeFields();
setUserId(aUserId);
return null;
}

public UserProfileKey ejbCreate (Hashtable aProperties)
  throws CreateException, NamingException, FinderException
{
  initializeFields();
  // The "userId" entry must be decimal text such as "1001". A missing entry makes new Long throw
  // NumberFormatException, and a non-String value fails the cast.
  setUserId(new Long((String)aProperties.get("userId")));
  return null;
}

public void ejbPostCreate(Long aUserId)
{
}

public void ejbPostCreate(Hashtable properties)
{
}

public String getDescription()
{
try
  {
  UserJDBCHelperAccessBean abJDBCHelper  = new UserJDBCHelperAccessBean();
  // Each call builds a new helper and queries. Any of the four caught exceptions prints its trace
  // and returns null, so a null result may also mean the lookup failed.
  return abJDBCHelper.findUserProfDescription(UserId);
  }
catch(CreateException e)
  {
  e.printStackTrace();
  return null;
  }
catch(NamingException e)
  {
  e.printStackTrace();
  return null;
  }
catch(RemoteException e)
  {
  e.printStackTrace();
  return null;
  }
catch(SQLException e)
  {
  e.printStackTrace();
  return null;
  }
}

public String getDisplayName ()
{
  return DisplayName;
}

public String getPhoto ()
{
  return Photo;
}

public String getPreferredCommunication ()
{
  return PreferredCommunication;
}

public String getPreferredDelivery ()
{
  return PreferredDelivery;
}

public String getPreferredMeasure ()
{
  return PreferredMeasure;
}

public String getTaxPayerId ()
{
return TaxPayerId;
}

public Long getUserId ()
{
return UserId;
}

public String getUserProfileField1()
{
return Field1;
}

public String getUserProfileField2()
{
return Field2;
}

public void setDescription(String aDescription)
{
try
	{
	UserJDBCHelperAccessBean abJDBCHelper  = new UserJDBCHelperAccessBean();
	abJDBCHelper.updateUserProfDescription(UserId, aDescription);
	}
catch(Exception e)
  {
  e.printStackTrace();
  }
}

public void setDisplayName (String aDisplayName)
{
DisplayName = aDisplayName;
}

public void setPhoto (String aPhoto)
{
Photo = aPhoto;
}

public void setPreferredCommunication (String aPreferredCommunication)
{
PreferredCommunication = aPreferredCommunication;
}

public void setPreferredDelivery (String aPreferredDelivery)
{
PreferredDelivery = aPreferredDelivery;
}

public void setPreferredMeasure (String aPreferredMeasure)
{
PreferredMeasure = aPreferredMeasure;
}

public void setTaxPayerId (String aTaxPayerId)
{
TaxPayerId = aTaxPayerId;
}

/**
 * Called only by the two ejbCreate methods here.
 */
protected void setUserId(Long aUserId)
{
UserId = aUserId;
}

public void setUserProfileField1( String aField1)
{
Field1 = aField1;
}

public void setUserProfileField2( String anField2)
{
Field2 = anField2;
}

}
