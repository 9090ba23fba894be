package com.ibm.commerce.webcontroller;

import com.ibm.commerce.adapter.DeviceFormatAdapter;
import com.ibm.commerce.adapter.SessionContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The web controller's view of one request, whatever adapter it came in through: its
 * parameters, whether it came over a secure connection, and the adapter and session it belongs to.
 */
public interface ControllerReqObj {

	/**
	 * @return the parameters of the request
	 */
	TypedProperty getRequestParameters();

	/**
	 * @return true if the request came over a secure connection
	 */
	boolean getSecure();

	/**
	 * @return the adapter the request came in through
	 */
	DeviceFormatAdapter getDeviceFormatAdapter();

	/**
	 * @return the session of the request: that of its adapter
	 */
	SessionContext getSessionContext();
}
