package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.util.Date;

import org.apache.commons.json.JSONArray;

/**
 * Command that updates the display properties of a category for a store, language and start time;
 * the properties arrive as a JSON array.
 */
public interface ProductDisplayPropertiesUpdateCmd extends
        ControllerCommand {

	/**
	 * The copyright information.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** The class name of the interface. */
    public static final String NAME = ProductDisplayPropertiesUpdateCmd.class
            .getName();
    /**
     * The implementation class name is derived by adding Impl to the interface name, so both must
     * stay in the same package.
     */
    public final static String defaultCommandClassName = NAME + "Impl";

    /**
     * The category id whose properties are to be updated
     * 
     * @param categoryId
     *            Category id
     */
    public void setCategoryId(String categoryId);

    /**
     * The start time of the category properties
     * @param startTime
     *            Start time
     */
    public void setStartTime(Date startTime);
    
    /**
     * The display properties to be updated
     * 
     * @param displayPropertyList
     *            the display properties
     */
    public void setDisplayPropertyList(JSONArray displayPropertyList);
    
    /**
     * The targeted store for the company.
     * 
     * @param storeId
     *            String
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
