/*
 * Builds and sends the infrastructure component's business object documents through the inherited
 * sendBusinessObjectDocument. Each document-level method attaches the request to a fresh
 * DocumentRoot only to read the BOD version for its noun, stamps that version on the request,
 * sends it to the facade interface named by class and casts the reply. The GetType overloads and
 * the SEO helpers build their request documents themselves and call those document-level methods.
 * They then pass the reply's data area to a check method, which throws the component's exception
 * when the first response criterion carries a change status.
 */
package com.ibm.commerce.infrastructure.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.ConfigurationFacade;
import com.ibm.commerce.infrastructure.facade.InfrastructureFacadeConstants;
import com.ibm.commerce.infrastructure.facade.OnlineStoreFacade;
import com.ibm.commerce.infrastructure.facade.StorePageDataFacade;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * <code>InfrastructureFacadeClient</code> is the Java facade client of the infrastructure
 * component: it sends the Get, Change and Process business object documents of the
 * configurations, online stores and store page data to the infrastructure facade, and turns a
 * response that reports an error into an exception.
 */
public class InfrastructureFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {

	/** Defines the copyright. */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** Classname for logging purpose. */
	private static final String CLASSNAME = InfrastructureFacadeClient.class.getName();

	/** Defines a Logger variable for this class. */
	private static final Logger LOGGER = LoggingHelper.getLogger(InfrastructureFacadeClient.class);

	/** The expression language of the expressions that this client builds. */
	private static final String XPATH_EXPRESSION_LANGUAGE = "_wcf:XPath"; //$NON-NLS-1$

	/** The action expression of the first online store of a Change document. */
	private static final String XPATH_FIRST_ONLINE_STORE = MessageFormat.format(InfrastructureFacadeConstants.XPATH_PROCESS_STORE, "1"); //$NON-NLS-1$

	/**
	 * Creates a <code>InfrastructureFacadeClient</code>.
	 */
	public InfrastructureFacadeClient() {
		// Leaves the business context and callback handler to the superclass's no-argument
		// constructor.
		super();
	}

	/**
	 * Creates a <code>InfrastructureFacadeClient</code>.
	 *
	 * @param businessContext
	 *            business context to send with requests.
	 * @param callbackHandler
	 *            callback handler used for authentication.
	 */
	public InfrastructureFacadeClient(final BusinessContextType businessContext, final CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}

	/**
	 * Get the Infrastructure BOD Factory.
	 *
	 * @return BOD Factory.
	 */
	protected InfrastructureFactory getInfrastructureFactory() {
		// Overriding this changes the factory for every document and noun built below, except
		// store identifiers.
		return InfrastructureFactory.eINSTANCE;
	}

	/**
	 * Send GetConfiguration business object document to Facade and receive response.
	 *
	 * @param aGetConfiguration
	 *            GetConfiguration message.
	 * @return ShowConfiguration message.
	 */
	public ShowConfigurationType getConfiguration(GetConfigurationType aGetConfiguration) {
		final String METHODNAME = "getConfiguration(GetConfigurationType)"; //$NON-NLS-1$
		// The entry and exit traces are written only when entry-exit tracing is on for LOGGER;
		// every method repeats this guard.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetConfiguration);
		}

		final DocumentRoot docRoot = getInfrastructureFactory().createDocumentRoot();
		// The request is set on the root only so that the root can report the configuration BOD
		// version.
		docRoot.setGetConfiguration(aGetConfiguration);
		// Any versionID the caller set is overwritten with the version the root reports.
		aGetConfiguration.setVersionID(docRoot.getConfigurationBODVersion());

