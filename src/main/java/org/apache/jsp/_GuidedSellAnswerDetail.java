/*
 * Renders the HTML frame for creating or changing one guided-sell answer, with text taken from a
 * resource bundle for the locale in the request's CommandContext. It reads the concept ids, the
 * answer language and the createNew flag from the request, and loads every language through a bean
 * activated by DataBeanManager. For each language, an inline script calls
 * parent.setQuestionForLanguage with the parent concept's description in that language. Further
 * script functions pass per-language answer edits to the parent frame, and a form follows with a
 * language select, an answer field and a description area. createNew decides both the parent
 * concept and whether the page uses the change or the create title.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellAllLanguageLoaderBean;
import com.ibm.commerce.pa.tools.guidedsell.utils.GuidedSellHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _GuidedSellAnswerDetail extends HttpJspBase {

    /**
     * Holds the stylesheet LINK tag built at the start of each request and printed in HEAD; it
     * stays empty if building it throws.
     */
    static String fHeader = "";


  /**
   * Looks the key up in the bundle and escapes the text for use inside a JavaScript string
   * literal. Any exception, such as a null table or a value that is not a String, gives an empty
   * string instead.
   */
  private String getNLString (Hashtable h, String parm)
  {
      String s;
      try {
          s = (String) h.get(parm);
          s = UIUtil.toJavaScript(s);
        }
       catch (Exception e)
       {
          s = "";
       }

       return s;
  }

  /**
   * Casts to String and escapes through UIUtil.toHTML; a failed cast or any exception from the
   * call yields an empty string.
   */
  private String toHTML (Object s) {
      String strp;
      try {
          strp = UIUtil.toHTML((String) s);

        }
        catch (Exception e)
        {
          strp = "";
        }
        return strp;
      }


  /**
   * Same one-time init guard as in the other page: checked once, then again inside
   * synchronized(this).
   */
  private static boolean _jspx_inited = false;
  
  public final void _jspx_init() throws JspException {
  }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack tagStack = new java.util.Stack();
    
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
      // No error page URL and no session for this page, with an 8192-character buffer and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      // Only comments and the doctype are in the buffer at this point, and the rest of the page is
      // written after the switch to UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Set no caching
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      // A date header of 0 is the epoch, so the page counts as already expired.
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      
        // The locale's guided-sell resource bundle. If any step in the try below throws, the stack
        // trace is printed, rendering goes on, and c keeps whatever value it had reached.
        Hashtable      	   c = null;
            
        try {
            CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
            // Uses the CSS file chosen by UIUtil for the caller's locale.
            fHeader   = new StringBuffer().append("<LINK rel='stylesheet' href='").append(UIUtil.getCSSFile(cmdContext.getLocale())).append("'>").toString();
            c = (Hashtable) ResourceDirectory.lookup("guidedSell.guidedSellRB", cmdContext.getLocale());
        } catch (Exception e) {
            e.printStackTrace();
        }
      
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");

    String answerLanguageId = request.getParameter("gsAnswerLanguageId");
    String conceptId = request.getParameter("conceptId");
    String parentConceptId = request.getParameter("parentConceptId");
    String createNew = request.getParameter("createNew");
    // A new answer hangs below the current concept
    if((createNew != null) && (createNew.trim().length() != 0)){
      if(createNew.trim().equals("true")){
        parentConceptId = conceptId;
      }
    }

    Vector allLanguageIds = null;
    Vector allLanguageDescriptions = null;
    GuidedSellAllLanguageLoaderBean languageBean = new GuidedSellAllLanguageLoaderBean();
    // Activation fills the bean from the request, which the two getters below depend on.
    DataBeanManager.activate(languageBean,request);
    allLanguageIds = languageBean.getAllLanguageIds();
    allLanguageDescriptions = languageBean.getAllLanguageDescriptions();

      out.write("\r\n<HTML>\r\n<HEAD>\r\n ");
      out.print(fHeader);
      out.write("\r\n");
       // A flag that trims to "false" gives the change title; any other value, "true" included,
       // gives the new-answer title. The same test chooses the heading in BODY.
       if(createNew.trim().equals("false")){ 
      out.write("\r\n");
      out.write("<TITLE>");
      out.print(c.get("gsAnswerChangeName"));
      out.write("</TITLE>\r\n");
       } else {  
      out.write("\r\n");
      out.write("<TITLE>");
      out.print(c.get("gsAnswerName"));
      out.write("</TITLE>\r\n");
       } 
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n");
      
           if(allLanguageIds != null){
               int numberOfLanguageIds = allLanguageIds.size();
               String currentLanguageId = null;
               GuidedSellHelper gst = new GuidedSellHelper();
               String getConceptDescription = null;

               for(int index=0; index < numberOfLanguageIds; index++){
                   currentLanguageId = (String)allLanguageIds.elementAt(index);
      
            try {
                  // Both ids are parsed as integers. A non-numeric or absent id, or any failure in
                  // the lookup, falls back to the bundle's "undefined" text. For example,
                  // parentConceptId "abc" makes every language show that text.
                  getConceptDescription = gst.getConceptDescription(new Integer(parentConceptId),new Integer(currentLanguageId));
            } catch (Exception e) {
               getConceptDescription = (String) c.get("undefined");
            }
               
      out.write("\r\n\t\tparent.setQuestionForLanguage(\"");
      // Both values go inside JavaScript string literals, which is why each is escaped with
      // toJavaScript.
      out.print(UIUtil.toJavaScript(getConceptDescription));
      out.write("\",\"");
      out.print(UIUtil.toJavaScript(currentLanguageId));
      out.write("\");\r\n");
      
               }
           }
        
      // createUpdateTheData saves the trimmed answer for the language that was selected before the
      // change. It creates the object if none exists, or modifies it otherwise, and returns true.
      // An empty answer for the default language resets the select and alerts, returning false. An
      // empty answer for a language with constraints does the same. An empty answer for any other
      // language removes that language's object and returns true. languageListSelect switches the
      // fields to the new language only when that save returned true and the default language
      // already has an answer.
      out.write("\r\nfunction visibleList(s){\r\n   if (this.answerForm.listSelect)\r\n   {\r\n      this.answerForm.listSelect.style.visibility = s;\r\n   }\r\n}\r\n\r\nfunction createUpdateTheData(){\r\n\tvar answer = this.answerForm.answer.value;\r\n\tvar returnValue = false;\r\n\tif(answer != null && (answer = rtrim(ltrim(answer))).length != 0){\r\n\t\tvar object = parent.getObjectForTheLanguage(parent.getLanguageBeforeSelection());\r\n\t\tif(object == null){\r\n\t\t\tparent.createNewObject(parent.getLanguageBeforeSelection());\r\n\t\t} else {\r\n\t\t\tparent.modifyTheObject(parent.getLanguageBeforeSelection());\r\n\t\t}\r\n\t\treturnValue = true;\r\n\t} else {\r\n\t\tif(parent.getLanguageBeforeSelection() == parent.getDefaultLanguageId()){\r\n\t\t\tparent.resetTheLanguageSelect(parent.getDefaultLanguageId());\r\n\t\t\talertDialog(\"");
      // The message is placed inside the alertDialog string literal, which getNLString escapes for
      // JavaScript.
      out.print(getNLString(c, "gsAnswerDefaultLanguageRequired" ));
      out.write("\");\r\n\t\t\treturnValue = false;\r\n\t\t} else {\r\n\t\t\tif(parent.checkIfConstraintsDefinedLanguage()){\r\n\t\t\t\tparent.resetTheLanguageSelect(parent.getLanguageBeforeSelection());\r\n\t\t\t\talertDialog(\"");
      out.print(getNLString(c, "gsAnswerRequiredForConstraint" ));
      out.write("\");\r\n\t\t\t\treturnValue = false;\r\n\t\t\t} else {\r\n\t\t\t\tparent.removeTheObject(parent.getLanguageBeforeSelection());\r\n\t\t\t\treturnValue = true;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\treturn returnValue;\r\n}\r\n\r\nfunction languageListSelect(selSelectedObject){\r\n\tvar selValue = selSelectedObject.options[selSelectedObject.selectedIndex].value;\r\n\tif(selValue != null){\r\n\t\tif(createUpdateTheData()){\r\n\t\t\tif(parent.isAnswerDefinedForDefaultLanguage()){\r\n\t\t\t\tif(parent.doesLanguageIdExistInList(selValue)){\r\n\t\t\t\t\tparent.populateTheFields(selValue);\r\n\t\t\t\t} else {\r\n\t\t\t\t\tparent.clearAllFields();\r\n\t\t\t\t}\r\n\t\t\t\tparent.setTheQuestionText(selValue);\r\n\t\t\t\tparent.displayTheReference();\r\n\t\t\t\tparent.refreshTheConstraintButtons(selValue);\r\n\t\t\t\tparent.reloadConstraint(selValue);\r\n\t\t\t\tparent.setLanguageBeforeSelection(selValue);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction initForm(){\r\n\tparent.setTheQuestionText(parent.getDefaultLanguageId());\r\n\tparent.resetTheLanguageSelect(parent.getDefaultLanguageId());\r\n\tparent.populateTheFields(parent.getDefaultLanguageId());\r\n}\r\n\r\nfunction unLoadForm(){\r\n//\tparent.setVectorOfAnswers(null);\r\n\ttop.remove(\"questionArray\");\r\n}\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" onLoad=\"initForm();\" onUnload=\"unLoadForm();\">\r\n<SPAN style=\"height: 30px; font-size: 16pt; font-family : Times New Roman, Times, serif;\">\r\n");
       if(createNew.trim().equals("false")){ 
      out.write("\r\n");
      out.print(c.get("gsAnswerChangeName"));
      out.write("\r\n");
       } else {  
      out.write("\r\n");
      out.print(c.get("gsAnswerName"));
      out.write("\r\n");
       } 
      out.write("\r\n</SPAN>\r\n<FORM NAME=\"answerForm\" OnSubmit=\"return false;\">\r\n<TABLE CELLPADDING=1 CELLSPACING=5 BORDER=0>\r\n<TR>\r\n\t<TD>\r\n\t\t<label for=\"listSelect\">");
      out.print(c.get("language"));
      out.write("</label>\r\n\t\t<SELECT name=\"listSelect\" onChange=\"languageListSelect(this)\">\r\n\r\n\t\t");
      
          // The id and description vectors are read by the same index, so they are treated as
          // parallel lists.
          int max = allLanguageIds.size();
          for(int i = 0;i<max;i++){

              String currentLanguageId = (String)allLanguageIds.elementAt(i);
              
              String currentLanguageDescription = (String)allLanguageDescriptions.elementAt(i);

              // Only the option whose id equals the gsAnswerLanguageId parameter is marked
              // SELECTED; if none matches, no option carries it.
              if(currentLanguageId.equals(answerLanguageId)){
                  
      out.write("\r\n\t\t\t\t<OPTION value=\"");
      out.print(currentLanguageId);
      out.write("\" SELECTED>");
      out.print(currentLanguageDescription);
      out.write("</OPTION>\r\n\t\t");
      
              } else {
        
      out.write("\r\n\t\t\t\t<OPTION value=\"");
      out.print(currentLanguageId);
      out.write("\" >");
      out.print(currentLanguageDescription);
      out.write("</OPTION>\r\n\t\t");
      
		  }   
	  
		  }
	  
      out.write("\r\n\t\t</SELECT>\r\n\t</TD>\r\n</TR>\r\n<TR>\r\n\t<TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n\t      <SPAN ID=\"questionNameSpan\">\r\n      \t  <TABLE ID=\"questionNameTable\" CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\t          <TR>\r\n      \t      <TD>\r\n\t            </TD>\r\n\t         </TR>\r\n      \t </TABLE>\r\n  \t     </SPAN>\r\n\t</TD>\r\n</TR>\r\n<TR>\r\n\t<TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n\t\t<label for=\"answer_input\">");
      out.print(c.get("gsAnswerRequiredLabel"));
      out.write("</label>\r\n\t</TD>\r\n</TR>\r\n<TR>\r\n\t<TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n\t\t<INPUT TYPE=\"TEXT\" NAME=\"answer\" VALUE=\"\" SIZE=\"60\" MAXLENGTH=\"512\"><BR>\r\n\t</TD>\r\n\t<TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n\t      <SPAN ID=\"referenceAnswerNameSpan\" STYLE=\"display=none\">\r\n      \t  <TABLE ID=\"referenceAnswerNameTable\" CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n\t          <TR>\r\n      \t      <TD>\r\n\t\t\t\t");
      out.print(c.get("gsAnswerReference"));
      out.write(" : \r\n\t            </TD>\r\n      \t      <TD>\r\n\t            </TD>\r\n\t         </TR>\r\n      \t </TABLE>\r\n  \t     </SPAN>\r\n\t</TD>\r\n</TR>\r\n\r\n<TR>\r\n\t<TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n\t\t<label for=\"description_input\">");
      out.print(c.get("gsAnswerDescription" ));
      out.write("</label>\r\n\t</TD>\r\n</TR>\r\n<TR>\r\n\t<TD ALIGN=\"LEFT\" VALIGN=\"TOP\">\r\n\t\t<TEXTAREA NAME=\"description\" COLS=\"50\" ROWS=\"3\" WRAP=\"HARD\"></TEXTAREA><BR>\r\n\t</TD>\r\n</TR>\r\n</TABLE>\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards the partly written page before the exception is passed to the page context's
      // handling.
      if ( out != null && out.getBufferSize() != 0 )
      out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!tagStack.empty()) ((Tag) tagStack.pop()).release();
      // Releases the page context on every path through the method.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
    return;
  }
}
