package com.ibm.commerce.marketing.cache;

import com.ibm.websphere.command.Command;

import java.util.List;

/**
 * Command that resolves one combined behavior and time limit for a list of spot names. A behavior
 * of "0" means static.
 */
public interface GetMarketingSpotBehaviorCmd extends Command {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Fully qualified class name of this command interface.
     */
    String CLASSNAME = GetMarketingSpotBehaviorCmd.class.getName();

    /**
     * Fully qualified class name of the default command implementation class.
     */
    String defaultCommandClassName = GetMarketingSpotBehaviorCmdImpl.class.getName();

    /**
     * Set emsName value of command as a List of e.MarketingSpot names.
     * 
     * @param emsName as a List of e.MarketingSpot names.
     */
    void setMarketingSpotNameList(List emsName);

    /**
     * Returns output value of command
     *
     * @return the behavior of the emsName.
     */
    String getMarketingSpotBehavior();

    /**
     * Returns output value of command.
     *
     * @return the time limit of the emsName if the spot behavior is a publish spot.
     */
    int getNextTimeLimit();
}
