package com.ibm.commerce.wallet.facade.server.commands;

import com.ibm.websphere.command.Command;

/**
 * Abstract interface for specific processing of Wallet item nouns.
 * 
 */
public interface ProcessWalletItemTypeSpecificActionCmd extends Command {

	/**
	 * Type commands are looked up by "<actionCode>.<type>" and receive the action code, noun and
	 * physical entity before execute().
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * @param actionCode
	 *            The actionCode to set.
	 */
	public void setActionCode(String actionCode);
	
	/**
     * Sets the noun to process.
     * 
     * @param noun
     *          noun to process.
     */
    public void setNoun(Object noun);
    
    /**
     * Sets the physical entity corresponding to the noun to process.
     * 
     * @param physicalEntity
     *          physical entity to process.
     */
    public void setPhysicalEntity(Object physicalEntity);

}
