/*
 * Holds a tools resource bundle as plain properties and hands out a text escaped for a quoted
 * JavaScript string by passing the value it looks up through UIUtil.toJavaScript.
 */
package com.ibm.commerce.tools.resourcebundle;

import com.ibm.commerce.tools.util.UIUtil;

import java.util.Properties;

/**
 * The keys and texts of a resource bundle of the tools, as properties. A text can also be had
 * escaped for use inside a quoted JavaScript string.
 */
public class ResourceBundleProperties extends Properties
{

  public ResourceBundleProperties()
  {
    super();
  }

  /**
   * The text of the key escaped so that it can stand inside a single or double quoted JavaScript
   * string; an empty string when the bundle has no such key.
   * 
   * @param key The key of the text.
   * @return The escaped text.
   */
  public String getJSProperty(String key)
  {
    // A missing key makes getProperty return null, which goes straight to UIUtil.toJavaScript, so
    // the result then depends on that helper.
    return UIUtil.toJavaScript(getProperty(key));
  }
}
