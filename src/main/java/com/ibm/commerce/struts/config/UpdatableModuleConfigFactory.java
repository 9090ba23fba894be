package com.ibm.commerce.struts.config;

import java.io.Serializable;

import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.ModuleConfigFactory;

/**
 * Factory object that creates new instances of UpdatableModuleConfigImpl.
 */
public class UpdatableModuleConfigFactory extends ModuleConfigFactory implements Serializable
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/**
	 * default constructor
	 */
	public UpdatableModuleConfigFactory()
	{
		super();
	}
    
    /**
     * Create and return a new implementation-specific ModuleConfig instance.
     * Returns a UpdatableModuleConfigImpl object.
     *
     * @param prefix Configuration prefix for this module
     */
    public ModuleConfig createModuleConfig(String prefix) 
    {
        // Every module created through this factory gets a configuration whose freeze() does
        // nothing, so it stays open to changes after startup.
        return (new UpdatableModuleConfigImpl(prefix));
    }
}
