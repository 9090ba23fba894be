/*
 * Renders an HTML business-intelligence report page whose columns, styles and rows come from a
 * ReportDataBean activated from the request, with labels taken from a locale-specific NLS table.
 * _jspService drives the flow: it writes the page head, calls biGenerateHeaderInformation to load
 * the bean, read the user-defined parameters and merge per-column attributes, and then writes the
 * heading, the criteria block and the table built by generateOutputTable. Cells are formatted by
 * column type through formatColumnEntry and its helpers, which read the column from the shared
 * currentColumnAttributes field that the heading and row loops set before each cell. The bean,
 * parameters, column list, command context and store are instance fields reused across requests,
 * and _jspService is synchronized so that only one request at a time touches them.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.InputDataBeanImpl;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ECStringConverter;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.beans.FormattedMonetaryAmountDataBean;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmountDataBean;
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
 * Servlet whose service method and private helpers pass report state through the instance fields
 * below instead of through parameters.
 */
public class _biEMarketingSpotDisplayedClickedOrderedReportOutputView extends HttpJspBase 
{
	static final String fHeader = ""; 

	/**
	 * Store of the current command context, set by the header methods and passed to
	 * FormattedMonetaryAmountDataBean when currency cells are formatted.
	 */
	StoreAccessBean  aStoreAccessBean  = null;
	/**
	 * One report bean reused by every request this instance serves; the header methods clear its
	 * request properties and reactivate it from the request before any row is read.
	 */
	ReportDataBean   aReportDataBean   = new ReportDataBean();
	/**
	 * Read by getFormattedAmount for the fallback currency and the language id, so a header method
	 * must have run before any currency cell is formatted.
	 */
	CommandContext   cmdContext        = null;

	/**
	 * User-defined report parameters; the keys read here are columns, columnDefaultAttributes,
	 * THStyle and TDStyle, and getUserDefinedParameters replaces the table on each request.
	 */
	Hashtable parameterObject = new Hashtable();
	/**
	 * One merged attribute table per report column, in the order of the columns parameter; the
	 * index in this vector is the cc used for the COLn heading ids and the cell headers
	 * attributes.
	 */
	Vector    columnAttributes = new Vector();
	/**
	 * Cursor into columnAttributes: the heading and row loops set it before calling the getter
	 * helpers, which all read from it, so calling a getter before the first loop assignment throws
	 * NullPointerException.
	 */
	Hashtable currentColumnAttributes = null;

	////////////////////////////////////////////////////////////////////////////////////
	// setColumnAttributes()
	//   sets the 2 dimensional vector, columnAttributes
	////////////////////////////////////////////////////////////////////////////////////
	private void setColumnAttributes()
	{
		Vector columns = null;
		Hashtable newOptions = null;
		// Defaults are copied into each column first and the column's own entries then overwrite
		// them. For example, defaults {displayInReport=true, columnOptions=NOWRAP} and column
		// {columnKey=K, displayInReport=false} merge to {displayInReport=false,
		// columnOptions=NOWRAP, columnKey=K}. Both columns and columnDefaultAttributes must be
		// present, because size() and keys() are called on them directly.
		Hashtable defaultColumnOptions = (Hashtable) parameterObject.get("columnDefaultAttributes");
		columns = (Vector) parameterObject.get("columns");

		// If this function is called multiple times for a new report, remove all previous values
		if(columnAttributes != null){
			// The vector is cleared in place because it is an instance field that outlives the
			// request; without this, each request would append its columns after the previous
			// request's columns.
			columnAttributes.removeAllElements();
		}

		for (int cc = 0; cc < columns.size(); cc++)
		{
			// Get the attributes from the default settings
			newOptions = new Hashtable();

			// Get the current column and default values
			Hashtable cAtt = (Hashtable) columns.elementAt(cc);
			Enumeration defaultOptionKeys = defaultColumnOptions.keys();

			// Copy the default values
			while(defaultOptionKeys.hasMoreElements()) {
				String defaultKey = (String) defaultOptionKeys.nextElement();
				newOptions.put(defaultKey, defaultColumnOptions.get(defaultKey));
			}
			// Overwrite/add the other values
			Enumeration keys = cAtt.keys();
			while (keys.hasMoreElements()) {
				String key =  (String) keys.nextElement();
				newOptions.put(key, cAtt.get(key));
			}
			columnAttributes.addElement(newOptions);
		} // end for(cc)

	} // end void setColumnAttributes()


