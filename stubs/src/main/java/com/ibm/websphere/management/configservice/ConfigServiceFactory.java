// Stand-in for the application server's ConfigServiceFactory (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management.configservice;

public class ConfigServiceFactory {
}
