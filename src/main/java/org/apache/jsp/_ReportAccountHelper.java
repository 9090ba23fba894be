/*
 * Serves a page fragment that writes out a localized client-side script for an account selection
 * list. It looks up the reporting string table for the caller's locale, then streams a script
 * whose functions fill, save, read and validate a multi-select box named AccountHelperSelectBox
 * inside the form named by each function's container argument. The script keeps the list's options
 * in a per-container object held by the parent window through parent.get and parent.put, so a
 * later load can restore saved options instead of starting over. generateAccounts builds matching
 * form markup as a string, and the form name used there must equal the container name the script
 * functions receive.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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

/**
 * Every value a request needs lives in locals of _jspService; the only shared field is the static
 * init flag.
 */
public class _ReportAccountHelper extends HttpJspBase {

    /**
     * Returns the markup for one account form. The name argument becomes the form's NAME attribute
     * as written, without quotes, so it must be a single token with no spaces or markup
     * characters. When header is given, it is a key into the _nls string table, and its value
     * fills a full-width header row.
     */
    private String generateAccounts(String name, Hashtable _nls, String header) {
       // Stays empty when header is null, so the header row is left out; for example
       // generateAccounts("acct", nls, null) yields a form holding only the select row.
       String headerString = "";
       if (header != null) {
	  // Hashtable.get is only reached with a non-null key, which it requires. A key missing from
	  // the table yields null, which the concatenation writes into the page as the text null.
	  headerString = "   <TR>\n" + "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" + _nls.get(header) + "</TD>\n" + "   </TR>\n";
       }
       
       // The select box name is fixed rather than taken from name, because every script function
       // finds the box by that name inside document.forms[container]. MULTIPLE lets the user pick
       // several entries, which validateSelectAccounts later rejects when it wants exactly one.
       return "<FORM NAME="+ name + ">\n" +
                           "   <TABLE CELLPADDING=0 CELLSPACING=0>\n" +
                            headerString +
	                   "      <TR>\n" +
                           "         <TD ALIGN=LEFT VALIGN=TOP>\n" +
	                   "            <SELECT NAME=" + "AccountHelperSelectBox"  + " TABINDEX=1 MULTIPLE width=80 SIZE=4>\n" +
                           "            </SELECT>\n" +
                           "         </TD>\n" +
                           "      <TR>\n" +
                           "   </TABLE>\n" +
                           "</FORM>\n";
    }

  /**
   * Static, so it is shared by all instances; once set, later requests skip the lock entirely.
   */
  private static boolean _jspx_inited = false;
  /**
   * Runs under the lock in _jspService before the first request is served; its body is empty.
   */
  public final void _jspx_init() throws JspException {
  }
 /**
  * Handles each request in order: set the content type, get the page context and writer from the
  * default factory, look up the localized strings, and write the script with two localized alert
  * texts spliced in. Any throwable goes to the page context, and the finally block always releases
  * resources.
  */
 public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    // Any tag handlers left on this stack are released in the finally block, whether or not
    // rendering succeeded.
    Stack _jspx_tagStack = new Stack();


