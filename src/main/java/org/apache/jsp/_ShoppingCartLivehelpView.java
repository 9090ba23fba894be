/*
 * Renders a live-help view of a customer's shopping cart as an HTML table. It looks up localized
 * labels for the request locale and writes one row per cart entry, alternating the row classes
 * list_row1 and list_row2. It sums quantity times price into a final total row. Prices are written
 * as calls to the browser-side numberToCurrency function, so currency formatting happens in the
 * page's script, not in Java. Any exception clears the buffered output and is passed to the page
 * context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ShoppingCartLivehelpView extends HttpJspBase {


  public _ShoppingCartLivehelpView( ) {
  }


  static final String fHeader = "";

  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws JspException
  {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Stack s = new Stack();


    try {
      // Double-checked flag so the one-time init runs at most once, with the second check made
      // under the instance lock.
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
      boolean isCachable = false;

      // The fifth argument (needsSession) is false, so no session is requested; output is buffered
      // in 8192 characters with auto flush.
      pageContext = _jspxFactory.getPageContext(this, request, response, fHeader, isCachable, 8192, true);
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
out.write(" \r\n");
out.write(" \r\n\r\n\r\n");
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
out.write(" \r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 content type set earlier; by this point only whitespace and a comment
// block sit in the buffer.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
      // These three headers ask browsers and proxies not to cache the view, since cart contents
      // change between requests.
      response.setHeader("Pragma","No-cache");
out.write("\r\n");
      response.setDateHeader("Expires",0);
out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

// Get the CommandContext
com.ibm.commerce.command.CommandContext commandContext =
(com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");


// Provide a resource bundle of type Hashtable
Locale mrLocale = commandContext.getLocale();
// The bundle comes back as a Hashtable keyed by message name; every label and the title below are
// read from it, so a missing key makes the toString calls below throw.
Hashtable rbCatalog = (Hashtable)ResourceDirectory.lookup("livehelp.liveHelpNLS" , mrLocale);

// languageId
final String LANGUAGE_ID = commandContext.getLanguageId().toString();


//Css
String css = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META "
+"HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'><LINK "
+"rel='stylesheet' href='"
+ com.ibm.commerce.tools.util.UIUtil.getCSSFile(mrLocale) + "' type='text/css'>" ;

// prefix
String prefix = com.ibm.commerce.tools.util.UIUtil.getWebPrefix(request) ;

com.ibm.commerce.tools.util.UIUtil.getWebappPath(request);



out.write("\r\n\r\n");
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\t");
 out.print( css ); 
out.write("\r\n\t");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
 // Script objects from CurrencyFormatGenerator are emitted before the number-format scripts are
 // loaded, ahead of the numberToCurrency calls written in the table cells.
 out.print(CurrencyFormatGenerator.getJSObjects()); 
out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
out.write("\r\n\t<SCRIPT SRC=\"");
 out.print( prefix ); 
out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\t<Title>\r\n\t");
 // UIUtil.change is given the bundle's title text, the token {0} and the request's Title
 // attribute, and the result goes through UIUtil.toHTML before printing.
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(com.ibm.commerce.tools.util.UIUtil.change((String)rbCatalog.get("RetrieveShoppingcartTitle"),"{0}",(String)request.getAttribute("Title"))) ); 
out.write("\r\n\t</Title>\r\n</HEAD>\r\n<BODY>\r\n<P>\r\n<DL>\r\n<DT><H1>");
 out.print( rbCatalog.get("RetrieveShoppingcartTopic") ); 
out.write(":</H1>\r\n\r\n<DD>\t\r\n<TABLE class=\"list\" DATASRC=#ShoppingCart>\r\n\t<THEAD>\r\n\t\t<TR class=\"list_roles\">\r\n\t\t\t<TH id=\"t1\" class=\"list_header\">");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(rbCatalog.get("RetrieveShoppingcartTable_OrderItem_Quantity").toString()) );
out.write("</TH>\r\n\t\t\t<TH id=\"t2\" class=\"list_header\">");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(rbCatalog.get("RetrieveShoppingcartTable_OrderItem_SKU").toString()) );
out.write("</TH>\r\n        \t\t<TH id=\"t3\" class=\"list_header\">");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(rbCatalog.get("RetrieveShoppingcartTable_Description").toString()) );
out.write("</TH>\r\n\t\t\t<TH id=\"t4\" class=\"list_header\">");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(rbCatalog.get("RetrieveShoppingcartTable_OrderItem_FulfilmentStatus").toString()) );
out.write("</TH>\r\n\t\t\t<TH id=\"t5\" class=\"list_header\">");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(rbCatalog.get("RetrieveShoppingcartTable_OrderItem_CustomerComment").toString()) );
out.write("</TH>\r\n\t\t\t<TH id=\"t6\" class=\"list_header\">");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(rbCatalog.get("RetrieveShoppingcartTable_OrderItem_Currency").toString()) );
out.write("</TH>\r\n\t\t\t<TH id=\"t7\" class=\"list_header\">");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(rbCatalog.get("RetrieveShoppingcartTable_OrderItem_Price").toString()) );
out.write("</TH>\r\n\t\t</TR>\r\n\t</THEAD>\r\n");

// Each cart entry is expected to be a Hashtable of String values under keys such as quantity,
// price, partNumber, description, fulfilmentStatus, customerComment and baseCurrency.
Vector shoppingCart = (Vector)request.getAttribute("ShoppingCart");
NumberFormat quantityFormat = NumberFormat.getInstance(mrLocale);
String tr_class = null;
Hashtable orderInfo = null;

double totalAmount = 0.0;
String totalCurrency = null;


// A missing or empty cart writes no TBODY and no total row, leaving only the header row.
if (shoppingCart != null && shoppingCart.size() > 0)
{
out.write("\r\n\t<TBODY>\r\n");

for (int i = 0; i < shoppingCart.size(); i++) {
          // The stripe follows the index, so a skipped null entry still uses up a stripe.
          if ( i % 2 == 0 ) {
            tr_class = "list_row1";
          }
          else {
            tr_class = "list_row2";
          }
          orderInfo = (Hashtable)shoppingCart.get(i);
          if (orderInfo != null) {
              // Both values are parsed from strings; a missing or non-numeric value throws and
              // ends in the catch block below.
              BigDecimal quantity = new BigDecimal((String)orderInfo.get("quantity")) ;
              BigDecimal price = new BigDecimal((String)orderInfo.get("price")) ;

              // The quantity is cut to a whole number before multiplying, e.g. quantity "2" and
              // price "9.99" add 19.98 to the total. The currency is overwritten on each row, so
              // the total uses the last row's currency.
              totalAmount += quantity.longValue()*price.doubleValue();
              totalCurrency = (String) orderInfo.get("baseCurrency");


out.write("\r\n\t\t<TR CLASS=\"");
 out.print(tr_class); 
out.write("\">\r\n\t\t\t<TD headers=\"t1\" CLASS=\"list_info1\">\r\n\t\t\t\t<I>");
out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(quantityFormat.format(quantity.longValue())) );
out.write("</I>\r\n\t\t\t</TD>\r\n\t\t\t<TD headers=\"t2\" CLASS=\"list_info1\">\r\n\t\t\t\t<I>");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML((String)orderInfo.get("partNumber")) );
out.write("</I>\r\n\t\t\t</TD>\r\n            \t\t<TD headers=\"t3\" CLASS=\"list_info1\"\r\n            \t\t\t<I>");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(  (String)orderInfo.get("description")  ) );
out.write("</I>\r\n            \t\t</TD>\r\n            \t\t<TD headers=\"t4\" CLASS=\"list_info1\"\r\n            \t\t\t<I>");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(  (String)orderInfo.get("fulfilmentStatus")  ) );
out.write("</I>\r\n            \t\t</TD>\r\n            \t\t<TD headers=\"t5\" CLASS=\"list_info1\"\r\n            \t\t\t<I>");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(  (String)orderInfo.get("customerComment")  )) ;
out.write("</I>\r\n            \t\t</TD>\r\n            \t\t<TD headers=\"t6\" CLASS=\"list_info1\"\r\n            \t\t\t<I>");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML( (String)orderInfo.get("baseCurrency") ) );
out.write("</I>\r\n            \t\t</TD>\r\n            \t\t<TD headers=\"t7\" CLASS=\"list_info1\"\r\n            \t\t\t<I><SCRIPT>document.write(numberToCurrency(");
// The price is printed as a plain numeric literal inside the script call; numberToCurrency
// receives it with the currency code and language id.
out.print( price.doubleValue() );
out.write(",\"");
 // String values placed inside script string literals go through UIUtil.toJavaScript, not toHTML.
 out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript( (String)orderInfo.get("baseCurrency")));
out.write("\",\"");
 out.print( LANGUAGE_ID );
out.write("\"))</SCRIPT></I>\r\n            \t\t</TD>\r\n            \t</TR>\r\n");

            }
      }

 
      // The total row takes the opposite stripe from the last data row, e.g. three entries end on
      // list_row1 (i = 2), so the total uses list_row2.
      String trClass_tr = "list_row2";
      if (!tr_class.equals("list_row1"))
           trClass_tr = "list_row1";
      String totalCurrencyStr = totalCurrency;
out.write("\r\n\t\t<TR CLASS=\"");
 out.print(trClass_tr); 
out.write("\">\r\n\t\t\t<TD colspan=6 CLASS=\"list_info1\" align=right>\r\n\t\t\t\t<I>");
 out.print( com.ibm.commerce.tools.util.UIUtil.toHTML(rbCatalog.get("RetrieveShoppingcartTable_OrderSummary_TotalAmount").toString()) );
out.write("</I>\r\n\t\t\t</TD> \r\n\t\t\t<TD headers=\"t7\" CLASS = \"list_info1\">\r\n\t        \t\t<I><SCRIPT>document.write(numberToCurrency(");
 // The running double total is printed unrounded and formatted in the browser like the row prices.
 out.print( totalAmount );
out.write(",\"");
 out.print( com.ibm.commerce.tools.util.UIUtil.toJavaScript(totalCurrencyStr) );
out.write("\",\"");
 out.print( LANGUAGE_ID );
out.write("\"))</SCRIPT></I>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t</TBODY>\r\n");
  }
out.write("\r\n</TABLE>\t\r\n</DL>\r\n</P>\r\n</BODY>\r\n</HTML>");
  }
  catch( Throwable _ex ) {
    // Discards buffered, unsent output so a partial table is not mixed with the error response.
    if ((out != null) && (out.getBufferSize() != 0))
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(_ex);
  } finally {
    while( !s.empty() ) {
          Tag t = (Tag)s.pop();
		  t.release();
    }
    // The page context is handed back in every outcome, including after an exception.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
 
  }
}
