// Stand-in for com.ibm.websphere.management.application.AppManagementBaseFactory: TODO.
package com.ibm.websphere.management.application;

public class AppManagementBaseFactory {
}
