/*
 * Renders one HTML page of the forum messages for one auction. The flow is: read paging, filter
 * and sort parameters; fetch or create a page-scope auction bean and a message list bean; give the
 * list bean sort keys; activate both; then write a table holding one slice of the messages. Each
 * row shows a checkbox, a linked id, the auction reference, the subject, the sender, the view
 * status and the post time. Hidden form fields and embedded JavaScript hand the selection, paging
 * and sort state to the parent frame. That frame drives the delete and make-public actions and
 * resubmits the list.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.negotiation.beans.AuctionDataBean;
import com.ibm.commerce.negotiation.beans.ForumMessageLightDataBean;
import com.ibm.commerce.negotiation.beans.ForumMessageLightListBean;
import com.ibm.commerce.negotiation.beans.NegotiationListBean;
import com.ibm.commerce.negotiation.objimpl.ForumMessageLight;
import com.ibm.commerce.negotiation.util.ForumMessageSortingAttribute;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserInfoDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.MessageFormat;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _auc_5F_forummsg_5F_list extends HttpJspBase {
	static final String fHeader = "";

	
/**
 * Returns the number of forum messages in the list
 */
public int getResultsSize(ForumMessageLightListBean messageList) {
  // Counts every message the activated list bean holds, across all pages. Paging happens later, by
  // slicing this same array, so the count is the total that the control panel and the parent frame
  // get.
  return messageList.getForumMessageBeans().length;
}
/**
 * Static once-only flag; it becomes true after _jspx_init has run, so later requests skip the
 * synchronized block.
 */
private static boolean _jspx_inited = false;

/**
 * Empty hook, called once before the first request is served.
 */
