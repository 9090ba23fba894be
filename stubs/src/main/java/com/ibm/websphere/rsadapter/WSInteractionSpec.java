// Stand-in for the application server's WSInteractionSpec (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.rsadapter;

public interface WSInteractionSpec {
}
