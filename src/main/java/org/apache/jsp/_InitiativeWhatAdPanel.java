/*
 * Renders a localized HTML panel where the user picks a discount and the discount or coupon
 * collateral for an initiative, and embeds the script that drives it. Each request reads the
 * CommandContext request attribute and the campaigns.campaignsRB bundle for the user's locale,
 * then writes fixed markup whose visible text comes from that bundle. The script shares one model
 * object, got through parent.get("initiative"): initializeValues fills four list boxes from it on
 * load, savePanelData writes the list contents back and calls top.saveModel, and validatePanelData
 * checks them against sellType. The sellType value "4" or "5" picks which of the two form
 * divisions is shown and checked. Round trips to the discount dialog keep state in
 * top.saveData/top.getData under keys such as "discountInfo" and "initiativePageArray".
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet form of the panel page; all its work happens in _jspService, which writes the complete
 * page for each request.
 */
public class _InitiativeWhatAdPanel extends HttpJspBase {

  /**
   * Static, so one flag serves every instance and thread; after the first request has run
   * _jspx_init it stays true and later requests skip the synchronized block.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty body, so the one-time setup guarded in _jspService does nothing beyond setting
   * _jspx_inited.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Gets the page context and writer, returns early with no page if the CommandContext attribute
   * is absent, and otherwise writes the header, the script and the form in one pass. Any Throwable
   * goes to the page context's exception handling, and the finally block releases tags and the
   * page context on every path, including the early return.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out=null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Tags pushed here are popped and released in the finally block, so each one is released even
    // when the page fails part way.
    @SuppressWarnings("rawtypes")
	Stack _jspx_fragmentStack = new Stack();


    try {
      // Double-checked test: the unsynchronized read skips the lock on every request after the
      // first, and the second read inside the lock stops two threads that both saw false from
      // running _jspx_init twice.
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
      // Arguments after the response: an empty error page URL, a session is needed, an
      // 8192-character buffer, and auto flush on, so output sits in the buffer until it fills or
      // the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept apart from out so the catch block can restore the writer this request started with
      // before clearing its buffer.
      _jspx_out = out;

      // Header comment and doctype are written out twice, once from each text block; the browser
      // sees them as markup comments only.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      // Sets the content type again, now with UTF-8, before any localized bundle text is written;
      // it replaces the ISO-8859-1 value set before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

// COMMAND CONTEXT
CommandContext commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
// Without a CommandContext there is no locale for the bundle or stylesheet, so the request ends
// here after a console message; nothing past the header written above reaches the browser, and the
// finally block still runs.
if (commandContext == null) {
  System.out.println("commandContext is null");
  return;
}

// Read the resource bundles
Hashtable initiativeRB = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale()); 
// Only logs; the page goes on and uses initiativeRB further down.
if (initiativeRB == null) {
  System.out.println("Campaigns resouces bundle is null");
}

// BUILD TYPICAL HEADER...
// Create the meta tag String
String contentTypeStr = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>";
// Create the stylesheet tag String
String cssFileStr = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>"; 

String em = "campaigns.";

      out.write("\r\n");
      out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
      // Writes the no-cache meta tag and the locale-specific stylesheet link built above into the
      // head.
      out.print(contentTypeStr + cssFileStr);
      out.write("\r\n<style type='text/css'>\r\n.selectWidth {width: 200px;}\r\n.selectWidenWidth {width: 300px;}\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</style>\r\n<title>");
      // out.print(Object) prints the text form of whatever the bundle holds under this key, so a
      // missing key shows as "null" in the title.
      out.print(initiativeRB.get("initiativeWhatPanelTitle"));
      // The script keeps the model in the global initiativedatabean; showDivisions,
      // validatePanelData and the collateral checks at the end of initializeValues read sellType
      // through it, while the other functions fetch the model again through parent.get.
      out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/campaigns/Initiative.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n// globals\r\n// get the default currency and language in the initiative bean\r\nvar initiativedatabean = parent.get(\"");
      // Constant property names such as "initiative", "sellType" and "selectedSegments" are
      // printed between the text blocks, so the browser sees plain script like
      // initiativedatabean.sellType.
      out.print("initiative");
      // showDivisions shows one division and hides the other: sellType "4" shows
      // collateralDiscountDiv, "5" shows collateralCouponDiv, and any other value changes nothing,
      // leaving both divisions hidden as the markup starts them.
      out.write("\", null);\r\n\r\nfunction showDivisions () {\r\n\tif (initiativedatabean.");
      out.print("sellType");
      out.write(" == \"");
      // The script compares with ==, so a numeric sellType of 4 matches the string "4" through
      // loose equality.
      out.print("4");
      out.write("\") {\r\n\t\tdocument.all.collateralDiscountDiv.style.display = \"block\";\r\n\t\tdocument.all.collateralCouponDiv.style.display = \"none\";\r\n\t}\r\n\telse if (initiativedatabean.");
      out.print("sellType");
      out.write(" == \"");
      out.print("5");
      // initializeDiscountCollateralValues reads the "discountInfo" object left by the discount
      // dialog. With none, it copies the model's stored usage and code into the form and stops.
      // With one, it fills the form from it and rebuilds the segment lists: available and selected
      // segments are joined, the discount's target group becomes the new selection, and everything
      // else becomes available.
      out.write("\") {\r\n\t\tdocument.all.collateralDiscountDiv.style.display = \"none\";\r\n\t\tdocument.all.collateralCouponDiv.style.display = \"block\";\r\n\t}\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// INITIALIZE THE PANEL\r\n///////////////////////////////////////////////////////////////\r\nfunction initializeDiscountCollateralValues () {\r\n\tvar databean = parent.get(\"");
      out.print("initiative");
      out.write("\", null);\r\n\tvar discountObj = top.getData(\"discountInfo\", null);\r\n\r\n\t// load discount name\r\n\tif (discountObj != null) {\r\n\t\tdocument.whatForm.discountUsage.value = discountObj.discountUsage;\r\n\t\tdocument.whatForm.discountCode.value = discountObj.discountName;\r\n\t}\r\n\telse {\r\n\t\tdocument.whatForm.discountUsage.value = databean.");
      out.print("selectedDiscountUsage");
      out.write(";\r\n\t\tdocument.whatForm.discountCode.value = databean.");
      out.print("selectedDiscountCode");
      out.write(";\r\n\t\treturn;\r\n\t}\r\n\r\n\t// load discount target customer group\r\n\tvar availableObj = databean.");
      out.print("availableSegments");
      out.write(";\r\n\tvar selectedObj = databean.");
      out.print("selectedSegments");
      // Example: available [A, B], selected [C], target group [B] gives originalObj [A, B, C]; B
      // matches and is skipped, so available becomes [A, C] and selected [B]. addFlag is reset to
      // true after each match so the next segment starts unmarked.
      out.write(";\r\n\tvar originalObj = new Array();\r\n\tvar newAvailableObj = new Array();\r\n\tvar newSelectedObj = new Array();\r\n\tvar addFlag = true;\r\n\r\n\tfor (var i=0; i<availableObj.length; i++) {\r\n\t\toriginalObj[originalObj.length] = availableObj[i];\r\n\t}\r\n\tfor (var i=0; i<selectedObj.length; i++) {\r\n\t\toriginalObj[originalObj.length] = selectedObj[i];\r\n\t}\r\n\tif (discountObj != null) {\r\n\t\tnewSelectedObj = discountObj.discountTargetGroup;\r\n\t}\r\n\r\n\tfor (var i=0; i<originalObj.length; i++) {\r\n\t\tfor (var j=0; j<newSelectedObj.length; j++) {\r\n\t\t\tif (originalObj[i] == newSelectedObj[j]) {\r\n\t\t\t\taddFlag = false;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tif (addFlag) {\r\n\t\t\tnewAvailableObj[newAvailableObj.length] = originalObj[i];\r\n\t\t}\r\n\t\telse {\r\n\t\t\taddFlag = true;\r\n\t\t}\r\n\t}\r\n\r\n\tdatabean.");
      out.print("availableSegments");
      out.write(" = newAvailableObj;\r\n\tdatabean.");
      out.print("selectedSegments");
      // An empty target group means targetAllShoppers true; any group member makes it false.
      out.write(" = newSelectedObj;\r\n\r\n\tif (newSelectedObj.length == 0) {\r\n\t\tdatabean.");
      out.print("targetAllShoppers");
      out.write(" = true;\r\n\t}\r\n\telse {\r\n\t\tdatabean.");
      out.print("targetAllShoppers");
      // Clearing "discountInfo" makes a later reload of this panel use the model values instead of
      // applying the dialog result again. initializeValues then restores the tab states saved by
      // getDiscountName, reloads the TABS frame so it shows them, and clears that key as well.
      out.write(" = false;\r\n\t}\r\n\r\n\t// clear discount object\r\n\ttop.saveData(null, \"discountInfo\");\r\n\treturn;\r\n}\r\n\r\nfunction initializeValues () {\r\n\t// initialize states of the tabs\r\n\tif (top.getData(\"initiativePageArray\") != null) {\r\n\t\tparent.pageArray = top.getData(\"initiativePageArray\");\r\n\t\tparent.TABS.location.reload();\r\n\t\ttop.saveData(null, \"initiativePageArray\");\r\n\t}\r\n\r\n\tvar databean = parent.get(\"");
      out.print("initiative");
      // The discount result is merged into the model before the list boxes are filled, so the
      // boxes show the state after that merge.
      out.write("\", null);\r\n\r\n\t// show the correct division based on the radio button selection\r\n\tshowDivisions();\r\n\r\n\t// for *NOTEBOOK* validation, check these error flags set in the model\r\n\t// to see if anything failed on the validation.\r\n\r\n\t// populate discount value got back from discount list\r\n\tinitializeDiscountCollateralValues();\r\n\r\n\tif (databean != null) {\r\n\t\tvar discountCollateralSelected = databean.");
      out.print("selectedDiscountCollateral");
      out.write(";\r\n\t\tvar discountCollateralNotSelected = databean.");
      out.print("availableDiscountCollateral");
      out.write(";\r\n\t\tvar couponCollateralSelected = databean.");
      out.print("selectedCouponCollateral");
      out.write(";\r\n\t\tvar couponCollateralNotSelected = databean.");
      out.print("availableCouponCollateral");
      // Each list option shows only the collateral name and carries collateralID as its value;
      // recreateDiscountCollateralArray, recreateCouponCollateralArray and the preview functions
      // use that value to find the full object again in the model.
      out.write(";\r\n\r\n\t\tfor (var i=0; i<discountCollateralSelected.length; i++) {\r\n\t\t\tvar collateralName = discountCollateralSelected[i].name;\r\n\t\t\tvar collateralDesc = discountCollateralSelected[i].marketingText;\r\n\t\t\tvar collateralID = discountCollateralSelected[i].collateralID;\r\n\r\n\t\t\tvar collateralOptionText = collateralName;\r\n\t\t\tif (collateralDesc != \"\") {\r\n\t\t\t\t// marketing text not shown here, since it can be very long ...\r\n\t\t\t\t// and all the information about this collateral can be \"preview\"ed\r\n\t\t\t\t//collateralOptionText += \" - \" + collateralDesc;\r\n\t\t\t}\r\n\r\n\t\t\tdocument.whatForm.discountCollateralSelected.options[i] = new Option(collateralOptionText, collateralID, false, false);\r\n\t\t\tdocument.whatForm.discountCollateralSelected.options[i].selected = false;\r\n\t\t}\r\n\r\n\t\tfor (var i=0; i<discountCollateralNotSelected.length; i++) {\r\n\t\t\tvar collateralName = discountCollateralNotSelected[i].name;\r\n\t\t\tvar collateralDesc = discountCollateralNotSelected[i].marketingText;\r\n\t\t\tvar collateralID = discountCollateralNotSelected[i].collateralID;\r\n\r\n\t\t\tvar collateralOptionText = collateralName;\r\n\t\t\tif (collateralDesc != \"\") {\r\n\t\t\t\t// marketing text not shown here, since it can be very long ...\r\n\t\t\t\t// and all the information about this collateral can be \"preview\"ed\r\n\t\t\t\t//collateralOptionText += \" - \" + collateralDesc;\r\n\t\t\t}\r\n\r\n\t\t\tdocument.whatForm.discountCollateralAvailable.options[i] = new Option(collateralOptionText, collateralID, false, false);\r\n\t\t\tdocument.whatForm.discountCollateralAvailable.options[i].selected = false;\r\n\t\t}\r\n\r\n\t\tfor (var i=0; i<couponCollateralSelected.length; i++) {\r\n\t\t\tvar collateralName = couponCollateralSelected[i].name;\r\n\t\t\tvar collateralDesc = couponCollateralSelected[i].marketingText;\r\n\t\t\tvar collateralID = couponCollateralSelected[i].collateralID;\r\n\r\n\t\t\tvar collateralOptionText = collateralName;\r\n\t\t\tif (collateralDesc != \"\") {\r\n\t\t\t\t// marketing text not shown here, since it can be very long ...\r\n\t\t\t\t// and all the information about this collateral can be \"preview\"ed\r\n\t\t\t\t//collateralOptionText += \" - \" + collateralDesc;\r\n\t\t\t}\r\n\r\n\t\t\tdocument.whatForm.couponCollateralSelected.options[i] = new Option(collateralOptionText, collateralID, false, false);\r\n\t\t\tdocument.whatForm.couponCollateralSelected.options[i].selected = false;\r\n\t\t}\r\n\r\n\t\tfor (var i=0; i<couponCollateralNotSelected.length; i++) {\r\n\t\t\tvar collateralName = couponCollateralNotSelected[i].name;\r\n\t\t\tvar collateralDesc = couponCollateralNotSelected[i].marketingText;\r\n\t\t\tvar collateralID = couponCollateralNotSelected[i].collateralID;\r\n\r\n\t\t\tvar collateralOptionText = collateralName;\r\n\t\t\tif (collateralDesc != \"\") {\r\n\t\t\t\t// marketing text not shown here, since it can be very long ...\r\n\t\t\t\t// and all the information about this collateral can be \"preview\"ed\r\n\t\t\t\t//collateralOptionText += \" - \" + collateralDesc;\r\n\t\t\t}\r\n\r\n\t\t\tdocument.whatForm.couponCollateralAvailable.options[i] = new Option(collateralOptionText, collateralID, false, false);\r\n\t\t\tdocument.whatForm.couponCollateralAvailable.options[i].selected = false;\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\talertDialog(\"");
      // The bundle value is cast to String and passed through UIUtil.toJavaScript because it is
      // written inside a double-quoted script string; a non-String value in the bundle would make
      // the cast throw.
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("fatalErrorMissingDataBean")));
      // The Add/Remove button states and preview buttons are set only after the four boxes are
      // filled. discountRequired is read with default false and removed right after it is seen, so
      // its alert appears on one load only.
      out.write("\");\r\n\t}\r\n\r\n\tinitializeSloshBuckets(document.whatForm.discountCollateralSelected, document.whatForm.removeFromDiscountSloshBucketButton, document.whatForm.discountCollateralAvailable, document.whatForm.addToDiscountSloshBucketButton);\r\n\tinitializePreviewButton(document.whatForm.discountCollateralSelected, document.whatForm.discountCollateralAvailable, document.whatForm.previewDiscountCollateralButton);\r\n\r\n\tinitializeSloshBuckets(document.whatForm.couponCollateralSelected, document.whatForm.removeFromCouponSloshBucketButton, document.whatForm.couponCollateralAvailable, document.whatForm.addToCouponSloshBucketButton);\r\n\tinitializePreviewButton(document.whatForm.couponCollateralSelected, document.whatForm.couponCollateralAvailable, document.whatForm.previewCouponCollateralButton);\r\n\r\n\t// ensure that a discount is selected\r\n\tif (parent.get(\"");
      out.print("discountRequired");
      out.write("\", false)) {\r\n\t\tparent.remove(\"");
      out.print("discountRequired");
      out.write("\");\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("noDiscountSelected")));
      // collateralRequired works the same way. Only when it is not set does the page check, for
      // the current sellType, whether both the available and selected boxes are empty, and then
      // warns that no collateral exists.
      out.write("\");\r\n\t}\r\n\r\n\t// ensure that some collateral is selected\r\n\tif (parent.get(\"");
      out.print("collateralRequired");
      out.write("\", false)) {\r\n\t\tparent.remove(\"");
      out.print("collateralRequired");
      out.write("\");\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("noCollateralSelected")));
      out.write("\");\r\n\t}\r\n\t// ensure that there is at least one collateral to select from the slosh bucket\r\n\telse {\r\n\t\tif (initiativedatabean.");
      out.print("sellType");
      out.write(" == \"");
      out.print("4");
      out.write("\") {\r\n\t\t\tif (isListBoxEmpty(document.whatForm.discountCollateralAvailable) && isListBoxEmpty(document.whatForm.discountCollateralSelected)) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("noCollateralDefined")));
      out.write("\");\r\n\t\t\t}\r\n\t\t}\r\n\t\telse if (initiativedatabean.");
      out.print("sellType");
      out.write(" == \"");
      out.print("5");
      out.write("\") {\r\n\t\t\tif (isListBoxEmpty(document.whatForm.couponCollateralAvailable) && isListBoxEmpty(document.whatForm.couponCollateralSelected)) {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("noCollateralDefined")));
      // setContentFrameLoaded(true) is the last step of initializeValues, after every box and
      // button is ready. setOptionSelected selects only the first option whose value matches and
      // leaves any others alone. savePanelData copies the discount fields from the form into the
      // model.
      out.write("\");\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction setOptionSelected (optionBox, selectValue) {\r\n\t// loop through the options and set the correct option to selected...\r\n\tfor (var i=0; i<optionBox.options.length; i++) {\r\n\t\tif (optionBox.options[i].value == selectValue) {\r\n\t\t\toptionBox.options[i].selected = true;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t}\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// SAVE THE PANEL\r\n///////////////////////////////////////////////////////////////\r\nfunction savePanelData () {\r\n\tvar databean = parent.get(\"");
      out.print("initiative");
      out.write("\", null);\r\n\r\n\t// save discount\r\n\tdatabean.");
      out.print("selectedDiscountUsage");
      out.write(" = document.whatForm.discountUsage.value;\r\n\tdatabean.");
      out.print("selectedDiscountCode");
      // The four arrays are rebuilt from what each list box now holds, so collateral the user
      // moved between boxes ends up in the matching model array.
      out.write(" = document.whatForm.discountCode.value;\r\n\r\n\tvar discountCollateralSelectedOptions = document.whatForm.discountCollateralSelected.options;\r\n\tvar discountCollateralNotSelectedOptions = document.whatForm.discountCollateralAvailable.options;\r\n\tvar couponCollateralSelectedOptions = document.whatForm.couponCollateralSelected.options;\r\n\tvar couponCollateralNotSelectedOptions = document.whatForm.couponCollateralAvailable.options;\r\n\r\n\t// recreate the SELECTED array\r\n\tvar discountCollateralSelectedArray = recreateDiscountCollateralArray(databean, discountCollateralSelectedOptions);\r\n\t// recreate the NOT SELECTED array\r\n\tvar discountCollateralNotSelectedArray = recreateDiscountCollateralArray(databean, discountCollateralNotSelectedOptions);\r\n\r\n\t// recreate the SELECTED array\r\n\tvar couponCollateralSelectedArray = recreateCouponCollateralArray(databean, couponCollateralSelectedOptions);\r\n\t// recreate the NOT SELECTED array\r\n\tvar couponCollateralNotSelectedArray = recreateCouponCollateralArray(databean, couponCollateralNotSelectedOptions);\r\n\r\n\t// replace the bean with the newly created temp arrays...\r\n\tdatabean.");
      out.print("selectedDiscountCollateral");
      out.write(" = discountCollateralSelectedArray;\r\n\tdatabean.");
      out.print("availableDiscountCollateral");
      out.write(" = discountCollateralNotSelectedArray;\r\n\tdatabean.");
      out.print("selectedCouponCollateral");
      out.write(" = couponCollateralSelectedArray;\r\n\tdatabean.");
      out.print("availableCouponCollateral");
      // Arrays replace the model's arrays, and top.saveModel(parent.model) stores the model.
      // validatePanelData alerts and returns false at the first failed check and returns true when
      // all pass.
      out.write(" = couponCollateralNotSelectedArray;\r\n\r\n\ttop.saveModel(parent.model);\r\n}\r\n\r\nfunction validatePanelData () {\r\n\t// make sure at least one location is \"selected\" from the available list.\r\n\tif ((initiativedatabean.");
      out.print("sellType");
      out.write(" == \"");
      out.print("4");
      // With sellType "4" a discount code is needed first, then at least one selected discount
      // collateral; with "5" only selected coupon collateral is checked; any other sellType
      // passes.
      out.write("\") && document.whatForm.discountCode.value == \"\") {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("noDiscountSelected")));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\tif ((initiativedatabean.");
      out.print("sellType");
      out.write(" == \"");
      out.print("4");
      out.write("\") && isListBoxEmpty(document.whatForm.discountCollateralSelected)) {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("noCollateralSelected")));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\tif ((initiativedatabean.");
      out.print("sellType");
      out.write(" == \"");
      out.print("5");
      out.write("\") && isListBoxEmpty(document.whatForm.couponCollateralSelected)) {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("noCollateralSelected")));
      // getDiscountName saves the panel, records this panel as the one to return to, and stores
      // the tab states under "initiativePageArray", which initializeValues reads back when the
      // panel loads again, before opening the discount dialog.
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\t// congrats... we passed all the validation and we can save this initiative.\r\n\treturn true;\r\n}\r\n\r\nfunction getDiscountName () {\r\n\t// save the panel\r\n\tsavePanelData();\r\n\r\n\t// save the panel settings\r\n\ttop.saveModel(parent.model);\r\n\ttop.setReturningPanel(\"initiativeWhatAdPanel\");\r\n\r\n\t// save the states of the tabs\r\n\ttop.saveData(parent.pageArray, \"initiativePageArray\");\r\n\r\n\t// let's go...\r\n\tvar url = \"");
      out.print("/webapp/wcs/tools/servlet/DialogView?XMLFile=campaigns.InitiativeDiscountDialog");
      out.write("\";\r\n\ttop.setContent(\"");
      // The dialog title comes from the bundle; top.setContent receives it with the dialog URL and
      // true as its third argument.
      out.print(initiativeRB.get("initiativeDiscountPanelTitle"));
      // recreateDiscountCollateralArray builds a new array in list-box order. Each option's ID is
      // looked up first in the model's selected array, then in its available array, and the object
      // found is placed into the new array. Example: selected [X id 7], available [Y id 9]; with
      // options 7 and 9 in the selected box the result is [X, Y]. An ID found in neither array
      // raises an alert, and the function returns with no array.
      out.write("\", url, true);\r\n}\r\n\r\nfunction recreateDiscountCollateralArray (initiativeBean, optionBox) {\r\n\tvar collateralArray = new Array();\r\n\r\n\tfor (var i=0; i<optionBox.length; i++) {\r\n\t\tcollateralArray[i] = new Object();\r\n\r\n\t\t// get the \"value\" of the option which holds the \"ID\" of the collateral.\r\n\t\t// the ID will be used to determine how to copy the entire collateral object from one array to another.\r\n\t\tvar collateralID = optionBox[i].value;\r\n\r\n\t\tvar index = searchCollateral(initiativeBean.");
      out.print("selectedDiscountCollateral");
      out.write(", collateralID);\r\n\r\n\t\tif (index >= 0) {\r\n\t\t\t// duplicate the original collateral object into the array\r\n\t\t\tcollateralArray[i] = initiativeBean.");
      out.print("selectedDiscountCollateral");
      out.write("[index];\r\n\t\t}\r\n\t\telse {\r\n\t\t\tindex = searchCollateral(initiativeBean.");
      out.print("availableDiscountCollateral");
      out.write(", collateralID);\r\n\t\t\tif (index >= 0) {\r\n\t\t\t\t// duplicate the original collateral object into the array\r\n\t\t\t\tcollateralArray[i] = initiativeBean.");
      out.print("availableDiscountCollateral");
      out.write("[index];\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("fatalErrorNoCollateralID")));
      // Same steps as the discount version, using the model's coupon arrays.
      out.write("\");\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\t} // end for\r\n\r\n\treturn collateralArray;\r\n}\r\n\r\nfunction recreateCouponCollateralArray (initiativeBean, optionBox) {\r\n\tvar collateralArray = new Array();\r\n\r\n\tfor (var i=0; i<optionBox.length; i++) {\r\n\t\tcollateralArray[i] = new Object();\r\n\r\n\t\t// get the \"value\" of the option which holds the \"ID\" of the collateral.\r\n\t\t// the ID will be used to determine how to copy the entire collateral object from one array to another.\r\n\t\tvar collateralID = optionBox[i].value;\r\n\r\n\t\tvar index = searchCollateral(initiativeBean.");
      out.print("selectedCouponCollateral");
      out.write(", collateralID);\r\n\r\n\t\tif (index >= 0) {\r\n\t\t\t// duplicate the original collateral object into the array\r\n\t\t\tcollateralArray[i] = initiativeBean.");
      out.print("selectedCouponCollateral");
      out.write("[index];\r\n\t\t}\r\n\t\telse {\r\n\t\t\tindex = searchCollateral(initiativeBean.");
      out.print("availableCouponCollateral");
      out.write(", collateralID);\r\n\t\t\tif (index >= 0) {\r\n\t\t\t\t// duplicate the original collateral object into the array\r\n\t\t\t\tcollateralArray[i] = initiativeBean.");
      out.print("availableCouponCollateral");
      out.write("[index];\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("fatalErrorNoCollateralID")));
      // searchCollateral scans the list in order and returns the index of the first object whose
      // collateralID equals the given ID, or -1. Its == comparison lets a string option value
      // match a numeric ID. Each add or remove handler moves the chosen options, updates both
      // Add/Remove buttons, then resets the preview button, since the selection has changed.
      out.write("\");\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\t} // end for\r\n\r\n\treturn collateralArray;\r\n}\r\n\r\nfunction searchCollateral (collateralList, collateralID) {\r\n\t// try to find the index of the collateral in the original databean...\r\n\tfor (var j=0; j<collateralList.length; j++) {\r\n\t\tif (collateralList[j].collateralID == collateralID) {\r\n\t\t\treturn j;\r\n\t\t}\r\n\t}\r\n\treturn -1;\r\n}\r\n\r\nfunction addToSelectedDiscountCollateral () {\r\n\tmove(document.whatForm.discountCollateralAvailable, document.whatForm.discountCollateralSelected);\r\n\tupdateSloshBuckets(document.whatForm.discountCollateralAvailable, document.whatForm.addToDiscountSloshBucketButton, document.whatForm.discountCollateralSelected, document.whatForm.removeFromDiscountSloshBucketButton);\r\n\tinitializePreviewButton(document.whatForm.discountCollateralSelected, document.whatForm.discountCollateralAvailable, document.whatForm.previewDiscountCollateralButton);\r\n}\r\n\r\nfunction removeFromSelectedDiscountCollateral () {\r\n\tmove(document.whatForm.discountCollateralSelected, document.whatForm.discountCollateralAvailable);\r\n\tupdateSloshBuckets(document.whatForm.discountCollateralSelected, document.whatForm.removeFromDiscountSloshBucketButton, document.whatForm.discountCollateralAvailable, document.whatForm.addToDiscountSloshBucketButton);\r\n\tinitializePreviewButton(document.whatForm.discountCollateralSelected, document.whatForm.discountCollateralAvailable, document.whatForm.previewDiscountCollateralButton);\r\n}\r\n\r\nfunction addToSelectedCouponCollateral () {\r\n\tmove(document.whatForm.couponCollateralAvailable, document.whatForm.couponCollateralSelected);\r\n\tupdateSloshBuckets(document.whatForm.couponCollateralAvailable, document.whatForm.addToCouponSloshBucketButton, document.whatForm.couponCollateralSelected, document.whatForm.removeFromCouponSloshBucketButton);\r\n\tinitializePreviewButton(document.whatForm.couponCollateralSelected, document.whatForm.couponCollateralAvailable, document.whatForm.previewCouponCollateralButton);\r\n}\r\n\r\nfunction removeFromSelectedCouponCollateral () {\r\n\tmove(document.whatForm.couponCollateralSelected, document.whatForm.couponCollateralAvailable);\r\n\tupdateSloshBuckets(document.whatForm.couponCollateralSelected, document.whatForm.removeFromCouponSloshBucketButton, document.whatForm.couponCollateralAvailable, document.whatForm.addToCouponSloshBucketButton);\r\n\tinitializePreviewButton(document.whatForm.couponCollateralSelected, document.whatForm.couponCollateralAvailable, document.whatForm.previewCouponCollateralButton);\r\n}\r\n\r\nfunction popupDiscountCollateralPreview () {\r\n\tif (document.whatForm.previewDiscountCollateralButton.id == \"enabled\") {\r\n\t\tvar databean = parent.get(\"");
      out.print("initiative");
      // The preview works only when the button id is "enabled", meaning exactly one option is
      // selected across both boxes. The available box is checked first, then the selected box.
      out.write("\", null);\r\n\t\tvar selectedCollateralID;\r\n\t\tvar selectedCollateralObject = new Object();\r\n\r\n\t\tif (databean != null) {\r\n\t\t\t// first find out which item is selected in either option box\r\n\t\t\tselectedCollateralID = whichItemIsSelected(document.whatForm.discountCollateralAvailable);\r\n\t\t\tif (selectedCollateralID == \"\") {\r\n\t\t\t\tselectedCollateralID = whichItemIsSelected(document.whatForm.discountCollateralSelected);\r\n\t\t\t\tif (selectedCollateralID == \"\") {\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("fatalErrorNoCollateralID")));
      out.write("\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\t// find the collateral in the bean keyed on the collateralID\r\n\t\t\tvar index = searchCollateral(databean.");
      out.print("selectedDiscountCollateral");
      out.write(", selectedCollateralID);\r\n\r\n\t\t\tif (index >= 0) {\r\n\t\t\t\tselectedCollateralObject = databean.");
      out.print("selectedDiscountCollateral");
      out.write("[index];\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tindex = searchCollateral(databean.");
      out.print("availableDiscountCollateral");
      // The ID is looked up first among selected collateral, then among available; the object
      // found is put in the parent's store as "collateralPreview" before the window opens.
      out.write(",selectedCollateralID);\r\n\t\t\t\tif (index >=0) {\r\n\t\t\t\t\tselectedCollateralObject = databean.");
      out.print("availableDiscountCollateral");
      out.write("[index];\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("fatalErrorNoCollateralID")));
      // Same as the discount preview, using the coupon boxes and the model's coupon arrays; both
      // open the same named window, "collateralPreview".
      out.write("\");\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif (selectedCollateralObject != null) {\r\n\t\t\t\tparent.put(\"collateralPreview\", selectedCollateralObject);\r\n\r\n\t\t\t\twindow.collateralPreviewWindow = window.open(\"DialogView?XMLFile=campaigns.MIconditionsWhatPreviewXMLmap\", \"collateralPreview\", \"toolbar=no,menubar=no,location=no,scrollbars=yes,resize=no,status=no,width=750,height=550\");\r\n\t\t\t\twindow.collateralPreviewWindow.focus();\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction popupCouponCollateralPreview () {\r\n\tif (document.whatForm.previewCouponCollateralButton.id == \"enabled\") {\r\n\t\tvar databean = parent.get(\"");
      out.print("initiative");
      out.write("\", null);\r\n\t\tvar selectedCollateralID;\r\n\t\tvar selectedCollateralObject = new Object();\r\n\r\n\t\tif (databean != null) {\r\n\t\t\t// first find out which item is selected in either option box\r\n\t\t\tselectedCollateralID = whichItemIsSelected(document.whatForm.couponCollateralAvailable);\r\n\t\t\tif (selectedCollateralID == \"\") {\r\n\t\t\t\tselectedCollateralID = whichItemIsSelected(document.whatForm.couponCollateralSelected);\r\n\t\t\t\tif (selectedCollateralID == \"\") {\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("fatalErrorNoCollateralID")));
      out.write("\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\t// find the collateral in the bean keyed on the collateralID\r\n\t\t\tvar index = searchCollateral(databean.");
      out.print("selectedCouponCollateral");
      out.write(", selectedCollateralID);\r\n\r\n\t\t\tif (index >= 0) {\r\n\t\t\t\tselectedCollateralObject = databean.");
      out.print("selectedCouponCollateral");
      out.write("[index];\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tindex = searchCollateral(databean.");
      out.print("availableCouponCollateral");
      out.write(",selectedCollateralID);\r\n\t\t\t\tif (index >=0) {\r\n\t\t\t\t\tselectedCollateralObject = databean.");
      out.print("availableCouponCollateral");
      out.write("[index];\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) initiativeRB.get("fatalErrorNoCollateralID")));
      // closePreviewWindow runs on unload and closes the preview window only if one has been
      // opened. initializePreviewButton adds up the selected options in both boxes; a total of
      // exactly 1 sets class and id to "enabled", any other total sets "disabled", and the popup
      // functions read that id. Example: one option selected in each box gives 2, so preview does
      // nothing.
      out.write("\");\r\n\t\t\t\t\treturn;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tif (selectedCollateralObject != null) {\r\n\t\t\t\tparent.put(\"collateralPreview\", selectedCollateralObject);\r\n\r\n\t\t\t\twindow.collateralPreviewWindow = window.open(\"DialogView?XMLFile=campaigns.MIconditionsWhatPreviewXMLmap\", \"collateralPreview\", \"toolbar=no,menubar=no,location=no,scrollbars=yes,resize=no,status=no,width=750,height=550\");\r\n\t\t\t\twindow.collateralPreviewWindow.focus();\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction closePreviewWindow () {\r\n\tif (typeof(window.collateralPreviewWindow) != \"undefined\") {\r\n\t\twindow.collateralPreviewWindow.close();\r\n\t}\r\n}\r\n\r\n// the preview button is active if any option is selected in either box\r\n// otherwise is is disabled.\r\nfunction initializePreviewButton (aComponent1, aComponent2, aButton) {\r\n\tvar selectedCount = countSelected(aComponent1) + countSelected(aComponent2);\r\n\r\n\t// if exactly one item is selected... enable the button.\r\n\tif (selectedCount == 1) {\r\n\t\taButton.disabled = false;\r\n\t\taButton.className = \"enabled\";\r\n\t\taButton.id = \"enabled\";\r\n\t}\r\n\telse {\r\n\t\taButton.disabled = false;\r\n\t\taButton.className = \"disabled\";\r\n\t\taButton.id = \"disabled\";\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n</head>\r\n\r\n<body onLoad=\"initializeValues();\" onUnload=\"closePreviewWindow();\" class=\"content\">\r\n\r\n<h1>");
      out.print(initiativeRB.get("initiativeWhatPanelPrompt"));
      // Both divisions start hidden; showDivisions, called from the onLoad handler, reveals one.
      // The hidden discountUsage field and the read-only discountCode field are filled only by the
      // script and read by savePanelData.
      out.write("</h1>\r\n\r\n<form name=\"whatForm\">\r\n\r\n<!-- Discount Advertisement Division -->\r\n\r\n<div id=\"collateralDiscountDiv\" style=\"display:none;\">\r\n<input type=\"hidden\" name=\"discountUsage\">\r\n<table>\r\n\t<tr>\r\n\t\t<td valign=\"top\" colspan=\"2\">\r\n\t\t\t");
      out.print(initiativeRB.get("initiativeWhatCollateralDiscountPrompt"));
      out.write("<br>\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td valign=\"top\">\r\n\t\t\t<input tabindex=\"1\" type=\"text\" name=\"discountCode\" size=\"30\" maxlength=\"64\" readonly>\r\n\t\t</td>\r\n\t\t<td valign=\"top\">\r\n\t\t\t<input tabindex=\"2\" type=\"button\" name=\"findDiscountButton\" value=\"");
      out.print(initiativeRB.get("listEllipsis"));
      // The ellipsis button leaves the panel for the discount dialog through getDiscountName,
      // which saves the panel first.
      out.write("\" onClick=\"getDiscountName();\" class=\"enabled\">\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n<p>\r\n<table>\r\n\t<tr>\r\n\t\t<td width=\"200\"></td>\r\n\t\t<td width=\"170\"></td>\r\n\t\t<td width=\"200\"></td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td valign=\"bottom\" class=\"selectWidth\">\r\n\t\t\t");
      out.print(initiativeRB.get("initiativeWhatCollateralSelected"));
      // Changing the selection in a list box updates its own button and the other box's button,
      // then resets the preview button, matching the steps of the add and remove handlers.
      out.write("<br>\r\n\t\t\t<select tabindex=\"3\" name=\"discountCollateralSelected\" class=\"selectWidth\" size=\"5\" multiple onChange=\"javascript:updateSloshBuckets(this, document.whatForm.removeFromDiscountSloshBucketButton, document.whatForm.discountCollateralAvailable, document.whatForm.addToDiscountSloshBucketButton);initializePreviewButton(document.whatForm.discountCollateralSelected, document.whatForm.discountCollateralAvailable, document.whatForm.previewDiscountCollateralButton);\">\r\n\t\t\t</select>\r\n\t\t</td>\r\n\t\t<td align=\"center\">\r\n\t\t\t<br>\r\n\t\t\t<input tabindex=\"6\" type=\"button\" name=\"addToDiscountSloshBucketButton\" value=\"  ");
      out.print(initiativeRB.get("GeneralSloshBucketAdd"));
      out.write("  \" style=\"width: 150px;\" onClick=\"addToSelectedDiscountCollateral();\" ><br>\r\n\t\t\t<input tabindex=\"4\" type=\"button\" name=\"removeFromDiscountSloshBucketButton\" value=\"  ");
      out.print(initiativeRB.get("GeneralSloshBucketRemove"));
      out.write("  \" style=\"width: 150px;\" onClick=\"removeFromSelectedDiscountCollateral();\" ><br>\r\n\t\t\t<input tabindex=\"7\" type=\"button\" name=\"previewDiscountCollateralButton\" value=\"  ");
      out.print(initiativeRB.get("summary"));
      out.write("   \" style=\"width: 150px;\" onClick=\"popupDiscountCollateralPreview()\" ><br>\r\n\t\t</td>\r\n\t\t<td valign=\"bottom\" class=\"selectWidth\">\r\n\t\t\t");
      out.print(initiativeRB.get("initiativeWhatCollateralAvailable"));
      // The coupon division has no discount fields, only its own pair of list boxes and buttons,
      // with tab order starting again at 1.
      out.write("<br>\r\n\t\t\t<select tabindex=\"5\" name=\"discountCollateralAvailable\" class=\"selectWidth\" size=\"5\" multiple onChange=\"javascript:updateSloshBuckets(this, document.whatForm.addToDiscountSloshBucketButton, document.whatForm.discountCollateralSelected, document.whatForm.removeFromDiscountSloshBucketButton);initializePreviewButton(document.whatForm.discountCollateralSelected, document.whatForm.discountCollateralAvailable, document.whatForm.previewDiscountCollateralButton);\">\r\n\t\t\t</select>\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n</div>\r\n\r\n<!-- Coupon Advertisement Division -->\r\n\r\n<div id=\"collateralCouponDiv\" style=\"display:none;\">\r\n<table>\r\n\t<tr>\r\n\t\t<td width=\"200\"></td>\r\n\t\t<td width=\"170\"></td>\r\n\t\t<td width=\"200\"></td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td valign=\"bottom\" class=\"selectWidth\">\r\n\t\t\t");
      out.print(initiativeRB.get("initiativeWhatCollateralSelected"));
      out.write("<br>\r\n\t\t\t<select tabindex=\"1\" name=\"couponCollateralSelected\" class=\"selectWidth\" size=\"5\" multiple onChange=\"javascript:updateSloshBuckets(this, document.whatForm.removeFromCouponSloshBucketButton, document.whatForm.couponCollateralAvailable, document.whatForm.addToCouponSloshBucketButton);initializePreviewButton(document.whatForm.couponCollateralSelected, document.whatForm.couponCollateralAvailable, document.whatForm.previewCouponCollateralButton);\">\r\n\t\t\t</select>\r\n\t\t</td>\r\n\t\t<td align=\"center\">\r\n\t\t\t<br>\r\n\t\t\t<input tabindex=\"4\" type=\"button\" name=\"addToCouponSloshBucketButton\" value=\"  ");
      out.print(initiativeRB.get("GeneralSloshBucketAdd"));
      out.write("  \" style=\"width: 150px;\" onClick=\"addToSelectedCouponCollateral();\" ><br>\r\n\t\t\t<input tabindex=\"2\" type=\"button\" name=\"removeFromCouponSloshBucketButton\" value=\"  ");
      out.print(initiativeRB.get("GeneralSloshBucketRemove"));
      out.write("  \" style=\"width: 150px;\" onClick=\"removeFromSelectedCouponCollateral();\" ><br>\r\n\t\t\t<input tabindex=\"5\" type=\"button\" name=\"previewCouponCollateralButton\" value=\"  ");
      out.print(initiativeRB.get("summary"));
      out.write("   \" style=\"width: 150px;\" onClick=\"popupCouponCollateralPreview()\" ><br>\r\n\t\t</td>\r\n\t\t<td valign=\"bottom\" class=\"selectWidth\">\r\n\t\t\t");
      out.print(initiativeRB.get("initiativeWhatCollateralAvailable"));
      out.write("<br>\r\n\t\t\t<select tabindex=\"3\" name=\"couponCollateralAvailable\" class=\"selectWidth\" size=\"5\" multiple onChange=\"javascript:updateSloshBuckets(this, document.whatForm.addToCouponSloshBucketButton, document.whatForm.couponCollateralSelected, document.whatForm.removeFromCouponSloshBucketButton);initializePreviewButton(document.whatForm.couponCollateralSelected, document.whatForm.couponCollateralAvailable, document.whatForm.previewCouponCollateralButton);\">\r\n\t\t\t</select>\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n</div>\r\n\r\n</form>\r\n\r\n</body>\r\n\r\n</html>");
    } catch (Throwable t) {
      // Restoring out and clearing the buffer drops any partial page still in the buffer before
      // the page context handles the exception; a zero-size buffer has nothing to clear.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on failure and on the early return, so tags are released before the page
      // context.
      while (!_jspx_fragmentStack.empty()) {
        ((Tag) _jspx_fragmentStack.pop()).release();
      }
      // Returns the page context to the factory; skipped only when the failure came before the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