public final void _jspx_init() throws JspException {
}

  /**
   * Builds the whole page for one request. Every local variable, including both beans, lives only
   * for this call.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter jsp_out_ = null;
    // Any Tag left on this stack is released in the finally block, even when rendering fails.
    Stack _jspx_beanNameStack = new Stack();

    try {
        // Double-checked test. The unsynchronized read skips locking once init is done, and the
        // second read inside the lock stops two first requests from both running init.
        if (!_jspx_inited) {
          synchronized (this) {
              if (!_jspx_inited) {
                _jspx_init();
                _jspx_inited = true;
              }
          }
       }
       factory = JspFactory.getDefaultFactory();
       response.setContentType("text/html;charset=ISO-8859-1");
       // Arguments mean: no error page URL, no session, an 8192-byte output buffer and auto-flush
       // on. The buffer is what lets the Throwable handler discard partial output.
       pageContext = factory.getPageContext(this, request, response, "", false, 8192, true);
       pageContext.getServletContext();
       pageContext.getServletConfig();
       jsp_out_ = pageContext.getOut();


      jsp_out_.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n ===========================================================================-->\r\n\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n\r\n");
      jsp_out_.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n");
      // Resets the content type to UTF-8, replacing the ISO-8859-1 value set before the page
      // context was created.
      response.setContentType("text/html;charset=UTF-8");
      jsp_out_.write("\r\n\r\n");
      // Together with the Expires and Cache-Control headers below, this stops browsers and proxies
      // from caching the list. After a delete or make-public resubmit, the page is then fetched
      // fresh.
      response.setHeader("Pragma", "No-cache");
      jsp_out_.write("\r\n");
      response.setDateHeader("Expires", 0);
      jsp_out_.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      jsp_out_.write("\r\n\r\n");
      jsp_out_.write("\r\n");
      jsp_out_.write("\r\n\r\n");
      // Only ECSystemException is caught here and shown through ExceptionHandler. Every other
      // Throwable goes to the outer handler and the page-exception path.
      try {
	
	  jsp_out_.write("\r\n\r\n\r\n\r\n");

   
  AuctionDataBean auctionBean=null;
  ForumMessageLightListBean forumMsgListBean = null;
 
   String orderby = null;
   
   String auctionRfn = null;
   // The default of 10 is always replaced by the required listsize parameter below.
   int listSize = 10;
   int startIndex = 0;
   int endIndex = 0;
   String forum_id = null;
   String targetId = null;
   String msgStatus= null;
   Integer languageId =null;
   
   Locale locale = null;
   // Without a CommandContext attribute, locale and languageId stay null. The null languageId
   // later prints as the text "null" in the lang field.
   CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
   if (commandContext != null) {  
      locale = commandContext.getLocale();
      commandContext.getStoreId().toString(); 
      languageId =  commandContext.getLanguageId();
   }
 
  
   DateFormat format = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.MEDIUM, locale);
   // NLS table that supplies every label, title and confirmation text on the page, looked up by
   // keys such as "forummsglisttitle".
   Hashtable forumMsgListTable = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);
   
   /*******************************************
    * Read the request parameters
    ******************************************/
   JSPHelper jhelper = new JSPHelper(request);
    // The same aucrfn parameter serves both as the auction reference shown in each row and, below,
    // as the list bean's target id.
    auctionRfn = jhelper.getParameter("aucrfn");
   forum_id = jhelper.getParameter("forum_id");
   // A missing forum_id defaults to "1", and a missing msgstatus defaults to "A". These defaults
   // go to the list bean and are echoed back in hidden fields.
   if (forum_id==null){
     forum_id = "1";
    }
   targetId = jhelper.getParameter("aucrfn");
   msgStatus = jhelper.getParameter("msgstatus");
   if(msgStatus==null){
     msgStatus = "A";
   }
   
   // Both parameters are required integers. A missing or non-numeric value makes parseInt throw,
   // which reaches the outer Throwable handler. listsize must also be positive, because it later
   // divides resultsSize.
   listSize = Integer.parseInt(jhelper.getParameter("listsize"));
   startIndex =  Integer.parseInt(jhelper.getParameter("startindex"));
   
  jsp_out_.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
  jsp_out_.print("");
  jsp_out_.write("\r\n<link rel=stylesheet href=\"");
  jsp_out_.print(UIUtil.getCSSFile(locale));
  jsp_out_.write("\" type=\"text/css\">\r\n<TITLE>");
  jsp_out_.print(forumMsgListTable.get("forummsglisttitle"));
  jsp_out_.write("</TITLE>\r\n     \r\n");
  
   int iNotCreated = 0 ;
  // Looks up the "auction" bean in page scope and creates it only if none exists. iNotCreated
  // records the creation, so request properties are copied only onto a new bean.
  try {
   synchronized (pageContext)
   {
    auctionBean = (AuctionDataBean)pageContext.getAttribute("auction", PageContext.PAGE_SCOPE);
    if (auctionBean == null){
	    iNotCreated = 1;
	    try {
		auctionBean = (AuctionDataBean)Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.AuctionDataBean");
	    }
	    catch (ClassNotFoundException classEx) {
		throw new InstantiationException(classEx.getMessage());}
	    catch (Exception ex) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.AuctionDataBean", ex);}
	    pageContext.setAttribute("auction", auctionBean, PageContext.PAGE_SCOPE);
	}
   }
 } 
catch (Exception ex) {
	// A ServletException is rethrown as is; any other failure is wrapped in one.
	if (ex instanceof ServletException) throw (ServletException)ex;
	throw new ServletException(ex);}

 if (iNotCreated == 1){
	  jsp_out_.write("\r\n");
          // introspect copies request parameters whose names match bean properties. auctionId is
          // then set explicitly from aucrfn.
          JspRuntimeLibrary.introspect(pageContext.findAttribute("auction"), request);  jsp_out_.write("\r\n");
JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("auction"), "auctionId", auctionRfn);  jsp_out_.write("\r\n");
}
	  jsp_out_.write("\r\n\r\n");
   // Activation loads the bean's data for the auctionId set above, so it must come after the
   // property setting.
   DataBeanManager.activate(auctionBean, request);  
   auctionBean.getEntryId();
  
  jsp_out_.write("\r\n\r\n");

   // Same lookup-or-create pattern as for the auction bean, applied to the message list bean under
   // the name "forumMsgListBean".
   int iListNotCreated = 0 ;
  try {
   synchronized (pageContext)
   {
    forumMsgListBean = (ForumMessageLightListBean)pageContext.getAttribute("forumMsgListBean", PageContext.PAGE_SCOPE);
    if (forumMsgListBean == null){
	    iListNotCreated = 1;
	    try {
		forumMsgListBean = (ForumMessageLightListBean)Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.ForumMessageLightListBean");
	    }
	    catch (ClassNotFoundException classEx) {
		throw new InstantiationException(classEx.getMessage());}
	    catch (Exception ex) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.ForumMessageLightListBean", ex);}
	    pageContext.setAttribute("forumMsgListBean", forumMsgListBean, PageContext.PAGE_SCOPE);
	}
   }
 } 
