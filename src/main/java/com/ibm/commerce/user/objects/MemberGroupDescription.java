package com.ibm.commerce.user.objects;

/**
 * The remote interface class of the MemberGroupDescription EJB
 */
public interface MemberGroupDescription extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, com.ibm.commerce.user.objimpl.MemberGroupDescriptionBase {
/**
 * Constant inherited by every implementer of this remote interface.
 */
public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2001,2003";
}
