package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Creates a new TaskDir per call, bound to the requesting session, so task output follows that
 * session's writer.
 */
public class TaskDirectoryInst implements BeanInstantiator
{
    public Object createBean(Session session) throws NCException
    {
        return new TaskDir(session);
    }
}
