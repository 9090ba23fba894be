/*
 * Renders a report page as HTML: the service method looks up localized labels for a fixed report
 * prefix, then prints the head (styles, title, button scripts), the heading, the run criteria and
 * a data table. The header step must run first, because it takes the command context and store
 * from the request, activates the shared report data bean, reads its user-defined parameters and
 * builds per-column attributes, all held in instance fields that the later table methods read.
 * Table output walks rows and columns, setting currentColumnAttributes as a cursor that the small
 * getters and the formatters read. Each cell is then formatted by its column type: date, month,
 * currency, integer, decimal, enumeration, or truncated text. Because this state lives in fields
 * of the servlet instance, the synchronized service method lets one instance serve only one
 * request at a time.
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

public class _biMarketplaceActivityTop10OrderedReportOutputView extends HttpJspBase {


  static final String fHeader="";

	/**
	 * One bean per servlet instance, reactivated from each request in the header step; every row
	 * and cell value is read from it by row number and column key.
	 */
	ReportDataBean    aReportDataBean = new ReportDataBean();
	/**
	 * Set from the request attribute in the header step; getFormattedAmount reads its currency and
	 * language id, so amounts can only be formatted after that step has run.
	 */
	CommandContext    cmdContext = null;
	/**
	 * Replaced by the bean's user-defined parameters in the header step; it must then hold a
	 * columns Vector, a columnDefaultAttributes Hashtable, and the THStyle and TDStyle strings
	 * used for the style block.
	 */
	Hashtable         parameterObject = new Hashtable();
	/**
	 * Store read from the command context in the header step and passed to the formatted monetary
	 * bean for every currency cell.
	 */
	StoreAccessBean   aStoreAccessBean = null;
	/**
	 * One merged Hashtable per report column, in the same order as the columns parameter; the
	 * index of an entry becomes the COL number that links each data cell to its heading cell.
	 */
	Vector            columnAttributes = new Vector();
      
     /**
      * Cursor to the column being rendered: the heading and row loops set it before each column,
      * and every getColumn getter, formatColumnEntry and the number and amount formatters read it,
      * so they only give meaningful results inside those loops.
      */
     Hashtable currentColumnAttributes = null;


	/**
	 * Builds the effective attributes of every column: the default column
	 * attributes, overridden by the column's own attributes.
	 */
	private void setColumnAttributes ()
	{
		Hashtable columnEntry, defaults, column;
		Vector    columns;
		int       y;
		Enumeration e;
		String key;
		
		// Both entries are required; each element of columns must be a Hashtable of attribute
		// names to values, just like the defaults.
		defaults = (Hashtable)parameterObject.get("columnDefaultAttributes");
		columns = (Vector)parameterObject.get("columns");
		
		// Cleared rather than appended to, so a second activation on the same instance starts from
		// an empty list instead of doubling the columns.
		if(columnAttributes!=null)
		  columnAttributes.removeAllElements();

		for(y=0; y < columns.size(); y++)
		{
			columnEntry = new Hashtable();
			column = (Hashtable)columns.elementAt(y);
			
			// Defaults are copied first so the column's own keys, copied next, win: with
			// displayInReport true in the defaults and false on one column, that column's entry
			// holds false.
			e = defaults.keys();
			while (e.hasMoreElements())
			{
				key = (String)e.nextElement();
				columnEntry.put(key, defaults.get(key));
			}
			e = column.keys();
			while (e.hasMoreElements())
			{
				key = (String)e.nextElement();
				columnEntry.put(key, column.get(key));
			}
			columnAttributes.addElement(columnEntry);
		}
	}

  /****************************************************************************************************
   * <p>
   * retrieveColumnEntryString.
   * @param sb StringBuffer
   * @param rowAsHashtable Hashtable
   * @param rowNumber int
   * @param columnNumber int
   * @param locale Locale
   ****************************************************************************************************/

  private void retrieveColumnEntryString(StringBuffer sb, Hashtable rowAsHashtable, int rowNumber, int columnNumber, Locale locale)
		{
  // Read before the display check so the value is ready both for the $key$ link placeholder and
  // for formatting; the caller must already have set currentColumnAttributes.
  String columnAData = aReportDataBean.getValue( rowNumber, getColumnKey() );


  // Hidden columns emit no cell at all, just as the heading row skips them, so each headers=COLn
  // still matches a heading with the same index.
  if (getDisplayInReport().equalsIgnoreCase("false"))
    return;
  
  // columnOptions is inserted as raw attribute text inside the TD tag.
  sb.append("<TD headers=\"COL" + columnNumber + "\" " + getColumnOptions() + ">");
   
  if (currentColumnAttributes.containsKey("columnLink"))
  {    
    // Retrieve the column's link; if it's empty or can't be retrieved, don't worry about it
    Hashtable tempHashtable = (Hashtable)currentColumnAttributes.get("columnLink");
    if (tempHashtable != null)
    {  
      // The link calls top.setContent with a title taken from the row hashtable under the key
      // named by the link's title entry, then the url with its query string, then a final true
      // argument.
      sb.append("<a href=\"javascript:top.setContent('");
  	  sb.append(UIUtil.toJavaScript((String)rowAsHashtable.get((String)tempHashtable.get("title"))));
			sb.append("','");
  	  sb.append((String)tempHashtable.get("url"));
      
      // Retrieve arguments
      Vector params = Util.convertToVector( tempHashtable.get("parameters") );
      // Without parameters the url gets no question mark and no query string.
      if(params != null)
      {
        Enumeration pe;
        Hashtable newParm;
        String n, v, v2;
        sb.append("?");
        // Placeholder built from the column key, for example $3$ for columnKey 3; a parameter
        // whose value equals it receives this cell's data.
        v2 = new StringBuffer().append("$").append(currentColumnAttributes.get("columnKey")).append("$").toString();
        for(pe = params.elements(), newParm = null; pe.hasMoreElements();)
        {
          newParm = (Hashtable)pe.nextElement();
          if(newParm != null)
          {
            n = (String) newParm.get("name");
            v = (String) newParm.get("value");
            if(n != null && v != null)
            {
              // An empty value means the parameter takes the report environment's entry of the
              // same name, escaped for JavaScript and then for HTML.
              if(v.equals(""))
              {
                Hashtable h = aReportDataBean.getEnv();
              	sb.append((new StringBuffer().append(n).append("=").toString()));
                sb.append( UIUtil.toHTML(UIUtil.toJavaScript((String)h.get(n))));
              } else
              if(v.equals(v2))
              {
              	sb.append((new StringBuffer().append(n).append("=").toString()));
                sb.append( Util.replace(v, v2, UIUtil.toHTML(UIUtil.toJavaScript(columnAData)) ));
              } else
              if(v.length() > 0)
              {
                sb.append((new StringBuffer().append(n).append("=").toString()));
                sb.append(v);
              }
            }
            // Added after every non-null parameter, including the last one and ones skipped for a
            // null name or value, so the query string always ends with an ampersand.
            sb.append('&');
          }
        } 

      }
      // Closes the setContent call; the true argument and the closing quote and bracket of the
      // anchor tag follow the url.
      sb.append("',true);\">"); 
    }  
  }

   
  // insert the column value with formatting
  sb.append( formatColumnEntry(rowNumber, currentColumnAttributes, rowAsHashtable, columnAData, locale));

  sb.append("</TD>\n");

		}


  /****************************************************************************************************
   * <p>
   * retrieveRowString.
   * @param rowAsHashtable Hashtable
   * @param rowNumber int
   * @param locale Locale
   * @param oddRow boolean
   ****************************************************************************************************/

  private String retrieveRowString(Hashtable rowAsHashtable, int rowNumber, Locale locale, boolean oddRow )
	{
  StringBuffer sb = new StringBuffer();
  // Rows alternate between two style classes; the caller flips oddRow after each row, so the first
  // row gets list_row1.
  String rca = oddRow?"list_row1":"list_row2";

  sb.append("<TR CLASS="+rca+">\n");
  
  for (int columnsCounter = 0; columnsCounter < columnAttributes.size(); columnsCounter++)
  {
    // The cursor must be set before each cell, since retrieveColumnEntryString and its formatters
    // read only the field, not an argument.
    currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columnsCounter);

    retrieveColumnEntryString(sb, rowAsHashtable, rowNumber, columnsCounter, locale);
    
  }
  sb.append( "</TR>\n");
          
      return sb.toString();
		}
	
  /****************************************************************************************************
   * <p>
   * retrieveHeadingRowString.  
   * @param nlsLabels Hashtable
   ****************************************************************************************************/
  private String retrieveHeadingRowString(Hashtable nlsLabels)
	{
  
  StringBuffer sb = new StringBuffer();
  
  sb.append("<TR CLASS=list_header>\n");

  
  for (int columnsCounter = 0; columnsCounter < columnAttributes.size(); columnsCounter++)
  {
    currentColumnAttributes = (Hashtable) columnAttributes.elementAt(columnsCounter);    

        // skip the column if declared not to display
        if (getDisplayInReport().equalsIgnoreCase("false"))
    continue;

    // The heading id COLn pairs with headers=COLn on the data cells, and the alignment follows the
    // column type.
    sb.append("<TH id=\"COL" + columnsCounter + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
    // The heading text is the NLS label whose key is the column's columnName attribute.
    sb.append((String)nlsLabels.get(getColumnName()));
    sb.append("</u></TH>\n");
  }
      
        sb.append("</TR>\n");

        return sb.toString();
		}


  /****************************************************************************************************
   * <p>
   * getHeadingAlignmentOption.
   * @param columnType String
   ****************************************************************************************************/
  private String getHeadingAlignmentOption(String columnType)
  {
    // Example: a currency or integer column gives RIGHT, while String, enumeration or a missing
    // type stays LEFT.
    String caAlign="LEFT";
    
    if (columnType != null)
    {
      if (columnType.equalsIgnoreCase("String"))
        caAlign = "LEFT";

      else if (columnType.equalsIgnoreCase("enumeration"))
        caAlign = "LEFT";
      else  
        caAlign = "RIGHT";
    }

    return "NOWRAP VALIGN=BOTTOM ALIGN=" + caAlign;
  }


  /**
   * Generic lookup on the current column; getMappedValue calls it with a cell value as the key, so
   * enumeration columns carry one attribute per possible data value.
   */
  private String getColumnAttribute(String key)
		{
		  return (String)currentColumnAttributes.get(key);
		}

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
// A missing or non-numeric decimal attribute yields 0 rather than an error, since new Integer
// throws for both null and bad text.
String sdec = (String)currentColumnAttributes.get("decimal");
int ii;
try
	{
	ii = (new Integer(sdec)).intValue();
	}
catch(Exception eek)
	{
	ii = 0;
	}	
return ii;
}

