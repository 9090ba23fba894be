package com.ibm.commerce.rest.bod.helpers;

import com.ibm.commerce.foundation.celadon.common.oagis.rest.util.IResourceHelper;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.client.LocationFacadeClient;
import com.ibm.commerce.location.facade.client.PointOfInterestException;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.rest.utils.Instrumentor;

import commonj.sdo.DataObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * IResourceHelper Implementation of the PointOfInterest entity.
 */
public class PointOfInterestHelper implements IResourceHelper {
	public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 1996,2008"; //$NON-NLS-1$
    
	
	/**
	 * Comparator to compare 2 PointOfInterestType based on a Double value.
	 * 
	 */
	private class PointOfInterestTypeComparator implements Comparator<PointOfInterestType> {
		
		private Map<PointOfInterestType, Double> iValueMap;
		
		/**
		 * Constructor - takes in a map of PointOfInterestType to an associated Double for 
		 * sorting
		 * @param valueMap
		 */
		public PointOfInterestTypeComparator(Map<PointOfInterestType, Double> valueMap)
		{
			iValueMap = valueMap;
		}
		
		@Override
		public int compare(PointOfInterestType object1, PointOfInterestType object2) {
			Double valueA = iValueMap.get(object1);
			Double valueB = iValueMap.get(object2);
			
			// Entries without a value sort last
			if(valueA == null) valueA = Double.POSITIVE_INFINITY;
			if(valueB == null) valueB = Double.POSITIVE_INFINITY;
			
			// Double.compareTo orders NaN above positive infinity, so a NaN value sorts even after
			// unmapped entries, and treats -0.0 as less than 0.0.
			return valueA.compareTo(valueB);
		}
		
	}
	
    
    /**
	 * Full class name
	 */
	private static final String CLASSNAME = PointOfInterestHelper.class
			.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(PointOfInterestHelper.class);

	

	/**
	 * Default access profile
	 */
	public static final String DEFAULT_ACCESS_PROFILE = "IBM_All"; //$NON-NLS-1$

