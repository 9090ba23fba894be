/*
 * Turns a price list noun into a TRADEPOSCN table data object for data load, either flagging an
 * existing row with MARKFORDELETE 1 or building a row from the noun's name, owner, description,
 * precedence, type and flags. transform casts the noun, hands it to setPriceList, then takes the
 * delete path only when the configuration read by init allows marking and the caller passes
 * deleteFlag. Both paths find the row either by the input unique ID or by the MEMBER_ID and NAME
 * pair. When the pair was used, they record the resolved ID with setPriceListUniqueId, and they
 * call lock on the noun once a row is queued or built. init must run before transform for the
 * configuration to take effect.
 */
package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class PriceListMediator extends AbstractPriceBaseMediator {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = PriceListMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PriceListMediator.class);

	/**
	 * Starts true; only init can clear it, and nothing in this class sets it back to true
	 * afterwards.
	 */
	private boolean isMarkPriceListForDelete = true;

	protected void transform(Object noun, boolean deleteFlag) throws DataLoadException {
		final String METHODNAME = "transform";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, deleteFlag });
		}

		try {

			// Any noun that is not a PriceListType fails here with a ClassCastException before
			// anything is stored or logged beyond entry trace.
			PriceListType priceListNoun = (PriceListType) noun;

			setPriceList(priceListNoun);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				            "isMarkPriceListForDelete=" + isMarkPriceListForDelete + " and deleteFlag=" + deleteFlag
				                            + ".");
			}

			// With the property set to false, a delete request falls through to populatePriceList.
			// For example, deleteFlag true with markPriceListForDelete "FALSE" writes the row with
			// MARKFORDELETE 0 instead of flagging it.
			if (isMarkPriceListForDelete && deleteFlag) {
				markPriceListForDelete(priceListNoun);
			} else {
				populatePriceList(priceListNoun);
			}
		} finally {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

	}

	/**
	 * Queues an update that sets MARKFORDELETE to 1 on the matching TRADEPOSCN row, keyed by the
	 * input unique ID if present, else by owner and name.
	 */
	protected void markPriceListForDelete(PriceListType priceListNoun) throws DataLoadException {

		final String METHODNAME = "markPriceListForDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceListNoun);
		}

		try {

			PriceListIdentifierType priceListIdentifier = priceListNoun.getPriceListIdentifier();

			// A missing identifier gives a null ID, so the owner and name resolvers are then
			// called with null and the mandatory-parameter errors below decide the outcome.
			String priceListId = priceListIdentifier == null ? null : priceListIdentifier.getUniqueID();

			if (priceListId != null) {
				Map primaryKeyData = new HashMap(1);

				// The ID string is converted through longValueOf for the key, passing a field
				// label and the noun path along with it.
				primaryKeyData.put("TRADEPOSCN_ID", longValueOf(priceListId, "UniqueId",
				                "PriceList/PriceListIdentifier/UniqueID"));
				TableDataObject tradeposcnDO = TableDataObject.findByPrimaryKey("TRADEPOSCN", primaryKeyData);

				// When no row has this ID, nothing is queued or locked and the method returns
				// normally; only the trace message follows.
				if (tradeposcnDO != null) {
					tradeposcnDO.addColumnData("MARKFORDELETE", String.valueOf(1));// set MARKFORDELETE to true
					tradeposcnDO.setOpMode('U');
					getPhysicalObjects().add(tradeposcnDO);
					lock(priceListNoun);
				}

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					            "The : TRADEPOSCN_ID:" + priceListId + " of PriceList used to mark PriceList for delete.");
				}
			} else {
				// find out the TRADEPOSCN_ID base on MEMBER_ID and NAME
				// Resolve the delegation owner to a MEMBER_ID.
				String ownerId = resolveOwnerId(priceListIdentifier);
				String priceListName = resolvePriceListName(priceListIdentifier);
				if (ownerId != null && priceListName != null) {
					Map uniqueIndexValueMap = new HashMap(2);
					// Both values are known non-null here, but a non-numeric owner ID makes
					// Long.parseLong throw NumberFormatException.
					uniqueIndexValueMap.put("MEMBER_ID", Long.parseLong(ownerId));
					uniqueIndexValueMap.put("NAME", priceListName);
					try {
						Map primaryKeyMap = resolveIds("TRADEPOSCN", uniqueIndexValueMap, false);

						// A null key map means no row was found, so nothing is queued or locked.
						if (primaryKeyMap != null) {
							TableDataObject tradeposcnDO = TableDataObject.findByPrimaryKey("TRADEPOSCN", primaryKeyMap);
							tradeposcnDO.addColumnData("MARKFORDELETE", String.valueOf(1));// set MARKFORDELETE to true
							tradeposcnDO.setOpMode('U');
							getPhysicalObjects().add(tradeposcnDO);
							// The ID was not in the input, so the one read from the found row is
							// recorded for the rest of the load.
							setPriceListUniqueId(tradeposcnDO.getColumnValue("TRADEPOSCN_ID"));
							lock(priceListNoun);
						}
					} catch (DataLoadException de) {
						// a price list that cannot be resolved is not marked for delete
						if (!de.getMessageKey().equals("_ERR_CANNOT_RESOLVE_ID")) {
							// Only the cannot-resolve key is swallowed; any other data load
							// failure propagates to the caller.
							throw de;
						}
					}
				} else {
					DataLoadApplicationException dataloadExp = null;

					// Name is checked before owner, so when both are missing the error reports
					// NAME, not MEMBER_ID.
					if (priceListName == null) {
						dataloadExp = new DataLoadApplicationException(
						                "_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
						                new Object[] { "NAME",
						                /*
						                 * The table we are going to update
						                 */
						                "TRADEPOSCN" }, CLASSNAME, METHODNAME);
						DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
						                "The price list name is null.",
						                new Object[0]);
						throw dataloadExp;
					}
					if (ownerId == null) {
						dataloadExp = new DataLoadApplicationException(
						                "_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
						                new Object[] { "MEMBER_ID",
						                /*
						                 * The table we are going to update
						                 */
						                "TRADEPOSCN" }, CLASSNAME, METHODNAME);
						DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
						                "The ownerId is null.",
						                new Object[0]);
						throw dataloadExp;
					}
				}

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					            "The : MEMBER_ID:" + ownerId + " and NAME:" + priceListName
					                            + " of PriceList used to mark PriceList for delete.");
				}
			}

		} finally {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
	}

	/**
	 * Builds the TRADEPOSCN object to insert or update and returns it. Name and owner are
	 * mandatory even when a unique ID is given, because both are written as columns on that path
	 * too.
	 */
	protected TableDataObject populatePriceList(PriceListType priceListNoun) throws DataLoadException {

		final String METHODNAME = "populatePriceList";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceListNoun);
		}

		try {

			PriceListIdentifierType priceListIdentifier = priceListNoun.getPriceListIdentifier();
			String priceListUniqueID = priceListIdentifier == null ? null : priceListIdentifier.getUniqueID();
			TableDataObject priceListDO = null;

			// Resolve the pricelist name to a TRADEPOSCN.NAME
			String priceListName = resolvePriceListName(priceListIdentifier);

			// Resolve the delegation owner to a MEMBER_ID.
			String ownerId = resolveOwnerId(priceListIdentifier);

			DataLoadApplicationException dataloadExp = null;

			// As in the delete path, a missing name is reported ahead of a missing owner.
			if (priceListName == null) {
				dataloadExp = new DataLoadApplicationException(
				                "_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
				                new Object[] { "NAME",
				                /*
				                 * The table we are going to update
				                 */
				                "TRADEPOSCN" }, CLASSNAME, METHODNAME);
				DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
				                "The price list name is null.",
				                new Object[0]);
				throw dataloadExp;
			}
			if (ownerId == null) {
				dataloadExp = new DataLoadApplicationException(
				                "_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
				                new Object[] { "MEMBER_ID",
				                /*
				                 * The table we are going to update
				                 */
				                "TRADEPOSCN" }, CLASSNAME, METHODNAME);
				DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
				                "The ownerId is null.",
				                new Object[0]);
				throw dataloadExp;
			}

			// With an input ID the row is keyed by TRADEPOSCN_ID and NAME and MEMBER_ID become
			// plain column data. Without one, the NAME and MEMBER_ID pair is the lookup and the ID
			// is read back afterwards.
			if (priceListUniqueID != null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					            "The unique identifier of price list is presented at input, use it as unique index.");
				}

				// the "TRADEPOSCN_ID" is input as the unique index value of PriceList table
				Map primaryKeyValueMap = new HashMap(1);
				// Here the ID is stored as the input string, whereas the delete path converts it
				// to a long first.
				primaryKeyValueMap.put("TRADEPOSCN_ID", priceListUniqueID);
				priceListDO = createTableDataObjectWithPrimary("TRADEPOSCN", primaryKeyValueMap);
				priceListDO.addColumnData("NAME", priceListName);
				priceListDO.addColumnData("MEMBER_ID", ownerId);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					            "The unique index is: TRADEPOSCN_ID:" + priceListUniqueID + ".");
				}
			} else {
				// the "NAME" and "MEMBER_ID" are input as the unique index value of PriceList table
				Map uniqueIndexValueMap = new HashMap(2);
				uniqueIndexValueMap.put("NAME", priceListName);
				uniqueIndexValueMap.put("MEMBER_ID", ownerId);

				priceListDO = createTableDataObjectWithUniqueIndex("TRADEPOSCN", uniqueIndexValueMap);

				// Reads TRADEPOSCN_ID from the object just created, so the recorded ID is whatever
				// createTableDataObjectWithUniqueIndex placed in that column.
				setPriceListUniqueId(priceListDO.getColumnValue("TRADEPOSCN_ID"));

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					            "The unique index combination is: MEMBER_ID:" + ownerId + "; NAME:" + priceListName + ".");
				}
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				            "The popluated price list Id is "
				                            + priceListDO.getColumnValue("TRADEPOSCN_ID") + ".");
			}

			// Loading a price list again always writes 0 here, so a row previously flagged for
			// delete is restored.
			priceListDO.addColumnData("MARKFORDELETE", String.valueOf(0));// set MARKFORDELETE to false

			DescriptionType descriptionType = priceListNoun.getDescription();
			if (descriptionType != null) {
				priceListDO.addColumnData("DESCRIPTION", descriptionType.getValue());
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					            "The description of  price list is "
					                            + descriptionType.getValue() + ".");
				}
			}

			// The precedence is rendered through Double, so an input of 5 is stored as "5.0".
			Double precedence = new Double(priceListNoun.getPrecedence());
			priceListDO.addColumnData("PRECEDENCE", String.valueOf(precedence));

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				            "The precedence of  price list is "
				                            + precedence + ".");
			}

			Object type = priceListNoun.getType_();// type can be set to null

			// add default type = "S" if type is null
			type = (type == null) ? "S" : type;

			// A non-null type object is stored in its String.valueOf form.
			priceListDO.addColumnData("TYPE", String.valueOf(type));

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				            "The type of  price list is "
				                            + type + ".");
			}

			// FLAGS defaults to "0" when it is not given in the user data
			String flags = null;
			// check if user data is input
			if (priceListNoun.getUserData() != null) {

				// Both user-data values are cast to String, so a non-String entry under FLAGS or
				// PRODUCTSET_ID throws ClassCastException.
				flags = (String) priceListNoun.getUserData().getUserDataField().get("FLAGS");

				String productSetId = (String) priceListNoun.getUserData().getUserDataField()
				                .get("PRODUCTSET_ID");
				// Without PRODUCTSET_ID the column is left out of the object rather than set to
				// null.
				if (productSetId != null) {
					priceListDO.addColumnData("PRODUCTSET_ID", productSetId);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						            "The product set Id of  price list is "
						                            + productSetId + ".");
					}
				}
			}

			// Missing user data and a missing FLAGS entry both end up as "0".
			flags = flags == null ? "0" : flags;

			priceListDO.addColumnData("FLAGS", flags);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				            "The flag of  price list is "
				                            + flags + ".");
			}

			// Locking happens only after every column has been added, so a failure above leaves
			// the noun unlocked.
			lock(priceListNoun);

			return priceListDO;
		} finally {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}

	}

	/***
	 * Reads the markPriceListForDelete configuration property.
	 */
	@Override
	public void init() throws DataLoadException {
		// The base initialisation runs first, before the configuration properties are read.
		super.init();

		final String METHODNAME = "init";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ConfigProperties properties = getConfigProperties();

		String markForDelete = properties.getProperty("markPriceListForDelete");

		// The comparison ignores case, so "False" also disables marking. A missing property or any
		// other value keeps the current setting, which stays true unless an earlier call cleared
		// it.
		if ("false".equalsIgnoreCase(markForDelete)) {
			isMarkPriceListForDelete = false;
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
			            "Mark price list for delete is  " + isMarkPriceListForDelete + ".");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
