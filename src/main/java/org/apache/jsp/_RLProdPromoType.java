/*
 * Serves one panel of a promotion wizard where the merchant picks a kind of discount. Each request
 * reads the CommandContext and checks whether the Rule-Based Discount component is at version 1.1
 * or later. It then loads localized labels and writes a five-radio HTML form with embedded
 * JavaScript. The script shares state with the wizard frames: the object under "rlpromotion" from
 * parent.get, and "chosenBranch" and "lastCatentType" in top. initializeState restores the earlier
 * choice, savePanelData maps the choice to a promotion type and next panel, and validatePanelData
 * clears fields left over from an earlier type.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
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
 * The servlet class behind the panel. It holds no per-request fields, so every request builds its
 * state as locals inside _jspService.
 */
public class _RLProdPromoType extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance of this class. It becomes true once _jspx_init has
     * run, and it guards that call in _jspService.
     */
    private static boolean _jspx_inited = false;

    /**
     * Runs once, before the first request is served. It does nothing here, so setting the flag is
     * the only effect of first use.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Handles one request from start to end. It gets a page context, writes the fixed markup, and
     * writes the panel only when a CommandContext is present. It releases the page context in
     * finally, whether or not an exception occurred.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        // Holds tags that must be released when the request ends. The finally block pops and
        // releases them newest first.
        Stack _jspx_ColData = new Stack();


        try {
            // Checks the flag outside and inside the lock, so concurrent first requests run
            // _jspx_init only once and later requests skip the lock.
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
            // Asks for a page context with no session, an 8192-byte output buffer and auto-flush
            // on. Output is buffered, so the error handler below can discard a partial page.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

// Static markup copied to the response unchanged. Only the later script and form depend on request
// data.
out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//*Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright International Business Machines Corporation. 2002\r\n" +
"//*     All rights reserved.\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------\r\n" +
"-->\r\n");
out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//*Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright International Business Machines Corporation. 2002\r\n" +
"//*     All rights reserved.\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------\r\n" +
"-->\r\n" +
"");

out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"\r\n" +
"");
out.write("<!--\r\n//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"");
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n" +
"\r\n");

    // These three headers, together with the META tags in cacheOFF, keep the browser from caching
    // the panel. Without them, going back in the wizard would show a stale selection.
    response.setHeader("Pragma", "No-cache");
out.write("\r\n");
    // An Expires value of 0 is the start of the epoch, so the response counts as already expired.
    response.setDateHeader("Expires", 0);
out.write("\r\n");
    response.setHeader("Cache-Control", "no-cache");

out.write("\r\n" +
"\r\n" +
"");
out.write("\r\n" +
"");
out.write("\r\n" +
"\r\n");

	// Set by the commerce runtime as a request attribute. When it is null the whole HTML body
	// below is skipped, and the response holds only the markup written so far.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

	if( commandContext != null )
	{
		commandContext.getLanguageId().toString();
		commandContext.getStoreId();
		Locale jLocale = commandContext.getLocale();

		// true when the Rule-Based Discount Component is enabled at version 1.1 or later
		boolean version = true;

		// A null configuration means the component is disabled. The flag is then false and a
		// warning goes to standard output, not to the page.
		if(RLPromotionComponentConfiguration.retrieveFromWcs() == null)
		{
			version = false;
			System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
		}
		else if(RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") < 0)
		{
			version = false;
		}

		// Localized labels for the page's locale. A missing key gives null, which out.print writes
		// as the text "null".
		Hashtable nls = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", jLocale);
		
		String css        = UIUtil.getCSSFile(jLocale);
		// META tags that turn off caching, plus a link to the locale's stylesheet. All of it goes
		// into the HEAD below.
		String cacheOFF   = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"
					+ "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>"
					+ "<LINK rel='stylesheet' href='"
					+ css
					+ "' type='text/css'>";

out.write("\r\n" +
"\r\n" +
"\r\n" +
"<HTML>\r\n" +
"<HEAD>\r\n" +
"<TITLE>");
out.print( nls.get("RLProdPromoType_title"));
out.write("</TITLE>\r\n" +
"");
out.print( cacheOFF );
// Script state for this page. lastBranch is the radio index restored on load, currBranch starts at
// 0 and is changed only by savePanelData, and ranges, values and calCodeId are copied from the
// shared promotion object.
out.write("\r\n" +
"\r\n" +
"<script language=JavaScript>\r\n" +
"var lastBranch = 0;\r\n" +
"var currBranch = 0;\r\n" +
"var calCodeId = null;\r\n" +
"\r\n" +
"var ranges = new Array();\r\n" +
"var values = new Array();\r\n" +
"var catentryType;\r\n" +
"\r\n" +
"function initializeState()\r\n" +
"{\r\n" +
"\tif (parent.get) {\r\n" +
"\t\tvar o = parent.get(\"");
out.print( "rlpromotion" );
// The restored branch may come back from top.get as a string, so the script passes it through eval
// before using it as a radio index. On the older-component path, a PackageBean hides the
// sameItemFree block. If the type changed to PackageBean while branch 3 was chosen, branch 3 is
// replaced with 0.
out.write("\", null);\r\n" +
"\t\tif (o != null) {\r\n" +
"\t\t\tif(top.get(\"chosenBranch\"))\r\n" +
"\t\t\t{\r\n" +
"\t\t\t\tlastBranch=top.get(\"chosenBranch\");\r\n" +
"\t\t\t}\r\n" +
"\r\n" +
"\t\t\tif(!");
// Prints the Java flag as the literal true or false, so the browser script gets the component
// check with no further request.
out.print( version );
out.write(")\r\n" +
"\t\t\t{\r\n" +
"\t\t\t\tvar merchandiseType = o.");
out.print( "rlPromotionCatEntryType" );
out.write(";\r\n" +
"\r\n" +
"\t\t\t\tif(top.get(\"lastCatentType\"))\r\n" +
"\t\t\t\t{\r\n" +
"\t\t\t\t\tlastCatentType=top.get(\"lastCatentType\");\r\n" +
"\t\t\t\t\tif(lastCatentType != merchandiseType && merchandiseType == 'PackageBean' && eval(lastBranch) >2)\r\n" +
"\t\t\t\t\t{\r\n" +
"\t\t\t\t\t\tif(eval(lastBranch)== 3)\r\n" +
"\t\t\t\t\t\t{\r\n" +
"\t\t\t\t\t\t\tlastBranch = 0; \r\n" +
"\t\t\t\t\t\t} \r\n" +
"\t\t\t\t\t}\r\n" +
"\t\t\t\t}\r\n" +
"\t\t\t\tif(merchandiseType == 'PackageBean')\r\n" +
"\t\t\t\t{\r\n" +
"\t\t\t\t\tdocument.all[\"sameItemFree\"].style.display = \"none\";\r\n" +
"\t\t\t\t}\r\n" +
"\t\t\t\telse\r\n" +
"\t\t\t\t{\r\n" +
"\t\t\t\t\tdocument.all[\"sameItemFree\"].style.display = \"block\";\r\n" +
"\t\t\t\t}\r\n" +
"\t\t\t}\r\n" +
"\t\t\tdocument.typeForm.discType[eval(lastBranch)].checked = true;\r\n" +
"\t\t\tdocument.typeForm.discType[eval(lastBranch)].focus();\r\n" +
"\t\t\tranges = o.");
// These prints put fixed property names of the shared promotion object into the script. The names
// must match what the other wizard panels read and write.
out.print("rlRanges");
out.write(";\r\n" +
"\t\t\tvalues = o.");
out.print("rlValues");
out.write(";\r\n" +
"\t\t\tcalCodeId = o.");
out.print("calcodeId");
// With no calculation code id, the Ranges tab is turned off and the tab frame is reloaded. Every
// path then calls setContentFrameLoaded(true) so the wizard knows the panel is ready.
out.write(";\r\n" +
"\t\t}\r\n" +
"\t}\r\n" +
"\telse\r\n" +
"\t{\r\n" +
"\t\tdocument.typeForm.discType[0].focus();\r\n" +
"\t}\r\n" +
"\t\r\n" +
"    if(calCodeId == null || calCodeId == '')\r\n" +
"    {\r\n" +
"\t    parent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"NO\" );\r\n" +
"\t    parent.TABS.location.reload();  \t\t\t    \r\n" +
"    }\r\n" +
"\r\n" +
"\tparent.setContentFrameLoaded(true);\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"function validatePanelData()\r\n" +
"{\r\n" +
"  var hasMin = false;\r\n" +
"  if(ranges.length >=2 && eval(values[0]) == 0)\r\n" +
"  {\r\n" +
"\thasMin=true;\r\n" +
"  }\t  \r\n" +
"\r\n" +
"  if (typeChanged()) {\r\n" +
"\tif (parent.get) {\r\n" +
"\t\tvar o = parent.get(\"");
out.print( "rlpromotion" );
// hasMin is true when there are at least two ranges and the first value is 0. If the type changed
// away from branches 0 to 2, the ranges and values are reset, and the quantity, value and SKU
// fields are cleared when moving to 3 or 4. Leaving 3 or 4 clears the fields that type used.
// Example: 3 ranges with values[0] 0 makes hasMin true, 3 > 2 holds, so the next panel is
// RLProdPromoWizardRanges.
out.write("\", null);\r\n" +
"\t\tif (o != null) {\r\n" +
"\t\t\tif(eval(lastBranch)== 0 || eval(lastBranch)== 1 || eval(lastBranch)== 2)\r\n" +
"\t\t\t{\r\n" +
"\t\t\t\tif(ranges.length != 0)\r\n" +
"\t\t\t\t{\r\n" +
"\t\t\t\t\tvar newRanges = new Array();\r\n" +
"\t\t\t\t\tvar newValues = new Array();\r\n" +
"\t\t\t\t\to.");
out.print("rlRanges");
out.write(" = newRanges;\r\n" +
"\t\t\t\t\to.");
out.print("rlValues");
out.write(" = newValues;\r\n" +
"\t\t\t\t}\r\n" +
"\t\t\t\tif(eval(currBranch)== 3 || eval(currBranch)== 4)\r\n" +
"\t\t\t\t{\r\n" +
"\t\t\t\t\to.");
out.print("rlMaxDiscountItemQty");
out.write(" = \"\";\r\n" +
"\t\t\t\t\to.");
out.print("rlRequiredQty");
out.write(" = \"\";\r\n" +
"\t\t\t\t\to.");
out.print("rlValue");
out.write(" = \"\";\r\n" +
"\t\t\t\t\to.");
out.print("rlDiscountItemSku");
out.write(" = \"\";\r\n" +
"\t\t\t\t}\r\n" +
"\t\t\t}\r\n" +
"\t\t\telse if(eval(lastBranch)== 3)\r\n" +
"\t\t\t{\r\n" +
"\t\t\t\to.");
out.print("rlMaxDiscountItemQty");
out.write(" = \"\";\r\n" +
"\t\t\t\to.");
out.print("rlRequiredQty");
out.write(" = \"\";\r\n" +
"\t\t\t\to.");
out.print("rlValue");
out.write(" = \"\";\r\n" +
"\t\t\t}\r\n" +
"\t\t\telse if( eval(lastBranch)== 4)\r\n" +
"\t\t\t{\r\n" +
"\t\t\t\to.");
out.print("rlMaxDiscountItemQty");
out.write(" = \"\";\r\n" +
"\t\t\t\to.");
out.print("rlRequiredQty");
out.write(" = \"\";\r\n" +
"\t\t\t\to.");
out.print("rlDiscountItemSku");
out.write(" = \"\";\r\n" +
"\t\t\t}\r\n" +
"\t\t}\r\n" +
"\t}\r\n" +
"  }\r\n" +
"  else if(eval(lastBranch)== 0 || eval(lastBranch)== 1 || eval(lastBranch)== 2)\r\n" +
"  {\r\n" +
"\t if ((hasMin && (ranges.length >2)) || (!hasMin && (ranges.length>1))) {\r\n" +
"\t\tparent.setNextBranch(\"RLProdPromoWizardRanges\");\r\n" +
"\t}\r\n" +
"  }\r\n" +
"  return true;\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"function savePanelData()\r\n" +
"{\r\n" +
"\r\n" +
"if (parent.get) {\r\n" +
"\tvar o = parent.get(\"");
out.print( "rlpromotion" );
// Scans for the first checked radio. The loop relies on one being checked, which the default
// checked attribute on the first radio provides. The index then picks the discount's family and
// next panel: 0 leads to Percent, 1 and 2 to Fixed, 3 to BXGY, and 4 to GWP.
out.write("\", null);\r\n" +
"\tif (o != null)\r\n" +
"\t{\r\n" +
"\t\tvar i = 0;\r\n" +
"\t\tvar promotionType = \"\";\r\n" +
"\t\twhile (!document.typeForm.discType[i].checked)\r\n" +
"\t\t{\r\n" +
"\t\t\ti++;\r\n" +
"\t\t}\r\n" +
"\r\n" +
"\t\tswitch(i) \r\n" +
"\t\t{\r\n" +
"\t\t\tcase 0:\r\n" +
"\t\t\t\tif(o.");
// Within a case, the merchandise type picks the level, and PackageBean maps to the item-level
// type. Example: index 1 with ItemBean sets "ItemLevelValueDiscount" and moves to
// RLProdPromoFixed. A type that matches no branch leaves promotionType as the empty string.
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ProductBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ProductBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ProductLevelPercentDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ItemBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ItemBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelPercentDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'PackageBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'PackageBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelPercentDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'Category')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "CategoryLevelPercentDiscount" );
out.write("\";\r\n" +
"\t\t\t\tparent.setNextBranch(\"RLProdPromoPercent\");\r\n" +
"\t\t\t\tbreak;\r\n" +
"\t\t\tcase 1:\r\n" +
"\t\t\t\tif(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ProductBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ProductBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ProductLevelValueDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ItemBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ItemBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelValueDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'PackageBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'PackageBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelValueDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'Category')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "CategoryLevelValueDiscount" );
out.write("\";\r\n" +
"\t\t\t\tparent.setNextBranch(\"RLProdPromoFixed\");\r\n" +
"\t\t\t\tbreak;\r\n" +
"\t\t\tcase 2:\r\n" +
"\t\t\t\tif(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ProductBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ProductBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ProductLevelPerItemValueDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ItemBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ItemBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelPerItemValueDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'PackageBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'PackageBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelPerItemValueDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'Category')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "CategoryLevelPerItemValueDiscount" );
out.write("\";\r\n" +
"\t\t\t\tparent.setNextBranch(\"RLProdPromoFixed\");\r\n" +
"\t\t\t\tbreak;\r\n" +
"\t\t\tcase 3:\r\n" +
"\t\t\t\tif(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ItemBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ItemBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelSameItemPercentDiscount" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ProductBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ProductBean')\r\n" +
"\t            \tpromotionType = \"");
out.print( "ProductLevelSameItemPercentDiscount" );
out.write("\";\r\n" +
"\t           \telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'Category')\r\n" +
"\t            \tpromotionType = \"");
out.print( "CategoryLevelSameItemPercentDiscount" );
out.write("\";\r\n" +
"\t            else if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'PackageBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'PackageBean')\r\n" +
"\t            \tpromotionType = \"");
out.print( "ItemLevelSameItemPercentDiscount" );
out.write("\";\r\n" +
"\t\t\t\tparent.setNextBranch(\"RLProdPromoBXGY\");\r\n" +
"\t\t\t\tbreak;\r\n" +
"\t\t\tcase 4:\r\n" +
"\t\t\t\tif(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ProductBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ProductBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ProductLevelBuyXGetYFree" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'ItemBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'ItemBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelBuyXGetYFree" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'PackageBean' || o.");
out.print( "rlPromotionCatEntryType" );
out.write(" == 'PackageBean')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "ItemLevelBuyXGetYFree" );
out.write("\";\r\n" +
"\t\t\t\telse if(o.");
out.print( "rlPromotionMerchandiseType" );
out.write(" == 'Category')\r\n" +
"\t\t\t\t\tpromotionType = \"");
out.print( "CategoryLevelBuyXGetYFree" );
out.write("\";\r\n" +
"\t\t\t\tparent.setNextBranch(\"RLProdPromoGWP\");\r\n" +
"\t\t\t\tbreak;\r\n" +
"\t\t}\r\n" +
"\r\n" +
"\t\ttop.put(\"chosenBranch\", i);\r\n" +
"\t\tif(");
// Picks which field is remembered as the last type. With the component at 1.1 or later it uses
// rlPromotionMerchandiseType, otherwise rlPromotionCatEntryType, which initializeState reads on
// the older path.
out.print( version );
out.write(")\r\n" +
"\t\t{\r\n" +
"\t\t\ttop.put(\"lastCatentType\",o.");
out.print( "rlPromotionMerchandiseType" );
out.write(");\r\n" +
"\t\t}\r\n" +
"\t\telse\r\n" +
"\t\t{\r\n" +
"\t\t\ttop.put(\"lastCatentType\",o.");
out.print( "rlPromotionCatEntryType" );
out.write(");\r\n" +
"\t\t}\t\r\n" +
"\t\tcurrBranch = i;\r\n" +
"\t\to.");
out.print( "rlPromotionType" );
out.write(" = promotionType;\r\n" +
"\t}\r\n" +
"\t}\r\n" +
"}\r\n" +
"\r\n" +
"function typeChanged()\r\n" +
"{\r\n" +
"  if (lastBranch!=currBranch)\r\n" +
"    return true;\r\n" +
"  else \r\n" +
"    return false;\r\n" +
"}\r\n" +
"\r\n" +
"</script>\r\n");
out.write("<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n" +
"</HEAD>\r\n" +
"<BODY class=\"content\" onload=\"initializeState();\">\r\n" +
"<!-- ============================================================================\r\n" +
"The sample Templates, HTML and Macros are furnished by IBM as simple\r\n" +
"examples to provide an illustration. These examples have not been\r\n" +
"thoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\n" +
"serviceability or function of these programs. All programs contained herein are provided \r\n" +
"to you \"AS IS\".\r\n" +
"\r\n" +
"The sample Templates, HTML and Macros may include the names of individuals,\r\n" +
"companies, brands and products in order to illustrate them as completely as\r\n" +
"possible.  All of these are names are ficticious and any similarity to the names\r\n" +
"and addresses used by actual persons or business enterprises is entirely coincidental.\r\n" +
"\r\n" +
"Licensed Materials - Property of IBM\r\n" +
"\r\n" +
"5697-D24\r\n" +
"\r\n" +
"(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n" +
"\r\n" +
"US Government Users Restricted Rights - Use, duplication or \r\n" +
"disclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n" +
"\r\n" +
"=============================================================================== -->\r\n" +
"\r\n" +
"<FORM NAME=\"typeForm\">\r\n" +
"\r\n" +
"<H1>");
// The radios' order sets the discType index that savePanelData switches on and initializeState
// restores: percent, fixed for all, fixed per item, buy X get Y, then GWP. Reordering them breaks
// that mapping.
out.print(nls.get("RLProdPromoType_title"));
out.write("</H1>\r\n" +
"\r\n" +
"<p><input name=\"discType\" type=\"RADIO\" checked > ");
out.print(nls.get("RLProdPromoPercent"));
out.write("</p>\r\n" +
"<p><input name=\"discType\" type=\"RADIO\" > ");
out.print(nls.get("RLProdPromoFixedForAll"));
out.write("</p>\r\n" +
"<p><input name=\"discType\" type=\"RADIO\" > ");
out.print(nls.get("RLProdPromoFixedPerItem"));
out.write("</p>\r\n" +
"\r\n");

	// Only on the older-component path is the buy-X-get-Y radio wrapped in the sameItemFree DIV.
	// The script that hides or shows that DIV runs only on the same path, so it never looks up a
	// missing element.
	if( ! version )
	{
	
out.write("\r\n" +
"<DIV ID=\"sameItemFree\" STYLE=\"display:block;\">\r\n" +
"");

	}
	
out.write("\r\n" +
"\t<p><input name=\"discType\" type=\"RADIO\" > ");
out.print(nls.get("RLProdPromoBXGY"));
out.write("</p>\r\n" +
"");

	// Closes the DIV opened above under the same condition, so the markup stays balanced on both
	// paths.
	if( ! version )
	{
	
out.write("\r\n" +
"</DIV> \r\n" +
"");

	}
	
out.write("\r\n" +
"\r\n" +
"<p><input name=\"discType\" type=\"RADIO\" > ");
out.print(nls.get("RLProdPromoGWP"));
out.write("</p>\r\n" +
"\r\n" +
"</FORM>\r\n" +
"</BODY>\r\n" +
"</HTML>\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"");

	}
	

        } catch (Throwable t) {
            // Throws away any buffered partial page before the error is handled, so the error
            // output is not appended to half-written HTML.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
         } finally {

            while (!_jspx_ColData.empty()) ((Tag)_jspx_ColData.pop()).release();

            // Returns the page context to the factory on every path, including after an exception.
            // The factory is null only if the failure happened before it was obtained.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);

        }
    }
}
