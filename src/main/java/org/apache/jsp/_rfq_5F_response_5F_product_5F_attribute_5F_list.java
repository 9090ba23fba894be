/*
 * Renders the product-attribute list page of an RFQ response. Each request copies paging, sort,
 * selection and action-file parameters into instance fields, looks up an action definition and a
 * list message bundle, and writes a page whose script reads the current product from the top
 * frame's data store and draws one checkbox row per attribute in the current page window. The
 * helper methods turn the shared fields (action, menus, the two selection vectors, listNLS) into
 * HTML or JavaScript text, so they need _jspService to have filled those fields for the current
 * request first. The class implements SingleThreadModel, so one request at a time uses these
 * per-request fields.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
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

public class _rfq_5F_response_5F_product_5F_attribute_5F_list extends HttpJspBase
    implements SingleThreadModel
{

   static final String fHeader = ""; 

   /**
    * Image paths for the unsorted and sorted column markers; sortGif declares locals with the same
    * names and paths, so inside it those locals are used instead.
    */
   public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif"; 
   public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif"; 
	
   /**
    * Raw request parameters, copied at the start of every _jspService call; each is null when the
    * parameter is absent, and the getters below treat null and empty alike.
    */
   String selectedParm = null;
   String orderByParm = null;
   String actionXMLFileParm = null;
   String startindexParm = null;
   String listsizeParm = null;
   String refnumParm = null;

   /**
    * The "action" table of the resource named by ActionXMLFile; the helpers read its default,
    * helpKey, title, buttons, scrollcontrol, strSize, charOnRight and menu entries.
    */
   Hashtable action = null;
   /**
    * Names of buttons that need exactly one checked row (singleSelection) or at least one
    * (multipleSelection); reset to empty on every request and filled by addActions from the menu
    * definitions.
    */
   Vector singleSelection = null;
   Vector multipleSelection = null;
   /**
    * Menu definitions taken from the action's menu entry; each is a Hashtable read for name,
    * action and the optional selection, strSize and charOnRight keys.
    */
   Vector menus = null;
   /**
    * Locale-specific list messages such as sort, deleteAll, deleteOne, createItem and emptyList,
    * looked up with the request's locale.
    */
   Hashtable listNLS = null;

   /**
    * Command context taken from the request attribute of the same name; getLocale depends on it,
    * so it must be set before listNLS is looked up.
    */
   CommandContext commandContext = null;
   public CommandContext getCommandContext() {
	return commandContext;
   }
   
   /**
    * Requires commandContext to be set for this request; with no CommandContext attribute this
    * call dereferences null.
    */
   public Locale getLocale() {
	return getCommandContext().getLocale();
   }
      
   /**
    * Returns 0 when the parameter is absent or empty, otherwise its integer value, for example
    * "10" gives 10; text that is not a number makes Integer.valueOf throw NumberFormatException.
    */
   public int getStartIndex () {
	int startindex = 0;
	if (startindexParm != null && !startindexParm.equals("")) {
		startindex = Integer.valueOf(startindexParm);
	}
	return startindex;
   }

   /**
    * Same parsing rule as getStartIndex, but the default page size is 5 rows.
    */
   public int getListSize () {
	int listsize = 5;
	if (listsizeParm != null && !listsizeParm.equals("")) {
		listsize = Integer.valueOf(listsizeParm);
	}
	return listsize;
   }

   /**
    * Same parsing rule again with a default of 0; the scrolling script bakes this value into its
    * client getRefNum function.
    */
   public int getRefNum () {
	int refnum = 0;
	if (refnumParm != null && !refnumParm.equals("")) {
		refnum = Integer.valueOf(refnumParm);
	}
	return refnum;
   }
   
   /**
    * Echoes the current parameters back as hidden fields so a resubmitted form keeps its state; an
    * absent parameter is written as the text null because string concatenation turns null into
    * "null".
    */
   public String addHiddenVars () {
	StringBuffer buffer = new StringBuffer(1000);
	buffer.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+selectedParm+"'>\n");
	// The sort key is written twice, under orderby and ob, because getURL renames orderby to ob in
	// the action URL while the orderBy links still set the orderby field.
	buffer.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='"+orderByParm+"'>\n");
	buffer.append("<INPUT TYPE='hidden' NAME='ob' VALUE='"+orderByParm+"'>\n");
	// A fresh millisecond timestamp makes every submission distinct, which keeps a cached response
	// from being reused.
	buffer.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
	// Left blank on purpose: the client gotoindex function writes the target start index here just
	// before it submits.
	buffer.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
	buffer.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+listsizeParm+"'>\n");
	buffer.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+refnumParm+"'>\n");
	buffer.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='"+actionXMLFileParm+"'>\n");
	return buffer.toString();
   }
	
   /**
    * The checkbox is named select_deselect, the one name the generated scripts skip when they copy
    * or collect check states.
    */
   public String selectAll_deselectAll() {
	return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
   }
   
   /**
    * Picks the sorted image when the element is the literal "SETCABC" or equals the current
    * orderby parameter, otherwise the unsorted one; with orderby "NAME", sortGif("NAME") shows
    * up_arrow3 and sortGif("DATE") shows up_arrow. orderByElem must not be null.
    */
   public String sortGif (String orderByElem) {
	String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";
	String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
	String image = "<IMG BORDER=0 SRC='";
	if (orderByElem.equals("SETCABC")) {
		image += sortonImage;
	} else if (orderByElem.equals(orderByParm)) {
		image += sortonImage;
	} else {
		image += sortoffImage;
	}
	// The alt text is passed through UIUtil.toJavaScript because it sits inside a quoted attribute
	// of markup that may itself end up in script.
	image += "' alt='" + UIUtil.toJavaScript((String )listNLS.get("sort")) + "'>";
	return image;
   }
   
   /**
    * The link writes the element into the form's orderby field and calls the client getURL
    * function; returning false stops the browser from following the empty href.
    */
   public String orderBy (String formName, String orderByElem) {
	String html = "<a href=\"\"; onClick=\"document." +formName+".orderby.value='" +orderByElem+"';getURL();return false;\">";
	html += sortGif(orderByElem);
	html += "</a>";
	return html;
   }
   
   /**
    * Builds the client getURL function from the action's default entry. An empty entry becomes a
    * plain form submit; otherwise three replacements run in order: orderby becomes ob, SELECTED
    * becomes a script expression that inserts the checked names and the current orderby value, and
    * DISPLAY gets a timestamp and the ActionXMLFile prefixed. The default entry must exist, since
    * trim is called on it.
    */
   public String getURL(String formname) throws ECSystemException {
	String actionURL = (String )action.get("default");
	if (actionURL.trim().length() == 0) {
		actionURL = "document."+formname+".submit();";
	} else {
		// This renaming must come before the SELECTED replacement, which inserts its own
		// "&orderby=" text; run later, it would rename that inserted parameter as well.
		actionURL = Util.replace(actionURL, "orderby", "ob");
		actionURL = Util.replace(actionURL, "SELECTED", "'+getChecked()+'&orderby="+"'+document."+formname+".orderby.value+'");
		// The replacement keeps DISPLAY at its end, so the rest of the original URL after that
		// word stays in place.
		actionURL = Util.replace(actionURL, "DISPLAY", "CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY");
	}
	
	
	StringBuffer method = new StringBuffer(1000);
	method.append("function getURL() { \n");
	method.append("  " + actionURL + "\n");
	method.append("  return;\n");
	method.append("}\n");
	return method.toString();
   }
   
   /**
    * Concatenates the per-button script for every name in the vector; the vector must not be null.
    */
   public String disableButton (Vector buttons) {
	StringBuffer buffer = new StringBuffer(1000);
	
	for (Enumeration e = buttons.elements(); e.hasMoreElements();) {
		String button = (String )e.nextElement();
		buffer.append(disableButton(button));
	}
	return buffer.toString();
   }
	
   /**
    * Emits a guarded block so a button missing from the button frame is skipped; for "delete" it
    * styles parent.buttons.buttonForm.deleteButton as disabled and sets a global deleteButton flag
    * to true.
    */
   public String disableButton (String button) {
	   StringBuffer buffer = new StringBuffer(1000);
	   buffer.append("if (parent.buttons.buttonForm."+button+"Button) {\n");
	   buffer.append("  parent.buttons.buttonForm."+button+"Button.disabled=false;\n");
	   buffer.append("  parent.buttons.buttonForm."+button+"Button.className='disabled';\n");
	   buffer.append("  parent.buttons.buttonForm."+button+"Button.id='disabled';\n");
	   buffer.append(button+"Button=true;\n");
	   buffer.append("}\n");
	   return buffer.toString();
   }
   
   /**
    * Same concatenation as the disableButton overload, built with string addition instead of a
    * StringBuffer.
    */
   public String enableButton (Vector buttons) {
	String buffer = "";
	
	for (Enumeration e = buttons.elements(); e.hasMoreElements();) {
		String button = (String )e.nextElement();
		buffer += enableButton(button);
	}
	return buffer;
   }

   /**
    * Mirror of disableButton: sets the class and id to 'enabled' and the global flag for the
    * button to false.
    */
   public String enableButton (String button) {
	StringBuffer buffer = new StringBuffer(1000);
	buffer.append("if (parent.buttons.buttonForm."+button+"Button) {\n");
	buffer.append("  parent.buttons.buttonForm."+button+"Button.disabled=false;\n");
	buffer.append("  parent.buttons.buttonForm."+button+"Button.className='enabled';\n");
	buffer.append("  parent.buttons.buttonForm."+button+"Button.id='enabled';\n");
	buffer.append(button+"Button=false;\n");
	buffer.append("}\n");
	return buffer.toString();
   }

   /**
    * Delegates with no name filter, so every checkbox in the form is considered.
    */
   public String getChecked (String formname) {
	return getChecked(formname, null);
   }

   /**
    * Builds the client getChecked function, which keeps a list of checked names across pages. The
    * list is seeded from the comma-separated selected parameter; on the first call after load it
    * checks the matching boxes on this page and returns, and on later calls it adds newly checked
    * boxes and drops unchecked ones, leaving entries for rows on other pages untouched.
    */
   public String getChecked (String formname, String nameFilter) { 
	StringBuffer buffer = new StringBuffer(1000);
	
	String[] selected = null;
	if (selectedParm != null)
		selected = Util.tokenize(selectedParm, ",");

	buffer.append("function getChecked() {\n");
	buffer.append("  var checkeds = new Vector;\n");
	// Seeding is skipped when the first token is the literal SELECTED; otherwise "a,b" puts a and
	// b into the list.
	if (selected != null && selected.length >= 1 && !selected[0].equals("SELECTED")) {
		for (int i = 0; i < selected.length; i++) {
			buffer.append("    checkeds.addElement(\"" + selected[i] + "\");\n");
		}
	}
	// on the first call, restore the check state of the boxes from the passed selection
	buffer.append("  if (!isFrameLoaded()) {\n");
	// This restore pass ignores nameFilter, so every listed checkbox on the page is checked
	// whatever its name.
	buffer.append("    for (var i=0; i<document."+formname+".elements.length; i++) {\n");
	buffer.append("      var e = document."+formname+".elements[i];\n");
	buffer.append("      if (e.type == 'checkbox') {\n");
	buffer.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
	buffer.append("          e.checked = true;\n");
	buffer.append("        }\n");
	buffer.append("      }\n");
	buffer.append("    }\n");
	buffer.append("    setFrameLoaded(true);\n");
	// Returns the Vector.js object's container, which callers use as an array through length and
	// join.
	buffer.append("    return checkeds.container;\n");
	buffer.append("  }\n");
	buffer.append("  for (var i=0; i<document."+formname+".elements.length; i++) {\n");
	buffer.append("    var e = document."+formname+".elements[i];\n");
	// With a filter only checkboxes whose name contains the filter text are synchronised; the rest
	// keep their earlier state in the list.
	if (nameFilter == null) {
		buffer.append("    if (e.type == 'checkbox') {\n");
	} else {
		buffer.append("    if (e.type == 'checkbox' && e.name.indexOf('"+nameFilter+"') != -1) {\n");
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
    * Copies the state of the select_deselect box to every other form element and then refreshes
    * the buttons so they match the new selection count.
    */
   public String selectDeselectAll (String formname) {
	StringBuffer buffer = new StringBuffer(1000);
	buffer.append("function selectDeselectAll() {\n");
	buffer.append("  for (var i=0; i<document."+formname+".elements.length; i++) {\n");
	buffer.append("     var e = document."+formname+".elements[i];\n");
	buffer.append("     if (e.name != 'select_deselect') {\n");
	buffer.append("       e.checked = document."+formname+".select_deselect.checked;\n");
	buffer.append("     }\n");
	buffer.append("  }\n");
	buffer.append("  refreshButtons();\n");
	buffer.append("}\n");
	return buffer.toString();
   }
   
   /**
    * Emits a function returning the action's helpKey inside single quotes; a missing key appears
    * as the text null.
    */
   public String getHelp() {
	StringBuffer buffer = new StringBuffer(1000);
	buffer.append("function getHelp() {\n");
	buffer.append("    return '"+action.get("helpKey")+"';\n");
	buffer.append("}\n");
	return buffer.toString();
   }

   /**
    * Delegates with a null argument; the emitted script depends only on the singleSelection and
    * multipleSelection vectors.
    */
   public String refreshButtons () {
        return generateRefreshFunctions(null);
   }

   public String refreshButtons (String formname) {
        return generateRefreshFunctions(formname);
   }

   public String refreshButtons (int size) {
        return generateRefreshFunctions( String.valueOf(size));
   }

   /**
    * Emits refreshButtons: single-selection buttons are enabled exactly when one row is checked
    * and multiple-selection buttons when at least one is; with 2 checked, single buttons are
    * disabled and multiple buttons enabled. addActions fills the vectors, so it has to run before
    * this for menu buttons to be included.
    */
   public String generateRefreshFunctions (String formname) {
	StringBuffer buffer = new StringBuffer(100);
	buffer.append("function refreshButtons() {\n");
	buffer.append("  var numberOfSelected = getChecked().length;\n");
	buffer.append("  if (numberOfSelected == 1) {\n");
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
    * Emits the frameLoaded flag with its accessors and a loadFrames function that runs the button
    * script, then either the action's scroll-control code or, when none is defined, blanks the
    * parent's scrollcontrol frame. The action must have a title entry, since toString is called on
    * it.
    */
   public String loadFrames() throws ECSystemException {
	
	String help = action.get("title").toString();
	 
	//Add Buttons
	String selectedUrl = null;
	// The button script's THIS placeholder becomes the action file plus the selection, for example
	// "rfq.list" with selected "5" gives "rfq.list&selected=5".
	if (selectedParm != null) {
		selectedUrl = actionXMLFileParm+"&selected="+selectedParm;
	} else {
		selectedUrl = actionXMLFileParm;
	}
	String buttons = null;
	if (action.get("buttons") != null)
		buttons = Util.replace(action.get("buttons").toString(), "THIS", selectedUrl);
         String scrollcontrol = (String )action.get("scrollcontrol");
         // UNDEFINED is a marker the emitted script compares against to choose between running the
         // scroll-control code and blanking the frame.
         if (scrollcontrol == null) scrollcontrol="UNDEFINED";
	 
	 StringBuffer buffer = new StringBuffer(5000);
	 

	 buffer.append("var frameLoaded;\n");
         buffer.append("function setFrameLoaded(state) {\n");
         buffer.append("  frameLoaded = state;\n");
         buffer.append("}\n");
         buffer.append("function isFrameLoaded() {\n");
         buffer.append("  return frameLoaded;\n");
         buffer.append("}\n");
	 buffer.append("function loadFrames() {\n");
         // When a scroll-control frame exists the flag starts false, so the first getChecked call
         // restores check marks from the selected parameter; without one it starts true and the
         // restore pass is skipped.
         buffer.append("    if (defined(parent.scrollcontrol)) { \n");
         buffer.append("        setFrameLoaded(false);\n");
         buffer.append("    } else {\n"); 
         buffer.append("      setFrameLoaded(true);\n");
         buffer.append("    }\n");      
	 buffer.append("    "+buttons+";\n");
	 buffer.append("    if (\""+scrollcontrol+"\" != \"UNDEFINED\"){\n");
	 buffer.append("      "+scrollcontrol+"\n");
         buffer.append("    }\n");
	 buffer.append("    else {\n");	
         buffer.append("        if (defined(parent.scrollcontrol)) { \n");
	 buffer.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
         buffer.append("        }\n");
	 buffer.append("    }\n");
	 buffer.append("}\n");
	 return buffer.toString();
   }

   /**
    * Emits one <name>Action function per menu. Multiple-selection actions return when nothing is
    * checked and replace getRefNum() in the code with the checked names joined by commas;
    * single-selection actions accept an explicit argument in its place or else need exactly one
    * checked row; any other action runs its code unconditionally. Returns an empty string when
    * there are no menus.
    */
   public String addActions() throws ECSystemException {
	StringBuffer buffer = new StringBuffer(50000);

	if (menus == null) return buffer.toString();
		
	for (Enumeration e = menus.elements(); e.hasMoreElements();) {
		Hashtable menu = (Hashtable )e.nextElement();
		String selection = "";
		if (menu.get("selection") != null) {
			selection = menu.get("selection").toString().trim();
		}
		// Every menu must carry name and action entries, since toString is called on both.
		String menuname = menu.get("name").toString().trim();
		String code = menu.get("action").toString().trim();
		// A timestamp is put before DISPLAY so each menu request URL is distinct.
		code = Util.replace(code, "DISPLAY", "CTS="+System.currentTimeMillis()+"&DISPLAY");
		if (selection.equals("multiple")) {
			// The contains check keeps a name listed once even when several menus share it, so
			// refreshButtons emits its block only once.
			if (!multipleSelection.contains(menuname))
				multipleSelection.addElement(menuname);
			buffer.append("function "+menuname+"Action() {\n");
			buffer.append("  var checked = getChecked();\n");
			buffer.append("  if (checked.length == 0) {\n");
			buffer.append("    return;\n");
			buffer.append("  }\n");
			// For a menu named delete with action x(getRefNum()), the result is deleteAction(),
			// which collects getChecked() and calls x(checked.join(',')).
			code = Util.replace(code,"getRefNum()", "checked.join(',')");
			buffer.append("  " + code + "\n");
			buffer.append("}\n");	
		} else if (selection.equals("single")) {
			if (!singleSelection.contains(menuname))
				singleSelection.addElement(menuname);
			buffer.append("function "+menuname+"Action(code) {\n");
			buffer.append("  if (arguments.length != 0) {\n");
			// When called with an argument, the argument is used in place of getRefNum() and the
			// checked rows are ignored.
			String argumentCode = Util.replace(code,"getRefNum()", "code");
			buffer.append("    "+argumentCode+";\n");
			buffer.append("    return;\n");
			buffer.append("  }\n");
			buffer.append("  var checked = getChecked();\n");
			buffer.append("  if (checked.length == 0) {\n");
			buffer.append("    return;\n");
			buffer.append("  }\n");
			buffer.append("  if (checked.length > 1) {\n");
			buffer.append("    return;\n");
			buffer.append("  }\n");
			code = Util.replace(code,"getRefNum()", "checked.join(',')");
			buffer.append("  " + code + "\n");	
			buffer.append("}\n");	
		} else {
			buffer.append("function "+menuname+"Action() {\n");
			buffer.append("  " + code +";\n");
			buffer.append("}\n");	
		}
	}
	return buffer.toString();
   }
   
   /**
    * Converts the result count to text and emits the same scrolling script as the String overload.
    */
   String addScrolling (String formname, int resultssize) {
	return getScrollControlFunctions(formname, String.valueOf(resultssize));
   }

   String addScrolling (String formname, String resultssize) {
	return getScrollControlFunctions(formname, resultssize);
   }
   
   
   /**
    * Emits gotoindex and several getters, with the start index, page size, refnum and result count
    * written in as literals from this request. gotoindex computes the new start, stores it with
    * the joined checked names in the form's startindex and selected fields and submits; those
    * fields are the ones addHiddenVars writes.
    */
   String getScrollControlFunctions (String formname, String resultssize) {
	
	
	StringBuffer buffer = new StringBuffer(400);
   
	// With start 10, size 5 and 12 results, next gives 15, which is not below 12, so it returns
	// without submitting; prev from start 3 gives -2, clamped to 0; bottom with 4 results and size
	// 5 gives -1, which the clamp raises to 1.
	buffer.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n")
	    .append("  function gotoindex(type){ \n")
	    .append("    var startindex = "+getStartIndex()+";\n")
	    .append("    var listsize = "+getListSize()+";\n")
	    .append("    if (type == 'next') {\n")
	    .append("      startindex = startindex+listsize;\n")
	    .append("      if (startindex >= "+resultssize+") return;\n")
	    .append("    }\n")
	    .append("    if (type == 'prev') {\n")
	    .append("      if (startindex == 0) return;\n")
	    .append("      else {\n")
	    .append("            startindex -= listsize;\n")
	    .append("            if (startindex < 1) startindex =0;\n")
	    .append("      }\n")
	    .append("    }\n")
	    .append("    if (type == 'top') {\n")
	    .append("            if (startindex == 0) return;\n")
	    .append("            startindex = 0;\n")
	    .append("    }\n")
	    .append("    if (type == 'bottom') {\n")
	    .append("            startindex = "+resultssize+" - listsize;\n")
	    .append("            if (startindex < 1) startindex = 1;\n")
	    .append("    }\n")
	    .append("    document."+formname+".startindex.value = startindex;\n") 
	    .append("    document."+formname+".selected.value = getChecked().join(\",\");\n")
	    .append("    document."+formname+".submit();\n")
	    .append("  }\n\n")
	    .append("  //returns the total number of elements in the resultset\n")
	    .append("  function getResultsSize() {\n")
	    .append("    return "+resultssize+";\n")
	    .append("  }\n")
	    .append("  //returns the maximum number of elements to be displayed on one page\n")
	    .append("  function getListSize() {\n")
	    .append("    return "+getListSize()+";\n")
	    .append("  }\n")
	    .append("  //returns the starting index of the subset\n")
	    .append("  function getStartIndex() {\n")
	    .append("    return "+getStartIndex()+";\n")
	    .append("  }\n\n")
	    .append("  //returns the refnum passed from the URL\n")
	    .append("  function getRefNum() {\n")
 	    .append("         return "+getRefNum()+";\n")
	    .append("  }\n\n")		
	    .append("  //returns the total number of selected elements\n")
	    .append("  function getCheckedSize() {\n")
	    .append("         return getChecked().length;\n")
	    .append("  }\n\n");	
	
	
		
		
	return buffer.toString();	
	
   }
   
   /**
    * Emits shrinkStr, which shortens text longer than strSize to strSize characters by putting
    * "..." in the middle and keeping charOnRight characters at the end. The defaults are 30 and 0;
    * a named menu's strSize and charOnRight entries are used when menuname is given, otherwise the
    * action's.
    */
   String getShrinkString (String menuname) {
	StringBuffer buffer = new StringBuffer(200);
	buffer.append("  function shrinkStr(initialStr)\n")
	      .append("  {\n")
	      .append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
	
	if (menuname != null) {

		 for (Enumeration e = menus.elements(); e.hasMoreElements();) {
			Hashtable menu = (Hashtable )e.nextElement();
			  
			// Every menu must have a name entry; a menu without one makes the cast value null and
			// equals then fails.
			if (((String )menu.get("name")).equals(menuname)) {
				if (menu.get("strSize") != null) {
					buffer.append("  strSize = "+(String)menu.get("strSize")+"\n");
				}
				if (menu.get("charOnRight") != "null") {
					buffer.append("  charOnRight = "+(String)menu.get("charOnRight")+"\n");
				}
			}

		}
	}
	else {
		
		if (action.get("strSize") != null) {
			buffer.append("  strSize = "+ (String)action.get("strSize")+"\n");
		}	
		if (action.get("charOnRight") != "null") {
			buffer.append("  charOnRight = "+ (String)action.get("charOnRight") +"\n");
		}
		
	}
	
	
	// A 40-character string with strSize 30 and charOnRight 0 becomes its first 27 characters plus
	// "..."; with charOnRight 5 it is 22 characters, "..." and the last 5. A strSize below 5
	// leaves the text unchanged, and a charOnRight outside 0 to strSize-3 is reset to 0.
	buffer.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n")
	      .append("     if (initialStr == null)\n")
	      .append("             return initialStr\n")
	      .append("     if (isNaN(strSize) || strSize < 0)\n")
	      .append("             return initialStr\n")
	      .append("     if (strSize < strSeparator.length+2)\n")
	      .append("             return initialStr\n")
	      .append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n")
	      .append("             charOnRight = 0\n\n")
	      .append("     if (initialStr.length <= strSize)\n")
	      .append("             return initialStr\n")
	      .append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n")
	      .append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n")
	      .append("     return modifiedStr\n")
	      .append("   }\n")
	;
	
	return buffer.toString();	
	
   }
   
      
   /**
    * Emits four getters returning list messages, each escaped with UIUtil.toJavaScript so quotes
    * in a translation cannot end the double-quoted string literal.
    */
   public String addCommonMessages() {
	StringBuffer buffer = new StringBuffer(1000);
	
	buffer.append("function getDeleteAllMessages() {\n");
	buffer.append("    return \""+UIUtil.toJavaScript((String )listNLS.get("deleteAll"))+"\";\n");
	buffer.append("}\n");
	
	buffer.append("function getDeleteOneMessage() {\n");
	buffer.append("    return \""+UIUtil.toJavaScript((String )listNLS.get("deleteOne"))+"\";\n");
	buffer.append("}\n");
	
	buffer.append("function getCreateMessages() {\n");
	buffer.append("    return \""+UIUtil.toJavaScript((String )listNLS.get("createItem"))+"\";\n");
	buffer.append("}\n");
	
	buffer.append("function getEmptyListMessage() {\n");
	buffer.append("    return \""+UIUtil.toJavaScript((String )listNLS.get("emptyList"))+"\";\n");
	buffer.append("}\n");
	
	return buffer.toString();	
   }

  /**
   * Records whether _jspx_init has run for this class.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    Stack tagStack = new Stack();

    try {
      // The flag is tested again inside the synchronized block so two first requests cannot both
      // run the initialisation.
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

        out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        // These three headers stop browsers and proxies from caching the list, so each load shows
        // the product data as it is now.
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires", 0);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
        out.write("\r\n\r\n");

	    // Fresh vectors on every request keep button names registered by an earlier request on
	    // this shared instance from leaking into this one.
	    singleSelection = new Vector();
	    multipleSelection = new Vector();
		JSPHelper jspHelper = new JSPHelper (request);
		orderByParm = jspHelper.getParameter("orderby");
		selectedParm = jspHelper.getParameter("selected");
		startindexParm = jspHelper.getParameter("startindex");
		listsizeParm= jspHelper.getParameter("listsize");
		actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");
		refnumParm = jspHelper.getParameter("refnum");
		// Must be set before the listNLS lookup below, which reads the locale through getLocale
		// and so through this field.
		commandContext = (CommandContext )request.getAttribute("CommandContext");
	        // The ActionXMLFile parameter must name a resource that holds an "action" table,
	        // because the lines below read from it without checking.
	        Hashtable allActions = (Hashtable )ResourceDirectory.lookup(actionXMLFileParm);
		action = (Hashtable )allActions.get("action");
		menus = Util.convertToVector(action.get("menu"));
		listNLS = (Hashtable )ResourceDirectory.lookup("common.listNLS", getLocale());

        out.write("\r\n\r\n");
        out.write("\r\n<!--***** ADD BEAN STUFF *****-->\r\n<HTML>\r\n");

        // Exceptions from the page body are caught here and shown through ExceptionHandler, after
        // which the closing HTML tag is still written.
        try
        {
                // define language dependent variables
                String editAddress = "0";
                Locale jLocale = null;
                Integer langId = null;
	        // Passed to every column heading so headings follow the reading direction of the
	        // language.
	        boolean isLeft2Right = true;

                CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");

                String errorMsg = request.getParameter("SubmitErrorMessage");
                if (errorMsg == null) 
                {
                    errorMsg = "";
                }
                
                // Retrieve current store ID, language ID and locale from command context
                String storeId = null;
                // Store, language and locale come from the command context; jLocale selects the
                // CSS file, the RFQ bundle and the date format used below.
                if (cmdContext != null)
        		{
                    storeId = cmdContext.getStoreId().toString();
                    langId = cmdContext.getLanguageId();
                    jLocale = cmdContext.getLocale();
        		}
                            
                // language IDs -7 to -10 are not laid out left to right
                if (langId.intValue() <= -7 && langId.intValue() >= -10)
        	{
	            isLeft2Right = false;
    		}
                                   	    
                // Retrieve RFQ resource bundle
	        Hashtable rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);

            out.write("\r\n\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
            out.print( UIUtil.getCSSFile(jLocale) );
            // The emitted view function opens the attachment servlet in a child window, passing
            // the attachment id and the attribute value id as request parameters.
            out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<TITLE>RFQ Response Specifications List </TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n   function view(attachment_id, pattrvalue_id) {\r\n\tvar url = \"RFQAttachmentView?");
            out.print("attachment_id" );
            out.write("=\" + attachment_id + \"&");
            out.print("pAttrValueId" );
            out.write("=\" + pattrvalue_id;\r\n\tvar windowTitle = \"");
            out.print(UIUtil.toJavaScript(rfqNLS.get("rfq_bct_Attachment")));
            // The client reads the current product from the top frame's "anProduct" entry and
            // clears that entry after reading, otherwise falls back to the lookup with a second
            // argument of 1; getAttributeByID scans prodattrList for a matching pAttrValueId and
            // returns an empty object when none matches.
            out.write("\";\r\n\tvar attributes = 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes';\r\n\tvar attachmentWindow = top.openChildWindow(url, windowTitle, attributes);\r\n    }\r\n    function onLoad() \r\n    { \r\n\tparent.loadFrames(); \r\n    }\r\n\r\n    var anProduct = new Object();\r\n    if (top.getData(\"anProduct\") != undefined && top.getData(\"anProduct\") != null)\r\n    {   \r\n        anProduct = top.getData(\"anProduct\");\r\n        top.saveData(null,\"anProduct\");\r\n    }\r\n    else\r\n    {\r\n        anProduct = top.getData(\"anProduct\",1);\r\n    }\r\n\r\n    var allProducts = new Array();\r\n    allProducts = top.getData(\"allProducts\",1);\r\n\r\n    function getAttributeByID(tcID)\r\n    {\r\n      \tvar anTC = new Object();\r\n  \tfor (var i=0;i < anProduct.");
            out.print("prodattrList" );
            out.write(".length ;i++)\r\n  \t{\r\n    \t    if(anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("pAttrValueId" );
            out.write(" == tcID) \r\n    \t    {\r\n    \t    \tanTC = anProduct.");
            out.print("prodattrList" );
            // getCheckedAttribute works only when exactly one box is checked and splits that entry
            // as Id, changeable, mandatory, userDefined, so "101,1,0,N" gives Id 101, changeable
            // 1, mandatory 0, userDefined N. myRefreshButtons disables the respond and clear
            // buttons when any checked row has changeable 0, and disables clear alone when any
            // checked row has mandatory 1.
            out.write("[i];\r\n      \t    \tbreak;\r\n   \t    }\r\n  \t}\r\n\r\n  \treturn anTC;\r\n    }\r\n\r\n    function getCheckedAttribute()\r\n    {\r\n  \tvar theArray = new Array();\r\n\tvar Ids = new Array();\r\n\tvar form = document.rfqListForm;\r\n\tfor (var i=0; i< form.elements.length; i++) \r\n\t{\r\n\t    if (form.elements[i].type == 'checkbox' && form.elements[i].checked)\r\n\t    {\r\n\t        theArray[theArray.length] = form.elements[i].value;\r\n\t    }\r\n\t}\r\n\r\n\tif (theArray.length != null && theArray.length == 1)\r\n\t{\r\n\t    var checkedEntries = parent.getChecked().toString();\r\n\t    temp = checkedEntries.split(\",\");\r\n\t    Ids[0] = new Object();\r\n\t    Ids[0].Id = temp[0];\r\n\t    Ids[0].changeable = temp[1];\r\n\t    Ids[0].mandatory = temp[2];\r\n\t    Ids[0].userDefined = temp[3];\r\n\t}\r\n\r\n  \treturn Ids;\r\n    }\r\n\r\n    function setSelectDeselectFalse()\r\n    {\r\n\tdocument.rfqListForm.select_deselect.checked = false;\r\n    }\r\n\r\n    function myRefreshButtons()\r\n    {\r\n    \tparent.setChecked();\r\n\tvar aList=new Array();\r\n\taList = parent.getChecked();\r\n\tif (aList.length == 0)\r\n\t{\r\n\t    return;\r\n\t}\r\n\t       \r\n\tvar tmp;\r\n\tvar tmpArray=new Array();\r\n\t    \r\n\tvar changeable = true;\r\n\tfor (var i = 0;i<aList.length;i++)\r\n\t{\r\n\t    tmp = aList[i];\r\n\t    tmpArray=aList[i].split(',');\t\r\n\t    if(tmpArray[1] == 0) \r\n\t    {\r\n\t  \tchangeable = false;\r\n\t\tbreak;\r\n\t    }\r\n\t}    \r\n\t    \r\n\tvar mandatory = false;\r\n\tfor (var i=0;i<aList.length;i++)\r\n\t{\r\n\t    tmp = aList[i];\r\n\t    tmpArray=aList[i].split(',');\t    \r\n\t    if(tmpArray[2] == 1) \r\n\t    {\r\n\t\tmandatory = true;\r\n\t\tbreak;\r\n\t    }\r\n  \t}\r\n\t\r\n\tvar respondBtn = true;\r\n\tvar clearBtn =true;\r\n\tif(!changeable) \r\n\t{\r\n\t    respondBtn=clearBtn=false;\r\n\t}\r\n\tif(mandatory) \r\n\t{\r\n\t    clearBtn= false; \r\n\t}\r\n\t\r\n\tif (parent.buttons.buttonForm.rfqresponseButton && !respondBtn) \r\n\t{\r\n\t    parent.buttons.buttonForm.rfqresponseButton.className='disabled';\r\n\t    parent.buttons.buttonForm.rfqresponseButton.id='disabled';\r\n\t}\r\n\t\r\n\tif (parent.buttons.buttonForm.rfqclearButton && !clearBtn) \r\n\t{\r\n\t    parent.buttons.buttonForm.rfqclearButton.className='disabled';\r\n\t    parent.buttons.buttonForm.rfqclearButton.id='disabled';\r\n    \t}\r\n    \r\n\treturn;\r\n    } //end function \r\n\r\n    function userInitialButtons()\r\n    {\r\n    \tparent.setChecked();\r\n\tvar aList=new Array();\r\n\taList = parent.getChecked();\r\n\tif (aList.length == 0)\r\n\t{\r\n\t    return;\r\n\t}\r\n\t       \r\n\tvar tmp;\r\n\tvar tmpArray=new Array();\r\n\t    \r\n\tvar changeable = true;\r\n\tfor (var i = 0;i<aList.length;i++)\r\n\t{\r\n\t    tmp = aList[i];\r\n\t    tmpArray=aList[i].split(',');\t\r\n\t    if(tmpArray[1] == 0) \r\n\t    {\r\n\t \tchangeable = false;\r\n\t\tbreak;\r\n\t    }\r\n\t}    \r\n\t    \r\n\tvar mandatory = false;\r\n\tfor (var i=0;i<aList.length;i++)\r\n\t{\r\n\t    tmp = aList[i];\r\n\t    tmpArray=aList[i].split(',');\t    \r\n\t    if(tmpArray[2] == 1) \r\n\t    {\r\n\t  \tmandatory = true;\r\n\t\tbreak;\r\n\t    }\r\n   \t}\r\n\t\r\n\tvar respondBtn = true;\r\n\tvar clearBtn =true;\r\n\tif(!changeable) \r\n\t{\r\n\t    respondBtn=clearBtn=false;\r\n\t}\r\n\tif(mandatory) \r\n\t{\r\n\t    clearBtn= false; \r\n\t}\r\n\t\r\n\tif (parent.buttons.buttonForm.rfqresponseButton && !respondBtn) \r\n\t{\r\n\t    parent.buttons.buttonForm.rfqresponseButton.className='disabled';\r\n\t    parent.buttons.buttonForm.rfqresponseButton.id='disabled';\r\n\t}\r\n\t\r\n\tif (parent.buttons.buttonForm.rfqclearButton && !clearBtn) \r\n\t{\r\n\t    parent.buttons.buttonForm.rfqclearButton.className='disabled';\r\n\t    parent.buttons.buttonForm.rfqclearButton.id='disabled';\r\n\t}\r\n    \r\n\treturn;\r\n    } //end function \r\n\r\n    function selectDeselectAll() \r\n    {\r\n\tfor (var i=0; i<document.rfqListForm.elements.length; i++) \r\n\t{\r\n\t    var e = document.rfqListForm.elements[i];\r\n\t    if (e.name != 'select_deselect') \r\n\t    {\r\n\t\te.checked = document.rfqListForm.select_deselect.checked;\r\n\t    }\r\n\t}\r\n\tmyRefreshButtons();\r\n    }\r\n\r\n\r\n    function getAnAttribute()\r\n    { \r\n \tvar anComment = new Object();\r\n\tvar CommentID;\r\n\tvar tc = new Array();\r\n\ttc = getCheckedAttribute();\r\n\tif (tc.length == 1)\r\n\t{\r\n\t    CommentID = tc[0].Id;\r\n\t    anComment = getAttributeByID(CommentID);  \r\n\t}\r\n\treturn anComment;\r\n    }\r\n\t\r\n    function getNewBCT3() \r\n    {\r\n\treturn \"");
            out.print(UIUtil.toJavaScript(rfqNLS.get("rfqresponse")));
            // newPrdEntry does nothing while the respond button has the disabled class; otherwise
            // it saves the chosen attribute and the product to the top frame and opens the respond
            // dialog through top.setContent, or replaces the parent's location when that function
            // is missing. savePanelData puts anProduct back into allProducts by matching
            // req_productId.
            out.write("\";\r\n    }\r\n\t\t\r\n    function newPrdEntry()\r\n    {\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.rfqresponseButton))\r\n\t{\r\n\t    return;\r\n\t}\r\n\r\n\tvar anAttribute = new Object;\r\n\tanAttribute = getAnAttribute();\r\n\ttop.saveData(anAttribute,\"anAttribute\");\r\n\ttop.saveData(anProduct,\"anProduct\");\r\n\t\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqresponseproductrespond\";\r\n\tif (top.setReturningPanel) \r\n\t    top.setReturningPanel(\"rfqProducts\");\r\n\t\t\t\r\n\tif (top.setContent) \r\n\t{\r\n\t    top.setContent(getNewBCT3(),url,true);\r\n\t} \r\n\telse \r\n\t{\r\n\t    parent.parent.location.replace(url);\r\n\t} \r\n    }\r\n\t\r\n    function savePanelData()\r\n    {\r\n        for(var i = 0;i < allProducts.length;i++)\r\n        {\r\n\t    if (allProducts[i].");
            out.print("req_productId" );
            out.write(" == anProduct.");
            out.print("req_productId" );
            // clearProAttribute blanks the response value, operator name, response file name and
            // unit of every checked attribute, matched by the first comma field of each checked
            // entry, then saves the product and resubmits the parent's first form.
            out.write(")\r\n\t    {\r\n            \tallProducts[i] = anProduct; \r\n\t        break; \r\n\t    }\r\n\t}\r\n\ttop.sendBackData(allProducts,\"allProducts\");\r\n    }\r\n\t\r\n    function isButtonDisabled(b) \r\n    {\r\n        if (b.className =='disabled')\r\n\t{\r\n            return true;\r\n\t}\r\n\treturn false;\r\n    }       \r\n\t\r\n    function clearProAttribute()\r\n    {\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.rfqclearButton))\r\n\t{\r\n\t    return;\r\n\t}\r\n\r\n\tvar aList = parent.getChecked();\r\n\tfor (var i=0;i < anProduct.");
            out.print("prodattrList" );
            out.write(".length ;i++)\r\n\t{\r\n\t    for(var j = 0;j < aList.length;j++)\r\n\t    {\r\n\t\tif(anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("pAttrValueId" );
            out.write(" == aList[j].split(',')[0]) \r\n\t    \t{\r\n\t    \t    anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("value" );
            out.write(" = \"\";\r\n\t    \t    anProduct.");
            out.print("prodattrList" );
            out.write("[i].operatorName = \"\";\r\n\t    \t    anProduct.");
            out.print("prodattrList" );
            out.write("[i].res_filename = \"\";\r\n\t    \t    anProduct.");
            out.print("prodattrList" );
            // getFormatedValue returns an empty string for missing values; for type D it keeps the
            // part before the first space, splits it on hyphens and passes the three parts with
            // the server locale to getFormattedDate; other types pass through unchanged.
            out.write("[i].UnitDsc = \"\";\r\n\t    \t}\r\n\t    }\r\n\t}  \r\n\ttop.saveData(anProduct,\"anProduct\");\r\n\tparent.document.forms[0].submit();\r\n    }\r\n\r\n    function goBack()\r\n    {\r\n\ttop.goBack();\r\n    }\r\n\r\n    function getFormatedValue(value,type)\r\n    {\r\n\tvar tempvalue;\r\n\tif (value == undefined || value == null || value == \"\") \r\n\t{\r\n\t    return(\"\");\r\n\t}\r\n\r\n\ttempvalue = value;\r\n    \tswitch (type) \r\n\t{\r\n  \t    case \"D\":\r\n    \t\tvar values = new Array();\r\n\t\tvalues =tempvalue.split(' ');\r\n\t\tvar tokens = values[0].split('-');\r\n\t\ttempvalue = getFormattedDate(tokens[0], tokens[1], tokens[2], \"");
            out.print( jLocale.toString() );
            out.write("\");\r\n    \t\tbreak;\r\n    \t    default:\r\n   \t}\r\n\r\n   \treturn tempvalue;\r\n    }\r\n\r\n//-->\r\n</SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\n    if (document.all) \r\n    {\r\n    \tonLoad();\r\n    }\r\n//-->\r\n</SCRIPT>\r\n\r\n<FORM NAME=\"rfqListForm\">\r\n<SCRIPT>\r\n");

		 // Parsed strictly here: a missing or non-numeric startindex or listsize throws
		 // NumberFormatException, which the inner catch reports, unlike getStartIndex and
		 // getListSize, which fall back to defaults.
		 int startIndex = Integer.parseInt(jspHelper.getParameter("startindex"));
		 int listSize = Integer.parseInt(jspHelper.getParameter("listsize"));
		 // With startindex 10 and listsize 5 the row window is 10 up to but not including 15; the
		 // client script below caps it at the list length.
		 int endIndex = startIndex+listSize;

            out.write("\r\n\r\n    var listSize = ");
            out.print(listSize);
            out.write(";\r\n    var startIndex = ");
            out.print(startIndex);
            out.write(";\r\n    var endIndex   = ");
            out.print(endIndex);
            // A negative start is raised to 0 and the end capped at the attribute count; an empty
            // list reports 0 items and 1 page to the parent, otherwise pages are ceil(count /
            // listSize), so 12 attributes at 5 per page give 3 pages.
            out.write(";\r\n    if(startIndex < 0) \r\n    {\r\n\tstartIndex = 0;\r\n    }\r\n    if ((anProduct.");
            out.print("prodattrList" );
            out.write("!=null)&&( anProduct.");
            out.print("prodattrList" );
            out.write(".length > 0) )\r\n    {\r\n    \tif (endIndex > anProduct.");
            out.print("prodattrList" );
            out.write(".length)\r\n\t{\r\n\t    endIndex = anProduct.");
            out.print("prodattrList" );
            out.write(".length;\r\n\t}\r\n    }\r\n\t\t\r\n    if (anProduct.");
            out.print("prodattrList" );
            out.write(" == null || anProduct.");
            out.print("prodattrList" );
            out.write(".length < 1)\r\n    {\r\n\tendIndex = 0;\r\n\tparent.set_t_item(0);\r\n\tparent.set_t_page(1);\r\n    }\r\n    else \r\n    {\r\n\tnumpage  = Math.ceil(anProduct.");
            out.print("prodattrList" );
            out.write(".length / listSize);\r\n\tparent.set_t_item(anProduct.");
            out.print("prodattrList" );
            out.write(".length);\r\n\tparent.set_t_page(numpage);\r\n    }\r\n</SCRIPT>\r\n\r\n");
            // The check heading calls the page's own selectDeselectAll, the one defined in the
            // head script, which ends by calling myRefreshButtons.
            out.print(comm.startDlistTable((String )rfqNLS.get("rfqterms"))          );
            out.write("\r\n");
            out.print(comm.startDlistRowHeading()          );
            out.write("\r\n");
            out.print(comm.addDlistCheckHeading(true, "selectDeselectAll()")          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("name"), "null", false, "12%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("mandatory"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("rfqchangeable"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("rfqoperator"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("resrequestvalue"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("resrequestunit"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("rfqoperator"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("resresponsevalue"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("resresponseunit"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.addDlistColumnHeading((String )rfqNLS.get("userdefined"), "null", false, "11%", isLeft2Right)          );
            out.write("\r\n");
            out.print(comm.endDlistRow()          );
            // Each row's checkbox value joins pAttrValueId, changeable, mandatory and
            // req_userDefined with commas, which is the format getCheckedAttribute,
            // myRefreshButtons and clearProAttribute split apart.
            out.write("\r\n\r\n<SCRIPT>\r\n    var checkname;\r\n    var checkvalue;\r\n    var s,changeable,mandatory;\r\n    var rowselect = 1;\r\n    var value;\r\n    s =\"\";\r\n    changeable=\"\";\r\n    mandatory =\"\";\r\n\r\n    for (var i = startIndex ;i <endIndex;i++)\r\n    { \r\n   \tcheckname = \"checkname_\" + i;\r\n        checkvalue = anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("pAttrValueId" );
            out.write(" + \",\" \r\n\t\t   + anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("changeable" );
            out.write(" + \",\" \r\n\t\t   + anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("mandatory" );
            out.write(" + \",\" \r\n\t\t   + anProduct.");
            out.print("prodattrList" );
            out.write("[i].req_userDefined;\r\n\r\n\tif(anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("mandatory" );
            out.write(" == 1)\r\n\t{\r\n\t    mandatoy = \"");
            out.print(UIUtil.toJavaScript(rfqNLS.get("yes")));
            out.write("\";\r\n\t}\r\n\telse\r\n\t{\r\n\t    mandatoy = \"");
            out.print(UIUtil.toJavaScript(rfqNLS.get("no")));
            out.write("\";\r\n\t}\r\n\r\n    \tif(anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("changeable" );
            out.write(" == 1)\r\n\t{\r\n\t    changeable = \"");
            out.print(UIUtil.toJavaScript(rfqNLS.get("yes")));
            out.write("\";\r\n\t}\r\n\telse\r\n\t{\r\n\t    changeable = \"");
            out.print(UIUtil.toJavaScript(rfqNLS.get("no")));
            // Clicking a row checkbox clears the select-all box before refreshing the buttons, so
            // select-all no longer shows checked once a single row changes.
            out.write("\";\r\n\t}\r\n\t\r\n        startDlistRow(rowselect);\r\n\taddDlistCheck(checkvalue, \"setSelectDeselectFalse();myRefreshButtons()\", null);\r\n\taddDlistColumn(ToHTML(anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("pattribute_desc" );
            out.write("));\r\n\taddDlistColumn(mandatoy);\r\n\taddDlistColumn(changeable);\r\n\taddDlistColumn(anProduct.");
            out.print("prodattrList" );
            out.write("[i].req_operator);\r\n\t\r\n\tif ( anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("type" );
            out.write(" == \"");
            out.print("ATTACHMENT" );
            // Attachment rows show links to view, with the request-side req_value or the
            // response-side value passed as the attachment id; other types go through ToHTML and
            // then getFormatedValue.
            out.write("\")\r\n\t{\r\n\t        value =\"<a href='javascript:view(\"+anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("req_value" );
            out.write("+\",\"+anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("pAttrValueId" );
            out.write("+ \");'> \" + anProduct.");
            out.print("prodattrList" );
            out.write("[i].req_filename +\"</a>\";\r\n\t}else \r\n        {\r\n\tvalue = getFormatedValue(ToHTML(anProduct.");
            out.print("prodattrList" );
            out.write("[i].req_value),anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("type" );
            out.write(");\r\n\t}\r\n\taddDlistColumn(value);\r\n\taddDlistColumn(anProduct.");
            out.print("prodattrList" );
            out.write("[i].req_unit);\r\n\taddDlistColumn(anProduct.");
            out.print("prodattrList" );
            out.write("[i].operatorName);\r\n\t\r\n\tif ( anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("type" );
            out.write(" == \"");
            out.print("ATTACHMENT" );
            out.write("\")\r\n\t{\r\n\t            value =\"<a href='javascript:view(\"+anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("value" );
            out.write("+\",\"+anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("pAttrValueId" );
            out.write("+ \");'> \" + anProduct.");
            out.print("prodattrList" );
            out.write("[i].res_filename +\"</a>\";\r\n\t}else \r\n        {\r\n\tvalue = getFormatedValue(ToHTML(anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("value" );
            out.write("),anProduct.");
            out.print("prodattrList" );
            out.write("[i].");
            out.print("type" );
            out.write(");\r\n\t}\r\n\t\r\n\taddDlistColumn(value);\r\n\taddDlistColumn(anProduct.");
            out.print("prodattrList" );
            out.write("[i].UnitDsc);\r\n\r\n  \tif(anProduct.");
            out.print("prodattrList" );
            out.write("[i].req_userDefined == \"Y\")\r\n\t{\r\n\t    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(rfqNLS.get("yes")));
            out.write("\");\r\n\t}\r\n\telse\r\n\t{\r\n\t    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(rfqNLS.get("no")));
            // rowselect alternates between 1 and 2 so consecutive rows get different row styles.
            out.write("\");\r\n\t}\r\n\r\n    \tendDlistRow();\r\n    \tif ( rowselect == 1 )\r\n\t{\r\n            rowselect = 2;\r\n\t}\r\n        else\r\n\t{\r\n            rowselect = 1;\r\n\t}\r\n    }\r\n</SCRIPT>\r\n\r\n");
            out.print(comm.endDlistTable() );
            // After the table the parent is told loading is done and given the full attribute
            // count, 0 when the list is absent, for its scroll controls.
            out.write("\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    parent.afterLoads();\r\n    if (anProduct.");
            out.print("prodattrList" );
            out.write(" != null)\r\n    {\r\n \tparent.setResultssize(anProduct.");
            out.print("prodattrList" );
            out.write(".length);\r\n    }\r\n    else\r\n    {\r\n  \tparent.setResultssize(0);\r\n    }\r\n</SCRIPT>\r\n\r\n</BODY>\r\n");

     	  }
	  catch (Exception e)
	  		{
			// The error is shown in the response in place of the rest of the page body.
			ExceptionHandler.displayJspException(request, response, e);
	  		}

            out.write("\r\n</HTML>\r\n");
        } catch (Throwable t) {
          // Buffered output is discarded before the page context handles the error, so the error
          // output is not mixed with a half-written page.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        } finally {
          // Runs on success and failure alike: any tag handlers left on the stack are released and
          // the page context is returned to the factory.
          while (!tagStack.empty())
            ((Tag) tagStack.pop()).release();
          if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
      }

      }
