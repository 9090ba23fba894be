/*
 * Remote interface for a role description bean, joining EJBObject, the copy-helper contract and
 * RoleDescriptionBase.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionBase;

public interface RoleDescription
	extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper, RoleDescriptionBase {
	final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
}
