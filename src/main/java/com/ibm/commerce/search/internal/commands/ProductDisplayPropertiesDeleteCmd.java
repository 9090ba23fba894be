package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.util.Date;

/**
 * Command that deletes the display properties of a category, given a storeId, langId, categoryId and start time.
 * The parameters are:
 * categoryId - is the unique string used to identify the categories
 * startTime - is the date and time of the time when the category becomes active
 * storeId - is the unique string to identify the store to whose category the properties belong
 * langId - is the language id of the store
 */
public interface ProductDisplayPropertiesDeleteCmd extends ControllerCommand {

	/**
	 * The copyright information.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** The class name of the interface. */
    public static final String NAME = ProductDisplayPropertiesDeleteCmd.class
            .getName();
    /**
     * The implementation is looked up by this name, so the class must be named with the Impl
     * suffix in the same package.
     */
    public final static String defaultCommandClassName = NAME + "Impl";

    /**
     * The targeted category id
     * 
     * @param categoryId
     *            Category id
     */
    public void setCategoryId(String categoryId);

    /**
     * The start time for the category.
     * 
     * @param startTime
     *            Start time
     */
    public void setStartTime(Date startTime);

    /**
     * The targeted store for the company.
     * 
     * @param storeId
     *            Store id
     */
    public void setStoreId(String storeId);
    
    /**
     * The targeted language id for the store 
     * 
     * @param langId
     *            language id
     */
    public void setLangId(String langId);
    
}
