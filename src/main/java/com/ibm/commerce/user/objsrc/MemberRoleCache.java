/*
 * Static lookup of member roles by member and role, run on a fresh access bean, with the results
 * copied out of the finder's Enumeration into a list.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.user.objects.MemberRoleAccessBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of member roles for the server's read paths, each through a new member role
 * access bean.
 */
public class MemberRoleCache
{

  /**
   * The roles (as MemberRoleAccessBeans) the member holds in any organization under the role
   * ID; empty when he holds none.
   */
  public static Collection findByMemberIdRoleIdCollection(Long memberId, Integer roleId)
    throws RemoteException, FinderException, NamingException
  {
    Collection memberRoles = new ArrayList();
    // The Enumeration is drained into an ArrayList so callers get a collection they can size and
    // walk repeatedly; an empty result leaves the list empty.
    Enumeration e = new MemberRoleAccessBean().findByMemberIdRoleId(memberId, roleId);
    while (e.hasMoreElements()) {
      memberRoles.add(e.nextElement());
    }
    return memberRoles;
  }
}
