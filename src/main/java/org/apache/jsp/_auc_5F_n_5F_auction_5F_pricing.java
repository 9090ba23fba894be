/*
 * Renders the pricing panel of an auction wizard as an HTML page with a form named PricingForm,
 * branching on the auction type and on whether the panel is editable. The request's CommandContext
 * supplies store and language, and those drive a currency lookup whose zero amount yields the
 * prefix and suffix wrapped around the deposit and minimum-bid strings. Embedded script functions
 * move values between the form and a model held by the parent frame: initializeState fills the
 * form and shows validation errors, and savePanelData writes the form back. Every label comes from
 * a localized resource table looked up once per request.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.FormattedMonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.UIUtil;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Servlet page class; all request work happens in _jspService, and escapeMarkup is its only
 * helper.
 */
public class _auc_5F_n_5F_auction_5F_pricing extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{

  /**
   * Empty header constant; nothing in this class reads it.
   */
  static final java.lang.String fHeader = "";
  /**
   * Static flag, so the one-time _jspx_init call is shared by every instance of this class rather
   * than per object.
   */
  private static boolean _jspx_inited = false;

  /**
   * Runs once per request: it sets response headers, reads the context and parameters, computes
   * formatted amounts, then streams markup. Any throwable clears the buffer and goes to the page
   * context's error handling, and the finally block always releases tags and the page context.
   */
  public void _jspService( javax.servlet.http.HttpServletRequest request
                         , javax.servlet.http.HttpServletResponse response)
             throws java.io.IOException, javax.servlet.ServletException
  {
    javax.servlet.jsp.JspFactory _jspFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object page = this;
    java.lang.Throwable exception = null;

    // Holds tag handlers that are released in the finally block; nothing is pushed onto it here,
    // so that loop finds it empty.
    java.util.Stack StartBodyStack = new java.util.Stack();
    try
    {
            // The flag is checked outside and again inside the lock, so a thread that waited on
            // the lock does not call _jspx_init a second time.
            if (!_jspx_inited) {
            synchronized (this) {
                if (!_jspx_inited) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
      _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");

      // The arguments ask for no session, an 8192-byte buffer and auto-flush; the empty string
      // means no error page is set, so exceptions are left to handlePageException.
      pageContext = _jspFactory.getPageContext(this, request, response,
                            "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();

      // Writes the license banner as an HTML comment at the very start of the output, before any
      // script or markup.
      out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//*   5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Corp\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
// Changes the content type after the writer was obtained, overriding the ISO-8859-1 value set
// earlier.
response.setContentType("text/html;charset=UTF-8");


      out.write("\r\n\r\n");

	//Set caching
	response.setHeader("Pragma","No-cache");
      out.write("\r\n");
	response.setDateHeader ("Expires", 0);
      out.write("\r\n");
	response.setHeader ("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	String id = new String("");

	// Fallback values used when the request has no CommandContext: store "0" and language "-1",
	// which later goes through Integer.parseInt for the currency lookup.
	String storeId                      = "0";
	Integer iLanguageId                 = null;
	String strLanguageId                = "-1";
	Locale jLocale                      = null;
	String defaultLocaleName            =  "en_US";	
        // The context is read from a request attribute, so the caller must place it under the key
        // "CommandContext" before forwarding here.
        CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	if (cmdContext != null)
	{
		iLanguageId     = cmdContext.getLanguageId();
		strLanguageId   = iLanguageId.toString();
		jLocale         = cmdContext.getLocale();
		jLocale.toString();
		Integer StoreId = cmdContext.getStoreId();
		storeId         = StoreId.toString();
		
	}
	// Loads the store by the id string taken from the context; the store is then passed to the
	// currency calls below.
	StoreAccessBean store = new StoreAccessBean();	
	store.setInitKey_storeEntityId(storeId);
	store.refreshCopyHelper();
	
	CurrencyManager currencyManager = CurrencyManager.getInstance();
	currencyManager.getDefaultCurrency(store, new Integer(Integer.parseInt(strLanguageId)));

Object LocalizationManaged = null;

Object MonetaryUtility = null;

// Names the negotiations resource bundle; every label and message in the page is read from the
// table it returns.
final String strResourceFileName = "negotiations.negotiationsNLS";

// Looks up the localized strings for jLocale; the result is used as a Hashtable keyed by message
// name, and printing a missing key writes the text "null".
Hashtable rb =(Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup(strResourceFileName, jLocale);

  // Inputs from the caller: autype selects the layout ("D" or anything else), editable must be
  // "true" for input fields, aucur is the currency code, and the *_ds values are display strings
  // for price, deposit and reserve.
  String autype = request.getParameter("autype");
  String editable = request.getParameter("editable");
  String aucur = request.getParameter("aucur");
  String aucurprice_ds = request.getParameter("aucurprice_ds");
  String audeposit_ds = request.getParameter("audeposit_ds");
  String minbid_ds = request.getParameter("minbid_ds");
  String pricing = request.getParameter("pricing");

  BigDecimal Value = new BigDecimal("0");

  // A zero amount in the requested currency exists only so its formatted form reveals the
  // currency's prefix and suffix.
  MonetaryAmount zeroMonetaryAmount =
	new MonetaryAmount(Value, aucur);

  FormattedMonetaryAmount zeroFormattedStr =
	currencyManager.getFormattedMonetaryAmount(zeroMonetaryAmount,
		 store, iLanguageId);
  // Prefix and suffix are reused for both wrapped amounts; for example, a prefix "$", an empty
  // suffix and minbid_ds "25.00" give minbid "$25.00".
  String currencyPrefix = zeroFormattedStr.getPrefix();
  String currencySuffix = zeroFormattedStr.getSuffix();

  String deposit = "";
  String minbid  = "";

  // Null and empty inputs both leave minbid as "", so the read-only view shows a blank value
  // instead of a bare currency symbol.
  if ((minbid_ds != null) && !(minbid_ds.equals("")))   
  {
       minbid = currencyPrefix + minbid_ds + currencySuffix;
  }

  // Same rule as for minbid: the deposit is wrapped only when audeposit_ds has content, otherwise
  // it stays "".
  if ((audeposit_ds != null) && !(audeposit_ds.equals("")))
  {
       deposit = currencyPrefix + audeposit_ds + currencySuffix;
  }

      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Corp\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Emits script objects describing currency formats inside a script block, ahead of
      // NumberFormat.js, which is loaded right after.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      // The formatted reserve and deposit are echoed inside script line comments; escapeMarkup
      // turns line breaks into entities, so the values cannot end the comment and run as code.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n\t//parent.put(auctMinbid_ds,\"");
      out.print(escapeMarkup(minbid));
      out.write("\");\r\n\r\n\t//parent.put(auctDeposit_ds,\"");
      out.print(escapeMarkup(deposit));
      out.write("\");\r\n\r\nvar aDefault = \"\";\r\nvar autype = parent.get(auctType, aDefault);  \r\nvar locale = parent.get(auctLocale, aDefault); \r\nvar editable = parent.get(auctEditable); \r\n \r\n  //alert (\" autype is \" + autype );    \r\n\r\nvar titleCurrency = \"");
      out.print(rb.get("Currency"));
      out.write("\";  \r\n    //alert (\" titleCurrency is \" + titleCurrency );    \r\nvar titleOfferedPrice = \"");
      out.print(rb.get("OfferedPrice"));
      out.write("\";\r\nvar titleMandatory = \"");
      out.print(rb.get("mandatory"));
      out.write("\";\r\nvar titleDeposit = \"");
      out.print(rb.get("DepositRequired"));
      out.write("\";\r\nvar titleReservedPrice = \"");
      out.print(rb.get("ReservePrice"));
      out.write("\";\r\nvar titlePricing = \"");
      out.print(rb.get("PricingMechanism"));
      out.write("\"; \r\n\r\n\r\nvar i = 0;\r\nvar temp = \"\";\r\n\r\n\r\nvar msgMandatoryField  = \"");
      // Validation messages go into double-quoted script strings, so they pass through
      // toJavaScript; the plain labels above are printed as they are.
      out.print(UIUtil.toJavaScript((String)rb.get("msgMandatoryField")));
      out.write("\";\r\nvar msgInvalidNumber   = \"");
      out.print(UIUtil.toJavaScript((String)rb.get("msgInvalidNumber")));
      out.write("\";\r\nvar msgInvalidPrice    = \"");
      out.print(UIUtil.toJavaScript((String)rb.get("msgInvalidPrice")));
      out.write("\";\r\nvar msgNegativeNumber  = \"");
      out.print(UIUtil.toJavaScript((String)rb.get("msgNegativeNumber")));
      // The markup defines initializeState, run on body load, which copies model values from the
      // parent frame into the fields, clicks the radio button matching the saved pricing (default
      // "ND") and calls reprompt for an error code such as "errMinbid2". savePanelData does the
      // reverse and stores only the first checked radio. noenter returns false for keyCode 13,
      // blocking Enter in the price field.
      out.write("\";\r\n\r\nfunction initializeState()\r\n{\r\n \r\n   if ( editable == \"true\") {\r\n     document.PricingForm.aucur.value = parent.get(auctCur, aDefault);   \r\n     if ( autype == \"D\" ) {\r\n    \tdocument.PricingForm.aucurprice.value = parent.get(auctCurPrice_ds, aDefault);   \r\n        document.PricingForm.aucurprice.focus();\r\n     }\t\r\n     else {\r\n  \tdocument.PricingForm.audeposit.value = parent.get(auctDeposit_ds, aDefault);   \r\n        document.PricingForm.audeposit.focus();\r\n  \tdocument.PricingForm.minbid.value = parent.get(auctMinbid_ds, aDefault);  \r\n  \t\r\n    \tvar pricing = parent.get(auctPricing, \"ND\");  \r\n  \tfor (i=0;i<document.PricingForm.PricingSelect.length;i++) {\r\n          if (document.PricingForm.PricingSelect[i].value == pricing){\r\n\t\tdocument.PricingForm.PricingSelect[i].click();\r\n\t     break;\r\n   \t  }\r\n\t}\r\n \r\n     }\r\n  }\r\n  else {\r\n     if ( autype == \"D\" ) { \r\n    \tdocument.PricingForm.aucurprice.value = parent.get(auctCurPrice_ds, aDefault);   \r\n        document.PricingForm.aucurprice.focus();\r\n     }\r\n  }\r\n\r\n  //Check for Validation Error\r\n  var errorCode = parent.getErrorParams();\r\n  \r\n  if ( autype == \"D\" )  {\r\n     if ( errorCode == \"errCurprice1\" )\r\n       reprompt(document.PricingForm.aucurprice, msgMandatoryField );\r\n     if ( errorCode == \"errCurprice2\" )\r\n       reprompt(document.PricingForm.aucurprice, msgInvalidPrice );\r\n     if ( errorCode == \"errCurprice3\" )\r\n       reprompt(document.PricingForm.aucurprice, msgNegativeNumber );\r\n  }     \r\n  else {\r\n     if ( errorCode == \"errMinbid1\" )\r\n       reprompt(document.PricingForm.minbid, msgInvalidPrice );\r\n     if ( errorCode == \"errMinbid2\" )\r\n       reprompt(document.PricingForm.minbid, msgNegativeNumber );\r\n     if ( errorCode == \"errMinbid3\" )\r\n       reprompt(document.PricingForm.minbid, msgInvalidNumber );\r\n\r\n     if ( errorCode == \"errDeposit1\" )\r\n       reprompt(document.PricingForm.audeposit, msgInvalidPrice );\r\n     if ( errorCode == \"errDeposit2\" )\r\n       reprompt(document.PricingForm.audeposit, msgNegativeNumber );\r\n     if ( errorCode == \"errDeposit3\" )\r\n       reprompt(document.PricingForm.audeposit, msgInvalidNumber );\r\n  \r\n  }\r\n\r\n  parent.setContentFrameLoaded(true);\r\n\r\n}\r\n\r\nfunction savePanelData() {\r\n\r\n  //alert(\"You have reached savePanelData()\");\r\n\r\n  \r\n  // Save panel data in model \r\n  if ( editable == \"true\") {\r\n     if (autype == \"D\" )    \r\n      parent.put(auctCurPrice_ds, document.PricingForm.aucurprice.value);   \r\n     else {\r\n       parent.put(auctMinbid_ds, document.PricingForm.minbid.value);   \r\n       parent.put(auctDeposit_ds, document.PricingForm.audeposit.value); \r\n       \r\n       for (i=0;i< document.PricingForm.PricingSelect.length;i++) {\r\n \tif (document.PricingForm.PricingSelect[i].checked){\r\n             parent.put(auctPricing, document.PricingForm.PricingSelect[i].value);\r\n\t     break;\r\n\t}\r\n       }\r\n     }\r\n  }\r\n  else {\r\n     if (autype == \"D\" )    \r\n      parent.put(auctCurPrice_ds, document.PricingForm.aucurprice.value);   \r\n  }  \r\n\r\n}\r\nfunction noenter() {\r\n\treturn !(window.event && window.event.keyCode == 13); \r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print(rb.get("AuctPricing"));
      out.write("</h1>\r\n\r\n<FORM Name=\"PricingForm\">\r\n   \r\n   <TABLE>\r\n\r\n");
  
  // autype is dereferenced directly, so the request must carry it; "D" gets an offered-price
  // layout and any other value gets deposit, reserve and pricing fields.
  if (autype.equals("D"))
  {
      
       if (editable.equals("true"))
       { 
      
      out.write("\r\n          <TR>\r\n\t    <TD>\r\n\t    <LABEL>\r\n\t    ");
      out.print(rb.get("Currency"));
      // The currency field's onFocus moves focus to the price field, so the user cannot type into
      // it; initializeState fills its value from the model.
      out.write("<BR>\r\n\t      <INPUT TYPE=\"text\" NAME=\"aucur\" SIZE=\"17\" MAXLENGTH=\"26\" VALUE=\"\"   \r\n\t       onFocus=\"Javascript:document.PricingForm.aucurprice.focus()\">    \r\n\t    </LABEL>\r\n\t    </TD>\r\n          </TR> \r\n          <TR>\r\n\t    <TD>\r\n   \t    <LABEL>\r\n\t    ");
      out.print(rb.get("OfferedPrice"));
      out.write(' ');
      out.print(rb.get("mandatory"));
      out.write("<BR>\r\n\t      <INPUT TYPE=\"text\" NAME=\"aucurprice\" SIZE=\"30\" MAXLENGTH=\"64\" VALUE=\" \"onkeypress=\"return noenter()\" >    \r\n\t    </LABEL>\r\n\t    </TD>\r\n\t  </TR>\r\n");

       }
       else
       {
      
      // Non-editable "D" layout: the currency is shown as escaped text, but the offered price
      // stays an input that savePanelData still saves.
      out.write("\r\n\t<TR>\r\n        <TD>\r\n\t ");
      out.print(rb.get("Currency"));
      out.write(":  <I>");
      out.print( escapeMarkup(aucur) );
      out.write("</I> <BR>\r\n\t</TD>\r\n\t</TR>\r\n          <TR>\r\n            <TD>\r\n   \t    <LABEL>\r\n\t    ");
      out.print(rb.get("OfferedPrice"));
      out.write(' ');
      out.print(rb.get("mandatory"));
      out.write("<BR>\r\n\t      <INPUT TYPE=\"text\" NAME=\"aucurprice\" SIZE=\"30\" MAXLENGTH=\"64\" VALUE=\" \" onkeypress=\"return noenter()\">    \r\n   \t    </LABEL>\r\n\t    </TD>\r\n\t  </TR>\r\n\r\n");
      
       }
  } // auction type "D"
      
      out.write("\r\n\t\r\n");

  // Written as a separate test rather than an else, it is the exact complement of the block above,
  // so exactly one layout is emitted.
  if (!autype.equals("D"))
  {


       if (editable.equals("true"))
       {      

      
      out.write("\r\n        <TR>\r\n          <TD>\r\n\t    <LABEL>\r\n\t    ");
      out.print(rb.get("Currency"));
      // As in the "D" layout, focusing the currency field sends focus to the deposit field.
      out.write("<BR>\r\n\t    <INPUT TYPE=\"text\" NAME=\"aucur\" SIZE=\"17\" MAXLENGTH=\"26\" VALUE=\"\"   \r\n\t     onFocus=\"Javascript:document.PricingForm.audeposit.focus()\">\r\n\t     </LABEL>\r\n\t  </TD>\r\n\t</TR> \r\n        <TR>\r\n          <TD>\r\n\t    <LABEL>\r\n\t    ");
      out.print(rb.get("Deposit"));
      out.write("<BR> \r\n\t    <INPUT TYPE=\"text\" NAME=\"audeposit\" SIZE=\"30\"  MAXLENGTH=\"64\" VALUE=\" \"> \r\n\t    </LABEL>\r\n\t  </TD> \r\n\t</TR> \r\n        <TR>\r\n          <TD>\r\n\t    <LABEL>\r\n\t    ");
      out.print(rb.get("ReservePrice"));
      out.write("<BR> \r\n\t    <INPUT TYPE=\"text\" NAME=\"minbid\" SIZE=\"30\" MAXLENGTH=\"64\" VALUE=\" \"> \r\n\t    </LABEL>\r\n\t  </TD>\r\n\t</TR> \r\n        <TR>\r\n\t<TD>\r\n\t\t<BR>");
      out.print(rb.get("PricingMechanism"));
      // "ND" starts checked in the markup; initializeState later clicks whichever value the model
      // holds, overriding this default.
      out.write("<BR>\r\n\t\t<Label for=\"ND\">\r\n     \t\t<INPUT TYPE=\"radio\" NAME=\"PricingSelect\" VALUE=\"ND\" id=\"ND\" CHECKED> \r\n\t\t");
      out.print(rb.get("NonDiscriminative"));
      out.write("\r\n\t\t</Label>\r\n\t</TD>\r\n        </TR>\r\n        <TR>\r\n\t<TD>\r\n \t\t&nbsp;&nbsp;&nbsp;&nbsp;");
      out.print(rb.get("NonDiscriminativeDescriptionString"));
      out.write(" \r\n\r\n\t</TD>\r\n        </TR>\r\n\r\n        <TR>\r\n\t<TD>\r\n\t\t<Label for=\"D\">\r\n\t     \t<INPUT TYPE=\"radio\" NAME=\"PricingSelect\" VALUE=\"D\" id=\"D\"> ");
      out.print(rb.get("Discriminative"));
      out.write("\r\n\t\t</Label>\r\n\r\n\t</TD>\r\n        </TR>\r\n\r\n        <TR>\r\n\t<TD>\r\n\t\t&nbsp;&nbsp;&nbsp;&nbsp;");
      out.print(rb.get("DiscriminativeDescriptionString"));
      out.write(" \r\n\r\n\t</TD>\r\n        </TR>\r\n\r\n");

      
       }
       else
        {
      
      // Read-only layout: currency, deposit and reserve are printed through escapeMarkup, since
      // they come from request parameters.
      out.write("\r\n\t<TR>\r\n\t<TD> \r\n\t       ");
      out.print(rb.get("Currency"));
      out.write(":  <I>");
      out.print( escapeMarkup(aucur) );
      out.write("</I> <BR>\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD> \r\n\t       ");
      out.print(rb.get("Deposit"));
      out.write(":  <I>");
      out.print( escapeMarkup(deposit) );
      out.write("</I> <BR>\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD> \r\n\t       ");
      out.print(rb.get("ReservePrice"));
      out.write(":  <I>");
      out.print( escapeMarkup(minbid) );
      out.write("</I> <BR>\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n");

           // pricing must be present here; "ND" shows the non-discriminative label, and every
           // other value, not only "D", shows the discriminative one.
           if (pricing.equals("ND"))
            {
      
      out.write("\r\n\t  <TD> \r\n\t         ");
      out.print(rb.get("PricingMechanism"));
      out.write(":  <I>");
      out.print(rb.get("NonDiscriminative"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t  </TR>\r\n");

            }
            else
            {
      
      out.write("\r\n\t  <TD>\r\n\t         ");
      out.print(rb.get("PricingMechanism"));
      out.write(":  <I>");
      out.print(rb.get("Discriminative"));
      out.write("</I> <BR>\r\n\t  </TD>\r\n\t  </TR>\r\n\r\n");

            }
        }
  }
      
      // Closes the table, form and document that every branch above writes into.
      out.write("\r\n  \r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    }
    catch (java.lang.Throwable t)
    {
      // Discards buffered, unsent output so the error response does not start with a partial page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
     }
    finally {
      while (!StartBodyStack.empty()) ((javax.servlet.jsp.tagext.Tag)StartBodyStack.pop()).release();
      // Always hands the page context back to the factory, on success and on error; the null check
      // covers a failure before the factory was obtained.
      if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
    }
  }

  // Escapes request-derived text so it cannot break out of the page markup or a script comment
  private static String escapeMarkup(String value)
  {
    // A null value stays null, and out.print then writes the text "null".
    if (value == null) return null;
    // Capacity starts at the input length and grows as five-character and longer entities replace
    // single characters.
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      switch (c)
      {
        // Each markup-significant character becomes an entity, for example a<b"c becomes
        // a&lt;b&quot;c, so the value cannot close an attribute, a tag or a quoted script string.
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        // Line breaks are encoded because a raw CR or LF would end the script line comment that
        // the value is printed into.
        case '\r': escaped.append("&#13;"); break;
        case '\n': escaped.append("&#10;"); break;
        // U+2028 and U+2029 also count as line terminators in JavaScript, so they are encoded for
        // the same reason as CR and LF.
        case '\u2028': escaped.append("&#8232;"); break;
        case '\u2029': escaped.append("&#8233;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Called once under the class-wide flag before the first request is served; its body is empty.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
}
