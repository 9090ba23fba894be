/*
 * Pairs a campaign element parameter's authored value with the runtime value that a subclass
 * derives from it. The authored value is fixed at construction. getRuntimeValue calls
 * mapAuthoringToRuntimeValue at most once per instance and then returns the remembered result, so
 * a subclass only has to implement the mapping.
 */
package com.ibm.commerce.marketing.internal.search;

/**
 * A parameter value of a campaign element as the business user authored it (such as attribute
 * value ids), and the value the runtime uses for it (such as the attribute values), which a
 * subclass maps from the authored one when it is first asked for.
 */
public abstract class CampaignElementParameterRuntimeValue {

    /** Copyright */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /** The authored value. */
    private final String iAuthoringValue;

    /** The runtime value, once mapped. */
    private String iRuntimeValue;

    /** Whether the runtime value has been mapped. */
    private boolean ibMapped = false;

    /**
     * @param astrAuthoringValue the authored value
     */
    protected CampaignElementParameterRuntimeValue(String astrAuthoringValue) {
        iAuthoringValue = astrAuthoringValue;
    }

    /**
     * @return the authored value
     */
    public String getAuthoringValue() {
        return iAuthoringValue;
    }

    /**
     * @return the runtime value, mapped from the authored value on the first call
     */
    public String getRuntimeValue() {
        // The flag, not a null check on iRuntimeValue, marks the mapping as done. A mapping that
        // returns null is therefore remembered and not retried on later calls.
        if (!ibMapped) {
            iRuntimeValue = mapAuthoringToRuntimeValue(iAuthoringValue);
            ibMapped = true;
        }
        return iRuntimeValue;
    }

    /**
     * @param astrAuthoringValue the authored value
     * @return the runtime value
     */
    protected abstract String mapAuthoringToRuntimeValue(String astrAuthoringValue);
}
