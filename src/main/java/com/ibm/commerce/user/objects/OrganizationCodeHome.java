package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase;

/** 
 * This is the Organization Code home interface.
 *
 * @see OrganizationCode
 */
public interface OrganizationCodeHome extends OrganizationCodeHomeBase, javax.ejb.EJBHome
{
}
