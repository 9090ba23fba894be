/*
 * Serves the HTML input panel for a products-on-backorder report, where the user picks all or some
 * products and one or more fulfillment centers before the report runs. Each request goes through
 * _jspService, which reads the CommandContext from the request and looks up the locale's reporting
 * strings. It then writes three client-side script blocks (product picker, fulfillment-center
 * picker and report-framework setters), followed by the page, whose body is built by
 * generateSelectProducts and generateFulfillmentCenter. The scripts keep their state in the parent
 * frame's get/put store under the container names myProducts and myFFC, so the form names passed
 * to the two builders must match the names used by initializeValues and savePanelData. Fulfillment
 * centers for the current store are read on the server and written out as script calls inside
 * initializeFulfillmentCenter.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.FulfillmentCenterDataBean;
import com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Page servlet whose only per-request entry point is _jspService; the two private builders return
 * HTML strings that _jspService prints into the body, and the static init flag is shared by every
 * instance of the class.
 */
public class _ProductsOnBackorderReportInputView extends HttpJspBase {

  /**
   * Builds the product-picker form: a pair of all/some radio buttons, an empty multi-select list,
   * and Add and Remove buttons. Every handler is passed containerName as a quoted string, so with
   * "myProducts" the calls look up document.forms["myProducts"]. The r table supplies the labels,
   * and entryText is a key into it rather than display text.
   */
  private String generateSelectProducts(String containerName, Hashtable r, String entryText)
  {
          // Stays empty when entryText is null, so the form then has no heading row.
          String tempText="";
          if (entryText != null) {
                  // The heading cell spans five columns, matching the radio cell, spacer, select
                  // cell, gap and button cell of the row below.
                  tempText =  "   <TR>\n"+
                              "      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n";
                  // A key that is absent from r yields null, and Java string concatenation writes
                  // it as the text "null".
                  tempText += r.get(entryText);
                  tempText +="</TD>\n";
                  tempText +="   </TR>\n";
          }


          // The script finds controls by the names ProductHelperAllProducts,
          // ProductHelperSelectBox, ProductHelperAddButton and ProductHelperRemoveButton, so
          // renaming any of them stops that script from finding it. The radio with VALUE=all is
          // index 0 and VALUE=some is index 1; saveSelectProducts reads index 0 and
          // validateSelectProducts reads index 1. The select starts empty and is filled in the
          // browser by onLoadSelectProducts.
          return "<FORM NAME=" + containerName + ">\n"+
                 "   <TABLE CELLPADDING=0 CELLSPACING=0>\n"+
                  tempText +
                 "      <TR>\n"+
                 "         <TD ALIGN=LEFT VALIGN=TOP>\n"+
                 "            <BR>\n"+
                 "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=all ONCLICK=\"productHelperShowEntryBox('"+containerName+"',false)\">\n"+
                 "               "+r.get("ProductHelperSelectAllItems")+"\n"+
                 "            </INPUT>\n"+
                 "            <BR>\n"+
                 "            <INPUT TYPE=RADIO NAME=ProductHelperAllProducts VALUE=some ONCLICK=\"productHelperShowEntryBox('"+containerName+"',true)\">\n"+
                 "               "+r.get("ProductHelperSelectSomeItems")+"\n"+
                 "            </INPUT>\n"+
                 "         </TD>\n"+
                 "         <TD WIDTH=50>&nbsp;</TD>\n"+
                 "         <TD ALIGN=LEFT VALIGN=TOP>\n"+
                 "            <SELECT NAME=ProductHelperSelectBox TABINDEX=1 MULTIPLE CLASS=selectWidth SIZE=5\n"+
                 "                    ONCHANGE=\"productHelperShowEntryBox('"+containerName+"', true)\"></SELECT>\n"+
                 "         </TD>\n"+
                 "         <TD>&nbsp;&nbsp;</TD>\n"+
                 "         <TD VALIGN=TOP><BR>\n"+
                 "            <BUTTON type=BUTTON\n"+
                 "                    name=ProductHelperAddButton\n"+
                 "                    CLASS=enabled\n"+
                 "                    onClick=\"addSelectedProducts('"+containerName+"');\">\n"+
                 "                    "+ r.get("ReportsAddProductsButton") +"\n"+
                 "            </BUTTON>\n"+
                 "            <BR>\n"+
                 "            <BUTTON type=BUTTON\n"+
                 "                    name=ProductHelperRemoveButton\n"+
                 "                    CLASS=enabled\n"+
                 "                    onClick=\"removeSelectedProducts('"+containerName+"');\">\n"+
                 "                    "+ r.get("ReportsRemoveProductsButton") +"\n"+
                 "            </BUTTON>\n"+
                 "         </TD>\n"+
                 "      <TR>\n"+
                 "   </TABLE>\n"+
                 "</FORM>\n";



  }

