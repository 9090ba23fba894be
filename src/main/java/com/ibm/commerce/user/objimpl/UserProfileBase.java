package com.ibm.commerce.user.objimpl;

//--------------------------------------------------------------------------
/**
 * Empty base interface for the user profile bean interfaces.
 */
//--------------------------------------------------------------------------
public interface UserProfileBase
{
}
