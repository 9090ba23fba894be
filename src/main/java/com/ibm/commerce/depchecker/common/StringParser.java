/*
 * A forward-only cursor over one string: every method reads or moves from d_pos. parseTo stops at
 * the token rather than past it, so a typical sequence is parseTo then skipOver: on "name=value;"
 * parseTo("=") gives "name", skipOver("=") steps past it, and parseTo(";") gives "value".
 */
package com.ibm.commerce.depchecker.common;

/**
 * Steps through a string from left to right: the parse methods return the text from the current
 * position up to a token and move past what they return. A token that is not found is a
 * malformed input and throws IllegalArgumentException.
 */
public class StringParser
{
  private String d_text;
  /**
   * Always between 0 and the text length; atEnd is true once it reaches the length.
   */
  private int d_pos = 0;

  /**
   * @param text the string to step through
   */
  public StringParser(String text)
  {
    d_text = text;
  }

  /**
   * Moves to the next occurrence of the token, or to the end when there is none.
   */
  public void skipTo(String token)
  {
    int index = d_text.indexOf(token, d_pos);
    // Unlike skipOver, a missing token is not an error here: the cursor goes to the end and atEnd
    // becomes true.
    d_pos = (index < 0) ? d_text.length() : index;
  }

  /**
   * Moves past the next occurrence of the token.
   */
  public void skipOver(String token)
  {
    int index = d_text.indexOf(token, d_pos);
    if (index < 0)
      throw new IllegalArgumentException("'" + token + "' not found in: " + d_text);
    d_pos = index + token.length();
  }

  /**
   * @return the text up to the next occurrence of the token, which becomes the current position
   */
  public String parseTo(String token)
  {
    int index = d_text.indexOf(token, d_pos);
    if (index < 0)
      throw new IllegalArgumentException("'" + token + "' not found in: " + d_text);
    String result = d_text.substring(d_pos, index);
    d_pos = index;
    return result;
  }

  /**
   * @return the rest of the text
   */
  public String parseToEnd()
  {
    // Leaves the cursor at the end, so every later parse sees an empty rest.
    String result = d_text.substring(d_pos);
    d_pos = d_text.length();
    return result;
  }

  /**
   * Moves past the white space at the current position.
   */
  public void skipWhitespace()
  {
    while (d_pos < d_text.length() && Character.isWhitespace(d_text.charAt(d_pos)))
      d_pos++;
  }

  /**
   * @return the next word (the characters up to the next white space), after white space
   */
  public String nextWord()
  {
    skipWhitespace();
    int start = d_pos;
    while (d_pos < d_text.length() && !Character.isWhitespace(d_text.charAt(d_pos)))
      d_pos++;
    // Reached when only white space, or nothing, is left.
    if (start == d_pos)
      throw new IllegalArgumentException("no word left in: " + d_text);
    return d_text.substring(start, d_pos);
  }

  /**
   * @return whether the whole text has been read
   */
  public boolean atEnd()
  {
    return d_pos >= d_text.length();
  }
}
