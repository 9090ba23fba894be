/*
 * Declares the command that adds or changes the assets of one attachment target: set the target id
 * and the assets, run it, then read the same assets back carrying their ids.
 */
package com.ibm.commerce.attachment.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Vector;

/**
 * Adds or changes the assets (AttachmentAssetDataBean) of an attachment target; the assets it
 * answers carry their ids.
 */
public interface AttachmentUpdateCmd extends TaskCommand {

	String NAME = "com.ibm.commerce.attachment.commands.AttachmentUpdateCmd";

	String defaultCommandClassName = "com.ibm.commerce.attachment.commands.AttachmentUpdateCmdImpl";

	void setAttachmentTargetId(Long aAttachmentTargetId);

	void setAttachmentAssets(Vector aAttachmentAssets);

	Vector getAttachmentAssets();
}
