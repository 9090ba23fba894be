// Stand-in for the application server's WorkManager (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.asynchbeans;

public interface WorkManager {
}
