// Stand-in for com.ibm.websphere.asynchbeans.WorkManager: TODO.
package com.ibm.websphere.asynchbeans;

public interface WorkManager {
}
