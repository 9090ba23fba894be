/*
 * A checked exception, so methods must declare it or catch it.
 */
package com.ibm.commerce.cf.exception;

/**
 * An error of the request itself (bad input, a rule of the business not met): the caller can
 * correct it. Loaders end their run on it rather than counting it toward the error limit.
 */
public class ApplicationException extends Exception
{
    private static final long serialVersionUID = 1L;
}
