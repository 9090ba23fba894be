/*
 * Renders the "general" panel of a category editor as an HTML page, including the client-side
 * script that moves category data between the form and a parent frame. The single service method
 * first reads the store to find its master catalog and whether trading is enabled. In edit mode it
 * then loads the category's identifier, language-specific name, description, published flag and
 * any contract product set. These values are written into a JavaScript data object that the page's
 * initForm, load, display and validatePanelData functions use. Trading-only markup is emitted only
 * for the store types listed in the store check.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupProductSetRelAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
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
 * Page servlet whose _jspService writes the whole response. The only per-class state is the
 * one-time initialization flag.
 */
public class _CategoryGeneral extends HttpJspBase {
    static final String fHeader = "";
    /**
     * Shared by all instances of the class and set once, under the instance lock in _jspService.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory factory = null;
        PageContext out = null;
        JspWriter jspout$ = null;
        Stack nest$ = new Stack();
    try {
    // Double-checked so that _jspx_init runs once even when the first requests arrive
    // concurrently.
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
        // Obtains a page context with no session, an 8192-byte output buffer and autoflush
        // enabled. The empty string is passed as the error-page URL.
        out = factory.getPageContext(this, request, response, "", false, 8192, true);
        out.getServletContext();
        out.getServletConfig();
        jspout$ = out.getOut();
        jspout$.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");
        jspout$.write("\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
        jspout$.write("\r\n");
        jspout$.write("\r\n");
        // Sets the content type a second time, now with a UTF-8 charset, after the first one
        // chosen above.
        response.setContentType("text/html;charset=UTF-8");
        jspout$.write("\r\n\r\n");

	// This header, the Expires date of 0 and Cache-Control together stop HTTP/1.0 and HTTP/1.1
	// clients and proxies from caching the page, so each visit reloads current category data.
	response.setHeader("Pragma", "No-cache");
	
        jspout$.write("\r\n");

	response.setDateHeader("Expires", 0);
	
        jspout$.write("\r\n");

	response.setHeader("Cache-Control", "no-cache");
	
        jspout$.write("\r\n\r\n");
        jspout$.write("\r\n");
        jspout$.write("\r\n\r\n");

    // The request must carry a CommandContext attribute. If it is missing, the next line throws
    // outside the inner try, and the outer Throwable handler takes over.
    CommandContext jspCommandContext = (CommandContext)request.getAttribute("CommandContext");
    Locale jLocale = jspCommandContext.getLocale();
    String jCurrency = jspCommandContext.getCurrency();    
    Hashtable categoryNLS = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", jLocale);
    Hashtable itemNLS = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS", jLocale);
    String jStoreId = jspCommandContext.getStoreId().toString();
    String jLanguageId = jspCommandContext.getLanguageId().toString();
    
    // Exceptions from here on go to ExceptionHandler.displayJspException instead of the
    // page-exception path, and the closing BODY and HTML tags are still written afterward.
    try{
    
    String jCatgroupId = request.getParameter("categoryId");	
    String bCreateTemp = request.getParameter("bCreate");
    
    Boolean bObject = null;
    // Only the exact, case-sensitive value "true" selects create mode. A missing parameter or any
    // other value means an existing category is being edited.
    if (bCreateTemp!=null && bCreateTemp.equals("true")){
    	bObject = new Boolean(true);
    } else {
    	bObject = new Boolean(false);
    }
    
    boolean bCreate = bObject;
    
    // These defaults are what a new category shows. In edit mode the lookups below overwrite them.
    String jIdentifier = "";
    String jName = "";
    String jDescription = "";
    String jContracts = "false";
    String jCatalogId = null;
    String jCatgroupPublished = null;
	  boolean jTradingEnabled = false;
	  // Any failure here is swallowed. jCatalogId then stays null, jTradingEnabled stays false,
	  // and the page renders without the contracts option.
	  try {
      StoreAccessBean storeAB = new StoreAccessBean();
      storeAB.setInitKey_storeEntityId(jStoreId);
      jCatalogId = storeAB.getMasterCatalog().getCatalogReferenceNumber();
      String storeModelName = storeAB.getStoreType();
      // These five store type codes turn on the contracts checkbox and the script that reads and
      // sets it.
      if (storeModelName.equals("B2B") || storeModelName.equals("BRH") || storeModelName.equals("BMH") || storeModelName.equals("CPS") || storeModelName.equals("SHS"))
        jTradingEnabled = true;
    } catch (Exception ex) {}

    //product set of the contract associated with this category, if any
    String jProductSetId = "";    
    // Category records are read only when editing, because a category being created has no stored
    // data yet.
    if(!bCreate) {
        //set identifier
        try {
              CatalogGroupAccessBean jCatalogGroupAB = new CatalogGroupAccessBean();

              // Looks the category up by its reference number from the categoryId parameter. If
              // this fails, jIdentifier keeps its empty default.
              jCatalogGroupAB.setInitKey_catalogGroupReferenceNumber(jCatgroupId);
              jCatalogGroupAB.refreshCopyHelper();
              jIdentifier = jCatalogGroupAB.getIdentifier();
        } catch (Exception ex) {}
        
        //set description
        try {
              CatalogGroupDescriptionAccessBean jCatgroupDescriptionAB = new CatalogGroupDescriptionAccessBean();

              jCatgroupDescriptionAB.setInitKey_catalogGroupReferenceNumber(jCatgroupId);
              // Descriptions are stored per language, so the command context's language id selects
              // which name and short description appear.
              jCatgroupDescriptionAB.setInitKey_language_id(jLanguageId);
              jCatgroupDescriptionAB.refreshCopyHelper();
              jName = jCatgroupDescriptionAB.getName();
              jDescription = jCatgroupDescriptionAB.getShortDescription();
              jCatgroupPublished = jCatgroupDescriptionAB.getPublished();
        } catch (Exception ex) {
              // Keeps a name already read if a later getter threw. For example, if getName
              // succeeded but getShortDescription failed, the name survives while the description
              // and published flag are cleared to "".
              jName = (jName == null ? "" : jName);
              jDescription = "";
              jCatgroupPublished = "";
        }
        // Null values become "" and others are escaped, because each is printed inside a
        // double-quoted JavaScript string literal in CategoryGeneralData below.
        jIdentifier = jIdentifier == null ? "" : UIUtil.toJavaScript(jIdentifier);
        jName = jName == null ? "" : UIUtil.toJavaScript(jName);
        jDescription = jDescription == null ? "" : UIUtil.toJavaScript(jDescription);
        jCatgroupPublished = jCatgroupPublished == null ? "" : UIUtil.toJavaScript(jCatgroupPublished);        
                
        //check if contracts is associated with this category
        try {
              CatalogGroupProductSetRelAccessBean jCatalogGroupProductSetRelAB = new CatalogGroupProductSetRelAccessBean();
              // new Long throws NumberFormatException for a missing or non-numeric categoryId.
              // That lands in the empty catch, leaving contracts "false".
              Enumeration recs = jCatalogGroupProductSetRelAB.findByCatGroupId(new Long(jCatgroupId));
              while (recs.hasMoreElements()) {
                      jCatalogGroupProductSetRelAB = (CatalogGroupProductSetRelAccessBean)recs.nextElement();
                      String jRelCatalogId = jCatalogGroupProductSetRelAB.getCatalogId();                          
                      // Only the relationship for the store's master catalog counts, and the first
                      // match wins. For example, with rows for catalogs 10 and 20 and master
                      // catalog 20, the second row's product set is used.
                      if (jCatalogId.equals(jRelCatalogId)) {
                            jContracts = "true";            
                            jProductSetId = jCatalogGroupProductSetRelAB.getProductSetId();
                            jProductSetId = jProductSetId == null ? "" : UIUtil.toJavaScript(jProductSetId);
                            break;            
                      }
              }
        }catch (Exception ex) {}
    }
    
        jspout$.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
        // Captions from the resource bundle are HTML-escaped, and script strings are
        // JavaScript-escaped, matching where each is placed.
        jspout$.print( UIUtil.toHTML((String)categoryNLS.get("categoryGeneralTitle"))  );
        jspout$.write("</TITLE>\r\n");
        jspout$.write(" \r\n<link rel=stylesheet href=\"");
        jspout$.print( UIUtil.getCSSFile(jLocale)  );
        // Emits the CategoryGeneralData constructor. Its fields are the server-side values
        // computed above, and they seed the form on the first visit.
        jspout$.write("\" type=\"text/css\"> \r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n\r\n<SCRIPT>\r\n \r\nfunction CategoryGeneralData(){\r\n\r\n   this.code = \"");
        jspout$.print(jIdentifier);
        jspout$.write("\"; \r\n   this.name = \"");
        jspout$.print(jName);
        jspout$.write("\"; \r\n   this.description = \"");
        jspout$.print(jDescription);
        jspout$.write("\"; \r\n   this.contracts = \"");
        jspout$.print(jContracts);
        jspout$.write("\"; \r\n   this.catalog_id = \"");
        jspout$.print(jCatalogId);
        jspout$.write("\";\r\n   this.ps_id = \"");
        jspout$.print(jProductSetId);
        jspout$.write("\";\r\n   this.published = \"");
        jspout$.print(jCatgroupPublished);
        // The emitted load() copies trimmed form values back into the data object and stores the
        // published checkbox as "1" or "0".
        jspout$.write("\";\r\n}\r\n\r\nCategoryGeneral.messages = new Object();\r\nCategoryGeneral.ID = \"categorygeneral\";\r\n\r\nfunction CategoryGeneral () {\r\n   this.data = new CategoryGeneralData();\r\n   this.id = CategoryGeneral.ID;\r\n   this.formref = null;\r\n   this.msgs = CategoryGeneral.messages;\r\n}\r\n\r\nfunction moveFocus(formFieldName) {\r\n    var focus_target = \"this.formref.\" + formFieldName + \".\" + \"focus()\";\r\n    eval(focus_target);\r\n}\r\n\r\nfunction load() {\r\n\r\n   this.data.name = parent.cutspace( this.formref.cname.value );\r\n   this.data.code = parent.cutspace( this.formref.code.value );\r\n   this.data.description = parent.cutspace( this.formref.description.value );\r\n   \r\n   if (this.formref.published.checked == true) {\r\n      this.data.published = \"1\";\r\n   } else {\r\n      this.data.published = \"0\";\r\n   }\r\n\r\n\r\n");
    // Emitted only when the contracts checkbox is rendered below, so load() never touches a
    // missing form field.
    if(jTradingEnabled){
        jspout$.write("\r\n   if (this.formref.contracts.checked == true) {\r\n     this.data.contracts = \"true\";\r\n   } else {\r\n     this.data.contracts = \"false\";\r\n   }\r\n");
    };
        // The emitted display() checks published when the value is "1" or empty. New categories
        // and failed description lookups therefore show as published by default.
        jspout$.write("\r\n}\r\n\r\nfunction display() {\r\n\r\n\r\n    this.formref.cname.value = this.data.name;\r\n    this.formref.code.value = this.data.code;\r\n    this.formref.description.value = this.data.description;\r\n    \r\n    if ( this.data.published == \"1\" || this.data.published == \"\" ) {\r\n      this.formref.published.checked = true;\r\n    } else {\r\n      this.formref.published.checked = false;\r\n    }\r\n    \r\n");
    // Mirrors the load() condition so display() sets the contracts checkbox only when it exists.
    if(jTradingEnabled){
        jspout$.write("\r\n    if ( this.data.contracts == \"true\" ) {\r\n      this.formref.contracts.checked = true;\r\n    } else {\r\n      this.formref.contracts.checked = false;\r\n    }\r\n");
    };
        // The script keeps panel state in the parent frame under the ID "categorygeneral".
        // savePanelData stores the form data and messages there. initForm builds fresh data on
        // first visit, and otherwise restores the stored data and reports an error. doAlert splits
        // the error code at its first underscore, so "missname_cname" shows the "missname" message
        // and focuses cname. validatePanelData checks code, name and description against a 254
        // UTF-8 length limit, rejects an empty code or name, and rejects names containing <, > or
        // a tab.
        jspout$.write(" \r\n}    \r\n\r\nfunction getData() {\r\n    return this.data;\r\n}\r\n\r\nCategoryGeneral.prototype.load = load;\r\nCategoryGeneral.prototype.display = display;\r\nCategoryGeneral.prototype.getData = getData;\r\nCategoryGeneral.prototype.focus = moveFocus;\r\nCategoryGeneral.prototype.doAlert = doAlert;\r\n\r\nvar cg = null;\r\n\r\nfunction savePanelData() {\r\n\r\n   if (cg != null)   {\r\n       cg.formref = document.categorygeneral;\r\n       cg.load();\r\n       parent.put( CategoryGeneral.ID, cg.getData());\r\n       parent.putPanelMsgs( CategoryGeneral.ID, cg.msgs);\r\n   }\r\n     \r\n}\r\n \r\nfunction initForm() {\r\n \r\n    var dataObject = parent.get( CategoryGeneral.ID );\r\n    \r\n    if (dataObject == null) {\r\n        \r\n        initPanelObject();\r\n        \r\n        cg = new CategoryGeneral ();\r\n        cg.formref = document.categorygeneral;\r\n\tcg.msgs = CategoryGeneral.messages;  \r\n        cg.display();\r\n        \r\n    } else {\r\n\r\n        var code = parent.getErrorParams();\r\n        \r\n        cg = new CategoryGeneral();\r\n        cg.msgs = parent.getPanelMsgs(CategoryGeneral.ID);\r\n        cg.data = dataObject;\r\n        cg.formref = document.categorygeneral;\r\n        cg.doAlert(code);\r\n        cg.display();\r\n         \r\n    }\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\nfunction doAlert(code) \r\n{\r\n    if (code != null) \r\n    {\r\n      var sep = \"_\";\r\n      var msgName = code.substring(0, code.indexOf(sep));\r\n      var guiltyField = code.substring(code.indexOf(sep) + 1, code.length);\r\n      \r\n      alertDialog(this.msgs[msgName]);\r\n      this.focus(guiltyField);\r\n    }\r\n}\r\n\r\nfunction validatePanelData() {\r\n\r\n      var name = document.categorygeneral.cname.value;\r\n      var code = document.categorygeneral.code.value;\r\n      var desc = document.categorygeneral.description.value;\r\n\r\n\r\n  \tif ( !isValidUTF8length(code, 254)  )\r\n      \t{\r\n\t     alertDialog(cg.msgs[\"fieldSizeExceeded\"]);\r\n             document.categorygeneral.code.focus();\r\n             document.categorygeneral.code.select();\r\n             return false;\r\n      \t}\r\n     \t\r\n     \tif ((code == \"\") || ( code == null ) ) {\r\n\t   alertDialog(cg.msgs[\"misscode\"]);\r\n           document.categorygeneral.code.focus();\r\n           document.categorygeneral.code.select();\r\n           return false;\r\n     \t}\r\n\r\n\r\n  \tif ( !isValidUTF8length(name, 254)  )\r\n      \t{\r\n\t     alertDialog(cg.msgs[\"fieldSizeExceeded\"]);\r\n             document.categorygeneral.cname.focus();\r\n             document.categorygeneral.cname.select();\r\n             return false;\r\n      \t}\r\n     \t\r\n     \tif ((name == \"\") || ( name == null ) ) {\r\n           alertDialog(cg.msgs[\"missname\"]);\r\n           document.categorygeneral.cname.focus();\r\n           document.categorygeneral.cname.select();\r\n           return false;\r\n     \t}\r\n\r\n       if (! isValidCategoryName(name)){\r\n           alertDialog(cg.msgs[\"invalidname\"]);\r\n           document.categorygeneral.cname.select();\r\n           return false;\r\n        }\r\n\r\n\r\n        if ( !isValidUTF8length(desc, 254)  )\r\n      \t{\r\n           alertDialog(cg.msgs[\"fieldSizeExceeded\"]);\r\n           document.categorygeneral.description.focus();\r\n           document.categorygeneral.description.select();\r\n   \t   return false;\r\n      \t}\r\n\r\n      return true;\r\n}\r\n\r\n//Disallow illegal characters for category name\r\n//This function is copied from ProductDetail.jsp\r\nfunction isValidCategoryName(myString) {\r\n    var invalidChars = \"<>\"; // invalid chars\r\n    invalidChars += \"\\t\"; // escape sequences\r\n    \r\n    // if the string is empty it is not a valid name\r\n    if (isEmpty(myString)) return false;\r\n \r\n    // look for presence of invalid characters.  if one is\r\n    // found return false.  otherwise return true\r\n    for (var i=0; i<myString.length; i++) {\r\n      if (invalidChars.indexOf(myString.substring(i, i+1)) >= 0) {\r\n        return false;\r\n      }\r\n    }    \r\n        \r\n    return true;\r\n}\r\n\r\nfunction initPanelObject() {\r\n\r\n   CategoryGeneral.messages[\"missname\"] = \"");
        // The message keys set in initPanelObject must match those looked up by validatePanelData
        // and by doAlert's parsed codes. Each localized text is escaped for a JavaScript string.
        jspout$.print(UIUtil.toJavaScript((String)categoryNLS.get("missname")));
        jspout$.write("\";\r\n   CategoryGeneral.messages[\"invalidname\"] = \"");
        jspout$.print(UIUtil.toJavaScript((String)categoryNLS.get("invalidname")));
        jspout$.write("\";\r\n   CategoryGeneral.messages[\"misscode\"] = \"");
        jspout$.print(UIUtil.toJavaScript((String)categoryNLS.get("misscode")));
        jspout$.write("\";\r\n   CategoryGeneral.messages[\"fieldSizeExceeded\"] = \"");
        jspout$.print(UIUtil.toJavaScript((String)categoryNLS.get("fieldSizeExceeded")));
        // initForm runs on load, and it needs the form named "categorygeneral" that the script
        // addresses as document.categorygeneral.
        jspout$.write("\";  \r\n \r\n} \r\n       \r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"initForm()\" class=\"content\">\r\n<H1>");
        jspout$.print( UIUtil.toHTML((String)categoryNLS.get("categoryGeneralTitle"))  );
        jspout$.write("</H1>\r\n\r\n<FORM name=\"categorygeneral\">\r\n<TABLE cols=6>   \r\n    <TH colspan=\"6\"></TH>   \r\n    <TR>\r\n\t<TD colspan=\"4\">\r\n                ");
        jspout$.print( UIUtil.toHTML((String)categoryNLS.get("categoryCode_caption"))  );
        // The maxlength of 254 matches the limit enforced by validatePanelData, though that script
        // check measures UTF-8 length rather than characters.
        jspout$.write("<BR>\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD colspan=\"4\">\r\n\t   <INPUT size=\"32\" maxlength=\"254\" type=\"text\"  name=\"code\"> <BR><BR>\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD colspan=\"4\">\r\n           ");
        jspout$.print( UIUtil.toHTML((String)categoryNLS.get("categoryName_caption"))  );
        jspout$.write("<BR>\r\n           </TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD colspan=\"4\">\r\n\t   <INPUT size=\"32\" maxlength=\"254\" type=\"text\"  name=\"cname\"> <BR><BR>\r\n           </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n\t<TD colspan=\"4\">\r\n\t   ");
        jspout$.print( UIUtil.toHTML((String)categoryNLS.get("categoryDescription"))  );
        // The published label comes from the item resource bundle rather than the category bundle.
        jspout$.write(" <BR>\r\n        </TD>\r\n    </TR>\r\n\r\n    <TR>\r\n\t<TD colspan=\"4\">\r\n           <TEXTAREA name=\"description\" value='' rows=\"3\" cols=\"50\" WRAP=\"HARD\"></TEXTAREA><BR><BR>\r\n\t</TD>\r\n    </TR>\r\n\r\n\r\n    <TR>\r\n       <TD colspan=\"4\">\r\n           <INPUT type=\"checkbox\" name=\"published\" > &nbsp;");
        jspout$.print( UIUtil.toHTML((String)itemNLS.get("published"))  );
        jspout$.write("<BR><BR>\r\n       </TD>\r\n    </TR>\r\n\r\n\r\n\r\n\r\n\r\n");
    // The contracts row is rendered only for trading store types, matching the conditional script
    // in load() and display().
    if(jTradingEnabled){
        jspout$.write("\r\n    <TR>\r\n       <TD colspan=\"4\">\r\n           <INPUT type=\"checkbox\" name=\"contracts\"> &nbsp;");
        jspout$.print( UIUtil.toHTML((String)categoryNLS.get("categoryContracts"))  );
        jspout$.write("<BR><BR>\r\n       </TD>\r\n    </TR>\r\n");
    };
        jspout$.write("\r\n</TABLE>\r\n</FORM>    \r\n \r\n");
    }
    catch(Exception e)
    {
    // Reports the error to the client in place of the form, then processing falls through to close
    // the document.
    ExceptionHandler.displayJspException(request, response, e);
    }

        jspout$.write("\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
        // Discards partly buffered output so the page-exception handler starts from an empty
        // response body.
        if (jspout$ != null && jspout$.getBufferSize() != 0) jspout$.clearBuffer();
        if (out != null) {
            out.handlePageException(t);
        }
    } finally {
        while (!nest$.empty()) {
            ((Tag)nest$.pop()).release();
        }
        // Runs in finally so the page context goes back to the factory on both success and error.
        // The factory check covers failures before it was obtained.
        if (factory != null) factory.releasePageContext(out);
    }
    }
}
