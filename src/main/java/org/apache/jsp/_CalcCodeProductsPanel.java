/*
 * Renders an HTML panel where the user picks what a shipping calculation code applies to: all
 * products, specific products chosen by SKU, or one category. _jspService reads the CommandContext
 * from a request attribute and looks up two localized string tables, one for shipping and one for
 * campaigns. It then writes the page markup and embedded JavaScript, taking labels and alert
 * messages from those tables. The script keeps the selection in a parent-frame data bean named
 * calcCodeBean and in top-frame data slots such as catentryIds and catGrpIds, so the panel can
 * open a finder or browse dialog and rebuild its state when it returns.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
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
 * Servlet for the panel; the container calls _jspService once for each request, and all page
 * output is produced there.
 */
public class _CalcCodeProductsPanel extends HttpJspBase { 
  
  /**
   * Static, so the one-time init flag is shared by every instance of this class; it is set only
   * after _jspx_init has returned.
   */
  private static boolean _jspx_inited = false;

  /**
   * Init hook with an empty body; _jspService runs it once, before the first request that finds
   * the flag unset.
   */
  public final void _jspx_init() throws JspException {
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Holds tag handlers to be released in the finally block, most recently pushed first.
    Stack _jstt = new Stack();
    
    try {
      // Checks the flag first without a lock so later requests skip synchronization, then checks
      // again inside the lock so two concurrent first requests do not both run init.
      if ( !_jspx_inited ) {
        synchronized (this) {
          if ( !_jspx_inited ) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments give no error page URL, request a session, set an 8192-byte output buffer
      // and turn on autoflush; once output beyond the buffer has been flushed, the catch block can
      // no longer discard it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // Every write below goes through this buffered page writer.
      out = pageContext.getOut();

      // Writes an HTML comment header and a doctype; a second header and doctype follow below, so
      // the page begins with two of each.
      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the content type again with a UTF-8 charset, replacing the ISO-8859-1 value set
      // before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("  \r\n \r\n");

    // A value of another type in this attribute throws ClassCastException, which the catch block
    // passes to handlePageException.
    CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	// Without a command context, a plain message is the whole page body; the finally block still
	// releases the page context after the return.
	if (cmdContext == null) {
		out.println("CommandContext is null");
		return;
	}

	Locale jLocale = null;

	String lang_id = cmdContext.getLanguageId().toString();
	cmdContext.getStoreId();
	
	jLocale = cmdContext.getLocale();
	cmdContext.getUserId();
	
	// The lookup uses the context's locale and returns a Hashtable that maps message keys to
	// localized strings used for labels and alerts.
	String rbn = "shipping.shippingRB";
	Hashtable rbnTable = (Hashtable)ResourceDirectory.lookup(rbn, jLocale);
	
	// A missing shipping table only adds a message to the page body, and rendering continues.
	if (rbnTable == null)
		out.println("Shipping resources bundle is null");

	String CSSFile = UIUtil.getCSSFile(cmdContext.getLocale());
	// Becomes the no-cache meta tag plus the locale-specific stylesheet link, and is printed into
	// the main page head further down.
	String CacheStr="<meta http-equiv='Cache-Control' content='no-cache'><link rel='stylesheet' href='" + CSSFile + "'>";
	String mySRC = "shipping.";



// Writes a small html/head block that is closed before the main document starts.
out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");

   Hashtable campaignsRBnTable = null;
	// Written into the hidden categoryLanguageId and productDescriptionLanguageId form fields.
	String languageId =  cmdContext.getLanguageId().toString();

   // The campaigns table supplies the titles for the category list, product find and product
   // browse dialogs.
   campaignsRBnTable = 	(Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", cmdContext.getLocale());
   // Unlike the shipping table, a missing campaigns table is reported only on server standard
   // output, not in the page.
   if(campaignsRBnTable == null){
		System.out.println("Campaigns resouces bundle is null");
   }


out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
out.print( CacheStr );
// The inline style classes set the select widths and the box colours; the title text comes from
// calcCodeProductsPanelTitle.
out.write("\r\n<style type='text/css'>\r\n.selectWidth {width: 200px;}\r\n.selectWidenWidth {width: 300px;}\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</style>\r\n<title>");
out.print(rbnTable.get("calcCodeProductsPanelTitle"));
// The script first looks for categoryDisplayText in the parent frame, then in the top frame, whose
// slot it clears once read, and otherwise creates an empty one. addSKU appends an option and
// stores its catalog entry id at the same index in the top catentryIds array, so option i matches
// catentryIds[i]. removeSKU walks backwards so removing an option does not shift indexes not yet
// visited. It nulls the matching ids and then compacts them. Example: options A, B, C with ids
// [10, 20, 30]; removing B gives [10, null, 30], saved as [10, 30].
out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/CalcCode.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n// globals\r\n// get the default currency and language in the calcCode bean\r\n\r\n\r\n\r\nvar categoryDisplayText = parent.get(\"categoryDisplayText\", null);\r\nif (categoryDisplayText == null) {\r\n\tcategoryDisplayText = top.getData(\"categoryDisplayText\", null);\r\n\tif (categoryDisplayText == null) {\r\n\t\tcategoryDisplayText = new Object();\r\n\t\tcategoryDisplayText.selectedCategory = \"\";\r\n\t\tcategoryDisplayText.productAttributesCategory = \"\";\r\n\t\tparent.put(\"categoryDisplayText\", categoryDisplayText);\r\n\t}\r\n\telse {\r\n\t\ttop.saveData(null, \"categoryDisplayText\");\r\n\t}\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function will add a complete SKU entered\r\n// by the user in the text box to the multi-select box in the\r\n// right hand side\r\n//////////////////////////////////////////////////////////////\r\nfunction addSKU (_sku, _name,_catentryId) {\r\n\tvar inputSKU = trim(_sku);\r\n\tvar inputName = trim(_name);\r\n\tvar catentryId = trim(_catentryId)\r\n\tif (validateAddSKU(catentryId)) {\r\n\t\tvar nextOptionIndex = document.whatForm.selectedSKUs.options.length;\r\n\t\tdocument.whatForm.selectedSKUs.options[nextOptionIndex] = new Option(\r\n\t\t\tinputName, // name\r\n\t\t\tinputSKU, // value\r\n\t\t\tfalse,    // defaultSelected\r\n\t\t\tfalse);   // selected\r\n\t\t\t\r\n\t\t\t\r\n\t\tvar catentryIdsArray = top.getData(\"catentryIds\",null);\r\n\t\t\r\n\t\tif(catentryIdsArray!=null){\r\n\t\t\tcatentryIdsArray[nextOptionIndex] = catentryId;\r\n\t\t}\r\n\t\t\r\n\t\ttop.saveData(catentryIdsArray, \"catentryIds\");\r\n\t\t\t\r\n\t\r\n\t\r\n\t}\r\n\t\r\n}\r\n\r\n///////////////////////////////////////////////////////////////\r\n// This function handles to move one or more items from 1 list\r\n// box to the other. It is called menu-swapper\r\n// input: component name (from);  component name (to)\r\n//////////////////////////////////////////////////////////////\r\nfunction removeSKU (selectedMultiselect) {\r\n\tvar noSKUselected = true;\r\n\tvar catentryIdsArray = top.getData(\"catentryIds\",null);\r\n\tfor (var i=selectedMultiselect.options.length-1; i>=0; i--) {\r\n\t\tif (selectedMultiselect.options[i].selected && selectedMultiselect.options[i].value != \"\") {\r\n\t\t\tselectedMultiselect.options[i] = null; // remove the selection from the list\r\n\t\t\tnoSKUselected = false;\r\n\t\t\t\t\r\n\t\t\tif(catentryIdsArray!=null){\r\n\t\t\tcatentryIdsArray[i] = null;\r\n\t\t\t}\r\n\t\t\r\n\t\t}\r\n\t}\r\n\tif (noSKUselected) {\r\n\t\talertDialog(\"");
// Each message is passed through UIUtil.toJavaScript before being written between the script's
// double quotes.
out.print(UIUtil.toJavaScript((String)rbnTable.get("selectSkuToRemove")));
out.write("\");\r\n\t}\r\n\r\n\t// update the remove button\r\n\tsetButtonContext(document.whatForm.selectedSKUs, document.whatForm.removeButton);\r\n\t\r\n\t\tif(!noSKUselected && catentryIdsArray!=null){\r\n\t\tvar newArray = new Array();\r\n\t\tvar j=0;\r\n\t\t//move forward to filter the null value\r\n\t\tfor(var index=0;index<catentryIdsArray.length;index++)\t{\r\n\t\t\tif(catentryIdsArray[index]!=null){\r\n\t\t\t\tnewArray[j] = catentryIdsArray[index];\r\n\t\t\t\tj++;\r\n\t\t\t}\r\n\t\t}\r\n\t\ttop.saveData(newArray, \"catentryIds\");\r\n\t}\r\n\r\n\t\r\n}\r\n\r\n// validate the sku when add to the list\r\nfunction validateAddSKU (s) {\r\n\tif (isEmpty(s)) {\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)rbnTable.get("skuCannotBeEmpty")));
// validateAddSKU alerts on an empty id. For an id already at some option index in catentryIds it
// returns false without an alert, so finder results never add duplicates. showDivisions maps radio
// 0 to hiding both divisions, radio 1 to showing the product list and radio 2 to showing the
// category field.
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\t// make sure the id will not be duplicate\r\n\tvar catentryIdsArray = top.getData(\"catentryIds\",null);\r\n\tvar inputCatentryId = trim(s);\r\n\tfor (var i=0; i<document.whatForm.selectedSKUs.options.length; i++) {\r\n\t\tvar catentryId = catentryIdsArray[i];\r\n\t\tif (inputCatentryId == catentryId) {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction showDivisions () {\r\n\r\n\tif (document.whatForm.whatTypeRadio[0].checked) {\r\n\t\tdocument.all.specificProductFilterDiv.style.display = \"none\";\r\n\t\tdocument.all.categoryDiv.style.display = \"none\";\r\n\t}\r\n\telse if (document.whatForm.whatTypeRadio[1].checked) {\r\n\t\tdocument.all.specificProductFilterDiv.style.display = \"block\";\r\n\t\tdocument.all.categoryDiv.style.display = \"none\";\r\n\t}\r\n\telse if (document.whatForm.whatTypeRadio[2].checked) {\r\n\t\tdocument.all.specificProductFilterDiv.style.display = \"none\";\r\n\t\tdocument.all.categoryDiv.style.display = \"block\";\r\n\t}\r\n}\r\n\r\n\r\n\r\n///////////////////////////////////////////////////////////////\r\n// INITIALIZE THE PANEL\r\n///////////////////////////////////////////////////////////////\r\n\r\n\r\nfunction initializeValues () {\r\n\r\n\tvar databean = parent.get(\"");
out.print( "calcCodeBean" );
// Radio 1 or 2 is checked only for these two whatType values; any other value leaves the default
// first radio, meaning all products.
out.write("\", null);\r\n\r\n\tif(databean != null){\r\n\t\r\n\t// initialize the radio button\r\n\tif (databean.whatType == \"");
out.print( "whatTypeSpecificProducts" );
out.write("\") {\r\n\t\tdocument.whatForm.whatTypeRadio[1].checked = true;\r\n\t}\r\n\telse if (databean.whatType == \"");
out.print( "whatTypeCategory" );
// Options are rebuilt from productSkus and productNames by index. The bean ids are copied to the
// top frame only when those slots are empty, so ids saved before a finder trip are kept. For
// catGrpIds only the first element is copied. Finder results are merged next. Each validation flag
// set in the parent triggers one alert and is then removed. setContentFrameLoaded is called even
// when no bean exists.
out.write("\") {\r\n\t\tdocument.whatForm.whatTypeRadio[2].checked = true;\r\n\t}\r\n\t\r\n\t\r\n\t// show the correct division based on the radio button selection\r\n\tshowDivisions();\r\n\t\r\n\t// setup the selected SKU's\r\n\tvar SKUsSelected = databean.productSkus;\r\n\tvar SKUsSelectedName = databean.productNames;\r\n\tvar catentryIds = databean.catentryIds; \r\n\tvar catGrpIds = databean.catGrpIds;\r\n\tfor (var i=0; i<SKUsSelected.length; i++) {\r\n\t\tvar SKUName = SKUsSelected[i];\r\n\t\tvar ProductName = SKUsSelectedName[i];\r\n\t\tdocument.whatForm.selectedSKUs.options[i] = new Option(ProductName, SKUName, false, false);\r\n\t\tdocument.whatForm.selectedSKUs.options[i].selected = false;\r\n\t}\r\n\r\n\r\n\tif(top.getData(\"catentryIds\", null)==null)\r\n\t{\r\n\t\tvar catentryIdsArray = new Array();\r\n\t\tfor(var i=0;i<SKUsSelected.length;i++){\r\n\t\t\tcatentryIdsArray[i]=databean.catentryIds[i];\r\n\t\t}\r\n\t\ttop.saveData(catentryIdsArray, \"catentryIds\");\r\n\t}\r\n\t\r\n\tif(top.getData(\"catGrpIds\", null)==null)\r\n\t{\r\n\t\tvar catGrpIdsArray = new Array();\r\n\t\tcatGrpIdsArray[0]=databean.catGrpIds[0];\r\n\t\ttop.saveData(catGrpIdsArray, \"catGrpIds\");\r\n\t}\r\n\t\r\n\t// handle the disabling based on language\r\n\t// check if we are logged in a different language\r\n\t\r\n\t\r\n\tvar categories = databean.selectedCategories[0];\r\n\tvar catName = databean.selectedCategoriesCGName;\r\n\tif (categories != null) {\r\n\t\tdocument.whatForm.categoryName.value = categories;\r\n\t\tdocument.whatForm.categoryNameText.value = catName;\r\n\t}\r\n\r\n\r\n\t// check to see if we are returning from a product/category finder\r\n\tsetupFinderResultSets();\r\n\r\n\t// update the remove button\r\n\tsetButtonContext(document.whatForm.selectedSKUs, document.whatForm.removeButton);\r\n\r\n\r\n\t// for *NOTEBOOK* validation, check these error flags set in the model\r\n\t// to see if anything failed on the validation.\r\n\r\n\t// check that a product was selected\r\n\tif (parent.get(\"productRequired\", false)) {\r\n\t\tparent.remove(\"productRequired\");\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)rbnTable.get("pleaseSelectAtLeastOneSku")));
out.write("\");\r\n\t}\r\n\r\n\t// check that a filter was selected\r\n\tif (parent.get(\"filterRequired\", false)) {\r\n\t\tparent.remove(\"filterRequired\");\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)rbnTable.get("pleaseSelectOneFilter")));
out.write("\");\r\n\t}\r\n\r\n\t\r\n\t// ensure that a category is selected\r\n\tif (parent.get(\"categoryRequired\", false)) {\r\n\t\tparent.remove(\"categoryRequired\");\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)rbnTable.get("pleaseEnterValidCategory")));
out.write("\");\r\n\t}\r\n\t}\r\n\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\n\r\n\r\n///////////////////////////////////////////////////////////////\r\n// SAVE THE PANEL\r\n///////////////////////////////////////////////////////////////\r\nfunction savePanelData () {\r\n\r\n\tvar databean = parent.get(\"");
out.print( "calcCodeBean" );
// The first radio blanks the id, SKU and name fields to empty strings. The specific-product branch
// copies option values and texts in list order and takes the ids from the top frame, so all three
// arrays line up by index.
out.write("\", null);\r\n\r\n\tif (databean != null){\r\n\t\r\n\t// save the radio selection (either \"specific product\" or the \"system what filters\")\r\n\tif(document.whatForm.whatTypeRadio[0].checked) {\r\n\t\tdatabean.catGrpIds = \"\";\r\n\t\tdatabean.selectedCategories[0] = \"\";\r\n\t\tdatabean.catentryIds = \"\";\r\n\t\tdatabean.productSkus = \"\";\r\n\t\tdatabean.productNames = \"\";\r\n\t}\r\n\telse if (document.whatForm.whatTypeRadio[1].checked) {\r\n\t\tdatabean.whatType = \"");
out.print( "whatTypeSpecificProducts" );
out.write("\";\r\n\t\t// save the product SKUs \r\n\t\tvar SKUsSelected = document.whatForm.selectedSKUs.options;\r\n\r\n\t\tvar selectedSKUs = new Array();\r\n\t\tvar selectedNames = new Array();\r\n\t\tfor (var i=0; i<SKUsSelected.length; i++) {\r\n\t\t\tselectedSKUs[i] = SKUsSelected[i].value;\r\n\t\t\tselectedNames[i] = SKUsSelected[i].text;\r\n\t\t}\r\n\t\t\r\n\t\tdatabean.productSkus = selectedSKUs;\r\n\t\tdatabean.productNames = selectedNames;\r\n\t\t\t\t\t\t\r\n\t\tdatabean.catentryIds = top.getData(\"catentryIds\" , null); \r\n\r\n\t\t\r\n\t\tdatabean.selectedCategories[0] = \"\";\r\n\t\tdatabean.catGrpIds = \"\";\r\n\t\t\r\n\t}\r\n\telse if (document.whatForm.whatTypeRadio[2].checked) {\r\n\t\tdatabean.whatType = \"");
out.print( "whatTypeCategory" );
// The category branch stores the hidden category identifier and the top-frame catGrpIds and blanks
// the product fields. The model and the category display text are saved for every radio choice, as
// long as a bean exists.
out.write("\";\r\n\t\tdatabean.selectedCategories = new Array();\r\n\t\tdatabean.selectedCategories[0] = document.whatForm.categoryName.value;\r\n\t\tdatabean.catGrpIds = top.getData(\"catGrpIds\" , null);\r\n\t\tdatabean.catentryIds = \"\";\r\n\t\tdatabean.productSkus = \"\";\r\n\t\tdatabean.productNames = \"\";\r\n\r\n\t} \r\n\t\r\n  \r\n\ttop.saveModel(parent.model);\r\n\r\n \r\n\t// save category display text\r\n\tcategoryDisplayText.selectedCategory = document.whatForm.categoryNameText.value;\r\n\tparent.put(\"categoryDisplayText\", categoryDisplayText);\r\n\t}\r\n}\r\n\r\n\r\n\r\nfunction validatePanelData () {\r\n\r\n\t// ensure at least SKU has been selected!\r\n\tif (document.whatForm.whatTypeRadio[1].checked && document.whatForm.selectedSKUs.options.length <= 0) {\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)rbnTable.get("pleaseSelectAtLeastOneSku")));
// validatePanelData fails only for the specific-product choice with an empty list, or the category
// choice with an empty hidden category field; the first radio always passes.
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\t\r\n\t// make sure a category is \"entered\".\r\n\tif (document.whatForm.whatTypeRadio[2].checked && document.whatForm.categoryName.value == \"\") {\r\n\t\talertDialog(\"");
out.print(UIUtil.toJavaScript((String)rbnTable.get("pleaseEnterValidCategory")));
// Saves the panel before leaving so the current choices survive the dialog. It records the typed
// category string and sets whenAddFind to categoryName, which tells setupFinderResultSets how to
// read the result on return.
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\treturn true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\nfunction getCategoryName () {\r\n\r\n   // save the panel\r\n\tsavePanelData();\r\n\r\n\t// set flag to record that we are going on a category find\r\n\ttop.saveData(document.whatForm.categoryName.value, \"findCategoryNameString\");\r\n\ttop.saveData(\"categoryName\", \"whenAddFind\");\r\n\ttop.saveData(categoryDisplayText, \"categoryDisplayText\");\r\n\r\n\t// save the panel settings\r\n\ttop.saveModel(parent.model);\r\n\ttop.setReturningPanel(\"calcCodeProductPanel\");\r\n\r\n\t// load parent frame\r\n\tvar url = \"");
out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=campaigns.CategoryDialog" );
out.write("\";\r\n\ttop.setContent(\"");
out.print(campaignsRBnTable.get("CategoryListDialogTitle"));
// The search dialog path sets whenAddFind to productMultiple, and its results are read from
// productSearchSkuArray.
out.write("\", url, true);\r\n}\r\n\r\n\r\nfunction gotoSearchSkuDialog () {\r\n\r\n\t\r\n\t// save the panel\r\n\tsavePanelData();\r\n\r\n\t// set flag to record that we are going on a product find\r\n\ttop.saveData(\"productMultiple\", \"whenAddFind\");\r\n\r\n\t// save the panel settings\r\n\ttop.saveData(categoryDisplayText, \"categoryDisplayText\");\r\n\ttop.saveModel(parent.model);\r\n\ttop.setReturningPanel(\"calcCodeProductPanel\");\r\n\r\n\t// let's go...\r\n\tvar url = \"");
out.print( "/webapp/wcs/tools/servlet/CampaignProductFindDialogView?XMLFile=campaigns.ProductFindDialog" );
out.write("\";\r\n\ttop.setContent(\"");
out.print(campaignsRBnTable.get("productFindPanelTitle"));
// The browse path sets whenAddFind to product, asks for catalog entry selection with multiple
// picks allowed and no catalog or category preset, and its results are read from browserSelection.
out.write("\", url, true);\r\n}\r\n\r\nfunction gotoBrowseSkuDialog () {\r\n\r\n\r\n\t// save the panel\r\n\tsavePanelData();\r\n\t\r\n\r\n\t// set flag to record that we are going on a product browser\r\n\ttop.saveData(\"product\", \"whenAddFind\");\r\n\r\n\t// set browsing tree parameters\r\n\tvar bp = new Object();\r\n\tbp.selectionType = \"CE\";\r\n\tbp.locationType = \"allType\";\r\n\tbp.catalogId = \"\";\r\n\tbp.categoryId = \"\";\r\n\ttop.saveData(bp, \"browseParameters\");\r\n\ttop.saveData(true, \"allowMultiple\");\r\n\r\n\t// save the panel settings\r\n\ttop.saveData(categoryDisplayText, \"categoryDisplayText\");\r\n\ttop.saveModel(parent.model);\r\n\ttop.setReturningPanel(\"calcCodeProductPanel\");\r\n\r\n\t// let's go...\r\n\tvar url = \"");
out.print( "/webapp/wcs/tools/servlet/DialogView?XMLFile=campaigns.ProductBrowseDialog" );
out.write("\";\r\n\ttop.setContent(\"");
out.print(campaignsRBnTable.get("ProductBrowsePanelTitle"));
// setupFinderResultSets dispatches on whenAddFind. Product results are fed through addSKU, which
// skips duplicates, and their slot is then cleared. A category result fills both fields and
// catGrpIds[0] from the first entry only. With no category result, the typed string and saved
// display text are restored. whenAddFind is cleared at the end so a later reload does not apply
// the same results again. The body onload runs initializeValues.
out.write("\", url, true);\r\n}\r\n\r\nfunction setupFinderResultSets () {\r\n\t// check to see if we are returning from a product finder\r\n\tvar finder = top.getData(\"whenAddFind\", null);\r\n\tif (finder == \"productMultiple\") {\r\n\t\t// check to see if we have any sku's in the result set\r\n\t\tvar foundSku = top.getData(\"productSearchSkuArray\", null);\r\n\t\tif (foundSku != null) {\r\n\t\t\tfor (var i=0; i<foundSku.length; i++) {\r\n\t\t\t\t// add all the sku's in the array and put it in the select box\r\n\t\t\t\taddSKU(foundSku[i].productSku, foundSku[i].displayText, foundSku[i].productId);\r\n\t\t\t}\r\n\t\t\ttop.saveData(null, \"productSearchSkuArray\");\r\n\t\t}\r\n\t}\r\n\telse if (finder == \"product\") {\r\n\t\t// check to see if we have any sku's in the result set from browser\r\n\t\tvar browseResult = top.getData(\"browserSelection\", null);\r\n\t\tif (browseResult != null) {\r\n\t\t\tfor (var i=0; i<browseResult.length; i++) {\r\n\t\t\t\t// add all the sku's in the array and put it in the select box\r\n\t\t\t\taddSKU(browseResult[i].refnum, browseResult[i].displayText, browseResult[i].objectId);\r\n\t\t\t}\r\n\t\t\ttop.saveData(null, \"browserSelection\");\r\n\t\t}\r\n\t}\r\n\r\n\telse if (finder == \"categoryName\") {\r\n\t\t// check to see if we have any category in the result set\r\n\t\tvar foundCategory = top.getData(\"findCategoryResult\", null);\r\n\r\n\t\tif (foundCategory != null) {\r\n\t\t\t// get the first sku in the array and put it in the input box\r\n\t\t\tdocument.whatForm.categoryName.value = foundCategory[0].categoryIdentifier;\r\n\t\t\tdocument.whatForm.categoryNameText.value = foundCategory[0].categoryName;\r\n\t\t\tvar catGrpIdsArray = top.getData(\"catGrpIds\",null);\r\n\t\t\tif(catGrpIdsArray != null){\r\n\t\t\t\tcatGrpIdsArray[0] = foundCategory[0].categoryId;\r\n\t\t\t}\r\n\t\t\ttop.saveData(catGrpIdsArray, \"catGrpIds\");\r\n\t\t\ttop.saveData(null, \"findCategoryResult\");\r\n\t\t}\r\n\t\telse {\r\n\t\t\t// check to see if a category was pre-existing on the category field\r\n\t\t\tvar categoryString = top.getData(\"findCategoryNameString\", null);\r\n\t\t\tif (categoryString != null) {\r\n\t\t\t\tdocument.whatForm.categoryName.value = categoryString;\r\n\t\t\t\tdocument.whatForm.categoryNameText.value = categoryDisplayText.selectedCategory;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\ttop.saveData(null, \"whenAddFind\");\r\n}\r\n\r\n\r\n\r\n//-->\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"initializeValues();\" class=\"content\">\r\n\r\n\r\n<h1>");
out.print(rbnTable.get("calcCodeProductsPrompt"));
out.write("</h1>\r\n\r\n<LINE3>");
out.print(rbnTable.get("calcCodeProdDesc"));
out.write("</LINE3>\r\n\r\n<form name=\"whatForm\">\r\n\r\n<input type=\"HIDDEN\" name=\"categoryLanguageId\" value=\"");
out.print(languageId);
out.write("\">\r\n<input type=\"HIDDEN\" name=\"productDescriptionLanguageId\" value=\"");
out.print(languageId);
// The first radio is checked in the markup, so the panel starts with all products unless
// initializeValues picks another choice.
out.write("\">\r\n\r\n<!-- Product Search Division -->\r\n<p>\r\n<input tabindex=\"1\" type=\"radio\" name=\"whatTypeRadio\" onclick=\"showDivisions();\" checked>");
out.print(rbnTable.get("appliesToAll"));
out.write("<br>\r\n</p><p>\r\n<input tabindex=\"1\" type=\"radio\" name=\"whatTypeRadio\" onclick=\"showDivisions();\">");
out.print(rbnTable.get("calcCodeSpecificProduct"));
out.write("<br>\r\n</p><p>\r\n\r\n<div id=\"specificProductFilterDiv\" style=\"display: none; margin-left: 50\">\r\n<table>\r\n\t<tbody><tr>\r\n\t\t<td colspan=\"2\">");
out.print(rbnTable.get("calcCodeSelectedProducts"));
// The five-row multi-select calls setButtonContext on each change to update the remove button for
// the current selection.
out.write("</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t<select tabindex=\"2\" name=\"selectedSKUs\" class=\"selectWidenWidth\" multiple size=\"5\" onchange=\"javascript:setButtonContext(this, document.whatForm.removeButton);\">\r\n\t\t\t</select>\r\n\t\t</td>\r\n\t\t<td valign=\"top\">\r\n\t\t\t<input tabindex=\"3\" type=\"button\" name=\"searchButton\" value=\"");
out.print(rbnTable.get("buttonFindEllipsis"));
out.write("\" onclick=\"gotoSearchSkuDialog();\" class=\"enabled\" style=\"width:200px\"><br>\r\n\t\t\t<input tabindex=\"4\" type=\"button\" name=\"browseButton\" value=\"");
out.print(rbnTable.get("buttonBrowseEllipsis"));
out.write("\" onclick=\"gotoBrowseSkuDialog();\" class=\"enabled\" style=\"width:200px\"><br>\r\n\t\t\t<input tabindex=\"5\" type=\"button\" name=\"removeButton\" value=\"");
out.print(rbnTable.get("calcCodeProductsRemoveSku"));
out.write("\" onclick=\"removeSKU(this.form.selectedSKUs);\" class=\"enabled\" style=\"width:200px\">\r\n\t\t</td>\r\n\t</tr>\r\n</tbody></table>\r\n</div>\r\n\r\n<!-- Category Division -->\r\n</p><p>\r\n<input tabindex=\"1\" type=\"radio\" name=\"whatTypeRadio\" onclick=\"showDivisions();\">");
out.print(rbnTable.get("calcCodeProductsCategory"));
out.write("<br>\r\n</p><p>\r\n\r\n<div id=\"categoryDiv\" style=\"display: none; margin-left: 50\">\r\n");
out.print(rbnTable.get("calcCodeProductsCategoryPrompt"));
// The hidden categoryName field holds the category identifier and the read-only text field shows
// its name; both are filled only from the list dialog result or restored panel data.
out.write("<br>\r\n<input type=\"hidden\" name=\"categoryName\">\r\n<table>\r\n\t<tbody><tr>\r\n\t\t<td valign=\"top\"><input tabindex=\"2\" type=\"text\" name=\"categoryNameText\" size=\"30\" maxlength=\"64\" readonly></td>\r\n\t\t<td valign=\"top\"><input tabindex=\"3\" type=\"button\" name=\"findCategoryNameButton\" value=\"");
out.print(rbnTable.get("buttonListEllipsis"));
out.write("\" onclick=\"getCategoryName();\" class=\"enabled\"></td>\r\n\t</tr>\r\n</tbody></table>\r\n</div>\r\n\r\n\r\n\r\n\r\n\r\n</p></form>\r\n\r\n</body>\r\n\r\n</html>");
    } catch( Throwable t ) {
      // Any Throwable, errors included, discards output still in the buffer and is then handed to
      // handlePageException, provided the page context exists.
      if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Releases any tag handlers left on the stack, whether or not the request failed.
      while( !_jstt.empty() ) {
        ((Tag) _jstt.pop()).release();
      }
        // Returns the page context to the factory; skipped when an exception came before the
        // default factory was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
