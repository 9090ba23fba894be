/*
 * Serves a page with three browser script functions for a single currency drop-down. It also holds
 * a method that builds that drop-down from every currency the commerce data layer returns. Each
 * currency is labelled by its description for the request's language and store, the options sorted
 * by label, with the currency code as the option value. In the browser, saveCurrency stores the
 * selected index in the parent frame under one fixed key, onLoadCurrency restores it, and
 * returnCurrency reads the selected option's value.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * This JSP serves 2 functions:
 * 1. It hosts the helper function that generates the currency selection UI.
 * 2. It provides the Javascript functions to retrieve the selected currency.
 *
 * There are 2 major helper functions that can be used:--
 * 1. generateCurrencySelection()
 *    - returns the HTML UI for selection a currency.
 * 2. returnCurrency()
 *    - returns the selected currency as a string from the currency UI.
 */
public class _ReportCurrencyHelper extends HttpJspBase {


    /**
     * Returns an empty string when the context, the resource lookup or the currency query fails,
     * so the caller then gets no form at all. Options are written in the order of currencyList's
     * keys.
     */
    private String generateCurrencySelection (HttpServletRequest request, String sFormName, String sLabelName)
    {
       java.util.Iterator currencies = null;
       // Keyed by display label, so options come out in String order of their labels. Two
       // currencies with the same label share one entry, and the code put in later replaces the
       // earlier one.
       java.util.TreeMap currencyList = new java.util.TreeMap();
       String sReturn = "";
       
       com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
       java.util.Hashtable reportStrings = new java.util.Hashtable();

       try {
          reportStrings = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("reporting.reportingString",
                                                                                                     commandContext.getLocale());
          com.ibm.commerce.common.objects.CurrencyAccessBean caBean = new com.ibm.commerce.common.objects.CurrencyAccessBean();
          java.util.Enumeration currencyEnum = caBean.findAll();
          while (currencyEnum.hasMoreElements()) 
          {
             com.ibm.commerce.common.objects.CurrencyAccessBean iterBean = (com.ibm.commerce.common.objects.CurrencyAccessBean)currencyEnum.nextElement();
             try {
                 // The description depends on both the language and the store in the command
                 // context, so the same code can get different labels in different stores.
                 currencyList.put(iterBean.getDescription(commandContext.getLanguageId(), commandContext.getStoreId()).getDescription(), iterBean.getCurrencyCode());
             } catch (Exception noDesc) { // no description in this language: listed under its code
                 currencyList.put(iterBean.getCurrencyCode(), iterBean.getCurrencyCode());
             }
          }

          // Assigned only after every currency has been added; any exception before this leaves it
          // null, which the check below turns into an empty result.
          currencies = currencyList.keySet().iterator();
       }
       catch (Exception e) {
          // The exception is only printed to standard error; the null iterator then decides the
          // result.
          e.printStackTrace();
       }

       if (currencies == null) return "";
       // The label row is a bare TR fragment placed before the FORM tag, so it only fits inside a
       // table supplied by the surrounding markup.
       if (sLabelName != null) {
          sReturn = "    <TR>\n" + 
                    "       <TD COLSPAN=9 ALIGN=LEFT VALIGN=CENTER HEIGHT=32>" + reportStrings.get(sLabelName) + "</TD>\n" + 
                    "    </TR>\n";
       }

       
       sReturn += "<FORM NAME=" + sFormName + ">\n";
       // CurrencySelection is the name the browser functions read through
       // document.forms[container].
       sReturn += " <SELECT NAME=CurrencySelection ID=currencySelection width=100> \n";

       while(currencies.hasNext()) {
           String currencySign = (String)currencies.next();

           String currency = (String)currencyList.get(currencySign);

           // For entries Dollar mapped to USD and Euro mapped to EUR, the keys iterate as Dollar
           // then Euro, so the Dollar option, with value USD, is written first.
           sReturn += "   <OPTION value=" + currency + ">" + currencySign + "</OPTION> \n";
       }
       sReturn += " </SELECT> \n";
       sReturn += "</FORM>";       

       return sReturn;
    }



    /**
     * Static and shared by every instance; guards the one-time call to _jspx_init in _jspService.
     */
    private static boolean _jspx_inited = false;


    public final void _jspx_init() throws JspException {}

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        java.util.Stack _jspx_resourceInjects = new java.util.Stack();


        
        try {
            // Checked before and inside the lock, so concurrent first requests run _jspx_init only
            // once per flag setting.
            if (!_jspx_inited) {
                synchronized(this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // No error page, a session is required, an 8192-character buffer, and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();

            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme Vendor\r\n\r\n  5724-A18\r\n\r\n  (c) Copyright Acme Vendor 2001, 2002\r\n\r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The stored index is kept under a fixed key rather than one per form, so every form using
      // these functions reads the same saved value. returnCurrency indexes by selectedIndex, which
      // is -1 on a list with no options.
      out.write("\r\n\r\n");


 /**
  * Implement the currency helper functions
  **/ 
      out.write("\r\n \r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         parent.put(\"currencySelectionIndex\", CurrencySelection.selectedIndex);\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // initialize function for currency\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadCurrency(container)\r\n   {\r\n      var curIndex = parent.get(\"currencySelectionIndex\", null);\r\n\r\n      if (curIndex != null) {\r\n         with (document.forms[container]) {\r\n            CurrencySelection.selectedIndex  = curIndex;\r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // This function returns the currency \r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnCurrency(container)\r\n   {\r\n      with (document.forms[container]) {\r\n         return CurrencySelection[CurrencySelection.selectedIndex].value;\r\n      }\r\n   }\r\n\r\n</SCRIPT>\r\n");
        } catch (Throwable t) {
            // Drops output still in the buffer so it does not come before the error handling
            // output.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (! _jspx_resourceInjects.empty()) {
                ((Tag) _jspx_resourceInjects.pop()).release();
            }
            // Releases the page context on every exit path unless obtaining the factory failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
