// Stand-in for com.ibm.ws.rsadapter.cci.WSRelationalRAAdapter: TODO.
package com.ibm.ws.rsadapter.cci;

public class WSRelationalRAAdapter {
}
