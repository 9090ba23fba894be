/*
 * Renders the input page of the overdue backorders report. It checks the request's CommandContext,
 * loads the locale's reporting string table, and writes the HTML head, several client-side script
 * blocks and a body holding two forms. The two private builders return the markup for the
 * days-waited form and the product-selection form, and their form names must equal the container
 * names the scripts pass to document.forms. In the browser, initializeValues restores each form
 * from objects kept in the parent frame, validatePanelData checks both forms, and savePanelData
 * copies the values into reportInputData and reportResultPage before handing the model to the top
 * frame. Any throwable during rendering clears the buffer and goes to the page context's exception
 * handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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
 * Servlet for the report input page; all request work happens in _jspService, while the two
 * private helpers only build strings from their arguments and the string table passed in.
 */
public class _OverdueBackordersReportInputView extends HttpJspBase {

    /**
     * Builds a form named containerName with one text field called DaysWaited that accepts at most
     * three characters; the days-waited script reads it through
     * document.forms[containerName].DaysWaited. When reportTitle is null no title row is added.
     * Otherwise the title text comes from reportStrings under that key, so a missing key prints as
     * "null" through string concatenation, and a null table throws NullPointerException. Example:
     * generateDaysWaited("DaysWaited", strings, "OverdueBackordersReportSelectDaysTitle") yields a
     * form named DaysWaited with a titled row above the input.
     */
    private String generateDaysWaited(String containerName, Hashtable reportStrings, String reportTitle) {

        String tableTitle = "";
        // The title row is optional; the empty default keeps the table to the single input row.
        if (reportTitle != null){
            tableTitle = 
            "    <TR>\n" + 
            "       <TD  ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n" +
                         reportStrings.get(reportTitle) + "</TD>\n" +
            "    </TR>\n";         
        }
        // containerName goes into the NAME attribute unquoted, so it has to be a single token for
        // the script to find the form by name.
        return  
        
        "<FORM name=" + containerName + ">\n" +
        "  <TABLE CELLPADDING=0 CELLSPACING=0>\n" +
        tableTitle +
        "    <TR>\n" + 
        "      <TD>\n" +
        "          <INPUT TYPE=TEXT NAME=DaysWaited SIZE=4 MAXLENGTH=3></INPUT>\n" +
        "      </TD>\n" +
        "    </TR>\n" +
        "  </TABLE>\n" +
        "</FORM>\n";
    }

    /**
     * Builds the product-picking form: two radio buttons sharing the name
     * ProductHelperAllProducts, a multi-select list, and Add and Remove buttons, each wired to a
     * script function with containerName passed as a quoted string. The script relies on document
     * order: ProductHelperAllProducts[0] is the VALUE=all button and [1] is the VALUE=some button.
     * The radio and button captions are always looked up in reportStrings; only the title row
     * depends on reportTitle being non-null.
     */
    private String generateSelectProducts(String containerName, Hashtable reportStrings, String reportTitle) {

        String tableTitle = "";
        
        if (reportTitle != null){
            // COLSPAN=5 spans the five cells of the row below: the radio column, the 50-pixel gap,
            // the select list, the spacer and the button column.
            tableTitle = 
            "   <TR>\n" +
            "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" +
                         reportStrings.get(reportTitle) + "</TD>\n" +
            "   </TR>\n";         
        }

        // The list box uses CLASS=selectWidth, the 300px rule defined in the page head, and starts
        // with no options; onLoadSelectProducts fills it from saved state or from search results.
        return  
        
        "<FORM NAME="+containerName+">\n" +
        "   <TABLE CELLPADDING=0 CELLSPACING=0>\n" +
        tableTitle +
        "      <TR>\n" +
        "         <TD ALIGN=LEFT VALIGN=TOP>\n" +
        "            <BR>\n" +
        "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=all ONCLICK=\"productHelperShowEntryBox('" + containerName + "',false)\">\n" +
        "               " + reportStrings.get("ProductHelperSelectAllItems") + "\n" +
        "            </INPUT>\n" +
        "            <BR>\n" +
        "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=some ONCLICK=\"productHelperShowEntryBox('" + containerName + "',true)\">\n" +
        "               " + reportStrings.get("ProductHelperSelectSomeItems") + "\n" +
        "            </INPUT>\n" +
        "         </TD>\n" +
        "         <TD WIDTH=50>&nbsp;</TD>\n" +
        "         <TD ALIGN=LEFT VALIGN=TOP>\n" +
        "            <SELECT NAME=ProductHelperSelectBox TABINDEX=1 MULTIPLE CLASS=selectWidth SIZE=5\n" +
        "                    ONCHANGE=\"productHelperShowEntryBox('" + containerName + "', true)\"></SELECT>\n" +
        "         </TD>\n" +
        "         <TD>&nbsp;&nbsp;</TD>\n" +
        "         <TD VALIGN=TOP><BR>\n" +
        "            <BUTTON type=BUTTON\n" +
        "                    name=ProductHelperAddButton\n" +
        "                    CLASS=enabled\n" +
        "                    onClick=\"addSelectedProducts('"+containerName+"');\">\n" +
        "                    "+reportStrings.get("ReportsAddProductsButton") +"\n" +
        "            </BUTTON>\n" +
        "            <BR>\n" +
        "            <BUTTON type=BUTTON\n" +
        "                    name=ProductHelperRemoveButton\n" +
        "                    CLASS=enabled\n" +
        "                    onClick=\"removeSelectedProducts('"+containerName+"');\">\n" +
        "                    "+reportStrings.get("ReportsRemoveProductsButton")+"\n" +
        "            </BUTTON>\n" +
        "         </TD>\n" +
        "      <TR>\n" +
        "   </TABLE>\n" +
        "</FORM>\n";
    }

