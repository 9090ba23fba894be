/*
 * Renders an HTML lookup page listing organizations whose name contains the "name" request
 * parameter, keeping only those the current user may manage, and holds helper methods that emit
 * JavaScript for list paging, checkbox selection, sorting and menu-button state. _jspService first
 * copies request parameters into instance fields and loads the action configuration and list
 * messages from ResourceDirectory. It then queries ORGENTITY, drops rows the access manager
 * refuses, and writes one table row per organization in the current page window. The helper
 * methods read those same fields (selectedParm, orderByParm, action, menus, listNLS and the
 * selection vectors), so they only produce meaningful output after _jspService has filled them for
 * the current request. Implementing SingleThreadModel means the servlet container sends one
 * request at a time to an instance, which is what lets per-request values live in instance fields.
 */
package org.apache.jsp;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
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
 * this file contains the jsp content
 */
public class _BuyOrgEntityLookup extends HttpJspBase implements SingleThreadModel{

    static final String fHeader = "";

    /**
     * sortGif shows sortonImage for the active sort column, and always for the key "SETCABC";
     * every other column gets sortoffImage.
     */
    public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
    public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";

    /**
     * Raw request parameters, overwritten at the start of every _jspService call; any may be null
     * when absent, and string concatenation then writes the text "null" into generated HTML or
     * script.
     */
    String selectedParm = null;
    String orderByParm = null;
    String actionXMLFileParm = null;
    String startindexParm = null;
    String listsizeParm = null;
    String refnumParm = null;

    /**
     * action is the "action" table of the configuration named by ActionXMLFile, menus is its
     * "menu" entry as a vector, and listNLS holds localized list messages used by sortGif and
     * addCommonMessages.
     */
    Hashtable action = null;
    /**
     * Names of menu items whose buttons depend on how many rows are checked; addActions fills them
     * and generateRefreshFunctions reads them, so addActions must run first for those buttons to
     * be included.
     */
    Vector singleSelection = null;
    Vector multipleSelection = null;
    Vector menus = null;
    Hashtable listNLS = null;

    /**
     * Set from the request attribute "CommandContext" in _jspService; getLocale dereferences it,
     * so calling getLocale before that assignment throws NullPointerException.
     */
    CommandContext commandContext = null;

    public CommandContext getCommandContext() {
	return commandContext;
    }

    public Locale getLocale() {
	return getCommandContext().getLocale();
    }

    //gets the starting int value from the start index parameter
    public int getStartIndex() {
	// Absent or empty startindex gives 0, "10" gives 10, and non-numeric text throws
	// NumberFormatException to the caller.
	int startIndex = 0;
	if (startindexParm != null && !startindexParm.equals("") )
	    return new Integer(startindexParm).intValue();
	else
	    return startIndex;
    }

    //gets the list size value from the listsize parameter
    public int getListSize() {
	// Falls back to 5 rows per page when listsize is absent or empty; "20" gives 20.
	int listSize = 0;
	if (listsizeParm != null && !listsizeParm.equals("") )
	    return new Integer(listsizeParm).intValue();
	else
	    return 5;		// 5 is the default List Size
    }

    //gets the refnum from the refnum parameter
    public int getRefNum() {
	// Absent or empty refnum gives 0; the value is baked into the generated getRefNum() script.
	int refNum = 0;
	if (refnumParm != null && !refnumParm.equals("") )
	    return new Integer(refnumParm).intValue();
	else
	    return refNum;
    }
    
