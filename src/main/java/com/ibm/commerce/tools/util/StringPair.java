/*
 * Holds a key and a value, both strings and either possibly null. They are set once by the
 * constructor and never changed afterwards.
 */
package com.ibm.commerce.tools.util;

/**
 * A key and a value, both strings, such as a currency code and the name of the currency, or a
 * language ID and the name of the language.
 */
public class StringPair
{
  private String key;
  private String value;

  public StringPair(String key, String value)
  {
    this.key = key;
    this.value = value;
  }

  public String getKey()
  {
    return key;
  }

  public String getValue()
  {
    return value;
  }
}