private String getColumnKey()
	{
	return (String)currentColumnAttributes.get("columnKey");
	}

private String getColumnOptions()
	{
	return (String)currentColumnAttributes.get("columnOptions");
	}

private void generatePrintCancelButtonHandlers(StringBuffer sb)
	{
// Print focuses and prints the CONTENTS frame of the parent window; cancel and ok both call
// top.goBack.
sb.append("   <SCRIPT>\n");
sb.append("      function printButton()\n");
sb.append("      {\n");
sb.append("         parent.CONTENTS.window.focus();\n");
sb.append("         parent.CONTENTS.window.print();\n");
sb.append("      }\n");
sb.append("      function cancelButton()\n");
sb.append("      {\n");
sb.append("         top.goBack();\n");
sb.append("      }\n");
sb.append("      function okButton()\n");
sb.append("      {\n");
sb.append("         top.goBack();\n");
sb.append("      }\n");
sb.append("   </SCRIPT>\n");
	}

private String generateOutputHeading(  String prefix, Hashtable nlsLabels )
	{
Object eek;
StringBuffer sb = new StringBuffer();

// Title and description labels are keyed by the prefix plus fixed suffixes such as
// ReportOutputViewTitle and ReportDescription.
sb.append ( "   <H1>" + nlsLabels.get( new StringBuffer().append(prefix).append("ReportOutputViewTitle").toString() ) + "</H1>\n" );

eek = nlsLabels.get(new StringBuffer().append(prefix).append("ReportDescription").toString());

sb.append ( "   " + eek + "\n" );

sb.append ( "   <p>\n" );

return sb.toString();

	}

