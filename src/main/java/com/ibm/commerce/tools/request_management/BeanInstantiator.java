package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;

/**
 * Implementations are created reflectively by InstDirectory, so each needs a public no-argument
 * constructor; Model caches only non-null results.
 */
public abstract interface BeanInstantiator {
    // Generates an instance of the foundation object
    public abstract Object createBean(Session session) throws NCException, DBException;
}
