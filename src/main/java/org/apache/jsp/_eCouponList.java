/*
 * Renders the eCoupon promotion list for a store tools frame. It reads the CommandContext from the
 * request and uses the ActionXMLFile parameter to find an action configuration, which names a
 * SimpleDynamicListBean subclass and a resource bundle. It creates that bean, loads it with the
 * store, the language and the configured request parameters, and activates it through
 * DataBeanManager. It then writes HTML holding client-side functions (create, summary, publish,
 * activate, deactivate, modify) and one table row for each bean entry in the requested page
 * window. Error flags from the previous request become alert scripts, and the only state shared
 * across requests is the init flag.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.SimpleDynamicListBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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
import javax.servlet.jsp.tagext.Tag;

public class _eCouponList extends HttpJspBase {

static final String fHeader="";

    /**
     * Checked once outside and once inside the synchronized block, so only the first request takes
     * the lock to run _jspx_init and later requests skip it.
     */
    private static boolean _jspx_inited = false;

    /**
     * Init hook called once from _jspService; it has nothing to set up.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Does all the work for one request: it writes the page top to bottom into the buffered
     * writer, hands any Throwable to the page context, and always releases the page context in
     * finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
	Object page = this;
	JspWriter _jspx_out = null;
 	// Any Tag left on this stack is released in the finally block before the page context is
 	// released.
 	Stack _jspx_nestTags = new Stack();


        try {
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
        // Arguments are an empty error page URL, no session, an 8192-byte buffer and autoflush on;
        // nothing reaches the client until the buffer fills or the page ends.
        pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
        javax.servlet.ServletContext application = pageContext.getServletContext();
        javax.servlet.ServletConfig config = pageContext.getServletConfig();
        out = pageContext.getOut();
 _jspx_out = out;


// out is available now

    out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n\r\n<!-- Generic JSP for all components -->\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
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
    out.write("\r\n\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");
    // Replaces the ISO-8859-1 content type set before the page context was created.
    response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n\r\n");
     	// This header and the two after it tell browsers and proxies not to cache the list, so
     	// each load re-queries the bean; Expires 0 is a date in the past.
     	response.setHeader("Pragma","No-cache"); 
    out.write("\r\n");
     	response.setDateHeader("Expires",0);
    out.write("\r\n");
     	response.setHeader("Cache-Control","no-cache");
    out.write("\r\n\r\n");
    out.write("\r\n");
    out.write("\r\n");

	// Without a CommandContext the page stops after the preamble already written; the finally
	// block still releases the page context.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext"); 
    if (commandContext == null) { 
        return;
    }

    String langId = commandContext.getLanguageId().toString();
    Integer storeId = commandContext.getStoreId();
    Locale jLocale = commandContext.getLocale();
    Hashtable reqHashtable = (Hashtable) ResourceDirectory.lookup("eCoupon.eCouponWizardNLS", jLocale);
    // Meta tags plus a locale-specific stylesheet link, written into the HEAD section further
    // down.
    String headerMeta = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"
        + "<META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>"
        + "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(jLocale) + "'type='text/css'>";

    out.write("\r\n");
    out.write("\r\n\r\n<!-- Get user bean -->\r\n");
    	// basic jsp preparation...
    	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext"); 
    	// Same attribute as above, already known to be non-null because of the early return.
    	Locale jspLocale = cmdContext.getLocale();

        // get bean and action
	String action = request.getParameter("ActionXMLFile");	
	// ActionXMLFile names a configuration resource whose "action" table supplies beanClass,
	// resourceBundle, parameter, jsFile, scrollcontrol and formName; a failed lookup or cast is
	// caught by the Throwable handler at the end.
	Hashtable actionOption = (Hashtable)ResourceDirectory.lookup(action);
	actionOption = (Hashtable)actionOption.get("action");

		// get bean class and resource bundle name
		String className = (String)actionOption.get("beanClass");
        String nlsBundle = (String)actionOption.get("resourceBundle");

	// get bean
	SimpleDynamicListBean sessionBean;	
	// The configured class must have a no-argument constructor and extend SimpleDynamicListBean;
	// otherwise the reflection or the cast throws and the page goes to the exception handler.
	Class beanClass = Class.forName(className);
        sessionBean = (SimpleDynamicListBean) beanClass.newInstance();
        // Localized strings for every message, title and heading on this page, keyed by the names
        // used below.
        Hashtable resources = (Hashtable)ResourceDirectory.lookup(nlsBundle, jspLocale);
        

        
                   
                   /*** Handle output for JSP from previous ************************/
                 String	jspAnswer = request.getParameter("CannotDeactivate");
                  // Only the presence of each flag matters and its value is ignored; each flag
                  // present writes one script that shows the matching localized alert in the
                  // parent frame.
                  if (jspAnswer != null)
                  {
                  
                  out.write("\r\n\t<script>\r\n\t\tparent.alertDialog('");
                  out.print(UIUtil.toJavaScript((String)resources.get("eCouponDeactivateErrorMsg")));
                  out.write("');\r\n\t</script>\r\n");
                  
                  }
                  
                  // Same pattern as above, using the already-active message.
                  jspAnswer = request.getParameter("AlreadyActive");
                  if (jspAnswer != null)
                  {
                  System.out.println("already active");
                  out.write("\r\n\t<script>\r\n\t\tparent.alertDialog('");
                  out.print(UIUtil.toJavaScript((String)resources.get("eCouponAlreadyActiveMsg")));
                  out.write("');\r\n\t</script>\r\n");
                  
                  }
                  
                  jspAnswer = request.getParameter("AlreadyInactive");
                  if (jspAnswer != null)
                  {
                  System.out.println("already inactive");
                  out.write("\r\n\t<script>\r\n\t\tparent.alertDialog('");
                  out.print(UIUtil.toJavaScript((String)resources.get("eCouponAlreadyInactiveMsg")));
                  out.write("');\r\n\t</script>\r\n");
                  
                  }
                  
                  // Same pattern as above, using the delete error message; several flags in one
                  // request give several alerts, in this order.
                  jspAnswer = request.getParameter("CannotDelete");
                  if (jspAnswer != null)
                  {
                  System.out.println("cannot delete");
                  out.write("\r\n\t<script>\r\n\t\tparent.alertDialog('");
                  out.print(UIUtil.toJavaScript((String)resources.get("eCouponDeleteErrorMsg")));
                  out.write("');\r\n\t</script>\r\n");
                  
                  }
            
        
        String theStoreId = cmdContext.getStoreId().toString();
        System.out.println( " Store Id =" + theStoreId);
        String languageId = cmdContext.getLanguageId().toString();
        System.out.println( " Language Id =" + languageId);

                // Store and language are set before the configured parameters, so a request
                // parameter with the same key is applied after them.
                sessionBean.setParm("storeID", theStoreId);
                sessionBean.setParm("languageID", languageId);

    	    // Only keys listed in the action's "parameter" table are copied from the request, and
    	    // keys missing from the request are skipped.
    	    Enumeration eTemp = ((Hashtable)actionOption.get("parameter")).keys();
    	    while (eTemp.hasMoreElements()) {
        	  	String key = (String)eTemp.nextElement();
    			String value = request.getParameter(key);
    			if (value != null)
        	    	sessionBean.setParm(key, value);
    	    }
			
    		// The bean is given start and end indexes of 0, while the rows shown are sliced below
    		// using the request's own startindex and listsize.
    		sessionBean.setParm("startindex","0");
    		sessionBean.setParm("endindex","0");
	    	// Must come after every setParm and before any getListSize, getHeadings or getColumns
	    	// call, because those read the activated bean.
	    	DataBeanManager.activate(sessionBean, request);

    out.write("\r\n         <!-- user javascript function include here -->\r\n");
   
       // Each jsFile entry is a table whose "src" value is appended to the web prefix and emitted
       // as a script include, in configuration order.
       Vector jsFiles = Util.convertToVector(actionOption.get("jsFile"));
     if (jsFiles != null) {
        for (Enumeration e = jsFiles.elements(); e.hasMoreElements();) {
	  Hashtable r;
	  r = (Hashtable)e.nextElement();
	  String jsFile = new StringBuffer().append(UIUtil.getWebPrefix(request)).append((String)r.get("src")).toString();

	  if (jsFile != null) {
    out.write("\r\n           <SCRIPT SRC=\"");
    out.print(jsFile);
    out.write("\"></SCRIPT>\r\n");
}
	}
     }

    out.write("\r\n\r\n           <HTML>\r\n           <HEAD>\r\n           ");
    out.print(headerMeta);
    out.write("\r\n\t   <link rel=stylesheet href=\"");
    out.print(UIUtil.getCSSFile(jspLocale));
    out.write("\" type=\"text/css\"> \r\n");
 

	// scrollcontrol is optional; when present, its "title" is a resource key, and its localized
	// text becomes the page title.
	Hashtable control = (Hashtable)actionOption.get("scrollcontrol");
	if (control != null) {
		String title = (String)control.get("title");

    out.write("\r\n           <TITLE>");
    out.print( UIUtil.toHTML((String)resources.get(title)) );
    out.write("</TITLE>\r\n");
 } 
    // resultArray starts empty here and is filled by one script per rendered row; activate,
    // deactivate and modify search it by promoId to read a promotion's status.
    out.write("\r\n           <SCRIPT language=\"JavaScript\">\r\n\t\t// define for gettign params in functions to check\r\n\tvar resultArray = new Array();\r\n\tvar resultArrayIndex = 0;\r\n\r\n      function create() {\r\n\t   top.setContent('");
    out.print(UIUtil.toJavaScript((String)resources.get("createECoupon")));
    out.write("',\"");
    out.print(UIUtil.getWebappPath(request));
    // summary opens the summary dialog for the first checked entry only, passing it as the promoId
    // parameter.
    out.write("\" + \"WizardView?XMLFile=eCoupon.eCouponWizard\",true)\r\n           }\r\n\r\n<!-- Start PatK -->\r\n          function summary() \r\n\t   {\r\n\t\tvar checkedId = new Array();\r\n\t   \t// U might have to make this as parent.getChecked.. check it. IMPORTANT\r\n\t   \tcheckedId = parent.getChecked();\r\n\t   \tvar aPromo_Id = checkedId[0];\r\n\t   \t//alertDialog(\" Promo Id= \" + aPromo_Id);\r\n\r\n              top.setContent('");
    out.print(UIUtil.toJavaScript((String)resources.get("eCouponSummary")));
    out.write("', \"");
    out.print(UIUtil.getWebappPath(request));
    out.write("\" + \"DialogView?XMLFile=eCoupon.eCouponSummary\" + \"&");
    out.print("promoId");
    // publish(s) asks for confirmation only when s is 2, removes the entry from the parent list,
    // then loads eCouponPublish with promoId and status=s.
    out.write("=\" + aPromo_Id, true);\r\n           }\r\n<!-- End PatK -->\r\n\r\n\r\n\r\n\r\n          function publish(s)\r\n\t  {\r\n\t   var checkedId = new Array();\r\n\t   // U might have to make this as parent.getChecked.. check it. IMPORTANT\r\n\t   checkedId = parent.getChecked();\r\n\t   var aPromo_Id = checkedId[0];\r\n\t   //alertDialog(\" Promo Id= \" + aPromo_Id);\r\n\r\n\t   if (s == 2)\r\n\t   {\r\n\t     if (!parent.confirmDialog('");
    out.print(UIUtil.toJavaScript((String)resources.get("eCouponDeleteMsg")));
    out.write("'))\r\n\t     {\r\n\t        return;\r\n\t    }\r\n\t  }\r\n\tparent.removeEntry(aPromo_Id);\r\n\ttop.showContent(\"");
    out.print(UIUtil.getWebappPath(request));
    out.write("\" + \"eCouponPublish?\"+\"");
    out.print("promoId");
    out.write("=\"+aPromo_Id+\"&");
    out.print("status");
    out.write("=\"+s);\r\n\t//parent.basefrm.location.href= \"/webapp/wcs/tools/servlet/eCouponPublish?selected=SELECTED&ActionXMLFile=eCoupon.eCouponList&cmd=eCouponView\"+\"&");
    out.print("promoId");
    out.write("=\"+aPromo_Id+\"&");
    out.print("status");
    // activate compares the stored status with the literal "Active"; resultArray holds the raw
    // column[1] value, while the visible status column shows its localized lookup. If it matches,
    // only an alert is shown; otherwise a confirmed request goes to eCouponPublish with status 1.
    out.write("=\"+s;\r\n\r\n  \t}\r\n\t\t\r\n\t// added function to activate/deactivate\r\n\tfunction activate()\r\n\t{\r\n\t\tvar checkedId = new Array();\r\n\t\t// U might have to make this as parent.getChecked.. check it. IMPORTANT\r\n\t  \tcheckedId = parent.getChecked();\r\n\t   \tvar aPromo_Id = checkedId[0];\r\n\t   \t//alertDialog(\" Promo Id= \" + aPromo_Id);\r\n\t   \t\r\n\t   \tvar promoStatus;\r\n\t\tfor (var j = 0; j < resultArray.length; j++)\r\n\t\t{\r\n\t\t\tif (aPromo_Id == resultArray[j].promoId)\r\n\t\t\tpromoStatus = resultArray[j].status;\r\n\t\t}\r\n//\t\talertDialog(\"promo status is \" + promoStatus);\r\n\t\t\t\t\r\n\t\tif (promoStatus == \"Active\")\r\n\t\t\tparent.alertDialog('");
    out.print(UIUtil.toJavaScript((String)resources.get("eCouponAlreadyActiveMsg")));
    out.write("');\r\n\t\telse if (!parent.confirmDialog('");
    out.print(UIUtil.toJavaScript((String)resources.get("eCouponActivateMsg")));
    out.write("'))\r\n\t   \t{\r\n\t        \treturn;\r\n\t    }\r\n\t    else\r\n\t\t\ttop.showContent(\"");
    out.print(UIUtil.getWebappPath(request));
    out.write("\" + \"eCouponPublish?\"+\"");
    out.print("promoId");
    out.write("=\"+aPromo_Id+\"&");
    out.print("status");
    out.write("=");
    out.print("1");
    // deactivate mirrors activate: "Inactive" gives an alert, and a confirmed request sends status
    // 0.
    out.write("\");\r\n\t}\r\n\tfunction deactivate()\r\n\t{\r\n\t\tvar checkedId = new Array();\r\n\t\t// U might have to make this as parent.getChecked.. check it. IMPORTANT\r\n\t  \tcheckedId = parent.getChecked();\r\n\t   \tvar aPromo_Id = checkedId[0];\r\n\t   \t//alertDialog(\" Promo Id= \" + aPromo_Id);\r\n\t   \t\r\n\t   \tvar promoStatus;\r\n\t\tfor (var j = 0; j < resultArray.length; j++)\r\n\t\t{\r\n\t\t\tif (aPromo_Id == resultArray[j].promoId)\r\n\t\t\tpromoStatus = resultArray[j].status;\r\n\t\t}\r\n\t\t//alertDialog(\"promo status is \" + promoStatus);\r\n\t\t\t\t\r\n\t\tif (promoStatus == \"Inactive\")\r\n\t\t\tparent.alertDialog('");
    out.print(UIUtil.toJavaScript((String)resources.get("eCouponAlreadyInactiveMsg")));
    out.write("');\r\n\t    else if (!parent.confirmDialog('");
    out.print(UIUtil.toJavaScript((String)resources.get("eCouponDeactivateMsg")));
    out.write("'))\r\n\t   \t{\r\n\t        \treturn;\r\n\t    }\r\n\t    else\r\n\t\t\ttop.showContent(\"");
    out.print(UIUtil.getWebappPath(request));
    out.write("\" + \"eCouponPublish?\"+\"");
    out.print("promoId");
    out.write("=\"+aPromo_Id+\"&");
    out.print("status");
    out.write("=");
    out.print("0");
    // modify refuses an Active promotion; otherwise it opens the notebook for the checked promoId
    // with newECouponPromotion=false.
    out.write("\");\r\n\t}\r\n\r\n           // added function for modify eCoupon promotion\r\n           function modify() \r\n           { \r\n\t\t   \t\t//alertDialog(\"in modify\");\r\n\t\t   \t\t//alertDialog(\" resultArray is \" + resultArray.length);\r\n\t\t   \t\t\r\n            \tvar checkedId = new Array();\r\n\t         \tcheckedId = parent.getChecked();\r\n\t         \tvar aPromo_Id = checkedId[0];\r\n\t         \t//alertDialog(\" Promo Id= \" + aPromo_Id);\r\n\t         \t\r\n\t\t   \t\tvar promoStatus;\r\n\t\t   \t\tfor (var j = 0; j < resultArray.length; j++)\r\n\t\t   \t\t{\r\n\t\t\t \t\tif (aPromo_Id == resultArray[j].promoId)\r\n\t\t\t\t\t\tpromoStatus = resultArray[j].status;\r\n\t\t   \t\t}\r\n\t\t\t\t//alertDialog(\"promo status is \" + promoStatus);\r\n\t\t\t\t\r\n\t\t   \t\tif (promoStatus == \"Active\")\r\n\t\t\t\t\tparent.alertDialog('");
    out.print(UIUtil.toJavaScript((String)resources.get("eCouponCannotModifyAsActiveMsg")));
    out.write("');\r\n\t\t   \t\telse\r\n               \t\ttop.setContent('");
    out.print(UIUtil.toJavaScript((String)resources.get("modifyECoupon")));
    out.write("',\"");
    out.print(UIUtil.getWebappPath(request));
    out.write("\" + \"NotebookView?XMLFile=eCoupon.eCouponNotebook&\" +\"");
    out.print("promoId");
    out.write("=\"+ aPromo_Id + \"&");
    out.print("newECouponPromotion");
    // The store and language strings printed here back getStore and getLang, which the list script
    // and the bean's functions can call.
    out.write("=false\", true)\r\n           }\r\n\r\n           </SCRIPT>\r\n           <SCRIPT SRC= \"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n           <META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n           <BODY class=\"content_list\">\r\n\r\n           <SCRIPT> parent.loadFrames()</SCRIPT>\r\n           <SCRIPT>\r\n                   var storeID = \"");
    out.print(theStoreId);
    out.write("\";\r\n                   var languageID = \"");
    out.print(languageId);
    out.write("\";\r\n\r\n                   function getLang() {\r\n                       return languageID;\r\n                   }\r\n        \r\n                   function getStore() {\r\n                       return storeID;\r\n                   }\r\n\r\n                   function getResultsSize(){\r\n                       return ");
    // Reports the full list size, not the page size; the closing script passes it to
    // parent.setResultssize.
    out.print(sessionBean.getListSize());
    out.write(";\r\n                   }\r\n\r\n                   ");
    // Lets the bean emit its own JavaScript, built with the same localized resources.
    out.print(sessionBean.getUserJSfnc(resources));
    out.write("\r\n\r\n           </SCRIPT>\r\n\r\n\r\n           ");
    // ####################   Handle display parameters  ####################

	int	startIndex=Integer.parseInt(request.getParameter("startindex"));
	// startindex and listsize must be integer strings; a missing or non-numeric value throws
	// NumberFormatException and ends in the exception handler. Example: startindex=20 and
	// listsize=10 give endIndex 30.
	int	pageSize=Integer.parseInt(request.getParameter("listsize"));
	int	endIndex = startIndex + pageSize;
	int flag = 1;
	int listSize = sessionBean.getListSize();
	// Integer division: 25 entries with pageSize 10 give totalPage 2. A listsize of 0 throws
	// ArithmeticException here.
	int totalPage = listSize / pageSize;

    out.write("\r\n\r\n\r\n           ");
    // The control panel is built from the action name, the page count and the total size, and is
    // written before the form.
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addControlPanel(action, totalPage, listSize, jspLocale));
    out.write("\r\n           <FORM NAME=\"");
    out.print((String)actionOption.get("formName"));
    out.write("\">\r\n              ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.startDlistTable(((String)resources.get("eCouponListTblMsg"))));
    out.write("\r\n              ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.startDlistRowHeading());
    out.write("\r\n\t\t");
    // An empty first heading sits above the checkbox column that each row adds.
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistColumnHeading("",null,false));
    out.write("\r\n\r\n\t                 ");

		// Each heading is a pair of resource key and sort key. The column whose sort key equals
		// the orderby parameter is marked as the current sort, so orderby must be present or
		// equals throws.
		String [][] eHeadings = sessionBean.getHeadings();
	 	String condition = request.getParameter("orderby");

		for (int i = 0; i < eHeadings.length; i++)
		{
    out.write("\r\n                  ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistColumnHeading(((String)resources.get(eHeadings[i][0])), eHeadings[i][1], condition.equals(eHeadings[i][1])));
    out.write("\r\n           ");
		}
    out.write("\r\n              ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.endDlistRow());
    out.write("\r\n\r\n           ");
     	// retrieve data
		if (endIndex > sessionBean.getListSize())
            		endIndex = sessionBean.getListSize();
       
        
	for (int i = startIndex; i < endIndex; i++)
	{
    out.write("\r\n                 ");
    // flag alternates between 1 and 2 so consecutive rows get alternating styles.
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.startDlistRow(flag));
    out.write("\r\n                 ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistCheck(sessionBean.getCheckBoxName(i),"none"));
    out.write("\r\n           ");

 		// Columns read below are 0 name, 1 status key, 2 start timestamp, 3 end timestamp or
 		// empty, 4 a text value and 5 promoId, so each row must have at least six entries and
 		// headings at least five.
 		String [] column = sessionBean.getColumns(i);
	
    // Records this row's status and promoId for the client functions; the values are escaped as
    // JavaScript strings, and the index advances once per row.
    out.write("\r\n\t\t\t\t<SCRIPT> \r\n           \t\t\tresultArray[resultArrayIndex] = new Object();\r\n           \t\t\tresultArray[resultArrayIndex].status = \"");
    out.print(UIUtil.toJavaScript(column[1]));
    out.write("\" ; \r\n           \t\t\tresultArray[resultArrayIndex++].promoId = \"");
    out.print(UIUtil.toJavaScript(column[5]));
    out.write("\";\r\n           \t\t\t \r\n           \t\t</SCRIPT>\r\n                 ");
    // The first column carries the bean's default action for the row, so clicking the name
    // triggers it.
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistColumn(UIUtil.toHTML(column[0]), sessionBean.getDefaultAction(i),((String)resources.get(eHeadings[0][0]))));
    out.write("\r\n                 ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistColumn(((String)resources.get(column[1])),"none"));
    out.write("\r\n                 ");
    // Timestamp.valueOf needs the JDBC escape form yyyy-mm-dd hh:mm:ss[.fffffffff] and otherwise
    // throws IllegalArgumentException; the value is then formatted for the user's locale.
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistColumn(TimestampHelper.getDateTimeFromTimestamp(Timestamp.valueOf(column[2]),jspLocale),"none"));
    out.write("\r\n           ");


		 // A null or empty end timestamp is shown as the localized never-expire text instead of
		 // being parsed.
		 if (( column[3] != null ) && !( column[3].equals("")) )
		{

    out.write("\r\n                 ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistColumn(TimestampHelper.getDateTimeFromTimestamp(Timestamp.valueOf(column[3]),jspLocale),"none"));
    out.write("\r\n           ");

		}
		else
		{

    out.write("\r\n                 ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistColumn(((String)resources.get("neverExpire")),"none"));
    out.write("                 \r\n           ");

		}

    out.write("\r\n                 ");
    // Uses the fifth heading's localized text for this column, so that heading must exist.
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.addDlistColumn(UIUtil.toHTML(column[4]),"none",((String)resources.get(eHeadings[4][0]))));
    out.write("\r\n                 ");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.endDlistRow());
    out.write("\r\n           ");

				// Toggled after each row, starting from 1, so rows come out 1, 2, 1, 2.
				if ( flag == 1 ) {
			        flag=2;
				}
				else {
				        flag=1;
				}
	}

    out.write("\r\n");
    out.print(com.ibm.commerce.tools.common.ui.taglibs.comm.endDlistTable());
    out.write("\r\n");
 
		// With an empty list the table has only its heading, and the localized no-coupons text
		// follows it inside the form.
		if(listSize == 0) // no result
		{

    out.write("\r\n<P><P>\r\n");
    out.print((String)resources.get("eCouponNoECoupons"));
    out.write(" \r\n");
  
		}

    // Runs after the table is in the document, so the parent frame's load hooks and result count
    // see the finished list.
    out.write("\r\n</FORM>\r\n<script>\r\nparent.loadFrames();\r\nparent.afterLoads();\r\nparent.setResultssize(getResultsSize());\r\n</script>\r\n</BODY>\r\n</HTML>\r\n");
  } 
        catch( Throwable exc )
        {
          // Drops any unsent buffered output before handlePageException, so a partial page is not
          // sent ahead of the error handling.
          if( out != null && out.getBufferSize() != 0 )
            out.clearBuffer();
          if( pageContext != null ) pageContext.handlePageException( exc );
        } 
        finally
        {

	  // Runs on normal completion, on the early return and after an exception, releasing tags
	  // first and then the page context.
	  while( !_jspx_nestTags.isEmpty())
            (( Tag )_jspx_nestTags.pop()).release();
          if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
