/*
 * Produces a site commerce report as a text response, in one of two layouts chosen by the request
 * parameter format. It reads the store and its description from the CommandContext request
 * attribute. It writes the store's default language and currency, or the fallbacks -1 and USD,
 * into the shared RequestProperties table with a report name, and activates a ReportDataBean. It
 * then rewrites that same table and activates a second bean for the region report. Each bean's
 * rows are printed column by column, either as padded heading and value pairs or as
 * comma-separated lines, with labels taken from message bundles.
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
import java.util.Stack;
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
 * Servlet form of the page: the container calls _jspService once per request, and all instances
 * share the static init flag below.
 */
public class _SiteCommerceReportNotification extends HttpJspBase {

    /**
     * Width of the left-aligned column heading in the plain-text layout; together with
     * NUMBER_SIDE, the widths passed to the align helpers total 80 characters per line.
     */
    private static final int HEADING_SIDE = 55;
    /**
     * Width of the right-aligned value that follows each heading in the plain-text layout.
     */
    private static final int NUMBER_SIDE = 25;
    /**
     * Encoding handed to both align helpers, matching the UTF-8 charset declared on the response
     * below.
     */
    private static final String ENCODING = "UTF-8";
    /**
     * Set to true once _jspx_init has run; because it is static, one run covers every instance.
     */
    private static boolean _jspx_inited = false;

