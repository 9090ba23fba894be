// Stand-in for the application server's AdminClient (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management;

public interface AdminClient {
}
