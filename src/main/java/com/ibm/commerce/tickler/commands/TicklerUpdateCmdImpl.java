/*
 * Controller command that collects tickler update values and hands them to an UpdateTicklerCmd
 * task command created through CommandFactory for the current store. setRequestProperties reads
 * the optional request fields and parses remindOnDate into a Timestamp. validateParameters rejects
 * a request without a URL. performExecute copies the stored fields onto the task command, runs it,
 * and sets a redirect view in the response when a URL is present. reset clears every field so the
 * instance starts empty again.
 */
package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tickler.ras.WcTicklerMessage;

import java.sql.Timestamp;

/**
 *
 * This controller command updates a tickler.
 *
 */
public class TicklerUpdateCmdImpl extends ControllerCommandImpl implements TicklerUpdateCmd {
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
    // Formatted Class Reference Name
    public static final String CLASSNAME = com.ibm.commerce.tickler.commands.TicklerUpdateCmdImpl.class.getName();

    // Parameters set using setters.
    private Timestamp remindOnDate = null;

    /**
     * Raw remindOnDate text from the request; only the parsed remindOnDate Timestamp is passed on,
     * and calling setStrRemindOnDate alone does not change remindOnDate.
     */
    private String strRemindOnDate = null;

    /**
     * Required by validateParameters; when it is non-null, performExecute also sets the
     * viewTaskName response property to RedirectView.
     */
    private String istrURL = null;

    private String istrTicklerComment = null;

    private Long inAssignToMemberId = null;

    /**
     * Single tickler to update; performExecute wraps it in a one-element array for the task
     * command.
     */
    private Long inTicklerId = null;

    public String getURL() {
        return istrURL;
    }

    public void setURL(String astrURL) {
        istrURL = astrURL;
    }

    public String getTicklerComment() {
        return istrTicklerComment;
    }

    public void setTicklerComment(String astrTicklerComment) {
        istrTicklerComment = astrTicklerComment;
    }

    public java.sql.Timestamp getRemindOnDate() {
        return remindOnDate;
    }

    public void setRemindOnDate(java.sql.Timestamp aRemindOnDate) {
        remindOnDate = aRemindOnDate;
    }

    public String getStrRemindOnDate() {
        return strRemindOnDate;
    }

    public void setStrRemindOnDate(String astrRemindOnDate) {
        strRemindOnDate = astrRemindOnDate;
    }

    public Long getAssignToMemberId() {
        return inAssignToMemberId;
    }

    public void setAssignToMemberId(Long anAssignToMemberId) {
        inAssignToMemberId = anAssignToMemberId;
    }

    public Long getTicklerId() {
        return inTicklerId;
    }

    public void setTicklerId(Long anTicklerId) {
        inTicklerId = anTicklerId;
    }

    /**
     * No resource to check for.
     * @return new empty AccessVector
     */
    public AccessVector getResources() throws ECException {
        final String METHODNAME = "getResources";
        ECTrace.entry(49L, CLASSNAME, METHODNAME);
        ECTrace.exit(49L, CLASSNAME, METHODNAME);
        // Built with null, so this command names no resource of its own; the access-check setting
        // is instead passed to the task command through setAccCheck.
        return new AccessVector(null);
    }

    /**
     * Executes this controller command.  Basically it will call
     * <font class="docCode">UpdateTickler.execute()</font>.  This
     * method will also set the properties for the response (if it exists).
     * @exception ECException Thrown if there were errors during the
     * execution of this command.
     */
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        // The superclass step runs before the task command is created, so anything it throws stops
        // the update.
        super.performExecute();
        UpdateTicklerCmd UpdateTickler = null;

