package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * PolicyAccount Interface
 */
public interface PolicyAccount extends PolicyAccountBase, CopyHelper, EJBObject
{
}
