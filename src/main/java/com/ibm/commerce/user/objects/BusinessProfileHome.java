/*
 * Home interface for business profile entities, adding nothing to its parents.
 */
package com.ibm.commerce.user.objects;

public interface BusinessProfileHome extends  com.ibm.commerce.user.objimpl.BusinessProfileHomeBase, javax.ejb.EJBHome {
}
