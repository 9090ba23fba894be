// Stand-in for the application server's WSCallHelper (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.rsadapter;

public class WSCallHelper {
}
