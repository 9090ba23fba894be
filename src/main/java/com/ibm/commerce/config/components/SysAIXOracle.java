/*
 * Adds no behaviour of its own and passes all three constructor arguments straight to
 * SysUnixOracle.
 */
package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

public class SysAIXOracle extends SysUnixOracle
{
	public SysAIXOracle(DatabaseProperties dbProperties, CMRMIConnection cmLoader, String system)
	{
		super(dbProperties, cmLoader, system);
	}
}
