/*
 * Remote home type for the policy account entity, combining the base home methods with EJBHome.
 */
package com.ibm.commerce.user.objects;

public interface PolicyAccountHome extends com.ibm.commerce.user.objimpl.PolicyAccountHomeBase, javax.ejb.EJBHome {
}
