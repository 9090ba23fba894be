/*
 * Declares a cacheable command keyed by an activity GUID. The caller sets the GUID, runs the
 * command, and then reads two things: the activity's management data (status, times, caller and
 * run-as IDs) and its contexts' serialized values, either singly by context name or all at once as
 * a map.
 */
package com.ibm.commerce.component.contextservice.commands;

import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.websphere.command.CacheableCommand;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * Cacheable command that loads the serialized context data values and the context management
 * data of a business context activity.
 */
public interface ContextDataSerValueCacheCmd extends CacheableCommand {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** The name of the command interface. */
	public static final String NAME = "com.ibm.commerce.component.contextservice.commands.ContextDataSerValueCacheCmd"; //$NON-NLS-1$

	/** The default implementation of the command. */
	public static final String defaultCommandClassName = NAME + "Impl"; //$NON-NLS-1$

	/**
	 * Identifies the activity whose data all the getters below report.
	 */
	public void setActivityGUID(Long activityGUID);

	public Long getActivityGUID();

	public String getStatus();

	public Timestamp getStartTime();

	public Timestamp getEndTime();

	public Timestamp getLastAccessTime();

	/**
	 * The caller ID and, below, the run-as user ID recorded for the activity.
	 */
	public Long getCallerId();

	public Long getRunAsId();

	/**
	 * @return the serialized value of the context of the name
	 * @throws BusinessContextServiceException
	 *             when the activity has no context of the name
	 */
	public String getContextDataSerValue(String name) throws BusinessContextServiceException;

	/**
	 * @return the serialized values of the contexts of the activity, by context name
	 */
	public HashMap getContextDataSerValueMap();
}