    /**
     * Static flag shared by every instance of this class; once it is set, later requests skip the
     * guarded initialisation block in _jspService.
     */
    private static boolean _jspx_inited = false;

    /**
     * Initialisation hook run before the first request is served; it does nothing here, so the
     * guarded block only sets the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Renders the whole page for one request. The page context supplies the buffered writer, and
     * output is written in order: banner comments and scripts first, then HEAD and BODY. The
     * method returns early, without the page body, when the request has no CommandContext
     * attribute. Whatever happens, the finally block releases tags and the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException 
    {

        // These are declared outside the try so the catch and finally blocks can test them for
        // null when setup failed partway through.
        JspFactory _jspxFactory = null;

        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        Stack _jspx_ParentTagStack = new Stack();

        try {
            // Double-checked test: the unsynchronised read avoids taking the lock on every
            // request, and the second read inside the lock stops a thread that waited from running
            // _jspx_init again.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // First content type; it is replaced with UTF-8 further down, before the body is
            // written.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments give no error page URL, require a session, and set an 8192 buffer with
            // auto-flush on. The catch block relies on this buffer to discard a partly written
            // page.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            // The results of these three calls are not kept; only the writer from getOut is
            // stored.
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();
            // A second reference to the writer, kept so the catch block can restore it and clear
            // its buffer.
            _jspx_out = out;

            // Writes the page's banner comment and doctype. Each helper section included below
            // writes its own banner and doctype as well, so the output carries several doctype
            // lines.
            out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n -----------------------------------------------------------------------------\r\n OverdueBackordersReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
out.write("\r\n\r\n");
// Banner for the common section that switches the charset and sets up the string table and page
// head.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write('\r');
out.write('\n');
// Switches the charset to UTF-8 while the response is still uncommitted; everything written so far
// is far below the 8192 buffer.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");

  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // declarations
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  Hashtable reportStrings;


  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Get resource bundle
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  CommandContext conntext = (CommandContext)request.getAttribute("CommandContext");
  // Without the CommandContext there is no locale or store, so the page logs to standard output
  // and stops after the banners already written. The finally block still releases the page
  // context.
  if (conntext == null) {
      System.out.println("commandContext is null");
      return;
  }
  // Fetches the string table for the request locale. A null result is only logged, and the first
  // reportStrings.get after that throws NullPointerException, which the catch block passes to
  // handlePageException.
  reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", conntext.getLocale());
  if ( reportStrings == null) System.out.println("!!!! Reports resouces bundle is null");


  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // page head
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  String head =
  "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" +
  "\n" +
  "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>" +
  "\n" +
  "   <link rel=stylesheet href=" +
  UIUtil.getCSSFile( conntext.getLocale() ) +
  " type=\"text/css\">" +
  "\n" +
  "   <STYLE type=\"text/css\">" +
  "\n" +
  "      .selectWidth {width:300px;}" +
  "\n" +
  "   </STYLE>";



// Banner and doctype for the days-waited helper section, followed by its own string-table lookup
// and its script.
out.write("\r\n\r\n\r\n");
out.write('\r');
out.write('\n');
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n   -------------------------------------------------------------------\r\n    ReportNumberOfDaysHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
out.write("\r\n\r\n");

  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Resource bundle for reporting
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());



out.write("\r\n\r\n");
// Days-waited script. onLoadDaysWaited keeps per-container state in the parent frame through
// parent.get and parent.put. On the first visit it stores an object with DaysWaited set to 0, so
// the box shows 0; on later visits it shows the saved value. saveDaysWaited copies the box back
// only if that object exists. validateDaysWaited rejects the value unless isValidPositiveInteger
// accepts it, and shows the localized message through parent.alertDialog.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadDaysWaited(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to 0 days waited\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.DaysWaited = 0;\r\n         parent.put(container, myContainer);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved days waited into input text box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var days = myContainer.DaysWaited;\r\n      if (days != null) {\r\n         document.forms[container].DaysWaited.value = days;\r\n      }\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveDaysWaited(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      myContainer.DaysWaited = document.forms[container].DaysWaited.value ;\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateDaysWaited(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (DaysWaited.value == null || !isValidPositiveInteger(DaysWaited.value)) {\r\n            parent.alertDialog(\"");
// The message lands between the double quotes opened at the end of the previous write and closed
// at the start of the next one, after conversion with UIUtil.toJavaScript.
out.print( UIUtil.toJavaScript(reportStrings.get("DaysWaitedHelperInvalidNumber")));
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return days waited value\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnDaysWaited(container) {\r\n      return document.forms[container].DaysWaited.value;\r\n   }\r\n\r\n\r\n</SCRIPT>\r\n\r\n\r\n");
out.write('\r');
out.write('\n');
// Banner for the product helper section; the string table is looked up again below with the same
// key and locale.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n  -------------------------------------------------------------------\r\n  ReportProductHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
out.write("\r\n\r\n");

  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // Resource bundle for reporting
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", ((CommandContext)request.getAttribute("CommandContext")).getLocale());



out.write("\r\n\r\n\r\n");
// Product helper script, first part. onLoadSelectProducts keeps per-container state in the parent
// frame. On the first visit it stores AllProducts true and switches the form to all-items mode.
// Otherwise it refills the list from selectedProducts, then adds results left by the product
// search dialog, but only when productSearchContainerName equals this container. It skips SKUs
// already saved and clears the search arrays so they are added once. Example: saved SKUs A and B
// plus search results B and C leave options A, B and C. saveSelectProducts stores the all-items
// radio state and the list as sku/id pairs.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadSelectProducts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to all products\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.AllProducts = true;\r\n         parent.put(container, myContainer);\r\n         productHelperShowEntryBox(container,false);\r\n         return;\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved SKUs to the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var products = myContainer.selectedProducts;\r\n      if (products != null) {\r\n         with (document.forms[container]) {\r\n            for (var i=0; i<products.length; i++) {\r\n               ProductHelperSelectBox.options[i] = new Option(products[i].sku,products[i].id, false, false);\r\n            }\r\n         }\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Variables set by the search page\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var alreadyExists = false;\r\n      var productSearchSkuArray = parent.get(\"productSearchSkuArray\",null);\r\n      var productSearchIdArray  = parent.get(\"productSearchIdArray\",null);\r\n      var productSearchContainerName = parent.get(\"productSearchContainerName\",null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the selected (from Add dialog) SKUs into the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (productSearchSkuArray != null && productSearchContainerName == container) {\r\n\r\n         for (var i=0; i<productSearchSkuArray.length; i++) {\r\n\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            // Ensure it has not already been added from before\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            alreadyExists=false;\r\n            for (var k=0; k<products.length; k++) {\r\n               if (productSearchSkuArray[i] == products[k].sku) { alreadyExists=true; break; }\r\n            }\r\n\r\n            if (alreadyExists == false) {\r\n               with (document.forms[container]) {\r\n                  ProductHelperSelectBox.options[ProductHelperSelectBox.length] = new Option(productSearchSkuArray[i],productSearchIdArray[i], false, false);\r\n               }\r\n            }\r\n         }\r\n         parent.put(\"productSearchIdArray\",null);    // reset to null\r\n         parent.put(\"productSearchSkuArray\",null);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Set the appropriate radio button... all items or some items\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      productHelperShowEntryBox(container,!myContainer.AllProducts);\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectProducts(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\r\n         myContainer.AllProducts = ProductHelperAllProducts[0].checked;\r\n\r\n         myContainer.selectedProducts = new Array();\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            myContainer.selectedProducts[i] = new Object();\r\n            myContainer.selectedProducts[i].sku = ProductHelperSelectBox.options[i].text;\r\n            myContainer.selectedProducts[i].id  = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (ProductHelperAllProducts[1].checked && ProductHelperSelectBox.length == 0) {\r\n            parent.alertDialog(\"");
// Validation fails only when the some-items radio is checked and the list is empty; the message is
// converted with UIUtil.toJavaScript before it goes into the alert string.
out.print( UIUtil.toJavaScript(reportStrings.get("ProductHelperNoItemsSelected")));
// addSelectedProducts returns at once when the Add button's id is 'disabled', which is how
// productHelperShowEntryBox marks it. Otherwise it clears old search arrays, records this
// container as the search target, saves the panel through savePanelData if the page defines it,
// and loads the product find dialog into the top frame. onLoadSelectProducts picks up the chosen
// SKUs when this page is shown again.
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Add SKUs to the list via the dialog box\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function addSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperAddButton.id == 'disabled') return; // if the Add button is disabled, do noting\r\n         parent.remove(\"productSearchSkuArray\");\r\n         parent.remove(\"productSearchIdArray\");\r\n         parent.put(\"productSearchContainerName\", container);\r\n         if (savePanelData) savePanelData();\r\n         top.setContent(\"");
// Dialog title from the string table, written into the JavaScript string passed to top.setContent.
out.print( UIUtil.toJavaScript(reportStrings.get("productFindPrompt")));
// removeSelectedProducts walks the options from last to first, because setting an option to null
// shifts the later ones down. productHelperShowEntryBox sets the radios and marks the buttons by
// className and id, while leaving their disabled property false. For example, with TF true and
// nothing selected, selectedIndex is -1, so Add is marked 'enabled' and Remove 'disabled'.
// allProductsSelectedTF reads the saved AllProducts flag, so it reflects the last save rather than
// the live radio. The return functions list option values (ids) or option texts (SKUs) in display
// order.
out.write("\", '/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.ProductFindDialog', true);\r\n     }      \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Remove the selected SKUs from the list\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function removeSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperRemoveButton.id == 'disabled') return;   // if the Remove button is disabled, do noting\r\n         for (var i=ProductHelperSelectBox.length-1; i>=0 ;i--) {\r\n            if (ProductHelperSelectBox.options[i].selected) ProductHelperSelectBox.options[i] = null;\r\n         }\r\n      }\r\n      productHelperShowEntryBox(container, true);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Set the add/remove buttons on or off\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function productHelperShowEntryBox(container,TF)\r\n   {\r\n      with (document.forms[container]) {\r\n\r\n         ProductHelperAllProducts[0].checked = !TF;\r\n         ProductHelperAllProducts[1].checked = TF;\r\n\r\n         if (TF) {\r\n\t    var selectedTF = ProductHelperSelectBox.selectedIndex >= 0;\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'enabled';        \r\n            ProductHelperAddButton.id    = 'enabled';   \r\n            if(selectedTF) {\r\n               ProductHelperRemoveButton.className = 'enabled';        \r\n               ProductHelperRemoveButton.id = 'enabled';\r\n            } else {\r\n               ProductHelperRemoveButton.className = 'disabled';        \r\n               ProductHelperRemoveButton.id = 'disabled';\r\n            } \r\n         } else {\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'disabled';        \r\n            ProductHelperRemoveButton.className = 'disabled';        \r\n            ProductHelperAddButton.id    = 'disabled';   \r\n            ProductHelperRemoveButton.id = 'disabled';   \r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return true if all products have been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function allProductsSelectedTF(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      return myContainer.AllProducts;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductIDs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product skus\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductSKUs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].text;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n   \r\n\tfunction setSelectProductVisible(container, s) {\r\n\t\tdocument.forms[container].ProductHelperSelectBox.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
out.write('\r');
out.write('\n');
// Banner for the report framework section, which declares its own CommandContext variable and
// script.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
out.write("\r\n\r\n");

  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  // declarations
  //////////////////////////////////////////////////////////////////////////////////////////////////////////////
  CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
 


// Report framework script. reportResultPage and reportInputData are taken from the parent frame or
// created new. Only a newly created reportInputData gets LanguageID and StoreEnt_ID from the
// CommandContext, so saved values are kept on later visits. The setters change only these
// page-level objects, and saveReportFramework must run for the parent to see the changes.
// setReportFrameworkParameter stores any name as a property, so a name such as reportName would
// overwrite the value set by setReportFrameworkReportName.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
// commandContext reads the same request attribute that was already checked for null at the start,
// so it is non-null when this line runs.
out.print(commandContext.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print(commandContext.getStoreId().toString());
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
// The HTML element opens only after the script blocks. The head string adds the no-cache and
// expires meta tags, the locale's stylesheet and the selectWidth rule.
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
out.print(head);
out.write("\r\n\r\n   <TITLE>");
// Page title from the string table; JspWriter.print writes a missing key as the text null.
out.print( reportStrings.get("OverdueBackordersReportInputViewTitle") );
// Page script. initializeValues runs from the BODY onload, restores both forms, then tells the
// parent that the content frame has loaded. savePanelData must call the two save helpers first,
// because allProductsSelectedTF reads the flag they store. It then picks the report name
// OverdueBackordersReportAllProducts or OverdueBackordersReport from that flag and fills the
// parameters. validatePanelData checks days before products and stops at the first failure, so
// only one alert appears.
out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadDaysWaited(\"DaysWaited\");\r\n         onLoadSelectProducts(\"myProducts\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveDaysWaited(\"DaysWaited\");\r\n         saveSelectProducts(\"myProducts\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.OverdueBackordersReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.OverdueBackordersReport\");\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkReportName(\"OverdueBackordersReportAllProducts\");\r\n         else                                     setReportFrameworkReportName(\"OverdueBackordersReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkParameter(\"ItemsSelected\",\"");
// With all products chosen, ItemsSelected gets the localized all-items caption; otherwise the next
// write sets it to the SKU list built by returnArrayAsSQLList.
out.print( reportStrings.get("OverdueBackordersReportAllItemsSelectedTitle") );
// NumberOfDaysOverdue and DaysWaited both receive the same box value. ItemList gets the product
// ids even in all-items mode, when the list may still hold earlier choices. The framework objects
// are stored in the parent before top.saveModel is called with parent.model.
out.write("\");\r\n         else                                     setReportFrameworkParameter(\"ItemsSelected\",returnArrayAsSQLList(returnSelectedProductSKUs(\"myProducts\"), false));\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkParameter(\"NumberOfDaysOverdue\", returnDaysWaited(\"DaysWaited\"));\r\n         setReportFrameworkParameter(\"DaysWaited\", returnDaysWaited(\"DaysWaited\"));\r\n         setReportFrameworkParameter(\"ItemList\", returnArrayAsSQLList(returnSelectedProductIDs(\"myProducts\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateDaysWaited(\"DaysWaited\") == false) return false;\r\n         if (validateSelectProducts(\"myProducts\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t  function visibleList(s)\r\n\t  {\r\n\t  \t\tsetSelectProductVisible(\"myProducts\", s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
out.print( reportStrings.get("OverdueBackordersReportInputViewTitle") );
out.write("</H1>\r\n   ");
// Localized description shown under the heading, followed by the two forms.
out.print( reportStrings.get("OverdueBackordersReportDescription") );
out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// The form name DaysWaited must match the container string used by initializeValues, savePanelData
// and validatePanelData.
out.print(generateDaysWaited("DaysWaited", reportStrings, "OverdueBackordersReportSelectDaysTitle"));
out.write("\r\n      ");
// Likewise, myProducts is the container name the page script passes to every product helper
// function.
out.print(generateSelectProducts("myProducts", reportStrings, "OverdueBackordersReportSelectProductsTitle"));
out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
} catch (Throwable t) {
            // Restores the page's own writer, then discards anything still buffered so a partial
            // page is not sent ahead of the error handling.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // When the page context was never created, for instance because getPageContext failed,
            // the throwable goes no further.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any custom tags left on the stack; nothing in this method pushes onto it.
            while (!_jspx_ParentTagStack.empty())
                ((Tag)_jspx_ParentTagStack.pop()).release();
            // Returns the page context to the factory; this is skipped when the factory was never
            // obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
