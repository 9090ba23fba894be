/*
 * Renders the admin list of message transport profiles for the current store as one HTML page with
 * embedded JavaScript. Each request copies paging, sorting, selection and action-file parameters
 * into instance fields. It then looks up the action definition and localized text, activates a
 * profile data bean, and writes one table row per profile in the current page window. The helper
 * methods build HTML and JavaScript fragments from those same fields, so their output reflects the
 * parameters stored by _jspService earlier in the same request. SingleThreadModel keeps one
 * instance from serving two requests at once, which is what lets this per-request state live in
 * fields.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.databeans.ProfileDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Instance fields carry per-request state between _jspService and the fragment builders. They keep
 * their values after a request ends, so every field read in a request must be reassigned by
 * _jspService first.
 */
public class _MsgMessageTransport extends HttpJspBase implements SingleThreadModel {

/*
 ***************************************************
 *  Static variables
 ****************************************************/
static final String fHeader = "";

/**
 * The marker image that sortGif shows for columns that are not the current sort; sortonImage marks
 * the active column.
 */
public static final String sortoffImage  = "/wcs/images/tools/list/up_arrow.gif";
public static final String sortonImage  = "/wcs/images/tools/list/up_arrow3.gif";

/**
 * Raw request parameter values, assigned in _jspService through JSPHelper; each is null when the
 * parameter is absent, and the getters and toHTMLAttribute handle that case.
 */
String	selectedParm		= null;	// Select parameter
String	orderByParm			= null;	// OrderBy parameter
String	actionXMLFileParm	= null;	// ActionXMLFile parameter
String	startindexParm		= null;	// startIndex parameter
String	listsizeParm		= null;	// listSize parameter
String	refnumParm			= null;	// refnum parameter


/**
 * The "action" table looked up from the resource named by ActionXMLFile; its keys default, title,
 * buttons, scrollcontrol, helpKey, menu, strSize and charOnRight drive the generated script.
 */
Hashtable action = null;
/**
 * Button names that addActions registers for single-row or multi-row actions;
 * generateRefreshFunctions reads them to enable or disable buttons, and _jspService replaces both
 * with empty vectors at the start of each request.
 */
Vector singleSelection = null;
Vector multipleSelection = null;
Vector menus = null;
/**
 * Shared list texts (sort, deleteAll, deleteOne, createItem, emptyList) for the request locale,
 * read by sortGif and addCommonMessages.
 */
Hashtable listNLS = null;

/**
 * Taken from the "CommandContext" request attribute; getLocale dereferences it, so it must be set
 * before any localized lookup.
 */
CommandContext commandContext = null;

public CommandContext getCommandContext() {
	return commandContext;
}

public Locale getLocale() {
	return getCommandContext().getLocale();
}

/**
 * A null or empty parameter gives 0; otherwise the text is parsed, so "20" gives 20 and
 * non-numeric text throws NumberFormatException.
 */
public int getStartIndex() {
	if (startindexParm!=null && !startindexParm.equals("")) return new Integer(startindexParm).intValue();
	else return 0;
}

/**
 * Same parsing rule as getStartIndex, but the fallback page size is 5 rows.
 */
public int getListSize() {
	if (listsizeParm!=null && !listsizeParm.equals("")) return new Integer(listsizeParm).intValue();
	else return 5;
}

/**
 * Same parsing rule, fallback 0; the value is baked into the getRefNum JavaScript functions the
 * page emits.
 */
public int getRefNum() {
	if (refnumParm!=null && !refnumParm.equals("")) return new Integer(refnumParm).intValue();
	else return 0;
}

/**
 * Escapes the five characters that could end or break a quoted HTML attribute, so a value like a'b
 * becomes a&#39;b. String.valueOf turns a null argument into the text "null", so absent parameters
 * are written as that word, not as an empty value.
 */
private static String toHTMLAttribute(String value) {
	String text = String.valueOf(value);
	StringBuffer sb = new StringBuffer(text.length() + 16);
	for (int i = 0; i < text.length(); i++) {
		char c = text.charAt(i);
		switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
		}
	}
	return sb.toString();
}

/**
 * Emits the hidden inputs that the generated gotoindex, getURL and orderBy scripts read and write,
 * carrying the request's state into the next submit. startindex is left empty because gotoindex
 * fills it just before submitting. CTS holds the current millisecond time, so each submitted URL
 * differs.
 */
public String addHiddenVars() {
	StringBuffer buffer = new StringBuffer(1000);
	
	// add a hidden var for selections
	buffer.append( "<INPUT TYPE='hidden' "
					+ "NAME='selected' "
					+ "VALUE='" 
					+ toHTMLAttribute(selectedParm) 
					+ "'>\n");
	
	// add a hidden var for orderby
	buffer.append("<INPUT TYPE='hidden' "
					+ "NAME='orderby' "
					+ "VALUE='" 
					+ toHTMLAttribute(orderByParm) 
					+ "'>\n");
	// The sort value is written a second time under the name ob, the same name getURL substitutes
	// for "orderby" in the action URL template.
	buffer.append("<INPUT TYPE='hidden' "
					+ "NAME='ob' " 
					+ "VALUE='" 
					+ toHTMLAttribute(orderByParm) 
					+ "'>\n");
	
	// add a hidden timestamp var
	buffer.append("<INPUT TYPE='hidden' "
					+ "NAME='CTS' " 
					+ "VALUE='" 
					+ System.currentTimeMillis() 
					+ "'>\n");
	
	// add a hidden var for startindex
	buffer.append("<INPUT TYPE='hidden' "
					+ "NAME='startindex' "
					+ "VALUE=''" 
					+ ">\n");
	
	// add a hidden var for listsize
	buffer.append("<INPUT TYPE='hidden' "
					+ "NAME='listsize' "
					+ "VALUE='" 
					+ toHTMLAttribute(listsizeParm) 
					+ "'>\n");
	
	// add a hidden var for refnum
	buffer.append("<INPUT TYPE='hidden' "
					+ "NAME='refnum' "
					+ "VALUE='" 
					+ toHTMLAttribute(refnumParm)
					+ "'>\n");
	
	// add a hidden var for ActionXMLFile
	buffer.append("<INPUT TYPE='hidden' "
					+ "NAME='ActionXMLFile' "
					+ "VALUE='" 
					+ toHTMLAttribute(actionXMLFileParm)
					+ "'>\n");
	return buffer.toString();
}

