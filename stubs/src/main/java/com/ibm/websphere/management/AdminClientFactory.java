// Stand-in for the application server's AdminClientFactory (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management;

public class AdminClientFactory {
}