    /**
     * Hook that runs once before the first request is serviced; it has no work to do here.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Sets the response headers, activates both report beans, then prints them in the layout
     * selected by the format parameter.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
	Stack breadcrumbs = new Stack();

        try {
            // Double-checked, so only the first request runs _jspx_init; the flag is read again
            // under the lock because another thread may have set it while this one waited.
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
            // Page context with no error page URL, no session, an 8192-character buffer and
            // auto-flush; this buffer is what the catch block below can still discard.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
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
            // Declares UTF-8 as the charset, the same encoding passed to the align helpers.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n");
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");

     StoreAccessBean storeAb = null;
     StoreEntityDescriptionAccessBean sedAb = null;
     CommandContext cc = null;

     cc = (CommandContext) request.getAttribute("CommandContext");

     // Fallbacks that are kept only when the store returns null for its default currency or
     // language.
     String currency = "USD";
     String currentLanguageId  = "-1"; 

     // An exception while reading the store or its description is printed into the response body
     // instead of stopping the page.
     try {

        storeAb = cc.getStore();
        sedAb = storeAb.getDescription(new Integer(storeAb.getLanguageId()));
     } 
     catch (Exception e) {
        out.println (e);
     }

     // Each non-null store value replaces its fallback and is also echoed to standard output.
     if (storeAb.getDefaultCurrency() != null) {
        currency = storeAb.getDefaultCurrency();
        System.out.println("site commerce: default currency Id = " + currency);
     }
     if (storeAb.getLanguageId() != null) {
        currentLanguageId = storeAb.getLanguageId();
        System.out.println("site commerce: default language Id = " + currentLanguageId);
     }


     // TypedProperty is used here through the Hashtable interface; the activation below receives
     // the request that holds this table.
     java.util.Hashtable reqProperties =  (TypedProperty) request.getAttribute("RequestProperties");
     // keyList names six keys, but only LanguageID, Currency, reportName and reportXML are put
     // here.
     reqProperties.put( "keyList", "StartDate,EndDate,LanguageID,Currency,reportName,reportXML");
     reqProperties.put( "LanguageID", currentLanguageId );
     reqProperties.put( "Currency", currency );
     reqProperties.put( "reportName", "SiteOverviewReport" );
     reqProperties.put( "reportXML", "reporting.SiteOverviewReport" );
     // Puts the updated table back under RequestProperties before the bean is activated.
     request.setAttribute( "RequestProperties", reqProperties );


     ReportDataBean siteOverviewReport = new ReportDataBean();
     // Activation must happen now, because the lines below overwrite reportName and reportXML in
     // this same table.
     DataBeanManager.activate(siteOverviewReport, request);

     Vector siteOverviewColumn = ReportDisplayHelper.getReportColumnAttributes(siteOverviewReport);
     java.text.SimpleDateFormat datestd = null;
     // getAttribute returns the table stored above, so reqProperties2 is the same object and its
     // puts replace the overview report's values.
     java.util.Hashtable reqProperties2 =  (TypedProperty) request.getAttribute("RequestProperties");
     reqProperties2.put( "keyList", "StartDate,EndDate,LanguageID,Currency,reportName,reportXML");
     reqProperties2.put( "LanguageID", currentLanguageId);
     reqProperties2.put( "Currency", currency );
     reqProperties2.put( "reportName", "RegionAllStoresReport" );
     reqProperties2.put( "reportXML", "reporting.RegionAllStoresReport" );
     request.setAttribute( "RequestProperties", reqProperties2 );

     ReportDataBean regionAllStoresReport = new ReportDataBean();
     DataBeanManager.activate(regionAllStoresReport, request);

     // One Hashtable of attributes per column, read by column index in the loops below.
     Vector regionAllStoresColumn = ReportDisplayHelper.getReportColumnAttributes(regionAllStoresReport);


     // Labels come from three locale-specific sources: page messages, report column names, and the
     // reporting strings table.
     ResourceBundle messages = ResourceBundle.getBundle("OrderNotification", cc.getLocale());
     
     ResourceBundle reportMessages = ResourceBundle.getBundle("com/ibm/commerce/tools/reporting/properties/Reports", cc.getLocale());
     
java.util.Hashtable reportStrings = (java.util.Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cc.getLocale());

    JSPHelper jhelper = new JSPHelper(request);

    // format "0" renders aligned plain text; anything else renders comma-separated output
    if ( jhelper.getParameter("format").equals("0")) {
      out.println(messages.getString("SiteCommerceReportTitle"));
      out.print(messages.getString("SiteCommerceReportStartDate"));
      out.print(" ");
      out.println(ReportDisplayHelper.getFormattedDate(ReportDisplayHelper.getEnvAttribute(siteOverviewReport,"StartDate"),cc.getLocale()));
      out.print(messages.getString("SiteCommerceReportEndDate"));
      out.print(" ");
      out.println(ReportDisplayHelper.getFormattedDate(ReportDisplayHelper.getEnvAttribute(siteOverviewReport,"EndDate"),cc.getLocale()));
      out.println("");
      out.println(messages.getString("SiteCommerceReportDescription"));
      out.println(messages.getString("shortDelimeter"));
      out.println(messages.getString("SiteCommerceReportOverview"));

      // Any error code other than NO_ERROR prints nothing for this section, not even the no-orders
      // message.
      if(siteOverviewReport.getErrorCode() == ReportDataBean.NO_ERROR  ) {
        if(siteOverviewReport.getNumberOfRows() != 0 ) {
          for (int i=0; i<siteOverviewReport.getNumberOfRows(); i++) {
            // Each column goes on its own line, with the heading padded to 55 and the value to 25;
            // a report with 2 rows and 3 columns prints 6 such lines plus a blank line after each
            // row.
            for (int j=0; j<siteOverviewReport.getNumberOfColumns(); j++) {
              Hashtable columnAttributes = (Hashtable)siteOverviewColumn.elementAt(j);
              out.print(TextAlignHelper.leftAlign(ReportDisplayHelper.getColumnName(reportMessages,columnAttributes), HEADING_SIDE, ENCODING));
              // Values are formatted with the command context's language, locale and currency, not
              // with the store defaults put into the request properties.
              out.println(TextAlignHelper.rightAlign(ReportDisplayHelper.retrieveColumnEntryString(i,columnAttributes, reportStrings, siteOverviewReport, storeAb, cc.getLanguageId(), cc.getLocale(), cc.getCurrency()),NUMBER_SIDE, ENCODING));
            }
            out.println(" ");
          }
        } else {
          out.println(messages.getString("OrderSummaryReportNoOrders"));
        }
      }
      out.println(messages.getString("shortDelimeter"));
      out.println(" ");
      out.println(messages.getString("SiteCommerceReportRegions"));
      out.println(" ");

      // Region section, printed with the same aligned layout and the same error and empty-row
      // rules as the overview.
      if(regionAllStoresReport.getErrorCode() == ReportDataBean.NO_ERROR  ) {
        if(regionAllStoresReport.getNumberOfRows() != 0 ) {
          for (int i=0; i<regionAllStoresReport.getNumberOfRows(); i++) {
            for (int j=0; j<regionAllStoresReport.getNumberOfColumns(); j++) {
              Hashtable columnAttributes = (Hashtable)regionAllStoresColumn.elementAt(j);
              out.print(TextAlignHelper.leftAlign(ReportDisplayHelper.getColumnName(reportMessages,columnAttributes), HEADING_SIDE, ENCODING));
              out.println(TextAlignHelper.rightAlign(ReportDisplayHelper.retrieveColumnEntryString(i,columnAttributes, reportStrings, regionAllStoresReport, storeAb, cc.getLanguageId(), cc.getLocale(), cc.getCurrency()),NUMBER_SIDE, ENCODING));
            }
            out.println(" ");
          }
        } else {
          out.println(messages.getString("OrderSummaryReportNoOrders"));
        }
      }  
    }
    else {
      out.println(messages.getString("SiteCommerceReportTitle"));

      // Header line: the store display name, three blank fields, then the date range, giving for
      // example Name, , , ,start - end.
      out.print(sedAb.getDisplayName());      
      out.print(",");     
      out.print(" ");
      out.print(",");
      out.print(" ");
      out.print(",");
      out.print(" ");
      out.print(",");
      out.print(ReportDisplayHelper.getFormattedDate(ReportDisplayHelper.getEnvAttribute(siteOverviewReport,"StartDate"),cc.getLocale()));
      out.print(" - ");
      out.println(ReportDisplayHelper.getFormattedDate(ReportDisplayHelper.getEnvAttribute(siteOverviewReport,"EndDate"),cc.getLocale()));
      out.println("");
        // The leading comma moves the section title into the second field.
        out.print(",");
      out.println(messages.getString("SiteCommerceReportOverview"));


    if(siteOverviewReport.getErrorCode() == ReportDataBean.NO_ERROR  ) {
      if(siteOverviewReport.getNumberOfRows() != 0 ) {
        for (int i=0; i<siteOverviewReport.getNumberOfRows(); i++) {

          // the first column is written on its own line as the row label
          if(siteOverviewReport.getNumberOfColumns() > 1 ) {
            // Two empty fields put the row label in the third field.
            out.print(",");
            out.print(",");
            Hashtable columnAttributes2 = (Hashtable)siteOverviewColumn.elementAt(0);
            out.println(ReportDisplayHelper.retrieveColumnEntryString(i,columnAttributes2, reportStrings, siteOverviewReport, storeAb, cc.getLanguageId(), cc.getLocale(), cc.getCurrency()));
          }

          // Starts at 1 because column 0 was already written as the label. Each remaining column
          // becomes ,,,heading,value, so 3 columns give one label line plus 2 data lines. With a
          // single column, the check above fails and this loop runs zero times, so only the blank
          // line is printed.
          for (int j=1; j<siteOverviewReport.getNumberOfColumns(); j++) {
              out.print(",");
              out.print(",");
              out.print(",");
              Hashtable columnAttributes = (Hashtable)siteOverviewColumn.elementAt(j);
              out.print(ReportDisplayHelper.getColumnName(reportMessages,columnAttributes));
              out.print(",");
              out.println(ReportDisplayHelper.retrieveColumnEntryString(i,columnAttributes, reportStrings, siteOverviewReport, storeAb, cc.getLanguageId(), cc.getLocale(), cc.getCurrency()));
          }
           // Blank line separating one row's block from the next.
           out.println(" ");
          }
        } else {
          // The no-orders message sits in the third field, where a row label would go.
          out.print(",");
          out.print(",");
          out.println(messages.getString("OrderSummaryReportNoOrders"));
        }
      }

      out.println(" ");
      out.print(",");
      out.println(messages.getString("SiteCommerceReportRegions"));

    // Region section, in the same comma layout: label line, then one line per column after the
    // first.
    if(regionAllStoresReport.getErrorCode() == ReportDataBean.NO_ERROR  ) {
      if(regionAllStoresReport.getNumberOfRows() != 0 ) {
        for (int i=0; i<regionAllStoresReport.getNumberOfRows(); i++) {
         if(regionAllStoresReport.getNumberOfColumns() > 1 ) {
            out.print(",");
            out.print(",");
            Hashtable columnAttributes2 = (Hashtable)regionAllStoresColumn.elementAt(0);
            out.println(ReportDisplayHelper.retrieveColumnEntryString(i,columnAttributes2, reportStrings, regionAllStoresReport, storeAb, cc.getLanguageId(), cc.getLocale(), cc.getCurrency()));
          } 
           for (int j=1; j<regionAllStoresReport.getNumberOfColumns(); j++) {
            out.print(",");
            out.print(",");
            out.print(",");
            Hashtable columnAttributes = (Hashtable)regionAllStoresColumn.elementAt(j);
            out.print(ReportDisplayHelper.getColumnName(reportMessages,columnAttributes));
            out.print(",");
            out.println(ReportDisplayHelper.retrieveColumnEntryString(i,columnAttributes, reportStrings, regionAllStoresReport, storeAb, cc.getLanguageId(), cc.getLocale(), cc.getCurrency()));


          }
          out.println(" ");
        }
      } else {
        out.print(",");
        out.print(",");
        out.println(messages.getString("OrderSummaryReportNoOrders"));
      }
    }    
  }

      out.write("\r\n");
        } catch (Throwable t) {
            // Discards whatever is still buffered, so the exception handler does not emit a
            // half-written report.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tags left on the stack, then returns the page context to the factory,
            // on success and failure alike.
            while(!breadcrumbs.empty()) {
		Tag t2 = (Tag)breadcrumbs.pop();
		t2.release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
