/*
 * Checked exception that adds no state; everything it carries is the optional message stored by
 * its Exception superclass.
 */
package com.ibm.hrl.juru;

public class DocumentDoesNotExistException extends Exception {

  ////////////////////////////////////////////////////////////////////////
  // Constructors                                                       //
  ////////////////////////////////////////////////////////////////////////

  /** The empty constructor */
  public DocumentDoesNotExistException() {
    super();
  }

  /** 
   * Creates
   *
   * @param message     the message
   */
  public DocumentDoesNotExistException(String message) {
    // The text passes straight to Exception, so getMessage() returns it as given.
    super(message);
  }

}