private String generateOutputInputCriteria(  String prefix, Hashtable nlsLabels, Locale locale )
	{
// Prints one bold label and value line for each criterion present in the report environment, in a
// fixed order, then the run date and time; absent entries are skipped.
String
         eek2a
        ,eek3a
        ,eek4a
        ,eek5a
        ,eek7a
        ,eek8a
        ,sDaysWaited
        ,sStartDate
        ,sEndDate;
             
String
         eek7b
        ,eek8b;
StringBuffer sb = new StringBuffer("");

Hashtable env = aReportDataBean.getEnv();
  // Name lists are HTML-escaped before printing; the numeric entries read below are parsed with
  // Long.valueOf instead, which throws on text that is not a whole number.
  eek2a = (String) env.get("FulfillmentCenterNames");
	if( eek2a != null) eek2a = UIUtil.toHTML(eek2a  );
  eek3a = (String) env.get("InventoryAdjustmentCodeNames");
	if( eek3a != null) eek3a = UIUtil.toHTML(eek3a  );
  eek4a = (String) env.get("VendorNames")                ;
	if( eek4a != null) eek4a = UIUtil.toHTML(eek4a  );
  eek5a = (String) env.get("ItemsSelected")	;
	if( eek5a != null) eek5a = UIUtil.toHTML(eek5a  );
  sDaysWaited = (String) env.get("DaysWaited")	;
  sStartDate = (String) env.get("StartDate")        ;
  sEndDate   = (String) env.get("EndDate")          ;
  eek8a = (String) env.get("Days");
  eek8b = (String) env.get("Percentage");
  eek7a = (String) env.get("accountListNames");
	if( eek7a != null) eek7a = UIUtil.toHTML(eek7a  );
  eek7b = (String) env.get("ContractListNames");
	if( eek7b != null) eek7b = UIUtil.toHTML(eek7b  );

// Taken once so the date and time printed at the end describe the same instant.
Timestamp now = TimestampHelper.getCurrentTime(); 

sb.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );

    if( eek7a != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaAccountListNamesTitle").toString()) + "</b> ");
      sb.append( eek7a + "<BR>");
      }
    if( eek7b != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaContractListNamesTitle").toString()) + "</b> ");
      sb.append( eek7b + "<BR>");
      }
    if( eek2a != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaFFCTitle").toString()) + "</b> ");
      sb.append( eek2a + "<BR>");
      }
    if( eek3a != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaIACTitle").toString()) + "</b> ");
      sb.append( eek3a + "<BR>");
      }
    if( eek4a != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaVendorTitle").toString()) + "</b> ");
      sb.append( eek4a + "<BR>");
      }
    if( eek5a != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaItemTitle").toString()) + "</b> ");
      sb.append( eek5a + "<BR>");
      }
    if( sDaysWaited != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaDaysTitle").toString()) + "</b> ");
      // Example: a DaysWaited value of 1500 prints as 1,500 in an English locale.
      sb.append( NumberFormat.getNumberInstance( locale ).format( Long.valueOf(sDaysWaited)) + "<BR>");
      }
    if( eek8a != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaDayTitle").toString()) + "</b> ");
      // The Days count is followed by the shared ReportDays label, which is not prefixed.
      sb.append( NumberFormat.getNumberInstance( locale ).format( Long.valueOf(eek8a)) + " " + nlsLabels.get("ReportDays") + "<BR>");
      }
    if( eek8b != null )
      {
      sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportInputCriteriaPercentageTitle").toString()) + "</b> ");
      // The Percentage value is printed as a whole number with a percent sign appended.
      sb.append( NumberFormat.getNumberInstance( locale ).format( Long.valueOf(eek8b)) + "%" + "<BR>");
      }

    // The range is printed only when StartDate is present; EndDate is then formatted as well, so
    // the two are expected together.
    if (sStartDate != null)
      {
      sb.append("<b>" + nlsLabels.get("ReportOutputViewReturnSelectedDateRange") + "</b> ");
      sb.append( getFormattedDate(sStartDate, locale) + " ");
      sb.append("<b>" + nlsLabels.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> ");
      sb.append( getFormattedDate(sEndDate, locale) + "<BR>");
      }

    sb.append("<b>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportOutputViewRunDateTitle").toString()) + "</b> ");
    sb.append( TimestampHelper.getDateFromTimestamp( now, locale) + " ");
    sb.append( TimestampHelper.getTimeFromTimestamp( now ) + "<BR>");


