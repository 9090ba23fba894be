package com.ibm.commerce.base.objects;

/**
 * Remote interface of the access control member group entity bean: a member group that access
 * control policies name, such as the administrators of stores.
 */
public interface AccessControlMemberGroup extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
