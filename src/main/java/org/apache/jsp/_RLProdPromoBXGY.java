/*
 * Renders an HTML panel for editing a buy-X-get-Y percentage discount, with a quantity to buy, a
 * percentage, and an optional maximum number of discounted items. The embedded JavaScript loads
 * those fields from an object returned by parent.get("rlpromotion") and writes them back to it.
 * The server decides one flag, cep, from the promotion component configuration and uses it twice:
 * once as a JavaScript variable that picks a branch in every script function, and once to choose
 * which form markup is written. All visible text comes from a locale-specific Hashtable, and
 * output goes through a page context that is released on every path.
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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet whose work all happens in _jspService; its only mutable state is the static init flag,
 * which all instances share.
 */
public class _RLProdPromoBXGY extends HttpJspBase
{

  static final String fHeader = "";
  /**
   * Set once _jspx_init has run, so later requests skip both the lock and the call.
   */
  private static boolean _jspx_inited = false;

/**
 * Runs at most once, under the lock in _jspService; its body is empty.
 */
public final void _jspx_init() throws JspException {
}

  /**
   * Writes the whole page in one pass: headers, a head with the script, then one of two form
   * layouts. It returns early with almost nothing written when the request has no CommandContext.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      // The unsynchronized test avoids taking the lock on every request. The second test, inside
      // the lock, stops two threads that both passed the first test from each running init.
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
      // No error page URL, no session, an 8192-byte buffer and auto-flush on; this page context is
      // the one released in the finally block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      // The results of these two calls are discarded.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Writes the HTML 4.0 doctype followed by an XML declaration; everything up to the
      // CommandContext check is markup and blank lines only.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<?xml version=\"1.0\"?>\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above with UTF-8 before any page text is written.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Three no-cache headers; an Expires date of 0 is the epoch, so the page is always treated
      // as already expired.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

// With no CommandContext attribute the method returns here, leaving only the doctype and blank
// lines; the finally block still releases the page context.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
if (cmdContext == null) return;

// The language id is written into every client-side strToNumber, isValidInteger and
// isValidPercentage call, so numbers are parsed the way that language writes them.
String languageId = cmdContext.getLanguageId().toString();
// The store id is fetched and discarded.
cmdContext.getStoreId();
Locale jLocale = cmdContext.getLocale();
int i = 0;

// cep stays true only when a configuration exists and its version string is not less than "1.1".
// String.compareTo compares character by character, so "1.0" gives false while "1.1" and "1.2"
// give true.
boolean cep = true;
// A missing configuration turns cep off and prints a warning to standard output; the configuration
// is retrieved a second time for the version test.
if(RLPromotionComponentConfiguration.retrieveFromWcs() == null){
	// Rule Based Promotion component is disabled
	System.out.println("Warning: Rule-Based Discount Component is disabled! Please enable it in order to use promotion feature.");
	cep = false;
}
else
{
	if(RLPromotionComponentConfiguration.retrieveFromWcs().getVersion().compareTo("1.1") < 0){
		cep = false;
	}
}

// Each label and message below is looked up by key in this table. A missing key prints as "null"
// when passed to out.print, but makes toString() throw where a message is built, which sends the
// request to the catch block.
Hashtable nl = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", jLocale);
String csslink = UIUtil.getCSSFile(jLocale);
// Meta tags that repeat the no-cache rule and set a past expiry date, plus a stylesheet link
// chosen for the locale; the whole string is printed into the head.
String extPageMeta = new StringBuffer().append("<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='").append(csslink).append("' type='text/css'>").toString();
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<TITLE>");
      out.print(nl.get("RLProdPromoBXGY_title"));
      out.write("</TITLE>\r\n");
      out.print(extPageMeta);
      // Printing the Java boolean writes the literal true or false, so the script sees the same
      // flag the server used.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT Language=\"JavaScript\">\r\nvar cep = ");
      out.print(cep);
      // With cep on, this runs as the head is parsed: it swaps in a different help entry and reads
      // the promotion object and its merchandise type. That type is later read again by the
      // document.write calls in the body.
      out.write("\r\nif(cep)\r\n{\r\n\ttop.help['MC.discount.buyXgetOne2.Help'] = top.help['MC.discount.buyXgetOne2CEP.Help'];\r\n\tvar rlpromo = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\tvar merchandiseType = rlpromo.");
      out.print("rlPromotionCatEntryType");
      // initializeState, run on body load: when cep is on, it fills the list box with category
      // codes if the merchandise type is "Category", otherwise with SKUs, each option using the
      // same string for name and value.
      out.write(";\r\n}\r\n\r\nfunction initializeState()\r\n{\r\n\tif(cep)\r\n\t{\r\n\t\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\tvar hasMax = false;\r\n\t\tif (o != null) {\r\n\t\t\twith (document.bxgyForm)\r\n\t\t\t{\t\r\n\t\t\t   if(merchandiseType == \"Category\"){\t\t\t\t\t\t\t\r\n\t\t\t\t   var inList = o.");
      out.print("rlPromotionCatGroupCode");
      out.write(";\r\n\t\t\t\t  // alert(\"inList  \" + inList);\r\n\t\t\t   }\r\n\t\t\t   else\r\n\t\t\t   {\t\t\t   \t   \r\n\t\t\t   \t   var inList = o.");
      out.print("rlProductSku");
      out.write(";\r\n\t\t\t\t  // alert(\"inList  \" + inList);\r\n\t\t\t   }\r\n\t\t\t   for (var i=0; i<inList.length; i++) {\r\n\t\t\t\trlProdXSku.options[i] = new Option(\r\n\t\t\t\tinList[i], // name\r\n\t\t\t\tinList[i], // value\r\n\t\t\t\tfalse,    // defaultSelected\r\n\t\t\t\tfalse);   // selected\r\n\t\t\t\t}\t\t\t\t\t  \r\n\t\t\t\t \r\n\t\t\t\tvar requiredQty = o.");
      out.print("rlRequiredQty");
      out.write(";\r\n\t\t\t\tif (requiredQty != null && requiredQty != \"\")\r\n\t\t\t\t{\r\n\t\t\t\t\trlProdXQty.value = requiredQty;\r\n\t\t\t\t}\t\r\n\t\t\t\t\r\n\t\t\t\tvar percentDiscount = o.");
      out.print("rlValue");
      out.write(";\r\n\t\t\t\tif (percentDiscount != null && percentDiscount != \"\")\r\n\t\t\t\t{\r\n\t\t\t\t\tpercentageDiscount.value = percentDiscount;\r\n\t\t\t\t}\t\r\n\r\n\t\t\t\tif(o.");
      out.print("rlMaxDiscountItemQty");
      // A stored maximum of '-1', null or "" selects the first radio and hides the maximum area;
      // any other value selects the second radio, fills the field and shows the area.
      out.write(" == '-1' || o.");
      out.print("rlMaxDiscountItemQty");
      out.write(" == null || o.");
      out.print("rlMaxDiscountItemQty");
      out.write(" == \"\")\r\n\t\t\t\t{\r\n\t\t\t\t\thasMax = false;\r\n\t\t\t\t\tmaxRad[0].checked=true;\r\n\t\t\t\t}else\r\n\t\t\t\t{\r\n\t\t\t\t\tvar maxDiscountItemQty = o.");
      out.print("rlMaxDiscountItemQty");
      // Without cep, rlProdXSku is a read-only text box, so it receives the SKU as a single value
      // instead of list options.
      out.write("\r\n\t\t\t\t\tif (maxDiscountItemQty != null && maxDiscountItemQty != \"\")\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\thasMax = true;\r\n\t\t\t\t\t\tmaxRad[1].checked=true;\r\n\t\t\t\t\t\trlMaxProdYQty.value = maxDiscountItemQty;\r\n\t\t\t\t\t}\t\r\n\t\t\t\t}\r\n\t\t\t\tcheckMaxArea(hasMax);\r\n\t\t\t} // end of with\r\n\t\t} // o!null\r\n\t  } // end of parent.get\r\n\t} // end of if cep\r\n\telse // !cep\r\n\t{\t\t\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\t\tvar hasMax = false;\r\n\t\t\tif (o != null) {\r\n\t\t\t\twith (document.bxgyForm)\r\n\t\t\t\t{\t\t\t\t \r\n\t\t\t\t\trlProdXSku.value = o.");
      out.print("rlProductSku");
      out.write(";\r\n\t\t\t\t\tvar requiredQty = o.");
      out.print("rlRequiredQty");
      out.write(";\r\n\t\t\t\t\tif (requiredQty != null && requiredQty != \"\")\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\trlProdXQty.value = requiredQty;\r\n\t\t\t\t\t}\t\r\n\t\t\t\t\t\r\n\t\t\t\t\tvar percentDiscount = o.");
      out.print("rlValue");
      out.write(";\r\n\t\t\t\t\tif (percentDiscount != null && percentDiscount != \"\")\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tpercentageDiscount.value = percentDiscount;\r\n\t\t\t\t\t}\t\r\n\t\r\n\t\t\t\t\tif(o.");
      out.print("rlMaxDiscountItemQty");
      out.write(" == '-1' || o.");
      out.print("rlMaxDiscountItemQty");
      out.write(" == null || o.");
      out.print("rlMaxDiscountItemQty");
      out.write(" == \"\")\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\thasMax = false;\r\n\t\t\t\t\t\tmaxRad[0].checked=true;\r\n\t\t\t\t\t}else\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar maxDiscountItemQty = o.");
      out.print("rlMaxDiscountItemQty");
      // After loading, the page tells the parent it is ready, then checks error flags set on the
      // parent. The first flag found is removed, its field is re-prompted, and the function
      // returns, so only one message shows per load.
      out.write("\r\n\t\t\t\t\t\tif (maxDiscountItemQty != null && maxDiscountItemQty != \"\")\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\thasMax = true;\r\n\t\t\t\t\t\t\tmaxRad[1].checked=true;\r\n\t\t\t\t\t\t\trlMaxProdYQty.value = maxDiscountItemQty;\r\n\t\t\t\t\t\t}\t\r\n\t\t\t\t\t}\r\n\t\t\t\t\tcheckMaxArea(hasMax);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t } // end of !cep\r\n\t//document.bxgyForm.rlProdXSku.focus();\r\n\tparent.setContentFrameLoaded(true);\r\n\r\n\tif (parent.get(\"prodQtyTooLong\", false)) {\r\n\t\tparent.remove(\"prodQtyTooLong\");\r\n\t\treprompt(document.bxgyForm.rlProdXQty,\"");
      // Each message is passed through UIUtil.toJavaScript before it is placed inside a
      // double-quoted script string.
      out.print(UIUtil.toJavaScript(nl.get("prodQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"prodQtyNotNumber\", false)) {\r\n\t\tparent.remove(\"prodQtyNotNumber\");\r\n\t\treprompt(document.bxgyForm.rlProdXQty,\"");
      out.print(UIUtil.toJavaScript(nl.get("prodMinNotNumber").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"percentNotValid\", false)) {\r\n\t\tparent.remove(\"percentNotValid\");\r\n\t\treprompt(document.bxgyForm.percentageDiscount,\"");
      out.print(UIUtil.toJavaScript(nl.get("percentageInvalid").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"maxProdQtyTooLong\", false)) {\r\n\t\tparent.remove(\"maxProdQtyTooLong\");\r\n\t\treprompt(document.bxgyForm.rlMaxProdYQty,\"");
      out.print(UIUtil.toJavaScript(nl.get("prodQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"maxProdQtyNotNumber\", false)) {\r\n\t\tparent.remove(\"maxProdQtyNotNumber\");\r\n\t\treprompt(document.bxgyForm.rlMaxProdYQty,\"");
      out.print(UIUtil.toJavaScript(nl.get("prodMinNotNumber").toString()));
      // The missing-SKU flag is checked only without cep, because the cep list box is disabled and
      // cannot be edited.
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif(!cep)\r\n\t{\r\n\t\tif (parent.get(\"noSKUEntered\", false)) {\r\n\t\t\tparent.remove(\"noSKUEntered\");\r\n\t\t\treprompt(document.bxgyForm.rlProdXSku,\"");
      out.print(UIUtil.toJavaScript(nl.get("SKUNotEntered").toString()));
      // savePanelData copies trimmed fields back onto the promotion object, converting them with
      // parent.strToNumber; an empty field is stored as "". When the "no maximum" radio is chosen,
      // the maximum is stored as '-1', the same marker initializeState reads as "none".
      out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\tif(cep)\r\n\t{\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\twith (document.bxgyForm)\r\n\t\t\t\t{\r\n\t\t\t\t\tif (trim(rlProdXQty.value) != null && trim(rlProdXQty.value) != \"\")\r\n\t\t\t\t\t\to.");
      out.print("rlRequiredQty");
      out.write(" = parent.strToNumber(trim(rlProdXQty.value),\"");
      out.print(languageId);
      out.write("\");\r\n\t                else\t\r\n\t\t\t\t\t\to.");
      out.print("rlRequiredQty");
      out.write(" = \"\";\r\n\t\t\t\t\tif (trim(percentageDiscount.value) != null && trim(percentageDiscount.value) != \"\")\r\n\t\t\t\t\t\to.");
      out.print("rlValue");
      out.write(" = parent.strToNumber(trim(percentageDiscount.value),\"");
      out.print(languageId);
      out.write("\");\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\to.");
      out.print("rlValue");
      out.write(" = \"\";\r\n\t\r\n\t\t\t\t\tif (maxRad[1].checked)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif (trim(rlMaxProdYQty.value)!= null && trim(rlMaxProdYQty.value) != \"\")\r\n\t\t\t\t\t\t\to.");
      out.print("rlMaxDiscountItemQty");
      out.write(" = parent.strToNumber(trim(rlMaxProdYQty.value),\"");
      out.print(languageId);
      out.write("\");\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\to.");
      out.print("rlMaxDiscountItemQty");
      out.write(" = \"\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
      out.print("rlMaxDiscountItemQty");
      // Sets the promotion type from the entry type: ItemBean gives the item-level type,
      // ProductBean the product-level type, and Category the category-level type. Any other value
      // leaves the type as it was.
      out.write(" = '-1';\r\n\t\t\t\t\t}\r\n\t\t\t\t\tif(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ItemBean')\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelSameItemPercentDiscount");
      out.write("\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ProductBean')\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ProductLevelSameItemPercentDiscount");
      out.write("\"\r\n\t\t\t\t\t}\t\r\n\t\t\t\t\telse if (o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'Category')  \r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("CategoryLevelSameItemPercentDiscount");
      // The non-cep save matches the cep save except that it has no Category case, so only
      // ItemBean and ProductBean set a type.
      out.write("\"\r\n\t\t\t\t\t}\t\r\n\t\t\t\t} // end of with\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse\r\n\t{\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print("rlpromotion");
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\twith (document.bxgyForm)\r\n\t\t\t\t{\r\n\t\t\t\t\tif (trim(rlProdXQty.value) != null && trim(rlProdXQty.value) != \"\")\r\n\t\t\t\t\t\to.");
      out.print("rlRequiredQty");
      out.write(" = parent.strToNumber(trim(rlProdXQty.value),\"");
      out.print(languageId);
      out.write("\");\r\n\t                else\t\r\n\t\t\t\t\t\to.");
      out.print("rlRequiredQty");
      out.write(" = \"\";\r\n\t\t\t\t\tif (trim(percentageDiscount.value) != null && trim(percentageDiscount.value) != \"\")\r\n\t\t\t\t\t\to.");
      out.print("rlValue");
      out.write(" = parent.strToNumber(trim(percentageDiscount.value),\"");
      out.print(languageId);
      out.write("\");\r\n\t\t\t\t\telse\r\n\t\t\t\t\t\to.");
      out.print("rlValue");
      out.write(" = \"\";\r\n\t\r\n\t\t\t\t\tif (maxRad[1].checked)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif (trim(rlMaxProdYQty.value)!= null && trim(rlMaxProdYQty.value) != \"\")\r\n\t\t\t\t\t\t\to.");
      out.print("rlMaxDiscountItemQty");
      out.write(" = parent.strToNumber(trim(rlMaxProdYQty.value),\"");
      out.print(languageId);
      out.write("\");\r\n\t\t\t\t\t\telse\r\n\t\t\t\t\t\t\to.");
      out.print("rlMaxDiscountItemQty");
      out.write(" = \"\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
      out.print("rlMaxDiscountItemQty");
      out.write(" = '-1';\r\n\t\t\t\t\t}\r\n\t\t\t\t\tif(o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ItemBean')\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ItemLevelSameItemPercentDiscount");
      out.write("\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if (o.");
      out.print("rlPromotionCatEntryType");
      out.write(" == 'ProductBean')\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
      out.print("rlPromotionType");
      out.write(" = \"");
      out.print("ProductLevelSameItemPercentDiscount");
      // validatePanelData stops at the first failing field and returns false after re-prompting
      // it. Order: SKU present (non-cep only), buy quantity, percentage, then the maximum quantity
      // only if the second radio is checked.
      out.write("\"\r\n\t\t\t\t\t}\t\r\n\t\t\t\t} // end of with\r\n\t\t\t}\r\n\t\t}\r\n\t} // end of !cep\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction validatePanelData()\r\n{ \r\n\tif(cep)\r\n\t{\r\n\t\twith (document.bxgyForm)\r\n\t\t{\r\n\t\t\tif (!validateQty(rlProdXQty)) return false;\r\n\t\t\tif (!isValidPercentage(trim(percentageDiscount.value),\"");
      out.print(languageId);
      out.write("\"))\r\n\t\t\t{\r\n\t\t\t\treprompt(percentageDiscount,\"");
      out.print(UIUtil.toJavaScript(nl.get("percentageInvalid").toString()));
      out.write("\");\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\r\n\t\t\tif (maxRad[1].checked)\r\n\t\t\t{\r\n\t\t\t\tif (!validateQty(rlMaxProdYQty)) return false;\r\n\t\t\t}\r\n\t\t}\r\n\t } // end of if cep\r\n\t else // not cep\r\n\t {\r\n\t\t with (document.bxgyForm)\r\n\t\t\t{\r\n\t\t\t\tif(trim(rlProdXSku.value) == \"\" || trim(rlProdXSku.value) == null)\r\n\t\t\t\t{\r\n\t\t\t\t\treprompt(rlProdXSku,\"");
      out.print(UIUtil.toJavaScript(nl.get("SKUNotEntered").toString()));
      out.write("\");\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\t\tif (!validateQty(rlProdXQty)) return false;\r\n\t\t\t\tif (!isValidPercentage(trim(percentageDiscount.value),\"");
      out.print(languageId);
      out.write("\"))\r\n\t\t\t\t{\r\n\t\t\t\t\treprompt(percentageDiscount,\"");
      out.print(UIUtil.toJavaScript(nl.get("percentageInvalid").toString()));
      // validateQty makes three checks in turn. The converted number must be at most 14
      // characters, matching MAXLENGTH=14 on the inputs; the text must be an integer; and the
      // value must be at least 1. For example, "0" passes the integer check but fails the third
      // one, which shows the same not-a-number message.
      out.write("\");\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t\t\r\n\t\t\t\tif (maxRad[1].checked)\r\n\t\t\t\t{\r\n\t\t\t\t\tif (!validateQty(rlMaxProdYQty)) return false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t}\r\n\treturn true;\r\n\r\n}\r\n\r\nfunction validateNoteBookPanel(){\r\n\treturn validatePanelData();\r\n}\r\n\r\n\r\nfunction validateQty(qtyField)\r\n{\r\n\tif(parent.strToNumber(trim(qtyField.value),\"");
      out.print(languageId);
      out.write("\").toString().length > 14)\r\n\t{\r\n\t\treprompt(qtyField,\"");
      out.print(UIUtil.toJavaScript(nl.get("prodQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if ( !parent.isValidInteger(trim(qtyField.value), \"");
      out.print(languageId);
      out.write("\")) \r\n\t{\r\n\t\treprompt(qtyField,\"");
      out.print(UIUtil.toJavaScript(nl.get("prodMinNotNumber").toString()));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if (!(eval(parent.strToNumber(trim(qtyField.value),\"");
      out.print(languageId);
      out.write("\")) >= 1))\r\n\t{\r\n\t\treprompt(qtyField,\"");
      out.print(UIUtil.toJavaScript(nl.get("prodMinNotNumber").toString()));
      // isValidPercentage accepts integers from 0 to 100 inclusive, so "100" passes and "101"
      // fails. It evaluates the raw trimmed text rather than the strToNumber result. checkMaxArea
      // only shows or hides the maximum area; the body's onload starts initializeState.
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\t\r\n}\r\n\r\nfunction isValidPercentage(pValue, languageId)\r\n{\r\n\tif ( !parent.isValidInteger(pValue, languageId))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if( ! (eval(pValue) <= 100))\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\telse if (! (eval(pValue) >= 0) )\r\n\t{\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction checkMaxArea(hasMax)\r\n{\r\n\tif (hasMax)\r\n\t{\r\n\t\tdocument.all[\"maxArea\"].style.display = \"block\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"maxArea\"].style.display = \"none\";\r\n\t}\r\n}\r\n\r\n\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onload=\"initializeState();\">\r\n\r\n\r\n<FORM NAME=\"bxgyForm\">\r\n\r\n<H1>");
      out.print(nl.get("RLProdPromoBXGY_title"));
      out.write("</H1>\r\n");

// The two layouts use the same field names (rlProdXSku, rlProdXQty, percentageDiscount, maxRad,
// rlMaxProdYQty, maxArea), so the one set of script functions works against either.
if(cep)	// CEP
{
	
      // The label is chosen in the browser because merchandiseType is known only once the head
      // script has read the promotion object.
      out.write("\r\n<SCRIPT Language=\"JavaScript\">\r\nif(merchandiseType==\"Category\")\r\n{\r\ndocument.write('<p>");
      out.print(nl.get("categoryLabel"));
      out.write("<br>');\r\n}\r\nelse\r\n{\r\ndocument.write('<p>");
      out.print(nl.get("prodXLabel"));
      // An eight-row multi-select list that starts empty and disabled; initializeState fills its
      // options and the user cannot change them.
      out.write("<br>');\r\n}\r\n</SCRIPT>\r\n\r\n <SELECT name=\"rlProdXSku\" STYLE=\"width:300; font-family: Arial\" ALIGN=\"TOP\" MULTIPLE size=\"8\" disabled>\r\n    </SELECT><br>\r\n\r\n<p>");
      out.print(nl.get("prodXQtyLabel"));
      out.write("<br>\r\n<INPUT NAME=\"rlProdXQty\" TYPE=\"TEXT\" SIZE=10 MAXLENGTH=14></p>\r\n\r\n");
      out.print(nl.get("DiscountBXGY"));
      // maxLength=3 fits the largest allowed percentage, 100.
      out.write("<br>\r\n<input name=\"percentageDiscount\" type=\"TEXT\" size=3 maxLength=3> ");
      out.print(nl.get("percentage_symbol"));
      out.write("\r\n\r\n<p>");
      out.print(nl.get("prodYMaxChoiceLabel"));
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"maxRad\" onClick=\"javascript:checkMaxArea(false);\" checked>");
      out.print(nl.get("prodYNoMaxQtyLabel"));
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"maxRad\" onClick=\"javascript:checkMaxArea(true);\">");
      out.print(nl.get("prodYMaxQtyLabel"));
      // Hidden until initializeState or a radio click calls checkMaxArea(true).
      out.write("\r\n<DIV ID=\"maxArea\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t<INPUT NAME=\"rlMaxProdYQty\" TYPE=\"TEXT\" SIZE=10 MAXLENGTH=14>\r\n\t\t\t\t");
      out.print(nl.get("Items"));
      out.write("</p>\t\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n");

}
else		// not CEP
{
	
      // Without cep the SKU appears as a borderless read-only text box holding one value of up to
      // 50 characters.
      out.write("\r\n<p>");
      out.print(nl.get("prodXLabel"));
      out.write("<br>\r\n<input name=\"rlProdXSku\" type=\"TEXT\" style=\"border-style:none\" size=15 readonly maxLength=50></p>\r\n<p>");
      out.print(nl.get("prodXQtyLabel"));
      out.write("<br>\r\n<INPUT NAME=\"rlProdXQty\" TYPE=\"TEXT\" SIZE=10 MAXLENGTH=14></p>\r\n\r\n");
      out.print(nl.get("DiscountBXGY"));
      out.write("<br>\r\n<input name=\"percentageDiscount\" type=\"TEXT\" size=3 maxLength=3> ");
      out.print(nl.get("percentage_symbol"));
      out.write("\r\n\r\n<p>");
      out.print(nl.get("prodYMaxChoiceLabel"));
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"maxRad\" onClick=\"javascript:checkMaxArea(false);\" checked>");
      out.print(nl.get("prodYNoMaxQtyLabel"));
      out.write("<br>\r\n<INPUT TYPE=\"RADIO\" NAME=\"maxRad\" onClick=\"javascript:checkMaxArea(true);\">");
      out.print(nl.get("prodYMaxQtyLabel"));
      out.write("\r\n<DIV ID=\"maxArea\" STYLE=\"display:none;\">\r\n\t<BLOCKQUOTE>\r\n\t<INPUT NAME=\"rlMaxProdYQty\" TYPE=\"TEXT\" SIZE=10 MAXLENGTH=14>\r\n\t\t\t\t");
      out.print(nl.get("Items"));
      out.write("</p>\t\r\n\t</BLOCKQUOTE>\r\n</DIV>\r\n");

}

      out.write("\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before the throwable goes to handlePageException, so a partly
      // written page is not sent along with the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early return when there is no CommandContext, so each
      // page context obtained is released.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
