// Stand-in for the application server's WSCallbackHandlerFactory (skeleton: the members its callers use are still to be written).
package com.ibm.wsspi.security.auth.callback;

public class WSCallbackHandlerFactory {
}
