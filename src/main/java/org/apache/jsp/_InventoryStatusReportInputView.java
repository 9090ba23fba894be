/*
 * Renders the input panel for an inventory status report by writing an HTML page whose inline
 * scripts keep their state in the parent frame. It reads the CommandContext request attribute and
 * looks up the locale's reporting string table. It writes three script blocks: a product picker, a
 * fulfillment center picker whose available list is filled from the store's fulfillment centers,
 * and setters for the report framework objects. It then writes the head and a body built by the
 * two private HTML builders. On the client, initializeValues loads both pickers, savePanelData
 * stores the selections and report parameters back to the parent, and validatePanelData checks
 * them.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.FulfillmentCenterDataBean;
import com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

/**
 * Holds no per-request fields; the only state shared between requests is the static init flag, and
 * every other value lives in locals of _jspService.
 */
public class _InventoryStatusReportInputView extends HttpJspBase {
	/**
	 * Builds the product picker form as one HTML string; containerName becomes the form NAME and
	 * is also pasted inside single-quoted JavaScript arguments, so it must be a plain identifier
	 * for the handlers to find the form through document.forms. The two radios share the name
	 * ProductHelperAllProducts, and the client scripts rely on index 0 being "all" and index 1
	 * being "some". The select box is written empty and is filled on the client. A key missing
	 * from reportStrings is concatenated as the text "null", and a null reportStrings throws
	 * NullPointerException.
	 */
	private String generateSelectProducts(String containerName, Hashtable reportStrings, String displayNameParm) {
		String returnValue = "";
		String displayName = "";
		
		// The heading row is added only when a label key is given; its COLSPAN of 5 spans the five
		// cells of the picker row below: radios, 50-wide spacer, select box, small spacer and
		// buttons. With "InventoryStatusReportSelectProductsTitle" the localized title sits above
		// the whole picker.
		if (displayNameParm != null) {
			displayName = "   <TR>\n" +
							"      <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32 COLSPAN=5>\n" +
							reportStrings.get(displayNameParm) + "</TD>\n" +
							"   </TR>\n";
		}

		// Every handler receives containerName, so several picker forms on one page can each drive
		// their own controls without clashing.
		returnValue =
		"<FORM NAME=" + containerName + ">\n" + 
		"   <TABLE CELLPADDING=0 CELLSPACING=0>\n" +
		displayName +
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
		"                    onClick=\"addSelectedProducts('" + containerName + "');\">\n" +
		"                    " + reportStrings.get("ReportsAddProductsButton") + "\n" +
		"            </BUTTON>\n" +
		"            <BR>\n" +
		"            <BUTTON type=BUTTON\n" +
		"                    name=ProductHelperRemoveButton\n" +
		"                    CLASS=enabled\n" +
		"                    onClick=\"removeSelectedProducts('" + containerName + "');\">\n" +
		"                    " + reportStrings.get("ReportsRemoveProductsButton") + "\n" +
		"            </BUTTON>\n" +
		"         </TD>\n" +
		"      <TR>\n" +
		"   </TABLE>\n" +
		"</FORM>\n";

		// The caller prints this string directly into the page body, so it is not escaped again.
		return returnValue;
	}

