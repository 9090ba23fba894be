// Stand-in for TODO.
package com.ibm.wps.portletservice.credentialvault;

public class CredentialVaultService {
}
