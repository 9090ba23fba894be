/*
 * Declares a checked exception type that adds nothing to Exception.
 */
package com.ibm.commerce.config.server;

/**
 * Only the implicit no-argument constructor exists, so no message or cause can be passed.
 */
public class CMUserException extends Exception
{

}
