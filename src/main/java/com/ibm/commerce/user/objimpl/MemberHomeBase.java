package com.ibm.commerce.user.objimpl;

/**
 * The base interface for MemberHome.
 */

public interface MemberHomeBase
{
}
