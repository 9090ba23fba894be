package com.ibm.commerce.subscription.facade.server.config;

import java.util.List;

import org.w3c.dom.Node;

/**
 * SubscriptionComponentConfigurationType.java
 * 
 * <p>
 * Type definition for Subscription service configuration.
 * </p>
 */
public interface SubscriptionComponentConfigurationType {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Names of the elements and attributes read from the subscription configuration XML; they must
     * match the file exactly.
     */
    static final String ELEMENT_NAME_SUBSCRIPTION_COMPONENT_CONFIGURATION =
            "SubscriptionComponentConfiguration"; //$NON-NLS-1$
    
    static final String ELEMENT_NAME_SUBSCRIPTION_CATALOG_ENTRY_CONFIGURATION =
            "subscription-catalogEntry-configuration"; //$NON-NLS-1$
    
    public static final String ELEMENT_NAME_SUBSCRIPTION_CHILD_ORDER_CONFIGURATION=
            "subscription-child-order-configuration"; //$NON-NLS-1$
    
    public static final String ATTRIBUTE_NAME_FULFILLMENT_FREQUENCY_ATTRIBUTE=
            "fulfillment-frequency-attribute-name"; //$NON-NLS-1$
    
    public static final String ATTRIBUTE_NAME_PAYMENT_FREQUENCY_ATTRIBUTE =
            "payment-frequency-attribute-name"; //$NON-NLS-1$
    
    public static final String ATTRIBUTE_NAME_TIME_PERIOD_ATTRIBUTE =
            "time-period-attribute-name"; //$NON-NLS-1$
    
    public static final String ATTRIBUTE_NAME_RECALCULATE_CHILD_ORDER_FOR_RECURRING_ORDER =
            "RecalculateChildOrderForRecurringOrder"; //$NON-NLS-1$
    
    public static final String ELEMENT_NAME_SCHEDULER_LOOKUP_INTERVAL =
            "scheduler-lookup-interval"; //$NON-NLS-1$
    
    public static final String ELEMENT_NAME_NOTICE_PERIOD_CONFIGURATION =
            "notice-period-configuration";//$NON-NLS-1$
    
    public static final String ELEMENT_NAME_SCHEDULED_ACTION_RETRY_CONFIGURATION =
            "scheduled-action-retry-configuration";//$NON-NLS-1$
    
    /**
     * Prefix used for the subscription configuration namespace in the XML.
     */
    public static final String SUBSCRIPTION_CONFIGURATION_NAMESPACE_PREFIX = 
        "_subscr"; //$NON-NLS-1$
    
    /**
     * Element list for notice period configuration.
     */
    public interface NoticePeriodType {
        
        public static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 1996,2008";
        
        static final String ELEMENT_NAME_NOTICE_PERIOD =
            "notice-period"; //$NON-NLS-1$
        
        static final String ATTRIBUTE_NAME_ACTION_NAME =
            "actionName"; //$NON-NLS-1$
        
        static final String ATTRIBUTE_NAME_UOM =
                "uom"; //$NON-NLS-1$
            
        static final String ATTRIBUTE_NAME_DURATION =
                "duration"; //$NON-NLS-1$
              
        /**
         * Name of the action this notice period applies to, read from the actionName attribute.
         */
        public String getActionName();
        
        /**
         * Length of the notice period, expressed in the unit returned by getUOMForDuration().
         */
        public Integer getDuration();
        
        public String getUOMForDuration();
        
        /**
         * Reads the values from the given notice-period element; the returned flag reports whether
         * reading succeeded.
         */
        public boolean initialize(Node node) throws Exception;
        
        /**
         * Combines another notice period's values into this one when base and extension files are
         * merged.
         */
        public void mergeConfigurations(NoticePeriodType otherConfiguration);
        
    }
    
    /**
     * Element list for scheduled actions.
     */
    public interface ScheduledActionConfigurationType {
        
        public static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 1996,2008";
        
        static final String ELEMENT_NAME_SCHEDULED_ACTION =
            "scheduled-action"; //$NON-NLS-1$
        
        /**
         * Attribute names are compared as spelled here, including "scheduledActioName"; the file
         * must use the same spelling.
         */
        static final String ATTRIBUTE_NAME_SCHEDULED_ACTION_NAME =
            "scheduledActioName"; //$NON-NLS-1$
        
        static final String ATTRIBUTE_NAME_MAXIMUM_RETRIES =
                "maxRetries"; //$NON-NLS-1$
        
        /**
         * Name of the scheduled action, read from the scheduledActioName attribute.
         */
        public String getScheduledActionName();
        
        /**
         * Maximum retries for the scheduled action, read from the maxRetries attribute.
         */
        public Integer getMaximumRetries();
        
        public boolean initialize(Node node) throws Exception;
        
        public void
            mergeConfigurations(ScheduledActionConfigurationType otherConfiguration);
        
    }
    
    /**
     * Retrieves the payment frequency attribute name from the configuration.
     * @return the paymentFrequencyAttribute in the configuration.
     */
    public String getPaymentFrequencyAttributeName();
    /**
     * Retrieves the fulfillment frequency attribute name from the configuration.
     * @return the fulfillmentFrequencyAttribute in the configuration.
     */
    public String getFulfillmentFrequencyAttributeName();
    /**
     * Retrieves the time period attribute name from the configuration.
     * @return the timePeriodAttribute in the configuration.
     */
    public String getTimePeriodAttributeName();
    /**
     * Retrieves the value of recalculateChildOrderForRecurringOrder attribute in the configuration.
     * @return the recalculateChildOrderForRecurringOrder in the configuration.
     */
    public boolean recalculateChildOrderForRecurringOrder();
    
    /**
     * Retrieves the Job Scheduler look up interval from the configuration.
     * @return the schedulerLookUpInterval in the configuration.
     */
    public Long getSchedulerLookUpInterval();
    
    /**
     * Retrieves the notice period for a given action
     * @param aActionCode - The action code for which the notice period is obtained
     * @return NoticePeriodType object which has the duration of the notice period.
     */
    public NoticePeriodType getNoticePeriodForAction(String aActionCode);
    
    /**
     * Retrieves the maximum number of retries for a scheduled action, if it fails to execute.
     * @param aScheduledActionCode - The scheduled action code for which the max retries is asked for
     * @return The maximum number of retries allowed for re attempting the scheduled action.
     */
    public Integer getMaximumRetriesForScheduledAction(String aScheduledActionCode);
    
    /**
     * Retrieves the ScheduledActionConfigurationType configured for a scheduled action.
     * @param aScheduledActionCode - The scheduled action code for which the ScheduledActionConfigurationType 
     * is asked for
     * @return ScheduledActionConfigurationType.
     */
    public ScheduledActionConfigurationType 
            getScheduledActionConfigurationForScheduledAction(String aScheduledActionCode);
    
    /**
     * Returns all the notice period objects
     * @return The List of all notice period objects
     */
    public List<NoticePeriodType> getAllNoticePeriods();
    
    /**
     * Returns all the scheduled action configuration objects
     * @return The List of all scheduled action configuration objects.
     */
    public List<ScheduledActionConfigurationType> getAllScheduledActionConfigurations();
    
    /**
     * Reads the whole configuration from the root element of the parsed file; the loader returns
     * this result as its "loaded" flag.
     */
    public boolean initialize(Node node) throws Exception;
    
    /**
     * Merges another configuration into this one. The registry passes true for resetConfigurations
     * when the other configuration is not the default (base) one.
     */
    public void mergeConfigurations(SubscriptionComponentConfigurationType otherConfiguration, boolean resetConfigurations);

}
