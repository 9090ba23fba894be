package com.ibm.commerce.user.objimpl;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyAccountDescription PolicyAccountDescription}</code> bean.
 */
//--------------------------------------------------------------------------

public interface PolicyAccountDescriptionBase
{
}
