// Stand-in for com.ibm.websphere.management.AdminClientFactory: TODO.
package com.ibm.websphere.management;

public class AdminClientFactory {
}
