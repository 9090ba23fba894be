/*
 * Renders the guided-sell question list page for one tree: it reads `categoryId`, `metaphorId` and
 * `treeId` from the request, loads a locale stylesheet and resource table, and asks
 * `GuidedSellHelper` whether the tree already has a root question. A
 * `GuidedSellQuestionListDataBean`, activated from the request, supplies the question rows, which
 * are drawn as a check-box table through the `comm` list helpers. The page also writes JavaScript
 * functions that turn the checked row's value into dialog URLs for viewing answers, adding,
 * changing or removing questions. Any `Throwable` discards buffered output and goes to the page
 * context's error handling, and the `finally` block always returns the page context to the
 * factory.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellQuestionListDataBean;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellQuestionData;
import com.ibm.commerce.pa.tools.guidedsell.utils.GuidedSellHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _GuidedSellQuestionList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    /**
     * Holds the stylesheet link tag; being static, it is shared by every request and is rewritten
     * by each one before being printed into the head.
     */
    static String fHeader = "";

    /**
     * Looks up `id` in the resource table and escapes it for a JavaScript string literal; if the
     * lookup, cast or escaping throws (for example with a null table), the exception is swallowed
     * and the initial value is returned.
     */
    private String getNLString(Hashtable nlTable, String id) {
        String nlString = "";
        try {
            nlString = UIUtil.toJavaScript((String) nlTable.get(id));
        } catch (Exception e) {
            e.toString();
        }
        return nlString;
    }

    private String toHTML(Object id) {
        String nlString = "";
        try {
            nlString = UIUtil.toHTML((String) id);
        } catch (Exception e) {
            e.toString();
        }
        return nlString;
    }

    /**
     * `String.valueOf` turns a null parameter into the text "null" before escaping, so a missing
     * request parameter is written into the script instead of failing here.
     */
    private String toJSString(String value) {
        String jsString = "";
        try {
            jsString = UIUtil.toJavaScript(String.valueOf(value));
        } catch (Exception e) {
            e.toString();
        }
        return jsString;
    }

    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack _jspx_resourceTagPool = new Stack();


        try {
            // Checks the flag outside and again inside the lock, so later requests skip
            // synchronization while the first one runs `_jspx_init` and sets the flag.
            if (!_jspx_inited) {
                synchronized(this) {
                    if (!_jspx_inited) {
                        _jspx_init();_jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Creates a page context with no session, an 8192-byte buffer and autoflush on; `out`
            // writes through this buffer, which the error handler below can clear.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
// These three headers together tell browsers and proxies not to cache the list, so returning after
// an add or remove redraws current data; an `Expires` of 0 is the epoch, a date already past.
response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
response.setDateHeader("Expires", 0);
            out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n");
// `rb` stays null if the `CommandContext` attribute is missing or the lookup throws; the exception
// is only printed, so the later `rb.get` calls throw and reach the outer `Throwable` handler.
Hashtable rb = null;
try {
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) +  "'>";
	rb = (Hashtable)ResourceDirectory.lookup("guidedSell.guidedSellRB", commandContext.getLocale());
} catch (Exception e) {e.printStackTrace();
}
            out.write("\r\n\r\n\r\n");
            out.write("\r\n\r\n");
 // Only `categoryId` and `metaphorId` are escaped when written into the script; `treeId` is
 // printed bare, so the script reads it as a number.
 String categoryId = request.getParameter("categoryId");            
 String metaphorId = request.getParameter("metaphorId");			
 String treeId = request.getParameter("treeId");			
 // `new Integer` throws `NumberFormatException` for a null or non-numeric `treeId`, which ends the
 // page through the outer handler before any markup is written.
 Integer nextOrderDepth = new Integer(treeId);
 GuidedSellHelper gsHelper = new GuidedSellHelper();
 boolean rootQExists = gsHelper.hasRootQuestion(nextOrderDepth);
 
// Activation fills the bean from the request; `totalc` stays 0 when the vector is null or empty,
// which skips the row loop and later shows the empty-list message.
GuidedSellQuestionListDataBean GuidedSellQuestionListBean = new GuidedSellQuestionListDataBean();
DataBeanManager.activate(GuidedSellQuestionListBean, request);
int totalc = 0;
Vector memberQuestionData = GuidedSellQuestionListBean.getGuidedSellQuestionData();
if (memberQuestionData != null && !memberQuestionData.isEmpty()){
	totalc = memberQuestionData.size();
}
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
out.print( fHeader );
            out.write("\r\n<TITLE>");
out.print( rb.get("gsqlTitle") );
            // `getAnswers` drops cached answer lists held on `top`, then takes the concept id as
            // the second `;`-separated field of the checked row's value and the language from the
            // language frame's select list.
            out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" >\r\n<!-- hide script from old browsers -->\r\n\r\nfunction getUserNLSTitle(){\r\n\treturn '';\r\n}\r\n\r\nfunction getAnswers() {\r\n\ttop.remove(\"gsAnswerRemoveList\");\r\n\ttop.remove(\"gsAnswerList\");\r\n     \tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n      var conceptId = params[1];\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellAnswerListDialog\";\r\n\tvar selected = parent.parent.language.listForm.listSelect.options[parent.parent.language.listForm.listSelect.options.selectedIndex].value;\r\n\turl += \"&");
out.print( "gsLanguageId" );
            out.write("=\"+selected;\r\n\turl += \"&");
out.print( "categoryId" );
            out.write("=\"+\"");
out.print( toJSString(categoryId) );
            out.write("\";\r\n\turl += \"&");
out.print( "metaphorId" );
            out.write("=\"+\"");
out.print( toJSString(metaphorId) );
            out.write("\";\r\n\turl += \"&");
out.print( "treeId" );
            out.write("=\"+");
out.print( treeId  );
            out.write(";\r\n      url += \"&");
out.print( "conceptId" );
            // Opens the dialog through `top.setContent` when that function exists, otherwise
            // replaces the parent frame's location with the same URL.
            out.write("=\"+conceptId; \r\n\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)rb.get("gsalName")) );
            out.write("\", url, true);\r\n\t} else {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction newQuestion() {\r\n   \r\n     \tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellQuestionDialog&\";\r\n\turl += \"");
out.print( "categoryId" );
            out.write("=\"+\"");
out.print( toJSString(categoryId) );
            out.write("\";\r\n\turl += \"&");
out.print( "metaphorId" );
            out.write("=\"+\"");
out.print( toJSString(metaphorId) );
            out.write("\";\r\n\tvar selected = parent.parent.language.listForm.listSelect.options[parent.parent.language.listForm.listSelect.options.selectedIndex].value;\r\n\turl += \"&");
out.print( "gsLanguageId" );
            out.write("=\"+selected;\r\n\turl += \"&");
out.print( "treeId" );
            out.write("=\"+");
out.print( treeId  );
            out.write(";\r\n\turl += \"&");
out.print( "createNew" );
            out.write("=true\";\r\n\turl += \"&");
out.print( "hasRootQuestion" );
            out.write("=\"+");
// `rootQExists` prints as a bare `true` or `false`, giving the question dialog a boolean telling
// whether the tree already has a root question.
out.print( rootQExists );
            out.write(";\r\n   \r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)rb.get("gsQuestionDialogName")) );
            // `changeQuestion` takes tree, concept, language and root flag from the checked row,
            // so value "12;345;-1;true;false" gives `treeId` 12, `conceptId` 345, `viewLanguageId`
            // -1 and `rootQuestion` true.
            out.write("\", url, true);\r\n\t} else {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction changeQuestion() {\r\n     \tvar checked = parent.getChecked().toString();\r\n\tvar params = checked.split(';');\r\n\tvar treeId = params[0];\r\n      var conceptId = params[1];\r\n\tvar viewLanguageId = params[2];\r\n\tvar rootQuestion = params[3];\r\n\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellQuestionDialog\";\r\n\turl += \"&");
out.print( "gsLanguageId" );
            out.write("=\"+viewLanguageId;\r\n\turl += \"&");
out.print( "categoryId" );
            out.write("=\"+\"");
out.print( toJSString(categoryId) );
            out.write("\";\r\n\turl += \"&");
out.print( "metaphorId" );
            out.write("=\"+\"");
out.print( toJSString(metaphorId) );
            out.write("\";\r\n\turl += \"&");
out.print( "createNew" );
            out.write("=false\";\r\n\turl += \"&");
out.print( "treeId" );
            out.write("=\"+treeId;\r\n\turl += \"&");
out.print( "hasRootQuestion" );
            out.write("=\"+");
out.print( rootQExists );
            out.write(";\r\n      url += \"&");
out.print( "conceptId" );
            out.write("=\"+conceptId ;\r\n\turl += \"&");
out.print( "rootQuestion" );
            out.write("=\"+rootQuestion; \r\n\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)rb.get("gsChangeQuestionDialogName")) );
            out.write("\", url, true);\r\n\t} else {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction removeQuestion() {\r\n\tvar selected = confirmDialog(\"");
out.print( getNLString(rb, "gsqDeleteConfirm") );
            // After confirmation, each checked row's concept id is sent as `conceptId_0` to
            // `conceptId_n-1` with `numberOfConcepts` n; `treeId` is overwritten on each pass, so
            // the last checked row's tree id is the one sent.
            out.write("\");\r\n\tif(!selected){\r\n\t\treturn;\r\n\t}\r\n\tvar checked = parent.getChecked();\r\n\tvar p = new Object();\r\n\tvar clength = checked.length;\r\n\tp['fromQATPage'] = 'false';\r\n\tp['");
out.print( "categoryId" );
            out.write("']=\"");
out.print( toJSString(categoryId) );
            out.write("\";\r\n\tp['");
out.print( "metaphorId" );
            out.write("']=\"");
out.print( toJSString(metaphorId) );
            out.write("\";\r\n\tp['removeAll'] = 'false';\r\n\tp['URL']='GSQuestionListMainView';\r\n\tp['");
out.print( "gsLanguageId" );
            out.write("'] = parent.parent.language.listForm.listSelect.options[parent.parent.language.listForm.listSelect.selectedIndex].value;\r\n\tp['numberOfConcepts']=clength;\r\n\tvar treeId = '';\r\n\tfor(var i=0;i<clength;i++){\r\n\t\tvar parValues = checked[i].split(';');\t\t\r\n\t\ttreeId = parValues[0];\r\n      \tvar conceptId = parValues[1];\r\n\t\tp['conceptId_'+i] = conceptId;\r\n\t}\r\n\tp['treeId'] = treeId;\r\n\ttop.showContent('/webapp/wcs/tools/servlet/GSRemoveQAndACmd?',p);\r\n}\r\n\r\nfunction qnaTree(){\r\n      top.goBack();\r\n}\r\n\r\nfunction onLoad(){\r\n\tparent.loadFrames();\r\n}\r\n\r\n// -->\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n<FORM NAME=\"guidedSellQuestionForm\" >\r\n\r\n");
 // Names the column currently sorted on; each heading below is marked as sorted only when this
 // value equals its key.
 String orderby = request.getParameter("orderby");

   // row style alternates between 1 and 2
   int bgStyle = 1;              
            out.write("\r\n      ");
out.print( comm.startDlistTable("guidedSellQuestionListSummary") );
            out.write("\r\n\t");
out.print( comm.startDlistRowHeading() );
            out.write("\r\n\t");
// The heading check box calls `parent.selectDeselectAll` to toggle every row at once.
out.print( comm.addDlistCheckHeading(true, "parent.selectDeselectAll();") );
            out.write("\r\n\t");
out.print( comm.addDlistColumnHeading((String)rb.get("gsquestionsName"), "questions", "questions".equals(orderby), null, false) );
            out.write("\r\n\t");
out.print( comm.addDlistColumnHeading((String)rb.get("link"), "link", "link".equals(orderby), null, false) );
            out.write("\r\n\t");
out.print( comm.endDlistRow() );
            out.write("\r\n\r\n\t");
 for (int i=0; i< totalc; i++) {
		GuidedSellQuestionData gsQuestionData = (GuidedSellQuestionData)memberQuestionData.elementAt(i);                
            out.write("\r\n\t\t");
out.print( comm.startDlistRow(bgStyle) );
            out.write("\r\n\t\t");
// Packs tree id, concept id, language id, root flag and link flag into one `;`-separated check
// value, whose field order the script functions above depend on.
out.print( comm.addDlistCheck(gsQuestionData.getTreeId() + ";" + gsQuestionData.getConceptId() + ";" + gsQuestionData.getLanguageId() + ";" + gsQuestionData.isRootQuestion() + ";" + gsQuestionData.isLinked(),"parent.setChecked();") );
            out.write("\r\n\t\t");
 // The concept name is HTML-escaped before the root icon is prepended, so the icon markup is kept
 // as markup; its alt text is escaped for JavaScript, not HTML.
 String mContent = UIUtil.toHTML(gsQuestionData.getConceptName());
						      if (gsQuestionData.isRootQuestion()){
						      	mContent = "<img src='/wcs/images/tools/guidedsell/rootQ.gif' border='0' alt='" + getNLString(rb, "gsqlRootQuestion") +  "'>" + mContent;
						      }
						      
            out.write("\r\n\t\t");
out.print( comm.addDlistColumn(mContent, "none") );
            out.write("\r\n\t\t");
out.print( comm.addDlistColumn(UIUtil.toHTML(gsQuestionData.getLinkStatus()), "none") );
            out.write("\r\n\t\t");
out.print( comm.endDlistRow() );
            out.write("\r\n\t\t");
 // Swaps the row style between 1 and 2 after each row, so consecutive rows alternate.
 if (bgStyle == 1) {
				bgStyle = 2;	
			} else {
				bgStyle = 1;
			}
		}
            out.write("\r\n\t");
out.print( comm.endDlistTable() );
            out.write("\r\n");
 
// Shown only when the bean returned no rows; the table headings are still drawn above it.
if (totalc==0) { 
       
            out.write("\r\n\t<P><P>\r\n\t");
out.print( rb.get("gsqlEmpty") );
            out.write("\t\t\r\n");
 } 
       
            // `parent.afterLoads` runs at the end of the body, after the form and table exist in
            // the document.
            out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\" >\r\n<!--\r\nparent.afterLoads();\r\n//-->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Clears whatever is still buffered so a half-built page is not sent, then hands the
            // error to the page context and returns.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
            return;
        } finally {
            // Releases any tags left in the pool and returns the page context to the factory,
            // whether the page finished or failed.
            while (!_jspx_resourceTagPool.empty())
                ((Tag)_jspx_resourceTagPool.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