/**
 * The master checkbox calls the selectDeselectAll script built by selectDeselectAll(form). Its
 * name select_deselect is the one the getChecked script skips when collecting row selections.
 */
public String selectAll_deselectAll() {
	StringBuffer buffer = new StringBuffer(1000);
	buffer.append( "<input name=\"select_deselect\""
					+ " type=\"checkbox\""
					+ " value=\"Select Deselect All\""
					+ " onClick=\"selectDeselectAll();\">" );

	return buffer.toString();
}

/**
 * The column keyed "SETCABC" always gets the active arrow; any other column is active only when it
 * equals the current orderby parameter. The alt text comes from listNLS and is JavaScript-escaped.
 */
public String sortGif(String orderby) {
	String sortGif = "<IMG BORDER=0 SRC='";
	if (orderby.equals("SETCABC")) {
		sortGif = sortGif + sortonImage;
	}
	else {
		if (orderby.equals(orderByParm)) sortGif = sortGif + sortonImage;
		else sortGif = sortGif + sortoffImage;
	}
	return sortGif + "' alt='" + UIUtil.toJavaScript(((String)listNLS.get("sort"))) + "'>";
}

/**
 * Builds a link that stores the column key in the form's orderby field and calls the getURL
 * script. return false keeps the browser from following the empty href, so only the script's
 * navigation happens.
 */
public String orderBy(String form,String orderby) {
	String orderGif = "<a href=\"\"; onClick=\"document."
						+ form
						+ ".orderby.value='" +  orderby + "';" + "getURL();" + "return false;\">" ;

	return orderGif + sortGif(orderby) + "</a>" ;
}

public String getURL(String form) throws ECSystemException {
	StringBuffer tempUrl = new StringBuffer();
	String urlImpl = (String)action.get("default");
	if (urlImpl.trim().length()==0)
	// if urlImpl is empty then we need the simple version
		tempUrl.append("document."+form+".submit();");//table reports or where a simple form submit is sufficient.
	else {
		String URlValue = "'+document."+form+".orderby.value+'";
		tempUrl.append("CTS");
		tempUrl.append(System.currentTimeMillis());
		tempUrl.append("&ActionXMLFile=");
		tempUrl.append(actionXMLFileParm);
		tempUrl.append("&DISPLAY");
		String tmp_url = Util.replace(urlImpl,"orderby","ob");
		tmp_url = Util.replace(tmp_url,"SELECTED",
											"'+getChecked()+'&orderby="+URlValue);

		tmp_url = Util.replace(tmp_url,"DISPLAY",tempUrl.toString());
		tempUrl = new StringBuffer(tmp_url);
	}
	// Both branches end by wrapping the built statement in the same function shell, so callers
	// always get a complete getURL definition.
	tempUrl.insert(0,"function getURL() { \n  ");
	tempUrl.append("\n  return;\n");
	tempUrl.append("}\n");
	return tempUrl.toString();
}

/**
 * Concatenates one disableButton(String) snippet per name in the order the vector holds them; an
 * empty vector yields an empty string.
 */
public String disableButton(Vector v) {
	StringBuffer sb = new StringBuffer(1000);
	Enumeration myEnum = v.elements();
	while (myEnum.hasMoreElements()) {
		sb.append(disableButton((String)myEnum.nextElement()));
	}
	return sb.toString();
}

/**
 * Each snippet acts only if the button exists in the parent frame's buttonForm. It sets the
 * button's class and id to 'disabled' and a global <name>Button flag to true.
 */
public String disableButton(String buttonName) {
	StringBuffer sb = new StringBuffer(1000);
	sb.append("if (parent.buttons.buttonForm."+buttonName+"Button) {\n");
	sb.append("  parent.buttons.buttonForm."+buttonName+"Button.disabled=false;\n");
	sb.append("  parent.buttons.buttonForm."+buttonName+"Button.className='disabled';\n");
	sb.append("  parent.buttons.buttonForm."+buttonName+"Button.id='disabled';\n");
	sb.append(buttonName+"Button=true;\n");
	sb.append("}\n");
	return sb.toString();
}

/**
 * Mirror of disableButton(Vector), joining the per-name enable snippets.
 */
public String enableButton(Vector v) {
	String retVal = "";
	Enumeration myEnum = v.elements();
	while (myEnum.hasMoreElements()) {
		retVal += enableButton((String)myEnum.nextElement());
	}
	return retVal;
}
	
/**
 * Counterpart snippet: the class and id become 'enabled' and the <name>Button flag becomes false.
 */
