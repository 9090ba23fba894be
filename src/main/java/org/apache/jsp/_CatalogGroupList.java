/*
 * Renders the catalog tool's paged category list as one HTML page. It loads the category rows and
 * the user's update access through data beans. It then writes a script table of per-category
 * ownership, a sortable list with one checkbox row per category, and a closing script that alerts
 * a localized message for the last submit result. Localized text comes from resource tables chosen
 * by the locale of the request's command context. Each request makes one pass through _jspService,
 * which writes the page top to bottom into a buffered writer; body errors go to ExceptionHandler,
 * and anything thrown past that clears the buffer and goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.AccessControlHelperDataBean;
import com.ibm.commerce.tools.catalog.beans.CatalogGroupDataBean;
import com.ibm.commerce.tools.catalog.beans.CatalogGroupListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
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

public class _CatalogGroupList extends HttpJspBase {

    static final String fHeader = "";

    public _CatalogGroupList( ) {
    }

    /**
     * Static, so all instances share it. It is set once _jspx_init has run and is read without a
     * lock on the fast path.
     */
    private static boolean _jspx_inited = false;

    /**
     * Init hook that runs before the first request; its body is empty, so the flag above only
     * records that it ran.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the full response for one request. The page context and writer must exist before any
     * output. Each data bean must be activated before its list or flag is printed, and the
     * ownership map must be written ahead of the script functions that read it.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
          throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

    // Holds tag handlers to release in the finally block; it starts null here, and the finally
    // loop skips a null stack.
    Stack  _jspx_iter;
    {
        _jspx_iter = null;
    }


        try {
            // Double-checked start: the unlocked test skips the lock once init is done, and the
            // second test inside the lock stops two first requests from both running _jspx_init.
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
            // Gets a page context with an empty error page URL, no session, an 8192-character
            // buffer and autoflush on. While that buffer has not been flushed, the headers set
            // below can still be changed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<!--\r\ncatalog editor test JSP\r\n-->\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Declares UTF-8 as the content type before any localized text is printed.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            response.setHeader("Pragma","No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control","no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n\r\n    <HEAD>\r\n      ");
{ out.print(""); }
            out.write("\r\n      ");

      // Everything up to the inner catch shares one handler. A failure in a bean activation or
      // resource lookup ends the page content at that point and is reported through
      // ExceptionHandler; the closing BODY and HTML tags are still written afterwards.
      try {

          // The command context must be present as a request attribute; its locale picks both the
          // resource tables and the style sheet.
          CommandContext cmdCxt = (CommandContext)request.getAttribute("CommandContext");
          Locale jspLocale = cmdCxt.getLocale();

          // lookup Content text
          Hashtable catlogNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", jspLocale);
          // Each table maps message keys to localized strings and is read with get plus a String
          // cast; Hashtable.get returns null for a key that is absent.
          Hashtable priceNLS = (Hashtable)ResourceDirectory.lookup("catalog.PricingNLS", jspLocale);
          Hashtable attrNLS = (Hashtable)ResourceDirectory.lookup("catalog.AttributeNLS", jspLocale);
          Hashtable skuNLS = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS", jspLocale);
          Hashtable categoryNLS = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", jspLocale);

          //get the order by parameter
          String orderby = request.getParameter("orderby");

          // retrieve the category list and the access control for category updates
          CatalogGroupListDataBean xrefs = new CatalogGroupListDataBean();
          // Activation fills the list bean from the request, so the array and count read next are
          // only meaningful after this call.
          DataBeanManager.activate(xrefs, request);
          CatalogGroupDataBean []xrefResultList = xrefs.getCatalogGroupList();
          // The total comes from its own getter, not from the array length. The total drives the
          // page count and the result size sent to the parent frame, while the array drives the
          // rows written.
          int xrefResultCount = xrefs.getNumberOfCategories().intValue();
          String updateCommand = "com.ibm.commerce.tools.catalog.commands.CategoryUpdate";
          // The helper must be given the command interface name before activation with the command
          // context; only then does isReadOnly say whether this user may run category updates.
          // That answer decides both the script flag and whether identifiers become edit links.
          AccessControlHelperDataBean accessControlHelperDataBean = new AccessControlHelperDataBean();
          accessControlHelperDataBean.setInterfaceName(updateCommand);
          DataBeanManager.activate(accessControlHelperDataBean, cmdCxt);
      out.write("\r\n      \r\n      <link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jspLocale) );
      out.write("\" type=\"text/css\">\r\n      \r\n      <TITLE>");
      out.print( UIUtil.toHTML((String) categoryNLS.get("catalogGroup_title")) );
      out.write("</TITLE>\r\n\r\n      <SCRIPT>\r\n      \r\n      var readonlyAccess = ");
      // Printed bare, as the JavaScript literal true or false, so createCategoryAction can test it
      // directly.
      out.print( accessControlHelperDataBean.isReadOnly() );
      out.write(";\r\n      \r\n      var catalogGroup = new Array();\r\n      ");

// Builds a client-side map keyed by catalog group id, each entry holding that category's ownership
// flag. For example, an owned category with id 10001 yields catalogGroup[10001] = new Object();
// catalogGroup[10001].doIOwn = true;. updateCategoryAction reads this map, so it must only be
// called with ids written here.
for (int i = 0; i < xrefResultList.length; i++)
{
  CatalogGroupDataBean xref = xrefResultList[i];

      out.write("\r\n            catalogGroup[");
      out.print( xref.getCatGroupId());
      out.write("] = new Object();\r\n            catalogGroup[");
      out.print( xref.getCatGroupId());
      out.write("].doIOwn = ");
      out.print( xref.doIOwn() );
      out.write(";\r\n      ");

}
      // Localized strings go through toJavaScript because each is pasted between double quotes
      // inside a script function body.
      out.write("\r\n      \r\n      \tfunction onLoad()\r\n        {\r\n          parent.loadFrames();\r\n        }\r\n        \r\n\tfunction getCategoryDelConfirmMsg()\r\n\t{\r\n\t    return \"");
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("categoryDeleteConfirm")));
      out.write("\"\r\n\t}\r\n\t\r\n\tfunction getDoNotOwnCategoriesMsg()\r\n\t{\r\n\t    return \"");
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("categoryTree_delete_disabled")));
      out.write("\"\r\n\t}\r\n\t\r\n\tfunction getNewCategoryTitle() {\r\n            return \"");
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("categoryCreateTitle")));
      out.write("\";\r\n      }\r\n\r\n\tfunction getChangeCategoryTitle() {\r\n            return \"");
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("categoryUpdateTitle")));
      out.write("\";\r\n      }\r\n\r\n\tfunction getListProductsTitle() {\r\n            return \"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("productListTitle")) );
      // changeCategory opens the category notebook for the given id through top.setContent when
      // that exists, and otherwise replaces the parent frame's location. createCategoryAction
      // opens the creation wizard only when readonlyAccess is false; otherwise it alerts the
      // localized create-disabled text.
      out.write("\";\r\n      }\r\n\r\n      function changeCategory () {\r\n \tvar categoryId = null;\r\n\tif (arguments.length > 0) {\r\n\t   categoryId = arguments[0];\r\n           if (top.setContent) {\r\n                top.setContent( getChangeCategoryTitle(), \"/webapp/wcs/tools/servlet/NotebookView?XMLFile=catalog.categoryNotebook&amp;categoryId=\" + categoryId + \"&amp;path=&amp;bCreate=false\", true);\r\n           } else {\r\n\t        parent.location.replace(\"/webapp/wcs/tools/servlet/NotebookView?XMLFile=catalog.categoryNotebook&amp;categoryId=\" + categoryId + \"&amp;path=&amp;bCreate=false\");\r\n           }\r\n\t}\r\n      }\r\n\r\n      function createCategoryAction() \r\n      {\r\n        if (readonlyAccess == false)\r\n        {\r\n          top.setContent(getNewCategoryTitle(), '/webapp/wcs/tools/servlet/WizardView?XMLFile=catalog.categoryWizard&amp;categoryId=&amp;path=&amp;bCreate=true', true)\r\n        }\r\n        else \r\n        {\r\n\t\t  alertDialog(\"");
      out.print( UIUtil.toJavaScript( (String) categoryNLS.get("categoryTree_create_disabled")) );
      // updateCategoryAction gates the notebook on the per-category ownership map instead of on
      // readonlyAccess.
      out.write("\");\r\n\t\t}\r\n      }\r\n      \r\n      function updateCategoryAction(catGrpID) \r\n      {\r\n        if (catalogGroup[catGrpID].doIOwn)\r\n        {\r\n          top.setContent(getChangeCategoryTitle(), \"/webapp/wcs/tools/servlet/NotebookView?XMLFile=catalog.categoryNotebook&amp;categoryId=\" + catGrpID + \"&amp;path=&amp;bCreate=false\", true)\r\n        }\r\n        else \r\n        {\r\n\t\t  alertDialog(\"");
      out.print( UIUtil.toJavaScript( (String) categoryNLS.get("categoryTree_update_disabled")) );
      // The hidden form echoes eight search fields from the request. Each is escaped with toHTML
      // because it lands inside a quoted attribute value.
      out.write("\");\r\n\t\t}\r\n      }\r\n      \r\n      function listProductAction(catGrpID) {\r\n\t\ttop.setContent(getListProductsTitle(), \"/webapp/wcs/tools/servlet/ProductUpdateDialog?catgroupID=\" + catGrpID, true);\r\n      }\r\n        \r\n        // -->\r\n      </SCRIPT>\r\n\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n      <FORM NAME=\"_formUsedByCategoryDelete\">\r\n        <INPUT TYPE=\"hidden\" NAME=\"categoryKeyword\" VALUE=\"");
      out.print( UIUtil.toHTML( request.getParameter("categoryKeyword") ) );
      out.write("\" >\r\n        <INPUT TYPE=\"hidden\" NAME=\"keywordLike\" VALUE=\"");
      out.print( UIUtil.toHTML( request.getParameter("keywordLike") ) );
      out.write("\" >\r\n        <INPUT TYPE=\"hidden\" NAME=\"categoryName\" VALUE=\"");
      out.print( UIUtil.toHTML( request.getParameter("categoryName") ) );
      out.write("\" >\r\n        <INPUT TYPE=\"hidden\" NAME=\"nameLike\" VALUE=\"");
      out.print( UIUtil.toHTML( request.getParameter("nameLike") ) );
      out.write("\" >\r\n        <INPUT TYPE=\"hidden\" NAME=\"categoryShortDescription\" VALUE=\"");
      out.print( UIUtil.toHTML( request.getParameter("categoryShortDescription") ) );
      out.write("\" >\r\n        <INPUT TYPE=\"hidden\" NAME=\"shortDescriptionLike\" VALUE=\"");
      out.print( UIUtil.toHTML( request.getParameter("shortDescriptionLike") ) );
      out.write("\" >\r\n        <INPUT TYPE=\"hidden\" NAME=\"categoryLongDescription\" VALUE=\"");
      out.print( UIUtil.toHTML( request.getParameter("categoryLongDescription") ) );
      out.write("\" >\r\n        <INPUT TYPE=\"hidden\" NAME=\"longDescriptionLike\" VALUE=\"");
      out.print( UIUtil.toHTML( request.getParameter("longDescriptionLike") ) );
      // The inline script calls onLoad only where document.all exists; onLoad in turn asks the
      // parent frame to load its frames.
      out.write("\" >\r\n      </FORM>\r\n      \r\n    </HEAD>\r\n\r\n   <BODY class=\"content_list\">\r\n \r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n\r\n");

        // Both paging parameters must be present and numeric for parseInt. For example, startindex
        // 20 and listsize 10 give endindex 30.
        int startindex = Integer.parseInt(request.getParameter("startindex"));
        int listsize = Integer.parseInt(request.getParameter("listsize"));
        int endindex = startindex+listsize;
        // Row style switches between 1 and 2, and the first row gets 1.
        int rowselect = 1;
        // number of pages, rounded up
        int pagecount = (xrefResultCount+listsize-1)/listsize;

      out.write("\r\n\r\n");
      // The control panel gets the page count and the overall total, not the number of rows on
      // this page.
      out.print( comm.addControlPanel("catalog.catalogGroupList", pagecount, xrefResultCount, jspLocale));
      out.write("\r\n\r\n\r\n      <FORM NAME=\"CatGroupForm\">\r\n        ");
      // The helpers return markup strings. The table opened here is closed by endDlistTable after
      // the row loop, and the heading row by the first endDlistRow.
      out.print( comm.startDlistTable((String)categoryNLS.get("accessProducts")));
      out.write("\r\n        ");
      out.print( comm.startDlistRowHeading());
      out.write("\r\n        ");
      out.print( comm.addDlistCheckHeading());
      out.write("\r\n        ");

       // Falls back to a fixed English label when the category table lacks the key, so the first
       // heading text is never null.
       String categoryCode;
       categoryCode = (String)categoryNLS.get("categoryCode");
       if(categoryCode == null){
         categoryCode = "Category Code";
       }

      out.write("\r\n        ");
      // The second argument names the sort column, and the third is true only for the heading that
      // matches orderby. With orderby CATGRPDESC.NAME, only the name heading gets true. orderby
      // must be present, since equals is called on it.
      out.print( comm.addDlistColumnHeading(categoryCode, "CATGROUP.IDENTIFIER", orderby.equals("CATGROUP.IDENTIFIER")));
      out.write("\r\n        ");
      out.print( comm.addDlistColumnHeading( (String) categoryNLS.get("categoryList_Heading1"), "CATGRPDESC.NAME", orderby.equals("CATGRPDESC.NAME")));
      out.write("\r\n        ");
      out.print( comm.addDlistColumnHeading( (String) categoryNLS.get("categoryList_Heading2"), "CATGRPDESC.SHORTDESCRIPTION", orderby.equals("CATGRPDESC.SHORTDESCRIPTION")));
      out.write("\r\n        ");
      out.print( comm.endDlistRow());
      out.write("\r\n\r\n          ");
// Writes one row per array element, in the order the list bean returned them.
for (int i = 0; i < xrefResultList.length; i++) {
        CatalogGroupDataBean xref = xrefResultList[i];
      out.write("\r\n\r\n\t        ");
      out.print( comm.startDlistRow(rowselect));
      out.write("\r\n\t        ");
      // The checkbox value is the catalog group id, the same key the client-side ownership map
      // uses.
      out.print( comm.addDlistCheck(xref.getCatGroupId().toString(), "none"));
      out.write("\r\n\t        ");
// The identifier becomes a changeCategory link only when the user has update access and also owns
// the category; if either test fails, it is written as plain escaped text.
if (!accessControlHelperDataBean.isReadOnly() && xref.doIOwn()) {
      out.write("    \r\n\t        \t ");
      out.print( comm.addDlistColumn(
			UIUtil.toHTML(xref.getIdentifier()),
			UIUtil.toHTML("javascript:changeCategory(" + xref.getCatGroupId().toString() + ")") ));
      out.write("\r\n\t        ");
} else {
      out.write("\r\n\t        \t");
      out.print( comm.addDlistColumn( UIUtil.toHTML(xref.getIdentifier()), "none"));
      out.write("\r\n\t        ");
}
      out.write("\t \t\r\n            ");
      // Name and short description pass through toHTML, so markup characters in catalog data
      // display as text.
      out.print( comm.addDlistColumn( UIUtil.toHTML(xref.getName()), "none" ));
      out.write("\r\n\t        ");
      out.print( comm.addDlistColumn( UIUtil.toHTML(xref.getShortDescription()), "none" ));
      out.write("\r\n\t        ");
      out.print( comm.endDlistRow());
      out.write("\r\n\t \r\n\t   ");
// Flips the style after each row, so rows run 1, 2, 1, 2 down the table.
if ( rowselect == 1 ) { rowselect = 2; } else { rowselect = 1; }

   }
      out.write("\r\n        ");
      out.print( comm.endDlistTable());
      // After the table, tells the parent frame that loading is done and passes the overall total,
      // not the count of rows shown.
      out.write("\r\n        \r\n\r\n        \r\n      </FORM>\r\n\r\n      <SCRIPT>\r\n        <!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(");
      out.print( xrefResultCount);
      out.write(");\r\n          \r\n        //-->\r\n      </SCRIPT>\r\n      \r\n   ");
      // __displayMsg takes the pending error and finish keys from the parent frame's generalForm.
      // It blanks both fields so the same message is not shown when this frame loads next, then
      // alerts the localized text for the matching key; an error key wins over a finish key. If
      // the form or either field is missing, it delegates to _displayMsgInRequestProperties. Texts
      // are resolved on the server: product and item-generate keys from the product table, item
      // and SKU keys from the item table, category keys from the category table, and attribute
      // keys from the attribute table.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n\tfunction __displayMsg()\r\n\t{\r\n\t\r\n\t\r\n\t\tvar submitErrorMessage='';\r\n\t\tvar submitFinishMessage = '';\r\n\r\n\t\t//in case other people change parent code.\r\n\t\tif ( (parent.generalForm == undefined) ||\r\n\t\t     (parent.generalForm.SubmitErrorMessage == undefined) ||\r\n\t\t     (parent.generalForm.SubmitFinishMessage == undefined) \r\n\t\t    ) \r\n\t\t\treturn _displayMsgInRequestProperties();\r\n\t\r\n\t\t//get the response msg\r\n\t\tsubmitErrorMessage = parent.generalForm.SubmitErrorMessage.value;\r\n\t\tsubmitFinishMessage = parent.generalForm.SubmitFinishMessage.value;\r\n\t\t\r\n\t\t//clear the msg\r\n\t\tparent.generalForm.SubmitErrorMessage.value='';\r\n\t\tparent.generalForm.SubmitFinishMessage.value='';\r\n\t\t\r\n\t\tif (submitErrorMessage != null && submitErrorMessage != 'null' && submitErrorMessage != '')\r\n\t\t{\r\n\t\t\tif(submitErrorMessage == \"msgProductDeleteFailed\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgProductDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgProductDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgProductDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason01\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFailedReason01")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason02\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFailedReason02")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason03\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFailedReason03")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) skuNLS.get("msgItemDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgSKUDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) skuNLS.get("msgSKUDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgCategoryDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgCategoryDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgDeleteCategoryWithProduct\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgDeleteCategoryWithProduct")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgDeleteCategoryWithSubCategory\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgDeleteCategoryWithSubCategory")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgCategoryCircle\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgCategoryCircle")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgAttributeDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) attrNLS.get("msgAttributeDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgAttributeDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) attrNLS.get("msgAttributeDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t}\r\n\t\telse if(submitFinishMessage != null && submitFinishMessage != 'null' && submitFinishMessage != '')\r\n\t\t{\r\n\t\t\r\n\t\t\tif(submitFinishMessage == \"msgProductDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgProductDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgItemGenerateFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgItemDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) skuNLS.get("msgItemDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgCategoryDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgCategoryDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgAttributeDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) attrNLS.get("msgAttributeDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t\t\r\n\t\t}\r\n\t\t\r\n\t\t\r\n\t}\r\n\t\r\n\tfunction _displayMsgInRequestProperties()\r\n\t{\r\n\t    ");
// The body of _displayMsgInRequestProperties is decided here on the server from the
// RequestProperties attribute, not in the browser at run time.
TypedProperty requestProperties1;
	      
	      try {  
		requestProperties1 = (TypedProperty) request.getAttribute("RequestProperties");
		
		String submitErrorMessage2;
		Object submitErrorMessageObject2;
		String tmp = "";
		
		// A property may be missing, a String array or a String. A missing one gives the escaped
		// empty string, and an array contributes only its first element. Values are escaped with
		// toJavaScript because they are later pasted into quoted script strings.
		submitErrorMessageObject2 = requestProperties1.get("SubmitErrorMessage", (Object) null);
		if (submitErrorMessageObject2 == null) {
			tmp = UIUtil.toJavaScript("");
		} else if (submitErrorMessageObject2 instanceof String[]) {
			String[] submitErrorMessageObject3 = (String[]) submitErrorMessageObject2;
			tmp = UIUtil.toJavaScript(submitErrorMessageObject3[0]);
		} else if (submitErrorMessageObject2 instanceof String) {
			tmp = UIUtil.toJavaScript((String) submitErrorMessageObject2);
		}
		submitErrorMessage2 = tmp;
		
		String submitErrorStatus3;
		Object submitErrorStatusObject3;
		
		// Read with the same missing, array or single-string rule as the error message.
		submitErrorStatusObject3 = requestProperties1.get("SubmitErrorStatus", (Object) null);
		if (submitErrorStatusObject3 == null) {
			tmp = UIUtil.toJavaScript("");
		} else if (submitErrorStatusObject3 instanceof String[]) {
			String[] submitErrorStatusObject4 = (String[]) submitErrorStatusObject3;
			tmp = UIUtil.toJavaScript(submitErrorStatusObject4[0]);
		} else if (submitErrorStatusObject3 instanceof String) {
			tmp = UIUtil.toJavaScript((String) submitErrorStatusObject3);
		}
		submitErrorStatus3 = tmp;
		
		String submitFinishMessage4;
		Object submitFinishMessageObject4;
		
		submitFinishMessageObject4 = requestProperties1.get("SubmitFinishMessage", (Object) null);
		if (submitFinishMessageObject4 == null) {
			tmp = UIUtil.toJavaScript("");
		} else if (submitFinishMessageObject4 instanceof String[]) {
			String[] submitFinishMessageObject5 = (String[]) submitFinishMessageObject4;
			tmp = UIUtil.toJavaScript(submitFinishMessageObject5[0]);
		} else if (submitFinishMessageObject4 instanceof String) {
			tmp = UIUtil.toJavaScript((String) submitFinishMessageObject4);
		}
		submitFinishMessage4 = tmp;

      out.write("\r\n\t\r\n\t     ");
// An error message suppresses the finish message: the finish branch is written only when the error
// text is null or empty.
if ( (submitErrorMessage2 != null) && (submitErrorMessage2.length() > 0) ) {
      out.write("\r\n\t     \r\n\t     \r\n\t     \t\tif(\"");
      // The escaped key is written as a string literal and compared in the browser with each known
      // key. For the key msgCategoryCircle, only the test "msgCategoryCircle" ==
      // "msgCategoryCircle" is true, so that single alert with the category table's text appears.
      // A key that matches none produces no alert.
      out.print(submitErrorMessage2);
      out.write("\" == \"msgProductDeleteFailed\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgProductDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgProductDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgProductDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgItemGenerateFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgItemGenerateFailedReason01\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFailedReason01")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgItemGenerateFailedReason02\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFailedReason02")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgItemGenerateFailedReason03\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFailedReason03")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgItemDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) skuNLS.get("msgItemDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgSKUDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) skuNLS.get("msgSKUDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgCategoryDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgCategoryDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgDeleteCategoryWithProduct\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgDeleteCategoryWithProduct")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgDeleteCategoryWithSubCategory\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgDeleteCategoryWithSubCategory")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgCategoryCircle\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgCategoryCircle")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgAttributeDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) attrNLS.get("msgAttributeDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage2);
      out.write("\" == \"msgAttributeDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) attrNLS.get("msgAttributeDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t     \r\n\t     \r\n\t\r\n\t     ");
} else if ( (submitFinishMessage4 != null) && (submitFinishMessage4.length() > 0) ) {
      // Same literal-comparison chain, here over the five known finish keys.
      out.write("\r\n\t     \r\n\t     \r\n\t     \t\tif(\"");
      out.print(submitFinishMessage4);
      out.write("\" == \"msgProductDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgProductDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitFinishMessage4);
      out.write("\" == \"msgItemGenerateFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) catlogNLS.get("msgItemGenerateFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitFinishMessage4);
      out.write("\" == \"msgItemDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) skuNLS.get("msgItemDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitFinishMessage4);
      out.write("\" == \"msgCategoryDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) categoryNLS.get("msgCategoryDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitFinishMessage4);
      out.write("\" == \"msgAttributeDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String) attrNLS.get("msgAttributeDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t     \r\n\t     \r\n\t     ");
} 
      out.write("\t\t\r\n\t\t\r\n\t     ");
} catch (Exception e) {}
      // Closes the client function and calls __displayMsg as soon as the browser parses this
      // script block. This text is written even when reading the request properties threw, because
      // that exception is caught just above; whatever was written before it stays in place.
      out.write("   \t\r\n\t}\r\n\t\r\n\t__displayMsg();\r\n\r\n-->\t\r\n</SCRIPT>\r\n");
      out.write("   \r\n      \r\n   ");

            
          }
         catch(Exception _e_)
           {
             // Reports any exception from the page body through ExceptionHandler; output already
             // written is not cleared here.
             ExceptionHandler.displayJspException(request, response, _e_);
           }

      // The closing BODY and HTML tags are written whether or not the page body failed.
      out.write("\r\n         \r\n      \r\n    </BODY>\r\n         \r\n  </HTML>\r\n");
        } catch( Throwable t ) {
            // Discards output still in the buffer before handing the throwable to the page
            // context, so the error handling does not follow a half-written list.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }     finally {
            // Runs on success and on failure alike: it releases any tag handlers left on the
            // stack, then returns the page context to the factory.
            while(!(_jspx_iter==null||_jspx_iter.empty()))
                ((Tag)_jspx_iter.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
