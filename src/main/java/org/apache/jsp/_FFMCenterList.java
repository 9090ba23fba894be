/*
 * Renders the fulfillment-center list page of the inventory tools as HTML. It reads the command
 * context stored on the request and loads the store's fulfillment centers through a request-scoped
 * data bean. It then writes a paged table with a checkbox per row, plus browser scripts that open
 * the create and change dialogs and submit deletions. Paging is driven by the startindex and
 * listsize request parameters, and all labels come from a locale-specific resource table. Any
 * Throwable in the body goes to the page context's exception handling, and the page context is
 * released whether or not rendering succeeded.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.beans.Beans;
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

public class _FFMCenterList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


  final static String fHeader = "";

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Guards the one-time call to _jspx_init for this servlet instance; checked once outside and
   * once inside the lock so concurrent first requests run the init only once.
   */
  private static boolean _jspx_inited = false;

  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    JspFactory      _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter       out     = null;
    Stack           tagStack = new Stack();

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
      // Obtains the page context with no session, an 8192-character output buffer and auto-flush
      // on; the buffer is what lets the error path below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!--      \r\n//BR updated 20020225 - 1344\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or \r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets UTF-8 as the content type after the earlier ISO-8859-1 setting, so localized labels
      // from the resource table are sent in that encoding.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // The three headers that follow stop browsers and proxies from caching the list, so a reload
      // after a create, change or delete shows current data; an Expires date of 0 is the epoch and
      // is therefore already past.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");
      com.ibm.commerce.fulfillment.beans.FFMOrderItemsListDataBean ffmCenterListBean = null;
      boolean ffmCenterListBeanCreated = false;
      // Locking on the request keeps the check-then-create of the shared bean atomic. If an
      // earlier part of the same request already stored a bean under this name, that instance is
      // reused instead of creating a new one.
      synchronized (request) {
        ffmCenterListBean = (com.ibm.commerce.fulfillment.beans.FFMOrderItemsListDataBean) pageContext.getAttribute("ffmCenterListBean", PageContext.REQUEST_SCOPE);
        if (ffmCenterListBean == null){
          ffmCenterListBeanCreated = true;
          try {
            java.lang.ClassLoader cl = this.getClass().getClassLoader();
            ffmCenterListBean = (com.ibm.commerce.fulfillment.beans.FFMOrderItemsListDataBean) Beans.instantiate(cl, "com.ibm.commerce.fulfillment.beans.FFMOrderItemsListDataBean");
          } catch (ClassNotFoundException exc) {
            // A missing bean class becomes an InstantiationException, and any other creation
            // failure becomes a ServletException naming the class; both are caught by the outer
            // Throwable handler.
            throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.fulfillment.beans.FFMOrderItemsListDataBean" , exc);
          }
          // Stores the new bean in request scope so later lookups in this request find it rather
          // than creating another.
          pageContext.setAttribute("ffmCenterListBean", ffmCenterListBean, PageContext.REQUEST_SCOPE);
        }
      }
      if (ffmCenterListBeanCreated) {
        out.write("\r\n");
      }
      out.write("\r\n");

