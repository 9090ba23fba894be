/*
 * Renders an HTML page that lists the current store's messaging profiles, one row per profile
 * showing its message type and transport, paged by the startindex and listsize request parameters.
 * A ProfileDataBean held in request scope under "messagingList" is reused or created, given the
 * store id from the CommandContext request attribute, and activated; its size then limits the rows
 * written. Labels come from a locale-specific Hashtable looked up through ResourceDirectory. Each
 * row's check box and name link carry a query fragment that the page's JavaScript appends to a
 * wizard URL. Any Throwable clears the buffered output and goes to the page context's exception
 * handler.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.databeans.ProfileDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _MessageTypeList extends HttpJspBase {

	/**
	 * Printed into the HEAD element; being empty, it adds nothing to the output.
	 */
	final static String fHeader = "";
	
    /**
     * Static flag that _jspService reads before the first request; it is checked again inside the
     * lock so that concurrent first requests do not both run _jspx_init.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty, so the init gate in _jspService only sets the flag.
     */
    public final void _jspx_init() throws JspException {
    }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // Any Tag still on this stack is released in the finally block.
    Stack _jspx_tagStack = new Stack();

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
      // No error page, no session, an 8192-byte buffer and autoflush on; the buffer is what the
      // catch block clears.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The content type is set again to UTF-8 after output has begun; this holds only while the
      // written text is still in the unflushed buffer.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 
    // Define the Cache Control directives
    response.setHeader("Pragma","No-cache");
      out.write("\r\n");
    response.setDateHeader("Expires",0);
      out.write("\r\n");
    response.setHeader("Cache-Control","no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
ProfileDataBean profileList = null;
      boolean beanCreated = false;
      // Locking on the request makes the check-then-create of the request-scoped bean one step,
      // and a bean already stored under "messagingList" is reused.
      synchronized (request) {
        profileList = (ProfileDataBean)pageContext.getAttribute("messagingList", PageContext.REQUEST_SCOPE);
        if (profileList == null){
          beanCreated = true;
          try {
            // The bean is created with this class's loader. ClassNotFoundException becomes
            // InstantiationException and any other failure becomes ServletException; both reach
            // the outer catch.
            profileList = (ProfileDataBean)Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.ProfileDataBean");
          }
          catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          }
          catch (Exception exc) {
            throw new ServletException(" Cannot create bean of class com.ibm.commerce.messaging.databeans.ProfileDataBean", exc);
          }
          pageContext.setAttribute("messagingList", profileList, PageContext.REQUEST_SCOPE);
        }
      }
      // beanCreated only decides whether one extra newline is written.
      if (beanCreated) {
        out.write("\r\n");
      }

      out.write("\r\n\r\n");

	Hashtable commonNLS = null;
	int resultsSize = 0;
	// The CommandContext request attribute supplies the store id and the locale used throughout
	// the page.
	CommandContext cmdContext =  (CommandContext)request.getAttribute("CommandContext");
	Integer storeId = cmdContext.getStoreId();
	JSPHelper helper = new JSPHelper(request);
	
	// Integer.parseInt throws NumberFormatException when startindex is absent or not numeric, and
	// the outer catch then hands it to handlePageException.
	int startIndex = Integer.parseInt(helper.getParameter("startindex"));

    // Lookup and activation errors go to displayJspException and the page keeps rendering;
    // setStore_ID runs before activate so the bean holds the store id when it is activated.
    try {
		commonNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.MsgMessagingNLS", cmdContext.getLocale());
		profileList.setStore_ID(storeId);
                DataBeanManager.activate(profileList,request);
	} catch (ECSystemException ecse) {
		ExceptionHandler.displayJspException(request, response, ecse);
	} catch (Exception e) {
		ExceptionHandler.displayJspException(request, response, e);
	}
	
	// If no bean is present, resultsSize stays 0, which selects the "no available" branch below.
	if(profileList != null) {
		resultsSize = profileList.getSize();
	}

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
 
	out.print(fHeader);
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()) );
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(commonNLS.get("messageTypeTitle"));
      // getResultsSize returns the server-side count; the closing script passes it to the parent
      // frame.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getResultsSize() { \r\n\treturn ");
      out.print(resultsSize);
      // configure builds the wizard URL with this store's id and appends the fragment of the first
      // checked row. If that value is "select_deselect" it shows an alert instead, and with
      // nothing checked it does nothing; toJavaScript escapes each message for a JavaScript string
      // literal.
      out.write("; \r\n}\r\n\r\nfunction configure()\r\n{\r\n\tvar url = \"/webapp/wcs/tools/servlet/WizardView?XMLFile=store.messageTypeConfig&amp;");
      out.print("store_id");
      out.write("=");
      out.print(storeId);
      out.write("\";\r\n\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0)\r\n\t{\r\n\t\tif ( checked[0] == \"select_deselect\" ) {\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)commonNLS.get("messageTypeListNoConfigure")) );
      out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t\turl += \"&amp;\" +  checked[0];\r\n\t}\r\n\telse {\r\n\t\treturn;\r\n\t}\r\n\t\r\n\tif (top.setContent)\r\n\t{\r\n\t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)commonNLS.get("messageTypeListConfigureBCT")) );
      out.write("\",\r\n\t\t\t\turl,\r\n\t\t\t\ttrue);\t\t\r\n\t}\r\n\telse\r\n\t{\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction changeMessageTransportBySelect(item)\r\n{\r\n\tvar url = \"/webapp/wcs/tools/servlet/WizardView?XMLFile=store.messageTypeConfig&amp;");
      out.print("store_id");
      out.write("=");
      out.print(storeId);
      out.write("\";\r\n\turl += \"&amp;\" +  item;\r\n  \t\r\n\tif (top.setContent)\r\n\t{\r\n\t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)commonNLS.get("messageTypeListConfigureBCT")) );
      out.write("\",\r\n\t\t\t\turl,\r\n\t\t\t\ttrue);\r\n\t}\r\n\telse\r\n\t{\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction onLoad()\r\n{\r\n\tparent.loadFrames();\r\n}\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" ONLOAD=\"onLoad()\">\r\n");

		// Example: startindex 20, listsize 10 and 25 results give endIndex 30, clamped to 25, so
		// rows 20 to 24 are drawn. The page count is 25/10 = 2, since integer division drops the
		// partial page. A listsize of 0 throws ArithmeticException, which reaches the outer catch.
		int listSizeRequested = Integer.parseInt(helper.getParameter("listsize"));
		int endIndex=startIndex + listSizeRequested;
		if (endIndex > resultsSize) {
			endIndex = resultsSize;
		}
		// listSize is the total result count, not the page size.
		int listSize = resultsSize;
		
		int numListPages =  listSize / listSizeRequested;
	
      out.write("\r\n");
      // The control panel receives the page count and the total count.
      out.print(comm.addControlPanel("store.messageTypeList", numListPages,listSize, cmdContext.getLocale()) );
      out.write("\r\n\r\n<FORM NAME=\"MessageTypeForm\">\r\n");

	// With no results, a message is written in place of the table.
	if (resultsSize > 0) {

      out.write("\r\n\t<INPUT TYPE='hidden' NAME='name' VALUE=''>\r\n\t<INPUT TYPE='hidden' NAME='description' VALUE=''>\r\n\r\n\t");
      out.print(comm.startDlistTable((String)commonNLS.get("messageTypeListDesc")) );
      out.write("\r\n\t");
      out.print(comm.startDlistRowHeading() );
      out.write("\r\n\t");
      out.print(comm.addDlistCheckHeading(false, null) );
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String)commonNLS.get("messageTypeListName"), null, false) );
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String)commonNLS.get("messageTypeListTransport"), null, false) );
      out.write("\r\n\t");
      out.print(comm.endDlistRow() );
      out.write("\r\n\r\n\t");
  
		// colorCount alternates between 1 and 2 and is passed to startDlistRow for row shading.
		int colorCount=1;
		StringBuffer selectArgumentBuf = null;
		StringBuffer hrefArgumentBuf = null;		
		
		// Rows run from startIndex up to the clamped endIndex, so a startIndex at or past endIndex
		// draws no rows.
		for (int i=startIndex; i<endIndex; i++) { 
			selectArgumentBuf = new StringBuffer();
			// For a profile 5 with transport 2, the fragment begins
			// profile_id=5&amp;transport_id=2&amp; and goes on through msgtype_id,
			// deviceformat_id, lowpriority and highpriority.
			selectArgumentBuf.append("profile_id");
			selectArgumentBuf.append("=");
			// The selection string is a query fragment with "&amp;" separators; it is both the
			// checkbox value and the argument later appended to the wizard URL in configure() and
			// changeMessageTransportBySelect().
			selectArgumentBuf.append(profileList.getProfile_ID(i));
			selectArgumentBuf.append("&amp;");
			selectArgumentBuf.append("transport_id");
			selectArgumentBuf.append("=");
			selectArgumentBuf.append(profileList.getTransport_ID(i));
			selectArgumentBuf.append("&amp;");
			selectArgumentBuf.append("msgtype_id");
			selectArgumentBuf.append("=");
			selectArgumentBuf.append(profileList.getMsgType_ID(i));
			selectArgumentBuf.append("&amp;");
			selectArgumentBuf.append("deviceformat_id");
			selectArgumentBuf.append("=");
			selectArgumentBuf.append(profileList.getDeviceFormat_ID(i));
			selectArgumentBuf.append("&amp;");
			selectArgumentBuf.append("lowpriority");
			selectArgumentBuf.append("=");
			selectArgumentBuf.append(profileList.getLowPriority(i));	
			selectArgumentBuf.append("&amp;");
			selectArgumentBuf.append("highpriority");
			selectArgumentBuf.append("=");
			selectArgumentBuf.append(profileList.getHighPriority(i));
			
      out.write("\r\n\r\n\t\t");
      out.print(comm.startDlistRow(colorCount) );
      out.write("\r\n\t\t");
      // The whole fragment is the check box value that parent.getChecked returns to configure.
      out.print(comm.addDlistCheck(selectArgumentBuf.toString(), "none") );
      out.write("\r\n\t\t");
 
				// The same fragment is wrapped in a javascript: call to
				// changeMessageTransportBySelect, so clicking the name opens the wizard for that
				// single row.
				hrefArgumentBuf = new StringBuffer();
				hrefArgumentBuf.append("javascript:changeMessageTransportBySelect('");
				hrefArgumentBuf.append(selectArgumentBuf.toString());
				hrefArgumentBuf.append("');");
				
      out.write("\r\n\t\t");
      // The message type name is used as a key into the NLS table. The translation is shown if one
      // exists and the raw name otherwise, escaped with toHTML; only this column carries a link.
      out.print(comm.addDlistColumn( UIUtil.toHTML((String)commonNLS.get(profileList.getMsgTypeName(i)) != null? (String)commonNLS.get(profileList.getMsgTypeName(i)) : profileList.getMsgTypeName(i)), hrefArgumentBuf.toString()) );
      out.write(" \r\n\t\t");
      // The transport column uses the same lookup-or-fallback rule but has no link.
      out.print(comm.addDlistColumn( UIUtil.toHTML((String)commonNLS.get(profileList.getTransportName(i)) != null? (String)commonNLS.get(profileList.getTransportName(i)) : profileList.getTransportName(i)), "none") );
      out.write(" \r\n\t\t");
      out.print(comm.endDlistRow() );
      out.write("\r\n\r\n\t\t");

			if (colorCount == 1) {
			    colorCount = 2;
			} else {
			    colorCount = 1;
			}			
		}

      out.write("\r\n\t\r\n\t");
      out.print(comm.endDlistTable() );
      out.write("\r\n\r\n");

	} else {
		// These println calls write directly, so the message is not wrapped in any table markup.
		out.println("<p>&nbsp;</p><p><blockquote>");
		out.println(commonNLS.get("messageTypeListNoAvail"));
		out.println("</blockquote></p>");
	}

      // The closing script tells the parent frame that loading is done and gives it the result
      // count.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clearing the buffer discards the partly written page before handlePageException produces
      // its own response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This runs on success and on failure: leftover tags are released and the page context is
      // handed back to the factory.
      while (!_jspx_tagStack.empty())
        ((Tag) _jspx_tagStack.pop()).release();
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
}
