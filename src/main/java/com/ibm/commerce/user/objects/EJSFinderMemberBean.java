/*
 * Empty finder interface for members; it declares no query methods.
 */
package com.ibm.commerce.user.objects;

public interface EJSFinderMemberBean
{
}
