/*
 * Builds a lightweight reseller or distributor store from a store XML string, creating a new store
 * row that is linked to existing stores through store relationships instead of copying their
 * resources. A caller sets the XML, store type, channel store id and creating contract id.
 * validateParameters checks those inputs, then performExecute parses the XML into the element and
 * node-list fields and calls createStore. Only when createStore inserts a new store row does
 * performExecute run the section creators, in a fixed order. Those creators share instance state
 * filled by earlier steps: the store id, owner member id, default language id, profile catalog
 * fields and business policy names, which getters expose afterwards.
 */
package com.ibm.commerce.contract.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.StoreCatalogAccessBean;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreCategoryAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.common.objects.StoreJDBCHelperBean;
import com.ibm.commerce.common.objects.SupportedCurrencyAccessBean;
import com.ibm.commerce.common.objects.SupportedLanguageAccessBean;
import com.ibm.commerce.context.content.resources.file.ManagedFileDirectoryUtility;
import com.ibm.commerce.contract.helper.ContractUtil;
import com.ibm.commerce.contract.helper.TermCondCreateException;
import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.contract.objects.PolicyDescriptionAccessBean;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.contract.util.ECContractCmdConstants;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;
import com.ibm.commerce.fulfillment.objects.ShippingArrangementAccessBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeDescriptionAccessBean;
import com.ibm.commerce.inventory.objects.InventoryAdjustmentCodeAccessBean;
import com.ibm.commerce.inventory.objects.InventoryAdjustmentCodeDescriptionAccessBean;
import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.promotion.util.SetupPromotionForStore;
import com.ibm.commerce.messaging.objects.CSEditAttAccessBean;
import com.ibm.commerce.messaging.objects.ISEditAttAccessBean;
import com.ibm.commerce.messaging.objects.MsgTypesAccessBean;
import com.ibm.commerce.messaging.objects.ProfilesAccessBean;
import com.ibm.commerce.messaging.objects.StoreTransAccessBean;
import com.ibm.commerce.messaging.objects.TransportAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.scheduler.commands.AddJobCmdImpl;
import com.ibm.commerce.seo.url.helpers.AbstractSEOUrlKeywordHelper;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.store.commands.AddStoreRelationshipCmd;
import com.ibm.commerce.store.util.StoreConstants;
import com.ibm.icu.text.SimpleDateFormat;

import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Command used to create a light weight store (a distributor or a reseller store) from a store XML.
 * The store resources are not copied but linked together through store relationships.
 *
 * <p>The input to this command:<br>
 * <ul>
 * <li><b>storeXML</b>						- XML string describing the store</li>
 * <li><b>channelStoreId</b>				- The store number associated with the application this command is invoked from</li>
 * <li><b>storeType</b>						- Type of the store to create, light weight reseller or distributor store</li>
 * <li><b>createdByContractId</b>			- Id of the contract used to create this store</li>
 * </ul>
 */

public class CreateLightWeightStoreCmdImpl extends TaskCommandImpl implements CreateLightWeightStoreCmd {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name constant for easy maintenance
	 */
	public static final String CLASSNAME = CreateLightWeightStoreCmdImpl.class.getName();

	// Input
	private String _sStoreXML = null;
	/**
	 * Store element under the XML root. parseXMLDoc fills this and the other element and node-list
	 * fields, and createStore and every section creator read them, so parseXMLDoc has to run
	 * before any of them; performExecute keeps that order.
	 */
	private Element _ieStoreBase = null;
	private Element _ieStoreOwner = null;
	/**
	 * StoreRelationship elements, which are relationships from the new store to existing stores.
	 * They are read twice: first by createStorePath to add the relationships and fetch catalog and
	 * view data, then by copyESpotData to find the asset store.
	 */
	private NodeList _inlStorePath = null;
	/**
	 * StoreRelationshipFromStore elements, which are relationships pointing from existing stores
	 * to the new store. createStorePathFromStore appends each one after the related store's
	 * highest sequence of that type.
	 */
	private NodeList _inlStorePathFromStore = null;
	private NodeList _inlLanguage = null;
	private NodeList _inlCurrency = null;
	private NodeList _inlBP = null;
	private NodeList _inlProfile = null;
	private Element _ieStoreUniqueKey = null;
	private Element _iePaymentInfo = null;
	private NodeList _inlPriceList = null;
	private Element _ieStoreEntDesc = null;
	private String _sStoreName = null;
	/**
	 * Member id of the store owner, resolved in createStore from the StoreOwner element. It owns
	 * the store row and the catalog override group, is the member whose addresses are copied, and
	 * replaces %MEMBER_ID% in business policy properties.
	 */
	private Long _inOwnerOrgId = null;
	/**
	 * Id of the store being deployed. createStore sets it from the inserted row, or, for a
	 * duplicate that may be reused, from the existing row found by identifier and owner. Every
	 * later step keys its rows on it.
	 */
	private Integer _inStoreId = null;
	private Integer _inChannelStoreId = null;
	/**
	 * Profile catalog id. createStorePath sets it from the master catalog of the first
	 * catalog-related store that has one, or else from the last Catalog element it creates. It
	 * stays null if neither applies, and it is passed to the URL keyword call.
	 */
	private Long _inProfileStoreCatalogId = null;
	private String _isProfileStoreCatalogName = null;
	private Long _inCatalogOrgId = null;
	private Integer _inStoreType = null;
	/**
	 * Business policy names as an array, copied from _vBPnames once createBussinessPolicies has
	 * processed every element. It stays null until then, and also when the XML has no
	 * BusinessPolicy element.
	 */
	private String[] _sBPName = null;
	private NodeList _inlShippingMode = null;
	private NodeList _inlShippingArrangement = null;
	private NodeList _inlInventoryAdjCode = null;
	private NodeList _inlCalculationUsage = null;
	private Element _ieCustomExtensionCommand = null;
	private NodeList _inlCatalog = null;
	/**
	 * Collects each business policy name in element order, duplicates included, as
	 * createBussinessPolicy runs.
	 */
	private Vector _vBPnames = new Vector();
	/**
	 * Id of the default shipping mode. createShippingMode sets it for each mode whose default
	 * attribute reads true, and it stays null when none does.
	 */
	private Integer _inDefaultShippingMode = null;
	private String _sDefaultCurrency = null;
	private Long _inCreatedByContractId = null;

	// Output
	private boolean _bResult = false;

	// Private variables
	private Vector _ivSupportedCurrencies = null;
	/**
	 * Language id resolved from the Store defaultLocale attribute in createStore. Catalog
	 * descriptions, shipping mode descriptions and the URL keyword use it, and the store
	 * description falls back to it when the XML has no Description element.
	 */
	private Integer _inStoreDefaultLanguageId = null;
	/**
	 * Raw allocationGoodFor attribute. When it is empty, createStorePath copies the value instead
	 * from the store reached by the view relationship with sequence 1.
	 */
	private String sAllocationGoodFor = null;

	// Constants
	private Integer _STORE_GROUP_ID = new Integer(-1);
	/**
	 * Address type handed to copyOrgAddress for both the contact address and the location address.
	 */
	private String _ADDRESS_TYPE_SHIPPING_AND_BILLING = "SB";
	/**
	 * Placeholders are text-substituted: % by the related store id and $ by the relationship type
	 * id. Sorting in descending order puts the highest sequence in the first row, which
	 * createStorePathFromStore then increments.
	 */
	private String _QUERY_FIND_SEQUENCE = "SELECT T1.SEQUENCE FROM STOREREL T1 WHERE T1.STORE_ID = % AND T1.STRELTYP_ID = $ ORDER BY T1.SEQUENCE DESC";
	/**
	 * % is replaced by the relationship type name, with single quotes doubled.
	 * createStorePathFromStore requires exactly one matching row.
	 */
	private String _QUERY_FIND_STREL_TYPE = "SELECT T1.STRELTYP_ID FROM STRELTYP T1 WHERE T1.NAME = '%'";

	private static final int _MAX_STOREENTDS_DISPLAY_NAME_LENGTH = 80;
	/**
	 * Display names longer than this are cut to this many characters before the store description
	 * row is written; for example, a 95-character name keeps its first 80 characters.
	 */
	private int _iMaxStoreEntDsDisplayNameLength = _MAX_STOREENTDS_DISPLAY_NAME_LENGTH;

	/**
	 * Maps the masterCatalog attribute to its column value: true to 1, false to 0. It is filled in
	 * performExecute. Any other text, such as TRUE or an absent attribute read as an empty string,
	 * maps to null.
	 */
	private Hashtable _hTrueFalseTo1and0 = new Hashtable(2);

	/*
	 * defaultsequence
	 */
	private static final double _DSEQUENCE_INC = 1.0;
	
	/**
	 * Set to true when createStorePath finds a master catalog through a catalog relationship.
	 * Reset to false when it falls back to creating catalogs from Catalog elements.
	 */
	private boolean hasMasterCatalogProfileStore = false;
	/**
	 * Price policies of the master store. createStorePath replaces this when the related catalog
	 * store yields a three-part TPC result; otherwise it stays the empty vector.
	 */
	private Vector vPricePolices = new Vector();
	/**
	 * The initialState attribute as read in createStore. The values closed, suspend and open
	 * override the status chosen from the store type.
	 */
	private String _sInitialState = null;
	/**
	 * Only stored and returned by the accessors shown; no step of the store creation reads it.
	 */
	private boolean _synchronousDeploymentFlag = false;
	

	/**
	 * Get the store element.
	 *
	 * @return the data being returned.
	 */
	public Element getStoreElement() {
		return _ieStoreBase;
	}
	
	/**
	 * Get the price polices.
	 *
	 * @return a vector to contain the price polices.
	 */
	public Vector getPricePolicies(){
		return vPricePolices;
	}
	
	protected void setPricePolicies(Vector v){
		vPricePolices = v;
	}

	
	/**
	 * Get hasMasterCatalogProfileStore
	 */
	public boolean getHasMasterCatalogProfileStore(){
		return hasMasterCatalogProfileStore;
	}
	protected void setHasMasterCatalogProfileStore(boolean b){
		hasMasterCatalogProfileStore = b;
	}

	/**
	 * Set the store XML.
	 *
	 * @param value java.lang.String
	 */
	public void setStoreXML(String value) {
		_sStoreXML = value;
	}

	/**
	 * Get the store XML document.
	 *
	 * @return java.lang.String
	 */
	public String getStoreXML() {
		return _sStoreXML;
	}

	/**
	 * Get the initial state of the store (closed, suspend or open) as given in the store XML.
	 *
	 * @return java.lang.String
	 */
	public String getStoreInitialState() {
		return _sInitialState;
	}

	/**
	 * Set the initial state of the store.
	 *
	 * @param state java.lang.String
	 */
	protected void setStoreInitialState(String state) {
		_sInitialState = state;
	}

	/**
	 * Set the Channel Store id.
	 *
	 * @param id Integer
	 */
	public void setChannelStoreId(Integer id) {
		_inChannelStoreId = id;
	}

	/**
	 * Get the Channel Store id.
	 *
	 * @return Integer
	 */
	public Integer getChannelStoreId() {
		return _inChannelStoreId;
	}

	/**
	 * Get the store default language id.
	 *
	 */
	public Integer getStoreDefaultLanguageId() {
		return _inStoreDefaultLanguageId;
	}

