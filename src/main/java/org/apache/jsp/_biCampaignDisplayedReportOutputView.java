/*
 * Renders an HTML report page from a ReportDataBean: _jspService writes the head, a heading, an
 * input-criteria block and a table of report rows. The head step, biGenerateHeaderInformation,
 * must run first. It reads the CommandContext and store, activates the report bean for the request
 * and merges per-column attributes into columnAttributes, which the table step then walks.
 * Headings and rows are built by pointing the shared field currentColumnAttributes at one column
 * at a time, and the small getters and the formatters read that field. Cell values are formatted
 * by column type (date, month, currency, integer, decimal, enumeration or truncated text) with the
 * request locale and a label table.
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

public class _biCampaignDisplayedReportOutputView extends HttpJspBase {


  final static String fHeader = "";
    

  /**
   * Set from the request's CommandContext in the header step and passed to
   * FormattedMonetaryAmountDataBean when currency cells are formatted.
   */
  StoreAccessBean aStoreAccessBean = null;
  /**
   * One report bean kept for the life of this instance; it is activated again on every request in
   * the header step and then read for row counts, cell values and environment entries.
   */
  ReportDataBean  aReportDataBean  = new ReportDataBean();
  /**
   * CommandContext of the current request; supplies the fallback currency and the language id used
   * when amounts are formatted.
   */
  CommandContext  cmdContext       = null;

  /**
   * User-defined report parameters; the header step replaces this with the bean's table, which
   * must supply THStyle, TDStyle, columnDefaultAttributes and columns.
   */
  Hashtable parameterObject = new Hashtable();
  /**
   * One merged attribute table per report column, in display order; rebuilt by setColumnAttributes
   * each time the header step gets a non-empty parameter table.
   */
  Vector columnAttributes = new Vector();
  /**
   * Cursor onto the column being rendered; the getters below and the formatters read it, so it
   * must be set before any of them is called.
   */
  Hashtable currentColumnAttributes = null;

  /**
   * Rebuilds columnAttributes by merging, for each entry of the columns vector, the default
   * attributes with that column's own, the column winning on shared keys. Example: defaults
   * {displayInReport=true, maxEntryLength=20} and column {columnKey=C1, maxEntryLength=40} give
   * {displayInReport=true, maxEntryLength=40, columnKey=C1}. Both parameter entries are read
   * without a null check, so both must be present.
   */
  private void setColumnAttributes() {
      Hashtable defColAttrs = (Hashtable)parameterObject.get("columnDefaultAttributes");
      Vector    colAttrs    = (Vector)   parameterObject.get("columns");

      // Cleared first so columns left over from an earlier request do not stay in the shared list.
      if (columnAttributes != null) columnAttributes.removeAllElements();
      
      for (int ii = 0; ii < colAttrs.size(); ii++) {
          // A fresh table per column, so one column's overrides never reach another column or the
          // shared defaults.
          Hashtable aColAttr = new Hashtable();
          Hashtable anInputAttr = (Hashtable) colAttrs.elementAt(ii);

          // Start from the default attributes so every attribute has a value,
          // then let the column's own attributes override them.
          Enumeration eKeys = defColAttrs.keys();
          while (eKeys.hasMoreElements()) {
              String aKey = (String) eKeys.nextElement();
              aColAttr.put(aKey, defColAttrs.get(aKey));
          }

          eKeys = anInputAttr.keys();
          while (eKeys.hasMoreElements()) {
              String aKey = (String) eKeys.nextElement();
              aColAttr.put(aKey, anInputAttr.get(aKey));
          }

          columnAttributes.addElement(aColAttr);
      }
  }


  /**
   * Appends one table cell for row ii and column jj, using the column selected in
   * currentColumnAttributes; the cell may be wrapped in a JavaScript link and its value is
   * formatted by formatColumnEntry. A hidden column adds nothing.
   */
  private void retrieveColumnEntryString (StringBuffer sbuf, Hashtable labels,
		                                  int ii, int jj, Locale locale) 
  {
    // The raw value is read by the column's key before the visibility check; link substitution
    // below also uses it.
    String aString = aReportDataBean.getValue(ii, getColumnKey());

    if (getDisplayInReport().equalsIgnoreCase("false")) return;
    // headers=COLjj matches the id the heading row gives the same column; jj counts hidden columns
    // too, so ids stay aligned when some columns are skipped.
    sbuf.append("<TD headers=\"COL"+jj+"\" "+getColumnOptions()+">");
   
    if (currentColumnAttributes.containsKey("columnLink")) {
        Hashtable alink = (Hashtable) currentColumnAttributes.get("columnLink");
        if (alink != null ) {
		    // Build a javascript link; each parameter value is either taken
			// from the report environment (empty value), replaced by this
			// column's value (value "$<columnKey>$"), or used as given.
			sbuf.append("<a href=\"javascript:top.setContent('");
			// The title label is JavaScript-escaped because it is placed inside a single-quoted
			// JavaScript string argument.
			sbuf.append(UIUtil.toJavaScript((String)labels.get((String)alink.get("title"))));

            sbuf.append("','");
		    sbuf.append((String)alink.get("url"));

			// When the conversion yields null, no query string is added and only the URL is
			// passed.
			Vector params = Util.convertToVector(alink.get("parameters"));
			if (params != null) {
			    sbuf.append("?");
			    // Example: columnKey C2 gives the marker $C2$; a parameter whose value is exactly
			    // $C2$ takes this cell's value.
			    String targetKey = "$" + currentColumnAttributes.get("columnKey") + "$";
			    Enumeration eee = params.elements();
			    Hashtable element = null;
			    while (eee.hasMoreElements()) {
					element = (Hashtable) eee.nextElement();
					if (element != null) {
					    String  keyName = (String) element.get("name");
                        String  keyVal  = (String) element.get("value");
						if (keyName != null && keyVal != null) {
						    if (keyVal.equals("")) {
							    // Tool specific env variable
								Hashtable environmentTable = aReportDataBean.getEnv();
								sbuf.append(keyName+"="); 
								// Environment values are JavaScript-escaped and then HTML-escaped,
								// since they sit in a JavaScript string inside the href attribute.
								sbuf.append(UIUtil.toHTML(UIUtil.toJavaScript((String)environmentTable.get(keyName))));
							} else if ( keyVal.equals(targetKey)) {
							    // Replace substitution parameter object field with value
							    sbuf.append(keyName+"=");
						        // Here keyVal equals the marker, so Util.replace is given the
						        // marker, the marker and this cell's value; the result is escaped
						        // the same way as environment values.
						        sbuf.append(UIUtil.toHTML(UIUtil.toJavaScript(Util.replace(keyVal, targetKey, aString))));
							} else if (keyVal.length() > 0){
							    // fixed key value
								sbuf.append(keyName+"=");
						        // Fixed values are appended without any escaping.
						        sbuf.append(keyVal);
							} 
						}
						// Every non-null parameter entry adds an ampersand, including one whose
						// missing name or value wrote no pair.
						sbuf.append('&');
					}
				}
			}
			sbuf.append("',"+"true);\">");
        }
	}

    // Formatting reads the column attributes currently selected, so it depends on the loop in
    // retrieveRowString having set them for this column.
    sbuf.append(formatColumnEntry(ii,currentColumnAttributes,labels,aString, locale));

    sbuf.append("</TD>\n");
  }


  /**
   * Builds one table row for report row ii by pointing currentColumnAttributes at each column in
   * turn; blackAndWhite picks class list_row1 when true and list_row2 when false.
   */
  private String retrieveRowString(Hashtable labels, int ii, Locale locale, boolean blackAndWhite) {
    StringBuffer buffer = new StringBuffer();
	String rowFontColorInfo = blackAndWhite? "list_row1":"list_row2";

	buffer.append("<TR CLASS="+rowFontColorInfo+">\n");

	for (int jj = 0; jj < columnAttributes.size(); jj++) {
	    currentColumnAttributes = (Hashtable) columnAttributes.elementAt(jj);
		retrieveColumnEntryString(buffer, labels, ii, jj, locale);
	}
	
	buffer.append("</TR>\n");
	
	return buffer.toString();
  }


  /**
   * Builds the heading row with the label of each visible column, underlined and aligned by column
   * type; afterwards currentColumnAttributes is left on the last column.
   */
  private String retrieveHeadingRowString(Hashtable labels) {
    StringBuffer buffer = new StringBuffer();
	buffer.append("<TR CLASS=list_header>\n");
	
	for (int jj = 0; jj < columnAttributes.size(); jj++){
	    currentColumnAttributes = (Hashtable) columnAttributes.elementAt(jj);
        if (getDisplayInReport().equalsIgnoreCase("false")) continue;
        buffer.append("<TH id=\"COL"+jj+"\" "+getHeadingAlignmentOption(getColumnType())+"><u>");
        // columnName is a key into labels, not display text.
        buffer.append((String)labels.get(getColumnName()));
        buffer.append("</u></TH>\n");
    }
	buffer.append("</TR>\n");

	return buffer.toString();
  }


  /**
   * String and enumeration headings are left-aligned and every other non-null type right-aligned;
   * currency gives NOWRAP VALIGN=BOTTOM ALIGN=RIGHT, and a null type keeps ALIGN=LEFT.
   */
  private String getHeadingAlignmentOption(String colType) {
    String alignment = "LEFT";

	if (colType != null)
	    if (colType.equalsIgnoreCase("String")) {
		    alignment = "LEFT";
		} else if (colType.equalsIgnoreCase("enumeration")) {
		    alignment = "LEFT";
		} else {
		    alignment = "RIGHT";
		}


    return "NOWRAP VALIGN=BOTTOM ALIGN="+ alignment;
  }


  /**
   * Reads any attribute of the current column by name; getMappedValue uses it to find enumeration
   * values stored as column attributes.
   */
  private String getColumnAttribute(String propertyName) {
	    return((String) currentColumnAttributes.get(propertyName));
  }

  private String getColumnName() {
      return((String) currentColumnAttributes.get("columnName"));
  }

  private String getColumnWidth() {
      return((String) currentColumnAttributes.get("columnWidth"));
  }

  private String getDisplayInReport() {
      return((String) currentColumnAttributes.get("displayInReport"));
  }

  private String getMaxEntryLength() {
      return((String) currentColumnAttributes.get("maxEntryLength"));
  }

  private String getColumnType() {
      return((String) currentColumnAttributes.get("columnType"));
  }

  /**
   * Returns the decimal attribute as an int, or 0 when it is missing or not a number, since new
   * Integer throws on both and the exception is caught.
   */
  private int getDecimal() {
      String aString =  (String) currentColumnAttributes.get("decimal");
      try {
          return(new Integer(aString).intValue());
      } catch (Exception exc) {
          return(0);
      }
  }

  private String getColumnKey() {
    return((String) currentColumnAttributes.get("columnKey"));
  }

  private String getColumnOptions()  {
    Hashtable attributes = currentColumnAttributes;
    return((String) attributes.get("columnOptions"));
  }

   
  /**
   * Writes the button script: printButton focuses and prints the parent's CONTENTS frame, while
   * cancelButton and okButton both call top.goBack.
   */
  private void generatePrintCancelButtonHandlers(StringBuffer buffer) {

    buffer.append("   <SCRIPT>\n");
	buffer.append("      function printButton()\n");
	buffer.append("      {\n");
	buffer.append("         parent.CONTENTS.window.focus();\n");
	buffer.append("         parent.CONTENTS.window.print();\n");
	buffer.append("      }\n");

	buffer.append("      function cancelButton()\n");
	buffer.append("      {\n");
	buffer.append("         top.goBack();\n");
	buffer.append("      }\n");

	buffer.append("      function okButton()\n");
	buffer.append("      {\n");
	buffer.append("         top.goBack();\n");
	buffer.append("      }\n");

	buffer.append("   </SCRIPT>\n");
  }


  private String generateOutputHeading(String specName, Hashtable labels) {
    StringBuffer buffer = new StringBuffer();

    // Output Heading (Title and Description)
    buffer.append("   <H1>"+labels.get(specName+"ReportOutputViewTitle")+"</H1>\n");
    buffer.append("   "+labels.get(specName+"ReportDescription") + "\n");
    buffer.append("   <p>\n");

    return buffer.toString();
  }


  private String generateOutputInputCriteria(String specName, Hashtable labels, Locale locale) {
    StringBuffer buffer = new StringBuffer("");
    Hashtable environmentTable = aReportDataBean.getEnv();

    String fulfillmentNames = (String) environmentTable.get("FulfillmentCenterNames");
    if (fulfillmentNames != null) 
        fulfillmentNames = UIUtil.toHTML(fulfillmentNames);

    String inventoryActionNames = (String) environmentTable.get("InventoryAdjustmentCodeNames");
    if (inventoryActionNames != null) 
        inventoryActionNames = UIUtil.toHTML(inventoryActionNames);

    String vendorNames = (String) environmentTable.get("VendorNames");
    if (vendorNames != null) 
        vendorNames = UIUtil.toHTML(vendorNames);

    String itemNames = (String) environmentTable.get("ItemsSelected");
    if (itemNames != null) 
        itemNames = UIUtil.toHTML(itemNames);

    String daysInputted = (String) environmentTable.get("DaysWaited");

    String beginDate = (String) environmentTable.get("StartDate");
    String endDate = (String) environmentTable.get("EndDate");
	String daysInputted2 = (String) environmentTable.get("Days");

    String percentageInputted = (String) environmentTable.get("Percentage");

    String accountNames = (String) environmentTable.get("accountListNames");
    if (accountNames != null) 
        accountNames = UIUtil.toHTML(accountNames);

    String contractNames = (String) environmentTable.get("ContractListNames");
    if (contractNames != null) 
        contractNames = UIUtil.toHTML(contractNames);


    // Input Criteria
    Timestamp currentTime = TimestampHelper.getCurrentTime();

    buffer.append("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");
    if (accountNames != null)  {
    	buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaAccountListNamesTitle")+"</b> ");
    	buffer.append(accountNames+"<BR>");
    }
    if (contractNames != null)  {
        buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaContractListNamesTitle")+"</b> ");
    buffer.append(contractNames+"<BR>");
    }
    if (fulfillmentNames != null)  {
    	buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaFFCTitle")+"</b> ");
    	buffer.append(fulfillmentNames+"<BR>");
    }
    if (inventoryActionNames != null)  {
    	buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaIACTitle")+"</b> ");
    	buffer.append(inventoryActionNames+"<BR>");
    }
    if (vendorNames != null)  {
    	buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaVendorTitle")+"</b> ");
    	buffer.append(vendorNames+"<BR>");
    }
    if (itemNames != null)  {
    	buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaItemTitle")+"</b> ");
    	buffer.append(itemNames+"<BR>");
    }
    if (daysInputted != null)  {
		buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaDaysTitle")+"</b> ");
		buffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysInputted))+"<BR>");
    }
    if (daysInputted2 != null)  {
		buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaDayTitle")+"</b> ");
		buffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(daysInputted2))+" ");
		buffer.append(labels.get("ReportDays")+"<BR>");
    }
    if (percentageInputted != null)  {
		buffer.append("<b>"+labels.get(specName+"ReportInputCriteriaPercentageTitle")+"</b> ");
		buffer.append(NumberFormat.getNumberInstance(locale).format(Long.valueOf(percentageInputted))+"%"+"<BR>");
    }
    if (beginDate != null) {
		buffer.append("<b>"+labels.get("ReportOutputViewReturnSelectedDateRange")+"</b> ");
		buffer.append(getFormattedDate(beginDate, locale) + " ");
    	buffer.append("<b>"+labels.get("ReportOutputViewReturnSelectedDateRangeTo")+"</b> ");
		buffer.append(getFormattedDate(endDate,locale)+"<BR>");
    }
    buffer.append("<b>"+labels.get(specName+"ReportOutputViewRunDateTitle")+"</b> ");
    buffer.append(TimestampHelper.getDateFromTimestamp(currentTime,locale) + " ");
    buffer.append(TimestampHelper.getTimeFromTimestamp(currentTime)+"<BR>");
    buffer.append("   </DIV>\n");
    buffer.append("   <BR><BR>\n");

    return buffer.toString();
  }


  /**
   * Writes the heading row and then one row per report row with alternating classes; with zero
   * rows the table keeps only its heading row and a no-data message is added after it.
   */
  private String generateOutputTable(String specName, Hashtable labels, Locale locale) {

    StringBuffer buffer = new StringBuffer("");
    boolean blackAndWhite = true;

    int outerIdx = aReportDataBean.getNumberOfRows();

    buffer.append("<TABLE CELLSPACING=5 CELLPADDING=0>\n");

    // First row -- headings
    buffer.append(retrieveHeadingRowString(labels));
        
    for (int ii = 0; ii < outerIdx; ii++) {
	    buffer.append(retrieveRowString(labels, ii, locale, blackAndWhite));
            // Toggled after each row, so row 0 uses list_row1, row 1 list_row2, row 2 list_row1
            // again.
            blackAndWhite = !blackAndWhite;
    }
    buffer.append("</TABLE>\n");

    if (outerIdx == 0) {
        buffer.append("<P alian=center><B>");
        buffer.append((String)labels.get("ReportOutputViewNoDataRetrieved"));
        buffer.append("</B></P>");
    }
        

    return buffer.toString();
  }



  /**
   * Activates the report data bean for the request, builds the column
   * attributes and returns the style, title and button handler markup
   * for the page head.
   */
   private String generateHeaderInformation(String specName, Hashtable labels, HttpServletRequest req) throws ServletException {
    cmdContext = (CommandContext) req.getAttribute("CommandContext");
	try {
   	    aStoreAccessBean = cmdContext.getStore();
    } catch (Exception e) {
   	    System.out.println("Can't get store... unable to continue.");
			return "";
   	}

	try {
   	    ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
    } catch (Exception exc) {
        System.out.println("Cannot set requestProperties to null ...");
    }

	DataBeanManager.activate(aReportDataBean, req);

    aReportDataBean.getEnv();
    parameterObject  = aReportDataBean.getUserDefinedParameters();
	if (parameterObject.isEmpty()) {
   	    System.out.println("Parameter Object is empty... unable to continue.");
			return "";
    }

    setColumnAttributes();

    StringBuffer sbuf = new StringBuffer();
    sbuf.append("<STYLE type='text/css'>");
    sbuf.append((String) parameterObject.get("THStyle")); 
	sbuf.append((String) parameterObject.get("TDStyle")); 
    sbuf.append("</STYLE>");

    sbuf.append("   <TITLE>"+labels.get(specName+"ReportOutputViewTitle")+"</TITLE>\n");
	generatePrintCancelButtonHandlers(sbuf);



    return sbuf.toString();
  }









    /**
     * Formats one cell value by the current column's type. A null or empty value gives an empty
     * cell, except for currency, where it becomes 0 so a formatted zero amount is shown. Any type
     * not matched below is treated as text: the trimmed value is cut to maxEntryLength characters
     * and HTML-escaped, so maxEntryLength 5 turns abcdefgh into abcde.
     */
    private String formatColumnEntry(int rowCount, Hashtable colAttr, 
	                                 Hashtable labels, String originalEntry,
									 Locale locale) 
    {
	
	    String entryToBeFormatted = originalEntry;

		if (entryToBeFormatted == null || entryToBeFormatted.length() == 0) {
            if (getColumnType().equalsIgnoreCase("currency")) {
	            entryToBeFormatted = "0";
			} else {
                return "";
	        }
		}
		

		// Trimmed before any type branch, so dates, month numbers and numbers are parsed without
		// surrounding blanks.
		entryToBeFormatted = entryToBeFormatted.trim();

	    if (getColumnType().equalsIgnoreCase("date")) {		
		     return getFormattedDate(entryToBeFormatted,locale);
	    } else if (getColumnType().equalsIgnoreCase("month")) {		
		     return getFormattedMonth(labels,entryToBeFormatted);
	    } else if (getColumnType().equalsIgnoreCase("currency")) {		
		     return getFormattedAmount(entryToBeFormatted, rowCount);
	    } else if (getColumnType().equalsIgnoreCase("integer")) {
		     return getFormattedNumber(labels, entryToBeFormatted, true, locale);
	    } else if (getColumnType().equalsIgnoreCase("decimal")) {
		     return getFormattedNumber(labels, entryToBeFormatted, false, locale);
	    } else if (getColumnType().equalsIgnoreCase("enumeration")) {
		    return getMappedValue(labels, entryToBeFormatted, locale);
  	    }
		
        // Everything else processed as string
		int length = java.lang.Integer.parseInt(getMaxEntryLength());
		// Math.min keeps substring in range when the value is shorter than the limit.
		entryToBeFormatted = entryToBeFormatted.substring(0, Math.min(length, entryToBeFormatted.length()));

        return UIUtil.toHTML(entryToBeFormatted);
  }


  /**
   * Maps a value from a known/predefined list (in this case an
   * enumeration) to its label.
   */
  private String getMappedValue(Hashtable labels, String key,Locale locale) {
    // The cell value is used as an attribute name of the current column, whose value is in turn a
    // label key; a value A with column attribute A=someKey shows the label for someKey.
    String value = getColumnAttribute(key);

    if (value == null) {
	    return (String)labels.get("ReportOutputViewEnumerationValueUndefined");
	}

    return (String) labels.get(value);
  }


  /**
   * Formats amount as money with a currency chosen per cell: from another column of the same row
   * when currencySymbolColumn is set, else the environment's Currency entry, else the command
   * context's currency. Returns the amount unchanged when no currency is found, -error- when
   * formatting throws, and an empty string for null or empty input.
   */
  public String getFormattedAmount(String amount, int rowCount) {

    String currency = null;
	String curCol = null;

    if ((amount != null) && !amount.equals("")) {
	    BigDecimal bd = new BigDecimal(amount);

	    try {
   		    curCol			  = getColumnAttribute ("currencySymbolColumn");
		    Hashtable environmentTable = aReportDataBean.getEnv();

   		    // Since a currency value may be associated with a row, we may 
		    // need to retrieve the currency symbol from the column specified.
   		    // If curCol is NULL, it means use the system or default currency specified
   		    // in the profile otherwise, use the row item content
   		    if (curCol == null) {
                if (environmentTable != null)
                    currency = (String) environmentTable.get("Currency");
                if (currency == null)
                    currency = cmdContext.getCurrency();
            } else {
   		        // The first character of the column reference is dropped and the rest parsed as a
   		        // column number, so C3 reads column 3 of this row.
   		        int colNum = java.lang.Integer.parseInt(curCol.substring(1));
                currency = aReportDataBean.getValue(rowCount, colNum);
            }

			if (currency == null) {
   			    return amount;
			}

		    MonetaryAmount mamt = new MonetaryAmount(bd, currency);
		    // Uses the store and command context set by the header step, so that step must have
		    // run for this request.
		    FormattedMonetaryAmountDataBean b = new FormattedMonetaryAmountDataBean(mamt, aStoreAccessBean, cmdContext.getLanguageId());

		    return b.toString();
			}
		    catch (Exception ne)
		    {
		        ne.printStackTrace();
				return "-error-";
		    }
	} else {
    	return "";
	}
}


    /**
     * Formats numString with the locale's number format, applying whichever digit-count attributes
     * the current column has. Integer columns parse with Long.valueOf, so 12.5 fails there; any
     * parse or setting failure returns the invalid-number label. Example: a decimal column with
     * setMaximumFractionDigits 2 in an English locale turns 3.14159 into 3.14.
     */
    public String getFormattedNumber(Hashtable labels, String numString, boolean integerOnly,Locale locale) {
	
	    NumberFormat nfmt = NumberFormat.getNumberInstance(locale);

		String mnfd = (String) currentColumnAttributes.get("setMinimumFractionDigits");
		String mxfd = (String) currentColumnAttributes.get("setMaximumFractionDigits");
		String mnid = (String) currentColumnAttributes.get("setMinimumIntegerDigits");
		String mxid = (String) currentColumnAttributes.get("setMaximumIntegerDigits");


    	try {
			// Only the decimal branch applies the fraction-digit attributes; integer columns use
			// only the integer-digit ones.
			if (integerOnly) {
			    nfmt.setParseIntegerOnly(true);
				if (mnid != null) nfmt.setMinimumIntegerDigits(Integer.parseInt(mnid));
				if (mxid != null) nfmt.setMaximumIntegerDigits(Integer.parseInt(mxid));
				return nfmt.format(Long.valueOf(numString));
			} else {
			    nfmt.setParseIntegerOnly(false);
				if (mnid != null) nfmt.setMinimumIntegerDigits(Integer.parseInt(mnid));
				if (mxid != null) nfmt.setMaximumIntegerDigits(Integer.parseInt(mxid));
				if (mnfd != null) nfmt.setMinimumFractionDigits(Integer.parseInt(mnfd));
				if (mxfd != null) nfmt.setMaximumFractionDigits(Integer.parseInt(mxfd));
				return nfmt.format(Double.valueOf(numString));
			}
		} catch (Exception exc) {
		    return (String) labels.get("ReportOutputViewRunInvalidNumberOrFormat");
		}

    }



    /**
     * Turns a date or timestamp string into a locale date. A value without a space gets a time
     * appended: with no '.', the whole text is kept before the padding; with a '.', the text is
     * cut before its last '-'. The padded text is then parsed by
     * ECStringConverter.StringToTimestamp.
     */
    public String getFormattedDate(String inText, Locale locale) {
	    String aTs = new String(inText).trim();

        if (aTs.indexOf((int) ' ') < 0) {
		    // pad with time
			int ii;
			if (aTs.indexOf((int) '.') < 0) {
			    ii = aTs.length();
			} else {
			    ii = aTs.lastIndexOf((int) '-');
		    }
		    aTs = aTs.substring(0, ii) + " 00:00:01.000000000";
	    }

	    Timestamp aTimestamp =  ECStringConverter.StringToTimestamp(aTs);
        return TimestampHelper.getDateFromTimestamp(aTimestamp,locale);
    }


    /**
     * Maps a month number from 1 to 12 to the matching whitespace-separated token of the
     * ReportOutputViewMonthList label, so 3 gives the third token. Numbers outside that range give
     * an empty string, and a non-numeric value makes parseInt throw.
     */
    public String getFormattedMonth(Hashtable labels, String inText) {
	    int monthInt = Integer.parseInt(inText);

		if (monthInt < 1 || monthInt > 12) return "";
		Vector monthList = new Vector();
		StringTokenizer ttt = new StringTokenizer((String) labels.get("ReportOutputViewMonthList"));
		while (ttt.hasMoreTokens()) {		    
		      monthList.addElement(ttt.nextToken());
		}

		return (String) monthList.elementAt(monthInt-1);
    }














  /**
   * Writes the page heading, using title as a label key.
   */
  private String biGenerateOutputHeading(String title, Hashtable labels) {
    StringBuffer buffer = new StringBuffer();

    // Output Heading (Title)
    buffer.append("   <H1>"+labels.get(title)+"</H1>\n");
    buffer.append("   <p>\n");

    return buffer.toString();
  }


