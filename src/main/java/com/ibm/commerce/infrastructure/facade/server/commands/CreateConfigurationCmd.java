/*
 * Command contract for creating configurations, whose configurations are the insert request's
 * nouns, read and written through the two accessors.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

import java.util.List;

public interface CreateConfigurationCmd extends AbstractInsertMoreNounDataCmd {
	static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";// $NON-NLS-1$

	public void setConfigurations(List configurations);

	public List getConfigurations();

}
