/*
 * Static lookups of member groups. Each builds a fresh access bean and nothing is kept between
 * calls, so every call reads through the bean rather than through any stored copy.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of member groups (customer segments, access groups) for the server's read paths,
 * each through a new member group access bean.
 */
public class MemberGroupCache
{

  /** The member group of the ID; ObjectNotFoundException when there is none. */
  public static MemberGroupAccessBean findByPrimaryKey(String memberGroupId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    MemberGroupAccessBean abMemberGroup = new MemberGroupAccessBean();
    // The key must be set before instantiateEntity, which is where the lookup runs and where a
    // missing group fails.
    abMemberGroup.setInitKey_MemberId(memberGroupId);
    abMemberGroup.instantiateEntity();
    return abMemberGroup;
  }

  /** A new member group access bean, for the finders that return a member group by other keys. */
  public static MemberGroupAccessBean newMemberGroupAccessBean()
  {
    return new MemberGroupAccessBean();
  }
}
