/*
 * Renders the item-update page: an HTML grid listing one catalog entry and the items entitled
 * under it, plus the browser script that edits and saves that grid. The service method reads the
 * command context, the NLS strings and two configuration tables (page columns and menus). It then
 * writes a script that defines the row constructor from createDataObject and fills a `data` array:
 * row 0 with the requested entry and rows 1..n with its entitled items, each filled by createData.
 * The column configuration then drives every later loop: cell widths, filling, row markup, change
 * detection and saving. Those loops share the rule that configured column k sits in table cell
 * k+4.
 */
package org.apache.jsp;

import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose helper methods build JavaScript source text that _jspService prints into the
 * page.
 */
public class _ItemUpdateDetail
extends HttpJspBase {
    static final String fHeader = "";


    /**
     * Delegates to UIUtil.toJavaScript. createData and its callers pass values through it before
     * placing them inside single-quoted JavaScript literals, so a quote in a value cannot end the
     * literal early.
     */
    public String toEscapeSlash(String toFix) {
        return com.ibm.commerce.tools.util.UIUtil.toJavaScript(toFix);
    }


    /**
     * Returns JavaScript statements that set properties on `data[rowNo]`, which the caller has
     * already created with `new DataObject()`. A null bean, a nonzero mark-for-delete flag or any
     * exception while reading the base fields collapses the result to a single `deleted=true`
     * statement. A failed description lookup only omits the description properties. When iOnLoad
     * is true it also runs the category lookup and appends `category` and `categoryID`.
     */
    public String createData(com.ibm.commerce.command.CommandContext commandContext, com.ibm.commerce.catalog.objects.CatalogEntryAccessBean iBean, boolean iOnLoad, java.util.Hashtable productNLS, int rowNo) {
        String result = "";
        // A missing bean is reported to the page the same way as a deleted entry, so the browser
        // row is flagged rather than left half filled.
        if (iBean == null) return "data["+rowNo+"].deleted=true;\n";

        try {
            String  type = iBean.getType();
            // A ProductBean that has an item specification id is reported as ProductItemBean.
            // Example: type "ProductBean" with a non-null itemspc id gives `data[n].type =
            // 'ProductItemBean'`. Any other type is passed through unchanged.
            if(type.equals("ProductBean") && iBean.getItemspc_idInEJBType() != null) type = "ProductItemBean"; 

            //check to see if they own this catentry
            if(iBean.getMemberId().equals(commandContext.getStore().getMemberId())) 
                result += "data["+rowNo+"].DOIOWN = true;\n";

             // The return here builds a new string, so a DOIOWN line already added to `result` is
             // dropped for a deleted entry.
             if(iBean.getMarkForDeleteInEJBType().intValue() != 0)
                return "data["+rowNo+"].deleted=true;\n";

            // Every base field is escaped before it is quoted. `type` on the next line is not
            // passed through toEscapeSlash.
            result += "data["+rowNo+"].ID           = '"+toEscapeSlash(iBean.getCatalogEntryReferenceNumber())+"';\n";
            result += "data["+rowNo+"].type         = '"+type+"';\n";
            result += "data["+rowNo+"].partNumber   = '"+toEscapeSlash(iBean.getPartNumber())+"';\n";
            result += "data["+rowNo+"].mfPartNumber = '"+toEscapeSlash(iBean.getManufacturerPartNumber())+"';\n";
            result += "data["+rowNo+"].mfName       = '"+toEscapeSlash(iBean.getManufacturerName())+"';\n";
            result += "data["+rowNo+"].url          = '"+toEscapeSlash(iBean.getUrl())+"';\n";
            result += "data["+rowNo+"].customField1 = '"+toEscapeSlash(iBean.getField1())+"';\n";
            result += "data["+rowNo+"].customField2 = '"+toEscapeSlash(iBean.getField2())+"';\n";
            result += "data["+rowNo+"].customField3 = '"+toEscapeSlash(iBean.getField3())+"';\n";
            result += "data["+rowNo+"].customField4 = '"+toEscapeSlash(iBean.getField4())+"';\n";
            result += "data["+rowNo+"].customField5 = '"+toEscapeSlash(iBean.getField5())+"';\n";
            result += "data["+rowNo+"].onSpecial    = '"+toEscapeSlash(iBean.getOnSpecial())+"';\n";
            result += "data["+rowNo+"].onAuction    = '"+toEscapeSlash(iBean.getOnAuction())+"';\n";
            result += "data["+rowNo+"].buyable      = '"+toEscapeSlash(iBean.getBuyable())+"';\n";
        }
        catch (Exception e) {
            // One failing getter anywhere in this block marks the whole row deleted, even if some
            // properties were already appended.
            return "data["+rowNo+"].deleted=true;\n";
        }
            
        try {
            // Descriptions are keyed by catalog entry and language. The language comes from the
            // command context, so the row shows text in the user's current language.
            // refreshCopyHelper loads the stored values before the getters are read.
            com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean iBeanDesc = new com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean();
            iBeanDesc.setInitKey_catalogEntryReferenceNumber(iBean.getCatalogEntryReferenceNumber());
            Integer languageId = commandContext.getLanguageId();
            iBeanDesc.setInitKey_language_id(languageId.toString());
            iBeanDesc.refreshCopyHelper();
            result += "data["+rowNo+"].name             = '"+toEscapeSlash(iBeanDesc.getName())+"';\n";
            result += "data["+rowNo+"].shortDescription = '"+toEscapeSlash(iBeanDesc.getShortDescription())+"';\n";
            result += "data["+rowNo+"].longDescription  = '"+toEscapeSlash(iBeanDesc.getLongDescription())+"';\n";
            result += "data["+rowNo+"].auxDescription1  = '"+toEscapeSlash(iBeanDesc.getAuxDescription1())+"';\n";
            result += "data["+rowNo+"].auxDescription2  = '"+toEscapeSlash(iBeanDesc.getAuxDescription2())+"';\n";
            result += "data["+rowNo+"].thumbnailImage   = '"+toEscapeSlash(iBeanDesc.getThumbNail())+"';\n";
            result += "data["+rowNo+"].fullImage        = '"+toEscapeSlash(iBeanDesc.getFullImage())+"';\n";
            result += "data["+rowNo+"].keyword          = '"+toEscapeSlash(iBeanDesc.getKeyWord())+"';\n";
            result += "data["+rowNo+"].published        = '"+toEscapeSlash(iBeanDesc.getPublished())+"';\n";
        }
        catch (Exception e) {
        }

        // Category text is only built when the caller asks for it. _jspService passes false for
        // the product row and true for each item row.
        if (iOnLoad == true) {
            String categoryName = null;
            String categoryID   = null; 
            
            try {
                com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean iServerJDBCHelper = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean();              
                // Finds every catalog group that the entry belongs to within the store's master
                // catalog. Each result row holds the group id and the group identifier.
                String SQL = "SELECT catgroup.catgroup_id, catgroup.identifier";
                SQL += " FROM catgroup, catgpenrel";
                      
                SQL += " WHERE catgroup.catgroup_id = catgpenrel.catgroup_id";
                SQL += " AND catgpenrel.catalog_id="+ commandContext.getStore().getMasterCatalog().getCatalogReferenceNumber();
                SQL += " AND catgpenrel.catentry_id="+iBean.getCatalogEntryReferenceNumber();

                // executeQuery returns one Vector per result row. Element 0 is the group id and
                // element 1 is the identifier.
                Vector catGroup = iServerJDBCHelper.executeQuery(SQL);
                
                for (int p = 0; p < catGroup.size(); p++) {
                    Vector element = ((Vector)catGroup.elementAt(p));
                    // The id is taken through toString so the code does not depend on the column's
                    // Java type.
                    String idStr      = element.elementAt(0).toString();
                    // The raw identifier stays as the fallback name if the localized description
                    // below cannot be read.
                    String  fieldName = (String)element.elementAt(1);

                    try {
                        // Looks up the group's name in the context language. On success it
                        // replaces the identifier; on any exception the identifier is kept.
                        com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean iAccessBean = new com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean();
                        Integer langIdInEJBType = commandContext.getLanguageId();
                        iAccessBean.setInitKey_language_id(langIdInEJBType.toString());
                        iAccessBean.setInitKey_catalogGroupReferenceNumber(idStr);
                        iAccessBean.refreshCopyHelper();
                        fieldName = iAccessBean.getName();
                    }
                    catch (Exception e) {
                    }
                    // Each name is escaped on its own before joining, so the joined list needs no
                    // second pass when it is written out.
                    fieldName = toEscapeSlash(fieldName);

                    // The first group supplies both id and name. Each further group turns the id
                    // into "-1" and appends its name after a comma. Example: groups 10 "Shoes" and
                    // 20 "Sale" give categoryID "-1" and categoryName "Shoes,Sale".
                    if (categoryID == null) {
                        categoryID   = idStr;
                        categoryName = fieldName;
                    }
                    else {
                        categoryID   = "-1"; 
                        categoryName += ","+fieldName; 
                    }
                }
            }
            catch (Exception  e) {
            }

            // Reached when the query returned no rows or failed before the first row. The NLS
            // placeholder text is used and the id is set to "-1".
            if (categoryID == null) {
                categoryName   = com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("shippingCategoryNameNotAvailable"));
                categoryID   = "-1"; 
            }

            // `categoryName` is written as it stands here. Group names were escaped before they were
            // joined, and the NLS fallback above went through `toJavaScript`.
            result += "data["+rowNo+"].category   = '"+categoryName+"';\n";
            // categoryID holds a real group id only when exactly one group matched; otherwise it
            // is "-1".
            result += "data["+rowNo+"].categoryID = '"+categoryID+"';\n";
        }

        // The result is empty only if every step above produced nothing, for example when all
        // description and category steps failed after the base fields.
        return result;
    }


    //this creates the base data object type
    public String createDataObject(Integer langID) {
        // Builds the JavaScript constructor whose defaults every row starts from. Any property
        // that createData does not set keeps these values: ID "-1", an unowned and undeleted row,
        // flags onSpecial "0", onAuction "0" and buyable "1", empty text fields, and categoryID
        // "-1".
        String result = "";

        result += "function DataObject()\n";
        result += "{\n";
        result += "   this.ID               = '-1';\n";
        // The row type defaults to ProductBean until createData writes the real type.
        result += "   this.type             = 'ProductBean';\n";
        result += "   this.isNew            = false;\n";
        result += "   this.DOIOWN           = false;\n";
        result += "   this.partNumber       = '';\n";
        result += "   this.mfPartNumber     = '';\n";
        result += "   this.mfName           = '';\n";
        result += "   this.url              = '';\n";
        result += "   this.customField1     = '';\n";
        result += "   this.customField2     = '';\n";
        result += "   this.customField3     = '';\n";
        result += "   this.customField4     = '';\n";
        result += "   this.customField5     = '';\n";
        result += "   this.onSpecial        = '0';\n";
        result += "   this.onAuction        = '0';\n";
        result += "   this.buyable          = '1';\n";
        result += "   this.name             = '';\n";
        result += "   this.shortDescription = '';\n";
        result += "   this.longDescription  = '';\n";
        result += "   this.auxDescription1  = '';\n";
        result += "   this.auxDescription2  = '';\n";
        result += "   this.thumbnailImage   = '';\n";
        result += "   this.fullImage        = '';\n";
        result += "   this.keyword          = '';\n";
        result += "   this.published        = '';\n";
        // The language id is concatenated directly, so a null Integer would print as the text null
        // inside the quotes.
        result += "   this.languageId       = '"+langID+"';\n";
        result += "   this.deleted          = false;\n";
        result += "   this.category         = '';\n";
        result += "   this.categoryID       = '-1';\n";
        result += "}\n";

        return result;
    }

  /**
   * Static flag shared by every instance of this page; it records that _jspx_init has run.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no body, so the one-time initialization step in _jspService performs no work here.
   */
  public final void _jspx_init() throws JspException {
  }

