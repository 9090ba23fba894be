package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberViewPreferenceBase;
import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * The MemberViewPreference Enterprise Bean remote interface is an interface for describing the enterprise bean.
 */
public  interface MemberViewPreference extends MemberViewPreferenceBase, CopyHelper, EJBObject 
{
}
