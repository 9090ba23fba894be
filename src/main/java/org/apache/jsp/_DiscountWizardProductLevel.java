/*
 * Renders one step of a discount wizard as an HTML page, in which the shopper-facing rule is a
 * per-item discount given either as a percentage or as a currency amount, plus an optional minimum
 * product quantity. _jspService reads the CommandContext request attribute, looks up a
 * locale-specific message table and writes markup and JavaScript that embed the language id and
 * escaped messages. The generated script works with the enclosing wizard frame through parent.get
 * and parent.put: initializeState restores earlier answers, validatePanelData checks input and
 * savePanelData stores it. Errors anywhere in rendering go to the page context's exception
 * handling, and the page context is released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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
 * Each request runs through _jspService; the only class-level state is the initialization flag
 * below, shared by every request to this servlet instance.
 */
public class _DiscountWizardProductLevel extends HttpJspBase  {
/**
 * Set once after _jspx_init has run, so later requests skip the synchronized block entirely.
 */
private static boolean _jspx_inited = false;

  static final String fHeader = "";

  public final void _jspx_init()
    throws JspException {
  }

  /**
   * When no CommandContext attribute is present, only the leading comment markup and blank lines
   * are written, and the HTML document itself is never produced.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspx_tagStack = new Stack();
    try {
      // Checked once outside and again inside the lock, so concurrent first requests call
      // _jspx_init just once and later requests never take the lock.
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
      // Asks for a page context with no session, an 8192-byte output buffer and auto-flush on; the
      // returned writer is used for all output below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Kept as a second reference so the catch block can still reach the writer and clear its
      // buffer after an exception.
      _jspx_out = out;

      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
      out.write("<!--==========================================================================\r\nLicensed Materials - Property of IBM\r\n\r\n5724-A18\r\n\r\n(c)  Copyright  IBM Corp.  2000      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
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
      out.write(" \r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the content type again, this time as UTF-8, so localized messages printed below can
      // hold characters that the ISO-8859-1 type set at the start cannot encode.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers together ask browsers and proxies not to cache the page, so each visit
      // to this wizard step is rendered fresh from the server; an Expires value of 0 is a time
      // already in the past.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
      if (cmdContext != null) {
     	 	// The language id is printed into every call to the frame's locale-aware number and
     	 	// currency helpers in the generated script, so parsing follows the user's number
     	 	// format.
     	 	String language = cmdContext.getLanguageId().toString();
     		cmdContext.getStoreId();
     		Locale jLocale = cmdContext.getLocale();
     	
     		// Messages come from the discount wizard resource bundle for the context's locale;
     		// printing a missing key with out.print writes null, while a missing key followed by
     		// toString throws and ends in the catch block.
     		Hashtable nls =
     			(Hashtable)ResourceDirectory.lookup("discount.discountWizardNLS",
     			jLocale);
     
     		// Extra head markup: two no-cache meta tags and a link to the stylesheet that UIUtil
     		// picks for this locale.
     		String fPageHeader =	"<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" + 
     											"<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 2000 10:00:00 GMT'>" +
     											"<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(jLocale) +"' type='text/css'>";
     
     
      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      out.print(nls.get("discountWizardProductLevel_title"));
      out.write("</TITLE>\r\n");
      out.print(fPageHeader);
      // The script reads the selected currency and the discount subtype from the wizard frame;
      // subtype 0 means percentage and 2 means amount per unit. If the step was visited before,
      // initializeState puts back the saved values, checks the matching minimum radio and shows or
      // hides the minimum area, then focuses the active field and picks the help key.
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n\r\n<script language=JavaScript>\r\n\r\n//global var to get the selected currency\r\nvar fCurr=parent.get(\"discCurr\");\r\nvar subType=0;\r\n\r\n\r\nfunction initializeState()\r\n{\r\n\tsubType=parent.get(\"discSubType\");\r\n\tsetInputAreaVis();\r\n\r\n\r\n\tvar visitedWizProductLevel = parent.get(\"visitedWizProductLevel\", false);\r\n\tif (visitedWizProductLevel)\r\n\t{\r\n\t\tif (eval(subType)==0)\r\n\t\t{\r\n\t\t\tdocument.productForm.productPercentage.value=parent.get(\"productPercentage\");\r\n\t\t\tparent.pageArray[\"DiscountWizardProductLevel\"].helpKey=\"MC.discount.product.Help\";\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tpAmt=parent.get(\"productAmtPerItem\");\r\n\t\t\tif ((pAmt != null) && (pAmt !=\"\"))\r\n\t\t\t{\r\n\t\t\t\tdocument.productForm.productAmtPerItem.value=parent.numberToCurrency(pAmt,fCurr,\"");
      out.print(language);
      out.write("\");\r\n\t\t\t}\r\n\t\t\tparent.pageArray[\"DiscountWizardProductLevel\"].helpKey=\"MC.discount.productamount.Help\";\r\n\t\t}\r\n\r\n\t\tvar hasMin=\tparent.get(\"hasMin\");\r\n\t\tif (hasMin)\r\n\t\t{\r\n\t\t\tdocument.productForm.minRad[1].checked = true;\r\n\t\t\tpMin=parent.get(\"productMin\");\r\n\t\t\tif ((pMin != null)&&(pMin!=\"\"))\r\n\t\t\t{\r\n\t\t\t\tdocument.productForm.productMin.value=parent.numberToStr(pMin,\"");
      out.print(language);
      // removeTopFrameEntries only clears the visited flag, so the next load of this step does not
      // restore fields from stale frame data. validatePanelData sets that flag first and clears it
      // again on each failed check.
      out.write("\",0);\r\n\t\t\t}\r\n\t\t\tvar prodGrpAllowed=parent.get(\"prodGrpAllowed\");\r\n\t\t\tif (prodGrpAllowed)\r\n\t\t\t{\r\n\t\t\t\tdocument.productForm.prodGrpRad[0].checked = true;\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdocument.productForm.prodGrpRad[1].checked = true;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.productForm.minRad[0].checked = true;\r\n\t\t}\t\r\n\t\tcheckMinArea(hasMin);\r\n\t}\r\n\t\r\n\tif (eval(subType)==0)\r\n\t{\r\n\t\tdocument.productForm.productPercentage.focus();\r\n\t\tparent.pageArray[\"DiscountWizardProductLevel\"].helpKey=\"MC.discount.product.Help\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.productForm.productAmtPerItem.focus();\r\n\t\tparent.pageArray[\"DiscountWizardProductLevel\"].helpKey=\"MC.discount.productamount.Help\";\r\n\t}\r\n\t\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction removeTopFrameEntries()\r\n{\r\n/*\tif (eval(subType)==0)\r\n\t{\r\n\t\tparent.remove(\"productPercentage\");\r\n\t}\r\n\telse\r\n\t{\r\n\t\tparent.remove(\"productAmtPerItem\");\r\n\t}\r\n\r\n\tif (document.productForm.minRad[1].checked)\r\n\t{\r\n\t\tparent.remove(\"productMin\");\r\n\t}*/\r\n\tparent.put(\"visitedWizProductLevel\", false);\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{\r\n\r\n\tparent.put(\"visitedWizProductLevel\", true);\r\n\r\n\tif (eval(subType)==0)\r\n\t{\r\n\t\tif (!isValidPercentage(trim(document.productForm.productPercentage.value),\"");
      out.print(language);
      out.write("\"))\r\n\t\t{\r\n\t\t\treprompt(document.productForm.productPercentage,\"");
      // Validation messages pass through UIUtil.toJavaScript before being placed inside
      // double-quoted script string literals. For a percentage of 150, isValidInteger passes but
      // 150 <= 100 fails, so the field is re-prompted with this message.
      out.print(UIUtil.toJavaScript(nls.get("percentageInvalid").toString()));
      // For the amount subtype, the entered value is first converted to a number and rejected when
      // that number's text is longer than 14 characters, which matches the input's maxlength; only
      // then is it checked as a currency value.
      out.write("\");\r\n\t\t\tremoveTopFrameEntries();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\telse\r\n\t{\r\n\t\tif(parent.currencyToNumber(trim(document.productForm.productAmtPerItem.value), fCurr, \"");
      out.print(language);
      out.write("\").toString().length > 14)\r\n\t\t{\r\n\t\t\treprompt(document.productForm.productAmtPerItem, \"");
      out.print(UIUtil.toJavaScript(nls.get("currencyTooLong").toString()));
      out.write("\");\r\n\t\t\tremoveTopFrameEntries();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (!parent.isValidCurrency(trim(document.productForm.productAmtPerItem.value), fCurr, \"");
      out.print(language);
      out.write("\"))\r\n\t\t{\r\n\t\t\treprompt(document.productForm.productAmtPerItem,\"");
      out.print(UIUtil.toJavaScript(nls.get("currencyInvalid").toString()));
      // The minimum quantity is checked only when the second minRad button is selected: text
      // length of at most 14, then an integer, then greater than zero, with each failure
      // re-prompting the field.
      out.write("\");\r\n\t\t\tremoveTopFrameEntries();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\r\n\tif (document.productForm.minRad[1].checked)\r\n\t{\r\n\t\tif(parent.strToNumber(trim(document.productForm.productMin.value),\"");
      out.print(language);
      out.write("\").toString().length > 14)\r\n\t\t{\r\n\t\t\treprompt(document.productForm.productMin,\"");
      out.print(UIUtil.toJavaScript(nls.get("numberTooLong").toString()));
      out.write("\");\r\n\t\t\tremoveTopFrameEntries();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if ( !parent.isValidInteger(trim(document.productForm.productMin.value), \"");
      out.print(language);
      out.write("\")) \r\n\t\t{\r\n\t\t\treprompt(document.productForm.productMin,\"");
      out.print(UIUtil.toJavaScript(nls.get("prodMinNotNumber").toString()));
      out.write("\");\r\n\t\t\tremoveTopFrameEntries();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if (!(eval(parent.strToNumber(trim(document.productForm.productMin.value),\"");
      out.print(language);
      out.write("\")) > 0))\r\n\t\t{\r\n\t\t\treprompt(document.productForm.productMin,\"");
      out.print(UIUtil.toJavaScript(nls.get("prodMinNotNumber").toString()));
      out.write("\");\r\n\t\t\tremoveTopFrameEntries();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if( eval(parent.strToNumber(trim(document.productForm.productMin.value), \"");
      out.print(language);
      // savePanelData stores the parsed percentage or amount under its own frame key, and either
      // stores hasMin true with productMin and prodGrpAllowed, or just hasMin false.
      // isValidPercentage accepts integers from 0 through 100 inclusive.
      out.write("\")) == 0)\r\n\t\t{\r\n\t\t\tparent.put(\"hasMin\", false);\r\n\t\t}\r\n\r\n\t}\r\n\r\n\treturn true;\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tif (eval(subType)==0)\r\n\t{\r\n\t    parent.put(\"productPercentage\", parent.strToNumber(trim(document.productForm.productPercentage.value),\"");
      out.print(language);
      out.write("\"));\r\n\t}\r\n\telse\r\n\t{\r\n\t    parent.put(\"productAmtPerItem\", parent.currencyToNumber(trim(document.productForm.productAmtPerItem.value), fCurr, \"");
      out.print(language);
      out.write("\"));\r\n\t}\r\n\r\n\tif (document.productForm.minRad[1].checked)\r\n\t{\r\n\t\tparent.put(\"hasMin\", true);\r\n\t\tparent.put(\"productMin\", parent.strToNumber(trim(document.productForm.productMin.value),\"");
      out.print(language);
      // setInputAreaVis shows one of the two input areas based on the subtype, and checkMinArea
      // toggles the minimum section. writeCurrency writes the store currency chosen by the index
      // the frame holds. The body's onload runs initializeState once the form exists, since it
      // reads and fills form fields by name.
      out.write("\"));\r\n\r\n\t\tif (document.productForm.prodGrpRad[0].checked)\r\n\t\t{\r\n\t\t\tparent.put(\"prodGrpAllowed\", true);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tparent.put(\"prodGrpAllowed\", false);\r\n\t\t}\r\n\t}\r\n\telse\r\n\t{\r\n\t\tparent.put(\"hasMin\", false);\r\n\t}\r\n    return true;\r\n}\r\n\r\nfunction isValidPercentage(pValue, languageId)\r\n{\r\n\tif ( !parent.isValidInteger(pValue, languageId))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if( ! (eval(pValue) <= 100))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if (! (eval(pValue) >= 0) )\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n\r\n\r\n\r\nfunction hidePercentageInputArea()\r\n{\r\n\tdocument.all[\"percentageInputArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction hideAmountInputArea()\r\n{\r\n\tdocument.all[\"amountInputArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction showPercentageInputArea()\r\n{\r\n\tdocument.all[\"percentageInputArea\"].style.display = \"block\";\r\n}\r\n\r\nfunction showAmountInputArea()\r\n{\r\n\tdocument.all[\"amountInputArea\"].style.display = \"block\";\r\n}\r\n\r\nfunction setInputAreaVis()\r\n{\r\n\tswitch(eval(subType))\r\n\t{\r\n\t\tcase 0: // percentage currently selected\r\n\t\t\tshowPercentageInputArea();\r\n\t\t\thideAmountInputArea();\r\n\t\t\tbreak;\r\n\t\tcase 2: // by amount per unit\r\n\t\t\tshowAmountInputArea();\r\n\t\t\thidePercentageInputArea();\r\n\t\t\tbreak;\r\n\t}\r\n\t\r\n}\r\n\r\nfunction checkMinArea(hasMin)\r\n{\r\n\tif (hasMin)\r\n\t{\r\n\t\tdocument.all[\"minArea\"].style.display = \"block\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"minArea\"].style.display = \"none\";\r\n\t}\r\n}\r\n\r\n\r\nfunction writeCurrency()\r\n{\r\n\tvar storeCurrs = parent.get(\"storeCurrArray\");\r\n\tdocument.write(storeCurrs[parent.get(\"discCurrSelectedIndex\")]);\r\n}\r\n\r\n\r\n</script>\r\n</HEAD>\r\n<BODY class=\"content\" onload=\"javascript:initializeState();\">\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in product to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n<FORM NAME=\"productForm\">\r\n\r\n<H1>");
      out.print(nls.get("DiscountWizardProductLevel"));
      out.write("</H1>\r\n<DIV ID=\"percentageInputArea\" STYLE=\"display:block;\">\r\n");
      out.print(nls.get("discPercentOffPerItem"));
      // A maxlength of 3 is just long enough for the largest accepted percentage, 100.
      out.write("<br>\r\n<input name=\"productPercentage\" type=\"TEXT\" size =3 MAXLENGTH=3> ");
      out.print(nls.get("percentage_symbol"));
      out.write("\r\n</DIV>\r\n\r\n\r\n<DIV ID=\"amountInputArea\" STYLE=\"display:none;\">\r\n");
      out.print(nls.get("discAmountOffPerItem"));
      // writeCurrency runs inline while the page is parsed, so the currency label is written right
      // after the amount field.
      out.write("<br>\r\n\t<input name=\"productAmtPerItem\" type=\"TEXT\" size=14 MAXLENGTH=14> \r\n\t\t\t<script language=JavaScript>\r\n\t\t\t\twriteCurrency();\r\n\t\t\t</script>\r\n</DIV>\r\n\r\n\r\n<p>");
      out.print(nls.get("discountMinQualTitle"));
      // The two minRad buttons map to index 0 (no minimum) and index 1 (minimum quantity), which
      // validatePanelData and savePanelData read by index; their onClick handlers show or hide
      // minArea.
      out.write("</p>\r\n\r\n\r\n<INPUT TYPE=\"RADIO\" NAME=\"minRad\" onClick=\"javascript:checkMinArea(false);\" checked>");
      out.print(nls.get("None"));
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"minRad\" onClick=\"javascript:checkMinArea(true);\"><LABEL for=\"productMin\">");
      out.print(nls.get("discountMinQualProd"));
      // minArea holds both the minimum quantity field and the product group choice, so both stay
      // hidden unless a minimum is selected. prodGrpRad index 0 stores prodGrpAllowed as true.
      out.write("</LABEL>\r\n<DIV ID=\"minArea\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t\t<input name=\"productMin\" id=\"productMin\" type=\"TEXT\" size=14 MAXLENGTH=14>\r\n\t</BLOCKQUOTE>\r\n<p>");
      out.print(nls.get("discountProductQualification"));
      out.write("</p>\r\n<BLOCKQUOTE>\r\n<INPUT TYPE=\"RADIO\" NAME=\"prodGrpRad\" checked>");
      out.print(nls.get("discountAllowProdGrps"));
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"prodGrpRad\">");
      out.print(nls.get("discountDisallowProdGrps"));
      out.write("\r\n</BLOCKQUOTE>\r\n\t\r\n\t\r\n</DIV>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");

      }
    }
    catch (Throwable t) {
        // Restores the original writer and throws away any buffered partial page before the
        // exception is handed on, so the output is not a half-rendered page followed by error
        // output.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // The page context forwards the exception to its error handling; if the failure came
        // before the page context was created, the exception is not passed on here.
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers still on the stack, then returns the page context to the
      // factory, on both normal and failing paths.
      while (!_jspx_tagStack.empty()) {
        ((Tag) _jspx_tagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
