package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutScheduleType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutTemplateRelation;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Business Object Mediator implementation for reading the Layout noun.
 * 
 */
public class ReadLayoutMediator
		extends AbstractReadBusinessObjectMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

	/**
	 * Class Name for logging purposes.
	 */
	private final static String CLASSNAME = ReadLayoutMediator.class
			.getName();

	/**
	 * Logger for logging purposes.
	 */
	private final static Logger LOGGER = LoggingHelper
			.getLogger(ReadLayoutMediator.class);

	/**
	 * This method Constructs a Layout logical business object type (noun) based
	 * on the physical database entity (Persistable Session Data Object (SDO)),
	 * passed in.
	 */
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
			throws AbstractApplicationException {

		final String METHODNAME = "buildNoun";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntityType });
		}

		// Both casts throw ClassCastException if the framework passes a noun or entity of another
		// type.
		LayoutType aLayoutNoun = (LayoutType) aLogicalEntityType;
		PageLayout aLayoutPhysicalSDO = (PageLayout) aPhysicalEntityType;

		/* Convert the integer default flag into a boolean */

		if (aLayoutPhysicalSDO.getIsdefault() == 1)
			aLayoutNoun.setDefault(true);
		else
			aLayoutNoun.setDefault(false);

		/* Convert the integer template flag to a boolean */
		if (aLayoutPhysicalSDO.getIsTemplate() == 1)
			aLayoutNoun.setTemplate(true);
		else
			aLayoutNoun.setTemplate(false);

		/* set the device class read from the physical entity */
		aLayoutNoun.setDeviceClass(aLayoutPhysicalSDO.getDeviceType());

		/* Get the external state value from the internal state constant */
		short stateIntValue = aLayoutPhysicalSDO.getState();
		Object stateExternalValueObj = ValueMappingService.getInstance(
				"com.ibm.commerce.pagelayout").getExternalValue(
				"PageLayoutState",
				String.valueOf(stateIntValue));
		// The mapping service returns null when a state code has no external value; the noun's
		// state is then left unset rather than overwritten.
		if (stateExternalValueObj != null)
			aLayoutNoun.setState((String) stateExternalValueObj);

		/* Convert the internal managing tool value into an external value */
		Object managingToolExternalValue = PageLayoutComponentHelper
				.getExternalManagingToolValue(aLayoutPhysicalSDO
						.getManagingTool());
		// String.valueOf turns a null helper result into the text "null", so the managing tool is
		// always set to some string.
		aLayoutNoun.setManagingTool(String.valueOf(managingToolExternalValue));

		/* Map the layout group */
		aLayoutNoun.setLayoutGroup(aLayoutPhysicalSDO.getPageLayoutTypeId());

		/* Map the identifier for the layout */
		buildLayoutIdentifier(aLayoutNoun, aLayoutPhysicalSDO);

		/* Map the identifier for the template based on the template relation */
		buildTemplateIdentifier(aLayoutNoun, aLayoutPhysicalSDO);

		/* Map the admin description */
		aLayoutNoun.setAdminDescription(aLayoutPhysicalSDO.getDescription());

		// The schedule is always attached, even when the entity has no start or end date; only its
		// fields reflect what the entity holds.
		buildSchedule(aLayoutNoun, aLayoutPhysicalSDO);

		/* Map the layout properties */
		if (null != aLayoutPhysicalSDO.getPageLayoutPropertyForPageLayout()) {
			// Properties are appended in the order the entity returns them; their own sequence
			// values are copied but not used for sorting.
			List phyLayoutProperties = aLayoutPhysicalSDO
					.getPageLayoutPropertyForPageLayout();
			for (Object object : phyLayoutProperties) {
				// Each element must be a PageLayoutProperty, or the cast fails and the rest of the
				// noun is left unbuilt.
				aLayoutNoun.getLayoutProperty().add(buildLayoutProperty((PageLayoutProperty)object));
			}

		}

		// User data is built last, so it also sees every field set above.
		buildUserData(aLayoutNoun, aLayoutPhysicalSDO);
		LOGGER.exiting(CLASSNAME, "buildNoun");
	}

	/**
	 * Helper method to build the <code> LayoutPropertyType </code> from it's corresponding PSDO.
	 * @param layoutPropertyPhySDO the layout property PSDO.
	 * @return the created <code> LayoutPropertyType </code>
	 */
	protected LayoutPropertyType buildLayoutProperty(
			PageLayoutProperty layoutPropertyPhySDO) {
		final String METHODNAME = "buildLayoutProperty";
		LOGGER.entering(CLASSNAME, METHODNAME, layoutPropertyPhySDO);
		
		LayoutPropertyType layoutProperty = getPageLayoutFactory().createLayoutPropertyType();
		/* Map the common attributes */
		layoutProperty.setName(layoutPropertyPhySDO.getName());
		layoutProperty.setProperties(layoutPropertyPhySDO.getProperties());
		// The numeric property id is exposed as text, for example 10001 becomes "10001".
		layoutProperty.setLayoutPropertyID(Long.toString(layoutPropertyPhySDO.getPageLayoutPropertyId()));
		layoutProperty.setSequenceOrder(layoutPropertyPhySDO.getSeq());
		layoutProperty.setValue(layoutPropertyPhySDO.getValue());
		LOGGER.exiting(CLASSNAME, METHODNAME, layoutProperty);
		return layoutProperty;
	}

	/**
	 * Helper method to build the layout identifier from the layout PSDO.
	 * @param aLayoutNoun the layout noun
	 * @param aLayoutPhysicalSDO the layout SDO
	 */
	protected void buildLayoutIdentifier(LayoutType aLayoutNoun,
			PageLayout aLayoutPhysicalSDO) {
		final String METHODNAME = "buildLayoutIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.entering(CLASSNAME, METHODNAME, new Object[] { aLayoutNoun,
							aLayoutPhysicalSDO });
		}
		LayoutIdentifierType layoutIdentifierType = getCommerceFoundationFactory()
				.createLayoutIdentifierType();
		// The identifier is attached to the noun before its fields are filled; the same object is
		// mutated afterwards.
		aLayoutNoun.setLayoutIdentifier(layoutIdentifierType);
		layoutIdentifierType.setUniqueID(String.valueOf(aLayoutPhysicalSDO
				.getPageLayoutId()));

		LayoutExternalIdentifierType layoutExternalIdentifierType = getCommerceFoundationFactory()
				.createLayoutExternalIdentifierType();
		layoutIdentifierType
				.setExternalIdentifier(layoutExternalIdentifierType);

		StoreIdentifierType storeIdentifierType = getCommerceFoundationFactory()
				.createStoreIdentifierType();
		// Store and owner ids are turned into strings, so a primitive id of 0 appears as "0", not
		// as an absent value.
		storeIdentifierType.setUniqueID(String.valueOf(aLayoutPhysicalSDO
				.getStoreentId()));
		layoutExternalIdentifierType.setStoreIdentifier(storeIdentifierType);
		layoutExternalIdentifierType.setOwnerID(String
				.valueOf(aLayoutPhysicalSDO.getMemberId()));

		layoutExternalIdentifierType.setName(aLayoutPhysicalSDO
				.getName());
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Helper method to build the template identifier from the layout PSDO.
	 * @param aLayoutNoun the layout noun
	 * @param aLayoutPhysicalSDO the layout SDO
	 */
	protected void buildTemplateIdentifier(LayoutType aLayoutNoun,
			PageLayout aLayoutPhysicalSDO) {
		final String METHODNAME = "buildTemplateIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayoutNoun,
					aLayoutPhysicalSDO });
		}
		PageLayoutTemplateRelation pageLayoutRelationForTemplatePSDO = aLayoutPhysicalSDO
				.getPageLayoutTemplateRelationForTemplate();

		// A layout with no template relation, or a relation without a template, gets no template
		// identifier at all.
		if (pageLayoutRelationForTemplatePSDO != null) {
			PageLayout templatePSDO = pageLayoutRelationForTemplatePSDO
					.getTemplateForPageLayoutTemplateRelation();
			if (templatePSDO != null) {
				LayoutIdentifierType templateIdentifier = getCommerceFoundationFactory()
						.createLayoutIdentifierType();
				aLayoutNoun.setTemplateIdentifier(templateIdentifier);
				templateIdentifier.setUniqueID(String.valueOf(templatePSDO
						.getPageLayoutId()));
				LayoutExternalIdentifierType layoutExternalIdentifierType = getCommerceFoundationFactory()
						.createLayoutExternalIdentifierType();
				templateIdentifier
						.setExternalIdentifier(layoutExternalIdentifierType);
				// Only the template's id and name are mapped; store and owner are not set on the
				// template's external identifier.
				layoutExternalIdentifierType.setName(templatePSDO.getName());
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Helper method to build the <code> LayoutScheduleType </code> from the layout PSDO.
	 * @param aLayoutNoun the layout noun
	 * @param aLayoutPhysicalSDO the layout SDO.
	 */
	protected void buildSchedule(LayoutType aLayoutNoun,
			PageLayout aLayoutPhysicalSDO) {
		final String METHODNAME = "buildSchedule";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayoutNoun,
					aLayoutPhysicalSDO });
		}
		/* Map the schedule */
		LayoutScheduleType schedule = PageLayoutFactory.eINSTANCE
				.createLayoutScheduleType();
		aLayoutNoun.setSchedule(schedule);
		schedule.setStartDate(PageLayoutComponentHelper
				.formatXMLDateTime(aLayoutPhysicalSDO.getStartDate()));

		schedule.setEndDate(PageLayoutComponentHelper
				.formatXMLDateTime(aLayoutPhysicalSDO.getEndDate()));

		// The priority is widened to BigInteger to match the schedule type; no range check is
		// applied.
		schedule.setPriority(BigInteger.valueOf(aLayoutPhysicalSDO
				.getPriority()));
		LOGGER.exiting(CLASSNAME, "buildSchedule");
	}

	/**
	 * Creates the empty Layout noun that buildNoun later fills.
	 */
	public Object createNounType() throws AbstractApplicationException {
		return getPageLayoutFactory().createLayoutType();
	}

	/**
	 * This method will build the UserData type from the PhysicalEntityType
	 * 
	 * @param aLogicalEntityType The logical entity type
	 * @param aPhysicalEntity The physical entity type 
	 * @throws AbstractApplicationException
	 */
	public void buildUserData(LayoutType aLogicalEntityType,
			PageLayout aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });
		}

		// Filled by the superclass from the extended columns of the physical entity.
		Map attributes = new HashMap();
		/* populate the name/value pair attributes from the extended database table */
		populateNameValuePairType(attributes, aLogicalEntityType,
				aPhysicalEntity);
		UserDataType userData = getCommerceFoundationFactory()
				.createUserDataType();
		// A UserData object is always attached, even when no attribute was found, so callers see
		// an empty map rather than null.
		aLogicalEntityType.setUserData(userData);

		/* Put all the values in the attribute map onto the typed attribute */
		for (Iterator anIter = attributes.entrySet().iterator(); anIter
				.hasNext();) {
			final Map.Entry anEntry = (Map.Entry) anIter.next();
			// Entries with a null key or value are dropped, since toString would fail on them.
			if (anEntry.getKey() != null && anEntry.getValue() != null)
				aLogicalEntityType.getUserData().getUserDataField().put(
						anEntry.getKey().toString(),
						anEntry.getValue().toString());
		}
		LOGGER.exiting(CLASSNAME, "buildUserData");
	}

	/**
	 * Helper method to obtain an instance of the Page Layout Factory.
	 * 
	 * @return an instance of the Page Layout Factory.
	 */
	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}

	/**
	 * Helper method to obtain an instance of the common foundation factory.
	 * 
	 * @return an instance of the common foundation factory.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

}
