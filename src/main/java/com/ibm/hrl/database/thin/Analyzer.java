/*
 * Defines a class with no fields and no behavior.
 */
package com.ibm.hrl.database.thin;

public class Analyzer {

  public Analyzer() {
  }

  /**
   * Returns at once and ignores its arguments, so running this class has no effect.
   */
  public static void main(String[] args) {
  }
}
