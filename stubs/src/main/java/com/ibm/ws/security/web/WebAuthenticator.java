// Stand-in for the application server's WebAuthenticator: the server's authenticator of web requests, held by trust association interceptors; none of its members is called here.
package com.ibm.ws.security.web;

public class WebAuthenticator {
}
