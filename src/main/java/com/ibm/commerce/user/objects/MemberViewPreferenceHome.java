package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberViewPreferenceHomeBase;

import javax.ejb.EJBHome;

/**
 * The MemberViewPreference Enterprise Bean home is an interface for managing the Enterprise Bean life cycle.
 */
public  interface MemberViewPreferenceHome 
	extends MemberViewPreferenceHomeBase, EJBHome  
{
}
