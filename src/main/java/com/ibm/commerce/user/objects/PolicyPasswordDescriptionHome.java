/*
 * Home interface combining the description base home methods with EJBHome.
 */
package com.ibm.commerce.user.objects;

import javax.ejb.EJBHome;

public interface PolicyPasswordDescriptionHome extends com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionHomeBase, EJBHome {
}
