// Stand-in for the application server's Work (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.asynchbeans;

public interface Work {
}