    //gets the html for the hidden variables that need to be kept
    public String addHiddenVars() {
	// startindex is always written blank here; the generated gotoindex fills it just before
	// submitting. CTS carries the current time in milliseconds so each submission's parameters
	// differ, and "ob" repeats the orderby value.
	StringBuffer str = new StringBuffer(1000);
	str.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+selectedParm+"'>\n");
	str.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='"+orderByParm+"'>\n");
	str.append("<INPUT TYPE='hidden' NAME='ob' VALUE='"+orderByParm+"'>\n");
	str.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
	str.append("<INPUT TYPE='hidden' NAME='startindex' VALUE='"+""+"'>\n");
	str.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+listsizeParm+"'>\n");
	str.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+refnumParm+"'>\n");
	str.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='"+actionXMLFileParm+"'>\n");
	return str.toString();
    }

    //gets the checkbox html code that will control the selection and deselection of all values
    public String selectAll_deselectAll() {
	// The checkbox name select_deselect is excluded by the generated getChecked and
	// selectDeselectAll, so the master box never counts as a selected row.
	return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
    }

    //returns, for the column with sort key, "key", the <img> code associated with it
    public String sortGif(String key) {
	// The alt text comes from listNLS "sort", escaped for JavaScript, so listNLS must already be
	// loaded.
	String retVal = "<IMG BORDER=0 SRC='";
	if (key.equals("SETCABC"))
	    retVal += sortonImage;
	else if (key.equals(orderByParm))
	    retVal += sortonImage;
	else
	    retVal += sortoffImage;
	retVal += "' alt='"+UIUtil.toJavaScript( ((String)this.listNLS.get("sort")) )+"'>";
	return retVal;
    }

    //returns the sort link for the header column with sort key, "key"
    public String orderBy(String formName, String key) {
	// The empty href is never followed: the click stores the key in the form's orderby field,
	// calls the generated getURL(), and returns false.
	String row = "<a href=\"\"; onClick=\"document."+formName+".orderby.value='"+key+"';getURL();return false;\">";
	row += sortGif(key);
	row += "</a>";
	return row;
    }

    //returns the proper url to which the request should be targeted to
    public String getURL(String formName) throws ECSystemException {
	// Uses the action's "default" entry; a blank entry makes getURL() just submit the form, and a
	// missing entry throws NullPointerException on trim. Otherwise placeholders are rewritten in
	// order: "orderby" becomes "ob", "SELECTED" becomes a JavaScript concatenation of getChecked()
	// and the form's current orderby value, and "DISPLAY" is prefixed with a CTS timestamp and
	// ActionXMLFile. Because "orderby" is rewritten first, the "&orderby=" inserted by the
	// SELECTED step keeps its name.
	String theURL = (String)action.get("default");
	if (theURL.trim().length() == 0)
	    theURL = "document."+formName+".submit();";
	else {
	    String obStr = "'+document."+formName+".orderby.value+'";
	    theURL = Util.replace(theURL,"orderby","ob");
	    theURL = Util.replace(theURL,"SELECTED","'+getChecked()+'&orderby="+obStr);
	    theURL = Util.replace(theURL,"DISPLAY","CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY");
	}
	return "function getURL() { \n  " + theURL + "\n  return;\n}\n";
    }

    /**
     * Concatenates the per-name disable script for every element, in vector order; an empty vector
     * yields an empty string.
     */
    public String disableButton(Vector v) {
	StringBuffer str = new StringBuffer(1000);
	Enumeration e = v.elements();
	while (e.hasMoreElements()) {
	    str.append(disableButton((String )e.nextElement()));
	}
	return str.toString();
    }

    /**
     * The emitted block only acts when parent.buttons.buttonForm has a field named v plus
     * "Button". It sets that button's class and id to 'disabled' and sets the page-global flag of
     * the same name to true; for v "delete" the flag is deleteButton.
     */
    public String disableButton(String v) {
	StringBuffer str = new StringBuffer(1000);
	str.append("if (parent.buttons.buttonForm."+v+"Button) {\n");
	str.append("  parent.buttons.buttonForm."+v+"Button.disabled=false;\n");
	str.append("  parent.buttons.buttonForm."+v+"Button.className='disabled';\n");
	str.append("  parent.buttons.buttonForm."+v+"Button.id='disabled';\n");
	str.append(v+"Button=true;\n");
	str.append("}\n");
	return str.toString();
    }

    public String enableButton(Vector v) {
	String retVal = "";
	Enumeration e = v.elements();
	while (e.hasMoreElements()) {
	    retVal += enableButton((String )e.nextElement());
	}
	return retVal;
    }
    /**
     * Mirror of disableButton(String): class and id become 'enabled' and the global flag named v
     * plus "Button" becomes false.
     */
    public String enableButton(String v) {
	StringBuffer str = new StringBuffer(1000);
	str.append("if (parent.buttons.buttonForm."+v+"Button) {\n");
	str.append("  parent.buttons.buttonForm."+v+"Button.disabled=false;\n");
	str.append("  parent.buttons.buttonForm."+v+"Button.className='enabled';\n");
	str.append("  parent.buttons.buttonForm."+v+"Button.id='enabled';\n");
	str.append(v+"Button=false;\n");
	str.append("}\n");
	return str.toString();
    }

    //generates the getChecked() script, which returns the names of the checked boxes
    public String getChecked(String formName) {
	return getChecked(formName, null);
    }
    /**
     * The emitted getChecked() starts from the ids in selectedParm, unless the first token is the
     * literal placeholder "SELECTED". On its first call, while the frame is not yet marked loaded,
     * it ticks the matching checkboxes, marks the frame loaded and returns that seed list unread.
     * Later calls add newly checked names and remove unchecked ones, optionally only for checkbox
     * names containing nameFilter. Names not on this page are never removed, so with selected
     * "12_1,15_3" and only box 15_3 present and unchecked, the result is ["12_1"].
     */
    public String getChecked(String formName, String nameFilter) {
	StringBuffer retVal = new StringBuffer(1000);
	String aVector[] = null;

	if (selectedParm != null) {
	    aVector = Util.tokenize(selectedParm,",");
	}
	retVal.append("function getChecked() {\n");
	retVal.append("  var checkeds = new Vector;\n");
	if (aVector != null && aVector.length >= 1 && !aVector[0].equals("SELECTED")) {
	    for (int i=0; i<aVector.length; i++) {
		retVal.append("    checkeds.addElement(\""+aVector[i]+"\");\n");
	    }
	}
	retVal.append("  if (!isFrameLoaded()) {\n");
	retVal.append("    for (var i=0; i<document."+formName+".elements.length; i++) {\n");
	retVal.append("      var e = document."+formName+".elements[i];\n");
	retVal.append("      if (e.type == 'checkbox') {\n");
	retVal.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
	retVal.append("          e.checked = true;\n");
	retVal.append("        }\n");
	retVal.append("      }\n");
	retVal.append("    }\n");
	retVal.append("    setFrameLoaded(true);\n");
        retVal.append("    return checkeds.container;\n");
	retVal.append("  }\n");
	retVal.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
	retVal.append("    var e = document."+formName+".elements[i];\n");
	if (nameFilter == null)
	    retVal.append("    if (e.type == 'checkbox') {\n");
	else
	    retVal.append("    if (e.type == 'checkbox' && e.name.indexOf('"+nameFilter+"') != -1) {\n");
	retVal.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
	retVal.append("        checkeds.addElement(e.name);\n");
	retVal.append("      }\n");
	retVal.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
	retVal.append("        checkeds.removeElement(e.name);\n");
	retVal.append("      }\n");
	retVal.append("    }\n");
	retVal.append("  }\n");
	retVal.append("  return checkeds.container;\n");
	retVal.append("}\n");
	return retVal.toString();
    }

    //handles the select deselect functionality
    public String selectDeselectAll(String formName) {
	// Copies the master checkbox state to every other form element, then calls refreshButtons() so
	// button states follow the new selection.
	StringBuffer retVal = new StringBuffer(1000);
	retVal.append("function selectDeselectAll() {\n");
	retVal.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
	retVal.append("     var e = document."+formName+".elements[i];\n");
	retVal.append("     if (e.name != 'select_deselect') {\n");
	retVal.append("       e.checked = document."+formName+".select_deselect.checked;\n");
	retVal.append("     }\n");
	retVal.append("  }\n");
	retVal.append("  refreshButtons();\n");
	retVal.append("}\n");
	return retVal.toString();
    }

    /**
     * The help key is inserted unescaped inside single quotes; a missing helpKey becomes the text
     * "null".
     */
    public String getHelp() {
	StringBuffer retVal = new StringBuffer(1000);
	retVal.append("function getHelp() {\n");
	retVal.append("    return '"+action.get("helpKey")+"';\n");
	retVal.append("}\n");
	return retVal.toString();
    }

    public String refreshButtons() {
	return generateRefreshFunctions(null);
    }

    public String refreshButtons(String formName) {
	return generateRefreshFunctions(formName);
    }

    public String refreshButtons(int listSize) {
	return generateRefreshFunctions(String.valueOf(listSize));
    }

    /**
     * The emitted refreshButtons() enables singleSelection buttons only when exactly one row is
     * checked and multipleSelection buttons when at least one is. With two rows checked,
     * single-selection buttons are disabled and multiple-selection ones enabled.
     */
    public String generateRefreshFunctions(String formName) {
	StringBuffer retVal = new StringBuffer(100);
	retVal.append("function refreshButtons() {\n");
	retVal.append("  var numberOfSelected = getChecked().length;\n");

	retVal.append("  if (numberOfSelected == 1) {\n");
	retVal.append(enableButton(singleSelection));
	retVal.append("  }\n  else {\n");
	retVal.append(disableButton(singleSelection));
	retVal.append("  }\n");


	retVal.append("  if (numberOfSelected >= 1) {\n");
	retVal.append(enableButton(multipleSelection));
	retVal.append("  }\n  else {\n");
	retVal.append(disableButton(multipleSelection));
	retVal.append("  }\n");
	retVal.append("}\n");
	return retVal.toString();
    }


    //genrates the functions for the menu bar display.  The title and menu bar
    //are not displayed.  Only the buttonform part is being genrated
    public String loadFrames() throws ECSystemException {

	// The action configuration must contain a "title" entry, or toString throws
	// NullPointerException here.
	String title = action.get("title").toString();
	Hashtable titleSubs = null;

	String targetURL = "";
	// targetURL replaces the word THIS inside the configured buttons script, carrying the current
	// selection along with ActionXMLFile.
	if (selectedParm != null)
	    targetURL = actionXMLFileParm+"&selected="+selectedParm;
	else
	    targetURL = actionXMLFileParm;

	String buttons = null;
	if (action.get("buttons") != null)
	    buttons = Util.replace(action.get("buttons").toString(),"THIS",targetURL);

	// A configured scrollcontrol script is run verbatim by loadFrames(); without one, an existing
	// parent scrollcontrol frame is replaced by a blank page.
	String scrollControl = (String )action.get("scrollcontrol");
	if (scrollControl == null)
	    scrollControl = "UNDEFINED";

	StringBuffer buf = new StringBuffer(5000);
	// frameLoaded starts false only when a parent scrollcontrol frame exists, and that is what
	// makes the first getChecked() call restore the saved selection into the checkboxes.
	buf.append("var frameLoaded;\n");
	buf.append("function setFrameLoaded(state) {\n");
	buf.append("  frameLoaded = state;\n");
	buf.append("}\n");
	buf.append("function isFrameLoaded() {\n");
	buf.append("  return frameLoaded;\n");
	buf.append("}\n");
	buf.append("function loadFrames() {\n");
        buf.append("    if (defined(parent.scrollcontrol)) { \n");
        buf.append("        setFrameLoaded(false);\n");
        buf.append("    } else {\n");
        buf.append("      setFrameLoaded(true);\n");
        buf.append("    }\n");
	buf.append("    "+buttons+";\n");
	buf.append("    if (\""+scrollControl+"\" != \"UNDEFINED\"){\n");
	buf.append("      "+scrollControl+"\n");
	buf.append("    }\n");
	buf.append("    else {\n");
	buf.append("        if (defined(parent.scrollcontrol)) { \n");
        buf.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
	buf.append("        }\n");
	buf.append("    }\n");
	buf.append("}\n");

	return buf.toString();
    }

    //add the actions for all the menu items
    public String addActions() throws ECSystemException {
	// For each menu entry it emits a function named after the entry plus "Action" and registers
	// the name, without duplicates, in the matching selection vector. "multiple" entries run only
	// with at least one row checked, passing checked.join(','). "single" entries use an explicit
	// argument when given, otherwise require exactly one checked row. Any other selection value
	// runs the action unconditionally. Entries without "name" or "action" throw
	// NullPointerException.
	StringBuffer strBuf = new StringBuffer(50000);
	String name = "";

	String script = null;
	if (menus != null) {
	    Enumeration enumer = menus.elements();
	    while (enumer.hasMoreElements()) {
		Hashtable singleMenu = (Hashtable )enumer.nextElement();
		String selection = "";
		if (singleMenu.get("selection") != null)
		    selection = singleMenu.get("selection").toString().trim();
		name = singleMenu.get("name").toString().trim();
		// This local action shadows the action field for the rest of the loop body; DISPLAY gets a
		// CTS timestamp so each invocation's URL differs.
		String action = singleMenu.get("action").toString().trim();
		action = Util.replace(action,"DISPLAY","CTS="+System.currentTimeMillis()+"&DISPLAY");

		if (selection.equals("multiple")) {
		    if (!multipleSelection.contains(name))
			multipleSelection.addElement(name);
		    strBuf.append("function "+name+"Action() {\n");
		    strBuf.append("  var checked = getChecked();\n");
		    strBuf.append("  if (checked.length == 0) {\n");
		    strBuf.append("    return;\n");
		    strBuf.append("  }\n");
		    script = Util.replace(action,"getRefNum()","checked.join(',')");
		    strBuf.append("  "+script+"\n");
		    strBuf.append("}\n");
		}
		else if (selection.equals("single")) {
		    if (!singleSelection.contains(name))
			singleSelection.addElement(name);
		    strBuf.append("function "+name+"Action(code) {\n");
		    strBuf.append("  if (arguments.length != 0) {\n");
		    // For an action "show(getRefNum())" the argument branch becomes "show(code)" and the
		    // checked branch below becomes "show(checked.join(','))".
		    script = Util.replace(action,"getRefNum()","code");
		    strBuf.append("    "+script+";\n");
		    strBuf.append("    return;\n");
		    strBuf.append("  }\n");
		    strBuf.append("  var checked = getChecked();\n");
		    strBuf.append("  if (checked.length == 0) {\n");
		    strBuf.append("    return;\n");
		    strBuf.append("  }\n");
		    strBuf.append("  if (checked.length > 1) {\n");
		    strBuf.append("    return;\n");
		    strBuf.append("  }\n");
		    script = Util.replace(action,"getRefNum()","checked.join(',')");
		    strBuf.append("  "+script+"\n");
		    strBuf.append("}\n");
		}
		else {
		    strBuf.append("function "+name+"Action() {\n");
		    strBuf.append("  "+action+";\n");
		    strBuf.append("}\n");
		}

	    }
	}
	return strBuf.toString();
    }

    //the rest of the functions are the function that actually genrate the documented javascript
    //functions
    String addScrolling(String formName, int resultsSize) {
	// Converts the result count to text so it can be inlined as the list total in the generated
	// script.
	return getScrollControlFunctions(formName,String.valueOf(resultsSize));
    }

    /**
     * Lets the caller pass any JavaScript expression as the total, since navScript is inlined
     * verbatim wherever the result size is needed.
     */
    String addScrolling(String formName, String navScript) {
	return getScrollControlFunctions(formName,navScript);
    }

    String getScrollControlFunctions( String formName, String navScript ) {
	StringBuffer buf = new StringBuffer(400);
	// Start index and list size are fixed into the script when the page is rendered. With start 0,
	// size 5 and total 12, 'next' gives 5, 'prev' from 5 gives 0, and 'bottom' gives 7. 'bottom'
	// clamps to 1 rather than 0, and 'next' does nothing once the new start reaches the total.
	// Every move stores the current getChecked() list in the selected field before submitting, so
	// selections survive paging.
	buf.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n" +
	        "  function gotoindex(type){ \n" +
	        "    var startindex = "+getStartIndex()+";\n" +
	        "    var listsize = "+getListSize()+";\n" +
	        "    if (type == 'next') {\n" +
	        "      startindex = startindex+listsize;\n" +
	        "      if (startindex >= "+navScript+") return;\n" +
	        "    }\n" +
	        "    if (type == 'prev') {\n" +
	        "      if (startindex == 0) return;\n" +
	        "      else {\n" +
	        "            startindex -= listsize;\n" +
	        "            if (startindex < 1) startindex =0;\n" +
	        "      }\n" +
	        "    }\n" +
	        "    if (type == 'top') {\n" +
	        "            if (startindex == 0) return;\n" +
	        "            startindex = 0;\n" +
	        "    }\n" +
	        "    if (type == 'bottom') {\n" +
	        "            startindex = "+navScript+" - listsize;\n" +
	        "            if (startindex < 1) startindex = 1;\n" +
	        "    }\n" +
	        "    document."+formName+".startindex.value = startindex;\n" +
	        "    document."+formName+".selected.value = getChecked().join(\",\");\n" +
	        "    document."+formName+".submit();\n" +
	        "  }\n\n" +
	        "  //returns the total number of elements in the resultset\n" +
	        "  function getResultsSize() {\n" +
	        "    return "+navScript+";\n" +
	        "  }\n" +
	        "  //returns the maximum number of elements to be displayed on one page\n" +
	        "  function getListSize() {\n" +
	        "    return "+getListSize()+";\n" +
	        "  }\n" +
	        "  //returns the starting index of the subset\n" +
	        "  function getStartIndex() {\n" +
	        "    return "+getStartIndex()+";\n" +
	        "  }\n\n" +
	        "  //returns the refnum passed from the URL\n" +
	        "  function getRefNum() {\n"+
	        "         return "+getRefNum()+";\n" +
	        "  }\n\n" +
	        "  //returns the total number of selected elements\n" +
	        "  function getCheckedSize() {\n" +
	        "         return getChecked().length;\n" +
	        "  }\n\n");

	return buf.toString();

    }

    /**
     * The emitted shrinkStr keeps strings of at most strSize characters (default 30) and otherwise
     * keeps the head, adds "..." and the last charOnRight characters. With strSize 30 and
     * charOnRight 5, a 40-character string becomes its first 22 characters, "..." and its last 5.
     * Overrides come from the menu entry named memberFunction when one is given, else from the
     * action table.
     */
    String getShrinkString(String memberFunction){

	StringBuffer buf = new StringBuffer(200);
	buf.append("  function shrinkStr(initialStr)\n" +
		   "  {\n" +
		   "    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");

	if(memberFunction != null)
	{
	    //iterate through the vector to find out the details
	    Enumeration enumer = menus.elements();
	    while (enumer.hasMoreElements())
	    {
		Hashtable singleMenu = (Hashtable )enumer.nextElement();
		if( ((String)singleMenu.get("name")).equals(memberFunction) )
		{
		    if( singleMenu.get("strSize") != null)
			buf.append("  strSize = " + (String)(singleMenu.get("strSize")) + "\n");

		    if( singleMenu.get("charOnRight") != "null")
			buf.append("  charOnRight = "+ (String)(singleMenu.get("charOnRight")) + "\n");
		}
	    }
	}
	else
	{
	    if(action.get("strSize") != null)
		buf.append("  strSize = " + (String)(action.get("strSize")) + "\n");

	    if(action.get("charOnRight") != "null")
		buf.append("  charOnRight = " + (String)(action.get("charOnRight")) + "\n");
	}

	buf.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n"+
		   "     if (initialStr == null)\n" +
		   "             return initialStr\n"+
		   "     if (isNaN(strSize) || strSize < 0)\n" +
		   "             return initialStr\n"+
		   "     if (strSize < strSeparator.length+2)\n" +
		   "             return initialStr\n"+
		   "     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n" +
		   "             charOnRight = 0\n\n"+
		   "     if (initialStr.length <= strSize)\n" +
		   "             return initialStr\n"+
		   "     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n"+
		   "     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n"+
		   "     return modifiedStr\n"+
		   "   }\n");
	return buf.toString();
    }

    // the common list messages, defined in a single function
     public String addCommonMessages() {

	// Each message is escaped with UIUtil.toJavaScript so quotes in translations cannot end the
	// emitted string literal.
	StringBuffer buf = new StringBuffer(1000);
	buf.append("function getDeleteAllMessages() {\n");
	buf.append("    return \""+UIUtil.toJavaScript((String) listNLS.get("deleteAll"))+"\";\n");
	buf.append("}\n");

	buf.append("function getDeleteOneMessage() {\n");
	buf.append("    return \""+UIUtil.toJavaScript((String) listNLS.get("deleteOne"))+"\";\n");
	buf.append("}\n");

	buf.append("function getCreateMessages() {\n");
	buf.append("    return \""+UIUtil.toJavaScript((String) listNLS.get("createItem"))+"\";\n");
	buf.append("}\n");

	buf.append("function getEmptyListMessage() {\n");
	buf.append("    return \""+UIUtil.toJavaScript((String) listNLS.get("emptyList"))+"\";\n");
	buf.append("}\n");


	return buf.toString();
    }


  /**
   * Static flag checked twice around a lock on this so that _jspx_init runs once per class load.
   */
  private static boolean _jspx_inited = false;


  public final void _jspx_init() throws JspException {
  }

  /**
   * Request flow: disable caching, reset and reload per-request fields, find matching
   * organizations, filter by permission, then write the head scripts, the table rows for the
   * current page window and the closing notification script.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
  {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;

    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    Stack _jspx_iter = new Stack();


    try {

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

      // The page context is created without a session, with an 8192-byte buffer and automatic
      // flushing.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--  \r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8" );

      out.write("\r\n\r\n");
// disable caching of the page
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");

  //reset the list state kept in instance fields for this request
    singleSelection = new Vector();
    multipleSelection = new Vector();


    // ActionXMLFile must name a resource containing an "action" table; otherwise the lookups below
    // throw NullPointerException.
    JSPHelper jsphHelperx = new JSPHelper(request);

    orderByParm = jsphHelperx.getParameter("orderby");
    selectedParm = jsphHelperx.getParameter("selected");
    startindexParm = jsphHelperx.getParameter("startindex");
    listsizeParm = jsphHelperx.getParameter("listsize");
    actionXMLFileParm = jsphHelperx.getParameter("ActionXMLFile");
    refnumParm = jsphHelperx.getParameter("refnum");
    commandContext = (CommandContext )request.getAttribute("CommandContext");

    action = (Hashtable )ResourceDirectory.lookup(actionXMLFileParm);
    action = (Hashtable )action.get("action");
    menus = Util.convertToVector(action.get("menu"));

    // Needs commandContext, which the line above the action lookup sets, because getLocale reads
    // it.
    listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());

    out.write("\r\n\r\n");
      out.write("\r\n\r\n");

    // This local commandContext shadows the field for the rest of the method; both hold the same
    // request attribute.
    CommandContext commandContext = null;
    Locale locale = null;
    commandContext = (CommandContext)request.getAttribute("CommandContext");
    locale = commandContext.getLocale();

    JSPHelper jsphHelper = new JSPHelper(request);

    String webPrefix = UIUtil.getWebPrefix(request);
    String nameStr = jsphHelper.getParameter("name");

//Escape name with single-quotes.
int ndx1 = 0;
// Doubles every single quote so the name fits inside the quoted SQL literal: "O'Neil" finds a
// quote at 1, becomes "O''Neil", and the search resumes at 3, past both quotes.
if (nameStr != null) {
  while (nameStr.indexOf('\'', ndx1) != -1) {
    ndx1 = nameStr.indexOf('\'', ndx1);
    nameStr = nameStr.substring(0, ndx1) + '\'' + nameStr.substring(ndx1);
    ndx1 += 2;
  }
}

    Hashtable buyersNLS = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", locale);
    Hashtable buyadminNLS = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", locale);


    boolean tooMany = false;

    Vector orgIDs = new Vector();
    String prefix = "";
    String dbfunction = "";
    // Chooses the upper-casing function for the database in use: UPPER on Oracle, UCASE otherwise.
    if (BaseJDBCHelper.useDB2())
      dbfunction = "UCASE";
    else if (BaseJDBCHelper.useOracle ())
      dbfunction = "UPPER";
    else
      dbfunction = "UCASE";
    // The name parameter must be present, since toUpperCase is called on it. Upper-casing both
    // sides makes the match case-insensitive, and the surrounding percent signs match the text
    // anywhere in the name. Each result row is a vector whose first element is ORGENTITY_ID.
    String query = "SELECT ORGENTITY_ID FROM ORGENTITY WHERE "+dbfunction+" (ORGENTITY.ORGENTITYNAME) LIKE '%"+nameStr.toUpperCase()+"%'";
    ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
    orgIDs = jdbcHelper.executeQuery(query);

    // Walking backward means removeElementAt only shifts rows already visited; with four rows,
    // removing index 2 leaves indexes 0 and 1 still to check.
    for (int i=orgIDs.size()-1; i>-1; i--) { //drop the organizations the user may not manage
      Vector temp = (Vector) orgIDs.elementAt(i);
      OrganizationAccessBean orgBean = new OrganizationAccessBean();
      orgBean.setInitKey_MemberId(temp.elementAt(0).toString());
      orgBean.refreshCopyHelper();
	if (WcsApp.accManager.isActionAllowed(commandContext,"OrganizationManage",orgBean) == true) {
      	} else {
      		orgIDs.removeElementAt(i);
      	}

    }
    int totalnumber = orgIDs.size();


    // More than 24 permitted matches counts as too many; the total is then forced to 0, so no rows
    // are drawn, the lookup value is cleared and the empty-list message is suppressed.
    if (totalnumber > 24) tooMany = true;

    String startIndex = request.getParameter("startindex");

    String listsize = request.getParameter("listsize");
    	if (tooMany) totalnumber = 0;


    out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n");
    out.write("<HEAD>\r\n");
 out.print( fHeader ); 
    out.write("\r\n<LINK rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(commandContext.getLocale()) );
    out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
out.print( UIUtil.toHTML((String)buyersNLS.get("organization")) );
      out.write("</TITLE>");
      // The emitted selectOrgEntity reads the first checked box, named "<orgId>_<position>". It
      // maps the 1-based position to a table row with position % listsize, using listsize when the
      // remainder is 0. With listsize 5 and "100_7" the row is 2, whose first column becomes the
      // lookup value for organization 100.
      out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function getResultsSize() { \r\n     return ");
 out.print(totalnumber); 
      out.write("; \r\n    }\r\n\r\n\r\n\r\n\r\nfunction showParent()\r\n{\r\n\talertDialog(\"show parent\");\r\n}\r\n\r\nfunction showChildren()\r\n{\r\n\talertDialog(\"show children\");\r\n}\r\n  \r\nfunction selectOrgEntity() \r\n{\r\n    var checked = parent.getChecked();\r\n    if (checked.length > 0) {\r\n      \tvar temp = checked[0];\r\n        var index = temp.indexOf('_',0);\r\n        var orgEntityId = temp.substring(0,index);\r\n        var subrow = new Number(temp.substring(index+1, temp.length)); \r\n        var list = new Number(\"");
out.print( listsize );
      out.write("\");\r\n        var row = subrow % list;\r\n        if (row == 0) row = list;\r\n        var cell = getCell(\"orgTableId\",row,1);\r\n    \tparent.parent.setLookupValue(cell.innerHTML, orgEntityId);\r\n    }\r\n    \r\n}\r\n\r\n    function onLoad() \r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n    function getRefNum() \r\n    {\r\n      return ");
 out.print(getRefNum()); 
      out.write(";\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
out.print( webPrefix );
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
out.print( webPrefix );
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad();\" class=\"content\">\r\n");

    // Both startindex and listsize must be numeric here, unlike getStartIndex and getListSize, and
    // listsize must be non-zero because the total is divided by it.
    int start =  Integer.parseInt(request.getParameter("startindex"));
    int listSize = Integer.parseInt(request.getParameter("listsize"));
    // End of the page window, clipped to the total: start 5, size 5 and total 7 give 7, so only
    // indexes 5 and 6 are drawn.
    int length = getStartIndex() + getListSize();
    if (length > totalnumber ) length = totalnumber;
   
    int noPages = totalnumber/listSize;
    
    // Reports the total and page size to the parent frame before the rows are drawn.
    out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\tparent.set_t_item_page(");
      out.print(totalnumber);
      out.write(", ");
      out.print(listSize);
      out.write(");\r\n</SCRIPT>\r\n<FORM NAME=\"orgEntityForm\" ACTION=\"OrgEntityListView\" METHOD=\"POST\">\r\n");
 out.print(addHiddenVars()); 
      out.write("\r\n\r\n");
      out.print(comm.startDlistTable("orgTableId"));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading(false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) buyersNLS.get("orgEntityNameColumn"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) buyersNLS.get("orgEntityParentColumn"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) buyersNLS.get("orgEntityBusCatColumn"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String) buyersNLS.get("orgEntityOrgTypeColumn"), null, false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");

   String rowselect = "list_row1";
   String name = new String();
   String parentID = new String();
   String description = new String();
   String currency = new String();
   int i=1;
	if (tooMany){
	out.write(" \r\n<SCRIPT LANGUAGE=\"JavaScript\">    \r\n    \tparent.parent.setLookupValue(null, null);\r\n</SCRIPT>    \t\r\n    ");
}

   // Rows come from orgIDs in order starting at getStartIndex(); any exception while loading a
   // row's data is swallowed and the row is still written.
   for (int index=getStartIndex(); index<length; index++) {

       OrgEntityDataBean member = new OrgEntityDataBean();
       try {
	member.setDataBeanKeyMemberId( ((Vector) orgIDs.elementAt(index)).elementAt(0).toString() );
        DataBeanManager.activate(member, request);
        String parentMemberId = (String) member.getAttribute("parentMemberId");
        String name2 = null;
        // The second column defaults to the localized "none" text and becomes the parent
        // organization's name when a parent member id exists; the variable currency holds the type
        // label, with "O" meaning organization and anything else organization unit.
        name = UIUtil.toHTML((String) buyersNLS.get("OrgEntityGeneralNone"));
        description = member.getBusinessCategory();
        if (description == null) { description = ""; }
        currency =  member.getOrgEntityType();
        if (currency.equals("O")) { currency = UIUtil.toHTML((String) buyersNLS.get("OrgEntityGeneralSelectOrg")); }
        else { currency = UIUtil.toHTML((String) buyersNLS.get("OrgEntityGeneralSelectOrgUnit")); }
        if (parentMemberId != null && !parentMemberId.equals(""))
        {
          OrgEntityDataBean parent = new OrgEntityDataBean();
          parent.setDataBeanKeyMemberId(parentMemberId);
     	  DataBeanManager.activate(parent, request);
   	  name2 = parent.getOrganizationName();
          name = name2;
        }
       }
        catch (Exception ex)
        {}
      
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(i));
      out.write("\r\n");
      // The checkbox name joins the organization id and the 1-based absolute position, the format
      // selectOrgEntity splits on the underscore.
      out.print(comm.addDlistCheck(member.getOrganizationId()+"_"+String.valueOf(index+1), "none"));
      out.write("\r\n");
      out.print( comm.addDlistColumn( UIUtil.toHTML(member.getOrganizationName()), null ));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(name), null));
      out.write(" \r\n");
      out.print(comm.addDlistColumn( UIUtil.toHTML(description), null ));
      out.write(" \r\n");
      out.print(comm.addDlistColumn( UIUtil.toHTML(currency), null ));
      out.write(" \r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

   } // end of for loop
   
      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n");
      
	// The empty-list message appears only when nothing matched and the result was not suppressed
	// as too many.
	if (tooMany==false && totalnumber==0 ) { 
      
      out.write("\r\n    \t");
out.print(UIUtil.toHTML((String) buyersNLS.get("noOrgEntityToList")));
      out.write("\r\n\r\n");
}
      // Notifies the parent frame that loading finished and passes the same total that
      // getResultsSize() reports.
      out.write("\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>");
    } catch (Throwable t) {
      // Discards any partly buffered page before handing the error to the page context, so the
      // error output does not follow half a table.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_iter.empty())
	((Tag)_jspx_iter.pop()).release();
      // Always returns the page context to the factory, whether the page finished or failed.
      if (_jspxFactory != null) {
	_jspxFactory.releasePageContext(pageContext);
      }
    }
  }
}
