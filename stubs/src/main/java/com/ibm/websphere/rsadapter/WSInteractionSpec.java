// Stand-in for com.ibm.websphere.rsadapter.WSInteractionSpec: TODO.
package com.ibm.websphere.rsadapter;

public interface WSInteractionSpec {
}