    try {
      // The flag is checked again inside the lock so that a thread which waited does not repeat an
      // init another thread has already finished.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context creates the writer, so the charset applies to everything
      // written, including the localized messages.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are, in order: no error page URL, a session is needed, an 8192-character
      // buffer, and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      // Writes the banner comment and the HTML 4.0 doctype ahead of the script.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  -------------------------------------------------------------------\r\n  ReportAccountHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

   // Requires the request attribute CommandContext to be set before this page runs. Without it,
   // the cast yields null and getLocale throws, and the catch block passes that to
   // handlePageException. The returned table maps message keys to text for that locale.
   Hashtable _nls = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n\r\n");
      // Opens the script. onLoadAccounts calls initializeAccount when the parent has nothing
      // stored under the container name; that function adds two sample options and stores an empty
      // object. Otherwise it calls retrieveAccount, which rebuilds the options from the saved
      // array. saveColl copies every option's text and value into that array, and the
      // returnSelected functions collect only the selected entries.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadAccounts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n     ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeAccount(container);\r\n      else                     retrieveAccount(container);\r\n\r\n \r\n   \r\n      return;\r\n   }\r\n\r\n\r\n  /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the containers available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveAccount(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved available Accounts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Accounts = myContainer.AccountHelperSelectBox;\r\n      if (Accounts != null ) {\r\n         for (var i=0; i<Accounts.length; i++) {\r\n            document.forms[container].AccountHelperSelectBox.options[i] = new Option(Accounts[i].text,Accounts[i].value, false, false);\r\n         }\r\n      }\r\n   }\r\n\r\n  ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the account data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeAccount(container) \r\n   {\r\n      var myContainer = new Object();\r\n\r\n      putColl(container, \"sampleAccount1\", \"1\");\r\n      putColl(container, \"sampleAccount2\", \"2\");\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Puts a new option to the available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function putColl(container, text, value) \r\n   {\r\n        with (document.forms[container]) {\r\n         var index = AccountHelperSelectBox.length;\r\n         AccountHelperSelectBox.options[index] = new Option(text, value, false, false);\r\n      }\r\n   }\r\n\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the account data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectAccounts(container) \r\n   {\r\n      saveColl(container);\r\n   }\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the containers available accounts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveColl(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved selected accounts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Accounts = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            Accounts[i] = new Object();\r\n            Accounts[i].text  = AccountHelperSelectBox.options[i].text;\r\n            Accounts[i].value = AccountHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      myContainer.AccountHelperSelectBox = Accounts;\r\n      parent.put(container,myContainer);\r\n   }\r\n\r\n   \r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected account ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectAccountIDs(container)\r\n   {\r\n     return returnSelectedValue(container); \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected account names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectAccountNames(container)\r\n   {\r\n      return returnSelectedText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected account ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedValue(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = AccountHelperSelectBox.options[i].value;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected account names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedText(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = AccountHelperSelectBox.options[i].text;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected accounts\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfAccount(container)\r\n   {\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n            if (AccountHelperSelectBox.options[i].selected)  j++;\r\n         }\r\n      }\r\n       return j;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a account has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectAccounts(container)\r\n   {\r\n       \r\n      if (getNumberOfAccount(container) == 0) {\r\n         alertDialog(\"");
      // The message lands raw inside a double-quoted script literal, so its text must not contain
      // a double quote or a line break. A key missing from the table prints as null.
      out.print(_nls.get("AccountHelperNoSelection"));
      out.write("\");\r\n         return false;\r\n      }\r\n\r\n      if (getNumberOfAccount(container) > 1) {\r\n         alertDialog(\"");
      // Shown when more than one option is selected. For example, three selected options make
      // getNumberOfAccount return 3, which passes the zero check, fails this one, and makes
      // validateSelectAccounts return false. areMultipleAccounts, written next, returns true only
      // for two or more.
      out.print(_nls.get("AccountHelperNoMoreThanOneSelection"));
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that multiple accounts has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function areMultipleAccounts(container)\r\n   {\r\n      if (getNumberOfAccount(container) < 2) {\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n\r\n</SCRIPT>\r\n");
    } catch (Throwable t) {
      // Discards partial page output so the error handling starts from an empty buffer. It is
      // skipped when the writer is unbuffered, because then nothing is held to discard.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // A pageContext is null only when failure came before getPageContext returned; in that case
      // the throwable goes no further and no page is produced.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Each handler is popped and released, so none outlives the request.
      while (!_jspx_tagStack.empty()) {
        ((Tag) _jspx_tagStack.pop()).release();
      }
      // Returns the page context to the factory that issued it. The null check covers failures
      // that happened before getDefaultFactory returned.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
