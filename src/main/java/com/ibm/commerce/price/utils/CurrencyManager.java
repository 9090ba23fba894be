/*
 * Answers currency questions for a store from the database: which currency to use, which codes the
 * store accepts, how an amount converts, and how it is rounded, parsed or formatted. Every lookup
 * tries the store's rows first and then the site's. Each query opens, uses and closes its own
 * connection, so the one shared instance keeps no state between calls. Conversion, parsing and
 * formatting all end in roundCustomized, which applies the CURFORMAT row for the currency and
 * number usage; where neither the store nor the site has one, amounts stay as computed.
 */
package com.ibm.commerce.price.utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.naming.NamingException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

/**
 * The currencies of a store: its default currency (per language, STORELANG, else the store's
 * own), the currencies it supports (CURLIST), their descriptions (SETCURRDSC), the conversion
 * between two currencies (CURCONVERT) and the rounding of an amount to the currency's format for
 * a number usage (CURFORMAT, NUMBRUSG). A store without rows of its own uses the site's rows
 * (store -1).
 */
public class CurrencyManager {

	private static final String CLASSNAME = CurrencyManager.class.getName();

	/** The site: the store whose rows apply where a store has none. */
	private static final Integer SITE_STORE_ID = Integer.valueOf(-1);

	/** The number usage of an amount when the caller names none. */
	private static final String DEFAULT_USAGE = "com.ibm.commerce.price";

	/**
	 * Only the first row is used. A null or blank SETCCURR falls back to the store's own default
	 * currency.
	 */
	private static final String SQL_LANGUAGE_CURRENCY =
		"SELECT SETCCURR FROM STORELANG WHERE STOREENT_ID = ? AND LANGUAGE_ID = ?";

	/**
	 * Ordered by code, so the array from getSupportedCurrencies is sorted.
	 */
	private static final String SQL_SUPPORTED_CURRENCIES =
		"SELECT CURRSTR FROM CURLIST WHERE STOREENT_ID = ? ORDER BY CURRSTR";

	/**
	 * Keyed by currency code and language only; the store plays no part in the description.
	 */
	private static final String SQL_DESCRIPTION =
		"SELECT D.DESCRIPTION FROM SETCURR C, SETCURRDSC D WHERE C.SETCURR_ID = D.SETCURR_ID"
		+ " AND C.SETCCURR = ? AND D.LANGUAGE_ID = ?";

	/**
	 * MULTIPLYORDIVIDE decides whether FACTOR multiplies or divides the amount.
	 */
	private static final String SQL_CONVERSION =
		"SELECT FACTOR, MULTIPLYORDIVIDE FROM CURCONVERT WHERE STOREENT_ID = ?"
		+ " AND FROMSETCCURR = ? AND TOSETCCURR = ?";

	/**
	 * The join on NUMBRUSG lets callers give the usage by its code, such as DEFAULT_USAGE, rather
	 * than by its ID.
	 */
	private static final String SQL_FORMAT =
		"SELECT F.DECIMALPLACES, F.ROUNDINGMETHOD, F.ROUNDINGMULTIPLE FROM CURFORMAT F, NUMBRUSG N"
		+ " WHERE F.NUMBRUSG_ID = N.NUMBRUSG_ID AND F.STOREENT_ID = ? AND F.SETCCURR = ?"
		+ " AND N.USAGECODE = ?";

	private static final String SQL_LOCALE =
		"SELECT LOCALENAME FROM LANGUAGE WHERE LANGUAGE_ID = ?";

	/**
	 * Built once when the class loads. It holds only constants, so every caller shares the same
	 * instance.
	 */
	private static CurrencyManager singleton = new CurrencyManager();

	/**
	 * @return the one currency manager
	 */
	public static CurrencyManager getInstance() {
		return singleton;
	}

