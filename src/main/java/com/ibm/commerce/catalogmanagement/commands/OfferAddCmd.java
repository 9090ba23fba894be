/*
 * Defines the inputs of the command that creates an offer. CommandFactory in
 * com.ibm.commerce.cf.command resolves an implementation through the defaultCommandClassName
 * constant. Callers call the setters and then execute the command. The shown implementation
 * requires the catalog entry and the price list. It writes a price only when both price and
 * currency are set, and it returns the offer id in its response properties under "offerId".
 */
package com.ibm.commerce.catalogmanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Creates an offer: the price of a catalog entry in a price list (trading position container) for a range of quantities and dates, with its prices in currencies and its description.
 */
public interface OfferAddCmd extends ControllerCommand {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The name of the default implementation. */
	public static final String defaultCommandClassName = "com.ibm.commerce.catalogmanagement.commands.OfferAddCmdImpl";

	/** Sets the catalog entry of the offer. */
	public void setCatentryId(Long catentryId);

	/** Sets the price list (trading position container) of the offer. */
	public void setTradeposcnId(Long tradeposcnId);

	/** Sets the identifier that tells the offers of a catalog entry in a price list apart. */
	public void setIdentifier(Long identifier);

	/** Sets the largest quantity the offer applies to; null for no limit. */
	public void setMaximumQuantity(Double maximumQuantity);

	/** Sets the smallest quantity the offer applies to; null for none. */
	public void setMinimumQuantity(Double minimumQuantity);

	/** Sets the price of the offer in the currency set with setCurrency. */
	public void setPrice(BigDecimal price);

	/** Sets the currency of the price. */
	public void setCurrency(String currency);

	/** Sets the time the offer starts. */
	public void setStartdate(Timestamp startdate);

	/** Sets the time the offer ends. */
	public void setEnddate(Timestamp enddate);

	/** Sets the precedence of the offer among the offers that apply. */
	public void setPrecedence(Double precedence);

	/** Sets the description of the offer, in the language set with setDescLanguage. */
	public void setDescription(String description);

	/** Sets the language of the description. */
	public void setDescLanguage(Integer descLanguage);

	/** Sets the unit of the quantities. */
	public void setQtyunitId(String qtyunitId);

	/** Sets the publishing state of the offer: 1 published, 2 marked for deletion. */
	public void setPublished(Integer published);
}
