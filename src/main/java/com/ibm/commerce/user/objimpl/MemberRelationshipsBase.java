package com.ibm.commerce.user.objimpl;

/**
 * This is the base interface for the MemberRelationships remote interface.
 */

public interface MemberRelationshipsBase
{
}
