// Stand-in for the application server's WSRelationalRAAdapter (skeleton: the members its callers use are still to be written).
package com.ibm.ws.rsadapter.cci;

public class WSRelationalRAAdapter {
}