public String enableButton(String buttonName) {
	StringBuffer sb = new StringBuffer(1000);
	sb.append("if (parent.buttons.buttonForm."+buttonName+"Button) {\n");
	sb.append("  parent.buttons.buttonForm."+buttonName+"Button.disabled=false;\n");
	sb.append("  parent.buttons.buttonForm."+buttonName+"Button.className='enabled';\n");
	sb.append("  parent.buttons.buttonForm."+buttonName+"Button.id='enabled';\n");
	sb.append(buttonName+"Button=false;\n");
	sb.append("}\n");
	return sb.toString();
}

public String getChecked(String form) {
	return getChecked(form, null);
}

/**
 * Builds the getChecked script, which returns the selected checkbox names and keeps selections
 * made on other pages. Names in the comma-separated selected parameter are preloaded. On the first
 * call while the frame is not marked loaded, it ticks matching boxes and returns the saved list as
 * is. Later calls add newly checked names and drop unchecked ones. Example: saved "a,b", page
 * shows a and c, user unticks a and ticks c: a is removed, c added, giving [b, c]. A non-null
 * field limits syncing to boxes whose names contain it.
 */
public String getChecked(String form, String field) {

	StringBuffer sb = new StringBuffer(1000);
	String[] selArray = null;
	
	if (selectedParm!=null) {
		selArray = Util.tokenize(selectedParm,",");
	}

	sb.append("function getChecked() {\n");
	sb.append("  var checkeds = new Vector;\n");

	// A first token of "SELECTED" counts as no saved selection, so nothing is preloaded; other
	// tokens are JavaScript-escaped before being embedded.
	if (selArray != null && selArray.length>=1 && !selArray[0].equals("SELECTED")) {
		for (int i=0; i<selArray.length; i++) {
			sb.append("    checkeds.addElement(\"" + UIUtil.toJavaScript(selArray[i]) + "\");\n");
		}
	}
	sb.append("  if (!isFrameLoaded()) {\n");
	sb.append("    for (var i=0; i<document."+form+".elements.length; i++) {\n");
	sb.append("      var e = document."+form+".elements[i];\n");
	sb.append("      if (e.type == 'checkbox') {\n");
	sb.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
	sb.append("          e.checked = true;\n");
	sb.append("        }\n");
	sb.append("      }\n");
	sb.append("    }\n");
	sb.append("    setFrameLoaded(true);\n");
	sb.append("    return checkeds.container;\n");
	sb.append("  }\n");
	sb.append("  for (var i=0; i<document."+form+".elements.length; i++) {\n");
	sb.append("    var e = document."+form+".elements[i];\n");
	if (field == null) {
		sb.append("    if (e.type == 'checkbox') {\n");
	}
	else {
		sb.append("    if (e.type == 'checkbox' && e.name.indexOf('"+field+"') != -1) {\n");
	}
	sb.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
	sb.append("        checkeds.addElement(e.name);\n");
	sb.append("      }\n");
	sb.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
	sb.append("        checkeds.removeElement(e.name);\n");
	sb.append("      }\n");
	sb.append("    }\n");
	sb.append("  }\n");
	sb.append("  return checkeds.container;\n");
	sb.append("}\n");
	return sb.toString();
}

/**
 * The generated function copies the master checkbox state onto every other form element, then
 * calls refreshButtons so button states follow the new selection.
 */
public String selectDeselectAll(String form) {
	StringBuffer buffer = new StringBuffer(1000);
	
	// write the selectDeselectAll function
	
	buffer.append("function selectDeselectAll() {\n");
	buffer.append("  for (var i=0; i<document." + form + ".elements.length; i++) {\n" );
	buffer.append("     var e = document." + form + ".elements[i];\n" );
	buffer.append("     if (e.name != 'select_deselect'" + ") {\n" );
	buffer.append("       e.checked = document." + form + ".select_deselect.checked;\n" );
	buffer.append("     }\n" );
	buffer.append("  }\n" );
	buffer.append("  refreshButtons();\n");
	buffer.append("}\n");
	return buffer.toString();
}

/**
 * The help key is joined into a single-quoted JavaScript string; a missing key becomes the text
 * null through string concatenation.
 */
public String getHelp() {
	StringBuffer tempUrl = new StringBuffer(1000);
	
	// write the getHelp function
	
	tempUrl.append("function getHelp() {\n");
	tempUrl.append("    return '" + action.get("helpKey") + "';\n");
	tempUrl.append("}\n");

	return tempUrl.toString();
}

public String refreshButtons() { return generateRefreshFunctions(null); }
public String refreshButtons(String form) { return generateRefreshFunctions(form); }
public String refreshButtons(int ctsValue) { return generateRefreshFunctions( String.valueOf(ctsValue) ); }
/**
 * Emits refreshButtons. Exactly one checked row enables the single-selection buttons, and any
 * other count disables them. One or more checked rows enable the multi-selection buttons. With two
 * rows checked, single buttons are disabled and multiple buttons enabled. The vectors must already
 * be filled by addActions, or the branches are empty.
 */
