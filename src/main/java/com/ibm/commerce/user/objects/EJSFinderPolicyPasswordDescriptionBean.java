/*
 * Empty finder interface for password policy descriptions; it declares no query methods.
 */
package com.ibm.commerce.user.objects;

public interface EJSFinderPolicyPasswordDescriptionBean
{

}
