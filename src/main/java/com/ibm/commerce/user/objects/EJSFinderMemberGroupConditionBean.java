/*
 * Empty finder interface for member group conditions; it declares no query methods.
 */
package com.ibm.commerce.user.objects;

public interface EJSFinderMemberGroupConditionBean
{

}
