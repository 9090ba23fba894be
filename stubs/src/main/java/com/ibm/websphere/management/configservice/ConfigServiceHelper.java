// Stand-in for com.ibm.websphere.management.configservice.ConfigServiceHelper: TODO.
package com.ibm.websphere.management.configservice;

public class ConfigServiceHelper {
}