	/**
	 * Builds the two-list picker form: collateralSelected sits on the left, the add and remove
	 * buttons in a 150px middle column, and collateralAvailable on the right. Each list and button
	 * calls a client function with containerName, so the form NAME must match the container name
	 * the fulfillment center script uses. Both lists are written empty and are filled on the
	 * client during onload.
	 */
	private String generateFulfillmentCenter(String containerName, Hashtable reportStrings, String availableLabel, String selectedLabel) {

		String returnValue = "";
		String heading = "";

		// The heading row appears only when both keys are non-null. The selected label goes in the
		// left cell and the available label in the right cell, matching the order of the lists
		// below. The empty middle cell keeps the headings aligned over the button column.
		if (availableLabel != null && selectedLabel != null) {
			heading = "      <TR>" +
					"          <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n" +
					reportStrings.get(selectedLabel)+"\n"+
					"         </TD>\n" +
					"         <TD> </TD>" +
					"         <TD ALIGN=LEFT VALIGN=CENTER HEIGHT=32>\n" +
					reportStrings.get(availableLabel)+"\n" +
					"         </TD>\n"+
					"      </TR>\n";
		}
		
		// The button captions come from the string table and are placed inside double-quoted VALUE
		// attributes; the 120px buttons fit inside the 150px middle cell.
		returnValue = 
		"<FORM NAME=" + containerName + ">\n" +
		"   <TABLE CELLPADDING=0 CELLSPACING=0>"+
		heading +
		"      <TR>\n" +
		"         <TD VALIGN=BOTTOM CLASS=selectWidth>\n" +
		"            <SELECT NAME=collateralSelected CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateSelectedCollateral('" + containerName + "');\"></SELECT>\n" + 
		"         </TD>\n" +
		"         <TD WIDTH=150px ALIGN=CENTER>\n" +
		"            <br>\n" +
		"            <INPUT TYPE=BUTTON NAME=addToSloshBucketButton      VALUE=\""+reportStrings.get("FulfillmentCenterHelperSloshBucketAdd")+"\" style=\"width: 120px\" ONCLICK=\"javascript:addToSelectedCollateral('" + containerName + "');\" >\n" +
		"            <br>\n" +
		"            <INPUT TYPE=BUTTON NAME=removeFromSloshBucketButton VALUE=\""+reportStrings.get("FulfillmentCenterHelperSloshBucketRemove")+"\" style=\"width: 120px\" ONCLICK=\"javascript:removeFromSelectedCollateral('" + containerName + "')\" >\n" +
		"            <br>"+
		"         </TD>\n" +
		"         <TD VALIGN=BOTTOM CLASS=selectWidth>\n" +
		"            <SELECT NAME=collateralAvailable CLASS=selectWidth SIZE=5 MULTIPLE onChange=\"javascript:updateAvailableCollateral('" + containerName + "');\"></SELECT>\n" + 
		"         </TD>\n" +
		"      </TR>\n" +
		"   </TABLE>\n" +
		"</FORM>\n";
		return returnValue;
	}

/**
 * Static, so it is shared by all instances of this servlet class; it flips to true once after
 * _jspx_init has run.
 */
private static boolean _jspx_inited = false;

/**
 * Empty init hook, run at most once through the guarded flag check in _jspService.
 */
public final void _jspx_init() throws JspException {
}

