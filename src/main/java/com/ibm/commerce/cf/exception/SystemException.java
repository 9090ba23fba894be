/*
 * Unchecked, because it extends RuntimeException, so it passes through methods without being
 * declared.
 */
package com.ibm.commerce.cf.exception;

/**
 * An error of the system (database, resources, configuration) that the caller cannot correct.
 * Loaders end their run on it rather than counting it toward the error limit.
 */
public class SystemException extends RuntimeException
{
    private static final long serialVersionUID = 1L;
}
