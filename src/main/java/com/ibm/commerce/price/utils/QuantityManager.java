/*
 * Serves unit-of-measure look-ups from the database through one shared instance, which has no
 * instance fields. Each public method and each findConversion call opens, uses and closes its own
 * connection, so convert may use two connections when the direct conversion is missing. Every
 * database or runtime failure is wrapped by systemException into an ECSystemException. Only
 * parsePositiveAmount can also reject its input with an ECApplicationException.
 */
package com.ibm.commerce.price.utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.Vector;

import javax.naming.NamingException;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

/**
 * The units of measure of quantities: their descriptions (QTYUNITDSC), the conversion of a
 * quantity from one unit into another (QTYCONVERT, either way round) and the parsing of a
 * quantity that a user typed.
 */
public class QuantityManager {

	private static final String CLASSNAME = QuantityManager.class.getName();

	private static final String SQL_DESCRIPTION =
		"SELECT DESCRIPTION FROM QTYUNITDSC WHERE QTYUNIT_ID = ? AND LANGUAGE_ID = ?";

	private static final String SQL_CONVERSION =
		"SELECT FACTOR, MULTIPLYORDIVIDE FROM QTYCONVERT WHERE QTYUNIT_ID_FROM = ? AND QTYUNIT_ID_TO = ?";

	private static final String SQL_CONVERTIBLE_UNITS =
		"SELECT QTYUNIT_ID_TO FROM QTYCONVERT WHERE QTYUNIT_ID_FROM = ?"
		+ " UNION SELECT QTYUNIT_ID_FROM FROM QTYCONVERT WHERE QTYUNIT_ID_TO = ?";

	private static final String SQL_LOCALE =
		"SELECT LOCALENAME FROM LANGUAGE WHERE LANGUAGE_ID = ?";

	/**
	 * The instance is created eagerly when the class loads. Since it has no instance state, every
	 * caller can share it.
	 */
	private static QuantityManager singleton = new QuantityManager();

	/**
	 * @return the one quantity manager
	 */
	public static QuantityManager getInstance() {
		return singleton;
	}

	/**
	 * The description of the unit in the language; null where there is none.
	 */
	public String getDescription(StoreAccessBean store, String quantityUnit, Integer languageId)
			throws ECSystemException {
		final String METHODNAME = "getDescription";
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_DESCRIPTION);
				try {
					statement.setString(1, quantityUnit);
					statement.setObject(2, languageId);
					ResultSet resultSet = statement.executeQuery();
					try {
						// Only the first matching row is read; when there is no row the result is
						// null and no exception is thrown.
						return resultSet.next() ? resultSet.getString(1) : null;
					} finally {
						resultSet.close();
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
	}

	/**
	 * The units into which a quantity of the unit converts.
	 * @return the unit codes, a Vector of String
	 */
	public Vector getConvertableUnits(String quantityUnit) throws ECSystemException {
		final String METHODNAME = "getConvertableUnits";
		Vector units = new Vector();
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_CONVERTIBLE_UNITS);
				try {
					// The same unit is bound to both halves of the query, so the result lists
					// units reachable in either direction. UNION drops a unit that appears in both
					// directions.
					statement.setString(1, quantityUnit);
					statement.setString(2, quantityUnit);
					ResultSet resultSet = statement.executeQuery();
					try {
						while (resultSet.next()) {
							// Each code is trimmed before it is added, so blanks around the stored
							// value do not reach callers.
							units.addElement(resultSet.getString(1).trim());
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
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
		return units;
	}

	/**
	 * Converts the quantity into the unit, by the conversion from its unit or the inverse of the
	 * conversion the other way.
	 * @return the converted quantity, the quantity itself where it is in that unit already, or
	 *         null where the two units do not convert
	 */
	public QuantityAmount convert(QuantityAmount quantity, String toUnit) throws ECSystemException {
		final String METHODNAME = "convert";
		String fromUnit = quantity.getQuantityUnit();
		if (fromUnit != null && fromUnit.equals(toUnit)) {
			// The same object is returned and not a copy, so later changes to the result also
			// change the caller's quantity.
			return quantity;
		}
		try {
			Object[] conversion = findConversion(fromUnit, toUnit);
			boolean inverse = false;
			if (conversion == null) {
				// A missing direct row falls back to the reverse row, with its operation flipped
				// below.
				conversion = findConversion(toUnit, fromUnit);
				inverse = true;
			}
			if (conversion == null) {
				return null;
			}
			double factor = ((Number) conversion[0]).doubleValue();
			String multiplyOrDivide = (String) conversion[1];
			// Only "D" (trimmed, any case) divides; any other value, including null, multiplies.
			// For example, with a reverse row from B to A of factor 2.2 and "M", converting 11 A
			// into B flips the operation to divide and gives 11 / 2.2 = 5.
			boolean divide = multiplyOrDivide != null && multiplyOrDivide.trim().equalsIgnoreCase("D");
			if (inverse) {
				divide = !divide;
			}
			double value = divide ? quantity.getValue() / factor : quantity.getValue() * factor;
			return new QuantityAmount(value, toUnit);
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
	}

	/**
	 * Parses a quantity that a user typed in the language's format.
	 * @throws ECApplicationException where it is no number or a negative one
	 */
	public Double parsePositiveAmount(String amount, String quantityUnit, StoreAccessBean store,
			Integer languageId, String usage) throws ECApplicationException, ECSystemException {
		final String METHODNAME = "parsePositiveAmount";
		// The JVM default locale is used when the language has no row or its locale name is NULL.
		Locale locale = Locale.getDefault();
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_LOCALE);
				try {
					statement.setObject(1, languageId);
					ResultSet resultSet = statement.executeQuery();
					try {
						if (resultSet.next() && resultSet.getString(1) != null) {
							// A name such as "fr_CA" is split at "_" into language "fr" and
							// country "CA". A name with no "_" gives a locale with only a
							// language.
							String[] parts = resultSet.getString(1).trim().split("_");
							locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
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
		} catch (Exception e) {
			throw systemException(METHODNAME, e);
		}
		ParsePosition position = new ParsePosition(0);
		String text = amount == null ? "" : amount.trim();
		Number number = NumberFormat.getNumberInstance(locale).parse(text, position);
		// The parse must consume the whole trimmed text: "12abc" parses to 12 but stops at index 2
		// of 5, so it is rejected, and an empty text parses to null. Only values below zero are
		// rejected, so 0 is accepted.
		if (number == null || position.getIndex() != text.length() || number.doubleValue() < 0) {
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, METHODNAME,
					new Object[] { amount });
		}
		// The parser may return a Long or a Double, and going through its string form gives the
		// same double either way.
		return new Double(new BigDecimal(number.toString()).doubleValue());
	}

	private Object[] findConversion(String fromUnit, String toUnit) throws SQLException, NamingException {
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_CONVERSION);
			try {
				statement.setString(1, fromUnit);
				statement.setString(2, toUnit);
				ResultSet resultSet = statement.executeQuery();
				try {
					if (resultSet.next()) {
						// The factor is boxed as a Double, which is what convert casts to Number,
						// and the operation code is read as a String.
						return new Object[] { Double.valueOf(resultSet.getDouble(1)), resultSet.getString(2) };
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

	/**
	 * Every wrapped failure uses the generic error message with the cause's toString as its
	 * argument, and the cause is kept for the stack trace.
	 */
	private ECSystemException systemException(String methodName, Exception e) {
		return new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, methodName,
				new Object[] { e.toString() }, e);
	}
}
