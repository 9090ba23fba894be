/*
 * Serves the HTML button-bar frame used to edit association targets. It first reads the locale
 * from the request's command context and loads two localized text tables. It then asks an
 * access-control data bean whether the current user may only read data for the association update
 * command. The page writes JavaScript that enables or disables buttons from the selection counts,
 * and button handlers that call into sibling frames (parent.Target, parent.Source,
 * parent.SourceBtn) and the top frame's shared pick-list store. Localized messages are placed
 * inside JavaScript string literals through getNLString, and read-only users see no buttons at
 * all.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.catalog.beans.AccessControlHelperDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _MAssocTargetBtn extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
{

//
// Member Variables
//
	
	final static String fHeader = "";
	/**
	 * Gets the text stored under key and escapes it so it can sit inside a double-quoted
	 * JavaScript literal. If nls is null or anything else throws, the result stays the empty
	 * string, so the page still renders with a blank label instead of failing.
	 */
	public String getNLString(Hashtable nls, String key) {
		String result =	"";
		try {
			result =	UIUtil.toJavaScript((String)nls.get(key));
		} catch (Exception e) {
			// The exception is dropped, not logged or rethrown; the caller only sees the
			// empty-string default.
			e.toString();	
		}
		return result;
	}
	
	/**
	 * Same pattern as getNLString, but escapes for HTML text; any exception yields the empty
	 * string.
	 */
	public String toHTML(String value) {
		String result =	"";
		try {
			result =	UIUtil.toHTML(value);
		} catch (Exception e) {
			e.toString();	
		}
		return result;
	}

	/**
	 * JavaScript escaping of an arbitrary value; any exception yields the empty string.
	 */
	public String toJavaScript(String value) {
		String result =	"";
		try {
			result =	UIUtil.toJavaScript(value);
		} catch (Exception e) {
			e.toString();	
		}
		return result;
	}

	/**
	 * Sends value to the commerce trace facility, tagged JSP_METHOD, with this class's name as the
	 * source.
	 */
	public void jspTrace(String value) {
		ECTrace.trace(30L, this.getClass().getName(), "JSP_METHOD", value);
	}

	/**
	 * Traces an exception by prefixing its toString text with "Exception= ".
	 */
	public void jspTrace(Exception e) {
		jspTrace("Exception= " + e.toString());
	}

