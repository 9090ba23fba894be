/*
 * Returns the requesting session's parameters as the bean; any NCException or DBException from the
 * session propagates to the caller.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class ParametersInst implements BeanInstantiator
{
    public Object createBean(Session session) throws NCException,DBException
    {
        return session.getParameters();
    }
}