/**
 * Writes the criteria block: the environment's Time entry, HTML-escaped; the description label for
 * specName; and the current run date and time in the request locale.
 */
private String biGenerateOutputInputCriteria(String specName, Hashtable labels, Locale locale) {
	StringBuffer buffer = new StringBuffer("");
    Hashtable environmentTable = aReportDataBean.getEnv();
	
	String temp = (String)environmentTable.get("Time");
	if (temp != null)
	    temp = UIUtil.toHTML(temp);
	
    // Input Criteria
    Timestamp currentTime = TimestampHelper.getCurrentTime();
    buffer.append("<DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\n");

  buffer.append("<b>"+labels.get("Report")+":</b>  "+temp+"<br>\n");


    buffer.append("<b>"+labels.get("contextListColumn2Heading")+":</b>  "+labels.get(specName+"Description")+"<br>\n");
    buffer.append("<b>"+labels.get("ReportOutputViewRunDateTitle")+":</b> ");
    buffer.append(TimestampHelper.getDateFromTimestamp(currentTime,locale) + " ");
    buffer.append(TimestampHelper.getTimeFromTimestamp(currentTime)+"<BR>");
    buffer.append("</DIV>\n<BR><BR>\n");

    return buffer.toString();


  }
   
   /**
    * Prepares the bean and column attributes for the request and returns the style, title and
    * script markup for the head. Failing to get the store aborts the request with a
    * ServletException; an empty parameter table returns an empty string without rebuilding
    * columnAttributes. Must run before generateOutputTable, which reads the bean and the columns
    * set up here.
    */
   private String biGenerateHeaderInformation(String specName, Hashtable labels, HttpServletRequest req) throws ServletException {
    cmdContext = (CommandContext) req.getAttribute("CommandContext");
	try {
   	    aStoreAccessBean = cmdContext.getStore();
    } catch (Exception e) {
   	    System.out.println("Can't get store... unable to continue.");
			throw new ServletException("Can't get store... unable to continue.", e);
   	}

	// Resets the request properties of the long-lived bean before it is activated for this
	// request; a failure is only logged and activation still goes ahead.
	try {
   	    ((InputDataBeanImpl) aReportDataBean).setRequestProperties(null);
    } catch (Exception exc) {
        System.out.println("Cannot set requestProperties to null ...");
    }

	// Activation fills the bean for this request; rows, values and environment entries are read
	// from it afterwards.
	DataBeanManager.activate(aReportDataBean, req);

    aReportDataBean.getEnv();
    parameterObject  = aReportDataBean.getUserDefinedParameters();
	if (parameterObject.isEmpty()) {
   	    System.out.println("Parameter Object is empty... unable to continue.");
			return "";
    }

    // Reached only with a non-empty parameter table, which must also hold columnDefaultAttributes
    // and columns.
    setColumnAttributes();

    StringBuffer sbuf = new StringBuffer();
    sbuf.append("<STYLE type='text/css'>");
    // Both style entries are appended as they are, inside a single STYLE element.
    sbuf.append((String) parameterObject.get("THStyle")); 
	sbuf.append((String) parameterObject.get("TDStyle")); 
    sbuf.append("</STYLE>");

    // specName itself is the label key for the title.
    sbuf.append("   <TITLE>"+labels.get(specName)+"</TITLE>\n");
	generatePrintCancelButtonHandlers(sbuf);




    return sbuf.toString();
  }

  /**
   * Checked outside and again inside the lock so that _jspx_init runs only once.
   */
  private static boolean _jspx_inited = false;


  public final void _jspx_init() throws JspException {
  }


  /**
   * Serves each request. It is synchronized because every helper works through instance fields, so
   * without it two requests on one instance would overwrite each other's bean, context and column
   * cursor.
   */
  public synchronized void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = null;
    JspWriter out = null;
    Object page2 = this;

    String _value = null;
    Stack _jspx_iterators = new Stack();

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
      // Page context without a session, with an 8192-character buffer that flushes itself when
      // full.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================\r\n biCampaignDisplayedReportOutputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers ask browsers and proxies not to cache the report page.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n");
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
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of IBM\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright IBM Corp. 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n ===========================================================================-->\r\n");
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


	// Label key prefix for this report; also used on its own as the title key and, with
	// Description added, as the description key.
	final String title = "campaignDisplayed";
  CommandContext comCtx = (CommandContext) request.getAttribute("CommandContext");
  Locale locale = comCtx.getLocale();
   // Labels for the request locale, used for headings, column names, messages, month names and
   // enumeration values.
   Hashtable labels = (Hashtable) ResourceDirectory.lookup("bi.biNLS", locale);

      out.write("\r\n\r\n<HTML>\r\n\r\n   <HEAD>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n     ");
      // Printed in the head, before the body, so the bean and columns are ready when the table is
      // built below.
      out.print(biGenerateHeaderInformation(title, labels, request));
      out.write("\r\n   </HEAD>\r\n\r\n   <body class=\"content\" onload=\"javascript:parent.setContentFrameLoaded(true)\">\r\n      ");
      out.print(biGenerateOutputHeading(title, labels));
      out.write("\r\n      ");
      out.print(biGenerateOutputInputCriteria(title, labels, comCtx.getLocale()));
      out.write("\r\n      ");
      // The table is built from the bean and columnAttributes prepared by the header step above.
      out.print(generateOutputTable(title, labels, comCtx.getLocale()));
      out.write("\r\n   </BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // On any failure the buffered output not yet flushed is discarded before the page context
      // handles the exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tags left on the stack and returns the page context, whether or not the page
      // completed.
      while (!_jspx_iterators.empty())
        ((Tag) _jspx_iterators.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
