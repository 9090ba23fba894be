package com.ibm.commerce.scheduler;

import com.ibm.commerce.server.ComponentConfiguration;

/**
 * The scheduler's component of the server: it starts outbound work on its own, so the action
 * servlet shuts it down, unless its shutdown is delayed, before the servlet itself is destroyed.
 */
public interface SchedulerComm extends ComponentConfiguration {
}
