package com.ibm.hrl.database;

/**
 * Signals when an error is caused by passing an unsupported modifier 
 * value to a method called on a Database.
 */
public class UnsupportedActionException extends DatabaseException {
  
/**
 * Instantiates the UnsupportedActionException with the value of 
 * the requested modifier.
 */
  public UnsupportedActionException(int action) {
    // The rejected value goes first in the message, for example "7: an unsupported modifier".
    super(action+": an unsupported modifier");
  }
}
