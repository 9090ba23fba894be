/*
 * Renders the buyer console's organization entity list as an HTML page, with table rows and
 * JavaScript that a surrounding frameset calls. _jspService first copies the paging, sorting and
 * selection request parameters into instance fields. It then loads the action descriptor and NLS
 * tables and builds the list of entities, either from a find query on name or org id or from the
 * entities the user administers. Finally it writes one table row for each entity in the current
 * page window. The helper methods return JavaScript source text built from the same fields, so
 * they only give meaningful output after _jspService has filled those fields for the current
 * request.
 */
package org.apache.jsp;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.OrganizationAccessBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * SingleThreadModel makes the servlet container keep two requests from running service on the same
 * instance at once, which the per-request instance fields below depend on.
 */
public class _BuyOrgEntityList extends HttpJspBase
    implements SingleThreadModel
{
  static final String fHeader = "" ;

  /**
   * Image shown on a column that is not the current sort column; sortonImage marks the active one.
   */
  public final static String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
  public final static String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";

  /**
   * Raw request parameters, overwritten at the start of every _jspService; the helpers treat null
   * or an empty string as absent and fall back to defaults.
   */
  String selectedParm = null;
  String orderByParm = null;
  String actionXMLFileParm = null;
  String startindexParm = null;
  String listsizeParm = null;
  String refnumParm = null;
  /**
   * The "action" table from the descriptor named by ActionXMLFile; helpers read its keys default,
   * title, buttons, scrollcontrol, helpKey, strSize, charOnRight and menu.
   */
  Hashtable action = null;
  /**
   * Names of menu actions that need exactly one checked row; addActions fills it and
   * generateRefreshFunctions reads it, so addActions must run first.
   */
  Vector singleSelection = null;
  /**
   * Names of menu actions that need at least one checked row, filled and read the same way as
   * singleSelection.
   */
  Vector multipleSelection = null;
  /**
   * One Hashtable per menu item, read for the keys name, action, selection, strSize and
   * charOnRight.
   */
  Vector menus = null;
  /**
   * List-wide NLS texts looked up for the request locale; the keys used are sort, deleteAll,
   * deleteOne, createItem and emptyList.
   */
  Hashtable listNLS = null;
  /**
   * Taken from the "CommandContext" request attribute; getLocale dereferences it, so it must be
   * set before any locale lookup.
   */
  CommandContext commandContext = null;

/**
 * Return the command line's context
 *
 * @return CommandContext
 */
public CommandContext getCommandContext() {
		return commandContext;
	}

/**
 * Return the command line's locale
 *
 * @return Locale
 */
public Locale getLocale() {
		// Throws NullPointerException if commandContext has not been set for this request.
		return getCommandContext().getLocale();
	}

/**
 * Return the starting index for the list
 *
 * @return int
 */
public int getStartIndex() {
		int startindex =0;
	
		// A value that is not numeric throws NumberFormatException; null or "" yields the first
		// row, index 0.
		if (startindexParm != null && !startindexParm.equals(""))
			return (new Integer(startindexParm).intValue());
		else 
			return 0;
	}

/**
 * Return the size of the list subset to display
 *
 * @return int
 */
public int getListSize() {
		int result = 0;
	
		// Defaults to a page of 5 rows when listsize is absent; a non-numeric value throws
		// NumberFormatException.
		if (listsizeParm != null && !listsizeParm.equals(""))
			return (new Integer(listsizeParm).intValue());
		else
			return 5;
	}

/**
 * Return the reference number passed in the request
 *
 * @return int
 */
public int getRefNum() {

		int result = 0;

		// Without a refnum, 0 is returned and is baked into the page's getRefNum() JavaScript.
		if (refnumParm != null && !refnumParm.equals("")) {
			return (new Integer(refnumParm).intValue());
		} else {
			return result;
		}
	}

/**
 * Add hidden variables to the form.
 *
 * @return java.lang.String
 */
public String addHiddenVars() {
	// Hidden fields carry the list state through the next POST, so paging and sorting keep the
	// selection and descriptor name.
	StringBuffer sBuffer = new StringBuffer(1000);
	sBuffer.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+toAttributeValue(selectedParm)+"'>\n");
	sBuffer.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='"+toAttributeValue(orderByParm)+"'>\n");
	// The sort column is sent under both orderby and ob, matching getURL, which renames orderby to
	// ob in the default action.
	sBuffer.append("<INPUT TYPE='hidden' NAME='ob' VALUE='"+toAttributeValue(orderByParm)+"'>\n");
	// A current timestamp, so each rendered form submits a different CTS value.
	sBuffer.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
	// Left blank on purpose; the gotoindex JavaScript writes the new start index here just before
	// it submits.
	sBuffer.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
	sBuffer.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+toAttributeValue(listsizeParm)+"'>\n");
	sBuffer.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+toAttributeValue(refnumParm)+"'>\n");
	sBuffer.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='"+toAttributeValue(actionXMLFileParm)+"'>\n");
	return (sBuffer.toString());
}

/**
 * Encode a value for use inside an HTML attribute.
 *
 * @return java.lang.String
 */
private static String toAttributeValue(String value) {
	// String.valueOf turns a null parameter into the text "null", so an absent parameter renders
	// as that literal value.
	String s = String.valueOf(value);
	StringBuffer b = new StringBuffer(s.length() + 16);
	// Each of the five HTML-special characters is replaced by its entity and every other character
	// is copied; for example a'b<c becomes a&#39;b&lt;c.
	for (int i = 0; i < s.length(); i++) {
		char c = s.charAt(i);
		switch (c) {
			case '&': b.append("&amp;"); break;
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '"': b.append("&quot;"); break;
			case '\'': b.append("&#39;"); break;
			default: b.append(c);
		}
	}
	return b.toString();
}

/**
 * Return the select/deselect all checkbox.
 *
 * @return java.lang.String
 */
public String selectAll_deselectAll() {
	// The checkbox is named select_deselect, the one name that getChecked and selectDeselectAll
	// skip when they walk the form.
	return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">"; 
}

/**
 * Return the sort image for a column.
 *
 * @return java.lang.String
 */
public String sortGif(String var) {
	String begin = "<IMG BORDER=0 SRC='";
	String image = begin + sortoffImage;
	// The tooltip text comes from listNLS "sort" after JavaScript escaping; a null listNLS throws
	// NullPointerException here.
	String alt = "' alt='"+ UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";

	// The column id "SETCABC" always gets the active image; otherwise only the column equal to
	// orderByParm does, for example var "name" when orderby=name.
	if( var.equals("SETCABC") ) {
		image = begin + sortonImage;
	} else if( var.equals(orderByParm) ) {
		image = begin + sortonImage;
	}

	return image + alt;
}

