package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.util.Date;

/**
 * Command and Interface signature for fetching default product display configurations
 * 
 *
 */
public interface FetchProductDisplayConfigurationCmd extends ControllerCommand {

    /** Copyright mark. */
    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

    /** The NAME is simply the name of this class. */
    public static final String NAME = FetchProductDisplayConfigurationCmd.class.getName();

    /** The default Command class name. */
    public static final String defaultCommandClassName = FetchProductDisplayConfigurationCmd.NAME + "Impl";

    /**
     * This method sets the categoryId property for this command
     * @param categoryId the categoryId to set
     */
    public void setCategoryId(String categoryId);
    
    /**
     * This method sets the startTime property for this command
     * @param startTime the startTime to set
     */
    public void setStartTime(Date startTime);
    
    /**
     * This method sets the storeId property for this command
     * @param storeId the storeId to set
     */
    public void setStoreId(String storeId);

}
