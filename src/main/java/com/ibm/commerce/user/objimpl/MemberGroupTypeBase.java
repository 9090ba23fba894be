/*
 * Empty interface with no members, so implementers need no methods.
 */
package com.ibm.commerce.user.objimpl;

public interface MemberGroupTypeBase
{
}
