/*
 * Holds the module and file of one guide step, both fixed by the constructor; WorkGuideParser
 * passes absolute file paths.
 */
package com.ibm.wca.coupler.util;

/**
 * One step of a work guide: the subsystem class (module) that handles a work file.
 */
public class WorkUnit
{
	private final String workModule;
	private final String workFile;

	public WorkUnit(String workModule, String workFile)
	{
		this.workModule = workModule;
		this.workFile = workFile;
	}

	/** @return the class name of the subsystem (com.ibm.wca.subsys.SubSystemIntf) */
	public String getWorkModule()
	{
		return workModule;
	}

	/** @return the absolute path of the work file */
	public String getWorkFile()
	{
		return workFile;
	}
}