	/**
	 * Set store default language id.
	 *
	 */
	protected void setStoreDefaultLanguageId(Integer id) {
		_inStoreDefaultLanguageId = id;
	}
	/**
	 * Set the current deploying contract info
	 *
	 * @param id Long
	 */
	public void setCreatedByContractId(Long id) {
		_inCreatedByContractId = id;
	}

	/**
	 * Get the current deploying contract id data.
	 *
	 * @return Long
	 */
	public Long getCreatedByContractId() {
		return _inCreatedByContractId;
	}
	
	/**
	 * Set the Store Type.
	 *
	 * @param type Integer
	 */
	public void setStoreType(Integer type) {
		_inStoreType = type;
	}

	/**
	 * Get the Store Type.
	 *
	 * @return Integer
	 */
	public Integer getStoreType() {
		return _inStoreType;
	}

	/**
	 * Get the profile store catalog Id.
	 *
	 * @return Long
	 */
	public Long getProfileStoreCatalogId() {
		return _inProfileStoreCatalogId;
	}

	/**
	 * Set the profile store catalog Id.
	 *
	 */
	protected void setProfileStoreCatalogId(Long id) {
		_inProfileStoreCatalogId = id;
	}

	/**
	 * Get the profile store catalog name.
	 *
	 * @return String
	 */
	public String getProfileStoreCatalogName() {
		return _isProfileStoreCatalogName;
	}

	/**
	 * Set the profile store catalog name.
	 *
	 */
	protected void setProfileStoreCatalogName(String s) {
		_isProfileStoreCatalogName = s;
	}

	/**
	 * Get the catalog owner id.
	 *
	 * @return String
	 */
	public String getProfileStoreCatalogOwnerMemberId() {
		// Returns null until createStorePath has set an owner for the profile catalog.
		return _inCatalogOrgId != null ? _inCatalogOrgId.toString() : null;
	}

	/**
	 * Set the catalog profile owner id.
	 *
	 */
	protected void setProfileStoreCatalogOwnerMemberId(String s) {
		// A non-numeric string throws NumberFormatException; null clears the field.
		_inCatalogOrgId = (s == null ? null : new Long(s));
	}

	/**
	 * Get the newly created store id.
	 *
	 * @return String
	 */
	public String getStore_Id() {
		// Reads the id set by createStore, so it has a value only after performExecute has reached
		// that step.
		return _inStoreId.toString();
	}

	/**
	 * Set store id.
	 *
	 */
	protected void setStore_Id(String sid) {
		_inStoreId = (sid == null ? null : new Integer(sid));
	}

	/**
	 * Get the business policies name created by XML
	 */
	public String[] getBusinessPolicyName() {
		return _sBPName;
	}

	/**
	 * Set the business policies names
	 */
	protected void setBusinessPolicyName(String[] bpNames) {
		_sBPName = bpNames;
	}

	/**
	 * Get if the command creates a new store object
	 *
	 * @return boolean
	 */
	public boolean getResult() {
		return _bResult;
	}

	/**
	 * Set if the command creates a new store object
	 *
	 */
	protected void setResult(boolean r) {
		_bResult = r;
	}

	/**
	 * Get store owner org id.
	 *
	 * @return java.lang.String
	 */
	public String getStoreOwnerMemberId() {
		// Reads the owner id resolved in createStore; before that call the field is null.
		return _inOwnerOrgId.toString();
	}

	/**
	 * Set store owner org id.
	 *
	 */
	protected void setStoreOwnerMemberId(String s) {
		_inOwnerOrgId = (s == null ? null : new Long(s));
	}

	/**
	 * Get new store Identifier.
	 *
	 * @return java.lang.String
	 */
	public String getStoreIdentifier() {
		return _sStoreName;
	}

	/**
	 * Set new store Identifier.
	 *
	 */
	protected void setStoreIdentifier(String s) {
		_sStoreName = s;
	}

	/**
	 * Get default shipping mode id.
	 *
	 * @return Integer
	 */
	public Integer getDefaultShippingModeId() {
		return _inDefaultShippingMode;
	}

	/**
	 * Set default shipping mode id.
	 *
	 */
	protected void setDefaultShippingModeId(Integer i) {
		_inDefaultShippingMode = i;
	}

	/**
	 * Hook called before the store is created. Does nothing by default.
	 *
	 * @return boolean
	 */
	protected boolean additionalMethodBeforeStoreCreation() {
		final String METHOD_NAME = "additionalMethodBeforeStoreCreation";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Do nothing");
		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
		// createStore only traces this result; returning false does not stop the store from being
		// created.
		return true;
	}

	/**
	 * Hook called after the store and its data are created. Does nothing by default.
	 *
	 * @return boolean
	 */
	protected boolean additionalMethodAfterStoreCreation() {
		final String METHOD_NAME = "additionalMethodAfterStoreCreation";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Do nothing");
		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
		// performExecute only traces this result, and the promotion setup that follows runs either
		// way.
		return true;
	}
	/**
	 * Checks for the following:
	 * 1. Store XML cannot be null or zero-length.
	 * 2. Store type cannot be null.
	 * 3. Channel store id cannot be null.
	 * An ECSystemException will be thrown if these conditions are not satisfied.
	 */
	public void validateParameters() throws ECException {
		final String METHOD_NAME = "validateParameters";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "_sStoreXML = " + _sStoreXML);

		//clear cache
		CacheRule.clearCache();

		// An empty XML string counts as missing. The created-by contract id is not among the
		// checked inputs. The store type is checked here only for null; an unrecognised type is
		// handled later in performExecute.
		if ((_sStoreXML == null) || (_sStoreXML.length() <= 0) || (_inStoreType == null) || (_inChannelStoreId == null)) {
			throw new ECSystemException(ECMessage._ERR_MISSING_PARAMETER, getClass().getName(), METHOD_NAME);
		}
		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * This method parses the store xml.
	 * The following tasks will be executed if a reseller or distributor store object has been newly created:
	 * 		1. Create store object, its addresses and its default catalog override group.
	 * 		2. Create store relationships (to parent stores).
	 * 		3. Create store relationships (from other stores).
	 * 		4. Create business policies.
	 * 		5. Create supported languages.
	 * 		6. Create supported currencies.
	 * 		7. Create XML messaging profiles.
	 * 		8. Create shipping modes and arrangements.
	 * 		9. Create inventory adjustment codes.
	 * 		10. Create calculation usages.
	 *      11. Create scheduled commands.
	 * 		12. Copy e-spot data (from parent store).
	 * 		13. Add the store URL keyword.
	 *      14. Setup promotional data.
	 *
	 * @exception com.ibm.commerce.exception.ECException The base exception for all Commerce exceptions.
	 */

	public void performExecute() throws ECException {
		final String METHOD_NAME = "performExecute";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);
		super.performExecute();

		// The map is filled before parsing because createStorePath reads it when it falls back to
		// creating catalogs from Catalog elements.
		_hTrueFalseTo1and0.put("true", "1");
		_hTrueFalseTo1and0.put("false", "0");


