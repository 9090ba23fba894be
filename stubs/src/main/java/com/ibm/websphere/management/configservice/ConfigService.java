// Stand-in for the application server's ConfigService (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management.configservice;

public interface ConfigService {
}
