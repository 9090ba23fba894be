package com.ibm.commerce.rest.bod.helpers;

import com.ibm.commerce.foundation.celadon.common.oagis.rest.util.IResourceHelper;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.client.ClientLocationException;
import com.ibm.commerce.location.facade.client.LocationFacadeClient;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.rest.utils.Instrumentor;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * IResourceHelper Implementation of the ClientLocation entity.
 */
public class ClientLocationHelper implements IResourceHelper {
	public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 1996,2008"; //$NON-NLS-1$
    
    /**
	 * Full class name
	 */
	private static final String CLASSNAME = ClientLocationHelper.class
			.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ClientLocationHelper.class);

	

	/**
	 * Default access profile
	 */
	public static final String DEFAULT_ACCESS_PROFILE = "IBM_All"; //$NON-NLS-1$

	/**
	 * XPath to retrieve a clientLocation that matches
	 * {0} ClientLocationID
	 * {1} storeId
	 */	
	public static final String FIND_BY_CLIENTLOCATIONID_XPATH = "/ClientLocation[(ClientLocationID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve all ClientLocations in a store.
	 * {0} storeId
	 */	
	public static final String FIND_ALL_CLIENTLOCATIONS_XPATH = "/ClientLocation[(StoreID=''{0}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} status and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_STATUS_XPATH = "/ClientLocation[(Status=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} client type","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_CLIENTTYPE_XPATH = "/ClientLocation[(ClientType=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} clientId"","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_CLIENTID_XPATH = "/ClientLocation[(ClientID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} source type","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_SOURCETYPE_XPATH = "/ClientLocation[(SourceType=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} source id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_SOURCEID_XPATH = "/ClientLocation[(SourceID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} device id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_DEVICEID_XPATH = "/ClientLocation[(DeviceID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} personalization id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_PERSONALIZATIONID_XPATH = "/ClientLocation[(PersonalizationID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} point of interest type","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_POITYPE_XPATH = "/ClientLocation[(POIType=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} point of interest id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_POINTOFINTERESTID_XPATH = "/ClientLocation[(PointOfInterestID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} region id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_REGIONID_XPATH = "/ClientLocation[(RegionID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation in a store with a matching {0} storeId and with a matching {1} zone id
	 */
	public static final String FIND_BY_ZONEID_XPATH = "/ClientLocation[(StoreID=''{0}'' and ZoneID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} cell id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_CELLID_XPATH = "/ClientLocation[(CellID=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} action","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_ACTION_XPATH = "/ClientLocation[(Action=''{0}'' and StoreID=''{1}'')]"; //$NON-NLS-1$
	
	/**
	 * XPath to retrieve the ClientLocation with a matching {0} tag id","and in a store with a matching {1} storeId
	 */
	public static final String FIND_BY_TAG_XPATH = "/ClientLocation[(StoreID=''{1}'' and search(contains(Tags,''{0}'')))]"; //$NON-NLS-1$
	
	
	/**
	 * XPath used to process/change the ClientLocation
	 */
	public final static String PROCESSORCHANGE_CLIENTLOCATION_XPATH = "/ClientLocation[1]"; //$NON-NLS-1$

	/**
	 * Noun
	 */
	public final static String NOUN = "ClientLocation"; //$NON-NLS-1$
	
	/**
	 * Instrument helper
	 */
	private Instrumentor instr = null; // No instrumentation

	/**
	 * Constructor, does nothing
	 */
	public ClientLocationHelper() {
		
	}

	/**
	 * Constructor
	 * 
	 * @param instrumentor
	 */
	public ClientLocationHelper(Instrumentor instrumentor) {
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
	 * Returns the ClientLocation(s) from the specified selection expression.
	 * 
	 * @param bContext
	 *            business context to make calls to facades as a specific user.
	 *            Can be null.
	 * @param cbh
	 *            CallbackHandler to authenticate WebSphere resources. Can be null.
	 * @param expression
	 *            XPath to retrieve the ClientLocation
	 * @param accessProfile
	 *            access profile to use. If null or empty, the default access profile is used.
	 * @return the data area containing the ClientLocation(s).
	 * @throws ClientLocationException
	 */
	public DataObject getClientLocation(BusinessContextType bContext,
			CallbackHandler cbh, String expression, String accessProfile)
			throws ClientLocationException {
		final String METHODNAME = "getClientLocation"; //$NON-NLS-1$
		
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.entering(CLASSNAME, METHODNAME);
		

		// If no access profile, use the default access profile.
		if (accessProfile == null || accessProfile.equals("")) { //$NON-NLS-1$
			accessProfile = DEFAULT_ACCESS_PROFILE;
		}

		// Instrument start time
		if (instr != null) {
			instr.instrument();
		}

		// The access profile is attached to the selection criteria before the Get verb is built,
		// so it travels inside the expression rather than as a separate argument.
		final SelectionCriteriaHelper selectionCriteria	= buildExpression(expression,
									accessProfile);

		final GetType getVerb = buildGetVerb(
				selectionCriteria.getSelectionCriteriaExpression());

		final LocationFacadeClient client = new LocationFacadeClient(bContext,
				cbh);
		final DataObject dataArea = (DataObject)client.getClientLocation(getVerb);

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
	 * @return SelectionCriteriaHelper with built expression
	 */
	protected SelectionCriteriaHelper buildExpression(
			String expression, String accessProfile) {

		// Expression is the XPath template already formatted by the caller, for example
		// FIND_BY_STATUS_XPATH with Status and StoreID filled in; it is passed through unchanged.
		final SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(
				expression);

		selectionCriteria.addAccessProfile(accessProfile);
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
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(
						CLASSNAME,METHODNAME,new Object[] {requestMap, resourceName,
								urlParamGrpName, verb, actionCode, path, bContext, cbh});

		// Starts as an empty map but is replaced by the intermediary on success; it is never
		// returned empty because every failure path throws.
		Map<String, Object> retMap = new HashMap<String, Object>();
		try {

			// build the ClientLocation BusinessObjectDocument
			final BusinessObjectDocumentType bod = BODActionHelper.createBusinessObjectDocument(requestMap, resourceName,
					urlParamGrpName, verb, actionCode);
			
			final LocationFacadeClient client = new LocationFacadeClient(
					bContext, cbh);
			
			// The action expression pairs actionCode with path under the "_wcf:XPath" language,
			// for example path "/ClientLocation[1]" to act on the first noun in the document.
			final ActionExpressionType actionExpression = LocationFacadeClient
					.createActionExpression(actionCode,
							"_wcf:XPath", path); //$NON-NLS-1$
			
			final ActionCriteriaType actionCriteria = Oagis9Factory.eINSTANCE
					.createActionCriteriaType();
			
			actionCriteria.getActionExpression().add(actionExpression);
			
			// If verb is neither "Process" nor "Change" no facade call is made and dataArea stays
			// null when handed to checkError and createIntermediary.
			DataObject dataArea = null;			
			if ("Process".equals(verb))//$NON-NLS-1$
			{

				final ProcessClientLocationType processBOD = (ProcessClientLocationType)bod;

				// Existing action criteria built from the request map are cleared first so the
				// facade sees exactly one criteria entry, the one built here from actionCode and
				// path.
				processBOD.getDataArea().getProcess().getActionCriteria().clear();

				processBOD.getDataArea().getProcess().getActionCriteria()
						.add(actionCriteria);
				
				final AcknowledgeClientLocationType response = client
						.processClientLocation((ProcessClientLocationType) bod);
				
				dataArea = (DataObject)response.getDataArea();
								
			} else if ("Change".equals(verb))//$NON-NLS-1$
			{
				final ChangeClientLocationType changeBOD = (ChangeClientLocationType)bod;
				
				changeBOD.getDataArea().getChange().getActionCriteria()
						.clear();
				
				changeBOD.getDataArea().getChange().getActionCriteria()
						.add(actionCriteria);
				
				final RespondClientLocationType response = client
						.changeClientLocation((ChangeClientLocationType) bod);
				
				dataArea = (DataObject)response.getDataArea();
								
			}

			// Check the response for errors
			BODActionHelper.checkError(dataArea, NOUN);
			
			// Build the intermediary bean with the entity and resource specified
			retMap = DataObjectHelper.createIntermediary(dataArea, resourceName,
					urlParamGrpName, true);


		} catch (Exception ex) {
            // The stack trace goes to standard error only when trace is on; the exception is
            // always rethrown unchanged, so callers still see the original failure.
            if (LoggingHelper.isTraceEnabled(LOGGER))ex.printStackTrace();
			throw ex;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))LOGGER.exiting(
				CLASSNAME, METHODNAME, new Object[] { retMap });
		return retMap;
	}

	
}
