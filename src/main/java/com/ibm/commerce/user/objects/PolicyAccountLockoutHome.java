/*
 * Home interface of the lockout policy entity, joining its base home with EJBHome.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase;

import javax.ejb.EJBHome;

public abstract interface PolicyAccountLockoutHome extends PolicyAccountLockoutHomeBase, EJBHome
{
}
