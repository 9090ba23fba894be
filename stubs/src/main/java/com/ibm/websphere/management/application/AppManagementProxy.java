// Stand-in for the application server's AppManagementProxy (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management.application;

public class AppManagementProxy {
}
