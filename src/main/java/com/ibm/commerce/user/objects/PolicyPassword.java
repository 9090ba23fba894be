/*
 * Remote interface of the password policy entity, combining its base methods, CopyHelper and
 * EJBObject.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyPasswordBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

public abstract interface PolicyPassword extends PolicyPasswordBase, CopyHelper, EJBObject
{
}