  /**
   * Builds the fulfillment-center form as two lists with move buttons between them:
   * collateralSelected on the left and collateralAvailable on the right. The available and
   * selected parameters are resource keys for the two column labels. The list contents are filled
   * in the browser by the collateral functions the buttons and onChange handlers name.
   */
  private String generateFulfillmentCenter(String containerName, Hashtable r, String available, String selected)
  {
          // Stays empty unless both label keys are given, so the form then has no label row.
          String tempText="";
          // Both keys are required; if either is null, neither label is written.
          if (available != null && selected != null) {
                  // The selected label goes in the first cell and the available label in the
                  // third, so each label sits over its own list in the row below.
                  tempText =  "      <TR>"+
                              "          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n";
                  tempText += r.get(selected);
                  tempText +="\n";
                  tempText +="         </TD>\n";
                  tempText +="         <TD> </TD>";
                  tempText +="         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n";
                  tempText += r.get(available);
                  tempText +="\n";
                  tempText +="         </TD>\n";
                  tempText +="      </TR>\n";
          }


          // The list names collateralSelected and collateralAvailable are the names
          // setSelectFulfillmentCenterVisible uses, and each handler receives containerName so it
          // can address the matching form.
          return "<FORM NAME=" + containerName + ">\n"+
                 "   <TABLE CELLPADDING=0 CELLSPACING=0>"+
                  tempText +
                  "      <TR>\n"+
                  "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n"+
                  "            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('"+containerName+"');\"></SELECT>\n"+
                  "         </TD>\n"+
                  "         <TD WIDTH=150px ALIGN=CENTER>\n"+
                  "            <br>\n"+
                  "            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\""+r.get("FulfillmentCenterHelperSloshBucketAdd")+"\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('"+containerName+"');\" >\n"+
                  "            <br>\n"+
                  "            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\""+r.get("FulfillmentCenterHelperSloshBucketRemove")+"\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('"+containerName+"')\" >\n"+
                  "            <br>"+
                  "         </TD>\n"+
                  "         <TD VALIGN=BOTTOM CLASS=selectWidth>\n"+
                  "            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('"+containerName+"');\"></SELECT>\n"+
                  "         </TD>\n"+
                  "      </TR>\n"+
                  "   </TABLE>\n"+
                  "</FORM>\n"   ;


    }


