// Stand-in for com.ibm.websphere.management.application.AppManagement: TODO.
package com.ibm.websphere.management.application;

public interface AppManagement {
}
