package com.ibm.commerce.foundation.server.services.search.expression;

import com.ibm.commerce.cache.OperationMetric;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.ControlParameterManager;
import com.ibm.commerce.component.foundation.logging.service.ServletRequestLogger;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * AbstractSearchExpression
 *
 * Base class for all SearchExpression
 * 
 */
public abstract class AbstractSearchExpression {

    /** Copyright */
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /** Class Name */
    private static final String CLASSNAME = AbstractSearchExpression.class.getName();

    /** Logger constant */
    protected static final Logger SERVICELOGGER = LoggingHelper.getServiceLogger();

    /** 
     * SelectionCriteria received by this service expression
     */
    protected SelectionCriteria iSelectionCriteria = null;

    /* Class to handle all control parameters, initialized lazily when needed */
    private ControlParameterManager iControlParameterManager = null;

    /**
     * Internal method to lazily retrieve an instance to the control
     * parameter manager.
     *
     * @return an instance to the control parameter manager
     *         to retrieve control parameter information.
     */
    private ControlParameterManager getControlParameterManager() {
        // The manager is created on first use from whatever iSelectionCriteria holds at that
        // moment; assigning a different criteria afterwards does not rebuild it. The
        // check-then-create is unsynchronized, so two threads racing here could each build their
        // own manager.
        if (iControlParameterManager == null) {
            iControlParameterManager = new ControlParameterManager(iSelectionCriteria);
        }
        return iControlParameterManager;
    }

    /**
     * Retrieves the value associated with the control parameter.
     * @param controlParameterName the name of the control parameter to retrieve a value of.
     *
     * @return the value associated with this control parameter.
     */
    public String getControlParameterValue(String controlParameterName) {
        // Every control parameter accessor below goes through the lazy getter, so none of them
        // sees iSelectionCriteria directly and each shares the one cached manager.
        return getControlParameterManager().getControlParameterValue(controlParameterName);
    }

    /**
     * Retrieves all values associated with the control parameter.
     * @param controlParameterName the name of the control parameter to retrieve a value of.
     * @return the list of values associated with this control parameter.
     */
    public List getControlParameterValues(String controlParameterName) {
        return getControlParameterManager().getControlParameterValues(controlParameterName);
    }

    /**
     * Sets the value of this control parameter.
     * @param controlParameterName the name of the control parameter to set a value of.
     * @param controlParameterValue the value to set for the control parameter.
     */
    public void setControlParameterValue(String controlParameterName, String controlParameterValue) {
        // Writes land in the cached manager, so later reads on this expression see them as long as
        // the manager is not recreated.
        getControlParameterManager().setControlParameterValue(controlParameterName, controlParameterValue);
    }

    /**
     * Adds the specified value to the existing values already defined for this parameter.
     * @param controlParameterName the name of the control parameter to add a value of.
     * @param controlParameterValue the value to add for this control parameter.
     */
    public void addControlParameterValue(String controlParameterName, String controlParameterValue) {
        getControlParameterManager().addControlParameterValue(controlParameterName, controlParameterValue);
    }

    /**
     * Removes the specified value from the existing values already defined for this control parameter.
     * @param controlParameterName the name of the control parameter to remove a value of.
     * @param controlParameterValue the value to remove for this control parameter.
     */
    public void removeControlParameterValue(String controlParameterName, String controlParameterValue) {
        getControlParameterManager().removeControlParameterValue(controlParameterName, controlParameterValue);
    }

    /**
     * Resets this control parameter.
     * @param controlParameterName the name of the control parameter to reset.
     */
    public void resetControlParameter(String controlParameterName) {
        getControlParameterManager().resetControlParameter(controlParameterName);
    }

    /**
     * Retrieve the final value associated with this control parameter.
     * @param controlParameterName control parameter name to retrieve a value from.
     * @return the control parameter value.
     */
    protected String getFinalControlParameterValue(String controlParameterName) {
        // Unlike getControlParameterValue, this delegates to the manager's final-value lookup, a
        // separate call whose result may differ.
        return getControlParameterManager().getFinalControlParameterValue(controlParameterName);
    }

    /**
     * Retrieves an indicator describing if the SearchExpression runs on the Search Server or not.
     * @return true if running on the Search Server
     */
    private boolean isRunningOnSearchServer() {
        // Reading this flag also triggers creation of the manager if no other control parameter
        // call has happened yet.
        return getControlParameterManager().isRunningOnSearchServer();
    }

    /**
     *
     * Class that performs performance logging
     *
     *
     *
     */
    public static final class ExpressionLogger {

        /** Copyright */
        private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

        /**
         * Name shown in both the FINER trace line and the metric operation label.
         */
        private String iName = null;

        /**
         * Only set when FINER is enabled at begin(); stays 0 otherwise.
         */
        private long iStartTime = 0;

        /**
         * Captured once at construction, so toggling the metric gatherer mid-expression does not
         * change what begin() and end() do.
         */
        private boolean measurementEnabled = false;

        private OperationMetric metric;

        /**
         * The constructor of the ExpressionLogger.
         * @param name the name of the expression logged
         */
        public ExpressionLogger(String name) {
            super();
            iName = name;
            // A logger built while metrics were off never starts or gathers its metric, even if
            // they are turned on before end().
            measurementEnabled = ServletRequestLogger.METRIC_GATHERER.isLoggable();
            metric = new OperationMetric();

        }

        /**
         * This method is called at the beginning of the expression execution.
         * It records the start time and starts the operation metric.
         *
         */
        public void begin() {
            // If FINER is enabled at end() but was not at begin(), iStartTime is still 0 and the
            // logged elapsed time is the full epoch milliseconds.
            if (SERVICELOGGER.isLoggable(Level.FINER)) {
                iStartTime = System.currentTimeMillis();
            }

            if (measurementEnabled) {
                // The operation label is "Search Rest : " followed by the expression name, for
                // example "Search Rest : byCategory".
                metric.startOperation(new StringBuilder("Search Rest : ").append(iName).toString(), false, //$NON-NLS-1$
                                new String[] {});
                ServletRequestLogger.METRIC_GATHERER.gatherMetricEntryLog(metric);
            }
        }

        /**
         * This method is called by the service at the end of its execution.
         * It is responsible to trace exiting from the method in the log and the duration of the method call.
         */
        public void end() {
            if (SERVICELOGGER.isLoggable(Level.FINER)) {

                StringBuilder printer = new StringBuilder("REST <");
                printer.append(iName);
                printer.append("> <elapsed:");
                // Elapsed time in milliseconds, for example a start at 1000 and an end at 1250
                // logs "<elapsed:250ms>".
                printer.append(System.currentTimeMillis() - iStartTime).append("ms>  RETURN");
                SERVICELOGGER.finer(printer.toString());
            }
            if (measurementEnabled) {
                // begin() must have started this metric first; end() assumes the same
                // measurementEnabled value that begin() saw.
                metric.stopOperation(1000, false);
                ServletRequestLogger.METRIC_GATHERER.gatherMetric(metric);
            }
        }
    }
	
	/** Logger for this class.	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(AbstractSearchExpression.class);

}