/**
 * Return the sort link for a column.
 *
 * @return java.lang.String
 */
public String orderBy(String formName, String var) {
  // The link writes the column id into the form's orderby field and calls the page's getURL();
  // return false keeps the empty href from navigating.
  String img = "<a href=\"\"; onClick=\"document."+formName+".orderby.value='"+var+"';getURL();return false;\">";
  img += sortGif(var);
  img += "</a>";

	return img;
}

/**
 * Return the getURL() function definition
 *
 * @return java.lang.String
 */
public String getURL(String formName) throws ECSystemException {
  // Throws NullPointerException if the descriptor has no "default" entry.
  String defaultAction = (String) action.get("default");
  String url = "";
  // A blank default action falls back to a plain form submit.
  if (defaultAction.trim().length() == 0) {
    url = "document." + formName + ".submit();";
  } else {
    String ob = "'+document." + formName + ".orderby.value+'";
    // orderby is renamed to ob first, so the "&orderby=" text inserted by the next step is not
    // renamed as well.
    String temp = Util.replace(defaultAction,"orderby","ob");
    // SELECTED becomes a JavaScript concatenation of the current checked ids and the form's
    // orderby value; this assumes the default action is itself a single-quoted JavaScript string.
    String temp2 = Util.replace(temp,"SELECTED","'+getChecked()+'&orderby=" + ob);
    // A timestamp and the descriptor name are inserted before DISPLAY, so the request URL changes
    // on every call.
    url = Util.replace(temp2,"DISPLAY","CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY");
  }
  StringBuffer sBuffer = new StringBuffer();
  sBuffer.append("function getURL() { \n");
  sBuffer.append("  "+ url +"\n");
  sBuffer.append("  return;\n");
  sBuffer.append("}\n");

  return sBuffer.toString();
}

/**
 * Disable buttons
 *
 * @return java.lang.String
 */
public String disableButton(Vector vector) {
		// Joins the disable snippet for every command name in the vector, in the vector's order.
		StringBuffer buffer = new StringBuffer(1000);
		for (Enumeration e = vector.elements() ; e.hasMoreElements() ;) {
			String temp = (String)e.nextElement();
			buffer.append(disableButton(temp));
		}
		return buffer.toString();
	}

/**
 * Disable buttons
 *
 * @return java.lang.String
 */
public String disableButton(String command) {
	StringBuffer buffer = new StringBuffer(1000);
	// Each statement is guarded by a check that the <command>Button element exists in the parent
	// buttons frame, so names without a button are ignored; the global <command>Button flag is set
	// to true.
	buffer.append("if (parent.buttons.buttonForm." + command + "Button) {\n");
	buffer.append("  parent.buttons.buttonForm." + command + "Button.disabled=false;\n");
	buffer.append("  parent.buttons.buttonForm." + command + "Button.className='disabled';\n");
	buffer.append("  parent.buttons.buttonForm." + command + "Button.id='disabled';\n");
	buffer.append(command + "Button=true;\n");
	buffer.append("}\n");

	return buffer.toString();
}

/**
 * Enable Buttons
 *
 * @return java.lang.String
 */
public String enableButton(Vector vector) {
		String temp = "";
		for (Enumeration e = vector.elements(); e.hasMoreElements(); ) {
			String item = (String)e.nextElement();
			temp = temp + enableButton(item);
		}
		return temp;
	}

/**
 * Enable Buttons
 *
 * @return java.lang.String
 */
public String enableButton(String command) {
	StringBuffer buffer = new StringBuffer(1000);
	// Mirrors disableButton, but the style class and id become 'enabled' and the global
	// <command>Button flag is set to false.
	buffer.append("if (parent.buttons.buttonForm." + command + "Button) {\n");
	buffer.append("  parent.buttons.buttonForm." + command + "Button.disabled=false;\n");
	buffer.append("  parent.buttons.buttonForm." + command + "Button.className='enabled';\n");
	buffer.append("  parent.buttons.buttonForm." + command + "Button.id='enabled';\n");
	buffer.append(command + "Button=false;\n");
	buffer.append("}\n");
	return buffer.toString();
}

/**
 * getChecked functions.
 *
 * @return java.lang.String
 */
public String getChecked(String formName) {
		// With no prefix, the generated getChecked() considers every checkbox in the form.
		return getChecked(formName, null);
	} 

/**
 * Returns the shrinkStr() function definition. The string size and the no. of
 * chars after the separator are taken from the named menu item in the menu
 * section, or from the action section when no menu name is given. Otherwise they
 * default to 30 chars, 0 chars after the separator and three periods as separator.
 * @return java.lang.String
 */

String getShrinkString(String menuName) {

		// The JavaScript shrinkStr keeps strSize characters in total, including the separator and
		// the last charOnRight characters; with strSize 10 and charOnRight 2, "abcdefghijklmnop"
		// becomes "abcde" + "..." + "op".
		StringBuffer buffer = new StringBuffer(200);

			buffer.append("  function shrinkStr(initialStr)\n");
			buffer.append("  {\n");
			buffer.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
			// Every menu whose name matches appends its own assignments, so when names repeat the
			// last match wins in the JavaScript; a menu without a name throws
			// NullPointerException.
			if (menuName != null ) {  // Look for values in the menu section 
			  for (Enumeration e = menus.elements() ; e.hasMoreElements() ;) {
				Hashtable menu = (Hashtable)e.nextElement();
	    		String menuname = (String)menu.get("name");
				if (menuname.equals(menuName)) {
					if (menu.get("strSize")!=null){
						buffer.append("  strSize = " + ((String)menu.get("strSize")) + "\n");
	    		    }
					if (menu.get("charOnRight")!="null"){
						buffer.append("  charOnRight = " + ((String)menu.get("charOnRight")) + "\n");
	    		    }
				 }
	     		} }
			 else { 																					// Go for common values 
			if (action.get("strSize")!=null){
				buffer.append("  strSize = " + ((String)action.get("strSize")) + "\n");
	    		}
			if (action.get("charOnRight")!="null"){
				buffer.append("  charOnRight = " + ((String)action.get("charOnRight")) + "\n");
	    		}
			    }
		    buffer.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
			buffer.append("     if (initialStr == null)\n");
			buffer.append("             return initialStr\n");
			// The JavaScript returns the input unchanged for a null input, a non-numeric or
			// negative size, or a size below the separator length plus 2 (5 for "...").
			buffer.append("     if (isNaN(strSize) || strSize < 0)\n");
			buffer.append("             return initialStr\n");
			buffer.append("     if (strSize < strSeparator.length+2)\n");
			buffer.append("             return initialStr\n");
			// charOnRight falls back to 0 when it is non-numeric, negative or larger than
			// strSize-3.
			buffer.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
			buffer.append("             charOnRight = 0\n\n");
			buffer.append("     if (initialStr.length <= strSize)\n");
			buffer.append("             return initialStr\n");
			buffer.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
			buffer.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
			buffer.append("     return modifiedStr\n");
			buffer.append("   }\n");

		return buffer.toString();
	}


