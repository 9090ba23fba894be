package com.ibm.commerce.member.dataload.exception;

import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;

/**
 * The MemberDataLoadApplicationException represents the exception while
 * executing the commands.
 */
public class MemberDataLoadApplicationException
    extends DataLoadApplicationException
{
	/**
	 * Kept as a constant so the notice is carried in the compiled class; nothing in this class
	 * reads it.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Inc. 1996,2008";

    /**
     * MemberDataLoadApplicationException default constructor.
     */
    public MemberDataLoadApplicationException()
    {
        // No message key is passed, so the superclass decides what message, if any, this exception
        // reports.
        super();
    }

    /**
     * Constructor.
     *
     * @param msgKey The key to find the message in the data resource bundle.
     */
    public MemberDataLoadApplicationException(String msgKey)
    {
        // The key is resolved against the data resource bundle, so it should be one of the
        // constants in MemberDataLoadMessageKey.
        super(msgKey);
    }

    /**
     * Constructor.
     *
     * @param msgKey The key to find the message in the data resource bundle.
     * @param aClass The class raising the exception.
     * @param aMethod The method in the class raising the exception.
     */
    public MemberDataLoadApplicationException(String msgKey, String aClass, String aMethod)
    {
        super(msgKey, aClass, aMethod);
    }

    /**
     * Constructor.
     *
     * @param msgKey The key to find the message in the data resource bundle.
     * @param aClass The class raising the exception.
     * @param aMethod The method in the class raising the exception.
     * @param nestedEx The underlying cause.
     */
    public MemberDataLoadApplicationException(String msgKey, String aClass, String aMethod,Throwable nestedEx)
    {
        // Pass the caught exception here rather than dropping it, so the original stack trace
        // stays with the load error.
        super(msgKey, aClass, aMethod, nestedEx);
    }

    /**
     * Constructor.
     *
     * @param msgKey The key to find the message in the data resource bundle.
     * @param substitutions Substitution text.
     * @param aClass The class raising the exception.
     * @param aMethod The method in the class raising the exception.
     */
    public MemberDataLoadApplicationException(String msgKey, Object[] substitutions, String aClass, String aMethod)
    {
        // The substitutions fill the placeholders of the bundle message in array order, so their
        // count and order must match that message.
        super(msgKey, substitutions, aClass, aMethod);
    }

    /**
     * Constructor.
     *
     * @param msgKey The key to find the message in the data resource bundle.
     * @param substitutions Substitution text.
     * @param aClass The class raising the exception.
     * @param aMethod The method in the class raising the exception.
     * @param nestedEx The underlying cause.
     */
    public MemberDataLoadApplicationException(String msgKey, Object[] substitutions, String aClass, String aMethod, Throwable nestedEx)
    {
        super(msgKey, substitutions, aClass, aMethod, nestedEx);
    }

}
