/*
 * Serves an HTML panel that lists the attachments of an RFQ response, or of the request when no
 * offerId is given, as a checkbox list with paging. _jspService reads the CommandContext and URL
 * parameters, loads the localized text table, then fills an RFQAttachmentListBean for the chosen
 * trading id and activates it. It writes a page whose JavaScript either restores the attachment
 * array that the top frame saved earlier or builds it from the bean data. The rows are then drawn
 * in the browser through the parent frame's dynamic-list functions. Errors in the body go to
 * ExceptionHandler; any other Throwable goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.beans.AttachmentDataBean;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.rfq.beans.RFQAttachmentListBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * All per-request data lives in locals of _jspService; the only state shared between requests is
 * the static _jspx_inited flag.
 */
public class _rfq_5F_response_5F_attachments extends HttpJspBase {

  static final String fHeader =
"";

  private static boolean _jspx_inited = false;

    /**
     * Does nothing; the once-only block at the top of _jspService calls it before setting
     * _jspx_inited.
     */
    public final void _jspx_init() throws JspException {}

    /**
     * Writes the whole response in one pass: headers, then the head with its scripts (which need
     * the attachment data computed first), then the list form and the closing scripts.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application	= null;
    JspWriter out = null;
    _rfq_5F_response_5F_attachments page = this;
    Object beanValue = null;
    // The finally block pops and releases every Tag left on this stack; nothing in this method
    // pushes onto it.
    Stack _jspx_tagStack = new Stack();

        try {
            // The flag is checked both outside and inside the lock, so _jspx_init runs once and
            // later requests skip the synchronization.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited){
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }

            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");

            // Arguments are: no error page URL, no session (so session stays null), an
            // 8192-character buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192,true);
	    application = pageContext.getServletContext();
            ServletConfig config = pageContext.getServletConfig();
	    out = pageContext.getOut();

      // Static markup: a license banner written into the output as an HTML comment, followed by
      // blank lines.
      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Ltd. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");


      out.write("\r\n");
      out.write("\r\n");

/**
 * The attachment list is laid out like a dynamic list (with checkboxes etc.), so the
 * comm helpers are used to build it.
**/

      response.setContentType("text/html;charset=UTF-8");

      // no-cache headers
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");


      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