/**
 * Return the getChecked() fucntions definition
 *
 * @return java.lang.String
 */
public String getChecked(String formName, String namePrefix) {
		// The selected parameter is split on commas to seed the JavaScript vector with ids checked
		// on earlier pages.
		StringBuffer buffer = new StringBuffer(1000);

		String[] selected = null;
		if (selectedParm != null) {
			selected = Util.tokenize(selectedParm,",");
		}


		buffer.append("function getChecked() {\n");
		buffer.append("  var checkeds = new Vector;\n");

		//Make sure to remove the "SELECTED" keyword that might have been used
		//by the menu to forward to this command.
		if (selected != null && selected.length >= 1 && !selected[0].equals("SELECTED")) {
			for (int i = 0; i < selected.length ; i++) {
				// The ids are written unescaped into double-quoted JavaScript literals.
				buffer.append("    checkeds.addElement(\"" + selected[i] + "\");\n");
			}
		}

		//If frame has not finished loading, use the passed in selected parameter
		//to build the javascript Array.
		buffer.append("  if (!isFrameLoaded()) {\n");
		buffer.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
		buffer.append("      var e = document." + formName + ".elements[i];\n");
		buffer.append("      if (e.type == 'checkbox') {\n");
		buffer.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
		buffer.append("          e.checked = true;\n");
		buffer.append("        }\n");
		buffer.append("      }\n");
		buffer.append("    }\n");
		buffer.append("    setFrameLoaded(true);\n");
		buffer.append("    return checkeds.container;\n");
		buffer.append("  }\n");

		//After frame finishes loading, recalcuate the selected checkboxes.  This is to account for
		//the paging issue.
		buffer.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
		buffer.append("    var e = document." + formName + ".elements[i];\n");

		if (namePrefix == null) { // Check all checkboxes.
			buffer.append("    if (e.type == 'checkbox') {\n");
		} else {
			// The name filter uses indexOf, so it matches the prefix anywhere in the checkbox
			// name, not only at the start.
			buffer.append("    if (e.type == 'checkbox' && e.name.indexOf('" + namePrefix + "') != -1) {\n");
		}

		buffer.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
		buffer.append("        checkeds.addElement(e.name);\n");
		buffer.append("      }\n");
		buffer.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
		buffer.append("        checkeds.removeElement(e.name);\n");
		buffer.append("      }\n");
		buffer.append("    }\n");
		buffer.append("  }\n");
		buffer.append("  return checkeds.container;\n");
		buffer.append("}\n");

		return buffer.toString();
	}

/**
 * Return the selectDeselectAll() functions definition
 *
 * @return java.lang.String
 */
public String selectDeselectAll(String formName) {
		StringBuffer buffer = new StringBuffer(1000);

		buffer.append("function selectDeselectAll() {\n");
		// Every form element except select_deselect takes the master box's state, not only
		// checkboxes; refreshButtons() then updates the button states for the new count.
		buffer.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
		buffer.append("     var e = document." + formName + ".elements[i];\n");
		buffer.append("     if (e.name != 'select_deselect') {\n");
		buffer.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
		buffer.append("     }\n");
		buffer.append("  }\n");
		buffer.append("  refreshButtons();\n");
		buffer.append("}\n");

		return buffer.toString();
	}

/**
 * Return the getHelp() function definition
 *
 * @return java.lang.String
 */
 public String getHelp() {
		StringBuffer buffer = new StringBuffer(1000);

		buffer.append("function getHelp() {\n");
		// The helpKey value is placed in a single-quoted JavaScript string; a missing key renders
		// as 'null'.
		buffer.append("    return '" + action.get("helpKey") + "';\n");
		buffer.append("}\n");

		return buffer.toString();
	}

/**
 * Refresh button function /
 *
 * @return java.lang.String
 */
public String refreshButtons() {
		return generateRefreshFunctions(null); 
	}

/**
 * Refresh button function /
 *
 * @return java.lang.String
 */
public String refreshButtons(String namePrefix) {
		return generateRefreshFunctions(namePrefix); 
	}

/**
 * Refresh button function /
 *
 * @return java.lang.String
 */
public String refreshButtons(int resultSize) {
		// The result size is turned into a string and passed on as the namePrefix argument.
		return generateRefreshFunctions(String.valueOf(resultSize)); 
	}

/**
 * Generate the refreshButtons() function definition
 *
 * @return java.lang.String
 */
 public String generateRefreshFunctions(String namePrefix) {
		StringBuffer buffer = new StringBuffer(100);

		buffer.append("function refreshButtons() {\n");
		// The generated function relies on the page's getChecked(); for example, 2 checked rows
		// disable the single-selection buttons and enable the multiple-selection ones.
		buffer.append("  var numberOfSelected = getChecked().length;\n");
		buffer.append("  if (numberOfSelected == 1) {\n");
		// Only names already registered in singleSelection and multipleSelection get snippets, so
		// addActions must have run earlier in the request.
		buffer.append(enableButton(singleSelection));
		buffer.append("  }\n");
		buffer.append("  else {\n");
		buffer.append(disableButton(singleSelection));
		buffer.append("  }\n");
		buffer.append("  if (numberOfSelected >= 1) {\n");
		buffer.append(enableButton(multipleSelection));
		buffer.append("  }\n");
		buffer.append("  else {\n");
		buffer.append(disableButton(multipleSelection));
		buffer.append("  }\n");
		buffer.append("}\n");

		return buffer.toString();
	}

/**
 * Generate the loadFrames() function definition.  A global boolean flag is used
 * to indicate if the frame has finished loading.  Used by the getChecked() function definition.
 *
 * @return java.lang.String
 */
