/*
 * Serves a page whose body is a block of browser script for a contract multi-select list, and
 * holds a method that builds the matching HTML form. The service method sets up the page context
 * and looks up the reporting string table for the request's locale. It then writes the script,
 * placing two localized alert texts into its validation function. The script keeps each form's
 * options in an object stored through the parent frame's get and put functions, keyed by form
 * name. Every selection reader and validator scans the same ContractHelperSelectBox element that
 * generateContracts emits.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * This JSP serves 2 functions:
 * 1. It hosts the helper function that generates the contract selection UI.
 * 2. It provides the Javascript functions to retrieve the selected contracts.
 *
 * There are 2 major helper functions that can be used:--
 * 1. generateContracts()
 *    - returns the HTML UI for selecting a contract.
 * 2. returnSelectContractIDs()/returnSelectContractNames()
 *    - returns the selected contract id/name as a Javascript array from the contract UI.
 *
 */
public class _ReportContractHelper extends HttpJspBase {


    /**
     * Builds a FORM named sFormName holding a table with a four-row multi-select list named
     * ContractHelperSelectBox, which the script functions reach as document.forms[container] with
     * container equal to sFormName. The list is emitted with no options; they are added in the
     * browser by putColl or retrieveContract. sFormName is concatenated without quotes, so it must
     * be a single token with no spaces for the NAME attribute to hold all of it.
     */
    private String generateContracts (String sFormName, Hashtable reportStrings, String sLabelName)
    {
       String sReturn = "";
       // A null label skips the heading row; otherwise sLabelName is a key into reportStrings, and
       // a key with no entry puts the text null into the cell, since the lookup result is
       // concatenated.
       if (sLabelName != null)
       {
           sReturn += "   <TR>\n" +
                      "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" + reportStrings.get(sLabelName) + "</TD>\n" +
                      "   </TR>\n";
       }

       // The heading row built above is placed directly after the TABLE tag, so it becomes the
       // table's first row, above the select cell.
       sReturn = "<FORM NAME=" + sFormName + ">\n" +
                  "   <TABLE CELLPADDING=0 CELLSPACING=0>\n" + 
                   sReturn + 
                  "      <TR>\n" + 
                  "         <TD ALIGN=LEFT VALIGN=TOP>\n" + 
                  "            <SELECT NAME=ContractHelperSelectBox TABINDEX=1 MULTIPLE width=80 SIZE=4>\n" + 
                  "            </SELECT>\n" + 
                  "         </TD>\n" +     
                  "      <TR>\n" + 
                  "   </TABLE>\n" +
                  "</FORM>\n";

        return sReturn;
    }



    /**
     * Static, so it is shared by every instance of the page; once set, later requests skip the
     * synchronized block in _jspService.
     */
    private static boolean _jspx_inited = false;


    /**
     * The body is empty, so first-request initialization only sets _jspx_inited.
     */
    public final void _jspx_init() throws JspException {}

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        // Tags pushed on this stack are released in the finally block whether the page completes
        // or throws.
        java.util.Stack _jspx_resourceInjects = new java.util.Stack();


        

