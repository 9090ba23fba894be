package com.ibm.commerce.user.objects;

/**
 * @generated
 */
public interface MemberGroupUsageHome extends com.ibm.commerce.user.objimpl.MemberGroupUsageHomeBase, javax.ejb.EJBHome {
}
