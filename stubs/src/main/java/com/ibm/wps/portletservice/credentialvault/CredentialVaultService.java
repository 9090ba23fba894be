// Stand-in for the portal server's credential vault service: the signed-in user's subject and its credentials.
package com.ibm.wps.portletservice.credentialvault;

import javax.security.auth.Subject;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;

public interface CredentialVaultService {

	Subject getUserSubject(PortletRequest request) throws PortletException;
}
