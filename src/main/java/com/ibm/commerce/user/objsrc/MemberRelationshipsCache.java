/*
 * Hands out a fresh relationships access bean on each call and keeps no state, so callers never
 * share a bean between finders.
 */
package com.ibm.commerce.user.objsrc;

import com.ibm.commerce.user.objects.MemberRelationshipsAccessBean;

/**
 * The member relationships (MBRREL) for the server's read paths: an access bean on which the
 * caller runs its finders.
 */
public class MemberRelationshipsCache
{

  /** A new member relationships access bean, bound to no relationship yet. */
  public static MemberRelationshipsAccessBean newMemberRelationshipsAccessBean()
  {
    return new MemberRelationshipsAccessBean();
  }
}
