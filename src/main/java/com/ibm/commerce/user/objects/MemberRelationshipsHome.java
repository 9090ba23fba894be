package com.ibm.commerce.user.objects;

/**
 * @generated
 */
public interface MemberRelationshipsHome extends com.ibm.commerce.user.objimpl.MemberRelationshipsHomeBase, javax.ejb.EJBHome {
}
