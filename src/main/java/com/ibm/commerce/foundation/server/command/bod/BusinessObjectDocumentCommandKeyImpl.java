package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

/**
 * The command key representing an identifier for the business object document
 * command cache.
 */
public class BusinessObjectDocumentCommandKeyImpl implements CommandKey {
	
	/**
	 * Copyright identifier.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The command interface name managed by this command key. It is
	 * derived from the first interface implemented by the business
	 * object document class.
	 */
	private String iInterfaceName = null;
	
	/**
	 * The store identifier.
	 */
	private Integer iStoreId = null;

	/**
	 * Creates a command key implementation which identifies the default command
	 * target for the specified business object document.
	 * 
	 * @param businessObjectDocument The business object document type.
	 */
	public BusinessObjectDocumentCommandKeyImpl(final BusinessObjectDocumentType businessObjectDocument){
		
    	// Uses only the first implemented interface. For example, an interface
    	// com.x.datatypes.FooType maps to com.x.server.commands.FooCmd; each replacement affects
    	// only the first match, so a "Type" earlier in the name would be replaced instead.
    	this.iInterfaceName = businessObjectDocument.getClass().getInterfaces()[0].getName().
    		replaceFirst("datatypes", "server.commands").replaceFirst("Type", "Cmd");
	}
	
	/**
	 * Creates a command key implementation which identifies the default command
	 * target for the specified business object document.
	 * 
	 * @param businessObjectDocument The business object document type.
	 * @param storeId The store identifier.
	 */
	public BusinessObjectDocumentCommandKeyImpl(final BusinessObjectDocumentType businessObjectDocument, final Integer storeId){
		
    	this.iInterfaceName = businessObjectDocument.getClass().getInterfaces()[0].getName().
    		replaceFirst("datatypes", "server.commands").replaceFirst("Type", "Cmd");
    	this.iStoreId = storeId;
	}

	@Override
	public String getInterface() {
		
		return this.iInterfaceName;
	}

	@Override
	public String getKey() {

		// Always null; no key beyond the interface name is supplied.
		return null;
	}
	
	/**
	 * This method returns the store identifier.
	 *
	 * @return The store identifier.
	 */
	public Integer getStoreId() {
		
		return this.iStoreId;
	}

	@Override
	public boolean getDefaultImplementation() {
		
		// Always true, so the default implementation of the command interface is requested.
		return true;
	}

	@Override
    public String toString() {

        final StringBuilder sbToString = new StringBuilder().append(this.getClass().getName()).append(" : ").append(this.iInterfaceName);
        return sbToString.toString();
    }
}