  /**
   * Static, so it is one flag for the class rather than one per instance; it is set after
   * _jspx_init has run once.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body; _jspService calls it at most once per class load through the guarded block
   * below.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Handles one request: it sets up the page context and writer, then writes the script blocks and
   * page markup in document order. Any Throwable goes to the page context's exception handling,
   * and the finally block always releases the context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Tag handlers pushed here are released in the finally block, whether the page completes or
    // fails.
    Stack _jspxTagObjects = new Stack();


    try {
      // The unsynchronized check skips the lock on ordinary requests; the second check inside the
      // lock makes sure only the first thread to enter runs _jspx_init.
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
      // Creates the page context with session participation on, an 8192-byte output buffer and
      // autoflush on; all later output goes through its writer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Output is buffered, so the catch block can discard partial output with clearBuffer as long
      // as nothing has been flushed yet.
      out = pageContext.getOut();

      // Each included fragment writes its own comment banner and DOCTYPE line, so several appear
      // before the HTML element in the response.
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n -----------------------------------------------------------------------------\r\n ProductsOnBackorderReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      // Sets the content type again with the UTF-8 charset, replacing the ISO-8859-1 value set at
      // the start of the method.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // All later lookups depend on the CommandContext for locale, store and language. Without it,
      // only the text written so far is sent and the method returns, and the finally block still
      // releases the page context.
      com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
      if (cmdContext == null) {
        System.out.println("commandContext is null");
        return;
      }
      // Localized report strings for the request's locale; this table supplies the title, the
      // description and every label passed to the two form builders.
      Hashtable reportStrings = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("reporting.reportStrings", cmdContext.getLocale());
      // A null table is only logged, and processing continues.
      if (reportStrings == null) {
        System.out.println("!!!! Reports resouces bundle is null");
      }
      // Head fragment printed inside HEAD below: it turns off caching, links the stylesheet that
      // UIUtil chooses for the locale, and defines the selectWidth class that sets the 300px width
      // of every select in both forms.
      String uHead="<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n"+
               "   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n"+
               "   <link rel=stylesheet href="+com.ibm.commerce.tools.util.UIUtil.getCSSFile(cmdContext.getLocale())+" type=\"text/css\">\n"+
               "   <STYLE type=\"text/css\">\n"+
               "      .selectWidth {width:300px;}\n"+
               "   </STYLE>";

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n  -------------------------------------------------------------------\r\n  ReportProductHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

       // Looks up the same table again under the same key and locale, for use by the
       // product-helper script; the CommandContext was already checked for null above, so it is
       // present here.
       Hashtable r070924902_reportStrings = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("reporting.reportStrings", ((com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext")).getLocale());

      out.write("\r\n\r\n\r\n");
      // Product-picker script. On the first visit onLoadSelectProducts stores a new container with
      // AllProducts set to true. On later visits it reloads the saved SKUs, then adds any search
      // results left in productSearchSkuArray, but only when productSearchContainerName equals
      // this container. It skips SKUs already listed and clears both search arrays so they are not
      // added twice. The validation message for "some items" with an empty list is printed next.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadSelectProducts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to all products\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.AllProducts = true;\r\n         parent.put(container, myContainer);\r\n         productHelperShowEntryBox(container,false);\r\n         return;\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved SKUs to the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var products = myContainer.selectedProducts;\r\n      if (products != null) {\r\n         with (document.forms[container]) {\r\n            for (var i=0; i<products.length; i++) {\r\n               ProductHelperSelectBox.options[i] = new Option(products[i].sku,products[i].id, false, false);\r\n            }\r\n         }\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Variables set by the search page\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var alreadyExists = false;\r\n      var productSearchSkuArray = parent.get(\"productSearchSkuArray\",null);\r\n      var productSearchIdArray  = parent.get(\"productSearchIdArray\",null);\r\n      var productSearchContainerName = parent.get(\"productSearchContainerName\",null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the selected (from Add dialog) SKUs into the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (productSearchSkuArray != null && productSearchContainerName == container) {\r\n\r\n         for (var i=0; i<productSearchSkuArray.length; i++) {\r\n\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            // Ensure it has not already been added from before\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            alreadyExists=false;\r\n            for (var k=0; k<products.length; k++) {\r\n               if (productSearchSkuArray[i] == products[k].sku) { alreadyExists=true; break; }\r\n            }\r\n\r\n            if (alreadyExists == false) {\r\n               with (document.forms[container]) {\r\n                  ProductHelperSelectBox.options[ProductHelperSelectBox.length] = new Option(productSearchSkuArray[i],productSearchIdArray[i], false, false);\r\n               }\r\n            }\r\n         }\r\n         parent.put(\"productSearchIdArray\",null);    // reset to null\r\n         parent.put(\"productSearchSkuArray\",null);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Set the appropriate radio button... all items or some items\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      productHelperShowEntryBox(container,!myContainer.AllProducts);\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectProducts(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\r\n         myContainer.AllProducts = ProductHelperAllProducts[0].checked;\r\n\r\n         myContainer.selectedProducts = new Array();\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            myContainer.selectedProducts[i] = new Object();\r\n            myContainer.selectedProducts[i].sku = ProductHelperSelectBox.options[i].text;\r\n            myContainer.selectedProducts[i].id  = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (ProductHelperAllProducts[1].checked && ProductHelperSelectBox.length == 0) {\r\n            parent.alertDialog(\"");
      // The localized text goes through UIUtil.toJavaScript because it lands inside a
      // double-quoted script string.
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(r070924902_reportStrings.get("ProductHelperNoItemsSelected")));
      // addSelectedProducts returns early when the Add button's id is 'disabled'.
      // productHelperShowEntryBox leaves the real disabled property false and records state in
      // className and id, so this check is what blocks the action. Otherwise it clears old search
      // arrays, records which container the search is for, saves the panel, and opens the product
      // find dialog titled with the prompt printed next.
      out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Add SKUs to the list via the dialog box\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function addSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperAddButton.id == 'disabled') return; // if the Add button is disabled, do noting\r\n         parent.remove(\"productSearchSkuArray\");\r\n         parent.remove(\"productSearchIdArray\");\r\n         parent.put(\"productSearchContainerName\", container);\r\n         if (savePanelData) savePanelData();\r\n         top.setContent(\"");
      // Title text for the product find dialog, prepared for a double-quoted script string in the
      // same way.
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(r070924902_reportStrings.get("productFindPrompt")));
      // removeSelectedProducts walks the options from last to first, because nulling an option
      // shifts later indexes down; for options A, B, C with A and C selected, i=2 removes C, then
      // i=0 removes A, leaving B. productHelperShowEntryBox(true) always enables Add but enables
      // Remove only while an option is highlighted. returnSelectedProductIDs and
      // returnSelectedProductSKUs return every option in the list, highlighted or not.
      // allProductsSelectedTF returns undefined when no container is stored.
      out.write("\", '/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.ProductFindDialog', true);\r\n     }      \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Remove the selected SKUs from the list\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function removeSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperRemoveButton.id == 'disabled') return;   // if the Remove button is disabled, do noting\r\n         for (var i=ProductHelperSelectBox.length-1; i>=0 ;i--) {\r\n            if (ProductHelperSelectBox.options[i].selected) ProductHelperSelectBox.options[i] = null;\r\n         }\r\n      }\r\n      productHelperShowEntryBox(container, true);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Set the add/remove buttons on or off\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function productHelperShowEntryBox(container,TF)\r\n   {\r\n      with (document.forms[container]) {\r\n\r\n         ProductHelperAllProducts[0].checked = !TF;\r\n         ProductHelperAllProducts[1].checked = TF;\r\n\r\n         if (TF) {\r\n\t    var selectedTF = ProductHelperSelectBox.selectedIndex >= 0;\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'enabled';        \r\n            ProductHelperAddButton.id    = 'enabled';   \r\n            if(selectedTF) {\r\n               ProductHelperRemoveButton.className = 'enabled';        \r\n               ProductHelperRemoveButton.id = 'enabled';\r\n            } else {\r\n               ProductHelperRemoveButton.className = 'disabled';        \r\n               ProductHelperRemoveButton.id = 'disabled';\r\n            } \r\n         } else {\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'disabled';        \r\n            ProductHelperRemoveButton.className = 'disabled';        \r\n            ProductHelperAddButton.id    = 'disabled';   \r\n            ProductHelperRemoveButton.id = 'disabled';   \r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return true if all products have been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function allProductsSelectedTF(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      return myContainer.AllProducts;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductIDs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product skus\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductSKUs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].text;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n   \r\n\tfunction setSelectProductVisible(container, s) {\r\n\t\tdocument.forms[container].ProductHelperSelectBox.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n   -------------------------------------------------------------------\r\n    ReportFulfillmentCenterHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // The fulfillment-center fragment reads the CommandContext again; its store id limits which
  // centers are listed.
  CommandContext ffcCommandContext = (CommandContext)request.getAttribute("CommandContext");
  Hashtable r_reportStrings = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("reporting.reportStrings", ffcCommandContext.getLocale());
  // Converted to a string because setStoreentId below takes the store id in that form.
  String mystoreID = ffcCommandContext.getStoreId().toString();
  ffcCommandContext.getLanguageId().toString();

      out.write("\r\n\r\n\r\n");
      // Fulfillment-center script. On the first visit onLoadFulfillmentCenter builds the available
      // list from server data; on later visits it restores the saved lists; in both cases it then
      // calls onLoadCollateral. The body of initializeFulfillmentCenter is written partly by the
      // server loop below, one script call per center.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");
		// Runs on the server while this script is being written. If the bean lookup or the loop
		// throws, the error is logged and the script function is still closed, so the available
		// list holds only the centers written before the failure.
		try {
			// The bean is limited to the current store, then DataBeanManager.activate fills it
			// using the request before the list is read.
			FulfillmentCenterListDataBean ffc = new FulfillmentCenterListDataBean();
            ffc.setStoreentId(mystoreID);
			DataBeanManager.activate(ffc,request);
			FulfillmentCenterDataBean[] ffcObj= ffc.getFulfillmentCenterList();

			// Each center becomes one putAvailableCollateral call with its display name and id
			// trimmed, and a null value becomes an empty string. For example, name " East " and id
			// "10001 " produce putAvailableCollateral(container, "East", "10001").
			for (int i=0; i < ffcObj.length; i++) {
        		String tempName  = ffcObj[i].getDisplayName();
        		String tempValue = ffcObj[i].getFulfillmentCenterId();
        		if (tempName == null) tempName="";
        		else tempName = tempName.trim();
        		if (tempValue == null) tempValue="";
        		else tempValue = tempValue.trim();

      // This call text is written once per loop pass, inside the body of
      // initializeFulfillmentCenter in the browser.
      out.write("\r\n            putAvailableCollateral(container, \"");
      // Name and id pass through UIUtil.toJavaScript because each is placed inside a double-quoted
      // script argument.
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(tempName));
      out.write("\", \"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(tempValue));
      out.write("\");\r\n");

			}
		} catch (Exception e) {
			// Only the exception message is logged; the page is still served.
			System.out.println("initializeFulfillmentCenter Exception: "+e.getMessage());
		}
      // Closes initializeFulfillmentCenter by storing the container, so the next load takes the
      // retrieve path. The save, return and count functions that follow delegate to the matching
      // collateral functions. validateFulfillmentCenter rejects the panel when no center has been
      // moved to the selected list.
      out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
      // Alert text shown when no fulfillment center is selected.
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript(r_reportStrings.get("FulfillmentCenterHelperNoSelection")));
      out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Acme\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Acme Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

  // CommandContext used for the default language and store ids of the report input data.
  CommandContext rfCC = (CommandContext)request.getAttribute("CommandContext");

      // Top-level report-framework script: it runs once when the page is parsed and reads
      // reportResultPage and reportInputData from the parent store. LanguageID and StoreEnt_ID are
      // filled from the server only when reportInputData is new, so values stored on an earlier
      // visit are kept. The setters only change these objects in memory, and saveReportFramework
      // writes them back to the parent.
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
      // Language id from the request's context, used as the default LanguageID.
      out.print(rfCC.getLanguageId().toString());
      out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
      // Store id from the request's context, used as the default StoreEnt_ID.
      out.print(rfCC.getStoreId().toString());
      out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
      // Start of the HTML document proper; everything before it is comments and script blocks.
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
      out.print(uHead);
      out.write("\r\n\r\n   <TITLE>");
      // Page title from the locale's report strings.
      out.print(reportStrings.get("ProductsOnBackorderReportInputViewTitle"));
      // initializeValues runs from BODY ONLOAD, after both forms exist, and calls the two onLoad
      // functions with the same names as the forms. savePanelData saves both pickers before
      // calling allProductsSelectedTF, so that call reads the AllProducts value just taken from
      // the radio buttons. It then selects the all-products or some-products report name and sets
      // ItemsSelected to a fixed localized label or to the list of SKUs.
      out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadSelectProducts(\"myProducts\");\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveSelectProducts(\"myProducts\");\r\n         saveFulfillmentCenter(\"myFFC\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.ProductsOnBackorderReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.ProductsOnBackorderReport\");\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkReportName(\"ProductsOnBackorderReportAllProducts\");\r\n         else                                     setReportFrameworkReportName(\"ProductsOnBackorderReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkParameter(\"ItemsSelected\",\"");
      // Label passed as ItemsSelected when the all-items radio is checked.
      out.print(reportStrings.get("ProductsOnBackorderReportAllItemsSelectedTitle"));
      // ItemList and both fulfillment-center lists are set in either mode from the current list
      // contents, turned into lists by returnArrayAsSQLList. After saveReportFramework the parent
      // model is saved through top.saveModel. validatePanelData checks products first and stops at
      // the first failing check, so only one alert appears.
      out.write("\");\r\n         else                                     setReportFrameworkParameter(\"ItemsSelected\",returnArrayAsSQLList(returnSelectedProductSKUs(\"myProducts\"), false));\r\n\r\n         setReportFrameworkParameter(\"ItemList\", returnArrayAsSQLList(returnSelectedProductIDs(\"myProducts\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\", returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateSelectProducts(\"myProducts\") == false) return false;\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         return true;\r\n      }\r\n\r\n\t  function visibleList(s)\r\n\t  {\r\n\t  \t\tsetSelectProductVisible(\"myProducts\", s);\r\n\t\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
      // The same title string is used as the page heading.
      out.print(reportStrings.get("ProductsOnBackorderReportInputViewTitle"));
      out.write("</H1>\r\n   ");
      // Localized description shown under the heading.
      out.print(reportStrings.get("ProductsOnBackorderReportDescription"));
      out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
      // The container name here must equal the one used in initializeValues, savePanelData,
      // validatePanelData and visibleList, because the scripts find the form through
      // document.forms[name].
      out.print(generateSelectProducts("myProducts", reportStrings, "ProductsOnBackorderReportSelectProductsTitle"));
      out.write("\r\n      ");
      // The available key comes before the selected key, matching the builder's parameter order;
      // inside the builder the selected label goes over the left list.
      out.print(generateFulfillmentCenter("myFFC", reportStrings, "AvailableFulfillmentCenterLabel", "SelectedFulfillmentCenterLabel"));
      out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded before the exception handling runs, so partial page output is
      // not sent along with the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Error handling goes through the page context; if the failure came before the context was
      // created, nothing handles it here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases every tag handler left on the stack, last pushed first.
      while (!_jspxTagObjects.empty()) {
        ((Tag) _jspxTagObjects.pop()).release();
      }
      // Runs for normal, early-return and failed requests alike, so the page context is released
      // in each case once the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
