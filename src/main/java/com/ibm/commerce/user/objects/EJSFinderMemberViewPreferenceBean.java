/*
 * Empty finder interface for member view preferences; it declares no query methods.
 */
package com.ibm.commerce.user.objects;

public interface EJSFinderMemberViewPreferenceBean
{
}
