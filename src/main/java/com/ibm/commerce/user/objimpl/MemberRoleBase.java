package com.ibm.commerce.user.objimpl;

/**
 * This is the base interface for the MemberRole remote interface.
 */

public interface MemberRoleBase
{
}
