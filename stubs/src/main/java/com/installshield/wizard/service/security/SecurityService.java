// Stand-in for the installer toolkit: the wizard's security service, handed on to the toolkit.
package com.installshield.wizard.service.security;

public interface SecurityService {
}
