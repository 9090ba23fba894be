// Stand-in for the application server's ProductDetectHelper (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.update.ismp.ptf.actions;

public interface ProductDetectHelper {
}
