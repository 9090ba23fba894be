/*
 * Remote home for member group members, combining MemberGroupMemberHomeBase with EJBHome.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupMemberHomeBase;

import javax.ejb.EJBHome;

public interface MemberGroupMemberHome extends MemberGroupMemberHomeBase, EJBHome {
}
