/*
 * Builds the properties panel of a promotion wizard as one HTML page with an embedded client
 * script. The single request method reads language, store, locale and user from the request's
 * command context, loads a localized message table, finds the store's default currency and
 * activates a request-scoped customer group bean, then prints these values into fixed markup. In
 * the browser, the script shares one promotion object with its parent frame under the key
 * "rlpromotion". initializeState fills the form from it when the body loads, savePanelData copies
 * the form back into it, and validatePanelData checks the input and chooses the next wizard
 * branch. A deBlaze flag decided on the server selects which form fields and option lists both the
 * markup and the script use.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.epromotion.util.EproUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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
 * A servlet whose work all happens in _jspService. It keeps no per-request fields, so concurrent
 * requests share only the static initialization flag and the two constants.
 */
public class _RLPromotionProperties extends HttpJspBase {

  /**
   * Together with the check on line 47, this flag makes _jspx_init run once per servlet instance.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the once-only call made at the start of _jspService does nothing beyond
   * letting the flag be set afterwards.
   */
  public final void _jspx_init() throws JspException {
  }

  static final String fHeader = "";

  /**
   * Both the defined list and the available list use this value, so changing it resizes both at
   * once.
   */
  final static int NUMOFVISIBLEITEMSINLIST = 5;


  /**
   * Writes the whole page in one pass, in document order: fixed markup through write and server
   * values through print. Every value the script later reads, such as calCodeId, deBlaze,
   * languageId, the default currency and the group arrays, is fixed into the response here, so the
   * script works from values taken at render time. Any Throwable from the body, including a
   * message key that is missing where toString is applied, ends in the catch block at the bottom.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These start as null so that the catch and finally blocks can tell whether the factory, page
    // context and writer were obtained before a failure happened.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;



    // Everything from here to the end of the markup runs inside one try. An exception at any step,
    // even after part of the page is buffered, therefore reaches the same handler.
    try {
      if (!_jspx_inited) {
        synchronized (this) {
          // Checked again after the lock is taken, because another request may have finished
          // initialization while this one was waiting.
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The default factory creates the page context here and takes it back in the finally block.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page uses no session, an 8192-byte buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // All body text goes through this buffered writer rather than straight to the response,
      // which is what lets the catch block clear a page that has not yet been flushed.
      out = pageContext.getOut();

 
      // This prologue is written before the command context is checked, so a request without a
      // context still receives it, followed only by blank lines.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* WebSphere Commerce\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* WebSphere Commerce\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("\r\n");

//	Set response header to disable browser cache.
	response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
	// These three headers together ask browsers and proxies not to cache the page, so each visit
	// reloads the current promotion state.
	response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
	response.setDateHeader("Expires", 0);
      out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n");
      out.write("\r\n\r\n");
 
	// Apart from this attribute, the calcodeId parameter is the only request input the page reads
	// directly. The request itself is also passed to bean activation.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	// Without a command context the page ends here, after the cache headers. Only the blank lines
	// written so far reach the client.
	if (commandContext == null) return;

	// The language id is used on the client to format and parse numbers and currency for this
	// locale.
	String languageId = commandContext.getLanguageId().toString();
	// Used only to find the store, whose default currency is then written into the script.
	Integer storeId          = commandContext.getStoreId();
	// The locale selects both the message table and the stylesheet that UIUtil.getCSSFile returns.
	Locale locale            = commandContext.getLocale();

	// deBlaze switches the client script between two layouts. When true, it adds the shipping
	// group, the three-way combination choices, coupon fields and redemption limits. When false,
	// it uses the two-group list and the simpler combination flag.
	boolean deBlaze      = EproUtil.isNonBlaze();

	//get resource bundle
	Hashtable rlPromotion = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", locale);

	// Printed into the head right after the title. The two meta tags carry the no-cache intent
	// into the markup with a fixed past expiry, and the stylesheet link depends on the locale.
	String fLinks = "<meta http-equiv='Cache-Control' content='no-cache'>" +
					"<meta http-equiv='expires' content='fri,31 Dec 1990 10:00:00 GMT'>" +
					"<link rel='stylesheet' href='" + UIUtil.getCSSFile(locale) + "' type='text/css'>";

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 
	// The store bean is needed only as the argument to the currency lookup that follows.
	StoreAccessBean sAB = WcsApp.storeRegistry.find(storeId);
	// The store's default currency is written into rlCurrency on every load by initializeCurrency,
	// replacing any value already held by the promotion.
	String defaultCurrency = CurrencyManager.getInstance().getDefaultCurrency(sAB);
      	// Null when the parameter is absent. The same non-blank test is applied to this value both
      	// where calCodeId is written into the script and where the name input is rendered.
      	String discountCodeId = request.getParameter("calcodeId");

      	// The user id is written unquoted into the script, so it lands in rlUpdateUser as a number
      	// literal.
      	String userId = commandContext.getUserId().toString();

      out.write("\r\n\r\n");
      out.write("\r\n\r\n<html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n<head>\r\n<title>");
// A value printed with print shows the text null when its key is missing from the table. The calls
// further down that apply toString to a looked-up message throw instead, which sends the request
// to the error handling.
out.print(rlPromotion.get("RLPromotionProperties_title"));
      out.write("</title>\r\n");
out.print(fLinks);
      out.write("\r\n\r\n");
// Set to 1 only when a new bean is created below. It is then used only to decide whether one extra
// newline is written, and it has no other effect on the page.
int _jspx_eval_wcst_005ftag_005f0 = 0;
      com.ibm.commerce.tools.promotions.CustomerGroupDataBean memberGroupList = null;
      // The bean is looked up and created under the request lock. A bean already placed in request
      // scope is reused, and a new one is stored there for later users of the same request.
      synchronized (request) {
        memberGroupList = (com.ibm.commerce.tools.promotions.CustomerGroupDataBean) pageContext.getAttribute("memberGroupList", PageContext.REQUEST_SCOPE);
        if (memberGroupList == null){
          _jspx_eval_wcst_005ftag_005f0 = 1;
          try {
            // Beans.instantiate loads the class through this servlet's class loader. A missing
            // class becomes an InstantiationException and any other failure becomes a
            // ServletException. Both are thrown inside the outer try, so either one ends in
            // handlePageException.
            memberGroupList = (com.ibm.commerce.tools.promotions.CustomerGroupDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.tools.promotions.CustomerGroupDataBean");
          } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.tools.promotions.CustomerGroupDataBean", exc);
          }
          pageContext.setAttribute("memberGroupList", memberGroupList, PageContext.REQUEST_SCOPE);
        }
      }
      // The output differs only by this blank line, depending on whether the bean was new or
      // reused.
      if (_jspx_eval_wcst_005ftag_005f0 == 1) {
        out.write("\r\n");
      }
      out.write("\r\n");
 // The group type id is set before activate, because activation fills the bean according to its
 // current properties.
 memberGroupList.setMemberGroupTypeId(new Integer(-1)); 
      // The bean is activated on every request, including when it was reused from request scope.
      com.ibm.commerce.beans.DataBeanManager.activate(memberGroupList, request);
      // Opens the head's script with global state shared by the functions below. calCodeId stays
      // null unless an update id is printed later. lastType and lastGroup receive the option
      // indexes chosen while loading, currType and currGroup receive those present at the last
      // savePanelData, and typeChanged compares the two pairs.
      out.write("\r\n\r\n<style type='text/css'>\r\n.selectWidth {width: 235px;}\r\n</style>\r\n\r\n<script src=\"/wcs/javascript/tools/common/DateUtil.js\"></script>\r\n<script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript1.2\" src=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n\r\n<script language=\"JavaScript\">\r\n\tvar calCodeId = null;\r\n\tvar deBlaze = ");
// Printed as the bare literal true or false, so the script tests it as a boolean rather than as a
// string.
out.print(deBlaze);
      // version, revision and status are filled from the promotion only under deBlaze and are
      // written back unchanged on save. promotionType holds the stored type once a promotion is
      // loaded, and while it is non-null savePanelData saves it instead of the type select's
      // value. The document click handler hides the calendar frame on each click in the document.
      out.write(";\r\n\tvar lastType = 0;\r\n\tvar lastGroup = 0;\r\n\tvar currType = 0;\r\n\tvar currGroup = 0;\r\n\tvar version = 0;\r\n\tvar revision = 0;\r\n\tvar status = 0;\r\n\tvar promotionType = null;\r\n\r\n</script>\r\n\r\n<script language=\"JavaScript\" for=\"document\" event=\"onclick()\">\r\n<!-- hide script from old browsers\r\ndocument.all.CalFrame.style.display = \"none\";\r\n//-->\r\n</script>\r\n\r\n");
 // A non-blank calcodeId marks an update of an existing promotion. The client script then locks
 // the name, group and type fields, and it skips the wizard branch selection in validatePanelData.
 // A missing or all-blank parameter is treated as a create.
 if ((discountCodeId != null) && (!(discountCodeId.trim().equals("")))) { 

      // This assignment is written only for a non-blank calcodeId. Otherwise the script keeps the
      // null set in the head, and every later test treats that as a create.
      out.write("\r\n<script language=\"JavaScript\">\r\n\tcalCodeId = ");
// only a numeric id is written into the script
out.print(discountCodeId.trim().matches("-?\\d+") ? discountCodeId.trim() : "null");
      out.write(";\r\n</script>\r\n");
 } 

      // The language id is printed inside single quotes. It is also stored in the parent frame
      // together with the deBlaze flag, so code running in the parent can read both.
      out.write("\r\n\r\n\r\n<script language=\"JavaScript\">\r\nvar languageId = '");
out.print(languageId);
      // This block runs while the head is parsed, before the form exists, so it touches only the
      // parent frame. With a loaded promotion and an update id, it turns on the tabs for that
      // promotion's kind and reloads the frames. With a loaded promotion and no id, it turns the
      // two ranges tabs off. Without parent.get or a stored promotion, it does nothing.
      out.write("';\r\nparent.put(\"languageId\",languageId);\r\nparent.put(\"deBlaze\",deBlaze);\r\n\r\nif (parent.get) {\r\n\tvar o = parent.get(\"");
// Every access to the shared promotion object on this page uses this same key, so renaming it in
// one place would leave the other places reading nothing.
out.print( "rlpromotion" );
      out.write("\", null);\r\n\tif (o != null) {\r\n\t\tif( calCodeId != null && calCodeId != '')\r\n\t\t{\r\n\t\t    if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "OrderLevelPercentDiscount" );
      out.write("\") {\r\n\t      \tparent.setPanelAttribute( \"RLDiscountWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\tvar ranges = o.");
out.print( "rlRanges" );
      out.write(";\r\n\t\t\tvar values = o.");
out.print( "rlValues" );
      // The emitted script opens the ranges tab for order-level percent promotions. It also opens
      // the single-value tab when there are fewer than two ranges, or exactly two ranges whose
      // first value evaluates to 0. For example, ranges [0,100] with values [0,10] count as a flat
      // discount, while three ranges mean a tiered one. The same rule reappears in
      // validatePanelData, so both places must change together.
      out.write(";\t\t\t\r\n\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) ) \r\n\t      \tparent.setPanelAttribute( \"RLDiscountPercentType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\telse if (o.");
// The value discount applies the same range test as the percent discount above, but it opens the
// fixed-amount panel instead of the percent panel.
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "OrderLevelValueDiscount" );
      out.write("\"){\r\n\t      \tparent.setPanelAttribute( \"RLDiscountWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\tvar ranges = o.");
out.print( "rlRanges" );
      out.write(";\r\n\t\t\tvar values = o.");
out.print( "rlValues" );
      out.write(";\t\t\t\r\n\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) ) \r\n\t      \tparent.setPanelAttribute( \"RLDiscountFixedType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "OrderLevelFixedShippingDiscount" );
      // Fixed shipping and the order free gift have no ranges tab. Each turns on only its own
      // panel before the frames reload.
      out.write("\"){\r\n\t      \tparent.setPanelAttribute( \"RLDiscountShippingType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "OrderLevelFreeGift" );
      out.write("\"){\r\n\t      \tparent.setPanelAttribute( \"RLDiscountGWPType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelPercentDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelPercentDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelPercentDiscount" );
      // Item, product and category variants of a type are handled alike. Each opens the product
      // scope panel RLProdPromoWhat. The percent, per-item and value families also open the
      // product ranges panel and apply the same two-range test.
      out.write("\"){\r\n\t\t    parent.setPanelAttribute( \"RLProdPromoWhat\", \"hasTab\", \"YES\");\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\tvar ranges = o.");
out.print( "rlRanges" );
      out.write(";\r\n\t\t\tvar values = o.");
out.print( "rlValues" );
      out.write(";\r\n\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoPercentType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelPerItemValueDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelPerItemValueDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelPerItemValueDiscount" );
      // The per-item value discount and the whole value discount both lead to RLProdPromoFixedType
      // when the range test passes.
      out.write("\"){\r\n\t\t    parent.setPanelAttribute( \"RLProdPromoWhat\", \"hasTab\", \"YES\");\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\tvar ranges = o.");
out.print( "rlRanges" );
      out.write(";\r\n\t\t\tvar values = o.");
out.print( "rlValues" );
      out.write(";\t\t\t\r\n\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoFixedType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelValueDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelValueDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelValueDiscount" );
      out.write("\"){\r\n\t\t    parent.setPanelAttribute( \"RLProdPromoWhat\", \"hasTab\", \"YES\");\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"YES\" );\r\n\t\t\tvar ranges = o.");
out.print( "rlRanges" );
      out.write(";\r\n\t\t\tvar values = o.");
out.print( "rlValues" );
      out.write(";\t\t\t\r\n\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoFixedType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelSameItemPercentDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelSameItemPercentDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelSameItemPercentDiscount" );
      // The same-item percent family opens the buy-X-get-Y panel, while the buy X get Y free
      // family further on opens the free gift panel. Neither has a ranges tab. For example, a
      // stored CategoryLevelBuyXGetYFree sets both RLProdPromoWhat and RLProdPromoGWPType to YES.
      out.write("\"){\r\n\t\t    parent.setPanelAttribute( \"RLProdPromoWhat\", \"hasTab\", \"YES\");\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoBXGYType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelBuyXGetYFree" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelBuyXGetYFree" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelBuyXGetYFree" );
      // summaryDisplay saves the promotion to top and sets fromSegmentSummaryPage before it
      // leaves. On return this block restores that object into parent before the fields are
      // filled, then clears the flag so the restore happens only once.
      out.write("\"){\r\n\t\t    parent.setPanelAttribute( \"RLProdPromoWhat\", \"hasTab\", \"YES\");\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoGWPType\", \"hasTab\", \"YES\" );\r\n                  parent.reloadFrames();\r\n\t\t    }\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t      \tparent.setPanelAttribute( \"RLProdPromoWizardRanges\", \"hasTab\", \"NO\" );\r\n\t      \tparent.setPanelAttribute( \"RLDiscountWizardRanges\", \"hasTab\", \"NO\" );\r\n            parent.reloadFrames();\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\nfunction initializeState()\r\n{\r\n\tinitializeCurrency();\r\n\tif(deBlaze)\r\n\t{\r\n\t\tinitializePromotionGroup();\r\n\t}\r\n\telse\r\n\t{\r\n\t\tinitializeBlazePromotionGroup();\r\n\t}\t\r\n\tinitializePromotionType();\r\n\tinitializeInCombination();\r\n\tinitializeSloshBuckets(document.propertiesForm.allShopperGroup, document.propertiesForm.addButton, document.propertiesForm.definedShopperGroup, document.propertiesForm.removeButton);\r\n\tinitializeSummaryButton(document.propertiesForm.allShopperGroup, document.propertiesForm.definedShopperGroup, document.propertiesForm.summaryButton);\t\r\n\tif(deBlaze)\r\n\t{\r\n\t\tinitializeRedemption();\r\n\t}\t\r\n\tinitializePromotionAvailability();\r\n\tinitializeCustomerSegment();\r\n\tinitializePriority();\r\n\tvar fromSegmentSummaryPage = top.get(\"fromSegmentSummaryPage\");\r\n\t// If the user has returned from segment summary page., get RLPromotion object \r\n\t// from top and put it in parent\r\n\tif(fromSegmentSummaryPage != 'undefined' && fromSegmentSummaryPage == true)\r\n\t{\r\n\t\ttop.put(\"fromSegmentSummaryPage\", false);\r\n\t\tvar rlPromo = top.getData(\"RLPromotion\");\r\n\t\tparent.put(\"");
// The restored object replaces whatever the parent held under this key, so the fields below are
// filled from the copy saved before the segment details view was opened.
out.print( "rlpromotion" );
      // After the optional restore, the fields are filled only when the parent offers get and
      // holds a promotion. Without one, the date and time defaults are applied instead.
      // setContentFrameLoaded is called when the parent defines it, and the stored error flags are
      // checked after this block in either case.
      out.write("\", rlPromo);\t\t\t\r\n\t}\r\n\t\t\r\n\tif (parent.get) {\r\n\tvar o = parent.get(\"");
out.print( "rlpromotion" );
      // targetSalesNumber starts at 0 and is replaced by the stored target further down. The name
      // and the descriptions are copied as they are, with no trimming.
      out.write("\", null);\r\n\tvar targetSalesNumber = 0;\r\n\t\tif (o != null) {\r\n\t\t\tdocument.propertiesForm.rlName.value = o.");
out.print( "rlName" );
      // The national-language descriptions are copied separately from rlDescription. Each has its
      // own length check and its own error flag.
      out.write(";\r\n\t\t\tdocument.propertiesForm.rlDesc.value = o.");
out.print( "rlDescription" );
      out.write(";\r\n\t\t\tdocument.propertiesForm.rlDescNL.value = o.");
out.print( "rlDescriptionNL" );
      out.write(";\r\n\t\t\tdocument.propertiesForm.rlDescLongNL.value =  o.");
out.print( "rlLongDescriptionNL" );
      out.write(";\r\n\t\t\tif (deBlaze) {\r\n\t\t\t    version = o.");
out.print( "rlPromotionVersion" );
      out.write(";\r\n\t\t\t    revision = o.");
out.print( "rlPromotionRevision" );
      out.write(";\r\n\t\t\t    status = o.");
out.print( "rlStatus" );
      out.write(";\r\n\t\t\t}\r\n\t\t\tpromotionType = o.");
// From here promotionType is set. A later save therefore keeps this exact stored type, even though
// the type select can show only one option for its item, product and category variants.
out.print( "rlPromotionType" );
      out.write(";\r\n\t\t    if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "OrderLevelPercentDiscount" );
      // The option indexes chosen here must match the order in which
      // refreshPromoTypeAndCombinationFields builds the lists. The product group lists percent,
      // per item, all, buy X get Y and free gift at indexes 0 to 4. The order group lists percent,
      // value and gift at 0 to 2, plus shipping at 3 when deBlaze is false. lastGroup and lastType
      // store these indexes so that typeChanged can later detect a switch.
      out.write("\") {\r\n\t\t\t    document.propertiesForm.rlPromotionGroup.options[1].selected = true;\r\n\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\r\n   \t\t\t    document.propertiesForm.rlPromotionType.options[0].selected = true;\r\n   \t\t\t    lastGroup = 1;\r\n   \t\t\t    lastType = 0;\r\n\t\t    }\telse if (o.");
// Each branch selects the group first and calls refreshPromoTypeAndCombinationFields before
// choosing the type index, because that call empties and rebuilds the type list for the selected
// group.
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "OrderLevelValueDiscount" );
      out.write("\"){\r\n\t\t\t    document.propertiesForm.rlPromotionGroup.options[1].selected = true;\r\n\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t    document.propertiesForm.rlPromotionType.options[1].selected = true;\r\n   \t\t\t    lastGroup = 1;\r\n   \t\t\t    lastType = 1;\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "OrderLevelFixedShippingDiscount" );
      // Fixed shipping lives in two places. When deBlaze is true it is a separate third group, so
      // group 2 and type 0 are used. Otherwise the group list has only two entries, and shipping
      // is type 3 inside the order group.
      out.write("\"){\r\n\t\t    \tif(deBlaze)\r\n\t\t    \t{\r\n\t\t\t\t    document.propertiesForm.rlPromotionGroup.options[2].selected = true;\r\n\t\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t\t    document.propertiesForm.rlPromotionType.options[0].selected = true;\r\n\t   \t\t\t    lastGroup = 2;\r\n   \t\t\t\t    lastType = 0;\r\n   \t\t\t\t}\r\n   \t\t\t\telse\r\n   \t\t\t\t{\r\n\t\t\t\t    document.propertiesForm.rlPromotionGroup.options[1].selected = true;\r\n\t\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t\t    document.propertiesForm.rlPromotionType.options[3].selected = true;\r\n\t   \t\t\t    lastGroup = 1;\r\n   \t\t\t\t    lastType = 3;\r\n   \t\t\t\t}\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "OrderLevelFreeGift" );
      out.write("\"){\r\n\t\t\t    document.propertiesForm.rlPromotionGroup.options[1].selected = true;\r\n\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t    document.propertiesForm.rlPromotionType.options[2].selected = true;\r\n   \t\t\t    lastGroup = 1;\r\n   \t\t\t    lastType = 2;\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelPercentDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelPercentDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelPercentDiscount" );
      // For example, a stored ItemLevelPercentDiscount selects group 0 and type 0, the same
      // options as ProductLevelPercentDiscount. The select then shows ProductLevelPercentDiscount
      // while promotionType still holds the item-level name.
      out.write("\"){\r\n\t\t\t    document.propertiesForm.rlPromotionGroup.options[0].selected = true;\r\n\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t    document.propertiesForm.rlPromotionType.options[0].selected = true;\r\n   \t\t\t    lastGroup = 0;\r\n   \t\t\t    lastType = 0;\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelPerItemValueDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelPerItemValueDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelPerItemValueDiscount" );
      out.write("\"){\r\n\t\t\t    document.propertiesForm.rlPromotionGroup.options[0].selected = true;\r\n\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t    document.propertiesForm.rlPromotionType.options[1].selected = true;\r\n   \t\t\t    lastGroup = 0;\r\n   \t\t\t    lastType = 1;\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelValueDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelValueDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelValueDiscount" );
      out.write("\"){\r\n\t\t\t    document.propertiesForm.rlPromotionGroup.options[0].selected = true;\r\n\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t    document.propertiesForm.rlPromotionType.options[2].selected = true;\r\n   \t\t\t    lastGroup = 0;\r\n   \t\t\t    lastType = 2;\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelSameItemPercentDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelSameItemPercentDiscount" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelSameItemPercentDiscount" );
      // The options at indexes 3 and 4 carry the values ItemLevelSameItemPercentDiscount and
      // ProductLevelBuyXGetYFree. These two families are therefore selected by index rather than
      // by matching their own names against the option values.
      out.write("\"){\r\n\t\t\t    document.propertiesForm.rlPromotionGroup.options[0].selected = true;\r\n\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t    document.propertiesForm.rlPromotionType.options[3].selected = true;\r\n   \t\t\t    lastGroup = 0;\r\n   \t\t\t    lastType = 3;\r\n\t\t    }\telse if (o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ItemLevelBuyXGetYFree" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "ProductLevelBuyXGetYFree" );
      out.write("\" || o.");
out.print( "rlPromotionType" );
      out.write(" == \"");
out.print( "CategoryLevelBuyXGetYFree" );
      // If the stored type matches none of the names above, no branch runs. The group and type
      // selects then keep the product defaults from initializeState, and lastGroup and lastType
      // stay 0.
      out.write("\"){\r\n\t\t\t    document.propertiesForm.rlPromotionGroup.options[0].selected = true;\r\n\t\t\t    refreshPromoTypeAndCombinationFields(document.propertiesForm.rlPromotionGroup);\t\t\t    \r\n   \t\t\t    document.propertiesForm.rlPromotionType.options[4].selected = true;\r\n   \t\t\t    lastGroup = 0;\r\n   \t\t\t    lastType = 4;\r\n\t\t    }\r\n\t\t\tif(o.");
// The combination choice is decided by the stored group name, separately from the type chain. It
// relies on refreshPromoTypeAndCombinationFields having already rebuilt the combination list for
// the selected group.
out.print( "rlPromotionGroupName" );
      out.write(" == '");
out.print( "ProductLevelPromotion" );
      // Exclusiveness is used directly as an option index, except that 3 maps to index 2. The
      // order and shipping lists carry the value 3 at index 2 because the value 2 is not offered
      // there. The product list holds 0, 1 and 2 at the same indexes. When deBlaze is false, the
      // single combine option (or two options for orders) is chosen from rlInCombinationWith
      // instead.
      out.write("')\r\n\t\t\t{\r\n\t\t\t\tif(deBlaze)\r\n\t\t\t\t{\r\n\t\t   \t\t\tdocument.propertiesForm.inCombination.options[o.");
out.print( "rlExclusiveness" );
      out.write("].selected = true;\r\n\t\t   \t\t}\r\n\t\t   \t\telse\r\n\t\t   \t\t{\r\n\t\t\t\t\tdocument.propertiesForm.inCombination.options[0].selected = true;\r\n\t\t   \t\t}\r\n\t\t\t}\r\n\t\t\telse if(o.");
out.print( "rlPromotionGroupName" );
      out.write(" == '");
out.print( "OrderLevelPromotion" );
      out.write("')\r\n\t\t\t{\r\n\t\t\t\tif(deBlaze)\r\n\t\t\t\t{\r\n\t\t\t\t\tif(o.");
out.print( "rlExclusiveness" );
      out.write(" == 3)\r\n\t\t\t\t\t{\r\n\t\t\t   \t\t\tdocument.propertiesForm.inCombination.options[2].selected = true;\r\n\t\t\t   \t\t}\r\n\t\t\t   \t\telse\r\n\t\t\t   \t\t{\r\n\t\t\t   \t\t\tdocument.propertiesForm.inCombination.options[o.");
out.print( "rlExclusiveness" );
      out.write("].selected = true;\r\n\t\t\t   \t\t}\r\n\t\t   \t\t}\r\n\t\t   \t\telse\r\n\t\t   \t\t{\r\n\t\t\t\t\tif(o.");
// Without deBlaze, the order list holds two options: combine, and cannot combine with product
// promotions. A set rlInCombinationWith picks the first and an unset one picks the second.
out.print( "rlInCombinationWith" );
      out.write(")\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tdocument.propertiesForm.inCombination.options[0].selected = true;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tdocument.propertiesForm.inCombination.options[1].selected = true;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse if(o.");
out.print( "rlPromotionGroupName" );
      out.write(" == '");
out.print( "ShippingPromotion" );
      out.write("')\r\n\t\t\t{\r\n\t\t\t\tif(deBlaze)\r\n\t\t\t\t{\r\n\t\t\t\t\tif(o.");
out.print( "rlExclusiveness" );
      out.write(" == 3)\r\n\t\t\t\t\t{\r\n\t\t\t   \t\t\tdocument.propertiesForm.inCombination.options[2].selected = true;\r\n\t\t\t   \t\t}\r\n\t\t\t   \t\telse\r\n\t\t\t   \t\t{\r\n\t\t\t   \t\t\tdocument.propertiesForm.inCombination.options[o.");
out.print( "rlExclusiveness" );
      // The shipping group applies the same mapping as the order group, including placing the
      // value 3 at index 2.
      out.write("].selected = true;\r\n\t\t\t   \t\t}\r\n\t\t   \t\t}\r\n\t\t   \t\telse\r\n\t\t   \t\t{\r\n\t\t\t\t\tif(o.");
// The markup that follows ends the combination logic and sets focus. On create, the name field
// gets focus. On update, the description gets focus, and the group and type selects are disabled,
// plus the coupon box under deBlaze, so the stored kind of promotion cannot be switched here.
out.print( "rlInCombinationWith" );
      // The stored priority values 300, 250, 200, 150 and 100 map to indexes 0 to 4, matching
      // initializePriority. initializePriority runs earlier in initializeState, so any other
      // stored value leaves its default option selected, which is 200.
      out.write(")\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tdocument.propertiesForm.inCombination.options[0].selected = true;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tdocument.propertiesForm.inCombination.options[1].selected = true;\r\n\t\t\t\t\t}\r\n\t\t   \t\t}\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tif(calCodeId == null || calCodeId == '')\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlName.focus();\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlDesc.focus();\r\n\t\t\t\tdocument.propertiesForm.rlPromotionType.disabled=true;\r\n\t\t\t\tdocument.propertiesForm.rlPromotionGroup.disabled=true;\r\n\t\t\t\tif (deBlaze) {\r\n\t\t\t\t\tdocument.propertiesForm.isCoupon.disabled=true;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\tif(eval(o.");
out.print( "rlPriority" );
      out.write(") == 300)\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlPriority.options[0].selected = true;\r\n\t\t\t}\r\n\t\t\telse if(eval(o.");
out.print( "rlPriority" );
      out.write(") == 250)\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlPriority.options[1].selected = true;\r\n\t\t\t}\r\n\t\t\telse if(eval(o.");
out.print( "rlPriority" );
      out.write(") == 200)\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlPriority.options[2].selected = true;\r\n\t\t\t}\r\n\t\t\telse if(eval(o.");
out.print( "rlPriority" );
      out.write(") == 150)\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlPriority.options[3].selected = true;\r\n\t\t\t}\r\n\t\t\telse if(eval(o.");
out.print( "rlPriority" );
      out.write(") == 100)\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlPriority.options[4].selected = true;\r\n\t\t\t}\r\n\t\t\ttargetSalesNumber=o.");
// A blank stored target is shown as 0. In both cases the number is formatted with the parent's
// currency and this page's language id.
out.print( "rlTargetSales" );
      out.write(";\r\n\t\t\tif(targetSalesNumber != \"\")\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.targetSales.value=parent.numberToCurrency(targetSalesNumber, parent.getCurrency(),\"");
out.print(languageId);
      out.write("\");\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\ttargetSalesNumber=0;\r\n\t\t\t\tdocument.propertiesForm.targetSales.value=parent.numberToCurrency(targetSalesNumber, parent.getCurrency(),\"");
out.print(languageId);
      out.write("\");\r\n\t\t\t}\r\n\t\t    if(deBlaze)\r\n\t\t    {\r\n\t\t    \tif(o.");
// A coupon shows its expiration days; otherwise the stored promotion code is shown. The refresh
// call then shows either the coupon area, or the promotion code and customer segment areas,
// depending on the checkbox.
out.print( "rlIsCoupon" );
      out.write(")\r\n\t\t    \t{\r\n\t\t    \t\tdocument.propertiesForm.isCoupon.checked = true;\r\n\t\t    \t\tdocument.propertiesForm.daysCouponExpire.value = o.");
out.print( "rlCouponExpirationDays" );
      out.write(";\r\n\t\t    \t}\r\n\t\t    \telse\r\n\t\t    \t{\r\n\t\t\t    \tdocument.propertiesForm.rlPromotionCode.value = o.");
out.print( "rlPromotionCode" );
      out.write(";\t\t    \t\r\n\t\t    \t}\r\n\t\t    \trefreshCouponAndCustomerSegmentField(document.propertiesForm.isCoupon);\r\n\t\t    \tif(o.");
out.print( "rlTotalLimit" );
      out.write(" != null && o.");
out.print( "rlTotalLimit" );
      // A null or -1 limit means unlimited and selects option 0. Any other value is shown
      // formatted for the language. If numberToStr returns "NaN", displayRedemption falls back to
      // the raw stored value.
      out.write(" != -1 )\r\n\t\t    \t{\r\n\t\t    \t\tdocument.propertiesForm.maxRedemptionInTotal.options[1].selected = true;\r\n\t\t    \t   \tdocument.propertiesForm.rlMaxRedemptionInTotal.value = displayRedemption(parent.numberToStr(o.");
out.print( "rlTotalLimit" );
      out.write(",\"");
out.print(languageId);
      out.write("\",0),o.");
out.print( "rlTotalLimit" );
      out.write(");\r\n\t\t    \t}\r\n\t\t    \telse\r\n\t\t    \t{\r\n\t\t\t\t    \tdocument.propertiesForm.maxRedemptionInTotal.options[0].selected = true;\r\n\t\t    \t}\r\n\t\t    \trefreshMaxRedemptionInTotalFields(document.propertiesForm.maxRedemptionInTotal);\r\n\t\t    \tif(o.");
// The per-order and per-shopper limits follow the same pattern as the total limit. After each one,
// its refresh call shows the number input only when option 1 is selected.
out.print( "rlPerOrderLimit" );
      out.write(" != null && o.");
out.print( "rlPerOrderLimit" );
      out.write(" != -1)\r\n\t\t    \t{\r\n\t\t\t    \tdocument.propertiesForm.maxRedemptionPerOrder.options[1].selected = true;\r\n\t\t\t    \tdocument.propertiesForm.rlMaxRedemptionPerOrder.value = displayRedemption(parent.numberToStr(o.");
out.print( "rlPerOrderLimit" );
      out.write(",\"");
out.print(languageId);
      out.write("\",0),o.");
out.print( "rlPerOrderLimit" );
      out.write(");\r\n\t\t    \t}\r\n\t\t    \telse\r\n\t\t    \t{\r\n\t\t\t    \tdocument.propertiesForm.maxRedemptionPerOrder.options[0].selected = true;\r\n\t\t    \t}\r\n\t\t    \trefreshMaxRedemptionPerOrderFields(document.propertiesForm.maxRedemptionPerOrder);\r\n\t\t    \tif(o.");
out.print( "rlPerShopperLimit" );
      out.write(" != null && o.");
out.print( "rlPerShopperLimit" );
      out.write(" != -1)\r\n\t\t    \t{\r\n\t\t\t    \tdocument.propertiesForm.maxRedemptionPerCustomer.options[1].selected = true;\r\n\t\t\t    \tdocument.propertiesForm.rlMaxRedemptionPerCustomer.value = displayRedemption(parent.numberToStr(o.");
out.print( "rlPerShopperLimit" );
      out.write(",\"");
out.print(languageId);
      out.write("\",0),o.");
out.print( "rlPerShopperLimit" );
      // loadHours fills both hour selects before any stored hour is applied, because an empty
      // select has no option for selectedIndex to choose.
      out.write(");\r\n\t\t    \t}\r\n\t\t    \telse\r\n\t\t    \t{\r\n\t\t\t    \tdocument.propertiesForm.maxRedemptionPerCustomer.options[0].selected = true;\r\n\t\t    \t}\r\n\t\t    \trefreshMaxRedemptionPerCustomerFields(document.propertiesForm.maxRedemptionPerCustomer);\r\n\t\t    }\r\n\r\n\t\t\t// Start of initializing date,days and time\r\n\t\t\tloadHours();\r\n\t\t\tvar hasDateTime = false;\r\n\t\t\tvar hasTime = false;\r\n\t\t\thasDateTime = o.");
out.print( "rlDateRanged" );
      // When a date range is stored, each part goes into its own input, option 1 is chosen and the
      // date area is shown. Otherwise the area stays hidden under option 0.
      out.write(";\r\n\t\t\tif (hasDateTime) \r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlStartYear.value=o.");
out.print( "rlStartYear" );
      out.write(";\r\n\t\t\t\tdocument.propertiesForm.rlStartMonth.value=o.");
out.print( "rlStartMonth" );
      out.write(";\r\n\t\t\t\tdocument.propertiesForm.rlStartDay.value=o.");
out.print( "rlStartDay" );
      out.write(";\r\n\t\t\t\tdocument.propertiesForm.rlEndYear.value=o.");
out.print( "rlEndYear" );
      out.write(";\r\n\t\t\t\tdocument.propertiesForm.rlEndMonth.value=o.");
out.print( "rlEndMonth" );
      out.write(";\r\n\t\t\t\tdocument.propertiesForm.rlEndDay.value=o.");
out.print( "rlEndDay" );
      // The date defaults come from getCurrentYear, getCurrentMonth and getCurrentDay. They apply
      // whenever any start part is blank, so a promotion saved without a period still opens with
      // both dates filled in, ready for the user to switch to a specific period.
      out.write(";\r\n\t\t\t\tdocument.propertiesForm.datesPromIsAvailable.options[1].selected = true;\r\n\t\t\t\tshowDateFields();\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.datesPromIsAvailable.options[0].selected = true;\r\n\t\t\t}\r\n\t\t\tif ((trim(document.propertiesForm.rlStartYear.value).length == 0)||(trim(document.propertiesForm.rlStartMonth.value).length == 0)||(trim(document.propertiesForm.rlStartDay.value).length == 0))\r\n\t\t\t{\r\n\t\t\t\tsetDateDefaults();\r\n\t\t\t}\r\n\t\t\thasTime = o.");
out.print( "rlTimeRanged" );
      out.write(";\r\n\t\t\tif (hasTime) \r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.rlStartTimeSelect.selectedIndex = o.");
out.print( "rlStartHour" );
      out.write(";\r\n\t\t\t\tdocument.propertiesForm.rlEndTimeSelect.selectedIndex = o.");
out.print( "rlEndHour" );
      // Without a stored time range, the selects are reset before option 0 is chosen. The hidden
      // hour fields then hold the defaults rather than leftover values if the user later picks a
      // specific time.
      out.write(";\r\n\t\t\t\tdocument.propertiesForm.timePromIsAvailable.options[1].selected = true;\r\n\t\t\t\tshowTimeFields();\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tsetTimeDefaults();\t\t\t\r\n\t\t\t\tdocument.propertiesForm.timePromIsAvailable.options[0].selected = true;\r\n\t\t\t}\r\n\t\t\tvar isEverydayFlag = true;\r\n\t\t\tdaysInWeek = o.");
out.print( "rlDaysInWeek" );
      // An empty list or a full list of seven days counts as every day. Only one to six days shows
      // the day checkboxes.
      out.write(";\r\n\t\t\tif(daysInWeek.length < 7 && daysInWeek.length != 0)\r\n\t\t\t{\r\n\t\t\t\tisEverydayFlag = false;\r\n\t\t\t}\r\n\t\t\tif(isEverydayFlag)\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.daysPromIsAvailable.options[0].selected = true;\r\n\t\t\t\thideDayChoice();\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.daysPromIsAvailable.options[1].selected = true;\r\n\t\t\t\tdaysSelected=o.");
// loadCheckBoxValues checks each box whose value equals one of the stored names. The boxes carry
// upper-case English day names, so a stored list in any other spelling checks nothing.
out.print( "rlDaysInWeek" );
      out.write(";\r\n\t\t\t\tloadCheckBoxValues(document.propertiesForm.daysInWeek, daysSelected);\r\n\t\t\t\tshowDayChoice();\r\n\t\t\t}\r\n\t\t\t// End of initializing date,days and time\r\n\t\t\r\n\t\t\t// Start of initializing customer segment\r\n\t\t\tvar assignedShopperGroups  = new Array();\r\n\t\t\tvar assignedShopperGroupIds  = new Array();\r\n\t\t\tvar noAssignedShopperGroups  = new Array();\r\n\t\t\tvar noAssignedShopperGroupIds  = new Array();\r\n\t\r\n\t\t    var shopGroups = new Array();\r\n\t\t\t");

				// Entry i of the name array and entry i of the id array describe the same member
				// group. Code that pairs them by index relies on this order.
				for (int i = 0; i < memberGroupList.getLength(); i++) {

      // Each pass of this server loop emits three script statements for one group: its name and
      // its id go into the unassigned arrays at the same index, and a name and ref object is
      // appended to shopGroups. For example, with two groups the script ends up with two entries
      // in each of the three arrays. Before any assignment is applied, every group counts as
      // unassigned.
      out.write("\r\n\t\t\t\tnoAssignedShopperGroups[");
out.print(i);
      out.write("] =\"");
// Group names pass through toJavaScript because they are placed inside a double-quoted script
// string.
out.print( UIUtil.toJavaScript(memberGroupList.getMemberGroupName(i).toString()) );
      out.write("\";\r\n\t\t\t\tnoAssignedShopperGroupIds[");
out.print(i);
      out.write("] =\"");
// The id is escaped the same way as the name, because it also lands inside a double-quoted script
// string.
out.print( UIUtil.toJavaScript(memberGroupList.getMemberGroupId(i).toString()) );
      out.write("\";\r\n\t\t\t\tvar sgrp = new Object;\r\n\t\t\t\tsgrp.name =\"");
out.print(UIUtil.toJavaScript(memberGroupList.getMemberGroupName(i).toString()));
      out.write("\";\r\n\t\t\t\tsgrp.ref  =\"");
out.print(memberGroupList.getMemberGroupId(i));
      out.write("\";\r\n\t\t\t\tshopGroups[shopGroups.length] = sgrp ;\r\n\t\t\t");
 } 
      // These three lists are stored in the parent. When the promotion has assigned segments, the
      // code that follows replaces the two unassigned lists with the full list minus the assigned
      // names.
      out.write("\r\n\t\t\tparent.put(\"shopperGroups\", shopGroups);\r\n\t\t\tparent.put(\"noAssignedShopperGroups\", noAssignedShopperGroups);\r\n\t\t\tparent.put(\"noAssignedShopperGroupIds\", noAssignedShopperGroupIds);\r\n\r\n\t\t\tif(o.");
out.print( "assignedSegments" );
      out.write(" != null && o.");
out.print( "assignedSegments" );
      out.write(".length != 0)\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.customerSegment.options[1].selected = true;\r\n\t\t\t\tdocument.all[\"shopperGroupArea\"].style.display = \"block\";\r\n\r\n\t\t\t\tassignedShopperGroups= o.");
// A non-empty assignedSegments selects specific segments and shows the list area.
// assignedSegmentIds must hold each id at the same index as its name, because the two arrays are
// read in pairs.
out.print( "assignedSegments" );
      out.write("; \r\n\t\t\t\tassignedShopperGroupIds= o.");
// The loop that follows fills the defined list with the assigned name and id pairs, after
// replaceSpecialChars turns each escaped quote back into a plain quote. It then keeps each known
// group whose name matches no assigned name, so the matching is by name, not by id.
// nasgLength-(-1) adds one numerically, since minus forces a number where plus could join strings.
// Finally, the available list is filled from the parent's unassigned lists.
out.print( "assignedSegmentIds" );
      // Each flag is checked and then removed, so its prompt appears only once. The first flag
      // found returns, so at most one message shows per load. The order of the checks decides
      // which message wins when several flags are set.
      out.write("; \r\n\t\t\t\tfor (var i=0; i< assignedShopperGroups.length; i++) \r\n\t\t\t\t{\r\n\t\t\t\t\tvar shopperGroupName = replaceSpecialChars(assignedShopperGroups[i]);\r\n\t\t\t\t\tvar shopperGroupId = replaceSpecialChars(assignedShopperGroupIds[i]);\r\n\t\t\t\t\t//document.propertiesForm.definedShopperGroup.options[i] = new Option(shopperGroupName, shopperGroupName, false, false);\r\n\t\t\t\t\tdocument.propertiesForm.definedShopperGroup.options[i] = new Option(shopperGroupName, shopperGroupId, false, false);\r\n\t\t\t\t\tdocument.propertiesForm.definedShopperGroup.options[i].selected=false;\r\n\t\t\t\t}\r\n\t\t\t\tvar shopperGroups = parent.get(\"shopperGroups\", null);\r\n\t\t\t\tvar noAssignedShopGroups  = new Array();\r\n\t\t\t\tvar noAssignedShopGroupIds  = new Array();\r\n\t\t\t\tif(shopperGroups != null)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar nasgLength=0;\r\n\t\t\t\t\tfor (var i=0; i< shopperGroups.length; i++) \r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar has = true;\r\n\t\t\t\t\t\tfor (var j=0; j< assignedShopperGroups.length; j++) \r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tif (shopperGroups[i].name ==  replaceSpecialChars(assignedShopperGroups[j]) )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\thas = false;\t\r\n\t\t\t\t\t\t\t\tbreak;\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tif(has)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tnoAssignedShopGroups[nasgLength] = shopperGroups[i].name;\r\n\t\t\t\t\t\t\tnoAssignedShopGroupIds[nasgLength] = shopperGroups[i].ref;\r\n\t\t\t\t\t\t\tnasgLength = nasgLength-(-1);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\tparent.put(\"noAssignedShopperGroups\", noAssignedShopGroups);\r\n\t\t\t\t\tparent.put(\"noAssignedShopperGroupIds\", noAssignedShopGroupIds);\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse\r\n\t\t\t{\r\n\t\t\t\tdocument.propertiesForm.customerSegment.options[0].selected = true;\r\n\t\t\t\tdocument.all[\"shopperGroupArea\"].style.display = \"none\";\r\n\t\t\t}\r\n\r\n\t\t\tvar noAssignedShopperGroups = parent.get(\"noAssignedShopperGroups\");\r\n\t\t\tvar noAssignedShopperGroupIds = parent.get(\"noAssignedShopperGroupIds\");\r\n\t\t\tif(noAssignedShopperGroups != null || noAssignedShopperGroups != \"\")\r\n\t\t\t{\r\n\t\t\t\tfor ( var i=0; i< noAssignedShopperGroups.length; i++) \r\n\t\t\t\t{\r\n\t\t\t\t\tvar shopperGroupName = noAssignedShopperGroups[i];\r\n\t\t\t\t\tvar shopperGroupId = noAssignedShopperGroupIds[i];\r\n\t\t\t\t\tdocument.propertiesForm.allShopperGroup.options[i] = new Option( shopperGroupName, shopperGroupId, false, false);\r\n\t\t\t\t\tdocument.propertiesForm.allShopperGroup.options[i].selected=false;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t// End of initializing customer segment\r\n\t\t}// if o != null\r\n\t\telse\r\n\t\t{\r\n\t\t\tsetDateDefaults();\r\n\t\t\tsetTimeDefaults();\r\n\t\t}\r\n\t\t\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t}// if parent.get\t\r\n\t\t\r\n\t\r\n\tif (parent.get(\"invalidDiscountDesc\", false)) {\r\n\t\tparent.remove(\"invalidDiscountDesc\");\r\n            reprompt(document.propertiesForm.rlDesc, \"");
// These messages go through toJavaScript because each one lands inside a double-quoted script
// string. The short and national-language description flags share the descriptionTooLong text,
// while the long description has its own.
out.print( UIUtil.toJavaScript(rlPromotion.get("descriptionTooLong").toString()));
      out.write("\");\r\n\t      return;\r\n\t}\r\n\tif (parent.get(\"invalidNLDiscountDesc\", false)) {\r\n\t\tparent.remove(\"invalidNLDiscountDesc\");\r\n            reprompt(document.propertiesForm.rlDescNL, \"");
out.print( UIUtil.toJavaScript(rlPromotion.get("descriptionTooLong").toString()));
      out.write("\");\r\n\t      return;\r\n\t}\r\n\tif (parent.get(\"invalidNLDiscountLongDesc\", false)) {\r\n\t\tparent.remove(\"invalidNLDiscountLongDesc\");\r\n            reprompt(document.propertiesForm.rlDescLongNL, \"");
out.print( UIUtil.toJavaScript(rlPromotion.get("longDescriptionTooLong").toString()));
      // Both target sales flags return to the targetSales field through reprompt: one for a number
      // that is too long and one for an invalid currency value.
      out.write("\");\r\n\t      return;\r\n\t}\r\n\tif (parent.get(\"currencyTooLong\", false))\r\n\t{\r\n\t\tparent.remove(\"currencyTooLong\");\r\n\t\treprompt(document.propertiesForm.targetSales,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("currencyTooLong").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"invalidCurrency\", false))\r\n\t{\r\n\t\tparent.remove(\"invalidCurrency\");\r\n\t\treprompt(document.propertiesForm.targetSales,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("targetSalesCurrencyInvalid").toString()));
      // The coupon days and redemption flags share messages. All three limit fields use
      // redemptionNotNumber for a bad number and redemptionQtyNumberTooLong for an overlong one.
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"noProperCouponExpirationDays\", false))\r\n\t{\r\n\t\tparent.remove(\"noProperCouponExpirationDays\");\r\n\t\treprompt(document.propertiesForm.daysCouponExpire,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("invalidCouponExpireNumber").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"noProperTotalLimit\", false))\r\n\t{\r\n\t\tparent.remove(\"noProperTotalLimit\");\r\n\t\treprompt(document.propertiesForm.rlMaxRedemptionInTotal,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("redemptionNotNumber").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"noProperOrderLimit\", false))\r\n\t{\r\n\t\tparent.remove(\"noProperOrderLimit\");\r\n\t\treprompt(document.propertiesForm.rlMaxRedemptionPerOrder,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("redemptionNotNumber").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"noProperShopperLimit\", false))\r\n\t{\r\n\t\tparent.remove(\"noProperShopperLimit\");\r\n\t\treprompt(document.propertiesForm.rlMaxRedemptionPerCustomer,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("redemptionNotNumber").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"totalLimitValueTooLong\", false))\r\n\t{\r\n\t    parent.remove(\"totalLimitValueTooLong\");\r\n\t\treprompt(document.propertiesForm.rlMaxRedemptionInTotal,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("redemptionQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"orderLimitValueTooLong\", false))\r\n\t{\r\n\t    parent.remove(\"orderLimitValueTooLong\");\r\n\t\treprompt(document.propertiesForm.rlMaxRedemptionPerOrder,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("redemptionQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\tif (parent.get(\"shopperLimitValueTooLong\", false))\r\n\t{\r\n\t    parent.remove(\"shopperLimitValueTooLong\");\r\n\t\treprompt(document.propertiesForm.rlMaxRedemptionPerCustomer,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("redemptionQtyNumberTooLong").toString()));
      // The date, day and member group flags use alertDialog with single-quoted strings and pass
      // no field, unlike the reprompt calls above.
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\t// Start of Date, day and time fields alert\r\n\tif (parent.get(\"invalidStartDate\", false)) {\r\n\t\tparent.remove(\"invalidStartDate\");\r\n\t\talertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("invalidStartDateMsg").toString()));
      out.write("');\r\n\t    return;\r\n\t}\r\n\tif (parent.get(\"invalidEndDate\", false)) {\r\n\t\tparent.remove(\"invalidEndDate\");\r\n\t\talertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("invalidEndDateMsg").toString()));
      out.write("');\r\n\t    return;\r\n\t}\r\n\tif (parent.get(\"notOrderedStartEndDate\", false)) {\r\n\t\tparent.remove(\"notOrderedStartEndDate\");\r\n\t\talertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("notOrderedMsg").toString()));
      out.write("');\r\n\t    return;\r\n\t}\r\n\tif (parent.get(\"dayNotSelected\", false)) {\r\n\t\tparent.remove(\"dayNotSelected\");\r\n\t\talertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("needADay").toString()));
      // The member group flag is the last one checked. If no flag is set, initializeState ends
      // without showing a message.
      out.write("');\r\n\t    return;\r\n\t}\r\n\t// End of Date, day and time fields alert\r\n\t\r\n\t// Start of customer segment alert\r\n\tif (parent.get(\"noAssignedMbrGrps\", false)) {\r\n\t\tparent.remove(\"noAssignedMbrGrps\");\r\n\t\talertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("needAMemberGroup").toString()));
      // newValue is the string that numberToStr or strToNumber produced. The string "NaN" means it
      // could not be parsed, and the previous or raw value is kept instead.
      out.write("');\r\n\t      return;\r\n\t}\r\n\t// End of customer segment alert\r\n}\r\n\r\nfunction displayRedemption(newValue, previousValue) {\r\n\tif (newValue == \"NaN\") {        \r\n    \treturn previousValue;\r\n    } else {\r\n    \treturn newValue;\r\n    }\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar assignedShopperGroups  = new Array();\r\n\tvar assignedShopperGroupIds  = new Array();\r\n\tvar noAssignedShopperGroups  = new Array();\r\n\t\r\n\twith (document.propertiesForm)\r\n\t{\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
out.print( "rlpromotion" );
      // savePanelData copies the form into the shared object without validating it. It runs only
      // when the parent offers get and holds a promotion, and bare names such as rlName resolve
      // against the form through the with block.
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.");
out.print( "rlUpdateUser" );
      out.write(" = ");
out.print(userId);
      out.write(";\r\n\t\t\t\to.");
out.print( "rlName" );
      out.write(" = rlName.value;\r\n\t\t\t\tif(deBlaze){\r\n\t\t\t\t  o.");
out.print( "rlPromotionVersion" );
      out.write(" = version;\r\n\t\t\t\t  o.");
out.print( "rlPromotionRevision" );
      out.write(" = revision;\r\n\t\t\t\t  o.");
out.print( "rlStatus" );
      out.write(" = status;\r\n\t\t\t\t}\r\n\t\t\t      o.");
// Descriptions are saved untrimmed, so the stored lengths are the same lengths that
// validatePanelData measures.
out.print( "rlDescription" );
      out.write(" = rlDesc.value;\r\n\t\t            o.");
out.print( "rlDescriptionNL" );
      out.write(" = rlDescNL.value;\r\n\t\t\t\to.");
out.print( "rlLongDescriptionNL" );
      out.write(" = rlDescLongNL.value;\r\n\t\t\t\to.");
out.print( "rlPriority" );
      // An empty target sales box is saved as the currency conversion of 0, not as an empty
      // string. A filled box is trimmed and converted with the same currency and language.
      out.write(" = rlPriority.options[rlPriority.selectedIndex].value;\r\n\t\t\t\tif (!(targetSales.value)) {\r\n\t\t\t\t\to.");
out.print( "rlTargetSales" );
      out.write(" = parent.currencyToNumber(trim(0), parent.getCurrency(),\"");
out.print(languageId);
      out.write("\");\r\n\t\t\t\t} else {\r\n\t\t\t\t\to.");
out.print( "rlTargetSales" );
      out.write(" = parent.currencyToNumber(trim(targetSales.value), parent.getCurrency(),\"");
out.print(languageId);
      out.write("\");\r\n\t\t\t\t}\r\n\t\t\t\to.");
// The group name always comes from the select, while the type comes from promotionType whenever
// that is non-null. An update therefore keeps its exact stored type name.
out.print( "rlPromotionGroupName" );
      out.write("=rlPromotionGroup.options[rlPromotionGroup.selectedIndex].value;\r\n\t\t\t\tif (promotionType != null) {\r\n\t\t\t\t  o.");
out.print( "rlPromotionType" );
      out.write(" = promotionType;\r\n\t\t\t\t  // this is only happened when Update Promotion.\r\n\t\t\t\t} else {\r\n\t\t\t\t\to.");
out.print( "rlPromotionType" );
      out.write("=rlPromotionType.options[rlPromotionType.selectedIndex].value;\r\n\t\t\t\t}\r\n\t\t\t    if(rlPromotionGroup.options[0].selected)\r\n\t\t\t    {\r\n\t   \t\t\t\to.");
// The alias records the selected product type option only when the product group is selected.
// Other groups leave any earlier alias in place.
out.print( "rlProdPromoTypeAlias" );
      out.write("=rlPromotionType.options[rlPromotionType.selectedIndex].value;\r\n\t   \t\t\t}\r\n\t   \t\t\tif(deBlaze)\r\n\t   \t\t\t{\r\n\t\t   \t\t\to.");
// Under deBlaze, the selected option's value (0, 1, 2 or 3) becomes rlExclusiveness, which
// initializeState maps back to an index. Otherwise the option's true or false value is stored as
// rlInCombinationWith.
out.print( "rlExclusiveness" );
      out.write("=inCombination.options[inCombination.selectedIndex].value;\r\n\t\t   \t\t}\r\n\t\t   \t\telse\r\n\t\t   \t\t{\r\n\t\t\t\t\to.");
out.print( "rlInCombinationWith" );
      out.write(" = inCombination.options[inCombination.selectedIndex].value;\r\n\t\t   \t\t}\t\r\n\t\t\t    if(deBlaze)\r\n\t\t\t    {\r\n\t\t\t    \to.");
out.print( "rlIsCoupon" );
      // A coupon saves only its expiration days. A non-coupon saves only its code, and sets
      // rlCodeRequired to whether the trimmed code is non-empty. For example, a code of two spaces
      // is saved as an empty string with rlCodeRequired false.
      out.write(" = isCoupon.checked;\r\n\t\t\t    \tif(isCoupon.checked)\r\n\t\t\t    \t{\r\n\t\t\t    \t\to.");
out.print( "rlCouponExpirationDays" );
      out.write(" = trim(daysCouponExpire.value);\r\n\t\t\t    \t}\r\n\t\t\t    \telse\r\n\t\t\t    \t{\r\n\t\t\t\t    \to.");
out.print( "rlPromotionCode" );
      out.write(" = trim(rlPromotionCode.value);\r\n\t\t\t\t    \tif(trim(rlPromotionCode.value) == '')\r\n\t\t\t\t    \t{\r\n\t\t\t\t\t    \to.");
out.print( "rlCodeRequired" );
      out.write(" = false;\r\n\t\t\t\t    \t}\r\n\t\t\t\t    \telse\r\n\t\t\t\t    \t{\r\n\t\t\t\t\t    \to.");
out.print( "rlCodeRequired" );
      out.write(" = true;\r\n\t\t\t\t    \t}\r\n\t\t\t\t    }\r\n\t\t\t    \tif(maxRedemptionInTotal.options[0].selected)\r\n\t\t\t    \t{\r\n\t\t\t    \t\to.");
out.print( "rlTotalLimit" );
      // Choosing unlimited stores -1. A limit typed as -1 is first rewritten to 0, so that it can
      // never be read back as unlimited.
      out.write(" = -1;\r\n\t\t\t\t\t\tparent.put(\"unlimitedTotalLimit\", true);\r\n\t\t\t    \t}\r\n\t\t\t    \telse\r\n\t\t\t    \t{\r\n\t\t\t    \t   \tif (trim(rlMaxRedemptionInTotal.value) == -1) {\r\n\t\t\t    \t   \t  rlMaxRedemptionInTotal.value = 0\r\n\t\t\t    \t   \t}\r\n\t\t\t    \t   \to.");
out.print( "rlTotalLimit" );
      // When the typed limit cannot be parsed, displayRedemption stores the trimmed text itself,
      // and validateRedemptionQty refuses such text through isValidInteger. Each choice between
      // unlimited and a specific limit is also mirrored in the parent under its own flag name.
      out.write(" = displayRedemption(parent.strToNumber(trim(rlMaxRedemptionInTotal.value),\"");
out.print(languageId);
      out.write("\"), trim(rlMaxRedemptionInTotal.value));\r\n\t\t\t    \t   \tparent.put(\"unlimitedTotalLimit\", false);\r\n\t\t\t    \t}\r\n\t\t\t    \tif(maxRedemptionPerOrder.options[0].selected)\r\n\t\t\t    \t{\r\n\t\t\t\t    \to.");
out.print( "rlPerOrderLimit" );
      // The per-order limit repeats the total limit's steps with its own field, object property
      // and parent flag.
      out.write(" = -1;\r\n\t\t\t\t\t\tparent.put(\"unlimitedOrderLimit\", true);\r\n\t\t\t    \t}\r\n\t\t\t    \telse\r\n\t\t\t    \t{\r\n\t\t\t\t    \tif (trim(rlMaxRedemptionPerOrder.value) == -1) {\r\n\t\t\t    \t   \t  rlMaxRedemptionPerOrder.value = 0\r\n\t\t\t    \t   \t}\r\n\t\t\t    \t   \to.");
out.print( "rlPerOrderLimit" );
      out.write(" = displayRedemption(parent.strToNumber(trim(rlMaxRedemptionPerOrder.value),\"");
out.print(languageId);
      out.write("\"),trim(rlMaxRedemptionPerOrder.value));\r\n\t\t\t\t    \tparent.put(\"unlimitedOrderLimit\", false);\t\t\t\t\t\t\r\n\t\t\t    \t}\r\n\t\t\t    \tif(maxRedemptionPerCustomer.options[0].selected)\r\n\t\t\t    \t{\r\n\t\t\t\t    \to.");
out.print( "rlPerShopperLimit" );
      out.write(" = -1;\r\n\t\t\t\t\t\tparent.put(\"unlimitedShopperLimit\", true);\r\n\t\t\t    \t}\r\n\t\t\t    \telse\r\n\t\t\t    \t{\r\n\t\t\t\t    \tif (trim(rlMaxRedemptionPerCustomer.value) == -1) {\r\n\t\t\t    \t   \t  rlMaxRedemptionPerCustomer.value = 0\r\n\t\t\t    \t   \t}\r\n\t\t\t    \t   \to.");
out.print( "rlPerShopperLimit" );
      out.write(" = displayRedemption(parent.strToNumber(trim(rlMaxRedemptionPerCustomer.value),\"");
out.print(languageId);
      out.write("\"),trim(rlMaxRedemptionPerCustomer.value));\r\n\t\t\t\t\t\tparent.put(\"unlimitedShopperLimit\", false);\r\n\t\t\t    \t}\r\n\t\t\t    }\r\n\t\t\t   \tif (datesPromIsAvailable.options[1].selected)\r\n\t\t\t   \t{\r\n\t\t\t\t    o.");
// With no specific period, only the flag is cleared. The start and end parts from an earlier save
// stay in the object.
out.print( "rlDateRanged" );
      out.write("= true;\r\n\t\t\t\t    o.");
out.print( "rlStartYear" );
      out.write("= rlStartYear.value;\r\n\t\t\t\t    o.");
out.print( "rlStartMonth" );
      out.write("= rlStartMonth.value;\r\n\t\t\t\t    o.");
out.print( "rlStartDay" );
      out.write("= rlStartDay.value;\r\n\t\t\t\t    o.");
out.print( "rlEndYear" );
      out.write("= rlEndYear.value;\r\n\t\t\t\t    o.");
out.print( "rlEndMonth" );
      out.write("= rlEndMonth.value;\r\n\t\t\t\t    o.");
out.print( "rlEndDay" );
      out.write("= rlEndDay.value;\r\n\t\t\t   \t}\r\n\t\t\t   \telse\r\n\t\t\t   \t{\r\n\t\t\t\t    o.");
out.print( "rlDateRanged" );
      out.write("= false;\r\n\t\t\t    }\r\n\t\r\n\t\t\t\tif (daysPromIsAvailable.options[1].selected)\r\n\t\t\t\t{\r\n\t\t\t\t\to.");
// Every day saves all seven checkbox values rather than an empty list. initializeState treats a
// full list as every day, so the choice survives a reload.
out.print( "rlDaysInWeek" );
      out.write("=getCheckBoxValues(document.propertiesForm.daysInWeek);\r\n\t\t\t\t\to.");
out.print( "rlIsEveryDay" );
      out.write("= false;\r\n\t\t\t\t}\r\n\t\t\t\telse\r\n\t\t\t\t{\r\n\t\t\t\t\to.");
out.print( "rlDaysInWeek" );
      out.write(" = getAllCheckBoxValues(document.propertiesForm.daysInWeek);\r\n\t\t\t\t\to.");
out.print( "rlIsEveryDay" );
      out.write("= true;\r\n\t\t\t\t}\r\n\t\t\t\t\r\n\t\t\t   \tif (timePromIsAvailable.options[1].selected)\r\n\t\t\t   \t{\r\n\t\t\t\t    o.");
out.print( "rlTimeRanged" );
      out.write("= true;\r\n\t\t\t\t    o.");
out.print( "rlStartHour" );
      out.write("= rlStartTimeSelect.selectedIndex;\r\n\t\t\t\t    o.");
out.print( "rlEndHour" );
      out.write("= rlEndTimeSelect.selectedIndex;\t\r\n\t\t\t   \t}\r\n\t\t\t   \telse\r\n\t\t\t   \t{\r\n\t\t\t\t    o.");
out.print( "rlTimeRanged" );
      out.write("= false;\r\n\t            }\r\n\t\t\t    // if(!deBlaze || (deBlaze && !isCoupon.checked))\r\n\t\t\t\t// {\r\n\t\t\t\t\tif(customerSegment.options[1].selected)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
// For specific segments, the names left in the available list are saved to the parent, but only
// when the server supplied at least one group. The defined list's texts and values become the
// assigned names and ids.
out.print( "validForAllCustomers" );
      out.write(" = false;\r\n\t\t\t\t\t\tfor (var i=0; i< allShopperGroup.options.length; i++)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tnoAssignedShopperGroups[i] = allShopperGroup.options[i].text;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tvar groups = parent.get(\"shopperGroups\");\r\n\t\t\t\t\t\tif(groups.length > 0)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tparent.put(\"noAssignedShopperGroups\", noAssignedShopperGroups);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tfor (var i=0; i< definedShopperGroup.options.length; i++)\r\n\t\t\t\t\t\t{\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\tassignedShopperGroups[i] = definedShopperGroup.options[i].text;\r\n\t\t\t\t\t\t\tassignedShopperGroupIds[i] = definedShopperGroup.options[i].value;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\to.");
out.print( "assignedSegments" );
      out.write(" = assignedShopperGroups;\r\n\t\t\t\t\t\to.");
out.print( "assignedSegmentIds" );
      out.write(" = assignedShopperGroupIds;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
// For all customers, the assigned arrays are saved empty, which initializeState reads as no
// specific segments.
out.print( "assignedSegments" );
      out.write(" = assignedShopperGroups;\r\n\t\t\t\t\t\to.");
out.print( "assignedSegmentIds" );
      out.write(" = assignedShopperGroupIds;\r\n\t\t\t\t\t\to.");
out.print( "validForAllCustomers" );
      // currGroup and currType are recorded here, so typeChanged can compare them with the indexes
      // set on load. The name is then checked in a fixed order, and the first rule that fails
      // reprompts and returns false: blank, leading digit, forbidden punctuation, length over 30,
      // then underscore.
      out.write(" = true;\r\n\t\t\t\t\t}\r\n\t\t\t\t// }\t\t\t\t\r\n\t\t\t\tcurrGroup = rlPromotionGroup.selectedIndex;\r\n\t   \t\t\tcurrType = rlPromotionType.selectedIndex;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n\twith (document.propertiesForm)\r\n\t{\r\n\t\tif ( !(rlName.value) )\r\n\t\t{\r\n\t\t\treprompt(rlName, \"");
out.print( UIUtil.toJavaScript( rlPromotion.get("nameBlankMsg").toString() ) );
      // isNaN of the first character is false for a digit, so "5off" is refused. It is also false
      // for a space, so a name that starts with a blank gets the same message.
      out.write("\");\r\n\t\t \treturn false;\r\n\t   \t}\r\n\t\t// Added by Robin - defect# 37794\r\n\t    \telse if (isNaN(rlName.value.charAt(0)) == false)\r\n\t\t{\r\n\t\t\treprompt(rlName, \"");
out.print( UIUtil.toJavaScript( rlPromotion.get("rlDiscountNameNonNumeric").toString() ) );
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\t\r\n\t    else if ( (numOfOccur(rlName.value, \"$\") >0)  || (numOfOccur(rlName.value, \"!\") >0)  || (numOfOccur(rlName.value, \"@\") >0) || (numOfOccur(rlName.value, \"%\") >0) || (numOfOccur(rlName.value, \"^\") >0) || (numOfOccur(rlName.value, \"&\") >0) || (numOfOccur(rlName.value, \"~\") >0) || (numOfOccur(rlName.value, \">\") >0) || (numOfOccur(rlName.value, \"<\") >0) || (numOfOccur(rlName.value, \"?\") >0) || (numOfOccur(rlName.value, \",\") >0) || (numOfOccur(rlName.value, \".\") >0)  || (numOfOccur(rlName.value, \"/\") >0) || (numOfOccur(rlName.value, \"-\") >0) || (numOfOccur(rlName.value, \"'\") >0) || (numOfOccur(rlName.value, '\"') >0) || (numOfOccur(rlName.value, \"#\") >0) || (numOfOccur(rlName.value, \"=\") >0) || (numOfOccur(rlName.value, \"{\") >0) || (numOfOccur(rlName.value, \"}\") >0) || (numOfOccur(rlName.value, \"\\\\\") >0) || (numOfOccur(rlName.value, \"/\") >0))  \t    \r\n\t    {\r\n\t\t\treprompt(rlName, \"");
// A single occurrence of any listed character rejects the name. For example, "Spring-Sale" fails
// on the hyphen and "A.B" fails on the period.
out.print( UIUtil.toJavaScript( rlPromotion.get("rlDiscountInvalidName").toString() ) );
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n \t\t// End - defect# 37794\r\n \t\t// defect # 64021\r\n\t\t    else if ( (numOfOccur(rlName.value, \":\") >0)  || (numOfOccur(rlName.value, \"+\") >0)  || (numOfOccur(rlName.value, \"`\") >0) || (numOfOccur(rlName.value, \"*\") >0) || (numOfOccur(rlName.value, \"(\") >0) ||(numOfOccur(rlName.value, \")\") >0) ||(numOfOccur(rlName.value, \"|\") >0) || (numOfOccur(rlName.value, \"[\") >0) || (numOfOccur(rlName.value, \"]\") >0) || (numOfOccur(rlName.value, \";\") >0))  \t    \r\n\t      {\r\n\t\t\treprompt(rlName, \"");
// A second list, with colon, plus, backtick, asterisk, parentheses, bar, brackets and semicolon,
// gives the same message.
out.print( UIUtil.toJavaScript( rlPromotion.get("rlDiscountInvalidName").toString() ) );
      // The 30-character limit matches the maxlength on the editable rlName input.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\t// end defect # 64021\r\n        \telse if(rlName.value.length > 30)\r\n\t\t{\r\n\t\t\treprompt(rlName, \"");
out.print( UIUtil.toJavaScript( rlPromotion.get("nameLenMsg").toString() ) );
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if(numOfOccur(rlName.value, \"_\") >0)\r\n\t\t{\r\n\t\t\treprompt(rlName, \"");
// Underscores have their own message and are checked after the length, so "A_B", with 3
// characters, reaches this test.
out.print( UIUtil.toJavaScript( rlPromotion.get("nameUnderscoreMsg").toString() ) );
      // Description limits are 254 characters for the short descriptions and 32700 for the long
      // one. The same messages are raised from parent flags in initializeState.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\t\r\n\t\tif (rlDesc.value.length > 254)\r\n\t\t{\r\n\t\t    reprompt(rlDesc, \"");
out.print( UIUtil.toJavaScript(rlPromotion.get("descriptionTooLong").toString()));
      out.write("\");\r\n\t\t    return false;\r\n\t\t}\r\n\t\r\n\t\tif (rlDescNL.value.length > 254)\r\n\t\t{\r\n\t\t    reprompt(rlDescNL, \"");
out.print( UIUtil.toJavaScript(rlPromotion.get("descriptionTooLong").toString()));
      out.write("\");\r\n\t\t    return false;\r\n\t\t}\r\n\r\n\t\tif (rlDescLongNL.value.length > 32700)\r\n\t\t{\r\n\t\t    reprompt(rlDescLongNL, \"");
out.print( UIUtil.toJavaScript(rlPromotion.get("longDescriptionTooLong").toString()));
      out.write("\");\r\n\t\t    return false;\r\n\t\t}\r\n\r\n\t\tif (parent.currencyToNumber(trim(targetSales.value), parent.getCurrency(),\"");
out.print(languageId);
      // The normalised number string is limited to 14 characters, which matches the maxlength of
      // the targetSales input. For example, "1234567890.123" is 14 characters and passes.
      out.write("\").toString().length >14)\r\n\t\t{\r\n\t\t\treprompt(targetSales,\"");
out.print(UIUtil.toJavaScript(rlPromotion.get("currencyTooLong").toString()));
      // The currency format is checked only when the box is non-empty. A blank box passes here,
      // and savePanelData saves it as the conversion of 0.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\telse if ( (targetSales.value) && !parent.isValidCurrency(trim(targetSales.value), parent.getCurrency(), \"");
out.print(languageId);
      out.write("\"))\r\n\t\t{\r\n\t\t\treprompt(targetSales,\"");
out.print(UIUtil.toJavaScript(rlPromotion.get("targetSalesCurrencyInvalid").toString()));
      // Coupon days must be a non-blank value that isValidNZPosInt accepts. Each redemption limit
      // is checked only when its specific option is chosen, so an unlimited choice skips the
      // hidden input.
      out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t    if(deBlaze)\r\n\t    {\r\n\t    \tif(isCoupon.checked)\r\n\t    \t{\r\n\t\t\t\tif ( trim(daysCouponExpire.value) == '' || !isValidNZPosInt(trim(daysCouponExpire.value))) \r\n\t\t\t\t{\r\n\t\t\t\t\treprompt(daysCouponExpire,\"");
out.print( UIUtil.toJavaScript(rlPromotion.get("invalidCouponExpireNumber").toString()));
      out.write("\");\r\n\t\t\t\t\treturn false;\r\n\t\t\t\t}\r\n\t    \t}\r\n\t\t\tif (maxRedemptionInTotal.options[1].selected && !validateRedemptionQty(rlMaxRedemptionInTotal)) return false;\r\n\t\t\tif (maxRedemptionPerOrder.options[1].selected && !validateRedemptionQty(rlMaxRedemptionPerOrder)) return false;\r\n\t\t\tif (maxRedemptionPerCustomer.options[1].selected && !validateRedemptionQty(rlMaxRedemptionPerCustomer)) return false;\r\n\t    }\r\n\r\n\t    if (datesPromIsAvailable.options[1].selected)\r\n\t    {\r\n\t    \tvar startTime=rlStartTimeSelect.selectedIndex+\"");
// The start and end times are built as the hour index followed by the colonZeroZero message, the
// same form that loadHours uses for the option text.
out.print( rlPromotion.get("colonZeroZero") );
      out.write("\";\r\n\t    \tvar endTime=rlEndTimeSelect.selectedIndex+\"");
out.print( rlPromotion.get("colonZeroZero") );
      out.write("\";\r\n\t    \r\n\t\t\tif ( !validDate(rlStartYear.value,rlStartMonth.value,rlStartDay.value))\r\n\t\t\t{\r\n\t\t\t    alertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("invalidStartDateMsg").toString()));
      out.write("');\r\n\t\t\t    return false;\r\n\t\t\t}\r\n\t\t\telse if ( !validDate(rlEndYear.value,rlEndMonth.value,rlEndDay.value))\r\n\t\t\t{\r\n\t\t\t    alertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("invalidEndDateMsg").toString()));
      // Each date is first checked on its own, so the message names the date that is wrong. After
      // that, validateStartEndDateTime returning false, or a value that evaluates to -1, means the
      // end does not follow the start.
      out.write("');\r\n\t\t\t    return false;\r\n\t\t\t}\r\n\t\r\n\t\t\trc = validateStartEndDateTime(rlStartYear.value,rlStartMonth.value,rlStartDay.value, rlEndYear.value,rlEndMonth.value,rlEndDay.value, startTime, endTime);\r\n\t\t\tif ((rc==false)||(eval(rc)==-1))\r\n\t\t\t{\r\n\t\t\t    alertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("notOrderedMsg").toString()));
      // Specific days with no box checked are refused. The every-day choice needs no check.
      out.write("');\r\n\t\t\t    return false;\r\n\t\t\t}\r\n\t    }\r\n\t    if (daysPromIsAvailable.options[1].selected)\r\n\t\t{\r\n\t\t\tdaysSelected=getCheckBoxValues(document.propertiesForm.daysInWeek);\r\n\t\t\tif (daysSelected.length == 0)\r\n\t\t\t{\r\n\t\t\t    alertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("needADay").toString()));
      // Specific segments require at least one group in the defined list.
      out.write("');\r\n\t\t\t    return false;\r\n\t\t\t}\r\n\t\t}\r\n\t    // if(!deBlaze || (deBlaze && !isCoupon.checked))\r\n\t    // {\r\n\t\t\tif ((customerSegment.options[1].selected)&&(isListBoxEmpty(definedShopperGroup))) \r\n\t\t\t{\r\n\t\t\t\talertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("needAMemberGroup").toString()));
      out.write("');\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t// }\t\r\n\t}\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
// Once every check passes, the stored promotion is adjusted for a type change and the next branch
// is chosen. The function then returns true, even when no promotion is loaded.
out.print( "rlpromotion" );
      // Once the group or type has changed since load, fields that only the old type uses are
      // cleared. Ranges and values are reset for the percent and value types, and quantities, SKU
      // or ship mode are reset for the others. This stops stale data from being carried into the
      // new type's panels.
      out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\tif (typeChanged()) {\r\n\t\t\t\tvar ranges = o.");
out.print( "rlRanges" );
      // For example, a promotion loaded as product percent (lastGroup 0, lastType 0) and saved as
      // product buy X get Y (currType 3) loses its ranges and values, then its maximum discount
      // quantity, required quantity, value and SKU. A promotion loaded as buy X get Y (lastType 3)
      // keeps its SKU but loses the quantities and the value.
      out.write(";\r\n\t\t\t\tif(eval(lastGroup)== 0)\r\n\t\t\t\t{\r\n\t\t\t\t\tif(eval(lastType)== 0 || eval(lastType)== 1 || eval(lastType)== 2)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif(ranges.length != 0)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar newRanges = new Array();\r\n\t\t\t\t\t\t\tvar newValues = new Array();\r\n\t\t\t\t\t\t\to.");
out.print( "rlRanges" );
      out.write(" = newRanges;\r\n\t\t\t\t\t\t\to.");
out.print( "rlValues" );
      out.write(" = newValues;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tif(eval(currType)== 3 || eval(currType)== 4)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\to.");
out.print( "rlMaxDiscountItemQty" );
      out.write(" = \"\";\r\n\t\t\t\t\t\t\to.");
out.print( "rlRequiredQty" );
      out.write(" = \"\";\r\n\t\t\t\t\t\t\to.");
out.print( "rlValue" );
      out.write(" = \"\";\r\n\t\t\t\t\t\t\to.");
out.print( "rlDiscountItemSku" );
      out.write(" = \"\";\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if(eval(lastType)== 3)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
out.print( "rlMaxDiscountItemQty" );
      out.write(" = \"\";\r\n\t\t\t\t\t\to.");
out.print( "rlRequiredQty" );
      out.write(" = \"\";\r\n\t\t\t\t\t\to.");
out.print( "rlValue" );
      out.write(" = \"\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if( eval(lastType)== 4)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
out.print( "rlMaxDiscountItemQty" );
      out.write(" = \"\";\r\n\t\t\t\t\t\to.");
out.print( "rlRequiredQty" );
      out.write(" = \"\";\r\n\t\t\t\t\t\to.");
out.print( "rlDiscountItemSku" );
      out.write(" = \"\";\r\n\t\t\t\t\t}\r\n\t\t\t\t}\t\r\n\t\t\t\tif(eval(lastGroup)== 1)\r\n\t\t\t\t{\r\n\t\t\t\t\tif(ranges.length != 0)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar newRanges = new Array();\r\n\t\t\t\t\t\tvar newValues = new Array();\r\n\t\t\t\t\t\to.");
// For an order promotion, the ranges and values are cleared whatever the previous type was. A
// previous free gift also loses its SKU, and a previous shipping type loses its ship mode.
out.print( "rlRanges" );
      out.write(" = newRanges;\r\n\t\t\t\t\t\to.");
out.print( "rlValues" );
      out.write(" = newValues;\r\n\t\t\t\t\t}\t\r\n\t\t\t\t\tif(eval(lastType) == 0 || eval(lastType) == 1)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if(eval(lastType) == 2)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
out.print( "rlDiscountItemSku" );
      out.write(" = \"\";\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse if(eval(lastType) == 3)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
out.print( "rlShipModeId" );
      out.write(" = \"\";\t\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t\tif(eval(lastGroup)== 2)\r\n\t\t\t\t{\r\n\t\t\t\t\tif(ranges.length != 0)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar newRanges = new Array();\r\n\t\t\t\t\t\tvar newValues = new Array();\r\n\t\t\t\t\t\to.");
out.print( "rlRanges" );
      // For the separate shipping group, the ship mode of the previous shipping type is cleared.
      out.write(" = newRanges;\r\n\t\t\t\t\t\to.");
out.print( "rlValues" );
      out.write(" = newValues;\r\n\t\t\t\t\t}\t\r\n\t\t\t\t\tif(eval(lastType) == 0)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\to.");
out.print( "rlShipModeId" );
      // Branch selection happens only when creating (calCodeId blank). On update the branches were
      // already fixed through the hasTab attributes at page load.
      out.write(" = \"\";\t\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\t\r\n\t\t\tvar promotionGroupName = document.propertiesForm.rlPromotionGroup.options[document.propertiesForm.rlPromotionGroup.selectedIndex].value;\r\n\t\t\tvar promotionType = document.propertiesForm.rlPromotionType.options[document.propertiesForm.rlPromotionType.selectedIndex].value;\r\n\t\t\tif((calCodeId == null || trim(calCodeId) == '') && promotionGroupName == '");
// On create, a product group always goes to the product scope panel next. The order types below
// set their own branches.
out.print("ProductLevelPromotion");
      out.write("')\r\n\t\t\t{\r\n\t\t\t\tparent.setNextBranch(\"RLProdPromoWhat\");\r\n\t\t\t}\r\n\t\t\tif((calCodeId == null || trim(calCodeId) == '') && promotionType == \"");
out.print("OrderLevelPercentDiscount");
      out.write("\")\r\n\t\t\t{\r\n\t\t\t\tvar ranges = o.");
out.print( "rlRanges" );
      out.write(";\r\n\t\t\t\tvar values = o.");
out.print( "rlValues" );
      // If the stored ranges or values are null, the single-value percent panel is chosen, just as
      // when the two-range test passes. Otherwise the ranges panel comes next. For example, ranges
      // [0,50,100] lead to RLDiscountWizardRanges.
      out.write(";\r\n\t\t\t\tif(ranges != null && values != null)\t\t\t\t\t\r\n\t\t\t\t{\r\n\t\t\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t\t\t\t\t{\r\n\t\t\t  \t    \tparent.setNextBranch(\"RLDiscountPercentType\");\r\n\t\t\t  \t    }\r\n\t\t\t  \t    else\r\n\t\t\t  \t    {\r\n\t\t\t  \t    \tparent.setNextBranch(\"RLDiscountWizardRanges\");\r\n\t\t\t  \t    }\t\r\n\t\t\t  \t}\r\n\t\t\t  \telse\r\n\t\t\t  \t{    \t\r\n\t\t\t\t\tparent.setNextBranch(\"RLDiscountPercentType\");\r\n\t\t\t\t}\t\r\n\t\t\t}\r\n\t\t\tif((calCodeId == null || trim(calCodeId) == '') && promotionType == \"");
out.print("OrderLevelValueDiscount");
      out.write("\")\r\n\t\t\t{\r\n\t\t\t\tvar ranges = o.");
out.print( "rlRanges" );
      out.write(";\r\n\t\t\t\tvar values = o.");
out.print( "rlValues" );
      // The value discount uses the same test to choose between the fixed-amount panel and the
      // ranges panel.
      out.write(";\r\n\t\t\t\tif(ranges != null && values != null)\t\t\t\t\t\r\n\t\t\t\t{\r\n\t\t\t\t\tif(ranges.length < 2 || (ranges.length == 2 && eval(values[0]) == 0) )\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\t  parent.setNextBranch(\"RLDiscountFixedType\");\r\n\t\t\t  \t    }\r\n\t\t\t  \t    else\r\n\t\t\t  \t    {\r\n\t\t\t  \t    \tparent.setNextBranch(\"RLDiscountWizardRanges\");\r\n\t\t\t  \t    }\t\r\n\t\t\t  \t}\r\n\t\t\t  \telse\r\n\t\t\t  \t{\r\n\t\t  \t    \tparent.setNextBranch(\"RLDiscountFixedType\");\r\n\t\t  \t    }\t\r\n\t\t\t}\r\n\t\t\tif((calCodeId == null || trim(calCodeId) == '') && promotionType == \"");
out.print("OrderLevelFixedShippingDiscount");
      // Fixed shipping and the order free gift each have one fixed branch, with no ranges test.
      out.write("\")\r\n\t\t\t{\r\n\t\t\t\tparent.setNextBranch(\"RLDiscountShippingType\");\r\n\t\t\t}\r\n\t\t\tif((calCodeId == null || trim(calCodeId) == '') && promotionType == \"");
out.print("OrderLevelFreeGift");
      out.write("\")\r\n\t\t\t{\r\n\t\t\t\tparent.setNextBranch(\"RLDiscountGWPType\");\r\n\t\t\t}\r\n\r\n\t\t}\t\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction validateRedemptionQty(qtyField)\r\n{\r\n\tif(parent.strToNumber(trim(qtyField.value),\"");
out.print(languageId);
      // Quantities longer than nine digits once normalised are rejected before the integer check.
      // The value must also evaluate to at least 1, so 0 and negatives are refused.
      out.write("\").toString().length > 9)\r\n\t{\r\n\t\treprompt(qtyField,\"");
out.print(UIUtil.toJavaScript(rlPromotion.get("redemptionQtyNumberTooLong").toString()));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if ( !parent.isValidInteger(trim(qtyField.value), \"");
out.print(languageId);
      out.write("\")) \r\n\t{\r\n\t\treprompt(qtyField,\"");
out.print(UIUtil.toJavaScript(rlPromotion.get("redemptionNotNumber").toString()));
      // For example, "0" passes the length and integer checks but evaluates below 1, so it is
      // refused. "12" passes all three checks.
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\telse if (!(eval(parent.strToNumber(trim(qtyField.value),\"");
out.print(languageId);
      out.write("\")) >= 1))\r\n\t{\r\n\t\treprompt(qtyField,\"");
out.print(UIUtil.toJavaScript(rlPromotion.get("redemptionNotNumber").toString()));
      // typeChanged reports a change when either the group index or the type index differs.
      // currGroup and currType change only in savePanelData, so the comparison reflects the last
      // save. initializeCurrency sets the currency only when the parent offers get and holds a
      // promotion.
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\t\r\n}\r\n\r\nfunction typeChanged()\r\n{\r\n  if (lastGroup!=currGroup)\r\n    return true;\r\n  else if(lastType!=currType)\r\n    return true;\r\n  else \r\n  \treturn false;\r\n}\r\n\r\nfunction initializeCurrency()\r\n{\r\n\tif (parent.get) {\r\n\t\tvar o = parent.get(\"");
out.print( "rlpromotion" );
      out.write("\", null);\r\n\t\tif (o != null) {\r\n\t\t\to.");
out.print( "rlCurrency" );
      out.write(" = '");
out.print(defaultCurrency);
      // Priority options carry their numeric values directly. Index 2 (200) is preselected as the
      // default.
      out.write("';\r\n\t\t}\r\n\t}\t\r\n}\r\n\r\nfunction initializePriority()\r\n{\r\n\tdocument.propertiesForm.rlPriority.options[0] = new Option(\"");
out.print(rlPromotion.get("highest"));
      out.write("\", 300, false, false);\r\n\tdocument.propertiesForm.rlPriority.options[1] = new Option(\"");
out.print(rlPromotion.get("high"));
      out.write("\", 250, false, false);\r\n\tdocument.propertiesForm.rlPriority.options[2] = new Option(\"");
out.print(rlPromotion.get("moderate"));
      out.write("\", 200, true, true);\r\n\tdocument.propertiesForm.rlPriority.options[3] = new Option(\"");
out.print(rlPromotion.get("low"));
      out.write("\", 150, false, false);\r\n\tdocument.propertiesForm.rlPriority.options[4] = new Option(\"");
out.print(rlPromotion.get("lowest"));
      // initializeState uses this three-entry group list when deBlaze is true, and the two-entry
      // list that follows otherwise. In both lists the product group is at index 0 and
      // preselected, and the order group is at index 1.
      out.write("\", 100, false, false);\t\r\n}\r\n\r\nfunction initializePromotionGroup()\r\n{\r\n\tdocument.propertiesForm.rlPromotionGroup.options[0] = new Option(\"");
out.print(rlPromotion.get("prodPromo"));
      out.write("\", \"");
out.print("ProductLevelPromotion");
      out.write("\", true, true);\r\n\tdocument.propertiesForm.rlPromotionGroup.options[1] = new Option(\"");
out.print(rlPromotion.get("orderPromo"));
      out.write("\", \"");
out.print("OrderLevelPromotion");
      out.write("\", false, false);\r\n\tdocument.propertiesForm.rlPromotionGroup.options[2] = new Option(\"");
out.print(rlPromotion.get("shipPromo"));
      out.write("\", \"");
out.print("ShippingPromotion");
      out.write("\", false, false);\r\n}\r\n\r\nfunction initializeBlazePromotionGroup()\r\n{\r\n\tdocument.propertiesForm.rlPromotionGroup.options[0] = new Option(\"");
out.print(rlPromotion.get("prodPromo"));
      out.write("\", \"");
out.print("ProductLevelPromotion");
      out.write("\", true, true);\r\n\tdocument.propertiesForm.rlPromotionGroup.options[1] = new Option(\"");
out.print(rlPromotion.get("orderPromo"));
      out.write("\", \"");
out.print("OrderLevelPromotion");
      // Seeds the type list with the product types, so it matches the preselected product group
      // before any stored promotion is applied. refreshPromoTypeAndCombinationFields rebuilds the
      // same five options for group 0.
      out.write("\", false, false);\r\n}\r\n\r\nfunction initializePromotionType()\r\n{\r\n\t\tdocument.propertiesForm.rlPromotionType.options[0] = new Option(\"");
out.print(rlPromotion.get("percentOffPerItem"));
      out.write("\", \"");
out.print("ProductLevelPercentDiscount");
      out.write("\", true, true);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[1] = new Option(\"");
out.print(rlPromotion.get("fixedAmountOffPerItem"));
      out.write("\", \"");
out.print("ProductLevelPerItemValueDiscount");
      out.write("\", false, false);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[2] = new Option(\"");
out.print(rlPromotion.get("fixedAmountOffAll"));
      out.write("\", \"");
out.print("ProductLevelValueDiscount");
      out.write("\", false, false);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[3] = new Option(\"");
out.print(rlPromotion.get("buyXGetY"));
      out.write("\",  \"");
out.print("ItemLevelSameItemPercentDiscount");
      out.write("\", false, false);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[4] = new Option(\"");
out.print(rlPromotion.get("freeGiftWithPurchase"));
      out.write("\", \"");
out.print("ProductLevelBuyXGetYFree");
      // Without deBlaze, the combination list starts with a single option whose value is true. The
      // refresh for the order group adds a second option whose value is false.
      out.write("\", false, false);\r\n}\r\n\r\nfunction initializeInCombination()\r\n{\r\n\tif(deBlaze)\r\n\t{\r\n\t\tdocument.propertiesForm.inCombination.options[0] = new Option(\"");
out.print(rlPromotion.get("combineWithAnyPromotion"));
      out.write("\", 0, true, true);\r\n\t\tdocument.propertiesForm.inCombination.options[1] = new Option(\"");
out.print(rlPromotion.get("exclusiveSelectedGroup"));
      out.write("\", 1, false, false);\r\n\t\tdocument.propertiesForm.inCombination.options[2] = new Option(\"");
out.print(rlPromotion.get("exclusiveAllGroups"));
      out.write("\", 2, false, false);\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.propertiesForm.inCombination.options[0] = new Option(\"");
out.print(rlPromotion.get("combineWithAnyPromotion"));
      // Each limit select offers unlimited at index 0, preselected, and a specific maximum at
      // index 1. The number input stays hidden until index 1 is chosen.
      out.write("\", true, true, true);\r\n\t}\r\n}\r\n\r\nfunction initializeRedemption()\r\n{\r\n\tdocument.propertiesForm.maxRedemptionInTotal.options[0] = new Option(\"");
out.print(rlPromotion.get("unlimited"));
      out.write("\", 0, true, true);\r\n\tdocument.propertiesForm.maxRedemptionInTotal.options[1] = new Option(\"");
out.print(rlPromotion.get("maxRedemption"));
      out.write("\", 1, false, false);\r\n\r\n\tdocument.propertiesForm.maxRedemptionPerOrder.options[0] = new Option(\"");
out.print(rlPromotion.get("unlimited"));
      out.write("\", 0, true, true);\r\n\tdocument.propertiesForm.maxRedemptionPerOrder.options[1] = new Option(\"");
out.print(rlPromotion.get("maxRedemption"));
      out.write("\", 1, false, false);\r\n\r\n\tdocument.propertiesForm.maxRedemptionPerCustomer.options[0] = new Option(\"");
out.print(rlPromotion.get("unlimited"));
      out.write("\", 0, true, true);\r\n\tdocument.propertiesForm.maxRedemptionPerCustomer.options[1] = new Option(\"");
out.print(rlPromotion.get("maxRedemption"));
      // Each availability select starts at index 0, meaning no restriction. Index 1 shows the
      // matching date, day or time area through that select's refresh handler.
      out.write("\", 1, false, false);\t\r\n}\r\n\r\nfunction initializePromotionAvailability()\r\n{\r\n\tdocument.propertiesForm.datesPromIsAvailable.options[0] = new Option(\"");
out.print(rlPromotion.get("alwaysInEffect"));
      out.write("\", 0, true, true);\r\n\tdocument.propertiesForm.datesPromIsAvailable.options[1] = new Option(\"");
out.print(rlPromotion.get("specificPeriod"));
      out.write("\", 1, false, false);\r\n\r\n\tdocument.propertiesForm.daysPromIsAvailable.options[0] = new Option(\"");
out.print(rlPromotion.get("everyDayOfWeek"));
      out.write("\", 0, true, true);\r\n\tdocument.propertiesForm.daysPromIsAvailable.options[1] = new Option(\"");
out.print(rlPromotion.get("specificDayOfWeek"));
      out.write("\", 1, false, false);\r\n\r\n\tdocument.propertiesForm.timePromIsAvailable.options[0] = new Option(\"");
out.print(rlPromotion.get("allThroughDay"));
      out.write("\", 0, true, true);\r\n\tdocument.propertiesForm.timePromIsAvailable.options[1] = new Option(\"");
out.print(rlPromotion.get("specificTimeOfDay"));
      // Index 0 means all customers and index 1 means specific segments. savePanelData and
      // validatePanelData both test index 1.
      out.write("\", 1, false, false);\r\n}\r\n\r\nfunction initializeCustomerSegment()\r\n{\r\n\tdocument.propertiesForm.customerSegment.options[0] = new Option(\"");
out.print(rlPromotion.get("allCustomerSegments"));
      out.write("\", 0, true, true);\r\n\tdocument.propertiesForm.customerSegment.options[1] = new Option(\"");
out.print(rlPromotion.get("specificCustomerSegments"));
      // Options are removed from the last index down. Setting options[i] to null shifts the later
      // entries left, so removing from index 0 upward would skip every second one. Both lists are
      // rebuilt afterwards, so their indexes must stay in line with the selections made in
      // initializeState.
      out.write("\", 1, false, false);\r\n}\r\n\r\nfunction refreshPromoTypeAndCombinationFields(promGroup)\r\n{\r\n\tvar length = document.propertiesForm.rlPromotionType.options.length;\r\n\tfor(var i=length-1; i>=0; i--) {\r\n    \tdocument.propertiesForm.rlPromotionType.options[i] = null;\r\n  \t}\r\n\r\n\tvar length = document.propertiesForm.inCombination.options.length;\r\n\tfor(var i=length-1; i>=0; i--) {\r\n    \tdocument.propertiesForm.inCombination.options[i] = null;\r\n  \t}\r\n\r\n\tif(promGroup.options[0].selected)\r\n\t{\r\n\t\tdocument.propertiesForm.rlPromotionType.options[0] = new Option(\"");
// The product group rebuilds the same five types in the same order as initializePromotionType, so
// the indexes used on load stay valid after a group change.
out.print(rlPromotion.get("percentOffPerItem"));
      out.write("\", \"");
out.print("ProductLevelPercentDiscount");
      out.write("\", true, true);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[1] = new Option(\"");
out.print(rlPromotion.get("fixedAmountOffPerItem"));
      out.write("\", \"");
out.print("ProductLevelPerItemValueDiscount");
      out.write("\", false, false);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[2] = new Option(\"");
out.print(rlPromotion.get("fixedAmountOffAll"));
      out.write("\", \"");
out.print("ProductLevelValueDiscount");
      out.write("\", false, false);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[3] = new Option(\"");
out.print(rlPromotion.get("buyXGetY"));
      out.write("\",  \"");
out.print("ItemLevelSameItemPercentDiscount");
      out.write("\", false, false);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[4] = new Option(\"");
out.print(rlPromotion.get("freeGiftWithPurchase"));
      out.write("\", \"");
out.print("ProductLevelBuyXGetYFree");
      out.write("\", false, false);\r\n\r\n\t\tif(deBlaze)\r\n\t\t{\r\n\t\t\tdocument.propertiesForm.inCombination.options[0] = new Option(\"");
out.print(rlPromotion.get("combineWithAnyPromotion"));
      out.write("\", 0, true, true);\r\n\t\t\tdocument.propertiesForm.inCombination.options[1] = new Option(\"");
out.print(rlPromotion.get("exclusiveSelectedGroup"));
      out.write("\", 1, false, false);\r\n\t\t\tdocument.propertiesForm.inCombination.options[2] = new Option(\"");
out.print(rlPromotion.get("exclusiveAllGroups"));
      out.write("\", 2, false, false);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.propertiesForm.inCombination.options[0] = new Option(\"");
out.print(rlPromotion.get("combineWithAnyPromotion"));
      // Each option is created with its defaultSelected and selected flags, and only the first
      // option of each rebuilt list passes true. A group change therefore resets both type and
      // combination to their first entry.
      out.write("\", true, true, true);\r\n\t\t}\r\n\t}\r\n\telse if (promGroup.options[1].selected)\r\n\t{\r\n\t\tdocument.propertiesForm.rlPromotionType.options[0] = new Option(\"");
out.print(rlPromotion.get("percentOff"));
      out.write("\", \"");
out.print("OrderLevelPercentDiscount");
      out.write("\", true, true);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[1] = new Option(\"");
out.print(rlPromotion.get("fixedAmountOff"));
      out.write("\", \"");
out.print("OrderLevelValueDiscount");
      out.write("\", false, false);\r\n\t\tdocument.propertiesForm.rlPromotionType.options[2] = new Option(\"");
out.print(rlPromotion.get("freeGiftWithPurchase"));
      out.write("\", \"");
out.print("OrderLevelFreeGift");
      out.write("\", false, false);\r\n\t\tif(!deBlaze)\r\n\t\t{\r\n\t\t\tdocument.propertiesForm.rlPromotionType.options[3] = new Option(\"");
// Fixed shipping joins the order list only without deBlaze, because with deBlaze it has a group of
// its own.
out.print(rlPromotion.get("discountedShipping"));
      out.write("\", \"");
out.print("OrderLevelFixedShippingDiscount");
      out.write("\", false, false);\r\n\t\t}\r\n\r\n\t\tif(deBlaze)\r\n\t\t{\r\n\t\t\tdocument.propertiesForm.inCombination.options[0] = new Option(\"");
out.print(rlPromotion.get("combineWithAnyPromotion"));
      out.write("\", 0, true, true);\r\n\t\t\tdocument.propertiesForm.inCombination.options[1] = new Option(\"");
out.print(rlPromotion.get("exclusiveSelectedGroup"));
      out.write("\", 1, false, false);\r\n\t\t\tdocument.propertiesForm.inCombination.options[2] = new Option(\"");
out.print(rlPromotion.get("cannotCombineWithProdPromo"));
      out.write("\", 3, false, false);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\tdocument.propertiesForm.inCombination.options[0] = new Option(\"");
out.print(rlPromotion.get("combineWithAnyPromotion"));
      out.write("\", true, true, true);\r\n\t\t\tdocument.propertiesForm.inCombination.options[1] = new Option(\"");
out.print(rlPromotion.get("cannotCombineWithProdPromo"));
      // Reached only with the three-entry group list, since that is the only list with an index 2.
      // The shipping group has a single type.
      out.write("\", false, false, false);\r\n\t\t}\r\n\t}\r\n\telse if (promGroup.options[2].selected)\r\n\t{\r\n\t\tdocument.propertiesForm.rlPromotionType.options[0] = new Option(\"");
out.print(rlPromotion.get("discountedShipping"));
      out.write("\", \"");
out.print("OrderLevelFixedShippingDiscount");
      out.write("\", true, true);\r\n\r\n\t\tdocument.propertiesForm.inCombination.options[0] = new Option(\"");
out.print(rlPromotion.get("combineWithAnyPromotion"));
      out.write("\", 0, true, true);\r\n\t\tdocument.propertiesForm.inCombination.options[1] = new Option(\"");
out.print(rlPromotion.get("exclusiveSelectedGroup"));
      out.write("\", 1, false, false);\r\n\t\tdocument.propertiesForm.inCombination.options[2] = new Option(\"");
out.print(rlPromotion.get("cannotCombineWithProdPromo"));
      // The hour lists contain 24 entries, 0 to 23. A select's selectedIndex therefore equals the
      // hour, which is how rlStartHour and rlEndHour are saved and restored.
      out.write("\", 3, false, false);\r\n\t}\r\n}\r\n\r\nfunction getCheckBoxValues(checkBoxes)\r\n{\r\n\tvar values = new Array();\r\n\tvar i = 0;\r\n\tfor (var j = 0; j < checkBoxes.length; j++)\r\n\t{\r\n\t\tif (checkBoxes[j].checked)\r\n\t\t{\r\n\t    \tvalues[i] = checkBoxes[j].value;\r\n\t    \ti++;\r\n\t    }\r\n\t}\r\n\treturn values;\r\n}\r\n\r\nfunction getAllCheckBoxValues(checkBoxes)\r\n{\r\n\tvar values = new Array();\r\n\tvar i = 0;\r\n\tfor (var j = 0; j < checkBoxes.length; j++)\r\n\t{\r\n    \tvalues[i] = checkBoxes[j].value;\r\n    \ti++;\r\n\t}\r\n\treturn values;\r\n}\r\n\r\nfunction loadCheckBoxValues(checkBoxes, values)\r\n {\r\n  for (var i = 0; i < values.length; i++)\r\n   {\r\n    for (var j = 0; j < checkBoxes.length; j++)\r\n     {\r\n      if (checkBoxes[j].value == values[i])\r\n       {\r\n        checkBoxes[j].checked = true;\r\n       }\r\n     }\r\n   }\r\n }\r\n\r\nfunction loadHours()\r\n{\r\n\tfor(var i=0; i<24; i++)\r\n\t{\r\n\t\tdocument.propertiesForm.rlStartTimeSelect.options[i] = new Option(i + \"");
// Option text and value are both the hour followed by the colonZeroZero message. Saving and
// loading use selectedIndex, not the value.
out.print( rlPromotion.get("colonZeroZero") );
      out.write("\", i + \"");
out.print( rlPromotion.get("colonZeroZero") );
      out.write("\", false, false);\r\n\t\tdocument.propertiesForm.rlEndTimeSelect.options[i] = new Option(i + \"");
out.print( rlPromotion.get("colonZeroZero") );
      out.write("\", i + \"");
out.print( rlPromotion.get("colonZeroZero") );
      // By default, times cover the whole day, from index 0 to index 23.
      out.write("\", false, false);\r\n\t}\r\n}\r\n\r\nfunction setDateDefaults()\r\n{\r\n\tdocument.propertiesForm.rlStartYear.value=getCurrentYear();\r\n\tdocument.propertiesForm.rlStartMonth.value=getCurrentMonth();\r\n\tdocument.propertiesForm.rlStartDay.value=getCurrentDay();\r\n\tdocument.propertiesForm.rlEndYear.value=getCurrentYear();\r\n\tdocument.propertiesForm.rlEndMonth.value=getCurrentMonth();\r\n\tdocument.propertiesForm.rlEndDay.value=getCurrentDay();\r\n}\r\n\r\nfunction setTimeDefaults()\r\n{\r\n\tdocument.propertiesForm.rlStartTimeSelect.selectedIndex = 0;\r\n\tdocument.propertiesForm.rlEndTimeSelect.selectedIndex = 23;\r\n}\r\n\r\nfunction setupStartDate()\r\n{\r\n\twindow.yearField = document.propertiesForm.rlStartYear;\r\n\twindow.monthField = document.propertiesForm.rlStartMonth;\r\n\twindow.dayField = document.propertiesForm.rlStartDay;\r\n}\r\n\r\nfunction setupEndDate()\r\n{\r\n\twindow.yearField = document.propertiesForm.rlEndYear;\r\n\twindow.monthField = document.propertiesForm.rlEndMonth;\r\n\twindow.dayField = document.propertiesForm.rlEndDay;\r\n}\r\n\r\nfunction refreshCouponAndCustomerSegmentField(isCouponChecked)\r\n{\r\n\tif(isCouponChecked.checked)\r\n\t{\r\n\t\tdocument.all[\"couponArea\"].style.display = \"block\";\r\n\t\tdocument.all[\"customerSegmentArea\"].style.display = \"none\";\r\n\t\tdocument.all[\"promoCodeArea\"].style.display = \"none\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"couponArea\"].style.display = \"none\";\r\n\t\tdocument.all[\"customerSegmentArea\"].style.display = \"block\";\r\n\t\tdocument.all[\"promoCodeArea\"].style.display = \"block\";\r\n\t}\r\n}\r\n\r\nfunction refreshMaxRedemptionPerOrderFields(maxRedemptionPerOrder)\r\n{\r\n\tif(maxRedemptionPerOrder.options[0].selected)\r\n\t{\r\n\t\tdocument.all[\"maxRedemptionPerOrderArea\"].style.display = \"none\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"maxRedemptionPerOrderArea\"].style.display = \"block\";\r\n\t}\r\n}\r\n\r\nfunction refreshMaxRedemptionInTotalFields(maxRedemptionInTotal)\r\n{\r\n\tif(maxRedemptionInTotal.options[0].selected)\r\n\t{\r\n\t\tdocument.all[\"maxRedemptionInTotalArea\"].style.display = \"none\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"maxRedemptionInTotalArea\"].style.display = \"block\";\r\n\t}\r\n}\r\n\r\nfunction refreshMaxRedemptionPerCustomerFields(maxRedemptionPerCustomer)\r\n{\r\n\tif(maxRedemptionPerCustomer.options[0].selected)\r\n\t{\r\n\t\tdocument.all[\"maxRedemptionPerCustomerArea\"].style.display = \"none\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tdocument.all[\"maxRedemptionPerCustomerArea\"].style.display = \"block\";\r\n\t}\r\n}\r\n\r\nfunction hideDateFields()\r\n{\r\n\tdocument.all[\"dateArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction showDateFields()\r\n{\r\n\tdocument.all[\"dateArea\"].style.display = \"block\";\r\n}\r\n\r\nfunction refreshDateArea(selectComp)\r\n{\r\n\tif(selectComp.options[1].selected)\r\n\t{\r\n\t\tshowDateFields();\r\n\t}\r\n\telse\r\n\t{\r\n\t\thideDateFields();\r\n\t}\r\n}\r\n\r\nfunction hideDayChoice()\r\n{\r\n\tdocument.all[\"dayArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction showDayChoice()\r\n{\r\n\tdocument.all[\"dayArea\"].style.display = \"block\";\r\n}\r\n\r\nfunction refreshDayArea(selectDay)\r\n{\r\n\tif(selectDay.options[1].selected)\r\n\t{\r\n\t\tshowDayChoice();\r\n\t}\r\n\telse\r\n\t{\r\n\t\thideDayChoice();\r\n\t}\r\n}\r\n\r\nfunction hideTimeFields()\r\n{\r\n\tdocument.all[\"timeArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction showTimeFields()\r\n{\r\n\tdocument.all[\"timeArea\"].style.display = \"block\";\r\n}\r\n\r\nfunction refreshTimeArea(selectTime)\r\n{\r\n\tif(selectTime.options[1].selected)\r\n\t{\r\n\t\tshowTimeFields();\r\n\t}\r\n\telse\r\n\t{\r\n\t\thideTimeFields();\r\n\t}\r\n}\r\n\r\nfunction addToDefinedShopperGroup() \r\n{\r\n\tmove(document.propertiesForm.allShopperGroup, document.propertiesForm.definedShopperGroup);\r\n\tupdateSloshBuckets(document.propertiesForm.allShopperGroup, document.propertiesForm.addButton, document.propertiesForm.definedShopperGroup, document.propertiesForm.removeButton);\r\n\tinitializeSummaryButton(document.propertiesForm.allShopperGroup, document.propertiesForm.definedShopperGroup, document.propertiesForm.summaryButton);\t\r\n}\r\n\r\nfunction removeFromDefinedShopperGroup() \r\n{\r\n\tmove(document.propertiesForm.definedShopperGroup, document.propertiesForm.allShopperGroup);\r\n\tupdateSloshBuckets(document.propertiesForm.definedShopperGroup, document.propertiesForm.removeButton,document.propertiesForm.allShopperGroup, document.propertiesForm.addButton);\r\n\tinitializeSummaryButton(document.propertiesForm.allShopperGroup, document.propertiesForm.definedShopperGroup, document.propertiesForm.summaryButton);\r\n}\r\n\r\nfunction summaryDisplay()\r\n{\r\n\tif(document.propertiesForm.summaryButton.className=='enabled' && document.propertiesForm.summaryButton.id=='enabled')\r\n\t{   \r\n\t\tvar segmentName = whichItemIsSelected(document.propertiesForm.allShopperGroup);\r\n\t\tif(segmentName == '')\r\n\t\t{\r\n\t\t\tsegmentName = whichItemIsSelected(document.propertiesForm.definedShopperGroup);\r\n\t\t}\r\n\t\tsegmentId = getshopperGroupRefnum(segmentName);\r\n\t\tsavePanelData();\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
// summaryDisplay acts only when initializeSummaryButton has marked the button enabled, that is,
// when exactly one item is selected across the two lists. It takes the selected name from the
// available list, or from the defined list when none is selected there, and getshopperGroupRefnum
// turns that name into the group's ref. savePanelData runs before the promotion is copied to top.
out.print( "rlpromotion" );
      // The saved promotion, the wizard model, the page array, the return flag and the returning
      // panel name are all placed in top before leaving. initializeState can then restore the same
      // promotion when this panel is shown again. The segment id is appended to the details view
      // address.
      out.write("\", null);\r\n\t\t\tif (o != null) {\t\t\t\r\n\t          \ttop.saveData(o,\"RLPromotion\");\t\t\t\r\n\t\t\t}\r\n\t\t}\r\n\t\ttop.saveModel(parent.model);\t\r\n\t\ttop.saveData(parent.pageArray, \"RLPromotionPropertiesPageArray\");\r\n\t\ttop.put(\"fromSegmentSummaryPage\",true);\r\n\t\ttop.setReturningPanel(\"RLPromotionProperties\");\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/SegmentDetailsDialogView?XMLFile=segmentation.SegmentDetailsDialog&segmentId=\" + segmentId;\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
// When top.setContent exists, the details view opens with this title; otherwise the parent frame's
// location is replaced.
out.print(UIUtil.toJavaScript(rlPromotion.get("segmentSummary").toString()));
      // getshopperGroupRefnum returns the ref of the first group with exactly that name, or
      // undefined when none matches. replaceSpecialChars replaces the first backslash-quote pair
      // with a plain quote on each pass, and runs one pass per character, which is enough for
      // every pair. showAllShopperGroup selects every defined entry and passes both lists to move;
      // when the server supplied no groups, it alerts instead and reverts to all customers.
      out.write("\", url, true);\r\n\t\t}\r\n\t\telse {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\t\r\n}\r\n\r\nfunction getshopperGroupRefnum(shopperGroupName) \r\n{\r\n\t var groups = parent.get(\"shopperGroups\");\r\n\t for (var i=0; i< groups.length; i++) \r\n\t {\r\n\t\t  if ( shopperGroupName == groups[i].name ) \r\n\t\t  {\r\n\t\t\t   return groups[i].ref;\t\t\t\t\r\n\t\t  }\r\n\t }\r\n}\r\n\r\nfunction replaceSpecialChars(obj)\r\n{\r\n   var string = new String(obj);\r\n   var result = string;\r\n   for (var i=0; i<string.length;i++)\r\n   { \t\r\n\t result = result.replace(\"\\\\\\\"\",'\"');\r\n   }\r\n\t\t\r\n   return result;\r\n}\r\n\r\nfunction showAllShopperGroup()\r\n{\r\n\tvar shopperGroups = new Array();\r\n\tshopperGroups = parent.get(\"shopperGroups\", null);\r\n\r\n\tif(shopperGroups != null && shopperGroups.length !=0)\r\n\t{\r\n\t\tsetItemsSelected(document.propertiesForm.definedShopperGroup);\r\n\t\tmove(document.propertiesForm.definedShopperGroup,document.propertiesForm.allShopperGroup);\r\n\t\tdocument.all[\"shopperGroupArea\"].style.display = \"block\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\talertDialog('");
out.print( UIUtil.toJavaScript(rlPromotion.get("emptyGroup").toString()));
      // hideAllShopperGroup passes the defined list to move in the same way and then hides the
      // area. savePanelData saves empty assignments for all customers in any case.
      // initializeSummaryButton adds the countSelected results of both lists, so one selection in
      // each list gives two and disables the button. The body's onload runs initializeState once
      // the form exists.
      out.write("');\r\n\t\tdocument.propertiesForm.customerSegment.options[0].selected=true;\r\n\t}\r\n\r\n}\r\n\r\nfunction hideAllShopperGroup()\r\n{\r\n\tsetItemsSelected(document.propertiesForm.definedShopperGroup);\r\n\tmove(document.propertiesForm.definedShopperGroup,document.propertiesForm.allShopperGroup);\t\r\n\tdocument.all[\"shopperGroupArea\"].style.display = \"none\";\r\n}\r\n\r\nfunction refreshShopperGroupArea(selectShopperGroup)\r\n{\r\n\tif(selectShopperGroup.options[1].selected)\r\n\t{\r\n\t\tshowAllShopperGroup();\r\n\t}\r\n\telse\r\n\t{\r\n\t\thideAllShopperGroup();\r\n\t}\r\n}\r\n\r\nfunction initializeSummaryButton (aComponent1, aComponent2, aButton) {\r\n\tvar selectedCount = countSelected(aComponent1) + countSelected(aComponent2);\r\n\r\n\t// if exactly one item is selected... enable the button.\r\n\tif (selectedCount == 1) {\r\n\t\taButton.disabled = false;\r\n\t\taButton.className = \"enabled\";\r\n\t\taButton.id = \"enabled\";\r\n\t}\r\n\telse {\r\n\t\taButton.disabled = true;\r\n\t\taButton.className = \"disabled\";\r\n\t\taButton.id = \"disabled\";\r\n\t}\r\n}\r\n\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\" />\r\n</head>\r\n\r\n<body class=\"content\" onload=\"initializeState();\">\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n<form name=\"propertiesForm\" id=\"propertiesForm\">\r\n\r\n<h1>");
// The heading reuses the title key, so the window title and the heading show the same text.
out.print(rlPromotion.get("RLPromotionProperties_title"));
      out.write("</h1>\r\n<table>\r\n<tr>\r\n<td colspan=\"2\">\r\n<label for=\"nameLabel\">");
out.print(rlPromotion.get("nameLabel"));
      out.write("</label><br />\r\n");
 // Uses the same non-blank test as the script's calCodeId assignment. An update gets a borderless,
 // read-only name input without maxlength, so the stored name is shown but cannot be typed over.
 if ((discountCodeId != null) && (!(discountCodeId.trim().equals("")))) { 
      out.write("\r\n\t<input name=\"rlName\" type=\"text\" style=\"border-style:none\" size=\"50\" readonly =\"readonly\" id=\"nameLabel\" />\r\n");
 } else { 
      out.write("\r\n\t<input name=\"rlName\" type=\"text\" size=\"50\" maxlength=\"30\" id=\"nameLabel\" />\r\n");
 } 
      // The description textareas carry no length limit of their own, so the checks in
      // validatePanelData are the only bound on them.
      out.write("\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"2\">\r\n<br /><label for=\"rlDesc\">");
out.print(rlPromotion.get("descriptionLabel"));
      out.write("</label><br />\r\n<textarea name=\"rlDesc\" rows=\"4\" cols=\"50\" id=\"rlDesc\"></textarea>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"1\">\r\n<br /><label for=\"rlDescNL\">");
out.print(rlPromotion.get("descriptionLabelNL"));
      out.write("</label><br />\r\n<textarea name=\"rlDescNL\" rows=\"4\" cols=\"50\" id=\"rlDescNL\"></textarea>\r\n</td>\r\n<td colspan=\"1\">\r\n<br /><label for=\"rlDescLongNL\">");
out.print(rlPromotion.get("descriptionLongLabelNL"));
      out.write("</label><br />\r\n<textarea name=\"rlDescLongNL\" rows=\"4\" cols=\"50\" id=\"rlDescLongNL\"></textarea>\r\n</td>\r\n</tr>\r\n");
 // The coupon, promotion code and redemption fields are rendered only under deBlaze, and the
 // script reads them only under the same flag or from their own handlers, so they exist whenever
 // they are used.
 if (deBlaze) { 
      out.write("\r\n<tr>\r\n<td colspan=\"2\">\r\n<br /><input name=\"isCoupon\" type=\"checkbox\" onclick=\"javascript:refreshCouponAndCustomerSegmentField(this)\" id=\"isCoupon\" /> <label for=\"isCoupon\">");
out.print(rlPromotion.get("isCoupon"));
      // The coupon days area starts hidden. initializeState shows it, through the refresh call,
      // only for a stored coupon.
      out.write("</label>\r\n<div id=\"couponArea\" style=\"display:none;margin-left: 20\">\r\n\t<br /><label for=\"daysCouponExpire\">");
out.print(rlPromotion.get("daysCouponExpire"));
      out.write("</label><br />\r\n\t<input name=\"daysCouponExpire\" type=\"text\" size=\"14\" maxlength=\"14\" id=\"daysCouponExpire\" />\r\n</div>\r\n</td>\r\n</tr>\r\n");
 } 
      out.write("\r\n<tr>\r\n<td colspan=\"1\">\r\n<br /><label for=\"rlPromotionGroup\">");
out.print(rlPromotion.get("promotionGroup"));
      // Changing the group rebuilds both the type list and the combination list, which resets both
      // to their first option.
      out.write("</label><br />\r\n<select name=\"rlPromotionGroup\" onchange=\"javascript:refreshPromoTypeAndCombinationFields(this)\" id=\"rlPromotionGroup\"></select>\r\n</td>\r\n<td colspan=\"1\">\r\n<br /><label for=\"rlPromotionType\">");
out.print(rlPromotion.get("promotionType"));
      out.write("</label><br />\r\n<select name=\"rlPromotionType\" id=\"rlPromotionType\"></select>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"1\">\r\n<br /><label for=\"rlPriority\">");
out.print(rlPromotion.get("priorityLabel"));
      // The priority and combination selects are empty in the markup. initializeState fills them
      // before any stored promotion is applied.
      out.write("</label><br />\r\n<select name=\"rlPriority\" id=\"rlPriority\"></select>\r\n</td>\r\n<td colspan=\"1\">\r\n<br /><label for=\"inCombination\">");
out.print(rlPromotion.get("combinationWithOther"));
      out.write("</label><br />\r\n<select name=\"inCombination\" id=\"inCombination\"></select>\r\n</td>\r\n</tr>\r\n");
 if (deBlaze) { 
      out.write("\r\n<tr>\r\n<td colspan=\"2\">\r\n<div id=\"promoCodeArea\" style=\"display:block\">\r\n<br /><label for=\"rlPromotionCode\">");
out.print(rlPromotion.get("promotionCode"));
      // The promotion code is saved trimmed, and a non-blank code sets rlCodeRequired.
      out.write("</label><br />\r\n<input name=\"rlPromotionCode\" type=\"text\" size=\"50\" maxlength=\"30\" id=\"rlPromotionCode\" />\r\n</div>\r\n</td>\r\n</tr>\r\n");
 } 
      out.write("\t\r\n<tr>\r\n<td colspan=\"2\">\r\n<br /><label for=\"targetSales\">");
out.print(rlPromotion.get("targetSalesVolume"));
      out.write("</label><br />\r\n<input name=\"targetSales\" type=\"text\" size=\"50\" maxlength=\"14\" id=\"targetSales\" />\r\n</td>\r\n</tr>\r\n");
 if (deBlaze) { 
      out.write("\r\n<tr>\r\n<td colspan=\"2\">\r\n<br /><label for=\"maxRedemptionInTotal\">");
out.print(rlPromotion.get("maxRedemptionInTotal"));
      out.write("</label><br />\r\n<select name=\"maxRedemptionInTotal\" onchange=\"javascript:refreshMaxRedemptionInTotalFields(this)\" id=\"maxRedemptionInTotal\"></select>\r\n<div id=\"maxRedemptionInTotalArea\" style=\"display:none;margin-left: 20\">\r\n\t<br /><label for=\"rlMaxRedemptionInTotal\">");
out.print(rlPromotion.get("maximumRedemption"));
      // Each limit input starts at 1, the lowest value validateRedemptionQty accepts. It allows 30
      // characters, but a number longer than nine digits once normalised is refused.
      out.write("</label><br />\r\n\t<input name=\"rlMaxRedemptionInTotal\" type=\"text\" value=\"1\" size=\"15\" maxlength=\"30\" id=\"rlMaxRedemptionInTotal\" />\r\n</div>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"2\">\r\n<br /><label for=\"maxRedemptionPerOrder\">");
out.print(rlPromotion.get("maxRedemptioPerOrder"));
      out.write("</label><br />\r\n<select name=\"maxRedemptionPerOrder\" onchange=\"javascript:refreshMaxRedemptionPerOrderFields(this)\" id=\"maxRedemptionPerOrder\"></select>\r\n<div id=\"maxRedemptionPerOrderArea\" style=\"display:none;margin-left: 20\">\r\n\t<br /><label for=\"rlMaxRedemptionPerOrder\">");
out.print(rlPromotion.get("maximumRedemption"));
      out.write("</label><br />\r\n\t<input name=\"rlMaxRedemptionPerOrder\" type=\"text\" value=\"1\" size=\"15\" maxlength=\"30\" id=\"rlMaxRedemptionPerOrder\" />\r\n</div>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"2\">\r\n<br /><label for=\"maxRedemptionPerCustomer\">");
out.print(rlPromotion.get("maxRedemptionPerCustomer"));
      out.write("</label><br />\r\n<select name=\"maxRedemptionPerCustomer\" onchange=\"javascript:refreshMaxRedemptionPerCustomerFields(this)\" id=\"maxRedemptionPerCustomer\"></select>\r\n<div id=\"maxRedemptionPerCustomerArea\" style=\"display:none;margin-left: 20\">\r\n\t<br /><label for=\"rlMaxRedemptionPerCustomer\">");
out.print(rlPromotion.get("maximumRedemption"));
      out.write("</label><br />\r\n\t<input name=\"rlMaxRedemptionPerCustomer\" type=\"text\" value=\"1\" size=\"15\" maxlength=\"30\" id=\"rlMaxRedemptionPerCustomer\" />\r\n</div>\r\n</td>\r\n</tr>\r\n<tr>\r\n");
 } 
      out.write("\r\n<td colspan=\"2\">\r\n<br /><label for=\"datesPromIsAvailable\">");
out.print(rlPromotion.get("datesPromIsAvailable"));
      // The calendar frame is written by script so that its title can come from top.calendarTitle.
      // setupStartDate points window.yearField, monthField and dayField at the start inputs before
      // showCalendar runs, and setupEndDate does the same for the end inputs.
      out.write("</label><br />\r\n<select name=\"datesPromIsAvailable\" onchange=\"javascript:refreshDateArea(this)\" id=\"datesPromIsAvailable\"></select><br />\r\n\r\n<script>\r\ndocument.writeln('<iframe name=\"calendar\" title=\"' + top.calendarTitle + '\" style=\"display:none;position:absolute;width:198;height:230;z-index=100\" id=\"CalFrame\" marginheight=\"0\" marginwidth=\"0\" NORESIZE frameborder=\"0\" scrolling=\"no\" src=\"Calendar\"></iframe>');\r\n</script>\r\n<div id=\"dateArea\" style=\"display:none;margin-left: 20\">\r\n\t\t<br />\r\n<table border=0 cellspacing=0 cellpadding=0 id=\"WC_RLPromotionProperties_Table_1\">\r\n\t<tr>\r\n\t<td>\t\r\n\t\t<table border=0 cellspacing=0 cellpadding=0 id=\"WC_RLPromotionProperties_Table_2\">\r\n\t\t\t<tr>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_1\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_2\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_3\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_4\"><label for=\"rlStartYear\">");
out.print(rlPromotion.get("year"));
      out.write("</label></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_5\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_6\"><label for=\"rlStartMonth\">");
out.print(rlPromotion.get("month"));
      out.write("</label></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_7\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_8\"><label for=\"rlStartDay\">");
out.print(rlPromotion.get("day"));
      out.write("</label></td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_9\">");
out.print(rlPromotion.get("startDateLabel"));
      out.write("</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_10\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_11\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_12\"><input type=\"text\" value=\"\" name=\"rlStartYear\" size=\"4\" maxlength=\"4\" id=\"rlStartYear\" /></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_13\"></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_14\"><input type=\"text\" value=\"\" name=\"rlStartMonth\" size=\"2\" maxlength=\"2\" id=\"rlStartMonth\" /></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_15\"></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_16\"><input type=\"text\" value=\"\" name=\"rlStartDay\" size=\"2\" maxlength=\"2\" id=\"rlStartDay\" /></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_17\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_18\">\r\n\t\t\t\t\t<a href=\"javascript:setupStartDate();showCalendar(document.propertiesForm.calImgStart);\" id=\"WC_RLPromotionProperties_Link_1\">\r\n\t\t\t\t \t<img src=\"/wcs/images/tools/calendar/calendar.gif\" border=\"0\" id=\"calImgStart\" alt=\"Start Date\"/></a>\t\t\t\t\r\n\t\t\t\t</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_19\">&nbsp;</td>\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t<td>&nbsp;&nbsp;\r\n\t</td>\r\n\t<td>\r\n\t\t<table border=0 cellspacing=0 cellpadding=0 id=\"WC_RLPromotionProperties_Table_3\">\r\n\t\t\t<tr>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_20\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_21\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_22\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_23\"><label for=\"rlEndYear\">");
out.print(rlPromotion.get("year"));
      out.write("</label></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_24\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_25\"><label for=\"rlEndMonth\">");
out.print(rlPromotion.get("month"));
      out.write("</label></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_26\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_27\"><label for=\"rlEndDay\">");
out.print(rlPromotion.get("day"));
      out.write("</label></td>\r\n\t\t\t</tr>\r\n\t\t\t<tr>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_28\">");
out.print(rlPromotion.get("endDateLabel"));
      out.write("</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_29\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_30\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_31\"><input type=\"text\" value=\"\" name=\"rlEndYear\" size=\"4\" maxlength=\"4\" id=\"rlEndYear\" /></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_32\"></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_33\"><input type=\"text\" value=\"\" name=\"rlEndMonth\" size=\"2\" maxlength=\"2\" id=\"rlEndMonth\" /></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_34\"></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_35\"><input type=\"text\" value=\"\" name=\"rlEndDay\" size=\"2\" maxlength=\"2\" id=\"rlEndDay\" /></td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_36\">&nbsp;</td>\r\n\t\t\t\t<td id=\"WC_RLPromotionProperties_TableCell_37\">\r\n\t\t\t\t\t<a href=\"javascript:setupEndDate(); showCalendar(document.propertiesForm.calImgEnd);\" id=\"WC_RLPromotionProperties_Link_2\">\r\n\t\t\t\t \t<img src=\"/wcs/images/tools/calendar/calendar.gif\" border=\"0\" id=\"calImgEnd\" alt=\"End Date\"/></a>\r\n\t\t\t\t</td>\r\n\t\t\t</tr>\r\n\t\t</table>\r\n\t</td>\r\n\t</tr>\r\n\t</table>\r\n</div>\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"2\">\r\n<br /><label for=\"daysPromIsAvailable\">");
out.print(rlPromotion.get("daysPromIsAvailable"));
      // Each day checkbox's value is its upper-case English name, which is what rlDaysInWeek
      // stores. Only the label text is localized.
      out.write("</label><br />\r\n<select name=\"daysPromIsAvailable\" onchange=\"javascript:refreshDayArea(this)\" id=\"daysPromIsAvailable\"></select><br />\r\n\r\n<div id=\"dayArea\" style=\"display:none;margin-left: 20\">\r\n<br />\r\n<input name=\"daysInWeek\" type=\"checkbox\" value=\"");
out.print("MONDAY");
      out.write("\" id=\"monday\" />\r\n<label for=\"monday\">");
out.print(rlPromotion.get("monday"));
      out.write("</label>\r\n\r\n<input name=\"daysInWeek\" type=\"checkbox\" value=\"");
out.print("TUESDAY");
      out.write("\" id=\"tuesday\" />\r\n<label for=\"tuesday\">");
out.print(rlPromotion.get("tuesday"));
      out.write("</label>\r\n\r\n<input name=\"daysInWeek\" type=\"checkbox\" value=\"");
out.print("WEDNESDAY");
      out.write("\" id=\"wednesday\" />\r\n<label for=\"wednesday\">");
out.print(rlPromotion.get("wednesday"));
      out.write("</label>\r\n\r\n<input name=\"daysInWeek\" type=\"checkbox\" value=\"");
out.print("THURSDAY");
      out.write("\" id=\"thursday\" />\r\n<label for=\"thursday\">");
out.print(rlPromotion.get("thursday"));
      out.write("</label>\r\n\r\n<input name=\"daysInWeek\" type=\"checkbox\" value=\"");
out.print("FRIDAY");
      out.write("\" id=\"friday\" />\r\n<label for=\"friday\">");
out.print(rlPromotion.get("friday"));
      out.write("</label>\r\n\r\n<input name=\"daysInWeek\" type=\"checkbox\" value=\"");
out.print("SATURDAY");
      out.write("\" id=\"saturday\" />\r\n<label for=\"saturday\">");
out.print(rlPromotion.get("saturday"));
      out.write("</label>\r\n\r\n<input name=\"daysInWeek\" type=\"checkbox\" value=\"");
out.print("SUNDAY");
      out.write("\" id=\"sunday\" />\r\n<label for=\"sunday\">");
out.print(rlPromotion.get("sunday"));
      out.write("</label>\r\n</div>\r\n\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"2\">\r\n<br /><label for=\"timePromIsAvailable\">");
out.print(rlPromotion.get("timePromIsAvailable"));
      // The hour selects are empty in the markup. loadHours fills them when initializeState runs.
      out.write("</label><br />\r\n<select name=\"timePromIsAvailable\" onchange=\"javascript:refreshTimeArea(this);\" id=\"timePromIsAvailable\"></select><br />\r\n\r\n<div id=\"timeArea\" style=\"display:none;margin-left: 20\">\r\n        <br /><table border=\"0\" cellspacing=\"3\" cellpadding=\"0\" id=\"WC_RLPromotionProperties_Table_2\">\r\n          <tr align=\"left\" valign=\"middle\">\r\n            <td id=\"WC_RLPromotionProperties_TableCell_35\">  <label for=\"rlStartTimeSelect\">");
out.print(rlPromotion.get("startTimeLabel"));
      out.write("</label></td>\r\n            <td id=\"WC_RLPromotionProperties_TableCell_36\"><select name=\"rlStartTimeSelect\" id=\"rlStartTimeSelect\"></select></td>\r\n            <td id=\"WC_RLPromotionProperties_TableCell_37\">  <label for=\"rlEndTimeSelect\">");
out.print(rlPromotion.get("endTimeLabel"));
      out.write("</label> </td>\r\n            <td id=\"WC_RLPromotionProperties_TableCell_38\"><select name=\"rlEndTimeSelect\" id=\"rlEndTimeSelect\"></select></td>\r\n          </tr>\r\n        </table>\r\n</div>\r\n\r\n</td>\r\n</tr>\r\n<tr>\r\n<td colspan=\"2\">\r\n <div id=\"customerSegmentArea\" style=\"display:block\">\r\n<br /><label for=\"customerSegment\">");
out.print(rlPromotion.get("customerSegment"));
      // The whole segment area is hidden while the coupon box is checked. The list area inside it
      // is shown only for specific segments.
      out.write("</label><br />\r\n<select name=\"customerSegment\" onchange=\"javascript:refreshShopperGroupArea(this);\" id=\"customerSegment\"></select><br />\r\n\r\n   <div id=\"shopperGroupArea\" style=\"display:none;margin-left: 20\">\r\n       <br />\r\n       <table border='0' id=\"WC_RLPromotionProperties_Table_39\">\r\n         <tr>\r\n        <td id=\"WC_RLPromotionProperties_TableCell_40\"><label for=\"definedShopperGroup\">");
out.print(rlPromotion.get("definedShopperGroups"));
      out.write("</label></td>\r\n   \t<td width='20' id=\"WC_RLPromotionProperties_TableCell_41\">&nbsp;</td>\r\n   \t<td id=\"WC_RLPromotionProperties_TableCell_42\"><label for=\"allShopperGroup\">");
out.print(rlPromotion.get("allShopperGroupsLbl"));
      out.write("</label></td>\r\n         </tr>\r\n\r\n   \t  <!-- all shopper groups -->\r\n          <tr>\r\n           <td id=\"WC_RLPromotionProperties_TableCell_43\">\r\n   \t     <select name='definedShopperGroup' id=\"definedShopperGroup\" class='selectWidth' multiple =\"multiple\" size='");
// This sets how many rows each shopper group list box shows before it scrolls.
out.print(NUMOFVISIBLEITEMSINLIST);
      // Each change in a list calls updateSloshBuckets with the add and remove buttons and then
      // refreshes the summary button, so the button states follow the current selection.
      out.write("' onchange=\"javascript:updateSloshBuckets(this, document.propertiesForm.removeButton, document.propertiesForm.allShopperGroup, document.propertiesForm.addButton);\tinitializeSummaryButton(document.propertiesForm.allShopperGroup, document.propertiesForm.definedShopperGroup, document.propertiesForm.summaryButton);\">\r\n\r\n         \t   </select>\r\n     \t   </td>\r\n\r\n   \t   <td width=150px align=center id=\"WC_RLPromotionProperties_TableCell_44\"><br />\r\n   \t      <input type='button' name='addButton' class=\"disabled\" style='width:120px' value='");
out.print(rlPromotion.get("buttonAdd"));
      // After moving the items, both add and remove also store the definedshoppergroups message in
      // the parent under lastupdategui.
      out.write("' onclick=\"addToDefinedShopperGroup();parent.put('lastupdategui', '");
out.print(rlPromotion.get("definedshoppergroups"));
      out.write("');\" /><br />\r\n   \t      <input type='button' name='removeButton' class=\"disabled\" style='width:120px' value='");
out.print(rlPromotion.get("buttonRemove"));
      out.write("' onclick=\"removeFromDefinedShopperGroup();parent.put('lastupdategui', '");
out.print(rlPromotion.get("definedshoppergroups"));
      out.write("');\" /><br />\r\n   \t      <input type='button' name='summaryButton' class=\"disabled\" style='width:120px' value='");
out.print(rlPromotion.get("buttonSummary"));
      out.write("' onclick=\"summaryDisplay()\" /><br /><br />\r\n   \t   </td>\r\n           <td id=\"WC_RLPromotionProperties_TableCell_45\">\r\n             <select name='allShopperGroup' id=\"allShopperGroup\" class='selectWidth' multiple =\"multiple\" size='");
out.print(NUMOFVISIBLEITEMSINLIST);
      // initializeState fills the available list from the parent's unassigned lists, but only when
      // a promotion is loaded, so otherwise it stays empty.
      out.write("' onchange=\"javascript:updateSloshBuckets(this, document.propertiesForm.addButton, document.propertiesForm.definedShopperGroup, document.propertiesForm.removeButton);\tinitializeSummaryButton(document.propertiesForm.allShopperGroup, document.propertiesForm.definedShopperGroup, document.propertiesForm.summaryButton);\">\r\n   \t     <!-- all available shopper groups for merchant -->\r\n\r\n   \t     </select>\r\n   \t   </td>\r\n          </tr>\r\n      </table>\r\n  </div>\r\n\r\n </div>\r\n\r\n</td>\r\n</tr>\r\n</table>\r\n\r\n</form>\r\n</body>\r\n</html>");
    } catch (Throwable t) {
    	// The buffered partial page is discarded, so the error page is not appended to
    	// half-rendered output.
    	if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Hands the throwable to the page context for error processing. If the failure happened
        // before the page context existed, nothing further is done here.
        if (pageContext != null) pageContext.handlePageException(t);
      }
    finally {
      // The page context is always returned to the factory, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
