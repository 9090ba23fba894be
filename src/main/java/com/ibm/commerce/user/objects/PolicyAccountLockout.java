/*
 * Remote interface of the lockout entity, combining its base methods with CopyHelper and
 * EJBObject.
 */
package com.ibm.commerce.user.objects;

public interface PolicyAccountLockout extends com.ibm.commerce.user.objimpl.PolicyAccountLockoutBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject  {
}