public String loadFrames() throws ECSystemException {
	// Throws NullPointerException if the descriptor has no title.
	String title = action.get("title").toString();
	String ActionXMLFile = null;

	// The current selection is appended to the descriptor name so that the THIS placeholder in the
	// buttons URL carries it along.
	if (selectedParm != null) {
		ActionXMLFile = actionXMLFileParm +"&selected="+ selectedParm;
	} else {
		ActionXMLFile = actionXMLFileParm;
	}

	String scrolling = null;
	// Without a buttons entry, scrolling stays null and the JavaScript line written below is the
	// no-op statement "null;".
	if (action.get("buttons") != null) {
		scrolling = action.get("buttons").toString();
		scrolling = Util.replace(scrolling,"THIS", ActionXMLFile);
	}

	String scrollControl = (String)action.get("scrollcontrol");
	// "UNDEFINED" is a sentinel that the JavaScript below compares against, to choose between
	// running the scroll control code and blanking that frame.
	if (scrollControl == null) {
		scrollControl = "UNDEFINED";
	}

	StringBuffer buffer = new StringBuffer(5000);

	// frameLoaded is a page-global flag that the generated getChecked() reads to decide between
	// seeding the checkboxes and reconciling them.
	buffer.append("var frameLoaded;\n");
	buffer.append("function setFrameLoaded(state) {\n");
	buffer.append("  frameLoaded = state;\n");
	buffer.append("}\n");
	buffer.append("function isFrameLoaded() {\n");
	buffer.append("  return frameLoaded;\n");
	buffer.append("}\n");
	buffer.append("function loadFrames() {\n");
	//Check if this page has the scroll control page.  If it does, it has not finished loading yet
	buffer.append("    if (defined(parent.scrollcontrol)) { \n");
	buffer.append("        setFrameLoaded(false);\n");
	buffer.append("    } else {\n");
	buffer.append("      setFrameLoaded(true);\n");
	buffer.append("    }\n");
	buffer.append("    "+ scrolling+";\n");
	buffer.append("    if (\"" + scrollControl + "\" != \"UNDEFINED\"){\n");
	buffer.append("      " + scrollControl + "\n");
	buffer.append("    }\n");
	buffer.append("    else {\n");
	//blank out the scrollcontrol frame
	buffer.append("        if (defined(parent.scrollcontrol)) { \n");
	buffer.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
	buffer.append("        }\n");
	buffer.append("    }\n");
	buffer.append("}\n");

	return buffer.toString();
}

/**
 * Generate all the functions for the menu action
 *
 * @return java.lang.String
 */
public String addActions() throws ECSystemException {
	// Each menu item becomes a JavaScript function <name>Action, and its name is registered in the
	// selection vectors used by generateRefreshFunctions.
	StringBuffer buffer = new StringBuffer(50000);

	if (menus != null) {
		for (Enumeration e = menus.elements() ; e.hasMoreElements() ;) {
			Hashtable menu = (Hashtable)e.nextElement();

			String selection = "";
			// A missing selection entry counts as "no selection", so the action runs
			// unconditionally.
			if (menu.get("selection") != null) {
				selection = menu.get("selection").toString().trim();
			}

			String menuName = menu.get("name").toString().trim();
			// This local variable hides the field of the same name for the rest of the loop; a
			// menu without a name or action throws NullPointerException.
			String action = menu.get("action").toString().trim();
			// A timestamp is inserted before DISPLAY, so every generated request URL is unique.
			action = Util.replace(action,"DISPLAY", "CTS=" + System.currentTimeMillis() +"&DISPLAY");

			if (selection.equals("multiple")) {			// Multiple selection

				// The contains check keeps the vector free of duplicates when two menu items share
				// a name.
				if (!multipleSelection.contains(menuName)) {
					multipleSelection.addElement(menuName);
				}

				buffer.append("function " + menuName + "Action() {\n");
				buffer.append("  var checked = getChecked();\n");
				buffer.append("  if (checked.length == 0) {\n");
				buffer.append("    return;\n");
				buffer.append("  }\n");
				// getRefNum() becomes the comma-joined checked ids, so an action
				// "go('X?id='+getRefNum())" on menu delete becomes deleteAction() calling
				// go('X?id='+checked.join(',')).
				action = Util.replace(action,"getRefNum()","checked.join(',')");
				buffer.append("  "+ action + "\n");
				buffer.append("}\n");
			} else if (selection.equals("single")) {	// Single selection

				if (!singleSelection.contains(menuName)) {
					singleSelection.addElement(menuName);
				}

				// With an argument, the single-selection function uses it as the id directly and
				// skips the checkbox test; without one, it runs only when exactly one row is
				// checked.
				buffer.append("function " + menuName + "Action(code) {\n");
				buffer.append("  if (arguments.length != 0) {\n");
				String codeAction = Util.replace(action,"getRefNum()","code");
				buffer.append("    " + codeAction+";\n");
				buffer.append("    return;\n");
				buffer.append("  }\n");
				buffer.append("  var checked = getChecked();\n");
				buffer.append("  if (checked.length == 0) {\n");
				buffer.append("    return;\n");
				buffer.append("  }\n");
				buffer.append("  if (checked.length > 1) {\n");
				buffer.append("    return;\n");
				buffer.append("  }\n");
				String checkedAction = Util.replace(action,"getRefNum()","checked.join(',')");
				buffer.append("  "+ checkedAction + "\n");
				buffer.append("}\n");
			} else {													// no selection
				buffer.append("function " + menuName + "Action() {\n");
				buffer.append("  " + action + ";\n");
				buffer.append("}\n");
			}
    	}
	}
	return buffer.toString();
}

/**
 * Generate all the functions for the scrolling
 *
 * @return java.lang.String
 */
 String addScrolling(String formName, int size) {
	// The int size is turned into a string and embedded as a JavaScript literal.
	return getScrollControlFunctions(formName, String.valueOf(size));
}

/**
 * Generate all the functions for the scrolling
 *
 * @return java.lang.String
 */
 String addScrolling(String formName, String size) {
		return getScrollControlFunctions(formName, size);
	}

/**
 * Generate all the functions for the scrolling
 *
 * @return java.lang.String
 */
