package com.ibm.commerce.common.objects;

/**
 * Remote interface of the store entity (STOREENT): a store or a store group, owned by a member and
 * named by an identifier unique for that member. Its fields travel by the copy helper.
 */
public interface StoreEntity extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
