/*
 * Static lookups of group membership rows, each on a fresh access bean with nothing kept between
 * calls: one row by its two-part key, or every row of one group.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The finders of the explicit members of member groups (MBRGRPMBR: a member included in or
 * excluded from a group) for the server's read paths, each through a new access bean.
 */
public class MemberGroupMemberCache
{

  /**
   * The membership of the member in the member group; ObjectNotFoundException when the group
   * names the member neither as included nor as excluded.
   */
  public static MemberGroupMemberAccessBean findByPrimaryKey(String memberGroupId, String memberId)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    MemberGroupMemberAccessBean abMemberGroupMember = new MemberGroupMemberAccessBean();
    abMemberGroupMember.setInitKey_MbrGrpId(memberGroupId);
    // Both halves of the key must be set before instantiateEntity, which runs the lookup.
    abMemberGroupMember.setInitKey_MemberId(memberId);
    abMemberGroupMember.instantiateEntity();
    return abMemberGroupMember;
  }

  /** The explicit members (included or excluded) of the member group, as access beans. */
  @SuppressWarnings("unchecked")
  public static Enumeration<MemberGroupMemberAccessBean> findAllGroupMember(Long memberGroupId)
    throws RemoteException, FinderException, NamingException
  {
    // The annotation quiets the unchecked conversion of the finder's result to a typed
    // Enumeration; the new bean only serves as the entry point for the finder.
    return new MemberGroupMemberAccessBean().findAllGroupMember(memberGroupId);
  }
}
