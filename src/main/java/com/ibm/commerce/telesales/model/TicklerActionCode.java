package com.ibm.commerce.telesales.model;

/**
 * Defines a unique code for the action taken when a tickler is processed by a store.
 */
public class TicklerActionCode extends Session {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    public static final String PROP_TICKLER_ACTION_ID = "ticklerActionId"; //$NON-NLS-1$
    public static final String PROP_ACTION_CODE = "actionCode"; //$NON-NLS-1$
    public static final String PROP_ACTION_DESCRIPTION = "actionDescription"; //$NON-NLS-1$
    public static final String PROP_CLOSING_ACTION_IND = "closingActionInd"; //$NON-NLS-1$
    public static final String PROP_UNIQUE_ID = "uniqueId"; //$NON-NLS-1$
    
    // Source of the unique ID given to each new instance.
    private static int uniqueIdCounter_ = 0;

    /**
     * New instances all share the placeholder action id "00000000". The per-instance unique id is
     * what keeps them distinct until a real id is set.
     */
    public TicklerActionCode() {
        super();
        
        setData(PROP_TICKLER_ACTION_ID, "00000000");  //$NON-NLS-1$
        // The counter is static and not synchronized, so concurrent construction can hand out
        // duplicate ids. It also wraps to negative values after Integer.MAX_VALUE instances.
        setData(PROP_UNIQUE_ID, new Integer(uniqueIdCounter_++));

        // Add the tickler action id and unique id properties to the list of
        // significant properties to distinquish
        // TicklerActionCode instances.
        addSignificantProperty(PROP_TICKLER_ACTION_ID);
        addSignificantProperty(PROP_UNIQUE_ID);
    }

    /**
     * Print the tickler action code represented by this class instance.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append(getTicklerActionId());
        buffer.append("["); //$NON-NLS-1$
        buffer.append(getActionCode());
        buffer.append(","); //$NON-NLS-1$
        buffer.append(getActionDescription());
        buffer.append(","); //$NON-NLS-1$
        buffer.append(getClosingActionInd());
        buffer.append("]"); //$NON-NLS-1$

        return buffer.toString();
    }

    /**
     * Get the internally generated unique key corresponding to the action code.
     * 
     * @return a String that contains the internal action code
     */
    public String getTicklerActionId() {
        return (String) getData(PROP_TICKLER_ACTION_ID);
    }

    /**
     * Sets the internal system action code.
     * 
     * @param ticklerActionId
     *            a String that contains the internal action code
     */
    public void setTicklerActionId(String ticklerActionId) {
        // The null test in the later if is always true once this check has passed.
        if (ticklerActionId == null || ticklerActionId.length() == 0)
            throw new IllegalArgumentException(
                "Can't add tickler action ID for null or length of zero"); //$NON-NLS-1$

        setData(PROP_TICKLER_ACTION_ID, ticklerActionId);

        // A real action id distinguishes instances, so the unique id is no longer significant.
        if (ticklerActionId != null && ticklerActionId.compareTo("00000000") != 0) {  //$NON-NLS-1$
            removeSignificantProperty(PROP_UNIQUE_ID);
        }
        
    }

    /**
     * Get the action code.
     * 
     * @return a String that contains the action code
     */
    public String getActionCode() {
        return (String) getData(PROP_ACTION_CODE);
    }

    /**
     * Sets the action code.
     * 
     * @param actionCode
     *            a String that contains the action code
     */
    public void setActionCode(String actionCode) {
        if (actionCode == null || actionCode.length() == 0)
            throw new IllegalArgumentException(
                "Can't add action code for null or length of zero"); //$NON-NLS-1$

        setData(PROP_ACTION_CODE, actionCode);
    }

    /**
     * Get the action description.
     * 
     * @return a String that contains the action description
     */
    public String getActionDescription() {
        return (String) getData(PROP_ACTION_DESCRIPTION);
    }

    /**
     * Set the action description.
     * 
     * @param actionDescription
     *            a String that contains the action description
     */
    public void setActionDescription(String actionDescription) {
        if (actionDescription == null || actionDescription.length() == 0)
            throw new IllegalArgumentException(
                "Can't add action description for null or length of zero"); //$NON-NLS-1$

        setData(PROP_ACTION_DESCRIPTION, actionDescription);
    }

    /**
     * Get the closing action.
     * 
     * @return boolean true if the action is terminal
     */
    public boolean getClosingActionInd() {
        Boolean closingActionInd = (Boolean) getData(PROP_CLOSING_ACTION_IND);
        // An unset indicator means the action does not close the tickler.
        if (closingActionInd == null) closingActionInd = Boolean.FALSE; 
        return closingActionInd.booleanValue();
    }

    /**
     * Indicate if the action closes the tickler.
     * 
     * @param closingActionInd
     *            a boolean indicating whether or not the action is terminal
     */
    public void setClosingActionInd(boolean closingActionInd) {
        setData(PROP_CLOSING_ACTION_IND, new Boolean(closingActionInd));
    }
}
