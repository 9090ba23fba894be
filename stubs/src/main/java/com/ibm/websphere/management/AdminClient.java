// Stand-in for com.ibm.websphere.management.AdminClient: TODO.
package com.ibm.websphere.management;

public interface AdminClient {
}
