// Stand-in for com.ibm.ws.rsadapter.cci.WSInteractionSpecImpl: TODO.
package com.ibm.ws.rsadapter.cci;

public class WSInteractionSpecImpl {
}
