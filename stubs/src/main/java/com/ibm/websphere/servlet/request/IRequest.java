// Stand-in for the application server's IRequest (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.servlet.request;

public interface IRequest {
}
