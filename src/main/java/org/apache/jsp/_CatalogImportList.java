/*
 * Renders a paged list of a store's uploaded catalog import files for a tools frame, with the
 * JavaScript the surrounding frames call to upload, publish, view logs and refresh. Store and
 * locale come from the request's CommandContext, one page of uploads comes from a
 * FileUploadListDataBean, and each upload becomes a checkbox row in a dynamic list table. All of
 * this runs in one pass of _jspService. It sets headers before any output can be flushed,
 * activates the bean before printing its counts, and releases the page context whether rendering
 * succeeds or fails.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.FileUploadDataBean;
import com.ibm.commerce.common.beans.FileUploadListDataBean;
import com.ibm.commerce.server.JSPHelper;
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

/**
 * Servlet class for the page: the container calls _jspService once per request, and the only state
 * kept between requests is the static init flag.
 */
public class _CatalogImportList extends HttpJspBase {


static final String fHeader = "";


    public _CatalogImportList( ) {
    }

    /**
     * Static, so it is shared by every instance of the class; it turns true once _jspx_init has
     * run, and later requests then skip the locked block.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack _jspx_stack_inlineData = new Stack();


        try {
            // The flag is tested once outside the lock for speed and again inside it, so two
            // threads arriving together on this instance do not both run _jspx_init.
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
            // The arguments ask for no session, an 8192-character buffer and autoflush; while
            // output stays in that buffer the response is uncommitted, so headers set further down
            // still take effect.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

          out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("\r\n");
          out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of ExampleCo\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright ExampleCo Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
          out.write("\r\n");
          out.write("\r\n");
 // Replaces the ISO-8859-1 type set above; this works only because the few hundred characters
 // written so far are still buffered.
 response.setContentType("text/html;charset=UTF-8"); 
          out.write("\r\n\r\n");
 response.setHeader("Pragma","No-cache"); 
          out.write("\r\n");
 response.setDateHeader ("Expires", 0); 
          out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
          out.write("\r\n\r\n");
          out.write("\r\n");
          out.write("\r\n\r\n");
          out.write("\r\n");
 
	// Needs the CommandContext request attribute; without it getLocale throws, and the catch block
	// below passes the error on.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = commandContext.getLocale();
	Integer storeId = commandContext.getStoreId();
	Hashtable nls = (Hashtable) ResourceDirectory.lookup("catalogimport.catalogImportNLS", locale);
	

	JSPHelper jspHelper = new JSPHelper(request);

	// Both parameters must be numeric; a missing or bad value throws NumberFormatException,
	// handled by the catch below. For example, startindex=10 and listsize=20 give iEndIndex 30.
	int iStartIndex = Integer.parseInt(jspHelper.getParameter("startindex"));
	int iListSize = Integer.parseInt(jspHelper.getParameter("listsize"));
	int iEndIndex = iStartIndex + iListSize;

	// The bean takes store, start and maximum length as strings, and activate fills it from the
	// request; only after that are its result and list sizes meaningful.
	FileUploadListDataBean fulBean = new FileUploadListDataBean();
	fulBean.setStoreId(storeId.toString());
	fulBean.setStartIndex(iStartIndex + "");
	fulBean.setMaxLength(iListSize +"");
	DataBeanManager.activate(fulBean, request);

	int resultSetSize = 0;
	if (fulBean != null) {
		resultSetSize = fulBean.getResultSetSize();
	}
	
          // The head embeds server values into script. getResultsSize returns the total row count,
          // and the breadcrumb labels go through toJavaScript so quotes in translated text cannot
          // end the string literal.
          out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n\t<LINK REL=stylesheet HREF=\"");
          out.print(UIUtil.getCSSFile(locale));
          out.write("\" TYPE=\"text/css\">\r\n\t<TITLE>");
          out.print(UIUtil.toHTML((String)nls.get("catalogImportListTitle")));
          out.write("</TITLE>\r\n\r\n\t<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\t<SCRIPT src=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\t<SCRIPT src=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n\t<SCRIPT LANGUAGE=\"JavaScript\">\r\n\t//---------------------------------------------------------------------\r\n\t//  Required javascript function for wizard panel and list\r\n\t//---------------------------------------------------------------------\r\n\tfunction onLoad() {\r\n\t\tparent.loadFrames();\r\n//\t\tparent.setResultssize(");
          out.print(iListSize);
          out.write(");\r\n//\t\tparent.afterLoads();\r\n//\t\tparent.setButtonPos('0px',(document.all.list.offsetTop - 7) + 'px');\r\n\t}\r\n\r\n\tfunction getResultsSize() {\r\n\t\treturn ");
          out.print(resultSetSize);
          out.write(";\r\n\t}\r\n\r\n\tfunction getCatalogUploadBCT() {\r\n\t\treturn \"");
          out.print(UIUtil.toJavaScript((String)nls.get("catalogImportListUploadBCT")));
          out.write("\";\r\n\t}\r\n\r\n\tfunction getCatalogUploadImagesBCT() {\r\n\t\treturn \"");
          out.print(UIUtil.toJavaScript((String)nls.get("catalogImportListUploadImagesBCT")));
          out.write("\";\r\n\t}\r\n\r\n\tfunction upload() {\r\n\t\ttop.setContent(getCatalogUploadBCT(),'/webapp/wcs/tools/servlet/DialogView?XMLFile=catalogimport.catalogUpload',true);\r\n\t}\r\n\r\n\tfunction uploadImages() {\r\n\t\ttop.setContent(getCatalogUploadImagesBCT(),'/webapp/wcs/tools/servlet/DialogView?XMLFile=filemgr.CatalogFilesDialog&filemgrResource=filemgr.CatalogView',true);\r\n\t}\r\n\r\n\tfunction publish() {\r\n\t\tvar check = parent.getChecked();\r\n\t\tif (check.length == 1) {\r\n\t\t\tparam = check[0].split('_');\r\n\t\t\tif (param[1] == \"0\") {\r\n\t\t\t\tfileUploadId = param[0];\r\n\t\t\t\tredirectURL = \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=catalogimport.catalogImportList&cmd=CatalogImportListView\";\r\n\r\n\t\t\t\tvar url = \"/webapp/wcs/tools/servlet/CatalogImportJobAdd\";\r\n\t\t\t\tvar urlPara = new Object();\r\n\t\t\t\turlPara.fileUploadId=fileUploadId;\r\n\t\t\t\turlPara.URL=redirectURL;\r\n\r\n\t\t\t\ttop.showContent(url, urlPara);\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t}\r\n\r\n\tfunction getCatalogViewLogBCT() {\r\n\t\treturn \"");
          out.print(UIUtil.toJavaScript((String)nls.get("catalogImportListViewLogBCT")));
          // Checkbox values have the form id_status. publish sends CatalogImportJobAdd only when
          // status is "0", viewlogs opens the log only for "3", and checkButtons runs on each
          // click. set_t_item_page hands the total and page size to the parent frame's paging.
          out.write("\";\r\n\t}\r\n\r\n\tfunction viewlogs() {\r\n\t\tvar check = parent.getChecked();\r\n\t\tif (check.length == 1) {\r\n\t\t\tparam = check[0].split('_');\r\n\t\t\tif (param[1] == \"3\") {\r\n\t\t\t\ttop.setContent(getCatalogViewLogBCT(),'/wcs/tools/catalogimport/CatalogViewLog.html',true);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tfunction refresh() {\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView\";\r\n\t\tvar urlPara = new Object();\r\n\t\turlPara.ActionXMLFile = \"catalogimport.catalogImportList\";\r\n\t\turlPara.cmd = \"CatalogImportListView\";\r\n\t\ttop.showContent(url, urlPara);\r\n\t}\r\n\r\n\tfunction disableButton(b) {\r\n\t\tif (defined(b)) {\r\n\t\t\tb.disabled=false;\r\n\t\t\tb.className='disabled';\r\n\t\t\tb.id='disabled';\r\n\t\t}\r\n\t}\r\n\r\n\tfunction isButtonDisabled(b) {\r\n\t\tif (b.className =='disabled' &&\tb.id == 'disabled')\r\n\t\t\treturn true;\r\n\t\treturn false;\r\n\t}\r\n\r\n\tfunction checkButtons() {\r\n\t\tvar check = parent.getChecked();\r\n\t\tif (check.length == 1) {\r\n\t\t\tparam = check[0].split('_');\r\n\r\n\t\t\tif (param[1] != \"0\") {\r\n\t\t\t    if (isButtonDisabled(parent.buttons.buttonForm.catalogImportListPublishButton) == false) {\r\n\t\t\t    \tdisableButton(parent.buttons.buttonForm.catalogImportListPublishButton);\r\n\t\t\t    }\r\n\t\t\t}\r\n\t\t\tif (param[1] != \"3\") {\r\n\t\t\t    if (isButtonDisabled(parent.buttons.buttonForm.catalogImportListLogsButton) == false) {\r\n\t\t\t    \tdisableButton(parent.buttons.buttonForm.catalogImportListLogsButton);\r\n\t\t\t    }\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tparent.set_t_item_page(");
          out.print(resultSetSize);
          out.write(", ");
          out.print(iListSize);
          out.write(");\r\n\t</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=\"content\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n\tonLoad();\r\n}\r\n-->\r\n</SCRIPT>\r\n\r\n<FORM NAME=\"CatalogImportForm\" >\r\n<P>");
          out.print(nls.get("catalogImportListDescription"));
          out.write("<BR><BR>\r\n\r\n");
          out.print(comm.startDlistTable("catalogImportListTable"));
          out.write("\r\n");
          out.print(comm.startDlistRowHeading());
          out.write("\r\n");
          out.print(comm.addDlistCheckHeading(false));
          out.write("\r\n");
          out.print(comm.addDlistColumnHeading((String)nls.get("catalogImportListFile"), null, false));
          out.write("\r\n");
          out.print(comm.addDlistColumnHeading((String)nls.get("catalogImportListFileSize"), null, false));
          out.write("\r\n");
          out.print(comm.addDlistColumnHeading((String)nls.get("catalogImportListUploadTime"), null, false));
          out.write("\r\n");
          out.print(comm.addDlistColumnHeading((String)nls.get("catalogImportListStatus"), null, false));
          out.write("\r\n");
          out.print(comm.endDlistRow());
          out.write("\r\n\r\n");
 // Clamps the loop to what the bean loaded: with iEndIndex 30 and a list size of 7, rows 0 through
 // 6 are written, so getFileUploadData is never asked past the list.
 if (iEndIndex > fulBean.getListSize()) {
		iEndIndex = fulBean.getListSize();  
	}

	// The array index equals the numeric status: 0 new, 1 publishing, 2 published, 3 failed, 4
	// cancelled. A status outside 0–4 throws ArrayIndexOutOfBoundsException at the status column,
	// caught below.
	String[] statusStrings = new String[5];
	statusStrings[0] = (String) nls.get("statusNew");
	statusStrings[1] = (String) nls.get("statusPublishing");
	statusStrings[2] = (String) nls.get("statusPublished");
	statusStrings[3] = (String) nls.get("statusFailed");
	statusStrings[4] = (String) nls.get("statusCancelled");

	// iRow flips between 1 and 2 after every row and is passed to startDlistRow, so consecutive
	// rows get alternating styles.
	int iRow = 1; 
	
	for (int i = 0; i < iEndIndex; i++) {
		FileUploadDataBean aFileUpload 	= fulBean.getFileUploadData(i);
		String fileUploadId				= aFileUpload.getFileUploadId();
		String fileName					= aFileUpload.getFileName();
		String fileSize					= aFileUpload.getFileSize();
		String uploadTime				= aFileUpload.getUploadTime();


		// A non-numeric status throws here, before the row starts, so no half-written row is left
		// in the table.
		int status							= Integer.parseInt(aFileUpload.getStatus());

          out.write("\r\n\t");
          out.print(comm.startDlistRow(iRow));
          out.write("\r\n");
 // Only the first row's checkbox carries its real status. Every other row gets -1, which matches
 // neither "0" nor "3", so checking such a row makes checkButtons disable both buttons, and
 // publish and viewlogs ignore it.
 if (i == 0) {
          out.write("\r\n\t");
          out.print(comm.addDlistCheck(fileUploadId + "_" + status, "parent.setChecked(); checkButtons();"));
          out.write("\r\n");
 } else {
          out.write("\r\n\t");
          out.print(comm.addDlistCheck(fileUploadId + "_" + "-1", "parent.setChecked(); checkButtons();"));
          out.write("\r\n");
}
          out.write("\r\n\t");
          // Only the file name is escaped with toHTML; size, time and status text are printed as
          // the bean and resource table return them.
          out.print(comm.addDlistColumn(UIUtil.toHTML(fileName), "none"));
          out.write("\r\n\t");
          out.print(comm.addDlistColumn(fileSize, "none"));
          out.write("\r\n\t");
          out.print(comm.addDlistColumn(uploadTime, "none"));
          out.write("\r\n\t");
          out.print(comm.addDlistColumn(statusStrings[status], "none"));
          out.write("\r\n\t");
          out.print(comm.endDlistRow());
          out.write("\r\n\t");

		if (iRow == 1) {
			iRow = 2;
		} else {
			iRow = 1;
		} 
	}

          out.write("\r\n");
          out.print(comm.endDlistTable());
          out.write("\r\n\r\n");
          // afterLoads and setResultssize run only after the table is closed, so the parent frame
          // sees every row and the final count.
          out.write("\r\n</FORM>\r\n\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n\tparent.afterLoads();\r\n\tparent.setResultssize(getResultsSize());\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Clears buffered output so an error page does not follow half a table; if the buffer
            // has already flushed because the page grew past 8192 characters, what reached the
            // client stays.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and failure alike: it releases any tag handlers left on the stack,
            // then returns the page context to the factory it came from.
            while (!_jspx_stack_inlineData.empty())
               ((Tag)_jspx_stack_inlineData.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
