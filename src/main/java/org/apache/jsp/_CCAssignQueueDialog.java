/*
 * Renders the dialog page that assigns customer care representatives to one live-help queue, named
 * by the queueId request parameter. _jspService reads the CommandContext stored on the request,
 * looks up the localized text table, and activates a CCQueueDataBean for the queue. It then writes
 * a page head holding the dialog's JavaScript callbacks. If the bean finds the queue, the body
 * shows the queue details, a pair of radio buttons for the all-representatives option and two
 * multi-select lists: assigned representatives and store representatives not yet assigned.
 * Otherwise the body shows a not-found message. Any throwable is handed to the page context's
 * error handling, and the page context is released in every case.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.collaboration.livehelp.beans.CCQueueDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 *Load panel JSP file to assign Customer care representative to queue.
 */
public class _CCAssignQueueDialog extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance of this page; _jspService sets it once _jspx_init
     * has run.
     */
    private static boolean _jspx_inited = false;
  
    /**
     * Has an empty body; _jspService calls it at most once while _jspx_inited is still false.
     */
    public final void _jspx_init() throws JspException {
  }

    /**
     * Returns null for null instead of escaping it, so out.print of the result writes the text
     * "null" through JspWriter.print(String).
     */
    private static String toHTMLText(String s) {
        return (s == null) ? null : UIUtil.toHTML(s);
    }

    /**
     * Handles one request by writing the whole dialog into the page context's buffered writer.
     * Output is written in document order, so the head and script must be written before the queue
     * lookup decides which body to emit.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // The finally block pops each Tag left on this stack and releases it, even after an
        // exception.
        Stack _jspx_beforeBodyStack = new Stack();
            

        try {
            // The flag is tested again inside the lock, so two first requests arriving together do
            // not both run _jspx_init.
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
            // No session, an 8192-byte buffer and autoflush on. Because output is buffered, a
            // later failure can still clear what was written so far.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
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
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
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
            // Replaces the ISO-8859-1 type set before the page context was created, so the page is
            // declared as UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These no-cache headers and the zero Expires date ask browsers not to reuse a stored
            // copy. Each opening then shows the current assignments.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0L);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");

	String storeId;
	
   Vector assignedAllCSR=new Vector();
   Vector storeAllCSR=new Vector();
   
	CommandContext commandContext = null;
	// The CommandContext must already be set as a request attribute. If it is absent, the
	// getStoreId call below throws, and the catch block passes that to handlePageException.
	commandContext = (CommandContext)request.getAttribute("CommandContext");

	JSPHelper helper = new JSPHelper(request);
	 
	storeId = commandContext.getStoreId().toString();
	
	//queue Id passed as parameter
	String queueId = helper.getParameter("queueId");
	// escaped form of the request parameter for HTML output
	String queueIdHTML = (queueId == null) ? null : UIUtil.toHTML(queueId);
	
	// Passed to refreshDisplayInformation later so the queue name and description come back in
	// this language.
	String languageId = commandContext.getLanguageId().toString();
	
	Locale locale = commandContext.getLocale();
	
	// Every label, title and message on the page is read from this table by key. A key with no
	// entry prints as "null".
	Hashtable cClivehelpNLS = (Hashtable)ResourceDirectory.lookup("livehelp.liveHelpNLS", locale);


	//create a dataBean
	CCQueueDataBean dataBean = new CCQueueDataBean();
	//set the queueId in dataBean
	dataBean.setQueueId(queueId);
        
	// Activate and resolve this DataBean
	DataBeanManager.activate(dataBean, request);
	
	
	// Prefix put in front of the script URLs written into the head.
	String webPrefix = UIUtil.getWebPrefix(request);
	
	String cssPathRTL = "";
	String rtlOption = "";

            // Start of the head. The script that follows defines the callbacks the enclosing
            // dialog frame calls: load, validate, confirmation messages, error text, and the
            // getters for the queue id and the assignments.
            out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
out.print(cssPathRTL);
            out.write("\r\n<STYLE type='text/css'>\r\n.selectWidth {\r\n\twidth: 400px;\r\n}\r\n</STYLE>\r\n<LINK rel=\"stylesheet\" href=\"");
out.print(UIUtil.getCSSFile(locale));
            out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
out.print((String)cClivehelpNLS.get("assignCCQueueDialogTitle"));
            out.write("</TITLE>\r\n\r\n<SCRIPT language=\"JavaScript\" src=\"");
out.print(webPrefix);
            out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\" src=\"");
out.print(webPrefix);
            out.write("javascript/tools/common/SwapList.js\"></SCRIPT>\r\n\r\n<SCRIPT language=\"JavaScript\">\r\n \r\n var bChanged=false;\r\n var origAllCSR=\"\";\r\n \r\n/**\r\n * hides CSR list on the page\r\n */\r\nfunction hideCSRList()\r\n{\r\n\tdocument.all[\"CSRList\"].style.display = \"none\";\r\n}\r\n\r\n/**\r\n * displays CSR list on the page\r\n */\r\nfunction showCSRList()\r\n{\r\n\tdocument.all[\"CSRList\"].style.display = \"block\";\r\n}\r\n\r\n/**\r\n * load page data.\r\n */\r\nfunction loadPanelData()\r\n {\r\n     if (CCQueueForm.");
out.print("allCSR");
            // loadPanelData hides the list when the first allCSR radio (value 1) is checked. It
            // records the starting option so getCancelConfirmationMsg can return an empty string
            // when nothing was changed. validatePanelData always returns true.
            out.write("[0].checked)\r\n \t\thideCSRList();\r\n \telse\r\n \t\tshowCSRList(); \r\n \t\t   \r\n\torigAllCSR=getAllCSR();\r\n\t\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n     \r\n }\r\n\r\n/**\r\n * validate input data\r\n */\r\nfunction validatePanelData()\r\n{\r\n  \tvar bReturn=false;\r\n\tbReturn=true;\r\n\treturn bReturn;\r\n}\r\n\r\n/**\r\n * returns OK confirmation message\r\n */\r\nfunction getOKConfirmationMsg()\r\n{\r\n  return \"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("assignCCQueueOKConfirmation")));
            out.write("\"\r\n}\r\n\r\n/**\r\n * returns Cancel confirmation message\r\n */\r\nfunction getCancelConfirmationMsg()\r\n{\r\n  \r\n   \tvar sReturn=\"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("assignCCQueueCancelConfirmation")));
            // getErrorMsg maps each known command message key to its localized text. For the name
            // and display-name errors it also moves focus to that form field. Any other key is
            // returned unchanged.
            out.write("\";\r\n \tif (bChanged==false && getAllCSR() ==origAllCSR) {\r\n \t\tsReturn= \"\";\r\n\t}\r\n \treturn sReturn;  \r\n}\r\n\r\n/**\r\n * returns error messages\r\n * @param Message message key returned by WCS command\r\n */\r\nfunction getErrorMsg(Message)\r\n{\r\n     if (Message == \"");
out.print("EC_CC_MSG_MISSING_STOREID");
            out.write("\") {\r\n     \treturn \"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("EC_CC_MSG_MISSING_STOREID")));
            out.write("\";\r\n     \t}\r\n     else if (Message == \"");
out.print("EC_CC_MSG_MISSING_LANGUAGEID");
            out.write("\") {\r\n     \treturn \"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("EC_CC_MSG_MISSING_LANGUAGEID")));
            out.write("\";\r\n     \t}\r\n     else if (Message == \"");
out.print("EC_CC_MSG_MISSING_QUEUEID");
            out.write("\") {\r\n     \treturn \"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("EC_CC_MSG_MISSING_QUEUEID")));
            out.write("\";\r\n     \t}\r\n     else if (Message == \"");
out.print("EC_CC_MSG_MISSING_QUEUENAME");
            out.write("\") {\r\n     \tCCQueueForm.");
out.print("queueName");
            out.write(".focus();\r\n     \treturn \"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("EC_CC_MSG_MISSING_QUEUENAME")));
            out.write("\";\r\n     \t}\r\n     else if (Message == \"");
out.print("EC_CC_MSG_BAD_QUEUEID");
            out.write("\") {\r\n     \treturn \"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("EC_CC_MSG_BAD_QUEUEID")));
            out.write("\";\r\n     \t}\r\n     else if (Message == \"");
out.print("EC_CC_MSG_QUEUE_DISPLAYNAME_DUPLICATE");
            out.write("\") {\r\n     \tCCQueueForm.");
out.print("queueDisplayName");
            out.write(".focus();\r\n     \treturn \"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("EC_CC_MSG_QUEUE_DISPLAYNAME_DUPLICATE")));
            out.write("\";\r\n     \t}\r\n     else if (Message == \"");
out.print("EC_CC_MSG_QUEUE_NAME_DUPLICATE");
            out.write("\") {\r\n     \tCCQueueForm.");
out.print("queueName");
            out.write(".focus();\r\n     \treturn \"");
out.print(UIUtil.toJavaScript((String)cClivehelpNLS.get("EC_CC_MSG_QUEUE_NAME_DUPLICATE")));
            // getAssignedCSRs lists user ids only when the specific-representatives option ("0")
            // is selected, each followed by a comma. For example, ids 10 and 12 give "10,12,", and
            // the all option gives "".
            out.write("\";\r\n     \t}\r\n     else {\r\n     \treturn Message;\r\n     \t}\r\n}\r\n\r\n/**\r\n * returns AssignedCSR string\r\n */\r\nfunction getAssignedCSRs()\r\n{\r\n \tvar sAssignedCSR=\"\";\r\n \tif (getAllCSR() == \"");
out.print("0");
            // Returns "1" when the first allCSR radio is checked, otherwise "0". It relies on the
            // value-1 radio always being written first.
            out.write("\") {\r\n  \t\tfor(var i =0; i< CCQueueForm.AssignedList.length; i++) {\r\n \t\t\t\tsAssignedCSR=sAssignedCSR  + CCQueueForm.AssignedList[i].value + ',';\r\n \t\t}\r\n \t}\r\n   return sAssignedCSR;\r\n}\r\n\r\n/**\r\n * returns AllCSR option value\r\n */\r\nfunction getAllCSR()\r\n{\r\n\tif (CCQueueForm.");
out.print("allCSR");
            out.write("[0].checked)\r\n  \t\treturn \"");
out.print("1");
            out.write("\";\r\n\telse\r\n  \t\treturn \"");
out.print("0");
            out.write("\";\r\n}\r\n\r\n/**\r\n * returns queue Id\r\n */\r\nfunction getQueueId()\r\n{\r\n  return CCQueueForm.");
out.print("queueId");
            // addToList and removeFromList set bChanged so a cancel asks for confirmation. They
            // then move the selected options between AllList and AssignedList and refresh the
            // enabled state of the add and remove buttons.
            out.write(".value;\r\n}\r\n\r\n/**\r\n * removes selected CSR from assigned list\r\n */\r\nfunction removeFromList()\r\n{\r\n\tbChanged=true;\r\n\tmove(document.CCQueueForm.AssignedList, document.CCQueueForm.AllList);\r\n   \tupdateSloshBuckets(document.CCQueueForm.AssignedList, document.CCQueueForm.removeButton, document.CCQueueForm.AllList, document.CCQueueForm.addButton);\r\n}\r\n\r\n/**\r\n * adds selected CSR into assigned list\r\n */\r\nfunction addToList()\r\n{\r\n\tbChanged=true;\r\n\tmove(document.CCQueueForm.AllList, document.CCQueueForm.AssignedList);\r\n\tupdateSloshBuckets(document.CCQueueForm.AllList, document.CCQueueForm.addButton, document.CCQueueForm.AssignedList, document.CCQueueForm.removeButton);\r\n}\r\n\r\n</SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
out.print(UIUtil.toHTML((String)cClivehelpNLS.get("assignCCQueueDialogLabel")));
            out.write("</H1>\r\n");

	//find the Queue
	if ( dataBean.findCCQueue() == true ) {
		//load the display information from CCQueue table
		dataBean.refreshDisplayInformation(languageId);
		// Reached only when findCCQueue returns true, after refreshDisplayInformation has loaded
		// the display text for languageId.
		String sQueueDescription = dataBean.getQueueDescription();
		String sQueueDisplayName = dataBean.getQueueDisplayName();
		
		// Only the description is replaced by an empty string. A null display name reaches
		// toHTMLText and prints as "null".
		if(sQueueDescription == null) {
			sQueueDescription = "";
		}
		//get if all CSR are assigned
		String isAllCsrs = dataBean.getAllCSRs();
		
		//get list of assigned CSR information
		assignedAllCSR = dataBean.getAssignedCSRInformation();
		 
		//get list of all CSR available in store
		storeAllCSR = dataBean.getStoreCSRInformation();
		// Null results become empty vectors, so the size loops below and the option loops further
		// down run zero times instead of failing.
		if (storeAllCSR==null) {
			storeAllCSR = new Vector();	
		}
		if (assignedAllCSR==null) {
			assignedAllCSR = new Vector();		
		}
		// drop already assigned CSRs from the store list
		for ( int i=0; i<assignedAllCSR.size(); i++ ) {
			// Each entry must be a Hashtable with a String userId, and assigned ids must be
			// non-null, or the cast or equals call throws. j-- re-checks the slot the removal
			// shifted into. For example, with store ids [5,7,9] and assigned 7, 7 is removed at
			// j=1, j returns to 0, and the next pass checks 9 at index 1.
			String assignedUserId =(String) ( (Hashtable) assignedAllCSR.get(i) ).get("userId");
			for ( int j=0; j<storeAllCSR.size(); j++ ) {
				String storeUserId =(String) ( (Hashtable) storeAllCSR.get(j) ).get("userId");
				if (assignedUserId.equals(storeUserId)) {
					storeAllCSR.removeElementAt(j--);
				}
			}
		}
		
            out.write("\r\n\r\n<P>");
out.print((String)cClivehelpNLS.get("assignCCQueueDialogInstruction"));
            out.write("</P>\r\n\r\n<FORM name=\"CCQueueForm\">\r\n\r\n<P>\r\n");
out.print(UIUtil.toHTML((String)cClivehelpNLS.get("assignCCQueueDialogQueueIdInput")));
            out.write(": ");
// The escaped queueId is shown here and also written into the hidden queueId field that getQueueId
// reads back.
out.print(queueIdHTML);
            out.write("<BR>\r\n");
out.print(UIUtil.toHTML((String)cClivehelpNLS.get("assignCCQueueDialogQueueName")));
            out.write(": ");
out.print(toHTMLText(sQueueDisplayName));
            out.write("<BR>\r\n");
out.print(UIUtil.toHTML((String)cClivehelpNLS.get("assignCCQueueDialogQueueDescription")));
            out.write(": ");
out.print(toHTMLText(sQueueDescription));
            out.write("<BR>\r\n<INPUT name=\"");
out.print("queueId");
            out.write("\" type=\"HIDDEN\" value=\"");
out.print(queueIdHTML);
            out.write("\"> <BR>\r\n<BR>\r\n");
	// Only the value "1" checks the first radio. Null or any other value checks the second. Both
	// branches write the value-1 radio first, which the script's allCSR[0] checks depend on.
	if (isAllCsrs !=null && isAllCsrs.equals("1")) {
	      		//All CSRs are assigned
	
            out.write(" \r\n\t<INPUT name=\"");
out.print("allCSR");
            out.write("\"\r\n\t\tid=\"rd1\" \r\n\t\ttype=\"RADIO\" \r\n\t\tvalue=\"");
out.print("1");
            out.write("\" \r\n\t\tonclick=\"javascript:hideCSRList();\" checked> \r\n\t<LABEL for=\"rd1\">\r\n\t\t");
out.print(cClivehelpNLS.get("assignCCQueueDialogQueueAllCSREnabledInput"));
            out.write("  \r\n\t</LABEL><BR>\r\n\t<INPUT name=\"");
out.print("allCSR");
            out.write("\" \r\n\t\tid=\"rd2\" \r\n\t\ttype=\"RADIO\" \r\n\t\tvalue=\"");
out.print("0");
            out.write("\" \r\n\t\tonclick=\"javascript:showCSRList();\"> \r\n\t<LABEL for=\"rd2\">\r\n\t\t");
out.print(cClivehelpNLS.get("assignCCQueueDialogQueueAllCSRDisabledInput"));
            out.write(" \r\n\t</LABEL><BR>\r\n");
	 } else {
	
            out.write(" \r\n\t<INPUT name=\"");
out.print("allCSR");
            out.write("\" \r\n\t\tid=\"rd1\"\r\n\t\ttype=\"RADIO\" \r\n\t\tvalue=\"");
out.print("1");
            out.write("\" \r\n\t\tonclick=\"javascript:hideCSRList();\"> \r\n\t<LABEL for=\"rd1\">\r\n\t\t");
out.print(cClivehelpNLS.get("assignCCQueueDialogQueueAllCSREnabledInput"));
            out.write("\r\n\t</LABEL><BR>\r\n\t<INPUT name=\"");
out.print("allCSR");
            out.write("\" \r\n\t\tid=\"rd2\"\r\n\t\ttype=\"RADIO\" \r\n\t\tvalue=\"");
out.print("0");
            out.write("\" \r\n\t\tonclick=\"javascript:showCSRList();\" checked> \r\n\t<LABEL for=\"rd2\">\r\n\t\t");
out.print(cClivehelpNLS.get("assignCCQueueDialogQueueAllCSRDisabledInput"));
            out.write(" \r\n\t</LABEL><BR>\r\n");
	 }
	
            // The list container starts hidden. loadPanelData shows it on load when the second
            // radio is checked, and the radio onclick handlers toggle it afterwards.
            out.write(" \r\n<BR>\r\n\r\n<DIV id=\"CSRList\" style=\"display: none\">\r\n<BLOCKQUOTE>\r\n\r\n<TABLE style=\"margin-top: 30pt; margin-left: 5pt\">\r\n    <TBODY>\r\n        <TR>\r\n            <TD valign=\"BOTTOM\" class=\"selectWidth\">\r\n            \t<LABEL for=\"AssignedList\">\r\n\t\t\t");
out.print(UIUtil.toHTML((String)cClivehelpNLS.get("assignCCQueueDialogQueueAssignedCSRInput")));
            out.write("\r\n            \t</LABEL>\t\r\n\t    </TD>\r\n            <TD width=\"130px\" align=\"CENTER\"></TD>\r\n            <TD valign=\"BOTTOM\" class=\"selectWidth\">\r\n            \t<LABEL for=\"AllList\">\r\n\t\t\t");
out.print(UIUtil.toHTML((String)cClivehelpNLS.get("assignCCQueueDialogQueueAvailableCSRInput")));
            out.write("\r\n\t\t</LABEL>\t\r\n\t    </TD>\r\n        </TR>\r\n        <TR>\r\n            <TD valign=\"BOTTOM\" class=\"selectWidth\">\r\n            \t<SELECT name=\"AssignedList\" id=\"AssignedList\" class='selectWidth' size='5' multiple onchange=\"javascript:updateSloshBuckets(this, document.CCQueueForm.removeButton, document.CCQueueForm.AllList, document.CCQueueForm.addButton);\">\r\n                ");

		// Writes one option per assigned representative: the value is the escaped user id and the
		// shown text is the escaped logon id. HTML lets each unclosed OPTION end at the next one;
		// the single end tag after the loop closes the last.
		for ( int i=0; i<assignedAllCSR.size(); i++) {
			Hashtable assignedCSR = (Hashtable)assignedAllCSR.get(i);
			String assignedUserId = (String)assignedCSR.get("userId");
			String assignedLogonId = (String)assignedCSR.get("logonId");
		
            out.write("\r\n                <OPTION value=\"");
out.print(toHTMLText(assignedUserId));
            out.write("\">");
out.print(toHTMLText(assignedLogonId));
		}
 
            // Both buttons start with the disabled class. updateSloshBuckets, called from each
            // list's onchange handler and after each move, changes them from there.
            out.write("</OPTION>\r\n            </SELECT></TD>\r\n            <TD width=\"130px\" align=\"CENTER\">\r\n            <BUTTON type=\"button\" name=\"addButton\" class=\"disabled\" style=\"width: 120px\" onclick=\"addToList();\">");
out.print(UIUtil.toHTML((String)cClivehelpNLS.get("assignCCQueueAddButton")));
            out.write("</BUTTON>\r\n            <BR>\r\n            <BUTTON type=\"button\" name=\"removeButton\" class=\"disabled\" style=\"width: 120px\" onclick=\"removeFromList();\">");
out.print(UIUtil.toHTML((String)cClivehelpNLS.get("assignCCQueueRemoveButton")));
            out.write("</BUTTON>\r\n            <BR>\r\n            </TD>\r\n            <TD valign=\"BOTTOM\" class=\"selectWidth\">\r\n            \t<SELECT name=\"AllList\" class='selectWidth' size='5' multiple onchange=\"javascript:updateSloshBuckets(this, document.CCQueueForm.addButton, document.CCQueueForm.AssignedList, document.CCQueueForm.removeButton);\">\r\n                ");

		// After the removal loop, this list holds only store representatives who are not already
		// assigned to the queue, so no user appears in both lists.
		for ( int i=0; i<storeAllCSR.size(); i++) {
			Hashtable storeCSR = (Hashtable)storeAllCSR.get(i);
			String unAssignedUserId = (String)storeCSR.get("userId");
			String unAssignedLogonId = (String)storeCSR.get("logonId");
		
            out.write("\r\n                <OPTION value=\"");
out.print(toHTMLText(unAssignedUserId));
            out.write("\">");
out.print(toHTMLText(unAssignedLogonId));
		}
		
            out.write("</OPTION>\r\n            </SELECT></TD>\r\n        </TR>\r\n    </TBODY>\r\n</TABLE>\r\n<BR>\r\n<BR>\r\n</BLOCKQUOTE>\r\n</DIV>\r\n</P>\r\n</FORM>\r\n");

	//queue not found
	} else { 
            // The queue was not found, so no form is written. The script callbacks that read
            // CCQueueForm have no form to read on this page.
            out.write("\r\n<P>");
out.print((String)cClivehelpNLS.get("assignCCQueueDialogNoQueueMsg"));
            out.write("</P> ");

	}

            out.write("\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Discards any buffered partial page before the error is handled, so the error output
            // does not follow half a dialog.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!_jspx_beforeBodyStack.empty()) ((Tag)_jspx_beforeBodyStack.pop()).release();
            // Runs after success and after failure alike, returning the page context to the
            // factory that created it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
