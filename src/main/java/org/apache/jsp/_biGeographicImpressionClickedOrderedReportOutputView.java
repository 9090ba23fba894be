/*
 * Renders a report page as HTML for one fixed task. It reads the command context and locale from
 * the request and loads a locale NLS table. It activates a ReportDataBean and writes a head with
 * styles and print/cancel/ok scripts, a heading, a block of run criteria and a table with one row
 * per data row. Each column is drawn from an attribute table made by merging shared defaults with
 * that column's own settings. The render methods pass state through instance fields: the store
 * bean, the command context, the report parameters, the merged column list and the current column
 * table that the small getters read. The header step must run before the table step, because it
 * activates the bean and builds the column list.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.InputDataBeanImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.reporting.reports.ReportDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Every field below belongs to the servlet instance and is shared by all requests, so each request
 * overwrites them; _jspService is synchronized, so only one request at a time works with them.
 */
public class _biGeographicImpressionClickedOrderedReportOutputView extends HttpJspBase {


	static final String fHeader = "";

	StoreAccessBean aStoreAccessBean = null;
	/**
	 * One bean per servlet instance; it is refilled for each request by DataBeanManager.activate
	 * in the header step, and every later getValue and getEnv call reads that request's data.
	 */
	ReportDataBean aReportDataBean = new ReportDataBean();
	CommandContext cmdContext = null;
	/**
	 * Replaced by the bean's user-defined parameters in the header step; it must hold
	 * "columnDefaultAttributes", "columns", "THStyle" and "TDStyle" for the rest of the page to
	 * render.
	 */
	Hashtable parameterObject = new Hashtable();
	/**
	 * One merged attribute table per report column, in report order, so a column's position in
	 * this Vector is the columnIndex used for the COLn header ids.
	 */
	Vector columnAttributes = new Vector();
	/**
	 * The column being rendered; the row and heading loops set it before calling anything that
	 * reads a column attribute, and it is null until the first loop runs.
	 */
	Hashtable currentColumnAttributes = null;

	/**
	 * setColumnAttributes
	 * This method creates a Vector containing the handling attributes for each of the columns defined in the
	 * report structure XML file for the specified task.
	 */
	private void setColumnAttributes()
	{
		// Both entries must be present: a missing "columnDefaultAttributes" or "columns" makes the
		// loop below throw NullPointerException.
		Hashtable defaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
		Vector columnBuilder = (Vector) parameterObject.get("columns");

		// Cleared first so that repeated requests on this shared instance do not pile up columns
		// from earlier runs.
		if ( columnAttributes != null )
			columnAttributes.removeAllElements();

		for ( int column = 0 ; column < columnBuilder.size() ; column++ )
		{
			Hashtable tempTable = new Hashtable();
			Hashtable currentTable = (Hashtable) columnBuilder.elementAt(column);

			// Defaults are copied first and the column's own entries second, so a column setting
			// replaces a default of the same key; for example, a default displayInReport of "true"
			// with a column value of "false" gives "false".
			Enumeration keySet = defaultAttributes.keys();

			while ( keySet.hasMoreElements() )
			{
				String key = (String) keySet.nextElement();
				tempTable.put(key, defaultAttributes.get(key));
			}

			keySet = currentTable.keys();

			while ( keySet.hasMoreElements() )
			{
				String key = (String) keySet.nextElement();
				tempTable.put(key, currentTable.get(key));
			}

			// Appended in the same order as the "columns" Vector, which keeps list position and
			// column number aligned.
			columnAttributes.addElement(tempTable);
		}
	}

