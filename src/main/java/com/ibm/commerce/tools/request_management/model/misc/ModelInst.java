/*
 * Returns the requesting session's model object as the bean, so the result differs per session.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class ModelInst implements BeanInstantiator
{
    public Object createBean(Session session) throws DBException
    {
        return session.getModel();
    }
}
