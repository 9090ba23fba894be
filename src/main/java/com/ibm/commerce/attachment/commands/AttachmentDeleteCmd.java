/*
 * Declares the command that removes attachment assets, or a whole attachment target with its
 * assets. Callers set the assets, the target id and whether only assets go, then run it.
 * defaultCommandClassName names AttachmentDeleteCmdImpl as the implementation.
 */
package com.ibm.commerce.attachment.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Vector;

/**
 * Deletes attachment assets (AttachmentAssetDataBean), or whole attachment targets with their
 * assets.
 */
public interface AttachmentDeleteCmd extends TaskCommand {

	String NAME = "com.ibm.commerce.attachment.commands.AttachmentDeleteCmd";

	String defaultCommandClassName = "com.ibm.commerce.attachment.commands.AttachmentDeleteCmdImpl";

	/** true to delete only the given assets, keeping their attachment targets */
	void setDeleteAssetsOnly(boolean aDeleteAssetsOnly);

	/**
	 * Each element is cast to AttachmentAssetDataBean by the implementation, which deletes by its
	 * asset id.
	 */
	void setAttachmentAssetsForDelete(Vector aAttachmentAssets);

	/** the attachment target to delete with all its assets and descriptions (when not only assets) */
	void setAttachmentTargetId(Long aAttachmentTargetId);
}