public String generateRefreshFunctions(String form) {
	StringBuffer tempUrl = new StringBuffer(100);
	
	// writes refreshButtons function
	
	tempUrl.append("function refreshButtons() {\n");
	tempUrl.append("  var numberOfSelected = getChecked().length;\n");
	tempUrl.append("  if (numberOfSelected == 1) {\n");
	tempUrl.append(enableButton(singleSelection));
	tempUrl.append("  }\n");
	tempUrl.append("  else {\n");
	tempUrl.append(disableButton(singleSelection));
	tempUrl.append("  }\n");
	tempUrl.append("  if (numberOfSelected >= 1) {\n");
	tempUrl.append(enableButton(multipleSelection));
	tempUrl.append("  }\n");
	tempUrl.append("  else {\n");
	tempUrl.append(disableButton(multipleSelection));
	tempUrl.append("  }\n");
	tempUrl.append("}\n");
	
	return tempUrl.toString();
}

/**
 * Emits the frame-loaded flag that getChecked consults, plus a loadFrames function that runs the
 * action's button script and scroll-control code.
 */
public String loadFrames() throws ECSystemException {

	action.get("title").toString();
	String jsbuttons = null;
	String getChecked = null;
	
	// The button script's THIS placeholder becomes the action file plus any saved selection, for
	// example file x with selected "1,2" gives "x&selected=1,2".
	if (selectedParm!=null) getChecked = actionXMLFileParm+"&selected="+selectedParm;
	else getChecked = actionXMLFileParm;
	
	if (action.get("buttons")!=null) {
		jsbuttons = Util.replace(action.get("buttons").toString(),"THIS",getChecked);
	}
	
	// With no scrollcontrol entry the emitted test compares "UNDEFINED" with itself, so the else
	// branch runs and blanks the parent's scroll-control frame instead.
	String scrollcontrol = (String)action.get("scrollcontrol");
	if (scrollcontrol == null) {
		scrollcontrol = "UNDEFINED";
	}

	
	StringBuffer functionStringBuffer = new StringBuffer(5000);
	
	// The variable starts undefined, so getChecked treats the frame as not loaded until
	// setFrameLoaded(true) runs.
	functionStringBuffer.append("var frameLoaded;\n");
	
	functionStringBuffer.append("function setFrameLoaded(state) {\n");
	functionStringBuffer.append("  frameLoaded = state;\n");
	functionStringBuffer.append("}\n");
	
	functionStringBuffer.append("function isFrameLoaded() {\n");
	functionStringBuffer.append("  return frameLoaded;\n");
	functionStringBuffer.append("}\n");
	
	functionStringBuffer.append("function loadFrames() {\n");
	// When the parent has a scroll-control frame the flag is reset to false, so the next
	// getChecked call reapplies the saved selection to this page's boxes.
	functionStringBuffer.append("    if (defined(parent.scrollcontrol)) { \n");
	functionStringBuffer.append("        setFrameLoaded(false);\n");
	functionStringBuffer.append("    } else {\n");
	functionStringBuffer.append("      setFrameLoaded(true);\n");
	functionStringBuffer.append("    }\n");
	functionStringBuffer.append("    " + jsbuttons + ";\n");
	functionStringBuffer.append("    if (\""+scrollcontrol+"\" != \"UNDEFINED\"){\n");
	functionStringBuffer.append("      "+scrollcontrol+"\n");
	functionStringBuffer.append("    }\n");
	functionStringBuffer.append("    else {\n");
	functionStringBuffer.append("        if (defined(parent.scrollcontrol)) { \n");
	functionStringBuffer.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
	functionStringBuffer.append("        }\n");
	functionStringBuffer.append("    }\n");
	functionStringBuffer.append("}\n");
	
	return functionStringBuffer.toString();
}

/**
 * For each menu entry, emits a <name>Action JavaScript function from the entry's action URL, in
 * which DISPLAY is prefixed with a CTS timestamp. "multiple" actions need at least one checked row
 * and pass all of them joined by commas where the URL says getRefNum(). "single" actions take an
 * explicit code argument when given; otherwise they need exactly one checked row. Other actions
 * run the URL unconditionally. Multiple and single menus also register their names so
 * refreshButtons can toggle the matching buttons.
 */
public String addActions() throws ECSystemException {
	String selection = "";
	String urlText = "";
	
	StringBuffer tempUrl = new StringBuffer(50000);
	
	if (menus!=null) {
		Enumeration menuEnum = menus.elements();
		while (menuEnum.hasMoreElements()) {
			Hashtable menu = (Hashtable)menuEnum.nextElement();
			
			if (menu.get("selection")!=null) {
				selection = menu.get("selection").toString().trim();
			}
			else {
				selection = "";
			}
			
			// Each menu must define name and action; toString on a missing value throws
			// NullPointerException and aborts the page.
			String name = (menu.get("name")).toString().trim();

			urlText = Util.replace((menu.get("action")).toString().trim(),"DISPLAY","CTS=" + System.currentTimeMillis() + "&DISPLAY");
		
			if (selection.equals("multiple")) {
				// The contains check keeps a name that appears in several menus from being
				// registered twice.
				if (!multipleSelection.contains(name)) {
					multipleSelection.addElement(name);
				}
				tempUrl.append("function " + name + "Action() {\n");
				tempUrl.append("  var checked = getChecked();\n");
				tempUrl.append("  if (checked.length == 0) {\n");
				tempUrl.append("    return;\n");
				tempUrl.append("  }\n");

					urlText = Util.replace(urlText,"getRefNum()","checked.join(',')");


				tempUrl.append("  " + urlText + "\n");
				tempUrl.append("}\n");
			}
			else if (selection.equals("single")) {
				if (!singleSelection.contains(name)) {
					singleSelection.addElement(name);
				}
				tempUrl.append("function " + name + "Action(code) {\n");
				tempUrl.append("  if (arguments.length != 0) {\n");
				
					// The code variant is taken from urlText before urlText's own getRefNum()
					// replacement below, so both variants start from the same template.
					String codeUrlText = Util.replace(urlText,"getRefNum()","code");

				tempUrl.append("    " + codeUrlText + ";\n");
				tempUrl.append("    return;\n");
				tempUrl.append("  }\n");
				tempUrl.append("  var checked = getChecked();\n");
				tempUrl.append("  if (checked.length == 0) {\n");
				tempUrl.append("    return;\n");
				tempUrl.append("  }\n");
				tempUrl.append("  if (checked.length > 1) {\n");
				tempUrl.append("    return;\n");
				tempUrl.append("  }\n");

					urlText = Util.replace(urlText,"getRefNum()","checked.join(',')");


				tempUrl.append("  " + urlText + "\n");
				tempUrl.append("}\n");
			}
			else {
				tempUrl.append("function " + name + "Action() {\n");
				tempUrl.append("  " + urlText + ";\n");
				tempUrl.append("}\n");
			}
		}
	}
	return tempUrl.toString();
}

