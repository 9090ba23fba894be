/*
 * Gives CampaignInitiativeScheduleListDataBean a protected copy of the request properties and a
 * null access control delegate.
 */
package com.ibm.commerce.tools.campaigns.beansrc;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.security.Delegator;
import com.ibm.commerce.security.Protectable;

/**
 * Base class for CampaignInitiativeScheduleListDataBean: keeps the request properties where the
 * subclass reads them; it has no access control delegate.
 */
public class CampaignInitiativeScheduleListDataBeanBase extends SmartDataBeanImpl implements Delegator
{
    /** The request properties given by the data bean manager. */
    protected TypedProperty requestProperties;

    /**
     * The superclass is given the properties first, then this class keeps its own copy in the
     * protected field that subclasses read.
     */
    public void setRequestProperties(TypedProperty newRequestProperties) throws Exception
    {
        super.setRequestProperties(newRequestProperties);
        requestProperties = newRequestProperties;
    }

    /**
     * Returns no delegate.
     */
    public Protectable getDelegate() throws Exception
    {
        return null;
    }
}