//
// JSP initialization 
//
  private static boolean _jspx_inited = false;
  /**
   * Does nothing here, but it runs only once: the flag below is set after it returns.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException
  {
	}

//
// JSPService
//
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    String  _value = null;
    // tag handlers still to be released when the page is done
    Stack _jspxTagObjects = new Stack();
    try {

      // The unlocked check skips the lock on every later request, and the second check under the
      // lock stops two concurrent first requests from both running init.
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
      // The arguments are no error page URL, no session, an 8192-byte output buffer, and autoflush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      // These two results are not kept; neither call changes what the page writes.
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The content type can still change here because nothing has been flushed: the text written
      // so far is well under the 8192-byte buffer, so the response headers are not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
	// These three headers keep browsers and proxies from reusing a cached copy, so the read-only
	// flag and the labels are rebuilt for the current user and locale on each load; an Expires
	// date of 0 marks the page as already expired.
	response.setHeader("Pragma","No-cache");
      out.write("\r\n");
	response.setDateHeader("Expires",0);
      out.write("\r\n");
	response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n\r\n");
 
	// The command context's locale drives both resource lookups and the stylesheet choice below.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = cmdContext.getLocale();

	Hashtable mAssociationNLS = 
		(Hashtable)ResourceDirectory.lookup("catalog.MAssociationNLS", jLocale);
	Hashtable kitNLS	= 
		(Hashtable)ResourceDirectory.lookup("catalog.KitNLS", jLocale);
	// The interface name is set before activate, the call that fills the bean from cmdContext, so
	// the later isReadOnly call reports the user's rights for this update command.
	String tmpInterfaceName = "com.ibm.commerce.tools.catalog.commands.MAssociationUpdateCmd";
	AccessControlHelperDataBean accessHelperBean = new AccessControlHelperDataBean();
	accessHelperBean.setInterfaceName(tmpInterfaceName);
	DataBeanManager.activate(accessHelperBean, cmdContext);

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n    ");
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
  out.print(UIUtil.getCSSFile(jLocale));
      // The generated script receives the boolean as a literal true or false. In enableButtons,
      // Add needs at least one selected source, and Remove needs selected, editable targets. Move
      // up and down need exactly one source, exactly one editable target, and a row away from the
      // edge. For example, with 4 target rows and row id 3 selected, move up is enabled (3 > 0)
      // but move down is not (3 < 3 is false).
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DTable.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/MAssociation.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/button.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\r\n\tvar readonlyAccess = ");
  out.print(accessHelperBean.isReadOnly());
      out.write(";\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// enableButtons(nNumOfSources, nNumOfTargets)\r\n//\r\n// - enable or disable buttons \r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction enableButtons(nNumOfSources, nNumOfTargets)\r\n{\r\n\tvar bEditable=false;\r\n\tif(nNumOfTargets>0)\t\t\t\t\t\t\t\t\t//check if the selected rows editable\r\n\t\tbEditable= parent.Target.isDTSelectedRowEditable();\r\n\r\n\tenableButton(btnAdd,(nNumOfSources > 0));\r\n\tenableButton(btnRemove,((nNumOfTargets > 0) && (bEditable)));\r\n\t//enableButton(btnReplace,((nNumOfTargets ==1) && (bEditable)));\r\n\tenableButton(btnAddToPkList,(nNumOfTargets > 0));\r\n\r\n\t// for moveup/down, need to check if the selected row already at top/bottom\r\n\tvar bEnableMoveUp = false;\r\n\tvar bEnableMoveDown = false; \t\r\n\tif(((nNumOfTargets==1) && (nNumOfSources==1) &&(bEditable)))\r\n\t{\r\n\t\tvar nRowId= parent.Target.nextDTSelectedRowId();\r\n\t\tbEnableMoveUp \t= (nRowId>0);\r\n\t\tbEnableMoveDown = (nRowId<parent.Target.getDTContents().length-1);\r\n\t}\t\r\n\tenableButton(btnMoveUp,bEnableMoveUp);\r\n\tenableButton(btnMoveDown,bEnableMoveDown);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnAdd_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnAdd_onclick()\r\n{\r\n\tif(! isButtonEnabled(btnAdd))\r\n\t\treturn;\r\n\r\n\tparent.showSKUPickupDialog();\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnRemove_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnRemove_onclick()\r\n{\r\n\tif(isButtonEnabled(btnRemove))\r\n\t  if(confirmDialog(\"");
  // This message is escaped by getNLString, so a quote in a translation cannot end the string
  // literal inside confirmDialog early.
  out.print(getNLString(mAssociationNLS, "msgAssociationDelete"));
      // The pick-list handler clones the stored list, then wraps each selected target that is not
      // already listed in a new SKUObj with qty and sequence -1 and action ACTION_NONE. inSKUArray
      // ignores entries marked ACTION_REMOVE, so a removed item can be added again. New items go
      // first, then the old entries are appended, and the result is saved back under
      // SKU_PICK_LIST.
      out.write("\"))\r\n\t\tparent.Target.removeSelectedTargets();\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnMoveUp_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnMoveUp_onclick()\r\n{\r\n\tif(! isButtonEnabled(btnMoveUp))\r\n\t\treturn;\r\n\r\n\tparent.Target.moveUpSelectedTarget();\r\n}\t\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnMoveDown_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnMoveDown_onclick()\r\n{\r\n\tif(! isButtonEnabled(btnMoveDown))\r\n\t\treturn;\r\n\t\t\r\n\tparent.Target.moveDownSelectedTarget();\r\n}\t\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// inSKUArray( partNumber,arraySKU)\r\n//\r\n// - check if a SKU in an array\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction inSKUArray(partNumber,arraySKU)\r\n{\r\n\tfor(var i=0; i<arraySKU.length; i++)\r\n\t\tif(arraySKU[i].partNumber == partNumber)\r\n\t\t if(arraySKU[i].action != ACTION_REMOVE)\r\n\t\t\t\treturn true;\r\n\t\r\n\treturn false;\t\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnAddToPkList_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnAddToPkList_onclick()\r\n{\r\n\tif(! isButtonEnabled(btnAddToPkList))\r\n\t\treturn;\r\n\r\n\tvar arraySKUPickList = top.getData(SKU_PICK_LIST);\r\n\r\n\tif(arraySKUPickList==null)\r\n\t\tarraySKUPickList = new Array();\r\n\telse\r\n\t\tarraySKUPickList = cloneSKUArray(arraySKUPickList);\t\r\n\r\n\tvar tc = parent.Target.getDTContents();\r\n\tvar newWList = new Array();\r\n\tvar nSelectedSKUs=0;\r\n\t\r\n\tfor(var i=0; i< tc.length; i++)\r\n\t{\r\n\t\tif(tc[i].bSelected)\r\n\t\t{\r\n\t\t\tvar ot= tc[i].oTarget;\r\n\t\t\tnSelectedSKUs++;\r\n\t\t\tif(!inSKUArray(ot.partNumber,arraySKUPickList))\r\n\t\t\t{\r\n\t\t\t\t//SKUObj(catentryId, partNumber, name, shortDesc, qty, sequence)\r\n\t\t\t\tnewWList[newWList.length]= new SKUObj(ot.catentryId,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  ot.partNumber,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  ot.name,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  ot.shortDesc,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  -1,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  -1,\r\n\t\t\t\t\t\t\t\t\t\t\t\t\t  ot.type);\r\n\t\t\t\tnewWList[newWList.length-1].action=ACTION_NONE;\r\n\t\t\t}\t\r\n\t\t}\r\n\t}\r\n\t\r\n\tif(newWList.length != 0)\r\n\t{\t\r\n\t\tvar strMsg;\r\n\t\tif(newWList.length==1)\r\n\t\t\tstrMsg=\"");
  // The singular or plural message is chosen by the number of newly added items. For example, if 3
  // rows are selected and 2 are already listed, newWList.length is 1 and the singular text is
  // used.
  out.print(getNLString(mAssociationNLS, "msgAddCatengryPickList"));
      out.write("\";\r\n\t\telse\r\n\t\t\tstrMsg=\"");
  out.print(getNLString(mAssociationNLS, "msgAddCatengriesPickList"));
      out.write("\";\t\r\n\t\r\n\t\tfor(var i=0; i<arraySKUPickList.length; i++)\r\n\t\t\tnewWList[newWList.length]= arraySKUPickList[i];\r\n\t\t\r\n\t\ttop.saveData(newWList,SKU_PICK_LIST);\r\n\t\t\r\n\t\talertDialog(strMsg);\r\n\t}\r\n\telse\r\n\t{\r\n\t\tif(nSelectedSKUs==1)\r\n\t\t\talertDialog(\"");
  // When nothing new was added, the message is chosen by how many rows were selected, not by how
  // many were added.
  out.print(getNLString(mAssociationNLS, "msgAddCatengryPickList_Exist"));
      out.write("\");\t\r\n\t\telse\r\n\t\t\talertDialog(\"");
  out.print(getNLString(mAssociationNLS, "msgAddCatengriesPickList_Exist"));
      // For each pick-list entry marked ACTION_ADD, the script tries to add it to the selected
      // sources, and collects any entry the source frame refuses as a duplicate. If anything was
      // tried, the source table is redrawn. With more than one source row selected, the
      // common-targets handler runs; otherwise the plain selection-change handler does. Duplicates
      // are then listed as HTML lines of part number and name.
      out.write("\");\t\r\n\t}\t\r\n\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// addSelectedSKUsToSource()\r\n//\r\n// - add the selected SKUs to Source\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction addSelectedSKUsToSource()\r\n{\r\n\tvar arraySKUPickList = top.getData(SKU_PICK_LIST);\r\n\tvar bTableChanged=false;\r\n\t\r\n\tif(arraySKUPickList==null)\r\n\t\treturn;\r\n\telse\r\n\t\tarraySKUPickList = cloneSKUArray(arraySKUPickList);\t\r\n\r\n\tvar arrayDuplicatedSKUs = new Array();\r\n\t\r\n\tfor(var i=0; i< arraySKUPickList.length; i++)\r\n\t{\r\n\t\tvar oSKU = arraySKUPickList[i];\r\n\t\t\r\n\t\tif(oSKU.action == ACTION_ADD)\r\n\t\t{\r\n\t\t\tif(! parent.Source.addSKUToSelectedSources(oSKU, false))\r\n\t\t\t\tarrayDuplicatedSKUs[arrayDuplicatedSKUs.length]=oSKU;\r\n\t\t\tbTableChanged=true;\t\r\n\t\t}\t\t\r\n\t}//Eof for\r\n\t\r\n\tif(bTableChanged)\r\n\t{\r\n\t\tparent.Source.drawDTable(parent.Source.divDTable);\r\n\t\tif(parent.Source.getDTNumberOfSelectedRows()>1)\r\n\t\t\tparent.SourceBtn.btnCommonTargets_onclick();\r\n\t\telse\r\n\t\t\tparent.Source.onChangeSelection();\r\n\t}\t\t\r\n\t\r\n\tif(arrayDuplicatedSKUs.length>0)\r\n\t{\r\n\t\tvar strTemp=\"<br>\";\r\n\t\tfor(var i=0; i< arrayDuplicatedSKUs.length; i++)\r\n\t\t\tstrTemp+=\"<br>&nbsp&nbsp&nbsp&nbsp\"+arrayDuplicatedSKUs[i].partNumber +\"&nbsp&nbsp&nbsp&nbsp\" + arrayDuplicatedSKUs[i].name;\r\n\t\tstrTemp+=\"<br><br>\";\t\r\n\t\talertDialog(\"");
  out.print(getNLString(mAssociationNLS, "msgDuplicatedSKUs"));
      // When read-only, init hides the element two levels above each button instead of just
      // disabling it. The buttons below are all drawn disabled; only enableButtons turns them on
      // later.
      out.write("\" + strTemp);\r\n\t}\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// init()\r\n//\r\n// - initialize this frame\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction init()\r\n{\r\n\t// if we are read only then no buttons should be available.\r\n\tif (readonlyAccess == true)\r\n\t{\r\n\t\tbtnAdd.parentNode.parentNode.style.display = \"none\";\t\r\n\t\tbtnMoveUp.parentNode.parentNode.style.display = \"none\";\t\r\n\t\tbtnMoveDown.parentNode.parentNode.style.display = \"none\";\t\r\n\t\tbtnAddToPkList.parentNode.parentNode.style.display = \"none\";\t\r\n\t\tbtnRemove.parentNode.parentNode.style.display = \"none\";\t\r\n\t}\r\n\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onUnload=\"\" onLoad=\"init()\">\r\n\t<P><H1>&nbsp;</H1></P>\r\n\t\r\n  \t<script>\r\n  \tbeginButtonTable();\r\n  \t\r\n\tdrawButton(\"btnAdd\", \r\n\t\t\t\t\"");
  out.print(getNLString(mAssociationNLS, "btnAdd"));
      out.write("\", \r\n\t\t\t\t\"btnAdd_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"btnMoveUp\", \r\n\t\t\t\t\"");
  out.print(getNLString(mAssociationNLS, "btnMoveUp"));
      out.write("\", \r\n\t\t\t\t\"btnMoveUp_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"btnMoveDown\", \r\n\t\t\t\t\"");
  out.print(getNLString(mAssociationNLS, "btnMoveDown"));
      out.write("\", \r\n\t\t\t\t\"btnMoveDown_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"btnAddToPkList\", \r\n\t\t\t\t\"");
  out.print(getNLString(mAssociationNLS, "btnAddToPickList"));
      out.write("\", \r\n\t\t\t\t\"btnAddToPkList_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"btnRemove\", \r\n\t\t\t\t\"");
  // Only the Remove button takes its label from the kit table (key btnClear); every other label
  // comes from the association table.
  out.print(getNLString(kitNLS, "btnClear"));
      // This trailing script runs while the page is parsed, after the buttons exist, and ends by
      // asking the parent to initialize all frames.
      out.write("\", \r\n\t\t\t\t\"btnRemove_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\t\t\t\t\r\n\tendButtonTable();\t\t\t\r\n  \t</script>\r\n\r\n</BODY>\r\n\r\n<script>\r\n\r\n\tAdjustRefreshButton(btnAdd);\r\n\tAdjustRefreshButton(btnMoveUp);\r\n\tAdjustRefreshButton(btnMoveDown);\r\n\tAdjustRefreshButton(btnAddToPkList);\r\n\tAdjustRefreshButton(btnRemove);\r\n\t\r\n\tparent.initAllFrames();\r\n</script>\r\n\t\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any partly written page before error handling; a buffer size of 0 means there is
      // nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the failure to the page context's error handling and ends the request without
      // writing more.
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Tag handlers are released in reverse order of their push, whether the page succeeded or
      // failed.
      while (!_jspxTagObjects.empty()) {
        ((Tag) _jspxTagObjects.pop()).release();
      }
      // Runs on both success and failure; the null check covers a failure that happens before the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