/**
 * Both overloads pass the result count as text, so it is embedded as a literal in the generated
 * paging script.
 */
String addScrolling(String form, int results) {
	return getScrollControlFunctions(form, String.valueOf(results));
}

String addScrolling(String form, String results) {
	return getScrollControlFunctions(form, results);
}

/**
 * Emits paging functions with the current start index and page size fixed at render time. With
 * start 0, size 5 and 12 results: next moves to 5, then 10, and from 10 it stops because 15 >= 12.
 * prev from 3 goes to -2, which is raised to 0. bottom gives 12-5=7; with 3 results it gives -2,
 * raised to 1. gotoindex then stores the index and the joined selection in the form and submits
 * it, so the form needs startindex and selected fields.
 */
String getScrollControlFunctions(String form, String results) {
	StringBuffer retVal = new StringBuffer(400);
	retVal.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
	retVal.append("  function gotoindex(type){ \n");
	retVal.append("    var startindex = " + getStartIndex() + ";\n");
	retVal.append("    var listsize = " + getListSize() + ";\n");
	retVal.append("    if (type == 'next') {\n");
	retVal.append("      startindex = startindex+listsize;\n");
	retVal.append("      if (startindex >= "+ results +") return;\n");
	retVal.append("    }\n");
	retVal.append("    if (type == 'prev') {\n");
	retVal.append("      if (startindex == 0) return;\n");
	retVal.append("      else {\n");
	retVal.append("            startindex -= listsize;\n");
	retVal.append("            if (startindex < 1) startindex =0;\n");
	retVal.append("      }\n");
	retVal.append("    }\n");
	retVal.append("    if (type == 'top') {\n");
	retVal.append("            if (startindex == 0) return;\n");
	retVal.append("            startindex = 0;\n");
	retVal.append("    }\n");
	retVal.append("    if (type == 'bottom') {\n");
	retVal.append("            startindex = " + results + " - listsize;\n");
	retVal.append("            if (startindex < 1) startindex = 1;\n");
	retVal.append("    }\n");
	retVal.append("    document."+form+".startindex.value = startindex;\n");
	retVal.append("    document."+form+".selected.value = getChecked().join(\",\");\n");
	retVal.append("    document."+form+".submit();\n");
	retVal.append("  }\n\n");
	retVal.append("  //returns the total number of elements in the resultset\n");
	retVal.append("  function getResultsSize() {\n");
	retVal.append("    return "+results+";\n");
	retVal.append("  }\n");
	retVal.append("  //returns the maximum number of elements to be displayed on one page\n");
	retVal.append("  function getListSize() {\n");
	retVal.append("    return "+getListSize()+";\n");
	retVal.append("  }\n");
	retVal.append("  //returns the starting index of the subset\n");
	retVal.append("  function getStartIndex() {\n");
	retVal.append("    return "+getStartIndex()+";\n");
	retVal.append("  }\n\n");
	retVal.append("  //returns the refnum passed from the URL\n");
	retVal.append("  function getRefNum() {\n");
	retVal.append("         return " + getRefNum() + ";\n");
	retVal.append("  }\n\n");
	retVal.append("  //returns the total number of selected elements\n");
	retVal.append("  function getCheckedSize() {\n");
	retVal.append("         return getChecked().length;\n");
	retVal.append("  }\n\n");
	return retVal.toString();
}

/**
 * Emits shrinkStr, which shortens text to strSize characters (default 30), keeping charOnRight
 * characters at the end around a "..." separator. With strSize 10, charOnRight 2 and a
 * 15-character "abcdefghijklmno" it keeps 10-3-2=5 leading characters, giving "abcde...no".
 * Overrides come from the menu whose name matches, or from the action when name is null.
 */
