/*
 * Home interface joining UserRegistryHomeBase's methods with EJBHome, adding none.
 */
package com.ibm.commerce.user.objects;

public interface UserRegistryHome extends com.ibm.commerce.user.objimpl.UserRegistryHomeBase, javax.ejb.EJBHome {
}
