/*
 * Serves an HTML report page from a report data bean and a set of column definitions. _jspService
 * reads the request's CommandContext and locale and loads the bi.biNLS strings. It then calls
 * biGenerateHeaderInformation, which activates the shared ReportDataBean and merges its column
 * settings into columnAttributes, and after that the heading, criteria and table writers.
 * generateOutputTable walks each data row, and retrieveRowString and retrieveColumnEntryString
 * point currentColumnAttributes at one column at a time so the small getters and formatters read
 * that column's settings. The data bean, column settings and command context are instance fields,
 * so call order matters, and _jspService is synchronized so one request uses them at a time.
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

public class _biGeographicCityReportOutputView extends HttpJspBase {


  static final String fHeader = "";

  /**
   * Store from the current command context, set by the header builders and later passed to
   * FormattedMonetaryAmountDataBean when currency cells are formatted.
   */
  StoreAccessBean aStoreAccessBean = null;

  /**
   * One bean per servlet instance, reused across requests; each header builder clears its request
   * properties and re-activates it from the current request before rows are read.
   */
  ReportDataBean aReportDataBean = new ReportDataBean();

  /**
   * Taken from the request attribute "CommandContext" by the header builders; getFormattedAmount
   * uses it for the default currency and the language id.
   */
  CommandContext cmdContext = null;

  /**
   * User-defined report parameters: per-column maps under "columns", shared defaults under
   * "columnDefaultAttributes", and CSS text under "THStyle" and "TDStyle". The header builders
   * replace this reference with the bean's own table.
   */
  Hashtable parameterObject = new Hashtable();

  /**
   * One merged attribute map per report column, in report order; a column's index here becomes the
   * n in the COLn heading id and cell headers attribute.
   */
  Vector columnAttributes = new Vector();
  /**
   * Cursor onto one entry of columnAttributes; every getColumn* style helper and the formatters
   * read it, so a loop must assign it before calling them.
   */
  Hashtable currentColumnAttributes=null;


  /**
   * Builds columnAttributes by copying the defaults into a fresh map per user column and then
   * laying the user's keys on top. Example: defaults {displayInReport=true, columnType=String} and
   * user column {columnKey=CITY, columnType=integer} give {displayInReport=true,
   * columnType=integer, columnKey=CITY}.
   */
  private void setColumnAttributes () {
    Hashtable columnDefaultAttributes = (Hashtable) parameterObject.get("columnDefaultAttributes");
    Vector userColumns = (Vector)parameterObject.get("columns");

    // Cleared first because the Vector lives on the servlet instance; without this, each request
    // would append its columns after the previous request's.
    if (columnAttributes != null) {
      columnAttributes.removeAllElements();
    }

    for (int i = 0; i < userColumns.size(); i++) {
      Hashtable newAttrs = new Hashtable();

      Hashtable oneUserColumn = (Hashtable)userColumns.elementAt(i);

      // basically take anything out of the defaultColumnAttr hashtable and place them
      // into their own attribute hashtable for that column.  Next, take any user
      // attributes (that might have overwritten any defaults) from oneUserColumn
      // and apply them to the new hashtable as well.  In addition always override
      // any defaults with the user specified values...i.e. "columnName"
      for (Enumeration key = columnDefaultAttributes.keys(); key.hasMoreElements();) {
        String keyword = (String) key.nextElement();
        newAttrs.put(keyword, columnDefaultAttributes.get(keyword));
      }

      for (Enumeration key = oneUserColumn.keys(); key.hasMoreElements();) {
        String keyword = (String) key.nextElement();
        newAttrs.put(keyword, oneUserColumn.get(keyword));
      }

      columnAttributes.addElement(newAttrs);
    } // for
  } // setColumnAttributes


  /**
   * Appends one TD for the current column of row aRow: the cell opens with headers="COL" plus
   * aColSeq, optionally wraps a javascript link, and ends with the value from formatColumnEntry.
   * Hidden columns add nothing, matching the heading row so cells and headings stay aligned.
   */
  private void retrieveColumnEntryString( StringBuffer anEntryRow, Hashtable anLocaleNLS, int aRow, int aColSeq, Locale aLocale ) {
    String dbColumnValue = null;


    // The raw database value is read before the hidden check; it feeds both the link's column
    // sentinel and the formatted text.
    dbColumnValue = aReportDataBean.getValue(aRow, getColumnKey());

    if (getDisplayInReport().equalsIgnoreCase("false")) {
      return;  //don't add this to the string buffer
    }
    // columnOptions is inserted as raw attribute text, so it carries alignment or width markup
    // straight into the cell.
    anEntryRow.append("<TD headers=\"COL" + aColSeq + "\" " + getColumnOptions() + ">");

    // check for link, if there is one then append it to the anEntryRow buffer...
    if( currentColumnAttributes.containsKey("columnLink")) {
      Hashtable oneColAttrLink = (Hashtable)currentColumnAttributes.get("columnLink");
      if( oneColAttrLink != null ) {
        // The link calls top.setContent in the outer frame with the NLS text found under the
        // link's "title" key, escaped for JavaScript, followed by the link url.
        anEntryRow.append("<a href=\"javascript:top.setContent('");
        anEntryRow.append(UIUtil.toJavaScript( (String) anLocaleNLS.get((String)oneColAttrLink.get("title"))));
        anEntryRow.append("','");
        anEntryRow.append((String)oneColAttrLink.get("url"));

        // A '?' and query string are added only when the link has a parameters entry; otherwise
        // the url is passed as given.
        Vector parameters = Util.convertToVector(oneColAttrLink.get("parameters"));
        if( parameters != null ) {
          anEntryRow.append("?");
            // Sentinel is the column key wrapped in dollar signs; for columnKey CITY it is
            // "$CITY$".
            String tColumnSentinel = "$" + currentColumnAttributes.get("columnKey") + "$";
	    for( Enumeration p = parameters.elements(); p.hasMoreElements(); ) {
	      Hashtable link = (Hashtable)p.nextElement();
	      if( link != null ) {
                String tName = (String)link.get("name");
                String tValue = (String)link.get("value");

                if (tName != null && tValue != null) {
                  // An empty value means "take it from the report environment": the parameter's
                  // own name is looked up in getEnv(), then escaped for JavaScript and HTML.
                  if (tValue.equals("")) {
                    Hashtable aReportTERMENV = aReportDataBean.getEnv();
                    anEntryRow.append(tName + "=");
                    anEntryRow.append(UIUtil.toHTML(UIUtil.toJavaScript((String)aReportTERMENV.get(tName))));
                  } else {
                    // Only a value equal to the whole sentinel is replaced, so the result is just
                    // this row's database value; with "$CITY$" and value Paris the query gets
                    // name=Paris.
                    if (tValue.equals(tColumnSentinel)) {
                      anEntryRow.append(tName + "=");
                      anEntryRow.append( UIUtil.toHTML(UIUtil.toJavaScript(Util.replace( tValue, tColumnSentinel, dbColumnValue))));
                    } else {
                      if (tValue.length() > 0) {
                        anEntryRow.append(tName + "=");
                        anEntryRow.append(tValue);
                      }
                    } //if
                  } //if
                } //if
                // Added after every non-null parameter entry, including ones skipped above, so the
                // query string ends with '&'.
                anEntryRow.append('&');
	      } // if
	    } // for
          } // if
          // Closes the setContent argument list (the trailing true is its third argument) and the
          // href attribute.
          anEntryRow.append("',true);\">");
        } // if
      } // if

    // getting data value ... 
    anEntryRow.append(this.formatColumnEntry(aRow, currentColumnAttributes, anLocaleNLS, dbColumnValue, aLocale));

    // end the cell
    anEntryRow.append("</TD>\n");
  } // retrieveColumnEntryString

  

  /**
   * Builds one TR for data row aRow by visiting every column in order; the alternating flag picks
   * the stripe style.
   */
  private String retrieveRowString( Hashtable anLocaleNLS, int aRow, Locale aLocale, boolean flag ) {
    StringBuffer anRow = new StringBuffer();

    // generateOutputTable starts with flag true, so row 0 gets list_row1, row 1 list_row2, and so
    // on alternately.
    String tStyle = flag ? "list_row1" : "list_row2";

    anRow.append ( "<TR CLASS=" + tStyle + ">\n" );
    for( int aColSeq=0; aColSeq < columnAttributes.size(); aColSeq++ ) {
      // Sets the shared cursor so the getters used inside retrieveColumnEntryString read this
      // column.
      currentColumnAttributes = (Hashtable) columnAttributes.elementAt(aColSeq);
      retrieveColumnEntryString( anRow, anLocaleNLS, aRow, aColSeq, aLocale);
    } // for

    anRow.append ("</TR>\n");
    return anRow.toString();
  } // retrieveRowString


  /**
   * Builds the heading TR with one underlined TH per displayed column; columnName is an NLS key
   * whose text becomes the heading.
   */
  private String retrieveHeadingRowString( Hashtable anReportNLS ) {
    StringBuffer anHead = new StringBuffer();
    anHead.append ( "<TR CLASS=list_header>\n" );

    for( int aColSeq=0; aColSeq < columnAttributes.size(); aColSeq++ ) {
      currentColumnAttributes = (Hashtable) columnAttributes.elementAt(aColSeq);
      // Same hidden test as the cells, so a hidden column leaves a gap in the COL numbering (COL0,
      // COL2) on both heading and cells alike.
      if (!getDisplayInReport().equalsIgnoreCase("false")) {
        anHead.append ("<TH id=\"COL" + aColSeq + "\" " + getHeadingAlignmentOption(getColumnType()) + "><u>");
        anHead.append ((String)anReportNLS.get(getColumnName()));
        anHead.append ("</u></TH>\n");
      }
    } // for

    anHead.append ("</TR>\n");
    return anHead.toString();
  } // retrieveHeadingRowString


  /**
   * Text-like types align left and any other named type aligns right; e.g. "currency" gives
   * ALIGN=RIGHT, while a null type keeps LEFT.
   */
  private String getHeadingAlignmentOption( String aColType ) {
    String tAlign = "LEFT";

    if( aColType != null ) {
      if( aColType.equalsIgnoreCase("String") ) {
        tAlign = "LEFT";
      } else if( aColType.equalsIgnoreCase("enumeration")) {
        tAlign = "LEFT";
      } else {
        tAlign = "RIGHT";
      } // if
    } // if

    return( "NOWRAP VALIGN=BOTTOM ALIGN=" + tAlign );
  } // getHeadingAlignmentOption


  /**
   * Generic lookup in the current column; also used to read currencySymbolColumn and to map
   * enumeration values to NLS keys.
   */
  private String getColumnAttribute( String aKey ) {
    String tColAttribute = null;

    tColAttribute = (String) currentColumnAttributes.get(aKey);

    return (tColAttribute);
  } // getColumnAttribute


  private String getColumnName() {
    String tColName = null;

    tColName = (String) currentColumnAttributes.get("columnName");

    return (tColName);
  } // getColumnName


  private String getColumnWidth() {
    String tColumnWidth = null;

    tColumnWidth = (String) currentColumnAttributes.get("columnWidth");

    return (tColumnWidth);
  } // getColumnWidth


  private String getDisplayInReport() {
    String tDisplayInReport = null;

    tDisplayInReport = (String) currentColumnAttributes.get("displayInReport");

    return (tDisplayInReport);
  } // getDisplayInReport


  private String getMaxEntryLength() {
    String tMaxEntryLength = null;

    tMaxEntryLength = (String) currentColumnAttributes.get("maxEntryLength");

    return (tMaxEntryLength);
  } // getMaxEntryLength


  private String getColumnType() {
    String tColType = null;

    tColType = (String) currentColumnAttributes.get("columnType");

    return (tColType);
  } // getColumnType


  /**
   * Parses the column's "decimal" attribute; a missing or non-numeric value (null, "x") lands in
   * the catch and yields 0, while "2" gives 2.
   */
  private int getDecimal() {
    String tDecimal = (String) currentColumnAttributes.get("decimal");
    try {
      return( new Integer( tDecimal ).intValue() );
    } catch (Exception e) {
    }

    return( 0 );
  } // getDecimal


  private String getColumnKey() {
    String tColumnKey = null;

    tColumnKey = (String) currentColumnAttributes.get("columnKey");

    return (tColumnKey);
  } // getColumnKey


  private String getColumnOptions() {
    String tColumnOptions = null;

    tColumnOptions = (String) currentColumnAttributes.get("columnOptions");

    return (tColumnOptions);
  } // getColumnOptions


  /**
   * Writes the page's button script: printButton focuses and prints the parent's CONTENTS frame,
   * and both cancelButton and okButton call top.goBack().
   */
  private void generatePrintCancelButtonHandlers( StringBuffer anBuff ) {
    anBuff.append( "   <SCRIPT>\n" );
    anBuff.append( "      function printButton()\n" );
    anBuff.append( "      {\n" );
    anBuff.append( "         parent.CONTENTS.window.focus();\n" );
    anBuff.append( "         parent.CONTENTS.window.print();\n" );
    anBuff.append( "      }\n" );
    anBuff.append( "      function cancelButton()\n" );
    anBuff.append( "      {\n" );
    anBuff.append( "         top.goBack();\n" );
    anBuff.append( "      }\n" );
    anBuff.append( "      function okButton()\n" );
    anBuff.append( "      {\n" );
    anBuff.append( "         top.goBack();\n" );
    anBuff.append( "      }\n" );
    anBuff.append( "   </SCRIPT>\n" );
  } /* generatePrintCancelButtonHandlers */


  /**
   * Writes an H1 from the prefix plus "ReportOutputViewTitle" and the description from the prefix
   * plus "ReportDescription".
   */
  private String generateOutputHeading( String aCmdPrefix, Hashtable anReportNLS ) {
    StringBuffer anBuff = new StringBuffer();

    anBuff.append( "   <H1>" + anReportNLS.get(aCmdPrefix + "ReportOutputViewTitle") + "</H1>\n" );
    anBuff.append( "   " + anReportNLS.get(aCmdPrefix + "ReportDescription") + "\n" );
    anBuff.append( "   <p>\n" );

    return anBuff.toString();
  } // generateOutputHeading


  /**
   * Writes an input-criteria block from the report environment: each criterion appears only when
   * its key is present. Name lists are HTML-escaped; DaysWaited, Days and Percentage are parsed as
   * Long and locale-formatted, so Percentage "15" shows as "15%" and a non-integer value throws.
   */
  private String generateOutputInputCriteria( String aCmdPrefix, Hashtable anReportNLS, Locale aLocale ) {
    StringBuffer anBuff = new StringBuffer("");
    Hashtable aTERMENV = aReportDataBean.getEnv();

    String aFFCNamesHashtable = (String)aTERMENV.get("FulfillmentCenterNames");
    if( aFFCNamesHashtable != null )  aFFCNamesHashtable = UIUtil.toHTML(aFFCNamesHashtable);
    String aIACNamesHashtable = (String)aTERMENV.get("InventoryAdjustmentCodeNames");
    if( aIACNamesHashtable != null )  aIACNamesHashtable = UIUtil.toHTML(aIACNamesHashtable);
    String aVendorNamesHashtable = (String)aTERMENV.get("VendorNames");
    if( aVendorNamesHashtable != null )  aVendorNamesHashtable = UIUtil.toHTML(aVendorNamesHashtable);
    String aItemsSelectedHashtable = (String)aTERMENV.get("ItemsSelected");
    if( aItemsSelectedHashtable != null )  aItemsSelectedHashtable = UIUtil.toHTML(aItemsSelectedHashtable);
    String aDaysWaitedHashtable = (String)aTERMENV.get("DaysWaited");
    String aStartDate = (String)aTERMENV.get("StartDate");
    String aEndDate = (String)aTERMENV.get("EndDate");
    String aDays = (String)aTERMENV.get("Days");
    String aPercentage = (String)aTERMENV.get("Percentage");

    String aAccountListNamesHashtable = (String)aTERMENV.get("accountListNames");
    if( aAccountListNamesHashtable != null )  aAccountListNamesHashtable = UIUtil.toHTML(aAccountListNamesHashtable);
    String aContractListNamesHashtable = (String)aTERMENV.get("ContractListNames");
    if( aContractListNamesHashtable != null )  aContractListNamesHashtable = UIUtil.toHTML(aContractListNamesHashtable);

    // The run date and time printed at the end come from the current clock, not from the report
    // data.
    Timestamp tTimeStamp = TimestampHelper.getCurrentTime();

    anBuff.append( "   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );
    if( aAccountListNamesHashtable  != null ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaAccountListNamesTitle") + "</b> " );
      anBuff.append( aAccountListNamesHashtable + "<BR>" );
    }
    if( aContractListNamesHashtable  != null ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaContractListNamesTitle") + "</b> " );
      anBuff.append( aContractListNamesHashtable + "<BR>" );
    }
    if( aFFCNamesHashtable  != null ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaFFCTitle") + "</b> " );
      anBuff.append( aFFCNamesHashtable + "<BR>" );
    }
    if( aIACNamesHashtable != null ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaIACTitle") + "</b> " );
      anBuff.append( aIACNamesHashtable + "<BR>" );
    }
    if( aVendorNamesHashtable != null ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaVendorTitle") + "</b> " );
      anBuff.append( aVendorNamesHashtable + "<BR>" );
    }
    if( aItemsSelectedHashtable != null  ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaItemTitle") + "</b> " );
      anBuff.append( aItemsSelectedHashtable + "<BR>" );
    }
    if( aDaysWaitedHashtable  != null ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaDaysTitle") + "</b> " );
      anBuff.append( NumberFormat.getNumberInstance(aLocale).format(new Long(aDaysWaitedHashtable)) + "<BR>" );
    }
    if( aDays  != null ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaDayTitle") + "</b> " );
      anBuff.append( NumberFormat.getNumberInstance(aLocale).format(new Long(aDays)) + " " + anReportNLS.get("ReportDays") + "<BR>" );
    }
    if( aPercentage  != null ) {
      anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportInputCriteriaPercentageTitle") + "</b> " );
      anBuff.append( NumberFormat.getNumberInstance(aLocale).format(new Long(aPercentage)) + "%" + "<BR>" );
    }

    // The start date alone decides whether the range line appears; the end date is then formatted
    // without its own null check.
    if (aStartDate != null) {
      anBuff.append( "<b>" + anReportNLS.get("ReportOutputViewReturnSelectedDateRange") + "</b> " );
      anBuff.append( getFormattedDate(aStartDate, aLocale) + " " );

      anBuff.append( "<b>" + anReportNLS.get("ReportOutputViewReturnSelectedDateRangeTo") + "</b> " );
      anBuff.append( getFormattedDate(aEndDate, aLocale) + "<BR>" );
    }

    anBuff.append( "<b>" + anReportNLS.get(aCmdPrefix + "ReportOutputViewRunDateTitle") + "</b> " );

    anBuff.append( TimestampHelper.getDateFromTimestamp( tTimeStamp, aLocale) + " " );
    anBuff.append( TimestampHelper.getTimeFromTimestamp( tTimeStamp ) + "<BR>" );

    anBuff.append( "   </DIV>\n   <BR><BR>\n" );

    return anBuff.toString();
  } // generateOutputInputCriteria


  /**
   * Writes the whole table: the heading row, then one row per data row of the activated bean,
   * alternating stripe styles.
   */
  private String generateOutputTable( String aCmdPrefix, Hashtable anLocaleNLS, Locale aLocale ) {
    StringBuffer anBuff = new StringBuffer("");
    int aReportRowCount = aReportDataBean.getNumberOfRows();

    anBuff.append( "<TABLE CELLSPACING=5 CELLPADDING=0>\n" );


    anBuff.append( retrieveHeadingRowString(anLocaleNLS) );
    boolean odd=true;
    for (int aRow=0; aRow < aReportRowCount; aRow++) {
      anBuff.append( retrieveRowString(anLocaleNLS, aRow, aLocale, odd) );
      odd = !odd;
    } // for

    anBuff.append( "</TABLE>\n" );

    // With zero rows the heading row is still written, followed by a centered "no data" message
    // from the NLS table.
    if (aReportRowCount == 0) {
      anBuff.append("<P align=center><B>");
      anBuff.append((String)anLocaleNLS.get("ReportOutputViewNoDataRetrieved"));
      anBuff.append("</B></P>");
    }

    return anBuff.toString();    
  } // generateOutputTable


  /**
   * Loads the command context and store, activates the data bean, builds the column list and
   * returns the style, title and script block. On a store failure it returns an empty string
   * instead of throwing.
   */
  private String generateHeaderInformation( String aCmdPrefix, Hashtable anReportNLS, HttpServletRequest aRequest ) throws ServletException {
    cmdContext = (CommandContext)aRequest.getAttribute("CommandContext");

    // quick sanity check, can we get a store object..
    try { aStoreAccessBean = cmdContext.getStore(); }
    catch(Exception e) {
      System.out.println( "Can't get store... unable to continue." );
      return "";
    }

    // Set RequestProperties to null
    try {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    } catch (Exception e) {
      System.out.println( "Cannot set requestProperties to null ..." );
    }

    // Populates the bean from this request; getEnv and getUserDefinedParameters below read what
    // this call loaded, so it must come first.
    DataBeanManager.activate( aReportDataBean, aRequest );

    Hashtable aTERMENV = aReportDataBean.getEnv();
    parameterObject = aReportDataBean.getUserDefinedParameters();

    // quick sanity check, can we get a parameter object..
    if( parameterObject.isEmpty() ) {
      // Returning here leaves columnAttributes as it was, because setColumnAttributes is skipped.
      System.out.println( "Parameter Object is empty... unable to continue." );
      return "";
    }

    // call function to set the parameters for the column ...
    setColumnAttributes();


    StringBuffer anBuff = new StringBuffer();

    anBuff.append( "<STYLE type='text/css'>");
    // The TH and TD style strings are inserted as-is inside the STYLE element.
    anBuff.append( (String)parameterObject.get("THStyle"));
    anBuff.append( (String)parameterObject.get("TDStyle"));
    anBuff.append( "</STYLE>");
     
    anBuff.append( "   <TITLE>" + anReportNLS.get( aCmdPrefix + "ReportOutputViewTitle") + "</TITLE>\n" );

    generatePrintCancelButtonHandlers( anBuff );

    return anBuff.toString();
  } // generateHeaderInformation


  /**
   * Turns the raw cell value into display text, choosing a formatter by the current column's
   * columnType, compared case-insensitively. Null or empty values give "" except for currency
   * columns, which are formatted as "0".
   */
  private String formatColumnEntry(  int aRow, Hashtable aColAttr, Hashtable anReportNLS, String aColValue, Locale aLocale ) {
    if (aColValue == null || aColValue.length() == 0) {
      if (!getColumnType().equalsIgnoreCase("currency")) {
	return("");
      }
      // Substituting "0" makes an empty currency cell show a formatted zero amount rather than a
      // blank.
      aColValue = "0";
    }

    // Trimmed once here so the date, number and enumeration formatters see no surrounding blanks.
    aColValue = aColValue.trim();

    if (getColumnType().equalsIgnoreCase("date")) {
      aColValue =  getFormattedDate(aColValue, aLocale);
    } else if (getColumnType().equalsIgnoreCase("month")) {
      aColValue =  getFormattedMonth(anReportNLS, aColValue);
    } else if (getColumnType().equalsIgnoreCase("currency")) {
      aColValue =  getFormattedAmount(aColValue, aRow);
    } else if (getColumnType().equalsIgnoreCase("integer")) {
      aColValue = getFormattedNumber(anReportNLS, aColValue, true, aLocale);
    } else if (getColumnType().equalsIgnoreCase("decimal")) {
      aColValue = getFormattedNumber(anReportNLS, aColValue, false, aLocale);
    } else if (getColumnType().equalsIgnoreCase("enumeration")) {
      aColValue =  getMappedValue(anReportNLS, aColValue, aLocale);
    } else { // String value
      // Any other type is cut to maxEntryLength characters and then HTML-escaped; "Springfield"
      // with maxEntryLength "6" becomes "Spring". maxEntryLength must parse as an int.
      aColValue = UIUtil.toHTML(aColValue.substring(0, Math.min(Integer.parseInt(getMaxEntryLength()), aColValue.length())));
    }

    return(aColValue);
  } // formatColumnEntry


  /**
   * Two-step lookup: the cell value is a key into the current column's attributes, whose value is
   * an NLS key. E.g. value "1" with attribute 1=statusActive returns the NLS text for
   * statusActive; an absent mapping returns the "undefined" message.
   */
  private String getMappedValue (Hashtable anReportNLS, String aColValue, Locale aLocale) {
    String aEnumerationId = getColumnAttribute(aColValue);

    if (aEnumerationId == null) {
      return( (String)anReportNLS.get("ReportOutputViewEnumerationValueUndefined") );
    }

    return((String)anReportNLS.get(aEnumerationId));
  } // getMappedValue



  /**
   * Formats an amount with a currency taken, in order, from a per-row currency column, the
   * environment's "Currency", or the command context. A null currency returns the input unchanged,
   * and any exception inside the try prints a stack trace and returns "-error-".
   */
  public String getFormattedAmount ( String amountString, int rowNumber ) {
    if ( amountString != null && amountString.length() != 0 ) {
      // Parsed before the try, so a non-numeric amount throws NumberFormatException to the caller
      // instead of producing "-error-".
      BigDecimal bigDecimal = new BigDecimal( amountString );
      String currency;
      try {
        String currencySymbolColumn = getColumnAttribute("currencySymbolColumn");
        currency = null;
        Hashtable aTERMENV = aReportDataBean.getEnv();
        if (currencySymbolColumn == null) {
          if (aTERMENV != null) {
            currency = (String)aTERMENV.get("Currency");
          }
          if( currency == null ) {  // if the currency still has not been set...
            currency = cmdContext.getCurrency();
          }
        } else {
          // The attribute names a column as a letter followed by its index; "C3" drops the first
          // character and reads column 3 of the same row as the currency code.
          currency = aReportDataBean.getValue( rowNumber , Integer.parseInt(currencySymbolColumn.substring(1)) );

        } // if
        if ( currency == null ) return amountString;

        MonetaryAmount tMonetaryAmount = new MonetaryAmount(bigDecimal, currency);
        // Formatting uses the store and the context's language id, so output follows the store's
        // currency display rules.
        FormattedMonetaryAmountDataBean tFormattedMonteyAmountDataBean = new FormattedMonetaryAmountDataBean( tMonetaryAmount, aStoreAccessBean, cmdContext.getLanguageId() );
        return ( tFormattedMonteyAmountDataBean.toString() );
      }
      catch ( Exception ecp ) {
        ecp.printStackTrace();
        return "-error-";
      }
    } else {
      return "";
    }
  } // getFormattedAmount



  /**
   * this method returns a String of the formatted number,
   * formatted either as an integer or as a decimal.
   * <br>
   * @param anReportNLS NLS strings used for the error message<br>
   * @param aNumber  -- a String of number to be formatted -- <br>
   * @param anInteger  -- boolean value indication parse integer only -- <br>
   */

  public String getFormattedNumber( Hashtable anReportNLS, String aNumber, boolean anInteger, Locale aLocale ) {
    // Formats via a locale NumberFormat, applying any digit limits the current column sets. A
    // value that does not parse, or a digit limit that is not an integer, returns the NLS
    // invalid-number message.
    NumberFormat nf = NumberFormat.getNumberInstance( aLocale );

    String minFracDig = (String)currentColumnAttributes.get("setMinimumFractionDigits");
    String maxFracDig = (String)currentColumnAttributes.get("setMaximumFractionDigits");
    String minIntDig = (String)currentColumnAttributes.get("setMinimumIntegerDigits");
    String maxIntDig = (String)currentColumnAttributes.get("setMaximumIntegerDigits");

    // an invalid number or digit setting falls back to the error message
    try {
      if (anInteger) {
        nf.setParseIntegerOnly(true);
        if (minIntDig != null)  nf.setMinimumIntegerDigits(Integer.parseInt(minIntDig));
        if (maxIntDig != null)  nf.setMaximumIntegerDigits(Integer.parseInt(maxIntDig));
        // Integer columns go through Long, so "12.5" fails to parse and yields the invalid-number
        // message rather than a rounded value.
        return ( nf.format(new Long(aNumber)) ); 
      } else {
        nf.setParseIntegerOnly(false);
        if (minIntDig != null)  nf.setMinimumIntegerDigits(Integer.parseInt(minIntDig));
        if (maxIntDig != null)  nf.setMaximumIntegerDigits(Integer.parseInt(maxIntDig));
        if (minFracDig != null)  nf.setMinimumFractionDigits(Integer.parseInt(minFracDig));
        if (maxFracDig != null)  nf.setMaximumFractionDigits(Integer.parseInt(maxFracDig));
        // Decimal columns go through Double; with an English locale and setMaximumFractionDigits
        // "1", "1234.56" formats as "1,234.6".
        return ( nf.format(new Double(aNumber)) ); 
      }
    } catch (Exception e) {
      return((String)anReportNLS.get("ReportOutputViewRunInvalidNumberOrFormat"));
    }
  } // getFormattedNumber


  /**
   * Accepts a database date or timestamp string and returns the locale date. A string without a
   * space has no time part, so a fixed time is appended before conversion.
   */
  public String getFormattedDate(String anSQLDate, Locale aLocale) {
    String timeStamp = new String(anSQLDate).trim();
    if (timeStamp.indexOf(' ') < 0) {
      int position;
      if (timeStamp.indexOf('.') < 0) {
        position = timeStamp.length();
      } else {
        position = timeStamp.lastIndexOf('-');
      }
      // Without a '.' the whole string is kept, so "yyyy-mm-dd" becomes "yyyy-mm-dd
      // 00:00:01.000000000". With a '.', text from the last '-' on is dropped, so
      // "yyyy-mm-dd-hh.mm.ss" is cut back to "yyyy-mm-dd" first.
      timeStamp = timeStamp.substring(0,position)+" 00:00:01.000000000";
    }

    return(TimestampHelper.getDateFromTimestamp(ECStringConverter.StringToTimestamp(timeStamp),aLocale));
  } // getFormattedDate
  
  
  /**
   * Maps a month number to its name from a whitespace-separated NLS list; 3 gives the third token.
   * Numbers outside 1 to 12 return "", and non-numeric input throws NumberFormatException.
   */
  public String getFormattedMonth( Hashtable anReportNLS, String aMonthNumber) {
    int monthNumber = Integer.parseInt(aMonthNumber);

    if ((monthNumber < 1) || (monthNumber > 12)) {
      return ("");
    }

    Vector aMonthVector = new Vector();

    StringTokenizer st = new StringTokenizer( (String)anReportNLS.get("ReportOutputViewMonthList") );

    while (st.hasMoreTokens()) {
      aMonthVector.addElement(st.nextToken());
    }

    return((String)aMonthVector.elementAt(monthNumber - 1)); 

  } // getFormattedMonth

  /**
   * The prefix itself is the NLS key for the page heading here, unlike generateOutputHeading,
   * which appends a suffix.
   */
  private String biGenerateOutputHeading( String aCmdPrefix, Hashtable anReportNLS ) {
    StringBuffer anBuff = new StringBuffer();

    anBuff.append( "   <H1>" + anReportNLS.get(aCmdPrefix) + "</H1>\n" );
    anBuff.append( "   <p>\n" );

    return anBuff.toString();
  } // biGenerateOutputHeading


  /**
   * Writes the criteria block: the report frequency from the environment's "Time" value
   * (HTML-escaped), the description under the prefix plus "Description", and the current date and
   * time as run date.
   */
  private String biGenerateOutputInputCriteria( String aCmdPrefix, Hashtable anReportNLS, Locale aLocale ) {
    StringBuffer anBuff = new StringBuffer("");
    Hashtable aTERMENV = aReportDataBean.getEnv();
    String reportFreq = (String)aTERMENV.get("Time");
    if( reportFreq != null )  reportFreq = UIUtil.toHTML(reportFreq);

    Timestamp tTimeStamp = TimestampHelper.getCurrentTime();

    anBuff.append( "<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n" );
    anBuff.append( "<b>" + anReportNLS.get("Report") + ":</b>  " + reportFreq + "<br>\n" );
    anBuff.append( "<b>" + anReportNLS.get("contextListColumn2Heading") + ":</b>  " + anReportNLS.get(aCmdPrefix + "Description") + "<br>\n" );
    anBuff.append( "<b>" + anReportNLS.get("ReportOutputViewRunDateTitle") + ":</b> " );
    anBuff.append( TimestampHelper.getDateFromTimestamp( tTimeStamp, aLocale) + " " );
    anBuff.append( TimestampHelper.getTimeFromTimestamp( tTimeStamp ) + "<BR>" );
    anBuff.append( "</DIV>\n<BR><BR>\n" );

    return anBuff.toString();
  } // biGenerateOutputInputCriteria




  /**
   * Same setup as generateHeaderInformation, but a store failure is wrapped in a ServletException,
   * which _jspService passes to the page's exception handling. Its title uses the prefix alone as
   * the NLS key.
   */
  private String biGenerateHeaderInformation( String aCmdPrefix, Hashtable anReportNLS, HttpServletRequest aRequest ) throws ServletException {
    cmdContext = (CommandContext)aRequest.getAttribute("CommandContext");

    // quick sanity check, can we get a store object..
    try { aStoreAccessBean = cmdContext.getStore(); }
    catch(Exception e) {
      System.out.println( "Can't get store... unable to continue." );
      throw new ServletException("Can't get store... unable to continue.", e);
    }

    // Set RequestProperties to null
    try {
      ((InputDataBeanImpl)aReportDataBean).setRequestProperties(null);
    } catch (Exception e) {
      System.out.println( "Cannot set requestProperties to null ..." );
    }

    // Must run before getEnv and getUserDefinedParameters, which return what activation loaded
    // from this request.
    DataBeanManager.activate( aReportDataBean, aRequest );

    Hashtable aTERMENV = aReportDataBean.getEnv();
    parameterObject = aReportDataBean.getUserDefinedParameters();

    // quick sanity check, can we get a parameter object..
    if( parameterObject.isEmpty() ) {
      // Returning an empty header leaves the columnAttributes built for an earlier request in
      // place for generateOutputTable.
      System.out.println( "Parameter Object is empty... unable to continue." );
      return "";
    }

    // call function to set the parameters for the column ...
    setColumnAttributes();


    StringBuffer anBuff = new StringBuffer();

    anBuff.append( "<STYLE type='text/css'>");
    anBuff.append( (String)parameterObject.get("THStyle"));
    anBuff.append( (String)parameterObject.get("TDStyle"));
    anBuff.append( "</STYLE>");
    anBuff.append( "   <TITLE>" + anReportNLS.get(aCmdPrefix) + "</TITLE>\n" );

    generatePrintCancelButtonHandlers( anBuff );

    return anBuff.toString();
  } // biGenerateHeaderInformation


  /**
   * Shared by all instances; set once after _jspx_init has run.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Synchronized because the data bean, column list and cursor are instance fields shared by every
   * request to this servlet.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    _biGeographicCityReportOutputView view = this;

    Stack _jspx_iter = new Stack();

    try {

      // Double-checked so _jspx_init runs once; the inner check repeats the test under the lock.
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
      // Arguments: no error page, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
     // Replaces the ISO-8859-1 type set above; it is set while the buffer has not yet been sent,
     // so the UTF-8 type is the one sent.
     response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n");
      out.write("\r\n");
 response.setHeader("Pragma", "No-cache");    
      out.write("\r\n");
 response.setDateHeader("Expires", 0);    
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); 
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

 // initialize necessary variables
  String cmdPrefix       = "geographicCity";
  // Same request attribute the header builders read; its locale selects the NLS table and the
  // number and date formats.
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
  Locale locale = commandContext.getLocale();
  // Report strings come from the bi.biNLS resource table for this locale; every heading, title and
  // message below is a key into it.
  Hashtable anReportNLS = (Hashtable)ResourceDirectory.lookup("bi.biNLS", locale);

      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("<html>\r\n");
      out.write("\r\n");
      out.write("   <head>\r\n");
      out.write("     <link rel=\"stylesheet\" type=\"text/css\" href=\"");
      out.print(UIUtil.getCSSFile(locale) );
      out.write("\" />\r\n");
      out.write("     ");
      // Must come before the table: this call activates the data bean and builds columnAttributes,
      // which generateOutputTable reads.
      out.print( biGenerateHeaderInformation(cmdPrefix, anReportNLS, request) );
      out.write("\r\n");
      out.write("   </head>\r\n");
      out.write("\r\n");
      // The onload handler tells the parent frame that the content frame has finished loading.
      out.write("   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n");
      out.write("      ");
      out.print( biGenerateOutputHeading(cmdPrefix, anReportNLS) );
      out.write("\r\n");
      out.write("      ");
      out.print( biGenerateOutputInputCriteria(cmdPrefix, anReportNLS, commandContext.getLocale()) );
      out.write("\r\n");
      out.write("      ");
      out.print( generateOutputTable(cmdPrefix, anReportNLS, commandContext.getLocale()) );
      out.write("\r\n");
      out.write("   </body>\r\n");
      out.write("\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Discards partially written output so the error handling is not mixed into half a report.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags left on the iteration stack; this page pushes none, so the loop is
      // normally empty.
      while (!_jspx_iter.empty())
        ((Tag) _jspx_iter.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
