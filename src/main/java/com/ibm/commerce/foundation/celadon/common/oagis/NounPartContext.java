/*
 * Holds a noun, a noun part and a path in three package-visible fields that the constructor fills
 * in, with no other behaviour.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

/**
 * 
 * Helper classification for maintaining nounpart context.
 *
 */
public class NounPartContext
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
  
  Object noun = null;
  Object noun_part = null;
  String path = null;
  /**
   * Stores each argument exactly as passed, nulls included, without checking or copying it.
   */
  public NounPartContext(Object noun, Object noun_part, String path) {
    this.noun = noun;
    this.noun_part = noun_part;
    this.path = path;
  }
}
