/*
 * Checked exception whose only data is the message; its single constructor means every throw must
 * supply text.
 */
package com.ibm.hrl.juru;

public class JuruException extends Exception {

  //////////////////////////////////////////////////////////////////////////////////
  //                      Constructors
  //////////////////////////////////////////////////////////////////////////////////
  
  public JuruException ( String msg ) {
    super( msg );
  }

}
