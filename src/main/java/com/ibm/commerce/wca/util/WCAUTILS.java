/*
 * Static helpers with no shared state. formatMessage fills {n} templates. The result set readers
 * turn SQL NULL into Java null. extractSQLFromStatementString trims a driver's lead off a
 * statement's text. getDecryptedPassword and updateWCAStatus handle the log-in password and the
 * run status. adjustDiscounts splits an item's discount across its records so that the parts add
 * up exactly.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Map;

/**
 * Helpers of the analyzer's load tasks: statement templates with {n} places, reading numbers
 * from result sets, the run status in the parameter table.
 */
public class WCAUTILS {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCAUTILS";

	private WCAUTILS() {
	}

	/**
	 * Puts the arguments in the {n} places of the template. Quotes are taken as text (the
	 * templates are SQL with quoted literals), and the values are not formatted as numbers.
	 */
	public static String formatMessage(String template, Object[] args) {
		Object[] texts = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			// Values are turned into text first, so a number such as 1000 stays "1000" and is not
			// formatted as "1,000". A null stays null, which MessageFormat prints as "null".
			texts[i] = args[i] == null ? null : String.valueOf(args[i]);
		}
		// Doubled quotes print as single quotes, so "WHERE X='{0}'" with "A" gives "WHERE X='A'";
		// without this, text inside quotes would not be substituted.
		return new MessageFormat(template.replace("'", "''")).format(texts);
	}

	/** the long in column col of the current row, null when it is null */
	public static Long getLongFromResultSet(ResultSet rs, int col) throws SQLException {
		long v = rs.getLong(col);
		// wasNull refers to the last get, so it must directly follow getLong.
		return rs.wasNull() ? null : Long.valueOf(v);
	}

	/** the int in column col of the current row, null when it is null */
	public static Integer getIntFromResultSet(ResultSet rs, int col) throws SQLException {
		int v = rs.getInt(col);
		return rs.wasNull() ? null : Integer.valueOf(v);
	}

	/**
	 * The statement text from a statement's toString, which some drivers write as
	 * "driver info: SQL"; the text is returned as is when it has no such lead.
	 */
	public static String extractSQLFromStatementString(String s) {
		if (s == null) {
			return null;
		}
		String l = s.toLowerCase();
		// The earliest keyword wins: "Stmt: select * from T" gives "select * from T".
		String[] kw = { "select ", "insert ", "update ", "delete ", "with " };
		int best = -1;
		for (int i = 0; i < kw.length; i++) {
			int p = l.indexOf(kw[i]);
			if (p > -1 && (best < 0 || p < best)) {
				best = p;
			}
		}
		// A keyword found at position 0 returns the text unchanged, as does text with no keyword.
		return best > 0 ? s.substring(best) : s;
	}

	/**
	 * The password decrypted with the pass phrase of the key file that the properties of the
	 * run name (cfg.keyfile), as WCATask decrypts the passwords of its connections.
	 */
	public static String getDecryptedPassword(String password, Map registry) throws WCACheckedException {
		String fileName = (String) registry.get("cfg.keyfile");
		if (fileName == null) {
			throw new WCACheckedException(CLASSNAME, "getDecryptedPassword",
				"The key file entry is missing from the configuration file");
		}
		WCACrypt crypt = WCACrypt.getUniqueInstance();
		// The key file content is decrypted first to get the pass phrase, which then decrypts the
		// password.
		String passPhrase = crypt.decrypt(crypt.readKey(fileName));
		return crypt.decrypt(password, passPhrase);
	}

	/** writes the run status (WCA_STATUS) of the parameter table and commits it */
	public static void updateWCAStatus(Connection con, int status) throws SQLException {
		PreparedStatement ps = con.prepareStatement(
			"UPDATE WCA.PARAMETERS SET PARAM_VALUE=? WHERE PARAM_TYPE='WCA_STATUS'");
		ps.setString(1, String.valueOf(status));
		// Updates every WCA_STATUS row; when there is none, nothing changes and no error is
		// raised.
		ps.executeUpdate();
		ps.close();
		// Commits the whole connection, including any other pending work on it.
		con.commit();
		WCAECTrace.trace(50L, CLASSNAME, "updateWCAStatus", "WCA_STATUS:" + status);
	}
	/**
	 * Spreads the discount of an order item over its sales fact records (FactSalesHelper): each
	 * record bears the part of the item's total discount that its amount (unit price times
	 * quantity) is of the item's amount, rounded to the scale of the discount, and the last record
	 * takes what rounding left, so that the parts add up to the total and no more of it is
	 * applied. Records of an item without an amount share it equally; without a total discount
	 * each part is zero.
	 */
	public static void adjustDiscounts(java.util.List factSalesHelpers) {
		int n = factSalesHelpers.size();
		if (n == 0) {
			return;
		}
		// The total is read from the first record only, so all records must belong to the same
		// item.
		java.math.BigDecimal total = ((FactSalesHelper) factSalesHelpers.get(0)).getTotalOrderItemDiscount();
		if (total == null) {
			total = java.math.BigDecimal.ZERO;
		}
		java.math.BigDecimal[] amounts = new java.math.BigDecimal[n];
		java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
		for (int i = 0; i < n; i++) {
			FactSalesHelper record = (FactSalesHelper) factSalesHelpers.get(i);
			java.math.BigDecimal price = record.getUnitPrice() == null ? java.math.BigDecimal.ZERO : record.getUnitPrice();
			// A missing price counts as 0 and a missing quantity as 1.
			java.math.BigDecimal quantity = record.getQuantity() == null ? java.math.BigDecimal.ONE : record.getQuantity();
			amounts[i] = price.multiply(quantity);
			sum = sum.add(amounts[i]);
		}
		// The parts keep the scale of the total, and never fewer than two decimals.
		int scale = Math.max(total.scale(), 2);
		java.math.BigDecimal applied = java.math.BigDecimal.ZERO;
		for (int i = 0; i < n; i++) {
			FactSalesHelper record = (FactSalesHelper) factSalesHelpers.get(i);
			java.math.BigDecimal part;
			// The last part is the remainder. For a total of 10.00 and amounts 5 and 15, the first
			// part is 10.00*5/20 = 2.50 and the last is 7.50. For 1.00 over three equal amounts,
			// the parts are 0.33, 0.33 and 0.34.
			if (i == n - 1) {
				part = total.subtract(applied);
			} else if (sum.signum() == 0) {
				part = total.divide(java.math.BigDecimal.valueOf(n), scale, java.math.BigDecimal.ROUND_DOWN);
			} else {
				// Rounding down keeps the parts before the last from going past the total when it
				// is positive.
				part = total.multiply(amounts[i]).divide(sum, scale, java.math.BigDecimal.ROUND_DOWN);
			}
			record.setAdjustedDiscount(part);
			applied = applied.add(part);
		}
	}
}
