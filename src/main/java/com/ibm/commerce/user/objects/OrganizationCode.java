package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.OrganizationCodeBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * The OrganizationCode object stores a typed code
 * that belongs to an organization.
 *
 * @see OrganizationCodeBean
 * @see OrganizationCodeHome
 */
public interface OrganizationCode extends OrganizationCodeBase, CopyHelper,
												  EJBObject
{
}
