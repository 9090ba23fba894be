package com.ibm.commerce.search.internal.commands;

/**
 * This value object carries the CEDISPCTX data for use in this class
 */

public class ProductDisplayConfiguration {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$;

    String istrStartTime = null;

    String istrDisplayMode = null;

    String istrSequenceMode = null;

    /**
     * Used when no sequencing property resolves; FetchProductDisplayConfigurationCmdImpl maps it
     * to a display name before returning it.
     */
    public static final String DEFAULT_SEQUENCE_MODE = "default";

    /**
     * ProductDisplayConfiguration constructor that sets the sequencing mode to default.
     * 
     * @param startTime 
     * @param displayMode
     */
    public ProductDisplayConfiguration(String startTime, String displayMode) {
        // Delegates so that the two-argument form always carries the default sequencing mode.
        this(startTime, displayMode, DEFAULT_SEQUENCE_MODE);
    }

    /**
     * ProductDisplayConfiguration constructor class
     * 
     * @param startTime
     * @param displayMode
     * @param sequenceMode
     */
    public ProductDisplayConfiguration(String startTime, String displayMode, String sequenceMode) {
        istrSequenceMode = sequenceMode;
        istrStartTime = startTime;
        istrDisplayMode = displayMode;
    }

    /**
     * @return start time in String format
     */
    public String getStartTime() {
        return istrStartTime;
    }

    /**
     * @return display mode in String format
     */
    public String getDisplayMode() {
        return istrDisplayMode;
    }

    /**
     * @return sequencing mode in String format
     */
    public String getSequenceMode() {
        return istrSequenceMode;
    }

    /**
     * @return the properties in String format
     */
    public String toString() {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("startTime: ").append(istrStartTime) //$NON-NLS-1$
                .append(",  ") //$NON-NLS-1$
                .append("displayMode: ") //$NON-NLS-1$
                .append(istrDisplayMode).append(",  ") //$NON-NLS-1$
                .append("sequenceMode: ").append(istrSequenceMode); //$NON-NLS-1$

        return strBuffer.toString();
    }

}
