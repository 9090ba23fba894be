/*
 * Answers the toolkit's questions through the Java runtime alone: environment variables, the user
 * name, the file system roots and their usable space. The registry methods store the root but
 * always report a key without children and a missing value, so registry checks find nothing.
 */
package com.ibm.commerce.depchecker.engine.toolkit;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The toolkit of the dependency checker that asks the system through the Java runtime alone,
 * for a checker that runs outside the installer. There is no Windows registry to read through
 * it: a registry key has no children and a registry value is absent.
 */
public class ITJToolkitInterface implements ToolkitInterface
{
  private String d_registryRoot = null;

  public String environmentGet(String name)
  {
    return System.getenv(name);
  }

  /** @return whether the JVM runs as the superuser (root) */
  public boolean securityIsAdmin()
  {
    // Only the user name "root" counts, so an administrator account on Windows gives false.
    return "root".equals(System.getProperty("user.name"));
  }

  /** @return the roots of the file systems (drives on Windows, / elsewhere) */
  public String[] filesystemGetNames()
  {
    File[] roots = File.listRoots();
    String[] names = new String[roots.length];
    for (int i = 0; i < roots.length; i++)
      names[i] = roots[i].getPath();
    return names;
  }

  /** @return no file system: the runtime cannot tell removable ones */
  public String[] filesystemGetRemovable()
  {
    return new String[0];
  }

  public long filesystemGetFreespace(String name)
  {
    // getUsableSpace gives 0 when the name denotes no file system, so an unknown drive reads as
    // having no space.
    return new File(name).getUsableSpace();
  }

  public void registrySetRoot(String root)
  {
    d_registryRoot = root;
  }

  public Enumeration registryGetChildren(String path)
  {
    return Collections.enumeration(Collections.EMPTY_LIST);
  }

  public Object registryGetValue(String path)
  {
    return null;
  }
}
