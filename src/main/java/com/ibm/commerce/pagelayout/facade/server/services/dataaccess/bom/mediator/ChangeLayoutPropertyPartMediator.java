package com.ibm.commerce.pagelayout.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutProperty;
import com.ibm.commerce.pagelayout.facade.server.metadata.PageLayoutMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class contains the logic for <code>CreateLayout</code>,
 * <code>ChangeLayout</code>, and <code>DeleteLayout</code> object
 * operations. It implements validation and achieves these operations through
 * creating, updating and deleting associated <code>PageLayoutProperty</code>
 * physical data objects.
 * 
 */

public class ChangeLayoutPropertyPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

	/** Holds the copyright statement. */
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright Example Software Inc. 1996,2008";

	/** Reference to the logger object. */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeLayoutPropertyPartMediator.class);

	private static final String CLASSNAME = ChangeLayoutPropertyPartMediator.class.getName();

	/** This constant defines hard-coded xpath. */
	public static final String[] XPATH = {"/LayoutProperty[]"};

	private static final String _USER_DATA_PROPERTY_EXISTS = "_pgl:PropertyExists";

	public List validateCreate(Object aNoun, Object aNounPart) throws AbstractApplicationException {

		String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "validateCreate", new Object[] { aNoun, aNounPart });
		}

		// Array of applicationError objects for returning appropriate message.
		List validationErrors = new ArrayList();

		LayoutType layout = (LayoutType) aNoun;
		LayoutPropertyType layoutProperty = (LayoutPropertyType) aNounPart;

		String layoutName = (layout.getLayoutIdentifier() != null) &&
				(layout.getLayoutIdentifier().getExternalIdentifier() != null) ? layout.getLayoutIdentifier()
				.getExternalIdentifier().getName() : "";

		// The "_pgl:PropertyExists" flag is set only by resolveByExternalIdentifier when a row
		// with the same name and value already exists on this layout. A missing entry or a missing
		// user data object both count as false here.
		boolean nameValuePairExists = (layoutProperty.getUserData() != null) &&
				Boolean.valueOf((String) layoutProperty.getUserData().getUserDataField().get(_USER_DATA_PROPERTY_EXISTS));

		if (nameValuePairExists) {
			// the name/value combination already exists for the layout ...
			// return an error.
			validationErrors.add(new ApplicationError((short) 0, "_APP_LAYOUT_PROPERTY_ALREADY_EXISTS",
					new Object[] { layoutProperty.getName(), layoutProperty.getValue(), layoutName },
					LOGGER.getResourceBundleName()));
		} else {

			if (layoutProperty.getUserData() != null) {
				// The marker is internal bookkeeping for validation. Removing it before the noun
				// part is persisted keeps it out of the user data that is stored or returned.
				layoutProperty.getUserData().getUserDataField().remove(_USER_DATA_PROPERTY_EXISTS);
			}

			// validate the incoming name-value pair ...
			validatePropertyNVP(layout, layoutProperty, layoutName, validationErrors);

		}

		LOGGER.exiting(CLASSNAME, "validateCreate", validationErrors);
		return validationErrors;
	}

	public List validateChange(Object aNoun, Object aNounPart) throws AbstractApplicationException {

		String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "validateChange", new Object[] { aNoun, aNounPart });
		}

		// Array of applicationError objects for returning appropriate message.
		List validationErrors = new ArrayList();

		LayoutType layout = (LayoutType) aNoun;
		LayoutPropertyType layoutProperty = (LayoutPropertyType) aNounPart;
		String layoutName = (layout.getLayoutIdentifier() != null) && (layout.getLayoutIdentifier().getExternalIdentifier() != null)?
				layout.getLayoutIdentifier().getExternalIdentifier().getName() : "";

		// An ID made only of whitespace is treated as absent. The pair is then validated by name
		// and value alone.
		if ((layoutProperty.getLayoutPropertyID() != null) && (layoutProperty.getLayoutPropertyID().trim().length() > 0)) {
			// layout property id exists -- in this case check to ensure
			// layout property id is still valid, and has not changed ...
			try {

				// validate that the incoming layout property id is still valid
				// (has not been changed) ...
				Long.parseLong(layoutProperty.getLayoutPropertyID());
				PageLayoutProperty existingLayoutProperty = (PageLayoutProperty) findPhysicalEntity(aNoun, aNounPart);

				if (existingLayoutProperty == null) {

					validationErrors.add(new ApplicationError((short) 0, "_APP_LAYOUT_PROPERTY_DOES_NOT_EXIST",
							new Object[] { layoutProperty.getLayoutPropertyID(), layoutName },
							LOGGER.getResourceBundleName()));

				} else {

					// note: a specific non-zero layout property id was
					// resolved -- this has become the "targetted"
					// name-value pair -- validate whether this targetted
					// name-value pair exists or not ...

					boolean nameValuePairExists = (layoutProperty.getUserData() != null) ? Boolean.valueOf(
							(String) layoutProperty.getUserData().getUserDataField().get(_USER_DATA_PROPERTY_EXISTS)).booleanValue()
							: false;

					// force validation if names/values do NOT match -- this
					// happens when name value pair exists, but not in the
					// context
					// of the layout specified ...

					if ((existingLayoutProperty.getName().equals(layoutProperty.getName()) &&
							existingLayoutProperty.getValue().equals(layoutProperty.getValue())) || !nameValuePairExists) {

						// the names and values are the same -- validate
						// the name-value pair change contents ...
						if (layoutProperty.getUserData() != null) {
							layoutProperty.getUserData().getUserDataField().remove(_USER_DATA_PROPERTY_EXISTS);
						}

						// validate the incoming name-value pair ...
						validatePropertyNVP(layout, layoutProperty, layoutName, validationErrors);

					} else {

						// the name-value pair context is not valid
						validationErrors
								.add(new ApplicationError((short) 0, "_APP_LAYOUT_PROPERTY_ALREADY_EXISTS",
										new Object[] { layoutProperty.getName(), layoutProperty.getValue(), layoutName },
										LOGGER.getResourceBundleName()));
					}

				}

			} catch (NumberFormatException e) {
				validationErrors.add(new ApplicationError((short) 3, "_APP_LAYOUT_PROPERTY_ID_INVALID",
						new Object[] { layoutProperty.getLayoutPropertyID() }, LOGGER.getResourceBundleName()));
			}

		} else {
			// does not have the id of the target layout property -- so we check
			// by name and value that the incoming name-value pair is valid ...
			validatePropertyNVP(layout, layoutProperty, layoutName, validationErrors);
		}

		LOGGER.exiting(CLASSNAME, "validateChange", validationErrors);
		return validationErrors;

	}

	public List validateDelete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "validateDelete", new Object[] { aNoun, aNounPart });
		}

		// Array of applicationError objects for returning appropriate message.
		List validationErrors = new ArrayList();

		LayoutType layout = (LayoutType) aNoun;
		LayoutPropertyType layoutProperty = (LayoutPropertyType) aNounPart;
		String layoutName = (layout.getLayoutIdentifier() != null) && (layout.getLayoutIdentifier().getExternalIdentifier() != null)?
				layout.getLayoutIdentifier().getExternalIdentifier().getName() : "";

		try {

			// A null ID is reported as "does not exist". An empty or blank string, however, fails
			// the parse below and is reported as an invalid ID.
			if (layoutProperty.getLayoutPropertyID() != null) {

				// verify that the layout property exists ...
				Long.parseLong(layoutProperty.getLayoutPropertyID());
				Object aNounPartToDelete = findPhysicalEntity(aNoun, aNounPart);
				if (aNounPartToDelete == null) {
					validationErrors.add(new ApplicationError((short) 0, "_APP_LAYOUT_PROPERTY_DOES_NOT_EXIST",
							new Object[] { layoutProperty.getLayoutPropertyID(), layoutName }, LOGGER.getResourceBundleName()));

				}
			} else {
				validationErrors.add(new ApplicationError((short) 0, "_APP_LAYOUT_PROPERTY_DOES_NOT_EXIST",
						new Object[] { layoutProperty.getLayoutPropertyID(), layoutName }, LOGGER.getResourceBundleName()));
			}

		} catch (NumberFormatException e) {

			validationErrors.add(new ApplicationError((short) 3, "_APP_LAYOUT_PROPERTY_ID_INVALID",
					new Object[] { layoutProperty.getLayoutPropertyID() }, LOGGER.getResourceBundleName()));

		} finally {

			// This runs on every path, including the error paths, so the existence marker never
			// survives a delete validation.
			if (layoutProperty.getUserData() != null) {
				layoutProperty.getUserData().getUserDataField().remove(_USER_DATA_PROPERTY_EXISTS);
			}
		}

		LOGGER.exiting(CLASSNAME, "validateDelete", validationErrors);

		return validationErrors;

	}

	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "create", new Object[] { aNoun, aNounPart });
		}

		LayoutType layout = (LayoutType) aNoun;
		LayoutPropertyType layoutProperty = (LayoutPropertyType) aNounPart;

		// obtain new layout property physical entity ...
		PageLayoutProperty layoutPropertyPhySDO = (PageLayoutProperty) getPhysicalDataContainer()
				.createPhysicalObject(null, PageLayoutProperty.class);

		// save new layout property id ...
		long layoutPropertyID = getPhysicalDataContainer().getNextPrimaryKey(PageLayoutProperty.class);
		layoutPropertyPhySDO.setPageLayoutPropertyId(layoutPropertyID);
		layoutProperty.setLayoutPropertyID(Long.toString(layoutPropertyID));

		// set other layout property fields ...
		layoutPropertyPhySDO.setName(layoutProperty.getName());
		layoutPropertyPhySDO.setValue(layoutProperty.getValue());
		layoutPropertyPhySDO.setProperties(layoutProperty.getProperties());
		// The sequence is copied only when it was explicitly set. Otherwise the physical object
		// keeps whatever default it was created with.
		if (layoutProperty.isSetSequenceOrder()) {
			layoutPropertyPhySDO.setSeq(layoutProperty.getSequenceOrder());
		}

		// associate property with page layout ...
		layoutPropertyPhySDO.setPageLayoutId(Long.parseLong(layout.getLayoutIdentifier().getUniqueID()));

		updateNameValuePairType(layoutProperty, layoutPropertyPhySDO);

		LOGGER.exiting(CLASSNAME, "create");

	}

	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "create", new Object[] { aNoun, aNounPart });
		}

		LayoutPropertyType layoutProperty = (LayoutPropertyType) aNounPart;
		PageLayoutProperty layoutPropertyPhySDO = (PageLayoutProperty) findPhysicalEntity(aNoun, aNounPart);

		// If no loaded row matches the ID, the change becomes a create with a newly assigned ID.
		if (layoutPropertyPhySDO != null) {

			// field updates ...
			layoutPropertyPhySDO.setName(layoutProperty.getName());
			layoutPropertyPhySDO.setValue(layoutProperty.getValue());
			layoutPropertyPhySDO.setProperties(layoutProperty.getProperties());

			if (layoutProperty.isSetSequenceOrder()) {
				layoutPropertyPhySDO.setSeq(layoutProperty.getSequenceOrder());
			}

			// examine metadata objects ...
			updateNameValuePairType(layoutProperty, layoutPropertyPhySDO);

		} else {

			// name-value pair does not exist - so we will create it ...
			create(aNoun, aNounPart);

		}

		LOGGER.exiting(CLASSNAME, "create");
	}

	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
		String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "create", new Object[] { aNoun, aNounPart });
		}
		PageLayoutProperty property = (PageLayoutProperty) findPhysicalEntity(aNoun, aNounPart);
		// This assumes validateDelete has already confirmed the row exists. findPhysicalEntity
		// returns null for an ID that was not loaded.
		getPhysicalDataContainer().removePhysicalObject(property);
		LOGGER.exiting(CLASSNAME, "create");
	}

	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws AbstractApplicationException {

		String METHODNAME = "findPhysicalEntity(Object, Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "findPhysicalEntity(Object, Object)", new Object[] { aNoun, aNounPart });
		}

		PageLayoutProperty layoutPropertyPhySDO = null;
		LayoutPropertyType layoutProperty = (LayoutPropertyType) aNounPart;
		try {
			// An unparsable or null ID is logged at FINE and yields null instead of an exception.
			// Callers treat null as "not found".
			Long layoutPropertyID = Long.parseLong(layoutProperty.getLayoutPropertyID());
			PhysicalDataContainer pdc = getPhysicalDataContainer();
			// The search only covers objects already loaded into the container by
			// initializePhysicalDataContainer. It does not query the database.
			if (pdc != null && pdc.getPhysicalObjects() != null) {
				List physicalObjects = pdc.getPhysicalObjects();
				for (Object o : physicalObjects) {
					PageLayoutProperty aProperty = (PageLayoutProperty) o;
					// The boxed ID is unboxed so the comparison is numeric. Comparing the Long
					// objects with == would compare references instead.
					if (aProperty.getPageLayoutPropertyId() == layoutPropertyID.longValue()) {
						layoutPropertyPhySDO = aProperty;
						break;
					}
				}
			}
		} catch (NumberFormatException e) {
			LOGGER.logp(Level.FINE, CLASSNAME, "findPhysicalEntity(Object, Object)",
					"Number Format Exception while finding LayoutProperty", e);
		}
		LOGGER.exiting(CLASSNAME, "findPhysicalEntity(Object, Object)", layoutPropertyPhySDO);
		return layoutPropertyPhySDO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractBusinessObjectPartMediatorImpl
	 * #getNounPartXPaths()
	 */
	@Override
	public String[] getNounPartXPaths() {
		return XPATH;
	}

	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws Exception {

		String METHODNAME = "initializePhysicalDataContainer";
		LOGGER.entering(CLASSNAME, "initializePhysicalDataContainer", aMapNounPart);

		PhysicalDataContainer pdc = null;
		// Build collection of all layoutPropertyIds
		List identifiers = new ArrayList();
		Collection values = aMapNounPart.values();

		// Loop on the incoming list of properties for each layout
		Iterator valueIterator = values.iterator();
		while (valueIterator.hasNext()) {
			List layoutPropertyList = (List) valueIterator.next();
			// Each layout is a set of layout properties
			if (layoutPropertyList != null && layoutPropertyList.size() > 0) {

				// Loop on the incoming list of properties
				Iterator iterator = layoutPropertyList.iterator();
				while (iterator.hasNext()) {
					LayoutPropertyType layoutProperty = (LayoutPropertyType) iterator.next();
					// .. and resolve by their layoutPropertyID
					if (layoutProperty != null && layoutProperty.getLayoutPropertyID() != null &&
							layoutProperty.getLayoutPropertyID().length() > 0) {
						try {
							// Non-numeric IDs are skipped so that they do not break the batched
							// query. Those parts later fail validation with
							// _APP_LAYOUT_PROPERTY_ID_INVALID.
							Long.parseLong(layoutProperty.getLayoutPropertyID());
							identifiers.add(layoutProperty.getLayoutPropertyID());
						} catch (NumberFormatException e) {
							LOGGER.logp(Level.FINE, CLASSNAME, "initializePhysicalDataContainer",
									"Ignoring {0} while initializing PDC", layoutProperty.getLayoutPropertyID());
						}
					}
				}

			}
		}

		// If the request carries no usable ID, an empty container is returned. findPhysicalEntity
		// then finds nothing and update falls through to create.
		if (identifiers != null && identifiers.size() > 0) {
			// We have a list of unique property ids... resolve them
			SelectionCriteria query = new SelectionCriteria();

			query.setXPathKey("/Layout[LayoutProperty(LayoutPropertyID=)]");

			// The update access profile is used so that the loaded objects can be changed and
			// removed in this request.
			query.setAccessProfile(getUpdateAccessProfile());

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "initializePhysicalDataContainer",
					"have resolved unique ids");

			// All collected IDs are loaded in one query. Duplicate IDs are passed through as
			// given.
			query.setXPathParameter(new RelationalExpression("LayoutPropertyID", identifiers));
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(query);

		} else {

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, "initializePhysicalDataContainer", "No available identifier, so get empty pdc.");
			}
			pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getEmptyPhysicalDataContainer();

		}

		LOGGER.exiting(CLASSNAME, "initializePhysicalDataContainer");
		return pdc;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#resolveByExternalIdentifier
	 * (java.lang.Object, java.lang.Object)
	 */
	@Override
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) throws Exception {

		String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "resolveByExternalIdentifier", new Object[] { aNoun, aNounPart });
		}

		boolean resolved = false;

		LayoutType layout = (LayoutType) aNoun;
		LayoutPropertyType layoutProperty = (LayoutPropertyType) aNounPart;

		// go resolve the soft identifier for this layoutProperty ...

		String name = layoutProperty.getName();
		String value = layoutProperty.getValue();
		String pageLayoutId = layout.getLayoutIdentifier().getUniqueID();

		// When name, value or the layout unique ID is null, nothing is resolved and false is
		// returned. The noun part then goes through validation as a new pair.
		if (name != null && value != null && pageLayoutId != null) {

			// resolve by identifier, name and value ...

			SelectionCriteria criteria = new SelectionCriteria();
			criteria.setXPathKey("/Layout[LayoutIdentifier[UniqueID=] and LayoutProperty[(Name=) and (Value=)]]");
			criteria.setXPathParameter(new RelationalExpression("Name", name));
			criteria.setXPathParameter(new RelationalExpression("Value", value));
			criteria.setXPathParameter(new RelationalExpression("UniqueID", pageLayoutId));
			criteria.setAccessProfile(getUpdateAccessProfile());
			PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.pagelayout").getPhysicalDataContainer(
					criteria);

			if (pdc != null && pdc.getPhysicalObjects() != null && pdc.getPhysicalObjects().size() > 0) {
				// Only the first match is used. Any further rows with the same layout, name and
				// value are ignored.
				PageLayoutProperty aProperty = (PageLayoutProperty) pdc.getPhysicalObjects().iterator().next();

				// When the caller sends no ID, the ID of the matched row is adopted. Because of
				// this, validateChange, update and delete then target that existing row rather
				// than creating a new one.
				if (layoutProperty.getLayoutPropertyID() == null || layoutProperty.getLayoutPropertyID().trim().length() == 0) {
					// note: this is a name value pair match -- hang on to its
					// physical
					// entity primary key identifier, so that we can treat this
					// name-value pair as "targetted" even when the caller
					// does not
					// supply it on the way in ...
					layoutProperty.setLayoutPropertyID(Long.toString(aProperty.getPageLayoutPropertyId()));
				}

				if (layoutProperty.getUserData() == null) {
					layoutProperty.setUserData(CommerceFoundationFactory.eINSTANCE.createUserDataType());
				}

				// This marks the noun part so the validate methods can tell that a matching
				// name-value pair already exists. It is stored as the string "true" because the
				// validators read it back with Boolean.valueOf.
				layoutProperty.getUserData().getUserDataField().put(_USER_DATA_PROPERTY_EXISTS, Boolean.TRUE.toString());
				resolved = true;

			}
		}

		LOGGER.exiting(CLASSNAME, "resolveByExternalIdentifier", Boolean.valueOf(resolved));
		return resolved;
	}

	/**
	 * This method is to validate new generic pair.
	 * 
	 * @param layout
	 * @param layoutProperty
	 *            name-value pair property type
	 * @param layoutName
	 * @param validationErrors
	 */
	private void validatePropertyNVP(LayoutType layout, LayoutPropertyType layoutProperty, String layoutName, List validationErrors) {

		// A name made only of whitespace counts as missing. Missing and overlong names are both
		// reported, along with any other errors found.
		if ((layoutProperty.getName() != null) && (layoutProperty.getName().trim().length() != 0)) {
			// check name length
			if (PageLayoutMetadata.invalidStringLength(layoutProperty.getName(), PageLayoutMetadata.STRING_LENGTH_256)) {
				// name exceeds allowed length, warn the user ...
				validationErrors.add(new ApplicationError((short) 1, "_APP_LAYOUT_PROPERTY_NAME_TOO_LONG",
						new Object[] { layoutName, layoutProperty.getName() }, LOGGER.getResourceBundleName()));

			}
		} else {
			// Name is missing, warn the user ...
			validationErrors.add(new ApplicationError((short) 1, "_APP_LAYOUT_PROPERTY_NAME_MISSING",
					new Object[] { layoutName }, LOGGER.getResourceBundleName()));

		}

		if ((layoutProperty.getValue() != null) && (layoutProperty.getValue().trim().length() != 0)) {
			// check value length

			if (PageLayoutMetadata.invalidStringLength(layoutProperty.getValue(), PageLayoutMetadata.STRING_LENGTH_256)) {
				// value exceeds allowed length, warn the user ...

				validationErrors.add(new ApplicationError((short) 1, "_APP_LAYOUT_PROPERTY_VALUE_TOO_LONG",
						new Object[] { layoutName, layoutProperty.getName(), layoutProperty.getValue() },
						LOGGER.getResourceBundleName()));

			}
		} else {
			// Value is missing, warn the user ...
			validationErrors.add(new ApplicationError((short) 1, "_APP_LAYOUT_PROPERTY_VALUE_MISSING",
					new Object[] { layoutName, layoutProperty.getName() }, LOGGER.getResourceBundleName()));

		}

		// Unlike name and value, properties are optional. Only their length is checked, and a null
		// value adds no error.
		if (layoutProperty.getProperties() != null) {

			// check properties length ...
			if (PageLayoutMetadata.invalidStringLength(layoutProperty.getProperties(), PageLayoutMetadata.STRING_LENGTH_256)) {

				// properties exceed allowed length, warn the user ...
				validationErrors.add(new ApplicationError((short) 1,
						"_APP_LAYOUT_PROPERTY_ADDITIONAL_PROPERTIES_TOO_LONG", new Object[] { layoutName, layoutProperty.getName(),
								layoutProperty.getProperties() }, LOGGER.getResourceBundleName()));

			}
		}
	}

	/**
	 * Update the name value pair property in the parent/caller user data field.
	 * 
	 * @param aNoun
	 * @param aPhysicalEntity
	 * @throws AbstractApplicationException
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {

		String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "updateNameValuePairType", new Object[] { aNoun, aPhysicalEntity });
		}

		// Without user data there is no field map to update, so this step is skipped.
		if (((LayoutPropertyType) aNoun).getUserData() != null) {
			updateNameValuePairType(((LayoutPropertyType) aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "updateNameValuePairType");
		}
	}
}
