/*
 * Renders the guided sell tree editor as an HTML frameset, along with the script that drives its
 * four frames. The service method reads the command context from the request to choose a
 * stylesheet and a locale-specific resource table. It reads the tree parameters, asks
 * GuidedSellHelper whether the tree has a root question, and builds the frame URLs. It then writes
 * the page, inlining localized strings through getNLString and request values through toJSString,
 * toJSLiteral and toHTML, so that they can sit inside script strings and HTML attributes. Each
 * request sets the static fHeader field before the same request reads it back while writing
 * initForm.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.utils.GuidedSellHelper;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * This jsp is used to show the guidedSell tree main frameset.
 *
 * The frames in this frameset are:
 *				blankpage - used to display the guided sell tree title
 *				language - The drop down listbox in a frame which displays
 *									 the available languages
 *				gsframe - The inner frame which displays the tree structure
 *				buttons - A frame which holds the tree buttons
 *				
 *
 * The tree relies on the following order of application parameters.
 *		categoryId
 *		metaphorId.
 *		treeId			
 *		treeLangId - The language the tree is to be displayed in.
 *	
 */

public class _GuidedSellTreeMain extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{

    /**
     * Holds the stylesheet LINK tag built from the request locale. Because it is static, one value
     * is shared by every instance and request, and each request assigns it before printing it into
     * the blankpage frame's head.
     */
    static String fHeader = "";

    /**
     * A method used to get a NL version of the passed in string
     *
     * @param types Hashtable
     * @param String A key used to look up string in Hashtable
     *
     * @return A NLS version of the string.
     *
     */

    private String getNLString(Hashtable types, String id)
    {

        // Starts as the empty string, so any failed lookup or conversion returns "" rather than
        // null. For example, a null table throws inside the try and the method returns "".
        String result = "";
        try {
            // The cast raises ClassCastException for a non-String value, and the catch below
            // absorbs it. The escaped result is placed inside double-quoted script strings written
            // by the page.
            result = UIUtil.toJavaScript((String)types.get(id));
        } catch (Exception ex )    {
            // The exception text is built and discarded, so callers only ever see the empty
            // default.
            ex.toString();
        }
        return result;
    }

    /**
     * A method used to convert HTML strings to displayable text
     *
     * @param Object The object to convert to displayable text
     *
     * @return A displayable version of the object.
     *
     */

    private String toHTML(Object string)
    {

        // Like getNLString, this falls back to "" when the cast or the conversion throws.
        String result = "";
        try {
            // Escapes the value for HTML output. It is used on the frame src URLs built in
            // _jspService, whose query strings carry & separators.
            result = UIUtil.toHTML((String)string);
        } catch (Exception ex )    {
            ex.toString();
        }
        return result;
    }

    /**
     * Returns text meant to go between quotes that the template already writes. A null value
     * becomes the four letters null, so the script would see the string "null" rather than an
     * empty value.
     */
    private String toJSString(String value)
    {
        return value == null ? "null" : UIUtil.toJavaScript(value);
    }

    /**
     * Returns a complete script expression: either a quoted, escaped string or the bare keyword
     * null. For example, "5" prints as "5" with its quotes, so the script runs url +=
     * "&categoryId="+"5". A missing parameter prints null, which the browser concatenates into
     * categoryId=null.
     */
    private String toJSLiteral(String value)
    {
        return value == null ? "null" : "\"" + UIUtil.toJavaScript(value) + "\"";
    }


