/*
 * Remote interface for a user, joining UserBase, Protectable, Groupable and the EJBObject
 * contract.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objimpl.UserBase;

public interface User
	extends Protectable, UserBase, javax.ejb.EJBObject, Groupable {
}
