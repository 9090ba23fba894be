package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Command and Interface signature for deleting Dynamic sequence details
 * 
 *
 */
public interface DynamicSequenceDeleteCmd extends ControllerCommand {

    /** Copyright mark. */
    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

    /** The NAME is simply the name of this class. */
    public static final String NAME = DynamicSequenceDeleteCmd.class.getName();

    /** The default Command class name. */
    public static final String defaultCommandClassName = DynamicSequenceDeleteCmd.NAME + "Impl";
    

    /**
     * This method sets the storeID property for this command.
     * @param storeId
     **/
    public void setStoreId(String storeId);
    
    /**
     * This method sets the categoryId property for this command.
     * @param categoryId
     **/
    public void setCategoryId(String categoryId);
    

}
