/*
 * Renders one panel of an eCoupon wizard, the list of category purchase conditions, as an HTML
 * page whose rows are built in the browser from data held in the wizard's parent frames. A
 * descriptor named by the ActionXMLFile request parameter is looked up through ResourceDirectory,
 * and its "action" entry supplies the form name, the resource bundle and an optional
 * scroll-control title. Localized strings from that bundle are written into the page's head, into
 * its embedded JavaScript and into the column headings of the dynamic list. The emitted script
 * restores or clears the saved category list, draws one row per category, and offers adding
 * categories (which leaves for another dialog) and deleting the checked one (which reloads this
 * view).
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

import com.ibm.commerce.tools.util.UIUtil;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet class for the page; all output is produced by _jspService on each request.
 */
public class _eCouponWizardCategory extends HttpJspBase {


    static final String fHeader = "";

    public _eCouponWizardCategory( ) {
    }

    /**
     * Static, so the one-time initialization below runs once per loaded class rather than once per
     * instance or request.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the page context, writes the markup in order, and on any failure hands the exception
     * to the page context before releasing it in the finally block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;

        Stack tryTagStack = new Stack();

        try {
            // Double-checked so concurrent first requests run _jspx_init only once.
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
            // Arguments are the error page URL (empty), no session, an 8192-byte buffer and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n");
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
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
// These three headers tell browsers and proxies to refetch the panel each time, so the list
// reflects the current client-side wizard state.
response.setHeader("Pragma","No-cache"); 
out.write("\r\n");
response.setDateHeader("Expires", 0); 
out.write("\r\n");
response.setHeader("Cache-Control","no-cache"); 
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");

    com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
    java.util.Locale jLocale = commandContext.getLocale();

    // The looked-up descriptor is a Hashtable whose "action" entry carries formName,
    // resourceBundle and scrollcontrol, all read further down.
    java.util.Hashtable actionDLFRaw = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup(request.getParameter("ActionXMLFile"));
    java.util.Hashtable actionDL = (java.util.Hashtable) actionDLFRaw.get("action");

     //Retrieve resource properties
     java.util.Hashtable resourceDL = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup((String)actionDL.get("resourceBundle"), jLocale);
     String headerHtml = new StringBuffer().append(
        "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'><LINK rel='stylesheet' href='")
        .append(UIUtil.getCSSFile(jLocale))
        .append("' type='text/css'>").toString();

out.write("\r\n\r\n<HEAD>\r\n");
out.print(headerHtml);
out.write("\r\n<link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n\r\n");

     // The scroll-control entry is optional; a TITLE element is written only when it is present.
     java.util.Hashtable sctlDL = (java.util.Hashtable)actionDL.get("scrollcontrol");
                      if(sctlDL!=null)
                      {
                          String titleStringKey = (String)sctlDL.get("title");
                          if (titleStringKey != null){
                          System.out.println("title is not null");
                          }

out.write("\r\n           <TITLE>");
out.print(UIUtil.toHTML(resourceDL.get(titleStringKey).toString()));
out.write("</TITLE>\r\n");

                      }
                    
// fCurr is read when the page loads; initializeState restores the saved tab states, reloads the
// TABS frame and then clears the saved copy so it is applied only once.
out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//global var to get the selected currency\r\nvar fCurr=parent.parent.get(\"eCouponCurr\");\r\n\r\n// TO DO make sure U r not allowed to click on NEXT button until u r having at least one purchase condition\r\nfunction initializeState()\r\n{\r\n\t//\r\n\t// initialize states of the tabs of the wizard branch\r\n\t//\r\n\tif (top.getData(\"eCouponPageArray\") != null) {\r\n\t\tparent.parent.pageArray = top.getData(\"eCouponPageArray\");\r\n\t\tparent.parent.TABS.location.reload();\r\n\t\ttop.saveData(null, \"eCouponPageArray\");\r\n\t}\r\n\r\n  //alert(\" Inside initilaize and checking in category exists or not\");\r\n  ");

  
// If the purchase condition type changed since the last visit, the saved category list is
// discarded; otherwise it is copied back to the wizard. The current type is then recorded as
// oldPurchaseConditionType for the next comparison. addCategoryAction saves the model and panel
// settings, then opens the add dialog; its check is length <= 15, so with 15 stored entries it
// still proceeds.
out.write("\r\n  if(top.getData(\"category\")) {\r\n  //alert(\"already has category\");\r\n    if(purchaseConditionChange()) {\r\n      //alertDialog(\"Purchase Condition Changed\");\r\n      parent.parent.put(\"category\",\"\");\r\n      top.saveData(\"\",\"category\");\r\n    }\r\n    else {\r\n      //alert(\"Save category info onto parent\");\r\n      parent.parent.put(\"category\",top.getData(\"category\"));\r\n    }\r\n  }\r\n  //alert(\" Save purchase Cond\");\r\n  parent.parent.put(\"oldPurchaseConditionType\",parent.parent.get(\"purchaseConditionType\",null));\r\n}\r\n\r\n// This is function is to detemine if the user have navigate back to previous\r\n//panel and change anything which may affect the range.\r\nfunction purchaseConditionChange()\r\n{\r\n   if(parent.parent.get(\"oldPurchaseConditionType\"))\r\n   {\r\n   \tif(parent.parent.get(\"oldPurchaseConditionType\") != parent.parent.get(\"purchaseConditionType\")) {\r\n\treturn true;\r\n\t}\r\n   }\r\n   return false;\r\n}\r\n\r\nfunction addCategoryAction()\r\n{\r\n  var categorys=new Array();\r\n  categorys=parent.parent.get(\"category\",\"\");\r\n  //TO DO limiting the number of category to display to 15\r\n  if(categorys.length<=15) {\r\n     top.saveModel(parent.parent.model);\r\n     //alert(\"BEing saved in parent : categorys[0]\",  categorys[0]);\r\n     top.saveData(categorys,\"category\");\r\n     top.saveData(parent.parent.get(\"purchaseConditionType\"),\"purchaseConditionType\");\r\n     top.saveData(parent.parent.get(\"eCouponCurr\"),\"eCouponCurr\");\r\n     //top.showContent(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponCategoryAdd\");\r\n\r\n\t//\r\n\t// save the panel settings\r\n\t//\r\n\ttop.saveData(parent.parent.get(\"storeCurrArray\"), \"storeCurrArray\");\r\n\ttop.saveData(parent.parent.get(\"eCouponCurrSelectedIndex\"), \"eCouponCurrSelectedIndex\");\r\n\ttop.setReturningPanel(\"eCouponCategoryPurchaseCondition\");\r\n\r\n\t//\r\n\t// save the states of the tabs of the wizard branch\r\n\t//\r\n\ttop.saveData(parent.parent.pageArray, \"eCouponPageArray\");\r\n\r\n\t//\r\n\t// go to the add products panels\r\n\t//\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponCategoryAdd\";\r\n\ttop.setContent(\"");
out.print(resourceDL.get("eCouponCategoryPurchaseCondition_title"));
out.write("\", url, true);\r\n\r\n     //parent.parent.location.replace(\"/webapp/wcs/tools/servlet/DialogView?XMLFile=eCoupon.eCouponCategoryAdd\");\r\n     parent.parent.put(\"visitedCategoryPurchaseForm\",true);\r\n     parent.parent.setContentFrameLoaded(true);\r\n  }\r\n  else {\r\n     \tparent.alertDialog('");
// toJavaScript escapes the message so it can sit inside the single-quoted script literal.
out.print(UIUtil.toJavaScript(resourceDL.get("eCouponCategoryListTooManyMsg").toString()));
// performDelete removes only the first checked row. For categories [A,B,C] with checked index "1",
// the first loop copies A, and the second starts at eval("1")+1 = 2 and copies C, giving [A,C].
// Without eval, "1"+1 would be the string "11". The list view is then reloaded.
out.write("');\r\n  }\r\n}\r\nfunction performDelete() {\r\n\t//alert(\" performing delete\");\r\n\tvar checkedCategorys = new Array();\r\n\tcheckedCategorys = parent.getChecked();\r\n\t//alert(\"checked prod = \" + checkedCategorys);\r\n\r\n\tvar categorys = parent.parent.get(\"category\",\"\");\r\n\tvar index=checkedCategorys[0];\r\n\tvar newCategorys=new Array();\r\n\tfor(var i=0;i<index;i++)\r\n\t\tnewCategorys[i]=categorys[i];\r\n\tfor(var i=eval(index)+1;i<categorys.length;i++)\r\n\t\tnewCategorys[i-1]=categorys[i];\r\n\r\n\ttop.saveData(newCategorys,\"category\");\r\n\t//alert(\"redirecting to URL\");\r\n\tparent.removeEntry(index);\r\n\r\n        //top.showContent(\"/webapp/wcs/tools/servlet/eCouponWizCategoryView?ActionXMLFile=eCoupon.eCouponCategory\");\r\n        parent.basefrm.location.href= \"/webapp/wcs/tools/servlet/eCouponWizCategoryView?ActionXMLFile=eCoupon.eCouponCategory\";\r\n}\r\nfunction onLoad() {\r\n  parent.loadFrames();\r\n}\r\n\r\n</script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\">\r\n</SCRIPT>\r\n  ");
out.write("\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY class=\"content_list\" onload=\"onLoad();\">\r\n<H1>");
out.print(resourceDL.get("eCouponCategoryPurchaseCondition_title"));
// initializeState runs inline while the page is parsed, before the table script below, so the
// category list is restored or cleared before any rows are drawn.
out.write("</H1>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n//alert(\"Came to wizCat page 2\");\r\ninitializeState();\r\n</script>\r\n");
out.write("\r\n\r\n<FORM NAME=\"");
out.print((String)actionDL.get("formName"));
out.write("\">\r\n");
out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
// Opens the dynamic list table; the functions it calls come from the dynamiclist.js script
// included in the head.
out.write("\r\n//alert(\"Alert - Came to just before startDlist\");\r\nstartDlistTable('");
out.print(UIUtil.toJavaScript((String)resourceDL.get("eCouponCategoryTblMsg")));
out.write("');\r\n");


// Six headings are emitted: an empty one over the checkbox column, the SKU, then minimum and
// maximum quantity suffixed with the unit label, and minimum and maximum amount suffixed with the
// amount label. Each row below adds the same six columns.
out.write("\r\n\r\nstartDlistRowHeading();\r\naddDlistColumnHeading(\"\",false);\r\naddDlistColumnHeading('");
out.print(UIUtil.toJavaScript((String)resourceDL.get("eCouponCategorySKU")));
out.write("', null, false);\r\naddDlistColumnHeading('");
out.print(UIUtil.toJavaScript((String)resourceDL.get("eCouponCategoryShortMinQty")));
out.write("'+'");
out.print(UIUtil.toJavaScript((String)resourceDL.get("byUnit")));
out.write("', null, false);\r\naddDlistColumnHeading('");
out.print(UIUtil.toJavaScript((String)resourceDL.get("eCouponCategoryShortMaxQty")));
out.write("'+'");
out.print(UIUtil.toJavaScript((String)resourceDL.get("byUnit")));
out.write("', null, false);\r\naddDlistColumnHeading('");
out.print(UIUtil.toJavaScript((String)resourceDL.get("eCouponCategoryShortMinAmt")));
out.write("'+'");
out.print(UIUtil.toJavaScript((String)resourceDL.get("byAmount")));
out.write("', null, false);\r\naddDlistColumnHeading('");
out.print(UIUtil.toJavaScript((String)resourceDL.get("eCouponCategoryShortMaxAmt")));
out.write("'+'");
out.print(UIUtil.toJavaScript((String)resourceDL.get("byAmount")));
out.write("', null, false);\r\nendDlistRow();\r\n");
// Rows are drawn only when the purchase condition type evaluates to 2; for any other type the
// table keeps just its heading row.
out.write("\r\n\r\n//alert(\"Added First Row\");\r\n//hard-coded\r\n  if(eval(parent.parent.get(\"purchaseConditionType\"))==2)\r\n   {\r\n      //alert(\" category purchase condition - inside eval\");\r\n");

     // Each category gets a checkbox whose value is its array index, which performDelete later
     // reads back through getChecked. Missing or empty fields still add an empty column so cells
     // stay aligned under their headings, and rowColor alternates 1, 2, 1 across rows. After the
     // form, a message is shown when the list is empty, the panel is marked visited and loaded,
     // and the buttons are positioned.
     out.write("\r\n\r\n      var categorys=new Array();\r\n      var rowColor = 1;\r\n      if(parent.parent.get(\"category\")!=null)\r\n      {\r\n\tcategorys=parent.parent.get(\"category\");\r\n      \t//alert(\" category length = \"+categorys.length);\r\n      \tfor (var i=0; i < categorys.length; i++)\r\n      \t{\r\n\t \t//alert(\"inside the i loop. i= \"+i);\r\n\t\tstartDlistRow(rowColor);\r\n         \taddDlistCheck(i);\r\n\t\t//alert(\"Category SKU=\" +categorys[i].categorySKU);\r\n         \taddDlistColumn(categorys[i].categorySKU);\r\n\t\t//alert(\"Category min Qty=\" +categorys[i].minCatQty);\r\n\r\n\t\tif ( (categorys[i].minCatQty != null) && (categorys[i].minCatQty != \"\"))\r\n         \t{\r\n\t\t\taddDlistColumn(categorys[i].minCatQty);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\taddDlistColumn(\"\");\r\n\t\t}\r\n\t\tif ( (categorys[i].maxCatQty!= null) && (categorys[i].maxCatQty!= \"\"))\r\n         \t{\r\n\t\t\taddDlistColumn(categorys[i].maxCatQty);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\taddDlistColumn(\"\");\r\n\t\t}\r\n\t\tif ( (categorys[i].minCatAmt!= null) && (categorys[i].minCatAmt!= \"\"))\r\n         \t{\r\n\t\t\taddDlistColumn(categorys[i].minCatAmt);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\taddDlistColumn(\"\");\r\n\t\t}\r\n\t\tif ( (categorys[i].maxCatAmt!= null) && (categorys[i].maxCatAmt!= \"\"))\r\n         \t{\r\n\t\t\taddDlistColumn(categorys[i].maxCatAmt);\r\n\t\t}\r\n\t\telse\r\n\t\t{\r\n\t\t\taddDlistColumn(\"\");\r\n\t\t}\r\n\r\n\t\tendDlistRow();\r\n\t\tif (rowColor == 1)\r\n            \t\trowColor = 2;\r\n         \telse\r\n            \t\trowColor = 1\r\n      }\r\n    }\r\n  }\r\n endDlistTable();\r\n</script>\r\n</FORM>\r\n<script>\r\nvar categorys=parent.parent.get(\"category\");\r\nif(!categorys || categorys.length==0) {\r\n   \tdocument.write('<P>");
out.print(UIUtil.toJavaScript((String)resourceDL.get("eCouponNoCategory")));
out.write("</P>');\r\n     }\r\n   parent.parent.put(\"visitedCategoryPurchaseForm\",true);\r\n   parent.parent.setContentFrameLoaded(true);\r\n   parent.loadFrames();\r\n   parent.afterLoads();\r\n   parent.setButtonPos('0px','42px');\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
        } catch( Throwable t ) {
            // Discards any buffered partial page so the error handling output is not mixed with
            // half-written markup.
            if( out != null && out.getBufferSize() != 0 )
                out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException( t );
        } finally {
            while( !tryTagStack.empty() ) {
                ((Tag)tryTagStack.pop()).release();
            }
            // Returns the page context to the factory whether or not the page completed.
            if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
        }
    }

}
