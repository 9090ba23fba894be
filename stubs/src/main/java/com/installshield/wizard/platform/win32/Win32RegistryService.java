// Stand-in for the installer toolkit: the wizard's Windows registry service, handed on to the toolkit.
package com.installshield.wizard.platform.win32;

public interface Win32RegistryService {
}
