/*
 * Empty finder interface for account lockout policy descriptions; it declares no query methods.
 */
package com.ibm.commerce.user.objects;

public interface EJSFinderPolicyAccountLockoutDescriptionBean
{

}
