// Stand-in for the workbench's internal mutable command manager (Eclipse 3.0): sets the active key configuration.
package org.eclipse.ui.internal.commands;

public interface IMutableCommandManager {

	void setActiveKeyConfigurationId(String activeKeyConfigurationId);
}
