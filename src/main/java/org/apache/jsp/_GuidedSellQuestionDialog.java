/*
 * Renders the browser dialog for creating or changing one guided-sell question in several
 * languages and embeds the JavaScript that edits and saves it. A request supplies ids and flags as
 * parameters. The command context supplies the locale, the stylesheet and the store's default
 * language. Loader beans supply the list of languages and, when an existing question is being
 * changed, its text for each language. The server writes those values into script code and HTML.
 * In the browser, savePanelData then packs the edited questions and the echoed parameters into one
 * XML string for the parent frame.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellAllLanguageLoaderBean;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellQuestionLoaderBean;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellQuestionData;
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

public class _GuidedSellQuestionDialog extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


/**
 * Holds the stylesheet LINK tag. It is static, so one value is shared by every request; each
 * request overwrites it before printing it in the HEAD.
 */
static String fHeader="";
	/**
	 * Looks up a resource string and escapes it for a JavaScript string literal. Any exception,
	 * for instance from a null table, leaves the result as the empty string.
	 */
	private String getNLString(Hashtable b, String key) {
		String ret = "";
		try{
			ret = UIUtil.toJavaScript((String)b.get(key));
		}catch(Exception e){e.toString();}
		return ret;
	}
	/**
	 * Unlike getNLString, a null input yields the four characters null rather than an empty
	 * string. Inside a quoted literal this prints as the text null, so an absent categoryId
	 * becomes <categoryId>null</categoryId> in the saved XML.
	 */
	private String toJSString(String value) {
		if (value == null) {
			return "null";
		}
		String ret = "";
		try{
			ret = UIUtil.toJavaScript(value);
		}catch(Exception e){e.toString();}
		return ret;
	}
	/**
	 * Produces a JavaScript literal: trimmed decimal integers become bare numbers, for example "
	 * 007 " gives 7. Anything else, including values outside the long range such as
	 * 99999999999999999999, becomes an escaped, double-quoted string, and null becomes the null
	 * literal.
	 */
	private String toJSValue(String value) {
		if (value == null) {
			return "null";
		}
		try{
			return String.valueOf(Long.parseLong(value.trim()));
		}catch(NumberFormatException e){
			return "\"" + toJSString(value) + "\"";
		}
	}
	/**
	 * A key that is not a String causes a ClassCastException in the cast; it is caught and an
	 * empty string is returned.
	 */
	private String toHTML(Object key) {
		String ret = "";
		try{
			ret = UIUtil.toHTML((String)key);
		}catch(Exception e){e.toString();}
		return ret;
	}

  /**
   * Static, so initialization runs once per class, not once per instance.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack _jspx_iFactoryStack = new Stack();
    try {
      // The flag is tested outside the lock to skip synchronization once it is set, and tested
      // again inside it so that only the first thread runs _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();

      // set the content type
      response.setContentType("text/html;charset=ISO-8859-1");
      // No error page URL, no session, an 8192-character output buffer, and automatic flushing
      // when the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", false, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
 // The later call sets the content type the page is served with to UTF-8.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
 response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires",0); 
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
  
	    // If the CommandContext attribute is absent or a lookup fails, the exception is printed
	    // and rendering continues with whatever was assigned before the failure.
	    CommandContext cmdContext = null;
	    Hashtable resBundle = null;
		try{
		   cmdContext = (CommandContext)request.getAttribute("CommandContext");
		   fHeader = "<LINK rel='stylesheet' href='"
		   			+ UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";

		   // Resource bundle object
		   resBundle= (Hashtable)ResourceDirectory.lookup("guidedSell.guidedSellRB",cmdContext.getLocale());
		}catch(Exception exp){
			exp.printStackTrace();
		}

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");

	String gsLanguageId = request.getParameter("gsLanguageId");
	String categoryId = request.getParameter("categoryId");
	String metaphorId = request.getParameter("metaphorId");
	String treeId = request.getParameter("treeId");
	String createNew = request.getParameter("createNew");
	String conceptId = request.getParameter("conceptId");
	String rootQuestion = request.getParameter("rootQuestion");
	String hasRootQuestion = request.getParameter("hasRootQuestion");
	// Defaulting to "false" lets the equalsIgnoreCase tests below compare it directly;
	// hasRootQuestion gets no such default.
	if(rootQuestion == null || rootQuestion.trim().length() == 0){
		rootQuestion = "false";
	}
	GuidedSellAllLanguageLoaderBean langBean = new GuidedSellAllLanguageLoaderBean();
	com.ibm.commerce.beans.DataBeanManager.activate(langBean, request);
	// The id and description vectors are read as parallel lists: the option loop indexes both with
	// the same i.
	Vector vLangId = langBean.getAllLanguageIds();
	Vector vLangDesc = langBean.getAllLanguageDescriptions();
	Vector toLoadData = null;
    // Existing question data is loaded only in change mode; for a new question toLoadData stays
    // null, and only the change-mode branch at the end reads it.
    if(!createNew.equalsIgnoreCase("true")){
		GuidedSellQuestionLoaderBean bean = new GuidedSellQuestionLoaderBean();
		bean.setAllLanguageIds(vLangId);
		bean.setAllLanguageDescriptions(vLangDesc);
		com.ibm.commerce.beans.DataBeanManager.activate(bean, request);
		toLoadData = bean.getQuestionData();
	}

      out.write("\r\n<HTML>\r\n<HEAD>\r\n ");
      out.print(fHeader);
      out.write("\r\n<TITLE>");
      out.print(resBundle.get("gsQuestionDialogName"));
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gsquestiondialogfns.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nsetLanguageIdBeforeSelection('");
      // Seeds the script's remembered language with the store's default language, so the first
      // save targets that language.
      out.print(cmdContext.getStore().getLanguageId());
      out.write("');\r\n\r\nfunction loadPanelData(){\r\n");

    if(createNew.equalsIgnoreCase("true")){

      out.write("\r\n\tparent.pageArray[\"gsQuestionDialogName\"].helpKey = \"MC.guidedsell.gsnewquestion.Help\";\r\n");

	} else {

      out.write("\r\n\tparent.pageArray[\"gsQuestionDialogName\"].helpKey = \"MC.guidedsell.gschangequestion.Help\";\r\n");

	}

      out.write("\r\n\tgsModifyBCT(");
      // Passed through toJSValue because it is a bare argument rather than a quoted string: a
      // numeric id such as -1 becomes the number -1.
      out.print(toJSValue(gsLanguageId));
      out.write(");\r\n\tresetTheLanguageSelect(getDefaultLanguageId());\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction unloadPanelData(){\r\n\tsetVectorOfQuestions(null);\r\n}\r\nvar saved = false;\r\nfunction savePanelData(){\r\n\tif(createUpdateTheData()){\r\n\t\tvar vector = getVectorOfQuestions();\r\n\t\tvar xml = generateXML(vector,\"questionData\",null);\r\n\t\txml += \"<categoryId>");
      // Each echoed parameter is escaped for a JavaScript string because it is spliced into a
      // quoted string that the browser concatenates into the XML.
      out.print(toJSString(categoryId));
      out.write("</categoryId>\\n\";\r\n\t\txml += \"<metaphorId>");
      out.print(toJSString(metaphorId));
      out.write("</metaphorId>\\n\";\r\n\t\txml += \"<gsLanguageId>");
      out.print(toJSString(gsLanguageId));
      out.write("</gsLanguageId>\\n\";\r\n\t\txml += \"<treeId>");
      out.print(toJSString(treeId));
      out.write("</treeId>\\n\";\r\n\t\txml += \"<createNew>");
      out.print(toJSString(createNew));
      out.write("</createNew>\\n\";\r\n\t\txml += \"<conceptId>");
      out.print(toJSString(conceptId));
      out.write("</conceptId>\\n\";\r\n\t\txml += \"<hasRootQuestion>");
      out.print(toJSString(hasRootQuestion));
      out.write("</hasRootQuestion>\\n\";\r\n\t\txml += \"<wasRootQuestion>");
      out.print(toJSString(rootQuestion));
      out.write("</wasRootQuestion>\\n\";\r\n\t\txml += \"<rootQuestion>\"+this.questionForm.rootQuestion.checked+\"</rootQuestion>\\n\";\r\n\t\txml = \"<GuidedSellQuestion>\\n\" + xml + \"</GuidedSellQuestion>\";\r\n\t\tparent.put(\"EC_XMLFileObject\", xml);\r\n\t\tsaved = true\r\n\t}\r\n}\r\n\r\nfunction validatePanelData(){\r\n\tif(!saved){\r\n\t\treturn false;\r\n\t}\r\n\tif(!isQuestionDefinedForDefaultLanguage()){\r\n\t\talertDialog(\"");
      out.print(getNLString(resBundle, "gsqdDefaultLanguageQuestionRequired"));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\tvar vector = getVectorOfQuestions();\r\n\tvar length = getFinalVectorSize(vector);\r\n\tif(length == 0){\r\n\t\talertDialog(\"");
      // The empty-list alert text depends on the mode: one message for a new question, another for
      // a change.
      out.print((createNew.equalsIgnoreCase("true")?getNLString(resBundle, "gsqdAlertMessage"):getNLString(resBundle, "gsqdChangeAlertMessage")));
      out.write("\" ); \r\n\t\treturn false;\r\n\t}\r\n\tvar hasRootQuestion = '");
      // Echoed inside single quotes. The script's test then needs both flags to be exactly 'true'
      // and the checkbox to be cleared before it asks to confirm removing the root question.
      out.print(toJSString(hasRootQuestion));
      out.write("';\r\n\tvar wasRootQuestion = '");
      out.print(toJSString(rootQuestion));
      out.write("';\r\n\tvar rootQuestion = this.questionForm.rootQuestion.checked;\r\n\tif(hasRootQuestion == 'true' && wasRootQuestion == 'true' && !rootQuestion){\r\n\t\tif(confirmDialog(\"");
      out.print( getNLString(resBundle, "gsqdRootQuestionRemoved"));
      // The 512-character limit on the description matches the MAXLENGTH of the question input
      // written below.
      out.write("\")){\r\n\t\t\ttop.remove(\"pathId\");\r\n\t\t\treturn true;\r\n\t\t} else {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\r\n\tif (this.questionForm.description.value.length > 512)\r\n\t\t{\r\n\t\t    reprompt(this.questionForm.description, \"");
      out.print(getNLString(resBundle, "gsqdLongQuestionDescMsg"));
      out.write("\");\r\n\t\t    return false;\r\n\t\t}\r\n\treturn true;\r\n}\r\n\r\nfunction getDefaultLanguageId(){\r\n\tvar dLangId = '");
      out.print(cmdContext.getStore().getLanguageId());
      out.write("';\r\n\treturn dLangId;\r\n}\r\n\r\nfunction createUpdateTheData(){\r\n\tvar question = this.questionForm.question.value;\r\n\tvar returnValue = false;\r\n\tif(question != null && (question = rtrim(ltrim(question))).length != 0){\r\n\t\tvar object = getObjectForTheLanguage(getLanguageIdBeforeSelection());\r\n\t\tif(object == null){\r\n\t\t\tcreateNewObject(getLanguageIdBeforeSelection());\r\n\t\t} else {\r\n\t\t\tmodifyTheObject(getLanguageIdBeforeSelection());\r\n\t\t}\r\n\t\treturnValue = true;\r\n\t} else {\r\n\t\tif(getLanguageIdBeforeSelection() == getDefaultLanguageId()){\r\n\t\t\tresetTheLanguageSelect(getDefaultLanguageId());\r\n\t\t\talertDialog(\"");
      out.print(getNLString(resBundle, "gsqdDefaultLanguageQuestionRequired"));
      out.write("\");\r\n\t\t\treturnValue = false;\r\n\t\t} else {\r\n\t\t\tremoveTheObject(getLanguageIdBeforeSelection());\r\n\t\t\treturnValue = true;\r\n\t\t}\r\n\t}\r\n\r\n\treturn returnValue;\r\n}\r\n\r\nfunction languageListSelect(selSelectedObject){\r\n\tvar selValue = selSelectedObject.options[selSelectedObject.selectedIndex].value;\r\n\tif(selValue != null){\r\n\t\tif(createUpdateTheData()){\r\n\t\t\tif(isQuestionDefinedForDefaultLanguage()){\r\n\t\t\t\tif(doesLanguageIdExistInList(selValue)){\r\n\t\t\t\t\tpopulateTheFields(selValue);\r\n\t\t\t\t} else {\r\n\t\t\t\t\tclearAllFields();\r\n\t\t\t\t}\r\n\t\t\t\tdisplayTheReference(selValue);\r\n\t\t\t\tsetLanguageIdBeforeSelection(selValue);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData();\" class=\"content\" ONUNLOAD=\"unloadPanelData();\">\r\n\r\n<SPAN style=\"height: 30px; font-size: 16pt; font-family : Times New Roman, Times, serif;\">\r\n");
 if(createNew.equalsIgnoreCase("true")) { 
      out.write("\r\n\t");
      out.print(resBundle.get("gsQuestionDialogName"));
      out.write("\r\n");
 } else { 
      out.write("\r\n\t");
      out.print(resBundle.get("gsChangeQuestionDialogName"));
      out.write("\r\n");
 } 
      out.write("\r\n</SPAN>\r\n\r\n<FORM NAME=\"questionForm\" OnSubmit=\"return false;\" >\r\n\r\n<TABLE CELLPADDING=1 CELLSPACING=5 BORDER=0>\r\n<TR>\r\n\t<TD>\r\n\t\t<label for=\"listSelect\">");
      out.print(resBundle.get("language"));
      out.write("</label>\r\n\t\t<SELECT name=\"listSelect\" onChange=\"languageListSelect(this)\">\r\n\r\n\t\t");

			// Only vLangId sets the loop bound, so vLangDesc needs at least as many entries.
			int size = vLangId.size();
			for(int i=0; i<size; i++){
				String langId = (String)vLangId.elementAt(i);
				String langDesc = (String)vLangDesc.elementAt(i);

				// The option equal to the gsLanguageId parameter is preselected; when that
				// parameter is absent, equals(null) is false and no option is marked.
				if(langId.equals(gsLanguageId)){
					

      out.write("\r\n\t\t\t\t<OPTION value=\"");
      out.print(langId);
      out.write("\" SELECTED>");
      out.print(langDesc);
      out.write("</OPTION>\r\n\t\t");

				} else {
					

      out.write("\r\n\t\t\t\t<OPTION value=\"");
      out.print(langId);
      out.write("\" >");
      out.print(langDesc);
      out.write("</OPTION>\r\n\t\t");

				}
			}
		

      out.write("\r\n\t\t</SELECT>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD>\r\n\t\t<label for=\"question_input\">");
      out.print(resBundle.get("gsqdQuestionTitle"));
      out.write("</label>\r\n\t</TD>\r\n</TR>\r\n<TR>\r\n\t<TD>\r\n\t\t<INPUT TYPE=\"TEXT\" NAME=\"question\" VALUE=\"\" SIZE=\"50\" MAXLENGTH=\"512\"><BR>\r\n\t</TD>\r\n\t<TD>\r\n\t      <SPAN ID=\"referenceQuestionNameSpan\" STYLE=\"display=none\">\r\n      \t  <TABLE ID=\"referenceQuestionNameTable\" CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\t          <TR>\r\n      \t      <TD>\r\n\t\t\t\t");
      out.print(resBundle.get("gsqdReference"));
      out.write("\r\n\t            </TD>\r\n      \t      <TD>\r\n\t            </TD>\r\n\t         </TR>\r\n      \t </TABLE>\r\n  \t     </SPAN>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD>\r\n\t\t<label for=\"description_input\">");
      out.print(resBundle.get("gsqdDescriptionTitle"));
      out.write("</label>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD>\r\n\t\t<TEXTAREA NAME=\"description\" COLS=\"50\" ROWS=\"5\" WRAP=\"HARD\"></TEXTAREA><BR>\r\n\t</TD>\r\n<TR>\r\n\t<TD>\r\n\t\t");

		// Checkbox cases: hasRootQuestion true with rootQuestion not true gives a disabled,
		// unchecked box; both true gives a checked, enabled box. When hasRootQuestion is not true
		// the box is enabled and unchecked whatever rootQuestion says.
		String disableRootQuestion = "";
		String checkRootQuestion="";
		if(hasRootQuestion.equalsIgnoreCase("true") && !rootQuestion.equalsIgnoreCase("true")){
			disableRootQuestion = "DISABLED=\"true\"";
		}
		if(hasRootQuestion.equalsIgnoreCase("true") && rootQuestion.equalsIgnoreCase("true")){
			checkRootQuestion="CHECKED=\"true\"";
		}

      out.write("\r\n\t\t<INPUT TYPE=\"CHECKBOX\" NAME=\"rootQuestion\" ");
      out.print(checkRootQuestion);
      out.write(" ");
      out.print(disableRootQuestion);
      out.write(" > ");
      out.print(resBundle.get("gsqdRootQuestionTitle"));
      out.write("\r\n\t</TD>\r\n</TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
 if(!createNew.equalsIgnoreCase("true")) { 

		// Each loaded record becomes a browser-side object keyed by its language id and registered
		// with setObjectForTheLanguage. After the loop, the script selects the default language
		// and fills the fields from its object.
		int sz = toLoadData.size();
		Object obj= null;
		for(int i=0; i<sz; i++){
			obj = toLoadData.elementAt(i);
			GuidedSellQuestionData data = (GuidedSellQuestionData)obj;
		
      out.write("\r\n\t\t\tvar object = new Object();\r\n\t\t\tobject.languageId = \"");
      out.print(data.getLanguageId().toString() );
      out.write("\";\r\n\t\t\tobject.removed = false;\r\n\t\t\tobject.conceptName = \"");
      out.print(UIUtil.toJavaScript(data.getConceptName()));
      out.write("\";\r\n\t\t\tobject.elaboration = \"");
      // A null elaboration is written as an empty string instead of being escaped.
      out.print(data.getElaboration() == null?"": UIUtil.toJavaScript(data.getElaboration()));
      out.write("\";\r\n\t\t\r\n\t\t\tsetObjectForTheLanguage(object); \r\n");
		}
      out.write("\r\n\t\tresetTheLanguageSelect(getDefaultLanguageId());\r\n\t\tpopulateTheFields(getDefaultLanguageId());\r\n");
 } 
      out.write("\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iFactoryStack.empty()) {
        ((Tag) _jspx_iFactoryStack.pop()).release();
      }

      // The page context is returned to the factory even after an exception, provided the factory
      // was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
