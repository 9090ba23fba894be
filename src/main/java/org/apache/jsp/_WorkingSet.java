/*
 * Renders an HTML page whose only job is a script that runs on load and hands one catalog entry's
 * details to a parent frame. The request method reads the command context from the request and
 * finds the store's master catalog. If catentryID is "new", it looks the entry up by SKU to get a
 * real ID. It then activates a catalog entry data bean and scans the entry's group relations for
 * the first one in the master catalog, which gives a category name and ID. These values are
 * written into a JavaScript object that is keyed by the current language ID and passed to
 * toolbarChangeFinished in the parent frame.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CatalogEntryDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Enumeration;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _WorkingSet extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{


    
    static final  String fHeader = "";
        

  /**
   * Set by the first request to pass the guarded block in _jspService and shared by every request
   * on this class, so _jspx_init is skipped afterwards.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
  {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse  response) 
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    // Tag handlers pushed here are released in the finally block, so they are freed even when
    // rendering throws.
    Stack stack = new Stack();


    try {

      // The outer test avoids taking the lock once init has run, and the inner test under the lock
      // keeps two simultaneous first requests from both calling _jspx_init.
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
      // No session (false), an 8192-character buffer and autoflush (true); the buffer is what lets
      // the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      // +---------------------------------------------------------------
      // | Purpose:
      // |	Update the Product Working Set and associated JS arrays when it
      // |	becomes the current Working Set.
      // |
      // | Entering parameters:
      // |	catentryID - The ID of this product, or "new"
      // |	SKU        - The part number used to look up a "new" product
      // |
      // | Exiting parameters:
      // |	None
      // |
      // +---------------------------------------------------------------

  out.write("\r\n");
  out.write("\r\n");
  response.setContentType("text/html;charset=UTF-8");
  out.write("\r\n\r\n");
  response.setHeader("Pragma", "No-cache");
  out.write("\r\n");
  response.setDateHeader("Expires", 0);
  out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
  out.write("\r\n\r\n");
  out.write("\r\n");
  out.write("\r\n\r\n");

        StoreAccessBean store = null;

        // The command context must be set as a request attribute; if it is absent the cast yields
        // null, getStore throws, and the request goes to the catch block.
        CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
        store = cmdContext.getStore();
        // The store bean is keyed from the context's store ID before getMasterCatalog reads
        // through it; myCat later picks out the relation in the master catalog.
        store.setInitKey_storeEntityId(cmdContext.getStoreId().toString());
        String myCat = store.getMasterCatalog().getCatalogReferenceNumber();

    
  out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
  out.print( UIUtil.getCSSFile(cmdContext.getLocale()) );
  out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/CatalogCommonFunctions.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n");

        CatalogEntryDataBean rEntryBean = null;
        CatalogGroupCatalogEntryRelationAccessBean rGroupRel;
        CatalogGroupDescriptionAccessBean rGroupDescAB;
        CatalogEntryDescriptionAccessBean rEntryDescAB;
        CatalogEntryAccessBean rEntryAB;
        
        String catalogEntryID = request.getParameter("catentryID");
        String partNumber = request.getParameter("SKU");

        // An entry marked "new" is found by its part number within the store's member ID, and its
        // reference number replaces the parameter; because equals is called on the parameter, a
        // request without catentryID throws here.
        if (catalogEntryID.equals("new")) {
            rEntryAB=new CatalogEntryAccessBean();
            rEntryAB=rEntryAB.findByMemberIdAndSKUNumber(store.getMemberIdInEJBType(), partNumber);
            catalogEntryID=rEntryAB.getCatalogEntryReferenceNumber();
        }
            

        // The data bean is keyed by ID and activated with the command context, which fills the
        // getters that the script section reads.
        rEntryBean = new CatalogEntryDataBean();
        rEntryBean.setCatalogEntryID(catalogEntryID);
        DataBeanManager.activate(rEntryBean, cmdContext);

                        
        rEntryDescAB = new CatalogEntryDescriptionAccessBean();
        rEntryDescAB = rEntryBean.getDescription();

        // Both stay empty strings when no relation lies in the master catalog, so the script then
        // receives empty category and categoryID values.
        String catName        = "";
        String catId          = "";
        boolean found = false;
        
        // See for which catalog this product is in to set "Category Name"
        Enumeration  e = (new CatalogGroupCatalogEntryRelationAccessBean()).findByCatalogEntryId(new Long(rEntryBean.getCatalogEntryID()));
        // The loop stops at the first relation whose catalog ID equals myCat; for relations in
        // catalogs "10" and then "20" with myCat "20", the first is skipped and the second sets
        // catName and catId.
        while (!found && e.hasMoreElements()) {
          rGroupRel = (CatalogGroupCatalogEntryRelationAccessBean)e.nextElement();

         if ( rGroupRel.getCatalogId().equals(myCat) ) {
            // Get the group description to get parent group's name
              rGroupDescAB = new CatalogGroupDescriptionAccessBean();
              // The group description row is keyed by group ID plus the context's language ID, and
              // refreshCopyHelper loads it so that getName returns the stored value.
              rGroupDescAB.setInitKey_catalogGroupReferenceNumber( rGroupRel.getCatalogGroupId() );
              rGroupDescAB.setInitKey_language_id( cmdContext.getLanguageId().toString());
              rGroupDescAB.refreshCopyHelper();
              catName = rGroupDescAB.getName();
              catId   = rGroupRel.getCatalogGroupId();
              found = true;
         }
        }

    
  // Each value that follows is passed through UIUtil.toHTML and then placed between double quotes
  // in the script, except catId, which is printed as is.
  out.write("\r\n\r\n\tfunction onLoad()\r\n\t{\r\n\t\t///////////////////////////////////////////////////////////////////////////////////////////////////////////\r\n\t\t// Retrieve the product information\r\n\t\t///////////////////////////////////////////////////////////////////////////////////////////////////////////\r\n\t\tvar newProduct = new Object();\r\n\r\n\r\n\t\tnewProduct.ID           = \"");
  out.print( UIUtil.toHTML(rEntryBean.getCatalogEntryID()));
  out.write("\";\r\n\t\tnewProduct.type         = \"");
  out.print( UIUtil.toHTML(rEntryBean.getType()));
  out.write("\"; \r\n\t\tnewProduct.partNumber   = \"");
  out.print( UIUtil.toHTML(rEntryBean.getPartNumber()));
  out.write("\";\r\n\t\tnewProduct.mfPartNumber = \"");
  out.print( UIUtil.toHTML(rEntryBean.getManufacturerPartNumber()));
  out.write("\";\r\n\t\tnewProduct.mfName       = \"");
  out.print( UIUtil.toHTML(rEntryBean.getManufacturerName()));
  out.write("\";\r\n\t\tnewProduct.URL          = \"");
  out.print( UIUtil.toHTML(rEntryBean.getUrl()));
  out.write("\";\r\n\t\tnewProduct.field1       = \"");
  out.print( UIUtil.toHTML(rEntryBean.getField1()));
  out.write("\";\r\n\t\tnewProduct.field2       = \"");
  out.print( UIUtil.toHTML(rEntryBean.getField2()));
  out.write("\";\r\n\t\tnewProduct.field3       = \"");
  out.print( UIUtil.toHTML(rEntryBean.getField3()));
  out.write("\";\r\n\t\tnewProduct.field4       = \"");
  out.print( UIUtil.toHTML(rEntryBean.getField4()));
  out.write("\";\r\n\t\tnewProduct.field5       = \"");
  out.print( UIUtil.toHTML(rEntryBean.getField5()));
  out.write("\";\r\n\t\tnewProduct.onSpecial    = \"");
  out.print( UIUtil.toHTML(rEntryBean.getOnSpecial()));
  out.write("\";\r\n\t\tnewProduct.onAuction    = \"");
  out.print( UIUtil.toHTML(rEntryBean.getOnAuction()));
  out.write("\";\r\n\t\tnewProduct.buyable      = \"");
  out.print( UIUtil.toHTML(rEntryBean.getBuyable()));
  out.write("\";\r\n\t\tnewProduct.category     = \"");
  out.print( UIUtil.toHTML(catName));
  out.write("\";\r\n\t\tnewProduct.categoryID   = \"");
 out.print(catId); 
  // Language-specific fields sit under newProduct.lang, indexed by the numeric language ID; for
  // example, a language ID of 5 yields newProduct.lang[5].name and so on.
  out.write("\";\r\n\r\n\t\tnewProduct.lang = new Array();\r\n\t\tnewProduct.lang[");
  out.print(cmdContext.getLanguageId());
  out.write("]           = new Object();\r\n\t\tnewProduct.lang[");
  out.print(cmdContext.getLanguageId());
  out.write("].name      = \"");
  out.print( UIUtil.toHTML(rEntryDescAB.getName()));
  out.write("\";\r\n\t\tnewProduct.lang[");
  out.print(cmdContext.getLanguageId());
  out.write("].shortDesc = \"");
  out.print( UIUtil.toHTML(rEntryDescAB.getShortDescription()));
  out.write("\";\r\n\t\tnewProduct.lang[");
  out.print(cmdContext.getLanguageId());
  out.write("].longDesc  = \"");
  out.print( UIUtil.toHTML(rEntryDescAB.getLongDescription()));
  out.write("\";\r\n\t\tnewProduct.lang[");
  out.print(cmdContext.getLanguageId());
  out.write("].aux1Desc  = \"");
  out.print( UIUtil.toHTML(rEntryDescAB.getAuxDescription1()));
  out.write("\";\r\n\t\tnewProduct.lang[");
  out.print(cmdContext.getLanguageId());
  out.write("].aux2Desc  = \"");
  out.print( UIUtil.toHTML(rEntryDescAB.getAuxDescription2()));
  out.write("\";\r\n\t\tnewProduct.lang[");
  out.print(cmdContext.getLanguageId());
  out.write("].thumbNail = \"");
  out.print( UIUtil.toHTML(rEntryDescAB.getThumbNail()));
  out.write("\";\r\n\t\tnewProduct.lang[");
  out.print(cmdContext.getLanguageId());
  out.write("].fullImage = \"");
  out.print( UIUtil.toHTML(rEntryDescAB.getFullImage()));
  // The body's ONLOAD calls onLoad, which passes the finished object to toolbarChangeFinished in
  // parent.firstIFRAMENAME.contentFrame; the page itself shows nothing.
  out.write("\";\r\n\r\n\t\tparent.firstIFRAMENAME.contentFrame.toolbarChangeFinished(newProduct);\r\n\t}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=onLoad()>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Anything already buffered is cleared before handlePageException, so a half-written script
      // is not sent ahead of the error output.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure: it releases leftover tag handlers and returns the page
      // context, and the null check covers a failure before the factory was obtained.
      while (!stack.empty()) {
	((Tag)stack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
