package com.ibm.commerce.user.objects;

/**
 * @generated
 */
public interface MemberRelationships extends com.ibm.ivj.ejb.runtime.CopyHelper,  javax.ejb.EJBObject {
}