    try{
      // The local deliberately shares the JSPHelper class name; every URL parameter below is read
      // through it.
      JSPHelper JSPHelper = new JSPHelper(request);
      // A missing SubmitErrorMessage becomes the empty string, so it is never null.
      String szSubmitErrorMessage = JSPHelper.getParameter("SubmitErrorMessage");
      if (szSubmitErrorMessage == null) {
        szSubmitErrorMessage = "";
      }

      //Get common command parameters.
      CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
      // jLocale stays null when the request carries no CommandContext, and both the resource
      // lookup and the CSS choice then receive null.
      Locale jLocale = null;
      if( commandContext != null ){
        jLocale = commandContext.getLocale();
      }
      Long userId = commandContext.getUserId();

      //get nls resource
      Hashtable nls = (Hashtable) ResourceDirectory.lookup("rfq.rfqNLS",jLocale);

      //Get url parameters.
      String requestId = JSPHelper.getParameter("requestId");
      String offerId = JSPHelper.getParameter("offerId");
      String szError = null;
      String szInfo = null;
      // A missing or non-numeric startindex or listsize throws NumberFormatException, which the
      // catch at the end of this try passes to ExceptionHandler. endIdx is exclusive: startindex
      // 10 with listsize 5 gives 15, and the page script later clamps it to the array length.
      int startIdx = Integer.parseInt(JSPHelper.getParameter("startindex"));
      int listSz = Integer.parseInt(JSPHelper.getParameter("listsize"));
      int endIdx = startIdx+listSz;

      out.write("\r\n\r\n<!-- RFQ Level Attachments List for RFQ  -->\r\n");
      // useBean
      String _jspx_beanClass_1 = "com.ibm.commerce.rfq.beans.RFQAttachmentListBean";
      RFQAttachmentListBean attachmentList;
      boolean _jspx_beanCreated_1 = false;

    // The page-scope attribute is looked up under the pageContext lock, and a bean is created only
    // if the attribute is absent. Page scope belongs to this request's PageContext, so normally a
    // new bean is made.
    synchronized(pageContext) {
      attachmentList = (RFQAttachmentListBean) pageContext.getAttribute("attachmentList", PageContext.PAGE_SCOPE);
      if( attachmentList == null ) {
        _jspx_beanCreated_1 = true;
        try{
          // A ClassNotFoundException becomes an InstantiationException, and any other failure
          // becomes a ServletException. Both are caught by the Exception handler at the end of the
          // inner try.
          attachmentList = (RFQAttachmentListBean) Beans.instantiate(getClass().getClassLoader(), _jspx_beanClass_1);
        }
         catch (ClassNotFoundException exc) {
           throw new InstantiationException(exc.getMessage());
        }
        catch (Exception exc) {
           throw new ServletException(" Cannot create bean of class " + _jspx_beanClass_1, exc);
        }
        pageContext.setAttribute("attachmentList", attachmentList, PageContext.PAGE_SCOPE);
      }
    }

      // Matching request parameters are copied into bean properties only when the bean was created
      // here, not when an existing one was found.
      if( _jspx_beanCreated_1 ) {
      out.write("\r\n");
      // setProperty of class :com.ibm.commerce.rfq.beans.RFQAttachmentListBean
      JspRuntimeLibrary.introspect(pageContext.findAttribute("attachmentList"), request );
      out.write("\r\n");

      }
      out.write("\r\n\r\n");

	    // set tradingId and get attachments
	    String copyFromRequest = "";
	    String origFromResponse = "";
	    // offerId takes priority. With an offerId the rows are marked copyFromRequest "0" and
	    // origFromResponse "1"; otherwise the flags are swapped. If both ids are absent,
	    // Long.valueOf(null) throws NumberFormatException.
	    if (offerId != null)
	    {
	        attachmentList.setTradingId(Long.valueOf(offerId));
	        copyFromRequest = "0";
	        origFromResponse = "1";
	    }
	    else
	    {
	        attachmentList.setTradingId(Long.valueOf(requestId));
	        copyFromRequest = "1";
	        origFromResponse = "0";
	    }
	    // Activation has to follow setTradingId so that the bean loads the attachments of the
	    // chosen request or response.
	    DataBeanManager.activate(attachmentList, request);
	    AttachmentDataBean attachmentDataBeans[] = attachmentList.getAttachments();
	    AttachmentAccessBean attachments[] = null;
	    int numberOfAttachments = 0;
	    // A null result leaves numberOfAttachments at 0, so the loop that writes the script array
	    // emits no entries. The plain assignment works because AttachmentDataBean is assignable to
	    // AttachmentAccessBean.
	    if (attachmentDataBeans != null)
	    {
	        attachments = attachmentDataBeans;
	        numberOfAttachments = attachments.length;
	    }

      out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
      // The stylesheet link and the title both depend on the locale resolved from the
      // CommandContext.
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(nls.get("resprdatrrespnd"));
      // Page script state: allAttachmentsArray holds every entry, including those marked for
      // delete, and rfqAttachmentsArray holds only those still shown. isFirstTimeLogonPanel1 is
      // stored in the top frame as "0" after the first load, so later loads restore the saved list
      // instead of using server data. deleteEntry flags checked rows whose identity matches the
      // first comma-separated part of the checkbox value. updateDescription takes a key of the
      // form "textareaIndex,arrayIndex".
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n    var allAttachmentsArray  = new Array();\r\n    var rfqAttachmentsArray  = new Array();\r\n\r\n    var isFirstTimeLogonPanel1;\r\n    isFirstTimeLogonPanel1 = top.getData(\"isFirstTimeLogonPanel1\");\r\n    if (isFirstTimeLogonPanel1 != \"0\")\r\n    {\r\n        isFirstTimeLogonPanel1=\"1\"; //\"1\" means first time logon Panel2.\r\n        top.saveData(\"0\",\"isFirstTimeLogonPanel1\");\r\n    }    \r\n\r\n    function onLoad() \r\n    {\r\n\tparent.loadFrames();\r\n\tparent.loadPanelData();\r\n    }\r\n\r\n    function isButtonDisabled(b) \r\n    {\r\n      \tif (b.className =='disabled' )\r\n      \t{\r\n            return true;\r\n      \t}\r\n      \treturn false;\r\n    }\r\n\r\n    function myRefreshButtons()\r\n    {\r\n    \tparent.setChecked();\r\n    \tvar aList = new Array();\r\n    \taList = parent.getChecked();\r\n\treturn;\r\n    }\r\n\r\n    function selectDeselectAll() \r\n    {\r\n\tfor (var i=0; i<document.rspAttachListForm.elements.length; i++) \r\n\t{\r\n\t    var e = document.rspAttachListForm.elements[i];\r\n\t    if (e.name != 'select_deselect') \r\n\t    {\r\n\t\te.checked = document.rspAttachListForm.select_deselect.checked;\r\n\t    }\r\n\t}\r\n\tmyRefreshButtons();\r\n    }\r\n\r\n    function setSelectDeselectFalse()\r\n    {\r\n    \tdocument.rspAttachListForm.select_deselect.checked = false;\r\n    }\r\n\r\n    function retrievePanelData()\r\n    {\r\n    \tif (top.getData(\"anAttachment\") != undefined && top.getData(\"anAttachment\") != null)\r\n    \t{\r\n\t    parent.parent.model = top.getModel();\r\n        }\r\n    }  \r\n\r\n    function savePanelData()\r\n    {\r\n\ttop.saveData(allAttachmentsArray,\"allAttachments\");  \r\n\tparent.parent.put(\"allAttachments\",allAttachmentsArray );\r\n\treturn true;\r\n    }\r\n\r\n    function validatePanelData()\r\n    {\r\n\treturn true;\r\n    }\r\n\r\n    function getNewBCT() \r\n    {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(nls.get("attachment")));
      out.write("\";\r\n    }\r\n\r\n    function newEntry()\r\n    {\r\n\tif (isButtonDisabled(parent.buttons.buttonForm.addButton))\r\n\t{\r\n       \t   return;\r\n\t}\r\n      \t   \r\n        top.saveData(allAttachmentsArray,\"allAttachments\");\r\n        top.saveModel(parent.parent.model);\r\n\r\n\tvar rfqId = '");
      // requestId is escaped for JavaScript when present. When it is null, print writes the text
      // null into the quoted literal.
      out.print(requestId == null ? requestId : UIUtil.toJavaScript(requestId));
      out.write("';\r\n\tvar responseId = '");
      // A null offerId is printed as the text null, so the script test responseId != 'null' falls
      // through to the requestId URL. For example, a page opened with only requestId=5 builds
      // ...rfqResponseAttachmentAdd&amp;requestId=5.
      out.print(offerId);
      out.write("';\r\n\tvar url;\r\n    \tif (responseId != undefined && responseId != 'null')\r\n\t{\r\n\t    url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqResponseAttachmentAdd&amp;responseId=\" + responseId;\r\n\t}\r\n\telse\r\n\t{\r\n\t    url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqResponseAttachmentAdd&amp;requestId=\" + rfqId;\r\n\t}\r\n\r\n\tif (top.setReturningPanel) \r\n\t{\r\n\t    top.setReturningPanel(\"attachments\");\r\n\t}\r\n\tif (top.setContent)\r\n\t{\r\n\t    top.setContent(getNewBCT(),url,true);\r\n\t}\r\n\telse\r\n\t{\r\n\t    parent.parent.location.replace(url);\r\n\t} \r\n    }\r\n\r\n    function replaceEntry()\r\n    {\r\n\tif (isButtonDisabled(parent.buttons.buttonForm.addButton))\r\n\t{\r\n       \t   return;\r\n\t}\r\n      \t   \r\n        var anAttachment = new Object();\r\n        anAttachment = getAnAttachment();\r\n        top.saveData(anAttachment,\"anAttachment\");\r\n        top.saveData(anAttachment.identity,\"replaceAttachmentIdentity\");\r\n\r\n        top.saveData(allAttachmentsArray,\"allAttachments\");\r\n        top.saveModel(parent.parent.model);\r\n\r\n\tvar rfqId = '");
      out.print(requestId == null ? requestId : UIUtil.toJavaScript(requestId));
      out.write("';\r\n\tvar responseId = '");
      out.print(offerId );
      out.write("';\r\n\tvar url;\r\n    \tif (responseId != undefined && responseId != 'null')\r\n\t{\r\n            url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqResponseAttachmentReplace&amp;responseId=\" + responseId;\r\n\t}\r\n\telse\r\n\t{\r\n            url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqResponseAttachmentReplace&amp;requestId=\" + rfqId;\r\n\t}\r\n\r\n\tif (top.setReturningPanel) \r\n\t{\r\n\t    top.setReturningPanel(\"attachments\");\r\n\t}\r\n\tif (top.setContent)\r\n\t{\r\n\t    top.setContent(getNewBCT(),url,true);\r\n\t}\r\n\telse\r\n\t{\r\n\t    parent.parent.location.replace(url);\r\n\t} \r\n    }\r\n\r\n    function deleteEntry()\r\n    { \r\n     \tif (isButtonDisabled(parent.buttons.buttonForm.removeButton))\r\n\t{\r\n            return;\r\n\t} \r\n\r\n     \tvar aList = parent.getChecked();\r\n     \tfor (var i = 0;i < allAttachmentsArray.length;i++)\r\n        {\r\n            for (var j = 0;j < aList.length;j++)\r\n            {\r\n                if (allAttachmentsArray[i].identity == aList[j].split(',')[0])\r\n            \t{\r\n\t  \t    allAttachmentsArray[i].attachMarkForDelete = \"");
      // The delete and update markers are written as quoted strings, "1" or "0", and the script
      // compares them as strings.
      out.print("1");
      out.write("\";\r\n            \t}\r\n            }\r\n        }\r\n\r\n    \tvar newAttachmentsArray  = new Array();\r\n    \tvar numberOfAttachments = allAttachmentsArray.length;\r\n\r\n\tvar j = 0;\r\n\tfor (var i = 0; i < numberOfAttachments; i++)\r\n\t{\r\n\t    if (allAttachmentsArray[i].attachMarkForDelete == \"");
      out.print("0");
      out.write("\")\r\n\t    {\r\n      \t   \tnewAttachmentsArray[j] = allAttachmentsArray[i];\r\n\t        j++;\r\n\t    }\r\n        }\r\n\trfqAttachmentsArray = newAttachmentsArray;\r\n \r\n     \ttop.saveData(allAttachmentsArray,\"allAttachments\");\r\n     \ttop.saveModel(parent.parent.model);\r\n\tif (top.setReturningPanel) \r\n\t{\r\n\t    top.setReturningPanel(\"attachments\");\r\n\t}\r\n        top.showContent(top.mccbanner.trail[top.mccbanner.counter].location);\r\n    }\t\t\r\n\r\n    function updateDescription(key)\r\n    { \r\n\tvar form = document.rspAttachListForm;\r\n\tvar tmp = key.split(\",\");\r\n\r\n        if (rfqAttachmentsArray.length <= 0 || form.description == undefined) \r\n\t{\r\n\t    return;\r\n\t}\r\n\r\n  \tif (form.description.length == undefined || form.description.length == 1) \r\n\t{\r\n    \t    rfqAttachmentsArray[tmp[1]].attachDescription = form.description.value;\r\n        }\r\n   \telse \r\n\t{\r\n    \t    rfqAttachmentsArray[tmp[1]].attachDescription = form.description[tmp[0]].value;\r\n        }\r\n\r\n\trfqAttachmentsArray[tmp[1]].attachUpdateDesc = \"");
      out.print("1");
      out.write("\";\r\n    }\r\n\r\n    function goToAttachment(attachId)\r\n    {\r\n        var anAttachment = new Object();\r\n        anAttachment = getAnAttachment();\r\n        top.saveData(anAttachment,\"anAttachment\");\r\n        top.saveData(allAttachmentsArray,\"allAttachments\");\r\n        top.saveModel(parent.parent.model);\r\n\r\n\tvar rfqId = '");
      out.print(requestId == null ? requestId : UIUtil.toJavaScript(requestId));
      out.write("';\r\n\tvar responseId = '");
      out.print(offerId );
      // The attachment viewer URL carries attachment_id plus response_id when there is an offer,
      // and request_id otherwise.
      out.write("';\r\n\tvar url;\r\n    \tif (responseId != undefined && responseId != 'null')\r\n\t{\r\n            url = \"RFQAttachmentView?");
      out.print("attachment_id");
      out.write("=\" + attachId + \"&");
      out.print("response_id");
      out.write("=\" + responseId;\r\n\t}\r\n\telse\r\n\t{\r\n            url = \"RFQAttachmentView?");
      out.print("attachment_id");
      out.write("=\" + attachId + \"&");
      out.print("request_id");
      out.write("=\" + rfqId;\r\n\t}\r\n\r\n        var windowTitle = \"");
      out.print(UIUtil.toJavaScript(nls.get("rfq_bct_Attachment")));
      // On a later load, setupAttachments rebuilds rfqAttachmentsArray from the saved
      // allAttachmentsArray, keeping only entries whose attachMarkForDelete is "0". On the first
      // load, the else branch receives the literals written by the loop below.
      out.write("\";\r\n        var attributes = 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes';\r\n        var attachmentWindow = top.openChildWindow(url, windowTitle, attributes);\r\n    }\r\n\r\n    function getAnAttachment()\r\n    {    \r\n  \tvar anAttachment = new Object();\r\n  \tvar identity = getCheckedIdentity();\r\n  \tanAttachment = getAttachmentbyIdentity(identity);  \r\n  \treturn anAttachment;\r\n    }\r\n\r\n    function getAttachmentbyIdentity(identity)\r\n    {\r\n  \tvar anAttachment = new Object();\r\n  \tfor (var i=0; i < rfqAttachmentsArray.length; i++)\r\n  \t{\r\n    \t    if(rfqAttachmentsArray[i].identity == identity) \r\n    \t    {\r\n      \t\tanAttachment = rfqAttachmentsArray[i];\r\n      \t\tbreak;\r\n    \t    }\r\n  \t}\r\n  \treturn anAttachment;\r\n    }\r\n\r\n    function getCheckedIdentity()\r\n    {\r\n    \tvar checkedEntries = parent.getChecked().toString();\r\n    \tvar parms = checkedEntries.split(',');\r\n    \tvar Ids = parms[0];\r\n  \treturn Ids;\r\n    }\r\n\r\n    function setupAttachments() \r\n    {\r\n   \tif (isFirstTimeLogonPanel1 == \"0\")  //NOT first time log on panel1\r\n    \t{   \r\n      \t    allAttachmentsArray = top.getData(\"allAttachments\");\r\n    \t    var numberOfAttachments = 0;\r\n    \t    if (allAttachmentsArray != undefined && allAttachmentsArray != null)\r\n\t    {\r\n    \t    \tnumberOfAttachments = allAttachmentsArray.length;\r\n            }\r\n\r\n\t    var j = 0;\r\n\t    for (var i = 0; i < numberOfAttachments; i++)\r\n\t    {\r\n\t        if (allAttachmentsArray[i].attachMarkForDelete == \"");
      out.print("0");
      out.write("\")\r\n\t\t{\r\n      \t    \t    rfqAttachmentsArray[j] = allAttachmentsArray[i];\r\n\t\t    j++;\r\n\t\t}\r\n            }\r\n    \t}\r\n  \telse  //first time log on panel2\r\n    \t{\r\n");
  // Each attachment m becomes script object rfqAttachmentsArray[m] with identity m, so identities
  // match array positions on the first load. Ids, owner ids and sizes are written as bare numbers.
  // Filename and description are escaped through UIUtil.toJavaScript inside double quotes, and
  // both flags start at "0".
  for (int m=0; m < numberOfAttachments; m++) 
	      {
	          AttachmentAccessBean attachment = attachments[m];

      out.write(" \r\n          \trfqAttachmentsArray[");
      out.print(m);
      out.write("] = new Object();\r\n\t  \trfqAttachmentsArray[");
      out.print(m);
      out.write("].identity = ");
      out.print(m);
      out.write(";\r\n\t  \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachmentId = ");
      out.print(attachment.getAttachmentId());
      out.write(";\r\n\t  \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachOwnerId = ");
      out.print(attachment.getOwnerId());
      out.write(";\r\n          \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachFilename = \"");
      out.print( UIUtil.toJavaScript(attachment.getFilename()) );
      out.write("\";\r\n          \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachDescription = \"");
      out.print(UIUtil.toJavaScript(attachment.getDescription()) );
      out.write("\";\r\n\t  \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachFilesize = ");
      out.print(attachment.getFilesize());
      out.write(";\r\n\t  \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachCopyFromRequest = \"");
      out.print(copyFromRequest);
      out.write("\";\r\n\t  \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachOrigFromResponse = \"");
      out.print(origFromResponse);
      out.write("\";\r\n\t  \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachMarkForDelete = \"");
      out.print("0");
      out.write("\";\r\n\t  \trfqAttachmentsArray[");
      out.print(m);
      out.write("].attachUpdateDesc = \"");
      out.print("0");
      out.write("\";\r\n");
      }

      // After the first build, allAttachmentsArray and rfqAttachmentsArray refer to the same
      // array, which is saved in the top frame for later loads.
      out.write("\r\n      \t    allAttachmentsArray = rfqAttachmentsArray;\r\n  \t    top.saveData(allAttachmentsArray,\"allAttachments\");\r\n   \t}\r\n    }\r\n\r\n    setupAttachments();\r\n\r\n    listSize = ");
      // Paging example: 12 attachments, listsize 10 and startindex 10 give endIndex 20, which is
      // clamped to 12, and numpage is ceil(12/10) = 2. An empty list sets endIndex to 0 and
      // reports 0 items on 1 page.
      out.print(listSz );
      out.write(";\r\n    startIndex = ");
      out.print(startIdx );
      out.write(";\r\n    endIndex   = ");
      out.print(endIdx );
      out.write(";\r\n    if ((rfqAttachmentsArray != null) && (rfqAttachmentsArray.length > 0))\r\n    {\r\n\tif (endIndex > rfqAttachmentsArray.length)\r\n\t{\r\n\t    endIndex = rfqAttachmentsArray.length;\r\n\t}\r\n    }\r\n    if (startIndex < 0) \r\n    {\r\n\tstartIndex=0;\r\n    }\r\n    if (rfqAttachmentsArray == null || rfqAttachmentsArray.length < 1 )\r\n    {\r\n\tendIndex = 0;\r\n\tparent.set_t_item(0);\r\n\tparent.set_t_page(1);\r\n    }\r\n    else \r\n    {\r\n\tnumpage  = Math.ceil(rfqAttachmentsArray.length / listSize);\r\n\tparent.set_t_item(rfqAttachmentsArray.length);\r\n\tparent.set_t_page(numpage);\r\n    }\r\n\r\n</SCRIPT>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n    //For IE\r\n    if (document.all) \r\n    {\r\n    \tonLoad();\r\n    }\r\n//-->\r\n</SCRIPT>\r\n<FORM NAME=\"rspAttachListForm\">\r\n\r\n    ");
      // The comm helpers write the table start and a header row: a select-all checkbox wired to
      // selectDeselectAll, then filename, description and size columns at 30%, 50% and 20%.
      out.print( comm.startDlistTable((String)nls.get("attachmentinfo")) );
      out.write("\r\n    ");
      out.print( comm.startDlistRowHeading() );
      out.write("\r\n    ");
      out.print( comm.addDlistCheckHeading(true, "selectDeselectAll()") );
      out.write("\r\n    ");
      out.print( comm.addDlistColumnHeading( (String) nls.get("filename"), "none", false, "30%") );
      out.write("\r\n    ");
      out.print( comm.addDlistColumnHeading( (String) nls.get("description"), "none", false, "50%") );
      out.write("\r\n    ");
      out.print( comm.addDlistColumnHeading( (String) nls.get("filesize"), "none", false, "20%") );
      out.write("\r\n    ");
      out.print( comm.endDlistRow() );
      // Only rows whose attachOwnerId equals this user, or that have no owner, get an editable
      // description textarea; other rows show plain text. JavaScript == compares the quoted userId
      // with the numeric owner id after converting types. linesonpage counts textareas because a
      // single textarea is form.description itself, while several form a collection indexed by
      // linesonpage. rowselect alternates between 1 and 2 to stripe the rows.
      out.write("\r\n\r\n<SCRIPT>\r\n    var userId = '");
      out.print(userId);
      out.write("';\r\n    var checkvalue;\r\n    var identity;\r\n    var rowselect = 1;\r\n\r\n    var linesonpage = 0;\r\n    // for (var i=startIndex; i<endIndex; i++)\r\n    var i = startIndex;\r\n    while (i < endIndex)\r\n    { \r\n    \tcheckvalue = rfqAttachmentsArray[i].identity;\r\n\r\n  \tstartDlistRow(rowselect);\r\n\taddDlistCheck(checkvalue, \"setSelectDeselectFalse();myRefreshButtons()\", null);\r\n\taddDlistColumn(\"<a href='javascript:goToAttachment(\" + rfqAttachmentsArray[i].attachmentId + \");'> \" + rfqAttachmentsArray[i].attachFilename + \"</a>\");\r\n\r\n\tif (rfqAttachmentsArray[i].attachOwnerId == undefined \r\n\t || userId == rfqAttachmentsArray[i].attachOwnerId)\r\n\t{\r\n\t    var key = linesonpage + \",\" + i;\r\n\t    document.writeln(\"<TD CLASS='\"+list_col_style+\"'>\");\r\n   \t    document.writeln(\"<LABEL><TEXTAREA NAME='description' ROWS='2' COLS='55' WRAP=VIRTUAL ONCHANGE=\\\"updateDescription('\"+key+\"')\\\"></TEXTAREA></LABEL>\");\r\n   \t    document.writeln(\"</TD>\");\r\n\r\n      \t    if (linesonpage == 0)\r\n            \tdocument.rspAttachListForm.description.value = rfqAttachmentsArray[i].attachDescription;\r\n      \t    else\r\n            \tdocument.rspAttachListForm.description[linesonpage].value = rfqAttachmentsArray[i].attachDescription;\r\n\t    linesonpage++;\r\n\t}\r\n\telse\r\n\t{\r\n    \t    addDlistColumn(rfqAttachmentsArray[i].attachDescription);\r\n\t}\r\n\r\n    \taddDlistColumn(rfqAttachmentsArray[i].attachFilesize);\r\n\tendDlistRow();\r\n\ti++;\r\n\r\n        if ( rowselect == 1 )\r\n        {\r\n            rowselect = 2;\r\n        }\r\n        else\r\n        {\r\n            rowselect = 1;\r\n        }\r\n    }\r\n</SCRIPT>\r\n    ");
      // Closes the table opened by startDlistTable before the form ends.
      out.print( comm.endDlistTable() );
      out.write("\r\n\r\n</FORM>\r\n<BR>\r\n");
      // Localized instruction text is printed below the list.
      out.print(nls.get("instruction_Attachment"));
      // The closing script runs retrievePanelData, calls parent.afterLoads, and then reports the
      // full count of visible attachments, or 0 if there are none, to the parent.
      out.write("\r\n\r\n<SCRIPT>\r\n    retrievePanelData();\r\n</SCRIPT>\r\n\r\n<SCRIPT>\r\n<!--\r\n    parent.afterLoads();\r\n\r\n    if (rfqAttachmentsArray != null)\r\n    {\r\n  \tparent.setResultssize(rfqAttachmentsArray.length);\r\n    }\r\n    else\r\n    {\r\n  \tparent.setResultssize(0);\r\n    }\r\n//-->\r\n</SCRIPT>\r\n</BODY>\r\n");
      } catch (Exception e) {
        // Any exception from parameter parsing, bean work or rendering is handed to
        // ExceptionHandler. Output then continues, so the closing HTML tag below is still written.
        ExceptionHandler.displayJspException(request, response, e);
      }
      out.write("\r\n</HTML>\r\n");
    } catch( Throwable e ) {
        // Output still in the buffer is discarded before handlePageException runs. With a
        // zero-size buffer there is nothing to clear.
        if( out != null && out.getBufferSize() != 0 )
        {
	    out.clearBuffer();
        }
	if( pageContext != null ) pageContext.handlePageException( e );
    } finally {
        while( !_jspx_tagStack.empty() ) ((Tag)_jspx_tagStack.pop()).release();
	// The page context is released on every path, including after an exception, once the factory
	// has been obtained.
	if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
    }
  }
}