String getShrinkString(String name) {
	StringBuffer retVal = new StringBuffer(200);
	retVal.append("  function shrinkStr(initialStr)\n");
	retVal.append("  {\n");

	retVal.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");

	if (name!=null) {
		Enumeration eumeration = menus.elements();
		while (eumeration.hasMoreElements()) {
			Hashtable menu =(Hashtable)eumeration.nextElement();
			if (((String)menu.get("name")).equals(name)) {
				if (menu.get("strSize")!=null) {
					retVal.append("  strSize = "+ ((String)menu.get("strSize")) +"\n");
				}
				if (menu.get("charOnRight")!="null") {
					retVal.append("  charOnRight = "+ ((String)menu.get("charOnRight")) +"\n");
				}
			}
		}
	}
	else {
		if (action.get("strSize")!=null) {
			retVal.append("  strSize = "+ ((String)action.get("strSize")) +"\n");
		}
		if (action.get("charOnRight")!="null") {
			retVal.append("  charOnRight = "+ ((String)action.get("charOnRight")) +"\n");
		}
	}


	retVal.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
	retVal.append("     if (initialStr == null)\n");
	retVal.append("             return initialStr\n");
	// Text is left unchanged when the size is not a number, is negative, or is below 5, the
	// separator length plus two. An out-of-range right-hand count falls back to 0.
	retVal.append("     if (isNaN(strSize) || strSize < 0)\n");
	retVal.append("             return initialStr\n");
	retVal.append("     if (strSize < strSeparator.length+2)\n");
	retVal.append("             return initialStr\n");
	retVal.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
	retVal.append("             charOnRight = 0\n\n");

	retVal.append("     if (initialStr.length <= strSize)\n");
	retVal.append("             return initialStr\n");

	retVal.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
	retVal.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
	retVal.append("     return modifiedStr\n");

	retVal.append("   }\n");

	return retVal.toString();
}

/**
 * Emits four functions returning list messages from listNLS. Each is escaped with toJavaScript
 * because it sits inside a double-quoted JavaScript literal.
 */
public String addCommonMessages() {

	StringBuffer tempUrl = new StringBuffer(1000);
	
	// write the getDeleteAllMessages function
	tempUrl.append("function getDeleteAllMessages() {\n");
	tempUrl.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteAll"))+"\";\n");
	tempUrl.append("}\n");
	
	// write the getDeleteOneMessage function
	tempUrl.append("function getDeleteOneMessage() {\n");
	tempUrl.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne"))+"\";\n");
	tempUrl.append("}\n");

	// write the getCreateMessages function
	tempUrl.append("function getCreateMessages() {\n");
	tempUrl.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem"))+"\";\n");
	tempUrl.append("}\n");
	
	// write the getEmptyListMessage function
	tempUrl.append("function getEmptyListMessage() {\n");
	tempUrl.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList"))+"\";\n");
	tempUrl.append("}\n");

	return tempUrl.toString();
}

/**
 * Both are reassigned during each request; the count drives the row loop, the paging totals and
 * getResultsSize.
 */
