package com.ibm.commerce.command;

/**
 * A view command that shows a view over HTTP: it sends the request on to the document that the
 * "docname" property of its default properties names. The view registry uses it for every view
 * that names no command of its own.
 */
public interface HttpViewCommand extends ViewCommand {

	/** The name of the interface. */
	public static final String NAME = HttpViewCommand.class.getName();

	/** The implementation used when a view names none: forward to the document. */
	public static final String defaultCommandClassName = HttpForwardViewCommandImpl.class.getName();

	/** The property that names the document of the view. */
	public static final String DOCNAME = "docname";
}
