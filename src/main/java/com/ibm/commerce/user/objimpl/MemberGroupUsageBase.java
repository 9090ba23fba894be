package com.ibm.commerce.user.objimpl;

/**
 * This is the base interface for the MemberGroupUsage remote interface.
 */

public interface MemberGroupUsageBase
{
}
