// Stand-in for the application server's ServerName (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.runtime;

public class ServerName {
}
