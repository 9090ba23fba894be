package com.ibm.commerce.user.objects;

/**
 * Remote interface for lockout descriptions, with CopyHelper support.
 */
public interface PolicyAccountLockoutDescription extends com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
