/*
 * Checked exception with no fields of its own, so callers must catch or declare it, and its only
 * data is the optional message.
 */
package com.ibm.hrl.juru;

public class DocumentAlreadyExistsException extends Exception {

  ////////////////////////////////////////////////////////////////////////
  // Constructors                                                       //
  ////////////////////////////////////////////////////////////////////////

  /** The empty constructor */
  public DocumentAlreadyExistsException() {
    super();
  }

  /** 
   * Creates
   *
   * @param message     the message
   */
  public DocumentAlreadyExistsException(String message) {
    // The message is handed unchanged to Exception and comes back from getMessage().
    super(message);
  }

}
