/*
 * Holds the subscription component's settings read from a DOM configuration node, and merges a
 * second configuration into them. initialize walks the node's element children. It copies
 * attributes and text into the outer fields, and builds inner NoticePeriodTypeImpl and
 * ScheduledActionConfigurationTypeImpl objects that it stores in two HashMaps keyed by action
 * name. The lookup methods read from those fields and maps. mergeConfigurations fills gaps from
 * another configuration or, when asked to overwrite, replaces values with its values, copying new
 * entries into fresh inner objects. The fields and HashMaps are not synchronized, so initialize
 * and any merge should complete before the maps are read from several threads.
 */
package com.ibm.commerce.subscription.facade.server.config;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * This class represents the Subscription component configuration . This class
 * holds all the configuration related to the subscription component.
 */
public class SubscriptionComponentConfigurationTypeImpl implements
        SubscriptionComponentConfigurationType {
    public static final String COPYRIGHT = "(c) Copyright Acme Holdings 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(SubscriptionComponentConfigurationTypeImpl.class);

    private static final String CLASSNAME = SubscriptionComponentConfigurationTypeImpl.class.getName();

    /**
     * Name taken from the fulfillment-frequency-attribute-name attribute; it is an empty string
     * when the element lacks that attribute, and null until initialize or a merge sets it.
     */
    private String iStrFulfillmentFrequencyAttributeName = null;

    private String iStrPaymentFrequencyAttributeName = null;

    private String iStrTimePeriodAttributeName = null;

    /**
     * Scheduled action settings keyed by the name each entry read from its scheduledActioName
     * attribute; a later entry with the same name replaces the earlier one.
     */
    private Map<String, ScheduledActionConfigurationType> iHshSchActionsAndRetries =
        new HashMap<String, ScheduledActionConfigurationType>();

    /**
     * Notice periods keyed by action name; as with the scheduled actions, a duplicate name keeps
     * only the entry put last.
     */
    private Map<String, NoticePeriodType> iHshNoticePeriodForActions = new HashMap<String, NoticePeriodType>();

    /**
     * Parsed from the text of scheduler-lookup-interval; stays null when that element is absent or
     * its first child is not text, and getSchedulerLookUpInterval passes that null on to callers.
     */
    private Long iIntSchedulerLookUpInterval = null;

    /**
     * Defaults to false and becomes true only when the RecalculateChildOrderForRecurringOrder
     * attribute reads true, in any letter case.
     */
    private boolean iBoolRecalcuateChildOrderForRecurringOrder;

    @Override
    public String getFulfillmentFrequencyAttributeName() {
        return iStrFulfillmentFrequencyAttributeName;
    }

    @Override
    public String getPaymentFrequencyAttributeName() {
        return iStrPaymentFrequencyAttributeName;
    }

    @Override
    public String getTimePeriodAttributeName() {
        return iStrTimePeriodAttributeName;
    }

    @Override
    public boolean recalculateChildOrderForRecurringOrder() {
        return iBoolRecalcuateChildOrderForRecurringOrder;
    }

    @Override
    public Integer getMaximumRetriesForScheduledAction(final String scheduledActionName) {
        final String METHODNAME = "getMaximumRetriesForScheduledAction(String)";
        // Trace calls are guarded so that the logger is not called, and its arguments are not
        // built, when entry/exit tracing is off.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        ScheduledActionConfigurationType conf = iHshSchActionsAndRetries.get(scheduledActionName);
        Integer maxRetries = null;
        if (conf != null) {
            maxRetries = conf.getMaximumRetries();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, maxRetries);
        }
        return maxRetries;

    }

    @Override
    public NoticePeriodType getNoticePeriodForAction(final String actionName) {
        final String METHODNAME = "getNoticePeriodForAction(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        NoticePeriodType noticePeriod = iHshNoticePeriodForActions.get(actionName);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, noticePeriod);
        }
        return noticePeriod;
    }

    @Override
    public Long getSchedulerLookUpInterval() {
        return iIntSchedulerLookUpInterval;
    }

    @Override
    public ScheduledActionConfigurationType getScheduledActionConfigurationForScheduledAction(
            final String scheduledActionName) {
        final String METHODNAME = "getScheduledActionConfigurationForScheduledAction(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        ScheduledActionConfigurationType conf = iHshSchActionsAndRetries.get(scheduledActionName);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, conf);
        }
        return conf;
    }

    @Override
    public List<NoticePeriodType> getAllNoticePeriods() {
        return new ArrayList<NoticePeriodType>(iHshNoticePeriodForActions.values());
    }

    @Override
    public List<ScheduledActionConfigurationType> getAllScheduledActionConfigurations() {
        return new ArrayList<ScheduledActionConfigurationType>(iHshSchActionsAndRetries.values());
    }

    /**
     * The class to represent the Notice period configuration for a action in
     * subscriptions processing
     * 
     * This class is a member class of SubscriptionComponentConfigurationTypeImpl.
     */
    public class NoticePeriodTypeImpl implements NoticePeriodType {
        public static final String COPYRIGHT = "(c) Copyright Acme Holdings 1996,2008";

        /**
         * Per-instance class name and logger, used only for entry/exit tracing.
         */
        private final String classname = NoticePeriodTypeImpl.class.getName();

        private final Logger logger = LoggingHelper.getLogger(NoticePeriodTypeImpl.class);

        private String iStrActionName;

        /**
         * Parsed from the duration attribute; its unit is the string held in iStrDurationUOM.
         */
        private Integer iIntDuration;

        private String iStrDurationUOM;

        @Override
        public String getActionName() {
            return iStrActionName;
        }

        @Override
        public Integer getDuration() {
            return iIntDuration;
        }

        @Override
        public String getUOMForDuration() {
            return iStrDurationUOM;
        }

        @Override
        public boolean initialize(final Node node) throws Exception {
            final String METHODNAME = "initialize(Node)";
            if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
                logger.entering(classname, METHODNAME);
            }

            boolean initialized = false;

            // processing the attributes
            Element element = (Element) node;
            iStrActionName = element.getAttribute("actionName");
            iStrDurationUOM = element.getAttribute("uom");
            // A missing duration attribute gives an empty string, which Integer.parseInt rejects
            // with NumberFormatException, and that exception propagates out through the outer
            // initialize; duration="30" stores 30.
            iIntDuration =
                Integer.parseInt(element.getAttribute("duration"));
            // The method returns true whenever it returns at all; a failure shows up only as a
            // thrown exception.
            initialized = true;

            if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
                logger.exiting(classname, METHODNAME, initialized);
            }
            return initialized;
        }

        @Override
        public String toString() {
            // Used when the outer toString prints the notice period map.
            StringBuffer buffer = new StringBuffer();
            buffer.append(" Notice Period { ");
            buffer.append(" action Name : ");
            buffer.append(iStrActionName);
            buffer.append(";");
            buffer.append(" duration UOM : ");
            buffer.append(iStrDurationUOM);
            buffer.append(";");
            buffer.append(" duration : ");
            buffer.append(iIntDuration);
            buffer.append(";");
            buffer.append(" } ");
            return buffer.toString();
        }

        @Override
        public void mergeConfigurations(final NoticePeriodType toMerge) {
            final String METHODNAME = "mergeConfigurations(NoticePeriodType)";
            if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
                logger.entering(classname, METHODNAME);
            }

            iStrActionName = toMerge.getActionName();
            iStrDurationUOM = toMerge.getUOMForDuration();
            // The source must have a duration set, because it is unboxed with intValue; the
            // reboxed Integer gives this object its own value object.
            iIntDuration = new Integer(toMerge.getDuration().intValue());

            if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
                logger.exiting(classname, METHODNAME);
            }
        }
    }

    /**
     * 
     * The class to represent the scheduled action configuration in subscription
     * processing
     * 
     * This class is a member class of SubscriptionComponentConfigurationTypeImpl.
     */
    public class ScheduledActionConfigurationTypeImpl implements ScheduledActionConfigurationType {
        public static final String COPYRIGHT = "(c) Copyright Acme Holdings 1996,2008";

        private final String classname = ScheduledActionConfigurationTypeImpl.class.getName();

        private final Logger logger = LoggingHelper.getLogger(ScheduledActionConfigurationTypeImpl.class);

        private String iStrScheduledActionName;

        private Integer iIntMaxRetries;

        @Override
        public Integer getMaximumRetries() {
            return iIntMaxRetries;
        }

        @Override
        public String getScheduledActionName() {
            return iStrScheduledActionName;
        }

        @Override
        public boolean initialize(final Node node) throws Exception {
            final String METHODNAME = "initialize(Node)";
            if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
                logger.entering(classname, METHODNAME);
            }

            boolean initialized = false;

            // processing the attributes
            Element element = (Element) node;
            iStrScheduledActionName =
                element.getAttribute("scheduledActioName");
            // maxRetries="3" stores 3; no range check is applied, so any int the parser accepts is
            // kept.
            iIntMaxRetries =
                Integer.parseInt(element.getAttribute("maxRetries"));

            initialized = true;

            if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
                logger.exiting(classname, METHODNAME, initialized);
            }

            return initialized;
        }

        @Override
        public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append(" Scheduled action configuration{");
            buffer.append(" action Name : ");
            buffer.append(iStrScheduledActionName);
            buffer.append(";");
            buffer.append(" maximum retries : ");
            buffer.append(iIntMaxRetries);
            buffer.append(";");
            buffer.append(" } ");
            return buffer.toString();
        }

        @Override
        public void mergeConfigurations(final ScheduledActionConfigurationType toMerge) {
            final String METHODNAME = "mergeConfigurations(ScheduledActionConfigurationType)";
            if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
                logger.entering(classname, METHODNAME);
            }

            iStrScheduledActionName = toMerge.getScheduledActionName();
            iIntMaxRetries = new Integer(toMerge.getMaximumRetries().intValue());

            if (LoggingHelper.isEntryExitTraceEnabled(logger)) {
                logger.exiting(classname, METHODNAME);
            }
        }
    }

    @Override
    public boolean initialize(final Node node) throws Exception {
        final String METHODNAME = "initialize(Node)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, node.getNodeName());
        }
        boolean initialized = false;

        NodeList childNodes = node.getChildNodes();

        for (int i = 0; i < childNodes.getLength(); i++) {
            Node childNode = childNodes.item(i);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Processing child node : {0}", printNode(childNode));
            }

            // Matching uses getLocalName, which DOM fills in only for namespace-aware nodes, so in
            // a document parsed without namespace awareness every element reaches the ignored
            // branch.
            if ((childNode.getNodeType() == Node.ELEMENT_NODE)
                && ("subscription-catalogEntry-configuration".equals(childNode.getLocalName()))) {

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Processing subscription catalog entry configuration");
                }

                Element catalogEntryConfigElement = (Element) childNode;
                // Repeated catalog entry elements each overwrite these three names, so the last
                // one wins.
                iStrFulfillmentFrequencyAttributeName =
                    catalogEntryConfigElement.getAttribute("fulfillment-frequency-attribute-name");
                iStrPaymentFrequencyAttributeName =
                    catalogEntryConfigElement.getAttribute("payment-frequency-attribute-name");
                iStrTimePeriodAttributeName =
                    catalogEntryConfigElement.getAttribute("time-period-attribute-name");

            } else if ((childNode.getNodeType() == Node.ELEMENT_NODE)
                && ("subscription-child-order-configuration".equals(childNode.getLocalName()))) {

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Processing subscription child order configuration");
                }
                Element childOrderConfigurationElement = (Element) childNode;
                // Boolean.valueOf yields false for an absent attribute, which comes back as an
                // empty string.
                iBoolRecalcuateChildOrderForRecurringOrder =
                    Boolean.valueOf(childOrderConfigurationElement.getAttribute("RecalculateChildOrderForRecurringOrder"));
            } else if ((childNode.getNodeType() == Node.ELEMENT_NODE)
                && ("scheduler-lookup-interval".equals(childNode.getLocalName()))) {

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Processing subscription scheduler lookup interval configuration");
                }
                Element lookupIntervalConfig = (Element) childNode;
                // Only the first child is read: a comment placed first leaves the interval unset,
                // and whitespace around the digits makes Long.parseLong throw
                // NumberFormatException; content of 300 yields 300.
                if (lookupIntervalConfig.getFirstChild() != null
                    && lookupIntervalConfig.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                    Text textNode = (Text) lookupIntervalConfig.getFirstChild();
                    iIntSchedulerLookUpInterval = Long.parseLong(textNode.getData());
                }
            } else if ((childNode.getNodeType() == Node.ELEMENT_NODE)
                && ("notice-period-configuration".equals(childNode.getLocalName()))) {

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Processing subscription notice period configuration");
                }
                NodeList noticePeriodConfigurations = childNode.getChildNodes();
                for (int noticePeriodIndex = 0; noticePeriodIndex < noticePeriodConfigurations.getLength(); noticePeriodIndex++) {
                    Node noticePeriodNode = noticePeriodConfigurations.item(noticePeriodIndex);
                    if ((noticePeriodNode.getNodeType() == Node.ELEMENT_NODE)
                        && ("notice-period".equals(noticePeriodNode.getLocalName()))) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Processing child node : {0}",
                                    printNode(noticePeriodNode));
                        }
                        // Each entry gets its own inner instance, created against this outer
                        // object and keyed by the name it parsed, so two notice-period elements
                        // with the same actionName keep only the later one.
                        NoticePeriodType noticePeriod = new NoticePeriodTypeImpl();
                        noticePeriod.initialize(noticePeriodNode);
                        iHshNoticePeriodForActions.put(noticePeriod.getActionName(), noticePeriod);
                    }
                }
            } else if ((childNode.getNodeType() == Node.ELEMENT_NODE)
                && ("scheduled-action-retry-configuration".equals(childNode.getLocalName()))) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Processing subscription scheduled action configuration");
                }
                NodeList scheduledActionConfigurationNodes = childNode.getChildNodes();
                for (int scheduledActionIndex = 0; scheduledActionIndex < scheduledActionConfigurationNodes.getLength(); scheduledActionIndex++) {
                    Node scheduledActionNode = scheduledActionConfigurationNodes.item(scheduledActionIndex);
                    if ((scheduledActionNode.getNodeType() == Node.ELEMENT_NODE)
                        && ("scheduled-action".equals(scheduledActionNode.getLocalName()))) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Processing child node : {0}",
                                    printNode(scheduledActionNode));
                        }
                        // Built the same way as the notice periods; a scheduled-action without a
                        // maxRetries attribute stops the whole initialize with an exception.
                        ScheduledActionConfigurationType scheduledAction = new ScheduledActionConfigurationTypeImpl();
                        scheduledAction.initialize(scheduledActionNode);
                        iHshSchActionsAndRetries.put(scheduledAction.getScheduledActionName(), scheduledAction);
                    }
                }

            } else {
                // Unmatched nodes, including whitespace text between elements, are only logged at
                // trace level.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Unknown node type. Ignoring it {0}",
                            printNode(childNode));
                }
            }
        }
        initialized = true;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, initialized);
        }
        return initialized;

    }

    /**
     * This method returns the printable form of the node
     * 
     * @param childNode
     *        the node to be printed
     * @return the string representation of the node
     */
    private static String printNode(final Node childNode) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Nodecontent{");
        buffer.append(childNode.getNamespaceURI());
        buffer.append(":");
        buffer.append(childNode.getLocalName());
        buffer.append(childNode.getNodeValue());
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public void mergeConfigurations(final SubscriptionComponentConfigurationType toMerge, final boolean overWrite) {

        final String METHODNAME = "mergeConfigurations(SubscriptionComponentConfigurationType, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { toMerge,
                Boolean.valueOf(overWrite) });
        }

        if ((iStrFulfillmentFrequencyAttributeName == null) || (iStrFulfillmentFrequencyAttributeName.equals(""))) {
            if (toMerge.getFulfillmentFrequencyAttributeName() != null) {
                iStrFulfillmentFrequencyAttributeName = toMerge.getFulfillmentFrequencyAttributeName();
            }
        } else {
            if (overWrite) {
                if (toMerge.getFulfillmentFrequencyAttributeName() != null) {
                    iStrFulfillmentFrequencyAttributeName = toMerge.getFulfillmentFrequencyAttributeName();
                }
            }
        }

        if ((iStrPaymentFrequencyAttributeName == null) || (iStrPaymentFrequencyAttributeName.equals(""))) {
            if (toMerge.getPaymentFrequencyAttributeName() != null) {
                iStrPaymentFrequencyAttributeName = toMerge.getPaymentFrequencyAttributeName();
            }
        } else {
            if (overWrite) {
                if (toMerge.getPaymentFrequencyAttributeName() != null) {
                    iStrPaymentFrequencyAttributeName = toMerge.getPaymentFrequencyAttributeName();
                }
            }
        }
        if ((iStrTimePeriodAttributeName == null) || (iStrTimePeriodAttributeName.equals(""))) {
            if (toMerge.getTimePeriodAttributeName() != null) {
                iStrTimePeriodAttributeName = toMerge.getTimePeriodAttributeName();
            }
        } else {
            if (overWrite) {
                if (toMerge.getTimePeriodAttributeName() != null) {
                    iStrTimePeriodAttributeName = toMerge.getTimePeriodAttributeName();
                }
            }

        }
        // Unlike the other settings, this flag is taken from the source unconditionally,
        // regardless of overWrite or the local value.
        iBoolRecalcuateChildOrderForRecurringOrder = toMerge.recalculateChildOrderForRecurringOrder();

        // A null local interval takes the source's value; otherwise overWrite decides. When both
        // are null, the else branch runs but finds nothing to copy.
        if (iIntSchedulerLookUpInterval == null && toMerge.getSchedulerLookUpInterval() != null) {
            iIntSchedulerLookUpInterval = toMerge.getSchedulerLookUpInterval();
        } else if (overWrite) {
            if (toMerge.getSchedulerLookUpInterval() != null) {
                iIntSchedulerLookUpInterval = new Long(toMerge.getSchedulerLookUpInterval().longValue());
            }
        }

        // The key set is a live view of the map, but the first loop only changes existing values
        // and never adds keys, so iterating it raises no concurrent modification; new keys are
        // added only in the later loop.
        Set<String> actionsSet = iHshNoticePeriodForActions.keySet();
        if (!(actionsSet.isEmpty())) {
            for (String actionName : actionsSet) {
                // Matching entries are updated in place, so objects already handed out by
                // getNoticePeriodForAction see the new values.
                if ((toMerge.getNoticePeriodForAction(actionName) != null) && overWrite) {
                    NoticePeriodType noticePeriod = iHshNoticePeriodForActions.get(actionName);
                    noticePeriod.mergeConfigurations(toMerge.getNoticePeriodForAction(actionName));
                }
            }
            // add notice periods that exist only in the configuration being merged
            List<NoticePeriodType> noticePeriods = toMerge.getAllNoticePeriods();
            // Entries found only in the source are copied into new inner objects rather than
            // shared, so later changes to the source's objects do not reach this configuration.
            for (NoticePeriodType noticePeriod : noticePeriods) {
                if (iHshNoticePeriodForActions.get(noticePeriod.getActionName()) == null) {
                    NoticePeriodType newNoticePeriod = this.new NoticePeriodTypeImpl();
                    newNoticePeriod.mergeConfigurations(noticePeriod);
                    iHshNoticePeriodForActions.put(newNoticePeriod.getActionName(), newNoticePeriod);
                }
            }
        } else {
            // With no local notice periods, every source entry is copied whatever overWrite says.
            List<NoticePeriodType> noticePeriods = toMerge.getAllNoticePeriods();
            for (NoticePeriodType noticePeriod : noticePeriods) {
                NoticePeriodType newNoticePeriod = this.new NoticePeriodTypeImpl();
                newNoticePeriod.mergeConfigurations(noticePeriod);
                iHshNoticePeriodForActions.put(newNoticePeriod.getActionName(), newNoticePeriod);
            }
        }

        // Follows the same scheme as the notice periods: existing names are overwritten in place
        // only when overWrite is true, and names missing locally are added as copies.
        Set<String> scheduledActionSet = iHshSchActionsAndRetries.keySet();
        if (!(scheduledActionSet.isEmpty())) {
            for (String scheduledActionName : scheduledActionSet) {
                if ((toMerge.getScheduledActionConfigurationForScheduledAction(scheduledActionName) != null)
                    && overWrite) {
                    ScheduledActionConfigurationType scheduledActionConfiguration =
                        iHshSchActionsAndRetries.get(scheduledActionName);
                    scheduledActionConfiguration.mergeConfigurations(toMerge.getScheduledActionConfigurationForScheduledAction(scheduledActionName));
                }
            }
            // add scheduled actions that exist only in the configuration being merged
            List<ScheduledActionConfigurationType> scheduledActionConfigurations =
                toMerge.getAllScheduledActionConfigurations();
            for (ScheduledActionConfigurationType scheduledAction : scheduledActionConfigurations) {
                if (iHshSchActionsAndRetries.get(scheduledAction.getScheduledActionName()) == null) {
                    ScheduledActionConfigurationType newScheduledAction = this.new ScheduledActionConfigurationTypeImpl();
                    newScheduledAction.mergeConfigurations(scheduledAction);
                    iHshSchActionsAndRetries.put(newScheduledAction.getScheduledActionName(), newScheduledAction);
                }
            }
        } else {
            List<ScheduledActionConfigurationType> scheduledActionConfigurations =
                toMerge.getAllScheduledActionConfigurations();
            for (ScheduledActionConfigurationType scheduledAction : scheduledActionConfigurations) {
                ScheduledActionConfigurationType newScheduledAction = this.new ScheduledActionConfigurationTypeImpl();
                newScheduledAction.mergeConfigurations(scheduledAction);
                iHshSchActionsAndRetries.put(newScheduledAction.getScheduledActionName(), newScheduledAction);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    @Override
    public String toString() {

        // Writes through a BufferedWriter into a StringWriter; the flush before getBuffer is
        // needed, because without it text could remain in the BufferedWriter and the result would
        // be cut short.
        StringWriter stringWriter = new StringWriter();
        BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);
        // Stays empty if an IOException occurs, so the method then returns an empty string instead
        // of throwing.
        StringBuffer buffer = new StringBuffer();
        try {
            bufferedWriter.append(" Configuration { ");
            bufferedWriter.append(" fulfillment-frequency-attribute-name : ");
            // Writer.append writes a null value as the text null, so unset names still print.
            bufferedWriter.append(this.iStrFulfillmentFrequencyAttributeName);
            bufferedWriter.append(";");
            bufferedWriter.newLine();
            bufferedWriter.append(" payment-frequency-attribute-name : ");
            bufferedWriter.append(this.iStrPaymentFrequencyAttributeName);
            bufferedWriter.append(";");
            bufferedWriter.newLine();
            bufferedWriter.append(" Scheduler look up interval : ");
            bufferedWriter.append(this.iIntSchedulerLookUpInterval != null ? this.iIntSchedulerLookUpInterval.toString() : null);
            bufferedWriter.append(";");
            bufferedWriter.newLine();
            bufferedWriter.append(" Notice period configuration {");
            // The map's toString renders each entry as key=value through the inner classes'
            // toString, in HashMap order.
            bufferedWriter.append(this.iHshNoticePeriodForActions.toString());
            bufferedWriter.append(" } ");
            bufferedWriter.newLine();
            bufferedWriter.append(" Scheduled action configuration { ");
            bufferedWriter.append(this.iHshSchActionsAndRetries.toString());
            bufferedWriter.append(" } ");
            bufferedWriter.newLine();
            bufferedWriter.append(" Subscription child order configuration { ");
            bufferedWriter.append(" Recalculate child order for recurring order : ");
            bufferedWriter.append(Boolean.toString(this.iBoolRecalcuateChildOrderForRecurringOrder));
            bufferedWriter.append(";");
            bufferedWriter.append(" } ");
            bufferedWriter.newLine();
            bufferedWriter.append(" } ");
            bufferedWriter.flush();
            buffer = stringWriter.getBuffer();
        } catch (IOException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.fine(ExceptionHandler.convertStackTraceToString(e));
            }
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException innerException) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.fine(ExceptionHandler.convertStackTraceToString(innerException));
                    }
                }
            }
        }

        return buffer.toString();
    }

}
