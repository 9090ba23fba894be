// Stand-in for com.ibm.websphere.management.configservice.ConfigServiceFactory: TODO.
package com.ibm.websphere.management.configservice;

public class ConfigServiceFactory {
}
