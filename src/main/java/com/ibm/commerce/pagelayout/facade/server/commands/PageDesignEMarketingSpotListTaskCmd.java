package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;

import java.util.List;

/**
 * <p>
 * This command will search for eMarketingSpot(s) associated with
 * the specified PageDesign, under the specified Store.  This
 * command should include MarketingSpot(s) contained in the
 * layouts of the PageDesign, as well as the Site's pages's layouts.
 * </p>
 */
public interface PageDesignEMarketingSpotListTaskCmd extends TaskCommand {
	static final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008";

	/** The command full name of this class */
	static final String defaultCommandClassName = PageDesignEMarketingSpotListTaskCmdImpl.class.getName();

	/**
	 * Sets the page design input component.
	 * @param pPageDesign The page design input component.
	 */
	void setPageDesign(PageDesignType pPageDesign);

	/**
	 * Gets the list of associated eMarketingSpots, in the form of a hierarchical structure.
	 * The top level corresponds to layouts contained in the page design, followed by a layout 
	 * level.
	 * @return A list of lists associated with the results of this query.
	 * The list will be ordered as follows:
	 * Each element in the parent list will contain the set of eMarketingSpot identifiers.
	 * Within each of these set elements: the first entry will be the layout identifier
	 * of the eMarketingSpot.
	 * The rest of the elements in each set are a list of their parent eMarketingSpots (if any),
	 * in order of generation; from youngest to oldest.
	 */
	List<List<String>> getPageDesignContributingESpotsHierarchy();

	/**
	 * Gets the list of associated eMarketingSpots, in the form of a flat list of
	 * unique eMarketingSpot identifiers.
	 * @return A list of unique eMarketingSpot identifiers associated with the results of this query.
	 */
	List<String> getPageDesignContributingESpotsFlatList();
}
