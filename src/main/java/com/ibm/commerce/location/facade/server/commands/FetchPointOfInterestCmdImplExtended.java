/*
 * Serves point-of-interest fetch requests and takes a shortcut for proximity searches. If the
 * search expression's "operation" parameter is "getByProximity", ignoring case, it reads store ID,
 * latitude, longitude, radius, POI type and data language IDs from the XPath parameters. It then
 * queries the shared default point-of-interest cache directly. Any other operation, or none, goes
 * to the inherited mediator-based fetch. A non-empty radius asks the cache for all matches in
 * range, and no radius asks for only the nearest one; the nouns found and a new Show verb go to
 * the inherited setters.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.util.SelectionCriteriaUtilities;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.server.cache.PointOfInterestDataObjectCacheManager;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

public class FetchPointOfInterestCmdImplExtended
		extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
		implements FetchPointOfInterestCmd {
	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = FetchPointOfInterestCmdImplExtended.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(FetchPointOfInterestCmdImplExtended.class);

	/**
	   * Creates a new instance.
	   */
	public FetchPointOfInterestCmdImplExtended() {
		super();
		final String METHODNAME = "FetchPointOfInterestCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	   * Performs the execute operation.
	   * 
	   * @exception Exception
	   * Thrown if a problem occurs during execution.
	   */
	public void performExecute()
			throws Exception {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		SearchExpression search_expression = getSearchExpression();
		String operation =
				(String) SelectionCriteriaUtilities
						.getXPathParameterFirstValue(search_expression,
								"operation");
		
		// A missing operation parameter is null, so the request falls through to the inherited
		// fetch instead of failing here.
		if (null != operation && operation.equalsIgnoreCase("getByProximity")) {
						
			// access profile
			String access_profile = search_expression.getAccessProfile();

			// Store Id
			String store_id =
					(String) SelectionCriteriaUtilities
							.getXPathParameterFirstValue(search_expression,
									"storeId");

			// latitude

			double latitude = Double.NaN;
			String s =
					(String) SelectionCriteriaUtilities
							.getXPathParameterFirstValue(search_expression,
									"latitude");
			// An absent latitude stays NaN. A malformed value such as "abc" throws
			// NumberFormatException, which is only traced, so NaN still reaches the cache.
			try {
				if (null != s) {
					latitude = Double.parseDouble(s);
				}
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, e.getMessage());
				}
			}

			// longitude

			double longitude = Double.NaN;
			s =
					(String) SelectionCriteriaUtilities
							.getXPathParameterFirstValue(search_expression,
									"longitude");
			try {
				if (null != s) {
					longitude = Double.parseDouble(s);
				}
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, e.getMessage());
				}
			}

			// radius

			double radius = Double.NaN;
			s =
					(String) SelectionCriteriaUtilities
							.getXPathParameterFirstValue(search_expression,
									"radius");

			// is radius present ?
			boolean radius_present = false;
			// Presence is judged from the raw text, not from the parse. An empty string counts as
			// absent and takes the nearest-point branch, but "abc" counts as present, so the
			// proximity search runs with a radius of NaN.
			if (null != s && s.length() > 0) {
				radius_present = true;
			}
			// Unlike the check above, this also parses an empty string; the resulting
			// NumberFormatException is caught and radius stays NaN, and that case never uses
			// radius anyway.
			try {
				if (null != s) {
					radius = Double.parseDouble(s);
				}
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, e.getMessage());
				}
			}

			String poi_type =
					(String) SelectionCriteriaUtilities
							.getXPathParameterFirstValue(search_expression,
									"poiType");

			String data_language_ids =
					(String) SelectionCriteriaUtilities
							.getXPathParameterFirstValue(search_expression,
									"_wcf.dataLanguageIds");

			List nouns = null;

			if (radius_present) {
				nouns =
						PointOfInterestDataObjectCacheManager.default_point_of_interest_cache
								.getPointsOfInterestByProximity(store_id, null,
										latitude, longitude, radius, poi_type,
										data_language_ids, access_profile);
			} else {
				// The nearest lookup yields one noun or null, so its result is wrapped in a list;
				// a null result leaves the list empty rather than holding a null entry.
				nouns = new Vector();
				PointOfInterestType noun =
						PointOfInterestDataObjectCacheManager.default_point_of_interest_cache
								.getNearestPointOfInterest(store_id, null,
										latitude, longitude, poi_type,
										data_language_ids, access_profile);
				if (null != noun) {
					nouns.add(noun);
				}

			}

			setNouns(nouns);
			// Each proximity call gets a newly created, empty Show verb from the OAGIS factory.
			ShowType show = Oagis9Factory.eINSTANCE.createShowType();
			setShow(show);

		} else {
			super.performExecute();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
