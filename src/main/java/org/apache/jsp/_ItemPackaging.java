/*
 * Renders an HTML panel for viewing and editing one catalog entry's shipping attributes: weight,
 * weight unit, quantity unit, quantity multiple and nominal quantity. The request's CommandContext
 * supplies the locale, which picks both the localized label table and the stylesheet. The entry id
 * comes from the request. Its shipping row and the unit descriptions for the requested language
 * are loaded on the server, escaped, and written into inline JavaScript and into two unit
 * drop-down lists. The emitted script stores the panel's data in the parent frame, restores it
 * there, and checks that the numeric fields hold numbers.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.ejb.ObjectNotFoundException;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Servlet form of the page; all the work is done per request in _jspService, and no state is kept
 * between requests apart from the init flag.
 */
public class _ItemPackaging extends HttpJspBase {


    static final String fHeader = "";
    /**
     * Static, so it is shared by every instance; it is set to true once, after _jspx_init has run
     * inside the double-checked block of _jspService.
     */
    private static boolean _jspx_inited = false;

    /**
     * Has an empty body, so the one-time initialization step does nothing beyond setting the flag.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the whole page in one pass: set headers, load data, then emit HTML and script in
     * document order. The page markup and script call into each other through the form and field
     * names "catentship", "weight", "weightmeasure" and so on, so renaming one side requires
     * renaming the other.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
      // Drained in the finally block so that each tag handler it holds gets release() called,
      // whether the page completes or fails.
      Stack endTagStack = new Stack();


      try {
        // The first test skips the lock on the common path; the second test, inside the lock,
        // stops two threads that both passed the first test from running init twice.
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
        // Arguments: no error page URL, no session for this page, an 8192-character output buffer,
        // and auto-flush on.
        pageContext = _jspxFactory.getPageContext(this, request, response,
        			"", false, 8192, true);
        // Both results are discarded; the calls have no effect that this method relies on.
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        _jspx_out = out;

        out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");

// Sets the content type a second time, now with charset UTF-8, after the ISO-8859-1 call near the
// top of the method.
response.setContentType("text/html;charset=UTF-8");
            	
            
        out.write("\r\n\r\n");

 // This header, together with the two below, tells the browser and proxies not to cache the panel,
 // so it is rebuilt from current data on each load; an Expires date of 0 is the epoch, which is
 // already in the past.
 response.setHeader("Pragma", "No-cache");

        
        out.write("\r\n");
 response.setDateHeader("Expires", 0);

        
        out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");

        
        out.write("\r\n\r\n");

        
        out.write("\r\n");
        out.write("\r\n\r\n");

// The CommandContext must already be present as a request attribute. If it is null, the next line
// throws, and because this is outside the inner try the outer Throwable handler deals with it.
CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
Locale       jLocale    = cmdContext.getLocale();
// The currency is read, but the value is not used.
cmdContext.getCurrency();
// Localized label and message table for the locale. Every Rsc.get key used below (titles, field
// labels, the three SelectNumberMessage texts) must exist in it; a missing key prints as "null" in
// the HTML output or the script.
Hashtable    Rsc        = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS", jLocale);
Integer      jStrId     = cmdContext.getStoreId();

        out.write("\r\n\r\n");

// Any Exception from here to the end of the form goes to ExceptionHandler. After that, the closing
// BODY and HTML tags are still written.
try {

    String jRfNbr = request.getParameter ("productrfnbr");
    String iRfNbr = request.getParameter ("itemrfnbr");
    String iLangId = request.getParameter ("langId");

    String cRfNbr = null;

    // An item id takes priority over a product id: if both parameters are present, itemrfnbr is
    // used. If neither is present, cRfNbr stays null and no shipping data is loaded.
    if (iRfNbr != null) {
        cRfNbr = iRfNbr;
    } else {
        cRfNbr = jRfNbr;
    }

    // The raw values stay null when nothing is loaded. Their escaped counterparts start as "", so
    // the script always gets a valid empty string literal.
    String iWeight = null;
    String iWeightm = null;
    String iQuantitym = null;
    String iQuantitymul = null;
    String iNominal = null;
    String iLangidjs = "";
    String iWeightjs = "";
    String iWeightmjs = "";
    String iQuantitymjs = "";
    String iQuantitymuljs = "";
    String iNominaljs = "";

    try {

        // load the catalog entry's shipping attributes

        if (cRfNbr != null) {

           // The key is set first, and refreshCopyHelper then reads the row into the bean; the
           // getters below only return data after that refresh.
           CatalogEntryShippingAccessBean iCatEntShip = new CatalogEntryShippingAccessBean();
           iCatEntShip.setInitKey_catalogEntryId( cRfNbr );
           iCatEntShip.refreshCopyHelper();

           iWeight = iCatEntShip.getWeight();
           iWeightm = iCatEntShip.getWeightMeasure();
           iQuantitym = iCatEntShip.getQuantityMeasure();
           iQuantitymul = iCatEntShip.getQuantityMultiple();
           iNominal = iCatEntShip.getNominalQuantity();

        }

    } catch (javax.ejb.ObjectNotFoundException ex2) {
    }

    if (iLangId != null) {
         // Each value is escaped so it can be placed between the double quotes of a JavaScript
         // string literal in the script below.
         iLangidjs = UIUtil.toJavaScript(iLangId);
    }

    if (iWeight != null) {
        iWeightjs = UIUtil.toJavaScript(iWeight);
    }
    
    if (iWeightm != null) {
        iWeightmjs = UIUtil.toJavaScript(iWeightm);
    }
    
    if (iQuantitym != null) {
        iQuantitymjs = UIUtil.toJavaScript(iQuantitym);
    }
    
    if (iQuantitymul != null) {
        iQuantitymuljs = UIUtil.toJavaScript(iQuantitymul);
    }
    
    if (iNominal != null) {
        iNominaljs = UIUtil.toJavaScript(iNominal);
    }
    
    // These two vectors run in parallel: index i in each one refers to the same quantity unit, and
    // the loops that build the drop-down lists depend on that pairing.
    Vector descriptions = new Vector();
    Vector ids = new Vector();

    QuantityUnitDescriptionAccessBean currentDescription = new QuantityUnitDescriptionAccessBean ();
    // The language id is parsed from the escaped parameter text. If langId is absent, iLangidjs is
    // "", the Integer constructor throws NumberFormatException, and the catch below renders the
    // error in place of the form.
    Enumeration uomEnum =  currentDescription.findByLanguage ( new Integer(iLangidjs) );
    while (uomEnum.hasMoreElements ()) {
        currentDescription = (QuantityUnitDescriptionAccessBean) uomEnum.nextElement ();
        String id = currentDescription.getQuantityUnitId ();
        descriptions.addElement (currentDescription.getDescription());
        ids.addElement(id);
    }
    
    Enumeration e1, e2;
    Hashtable table = null;
    String[] unitOfMeasureIds;
    // The vectors are copied into arrays of equal length, which keeps the id and description at
    // each index paired.
    unitOfMeasureIds = new String[ids.size()];
    ids.copyInto(unitOfMeasureIds);
    String[] unitOfMeasureDescriptions;
unitOfMeasureDescriptions = new String[descriptions.size()];
    descriptions.copyInto(unitOfMeasureDescriptions);



        out.write("\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
        // The page title is escaped for HTML before it is written into the TITLE element.
        out.print(UIUtil.toHTML((String)Rsc.get("listPriceTitle")));
        out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
        out.print(UIUtil.getCSSFile(jLocale));
        out.write("\" type=\"text/css\">\r\n\r\n");
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
        // Writes the currency-format JavaScript objects that the page's number scripts use to
        // format and parse values for the locale.
        out.print(com.ibm.commerce.tools.util.CurrencyFormatGenerator.getJSObjects ());
        out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
        // CatEntShipData is seeded from the server-side values, so a new CatEntShip starts with
        // the stored attributes.
        out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n \r\n<SCRIPT>\r\n \r\nfunction CatEntShipData(){\r\n\r\n   this.langid = \"");
        out.print(iLangidjs);
        out.write("\";\r\n   this.weight = \"");
        out.print(iWeightjs);
        out.write("\"; \r\n   this.weightmeasure = \"");
        out.print(iWeightmjs);
        out.write("\"; \r\n   this.quantitymeasure = \"");
        out.print(iQuantitymjs);
        out.write("\";\r\n   this.quantitymultiple = \"");
        out.print(iQuantitymuljs);
        out.write("\";\r\n   this.nominalquantity = \"");
        out.print(iNominaljs);
        // load() copies the form into this.data. Non-empty numeric fields are parsed with
        // strToNumber for the page language, so "1,5" in a comma-decimal language becomes 1.5.
        // Empty fields are kept as they are, and the unit values are passed through
        // parent.cutspace.
        out.write("\";\r\n}\r\n\r\n\r\nCatEntShip.ID = \"catentship\";\r\n\r\n\r\nfunction CatEntShip () {\r\n\r\n   this.data = new CatEntShipData();\r\n   this.id = CatEntShip.ID;\r\n   this.formref = null;\r\n\r\n}\r\n\r\n\r\n\r\n\r\nfunction load() {\r\n\r\n   var weight_load = this.formref.weight.value;\r\n   var quantitymultiple_load = this.formref.quantitymultiple.value;\r\n   var nominalquantity_load = this.formref.nominalquantity.value;\r\n\r\n   this.data.weightmeasure = parent.cutspace ( this.formref.weightmeasure.value );\r\n   this.data.quantitymeasure = parent.cutspace ( this.formref.quantitymeasure.value );\r\n\r\n   if(weight_load != null && weight_load != \"\"){\r\n\r\n   \tthis.data.weight = strToNumber(weight_load, \"");
        out.print(iLangidjs);
        out.write("\");\r\n   \r\n   }else{\r\n   \r\n   \tthis.data.weight = weight_load;\r\n   \t\r\n   }\r\n   \r\n\r\n   if(quantitymultiple_load != null && quantitymultiple_load != \"\"){\r\n\r\n   \tthis.data.quantitymultiple = strToNumber(quantitymultiple_load, \"");
        out.print(iLangidjs);
        out.write("\");\r\n   \r\n   }else{\r\n   \r\n   \tthis.data.quantitymultiple = quantitymultiple_load;\r\n   \t\r\n   }\r\n      \r\n   \r\n   if(nominalquantity_load != null && nominalquantity_load != \"\"){\r\n\r\n   \tthis.data.nominalquantity = strToNumber(nominalquantity_load, \"");
        out.print(iLangidjs);
        // savePanelData only stores the data in the parent when at least one field is non-empty.
        // initForm prefers data the parent already holds under "catentship" over the server
        // values, so edits survive moving between panels. Each pending SelectNumberMessage flag
        // shows its alert once and is then removed. The parent is told the frame has loaded only
        // after the form has been filled.
        out.write("\");\r\n   \r\n   }else{\r\n   \r\n   \tthis.data.nominalquantity = nominalquantity_load;\r\n   \t\r\n   }\r\n   \r\n}\r\n\r\nfunction display() {\r\n\r\n    var _weight = this.data.weight;\r\n    var _qtymultiple = this.data.quantitymultiple;\r\n    var _nominalquantity = this.data.nominalquantity;\r\n    \r\n    this.formref.weightmeasure.value =   this.data.weightmeasure;\r\n    this.formref.quantitymeasure.value =   this.data.quantitymeasure;\r\n\r\n    if(_weight != null && _weight != \"\"){\r\n\r\n    \tthis.formref.weight.value =   displayValue(_weight, \"AttributeFloatValueBean\");\r\n    \t\r\n    }else{\r\n    \r\n    \tthis.formref.weight.value =   _weight;\r\n    }\r\n    \r\n    \r\n    if(_qtymultiple != null && _qtymultiple != \"\"){\r\n\r\n    \tthis.formref.quantitymultiple.value =   displayValue(_qtymultiple, \"AttributeFloatValueBean\");\r\n    \t\r\n    }else{\r\n    \r\n    \tthis.formref.quantitymultiple.value = _qtymultiple;\r\n    }\r\n    \t\r\n\r\n    if(_nominalquantity != null && _nominalquantity != \"\"){\r\n\r\n    \tthis.formref.nominalquantity.value =   displayValue(_nominalquantity, \"AttributeFloatValueBean\");\r\n    \t\r\n    }else{\r\n    \r\n    \tthis.formref.nominalquantity.value = _nominalquantity;\r\n    }    \r\n    \r\n       \r\n   \r\n\r\n \r\n}\r\n\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\n\r\nCatEntShip.prototype.load = load;\r\nCatEntShip.prototype.display = display;\r\nCatEntShip.prototype.getData = getData;\r\n\r\n\r\nvar sti = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (sti != null)   {\r\n       sti.formref = document.catentship;\r\n       sti.load();\r\n       if (isFormDataNotEmpty(sti.getData()) ){\r\n       \t  parent.put( CatEntShip.ID, sti.getData());\r\n       };\r\n   }\r\n     \r\n}\r\n\r\nfunction isFormDataNotEmpty(myData) {\r\n\tisNotEmpty = true;\r\n        if (  myData.weight == \"\" &&  myData.weightmeasure == \"\" &&  myData.quantitymeasure == \"\" && myData.quantitymultiple == \"\" && myData.nominalquantity == \"\" )\r\n        {\r\n        \tisNotEmpty = false;\r\n        }\r\n        return isNotEmpty;\r\n}\r\n\r\n \r\nfunction initForm() {\r\n\r\n  \r\n    var dataObject = parent.get( CatEntShip.ID );\r\n    \r\n    if (dataObject == null) {\r\n        \r\n        sti = new CatEntShip ();\r\n        sti.formref = document.catentship;\r\n          \r\n        sti.display();\r\n        \r\n    } else {\r\n\r\n        sti = new CatEntShip();\r\n        sti.data = dataObject;\r\n        sti.formref = document.catentship;\r\n        sti.display();\r\n         \r\n    }\r\n\r\n    if (parent.get(\"weightSelectNumberMessage\", false))\r\n       {\r\n        parent.remove(\"weightSelectNumberMessage\");\r\n        alertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("weightSelectNumberMessage")));
        out.write("\");\r\n        \r\n       }\r\n\r\n    if (parent.get(\"quantityMultipleSelectNumberMessage\", false))\r\n       {\r\n        parent.remove(\"quantityMultipleSelectNumberMessage\");\r\n        alertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("quantityMultipleSelectNumberMessage")));
        out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"nominalQuantitySelectNumberMessage\", false))\r\n       {\r\n        parent.remove(\"nominalQuantitySelectNumberMessage\");\r\n        alertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("nominalQuantitySelectNumberMessage")));
        // Returns false at the first non-empty field that isNumber rejects for the language, after
        // showing that field's message. Empty fields are allowed.
        out.write("\");\r\n        \r\n       }\r\n\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\nfunction validatePanelData() {\r\n\r\n\r\n\tvar objWeight = document.catentship.weight.value;\r\n\tvar objQuantityMultiple = document.catentship.quantitymultiple.value;\r\n\tvar objNominalQuantity = document.catentship.nominalquantity.value;\r\n    \tvar langId = \"");
        out.print(iLangidjs);
        out.write("\";\r\n\r\n\tif(objWeight != \"\" && !isValidNumber(objWeight , langId)){\r\n   \t\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("weightSelectNumberMessage")));
        out.write("\");\r\n   \t\treturn false;\r\n   \t}\r\n\r\n\tif(objQuantityMultiple != \"\" && !isValidNumber(objQuantityMultiple , langId)){\r\n   \t\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("quantityMultipleSelectNumberMessage")));
        out.write("\");\r\n   \t\treturn false;\r\n   \t}\r\n\r\n\tif(objNominalQuantity != \"\" && !isValidNumber(objNominalQuantity , langId)){\r\n   \t\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("nominalQuantitySelectNumberMessage")));
        out.write("\");\r\n   \t\treturn false;\r\n   \t}\r\n\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction displayValue(value, valueType) {   \r\n\t        \r\n        if(valueType == \"AttributeIntegerValueBean\") \r\n        {\r\n             \tvar formatted = numberToStr(value, \"");
        out.print(iLangidjs);
        // For float values, the output keeps as many decimal places as the input had. If
        // formatting gives "NaN" or null, the raw value is returned unchanged.
        out.write("\", null);\r\n             \tif (formatted != \"NaN\" && formatted != null){\r\n                 \treturn formatted;   \r\n             \t}else{             \r\n                 \treturn value;                 \r\n             \t}\r\n         \r\n        }else if(valueType  == \"AttributeFloatValueBean\"){\r\n  \r\n             \tvar numDecimal = numberOfDecimalPlaces(value);\r\n           \r\n             \tvar formatted = numberToStr(value, \"");
        out.print(iLangidjs);
        // On blur, this warns and refocuses only when the entry had a stored weight and the user
        // has cleared the field. An entry that started with no weight can be left empty.
        // checkMultiple and checkNominal follow the same rule.
        out.write("\", numDecimal);\r\n             \tif (formatted != \"NaN\" && formatted != null){ \r\n                 \treturn formatted;     \r\n             \t}else{\r\n                 \treturn value;\r\n             \t}\r\n        \r\n        }else{\r\n            \treturn value;                                         \r\n        }\r\n        \r\n}\r\n\r\nfunction checkWeight()\r\n{\r\n\tif (!isInputStringEmpty(\"");
        out.print(iWeightjs);
        out.write("\") && isInputStringEmpty(catentship.weight.value))\r\n\t{\r\n\t\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("weightSelectNumberMessage")));
        out.write("\");\r\n\t\tcatentship.weight.focus();\r\n\t}\r\n}\r\n\r\nfunction checkMultiple()\r\n{\r\n\tif (!isInputStringEmpty(\"");
        out.print(iQuantitymuljs);
        out.write("\") && isInputStringEmpty(catentship.quantitymultiple.value))\r\n\t{\r\n\t\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("quantityMultipleSelectNumberMessage")));
        out.write("\");\r\n\t\tcatentship.quantitymultiple.focus();\r\n\t}\r\n}\r\n\r\nfunction checkNominal()\r\n{\r\n\tif (!isInputStringEmpty(\"");
        out.print(iNominaljs);
        out.write("\") && isInputStringEmpty(catentship.nominalquantity.value))\r\n\t{\r\n\t\talertDialog(\"");
        out.print(UIUtil.toJavaScript((String)Rsc.get("nominalQuantitySelectNumberMessage")));
        // initForm runs on load, which fills the form from either the parent's cached data or the
        // server values.
        out.write("\");\r\n\t\tcatentship.nominalquantity.focus();\r\n\t}\r\n}\r\n       \r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n<H1>");
        out.print(UIUtil.toHTML((String)Rsc.get("catentShipTitle")));
        out.write("</H1>\r\n\r\n<FORM name=\"catentship\">\r\n\r\n<TABLE cols=6>   \r\n    <TH colspan=\"6\"></TH>   \r\n    \r\n    \r\n    <TR>\r\n           <TD colspan=\"4\">\r\n               <BR>");
        out.print(UIUtil.toHTML((String)Rsc.get("weight")));
        out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           <INPUT size=\"16\" maxlength=\"16\" type=\"text\" name=\"weight\" ONBLUR=checkWeight()><BR><BR>\r\n       \t   </TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n           <TD colspan=\"4\">\r\n               ");
        out.print(UIUtil.toHTML((String)Rsc.get("weightmeasure")));
        out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           \r\n           <SELECT name=\"weightmeasure\">\r\n    \t\t");
 // The option whose id equals the stored weight unit is marked selected. For example, with ids "A"
 // and "B" and a stored unit "B", the second option is selected. If nothing matches, the browser
 // selects the first option by default.
 for (int i = 0; i < unitOfMeasureIds.length; i++) {
               if (iWeightmjs.equals(unitOfMeasureIds[i])) {
        	out.write("\t   \t\t\t\r\n\t\t\t\t<OPTION value= ");
        out.print(UIUtil.toHTML(unitOfMeasureIds[i]));
        out.write("  selected> ");
        // The unit description is escaped for HTML, like the id.
        out.print(UIUtil.toHTML(unitOfMeasureDescriptions[i]));
        out.write(" </OPTION>\r\n   \t \t");
} else {
	out.write("\r\n\t\t\t\t<OPTION value= ");
        out.print(UIUtil.toHTML(unitOfMeasureIds[i]));
        out.write("> ");
        out.print(UIUtil.toHTML(unitOfMeasureDescriptions[i]));
        out.write(" </OPTION>\r\n    \t\t");
}
	} 
	// After the list closes, the quantity-multiple and nominal-quantity inputs follow, each with a
	// 16-character limit and an on-blur check.
	out.write("\r\n\t\t\r\n\t</SELECT>\r\n           \r\n                \r\n           \r\n           \r\n       </TD>\r\n    </TR>\r\n    \r\n    \r\n    \r\n    \r\n    \r\n    \r\n\r\n    \r\n    \r\n    \r\n    \r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           <BR>");
        out.print(UIUtil.toHTML((String)Rsc.get("quantitymultiple_unitofmeasure")));
        out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           <INPUT size=\"16\" maxlength=\"16\" type=\"text\" name=\"quantitymultiple\" ONBLUR=checkMultiple()><BR>\r\n       \t   </TD>\r\n    </TR>\r\n    \r\n    \r\n    <TR>\r\n           <TD colspan=\"4\">\r\n               <BR>");
        out.print(UIUtil.toHTML((String)Rsc.get("nominalquantity")));
        out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           <INPUT size=\"16\" maxlength=\"16\" type=\"text\" name=\"nominalquantity\" ONBLUR=checkNominal()>\r\n           </TD>\r\n       \r\n    </TR>   \r\n\r\n\r\n   <TR>\r\n           <TD colspan=\"4\">\r\n           <BR>");
        out.print(UIUtil.toHTML((String)Rsc.get("quantitymeasure_unitofmeasure")));
        out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           \r\n           <SELECT name=\"quantitymeasure\">\r\n    \t\t");
 // This loop matches the stored quantity unit in the same way as the weight unit list above, using
 // the same id and description arrays.
 for (int i = 0; i < unitOfMeasureIds.length; i++) {
               if (iQuantitymjs.equals(unitOfMeasureIds[i])) {
        	out.write("\t   \t\t\t\r\n\t\t\t\t<OPTION value= ");
        out.print(UIUtil.toHTML(unitOfMeasureIds[i]));
        out.write("  selected> ");
        out.print(UIUtil.toHTML(unitOfMeasureDescriptions[i]));
        out.write(" </OPTION>\r\n   \t \t");
} else {
	out.write("\r\n\t\t\t\t<OPTION value= ");
        out.print(UIUtil.toHTML(unitOfMeasureIds[i]));
        out.write("> ");
        out.print(UIUtil.toHTML(unitOfMeasureDescriptions[i]));
        out.write(" </OPTION>\r\n    \t\t");
}
	} 
	// Closes the table and the form; no submit control is written, so the data leaves the panel
	// only through savePanelData in the parent frame.
	out.write("\r\n\t\t\r\n\t</SELECT>\r\n           \r\n                \r\n           \r\n           \r\n       </TD>\r\n    </TR>\r\n    \r\n</TABLE>\r\n</FORM>    \r\n \r\n");
 } catch(Exception e) {

    // The exception is rendered into the same response, so partial form markup written before the
    // failure stays in the output ahead of the error.
    ExceptionHandler.displayJspException(request, response, e);

}
        out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n");
      } catch (Throwable t) {
        // Output that is still buffered is discarded before the page exception handler runs, so a
        // half-written page is not sent along with the error. With a zero-size buffer, this step
        // is skipped.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Runs on both success and failure: tag handlers are released first, then the page context
        // is returned to the factory, unless getting the factory failed.
        while (!endTagStack.empty()) {
          ((Tag) endTagStack.pop()).release();
        }
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
