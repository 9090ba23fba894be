/*
 * Renders an HTML panel that lists the items of one return, each with its product name, part
 * number and deny reason, and ends with a hidden form that posts the return id to
 * AdminReturnApprove. _jspService reads the CommandContext from the request and loads localized
 * strings for its locale. It then fills an item-list bean for the RMAId parameter and, for each
 * item, a catalog entry bean and a description bean in the context's language. One table row is
 * written per deny reason, so an item with no deny reasons gets no row and one with two reasons
 * gets two rows.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ordermanagement.beans.RMAItemListDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnDenyReasonDataBean;
import com.ibm.commerce.ordermanagement.beans.ReturnDenyReasonDescriptionDataBean;
import com.ibm.commerce.ordermanagement.objects.ReturnDenyReasonAccessBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.CatalogEntryDescriptionDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class _ApproveReturn extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
    static final String fHeader = "";
    /**
     * Static flag set once _jspx_init has run; it is tested again inside the lock so that
     * concurrent first requests on this instance do not both run it.
     */
    private static boolean _jspx_inited = false;

  public final void
  _jspx_init() throws org.apache.jasper.runtime.JspException {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;
    JspWriter out = null;
    // Tag handlers pushed here are released in the finally block; this page never pushes any, so
    // the stack stays empty.
    Stack _jspx_iContextStack = new Stack();

    try {
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // No session, an 8192-byte buffer and autoflush, in JspFactory.getPageContext argument
      // order.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      out = _jspx_page_context.getOut();
      out.write("\r\n" );
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n" );
      // Replaces the ISO-8859-1 content type set above while the short text written so far is
      // still held in the buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n" );
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n" );
      response.setDateHeader("Expires", 0L);
      out.write("\r\n" );
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n" );
      out.write("\r\n" );
      out.write("\r\n\r\n" );


try {        
        // A missing CommandContext attribute makes the next line throw NullPointerException, which
        // the catch at the end of this block prints into the page.
        CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
        Locale jLocale = commandContext.getLocale();		
        Hashtable nl = null;        

      nl = (Hashtable)ResourceDirectory.lookup("returns.ReturnsNLS", jLocale);
      JSPHelper jspHelper = new JSPHelper(request);
      String jLanguageId = commandContext.getLanguageId().toString();

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<link rel=stylesheet href=\"" );
      out.print( UIUtil.getCSSFile(jLocale) );
      // The init script tells the parent frame that the content has loaded, but only if the parent
      // defines setContentFrameLoaded.
      out.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\nfunction init() \r\n{\r\n   if (parent.setContentFrameLoaded) {\r\n      parent.setContentFrameLoaded(true);\r\n   }\r\n}\r\n</SCRIPT>\r\n\r\n<TITLE>" );
      out.print( UIUtil.toHTML((String)nl.get("approveReturnTitle")) );
      out.write("</TITLE>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=content onload=\"init();\">\r\n\r\n<H1>" );
      out.print( UIUtil.toHTML((String)nl.get("approveReturnTitle")) );
      out.write("</H1>\r\n\r\n");


        String jRMAId      = jspHelper.getParameter("RMAId");
        jspHelper.getParameter("customerId");

        RMAItemListDataBean itemListBean = new RMAItemListDataBean();
        // The RMAId request parameter is the only key for the item list; activate fills the bean
        // using this request.
        itemListBean.setRmaId(jRMAId);

        com.ibm.commerce.beans.DataBeanManager.activate(itemListBean, request);
        com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean rmaItems[] = itemListBean.getRMAItemList();
        
      out.write("\r\n\r\n<P>" );
      out.print(nl.get("approveReturnInstruction"));
      out.write("\r\n<P>\r\n<TABLE class=\"list_role_on\" style=\"height: auto\" BORDER=0 CELLPADDING=1 CELLSPACING=1 WIDTH=\"100%\" >\r\n<TR class=\"list_roles\">\r\n\t<TD class=\"list_header\">" );
      out.print( UIUtil.toHTML((String)nl.get("approveReturnProductName")) );
      out.write("</TD>\r\n\t<TD class=\"list_header\">" );
      out.print( UIUtil.toHTML((String)nl.get("approveReturnSku")) );
      out.write("</TD>\r\n\t<TD class=\"list_header\">" );
      out.print( UIUtil.toHTML((String)nl.get("approveReturnReject")) );
      out.write("</TD>\r\n</TR>\r\n\r\n");
 

        // For each item, the catalog entry gives the part number and reference number, and the
        // description bean keyed by that reference number and the language id gives the name.
        for (int i = 0; i < rmaItems.length; i++) {
        
        CatalogEntryDataBean catBean;
        catBean = new CatalogEntryDataBean();
        catBean.setCatalogEntryID(rmaItems[i].getCatalogEntryId());

        DataBeanManager.activate(catBean, request);
            
        CatalogEntryDescriptionDataBean catDesc;
        catDesc = new CatalogEntryDescriptionDataBean();
        
        catDesc.setItemRefNum(catBean.getCatalogEntryReferenceNumber());
        catDesc.setInitKey_language_id( jLanguageId );
        DataBeanManager.activate(catDesc, request);


        // A data bean is created only so that its finder can return every deny reason recorded for
        // the current item.
        ReturnDenyReasonAccessBean retDenBeanAccess = new ReturnDenyReasonDataBean();
        
        Enumeration denyEum = retDenBeanAccess.findByRMAItemId(rmaItems[i].getRmaItemIdInEJBType());
		while (denyEum.hasMoreElements())
		{
          String reason = "";
          ReturnDenyReasonAccessBean rAccess = (ReturnDenyReasonAccessBean) denyEum.nextElement();
          ReturnDenyReasonDescriptionDataBean dData = new ReturnDenyReasonDescriptionDataBean();
          
          dData.setDataBeanKeyLanguageId(jLanguageId);
          dData.setDataBeanKeyRtnDnyRsnId(rAccess.getRtnDnyRsnId());
          // The description is looked up in the same language as the product name.
          DataBeanManager.activate(dData, request);
          
          // fall back to the reason code when there is no description
          String desc = dData.getDescription();
          if( desc == null || desc.equals("") ) reason = rAccess.getCode();
          else reason = desc;
        
      out.write("\r\n<TR class=\"list_row1\">\r\n\t<TD>" );
      // Product name and part number repeat on every deny-reason row of the same item.
      out.print( UIUtil.toHTML(catDesc.getName()) );
      out.write("</TD>\r\n\t<TD>" );
      out.print( UIUtil.toHTML(catBean.getPartNumber()) );
      out.write("</TD>\r\n\t<TD>" );
      out.print( UIUtil.toHTML(reason) );
      out.write("</TD>\r\n</TR>\r\n\r\n");
 		}
		}
		
      // performApprove submits the hidden form into the parent frame, and the form passes
      // ApproveReturnRedirect as its URL parameter.
      out.write("\r\n\r\n</TABLE>\r\n\r\n<SCRIPT>\r\n  function savePanelData() {    \r\n  }\r\n  function validatePanelData()\r\n  {\r\n    return true;\r\n  }\r\n  function performApprove() {\r\n     document.returnApproveForm.submit();\r\n  }\r\n</SCRIPT>\r\n<FORM NAME=\"returnApproveForm\" target=\"_parent\" METHOD=\"post\" ACTION=\"AdminReturnApprove\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"RMAId\" VALUE=\"" );
      // The id is HTML-escaped before it goes into the attribute value.
      out.print(jRMAId == null ? jRMAId : UIUtil.toHTML(jRMAId));
      out.write("\">\r\n  <INPUT TYPE=\"hidden\" NAME=\"URL\" VALUE=\"ApproveReturnRedirect\">\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n");

}
catch(Exception ex)
{
  // Any Exception in the body is written to standard output and to the page, so the rest of the
  // HTML is skipped and no error page is used.
  System.out.println(ex);
  out.println(ex);
}

      out.write("\r\n" );
    } catch (Throwable t) {
      // Buffered output is cleared first so that the partial page is not sent ahead of the error
      // handling.
      if ((out != null) && (out.getBufferSize() != 0)) out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      while (!_jspx_iContextStack.empty()) { ((javax.servlet.jsp.tagext.Tag)_jspx_iContextStack.pop()).release(); }
      // Returns the page context to the factory whether or not the request failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

}
