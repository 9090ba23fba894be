/*
 * Renders the input panel of a report on contracts that are close to expiring. The panel has a
 * text field for a number of days and, when no fixed account is in the request, a multi-select
 * list of accounts. Along with the HTML it emits JavaScript that loads, validates and saves these
 * fields through a keyed store on the parent frame, reached with parent.get and parent.put, so
 * entered values survive a reload of the panel. All rendering runs in order inside _jspService. It
 * sets up the page context, looks up the locale's string table from the request's CommandContext,
 * writes the helper scripts, and activates an account bean. It then writes the body using
 * generateTimeToExpired and generateAccounts, whose form and field names must match the names the
 * scripts use.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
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
 * The page servlet holds two private HTML builders and a JavaScript string encoder, and one static
 * flag is shared by every request; all other state is local to a single _jspService call.
 */
public class _ContractsCloseToExpireReportInputView extends HttpJspBase {
    //Generates the account selection form
    private String generateAccounts(String container, Hashtable resourceBundle, String TitleMsg) {
        //Generate Title for Account selection
        String TitleString = "";
        // The heading row is added only when a title key is given; with a null key the form starts
        // straight at the select row. A key that is absent from the table returns null, and Java
        // string concatenation then writes the text "null" into the cell.
        if (TitleMsg != null) {
            // The title cell spans five columns. The select row below it has a single cell.
            TitleString   =    "   <TR>"+
            "\n      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>"+
            "\n" + resourceBundle.get(TitleMsg) +"</TD>"+
            "\n"+
            "   </TR>"+
            "\n";
        }

        //Generate Account selection list
        return    "<FORM NAME="+container+">"+
        "\n   <TABLE CELLPADDING=0 CELLSPACING=0>"+
        "\n"+
        TitleString +
        "      <TR>"+
        "\n         <TD ALIGN=LEFT VALIGN=TOP>"+
        "\n            <SELECT NAME=AccountHelperSelectBox TABINDEX=1 MULTIPLE width=80 SIZE=4>"+
        "\n            </SELECT>"+
        "\n         </TD>"+
        "\n"+
        "      <TR>"+
        "\n   </TABLE>"+
        "\n"+
        "</FORM>"+
        "\n";
    }

    //Generates the time to expired input form
    private String generateTimeToExpired(String container, Hashtable resourceBundle, String TitleMsg, String TimeUnitMsg ) {
        //Generate Title for Time to Expired
        String TitleString = "";
        // This works the same way as the account title: a null key leaves out the heading row, and
        // a missing key renders as "null".
        if (TitleMsg != null) {
            // The title row has one cell. The input row that follows also has one cell, so the
            // single-column layout stays consistent.
            TitleString   =    "    <TR>"+
            "\n       <TD  ALIGN=LEFT VALIGN=CENTER HEIGHT=32>"+
            "\n" + resourceBundle.get(TitleMsg) +"</TD>"+
            "\n"+
            "    </TR>"+
            "\n";
        }

        //Generate Time to Expired input
        return    "<FORM name="+container+">"+
        "\n  <TABLE CELLPADDING=0 CELLSPACING=0>"+
        "\n" +
        TitleString +
        "    <TR>"+
        "\n      <TD>"+
        "\n          <INPUT TYPE=TEXT NAME=TimeToExpired WIDTH=4 SIZE=2 MAXLENGTH=3>" + resourceBundle.get(TimeUnitMsg) +"</INPUT>" +
        "\n      </TD>"+
        "\n    </TR>"+
        "\n"+
        "  </TABLE>"+
        "\n"+
        "</FORM>"+
        "\n";
    }

