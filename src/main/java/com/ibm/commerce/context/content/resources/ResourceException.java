package com.ibm.commerce.context.content.resources;

import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The class <code>ResourceException</code> represents error that occur while attempting to work
 * with resources.
 */
public class ResourceException extends IOException
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	/**
	 * The exception that describes the reason why this exception was thrown
	 * (This can be null if unknown)
	 */
	private Throwable cause = null;


	/**
	 * Constructs a new <code>ResourceException</code>.
	 */
	public ResourceException()
	{
		super();
	}

	/**
	 * Constructs a new <code>ResourceException</code> with the specified detailed message.
	 * 
	 * @param message
	 *            - the detailed message explaining the exception
	 */
	public ResourceException(String message)
	{
		super(message);
	}

	/**
	 * Constructs a new <code>ResourceException</code> with the specified detailed message and
	 * the specified exception that describes the reason why this <code>ResourceException</code>
	 * is thrown.
	 * 
	 * @param msg
	 *            - the detailed message explaining the exception
	 * @param cause
	 *            - the exception that describes the reason why this <code>ResourceException</code>
	 *            is thrown.
	 */
	public ResourceException(String msg, Throwable cause)
	{
		// The cause is stored in this class's own field and is not passed to the superclass, so
		// only the overridden printStackTrace methods show it.
		super(msg);
		this.cause = cause;
	}

	/**
	 * Constructs a new <code>ResourceException</code> with the specified 
	 * exception that describes the reason why this <code>ResourceException</code>
	 * is thrown.
	 * 
	 * @param cause
	 *            - the exception that describes the reason why this <code>ResourceException</code>
	 *            is thrown.
	 */
	public ResourceException(Throwable cause)
	{
		// The cause must not be null, because its message is read here.
		super(cause.getMessage());
		this.cause = cause;
	}

	/**
	 * Print the stack trace for this exception.
	 */
	public void printStackTrace()
	{
          super.printStackTrace();
          if( cause != null )
          {
            cause.printStackTrace();
          }
	}


        /**
         * Print the stack trace for this exception.
         */
        public void printStackTrace(PrintStream stream)
        {
          super.printStackTrace(stream);
          // The cause separator line is printed even when there is no cause. The no-argument
          // printStackTrace does not print this separator.
          stream.println("  -- cause --");
          if( cause != null )
          {
            cause.printStackTrace(stream);
          }
        }


        /**
         * Print the stack trace for this exception.
         */
        public void printStackTrace(PrintWriter writer)
        {
          super.printStackTrace(writer);
          writer.println("  -- cause --");
          if( cause != null )
          {
            cause.printStackTrace(writer);
          }
        }


}
