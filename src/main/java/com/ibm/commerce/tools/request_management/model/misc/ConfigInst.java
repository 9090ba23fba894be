/*
 * Returns whatever Configuration.getConfig() yields to each requesting session; the session
 * argument is not consulted, so every session goes through the same call.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class ConfigInst implements BeanInstantiator
{
    public Object createBean(Session session) throws NCException,DBException
    {
        return Configuration.getConfig();
    }
}