    //Encodes a value for use inside a JavaScript string literal
    private static String toJavaScriptString(String value) {
        // A null value passes through as null rather than as an empty string, so the caller
        // decides what a missing value prints as.
        if (value == null) return null;
        // The starting capacity is the input length. Each escaped character adds six characters
        // instead of one, and StringBuffer grows on its own when needed.
        StringBuffer buffer = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Characters on this list are copied unchanged. Character.isLetterOrDigit also accepts
            // non-ASCII letters, so an accented name keeps its letters. Quotes, backslashes, angle
            // brackets and all other symbols go through the escape branch.
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '.' || c == '-' || c == '_') {
                buffer.append(c);
            } else {
                // Integer.toHexString gives lowercase hex without leading zeros. A char is at most
                // 0xFFFF, so the result has one to four digits and the padding substring below
                // never gets a negative index.
                String hex = Integer.toHexString(c);
                buffer.append("\\u").append("0000".substring(hex.length())).append(hex);
            }
        }
        // The result can sit inside a double-quoted JavaScript literal without ending it early,
        // because every quote and backslash has been turned into an escape.
        return buffer.toString();
    }

    //The JasperEngine Method.
    private static boolean _jspx_inited = false;
    /**
     * The method is empty. It is still called once, through the _jspx_inited check in _jspService,
     * so any one-time setup added here runs before the first request renders.
     */
    public final void _jspx_init() throws JspException {
    }
    /**
     * The page is rendered top to bottom in one pass. Header comments come first, then the
     * string-table lookups, the account helper script, the days helper script and the report
     * framework script. The account bean is activated next, and the HEAD and BODY follow. Any
     * Throwable ends the pass in the catch block, and the finally block always releases the page
     * context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
            // These locals start as null so that the catch and finally blocks can tell how far
            // setup got before a failure.
            JspFactory _jspxFactory = null;
            PageContext pageContext = null;
            JspWriter out = null;
            JspWriter _jspx_out = null;
            // Any tag handlers left on this stack are released in the finally block, whether
            // rendering finished or failed.
            Stack _jspxtagstack = new Stack();
            try {
                // The static flag is checked and set under the instance lock, so _jspx_init runs
                // at most once per servlet instance, even when the first requests arrive at the
                // same time.
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
                // The factory supplies the page context and takes it back again in the finally
                // block. The null test there depends on this assignment happening before anything
                // else can fail.
                _jspxFactory = JspFactory.getDefaultFactory();
                // This first content type is replaced by the UTF-8 call further down, before any
                // page markup is written.
                response.setContentType("text/html;charset=ISO-8859-1");
                // The arguments are: no error page URL, a session is needed, an 8192-character
                // output buffer, and autoflush on. Output is therefore buffered, so the catch
                // block can still discard it.
                pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
                // The return values of these three calls are discarded; nothing later in the
                // method reads them.
                pageContext.getServletContext();
                pageContext.getServletConfig();
                pageContext.getSession();
                // All page output goes through out.
                out = pageContext.getOut();
                // _jspx_out keeps the original writer so the catch block can go back to it.
                _jspx_out = out;
                // The first HTML comment block and the document type declaration are written
                // before any server-side logic runs. They are therefore in the buffer even when
                // the CommandContext check below stops the page early.
                out.write("<!-- ========================================================================\r\n" +
                "  Licensed Materials - Property of IBM\r\n" +
                "   \r\n" +
                "  5724-A18\r\n" +
                "   \r\n" +
                "  (c) Copyright IBM Corp. 2001, 2002\r\n" +
                "   \r\n" +
                "  US Government Users Restricted Rights - Use, duplication or\r\n" +
                "  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
                " -----------------------------------------------------------------------------\r\n" +
                " ContractCloseToExpiredReportInputView.jsp\r\n" +
                " ===========================================================================-->\r\n" +
                "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n\r\n");
                // A second comment block and document type declaration follow. The finished page
                // contains several of these ahead of the real HTML element.
                out.write("<!-- ========================================================================\r\n");
                out.write("  Licensed Materials - Property of IBM\r\n");
                out.write("   \r\n");
                out.write("  5724-A18\r\n");
                out.write("   \r\n");
                out.write("  (c) Copyright IBM Corp. 2001, 2002\r\n");
                out.write("   \r\n");
                out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
                out.write("  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
                out.write("  -------------------------------------------------------------------\r\n");
                out.write("   common.jsp\r\n");
                out.write("===========================================================================-->\r\n");
                out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
                out.write("\r\n");
                
// The content type switches to UTF-8 here. Localized strings printed later are written in this
// charset rather than ISO-8859-1.
response.setContentType("text/html;charset=UTF-8");

                out.write("\r\n\r\n");


// The CommandContext request attribute supplies the locale, the language id and the store id used
// throughout the page.
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
Hashtable strings;

// Without a CommandContext, the page logs a message and returns. The client gets only the header
// comments written so far, and the finally block still releases the page context.
if (commandContext == null) {
  System.out.println("commandContext is null");
  return;
}
else {
  // The same "reporting.reportStrings" table is looked up for the caller's locale. It supplies the
  // title, the description and the field headings.
  strings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
}

// A missing table is only logged, and rendering carries on.
if (strings == null) {
  System.out.println("!!!! Reports resouces bundle is null");
}

// The header markup is built here and printed later inside HEAD. It holds two cache-control meta
// tags, the stylesheet URL chosen by UIUtil.getCSSFile for the locale, and a selectWidth class of
// 300 pixels.
String staticHeader = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>"+
"\n   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>"+
"\n   <link rel=stylesheet href="+UIUtil.getCSSFile(commandContext.getLocale())+" type=\"text/css\">"+
"\n   <STYLE type=\"text/css\">"+
"\n      .selectWidth {width:300px;}"+
"\n   </STYLE>";


                out.write("\r\n\r\n\r\n");
                out.write("\r\n");
                // A further comment block opens the account helper section of the output.
                out.write("<!-- ========================================================================\r\n");
                out.write("//********************************************************************\r\n");
                out.write("//*-------------------------------------------------------------------\r\n");
                out.write("//* Licensed Materials - Property of IBM\r\n");
                out.write("//*\r\n");
                out.write("//* 5724-A18\r\n");
                out.write("//*\r\n");
                out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
                out.write("//*\r\n");
                out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
                out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
                out.write("//*\r\n");
                out.write("//*-------------------------------------------------------------------\r\n");
                out.write("//*\r\n");
                out.write("  -------------------------------------------------------------------\r\n");
                out.write("  ReportAccountHelper.jsp\r\n");
                out.write(" ===========================================================================-->\r\n");
                out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n\r\n\r\n");

// The string table is fetched again for the account helper's alert texts. The cast reads the
// request attribute directly, which relies on the null check above having already returned when
// the attribute was missing.
Hashtable accountStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings",((CommandContext) request.getAttribute("CommandContext")).getLocale());

                out.write("\r\n\r\n\r\n");
                // Every account helper below takes a form name as container and works on
                // document.forms[container].AccountHelperSelectBox. This matches the FORM and
                // SELECT names written by generateAccounts.
                out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Load any data from the parent (if it exists)\r\n");
                out.write("   ");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The parent store decides the path. With no saved object under the form name,
                // this is the first visit and the list is seeded. Otherwise the saved options are
                // restored.
                out.write("   function onLoadAccounts(container) \r\n");
                out.write("   {\r\n");
                out.write("      var myContainer = parent.get(container, null);\r\n\r\n");
                out.write("     ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      // If false then this is the first time to the page and we need to generate the data bean\r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      if (myContainer == null) initializeAccount(container);\r\n");
                out.write("      else                     retrieveAccount(container);\r\n\r\n ");
                out.write("\r\n   \r\n");
                out.write("      return;\r\n");
                out.write("   }\r\n\r\n\r\n");
                out.write("  ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Retrieve the containers available accounts\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // A missing container makes this return without doing anything. Saved text and
                // value pairs are copied back option by option at the same indexes.
                out.write("   function retrieveAccount(container) \r\n");
                out.write("   {\r\n");
                out.write("      var myContainer = parent.get(container, null);\r\n");
                out.write("      if (myContainer == null) return;\r\n\r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      // Retrieve the saved available Accounts\r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      var Accounts = myContainer.AccountHelperSelectBox;\r\n");
                out.write("      if (Accounts != null ) {\r\n");
                out.write("         for (var i=0; i<Accounts.length; i++) {\r\n");
                // The two false arguments create each option unselected. A reload therefore
                // restores the list entries but not which of them were selected.
                out.write("            document.forms[container].AccountHelperSelectBox.options[i] = new Option(Accounts[i].text,Accounts[i].value, false, false);\r\n");
                out.write("         }\r\n");
                out.write("      }\r\n");
                out.write("   }\r\n\r\n  ");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Initialize the account data from the data bean\r\n");
                out.write("   ");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // An empty object is stored under the form name. The next load then takes the
                // retrieve path, but that path finds no AccountHelperSelectBox property until
                // saveColl has run.
                out.write("   function initializeAccount(container) \r\n");
                out.write("   {\r\n");
                out.write("      var myContainer = new Object();\r\n\r\n");
                // The list is seeded with two fixed entries, with values "1" and "2", rather than
                // with data from the account bean.
                out.write("      putColl(container, \"sampleAccount1\", \"1\");\r\n");
                out.write("      putColl(container, \"sampleAccount2\", \"2\");\r\n\r\n");
                out.write("      parent.put(container, myContainer);\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Puts a new option to the available accounts\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // Each call appends an option: the current length is the next free index. For
                // example, after the two seed calls the list has length 2.
                out.write("   function putColl(container, text, value) \r\n");
                out.write("   {\r\n");
                out.write("        with (document.forms[container]) {\r\n");
                out.write("         var index = AccountHelperSelectBox.length;\r\n");
                out.write("         AccountHelperSelectBox.options[index] = new Option(text, value, false, false);\r\n");
                out.write("      }\r\n");
                out.write("   }\r\n\r\n\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Save the account data\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The selection is saved by delegating to saveColl, which stores the whole option
                // list.
                out.write("   function saveSelectAccounts(container) \r\n");
                out.write("   {\r\n");
                out.write("      saveColl(container);\r\n");
                out.write("   }\r\n\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Save the containers available accounts\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // Every option is saved, selected or not, together with its text and value. If the
                // container was never created by onLoadAccounts, nothing is stored.
                out.write("   function saveColl(container) \r\n");
                out.write("   {\r\n");
                out.write("      var myContainer = parent.get(container, null);\r\n");
                out.write("      if (myContainer == null) return;\r\n\r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      // Retrieve the saved selected accounts\r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      var Accounts = new Array();\r\n");
                out.write("      with (document.forms[container]) {\r\n");
                out.write("         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n");
                out.write("            Accounts[i] = new Object();\r\n");
                out.write("            Accounts[i].text  = AccountHelperSelectBox.options[i].text;\r\n");
                out.write("            Accounts[i].value = AccountHelperSelectBox.options[i].value;\r\n");
                out.write("         }\r\n");
                out.write("      }\r\n\r\n");
                // The array replaces any earlier saved list on the same object. The object is then
                // put back into the parent store.
                out.write("      myContainer.AccountHelperSelectBox = Accounts;\r\n");
                out.write("      parent.put(container,myContainer);\r\n");
                out.write("   }\r\n\r\n   \r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Return an array of selected account ids\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The selected option values are returned in list order.
                out.write("   function returnSelectAccountIDs(container)\r\n");
                out.write("   {\r\n");
                out.write("     return returnSelectedValue(container); \r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Return an array of selected account names\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The selected option texts are returned in the same order as the ids, so index i
                // of each array describes the same account.
                out.write("   function returnSelectAccountNames(container)\r\n");
                out.write("   {\r\n");
                out.write("      return returnSelectedText(container);\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // function which returns the array of selected account ids\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The result is a dense array of the selected values. For example, with options 0,
                // 1 and 2 where 0 and 2 are selected, it returns [value0, value2] and j ends at 2.
                out.write("   function returnSelectedValue(container)\r\n");
                out.write("   {\r\n");
                out.write("      var selectedValue = new Array();\r\n");
                out.write("      var j=0;\r\n");
                out.write("      with (document.forms[container]){\r\n");
                out.write("         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n");
                out.write("            if (AccountHelperSelectBox.options[i].selected) {\r\n");
                out.write("                selectedValue[j] = AccountHelperSelectBox.options[i].value;\r\n");
                out.write("                j++;\r\n");
                out.write("            }\r\n");
                out.write("         }\r\n");
                out.write("      }\r\n");
                out.write("      return selectedValue;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // function which returns the array of selected account names\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // This is the same scan as returnSelectedValue, but it collects option text
                // instead of value.
                out.write("   function returnSelectedText(container)\r\n");
                out.write("   {\r\n");
                out.write("      var selectedValue = new Array();\r\n");
                out.write("      var j=0;\r\n");
                out.write("      with (document.forms[container]){\r\n");
                out.write("         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n");
                out.write("            if (AccountHelperSelectBox.options[i].selected) {\r\n");
                out.write("                selectedValue[j] = AccountHelperSelectBox.options[i].text;\r\n");
                out.write("                j++;\r\n");
                out.write("            }\r\n");
                out.write("         }\r\n");
                out.write("      }\r\n");
                out.write("      return selectedValue;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Return the number of selected accounts\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // Every option is scanned and the number of selected ones is counted. An empty
                // list gives 0.
                out.write("   function getNumberOfAccount(container)\r\n");
                out.write("   {\r\n");
                out.write("      var j=0;\r\n");
                out.write("      with (document.forms[container]){\r\n");
                out.write("         for (var i=0; i<AccountHelperSelectBox.length; i++) {\r\n");
                out.write("            if (AccountHelperSelectBox.options[i].selected)  j++;\r\n");
                out.write("         }\r\n");
                out.write("      }\r\n");
                out.write("       return j;\r\n");
                out.write("   }\r\n\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Validation function to ensure that a account has been selected\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The check passes only when exactly one account is selected, even though the list
                // allows multiple selection. Zero and more than one each show their own localized
                // alert and return false.
                out.write("   function validateSelectAccounts(container)\r\n");
                out.write("   {\r\n");
                out.write("       \r\n");
                out.write("      if (getNumberOfAccount(container) == 0) {\r\n");
                out.write("         alertDialog(\"");
                       // The localized message is printed straight into the double-quoted alert
                       // argument of the generated script.
                       out.print(accountStrings.get("AccountHelperNoSelection"));
                out.write("\");\r\n");
                out.write("         return false;\r\n");
                out.write("      }\r\n\r\n");
                out.write("      if (getNumberOfAccount(container) > 1) {\r\n");
                out.write("         alertDialog(\"");
                       out.print(accountStrings.get("AccountHelperNoMoreThanOneSelection"));
                out.write("\");\r\n");
                out.write("         return false;\r\n");
                out.write("      }\r\n");
                out.write("      return true;\r\n");
                out.write("   }\r\n\r\n\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Validation function to ensure that multiple accounts has been selected\r\n");
                out.write("   ///");
                out.write("//////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The function returns true only when two or more accounts are selected. For
                // example, one selection gives false and three give true.
                out.write("   function areMultipleAccounts(container)\r\n");
                out.write("   {\r\n");
                out.write("      if (getNumberOfAccount(container) < 2) {\r\n");
                out.write("         return false;\r\n");
                out.write("      }\r\n");
                out.write("      return true;\r\n");
                out.write("   }\r\n\r\n\r\n\r\n");
                // This closes the account helper script. The days helper script that follows uses
                // the same parent store, but under its own container name.
                out.write("</SCRIPT>\r\n");
                out.write("\r\n");
                // A comment block opens the days helper section.
                out.write("<!-- ========================================================================\r\n");
                out.write("//********************************************************************\r\n");
                out.write("//*-------------------------------------------------------------------\r\n");
                out.write("//* Licensed Materials - Property of IBM\r\n");
                out.write("//*\r\n");
                out.write("//* 5724-A18\r\n");
                out.write("//*\r\n");
                out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
                out.write("//*\r\n");
                out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
                out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
                out.write("//*\r\n");
                out.write("//*-------------------------------------------------------------------\r\n");
                out.write("//*\r\n");
                out.write("   -------------------------------------------------------------------\r\n");
                out.write("    ReportNumberOfDaysHelper.jsp\r\n");
                out.write(" ===========================================================================-->\r\n");
                out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n\r\n");

// The same string table is fetched once more, this time for the days validation message.
Hashtable timeStrings = (Hashtable) ResourceDirectory.lookup("reporting.reportStrings",((CommandContext) request.getAttribute("CommandContext")).getLocale());

                out.write("\r\n\r\n");
                // The days helpers address document.forms[container].TimeToExpired. This matches
                // the text input written by generateTimeToExpired.
                out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Load any data from the parent (if it exists)\r\n");
                out.write("   ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // On the first visit a container holding 0 is created and stored. After that, the
                // saved value is written into the text box, so a new panel shows 0.
                out.write("   function onLoadTimeToExpired(container) \r\n");
                out.write("   {\r\n");
                out.write("      var myContainer = parent.get(container, null);\r\n\r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      // If this is the first time then initialize the container to 0 days \r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      if (myContainer == null) {\r\n");
                out.write("         myContainer = new Object();\r\n");
                out.write("         myContainer.TimeToExpired = 0;\r\n");
                out.write("         parent.put(container, myContainer);\r\n");
                out.write("      }\r\n\r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      // Load the previously saved days into input text box\r\n");
                out.write("      ///");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // A saved 0 is not null, so it is still written into the field.
                out.write("      var days = myContainer.TimeToExpired;\r\n");
                out.write("      if (days != null) {\r\n");
                out.write("         document.forms[container].TimeToExpired.value = days;\r\n");
                out.write("      }\r\n\r\n");
                out.write("      return;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Save the selected days for when returning\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // Whatever text is in the field is saved unchanged, even if it is not valid. A
                // missing container means nothing is saved.
                out.write("   function saveTimeToExpired(container) \r\n");
                out.write("   {\r\n");
                out.write("      myContainer = parent.get(container,null);\r\n");
                out.write("      if (myContainer == null) return;\r\n");
                out.write("      myContainer.TimeToExpired = document.forms[container].TimeToExpired.value ;\r\n");
                out.write("      parent.put(container, myContainer);\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Validate the number of days entered\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The field is accepted only if isValidPositiveInteger accepts its text. Together
                // with MAXLENGTH=3 on the input, the largest value that can be entered is 999.
                out.write("   function validateTimeToExpired(container) \r\n");
                out.write("   {\r\n");
                out.write("      with (document.forms[container]) {\r\n");
                out.write("         if (TimeToExpired.value == null || !isValidPositiveInteger(TimeToExpired.value)) {\r\n");
                out.write("            alertDialog(\"");
                       // The localized invalid-number text is printed into the alert string
                       // literal.
                       out.print(timeStrings.get("TimeToExpiredHelperInvalidNumber"));
                out.write("\");\r\n");
                out.write("            return false;\r\n");
                out.write("         }\r\n");
                out.write("      }\r\n");
                out.write("      return true;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // Return days \r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The raw text of the field is returned. No conversion to a number happens before
                // it becomes the Days parameter.
                out.write("   function returnTimeToExpired(container) {\r\n");
                out.write("      return document.forms[container].TimeToExpired.value;\r\n");
                out.write("   }\r\n\r\n\r\n\r\n");
                out.write("</SCRIPT>\r\n\r\n\r\n");
                out.write("\r\n");
                // A last comment block opens the report framework section.
                out.write("<!-- ========================================================================\r\n");
                out.write("  Licensed Materials - Property of IBM\r\n");
                out.write("   \r\n");
                out.write("  5724-A18\r\n");
                out.write("   \r\n");
                out.write("  (c) Copyright IBM Corp. 2001, 2002\r\n");
                out.write("   \r\n");
                out.write("  US Government Users Restricted Rights - Use, duplication or\r\n");
                out.write("  disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
                out.write("   -------------------------------------------------------------------\r\n");
                out.write("   \r\n");
                out.write(" ===========================================================================-->\r\n");
                out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n\r\n");


// The CommandContext is read again to seed the framework's language and store values.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

                // This top-level script runs as the page is parsed. It takes the shared framework
                // objects from the parent store, or creates them if they are missing. Language and
                // store ids are filled in only when reportInputData is new.
                out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n");
                out.write("   ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n");
                out.write("   var reportInputData = parent.get(\"reportInputData\",null);\r\n");
                out.write("   if ( reportResultPage == null) reportResultPage = new Object();\r\n");
                out.write("   if ( reportInputData  == null) {\r\n");
                out.write("      reportInputData  = new Object();\r\n");
                out.write("      reportInputData.LanguageID  = \"");
                // The server-side language id is printed into the quoted literal. An existing
                // reportInputData keeps whatever LanguageID it already holds.
                out.print(cmdContext.getLanguageId().toString());
                out.write("\";\r\n");
                out.write("      reportInputData.StoreEnt_ID = \"");
                out.print(cmdContext.getStoreId().toString());
                out.write("\";\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // save the reporting framework reportResultPage and reportInputData\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // Both objects are written back to the parent store. Newly created ones exist only
                // in this page's script until this call runs.
                out.write("   function saveReportFramework() \r\n");
                out.write("   {\r\n");
                out.write("      parent.put(\"reportResultPage\",reportResultPage);\r\n");
                out.write("      parent.put(\"reportInputData\",reportInputData);\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // set the reporting framework output view\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The view name is kept on reportResultPage. savePanelData sets it to
                // "DialogView".
                out.write("   function setReportFrameworkOutputView(viewname) \r\n");
                out.write("   {\r\n");
                out.write("      reportResultPage.view = viewname;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // set the reporting framework language ID\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // This overrides the language id that was seeded from the server.
                out.write("   function setReportFrameworkLanguageID(languageID) \r\n");
                out.write("   {\r\n");
                out.write("      reportInputData.LanguageID = languageID;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // set the reporting framework Store entity ID\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   function setReportFrameworkStoreentID(storeentID) \r\n");
                out.write("   {\r\n");
                out.write("      reportInputData.StoreEnt_ID = storeentID;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // set the reporting framework source XML file\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // This sets the report XML name. savePanelData passes
                // "reporting.ContractsCloseToExpireReport".
                out.write("   function setReportFrameworkReportXML(XML) \r\n");
                out.write("   {\r\n");
                out.write("      reportInputData.reportXML = XML;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // set the reporting framework report name (looked up in the ReportXML)\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The name set here is looked up in the report XML. It is set to
                // "ContractCloseToExpiredReport" below.
                out.write("   function setReportFrameworkReportName(name) \r\n");
                out.write("   {\r\n");
                out.write("      reportInputData.reportName = name;\r\n");
                out.write("   }\r\n\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("   // add a name,value pair to the report input data\r\n");
                out.write("   ///");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // Any name becomes a property of reportInputData. For example, "Days" and
                // "accountList" end up as reportInputData.Days and reportInputData.accountList.
                out.write("   function setReportFrameworkParameter(name,value) \r\n");
                out.write("   {\r\n");
                out.write("      reportInputData[name] = value;\r\n");
                out.write("   }\r\n");
                out.write("   \r\n");
                out.write("</SCRIPT>\r\n\r\n");
                out.write("\r\n\r\n");



// The language id is converted to text here and parsed back to an Integer for the bean.
String language = ((CommandContext)request.getAttribute("CommandContext")).getLanguageId().toString();
// The accountId request parameter selects a fixed account.
String taskAccountID = request.getParameter("accountId");
// When the parameter is missing or empty, account id "1" is used so that the bean can still be
// built.
if ( taskAccountID == null || taskAccountID.equals("") ) taskAccountID = new String("1");
// The id strings are parsed into Long and Integer. A non-numeric id throws NumberFormatException,
// which the Throwable handler passes to handlePageException.
AccountDataBean Account = new AccountDataBean(new Long(taskAccountID), new Integer(language));
// The bean is activated against this request. Its account name is used later in the savePanelData
// script.
DataBeanManager.activate(Account, request);

                out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
                // The cache, stylesheet and style markup built earlier is printed at the top of
                // HEAD.
                out.print(staticHeader);
                out.write("\r\n\r\n   <TITLE>");
                out.print(strings.get("ContractCloseToExpiredReportInputViewTitle"));
                // The shared script files are loaded ahead of the page's own script. These scripts
                // call functions the page uses but does not define here, such as alertDialog,
                // isValidPositiveInteger and returnArrayAsSQLList.
                out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      // Call the initialize routines for the various elements of the page\r\n");
                out.write("      ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // This runs from the BODY onload handler, after both forms exist. It always loads
                // the days field and loads accounts only when the parent store has no accountId.
                // It then calls parent.setContentFrameLoaded(true) if the parent defines it.
                out.write("      function initializeValues() \r\n");
                out.write("      {\r\n");
                out.write("         \r\n");
                out.write("         onLoadTimeToExpired(\"days\");\r\n");
                out.write("         if(parent.get(\"accountId\") == null) onLoadAccounts(\"myAccounts\");\r\n");
                out.write("         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n");
                out.write("      }\r\n\r\n\r\n");
                out.write("      ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      // Call the save routines for the various elements of the page\r\n");
                out.write("      ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The steps run in this order: save the helper fields, set the framework view and
                // report names, add the account and Days parameters, store the framework objects
                // in the parent, and finally call top.saveModel(parent.model). The function always
                // returns true.
                out.write("      function savePanelData() \r\n");
                out.write("      {\r\n");
                out.write("         var accountIds = new Array();\r\n");
                // Both one-element arrays start out with the parent's fixed accountId. The names
                // array gets the real account name later in the fixed-account branch.
                out.write("         accountIds[0] = parent.get(\"accountId\");\r\n\r\n");
                out.write("         var accountNames = new Array();\r\n");
                out.write("         accountNames[0] = parent.get(\"accountId\");\r\n\r\n");
                out.write("         saveTimeToExpired(\"days\");\r\n");
                out.write("         if(parent.get(\"accountId\") ==  null) saveSelectAccounts(\"myAccounts\");\r\n");
                out.write("         ////");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("         // Specify the report framework particulars\r\n");
                out.write("         ////");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The output view, the output dialog XML parameter, the report XML and the report
                // name are fixed for this report.
                out.write("         setReportFrameworkOutputView(\"DialogView\");\r\n");
                out.write("         setReportFrameworkParameter(\"XMLFile\",\"reporting.ContractsCloseToExpireReportOutputDialog\");\r\n");
                out.write("         setReportFrameworkReportXML(\"reporting.ContractsCloseToExpireReport\");\r\n");
                out.write("\t setReportFrameworkReportName(\"ContractCloseToExpiredReport\");\r\n");
                out.write("                \r\n\r\n         ////");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("         // Specify the report specific parameters and save\r\n");
                out.write("         ////");
                out.write("/////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("         if(parent.get(\"accountId\") ==  null) {\r\n");
                // When the user picked accounts from the list, the selected ids and names are each
                // passed through returnArrayAsSQLList with false as the second argument. Because
                // ids and names keep list order, the two parameters stay aligned.
                out.write("            setReportFrameworkParameter(\"accountList\", returnArrayAsSQLList(returnSelectAccountIDs(\"myAccounts\"), false));\r\n");
                out.write("            setReportFrameworkParameter(\"accountListNames\", returnArrayAsSQLList(returnSelectAccountNames(\"myAccounts\"), false));\r\n");
                out.write("         }\r\n\r\n");
                // When a fixed account is in use, accountList is the one-element id array itself,
                // not a value produced by returnArrayAsSQLList.
                out.write("         if(parent.get(\"accountId\") !=  null) {\r\n            setReportFrameworkParameter(\"accountList\", accountIds); \r\n            accountNames[0] = \"");
                out.print(toJavaScriptString(Account.getAccountName()));
                out.write("\";\r\n            setReportFrameworkParameter(\"accountListNames\",accountNames );\r\n         }\r\n");
                // Days is the raw text of the days field, taken after saveTimeToExpired has stored
                // the same text.
                out.write("         setReportFrameworkParameter(\"Days\", returnTimeToExpired(\"days\"));         \r\n");
                out.write("         saveReportFramework();\r\n");
                // top.saveModel receives the parent's model after the framework objects have been
                // put into the parent store.
                out.write("         top.saveModel(parent.model);\r\n");
                out.write("         return true;\r\n");
                out.write("      }\r\n\r\n\r\n");
                out.write("      ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                out.write("      // Call the validate routines for the various elements of the page\r\n");
                out.write("      ");
                out.write("///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n");
                // The days field is checked first, and the account list only when the parent has
                // no accountId. The first failure returns false, so the user sees at most one
                // alert.
                out.write("      function validatePanelData()\r\n");
                out.write("      {\r\n");
                out.write("         if (validateTimeToExpired(\"days\") == false) return false;\r\n");
                out.write("         if(parent.get(\"accountId\") ==  null) {\r\n ");
                out.write("                if (validateSelectAccounts(\"myAccounts\") == false) return false;\r\n ");
                out.write("        }\r\n  ");
                out.write("         return true;\r\n");
                out.write("      }\r\n\r\n");
                out.write("</SCRIPT>\r\n");
                // initializeValues is tied to onload because the helpers look up document.forms by
                // name, and those forms are written further down in the body.
                out.write("</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
                // The same localized title is used for both the browser title and the H1 heading.
                out.print(strings.get("ContractCloseToExpiredReportInputViewTitle"));
                out.write("</H1>\r\n");
                out.write("   <i>");
                out.print(strings.get("ContractCloseToExpiredReportDescription"));
                out.write("</i>\r\n");
                out.write("   <p>\r\n\r\n");
                out.write("   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n");
                out.write("      ");
                // "days" is the form name that onLoadTimeToExpired, saveTimeToExpired,
                // validateTimeToExpired and returnTimeToExpired are called with. The unit label
                // comes from the ReportDay key.
                out.print(generateTimeToExpired("days",strings,"ContractCloseToExpiredReportEnterDayTitle", "ReportDay"));
                out.write("\r\n");

// The account form is written when the request has no accountId attribute. Because of the
// short-circuit, the parameter is tested only when the attribute is present, and in that case the
// form is written only if the parameter is empty. The client scripts decide from
// parent.get("accountId") whether to touch the myAccounts form, so the two conditions have to
// agree.
if(request.getAttribute("accountId") == null || request.getParameter("accountId").equals("")){

                out.write("\r\n      ");
                // "myAccounts" is the form name used by every account helper call in the page
                // script. The title comes from the OrderByAccountReportSelectAccountsTitle key.
                out.print(generateAccounts("myAccounts",strings,"OrderByAccountReportSelectAccountsTitle"));
                out.write("\r\n");

}

                // This closes the page body and HTML.
                out.write("\r\n   </DIV>\r\n</BODY>\r\n</HTML>\r\n");
            } catch (Throwable t) {
                // The original writer is restored. Buffered output, if any, is discarded so that
                // the error handling does not append to a half-written page.
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // handlePageException is reached only when the page context was created, that is,
                // when the failure came after getPageContext.
                if (pageContext != null) pageContext.handlePageException(t);
            } finally {
                // Any tag handlers still on the stack are released in LIFO order, on success, on
                // the early return and on failure alike.
                while (!_jspxtagstack.empty()) {
                    ((Tag)_jspxtagstack.pop()).release();
                }
                // The page context goes back to the factory in every case where the factory was
                // obtained, including the early return when the CommandContext is missing.
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
