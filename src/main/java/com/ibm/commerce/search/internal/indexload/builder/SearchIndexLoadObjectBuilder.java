package com.ibm.commerce.search.internal.indexload.builder;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.search.indexload.mediator.IndexLoadObjectMediator;
import com.ibm.commerce.search.internal.indexload.SearchIndexLoadEnvironment;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.config.MediatorProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class which implements interface <code>IndexLoadObjectBuilder</code>.
 * This class does the data conversion: it gets the job data,
 * converts it into a business object and then returns the converted job data.
 * A business mediator is part of the data conversion and it is invoked in this class.
 * 
 */
public class SearchIndexLoadObjectBuilder implements IndexLoadObjectBuilder {
    /**
     * Constant string indicating the file copyright
     */
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Used as the source class name in every entering, exiting and logp call, so trace records
     * from this builder are grouped under one name.
     */
    private static final String CLASSNAME = SearchIndexLoadObjectBuilder.class.getName();
    
    /** 
     * The logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadObjectBuilder.class);

    /** object builder config properties */
    private ConfigProperties iConfigProperties;
    
    /** business object mediators used by the business object builder */
    private List<IndexLoadObjectMediator> iIndexLoadObjectMediators = null;

    /** data load item properties */
    private LoadItemProperties iLoadItemProperties = null;
    
    /**
     * Amount of time spent in the mediators, in milliseconds.
     */
    private long iIndexLoadObjectMediatorTime = 0;
    
    
    /**
     * @see IndexLoadObjectBuilder#getConfigProperties()
     */
    public ConfigProperties getConfigProperties() {
        // May be null until setConfigProperties is called; initIndexLoadObjectMediators then
        // builds no mediator list at all, and execute and close fail on that null list.
        return iConfigProperties;
    }

    /**
     * @see IndexLoadObjectBuilder#setConfigProperties(ConfigProperties configProperties)
     */
    public void setConfigProperties(ConfigProperties aConfigProperties) {
        // The same instance is handed to every mediator during init, so changes made after init
        // are seen by all of them.
        this.iConfigProperties = aConfigProperties;
    }


    /**
     * @see IndexLoadObjectBuilder#setLoadItemProperties(LoadItemProperties loadItemProperties)
     */
    public void setLoadItemProperties(LoadItemProperties loadItemProperties) {
        // Must be set before init whenever config properties are set, because
        // initIndexLoadObjectMediators reads the mediator list from it without a null check.
        this.iLoadItemProperties = loadItemProperties;
    }


    /**
     * @see IndexLoadObjectBuilder#getLoadItemProperties()
     */
    public LoadItemProperties getLoadItemProperties() {
        return this.iLoadItemProperties;
    }