	/**
	 * The store's default currency: the currency of the store's language if STORELANG names
	 * one, else the store's own default currency.
	 */
	public String getDefaultCurrency(StoreAccessBean store, Integer languageId) throws ECSystemException {
		final String METHODNAME = "getDefaultCurrency";
		try {
			// Without a language the STORELANG query is skipped and the store's own default is
			// returned.
			if (languageId != null) {
				List<String> currencies = queryStrings(SQL_LANGUAGE_CURRENCY,
						new Object[] { store.getStoreEntityIdInEJBType(), languageId });
				// The first row wins; a blank code counts as none, and a padded code comes back
				// trimmed.
				if (!currencies.isEmpty() && currencies.get(0) != null
						&& currencies.get(0).trim().length() > 0) {
					return currencies.get(0).trim();
				}
			}
			return store.getDefaultCurrency();
		} catch (Exception e) {
			// Any failure, whether from the access bean or the query, is wrapped as an
			// ECSystemException with the cause kept.
			throw systemException(METHODNAME, e);
		}
	}

	/**
	 * The store's own default currency.
	 */
	public String getDefaultCurrency(StoreAccessBean store) throws ECSystemException {
		return getDefaultCurrency(store, null);
	}

	/**
	 * The currencies the store supports; the site's where the store lists none.
	 */
	public String[] getSupportedCurrencies(StoreAccessBean store) throws ECSystemException {
		final String METHODNAME = "getSupportedCurrencies";
		try {
			List<String> currencies = queryStrings(SQL_SUPPORTED_CURRENCIES,
					new Object[] { store.getStoreEntityIdInEJBType() });
			// The site's list is used only when the store has no rows at all; the two lists are
			// never merged.
			if (currencies.isEmpty()) {
				currencies = queryStrings(SQL_SUPPORTED_CURRENCIES, new Object[] { SITE_STORE_ID });
			}
			for (int i = 0; i < currencies.size(); i++) {
				// Trimmed so that the codes compare equal to trimmed input in isSupportedCurrency.
				currencies.set(i, currencies.get(i).trim());
			}
			return currencies.toArray(new String[currencies.size()]);
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
	}

	/**
	 * Whether the store supports the currency.
	 */
	public boolean isSupportedCurrency(StoreAccessBean store, String currency) throws ECSystemException {
		if (currency == null) {
			return false;
		}
		String[] currencies = getSupportedCurrencies(store);
		for (int i = 0; i < currencies.length; i++) {
			// The match ignores case and trims the input, so " usd " matches USD. A store with no
			// list, and no site list either, supports nothing.
			if (currencies[i].equalsIgnoreCase(currency.trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The currency to use: the preferred currency if the store supports it, else the store's
	 * default currency for the language.
	 */
	public String getCurrency(StoreAccessBean store, String preferredCurrency, Integer languageId)
			throws ECSystemException {
		if (preferredCurrency != null && isSupportedCurrency(store, preferredCurrency)) {
			// The preferred code comes back trimmed but in the caller's case; for example, " usd "
			// returns usd, not USD.
			return preferredCurrency.trim();
		}
		return getDefaultCurrency(store, languageId);
	}

	/**
	 * The description of the currency in the language; the currency code where there is none.
	 */
	public String getDescription(StoreAccessBean store, String currency, Integer languageId)
			throws ECSystemException {
		final String METHODNAME = "getDescription";
		try {
			List<String> descriptions = queryStrings(SQL_DESCRIPTION, new Object[] { currency, languageId });
			// A missing row or a null description falls back to the currency code itself.
			if (!descriptions.isEmpty() && descriptions.get(0) != null) {
				return descriptions.get(0);
			}
			return currency;
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
	}

	/**
	 * Converts the amount into the currency by the store's conversion (the site's where the
	 * store has none), rounded to the target currency.
	 * @return the converted amount; the amount itself where it is in that currency already
	 */
	public MonetaryAmount convert(MonetaryAmount amount, StoreAccessBean store, String toCurrency)
			throws ECSystemException {
		MonetaryAmount converted = convertOrNull(amount, store, toCurrency);
		// A null here means that neither the store nor the site has a row for this pair, and
		// convert reports that as a generic system error.
		if (converted == null) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "convert",
					new Object[] { "No conversion from " + amount.getCurrency() + " to " + toCurrency });
		}
		return converted;
	}

	/**
	 * As convert, but null where neither the store nor the site converts between the two
	 * currencies.
	 */
	MonetaryAmount convertOrNull(MonetaryAmount amount, StoreAccessBean store, String toCurrency)
			throws ECSystemException {
		final String METHODNAME = "convert";
		// An amount already in the target currency is returned as the same object and is not
		// rounded. A null currency never matches and goes on to the lookup.
		if (amount.getCurrency() != null && amount.getCurrency().equals(toCurrency)) {
			return amount;
		}
		try {
			Object[] conversion = findConversion(store.getStoreEntityIdInEJBType(), amount.getCurrency(), toCurrency);
			// The store's row is tried first and the site's row only when the store has none.
			if (conversion == null) {
				conversion = findConversion(SITE_STORE_ID, amount.getCurrency(), toCurrency);
			}
			if (conversion == null) {
				return null;
			}
			BigDecimal factor = (BigDecimal) conversion[0];
			String multiplyOrDivide = (String) conversion[1];
			BigDecimal value;
			// D divides at 20 decimal places, rounding half up; any other value, including null,
			// multiplies. For example, 100 with factor 1.25 and M gives 125.00, and with D gives
			// 80 at scale 20, before the target currency's rounding below.
			if (multiplyOrDivide != null && multiplyOrDivide.trim().equalsIgnoreCase("D")) {
				value = amount.getValue().divide(factor, 20, BigDecimal.ROUND_HALF_UP);
			} else {
				value = amount.getValue().multiply(factor);
			}
			MonetaryAmount converted = new MonetaryAmount(value, toCurrency);
			// The result is rounded to the target currency's price format whenever a format row
			// exists for the store or the site.
			roundCustomized(converted, store);
			return converted;
		} catch (ECSystemException e) {
			// Passed on as it is, so a failure from rounding is not wrapped a second time.
			throw e;
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
	}

	/**
	 * Rounds the amount in place to its currency's format for prices.
	 */
	public void roundCustomized(MonetaryAmount amount, StoreAccessBean store) throws ECSystemException {
		roundCustomized(amount, store, DEFAULT_USAGE);
	}

	/**
	 * Rounds the amount in place to its currency's format for the number usage: the number of
	 * decimal places, the method (T truncates, others round half up) and the multiple of the
	 * last place to round to.
	 */
	public void roundCustomized(MonetaryAmount amount, StoreAccessBean store, String usage)
			throws ECSystemException {
		// A null amount or value is left alone, so formatting a null value later gives empty text.
		if (amount == null || amount.getValue() == null) {
			return;
		}
		Object[] format = findFormat(store, amount.getCurrency(), usage);
		// When neither the store nor the site has a format row, the amount keeps its value and
		// scale.
		if (format == null) {
			return;
		}
		int decimalPlaces = ((Integer) format[0]).intValue();
		String method = (String) format[1];
		int multiple = ((Integer) format[2]).intValue();
		// Only T, in any case and with blanks allowed, truncates toward zero; a null or any other
		// method rounds half up.
		int roundingMode = (method != null && method.trim().equalsIgnoreCase("T"))
				? BigDecimal.ROUND_DOWN : BigDecimal.ROUND_HALF_UP;
		BigDecimal value = amount.getValue();
		// A multiple of 0 or 1 skips this step. With 2 places and multiple 5 the unit is 0.05:
		// 12.38 / 0.05 = 247.6, which becomes 248 half up or 247 truncated, so the value is 12.40
		// or 12.35.
		if (multiple > 1) {
			BigDecimal unit = BigDecimal.valueOf(multiple).movePointLeft(decimalPlaces);
			value = value.divide(unit, 0, roundingMode).multiply(unit);
		}
		// After the multiple step the value already has this scale and is unchanged. Without that
		// step this call does the rounding; for example, 12.345 at 2 places gives 12.35 half up or
		// 12.34 truncated.
		amount.setValue(value.setScale(decimalPlaces, roundingMode));
	}

	/**
	 * The number of decimal places of the currency's format for the number usage; null where
	 * there is no format.
	 */
	public Integer getNumberOfDecimalPlaces(StoreAccessBean store, String currency, String usage)
			throws ECSystemException {
		// Runs the same store-then-site lookup as roundCustomized, so it answers for the same row.
		Object[] format = findFormat(store, currency, usage);
		return format == null ? null : (Integer) format[0];
	}

	/**
	 * Parses an amount that a user typed in the store's language, rounded to the currency.
	 * @throws ECApplicationException where it is no number or a negative one
	 */
	public BigDecimal parsePositiveAmount(String amount, String currency, StoreAccessBean store,
			Integer languageId, String usage) throws ECApplicationException, ECSystemException {
		final String METHODNAME = "parsePositiveAmount";
		// The JVM's default locale stands unless LANGUAGE gives a locale name for the language.
		Locale locale = Locale.getDefault();
		try {
			List<String> locales = queryStrings(SQL_LOCALE, new Object[] { languageId });
			if (!locales.isEmpty() && locales.get(0) != null) {
				// A name such as en_US splits into language and country, a name without an
				// underscore gives a locale with the language only, and parts past the second are
				// ignored.
				String[] parts = locales.get(0).trim().split("_");
				locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
			}
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
		NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
		ParsePosition position = new ParsePosition(0);
		String text = amount == null ? "" : amount.trim();
		// parse stops at the first character it cannot read. The position check therefore refuses
		// trailing text, so 12.5abc is an error rather than 12.5, and empty or null input parses
		// to null and is refused too.
		Number number = numberFormat.parse(text, position);
		if (number == null || position.getIndex() != text.length()) {
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
					new Object[] { amount });
		}
		// Going through the number's string form gives the decimal digits the format produced; for
		// example, a Double 12.5 becomes 12.5, not its binary expansion.
		BigDecimal value = new BigDecimal(number.toString());
		// Zero passes; only amounts below zero are refused.
		if (value.signum() < 0) {
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
					new Object[] { amount });
		}
		MonetaryAmount monetaryAmount = new MonetaryAmount(value, currency);
		// The amount is rounded to the currency's format for the usage, with a null usage meaning
		// the price usage.
		roundCustomized(monetaryAmount, store, usage == null ? DEFAULT_USAGE : usage);
		return monetaryAmount.getValue();
	}

	/**
	 * The amount formatted for display in the store and language, rounded to its currency's
	 * format for prices.
	 */
	public FormattedMonetaryAmount getFormattedMonetaryAmount(MonetaryAmount amount, StoreAccessBean store,
			Integer languageId) throws ECSystemException {
		return getFormattedMonetaryAmount(amount, store, languageId, DEFAULT_USAGE);
	}

	/**
	 * The amount formatted for display in the store and language: rounded to its currency's
	 * format for the number usage, the number in the language's format with the currency's
	 * decimal places, and the currency symbol's place in that language as prefix and suffix.
	 */
	public FormattedMonetaryAmount getFormattedMonetaryAmount(MonetaryAmount amount, StoreAccessBean store,
			Integer languageId, String usage) throws ECSystemException {
		final String METHODNAME = "getFormattedMonetaryAmount";
		if (usage == null) {
			usage = DEFAULT_USAGE;
		}
		// Rounds a copy, so the caller's amount keeps its value.
		MonetaryAmount rounded = new MonetaryAmount(amount.getValue(), amount.getCurrency());
		roundCustomized(rounded, store, usage);
		// Reads the same format row again to get its decimal places, which override the currency's
		// own fraction digits below.
		Integer decimalPlaces = getNumberOfDecimalPlaces(store, amount.getCurrency(), usage);
		Locale locale;
		try {
			locale = getLocale(languageId);
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(locale);
		try {
			// Setting the currency changes the symbol and the default fraction digits that the
			// prefix, the suffix and the digits are taken from; for example, JPY has no decimals.
			currencyFormat.setCurrency(Currency.getInstance(amount.getCurrency()));
		} catch (Exception e) {
			// not an ISO currency: the language's own currency format stands
		}
		String prefix = "";
		String suffix = "";
		NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
		// The prefix and suffix are the symbol parts of the positive pattern, such as $ and an
		// empty suffix for dollars in en_US. The number itself is formatted separately, without
		// them.
		if (currencyFormat instanceof DecimalFormat) {
			prefix = ((DecimalFormat) currencyFormat).getPositivePrefix();
			suffix = ((DecimalFormat) currencyFormat).getPositiveSuffix();
			numberFormat.setMinimumFractionDigits(currencyFormat.getMinimumFractionDigits());
			numberFormat.setMaximumFractionDigits(currencyFormat.getMaximumFractionDigits());
		}
		// A store or site format row wins over the digits of the currency and the locale.
		if (decimalPlaces != null) {
			numberFormat.setMinimumFractionDigits(decimalPlaces.intValue());
			numberFormat.setMaximumFractionDigits(decimalPlaces.intValue());
		}
		// The value can be null only when the amount had a null value, since roundCustomized
		// leaves such an amount untouched.
		String formattedValue = rounded.getValue() == null ? "" : numberFormat.format(rounded.getValue());
		return new FormattedMonetaryAmount(prefix, formattedValue, suffix);
	}

	/** The locale of the language (LANGUAGE.LOCALENAME); the default locale where there is none. */
	private Locale getLocale(Integer languageId) throws SQLException, NamingException {
		// A null language skips the query and gives the default locale.
		if (languageId != null) {
			List<String> locales = queryStrings(SQL_LOCALE, new Object[] { languageId });
			if (!locales.isEmpty() && locales.get(0) != null) {
				String[] parts = locales.get(0).trim().split("_");
				return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
			}
		}
		return Locale.getDefault();
	}

	/** The format row (decimal places, method, multiple) of the store, else of the site. */
	private Object[] findFormat(StoreAccessBean store, String currency, String usage) throws ECSystemException {
		final String METHODNAME = "findFormat";
		try {
			// The store's row is tried first and the site's row only when the store has none.
			Object[] format = queryFormat(store.getStoreEntityIdInEJBType(), currency, usage);
			if (format == null) {
				format = queryFormat(SITE_STORE_ID, currency, usage);
			}
			return format;
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
	}

	private Object[] queryFormat(Integer storeId, String currency, String usage) throws SQLException, NamingException {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_FORMAT);
			try {
				statement.setInt(1, storeId.intValue());
				statement.setString(2, currency);
				statement.setString(3, usage);
				ResultSet resultSet = statement.executeQuery();
				try {
					// Only the first matching row is read, and a NULL DECIMALPLACES comes back
					// from getInt as 0.
					if (resultSet.next()) {
						int multiple = resultSet.getInt(3);
						return new Object[] { Integer.valueOf(resultSet.getInt(1)), resultSet.getString(2),
								Integer.valueOf(resultSet.wasNull() ? 1 : multiple) };
					}
					return null;
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
	}

	private Object[] findConversion(Integer storeId, String fromCurrency, String toCurrency)
			throws SQLException, NamingException {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_CONVERSION);
			try {
				statement.setInt(1, storeId.intValue());
				statement.setString(2, fromCurrency);
				statement.setString(3, toCurrency);
				ResultSet resultSet = statement.executeQuery();
				try {
					if (resultSet.next()) {
						// FACTOR is read as a BigDecimal, so the stored factor keeps its exact
						// digits for the arithmetic in convertOrNull.
						return new Object[] { resultSet.getBigDecimal(1), resultSet.getString(2) };
					}
					return null;
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
	}

	private List<String> queryStrings(String sql, Object[] parameters) throws SQLException, NamingException {
		List<String> values = new ArrayList<String>();
		// Each call gets its own connection from the data source. The nested finally blocks close
		// the result set, the statement and the connection even when a later step throws.
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(sql);
			try {
				for (int i = 0; i < parameters.length; i++) {
					// Parameters bind by position through setObject, in the order the SQL's
					// placeholders appear.
					statement.setObject(i + 1, parameters[i]);
				}
				ResultSet resultSet = statement.executeQuery();
				try {
					while (resultSet.next()) {
						// Collects the first column of every row, nulls included, in the order the
						// query returns them; no rows gives an empty list, never null.
						values.add(resultSet.getString(1));
					}
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
		} finally {
			connection.close();
		}
		return values;
	}

	private ECSystemException systemException(String methodName, Exception e) {
		// The exception's text is the message parameter, and the exception itself is kept as the
		// cause.
		return new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, methodName,
				new Object[] { e.toString() }, e);
	}
}
