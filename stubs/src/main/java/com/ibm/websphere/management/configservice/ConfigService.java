// Stand-in for com.ibm.websphere.management.configservice.ConfigService: TODO.
package com.ibm.websphere.management.configservice;

public interface ConfigService {
}
