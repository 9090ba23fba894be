/*
 * Home interface for role descriptions, adding the EJBHome contract to the create and finder
 * methods of RoleDescriptionHomeBase.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase;

public interface RoleDescriptionHome
	extends RoleDescriptionHomeBase, javax.ejb.EJBHome {
	final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
}
