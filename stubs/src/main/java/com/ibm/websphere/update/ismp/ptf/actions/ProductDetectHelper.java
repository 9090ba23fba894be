// Stand-in for com.ibm.websphere.update.ismp.ptf.actions.ProductDetectHelper: TODO.
package com.ibm.websphere.update.ismp.ptf.actions;

public interface ProductDetectHelper {
}
