/*
 * Serves an administration page for finding released order items. The page first looks up the
 * store's fulfillment centers that have an external fulfillment store number, using the command
 * context that an earlier step leaves on the request, and takes the first one's display name. It
 * then writes an HTML search form with localized labels and browser-side validation. When no such
 * center exists, the page shows a not-available alert and navigates back instead of describing the
 * search. Labels and messages come from a locale-specific resource table, and submitting hands the
 * collected criteria to a separate list view.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterDescriptionAccessBean;
import com.ibm.commerce.fulfillment.objects.FulfillmentJDBCHelperAccessBean;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.text.NumberFormat;
import java.util.Vector;

import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet page whose helper methods read fulfillment center data and format quantities, while
 * _jspService writes the search form in a single pass per request.
 */
public class _FindReleasedOrderItems extends HttpJspBase {

   static final String fHeader = ""; //$NON-NLS-1$

   /**
    * This method will return Vector which contains special FFMCenter information.
    *
    * @param storeId the store id
    * @param languageId the language id used for the display names
    * @param itema 0 for the display names, 1 for the external fulfillment store numbers
    * @return Vector, or null for any other itema or on error
    */
   public Vector getSpecialFFMCsInformation(String storeId, String languageId, int itema) {
      // Trace entry under component 34, which is the same component the catch block below uses for
      // its failure message.
      ECTrace.entry(34L, "ReleaseOrdersHelper.jsp", "getSpecialFFMCsInformation");

      // Parallel results: a name is appended here only in the same pass that appends an external
      // number below, so index i of each vector refers to the same fulfillment center.
      Vector ffmStore_ids = new Vector();
      Vector external_ffmStore_ids = new Vector();

      try
      {
         //Get all fulfillment center ids of the store
         FulfillmentJDBCHelperAccessBean ffmjdbc = new FulfillmentJDBCHelperAccessBean();
         // Each element is a row Vector whose element 0 is the center id as an Integer. A
         // non-numeric storeId makes the Integer constructor throw, and the outer catch then turns
         // this into a null result.
         Vector ffmCenterIds = ffmjdbc.findFfmcenterIdAndDisplayName(new Integer(storeId));
         //List all ffmCenterIds and its name
         for (int i = 0; i < ffmCenterIds.size(); i++) {
            FulfillmentCenterDescriptionAccessBean ffmCenterDescAB = null;
            FulfillmentCenterAccessBean ffmcenterAB = null;
            // A row whose first element is not an Integer throws ClassCastException here, which
            // also ends in the outer catch and a null return.
            Vector singleRow = ((Vector)ffmCenterIds.elementAt(i));
            ffmcenterAB	= new FulfillmentCenterAccessBean();
            // The key must be set before refreshCopyHelper, which loads the center's fields for
            // that id.
            ffmcenterAB.setInitKey_fulfillmentCenterId(((Integer)singleRow.elementAt(0)).toString());
            ffmcenterAB.refreshCopyHelper();
            // get external fulfillment store number for ffm centre
            String external_ffmstore_id = ffmcenterAB.getExternalFulfillmentStoreNumber();
            // Centers with a null or empty external store number are skipped entirely, so neither
            // returned vector contains them.
            if (external_ffmstore_id != null && !external_ffmstore_id.equals("")){ //$NON-NLS-1$
               external_ffmStore_ids.addElement(external_ffmstore_id);
               String DisplayName = null;
               // get ffm center display name
               try{
                  // Looks up the description for the requested language. A failed lookup, for
                  // example no row in that language, falls to the catch, which uses the center's
                  // own name.
                  ffmCenterDescAB = new FulfillmentCenterDescriptionAccessBean();
                  ffmCenterDescAB.setInitKey_fulfillmentCenterId( ((Integer)singleRow.elementAt(0)).toString() );
                  ffmCenterDescAB.setInitKey_languageId(languageId);
                  ffmCenterDescAB.refreshCopyHelper();
                  DisplayName = 	ffmCenterDescAB.getDisplayName();
                  // A description that exists but has a null or empty display name also falls back
                  // to the center name. Both paths therefore give the name list one entry for
                  // every external number.
                  if ( DisplayName == null || DisplayName.equals("")) //$NON-NLS-1$
                     DisplayName = ffmcenterAB.getName();
               }catch(Exception e){
                  DisplayName = ffmcenterAB.getName();
               }
               ffmStore_ids.addElement(DisplayName);
            }

         }
         // Return display names or external fulfillment store numbers
         if (itema == 0)
            return ffmStore_ids;
         else if (itema == 1)
            return external_ffmStore_ids;
         else
            return null;
      }
      catch(Exception e)
      {
         // Any failure in the lookup loop discards partial results; the caller receives null, not
         // a shortened vector.
         ECTrace.trace(34L, "ReleaseOrdersHelper.jsp", "getSpecialFFMCsInformation", "Exception when getting FFMStore_id..."); //$NON-NLS-1$ //$NON-NLS-2$
      }
      return null;
   }

