/*
 * Joins the member role home base with the standard EJB home.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberRoleHomeBase;

public interface MemberRoleHome
    extends MemberRoleHomeBase, javax.ejb.EJBHome {
}
