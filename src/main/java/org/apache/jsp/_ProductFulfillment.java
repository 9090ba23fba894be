/*
 * Renders the fulfillment panel of a catalog entry editor as an HTML page with embedded
 * JavaScript. The request method finds the catalog entry named by the productrfnbr parameter. It
 * follows that entry's base item to the store-level fulfillment flags and to the base item's
 * quantity measure and multiple, fills defaults for anything not found, and loads the quantity
 * units for the requested language. Those values are written into a client-side StoreItemData
 * constructor. The page's scripts then move data between the form and the parent frame through
 * load, display, savePanelData, initForm and validatePanelData. An exception in the body is shown
 * through ExceptionHandler, and the closing tags are still written.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.inventory.objects.BaseItemAccessBean;
import com.ibm.commerce.inventory.objects.StoreItemAccessBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet for one page; its only own state is the static flag that guards one-time initialization.
 */
public class _ProductFulfillment extends HttpJspBase  { 
static final String fHeader = "";

 /**
  * Set by the first request that gets through the guarded block in _jspService; it is static, so
  * every instance of this page class shares it.
  */
 private static boolean _jspx_inited = false;

 /**
  * Empty initialization hook; _jspService calls it at most once per loaded class, before setting
  * the flag.
  */
 public final void _jspx_init() throws JspException {
 }

/**
 * Handles each request: it sets up the page context and writer, writes the page, and in finally
 * returns the page context to the factory. Errors inside the inner try are shown by
 * ExceptionHandler; anything that escapes it goes to the outer catch.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{

		JspFactory factory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		// Tag handlers left on this stack are released in the finally block.
		Stack _jspx_iStack = new Stack();
		

	try {
		// The flag is tested both outside and inside the monitor, so only the first caller runs
		// _jspx_init and later requests skip the lock.
		if (!_jspx_inited) {
			synchronized (this) {
				if (!_jspx_inited) {
					_jspx_init();
					_jspx_inited = true;
				}
			}
		}
		factory = JspFactory.getDefaultFactory();
		response.setContentType("text/html;charset=ISO-8859-1");
		// Arguments: no error page, no session, an 8192-character buffer and autoflush on. The
		// buffer matters in the outer catch, which clears output not yet sent before handling the
		// exception.
		pageContext = factory.getPageContext(this, request, response,
					"", false, 8192, true);
		pageContext.getServletContext();
		pageContext.getServletConfig();
		out = pageContext.getOut();


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Declares the page as UTF-8, in place of the ISO-8859-1 type set earlier in this method.
 response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 	// These headers, together with an Expires date of epoch zero, ask browsers and proxies not to
 	// cache the panel, so reopening it fetches current values.
 	response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
 	response.setDateHeader("Expires", 0);
      out.write("\r\n");
 	response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

    // The request must carry a CommandContext attribute, which supplies the locale and store id.
    // If the attribute is absent, getLocale throws NullPointerException before the inner try, and
    // the outer catch handles it.
    CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
    Locale locale = commandContext.getLocale();
    commandContext.getCurrency();
    // Localized strings for the page, keyed by message name; every nls.get below casts the value
    // to String.
    Hashtable nls = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", locale);
    Integer storeId = commandContext.getStoreId();
    
      out.write("\r\n\r\n");
 

try{

   // Reference number of the catalog entry; when it is absent, no lookups run and every field
   // keeps its default.
   String productRfNbr = request.getParameter ( "productrfnbr" ); 
   String langId = request.getParameter ( "langId" );
   // langId is escaped for JavaScript because it is printed inside script string literals; a
   // missing parameter becomes the empty string.
   langId = (langId==null) ? "" : UIUtil.toJavaScript(langId);

   String baseItemId = null;

   String trackinventory = null;
   String backorderable = null;
   String forcebackorder = null;
   String releaseseparately = null;
   String returnnotdesired = null;
   String quantitymeasure = null;
   String quantitymultiple = null;
   String creditable = null;

   
   if (productRfNbr != null) {
   
      try {
	    CatalogEntryAccessBean cAB = new CatalogEntryAccessBean();
	    cAB.setInitKey_catalogEntryReferenceNumber(productRfNbr);
	    // Loads the entry's fields. A missing entry leaves baseItemId null, which skips both
	    // lookups below; other exceptions reach the catch at the end of the body.
	    cAB.refreshCopyHelper();
	    baseItemId = cAB.getBaseItemId();
      } catch (ObjectNotFoundException e) {
      }
   
      // Both the store item lookup and the base item lookup need a non-empty base item id.
      if (baseItemId != null && baseItemId.length() > 0) {
      
        try {
           // The store-level item is keyed by base item id and the current store id, so the flags
           // read here belong to this store.
           StoreItemAccessBean siAB = new StoreItemAccessBean();
           siAB.setInitKey_baseItemId(baseItemId);
           siAB.setInitKey_storeentId(storeId.toString());
           siAB.refreshCopyHelper();

           trackinventory = siAB.getTrackInventory();
           backorderable = siAB.getBackOrderable();
           forcebackorder = siAB.getForceBackOrder();
           releaseseparately = siAB.getReleaseSeparately();
           returnnotdesired = siAB.getReturnNotDesired();
           creditable = siAB.getCreditable();
           
           
        } catch (ObjectNotFoundException e) {
        }
   
      // Runs even when the store item was not found, so measure and multiple can still be filled
      // while the flags keep their defaults.
      try {
                BaseItemAccessBean biAB = new BaseItemAccessBean();
		biAB.setInitKey_baseItemId(baseItemId);
		biAB.refreshCopyHelper();
		
		quantitymeasure = biAB.getQuantityMeasure();
		quantitymultiple = biAB.getQuantityMultiple();
           
      } catch (ObjectNotFoundException e) {
        }   
      
   }}
    
    
      // Null means not found, and defaults apply: trackinventory, backorderable and creditable
      // become "Y"; forcebackorder, releaseseparately and returnnotdesired become "N"; measure and
      // multiple become "". Values that were found are escaped because they are printed into
      // script strings. Example: with no productrfnbr, StoreItemData gets trackinventory "Y" and
      // forcebackorder "N".
      trackinventory = (trackinventory == null) ? "Y" : UIUtil.toJavaScript(trackinventory);
      backorderable = (backorderable == null) ? "Y" : UIUtil.toJavaScript(backorderable);
      forcebackorder = (forcebackorder == null) ? "N" : UIUtil.toJavaScript(forcebackorder);
      releaseseparately = (releaseseparately == null) ? "N" : UIUtil.toJavaScript(releaseseparately);
      returnnotdesired = (returnnotdesired == null) ? "N" : UIUtil.toJavaScript(returnnotdesired);
      quantitymeasure = (quantitymeasure == null) ? "" : UIUtil.toJavaScript(quantitymeasure);
      quantitymultiple = (quantitymultiple == null) ? "" : UIUtil.toJavaScript(quantitymultiple);
      creditable = (creditable == null) ? "Y" : UIUtil.toJavaScript(creditable);
   
      
      
      // descriptions and commodityIds are filled in the same loop, so index i in both refers to
      // the same quantity unit.
      Vector descriptions = new Vector();
     
     
      // create vectors for displayed and actual data
      
      Vector commodityIds = new Vector();
      
      String quantityUnitId;
      
      QuantityUnitDescriptionAccessBean quantityUnitDescriptionAB = new QuantityUnitDescriptionAccessBean();
      // new Integer(langId) throws NumberFormatException when langId is empty or not numeric, as
      // when the parameter is missing. The catch at the end of the body then reports it, and the
      // form is never written.
      Enumeration allquantityunits = quantityUnitDescriptionAB.findByLanguage(new Integer(langId)); 


      //Build a list of quantity units for dropdown , and another list of their descriptions in current language
      while (allquantityunits.hasMoreElements()) {
      
        // Each element is one quantity unit's description in the requested language.
        QuantityUnitDescriptionAccessBean quantityunit = (QuantityUnitDescriptionAccessBean)allquantityunits.nextElement();
      
        quantityUnitId = quantityunit.getQuantityUnitId();
        descriptions.addElement(quantityunit.getDescription());
      
        commodityIds.addElement(quantityUnitId);
      }

      
      // Copies the ids and descriptions into arrays of equal length that the option loop indexes
      // together.
      String [] quantityUnitIdArray = new String[commodityIds.size()];
      commodityIds.copyInto(quantityUnitIdArray);

      String [] quantityUnitDescriptionArray = new String[descriptions.size()];
      descriptions.copyInto(quantityUnitDescriptionArray);


      out.write("\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
      out.print( UIUtil.toHTML((String) nls.get("listPriceTitle")) );
      out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n");
      out.write("  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n");
      out.write("--------------------------------------------------------------------------- -->\r\n\r\n");
      out.write("<SCRIPT>\r\n");
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n");
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n \r\n<SCRIPT>\r\n \r\n");
      // StoreItemData carries the server values into the browser. Every field is a string, and
      // langid is kept so that later number parsing and formatting use the same language.
      out.write("function StoreItemData(){\r\n\r\n   this.langid = \"");
      out.print(langId);
      out.write("\";\r\n   this.trackinventory = \"");
      out.print(trackinventory);
      out.write("\"; \r\n   this.backorderable = \"");
      out.print(backorderable);
      out.write("\";\r\n   this.forcebackorder = \"");
      out.print(forcebackorder);
      out.write("\"; \r\n   this.releaseseparately = \"");
      out.print(releaseseparately);
      out.write("\";\r\n   this.returnnotdesired = \"");
      out.print(returnnotdesired);
      out.write("\";\r\n   this.quantitymeasure = \"");
      out.print(quantitymeasure);
      out.write("\";\r\n   this.quantitymultiple = \"");
      out.print(quantitymultiple);
      out.write("\";\r\n   this.creditable = \"");
      out.print(creditable);
      out.write("\";\r\n");
      out.write("}\r\n\r\n");
      out.write("StoreItem.ID = \"storeitem\";\r\n\r\n\r\n");
      // A StoreItem pairs its data with the form it reads and writes; formref must be set before
      // load or display is called.
      out.write("function StoreItem () {\r\n\r\n   this.data = new StoreItemData();\r\n   this.id = StoreItem.ID;\r\n   this.formref = null;\r\n\r\n}\r\n\r\n\r\n\r\n");
      // load copies the form into data. The multiple is trimmed with parent.cutspace and, if not
      // empty, parsed with strToNumber for the page language; an empty field stays "". Each
      // checkbox becomes "Y" or "N".
      out.write("function load() {\r\n\r\n   var quantitymultiple_load = parent.cutspace ( this.formref.quantitymultiple.value );\r\n   \r\n   if(quantitymultiple_load != null && quantitymultiple_load != \"\"){\r\n\r\n");
      out.write("   \tthis.data.quantitymultiple = strToNumber(quantitymultiple_load, \"");
      out.print(langId);
      out.write("\");\r\n");
      out.write("   \r\n");
      out.write("   }else{\r\n");
      out.write("   \r\n");
      out.write("   \tthis.data.quantitymultiple = quantitymultiple_load;\r\n");
      out.write("   \t\r\n");
      out.write("   }   \r\n\r\n");
      out.write("   this.data.quantitymeasure = parent.cutspace ( this.formref.quantitymeasure.value );\r\n");
      out.write("   \r\n\r\n");
      out.write("   if (this.formref.trackinventory.checked == true) {\r\n");
      out.write("\t   this.data.trackinventory = \"Y\";\r\n");
      out.write("   } else {\r\n");
      out.write("           this.data.trackinventory = \"N\";\r\n");
      out.write("   }\r\n\r\n");
      out.write("   if (this.formref.backorderable.checked == true) {\r\n");
      out.write("\t   this.data.backorderable = \"Y\";\r\n");
      out.write("   } else {\r\n");
      out.write("           this.data.backorderable = \"N\";\r\n");
      out.write("   }\r\n\r\n");
      out.write("   if (this.formref.forcebackorder.checked == true) {\r\n");
      out.write("\t   this.data.forcebackorder = \"Y\";\r\n");
      out.write("   } else {\r\n");
      out.write("           this.data.forcebackorder = \"N\";\r\n");
      out.write("   }\r\n\r\n");
      out.write("   if (this.formref.releaseseparately.checked == true) {\r\n");
      out.write("\t   this.data.releaseseparately = \"Y\";\r\n");
      out.write("   } else {\r\n");
      out.write("           this.data.releaseseparately = \"N\";\r\n");
      out.write("   }\r\n\r\n");
      // returnnotdesired is inverted: the box is labelled with the "returnable" message, so a
      // checked box stores "N" and a cleared one stores "Y". display applies the reverse mapping.
      out.write("   if (this.formref.returnnotdesired.checked == true) {\r\n");
      out.write("\t   this.data.returnnotdesired = \"N\";\r\n");
      out.write("   } else {\r\n");
      out.write("           this.data.returnnotdesired = \"Y\";\r\n");
      out.write("   }\r\n");
      out.write("   \r\n");
      out.write("   if (this.formref.creditable.checked == true) {\r\n");
      out.write("\t   this.data.creditable = \"Y\";\r\n");
      out.write("   } else {\r\n");
      out.write("           this.data.creditable = \"N\";\r\n");
      out.write("   }\r\n\r\n");
      out.write("   \r\n");
      out.write("}\r\n\r\n");
      // display writes data into the form, the reverse of load. A non-empty multiple is formatted
      // by displayValue as a float, so its decimal places survive in the language's format.
      out.write("function display() {\r\n\r\n");
      out.write("    var _qtymultiple = this.data.quantitymultiple;\r\n\r\n");
      out.write("    if(_qtymultiple != null && _qtymultiple != \"\"){\r\n\r\n");
      out.write("    \tthis.formref.quantitymultiple.value =   displayValue(_qtymultiple, \"AttributeFloatValueBean\");\r\n");
      out.write("    \t\r\n");
      out.write("    }else{\r\n");
      out.write("    \r\n");
      out.write("    \tthis.formref.quantitymultiple.value = _qtymultiple;\r\n");
      out.write("    }    \r\n\r\n");
      out.write("    \r\n");
      out.write("    this.formref.quantitymeasure.value =   this.data.quantitymeasure;\r\n\r\n");
      out.write("    \r\n\r\n");
      out.write("    if (this.data.trackinventory == \"Y\") {\r\n");
      out.write("        this.formref.trackinventory.checked = true;\r\n");
      out.write("    } else {\r\n");
      out.write("        this.formref.trackinventory.checked = false;\r\n");
      out.write("    }\r\n\r\n");
      out.write("    if (this.data.backorderable == \"Y\") {\r\n");
      out.write("        this.formref.backorderable.checked = true;\r\n");
      out.write("    } else {\r\n");
      out.write("        this.formref.backorderable.checked = false;\r\n");
      out.write("    }\r\n\r\n");
      out.write("    if (this.data.forcebackorder == \"Y\") {\r\n");
      out.write("        this.formref.forcebackorder.checked = true;\r\n");
      out.write("    } else {\r\n");
      out.write("        this.formref.forcebackorder.checked = false;\r\n");
      out.write("    }\r\n\r\n");
      out.write("    if (this.data.releaseseparately == \"Y\") {\r\n");
      out.write("        this.formref.releaseseparately.checked = true;\r\n");
      out.write("    } else {\r\n");
      out.write("        this.formref.releaseseparately.checked = false;\r\n");
      out.write("    }\r\n\r\n");
      // Same inversion as in load: "Y" means return not desired, which clears the returnable box.
      out.write("    if (this.data.returnnotdesired == \"Y\") {\r\n");
      out.write("        this.formref.returnnotdesired.checked = false;\r\n");
      out.write("    } else {\r\n");
      out.write("        this.formref.returnnotdesired.checked = true;\r\n");
      out.write("    }\r\n    \r\n"); 
 
      out.write("    if (this.data.creditable == \"Y\") {\r\n"); 
      out.write("        this.formref.creditable.checked = true;\r\n"); 
      out.write("    } else {\r\n"); 
      out.write("        this.formref.creditable.checked = false;\r\n"); 
      out.write("    }\r\n\r\n"); 
 
      out.write(" \r\n");
      out.write("}\r\n\r\n\r\n");
      // getData returns the data object itself, so parent.put in savePanelData stores the object
      // that load just filled.
      out.write("function getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\n\r\n");
      out.write("StoreItem.prototype.load = load;\r\n");
      out.write("StoreItem.prototype.display = display;\r\n");
      out.write("StoreItem.prototype.getData = getData;\r\n\r\n");
      // sti holds the panel's StoreItem once initForm has run; savePanelData does nothing while it
      // is null, as before the page has loaded.
      out.write("var sti = null;\r\n\r\n");
      // savePanelData reads the current form through load and hands the result to the parent under
      // "storeitem". initForm picks it up there when the panel is shown again.
      out.write("function savePanelData() {\r\n\r\n   if (sti != null)   {\r\n       sti.formref = document.storeitem;\r\n       sti.load();\r\n       parent.put( StoreItem.ID, sti.getData());\r\n   }\r\n     \r\n}\r\n \r\n");
      // initForm runs on body load. Data saved in the parent wins over the server values; without
      // saved data, a fresh StoreItem uses the server defaults. A new dynamic kit entry starts
      // with tracking off.
      out.write("function initForm() {\r\n\r\n  \r\n    var dataObject = parent.get( StoreItem.ID );\r\n"); 
     
      // An object must already be stored in the parent under "details". Its type decides whether
      // the track inventory row is shown: only package and product entries show it.
      out.write("    var detailsObject = parent.get(\"details\");\r\n    var catentryType = detailsObject.type;\r\n    if (catentryType == \"PackageBean\" || catentryType == \"ProductBean\")\r\n    {\r\n    \ttrackinventory1.style.display=\"block\";\r\n    }\r\n    \r\n");
      out.write("    if (dataObject == null) {\r\n        \r\n        sti = new StoreItem ();\r\n"); 
  
      out.write("        if (catentryType == \"DynamicKitBean\")\r\n        {\r\n        \tsti.data.trackinventory=\"N\";\r\n        }\r\n"); 
  
      out.write("        sti.formref = document.storeitem;\r\n          \r\n        sti.display();\r\n        \r\n    } else {\r\n\r\n        sti = new StoreItem();\r\n        sti.data = dataObject;\r\n        sti.formref = document.storeitem;\r\n        sti.display();\r\n         \r\n    }\r\n\r\n");
      // Flags that the parent set after an earlier failed check are removed once used, so each
      // alert appears once. The multiple field is selected so the user can correct it.
      out.write("    if (parent.get(\"quantityMultipleSelectNumberMessage\", false))\r\n       {\r\n        parent.remove(\"quantityMultipleSelectNumberMessage\");\r\n");
      out.write("\tdocument.storeitem.quantitymultiple.select();\r\n");
      out.write("        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("quantityMultipleSelectNumberMessage")));
      out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"fieldSizeExceeded\", false))\r\n       {\r\n        parent.remove(\"fieldSizeExceeded\");\r\n");
      out.write("\tdocument.storeitem.quantitymultiple.select();\r\n");
      out.write("        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("fieldSizeExceeded")));
      // Tells the parent the panel is ready; this runs last, after the form holds its values.
      out.write("\");\r\n               \r\n       }\r\n\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\n");
      // validatePanelData accepts an empty multiple. A non-empty multiple must pass isValidNumber
      // for the page language and isValidUTF8length with a limit of 8. On failure the function
      // selects the field, shows the localized message and returns false.
      out.write("function validatePanelData() {\r\n\r\n");
      out.write("\tvar objQuantityMultiple = document.storeitem.quantitymultiple.value;\r\n");
      out.write("    \tvar langId = \"");
      out.print(langId); 
      out.write("\";\r\n\r\n");
      out.write("\tif(objQuantityMultiple != \"\" && !isValidNumber(objQuantityMultiple , langId)){\r\n");
      out.write("\t\tdocument.storeitem.quantitymultiple.select();\r\n   ");
      out.write("\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("quantityMultipleSelectNumberMessage"))); 
      out.write("\");\r\n   ");
      out.write("\t\treturn false;\r\n   ");
      out.write("\t}    \t\r\n\r\n");
      out.write("    \tif ( !isValidUTF8length(objQuantityMultiple, 8)  ){\r\n");
      out.write("\t\tdocument.storeitem.quantitymultiple.select();\r\n");
      out.write("\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)nls.get("fieldSizeExceeded")));  
      out.write("\");     \t \r\n   ");
      out.write("\t\treturn false;\r\n");
      out.write("    \t}\r\n\r\n");
 
      out.write("\treturn true;\r\n}\r\n\r\n\r\n");
 
      // displayValue formats integer values with no decimal count and float values with the count
      // from numberOfDecimalPlaces. It returns the input unchanged when formatting gives "NaN" or
      // null, or when the type is neither.
      out.write("function displayValue(value, valueType) {   \r\n");
      out.write("\t        \r\n");
      out.write("        if(valueType == \"AttributeIntegerValueBean\") \r\n");
      out.write("        {\r\n");
      out.write("             \tvar formatted = numberToStr(value, \"");
      out.print(langId); 
      out.write("\", null);\r\n"); 
      out.write("             \tif (formatted != \"NaN\" && formatted != null){\r\n");
      out.write("                 \treturn formatted;   \r\n             \t}else{             \r\n                 \treturn value;                 \r\n             \t}\r\n         \r\n        }else if(valueType  == \"AttributeFloatValueBean\"){\r\n  \r\n             \tvar numDecimal = numberOfDecimalPlaces(value);\r\n           \r\n             \tvar formatted = numberToStr(value, \"");
      out.print(langId); 
      out.write("\", numDecimal);\r\n             \tif (formatted != \"NaN\" && formatted != null){ \r\n"); 
      out.write("                 \treturn formatted;     \r\n             \t}else{\r\n        "); 
      out.write("         \treturn value;\r\n");
      out.write("             \t}\r\n        \r\n        }else{\r\n            \treturn value;                                         \r\n        }\r\n        \r\n}\r\n\r\n"); 
      // initForm is bound to body load because it needs document.storeitem and the trackinventory1
      // row to exist.
      out.write("       \r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n");
      out.write("<H1>");
      out.print( UIUtil.toHTML((String) nls.get("Fulfillment")) );
      out.write("</H1>\r\n\r\n<FORM name=\"storeitem\">\r\n\r\n");
      // The track inventory row starts hidden; initForm sets its display to block for package and
      // product entries.
      out.write("<TABLE cols=6>   \r\n    <TH colspan=\"6\"></TH>   \r\n    <TR ID=trackinventory1 style=\"display:none\">\r\n");
      out.write("\t<TD>\r\n");
      out.write("\t   <INPUT type=\"checkbox\" name=\"trackinventory\"> &nbsp;");
      out.print( UIUtil.toHTML((String) nls.get("trackinventory")) );
      out.write("<BR><BR>\r\n");
      out.write("\t</TD>\r\n    </TR>\r\n\r\n    <TR>\r\n");
      out.write("\t<TD>\r\n");
      out.write("\t   <INPUT type=\"checkbox\" name=\"backorderable\"> &nbsp;");
      out.print( UIUtil.toHTML((String) nls.get("backorderable")) );
      out.write("<BR><BR>\r\n");
      out.write("\t</TD>\r\n    </TR>\r\n    <TR>\r\n");
      out.write("\t<TD>\r\n");
      out.write("\t   <INPUT type=\"checkbox\" name=\"forcebackorder\"> &nbsp;");
      out.print( UIUtil.toHTML((String) nls.get("forcebackorder")) );
      out.write("<BR><BR>\r\n");
      out.write("\t</TD>\r\n    </TR>\r\n    <TR>\r\n");
      out.write("\t<TD>\r\n");
      out.write("\t   <INPUT type=\"checkbox\" name=\"releaseseparately\"> &nbsp;");
      out.print( UIUtil.toHTML((String) nls.get("releaseseparately")) );
      out.write("<BR><BR>\r\n");
      out.write("\t</TD>\r\n    </TR>\r\n    <TR>\r\n");
      out.write("\t<TD>\r\n");
      // This box is labelled with the "returnable" message, which is why load and display invert
      // its value.
      out.write("\t   <INPUT type=\"checkbox\" name=\"returnnotdesired\"> &nbsp;");
      out.print( UIUtil.toHTML((String) nls.get("returnable")) );
      out.write("<BR><BR>\r\n");
      out.write("\t</TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n"); 
      out.write("\t<TD>\r\n"); 
      out.write("\t   <INPUT type=\"checkbox\" name=\"creditable\"> &nbsp;"); 
      out.print( UIUtil.toHTML((String) nls.get("creditable")) );
      out.write("<BR><BR>\r\n"); 
      out.write("\t</TD>\r\n    </TR>    \r\n    \r\n    \r\n    <TR>\r\n");
      out.write("           <TD colspan=\"4\">\r\n               <BR>");
      out.print( UIUtil.toHTML((String) nls.get("fulfillment_smallestAmountMeasured")) );
      out.write("\r\n");
      out.write("           </TD>\r\n    </TR>\r\n    <TR>\r\n");
      out.write("           <TD colspan=\"4\">\r\n");
      out.write("           <INPUT size=\"16\" maxlength=\"16\" type=\"text\" name=\"quantitymultiple\"><BR><BR>\r\n");
      out.write("       </TD>\r\n    </TR>    \r\n    \r\n");
      out.write("   <TR>\r\n");
      out.write("           <TD colspan=\"4\">\r\n");
      out.write("               ");
      out.print( UIUtil.toHTML((String) nls.get("quantitymeasure_fulfillment")) );
      out.write("\r\n");
      out.write("           </TD>\r\n    </TR>\r\n");
      out.write("    <TR>\r\n");
      out.write("           <TD colspan=\"4\">\r\n           \r\n");
      out.write("           <SELECT name=\"quantitymeasure\">\r\n");
      out.write("    \t\t");

		// Marks as selected the option whose id equals the stored quantity measure.
		// quantitymeasure is never null here because of the defaulting above; if no id equals it,
		// no option is marked.
		String selectedItem = quantitymeasure;
		for (int i = 0; i < quantityUnitIdArray.length; i++) {	
			if (selectedItem.equals(quantityUnitIdArray[i])) {		
		
      out.write("\t   \t\t\t\r\n");
      out.write("\t\t\t\t<OPTION value= ");
      out.print( UIUtil.toHTML(quantityUnitIdArray[i]) );
      out.write("  selected> ");
      out.print(quantityUnitDescriptionArray[i]);
      out.write(" </OPTION>\r\n   \t \t");
			} else {		
			
      out.write("\r\n");
      out.write("\t\t\t\t<OPTION value= ");
      out.print( UIUtil.toHTML(quantityUnitIdArray[i]) );
      out.write("> ");
      out.print(quantityUnitDescriptionArray[i]);
      out.write(" </OPTION>\r\n    \t\t");
  
				}
			}
      out.write("\r\n");
      out.write("\t\t\r\n");
      out.write("\t</SELECT>\r\n");
      out.write("           \r\n                \r\n");
      out.write("           \r\n");
      out.write("           \r\n");
      out.write("       </TD>\r\n");
      out.write("    </TR>\r\n    \r\n");
      out.write("</TABLE>\r\n");
      out.write("</FORM>    \r\n");
      out.write(" \r\n");
 
}
catch( Exception e ) {
	 // Shows the exception through ExceptionHandler. Execution then continues, so the closing BODY
	 // and HTML tags below are still written.
	 ExceptionHandler.displayJspException(request, response, e); 
}

      out.write("\r\n\r\n");
      out.write("</BODY>\r\n\r\n");
      out.write("</HTML>\r\n\r\n\r\n");
	} catch( Throwable t ) { 
		// Drops buffered output not yet sent, so the page context's exception handling starts from
		// an empty buffer; output already flushed stays.
		if( out != null && out.getBufferSize() != 0 ) { 
			out.clearBuffer();
		}
		// Passes the throwable to the page context's exception handling, when a context was
		// created.
		if( pageContext != null ) { pageContext.handlePageException( t ); } 
	} finally { 
		// Releases any tag handlers still on the stack and then returns the page context to the
		// factory; both steps run whether or not the page failed.
		while(!_jspx_iStack.empty()) {
			((Tag) _jspx_iStack.pop()).release();
		}
		if( factory != null ) { factory.releasePageContext( pageContext ); } 
	} 
 } 
}
