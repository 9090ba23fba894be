package com.ibm.commerce.adapter.nonhttp;

import com.ibm.commerce.datatype.TypedProperty;

import org.w3c.dom.Element;

/**
 * Makes the adapters of a non-HTTP device format: it is set up once from its configuration
 * element, then makes an adapter for each request whose format it accepts.
 */
public interface NonHttpAdapterFactory {

	/**
	 * Sets the factory up from its configuration element.
	 * @param adapterNode the configuration element of the adapter
	 * @exception Exception if the configuration cannot be read
	 */
	void initFactory(Element adapterNode) throws Exception;

	/**
	 * Makes the adapter of a request.
	 * @param request the request
	 * @param response the response, where the device format has one
	 * @param context the properties of the request's transport
	 * @return the adapter, or null if the factory does not accept the request
	 */
	NonHttpAdapter createAdapter(Object request, Object response, TypedProperty context);

	/**
	 * @param request the request
	 * @param property the properties of the request's transport
	 * @return true if the request is in the device format of the factory
	 */
	boolean checkDeviceFormat(Object request, TypedProperty property);
}
