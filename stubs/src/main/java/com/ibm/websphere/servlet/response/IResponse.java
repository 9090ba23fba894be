// Stand-in for the application server's IResponse (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.servlet.response;

public interface IResponse {
}
