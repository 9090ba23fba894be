/*
 * Home interface for roles, joining RoleHomeBase with the EJBHome contract.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleHomeBase;

public interface RoleHome
	extends RoleHomeBase, javax.ejb.EJBHome {
}
