package com.ibm.commerce.user.objects;

/**
 * @generated
 */
public interface MemberGroupTypeHome extends com.ibm.commerce.user.objimpl.MemberGroupTypeHomeBase, javax.ejb.EJBHome {
}