sb.append("   </DIV>\n   <BR><BR>\n");


return sb.toString();

	}

private String generateOutputTable(  String prefix, Hashtable nlsLabels, Locale locale )
	{
int nrow;
StringBuffer sb = new StringBuffer("");

			// The row count comes from the bean activated in the header step, so this method must
			// run after it.
			nrow = aReportDataBean.getNumberOfRows();

			sb.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");
			sb.append(retrieveHeadingRowString(nlsLabels));
		  boolean odd = true;
			for(int ii=0; ii < nrow; ii++)
			{
				// Row index ii is the bean row number, which every cell uses to read its value and
				// its currency column.
				sb.append(retrieveRowString(nlsLabels, ii, locale, odd));
				odd = !odd;
			}
		sb.append("</TABLE>\n");
    // The table and its heading row are still written when there are no rows; the no-data message
    // follows the empty table.
    if (nrow == 0 )
      {
      sb.append("<P align=center><B>");
      sb.append( (String) nlsLabels.get("ReportOutputViewNoDataRetrieved") );
      sb.append("</B></P>");
      }


return sb.toString();

	}

private String generateHeaderInformation (  String prefix, Hashtable nlsLabels, HttpServletRequest request )
    throws ServletException
{
StringBuffer sb;

cmdContext = (CommandContext) request.getAttribute("CommandContext");

try
{
  // If the store cannot be read the head is left empty and the bean is not activated.
  aStoreAccessBean = cmdContext.getStore();
}
catch (Exception e)
{
  System.out.println("Can't get store... unable to continue.");
  return "";
}
  
// Request properties are cleared before activation; a failure here is only logged and activation
// still proceeds.
try
{
  ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
}
catch (Exception e)
{
  System.out.println("Cannot set requestProperties to null ...");
}
   
          // Activation fills the bean from the request, which the getEnv and
          // getUserDefinedParameters calls after it depend on.
          DataBeanManager.activate( aReportDataBean, request );

aReportDataBean.getEnv();
	parameterObject = aReportDataBean.getUserDefinedParameters();
	
	// Without parameters there are no column definitions, so the head is left empty and
	// setColumnAttributes is not run.
	if(parameterObject.isEmpty())
			{
      System.out.println("Parameter Object is empty... unable to continue.");
			return "";
      }

	// Must run before generateOutputTable, which renders only the columns built here.
	setColumnAttributes();

sb = new StringBuffer();

sb.append ( "<STYLE type='text/css'>" );
sb.append ( (String)parameterObject.get("THStyle"));
sb.append ( (String)parameterObject.get("TDStyle"));
sb.append ( "</STYLE>" );

sb.append("   <TITLE>" + nlsLabels.get(new StringBuffer().append(prefix).append("ReportOutputViewTitle").toString()) + "</TITLE>\n");

generatePrintCancelButtonHandlers(sb);

    return sb.toString();
  }

 
 
  
  /**
   * This method performs the formatting of the column value according to the current column's type
   *
   * @param rowNumber int the row of the value
   * @param currentColumnAttributes Hashtable column definition attributes
   * @param rowAsHashtable Hashtable the NLS labels
   * @param columnData String the value to be formatted (empty currency values become '0')
   * @param locale Locale the locale settings
   */
  private String formatColumnEntry(int rowNumber, Hashtable currentColumnAttributes, Hashtable rowAsHashtable, String columnData, Locale locale) 
  {

    // An empty currency value becomes 0 so it still shows as a formatted zero amount; for any
    // other type the cell stays empty.
    if (columnData == null            || 
        columnData.length() == 0)
    {
      if (getColumnType().equalsIgnoreCase("currency"))
        columnData = "0";
      else
        return "";
    }

    // Trimmed so surrounding spaces do not break number parsing or count toward the text length
    // limit.
    columnData = columnData.trim();

    // Type names compare case-insensitively; a type matching none of them is shown as text cut to
    // maxEntryLength characters before HTML escaping, so with maxEntryLength 10 a 15-character
    // value keeps its first 10.
    if (getColumnType().equalsIgnoreCase("date"))
      return getFormattedDate(columnData, locale);

    else if (getColumnType().equalsIgnoreCase("month"))
      return getFormattedMonth( rowAsHashtable, columnData);

    else if (getColumnType().equalsIgnoreCase("currency"))
      return getFormattedAmount(columnData, rowNumber);

    else if (getColumnType().equalsIgnoreCase("integer"))
      return getFormattedNumber( rowAsHashtable, columnData, true, locale);
      
    else if (getColumnType().equalsIgnoreCase("decimal"))
      return getFormattedNumber( rowAsHashtable, columnData, false, locale);

    else if (getColumnType().equalsIgnoreCase("enumeration"))
      return getMappedValue( rowAsHashtable, columnData, locale);
    else  
      return UIUtil.toHTML( columnData.substring(0, Math.min( Integer.parseInt(getMaxEntryLength()), columnData.length() ) ) );
  }

  /**
   * This method returns the mapped value from the NLS property file.
   *
   * @param nlsLabels Hashtable the NLS
   * @param columnData String the value from the resultset column
   * @param locale Locale the locale settings
   */
  private String getMappedValue(Hashtable nlsLabels, String columnData, Locale locale)
  {
	  
    // The cell value itself is the attribute key: a column whose attribute A names a label shows
    // that label for data A, and a value with no attribute shows the undefined-enumeration label.
    String  targetColumnKey = getColumnAttribute(columnData);

    if (targetColumnKey == null)
      return (String) nlsLabels.get("ReportOutputViewEnumerationValueUndefined");
    else  
      return (String) nlsLabels.get(targetColumnKey);
  }


	
	 /**
	   * This method is used to format a monetary amount column in the table. The currency is taken from the
	   * column named by the "currencySymbolColumn" attribute if present, otherwise from the report environment
	   * or the command context.
	   * 
	   * @param columnObjectValue String the value for the column obtained from the data bean
	   * @param rowNumber int the row of the value
	   * 
	   * @return String the formatted amount 
	   */
	  public String getFormattedAmount(String columnObjectValue, int rowNumber)
	  {
	    if (columnObjectValue != null && columnObjectValue != "")
	    {
	      // Parsed before the try block, so text that is not a number throws out of this method
	      // instead of producing -error-.
	      BigDecimal columnObjectAsAmount = new BigDecimal( columnObjectValue );

	      try
	      {
	        String currencySymbolColumn = getColumnAttribute("currencySymbolColumn");
	        String currency = null;

		        Hashtable env = aReportDataBean.getEnv();
		  
            // Without currencySymbolColumn the currency is the environment's Currency entry, and
            // the command context's currency when that is absent.
            if ( currencySymbolColumn == null )
            {
              if (env != null)
                currency = (String) env.get("Currency");
                
              if (currency == null)
                currency = cmdContext.getCurrency();
            }
            else
            {
              int targetColumn;

              // The attribute's first character is dropped and the rest is parsed as a column
              // index, so one letter followed by 4 reads the currency code from column 4 of the
              // same row.
              targetColumn = Integer.parseInt( currencySymbolColumn.substring(1) );
              currency = aReportDataBean.getValue(rowNumber, targetColumn);
            }
            // With no currency found the raw value is returned unformatted.
            if (currency == null)
              return columnObjectValue;
            else
            {
  				    MonetaryAmount moneyObject = new MonetaryAmount (columnObjectAsAmount, currency);
              // Formatting uses the store and the language id of the command context set in the
              // header step.
              MonetaryAmountDataBean moneyBean = new FormattedMonetaryAmountDataBean(moneyObject, aStoreAccessBean, cmdContext.getLanguageId());
              return moneyBean.toString();
            }
	      }
	      catch (Exception e)
	      {
	        // Any failure while finding the currency or formatting shows -error- in the cell.
	        e.printStackTrace();
	        return "-error-";
	      }
	    }
	    return "";
	  }

  /**
   * Formats the value as a locale-specific number, applying the digit settings of the current column
   * (setMinimumFractionDigits, setMaximumFractionDigits, setMinimumIntegerDigits, setMaximumIntegerDigits).
   *
   * @param nlsLabels Hashtable the NLS labels
   * @param columnObjectValue String the value for the column obtained from the data bean
   * @param useIntegerFormat boolean format as an integer instead of a decimal
   * @param locale Locale the locale settings
   * 
   * @return String the formatted number, or the invalid number label if it cannot be formatted
   */
  public  String getFormattedNumber(Hashtable nlsLabels, String columnObjectValue, boolean useIntegerFormat, Locale locale)
  {
	  NumberFormat formatter = NumberFormat.getNumberInstance( locale);
    long columnObjectAsInteger;
    double columnObjectAsDouble;
    // Digit limits are optional string attributes of the current column; each one is applied only
    // when present.
    String min_frac_digits = (String) currentColumnAttributes.get("setMinimumFractionDigits"), 
           max_frac_digits = (String) currentColumnAttributes.get("setMaximumFractionDigits"), 
           min_int_digits = (String) currentColumnAttributes.get("setMinimumIntegerDigits"), 
           max_int_digits = (String) currentColumnAttributes.get("setMaximumIntegerDigits");

    try
    {
      if (useIntegerFormat)
      {
        // Integer columns need whole-number text: 12.5 fails Long.valueOf and the cell shows the
        // invalid-number label.
        columnObjectAsInteger = Long.valueOf( columnObjectValue ).longValue(); 
        // setParseIntegerOnly affects parsing only, so the formatted long is shaped by the locale
        // and the integer digit limits alone.
        formatter.setParseIntegerOnly(true);
        if (min_int_digits != null)
          formatter.setMinimumIntegerDigits( Integer.parseInt(min_int_digits) );
        if (max_int_digits != null)
          formatter.setMaximumIntegerDigits( Integer.parseInt(max_int_digits) );
        return formatter.format( columnObjectAsInteger );
  	  }
      else
      {
        formatter.setParseIntegerOnly(false);
        if (min_int_digits != null)
          formatter.setMinimumIntegerDigits( Integer.parseInt(min_int_digits) );
  	    if (max_int_digits != null)
          formatter.setMaximumIntegerDigits( Integer.parseInt(max_int_digits) );
        // Example: with minimum and maximum fraction digits 2, the value 3.5 prints as 3.50 and
        // 3.456 as 3.46 in an English locale.
        if (min_frac_digits != null)
          formatter.setMinimumFractionDigits( Integer.parseInt(min_frac_digits) );
  	    if (max_frac_digits != null)
          formatter.setMaximumFractionDigits( Integer.parseInt(max_frac_digits) );
  
        columnObjectAsDouble = Double.valueOf( columnObjectValue ).doubleValue();
        return formatter.format(columnObjectAsDouble);
      }       
    }
    catch (Exception e)
    {
      // A parse failure or a digit attribute that is not an integer both end here.
      return (String) nlsLabels.get("ReportOutputViewRunInvalidNumberOrFormat");
    }
  }

  /**
   * This method is used to format a date column in the table
   * 
   * @param columnObjectValue String the value for the column obtained from the data bean
   * @param locale Locale the locale settings
   */
  public String getFormattedDate(String columnObjectValue, Locale locale)
	{
	String workDate = new String( columnObjectValue );

	workDate = workDate.trim();

	// A value without a space has no time part, so a fixed time is appended before it is converted
	// to a Timestamp.
	if ( workDate.indexOf(' ') < 0 )
		{
		// no time part, append one
		int zz;
		// Without a dot the whole value is kept, so yyyy-mm-dd becomes yyyy-mm-dd
		// 00:00:01.000000000; with a dot the value is first cut at its last hyphen.
		if ( workDate.indexOf('.') < 0 )
			zz = workDate.length();
		else	
			zz = workDate.lastIndexOf('-');
		workDate = (new StringBuffer().append(workDate.substring(0, zz)).append( " 00:00:01.000000000" ).toString()); 
		}

	
  // Only the date part is printed, in the locale's date format.
  return TimestampHelper.getDateFromTimestamp( ECStringConverter.StringToTimestamp(workDate), locale);
	}

  /**
   * This method is used to format a month value
   * 
   * @param nlsLabels Hashtable NLS labels
   * @param columnObjectValue String the Month number (1.. 12), 
   */
  public String getFormattedMonth(Hashtable nlsLabels, String columnObjectValue)
  {
    int     monthNumber;
    Vector  monthVector;
		StringTokenizer st;
		
		monthVector = new Vector();

    // Text that is not a number throws NumberFormatException to the caller.
    monthNumber = Integer.parseInt(columnObjectValue);
    
    // Numbers outside 1 to 12 give an empty cell instead of an index error.
    if (monthNumber < 1 || monthNumber > 12)
      return "";
    else
    {
			// The month list label is split on whitespace, so each month name must be a single
			// token, in calendar order; the value 3 selects the third token.
			st = new StringTokenizer((String)nlsLabels.get("ReportOutputViewMonthList"));
			while(st.hasMoreTokens())
			{
			  monthVector.addElement(st.nextToken());
			}
    }
    return (String) monthVector.elementAt(monthNumber-1);
  }

