// Stand-in for com.ibm.websphere.ant.tasks.WsAdmin: TODO.
package com.ibm.websphere.ant.tasks;

public class WsAdmin {
}
