/*
 * Bean base that sends every command call through one web adapter component, built when the bean
 * is constructed.
 */
package com.ibm.commerce.component.objimpl;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.WebAdapterComponent;
import com.ibm.commerce.component.WebAdapterComponentImpl;
import com.ibm.commerce.exception.ECException;

import java.util.Map;

public class WebAdapterServiceBeanBase {
	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	private WebAdapterComponent adapter;

	public WebAdapterServiceBeanBase(){
		super();
		// Each bean instance owns its own adapter, so every later executeCommand call reuses this
		// one object.
		adapter = new WebAdapterComponentImpl();
	}

	/**
	 * Delegates the command to the web adapter component.
	 */
	public Map executeCommand(
		CommandContext commandContext,
		Map parameters,
		String commandName)
		throws ECException{
		// The adapter's result map and any ECException pass back to the caller unchanged.
		return adapter.executeCommand(commandContext, parameters, commandName);
	}
}
