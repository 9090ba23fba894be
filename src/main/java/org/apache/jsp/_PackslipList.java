/*
 * Serves an HTML page that lists the pack slips of one pick batch as a paged, checkable table in a
 * frame-based tools interface. _jspService reuses or creates a request-scoped list bean, gives it
 * the pick batch id from the "pickId" parameter, activates it and counts the returned entries. It
 * then writes the head and the JavaScript, a control panel, and one table row for each entry
 * between the "startindex" and "listsize" parameters. The static _jspx_inited flag is the only
 * state shared across requests, and it makes _jspx_init run before the first request is served.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.PackslipDataBean;
import com.ibm.commerce.inventory.beans.PackslipListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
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

public class _PackslipList extends HttpJspBase {

    static final String fHeader = "";

    public _PackslipList( ) {
    }

    /**
     * Checked once outside and once inside a lock on this, so _jspx_init runs only on the first
     * request and later requests skip the lock.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
      
	// The finally block pops and releases every tag left on this stack, even when the page fails.
	Stack _jspx_bodyContents = new Stack();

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
            // The arguments ask for no session, an 8192-byte output buffer and automatic flushing.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

      out.write("<!--   \r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2001, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"-->\r\n" +
"");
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
      out.write("<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n" +
"");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set at the start, so the page is declared as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  // Together with the Expires and Cache-Control headers below, this stops browsers and proxies
  // from reusing a stale list.
  response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
  // An Expires date of zero means the response is already expired.
  response.setDateHeader("Expires", 0);
      out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	
	PackslipListDataBean plBean = null;
	boolean plBeanCreated = false;
	// Locking on the request makes the lookup and the creation of "packslipList" one step, so an
	// earlier bean in the same request is reused and not replaced.
	synchronized (request) {
		plBean = (com.ibm.commerce.inventory.beans.PackslipListDataBean)pageContext.getAttribute("packslipList", PageContext.REQUEST_SCOPE);
		if (plBean == null){
			plBeanCreated = true;
			try {
				plBean = (com.ibm.commerce.inventory.beans.PackslipListDataBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.PackslipListDataBean");
			} catch (ClassNotFoundException exc) {
				// Exceptions thrown here reach the outer catch, which hands them to the page
				// context's error handling.
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class "+ "com.ibm.commerce.inventory.beans.PackslipListDataBean", exc);
			}
			pageContext.setAttribute("packslipList", plBean, PageContext.REQUEST_SCOPE);
		}
	}
	if (plBeanCreated) {
      out.write("\r\n");
	}
      out.write("\r\n\r\n");

// The request must carry a CommandContext attribute, otherwise the next line throws and the page
// goes to error handling.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
cmdContext.getUserId();
int resultSize = 0;
Locale jLocale = cmdContext.getLocale();
           // Locale-specific text table; every visible label below is looked up in it by key.
           final Hashtable nlsPE = (Hashtable)ResourceDirectory.lookup("inventory.FulfillmentNLS", jLocale);
	// The pick batch id must be set before activation, because activation fills the bean's list.
	plBean.setPickBatchId(request.getParameter("pickId"));
	DataBeanManager.activate(plBean, request);

	PackslipDataBean[] dbs = plBean.getPackslipList();

	// get result size
	int ii=0;
	// The empty loop counts up to the array length, so resultSize equals dbs.length, or 0 when the
	// bean returns no array.
	if (dbs != null) {
	   for(; ii < dbs.length; ii++  );
	   resultSize=ii;
	}



        out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
        out.write("<HTML>\r\n" +
"<HEAD>\r\n");
	
      out.write("");
	
      out.write("\r\n" +
"<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n" +
"<TITLE></TITLE>\r\n" +
"<H1></H1>\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
"<!---- hide script from old browsers\r\n" +
"\t\t\t     \r\n" +
"    function viewPackslip(){\r\n" +
"\r\n" +
"\tvar tokens = parent.getSelected().split(\",\");\r\n" +
"\tvar orderNum = tokens[0];\t\r\n" +
"\r\n" +
"\tvar tokens = parent.getSelected().split(\",\");\r\n" +
"\tvar releaseNum = tokens[1];\t\r\n" +
"\r\n" +
"        var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.PackslipInterim\";\r\n" +
"        url += \"&orderNumber=\" + orderNum + \"&releaseNumber=\" + releaseNum;\r\n" +
"\r\n" +
"\tvar titleList = orderNum + \"-\" + releaseNum + \" - \" + '");
      // Escapes the label so it can sit inside the single-quoted JavaScript string.
      out.print( UIUtil.toJavaScript((String)nlsPE.get("Packslip")) );
      out.write("';\r\n" +
"\r\n" +
"\r\n" +
"       if (top.setContent)\r\n" +
"       {\r\n" +
"         top.setContent(titleList,\r\n" +
"                                url,\r\n" +
"                                true);\r\n" +
"\r\n" +
"       }else{\r\n" +
"         parent.location.replace(url);\r\n" +
"       }\r\n" +
"\r\n" +
"\r\n" +
"    }\r\n" +
" \r\n" +
"\r\n" +
"    function onLoad()\r\n" +
"    {\r\n" +
"      parent.loadFrames()\r\n" +
"    }\r\n" +
"\r\n" +
"\r\n" +
"    function getResultSize () {\r\n" +
"\treturn ");
      // Writes the server-side count into the script, where the closing script passes it to
      // parent.setResultssize.
      out.print(resultSize);
      out.write(";\r\n" +
"    }\r\n" +
"\r\n" +
"\r\n" +
"// -->\r\n" +
"</script>\r\n" +
"\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
"<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n" +
"\r\n" +
"</HEAD>\r\n" +
"<BODY ONLOAD=\"onLoad()\" CLASS=\"content\">\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"");

  int listSize = 0;
  int result_size = 0;
  int startIndex = 0;
  int endIndex =0;

  String fOrdersId, fOrdReleaseNum;
  String fMember, fDateFormated, fDateCreated;

  // Both parameters are required: a missing or non-numeric value throws NumberFormatException,
  // which goes to error handling.
  startIndex = Integer.parseInt(request.getParameter("startindex"));
  listSize = Integer.parseInt(request.getParameter("listsize"));
  // endIndex is exclusive, e.g. startindex 20 and listsize 10 give 30.
  endIndex = startIndex + listSize;
  // Row style number, alternated between 1 and 2 for each row drawn.
  int l = 1;
	result_size = resultSize;

  // how many pages
  int p = result_size/listSize;

	
      out.write("\r\n\r\n\r\n\r\n");
      out.print(comm.addControlPanel("inventory.PackslipList",p,result_size,jLocale));
      out.write("\r\n\r\n<FORM NAME=\"PackslipList\">\r\n\r\n");
      out.print(comm.startDlistTable((String)nlsPE.get("PackslipList")));
      out.write("\r\n\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsPE.get("PSLOrderNumber"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsPE.get("PSLReleaseNumber"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)nlsPE.get("PSLDateCreated"),null,false));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all pick batches -->\r\n");

  // Clamps the end to the result count, e.g. 30 becomes 25. If startindex is at or past the end,
  // no rows are drawn, so dbs is never indexed when it is null.
  if( endIndex > result_size ) { endIndex = result_size;}	



  // get packslip data to present.
  for(int j = startIndex; j < endIndex; j++) {

	// Null fields become empty strings so that the cells and the checkbox value never show "null".
	PackslipDataBean bean = dbs[j];
	fOrdersId = bean.getOrdersId();
	if (fOrdersId == null)	fOrdersId = "";	
	fOrdReleaseNum = bean.getOrdReleaseNum();
	if (fOrdReleaseNum == null)	fOrdReleaseNum = "";
	fMember = bean.getmemberId();
	if (fMember == null) fMember = "";
	// The date column shows the last update value. It must be in JDBC timestamp form for
	// Timestamp.valueOf, otherwise IllegalArgumentException goes to error handling, and it is
	// formatted for the user's locale.
	fDateCreated = bean.getLastUpdate();	
	if( fDateCreated == null) 	fDateFormated = "";
	else 
		fDateFormated = TimestampHelper.getDateFromTimestamp(Timestamp.valueOf(fDateCreated), jLocale);

	
      out.write("\r\n");
      out.print(comm.startDlistRow(l));
      out.write("\r\n\r\n");
      // The checkbox value "ordersId,releaseNum" is what viewPackslip splits at the comma to build
      // its dialog URL.
      out.print(comm.addDlistCheck(fOrdersId+","+fOrdReleaseNum,"none"));
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumn(fOrdersId,"none"));
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumn(fOrdReleaseNum,"none"));
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumn(fDateFormated,"none"));
      out.write(" \r\n\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n \r\n");

	// Swaps the style so that adjacent rows differ.
	if( l == 1 ) {l = 2;} else { l = 1;} 

      out.write("\r\n\r\n");
}
      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
// The message depends on the total count, so a page range past the end shows an empty table
// without it.
if( resultSize == 0 ) {
      out.write("\r\n<br>\r\n");
      // The text is HTML-escaped before output.
      out.print(UIUtil.toHTML((String)nlsPE.get("PSLNoRows")) );
      out.write("\r\n");
}
      // The closing script tells the parent frame that loading is done and passes it the total
      // count.
      out.write("\r\n\r\n</FORM>\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
"\r\n" +
"  parent.afterLoads();\r\n" +
"  parent.setResultssize(getResultSize());\r\n" +
"</SCRIPT>\r\n" +
"\r\n" +
"</BODY>\r\n" +
"</HTML>\r\n");
        } catch (Throwable t) {
	    // Discards buffered partial output so the error handling starts on an empty buffer.
	    if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspx_bodyContents.empty()) {
	        ((Tag) _jspx_bodyContents.pop()).release();
	    }
            // Returns the page context to the factory on every path, including after errors.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