public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These locals start as null so the catch and finally blocks can tell how far setup got before
    // a failure.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    // The finally block pops and releases every Tag left on this stack.
    Stack tagHandlerStack = new Stack();
    try {
      // Checks the flag once without a lock and again inside the lock. The second check stops a
      // second thread from repeating _jspx_init after it waited on the lock.
      if (_jspx_inited == false) {
        synchronized (this) {
          if (_jspx_inited == false) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page, no session, an 8192-character output buffer and autoflush on.
      // Because no session is requested, the page reads its state from the request only.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // All page output from here on goes through this buffered writer. The catch block clears it
      // on failure.
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the content type a second time with the UTF-8 charset. The no-cache headers that
      // follow make the browser fetch fresh catalog data on each load.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

	//get the client context and NLS objects
	com.ibm.commerce.command.CommandContext  commandContext = (com.ibm.commerce.command.CommandContext ) request.getAttribute("CommandContext" );	
	// Every user-visible string below is looked up in this table by key for the context locale.
	java.util.Hashtable  productNLS = (java.util.Hashtable ) com.ibm.commerce.tools.util.ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
	String memberID = commandContext.getStore().getMemberId();

	//Read the attributes in
	java.util.Hashtable catalogPageList = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup("catalog.CatalogPageList");
	// The CatalogPageList resource nests its settings under "data". The "tab" vector and the
	// "column" vector come from there.
	catalogPageList = (java.util.Hashtable) catalogPageList.get("data");
	java.util.Vector tabs    = (java.util.Vector) catalogPageList.get("tab");
	// Each column entry is a Hashtable. The keys used in this page are id, type, width, CLASS,
	// other, input, maxsize, tabid and title.
	java.util.Vector columns = (java.util.Vector) catalogPageList.get("column");


	//read in all the xml stuff	
	java.util.Hashtable menuList = (java.util.Hashtable) com.ibm.commerce.tools.util.ResourceDirectory.lookup(request.getParameter("menuXML"));
	menuList = (java.util.Hashtable) menuList.get("menuList");
	java.util.Vector menus = (java.util.Vector) menuList.get("menu");
	java.util.Vector functionLists = new java.util.Vector();



	// Normalizes each menu's "function" entry into a Vector. A missing entry becomes an empty
	// Vector, a Vector is kept as is, and a single Hashtable is wrapped in a new one-element
	// Vector.
	for (int n=0; n<menus.size(); n++) {
		java.util.Hashtable menu = (java.util.Hashtable) menus.elementAt(n);

		Object menuFunctionValue = null;

	   Object functionObject = menu.get("function");
	   java.util.Vector functionList = new java.util.Vector();

	   if (functionObject == null) functionList = new java.util.Vector();
	   else {
		   // The class-name test matches java.util.Vector exactly. Any other class, including a
		   // Vector subclass, is taken down the Hashtable branch.
		   if (functionObject.getClass().getName().equalsIgnoreCase("java.util.Vector")) {
		     functionList = (java.util.Vector) functionObject;
		   }
		else {
	          java.util.Hashtable tempMenu = (java.util.Hashtable) functionObject;
		functionList.addElement(tempMenu);
		}	   
      }
	   // functionLists gets one entry per menu, in the same order as `menus`.
	   functionLists.addElement(functionList);
	}	


      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.getCSSFile(commandContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
// The title text is HTML-escaped because it sits in element content rather than in a script
// literal.
out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String)productNLS.get("ItemUpdateDialog_FrameTitle_2")));
      // Writes the script globals used by the row code and the toolbar functions: the store id,
      // the current language and the frame name.
      out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/CatalogCommonFunctions.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\t///////////////////////////////////////////////////////////////////////////////////////////////////////////\r\n\t// Important Global Variables\r\n\t///////////////////////////////////////////////////////////////////////////////////////////////////////////\r\n\tvar product   = new Object();\r\n\tvar languages = new Array();\r\n\tvar ccStoreID  = \"");
      out.print(commandContext.getStoreId().toString());
      out.write("\";\r\n\tvar currentLanguage = ");
      out.print(commandContext.getLanguageId());
      out.write(";\r\n\tcurrentFrameName = \"secondIFRAMENAME\";\r\n\r\n\t// Strings used in common javascript functions\r\n\tsearchTableForValue_notfound = \"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateDetail_searchTableForValue_notfound")));
      out.write("\";\r\n\tproductUpdateDetailNoProducts = \"<BR>");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateDetailNoItems")));
      out.write("\";\r\n\tmsgNoChangesToSave = \"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("descriptiveAttributeNoChangesToSave")));
      out.write("\";\r\n\tmsgConfirmDelete = \"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ItemDeleteMsg")));
      out.write("\";\r\n\r\n\t");
      // The DataObject constructor must be written before any `data[n] = new DataObject()`
      // statement below, because those statements call it while the page is still being parsed.
      out.print(createDataObject(commandContext.getLanguageId()));
      out.write("\r\n\r\n");

	// Loads the requested catalog entry by the catentryId parameter. refreshCopyHelper reads it
	// from storage, so an unknown id fails here and ends in the exception handler.
	String catentID = request.getParameter("catentryId");
	com.ibm.commerce.catalog.objects.CatalogEntryAccessBean  iRequestProduct = new com.ibm.commerce.catalog.objects.CatalogEntryAccessBean();
	iRequestProduct.setInitKey_catalogEntryReferenceNumber(catentID);
	iRequestProduct.refreshCopyHelper();

	// Ownership is decided once, from the requested entry's member against the store's member. The
	// result is written as a bare JavaScript boolean for row 0 and for every item row.
	String DOIOWN = "false";
	if(iRequestProduct.getMemberId().equals(memberID)) 
		DOIOWN = "true";


      // Row 0 is built without the category lookup, and the statements that follow overwrite its
      // DOIOWN and category. When the parent frame reports read-only access, the browser forces
      // DOIOWN to false.
      out.write("\r\n\r\n\tdata[0] = new DataObject();\r\n\t");
      out.print(createData(commandContext, iRequestProduct, false, productNLS, 0));
      out.write("\r\n\tdata[0].DOIOWN     = ");
      out.print(DOIOWN);
      out.write(";\r\n\tif (parent.readonlyAccess == true) data[0].DOIOWN = false;\r\n\tdata[0].category   = \"&nbsp;\";\r\n\tdata[0].categoryID = \"-1\";\r\n\r\n");

	// The helper is built from the user's current trading agreements. Its include and exclude
	// product sets restrict which items the finder returns.
	com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper helper = new com.ibm.commerce.productset.commands.util.ProductSetEntitlementHelper(commandContext.getCurrentTradingAgreements(), commandContext.getUserId(), true);
	Long[] includeProductSet = helper.getIncludeProductSets();
	Long[] excludeProductSet = helper.getExcludeProductSets();

	// catentID is parsed with new Long, so a non-numeric parameter throws here and the page ends
	// in the exception handler.
	java.util.Enumeration skusFound = new com.ibm.commerce.catalog.objects.ItemAccessBean().findEntitledItemsByProduct(new Long(catentID), includeProductSet, excludeProductSet);

	// Item rows start at 1 because row 0 is the requested entry. Data index i then lines up with
	// table row i, since table row 0 is the heading.
	int index = 1;
	while (skusFound.hasMoreElements()) {

		com.ibm.commerce.catalog.objects.ItemAccessBean iTempItem = (com.ibm.commerce.catalog.objects.ItemAccessBean) skusFound.nextElement();
		// Each item is reloaded as a catalog entry bean because createData reads catalog entry
		// fields.
		com.ibm.commerce.catalog.objects.CatalogEntryAccessBean  iSKU = new com.ibm.commerce.catalog.objects.CatalogEntryAccessBean();
		iSKU.setInitKey_catalogEntryReferenceNumber(iTempItem.getCatalogEntryReferenceNumber());		
		iSKU.refreshCopyHelper();

		

      out.write("\r\n\t\tdata[");
      out.print(index);
      out.write("] = new DataObject();\r\n\t\t");
      // Item rows do run the category lookup, so each one carries its own category text and id.
      out.print(createData(commandContext, iSKU, true, productNLS, index));
      out.write("\r\n\t\tdata[");
      out.print(index);
      out.write("].DOIOWN     = ");
      // The product's ownership overrides the per-item DOIOWN that createData may have written, so
      // every item row follows the requested entry.
      out.print(DOIOWN);
      out.write(";\r\n\t\tif (parent.readonlyAccess == true) data[");
      out.print(index);
      out.write("].DOIOWN = false;\r\n");

		index++;
	}

      // Writes the script that builds the right-click popup. It ignores clicks on the table, the
      // heading row and the corner and header cells, and marks the clicked cell as current.
      out.write("\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// ContextMenu()\r\n\t//\r\n\t// - displays the context menu if a right-click event occured\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction ContextMenu()\r\n\t{\r\n\t\tif (checkDisplayExtras()) return;\r\n\t\tvar popupBody = \"\";\r\n\t\tvar element = event.srcElement;\r\n\r\n\t\tif (element.tagName == \"TABLE\") return;\r\n\t\twhile (element.tagName != \"TD\") element = element.parentElement;\r\n\t\tvar index = element.parentNode.rowIndex;\r\n\t\tif (index == 0) return;\r\n\t\tif (element.firstChild) setAsCurrent(element.firstChild);\r\n\r\n\t\tif (element.className == \"CORNER\")  return;\r\n\t\tif (element.className == \"COLHEAD\") return;\r\n\t\tif (element.className == \"ROWHEAD\") return;\r\n\r\n\t\tpopupBody += \"<DIV ID='divPopup' STYLE='width:196; font-size:9pt; background:#EFEFEF; border-color : WHITE; border-style : solid; border-width : 1px; filter: progid:DXImageTransform.Microsoft.Shadow(color=#777777, Direction=135, Strength=4) alpha(Opacity=90);'>\";\r\n");

	// The context "function" entry is cast straight to a Vector; it is not normalized the way the
	// menu entries above are.
	java.util.Hashtable contextHashTable = (java.util.Hashtable) menuList.get("context");
	java.util.Vector contextList = (java.util.Vector) contextHashTable.get("function");

	for (int k=0; k<contextList.size(); k++) {
		Object  contextListElement = contextList.elementAt(k);
		String id   = (String)((java.util.Hashtable)contextListElement).get("id");

		// An "HR" id adds a separator line instead of a menu entry.
		if (id.equals("HR")) {
			
      out.write("\r\n\t\t\t\tpopupBody += \"<HR STYLE='height:1px; color=white' WIDTH=94%>\";\r\n");
		}
		else {	
  	    
	
      // For any other id, the browser calls showMenu_<id> on the title frame when the menu opens
      // and inserts the ON or OFF div for that id.
      out.write("\r\n\t\t\t\t(parent.titleFrame.showMenu_");
      out.print(id);
      out.write("() == true) ? popupBody += parent.titleFrame.div");
      out.print(id);
      out.write("_ON.outerHTML : popupBody += parent.titleFrame.div");
      out.print(id);
      out.write("_OFF.outerHTML;\r\n");

		}
	}

      // The popup is first shown at a fixed height that depends on the frame name. It is then
      // shown again, sized to the div's scroll width and height plus 4 pixels, so it fits its
      // content.
      out.write("\r\n\t\tpopupBody += \"</DIV>\";\r\n\r\n\t\tparent.titleFrame.oPopup.document.body.innerHTML = popupBody; \r\n\t\tif (currentFrameName == \"firstIFRAMENAME\") parent.titleFrame.oPopup.show(event.clientX+2, event.clientY+2, 200, 224, document.body);\r\n\t\telse                                       parent.titleFrame.oPopup.show(event.clientX+2, event.clientY+2, 200, 182, document.body);\r\n\t\t\r\n\t\tvar nWidth=parent.titleFrame.oPopup.document.getElementById('divPopup').scrollWidth;\r\n\t\tvar nHeight=parent.titleFrame.oPopup.document.getElementById('divPopup').scrollHeight;\r\n\t\tparent.titleFrame.oPopup.show(event.clientX+2, event.clientY+2, \r\n\t\t\t\t\tparent.titleFrame.oPopup.document.getElementById('divPopup').scrollWidth+4,\r\n\t\t\t\t\tparent.titleFrame.oPopup.document.getElementById('divPopup').scrollHeight+4,\r\n\t\t\t\t\tdocument.body);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidNumericValue(value, language, minValue, maxValue)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidNumericValue(value, language, minValue, maxValue)\r\n\t{\r\n\t\tif (top.isValidNumber(value, language, false) == false) { alertDialog(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateValidation_InvalidNumber")));
      out.write("\"); return false; }\r\n\t\tif ((minValue && value < minValue) || (maxValue && value > maxValue)) { alertDialog(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateValidation_OutsideRange")));
      out.write("\"); return false; }\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidIntegerValue(value, language, minValue, maxValue)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidIntegerValue(value, language, minValue, maxValue)\r\n\t{\r\n\t\tif (top.isValidInteger(value, language) == false) { alertDialog(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateValidation_InvalidInteger")));
      out.write("\"); return false; }\r\n\t\tif ((minValue && value < minValue) || (maxValue && value > maxValue)) { alertDialog(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateValidation_OutsideRange")));
      // The string check skips the length test when length is -1. It rejects an empty value only
      // when nullableTF is false, and runs the name check only when the fourth flag is true.
      out.write("\"); return false; }\r\n\t\treturn true;\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// isValidStringValue(value, length, nullableTF, specialTF)\r\n\t//\r\n\t// - determine if the value is valid\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction isValidStringValue(value, length, nullableTF, nameTF)\r\n\t{\r\n\t\tif ((length != -1) && (isValidUTF8length(value, length) == false)) {\r\n\t\t\talertDialog(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("fieldSizeExceeded")));
      out.write("\"); return false; \r\n\t\t}\r\n\t\tif (nullableTF == false && (value == null || isInputStringEmpty(value) == true)) { alertDialog(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateValidation_EmptyRequiredField")));
      out.write("\"); return false; }\r\n\t\tif (nameTF == true && isValidName(value) == false) { alertDialog(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productNameNotValidMessage")));
      out.write("\"); return false; }\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowContents(elementID)\r\n\t//\r\n\t// - open the Kit contents tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowContents(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara['XMLFile']    = \"catalog.KitContentsDialog\";\r\n\t\turlPara['catentryID'] = elementID;\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetail_KitContents")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowContaining(elementID)\r\n\t//\r\n\t// - open the Kit contents tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowContaining(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara['XMLFile']    = \"catalog.KitContentsDialog\";\r\n\t\turlPara['catentryID'] = elementID;\r\n\t\turlPara['strFindByChild'] = \"true\";\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetail_KitContents")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowAssociationsFrom(elementID)\r\n\t//\r\n\t// - open the Massoc tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowAssociationsFrom(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara['XMLFile']    = \"catalog.MAssociationDialog\";\r\n\t\turlPara['catentryID'] = elementID;\r\n\t\turlPara['strFindByChild'] = \"true\";\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetail_MerchandisingAssociations")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarShowAssociations()\r\n\t//\r\n\t// - open the Merchandising Association tool\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarShowAssociations(elementID)\r\n\t{\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\r\n\t\tvar catentryIDString = \"\";\r\n\t\tfor (var i=1; i<dTable.rows.length; i++)\r\n\t\t{\r\n\t\t\tif (dTable.rows(i).cells(0).firstChild.checked == true) \r\n\t\t\t{\r\n\t\t\t\tcatentryIDString += data[i].ID + \",\";\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tvar url = top.getWebPath() + \"DialogView\";\r\n\t\tvar urlPara  = new Object();\r\n\t\turlPara['XMLFile']    = \"catalog.MAssociationDialog\";\r\n\t\turlPara['catentryID'] = catentryIDString;\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetail_MerchandisingAssociations")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarDescriptive()\r\n\t//\r\n\t// - Open the find menu\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarDescriptive(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\r\n\t\ttop.saveData(elementID, \"ProductUpdateElementID\");\r\n\t\tvar url              = \"/webapp/wcs/tools/servlet/DialogView\"\r\n\t\tvar urlPara          = new Object();\r\n\t\turlPara.catentryID   = elementID;\r\n\t\turlPara.XMLFile      = \"catalog.descriptiveAttributeDialog\";\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetail_DescriptiveAttributes")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarSetPrices(elementID)\r\n\t//\r\n\t// - Display the existing 5.4 pricing menu\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarSetPrices(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\r\n\t\tvar url            = \"/webapp/wcs/tools/servlet/PricingDialogView\";\r\n\t\tvar urlPara        = new Object();\r\n\t\turlPara.XMLFile    = \"catalog.pricingDialog\";\r\n\t\turlPara.refNum     = elementID;\r\n\t\turlPara.isSummary  = false;\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetailBCT_SetPrices")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarPriceSummary(elementID)\r\n\t//\r\n\t// - Display the existing 5.4 pricing summary menu\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarPriceSummary(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\r\n\t\tvar url            = \"/webapp/wcs/tools/servlet/PricingDialogView\";\r\n\t\tvar urlPara        = new Object();\r\n\t\turlPara.XMLFile    = \"catalog.pricingSummaryDialog\";\r\n\t\turlPara.refNum     = elementID;\r\n\t\turlPara.isSummary  = true;\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetailBCT_PricingSummary")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarCreate(type)\r\n\t//\r\n\t// - open the create wizard\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarCreate(type)\r\n\t{\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/WizardView\";\r\n\t\tvar urlPara          = new Object();\r\n\t\turlPara.XMLFile      = \"catalog.itemWizard\";\r\n\t\turlPara.productrfnbr = data[0].ID;\r\n\t\turlPara.langId       = currentLanguage;\r\n\t\turlPara.storeId      = ccStoreID;\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetailBCT_CreateItem")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarDiscounts(elementID)\r\n\t//\r\n\t// - Display the existing 5.4 discount screen\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarDiscounts(elementID)\r\n\t{\r\n\t\tif (elementID == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\r\n\t\tvar url            = \"/webapp/wcs/tools/servlet/DialogView\";\r\n\t\tvar urlPara        = new Object();\r\n\t\turlPara.XMLFile    = \"discount.choseDiscount\";\r\n\t\ttop.saveData(elementID, \"categoryId\");\r\n\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductFindResults_button_discounts")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// toolbarChange()\r\n\t//\r\n\t// - open the update notebook\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction toolbarChange()\r\n\t{\r\n\t\tif (toolbarCurrentElement == null) return;\r\n\t\tif (leavingPageFunction() == false) return;\r\n\t\tsaveReturnData(\"item\");\r\n\r\n\t\tvar index = toolbarCurrentElement.parentNode.parentNode.rowIndex;\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/NotebookView\";\r\n\t\tvar urlPara          = new Object();\r\n\t\turlPara.XMLFile      = \"catalog.itemNotebook\";\r\n\t\turlPara.productrfnbr = data[0].ID;\r\n\t\turlPara.itemrfnbr    = data[index].ID;\r\n\t\turlPara.langId       = currentLanguage;\r\n\t\turlPara.storeId      = ccStoreID;\r\n\t\ttop.setContent(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetailBCT_UpdateItem")));
      out.write("\", url, true, urlPara);     \r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnIntegerOnChange(element)\r\n\t//\r\n\t// - check if it is a valid integer\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnIntegerOnChange(element)\r\n\t{\r\n\t\tif (top.isValidInteger(element.value, currentLanguage) == false)\r\n\t\t{\r\n\t\t\telement.title = \"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateDetail_InvalidIntegerTooltip")));
      out.write("\";\r\n\t\t\telement.style.color = \"#FF0000\";\r\n\t\t} else {\r\n\t\t\telement.title = \"\";\r\n\t\t\telement.style.color = \"#000000\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fcnNumberOnChange(element)\r\n\t//\r\n\t// - check if it is a valid number\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fcnNumberOnChange(element)\r\n\t{\r\n\t\tif (top.isValidNumber(element.value, currentLanguage, false) == false)\r\n\t\t{\r\n\t\t\telement.title = \"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("ProductUpdateDetail_InvalidNumberTooltip")));
      // Navigation away is confirmed only when the browser-side dataChanged flag is set; otherwise
      // it returns true at once.
      out.write("\";\r\n\t\t\telement.style.color = \"#FF0000\";\r\n\t\t} else {\r\n\t\t\telement.title = \"\";\r\n\t\t\telement.style.color = \"#000000\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// leavingPageFunction()\r\n\t//\r\n\t// - determine if a message needs to be displayed\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction leavingPageFunction()\r\n\t{\r\n\t\tif (dataChanged == false) return true;\r\n\t\treturn confirmDialog(\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetailCancelConfirmation")));
      out.write("\");\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// onLoad()\r\n\t//\r\n\t// - called when page is first loaded.  \r\n\t// - This creates the (empty) base rows for the items where data will be populated\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onLoad()\r\n\t{\r\n\t\tnumOfTabs = ");
      // The tab and column counts come straight from the configuration sizes, so the browser loops
      // match the columns written by the Java loops below.
      out.print(tabs.size());
      out.write(";\r\n\t\tnumOfCols = ");
      out.print(columns.size());
      // onLoad passes the page-level ownership into the title frame's setElementType call.
      out.write(";\r\n\t\t\r\n\t\t// set the iframe displays to none for all tabs\r\n\t\tfor (var i=0; i<10; i++) toolbarCurrentElementArray[i] = null;\r\n\t\tgeneralDiv.style.display = \"block\";\r\n\t\tdisplayView();\r\n\t\tcalculateDisplayColumn();\r\n\t\tfillinView();\r\n\t\tadjustColumnWidth();\r\n\t\tparent.detailPageLoaded();\r\n\t\tparent.titleFrame.setElementType(null, null, ");
      out.print(DOIOWN);
      out.write(", null);\r\n\t\tretreiveSavedState(\"item\");\r\n\t\tcolorRows();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// elementType(type)\r\n\t//\r\n\t// - return the displayed value for this type\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction elementType(type)\r\n\t{\r\n\t\tswitch (type)\r\n\t\t{\r\n\t\t\tcase \"ProductBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/product_grey.gif\" ALT=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("attribute_catentryType_product")));
      out.write("\"';\r\n\t\t\tcase \"ItemBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/skuitem_grey.gif\" ALT=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("attribute_catentryType_item")));
      out.write("\"';\r\n\t\t\tcase \"PackageBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/bundle_grey.gif\" ALT=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("attribute_catentryType_package")));
      out.write("\"';\r\n\t\t\tcase \"BundleBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/package_grey.gif\" ALT=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("attribute_catentryType_bundle")));
      out.write("\"';\r\n\t\t\tcase \"DynamicKitBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/dynamkit_grey.gif\" ALT=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("attribute_catentryType_dynKit")));
      out.write("\"';\r\n\t\t}\r\n\t\treturn \"X\";\r\n\t}\r\n\r\n\r\n\tvar cellWidths = new Array();\r\n\tcellWidths[cellWidths.length] = \"30px\";\r\n\tcellWidths[cellWidths.length] = \"150px\";\r\n\tcellWidths[cellWidths.length] = \"22px\";\r\n\tcellWidths[cellWidths.length] = \"0px\";\r\n");

	// The four fixed widths above cover the checkbox, part number, type image and blank cells. One
	// width per configured column follows, so cellWidths index k+4 matches configured column k.
	for (int k=0; k<columns.size(); k++) {
		java.util.Hashtable tempHashTable = (java.util.Hashtable) columns.elementAt(k);
		
      out.write("\r\n\tcellWidths[cellWidths.length] = \"");
      out.print(tempHashTable.get("width"));
      out.write("\";\r\n");

	}

      out.write("\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// fillinView()\r\n\t//\r\n\t// - fills in the PMT table contents\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction fillinView()\r\n\t{\r\n\t\tfor (var i=1; i<data.length; i++) \r\n\t\t{\r\n\t\t\tif (data[i].DOIOWN == false) {\r\n\t\t\t\tdTable.rows(i).cells(1).innerText = data[i].partNumber;\r\n\t\t\t} else {\r\n\t\t\t\tdTable.rows(i).cells(1).firstChild.innerText = data[i].partNumber;\r\n\t\t\t}\r\n");

	// fillinView copies row values into the cells. TEXTAREA columns set the field value. ANCHOR
	// columns other than category set the text directly on unowned rows and on the first child of
	// owned rows. Other types get no fill code here.
	for (int k=0; k<columns.size(); k++) {

		java.util.Hashtable tempHashTable = (java.util.Hashtable) columns.elementAt(k);

		if (tempHashTable.get("type").toString().equalsIgnoreCase("TEXTAREA")) {
			
      out.write("\r\n\t\t\tdTable.rows(i).cells(");
      // k+4 skips the four fixed cells at the start of each row.
      out.print(k+4);
      out.write(").firstChild.value = data[i].");
      out.print(tempHashTable.get("id"));
      out.write(";\r\n");

		}

		// category is excluded because generateDiv always writes it as a STRING cell, which has no
		// anchor child to fill.
		if (tempHashTable.get("type").toString().equalsIgnoreCase("ANCHOR") && !tempHashTable.get("id").toString().equalsIgnoreCase("category")) {
			
      out.write("\r\n\t\t\tif (data[i].DOIOWN == false) {\r\n\t\t\t\tdTable.rows(i).cells(");
      out.print(k+4);
      out.write(").innerText = data[i].");
      out.print(tempHashTable.get("id"));
      out.write(";\r\n\t\t\t} else {\r\n\t\t\t\tdTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.innerText = data[i].");
      out.print(tempHashTable.get("id"));
      out.write(";\r\n\t\t\t}\r\n");


		}	
	}

      out.write("\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// generateDiv()\r\n\t//\r\n\t// - generate the general table\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction generateDiv()\r\n\t{\r\n\r\n\t\tif (data.length > 1) {\r\n\t\t\tdTable.style.borderBottomWidth=\"1px\";\r\n\t\t\tdTable.style.borderBottomStyle=\"solid\";\r\n\t\t\tdTable.style.borderBottomColor=\"#6D6D7C\";\r\n\t\t} else {\r\n\t\t\tdTable.style.borderBottomWidth=\"0px\";\r\n\t\t}\r\n\r\n\t\tfor (var i=1; i<data.length; i++) \r\n\t\t{\r\n\t\t\tdocument.writeln(\"<TR CLASS=dtablehigh valign=top DOIOWN=\"+data[i].DOIOWN+\"><TD CLASS=ROWHEAD><INPUT TYPE=CHECKBOX ONCLICK=rowClick(this)></TD>\");\r\n\t\t\tdocument.writeln(createCellString(i, \"ANCHOR\",    \"dtable\",        data[i].partNumber, 'toolbarChangeAnchor(this)'));\r\n\t\t\tdocument.writeln(createCellString(i, \"IMAGE\",     \"dtablecenter\",  \"\", elementType(data[i].type)));\r\n\t\t\tdocument.writeln(createCellString(i, \"STRING\",    \"dtable\",        \"\"));\r\n\r\n");

	// For each configured column, the browser tests at run time whether the printed id is
	// "category". A category column is written as a STRING cell whatever its configured type.
	// Every other column uses its own type and also passes its id.
	for (int k=0; k<columns.size(); k++) {

		java.util.Hashtable tempHashTable = (java.util.Hashtable) columns.elementAt(k);
		
      out.write("\r\n\tif (\"");
      out.print(tempHashTable.get("id"));
      out.write("\" == \"category\") {\r\n\t\tdocument.writeln(createCellString(i, \"STRING\", \"");
      out.print(tempHashTable.get("CLASS"));
      out.write("\", data[i].");
      out.print(tempHashTable.get("id"));
      out.write(" , \"");
      out.print(tempHashTable.get("other"));
      out.write("\"));\r\n\t} else {\r\n\t\tdocument.writeln(createCellString(i, \"");
      out.print(tempHashTable.get("type"));
      out.write("\", \"");
      out.print(tempHashTable.get("CLASS"));
      out.write("\", data[i].");
      out.print(tempHashTable.get("id"));
      out.write(" , \"");
      out.print(tempHashTable.get("other"));
      out.write("\",\"");
      out.print(tempHashTable.get("id"));
      out.write("\"));\r\n\t}\r\n");


	}

      // Starts the script that compares each row's cells with its saved data and builds one
      // CatalogEntry XML element for the changed fields.
      out.write("\r\n\t\t\tdocument.writeln(\"</TR>\");\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// createCatalogEntryBaseXML(i)\r\n\t//\r\n\t// - creates and returns a string which represents the detail changes\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction createCatalogEntryBaseXML(i)\r\n\t{\r\n\t\tvar chgString = \"\";\r\n\r\n");

	// Emits change-detection code per column type: CHECKBOX and TEXTAREA. Any other type produces
	// nothing, so such columns are never saved.
	for (int k=0; k<columns.size(); k++) {
		java.util.Hashtable tempHashTable = (java.util.Hashtable) columns.elementAt(k);
		String type = (String) tempHashTable.get("type");

		// A checkbox adds an attribute only when it differs from the stored 0/1 value. Example:
		// with buyable stored as '1' (loose equality with 1 holds) and the box unchecked, the row
		// gets buyable="0".
		if (type.equals("CHECKBOX")) {
	
      out.write("\r\n\t\tif ( dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.checked && data[i].");
      out.print(tempHashTable.get("id"));
      out.write(" == 0) chgString += ' ");
      out.print(tempHashTable.get("id"));
      out.write("=\"1\"';\r\n\t\tif (!dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.checked && data[i].");
      out.print(tempHashTable.get("id"));
      out.write(" == 1) chgString += ' ");
      out.print(tempHashTable.get("id"));
      out.write("=\"0\"';\r\n");
  
		} else if (type.equals("TEXTAREA")) {
			// TEXTAREA columns must carry an input entry. Without one, the equals call throws and
			// the page ends in the exception handler.
			String input = (String) tempHashTable.get("input");
			// STRING values are length-checked against maxsize, with -1 meaning no limit. Empty
			// values are allowed. The text goes through replaceSpecialChars before it is placed in
			// the attribute.
			if (input.equals("STRING")) { 
  
      out.write("\r\n\t\tif (data[i].");
      out.print(tempHashTable.get("id"));
      out.write(" != dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value) \r\n\t\t{\r\n\t\t\tif (isValidStringValue(dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value, ");
      out.print(tempHashTable.get("maxsize"));
      out.write(", true, false) == false) return failTableEntry(i, ");
      out.print(k+4);
      out.write(");\r\n\t\t\tchgString += ' ");
      out.print(tempHashTable.get("id"));
      out.write("=\"' + replaceSpecialChars(dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value) + '\"';\r\n\t\t}\r\n");
		
			} else if (input.equals("INTEGER")) { 
  
      // INTEGER values are validated with no range arguments. minValue and maxValue are then
      // undefined, so only the integer format check applies.
      out.write("\r\n\t\tif (data[i].");
      out.print(tempHashTable.get("id"));
      out.write(" != dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value) \r\n\t\t{\r\n\t\t\tif (isValidIntegerValue(dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value, currentLanguage) == false) return failTableEntry(i, ");
      out.print(k+4);
      out.write(");\r\n\t\t\tchgString += ' ");
      out.print(tempHashTable.get("id"));
      out.write("=\"' + dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value + '\"';\r\n\t\t}\r\n");
		
			} else if (input.equals("DECIMAL")) {
  
      // DECIMAL values get the same treatment through isValidNumericValue: only the number format
      // is checked, with no range.
      out.write("\r\n\t\tif (data[i].");
      out.print(tempHashTable.get("id"));
      out.write(" != dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value) \r\n\t\t{\r\n\t\t\tif (isValidNumericValue(dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value, currentLanguage) == false) return failTableEntry(i, ");
      out.print(k+4);
      out.write(");\r\n\t\t\tchgString += ' ");
      out.print(tempHashTable.get("id"));
      out.write("=\"' + dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value + '\"';\r\n\t\t}\r\n");
		} 
   	}
	}

      // A row is "create" when its ID is -1 and the part-number field is not empty; the part
      // number is then validated to at most 64 and made required. xmlString is set only when at
      // least one attribute changed.
      out.write("\r\n\r\n\t\tvar action = \"update\";\r\n\t\tif (data[i].ID == -1 && dTable.rows(i).cells(1).firstChild.value != \"\")\r\n\t\t{\r\n\t\t\taction = \"create\";\r\n\t\t\tif (isValidStringValue(dTable.rows(i).cells(1).firstChild.value, 64, false, false) == false) return failTableEntry(i, 1);\r\n\t\t\tchgString += ' partNumber=\"' + dTable.rows(i).cells(1).firstChild.value + '\"';\r\n\t\t}\r\n\r\n\t\tif (chgString != \"\") xmlString = '<CatalogEntry action=\"'+action+'\" type=\"'+data[i].type+'\" catalogEntryId=\"'+data[i].ID+'\" languageId=\"' + data[i].languageId + '\"' + chgString + ' />';\r\n\t}\r\n\r\n\tfunction escapeQuotes(obj)\r\n\t{\r\n\t   var string = new String(obj);\r\n\t   var result = \"\";\r\n\t\r\n\t   for (var i=0; i < string.length; i++ ) {\r\n\t      if (string.charAt(i) == \"\\\"\") result += \"&quot;\";\r\n\t      else result += string.charAt(i);\r\n\t   }\r\n\t   return result;\r\n\t}\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// savedCatalogEntryBase(i)\r\n\t//\r\n\t// - reset the data array\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction savedCatalogEntryBase(i)\r\n\t{\r\n\t\tif (data[i].DOIOWN == false) return;\r\n");

	// savedCatalogEntryBase copies current cell values back into `data` after a save, so the next
	// comparison runs against what was saved. Checkboxes are stored as 1/0. Rows not owned are
	// skipped.
	for (int k=0; k<columns.size(); k++) {
		java.util.Hashtable tempHashTable = (java.util.Hashtable) columns.elementAt(k);
		String type = (String) tempHashTable.get("type");
		String id   = (String) tempHashTable.get("id");
		if (type.equals("CHECKBOX")) {
	
      out.write("\r\n\t\t\t\tif (dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.checked) data[i].");
      out.print(id);
      out.write(" = 1;\r\n\t\t\t\telse data[i].");
      out.print(id);
      out.write(" = 0;\r\n");
		} else if (type.equals("TEXTAREA")) {
	
      out.write("\r\n\t\t\t\tdata[i].");
      out.print(id);
      out.write(" = dTable.rows(i).cells(");
      out.print(k+4);
      out.write(").firstChild.value;\r\n");
		}
	}

      // Writes the body and the table heading. The first four heading cells match the four fixed
      // cells of each data row.
      out.write("\r\n\t}\r\n\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=content ONLOAD=\"onLoad();\" ONCONTEXTMENU=\"return false;\" STYLE=\"margin-top=0px;\">\r\n\r\n<DIV ID=generalDiv STYLE=\"display: none;\">\r\n\t<SCRIPT>\r\n\t\tvar tableString = '';\r\n\t\ttableString += '<TABLE ID=dTable CELLSPACING=0 CELLPADDING=0 width=98% DRAGCOLOR=yellow ONCONTEXTMENU=\"ContextMenu(); return false;\" style=\"table-layout:fixed; border-bottom: 1px solid #6D6D7C;\">';\r\n\t\ttableString += '<THEAD><TR CLASS=dtableHeading ALIGN=middle cellpadding=0 cellspacing=0 height=23>';\r\n\t\ttableString += '<TD CLASS=CORNER  TABID=ALL STYLE=\"cursor:default; word-wrap:normal;\">&nbsp;</TD>';\r\n\t\ttableString += '<TD CLASS=COLHEADNORMAL TABID=ALL STYLE=\"cursor:default; word-wrap:normal;\">");
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get("productUpdateDetail_PartNumber")));
      out.write("</TD>';\r\n\t\ttableString += '<TD CLASS=COLHEADNORMAL TABID=ALL STYLE=\"cursor:default; word-wrap:normal;\">&nbsp;</TD>';\r\n\t\ttableString += '<TD CLASS=COLHEADNORMAL TABID=ALL STYLE=\"cursor:default; word-wrap:normal;\">&nbsp;</TD>';\r\n");

	// One heading per configured column. Its TABID comes from the column's tabid, and its text is
	// the NLS string named by the column's title key.
	for (int k=0; k<columns.size(); k++) {

		java.util.Hashtable tempHashTable = (java.util.Hashtable) columns.elementAt(k);
		
      out.write("\r\n\t\ttableString += '<TD CLASS=COLHEADNORMAL TABID=");
      out.print(tempHashTable.get("tabid"));
      out.write(" STYLE=\"cursor:default; word-wrap:normal;\"><LABEL for=\"");
      out.print(tempHashTable.get("id"));
      out.write("\">");
      // toJavaScript is used because the heading text ends up inside a single-quoted script
      // string.
      out.print(com.ibm.commerce.tools.util.UIUtil.toJavaScript((String)productNLS.get((String)tempHashTable.get("title"))));
      out.write("</LABEL></TD>';\r\n");

	}

      // generateDiv writes the rows while the page is parsed, between the heading and the table
      // close. The no-items message appears when `data` holds only the product row.
      out.write("\r\n\t\ttableString += '</TR></THEAD>';\r\n\t\tdocument.writeln(tableString);\r\n\t\tgenerateDiv();\r\n\t\tdocument.writeln(\"</TABLE>\");\r\n\t\tdocument.writeln(\"<SPAN ID=noProductsSpan>\");\r\n\t\tif (data.length <= 1) document.writeln(productUpdateDetailNoProducts);\r\n\t\tdocument.writeln(\"</SPAN>\");\r\n\t</SCRIPT>\r\n</DIV>\r\n\r\n<DIV ID=labelDiv STYLE=\"display: none;\">\r\n");

	// Writes one zero-width button per menu, each with a label that carries that menu's NLS access
	// key. Clicking the button calls `<id>Menu()` on the title frame.
	for (int n=0; n<menus.size(); n++) {
		java.util.Hashtable menu = (java.util.Hashtable) menus.elementAt(n);
		String menuID = (String) menu.get("id");
		
      out.write("\r\n\t\t<LABEL FOR=\"fp");
      out.print((String) menu.get("id"));
      out.write("\" ACCESSKEY=\"");
      // The access key is HTML-escaped because it goes into an attribute value.
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String)productNLS.get((String)menu.get("accessKey"))));
      out.write("\"></LABEL>\r\n\t   <INPUT CLASS=menuButton iD=\"fp");
      out.print(menuID);
      out.write("\" TABINDEX=\"1\" TYPE=BUTTON VALUE=\"");
      out.print(menuID);
      out.write("\" STYLE=\"width: 0px;\" ONCLICK=\"parent.titleFrame.");
      out.print(menuID);
      out.write("Menu();\">\r\n");

	}

      // Writes the hidden find, replace, text-edit, category and image frames. Only the find and
      // replace frames load a page at startup; the others start blank.
      out.write("\r\n</DIV>\r\n\r\n<iframe name=\"findIframe\" \r\n   title=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String)productNLS.get("ProductUpdateFind")));
      out.write("\"\r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=NO \r\n   src=\"/webapp/wcs/tools/servlet/ProductUpdateFind\" \r\n   style=\"display:none;position:absolute;top:150;left:100;width:400;height:16;z-index=100; border-width: 3px\">\r\n</iframe>\r\n\r\n<iframe name=\"replaceIframe\" \r\n   title=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String)productNLS.get("ProductUpdateReplace")));
      out.write("\"\r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=NO \r\n   src=\"/webapp/wcs/tools/servlet/ProductUpdateReplace\" \r\n   style=\"display:none;position:absolute;top:150;left:100;width:400;height:16;z-index=100\">\r\n</iframe>\r\n\r\n<iframe name=\"textareaIframe\"\r\n   title=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String)productNLS.get("ProductUpdateContextMenu_Edit")));
      out.write("\"\r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=NO \r\n   src=\"/wcs/tools/common/blank.html\" \r\n   style=\"display:none;position:absolute;top:100;left:100;width:700;height:275;z-index=100\">\r\n</iframe>\r\n\r\n<iframe name=\"categoryIframe\"\r\n   title=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String)productNLS.get("CatalogGroupTree_FrameTitle_1")));
      out.write("\"\r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=YES \r\n   src=\"/wcs/tools/common/blank.html\"\r\n   style=\"border-style:inset;display:none;position:absolute;top:50;left:65%;width:33%;height:520\">\r\n</iframe>\r\n\r\n<iframe name=\"imageIframe\"\r\n   title=\"");
      out.print(com.ibm.commerce.tools.util.UIUtil.toHTML((String)productNLS.get("productUpdateDetail_ThumbNail")));
      out.write("\"\r\n   MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE SCROLLING=YES \r\n   src=\"/wcs/tools/common/blank.html\"\r\n   style=\"border-style:outset;display:none;position:absolute;top:10;left:10;width:97%;height:97%\">\r\n</iframe>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable ex) {
      // On any failure, buffered output is discarded when the writer is buffered. The exception
      // then goes to the page context's handler, so a partial page is not sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
        pageContext.handlePageException(ex);
      return;
    } finally {
      // Runs on success and on failure: it releases any Tags still on the stack, then hands the
      // page context back to the factory when one was obtained.
      while(!(tagHandlerStack.empty()))
        ((Tag) tagHandlerStack.pop()).release();
      if (_jspxFactory != null)
	_jspxFactory.releasePageContext(pageContext);
    }
  }
}
