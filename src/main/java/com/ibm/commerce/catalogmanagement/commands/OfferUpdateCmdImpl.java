/*
 * Runs the change-offer command. The OFFER setters record column/value pairs in an ordered map,
 * while the other setters fill fields. performExecute first resolves the offer id, either checking
 * the given id or looking it up by the natural key. It then builds one UPDATE over LASTUPDATE and
 * the recorded columns, and finally upserts the OFFERPRICE row: update first, insert when no row
 * changed. Failures other than ECException become ECSystemException.
 */
package com.ibm.commerce.catalogmanagement.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Changes an offer (OFFER), found by its id or else by its catalog entry, identifier and price list: the columns whose
 * setters were called (a null clears the column), and the price (OFFERPRICE) in the currency given, added when the offer
 * has none in that currency. An offer that is not there is reported as an ObjectNotFoundException.
 */
public class OfferUpdateCmdImpl extends ControllerCommandImpl implements OfferUpdateCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = OfferUpdateCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(OfferUpdateCmdImpl.class);

	/**
	 * Looks up an offer by its natural key; used only when no offer id was set.
	 */
	private static final String SQL_FIND_OFFER = "SELECT OFFER_ID FROM OFFER WHERE CATENTRY_ID = ? AND IDENTIFIER = ? AND TRADEPOSCN_ID = ?";

	/**
	 * Confirms that an offer with the given id exists.
	 */
	private static final String SQL_CHECK_OFFER = "SELECT OFFER_ID FROM OFFER WHERE OFFER_ID = ?";

	/**
	 * Tried before SQL_INSERT_PRICE; its row count decides whether the insert runs.
	 */
	private static final String SQL_UPDATE_PRICE = "UPDATE OFFERPRICE SET PRICE = ? WHERE OFFER_ID = ? AND CURRENCY = ?";

	private static final String SQL_INSERT_PRICE = "INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (?, ?, ?)";

	private Long offerId;
	private Long catentryId;
	private Long tradeposcnId;
	private Long identifier;
	private BigDecimal price;
	private String currency;
	private String description;
	private Integer descLanguage;

	/** The OFFER columns to change, by the setters called, in the order called. */
	private final Map<String, Object> columns = new LinkedHashMap<String, Object>();

	public void setOfferId(Long offerId) {
		this.offerId = offerId;
	}

	public Long getOfferId() {
		return offerId;
	}

	public void setCatentryId(Long catentryId) {
		this.catentryId = catentryId;
	}

	public void setTradeposcnId(Long tradeposcnId) {
		this.tradeposcnId = tradeposcnId;
	}

	public void setIdentifier(Long identifier) {
		this.identifier = identifier;
	}

	public void setMaximumQuantity(Double maximumQuantity) {
		// A repeated call keeps the column's first position in the map and takes the last value. A
		// null value is stored and written, so it clears the column.
		columns.put("MAXIMUMQUANTITY", maximumQuantity);
	}

	public void setMinimumQuantity(Double minimumQuantity) {
		columns.put("MINIMUMQUANTITY", minimumQuantity);
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setStartdate(Timestamp startdate) {
		columns.put("STARTDATE", startdate);
	}

	public void setEnddate(Timestamp enddate) {
		columns.put("ENDDATE", enddate);
	}

	public void setPrecedence(Double precedence) {
		columns.put("PRECEDENCE", precedence);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDescLanguage(Integer descLanguage) {
		this.descLanguage = descLanguage;
	}

	public void setQtyunitId(String qtyunitId) {
		columns.put("QTYUNIT_ID", qtyunitId);
	}

	public void setPublished(Integer published) {
		columns.put("PUBLISHED", published);
	}

	/** The offer's id, or its catalog entry, identifier and price list, are required. */
	public void validateParameters() throws ECException {
		// An offer id alone is enough; without it, all three parts of the natural key are needed.
		// Either way the message names offerId.
		if (offerId == null && (catentryId == null || identifier == null || tradeposcnId == null)) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms("offerId"));
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { offerId, catentryId, identifier, tradeposcnId, currency, price });
		}
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// When both an id and a natural key are set, the id wins and the natural key is
			// ignored.
			Vector rows = offerId != null ? jdbc.executeParameterizedQuery(SQL_CHECK_OFFER, new Object[] { offerId })
					: jdbc.executeParameterizedQuery(SQL_FIND_OFFER, new Object[] { catentryId, identifier, tradeposcnId });
			if (rows == null || rows.isEmpty()) {
				throw new ECApplicationException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(new javax.ejb.ObjectNotFoundException("OFFER " + (offerId != null ? offerId
								: catentryId + "/" + identifier + "/" + tradeposcnId)).toString()));
			}
			// The id is taken from the first row returned. When an id was given, this re-reads
			// that same value.
			offerId = Long.valueOf(((Number) ((Vector) rows.firstElement()).firstElement()).longValue());

			// LASTUPDATE is always set, so the statement is valid even when no column setter was
			// called. For example, setPrecedence then setPublished gives "UPDATE OFFER SET
			// LASTUPDATE = ?, PRECEDENCE = ?, PUBLISHED = ? WHERE OFFER_ID = ?" with four
			// parameters.
			StringBuilder sql = new StringBuilder("UPDATE OFFER SET LASTUPDATE = ?");
			List<Object> parameters = new ArrayList<Object>();
			parameters.add(new Timestamp(System.currentTimeMillis()));
			for (Iterator<Map.Entry<String, Object>> it = columns.entrySet().iterator(); it.hasNext();) {
				Map.Entry<String, Object> column = it.next();
				// Column names come only from the fixed keys the setters use. Values are always
				// bound as parameters.
				sql.append(", ").append(column.getKey()).append(" = ?");
				parameters.add(column.getValue());
			}
			sql.append(" WHERE OFFER_ID = ?");
			parameters.add(offerId);
			jdbc.executeParameterizedUpdate(sql.toString(), parameters.toArray());

			// The && short-circuits, so without both price and currency no price statement runs.
			// With them, an existing row for the currency is updated, and the insert runs only
			// when that update changed zero rows.
			if (price != null && currency != null
					&& jdbc.executeParameterizedUpdate(SQL_UPDATE_PRICE, new Object[] { price, offerId, currency }) == 0) {
				jdbc.executeParameterizedUpdate(SQL_INSERT_PRICE, new Object[] { offerId, currency, price });
			}
		} catch (ECException e) {
			// Application errors, such as an offer not found, pass through unchanged.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// Returns the resolved id, which is useful when the offer was found by its natural key.
		responseProperties.put("offerId", offerId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, offerId);
		}
	}
}
