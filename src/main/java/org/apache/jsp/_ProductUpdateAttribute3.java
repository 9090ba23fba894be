/*
 * Renders the SKU attribute editor page for one product and the client script that drives it.
 * `_jspService` reads the command context and request parameters and loads the product's items. It
 * writes each item's attribute values into a JavaScript `items` array, then writes script
 * functions and one table per supported store language. At load time the script reads attribute
 * definitions and the language list from sibling frames (`parent.frameProduct`,
 * `parent.languages`) and builds one row per item. Edits are tracked in `items` and `attributes`,
 * serialized into XML through `parent.parent`, and posted with form `UpdateForm2` together with a
 * redirect URL back to the attribute dialog.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Servlet page class whose `_jspService` writes the whole HTML response in one pass. The only
 * state shared between requests is the static `_jspx_inited` flag.
 */
public class _ProductUpdateAttribute3 extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {
    static final String fHeader = "";

    /**
     * Becomes true after the first request runs `_jspx_init`. It is read once without the lock, so
     * later requests skip the synchronized block.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty body, so the one-time initialisation does nothing beyond setting `_jspx_inited`.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Writes the page top to bottom. Any Throwable raised on the way is caught, the buffered
     * output is cleared and the exception goes to the page context. The `finally` block always
     * returns the page context to the factory.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        // Drained in the `finally` block, where each entry is released as a `Tag`.
        Stack tagStack = new Stack();

        try {
            // Double-checked test: the inner check under `synchronized(this)` stops two first
            // requests from both running `_jspx_init`.
            if (!_jspx_inited) {
                synchronized(this) {
                    if (!_jspx_inited) {
                            _jspx_init();
                            _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // This content type is replaced further down with UTF-8.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, no HTTP session, an 8192-byte output buffer and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            // Every later write goes through this buffered writer. That is why the catch block can
            // discard output that has not been flushed yet.
            out = pageContext.getOut();
            out.write(" ");
            out.write("\r\n\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n");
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
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Switches the declared charset to UTF-8, because localized text from the NLS table is
            // printed into the page.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n");
            out.write("\r\n");
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");

            // The command context must already be a request attribute. If it is null, the next
            // line throws a NullPointerException, which ends in the catch block.
            CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
            // Locale-specific message table. Every later `get` is cast to String and passed
            // through `toHTML` or `toJavaScript` before printing.
            Hashtable admintoolsNLS = (Hashtable) ResourceDirectory.lookup("catalog.ProductNLS", commandContext.getLocale());
            commandContext.getLocale();



            // Language and store id are printed into the notebook link and into `itemNotebook`'s
            // URL parameters.
            Integer languageId = commandContext.getLanguageId();
            Integer iStoreId = commandContext.getStoreId();
            String xmlFileName = "catalog.itemNotebook";
            // Pixel widths for the corner checkbox cell and the part-number header cell of each
            // language table.
            String widthCorner = "29";
            String widthCheckBox = "300";
  
            JSPHelper jspHelper = new JSPHelper(request);
            // Must be a numeric catalog entry id. `new Long(catentryId.toString())` below throws
            // NumberFormatException on other text and NullPointerException when the parameter is
            // absent.
            String catentryId = jspHelper.getParameter("catentryID");
            String catentryType = jspHelper.getParameter("catentryType");
            String attributeType = jspHelper.getParameter("attributeType");
            // Optional code used by `onLoad` to choose which alert, if any, to show.
            String finishMessage = jspHelper.getParameter("finishMessage");
  
            // Anything other than "descriptive", including null, becomes "defining". The printed
            // `attributeType` in the redirect URL and XML is therefore never null or empty.
            if (attributeType == null || !attributeType.equals("descriptive")) {
                attributeType="defining";
            }
  
	// Get the product bean
            ProductDataBean product = new ProductDataBean();
            // The product bean is activated with the request's command context, then put in admin
            // mode.
            product.setProductID(catentryId);
            com.ibm.commerce.beans.DataBeanManager.activate(product, commandContext);
            product.setAdminMode(true);

            // `langIds` sets how many language tables are written at the end of the page.
            // `storeDefaultLangId` is printed into the script as the fallback language key for
            // names, values and value ids.
            Integer langIds[] = commandContext.getStore().getSupportedLanguageIds();
            Integer storeDefaultLangId = commandContext.getStore().getLanguageIdInEJBType();
  

            // The stylesheet link is chosen by the request locale.
            out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
            out.print(UIUtil.getCSSFile(commandContext.getLocale()));
            out.write("\" type=\"text/css\">\r\n<TITLE>");
            out.print(UIUtil.toHTML((String)admintoolsNLS.get("attributeEditorTitle")));
            // Opens the inline script. `attributes` stays undefined until `onLoad` copies it from
            // `parent.frameProduct`. `items` is filled by the assignments the item loop below
            // prints.
            out.write("</TITLE>\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n<SCRIPT>\r\n\tvar attributes;\r\n\tvar items = new Array();\r\n\tvar numOfAttrValueFields = 8;\r\n\r\n");
  
            // This bean is used only as a finder; `findByProduct` enumerates the product's items
            // as `ItemDataBean` objects.
            com.ibm.commerce.catalog.beans.ItemDataBean items = new com.ibm.commerce.catalog.beans.ItemDataBean();
            Enumeration itemEnum = items.findByProduct(new Long(catentryId.toString()));
            // Becomes the JavaScript array index. The script assumes `items[i]` matches table row
            // `i+1`, because row 0 is the header and `onLoad` inserts rows in `items` order.
            int index = 0;
            while (itemEnum.hasMoreElements()) {
                com.ibm.commerce.catalog.beans.ItemDataBean anItem = (com.ibm.commerce.catalog.beans.ItemDataBean)itemEnum.nextElement();
                // The command context is set before `populate`, which reads the item with it, and
                // admin mode is set afterwards.
                anItem.setCommandContext(commandContext);
                anItem.populate();
                anItem.setAdminMode(true);
  
                // Prints, e.g. for index 0, item 10001 and part AB-1: `items[0] = new
                // ItemObject("10001"); items[0].partNumber = "AB-1";`. `toJavaScript` escapes the
                // part number because it sits inside a double-quoted script string.
                out.write("\r\n\t\titems[");
                out.print(index);
                out.write("] = new ItemObject(\"");
                out.print(anItem.getItemID());
                out.write("\");\r\n\t\titems[");
                out.print(index);
                out.write("].partNumber = \"");
                out.print(UIUtil.toJavaScript(anItem.getPartNumber()));
                out.write("\";\r\n");
  
                // Enumerates every attribute value stored for this item's catalog entry, in all
                // languages.
                Enumeration attrValEnum = new AttributeValueAccessBean().findByCatalogEntry(anItem.getCatalogEntryReferenceNumberInEJBType());
                while (attrValEnum.hasMoreElements()) {
                    AttributeValueAccessBean attrVal = (AttributeValueAccessBean) attrValEnum.nextElement();

                    // Keeps values whose attribute usage is null, empty or "1" and skips every
                    // other usage code. This filter is fixed and does not depend on
                    // `attributeType`.
                    if (attrVal.getAttribute().getUsage() == null || attrVal.getAttribute().getUsage().equals("") || attrVal.getAttribute().getUsage().equals("1")) {
                        // The attribute id and the value's language id become the keys
                        // `lang[languageId].values[attributeId]` in the printed script.
                        Long attributeReferenceNumberInEJBType = attrVal.getAttributeReferenceNumberInEJBType();
                        Integer langDefault = attrVal.getLanguage_idInEJBType();
                        Long attrValueId = attrVal.getAttributeValueReferenceNumberInEJBType();
                        // `toString` on the value throws if the stored value is null. The text is
                        // escaped because it is printed inside quotes.
                        String value = UIUtil.toJavaScript(attrVal.getAttributeValue().toString());
  
                        // Prints, e.g. `items[0].lang[5].values[7001].value = "Red";` and the
                        // matching `attrvalueId`. `ItemObject` only pre-creates entries for
                        // languages in `parent.languages` and attributes in
                        // `parent.frameProduct.attributes`. Each assignment therefore assumes the
                        // language id and attribute id exist there.
                        out.write("\r\n\t\t\t\titems[");
                        out.print(index);
                        out.write("].lang[");
                        out.print(langDefault);
                        out.write("].values[");
                        out.print(attributeReferenceNumberInEJBType);
                        out.write("].value = \"");
                        out.print(value);
                        out.write("\";\r\n\t\t\t\titems[");
                        out.print(index);
                        out.write("].lang[");
                        out.print(langDefault);
                        out.write("].values[");
                        out.print(attributeReferenceNumberInEJBType);
                        out.write("].attrvalueId = \"");
                        out.print(attrValueId);
                        out.write("\";\r\n");
                    }
                }
  
                // Advances once per item, whether or not any of its values passed the usage
                // filter, so no item is skipped in the array.
                index ++;
            }
  
            // Defines the item model and opens `onLoad`. Both `modified` fields use 0 unchanged, 1
            // changed, 2 deleted, and `duplicated` is set by `checkForDuplication`. The
            // constructors read `parent.languages` and `parent.frameProduct.attributes` when the
            // `items` assignments above run inline. Those frames must therefore be loaded before
            // this script executes.
            out.write("\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// ItemObject(itemId)\r\n\t//\r\n\t// - Creates an instance of an item object\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction ItemObject(itemId)\r\n\t{\r\n\t\tthis.itemID = itemId;\r\n\t\tthis.partNumber = \"\";\r\n\t\tthis.duplicated = false;\r\n\t\tthis.modified = 0;  // unchanged:0, changed:1, deleted:2\r\n\t\tthis.lang = new Array();\r\n\t\tfor (var langs=0; langs<parent.languages.length; langs++)\r\n\t\t{\r\n\t\t\tthis.lang[parent.languages[langs]] = new ItemLangObject();\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// ItemLangObject()\r\n\t//\r\n\t// - Creates an instance of an item object which is language specific\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction ItemLangObject() \r\n\t{\r\n\t\tthis.values = new Array();\r\n\t\tfor (var i in parent.frameProduct.attributes) \r\n\t\t{\r\n\t\t\tthis.values[i] = new ItemLangAttributeObject();\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// ItemLangAttributeObject()\r\n\t//\r\n\t// - Creates an instance of an item object which is language specific and attribute specific\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction ItemLangAttributeObject() \r\n\t{\r\n\t\tthis.attrvalueId = \"\";\r\n\t\tthis.value = \"\";\r\n\t\tthis.modified = 0; // unchanged:0, changed:1, deleted:2\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\t// onLoad()\r\n\t//\r\n\t// - set up the information\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction onLoad() \r\n\t{\r\n\t\t");
  
            // An alert is added to `onLoad` only when the parameter is present, is not the literal
            // text "null" and is not blank. Known codes map to localized messages.
            if ((finishMessage != null) && (!finishMessage.equals("null")) && (!finishMessage.trim().equals(""))) {
                if (finishMessage.equals("AttributeUpdate_FINISH")) {
                    
                    out.write("\r\n\t\t\t\talertDialog(\"");
                    out.print(UIUtil.toJavaScript((String)admintoolsNLS.get("attribute_message_finish")));
                    out.write("\");\r\n\t\t");
  
                } else if (finishMessage.equals("AttributeUpdate_ERROR_updateValue")) {
                    
                    // Update-value error code: shows its localized message.
                    out.write("\r\n\t\t\t\talertDialog(\"");
                    out.print(UIUtil.toJavaScript((String)admintoolsNLS.get("attribute_message_error_updateValue")));
                    out.write("\");\r\n\t\t");
  
                } else if (finishMessage.equals("AttributeUpdate_ERROR_updateAttr")) {
                    
                    // Update-attribute error code: shows its localized message.
                    out.write("\r\n\t\t\t\talertDialog(\"");
                    out.print(UIUtil.toJavaScript((String)admintoolsNLS.get("attribute_message_error_updateAttr")));
                    out.write("\");\r\n\t\t");
  
                } else if (finishMessage.equals("AttributeUpdate_ERROR_removeSKU")) {
                    
                    // Remove-SKU error code: shows its localized message.
                    out.write("\r\n\t\t\t\talertDialog(\"");
                    out.print(UIUtil.toJavaScript((String)admintoolsNLS.get("attribute_message_error_removeSKU")));
                    out.write("\");\r\n\t\t");
  
                } else {
                    
                    // Any other non-blank value is shown as the dialog text itself, escaped for a
                    // script string.
                    out.write(" \r\n\t\t\t\talertDialog(\"");
                    out.print(UIUtil.toJavaScript(finishMessage));
                    out.write("\");\r\n\t\t");
  
                }
            }
  
            // `onLoad` loops over every language table. Header cells get the attribute name in
            // that language and fall back to the store default language when the name is empty.
            // `strDOIOWN` adds `disabled` to the value SELECTs when `parent.getDOIOWN()` is false.
            // The default language id is printed as a plain number index, e.g. `lang[5]`.
            out.write("\t\r\n\t\r\n\t\tattributes = parent.frameProduct.attributes;\r\n\t\tvar row, cell, cellString;\r\n\r\n\t\tvar strDOIOWN = \"\";\r\n\t\tif (parent.getDOIOWN() == false) strDOIOWN = \" disabled \";\r\n\r\n\t\t// Cycle through the languages to generate the tables\r\n\t\tfor (var langs = 0; langs < parent.languages.length; langs++)\r\n\t\t{\r\n\t\t\t// Create the column headers\r\n\t\t\trow = tableID[langs].rows(0);\r\n\t\t\tfor (var i in attributes)\r\n\t\t\t{\r\n\t\t\t\tcell = row.insertCell();\r\n\t\t\t\tcell.className = \"COLHEAD\";\r\n\t\t\t\tcell.style.width = \"125px\";\r\n\t\t\t\tcell.style.display = \"block\";\r\n\t\t\t\tif (attributes[i].lang[parent.languages[langs]].name != \"\") cell.innerHTML = attributes[i].lang[parent.languages[langs]].name;\r\n\t\t\t\telse                                                        cell.innerHTML = attributes[i].lang[");
            out.print(storeDefaultLangId);
            // Each item row has a checkbox in cell 0, the part number in cell 1 and one cell per
            // attribute from cell 2 on. The part number becomes a notebook link only when
            // `parent.getDOIOWN()` is true. `row.SKU_ID` keeps the item id for `getSKUId`.
            out.write("].name;\r\n\t\t\t}\r\n\r\n\t\t\t// Create the column information\r\n\t\t\tfor (var i=0; i<items.length; i++)\r\n\t\t\t{\r\n\t\t\t\trow = tableID[langs].insertRow();\r\n\t\t\t\trow.className = \"dtablelow\";\r\n\t\t\t\trow.onclick = selectSingleRow;\r\n\t\t\t\trow.SKU_ID = items[i].itemID;\r\n\r\n\t\t\t\tcell = row.insertCell();\r\n\t\t\t\tcell.className = \"ROWHEAD\";\r\n\t\t\t\tcell.innerHTML = '<INPUT TYPE=checkbox ID=itemCheckbox ONCLICK=checkboxClicked()>';\r\n\r\n\t\t\t\tcell = row.insertCell();\r\n\t\t\t\tcell.className = \"dtable\";\r\n\t\t\t\tcell.onmouseover=showTip;\r\n\t\t\t\tcell.onmouseout=hideTip;\r\n\t\t\t\tif (parent.getDOIOWN()) cell.innerHTML = '<A CLASS=dtable HREF=\"/webapp/wcs/tools/servlet/NotebookView?XMLFile=");
            out.print(xmlFileName);
            out.write("&productrfnbr=' + items[i].partNumber + '&langId=");
            out.print(commandContext.getLanguageId());
            out.write("&storeId=");
            out.print(iStoreId.toString());
            // Only the first language table gets editable SELECTs; other languages get read-only
            // inputs filled by `synchAlternateLanguages`. Option values are the value keys `k`.
            // For FLOAT and INTEGER attributes, an option is preselected when its value, converted
            // by `strToNumber`, equals the item's stored value. `setSelectForMissingValues` runs
            // before `synchAlternateLanguages` so cleared selections spread to the other
            // languages. `synchAlternateLanguages` copies the value for key `k` in each other
            // language. If that value is missing, it uses the default-language value for numeric
            // types, otherwise an empty string.
            out.write("\" ONCLICK=\"itemNotebook(\\'' + items[i].itemID + '\\');\">' + items[i].partNumber + '</A>';\r\n\t\t\t\telse                    cell.innerHTML = '<A CLASS=dtable>' + items[i].partNumber + '</A>';\r\n\t\t\t\tcell.noWrap = true;\r\n\t\t\t\t\r\n\t\t\t\tvar attrIndex = 0;\r\n\t\t\t\tfor (var j in attributes)\r\n\t\t\t\t{\r\n\t\t\t\t\tcell = row.insertCell();\r\n\t\t\t\t\tcell.className = \"dtable\";\r\n\t\t\t\t\tcell.style.display = \"block\";\r\n\r\n\t\t\t\t\tif (langs > 0) \r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tcell.onmouseover=showTip;\r\n\t\t\t\t\t\tcell.onmouseout=hideTip;\r\n\t\t\t\t\t\tcellString = '<INPUT CLASS=dtable READONLY VALUE=\"\" STYLE=\"border-width:0; margin-right:5px; text-overflow:ellipsis; \">';\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\tcellString = '<SELECT CLASS=dtable '+strDOIOWN+' ATTRIBUTECELLINDEX='+(attrIndex+2)+' ONCHANGE=\"itemAttrValueChanged(this);\" STYLE=\"width: 100%; border-color: red red red red; border-style: none; border-width: 0 0 0 0;\">';\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\tfor (var k in attributes[j].lang[parent.languages[langs]].values)\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar anAttributeValue = attributes[j].lang[parent.languages[langs]].values[k];\r\n\t\t\t\t\t\t\tif (attributes[j].lang[parent.languages[langs]].type == \"FLOAT\" | attributes[j].lang[parent.languages[langs]].type == \"INTEGER\" )\r\n\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\tanAttributeValue = top.strToNumber(attributes[j].lang[parent.languages[langs]].values[k],parent.frameProduct.preferredLanguage);\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\tif (anAttributeValue == items[i].lang[parent.languages[langs]].values[j].value) \r\n\t\t\t\t\t\t\t\tcellString += '<OPTION SELECTED STYLE=\"border-width: 0 0 0 0;\" VALUE=\"'+k+'\">'+changeJavaScriptToHTML(attributes[j].lang[parent.languages[langs]].values[k]);\r\n\t\t\t\t\t\t\telse                                                                                                           \r\n\t\t\t\t\t\t\t\tcellString += '<OPTION          STYLE=\"border-width: 0 0 0 0;\" VALUE=\"'+k+'\">'+changeJavaScriptToHTML(attributes[j].lang[parent.languages[langs]].values[k]);\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\tcellString += '</SELECT>';\t\r\n\t\t\t\t\t}\r\n\t\t\t\t\tcell.innerHTML = cellString;\r\n\t\t\t\t\tattrIndex++;\r\n\t\t\t\t}//End of for (var j in attributes)\r\n\r\n\t\t\t}//End of for (var i=0; i<items.length; i++)\r\n\r\n\t\t\t// Set the style of each attribute to \"none\"\r\n\t\t\t// NOTE: if the columns are initially generated with display=none then they are created backwards ?!?!?!\r\n\t\t\tfor (var i=0; i<tableID[langs].rows.length; i++)\r\n\t\t\t\tfor (var j=2; j<tableID[langs].rows(i).cells.length; j++)\r\n\t\t\t\t\ttableID[langs].rows(i).cells(j).style.display = \"none\";\r\n\t\t}\r\n\r\n\t\tsetSelectForMissingValues();\r\n\t\tsynchAlternateLanguages();\r\n\r\n\t\tdisplayLanguage();\r\n\t\tparent.frameProduct.displayDefaultAttribute();\r\n\t\tresizeColumns();\r\n\t\tcolorRows();\r\n\r\n\t\t//if in dialog\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t\tparent.frameTop.changeLanguage();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// synchAlternateLanguages()\r\n\t//\r\n\t// - display alternate language versions of the selected default languages\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction synchAlternateLanguages()\r\n\t{\r\n\t\tfor (var langs=1; langs<parent.languages.length; langs++)\r\n\t\t{\r\n\t\t\tvar langId = parent.languages[langs];\r\n\r\n\t\t\tfor (var i=0; i<items.length; i++)\r\n\t\t\t{\r\n\t\t\t\tvar index=2;\r\n\t\t\t\tfor (var j in attributes)\r\n\t\t\t\t{\r\n\t\t\t\t\tvar k = tableID[0].rows(i+1).cells(index).firstChild.value;\r\n\t\t\t\t\tif (attributes[j].lang[langId].values[k]) \r\n\t\t\t\t\t{\r\n\t\t\t\t\t\ttableID[langs].rows(i+1).cells(index).firstChild.value = attributes[j].lang[langId].values[k];\r\n\t\t\t\t\t} else {\r\n\t\t\t\t\t\tif (attributes[j].lang[");
            // Default language key used when an alternate language has no value for the selected
            // key.
            out.print(storeDefaultLangId);
            out.write("].values[k] && (attributes[j].lang[");
            out.print(storeDefaultLangId);
            out.write("].type == \"INTEGER\" || attributes[j].lang[");
            out.print(storeDefaultLangId);
            out.write("].type == \"FLOAT\"))\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\ttableID[langs].rows(i+1).cells(index).firstChild.value = attributes[j].lang[");
            out.print(storeDefaultLangId);
            // `resizeColumns` counts header cells from index 2 whose display is "block". It
            // returns early at zero, which avoids dividing by zero.
            out.write("].values[k];\r\n\t\t\t\t\t\t} else {\r\n\t\t\t\t\t\t\ttableID[langs].rows(i+1).cells(index).firstChild.value = \"\";\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t}\r\n\t\t\t\t\tindex++;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// resizeColumns()\r\n\t//\r\n\t// - display the largest size possible and no less than 125\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction resizeColumns()\r\n\t{\r\n\t\tvar total=0;\r\n\t\tfor (var i=2; i<tableID[0].rows(0).cells.length; i++)\r\n\t\t{\r\n\t\t\tif (tableID[0].rows(0).cells(i).style.display && tableID[0].rows(0).cells(i).style.display == \"block\") total++;\r\n\t\t}\r\n\r\n\t\tif (total == 0) return;\r\n\r\n\t\tvar newSize = (document.body.clientWidth - ");
            // Subtracted from the body width before the rest is split among the visible columns.
            // E.g. width 1100 with 3 visible columns gives (1100-350)/3 = 250. Width 600 gives
            // 83.3, which is raised to the 125 minimum.
            out.write("350");
            // The new width applies to the header cells of every language table.
            // `changeJavaScriptToHTML` escapes five characters so option text shows literally.
            // `setValueColumnDisplay` maps `index` to cell `index+1`, so index 1 is cell 2, the
            // first attribute column. It skips tables whose header cell has no child and resizes
            // afterwards. `displayLanguage` shows only `divTable[parent.currentLanguageIndex]`.
            // `checkRow` stops at `tableID.length-1` because one more `tableID` table follows the
            // language tables. With 2 languages, it sets indexes 0 and 1 of 3.
            out.write(") / total;\r\n\t\tif (newSize < 125) newSize = 125;\r\n\r\n\t\tfor (var langs=0; langs<parent.languages.length; langs++)\r\n\t\t{\r\n\t\t\tfor (var i=2; i<tableID[langs].rows(0).cells.length; i++)\r\n\t\t\t{\r\n\t\t\t\tif (tableID[langs].rows(0).cells(i).style) tableID[langs].rows(0).cells(i).style.width = newSize;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// changeJavaScriptToHTML(obj)\r\n\t//\r\n\t// - replace HTML values in the object for correct display\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction changeJavaScriptToHTML(obj)\r\n\t{\r\n\t   var string = new String(obj);\r\n\t   var result = \"\";\r\n\t\r\n\t   for (var i=0; i < string.length; i++ ) {\r\n\t      if (string.charAt(i) == \"<\")       result += \"&lt;\";\r\n\t      else if (string.charAt(i) == \">\")  result += \"&gt;\";\r\n\t      else if (string.charAt(i) == \"&\")  result += \"&amp;\";\r\n\t      else if (string.charAt(i) == \"'\")  result += \"&#39;\";\r\n\t      else if (string.charAt(i) == \"\\\"\") result += \"&quot;\";\r\n\t      else result += string.charAt(i);\r\n\t   }\r\n\t   return result;\r\n\t}\r\n\r\n\r\n\t/////////////////////////////////////////////////////////////////////////////////////////\r\n\t// itemNotebook(itemID)\r\n\t//\r\n\t// - bring up item notebook\r\n\t/////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction itemNotebook(itemID) {\r\n\t\tvar url \t= \"/webapp/wcs/tools/servlet/NotebookView\";\r\n\t\tvar urlPara \t= new Object();\r\n\t\turlPara.XMLFile\t= \"");
            out.print(xmlFileName);
            out.write("\";\r\n\t\turlPara.productrfnbr= \"");
            // Printed without escaping into a double-quoted URL parameter for the item notebook.
            out.print(catentryId);
            out.write("\";\r\n\t\turlPara.langId\t= \"");
            out.print(languageId.toString());
            out.write("\";\r\n\t\turlPara.storeId\t= \"");
            out.print(iStoreId.toString());
            out.write("\";\r\n\t\turlPara.itemrfnbr = itemID;\r\n\t\t\r\n\t\ttop.setContent('");
            // Localized title passed to `top.setContent` when the item notebook opens.
            out.print(UIUtil.toJavaScript((String)admintoolsNLS.get("attribute_itemUpdate")));
            out.write("', url, true, urlPara);\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////\r\n\t// setValueColumnDisplay(index, value)\r\n\t//\r\n\t// - displays the attribute value column\r\n\t//////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setValueColumnDisplay(index, value)\r\n\t{\r\n\t\tfor (var langs=0; langs<parent.languages.length; langs++)\r\n\t\t{\r\n\t\t\tif (tableID[langs].rows(0).cells(index+1).firstChild == null) continue;\r\n\t\t\tfor (var i=0; i<tableID[langs].rows.length; i++)\r\n\t\t\t{\r\n\t\t\t\ttableID[langs].rows(i).cells(index+1).style.display = value;\r\n\t\t\t}\r\n\t\t}\r\n\t\tresizeColumns();\r\n\t}\r\n\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\t// displayLanguage()\r\n\t//\r\n\t// - display the current language table\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction displayLanguage()\r\n\t{\r\n\t\tfor (var langs=0; langs<parent.languages.length; langs++)\r\n\t\t{\r\n\t\t\tif (langs == parent.currentLanguageIndex) \r\n\t\t\t\tdivTable[langs].style.display = \"block\";\r\n\t\t\telse    \r\n\t\t\t\tdivTable[langs].style.display = \"none\";\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// selectSingleRow()\r\n\t//\r\n\t// - process a selection of a row\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction selectSingleRow()\r\n\t{\r\n\t\tvar element = window.event.srcElement;\r\n\t\twhile (element.tagName != \"TR\") element = element.parentNode;\r\n\r\n\t\tfor (var i=1; i<tableID[0].rows.length; i++)\r\n\t\t{\r\n\t\t\tcheckRow(i, false);\r\n\t\t}\r\n\t\tcheckRow(element.rowIndex, true);\r\n\t\tcolorRows();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// checkRow(row, isChecked)\r\n\t//\r\n\t// - check/uncheck all languages for a given row\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction checkRow(row, isChecked)\r\n\t{\r\n\t\tfor (var iLang=0; iLang<tableID.length-1; iLang++) tableID[iLang].rows(row).cells(0).firstChild.checked = isChecked;\r\n\t}\r\n\r\n\r\n\r\n\t/////////////////////////////////////////////////////////////////////////////////////////\r\n\t// selectDeselect(lang)\r\n\t//\r\n\t// - select or deselect all checkboxes\r\n\t/////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction selectDeselect(lang) {");
            // Applies the clicked header checkbox's state to every row, header row 0 included, in
            // all language tables.
            out.write("\r\n\t\tfor (var i=0; i<tableID[0].rows.length; i++)\r\n\t\t{\r\n\t\t\tcheckRow(i,window.event.srcElement.checked);\r\n\t\t}");
            // `checkboxClicked` finds its row through the checkbox's grandparent TR and mirrors
            // the state into every language table.
            out.write("\r\n\t\tcolorRows();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\t// checkboxClicked()\r\n\t//\r\n\t// - Determine how many have been selected in this language and display appropriate buttons\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction checkboxClicked()\r\n\t{\r\n\t\tvar rowIndex = window.event.srcElement.parentNode.parentNode.rowIndex;\r\n\t\tcheckRow(rowIndex, window.event.srcElement.checked);\r\n\t\tcolorRows();\r\n\t\t");
            // Stops the click reaching the row's `onclick` (`selectSingleRow`). Otherwise that
            // handler would uncheck every other row and turn the checkbox into a single selection.
            out.write("window.event.cancelBubble = true;");
            out.write("\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\t// getStoreId\r\n\t// \r\n\t// - return the Store Id from the command context\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\t\r\n\tfunction getStoreId()\r\n\t{\r\n\t\treturn ");
            // The store id is printed as a bare number literal in the returned expression.
            out.print(commandContext.getStoreId().toString());
            // `getSKUId` returns the `SKU_ID` of the first checked row in table 0, or undefined
            // when none is checked. `removeColumn` greys cell `index+1` with `#cccccc` in all
            // tables and disables its control. Later checks use that colour to recognise removed
            // attributes. `itemAttrValueChanged` maps the row index to `items[rowIndex-1]`, marks
            // it changed and flags `parent.attributeChanged`. It then resyncs the other languages
            // and rechecks duplicates. `submitUpdate` first asks the product frame to validate. It
            // then requires a selection in every non-greyed cell of every kept item before
            // building anything.
            out.write("\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\t// getSKUId\r\n\t// \r\n\t// - return the SKU Id \r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\t\r\n\tfunction getSKUId()\r\n\t{\r\n\t\tfor (var i=1; i<tableID[0].rows.length; i++)\r\n\t\t{\r\n\t\t\tif (tableID[0].rows(i).cells(0).firstChild.checked)\r\n\t\t\t{\r\n\t\t\t\treturn tableID[0].rows(i).SKU_ID;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\t// removeColumn(index)\r\n\t//\r\n\t// - this function grays out the attribute which has been deleted in all languages\r\n\t//////////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction removeColumn(index)\r\n\t{\r\n\t\tindex = index + 1;\r\n\t\tfor (var langs=0; langs<parent.languages.length; langs++){\r\n\t\t\tfor (var i=0; i<tableID[langs].rows.length; i++){\r\n\t\t\t\ttableID[langs].rows(i).cells(index).style.backgroundColor = \"#cccccc\";\r\n\t\t\t\tif (tableID[langs].rows(i).cells(index).firstChild.style){\r\n\t\t\t\t\ttableID[langs].rows(i).cells(index).firstChild.style.backgroundColor = \"#cccccc\";\r\n\t\t\t\t\ttableID[langs].rows(i).cells(index).firstChild.disabled = true;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////\r\n\t// itemAttrValueChanged()\r\n\t// \r\n\t// - this function keep track of which item attribute value has been changed\r\n\t//////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction itemAttrValueChanged(element) {\r\n\t\tvar rowIndex  = element.parentNode.parentNode.rowIndex;\r\n\t\titems[rowIndex-1].modified = 1;\r\n\t\tparent.attributeChanged = true;\r\n\r\n\t\tsynchAlternateLanguages();\r\n\t\tcheckForDuplication();\r\n\t} //End of itemAttrValueChanged\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////////\r\n\t// submitUpdate()\r\n\t// \r\n\t// - this function update all the items attribute values if it has been changed\r\n\t//////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction submitUpdate() \r\n\t{\r\n\t\tif (parent.frameProduct.validateData()) \r\n\t\t{\r\n\t\t\tif (hasMissingValuesForDefaultLanguage() == true) \r\n\t\t\t{\r\n\t\t\t\talertDialog('");
            // Localized alert shown when a kept item lacks a value; nothing is submitted in that
            // case.
            out.print(UIUtil.toJavaScript((String)admintoolsNLS.get("msgDescriptiveAttribute_AttributeNoValueSelected")));
            // `prepareXMLObject` must run before `modelToXML`, because it stores the parent,
            // attribute, value and removal entries that the XML is built from. The redirect URL
            // reopens the attribute dialog for the same catalog entry.
            out.write("');\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tprepareXMLObject();\r\n\t\t\tdocument.UpdateForm2.XML.value = parent.parent.modelToXML(\"XML\");\r\n\r\n\t\t\tvar redirectURL = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=catalog.productAttributeDialog&catentryID=");
            out.print(catentryId);
            out.write("\";\r\n\t\t\tif (\"");
            // Always a non-empty value here, so the type is always appended to the redirect URL.
            out.print(attributeType);
            out.write("\" != \"null\" && \"");
            out.print(attributeType);
            out.write("\" != \"\")\r\n\t\t\t\tredirectURL += \"&attributeType=");
            out.print(attributeType);
            out.write("\";\r\n\t\t\tif (\"");
            // When the parameter is absent the writer prints the text "null". The script compares
            // against "null" and leaves the parameter out of the URL.
            out.print(catentryType == null ? null : UIUtil.toJavaScript(catentryType));
            out.write("\" != \"null\" && \"");
            out.print(catentryType == null ? null : UIUtil.toJavaScript(catentryType));
            out.write("\" != \"\")\r\n\t\t\t\tredirectURL += \"&catentryType=");
            out.print(catentryType == null ? null : UIUtil.toJavaScript(catentryType));
            // `submit()` is called from script, so the form's `ONSUBMIT="return false;"` does not
            // block it. In `prepareXMLObject`, an attribute with `modified` 2 yields one delete
            // ("D") entry. An attribute with `modified` 1 yields an update ("U") entry per
            // language only when name, sequence, description, description2 or field1 differs from
            // product-frame row `attrCounter+1`, cells 3, 5, 6, 7 or 8. Any such update also
            // carries the sequence from cell 5. `attrCounter` counts every attribute in iteration
            // order, so it must follow the product frame's row order.
            out.write("\";\r\n\r\n\t\t\tdocument.UpdateForm2.URL.value = redirectURL;\r\n\t\t\tdocument.UpdateForm2.submit();\r\n\t\t}\r\n\t} \r\n\r\n\t/////////////////////////////////////////////////////////////////////////////////////////\r\n\t// prepareXMLObject()\r\n\t//\r\n\t// - prepare the XML object for the update command\r\n\t////////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction prepareXMLObject() \r\n\t{\r\n\t\t// parent object\r\n\t\tvar xmlObj = new Object();\r\n\t\txmlObj.parentCatentryID = \"");
            out.print(catentryId);
            out.write("\";\r\n\t\txmlObj.attributeUsage = \"");
            // Usage sent with the parent object; after the normalisation above it is either
            // "descriptive" or "defining".
            out.print(attributeType);
            // Only items with `modified` 1 are compared. A table-0 SELECT value that differs from
            // the stored default-language `attrvalueId` becomes a value entry. The option key
            // doubles as the attribute value id sent to the server.
            out.write("\";\r\n\t\tparent.parent.put(\"parent\", xmlObj);\r\n\t\t\r\n\t\t// attribute changes\r\n\t\tvar changedAttributes = new Vector();\r\n\t\tvar attrCounter = 0;\r\n\t\tfor (var i in attributes) \r\n\t\t{ \r\n\t\t\tif (attributes[i].modified == 1 || attributes[i].modified == 2) \r\n\t\t\t{\r\n\t\t\t\tvar anAttribute = new Object();\r\n\t\t\t\tif (attributes[i].modified == 2) \r\n\t\t\t\t{\r\n\t\t\t\t\tanAttribute.attributeId = attributes[i].attributeId;\r\n\t\t\t\t\tanAttribute.action = \"D\";\r\n\t\t\t\t\taddElement(anAttribute, changedAttributes);\r\n\t\t\t\t} else {\r\n\t\t\t\t\tfor (var langs=0; langs<parent.languages.length; langs++) {\r\n\t\t\t\t\t\tvar anAttribute = new Object();\r\n\t\t\t\t\t\tvar addAttr = false;\r\n\t\t\t\t\t\tanAttribute.attributeId = attributes[i].attributeId;\r\n\t\t\t\t\t\tanAttribute.action = \"U\";\r\n\t\t\t\t\t\tanAttribute.languageId = parent.getLanguage(langs);\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\tif (attributes[i].lang[anAttribute.languageId].name != parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(3).firstChild.value) {\r\n\t\t\t\t\t\t\tanAttribute.name = parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(3).firstChild.value;\r\n\t\t\t\t\t\t\tanAttribute.sequence = top.strToNumber(parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(5).firstChild.value,parent.frameProduct.preferredLanguage);\r\n\t\t\t\t\t\t\taddAttr = true;\r\n\t\t\t\t\t\t}\r\n\t\r\n\t\t\t\t\t\tif (attributes[i].lang[anAttribute.languageId].sequence != parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(5).firstChild.value) {\r\n\t\t\t\t\t\t\tanAttribute.sequence = top.strToNumber(parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(5).firstChild.value,parent.frameProduct.preferredLanguage);\r\n\t\t\t\t\t\t\taddAttr = true;\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\r\n\t\t\t\t\t\tif (attributes[i].lang[anAttribute.languageId].description != parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(6).firstChild.value) {\r\n\t\t\t\t\t\t\tanAttribute.description = parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(6).firstChild.value;\r\n\t\t\t\t\t\t\tanAttribute.sequence = top.strToNumber(parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(5).firstChild.value,parent.frameProduct.preferredLanguage);\r\n\t\t\t\t\t\t\taddAttr = true;\r\n\t\t\t\t\t\t}\r\n\t\r\n\t\t\t\t\t\tif (attributes[i].lang[anAttribute.languageId].description2 != parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(7).firstChild.value) {\r\n\t\t\t\t\t\t\tanAttribute.description2= parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(7).firstChild.value;\r\n\t\t\t\t\t\t\tanAttribute.sequence = top.strToNumber(parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(5).firstChild.value,parent.frameProduct.preferredLanguage);\r\n\t\t\t\t\t\t\taddAttr = true;\r\n\t\t\t\t\t\t}\r\n\t\r\n\t\t\t\t\t\tif (attributes[i].lang[anAttribute.languageId].field1 != parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(8).firstChild.value) {\r\n\t\t\t\t\t\t\tanAttribute.field1 = parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(8).firstChild.value;\r\n\t\t\t\t\t\t\tanAttribute.sequence = top.strToNumber(parent.frameProduct.tableID[langs].rows(attrCounter+1).cells(5).firstChild.value,parent.frameProduct.preferredLanguage);\r\n\t\t\t\t\t\t\taddAttr = true;\r\n\t\t\t\t\t\t}\r\n\t\r\n\t\t\t\t\t\tif (addAttr) \r\n\t\t\t\t\t\t\taddElement(anAttribute, changedAttributes);\r\n\t\t\t\t\t}\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\tattrCounter++;\r\n \t\t}\r\n \t\tparent.parent.put(\"attributes\", changedAttributes);\r\n\r\n\t\t// attribute values\r\n\t\tvar removedCatentries = new Vector();\r\n\t\tvar attributeValues = new Vector();\r\n\t\tfor (var i=0; i<items.length; i++) \r\n\t\t{\r\n\t\t\tif (items[i].modified == 1) \r\n\t\t\t{\r\n\t\t\t\tvar attrIndex = 2;\r\n\t\t\t\tfor (var j in attributes) \r\n\t\t\t\t{\r\n\t\t\t\t\tif (attributes[j].modified == 2) continue;\r\n\t\t\t\t\tif (tableID[0].rows(i+1).cells(attrIndex).firstChild.value != items[i].lang[");
            out.print(storeDefaultLangId);
            out.write("].values[j].attrvalueId)\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tvar anItem   = new Object();\r\n\t\t\t\t\t\tanItem.childCatentryID  = items[i].itemID;\r\n\t\t\t\t\t\tanItem.attributeID = j;\r\n\t\t\t\t\t\tanItem.attrValueID = tableID[0].rows(i+1).cells(attrIndex).firstChild.value;\r\n\t\t\t\t\t\tanItem.value  = attributes[j].lang[");
            out.print(storeDefaultLangId);
            // The value sent is the default-language text stored under the chosen key.
            out.write("].values[anItem.attrValueID];\r\n\t\t\t\t\t\tif (attributes[j].lang[");
            out.print(storeDefaultLangId);
            out.write("].type == \"FLOAT\" | attributes[j].lang[");
            out.print(storeDefaultLangId);
            // For FLOAT and INTEGER attributes, the value is converted with `strToNumber` using
            // the product frame's preferred language before it is sent.
            out.write("].type == \"INTEGER\" )\r\n                    \t\t\t\t{\r\n                    \t\t\t\t\tanItem.value = top.strToNumber(attributes[j].lang[");
            out.print(storeDefaultLangId);
            // Items marked deleted go into `removedCatentries` instead of the value list.
            // `duplicatesExist` ignores the duplicate flag of deleted items.
            // `setSelectForMissingValues` clears the SELECT of any kept item with no stored
            // default-language value id, so no option appears chosen.
            // `hasMissingValuesForDefaultLanguage` then sees `selectedIndex < 0` and blocks
            // submission until a value is picked.
            out.write("].values[anItem.attrValueID],parent.frameProduct.preferredLanguage);\r\n                    \t\t\t\t}\r\n\t\t\t\t\t\taddElement(anItem, attributeValues);\r\n\t\t\t\t\t}\r\n\t\t\t\t\tattrIndex++;\r\n\t\t\t\t}\r\n\t\t\t} else if (items[i].modified == 2) {\r\n\t\t\t\tvar removeCatentryID = items[i].itemID;\r\n\t\t\t\taddElement(removeCatentryID, removedCatentries);\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.parent.put(\"attributeValues\", attributeValues);\r\n\t\tparent.parent.put(\"removedCatentries\", removedCatentries);\r\n \t\t\r\n\t}\r\n\r\n\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\t// duplicatesExist\r\n\t// \r\n\t// - this function determines whether duplications exist in the table\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction duplicatesExist() \r\n\t{\r\n\t\tfor (var i=0; i<items.length; i++) \r\n\t\t{\r\n\t\t\tif (items[i].duplicated && items[i].modified != 2) return true;\r\n\t\t}\r\n\t\treturn false;\r\n\t}\r\n\r\n\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\t// setSelectForMissingValues()\r\n\t//\r\n\t// - sets the SELECT box to empty if an item does not have a selected value for\r\n\t//   an attribute\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction setSelectForMissingValues()\r\n\t{\r\n\t\tfor (var i=0; i<items.length; i++)\r\n\t\t{\r\n\t\t\tif (items[i].modified == 2) continue;   //  Ignore deleted items\r\n\r\n\t\t\tvar attrIndex = 2;\r\n\t\t\tfor (var j in attributes)\r\n\t\t\t{\r\n\t\t\t\tif (items[i].lang[");
            out.print(storeDefaultLangId);
            // `checkForDuplication` builds one key per kept item by joining the non-greyed cell
            // values with commas, e.g. "12,40,". Deleted items keep an empty key. Every pair is
            // compared, and both items of a matching pair are flagged. `buttonRemove` marks
            // checked items deleted and hides their row only in table 0. `colorRows` alternates
            // white and `#E7EFEF` over kept items only, and uses `#ACD5F8` for rows checked in
            // table 0. Duplicated items get a red first cell and a localized tooltip.
            out.write("].values[j].attrvalueId == \"\")\r\n\t\t\t\t{\r\n\t\t\t\t\ttableID(0).rows(i+1).cells(attrIndex).firstChild.selectedIndex = -1;\r\n\t\t\t\t\ttableID(0).rows(i+1).cells(attrIndex).firstChild.value = -1;\r\n\t\t\t\t}\r\n\t\t\t\tattrIndex++;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\t// hasMissingValuesForDefaultLanguage()\r\n\t//\r\n\t// - checks whether the default language has values set for all of its items\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction hasMissingValuesForDefaultLanguage() \r\n\t{\r\n\t\tfor (var i=0; i<items.length; i++)\r\n\t\t{\r\n\t\t\tif (items[i].modified == 2) continue;   //  Ignore deleted items\r\n\r\n\t\t\tvar attrIndex = 2;\r\n\t\t\tfor (var j in attributes)\r\n\t\t\t{\r\n\t\t\t\tif (tableID(0).rows(i+1).cells(attrIndex).firstChild.style.backgroundColor != \"#cccccc\")\r\n\t\t\t\t{\r\n\t\t\t\t\t// ensure a value is set\r\n\t\t\t\t\tif (tableID(0).rows(i+1).cells(attrIndex).firstChild.selectedIndex < 0) return true;\r\n\t\t\t\t}\r\n\t\t\t\tattrIndex++;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\treturn false;\r\n\t}\r\n\r\n\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\t// checkForDuplication\r\n\t//\r\n\t// - checks whether duplications exists in the table and highlight the duplicated rows\r\n\t/////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction checkForDuplication() \r\n\t{\r\n\t\tvar resultArray = new Array();\r\n\r\n\t\tfor (var i=0; i<items.length; i++)\r\n\t\t{\r\n\t\t\tresultArray[i] = \"\";\r\n\t\t\tif (items[i].modified == 2) continue;   //  Ignore deleted items\r\n\r\n\t\t\titems[i].duplicated = false;\r\n\t\t\tvar attrIndex = 2;\r\n\t\t\tfor (var j in attributes)\r\n\t\t\t{\r\n\t\t\t\tif (tableID(0).rows(i+1).cells(attrIndex).firstChild.style.backgroundColor != \"#cccccc\")  // has the attribute been deleted\r\n\t\t\t\t{\r\n\t\t\t\t\tresultArray[i] += tableID(0).rows(i+1).cells(attrIndex).firstChild.value + \",\";\r\n\t\t\t\t}\r\n\t\t\t\tattrIndex++;\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t//actually doing the comparison\r\n\t\tfor (var i=0; i<resultArray.length; i++) {\r\n\t\t\tfor (var j=i+1; j<resultArray.length; j++) {\r\n\t\t\t\tif (resultArray[i] == resultArray[j]) \r\n\t\t\t\t{\r\n\t\t\t\t\titems[i].duplicated = true;\r\n\t\t\t\t\titems[j].duplicated = true;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\t\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// buttonRemove\r\n\t//\r\n\t// - set the SKU as removed\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction buttonRemove()\r\n\t{\r\n\t\tfor (var i=0; i<items.length; i++)\r\n\t\t{\r\n\t\t\tif (tableID[0].rows(i+1).cells(0).firstChild.checked)\r\n\t\t\t{\r\n\t\t\t\titems[i].modified = 2;\r\n\t\t\t\ttableID[0].rows(i+1).cells(0).firstChild.checked = false;\r\n\t\t\t\ttableID[0].rows(i+1).style.display = \"none\";\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tparent.attributeChanged = true;\r\n\t\tcheckForDuplication();\r\n\t\tcolorRows();\r\n\t}\r\n\r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// colorRows()\r\n\t//\r\n\t// - color the rows of the table alternating colors\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction colorRows()\r\n\t{\r\n\t\tvar cellColor = \"\";\r\n\t\tfor (var langs=0; langs<parent.languages.length; langs++)\r\n\t\t{\r\n\t\t\tvar counter=0, total=0, checked=0;\r\n\t\t\tfor (var i=0; i<items.length; i++)\r\n\t\t\t{\r\n\t\t\t\tif (items[i].modified == 2) continue;   //  Ignore deleted items\r\n\r\n\t\t\t\ttotal ++;\r\n\r\n\t\t\t\tif (counter == 1) cellColor = \"#E7EFEF\";\r\n\t\t\t\telse              cellColor = \"white\";\r\n\t\t\t\tcounter = 1 - counter;\r\n\r\n\t\t\t\tif (tableID[0].rows(i+1).cells(0).firstChild.checked)\r\n\t\t\t\t{\r\n\t\t\t\t\tchecked ++; \r\n\t\t\t\t\tcellColor = \"#ACD5F8\";\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Set the row color\r\n\t\t\t\ttableID[langs].rows(i+1).style.backgroundColor = cellColor;\r\n\r\n\r\n\t\t\t\t// Color first cell\r\n\t\t\t\tif (items[i].duplicated == true) \r\n\t\t\t\t{\r\n\t\t\t\t\ttableID[langs].rows(i+1).cells(0).style.backgroundColor = \"RED\";\r\n\t\t\t\t\ttableID[langs].rows(i+1).cells(0).title = \"");
            out.print(UIUtil.toJavaScript((String)admintoolsNLS.get("attribute_duplicateRowMsg")));
            // After each table, the header checkbox is checked only when every kept row is
            // checked. The button frame gets the checked count and `items.length`, and the
            // empty-list message shows when no item is left. A tooltip appears only when a cell's
            // content is wider than the cell. Its position is the sum of `offsetLeft`/`offsetTop`
            // minus scroll along the `offsetParent` chain up to BODY. `hideTip` keeps it open
            // while the pointer moves between the cell and the tip. The BODY runs `onLoad` once
            // and `resizeColumns` on every resize.
            out.write("\";\r\n\t\t\t\t} else {\r\n\t\t\t\t\ttableID[langs].rows(i+1).cells(0).style.backgroundColor = cellColor;\r\n\t\t\t\t\ttableID[langs].rows(i+1).cells(0).title = \"\";\r\n\t\t\t\t}\r\n\r\n\t\t\t\t// Color second cell\r\n\t\t\t\ttableID[langs].rows(i+1).cells(1).style.backgroundColor = cellColor;\r\n\r\n\t\t\t\tvar index = 2;\r\n\t\t\t\tfor (var j in attributes) \r\n\t\t\t\t{ \r\n\t\t\t\t\tif (tableID[langs].rows(i+1).cells[index].firstChild.style.backgroundColor != \"#cccccc\")\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\ttableID[langs].rows(i+1).cells[index].firstChild.style.backgroundColor = cellColor;\r\n\t\t\t\t\t}\r\n\t\t\t\t\tindex++;\r\n\t\t\t\t}\r\n\r\n\t\t\t}\r\n\r\n\t\t\ttableID[langs].rows(0).cells(0).firstChild.checked = (checked == total && total != 0);\r\n\t\t\tif (parent.frameItemsButton.displayButtons) parent.frameItemsButton.displayButtons(checked, items.length);\r\n\t\t\tif (total == 0) divEmpty.style.display = \"block\";\r\n\t\t}\r\n\t}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////\r\n// variables for ToolTip \r\n/////////////////////////////////////////////////////////////////////////////////\r\nvar m_oDivToolTip       = null;\r\nvar m_bShowingToolTip   = false;\r\nvar m_bMouseOnTip       = false;\r\nvar m_elementShowingTip = null;\r\nvar m_nDuration         = 1000;\r\nvar hTimeout            = null;\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// setToolTipDiv(oDiv)\r\n//\r\n// - set the Tooltip div\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction setToolTipDiv(oDiv)\r\n{\r\n\tm_oDivToolTip = oDiv;\r\n\tm_oDivToolTip.onmouseout   = _onMouseOutTip;\r\n\tm_oDivToolTip.onmousemove  = _onMouseMoveOnTip;\r\n\tm_oDivToolTip.onclick      = _onClickTip;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// showTip(element)\r\n//\r\n// - internal use only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction showTip(element)\r\n{\r\n\tif (!element) element = window.event.srcElement;\r\n\tif (m_oDivToolTip == null) return true;\r\n\tif (m_bShowingToolTip && element == m_elementShowingTip) return true;\r\n\r\n\tif (_needToShowToolTip(element) == false) return true;\r\n\r\n\tm_bShowingToolTip = true;\r\n\tm_elementShowingTip = element;\r\n\tif (m_elementShowingTip.firstChild) m_oDivToolTip.innerHTML = m_elementShowingTip.firstChild.innerHTML;\r\n\telse                                m_oDivToolTip.innerHTML = m_elementShowingTip.value;\r\n\t\r\n\tvar nX = nY = 0;\r\n\tfor (var p = m_elementShowingTip; p && p.tagName != \"BODY\"; p = p.offsetParent) \r\n\t{\r\n\t\tnX += (p.offsetLeft-p.scrollLeft);\r\n\t\tnY += (p.offsetTop-p.scrollTop);\r\n\t}\r\n\tm_oDivToolTip.style.left = nX;\r\n\tm_oDivToolTip.style.top  = nY;\r\n\r\n\tvar oRectTD = element.getBoundingClientRect();\r\n\tm_oDivToolTip.style.width   = oRectTD.right - oRectTD.left;\r\n\tm_oDivToolTip.style.display = \"block\";\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// hideTip()\r\n//\r\n// - internal use only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction hideTip()\r\n{\r\n\tif(!m_bShowingToolTip) return true;\r\n\r\n\tif (!m_bMouseOnTip && window.event != null)\r\n\t{\r\n\t\tif (m_elementShowingTip.contains(window.event.toElement)) return true;\r\n\t\tif (m_oDivToolTip.contains(window.event.toElement)) return true;\r\n\t\tif (window.event.toElement == m_oDivToolTip) return true;\r\n\t}\r\n\r\n\tm_bShowingToolTip   = false;\r\n\tm_elementShowingTip = null;\r\n\tm_oDivToolTip.style.display = \"none\";\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// _onClickTip()\r\n//\r\n// - internal use only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction _onClickTip()\r\n{\r\n\tif (defined(m_elementShowingTip.firstChild)) m_elementShowingTip.firstChild.click();\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// _onMouseOutTip()\r\n//\r\n// - internal use only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction _onMouseOutTip()\r\n{\r\n\tm_bMouseOnTip=false;\r\n\r\n\tif (window.event.toElement == m_elementShowingTip) return true;\r\n\telse hideTip();\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// _onMouseMoveOnTip()\r\n//\r\n// - internal use only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction _onMouseMoveOnTip()\r\n{\r\n\tm_bMouseOnTip = true;\r\n\tvar oRect = m_elementShowingTip.getBoundingClientRect();\r\n\tif ( window.event.y <= oRect.top || window.event.y >= oRect.bottom) hideTip();\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// _needToShowToolTip(oCell)\r\n//\r\n// - internal use only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction _needToShowToolTip(oCell)\r\n{\r\n\tvar oRectTD = oCell.getBoundingClientRect();\r\n\tif (oCell.scrollWidth > (oRectTD.right - oRectTD.left)) return true;\r\n\treturn false;\r\n}\r\n\r\n   </SCRIPT>\r\n</HEAD>\r\n\r\n\r\n<BODY CLASS=content ONLOAD=\"onLoad();\" ONRESIZE=\"resizeColumns();\">\r\n<B>");
            out.print(UIUtil.toHTML((String)admintoolsNLS.get("skuTitle")));
            out.write("</B>\r\n\r\n");
  
            // One DIV and TABLE per supported language, all sharing the ids `divTable` and
            // `tableID`. The script addresses them as collections by language position, so this
            // order must match `parent.languages`. Each header checkbox passes its position to
            // `selectDeselect`.
            for (int i=0; i < langIds.length; i++) {
            
            out.write("\r\n<DIV ID=divTable STYLE=\"display: none;\">\r\n\t<TABLE CLASS=dtable id=tableID border=1 cellSpacing=0 cellPadding=0 STYLE=\"border: 1pt solid gray;\">\r\n\t\t<THEAD><TR CLASS=dtableHeading ALIGN=middle>\r\n\t\t\t<TD CLASS=CORNER WIDTH=");
            out.print(widthCorner);
            out.write(" ID=ROWHEAD><INPUT TYPE=checkbox ID=allCheckbox ONCLICK=\"selectDeselect(");
            out.print(i);
            out.write(");\"></TD>\r\n\t\t\t<TD CLASS=COLHEAD WIDTH=");
            out.print(widthCheckBox);
            out.write('>');
            out.print(UIUtil.toHTML((String)admintoolsNLS.get("productUpdateDetail_PartNumber")));
            out.write("</TD>\r\n\t\t</TR></THEAD>\r\n\t</TABLE>\r\n</DIV>\r\n");
            
            } // end for statement
            
            // Written after the loop, so `tableID` and `divTable` always have one more entry than
            // `langIds`, and still form collections when only one language is supported. Its
            // header checkbox has no handler.
            out.write("\r\n\r\n<DIV ID=divTable STYLE=\"display: none;\">\r\n\t<TABLE CLASS=dtable id=tableID border=1 cellSpacing=0 cellPadding=0 STYLE=\"border: 1pt solid gray;\">\r\n\t\t<THEAD><TR CLASS=dtableHeading ALIGN=middle>\r\n\t\t\t<TD CLASS=CORNER WIDTH=");
            out.print(widthCorner);
            out.write(" ID=ROWHEAD><INPUT TYPE=checkbox ID=allCheckbox></TD>\r\n\t\t\t<TD CLASS=COLHEAD WIDTH=");
            out.print(widthCheckBox);
            out.write('>');
            out.print(UIUtil.toHTML((String)admintoolsNLS.get("attribute_sku")));
            // The hidden `XML` and `URL` fields are filled by `submitUpdate` just before it posts
            // the form.
            out.write("</TD>\r\n\t\t</TR></THEAD>\r\n\t</TABLE>\r\n</DIV>\r\n\r\n<!-- This is here to ensure that divTable and tableID are arrays in the case of 1 language -->\r\n<!--DIV ID=divTable STYLE=\"display: none;\">\r\n\t<TABLE ID=tableID></TABLE>\r\n</DIV-->\r\n<FORM NAME=\"UpdateForm2\" ACTION=\"AttributeEditorUpdate\" ONSUBMIT=\"return false;\" method=\"POST\">\r\n\t<INPUT TYPE=\"hidden\" NAME=\"XML\" VALUE=\"\">\r\n\t<INPUT TYPE=\"hidden\" NAME=\"URL\" VALUE=\"\">\r\n</FORM>\r\n\r\n<DIV ID=divEmpty STYLE=\"display: none;\">\r\n\t");
            out.print(UIUtil.toHTML((String)admintoolsNLS.get("attribute_noItemMsg")));
            out.write("\r\n</DIV>\r\n\r\n");
            out.write("<DIV id=itemCheckbox></DIV>");
            // Runs inline once the tooltip DIV exists, before `onLoad`, so `showTip` has a target
            // as soon as rows appear.
            out.write("\r\n<DIV id=divToolTip CLASS=TOOLTIP></DIV>\r\n<SCRIPT>\r\n\tsetToolTipDiv(divToolTip);\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
        } catch (Throwable t) {
            // Drops partly written page output so the exception handling does not mix with it.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tags left on the stack, whether the page finished or failed.
            while (!tagStack.empty()) {
                ((javax.servlet.jsp.tagext.Tag)tagStack.pop()).release();
            }
            // Always returns the page context to the factory; the factory is null only if the
            // failure happened before it was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
