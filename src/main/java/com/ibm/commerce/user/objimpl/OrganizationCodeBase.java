package com.ibm.commerce.user.objimpl;

/**
 * This is the base interface for the OrganizationCode remote interface.
 */

public interface OrganizationCodeBase
{
}
