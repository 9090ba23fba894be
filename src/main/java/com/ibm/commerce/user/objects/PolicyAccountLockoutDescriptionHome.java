/*
 * Home interface of the lockout description entity, joining its base home with EJBHome.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionHomeBase;

import javax.ejb.EJBHome;

public abstract interface PolicyAccountLockoutDescriptionHome
  extends PolicyAccountLockoutDescriptionHomeBase, EJBHome
{
}
