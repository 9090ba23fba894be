package com.ibm.commerce.pagelayout.commands;

import com.ibm.commerce.command.TaskCommand;

/**
 * Delete layout assignment implementation command
 *
 */
public interface DeleteLayoutAssignmentCmd extends TaskCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    static final String CLASSNAME = DeleteLayoutAssignmentCmd.class.getName();
    /**
     * Resolves to the interface name with "Impl" appended, so the default implementation must keep
     * that name and package.
     */
    public static final String defaultCommandClassName = CLASSNAME+ "Impl";
    
	/**
	 * Gets the pageId of this DeleteLayoutAssignmentCmd.
	 *
	 * @return Returns the pageId.
	 */
	public abstract String getPageId();

	/**
	 * Gets the pageGroup of this DeleteLayoutAssignmentCmd.
	 *
	 * @return Returns the pageGroup.
	 */
	public abstract String getPageGroup();

	/**
	 * Sets the pageGroup of this DeleteLayoutAssignmentCmd.
	 *
	 * @param aPageGroup The value to the set the pageGroup to.
	 */
	public abstract void setPageGroup(String aPageGroup);

	/**
	 * Sets the pageId of this DeleteLayoutAssignmentCmd.
	 *
	 * @param aPageId The value to be set to as the pageId.
	 */
	public abstract void setPageId(String aPageId);

}