private String biGenerateOutputHeading(  String prefix, Hashtable nlsLabels )
  {
  // The title is the label named by the prefix itself, unlike generateOutputHeading, which appends
  // a suffix.
  StringBuffer sb = new StringBuffer();

  // Add Report Title
  sb.append("   <H1>" + nlsLabels.get(prefix) + "</H1>\n");
  sb.append("   <p>\n");
  
  return sb.toString();
  }

private String biGenerateOutputInputCriteria(  String prefix, Hashtable nlsLabels, Locale locale )
  {
  StringBuffer sb = new StringBuffer("");

  Hashtable env   = aReportDataBean.getEnv();
  // The Time environment entry is escaped when present; when absent it prints as the word null.
  String theTime  = (String) env.get( "Time" );
  if (theTime != null) theTime = UIUtil.toHTML(theTime);
  Timestamp now   = TimestampHelper.getCurrentTime();

  sb.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );
  sb.append("<b>" + nlsLabels.get("Report") + ":</b>  " + theTime + "<br>\n");
  // The description is the label keyed by the prefix plus Description.
  sb.append("<b>" + nlsLabels.get("contextListColumn2Heading") + ":</b>  " + nlsLabels.get(new StringBuffer().append(prefix).append("Description").toString()) + "<br>\n");
  sb.append("<b>" + nlsLabels.get("ReportOutputViewRunDateTitle") + ":</b> ");
  sb.append(TimestampHelper.getDateFromTimestamp( now, locale) + " ");
  sb.append(TimestampHelper.getTimeFromTimestamp( now ) + "<BR>");
  sb.append("</DIV>\n<BR><BR>\n");

  return sb.toString();
  }

