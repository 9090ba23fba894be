/*
 * Home interface combining the policy base home methods with EJBHome.
 */
package com.ibm.commerce.user.objects;

import javax.ejb.EJBHome;

public interface PolicyPasswordHome extends com.ibm.commerce.user.objimpl.PolicyPasswordHomeBase, EJBHome {
}
