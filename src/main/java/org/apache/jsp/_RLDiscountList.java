/*
 * Renders one page of a promotion list for the commerce tools frame, as HTML plus the client-side
 * scripts that drive it. The request's CommandContext, its "state" parameter and the
 * EproUtil.isNonBlaze flag choose a SimpleDynamicListBean class by reflection. That bean is filled
 * with store, language and the parameters named in the action definition loaded from the
 * ActionXMLFile resource, then activated against the request. The bean's headings, sizes and
 * per-row columns then drive the control panel, the table and hidden per-row fields that the
 * emitted JavaScript reads back. Errors in the body go to ExceptionHandler, and anything escaping
 * that goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.common.ui.SimpleDynamicListBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.epromotion.util.EproUtil;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose whole output is produced by _jspService; the only shared state is the
 * one-time init flag.
 */
public class _RLDiscountList extends HttpJspBase {

  static final String fHeader = "";
  /**
   * Set once after _jspx_init has run, so later requests skip the synchronized block.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook called exactly once by _jspService before the first page is written; it does nothing
   * here.
   */
  public final void _jspx_init() throws JspException {
  }
  
  /**
   * Writes the page top to bottom into a buffered JspWriter; the inner try lets a data failure
   * still close the form and document, while the outer try routes anything else to the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {
    
    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Any tags left on this stack are released in the finally block before the page context is
    // returned.
    Stack tagStack = new Stack();
    try {
          
      // Double-checked test: the unsynchronized read skips locking once init is done, and the
      // second read inside the lock stops two first requests from both running _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are the servlet, request, response, no error page URL, no session, an 8192-byte
      // buffer and autoflush on, so headers stay changeable until that much output has been
      // written.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
  

      // Static head markup: a license comment, the XHTML doctype and the opening html and head
      // tags.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* WebSphere Commerce\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n\r\n<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n\r\n <html xmlns=\"http://www.w3.org/1999/xhtml\">\r\n <head>\r\n\r\n\r\n<!-- Generic JSP for all components -->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write(" \r\n");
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

	// Replaces the ISO-8859-1 content type set earlier; this works because the output so far is
	// still held in the page buffer.
	response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
	// These three headers, including an Expires date of 0, keep browsers and proxies from caching
	// the list, so each visit reloads current promotion data.
	response.setHeader("Pragma","No-cache");
      out.write("\r\n");
	response.setDateHeader("Expires", 0);  
      out.write("\r\n");
	response.setHeader("Cache-Control", "no-cache");       
      out.write("\r\n");

      out.write("\r\n\r\n");

	// Without a command context the method returns after writing only the head preamble; the
	// closing markup at the end is never reached on this path.
	CommandContext commandContextJSP = (CommandContext)request.getAttribute("CommandContext");

	// without a command context nothing more is written
	if (commandContextJSP == null) {
		return;
	}

	String languageIdJSP = commandContextJSP.getLanguageId().toString();
	commandContextJSP.getStoreId();
	Locale jspLocaleJSP = commandContextJSP.getLocale();
	// When true, the reflection step always picks the generic promotion list bean and the state is
	// passed to it as a groupName parameter instead.
	boolean nonBlaze = EproUtil.isNonBlaze();

	// Locale-specific message table used for alert texts, priority labels and the empty-list
	// message throughout the page.
	Hashtable nlsJSP = (Hashtable)ResourceDirectory.lookup("RLPromotion.RLPromotionNLS", jspLocaleJSP);

	String headerJSP = "<meta http-equiv='Cache-Control' content='no-cache'><meta http-equiv='expires' content='fri,31 Dec 1990 10:00:00 GMT'><link rel='stylesheet' href='" + UIUtil.getCSSFile(jspLocaleJSP) + "' type='text/css'>";

      out.write("\r\n");
      out.write("\r\n\r\n<!-- Get user bean -->\r\n");

	// Any exception from here on, including missing resources or bad numeric parameters, is shown
	// by ExceptionHandler, after which the closing form and body markup is still written.
	try
	{
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = commandContext.getLocale();
	// A DuplicateMsg value produces a one-time alert: the script shows it only while top holds
	// "clickedDuplicate" (set by duplicate() below before it posts) and removes the flag, so a
	// later reload does not repeat it.
	String discountStateMsg=request.getParameter("DuplicateMsg");
	if(discountStateMsg != null)
	{
		if(discountStateMsg.trim().equals("rlPromotionDuplicateName"))
		{
      out.write("\r\n\t\t<script language=\"JavaScript\"> \r\n\t\tif(top.get(\"clickedDuplicate\", false))\r\n\t\t{\r\n\t\t\ttop.remove(\"clickedDuplicate\");\t\t\t\r\n\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("rlPromotionDuplicateName")) );
      out.write("');\r\n\t\t}\t\r\n\t\t\r\n</script>\r\n");

		}
		else if(discountStateMsg.trim().equals("rlPromotionDeletedDuplicateName"))
		{	
      out.write("\r\n\t\t<script language=\"JavaScript\"> \r\n\t\tif(top.get(\"clickedDuplicate\", false))\r\n\t\t{\r\n\t\t\ttop.remove(\"clickedDuplicate\");\t\t\t\r\n\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("rlPromotionDeletedDuplicateName")) );
      out.write("');\r\n\t\t}\t\r\n\t\t\r\n</script>\r\n");
		}
	}
	// The action definition supplies the resource bundle, form name, parameter names, script
	// includes and scroll title used below; an unknown file name fails the cast chain and lands in
	// the catch.
	String actionXML = request.getParameter("ActionXMLFile");
	Hashtable action = (Hashtable)((Hashtable)ResourceDirectory.lookup(actionXML)).get("action");

    // The state drives both the bean choice and, escaped with toJavaScript, the state argument the
    // publish, unpublish, delete and duplicate requests send back.
    String st_state = request.getParameter("state");
	// determine the view bean and bundle name
	String bundleName = (String)action.get("resourceBundle");
	String strDataBean = "";
	// Bean selection: in non-Blaze mode always RLPromotionListBean; otherwise "OrderLevel" gives
	// RLDiscountListBean, "ProductLevel" RLProdPromoListBean, "ShippingLevel"
	// RLShippingDiscountListBean, and "AllList" or any other value the generic list bean.
	if(nonBlaze)
	{
		strDataBean = "com.ibm.commerce.tools.epromotion.databeans.RLPromotionListBean";
	}
	else if(st_state.equals("ProductLevel"))
	{
		strDataBean = "com.ibm.commerce.tools.epromotion.databeans.RLProdPromoListBean";
	}
	else if (st_state.equals("OrderLevel"))
	{
		strDataBean = "com.ibm.commerce.tools.epromotion.databeans.RLDiscountListBean";
	}
	else if (st_state.equals("ShippingLevel"))
	{
		strDataBean = "com.ibm.commerce.tools.epromotion.databeans.RLShippingDiscountListBean";
	}
	else if (st_state.equals("AllList"))
	{
		strDataBean = "com.ibm.commerce.tools.epromotion.databeans.RLPromotionListBean";	
	}
	else // display all levels
	{
		strDataBean = "com.ibm.commerce.tools.epromotion.databeans.RLPromotionListBean";	
	}
	
	// The chosen class must have a public no-argument constructor and extend
	// SimpleDynamicListBean; otherwise the exception is caught by the inner handler.
	Class theClass = Class.forName(strDataBean);
	SimpleDynamicListBean p_viewBean = (SimpleDynamicListBean)theClass.newInstance();
	
	// Bundle of column headings and action labels named by the action definition, looked up for
	// the request locale.
	Hashtable bundle = (Hashtable)ResourceDirectory.lookup(bundleName, locale);
	
	// get the store and language IDs
	String storeId = commandContext.getStoreId().toString();
	String languageId = commandContext.getLanguageId().toString();

	// Only in non-Blaze mode does the state become a groupName, e.g. "ShippingLevel" becomes
	// "ShippingPromotion"; any other state sets no groupName.
	if(nonBlaze)
	{
		if(st_state.equals("ProductLevel"))
		{
			p_viewBean.setParm("groupName","ProductLevelPromotion");
		}
		else if (st_state.equals("OrderLevel"))
		{
			p_viewBean.setParm("groupName","OrderLevelPromotion");
		}
		else if (st_state.equals("ShippingLevel"))
		{
			p_viewBean.setParm("groupName","ShippingPromotion");
		}
		else if (st_state.equals("AllList"))
		{
			p_viewBean.setParm("groupName","allList");
		}
	}
	p_viewBean.setParm("storeID", storeId);
	p_viewBean.setParm("languageID", languageId);

	// Get the data parameter from request to bean
	Hashtable p_parameter = (Hashtable)action.get("parameter");
	Enumeration keys = p_parameter.keys();
	String key = "", value = "";

	while (keys.hasMoreElements()) 
	{
		key = (String)keys.nextElement();
		 value = request.getParameter(key);

		if (value == null) continue;
		
		p_viewBean.setParm(key, value);
	}

	// These are set after the copy loop, so they are the last startindex and endindex values
	// handed to the bean before activation.
	p_viewBean.setParm("startindex", "0");
	p_viewBean.setParm("endindex", "0");
	// Activation fills the bean from the request; it must follow all setParm calls and precede
	// getListSize, getHeadings and getColumns.
	DataBeanManager.activate((DataBean)p_viewBean,request);

      out.write("\r\n");
      out.write("         <!-- user javascript function include here -->\r\n");

	// javascript file
Vector v_jsFile = Util.convertToVector(action.get("jsFile"));

	if (v_jsFile != null)
	{

	for (Enumeration e = v_jsFile.elements(); e.hasMoreElements(); )
	{
		Hashtable jsFile =(Hashtable)e.nextElement();
		String jsFileName = (String)jsFile.get("src");

		if (jsFileName != null)
		{

      out.write("\r\n           <script src=\"");
      out.print(jsFileName);
      out.write("\">\r\n</script>\r\n");

		}//end of if (jsFileName != null)
	}//end of for loop

	}//end of if (v_jsFile != null)

      out.write("\r\n           ");
      out.print("");
      out.write("\r\n           <link rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\" />\r\n");

	//scrollcontrol - user need to provide the title
	Hashtable table_scrollcontrol = (Hashtable)action.get("scrollcontrol");
	if (table_scrollcontrol != null)
	{
		String title_scroll = (String)table_scrollcontrol.get("title");

      out.write("\r\n           <title>");
      out.print( UIUtil.toHTML((String)bundle.get(title_scroll)) );
      out.write("</title>\r\n");

	}//check scrollcontrol's object for null

      // promotionModify reads the hidden "ST" field written for each row: a value of 1 shows the
      // deny-modification alert, anything else opens the promotion notebook for that calcode id.
      out.write("\r\n           <script language=\"JavaScript\">\r\n\r\n\t\t\tfunction promotionModify()\r\n\t\t\t{\r\n\t\t\t\tif (arguments.length > 0)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar selectedPromo = arguments[0];\r\n\t\t\t\t\tvar formName= '");
      out.print( (String)action.get("formName"));
      out.write("';\r\n\t\t\t\t\tvar storeTypeField = \"ST\"+selectedPromo;\r\n\t\t\t\t\tvar storeTypeVal = eval(formName + \".\" + \tstoreTypeField+\".value\");\r\n\t\t\t\t\tif(storeTypeVal == 1)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("RLDenyModification")) );
      out.write("');\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar promoCode = -1;\r\n\t\t\t\t\t\tif (arguments.length > 0)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\tpromoCode = arguments[0];\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tif (promoCode != -1)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar url = \"");
      out.print( UIUtil.getWebappPath(request));
      out.write("NotebookView?XMLFile=RLPromotion.RLPromotionNotebook&calcodeId=\" + promoCode;\r\n\t\t\t\t\t\t\ttop.setContent(\"");
      out.print( UIUtil.toJavaScript((String)bundle.get("modifyDiscount")) );
      out.write("\", url, true);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\r\n\t\t\tfunction getListTitle () {\r\n\t\t\t\treturn \"");
      out.print( UIUtil.toJavaScript((String)nlsJSP.get("RLPromotionListTitle")));
      out.write("\";\r\n\t\t\t}\r\n           \r\n           function create() {\r\n\t\t\ttop.remove(\"chosenBranch\");\r\n\t\t\ttop.remove(\"lastCatentType\");\r\n           \ttop.setContent('");
      out.print( UIUtil.toJavaScript((String)bundle.get("createDiscount")) );
      // modify, publish, unpublish and remove share one pattern: checked rows with ST 1 are
      // collected by name for an alert, and rows with ST 0 by id. For example, checking 5 (ST 0),
      // 7 (ST 1, name X) and 9 (ST 0) alerts about X and still acts on "5,9".
      out.write("','/webapp/wcs/tools/servlet/WizardView?XMLFile=RLPromotion.RLPromotionWizard',true);\r\n           }\r\n\r\n           function modify()\r\n\t\t   {\r\n\t\t\tvar relatedPromoNames = getRelatedStorePromos();\r\n\t\t\tvar originalCalcIDs = getOriginalCalcIDs();\r\n\t\t\tif(relatedPromoNames != '')\r\n\t\t\t{\r\n\t\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("RLDenyModification")) );
      out.write("');\r\n\t\t\t}\r\n\t        if(originalCalcIDs != '')\r\n\t\t\t{\r\n\t\t\t\ttop.setContent('");
      out.print( UIUtil.toJavaScript((String)bundle.get("modifyDiscount")) );
      out.write("','/webapp/wcs/tools/servlet/NotebookView?XMLFile=RLPromotion.RLPromotionNotebook&amp;calcodeId=' + originalCalcIDs,true); \r\n\t\t\t}\r\n           }\r\n           function publish()\r\n\t\t   {\r\n\t\t\tvar relatedPromoNames = getRelatedStorePromos();\r\n\t\t\tvar originalCalcIDs = getOriginalCalcIDs();\r\n\t\t\tif(relatedPromoNames != '')\r\n\t\t\t{\r\n\t\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("RLDenyPublication")) );
      // Publish and unpublish go to the same RLPromotionPublish servlet and differ only in
      // status=1 versus status=0.
      out.write("'+relatedPromoNames);\r\n\t\t\t}\r\n\t        if(originalCalcIDs != '')\r\n\t\t\t{\r\n\t\t\t\ttop.showContent('/webapp/wcs/tools/servlet/RLPromotionPublish?calcodeId=' + originalCalcIDs + '&amp;RLPromotionDisplayLevel=2' + '&amp;status=1&amp;state=");
      out.print(UIUtil.toJavaScript(st_state));
      out.write("');\r\n\t\t\t}\r\n           }\r\n           function unpublish()\r\n\t\t   {\r\n\t\t\tvar relatedPromoNames = getRelatedStorePromos();\r\n\t\t\tvar originalCalcIDs = getOriginalCalcIDs();\r\n\t\t\tif(relatedPromoNames != '')\r\n\t\t\t{\r\n\t\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("RLDenyUnPublication")) );
      out.write("'+relatedPromoNames);\r\n\t\t\t}           \r\n\t        if(originalCalcIDs != '')\r\n\t\t\t{\r\n\t\t\t\ttop.showContent('/webapp/wcs/tools/servlet/RLPromotionPublish?calcodeId=' + originalCalcIDs + '&amp;RLPromotionDisplayLevel=2' + '&amp;status=0&amp;state=");
      out.print(UIUtil.toJavaScript(st_state));
      out.write("');\r\n\t\t\t}\r\n           }\r\n\r\n           function detail() {\r\n              top.setContent('");
      out.print( UIUtil.toJavaScript((String)bundle.get("RLDiscountDetailsDialog_title")) );
      // getRelatedStorePromos and getOriginalCalcIDs locate the hidden fields by evaluating the
      // form name plus "ST" or "PN" and the checkbox value, so those field names must match what
      // the row loop writes.
      out.write("','/webapp/wcs/tools/servlet/DialogView?XMLFile=RLPromotion.RLDiscountDetails&amp;calcodeId=' + parent.getSelected(),true);\r\n           }\r\n           \r\n\t\t   function getRelatedStorePromos()\r\n           {\r\n\t\t\tvar selectedPromos = parent.getChecked();\r\n\t\t\tvar formName= '");
      out.print((String)action.get("formName"));
      out.write("';\r\n\t\t\tvar relatedPromoNames = '';\r\n\t\t\tfor(var i = 0; i < selectedPromos.length; i++)\r\n\t\t\t{\r\n\t\t\t\tvar storeTypeField = \"ST\"+selectedPromos[i];\r\n\t\t\t\tvar storeTypeVal = eval(formName + \".\" + \tstoreTypeField+\".value\");\r\n\t\t\t\tif(storeTypeVal == 1)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar promoNameField = \"PN\"+selectedPromos[i];\r\n\t\t\t\t\tvar promoName=eval(formName + \".\" + \tpromoNameField+\".value\");\r\n\t\t\t\t\tif(relatedPromoNames != '')\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\trelatedPromoNames = relatedPromoNames + \",\" + promoName;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\trelatedPromoNames = promoName;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t }\r\n\t\t\t return relatedPromoNames;\r\n           }\r\n\r\n\t\t   function getOriginalCalcIDs()\r\n           {\r\n\t\t\tvar selectedPromos = parent.getChecked();\r\n\t\t\tvar formName= '");
      out.print((String)action.get("formName"));
      out.write("';\r\n\t\t\tvar originalCalcIDs = '';\r\n\t\t\tfor(var i = 0; i < selectedPromos.length; i++)\r\n\t\t\t{\r\n\t\t\t\tvar storeTypeField = \"ST\"+selectedPromos[i];\r\n\t\t\t\tvar storeTypeVal = eval(formName + \".\" + \tstoreTypeField+\".value\");\r\n\t\t\t\tif(storeTypeVal == 0)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar calcID = selectedPromos[i];\r\n\t\t\t\t\tif(originalCalcIDs != '')\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\toriginalCalcIDs = originalCalcIDs + \",\" + calcID;\r\n\t\t\t\t\t}\r\n\t\t\t\t\telse\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\toriginalCalcIDs = calcID;\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t }\r\n\t\t\t return originalCalcIDs;\r\n           }\r\n\r\n          function remove()\r\n\t\t  {\r\n\t\t\t\tvar relatedPromoNames = getRelatedStorePromos();\r\n\t\t\t\tvar originalCalcIDs = getOriginalCalcIDs();\r\n\t\t\t\tif(relatedPromoNames != '')\r\n\t\t\t\t{\r\n\t\t\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("RLDenyDeletion")) );
      out.write("'+relatedPromoNames);\r\n\t\t\t\t}\r\n\r\n\t\t        if(originalCalcIDs != '')\r\n\t\t\t    {\r\n\t\t\t\t  if (parent.confirmDialog('");
      out.print( UIUtil.toJavaScript((String)bundle.get("DiscountDeleteMsg")) );
      out.write("'))\r\n                \ttop.showContent('/webapp/wcs/tools/servlet/RLPromotionDelete?calcodeId=' + originalCalcIDs + '&amp;RLPromotionDisplayLevel=2&amp;state=");
      out.print(UIUtil.toJavaScript(st_state));
      // duplicate() rejects a blank name, a name starting with a digit, or one containing any
      // listed punctuation; only a name passing all three sets "clickedDuplicate" and posts
      // calcodeId, discountName and state.
      out.write("');\r\n\t\t\t\t}\r\n\t      }\r\n\r\n\t     function duplicate() {\r\n\t\t    var newDiscountName = \"\";\r\n               newDiscountName = promptDialog('");
      out.print( UIUtil.toJavaScript((String)bundle.get("EnterNewDiscountNameMsg")) );
      out.write("','");
      out.print( UIUtil.toJavaScript((String)bundle.get("duplicateNewName")) );
      out.write("',30, false);\r\n               if(newDiscountName != null)\r\n               {\r\n\t               \tif(trim(newDiscountName) == '')\r\n\t                {\r\n\t\t\t\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("nameBlankMsg")) );
      out.write("');\r\n\t\t    \t    }\r\n\t\t\t        else if (isNaN(newDiscountName.charAt(0)) == false)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("rlDiscountNameNonNumeric").toString()) );
      out.write("');\r\n\t\t\t\t\t}\t\r\n\t\t\t    \telse if ( (numOfOccur(newDiscountName, \"$\") >0)  || (numOfOccur(newDiscountName, \"!\") >0)  || (numOfOccur(newDiscountName, \"@\") >0) || (numOfOccur(newDiscountName, \"%\") >0) || (numOfOccur(newDiscountName, \"^\") >0) || (numOfOccur(newDiscountName, \"&\") >0) || (numOfOccur(newDiscountName, \"~\") >0) || (numOfOccur(newDiscountName, \">\") >0) || (numOfOccur(newDiscountName, \"<\") >0) || (numOfOccur(newDiscountName, \"?\") >0) || (numOfOccur(newDiscountName, \",\") >0) || (numOfOccur(newDiscountName, \".\") >0)  || (numOfOccur(newDiscountName, \"/\") >0) || (numOfOccur(newDiscountName, \"-\") >0) || (numOfOccur(newDiscountName, \"'\") >0)|| (numOfOccur(newDiscountName, \"_\") >0) || (numOfOccur(newDiscountName, '\"') >0) || (numOfOccur(newDiscountName, \"#\") >0) || (numOfOccur(newDiscountName, \"=\") >0) || (numOfOccur(newDiscountName, \"{\") >0) || (numOfOccur(newDiscountName, \"}\") >0) || (numOfOccur(newDiscountName, \"\\\\\") >0) || (numOfOccur(newDiscountName, \"/\") >0))  \t    \r\n\t\t\t      \t{\r\n\t\t\t\t\t\tparent.alertDialog('");
      out.print( UIUtil.toJavaScript(nlsJSP.get("rlDiscountInvalidName").toString()) );
      out.write("');\r\n\t\t\t\t\t}\t\r\n\t\t\t        else\r\n \t\t\t        {\r\n\t\t\t        \ttop.put(\"clickedDuplicate\", true);\r\n\t\t\t        \tvar params = new Object();\r\n\t\t\t           \tparams.calcodeId = parent.getSelected();\r\n\t\t\t           \t//params.RLPromotionDisplayLevel = 2;\r\n\t\t\t           \tparams.discountName = newDiscountName;\r\n\t\t\t           \tparams.state = '");
      out.print(UIUtil.toJavaScript(st_state));
      // report() uses top.setContent when the frame offers it, and otherwise replaces the parent
      // frame's location with the dialog URL.
      out.write("';\r\n\t\t\t           \ttop.showContent('/webapp/wcs/tools/servlet/RLPromotionDuplicate', params);\r\n\t\t\t\t\t}    \r\n\t\t       }    \t\r\n\t     }\r\n\t     \r\n\t     function report() {\r\n\t\t      var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=RLPromotion.RuleBasedDiscountReportDialog&amp;calcodeId=\" + parent.getSelected();\r\n\t\t      if (top.setContent)\r\n\t\t      {\r\n\t\t   \t\ttop.setContent('");
      out.print( UIUtil.toJavaScript((String)bundle.get("report")));
      out.write("',url,true);\r\n\t\t      }\r\n\t\t      else\r\n\t\t      {\r\n\t\t\t\tparent.location.replace(url);\r\n\t\t      }\r\n\t\t}\r\n\r\n</script>\r\n           <script src=\"/wcs/javascript/tools/common/dynamiclist.js\">\r\n</script>\r\n           <meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\" />\r\n</head>\r\n\r\n           <body class=\"content_list\">\r\n\r\n           <script> parent.loadFrames();\r\n");
// For the all-levels list the script also resets the shared "ListFormfor_view" value in top to 0.
if (st_state.equals("AllList"))
{
      out.write("\r\n    top.put('ListFormfor_view',0);\r\n");
}
      // Store, language and list size are exposed as script functions so dynamiclist.js and the
      // parent frame can read them, e.g. parent.setResultssize(getResultsSize()) at the end.
      out.write("\r\n</script>\r\n           <script>\r\n                   var storeID = \"");
      out.print(storeId);
      out.write("\";\r\n                   var languageID = \"");
      out.print(languageId);
      out.write("\";\r\n\r\n                   function getLang() {\r\n                       return languageID;\r\n                   }\r\n        \r\n                   function getStore() {\r\n                       return storeID;\r\n                   }\r\n\r\n                   function getResultsSize(){\r\n                       return ");
      out.print(p_viewBean.getListSize());
      out.write(";\r\n                   }\r\n\r\n                   ");
      // Adds whatever script functions the chosen bean provides, built with the same bundle.
      out.print(p_viewBean.getUserJSfnc(bundle));
      out.write("\r\n\r\n           \r\n</script>\r\n\r\n           ");

	// Both paging parameters are required: a missing or non-numeric value makes Integer.parseInt
	// throw NumberFormatException, which the inner catch reports.
	int startIndex = Integer.parseInt(request.getParameter("startindex"));
	
	int pageSize = Integer.parseInt(request.getParameter("listsize"));
	
	// Exclusive end of the page, e.g. startindex 20 and listsize 10 give 30, later clamped to the
	// list size.
	int endIndex = startIndex + pageSize;

	int rowStyle = 1;
	
	// now, we want to ouput to the screen ... 
	// do control panel ...
	int listSize = p_viewBean.getListSize();
	// Integer division truncates: 45 rows at 20 per page give a pageCount of 2.
	int pageCount = listSize/pageSize;	 

      out.write("\r\n           ");
      // The control panel is built from the action file name, page count, total size and locale.
      out.print(comm.addControlPanel(actionXML, pageCount, listSize, locale));
      out.write("\r\n           <form name='");
      out.print( (String)action.get("formName"));
      out.write("'>\r\n");

	System.out.println("form name is   :" + (String)action.get("formName"));

      out.write("\r\n              ");
      out.print(comm.startDlistTable((String)bundle.get("accessProducts")));
      out.write("\r\n              ");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n              ");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n           ");

		            
	// Each heading is a pair of a bundle key for the label and a sort key; the column whose sort
	// key equals the orderby parameter is marked as the current sort.
	String[][] headings = p_viewBean.getHeadings();
	String orderby = request.getParameter("orderby");
	
	for (int i=0; i< headings.length; i++)
	{

      out.write("\r\n                  ");
      out.print(comm.addDlistColumnHeading((String)bundle.get(headings[i][0]), headings[i][1], (orderby.equals(headings[i][1])) ? true : false));
      out.write("\r\n           ");

    }

      out.write("\r\n              ");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n           ");

    // Clamps the page end so the last page stops at the real row count, e.g. endIndex 30 with 25
    // rows becomes 25.
    if (endIndex > p_viewBean.getListSize()) { 
	endIndex = p_viewBean.getListSize();	
    }

	for(int count=startIndex; count<endIndex; count++)
	{

      out.write("\r\n\t\t   ");

			System.out.println(comm.startDlistRow(rowStyle));
			System.out.println(comm.addDlistCheck(p_viewBean.getCheckBoxName(count), "none"));

      out.write("\r\n\t\t\t\t ");
      out.print(comm.startDlistRow(rowStyle));
      out.write("\r\n                 ");
      out.print(comm.addDlistCheck(p_viewBean.getCheckBoxName(count), "none"));
      out.write("\r\n           ");

				// Row columns by position: 0 the name, 1 shown as is, 2 a priority code, 3 the
				// start timestamp, 4 the expiry timestamp, 5 a bundle key, 6 the value written to
				// the hidden ST field.
				String[] data = p_viewBean.getColumns(count);

      out.write("\r\n                 ");
      // The name links to promotionModify with the row's checkbox name, which the scripts also
      // treat as the calcode id; the heading labels are passed as the third argument for the first
      // two columns.
      out.print(comm.addDlistColumn(data[0],"javascript:promotionModify("+p_viewBean.getCheckBoxName(count)+")",(String)bundle.get(headings[0][0])));
      out.write("\r\n\r\n                 ");
      out.print(comm.addDlistColumn(data[1],"none",(String)bundle.get(headings[1][0])));
      out.write("\r\n           ");

				// Priority codes map to labels: "300" highest, "250" high, "200" moderate, "150"
				// low, "100" lowest; any other value or null leaves the cell empty.
				String priorityVal = "";
				if( data[2] != null && data[2].trim().equals("300") )
				{
					priorityVal = (String)nlsJSP.get("highest");
				}
				else if( data[2] != null && data[2].trim().equals("250") )
				{
					priorityVal = (String)nlsJSP.get("high");
				}
				else if( data[2] != null && data[2].trim().equals("200") )
				{
					priorityVal = (String)nlsJSP.get("moderate");
				}
				else if( data[2] != null && data[2].trim().equals("150") )
				{
					priorityVal = (String)nlsJSP.get("low");
				}
				else if( data[2] != null && data[2].trim().equals("100") )
				{
					priorityVal = (String)nlsJSP.get("lowest");
				}

      out.write("\r\n                 ");
      out.print(comm.addDlistColumn(priorityVal,"none"));
      out.write("\r\n\r\n                 ");
      // Timestamp.valueOf requires the JDBC escape form yyyy-mm-dd hh:mm:ss[.f]; other text throws
      // and ends the page in the inner catch.
      out.print(comm.addDlistColumn(TimestampHelper.getDateFromTimestamp(Timestamp.valueOf(data[3]), locale),"none"));
      out.write("\r\n           ");

			// The expiry is shown as the bundle's "neverExpire" text when it is null, empty or
			// formats to 31-12-9999; otherwise it is shown as a locale date.
			String strTempExpDate = EproUtil.timestampToString(EproUtil.stringToTimestamp(data[4]),"dd-MM-yyyy");
				if ( data[4] == null || data[4].equals("") || strTempExpDate.trim().equals("31-12-9999"))
				{

      out.write("\r\n                 ");
      out.print(comm.addDlistColumn((String)bundle.get("neverExpire"),"none"));
      out.write("                 \r\n           ");

				}
				else
				{

      out.write("\r\n                 ");
      out.print(comm.addDlistColumn(TimestampHelper.getDateFromTimestamp(Timestamp.valueOf(data[4]), locale),"none"));
      out.write("\r\n           ");

				}

      out.write("\r\n                 ");
      // Column 5 is not shown directly but used as a bundle key, so its text is localized.
      out.print(comm.addDlistColumn((String)bundle.get(data[5]),"none"));
      out.write("\r\n                 ");
      out.print(comm.endDlistRow());
      out.write("\r\n");

			// The hidden fields are named "ST" and "PN" plus the checkbox name, which is how the
			// emitted scripts find a row's store type and promotion name from a checked value.
			String checkBoxFieldName = "ST"+p_viewBean.getCheckBoxName(count);
			String promoNameFieldName = "PN"+p_viewBean.getCheckBoxName(count);

      out.write("\r\n \t         <INPUT TYPE = hidden name = '");
      out.print(checkBoxFieldName);
      out.write("' value='");
      out.print(UIUtil.toHTML(data[6]));
      out.write("'>  \r\n \t         <INPUT TYPE = hidden name = '");
      out.print(promoNameFieldName);
      out.write("' value='");
      out.print(UIUtil.toHTML(data[0]));
      out.write("'>\r\n\t\t\t   ");

            // Alternates between row styles 1 and 2 so adjacent rows are styled differently.
            if (rowStyle == 1) 
            {
               rowStyle = 2;
            }
            else 
            {
               rowStyle = 1;
            }   
    }

      out.write("\r\n   ");
      out.print(comm.endDlistTable());
      out.write("  \r\n");

	//Empty list panel
	if(listSize == 0)
	{

      out.write("\r\n\t\t<p></p><p>\r\n\t\t\t");
      out.print(nlsJSP.get("RLEmptyDiscountList"));
      out.write("\r\n");

	}

      out.write("\r\n\r\n");

	}
	catch (Exception e) 
	{
		// Reports the failure through ExceptionHandler, after which the closing markup below is
		// still written.
		ExceptionHandler.displayJspException(request,response,e);
	}
		
      // The closing markup is written whether or not the body succeeded; it calls
      // parent.afterLoads and passes getResultsSize to the parent frame.
      out.write("\r\n           </p></form>\r\n           <script>\r\n\r\n             parent.afterLoads();\r\n             parent.setResultssize(getResultsSize());\r\n          \r\n           \r\n</script>\r\n\r\n         </body>\r\n         </html>");

    }
    catch (Throwable t) {
      // Drops any buffered partial output before handing the throwable to the page context, so the
      // error output is not mixed with page text.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // Releases any remaining tags, then returns the page context to the factory, on both normal
      // and failing paths.
      while(!tagStack.empty())
        ((Tag)tagStack.pop()).release();
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
  
  
}
