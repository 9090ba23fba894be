/*
 * Joins the base home's methods with EJBHome, adding nothing itself.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeHomeBase;

public interface MemberAttributeHome extends MemberAttributeHomeBase, javax.ejb.EJBHome {
}
