package com.ibm.commerce.user.objimpl;

/**
 * This is the base interface for the MemberViewPreference remote interface.
 */

public interface MemberViewPreferenceBase
{
}
