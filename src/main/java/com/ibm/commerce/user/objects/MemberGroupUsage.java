package com.ibm.commerce.user.objects;

/**
 * @generated
 */
public interface MemberGroupUsage extends com.ibm.commerce.user.objimpl.MemberGroupUsageBase, com.ibm.ivj.ejb.runtime.CopyHelper,  javax.ejb.EJBObject {
}