		// The facade interface class picks the service; a reply that is not a
		// ShowConfigurationType throws ClassCastException.
		final ShowConfigurationType response = (ShowConfigurationType) sendBusinessObjectDocument(
				ConfigurationFacade.class, InfrastructureFacadeConstants.COMPONENT_NAME, aGetConfiguration);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		// There is no error check here: the reply comes back as the facade sent it, and only the
		// GetType overload inspects its response criteria.
		return response;
	}

	/**
	 * Get a list of Configuration.
	 *
	 * @param getVerb
	 *            Get parameters.
	 * @return show configuration data area holding the Configuration list.
	 * @throws ConfigurationException
	 *             Thrown if the response contains errors.
	 */
	public ShowConfigurationDataAreaType getConfiguration(GetType getVerb) throws ConfigurationException {
		final String METHODNAME = "getConfiguration(GetType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// A new Get document wraps the caller's verb, so the verb is the only content of the
		// request's data area.
		final GetConfigurationType getConfiguration = getInfrastructureFactory().createGetConfigurationType();
		final GetConfigurationDataAreaType dataArea = getInfrastructureFactory().createGetConfigurationDataAreaType();
		getConfiguration.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// The reply is checked before it is returned, so a change status on its first response
		// criterion becomes a ConfigurationException instead of a result.
		final ShowConfigurationDataAreaType response = checkShowConfiguration(getConfiguration(getConfiguration).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Get the configuration of the given unique ID.
	 *
	 * @param uniqueId
	 *            the unique ID of the configuration, for example
	 *            com.ibm.commerce.foundation.supportedCurrencies.
	 * @return the configuration, or <code>null</code> when the facade returns none.
	 * @throws ConfigurationException
	 *             Thrown if the response contains errors.
	 */
	public ConfigurationType findConfigurationById(String uniqueId) throws ConfigurationException {
		final String METHODNAME = "findConfigurationById(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, uniqueId);
		}

		// The unique ID fills placeholder {0} of the constant's pattern.
		final String expression = MessageFormat.format(InfrastructureFacadeConstants.IDEXPRESSION_CONFIGURATION,
				new Object[] { uniqueId });
		// createGetVerb, inherited, builds the Get verb from the XPath language and this
		// expression; an error status throws before the list is read.
		final List configurations = getConfiguration(createGetVerb(XPATH_EXPRESSION_LANGUAGE, expression)).getConfiguration();
		ConfigurationType response = null;
		// A null or empty list gives null; when several configurations come back, only the first
		// is returned.
		if (configurations != null && configurations.size() > 0) {
			response = (ConfigurationType) configurations.get(0);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Send GetOnlineStore business object document to Facade and receive response.
	 *
	 * @param aGetOnlineStore
	 *            GetOnlineStore message.
	 * @return ShowOnlineStore message.
	 */
	public ShowOnlineStoreType getOnlineStore(GetOnlineStoreType aGetOnlineStore) {
		final String METHODNAME = "getOnlineStore(GetOnlineStoreType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetOnlineStore);
		}

		// The root serves only to read the online store BOD version.
		final DocumentRoot docRoot = getInfrastructureFactory().createDocumentRoot();
		docRoot.setGetOnlineStore(aGetOnlineStore);
		// This is the same online store BOD version that processOnlineStore and changeOnlineStore
		// stamp.
		aGetOnlineStore.setVersionID(docRoot.getOnlineStoreBODVersion());

		final ShowOnlineStoreType response = (ShowOnlineStoreType) sendBusinessObjectDocument(
				OnlineStoreFacade.class, InfrastructureFacadeConstants.COMPONENT_NAME, aGetOnlineStore);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		// Unchecked, like getConfiguration(GetConfigurationType): callers of this overload read
		// errors from the reply themselves.
		return response;
	}

	/**
	 * Get a list of OnlineStore.
	 *
	 * @param getVerb
	 *            Get parameters.
	 * @return show online store data area holding the OnlineStore list.
	 * @throws OnlineStoreException
	 *             Thrown if the response contains errors.
	 */
	public ShowOnlineStoreDataAreaType getOnlineStore(GetType getVerb) throws OnlineStoreException {
		final String METHODNAME = "getOnlineStore(GetType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// Built the same way as in getConfiguration(GetType): a fresh Get document around the
		// caller's verb.
		final GetOnlineStoreType getOnlineStore = getInfrastructureFactory().createGetOnlineStoreType();
		final GetOnlineStoreDataAreaType dataArea = getInfrastructureFactory().createGetOnlineStoreDataAreaType();
		getOnlineStore.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// Sends through the document-level overload, then throws OnlineStoreException when the
		// reply's first response criterion has a change status.
		final ShowOnlineStoreDataAreaType response = checkShowOnlineStore(getOnlineStore(getOnlineStore).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Get a list of OnlineStore.
	 *
	 * @param expressionLanguage
	 *            name of expression language used in expression.
	 * @param expression
	 *            expression.
	 * @return A list of OnlineStore.
	 * @throws OnlineStoreException
	 *             Thrown if the response contains errors.
	 */
	public List getOnlineStore(String expressionLanguage, String expression) throws OnlineStoreException {
		final String METHODNAME = "getOnlineStore(String, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The two strings are traced together as one array argument.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
		}

		// The list is taken from the checked data area and returned as it is.
		final List response = getOnlineStore(createGetVerb(expressionLanguage, expression)).getOnlineStore();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Send ProcessOnlineStore business object document to Facade and receive response.
	 *
	 * @param aProcessOnlineStore
	 *            ProcessOnlineStore message.
	 * @return AcknowledgeOnlineStore message; its data area tells whether the facade reported an
	 *         error.
	 */
	public AcknowledgeOnlineStoreType processOnlineStore(ProcessOnlineStoreType aProcessOnlineStore) {
		final String METHODNAME = "processOnlineStore(ProcessOnlineStoreType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessOnlineStore);
		}

		// The root is used only to read the online store BOD version; any versionID the caller set
		// is replaced.
		final DocumentRoot docRoot = getInfrastructureFactory().createDocumentRoot();
		docRoot.setProcessOnlineStore(aProcessOnlineStore);
		aProcessOnlineStore.setVersionID(docRoot.getOnlineStoreBODVersion());

		// The reply is returned without a check, unlike in changeOnlineStore.
		final AcknowledgeOnlineStoreType response = (AcknowledgeOnlineStoreType) sendBusinessObjectDocument(
				OnlineStoreFacade.class, InfrastructureFacadeConstants.COMPONENT_NAME, aProcessOnlineStore);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Send ChangeOnlineStore business object document to Facade and receive response.
	 *
	 * @param aChangeOnlineStore
	 *            ChangeOnlineStore message.
	 * @return RespondOnlineStore message.
	 * @throws OnlineStoreException
	 *             if the response contains errors.
	 */
	public RespondOnlineStoreType changeOnlineStore(ChangeOnlineStoreType aChangeOnlineStore)
			throws OnlineStoreException {
		final String METHODNAME = "changeOnlineStore(ChangeOnlineStoreType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeOnlineStore);
		}

		final DocumentRoot docRoot = getInfrastructureFactory().createDocumentRoot();
		// Attached to a fresh root only to read the online store BOD version, which replaces any
		// versionID the caller set.
		docRoot.setChangeOnlineStore(aChangeOnlineStore);
		aChangeOnlineStore.setVersionID(docRoot.getOnlineStoreBODVersion());

		// The reply must be a RespondOnlineStoreType, or the cast throws ClassCastException.
		final RespondOnlineStoreType response = (RespondOnlineStoreType) sendBusinessObjectDocument(
				OnlineStoreFacade.class, InfrastructureFacadeConstants.COMPONENT_NAME, aChangeOnlineStore);
		// Unlike the Get send methods, this document-level method checks the reply itself, so
		// every Change of an online store, the SEO helpers included, throws on an error status.
		checkRespondOnlineStore(response.getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Applies an action to the SEO properties (page definitions) of one object of a store: every
	 * SEO properties entry is given the store, the object and the page group, and one Change
	 * OnlineStore document carries them all.
	 *
	 * @param storeId
	 *            the unique ID of the store.
	 * @param objectId
	 *            the unique ID of the object that the SEO properties belong to, for example a
	 *            page.
	 * @param pageGroup
	 *            the page group of the object, for example Content.
	 * @param seoProperties
	 *            the SEO properties (SEOPropertiesType).
	 * @param actionCode
	 *            the action: Add, Change or Delete.
	 * @return the respond online store data area holding the changed OnlineStore.
	 * @throws OnlineStoreException
	 *             if the response contains errors.
	 */
	public RespondOnlineStoreDataAreaType changeSEOProperties(String storeId, String objectId, String pageGroup,
			List seoProperties, String actionCode) throws OnlineStoreException {
		final String METHODNAME = "changeSEOProperties(String, String, String, List, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// All five arguments are traced as one array, before the caller's entries are changed.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, objectId, pageGroup, seoProperties, actionCode });
		}

		// The noun starts with only its store identifier and an empty SEOPageDefinitions list, so
		// entry i of the caller's list lands at position i + 1 in the noun.
		final OnlineStoreType onlineStore = createOnlineStore(storeId);
		final List actionExpressions = new ArrayList();
		// An empty list still sends a Change document, with no action expressions and no
		// definitions.
		for (int i = 0; i < seoProperties.size(); i++) {
			final SEOPropertiesType seoProperty = (SEOPropertiesType) seoProperties.get(i);
			// The caller's entries are changed in place: the object, page group and parent store
			// are overwritten before the entries are added.
			seoProperty.setObjectIdentifier(objectId);
			seoProperty.setPageGroup(pageGroup);
			// Each entry gets its own new store identifier rather than one shared instance.
			seoProperty.setParentStoreIdentifier(createStoreIdentifier(storeId));
			onlineStore.getSEOPageDefinitions().add(seoProperty);
			// Action expressions are 1-based to match XPath positions: for three entries and
			// Delete, the expressions end in /SEOPageDefinitions[1], [2] and [3], each under the
			// first online store of the document.
			actionExpressions.add(createActionExpression(actionCode, XPATH_EXPRESSION_LANGUAGE,
					XPATH_FIRST_ONLINE_STORE + "/SEOPageDefinitions[" + (i + 1) + "]")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// All entries share one action code and go out in a single Change document; an error
		// status in the reply throws OnlineStoreException.
		final RespondOnlineStoreDataAreaType response = changeOnlineStore(onlineStore, actionExpressions).getDataArea();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The exit trace records the checked data area, not the whole reply document.
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Applies an action to the SEO URLs of one object of a store: every SEO URL is given the
	 * store and the usage, and one Change OnlineStore document carries them all.
	 *
	 * @param storeId
	 *            the unique ID of the store.
	 * @param objectId
	 *            the unique ID of the object that the SEO URLs belong to, for example a page.
	 * @param usage
	 *            the usage of the URLs, for example StaticPages.
	 * @param seoURLs
	 *            the SEO URLs (SEOURLType).
	 * @param actionCode
	 *            the action: Add, Change or Delete.
	 * @return the respond online store data area holding the changed OnlineStore.
	 * @throws OnlineStoreException
	 *             if the response contains errors.
	 */
	public RespondOnlineStoreDataAreaType changeSEOURL(String storeId, String objectId, String usage, List seoURLs,
			String actionCode) throws OnlineStoreException {
		final String METHODNAME = "changeSEOURL(String, String, String, List, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, objectId, usage, seoURLs, actionCode });
		}

		// As in changeSEOProperties, the fresh noun's SEOContentURLs list starts empty, so entry i
		// lands at position i + 1.
		final OnlineStoreType onlineStore = createOnlineStore(storeId);
		final List actionExpressions = new ArrayList();
		// Walks the list by index, so the positions follow the caller's order.
		for (int i = 0; i < seoURLs.size(); i++) {
			final SEOURLType seoURL = (SEOURLType) seoURLs.get(i);
			// The object ID goes into the URL's token value, and the usage is set on every URL.
			seoURL.setTokenValue(objectId);
			seoURL.setUsage(usage);
			seoURL.setParentStoreIdentifier(createStoreIdentifier(storeId));
			onlineStore.getSEOContentURLs().add(seoURL);
			// Uses the same 1-based positions as changeSEOProperties, here within SEOContentURLs;
			// the second URL, for example, is /SEOContentURLs[2].
			actionExpressions.add(createActionExpression(actionCode, XPATH_EXPRESSION_LANGUAGE,
					XPATH_FIRST_ONLINE_STORE + "/SEOContentURLs[" + (i + 1) + "]")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// An error status in the reply throws OnlineStoreException before this data area is read.
		final RespondOnlineStoreDataAreaType response = changeOnlineStore(onlineStore, actionExpressions).getDataArea();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Send GetStorePageData business object document to Facade and receive response.
	 *
	 * @param aGetStorePageData
	 *            GetStorePageData message.
	 * @return ShowStorePageData message.
	 */
	public ShowStorePageDataType getStorePageData(GetStorePageDataType aGetStorePageData) {
		final String METHODNAME = "getStorePageData(GetStorePageDataType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetStorePageData);
		}

		final DocumentRoot docRoot = getInfrastructureFactory().createDocumentRoot();
		docRoot.setGetStorePageData(aGetStorePageData);
		// Stamps the store page data BOD version, read from the root as in the other send methods.
		aGetStorePageData.setVersionID(docRoot.getStorePageDataBODVersion());

		// A reply that is not a ShowStorePageDataType throws ClassCastException.
		final ShowStorePageDataType response = (ShowStorePageDataType) sendBusinessObjectDocument(
				StorePageDataFacade.class, InfrastructureFacadeConstants.COMPONENT_NAME, aGetStorePageData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		// Unchecked; only getStorePageData(GetType) throws on an error status.
		return response;
	}

	/**
	 * Get a list of StorePageData.
	 *
	 * @param getVerb
	 *            Get parameters.
	 * @return show store page data data area holding the StorePageData list.
	 * @throws StorePageDataException
	 *             Thrown if the response contains errors.
	 */
	public ShowStorePageDataDataAreaType getStorePageData(GetType getVerb) throws StorePageDataException {
		final String METHODNAME = "getStorePageData(GetType)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}

		// A new Get document wraps the caller's verb, and nothing else goes into its data area.
		final GetStorePageDataType getStorePageData = getInfrastructureFactory().createGetStorePageDataType();
		final GetStorePageDataDataAreaType dataArea = getInfrastructureFactory().createGetStorePageDataDataAreaType();
		getStorePageData.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// Sends the request, then throws StorePageDataException when the first response criterion
		// has a change status.
		final ShowStorePageDataDataAreaType response = checkShowStorePageData(getStorePageData(getStorePageData).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Sends one online store in a Change document with the given action expressions.
	 */
	private RespondOnlineStoreType changeOnlineStore(OnlineStoreType onlineStore, List actionExpressions)
			throws OnlineStoreException {
		// A new Change document and data area are built on every call, and nothing is reused
		// between calls.
		final ChangeOnlineStoreType changeOnlineStore = getInfrastructureFactory().createChangeOnlineStoreType();
		final ChangeOnlineStoreDataAreaType dataArea = getInfrastructureFactory().createChangeOnlineStoreDataAreaType();
		changeOnlineStore.setDataArea(dataArea);
		// createChangeVerb, inherited, turns the action expressions into the Change verb in list
		// order.
		final ChangeType changeVerb = createChangeVerb(actionExpressions);
		dataArea.setChange(changeVerb);
		// The data area holds exactly this one online store, which the action expressions address
		// through XPATH_FIRST_ONLINE_STORE.
		dataArea.getOnlineStore().add(onlineStore);
		// Calls the public overload, which stamps the version, sends the document and checks the
		// reply.
		return changeOnlineStore(changeOnlineStore);
	}

	/**
	 * @return an online store noun that names the store of the given unique ID.
	 */
	private OnlineStoreType createOnlineStore(String storeId) {
		final OnlineStoreType onlineStore = getInfrastructureFactory().createOnlineStoreType();
		// Only the identifier is set; every other field of the noun keeps its factory default.
		onlineStore.setOnlineStoreIdentifier(createStoreIdentifier(storeId));
		return onlineStore;
	}

	/**
	 * @return a store identifier of the given unique ID.
	 */
	private StoreIdentifierType createStoreIdentifier(String storeId) {
		// Store identifiers are foundation types, so they come from CommerceFoundationFactory
		// rather than getInfrastructureFactory.
		final StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(storeId);
		return storeIdentifier;
	}

	/**
	 * Checks the error response of the show configuration data area.
	 *
	 * @param showConfigurationDataArea
	 *            show configuration data area.
	 * @return show configuration data area if no errors.
	 * @throws ConfigurationException
	 *             thrown when there is an error.
	 */
	protected ShowConfigurationDataAreaType checkShowConfiguration(ShowConfigurationDataAreaType showConfigurationDataArea)
			throws ConfigurationException {
		// A missing Show verb, a null criteria list or an empty one all mean no error, and the
		// data area is then returned as it is.
		if (showConfigurationDataArea.getShow() != null
				&& showConfigurationDataArea.getShow().getResponseCriteria() != null
				&& showConfigurationDataArea.getShow().getResponseCriteria().size() > 0) {
			// Only the first criterion is read: for criteria [a, b] where only b has a change
			// status, no exception is thrown.
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) showConfigurationDataArea.getShow()
					.getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				// The exception carries the change status, the Show verb and the configuration
				// list, so callers can still read what came back.
				throw new ConfigurationException(changeStatus, showConfigurationDataArea.getShow(),
						showConfigurationDataArea.getConfiguration());
			}
		}
		return showConfigurationDataArea;
	}

	/**
	 * Checks the error response of the show online store data area.
	 *
	 * @param showOnlineStoreDataArea
	 *            show online store data area.
	 * @return show online store data area if no errors.
	 * @throws OnlineStoreException
	 *             thrown when there is an error.
	 */
	protected ShowOnlineStoreDataAreaType checkShowOnlineStore(ShowOnlineStoreDataAreaType showOnlineStoreDataArea)
			throws OnlineStoreException {
		// Follows the same rule as checkShowConfiguration: only a change status on the first
		// criterion of a present, non-empty list throws.
		if (showOnlineStoreDataArea.getShow() != null
				&& showOnlineStoreDataArea.getShow().getResponseCriteria() != null
				&& showOnlineStoreDataArea.getShow().getResponseCriteria().size() > 0) {
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) showOnlineStoreDataArea.getShow()
					.getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				// Carries the status, the Show verb and the online stores of the reply.
				throw new OnlineStoreException(changeStatus, showOnlineStoreDataArea.getShow(),
						showOnlineStoreDataArea.getOnlineStore());
			}
		}
		return showOnlineStoreDataArea;
	}

	/**
	 * Checks the error response of the respond online store data area.
	 *
	 * @param respondOnlineStoreDataArea
	 *            respond online store data area.
	 * @return respond online store data area if no errors.
	 * @throws OnlineStoreException
	 *             thrown when there is an error.
	 */
	protected RespondOnlineStoreDataAreaType checkRespondOnlineStore(RespondOnlineStoreDataAreaType respondOnlineStoreDataArea)
			throws OnlineStoreException {
		// Reads the Respond verb instead of Show, with the same first-criterion rule.
		if (respondOnlineStoreDataArea.getRespond() != null
				&& respondOnlineStoreDataArea.getRespond().getResponseCriteria() != null
				&& respondOnlineStoreDataArea.getRespond().getResponseCriteria().size() > 0) {
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondOnlineStoreDataArea.getRespond()
					.getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				// Carries the status, the Respond verb and the online stores the reply holds.
				throw new OnlineStoreException(changeStatus, respondOnlineStoreDataArea.getRespond(),
						respondOnlineStoreDataArea.getOnlineStore());
			}
		}
		return respondOnlineStoreDataArea;
	}

	/**
	 * Checks the error response of the show store page data data area.
	 *
	 * @param showStorePageDataDataArea
	 *            show store page data data area.
	 * @return show store page data data area if no errors.
	 * @throws StorePageDataException
	 *             thrown when there is an error.
	 */
	protected ShowStorePageDataDataAreaType checkShowStorePageData(ShowStorePageDataDataAreaType showStorePageDataDataArea)
			throws StorePageDataException {
		// Applies the same first-criterion rule as the other checks, here to the Show verb of
		// store page data.
		if (showStorePageDataDataArea.getShow() != null
				&& showStorePageDataDataArea.getShow().getResponseCriteria() != null
				&& showStorePageDataDataArea.getShow().getResponseCriteria().size() > 0) {
			final ResponseActionCriteriaType response = (ResponseActionCriteriaType) showStorePageDataDataArea.getShow()
					.getResponseCriteria().get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				// Carries the status, the Show verb and the store page data list of the reply.
				throw new StorePageDataException(changeStatus, showStorePageDataDataArea.getShow(),
						showStorePageDataDataArea.getStorePageData());
			}
		}
		return showStorePageDataDataArea;
	}
}
