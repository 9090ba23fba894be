package com.ibm.commerce.struts;

import com.ibm.commerce.adapter.DeviceFormatManager;
import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.ras.ECTrace;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DeviceAdapterHelper 
{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	// TRACE information
	private static final String CLASSNAME = "DeviceAdapterHelper";

	/**
	 * Returns the device adapter for this request, choosing it once and caching it on the request
	 * so later calls reuse the same one.
	 */
	public static HttpAdapter getDeviceAdapter(HttpServletRequest req,
												HttpServletResponse resp,
												ServletContext ctx,
												Map urlParams)
		throws Exception
	{
		final String METHODNAME = "getDeviceAdapter";
		ECTrace.entry(0L,
					  CLASSNAME,
					  METHODNAME);
		//first look for the adapter in the request
		HttpAdapter adapter = (HttpAdapter) req.getAttribute("WC_deviceAdapter");

		// No cached adapter yet; the choice is made only on the first call for this request.
		if (adapter == null) 
		{
			//we haven't determined the adapter for this request, so look for 
			//alternate device list definition in the servlets context
			String[] dfaNames = (String[])ctx.getAttribute("WC_adapterNames");

			// A null name list only changes the trace message; it is still passed to the format
			// manager.
			if ( dfaNames != null ) 
			{
				ECTrace.trace(0L,
						  CLASSNAME,
						  METHODNAME, 
						  "have webapp/servlet specific devices defined");
			} else {
				ECTrace.trace(0L,
						  CLASSNAME,
						  METHODNAME, 
						  "no webapp/servlet specific devices defined"); 
			}
		
			// ask the device format manager to figure out which adapter this request will use    
			adapter = DeviceFormatManager.singleton().getDeviceFormatAdapter(dfaNames,req,resp);
			// Stores the chosen adapter under WC_deviceAdapter, the key read above, so later
			// lookups skip selection.
			req.setAttribute("WC_deviceAdapter", adapter);
		} 
		
		ECTrace.exit(0L,
					 CLASSNAME,
					 METHODNAME);
		
		return adapter;
	}



}
