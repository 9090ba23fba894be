/*
 * Declares a task command that takes three arrays of per-agreement product set id lists and
 * reports whether any list holds an id. Callers set the lists, execute the command, and only then
 * read isFilterDisabled.
 */
package com.ibm.commerce.productset.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Vector;

/**
 * Decides whether the product set filter is needed for the product sets that trading agreements
 * include (browsable or not) and exclude: it is not when none of them names a product set.
 */
public interface CheckProductSetFilterEnablementCmd extends TaskCommand {

	/**
	 * Equals this interface's full name; defaultCommandClassName names the
	 * CheckProductSetFilterEnablementCmdImpl class in this package.
	 */
	public static final String NAME = "com.ibm.commerce.productset.commands.CheckProductSetFilterEnablementCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.productset.commands.CheckProductSetFilterEnablementCmdImpl";

	/** Per trading agreement, the browsable product sets it includes. */
	public void setBrowsableInclusionProductSetIds(Vector[] browsableInclusionProductSetIds);

	/** Per trading agreement, the product sets it includes. */
	public void setInclusionProductSetIds(Vector[] inclusionProductSetIds);

	/** Per trading agreement, the product sets it excludes. */
	public void setExclusionProductSetIds(Vector[] exclusionProductSetIds);

	/** True, once the command has run, when no agreement includes or excludes a product set. */
	public boolean isFilterDisabled();
}
