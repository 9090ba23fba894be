package com.ibm.commerce.user.objimpl;

/**
 * BusinessProfileBase is used to contain the list of fields that make up a BusinessProfileBase
 * object.
 */
public interface BusinessProfileBase 
{
}
