// Stand-in for com.ibm.websphere.rsadapter.WSCallHelper: TODO.
package com.ibm.websphere.rsadapter;

public class WSCallHelper {
}