	////////////////////////////////////////////////////////////////////////////////////
	//  retrieveColumnEntryString(cc)
	//  formats and returns column entry
	//   cc       = current column number
	////////////////////////////////////////////////////////////////////////////////////
	private void retrieveColumnEntryString(StringBuffer sb, Hashtable nls, int rr , int cc, Locale locale)      
	{
		// The cell value is fetched by row rr and the columnKey of the current column, so the
		// caller must already have pointed currentColumnAttributes at column cc. A column whose
		// displayInReport is false emits no cell, as in retrieveHeadingRowString, which keeps
		// cells and headings aligned; displayInReport must be set, because equalsIgnoreCase is
		// called on it.
		String columnEntry = aReportDataBean.getValue(rr, getColumnKey());
        if ( getDisplayInReport().equalsIgnoreCase("false") ) 
            return;

		// Ties the cell to the heading with the same index; column 2 gives headers="COL2", which
		// matches the TH written with id="COL2".
		String headers = "headers=\"COL"+cc+"\"";
		// The columnOptions text is inserted verbatim as extra attributes of the TD tag.
		sb.append("<TD "+headers+" "+getColumnOptions()+">"); 

		// If a column link is defined - hyperlink it
		if (currentColumnAttributes.containsKey("columnLink")) 
		{
			Hashtable columnLink = null;
			columnLink = (Hashtable)currentColumnAttributes.get("columnLink");
			if (columnLink != null) {
					// The link calls top.setContent with the localized title, found in nls under
					// the columnLink title key, and the url followed by the query string built
					// below.
					sb.append("<a href=\"javascript:top.setContent('");
					sb.append( UIUtil.toJavaScript((String)nls.get((String)columnLink.get("title"))) );
					sb.append("','");
					sb.append((String)columnLink.get("url"));

					Vector parameters=Util.convertToVector(columnLink.get("parameters"));

					if (parameters != null) 
					{
						sb.append("?");
						// A parameter whose value is exactly $columnKey$ takes this row's cell
						// value. For example, with columnKey ORDERS_ID, the parameter
						// {name=orderId, value=$ORDERS_ID$} and the cell value 1234 produce
						// orderId=1234&.
						String searchFor="$"+(String)currentColumnAttributes.get("columnKey")+"$";
						Enumeration e=parameters.elements();
						Hashtable parameter=null;
						while(e.hasMoreElements()) 
						{
							parameter=(Hashtable)e.nextElement();
							if(parameter!=null) 
							{
								String name =(String)parameter.get("name");
								String value=(String)parameter.get("value");

								if(name != null && value != null)
								{
									// An empty value means the value is taken from the report
									// environment entry with the same name; any other value that
									// is not the placeholder is copied literally.
									if(value.equals("")) 
									{
										Hashtable env = aReportDataBean.getEnv();
										sb.append(name+"=");
										// Values are escaped for JavaScript and then for HTML,
										// because they sit inside a JavaScript string literal
										// inside an HTML attribute.
										sb.append(UIUtil.toHTML(UIUtil.toJavaScript((String)env.get(name))));  
									}
									else 
									{
										if(value.equals(searchFor)) 
										{
											sb.append(name+"=");
											String linkEntry = columnEntry;
											if (linkEntry != null)
											{
												linkEntry = UIUtil.toHTML(UIUtil.toJavaScript(linkEntry));
											}
											sb.append(Util.replace(value,searchFor,linkEntry));
										}
										else 
										{
											if(value.length() >0 ) 
											{ 
												sb.append(name+"=");
												sb.append(value);
											}
										}
									}
								}
								// An ampersand follows every non-null parameter entry, including
								// one skipped for a missing name or value, so the query string
								// ends with an ampersand.
								sb.append('&');
							}
						}
					} //end of if (parameters != null)

					sb.append("',true);\">");
			} //end of if (columnLink != null)
		} // end of if (currentColumnAttributes.containsKey("columnLink"))

		// The formatted value follows the anchor start when a link was written, and otherwise
		// opens the cell directly.
		sb.append(formatColumnEntry(rr, currentColumnAttributes, nls, columnEntry, locale));

		sb.append("</TD>\n");
	} // end void retrieveColumnEntryString()



	////////////////////////////////////////////////////////////////////////////////////
	//   retrieveRowString(rr)
	//       formats and returns the string for the current row
	//   rr       = current row number
	////////////////////////////////////////////////////////////////////////////////////
	private String retrieveRowString(Hashtable nls, int rr , Locale locale, boolean firstRow)
	{
		StringBuffer sb = new StringBuffer();

		// generateOutputTable flips firstRow after each row, so the classes alternate: row 0 gets
		// list_row1, row 1 list_row2 and row 2 list_row1.
		String rowBGColor = firstRow ? "list_row1" : "list_row2" ;
		sb.append("<TR CLASS=" + rowBGColor + ">\n");

		for (int cc = 0; cc < columnAttributes.size(); cc++)
		{
			// Points the shared cursor at this column so that retrieveColumnEntryString,
			// formatColumnEntry and the getters all read it.
			currentColumnAttributes = (Hashtable)columnAttributes.elementAt(cc);

			// append column entry now.
			retrieveColumnEntryString(sb, nls, rr , cc, locale);

		} // end for(cc)

		sb.append("</TR>\n");
		return(sb.toString());
	} // end String retrieveRowString()


