/*
 * Runs the create-offer command in two stages that share the offerId field. On the first execution
 * it checks that the price list exists, takes a new key, inserts the OFFER row and remembers the
 * id. On every execution it then inserts an OFFERPRICE row for the price and currency that are
 * set. validateParameters guards the required ids, SQL and key failures are turned into
 * ECSystemException, and the offer id is returned in the response properties.
 */
package com.ibm.commerce.catalogmanagement.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Creates an offer (OFFER) of a catalog entry in a price list with its price (OFFERPRICE). Run again with another price
 * and currency, the same command adds that currency's price to the offer it created. A price list (TRADEPOSCN) that is not
 * there is reported as an ObjectNotFoundException.
 */
public class OfferAddCmdImpl extends ControllerCommandImpl implements OfferAddCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = OfferAddCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(OfferAddCmdImpl.class);

	private static final String SQL_INSERT_OFFER = "INSERT INTO OFFER (OFFER_ID, TRADEPOSCN_ID, CATENTRY_ID, IDENTIFIER, PRECEDENCE,"
			+ " MINIMUMQUANTITY, MAXIMUMQUANTITY, QTYUNIT_ID, STARTDATE, ENDDATE, LASTUPDATE, PUBLISHED, FLAGS)"
			+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0)";

	private static final String SQL_FIND_PRICE_LIST = "SELECT TRADEPOSCN_ID FROM TRADEPOSCN WHERE TRADEPOSCN_ID = ?";

	private static final String SQL_INSERT_PRICE = "INSERT INTO OFFERPRICE (OFFER_ID, CURRENCY, PRICE) VALUES (?, ?, ?)";

	private Long catentryId;
	private Long tradeposcnId;
	private Long identifier;
	private Double maximumQuantity;
	private Double minimumQuantity;
	private BigDecimal price;
	private String currency;
	private Timestamp startdate;
	private Timestamp enddate;
	private Double precedence;
	private String description;
	private Integer descLanguage;
	private String qtyunitId;
	private Integer published;

	/** The offer created by the first run; later runs add their currency's price to it. */
	private Long offerId;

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
		this.maximumQuantity = maximumQuantity;
	}

	public void setMinimumQuantity(Double minimumQuantity) {
		this.minimumQuantity = minimumQuantity;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setStartdate(Timestamp startdate) {
		this.startdate = startdate;
	}

	public void setEnddate(Timestamp enddate) {
		this.enddate = enddate;
	}

	public void setPrecedence(Double precedence) {
		this.precedence = precedence;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDescLanguage(Integer descLanguage) {
		this.descLanguage = descLanguage;
	}

	public void setQtyunitId(String qtyunitId) {
		this.qtyunitId = qtyunitId;
	}

	public void setPublished(Integer published) {
		this.published = published;
	}

	/** The catalog entry and the price list are required. */
	public void validateParameters() throws ECException {
		// When both ids are missing, the message names only catentryId.
		if (catentryId == null || tradeposcnId == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms(catentryId == null ? "catentryId" : "tradeposcnId"));
		}
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId, tradeposcnId, identifier, currency, price });
		}
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// Only the first successful run looks up the price list and inserts the offer. Later
			// runs on the same instance go straight to the price.
			if (offerId == null) {
				// The price list is checked before a key is taken, so a missing price list
				// consumes no offer key.
				Vector priceList = jdbc.executeParameterizedQuery(SQL_FIND_PRICE_LIST, new Object[] { tradeposcnId });
				if (priceList == null || priceList.isEmpty()) {
					throw new ECApplicationException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(new javax.ejb.ObjectNotFoundException("TRADEPOSCN " + tradeposcnId).toString()));
				}
				// The new OFFER_ID comes from the key manager's "offer" key.
				Long newOfferId = ECKeyManager.singleton().getNextKey("offer");
				// Parameters follow the column list. LASTUPDATE is the current time, FLAGS is
				// always 0, and any setter left uncalled is stored as null.
				jdbc.executeParameterizedUpdate(SQL_INSERT_OFFER, new Object[] { newOfferId, tradeposcnId, catentryId, identifier,
						precedence, minimumQuantity, maximumQuantity, qtyunitId, startdate, enddate,
						new Timestamp(System.currentTimeMillis()), published });
				// offerId is set only after the insert succeeds, so a run that fails here repeats
				// the whole creation next time.
				offerId = newOfferId;
			}
			// A price row needs both a price and a currency. A run with only one of them writes no
			// price.
			if (price != null && currency != null) {
				jdbc.executeParameterizedUpdate(SQL_INSERT_PRICE, new Object[] { offerId, currency, price });
			}
		} catch (ECException e) {
			// Application errors raised above, such as the missing price list, pass through
			// unchanged.
			throw e;
		} catch (Exception e) {
			// Any other failure, including SQL and key errors, is wrapped as an SQL system error
			// with the original exception as its cause.
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// Callers read the created offer's id from the response under "offerId".
		responseProperties.put("offerId", offerId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, offerId);
		}
	}
}
