/*
 * Empty finder interface for account policy descriptions; it declares no query methods.
 */
package com.ibm.commerce.user.objects;

public interface EJSFinderPolicyAccountDescriptionBean
{

}