	////////////////////////////////////////////////////////////////////////////////////
	//  retrieveHeadingRowString(Hashtable nls)
	//     formats and returns the string of the headings
	////////////////////////////////////////////////////////////////////////////////////
	private String retrieveHeadingRowString(Hashtable nls)
	{
		StringBuffer sb = new StringBuffer();

		sb.append("<TR CLASS=list_header>\n");

		for (int cc = 0; cc < columnAttributes.size(); cc++)
		{
			currentColumnAttributes = (Hashtable)columnAttributes.elementAt(cc);
            // Hidden columns are skipped, but cc still counts them, so with column 1 hidden the
            // ids are COL0 and COL2, which still match the headers attributes of the cells.
            if ( getDisplayInReport().equalsIgnoreCase("false") ) 
                continue;

			// retrieve and append heading name
			sb.append("<TH id=\"COL"+cc+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
			// The heading text is the nls entry whose key is the column's columnName, and the
			// alignment depends on its columnType.
			sb.append((String)nls.get(getColumnName()));
			sb.append("</u></TH>\n");
		} // end for

		sb.append("</TR>\n");

		return(sb.toString());

	} // end String retrieveHeadingRowString()


	////////////////////////////////////////////////////////////////////////////////////
	//   getHeadingAlignmentOption(String)
	//       returns the string with the proper alignment options
	//  columnType = the the string of the column type
	//
	////////////////////////////////////////////////////////////////////////////////////
	private String getHeadingAlignmentOption (String columnType)
	{
		// A null type, String or enumeration, compared without regard to case, gives LEFT; any
		// other type gives RIGHT, so "decimal" yields NOWRAP VALIGN=BOTTOM ALIGN=RIGHT.
		String alignmentOption = "LEFT"; //defaults to left alignment

		if(columnType != null)
		{
			// strings and enumerations are "left" alignmnent
			//  others are "right" alignment
			if( columnType.equalsIgnoreCase("String")) 
			{
				alignmentOption = "LEFT";
			}
			else if( columnType.equalsIgnoreCase("enumeration")) 
			{
				alignmentOption = "LEFT";
			}
			else
			{
				alignmentOption = "RIGHT";
			}
		} // end if(columnType)

		return("NOWRAP VALIGN=BOTTOM ALIGN="+alignmentOption);

	} // end String getHeadingAlignmentOption(columnType)



	////////////////////////////////////////////////////////////////////////////////////
	//   getColumnAttribute(columnName)
	//       returns a column attribute based on current column attributes
	////////////////////////////////////////////////////////////////////////////////////
	private String getColumnAttribute(String columnName)
	{
		// Looks up any key of the current column; getMappedValue passes a cell value as the key,
		// and getFormattedAmount passes currencySymbolColumn.
		return((String)currentColumnAttributes.get(columnName));
	}
	/**
	 * Each one-line getter returns one string entry of the current column, or null when the key is
	 * absent.
	 */
	private String getColumnName()    {return((String)currentColumnAttributes.get("columnName"));}
	private String getColumnWidth()   {return((String)currentColumnAttributes.get("columnWidth"));}
	private String getDisplayInReport(){return((String)currentColumnAttributes.get("displayInReport"));}
	private String getMaxEntryLength(){return((String)currentColumnAttributes.get("maxEntryLength"));}
	private String getColumnType()    {return((String)currentColumnAttributes.get("columnType"));}
	private int getDecimal() 
	{
		// A missing or non-numeric entry makes parseInt throw, and the catch turns that into 0;
		// "2" gives 2, and null gives 0.
		String s = (String) currentColumnAttributes.get("decimal");
		try  
		{
			return (Integer.parseInt(s));
		}
		catch(Exception e) 
		{
			return 0; // just make it 0
		}
	}

	private String getColumnKey()     {return((String)currentColumnAttributes.get("columnKey"));}
	private String getColumnOptions() {return((String)currentColumnAttributes.get("columnOptions"));}


	////////////////////////////////////////////////////////////////////////////////////
	//  generatePrintCancelButtonHandlers
	//
	//     add the print and cancel button handler JavaScript functions
	////////////////////////////////////////////////////////////////////////////////////
	private void generatePrintCancelButtonHandlers(StringBuffer sb)
	{
		// printButton focuses and prints the parent frame named CONTENTS, while cancelButton and
		// okButton both call top.goBack.
		sb.append( "   <SCRIPT>\n" );
		sb.append( "      function printButton()\n" );
		sb.append( "      {\n" );
		sb.append( "         parent.CONTENTS.window.focus();\n" );
		sb.append( "         parent.CONTENTS.window.print();\n" );
		sb.append( "      }\n" );
		sb.append( "      function cancelButton()\n" );
		sb.append( "      {\n" );
		sb.append( "         top.goBack();\n" );
		sb.append( "      }\n" );
		sb.append( "      function okButton()\n" );
		sb.append( "      {\n" );
		sb.append( "         top.goBack();\n" );
		sb.append( "      }\n" );
		sb.append( "   </SCRIPT>\n" );

	} // end generatePrintCancelButtonHandlers()


	////////////////////////////////////////////////////////////////////////////////////
	//  generateOutputHeading()
	//        returns the HTML heading
	////////////////////////////////////////////////////////////////////////////////////
	private String generateOutputHeading(String reportName, Hashtable nls)
	{
		StringBuffer sb = new StringBuffer();

		// The title and description keys are built from reportName; reportName X reads
		// XReportOutputViewTitle and XReportDescription.
		sb.append( "   <H1>"+nls.get(reportName+"ReportOutputViewTitle")+"</H1>\n" );

		sb.append( "   "+ nls.get(reportName+"ReportDescription")+"\n" );

		sb.append( "   <p>\n");

		return (sb.toString());
	}	// END OF FUNCTION


	////////////////////////////////////////////////////////////////////////////////////
	//  generateOutputInputCriteria()
	//        returns the HTML section listing the report input criteria
	////////////////////////////////////////////////////////////////////////////////////
	private String generateOutputInputCriteria(String reportName, Hashtable nls, Locale locale) 
	{
 
		StringBuffer sb = new StringBuffer("");

		// Free-text names from the environment are HTML-escaped here before use, while the numeric
		// and date entries are instead reformatted through NumberFormat or getFormattedDate.
		Hashtable env = aReportDataBean.getEnv(); 

        String FFC    = (String) env.get("FulfillmentCenterNames");
        if(FFC != null)
        {
            FFC          = UIUtil.toHTML(FFC);
        }
        String IAC    = (String) env.get("InventoryAdjustmentCodeNames");
        if(IAC != null)
        {
            IAC          = UIUtil.toHTML(IAC);
        }
        String VENDOR = (String) env.get("VendorNames");
        if(VENDOR != null)
        {
            VENDOR       = UIUtil.toHTML(VENDOR);
        }
        String ITEM   = (String) env.get("ItemsSelected");
        if(ITEM != null)
        {
            ITEM       = UIUtil.toHTML(ITEM);
        }

        String DAYSWAITED    = (String) env.get("DaysWaited");
        String STARTDATE    = (String) env.get("StartDate");
        String ENDDATE    = (String) env.get("EndDate");
        String DAYS    = (String) env.get("Days");
        String PERCENTAGE    = (String) env.get("Percentage");

        String ACCOUNTLISTNAMES   = (String) env.get("accountListNames");
        if(ACCOUNTLISTNAMES != null)
        {
            ACCOUNTLISTNAMES       = UIUtil.toHTML(ACCOUNTLISTNAMES);
        }
        String CONTRACTLISTNAMES   = (String) env.get("ContractListNames");
        if(CONTRACTLISTNAMES != null)
        {
            CONTRACTLISTNAMES       = UIUtil.toHTML(CONTRACTLISTNAMES);
        }

		
		// The run date shown is the moment of rendering, not a value stored with the report data.
		Timestamp ts = null;
		ts = TimestampHelper.getCurrentTime();

		sb.append( "   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );

        // Each criterion line appears only when its environment entry is present, and the lines
        // follow the fixed order of these blocks.
        if(ACCOUNTLISTNAMES != null)
        {
		    sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaAccountListNamesTitle") +"</b> ");
		    sb.append( ACCOUNTLISTNAMES+"<BR>" );
        }

        if(CONTRACTLISTNAMES != null)
        {
		    sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaContractListNamesTitle") +"</b> ");
    		sb.append( CONTRACTLISTNAMES+"<BR>" );
        }

        if(FFC != null)
        {
		    sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaFFCTitle") +"</b> ");
		    sb.append( FFC+"<BR>" );
        }

        if(IAC != null)
        {
		    sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaIACTitle") +"</b> ");
		    sb.append( IAC+"<BR>" );
        }
        if(VENDOR != null)
        {
		    sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaVendorTitle") +"</b> ");
		    sb.append( VENDOR+"<BR>" );
        }
        if(ITEM != null)
        {
		    sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaItemTitle") +"</b> ");
		    sb.append( ITEM+"<BR>" );
        }
        if(DAYSWAITED != null)
        {
            sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaDaysTitle") +"</b> ");

            NumberFormat nf = NumberFormat.getNumberInstance (locale);
            // Long.valueOf accepts only integer text, so 2.5 throws NumberFormatException out of
            // this method, while 1234 prints as 1,234 in an English locale.
            String tmp = nf.format(Long.valueOf(DAYSWAITED));
            sb.append(tmp+"<BR>");
        }
        if(DAYS != null)
        {
		    sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaDayTitle") +"</b> ");
            NumberFormat nf = NumberFormat.getNumberInstance (locale);
		    sb.append(nf.format(Long.valueOf(DAYS)) + " " + (String)nls.get("ReportDays")+"<BR>");
        }
        if(PERCENTAGE != null)
        {
		    sb.append( "<b>"+nls.get(reportName+"ReportInputCriteriaPercentageTitle") +"</b> ");
            NumberFormat nf = NumberFormat.getNumberInstance (locale);
		    sb.append(nf.format(Long.valueOf(PERCENTAGE)) + "%" +"<BR>");
        }
        // The date-range line depends on StartDate being present, and EndDate is formatted the
        // same way.
        if(STARTDATE != null)
        {
		    sb.append( "<b>"+nls.get("ReportOutputViewReturnSelectedDateRange")+"</b> " );
		    sb.append( ""+getFormattedDate(STARTDATE, locale)+" " );
		    sb.append( "<b>"+nls.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> " );
		    sb.append( getFormattedDate(ENDDATE, locale)+"<BR>" );
        }

		sb.append( "<b>"+nls.get(reportName+"ReportOutputViewRunDateTitle") +"</b> ");
		sb.append( TimestampHelper.getDateFromTimestamp(ts, locale) + " " );
		sb.append( TimestampHelper.getTimeFromTimestamp(ts) +"<BR>");

		sb.append( "   </DIV>\n   <BR><BR>\n" );

		return (sb.toString());

	} // end of String generateOutputInputCriteria()


	////////////////////////////////////////////////////////////////////////////////////
	//  generateOutputTable()
	//        returns the HTML table
	////////////////////////////////////////////////////////////////////////////////////
	private String generateOutputTable(String reportName, Hashtable nls, Locale locale)
	{
		// The heading row comes first, then one row per data row. With zero rows, the table still
		// holds its heading row and the localized no-data message follows it.
		StringBuffer sb = new StringBuffer("");

		boolean  firstRow = true;
		int numberOfRows = aReportDataBean.getNumberOfRows();

		sb.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

		sb.append( retrieveHeadingRowString(nls) );
		for (int rr = 0; rr < numberOfRows; rr ++)
		{
			sb.append( retrieveRowString(nls, rr, locale, firstRow) );
			firstRow = !firstRow;
		}  // end for

		sb.append("</TABLE>\n");

		if(numberOfRows == 0) {
			sb.append("<P alian=center><B>");
			sb.append((String)nls.get("ReportOutputViewNoDataRetrieved"));
			sb.append("</B></P>");
		}

		return (sb.toString());
	}	// END OF FUNCTION generateOutputTable()


	////////////////////////////////////////////////////////////////////////////////////
	//  generateHeaderInformation()
	//        returns the style, title and script of the page head
	////////////////////////////////////////////////////////////////////////////////////
	private String generateHeaderInformation(String reportName, Hashtable nls, HttpServletRequest request)  
																	throws ServletException
	{
		StringBuffer sb = new StringBuffer();

		// Sets the cmdContext and aStoreAccessBean fields that getFormattedAmount relies on; when
		// the store lookup fails, this version returns empty markup and leaves columnAttributes as
		// it was.
		cmdContext = (CommandContext) request.getAttribute("CommandContext");

		try
		{
			aStoreAccessBean = cmdContext.getStore();
		}
		catch(Exception e) {
			System.out.println("Can't get store... unable to continue.");
			return("");
		}

        // SET REQUESTPROPERTIES TO NULL
		try{
			((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch (Exception e) 
		{
			System.out.println("Cannot set requestProperties to null ...");
		}

		// POPULATE REPORTDATABEAN FROM REQUEST
		DataBeanManager.activate( aReportDataBean, request );

		//populate the environment handling for use in setColumnAttributes
		aReportDataBean.getEnv();
		// The parameters are read only after the bean has had its earlier request properties
		// cleared and has been activated from this request, so they belong to this request.
		parameterObject = aReportDataBean.getUserDefinedParameters();

		// An empty parameter table ends header generation before setColumnAttributes, which needs
		// the columns entry.
		if(parameterObject.isEmpty())
		{
			System.out.println("Parameter Object is empty... unable to continue.");
			return("");
		}

		// Column attributes must be built here, before generateOutputTable renders headings and
		// rows from them.
		setColumnAttributes();

		//build the javascript html
		sb.append("<STYLE type='text/css'>");
		// THStyle and TDStyle are inserted verbatim as CSS rules.
		sb.append((String) parameterObject.get("THStyle") );
		sb.append((String) parameterObject.get("TDStyle") );
		sb.append("</STYLE>");

		sb.append( "   <TITLE>"+nls.get(reportName+"ReportOutputViewTitle")+"</TITLE>\n" );

		generatePrintCancelButtonHandlers(sb);

		return (sb.toString());
	}	// END OF FUNCTION


	//
	// get the string to put in the rth column of the xth row.
	// rth is the name of the column
	//
	private String formatColumnEntry(int x, Hashtable r, Hashtable nls, String rth, Locale locale)
	{
		// Dispatches on the current column's columnType, ignoring case: date, month, currency,
		// integer, decimal and enumeration each have a helper, and anything else is plain text.
		// The x argument is passed on as the row number for currency lookup.
		String value;
		//  if its null - empty string
		if(rth == null || rth.length() == 0) 
		{
			//         and not currency - empty string
			//         (else if currency) sets value to 0 so we can turn into symbol-only  
			if(!getColumnType().equalsIgnoreCase("currency")) 
			{
				return("");
			} 
			else 
			{
				rth = "0";
			}
		} 
		value = rth.trim();

		if( getColumnType().equalsIgnoreCase("date"))
		{
			return(getFormattedDate( value, locale ));
		}
		else if( getColumnType().equalsIgnoreCase("month"))
		{
			return(getFormattedMonth( nls, value) );
		}
		else if( getColumnType().equalsIgnoreCase("currency"))
		{
			return(getFormattedAmount(value, x) );
		}
		else if( getColumnType().equalsIgnoreCase("integer"))
		{
			return(getFormattedNumber( nls, value, true, locale ));
		}
		else if( getColumnType().equalsIgnoreCase("decimal"))
		{
			return(getFormattedNumber( nls, value, false, locale ));
		}
		else if( getColumnType().equalsIgnoreCase("enumeration"))
		{
			return(getMappedValue( nls, value, locale ));
		}
		else // nothing special ....
		{
			// Plain text is cut to maxEntryLength, which must be integer text, and then
			// HTML-escaped; a limit of 10 turns "Spring Sale Banner" into "Spring Sal".
			return(UIUtil.toHTML(value.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), value.length()))));
		}
	}


	//
	// look up the enumerated value
	//
	private String getMappedValue(Hashtable nls, String key, Locale locale)
	{
		// The cell value is used as a key into the current column's attributes, and the result is
		// then used as an nls key; cell value 1 with the column entry 1=StatusActive returns
		// nls.get("StatusActive"). Values with no column entry show the undefined-enumeration
		// text.
		String mappedValue;
		// we will consider this value an xml tag..we will use it to look
		// up the real value in the properties file
		mappedValue = getColumnAttribute(key);
		if (mappedValue == null) 
		{
			return((String) nls.get("ReportOutputViewEnumerationValueUndefined"));
		} 
		else 
		{
			return((String) nls.get(mappedValue));
		}
	}



	//
	// getFormattedAmount
	//
	// given an amount in String format and the row number, return
	// the amount formatted in the row's currency
	//
	public String getFormattedAmount(String amtString, int rowNum)
	{
		if (amtString == null || amtString.length() == 0) {
			return ("");
		}

		// The BigDecimal is built outside the try, so non-numeric amount text throws
		// NumberFormatException to the caller instead of producing -error-.
		BigDecimal amt = new BigDecimal(amtString);

		try 
		{
			String currencyColumn=getColumnAttribute("currencySymbolColumn");
			String currCode=null;
			Hashtable env = aReportDataBean.getEnv();

			// Without currencySymbolColumn, the code comes from the environment's Currency entry
			// and otherwise from the command context; with it, the code is read from the named
			// column of the same row.
			if (currencyColumn == null) 
			{
				if(env!=null) 
				{
					currCode = (String)env.get("Currency");
				}

				if (currCode == null) 
				{
					currCode = cmdContext.getCurrency();
				}
			} 
			else 
			{
				// The first character of the attribute is dropped and the rest parsed as the
				// column index, so "C3" reads column 3 of this row.
				int columnNumber=Integer.parseInt(currencyColumn.substring(1));
				currCode = aReportDataBean.getValue(rowNum, columnNumber);
			}

			// With no currency code found, the raw amount text is shown unformatted.
			if(currCode == null)
			{
				return(amtString);
			}

			MonetaryAmount monAmt = new MonetaryAmount(amt, currCode);

			FormattedMonetaryAmountDataBean fma =
				new FormattedMonetaryAmountDataBean(monAmt, aStoreAccessBean,
						cmdContext.getLanguageId());
			return(((MonetaryAmountDataBean) fma).toString());
		} 
		catch (Exception ex) 
		{
			// Any failure in the lookup or formatting is printed and shown in the cell as -error-.
			ex.printStackTrace();
			return("-error-");
		}

	} // end String getFormattedAmount()

	
	//
	// formatNumber
	//
	// give an number (int or float) in String format
	// return the formatted number
	//
	//
	public String getFormattedNumber(Hashtable nls, String number, boolean isInteger, Locale locale)
	{
		// the number format follows the given locale
		NumberFormat nf = NumberFormat.getNumberInstance (locale);

		// Optional digit limits come from column attributes named after the NumberFormat setters;
		// integer columns apply only the integer-digit limits, while decimal columns apply all
		// four.
		String minfrac = (String) currentColumnAttributes.get("setMinimumFractionDigits");
		String maxfrac = (String) currentColumnAttributes.get("setMaximumFractionDigits");
		String minint  = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
		String maxint  = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

		try 
		{
			if (isInteger) 
			{
				nf.setParseIntegerOnly(true);
				if (minint != null) 
				{
					nf.setMinimumIntegerDigits(Integer.parseInt(minint));
				}
				if (maxint != null) 
				{
					nf.setMaximumIntegerDigits(Integer.parseInt(maxint));
				}
				// Long.valueOf rejects fractional text, so an integer column holding 3.5 falls
				// into the catch, while 1234567 prints as 1,234,567 in an English locale.
				return (nf.format(Long.valueOf(number))); 
			} 
			else 
			{
				nf.setParseIntegerOnly(false);
				if (minint != null) 
				{
					nf.setMinimumIntegerDigits(Integer.parseInt(minint));
				}
				if (maxint != null) 
				{
					nf.setMaximumIntegerDigits(Integer.parseInt(maxint));
				}
				if (minfrac != null) 
				{
					nf.setMinimumFractionDigits(Integer.parseInt(minfrac));
				}
				if (maxfrac != null) 
				{
					nf.setMaximumFractionDigits(Integer.parseInt(maxfrac));
				}

				// For a decimal column with setMaximumFractionDigits=2, the value 3.14159 prints
				// as 3.14 in an English locale.
				return (nf.format(Double.valueOf(number)));
			}
		} // end of try block
		catch (Exception ex) 
		{
			// A parse failure in either the cell value or a digit attribute yields the localized
			// invalid-number text.
			return((String)nls.get("ReportOutputViewRunInvalidNumberOrFormat"));
		}

	}	// END OF FUNCTION



	//
	// formatDate
	//
	// give a date in string format and a specified locale
	// return the formatted data
	//
	public String getFormattedDate(String date, Locale locale)
	{
		String newStartDate;

		// The date argument must be non-null, since it is copied with new String before it is
		// trimmed.
		newStartDate = new String(date).trim();

		// Text without a space is padded to a full timestamp so that StringToTimestamp can parse
		// it, and text of the form yyyy-mm-dd becomes yyyy-mm-dd 00:00:01.000000000; text that
		// already has a space is parsed unchanged.
		if (newStartDate.indexOf(' ') < 0) 
		{
            int x = 0 ;
            if ( newStartDate.indexOf('.') < 0 )
            {
                x = newStartDate.length();
            }
            else
            {
                // When the text has a dot but no space, it is cut at its last hyphen before the
                // padding is added.
                x = newStartDate.lastIndexOf('-');
            }
			newStartDate = newStartDate.substring(0, x)
					   + " 00:00:01.000000000";
		}
		return TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(newStartDate),
								   locale);
	}




	//
	// formatMonth
	//
	// given a number representing a month, return a string of the month's
	// name
	//
	public String getFormattedMonth(Hashtable nls, String inpval)
	{
		// Non-numeric input throws NumberFormatException here, and numbers outside 1 to 12 give
		// empty text.
		int month = Integer.parseInt(inpval);
		if (month >=1 && month <= 12)
		{
			Vector monthNameVector = new Vector();
			// The month list is split on whitespace, and month n picks token n-1, so 3 picks the
			// third name.
			StringTokenizer st = new StringTokenizer((String) nls.get("ReportOutputViewMonthList"));
			while (st.hasMoreTokens()) 
			{
				monthNameVector.addElement(st.nextToken());
			}

			return((String) monthNameVector.elementAt(month - 1));
		} 

		return("");
	} // end String getFormattedMonth(String)



/******************************************************************************/
/*                                                                            */
/*                   BUSINESS INTELLIGENCE SPECIFIC FUNCTIONS                 */
/*                                                                            */
/******************************************************************************/

	////////////////////////////////////////////////////////////////////////////////////
	//  biGenerateOutputHeading()
	//        returns the HTML heading
	////////////////////////////////////////////////////////////////////////////////////
	private String biGenerateOutputHeading(String nlsString, Hashtable nls)
	{
		// Unlike generateOutputHeading, the given nls key is used with no suffix and no
		// description line is written.
		StringBuffer sb = new StringBuffer();

		sb.append( "   <H1>"+nls.get(nlsString)+"</H1>\n" );
		sb.append( "   <p>\n");

		return (sb.toString());
	}	// END OF FUNCTION


	////////////////////////////////////////////////////////////////////////////////////
	//  biGenerateOutputInputCriteria()
	//        returns the HTML section with the report criteria and run date
	////////////////////////////////////////////////////////////////////////////////////
	private String biGenerateOutputInputCriteria(String reportName, Hashtable nls, Locale locale) 
	{
		StringBuffer sb = new StringBuffer("");

		// The environment's Time entry is HTML-escaped and shown after the Report label, and the
		// description key is reportName followed by Description.
		String timeZone = (String)aReportDataBean.getEnv().get("Time");
		if(timeZone != null)
		{
			timeZone = UIUtil.toHTML(timeZone);
		}

		Timestamp ts = null;
		ts = TimestampHelper.getCurrentTime();

		sb.append( "<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" ); 

		sb.append( "<b>"+nls.get("Report")+":</b>  " +timeZone + "<br>\n" );

		sb.append( "<b>"+nls.get("contextListColumn2Heading")+":</b>  " +nls.get(reportName+"Description")+"<br>\n" );
	
		// As in generateOutputInputCriteria, the run date and time are the moment of rendering.
		sb.append( "<b>"+nls.get("ReportOutputViewRunDateTitle") +":</b> ");
		sb.append( TimestampHelper.getDateFromTimestamp(ts, locale) + " " );
		sb.append( TimestampHelper.getTimeFromTimestamp(ts) +"<BR>");

		sb.append( "</DIV>\n<BR><BR>\n" );

		return (sb.toString());

	} // end of String biGenerateOutputInputCriteria()


	////////////////////////////////////////////////////////////////////////////////////
	//  biGenerateHeaderInformation()
	//        returns the style, title and script of the page head
	////////////////////////////////////////////////////////////////////////////////////
	private String biGenerateHeaderInformation(String nlsString, Hashtable nls, HttpServletRequest request)  
																	throws ServletException
	{
		StringBuffer sb = new StringBuffer();

		// Same setup as generateHeaderInformation, except that the title key is nlsString itself
		// and a missing store is raised as a ServletException.
		cmdContext = (CommandContext) request.getAttribute("CommandContext");

		try
		{
			aStoreAccessBean = cmdContext.getStore();
		}
		catch(Exception e) 
		{
			System.out.println("Can't get store... unable to continue.");
			// The exception reaches the catch in _jspService, which discards the buffered output
			// and passes the exception to handlePageException.
			throw new ServletException("Can't get store... unable to continue.", e);
		}

        // SET REQUESTPROPERTIES TO NULL
		try{
			((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
		}
		catch (Exception e) 
		{
			System.out.println("Cannot set requestProperties to null ...");
		}

		// POPULATE REPORTDATABEAN FROM REQUEST
		DataBeanManager.activate( aReportDataBean, request );

		//populate the environment handling for use in setColumnAttributes
		aReportDataBean.getEnv();
		parameterObject = aReportDataBean.getUserDefinedParameters();

		// An empty parameter table yields no header markup and skips column setup, leaving
		// columnAttributes from any earlier request in place.
		if(parameterObject.isEmpty())
		{
			System.out.println("Parameter Object is empty... unable to continue.");
			return("");
		}

		setColumnAttributes();

		//build the javascript html
		sb.append("<STYLE type='text/css'>");
		sb.append((String) parameterObject.get("THStyle") );
		sb.append((String) parameterObject.get("TDStyle") );
		sb.append("</STYLE>");

		sb.append( "   <TITLE>"+nls.get(nlsString)+"</TITLE>\n" );

		generatePrintCancelButtonHandlers(sb);

		return (sb.toString());
	}	// END OF FUNCTION


 /**
  * A static flag, so _jspx_init runs once for the class; the double-checked block in _jspService
  * sets it under a lock.
  */
 private static boolean _jspx_inited = false;
 public final void _jspx_init() throws JspException
 {
 }
 /**
  * Synchronized on the instance, so concurrent requests take turns with the shared report fields.
  */
 public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
 {
  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  JspWriter out = null;
  Object page = this;
  Stack ___stack = new Stack();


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
    // Creates a page context with no session, an 8192-character buffer and automatic flushing, and
    // releases it in the finally block.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();

    out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    // The second call replaces the ISO-8859-1 type while the response is still uncommitted, so the
    // page is sent as UTF-8.
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
    response.setHeader("Pragma", "No-cache");     // HTTP 1.0
    out.write("\r\n");
    response.setDateHeader("Expires", 0L);
    out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
    out.write("\r\n\r\n");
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
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n\r\n");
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
    out.write("\r\n\r\n");
    out.write("\r\n\r\n");

    // report key used to look up the NLS strings
    String							nlsString		    = "eMarketingSpotDisplayedClickedOrdered";

    // Now populate them
    CommandContext cmdContext  = (CommandContext)request.getAttribute("CommandContext");
    // The locale comes from the same CommandContext request attribute that
    // biGenerateHeaderInformation stores in the cmdContext field.
    Locale locale = cmdContext.getLocale();

	
    // Every label and message key in this page is looked up in this locale-specific table.
    Hashtable nls = (Hashtable)ResourceDirectory.lookup( "bi.biNLS",locale);

    out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n");
    
    out.write("<link rel=stylesheet href=\"");
    out.print( UIUtil.getCSSFile(locale) );
    out.write("\" type=\"text/css\">");
    out.write("\r\n");
    out.write("     ");
    // Must run before the body calls, because it activates the report bean and builds the column
    // attributes that the criteria and table read.
    out.print( biGenerateHeaderInformation(nlsString, nls, request) );
    out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
    out.print( biGenerateOutputHeading(nlsString, nls) );
    out.write("\r\n      ");
    out.print( biGenerateOutputInputCriteria(nlsString, nls, cmdContext.getLocale()) );
    out.write("\r\n      ");
    // The nlsString value serves as both the title key and the report name for the table.
    out.print( generateOutputTable(nlsString, nls, cmdContext.getLocale()) );
    out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
  } catch (Throwable t) {
    // On any failure, buffered output is dropped and the page context's error handling takes over.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    while (!___stack.empty()) {
      Tag t = (Tag)___stack.pop();
      t.release();
    }
    // Returns the page context to the factory even after an error.
    if( _jspxFactory != null ) {
      _jspxFactory.releasePageContext(pageContext);
    }
  }
 }
}
