/*
 * Loads a widget definition noun into the PLSTOREWIDGET table, linking one widget definition to
 * one store. transform casts the noun and passes its identifier to
 * processWidgetDefinitionIdentifier, which records the supplied UniqueID, the external Identifier
 * and the store ID in inherited state. When no UniqueID was given, resolveWidgetDefinitionUniqueID
 * looks the ID up by that Identifier and store ID. populatePLSTOREWIDGET then reads the same
 * inherited widget definition ID and store ID to build a row keyed on both. The resolution steps
 * must therefore run before the row is built, and a definition that cannot be resolved stops the
 * load with an exception.
 */
package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetDefinitionIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetDefinitionType;

import commonj.sdo.DataObject;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class implements the functionality for subscribing a Widget Definition.
 * 
 */

public class SubscribeWidgetDefinitionMediator extends
		AbstractWidgetDefinitionMediator {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor "
			+ "Ltd 1996,2008";

	/**
	 * Passed to every trace call and exception in this class, so messages name this mediator.
	 */
	private static final String CLASSNAME = SubscribeWidgetDefinitionMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SubscribeWidgetDefinitionMediator.class);

	/**
	 * transform -- implement the widget definition specific transformation.
	 * 
	 * @param widgetDefinitionNoun
	 *            -- a widget definition business object
	 * @param deleteFlag
	 *            -- true for deletion
	 * 
	 * @throws DataLoadException
	 */

	protected void transform(Object widgetDefinitionNoun, boolean deleteFlag)
			throws DataLoadException {

		final String METHODNAME = "transform";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					DataLoadHelper
							.printDataObject((DataObject) widgetDefinitionNoun),
					Boolean.valueOf(deleteFlag) });
		}

		WidgetDefinitionType widgetDefinition = null;
		WidgetDefinitionIdentifierType widgetDefinitionIdentifierType = null;

		// A noun of any other type fails this cast. Storing it lets getWidgetDefinition() and the
		// inherited helpers see the same object.
		widgetDefinition = (WidgetDefinitionType) widgetDefinitionNoun;
		setWidgetDefinition(widgetDefinition);

		widgetDefinitionIdentifierType = widgetDefinition
				.getWidgetDefinitionIdentifier();
		// The request is usable when it carries a UniqueID, or an ExternalIdentifier whose
		// Identifier is non-null. An empty or blank Identifier still passes here and is rejected
		// later only if the UniqueID is blank as well.
		if (widgetDefinitionIdentifierType != null
				&& (widgetDefinitionIdentifierType.getUniqueID() != null || (widgetDefinitionIdentifierType
						.getExternalIdentifier() != null && widgetDefinitionIdentifierType
						.getExternalIdentifier().getIdentifier() != null))) {

			// Must run first, because it fills the widget definition ID and the store ID that the
			// lookup and the row below depend on.
			processWidgetDefinitionIdentifier(widgetDefinition
					.getWidgetDefinitionIdentifier());
			// No UniqueID was supplied, so it is looked up from the Identifier. For example,
			// Identifier "HeaderWidget" in store 10101 yields that definition's PLWIDGETDEF key,
			// or null if there is none.
			if (getWidgetDefinitionID() == null) {
				setWidgetDefinitionID(resolveWidgetDefinitionUniqueID(widgetDefinitionIdentifierType));
			}
			// Writes the resolved key back onto the noun so later handling of the same object sees
			// it.
			getWidgetDefinition().getWidgetDefinitionIdentifier().setUniqueID(
					getWidgetDefinitionID());
			// When neither a supplied nor a looked-up ID exists, the load stops, and the message
			// carries the external Identifier that failed to match.
			if (getWidgetDefinitionID() == null) {
				throw new PageLayoutDataLoadApplicationException(
						"_APP_WIDGET_DOES_NOT_EXIST", new String[] { widgetDefinition
								.getWidgetDefinitionIdentifier()
								.getExternalIdentifier().getIdentifier() },
						CLASSNAME, METHODNAME);
			}
			// Builds the PLSTOREWIDGET row from the ID and the store just resolved. On delete,
			// only the key columns are set.
			populatePLSTOREWIDGET(widgetDefinition, deleteFlag);

			widgetDefinitionIdentifierType.setUniqueID(getWidgetDefinitionID());

		} else {

			//
			// Invalid request: report which part of the identifier is missing.
			//
			if (widgetDefinitionIdentifierType == null) {

				// Every path in this branch throws, so only a resolved definition reaches lock
				// below. Here the whole identifier is missing.
				throw new DataLoadApplicationException(
						"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new String[] { "WidgetDefinitionIdentifier",
								"LayoutType", "LayoutIdentifier" },
						CLASSNAME, METHODNAME);
			} else {

				WidgetDefinitionExternalIdentifierType widgetDefinitionExternalIdentifierType = widgetDefinitionIdentifierType
						.getExternalIdentifier();
				// Reached with a null UniqueID. An ExternalIdentifier whose Identifier is null or
				// blank is reported by that path.
				if (widgetDefinitionExternalIdentifierType != null
						&& !(widgetDefinitionExternalIdentifierType
								.getIdentifier() != null
								&& widgetDefinitionExternalIdentifierType
										.getIdentifier().trim().length() != 0)) {
					throw new DataLoadApplicationException(
							"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
							new String[] { "WidgetDefinitionIdentifier",
									"WidgetDefinitionIdentifier/ExternalIdentifier/Identifier",
									"LayoutIdentifier/ExternalIdentifier/Name" },
							CLASSNAME, METHODNAME);
				} else {
					// On this branch the ExternalIdentifier is absent and the UniqueID is null, so
					// this test holds and the missing UniqueID is reported.
					if (!(widgetDefinitionIdentifierType.getUniqueID() != null && widgetDefinitionIdentifierType
							.getUniqueID().trim().length() != 0)) {
						throw new DataLoadApplicationException(
								"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
								new String[] { "WidgetDefinitionIdentifier",
										"WidgetDefinitionIdentifier",
										"WidgetDefinitionIdentifier/ExternalIdentifier/UniqueID" },
								CLASSNAME, METHODNAME);
					}
				}
			}
		}

		// Add the widget definition to the locked set
		lock(widgetDefinitionNoun);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return;
	}

	/**
	 * Process data from WidgetDefinitionIdentifier.
	 * 
	 * @param widgetDefinitionIdentifierType
	 *            -- a WidgetDefinitionIdentifierType object
	 * 
	 * @throws DataLoadException
	 */

	@Override
	protected void processWidgetDefinitionIdentifier(
			WidgetDefinitionIdentifierType widgetDefinitionIdentifierType)
			throws DataLoadException {

		final String METHODNAME = "processWidgetDefinitionIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					widgetDefinitionIdentifierType);
		}

		// Guards direct calls, since transform already rejects a null identifier before calling
		// here.
		if (widgetDefinitionIdentifierType == null) {
			throw new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] { "WidgetDefinitionIdentifier",
							"WidgetDefinitionType",
							"WidgetDefinitionIdentifier" },
					CLASSNAME, METHODNAME);
		}

		//
		// Use / honor supplied Unique ID.
		//

		final String uniqueId = widgetDefinitionIdentifierType.getUniqueID();
		// The UniqueID must fit the BIGINT key column. It becomes the widget definition ID as
		// given, null included, so a null ID afterwards tells transform a lookup is needed.
		validateColumnValueType(Types.BIGINT, uniqueId, "UniqueID",
				"WidgetDefinitionIdentifier/ExternalIdentifier/UniqueID");
		setWidgetDefinitionID(uniqueId);

		//
		// Either the unique ID or the external identifier is mandatory
		//

		final WidgetDefinitionExternalIdentifierType widgetDefExternalIdentifierType = widgetDefinitionIdentifierType
				.getExternalIdentifier();

		// The outer check in transform lets a request through with only a UniqueID, in which case
		// the external identifier reaches this point as null and the Identifier is taken as null.
		final String identifier = widgetDefExternalIdentifierType != null ? widgetDefExternalIdentifierType
				.getIdentifier() : null;
		// Fails only when both values are null or whitespace, for example UniqueID " " with
		// Identifier "". A UniqueID of "10001" alone passes with a null Identifier.
		if ((uniqueId == null || uniqueId.trim().length() == 0)
				&& (identifier == null || identifier.trim().length() == 0)) {
			throw new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] { "WidgetDefinitionIdentifier",
							"WidgetDefinitionType",
							"WidgetDefinitionIdentifier/ExternalIdentifier/Identifier" },
					CLASSNAME, METHODNAME);
		}
		// Kept for the lookup and for trace output. The store ID below comes from the
		// ExternalIdentifier's store identifier, or is resolved from null when the
		// ExternalIdentifier is absent.
		setWidgetDefinitionIdentifier(identifier);

		//
		// Store Identifier.
		//

		setStoreID(resolveStoreIDByStoreIdentifierType(widgetDefExternalIdentifierType != null ? widgetDefExternalIdentifierType
				.getStoreIdentifier() : null));

		// Trace only, showing the identifier and the store that the lookup will use.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer(
					"Resolved WIDGET DEFINITION identifiers:");
			msg.append("  widgetDefIdentifier=")
					.append(getWidgetDefinitionIdentifier());
			msg.append("  storeID=").append(getStoreID());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, msg.toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return;
	}

	/**
	 * Determine widgetDef unique ID from database.
	 * 
	 * @param widgetDefinitionIdentifierType
	 *            -- a WidgetDefinitionIdentifierType object
	 * 
	 * @throws DataLoadException
	 */

	protected String resolveWidgetDefinitionUniqueID(
			WidgetDefinitionIdentifierType widgetDefinitionIdentifierType)
			throws DataLoadException {

		final String METHODNAME = "resolveWidgetDefinitionUniqueID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					widgetDefinitionIdentifierType);
		}

		// Both values start null, so a null identifier type returns null without any lookup.
		String widgetUID = null;
		String widgetIdentifier = null;

		if (widgetDefinitionIdentifierType != null) {
			widgetUID = widgetDefinitionIdentifierType.getUniqueID();
			// A non-blank UniqueID is returned unchanged, with no database access.
			if (widgetUID == null || widgetUID.trim().length() == 0) {
				final WidgetDefinitionExternalIdentifierType widgetDefExternalIdentifier = widgetDefinitionIdentifierType
						.getExternalIdentifier();
				if (widgetDefExternalIdentifier != null) {
					widgetIdentifier = widgetDefExternalIdentifier
							.getIdentifier();
					// The lookup uses the store ID set earlier by
					// processWidgetDefinitionIdentifier, so calling this method first would search
					// with a stale or unset store. A null Identifier skips the lookup and returns
					// the null or blank UniqueID.
					if (widgetIdentifier != null) {
						widgetUID = this
								.getPlWidgetDefIdByIdentifierAndStoreIDFromPlwidgetdef(
										widgetIdentifier, this.getStoreID());
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer msg = new StringBuffer(
								"Resolved PLWIDGETDEF unique ID:" + METHODNAME);
						msg.append("widgetDefIdentifier=").append(
								getWidgetDefinitionIdentifier());
						msg.append("; storeID=").append(getStoreID());
						msg.append("; widgetUID=").append(widgetUID);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME, msg.toString());
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, widgetUID);
		}

		// Null means no ID was supplied or found, and transform turns that into an error.
		return widgetUID;
	}

	/**
	 * Populate PLSTOREWIDGET table.
	 * 
	 * @param widgetDefinitionNoun
	 *            -- a WidgetDefinition object
	 * @param deleteFlag
	 *            -- true for deletion
	 * 
	 * @throws DataLoadException
	 */

	protected TableDataObject populatePLSTOREWIDGET(
			WidgetDefinitionType widgetDefinitionNoun, boolean deleteFlag)
			throws DataLoadException {

		final String METHODNAME = "populatePLSTOREWIDGET";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					DataLoadHelper
							.printDataObject((DataObject) widgetDefinitionNoun),
					Boolean.valueOf(deleteFlag) });
		}

		final TableDataObject plstoreWidgetDO;

		// The pair PLWIDGETDEF_ID and STOREENT_ID is handed to the helper as the row's unique
		// index, so one definition in one store maps to one PLSTOREWIDGET row.
		final Map uniqueIndexValueMap = new HashMap(2);
		uniqueIndexValueMap.put(
				"PLWIDGETDEF_ID",
				getWidgetDefinitionID());
		uniqueIndexValueMap.put("STOREENT_ID",
				getStoreID());

		plstoreWidgetDO = createTableDataObjectWithUniqueIndex(
				"PLSTOREWIDGET",
				uniqueIndexValueMap);

		// Key columns are set on both the load and the delete path, so a delete still names the
		// row it removes.
		plstoreWidgetDO.addColumnData(
				"STOREENT_ID", getStoreID());
		plstoreWidgetDO.addColumnData(
				"PLWIDGETDEF_ID",
				getWidgetDefinitionID());

		// On delete, STATE and DEFINITIONXML are left out. Otherwise they are copied straight from
		// the noun.
		if (!deleteFlag) {
			plstoreWidgetDO.addColumnData(
					"STATE",
					widgetDefinitionNoun.getState());
			plstoreWidgetDO
					.addColumnData(
							"DEFINITIONXML",
							widgetDefinitionNoun.getDefinitionXML());

			// Trace only, listing the column values held in the table object after population.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer(
						"Table PLSTOREWIDGET");
				msg.append(
						"PLSTOREWIDGET_ID=").append(
						plstoreWidgetDO
								.getColumnValue("PLSTOREWIDGET_ID"))
						.append("; ");
				msg.append(
						"; PLWIDGETDEF_ID=").append(
						plstoreWidgetDO
								.getColumnValue("PLWIDGETDEF_ID"))
						.append("; ");
				msg.append(
						"; STOREENT_ID=").append(
						plstoreWidgetDO
								.getColumnValue("STOREENT_ID"))
						.append("; ");
				msg.append(
						"; STATE=").append(
						plstoreWidgetDO
								.getColumnValue("STATE"))
						.append("; ");
				msg
						.append(
								"; DEFINITIONXML=").append(
								plstoreWidgetDO
										.getColumnValue("DEFINITIONXML"))
						.append("; ");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// transform does not keep the returned object.
		return plstoreWidgetDO;
	}

}
