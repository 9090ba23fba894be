package com.ibm.commerce.user.objimpl;

/**
 * This interface represents a String based member attribute value.
 */
public interface MemberAttributeStringValueBase extends com.ibm.commerce.user.objects.MemberAttributeValue {}
