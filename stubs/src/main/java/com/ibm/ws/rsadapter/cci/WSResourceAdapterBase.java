// Stand-in for com.ibm.ws.rsadapter.cci.WSResourceAdapterBase: TODO.
package com.ibm.ws.rsadapter.cci;

public class WSResourceAdapterBase {
}
