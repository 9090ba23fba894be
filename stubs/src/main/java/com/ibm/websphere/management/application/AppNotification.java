// Stand-in for com.ibm.websphere.management.application.AppNotification: TODO.
package com.ibm.websphere.management.application;

public interface AppNotification {
}
