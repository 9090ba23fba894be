/*
 * Works on a ReportDataBean's user-defined parameters: getReportColumnAttributes merges defaults
 * into each column's map, and those maps then drive getColumnName for headings and
 * retrieveColumnEntryString for each cell. retrieveColumnEntryString reads the cell by columnKey
 * and branches on columnType, using getFormattedDate for dates, getEnvAttribute for the report
 * currency and setDigits for number digits. Any type not matched falls through to plain text.
 */
package com.ibm.commerce.store.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.reporting.reports.ReportDataBean;

/**
 * Shows the rows of a reporting framework report in the stores' plain-text report notifications:
 * the report's columns with their attributes (each column's own over the report's defaults), a
 * column's heading, and a row's entry formatted by the column's type (date, month, currency,
 * integer, decimal, enumeration or text), as the report pages show them.
 */
public class ReportDisplayHelper {

	private ReportDisplayHelper() {
	}

	/**
	 * The attributes of each column of the report: its "columnDefaultAttributes" overridden by
	 * the column's own entries in "columns".
	 */
	public static Vector getReportColumnAttributes(ReportDataBean report) {
		Vector result = new Vector();
		Hashtable parameters = report.getUserDefinedParameters();
		Hashtable defaults = (Hashtable) parameters.get("columnDefaultAttributes");
		Object columns = parameters.get("columns");
		// A missing or non-Vector columns entry yields an empty list, so no column is shown.
		if (!(columns instanceof Vector)) {
			return result;
		}
		for (Enumeration e = ((Vector) columns).elements(); e.hasMoreElements();) {
			// A fresh table per column, so the defaults are copied, not shared; the column's
			// entries are added second and win: defaults {columnType=string} with column
			// {columnType=date} give date.
			Hashtable entry = new Hashtable();
			if (defaults != null) {
				entry.putAll(defaults);
			}
			// Each element of columns is cast to Hashtable; any other element type throws
			// ClassCastException.
			entry.putAll((Hashtable) e.nextElement());
			result.addElement(entry);
		}
		return result;
	}

	/** The column's heading: the bundle's text of its columnName (the name itself when missing). */
	public static String getColumnName(ResourceBundle bundle, Hashtable columnAttributes) {
		String name = (String) columnAttributes.get("columnName");
		if (name == null) {
			// No columnName gives an empty heading without a bundle lookup.
			return "";
		}
		try {
			return bundle.getString(name);
		} catch (MissingResourceException e) {
			return name;
		}
	}

	/** A value of the report's environment, such as its StartDate. */
	public static String getEnvAttribute(ReportDataBean report, String name) {
		Object value = report.getEnv().get(name);
		return value == null ? null : value.toString();
	}

