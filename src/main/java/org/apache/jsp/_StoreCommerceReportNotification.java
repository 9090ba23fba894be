/*
 * Writes a store commerce report for the command context's store as a text body, combining a
 * product sales report and a region report. A format parameter of "0" selects aligned plain text;
 * any other value selects comma-separated lines. Both reports are produced by filling the
 * request's RequestProperties object with a report name, report XML key, language and currency,
 * then activating a ReportDataBean. The same properties object serves both reports, so the product
 * report bean must be activated before the region values overwrite it. Column metadata from
 * ReportDisplayHelper supplies each column's heading and formatted value, and the report headings
 * come from the OrderNotification bundle.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.payment.utils.TextAlignHelper;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.store.util.ReportDisplayHelper;
import com.ibm.commerce.tools.reporting.reports.ReportDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 *  This page writes the store commerce report, made of the product sales
 * report and the region report, either as plain text or as comma separated text.
 */

public class _StoreCommerceReportNotification extends HttpJspBase {
  /**
   * Widths passed to the alignment helper for plain-text rows: the column heading is left-aligned
   * in 40 characters and the value is right-aligned in 40, giving one heading/value pair per line.
   */
  private static final int HEADING_SIDE = 40;
  private static final int NUMBER_SIDE = 40; 

  // server encoding
  private static final String ENCODING = "UTF-8";