private String biGenerateHeaderInformation (  String prefix, Hashtable nlsLabels, HttpServletRequest request )
    throws ServletException
{
StringBuffer sb;

// Same steps as generateHeaderInformation, except that a store failure throws ServletException,
// which the service method's catch passes to the page exception handler, and the title label is
// keyed by the prefix alone.
cmdContext = (CommandContext) request.getAttribute("CommandContext");

try
{
  aStoreAccessBean = cmdContext.getStore();
}
catch (Exception e)
{
  System.out.println("Can't get store... unable to continue.");
  throw new ServletException("Can't get store... unable to continue.", e);
}
  
try
{
  ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
}
catch (Exception e)
{
  System.out.println("Cannot set requestProperties to null ...");
}
   
          DataBeanManager.activate( aReportDataBean, request );

aReportDataBean.getEnv();
	parameterObject = aReportDataBean.getUserDefinedParameters();
	
	if(parameterObject.isEmpty())
			{
      System.out.println("Parameter Object is empty... unable to continue.");
			return "";
      }

	setColumnAttributes();

sb = new StringBuffer();

sb.append ( "<STYLE type='text/css'>" );
sb.append ( (String)parameterObject.get("THStyle"));
sb.append ( (String)parameterObject.get("TDStyle"));
sb.append ( "</STYLE>" );

sb.append("   <TITLE>" + nlsLabels.get(prefix) + "</TITLE>\n");

generatePrintCancelButtonHandlers(sb);

    return sb.toString();
  }

