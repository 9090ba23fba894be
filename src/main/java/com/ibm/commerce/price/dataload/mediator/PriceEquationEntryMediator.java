package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.FormulaIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.idresolve.Key;
import com.ibm.commerce.foundation.dataload.idresolve.KeyManager;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;

import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class provides methods to transform the price equation entries of the
 * incoming price equation business object to database table objects
 */

public class PriceEquationEntryMediator extends PriceEquationMediator {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** class name */
	public static final String CLASSNAME = PriceEquationEntryMediator.class.getName();

	/** delete statement */
	private static final String PRICE_EQUATION_ENTRY_DELETE_SQL = "delete from preqentry where PREQUATION_ID=?";

	// prepare statements for the delete
	private DBPreparedStatement psDelete = null;

	// prequation Set
	private Set prequationSet = new HashSet();

	/** Logger to be used for trace logging **/
	public final static Logger LOGGER = LoggingHelper.getLogger(PriceEquationEntryMediator.class);
	
	/**
	 * Transform the business object noun in to table data object. Depending on the
	 * load/delete flags. appropriate numbers of table data object will be created.
	 * 
	 * @param noun
	 *            the business object noun
	 * @param deleteFlag
	 *            flag indicating whether the noun should be deleted or inserted.
	 *            <code>true</code> indicates delete, <code>false</code> indicates
	 *            add.
	 * 
	 * @throws DataLoadException
	 *             if there is any unrecoverable data error
	 * 
	 * @see com.ibm.commerce.price.dataload.mediator.PriceEquationMediator#transform(java.lang.Object,
	 *      boolean)
	 */
	@Override
	protected void transform(Object noun, boolean deleteFlag) throws DataLoadException {
		final String METHODNAME = "transform(Object, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, Boolean.valueOf(deleteFlag) });
		}
		PriceEquationType priceEquationNoun = (PriceEquationType) noun;
		if (deleteFlag) {
			// transform the BO into database deletion operation
			deletePriceEquationEntry(priceEquationNoun);
		} else {
			// transform the BO into database update/insert operation
			populatePriceEquationEntry(priceEquationNoun);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method will delete the fixed Price equation entry from the input data
	 * <p>
	 * 
	 * @param priceEquationNoun
	 *            The PriceEquationType gotten from the noun. It provides deletion details
	 * 
	 * @return TableDataObject the populated table data object
	 * 
	 * @throws DataLoadException
	 *             if unrecoverable data error exists
	 */
	protected TableDataObject deletePriceEquationEntry(PriceEquationType priceEquationNoun) throws DataLoadException {
		final String METHODNAME = "deletePriceEquationEntry(PriceEquationType priceEquationNoun)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceEquationNoun);
		}

		TableDataObject priceEquationEntryDO = null;

		List priceEquationEntryList = priceEquationNoun.getPriceEquationEntry();
		if (priceEquationEntryList != null && !priceEquationEntryList.isEmpty()) {
			// Only the first entry in the list is handled; any further entries are ignored.
			PriceEquationEntryType priceEquationEntry = (PriceEquationEntryType) priceEquationEntryList.get(0);

			// try to resolve such price equation entry's unique ID for the deletion
			String priceEquationEntryUniqueID = resolvePriceEquationEntryUniqueID(priceEquationEntry);
			if (priceEquationEntryUniqueID != null) {
				// identify such price equation entry with the primary key (PREQENTRY_ID)
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Using the price equation entry primary key to create the table data object");
				}

				Map primaryKeyMap = new HashMap();
				primaryKeyMap.put("PREQENTRY_ID", priceEquationEntryUniqueID);
				priceEquationEntryDO = createTableDataObjectWithPrimary("PREQENTRY", primaryKeyMap);
			} else {
				// delete all entries of the price equation identified by PREQUATION_ID
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Using the price equation entry unique index to create the table data object");
				}

				// Without an entry unique ID, every entry of the equation is removed directly
				// through SQL, and the method returns null because no single row is identified.
				String priceEquationUniqueID = resolvePriceEquationID(priceEquationNoun);
				if (priceEquationUniqueID == null) {
					throw new DataLoadApplicationException("_ERR_GENERIC", new Object[] { "Can't resolve the price equation entry from the input data."
							+ "Please input the price equation entry ID or price equation identifer in your input data file" }, CLASSNAME, METHODNAME);
				} else {
					// The delete statement is created lazily on first use and shared with
					// replace-mode handling in populatePriceEquationEntry.
					if (psDelete == null) {
						psDelete = new DBPreparedStatement(PRICE_EQUATION_ENTRY_DELETE_SQL);
					}
					// The ID is parsed as a long here without a prior type check, so a non-numeric
					// ID fails at this point rather than through validateColumnValueType.
					psDelete.setLong(1, Long.valueOf(priceEquationUniqueID));
					psDelete.executeUpdate();

				}
			}
		}
		// return the table data object
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return priceEquationEntryDO;
	}

	/**
	 * This method populates a table data object corresponding to one PREQENTRY
	 * database table row
	 * <p>
	 * 
	 * @param priceEquationNoun
	 *            The pricing object gotten from the noun. It provides data for the
	 *            table data object population
	 * 
	 * @return TableDataObject the populated table data object
	 * 
	 * @throws DataLoadException
	 *             if unrecoverable data error exists
	 */
	protected TableDataObject populatePriceEquationEntry(PriceEquationType priceEquationNoun) throws DataLoadException {
		final String METHODNAME = "populatePriceEquation(FormulaType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceEquationNoun);
		}

		// try to resolve the unique ID of such price equation
		String priceEquationUniqueID = resolvePriceEquationID(priceEquationNoun);
		if (priceEquationUniqueID == null) {
			throw new DataLoadApplicationException("_ERR_GENERIC", new Object[] { "Can't resolve the price equation ID from the input data."
					+ "Please input the price equation ID or" + " (price equation identifer and store ID) in your input data file" }, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The resolved price equation ID is " + priceEquationUniqueID);
		}
		// The equation ID must be a valid BIGINT, because it is bound with setLong in the
		// replace-mode delete.
		validateColumnValueType(Types.BIGINT, priceEquationUniqueID, "PriceEquationID", "PriceEquationType/FormulaIdentifier/UniqueID");

		TableDataObject priceEquationEntryDO = null;

		List priceEquationEntryList = priceEquationNoun.getPriceEquationEntry();
		if (priceEquationEntryList != null && !priceEquationEntryList.isEmpty()) {
			PriceEquationEntryType priceEquationEntry = (PriceEquationEntryType) priceEquationEntryList.get(0);

			String sequence = priceEquationEntry.getPriceEquationEntrySequence();
			if (sequence == null) {
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new Object[] { "sequence", "PriceEquationType", "PriceEquationType/PriceEquationEntry[0]/Sequence" }, CLASSNAME, METHODNAME);
			}
			// The sequence is checked as a DOUBLE, so fractional values such as 1.5 are accepted.
			validateColumnValueType(Types.DOUBLE, sequence, "sequence", "PriceEquationType/PriceEquationEntry[0]/Sequence");
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The price equation entry sequence is " + sequence);
			}

			// try to resolve such price equation entry's unique ID
			String priceEquationEntryUniqueID = resolvePriceEquationEntryUniqueID(priceEquationEntry);
			// When the entry has no unique ID, a new key is taken from the PREQENTRY key
			// generator, so the row is always written by primary key.
			if (priceEquationEntryUniqueID == null) {
				// for new entry, need generate a unique ID
				Key tmpKey = KeyManager.getInstance().getKey("PREQENTRY");
				priceEquationEntryUniqueID = String.valueOf(tmpKey.getNextValue());
			}

			// identify such price equation entry with the primary key (PREQENTRY_ID)
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Using the price equation entry primary key to create the table data object");
			}

			Map primaryKeyMap = new HashMap();
			primaryKeyMap.put("PREQENTRY_ID", priceEquationEntryUniqueID);
			priceEquationEntryDO = createTableDataObjectWithPrimary("PREQENTRY", primaryKeyMap);
			priceEquationEntryDO.addColumnData("PREQUATION_ID", priceEquationUniqueID);
			priceEquationEntryDO.addColumnData("SEQUENCE", sequence);

			String value = priceEquationEntry.getValue();
			if (value == null) {
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new Object[] { "value", "PriceEquationType", "PriceEquationType/PriceEquationEntry[0]/Value" }, CLASSNAME, METHODNAME);
			}
			// The value length is checked against the VALUE column before the value is added to
			// the row.
			validateColumnValueLength("PREQENTRY", "VALUE", value, "value", "PriceEquationType/PriceEquationEntry[0]/Value");
			priceEquationEntryDO.addColumnData("VALUE", priceEquationEntry.getValue());

			Object format = priceEquationEntry.getPriceEquationEntryFormat();
			if (format == null) {
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new Object[] { "format", "PriceEquationType", "PriceEquationType/PriceEquationEntry[0]/PriceEquationEntryFormat" }, CLASSNAME, METHODNAME);
			}
			// The format object is checked as a BIGINT through its string form, but the object
			// itself is stored in PREQENTRYTYPE_ID.
			validateColumnValueType(Types.BIGINT, format.toString(), "format", "PriceEquationType/PriceEquationEntry[0]/PriceEquationEntryFormat");
			priceEquationEntryDO.addColumnData("PREQENTRYTYPE_ID", format);

			// in 'replace' mode, remove the existing entries of each price equation once
			if (this.getDataLoadMode().equalsIgnoreCase("replace")) {
				// The set makes replace mode clear an equation's existing entries only on the
				// first input row for that equation, so later rows for the same equation add to
				// the freshly inserted entries instead of deleting them. The set lives for the
				// mediator's lifetime and is never cleared.
				if (!prequationSet.contains(priceEquationUniqueID)) {
					prequationSet.add(priceEquationUniqueID);

					if (psDelete == null) {
						psDelete = new DBPreparedStatement(PRICE_EQUATION_ENTRY_DELETE_SQL);
					}
					// The statement is prepared once and reused; only the bound equation ID
					// changes between calls.
					psDelete.setLong(1, Long.valueOf(priceEquationUniqueID));
					psDelete.executeUpdate();
				}
			}
		}

		// return the table data object
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return priceEquationEntryDO;
	}

	/**
	 * This method tries to resolve unique ID of the price equation entry
	 * <p>
	 * 
	 * @param priceEquationEntry
	 *            The price equation entry object gotten from the noun. It provides
	 *            data for resolution
	 * 
	 * @return String the resolved unique ID of price equation entry
	 */
	protected String resolvePriceEquationEntryUniqueID(PriceEquationEntryType priceEquationEntry) {
		final String METHODNAME = "resolvePriceEquationEntryUniqueID(PriceEquationEntryType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceEquationEntry });
		}
		String uniqueID = null;
		if (priceEquationEntry != null && priceEquationEntry.getPriceEquationEntryIdentifier() != null
				&& priceEquationEntry.getPriceEquationEntryIdentifier().getUniqueID() != null) {
			uniqueID = priceEquationEntry.getPriceEquationEntryIdentifier().getUniqueID();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { uniqueID });
		}
		return uniqueID;
	}

	/**
	 * This method tries to resolve unique ID of the fixed price equation
	 * <p>
	 * 
	 * @param priceEquationNoun
	 *            The price equation object gotten from the noun. It provides data
	 *            for resolution
	 * 
	 * @return String the resolved unique ID of the price equation
	 * 
	 * @throws DataLoadException
	 *             if unrecoverable data error exists
	 */
	protected String resolvePriceEquationID(PriceEquationType priceEquationNoun) throws DataLoadException {
		final String METHODNAME = "resolvePriceEquationID(PriceEquationType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, priceEquationNoun);
		}
		String priceEquationUniqueID = null;
		if (priceEquationNoun != null) {
			if (priceEquationNoun.getFormulaIdentifier() != null) {
				FormulaIdentifierType priceEquationIdentifier = priceEquationNoun.getFormulaIdentifier();
				priceEquationUniqueID = priceEquationIdentifier.getUniqueID();
				if (priceEquationUniqueID == null) {
					String priceEquationName = resolvePriceEquationName(priceEquationIdentifier);
					String storeId = resolveStoreId(priceEquationIdentifier);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Try to resolve the price equation ID with" + " price equation name: "
								+ priceEquationName + " and store ID: " + storeId);
					}

					if (priceEquationName != null && storeId != null) {

						Map uniMap = new HashMap();
						uniMap.put("IDENTIFIER", priceEquationName);
						uniMap.put("STOREENT_ID", storeId);

						// The false argument is passed through to resolveId unchanged, and a
						// failed lookup yields null for the caller to report.
						priceEquationUniqueID = resolveId("PREQUATION", uniMap, false);
					}
				}
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The resolved price equation ID is " + priceEquationUniqueID);
		}
		return priceEquationUniqueID;
	}
}
