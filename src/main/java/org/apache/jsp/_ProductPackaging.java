/*
 * Renders the catalog-entry shipping panel, an HTML page with a form for weight, weight unit,
 * quantity multiple, nominal quantity and quantity unit. The product's stored values come from a
 * CatalogEntryShippingAccessBean keyed by the productrfnbr parameter. The unit choices come from
 * QuantityUnitDescriptionAccessBean rows for the langId parameter. Stored values are escaped into
 * an inline script object, CatEntShipData, which the browser-side initForm, savePanelData and
 * validatePanelData functions exchange with the parent frame under the key "catentship". Labels
 * and messages are looked up in the catalog.ProductNLS bundle for the command context locale.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.fulfillment.objects.CatalogEntryShippingAccessBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ProductPackaging extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Shared by every instance through the static modifier; the check-lock-recheck sequence in
     * _jspService flips it after the first _jspx_init call so later requests skip the synchronized
     * block.
     */
    private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the one-time initialisation step in _jspService only sets the
   * _jspx_inited flag.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Obtains a page context, writes the head, loads the shipping data and unit list, then writes
   * the script and the form. Errors inside the inner try go to ExceptionHandler and the closing
   * BODY and HTML tags are still written. Any other Throwable clears the buffer and goes to
   * handlePageException, and the finally block always returns the page context to the factory.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;

    // Tags popped from this stack are released in the finally block, so the stack must hold only
    // Tag instances.
    Stack accessTags = new Stack();

    try {
      // The unsynchronized test keeps the lock off the common path; the second test inside the
      // lock stops two first requests from both running _jspx_init.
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
      // Arguments are no error page URL, no session (false), an 8192-byte buffer and autoflush on,
      // so output is only sent once the buffer fills or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                      "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);

      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");


  // A request without a CommandContext attribute makes getLocale throw a NullPointerException
  // here, outside the inner try, so it reaches the outer Throwable handler instead of
  // ExceptionHandler.
  CommandContext cmdCtx = (CommandContext) request.getAttribute("CommandContext");
  Locale listPriceLocale = cmdCtx.getLocale();

  cmdCtx.getCurrency();

  // Read the catalog product resource bundle.
  Hashtable ListPriceResource = (Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("catalog.ProductNLS", listPriceLocale);
  cmdCtx.getStoreId();


      out.write("\r\n\r\n");

// Everything from the data lookup to the end of the form sits in this try, so a failure anywhere
// here is reported through ExceptionHandler.displayJspException at the catch below.
try {
    String thePrtNbr = request.getParameter("productrfnbr");
    String langId = request.getParameter("langId");
	// These five stay null when there is no productrfnbr or no shipping row, and each then renders
	// as an empty string in the script.
	String productWeight = null;
	String weightMeasureId = null;
	String quantityMeasureId = null;
	String quantityMultiple = null;
	String nominalquantity = null;

	// ObjectNotFoundException from the lookup is caught and ignored, so a product with no shipping
	// row gets a blank form rather than an error; other exceptions reach the outer catch.
	try{
	
	if (thePrtNbr != null){
		CatalogEntryShippingAccessBean cesBean = new CatalogEntryShippingAccessBean();

		// The key must be set before refreshCopyHelper, which loads the row for that catalog entry
		// ID and throws ObjectNotFoundException when none exists.
		cesBean.setInitKey_catalogEntryId(thePrtNbr);
		cesBean.refreshCopyHelper();
		
		productWeight = cesBean.getWeight();
		weightMeasureId = cesBean.getWeightMeasure();
		quantityMeasureId = cesBean.getQuantityMeasure();
		quantityMultiple = cesBean.getQuantityMultiple();
		nominalquantity = cesBean.getNominalQuantity();

		} 
	
	}catch(ObjectNotFoundException onf) {			
	}

    // Each value defaults to "" and is passed through UIUtil.toJavaScript only when present,
    // because it is later printed between double quotes inside script string literals.
    String langIdJS = "";
    if ( langId != null){ langIdJS = UIUtil.toJavaScript( langId ); }

    String productWeightJS = "";
    if ( productWeight != null){ productWeightJS = UIUtil.toJavaScript( productWeight ); }

    String weightMeasureIdJS = "";
    if ( weightMeasureId != null){ weightMeasureIdJS = UIUtil.toJavaScript( weightMeasureId ); }
    
    String quantityMeasureIdJS = "";
    if ( quantityMeasureId != null){ quantityMeasureIdJS = UIUtil.toJavaScript( quantityMeasureId ); }
    
    String quantityMultipleJS = "";
    if (quantityMultiple != null){ quantityMultipleJS = UIUtil.toJavaScript( quantityMultiple ); }
    
    String nominalquantityJS = "";
    if (nominalquantity != null){ nominalquantityJS = UIUtil.toJavaScript( nominalquantity ); }
    
    
    // The two vectors are filled in step, so index i of the ID list and index i of the description
    // list always describe the same unit row.
    Vector quantityUnitIdList = new Vector();
    Vector quantityUnitIdDescriptions = new Vector();
    
    
    QuantityUnitDescriptionAccessBean qdBean = new QuantityUnitDescriptionAccessBean();
    	
    	// The language is parsed from the escaped langId string. When langId is missing, langIdJS
    	// is "" and new Integer throws NumberFormatException, which is handled at the catch below,
    	// after the head and license text have already been written.
    	Enumeration listQuantityUnit = qdBean.findByLanguage(new Integer(langIdJS));  
    	String quantityUnitIds = null;
    	QuantityUnitDescriptionAccessBean aQuantityDescriptionBean = null;
    	
    	while (listQuantityUnit.hasMoreElements()){
   	    	
    		aQuantityDescriptionBean = (QuantityUnitDescriptionAccessBean)listQuantityUnit.nextElement();
   		    	
    		quantityUnitIds	= aQuantityDescriptionBean.getQuantityUnitId();
    				
    		quantityUnitIdDescriptions.addElement((aQuantityDescriptionBean.getDescription()));
    		quantityUnitIdList.addElement((quantityUnitIds));    	  
    	
   		}


   
    String quantityUnitIdArray[] = null;
	String quantityUnitIdDesArray[] = null;

    // convert vectors to array
    quantityUnitIdArray = new String[quantityUnitIdList.size()];
    // copyInto keeps the vector order, so if findByLanguage yields two units, both arrays have
    // length 2 and element 0 of each comes from the first bean.
    quantityUnitIdList.copyInto(quantityUnitIdArray);
    quantityUnitIdDesArray = new String[quantityUnitIdDescriptions.size()];
    quantityUnitIdDescriptions.copyInto(quantityUnitIdDesArray);

    

      out.write("\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
      // Bundle text goes through UIUtil.toHTML before it reaches the title, and every later label
      // does the same.
      out.print(UIUtil.toHTML((String)ListPriceResource.get("listPriceTitle")));
      out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(listPriceLocale));
      out.write("\" type=\"text/css\">\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Inlines the script objects returned by CurrencyFormatGenerator ahead of the
      // NumberFormat.js and Util.js includes.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      // CatEntShipData starts with the server values, so a fresh panel shows what the database
      // holds. CatEntShip wraps that data with a form reference. Its load method reads the fields
      // back: unit codes are trimmed with parent.cutspace, and non-empty numbers are parsed with
      // strToNumber for this langId, while empty ones are kept as entered.
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n<SCRIPT>\r\n \r\nfunction CatEntShipData(){\r\n\r\n   this.langid = \"");
      out.print(langIdJS);
      out.write("\";\r\n   this.weight = \"");
      out.print(productWeightJS);
      out.write("\"; \r\n   this.weightmeasure = \"");
      out.print(weightMeasureIdJS);
      out.write("\"; \r\n   this.quantitymeasure = \"");
      out.print(quantityMeasureIdJS);
      out.write("\";\r\n   this.quantitymultiple = \"");
      out.print(quantityMultipleJS);
      out.write("\";\r\n   this.nominalquantity = \"");
      out.print(nominalquantityJS);
      out.write("\";\r\n}\r\n\r\n\r\nCatEntShip.ID = \"catentship\";\r\n\r\n\r\nfunction CatEntShip () {\r\n\r\n   this.data = new CatEntShipData();\r\n   this.id = CatEntShip.ID;\r\n   this.formref = null;\r\n\r\n}\r\n\r\n\r\nfunction load() {\r\n\r\n   var weight_load = this.formref.weight.value;\r\n   var quantitymultiple_load = this.formref.quantitymultiple.value;\r\n   var nominalquantity_load = this.formref.nominalquantity.value;\r\n\r\n   this.data.weightmeasure = parent.cutspace ( this.formref.weightmeasure.value );\r\n   this.data.quantitymeasure = parent.cutspace ( this.formref.quantitymeasure.value );\r\n\r\n   if(weight_load != null && weight_load != \"\"){\r\n\r\n   \tthis.data.weight = strToNumber(weight_load, \"");
      out.print(langIdJS);
      out.write("\");\r\n   \r\n   }else{\r\n   \r\n   \tthis.data.weight = weight_load;\r\n   \t\r\n   }\r\n\r\n   if(quantitymultiple_load != null && quantitymultiple_load != \"\"){\r\n\r\n   \tthis.data.quantitymultiple = strToNumber(quantitymultiple_load, \"");
      out.print(langIdJS);
      out.write("\");\r\n   \r\n   }else{\r\n   \r\n   \tthis.data.quantitymultiple = quantitymultiple_load;\r\n   \t\r\n   }\r\n      \r\n   \r\n   if(nominalquantity_load != null && nominalquantity_load != \"\"){\r\n\r\n   \tthis.data.nominalquantity = strToNumber(nominalquantity_load, \"");
      out.print(langIdJS);
      // In display, non-empty numbers are formatted with displayValue as floats. savePanelData
      // loads the form and stores the data in the parent under "catentship" only when at least one
      // of the five fields is non-empty. initForm reuses parent data when it exists, so edits
      // survive a panel switch. It shows and clears any pending number message flagged in the
      // parent, then calls setContentFrameLoaded.
      out.write("\");\r\n   \r\n   }else{\r\n   \r\n   \tthis.data.nominalquantity = nominalquantity_load;\r\n   \t\r\n   }\r\n      \r\n\r\n}\r\n\r\nfunction display() {\r\n\r\n    var _weight = this.data.weight;\r\n    var _qtymultiple = this.data.quantitymultiple;\r\n    var _nominalquantity = this.data.nominalquantity;\r\n    \r\n    this.formref.weightmeasure.value =   this.data.weightmeasure;\r\n    this.formref.quantitymeasure.value =   this.data.quantitymeasure;\r\n\r\n    if(_weight != null && _weight != \"\"){\r\n\r\n    \tthis.formref.weight.value =   displayValue(_weight, \"AttributeFloatValueBean\");\r\n    \t\r\n    }else{\r\n    \r\n    \tthis.formref.weight.value =   _weight;\r\n    }\r\n    \r\n    \r\n    if(_qtymultiple != null && _qtymultiple != \"\"){\r\n\r\n    \tthis.formref.quantitymultiple.value =   displayValue(_qtymultiple, \"AttributeFloatValueBean\");\r\n    \t\r\n    }else{\r\n    \r\n    \tthis.formref.quantitymultiple.value = _qtymultiple;\r\n    }\r\n    \t\r\n\r\n    if(_nominalquantity != null && _nominalquantity != \"\"){\r\n\r\n    \tthis.formref.nominalquantity.value =   displayValue(_nominalquantity, \"AttributeFloatValueBean\");\r\n    \t\r\n    }else{\r\n    \r\n    \tthis.formref.nominalquantity.value = _nominalquantity;\r\n    }    \r\n    \r\n       \r\n \r\n}\r\n\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n\r\n\r\nCatEntShip.prototype.load = load;\r\nCatEntShip.prototype.display = display;\r\nCatEntShip.prototype.getData = getData;\r\n\r\nvar sti = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (sti != null)   {\r\n       sti.formref = document.catentship;\r\n       sti.load();\r\n       if (isFormDataNotEmpty(sti.getData()) ){\r\n       \t  parent.put( CatEntShip.ID, sti.getData());\r\n       };\r\n   }\r\n     \r\n}\r\n\r\nfunction isFormDataNotEmpty(myData) {\r\n\tisNotEmpty = true;\r\n        if (  myData.weight == \"\" &&  myData.weightmeasure == \"\" &&  myData.quantitymeasure == \"\" && myData.quantitymultiple == \"\" && myData.nominalquantity == \"\" )\r\n        {\r\n        \tisNotEmpty = false;\r\n        }\r\n        return isNotEmpty;\r\n}\r\n \r\nfunction initForm() {\r\n\r\n  \r\n    var dataObject = parent.get( CatEntShip.ID );\r\n    \r\n    if (dataObject == null) {\r\n                \r\n        sti = new CatEntShip ();\r\n        sti.formref = document.catentship;\r\n          \r\n        sti.display();\r\n        \r\n    } else {\r\n        \r\n        sti = new CatEntShip();\r\n        sti.data = dataObject;\r\n        sti.formref = document.catentship;\r\n        sti.display();\r\n         \r\n    }\r\n\r\n    if (parent.get(\"weightSelectNumberMessage\", false))\r\n       {\r\n        parent.remove(\"weightSelectNumberMessage\");\r\n        alertDialog(\"");
      // Messages are escaped with UIUtil.toJavaScript because they are placed inside alertDialog
      // string literals.
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("weightSelectNumberMessage")));
      out.write("\");\r\n        \r\n       }\r\n\r\n    if (parent.get(\"quantityMultipleSelectNumberMessage\", false))\r\n       {\r\n        parent.remove(\"quantityMultipleSelectNumberMessage\");\r\n        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("quantityMultipleSelectNumberMessage")));
      out.write("\");\r\n               \r\n       }\r\n\r\n    if (parent.get(\"nominalQuantitySelectNumberMessage\", false))\r\n       {\r\n        parent.remove(\"nominalQuantitySelectNumberMessage\");\r\n        alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("nominalQuantitySelectNumberMessage")));
      // validatePanelData stops at the first non-empty field that isValidNumber rejects for this
      // langId, shows that field's message and returns false. Empty fields pass.
      out.write("\");\r\n        \r\n       }\r\n\r\n\r\n\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n  \r\n\r\nfunction validatePanelData() {\r\n\r\n\r\n\tvar objWeight = document.catentship.weight.value;\r\n\tvar objQuantityMultiple = document.catentship.quantitymultiple.value;\r\n\tvar objNominalQuantity = document.catentship.nominalquantity.value;\r\n    \tvar langId = \"");
      out.print(langIdJS);
      out.write("\";\r\n\r\n\tif(objWeight != \"\" && !isValidNumber(objWeight , langId)){\r\n   \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("weightSelectNumberMessage")));
      out.write("\");\r\n   \t\treturn false;\r\n   \t}\r\n\r\n\tif(objQuantityMultiple != \"\" && !isValidNumber(objQuantityMultiple , langId)){\r\n   \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("quantityMultipleSelectNumberMessage")));
      out.write("\");\r\n   \t\treturn false;\r\n   \t}\r\n\r\n\tif(objNominalQuantity != \"\" && !isValidNumber(objNominalQuantity , langId)){\r\n   \t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("nominalQuantitySelectNumberMessage")));
      // displayValue formats integers with no decimal count and floats with the value's own count
      // of decimal places. It returns the input unchanged when formatting yields "NaN" or null, or
      // for any other type.
      out.write("\");\r\n   \t\treturn false;\r\n   \t}\r\n\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction displayValue(value, valueType) {   \r\n\t        \r\n        if(valueType == \"AttributeIntegerValueBean\") \r\n        {\r\n             \tvar formatted = numberToStr(value, \"");
      out.print(langIdJS);
      out.write("\", null);\r\n             \tif (formatted != \"NaN\" && formatted != null){\r\n                 \treturn formatted;   \r\n             \t}else{             \r\n                 \treturn value;                 \r\n             \t}\r\n         \r\n        }else if(valueType  == \"AttributeFloatValueBean\"){\r\n  \r\n             \tvar numDecimal = numberOfDecimalPlaces(value);\r\n           \r\n             \tvar formatted = numberToStr(value, \"");
      out.print(langIdJS);
      // The check functions compare against the server value printed into the script. The alert
      // fires only when the product had a stored value and the field is now empty; then focus goes
      // back to that field.
      out.write("\", numDecimal);\r\n             \tif (formatted != \"NaN\" && formatted != null){ \r\n                 \treturn formatted;     \r\n             \t}else{\r\n                 \treturn value;\r\n             \t}\r\n        \r\n        }else{\r\n            \treturn value;                                         \r\n        }\r\n        \r\n}\r\n\r\nfunction checkWeight()\r\n{\r\n\tif (!isInputStringEmpty(\"");
      out.print(productWeightJS);
      out.write("\") && isInputStringEmpty(catentship.weight.value))\r\n\t{\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("weightSelectNumberMessage")));
      out.write("\");\r\n\t\tcatentship.weight.focus();\r\n\t}\r\n}\r\n\r\nfunction checkMultiple()\r\n{\r\n\tif (!isInputStringEmpty(\"");
      out.print(quantityMultipleJS);
      out.write("\") && isInputStringEmpty(catentship.quantitymultiple.value))\r\n\t{\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("quantityMultipleSelectNumberMessage")));
      out.write("\");\r\n\t\tcatentship.quantitymultiple.focus();\r\n\t}\r\n}\r\n\r\nfunction checkNominal()\r\n{\r\n\tif (!isInputStringEmpty(\"");
      out.print(nominalquantityJS);
      out.write("\") && isInputStringEmpty(catentship.nominalquantity.value))\r\n\t{\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)ListPriceResource.get("nominalQuantitySelectNumberMessage")));
      // initForm runs on BODY load, so the catentship form and its fields exist before display
      // writes into them.
      out.write("\");\r\n\t\tcatentship.nominalquantity.focus();\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n<H1>");
      out.print(UIUtil.toHTML((String)ListPriceResource.get("catentShipTitle")));
      out.write("</H1>\r\n\r\n<FORM name=\"catentship\">\r\n\r\n<TABLE cols=6>   \r\n    <TH colspan=\"6\"></TH>   \r\n    \r\n    \r\n    <TR>\r\n           <TD colspan=\"4\">\r\n               <BR>");
      out.print(UIUtil.toHTML((String)ListPriceResource.get("weight")));
      out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           <INPUT size=\"16\" maxlength=\"16\" type=\"text\" name=\"weight\" ONBLUR=checkWeight()><BR><BR>\r\n       \t   </TD>\r\n    </TR>\r\n    \r\n    <TR>\r\n           <TD colspan=\"4\">\r\n               ");
      out.print(UIUtil.toHTML((String)ListPriceResource.get("weightmeasure")));
      out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           \r\n           <SELECT name=\"weightmeasure\">\r\n    \t\t");


        // Marks as selected the option whose unit ID equals the stored weight measure. When none
        // matches, for example with an empty stored value, no option carries selected and the
        // browser shows the first one.
        for (int x = 0; x < quantityUnitIdArray.length; x++) {
   	    	if (weightMeasureIdJS.equals(quantityUnitIdArray[x])){

      out.write("\t   \t\t\t\r\n\t\t\t\t<OPTION value= ");
      // Option values and descriptions both pass through UIUtil.toHTML, and the same index x picks
      // from the parallel arrays.
      out.print(UIUtil.toHTML(quantityUnitIdArray[x]));
      out.write("  selected> ");
      // The description and the option value both go through UIUtil.toHTML.
      out.print(UIUtil.toHTML(quantityUnitIdDesArray[x]));
      out.write(" </OPTION>\r\n   \t \t");

	  }else{
      out.write("\r\n\t\t\t\t<OPTION value= ");
      out.print(UIUtil.toHTML(quantityUnitIdArray[x]));
      out.write("> ");
      out.print(UIUtil.toHTML(quantityUnitIdDesArray[x]));
      out.write(" </OPTION>\r\n    \t\t");

	  	}
   		}

      out.write("\r\n\t\t\r\n\t</SELECT>\r\n           \r\n                \r\n           \r\n           \r\n       </TD>\r\n    </TR>\r\n    \r\n    \r\n    \r\n    \r\n    \r\n    \r\n\r\n    \r\n    \r\n    \r\n    \r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           <BR>");
      out.print(UIUtil.toHTML((String)ListPriceResource.get("quantitymultiple_unitofmeasure")));
      out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           <INPUT size=\"16\" maxlength=\"16\" type=\"text\" name=\"quantitymultiple\" ONBLUR=checkMultiple()><BR>\r\n       \t   </TD>\r\n    </TR>\r\n    \r\n    \r\n    <TR>\r\n           <TD colspan=\"4\">\r\n               <BR>");
      out.print(UIUtil.toHTML((String)ListPriceResource.get("nominalquantity")));
      out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           <INPUT size=\"16\" maxlength=\"16\" type=\"text\" name=\"nominalquantity\" ONBLUR=checkNominal()>\r\n           </TD>\r\n       \r\n    </TR>   \r\n\r\n\r\n   <TR>\r\n           <TD colspan=\"4\">\r\n           <BR>");
      out.print(UIUtil.toHTML((String)ListPriceResource.get("quantitymeasure_unitofmeasure")));
      out.write("\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n           <TD colspan=\"4\">\r\n           \r\n           <SELECT name=\"quantitymeasure\">\r\n    \t\t");


        // Builds the quantity unit list from the same arrays as the weight list, selecting the
        // entry equal to the stored quantity measure.
        for (int j = 0; j < quantityUnitIdArray.length; j++) {
   	    	if (quantityMeasureIdJS.equals(quantityUnitIdArray[j])){

      out.write("\t   \t\t\t\r\n\t\t\t\t<OPTION value= ");
      out.print(UIUtil.toHTML(quantityUnitIdArray[j]));
      out.write("  selected> ");
      out.print(UIUtil.toHTML(quantityUnitIdDesArray[j]));
      out.write(" </OPTION>\r\n   \t \t");

	  }else{
      out.write("\r\n\t\t\t\t<OPTION value= ");
      out.print(UIUtil.toHTML(quantityUnitIdArray[j]));
      out.write("> ");
      out.print(UIUtil.toHTML(quantityUnitIdDesArray[j]));
      out.write(" </OPTION>\r\n    \t\t");

	  	}
   		}

      out.write("\r\n\t\t\r\n\t</SELECT>\r\n           \r\n                \r\n           \r\n           \r\n       </TD>\r\n    </TR>\r\n    \r\n</TABLE>\r\n</FORM>    \r\n \r\n");

} catch (Exception e)  {
	// Reports the exception through the shared handler, after which the closing tags below are
	// still written to finish the document.
	ExceptionHandler.displayJspException(request, response, e);
	}

      out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n\r\n");
    } catch( Throwable t ) {
      // Clearing the buffered output first keeps a partly written page from appearing ahead of the
      // error output. The check skips the clear when the writer is unbuffered.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
      pageContext.handlePageException(t);
    } finally {
      // Releases every tag still on the stack before the page context is returned, so none keeps
      // state into the next request.
      while (!accessTags.empty()) {
        Tag tag = (Tag) accessTags.pop();
        tag.release();
      }
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }
}
