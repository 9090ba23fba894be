/*
 * Renders a storefront activity report as an HTML page, built from a report data bean. For each
 * request, _jspService looks up the command context and localized labels. It then calls
 * biGenerateHeaderInformation, which activates the bean, loads its user-defined parameters and
 * merges them into one attribute table per column. After that the heading, the criteria block and
 * the table are written. generateOutputTable walks the bean's rows and, for each cell, points the
 * shared currentColumnAttributes field at that column so the small getters and formatters read
 * that column's settings. The bean, store, command context, parameter map and column list are
 * instance fields reused across requests, and _jspService is synchronized so only one request at a
 * time works on them.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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

public class _biStorefrontActivityTop10OrderedReportOutputView extends HttpJspBase {


	//----------------------------------------------
	//Constants
	//----------------------------------------------
	static final String fHeader = "";

	//----------------------------------------------
	//Member Variables
	//----------------------------------------------
	com.ibm.commerce.common.objects.StoreAccessBean aStoreAccessBean = null;
	/**
	 * Created once per servlet instance and activated again on each request by the header method,
	 * so the rows and environment read later come from the latest activation.
	 */
	com.ibm.commerce.tools.reporting.reports.ReportDataBean aReportDataBean = new com.ibm.commerce.tools.reporting.reports.ReportDataBean();
	com.ibm.commerce.command.CommandContext cmdContext = null;
	/**
	 * Replaced on each request by the bean's user-defined parameters; the code reads the keys
	 * "columns", "columnDefaultAttributes", "THStyle" and "TDStyle" from it.
	 */
	Hashtable parameterObject = new Hashtable();
	/**
	 * Holds one merged attribute table per configured column, in column order; a column's position
	 * here becomes its COL index in the heading and data cells.
	 */
	Vector columnAttributes = new Vector();
	/**
	 * Cursor over columnAttributes that the row and heading loops set before each column; every
	 * attribute getter below reads only this field.
	 */
	Hashtable currentColumnAttributes = null;

	//----------------------------------------------
	//This method extracts the column attributes from
	//the user defined parameters
	//----------------------------------------------
	private void setColumnAttributes()
	{
		Hashtable defaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
		Vector    columns           = (Vector)    parameterObject.get("columns");
		if(columnAttributes != null)
		{
			// Cleared first so a repeat call rebuilds the list instead of appending to the
			// previous request's columns.
			columnAttributes.removeAllElements(); 
		}

		//----------------------------------------------
		//Copy default elements into columnAttributes
		//Defaults will be overwritten by any elements 
		//in 'columns'
		//----------------------------------------------
		for(int i = 0; i < columns.size(); i++)
		{   
			// Each column gets a fresh table: the defaults are copied in first and the column's
			// own keys then overwrite them. For example, a default maxEntryLength of "30" and a
			// column value of "10" give "10", while a key found only in the defaults is carried
			// over unchanged.
			Hashtable columnAttrs = new Hashtable();
			Hashtable c = (Hashtable) columns.elementAt(i);
			Enumeration e = defaultAttributes.keys();
			while(e.hasMoreElements()) 
			{
				String key = (String) e.nextElement();
				columnAttrs.put(key,defaultAttributes.get(key));
			}

			e = c.keys();
			while(e.hasMoreElements()) 
			{
				String key = (String) e.nextElement();
				columnAttrs.put(key,c.get(key));
			}
			columnAttributes.addElement(columnAttrs);
		}
	}


	private void retrieveColumnEntryString(StringBuffer entries, Hashtable labels, int row_index, int col_index, Locale locale)
	{
		// The cell value is looked up by this column's key for the given row, before the
		// visibility check.
		String entry = aReportDataBean.getValue(row_index,getColumnKey());

		// Hidden columns return without writing a TD at all; the heading loop skips the same
		// columns, so heading and data cell counts match.
		if(getDisplayInReport().equalsIgnoreCase("false"))
			return;

		// The headers="COLn" attribute pairs the cell with the TH of the same index. That index
		// counts hidden columns too, so visible ids can skip numbers. columnOptions is inserted as
		// raw attribute text.
		entries.append("<TD headers=\"COL"
			+ col_index
			+ "\" "
			+ getColumnOptions()
			+ ">");


		// A link is written only when the columnLink attribute is present and non-null; the anchor
		// calls top.setContent with the title, the url plus query, and true.
		if(currentColumnAttributes.containsKey("columnLink"))
		{
			Hashtable columnLink = (Hashtable) currentColumnAttributes.get("columnLink");
			if(columnLink != null)
			{
				entries.append("<a href=\"javascript:top.setContent('");
				// The link title is a label key resolved through labels and escaped for use inside
				// a JavaScript string.
				entries.append(UIUtil.toJavaScript((String) labels.get((String)columnLink.get("title"))));
				entries.append("','");
				entries.append((String)columnLink.get("url"));

				// The query string, starting with '?', is added only when the link defines
				// parameters.
				Vector parmList = Util.convertToVector(columnLink.get("parameters"));
				if(parmList != null)
				{
					entries.append("?");

					// Placeholder that stands for this row's own value; a column key "k" gives
					// "$k$".
					String key = "$"+currentColumnAttributes.get("columnKey")+"$";
					Enumeration parmListEnum = parmList.elements();
					Hashtable oneParm = null;
					while(parmListEnum.hasMoreElements())
					{
						oneParm = (Hashtable)parmListEnum.nextElement();
						if(oneParm != null)
						{
							String parm_name = (String)oneParm.get("name");
							String parm_value = (String)oneParm.get("value");
							if(parm_name != null && parm_value != null)
							{
								// An empty value takes the parameter of the same name from the
								// bean's environment.
								if(parm_value.equals(""))
								{
									entries.append(parm_name + "=");
									String href_value = (String)aReportDataBean.getEnv().get(parm_name);
									entries.append(UIUtil.toHTML(UIUtil.toJavaScript(href_value)));
								}
								else if(parm_value.equals(key))
								{
									// A value equal to the placeholder is replaced by this row's
									// cell value, so each row links with its own key. It is
									// escaped for JavaScript and then HTML because it sits inside
									// a script string inside the href attribute.
									entries.append(parm_name + "=");
									entries.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(parm_value,key,entry))));
								}
								else if(parm_value.length() > 0)
								{
									// Any other non-empty value is appended exactly as configured.
									entries.append(parm_name + "=");
									entries.append(parm_value);
								}
							}
							// An '&' follows every non-null parameter entry, including entries
							// whose name or value was null and wrote nothing.
							entries.append('&');
						}
					}
				}

				entries.append("',true);\">");
			}
		}

		// Cell text comes from formatColumnEntry, which dispatches on the current column's type.
		entries.append(formatColumnEntry(row_index, currentColumnAttributes,labels,entry,locale));
		entries.append("</TD>\n");
	}


	private String retrieveRowString(Hashtable labels, int row_index, Locale locale, boolean useRow1)
	{
		StringBuffer rowBuffer = new StringBuffer();
		// Rows alternate between two CSS classes using the flag that generateOutputTable flips
		// after each row.
		String rowDef = useRow1 ? "list_row1" : "list_row2";

		rowBuffer.append("<TR CLASS="+rowDef+">\n");
		for(int columns = 0; columns < columnAttributes.size() ; columns++ )
		{
			// The cursor must be set before the call, because retrieveColumnEntryString and the
			// formatters read the column's settings only through this field.
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columns);
			retrieveColumnEntryString(rowBuffer, labels, row_index, columns, locale);
		}
		rowBuffer.append("</TR>\n");
		return rowBuffer.toString();
	}


	private String retrieveHeadingRowString(Hashtable labels)
	{
		StringBuffer rowBuffer = new StringBuffer();

		rowBuffer.append("<TR CLASS=list_header>\n");
		for(int columns = 0; columns < columnAttributes.size() ; columns++)
		{
			currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columns);

			// Same visibility rule as the data cells, so hidden columns get no heading.
			if(getDisplayInReport().equalsIgnoreCase("false"))
				continue;

			// Alignment follows the column type, and the heading text is the label whose key is
			// the column's columnName.
			rowBuffer.append("<TH id=\"COL"+columns+"\" "+getHeadingAlignmentOption(getColumnType())+ "><u>");
			rowBuffer.append((String)labels.get(getColumnName()));
			rowBuffer.append("</u></TH>\n");
		}
		rowBuffer.append("</TR>\n");
		return rowBuffer.toString();
	}


	private String getHeadingAlignmentOption(String columnType)
	{

		/*            LEFT        Left aligned text.                         
		*            RIGHT       Right aligned text.                        
		*/          
		String alignment = "LEFT"; 

		// A null type, "String" or "enumeration" gives left alignment; any other type gives right,
		// e.g. "currency" yields "NOWRAP VALIGN=BOTTOM ALIGN=RIGHT".
		if (columnType != null)
		{
			if (columnType.equalsIgnoreCase("String"))
			{
				alignment = "LEFT";
			}
			else if (columnType.equalsIgnoreCase("enumeration"))
			{
				alignment = "LEFT";
			}
			else
			{
				alignment = "RIGHT";
			}
		}

		alignment="NOWRAP VALIGN=BOTTOM ALIGN=" + alignment;
		return alignment;
	}



	//----------------------------------------------
	//Return the column attribute called 'name'
	//from the columnAttributes Hashtable
	//----------------------------------------------
	private String getColumnAttribute(String name)
	{
		// Returns null when the attribute is absent; getMappedValue uses this with a raw cell
		// value as the attribute name.
		return (String)currentColumnAttributes.get(name);
	}


	//----------------------------------------------
	//Shortcut methods for accessing current
	//column attributes
	//----------------------------------------------
	private String getColumnName()
	{
		return (String)currentColumnAttributes.get("columnName");
	}

	private String getColumnWidth()
	{
		return (String)currentColumnAttributes.get("columnWidth");
	}

	private String getDisplayInReport()
	{
		return (String)currentColumnAttributes.get("displayInReport");
	}

	private String getMaxEntryLength()
	{
		return (String)currentColumnAttributes.get("maxEntryLength");
	}   

	private String getColumnType()
	{
		return (String)currentColumnAttributes.get("columnType");
	}

	private int getDecimal()
	{
		String decimalValue =  (String)currentColumnAttributes.get("decimal");
		int result = 0;

		try 
		{
			// A missing or non-numeric "decimal" attribute gives 0.
			result = new Integer(decimalValue).intValue();
		}
		catch (Exception e)
		{
			result = 0;
		}    
		return result;         
	}

	private String getColumnKey()
	{
		return (String)currentColumnAttributes.get("columnKey");
	}  

	private String getColumnOptions()
	{
		return (String)currentColumnAttributes.get("columnOptions");
	}       

	private void generatePrintCancelButtonHandlers(StringBuffer pageBuffer)
	{
		// Writes print, cancel and ok functions into the head. Print focuses the parent's CONTENTS
		// frame first so that frame's window is the one printed, and both cancel and ok call
		// top.goBack.
		pageBuffer.append("   <SCRIPT>\n");
		pageBuffer.append("      function printButton()\n");
		pageBuffer.append("      {\n");
		pageBuffer.append("         parent.CONTENTS.window.focus();\n");
		pageBuffer.append("         parent.CONTENTS.window.print();\n");
		pageBuffer.append("      }\n");
		pageBuffer.append("      function cancelButton()\n");
		pageBuffer.append("      {\n");
		pageBuffer.append("         top.goBack();\n");
		pageBuffer.append("      }\n");
		pageBuffer.append("      function okButton()\n");
		pageBuffer.append("      {\n");
		pageBuffer.append("         top.goBack();\n");
		pageBuffer.append("      }\n");
		pageBuffer.append("   </SCRIPT>\n");
	}


	private String generateOutputHeading(String prefix, Hashtable labels)
	{
		StringBuffer criteriaBuffer = new StringBuffer();
		// Label keys are the prefix plus a fixed suffix, so the same code serves any report whose
		// bundle defines those keys.
		criteriaBuffer.append("   <H1>"+labels.get(prefix+"ReportOutputViewTitle")+"</H1>\n");
		criteriaBuffer.append("   "+labels.get(prefix+"ReportDescription")+"\n");
		criteriaBuffer.append("   <p>\n");
		return criteriaBuffer.toString();
	}   


	private String generateOutputInputCriteria(String prefix, Hashtable labels, Locale locale)
	{
		StringBuffer criteriaBuffer = new StringBuffer("");
		// Each criterion is printed only when the environment holds it; names are HTML-escaped,
		// and numbers and dates are formatted for the locale.
		Hashtable env = aReportDataBean.getEnv();
		String fulfillmentCenterNames = (String)env.get("FulfillmentCenterNames");
		if(fulfillmentCenterNames != null)
		{
			fulfillmentCenterNames = UIUtil.toHTML(fulfillmentCenterNames);
		}
		String inventoryAdjustmentCodeNames = (String)env.get("InventoryAdjustmentCodeNames");
		if(inventoryAdjustmentCodeNames != null)
		{
			inventoryAdjustmentCodeNames = UIUtil.toHTML(inventoryAdjustmentCodeNames);
		}
		String vendorNames = (String)env.get("VendorNames");
		if(vendorNames != null)
		{
			vendorNames = UIUtil.toHTML(vendorNames);
		}
		String itemNames = (String)env.get("ItemsSelected");
		if(itemNames != null)
		{
			itemNames = UIUtil.toHTML(itemNames);
		}
		String daysWaited = (String)env.get("DaysWaited");
		String startDate = (String)env.get("StartDate");
		String endDate = (String)env.get("EndDate");

		String days = (String)env.get("Days");
		String percentage = (String)env.get("Percentage");

		String accountList = (String)env.get("accountListNames");
		if(accountList != null)
		{
			accountList = UIUtil.toHTML(accountList);
		}


		String contractList = (String)env.get("ContractListNames");
		if(contractList != null)
		{
			contractList = UIUtil.toHTML(contractList);
		}

		Timestamp now = com.ibm.commerce.component.util.TimestampHelper.getCurrentTime();

		criteriaBuffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
     
		if(accountList != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaAccountListNamesTitle") + "</b> ");
			criteriaBuffer.append(accountList + "<BR>"); 
		}
     
		if(contractList != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaContractListNamesTitle") + "</b> ");
			criteriaBuffer.append(contractList + "<BR>"); 
		}
     
		if(fulfillmentCenterNames != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaFFCTitle") + "</b> ");
			criteriaBuffer.append(fulfillmentCenterNames + "<BR>"); 
		}

		if(inventoryAdjustmentCodeNames != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaIACTitle") + "</b> ");
			criteriaBuffer.append(inventoryAdjustmentCodeNames + "<BR>"); 
		}

		if(vendorNames != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaVendorTitle") + "</b> ");
			criteriaBuffer.append(vendorNames + "<BR>"); 
		}

		if(itemNames != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaItemTitle") + "</b> ");
			criteriaBuffer.append(itemNames + "<BR>"); 
		}

		if(daysWaited != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaDaysTitle") + "</b> ");
			// Long.valueOf throws NumberFormatException for a value that is not a whole number,
			// and nothing here catches it.
			criteriaBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysWaited)) + "<BR>"); 
		}

		if(days != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaDayTitle") + "</b> ");
			criteriaBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(days)) + " "
        + labels.get("ReportDays") + "<BR>"); 
		}

		if(percentage != null)
		{
			criteriaBuffer.append("<b>" + labels.get(prefix+"ReportInputCriteriaPercentageTitle") + "</b> ");
			// The value is formatted as a whole number and followed by a percent sign, e.g. "25"
			// becomes "25%" in an English locale.
			criteriaBuffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentage)) + "%" + "<BR>"); 
		}

		if(startDate != null)
		{
			// The date range appears only when a start date is present; the end date is then
			// formatted as well.
			criteriaBuffer.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
			criteriaBuffer.append(getFormattedDate(startDate,locale) + " ");
			criteriaBuffer.append("<b>" + labels.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
			criteriaBuffer.append(getFormattedDate(endDate,locale) + "<BR>"); 
		}

		criteriaBuffer.append("<b>" + labels.get(prefix+"ReportOutputViewRunDateTitle") + "</b> ");
		// The run date and time come from the current time at render, not from the report data.
		criteriaBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(now,locale) + " ");
		criteriaBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(now) + "<BR>");    

		criteriaBuffer.append("   </DIV>\n   <BR><BR>\n");
		return criteriaBuffer.toString();
	}


	private String generateOutputTable(String prefix, Hashtable labels, Locale locale)
	{
		StringBuffer tableBuffer = new StringBuffer("");
		int numberOfRecords = aReportDataBean.getNumberOfRows();

		//-----------------------------------------------------
		// Build table
		//-----------------------------------------------------
		tableBuffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

		//-----------------------------------------------------
		// Add heading row
		//-----------------------------------------------------
		tableBuffer.append(retrieveHeadingRowString(labels));

		//-----------------------------------------------------
		// Add all data rows
		//-----------------------------------------------------  
		boolean useRow1 = true;    
		// One row string per record; the flag flips after each, so the first row uses list_row1,
		// the second list_row2, and so on.
		for(int rows = 0; rows < numberOfRecords ; rows++)
		{
			tableBuffer.append(retrieveRowString(labels,rows,locale,useRow1));
			useRow1 = ! useRow1;    
		}

		tableBuffer.append("</TABLE>\n");
		//-----------------------------------------------------
		//If there is no data, display custom no data message
		//-----------------------------------------------------    
		if (numberOfRecords == 0)
		{
			// With zero records the table still holds its heading row, and this message follows
			// below it.
			tableBuffer.append("<P alian=center><B>");
			tableBuffer.append((String) labels.get("ReportOutputViewNoDataRetrieved"));
			tableBuffer.append("</B></P>");
		}

		return tableBuffer.toString();
	}


	private String generateHeaderInformation(String prefix, Hashtable labels,HttpServletRequest request) throws ServletException
	{
		// Unlike biGenerateHeaderInformation, a failure to read the store here returns an empty
		// string instead of throwing.
		cmdContext = (CommandContext) request.getAttribute("CommandContext");	
		//-----------------------------------------------------
		// Get store as a parameter
		//-----------------------------------------------------
		try	                                                          	
		{
			aStoreAccessBean =	cmdContext.getStore();
		}
		catch (Exception e)
		{
			System.out.println("Can't get store... unable to continue.");              
			return "";
		}

		//-----------------------------------------------------
		// Activate and initialize the report data bean
		//-----------------------------------------------------
		try
		{
			((com.ibm.commerce.beans.InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch (Exception e)
		{
			System.out.println("Cannot set requestProperties to null ...");
		}

		// Activation runs after clearing the request properties; a failure while clearing is only
		// logged and activation still proceeds.
		DataBeanManager.activate(aReportDataBean,request);

		//-----------------------------------------------------
		// Get values from the environment
		//-----------------------------------------------------
		aReportDataBean.getEnv();

		//-----------------------------------------------------
		// Get custom pameters for this report
		//-----------------------------------------------------
		parameterObject = aReportDataBean.getUserDefinedParameters();

		// An empty parameter map returns before the columns are rebuilt, so columnAttributes keeps
		// whatever it last held.
		if (parameterObject.isEmpty())
		{
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}


		// Columns are built here so generateOutputTable, called later in the page, has them.
		setColumnAttributes();
		//-----------------------------------------------------
		// Read in configuration parameters and
		// build report
		//-----------------------------------------------------

		StringBuffer headerBuffer = new StringBuffer();
		headerBuffer.append("<STYLE type='text/css'>");
		// The style strings are inserted as given inside the STYLE element.
		headerBuffer.append((String)parameterObject.get("THStyle"));
		headerBuffer.append((String)parameterObject.get("TDStyle"));
		headerBuffer.append("</STYLE>");

		headerBuffer.append("   <TITLE>"+labels.get(prefix+"ReportOutputViewTitle")+"</TITLE>\n");
		generatePrintCancelButtonHandlers(headerBuffer);

		return headerBuffer.toString();
	}



	private String formatColumnEntry(int row, Hashtable columnAttributes,Hashtable labels, String result,Locale locale)  
	{
		//-----------------------------------------
		// An empty result gives an empty cell,
		// except for currency columns, where it
		// is treated as zero.
		//-----------------------------------------
		if(result == null || result.length() == 0)
		{      
			// An empty cell stays empty unless the column is currency, where "0" is passed on so
			// the cell shows a zero amount in the currency format.
			if(!getColumnType().equalsIgnoreCase("currency"))
			{
				return("");
			}
			else
			{
				result = "0";
			}
		}

		result = result.trim();

		// The value is trimmed before dispatch, and types are compared without regard to case.
		if(getColumnType().equalsIgnoreCase("date"))
		{
			return(getFormattedDate(result,locale));
		}
		else if(getColumnType().equalsIgnoreCase("month"))
		{
			return(getFormattedMonth(labels,result));
		}
		else if(getColumnType().equalsIgnoreCase("currency"))
		{
			return(getFormattedAmount(result,row));     
		}
		else if(getColumnType().equalsIgnoreCase("integer"))
		{       
			return(getFormattedNumber(labels,result,true,locale));
		}
		else if(getColumnType().equalsIgnoreCase("decimal"))
		{
			return(getFormattedNumber(labels,result,false,locale));    
		}
		else if(getColumnType().equalsIgnoreCase("enumeration"))
		{
			return(getMappedValue(labels,result,locale));
		}
		else	//General String, trim at maxEntryLength
		{
			// Default string handling: the text is cut to maxEntryLength and then HTML-escaped, so
			// escaped entities are never split; "Widgets" with a length of 5 gives "Widge". A
			// missing or non-numeric maxEntryLength throws NumberFormatException.
			result = result.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), result.length()));
			//-- need to replace these UI chars to HTML
			result = UIUtil.toHTML(result);
			return(result);
		}
	}


	//------------------------------------
	// Method to lookup a value for an
	// enumeration type
	//------------------------------------
	private String getMappedValue(Hashtable labels, String key,Locale locale)
	{
		// The raw cell value is used as an attribute name in the column's table, and that
		// attribute's value is a label key. A value "A" mapped to a key thus shows that key's
		// label text.
		String s = getColumnAttribute(key);
		// if no mapping is defined for the value, return the 'undefined' message.
		if(s == null)
		{
			return((String)labels.get("ReportOutputViewEnumerationValueUndefined"));
		}
		else
		{  
			return((String)labels.get(s));
		}
	}


	public String getFormattedAmount(String result, int row)
	{
		if (result == null || "".equals(result))
			return ( "" );

		// The number is parsed outside the try, so a non-numeric value throws
		// NumberFormatException to the caller; failures inside the try return "-error-".
		BigDecimal bigDecimal = new BigDecimal(result);
		try
		{
			// Without currencySymbolColumn, the code comes from the environment's "Currency"
			// entry, falling back to the command context's currency. With it, everything after the
			// first character is parsed as a column index, e.g. "x2" reads column 2 of the same
			// row.
			String currencyColumn = getColumnAttribute("currencySymbolColumn");
			String code = null;
			Hashtable env = aReportDataBean.getEnv();
			if (currencyColumn == null) {
				if (env != null)
					code = (String)env.get("Currency");
				if (code == null)
					code = cmdContext.getCurrency();
			} else {
				int cur_sym_col = Integer.parseInt(currencyColumn.substring(1));
				code = aReportDataBean.getValue(row,cur_sym_col);
			}
			// With no currency code, the number string is returned unformatted.
			if (code == null)
				return result;
			MonetaryAmount monetaryAmount = new MonetaryAmount(bigDecimal,code);
			// The amount is formatted for the store and the command context's language.
			FormattedMonetaryAmountDataBean aFormattedMonetaryAmountDataBean = new FormattedMonetaryAmountDataBean(monetaryAmount,aStoreAccessBean,cmdContext.getLanguageId());

			return aFormattedMonetaryAmountDataBean.toString();	
		} catch (Exception e)
		{
			e.printStackTrace();
			return ( "-error-" );
		}      
	}

	//-----------------------------------------------------------------------
	//Return a number formatted according to the current Locale.
	//If there are exceptions, send back the invalid number message
	//-----------------------------------------------------------------------
	public String getFormattedNumber(Hashtable labels,String result, boolean integer,Locale locale)
	{     
		NumberFormat nf = NumberFormat.getNumberInstance(locale);
		// Digit limits come from the current column, and each is applied only when that attribute
		// is present.
		String minfd = (String)currentColumnAttributes.get("setMinimumFractionDigits");
		String maxfd = (String)currentColumnAttributes.get("setMaximumFractionDigits");

		String minid = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
		String maxid = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

		try
		{
			if(integer)
			{
				// The integer path ignores the fraction-digit attributes and parses with
				// Long.valueOf, so "12.5" fails and yields the invalid-number label.
				// setParseIntegerOnly affects parsing only, not the output format.
				nf.setParseIntegerOnly(true);

				if(minid != null)
					nf.setMinimumIntegerDigits(Integer.parseInt(minid));

				if(maxid != null)
					nf.setMaximumIntegerDigits(Integer.parseInt(maxid));
				return(nf.format(Long.valueOf(result)));
			}
			else
			{
				nf.setParseIntegerOnly(false);

				if(minid != null)
					nf.setMinimumIntegerDigits(Integer.parseInt(minid));

				if(maxid != null)
					nf.setMaximumIntegerDigits(Integer.parseInt(maxid));

				if(minfd != null)
					nf.setMinimumFractionDigits(Integer.parseInt(minfd));

				// For example, a maximum of "2" formats "3.14159" as "3.14" in an English locale.
				if(maxfd != null)
					nf.setMaximumFractionDigits(Integer.parseInt(maxfd));
				return(nf.format(Double.valueOf(result)));
			}
		}
		catch (Exception e)
		{
			// Any failure, whether in the value or in a digit attribute, returns the localized
			// invalid-number text.
			return((String)labels.get("ReportOutputViewRunInvalidNumberOrFormat"));
		}
	}


	//-----------------------------------------------------------------------
	// Return the date formatted for the given locale
	//-----------------------------------------------------------------------
	public String getFormattedDate(String result, Locale locale)
	{
		String date = new String(result).trim();
		//-- shouldn't have to check... but just in case the date doesn't have the time
		//-- appended to it, append it.  expected behaviour is that it would be there
		if(date.indexOf(' ') < 0)
		{
			// When the string has no space, a time is appended so the timestamp conversion can
			// parse it. Without a '.', it goes at the end, so "yyyy-MM-dd" becomes "yyyy-MM-dd
			// 00:00:01.000000000"; with a '.', the string is cut at its last '-' first.
			int addTimeIndex = 0;
			if(date.indexOf('.') < 0)
			{
				addTimeIndex = date.length();
			}
			else
			{
				addTimeIndex = date.lastIndexOf('-');
			}
			date = date.substring(0,addTimeIndex) + " 00:00:01.000000000";
		}
        
		// Only the date part of the parsed timestamp is formatted for the locale; the time is
		// dropped.
		return(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(date),locale));
	}


	//-----------------------------------------------------------------------
	// Return formatted month from Jan to Dec.
	// result is an integer that ranges from 1 to 12 and we  
	// return the ReportOutputViewMonthList entry for the month name.
	//-----------------------------------------------------------------------
	public String getFormattedMonth(Hashtable labels,String result)
	{
		// A non-numeric value throws NumberFormatException uncaught, and a month outside 1 to 12
		// yields an empty string.
		int month = Integer.parseInt(result);

		if(month < 1 || month > 12)
		{
			return("");
		}
		else
		{
			Vector monthList = new Vector();
			// The month list label is split on whitespace, and month n takes token n-1, so 3 gives
			// the third name.
			StringTokenizer tokens = new StringTokenizer((String)labels.get("ReportOutputViewMonthList"));
			while(tokens.hasMoreTokens())
			{
				monthList.addElement(tokens.nextToken());
			}
			return((String)monthList.elementAt(month-1));
		}
	}



	private String biGenerateOutputHeading(String titleKey, Hashtable labels)
	{
		StringBuffer criteriaBuffer = new StringBuffer();
		// Unlike generateOutputHeading, only the title is written here, with no description line.
		criteriaBuffer.append("   <H1>" + labels.get(titleKey) + "</H1>\n");
		criteriaBuffer.append("   <p>\n");
		return criteriaBuffer.toString();
	}   


	private String biGenerateOutputInputCriteria(String prefix, Hashtable labels, Locale locale)
	{
		StringBuffer criteriaBuffer = new StringBuffer("");
		Hashtable env = aReportDataBean.getEnv();

		// The environment's "Time" entry is shown beside the "Report" label; when it is absent,
		// string concatenation prints the word null.
		String user = (String)env.get("Time");
		if(user != null)
		{
			user = UIUtil.toHTML(user);
		}
		
		Timestamp now = com.ibm.commerce.component.util.TimestampHelper.getCurrentTime();
 
		criteriaBuffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

		criteriaBuffer.append("<b>" + labels.get("Report") + ":</b>" + "  " + user + "<br>\n");
		// The description label key is the context id plus "Description".
		criteriaBuffer.append("<b>" + labels.get("contextListColumn2Heading") + ":</b>" + "  " + labels.get(prefix + "Description") + "<br>\n");

		criteriaBuffer.append("<b>" + labels.get("ReportOutputViewRunDateTitle") + ":</b> ");
		criteriaBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getDateFromTimestamp(now,locale) + " ");
		criteriaBuffer.append(com.ibm.commerce.component.util.TimestampHelper.getTimeFromTimestamp(now) + "<BR>");

		criteriaBuffer.append("</DIV>\n");
		criteriaBuffer.append("<BR><BR>\n");
		return criteriaBuffer.toString();
	}




	/**
	 * Prepares the shared report state for one request and returns the style block, title and
	 * button script for the head. It throws a ServletException if the store cannot be read, and
	 * returns "" without building columns if the bean has no user-defined parameters. In that
	 * case the columnAttributes and parameterObject already held by this instance are left as
	 * they were.
	 */
	private String biGenerateHeaderInformation(String titleKey, Hashtable labels,HttpServletRequest request) throws ServletException
	{	
		cmdContext = (CommandContext) request.getAttribute("CommandContext");
		//-----------------------------------------------------
		// Get store as a parameter
		//-----------------------------------------------------
		try	                                                          	
		{
			// A null CommandContext attribute makes this call throw, and the catch turns that into
			// a ServletException, as it does for any other store failure.
			aStoreAccessBean =	cmdContext.getStore();
		}
		catch (Exception e)
		{
			System.out.println("Can't get store... unable to continue.");              
			throw new ServletException("Can't get store... unable to continue.", e);
		}

		//-----------------------------------------------------
		// Activate and initialize the report data bean
		//-----------------------------------------------------
		try
		{
			((com.ibm.commerce.beans.InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch (Exception e)
		{
			System.out.println("Cannot set requestProperties to null ...");
		}

		// Activation loads this request's rows and environment into the shared bean.
		DataBeanManager.activate(aReportDataBean,request);

		//-----------------------------------------------------
		// Get values from the environment
		//-----------------------------------------------------
		aReportDataBean.getEnv();

		//-----------------------------------------------------
		// Get custom pameters for this report
		//-----------------------------------------------------
		parameterObject = aReportDataBean.getUserDefinedParameters();

		// parameterObject has already been replaced by the bean's map when this check runs. On an
		// empty map, columnAttributes keeps the previous request's columns, which
		// generateOutputTable then uses.
		if (parameterObject.isEmpty())
		{
			System.out.println("Parameter Object is empty... unable to continue.");
			return "";
		}


		// This must run before generateOutputTable, which reads columnAttributes for every cell.
		setColumnAttributes();
		//-----------------------------------------------------
		// Read in configuration parameters and
		// build report
		//-----------------------------------------------------

		StringBuffer headerBuffer = new StringBuffer();
		headerBuffer.append("<STYLE type='text/css'>");
		headerBuffer.append((String)parameterObject.get("THStyle"));
		headerBuffer.append((String)parameterObject.get("TDStyle"));
		headerBuffer.append("</STYLE>");

		headerBuffer.append("   <TITLE>" + labels.get(titleKey) + "</TITLE>\n");
		generatePrintCancelButtonHandlers(headerBuffer);

		return headerBuffer.toString();
	}




public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
}

	/**
	 * Static flag with a double-checked init; _jspx_init does nothing, so the flag only records
	 * that it ran.
	 */
	private static boolean _jspx_inited = false;

/**
 * Synchronized because the helper methods share the instance fields for the bean, columns and
 * column cursor.
 */
public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

		JspFactory factory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Stack _jspx_iaStack = new Stack();

		try {
			if (_jspx_inited == false) {
				synchronized (this) {
					if (_jspx_inited == false) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Page context with no session, an 8192-character buffer and autoflush on.
			pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

out.write("<!-- ========================================================================\r\n");
out.write("  Licensed Materials - Property of IBM\r\n");
out.write("\r\n");
out.write("  5724-A18\r\n");
out.write("\r\n");
out.write("  (c) Copyright IBM Corp. 2001, 2002\r\n");
out.write("\r\n");
out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write(" ===========================================================================\r\n");
out.write(" biEMarketingSpotClickedReportOutputView.jsp\r\n");
out.write(" ===========================================================================-->\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n");
out.write("//********************************************************************\r\n");
out.write("//*-------------------------------------------------------------------\r\n");
out.write("//* Licensed Materials - Property of IBM\r\n");
out.write("//*\r\n");
out.write("//* 5724-A18\r\n");
out.write("//*\r\n");
out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
out.write("//*\r\n");
out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write("//*\r\n");
out.write("//*--------------------------------------------------------------------->\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
// The content type is set again, declaring UTF-8 for the page.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n");
out.write("  Licensed Materials - Property of IBM\r\n");
out.write("\r\n");
out.write("  5724-A18\r\n");
out.write("\r\n");
out.write("  (c) Copyright IBM Corp. 2001, 2002\r\n");
out.write("\r\n");
out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write(" ===========================================================================-->\r\n");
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
out.write("<!-- ========================================================================\r\n");
out.write("  Licensed Materials - Property of IBM\r\n");
out.write("\r\n");
out.write("  5724-A18\r\n");
out.write("\r\n");
out.write("  (c) Copyright IBM Corp. 2001, 2002\r\n");
out.write("\r\n");
out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
out.write("  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
out.write(" ===========================================================================-->\r\n");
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

	//=========================================================================
	//populate vars

        String contextId = "storefrontActivityTop10Ordered";
                
		// Local variable that shadows the field of the same name; it reads the same request
		// attribute and supplies the locale for the labels and formatting.
		CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
		Locale locale = cmdContext.getLocale();
        Hashtable labels   = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);


out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
out.print(UIUtil.getCSSFile(locale));
out.write("\" />\r\n     ");
// The header call has to come first because it activates the bean and builds the columns that the
// criteria block and table read.
out.print(biGenerateHeaderInformation(contextId,labels,request));
out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
out.print(biGenerateOutputHeading(contextId,labels));
out.write("\r\n      ");
out.print(biGenerateOutputInputCriteria(contextId,labels,cmdContext.getLocale()));
out.write("\r\n      ");
// The table is written last, inside the body, after the heading and criteria.
out.print(generateOutputTable(contextId,labels,cmdContext.getLocale()));
out.write("\r\n   </body>\r\n\r\n</html>\r\n");
		} catch (Throwable t) {
			// On any error, output still in the buffer is discarded before the page exception
			// handler runs, so a partial page is not sent if nothing has been flushed yet.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases any tag handlers left on the stack, then returns the page context to the
			// factory.
			while (!_jspx_iaStack.empty())
				((Tag)_jspx_iaStack.pop()).release();
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}
}
