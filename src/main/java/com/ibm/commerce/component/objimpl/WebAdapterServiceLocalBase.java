package com.ibm.commerce.component.objimpl;

/**
 * Local EJB view; callers in the same container receive the parameter and result maps by
 * reference, not as copies.
 */
public interface WebAdapterServiceLocalBase extends javax.ejb.EJBLocalObject {

	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

/**
 * @param commandContext com.ibm.commerce.command.CommandContext
 * @param parameters java.util.Map
 * @param commandName java.lang.String
 * @return java.util.Map
 */
public java.util.Map executeCommand(com.ibm.commerce.command.CommandContext commandContext, java.util.Map parameters, java.lang.String commandName) throws com.ibm.commerce.exception.ECException;
}
