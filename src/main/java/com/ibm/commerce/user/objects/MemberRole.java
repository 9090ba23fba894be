package com.ibm.commerce.user.objects;

/**
 * @generated
 */
public interface MemberRole extends com.ibm.commerce.user.objimpl.MemberRoleBase, com.ibm.ivj.ejb.runtime.CopyHelper,  javax.ejb.EJBObject {
}
