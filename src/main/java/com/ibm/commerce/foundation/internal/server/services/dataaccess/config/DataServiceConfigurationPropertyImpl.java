/*
 * Reads data service settings from an input stream into a Properties object and exposes them under
 * the DataServiceConfigurationProperty interface name. getDataServiceProperties returns null until
 * loadConfig has run.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config;

import com.ibm.commerce.foundation.common.config.AbstractConfigurationImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DataServiceConfigurationPropertyImpl extends
        AbstractConfigurationImpl implements DataServiceConfigurationProperty {
    public static final String COPYRIGHT = "(c) Copyright International Business "
        + "Machines Corporation 1996,2008";

    private Properties props = null;

    public DataServiceConfigurationPropertyImpl() {
        super();
    }

    protected void loadConfig(InputStream aConfigFile) throws IOException {
        // Each load creates a new Properties object, so a later load discards keys read earlier
        // instead of merging with them.
        props = new Properties();
        try {
            props.load(aConfigFile);
        } catch (IOException e) {
            throw e;
        }
    }

    public String getInterfaceName() {
        // Returns the interface's class name, not this implementation's.
        return DataServiceConfigurationProperty.class.getName();
    }

    public java.util.Properties getDataServiceProperties() {
        return this.props;
    }

    public boolean isOverridable() {
        return true;
    }
}
