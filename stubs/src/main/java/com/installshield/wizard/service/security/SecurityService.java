// Stand-in for TODO.
package com.installshield.wizard.service.security;

public class SecurityService {
}
