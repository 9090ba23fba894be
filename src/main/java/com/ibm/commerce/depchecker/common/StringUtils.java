/*
 * String helpers that tolerate null: isEmptyString and safeString treat null like the empty
 * string, while removeAll and clipBetween scan with indexOf.
 */
package com.ibm.commerce.depchecker.common;

/**
 * String helpers of the dependency checker.
 */
public class StringUtils
{
  private StringUtils()
  {
  }

  /**
   * @param s a string, or null
   * @return whether the string is null or has no characters
   */
  public static boolean isEmptyString(String s)
  {
    return s == null || s.length() == 0;
  }

  /**
   * @param s a string, or null
   * @return the string, or the empty string for null
   */
  public static String safeString(String s)
  {
    return s == null ? "" : s;
  }

  /**
   * @param s the string
   * @param remove the text to remove
   * @return the string with every occurrence of the text removed
   */
  public static String removeAll(String s, String remove)
  {
    // An empty remove is returned at once, since indexOf would find it at every position without
    // ever advancing.
    if (isEmptyString(s) || isEmptyString(remove))
      return s;
    StringBuffer result = new StringBuffer(s.length());
    int from = 0;
    int at;
    // Copies the text between matches, e.g. removeAll("a-b-c", "-") gives "abc".
    while ((at = s.indexOf(remove, from)) != -1) {
      result.append(s.substring(from, at));
      from = at + remove.length();
    }
    result.append(s.substring(from));
    return result.toString();
  }

  /**
   * @param s the string
   * @param start the text that comes before the wanted text
   * @param end the text that comes after the wanted text
   * @return the text between the first start and the first end after it, or null when either is
   *         not found
   */
  public static String clipBetween(String s, String start, String end)
  {
    int begin = s.indexOf(start);
    if (begin == -1)
      return null;
    begin += start.length();
    // The end is searched only after the start, so clipBetween("v[5.3] x", "[", "]") gives "5.3";
    // s must not be null.
    int finish = s.indexOf(end, begin);
    if (finish == -1)
      return null;
    return s.substring(begin, finish);
  }
}
