/*
 * Renders the scheduled-job list for the current store as an HTML page with embedded JavaScript.
 * Each request first copies paging, sorting, selection and action-descriptor parameters into
 * instance fields. It then looks up the action descriptor and localized text tables, and fills a
 * scheduler status bean limited by optional date criteria, sort column and store. The helper
 * methods turn those fields into JavaScript functions for selection tracking, button states,
 * scrolling and menu actions, so they give useful output only after _jspService has set the
 * fields. Rows are written for the current page window, and each row's checkbox carries the job
 * reference, row index and application type. The fields hold per-request state, and the class
 * implements SingleThreadModel, under which the container hands an instance only one request at a
 * time.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Calendar;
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

/**
 * Request parameters, lookup tables and button lists are kept in fields so the string-building
 * helpers below can read them without being passed arguments.
 */
public class _StoreSchedulerMain extends HttpJspBase
    implements SingleThreadModel
{
    static final String fHeader = 
"";

/**
 * Raw request parameters, reassigned at the start of every request; each is null when its
 * parameter is absent. They feed the hidden form fields, the paging getters and the generated
 * script.
 */
String selectedParm = null;
String orderByParm = null;
String actionXMLFileParm = null;
String startindexParm = null;
String listsizeParm = null;
String refnumParm = null;

/**
 * action is the descriptor table from the action file. singleSelection and multipleSelection
 * gather menu names whose buttons need exactly one or at least one checked row. menus holds the
 * menu entries, and listNLS holds shared localized list text.
 */
Hashtable action = null;
Vector singleSelection = null;
Vector multipleSelection = null;
Vector menus = null;
Hashtable listNLS = null;

/**
 * Taken from the CommandContext request attribute in _jspService; getLocale depends on it being
 * set first.
 */
CommandContext commandContext = null;

public CommandContext getCommandContext(){
    return commandContext;
}

/**
 * Throws NullPointerException if called before commandContext is assigned, so the listNLS lookup
 * is placed after that assignment.
 */
public Locale getLocale(){
    return getCommandContext().getLocale();
}

/**
 * A missing or empty startindex gives 0; otherwise the text is parsed as a decimal int, so "10"
 * gives 10, and non-numeric text throws NumberFormatException.
 */
public int getStartIndex(){
    int startIndex = 0;
    if ((startindexParm == null) || (startindexParm.equals("")))
        return startIndex;

    startIndex = new Integer(startindexParm).intValue();
    return startIndex;
}

/**
 * Same parsing rule as getStartIndex, but a missing or empty listsize defaults to 5 rows per page.
 */
public int getListSize(){
    int listSize = 0;
    if ((listsizeParm == null) || (listsizeParm.equals("")))
        return 5; //default

    listSize = new Integer(listsizeParm).intValue();
    return listSize;
}

/**
 * A missing or empty refnum gives 0; otherwise it is parsed as an int, so "42" gives 42.
 */
public int getRefNum(){
    int refNum = 0;
    if ((refnumParm == null) || (refnumParm.equals("")))
        return refNum;

    refNum = new Integer(refnumParm).intValue();
    return refNum;
}

/**
 * String.valueOf turns a null parameter into the text null before HTML escaping, so an absent
 * parameter is echoed as that word rather than as an empty value.
 */
private String htmlAttr(String value) {
  return UIUtil.toHTML(String.valueOf(value));
}

/**
 * Escapes for use inside a JavaScript string literal; null becomes the text null, as in htmlAttr.
 */
private String jsText(String value) {
  return UIUtil.toJavaScript(String.valueOf(value));
}

/**
 * Writes the list state back into the form so a submit keeps selection, sort, page size and
 * descriptor. ob repeats orderby, and CTS carries the current time in milliseconds so each
 * submission differs. startindex starts empty because the scroll script's gotoindex fills it in
 * just before submitting.
 */
public String addHiddenVars() {
  StringBuffer hiddenVars = new StringBuffer( 1000 );
  hiddenVars.append( "<INPUT TYPE='hidden' NAME='selected' VALUE=\"" + htmlAttr(selectedParm) + "\">\n" );
  hiddenVars.append( "<INPUT TYPE='hidden' NAME='orderby' VALUE=\"" + htmlAttr(orderByParm) + "\">\n" );
  hiddenVars.append( "<INPUT TYPE='hidden' NAME='ob' VALUE=\"" + htmlAttr(orderByParm) + "\">\n" );
  hiddenVars.append( "<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n" );
  hiddenVars.append( "<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n" );
  hiddenVars.append( "<INPUT TYPE='hidden' NAME='listsize' VALUE=\"" + htmlAttr(listsizeParm) + "\">\n" );
  hiddenVars.append( "<INPUT TYPE='hidden' NAME='refnum' VALUE=\"" + htmlAttr(refnumParm) + "\">\n" );
  hiddenVars.append( "<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE=\"" + htmlAttr(actionXMLFileParm) + "\">\n" );
  return hiddenVars.toString();
}

/**
 * The name select_deselect is skipped by the getChecked and selectDeselectAll scripts, so it must
 * stay in step with the name used there.
 */
public String selectAll_deselectAll() {
  return ( "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">" );
}

/**
 * SETCABC always gets the sort-on image; any other field gets it only when it equals the current
 * orderby parameter. The alt text reads the sort entry of listNLS, which must already be loaded.
 */
public String sortGif( String field ) {
  StringBuffer sortgif = new StringBuffer();
  sortgif.append( "<IMG BORDER=0 SRC='" );
  if (field.equals( "SETCABC" ))
    sortgif.append( sortonImage );
  else if ( field.equals( orderByParm ) ) {
    sortgif.append( sortonImage );
  }
  else {
    sortgif.append( sortoffImage );
  }
  sortgif.append( "' alt='" + UIUtil.toJavaScript( (String) listNLS.get( "sort" ) ) + "'>" );
  return sortgif.toString();
}

/**
 * The link stores fieldname in the hidden orderby field and calls the page's getURL() script,
 * cancelling normal navigation by returning false.
 */
public String orderBy( String formName, String fieldname ) {
  StringBuffer ret = new StringBuffer();
  ret.append( "<a href=\"" + "" + "\"" + "; onClick=\"document." + formName + ".orderby.value='" + fieldname + "';getURL();return false;\">" );
  ret.append( sortGif( fieldname ) );
  ret.append( "</a>" );
  return ret.toString();
}

// Used to format the action URL.
public String getURL(String formName) throws ECSystemException {
  // default is not to format the command but to submit the form as defined in Main.
  String action = (String)this.action.get( "default" );
  // Used when the descriptor's default entry is blank after trimming: the script then just submits
  // the form.
  String defaultString = "document."+formName+".submit();";
  if (action.trim().length() != 0) {
    // Build the correct action url
    String oKey = "'+document."+formName+".orderby.value+'" ;

    // orderby is renamed to ob before the SELECTED substitution adds its own orderby parameter, so
    // that added name is not rewritten by this step.
    action = Util.replace(action, "orderby", "ob");
    // SELECTED is replaced by script that inserts the current checked names and the live value of
    // the form's orderby field when the URL runs.
    action = Util.replace(action, "SELECTED", "'+getChecked()+'&orderby=" + oKey);
    // A timestamp and the descriptor name are inserted ahead of DISPLAY so the built URL carries
    // both.
    action = Util.replace(action, "DISPLAY", "CTS" + System.currentTimeMillis() + "&ActionXMLFile="+actionXMLFileParm+"&DISPLAY");
    defaultString = action;
  }
  StringBuffer code = new StringBuffer();
  code.append("function getURL() { \n");
  code.append("  "+defaultString+"\n");
  code.append("  return;\n");
  code.append("}\n");
  return code.toString();
}
/**
 * Joins the per-button snippets in vector order; an empty vector yields an empty string.
 */
public String disableButton(Vector buttonList){
    StringBuffer disableButton = new StringBuffer(1000);
    Enumeration functions = buttonList.elements();
    while(functions.hasMoreElements()){
        String function =  (String) functions.nextElement();
        disableButton.append(disableButton(function));
    }
    return disableButton.toString();
}

/**
 * The generated block does nothing when the buttons frame has no element named button plus Button.
 * Otherwise it sets that element's class and id to disabled and sets a global flag of the same
 * name to true.
 */
public String disableButton(String button) {
  StringBuffer disable = new StringBuffer(1000);
  disable.append("if (parent.buttons.buttonForm."+button+"Button) {\n");
  disable.append("  parent.buttons.buttonForm."+button+"Button.disabled=false;\n");
  disable.append("  parent.buttons.buttonForm."+button+"Button.className='disabled';\n");
  disable.append("  parent.buttons.buttonForm."+button+"Button.id='disabled';\n");
  disable.append(button+"Button=true;\n");
  disable.append("}\n");

  return disable.toString();
}
/**
 * Same joining as disableButton(Vector), built with string concatenation; an empty vector yields
 * an empty string.
 */
public String enableButton(Vector buttonList){
  String enableButton =  "";
  Enumeration functions = buttonList.elements();
    while(functions.hasMoreElements()){
        String function =  (String) functions.nextElement();
        enableButton += enableButton(function);
    }
    return enableButton;
}

/**
 * Mirror of disableButton(String): sets class and id to enabled and the global flag to false,
 * inside the same existence check.
 */
public String enableButton(String button) {
  StringBuffer disable = new StringBuffer(1000);
  disable.append("if (parent.buttons.buttonForm."+button+"Button) {\n");
  disable.append("  parent.buttons.buttonForm."+button+"Button.disabled=false;\n");
  disable.append("  parent.buttons.buttonForm."+button+"Button.className='enabled';\n");
  disable.append("  parent.buttons.buttonForm."+button+"Button.id='enabled';\n");
  disable.append(button+"Button=false;\n");
  disable.append("}\n");

  return disable.toString();
}

public String getChecked(String formName){
    return getChecked(formName, null);
}

/**
 * Builds a getChecked() script that returns the names of checked checkboxes. It is seeded from the
 * comma-separated selected parameter unless that list's first token is the literal SELECTED. The
 * first call restores those checks on the page and marks the frame loaded. Later calls add newly
 * checked names and remove unchecked ones, while keeping names not on this page. For example, with
 * selected "a,b" and only box a shown and unchecked, the result is ["b"].
 */
public String getChecked(String formName, String checkboxNameFilter) {
  StringBuffer checked = new StringBuffer(1000);
  String[] names = null;

  if (selectedParm !=null) {
    names = com.ibm.commerce.tools.util.Util.tokenize(selectedParm, ",");
  }

  checked.append("function getChecked() {\n");
  checked.append("  var checkeds = new Vector;\n");
  if (names !=null) {
    if ((names.length >= 1) && !names[0].equals("SELECTED")) {
       for (int i=0; i<names.length; i++) {
         checked.append("    checkeds.addElement(\"" + jsText(names[i]) + "\");\n");
       }
    }
  }
  // This branch runs until setFrameLoaded(true) is called, and it returns the seeded names without
  // reading the current box states.
  checked.append("  if (!isFrameLoaded()) {\n");
  checked.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  checked.append("      var e = document." + formName + ".elements[i];\n");
  checked.append("      if (e.type == 'checkbox') {\n");
  checked.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
  checked.append("          e.checked = true;\n");
  checked.append("        }\n");
  checked.append("      }\n");
  checked.append("    }\n");
  checked.append("    setFrameLoaded(true);\n");
  checked.append("    return checkeds.container;\n");
  checked.append("  }\n");
  checked.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  checked.append("    var e = document." + formName + ".elements[i];\n");
  // Only add/remove names of elements of type checkbox to checkeds if the name of the checkbox includes the substring checkboxNameFilter, if specified.
  if (checkboxNameFilter == null) {
    checked.append("    if (e.type == 'checkbox') {\n");
  } else {
    checked.append("    if (e.type == 'checkbox' && e.name.indexOf('" + checkboxNameFilter + "') != -1) {\n");
  }
  checked.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
  checked.append("        checkeds.addElement(e.name);\n");
  checked.append("      }\n");
  checked.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
  checked.append("        checkeds.removeElement(e.name);\n");
  checked.append("      }\n");
  checked.append("    }\n");
  checked.append("  }\n");
  checked.append("  return checkeds.container;\n");
  checked.append("}\n");
  return checked.toString();
}

/**
 * Copies the master checkbox state to every form element except the master itself, then calls
 * refreshButtons() so the button states follow the new selection.
 */
public String selectDeselectAll(String formName){
  StringBuffer code = new StringBuffer(1000);

  code.append("function selectDeselectAll() {\n");
  code.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
  code.append("     var e = document." + formName + ".elements[i];\n");
  code.append("     if (e.name != 'select_deselect') {\n");
  code.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
  code.append("     }\n");
  code.append("  }\n");
  code.append("  refreshButtons();\n");
  code.append("}\n");
  return code.toString();
}

/**
 * Puts the descriptor's helpKey inside single quotes; a missing key is written as the text null.
 */
public String getHelp() {
  StringBuffer code = new StringBuffer(1000);
  code.append("function getHelp() {\n");
  code.append("    return '"+ action.get("helpKey") +"';\n");
  code.append("}\n");
  return code.toString();

}

public String refreshButtons() {
  return generateRefreshFunctions( null );
}

public String refreshButtons(String listName) {
  return generateRefreshFunctions( listName );
}

public String refreshButtons(int listName) {
  return generateRefreshFunctions( String.valueOf(listName) );
}

/**
 * The script enables single-selection buttons only when exactly one row is checked, and enables
 * multiple-selection buttons when one or more are checked. For example, two checked rows disable
 * the single buttons and enable the multiple ones. Both lists are filled by addActions, so the
 * output covers only menus registered before this call.
 */
public String generateRefreshFunctions( String listname ) {

  StringBuffer code = new StringBuffer(100);

  code.append("function refreshButtons() {\n");
  code.append("  var numberOfSelected = getChecked().length;\n");
  code.append("  if (numberOfSelected == 1) {\n");

  code.append(enableButton(singleSelection));
  code.append("  }\n");
  code.append("  else {\n");
  code.append(disableButton(singleSelection));
  code.append("  }\n");
  code.append("  if (numberOfSelected >= 1) {\n");
  code.append(enableButton(multipleSelection));
  code.append("  }\n");
  code.append("  else {\n");
  code.append(disableButton(multipleSelection));
  code.append("  }\n");
  code.append("}\n");
  return code.toString();

}


/**
 * Builds frame-loading script. The descriptor's buttons entry has THIS replaced by the descriptor
 * name and, if present, the current selection.
 */
public String loadFrames() throws ECSystemException {
  String title = action.get("title").toString();

  String param = null;

  // For example, descriptor x and selected a,b give x&selected=a,b.
  if (selectedParm !=null) {
    param = actionXMLFileParm+"&selected="+selectedParm;
  }
  else {
    param = actionXMLFileParm;
  }
  String s = null;
  if (action.get("buttons") !=null) {
    s = Util.replace(action.get("buttons").toString(), "THIS",param);
  }
  // A missing scrollcontrol entry becomes the marker UNDEFINED, and the generated script compares
  // against that marker. In that case an existing scrollcontrol frame is reset to a blank page
  // instead of running custom code.
  String scrollControl = (String) action.get("scrollcontrol");
  scrollControl = scrollControl ==null ? "UNDEFINED" : scrollControl;

  StringBuffer loadFrames = new StringBuffer(5000);
  loadFrames.append("var frameLoaded;\n");
  loadFrames.append("function setFrameLoaded(state) {\n");
  loadFrames.append("  frameLoaded = state;\n");
  loadFrames.append("}\n");
  loadFrames.append("function isFrameLoaded() {\n");
  loadFrames.append("  return frameLoaded;\n");
  loadFrames.append("}\n");
  loadFrames.append("function loadFrames() {\n");
  // When a scrollcontrol frame exists, frameLoaded starts false so the next getChecked() call
  // restores the saved checks; otherwise no restore is needed and it starts true.
  loadFrames.append( "    if (defined(parent.scrollcontrol)) { \n" );
  loadFrames.append( "        setFrameLoaded(false);\n" );
  loadFrames.append( "    } else {\n" );
  // here we set the loadFrames to be loaded since the scrollControl frame is not present
  loadFrames.append( "      setFrameLoaded(true);\n" );
  loadFrames.append( "    }\n" );
  loadFrames.append( "    "+s+";\n" );
  loadFrames.append( "    if (\""+scrollControl+"\" != \"UNDEFINED\"){\n" );
  loadFrames.append( "      "+scrollControl+"\n" );
  loadFrames.append( "    }\n" );
  loadFrames.append( "    else {\n" );
  loadFrames.append( "        if (defined(parent.scrollcontrol)) { \n" );
  loadFrames.append( "            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n" );
  loadFrames.append( "        }\n" );
  loadFrames.append( "    }\n" );
  loadFrames.append("}\n");
  return loadFrames.toString();
}

/**
 * For each menu entry this builds a function named after the entry plus Action, and records
 * multiple and single entries in the selection lists used by refreshButtons. A timestamp is
 * inserted before DISPLAY in each action so repeated calls produce distinct URLs.
 */
public String addActions() throws ECSystemException {
  StringBuffer code = new StringBuffer(50000);
  if (menus != null) {//there is a menu
    Enumeration menuEnum = menus.elements();
    while (menuEnum.hasMoreElements()) {
      Hashtable menu = (Hashtable) menuEnum.nextElement();
      String selection = "";
      if (menu.get("selection") != null) {
        selection = menu.get("selection").toString().trim();
      }
      // Name and action are trimmed because the name becomes part of a JavaScript function name
      // and the action is pasted in as a statement.
      String name = menu.get("name").toString().trim();
      String element = menu.get("action").toString().trim();
      element = Util.replace(element, "DISPLAY", "CTS=" + System.currentTimeMillis() + "&DISPLAY");
      // The match is case-sensitive: only multiple or single are treated specially, and anything
      // else, including a missing selection, gives an action that runs regardless of checked rows.
      if (selection.equals("multiple")) {// multiple selection
        // The contains check keeps a name from being listed twice if addActions runs more than
        // once in a request.
        if (!multipleSelection.contains(name))
          multipleSelection.addElement(name);
        // The action runs with getRefNum() replaced by the comma-joined checked names, and does
        // nothing when no row is checked.
        code.append("function " + name + "Action() {\n");
        code.append("  var checked = getChecked();\n");
        code.append("  if (checked.length == 0) {\n");
        code.append("    return;\n");
        code.append("  }\n");
        element = Util.replace(element, "getRefNum()", "checked.join(',')");
        code.append("  "+element+"\n");
        code.append("}\n");
      }
      else if (selection.equals("single")) {// single selection
        if (!singleSelection.contains(name))
          singleSelection.addElement(name);
        // A caller may pass a reference directly. With an argument it replaces getRefNum() and the
        // checked rows are ignored; without one, exactly one checked row is required.
        code.append("function " + name + "Action(code) {\n");
        code.append("  if (arguments.length != 0) {\n");
        String codeElement = Util.replace(element, "getRefNum()", "code");
        code.append("    "+codeElement+";\n");
        code.append("    return;\n");
        code.append("  }\n");
        code.append("  var checked = getChecked();\n");
        code.append("  if (checked.length == 0) {\n");
        code.append("    return;\n");
        code.append("  }\n");
        code.append("  if (checked.length > 1) {\n");
        code.append("    return;\n");
        code.append("  }\n");
        element = Util.replace(element, "getRefNum()", "checked.join(',')");
        code.append("  "+element+"\n");
        code.append("}\n");
      }
      else {// independent of selected items
        code.append("function " + name + "Action() {\n");
        code.append("  "+element+";\n");
        code.append("}\n");
      }
    }
  }
  return code.toString();
} 

/**
 * Both overloads pass the result count as text so it can be placed directly in the script.
 */
String addScrolling(String formName, int resultsSize) { return getScrollControlFunctions( formName, String.valueOf(resultsSize) ); }
String addScrolling(String formName, String resultsSize) { return getScrollControlFunctions( formName, resultsSize ); }
/**
 * Current start index, list size and refnum are written as numeric literals, so the script
 * reflects this request's values. In gotoindex, with start 10, size 5 and 12 results: next
 * computes 15 and stops since 15 is at least 12; prev gives 5; top gives 0; bottom gives 12 minus
 * 5, which is 7.
 */
String getScrollControlFunctions( String formName, String resultsSize ){

StringBuffer scrollControl = new StringBuffer( 400 );
scrollControl.append( "//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n" );
scrollControl.append( "  function gotoindex(type){ \n" );
scrollControl.append( "    var startindex = "+getStartIndex()+";\n" );

scrollControl.append( "    var listsize = "+getListSize()+";\n" );
scrollControl.append( "    if (type == 'next') {\n" );
scrollControl.append( "      startindex = startindex+listsize;\n" );
scrollControl.append( "      if (startindex >= "+resultsSize+") return;\n" );
scrollControl.append( "    }\n" );
scrollControl.append( "    if (type == 'prev') {\n" );
scrollControl.append( "      if (startindex == 0) return;\n" );
scrollControl.append( "      else {\n" );
scrollControl.append( "            startindex -= listsize;\n" );
scrollControl.append( "            if (startindex < 1) startindex =0;\n" );
scrollControl.append( "      }\n" );
scrollControl.append( "    }\n" );
scrollControl.append( "    if (type == 'top') {\n" );
scrollControl.append( "            if (startindex == 0) return;\n" );
scrollControl.append( "            startindex = 0;\n" );
scrollControl.append( "    }\n" );
scrollControl.append( "    if (type == 'bottom') {\n" );
scrollControl.append( "            startindex = "+resultsSize+" - listsize;\n" );
// Bottom clamps results below 1 to 1, not 0; for example 3 results with size 5 gives minus 2, then
// 1.
scrollControl.append( "            if (startindex < 1) startindex = 1;\n" );
scrollControl.append( "    }\n" );
// The new start index and the current checked names are stored in the form before submitting, so
// the selection carries across pages.
scrollControl.append( "    document."+formName+".startindex.value = startindex;\n" );
scrollControl.append( "    document."+formName+".selected.value = getChecked().join(\",\");\n" );
scrollControl.append( "    document."+formName+".submit();\n" );
scrollControl.append( "  }\n\n" );

scrollControl.append( "  //returns the total number of elements in the resultset\n" );
scrollControl.append( "  function getResultsSize() {\n" );
scrollControl.append( "    return "+resultsSize+";\n" );
scrollControl.append( "  }\n" );

scrollControl.append( "  //returns the maximum number of elements to be displayed on one page\n" );
scrollControl.append( "  function getListSize() {\n" );
scrollControl.append( "    return "+getListSize()+";\n" );
scrollControl.append( "  }\n" );

scrollControl.append( "  //returns the starting index of the subset\n" );
scrollControl.append( "  function getStartIndex() {\n" );
scrollControl.append( "    return "+getStartIndex()+";\n" );
scrollControl.append( "  }\n\n" );

scrollControl.append( "  //returns the refnum passed from the URL\n" );
scrollControl.append( "  function getRefNum() {\n" );
scrollControl.append( "         return "+getRefNum()+";\n" );
scrollControl.append( "  }\n\n" );


scrollControl.append( "  //returns the total number of selected elements\n" );
scrollControl.append( "  function getCheckedSize() {\n" );
scrollControl.append( "         return getChecked().length;\n" );
scrollControl.append( "  }\n\n" );
return scrollControl.toString();

}



/**
 * Builds a shrinkStr script that trims long text to strSize characters with ... in the middle.
 * Defaults are 30 and 0, overridden by the menu entry named menuName or by the action table. For
 * example, size 10 and charOnRight 2 turn abcdefghijklmnop into abcde...op: 10 minus 3 minus 2
 * gives 5 leading characters, then the last 2.
 */
String getShrinkString(String menuName) {
  StringBuffer shrinkstring = new StringBuffer(200);
  shrinkstring.append("  function shrinkStr(initialStr)\n");
  shrinkstring.append("  {\n");

  shrinkstring.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");

  // With a menu name, menus must be non-null; every entry with that name applies its overrides.
  if (menuName != null) {
    Enumeration menuEnum = menus.elements();
    while (menuEnum.hasMoreElements()) {
      Hashtable menu = (Hashtable) menuEnum.nextElement();
      if (((String)menu.get("name")).equals(menuName)) {
        if (menu.get("strSize")!=null) shrinkstring.append("  strSize = "+(String)menu.get("strSize")+"\n");
        if (menu.get("charOnRight")!="null") shrinkstring.append("  charOnRight = "+(String)menu.get("charOnRight")+"\n");
      }
    }
  }
  else{
    if (action.get("strSize")!=null) shrinkstring.append("  strSize = "+(String) action.get("strSize")+"\n");
    if (action.get("charOnRight")!="null") shrinkstring.append("  charOnRight = "+(String) action.get("charOnRight")+"\n");
  }

  shrinkstring.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
  shrinkstring.append("     if (initialStr == null)\n");
  shrinkstring.append("             return initialStr\n");
  // Sizes that are not numbers, are negative, or are under 5 (the separator length plus 2) return
  // the input unchanged. An out-of-range charOnRight falls back to 0.
  shrinkstring.append("     if (isNaN(strSize) || strSize < 0)\n");
  shrinkstring.append("             return initialStr\n");
  shrinkstring.append("     if (strSize < strSeparator.length+2)\n");
  shrinkstring.append("             return initialStr\n");
  shrinkstring.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
  shrinkstring.append("             charOnRight = 0\n\n");

  shrinkstring.append("     if (initialStr.length <= strSize)\n");
  shrinkstring.append("             return initialStr\n");

  shrinkstring.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
  shrinkstring.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
  shrinkstring.append("     return modifiedStr\n");
  shrinkstring.append("   }\n");
  return shrinkstring.toString();
}

/**
 * Each message is escaped for a double-quoted JavaScript string; a missing listNLS entry is
 * written as the text null.
 */
public String addCommonMessages() {
    //Alert Messages

    StringBuffer addCommonMessages = new StringBuffer(1000);

    addCommonMessages.append("function getDeleteAllMessages() {\n");
    addCommonMessages.append("    return \"" + UIUtil.toJavaScript((String) listNLS.get( "deleteAll" ))+ "\";\n");
    addCommonMessages.append("}\n");

    addCommonMessages.append("function getDeleteOneMessage() {\n");
    addCommonMessages.append("    return \"" + UIUtil.toJavaScript((String) listNLS.get( "deleteOne" ))+ "\";\n");
    addCommonMessages.append("}\n");

    addCommonMessages.append("function getCreateMessages() {\n");
    addCommonMessages.append("    return \"" + UIUtil.toJavaScript((String) listNLS.get( "createItem" ))+ "\";\n");
    addCommonMessages.append("}\n");

    addCommonMessages.append("function getEmptyListMessage() {\n");
    addCommonMessages.append("    return \"" + UIUtil.toJavaScript((String) listNLS.get( "emptyList" ))+ "\";\n");
    addCommonMessages.append("}\n");

    return addCommonMessages.toString();
}
    /**
     * Sort images chosen by sortGif: the second marks the active sort column and the first all
     * others.
     */
    public static final java.lang.String sortoffImage = "/wcs/images/tools/list/up_arrow.gif"; 
    public static final java.lang.String sortonImage = "/wcs/images/tools/list/up_arrow3.gif"; 

  /**
   * Static, so one-time initialization is shared by all instances; the check is repeated inside
   * the synchronized block so two first requests cannot both initialize.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init()
    throws org.apache.jasper.runtime.JspException
    {
    }

  /**
   * Fixed order: set headers, copy parameters into fields, look up descriptor and text tables,
   * fill the bean, then write the script, form and rows. Any Throwable ends in
   * handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    Stack _jspx_bodyStack = new Stack();
    try {
      if (!_jspx_inited){
        synchronized (this) {
          if (!_jspx_inited){
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the earlier content type so the page declares UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // The three no-cache headers ask browsers and proxies to refetch the list, so job states
      // shown are current on each visit.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
 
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

// Fresh vectors each request keep button names from a previous request out of this one.
singleSelection = new Vector();
multipleSelection = new Vector();

Hashtable listXML = null;
JSPHelper jsphelper = new JSPHelper(request);

orderByParm = jsphelper.getParameter("orderby");
selectedParm = jsphelper.getParameter("selected");
startindexParm = jsphelper.getParameter("startindex");
listsizeParm = jsphelper.getParameter("listsize");
actionXMLFileParm = jsphelper.getParameter("ActionXMLFile");
refnumParm = jsphelper.getParameter("refnum");
// Must be set before getLocale() is used for the listNLS lookup below.
commandContext = (CommandContext)request.getAttribute("CommandContext");

//initialze using actionXML File

String listXMLFile = actionXMLFileParm;
// The ActionXMLFile parameter names the descriptor. Its action table and menu list drive getURL,
// getHelp, loadFrames and addActions.
listXML = (Hashtable) ResourceDirectory.lookup( listXMLFile);

action = (Hashtable) listXML.get("action");
//get the menu HashTable
menus = Util.convertToVector(action.get("menu"));

listNLS = (Hashtable) ResourceDirectory.lookup("common.listNLS",getLocale());

      out.write("\r\n\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
 
    // Reuses a bean already stored as schedulerItems in request scope, or creates and stores one.
    // The check and store happen under the request lock so only one bean is created for the
    // request.
    com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean statusBean = null;
    boolean statusBeanCreated = false;

    synchronized (request) {
	statusBean = (com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean)pageContext.getAttribute("schedulerItems", PageContext.REQUEST_SCOPE);
	if (statusBean == null){
	    statusBeanCreated = true;
	    try {
		statusBean = (com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean");
	    }
	    catch (ClassNotFoundException exc) {
		// Like the other errors here, this reaches the outer catch and goes to
		// handlePageException.
		throw new InstantiationException(exc.getMessage());
	    }
	    catch (Exception exc) {
		throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.scheduler.beans.SchedulerStatusDataBean", exc);
	    }
	    pageContext.setAttribute("schedulerItems", statusBean, PageContext.REQUEST_SCOPE);
	}
    }

      // The flag only decides whether an extra line break is written.
      if (statusBeanCreated) {
        out.write("\r\n");
      }
      out.write("\r\n\r\n");
 
  String webPrefix = UIUtil.getWebPrefix(request);
  String schedulerTextFile = null;
  Hashtable schedulerNLS = null;
  CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
  // The store id scopes the job list to the current store.
  Integer storeId = cmdContext.getStoreId();

  // Criteria are read raw from the request; an empty or missing value leaves the bean's own
  // criteria unchanged.
  String critEnd = request.getParameter("endDateCriteria");
  String critStart = request.getParameter("startDateCriteria");

  // Short date and time in the user's locale, used for the criteria caption and the start and end
  // columns.
  DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, cmdContext.getLocale());
  boolean validStartDate = true, validEndDate = true;

  try {
    schedulerTextFile = "adminconsole.SchedulerNLS";

    schedulerNLS = (Hashtable) ResourceDirectory.lookup(schedulerTextFile, cmdContext.getLocale());

    // The setters return whether the text was accepted; false triggers a localized alert in the
    // page script.
    if (critEnd != null && !critEnd.equals(""))
      validEndDate = statusBean.setCriteriaEnd(critEnd);

    if (critStart != null && !critStart.equals(""))
      validStartDate = statusBean.setCriteriaStart(critStart);

    statusBean.setOrderBy(orderByParm);
    statusBean.setStoreId(storeId);

    // Loads the job list. Failures are shown through the exception handler, and the page then
    // keeps rendering.
    DataBeanManager.activate(statusBean, request);
  }
  catch (ECSystemException systemException) {
    ExceptionHandler.displayJspException(request, response, systemException);
  }
  catch (Exception e) {
    ExceptionHandler.displayJspException(request, response, e);
  }
 
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
 out.print( fHeader );
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(cmdContext.getLocale()) );
      out.write("\" type=\"text/css\"> \r\n<TITLE>");
      out.print(schedulerNLS.get("schedulerMainTitle"));
      out.write("</TITLE>\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
      out.print(webPrefix);
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- //hide script from old browsers\r\n\r\n");
 // Each invalid criterion adds its own alertDialog call, so both may appear.
 if (!validStartDate) { 
      out.write("\r\n\talertDialog('");
      out.print(UIUtil.toJavaScript((String)schedulerNLS.get("schedulerInvalidStartDateCriteria")));
      out.write("');\r\n");
 } 
      out.write("\r\n\r\n");
 if (!validEndDate) { 
      out.write("\r\n\talertDialog('");
      out.print(UIUtil.toJavaScript((String)schedulerNLS.get("schedulerInvalidEndDateCriteria")));
      out.write("');\r\n");
 } 
      out.write("\r\n\r\nfunction getResultsSize() { \r\n     return ");
      // The result count is the full bean size, not the number of rows on this page.
      out.print(statusBean.size());
      out.write("; \r\n}\r\n\r\n\r\n     function addJob() {\r\n          var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.StoreSchedulerAdd\";\r\n\r\n          if (top.setContent)\r\n          {\r\n               top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)schedulerNLS.get("schedulerAddJobBut")));
      // checked[0] is the first checked row's name, a query fragment holding job id, row index and
      // application type, appended to the edit dialog URL.
      out.write("\",\r\n                         url,\r\n                         true);\r\n          }\r\n          else\r\n          {\r\n               parent.location.replace(url);\r\n          }\r\n     }\r\n\r\n     function editJob() {\r\n          var checked = parent.getChecked();\r\n          var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.StoreSchedulerAdd&\" + checked[0];\r\n          if (top.setContent)\r\n          {\r\n               top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)schedulerNLS.get("schedulerEditJobBut")));
      out.write("\",\r\n                         url,\r\n                         true);\r\n          }\r\n          else\r\n          {\r\n               parent.location.replace(url);\r\n          }\r\n     }\r\n\r\n     function editJobBySelect(item) {       \r\n          var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.StoreSchedulerAdd&\" + item;\r\n          if (top.setContent)\r\n          {\r\n               top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)schedulerNLS.get("schedulerEditJobBut")));
      out.write("\",\r\n                         url,\r\n                         true);\r\n          }\r\n          else\r\n          {\r\n               parent.location.replace(url);\r\n          }\r\n     }\r\n\r\n\r\n     function removeJob() {\r\n\r\n          if ( confirmDialog('");
      out.print(UIUtil.toJavaScript((String)schedulerNLS.get("schedulerRemoveConfirm")));
      out.write("') ) {\r\n               var checked = parent.getChecked();\r\n               ");
      // Only the first checked row is sent for removal.
      out.write("\r\n               var url = top.getWebappPath() + 'RemoveJob?URL=MsgMessagingSystemResponseView&' + checked[0];\r\n               top.setContent(\"\", url, true);\r\n\r\n          }\r\n     }\r\n\r\n");

     // Current server time as year:month:day:hour:minute:second with no zero padding; month adds 1
     // because Calendar months start at 0. For example, the second of March at 14:05:09 gives
     // Y:3:2:14:5:9, which is sent as endTime to the clean actions.
     Calendar c = Calendar.getInstance();
     StringBuffer endDate = new StringBuffer("");

     endDate.append(c.get(c.YEAR)+":");
     endDate.append(c.get(c.MONTH)+1+":");
     endDate.append(c.get(c.DAY_OF_MONTH)+":");
     endDate.append(c.get(c.HOUR_OF_DAY)+":");
     endDate.append(c.get(c.MINUTE)+":");
     endDate.append(c.get(c.SECOND));

      out.write("\r\n\r\n\r\n     function cleanJobStatus() {\r\n\r\n          if ( confirmDialog('");
      out.print(UIUtil.toJavaScript((String)schedulerNLS.get("schedulerCleanConfirm")));
      out.write("') ) {\r\n               var checked = parent.getChecked();\r\n               var url = top.getWebappPath() + 'CleanJob?URL=MsgMessagingSystemResponseView&endTime=");
      out.print(endDate);
      out.write("&' + checked[0];\r\n               top.setContent(\"\", url, true);\r\n          }\r\n     }\r\n\r\n     function cleanAllJobStatus() {\r\n\r\n          if ( confirmDialog('");
      out.print(UIUtil.toJavaScript((String)schedulerNLS.get("schedulerCleanAllConfirm")));
      out.write("') ) {\r\n               var url = top.getWebappPath() + 'CleanJob?URL=MsgMessagingSystemResponseView&endTime=");
      out.print(endDate);
      // Reopens the criteria dialog, carrying page size, start index, sort column and both
      // criteria so the list comes back in the same state.
      out.write("';\r\n               top.setContent(\"\", url, true);\r\n          }\r\n     }\r\n\r\n     function changeCriteria() {\r\n\r\n         var url = top.getWebappPath() + \"DialogView?ActionXMLFile=adminconsole.StoreSchedulerMain&amp;XMLFile=adminconsole.SchedulerCriteria&amp;cmd=StoreSchedulerMainView&amp;listsize=");
      out.print(getListSize());
      out.write("&amp;startindex=");
      out.print(getStartIndex());
      out.write("&amp;orderby=");
      out.print(jsText(orderByParm));
      out.write("&amp;startDateCriteria=");
      out.print(jsText(critStart));
      out.write("&amp;endDateCriteria=");
      out.print(jsText(critEnd));
      out.write("&amp;refnum=0'\";\r\n         parent.location.replace(url);\r\n\r\n     }\r\n");
   
     // These two must be present and numeric here, unlike getStartIndex and getListSize, which
     // have defaults. A missing value makes parseInt throw NumberFormatException, which goes to
     // the page exception path.
     int startInt = Integer.parseInt(request.getParameter("startindex"));
     int listSize = Integer.parseInt(request.getParameter("listsize"));
     // End of the visible window, capped at the result count. For example, start 10, size 5 and 12
     // results give 12, so rows 10 and 11 are shown.
     int endLong = this.getStartIndex() + this.getListSize();
     if (endLong > statusBean.size())
	endLong =statusBean.size();

     int iResultsSize = statusBean.size();
     // Integer division: 12 results with size 5 give 2. backPage is 1-based, so start 10 with size
     // 5 gives page 3, and refreshPage reloads that page.
     int totalPages = (iResultsSize/listSize);
     int backPage = (startInt/listSize) + 1;

      out.write("\r\n     function refreshPage() {\r\n          parent.gotopage(");
      out.print(backPage);
      out.write(");\r\n     }\r\n\r\n       function onLoad()\r\n       {\r\n          parent.loadFrames();\r\n       }\r\n       \r\n-->\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content_list\">\r\n");
      out.print(comm.addControlPanel("adminconsole.SchedulerMain",totalPages,iResultsSize,cmdContext.getLocale()));
      out.write("\r\n<FORM NAME=\"schedulerForm\" ACTION=\"StoreSchedulerMainView\" METHOD=\"POST\">\r\n");
      // The criteria ride along as hidden fields, HTML-escaped, so paging submits keep the same
      // filter.
      out.print( addHiddenVars() );
      out.write("\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"startDateCriteria\" VALUE=\"");
      out.print((critStart != null) ? UIUtil.toHTML(critStart) : "");
      out.write("\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"endDateCriteria\" VALUE=\"");
      out.print((critEnd != null) ? UIUtil.toHTML(critEnd) : "");
      out.write("\">\r\n\r\n");
      // The start criterion is always formatted; the end is shown only when set.
      out.print( schedulerNLS.get("schedulerCriteriaRangeCaption") + " " + df.format(statusBean.getCriteriaStart()) );
      out.write(' ');
      out.print( (statusBean.getCriteriaEnd() != null) ? "- " + df.format(statusBean.getCriteriaEnd()) : "" );
      out.write("\r\n\r\n");
// With no jobs, a localized message is shown instead of the table.
if (statusBean.size() > 0) {
      out.write("\r\n\r\n");
      out.print(comm.startDlistTable((String)schedulerNLS.get("schedulerMainTableDesc")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      // Each heading gets a sort key and is marked sorted when it matches the current orderby
      // parameter.
      out.print(comm.addDlistColumnHeading((String)schedulerNLS.get("schedulerCommandCaption"),"SCCPATHINFO",("SCCPATHINFO".equals(orderByParm))?true:false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)schedulerNLS.get("schedulerStateCaption"),"SCCSTATE",("SCCSTATE".equals(orderByParm))?true:false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)schedulerNLS.get("schedulerStatusCaption"),"SCCSTATUS",("SCCSTATUS".equals(orderByParm))?true:false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)schedulerNLS.get("schedulerStartCaption"),"SCCACTUAL_START",("SCCACTUAL_START".equals(orderByParm))?true:false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)schedulerNLS.get("schedulerEndCaption"),"SCCACTUAL_END",("SCCACTUAL_END".equals(orderByParm))?true:false ));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)schedulerNLS.get("schedulerAppTypeCaption"),"SCCAPPTYPE",("SCCAPPTYPE".equals(orderByParm))?true:false ));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n");
// j alternates between 1 and 2 to pick the row style.
int j = 1;
String refnumAndUnique = null;
for (int i = this.getStartIndex(); i < endLong; i++) { 
   // This fragment is both the checkbox name and the edit link argument. Since getChecked returns
   // checkbox names, the edit, remove and clean scripts can append checked[0] straight to their
   // URLs. The separators are written as HTML entities because the fragment sits in markup.
   refnumAndUnique = "jobId=" + statusBean.getJobReferenceNumber(i) + "&amp;" + "unique=" + i + "&amp;" + "apptype=" + statusBean.getApplicationType(i);
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(j));
      out.write("\r\n");
      out.print(comm.addDlistCheck(refnumAndUnique,"none"));
      out.write("\r\n");

      String links = "javascript:editJobBySelect('" + refnumAndUnique + "');";

      out.print(comm.addDlistColumn(UIUtil.toHTML(statusBean.getPathInfo(i)),links));
      out.write(" \r\n");
      // State and status are shown through localized keys built from a prefix plus the raw value;
      // an unknown value shows an empty cell.
      out.print(comm.addDlistColumn(UIUtil.toHTML(schedulerNLS.get("schedulerState_" + statusBean.getState(i)) != null ? (String)schedulerNLS.get("schedulerState_" + statusBean.getState(i)) : ""),"none"));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(schedulerNLS.get("schedulerStatus_" + statusBean.getStatus(i)) != null ? (String)schedulerNLS.get("schedulerStatus_" + statusBean.getStatus(i)) : ""),"none"));
      out.write(" \r\n");
      // Timestamp.valueOf needs the JDBC yyyy-mm-dd hh:mm:ss form, otherwise it throws
      // IllegalArgumentException; empty or missing times show an empty cell.
      out.print(comm.addDlistColumn(UIUtil.toHTML(statusBean.getStart(i) != null && statusBean.getStart(i).length() > 0 ? df.format(Timestamp.valueOf(statusBean.getStart(i))) : ""),"none"));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(statusBean.getEnd(i) != null && statusBean.getEnd(i).length() > 0 ? df.format(Timestamp.valueOf(statusBean.getEnd(i))) : ""),"none"));
      out.write(" \r\n");
      // Unlike state and status, an unknown application type falls back to the raw type value.
      out.print(comm.addDlistColumn(UIUtil.toHTML(schedulerNLS.get("schedulerAppType_" + statusBean.getApplicationType(i)) != null ? (String)schedulerNLS.get("schedulerAppType_" + statusBean.getApplicationType(i)) : statusBean.getApplicationType(i)),"none"));
      out.write(" \r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");
   if (j == 1)  j  = 2;
   else         j  = 1;
 } 
      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
} else { 
      out.println("<p>&nbsp;</p><p><blockquote>");
      out.println(schedulerNLS.get("schedulerNoScheduleItems"));
      out.println("</blockquote></p>");
} 
      // Written after the form so the parent frame's hooks see the finished rows and the result
      // count.
      out.write("\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Buffered partial output is dropped so the error page is not mixed with half a list.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Tags are released and the page context returned to the factory on every path, success or
      // failure.
      while (!_jspx_bodyStack.empty())
        ((Tag) _jspx_bodyStack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
