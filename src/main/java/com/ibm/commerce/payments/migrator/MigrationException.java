package com.ibm.commerce.payments.migrator;

/**
 * A checked exception used by the Migrator.
 */
public class MigrationException extends Exception {

   static public final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";


private String messageIdM = null;
  
  private Object[] objectsM = null;
  
  private Exception wrappedExceptionM = null;

  /**
   * Instantiates a <code>MigrationException</code>.
   */
  public MigrationException() {
    // Does nothing special for now.
  }

  /**
   * Instantiates a <code>MigrationException</code>.
   * 
   * @param exception The internal exception.
   */
  public MigrationException(Exception exception) {
    // The fields are still null while the constructor runs, so this sets only the wrapped
    // exception and leaves the message ID and parameters null.
    init(exception, messageIdM, objectsM);
  }

  /**
   * Instantiates a <code>MigrationException</code>.
   * 
   * @param messageId The ID of the message.
   * @param objects The message parameters.
   */
  public MigrationException(String messageId, Object[] objects) {
    // The wrapped exception field is still null here, so no cause is recorded.
    init(wrappedExceptionM, messageId, objects);
  }

  /**
   * Instantiates a <code>MigrationException</code>.
   * 
   * @param exception The internal exception.
   * @param messageId The ID of the message.
   * @param objects The message parameters.
   */
  public MigrationException(Exception exception, String messageId, Object[] objects) {
    init(exception, messageId, objects);
  }

  /**
   * Returns the stack trace information for the specified exception.
   * 
   * @param e The throwable whose stack trace is returned.
   */
  private static String getExceptionStackTrace(Throwable e) {
    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
    // Auto-flush is on, so output written by printStackTrace reaches the byte buffer before
    // toString reads it.
    java.io.PrintWriter pw = new java.io.PrintWriter(new java.io.OutputStreamWriter(baos), true);
    if (pw != null) {
      e.printStackTrace( pw );
    }
    return baos.toString();
  }

  /**
   * Gets the ID of the message.
   * 
   * @return The message ID.
   */
  public String getMessageId() {
    return messageIdM;
  }

  /**
   * Returns the internal exception for this migration exception.
   */
  public Exception getWrappedException() {
    return wrappedExceptionM;
  }

  /**
   * Gets the message parameters.
   * 
   * @return The message parameters.
   */
  public Object[] getObjects() {
    return objectsM;
  }

  /**
   * Prints a full stack trace to the trace output.
   */
  public static void printFullStackTrace() { 
  }


  /**
   * Causes the program to exit abnormally by calling <code>System.exit(-1)</code>.
   */
  public void exit() {
    // isTracing always returns true, so this block always runs before the exit.
    if( isTracing() ) {
      if( messageIdM != null ) {
        trace("message ID = " + messageIdM);
      }
      if( wrappedExceptionM != null ) {
        trace("Original exception: ");
        trace( getExceptionStackTrace(wrappedExceptionM) );
      }
      // The trace of this exception is printed after the wrapped one, so the original cause
      // appears first in the output.
      trace( getExceptionStackTrace(this) );
    }
    // This ends the whole JVM with status -1; no caller regains control after exit returns.
    System.exit(-1);
  }

  /**
   * Gets the error tracing flag.
   * 
   * @return true if tracing is set.
   */
  private static boolean isTracing() {
    return true;
  }

  /**
   * Prints an error message to the trace output.
   * 
   * @param message The message to trace.
   */
  private static void trace(String message) {
    System.err.println(message);
  }

  /**
   * This private method keeps all the constructors DRY.
   */
  private void init(Exception originalException, String messageId, Object[] objects) {
    // Stores the array reference as given, so later changes by the caller show through getObjects.
    wrappedExceptionM = originalException;
    messageIdM = messageId;
    objectsM = objects;
  }

}
