/*
 * Supplies the subscription component's metadata to the JDBC data-access layer by overriding three
 * hooks of ComponentMetadata. The hooks return the name of the entity package implementation
 * class, the root EClass read from that package's eINSTANCE singleton, and a fixed component
 * identifier. None of them keep state between calls.
 */
package com.ibm.commerce.subscription.facade.server.metadata;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscriptionEntityPackageImpl;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

public class SubscriptionMetadata extends ComponentMetadata
{
    /**
     * The Constant COPYRIGHT.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The Constant CLASSNAME.
     */
    private static final String CLASSNAME = SubscriptionMetadata.class
            .getName();

    /**
     * The Constant LOGGER.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(SubscriptionMetadata.class);

    /**
     * The Constant PACKAGE_NAME.
     */
    private static final String PACKAGE_NAME = SubscriptionEntityPackageImpl.class
            .getName();

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getEPackageName()
     * @return the class name of SubscriptionEntityPackageImpl
     */
    @Override
    public String getEPackageName()
    {
        // Returns a fully qualified class name computed once when this class loads, not a Java
        // package name such as the one declared above.
        return PACKAGE_NAME;
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getRootEClass()
     * @return SubscriptionEntityPackageImpl.eINSTANCE.getSubscriptionRoot()
     */
    @Override
    public EClass getRootEClass()
    {
        // The root EClass is read from the package singleton on every call and is not cached here.
        return SubscriptionEntityPackageImpl.eINSTANCE.getSubscriptionRoot();
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata#getComponentId()
     * @return the subscription component identifier
     */
    @Override
    protected String getComponentId()
    {
        // A literal constant, so every instance and every call yields the same identifier.
        return "com.ibm.commerce.subscription"; //$NON-NLS-1$
    }

}