    /**
     * Static, so the init hook runs once for the class rather than once per request.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty hook, called only by the first request that reaches the check in _jspService.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException
    {
    }


    /**
     * Writes the whole page for one request. Any Throwable from parameter parsing, resource lookup
     * or writing goes to handlePageException after the buffer is cleared. The finally block
     * returns the page context to the factory on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        Stack tagStack = new Stack();


        try {
            // Double-checked test: the outer check skips the lock once init has run, and the inner
            // check stops two simultaneous first requests from both calling _jspx_init.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Asks for no session, an 8192-byte buffer and auto flush. Output is buffered, so the
            // header calls further down are made before any of the short preamble written so far
            // can reach the client.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
// Sets the content type a second time while the preamble is still buffered, this time with UTF-8.
response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
response.setHeader("Pragma","No-cache");
            out.write("\r\n");
response.setDateHeader("Expires", 0);
            out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n");

// Declared as Object and cast at each use. Both variables stay null if any step of the try below
// fails.
Object commandContext = null;
Hashtable guidedSellRB = null;

// A missing CommandContext attribute throws inside this try and is only printed. Rendering then
// continues with guidedSellRB still null, so the first get on it, in the TITLE, throws and the
// outer catch handles the page exception.
try{
	commandContext = (CommandContext)request.getAttribute("CommandContext");
	// Built once per request from the request locale. initForm later writes it into the blankpage
	// frame so that the title uses the locale's stylesheet.
	fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(((CommandContext)commandContext).getLocale()) + "'>";
	// Every visible label, message and dialog name written below is read from this table by key.
	guidedSellRB = (Hashtable)ResourceDirectory.lookup("guidedSell.guidedSellRB", ((CommandContext)commandContext).getLocale());
	}
	catch(Exception ex){
		ex.printStackTrace();
	}

            out.write("\r\n\r\n\r\n");

// Used to process the request parameters and prepare the urls for the
// sub frames.
// Passed in parameters are :
// categoryId - The guidedsell category being processed in the wizard.
// treeId - The id of the tree being processed by the wizard.
// gsLanguageId - The id of the language being processed by the wizard.
//

            out.write("\r\n\r\n");

// Each parameter read through JSPHelper can be null when the request does not carry it.
JSPHelper helper = new JSPHelper (request);
String categoryId = helper.getParameter("categoryId");
String metaphorId = helper.getParameter("metaphorId");
String gsLanguageId = helper.getParameter("gsLanguageId");
String treeId = helper.getParameter("treeId");
String storeId = helper.getParameter("storeId");
// new Integer(treeId) throws NumberFormatException for a missing or non-numeric treeId, and that
// ends rendering through the outer catch. The result chooses between the preview script and an
// alert, and is passed on to the question dialogs.
boolean hasRootQuestion = new GuidedSellHelper().hasRootQuestion(new Integer(treeId));

// The command url used to display the language list in the language frame.
String languageUrl = "/webapp/wcs/tools/servlet/GSLanguageView" + "?" + "gsLanguageId" + "=" + gsLanguageId;

// The command url used to display the tree for the passed in language.
String treeFrame = "/webapp/wcs/tools/servlet/GSTreeView?XMLFile=guidedSell.GuidedSellTree" + "&" + "categoryId" + "=" + categoryId;
// For example, categoryId 5, metaphorId 2 and treeId 7 give a URL ending in
// GuidedSellTree&categoryId=5&metaphorId=2&treeId=7.
treeFrame += "&" + "metaphorId" + "=" + metaphorId;
treeFrame += "&" + "treeId" + "=" + treeId;
// Holds only the parameter name. The client script in languageListSelect writes the same name
// literally, so the two must stay in step.
String treeLangId = "treeLangId";
// The tree url without a language; the selected language is appended on the client.
String languageTreeUrl = treeFrame;
// With gsLanguageId 3, the initial gsframe URL ends in &treeId=7&treeLangId=3.
treeFrame += "&" + treeLangId + "=" + gsLanguageId;

            out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n<HTML>\r\n<HEAD>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n<TITLE>");
 out.print(guidedSellRB.get("gsqatMainTitle")); 
            out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gstree.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\nfunction visibleList(s){\r\n   if (this.language.visibleList){\r\n      language.visibleList(s);\r\n   }\r\n}\r\n\r\nfunction getHelp(){\r\n\treturn \"MC.guidedsell.gsqatree.Help\";\r\n}\r\n\r\nfunction getUserNLSTitle(){\r\n\tvar title = top.get(\"categoryName\")+\" - ");
 // getUserNLSTitle joins the category name held in the top frame with the localized title and an
 // italic instruction line. initForm writes this into the blankpage frame when the frameset loads.
 out.print(getNLString(guidedSellRB,"gsqatTitle")); 
            out.write("\";\r\n\ttitle += \"<BR><I>");
 out.print(getNLString(guidedSellRB,"gsqatInstructionalText")); 
            out.write("</I>\";\r\n\treturn title;\r\n}\r\n\r\nfunction getLanguageSelectText(){\r\n\treturn \"");
 out.print(getNLString(guidedSellRB,"language")); 
            out.write("\";\r\n}\r\n\r\nfunction getNLSInstruction(){\r\n\treturn \"<I>");
 out.print(getNLString(guidedSellRB,"gsqatLanguageText")); 
            out.write("</I>\";\r\n}\r\n\r\nfunction languageListSelect(selSelectedObject){\r\n\tvar selValue = selSelectedObject.options[selSelectedObject.selectedIndex].value;\r\n\tif(selValue != null){\r\n\t\tvar url = \"");
 // The URL without a language is inlined here, so languageListSelect can append &treeLangId= with
 // the chosen option value. It then shows the progress indicator and replaces only the gsframe
 // frame.
 out.print(toJSString(languageTreeUrl));
            // myRefreshButtons sets the buttons from the selected node. A link node enables only
            // remove. A question enables answers. An answer enables new only when it is not
            // linked. No selection disables remove, remove all, change and answers, but leaves new
            // alone. afterExpandRow turns off the tree frame's progress and refreshing indicators
            // when those functions exist.
            out.write("\";\r\n\t\turl = url+\"&treeLangId=\"+selValue;\r\n\t\ttop.showProgressIndicator(true);\r\n\t\tgsframe.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction myRefreshButtons(){\r\n\tvar param = getNodeParameterNew();\r\n\tif(param != null && rtrim(ltrim(param)).length != 0){\r\n\t\tif(isLink(param)){\r\n\t\t\tdisableButton(buttons.buttonForm.newButton);\r\n\t\t\tenableButton(buttons.buttonForm.removeButton);\r\n\t\t\tdisableButton(buttons.buttonForm.removeAllButton);\r\n\t\t\tdisableButton(buttons.buttonForm.changeButton);\r\n\t\t\tdisableButton(buttons.buttonForm.answersButton);\r\n\t\t\treturn;\r\n\t\t} else {\r\n\t\t\tenableButton(buttons.buttonForm.newButton);\r\n\t\t\tenableButton(buttons.buttonForm.answersButton);\r\n\t\t}\r\n\r\n\t\tenableButton(buttons.buttonForm.removeButton);\r\n\t\tenableButton(buttons.buttonForm.removeAllButton);\r\n\t\tenableButton(buttons.buttonForm.changeButton);\r\n\r\n\t\tif(isQuestion(param)){\r\n\t\t\tenableButton(buttons.buttonForm.answersButton);\r\n\t\t} else {\r\n\t\t\tdisableButton(buttons.buttonForm.answersButton);\r\n\t\t}\r\n\r\n\t\tif(isAnswer(param)){\r\n\t\t\tif(isLinked(param)){\r\n\t\t\t\tdisableButton(buttons.buttonForm.newButton);\r\n\t\t\t} else {\r\n\t\t\t\tenableButton(buttons.buttonForm.newButton);\r\n\t\t\t}\r\n\t\t}\r\n\t} else {\r\n\t\tdisableButton(buttons.buttonForm.removeButton);\r\n\t\tdisableButton(buttons.buttonForm.removeAllButton);\r\n\t\tdisableButton(buttons.buttonForm.changeButton);\r\n\t\tdisableButton(buttons.buttonForm.answersButton);\r\n\t}\r\n}\r\n\r\nfunction afterExpandRow(){\r\n\tif(gsframe.setProgress) {\r\n\t\tgsframe.setProgress(false);\r\n\t}\r\n\tif(gsframe.showRefreshing) {\r\n\t\tgsframe.showRefreshing(false);\r\n\t}\r\n}\r\n\r\nfunction newFunction(){\r\n\tvar param = getNodeParameterNew();\r\n\tif(isQuestion(param) == true) {\r\n\t\tremoveTopContents();\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellAnswerDialog&\"+param;\r\n\t\tvar selected = this.language.listForm.listSelect.options[this.language.listForm.listSelect.options.selectedIndex].value;\r\n\t\turl += \"&");
 out.print("gsLanguageId"); 
            out.write("=\"+selected;\r\n\t\turl += \"&");
 out.print("createNew"); 
            out.write("=true\";\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
 // newFunction opens the answer dialog for a selected question, the link dialog for a selected
 // answer, and otherwise the question dialog for the tree. Each URL takes gsLanguageId from the
 // language frame's current selection, not from the request value.
 out.print(UIUtil.toJavaScript((String) (guidedSellRB.get("gsAnswerName")))); 
            out.write("\", url, true);\r\n\t\t} else {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t} else if(isAnswer(param) == true) {\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellLinkDialog&\"+param;\r\n\t\tvar selected = this.language.listForm.listSelect.options[this.language.listForm.listSelect.options.selectedIndex].value;\r\n\t\turl += \"&");
 out.print("gsLanguageId"); 
            out.write("=\"+selected;\r\n\t\turl += \"&");
 out.print("fromPage"); 
            out.write("=");
 out.print("fromNewChangeAnswer"); 
            out.write("\";\r\n\t\turl += \"&");
 out.print("forChange"); 
            out.write("=false\";\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String) (guidedSellRB.get("gsmllName")))); 
            out.write("\", url, true);\r\n\t\t} else {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t} else {\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellQuestionDialog\";\r\n\t\turl += \"&");
 out.print("categoryId"); 
            out.write("=\"+");
 // categoryId and metaphorId are written as script literals. treeId at the next print is written
 // bare, which the Integer parse above limits to a plain number.
 out.print(toJSLiteral(categoryId)); 
            out.write(";\r\n\t\turl += \"&");
 out.print("metaphorId"); 
            out.write("=\"+");
 out.print(toJSLiteral(metaphorId)); 
            out.write(";\r\n\t\tvar selected = this.language.listForm.listSelect.options[this.language.listForm.listSelect.options.selectedIndex].value;\r\n\t\turl += \"&");
 out.print("gsLanguageId"); 
            out.write("=\"+selected;\r\n   \t\turl += \"&");
 out.print("treeId"); 
            out.write("=\"+");
 out.print(treeId); 
            out.write(";\r\n\t\turl += \"&");
 out.print("createNew"); 
            out.write("=true\"\r\n\t\turl += \"&");
 out.print("hasRootQuestion"); 
            out.write("=\"+");
 // Prints true or false, so the question dialog learns whether the tree already has a root
 // question.
 out.print(hasRootQuestion); 
            out.write(";\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String) (guidedSellRB.get("gsQuestionDialogName")))); 
            out.write("\", url, true);\r\n\t\t} else {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction changeFunction(){\r\n\tif(isButtonDisabled(buttons.buttonForm.changeButton)){\r\n\t\treturn;\r\n\t}\r\n\tvar param = getNodeParameterNew();\r\n\tif(isQuestion(param) == true) {\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellQuestionDialog&\"+param;\r\n\t\tvar selected = this.language.listForm.listSelect.options[this.language.listForm.listSelect.options.selectedIndex].value;\r\n\t\turl += \"&");
 out.print("gsLanguageId"); 
            out.write("=\"+selected;\r\n\t\turl += \"&");
 out.print("createNew"); 
            out.write("=false\"\r\n\t\turl += \"&");
 out.print("hasRootQuestion"); 
            out.write("=\"+");
 out.print(hasRootQuestion); 
            out.write(";\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String) (guidedSellRB.get("gsChangeQuestionDialogName")))); 
            out.write("\", url, true);\r\n\t\t} else {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t} else if(isAnswer(param) == true) {\r\n\t\tremoveTopContents();\t\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/NotebookView?XMLFile=guidedSell.GuidedSellAnswerNotebook&\"+param;\r\n\t\tvar selected = this.language.listForm.listSelect.options[this.language.listForm.listSelect.options.selectedIndex].value;\r\n\t\turl += \"&");
 out.print("gsLanguageId"); 
            out.write("=\"+selected;\r\n\t\turl += \"&");
 out.print("createNew"); 
            out.write("=false\";\r\n\t\turl += \"&");
 out.print("fromPage"); 
            out.write("=");
 out.print("fromNewChangeAnswer"); 
            out.write("\";\r\n\t\turl += \"&");
 out.print("forChange"); 
            out.write("=true\";\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String) (guidedSellRB.get("gsAnswerChangeName")))); 
            out.write("\", url, true);\r\n\t\t} else {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction questions(){\r\n\tvar url = \"/webapp/wcs/tools/servlet/GSQuestionListMainView?treeId=\"+");
 // questions() builds its list URL from the request's gsLanguageId, categoryId, metaphorId and
 // storeId, unlike the dialogs, which read the selected language at click time.
 out.print(treeId); 
            out.write("+\"&");
 out.print("gsLanguageId"); 
            out.write("=\"+");
 // answers() clears gsAnswerRemoveList and gsAnswerList in the top frame before opening the answer
 // list dialog, so the dialog does not start from lists left over from an earlier visit.
 out.print(toJSLiteral(gsLanguageId)); 
            out.write(";\r\n\turl += \"&categoryId=\"+");
 out.print(toJSLiteral(categoryId)); 
            out.write("+\"&metaphorId=\"+");
 out.print(toJSLiteral(metaphorId)); 
            out.write("+\"&storeId=\"+");
 out.print(toJSLiteral(storeId)); 
            out.write(";\r\n\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String) (guidedSellRB.get("gsquestionsName")))); 
            out.write("\", url, true);\r\n\t} else {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction answers(){\r\n\tif(isButtonDisabled(buttons.buttonForm.answersButton)){\r\n\t\treturn;\r\n\t}\r\n\ttop.remove(\"gsAnswerRemoveList\");\r\n\ttop.remove(\"gsAnswerList\");\r\n\tvar param = getNodeParameterNew();\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellAnswerListDialog&\"+param;\r\n\tvar selected = this.language.listForm.listSelect.options[this.language.listForm.listSelect.options.selectedIndex].value;\r\n\turl += \"&");
 out.print("gsLanguageId"); 
            out.write("=\"+selected;\r\n\tif (top.setContent) {\r\n\t\ttop.setContent(\"");
 out.print(UIUtil.toJavaScript((String) (guidedSellRB.get("gsalName")))); 
            out.write("\", url, true);\r\n\t} else {\r\n\t\tparent.location.replace(url);\r\n\t}\r\n}\r\n\r\nfunction preview(){\r\n");
// Decided on the server: with a root question the preview script is emitted, and otherwise preview
// only shows the localized message.
if(hasRootQuestion){ 
            out.write("\r\n\t\tvar storeId = \"");
 // toJSString is used here because the template writes the surrounding quotes. A missing storeId
 // therefore becomes the text null inside the string.
 out.print(toJSString(storeId)); 
            out.write("\";\r\n\t\tvar categoryId = \"");
 out.print(toJSString(categoryId)); 
            out.write("\";\r\n\t\tvar languageId = \"");
 out.print(toJSString(gsLanguageId)); 
            out.write("\";\r\n\t\tvar fix = \"storeId=\"+storeId+\"&categoryId=\"+categoryId+\"&langId=\"+languageId+\"&preview=true\";\r\n\t\tvar catalogId = top.get(\"catalogId\",null);\r\n\t\tif(catalogId != null){\r\n\t\t\tfix = fix+\"&catalogId=\"+catalogId;\r\n\t\t}\r\n\t\t//changed for preview fix\r\n\t\t//var url = \"/webapp/wcs/tools/servlet/GSPreviewView?\";\r\n\t\t//url = url+fix;\r\n\t\tvar date= new Date();\r\n\t\tvar time = date.getTime();\r\n\t\tvar title =\"GS\" + time;\r\n\t\t//added \r\n\t\tvar hostname = window.location.hostname;\r\n\t\tvar url = \"http://\"+hostname+\"/webapp/wcs/stores/servlet/sa51.jsp?\";\r\n\t\turl = url+fix;\r\n\t\t//add ends\r\n      \t//window.open(url,title, \"resizable=yes,scrollbars=yes,status=no,width=800,height=600\");\r\n\t\tvar changed = promptDialog(\"");
 // The preview URL combines the browser's own host name with the store, category, language and
 // preview values, plus the catalogId from the top frame when one is set. promptDialog shows the
 // URL for editing. A non-blank answer opens in a window named from the current time, so each
 // preview gets its own window.
 out.print(getNLString(guidedSellRB,"gsqatPreviewText")); 
            out.write("\",url);\r\n\t\tif(changed != null && rtrim(ltrim(changed)).length != 0 ){\r\n\t      \twindow.open(changed,title, \"resizable=yes,scrollbars=yes,status=no,width=800,height=600\");\r\n\t\t}\r\n\t\t//change ends\r\n");
} else { 
            out.write("\r\n\t\talertDialog(\"");
 out.print(getNLString(guidedSellRB,"gsqatPreviewMessage")); 
            out.write("\");\r\n");
} 
            out.write("\r\n}\r\n\r\nfunction removeFunction(){\r\n\tif(isButtonDisabled(buttons.buttonForm.removeButton)){\r\n\t\treturn;\r\n\t}\r\n\tvar param = getNodeParameterNew();\r\n\r\n\tif(param == null || rtrim(ltrim(param)).length == 0){\r\n\t\tmyRefreshButtons();\r\n\t\treturn;\r\n\t}\r\n\tvar selected = confirmDialog(\"");
 // removeFunction and removeAllFunction differ only in the removeAll flag and the message. Both
 // re-check the button state and an empty selection, then record fromRemove in the top frame and
 // send GSRemoveQAndACmd with the node parameters and the selected language.
 out.print(getNLString(guidedSellRB,"gsqatRemoveMessage")); 
            out.write("\");\r\n\tif(selected){\r\n\t\ttop.put(\"fromRemove\",\"true\");\r\n\t\tvar p = new Object();\r\n\t\tp['removeAll'] = 'false';\r\n\t\tp['");
 out.print("gsLanguageId"); 
            out.write("'] = language.listForm.listSelect.options[language.listForm.listSelect.selectedIndex].value;\r\n\t\ttop.showContent('/webapp/wcs/tools/servlet/GSRemoveQAndACmd?'+param,p);\r\n\t}\r\n}\r\n\r\nfunction removeAllFunction(){\r\n\tif(isButtonDisabled(buttons.buttonForm.removeAllButton)){\r\n\t\treturn;\r\n\t}\r\n\tvar param = getNodeParameterNew();\r\n\r\n\tif(param == null || rtrim(ltrim(param)).length == 0){\r\n\t\tmyRefreshButtons();\r\n\t\treturn;\r\n\t}\r\n\tvar selected = confirmDialog(\"");
 out.print(getNLString(guidedSellRB,"gsqatRemoveAllMessage")); 
            out.write("\");\r\n\tif(selected){\r\n\t\ttop.put(\"fromRemove\",\"true\");\r\n\t\tvar p = new Object();\r\n\t\tp['removeAll'] = 'true';\r\n\t\tp['");
 out.print("gsLanguageId"); 
            out.write("'] = language.listForm.listSelect.options[language.listForm.listSelect.selectedIndex].value;\r\n\t\ttop.showContent('/webapp/wcs/tools/servlet/GSRemoveQAndACmd?'+param,p);\r\n\t}\r\n}\r\n\r\nfunction initForm(){\r\n\tvar title = '';\r\n\tif(this.getUserNLSTitle){\r\n\t\ttitle = getUserNLSTitle();\r\n\t}\r\n\tblankpage.document.writeln(\"<html><head>\");\r\n\tblankpage.document.writeln(\"");
 // fHeader goes inside a double-quoted writeln argument, so its single-quoted attributes keep that
 // script string intact. unloadForm removes pathId from the top frame when the frameset unloads.
 out.print(fHeader); 
            out.write("\");\r\n\tblankpage.document.writeln(\"</head>\");\r\n\tblankpage.document.writeln(\"<body class='content'>\");\r\n\tblankpage.document.writeln(\"<span id='select_title' style='position: absolute; height: 30px; font-size: 16pt; font-family : Times New Roman, Times, serif;'>\");\r\n\tblankpage.document.writeln(title);\r\n\tblankpage.document.writeln(\"</span>\");\r\n\tblankpage.document.writeln(\"</body></html>\");\r\n\tmyRefreshButtons();\r\n}\r\n\r\nfunction unloadForm(){\r\n\ttop.remove(\"pathId\");\r\n}\r\n\r\n// -->\r\n</SCRIPT>\r\n</HEAD>\r\n<FRAMESET framespacing=\"0\" border=\"0\" frameborder=\"0\" rows=\"10%,15%,*\" onunload=\"unloadForm();\" onload=\"initForm()\">\r\n\t<FRAME src=\"/wcs/tools/common/blank.html\" name=\"blankpage\" title=\"");
 out.print(guidedSellRB.get("gsTreeTitleFrame")); 
            out.write("\" noresize=\"true\" scrolling=\"no\"/>\r\n\t<FRAME src=\"");
 // The rows of 10%, 15% and the remainder hold the title, the language list, and an inner frameset
 // giving the tree all but 20% to the buttons. The frame names blankpage, language, gsframe and
 // buttons are the names the script above uses.
 out.print(toHTML(languageUrl)); 
            out.write("\" name=\"language\" title=\"");
 out.print(guidedSellRB.get("gsLanguageFrame")); 
            out.write("\" noresize=\"true\" scrolling=\"auto\"/>\r\n\t<FRAMESET framespacing=\"0\" border=\"0\" frameborder=\"0\" cols=\"*,20%\" >\r\n\t\t<FRAME src=\"");
 out.print(toHTML(treeFrame)); 
            out.write("\" name=\"gsframe\" title=\"");
 out.print(guidedSellRB.get("gsTreeFrame")); 
            out.write("\" noresize=\"false\" scrolling=\"auto\"/>\r\n\t\t<FRAME src=\"/webapp/wcs/tools/servlet/GSTreeButtonsView\" name=\"buttons\" title=\"");
 out.print(guidedSellRB.get("gsTreeButtonsFrame")); 
            out.write("\" noresize=\"true\" scrolling=\"no\"/>\r\n\t</FRAMESET>\r\n</FRAMESET>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Clears the partial output, when it is buffered, so the error page is not written
            // after part of the frameset.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!tagStack.empty()) {
                ((Tag)tagStack.pop()).release();
            }
            // Runs even after an error, so the page context obtained above is always handed back
            // to the factory that supplied it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
