// Stand-in for TODO.
package com.installshield.wizard.platform.win32;

public class Win32RegistryService {
}
