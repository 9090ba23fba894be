/*
 * Holds an amount, its currency, the store, the language and a number usage, and turns them into
 * display text. The amount and currency come from the constructor or the setters. populate fills a
 * missing store or language from the command context, so it must run before formatting if the
 * context is to count. getPrimaryFormattedPrice passes the work to the currency manager, while
 * toString rounds and formats the amount itself through a NumberFormat for the language's locale.
 * getLocale reads that locale from the LANGUAGE table, and the quantity bean uses it too. Both
 * formatting methods fall back to the plain amount and currency code when anything fails.
 */
package com.ibm.commerce.price.beans;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.FormattedMonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;

/**
 * An amount of money to display: the value and currency, the store and language it is shown
 * for, and the number usage (such as com.ibm.commerce.unitPrice) whose currency format rounds
 * it. Made with an amount, store and language, or filled by setters and populated from the
 * command context.
 */
public class FormattedMonetaryAmountDataBean extends SmartDataBeanImpl implements MonetaryAmountDataBean {

	private static final long serialVersionUID = 1L;

	/** The number usage of an amount when none is set. */
	private static final String DEFAULT_NUMBER_USAGE = "com.ibm.commerce.price";

	/**
	 * The query returns one row per language; getLocale splits its LOCALENAME at the underscore.
	 */
	private static final String SQL_LOCALE = "SELECT LOCALENAME FROM LANGUAGE WHERE LANGUAGE_ID = ?";

	private BigDecimal amount;

	private String currency;

	/**
	 * This usage applies unless setNumberUsage replaces it, and it picks which currency format
	 * rounds the amount.
	 */
	private String numberUsage = DEFAULT_NUMBER_USAGE;

	/**
	 * The store is not serialized, so a bean read back from a stream has no store, and toString
	 * then skips the store's rounding.
	 */
	private transient StoreAccessBean store;

	private Integer languageId;

	public FormattedMonetaryAmountDataBean() {
	}

	/**
	 * @param monetaryAmount the amount
	 * @param store the store it is shown in
	 * @param languageId the language it is shown in
	 */
	public FormattedMonetaryAmountDataBean(MonetaryAmount monetaryAmount, StoreAccessBean store, Integer languageId) {
		// A null amount leaves the amount and currency unset, and both formatting methods then
		// give empty text.
		if (monetaryAmount != null) {
			this.amount = monetaryAmount.getValue();
			this.currency = monetaryAmount.getCurrency();
		}
		this.store = store;
		this.languageId = languageId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getNumberUsage() {
		return numberUsage;
	}

	public void setNumberUsage(String numberUsage) {
		this.numberUsage = numberUsage;
	}

	/**
	 * Takes the store and language from the command context where they are not given.
	 */
	public void populate() throws Exception {
		// Without a command context nothing changes, and a store or language already given is
		// never overwritten.
		if (getCommandContext() != null) {
			if (store == null) {
				store = getCommandContext().getStore();
			}
			if (languageId == null) {
				languageId = getCommandContext().getLanguageId();
			}
		}
	}

	/**
	 * @return the amount in its currency
	 */
	public MonetaryAmount getPrimaryPrice() {
		return new MonetaryAmount(amount, currency);
	}

	/**
	 * The amount in its currency, formatted by the currency manager for the store, language and
	 * number usage; the plain amount and currency where it cannot be formatted.
	 */
	public FormattedMonetaryAmount getPrimaryFormattedPrice() {
		if (amount == null) {
			return new FormattedMonetaryAmount("", "", "");
		}
		try {
			return CurrencyManager.getInstance().getFormattedMonetaryAmount(getPrimaryPrice(), store, languageId,
					numberUsage);
		} catch (Exception e) {
			// The fallback keeps the plain text of the amount, and puts the currency code after a
			// space.
			return new FormattedMonetaryAmount("", amount.toString(), " " + currency);
		}
	}

	/**
	 * The amount rounded by the currency format of the store for the number usage, with the
	 * currency symbol, in the number format of the language.
	 */
	public String toString() {
		if (amount == null) {
			return "";
		}
		try {
			MonetaryAmount rounded = new MonetaryAmount(amount, currency);
			Integer decimalPlaces = null;
			// Without a store, neither the custom rounding nor a fixed number of decimals applies,
			// and the currency format's own digits are used.
			if (store != null) {
				CurrencyManager.getInstance().roundCustomized(rounded, store, numberUsage);
				decimalPlaces = CurrencyManager.getInstance().getNumberOfDecimalPlaces(store, currency, numberUsage);
			}
			// Every call reads the locale from the database through getLocale.
			NumberFormat format = NumberFormat.getCurrencyInstance(getLocale(languageId));
			try {
				format.setCurrency(Currency.getInstance(currency));
			} catch (IllegalArgumentException e) {
				// not an ISO currency: the number is shown in the language's own currency format
			}
			// Minimum and maximum are both set so the count is exact: with 2 places, 5 shows as
			// 5.00.
			if (decimalPlaces != null) {
				format.setMinimumFractionDigits(decimalPlaces.intValue());
				format.setMaximumFractionDigits(decimalPlaces.intValue());
			}
			return format.format(rounded.getValue());
		} catch (Exception e) {
			// Any failure, including a database error, gives the plain form, e.g. 12.5 USD.
			return amount.toString() + " " + currency;
		}
	}

	/**
	 * The locale of the language (LANGUAGE.LOCALENAME); the default locale where there is none.
	 */
	static Locale getLocale(Integer languageId) throws Exception {
		// A null language never touches the database.
		if (languageId == null) {
			return Locale.getDefault();
		}
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_LOCALE);
			try {
				statement.setInt(1, languageId.intValue());
				ResultSet resultSet = statement.executeQuery();
				try {
					if (resultSet.next() && resultSet.getString(1) != null) {
						// A name such as en_US splits into language en and country US, while a
						// name without an underscore, such as fr, gives a locale with a language
						// only.
						String[] parts = resultSet.getString(1).trim().split("_");
						return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
					}
					// When there is no row, or the LOCALENAME is null, the default locale is used
					// as well.
					return Locale.getDefault();
				} finally {
					// The result set, the statement and the connection are closed in reverse
					// order, even when the method returns from inside the blocks.
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
	}
}
