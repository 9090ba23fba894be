/*
 * Renders the pricing panel of an auction form as an HTML page with embedded JavaScript, choosing
 * its fields from the "autype" request parameter. When autype is "D" the panel shows a currency
 * box and a mandatory offered-price box. Any other value shows currency, deposit and reserve-price
 * boxes plus two radio buttons for the pricing mechanism. Labels and messages come from a
 * locale-specific resource table. The page's initializeState, savePanelData and validatePanelData
 * scripts move values in and out through the enclosing frame's get/put functions. The autype value
 * is written into those scripts, so the browser-side branches match the fields the server
 * rendered.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose single request handler writes the whole panel; the only per-instance state is the
 * one-time initialisation flag.
 */
public class _auc_5F_w_5F_auction_5F_pricing extends HttpJspBase {

    static final String fHeader = (((("" + "") + "") + "") + "");
    /**
     * Static flag shared by all instances, so the initialisation hook runs at most once per loaded
     * class, not once per request.
     */
    private static boolean _jspx_inited = false;

    /**
     * Initialisation hook run once before the first request is served; it has no body here, so the
     * guarded call in the request handler only flips the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the panel in one pass: cache-control headers, locale and resource lookup, then the
     * HTML head, the branch-specific form rows and the script block. Any Throwable is routed to
     * the page context's error handling, and the finally block always returns the page context to
     * the factory.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object session = null;
        Object config = null;
        JspWriter out = null;
        _auc_5F_w_5F_auction_5F_pricing page = this;
        Object _jspx_out = null;
        // Holds tag handlers to release in the finally block; nothing is pushed onto it in this
        // method, so the release loop finds it empty.
        Stack _jspx_iter = new Stack();

        try {
            // Double-checked test: the unsynchronised read skips locking on every request once
            // initialised, and the second check inside the lock stops two first requests from both
            // running the hook.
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
            // The arguments give no error page (""), no HTTP session (false), an 8192-byte output
            // buffer and auto-flush (true). Because output is buffered, the catch block can
            // discard a partly written page before the error handling runs.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            _jspx_out = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            out.write("\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n" +
                "\r\n" +
                "");
            // This header, the zero Expires date and Cache-Control together stop the browser from
            // serving a cached copy, so each visit re-runs the handler and initializeState.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n" +
                "");
            response.setDateHeader("Expires", 0);
            out.write("\r\n" +
                "");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n" +
                "\r\n" +
                "" +
                "\r\n" +
                "\r\n" +
                "\r\n" +
                "");
            // The locale stays null when the request carries no "CommandContext" attribute; that
            // null is passed unchanged to the resource lookup and the stylesheet choice.
            Locale jLocale = null;
            CommandContext comCtxLoc = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
            if (comCtxLoc != null) {
                jLocale = comCtxLoc.getLocale();
            }
            // Every label and message below is read from this table by key. A key missing from the
            // table prints as the text "null".
            java.util.Hashtable rbTable = (Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale);
            out.write("\r\n" +
                "");


    // Written into savePanelData as the stored offered-price display value for every non-"D"
    // panel, so that field holds "0" rather than being left unset.
    String defaultCer = "0";
	// Both parameters are read raw. autype selects the server-side branches and is also echoed
	// into the scripts, while locale is only echoed into a script variable.
	String autype = request.getParameter("autype");
    	String locale = request.getParameter("locale");
        

            out.write("\r\n" +
                "\r\n" +
                "<HTML>\r\n" +
                "<HEAD>\r\n" +
                "<LINK rel=\"stylesheet\" href=\"");
            // Chooses the stylesheet from the resolved locale, which may be null as described
            // above.
            out.print(UIUtil.getCSSFile(jLocale));
            out.write("\" type=\"text/css\">\r\n" +
                "\r\n" +
                "<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n" +
                "<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
                "" +
                "\r\n" +
                "\r\n" +
                "" +
                "" +
                "\r\n" +
                "\r\n" +
                "<!-- ---------------------------------------------------------------------------\r\n" +
                "  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n" +
                "--------------------------------------------------------------------------- -->\r\n" +
                "\r\n" +
                "<SCRIPT>\r\n" +
                "");
            // Inlines the currency formatting objects from CurrencyFormatGenerator ahead of
            // NumberFormat.js. The comment block above tells callers that Util.js must also be
            // loaded for them.
            out.print(CurrencyFormatGenerator.getJSObjects());
            out.write("\r\n" +
                "\r\n" +
                "</script>\r\n" +
                "\r\n" +
                "<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n" +
                "" +
                "\r\n" +
                "</HEAD>\r\n" +
                "\r\n" +
                "<BODY class=content ONLOAD=\"initializeState();\">\r\n" +
                "<BR><h1>");
            // Heading text and the commented-out detail caption both come from the resource table.
            // The form name PricingForm is the handle every script function uses to reach the
            // inputs.
            out.print(rbTable.get("AuctPricing"));
            out.write("</h1>\r\n" +
                "\r\n" +
                "\r\n" +
                "<FORM Name=\"PricingForm\">\r\n" +
                "    <!--<FONT SIZE=+1><B>");
            out.print(rbTable.get("AuctionDetail"));
            out.write("</B></FONT><BR>-->\r\n" +
                "   \r\n" +
                "   <TABLE>\r\n" +
                "\r\n" +
                "  ");
            // Type "D" gets a currency row whose onFocus handler jumps to the offered-price box.
            // Every other type gets the same row, but it jumps to the deposit box instead. Either
            // way, focusing the currency field moves focus to the first price input of the current
            // branch.
            if (autype.equals("D")) {
                out.write("\r\n" +
                    "   <TR  >\r\n" +
                    "\t<TD>\r\n" +
                    "\t\t<LABEL>\r\n" +
                    "\t\t");
                out.print(rbTable.get("Currency"));
                out.write("<BR>\r\n" +
                    "\t\t<INPUT TYPE=\"text\"\r\n" +
                    "                \t      NAME=\"aucur\"\r\n" +
                    "\t                      SIZE=17 \r\n" +
                    "        \t              MAXLENGTH=\"26\"\r\n" +
                    "                \t      VALUE=\"USD\"   \r\n" +
                    "                \t       onFocus=\"Javascript:document.PricingForm.aucurprice.focus()\">   \r\n" +
                    "\t\t</LABEL>\r\n" +
                    "\t</TD>\r\n" +
                    "   </TR>\r\n" +
                    "  ");
            } else {
                out.write("   \r\n" +
                    "   <TR  >\r\n" +
                    "\t<TD>\r\n" +
                    "\t\t<LABEL>\r\n" +
                    "\t\t");
                out.print(rbTable.get("Currency"));
                out.write("<BR>\r\n" +
                    "\t\t<INPUT TYPE=\"text\"\r\n" +
                    "                \t      NAME=\"aucur\"\r\n" +
                    "\t                      SIZE=17 \r\n" +
                    "        \t              MAXLENGTH=\"26\"\r\n" +
                    "                \t      VALUE=\"USD\"   \r\n" +
                    "                \t       onFocus=\"Javascript:document.PricingForm.audeposit.focus()\">   \r\n" +
                    "\t\t</LABEL>\r\n" +
                    "\t</TD>\r\n" +
                    "   </TR>\r\n" +
                    "   ");
            }
            out.write("\r\n" +
                "\r\n" +
                "  ");
            // For type "D" the only price input is the offered price, marked mandatory. It starts
            // as a single space until initializeState replaces it with the stored value.
            if (autype.equals("D")) {
                out.write("\r\n" +
                    "\t<TR >\r\n" +
                    "\t   <TD>\r\n" +
                    "\t\t        <LABEL>\r\n" +
                    "\t\t\t");
                out.print(rbTable.get("OfferedPrice"));
                out.write(" ");
                out.print(rbTable.get("mandatory"));
                out.write("<BR>\r\n" +
                    "\t\t\t<INPUT TYPE=\"text\"\r\n" +
                    "                       \t\tNAME=\"aucurprice\"\r\n" +
                    "                       \t\tSIZE=30\r\n" +
                    "                       \t\tMAXLENGTH=\"64\"\r\n" +
                    "                       \t\tVALUE=\" \"> \r\n" +
                    "\t\t        </LABEL>\r\n" +
                    "\t   </TD>\r\n" +
                    "        </TR>        \r\n" +
                    "  ");
            } else {
                // Non-"D" branch: deposit, reserve price (field minbid) and two radio buttons
                // named PricingSelect with values "ND" and "D". "ND" is checked in the markup, and
                // initializeState may then click the stored choice instead.
                out.write("   \r\n" +
                    "   <TR>\r\n" +
                    "\t<TD>\r\n" +
                    "\t        <LABEL>\r\n" +
                    "\t\t");
                out.print(rbTable.get("Deposit"));
                out.write("<BR>\r\n" +
                    "\t\t<INPUT TYPE=\"text\"\r\n" +
                    "                 NAME=\"audeposit\"\r\n" +
                    "                 SIZE=30 \r\n" +
                    "                 MAXLENGTH=\"64\"\r\n" +
                    "                 VALUE=\" \">   \r\n" +
                    "\t        </LABEL>\r\n" +
                    "\t</TD>\r\n" +
                    "   </TR>\r\n" +
                    "   <TR>\r\n" +
                    "\t<TD>\r\n" +
                    "\t        <LABEL>\r\n" +
                    "\t\t");
                out.print(rbTable.get("ReservePrice"));
                out.write(" <BR>   <!-- Also known as minimum bid -->\r\n" +
                    "\t\t<INPUT TYPE=\"text\"\r\n" +
                    "\t\t\tNAME=\"minbid\"\r\n" +
                    "                       SIZE=30 \r\n" +
                    "                       MAXLENGTH=\"64\"\r\n" +
                    "                       VALUE=\" \">   \r\n" +
                    "\t        </LABEL>\r\n" +
                    "\t</TD>\r\n" +
                    "   </TR>\r\n" +
                    "   <TR>\r\n" +
                    "\t<TD>\r\n" +
                    "\t\t<BR>");
                // Each radio has a label and a description row from the resource table. The
                // label's "for" attribute matches the input id, so clicking the text also selects
                // the button.
                out.print(rbTable.get("PricingMechanism"));
                out.write("<BR>\r\n" +
                    "\t\t<Label for=\"ND\">\r\n" +
                    "     \t\t<INPUT TYPE=\"radio\" NAME=\"PricingSelect\" VALUE=\"ND\" id=\"ND\" CHECKED> \r\n" +
                    "\t\t");
                out.print(rbTable.get("NonDiscriminative"));
                out.write("\r\n" +
                    "\t\t</Label>\r\n" +
                    "\t</TD>\r\n" +
                    "   </TR>\r\n" +
                    "   <TR>\r\n" +
                    "\t<TD>\r\n" +
                    " \t\t");
                out.print(rbTable.get("NonDiscriminativeDescriptionString"));
                out.write(" \r\n" +
                    "\r\n" +
                    "\t</TD>\r\n" +
                    "   </TR>\r\n" +
                    "   <TR>\r\n" +
                    "\t<TD>\r\n" +
                    "\t\t<Label for=\"D\">\r\n" +
                    "\t     \t<INPUT TYPE=\"radio\" NAME=\"PricingSelect\" VALUE=\"D\" id=\"D\"> ");
                out.print(rbTable.get("Discriminative"));
                out.write("\r\n" +
                    "\t\t</Label>\r\n" +
                    "\r\n" +
                    "\t</TD>\r\n" +
                    "   </TR>\r\n" +
                    "\r\n" +
                    "   <TR>\r\n" +
                    "\t<TD>\r\n" +
                    "\t\t");
                out.print(rbTable.get("DiscriminativeDescriptionString"));
                out.write(" \r\n" +
                    "\r\n" +
                    "\t</TD>\r\n" +
                    "   </TR>\r\n" +
                    "\r\n" +
                    "   ");
            }
            // The script block opens with localized error messages that validatePanelData passes
            // to reprompt.
            out.write("\r\n" +
                "\t\r\n" +
                "   \r\n" +
                "</TABLE>\r\n" +
                "<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
                "var msgMandatoryField = \"");
            // Messages go through UIUtil.toJavaScript before being placed inside double-quoted
            // JavaScript string literals; msgNotFloat further down is printed without that call.
            out.print(UIUtil.toJavaScript((String) rbTable.get("msgMandatoryField")));
            out.write("\";\r\n" +
                "var msgInvalidPrice   = \"");
            out.print(UIUtil.toJavaScript((String) rbTable.get("msgInvalidPrice")));
            out.write("\";\r\n" +
                "var msgNegativeNumber = \"");
            out.print(UIUtil.toJavaScript((String) rbTable.get("msgNegativeNumber")));
            out.write("\";\r\n" +
                "var locale = \"");
            // When the locale parameter is absent, a null String is printed, and JspWriter.print
            // writes it as the text "null".
            out.print(locale == null ? null : UIUtil.toJavaScript(locale));
            out.write("\"; \r\n" +
                "\r\n" +
                "var i = 0;\r\n" +
                "var aDefault = \"\";\r\n" +
                "var temp = \"\";\r\n" +
                "var msgNotFloat = \"");
            out.print(rbTable.get("msgNotFloat"));
            // initializeState runs on body load. It reads the language and currency from the
            // parent, with "USD" as the currency default, then fills the branch's price fields
            // using the empty-string default. For non-"D" types it clicks the radio whose value
            // matches the stored pricing mechanism (default "ND"). For example, a stored "D"
            // clicks the second button. It ends by telling the parent the content frame has
            // loaded.
            out.write("\";\r\n" +
                "var lang;\r\n" +
                "\r\n" +
                "\r\n" +
                "function initializeState()\r\n" +
                "{\r\n" +
                "\r\n" +
                "  lang   = parent.get(auctLang);\r\n" +
                "  document.PricingForm.aucur.value = parent.get(auctCur_ds, \"USD\");  \r\n" +
                "   \r\n" +
                "  if ( \"");
            // The literal comparison is decided once the page is rendered. For autype "D" the
            // script becomes "D" == "D", so only the aucurprice branch runs, matching the inputs
            // that exist on the page.
            out.print(UIUtil.toJavaScript(autype));
            out.write("\" == \"D\" ) {\r\n" +
                "    \tdocument.PricingForm.aucurprice.value = parent.get(auctCurPrice_ds, aDefault);   \r\n" +
                "\tdocument.PricingForm.aucurprice.focus();\r\n" +
                "  } \r\n" +
                "  else {\r\n" +
                "  \tdocument.PricingForm.audeposit.value = parent.get(auctDeposit_ds, aDefault);   \r\n" +
                "        document.PricingForm.audeposit.focus();\r\n" +
                "  \tdocument.PricingForm.minbid.value = parent.get(auctMinbid_ds, aDefault);   \r\n" +
                "\r\n" +
                "    \tvar pricing = parent.get(auctPricing, \"ND\");  \r\n" +
                "  \tfor (i=0;i<document.PricingForm.PricingSelect.length;i++) {\r\n" +
                "          if (document.PricingForm.PricingSelect[i].value == pricing){\r\n" +
                "\t\tdocument.PricingForm.PricingSelect[i].click();\r\n" +
                "\t     break;\r\n" +
                "   \t  }\r\n" +
                "\t}\r\n" +
                "\r\n" +
                "  }\r\n" +
                "\r\n" +
                "\r\n" +
                "  parent.setContentFrameLoaded(true);\r\n" +
                "\r\n" +
                "  \r\n" +
                "}\r\n" +
                "\r\n" +
                "function savePanelData() {\r\n" +
                "\r\n" +
                "  parent.put(auctCur, document.PricingForm.aucur.value);   \r\n" +
                "  if (\"");
            // savePanelData keeps two forms of each price: the typed text under the _ds key and,
            // when non-empty, the currencyToNumber result under the plain key. An empty entry is
            // stored as-is under both keys. For example, a blank deposit puts "" into both
            // auctDeposit_ds and auctDeposit.
            out.print(UIUtil.toJavaScript(autype));
            out.write("\" != \"D\" ) {   \r\n" +
                "     \r\n" +
                "     parent.put(auctMinbid_ds, document.PricingForm.minbid.value); \r\n" +
                "     if (!isInputStringEmpty(document.PricingForm.minbid.value)) {\r\n" +
                "       temp = currencyToNumber(document.PricingForm.minbid.value, document.PricingForm.aucur.value, lang);\r\n" +
                "       parent.put(auctMinbid, temp);\r\n" +
                "     }  \r\n" +
                "     else\r\n" +
                "       parent.put(auctMinbid, document.PricingForm.minbid.value);\r\n" +
                "        \r\n" +
                "     parent.put(auctDeposit_ds, document.PricingForm.audeposit.value);   \r\n" +
                "     if (!isInputStringEmpty(document.PricingForm.audeposit.value)) {\r\n" +
                "       temp = currencyToNumber(document.PricingForm.audeposit.value, document.PricingForm.aucur.value, lang);\r\n" +
                "       parent.put(auctDeposit, temp);   \r\n" +
                "     }\r\n" +
                "     else\r\n" +
                "       parent.put(auctDeposit, document.PricingForm.audeposit.value);   \r\n" +
                "     \r\n" +
                "     for (i=0;i< document.PricingForm.PricingSelect.length;i++) {\r\n" +
                " \tif (document.PricingForm.PricingSelect[i].checked){\r\n" +
                "             parent.put(auctPricing, document.PricingForm.PricingSelect[i].value);\r\n" +
                "\t     break;\r\n" +
                "\t}\r\n" +
                "     }\r\n" +
                "\r\n" +
                "     parent.put(auctCurPrice_ds, \"");
            // Non-"D" panels have no offered-price box, so the stored display value is the
            // server-side default written here.
            out.print(defaultCer);
            out.write("\");   \r\n" +
                "\r\n" +
                "  } \r\n" +
                "  else {\r\n" +
                "     parent.put(auctCurPrice_ds, document.PricingForm.aucurprice.value);  \r\n" +
                "     if (!isInputStringEmpty(document.PricingForm.aucurprice.value)) { \r\n" +
                "       temp = currencyToNumber(document.PricingForm.aucurprice.value, document.PricingForm.aucur.value, lang);\r\n" +
                "       parent.put(auctCurPrice, temp);   \r\n" +
                "     }\r\n" +
                "     else\r\n" +
                "       parent.put(auctCurPrice, document.PricingForm.aucurprice.value);   \r\n" +
                "\r\n" +
                "  }\r\n" +
                "\r\n" +
                "}\r\n" +
                "\r\n" +
                "function validatePanelData() {\r\n" +
                "  \r\n" +
                "    var form     = document.PricingForm;\r\n" +
                " \r\n" +
                "    if ( \"");
            // validatePanelData stops at the first failing field, reprompts it and returns false.
            // For "D" the offered price must be non-empty, a valid currency in the chosen currency
            // and language, and not below zero. For other types, reserve price and deposit are
            // checked only when filled in. Each value that passes is converted and put into the
            // parent under its numeric key.
            out.print(UIUtil.toJavaScript(autype));
            out.write("\" == \"D\" ){\r\n" +
                "\r\n" +
                "        if (isInputStringEmpty(form.aucurprice.value)) {\r\n" +
                "         \treprompt(form.aucurprice, msgMandatoryField);\r\n" +
                "         \treturn false;\r\n" +
                "        }\r\n" +
                "\r\n" +
                "        if ( isValidCurrency(form.aucurprice.value, form.aucur.value, lang) == false ) {\r\n" +
                "  \t   reprompt(form.aucurprice, msgInvalidPrice);\r\n" +
                "  \t   return false;\r\n" +
                "\t}\r\n" +
                "\r\n" +
                "        temp = currencyToNumber(form.aucurprice.value, form.aucur.value, lang)\r\n" +
                "        if ( temp != null) {\r\n" +
                "            if ( temp < 0 ) {\r\n" +
                "  \t        reprompt(form.aucurprice, msgNegativeNumber);\r\n" +
                "  \t        return false;\r\n" +
                "            }\r\n" +
                "        }\r\n" +
                "\r\n" +
                "        parent.put(auctCurPrice, temp);   \r\n" +
                "        \r\n" +
                "    } \r\n" +
                "    else {\r\n" +
                "\tif (!isInputStringEmpty(form.minbid.value)) {\r\n" +
                "           if ( isValidCurrency(form.minbid.value, form.aucur.value, lang) == false ) {\r\n" +
                "  \t     reprompt(form.minbid, msgInvalidPrice);\r\n" +
                "  \t     return false;\r\n" +
                "  \t   }  \r\n" +
                "           temp = currencyToNumber(form.minbid.value, form.aucur.value, lang)\r\n" +
                "           if ( temp != null) {\r\n" +
                "              if ( temp < 0 ) {\r\n" +
                "  \t        reprompt(form.minbid, msgNegativeNumber);\r\n" +
                "  \t        return false;\r\n" +
                "              }\r\n" +
                "           }\r\n" +
                "\r\n" +
                "           parent.put(auctMinbid, temp);   \r\n" +
                "\r\n" +
                "\t}\r\n" +
                "\r\n" +
                "\t\r\n" +
                "\tif (!isInputStringEmpty(form.audeposit.value)) {\r\n" +
                "           if ( isValidCurrency(form.audeposit.value, form.aucur.value, lang) == false ) {\r\n" +
                "  \t     reprompt(form.audeposit, msgInvalidPrice);\r\n" +
                "  \t     return false;\r\n" +
                "  \t   }  \r\n" +
                "           \r\n" +
                "           temp = currencyToNumber(form.audeposit.value, form.aucur.value, lang)\r\n" +
                "           if ( temp != null) {\r\n" +
                "              if ( temp < 0 ) {\r\n" +
                "  \t        reprompt(form.audeposit, msgNegativeNumber);\r\n" +
                "  \t        return false;\r\n" +
                "              }\r\n" +
                "           }\r\n" +
                "           \r\n" +
                "           parent.put(auctDeposit, temp);   \r\n" +
                "  \r\n" +
                "        }\r\n" +
                "    }\r\n" +
                "}  \r\n" +
                "\r\n" +
                "\r\n" +
                "</SCRIPT>\r\n" +
                "\r\n" +
                "</FORM>\r\n" +
                "</BODY>\r\n" +
                "</HTML>\r\n" +
                "\r\n" +
                "");
        } catch (Throwable t) {
            // The buffer is cleared only if output is buffered, so a failed page does not send
            // half-written HTML before the error is handled. Nothing is cleared when out was never
            // obtained.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Hands the failure to the page context. If the failure came before the page context
            // existed, the exception is dropped silently here.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tag handlers left on the stack, then returns the page context to the
            // factory whenever one was obtained, even after a failure.
            while (!_jspx_iter.empty())
                ((Tag) _jspx_iter.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
