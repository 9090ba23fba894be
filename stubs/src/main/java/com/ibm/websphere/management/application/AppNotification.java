// Stand-in for the application server's AppNotification (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management.application;

public interface AppNotification {
}