  /**
   * Writes the whole page in a fixed order: header comments, string lookup, product script,
   * fulfillment center script, framework script, head, then body. The framework script runs
   * statements while the browser parses it. The other scripts only define functions, which the
   * body's onload handler calls after the whole page exists. Any Throwable is passed to the page
   * context, and the page context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // Starts as null so the catch and finally blocks can tell which objects were obtained before a
    // failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // Double-checked test: the unsynchronized read skips the lock once init has run, and the
      // second read inside the lock stops two first requests from both running init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      // The factory supplies the page context; it must also release it, as the finally block does.
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is needed, an 8192-byte output buffer, and
      // autoflush on. Output therefore stays in the buffer until 8 KB accumulates, which lets the
      // catch block discard a partly written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the catch block can restore it even if out was reassigned.
      _jspx_out = out;

// Writes the page header comment and DOCTYPE; this plain text goes out before any request data is
// read.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n -----------------------------------------------------------------------------\r\n InventoryStatusReportInputView.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n  -------------------------------------------------------------------\r\n   common.jsp\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
// Replaces the ISO-8859-1 type set earlier with UTF-8. Only the short header comments have been
// written so far, far below the 8192-byte buffer, so nothing has been sent to the client yet.
response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
 // All locale and store data come from this request attribute. Without it the method logs and
 // returns with only the header comments written; the finally block still releases the page
 // context.
 CommandContext reportCommandContext = (CommandContext)request.getAttribute("CommandContext");
	if (reportCommandContext == null) {
		System.out.println("commandContext is null");
		return;
	}
	// The localized strings for the reporting tools, keyed by names such as
	// "InventoryStatusReportInputViewTitle"; every label and message on the page comes from this
	// table.
	Hashtable reportStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", reportCommandContext.getLocale());
	
	// A null table is only logged here. The first later get on it throws, and the outer catch then
	// hands the exception to the page context.
	if (reportStrings == null) System.out.println("!!!! Reports resouces bundle is null");
	
	// Head markup printed later: two META tags that discourage caching, the locale's stylesheet
	// link, and the selectWidth class that gives both builders' lists a width of 300px.
	String CSSFile = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>\n" +
		"   <META HTTP-EQUIV=expires CONTENT='fri,31 Dec 1990 10:00:00 GMT'>\n" +
		"   <link rel=stylesheet href=" + UIUtil.getCSSFile(reportCommandContext.getLocale()) + " type=\"text/css\">\n" +
		"   <STYLE type=\"text/css\">\n" +
		"      .selectWidth {width:300px;}\n" +
		"   </STYLE>";
out.write("\r\n\r\n\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n  -------------------------------------------------------------------\r\n  ReportProductHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
 // Same lookup repeated for the product script. The attribute is cast again without a null test,
 // which holds because the null case has already returned.
 Hashtable productHelperStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings",((CommandContext)request.getAttribute("CommandContext")).getLocale());
out.write("\r\n\r\n\r\n");
// Product picker script. onLoadSelectProducts creates the container object with AllProducts true
// on the first visit. On later visits it restores saved SKUs and then merges results that the
// search dialog left in the parent, but only when productSearchContainerName equals this
// container. Any SKU already listed is skipped, and the search arrays are cleared afterwards so
// they are not merged twice. saveSelectProducts copies the radio state and every option's text and
// value back into the parent object.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Load any data from the parent (if it exists)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadSelectProducts(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If this is the first time then initialize the container to all products\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) {\r\n         myContainer = new Object();\r\n         myContainer.AllProducts = true;\r\n         parent.put(container, myContainer);\r\n         productHelperShowEntryBox(container,false);\r\n         return;\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the previously saved SKUs to the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var products = myContainer.selectedProducts;\r\n      if (products != null) {\r\n         with (document.forms[container]) {\r\n            for (var i=0; i<products.length; i++) {\r\n               ProductHelperSelectBox.options[i] = new Option(products[i].sku,products[i].id, false, false);\r\n            }\r\n         }\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Variables set by the search page\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      var alreadyExists = false;\r\n      var productSearchSkuArray = parent.get(\"productSearchSkuArray\",null);\r\n      var productSearchIdArray  = parent.get(\"productSearchIdArray\",null);\r\n      var productSearchContainerName = parent.get(\"productSearchContainerName\",null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Load the selected (from Add dialog) SKUs into the selection box\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (productSearchSkuArray != null && productSearchContainerName == container) {\r\n\r\n         for (var i=0; i<productSearchSkuArray.length; i++) {\r\n\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            // Ensure it has not already been added from before\r\n            //////////////////////////////////////////////////////////////////////////////////////////////\r\n            alreadyExists=false;\r\n            for (var k=0; k<products.length; k++) {\r\n               if (productSearchSkuArray[i] == products[k].sku) { alreadyExists=true; break; }\r\n            }\r\n\r\n            if (alreadyExists == false) {\r\n               with (document.forms[container]) {\r\n                  ProductHelperSelectBox.options[ProductHelperSelectBox.length] = new Option(productSearchSkuArray[i],productSearchIdArray[i], false, false);\r\n               }\r\n            }\r\n         }\r\n         parent.put(\"productSearchIdArray\",null);    // reset to null\r\n         parent.put(\"productSearchSkuArray\",null);\r\n      }\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Set the appropriate radio button... all items or some items\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      productHelperShowEntryBox(container,!myContainer.AllProducts);\r\n      return;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the selected products for when returning\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveSelectProducts(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n\r\n      with (document.forms[container]) {\r\n\r\n         myContainer.AllProducts = ProductHelperAllProducts[0].checked;\r\n\r\n         myContainer.selectedProducts = new Array();\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            myContainer.selectedProducts[i] = new Object();\r\n            myContainer.selectedProducts[i].sku = ProductHelperSelectBox.options[i].text;\r\n            myContainer.selectedProducts[i].id  = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n\r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validate that some items have been chosen if the \"some items\" radio is checked\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateSelectProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if (ProductHelperAllProducts[1].checked && ProductHelperSelectBox.length == 0) {\r\n            parent.alertDialog(\"");
// The message sits inside a double-quoted JavaScript literal, so UIUtil.toJavaScript escapes it;
// otherwise a quote in a translation would break the script.
out.print(UIUtil.toJavaScript(productHelperStrings.get("ProductHelperNoItemsSelected")));
// addSelectedProducts clears the previous search arrays and records which container started the
// search. It saves the panel through savePanelData so the current choices survive the page change.
// Then it replaces the top content with the product find dialog. The results come back through the
// parent keys that onLoadSelectProducts reads when this page reloads.
out.write("\");\r\n            return false;\r\n         }\r\n      }\r\n      return true;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Add SKUs to the list via the dialog box\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function addSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperAddButton.id == 'disabled') return; // if the Add button is disabled, do noting\r\n         parent.remove(\"productSearchSkuArray\");\r\n         parent.remove(\"productSearchIdArray\");\r\n         parent.put(\"productSearchContainerName\", container);\r\n         if (savePanelData) savePanelData();\r\n         top.setContent(\"");
// The dialog title is escaped for the same double-quoted literal reason as the validation message.
out.print(UIUtil.toJavaScript(productHelperStrings.get("productFindPrompt")));
// removeSelectedProducts walks the options from last to first, because deleting an option shifts
// later indices. With options 0 to 3 and 1 and 2 selected, removing 2 and then 1 leaves the
// original 0 and 3. productHelperShowEntryBox sets the radios. It marks the buttons enabled or
// disabled only through className and id, never through the disabled property, which is why the
// add and remove functions test the id. Remove is enabled only when "some" is chosen and an option
// is selected.
out.write("\", '/webapp/wcs/tools/servlet/DialogView?XMLFile=reporting.ProductFindDialog', true);\r\n     }      \r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Remove the selected SKUs from the list\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function removeSelectedProducts(container) \r\n   {\r\n      with (document.forms[container]) {\r\n         if(ProductHelperRemoveButton.id == 'disabled') return;   // if the Remove button is disabled, do noting\r\n         for (var i=ProductHelperSelectBox.length-1; i>=0 ;i--) {\r\n            if (ProductHelperSelectBox.options[i].selected) ProductHelperSelectBox.options[i] = null;\r\n         }\r\n      }\r\n      productHelperShowEntryBox(container, true);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Set the add/remove buttons on or off\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function productHelperShowEntryBox(container,TF)\r\n   {\r\n      with (document.forms[container]) {\r\n\r\n         ProductHelperAllProducts[0].checked = !TF;\r\n         ProductHelperAllProducts[1].checked = TF;\r\n\r\n         if (TF) {\r\n\t    var selectedTF = ProductHelperSelectBox.selectedIndex >= 0;\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'enabled';        \r\n            ProductHelperAddButton.id    = 'enabled';   \r\n            if(selectedTF) {\r\n               ProductHelperRemoveButton.className = 'enabled';        \r\n               ProductHelperRemoveButton.id = 'enabled';\r\n            } else {\r\n               ProductHelperRemoveButton.className = 'disabled';        \r\n               ProductHelperRemoveButton.id = 'disabled';\r\n            } \r\n         } else {\r\n            ProductHelperAddButton.disabled    = false;\r\n            ProductHelperRemoveButton.disabled = false;\r\n            ProductHelperAddButton.className    = 'disabled';        \r\n            ProductHelperRemoveButton.className = 'disabled';        \r\n            ProductHelperAddButton.id    = 'disabled';   \r\n            ProductHelperRemoveButton.id = 'disabled';   \r\n         }\r\n      }\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return true if all products have been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function allProductsSelectedTF(container) \r\n   {\r\n      myContainer = parent.get(container,null);\r\n      if (myContainer == null) return;\r\n      return myContainer.AllProducts;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductIDs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].value;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return a list of selected product skus\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedProductSKUs(container)\r\n   {\r\n      var items = new Array();\r\n      with (document.forms[container]) {\r\n         for (var i=0; i<ProductHelperSelectBox.length; i++) {\r\n            items[items.length] = ProductHelperSelectBox.options[i].text;\r\n         }\r\n      }\r\n      return items;\r\n   }\r\n   \r\n\tfunction setSelectProductVisible(container, s) {\r\n\t\tdocument.forms[container].ProductHelperSelectBox.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
out.write("\r\n");
// Starts the fulfillment center helper section with its own header comment.
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n   -------------------------------------------------------------------\r\n    ReportFulfillmentCenterHelper.jsp\r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
 // The store id scopes the fulfillment center lookup below; the string table supplies this
 // section's validation message.
 CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext"); 
	Hashtable fulfillmentStrings = (Hashtable)ResourceDirectory.lookup("reporting.reportStrings", cmdContext.getLocale());
	String storeId = cmdContext.getStoreId().toString();

	cmdContext.getLanguageId().toString();

out.write("\r\n\r\n\r\n");
// Fulfillment center script. onLoadFulfillmentCenter chooses between building the data and
// restoring it, depending on whether the parent already holds an object for the container. Either
// way it then fills the two lists through onLoadCollateral. The opening of
// initializeFulfillmentCenter is written here, and its body is written by the server loop that
// follows.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // If this is the first time the page is being loaded within the transaction then initialize the\r\n   // fulfillment center data from the data bean.\r\n   // If this page is being reloaded within the transaction then retrieve the data from the parent object\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function onLoadFulfillmentCenter(container) \r\n   {\r\n      var myContainer = parent.get(container, null);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // If false then this is the first time to the page and we need to generate the data bean\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      if (myContainer == null) initializeFulfillmentCenter(container);\r\n      else                     retrieveFulfillmentCenter(container);\r\n\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Initialize the slosh bucket contents\r\n      ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      onLoadCollateral(container);\r\n      return;\r\n   }\r\n\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Initialize the fulfillment center data from the data bean\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function initializeFulfillmentCenter(container) \r\n   {\r\n      var myContainer = new Object();\r\n");

   	// setStoreentId runs before activation so the activated list holds only this store's centers.
   	// Activation receives the request so it has the request's context.
   	try {
	FulfillmentCenterListDataBean listBean = new FulfillmentCenterListDataBean();
	listBean.setStoreentId(storeId);
	DataBeanManager.activate(listBean, request);

	FulfillmentCenterDataBean[] fulfillList = listBean.getFulfillmentCenterList();

	// Each center becomes one putAvailableCollateral call inside initializeFulfillmentCenter. A
	// null name or id becomes an empty string, so the script gets "" instead of "null". For
	// example, a display name " Main " with id "7" is emitted as putAvailableCollateral(container,
	// "Main", "7").
	for(int i = 0; i < fulfillList.length; i++) {
		String fcName = fulfillList[i].getDisplayName();
		String fcId	= fulfillList[i].getFulfillmentCenterId();

		if (fcName != null) {
			fcName = fcName.trim();
		} else {
			fcName = "";
		}

		if (fcId != null) {
			fcId = fcId.trim();
		} else {
			fcId = "";
		}
out.write("\r\n            putAvailableCollateral(container, \"");
// Name and id go inside double-quoted JavaScript literals, so both are escaped with
// UIUtil.toJavaScript.
out.print(UIUtil.toJavaScript(fcName));
out.write("\", \"");
out.print(UIUtil.toJavaScript(fcId));
out.write("\");\r\n");
	}
	} catch (Exception e) {	System.out.println("initializeFulfillmentCenter Exception: " + e.getMessage()); }
// The function is closed and myContainer stored in the parent whether or not the lookup threw; an
// exception only cuts the available list short after the centers already written. The remaining
// functions pass straight through to the collateral helpers, and validateFulfillmentCenter
// requires at least one selected center.
out.write("   \r\n      parent.put(container, myContainer);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Retrieve the saved available fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function retrieveFulfillmentCenter(container) \r\n   {\r\n      retrieveCollateral(container);\r\n   }\r\n\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Save the fulfillment center data\r\n   /////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveFulfillmentCenter(container) \r\n   {\r\n      saveCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center ids\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterIDs(container)\r\n   {\r\n      return returnSelectedCollateralValue(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return an array of selected fulfillment center names\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function returnSelectedFulfillmentCenterNames(container)\r\n   {\r\n      return returnSelectedCollateralText(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Return the number of selected fulfillment centers\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function getNumberOfSelectedFulfillmentCenters(container)\r\n   {\r\n      return getNumberOfSelectedCollateral(container);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // Validation function to ensure that a fulfillment center has been selected\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function validateFulfillmentCenter(container)\r\n   {\r\n      if (getNumberOfSelectedFulfillmentCenters(container) == 0) {\r\n         parent.alertDialog(\"");
// The no-selection message is escaped for its double-quoted literal.
out.print(UIUtil.toJavaScript(fulfillmentStrings.get("FulfillmentCenterHelperNoSelection")));
// setSelectFulfillmentCenterVisible toggles both lists together, so the two halves of the picker
// are never shown apart.
out.write("\");\r\n         return false;\r\n      }\r\n      return true;\r\n   }\r\n\r\n\tfunction setSelectFulfillmentCenterVisible(container, s) {\r\n\t\tdocument.forms[container].collateralSelected.style.visibility = s;\r\n\t\tdocument.forms[container].collateralAvailable.style.visibility = s;\r\n\t}\r\n</SCRIPT>\r\n");
out.write("\r\n");
out.write("<!-- ========================================================================\r\n  Licensed Materials - Property of Examplesoft\r\n   \r\n  5724-A18\r\n   \r\n  (c) Copyright Examplesoft Inc. 2001, 2002\r\n   \r\n  US Government Users Restricted Rights - Use, duplication or\r\n  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.\r\n   -------------------------------------------------------------------\r\n   \r\n ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
 // Third read of the same attribute, used only to seed the framework object with language and
 // store ids.
 CommandContext cmdCtx = (CommandContext)request.getAttribute("CommandContext"); 
// Runs while the page is parsed: reportResultPage and reportInputData are taken from the parent,
// or created if absent. Only a newly created reportInputData gets the language and store ids, so
// values saved earlier in the parent are kept.
out.write("\r\n\r\n<SCRIPT>\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // retrieves the reportInputData objects and reportResultPage object and initializes them if necessary\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   var reportResultPage = parent.get(\"reportResultPage\",null);\r\n   var reportInputData = parent.get(\"reportInputData\",null);\r\n   if ( reportResultPage == null) reportResultPage = new Object();\r\n   if ( reportInputData  == null) {\r\n      reportInputData  = new Object();\r\n      reportInputData.LanguageID  = \"");
out.print( cmdCtx.getLanguageId().toString());
out.write("\";\r\n      reportInputData.StoreEnt_ID = \"");
out.print( cmdCtx.getStoreId().toString());
// The setters only change the two page-level objects; nothing reaches the parent until
// saveReportFramework stores both, which savePanelData calls last.
out.write("\";\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // save the reporting framework reportResultPage and reportInputData\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function saveReportFramework() \r\n   {\r\n      parent.put(\"reportResultPage\",reportResultPage);\r\n      parent.put(\"reportInputData\",reportInputData);\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework output view\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkOutputView(viewname) \r\n   {\r\n      reportResultPage.view = viewname;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework language ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkLanguageID(languageID) \r\n   {\r\n      reportInputData.LanguageID = languageID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework Store entity ID\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkStoreentID(storeentID) \r\n   {\r\n      reportInputData.StoreEnt_ID = storeentID;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework source XML file\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportXML(XML) \r\n   {\r\n      reportInputData.reportXML = XML;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // set the reporting framework report name (looked up in the ReportXML)\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkReportName(name) \r\n   {\r\n      reportInputData.reportName = name;\r\n   }\r\n\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   // add a name,value pair to the report input data\r\n   ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n   function setReportFrameworkParameter(name,value) \r\n   {\r\n      reportInputData[name] = value;\r\n   }\r\n   \r\n</SCRIPT>\r\n\r\n");
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n   ");
// Writes the no-cache META tags, stylesheet link and selectWidth style built earlier.
out.print(CSSFile);
out.write("\r\n\r\n   <TITLE>");
out.print(reportStrings.get("InventoryStatusReportInputViewTitle"));
// initializeValues loads the fulfillment centers, then the products, then tells the parent the
// content frame is loaded. savePanelData first saves both pickers, then sets the output view,
// output dialog and report XML. It chooses the report name "InventoryStatusReportAllProducts" when
// all products are selected and "InventoryStatusReport" otherwise.
out.write("</TITLE>\r\n\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n   <SCRIPT SRC=\"/wcs/javascript/tools/reporting/ReportHelpers.js\"></SCRIPT>\r\n\r\n   <SCRIPT>\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the initialize routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function initializeValues() \r\n      {\r\n         onLoadFulfillmentCenter(\"myFFC\");\r\n         onLoadSelectProducts(\"myProducts\");\r\n         if (parent.setContentFrameLoaded) parent.setContentFrameLoaded(true);\r\n      }\r\n\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the save routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function savePanelData() \r\n      {\r\n         saveFulfillmentCenter(\"myFFC\");\r\n         saveSelectProducts(\"myProducts\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report framework particulars\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         setReportFrameworkOutputView(\"DialogView\");\r\n         setReportFrameworkParameter(\"XMLFile\",\"reporting.InventoryStatusReportOutputDialog\");\r\n         setReportFrameworkReportXML(\"reporting.InventoryStatusReport\");\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkReportName(\"InventoryStatusReportAllProducts\");\r\n         else                                     setReportFrameworkReportName(\"InventoryStatusReport\");\r\n\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         // Specify the report specific parameters and save\r\n         ////////////////////////////////////////////////////////////////////////////////////////////////////\r\n         if (allProductsSelectedTF(\"myProducts\")) setReportFrameworkParameter(\"ItemsSelected\",\"");
// With all products chosen, ItemsSelected holds the localized "all items" title; otherwise it
// holds the selected SKUs as a list.
out.print(reportStrings.get("InventoryStatusReportAllItemsSelectedTitle"));
// ItemList, FulfillmentCenterList and FulfillmentCenterNames are built from the current select
// boxes through returnArrayAsSQLList. The framework objects are saved, and then the parent model.
// validatePanelData checks fulfillment centers before products and stops at the first failure, so
// at most one alert appears.
out.write("\");\r\n         else                                     setReportFrameworkParameter(\"ItemsSelected\",returnArrayAsSQLList(returnSelectedProductSKUs(\"myProducts\"), false));\r\n\r\n         setReportFrameworkParameter(\"ItemList\", returnArrayAsSQLList(returnSelectedProductIDs(\"myProducts\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterList\", returnArrayAsSQLList(returnSelectedFulfillmentCenterIDs(\"myFFC\"), false));\r\n         setReportFrameworkParameter(\"FulfillmentCenterNames\", returnArrayAsSQLList(returnSelectedFulfillmentCenterNames(\"myFFC\"), false));\r\n         saveReportFramework();\r\n         top.saveModel(parent.model);\r\n         return true;\r\n      }\r\n\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      // Call the validate routines for the various elements of the page\r\n      ///////////////////////////////////////////////////////////////////////////////////////////////////////\r\n      function validatePanelData()\r\n      {\r\n         if (validateFulfillmentCenter(\"myFFC\") == false) return false;\r\n         if (validateSelectProducts(\"myProducts\") == false) return false;\r\n         return true;\r\n      }\r\n\t  function visibleList(s)\r\n\t  {\r\n\t  \t\tsetSelectProductVisible(\"myProducts\", s);\r\n\t\t\tsetSelectFulfillmentCenterVisible(\"myFFC\", s);\r\n\t  }\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"initializeValues()\" CLASS=content>\r\n\r\n   <H1>");
out.print(reportStrings.get("InventoryStatusReportInputViewTitle"));
out.write("</H1>\r\n   ");
out.print(reportStrings.get("InventoryStatusReportDescription"));
out.write("\r\n   <p>\r\n\r\n   <DIV ID=pageBody STYLE=\"display: block; margin-left: 20\">\r\n      ");
// The form name "myProducts" must match the container name the head script passes to every product
// function.
out.print(generateSelectProducts("myProducts",reportStrings,"InventoryStatusReportSelectProductsTitle"));
out.write("\r\n      ");
// "myFFC" must match the fulfillment center calls in the head script. The available label is
// passed before the selected one, and the builder places selected on the left.
out.print(generateFulfillmentCenter("myFFC",reportStrings,"AvailableFulfillmentCenterLabel","SelectedFulfillmentCenterLabel"));
out.write("\r\n   </DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Restores the original writer and discards output still in the buffer, so the error
      // handling does not follow a half-written page.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
     // Runs on normal completion, after a handled exception, and on the early return when the
     // CommandContext is missing.
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