	/** A date (or timestamp) of the report as the locale writes dates; "" for none. */
	public static String getFormattedDate(String inputDate, Locale locale) {
		if (inputDate == null || inputDate.trim().length() == 0) {
			return "";
		}
		String date = inputDate.trim();
		// A value without a space has no time part, so one is appended: yyyy-mm-dd becomes
		// "yyyy-mm-dd 00:00:01.000000000"; if it holds a dot, everything from its last hyphen on
		// is cut first.
		if (date.indexOf(' ') < 0) {
			if (date.indexOf('.') >= 0) {
				date = date.substring(0, date.lastIndexOf('-'));
			}
			date = date + " 00:00:01.000000000";
		}
		return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(date), locale);
	}

	/**
	 * The entry of the row in the column, formatted by the column's type. A currency amount is in
	 * the currency of the column named by currencySymbolColumn ("C" and its number), else of the
	 * report's Currency, else the one given.
	 */
	public static String retrieveColumnEntryString(int row, Hashtable columnAttributes, Hashtable labels,
			ReportDataBean report, StoreAccessBean store, Integer languageId, Locale locale, String currency) {
		String type = (String) columnAttributes.get("columnType");
		String value = report.getValue(row, (String) columnAttributes.get("columnKey"));
		// Empty cells stay empty, except currency cells, which are shown as a zero amount.
		if (value == null || value.trim().length() == 0) {
			if (!"currency".equalsIgnoreCase(type)) {
				return "";
			}
			value = "0";
		}
		value = value.trim();
		if ("date".equalsIgnoreCase(type)) {
			return getFormattedDate(value, locale);
		}
		if ("month".equalsIgnoreCase(type)) {
			// Month numbers 1 to 12 pick a name from the whitespace-separated label list: 3 with
			// "Jan Feb Mar ..." gives Mar; a shorter list or an out-of-range number gives "".
			int month = Integer.parseInt(value);
			String months = labels == null ? null : (String) labels.get("ReportOutputViewMonthList");
			if (month < 1 || month > 12 || months == null) {
				return "";
			}
			String[] names = months.trim().split("\\s+");
			return month <= names.length ? names[month - 1] : "";
		}
		if ("currency".equalsIgnoreCase(type)) {
			String amountCurrency = null;
			String currencyColumn = (String) columnAttributes.get("currencySymbolColumn");
			if (currencyColumn != null) {
				// The attribute is "C" plus a column index: C3 reads column 3 of the same row, and
				// substring(1) drops the letter.
				amountCurrency = report.getValue(row, Integer.parseInt(currencyColumn.substring(1)));
			} else {
				amountCurrency = getEnvAttribute(report, "Currency");
				if (amountCurrency == null) {
					amountCurrency = currency;
				}
			}
			// With no currency from any source, the raw value is returned unformatted.
			if (amountCurrency == null) {
				return value;
			}
			return new FormattedMonetaryAmountDataBean(new MonetaryAmount(new BigDecimal(value), amountCurrency), store,
					languageId).toString();
		}
		if ("integer".equalsIgnoreCase(type) || "decimal".equalsIgnoreCase(type)) {
			// The locale's number format with digits from the column attributes: in Locale.US a
			// decimal 1234.5 with setMinimumFractionDigits 2 gives 1,234.50.
			NumberFormat format = NumberFormat.getNumberInstance(locale);
			try {
				// setDigits sits inside the try, so a bad digit attribute and a bad cell value
				// both end in the same catch.
				setDigits(format, columnAttributes, "integer".equalsIgnoreCase(type));
				return "integer".equalsIgnoreCase(type) ? format.format(Long.valueOf(value))
						: format.format(Double.valueOf(value));
			} catch (NumberFormatException e) {
				// With labels the localized invalid-number text is shown; without them, the raw
				// value.
				return labels == null ? value : (String) labels.get("ReportOutputViewRunInvalidNumberOrFormat");
			}
		}
		if ("enumeration".equalsIgnoreCase(type)) {
			// The cell value itself is looked up as an attribute key naming a label: value A with
			// attribute A=StatusActive shows the label of StatusActive.
			String key = (String) columnAttributes.get(value);
			if (key == null) {
				return labels == null ? value : (String) labels.get("ReportOutputViewEnumerationValueUndefined");
			}
			return labels == null ? key : (String) labels.get(key);
		}
		// Any other type is text, optionally cut to maxEntryLength characters: abcdef with 3 gives
		// abc.
		String maxLength = (String) columnAttributes.get("maxEntryLength");
		if (maxLength != null) {
			value = value.substring(0, Math.min(Integer.parseInt(maxLength.trim()), value.length()));
		}
		return value;
	}

	private static void setDigits(NumberFormat format, Hashtable columnAttributes, boolean integer) {
		// Affects parsing only; the integer branch formats a Long anyway.
		format.setParseIntegerOnly(integer);
		String minimumIntegerDigits = (String) columnAttributes.get("setMinimumIntegerDigits");
		String maximumIntegerDigits = (String) columnAttributes.get("setMaximumIntegerDigits");
		if (minimumIntegerDigits != null) {
			format.setMinimumIntegerDigits(Integer.parseInt(minimumIntegerDigits));
		}
		if (maximumIntegerDigits != null) {
			format.setMaximumIntegerDigits(Integer.parseInt(maximumIntegerDigits));
		}
		// Fraction attributes are read only for decimal columns and ignored for integer ones.
		if (!integer) {
			String minimumFractionDigits = (String) columnAttributes.get("setMinimumFractionDigits");
			String maximumFractionDigits = (String) columnAttributes.get("setMaximumFractionDigits");
			if (minimumFractionDigits != null) {
				format.setMinimumFractionDigits(Integer.parseInt(minimumFractionDigits));
			}
			if (maximumFractionDigits != null) {
				format.setMaximumFractionDigits(Integer.parseInt(maximumFractionDigits));
			}
		}
	}
}
