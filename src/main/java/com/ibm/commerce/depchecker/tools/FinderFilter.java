/*
 * Accepts every directory so that a file search can descend into it, and accepts a file only when
 * its name matches.
 */
package com.ibm.commerce.depchecker.tools;

import java.io.File;
import java.io.FileFilter;

/**
 * Lets through the directories (to search on in them) and the files of the name searched for.
 */
public class FinderFilter implements FileFilter
{
  private String d_name;

  /**
   * @param name the name of the file searched for
   */
  public FinderFilter(String name)
  {
    d_name = name;
  }

  public boolean accept(File file)
  {
    if (file.isDirectory())
      return true;
    // On Windows names match in any case, so "SETUP.EXE" accepts "setup.exe"; elsewhere they must
    // match exactly.
    return Platform.isWindows() ? file.getName().equalsIgnoreCase(d_name) : file.getName().equals(d_name);
  }
}
