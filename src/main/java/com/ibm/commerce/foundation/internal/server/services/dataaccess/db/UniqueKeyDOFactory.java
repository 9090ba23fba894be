/*
 * Picks the UniqueKeyDO implementation for the runtime. When FoundationConfiguration reports a
 * J2EE environment it builds a UniqueKeyDOJ2EE; otherwise it builds a UniqueKeyDOJ2SE. Either one
 * is bound to the given component id.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.db;

import com.ibm.commerce.foundation.common.config.FoundationConfiguration;

public class UniqueKeyDOFactory
{

    public UniqueKeyDOFactory()
    {}

    public UniqueKeyDO createInstance(String componentId)
    {
        UniqueKeyDO keyDO = null;

        if (FoundationConfiguration.isJ2EE())
        {
            keyDO = new UniqueKeyDOJ2EE(componentId);
        }
        else
        // its a J2SE environment
        {
            keyDO = new UniqueKeyDOJ2SE(componentId);
        }

        return keyDO;
    }

}
