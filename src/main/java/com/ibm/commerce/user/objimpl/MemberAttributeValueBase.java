/*
 * Declares an empty interface that adds no methods or constants to its implementers.
 */
package com.ibm.commerce.user.objimpl;

public interface MemberAttributeValueBase
{
}