String getScrollControlFunctions(String formName, String size) {

	// gotoindex computes the new start index; with start 10, page 5 and size 12: next gives 15,
	// which is at least 12, so it returns; prev gives 5; top gives 0; bottom gives 7.
	StringBuffer buffer = new StringBuffer(400);

	 buffer.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n"); 
	 buffer.append("  function gotoindex(type){ \n");
	 buffer.append("    var startindex = " + getStartIndex() + ";\n");
	 buffer.append("    var listsize = " + getListSize() + ";\n");
	 buffer.append("    if (type == 'next') {\n");
	 buffer.append("      startindex = startindex+listsize;\n");
	 buffer.append("      if (startindex >= "+ size +") return;\n");
	 buffer.append("    }\n");
	 buffer.append("    if (type == 'prev') {\n");
	 buffer.append("      if (startindex == 0) return;\n");
	 buffer.append("      else {\n");
	 buffer.append("            startindex -= listsize;\n");
	 // Going back past the start clamps to 0; the bottom branch below clamps to 1 instead, so size
	 // 3 and page 5 yield 1.
	 buffer.append("            if (startindex < 1) startindex =0;\n");
	 buffer.append("      }\n");
	 buffer.append("    }\n");
	 buffer.append("    if (type == 'top') {\n");
	 buffer.append("            if (startindex == 0) return;\n");
	 buffer.append("            startindex = 0;\n");
	 buffer.append("    }\n");
	 buffer.append("    if (type == 'bottom') {\n");
	 buffer.append("            startindex = "+ size +" - listsize;\n");
	 buffer.append("            if (startindex < 1) startindex = 1;\n");
	 buffer.append("    }\n");
     buffer.append("    document." + formName + ".startindex.value = startindex;\n");
	 // The checked ids are written into the selected field before submit, so getChecked on the
	 // next page can seed them.
	 buffer.append("    document." + formName + ".selected.value = getChecked().join(\",\");\n");
	 buffer.append("    document." + formName + ".submit();\n");
	 buffer.append("  }\n\n");

	  buffer.append("  //returns the total number of elements in the resultset\n");
	  buffer.append("  function getResultsSize() {\n");
	  // Size, page size, start index and refnum are fixed in the JavaScript at render time, not
	  // read back from the form.
	  buffer.append("    return " + size + ";\n");
	  buffer.append("  }\n");

	  buffer.append("  //returns the maximum number of elements to be displayed on one page\n");
	  buffer.append("  function getListSize() {\n");
	  buffer.append("    return " + getListSize() + ";\n");
	  buffer.append("  }\n");
	 
	  buffer.append("  //returns the starting index of the subset\n");
      buffer.append("  function getStartIndex() {\n");
	  buffer.append("    return " + getStartIndex() + ";\n");
	  buffer.append("  }\n\n");

	  buffer.append("  //returns the refnum passed from the URL\n"); 
	  buffer.append("  function getRefNum() {\n");
	  buffer.append("         return " + getRefNum() + ";\n");
	  buffer.append("  }\n\n");

	  buffer.append("  //returns the total number of selected elements\n");
	  buffer.append("  function getCheckedSize() {\n");
	  buffer.append("         return getChecked().length;\n");
	  buffer.append("  }\n\n"); 

		return buffer.toString();
	}

/**
get messages common to all lists.
*/