// Commands and Strings Definitions
	com.ibm.commerce.fulfillment.beans.FFMOrderItemsDataBean FFMCenters[] = null;

	Integer startindex, listsize;
	String storeId;
	CommandContext cmdContext;
	Locale jLocale = null;
	Hashtable rbFCList;
	int totalsize;

	// The command context must be set as a request attribute by the calling servlet; if it is
	// absent, the next call throws a NullPointerException, which ends in the page's exception
	// handling.
	cmdContext = (CommandContext)request.getAttribute("CommandContext");
	cmdContext.getUserId();
	jLocale = cmdContext.getLocale();
	// The resource table is looked up for the user's locale, and each label below is a plain get
	// on it by key.
	rbFCList = (Hashtable)ResourceDirectory.lookup("inventory.FFMCenterNLS", jLocale);
	storeId = cmdContext.getStoreId().toString();

	// Both key values must be set before activate, which fills the bean for this store and
	// language using the request.
	ffmCenterListBean.setDataBeanKeyLanguageId(cmdContext.getLanguageId().toString());
	ffmCenterListBean.setDataBeanKeyStoreentId(storeId);
	DataBeanManager.activate(ffmCenterListBean, request);
	FFMCenters = ffmCenterListBean.getFFMOrderItemsList();
	// A null list from the bean is treated as empty, so totalsize is 0, the row loop writes
	// nothing, and the no-centers message is shown.
	if (FFMCenters == null)
	  totalsize = 0;
	else
	  totalsize = FFMCenters.length;
	
	
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      // getResultsize hands totalsize to the frame script at the end of the page, which passes it
      // to parent.setResultssize.
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n    function getResultsize(){\r\n     return ");
      out.print(totalsize);
      out.write("; \r\n    }\r\n\t\t\t     \r\n   function newFFMCenter(){\r\n     var title = '");
      out.print(UIUtil.toJavaScript((String)rbFCList.get("ffmCenterNewTitle")));
      out.write("' ;\r\n     var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.FFMCenterDialog\";\r\n     url += \"&status=\" +  \"new\";\r\n      if (top.setContent){\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String)rbFCList.get("ffmCenterNewTitle")));
      out.write("',\r\n                        url,\r\n                        true);\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n      top.saveData(title, \"title\");\r\n    \r\n    }\r\n\r\n    function changeFFMCenter(ffcId){\r\n      var title = '");
      out.print(UIUtil.toJavaScript((String)rbFCList.get("ffmCenterChangeTitle")));
      // When called from a button rather than a row link, changeFFMCenter gets no id and uses the
      // first token of the selection, which is the id half of the first checked value.
      out.write("' ;\r\n      var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.FFMCenterChangeDialog\";\r\n      if (ffcId == null){\r\n       var tokens = parent.getSelected().split(\",\");\r\n       ffcId = tokens[0];\r\n      }\r\n      url += \"&ffmID=\" + ffcId ; \r\n      url += \"&status=\" +  \"change\";\r\n      if (top.setContent){\r\n        top.setContent('");
      out.print(UIUtil.toJavaScript((String)rbFCList.get("ffmCenterChangeTitle")));
      // A checkbox value is "id,flag", so the joined selection alternates ids and Y/N flags and
      // the delete loop keeps only even positions. For example, "5,Y,7,N" yields
      // fulfillmentCenterId=5&fulfillmentCenterId=7.
      out.write("',\r\n                        url,\r\n                        true);\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n      top.saveData(title, \"title\");\r\n     \r\n    }\r\n    \r\n  function deleteFFMCenter(){\r\n      if (parent.buttons.buttonForm.deleteButtonButton.className !='disabled') {\r\n        var tokens = parent.getSelected().split(\",\");\r\n        var tokenLength = tokens.length;\r\n        var checked;\r\n        for (var i = 0 ; i < tokenLength ; i++){\r\n            if (i == 0){\r\n              checked = tokens[i]; \r\n            }else if (i%2 == 0){\r\n              checked = checked + \",\" + tokens[i];\r\n            }\r\n        }\r\n        //var checked = parent.getChecked();\r\n       var size = tokenLength\r\n       if (size > 0){\r\n         // Set up the delete list\r\n         var FulfillmentCenterList = \"\";\r\n         for(var i=0; i< size; i++){\r\n           if (i == 0){\r\n             FulfillmentCenterList = \"fulfillmentCenterId=\" + tokens[i];\r\n           } else if (i%2 ==0){\r\n             FulfillmentCenterList += \"&fulfillmentCenterId=\" + tokens[i];\r\n           }\r\n         }\r\n      }\r\n\r\n    var confirmDelete = '");
      out.print(UIUtil.toJavaScript((String)rbFCList.get("deleteFFC")));
      out.write("';\r\n    if (confirmDialog('");
      out.print(UIUtil.toJavaScript((String)rbFCList.get("deleteFFC")));
      out.write("')){\r\n      var redirectURL = \"");
      // After the delete request, the server is sent this list URL as the page to return to, so
      // the user comes back to a refreshed list.
      out.print("/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.FFMCenterList&cmd=FFMCenterListView");
      out.write("\";\r\n      var url = \"/webapp/wcs/tools/servlet/FulfillmentCenterDelete?\"\r\n                + FulfillmentCenterList\r\n                + \"&URL=\" + redirectURL;\r\n   \r\n      parent.location.replace(url);\r\n    }\r\n  }\r\n}\r\n\r\n    \r\n   \r\n\r\n    function onLoad()\r\n    {\r\n      parent.loadFrames()\r\n    }\r\n\r\n    function getRefNum() \r\n    {\r\n      \r\n    }\r\n    \r\n    function isButtonDisabled(b) {\r\n      if (b.className =='disabled' &&\tb.id == 'disabled'){\r\n        return true;\r\n      }\r\n      return false;\r\n    }\t\r\n    function disableBut(but){\r\n      but.className='disabled';\r\n    }\r\n    \r\n    function enableBut(but){\r\n      but.className='enabled';\r\n    }\r\n\r\n    function check() {\r\n      var tokens = parent.getSelected().split(\",\");\r\n      var ffcid = tokens[0];\r\n      var  canDelete = tokens[1]; \r\n      if(canDelete=='N'){\r\n        \r\n        return;\r\n      }else if(canDelete =='Y'){\r\n        \r\n        return;\r\n      }\r\n      return ;\r\n    }\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content\">\r\n\r\n<H1>");
      out.print(UIUtil.toHTML((String)rbFCList.get("inventoryAdjustmentTitle")));
      out.write("</H1>\r\n\r\n\r\n");

	   // Both paging parameters must be present and numeric; Integer.parseInt throws
	   // NumberFormatException on a missing or bad value, and a listsize of 0 makes the division
	   // below throw ArithmeticException.
	   startindex = new Integer(Integer.parseInt(request.getParameter("startindex")));
    listsize = new Integer(Integer.parseInt(request.getParameter("listsize")));
		int itemstart = startindex.intValue(); 
		int itemend = itemstart + listsize.intValue();
		int start = 1;
		int itemnum = totalsize;
		// Integer division truncates. For example, 25 centers with listsize 10 give a pagecount of
		// 2, which is passed to the control panel together with the item count.
		int pagecount = itemnum/listsize.intValue();

      out.write("\r\n\r\n\r\n");
      // Row text, headings and the check column are produced by the table helpers, which must be
      // called in order: start table, heading row, columns, end row, data rows, end table.
      out.print(comm.addControlPanel("inventory.FFMCenterList", pagecount, itemnum, jLocale));
      out.write("\r\n\r\n\r\n<FORM NAME=\"ffmCenterListForm\">\r\n\r\n\r\n");
      out.print(comm.startDlistTable( (String)rbFCList.get("ffmCenterTableSum")));
      out.write("\r\n\r\n\r\n");
      out.print(comm.startDlistRowHeading() );
      out.write("\r\n\r\n\r\n");
      out.print(comm.addDlistCheckHeading() );
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumnHeading((String)rbFCList.get("fulfillmentCenterName"), null, false) );
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumnHeading((String)rbFCList.get("fulfillmentDisplayName"), null, false) );
      out.write("\r\n\r\n\r\n");
      out.print(comm.endDlistRow() );
      out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all the fulfillment centers -->\r\n");

	      // Clamps the page end to the list length. For example, with startindex 20, listsize 10
	      // and 25 centers, itemend drops from 30 to 25 and rows 20 to 24 are written.
	      if (itemend > totalsize) {
	        itemend = totalsize;
	      }
	      // Indexes are zero-based positions into the bean's array; a startindex beyond totalsize
	      // writes no rows.
	      for (int start1 = itemstart; start1 < itemend; start1++) {
	        com.ibm.commerce.fulfillment.beans.FFMOrderItemsDataBean currFFMCenters = FFMCenters[start1];
	        
      out.write("\r\n");
      out.print(comm.startDlistRow(start));
      out.write("\r\n\r\n");
      // Each checkbox value packs the center id with its Y/N flag; the page scripts split it on
      // the comma to get the id for change and delete and the flag for check().
      out.print(comm.addDlistCheck(currFFMCenters.getDataBeanKeyFulfillmentCenterId()+","+ currFFMCenters.getDataBeanKeyYorN(), "parent.setChecked();check();") );
      out.write("\r\n\r\n\r\n");
      // Center names are HTML-escaped before display, and the row link passes the id directly to
      // changeFFMCenter.
      out.print(comm.addDlistColumn( UIUtil.toHTML(currFFMCenters.getDataBeanKeyName()), "javascript:changeFFMCenter('"+ currFFMCenters.getDataBeanKeyFulfillmentCenterId()+"');"));
      out.write(" \r\n\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML( currFFMCenters.getDataBeanKeyDisplayName() ), "none"  ) );
      out.write(" \r\n\r\n");
      out.print( comm.endDlistRow() );
      out.write("\r\n\r\n");

				// Alternates the style index between 1 and 2 for each row written, so consecutive
				// rows are drawn differently.
				if (start == 1) {
					start = 2;
				} else {
					start = 1;
				}	

      out.write("\r\n\r\n");
 } 
      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
 // The no-centers message appears only when the whole list is empty, not when the requested page
 // happens to be empty.
 if(totalsize == 0) { 
      out.write("\r\n<br>\r\n");
      out.print(rbFCList.get("noffmcenter"));
      out.write("\r\n");
 } 
      // The closing script runs once the table has loaded, notifying the frameset and reporting
      // the total count.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  parent.afterLoads();\r\n  parent.setResultssize(getResultsize());\r\n  // -->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Clearing the buffer drops any partial HTML, so the error page is not mixed with half a
      // list; this works only while output is still buffered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack, then returns the page context to the factory;
      // this runs on success and after errors alike.
      while(!tagStack.empty())
        ((Tag)tagStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
