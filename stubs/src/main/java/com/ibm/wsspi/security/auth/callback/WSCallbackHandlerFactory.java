// Stand-in for com.ibm.wsspi.security.auth.callback.WSCallbackHandlerFactory: TODO.
package com.ibm.wsspi.security.auth.callback;

public class WSCallbackHandlerFactory {
}
