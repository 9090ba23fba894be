package com.ibm.commerce.rules.likeminds;

import com.ibm.commerce.command.CommandContext;

import java.util.Vector;

/**
 * A server that recommends catalog entries to the user of a command context.
 */
public interface WCSRecommendationServer {

	/**
	 * @param commandContext the user and store the recommendations are for
	 * @param maximum the most catalog entries to recommend
	 * @param baseItems the catalog entry ids the recommendations are based on, or null
	 * @param engineType the type of engine asked, or null for the store's default
	 * @return the ids (strings) of the catalog entries recommended, or null
	 */
	public Vector getRecommendations(CommandContext commandContext, short maximum, Vector baseItems, String engineType) throws Exception;
}
