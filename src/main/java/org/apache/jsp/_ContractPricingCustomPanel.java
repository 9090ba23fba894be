/*
 * Renders an HTML panel for editing the custom prices of one product, one price per currency. On
 * the server it reads the command context from the request, loads the current store and the
 * contract resource bundle, and picks a price list id from the cached request properties. It then
 * writes markup and browser script, printing localized strings and the language id into them. In
 * the browser, the script fills the currency list and the price list from data held by the top
 * frame, lets the user add, replace and remove entries, and on save sends the rebuilt prices and
 * the price list id back. When the request carries no command context, only an error line is
 * written.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ContractPricingCustomPanel
    extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance of this class; it is set once, after the first
     * successful _jspx_init call.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, so the one-time initialization step in _jspService does no work beyond
     * setting the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the page in one pass into a buffered writer. Any Throwable clears the unflushed
     * buffer and is handed to the page context, and the finally block returns the page context to
     * the factory on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        // Tags pushed here are released in the finally block; nothing in this method pushes one,
        // so that loop finds the stack empty.
        Stack _jspx_recovery_stack = new Stack();


        try {
            // The flag is tested again inside the lock so that two requests arriving together run
            // _jspx_init only once.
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
            // Passes no error page, no session, an 8192-byte buffer and auto-flush. The buffer is
            // what lets the catch block discard output that has not been sent yet.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

    out.write("<!-- ==========================================================================\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
	out.write("\r\n\r\n");
	out.write("<!--\r\n-->\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	response.setContentType("text/html;charset=UTF-8");
	out.write("\r\n\r\n");
//Disable caching
    response.setHeader("Pragma","No-cache"); // HTTP 1.0
	out.write("\r\n"); //$NON-NLS-1$
    response.setDateHeader ("Expires", 0); // Prevents caching at the proxy server
	out.write("\r\n"); //$NON-NLS-1$
    response.setHeader("Cache-Control","no-cache"); // HTTP 1.1
	out.write("\r\n\r\n");
	out.write("\r\n");
	out.write("\r\n");
	out.write("<!--==========================================================================\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
	out.write("\r\n\r\n");

	// Get the command context objects
	CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
	// Without a command context none of the store, locale or bundle lookups can run, so only this
	// message is written and the rest of the page is skipped.
	if ( cmdContext == null ) {

		out.println("CommandContext is null");  //$NON-NLS-1$
	
	}
	else {

	Locale localeObj = cmdContext.getLocale();
	String language_id;
	Integer jLanguageId = cmdContext.getLanguageId();
	// The numeric language id is kept as a string because it is printed into script calls that
	// format and parse prices for that language.
	language_id = jLanguageId.toString();
	Integer jStoreId = cmdContext.getStoreId();
	Long jUserId = cmdContext.getUserId();

	StoreEntityDataBean sdb = null;
	String sMemberID = "";
	String sStoreId = "";

	// Get the current store's information
	sdb = new StoreEntityDataBean();
	// The bean is keyed by the command context's store id, and activate fills it for this request;
	// the member id and identifier are read only after activation.
	sdb.setDataBeanKeyStoreEntityId(jStoreId.toString());
	DataBeanManager.activate(sdb, request);
	sMemberID = sdb.getMemberId().toString();
	sStoreId = sdb.getIdentifier().toString();

	// Get resource bundle
	Hashtable contractsNLS = (Hashtable) ResourceDirectory.lookup("contract.contractRB", localeObj);
	if ( contractsNLS == null ) {

		out.println("Contracts resources bundle is null");  //$NON-NLS-1$
	}

	// Determine if contract makes sense in this context
	boolean viewModeBasedContract = false;
	boolean viewModeBasedOfferPrice = false;
	String viewName = null;
	try {
		viewName = cmdContext.getRequestProperties().getString("contractId");
		if ( viewName != null && viewName.length() > 0 ) {
			viewModeBasedContract = true;
		}
	} catch (Exception e) {
	}

	try {
		viewName = cmdContext.getRequestProperties().getString("accountId");
		if ( viewName != null && viewName.length() > 0 ) {
			viewModeBasedOfferPrice = true;
		}
	} catch (Exception e) {
	}

	out.write("\r\n\r\n\r\n");
	out.write("\r\n\r\n");

	// get price list id
	String priceListId = null;
	// The id comes from the RequestProperties attribute. If the attribute is absent or has no
	// pricelistId, "-1" is used, so getPriceListId in the page then returns "-1".
	TypedProperty cachedResponseProperties = (TypedProperty) request.getAttribute("RequestProperties"); 
	if ( cachedResponseProperties != null ) {
		priceListId = cachedResponseProperties.getString("pricelistId");
	}
	if ( priceListId == null ) {
		priceListId = "-1";
	}

	out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
	out.print("");
	out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
	// The stylesheet is chosen for the command context's locale.
	out.print(UIUtil.getCSSFile(localeObj));
	out.write("\" type=\"text/css\">\r\n\r\n<STYLE type='text/css'>\r\n.selectWidth {width: 200px;}\r\n</STYLE>\r\n\r\n<TITLE>");
	out.print(contractsNLS.get("contractPricingCustomPanelTitle"));
	// Each price list option stores its value as price, then "#", then currency. For example, 12.5
	// in USD is stored as "12.5#USD", and its text is the formatted amount followed by two spaces
	// and the currency. The currency list marks the store default currency as selected. Both lists
	// are filled only if their data objects from the top frame are present.
	out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/CustomPricing.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar scptc = top.getData(\"scratchCustomPriceTC\", 1);\r\n\r\nvar ccdm = top.getData(\"ccdm\", 1);\r\nvar supportedCurrencies, defaultCurrency;\r\nif (ccdm != null) {\r\n\tsupportedCurrencies = ccdm.storeCurrArray;\r\n\tdefaultCurrency = ccdm.storeDefaultCurr;\r\n}\r\n\r\nfunction loadPanelData () {\r\n\twith (document.ContractCustomPriceListForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\r\n\t\tif (supportedCurrencies != null) {\r\n\t\t\tfor (var i=0; i<supportedCurrencies.length; i++) {\r\n\t\t\t\tif (supportedCurrencies[i] == defaultCurrency) {\r\n\t\t\t\t\tcustomPricingCurrency.options[i] = new Option(supportedCurrencies[i], supportedCurrencies[i], true, true);\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\tcustomPricingCurrency.options[i] = new Option(supportedCurrencies[i], supportedCurrencies[i], false, false);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif (scptc != null) {\r\n\t\t\tfor (var i=0; i<scptc.productPriceInfo.length; i++) {\r\n\t\t\t\tcustomPricingAllEntry.options[customPricingAllEntry.length] = new Option(parent.numberToCurrency(scptc.productPriceInfo[i].productPrice, scptc.productPriceInfo[i].productPriceCurrency, \"");
        out.print(language_id);
	// The save action runs only if some entry mentions the default currency. It rebuilds
	// productPriceInfo by splitting each value at the first "#" and flags the default-currency
	// entry. It sends the data and the price list id back under two names, then returns to the
	// previous page.
	out.write("\") + \"  \" + scptc.productPriceInfo[i].productPriceCurrency, scptc.productPriceInfo[i].productPrice + \"#\" + scptc.productPriceInfo[i].productPriceCurrency, false, false);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction changeAction () {\r\n\tvar obj = document.ContractCustomPriceListForm.customPricingAllEntry;\r\n\tvar targetPrice = \"\", targetCurrency = \"\";\r\n\tvar divIndex = -1;\r\n\r\n\tif (defaultCurrencyCheck()) {\r\n\t\tscptc.productPriceInfo = new Array();\r\n\r\n\t\tfor (var i=0; i<obj.length; i++) {\r\n\t\t\tdivIndex = obj.options[i].value.indexOf(\"#\");\r\n\t\t\ttargetPrice = obj.options[i].value.substring(0, divIndex);\r\n\t\t\ttargetCurrency = obj.options[i].value.substring(divIndex+1, obj.options[i].value.length);\r\n\t\t\tif (targetCurrency == defaultCurrency) {\r\n\t\t\t\tscptc.productPriceInfo[scptc.productPriceInfo.length] = new CustomProductPrice(targetPrice, targetCurrency, true);\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tscptc.productPriceInfo[scptc.productPriceInfo.length] = new CustomProductPrice(targetPrice, targetCurrency, false);\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\ttop.sendBackData(scptc, \"ContractCustomPricingUpdatePriceTC\");\r\n\t\ttop.sendBackData(getPriceListId(), \"ContractCustomPricingUpdatePriceTCindex\");\r\n\t\ttop.goBack();\r\n\t}\r\n\telse {\r\n\t\talertDialog(\"");
        // The message is passed through UIUtil.toJavaScript before it is placed inside a
        // double-quoted script string, as is every message printed into script below.
        out.print(UIUtil.toJavaScript((String)contractsNLS.get("contractPricingCustomNoDefaultCurrency")));
	// The add action trims the typed price and takes the first selected currency. It checks the
	// price with the parent frame's validator for this language before converting it to a plain
	// number.
	out.write("\");\r\n\t}\r\n}\r\n\r\nfunction cancelAction () {\r\n\t// take the user back to the previous entry in the model...\r\n\ttop.goBack();\r\n}\r\n\r\nfunction selectionAdd () {\r\n\tvar targetPrice = \"\", targetCurrency = \"\";\r\n\tvar currentCheckValue = \"\";\r\n\tvar duplicateCheck = false;\r\n\r\n\twith (document.ContractCustomPriceListForm) {\r\n\t\ttargetPrice = trim(customPricingPrice.value);\r\n\r\n\t\tfor (var i=0; i<customPricingCurrency.length; i++) {\r\n\t\t\tif (customPricingCurrency.options[i].selected) {\r\n\t\t\t\ttargetCurrency = customPricingCurrency.options[i].value;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t// validate price amount\r\n\t\tif (!parent.isValidCurrency(targetPrice, targetCurrency, \"");
        out.print(language_id);
	out.write("\")) {\r\n\t\t\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)contractsNLS.get("contractPricingCustomInvalidPrice")));
	out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse {\r\n\t\t\ttargetPrice = parent.currencyToNumber(targetPrice, targetCurrency, \"");
        out.print(language_id);
	// Adding a currency that is already listed replaces that entry in place, because the confirm
	// prompt is commented out in the page script, and the loop stops at that match. For example,
	// with "10#EUR" listed, adding 12 EUR gives "12#EUR". Adds therefore never create a second
	// entry for the same currency.
	out.write("\");\r\n\t\t\tfor (var i=0; i<customPricingAllEntry.length; i++) {\r\n\t\t\t\tcurrentCheckValue = customPricingAllEntry.options[i].value.substring(customPricingAllEntry.options[i].value.indexOf(\"#\")+1, customPricingAllEntry.options[i].value.length);\r\n\t\t\t\tif (currentCheckValue == targetCurrency) {\r\n\t\t\t\t\t//if (confirmDialog(\"");
        out.print(UIUtil.toJavaScript((String)contractsNLS.get("contractPricingCustomAddItemAlreadyExists")));
	out.write("\")) {\r\n\t\t\t\t\t\tcustomPricingAllEntry.options[i].value = targetPrice + \"#\" + targetCurrency;\r\n\t\t\t\t\t\tcustomPricingAllEntry.options[i].text = parent.numberToCurrency(targetPrice, targetCurrency, \"");
        out.print(language_id);
	out.write("\") + \"  \" + targetCurrency;\r\n\t\t\t\t\t//}\r\n\t\t\t\t\tduplicateCheck = true;\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif (!duplicateCheck) {\r\n\t\t\t\tcustomPricingAllEntry.options[customPricingAllEntry.length] = new Option(parent.numberToCurrency(targetPrice, targetCurrency, \"");
        out.print(language_id);
	// The remove action walks the list backwards, because setting an option to null shifts the
	// later options down one place. It alerts only if nothing was selected. The default-currency
	// check is a substring test on each option value.
	out.write("\") + \"  \" + targetCurrency, targetPrice + \"#\" + targetCurrency, false, false);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction selectionRemove () {\r\n\tvar obj = document.ContractCustomPriceListForm.customPricingAllEntry;\r\n\tvar selectNone = true;\r\n\r\n\tfor (var i=obj.length-1; i>=0; i--) {\r\n\t\tif (obj.options[i].selected) {\r\n\t\t\tobj.options[i] = null;\r\n\t\t\tselectNone = false;\r\n\t\t}\r\n\t}\r\n\r\n\tif (selectNone) {\r\n\t\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)contractsNLS.get("contractPricingCustomSelectEntryToRemove")));
	out.write("\");\r\n\t}\r\n}\r\n\r\nfunction defaultCurrencyCheck () {\r\n\tvar obj = document.ContractCustomPriceListForm.customPricingAllEntry;\r\n\r\n\tfor (var i=0; i<obj.length; i++) {\r\n\t\tif (obj.options[i].value.indexOf(defaultCurrency) > -1) {\r\n\t\t\treturn true;\r\n\t\t}\r\n\t}\r\n\r\n\treturn false;\r\n}\r\n\r\nfunction getPriceListId () {\r\n\treturn \"");
        // Escaped before it is placed inside the string literal returned by getPriceListId.
        out.print(UIUtil.toJavaScript(priceListId));
	// loadPanelData runs on load because it fills select elements that exist only once the body
	// below has been parsed.
	out.write("\";\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onLoad=\"loadPanelData();\" class=\"content\">\r\n\r\n<form name=\"ContractCustomPriceListForm\">\r\n\r\n<H1>");
        out.print(contractsNLS.get("contractPricingCustomPanelPrompt"));
	out.write("</H1>\r\n\r\n<p>");
        out.print(contractsNLS.get("contractPricingCustomItemPrompt"));
	// The product name comes from the scratch object in the top frame, so it is written by the
	// browser rather than by the server.
	out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\ndocument.writeln(\" <i>\" + scptc.productName + \"</i>\");\r\n//-->\r\n</SCRIPT>\r\n\r\n<p>");
        out.print(contractsNLS.get("contractPricingCustomDefaultCurrencyPrompt"));
	out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\ndocument.writeln(\" <i>\" + defaultCurrency + \"</i>\");\r\n//-->\r\n</SCRIPT>\r\n\r\n<p>");
        out.print(contractsNLS.get("contractPricingCustomPricePrompt"));
	// The price field accepts at most 12 characters. The currency list starts empty and is filled
	// by loadPanelData.
	out.write("<br>\r\n<input type=\"text\" name=\"customPricingPrice\" size=\"12\" maxlength=\"12\">\r\n<select name=\"customPricingCurrency\">\r\n</select>\r\n&nbsp;\r\n<button type=\"button\" name=\"customPricingAddButton\" value=\"customPricingAddButton\" style=\"width:80px\" class=\"enabled\" onClick=\"selectionAdd();\">");
        out.print(contractsNLS.get("addnoelipsis"));
	out.write("</button>\r\n\r\n<p>\r\n<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t");
        out.print(contractsNLS.get("contractPricingCustomPriceListText"));
	// A multiple-selection list, so one click on the remove button can delete several entries.
	out.write("\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t<select name=\"customPricingAllEntry\" size=\"10\" tabindex=\"1\" class=\"selectWidth\" multiple>\r\n\t\t\t</select>\r\n\t\t</td>\r\n\t\t<td valign=\"top\">\r\n\t\t\t&nbsp;<button type=\"button\" name=\"customPricingRemoveButton\" value=\"customPricingRemoveButton\" style=\"width:80px\" class=\"enabled\" onClick=\"selectionRemove();\">");
        out.print(contractsNLS.get("remove"));
	out.write("</button>\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n\r\n</form>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");

	} // END if-else

    
    } catch (Throwable t) {
      // Anything still in the buffer is cleared, so a partly built page is not sent before the
      // error is handled.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on error, so the page context is always returned to the factory that
      // supplied it.
      while (!_jspx_recovery_stack.empty())
        ((Tag) _jspx_recovery_stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