		try {
			// Parsing happens for every store type. The condition below then short-circuits:
			// createStore runs only for the lightweight reseller or distributor type, so any other
			// type returns without creating rows and with the result left false.
			parseXMLDoc(getXMLDoc(_sStoreXML));
			if((_inStoreType.equals(ECContractCmdConstants.EC_CONTRACT_LIGHT_WEIGHT_RESELLER_STORE) ||
					(_inStoreType.equals(ECContractCmdConstants.EC_CONTRACT_LIGHT_WEIGHT_DISTRIBUTOR_STORE)))
					&& createStore()){
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "First time to deploy this contract");
				// Only reached when createStore inserted a new store; a reused store gets none of
				// these steps. createStorePath runs first because it sets the profile catalog id
				// that the URL keyword call below passes on. All later creators key their rows on
				// the store id set by createStore.
				if (_inlStorePath != null) {
					//store relationship
					createStorePath(_inlStorePath);
				}
				if (_inlStorePathFromStore != null) {
					//store relationships
					createStorePathFromStore(_inlStorePathFromStore);
				}
				// Policy properties get the owner id in place of %MEMBER_ID%, so this step depends
				// on createStore having resolved the owner.
				if (_inlBP != null) {
					//business policies
					createBussinessPolicies(_inlBP);
				}
				// Each SupportedLanguage locale must resolve to a language id, or an
				// ECApplicationException stops the deployment here.
				if (_inlLanguage != null) {
					createSupportedLang(_inlLanguage);
				}
				if (_inlCurrency != null) {
					createSupportedCurrency(_inlCurrency);
				}
				if (_inlProfile != null) {
					//process messaging profile
					createProfile(_inlProfile);
				}
				// Sets the default shipping mode id as a side effect. Its descriptions use the
				// default language resolved in createStore.
				if (_inlShippingMode != null) {
					//shipping mode
					createShippingMode(_inlShippingMode);
				}
				if (_inlShippingArrangement != null) {
					//shipping arrangement
					createShippingArrangement(_inlShippingArrangement);
				}
				if (_inlInventoryAdjCode != null) {
					//inventory adj code
					createInventoryAdjustmentCode(_inlInventoryAdjCode);
				}
				// Calculation usages are written with plain SQL against the CONTRACT data source.
				if (_inlCalculationUsage != null) {
					//calculation usage
					createCalculationUsage(_inlCalculationUsage);
				}
				// The CustomExtensionCommand element picked by parseXMLDoc becomes a scheduled
				// job; any failure comes back as ECApplicationException.
				if (_ieCustomExtensionCommand != null) {
					//schedulded command
					createScheduledCommand(_ieCustomExtensionCommand);
				}

				//copy espot data
				if (_inlStorePath != null) {
					// Uses the same StoreRelationship list as createStorePath to find the asset
					// store whose e-spot default content is copied.
					copyESpotData(_inlStorePath);
				}


				//add the url keyword of the store
				AbstractSEOUrlKeywordHelper.instantiateUtilityAndAddUrlkeyword(
						_sStoreName, 0, _inProfileStoreCatalogId, _inStoreDefaultLanguageId,
						"StoreToken:CatalogToken", null, null, null, null, null,
						_inStoreId+":");

				// Reached after the URL keyword call. That call passes the store identifier, the
				// profile catalog id from createStorePath (null when no catalog was found or
				// created), the default language id, and the store id followed by a colon.
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Ready to call additionalMethodAfterStoreCreation method");
				if (additionalMethodAfterStoreCreation()) {
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "additionalMethodAfterStoreCreation method: successful");
				}
				else {
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "additionalMethodAfterStoreCreation method: failed");
				}

				// create default groups and policy for the store.
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "create promotions data --- start " + _inStoreId.toString());
				try {
					// Any exception from the promotion setup is caught and only traced, so the
					// deployment still completes when the default promotion groups and policy
					// cannot be created.
					SetupPromotionForStore.setUpDefaultGroupAndPolicy(_inStoreId);
				} catch (Exception e) {
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "create promotions data exception: " + e);
				}
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "create promotions data --- end " + _inStoreId.toString());
			}
		} catch (Exception e) {
			// Every failure clears the result flag and is rethrown as an ECException. Checked EJB,
			// naming, SQL and XML parsing exceptions each get their own ECSystemException message
			// key.
			_bResult = false;
			if (e instanceof FinderException) {
				throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, getClass().getName(), METHOD_NAME, e);
			} else if (e instanceof RemoteException) {
				throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, getClass().getName(), METHOD_NAME, e);
			} else if (e instanceof NamingException) {
				throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, getClass().getName(), METHOD_NAME, e);
			} else if (e instanceof CreateException) {
				throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, getClass().getName(), METHOD_NAME, e);
			} else if (e instanceof SQLException) {
				throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, getClass().getName(), METHOD_NAME, e);
			} else if (e instanceof RemoveException) {
				throw new ECSystemException(ECMessage._ERR_REMOVE_EXCEPTION, getClass().getName(), METHOD_NAME, e);
			}else if (e instanceof SAXException || e instanceof IOException) {
				throw new ECSystemException(ECMessage._ERR_PARSE_XML, getClass().getName(), METHOD_NAME, e);
			}
			else if (e instanceof ECException) {
				// ECApplicationException and other ECException subtypes raised by the create
				// methods reach the caller unchanged.
				throw (ECException) e;
			} else {
				// Everything else is wrapped with the generic contract command message key. This
				// includes a NumberFormatException from a non-numeric sequence, priority or id
				// attribute.
				throw new ECSystemException(ECMessage._ERR_CONTRACT_CMD_EXEC, getClass().getName(), METHOD_NAME, e);
			}
		}
		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * This method creates a store and returns true if a new store object has been created; if a store which its identifier is the same as specified
	 * in the <b>Store</b> element of XML and which was created by the same contract or a contract of the same family exists in
	 * database, it won't be created at all and false is returned. If a store with the same store identifier
	 * and store owner has already been created otherwise, an exception will be thrown.
	 *
	 * @returns boolean - result of command.
	 */
	protected boolean createStore() throws NamingException, CreateKeyException, ECApplicationException, SQLException, RemoteException, CreateException, FinderException {
		final String METHOD_NAME = "createStore";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		// Stays true unless inserting the store raises EntityExistsException. performExecute uses
		// it to decide whether to create the rest of the store data.
		boolean retValue = true;

		Long[] lContractIds = null; //same family contract ids
		String oIdentifier = null; //identifier of the found store

		// Obtain Store information
		String sIdentifier = _ieStoreUniqueKey.getAttribute("storeIdentity");
		// Set before any check so that the catalog override group and the URL keyword, which read
		// this field, see the identifier from StoreUniqueKey.
		_sStoreName = sIdentifier; //need to set

		//find same family contract ids
		lContractIds = ContractCmdUtil.getSameFamilyContractIds(_inCreatedByContractId);
		//check if there is a store which is created by the same family contract(s) in database.
		//if yes, use the store identifier as oIndentifier
		if (lContractIds != null) {
			// The loop stops at the first family contract that has created any store, and only
			// that contract's first store id is used. The identifier comes from the store registry
			// or, when the registry returns null, from a store entity bean keyed on the same id.
			for (int i = 0; oIdentifier == null && i < lContractIds.length; i++) {
					Integer[] iStoreIds = ((StoreJDBCHelperBean) SessionBeanHelper.lookupSessionBean(StoreJDBCHelperBean.class)).findStoresCreatedByContract(lContractIds[i]);
					if (iStoreIds != null && iStoreIds.length > 0){
						StoreAccessBean abStore = StoreRegistry.singleton().find(iStoreIds[0]);
						if (abStore != null){
							oIdentifier = abStore.getIdentifier();
						}else{
							StoreEntityAccessBean abStoreEnt = new StoreEntityAccessBean();
							abStoreEnt.setInitKey_storeEntityId(iStoreIds[0].toString());
							oIdentifier = abStoreEnt.getIdentifier();
						}
					}
			}
		}
		//if store (identifier = oIndentifier) which has been created by the same family contract exists
		//if its identifier is different from the one in XML file
		//then throw an exception indicating that this store has recurrent attribute but however
		//store identifier is not same as the one in db
		if (oIdentifier != null && !sIdentifier.equals(oIdentifier)){
			// A family contract already created a store under another identifier, so the
			// deployment stops. For example, if a family contract created store ResA and this XML
			// names ResB, the message receives ResA, ResA and ResB as its arguments.
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "found a store in database which was created by the same family contract, however, store identifier is different. sIdentifier = " +
					sIdentifier + "####" + "old (the one in db) Identifier = " + oIdentifier);
			throw new ECApplicationException(ECMessage._ERR_CONTRACT_INCORRECT_STORE_IDENTIFIER,
					getClass().getName(), METHOD_NAME, new Object[]{oIdentifier, oIdentifier, sIdentifier});
		}

		// DOM getAttribute returns an empty string for an absent attribute, which is why the
		// attribute checks below test length as well as null.
		String sStoreEntId = _ieStoreBase.getAttribute("storeEntityUniqueKey");
		String sRemoteURL = _ieStoreBase.getAttribute("remoteURL");
		// Kept in a field because createStorePath later uses it to decide whether to copy the
		// parent store's allocation value.
		sAllocationGoodFor = _ieStoreBase.getAttribute("allocationGoodFor");
		String sType = _ieStoreBase.getAttribute("type");
		String sDefaultLanguageLocaleName = _ieStoreBase.getAttribute("defaultLocale");
		_sInitialState = _ieStoreBase.getAttribute("initialState");

		// Resolved now but checked only after the store category lookup, so a bad category is
		// reported before a bad default locale.
		Integer iDefaultLanguage = ContractUtil.getLanguageIdByLocaleName(sDefaultLanguageLocaleName);
		_sDefaultCurrency = _ieStoreBase.getAttribute("defaultCurrency");

		String sStoreCategory = _ieStoreBase.getAttribute("category");
		Integer iSStatus = null;

		Integer iSCategoryId = null;

		// The default status comes from the store type: a distributor store opens, a reseller
		// store starts closed.
		if (_inStoreType.equals(ECContractCmdConstants.EC_CONTRACT_LIGHT_WEIGHT_DISTRIBUTOR_STORE)) {
			iSStatus = StoreConstants.STATUS_OPEN;
		} else if (_inStoreType.equals(ECContractCmdConstants.EC_CONTRACT_LIGHT_WEIGHT_RESELLER_STORE)) {
			iSStatus = StoreConstants.STATUS_CLOSE;
		}

		//override store initial state status if initialState attribute exists and has non-empty string value
		if (_sInitialState != null && _sInitialState.length() > 0){
			// Only the exact strings closed, suspend and open override the default; any other
			// non-empty value keeps the status chosen by type. For example, a reseller store with
			// initialState open is created with STATUS_OPEN.
			if (_sInitialState.equals("closed")){
				iSStatus = StoreConstants.STATUS_CLOSE;
			}else if (_sInitialState.equals("suspend")){
				iSStatus = StoreConstants.STATUS_SUSPEND;
			}else if (_sInitialState.equals("open")){
				iSStatus = StoreConstants.STATUS_OPEN;
			}
		}
		// create store category id

		if (sStoreCategory != null && sStoreCategory.length() > 0) {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sStoreCategory = " + sStoreCategory);
			StoreCategoryAccessBean scab = null;
			try {
				// A missing category surfaces either as NoResultException or as a null result;
				// both end in the same ECApplicationException.
				scab = new StoreCategoryAccessBean().findByName(sStoreCategory);
			} catch (NoResultException fe) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "FinderException exception occured...cound not find store category :" + sStoreCategory);
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_CATEGORY_ID, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStore", new Object[]{sStoreCategory,"Store"});
			}
			
			if (scab == null) {
			    ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "not exception, however, cound not find store category :" + sStoreCategory);
			    throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_CATEGORY_ID, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStore", new Object[]{sStoreCategory,"Store"});
								
			}

			iSCategoryId = scab.getStoreCategoryId();
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "iSCategoryId = " + iSCategoryId.toString());
		}
		else {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sStoreCategory == null or length is 0 ");
		}

		// The default locale must resolve to a language id; the id is kept in a field for all
		// later descriptions.
		if (iDefaultLanguage == null ) {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "could not find the language id for locale:" + sDefaultLanguageLocaleName);
			throw new ECApplicationException(ECMessage._ERR_RETRIEVE_LANGUAGE_ID, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStore", new Object[]{sDefaultLanguageLocaleName});
		}
		else{
			_inStoreDefaultLanguageId = iDefaultLanguage;
		}

		// The directory is stored on the store row and also used to create the managed file
		// directory after the insert.
		String sDirectory = _ieStoreBase.getAttribute("directory");

		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sIdentifier = " + sIdentifier + "####" +
				"sType = " + sType + "####" +
				"sDefaultLanguageLocaleName = " + sDefaultLanguageLocaleName + "####" +
				"iDefaultLanguage = " + iDefaultLanguage.toString() + "####" +
				"sStoreEntId = " + sStoreEntId + "####" +
				"sDirectory = " + sDirectory + "####");

		// Storegroup -1
		Integer storeGroupId = _STORE_GROUP_ID;
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "storeGroupId = " + storeGroupId.toString());

		// Find the store owner's member (user or org) id

		try{
			// Owner lookup. TermCondCreateException carries a message code that selects the
			// specific ECApplicationException below.
			_inOwnerOrgId = ContractUtil.getMemberId(_ieStoreOwner);
		} catch (TermCondCreateException te) {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Couldn't find org:" + ContractUtil.Node2String(_ieStoreOwner));
			String msgCode = te.getMessage();
			// Each of the four codes maps to its own message key; a message code other than these
			// leaves the catch without throwing.
			if (msgCode.equals("0010")){
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_MEMBER_GROUP_ID,
						CLASSNAME, METHOD_NAME);
			}else if (msgCode.equals("0011")){
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_USER_ID,
						CLASSNAME, METHOD_NAME);
			}else if (msgCode.equals("0012")){
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_ORG_ID,
						CLASSNAME, METHOD_NAME);
			}else if (msgCode.equals("0014")){
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_ID,
						CLASSNAME, METHOD_NAME);
			}
		}
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "_inOwnerOrgId = " + _inOwnerOrgId.toString());
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Ready to call additionalMethodBeforeStoreCreation method");
		// The hook runs before the store row is inserted, after the owner, language, status and
		// category have been resolved.
		if (additionalMethodBeforeStoreCreation()) {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "additionalMethodBeforeStoreCreation method: successful");
		}
		else {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "additionalMethodBeforeStoreCreation method: failed");
		}
		//
		// Create the store if not already created
		//
		StoreAccessBean sab = null;
		try {
			// With a storeEntityUniqueKey attribute, the store row gets that id, which must be
			// numeric; without one, the bean assigns the id.
			if (sStoreEntId != null && sStoreEntId.length() > 0){
				sab = new StoreAccessBean(new Integer(sStoreEntId),_inOwnerOrgId,sIdentifier,storeGroupId);
			}else{
				sab = new StoreAccessBean(_inOwnerOrgId,sIdentifier,storeGroupId);
			}

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "StoreAccessBean(_inOwnerOrgId, sIdentifier, storeGroupId)");
			sab.setStoreType(sType);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sType");
			sab.setLanguageId(iDefaultLanguage);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "iDefaultLanguage");
			sab.setDefaultCurrency(_sDefaultCurrency);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "_sDefaultCurrency = " + _sDefaultCurrency);
			sab.setDirectory(sDirectory);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sDirectory");
			sab.setStatus(iSStatus);
			// set store category id
			if (iSCategoryId != null) {
				sab.setStoreCategoryId(iSCategoryId);
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "set iSCategoryId = " + iSCategoryId.toString());
			}
			else {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "iSCategoryId = null, do not set store category id");
			}
			if (_inCreatedByContractId != null) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "set CRTDBYCNTR_ID column");
				sab.setCreatedByContract(_inCreatedByContractId);
			}

			if (sAllocationGoodFor != null && sAllocationGoodFor.length() > 0)
				sab.setAllocationGoodFor(sAllocationGoodFor);
			// The setters above are staged on the access bean and written together here. The store
			// id is read only after this commit.
			sab.commitCopyHelper();

			_inStoreId = sab.getStoreEntityIdInEntityType();
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "getStoreEntityIdInEJBType");

			// create the managed file directory of the store
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Create managed file directory");
			// Opens a connection from the CONTRACT data source and creates an Attachment entry for
			// the store directory.
			ManagedFileDirectoryUtility myManagedFileDirectoryUtility = new ManagedFileDirectoryUtility(BaseJDBCHelper.getDataSource("CONTRACT").getConnection(), true);
			myManagedFileDirectoryUtility.createDirectory(sDirectory, "Attachment");
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Distributor Store Id = " + _inStoreId);
				// The result flag turns true only on this insert path.
				_bResult = true;
		} catch (EntityExistsException e) {
			// Duplicate path: the existing store with this identifier and owner is loaded, and its
			// created-by contract decides between reuse and failure. A store not created by any
			// contract throws. A store created by the deploying contract, or by one of the family
			// contracts found above, is reused. In that case retValue is false, so performExecute
			// skips the section creators.
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Duplicate store!");
			retValue = false;
			_bResult = false;

			// get the store id from db
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Get the exist store_id.");
			StoreEntityAccessBean seab = new StoreEntityAccessBean().findByIdentifierAndMemberId(sIdentifier, _inOwnerOrgId);
			_inStoreId = seab.getStoreEntityIdInEntityType();
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Exist store id = " + _inStoreId.toString());

			// get created by contract id
			StoreAccessBean abStore = StoreRegistry.singleton().find(_inStoreId);
			Long createdBy = abStore.getCreatedByContract();

			if (createdBy == null) {
				//if the existing store's created by contract id is null, the store was not
				//created by a contract, then throw exception
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Duplicate store identifier!");
				throw new ECApplicationException(ECMessage._ERR_CONTRACT_DUPLICATE_STORE_IDENTIFIER, getClass().getName(), METHOD_NAME, new Object[]{sIdentifier});
			}
			else {
				// Example: deploying contract 20 against a store created by contract 20 reuses it.
				// A store created by contract 15 is reused only if 15 is in lContractIds;
				// otherwise the duplicate-identifier error is thrown.
				if (_inCreatedByContractId.equals(createdBy)) {//check if the store is created by the same contract
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Created by contract Id = " + createdBy.toString() + " = the contract we are deploying (id = " + _inCreatedByContractId.toString() + ")");
				}
				else {
					//if the existing store's created by contract id is not null, but is created from different family contract,
					//then throw exception, otherwise use this existing store
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Created by contract Id = " + createdBy.toString());
					int k = 0;
					boolean bCreatedByInContractIds = false;
					// With no family contracts the count is zero, so a store created by any other
					// contract fails the check below.
					int m = lContractIds == null ? 0 : lContractIds.length;
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "total" + m + "same family contracts (except the one we are deploying)");
					for (; k < m && !bCreatedByInContractIds; k++) {
						if (createdBy.equals(lContractIds[k])) {
							bCreatedByInContractIds = true;
						}
					}
					if (!bCreatedByInContractIds) {
						ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Created by contract Id = " + createdBy.toString() + "However, it is not one of the same family contracts.");
						throw new ECApplicationException(ECMessage._ERR_CONTRACT_DUPLICATE_STORE_IDENTIFIER, getClass().getName(), METHOD_NAME, new Object[]{sIdentifier});
					}
				}
			}

		}

		// Addresses are created even for a reused store. Existing
		// addresses are tolerated by catching EntityExistsException.
		try{
			//
			// Set the new store's address
			//
			if (sRemoteURL != null && sRemoteURL.length() > 0) {
				// %STORE_ID% in the remote URL is replaced with the store id. For example, a store
				// with id 10051 and remoteURL path/%STORE_ID%/home gets path/10051/home.
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sRemoteURL=" + sRemoteURL);
				// we use %STORE_ID% in XML to replace the needed to get the actual one at this time
				sRemoteURL = ContractCmdUtil.replaceAll(sRemoteURL, "%STORE_ID%", _inStoreId.toString());
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "new (should replace store id with the actually store id) sRemoteURL = " + sRemoteURL);

				createStoreAddressAndSetContactAndLocationAddress(_inOwnerOrgId, _inStoreId, sIdentifier, _inStoreDefaultLanguageId, sRemoteURL);
			}
			else {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sRemoteURL = null");
				// Without a remote URL the addresses are still created, with a null URL.
				createStoreAddressAndSetContactAndLocationAddress(_inOwnerOrgId, _inStoreId, sIdentifier, _inStoreDefaultLanguageId, null);
			}
		}catch (EntityExistsException | javax.ejb.DuplicateKeyException e){
			// address already exists
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "STaddress is already created!");
		}

		// This runs only for a newly created store, and takes a new key from the key manager.
		if (retValue) {
			createDefaultCatalogOverrideGroup();
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
		return retValue;
	}

	/**
	 * create default catalog override group for store, there will be one default row in CATOVRGRP
	 * correspondingly there will be one row in STORECATOVRGRP
	 */
	protected void createDefaultCatalogOverrideGroup() throws CreateKeyException, NamingException, SQLException {
		final String METHOD_NAME = "createDefaultCatalogOverrideGroup";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);
		// The -1 is never stored, because a key manager failure is rethrown before the inserts.
		long catOvrGrpId = -1;

		try {
			// The key comes from the catovrgrp entry of the key manager, so each call takes a new
			// id.
			catOvrGrpId = ECKeyManager.singleton().getNextKey("catovrgrp");
		} catch (CreateKeyException ex) {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "KeyManager Exception Caught:" + ex.getMessage());
			throw ex;
		}

		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "CATOVRGRP_ID = " + catOvrGrpId);
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "MEMBER_ID = " + _inOwnerOrgId);
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "IDENTIFIER = " + _sStoreName);
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "STOREENT_ID = " + _inStoreId);

		// quotes in the identifier are doubled for the SQL literal
		String insertSql = "insert into CATOVRGRP " +
						   "(CATOVRGRP_ID, " +
						   "MEMBER_ID, " +
						   "IDENTIFIER, " +
						   "STOREENT_ID)" +
						   "values (" +
						   catOvrGrpId + "," + _inOwnerOrgId + ",'" + String.valueOf(_sStoreName).replace("'", "''") + "'," + _inStoreId +
						   ")";

		// Link row between the store and the group, using the same generated id; it is executed
		// after the group insert.
		String insertRelationSql =  "insert into STORECATOVRGRP " + 
									"(STOREENT_ID, " +
									"CATOVRGRP_ID) " + 
									"values (" + _inStoreId + ", " + catOvrGrpId + ")";

		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "CATOVRGRP sql query = " + insertSql);
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "STORECATOVRGRP sql query = " + insertRelationSql);

		ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
		// Both inserts go through the same helper in this order, with the group row first.
		jdbcHelper.executeUpdate(insertSql);
		jdbcHelper.executeUpdate(insertRelationSql);

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}


	/**
	 *
	 * Converts an XML string into an XML document.
	 */
    protected Document getXMLDoc(String xmlString) throws SAXException, IOException {
        final String METHOD_NAME = "getXMLDoc";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

        Document xmlDoc = null;
        StringReader reader = null;
        try {
            reader = new StringReader(xmlString);
            // The reader is closed in the finally block whether parsing succeeds or throws.
            // SAXException and IOException reach performExecute, which maps them to the parse
            // error message.
            xmlDoc = ContractCmdUtil.getXMLDocumentObjectFromReader(reader, false);
        } finally {
            if ( reader != null ) {
                reader.close();
            }
        }

        ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
		return xmlDoc;
	}


	/**
 	 * Parses the XML document for different nodes and assigns them to NodeList objects.
	 */
	protected void parseXMLDoc(Document XMLDoc) {
		final String METHOD_NAME = "parseXMLDoc";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		// Retrieve each node in XML
		Element rootElement = XMLDoc.getDocumentElement();

		// createStore reads attributes from Store, StoreUniqueKey and StoreOwner, so the XML is
		// expected to contain all three elements.
		_ieStoreBase = ContractCmdUtil.getElementFromElementByTag(rootElement,
				"Store");
		_ieStoreUniqueKey = ContractCmdUtil.getElementFromElementByTag(_ieStoreBase, "StoreUniqueKey");
		_ieStoreEntDesc = ContractCmdUtil.getElementFromElementByTag(_ieStoreBase, "Description");
		_ieStoreOwner = ContractCmdUtil.getElementFromElementByTag(_ieStoreUniqueKey, "StoreOwner");
		// DOM getElementsByTagName returns an empty list, not null, when nothing matches, so the
		// null checks in performExecute pass and the creators loop zero times. It also matches
		// nested descendants, not only direct children of Store.
		_inlStorePath = _ieStoreBase.getElementsByTagName("StoreRelationship");
		_inlStorePathFromStore = _ieStoreBase.getElementsByTagName("StoreRelationshipFromStore");
		_inlLanguage = _ieStoreBase.getElementsByTagName("SupportedLanguage");
		_inlCurrency = _ieStoreBase.getElementsByTagName("SupportedCurrency");
		_inlBP = _ieStoreBase.getElementsByTagName("BusinessPolicy");
		_inlProfile = _ieStoreBase.getElementsByTagName("MessageProfile");
		_inlCatalog = _ieStoreBase.getElementsByTagName("Catalog");
		_inlInventoryAdjCode = _ieStoreBase.getElementsByTagName("InventoryAdjustmentCode");
		_inlCalculationUsage = _ieStoreBase.getElementsByTagName("CalculationUsage");
		_ieCustomExtensionCommand = ContractCmdUtil.getElementFromElementByTag(_ieStoreBase, "CustomExtensionCommand");
		_iePaymentInfo = ContractCmdUtil.getElementFromElementByTag(_ieStoreBase, "PaymentsInformation");
		_inlPriceList = _ieStoreBase.getElementsByTagName("PriceList");
		_inlShippingMode = _ieStoreBase.getElementsByTagName("ShippingMode");
		_inlShippingArrangement = _ieStoreBase.getElementsByTagName("ShippingArrangement");

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create the path of relationships for the newly created store
	 *
	 * @param pathNodeList NodeList
	 */
	protected void createStorePath(NodeList pathNodeList) throws NamingException, ECException, ECApplicationException, SQLException, RemoteException, CreateException, FinderException, CreateKeyException {
		final String METHOD_NAME = "createStorePath";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		int len = pathNodeList != null ? pathNodeList.getLength() : 0;

		for (int i = 0; i < len; i++) {
			Element pElement = (Element) pathNodeList.item(i);
			String resourceType = pElement.getAttribute("resourceType");
			Element storeRef = ContractUtil.getElementByTag(pElement, "StoreRef");

			// The sequence stays a string: it is parsed as a Float for the relationship, and
			// compared as text with 1 for the view check.
			String sequence = pElement.getAttribute("sequence");

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "resourceType = " + resourceType + "####" +
					"sequence = " + sequence + "####" +
					"storeRef = " + ContractUtil.Node2String(storeRef));
			Integer altStoreId = null;
			try{
				// A StoreRef that matches no store becomes a store-id error; member lookup
				// failures map by message code, as in createStore.
				altStoreId = ContractUtil.getStoreEntityIdFromElement(storeRef);
			} catch (NoResultException fe) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "The following StoreRef element has problem: (couldn't find the store):"+ ContractUtil.Node2String(storeRef));
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_ID, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
			} catch (TermCondCreateException te) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "The following StoreRef element has problem: (couldn't find the member id):"+ ContractUtil.Node2String(storeRef));
				String msgCode = te.getMessage();
				if (msgCode.equals("0010")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_MEMBER_GROUP_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
				}else if (msgCode.equals("0011")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_USER_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
				}else if (msgCode.equals("0012")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_ORG_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
				}else if (msgCode.equals("0014")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
				}
			}
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "altStoreId = " + altStoreId.toString());

			// The relationship runs from the new store to the referenced store, in active state,
			// with the XML sequence. For example, 1 becomes 1.0f; a non-numeric sequence throws
			// NumberFormatException.
			AddStoreRelationshipCmd cmd = (AddStoreRelationshipCmd) CommandFactory.createCommand(AddStoreRelationshipCmd.NAME, null);
			cmd.setCommandContext(getCommandContext());
			cmd.setStore(_inStoreId);
			cmd.setRelatedStore(altStoreId);
			cmd.setStoreRelationshipType(resourceType);
			cmd.setSequence(new Float(sequence));
			cmd.setState(ECConstants.EC_STOREREL_ACTIVE);

			cmd.execute();

			//for catalog view
			if( (resourceType.equals("com.ibm.commerce.view")) && (sequence.equals("1")) ) {

				//need four values.  We must read the parent store to get its values
				StoreAccessBean profileSab = StoreRegistry.singleton().find(altStoreId);
				// Only the view relationship whose sequence text is exactly 1 copies store
				// settings; 1.0 would not match. The four values are read from the referenced
				// store and written onto the new store.
				Short ps = profileSab.getPersistentSession();
				Integer agf = profileSab.getAllocationGoodForInEntityType();
				Short invSys = profileSab.getInventorySystem();
				Integer priceRefFlags = profileSab.getPriceRefFlagsInEntityType();

				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Persistent Session Flag = " + ps);
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Allocation good for = " + agf);
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Inventory system = " + invSys);
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Price ref flags = " + priceRefFlags);

				//set the same values in the hosted store
				StoreAccessBean hostedSab = new StoreAccessBean();
				// Keying a fresh bean on the new store id and committing updates the existing
				// store row with the copied settings.
				hostedSab.setInitKey_storeEntityId(_inStoreId.toString());

				hostedSab.setPersistentSession(ps);
				// Allocation good-for is taken from the parent only when the XML gave none, so an
				// explicit value set in createStore wins.
				if (sAllocationGoodFor == null || sAllocationGoodFor.length()==0)
					hostedSab.setAllocationGoodFor(agf);
				hostedSab.setInventorySystem(invSys);
				hostedSab.setPriceRefFlags(priceRefFlags);
				hostedSab.commitCopyHelper();
			}

			if (resourceType.equals("com.ibm.commerce.catalog")) {
				
				// Once a profile catalog id is set, further catalog relationships are skipped. For
				// example, with two catalog relationships where the first referenced store has a
				// master catalog, the second is not looked up; if the first had none, the second
				// is tried.
				if(_inProfileStoreCatalogId == null) {
					String[] idNameMemberId = null;
					// The returned array holds the catalog id, name and owner member id at indexes
					// 0, 1 and 2; a null result leaves the fields untouched.
					idNameMemberId = ContractCmdUtil.getMasterCatalogIdAndNameAndOwnerMemberId(altStoreId);
					
					if(idNameMemberId!= null){				
						_inProfileStoreCatalogId = Long.valueOf(idNameMemberId[0]);
						_isProfileStoreCatalogName = idNameMemberId[1];
						_inCatalogOrgId = Long.valueOf(idNameMemberId[2]);
						hasMasterCatalogProfileStore = true;
					}
					
					// get the price policies from a master store.
					String[] TPCIdNameCatalogProfileStoreId = null;
					// Looked up by catalog profile store id. A result of exactly three entries
					// supplies the store id at index 2 and the TPC id and name at indexes 0 and 1
					// for the price policy query.
					TPCIdNameCatalogProfileStoreId = ContractCmdUtil.getTPCIdAndTPCNameAndCatlogProfileStoreIdByHostingStoreIdOrCatalogProfileStoreId(
																											null,
																											altStoreId);
					if (TPCIdNameCatalogProfileStoreId != null && TPCIdNameCatalogProfileStoreId.length == 3){
						vPricePolices = ContractCmdUtil.getPricePoliciesByStoreIdAndTPCIdAndTPCName(
																						TPCIdNameCatalogProfileStoreId[2],
																						TPCIdNameCatalogProfileStoreId[0],
																						TPCIdNameCatalogProfileStoreId[1]);
					}
				}
			}
		}
		// no master catalog was found through a catalog relationship:
		// create the catalogs given by the Catalog elements
		if (_inProfileStoreCatalogId == null) {
			// Fallback when no catalog relationship produced a master catalog: each Catalog
			// element creates a catalog, its description and its store link.
			hasMasterCatalogProfileStore = false;			
			if (_inlCatalog != null) {
				// The profile catalog fields are overwritten on every pass, so the last Catalog
				// element wins; with elements A and B, B becomes the profile catalog.
				int catalogCount = _inlCatalog.getLength();
				for (int i = 0; i< catalogCount; i++) {
					Element eCatalog = (Element)_inlCatalog.item(i);
					String sName = eCatalog.getAttribute("name");
					String sMasterCatalog = eCatalog.getAttribute("masterCatalog");
					Element eOwner = ContractUtil.getElementByTag(eCatalog, "Owner");
					Long iOwnerMemberId = null;
					Long iCatalogId = null;;

					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Creates Catalog and set it as the master catalog of the store" +
																					"Name = " + sName + "####" +
																					"sMasterCatalog = " + sMasterCatalog + "####" +
																					"eOwner = " + ContractUtil.Node2String(eOwner));
					// After this line, masterCatalog is 1, 0 or null, following the map filled in
					// performExecute.
					sMasterCatalog = (String)_hTrueFalseTo1and0.get(sMasterCatalog);
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sMasterCatalog now is (true -> 1, false -> 0)" + sMasterCatalog);
					try{
						// Catalog owner lookup; errors map by message code, as in createStore.
						iOwnerMemberId = ContractUtil.getMemberId(eOwner);
					} catch (TermCondCreateException te) {
						ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Couldn't find org:" + ContractUtil.Node2String(_ieStoreOwner));
						String msgCode = te.getMessage();
						if (msgCode.equals("0010")){
							throw new ECApplicationException(ECMessage._ERR_RETRIEVE_MEMBER_GROUP_ID,
									"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
						}else if (msgCode.equals("0011")){
							throw new ECApplicationException(ECMessage._ERR_RETRIEVE_USER_ID,
									"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
						}else if (msgCode.equals("0012")){
							throw new ECApplicationException(ECMessage._ERR_RETRIEVE_ORG_ID,
									"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
						}else if (msgCode.equals("0014")){
							throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_ID,
									"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePath");
						}
					}
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "iOwnerMemberId = " + iOwnerMemberId.toString());
					//create the catalog.
					CatalogAccessBean cab = new CatalogAccessBean(iOwnerMemberId, sName);

					//set descriptions
					cab.setDescriptions(sName);

					cab.setTPCLevel(new Integer(0));
					// The descriptions and the TPC level of 0 are written with the catalog row,
					// and the catalog id is read only after this commit.
					cab.commitCopyHelper();

					// Obtain the newly created catalog's identification number
					iCatalogId = cab.getCatalogReferenceNumberInEntityType();
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Created Catalog Id = " + iCatalogId.toString());
					//create CATALOGDESC
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Ready to create CatalogDescription");
					// Description in the store default language, using the catalog name as both
					// the name and the short description.
					CatalogDescriptionAccessBean cdab = new CatalogDescriptionAccessBean(iCatalogId, _inStoreDefaultLanguageId, sName);
					cdab.setShortDescription(sName);
					cdab.commitCopyHelper();
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "CatalogDescription is created");

					//create STORECAT
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Ready to create STORECAT");
					// Links the catalog to the new store with the mapped master catalog flag.
					StoreCatalogAccessBean scab = new StoreCatalogAccessBean(iCatalogId, _inStoreId);
					scab.setMasterCatalog(sMasterCatalog);
					scab.commitCopyHelper();
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "StoreCat is created");

					_isProfileStoreCatalogName = sName;
					_inCatalogOrgId = iOwnerMemberId;
					_inProfileStoreCatalogId = iCatalogId;
				}
			} else {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "no catalog profile or its master catalog canot be found and Catalog node list is null");
			}
		}
		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create businiess policies for newly created store.
	 *
	 * @param bps NodeList
	 */
	protected void createBussinessPolicies(NodeList bps) throws ECException {

		final String METHOD_NAME = "createBussinessPolicies";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		int len = bps != null ? bps.getLength() : 0;

		for (int i = 0; i < len; i++) {
			Element bElement = (Element) bps.item(i);

			createBussinessPolicy(bElement);
		}

		// _sBPName stays null when no policy name was collected.
		if (!_vBPnames.isEmpty()) {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "_vBPnames is not empty");
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "_vBPnames.length is " + Integer.toString(_vBPnames.size()));
			_sBPName = new String[_vBPnames.size()];
			_vBPnames.copyInto(_sBPName);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "_sBPName.length is " + Integer.toString(_sBPName.length));
		} else {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "_vBPnames is empty");
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create a businiess policy for newly created store.
	 *
	 * @param e Element
	 */
	protected void createBussinessPolicy(Element e) throws ECException {
		final String METHOD_NAME = "createBussinessPolicy";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		String pName = e.getAttribute("name");
		String pType = e.getAttribute("type");
		String pProperties = e.getAttribute("properties");
		// Example: properties owner=%MEMBER_ID% with owner 7000 become owner=7000.
		pProperties = ContractCmdUtil.replaceAll(pProperties,
				"%MEMBER_ID%", _inOwnerOrgId.toString());

		_vBPnames.addElement(pName);
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "_vBPnames = " + _vBPnames.toString());
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "pName=" + pName + "  pType=" + pType + "  pProperties=" + pProperties);

		NodeList nlCommands = e.getElementsByTagName("Command");
		int len = nlCommands != null ? nlCommands.getLength() : 0;
		Hashtable commandClass = new Hashtable(); // store the command's classes
		Hashtable commandPros = new Hashtable(); // store the command's properties

		// Keys are the Command element positions, so a class and its properties stay paired. For
		// example, a Command at position 0 with a class but no properties gives key 0 in
		// commandClass only.
		for (int i = 0; i < len; i++) {
			Element eCommand = (Element) nlCommands.item(i);
			String cls = eCommand.getAttribute("class");
			String pro = eCommand.getAttribute("properties");

			if (cls != null && cls.length() > 0)
				commandClass.put(new Integer(i), cls);
			if (pro != null && pro.length() > 0)
				commandPros.put(new Integer(i), pro);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "class=" + cls + "  pro=" + pro);
		}
		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "before policy add task");

		PolicyAddCmd task = (PolicyAddCmd) CommandFactory.createCommand(PolicyAddCmd.class.getName(), null);
		task.setCommandContext(getCommandContext());
		task.setBusinessPolicyName(pName);
		task.setBusinessPolicyType(pType);
		task.setStoreEntityId(_inStoreId);
		if (pProperties != null)
			task.setCommonProperty(pProperties);

		task.setCommands(commandClass);

		task.setProperties(commandPros);

		// Access control checking is switched off for the nested policy command.
		task.setAccCheck(false);
		task.execute();
		// The new policy id is the target of the description copy below.
		Long policyId = task.getPolicyId();

		// Copy the descriptions of the policy with the same name and type in store group -1 to the new policy.
		try {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "check if policy exists in store group -1");
			// Descriptions are copied from the template policy with the same name and type in
			// store group -1: one per language, with short and long text.
			BusinessPolicyAccessBean bpab = new BusinessPolicyAccessBean().findByNameTypeAndStoreEntityId(pName, pType, new Integer(-1));

			if (bpab != null) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "found: " + bpab.getPolicyId());
				Enumeration descriptionEnum = new PolicyDescriptionAccessBean().findByPolicy(bpab.getPolicyIdInEntityType());

				while (descriptionEnum.hasMoreElements()) {
					PolicyDescriptionAccessBean existingDescAB = (PolicyDescriptionAccessBean) descriptionEnum.nextElement();
					PolicyDescriptionAccessBean newDescAB = new PolicyDescriptionAccessBean(policyId, existingDescAB.getLanguageIdInEntityType(), existingDescAB.getShortDescription());
					newDescAB.setLongDescription(existingDescAB.getLongDescription());
					newDescAB.commitCopyHelper();
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "created for lang: " + (existingDescAB.getLanguageId()));
				}
			}

		}catch(Exception e2) {
			// Any failure while copying descriptions is only traced, so the policy remains,
			// possibly with some or none of its descriptions.
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, e2.toString());
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create supported languages for new store.
	 *
	 * @param inlLang NodeList
	 */
	protected void createSupportedLang(NodeList inlLang) throws ECException, ECApplicationException, RemoteException, CreateException, FinderException, NamingException {
		final String METHOD_NAME = "createSupportedLang";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		int len = inlLang != null ? inlLang.getLength() : 0;

		for (int i = 0; i < len; i++) {
			Element lElement = (Element) inlLang.item(i);
			// Locales are resolved one by one; the first unknown locale stops the loop with an
			// ECApplicationException.
			Integer langId = ContractUtil.getLanguageIdByLocaleName(lElement.getAttribute("locale"));
			if (langId == null ) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "couldn't find the language id for locale:" + lElement.getAttribute("locale"));
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_LANGUAGE_ID, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createSupportedLang",new Object[]{lElement.getAttribute("locale")});
			}

			// The access bean constructor itself creates the supported-language row.
			new SupportedLanguageAccessBean(_inStoreId, langId);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "set CURLIST table: langId = " + langId.toString());
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create supported currencies for new store.
	 *
	 * @param inlCurrency NodeList
	 */
	protected void createSupportedCurrency(NodeList inlCurrency) throws RemoteException, CreateException, FinderException, NamingException {
		final String METHOD_NAME = "createSupportedCurrency";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		int len = inlCurrency != null ? inlCurrency.getLength() : 0;
		// The vector is rebuilt on each call and holds currency codes in XML order.
		_ivSupportedCurrencies = new Vector();

		for (int i = 0; i < len; i++) {
			Element lElement = (Element) inlCurrency.item(i);
			String currency = lElement.getAttribute("currency");
			_ivSupportedCurrencies.addElement(currency);

			// The constructor creates the supported-currency row with the code exactly as written
			// in the XML.
			new SupportedCurrencyAccessBean(_inStoreId, currency);

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "set CURLIST table: currency = " + currency);
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create messaging profiles for newly created store.
	 *
	 * @param nl NodeList
	 */
	protected void createProfile(NodeList nl) throws ECException, ECApplicationException, RemoteException, CreateException, FinderException, NamingException {
		final String METHOD_NAME = "createProfile";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);
		// Only one store-transport row is written per call, for the first profile's transport. For
		// example, profiles on transports A then B give a row for A only; an already existing row
		// also counts as done.
		boolean storeTransTableDone = false;
		Integer msgTypeId = null;
		Integer transportId = null;

		int len = nl != null ? nl.getLength() : 0;

		ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "before the profile loop");

		for (int i = 0;i < len; i++) {
			Element e = (Element) nl.item(i);

			String deviceFmtId = e.getAttribute("devicefmtId");
			String msgType = e.getAttribute("messageType");
			String transport = e.getAttribute("transport");
			String usersView = e.getAttribute("usersview");
			String lowPriority = e.getAttribute("lowpriority");
			String highPriority = e.getAttribute("highpriority");

			NodeList interactionNl = e.getElementsByTagName("Interaction");
			NodeList connectionNl = e.getElementsByTagName("Connection");

			// The first message type returned for the name is used; if none is found, the method
			// throws.
			Enumeration msgTypesAccessBeans = new MsgTypesAccessBean().findByMsgTName(msgType);

			if (msgTypesAccessBeans == null || !msgTypesAccessBeans.hasMoreElements() ){
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "couldn't find message type: " + msgType);
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_MESSAGE_TYPE, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createProfile",new Object[]{msgType});
			}

			MsgTypesAccessBean mtab = (MsgTypesAccessBean) msgTypesAccessBeans.nextElement();
			msgTypeId = mtab.getMsgtype_id();
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "msgTypeId = " + msgTypeId.toString());
			TransportAccessBean tab = null;
			try{
				// A missing transport shows up either as a null bean or as NoResultException, and
				// both throw the same error.
				tab = new TransportAccessBean().findByTransportName(transport);
				if(tab == null ) {
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "couldn't find transport id for transport: " + transport);
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_TRANSPORT_ID, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createProfile",new Object[]{transport});
				}
			}catch (NoResultException onfe){
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "couldn't find transport id for transport: " + transport);
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_TRANSPORT_ID, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createProfile",new Object[]{transport});
			}

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "transportId=" + transportId);
			transportId = tab.getTransport_id();

			if (!storeTransTableDone) {
				try {
					Hashtable hStoreTrans = new Hashtable();

					hStoreTrans.put("active", new Integer(1));
					hStoreTrans.put("store_id", _inStoreId);
					hStoreTrans.put("transport_id", transportId);

					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "hStoreTrans = " + hStoreTrans.toString());
					new StoreTransAccessBean(hStoreTrans);
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Set the STORETRANS, done!");
					storeTransTableDone = true;
				}catch(EntityExistsException | javax.ejb.DuplicateKeyException de){
					storeTransTableDone = true;
				}
			}

			Hashtable h = new Hashtable();
			// Device format and priorities are parsed as integers; an absent attribute reads as an
			// empty string and throws NumberFormatException.
			h.put("deviceformat_id", new Integer(deviceFmtId));
			h.put("highpriority", new Integer(highPriority));
			h.put("lowpriority", new Integer(lowPriority));
			h.put("msgtype_id", msgTypeId);
			h.put("store_id", _inStoreId);
			h.put("transport_id", transportId);
			h.put("usersview", usersView);
			h.put("archive", new Integer(0));

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "h = " + h.toString());
			ProfilesAccessBean pab = new ProfilesAccessBean(h);
			// The generated profile id is the foreign key for the interaction and connection rows
			// below.
			Integer profileId = pab.getProfile_id();

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "set the profile table, done!");
			int len_i = interactionNl != null ? interactionNl.getLength() : 0;

			// One row is written per Interaction element, marked customizable.
			for ( int j=0; j<len_i; j++) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "inside the intraction loop");

				Element eI = (Element) interactionNl.item(j);
				String interactionName = eI.getAttribute("name");
				String interactionValue = eI.getAttribute("value");

				Hashtable hi = new Hashtable();
				hi.put("customizable", new Integer(1));
				hi.put("interspecattname", interactionName);
				hi.put("interspecattvalue", interactionValue);
				hi.put("profile_id", profileId);// * the foreign key

				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, " hi = " + hi.toString());

				new ISEditAttAccessBean(hi);

				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, " interaction... done!");
			}

			int len_c = connectionNl != null ? connectionNl.getLength() : 0;

			// Connection rows also carry the store and transport ids and an instance number of -1.
			for ( int k = 0; k < len_c; k++) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "inside the connection");

				Element eC = (Element) connectionNl.item(k);
				String connectionName = eC.getAttribute("name");
				String connectionValue = eC.getAttribute("value");

				Hashtable hc = new Hashtable();
				hc.put("customizable", new Integer(1));
				hc.put("connspecattname", connectionName);
				hc.put("connspecattvalue", connectionValue);
				hc.put("instance_num", new Integer(-1));
				hc.put("profile_id", profileId);// * the foreign key
				hc.put("store_id", _inStoreId);
				hc.put("transport_id", transportId);

				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, " hc = " + hc.toString());
				new CSEditAttAccessBean(hc);
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "connection, done!");
			}
		}
		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create addresses and sets as primary contact and location address for new store.
	 *
	 * @param storeOrgMemberId Long
	 * @param storeId Integer
	 * @param storeIdentifier String
	 * @param languageId Integer
	 * @param url String
	 */
	protected void createStoreAddressAndSetContactAndLocationAddress(Long storeOrgMemberId, Integer storeId, String storeIdentifier, Integer languageId, String url) throws ECApplicationException, RemoteException, CreateException, FinderException, NamingException, SQLException, CreateKeyException {

		final String METHOD_NAME = "createStoreAddressAndSetContactAndLocationAddress";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);
		// The counter starts at -1 and is shared by both loops, so the contact address gets the
		// first free count from 0 and the location address a higher one. Example: if counts 0 and
		// 1 already exist, contact takes 2 and location takes 3.
		int i = -1;
		boolean isDup = false;
		Integer stAddressId = null;
		Integer stAddressId1 = null;

		String stDisplayName = null;
		String stDesc = null;
		String stDescLocale = null;
		Integer stDescLangId = null;
		// With a Description element, its locale must resolve. Without one, the default language
		// and the store identifier serve as the language and display name.
		if (_ieStoreEntDesc != null) {
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Description element != null");

			stDisplayName = _ieStoreEntDesc.getAttribute("displayName");

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "stDisplayName = " + stDisplayName);
			stDescLocale = _ieStoreEntDesc.getAttribute("locale");
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "stDescLocale = " + stDescLocale);
			stDesc = _ieStoreEntDesc.getAttribute("description");
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "stDesc = " + stDesc);

			stDescLangId = ContractUtil.getLanguageIdByLocaleName(stDescLocale);
			if (stDescLangId == null) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "could not find the language id for locale:" + stDescLocale);
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_LANGUAGE_ID,
						"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl",
						"createStoreAddressAndSetContactAndLocationAddress",new Object[]{stDescLocale});
			}else{
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "lang id for locale " + stDescLocale + " = " + stDescLangId.toString());
			}
		}else{
			stDescLangId = languageId;
			stDisplayName = storeIdentifier;
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Description element is null");
		}
		//
		// Create contact address, trying the next count while one already exists
		//
		do {
			i++;
			try{
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "try to create store address for Contact (STADDRESS table), count = " + i);
				// Retries with the next count for as long as copyOrgAddress reports
				// EntityExistsException.
				stAddressId = (Integer) ContractCmdUtil.copyOrgAddress(storeOrgMemberId, null,
						i, _ADDRESS_TYPE_SHIPPING_AND_BILLING, url);
				isDup = false;
			}catch(EntityExistsException e) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "count " + i + " exist, try next one");
				isDup = true;
			}
		}while(isDup);

		do {
			i++;
			try{
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "try to create store address for Loaction (STADDRESS table), count = " + i);
				stAddressId1 = (Integer) ContractCmdUtil.copyOrgAddress(storeOrgMemberId, null,
						i, _ADDRESS_TYPE_SHIPPING_AND_BILLING, url);
				isDup = false;
			}catch(EntityExistsException e) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "count " + i + " exist, try next one");
				isDup = true;
			}
		}while(isDup);
		//
		// Create the descriptive store entity description
		//
		// if both description node and primary address of this org are null,
		// don't create a row in StoreEntDS table
		if (_ieStoreEntDesc == null && stAddressId == null && stAddressId1 == null){
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME,
					"Description element is null and no primary address found for this org (org id = "+storeOrgMemberId.toString()+
					"), so do not popluate store entity description table");
		}
		else  {
			// Reached when a Description element exists or either address id was returned.
			String displayName = stDisplayName;
			if (displayName.length() > _iMaxStoreEntDsDisplayNameLength) {
				displayName = stDisplayName.substring(0, _iMaxStoreEntDsDisplayNameLength);
			}
			// The row is keyed by store and description language; address ids are set only when
			// non-null.
			StoreEntityDescriptionAccessBean sedab = new StoreEntityDescriptionAccessBean(storeId, stDescLangId);
			if(null != stAddressId)
				sedab.setContactAddressId(stAddressId);
			if(null != stAddressId1)
				sedab.setLocationAddressId(stAddressId1);
			sedab.setDisplayName(displayName);
			if (stDesc != null && stDesc.length() > 0)
				sedab.setDescription(stDesc);
			sedab.commitCopyHelper();

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Created a row in STOREENTDS table");
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create shipping modes for new store.
	 *
	 * @param inlShippingMode NodeList
	 */
	protected void createShippingMode(NodeList inlShippingMode) throws ECException {
		final String METHOD_NAME = "createShippingMode";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		int len = inlShippingMode != null ? inlShippingMode.getLength() : 0;

		for (int i = 0; i < len; i++) {
			Element lElement = (Element) inlShippingMode.item(i);
			String sCode = lElement.getAttribute("code");
			String sCarrier = lElement.getAttribute("carrier");
			// Boolean.valueOf accepts true in any letter case; anything else, including a missing
			// attribute, is false.
			Boolean bDefault = Boolean.valueOf(lElement.getAttribute("default"));

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sCode = " + sCode);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sCarrier = " + sCarrier);

			// The constructor inserts the shipping mode for the carrier and code; its id is read
			// right after.
			ShippingModeAccessBean smab = new ShippingModeAccessBean(sCarrier, sCode, _inStoreId);
			Integer iShippingModeId = smab.getShippingModeIdInEntityType();
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Created SHIPMODE id = " + iShippingModeId.toString());

			// *** Note: last default will override previously default shipping mode
			if (bDefault) {
				_inDefaultShippingMode = iShippingModeId;
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Created SHIPMODE id = " + iShippingModeId.toString() + "This is the default shipmode for store " + _inStoreId.toString());
			}

			// The carrier name is used as the description text in the default language.
			new ShippingModeDescriptionAccessBean(iShippingModeId, _inStoreDefaultLanguageId, sCarrier);

		}
		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * Create shipping arrangements for new distributor store
	 *
	 * @param inlSA NodeList
	 */
	protected void createShippingArrangement(NodeList inlSA) throws ECException, ECApplicationException {
		final String METHOD_NAME = "createShippingArrangement";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		int len = inlSA != null ? inlSA.getLength() : 0;
		// An element whose fulfillment center lookup finds nothing is skipped, so no arrangement
		// uses another element's center.
		Integer inFFCId = null;
		for (int i = 0; i < len; i++) {
			Element lElement = (Element) inlSA.item(i);

			// Each ShippingArrangement names a fulfillment center by its name and owner.
			Element fElement = ContractCmdUtil.getElementFromElementByTag(lElement, "FulfillmentCenterRef");
			Element eOwner = ContractCmdUtil.getElementFromElementByTag(fElement, "Owner");

			String sName = fElement.getAttribute("name");

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Manufacturer's shared FFC name = " + sName);
			//get manufacturer's member id
			Long inOwnerId = null;
			try{
				// Owner lookup errors map by message code, as in createStore.
				inOwnerId = ContractUtil.getMemberId(eOwner);
			} catch (TermCondCreateException te) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Couldn't find org:" + ContractUtil.Node2String(_ieStoreOwner));
				String msgCode = te.getMessage();
				if (msgCode.equals("0010")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_MEMBER_GROUP_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createShippingArrangement");
				}else if (msgCode.equals("0011")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_USER_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createShippingArrangement");
				}else if (msgCode.equals("0012")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_ORG_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createShippingArrangement");
				}else if (msgCode.equals("0014")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createShippingArrangement");
				}
			}

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Manufacturer member (org) id = " + inOwnerId);
			//find FFC for the manufacturer
			Enumeration fcabs = new FulfillmentCenterAccessBean().findByMemberIdAndName(inOwnerId,sName);
			// The first fulfillment center returned for this owner and name is used.
			if (fcabs != null && fcabs.hasMoreElements() ) {
				FulfillmentCenterAccessBean fcab = (FulfillmentCenterAccessBean) fcabs.nextElement();

				inFFCId = fcab.getFulfillmentCenterIdInEntityType();
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "found FFC id = " + inFFCId);
			}
			else {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "did not found FFC for element: " + ContractUtil.Node2String(lElement));
				continue;
			}
			// This trace dereferences inFFCId, which is set here because a lookup miss skips
			// the element.
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "before create shiparrangement with ffcid = " + inFFCId.toString() + "StoreId = " + _inStoreId.toString() );
			// The constructor inserts the arrangement between the fulfillment center and the new
			// store.
			new ShippingArrangementAccessBean(inFFCId,_inStoreId);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "after create shiparrangement with ffcid = " + inFFCId.toString() + "StoreId = " + _inStoreId.toString() );
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}


	/**
	 * Create the relationships from other stores to the newly created store
	 *
	 * @param pathNodeList NodeList
	 */
	protected void createStorePathFromStore(NodeList pathNodeList) throws NamingException, ECException, ECApplicationException, SQLException {
		final String METHOD_NAME = "createStorePathFromStore";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		int len = pathNodeList != null ? pathNodeList.getLength() : 0;

		for (int i = 0; i < len; i++) {
			Element pElement = (Element) pathNodeList.item(i);
			String resourceType = pElement.getAttribute("resourceType");
			Element storeRef = ContractUtil.getElementByTag(pElement, "StoreRef");

			// Default sequence used when the related store has no relationship of this type yet.
			String sequence = "0";
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "resourceType = " + resourceType + "####" +
					"storeRef = " + storeRef.toString());
			Integer altStoreId = null;
			try{
				altStoreId = ContractUtil.getStoreEntityIdFromElement(storeRef);
			} catch (NoResultException fe) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "The following StoreRef element has problem: (couldn't find the store):"+ ContractUtil.Node2String(storeRef));
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_ID, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePathFromStore");
			} catch (TermCondCreateException te) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "The following StoreRef element has problem: (couldn't find the member id):"+ ContractUtil.Node2String(storeRef));
				String msgCode = te.getMessage();
				if (msgCode.equals("0010")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_MEMBER_GROUP_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePathFromStore");
				}else if (msgCode.equals("0011")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_USER_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePathFromStore");
				}else if (msgCode.equals("0012")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_ORG_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePathFromStore");
				}else if (msgCode.equals("0014")){
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePathFromStore");
				}
			}
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "altStoreId = " + altStoreId.toString());

			Vector vResults = null;
			String sQuery = null;
			Integer strRelTypeId = null;

			ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
			jdbcHelper.flush();

			// quotes in the resource type are doubled for the SQL literal
			sQuery = ContractCmdUtil.replace(_QUERY_FIND_STREL_TYPE, "%", resourceType.replace("'", "''"));
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "queryString = " + sQuery);
			// Exactly one type row must match the name; zero or several rows throw.
			vResults = jdbcHelper.executeQuery(sQuery,"CONTRACT");
			if ( vResults == null  || vResults.size()!= 1) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "ohho, resource type " + resourceType + " is wrong!");
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_STORE_REL_TYPE, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createStorePathFromStore",new Object[]{resourceType,"StoreRelationshipFromStore"});
			}
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "get StoreReltypeId for type = " + resourceType);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "vRsults is " + vResults.toString());
			//make sure only one record has return
			Vector v = (Vector) vResults.elementAt(0);
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "v is " + v.toString());
			Number number = (Number) v.elementAt(0);
			if (number != null)
				strRelTypeId = new Integer(number.intValue());
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "storereltypeId is " + strRelTypeId.toString());

			//find sequence for the relationship
			vResults = new Vector();
			sQuery = null;

			sQuery = ContractCmdUtil.replace(_QUERY_FIND_SEQUENCE, "%", altStoreId.toString());
			sQuery = ContractCmdUtil.replace(sQuery, "$", strRelTypeId.toString());
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "queryString = " + sQuery);
			vResults = jdbcHelper.executeQuery(sQuery);
			// Only the first row, which holds the highest sequence, is used.
			if ( vResults != null  && vResults.size() > 0) {
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "vResults is " + vResults.toString());
				Vector firstRow = (Vector) vResults.elementAt(0);
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "v is " + firstRow.toString());
				Number firstValue = (Number) firstRow.elementAt(0);
				// Example: a highest existing sequence of 3.0 gives 4.0, so the new store is
				// appended after the related store's current entries.
				double d = firstValue.doubleValue() + _DSEQUENCE_INC;
				sequence = Double.toString(d);
			}
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sequence is " + sequence);
			AddStoreRelationshipCmd cmd = (AddStoreRelationshipCmd) CommandFactory.createCommand(AddStoreRelationshipCmd.NAME, null);
			cmd.setCommandContext(getCommandContext());
			// The direction is reversed compared with createStorePath: the referenced store owns
			// the relationship and the new store is its target.
			cmd.setStore(altStoreId); // from store
			cmd.setRelatedStore(_inStoreId); // to store
			cmd.setStoreRelationshipType(resourceType);
			cmd.setSequence(new Float(sequence));
			cmd.setState(ECConstants.EC_STOREREL_ACTIVE);

			cmd.execute();

		}
		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * create inventory adjustment codes for newly created store
	 *
	 * @param nl NodeList
	 */
	protected void createInventoryAdjustmentCode(NodeList nl) throws ECApplicationException, RemoteException, CreateException, FinderException, NamingException {
		final String METHOD_NAME = "createInventoryAdjustmentCode";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		int len = nl != null ? nl.getLength() : 0;

		for (int i = 0; i < len; i++) {
			Element lElement = (Element) nl.item(i);
			String sCode = lElement.getAttribute("code");
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sCode = " + sCode );
			// The code row is created first; its id keys the description rows.
			InventoryAdjustmentCodeAccessBean iacab = new InventoryAdjustmentCodeAccessBean(_inStoreId, sCode);
			Long lId = iacab.getInvAdjCodeIdInEntityType();

			// add another loop for descriptions
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "Created Inventory Adj Code Id = " + lId.toString());
			NodeList nlDesc = lElement.getElementsByTagName("Description");
			int descCount = nlDesc != null ? nlDesc.getLength() : 0;
			for ( int i1 = 0; i1 < descCount; i1++){
				Element e = (Element) nlDesc.item(i1);
				String sdesc = e.getAttribute("description");
				String locale = e.getAttribute("locale");

				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "description = " + sdesc + ", locale = " + locale);
				// An unknown locale throws an ECApplicationException for that description.
				Integer langId = ContractUtil.getLanguageIdByLocaleName(locale);

				if (langId == null ) {
					ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "couldn't find the language id for locale:" + locale);
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_LANGUAGE_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl",
							"createInventoryAdjustmentCode",new Object[]{locale});
				}

				InventoryAdjustmentCodeDescriptionAccessBean iacdab = new InventoryAdjustmentCodeDescriptionAccessBean(lId, langId);
				iacdab.setDescription(sdesc);
				iacdab.commitCopyHelper();
				ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "set InventoryAdjCodeDesc "+ String.valueOf(i1) + " done!");
			}
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "finished inventoryAdjCode " + String.valueOf(i));
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * create calculation usage for newly created store
	 *
	 * @param nl NodeList
	 */
	protected void createCalculationUsage(NodeList nl) throws NamingException, ECApplicationException, SQLException {
		final String METHOD_NAME = "createCalculationUsage";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);
		int len = nl != null ? nl.getLength() : 0;

		ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);

		for (int i = 0; i < len; i++) {
			Element lElement = (Element) nl.item(i);

			String usageId = lElement.getAttribute("calculationUsageId");
			String flags = lElement.getAttribute("flags");
			String sequence = lElement.getAttribute("sequence");

			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "calculationUsageId = " + usageId );
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "flags = " + flags );
			ECTrace.trace(31L, getClass().getName(), METHOD_NAME, "sequence = " + sequence );
			//just use plain sql here
			StringBuffer query = new StringBuffer();
			query.append("INSERT INTO STENCALUSG (STOREENT_ID, CALUSAGE_ID, USAGEFLAGS, SEQUENCE) VALUES (");
			query.append(_inStoreId);
			query.append(",");
			// Values are parsed before being placed in the SQL, so a non-numeric attribute throws
			// NumberFormatException. Example: store 10051, usage id 5, flags 1 and sequence 2 give
			// VALUES (10051,5,1,2.0).
			query.append(Long.parseLong(usageId.trim()));
			query.append(",");
			query.append(Long.parseLong(flags.trim()));
			query.append(",");
			query.append(Double.parseDouble(sequence.trim()));
			query.append(")");

			jdbcHelper.executeUpdate(query.toString(),"CONTRACT");
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}

	/**
	 * create scheduled command for new store.
	 *
	 * @param ele Element
	 */
	protected void createScheduledCommand(Element ele) throws ECApplicationException {
		final String METHOD_NAME = "createScheduledCommand";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		TypedProperty reqProperty = new TypedProperty();
		String pName = ele.getAttribute("name");
		String pProperties = ele.getAttribute("properties");

		try {
			// The job command is created directly and driven by validateParameters and then
			// performExecute, not through CommandFactory or execute.
			AddJobCmdImpl ajc = new AddJobCmdImpl();

			reqProperty.put("URL", "/");
			reqProperty.put("pathInfo", pName); // command name
			// set the start time with current time
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
			// The start time is the current time in a colon-separated year-to-second pattern, so
			// the job start is set to now.
			reqProperty.put("start", sdf.format(new Date()));
			reqProperty.put("interval", new Integer(0));
			reqProperty.put("attempts", new Integer(0));
			reqProperty.put("delay", new Integer(0));
			reqProperty.put("priority", new Integer(5));
			// The job runs under the logon id of the user in the command context.
			reqProperty.put("name", getCommandContext().getUser().getUserRegistry().getLogonId());// user login name
			StringBuffer paramString = new StringBuffer();

			paramString.append("storeId");
			paramString.append("=");
			// This store id comes from the command context, not from the new store id. Example:
			// properties a=b give storeId=X&a=b for context store X.
			paramString.append(getStoreId());// querying parameter
			paramString.append("&");
			paramString.append(pProperties);

			reqProperty.put("queryString", paramString.toString());

			ajc.setRequestProperties(reqProperty);
			ajc.validateParameters();
			ajc.performExecute();
			ECTrace.trace(31L, "com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl", "createScheduledCommand", "JobId=" + ajc.getJobId());


		} catch (NoResultException e) {
			// Finder misses and any other exception both become an ECApplicationException carrying
			// the stack trace text.
			throw new ECApplicationException(ECMessage._ERR_FINDER_EXCEPTION,
					"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl",
					"createScheduledCommand", ECMessageHelper.getExceptionStackTrace(e));
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl",
					"createScheduledCommand", ECMessageHelper.getExceptionStackTrace(e));
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}
	
	/**
	 * Set the synchronous deployment flag.
	 *
	 * @param synchronousDeploymentFlag boolean
	 */
	public void setSynchronousDeployment(boolean synchronousDeploymentFlag) {
		this._synchronousDeploymentFlag = synchronousDeploymentFlag;
	}
	
	/**
	 * Get the synchrousDeploymentFlag.
	 *
	 * @return the boolean to indicate whether it's for a synchronous deployment.
	 */
	public boolean getSynchronousDeployment() {
		return this._synchronousDeploymentFlag;
	}
	
	/**
	 * Copy the ESpot data to new store that is being created.
	 * The data will only be copied if the new store is under the scope of
	 * an asset store.  The pathNodeList variable contains a list XML element
	 * from the XML.  This method will find a relationship to this new store that
	 * is assoicated with an asset store.  If found, it will copy ESpot data for
	 * essential flex flow and style content from the asset store.
	 * 
	 * @param pathNodeList
	 *            All store relationship items from contract xml
	 * @throws ECApplicationException 
	 * @throws TermCondCreateException 
	 */
	protected void copyESpotData(NodeList pathNodeList)
			throws ECApplicationException, TermCondCreateException 
	{

		final String METHOD_NAME = "copyESpotData";
		ECTrace.entry(31L, getClass().getName(), METHOD_NAME);

		
		int len = pathNodeList != null ? pathNodeList.getLength() : 0;
		Integer assetStoreId = null;
		
		// First find out if there is a relationship between the new store and
		// an asset store
		for (int i = 0; i < len; i++) 
		{
			Element pElement = (Element) pathNodeList.item(i);
			String resourceType = pElement.getAttribute("resourceType");
			String sequence = pElement.getAttribute("sequence");
			Element storeRef = ContractUtil.getElementByTag(pElement, "StoreRef");
			
			// Same view test as in createStorePath. The loop does not stop at a match, so the last
			// view relationship with sequence 1 sets the asset store.
			if (resourceType.equals("com.ibm.commerce.view") && sequence.equals("1"))  
			{
				try 
				{
					// A StoreRef that matches no store throws; TermCondCreateException passes to
					// the caller.
					assetStoreId = ContractUtil.getStoreEntityIdFromElement(storeRef);
				} 
				catch (NoResultException fe) 
				{
					ECTrace.trace(31L, getClass().getName(),
							METHOD_NAME,
							"The following StoreRef element has problem: (couldn't find the store):"
									+ ContractUtil.Node2String(storeRef));

					throw new ECApplicationException(
							ECMessage._ERR_RETRIEVE_STORE_ID,
							"com.ibm.commerce.contract.commands.CreateLightWeightStoreCmdImpl",
							"copyESpotData");
				} 
			}
		}
		
		// If the new store is under the scope of asset store, then copy the contract related ESpot data.
		if (assetStoreId != null)
		{
			ECTrace.trace(31L, getClass().getName(),
					METHOD_NAME,
					"Asset store Identifier was found for Esite store that is being created, Asset Store ID = "
							+ assetStoreId.toString() + 
							", Extended Site Store ID = " +
							_inStoreId.toString());
			
			// The business context carries the asset store id, so the marketing client reads that
			// store's e-spots.
			ContextDataType store = CommerceFoundationFactory.eINSTANCE.createContextDataType(); 
			store.setName("storeId"); 
			store.setValue(assetStoreId.toString());
			BusinessContextType businessContextType = CommerceFoundationFactory.eINSTANCE.createBusinessContextType(); 
			businessContextType.getContextData().add(store); 
			LocalComponentInvocationIdentityCallbackHandlerImpl callbackHandler = new LocalComponentInvocationIdentityCallbackHandlerImpl();
			
			try
			{					
			    MarketingFacadeClient client = new MarketingFacadeClient(businessContextType, callbackHandler);
			    
			    // Getting Flex flow and Style data using: 
			    //	USAGETYPE = STOREFEATURE and STOREFILEREF
			    //	STOREENT_ID = assetStoreId
			    //  ACCESS_PROFILE = IBM_Admin_DefaultContent
			    List mktSpotDataList = client.getMarketingSpot("STOREFEATURE", null, "IBM_Admin_DefaultContent");
			    // Feature and file reference spots are combined into one list, read with the same
			    // access profile.
			    mktSpotDataList.addAll(client.getMarketingSpot("STOREFILEREF", null, "IBM_Admin_DefaultContent"));
			    
			    ECTrace.trace(31L, getClass().getName(),
						METHOD_NAME,
						"Flex flow and Style data returned from the DMEMSPOTDEF table using: USAGETYPE = STOREFEATURE and STOREFILEREF, STOREENT_ID = "
								+ assetStoreId.toString() + 
								", ACCESS_PROFILE = " +   "IBM_Admin_DefaultContent" +
								", Number of entires returned = " + mktSpotDataList.size());
			    
			    // For each spot, each default content entry is copied with the same content id,
			    // format and unique id, but with the new store as its store identifier, under the
			    // asset store's spot id.
			    for ( int i=0; mktSpotDataList.size() > i; i++) {
			    	MarketingSpotType mktSpotType = (MarketingSpotType)mktSpotDataList.get(i);
			    	String id = mktSpotType.getMarketingSpotIdentifier().getUniqueID();
			    	List contentList = mktSpotType.getDefaultContent();
			    	for (int c = 0; contentList.size() > c; c++) {

			    		// Copy ESPot default content data to new store entry using asset store and marketing spot identifier 
			    		DefaultContentType content = (DefaultContentType) contentList.get(c);
			    		DefaultContentType newContent = MarketingFactory.eINSTANCE.createDefaultContentType(); 
			    		newContent.setContentUniqueID(content.getContentUniqueID());
			    		newContent.setFormat(content.getFormat());
			    		newContent.setUniqueID(content.getUniqueID());
			    		StoreIdentifierType storeIdentifierType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
			    		storeIdentifierType.setUniqueID(_inStoreId.toString());
			    		newContent.setStoreIdentifier(storeIdentifierType);
			    		ECTrace.trace(
			    				31L,
			    				getClass().getName(),
			    				METHOD_NAME, 
			    				"Creating new Espot default entire for table DMEMSPOTDEF; ContentUniqueID = "
			    						+ newContent.getContentUniqueID() + 
			    						", Format = " + newContent.getFormat() + 
			    						", UniqueID = " + newContent.getUniqueID() +
			    						", StoreIdentifier = " + newContent.getStoreIdentifier().getUniqueID());
			    		client.createMarketingSpotDefaultContent(newContent, id);
			    	}
			    }
			}
			catch (MarketingSpotException e)
			{
				// Only MarketingSpotException is caught and traced, so the deployment continues
				// after a marketing failure.
				ECTrace.trace(31L, getClass().getName(),
						METHOD_NAME,
						"Error occured while attempting to create marketing spot default content for Esite store: " + 
						ECMessageHelper.getExceptionStackTrace(e));
			}
		}

		ECTrace.exit(31L, getClass().getName(), METHOD_NAME);
	}
	
}
