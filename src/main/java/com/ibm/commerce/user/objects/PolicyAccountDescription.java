package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * PolicyAccountDescription Interface
 */
public interface PolicyAccountDescription extends PolicyAccountDescriptionBase, CopyHelper, EJBObject
{
}
