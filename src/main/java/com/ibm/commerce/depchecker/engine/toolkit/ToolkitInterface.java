package com.ibm.commerce.depchecker.engine.toolkit;

import java.util.Enumeration;

/**
 * What the tools of the dependency checker ask of the system: environment, security, file
 * systems and (on Windows) the registry. The dependency checker loads its toolkit by class name
 * and hands it to the tools.
 */
public interface ToolkitInterface
{
  /** @return the value of the environment variable, or null */
  String environmentGet(String name);

  /** @return whether the current user is an administrator */
  boolean securityIsAdmin();

  /** @return the names of the file systems */
  String[] filesystemGetNames();

  /** @return the names of the removable file systems */
  String[] filesystemGetRemovable();

  /** @return the free space of the file system, in bytes */
  long filesystemGetFreespace(String name);

  /** Sets the root key that registry paths are relative to, e.g. HKEY_LOCAL_MACHINE. */
  void registrySetRoot(String root);

  /** @return the names of the child keys of the registry key */
  Enumeration registryGetChildren(String path);

  /** @return the value of the registry value, or null */
  Object registryGetValue(String path);
}
