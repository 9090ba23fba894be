// Stand-in for the application server's Session (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.management;

public class Session {
}
