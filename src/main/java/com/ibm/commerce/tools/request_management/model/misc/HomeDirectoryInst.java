/*
 * Returns the requesting session's own home directory, so each session gets its own object rather
 * than a shared one.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class HomeDirectoryInst implements BeanInstantiator
{
    public Object createBean(Session session) throws DBException
    {
        return session.getHomeDirectory();
    }
}
