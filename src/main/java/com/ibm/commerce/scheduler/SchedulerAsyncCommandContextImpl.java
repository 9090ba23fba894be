/*
 * Everything is copied in the constructor from the given context, field by field; the new object
 * holds the copied values, not the source context, so that context can be discarded once the
 * constructor returns.
 */
package com.ibm.commerce.scheduler;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The command context of a job that the scheduler runs later, on a thread of its own, for a
 * command of a request: a copy of the request's context (user, store, language, locale, currency,
 * activity and request properties) that keeps nothing of the request itself, so the job does
 * not depend on the request, its response or its store reference once the request has ended.
 */
public class SchedulerAsyncCommandContextImpl extends CommandContextImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Copies the context of a request for a job.
	 * @param commandContext the context of the request
	 */
	public SchedulerAsyncCommandContextImpl(CommandContext commandContext) {
		// The job's context is built on the request's activity token, which is passed to the
		// superclass constructor rather than through a setter.
		super(commandContext.getActivityToken());
		setUserId(commandContext.getUserId());
		setForUserId(commandContext.getForUserId());
		setActiveOrganizationId(commandContext.getActiveOrganizationId());
		setStoreId(commandContext.getStoreId());
		setStoreCommand(commandContext.isStoreCommand());
		setLanguageId(commandContext.getLanguageId());
		setPreferredLanguage(commandContext.getPreferredLanguage());
		setLocale(commandContext.getLocale());
		setCurrency(commandContext.getCurrency());
		TypedProperty requestProperties = commandContext.getRequestProperties();
		if (requestProperties != null) {
			// The request's properties are handed over through clone() rather than by reference;
			// with none, the job's stay as the superclass leaves them.
			setRequestProperties((TypedProperty) requestProperties.clone());
		}
		// Command name, error view, device format and encoding are copied as they are, for
		// commands that read them from the context.
		setCommandName(commandContext.getCommandName());
		setErrorViewName(commandContext.getErrorViewName());
		setDeviceFormatId(commandContext.getDeviceFormatId());
		setDeviceFormatTypeId(commandContext.getDeviceFormatTypeId());
		setSecure(commandContext.isSecure());
		setEncoding(commandContext.getEncoding());
		// A job has no response to produce.
		setResponseNecessary(false);
	}
}