    /**
     * Ends the IndexLoadObjectBuilder process. Nothing needs to be done here.
     * 
     * 
     * @exception SearchIndexLoadException 
     * 
     * 
     */
    @Override
    public void endProcess() throws SearchIndexLoadException {
        final String METHODNAME = "endProcess()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.entering(CLASSNAME,METHODNAME, new Object[0]);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    
    /**
     * Initialization method to initialize all data used by the IndexLoadObjectBuilder. This
     * method builds a list of Index Load Object Mediators based on the load item properties. These
     * mediators are used to translate data objects into business objects.
     * 
     * 
     * @exception SearchIndexLoadException 
     * 
     * 
     */
    public void init() throws SearchIndexLoadException {
        // An exception from mediator setup is rethrown unchanged; the catch only exists so the
        // exit trace is still written before it leaves.
        final String METHODNAME = "init()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.entering(CLASSNAME,METHODNAME); 
        }
        try {
            initIndexLoadObjectMediators();
        } catch (SearchIndexLoadException exception) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            throw exception;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Execute the builder to transform a data object into a business object
     * 
     * @param dataObject The data to be transformed.    
     * 
     * @see IndexLoadObjectBuilder#execute(Object)
     */
    public Object execute(Object dataObject) throws SearchIndexLoadException {
        final String METHODNAME = "execute(Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { MaskingFactory.getInstance().mask("", dataObject) });
        }
         
        // initialize the data object with the data passed in as a parameter.
        Object lDataObject = dataObject;
        
        // Only SearchIndexLoadException is caught here; a runtime exception from a mediator
        // bypasses both the error report and the timing update.
        try {

    
            // Timing is taken only around the mediator loop and is added to the running total only
            // when every mediator succeeds, so failed records never count. For example, two
            // records taking 120 ms and 80 ms add up to 200 ms.
            long lMediatorStartTime = 0;
            long lMediatorEndTime;
            lMediatorStartTime = (new Date()).getTime();
            // run the mediators
            for (IndexLoadObjectMediator lObjectMediator : iIndexLoadObjectMediators) {
                // Order matters: each mediator receives the output of the previous one, and the
                // first one receives the caller's object. An empty list returns the input object
                // unchanged.
                lDataObject = lObjectMediator.transform(lDataObject);
            }
            
            lMediatorEndTime = (new Date()).getTime();
            iIndexLoadObjectMediatorTime += lMediatorEndTime - lMediatorStartTime;

        } catch (SearchIndexLoadException de) {
            // Extract the data record and write it to a report file for the user.
            String lDataString = null;
            // The unique name selects this load item's error report. When no report is registered
            // under it, nothing is written to a report and the exception is only logged at FINE.
            String lUniqueName = getConfigProperties().getProperty("uniqueName");
            SearchIndexLoadItemErrorReport lErrorReport = SearchIndexLoadReportManager.getInstance().getLoadItemErrorReport(lUniqueName);
            if (lErrorReport != null) {
                // lDataObject holds the output of the last mediator that succeeded, not
                // necessarily the original input. If toString throws, lDataString stays null and
                // the report records null.
                try {
                    lDataString = lDataObject.toString();
                } catch (RuntimeException ex) {
                    if (LOGGER.isLoggable(Level.INFO)) {
                        Integer lSourceLocation = (Integer) SearchIndexLoadEnvironment
                                .getInstance().getProperty("sourceLocation");
                        LOGGER.log(Level.INFO, "Error loading the data: "
                                + MaskingFactory.getInstance().mask("", lDataString) + " at the data source position: "
                                + lSourceLocation, ex);
                    }
                }
                
                // These parameters fill the message key below, giving the builder class and the
                // record text.
                Object lParams[] = { getClass().getName(), lDataString };
                lErrorReport.addReportDetails(CLASSNAME, METHODNAME,
                        "_ERR_BUSINESS_OBJECT_BUILDER_CANNOT_PROCESS_DATA_OBJECT", lParams, de);
            }    
            
            if (LOGGER.isLoggable(Level.FINE)) {
                StringBuffer lMessage = new StringBuffer();
                lMessage.append("A problem occurred while the business object builder {");
                lMessage.append(getClass().getName());
                lMessage.append("} was processing the populated data object.");
                lMessage.append(" The data object was: ");
                lMessage.append(lDataString);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, lMessage.toString());
            }
            
            // Propagate the exception back to the caller.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            // The original exception is rethrown after reporting, so the caller decides whether
            // the load continues with the next record.
            throw de;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, lDataObject);
        }
         
        return lDataObject;
    }

    /**
     * @see IndexLoadObjectBuilder#close()
     */
    public void close() throws SearchIndexLoadException {
        final String METHODNAME = "close()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
         
        // The total is kept in milliseconds and is divided by 1000.0 here to print seconds. For
        // example, 2500 ms prints as 2.5 seconds.
        if (LOGGER.isLoggable(Level.CONFIG)) {
            LOGGER.log(Level.CONFIG,
                "Total time spent in the mediator is " + (iIndexLoadObjectMediatorTime) / 1000.0 + " seconds");
        }

        // Mediators are closed in init order. A close failure of the checked kind is logged and
        // the loop moves on, but a NullPointerException is wrapped and ends the loop, so the
        // remaining mediators are left open.
        for (IndexLoadObjectMediator lMediator : iIndexLoadObjectMediators) {
            try {
                lMediator.close();
            } catch (NullPointerException npe) {
                SearchIndexLoadException dse = new SearchIndexLoadException("CWFSIL0010", CLASSNAME, METHODNAME, npe);
                throw dse;
            } catch (SearchIndexLoadException e) {
                LOGGER.log(Level.SEVERE, "A problem occurred while attempting to close"
                            + " the business object mediator. {" + lMediator.getClass().getName()
                            + "}  Exception:" + e.getMessage(), e);
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
         
    }

    /**
     * This method initializes the Business Object Mediators configured for the Business Object Builder.
     * 
     * @throws SearchIndexLoadException
     * 
     */
    protected void initIndexLoadObjectMediators() throws SearchIndexLoadException {

        final String METHODNAME = "initIndexLoadObjectMediators()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Without config properties the mediator list stays null rather than empty.
        if (getConfigProperties() != null) {
            iIndexLoadObjectMediators = new ArrayList<IndexLoadObjectMediator>();

            IndexLoadObjectMediator lMediator = null;
            
            List<MediatorProperties> lMediatorPropertiesList = iLoadItemProperties.getMediators();
            if (lMediatorPropertiesList != null && !lMediatorPropertiesList.isEmpty()) {
                // iterate through the mediator list and create a business object mediator
                for (MediatorProperties lMediatorProperties : lMediatorPropertiesList) {
                    String lClassName = lMediatorProperties.getMediatorClassName();
                    try {
                        // Class names come from configuration. Each class needs an accessible
                        // no-argument constructor and must implement IndexLoadObjectMediator;
                        // otherwise a ClassCastException escapes uncaught.
                        Class<?> lMediatorClass = Class.forName(lClassName);
                        lMediator = (IndexLoadObjectMediator) lMediatorClass.newInstance();

                        // Both property sets are given to the mediator before init, because a
                        // mediator may read them while it initializes.
                        lMediator.setLoadItemProperties(iLoadItemProperties);
                        lMediator.setConfigProperties(getConfigProperties());

                    } catch (ClassNotFoundException ex) {
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                        }
                        
                        throw new SearchIndexLoadException("CWFSIL0018", new String[] { lClassName, ex.getMessage() },
                                CLASSNAME, METHODNAME, ex);
                    } catch (IllegalAccessException ex) {
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                        }
                        
                        throw new SearchIndexLoadException("CWFSIL0018", new String[] { lClassName, ex.getMessage() },
                                CLASSNAME, METHODNAME, ex);
                    } catch (InstantiationException ex) {
                        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                            LOGGER.exiting(CLASSNAME, METHODNAME, ex);
                        }
                        
                        throw new SearchIndexLoadException("CWFSIL0018", new String[] { lClassName, ex.getMessage() },
                                CLASSNAME, METHODNAME, ex);
                    }
                    
                    // add the business object mediator to the list.
                    try {
                        // A mediator is added only after init succeeds, so a mediator that failed
                        // init is skipped when execute runs and when close runs.
                        lMediator.init();
                        iIndexLoadObjectMediators.add(lMediator);
                    } catch (Exception e) {
                        // Problem initializing the business object mediator. 
                        // Log the exception and continue initializing the remaining mediators.
                        LOGGER.log(Level.SEVERE, "A problem occurred while attempting to initialize"
                                    + " the business object mediator. {" + lMediator.getClass().getName()
                                    + "}  Exception:" + e.getMessage(), e);
                    }
                    
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
