/*
 * Renders the HTML page that lists the quantity ranges of a rule-based product promotion and
 * embeds the JavaScript that lets the user add, modify and delete those ranges inside a
 * multi-frame wizard. The servlet method resolves the command context, the locale and whether the
 * promotion component is at least version 1.1. It then writes static markup with localized strings
 * spliced in. The emitted script reads the range and discount arrays from the shared "rlpromotion"
 * object or from data saved in the top frame, fills in a zero starting range and builds display
 * rows. It also switches wizard panel tabs according to the discount type and whether several
 * ranges exist. Add, modify and delete hand data to later pages through top.saveData keys that the
 * next load of this page reads back and clears.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.epromotion.RLPromotionComponentConfiguration;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class _RLProdPromoRanges extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


   static final String fHeader="";
   /**
    * Guards the one-time call to _jspx_init; it is tested once without the lock and again inside
    * it, so only the first request that wins the lock runs the init.
    */
   private static boolean _jspx_inited = false;

  /**
   * Called by _jspService at most once per loaded class, under the instance lock, before the flag
   * is set; the body is empty, so first-request setup adds no work.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Writes the whole page into the buffered JspWriter; a missing command context stops output
   * early, and any Throwable is routed to the page's error handling before the page context is
   * released.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {


    // Held as null until assigned, so the catch and finally blocks can tell how far setup got
    // before a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;


    try {
      // Double-checked test: later requests skip the synchronized block once the flag is true.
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
      // No error page, no session, an 8192 buffer with autoflush; headers set below can still
      // reach the client as long as the buffer has not been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Static preamble: an HTML comment banner, the doctype and the opening HTML tag, followed by
      // blank lines and further banners.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n<!-- Generic JSP for all components -->\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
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
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      // Replaces the ISO-8859-1 content type set earlier, so the page is declared as UTF-8 for the
      // localized strings printed below.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // The three no-cache headers, together with the META tags in fCSSHeader, make the browser
      // refetch the page each time the wizard reloads the frame after an add or delete.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// The command context supplies the language id, the locale and the store id that the rest of the
// page depends on.
CommandContext fCmdContext = (CommandContext) request.getAttribute ("CommandContext");

if (fCmdContext == null){
	// without a command context there is nothing more to render
    return;
}
// Kept as a string because it is spliced into the script as the language argument of numberToStr
// and numberToCurrency.
String fLanguageId=fCmdContext.getLanguageId().toString();
fCmdContext.getStoreId();
// The locale selects both the NLS resource bundle and the stylesheet below.
Locale fLocale=fCmdContext.getLocale();

// Becomes the script variable cep; when it is true, the Category-level discount types are
// recognized alongside the Item- and Product-level ones.
boolean bHasPromotion = false;
if (RLPromotionComponentConfiguration.retrieveFromWcs() == null) {

        // A missing component configuration only logs to standard output and leaves the page in
        // the reduced, non-category mode.
        System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
        bHasPromotion = false;
} else {
        // String comparison of the version: "1.0" sorts before "1.1" and gives false, while "1.1"
        // or "2.0" gives true.
        if (RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") < 0) {
            bHasPromotion = false;
        } else {
            bHasPromotion = true;
        }
}
// Localized labels and messages; each nls.get(...).toString() below throws if its key is absent,
// which sends the request to the catch block.
Hashtable nls=(Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS",fLocale);

// Built once and printed into the HEAD; it combines no-cache META tags with the locale-specific
// stylesheet link.
String fCSSHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='"+UIUtil.getCSSFile(fLocale)+"' type='text/css'>";

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<!-- Get user bean -->\r\n");
// The ActionXMLFile request parameter names a resource whose "action" table supplies the form name
// printed later; if the lookup yields null, the get call fails and the catch block handles it.
Hashtable jspHash = (Hashtable)((Hashtable)ResourceDirectory.lookup(request.getParameter("ActionXMLFile"))).get("action");

      out.write("\r\n\r\n    <!-- user javascript function include here -->\r\n    <!-- javascript function defined in XML will be included in parent frame -->\r\n\r\n<HEAD>\r\n<TITLE>");
      out.print( UIUtil.toHTML(nls.get("RLDiscountRangeTitle").toString()) );
      out.write("</TITLE>\r\n");
      out.print(fCSSHeader);
      // cep is printed as a bare true or false literal; fCurr comes from the wizard frame two
      // levels up and labels currency values.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//global var to get the selected currency\r\nvar cep = ");
      out.print(bHasPromotion);
      out.write("\r\nvar fCurr=parent.parent.getCurrency();\r\nvar discountNothingDefinedMsg=\"");
      out.print( UIUtil.toJavaScript((String)nls.get("discountNothingDefined")) );
      // whichDiscountType and calCodeId are script globals taken from the shared promotion object;
      // an empty calCodeId marks a new promotion, a non-empty one an existing promotion.
      out.write("\";\r\nvar newRange=new Array();\r\nvar ranges=new Array();\r\nvar values=new Array();\r\nvar calCodeId = null;\r\nvar o = parent.parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\nif (o != null) {\r\n\twhichDiscountType = o.");
      out.print("rlPromotionType");
      out.write(";\r\n\tcalCodeId = o.");
      out.print("calcodeId");
      // initializeState prefers arrays saved by the add, modify or delete steps, clears them so
      // they are used only once, and copies them back into the shared object; otherwise it reads
      // the object's own arrays.
      out.write(";\t\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n   // check if comes from add or modify page or delete cmd\r\n   if(top.getData(\"RLDiscountRanges\") && top.getData(\"RLDiscountValues\"))\r\n   {\r\n    ranges=top.getData(\"RLDiscountRanges\");\r\n    values=top.getData(\"RLDiscountValues\");\r\n    top.saveData(null,\"RLDiscountRanges\");\r\n    top.saveData(null,\"RLDiscountValues\");\r\n    var o = parent.parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n    if (o != null) {\r\n\t   o.");
      out.print("rlRanges");
      out.write(" = ranges;\r\n\t   o.");
      out.print("rlValues");
      out.write(" = values;\r\n    }\t\r\n   } else if(parent.parent.get(\"");
      out.print("rlpromotion");
      out.write("\"))\r\n   {\r\n\tvar o = parent.parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\tif (o != null) {\r\n\t   ranges = o.");
      out.print("rlRanges");
      out.write(";\r\n\t   values = o.");
      out.print("rlValues");
      // A first range above zero gets a zero range with a zero discount in front, e.g. ranges
      // [5,10] and values [2,3] become [0,5,10] and [0,2,3] with hasMin true; a single remaining
      // entry clears hasMin. formatRanges then builds newRange, which the table script reads, so
      // this must run before the table is written.
      out.write(";\r\n\t}\t\r\n   }\r\n   // check range start from 0\r\n   var hasMin = false;\r\n   if(ranges.length >=2 && eval(values[0]) == 0)\r\n   {\r\n\thasMin = true;\r\n   }\r\n\r\n   if (eval(ranges[0])>0)\r\n   {\r\n    //parent.parent.put(\"hasMin\",true);\r\n    hasMin = true;\r\n    for(var i=ranges.length;i>0;i--)\r\n    {\r\n      ranges[i]=ranges[i-1];\r\n      values[i]=values[i-1];\r\n    }\r\n    ranges[0]=0;\r\n    values[0]=0;    \r\n   }\r\n   // check ranges after remove\r\n   if (ranges.length == 1)\r\n   {\r\n    //parent.parent.put(\"hasMin\",false);\r\n    hasMin = false;\r\n   }\r\n   \r\n   // initialize ranges and values, these values are always existing if come from previous entry page.\r\n   newRange=formatRanges(ranges,values);\r\n    \r\n     \r\n//save the current info\r\n  parent.parent.put(\"oldPromType\",o.");
      out.print("rlPromotionType");
      // "Several ranges" means more than two entries when hasMin is set and more than one
      // otherwise. For a new promotion with the Ranges tab hidden, the matching Percent or Fixed
      // panel is enabled, the saved page array is restored and the tabs reload. The previous panel
      // becomes the type panel when there are several ranges and Percent or Fixed otherwise. An
      // existing promotion hides the Percent or Fixed tab when there are several ranges. A pending
      // discountNotDefined flag is removed and shown as an alert once.
      out.write(");\r\n  \r\n   //update panel tab\r\nif(cep)\r\n{\r\n\tif( calCodeId == null || calCodeId == '')\r\n\t{\r\n\t  if(parent.parent.getPanelAttribute(\"RLProdPromoWizardRanges\",\"hasTab\")==\"NO\")\r\n\t  {\r\n\t    if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" || whichDiscountType == \"CategoryLevelPercentDiscount\" ) {\r\n\t      parent.parent.setPanelAccess(\"RLProdPromoPercent\", true);\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"YES\" );\r\n\t      parent.parent.setPanelAccess(\"RLProdPromoFixed\", false);\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"NO\" );\r\n\t    } else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\")||(whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\")){\r\n\t      parent.parent.setPanelAccess(\"RLProdPromoPercent\", false);\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"NO\" );\r\n\t      parent.parent.setPanelAccess(\"RLProdPromoFixed\", true);\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"YES\" );\r\n\t    }\r\n\t    parent.parent.pageArray=top.getData(\"RLRangePageArray\");\r\n\t    \r\n\t    parent.parent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t    parent.parent.TABS.location.reload();\r\n\t  }  \r\n  \r\n\t  // update the previous target\r\n\t  if ((hasMin && (ranges.length >2)) || (!hasMin && (ranges.length>1))) {\r\n\t    parent.parent.setPreviousPanel(\"RLProdPromoType\");\r\n\t  } else if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" || whichDiscountType == \"CategoryLevelPercentDiscount\") {\r\n\t    parent.parent.setPreviousPanel(\"RLProdPromoPercent\");\r\n\t  } else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\")) {\r\n\t    parent.parent.setPreviousPanel(\"RLProdPromoFixed\");\r\n\t  }\r\n\t}  //end of if calCodeId\r\n\telse\r\n\t{\r\n\t if ((hasMin && (ranges.length >2)) || (!hasMin && (ranges.length>1)))\r\n\t {\r\n\t   if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" || whichDiscountType == \"CategoryLevelPercentDiscount\")\r\n\t   {\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"NO\" );\r\n\t   }  else if (whichDiscountType == \"ItemLevelValueDiscount\" || whichDiscountType == \"ProductLevelValueDiscount\" || whichDiscountType == \"CategoryLevelValueDiscount\")\r\n\t   {\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"NO\" );\r\n\t   }\t\r\n\t }\r\n\t else\r\n\t { \r\n\t   if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\" || whichDiscountType == \"CategoryLevelPercentDiscount\")\r\n\t   {\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"YES\" );\r\n\t   }  else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t   {\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"YES\" );\r\n\t   }\t\r\n\t }\r\n\t parent.parent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t parent.parent.TABS.location.reload();\r\n\t\r\n\t}\r\n } // end of if(cep)\r\n else //!cep\r\n {\r\n \tif( calCodeId == null || calCodeId == '')\r\n\t{\r\n\t  if(parent.parent.getPanelAttribute(\"RLProdPromoWizardRanges\",\"hasTab\")==\"NO\")\r\n\t  {\r\n\t    if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\") {\r\n\t      parent.parent.setPanelAccess(\"RLProdPromoPercent\", true);\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"YES\" );\r\n\t      parent.parent.setPanelAccess(\"RLProdPromoFixed\", false);\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"NO\" );\r\n\t    } else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\")){\r\n\t      parent.parent.setPanelAccess(\"RLProdPromoPercent\", false);\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"NO\" );\r\n\t      parent.parent.setPanelAccess(\"RLProdPromoFixed\", true);\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"YES\" );\r\n\t    }\r\n\t    parent.parent.pageArray=top.getData(\"RLRangePageArray\");\r\n\t    \r\n\t    parent.parent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t    parent.parent.TABS.location.reload();\r\n\t  }  \r\n  \r\n\t  // update the previous target\r\n\t  if ((hasMin && (ranges.length >2)) || (!hasMin && (ranges.length>1))) {\r\n\t    parent.parent.setPreviousPanel(\"RLProdPromoType\");\r\n\t  } else if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\") {\r\n\t    parent.parent.setPreviousPanel(\"RLProdPromoPercent\");\r\n\t  } else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") ) {\r\n\t    parent.parent.setPreviousPanel(\"RLProdPromoFixed\");\r\n\t  }\r\n\t}  //end of if calCodeId\r\n\telse\r\n\t{\r\n\t if ((hasMin && (ranges.length >2)) || (!hasMin && (ranges.length>1)))\r\n\t {\r\n\t   if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\")\r\n\t   {\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"NO\" );\r\n\t   }  else if (whichDiscountType == \"ItemLevelValueDiscount\" || whichDiscountType == \"ProductLevelValueDiscount\")\r\n\t   {\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"NO\" );\r\n\t   }\t\r\n\t }\r\n\t else\r\n\t { \r\n\t   if (whichDiscountType == \"ItemLevelPercentDiscount\" || whichDiscountType == \"ProductLevelPercentDiscount\")\r\n\t   {\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoPercent\", \"hasTab\", \"YES\" );\r\n\t   }  else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\"))\r\n\t   {\r\n\t      parent.parent.setPanelAttribute( \"RLProdPromoFixed\", \"hasTab\", \"YES\" );\r\n\t   }\t\r\n\t }\r\n\t parent.parent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t parent.parent.TABS.location.reload();\r\n\t\r\n\t}\r\n }\r\n\tif (parent.parent.get(\"discountNotDefined\", false)) {\r\n\t\tparent.parent.remove(\"discountNotDefined\");\r\n\t\tparent.alertDialog(discountNothingDefinedMsg);\r\n\t\treturn;\r\n\t}\r\n\r\n}\r\n\r\n// This is function is to detemine if the user have navigate back to previous\r\n// panel and change the promotion type which may affect the range. -- 5.1\r\n// This function may not be used because if the range changed, the user has to go through the previous\r\n// Fixed or Percent page anyway. -- rule based\r\nfunction rangeChange()\r\n{\r\n\tvar rlPromotionType = null;\r\n\tvar o = parent.parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\tif (o != null) {\r\n\trlPromotionType = o.");
      out.print("rlPromotionType");
      // addRangeAction proceeds while the list holds at most 15 entries. It saves the model,
      // arrays, type and currency under the keys this page and the add dialog read. The page array
      // is saved only for new promotions. It then opens the add dialog with calcodeId, and
      // otherwise shows rangeTooManyMsg.
      out.write(";\r\n\t}\r\n\r\n\tif(parent.parent.get(\"oldPromType\"))\r\n    \t\tif(eval(parent.parent.get(\"oldPromType\"),\"\")!=eval(rlPromotionType))\r\n    \t\t\treturn true;\r\n\treturn false;\r\n}\r\n\r\nfunction addRangeAction()\r\n{\r\n  if(ranges.length<=15){\r\n\ttop.saveModel(parent.parent.model);\r\n\ttop.saveData(ranges,\"RLDiscountRanges\");\r\n\ttop.saveData(values,\"RLDiscountValues\");\r\n\ttop.saveData(whichDiscountType,\"RLRangeType\");\r\n\ttop.saveData(fCurr,\"RLDiscCurr\");\r\n\tif( calCodeId == null || calCodeId == '')\r\n\t{\r\n\ttop.saveData(parent.parent.pageArray, \"RLRangePageArray\");\r\n\t}\r\n\t\r\n\ttop.showContent(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=RLPromotion.RLProdPromoRangeAdd&calcodeId=\"+calCodeId);\r\n\t//parent.parent.put(\"visitedWizRange\",true);\r\n\t\t\r\n   \tparent.parent.setContentFrameLoaded(true);\r\n    \t\r\n    }\r\n    else\r\n    \tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nls.get("rangeTooManyMsg").toString()) );
      // performDelete refuses a row whose start is zero, because that row is the lower bound that
      // initializeState keeps in place.
      out.write("');\r\n}\r\n\r\n\r\nfunction performDelete() {\r\n\r\n\tvar index= parent.getChecked();\r\n  \r\n  if(eval(ranges[index])==0){\r\n\t// can not delete first row a time\r\n\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nls.get("cannotRemove").toString()) );
      // The arrays are rebuilt without the checked index, e.g. ranges [0,5,10] with index 1 become
      // [0,10]. They are saved for initializeState, and the frame reloads this view.
      // modifyRangeAction runs only inside the management frame and also saves the checked index
      // for the modify dialog.
      out.write("');\r\n\t \treturn;\r\n\t}\r\n\t \r\n\tvar tempRange=new Array();\r\n\tvar tempValue=new Array();\r\n\t// rebuild ranges\r\n\tfor(var i=0;i<eval(index.toString());i++)\r\n  \ttempRange[i]=ranges[i];\r\n\tfor(var i=eval(index.toString())+1;i<ranges.length;i++)\r\n\t \ttempRange[i-1]=ranges[i];\r\n\t// rebuild values\r\n\tfor(var i=0;i<eval(index.toString());i++)\r\n  \ttempValue[i]=values[i];\r\n\tfor(var i=eval(index.toString())+1;i<values.length;i++)\r\n\t \ttempValue[i-1]=values[i];\r\n\t \t\r\n\t \tparent.removeEntry(index);\r\n\t\r\n\ttop.saveData(tempRange,\"RLDiscountRanges\");\r\n\ttop.saveData(tempValue,\"RLDiscountValues\");\r\n\t//parent.parent.put(\"visitedWizRange\",true);\r\n\t\r\n\tparent.basefrm.location.href=\"/webapp/wcs/tools/servlet/RLProdPromoWizRangesView?ActionXMLFile=RLPromotion.RLProdPromoRange&calcodeId=\"+calCodeId;  \r\n  \r\n}\r\n\r\nfunction modifyRangeAction()\r\n{\r\n  if (parent.parent.isInsideMC()) { \r\n\tvar index=parent.getChecked();\r\n\ttop.saveModel(parent.parent.model);\r\n\t\r\n\ttop.saveData(ranges,\"RLDiscountRanges\");\r\n\ttop.saveData(values,\"RLDiscountValues\");\r\n\ttop.saveData(whichDiscountType,\"RLRangeType\");\r\n\ttop.saveData(fCurr,\"RLDiscCurr\");\r\n\ttop.saveData(eval(index.toString()),\"RLModifyRangeIndex\");\r\n\r\n\tif( calCodeId == null || calCodeId == '')\r\n\t{\r\n\ttop.saveData(parent.parent.pageArray, \"RLRangePageArray\");\r\n\t}\r\n\t\r\n\ttop.showContent(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=RLPromotion.RLProdPromoRangeModify&calcodeId=\"+calCodeId);\r\n\t//parent.parent.put(\"visitedWizRange\",true);\r\n\t\t\r\n   \tparent.parent.setContentFrameLoaded(true);\r\n}\r\n  \r\n}\r\n\r\n//format the ranges in the frame \r\nfunction formatRanges(ranges,values)\r\n{  \r\n  var aRangeDisplay = new Array();\r\n     \r\n  for(var i=0;i<ranges.length;i++) {\r\n    var aRange=new Object;\r\n    aRange.rangeFrom = ranges[i];\r\n    aRange.rangeTo = ");
      // Upper bound given to every row; the last row keeps it, and the table shows it as the "and
      // up" label.
      out.print("999999999999999.99999");
      // Each row except the last ends one below the next row's start, e.g. starts [0,10,20] give
      // ends 9, 19 and the open bound. pageTop writes the first instruction only for the
      // recognized discount types.
      out.write(";\r\n    aRange.discount= values[i];\r\n    aRangeDisplay[i]=aRange;   \t\r\n  }\r\n  \r\n  //format RangeTo\r\n  var increValue= 1;      \r\n  if(ranges.length>1)      \r\n    for(var i=0; i<ranges.length-1;i++)\r\n       aRangeDisplay[i].rangeTo=eval(parseFloat(aRangeDisplay[i+1].rangeFrom) - parseFloat(increValue)); \r\n  \r\n  return aRangeDisplay;\r\n}\r\n\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames()\r\n}\r\n\r\nfunction pageTop(){\r\n  if(cep)\r\n  {\r\n  \t if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\")  || (whichDiscountType == \"CategoryLevelPercentDiscount\")||(whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\")) {\r\n\t  // rate type is quantity\r\n\t  document.write('<P>");
      // Same text for both modes; only the list of accepted types differs, with Category types
      // added when cep is true.
      out.print( UIUtil.toJavaScript((String)nls.get("discountRangesInstruction1")) );
      out.write("&nbsp;');\r\n\t} \r\n  }\r\n  else\r\n  {\r\n  \t if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") ) {\r\n\t  // rate type is quantity\r\n\t  document.write('<P>");
      out.print( UIUtil.toJavaScript((String)nls.get("discountRangesInstruction1")) );
      out.write("&nbsp;');\r\n\t} \r\n  }\r\n\t\r\n \t\r\n\tdocument.write('");
      // The closing instruction is written for every type and ends the paragraph opened above.
      out.print( UIUtil.toJavaScript((String)nls.get("discountRangesInstruction3")) );
      // discountType returns the by-unit label for the recognized types and nothing for other
      // types; it is appended to the From and To headings.
      out.write("</P>');\r\n}\r\n\r\nfunction discountType()\r\n{\r\n  if(cep)\r\n   {\r\n\t  if ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelPercentDiscount\")||(whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\")) {\r\n\t  // var whichDiscountType = parent.parent.get(\"");
      out.print("rlPromotionType");
      out.write("\");\r\n\t  return '");
      out.print( UIUtil.toJavaScript((String)nls.get("byUnit")) );
      out.write("';\r\n\t  }\r\n   }\r\n   else\r\n   {\r\n   \t\tif ((whichDiscountType == \"ItemLevelPercentDiscount\")||(whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelPercentDiscount\")||(whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\")) {\r\n\t  // var whichDiscountType = parent.parent.get(\"");
      out.print("rlPromotionType");
      out.write("\");\r\n\t  return '");
      out.print( UIUtil.toJavaScript((String)nls.get("byUnit")) );
      // Range bounds are formatted as whole numbers in the page's language.
      out.write("';\r\n\t  }\r\n   }\r\n}\r\n\r\nfunction showFormatRange(range){\r\n  \r\n  // this is a product level quantity\r\n  return parent.parent.numberToStr(range.toString(),\"");
      out.print(fLanguageId);
      // Percent discounts are formatted as whole numbers, value discounts as currency in fCurr,
      // and any other type is returned as it is.
      out.write("\",0);\r\n  \r\n}\r\n\r\nfunction showFormatDiscount(d){\r\n\tif(cep)\r\n\t{\r\n\t\t if (whichDiscountType ==\"ItemLevelPercentDiscount\" || whichDiscountType ==\"ProductLevelPercentDiscount\" || whichDiscountType ==\"CategoryLevelPercentDiscount\")\r\n\t\t      return parent.parent.numberToStr(d.toString(),\"");
      out.print(fLanguageId);
      out.write("\",0);\r\n\t\t else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t\t      return parent.parent.numberToCurrency(d.toString(),fCurr,\"");
      out.print(fLanguageId);
      out.write("\");\r\n\t\t else \r\n\t\t      return d;\r\n\t}\r\n\telse\r\n\t{\r\n\t\t if (whichDiscountType ==\"ItemLevelPercentDiscount\" || whichDiscountType ==\"ProductLevelPercentDiscount\")\r\n\t      \treturn parent.parent.numberToStr(d.toString(),\"");
      out.print(fLanguageId);
      out.write("\",0);\r\n\t \t else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\"))\r\n\t      \treturn parent.parent.numberToCurrency(d.toString(),fCurr,\"");
      out.print(fLanguageId);
      // validatePanelData rejects an empty range list with an alert and accepts any non-empty
      // list; when the shared object is absent it returns nothing.
      out.write("\");\r\n\t \t else \r\n\t      \treturn d;\r\n\t}\r\n \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n    var o = parent.parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n    if (o != null) {\r\n\t   ranges=o.");
      out.print("rlRanges");
      // Internet Explorer, detected by document.all, calls onLoad inline while the body is parsed.
      out.write(";\r\n\t    if(ranges.length==0)\r\n\t    {\r\n\t\t  parent.alertDialog(discountNothingDefinedMsg);\r\n\t        return false;\r\n    \t    }\r\n\t    else\r\n\t    {\r\n\t\treturn true;\r\n\t    }\r\n\t}\r\n}\r\n\r\n\r\n</script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY class=\"content\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n<H1>");
      out.print( nls.get("RLDiscountRangeTitle"));
      // initializeState must run before pageTop and before the table script, since both read
      // whichDiscountType state and newRange set up there.
      out.write("</H1>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\ninitializeState();\r\npageTop();\r\n</script>\r\n<FORM NAME=\"");
      // The form name comes from the action table looked up through ActionXMLFile.
      out.print( (String)jspHash.get("formName"));
      // The dynamic list helpers from dynamiclist.js build the table; the From and To headings
      // carry the discountType suffix.
      out.write("\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n  startDlistTable('");
      out.print( UIUtil.toJavaScript((String)nls.get("discountRangeTblMsg")) );
      out.write("');\r\n  startDlistRowHeading();\r\n  addDlistCheckHeading(false);\r\n  addDlistColumnHeading(\"\"+'");
      out.print( UIUtil.toJavaScript((String)nls.get("prodPromoRangeFrom")) );
      out.write("'+\"&nbsp;\"+discountType(),false,\"35%\");\r\n  addDlistColumnHeading(\"\"+'");
      out.print( UIUtil.toJavaScript((String)nls.get("prodPromoRangeTo")) );
      out.write("'+\"&nbsp;\"+discountType(),false,\"35%\");\r\n  if(cep)\r\n  {\r\n\t  if (whichDiscountType ==\"ItemLevelPercentDiscount\" || whichDiscountType ==\"ProductLevelPercentDiscount\" || whichDiscountType ==\"CategoryLevelPercentDiscount\")\r\n\t  {\r\n\t      addDlistColumnHeading('");
      out.print( UIUtil.toJavaScript((String)nls.get("discountInPercent")) );
      // Value discounts show the currency code in the heading, e.g. a rate label followed by
      // "(USD)" when fCurr is USD.
      out.write("',false,\"30%\");\r\n\t  }\r\n\t  else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\") || (whichDiscountType == \"CategoryLevelValueDiscount\")||(whichDiscountType == \"CategoryLevelPerItemValueDiscount\"))\r\n\t  {\r\n\t      addDlistColumnHeading(\"\"+'");
      out.print( UIUtil.toJavaScript((String)nls.get("discountRate")) );
      out.write("'+\"&nbsp;(\"+fCurr+\")\",false,\"30%\");\r\n\t  }\r\n   }\r\n   else\r\n   {\r\n   \t  if (whichDiscountType ==\"ItemLevelPercentDiscount\" || whichDiscountType ==\"ProductLevelPercentDiscount\")\r\n\t  {\r\n\t      addDlistColumnHeading('");
      out.print( UIUtil.toJavaScript((String)nls.get("discountInPercent")) );
      out.write("',false,\"30%\");\r\n\t  }\r\n\t  else if ((whichDiscountType == \"ItemLevelValueDiscount\")||(whichDiscountType == \"ItemLevelPerItemValueDiscount\") || (whichDiscountType == \"ProductLevelValueDiscount\")||(whichDiscountType == \"ProductLevelPerItemValueDiscount\"))\r\n\t  {\r\n\t      addDlistColumnHeading(\"\"+'");
      out.print( UIUtil.toJavaScript((String)nls.get("discountRate")) );
      // Rows whose end is not above zero are skipped, e.g. starts [0,1,5] give ends 0, 4 and the
      // open bound, so the first row is hidden. The checkbox value is the array index i, so
      // getChecked lines up with ranges in performDelete. Row colors alternate between 1 and 2.
      out.write("'+\"&nbsp;(\"+fCurr+\")\",false,\"30%\");\r\n\t  }\r\n   }\r\n  endDlistRow();\r\n  \r\n  if(newRange.length>0)\r\n  {\r\n      var rowColor = 1;\r\n\r\n      for (var i=0; i < newRange.length; i++)\r\n      if(eval(newRange[i].rangeTo)>0)      \r\n      {\r\n         startDlistRow(rowColor);\r\n         addDlistCheck(i);\r\n\r\n         addDlistColumn(showFormatRange(newRange[i].rangeFrom));\r\n         \r\n         if(newRange[i].rangeTo==");
      // Comparison with the same open bound formatRanges assigned marks the last row.
      out.print("999999999999999.99999");
      out.write(" )\r\n           addDlistColumn('");
      out.print( UIUtil.toJavaScript((String)nls.get("andUp")) );
      // An empty range list shows the no-ranges message. The frame is then marked loaded, the
      // parent's after-load hook runs and the buttons are positioned.
      out.write("');           \r\n         else\r\n           addDlistColumn(showFormatRange(newRange[i].rangeTo));\r\n         addDlistColumn(showFormatDiscount(newRange[i].discount)); \r\n         \r\n         endDlistRow();\r\n\r\n         if (rowColor == 1)\r\n            rowColor = 2;\r\n         else\r\n            rowColor = 1         \r\n      }\r\n      \r\n   }\r\n   endDlistTable();\r\n</script>\r\n</FORM>\r\n<script>   \r\n   if(newRange.length==0)\r\n   \tdocument.write('<P>");
      out.print( UIUtil.toJavaScript((String)nls.get("discountNoRanges")) );
      out.write("</P>');\r\n      \r\n  //parent.parent.put(\"visitedWizRange\",true);\r\n\t\t\r\n   parent.parent.setContentFrameLoaded(true);\r\n    parent.afterLoads();\r\n    parent.setButtonPos('0px','85px');\r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Output still in the buffer is discarded so the error handling starts from a clean
      // response; clearBuffer is skipped when the writer is unbuffered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early return when the command context is missing, so the
      // page context goes back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
