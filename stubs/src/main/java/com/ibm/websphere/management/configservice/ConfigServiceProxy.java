// Stand-in for com.ibm.websphere.management.configservice.ConfigServiceProxy: TODO.
package com.ibm.websphere.management.configservice;

public class ConfigServiceProxy {
}
