package com.ibm.commerce.command;

/**
 * A command that runs apart from the request that starts it: the request hands the command to the
 * scheduler as a job (WcsApp.scheduler.dispatchJob) and returns at once; the job runs it later.
 */
public interface AsyncCommand extends ECCommand {
}
