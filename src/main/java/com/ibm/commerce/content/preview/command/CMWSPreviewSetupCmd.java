/*
 * Declares the preview setup controller command with its interface name and its default
 * implementation class name, both as fully qualified strings.
 */
package com.ibm.commerce.content.preview.command;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that sets up the preview of a store. An administrator who may execute it
 * for a store may preview that store.
 */
public interface CMWSPreviewSetupCmd extends ControllerCommand {

	public static final String NAME = "com.ibm.commerce.content.preview.command.CMWSPreviewSetupCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.content.preview.command.CMWSPreviewSetupCmdImpl";
}
