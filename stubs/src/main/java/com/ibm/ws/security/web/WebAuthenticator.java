// Stand-in for com.ibm.ws.security.web.WebAuthenticator: TODO.
package com.ibm.ws.security.web;

public class WebAuthenticator {
}