catch (Exception ex) {
	if (ex instanceof ServletException) throw (ServletException)ex;
	throw new ServletException(ex);}

if (iListNotCreated == 1){
                  jsp_out_.write("\r\n");
                  JspRuntimeLibrary.introspect(pageContext.findAttribute("forumMsgListBean"), request);  jsp_out_.write("\r\n");
// Sets forumId, targetId and msgStatus explicitly, so the defaults applied above reach the bean
// even when the request lacks those parameters.
JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("forumMsgListBean"), "forumId", forum_id);  jsp_out_.write("\r\n");
JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("forumMsgListBean"), "targetId", targetId);  jsp_out_.write("\r\n");
JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("forumMsgListBean"), "msgStatus", msgStatus);  jsp_out_.write("\r\n");
}
  jsp_out_.write("\r\n\r\n");

    //sortCriteria
    ForumMessageSortingAttribute sortingAtt = new ForumMessageSortingAttribute();
    // Sort selection. An absent, empty or "null" orderby, or any value other than the three
    // single-column keys, gets thread order: ROOTMSG_ID, PARENTMSG_ID, then POSTTIME. Example:
    // clicking the ROOTMSG_ID heading sends "ROOTMSG_ID", which takes the final else branch and
    // yields those same three keys.
    orderby = jhelper.getParameter("orderby");
    if ((orderby == null) || (orderby.equals("null")) || (orderby.equals("")))
    {
     
     sortingAtt.addSorting("ROOTMSG_ID", true );
     sortingAtt.addSorting("PARENTMSG_ID", true);
     sortingAtt.addSorting("POSTTIME", true);
     }
    else if (orderby.equals("POSTTIME") ||orderby.equals("VIEWSTATUS") ||orderby.equals("MSGSUBJ"))
      {
       sortingAtt.addSorting(orderby,true);
   } 
   else
   {
     sortingAtt.addSorting("ROOTMSG_ID", true);
     sortingAtt.addSorting("PARENTMSG_ID", true);
     sortingAtt.addSorting("POSTTIME", true);
   }
   
   ((NegotiationListBean)forumMsgListBean).setSortAtt(sortingAtt);
   // Activation must follow setSortAtt, because the sort attribute has to be on the bean before it
   // loads its messages.
   DataBeanManager.activate(forumMsgListBean, request);

    ForumMessageLightDataBean[] msgBeans = forumMsgListBean.getForumMessageBeans();
    int resultsSize = getResultsSize(forumMsgListBean);
    
    jsp_out_.write("\r\n\r\n\r\n");
    // Embedded script. myRefreshButtons stores each checked box's "id,status" value in
    // parent.checkValueHashtable. It then disables the make-public button as soon as any checked
    // message has status "P". performDelete and makePublic set msgaction to D or P, reset
    // startindex to 0 and submit to ModifyForumMessageList.
    jsp_out_.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction myRefreshButtons(){\r\n  parent.refreshButtons();\r\n\r\n  if(typeof parent.checkValueHashtable == \"undefined\")\r\n    parent.checkValueHashtable = new Object();\r\n\r\n  for (var i=0; i<document.forumMsgListForm.elements.length; i++) {\r\n      if (document.forumMsgListForm.elements[i].type == 'checkbox' && \r\n          document.forumMsgListForm.elements[i].name != 'select_deselect')\r\n        if (document.forumMsgListForm.elements[i].checked)\r\n        {\r\n           parent.checkValueHashtable[document.forumMsgListForm.elements[i].name] = \r\n               document.forumMsgListForm.elements[i].value;\r\n        }\r\n  }\r\n\r\n  var tempstr = new String();\r\n  var temp;\r\n  var temp2;\r\n  var checked = new String(parent.getChecked());\r\n  if(checked == \"\") return;\r\n\r\n  temp2 = checked.split(\",\");\r\n  for (var j = 0; j < temp2.length; j++)\r\n  {\r\n    tempstr = parent.checkValueHashtable[temp2[j]];\r\n    temp = tempstr.split(\",\");\r\n    var temp_status = temp[1];\r\n    if(temp_status == \"P\")\r\n    {\r\n      if (defined(parent.buttons.buttonForm.make_publicButton)) \r\n\t{\r\n         parent.buttons.buttonForm.make_publicButton.id = 'disabled';\r\n\t   parent.buttons.buttonForm.make_publicButton.className ='disabled';\r\n      } \r\n      return;\r\n    }\r\n  }\r\n}\r\n\r\n\r\nfunction userInitialButtons() {\r\n\tif (defined(parent.buttons.buttonForm.make_publicButton)) \r\n\t{\r\n         parent.buttons.buttonForm.make_publicButton.id = 'disabled';\r\n         parent.buttons.buttonForm.make_publicButton.className ='disabled';\r\n\t}\r\n      if (defined(parent.buttons.buttonForm.respondButton)) \r\n\t{\r\n         parent.buttons.buttonForm.respondButton.id = 'disabled';\r\n         parent.buttons.buttonForm.respondButton.className='disabled';\r\n\t}\r\n      if (defined(parent.buttons.buttonForm.viewButton)) \r\n\t{\r\n         parent.buttons.buttonForm.viewButton.id = 'disabled';\r\n         parent.buttons.buttonForm.viewButton.className='disabled';\r\n\t}\r\n      if (defined(parent.buttons.buttonForm.deleteButton)) \r\n\t{\r\n         parent.buttons.buttonForm.deleteButton.id = 'disabled';\r\n         parent.buttons.buttonForm.deleteButton.className='disabled';\r\n\t}\r\n      myRefreshButtons();\r\n}\r\n\r\nfunction isButtonDisabled(b) {\r\n    if (b.className =='disabled' &&\tb.id == 'disabled')\r\n\treturn true;\r\n    return false;\r\n}\r\n\r\nfunction performDelete() {\r\n  if (confirmDialog(\"");
    jsp_out_.print(forumMsgListTable.get("deletemsg"));
    jsp_out_.write("\")) {\r\n    document.forumMsgListForm.msg_id.value = parent.getChecked()\r\n    document.forumMsgListForm.action = \"ModifyForumMessageList\";\r\n    document.forumMsgListForm.msgaction.value= \"D\";\r\n    document.forumMsgListForm.startindex.value=\"0\";\r\n    document.forumMsgListForm.listsize.value = getListSize();\r\n    document.forumMsgListForm.orderby.value = getSortby();\r\n    deSelectAll();\r\n    parent.page = 1;\r\n    document.forumMsgListForm.submit();\r\n    \r\n  }\r\n}\r\n\r\nfunction makePublic() {\r\n  if(isButtonDisabled(parent.buttons.buttonForm.make_publicButton))\r\n    return;\r\n  if (confirmDialog(\"");
    jsp_out_.print(forumMsgListTable.get("make_public_msg"));
    jsp_out_.write("\")) {\r\n    document.forumMsgListForm.msg_id.value = parent.getChecked()\r\n    document.forumMsgListForm.action = \"ModifyForumMessageList\";\r\n    document.forumMsgListForm.msgaction.value= \"P\";\r\n    document.forumMsgListForm.startindex.value=\"0\";\r\n    document.forumMsgListForm.listsize.value = getListSize();\r\n    document.forumMsgListForm.orderby.value = getSortby();\r\n    deSelectAll();\r\n    parent.page = 1;\r\n    document.forumMsgListForm.submit();\r\n  \r\n  }\r\n}\r\n\r\nfunction onLoad() {\r\n  parent.loadFrames()\r\n}\r\n\r\nfunction getAuctionId() {\r\n  return document.forumMsgListForm.aucrfn.value;\r\n}\r\n\r\nfunction getForumId() {\r\n  return document.forumMsgListForm.forum_id.value;\r\n}\r\n\r\nfunction getLang() {\r\n  return document.forumMsgListForm.lang.value;\r\n}\r\n\r\nfunction getNewDiscussionBCT(){\r\n  return \"");
    jsp_out_.print(UIUtil.toJavaScript((String)forumMsgListTable.get("newDiscussionBCT")));
    jsp_out_.write("\";\r\n}\r\n\r\nfunction getRespondDiscussionBCT(){\r\n  return \"");
    jsp_out_.print(UIUtil.toJavaScript((String)forumMsgListTable.get("respondDiscussion")));
    jsp_out_.write("\";\r\n}\r\n\r\nfunction getViewDiscussionBCT(){\r\n  return \"");
    jsp_out_.print(UIUtil.toJavaScript((String)forumMsgListTable.get("viewDiscussion")));
    jsp_out_.write("\";\r\n}\r\n\r\nfunction getResultsSize() { \r\n     return ");
    // The total count is printed into getResultsSize, which the script passes to
    // parent.setResultssize while the page loads.
    jsp_out_.print(resultsSize);
    jsp_out_.write("; \r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
    // A null orderby prints as the text "null". That text returns through getSortby on the next
    // submit, which is why the sort check treats "null" like an absent value.
    jsp_out_.print(orderby == null ? orderby : UIUtil.toJavaScript(orderby));
    jsp_out_.write("\";\r\n}\r\n\r\nfunction getListSize() {\r\n    return \"");
    jsp_out_.print(listSize);
    jsp_out_.write("\"\r\n}\r\n\r\nfunction getUserNLSTitle() {\r\n   return \"");
    jsp_out_.print(UIUtil.toJavaScript((String)forumMsgListTable.get("forummsglisttitle")));
    jsp_out_.write("\"\r\n}\r\n\r\nparent.setResultssize(getResultsSize());\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_commonlist.js\"></SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n");
    

    //index of the last page for the navigation control panel
     int pageNum = resultsSize / listSize;
     //an exact multiple of the list size has no partial last page
     if(resultsSize == listSize * pageNum)
          pageNum = pageNum - 1;
     // Passed as a null group to startDlistTable.
     String groupId = null;

     

    /*******************************************
     * start to print out of the forum messages
     ******************************************/   
     jsp_out_.write("\r\n\r\n");
     // pageNum is the zero-based index of the last page. Examples: 25 messages with listSize 10
     // give 25/10 = 2, so pages 0 to 2. 20 messages give 2, then 1, because 20 equals 10*2. 0
     // messages give 0, then -1.
     jsp_out_.print(comm.addControlPanel("negotiations.auc_forummsg_sclist", pageNum, resultsSize, locale));
     
    // The form posts back to ForumMsgListView. Its empty startindex, listsize and orderby fields
    // are filled by script before each submit.
    jsp_out_.write("\r\n\r\n<FORM NAME=\"forumMsgListForm\" action=\"ForumMsgListView?\" method=\"POST\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"startindex\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"listsize\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"orderby\" VALUE=\"\">\r\n\r\n");
    jsp_out_.print(comm.startDlistTable(groupId));
    jsp_out_.write("\r\n");
    jsp_out_.print(comm.startDlistRowHeading());
    jsp_out_.write("\r\n");
    // The heading checkbox toggles every row through the parent frame, then resets and
    // re-evaluates the action buttons.
    jsp_out_.print(comm.addDlistCheckHeading(true, "parent.selectDeselectAll();userInitialButtons();myRefreshButtons();"));
    jsp_out_.write("\r\n");
    // The second argument is the sort key the heading sends, with "none" for columns that cannot
    // be sorted. The boolean marks the heading matching the current orderby.
    jsp_out_.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)forumMsgListTable.get("msg_id")), "ROOTMSG_ID", "ROOTMSG_ID".equals(orderby)));
    jsp_out_.write("\r\n");
    jsp_out_.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)forumMsgListTable.get("auctionId")), "none" , false));
    jsp_out_.write(" \r\n");
    jsp_out_.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)forumMsgListTable.get("subject")), "MSGSUBJ", "MSGSUBJ".equals(orderby)));
    jsp_out_.write("\r\n");
    jsp_out_.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)forumMsgListTable.get("sender")), "none", false));
    jsp_out_.write(" \r\n");
    jsp_out_.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)forumMsgListTable.get("viewstatus")), "VIEWSTATUS", "VIEWSTATUS".equals(orderby)));
    jsp_out_.write("\r\n");
    jsp_out_.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)forumMsgListTable.get("date")), "POSTTIME", "POSTTIME".equals(orderby)));
    jsp_out_.write("\r\n");
    jsp_out_.print(comm.endDlistRow());
    jsp_out_.write("\r\n\r\n\r\n<!-- XXX need to have a for loop to lookfor all the messagess -->\r\n");

    
   // Alternates between 1 and 2 for each row, giving startDlistRow its alternating row style.
   int z = 1;
    // find out the start and end index of the current page
    endIndex = startIndex + listSize;
    // Limits the slice to the array. Example: 25 messages, startindex 20 and listSize 10 give
    // endIndex 30, clamped to 25, so rows 20 to 24 print. A startindex at or past the length
    // prints no rows.
    if( endIndex > msgBeans.length ) 
         endIndex = msgBeans.length;
    

  for(int i=startIndex; i < endIndex; i++){
     
      ForumMessageLight forummsg = msgBeans[i];
          
      forummsg.getRootMsgId();
      Long forummsgId = forummsg.getId();
      String viewStatus;
      
      // Only a trimmed view status of exactly "P" counts as public; every other value becomes
      // "NP".
      if (forummsg.getViewStatus().trim().equals("P")) {
        viewStatus = "P";
      }
      else {
        viewStatus = "NP";
      }
      /*******************************
       *
       * First column is the checkbox
       *
       *****************************/
    
    jsp_out_.write("\r\n\r\n");
    jsp_out_.print(comm.startDlistRow(z));
    jsp_out_.write("\r\n");
    // The checkbox is named by the message id, and its value is "id,P" or "id,NP".
    // myRefreshButtons splits this on the comma and reads the status after it.
    jsp_out_.print(comm.addDlistCheck(forummsgId.toString(), "parent.setChecked();myRefreshButtons()", forummsgId.toString() + "," + viewStatus));
    jsp_out_.write("\r\n");
    // The id cell links to the message view dialog. aucrfn is URL-encoded as UTF-8, while a null
    // aucrfn concatenates as "null".
    jsp_out_.print(comm.addDlistColumn(forummsgId.toString(), "javascript:top.setContent(getViewDiscussionBCT(),'DialogView?XMLFile=negotiations.auc_forummsg_view_dialog&amp;aucrfn=" + (auctionRfn == null ? auctionRfn : URLEncoder.encode(auctionRfn, "UTF-8")) + "&amp;msg_id=" + forummsgId + "' ,true)"));
    jsp_out_.write("\r\n");
    jsp_out_.print(comm.addDlistColumn(auctionRfn == null ? auctionRfn : UIUtil.toHTML(auctionRfn), "none"));
    jsp_out_.write("\r\n");
    jsp_out_.print(comm.addDlistColumn(UIUtil.toHTML(forummsg.getMsgSubject().trim()), "none"));
    jsp_out_.write("\r\n\r\n  \r\n");
    
    // The sender's name is looked up with a separate UserInfoDataBean activation for each row
    // shown.
    Long userMsgSenderId = forummsg.getPosterId();
    String userMsgSenderDisplayName = "";

    try
     {
      UserInfoDataBean userInfoBean  = new  UserInfoDataBean();

      userInfoBean.setUserId(userMsgSenderId.toString());

      DataBeanManager.activate(userInfoBean, request);

      String firstName = userInfoBean.getFirstName();
      String middle = userInfoBean.getMiddleName();
      String last = userInfoBean.getLastName();
    
      if (last == null) { last = "";}
      if (middle == null) { middle= "";}
      if (firstName == null) { firstName = "";}
    
      // Fills the localized "author" pattern with first, middle and last name, each replaced by an
      // empty string when null. The fourth argument is null. Any exception in the lookup leaves
      // the display name empty.
      userMsgSenderDisplayName = MessageFormat.format((String)forumMsgListTable.get("author"), new Object[] {firstName, middle, last, null});
    
   } catch  (Exception ex) {
      // the sender name stays empty when it cannot be looked up
   } 
    
        
    jsp_out_.write("\r\n\r\n");
    jsp_out_.print(comm.addDlistColumn(UIUtil.toHTML(userMsgSenderDisplayName), "none"));
    jsp_out_.write("\r\n   \r\n  \r\n");
// Repeats the view-status test so the column shows the localized public or not-public label.
if (forummsg.getViewStatus().trim().equals("P")){  
    jsp_out_.write(" \r\n");
    jsp_out_.print(comm.addDlistColumn(UIUtil.toHTML((String)forumMsgListTable.get("public")), "none"));
    jsp_out_.write("\r\n");
 } else {
    jsp_out_.write("\r\n");
    jsp_out_.print(comm.addDlistColumn(UIUtil.toHTML((String)forumMsgListTable.get("not_public")), "none"));
    jsp_out_.write("\r\n");
      } 
    jsp_out_.write("\r\n  \r\n");

    //post time, including the day and the time
    String displayPostTime = format.format( forummsg.getPostTime() );
    
    jsp_out_.write("  \r\n  \r\n");
    // Post time is rendered with the LONG date and MEDIUM time format built from the request
    // locale.
    jsp_out_.print(comm.addDlistColumn(UIUtil.toHTML(displayPostTime), "none"));
    jsp_out_.write("  \r\n\r\n");

   // Toggles the row style for the next row.
   if (z==1)
      z=2;
   else
      z=1;
    
   }
 
   jsp_out_.write("\r\n");
   jsp_out_.print(comm.endDlistTable());
   // Hidden fields carry auction, status, forum and language back to the next request. aucrfn,
   // msgstatus and forum_id are HTML-escaped; lang is written without quotes.
   jsp_out_.write("\r\n\r\n   <INPUT TYPE=\"hidden\" NAME=\"aucrfn\" VALUE=\"");
   jsp_out_.print( auctionRfn == null ? auctionRfn : UIUtil.toHTML(auctionRfn) );
   jsp_out_.write("\" >\r\n   <INPUT TYPE=\"hidden\" NAME=\"msgaction\" VALUE=\"\"> \r\n   <INPUT TYPE=\"hidden\" NAME=\"msgstatus\" VALUE=\"");
   jsp_out_.print( UIUtil.toHTML(msgStatus) );
   jsp_out_.write("\"> \r\n   <INPUT TYPE=\"hidden\" NAME=\"forum_id\" VALUE=\"");
   jsp_out_.print( UIUtil.toHTML(forum_id) );
   jsp_out_.write("\">\r\n   <INPUT TYPE=\"hidden\" NAME=\"msg_id\" VALUE=\"\">\r\n   <INPUT TYPE=\"hidden\" NAME=\"viewtask\" VALUE=\"ForumMsgListView\">\r\n   <INPUT TYPE=\"hidden\" NAME=\"lang\" VALUE=");
   jsp_out_.print(languageId );
   jsp_out_.write(">\r\n  \r\n</FORM>\r\n");

   // The empty-list message depends on the total message count, not on the current page, so an
   // out-of-range startindex shows an empty table with no message.
   if(msgBeans.length == 0)  {
    jsp_out_.write("\r\n<P>\r\n<P>\r\n");
    jsp_out_.println(UIUtil.toHTML((String)forumMsgListTable.get("emptyDiscussionList")));
   }
    
    // Tells the parent frame that the list has finished loading.
    jsp_out_.write("\r\n\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n   parent.afterLoads();\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
 }catch (ECSystemException ecSysEx) {

   ExceptionHandler.displayJspException(request, response, ecSysEx);
     }
    jsp_out_.write("\r\n\r\n");
  } catch (Throwable t) {
    // Discards buffered partial output so the error page is not mixed with a half-written list.
    // This works only if the buffer has not been flushed yet.
    if (jsp_out_ != null && jsp_out_.getBufferSize() != 0) jsp_out_.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Releases any tags left on the stack and then the page context, whether the page succeeded or
    // failed.
    while (!_jspx_beanNameStack.empty()) {
      ((Tag) _jspx_beanNameStack.pop()).release();
    }
    if (factory != null) factory.releasePageContext(pageContext);
  }
 }
}
