/*
 * Declares no members, so it only names a type others can extend.
 */
package com.ibm.commerce.user.objimpl;

public interface RoleBase
{ }