	/**
	 * XPath to retrieve a pointOfInterest that matches
	 * {0} PointOfInterest unique id
	 * {1} storeId
	 */	
	public static final String FIND_BY_POINTOFINTERESTID_XPATH = "/PointOfInterest[(PointOfInterestIdentifier[(UniqueID=''{0}'')] and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve all pointOfInterests in a store.
	 * {0} storeId
	 */	
	public static final String FIND_ALL_POINTSOFINTEREST_XPATH = "/PointOfInterest[(StoreID=''{0}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the PointOfInterest with a matching {0} status and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_STATUS_XPATH = "/PointOfInterest[(Status=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the PointOfInterest with a matching {0} point of interest type","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_POITYPE_XPATH = "/PointOfInterest[(POIType=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the PointOfInterest with a matching {0} region id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_REGIONID_XPATH = "/PointOfInterest[(RegionID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the PointOfInterest in a store with a matching {0} storeId and with a matching {1} zone id
	 */
	public static final String FIND_BY_ZONEID_XPATH = "/PointOfInterest[(StoreID=''{0}'' and ZoneID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the PointOfInterest with a matching {0} cell id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_CELLID_XPATH = "/PointOfInterest[(CellID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the PointOfInterest in a store with a matching {0} storeId and with a matching {1} tag
	 */
	public static final String FIND_BY_TAG_XPATH = "/PointOfInterest[StoreID=''{0}'' and search(contains(Tags,''{1}''))]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the PointOfInterest with a matching {0} point of interest type","and with {1} region id",  and in a store with a matching {2} storeId
	 */
	public static final String FIND_BY_POITYPE_AND_REGIONID_XPATH = "/PointOfInterest[(POIType=''{0}'' and RegionID=''{1}'' and StoreID=''{2}'')]"; //$NON-NLS-1$
	
	
	
	/**
	 * XPath used to process/change the PointOfInterest
	 */
	public final static String PROCESSORCHANGE_POINTOFINTEREST_XPATH = "/PointOfInterest[1]"; //$NON-NLS-1$

	/**
	 * Noun
	 */
	public final static String NOUN = "PointOfInterest"; //$NON-NLS-1$
	
	/**
	 * Instrument helper
	 */
	private Instrumentor instr = null; // No instrumentation

	/**
	 * Constructor, does nothing
	 */
	public PointOfInterestHelper() {
		
	}

	/**
	 * Constructor
	 * 
	 * @param instrumentor
	 */
	public PointOfInterestHelper(Instrumentor instrumentor) {
		instr = instrumentor;
	}

	/**
	 * Getter
	 * 
	 * @return instrumentor
	 */
	public Instrumentor getInstrumentor() {
		return instr;
	}


	/**
	 * Returns the noun
	 */
	public String getNoun() {
		return NOUN;
	}

	

	/**
	 * Returns the PointOfInterest(s) from the specified selection expression.
	 * 
	 * @param bContext
	 *            business context to make calls to facades as a specific user.
	 *            Can be null.
	 * @param cbh
	 *            CallbackHandler to authenticate WebSphere resources. Can be null.
	 * @param expression
	 *            XPath to retrieve the PointOfInterest
	 * @param accessProfile
	 *            access profile to use. If null or empty, the default access profile is used.
	 * @param dataLanguageIds
	 *            comma separated language string to filter by, can be
	 *            <code>null</code>
	 * @return the data area containing the PointOfInterest(s).
	 * @throws PointOfInterestException
	 */
	public DataObject getPointOfInterest(BusinessContextType bContext,
			CallbackHandler cbh, String expression, String accessProfile,
			String dataLanguageIds)
			throws PointOfInterestException {
		final String METHODNAME = "getPointOfInterest"; //$NON-NLS-1$
		
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.entering(CLASSNAME, METHODNAME);
		

		// If no access profile, use the default access profile.
		if (accessProfile == null || accessProfile.equals("")) { //$NON-NLS-1$
			accessProfile = DEFAULT_ACCESS_PROFILE;
		}

		// Instrument start time
		if (instr != null) {
			instr.instrument();
		}

		// The language filter joins the access profile in the selection criteria; dataLanguageIds
		// is a comma separated list such as "-1,-2" and may be null.
		final SelectionCriteriaHelper selectionCriteria	= buildExpression(expression,
									accessProfile, dataLanguageIds);

		final GetType getVerb = buildGetVerb(
				selectionCriteria.getSelectionCriteriaExpression());

		final LocationFacadeClient client = new LocationFacadeClient(bContext,
				cbh);
		final DataObject dataArea = (DataObject)client.getPointOfInterest(getVerb);

		// Instrument end time
		if (instr != null) {
			instr.instrument();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.exiting(CLASSNAME, METHODNAME);
		return dataArea;
	}

	/**
     * Returns the PointsOfInterest within the specified radius of the center point, defined as a latitude,longitude combination.
     * 
     * @param storeId
     *            store id to get PointOfInterest for.
     * @param poiType
     *            point of interest type to search for.
     * @param latitude
     *            latitude of the center point.
     * @param longitude
     *            longitude of the center point.
     * @param radius
     *            the radius used in the proximity search.
     * @param accessProfile
     *            access profile to use. If null or empty, the default access profile is used.
     * @param dataLanguageIds
     *            comma separated language string to filter by, can be
     *            <code>null</code>
     * @param bContext
     *            business context to make calls to facades as a specific user.
     *            Can be null.
     * @param cbh
     *            CallbackHandler to authenticate WebSphere resources. Can be null.
     * @return the data area containing the PointOfInterests
     * @throws PointOfInterestException
     */
	public DataObject getPointsOfInterestByProximity(String storeId, String poiType,
			double latitude, double longitude, double radius, String accessProfile, String dataLanguageIds, BusinessContextType bContext,
			CallbackHandler cbh)
			throws PointOfInterestException {
		final String METHODNAME = "getPointsOfInterestByProximity"; //$NON-NLS-1$
		
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.entering(CLASSNAME, METHODNAME);
		

		// If no access profile, use the default access profile.
		if (accessProfile == null || accessProfile.equals("")) { //$NON-NLS-1$
			accessProfile = DEFAULT_ACCESS_PROFILE;
		}

		// Instrument start time
		if (instr != null) {
			// The timing pair brackets client creation and the proximity call only; if the call
			// throws, the end mark is never recorded.
			instr.instrument();
		}

		
		// Unlike getPointOfInterest, no selection expression is built here; the proximity
		// arguments and access profile go straight to the facade, note the argument order with
		// dataLanguageIds before accessProfile.
		final LocationFacadeClient client = new LocationFacadeClient(bContext,
				cbh);
		
		// Latitude, longitude and radius are primitive doubles, so they can never be null; no
		// range check is done here, so out of range values reach the facade as given.
		final DataObject dataArea = (DataObject)client.getPointsOfInterestByProximity(
				storeId, poiType, latitude, longitude, radius, dataLanguageIds, accessProfile);

		// Instrument end time
		if (instr != null) {
			instr.instrument();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.exiting(CLASSNAME, METHODNAME);
		return dataArea;
	}

	/**
	 * Build the Get Verb
	 * 
	 * @param expression
	 *            expression to build get verb with
	 * @return get verb
	 */
	protected GetType buildGetVerb(ExpressionType expression) {
		return LocationFacadeClient.createGetVerb(expression);
	}

	/**
	 * Build the SelectionCriteriaHelper.
	 * 
	 * @param expression
	 *            Selection criteria expression
	 * @param accessProfile
	 *            Access profile to use
	 * @param dataLanguageIds
	 *            comma separated language string to filter by, can be
	 *            <code>null</code>
	 * @return SelectionCriteriaHelper with built expression
	 */
	protected SelectionCriteriaHelper buildExpression(
			String expression, String accessProfile, String dataLanguageIds) {

		final SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(
				expression);

		selectionCriteria.addAccessProfile(accessProfile);
		// Null and empty language lists are both treated as absent, so no language filter is set
		// and the facade applies its own default.
		if (dataLanguageIds != null && dataLanguageIds.length() > 0)
		{
			selectionCriteria.setDataLanguageIds(dataLanguageIds);
		}
		return selectionCriteria;
	}

	

	/**
	 * Helper to process or change the entity.
	 * 
	 * @param requestMap
	 *            contains input required
	 * @param resourceName
	 *            resource for fields
	 * @param urlParamGrpName
	 *            url parameters for fields
	 * @param verb
	 * 			  BOD verb that indicates what type of request this is (Process or Change)
	 * @param actionCode
	 *            action to invoke
	 * @param path
	 *            XPath of the action expression
	 * @param bContext
	 *            business context to make calls to facades as a specific user.
	 *            Can be null.
	 * @param cbh
	 *            CallbackHandler to authenticate WebSphere resources. Can be null.
	 * @return intermediary map built from the response data area.
	 * 
	 * @throws Exception
	 */	
	public Map<String, Object> processOrChangeNoun(Map<String, Object> requestMap,
			String resourceName, String urlParamGrpName, String verb, String actionCode, String path,
			BusinessContextType bContext, CallbackHandler cbh) throws Exception {
		final String METHODNAME = "processOrChangeNoun"; //$NON-NLS-1$
		// The entry trace lists the request arguments but leaves out path, bContext and cbh.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(
						CLASSNAME,METHODNAME,new Object[] {requestMap, resourceName,
								urlParamGrpName, verb, actionCode});

		Map<String, Object> retMap = new HashMap<String, Object>();
		try {

			// Create the PointOfInterest BusinessObjectDocument
			final BusinessObjectDocumentType bod = BODActionHelper.createBusinessObjectDocument(requestMap, resourceName,
					urlParamGrpName, verb, actionCode);
			
			final LocationFacadeClient client = new LocationFacadeClient(
					bContext, cbh);
			
			final ActionExpressionType actionExpression = LocationFacadeClient
					.createActionExpression(actionCode,
							"_wcf:XPath", path); //$NON-NLS-1$
			
			final ActionCriteriaType actionCriteria = Oagis9Factory.eINSTANCE
					.createActionCriteriaType();
			
			actionCriteria.getActionExpression().add(actionExpression);
			
			DataObject dataArea = null;			
			// Any other verb skips both branches, leaving dataArea null for the error check and
			// intermediary build.
			if ("Process".equals(verb))//$NON-NLS-1$
			{

				final ProcessPointOfInterestType processBOD = (ProcessPointOfInterestType)bod;

				// Clearing before adding leaves exactly one action criteria entry, so criteria
				// built into the document from the request map are replaced, not combined.
				processBOD.getDataArea().getProcess().getActionCriteria().clear();

				processBOD.getDataArea().getProcess().getActionCriteria()
						.add(actionCriteria);
				
				final AcknowledgePointOfInterestType response = client
						.processPointOfInterest((ProcessPointOfInterestType) bod);
				
				dataArea = (DataObject)response.getDataArea();
								
			} else if ("Change".equals(verb))//$NON-NLS-1$
			{
				final ChangePointOfInterestType changeBOD = (ChangePointOfInterestType)bod;
				
				changeBOD.getDataArea().getChange().getActionCriteria()
						.clear();
				
				changeBOD.getDataArea().getChange().getActionCriteria()
						.add(actionCriteria);
				
				final RespondPointOfInterestType response = client
						.changePointOfInterest((ChangePointOfInterestType) bod);
				
				dataArea = (DataObject)response.getDataArea();
								
			}

			// Test to see if there was an error		
			BODActionHelper.checkError(dataArea, NOUN);
			
			// Build the intermediary bean with the entity and resource specified
			retMap = DataObjectHelper.createIntermediary(dataArea, resourceName,
					urlParamGrpName, true);


		} catch (Exception ex) {
            // Printing happens only with trace enabled; the exception is rethrown as is, so the
            // method never swallows a failure.
            if (LoggingHelper.isTraceEnabled(LOGGER))ex.printStackTrace();
			throw ex;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.exiting(
				CLASSNAME, METHODNAME, new Object[] { retMap });
		return retMap;
	}


}
