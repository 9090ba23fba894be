/*
 * Declares a configuration command that takes a GetConfigurationType request through a setter and
 * exposes a ShowConfigurationType result; unlike the fetch interfaces here, it extends nothing.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;

public interface GetConfigurationCmd
{
	static final public String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    public void setGetConfiguration(GetConfigurationType getConfiguration);

    public ShowConfigurationType getShowConfiguration();
}
