/*
 * Accepts only names ending in ".map", so gallery directory listings return only gallery
 * definition files.
 */
package com.ibm.commerce.tools.util;

import java.io.File;
import java.io.FilenameFilter;

public class MapFilenameFilter implements FilenameFilter{

  public boolean accept(java.io.File dir, String name) {
    // Case-sensitive: "x.MAP" is rejected.
    if ( name.endsWith(".map") )
      return true;
    else
      return false;
  }
}
