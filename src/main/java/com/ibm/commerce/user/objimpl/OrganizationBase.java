package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.Member;

/**
 * The interface for Organization.
  */

public interface OrganizationBase
	extends Member
{
}
