/*
 * Holds the installer's registry, file, security and system utility services in static fields. The
 * toolkit instance that the dependency checker later creates by class name therefore finds them
 * without being handed them. The installer must call the setters before the checker runs.
 */
package com.ibm.commerce.depchecker.engine.toolkit;

import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.service.security.SecurityService;
import com.installshield.wizard.service.system.SystemUtilService;

/**
 * The toolkit of the dependency checker that works through the services of the installer: the
 * installer hands its services over before the checker runs, and the toolkit, which the checker
 * loads by name, uses them.
 */
public class ISMPToolkitInterface
{
  /** The Windows registry service of the installer. */
  private static Win32RegistryService s_registryService = null;

  /** The file service of the installer. */
  private static FileService s_fileService = null;

  /** The security service of the installer. */
  private static SecurityService s_securityService = null;

  /** The system utility service of the installer. */
  private static SystemUtilService s_systemService = null;

  /**
   * @param service the Windows registry service of the installer
   */
  public static void setRegistryService(Win32RegistryService service)
  {
    // The field is static, so a later call replaces the service for every instance, and passing
    // null clears it.
    s_registryService = service;
  }

  /**
   * @param service the file service of the installer
   */
  public static void setFileService(FileService service)
  {
    // The same rule holds as for the registry service: the last call wins for all instances.
    s_fileService = service;
  }

  /**
   * @param service the security service of the installer
   */
  public static void setSecurityService(SecurityService service)
  {
    s_securityService = service;
  }

  /**
   * @param service the system utility service of the installer
   */
  public static void setSystemService(SystemUtilService service)
  {
    s_systemService = service;
  }
}
