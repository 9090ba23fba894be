// Stand-in for the installer toolkit: the wizard's system utility service, handed on to the toolkit.
package com.installshield.wizard.service.system;

public interface SystemUtilService {
}
