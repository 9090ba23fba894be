/*
 * Reports the free bytes of one named file system by asking a toolkit that all instances share.
 */
package com.ibm.commerce.depchecker.tools;

import com.ibm.commerce.depchecker.engine.toolkit.ToolkitInterface;

/**
 * The free space of a file system, asked through the toolkit of the dependency checker. The
 * toolkit is set for the class.
 */
public class Freespace
{
  /**
   * Kept apart from AbstractTool's toolkit, so it needs its own setToolkit call.
   */
  private static ToolkitInterface s_toolkit = null;

  private String d_filesystem;

  /**
   * @param filesystem the name of the file system
   */
  public Freespace(String filesystem)
  {
    d_filesystem = filesystem;
  }

  public static void setToolkit(ToolkitInterface toolkit)
  {
    s_toolkit = toolkit;
  }

  /** @return the free space of the file system, in bytes */
  public long getFreeSpace()
  {
    // Throws NullPointerException when no toolkit has been set.
    return s_toolkit.filesystemGetFreespace(d_filesystem);
  }
}
