/*
 * Empty finder interface for user profiles; it declares no query methods.
 */
package com.ibm.commerce.user.objects;

public interface EJSFinderUserProfileBean
{
}