public String addCommonMessages(){
	// The four message getters return NLS texts escaped for JavaScript; a missing key goes through
	// UIUtil.toJavaScript as null.
	StringBuffer buffer = new StringBuffer(1000);
	buffer.append("function getDeleteAllMessages() {\n");
	buffer.append("    return \"" + UIUtil.toJavaScript( (String)listNLS.get("deleteAll")) + "\";\n");
	buffer.append("}\n");
	buffer.append("function getDeleteOneMessage() {\n");
	buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
	buffer.append("}\n");
	buffer.append("function getCreateMessages() {\n");
	buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
	buffer.append("}\n");
	buffer.append("function getEmptyListMessage() {\n");
	buffer.append("    return \"" + UIUtil.toJavaScript( (String)listNLS.get("emptyList")) + "\";\n");
	buffer.append("}\n");
	return buffer.toString();
	}

  /**
   * Checked under a lock on this instance so that the empty _jspx_init runs before the first
   * request is served.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  /**
   * Sets the response headers, fills the state fields, queries the org entities and writes the
   * page; any Throwable is routed to handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack tagHandlers = new Stack();

    try {
      if (!_jspx_inited)
      {
        synchronized (this)
        {
          if (!_jspx_inited)
          {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType( "text/html;charset=ISO-8859-1" );
      // No error page, no session, an 8192-character buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n");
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
      out.write("\r\n\t\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The content type is set a second time, now with UTF-8, after the blank lines above have
      // been written.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // Together with Expires 0 and Cache-Control, marks the page as not cacheable, so each list
      // request reaches the server.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Vector.js supplies the JavaScript Vector type that the generated getChecked() uses.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");

// The vectors are recreated for every request because the fields outlive requests on this
// instance; without this, menu names would pile up.
singleSelection   = new Vector();
multipleSelection = new Vector();

 	//fetch parameters 
	JSPHelper jspHelper = new JSPHelper(request);
	// These fields feed getStartIndex, getListSize, getRefNum and addHiddenVars later in the same
	// request.
	orderByParm  = jspHelper.getParameter("orderby");
	selectedParm = jspHelper.getParameter("selected");
	startindexParm = jspHelper.getParameter("startindex");
	listsizeParm = jspHelper.getParameter("listsize");
	actionXMLFileParm=jspHelper.getParameter("ActionXMLFile");
	refnumParm = jspHelper.getParameter("refnum");
	// If the attribute is missing this is null, and getLocale fails in the listNLS lookup that
	// follows.
	commandContext = (CommandContext) request.getAttribute("CommandContext");

	// fetch command's context, action etc
	action = (Hashtable) ((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
	
	//fetch menu
	menus = Util.convertToVector(action.get("menu"));
	
	//fetch resource bundle
	listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS",getLocale());

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

	/*****************************************
	* Get all of the NLS properties files
	******************************************/
	// Get the Command Context	
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	// The same attribute is read again; a missing context throws NullPointerException here.
	Locale locale = cmdContext.getLocale();

	// Get the web application prefix	
	String jspDir = UIUtil.getWebPrefix(request);

	// Page-specific texts for the buyer org entity list, plus the admin console texts used for the
	// new and change labels.
	Hashtable RS = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS",locale);
	Hashtable adminRS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS",locale);

	// A missing table is only logged; the first RS.get that follows throws NullPointerException,
	// which reaches handlePageException.
	if (RS ==null) {
		System.out.println("!!!! RS is null");
	}	
	
	/****************************************************** 	
	* Get Org Entities members via the security constraints
	*******************************************************/

	// Get the information about this User
	Long userid = cmdContext.getUserId();

	// Loads the registration data of the logged-in user by member id so the parent member and the
	// administered entities can be read.
	UserRegistrationDataBean user = new UserRegistrationDataBean();
	user.setDataBeanKeyMemberId(userid.toString());
	DataBeanManager.activate(user, request) ;
	
	// The JavaScript below writes this parent id into changeStatusOrgEntity to refuse status
	// changes on the user's own parent.
	String parentMember = user.getParentMemberId();
	
	// Ids of the org entities this user administers; used to scope the name search and to block
	// role changes on those entities.
	Vector orgIds = user.getOrgEntityUserAdmin();

	String dbname = "";

	// Org entities to be listed
	Vector orgIdsTops	= new Vector();
	

	JSPHelper helper = new JSPHelper(request);
	// Find-dialog criteria; when either is present the list comes from a query instead of the
	// user's administered list.
	String nameParam   = helper.getParameter("name");
	String orgIdParam  = helper.getParameter("orgId");
	
	// In case there is a ' in the string quote each '
	if (nameParam != null) 
	{
		int ctr = 0;
		// Each apostrophe is doubled for the SQL literal; for O'Neil, ctr becomes 1, the name
		// becomes O''Neil, and ctr moves to 3.
		while (nameParam.indexOf('\'', ctr) != -1)
		{
			ctr = nameParam.indexOf('\'',ctr);
			nameParam = nameParam.substring(0,ctr)+'\''+nameParam.substring(ctr);
			// Advancing by 2 steps past both quotes, so the inserted quote is not found again and
			// the loop ends.
			ctr += 2;
		}
	}

	// The org id is placed into the SQL statement, so only a number is accepted
	if (orgIdParam != null)
	{
		// A non-numeric org id throws NumberFormatException, which ends the page through
		// handlePageException; " 007" becomes "7".
		orgIdParam = String.valueOf(Long.parseLong(orgIdParam.trim()));
	}
	
	String orgName = "";
	String lowerFunc = "";
	
	// Picks the SQL upper-case function for the database in use, UCASE for DB2 and UPPER for
	// Oracle, with UCASE for any other; the search text is upper-cased too, so matching ignores
	// case.
	if (BaseJDBCHelper.useDB2())
	{
		lowerFunc = "UCASE";
	}
	else if (BaseJDBCHelper.useOracle())
	{	
		lowerFunc = "UPPER";
	}
	else
	{
		lowerFunc = "UCASE";
	}
	
	// If we are calling from the find feature get orgEntities that
	// match the user input and user admin	


	int length ;
	if (nameParam != null || orgIdParam != null)	
	{
		String sqlStmt = "SELECT DISTINCT ORGENTITY.ORGENTITY_ID, ORGENTITY.ORGENTITYNAME FROM ORGENTITY, MBRREL WHERE";
		
		// For each administered entity there are two OR'd branches: a matching name among its
		// descendants in MBRREL, or the entity itself when its name matches.
		if (nameParam != null && orgIdParam == null) // find by name
		{
			for (int i=0; i<orgIds.size(); i++)
			{
				String orgEntityId = (String)orgIds.elementAt(i);
	
				// Later branches are joined with OR, and SQL gives AND higher precedence, so each
				// branch keeps its own ANDed conditions.
				if (i != 0)
					sqlStmt += " OR";
				sqlStmt += " " + lowerFunc + " (ORGENTITY.ORGENTITYNAME) LIKE '%" + nameParam.toUpperCase() + "%' "
							+ "AND MBRREL.DESCENDANT_ID=ORGENTITY.ORGENTITY_ID AND MBRREL.ANCESTOR_ID=" + orgEntityId
							+ " OR " + lowerFunc + " (ORGENTITY.ORGENTITYNAME) LIKE '%" + nameParam.toUpperCase() + "%' "
							+ "AND ORGENTITY.ORGENTITY_ID=" + orgEntityId;
			}
		}
		else if (nameParam != null && orgIdParam != null) // find by name and org id
		{
			// Matches descendants of the given org id whose upper-cased name contains the search
			// text.
			sqlStmt += " " + lowerFunc + " (ORGENTITY.ORGENTITYNAME) LIKE '%" + nameParam.toUpperCase() + "%' " + "AND "
						+ " MBRREL.DESCENDANT_ID=ORGENTITY.ORGENTITY_ID AND MBRREL.ANCESTOR_ID=" + orgIdParam;
		} 
		else if (nameParam == null && orgIdParam != null)	//find by org id only
		{
			// Lists every descendant of the given org id.
			sqlStmt += " MBRREL.DESCENDANT_ID=ORGENTITY.ORGENTITY_ID AND MBRREL.ANCESTOR_ID=" + orgIdParam;
		}
	
		sqlStmt += " ORDER BY ORGENTITY.ORGENTITYNAME";
		
		ServerJDBCHelperAccessBean sqlConn = new ServerJDBCHelperAccessBean();
		// The result rows are expected to be Vectors with the entity id as their first element,
		// which the row loop reads.
		orgIdsTops = sqlConn.executeQuery(sqlStmt);
	}
	
	// If not calling from find all of user admins services
	else 
	{
		// Outside find mode, the list is the user's administered entities from the data bean.
		orgIdsTops = user.getOrgEntityListUserAdmin();
	}


	// A null result is treated as an empty list, so no rows are drawn and the result size is 0.
	if (orgIdsTops != null)
		length = orgIdsTops.size();
	else
		length = 0 ;

      out.write("\r\n");
      out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print( "" );
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)RS.get("organization")));
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function getResultsSize() { \r\n     return ");
      // The page's getResultsSize() returns the full entity count, not the number of rows shown on
      // this page.
      out.print(length);
      // Each change/list function takes an optional id argument, or else uses the first id from
      // parent.getChecked(), and opens its view through top.setContent or, if that is missing, by
      // replacing the parent location.
      out.write("; \r\n    }\r\n    \r\n    function findOrgEntity()\r\n    {\r\n      var url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyOrgEntityFind\";\r\n\r\n      if (top.setContent)\r\n      {\r\n        top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("find")));
      out.write("\",\r\n                       url,\r\n                       true);\r\n      }\r\n      else\r\n      {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function newOrgEntity() {\r\n\t\r\n      \tvar url = top.getWebappPath() + \"WizardView?XMLFile=buyerconsole.BuyOrgEntityWizard\";\r\n      \tif (top.setContent) {\r\n        \ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)adminRS.get("newOrgBCT")));
      out.write("\",\r\n                       \t\turl,\r\n                       \t\ttrue);\r\n      \t} else {\r\n        \tparent.location.replace(url);\r\n      \t}\r\n    }\r\n\r\n    function changeOrgEntity() {\r\n      \tvar changed = 0;\r\n      \tvar orgEntityId = 0;\r\n\r\n      \tif (arguments.length > 0) {\r\n        \torgEntityId = arguments[0];\r\n        \tchanged = 1;\r\n      \t} else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\torgEntityId = checked[0];\r\n          \t\tchanged = 1;\r\n        \t}\r\n      \t}\r\n      \t\r\n      \tif (changed != 0) {\r\n        \tvar url = top.getWebappPath() + \"NotebookView?XMLFile=buyerconsole.BuyOrgEntityNotebook\";\r\n        \turl += \"&orgEntityId=\" + orgEntityId;\r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)adminRS.get("chgOrgBCT")));
      out.write("\",\r\n                         \turl,\r\n                         \ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      \t} \r\n    }\r\n    \r\n    function changeApprovalOrgEntity() {\r\n      \tvar changed = 0;\r\n      \tvar orgEntityId = 0;\r\n\r\n      \tif (arguments.length > 0) {\r\n        \torgEntityId = arguments[0];\r\n        \tchanged = 1;\r\n      \t} else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\torgEntityId = checked[0];\r\n          \t\tchanged = 1;\r\n        \t}\r\n      \t}\r\n      \t\r\n      \tif (changed != 0) {\r\n        \tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyOrgEntityApprovals\";\r\n        \turl += \"&orgEntityId=\" + orgEntityId;\r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("OrgEntityApproval")));
      out.write("\",\r\n                         \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      \t} \r\n    }\r\n    \r\n    function changeRoleOrgEntity() {\r\n      \tvar changed = 0;\r\n      \tvar orgEntityId = 0;\r\n\r\n      \tif (arguments.length > 0) {\r\n        \torgEntityId = arguments[0];\r\n        \tchanged = 1;\r\n      \t} else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\torgEntityId = checked[0];\r\n          \t\tchanged = 1;\r\n        \t}\r\n      \t}\r\n      \t\r\n      \tif (changed != 0) {\r\n      \t\t");

      	// For each administered entity, a guard is written into changeRoleOrgEntity that alerts
      	// and stops when the chosen id equals that entity.
      	for (int i = 0; i < orgIds.size(); i++)
      	{
      		String adminId = (String)orgIds.elementAt(i);

      out.write("\r\n      \t\tif (orgEntityId == \"");
      out.print(adminId);
      out.write("\") {\r\n      \t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("orgEntityNoAuthAddRole")));
      out.write("\");\r\n      \t\t\treturn;\r\n      \t\t}\r\n      \t\t\r\n      \t\t");

      	}

      out.write("  \r\n        \tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyOrgEntityRoles\";\r\n        \turl += \"&memberId=\" + orgEntityId;\r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("OrgEntityRoles")));
      out.write("\",\r\n                         \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      \t} \r\n    }\r\n    \r\n    function changeStatusOrgEntity() {\r\n    \tvar changed = 0;\r\n      \tvar orgEntityId = 0;\r\n\r\n      \tif (arguments.length > 0) {\r\n        \torgEntityId = arguments[0];\r\n        \tchanged = 1;\r\n      \t} else { \r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\torgEntityId = checked[0];\r\n          \t\tchanged = 1;\r\n        \t}\r\n      \t}\r\n      \t\r\n      \tif (changed != 0) {\r\n      \t\r\n      \t\tif (orgEntityId == \"");
      // The user's parent member id, and below the literal id -2001, each get a guard with its own
      // NLS alert before the status dialog opens.
      out.print(parentMember);
      out.write("\") {\r\n      \t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("lockParent")));
      out.write("\");\r\n      \t\t\treturn;\r\n      \t\t}\r\n      \t\t\r\n      \t\t\r\n      \t\tif (orgEntityId == \"");
      out.print("-2001");
      out.write("\") {\r\n      \t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("lockRoot")));
      out.write("\");\r\n      \t\t\treturn;\r\n      \t\t} \r\n      \t\t \r\n      \t\t     \t\t\t\r\n        \tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyOrgEntityStatus\";\r\n        \turl += \"&orgEntityId=\" + orgEntityId;\r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("OrgEntityStatus")));
      out.write("\",\r\n                         \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      \t} \r\n    }\r\n    \r\n    function changePolSubOrgEntity() {\r\n      var changed = 0;\r\n      var orgEntityId = 0;\r\n\r\n      if (arguments.length > 0) {\r\n        \torgEntityId = arguments[0];\r\n        \tchanged = 1;\r\n      } else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\torgEntityId = checked[0];\r\n          \t\tchanged = 1;\r\n        \t}\r\n      }\r\n      \r\n      if (changed != 0) {\r\n        \tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyOrgEntityPolSub\";\r\n        \turl += \"&orgEntityId=\" + orgEntityId;\r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("BuyOrgEntityPolSub")));
      out.write("\",\r\n                        \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      } \r\n}    \r\n\r\n    \r\nfunction listPart() {\r\n      var changed = 0;\r\n      var orgEntityId = 0;\r\n\r\n      if (arguments.length > 0) {\r\n        \torgEntityId = arguments[0];\r\n        \tchanged = 1;\r\n      } else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\torgEntityId = checked[0];\r\n          \t\tchanged = 1;\r\n        \t}\r\n      }\r\n      \r\n      if (changed != 0) {\r\n        \tvar url = top.getWebappPath() + \"NewDynamicListView?ActionXMLFile=buyerconsole.BuyOrgEntityPartnerList&cmd=BuyOrgEntityPartnerListView\";\r\n        \turl += \"&orgEntityId=\" + orgEntityId;\r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("OrgEntityPartnerList")));
      out.write("\",\r\n                        \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      } \r\n}    \r\n    \r\nfunction listDist() {\r\n      var changed = 0;\r\n      var orgEntityId = 0;\r\n\r\n      if (arguments.length > 0) {\r\n        \torgEntityId = arguments[0];\r\n        \tchanged = 1;\r\n      } else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\torgEntityId = checked[0];\r\n          \t\tchanged = 1;\r\n        \t}\r\n      }\r\n      \r\n      if (changed != 0) {\r\n        \tvar url = top.getWebappPath() + \"NewDynamicListView?ActionXMLFile=buyerconsole.BuyOrgEntityDistList&cmd=BuyOrgEntityDistListView\";\r\n        \turl += \"&orgEntityId=\" + orgEntityId;\r\n        \tif (top.setContent) { \r\n          \t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("OrgEntityDistList")));
      out.write("\",\r\n                        \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      } \r\n}    \r\n\r\nfunction deleteOrgEntity()\r\n{\r\n\talertDialog(\"delete org entity\");\r\n}\r\n\r\n\r\nfunction showParent()\r\n{\r\n\talertDialog(\"show parent\");\r\n}\r\n\r\nfunction showChildren()\r\n{\r\n\talertDialog(\"show children\");\r\n}\r\n\r\n    function onLoad() \r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n    function getRefNum() \r\n    {\r\n      return ");
      // The refnum parsed on the server is fixed in the page's getRefNum().
      out.print(getRefNum());
      out.write(";\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
      out.print(jspDir);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
      out.print(jspDir);
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n");
 
 	// These read the raw parameters directly, so a missing or non-numeric startindex or listsize
 	// throws NumberFormatException instead of using the defaults.
 	int startindexValueOrig = Integer.parseInt(request.getParameter("startindex"));
	int listSizeValue = Integer.parseInt(request.getParameter("listsize"));
	// End index, exclusive, clamped to the list length; with start 10, size 5 and length 12 it is
	// 12, so rows 10 and 11 are drawn.
	int displayRange = getStartIndex()+getListSize();
	if (displayRange > length) displayRange = length;
	
	int rS = length;
	// Integer division, so 12 rows at 5 per page give 2; a listsize of 0 throws
	// ArithmeticException.
	int maxpage = rS / listSizeValue; 

      out.write("\r\n");
      out.print(comm.addControlPanel("buyerconsole.BuyOrgEntityList", maxpage, rS , cmdContext.getLocale()));
      // The form posts back to this list view, and the hidden fields keep the paging, sort and
      // selection state.
      out.write("\r\n\r\n<FORM NAME=\"orgEntityForm\" ACTION=\"BuyOrgEntityListView\" METHOD=\"POST\">\r\n");
      out.print(addHiddenVars());
      out.write("\r\n\r\n");
      out.print(comm.startDlistTable((String)RS.get("OrgEntityListTitle")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)RS.get("orgEntityNameColumn"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)RS.get("orgEntityParentColumn"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)RS.get("OrgEntityStatus"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)RS.get("orgEntityOrgTypeColumn"), null, false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");

  // rS now holds the end of the display window rather than the total count.
  rS = displayRange;
  int x = 1;
	for (int loopcntr = getStartIndex(); loopcntr < rS; loopcntr++) {

		OrganizationAccessBean orgAB;
		
		String orgEntityName = new String();
		String orgEntityId = new String();
		Integer status = new Integer(0);
		
		String orgEntityType = new String();
		String statusString = new String();

		// The row's entity id is element 0 of the result row at this index.
		String MemberId = ((Vector) orgIdsTops.elementAt(loopcntr)).elementAt(0).toString();

		// The access bean loads the organization by member id; if that fails, the exception leaves
		// the loop and ends the page.
		orgAB = new OrganizationAccessBean();
		orgAB.setInitKey_MemberId(MemberId);
		orgAB.refreshCopyHelper();
		String orgParent = orgAB.getParentMemberId();
		// Default shown when the entity has no parent or the parent lookup fails.
		String orgParentName = UIUtil.toHTML(((String)RS.get("OrgEntityGeneralNone")));

		// Any failure inside is swallowed, so the row still renders with whatever values were
		// computed before the failure, such as a parent name with an empty status.
		try{
			// Only entities with a parent are looked up for status and type; one without a parent
			// is shown as an organization and as unlocked.
			if ((orgParent != null) && (!orgParent.equals("") )) {
				OrganizationAccessBean orgparentAB = new OrganizationAccessBean();
				orgparentAB.setInitKey_MemberId(orgParent);
				orgparentAB.refreshCopyHelper();
				orgParentName = orgparentAB.getOrganizationName();

				// Compute Status
				status = orgAB.getStatus() ;
				// A null or 0 status shows as unlocked; any other value shows as locked.
				if (status == null || status.intValue() == 0) {
					statusString = UIUtil.toHTML(((String)RS.get("unlock")));
				} else {
					statusString = UIUtil.toHTML(((String)RS.get("lock")));
				}

				// Compute Org Entity Type
				orgEntityType = orgAB.getOrgEntityType();

				// Type "O" shows the organization label; every other type shows the organization
				// unit label.
				if (orgEntityType.equals("O")) {
					orgEntityType = UIUtil.toHTML(((String)RS.get("OrgEntityGeneralSelectOrg")));
				} else {
					orgEntityType = UIUtil.toHTML(((String)RS.get("OrgEntityGeneralSelectOrgUnit")));
				}
			} else {
					orgEntityType = UIUtil.toHTML(((String)RS.get("OrgEntityGeneralSelectOrg")));
					statusString = UIUtil.toHTML(((String)RS.get("unlock")));

			}
		}catch(Exception e){
			// catch any exception here
		}

      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(x));
      out.write("\r\n");
      // The checkbox carries the organization id, which getChecked() collects and the change
      // functions read as checked[0].
      out.print(comm.addDlistCheck(orgAB.getOrganizationId(), "none"));
      out.write("\r\n");
      // The name cell links to changeOrgEntity with this row's id, which skips the checkbox
      // lookup.
      out.print(comm.addDlistColumn(UIUtil.toHTML(orgAB.getOrganizationName()), "javascript:changeOrgEntity('"+orgAB.getOrganizationId()+"');"));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(orgParentName), null));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(statusString), null));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(orgEntityType), null));
      out.write(" \r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

   }

      out.write("\r\n");
      out.print(comm.endDlistTable());
      // Tells the parent frame that loading is done and passes the total result size for the
      // paging controls.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");

    }
    catch ( Throwable t )
    {
      // Buffered output is dropped so the error handling can write its own response.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    }
    finally {
      // Runs on success and on failure: releases any tag handlers still on the stack and returns
      // the page context to the factory.
      while (!tagHandlers.empty())
        ((Tag)tagHandlers.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
