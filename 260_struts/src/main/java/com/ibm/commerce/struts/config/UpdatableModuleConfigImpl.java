package com.ibm.commerce.struts.config;

import java.io.Serializable;

import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.impl.ModuleConfigImpl;

/**
 * Implementation of <strong>ModuleConfig</strong> that allows a module's configuration
 * to be updated by a client.
 */

public class UpdatableModuleConfigImpl 
    extends ModuleConfigImpl implements Serializable, ModuleConfig 
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/**
     * Construct a new configuration instance with the specified prefix.
     *
     * @param prefix The configuration prefix for this module
     */
    public UpdatableModuleConfigImpl(String prefix) 
    {
        super(prefix);
    }

    /**
     * Does nothing, so the configuration stays updatable.
     */
    public void freeze() {}
}
