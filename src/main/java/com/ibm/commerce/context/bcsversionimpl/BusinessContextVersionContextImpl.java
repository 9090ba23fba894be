/*
 * Holds one nullable Long last-update time for a business context and implements the lifecycle
 * hooks a context framework calls on it. Initialization and clearing reset the value to null.
 * copyContext takes the value from another version context, and the attribute methods carry it out
 * as slot 0 of an array and read it back from the same slot. Only setLastUpdateTime marks the
 * context dirty; initialization, clearing and attribute restore write the field directly. Trace
 * entry and exit calls run only when tracing is enabled.
 */
package com.ibm.commerce.context.bcsversionimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.bcsversion.BusinessContextVersionContext;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.ras.ECTrace;

/**
 * Keeps track of the lastUpdateTime used in version determination. 
 *  
 */
public class BusinessContextVersionContextImpl extends AbstractContextImpl implements BusinessContextVersionContext
{
    public static final String COPYRIGHT = BusinessContextVersionContext.COPYRIGHT;

    public static final String CLASS_NAME = BusinessContextVersionContextImpl.class.getName();

    /** Last update time; null until set. */
    private Long lastUpdateTime;

    public BusinessContextVersionContextImpl()
    {
        super();
    }

    /**    
     * (from Context)     
     */
    public void initializeContext(ActivityData initData) throws BusinessContextException
    {
        final String strMethodName = "initializeContext(ActivityData initData)";
        final boolean traceEnabled = isTraceEnabled();
        if (traceEnabled)
        {
            Object params[] = { initData };
            ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
        }
        // Every initialization resets the value, so nothing from an earlier use carries over.
        lastUpdateTime = null;
        
        if (traceEnabled)
        {
            ECTrace.exit(52L, CLASS_NAME, strMethodName);
        }

    }

    /**   
     * Gets the context's identifier.
     */
    public String getContextName()
    {
        return CONTEXT_NAME;
    }

    /**  
     * Always returns true.
     */
    public boolean validate() throws BusinessContextException
    {
        return true;
    }

    /**
     * Copies the lastUpdateTime from another version context.
     */
    public void copyContext(Context ctx)
    {
        // Any other context type is ignored, and the current value stays unchanged.
        if (ctx instanceof BusinessContextVersionContext)
        {
            final String strMethodName = "copyContext(Context)";
            final boolean traceEnabled = isTraceEnabled();
            if (traceEnabled)
            {
                Object params[] = { ctx };
                ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
            }

            BusinessContextVersionContext bcsVerCtx = (BusinessContextVersionContext) ctx;
            // Going through the setter means a copy marks this context dirty, even when the copied
            // value is null.
            setLastUpdateTime(bcsVerCtx.getLastUpdateTime());
            if (traceEnabled)
            {
                ECTrace.exit(52L, CLASS_NAME, strMethodName);
            }
        }
    }

    /**
    * Gets the last update time.
    * 
    * @return the last update time, or null if not set.
    */
    @Override
    public Long getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    /**
    * Sets the last update time and marks the context dirty.
    * 
    * @param lastUpdateTime the last update time, may be null.
    */
    @Override
    public void setLastUpdateTime(final Long lastUpdateTime)
    {
        final String strMethodName = "setLastUpdateTime(lastUpdateTime)";
        final boolean traceEnabled = isTraceEnabled();
        if (traceEnabled)
        {
            Object params[] = { lastUpdateTime };
            ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
        }
        // The dirty flag is set before the field changes, and it is set even when the new value
        // equals the old one.
        setDirty(true);
        this.lastUpdateTime = lastUpdateTime;
        if (traceEnabled)
        {
            ECTrace.exit(52L, CLASS_NAME, strMethodName);
        }
    }

    public void preInvokeContext(ActivityData sessionData) throws BusinessContextException
    {

    }

    public Object[] getContextAttributes() throws BusinessContextException
    {
        // Returns a one-element array whose slot 0 may be null; setContextAttributes reads the
        // value back from that same position.
        return new Object[] { getLastUpdateTime() };

    }

    /**
     * Restores the lastUpdateTime from the first attribute, if present.
     */
    public void setContextAttributes(String[] ctxAttrs) throws BusinessContextException
    {
        // Only index 0 is read, so a non-null array must have at least one element. Long.parseLong
        // turns "1200" into 1200 and throws NumberFormatException for non-numeric text. Assigning
        // the field directly leaves the dirty flag unchanged.
        if ((ctxAttrs != null) && (ctxAttrs[0] != null))
        {
            lastUpdateTime = Long.parseLong(ctxAttrs[0]);
        }

    }

    public void clearContext()
    {
        // Unlike setLastUpdateTime(null), this does not mark the context dirty.
        lastUpdateTime = null;
    }

    @Override
    public String toString()
    {
        // With no value set, this gives the context name, then " : [lastUpdateTime=null]", then
        // the superclass text.
        return new StringBuilder(CONTEXT_NAME).append(" : [lastUpdateTime=").append(lastUpdateTime).append("]").append(super.toString()).toString();
    }
}
