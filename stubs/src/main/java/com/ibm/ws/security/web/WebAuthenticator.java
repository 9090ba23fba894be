// Stand-in for the application server's WebAuthenticator (skeleton: the members its callers use are still to be written).
package com.ibm.ws.security.web;

public class WebAuthenticator {
}
