package com.ibm.commerce.foundation.server.command;

/**
 * A generic commandkey that encapsulates key values that may be used to
 * lookup command to Java class mappings.
 *
 * @ibm-client-private
 */
public class GenericCommandKeyImpl implements CommandKey {
	private static final String COPYRIGHT   = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The one-argument constructor stores the name as given; the others store it only when it is
	 * not blank.
	 */
	private String iInterfaceName= null;
	private String iKey = null;
	/**
	 * True unless the three-argument constructor sets it.
	 */
	private boolean iUseDefaultImpl = true;
	
	/**
	 * @param interfaceName - the name of the interface for which a command implementation should be created.
	 */
	public GenericCommandKeyImpl(String interfaceName){
		iInterfaceName = interfaceName;
	}
	
	/**
	 * For those CommandSource implementations that may find it useful, this implementation
	 * also allows the user to specify a key value to be considered when choosing a command
	 * implementation to instantiate.
	 * <p>
	 * If there is no keyed mapping for the request command interface, the default Java
	 * implementation will be returned.
	 * 
	 * @param interfaceName - the name of the interface for which a command implementation should be created.
	 * @param key - the key to use to choose a command to create.
	 */
	public GenericCommandKeyImpl(String interfaceName, String key){
		// Blank or null names leave the field null rather than storing an empty value.
		if(interfaceName != null && !"".equals(interfaceName.trim())){
			iInterfaceName = interfaceName;
		}
		
		// A key of only whitespace is treated like no key, so it stays null.
		if(key != null && !"".equals(key.trim())){
			iKey = key;
		}
	}
	/**
	 * For those CommandSource implementations that may find it useful, this implementation
	 * also allows the user to specify a key value to be considered when choosing a command
	 * implementation to instantiate as well as the ability to specify whether the default
	 * Java implementation should be returned when no keyed implementation can be found.
	 * 
	 * @param interfaceName - the name of the interface for which a command implementation should be created.
	 * @param key - the key to use to choose a command to create.
	 * @param useDefaultImpl - flag indicating whether the returned Java implementation should default to the
	 * Java implementation declared on the interface as the default.
	 */
	public GenericCommandKeyImpl(String interfaceName, String key, boolean useDefaultImpl){
		this(interfaceName, key);
		iUseDefaultImpl = useDefaultImpl;
	}	
	/**
	 * @see CommandKey#getInterface()
	 */
	public String getInterface() {
		return iInterfaceName;
	}

	/**
	 * @see CommandKey#getKey()
	 */
	public String getKey() {
		return iKey;
	}

	/**
	 * @see CommandKey#getDefaultImplementation()
	 */
	public boolean getDefaultImplementation() {
		return iUseDefaultImpl;
	}
	/**
	 * toString for logging/debugging.
	 */
	public String toString(){
		/*
		 * Format =  <classname> [interfacename = <interfacename>][key = <key> (<use defaultimpl>)]
		 */
		return this.getClass().getName() + " [interfacename = " + iInterfaceName +"][key = " +iKey +" (" +iUseDefaultImpl +")]";
	}
}
