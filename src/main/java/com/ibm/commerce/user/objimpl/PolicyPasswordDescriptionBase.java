package com.ibm.commerce.user.objimpl;

/**
 * This interfaces defines all of the remote-able methods for the
 * <code>{@link com.ibm.commerce.user.objects.PolicyPasswordDescription PolicyPasswordDescription}</code> bean.
 */
//--------------------------------------------------------------------------

public interface PolicyPasswordDescriptionBase
{
}