  /**
   * Static flag checked before and after taking the lock, so the empty init hook runs at most
   * once.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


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
    out.write("\r\n\r\n");
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n");

  response.setHeader("Pragma","No-cache"); 
    out.write("\r\n");
  response.setDateHeader("Expires",0); 
    out.write("\r\n");
   response.setHeader("Cache-Control","no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");

  // Both beans are set from the command context's store; a failure is printed into the report body
  // and the page continues.
  StoreAccessBean         storeAB = null;
  StoreEntityDescriptionAccessBean sEDAB = null;

	// get commandContext
  	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

	// default currency and language
	String defaultCurrencyId = "USD";
	// Fallbacks USD and "-1" are used only when the store returns no default currency or language
	// id.
	String defaultLanguageId = "-1";
	try {
		storeAB = commandContext.getStore();
		sEDAB = storeAB.getDescription(new Integer(storeAB.getLanguageId()));
	} catch (Exception ex) {
		out.println(ex);
	}
	
	// Store values replace the fallbacks, and each replacement is logged to standard output.
	if(storeAB.getDefaultCurrency() != null) {
		defaultCurrencyId = storeAB.getDefaultCurrency();
		System.out.println("store commerce: default currency Id = " + defaultCurrencyId);
	}
	if(storeAB.getLanguageId() != null) {
		defaultLanguageId = storeAB.getLanguageId();
		System.out.println("store commerce: default language Id = " + defaultLanguageId);
	}

	// get product sales report data bean
  	TypedProperty keyWordProps	= (TypedProperty) request.getAttribute("RequestProperties");
	// StartDate and EndDate appear in keyList but are not put here, so their values are whatever
	// the incoming request properties already hold.
	keyWordProps.put("keyList", "StartDate,EndDate,LanguageID,Currency,reportName,reportXML");
	keyWordProps.put("LanguageID", defaultLanguageId);
	keyWordProps.put("Currency", defaultCurrencyId);
    keyWordProps.put("reportName", "ProductSalesReport");
	keyWordProps.put("reportXML", "reporting.ProductSalesReport");
	request.setAttribute("RequestProperties", keyWordProps);	
	ReportDataBean rdbPSale = new ReportDataBean();
	DataBeanManager.activate(rdbPSale,request);
	// Element i describes column i of the bean's result and is used both for the column heading
	// and to read the value.
	Vector productReportVector = ReportDisplayHelper.getReportColumnAttributes(rdbPSale);
	Hashtable productReportAttribute = null;

	// get region report data bean
	TypedProperty regionKeyWordProps	= (TypedProperty) request.getAttribute("RequestProperties");
	regionKeyWordProps.put("keyList", "StartDate,EndDate,LanguageID,Currency,reportName,reportXML");
	regionKeyWordProps.put("LanguageID", defaultLanguageId);
	regionKeyWordProps.put("Currency", defaultCurrencyId);
	regionKeyWordProps.put("reportName", "RegionReport");
	regionKeyWordProps.put("reportXML", "reporting.RegionReport");
	request.setAttribute("RequestProperties", regionKeyWordProps);
	ReportDataBean rdbRegion = new ReportDataBean();
	DataBeanManager.activate(rdbRegion,request);
	Vector regionReportVector = ReportDisplayHelper.getReportColumnAttributes(rdbRegion);
	Hashtable regionReportAttribute = null;

	// NLS
	ResourceBundle rWrap = ResourceBundle.getBundle("OrderNotification", commandContext.getLocale());
	// Column names come from the Reports bundle, cell value strings from the reportStrings table,
	// and section text from the OrderNotification bundle.
	ResourceBundle rCheck = ResourceBundle.getBundle("com/ibm/commerce/tools/reporting/properties/Reports", commandContext.getLocale());
	Hashtable message = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings",commandContext.getLocale());
	JSPHelper dataFormatRetrieve = new JSPHelper(request);
	// "0" selects plain text and every other value selects the comma-separated layout.
	String dataFormat = dataFormatRetrieve.getParameter("format");

	//check if the data format is plain text
	if (dataFormat.equals("0")) {
		// title text
		out.println(rWrap.getString("StoreCommerceReportTitle"));
		// The start and end dates in both layouts are read from the product report bean's
		// environment attributes and formatted for the context locale.
		out.print(rWrap.getString("StoreCommerceReportStore"));
		out.print(" ");
		out.println(sEDAB.getDisplayName());
		out.print(rWrap.getString("StoreCommerceReportStartDate"));
		out.print(" ");
		out.println(ReportDisplayHelper.getFormattedDate(ReportDisplayHelper.getEnvAttribute(rdbPSale, "StartDate"), commandContext.getLocale()));
		out.print(rWrap.getString("StoreCommerceReportEndDate"));
		out.print(" ");
		out.println(ReportDisplayHelper.getFormattedDate(ReportDisplayHelper.getEnvAttribute(rdbPSale, "EndDate"), commandContext.getLocale()));
		out.println("");

		// report description
		out.println(rWrap.getString("StoreCommerceReportDescription"));
		out.println(rWrap.getString("shortDelimeter"));
		out.println(rWrap.getString("StoreCommerceReportProducts"));

		// start output product sales report
		if (rdbPSale.getErrorCode() == ReportDataBean.NO_ERROR) {
			// process each row
			if (rdbPSale.getNumberOfRows() != 0) {
				for (int row = 0; row < rdbPSale.getNumberOfRows(); row++) {
					// process each element within the row
					for (int elementId = 0; elementId < rdbPSale.getNumberOfColumns(); elementId++) {
						productReportAttribute = (Hashtable) productReportVector.elementAt(elementId);
						out.print(TextAlignHelper.leftAlign(ReportDisplayHelper.getColumnName(rCheck, productReportAttribute), HEADING_SIDE, ENCODING));  
						out.println(TextAlignHelper.rightAlign(ReportDisplayHelper.retrieveColumnEntryString(row, productReportAttribute, message, rdbPSale, storeAB, commandContext.getLanguageId(), commandContext.getLocale(), commandContext.getCurrency()), NUMBER_SIDE, ENCODING));
					}
					out.println(" ");
				}
			} else {
				// The OrderSummaryReportNoOrders text is reused as the empty-result message for
				// both sections.
				out.println(rWrap.getString("OrderSummaryReportNoOrders"));
			}
		}
		out.println(rWrap.getString("shortDelimeter"));
		out.println(" ");
		out.println(rWrap.getString("StoreCommerceReportRegions"));
		out.println(" ");
	
	  	// start output region report
		if (rdbRegion.getErrorCode() == ReportDataBean.NO_ERROR) {
			// process each row
			if (rdbRegion.getNumberOfRows() != 0) {
				for (int row = 0; row < rdbRegion.getNumberOfRows(); row++) {
					// process each element within the row
					for (int elementId = 0; elementId < rdbRegion.getNumberOfColumns(); elementId++) {
						regionReportAttribute = (Hashtable) regionReportVector.elementAt(elementId);		
						out.print(TextAlignHelper.leftAlign(ReportDisplayHelper.getColumnName(rCheck, regionReportAttribute), HEADING_SIDE, ENCODING));  
						out.println(TextAlignHelper.rightAlign(ReportDisplayHelper.retrieveColumnEntryString(row, regionReportAttribute, message, rdbRegion, storeAB, commandContext.getLanguageId(), commandContext.getLocale(), commandContext.getCurrency()), NUMBER_SIDE, ENCODING));
					}
					out.println(" ");
				}
			} else {
				out.println(rWrap.getString("OrderSummaryReportNoOrders"));
			}
		}
	} else {
		// title text
		out.println(rWrap.getString("StoreCommerceReportTitle"));
	
		// Produces a line such as "Name, , , ,Start - End", with the date range in the fifth
		// field.
		out.print(sEDAB.getDisplayName());
		out.print(",");
		out.print(" ");
		out.print(",");
		out.print(" ");
		out.print(",");
		out.print(" ");
		out.print(",");
		out.print(ReportDisplayHelper.getFormattedDate(ReportDisplayHelper.getEnvAttribute(rdbPSale, "StartDate"), commandContext.getLocale()));
		out.print(" - ");
		out.println(ReportDisplayHelper.getFormattedDate(ReportDisplayHelper.getEnvAttribute(rdbPSale, "EndDate"), commandContext.getLocale()));
		out.println("");

		// product section heading
		out.print(",");
		// The leading comma puts section headings in the second field.
		out.println(rWrap.getString("StoreCommerceReportProducts"));

		// start output product sales report
	  	if (rdbPSale.getErrorCode() == ReportDataBean.NO_ERROR) {
			// process each row
			if (rdbPSale.getNumberOfRows() != 0) {
				for (int row = 0; row < rdbPSale.getNumberOfRows(); row++) {
					// process each element within the row
					if (rdbPSale.getNumberOfColumns() > 1) {
						out.print(",");
						out.print(",");
						out.println(ReportDisplayHelper.retrieveColumnEntryString(row, (Hashtable) productReportVector.elementAt(0), message, rdbPSale, storeAB, commandContext.getLanguageId(), commandContext.getLocale(), commandContext.getCurrency()));
					}
					// Each remaining column gets its own line, with the heading in the fourth
					// field and the value in the fifth: ",,,Heading,Value".
					for (int elementId = 1; elementId < rdbPSale.getNumberOfColumns(); elementId++) {
						out.print(",");
						out.print(",");
						out.print(",");
						productReportAttribute = (Hashtable) productReportVector.elementAt(elementId);
						out.print(ReportDisplayHelper.getColumnName(rCheck, productReportAttribute));
						out.print(",");
						out.println(ReportDisplayHelper.retrieveColumnEntryString(row, productReportAttribute, message, rdbPSale, storeAB, commandContext.getLanguageId(), commandContext.getLocale(), commandContext.getCurrency()));
					}
					out.println(" ");
				}
			} else {
				// With no rows, the message sits in the third field, where row labels normally go.
				out.print(",");
				out.print(",");
				out.println(rWrap.getString("OrderSummaryReportNoOrders"));
			}
		}
		out.println(" ");
		out.print(",");
		out.println(rWrap.getString("StoreCommerceReportRegions"));

		// start output region report
	  	if (rdbRegion.getErrorCode() == ReportDataBean.NO_ERROR) {
			// process each row
			if (rdbRegion.getNumberOfRows() != 0) {
				// Region rows repeat the product layout: a label line from column 0, then one
				// heading/value line per remaining column.
				for (int row = 0; row < rdbRegion.getNumberOfRows(); row++) {
					// process each element within the row
					if (rdbRegion.getNumberOfColumns() > 1) {
						out.print(",");
						out.print(",");
						out.println(ReportDisplayHelper.retrieveColumnEntryString(row, (Hashtable) regionReportVector.elementAt(0), message, rdbRegion, storeAB, commandContext.getLanguageId(), commandContext.getLocale(), commandContext.getCurrency()));
					}
					for (int elementId = 1; elementId < rdbRegion.getNumberOfColumns(); elementId++) {
						out.print(",");
						out.print(",");
						out.print(",");
						regionReportAttribute = (Hashtable) regionReportVector.elementAt(elementId);		
						out.print(ReportDisplayHelper.getColumnName(rCheck, regionReportAttribute));
						out.print(",");
						out.println(ReportDisplayHelper.retrieveColumnEntryString(row, regionReportAttribute, message, rdbRegion, storeAB, commandContext.getLanguageId(), commandContext.getLocale(), commandContext.getCurrency()));
					}
					out.println(" ");
				}
			} else {
				out.print(",");
				out.print(",");
				out.println(rWrap.getString("OrderSummaryReportNoOrders"));
			}
		}
	}

    out.write("\r\n");
  } catch (Throwable t) {
    // Drops buffered partial report text before error handling takes over.
    if (out != null && out.getBufferSize() != 0) out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Releases the page context whether the report finished or failed.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
