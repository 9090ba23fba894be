/*
 * Declares the contract for a configuration object that exposes the data service settings as a
 * java.util.Properties instance.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config;

import java.util.Properties;

public interface DataServiceConfigurationProperty {

    public static final String COPYRIGHT = "(c) Copyright International Business "
        + "Machines Corporation 1996,2008";

    public java.util.Properties getDataServiceProperties();
}