Hashtable messagingListNLS = null;
int numberOfMessageTransports = 0;

    /**
     * Static flag checked twice, before and inside the lock, so _jspx_init runs at most once
     * without locking on every later request.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Writes the page in order: headers, parameter capture, bean activation, head script, control
     * panel, then the table or an empty-list message. Any Throwable is routed to the page
     * context's error handling, and cleanup runs in finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack _jspxTagObjects = new Stack();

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
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

			out.write("<!--********************************************************************\r\n*-------------------------------------------------------------------\r\n* Licensed Materials - Property of Examplesoft\r\n*\r\n* 5724-A18\r\n*\r\n* (c) Copyright Examplesoft Corp. 2000, 2002\r\n*\r\n* US Government Users Restricted Rights - Use, duplication or\r\n* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n*\r\n*-------------------------------------------------------------------\r\n*-->\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// The page switches to UTF-8 before any body markup is produced, overriding the
			// ISO-8859-1 type set at the start.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			// These headers, with Expires set to 0, stop caches from reusing the list, so it is
			// fetched again after an edit or delete.
			response.setHeader("Pragma","No-cache"); // for HTTP 1.0 (HTTP 1.1 is set below)
			out.write("\r\n");
			response.setDateHeader ("Expires", 0);
			out.write("\r\n");
			response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
			out.write("\r\n\r\n");
      // Fresh vectors are needed each request because the fields persist on the instance and
      // addActions only ever appends.
      singleSelection = new Vector();
      multipleSelection = new Vector();
	
	JSPHelper jspHelper = new JSPHelper(request);
		
	orderByParm = jspHelper.getParameter("orderby");
	selectedParm = jspHelper.getParameter("selected");
	startindexParm = jspHelper.getParameter("startindex");
	listsizeParm = jspHelper.getParameter("listsize");
	actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");
	refnumParm = jspHelper.getParameter("refnum");
	commandContext = (CommandContext)(((ServletRequest)request).getAttribute("CommandContext"));
	// ActionXMLFile must name a resource that contains an "action" table; a missing lookup result
	// makes the get call throw NullPointerException.
	action = (Hashtable) ((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");

	menus = Util.convertToVector(action.get("menu"));
	listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS",getLocale());
	
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      ProfileDataBean dlistBean = null;
      boolean dlistBeanCreated = false;
// Reuses a request-scoped bean named messagingList if one exists, otherwise creates one and stores
// it there. The lock on the request keeps the check and the store together.
synchronized (request) {
  dlistBean = (ProfileDataBean) pageContext.getAttribute("messagingList", PageContext.REQUEST_SCOPE);
  if (dlistBean == null){
    dlistBeanCreated = true;
    try {
      dlistBean = (ProfileDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.messaging.databeans.ProfileDataBean");
    } 
    catch (ClassNotFoundException exc) {
      // The wrapped exception is caught by the outer Throwable handler and passed to
      // handlePageException.
      throw new InstantiationException(exc.getMessage());
    }
      catch (Exception exc) {
      throw new ServletException (" Cannot create bean of class " + "com.ibm.commerce.messaging.databeans.ProfileDataBean", exc);
    }
    pageContext.setAttribute("messagingList", dlistBean, PageContext.REQUEST_SCOPE);
  }
}
      if (dlistBeanCreated) {
        out.write("\r\n");
      }
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

	String resourceDir;
	Locale locale;
	Integer storeId = null;
		
	resourceDir = UIUtil.getWebPrefix(request);
	locale = null;
		
	CommandContext comCtx = (CommandContext)(((ServletRequest)request).getAttribute("CommandContext"));
	// The store id scopes both the bean query and the wizard URLs written into the page script.
	storeId = comCtx.getStoreId();
	
	// Lookup or activation failures are written out by ExceptionHandler, but the page keeps
	// rendering with whatever data the bean and fields hold.
	try
	{
		messagingListNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.MsgMessagingNLS", getLocale());
		dlistBean.setStore_ID(storeId);
		DataBeanManager.activate(dlistBean, request);
	} catch (ECSystemException ecbaseex) {

		ExceptionHandler.displayJspException(request, response, ecbaseex);
	} catch (Exception generalex) {

		ExceptionHandler.displayJspException(request, response, generalex);
	}
	
	if (dlistBean != null) {
		numberOfMessageTransports = dlistBean.getSize();
	}

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(resourceDir);
      out.write("tools/common/centre.css\" type=\"text/css\">\r\n<TITLE>");
      out.print(messagingListNLS.get("messagingMsgTypeTitle"));
      // The parent list frame calls getResultsSize to learn the total row count.
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction getResultsSize() { \r\n     return ");
      out.print(numberOfMessageTransports);
      // The new-entry wizard link uses profile_id=-1 and opens through top.setContent when
      // available, otherwise by replacing the parent location.
      out.write("; \r\n}\r\n\r\n    function newMessageTransport()\r\n    {\r\n      var url = top.getWebappPath() + \"WizardView?XMLFile=adminconsole.MsgMessageTransportWizard&amp;");
      out.print("store_id");
      out.write("=");
      out.print(storeId);
      out.write("&amp;");
      out.print("profile_id");
      out.write("=");
      out.print("-1");
      out.write("\";\r\n\r\n      if (top.setContent)\r\n      {\r\n        top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgTypeAddBCTTitle")));
      out.write("\",\r\n                       url,\r\n                       true);\r\n      }\r\n      else\r\n      {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function changeMessageTransport()\r\n    {\r\n      var url = top.getWebappPath() + \"WizardView?XMLFile=adminconsole.MsgMessageTransportWizard&amp;");
      out.print("store_id");
      out.write("=");
      out.print(storeId);
      // Each checkbox name is a ready-made query string, so the first checked name is appended
      // straight to the wizard URL; a select_deselect entry triggers a note instead.
      out.write("\";\r\n\r\n      var checked = parent.getChecked();\r\n      if (checked.length > 0)\r\n        {\r\n          if ( checked[0] == \"select_deselect\" ) {\r\n            alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingTransportConfigureNote")));
      out.write("\");\r\n            return;\r\n          }\r\n          url += \"&amp;\" +  checked[0];\r\n        }\r\n      else {\r\n        return;\r\n      }\r\n      if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgTypeEditBCTTitle")));
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n\r\n    }\r\n    \r\n  function changeMessageTransportBySelect(item)\r\n  {\r\n  \tvar url = top.getWebappPath() + \"WizardView?XMLFile=adminconsole.MsgMessageTransportWizard&amp;");
      out.print("store_id");
      out.write("=");
      out.print(storeId);
      out.write("\";\r\n  \turl += \"&amp;\" +  item;\r\n  \t\r\n  \tif (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgTypeEditBCTTitle")));
      // Delete asks for confirmation, then joins every checked name except select_deselect with
      // &amp; and appends a return URL to the list view. If the only checked entry is
      // select_deselect, it shows a note and stops.
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n  }\r\n\r\n  function deleteMessageTransport() {\r\n\r\n\t\tvar checked = parent.getChecked();\r\n\t\t// verify that a profile is selected\r\n\t\tif ( checked.length > 0 ) {\r\n\t\t\t// confirm the delete\r\n      if ( confirmDialog('");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgTypeDeleteQuestion")));
      out.write("') ) {\r\n\t\t\t\t// build URL string\r\n\r\n        var url = top.getWebappPath() + \"MessagingProfileDelete?\"\r\n        var params = \"URL=\" + top.getWebappPath() + \"NewDynamicListView?ActionXMLFile=adminconsole.MsgMessageTransport&amp;cmd=MsgMessageTransportView&amp;listsize=20&amp;startindex=0&amp;refnum=0\";\r\n\r\n        var deleteParm = \"\";\r\n        var i = 0;\r\n        if (checked.length > 0) {\r\n          // set the first element (if select_deselect -- more than one)\r\n          if ( checked[i] != \"select_deselect\" )\r\n            deleteParm = checked[i];\r\n          else {\r\n            i = 1;\r\n            if ( checked.length > 1)\r\n              deleteParm = checked[i];\r\n            else {\r\n              alertDialog('");
      out.print(UIUtil.toJavaScript((String)messagingListNLS.get("messagingMsgTypeDeleteNote")));
      out.write("');\r\n              return;\r\n            }\r\n          }\r\n        }\r\n        // increment i\r\n        i++;\r\n        for(; i < checked.length; i++) {\r\n\t\t\t\t\tif ( checked[i] != \"select_deselect\" )\r\n            deleteParm = deleteParm + \"&amp;\" + checked[i];\r\n        }\r\n\t\t\t\t// go to the url\r\n        url = url + deleteParm + \"&amp;\" + params;\r\n\t\t\t\t// parent because the title on top should not change\r\n        parent.location.replace(url);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n    function onLoad()\r\n    {\r\n      parent.loadFrames()\r\n    }\r\n\r\n    function getRefNum()\r\n    {\r\n      return ");
      out.print(getRefNum());
      out.write("\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
      out.print(resourceDir);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
      out.print(resourceDir);
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\">\r\n");

	// These read the raw parameters; a missing or non-numeric value makes parseInt throw, which
	// the outer catch hands to the error page.
	int     startindex = Integer.parseInt(request.getParameter("startindex"));
	int     listsize = Integer.parseInt(request.getParameter("listsize"));

	int     endindex;

	// The row window ends at start plus page size, capped at the row count: start 20, size 20 and
	// 25 rows give 40, cut to 25, so rows 20 to 24 show.
	endindex = getStartIndex() + getListSize();
	if (endindex > numberOfMessageTransports)
		endindex = numberOfMessageTransports;

	int     total = numberOfMessageTransports;
	int     items_per_page;
	int     pagecount=0;

	items_per_page = listsize;


	// Integer division rounds down, so 25 rows at 20 per page gives 1; a listsize of 0 throws
	// ArithmeticException.
	pagecount = total / items_per_page;

      out.write("\r\n");
      out.print(comm.addControlPanel("adminconsole.MsgMessageTransport", pagecount, total, comCtx.getLocale()));
      out.write("\r\n\r\n<FORM NAME=\"messagingForm\">\r\n");

// The table and the hidden fields are written only when there is at least one row; otherwise a
// localized no-data message replaces them.
if (numberOfMessageTransports > 0) {

      out.write("\r\n\r\n");
      out.print(addHiddenVars());
      out.write("\r\n<INPUT TYPE='hidden' NAME='name' VALUE=''>\r\n<INPUT TYPE='hidden' NAME='description' VALUE=''>\r\n\r\n");
      out.print(comm.startDlistTable((String)messagingListNLS.get("messagingMsgTypeTableDesc")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)messagingListNLS.get("messagingMsgTypeMsgTypeColumn"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)messagingListNLS.get("messagingMsgTypeMsgSeverityColumn"),null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)messagingListNLS.get("messagingMsgTypeMsgTransportColumn"),null,false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

              int i;
              // row style alternates between 1 and 2
              int rowStyle = 1;
              
              for(i=getStartIndex(); i<endindex; i = i + 1) 
              {
                // Each row's checkbox name is a query string of seven pairs joined by &amp;, for
                // example profile_id=5&amp;transport_id=2 and so on. getChecked returns these
                // names, and the change and delete scripts append them to URLs as they stand.
                String profile_id = "profile_id=" + dlistBean.getProfile_ID(i) + "&amp;"
                	+ "transport_id" + "=" + dlistBean.getTransport_ID(i) + "&amp;" 
                	+ "msgtype_id" + "=" + dlistBean.getMsgType_ID(i)  + "&amp;"
                	+ "deviceformat_id" + "=" + dlistBean.getDeviceFormat_ID(i) + "&amp;"
                	+ "lowpriority" + "=" + dlistBean.getLowPriority(i) + "&amp;"
                	+ "highpriority" + "=" + dlistBean.getHighPriority(i) + "&amp;"
                	+ "archive" + "=" + dlistBean.getArchive(i);
                
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(rowStyle));
      out.write("\r\n");
      out.print(comm.addDlistCheck(profile_id,"none"));
      out.write("\r\n");
      // The message type name is translated through messagingListNLS when a key exists, otherwise
      // shown raw, then HTML-escaped; clicking it edits that row.
      out.print(comm.addDlistColumn(UIUtil.toHTML(messagingListNLS.get(dlistBean.getMsgTypeName(i))!=null ? (String)messagingListNLS.get(dlistBean.getMsgTypeName(i)) : dlistBean.getMsgTypeName(i)), "javascript:changeMessageTransportBySelect('" + profile_id + "');"));
      out.write(" \r\n");
      // Priority shows as a low-high range, for example "1 - 3".
      out.print(comm.addDlistColumn(UIUtil.toHTML(dlistBean.getLowPriority(i) + " - " + dlistBean.getHighPriority(i)),"none"));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(messagingListNLS.get(dlistBean.getTransportName(i))!=null ? (String)messagingListNLS.get(dlistBean.getTransportName(i)) : dlistBean.getTransportName(i)),"none"));
      out.write(" \r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");

// Toggles between styles 1 and 2 so consecutive rows alternate.
if (rowStyle == 1){rowStyle = 2;}else{rowStyle = 1;}
}

      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");

} else {
	out.println("<p>&nbsp;</p><p><blockquote>");
	out.println(messagingListNLS.get("messagingMsgTypeNoAvail"));
	out.println("</blockquote></p>");
        }

      // After the form is written, the page tells the parent list frame it has loaded and passes
      // the row total for its paging display.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
          } catch (Throwable t) {
        // Buffered output is discarded first so the error page does not follow partial list
        // markup.
        if (out != null && out.getBufferSize() != 0)
              out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Any tag handlers left on the stack are released, and the page context goes back to the
        // factory even when rendering failed.
        while (!_jspxTagObjects.empty()) {
          ((Tag) _jspxTagObjects.pop()).release();
        }
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
