// Stand-in for com.ibm.ws.security.config.AuthMechanismConfig: TODO.
package com.ibm.ws.security.config;

public class AuthMechanismConfig {
}
