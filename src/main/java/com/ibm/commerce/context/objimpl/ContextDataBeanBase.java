/*
 * Abstract entity bean base for context data. Name and serValue are abstract accessors, so the
 * container or a subclass supplies their storage.
 */
package com.ibm.commerce.context.objimpl;

import com.ibm.commerce.base.objects.ECAbstractEntityBean;

abstract public class ContextDataBeanBase extends ECAbstractEntityBean
{
    static final public String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    abstract public String getName();

    abstract public void setName(String name);

    abstract public String getSerValue();

    abstract public void setSerValue(String serValue);
}
