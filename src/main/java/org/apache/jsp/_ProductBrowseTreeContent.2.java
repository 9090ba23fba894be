/*
 * Renders the content pane of a contract product browse dialog. It reads the CommandContext from
 * the request, activates a store data bean for the current store, and looks up the contract
 * resource bundle for the user's locale. It then writes an HTML page whose title, prompt and alert
 * texts come from that bundle. The embedded JavaScript reads the highlighted node of a sibling
 * tree frame and splits its pipe-delimited value into fields. It collects selections in a local
 * array held by the top frame until performFinish merges them into the caller's array. Any
 * Throwable goes to the page context's error handling, and the finally block pops leftover tags
 * and releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _ProductBrowseTreeContent extends HttpJspBase {
    /**
     * Printed inside the HEAD element before the stylesheet link.
     */
    static final String fHeader = "";

    public _ProductBrowseTreeContent( ) {
    }

    /**
     * Static, so the check below runs _jspx_init at most once per loaded class rather than per
     * request.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Handles every request: it builds a page context, writes the page, and in all cases releases
     * the context in the finally block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        final javax.servlet.ServletContext application;
        final javax.servlet.ServletConfig config;
        javax.servlet.jsp.JspWriter out=null;
        final Object page = this;
        // Holds tag handlers so the finally block can release them; nothing in this page pushes
        // onto it.
        Stack _jspx_TagStack = new Stack();

		try {

			if (!_jspx_inited) {
				synchronized (this) {
					// The flag is checked again inside the lock, so two first requests arriving
					// together do not both run the init.
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}

			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments: no error page URL, no session (false), an 8192-character buffer, and
			// auto-flush on.
			pageContext = _jspxFactory.getPageContext(
					this, request, response,
					"", 
					false, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();

		  out = pageContext.getOut();


      out.write("<!-- ==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set above, so the page is declared as UTF-8 for the
      // localized bundle text.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0); 
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");


	// The CommandContext is the only source of store, language, locale and user for this page.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	// Without it nothing else can be looked up, so the page writes a plain message and returns;
	// the finally block still releases the page context.
	if (cmdContext == null) {
		out.println("CommandContext is null");
		return;
	}
	
	String languageId = cmdContext.getLanguageId().toString();
	Integer currentStoreId = cmdContext.getStoreId();
	Locale locale = cmdContext.getLocale();
	
	Long userId = cmdContext.getUserId();
	
	// The bean is keyed by the current store id and filled by DataBeanManager.activate using the
	// request.
	StoreEntityDataBean storeBean = new StoreEntityDataBean();
	storeBean.setDataBeanKeyStoreEntityId(currentStoreId.toString());

	DataBeanManager.activate(storeBean, request);

	// The cast works only if StoreEntityDataBean extends StoreEntityAccessBean; a failing cast is
	// caught by the Throwable handler below.
	String memberId = ((StoreEntityAccessBean)storeBean).getMemberId().toString();
	String identifier = ((StoreEntityAccessBean)storeBean).getIdentifier().toString();

	// Contracts resource bundle
	Hashtable cataloguiResourceBundle = (Hashtable)ResourceDirectory.lookup("contract.contractRB", locale);
		
	// A missing bundle is only reported as text; execution continues into the HTML below, which
	// reads from the bundle.
	if (cataloguiResourceBundle == null) {
		out.println("Contracts resources bundle is null");
	}

	// flags telling whether a contract or an account was passed in the request
	boolean contractIdExists = false;
	boolean accountIdExists = false;
	String contractId = null;
	String accountId = null;
	
	// Any exception from the request properties is swallowed, so an absent or unreadable
	// contractId just leaves contractIdExists false.
	try {
		contractId = cmdContext.getRequestProperties().getString("contractId");
		if (contractId != null && contractId.length() > 0) {
			contractIdExists = true;
		}
	} catch(Exception e) {}
	
	// Same pattern as for contractId: a missing or empty accountId leaves accountIdExists false.
	try {
		accountId = cmdContext.getRequestProperties().getString("accountId");
		if (accountId != null && accountId.length() > 0) {
			accountIdExists = true;
		}
	} catch(Exception e) {}


      out.write("\r\n\r\n\r\n\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print( fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      // The stylesheet path is chosen for the request locale.
      out.print( UIUtil.getCSSFile(locale) );
      out.write("\" type=\"text/css\">\r\n\r\n<STYLE type='text/css'>\r\n.selectWidth {width: 200px;}\r\n</STYLE>\r\n\r\n<TITLE>");
      out.print( cataloguiResourceBundle.get("contractProductBrowseContentPanelTitle") );
      // The script's globals come from the top frame: skuArray is the caller's selection list,
      // allowMultiple defaults to true unless the caller stored a flag, and localSelectionArray
      // starts empty if none was saved. finderChangeSpecialText substitutes up to four %n
      // placeholders, first occurrence only. performAdd stops with an alert when no tree node is
      // highlighted.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Pricing.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar skuArray = top.getData(\"browserSelectionArray\", 1);\r\nvar allowMultipleObject = top.getData(\"allowMultiple\", 1);\r\nvar localSelectionArray = top.getData(\"localSelectionArray\", null);\r\nvar allowMultiple = true;\r\n\r\nif (localSelectionArray == null) {\r\n\tlocalSelectionArray = new Array();\r\n}\r\nif (allowMultipleObject != null) {\r\n\tallowMultiple = allowMultipleObject;\r\n}\r\n\r\nfunction loadPanelData () {\r\n\tif (parent.parent.setContentFrameLoaded) {\r\n\t\tparent.parent.setContentFrameLoaded(true);\r\n\t}\r\n}\r\n\r\nfunction finderChangeSpecialText (rawDisplayText, textOne, textTwo, textThree, textFour) {\r\n\tvar displayText = rawDisplayText.replace(/%1/, textOne);\r\n\tif (textTwo != null)\r\n\t\tdisplayText = displayText.replace(/%2/, textTwo);\r\n\tif (textThree != null)\r\n\t\tdisplayText = displayText.replace(/%3/, textThree);\r\n\tif (textFour != null)\r\n\t\tdisplayText = displayText.replace(/%4/, textFour);\r\n\treturn displayText;\r\n}\r\n\r\nfunction performAdd () {\r\n\tvar treeValue = null;\r\n\tif (parent.tree.getHighlightedNode != undefined) {\r\n\t\tvar treeNode = parent.tree.getHighlightedNode();\r\n\t\tif (treeNode != null) {\r\n\t\t\ttreeValue = treeNode.value;\r\n\t\t}\r\n\t}\r\n\r\n\tif (treeValue == null) {\r\n\t\talertDialog(\"");
      // toJavaScript is applied so the bundle text can sit inside the quoted JavaScript string.
      out.print( UIUtil.toJavaScript((String)cataloguiResourceBundle.get("contractProductBrowseItemNotSpecified")) );
      // The node value holds ten fields split by nine pipes, each separator index found relative
      // to the previous one. For example "CG|5|7|O|dn|g|O|dn2|id|Shoes" gives selectType CG,
      // refnum 5, memberId 7 and displayText Shoes. A selection already in the local array with
      // the same type and refnum triggers an alert instead of a second copy.
      out.write("\");\r\n\t\treturn;\r\n\t}\r\n\r\n\tvar sep1Index = treeValue.indexOf(\"|\");\r\n\tvar sep2Index = treeValue.substring(sep1Index+1, treeValue.length).indexOf(\"|\") + sep1Index + 1;\r\n\tvar sep3Index = treeValue.substring(sep2Index+1, treeValue.length).indexOf(\"|\") + sep2Index + 1;\r\n\tvar sep4Index = treeValue.substring(sep3Index+1, treeValue.length).indexOf(\"|\") + sep3Index + 1;\r\n\tvar sep5Index = treeValue.substring(sep4Index+1, treeValue.length).indexOf(\"|\") + sep4Index + 1;\r\n\tvar sep6Index = treeValue.substring(sep5Index+1, treeValue.length).indexOf(\"|\") + sep5Index + 1;\r\n\tvar sep7Index = treeValue.substring(sep6Index+1, treeValue.length).indexOf(\"|\") + sep6Index + 1;\r\n\tvar sep8Index = treeValue.substring(sep7Index+1, treeValue.length).indexOf(\"|\") + sep7Index + 1;\r\n\tvar sep9Index = treeValue.substring(sep8Index+1, treeValue.length).indexOf(\"|\") + sep8Index + 1;\r\n\tvar selectType = treeValue.substring(0, sep1Index);\r\n\tvar refnum = treeValue.substring(sep1Index+1, sep2Index);\r\n\tvar memberId = treeValue.substring(sep2Index+1, sep3Index);\r\n\tvar memberType = treeValue.substring(sep3Index+1, sep4Index);\r\n\tvar memberDN = treeValue.substring(sep4Index+1, sep5Index);\r\n\tvar memberGroupName = treeValue.substring(sep5Index+1, sep6Index);\r\n\tvar memberGroupOwnerMemberType = treeValue.substring(sep6Index+1, sep7Index);\r\n\tvar memberGroupOwnerMemberDN = treeValue.substring(sep7Index+1, sep8Index);\r\n\tvar identifier = treeValue.substring(sep8Index+1, sep9Index);\r\n\tvar displayText = treeValue.substring(sep9Index+1, treeValue.length);\r\n\r\n\tfor (var i=0; i<localSelectionArray.length; i++) {\r\n\t\tif ((localSelectionArray[i].type == selectType) && (localSelectionArray[i].refnum == refnum)) {\r\n\t\t\talertDialog(finderChangeSpecialText(\"");
      out.print( UIUtil.toJavaScript((String)cataloguiResourceBundle.get("contractProductBrowseSelectionAlreadyExists")) );
      // The new entry is always appended as a CatEntry wrapping a Member built from the parsed
      // fields. In multiple mode the script shows a category (CG) or product (CE) added message
      // and saves the local array back to the top frame. In single mode it finishes at once.
      out.write("\", displayText));\r\n\t\t\treturn;\r\n\t\t}\r\n\t}\r\n\r\n\t// add new category or item to local sku array\r\n\tvar memberObj = new Member(memberType, memberDN, memberGroupName, memberGroupOwnerMemberType, memberGroupOwnerMemberDN);\r\n\tlocalSelectionArray[localSelectionArray.length] = new CatEntry(displayText, refnum, identifier, memberObj, selectType);\r\n\r\n\tif (allowMultiple) {\r\n\t\tif (selectType == \"CG\") {\r\n\t\t\talertDialog(finderChangeSpecialText(\"");
      out.print( UIUtil.toJavaScript((String)cataloguiResourceBundle.get("contractProductBrowseCategoryAdded")) );
      out.write("\", displayText));\r\n\t\t}\r\n\t\telse if (selectType == \"CE\") {\r\n\t\t\talertDialog(finderChangeSpecialText(\"");
      out.print( UIUtil.toJavaScript((String)cataloguiResourceBundle.get("contractProductBrowseProductAdded")) );
      // performFinish copies each local entry into skuArray unless an entry with the same type and
      // refnum is already there; duplicateCheck is reset after each skip. It then clears the saved
      // local array and returns to the caller. When skuArray is null the local selections are
      // dropped. performCancel goes back without merging.
      out.write("\", displayText));\r\n\t\t}\r\n\t\ttop.saveData(localSelectionArray, \"localSelectionArray\");\r\n\t}\r\n\telse {\r\n\t\tperformFinish();\r\n\t}\r\n}\r\n\r\nfunction performFinish () {\r\n\tvar duplicateCheck = false;\r\n\r\n\tif (skuArray != null) {\r\n\t\t// add new category or item to skuArray\r\n\t\t// if duplicate is found, do nothing and move to the next item\r\n\t\tfor (var i=0; i<localSelectionArray.length; i++) {\r\n\t\t\tfor (var j=0; j<skuArray.length; j++) {\r\n\t\t\t\tif ((localSelectionArray[i].type == skuArray[j].type) && (localSelectionArray[i].refnum == skuArray[j].refnum)) {\r\n\t\t\t\t\tduplicateCheck = true;\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\tif (!duplicateCheck) {\r\n\t\t\t\tskuArray[skuArray.length] = localSelectionArray[i];\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tduplicateCheck = false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\t// go back to the finder's caller!\r\n\ttop.saveData(null, \"localSelectionArray\");\r\n\ttop.goBack();\r\n}\r\n\r\nfunction performCancel () {\r\n\t// take the user back to the previous entry in the model...\r\n\ttop.goBack();\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onLoad=\"loadPanelData();\" class=\"content\">\r\n\r\n<H1>");
      out.print( cataloguiResourceBundle.get("contractProductBrowsePrompt") );
      out.write("</H1>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
		} catch( Throwable t ) {
			// Partial page output is discarded so the error handling starts from an empty buffer.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// The page context is null only if the failure came before it was created, and then
			// there is no handler to call.
			if (pageContext != null) pageContext.handlePageException( t );
		} finally {
	        // Runs on success, early return and failure alike, releasing any tag handler still on
	        // the stack.
	        while (!_jspx_TagStack.empty()) {
	            ((Tag)_jspx_TagStack.pop()).release(); 
	        }
	        // Returns the page context to the factory; this is skipped only when the factory was
	        // never obtained.
	        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
    }
}
