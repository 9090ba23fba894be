// Stand-in for com.ibm.websphere.management.application.AppManagementProxy: TODO.
package com.ibm.websphere.management.application;

public class AppManagementProxy {
}