	/**
	 * This method will take a row returned by the database, reformat the column entries according to
	 * instructions from the report structure XML file, and append those fields to the buffer.
	 */
	private void retrieveColumnEntryString(StringBuffer aBuffer, Hashtable nlsHashtable, int rowIndex, int columnIndex, Locale locale)
	{
		// Looks up the raw cell value for this row by the column's columnKey; the same raw value
		// later feeds link substitution and formatting.
		String columnEntry = aReportDataBean.getValue(rowIndex, getColumnKey());

		// Hidden columns emit no cell at all. Every merged table needs a displayInReport value,
		// normally from the defaults, or this call throws NullPointerException.
		if ( getDisplayInReport().equalsIgnoreCase("false") )
			return;

		// The headers value pairs with the id written by retrieveHeadingRowString; columnIndex
		// counts hidden columns as well, so the ids of shown cells can skip numbers.
		aBuffer.append("<TD headers=\"COL" + columnIndex + "\" " + getColumnOptions() + ">");

		// A columnLink entry turns the cell into a javascript:top.setContent(title, url?query,
		// true) call, with the title taken from the NLS table by the link's title key.
		if ( currentColumnAttributes.containsKey("columnLink") )
		{
			Hashtable linkTable = (Hashtable) currentColumnAttributes.get("columnLink");

			if ( linkTable != null )
			{
				aBuffer.append("<a href=\"javascript:top.setContent('");
				aBuffer.append( UIUtil.toJavaScript( (String) nlsHashtable.get((String) linkTable.get("title")) ));
				aBuffer.append("','");
				aBuffer.append((String) linkTable.get("url"));

				// Each parameter is a table with "name" and "value"; the value chooses where the
				// query value comes from.
				Vector parameters = Util.convertToVector(linkTable.get("parameters"));
				if ( parameters != null )
				{
					aBuffer.append("?");
					// Placeholder built from the column key; for example, columnKey "3" gives
					// "$3$".
					String columnToBeReplaced = "$" + currentColumnAttributes.get("columnKey") + "$";

					for ( Enumeration e = parameters.elements() ; e.hasMoreElements() ; )
					{
						Hashtable parameter = (Hashtable) e.nextElement();

						if ( parameter != null )
						{
							String name = (String) parameter.get("name");
							String value = (String) parameter.get("value");

							if ( name != null && value != null )
							{
								// An empty value means the query value comes from the report
								// environment entry with the same name as the parameter.
								if ( value.equals("") )	/* This is for environment information */
								{
									Hashtable env = aReportDataBean.getEnv();
									aBuffer.append(name + "=");
									aBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript((String) env.get(name))));
								}
								else if ( value.equals(columnToBeReplaced) )
								{
										aBuffer.append(name + "=");
										aBuffer.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(value, columnToBeReplaced, columnEntry))));
								}
								else if ( value.length() > 0 )
								{
									aBuffer.append(name + "=");
									aBuffer.append(value);
								}
							}

							// An ampersand follows every non-null parameter, including ones
							// skipped for a null name or value, so the query always ends in '&'.
							aBuffer.append('&');
						}
					}
				}
				// Closes the setContent call with true as its third argument.
				aBuffer.append("',true);\">");
			}
		}

		// The shown text is the formatted value, never the raw entry used in the link.
		aBuffer.append(formatColumnEntry(rowIndex, currentColumnAttributes, nlsHashtable, columnEntry, locale));
		aBuffer.append("</TD>\n");
	}

	/**
	 * This method will take a row returned by the database, reformat the column entries according to
	 * instructions from the report structure XML file, and append them to the buffer.
	 */
	private String retrieveRowString(Hashtable nlsHashtable, int rowIndex, Locale locale, boolean oddRow)
	{
		StringBuffer tempBuffer = new StringBuffer();
		// Rows alternate between two style classes; generateOutputTable starts with oddRow true,
		// so the first data row gets list_row1.
		String rowClass = (oddRow) ? "list_row1" : "list_row2";
		tempBuffer.append("<TR CLASS=" + rowClass + ">\n");

		for ( int columnIndex = 0 ; columnIndex < columnAttributes.size() ; columnIndex++ )
		{
			// Sets the shared current column before the cell method runs, since that method and
			// every getter it uses read only currentColumnAttributes.
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columnIndex);
			retrieveColumnEntryString(tempBuffer, nlsHashtable, rowIndex, columnIndex, locale);
		}

		tempBuffer.append("</TR>\n");
		return tempBuffer.toString();
	}

	/**
	 * This method will return a String consisting of the table Headers for the fields in the report.
	 */
	private String retrieveHeadingRowString(Hashtable nlsHashtable)
	{
		StringBuffer tempBuffer = new StringBuffer();
		tempBuffer.append("<TR CLASS=list_header>\n");

		for ( int columnIndex = 0 ; columnIndex < columnAttributes.size() ; columnIndex++ )
		{
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columnIndex);
			// Uses the same displayInReport rule as the cells, so heading and data columns stay
			// matched.
			if ( !getDisplayInReport().equalsIgnoreCase("false") )
			{
				// The column type decides alignment, and the heading text is the NLS entry named
				// by columnName.
				tempBuffer.append("<TH id=\"COL" + columnIndex + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
				tempBuffer.append((String) nlsHashtable.get(getColumnName()));
				tempBuffer.append("</u></TH>\n");
			}
		}
		tempBuffer.append("</TR>\n");
		return tempBuffer.toString();
	}

	/**
	 * Only the types "String" and "enumeration" and a missing type align left; any other type
	 * aligns right, so "currency" gives "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
	 */
	private String getHeadingAlignmentOption(String aTypeString)
	{
		String aReturnString = "LEFT";

		if ( aTypeString != null )
		{
			if ( aTypeString.equalsIgnoreCase("String") )
				aReturnString = "LEFT";
			else if ( aTypeString.equalsIgnoreCase("enumeration") )
				aReturnString = "LEFT";
			else
				aReturnString = "RIGHT";
		}
		return "NOWRAP VALIGN=BOTTOM ALIGN=" + aReturnString;
	}

	/**
	 * This method returns specified column information for the column currently being processed.
	 */
	private String getColumnAttribute(String aKeyString)
	{
		return (String) currentColumnAttributes.get(aKeyString);
	}

	/** Returns the Column Name of the column currently being processed */
	private String getColumnName()
	{
		return (String) currentColumnAttributes.get("columnName");
	}

	/** Returns the Column Width of the column currently being processed */
	private String getColumnWidth()
	{
		return (String) currentColumnAttributes.get("columnWidth");
	}

	/** Returns whether or not the column currently being processed should be displayed */
	private String getDisplayInReport()
	{
		return (String) currentColumnAttributes.get("displayInReport");
	}

	/** Returns the Maximum Length of any Column entry of the column currently being processed */
	private String getMaxEntryLength()
	{
		return (String) currentColumnAttributes.get("maxEntryLength");
	}

	/** Returns the type of the Column currently being processed */
	private String getColumnType()
	{
		return (String) currentColumnAttributes.get("columnType");
	}

	/** Returns the decimal value of the Column currently being processed, if not specified it returns 0. */
	private int getDecimal()
	{
		String decimalString = (String) currentColumnAttributes.get("decimal");
		try
		{
			return (new Integer(decimalString).intValue());
		}
		catch ( Exception e )
		{
			return 0;
		}
	}

	/** This method returns the columnKey attribute of the field currently being processed */
	private String getColumnKey()
	{
		return (String) currentColumnAttributes.get("columnKey");
	}

	/** This method returns any options selected for the column currently being processed */
	private String getColumnOptions()
	{
		return (String) currentColumnAttributes.get("columnOptions");
	}

	/**
  	 * This method generates the javascript for the print, cancel and ok button handlers.
   	 */
	private void generatePrintCancelButtonHandlers(StringBuffer aBuffer)
	{
		aBuffer.append("   <SCRIPT>\n");
		aBuffer.append("      function printButton()\n");
		aBuffer.append("      {\n");
		aBuffer.append("         parent.CONTENTS.window.focus();\n");
		aBuffer.append("         parent.CONTENTS.window.print();\n");
		aBuffer.append("      }\n");
		aBuffer.append("      function cancelButton()\n");
		aBuffer.append("      {\n");
		aBuffer.append("         top.goBack();\n");
		aBuffer.append("      }\n");
		aBuffer.append("      function okButton()\n");
		aBuffer.append("      {\n");
		aBuffer.append("         top.goBack();\n");
		aBuffer.append("      }\n");
		aBuffer.append("   </SCRIPT>\n");
	}

	/**
	 * generateOutputHeading
	 * Builds the report title and description heading from the NLS table.
	 */
	private String generateOutputHeading(String aTaskNameString, Hashtable nlsHashtable)
	{
		StringBuffer tempBuffer = new StringBuffer();

		tempBuffer.append("   <H1>" + nlsHashtable.get(aTaskNameString + "ReportOutputViewTitle") + "</H1>\n");

		tempBuffer.append("   " + nlsHashtable.get(aTaskNameString + "ReportDescription") + "\n");

		tempBuffer.append("   <p>\n");

		return tempBuffer.toString();
	}

	/**
	 * generateOutputInputCriteria
	 * This method creates a history of the parameters used in the report request.
	 */
	private String generateOutputInputCriteria(String aTaskNameString, Hashtable nlsHashtable, Locale locale)
	{
		StringBuffer tempBuffer = new StringBuffer("");

		// Get all the input parameters used for the report
		Hashtable env = aReportDataBean.getEnv();
		String ffcNames = (String) env.get("FulfillmentCenterNames");
		if ( ffcNames != null )
			ffcNames = UIUtil.toHTML(ffcNames);

		String iacNames = (String) env.get("InventoryAdjustmentCodeNames");
		if ( iacNames != null )
			iacNames = UIUtil.toHTML(iacNames);

		String vendorNames = (String) env.get("VendorNames");
		if ( vendorNames != null )
			vendorNames = UIUtil.toHTML(vendorNames);

		String itemsSelected = (String) env.get("ItemsSelected");
		if ( itemsSelected != null )
			itemsSelected = UIUtil.toHTML(itemsSelected);

		String daysWaited	= (String) env.get("DaysWaited");
		String startDate 	= (String) env.get("StartDate");
		String endDate 		= (String) env.get("EndDate");
		String toDays 		= (String) env.get("Days");
		String percent 		= (String) env.get("Percentage");
		String accListNames = (String) env.get("accountListNames");
		if ( accListNames != null )
			accListNames = UIUtil.toHTML(accListNames);
		String conListNames = (String) env.get("ContractListNames");
		if ( conListNames != null )
			conListNames = UIUtil.toHTML(conListNames);
		Timestamp time = TimestampHelper.getCurrentTime();

		tempBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

		if ( accListNames != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaAccountListNamesTitle") + "</b> ") );
			tempBuffer.append ( (accListNames + "<BR>") );
		}

		if ( conListNames != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaContractListNamesTitle") + "</b> ") );
			tempBuffer.append ( (conListNames + "<BR>") );
		}

		if ( ffcNames != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaFFCTitle") + "</b> "));
			tempBuffer.append( (ffcNames + "<BR>") );
		}

		if ( iacNames != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaIACTitle") + "</b> "));
			tempBuffer.append( (iacNames + "<BR>") );
		}

		if ( vendorNames != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaVendorTitle") + "</b> ") );
			tempBuffer.append ( (vendorNames + "<BR>") );
		}

		if ( itemsSelected != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaItemTitle") + "</b> "));
			tempBuffer.append ( (itemsSelected + "<BR>") );
		}

		if ( daysWaited != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaDaysTitle") + "</b> "));
			tempBuffer.append( (NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaited)) + "<BR>"));
		}

		if ( toDays != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaDayTitle") + "</b> "));
			tempBuffer.append  ( (NumberFormat.getNumberInstance(locale).format(Long.valueOf(toDays)) + " " + nlsHashtable.get ("ReportDays") + "<BR>" ));
		}

		if ( percent != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportInputCriteriaPercentageTitle") + "</b> ") );
			tempBuffer.append ( (NumberFormat.getNumberInstance(locale).format(Long.valueOf(percent)) + "%" + "<BR>" ));
		}

		// The end date is read only when a start date exists, and it must exist too, since
		// getFormattedDate needs a non-null string.
		if ( startDate != null )
		{
			tempBuffer.append ( ("<b>" + nlsHashtable.get ("ReportOutputViewReturnSelectedDateRange") + "</b> "));
			tempBuffer.append ( (getFormattedDate(startDate, locale) + " ") );
			tempBuffer.append ( ("<b>" + nlsHashtable.get ("ReportOutputViewReturnSelectedDateRangeTo") + "</b> "));
			tempBuffer.append ( (getFormattedDate(endDate, locale) + "<BR>") );
		}

		// The run date and time are always written, taken from the current time instead of the
		// environment.
		tempBuffer.append ( ("<b>" + nlsHashtable.get (aTaskNameString + "ReportOutputViewRunDateTitle") + "</b> ") );
		tempBuffer.append ( (TimestampHelper.getDateFromTimestamp(time, locale) + " ") );
		tempBuffer.append ( (TimestampHelper.getTimeFromTimestamp(time) + "<BR>"));

		tempBuffer.append("   </DIV>\n   <BR><BR>\n");

		return tempBuffer.toString();
	}

	/**
	 * generateOutputTable
	 * This is the core of this JSP, it flows the data out as an HTML table.
	 */
	private String generateOutputTable(String aTaskNameString, Hashtable nlsHashtable, Locale locale)
	{
		StringBuffer tempBuffer = new StringBuffer("");

		int numberOfRows = aReportDataBean.getNumberOfRows();

		tempBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
		tempBuffer.append(retrieveHeadingRowString(nlsHashtable));

		boolean oddRow = true;
		for ( int rowIndex = 0 ; rowIndex < numberOfRows ; rowIndex++ )
		{
			tempBuffer.append(retrieveRowString(nlsHashtable, rowIndex, locale, oddRow));
			// Flips the stripe flag so the style classes alternate row by row.
			oddRow = ( oddRow ) ? false : true;
		}

		tempBuffer.append("</TABLE>\n");

		if ( numberOfRows == 0 )
		{
			tempBuffer.append("<P alian=center><B>");
			tempBuffer.append((String) nlsHashtable.get("ReportOutputViewNoDataRetrieved"));
			tempBuffer.append("</B></P>");
		}

		return tempBuffer.toString();
	}

	/**
	 * generateHeaderInformation
	 * Get all the header information for the JSP.
	 */
	private String generateHeaderInformation(String aTaskNameString, Hashtable nlsHashtable, HttpServletRequest request) throws ServletException
	{
		cmdContext=(CommandContext)request.getAttribute("CommandContext");
		try
		{
			// The store bean is kept in a field for later currency formatting in
			// getFormattedAmount.
			aStoreAccessBean = cmdContext.getStore();
		}
		catch ( Exception e )
		{
			System.out.println("Can't get store... unable to continue.");
			return "";
		}

		try
		{
			((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch ( Exception e )
		{
			System.out.println("Cannot set requestProperties to null ...");
		}

 		DataBeanManager.activate(aReportDataBean,request);

		// The environment table returned here is discarded.
		aReportDataBean.getEnv();
		parameterObject = aReportDataBean.getUserDefinedParameters();

		if ( parameterObject.isEmpty() )
		{
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}

		// Must follow the parameter lookup, because the merge reads the column definitions from
		// the newly loaded parameters.
		setColumnAttributes();

		StringBuffer tempBuffer = new StringBuffer();
		tempBuffer.append("<STYLE type='text/css'>");
		tempBuffer.append((String)parameterObject.get("THStyle"));
		tempBuffer.append((String)parameterObject.get("TDStyle"));
		tempBuffer.append("</STYLE>");

		tempBuffer.append("   <TITLE>" + nlsHashtable.get(aTaskNameString + "ReportOutputViewTitle") + "</TITLE>\n");

		generatePrintCancelButtonHandlers(tempBuffer);

		return tempBuffer.toString();
	}

	/** formatColumnEntry
	 * This method will take a Column Entry string, and format it in the
	 * correct fashion according to the XML definition of the column.
	 */
	private String formatColumnEntry(int rowIndex, Hashtable columnAttributes, Hashtable nlsHashtable, String columnEntry, Locale locale)
	{
		if ( columnEntry == null || columnEntry.length() == 0 )
		{
			if ( getColumnType().equalsIgnoreCase("currency") )
				columnEntry = "0";
			else
				return "";
		}

		columnEntry = columnEntry.trim();

		// Picks a formatter by type without regard to case; a type not listed falls through to the
		// plain text path below.
		if ( getColumnType().equalsIgnoreCase("date"))
		{
			return getFormattedDate(columnEntry, locale);
		}
		else if ( getColumnType().equalsIgnoreCase("month") )
		{
			return getFormattedMonth(nlsHashtable, columnEntry);
		}
		else if ( getColumnType().equalsIgnoreCase("currency") )
		{
			return getFormattedAmount(columnEntry, rowIndex);
		}
		else if ( getColumnType().equalsIgnoreCase("integer") )
		{
			return getFormattedNumber(nlsHashtable, columnEntry, true, locale);
		}
		else if ( getColumnType().equalsIgnoreCase("decimal") )
		{
			return getFormattedNumber(nlsHashtable, columnEntry, false, locale);
		}
		else if  ( getColumnType().equalsIgnoreCase("enumeration") )
		{
			return getMappedValue(nlsHashtable, columnEntry, locale);
		}
		// Plain text is cut to maxEntryLength and then HTML-escaped; with maxEntryLength "5",
		// "Toronto" gives "Toron". A missing or non-numeric maxEntryLength throws
		// NumberFormatException.
		return UIUtil.toHTML(columnEntry.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), columnEntry.length())));
	}

	/**
	 * Lookup in two steps: the raw entry is a key into the column's own attributes, which gives an
	 * NLS key; for example, a column mapping "1" to "statusOpen" shows the NLS text for
	 * "statusOpen".
	 */
	private String getMappedValue(Hashtable nlsHashtable, String key, Locale locale)
	{
		String value = getColumnAttribute(key);
		if ( value == null )
		{
			return (String) nlsHashtable.get("ReportOutputViewEnumerationValueUndefined");
		}
		else
			return (String) nlsHashtable.get(value);
	}

	public String getFormattedAmount(String amountWithCurrency, int rowIndex)
	{
		// Missing amounts produce an empty string.
		if (amountWithCurrency == null || amountWithCurrency.length() == 0)	return "";
		// Built outside the try, so a non-numeric amount throws NumberFormatException to the
		// caller instead of returning "-error-".
		BigDecimal bd = new BigDecimal(amountWithCurrency);

		try {

			/*
			 * The currency symbol column can be explicitly specified
			 * in the column attributes.
			 */
			String currencyColumn = getColumnAttribute("currencySymbolColumn");
			String currencySymbol = null;
			Hashtable env = aReportDataBean.getEnv();

			// Without a currencySymbolColumn the environment "Currency" entry is used first and
			// the command context currency second.
			if ( currencyColumn == null ) {

				/* No currency symbol column: use the environment currency,
				 * then the command context currency */
				if ( env != null )
					currencySymbol = (String) env.get("Currency");

				if ( currencySymbol == null )
					currencySymbol = cmdContext.getCurrency();
			}
			else {

				/* get the currency symbol for the current row from the column
				 * whose number follows the first character of the attribute */

				int tmpColumn = Integer.parseInt(currencyColumn.substring(1));
				currencySymbol = aReportDataBean.getValue(rowIndex, tmpColumn);
			}

			// If no currency symbol is specified, then return the amount as it is
			// given in the report.
			if (currencySymbol == null) return amountWithCurrency;

			MonetaryAmount monetaryAmount = new MonetaryAmount(bd, currencySymbol);
			// Formats with the store bean and the command context language taken in the header
			// step, so that step must have succeeded.
			FormattedMonetaryAmountDataBean formattedAmountBean = new FormattedMonetaryAmountDataBean(monetaryAmount, aStoreAccessBean, cmdContext.getLanguageId());
			return formattedAmountBean.toString();

		}
		catch (Exception e) {
			e.printStackTrace();
			return "-error-";
		}
	}

	/**
	 * A new NumberFormat is made on each call, so digit limits set for one column never carry over
	 * to another. Integer columns go through Long.valueOf, so "3.5" fails and shows the NLS
	 * invalid-number message; setParseIntegerOnly affects only parsing, not this output.
	 */
	public String getFormattedNumber(Hashtable nlsHashtable, String aString, boolean integerOnly, Locale locale)
	{
		NumberFormat numberFormatInstance = NumberFormat.getNumberInstance(locale);
		String MinFracDigits = (String) currentColumnAttributes.get("setMinimumFractionDigits");
		String MaxFracDigits = (String) currentColumnAttributes.get("setMaximumFractionDigits");
		String MinIntDigits = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
		String MaxIntDigits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

		try
		{
			if (integerOnly) 
			{
				numberFormatInstance.setParseIntegerOnly(true);
				if (MinIntDigits != null) 
				{
					numberFormatInstance.setMinimumIntegerDigits(Integer.parseInt(MinIntDigits));
				}
				if (MaxIntDigits != null) 
				{
					numberFormatInstance.setMaximumIntegerDigits(Integer.parseInt(MaxIntDigits));
				}
				return numberFormatInstance.format(Long.valueOf(aString));
			}
			else 
			{
				numberFormatInstance.setParseIntegerOnly(false);
				if (MinIntDigits != null) 
				{
					numberFormatInstance.setMinimumIntegerDigits(Integer.parseInt(MinIntDigits));
				}
				if (MaxIntDigits != null) 
				{
					numberFormatInstance.setMaximumIntegerDigits(Integer.parseInt(MaxIntDigits));
				}
				if (MinFracDigits != null) 
				{
					numberFormatInstance.setMinimumFractionDigits(Integer.parseInt(MinFracDigits));
				}
				// With MaxFracDigits "2" in an English locale, "3.14159" prints as "3.14".
				if (MaxFracDigits != null) 
				{
					numberFormatInstance.setMaximumFractionDigits(Integer.parseInt(MaxFracDigits));
				}
				return numberFormatInstance.format(Double.valueOf(aString));
			}
		}
		catch ( Exception e )
		{
			return (String) nlsHashtable.get("ReportOutputViewRunInvalidNumberOrFormat");
		}

	}

	/**
	 * A value with no space has no time part, so a time of 00:00:01 is added before the
	 * conversion. A value in the form yyyy-mm-dd is kept whole, while a dotted form such as
	 * yyyy-mm-dd-hh.mm.ss is cut at its last '-' to keep yyyy-mm-dd.
	 */
	public String getFormattedDate (String date, Locale locale)
	{
		String tokens = new String(date);
		tokens = tokens.trim();
		/*
		 * A value without a time part gets a default time appended before
		 * it is converted to a timestamp.
		 */
		if ( tokens.indexOf(' ') < 0 )
		{
			int endIndex;

			if ( tokens.indexOf('.') < 0 )
				endIndex = tokens.length();
			else
				endIndex = tokens.lastIndexOf('-');

			tokens = tokens.substring(0, endIndex) + " 00:00:01.000000000";
		}

		return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(tokens), locale);
	}

	/**
	 * The NLS month list is split on whitespace and picked by month number, so "3" gives the third
	 * token. Numbers outside 1 to 12 give an empty string, and a non-numeric value throws
	 * NumberFormatException.
	 */
	public String getFormattedMonth(Hashtable nlsHashtable, String aString)
	{
		String decipheredMonth = "";
		int monthNumber = Integer.parseInt(aString);

		if ( monthNumber < 1 || monthNumber > 12 )
			return decipheredMonth;

		Vector vector = new Vector();
		StringTokenizer tokenizer = new StringTokenizer((String) nlsHashtable.get("ReportOutputViewMonthList"));

		while ( tokenizer.hasMoreTokens() )
			vector.addElement(tokenizer.nextToken());

		decipheredMonth = (String) vector.elementAt(monthNumber - 1);

		return decipheredMonth;
	}

	/**
	 * The task name itself is the NLS key for the heading, with no suffix.
	 */
	private String biGenerateOutputHeading(String aTaskNameString, Hashtable nlsHashtable) {
		StringBuffer tempBuffer = new StringBuffer();

		tempBuffer.append("   <H1>" + nlsHashtable.get(aTaskNameString) + "</H1>\n");

		tempBuffer.append("   <p>\n");

		return tempBuffer.toString();
	}

	/**
	 * Writes three lines: the report time from the environment "Time" entry, the task description
	 * from the key task name plus "Description", and the current date and time.
	 */
	private String biGenerateOutputInputCriteria(String aTaskNameString, Hashtable nlsHashtable, Locale locale) {
		StringBuffer tempBuffer = new StringBuffer("");

		// Get the report time from the environment
		Hashtable env = aReportDataBean.getEnv();
		String runTimeStamp = (String) env.get("Time");
		if ( runTimeStamp != null )
			runTimeStamp = UIUtil.toHTML(runTimeStamp);
		Timestamp time = TimestampHelper.getCurrentTime();

		tempBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
			tempBuffer.append (
				("<b>" + nlsHashtable.get ("Report") + ":</b>  " + runTimeStamp + "<br>\n")
			);

			tempBuffer.append (
				("<b>" + nlsHashtable.get ("contextListColumn2Heading") + ":</b>  " 
					+ nlsHashtable.get (aTaskNameString + "Description") + "<br>\n")
			);

			tempBuffer.append ( ("<b>" + nlsHashtable.get ("ReportOutputViewRunDateTitle") + ":</b> ") );
			tempBuffer.append ( (TimestampHelper.getDateFromTimestamp(time, locale) + " ") );
			tempBuffer.append ( (TimestampHelper.getTimeFromTimestamp(time) + "<BR>"));
		tempBuffer.append("</DIV>\n<BR><BR>\n");

		return tempBuffer.toString();
	}

	/**
	 * Same steps as generateHeaderInformation, except that a store failure throws ServletException
	 * and the title key is the bare task name.
	 */
	private String biGenerateHeaderInformation(String aTaskNameString, Hashtable nlsHashtable, HttpServletRequest request) throws ServletException
	{
		cmdContext=(CommandContext)request.getAttribute("CommandContext");
		try
		{
			aStoreAccessBean = cmdContext.getStore();
		}
		catch ( Exception e )
		{
			System.out.println("Can't get store... unable to continue.");
			throw new ServletException("Can't get store... unable to continue.", e);
		}

		try
		{
			((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch ( Exception e )
		{
			System.out.println("Cannot set requestProperties to null ...");
		}

 		// Fills the shared bean from this request; every later read of rows, values and
 		// environment depends on this call.
 		DataBeanManager.activate(aReportDataBean,request);

		aReportDataBean.getEnv();
		parameterObject = aReportDataBean.getUserDefinedParameters();

		if ( parameterObject.isEmpty() )
		{
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}

		setColumnAttributes();

		StringBuffer tempBuffer = new StringBuffer();
		tempBuffer.append("<STYLE type='text/css'>");
		tempBuffer.append((String)parameterObject.get("THStyle"));
		tempBuffer.append((String)parameterObject.get("TDStyle"));
		tempBuffer.append("</STYLE>");

		tempBuffer.append("   <TITLE>" + nlsHashtable.get(aTaskNameString) + "</TITLE>\n");

		generatePrintCancelButtonHandlers(tempBuffer);

		return tempBuffer.toString();
	}

    /**
     * Checked twice, once outside and once inside the lock, so _jspx_init runs only once per class
     * even under concurrent first requests.
     */
    private static boolean _jspx_inited = false;
    public final void _jspx_init()
    throws JspException
    {
    }

    /**
     * Synchronized on the instance, so each request runs to the end before the next starts, and
     * the shared fields are never used by two requests at once.
     */
    public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Object config = null;
        Stack _jspxTagHolder = new Stack();
        try {
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

             out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n ===========================================================================\r\n SalesByAccountReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These three headers ask browsers and proxies not to cache the page, so each view
            // shows a fresh report run.
            response.setHeader("Pragma","No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires",0);
            out.write("\r\n");
            response.setHeader("Cache-Control","no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
             out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n ===========================================================================-->\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
             out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Sample Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Sample Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n ===========================================================================-->\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n");

		// The fixed task name is the prefix or key for every NLS lookup on this page, and the NLS
		// table is chosen by the request's locale.
		String taskName = "geographicImpressionClickedOrdered";
		CommandContext cmdContextIntro = (CommandContext)request.getAttribute("CommandContext");
		Locale locale = cmdContextIntro.getLocale();
		Hashtable nlsTable = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);

            out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
            out.print(UIUtil.getCSSFile(locale));
            out.write("\" type=\"text/css\">\r\n     ");
            // Must run before generateOutputTable, since it activates the bean and builds the
            // column list; if the parameters are empty it writes nothing, and the table uses
            // whatever column list the instance already holds.
            out.print(biGenerateHeaderInformation(taskName, nlsTable, request));
            out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
            out.print(biGenerateOutputHeading(taskName, nlsTable));
            out.write("\r\n      ");
            out.print(biGenerateOutputInputCriteria(taskName, nlsTable, cmdContextIntro.getLocale()));
            out.write("\r\n      ");
            // The table comes last, once the header step has loaded this request's rows and
            // columns.
            out.print(generateOutputTable(taskName, nlsTable, cmdContextIntro.getLocale()));
            out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
        } catch (Throwable t) {
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspxTagHolder.empty()) {
                Tag t = (Tag) _jspxTagHolder.pop();
                t.release();
            }
            // The page context is always handed back to the factory, on success as well as on
            // failure.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
