/*
 * Declares no finder methods at all, so it is an empty marker type.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface EJSFinderTaskGroupTaskRelBean

{
}
