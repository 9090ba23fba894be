package com.ibm.commerce.command;

/**
 * A command that shows a view of the request's result. Access control checks a view as a
 * resource owned by the store's organization.
 */
public interface ViewCommand extends ECCommand, AccCommand {
}
