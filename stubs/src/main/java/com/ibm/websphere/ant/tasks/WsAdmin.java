// Stand-in for the application server's WsAdmin (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.ant.tasks;

public class WsAdmin {
}
