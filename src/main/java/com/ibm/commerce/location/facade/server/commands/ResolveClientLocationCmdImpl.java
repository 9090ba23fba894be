package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmdImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.server.cache.PointOfInterestDataObjectCacheManager;
import com.ibm.commerce.location.facade.server.exception.LocationApplicationException;
import com.ibm.commerce.location.facade.server.util.ClientLocationCmdUtilities;
import com.ibm.commerce.location.facade.server.util.GeophysicalUtilities;
import com.ibm.websphere.command.CommandException;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Pipeline step that replaces each qualifying incoming client location with one noun per matched
 * point of interest, reusing stored locations where the point of interest is unchanged.
 */
public class ResolveClientLocationCmdImpl extends CeladonPipelineCmdImpl
		implements ResolveClientLocationCmd {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private static final String CLASSNAME = ResolveClientLocationCmdImpl.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ResolveClientLocationCmdImpl.class);
	private static final String ACCESS_PROFILE_IBM_ALL = "IBM_All";

	/**
	 * Returns true when matching is enabled for all source types, or when the noun's source type
	 * equals, ignoring case, any entry in the selective list. A null source type or a null list
	 * only leaves the all-source-types flag deciding.
	 */
	protected boolean processIncomingNoun(ClientLocationType client_location) {
		final String METHODNAME = "processIncomingNoun(ClientLocationType)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, client_location);

		boolean processNoun = false;

		if (getPointOfInterestMatchingForAllSourceTypes()) {
			processNoun = true;
		}

		String source_type = client_location.getSourceType();

		if (source_type != null
				&& point_of_interest_matching_selective_source_types != null) {
			for (Iterator it = point_of_interest_matching_selective_source_types
					.iterator(); it != null && it.hasNext();) {
				if (source_type.equalsIgnoreCase((String) it.next())) {
					processNoun = true;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(processNoun));

		return processNoun;
	}

	// These will be used to determine how POI matching works.

	protected boolean point_of_interest_matching_for_all_source_types = false;

	public void setPointOfInterestMatchingForAllSourceTypes(
			boolean point_of_interest_matching_for_all_source_types) {
		this.point_of_interest_matching_for_all_source_types = point_of_interest_matching_for_all_source_types;
	}

	public boolean getPointOfInterestMatchingForAllSourceTypes() {
		return point_of_interest_matching_for_all_source_types;
	}

	/**
	 * Setting this to null is tolerated by processIncomingNoun, which then relies only on the
	 * all-source-types flag.
	 */
	protected List point_of_interest_matching_selective_source_types = new Vector();

	// 1: nearest point of interest, 2: all points of interest,
	// 3: highest precedence point of interest
	protected int point_of_interest_matching_rule;
	
	public List getPointOfInterestMatchingSelectiveSourceTypes() {
		return point_of_interest_matching_selective_source_types;
	}

	public void setPointOfInterestMatchingSelectiveSourceTypes(
			List point_of_interest_matching_selective_source_types) {
		this.point_of_interest_matching_selective_source_types = point_of_interest_matching_selective_source_types;
	}
	
	public void setPointOfInterestMatchingRule(int point_of_interest_matching_rule) {
		this.point_of_interest_matching_rule = point_of_interest_matching_rule;
	}

	public int getPointOfInterestMatchingRule() {
		return this.point_of_interest_matching_rule;
	}

	/**
	 * By default only "GPS" sources are matched and the rule is 2, which keeps every intersecting
	 * point of interest.
	 */
	public ResolveClientLocationCmdImpl() {
		this.point_of_interest_matching_selective_source_types.add("GPS");
		this.point_of_interest_matching_rule = 2;
	}

	public void execute() throws CommandException {
		// The point of interest matching process is as follows:
		//
		// (1) A client may indicate its location with a unique ID.
		// (2) A client may indicate its location with latitude, longitude
		// and accuracy (at or around).
		// (3) A client may indicate its location with latitude, longitude ONLY
		// and then it is up to the data service to determine which point of
		// interest if any the client intersects.
		//
		// Then we have some other dimensions that will determine how much this
		// component participates in POI matching.
		//
		// (B) Admin XML to indicate that POI matching should happen for all
		// source types.
		// (C) Admin XML to indicate that POI matching should only happen for
		// specific source types.
		// (D) POI matching should create new noun instances based on the POI
		// that are derived from the original client request.

		// copy list of nouns so that they can be iterated over without
		// concurrent modification errors
		List<ClientLocationType> incomingNouns = new ArrayList<ClientLocationType>();
		// Both lists are copied so that removing and adding nouns below does not disturb this
		// loop; nouns added during the loop are never themselves matched.
		incomingNouns.addAll(this.getNounsToBeCreated());
		incomingNouns.addAll(this.getNounsToBeUpdated());

		for (ClientLocationType incoming_client_location : incomingNouns) {
			// Determine based on the given source type and other parameters in
			// this command if the client location should undergo POI matching.

			if (!processIncomingNoun(incoming_client_location)) {
				// short circuit
				continue;
			}

			// The incoming noun is dropped from both lists because it is replaced by updated
			// existing nouns or new clones derived from it.
			if (getNounsToBeCreated().contains(incoming_client_location)) {
				getNounsToBeCreated().remove(incoming_client_location);
			}

			if (getNounsToBeUpdated().contains(incoming_client_location)) {
				getNounsToBeUpdated().remove(incoming_client_location);
			}

			// Computed before the points of interest so that stored locations can be paired with
			// them; if the lookup below throws, the incoming noun has already been removed from
			// both lists.
			List<ClientLocationType> existing_client_locations = computeWorkingSetOfMatchingClientLocations(incoming_client_location);

			try {
				List<PointOfInterestType> matching_points_of_interest = computeWorkingSetOfMatchingPointsOfInterest(incoming_client_location);
				for (ClientLocationType existing_client_location : existing_client_locations) {
					PointOfInterestType matching_poi = findPointOfInterestByUniqueID(
							matching_points_of_interest,
							existing_client_location.getPointOfInterestID());

					if (matching_poi != null) {
						// Removing the paired point of interest leaves only points with no stored
						// location, which the next loop turns into new nouns.
						matching_points_of_interest.remove(matching_poi);

						// We found a client location that has the same point of
						// interest ID as the new request.
						// Lets go ahead and perform an update on it, rather
						// than a delete/create.

						updateExistingClientLocationNounFromIncomingClientLocationNoun(
								existing_client_location,
								incoming_client_location);

						getNounsToBeUpdated().add(existing_client_location);
					} else {
						// We found a client location that has a point of
						// interest ID different from the wanted POI value.

						getNounsToBeDeleted().add(existing_client_location);
					}
				}

				// Each clone is a deep copy of the incoming noun, so every new noun keeps the
				// incoming coordinates and differs only in its point of interest fields.
				for (PointOfInterestType newly_matching_poi : matching_points_of_interest) {
					// We now have a set of POI that are not represented in the
					// existing set of client locations.
					// These POI should be used to create an incoming client
					// location noun, with all of the details of the client
					// location noun,
					// plus the details of the POI.

					ClientLocationType new_client_location = (ClientLocationType) SDOHelper
							.clone((DataObject) incoming_client_location,
									true);
					
					updateIncomingClientLocationNounFromExistingPointOfInterestNoun(
							new_client_location, newly_matching_poi);

					getNounsToBeCreated().add(new_client_location);
				}
			} catch (LocationApplicationException e) {
				throw new CommandException(e);
			}

		}

	}

	/**
	 * Returns the first point whose unique ID equals the given one; returns null on a null or
	 * empty list or a null ID.
	 */
	private PointOfInterestType findPointOfInterestByUniqueID(
			List<PointOfInterestType> points, String unique_id) {
		if (points != null && points.size() > 0) {

			for (Iterator it = points.iterator(); it != null && it.hasNext();) {
				PointOfInterestType poi = (PointOfInterestType) it.next();

				if (unique_id != null
						&& unique_id.equals(poi.getPointOfInterestIdentifier()
								.getUniqueID())) {
					return poi;
				}
			}

			return null;
		}

		return null;
	}

	/**
	 * Computes the set of matching ClientLocationType objects for a given
	 * location noun.
	 * 
	 * @param noun
	 *            The client location noun dictating a particular search set.
	 * @return A list of ClientLocationType objects.
	 */
	protected List<ClientLocationType> computeWorkingSetOfMatchingClientLocations(
			ClientLocationType noun) {
		// Throws NullPointerException when the noun has no store ID.
		String storeId = noun.getStoreID().toString();
		String clientId = noun.getClientID();

		List<ClientLocationType> existingLocations = retrieveMatchingClientLocations(
				storeId, clientId);
		List<ClientLocationType> matches = new ArrayList<ClientLocationType>();

		// Stored locations are already filtered by store and client, so this check effectively
		// adds the source type condition.
		for (ClientLocationType location : existingLocations) {
			if (clientLocationsMatch(location, noun)) {
				matches.add(location);
			}
		}

		return matches;
	}

	/**
	 * Retrieves a list of ClientLocation instances from the data service
	 * bearing the given store ID and client ID.
	 * 
	 * @param store_id
	 *            The store ID to search by.
	 * @param client_id
	 *            The client ID to search by.
	 * @return A list of ClientLocationType objects, if any, bearing the given
	 *         store ID and client ID.
	 */
	protected List<ClientLocationType> retrieveMatchingClientLocations(
			String store_id, String client_id) {
		return ClientLocationCmdUtilities.getClientLocationsFromDataService(
				store_id, client_id);
	}

	/**
	 * Determines if two client locations "match". Match of course is quite
	 * subjective, but several criteria have been identified.
	 * 
	 * (1) Store ID (2) Client ID (3) Source Type
	 */
	@Override
	public boolean clientLocationsMatch(
			ClientLocationType incoming_client_location,
			ClientLocationType candidate_client_location) {

		// Each of store ID, client ID and source type must be both null or equal, compared
		// case-sensitively; any mismatch returns false.
		String incomingValue = incoming_client_location.getStoreID();
		String candidateValue = candidate_client_location.getStoreID();

		if (incomingValue == null && candidateValue != null) {
			return false;
		} else if (incomingValue != null && candidateValue == null) {
			return false;
		} else if (incomingValue != null && !incomingValue.equals(candidateValue)) {
			return false;
		}

		incomingValue = incoming_client_location.getClientID();
		candidateValue = candidate_client_location.getClientID();

		if (incomingValue == null && candidateValue != null) {
			return false;
		} else if (incomingValue != null && candidateValue == null) {
			return false;
		} else if (incomingValue != null && !incomingValue.equals(candidateValue)) {
			return false;
		}

		incomingValue = incoming_client_location.getSourceType();
		candidateValue = candidate_client_location.getSourceType();

		if (incomingValue == null && candidateValue != null) {
			return false;
		} else if (incomingValue != null && candidateValue == null) {
			return false;
		} else if (incomingValue != null
				&& !incomingValue.equals(candidateValue)) {
			return false;
		}

		return true;
	}

	/**
	 * Computes the set of POI that are suitable matches for a particular
	 * client location. In the case where a POI unique ID is specified, this POI
	 * instance will be returned if it can be found. Otherwise, the list of POI
	 * that intersect the client location, or the POI that is nearest to the
	 * client location, will be returned. The result is then reduced according
	 * to the point of interest matching rule. Without valid latitude and
	 * longitude an empty list is returned.
	 * 
	 * @throws LocationApplicationException
	 *             If a specified POI unique ID could not be found.
	 */
	protected List<PointOfInterestType> computeWorkingSetOfMatchingPointsOfInterest(
			ClientLocationType location) throws LocationApplicationException {

		// An unset or NaN coordinate yields an empty list, so every stored matching location is
		// then queued for deletion and nothing is created.
		if (!location.isSetLatitude() || Double.isNaN(location.getLatitude())
				|| !location.isSetLongitude()
				|| Double.isNaN(location.getLongitude())) {
			return new Vector<PointOfInterestType>();
		}

		List intersecting = findPointsOfInterestIntersectingClientLocation(location);
		
		if (intersecting != null && intersecting.size() > 0) {
			
			// Rule 2 returns the list as found; rules 1 and 3 reduce it to at most one entry. Any
			// other rule value finds no match and returns an empty list.
			if (point_of_interest_matching_rule == 2) {
				return intersecting;
			}
			
			PointOfInterestType matching_poi = null;
			double nearest_poi_distance = 0;

			for (Iterator it = intersecting.iterator(); it != null
					&& it.hasNext();) {
				PointOfInterestType poi = (PointOfInterestType) it
						.next();
				
				// With equal precedence the earliest point wins, since only a strictly higher
				// value replaces it.
				if (point_of_interest_matching_rule == 3
						&& (matching_poi == null || poi.getPrecedence() > matching_poi
								.getPrecedence())) {
					matching_poi = poi;
				}
				
				if (point_of_interest_matching_rule == 1) {
					double distance = GeophysicalUtilities.getDistanceInMeters(location
							.getLatitude(), location
							.getLongitude(), poi.getLatitude(),
							poi.getLongitude());
					
					// The first point always becomes the initial candidate; later ones replace it
					// only when strictly closer.
					if (matching_poi == null || distance < nearest_poi_distance) {
						matching_poi = poi;
						nearest_poi_distance = distance;
					}
				}
				
			}
			
			// The list is cleared and refilled in place, so the returned list is the same object
			// the lookup produced.
			intersecting.clear();
			
			if(matching_poi != null) {
				intersecting.add(matching_poi);
			}
		}

		return intersecting;
	}

	/**
	 * Find points of interest that a client location intersects.
	 * 
	 * @throws LocationApplicationException
	 *             If a specified POI unique ID could not be found.
	 */
	protected List<PointOfInterestType> findPointsOfInterestIntersectingClientLocation(
			ClientLocationType location) throws LocationApplicationException {
		final String METHODNAME = "findPointsOfInterestIntersectingClientLocation(ClientLocationType)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, location);

		String storeId = location.getStoreID();
		String programId = location.getProgramID();
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();
		double accuracy = location.getAccuracy();

		String poiUniqueId = location.getPointOfInterestID();

		List<PointOfInterestType> intersectingPOI = new ArrayList<PointOfInterestType>();

		// A unique ID takes priority over coordinates; a positive accuracy searches within that
		// radius, otherwise only the single nearest point is used.
		if (poiUniqueId != null && poiUniqueId.length() > 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder().append("POI Unique ID: ").append(
								poiUniqueId).toString());

			PointOfInterestType poi = PointOfInterestDataObjectCacheManager
					.singleton().getPointOfInterestByUniqueId(storeId,
							poiUniqueId, ACCESS_PROFILE_IBM_ALL);

			if (poi != null) {
				intersectingPOI.add(poi);
			} else {
				// An unknown unique ID is an error rather than an empty result; execute turns it
				// into a CommandException.
				throw new LocationApplicationException(
						"_APP_POINTOFINTEREST_INVALID_UNIQUE_ID", null,
						CLASSNAME, METHODNAME);
			}

		} else if (accuracy > 0) {
			intersectingPOI = PointOfInterestDataObjectCacheManager.singleton()
					.getPointsOfInterestByProximity(storeId, programId,
							latitude, longitude, accuracy, null, null,
							ACCESS_PROFILE_IBM_ALL);

		} else {
			PointOfInterestType poi = PointOfInterestDataObjectCacheManager
					.singleton().getNearestPointOfInterest(storeId, programId,
							latitude, longitude, null, null,
							ACCESS_PROFILE_IBM_ALL);

			if (poi != null) {
				intersectingPOI.add(poi);
			}
		} 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, intersectingPOI);

		return intersectingPOI;
	}

	protected List<PointOfInterestType> findAllPointsOfInterest(
			ClientLocationType location) {

		String storeId = location.getStoreID();

		return PointOfInterestDataObjectCacheManager.singleton()
				.getAllPointsOfInterest(storeId, null, ACCESS_PROFILE_IBM_ALL);
	}

	protected PointOfInterestType findNearestPointOfInterestToClientLocation(
			ClientLocationType location) {
		String storeId = location.getStoreID();
		String programId = location.getProgramID();
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();

		return PointOfInterestDataObjectCacheManager.singleton()
				.getNearestPointOfInterest(storeId, programId, latitude,
						longitude, null, null, ACCESS_PROFILE_IBM_ALL);
	}

	/**
	 * Only position and motion fields are copied; identifiers and point of interest fields of the
	 * stored location stay as they were.
	 */
	protected void updateExistingClientLocationNounFromIncomingClientLocationNoun(
			ClientLocationType existing_location,
			ClientLocationType incoming_location) {
		existing_location.setLatitude(incoming_location.getLatitude());
		existing_location.setLongitude(incoming_location.getLongitude());
		existing_location.setAltitude(incoming_location.getAltitude());
		existing_location.setAccuracy(incoming_location.getAccuracy());
		existing_location.setAltitudeAccuracy(incoming_location
				.getAltitudeAccuracy());
		existing_location.setHeading(incoming_location.getHeading());
		existing_location.setSpeed(incoming_location.getSpeed());
	}

	/**
	 * Stamps the point of interest's unique ID, type, region and zone onto the cloned location.
	 */
	protected void updateIncomingClientLocationNounFromExistingPointOfInterestNoun(
			ClientLocationType location, PointOfInterestType poi) {

		location.setPointOfInterestID(poi.getPointOfInterestIdentifier().getUniqueID());
		location.setPOIType(poi.getPOIType());
		location.setRegionID(poi.getRegionID());
		location.setZoneID(poi.getZoneID());
	}

}