        try {
            ECTrace.trace(49L,
                    CLASSNAME,
                    METHODNAME,
                    "Calls UpdateTickler to create tickler ");
            UpdateTickler = (UpdateTicklerCmd) CommandFactory.createCommand(UpdateTicklerCmd.CLASSNAME, getStoreId());
            // For ticklerId 42 the array is {42}; a missing id becomes a null array rather than
            // {null}.
            Long[] ticklers = { inTicklerId };
            if (inTicklerId == null) {
                ticklers = null;
            }
            // Clears the task command's fields first; calling reset after the setters below would
            // wipe out the values they set.
            UpdateTickler.reset();
            // The request properties go in before the explicit setters, so the values set on the
            // following lines are the last ones written to the task command.
            UpdateTickler.setRequestProperties(requestProperties);
            UpdateTickler.setTicklerIds(ticklers);
            UpdateTickler.setRemindOnDate(remindOnDate);
            UpdateTickler.setTicklerComment(istrTicklerComment);
            UpdateTickler.setAssignToMemberId(inAssignToMemberId);
            // The task command uses this command's access-check setting and command context, so
            // any checks run under the same caller.
            UpdateTickler.setAccCheck(getAccCheck());
            UpdateTickler.setCommandContext(getCommandContext());
            UpdateTickler.execute();
            ECTrace.trace(49L,
                    CLASSNAME,
                    METHODNAME,
                    "UpdateTickler successfull");
        }
        // catch exception thrown from UpdateTickler
        catch (ECException ex) {
            ECTrace.trace(49L, CLASSNAME, METHODNAME, "UpdateTickler failed");
            // The exception is traced and rethrown unchanged, so no response properties are set
            // when the update fails.
            throw ex;
        }

        // A new TypedProperty replaces any earlier response properties, so the response holds at
        // most the viewTaskName entry.
        responseProperties = new TypedProperty();
        if (istrURL != null) {
            responseProperties.put("viewTaskName", "RedirectView");
        }
        ECTrace.exit(49L, CLASSNAME, METHODNAME);

        return;
    }

    /**
     * Resets all the instance variables back to their default values.
     */
    public void reset() {
        super.reset();

        remindOnDate = null;
        strRemindOnDate = null;
        istrURL = null;
        istrTicklerComment = null;
        inAssignToMemberId = null;
        inTicklerId = null;

        return;
    }

    /**
     * Retrieves the parameters from the incoming request properties.
     *
     * @param reqProperties The request properties containing the parameters.
     *
     * @exception com.ibm.commerce.exception.ECApplicationException If the
     *            remindOnDate parameter is not a valid timestamp.
     */
    public void setRequestProperties(TypedProperty reqProperties) throws ECApplicationException {
        final String METHODNAME = "setRequestProperties";
        ECTrace.entry(49L, getClass().getName(), METHODNAME);

        requestProperties = reqProperties;
        ECTrace.trace(49L,
                CLASSNAME,
                METHODNAME,
                requestProperties.toString());
        /**
         * Parameters read: ticklerId, remindOnDate, comment,
         * assignToMemberId and URL. All of them are optional here.
         */

        inTicklerId = requestProperties.getLong("ticklerId", null);
        // Each field defaults to null when its parameter is missing; none of them is required at
        // this stage.
        strRemindOnDate = requestProperties.getString("remindOnDate", null);
        istrTicklerComment = requestProperties.getString("comment", null);
        inAssignToMemberId = requestProperties.getLong("assignToMemberId", null);

        istrURL = requestProperties.getString("URL", null);

        try {
            // When remindOnDate is absent, the remindOnDate field is not assigned here and keeps
            // whatever value it already had.
            if (strRemindOnDate != null) {
                // Timestamp.valueOf accepts only the yyyy-[m]m-[d]d hh:mm:ss[.f...] form; a date
                // without a time part throws IllegalArgumentException.
                remindOnDate = Timestamp.valueOf(strRemindOnDate);
            }
        }

        catch (IllegalArgumentException e) {
            // The parse failure is turned into an application error for an invalid timestamp, and
            // the original exception is not attached.
            throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_INVALID_TIMESTAMP,
                    getClass().getName(),
                    METHODNAME);
        }

        ECTrace.exit(49L, CLASSNAME, "setRequestProperties");

        return;
    }

    /**
     * This method validates the parameters.
     *
     * @exception com.ibm.commerce.exception.ECException Thrown if the URL is missing.
     */
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters";
        ECTrace.entry(49L, CLASSNAME, METHODNAME);

        super.validateParameters();

        // Only the URL is checked here; a missing ticklerId is passed on as a null array for the
        // task command to handle.
        if (getURL() == null) {
            throw new ECApplicationException(WcTicklerMessage._ERR_TICKLER_MISSING_URL,
                    getClass().getName(),
                    METHODNAME);
        }

        ECTrace.exit(49L, CLASSNAME, METHODNAME);
    }
}
