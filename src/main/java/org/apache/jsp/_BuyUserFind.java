/*
 * Servlet that renders the frameset page used to find users in the buyer administration console.
 * It takes the locale from the request's CommandContext and looks up two localized message tables.
 * It loads the current user's registration bean to get the parent member id that the upper frame's
 * data view needs. The embedded JavaScript builds a list-view request from the organization, name
 * and role chosen in the upper frame. It uses the lower frame for an organization lookup whose
 * result comes back through setLookupValue.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;

import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _BuyUserFind extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{
/**
 * Printed verbatim inside the head element, before the stylesheet link.
 */
static final String fHeader = "";


    /**
     * Set only after _jspx_init has run; it is checked again inside the lock so that concurrent
     * first requests on this instance call the initializer once.
     */
    private static boolean _jspx_inited = false;

    /**
     * Runs before the first request is served; its body is empty, so it only marks the page as
     * initialized.
     */
    public final void _jspx_init() 
        throws org.apache.jasper.runtime.JspException
    {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object _jspx_page = null;
        Object config = null;
        JspWriter out = null;
        _BuyUserFind _jspx_pfor_this = this;
        Object _jspx_page_context = null;
        java.util.Stack _jspx_updateActionStack = new java.util.Stack();
        try{
            //begin logic
            if (!_jspx_inited) {
                synchronized(this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // No session is bound (false), output is buffered in 8192 bytes with autoflush on, and
            // the catch block relies on this buffer to discard partial output.
            pageContext = _jspxFactory.getPageContext( this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();
            out.write("\r\n" +
"\r\n");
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
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n" +
"\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Sets the response to UTF-8 for the localized text, replacing the ISO-8859-1 type set
            // at the start; only whitespace has been written before this point.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n" +
"\r\n");
            // These three headers stop caching for both HTTP/1.0 and HTTP/1.1 clients; an Expires
            // date of 0 is the epoch, so the page is already stale.
            response.setHeader("Pragma","No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires",0);
            out.write("\r\n");
            response.setHeader("Cache-Control","no-cache");
            out.write("\r\n" +
"\r\n");
            out.write("\r\n");
            out.write("\r\n" +
"\r\n");
                
    // The command context must be stored as a request attribute; if it is absent, the next line
    // throws and the error goes to handlePageException.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
    Locale jLocale = cmdContext.getLocale();
    String webprefix = UIUtil.getWebPrefix(request);
    
 	// Nls message 	
   	java.util.Hashtable rscBuyAdminCon = (java.util.Hashtable)ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", jLocale);
 	java.util.Hashtable rscBuyOrgEntity = (java.util.Hashtable)ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", jLocale);
 	 
       if (rscBuyAdminCon == null) {
       	System.out.println("!!!! RS is null"); 	
       }
    	String exceedMaxLength = UIUtil.toJavaScript((String)rscBuyAdminCon.get("AdminConsoleExceedMaxLength"));    	

    	// The bean is keyed by the logged-in user's member id, and activate fills it from the
    	// request before getParentMemberId is read in the frameset markup.
    	Long memberId = cmdContext.getUserId();
    	UserRegistrationDataBean userBean = new UserRegistrationDataBean();    	
    	userBean.setDataBeanKeyMemberId(memberId.toString());
	    DataBeanManager.activate(userBean, request);
	            out.write("  \r\n" +
"\r\n" +
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
"<html>\r\n" +
"<head>\r\n");
out.print(fHeader.toString());
            out.write("\r\n" +
"<link rel=stylesheet href=\"");
// The stylesheet is chosen by locale, so the page styling follows the same language as the
// messages.
out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
            out.write("\" type=\"text/css\">\r\n" +
"<TITLE>");
// The title is HTML-escaped, while strings placed inside script literals use toJavaScript instead.
out.print(UIUtil.toHTML((String)rscBuyAdminCon.get("find")));
            out.write("</TITLE>\r\n" +
"\r\n" +
"<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
out.print(webprefix);
            out.write("javascript/tools/common/SwapList.js\"></script>\r\n" +
"<SCRIPT SRC=\"");
out.print(webprefix);
            // In the script, findAction adds a filter to urlPara only when it is set. An
            // organization name counts only if findOrg's lookup stored an orgId in the parent. A
            // name adds a filter only if it is non-empty. The role filter is skipped when the
            // option value is 'norole'.
            out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
"<SCRIPT>\r\n" +
"\r\n" +
"\r\n" +
"////////////////////////////////////////////////\r\n" +
"// Load data from state of info for this page\r\n" +
"// add them to the GUI\r\n" +
"///////////////////////////////////////////////\r\n" +
"\r\n" +
"function initializeState()\r\n" +
"{\r\n" +
"\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"/////////////////////////////////////////////////////////////////////////////\r\n" +
"// This function will validate the entry fields for this page before wizard\r\n" +
"// goes to the next or previous page. This function will also be used to\r\n" +
"// restore the user changes to the state of info\r\n" +
"/////////////////////////////////////////////////////////////////////////////\r\n" +
"function savePanelData()\r\n" +
"{\r\n" +
"\r\n" +
"}\r\n" +
" \r\n" +
"function validatePanelData()\r\n" +
"{\r\n" +
"   return true;\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"function findAction()\r\n" +
"{\r\n" +
"      \r\n" +
"      if (top.setContent)\r\n" +
"      {   \r\n" +
"      \t  var url = top.getWebappPath() + \"NewDynamicListView\";\r\n" +
"\t  var urlPara = new Object();\r\n" +
"\t\t\r\n" +
"\t  urlPara.ActionXMLFile='buyerconsole.BuyUserAdminList';\r\n" +
"\t  urlPara.cmd='BuyAdminConUserAdminView';\r\n" +
"\t  \t  \t\r\n" +
"\t  var orgname = trim(UserFindData.wizard1.orgname.value);\r\n" +
"\t  if (orgname != null && orgname != '') {\r\n" +
"\t  \tvar oId = parent.get(\"orgId\",null);\r\n" +
"\t  \tif (oId != null)  {\r\n" +
"\t  \t\turlPara.orgId\t=\toId;\r\n" +
"\t  \t} else {\r\n" +
"\t  \t\talertDialog(\"");
// This message is shown when an organization name was typed but no orgId was stored by a lookup;
// findAction then returns false and nothing is loaded.
out.print(UIUtil.toJavaScript((String)rscBuyOrgEntity.get("lookUp")));
            out.write("\");\r\n" +
"\t\t\treturn false;\r\n" +
"\t  \t}\r\n" +
"\t  \t\r\n" +
"\t  }\r\n" +
"\t  \r\n" +
"\t  if (trim(UserFindData.wizard1.name) != \"\") {\r\n" +
"\t      //url = url + \"&name=\" + UserFindData.wizard1.name.value;\r\n" +
"\t      urlPara.name\t=\tUserFindData.wizard1.name.value;\r\n" +
"\t  \r\n" +
"\t  }\r\n" +
"  \t  \r\n" +
"  \t  var selindex = UserFindData.wizard1.SelectRoleType.selectedIndex;\r\n" +
"  \t  if (UserFindData.wizard1.SelectRoleType[selindex].value != 'norole') {\r\n" +
"  \t      //url = url + \"&roleId=\" + UserFindData.wizard1.SelectRoleType[selindex].value;\r\n" +
"  \t      urlPara.roleId\t=\tUserFindData.wizard1.SelectRoleType[selindex].value;\r\n" +
"\t  \r\n" +
"  \t  }\r\n" +
"  \t  \r\n" +
"\r\n" +
"        //parent.top.setContent(\"");
// This message lands inside a JavaScript comment, so it only appears in the page source and has no
// effect.
out.print(UIUtil.toJavaScript((String)rscBuyAdminCon.get("userAdminListPrompt")));
            out.write("\",url,true, urlPara);     \r\n" +
"        top.mccbanner.removebct();\r\n" +
"        top.mccbanner.removebct();\r\n" +
"\t//top.setContent(\"");
out.print(UIUtil.toJavaScript((String)rscBuyAdminCon.get("administrators")));
            out.write("\", url, true);\r\n" +
"\ttop.setContent(\"");
// The live call passes urlPara, so ActionXMLFile, cmd and any orgId, name or roleId filters reach
// NewDynamicListView together.
out.print(UIUtil.toJavaScript((String)rscBuyAdminCon.get("userAdminListPrompt")));
            out.write("\",url,true,urlPara);\r\n" +
"        return true;\r\n" +
"      }\r\n" +
"      else\r\n" +
"      { \r\n" +
"        \r\n" +
"        parent.location.replace(url);\r\n" +
"      }\r\n" +
"}\r\n" +
"\r\n" +
"function findOrg()\r\n" +
"{\r\n" +
"\tvar orgname = trim(UserFindData.document.wizard1.orgname.value);\r\n" +
"\tdocument.all.OrgTopFrame.rows = \"60%, *\";\r\n" +
"\t\r\n" +
"      \tvar url = \"NewDynamicListView?\";\r\n" +
"      \tvar urlPara = new Object();\r\n" +
"      \turlPara.ActionXMLFile\t='buyerconsole.BuyOrgEntityLookup';\r\n" +
"\turlPara.cmd\t\t='BuyOrgEntityLookupView';\r\n" +
"\turlPara.name\t\t= orgname;\r\n" +
"\t\r\n" +
"      \ttop.mccmain.submitForm(url, urlPara, 'OrgFrame');\r\n" +
"}\r\n" +
"\r\n" +
"function setLookupValue(orgname, orgId)\r\n" +
"{\r\n" +
"\tif (orgname == null && orgId == null) {\r\n" +
"\t\talertDialog(\"");
// setLookupValue receives null for both arguments when the lookup finds too many organizations. It
// then shows this message and collapses the lower frame back to 100%/rest. Otherwise it copies the
// name into the form and stores orgId in the parent for findAction.
out.print(UIUtil.toJavaScript((String)rscBuyOrgEntity.get("tooManyOrgEntityToList")));
            out.write("\");\r\n" +
"\t\tdocument.all.OrgTopFrame.rows = \"100%, *\";\r\n" +
"\t\tOrgFrame.location.href = \"");
out.print(webprefix);
            out.write("tools/buyerconsole/blank.html\";\r\n" +
"\t} else {\r\n" +
"\t\tUserFindData.document.wizard1.orgname.value = orgname;\r\n" +
"\t\tparent.put(\"orgId\", orgId);\r\n" +
"\t\tdocument.all.OrgTopFrame.rows = \"100%, *\";\r\n" +
"\t\tOrgFrame.location.href = \"");
out.print(webprefix);
            out.write("tools/buyerconsole/blank.html\";\r\n" +
"\t}\r\n" +
"}\r\n" +
"\r\n" +
"function setContentFrameLoaded()\r\n" +
"{\r\n" +
"   parent.setContentFrameLoaded(true);\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"</SCRIPT>\r\n" +
"\r\n" +
"</head>\r\n" +
"\r\n" +
"<FRAMESET ROWS=\"100%, *\" ID=\"OrgTopFrame\" BORDER=0 ONLOAD=\"setContentFrameLoaded();\">\r\n" +
"      <FRAME NAME=\"UserFindData\" \r\n" +
"               SRC=\"BuyUserFindDataView?nestOrgId=");
// The parent member id of the current user becomes nestOrgId for the upper frame's data view.
out.print(userBean.getParentMemberId());
            out.write("\"\r\n" +
"               FRAMEBORDER=\"0\"\r\n" +
"               BORDER=\"0\"\r\n" +
"               NORESIZE\r\n" +
"               SCROLLING=\"auto\"\r\n" +
"               MARGINWIDTH=15\r\n" +
"               MARGINHEIGHT=15>\r\n" +
"      <FRAME NAME=\"OrgFrame\"\r\n" +
"               SRC=\"");
// The lower frame starts blank and is shown only when findOrg sets the rows to 60%/rest and
// submits the lookup into it.
out.print(webprefix);
            out.write("tools/buyerconsole/blank.html\" \r\n" +
"               FRAMEBORDER=\"0\"\r\n" +
"               BORDER=\"0\"\r\n" +
"               NORESIZE\r\n" +
"               SCROLLING=\"auto\"\r\n" +
"               MARGINWIDTH=15\r\n" +
"               MARGINHEIGHT=15>\r\n" +
" </FRAMESET>\r\n" +
"</HTML>\r\n");
            //end logic
        } catch (Throwable t){
            // Any output still in the buffer is discarded so the error page does not follow
            // partial HTML; content already flushed by autoflush past 8192 bytes cannot be taken
            // back.
            if ((out != null) && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            // The page context forwards the throwable to the configured error handling; without a
            // page context the exception is dropped here.
            if (pageContext != null) { pageContext.handlePageException(t); }
            return;
        } finally {
            // Each tag handler still on the stack is released before the page context is returned,
            // on both normal and error exits.
            while (!_jspx_updateActionStack.empty()){
                ((Tag)_jspx_updateActionStack.pop()).release();
            }
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }

}
