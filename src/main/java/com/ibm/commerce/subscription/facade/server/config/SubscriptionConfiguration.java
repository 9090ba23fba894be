package com.ibm.commerce.subscription.facade.server.config;

/**
 * SubscriptionConfiguration.java
 * 
 * <p>
 * Configuration reader for Subscription service component configuration
 * </p>
 */
public interface SubscriptionConfiguration {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * True when this configuration came from the base directory, that is, one whose name does not
     * end in "-ext".
     */
    public boolean isDefaultConfiguration();

    public SubscriptionComponentConfigurationType
            getSubscriptionComponentConfiguration();

}
