package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.content.commands.DownloadUploadFileCmdImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.segment.util.CustomerSegmentUtils;
import com.ibm.commerce.tools.segmentation.SegmentDataBean;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>DownloadCustomerSegmentCmdImpl</code> command extends 
 * the {@link DownloadUploadFileCmdImpl} and overrides the setRequestProperties()
 * and provides getResources() for access control.
 * 
 */
public class DownloadCustomerSegmentCmdImpl extends DownloadUploadFileCmdImpl
        implements DownloadCustomerSegmentCmd {

    /**
     * Common copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008";

    /**
     * use LoggingHelper for logging.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(DownloadCustomerSegmentCmdImpl.class);

    /**
     * Version information.
     */
    private final static String VERSION = "V7FEP8_20140908";

    /**
     * Flag to specify if version information been already logged.
     */
    private static boolean iVersionLogged = false;

    /**
     * <p>
     * The performExecute() method.
     * 
     * 
     */
    @Override
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        logVersionInfo();

        // initialize all request properties
        setRequestProperties(requestProperties);

        // perform download with these properties
        super.performExecute();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return;
    }

    /**
     * <p>
     * This method overrides the setRequestProperties(TypedProperty reqProperties)
     * of the super class and adds the file name to the request properties.
     * 
     * @exception ECException
     *                An exception related to E-Commerce or Foundation component
     *                functions.
     */
    @Override
    public void setRequestProperties(TypedProperty reqProperties)
            throws ECException {

          final String METHODNAME = "setRequestProperties()";

          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              LOGGER.entering(CLASSNAME, METHODNAME);
          }

          final String FILE_NAME = "fileName";
           
          // A null input is replaced with an empty set so that "fileName" can always be added.
          if (reqProperties == null) {
              reqProperties = new TypedProperty();
          }
          reqProperties.put (FILE_NAME, super.getFileName());
          
          /* save the request properties in base class for future reference */
          if (requestProperties == null) {
              requestProperties = new TypedProperty();
          }
          // The input is merged into the existing properties instead of replacing them, so earlier
          // keys remain unless overwritten.
          requestProperties.putAll(reqProperties);
              
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
              LOGGER.exiting(CLASSNAME, METHODNAME);
          }
    }
    /**
     * <p>
     * This is a method to construct the {@link AccessVector} for this
     * command.
     * <p>
     * This method performs the following steps:
     * <ol>
     * <li>Calls {@link CustomerSegmentUtils} to get the
     * <code>SegmentDataBean</code> for the unique id.</li>
     * <li>Return an <code>AccessVector</code> based on the data bean, or
     * <code>null</code> if there is none.</li>
     * </ol>
     * 
     * @return An <code>AccessVector</code> object containing the access
     *         information.
     * 
     * @exception ECException
     *                An exception related to E-Commerce or Foundation component
     *                functions.
     */
    public AccessVector getResources() throws ECException {
        final String METHODNAME = "getResources";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        final StringBuilder sb = new StringBuilder();

        SegmentDataBean segmentDataBean = null;

        // first get segment group id and populate data bean
        final String memberGroupId = super.getUniqueId();
        // Without a unique id, no data bean is looked up and the method returns null.
        if (memberGroupId != null) {

            // populate the segment data bean
            if (traceEnabled) {
                sb.setLength(0);
                sb.append(
                        "Populating SegmentDataBean. "
                                + "Member Group ID: " + memberGroupId);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, sb.toString());
            }
            segmentDataBean = CustomerSegmentUtils.getSegmentDataBean(
                    memberGroupId, getCommandContext());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // A null result means no segment-specific resource is given to access control.
        if (segmentDataBean == null) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "SegmentDataBean is null");
            }
            return null;
        }
        else {
            return new AccessVector(segmentDataBean);
        }
    }

    /**
     * This method is used to log version information.
     */
    private static void logVersionInfo() {
        final String METHODNAME = "logVersionInfo()";
        // The flag is static and not synchronized, so the version may be logged more than once
        // when threads race; it is only logged while trace is enabled.
        if ((iVersionLogged == false) && (LoggingHelper.isTraceEnabled(LOGGER))) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, VERSION);
            iVersionLogged = true;
        }
    }
}
