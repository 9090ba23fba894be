/*
 * Remote home type for the description entity, combining the base home methods with EJBHome.
 */
package com.ibm.commerce.user.objects;

public interface PolicyAccountDescriptionHome extends com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase, javax.ejb.EJBHome {
}
