// Stand-in for the LikeMinds recommendation engine client: no LikeMinds server runs here, so it recommends nothing.
package com.ibm.commerce.rules.likeminds;

import com.ibm.commerce.command.CommandContext;

import java.util.Vector;

public class LMRecommender implements WCSRecommendationServer {

	public Vector getRecommendations(CommandContext commandContext, short maximum, Vector baseItems, String engineType) {
		return new Vector();
	}
}
