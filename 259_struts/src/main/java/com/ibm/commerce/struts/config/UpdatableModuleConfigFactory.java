package com.ibm.commerce.struts.config;

import java.io.Serializable;

import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.ModuleConfigFactory;

/**
 * Module configuration factory for the Struts framework that creates
 * updatable module configurations.
 *  
 */

public class UpdatableModuleConfigFactory extends ModuleConfigFactory implements Serializable {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
    /**
     * Return an implementation of {@link ModuleConfig}.
     * 
     * @param prefix
     *          The submodule prefix.
     */
    public ModuleConfig createModuleConfig(String prefix) {
      return new UpdatableModuleConfigImpl(prefix);
   }

}
