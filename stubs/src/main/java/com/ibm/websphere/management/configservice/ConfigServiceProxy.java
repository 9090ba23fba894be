// Stand-in for the application server's ConfigServiceProxy (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management.configservice;

public class ConfigServiceProxy {
}
