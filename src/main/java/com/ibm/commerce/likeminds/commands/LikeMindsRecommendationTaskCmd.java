/*
 * Task command contract: callers set the engine type, base items, sort order, maximum count and
 * default policy, run the command, then read the recommended catalog entry ids.
 */
package com.ibm.commerce.likeminds.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.Vector;

/**
 * Asks the LikeMinds recommendation engine of the store for catalog entries to recommend to the
 * user of the command context.
 */
public interface LikeMindsRecommendationTaskCmd extends TaskCommand {

	/**
	 * Equals this interface's fully qualified name.
	 */
	public static final String NAME = "com.ibm.commerce.likeminds.commands.LikeMindsRecommendationTaskCmd";

	/** Sets the type of engine asked, such as "ClickstreamEngine". */
	public void setLikeMindsEngineType(String engineType);

	/** Sets the catalog entry ids the recommendations are based on, or null for the user's own history. */
	public void setBaseItems(Vector baseItems);

	/** Sets the order of the recommendations. */
	public void setRecommendationSortOrder(int sortOrder);

	/** Sets the most catalog entries to recommend. */
	public void setMaximumRecommendItem(short maximum);

	/** Sets whether default recommendations may be given when the engine has none for the user. */
	public void setAllowDefaultRecommendation(boolean allowDefault);

	/** The ids (strings) of the catalog entries recommended, once the command has run. */
	public Vector getRecommendation();
}
