package com.ibm.commerce.struts.config;

import com.ibm.commerce.struts.ECActionMapping;

import java.io.Serializable;

import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.impl.ModuleConfigImpl;

public class UpdatableModuleConfigImpl extends ModuleConfigImpl implements Serializable, ModuleConfig {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	public UpdatableModuleConfigImpl(String prefix) {
		super(prefix);
	}
	/**
	 * Merges the action config into an existing EC action mapping with the same path, then registers it.
	 * @param  actionConfig action to register
	 */
	@Override
	public void addActionConfig(ActionConfig actionConfig)
	{
		// A later config for a path already mapped to an ECActionMapping is merged into the
		// existing object, which is then registered again; other types are simply replaced by the
		// superclass.
		ActionConfig existingActionConfig = (ActionConfig) actionConfigs.get(actionConfig.getPath());
		if (existingActionConfig != null && existingActionConfig instanceof ECActionMapping)
		{
			((ECActionMapping) existingActionConfig).merge(actionConfig);
			actionConfig = existingActionConfig;
		}
		super.addActionConfig(actionConfig);
	}

    /**
     * Does nothing, so the configuration stays updatable.
     */
    public void freeze() {}
}
