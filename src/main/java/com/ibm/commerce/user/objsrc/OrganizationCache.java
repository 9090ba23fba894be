/*
 * Static lookup of one organization or organizational unit by member ID, on a fresh access bean
 * each call, with nothing stored between calls.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of organizations and organizational units for the server's read paths, each
 * through a new organization access bean.
 */
public class OrganizationCache
{

  /** The organization of the ID; ObjectNotFoundException when there is none. */
  public static OrganizationAccessBean findByPrimaryKey(String organizationId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    OrganizationAccessBean abOrganization = new OrganizationAccessBean();
    // The key is set first because instantiateEntity reads it to run the lookup.
    abOrganization.setInitKey_MemberId(organizationId);
    abOrganization.instantiateEntity();
    return abOrganization;
  }
}
