/*
 * Renders the kit details dialog for one return item, named by the returnItemId request parameter.
 * It activates data beans for the return item, its catalog entry and description, and its
 * component list. It then writes a table with one row per component: name, part number, quantity
 * and a Yes/No select for returning that component to the warehouse. Browser script gathers each
 * changed select into the parent frame's model under "returnItemComponent". performUpdate posts
 * that model as XML to CSRReturnItemComponentUpdate, with ReturnItemKitDetailsGoBack as the URL
 * value.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ordermanagement.beans.RMAItemComponentListDataBean;
import com.ibm.commerce.ordermanagement.beans.RMAItemDataBean;
import com.ibm.commerce.ordermanagement.objects.RMAItemComponentAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.CatalogEntryDescriptionDataBean;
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

public class _ReturnItemKitDetails extends HttpJspBase {
   static final String fHeader = "";

  /**
   * Static flag checked twice around the synchronized block in _jspService, so _jspx_init runs
   * once per loaded class rather than once per request.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

JspFactory factory = null;
PageContext pageContext = null;
JspWriter out = null;

// Drained in the finally block, which releases every tag pushed on it; this page pushes none, so
// the loop ends at once.
final Stack _jspx_tagstack = new Stack();

    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }

      factory = JspFactory.getDefaultFactory();
      // Replaced by the UTF-8 type further down; that works because the output is buffered and
      // nothing has been committed yet.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are no error page, no session, an 8192-character buffer and autoflush on.
      pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      
      out.write("\r\n");
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n");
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
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      // An Expires date of 0 is the epoch, so together with the two no-cache headers the browser
      // treats the page as already stale.
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      
try {
	// If the CommandContext attribute is absent, getLocale throws a NullPointerException, which
	// the inner catch at the end of the page handles.
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	Locale locale = commandContext.getLocale();
	// Table of localized display strings for this locale; each header and label below is looked up
	// in it by key.
	Hashtable rmaNLS = (Hashtable) ResourceDirectory.lookup("returns.ReturnsNLS",locale);
	
	JSPHelper jspHelper = new JSPHelper(request);

	// Get the Language Id from the command Context
	String langId = commandContext.getLanguageId().toString();
      
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      // addToUpdate reads the select named "returnToWarehouse"+id and replaces the model entry
      // with the same id, or appends one if none exists. For example, changing component 5 twice
      // leaves one entry for 5 holding the latest value.
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n    function init() {\r\n        parent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    isAnyChange = false;\r\n    function setAnyChange() {\r\n\tisAnyChange = true;\r\n    }\t\r\n\r\n    function addToUpdate(id) {\r\n\tvar itemCmps = parent.get(\"returnItemComponent\");\r\n\t\r\n\tanItemCmp = new Object();\r\n\tanItemCmp.returnItemComponentId\t= id;\r\n\tanItemCmp.returnToWarehouse\t= document.KitDetailsForm[\"returnToWarehouse\"+id].value;\r\n\t\r\n\tif (itemCmps == null) {\r\n\t    itemCmps = new Array();\r\n\t    itemCmps[0]=anItemCmp;\r\n\t} else {\r\n\t    var alreadyExists = false;\r\n\t    for (var i=0; i<itemCmps.length; i++) {\r\n\t\tif (itemCmps[i].returnItemComponentId == id) {\r\n\t\t    itemCmps[i]=anItemCmp;\r\n\t\t    alreadyExists = true;\r\n\t\t}\r\n\t    }\r\n\t    if (!alreadyExists) {\r\n\t\titemCmps[itemCmps.length] = anItemCmp;\r\n\t    }\r\n\t}\r\n\r\n\tparent.remove(\"returnItemComponent\");\r\n\tparent.put(\"returnItemComponent\", itemCmps);\r\n    }\r\n\r\n    function performUpdate() {\r\n    \tdocument.updateReturnItemCmpForm.XML.value=parent.modelToXML(\"XML\");\r\n    \tdocument.updateReturnItemCmpForm.URL.value=\"ReturnItemKitDetailsGoBack\";\r\n    \tdocument.updateReturnItemCmpForm.submit();\r\n    }\r\n</SCRIPT>\r\n\r\n<TITLE>");
      out.print( UIUtil.toHTML((String)rmaNLS.get("returnItemKitDetailsDialogTitle")) );
      out.write("</TITLE>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=content onload=\"init();\">\r\n\r\n<H1>");
      out.print( UIUtil.toHTML((String)rmaNLS.get("returnItemKitDetailsDialogTitle")) );
      out.write("</H1>\r\n\r\n");
      // The same id keys both the return item bean here and the component list bean further down.
      String rmaItemId = jspHelper.getParameter("returnItemId");
      RMAItemDataBean rmaItemDBean = new RMAItemDataBean();
      rmaItemDBean.setRmaItemId(rmaItemId);
      DataBeanManager.activate(rmaItemDBean, request);
      rmaItemDBean.getRmaId();
      String customerId = rmaItemDBean.getMemberId();
      // Publishes the return item's member id to the parent frame's model as "customerId".
      out.write("\r\n<SCRIPT>\r\n\tparent.put(\"customerId\",\"");
      out.print( customerId );
      out.write("\");\r\n</SCRIPT>\r\n");
      CatalogEntryDataBean catentDb = new CatalogEntryDataBean();
      // catentDb must be activated before its reference number is read to key the description
      // bean. The language id makes the name come back in the user's language.
      catentDb.setCatalogEntryID(rmaItemDBean.getCatalogEntryId());
      DataBeanManager.activate(catentDb,request);         
      CatalogEntryDescriptionDataBean catentDescDb = new CatalogEntryDescriptionDataBean();
      catentDescDb.setItemRefNum(catentDb.getCatalogEntryReferenceNumber());
      catentDescDb.setInitKey_language_id(langId);
      DataBeanManager.activate(catentDescDb,request);   
       RMAItemComponentListDataBean rmaItemComponentListDb = new RMAItemComponentListDataBean();
       rmaItemComponentListDb.setRmaItemId(rmaItemId);
       DataBeanManager.activate(rmaItemComponentListDb,request);        
       // An empty array leaves the table with only its header row.
       RMAItemComponentAccessBean[] rmaItemComponentList = rmaItemComponentListDb.getRMAItemComponentList();
    
      out.write("\r\n\r\n<P><B>");
      out.print( rmaNLS.get("returnItemKitDetailsKitName") );
      out.write(":</B> ");
      out.print( UIUtil.toHTML(catentDescDb.getName()) );
      out.write("\r\n<P><B>");
      out.print( rmaNLS.get("returnItemKitDetailsKitSKU") );
      out.write(":</B> ");
      out.print( UIUtil.toHTML(catentDb.getPartNumber()) );
      out.write("\r\n<P>\r\n<FORM NAME=\"updateReturnItemCmpForm\" METHOD=\"post\" ACTION=\"CSRReturnItemComponentUpdate\">\r\n    <INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\"> \r\n    <INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n</FORM>\r\n<FORM name=\"KitDetailsForm\">\r\n<TABLE class=\"list\" style=\"height: auto\" BORDER=0 CELLPADDING=1 CELLSPACING=1 WIDTH=\"100%\" >\r\n<TR class=\"list_roles\">\r\n\t<TD class=\"list_header\">");
      out.print( UIUtil.toHTML((String)rmaNLS.get("returnItemKitDetailsProductName")) );
      out.write("</TD>\r\n\t<TD class=\"list_header\">");
      out.print( UIUtil.toHTML((String)rmaNLS.get("returnItemKitDetailsSku")) );
      out.write("</TD>\r\n\t<TD class=\"list_header\">");
      out.print( UIUtil.toHTML((String)rmaNLS.get("returnItemKitDetailsQuantity")) );
      out.write("</TD>\r\n\t<TD class=\"list_header\">");
      out.print( UIUtil.toHTML((String)rmaNLS.get("returnItemKitDetailsReturnToWarehouse")) );
      out.write("</TD>\r\n</TR>\r\n\r\n");
      for (int j=0; j<rmaItemComponentList.length; j++) {
      out.write("\r\n<TR class=\"list_row");
      // Alternates the row style: j=0 gives list_row1, j=1 gives list_row2, j=2 gives list_row1
      // again.
      out.print( j%2+1 );
      out.write("\">\r\n\t    ");
      
      RMAItemComponentAccessBean rmaItemComponentAcb = rmaItemComponentList[j];
           String rmaItemCmpId = rmaItemComponentAcb.getRmaItemCmpId();
           
          
           CatalogEntryDataBean childCatent = new CatalogEntryDataBean();
           childCatent.setCatalogEntryID(rmaItemComponentAcb.getCatentryId());
           DataBeanManager.activate(childCatent,request);         
           CatalogEntryDescriptionDataBean childCatentDesc = new CatalogEntryDescriptionDataBean();
           childCatentDesc.setItemRefNum(childCatent.getCatalogEntryReferenceNumber());
           childCatentDesc.setInitKey_language_id(langId);
           DataBeanManager.activate(childCatentDesc,request);    
                       
      out.write("\r\n\r\n\t<TD CLASS=\"list_info1\">");
      out.print( UIUtil.toHTML(childCatentDesc.getName()) );
      out.write("</TD>\r\n\t<TD CLASS=\"list_info1\">");
      out.print( UIUtil.toHTML(childCatent.getPartNumber()) );
      // The quantity is formatted in the browser by parent.numberToStr, using the user's language
      // id.
      out.write("</TD>\r\n\t<TD CLASS=\"list_info1\" align=left><SCRIPT>document.writeln(parent.numberToStr(");
      out.print( rmaItemComponentAcb.getQuantity() );
      out.write(",\"");
      out.print( langId );
      out.write("\"))</SCRIPT></TD>\r\n\r\n            ");
      
                   // The "No" option submits "N", except for "S" where it is selected with an empty value
                   String yesChecked = "";
                   String noChecked = "";
                   String noValue = "";
                   // Any shouldReceive value other than Y, N or S leaves both options unselected
                   // and the No value empty, so the browser shows Yes, the first option. A null
                   // value throws here and ends in the inner catch.
                   if ((rmaItemComponentAcb.getShouldReceive()).equals("Y")) {
                      noValue = "N";
                      yesChecked = "SELECTED ";
                   }
                   else if ((rmaItemComponentAcb.getShouldReceive()).equals("N")) {
                       noValue = "N";
                       noChecked = "SELECTED ";
                   }
                   else if ((rmaItemComponentAcb.getShouldReceive()).equals("S")) {
                       noValue = "";
                       noChecked = "SELECTED ";
                   }     
                           
      // The select name must match the "returnToWarehouse"+id lookup in addToUpdate. The id is
      // passed unquoted into the onChange call.
      out.write("\r\n        \r\n\t<TD CLASS=\"list_info1\"><select name=\"returnToWarehouse");
      out.print( rmaItemCmpId );
      out.write("\" onChange=\"setAnyChange();addToUpdate(");
      out.print( rmaItemCmpId );
      out.write(");\">\r\n\t\t<option ");
      out.print( yesChecked );
      out.write(" value=\"Y\">");
      out.print( (String)rmaNLS.get("returnToWarehouseYes") );
      out.write("</option>\r\n\t\t<option ");
      out.print( noChecked );
      out.write(" value=\"");
      out.print( noValue );
      out.write("\">");
      out.print( (String)rmaNLS.get("returnToWarehouseNo") );
      out.write("</option>\r\n\t    </select></TD>\r\n</TR>\r\n\r\n");
      }
      
      // Empty panel hooks; validatePanelData always returns true.
      out.write("\r\n\r\n</TABLE>\r\n</FORM>\r\n\r\n<SCRIPT>\r\n  function savePanelData() {    \r\n  }\r\n  function validatePanelData()\r\n  {\r\n    return true;\r\n  }\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
      
} catch (Exception ex) {
	System.out.println(ex);
	out.println(ex);
}

      out.write("\r\n");
    } catch (Throwable t) {
      // A buffered partial page is discarded before handlePageException so that error output is
      // not appended to it.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tagstack.empty()) ((Tag)_jspx_tagstack.pop()).release();
      // Inside finally, so the page context goes back to the factory on both success and failure.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
