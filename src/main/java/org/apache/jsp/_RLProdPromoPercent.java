/*
 * Renders an HTML panel for entering a percentage discount, with an optional minimum quantity,
 * inside a parent frame that holds the promotion being edited. On the server, the page reads the
 * command context, decides whether the rule component is on, loads localized text and writes the
 * form and its client script. In the browser, initializeState fills the form from the parent's
 * "rlpromotion" object, validatePanelData checks the input, and savePanelData writes it back as
 * parallel ranges and values arrays with a promotion type. The language id, cep flag and escaped
 * messages are fixed into the script when it is written.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

public class _RLProdPromoPercent extends HttpJspBase
{
    /**
     * Prefix placed in front of the meta and stylesheet markup built into header below.
     */
    final static String fHeader="";

      /**
       * Static, so the once-only initialization below is shared by every instance of this class.
       */
      private static boolean _jspx_inited = false;

        /**
         * Has no body, so the init step in _jspService only flips the flag.
         */
        public final void _jspx_init() throws JspException
        {

        }

        /**
         * Handles every request: it writes the whole page into the buffered JspWriter, sends any
         * Throwable to the page context's error handling, and releases the page context in
         * finally.
         */
        public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws java.io.IOException, ServletException
        {

                JspFactory _jspxFactory = null;
                javax.servlet.jsp.PageContext pageContext = null;
                javax.servlet.ServletContext application = null;
                javax.servlet.ServletConfig config = null;
                javax.servlet.jsp.tagext.Tag parent = null;
                JspWriter out = null;
                Object page = (Object)this;
                String value = null;
                java.util.Stack _jspx_parents = new java.util.Stack();


                try
                {
                        // The flag is checked again inside the lock so that two requests racing
                        // past the first check run the init step only once.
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
                        // The arguments ask for no HTTP session, an 8192-character output buffer
                        // and autoflush, with no error page URL.
                        pageContext = _jspxFactory.getPageContext(this, request, response,
                                        "", false, 8192, true);
                        application = pageContext.getServletContext();
                        config = pageContext.getServletConfig();
                        out = pageContext.getOut();

      // Writes leading HTML comment blocks and the doctype ahead of the real page markup.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set earlier. The 8192-character buffer means nothing
      // has been committed to the client at this point.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers tell browsers and proxies not to cache the page. An Expires date of 0
      // is the epoch, which is already in the past.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
                        CommandContext cmdContext = null;
    		String langIdString = null;
    		String jLanguageId = null;
    		java.util.Locale jLocale = null;
    		int contRow = 0;
    		// Starts true and is cleared below when the rule component is missing or reports a
    		// version below "1.1". The script later reads it as cep to pick which merchandise-type
    		// property savePanelData uses.
    		boolean cep_is_on = true;
    		Hashtable percentageNLS=null;

	        // The page depends on a CommandContext request attribute for the language, the locale
	        // and the message lookup.
	        cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
	        if (cmdContext != null) {

	                // The numeric language id becomes a string that is embedded into every
	                // strToNumber and isValidInteger call in the script.
	                langIdString = cmdContext.getLanguageId().toString();
	                cmdContext.getStoreId();

	                jLanguageId = langIdString;

			       jLocale = cmdContext.getLocale();
		           // retrieveFromWcs is called again in the else-if, so the configuration is
		           // fetched twice when it exists.
		           if(RLPromotionComponentConfiguration.retrieveFromWcs()==null){
                                 cep_is_on = false;
	                             // Only logs to standard output; the page still renders with cep
	                             // false.
	                             System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
	                       }else if(((RLPromotionComponentConfiguration.retrieveFromWcs().getVersion()).compareTo("1.1"))<0)
	                           cep_is_on = false;
	                           // The else-if above has no braces and controls only the assignment,
	                           // so this lookup runs whenever a command context exists. With the
	                           // version check, a version string "1.0" gives
	                           // "1.0".compareTo("1.1") < 0, so cep becomes false, but the
	                           // messages are still loaded.
	                           percentageNLS = (java.util.Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS",jLocale);
	        } else {
	                // without a command context the rest of the page is not rendered
	                return;
	        }

	        // The stylesheet path comes from UIUtil.getCSSFile for the request locale, so the look
	        // can differ by locale.
	        String header = fHeader +
	                "<META HTTP-EQUIV='Cache-Control'" +
	                " CONTENT='no-cache'>" +
	                "<META HTTP-EQUIV=expires" +
	                " CONTENT='fri,31 Dec 1990 10:00:00 GMT'>" +
	                "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(jLocale)+ "' type='text/css'>";

      out.write("\r\n");
      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
              // Hashtable.get returns null for a missing key, and print writes "null" into the
              // title instead of failing.
              out.print(percentageNLS.get("RLProdPromoPercent_title"));
      out.write("</TITLE>\r\n");
      out.print(header);
      // fCurr and calCodeId are read when the script loads. An empty or null calCodeId is treated
      // as a new promotion throughout: other tabs are hidden, the next branch is set, and a range
      // guide is shown.
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<script language=JavaScript>\r\n\r\nvar fCurr=parent.getCurrency();\r\nvar calCodeId = null;\r\nvar cep = ");
      out.print(cep_is_on);
      out.write("\r\n\r\nif (parent.get) {\r\n\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\tif (o != null)\r\n\t\t\tcalCodeId = o.");
      out.print("calcodeId");
      out.write(";\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\tvar percentDiscount;\r\n\t\tif (o != null)\r\n\t\t{\r\n\t\t\tvar ranges = o.");
      out.print("rlRanges");
      out.write(";\r\n\t\t\tvar values = o.");
      out.print("rlValues");
      // Reads back the tier layout that savePanelData writes. Two ranges with values[0] equal to 0
      // mean a minimum-quantity tier. For example, ranges [0,5] and values [0,10] fill 10 as the
      // percent, tick the second radio and show 5 after strToNumber. Any other two-entry case, or
      // a single entry, takes the percent from values[0] and ticks the first radio.
      out.write(";\r\n\t\t\tvar hasMin=\tfalse;\r\n\t\t\tif (ranges.length == 2)\r\n\t\t\t{\r\n\t\t\t\tif(eval(values[0]) == 0)\r\n\t\t\t\t{\r\n\t\t\t\t\tpercentDiscount = values[1];\r\n\t\t\t\t\tif ((percentDiscount != null) && (percentDiscount != \"\") && !isNaN(percentDiscount))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tdocument.percentageForm.percentageDiscount.value=percentDiscount;\r\n\t\t\t\t\t}\t\r\n\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\tminQual = ranges[1];\r\n\t\t\t\r\n\t\t\t\t\tif ((minQual != null) && (trim(minQual) != '') && !isNaN(minQual))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t//added for NaN fix\t\t\t\t\t\r\n\t\t\t\t\t\thasMin = true;\r\n\t\t\t\t\t\tdocument.percentageForm.minRad[1].checked = true;\r\n\t\t\t\t\t\tdocument.percentageForm.minQual.value=parent.strToNumber(minQual,\"");
      out.print(jLanguageId);
      // Hides the other discount panels' tabs and reloads the TABS frame only for a new promotion.
      // The parent flags tested after that are removed before the reprompt, so each message
      // appears once per load.
      out.write("\");\t\t\t\t\t\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.percentageForm.minRad[0].checked = true;\r\n\t\t\t\t\tpercentDiscount = values[0];\r\n\t\t\t\t\tif ((percentDiscount != null) && (percentDiscount != \"\") && !isNaN(percentDiscount))\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tdocument.percentageForm.percentageDiscount.value=percentDiscount;\r\n\t\t\t\t\t}\t\r\n\t\t\t\t}\t\r\n\t\t\t}\r\n\t\t\telse if (ranges.length == 1)\r\n\t\t\t{\r\n\t\t\t\tdocument.percentageForm.minRad[0].checked = true;\r\n\t\t\t\tpercentDiscount = values[0];\r\n\t\t\t\tif ((percentDiscount != null) && (percentDiscount != \"\") && !isNaN(percentDiscount))\r\n\t\t\t\t{\r\n\t\t\t\t\tdocument.percentageForm.percentageDiscount.value=percentDiscount;\r\n\t\t\t\t}\t\r\n\t\t\t}\r\n            checkMinArea(hasMin);\r\n\t\t}\r\n\t}\r\n\t\r\n    if(calCodeId == null || calCodeId == '')\r\n    {\r\n\t   parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"NO\" );\r\n\t   parent.setPanelAttribute( \"RLProdPromoBXGY\", \"hasTab\", \"NO\" );\r\n\t   parent.setPanelAttribute( \"RLProdPromoGWP\", \"hasTab\", \"NO\" );\r\n       parent.TABS.location.reload();  \t\t\t    \r\n\t}  \r\n\t\r\n\tdocument.percentageForm.percentageDiscount.focus();\r\n\tparent.setContentFrameLoaded(true);\r\n\r\n\tif (parent.get(\"percentageInvalid\", false)) {\r\n\t\tparent.remove(\"percentageInvalid\");\r\n\t\treprompt(document.percentageForm.percentageDiscount,\"");
      // toString throws when the message key is missing. The catch block below then hands the
      // exception to the page context after clearing the buffer.
      out.print(UIUtil.toJavaScript(percentageNLS.get("percentageInvalid").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (parent.get(\"numberTooLong\", false)) {\r\n\t\tparent.remove(\"numberTooLong\");\r\n\t\treprompt(document.percentageForm.minQual,\"");
      out.print(UIUtil.toJavaScript(percentageNLS.get("numberTooLong").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\r\n\tif (parent.get(\"minQualNotNumber\", false)) {\r\n\t\tparent.remove(\"minQualNotNumber\");\r\n\t\treprompt(document.percentageForm.minQual,\"");
      out.print(UIUtil.toJavaScript(percentageNLS.get("minQualNotNumber").toString()));
      // Sets the next branch for a new promotion before validating. The percentage must pass
      // isValidInteger and lie between 0 and 100 inclusive, so "100" passes and "101" or "-1"
      // fail.
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\t// set the target of next button in wizard branching\r\n      if(calCodeId == null || calCodeId == '')\r\n      {\r\n\t\tparent.setNextBranch(\"RLProdPromoWizardRanges\");    \r\n\t}\r\n\t\r\n\tif (!isValidPercentage(trim(document.percentageForm.percentageDiscount.value),\"");
      out.print(jLanguageId);
      out.write("\"))\r\n\t{\r\n\t\treprompt(document.percentageForm.percentageDiscount,\"");
      out.print(UIUtil.toJavaScript(percentageNLS.get("percentageInvalid").toString()));
      // Runs only when the minimum-quantity radio is ticked. The checks run in order: over 14
      // characters after strToNumber gives numberTooLong, matching the field's maxLength of 14; a
      // non-integer or a value not above 0 gives minQualNotNumber.
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\tif (document.percentageForm.minRad[1].checked)\r\n\t{\r\n\t\tif (parent.strToNumber(trim(document.percentageForm.minQual.value), \"");
      out.print(jLanguageId);
      out.write("\").toString().length > 14)\r\n\t\t{\r\n\t\t\treprompt(document.percentageForm.minQual,\"");
      out.print(UIUtil.toJavaScript(percentageNLS.get("numberTooLong").toString()));
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if ( !parent.isValidInteger(trim(document.percentageForm.minQual.value), \"");
      out.print(jLanguageId);
      out.write("\"))\r\n\t\t{\r\n\t\t\treprompt(document.percentageForm.minQual,\"");
      out.print(UIUtil.toJavaScript(percentageNLS.get("minQualNotNumber").toString()));
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (!(eval(parent.strToNumber(trim(document.percentageForm.minQual.value),\"");
      out.print(jLanguageId);
      out.write("\")) > 0))\r\n    {\r\n      reprompt(document.percentageForm.minQual,\"");
      out.print(UIUtil.toJavaScript(percentageNLS.get("minQualNotNumber").toString()));
      out.write("\");\r\n\t\t\treturn false;\r\n    }\r\n    else if (eval(parent.strToNumber(trim(document.percentageForm.minQual.value),\"");
      out.print(jLanguageId);
      out.write("\")) == 0)\r\n    {\r\n      reprompt(document.percentageForm.minQual,\"");
      out.print(UIUtil.toJavaScript(percentageNLS.get("minQualNotNumber").toString()));
      // Both fields are converted with strToNumber using the page's language id. An empty
      // percentage field leaves numPercent as an empty string.
      out.write("\");\r\n\t\t\treturn false;\r\n    }\r\n\t}\t\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction validateNoteBookPanel(){\r\n\treturn validatePanelData();\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar ranges=new Array();\r\n\tvar values=new Array();\t\r\n\r\n\t\tvar numPercent=\"\";\r\n    \tif ( trim(document.percentageForm.percentageDiscount.value) != null && trim(document.percentageForm.percentageDiscount.value) != \"\")\r\n    \t{\r\n\t\t\tnumPercent=parent.strToNumber(trim(document.percentageForm.percentageDiscount.value),\"");
      out.print(jLanguageId);
      // numMin is declared inside this block. JavaScript var scoping still makes it visible below,
      // where it stays undefined when the field is blank.
      out.write("\");\r\n\t\t}\t\r\n\t\r\n\tif (document.percentageForm.minRad[1].checked)\r\n\t{\r\n\t\tif (trim(document.percentageForm.minQual.value) != null && trim(document.percentageForm.minQual.value) != \"\")\r\n\t\t{\r\n\t\t\tvar numMin = null;\r\n\t\t\tnumMin = parent.strToNumber(trim(document.percentageForm.minQual.value), \"");
      out.print(jLanguageId);
      // Writes the same shape that initializeState reads. With a minimum of 5 and 10 percent the
      // result is ranges [0,5] and values [0,10]; without a minimum it is ranges [0] and values
      // [10].
      out.write("\");\r\n\t\t}\r\n\t\tranges[0]=0;\r\n\t\tvalues[0]=0;\r\n\t\tranges[1]=numMin;\r\n\t\tvalues[1]=numPercent;\r\n\t}\r\n\telse\r\n\t{\r\n\t\tranges[0]=0;\r\n\t\tvalues[0]=numPercent;\r\n\t}\r\n\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      // When cep is true, the type is derived from rlPromotionMerchandiseType: ProductBean gives
      // product level, while ItemBean and PackageBean give item level. Category gives category
      // level. Any other value leaves rlPromotionType unchanged.
      out.write("\", null);\r\n\t\tif(cep)\r\n\t\t{\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.");
      out.print("rlRanges");
      out.write(" = ranges;\r\n\t\t\t\to.");
      out.print("rlValues");
      out.write(" = values;\r\n\t\t\t\tif(o.");
      out.print("rlPromotionMerchandiseType");
      out.write(" == 'ProductBean')\r\n\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ProductLevelPercentDiscount");
      out.write("\";\r\n\t\t\t\telse if(o.");
      out.print("rlPromotionMerchandiseType");
      out.write(" == 'ItemBean')\r\n\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelPercentDiscount");
      out.write("\";\r\n\t\t\t\telse if(o.");
      out.print("rlPromotionMerchandiseType");
      out.write(" == 'PackageBean')\r\n\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelPercentDiscount");
      out.write("\";\r\n\t\t\t\telse if(o.");
      out.print("rlPromotionMerchandiseType");
      out.write(" == 'Category')\r\n\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("CategoryLevelPercentDiscount");
      // A new promotion unlocks the ranges panel and gives it a tab after saving, so that
      // setNextBranch can lead there.
      out.write("\";\r\n\t\t\t      if(calCodeId == null || calCodeId == '')\r\n\t\t\t      {\r\n\t\t\t\t\tparent.setPanelAccess(\"RLProdPromoWizardRanges\", true );\r\n\t\t\t\t\tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\t\t  }\r\n\t\t\t}\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.");
      out.print("rlRanges");
      out.write(" = ranges;\r\n\t\t\t\to.");
      out.print("rlValues");
      out.write(" = values;\r\n\t\t\t\tif(o.");
      // When cep is false, the type comes from rlPromotionCatEntryType instead. This branch has no
      // Category case, so category promotions keep their existing rlPromotionType.
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ProductBean')\r\n\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ProductLevelPercentDiscount");
      out.write("\";\r\n\t\t\t\telse if(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ItemBean')\r\n\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelPercentDiscount");
      out.write("\";\r\n\t\t\t\telse if(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'PackageBean')\r\n\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelPercentDiscount");
      // isValidPercentage compares with eval, so it relies on isValidInteger rejecting anything
      // that is not an integer first. checkMinArea shows or hides the minimum-quantity block
      // through document.all. The form starts with the "None" radio ticked and the block hidden.
      out.write("\";\r\n\t\r\n\t\t\t      if(calCodeId == null || calCodeId == '')\r\n\t\t\t      {\r\n\t\t\t\t\tparent.setPanelAccess(\"RLProdPromoWizardRanges\", true );\r\n\t\t\t\t\tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\t\t  }\r\n\t\t\t}\r\n\t  \t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction isValidPercentage(pValue, languageId)\r\n{\r\n\tif ( !parent.isValidInteger(pValue, languageId))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if( ! (eval(pValue) <= 100))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if (! (eval(pValue) >= 0) )\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction checkMinArea(hasMin)\r\n{\r\n\tif (hasMin)\r\n\t{\r\n\t\tdocument.all[\"minArea\"].style.display = \"block\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"minArea\"].style.display = \"none\";\r\n\t}\r\n}\r\n\r\n</script>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"javascript:initializeState();\">\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n<FORM NAME=\"percentageForm\">\r\n\r\n<H1>");
            out.print(percentageNLS.get("RLProdPromoPercent"));
      out.write("</H1>\r\n");
      out.print(percentageNLS.get("Discount"));
      // maxLength 3 fits the largest accepted value of 100.
      out.write("<br>\r\n<input name=\"percentageDiscount\" type=\"TEXT\" size=3 maxLength=3> ");
      out.print(percentageNLS.get("percentage_symbol"));
      out.write("\r\n\r\n\r\n<p>");
      out.print(percentageNLS.get("minQualTitle"));
      out.write("</p>\r\n<INPUT TYPE=\"RADIO\" NAME=\"minRad\" onClick=\"javascript:checkMinArea(false);\" checked>");
      out.print(percentageNLS.get("None"));
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"minRad\" onClick=\"javascript:checkMinArea(true);\">");
      out.print(percentageNLS.get("minQual"));
      out.write("\r\n<DIV ID=\"minArea\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t\t<p>");
      out.print(percentageNLS.get("purchaseAmountOfQuantity"));
      // maxLength 14 matches the 14-character limit checked in validatePanelData.
      out.write("<br>\r\n\t\t<input name=\"minQual\" type=\"TEXT\" size=14 maxLength=14> \r\n\t\t\t");
      out.print(percentageNLS.get("Items"));
      // The guide text is escaped with UIUtil.toJavaScript because it sits inside a single-quoted
      // document.write string. It is written only when there is no calCodeId.
      out.write("\r\n\t\t</p>\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n\r\n<script language=JavaScript>\r\n  if(calCodeId == null || calCodeId == '')\r\n  {\r\n\tdocument.write('<p>");
      out.print(UIUtil.toJavaScript(percentageNLS.get("multiRangeGuide").toString()));
      out.write("</p>');  \r\n  }\t\r\n</script>\r\n\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
                }
                catch (Throwable t) {
                        // Clearing the buffer drops the partly written page, so the error handling
                        // does not append to half a form.
                        if (out != null && out.getBufferSize() != 0)
                                out.clearBuffer();
                        if (pageContext != null) pageContext.handlePageException(t);
                }
                finally {
                        while (!_jspx_parents.empty())
                        ((javax.servlet.jsp.tagext.Tag)_jspx_parents.pop()).release();
                        // Runs on success, on the early return without a command context, and on
                        // error, so the page context is always given back to the factory.
                        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
                }
        }

}
