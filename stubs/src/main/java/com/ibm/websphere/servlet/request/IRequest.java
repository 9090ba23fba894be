// Stand-in for the application server's IRequest: a request handed to the web container without an HTTP connection; the container that reads it is the server's, so no method of it is called here.
package com.ibm.websphere.servlet.request;

public interface IRequest {
}
