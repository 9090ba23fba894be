package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupConditionBase;

/**
 * This is an Enterprise Bean's remote interface.
 */
public interface MemberGroupCondition extends MemberGroupConditionBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
