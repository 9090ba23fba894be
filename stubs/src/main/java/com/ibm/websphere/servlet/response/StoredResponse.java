// Stand-in for the application server's StoredResponse (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.servlet.response;

public class StoredResponse {
}