        try {
            // The flag is tested once without the lock and again inside it, so concurrent first
            // requests run _jspx_init only once per flag setting.
            if (!_jspx_inited) {
                synchronized(this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and writer are obtained, so the
            // charset applies to all output below.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments mean no error page URL, a session is required, an 8192-character buffer,
            // and auto-flush on; the buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();

            // Starts the response with an HTML comment header and the HTML 4.0 doctype, ahead of
            // the script.
            out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Vendor.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  -------------------------------------------------------------------\r\n  ReportContractHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");


      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

            

   // setting up locale
   com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext) request.getAttribute("CommandContext");
   // this is the resource bundle for reporting
   java.util.Hashtable reportStrings = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("reporting.reportStrings", commandContext.getLocale());
   

      // The CommandContext request attribute must be present, because its locale is read above
      // without a null check; a missing attribute throws and is handled by the catch block. The
      // script that follows needs get(key, default) and put(key, value) on the parent frame.
      // onLoadContracts calls initializeContract when nothing is stored, which appends two sample
      // options and stores an empty object. Otherwise retrieveContract copies the saved text and
      // value pairs back into the list by index. saveColl stores the current options but does
      // nothing until an object exists for that form.
      out.write("\r\n\r\n\r\n");
 /**
  * Implement the contract helper functions
  **/ 
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadContracts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n     ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeContract(container);\r\n      else                     retrieveContract(container);\r\n\r\n \r\n   \r\n      return;\r\n   }\r\n\r\n\r\n  /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the containers available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveContract(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved available Contracts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Contracts = myContainer.ContractHelperSelectBox;\r\n      if (Contracts != null ) {\r\n         for (var i=0; i<Contracts.length; i++) {\r\n            document.forms[container].ContractHelperSelectBox.options[i] = new Option(Contracts[i].text,Contracts[i].value, false, false);\r\n         }\r\n      }\r\n   }\r\n\r\n  ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the contract center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeContract(container) \r\n   {\r\n      var myContainer = new Object();\r\n\r\n      putColl(container, \"sampleContract1\", \"1\");\r\n      putColl(container, \"sampleContract2\", \"2\");\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Puts a new option to the available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function putColl(container, text, value) \r\n   {\r\n      with (document.forms[container]) {\r\n         var index = ContractHelperSelectBox.length;\r\n         ContractHelperSelectBox.options[index] = new Option(text, value, false, false);\r\n      }\r\n   }\r\n\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the contract data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectContracts(container) \r\n   {\r\n      saveColl(container);\r\n   }\r\n\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the containers available contracts\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveColl(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n      if (myContainer == null) return;\r\n\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Retrieve the saved selected contracts\r\n      /////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var Contracts = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            Contracts[i] = new Object();\r\n            Contracts[i].text  = ContractHelperSelectBox.options[i].text;\r\n            Contracts[i].value = ContractHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      myContainer.ContractHelperSelectBox = Contracts;\r\n      parent.put(container,myContainer);\r\n   }\r\n\r\n   \r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected contract ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectContractIDs(container)\r\n   {\r\n     return returnSelectedValue(container); \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected contract names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectContractNames(container)\r\n   {\r\n      return returnSelectedText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected contract Ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedValue(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = ContractHelperSelectBox.options[i].value;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // function which returns the array of selected contract name\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedText(container)\r\n   {\r\n      var selectedValue = new Array();\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected) {\r\n                selectedValue[j] = ContractHelperSelectBox.options[i].text;\r\n                j++;\r\n            }\r\n         }\r\n      }\r\n      return selectedValue;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected contracts\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfContract(container)\r\n   {\r\n      var j=0;\r\n      with (document.forms[container]){\r\n         for (var i=0; i<ContractHelperSelectBox.length; i++) {\r\n            if (ContractHelperSelectBox.options[i].selected)  j++;\r\n         }\r\n      }\r\n       return j;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a contract has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectContracts(container)\r\n   {\r\n       \r\n      if (getNumberOfContract(container) == 0) {\r\n         alertDialog(\"");
      // The localized text is printed raw inside a double-quoted script literal, so it must
      // contain no double quote or line break; a missing key prints null. The selection readers
      // above walk every option and keep only selected ones in list order, so selecting the first
      // and third of three options yields a two-element array.
      out.print(reportStrings.get("ContractHelperNoSelection"));
      // Passes only when exactly one option is selected. With none, the message above is shown.
      // With more than one, this message is shown; for example, two selected options make
      // getNumberOfContract return 2, and the function returns false.
      out.write("\");\r\n         return false;\r\n      }\r\n\r\n      if (getNumberOfContract(container) > 1) {\r\n         alertDialog(\"");
      out.print(reportStrings.get("ContractHelperNoMoreThanOneSelection"));
      // areMultipleContracts is true only for two or more selected options; one or zero give
      // false.
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that multiple contracts has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function areMultipleContracts(container)\r\n   {\r\n      if (getNumberOfContract(container) < 2) {\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\r\n\r\n</SCRIPT>\r\n");
        } catch (Throwable t) {
            // Only a buffered writer holds unsent output; clearing it stops partial page text from
            // coming before whatever handlePageException writes. Text already auto-flushed cannot
            // be withdrawn.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // If the failure came before the page context existed, for example in
            // getDefaultFactory or setContentType, this handling step is skipped.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (! _jspx_resourceInjects.empty()) {
                ((Tag) _jspx_resourceInjects.pop()).release();
            }
            // Returns the page context to the factory on every exit path; it is skipped only when
            // obtaining the factory failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
