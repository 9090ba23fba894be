// Stand-in for the application server's IResponse: the response the web container writes for an IRequest; the container that writes it is the server's, so no method of it is called here.
package com.ibm.websphere.servlet.response;

public interface IResponse {
}