/**
 * Static, so the one-time init runs once for the class rather than once per instance.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

  /**
   * Synchronized so one instance renders one request at a time, because the bean, parameters and
   * column cursor are all instance fields.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    Stack _jspx_pageContextStack = new Stack();

    try {
      // Checked again inside the lock so only the first request calls _jspx_init.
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
      // The page context uses an 8192-byte buffer with auto-flush and no session.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
       
	pageContext.getServletContext();
	pageContext.getServletConfig();
	out = pageContext.getOut();


      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Vendor\r\n  =========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Vendor\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Vendor\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Vendor\r\n ===========================================================================-->\r\n");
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


	// Labels come from the bi.biNLS bundle for the command context's locale, and the prefix
	// selects this report's label keys.
	String      bundleName = "bi.biNLS";
String prefix = "marketplaceActivityTop10Ordered";
	// The CommandContext request attribute must be present; its locale drives the labels, the CSS
	// file and all number and date formats.
	CommandContext aCommandContext = (CommandContext) request.getAttribute("CommandContext");
Locale jLocale = aCommandContext.getLocale();
   Hashtable nlsLabels =  (Hashtable) ResourceDirectory.lookup(bundleName,jLocale);

      out.write("\r\n\r\n<html>\r\n\r\n   <head>\r\n     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" />\r\n     ");
      // Must be printed before the table, since it activates the report bean and builds the column
      // attributes that generateOutputTable reads.
      out.print( biGenerateHeaderInformation(prefix, nlsLabels, request) );
      out.write("\r\n   </head>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print( biGenerateOutputHeading(prefix, nlsLabels) );
      out.write("\r\n      ");
      out.print( biGenerateOutputInputCriteria(prefix, nlsLabels, aCommandContext.getLocale()  ) );
      out.write("\r\n      ");
      // Renders the heading row, then one row per bean row, or the no-data message.
      out.print( generateOutputTable(prefix, nlsLabels, aCommandContext.getLocale()) );
      out.write("\r\n   </body>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // On any failure the buffered output is discarded before the page exception handler runs, so
      // a half-built page is not sent along with the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
     
      // Releases any tag handlers still on the stack, whether or not rendering succeeded.
      while (!_jspx_pageContextStack.empty()) {
	((Tag) _jspx_pageContextStack.pop()).release();
      }


      // Returns the page context to the factory only if a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
