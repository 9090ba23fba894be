package com.ibm.commerce.user.objects;

import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objimpl.OrganizationBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * The Organization Enterprise Bean remote interface is an interface for describing the enterprise bean.
 */
public  interface Organization extends Member, CopyHelper, Protectable, OrganizationBase, EJBObject 
{
}