   /**
    * Formats a quantity with the number format of the given locale
    * @param quantity quantity that needs to be formated
    * @param theLocale the locale of the number format
    */
   public String getFormattedQuantity(String quantity, java.util.Locale theLocale){
      // Parses through Double, so a null string or non-numeric text throws and the exception
      // reaches the caller. There is no catch here.
      double d = (new Double(quantity)).doubleValue();
      // A number instance groups digits and keeps at most three fraction digits by default. For
      // example, "1234.5" with Locale.US gives "1,234.5", and "2.34567" gives "2.346".
      NumberFormat theNumberFormatter = NumberFormat.getNumberInstance(theLocale);
      return theNumberFormatter.format(d);
   }

   /**
    * Static flag, so it is shared by every instance of this page class.
    */
   private static boolean _jspx_inited = false;
   public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
   }

   public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
         throws java.io.IOException, javax.servlet.ServletException

   {
      javax.servlet.jsp.JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      javax.servlet.jsp.JspWriter out = null;
      _FindReleasedOrderItems page = this;
      // Stack of tag handlers that the finally block pops and releases, whatever way the request
      // ends.
      java.util.Stack _jspx_iter = new java.util.Stack();
      

      try {
         // Double-checked guard: the inner test under the lock stops two concurrent first requests
         // from both calling _jspx_init before the flag is set.
         if (!_jspx_inited) {
            synchronized (this) {
               if (!_jspx_inited) {
                  _jspx_init();
                  _jspx_inited = true;
               }
            }
         }
         _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
         response.setContentType("text/html;charset=ISO-8859-1");
         // Requests no session, an 8192-character output buffer and automatic flushing. The buffer
         // is what the catch block clears when a failure happens before anything is flushed.
         pageContext = _jspxFactory.getPageContext(this, request, response,
               "", false, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         out = pageContext.getOut();
            // Whitespace left between page directives is written out as is.
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
               // Replaces the ISO-8859-1 content type set earlier with UTF-8 for the rest of the
               // response.
               response.setContentType("text/html;charset=UTF-8");
            
            out.write("\r\n\r\n");
               // Together with the Expires header set to time 0, meaning already expired, and
               // Cache-Control no-cache, this makes browsers and proxies fetch the form again
               // rather than reuse a stored copy.
               response.setHeader("Pragma", "No-cache");
            
            out.write("\r\n");
               response.setDateHeader("Expires", 0);
            
            out.write("\r\n");
               response.setHeader("Cache-Control", "no-cache");
            
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            // The command context must already be a request attribute. If it is missing, the next
            // line throws a NullPointerException, which goes to handlePageException in the catch
            // block.
            CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
            

            // The user's locale selects both the resource table and the stylesheet written below.
            java.util.Locale jspLocale = commandContext.getLocale(); //users locale, used for the tool jsp message properties file
            

            Integer langId = commandContext.getLanguageId();
            // Mode 0 asks for display names, not external numbers. The result is null on any
            // lookup error and empty when no center has an external number.
            Vector e = getSpecialFFMCsInformation(commandContext.getStoreId().toString(), langId.toString(),0);
            
            
            // Stays null unless at least one qualifying center was found; it later chooses between
            // the description and the not-available branch.
            String getAInitial = null;
            if (e != null && e.size() > 0) {
               getAInitial = (String)e.elementAt(0);
            }
            
            // Table of localized strings keyed by message name. Every label and alert text on the
            // page is read from it, and a missing key makes nls.get return null.
            java.util.Hashtable nls = (java.util.Hashtable)ResourceDirectory.lookup("inventory.releaseOrderItemsNLS", jspLocale); //$NON-NLS-1$
            
            out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
               out.print( UIUtil.getCSSFile(jspLocale) );
            // The browser-side validateEntries rejects a search with no criterion at all, then
            // checks each filled group. A date counts as entered if any one of its day, month or
            // year boxes is filled. A start/end order check runs only when both years are filled.
            out.write("\" type=\"text/css\"> \r\n<TITLE></TITLE>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\n\tdocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction initializeState()\r\n{\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n}\r\n\r\nfunction onLoad() {\r\n\tinitializeState();\r\n}\r\n\r\nfunction setupOrderDateSD()\r\n{\r\n\twindow.yearField = document.all.orderDateSDYear;\r\n\twindow.monthField = document.all.orderDateSDMonth;\r\n\twindow.dayField = document.all.orderDateSDDay;  \r\n}\r\n\r\nfunction setupOrderDateED()\r\n{\r\n\twindow.yearField = document.all.orderDateEDYear;\r\n\twindow.monthField = document.all.orderDateEDMonth;\r\n\twindow.dayField = document.all.orderDateEDDay;\r\n}\r\n\r\nfunction setupShopcartDateSD()\r\n{\r\n\twindow.yearField = document.all.shopcartDateSDYear;\r\n\twindow.monthField = document.all.shopcartDateSDMonth;\r\n\twindow.dayField = document.all.shopcartDateSDDay;  \r\n}\r\n\r\nfunction setupShopcartDateED()\r\n{\r\n\twindow.yearField = document.all.shopcartDateEDYear;\r\n\twindow.monthField = document.all.shopcartDateEDMonth;\r\n\twindow.dayField = document.all.shopcartDateEDDay;\r\n}\r\n\r\n\r\nfunction isEmpty(id) {\r\n\treturn !id.match(/[^\\s]/);\r\n}\r\nfunction isNumber(word) \r\n{\r\n\tvar numbers=\"0123456789\";\r\n\tfor (var i=0; i < word.length; i++)\r\n\t{\r\n\t\tif (numbers.indexOf(word.charAt(i)) == -1) \r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction createSDTimestampString(year, month, day)\r\n{\r\n\tvar returnString = year  + \"-\" +\r\n\t\t\t   month + \"-\" +\r\n\t\t\t   day   + \" 00:00:00.000000000\";\r\n\treturn returnString;\r\n}\r\n\r\nfunction createEDTimestampString(year, month, day)\r\n{\r\n         var returnString = year  + \"-\" +\r\n\t\t\t    month + \"-\" +\r\n\t\t\t    day   + \" 23:59:59.999999\";\r\n\treturn returnString;\r\n}\r\n\r\nfunction validateEntries()\r\n{\r\n\tif (isEmpty(document.findForm.orderId.value)\r\n\t   && isEmpty(document.findForm.orderDateSDDay.value) && isEmpty(document.findForm.orderDateSDMonth.value)\r\n\t   && isEmpty(document.findForm.orderDateSDYear.value) && isEmpty(document.findForm.orderDateEDDay.value)\r\n\t   && isEmpty(document.findForm.orderDateEDMonth.value) && isEmpty(document.findForm.orderDateEDYear.value)\r\n\t   && isEmpty(document.findForm.shopcartDateSDDay.value) && isEmpty(document.findForm.shopcartDateSDMonth.value)\r\n\t   && isEmpty(document.findForm.shopcartDateSDYear.value) && isEmpty(document.findForm.shopcartDateEDDay.value)\r\n\t   && isEmpty(document.findForm.shopcartDateEDMonth.value) && isEmpty(document.findForm.shopcartDateEDYear.value) ) {\r\n\t\talertDialog('");
            // toJavaScript escapes the localized message so it can sit inside the single-quoted
            // alertDialog argument.
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsNoCriteria")) );
            out.write("');\r\n\t\treturn false;\r\n\t} else {\r\n\t\r\n\t\t//validate order number\r\n\t\tif (!isEmpty(document.findForm.orderId.value)) {\r\n\t\t\tif (!isNumber(document.findForm.orderId.value)) {\r\n\t\t\t\talertDialog ('");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsInvalidNumber")) );
            out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}   \r\n\t\t}\r\n\t\r\n\t\t//validate order date SD\r\n\t\tif (!isEmpty(document.findForm.orderDateSDDay.value) || !isEmpty(document.findForm.orderDateSDMonth.value) \r\n\t\t    || !isEmpty(document.findForm.orderDateSDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.findForm.orderDateSDYear.value, document.findForm.orderDateSDMonth.value, document.findForm.orderDateSDDay.value) ) {\r\n\t\t\t\talertDialog ('");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsInvalidOrderDateSD")) );
            out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate order date ED\r\n\t\tif (!isEmpty(document.findForm.orderDateEDDay.value) || !isEmpty(document.findForm.orderDateEDMonth.value) \r\n\t\t    || !isEmpty(document.findForm.orderDateEDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.findForm.orderDateEDYear.value, document.findForm.orderDateEDMonth.value, document.findForm.orderDateEDDay.value) ) {\r\n\t\t\t\talertDialog ('");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsInvalidOrderDateED")) );
            out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\t\t    \r\n\t\t}\r\n\t\t\r\n\t\t//validate order date start date < end date\r\n\t\tif (!isEmpty(document.findForm.orderDateSDYear.value) && !isEmpty(document.findForm.orderDateEDYear.value) ) {\r\n\t\t\tif ( !validateStartEndDateTime(document.findForm.orderDateSDYear.value, document.findForm.orderDateSDMonth.value, document.findForm.orderDateSDDay.value, document.findForm.orderDateEDYear.value, document.findForm.orderDateEDMonth.value, document.findForm.orderDateEDDay.value, null, null) ) {\r\n\t\t\t\talertDialog ('");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsInvalidOrderDate")) );
            out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate product released SD\r\n\t\tif (!isEmpty(document.findForm.shopcartDateSDDay.value) || !isEmpty(document.findForm.shopcartDateSDMonth.value) \r\n\t\t    || !isEmpty(document.findForm.shopcartDateSDYear.value)  ) {\r\n\t    \t\tif ( !validDate(document.findForm.shopcartDateSDYear.value, document.findForm.shopcartDateSDMonth.value, document.findForm.shopcartDateSDDay.value) ) {\r\n\t\t\t\talertDialog ('");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsInvalidShopcartDateSD")) );
            out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate product released ED\r\n\t\tif (!isEmpty(document.findForm.shopcartDateEDDay.value) || !isEmpty(document.findForm.shopcartDateEDMonth.value) \r\n\t\t    || !isEmpty(document.findForm.shopcartDateEDYear.value) ) {\r\n\t    \t\tif ( !validDate(document.findForm.shopcartDateEDYear.value, document.findForm.shopcartDateEDMonth.value, document.findForm.shopcartDateEDDay.value) ) {\r\n\t\t\t\talertDialog ('");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsInvalidShopcartDateED")) );
            out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\t\r\n\t\t//validate product released start date < end date\r\n\t\tif (!isEmpty(document.findForm.shopcartDateSDYear.value) && !isEmpty(document.findForm.shopcartDateEDYear.value) ) {\r\n\t\t\tif ( !validateStartEndDateTime(document.findForm.shopcartDateSDYear.value, document.findForm.shopcartDateSDMonth.value, document.findForm.shopcartDateSDDay.value, document.findForm.shopcartDateEDYear.value, document.findForm.shopcartDateEDMonth.value, document.findForm.shopcartDateEDDay.value, null, null) ) {\r\n\t\t\t\talertDialog ('");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsInvalidShopcartDate")) );
            // The default value "100" skips the check. Any other fetch size must consist only of
            // digits and must not be exactly "0".
            out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\t\t\r\n\t\t\r\n\t\t//validate maximum number to display\r\n\t\tif ( document.findForm.fetchSize.value != \"100\" ) {\r\n\t\t\tif ( !isNumber(document.findForm.fetchSize.value) || document.findForm.fetchSize.value == \"0\") {\r\n\t\t\t\talertDialog ('");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsInvalidMaxDisplay")) );
            // findAction sends the order id and fetch size, plus each date group whose year is
            // filled. Start dates become a timestamp string ending at 00:00:00.000000000 and end
            // dates one ending at 23:59:59.999999, so an end day is included up to its last
            // second.
            out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction findAction() {\r\n\tif (validateEntries() == true) {\r\n\t\tvar url = '/webapp/wcs/tools/servlet/ReleasedOrderItemsListView';\r\n\t\tvar urlPara = new Object();;\r\n  \t\t\r\n  \t\turlPara.orderId\t\t= document.findForm.orderId.value;\r\n  \t\turlPara.fetchSize\t= document.findForm.fetchSize.value;\r\n  \t\t\r\n\t\tif ( !isEmpty(document.findForm.orderDateSDYear.value) )\r\n  \t\t\turlPara.orderDateSD = createSDTimestampString(document.findForm.orderDateSDYear.value, document.findForm.orderDateSDMonth.value, document.findForm.orderDateSDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.findForm.orderDateEDYear.value) )\r\n\t\t\turlPara.orderDateED = createEDTimestampString(document.findForm.orderDateEDYear.value, document.findForm.orderDateEDMonth.value, document.findForm.orderDateEDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.findForm.shopcartDateSDYear.value) )\r\n  \t\t\turlPara.shopcartDateSD = createSDTimestampString(document.findForm.shopcartDateSDYear.value, document.findForm.shopcartDateSDMonth.value, document.findForm.shopcartDateSDDay.value);\r\n  \t\t\r\n  \t\tif ( !isEmpty(document.findForm.shopcartDateEDYear.value) )\r\n  \t\t\turlPara.shopcartDateED = createEDTimestampString(document.findForm.shopcartDateEDYear.value, document.findForm.shopcartDateEDMonth.value, document.findForm.shopcartDateEDDay.value);\r\n\t\t\r\n\t\ttop.setContent(\"");
            // The localized result title becomes the first argument of top.setContent, ahead of
            // the list-view URL and the collected parameters.
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsResultBCT")) );
            // toggleDiv clears every advanced field whenever it hides the advanced section, and
            // resets the fetch size to "100". Criteria typed into a hidden section therefore never
            // reach validation or the search. A document click anywhere hides the calendar frame.
            out.write("\",url,true, urlPara);     \r\n\t\treturn true;\r\n\t}\r\n\treturn false;\r\n}\r\n\r\nfunction closeDialog() {\r\n\ttop.goBack();\r\n}\r\n\r\nfunction clearAdvancedFields() {\r\n\tdocument.all[\"orderDateSDDay\"].value = \"\";\r\n\tdocument.all[\"orderDateSDMonth\"].value = \"\";\r\n\tdocument.all[\"orderDateSDYear\"].value = \"\";\r\n\tdocument.all[\"orderDateEDDay\"].value = \"\";\r\n\tdocument.all[\"orderDateEDMonth\"].value = \"\";\r\n\tdocument.all[\"orderDateEDYear\"].value = \"\";\r\n\tdocument.all[\"shopcartDateSDDay\"].value = \"\";\r\n\tdocument.all[\"shopcartDateSDMonth\"].value = \"\";\r\n\tdocument.all[\"shopcartDateSDYear\"].value = \"\";\r\n\tdocument.all[\"shopcartDateEDDay\"].value = \"\";\r\n\tdocument.all[\"shopcartDateEDMonth\"].value = \"\";\r\n\tdocument.all[\"shopcartDateEDYear\"].value = \"\";\r\n\tdocument.all[\"fetchSize\"].value = \"100\";\r\n}\r\n\r\nfunction toggleDiv() {\r\n\tvar division = document.all[\"advancedOptionsDivision\"];\r\n\t\t\r\n\tif (division.style.display == \"none\") {\r\n\t\tdivision.style.display = \"block\";\r\n\t} else {\r\n\t\tdivision.style.display = \"none\";\r\n\t\tclearAdvancedFields();\r\n\t}\r\n}\r\n\t\r\n// -->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=content ONLOAD=\"initializeState();\">\r\n<IFRAME STYLE='display:none;position:absolute;width:198;height:230;z-index=10' ID='CalFrame' MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC='/webapp/wcs/tools/servlet/tools/common/Calendar.jsp' ></IFRAME>\r\n\r\n<H1>");
            // Printed without escaping, unlike the script strings, so the title text goes into the
            // HTML as stored in the table.
            out.print(nls.get("FindReleasedOrderItemsTitle"));
            out.write("</H1>\r\n\r\n");
            // With a center name, a script fills the %1 placeholder of the localized description
            // with that name. Without one, the page alerts and calls top.goBack, but the form
            // below is still written.
            if (getAInitial != null) {
            out.write("\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\tvar text = \"");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsDescription")));
            out.write("\";\r\n\tvar ffmname = \"");
            // Escaped separately because the center name comes from stored data and is placed
            // inside a double-quoted script string.
            out.print( UIUtil.toJavaScript(getAInitial));
            out.write("\";\r\n\ttext = text.replace(/%1/, ffmname);\r\n\tdocument.writeln(\"<P>\" + text + \"<BR><BR>\");\r\n\t</SCRIPT>\r\n\t");
            } else {
            out.write("\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\talertDialog(\"");
            out.print( UIUtil.toJavaScript((String)nls.get("FindReleasedOrderItemsNotAvaliable")));
            out.write("\");\r\n\ttop.goBack();\r\n\t</SCRIPT>\r\n");
            }
            out.write("\r\n\r\n<P>\r\n<FORM NAME=\"findForm\">\r\n<TABLE>\r\n  <TBODY>\r\n    <TR>\r\n      <TD>");
            out.print(nls.get("FindReleasedOrderItemsOrderNumber"));
            out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"9\" type=\"text\" maxlength=\"9\" name=\"orderId\"></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>\r\n      <BR>\r\n      <a href='javascript:onclick=toggleDiv()' ><U>");
            // This label is escaped with toHTML, while most other labels on the page are printed
            // raw.
            out.print(UIUtil.toHTML((String)nls.get("FindReleasedOrderItemsAdvancedSearch")));
            out.write("</U><a>\r\n      <BR>\r\n      </TD>\r\n    </TR>\r\n  </TBODY>\r\n</TABLE>\r\n\r\n<DIV ID=\"advancedOptionsDivision\" STYLE=\"display:none;\">\r\n\r\n    <TABLE CELLPADDING=0 CELLSPACING=0>\r\n    <TR>\r\n      <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>");
            out.print(nls.get("FindReleasedOrderItemsOrderCreateDateRange"));
            out.write("</TD>\r\n    </TR>\r\n    <TR HEIGHT=25>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
            out.print(nls.get("FindReleasedOrderItemsStartDate"));
            out.write("</TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
            out.print(nls.get("FindReleasedOrderItemsEndDate"));
            out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
            out.print(nls.get("year"));
            out.write("</TD>\r\n      <TD>");
            out.print(nls.get("month"));
            out.write("</TD>\r\n      <TD>");
            out.print(nls.get("day"));
            out.write("</TD>\r\n      <TD></TD>\r\n      <TD></TD>\r\n      <TD>");
            out.print(nls.get("year"));
            out.write("</TD>\r\n      <TD>");
            out.print(nls.get("month"));
            out.write("</TD>\r\n      <TD>");
            out.print(nls.get("day"));
            // Each calendar link first calls its setup function, which points the shared
            // window.yearField, monthField and dayField at this date's three inputs. The same
            // globals serve all four dates, so the setup call must come before showCalendar.
            out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateSDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupOrderDateSD();showCalendar(document.all.orderDateSDImg)' >\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='orderDateSDImg' ALT='");
            out.print(nls.get("startDate"));
            out.write("'>\r\n        </A>\r\n      </TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='orderDateEDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupOrderDateED();showCalendar(document.all.orderDateEDImg)'>\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='orderDateEDImg' ALT='");
            out.print(nls.get("endDate"));
            out.write("'>\r\n        </A>\r\n      </TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n    <TABLE CELLPADDING=0 CELLSPACING=0>\r\n    <P>\r\n    <br />\r\n    <br />\r\n    <TR>\r\n      <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>");
            out.print(nls.get("FindReleasedOrderItemsShoppingCartCreateDateRange"));
            out.write("</TD>\r\n    </TR>\r\n    <TR HEIGHT=25>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
            out.print(nls.get("FindReleasedOrderItemsStartDate"));
            out.write("</TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD COLSPAN=4 VALIGN=TOP>");
            out.print(nls.get("FindReleasedOrderItemsEndDate"));
            out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD>");
            out.print(nls.get("year"));
            out.write("</TD>\r\n      <TD>");
            out.print(nls.get("month"));
            out.write("</TD>\r\n      <TD>");
            out.print(nls.get("day"));
            out.write("</TD>\r\n      <TD></TD>\r\n      <TD></TD>\r\n      <TD>");
            out.print(nls.get("year"));
            out.write("</TD>\r\n      <TD>");
            out.print(nls.get("month"));
            out.write("</TD>\r\n      <TD>");
            out.print(nls.get("day"));
            // Shopping cart dates use the same three-box layout and shared calendar globals as the
            // order dates, under the shopcart field names.
            out.write("</TD>\r\n      <TD></TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT TYPE='TEXT' NAME='shopcartDateSDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='shopcartDateSDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='shopcartDateSDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupShopcartDateSD();showCalendar(document.all.shopcartDateSDImg)' >\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='shopcartDateSDImg' ALT='");
            out.print(nls.get("startDate"));
            out.write("'>\r\n        </A>\r\n      </TD>\r\n      <TD WIDTH=40>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='shopcartDateEDYear'  SIZE=4 MAXLENGTH=4>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='shopcartDateEDMonth' SIZE=4 MAXLENGTH=2>&nbsp;</TD>\r\n      <TD><INPUT TYPE='TEXT' NAME='shopcartDateEDDay'   SIZE=4 MAXLENGTH=2></TD>\r\n      <TD VALIGN=BOTTOM>\r\n        <A HREF='javascript:setupShopcartDateED();showCalendar(document.all.shopcartDateEDImg)'>\r\n          <IMG SRC='/wcs/images/tools/calendar/calendar.gif' BORDER='0'  id='shopcartDateEDImg' ALT='");
            out.print(nls.get("endDate"));
            out.write("'>\r\n        </A>\r\n      </TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n    <TABLE>\r\n    <p>\r\n    <br />\r\n    <br />\r\n    <TR>\r\n      <TD><BR>");
            out.print(nls.get("FindReleasedOrderItemsMaximum"));
            // The initial fetch size of "100" matches both the value that validateEntries accepts
            // without checking and the value clearAdvancedFields restores.
            out.write("</TD>\r\n    </TR>\r\n    <TR>\r\n      <TD><INPUT size=\"9\" type=\"text\" maxlength=\"9\" name=\"fetchSize\" value=\"100\"></TD>\r\n    </TR>\r\n    </TABLE>\r\n    \r\n</DIV>\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
      } catch (java.lang.Throwable t) {
         // Output buffered so far is discarded before the error is handled, so a half-written form
         // does not precede the error output. Output already flushed cannot be withdrawn.
         if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
         // A Throwable from any step, including a missing command context or resource table, ends
         // up here. It is swallowed if the page context itself was never created.
         if (pageContext != null) pageContext.handlePageException(t);
      } finally {
         // release any tag handlers still on the stack
         while (!_jspx_iter.empty()) {
            ((Tag) _jspx_iter.pop()).release();
         }
         // Returns the page context to the factory on every path, including failures, once the tag
         // handlers have been released.
         if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
   }

}
