/*
 * Builds one configuration that lists the fulfillment centers and shipping arrangements available
 * to an online store, and appends it to the inherited configuration list. performExecute takes the
 * store data bean and has createFulfillmentCenterConfiguration fill the attribute list. It then
 * sets a fixed unique ID and a description drawn from the logger's resource bundle.
 * createFulfillmentCenterConfiguration first finds the store's default ship mode and default
 * fulfillment center. Arrangements matching both are added first. It then walks each allowable
 * ship mode, reads that mode's arrangements from the shipping arrangement cache, and skips IDs
 * already added. Each arrangement becomes one attribute through
 * createFulfillmentCenterConfigurationAttribute.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.objects.StoreDefaultAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.fulfillment.commands.FulfillmentRegistry;
import com.ibm.commerce.fulfillment.commands.ShippingArrangementCache;
import com.ibm.commerce.fulfillment.commands.ShippingArrangementWrapper;
import com.ibm.commerce.fulfillment.commands.ShippingHelper;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;
import com.ibm.commerce.fulfillment.objects.ShippingArrangementAccessBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.server.ECConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

/**
 * This command responsible for fetching all the fulfillment centers and online
 * store ship arrangement that are associated with the given online store.
 */
public class CreateFulfillmentCenterConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	private static final String CLASSNAME = CreateFulfillmentCenterConfigurationCmdImpl.class.getName();
	/**
	 * The logger serves two roles: it writes the trace output, and its resource bundle supplies
	 * the FULFILLMENT_CENTER_DESC text used for the description.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateFulfillmentCenterConfigurationCmdImpl.class);

	public CreateFulfillmentCenterConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Builds the fulfillment center configuration, gives it a localized
	 * description from the logger's resource bundle and adds it to the
	 * configurations.
	 */
	public void performExecute() throws Exception {

		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + getGet());
		}

		// Inherited accessor for the store that the configuration describes; every later step
		// reads its ID, identifier, defaults and fulfillment center.
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();

		// The attribute list is built first; the identifier and description are set on the
		// returned object afterwards.
		ConfigurationType configuration = createFulfillmentCenterConfiguration(onlineStoreDataBean);

		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		// The unique ID is a fixed string that names this kind of configuration, so it is the same
		// for every store.
		configIdType.setUniqueID("com.ibm.commerce.foundation.fulfillmentCenter");
		configuration.setConfigurationIdentifier(configIdType);

		// Prefix the basic message with the store identifier so that it shows
		// which store this config is representing
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
		// For a nonzero store entity ID, say 10001 with identifier S, the value becomes "S "
		// followed by the bundle text; for 0 only the bundle text is used.
		// ResourceBundle.getString throws MissingResourceException if the key is absent.
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) {
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " "
					+ LOGGER.getResourceBundle().getString("FULFILLMENT_CENTER_DESC"));
		} else {
			descriptionType.setValue(LOGGER.getResourceBundle().getString("FULFILLMENT_CENTER_DESC"));
		}
		// The current language ID is stored as its decimal text, so -1 becomes "-1".
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);

		// Each execution appends one more configuration to the inherited list; nothing here checks
		// for an earlier one.
		getConfigurations().add(configuration);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations: " + getConfigurations());
		}
	}

	/**
	 * Creates a list of fulfillment center configuration attribute types.
	 * 
	 * @param onlineStoreDataBean
	 *            the online store whose fulfillment centers are collected.
	 * @return a Configuration type object holding one attribute per shipping
	 *         arrangement of the store.
	 * @throws ECException
	 *             for exception thrown
	 */
	protected ConfigurationType createFulfillmentCenterConfiguration(
			OnlineStoreDataBean onlineStoreDataBean) throws ECException {
		
		final String METHODNAME = "createFulfillmentCenterConfiguration(OnlineStoreDataBean)";

		// This ID is compared with ECConstants.EC_NO_STOREID below to choose how the default ship
		// mode and the ship modes are looked up.
		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEntityType();
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
		// The method adds to this list and never sets it back on the configuration, so attributes
		// reach the returned object only through it.
		List configAttrList = configuration.getConfigurationAttribute();
		// Holds the shipping arrangement IDs already turned into attributes, shared by both passes
		// so that no arrangement appears twice; contains is a linear scan.
		List lShippingArrange = new ArrayList();
		Integer defaultStoreFulfillmentCenterId = null;
		Integer defaultStoreShipModeId = null;
		// Once this is true, no later arrangement is moved to the front of the attribute list.
		boolean bFoundDefaultShipArrange = false;
		Integer shipArrangementId = null;

		// NoResultException (FinderException) only means the store has no default record. The method then goes on
		// with defaultStoreShipModeId null, which skips the first pass and leaves no arrangement
		// marked as the default ship mode.
		try {
			// Look up the online store's default shipping mode.
			if (storeId.intValue() != ECConstants.EC_NO_STOREID.intValue()) {
				// Runs only for a real store ID; otherwise defaultStoreShipModeId stays null.
				StoreDefaultAccessBean storeDef = onlineStoreDataBean.getStoreDefault();
				defaultStoreShipModeId = storeDef.getShipModeIdInEntityType();
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "default ship mode id: " + defaultStoreShipModeId);
			}
		} catch (NoResultException | javax.ejb.FinderException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Store default ship mode id is null.");
			}
		} catch (java.rmi.RemoteException | javax.ejb.CreateException | javax.naming.NamingException e) {
			// Remote, creation and naming failures are not treated as "no default"; they are
			// wrapped in an ECSystemException carrying the original exception text.
			throw new com.ibm.commerce.exception.ECSystemException(com.ibm.commerce.ras.ECMessage._ERR_REMOTE_EXCEPTION,
					CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
		}

		// Search for the default shipping arrangement for the default shipping
		// mode of the online store and for fulfillment center
		FulfillmentCenterAccessBean abDefaultFulfillmentCenter = onlineStoreDataBean.getFulfillmentCenter();
		// A null default fulfillment center skips the first pass and also the center-based
		// ordering in the second pass.
		if (abDefaultFulfillmentCenter != null) {
			defaultStoreFulfillmentCenterId = abDefaultFulfillmentCenter.getFulfillmentCenterIdInEntityType();
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER
					.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME, 
						"defaultFulfillementCenterId: " + defaultStoreFulfillmentCenterId);
			}

			// Search for the shipping arrangements of the default fulfillment
			// center and the default shipping mode
			if (defaultStoreShipModeId != null) {
				// Finds the arrangements for this store, default center and default ship mode,
				// going through the data cache when one is available.
				Enumeration enShippingArrange = ((ShippingArrangementAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new ShippingArrangementAccessBean())).findByStoreFulfillmentCenterAndShipMode(
						storeId, defaultStoreFulfillmentCenterId, defaultStoreShipModeId);
				// Any arrangement found here counts as the default
				if (enShippingArrange.hasMoreElements()) {
					// Set before the loop, so a hit here stops the second pass from moving any
					// arrangement to the front.
					bFoundDefaultShipArrange = true;
				}
				ShippingArrangementAccessBean abShipArrange;
				while (enShippingArrange.hasMoreElements()) {
					abShipArrange = (ShippingArrangementAccessBean) enShippingArrange.nextElement();
					shipArrangementId = abShipArrange.getShipArrangementIdInEntityType();
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						StringBuffer sb = new StringBuffer("Found SHPARRANGE_ID ");
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								sb.append(shipArrangementId)
								.append(" with fulfillment center Id ")
								.append(abShipArrange.getFulfillmentCenterId())
								.append(" and ship mode Id ")
								.append(abShipArrange.getShipModeId())
								.append(".")
								.toString());
					}
					// Recorded so that the second pass, which can return the same arrangement
					// through the cache, skips it.
					lShippingArrange.add(shipArrangementId);
					// The default center bean is reused here because the query already filtered on
					// that center.
					configAttrList
							.add(createFulfillmentCenterConfigurationAttribute(abDefaultFulfillmentCenter, abShipArrange));
				}
			}
		}

		// Search for the shipping arrangement for the online store and each
		// shipping mode of the shipping mode path
		Object[] arrShippingMode = null;

		if (storeId.intValue() != ECConstants.EC_NO_STOREID.intValue()) {
			// For a real store, the allowable modes come from ShippingHelper.
			arrShippingMode = ShippingHelper.getInstance().getAllowableShippingModes(storeId);
		} else {
			// Shipping modes of the store path
			Collection colShippingModesFromPath = Collections.list(((ShippingModeAccessBean) JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new ShippingModeAccessBean())).findByStorePath(storeId));
			// Without a store ID, the modes come from a store path query, again through the data
			// cache when available.
			arrShippingMode = colShippingModesFromPath.toArray();
		}

		// Each element is cast to ShippingModeAccessBean; an empty array leaves only the first
		// pass attributes.
		for (int i = 0; i < arrShippingMode.length; i++) {
			ShippingModeAccessBean abShippingMode = (ShippingModeAccessBean) arrShippingMode[i];
			Integer shipModeId = abShippingMode.getShippingModeIdInEntityType();

			// Use ShippingArrangementCache to get ShippingArrangements
			ShippingArrangementCache cache = FulfillmentRegistry.getInstance()
					.getShippingArrangement();
			// The cache is keyed by store and ship mode, so each mode's arrangements come from one
			// lookup.
			ShippingArrangementCache.Key key = new ShippingArrangementCache.Key(storeId, shipModeId);
			ShippingArrangementWrapper arShippingArrangements[] = cache.getShippingArrangementWrappers(key);

			for (int j = 0; j < arShippingArrangements.length; j++) {
				ShippingArrangementAccessBean abShipArrange = arShippingArrangements[j].getAccessBean();
				shipArrangementId = abShipArrange.getShipArrangementIdInEntityType();
				
				if (LoggingHelper.isTraceEnabled(LOGGER)){
					StringBuffer sb = new StringBuffer("Using SHIPMODE_ID of ");

					// getShipModeId() returns a String; an empty one is
					// logged as null.
					String shipArrangeShipModeId = abShipArrange.getShipModeId();
					// Only the trace text changes here; the arrangement itself is not altered.
					if (shipArrangeShipModeId != null && shipArrangeShipModeId.length() == 0) {
						shipArrangeShipModeId = null;
					}

					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sb.append(shipModeId)
							.append(", found SHPARRANGE_ID ")
							.append(shipArrangementId)
							.append(" with SHIPMODE_ID ")
							.append(shipArrangeShipModeId)
							.append(".")
							.toString());
				}

				// To avoid duplicate, the ShipArrangeElement is added only if this ShipArrange record
				// has not been added yet.
				if (!lShippingArrange.contains(shipArrangementId)) {
					// The ID is recorded before the attribute is built, so a repeat later in this
					// or another mode is skipped.
					lShippingArrange.add(shipArrangementId);

					// Loads the arrangement's own fulfillment center by ID, not the store default,
					// so each attribute shows the center it really uses.
					FulfillmentCenterAccessBean abFulfillmentCenter = (FulfillmentCenterAccessBean)JpaEntityAccessBeanCacheUtil.useDataCacheWhenAvailable(new FulfillmentCenterAccessBean());
					abFulfillmentCenter.setInitKey_fulfillmentCenterId(abShipArrange.getFulfillmentCenterIdInEntityType());
					abFulfillmentCenter.instantiateEntity();

					Integer shipArrangeFFMCenterId = abShipArrange.getFulfillmentCenterIdInEntityType();
					// Example with default center 5, default mode 7 and no first pass hit.
					// Arrangement A (center 5, mode 3) is inserted at index 0 and the flag stays
					// false. B (center 5, mode 7) is then inserted at index 0 and sets the flag. A
					// later C (center 5, mode 7) is appended, giving B, A, …, C.
					if (!bFoundDefaultShipArrange && defaultStoreFulfillmentCenterId != null) {
						// Check whether this arrangement uses the default
						// fulfillment center.
						if (shipArrangeFFMCenterId.equals(defaultStoreFulfillmentCenterId)) {
							// Check for the default online store shipping
							// mode
							if (shipModeId.equals(defaultStoreShipModeId)) {
								bFoundDefaultShipArrange = true;
								if (LoggingHelper.isTraceEnabled(LOGGER)){
									LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME, 
										"Fulfillment centers are sorted with the first one having the default fulfillment center id and ship mode Id.");
								}
							} else {
								if (LoggingHelper.isTraceEnabled(LOGGER)){
									LOGGER
										.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME, 
											METHODNAME,
											"Fulfillment centers are sorted with the first one having the default fulfillment center id.");
								}
							}
							// Arrangements of the default fulfillment center
							// are put first
							configAttrList
									.add(
										0,
										createFulfillmentCenterConfigurationAttribute(abFulfillmentCenter, abShipArrange));
						} else {
							configAttrList
								.add(
									createFulfillmentCenterConfigurationAttribute(abFulfillmentCenter, abShipArrange));
						}
						// Check for the default online store shipping mode
					} else if (!bFoundDefaultShipArrange && shipModeId.equals(defaultStoreShipModeId)) {
						bFoundDefaultShipArrange = true;
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, 
								METHODNAME,
								"Fulfillment centers are sorted with the first one having the default ship mode id.");
						}
						configAttrList.add(0, createFulfillmentCenterConfigurationAttribute(abFulfillmentCenter,
								abShipArrange));
					} else {
						// All other arrangements keep the order of the modes and of the cache
						// arrays.
						configAttrList
							.add(
								createFulfillmentCenterConfigurationAttribute(abFulfillmentCenter, abShipArrange));
					}
				}
			}
		}
		// The result holds one attribute per distinct arrangement; it is empty if no mode has
		// arrangements and the first pass found none.
		return configuration;
	}

	/**
	 * Creates a fulfillment center configuration attribute.
	 * 
	 * @param abFulfillmentCenter
	 *            Access bean that represents the fulfillment center table.
	 * @param abShipArrange
	 *            Access bean that represents the shipping arrangement table.
	 * @return a ConfigurationAttribute object that contains the information
	 *         from the fulfillment center and the shipping arrangement.
	 */
	protected ConfigurationAttributeType createFulfillmentCenterConfigurationAttribute(
			FulfillmentCenterAccessBean abFulfillmentCenter, ShippingArrangementAccessBean abShipArrange) {

		// The primary value is the center name. The seventeen additional values follow in a fixed
		// order: eight center fields, then nine arrangement fields. Readers find them by these
		// names, including shippngModeId, so renaming one changes the output.
		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
		ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue1.setName("fulfillmentCenterName");
		configValue1.setValue(abFulfillmentCenter.getName());
		configAttr.setPrimaryValue(configValue1);

		ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue2.setName("fulfillmentCenterId");
		configValue2.setValue(abFulfillmentCenter.getFulfillmentCenterId());
		List additionalValues = configAttr.getAdditionalValue();
		additionalValues.add(configValue2);

		ConfigurationValueType configValue3 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue3.setName("defaultShipOffset");
		configValue3.setValue(abFulfillmentCenter.getDefaultShipOffset());
		additionalValues.add(configValue3);

		ConfigurationValueType configValue4 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue4.setName("dropShip");
		configValue4.setValue(abFulfillmentCenter.getDropShip());
		additionalValues.add(configValue4);

		ConfigurationValueType configValue5 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue5.setName("extFFMStoreNum");
		configValue5.setValue(abFulfillmentCenter.getExternalFulfillmentStoreNumber());
		additionalValues.add(configValue5);

		ConfigurationValueType configValue6 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue6.setName("inventoryOpFlag");
		configValue6.setValue(abFulfillmentCenter.getInventoryOperationFlags());
		additionalValues.add(configValue6);

		ConfigurationValueType configValue7 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue7.setName("memberId");
		configValue7.setValue(abFulfillmentCenter.getMemberId());
		additionalValues.add(configValue7);

		ConfigurationValueType configValue8 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue8.setName("maxNumPick");
		// Both pick settings are converted with String.valueOf before storing; the other values
		// are set as their getters return them.
		configValue8.setValue(String.valueOf(abFulfillmentCenter.getMaxNumPick()));
		additionalValues.add(configValue8);

		ConfigurationValueType configValue9 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue9.setName("pickDelayInMin");
		configValue9.setValue(String.valueOf(abFulfillmentCenter.getPickDelayInMin()));
		additionalValues.add(configValue9);

		ConfigurationValueType configValue10 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue10.setName("shipArrangeId");
		// From here on the values come from the shipping arrangement rather than the fulfillment
		// center.
		configValue10.setValue(abShipArrange.getShipArrangementId());
		additionalValues.add(configValue10);

		ConfigurationValueType configValue11 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue11.setName("shippngModeId");
		configValue11.setValue(abShipArrange.getShipModeId());
		additionalValues.add(configValue11);

		ConfigurationValueType configValue12 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue12.setName("startDate");
		configValue12.setValue(abShipArrange.getStartDate());
		additionalValues.add(configValue12);

		ConfigurationValueType configValue13 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue13.setName("endDate");
		configValue13.setValue(abShipArrange.getEndDate());
		additionalValues.add(configValue13);

		ConfigurationValueType configValue14 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue14.setName("trackingNumber");
		configValue14.setValue(abShipArrange.getTrackingNumber());
		additionalValues.add(configValue14);

		ConfigurationValueType configValue15 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue15.setName("precedence");
		configValue15.setValue(abShipArrange.getPrecedence());
		additionalValues.add(configValue15);

		ConfigurationValueType configValue16 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue16.setName("flags");
		configValue16.setValue(abShipArrange.getFlags());
		additionalValues.add(configValue16);

		ConfigurationValueType configValue17 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue17.setName("field1");
		configValue17.setValue(abShipArrange.getField1());
		additionalValues.add(configValue17);

		ConfigurationValueType configValue18 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue18.setName("field2");
		configValue18.setValue(abShipArrange.getField2());
		additionalValues.add(configValue18);

		// The attribute is returned unattached; the caller decides where it goes in the list.
		return configAttr;
	}
}
