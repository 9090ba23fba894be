/*
 * Renders the admin-console page that lists organization entities one page at a time, and supplies
 * helper methods that emit HTML and JavaScript for list frames. Each request stores its parameters
 * (orderby, selected, startindex, listsize, ActionXMLFile, refnum) and its CommandContext in
 * instance fields. The helpers then read those fields, together with the action table, menus and
 * list messages that _jspService loads from ResourceDirectory. The fields must therefore be set
 * before any helper runs. Rows come from an OrgEntityManageDataBean list, with one
 * OrgEntityDataBean activated per shown row to fill the name, parent, category and type columns.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.OrgEntityManageDataBean;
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
 * Implementing SingleThreadModel makes the servlet container route only one request at a time
 * through an instance. The per-request values kept in the instance fields below depend on that.
 */
public class _OrgEntityList extends HttpJspBase
    implements SingleThreadModel
{
  static final String fHeader = "";
  /**
   * sortGif shows sortonImage for the column that is currently sorted and sortoffImage for every
   * other column.
   */
  public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
  public static final String sortonImage  = "/wcs/images/tools/list/up_arrow3.gif";
  /**
   * These fields hold raw request parameters; each stays null when its parameter is absent.
   * selectedParm is a comma-separated list of checked names, or the token SELECTED, which
   * getChecked treats as nothing preselected.
   */
  String selectedParm = null;
  String orderByParm = null;
  String actionXMLFileParm = null;
  String startindexParm = null;
  String listsizeParm = null;
  String refnumParm = null;
  /**
   * The "action" table of the resource named by ActionXMLFile. The helpers read its keys default,
   * buttons, scrollcontrol, helpKey, title, menu, strSize and charOnRight.
   */
  Hashtable action = null;
  /**
   * Names of menu entries whose buttons need exactly one checked row. Emptied on every request and
   * filled by addActions.
   */
  Vector singleSelection = null;
  /**
   * Names of menu entries whose buttons need at least one checked row. Emptied on every request
   * and filled by addActions.
   */
  Vector multipleSelection = null;
  /**
   * Each element is a Hashtable describing one menu entry, with name and action plus optional
   * selection, strSize and charOnRight.
   */
  Vector menus = null;
  /**
   * Locale-specific common list texts used for the sort alt text and the delete, create and
   * empty-list messages.
   */
  Hashtable listNLS = null;
  /**
   * Set from the request attribute CommandContext in _jspService; getLocale relies on it.
   */
  CommandContext commandContext = null;
 
  public CommandContext getCommandContext()
  {
    return commandContext;
  }

  /**
   * Helper function that gets the locale
   *
   * @return locale The locale object
   */
  public Locale getLocale()
  {
    // Valid only once _jspService has stored the request's CommandContext; before that the field
    // is null and this call throws NullPointerException.
    return getCommandContext().getLocale();
  }
 
  /**
   * Helper function that gets the startindex
   *
   * @return int The startindex
   */
  public int getStartIndex()
  {
    int index = 0;
    // A missing or empty startindex gives 0. Text that is not an integer makes new Integer throw
    // NumberFormatException to the caller.
    if (startindexParm != null && !startindexParm.equals("")) {
      index = new Integer(startindexParm).intValue();
    }
    return index;
  }
 
  /**
   * Helper function that gets the listsize
   *
   * @return int The listsize
   */
  public int getListSize()
  {
    int index = 0;
    // For example, listsize "10" gives 10, and an absent or empty listsize gives the default page
    // size of 5.
    if(listsizeParm != null && !listsizeParm.equals("")) {
      index = new Integer(listsizeParm).intValue();
    } else {
      index = 5;
    }
    return index;
  }
   
  /**
   * Helper function that gets the refnum
   *
   * @return int The refnum
   */
  public int getRefNum()
  {
    int refNum = 0;
    // A missing or empty refnum gives 0. The value is baked into the generated getRefNum
    // JavaScript functions.
    if (refnumParm != null && !refnumParm.equals("")) {
      refNum = new Integer(refnumParm).intValue(); 
    }
      return refNum;
  }

  /**
   * Escapes a value for use inside a quoted HTML attribute; null is kept as "null".
   */
  private static String escapeAttribute(String value)
  {
    // String.valueOf turns a null parameter into the text null, so an absent value is written as
    // that word rather than left blank.
    String text = String.valueOf(value);
    StringBuffer escaped = new StringBuffer(text.length());
    // Replaces the five characters that could end or break a single- or double-quoted attribute.
    // For example, a'b becomes a&#39;b.
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }
   
  /**
   * Utility function that appends to the Display tag the additional fields
   *  - selected
   *  - orderby
   *  - startindex
   *  - listsize
   *  - refnum
   *
   * @return String The entire tag
   */
  public String addHiddenVars()
  {
    // The hidden fields let a resubmission of the form carry the current selection, sort key, page
    // size, refnum and action file back to the same view.
    StringBuffer buffer = new StringBuffer(1000);
    buffer.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + escapeAttribute(selectedParm) + "'>\n");
    buffer.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + escapeAttribute(orderByParm) + "'>\n");
    // getURL renames orderby to ob inside the default action URL, so the form carries the sort key
    // under both names.
    buffer.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + escapeAttribute(orderByParm) + "'>\n");
    // The current time in milliseconds, so the field value differs on every render.
    buffer.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() +"'>\n");
    // Left empty on purpose; gotoindex in getScrollControlFunctions writes the target start index
    // here before it submits.
    buffer.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
    buffer.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + escapeAttribute(listsizeParm) + "'>\n");
    buffer.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + escapeAttribute(refnumParm) + "'>\n");
    buffer.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + escapeAttribute(actionXMLFileParm) + "'>\n");
       
    return buffer.toString();
  }
  
  /**
   * Utility function that adds the two buttons: select all and deselect all
   *   : <input name="selectAll" type="button" value="Select All" onClick="selectAll();">
   *     <input name="deselectAll" type="button" value="Deselect All" onClick="deselectAll();">
   *
   * Now it is one button: select_deselect
   * @return String The entire tag
   */
   public String selectAll_deselectAll()
   {
    // Its name select_deselect is skipped by getChecked and selectDeselectAll, so the master box
    // is never counted as a selected row.
    return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
   }
   
   /**
    * Utility function that returns the gif used for sorting ordering
    *
    * @parm String The key such as UCName to describe the binding value such
    *              as ucName
    *
    * @return String The IMG SRC
    */
   public String sortGif(String key)
   {
     String src = "<IMG BORDER=0 SRC='";
     
     // The key SETCABC always gets the active-sort image, whatever orderByParm holds.
     if (key.equals("SETCABC")) {
       src += sortonImage;
     } else if (key.equals(orderByParm)) {
       src += sortonImage;
     } else {
       src += sortoffImage;
     }
     
     // The alt text comes from listNLS, so listNLS must already be loaded; it is escaped for a
     // JavaScript context.
     src += "' alt='" + UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";
     return src;
   }
   
   /**
    * Utility function that returns the entire link used for sorting
    * For example,
    *   <a href="";
    *      onClick="document.redisplay.orderby.value='ucName';getURL();return false;">
    *        <IMG BORDER=0 SRC='/wcs/images/tools/list/up_arrow.gif' alt='...'></a>
    *
    */
    public String orderBy(String formName, String key)
    {
      // Clicking writes the key into the named form's orderby field and calls the getURL function,
      // which getURL(String) generates.
      String result = "<a href=\"\"; onClick=\"document." + formName 
                      + ".orderby.value='" + key + "';getURL();return false;\">";
      result += sortGif(key);
      result += "</a>";
      return result;
    }
    
    /**
     * Utility function that returns the JavaScript function getURL, which
     * rebuilds the default action of the list with the checked items and the
     * current sort order, or submits the form when no default action is set.
     */
    public String getURL(String formName)
    throws ECSystemException
    {
      String result = (String)action.get("default");
      // A blank default action falls back to submitting the form itself.
      if (result.trim().length() == 0) {
        result = "document." + formName + ".submit();";
      }
      else {
        // The three replacements must run in this order. The SELECTED replacement inserts its own
        // &orderby=, and running the ob rename after it would rename that too. For example,
        // "...?orderby=x&selected=SELECTED" becomes
        // "...?ob=x&selected='+getChecked()+'&orderby='+document.f.orderby.value+'".
        result = Util.replace(result,"orderby","ob");
        result = Util.replace(result,"SELECTED", "'+getChecked()+'&orderby=" + "'+document." + formName + ".orderby.value+'");
        // Inserts the CTS timestamp and the ActionXMLFile parameter just in front of the DISPLAY
        // token.
        result = Util.replace(result,"DISPLAY","CTS" + System.currentTimeMillis() + "&ActionXMLFile=" + actionXMLFileParm +    "&DISPLAY");
      }

      return "function getURL() { \n"
      + "  " + result + "\n"
      + "  return;\n"
      + "}\n";
    }
 
  /**
   * Disables a list of buttons
   *
   * @param buttonNames Name of buttons that are to be disabled.
   *
   * @return A string representing the JavaScript to disable each button.
   */
  public String disableButton(Vector buttonNames) {
    // Joins the per-button scripts in vector order; an empty vector yields an empty string.
    StringBuffer buffer = new StringBuffer(1000);
    Enumeration enumeration = buttonNames.elements();
    while (enumeration.hasMoreElements()) {
      buffer.append(disableButton((String) enumeration.nextElement()));
    }
    return buffer.toString();
  }
 
  /**
   * Disables a button
   *
   * @param buttonName Name of the button that is to be disabled.
   *
   * @return A string representing the JavaScript to disable the button.
   */
  public String disableButton(String buttonName) {
    StringBuffer buffer = new StringBuffer(1000);
    // Each statement is wrapped in an if, so a name with no matching <name>Button in
    // parent.buttons.buttonForm produces no script error. For example, "change" targets
    // changeButton and sets the global flag changeButton to true.
    buffer.append("if (parent.buttons.buttonForm." + buttonName + "Button) {\n");
    buffer.append("  parent.buttons.buttonForm." + buttonName + "Button.disabled=false;\n");
    buffer.append("  parent.buttons.buttonForm." + buttonName + "Button.className='disabled';\n");
    buffer.append("  parent.buttons.buttonForm." + buttonName + "Button.id='disabled';\n");
    buffer.append(buttonName + "Button=true;\n");
    buffer.append("}\n");
    return buffer.toString();
  }
 
  /**
   * Enables a list of buttons
   *
   * @param buttonNames Name of buttons that are to be enabled.
   *
   * @return A string representing the JavaScript to enable each button.
   */
  public String enableButton(Vector buttonNames) {
    // Joins the per-button scripts in vector order; an empty vector yields an empty string.
    String result = "";
    Enumeration enumeration = buttonNames.elements();
    while (enumeration.hasMoreElements()) {
      result += enableButton((String) enumeration.nextElement());
    }
    return result;
  }
 
  /**
   * Enables a button
   *
   * @param buttonName Name of the button that is to be enabled.
   *
   * @return A string representing the JavaScript to enable the button.
   */
  public String enableButton(String buttonName) {
    StringBuffer buffer = new StringBuffer(1000);
    // Mirror of disableButton(String): it sets class and id to enabled and the global <name>Button
    // flag to false.
    buffer.append("if (parent.buttons.buttonForm." + buttonName + "Button) {\n");
    buffer.append("  parent.buttons.buttonForm." + buttonName + "Button.disabled=false;\n");
    buffer.append("  parent.buttons.buttonForm." + buttonName + "Button.className='enabled';\n");
    buffer.append("  parent.buttons.buttonForm." + buttonName + "Button.id='enabled';\n");
    buffer.append(buttonName + "Button=false;\n");
    buffer.append("}\n");
    return buffer.toString();
  }
      
  /**
   * Returns the JavaScript to retrieve an array of values that have
   * been checked.
   *
   * Note: This JavaScript is modified to also check for parent
   * specified checks.
   * @param String The Form Name
   * @return A string that represents the JavaScript to retrieve the
   *         values that have been checked.
   */
  public String getChecked(String fName) {
    // A null filter makes the generated loop look at every check box in the form.
    return getChecked(fName, null);
  }
  
  /**
   * Returns the JavaScript to retrieve an array of values that have
   * been checked.
   *
   * Note: This JavaScript is modified to also check for parent
   * specified checks.
   * @param String The Form Name
   * @param String The filter string for the check field name 
   * @return A string that represents the JavaScript to retrieve the
   *         values that have been checked.
   */
  public String getChecked(String fName, String filter) {
    StringBuffer buffer = new StringBuffer(1000);
 
    String[] selecteds = null;
    if (selectedParm != null) {
      // For example, "12,15" becomes two names that the generated Vector starts with.
      selecteds = Util.tokenize(selectedParm, ",");
    }
    buffer.append("function getChecked() {\n");
    buffer.append("  var checkeds = new Vector;\n");
    // The literal placeholder SELECTED, left over from an unexpanded action URL, counts as no
    // preselection.
    if (selecteds != null && selecteds.length >= 1 &&
        !selecteds[0].equals("SELECTED")) {
      for (int i = 0; i < selecteds.length; i++) {
        buffer.append("    checkeds.addElement(\"" + selecteds[i] + "\");\n");
      }
    }
     
    // Before the frame is loaded, restore the checks passed in with
    // the selected parameter.
    buffer.append("  if (!isFrameLoaded()) {\n");
    buffer.append("    for (var i=0; i<document." + fName + ".elements.length; i++) {\n");
    buffer.append("      var e = document." + fName + ".elements[i];\n");
    buffer.append("      if (e.type == 'checkbox') {\n");
    buffer.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
    buffer.append("          e.checked = true;\n");
    buffer.append("        }\n");
    buffer.append("      }\n");
    buffer.append("    }\n");
    // The first call after a frame load only restores the boxes and returns the preselected names,
    // without reading the user's current checks.
    buffer.append("    setFrameLoaded(true);\n");
    buffer.append("    return checkeds.container;\n");
    buffer.append("  }\n");
 
    // Later calls reconcile the list with the form: checked boxes are added and unchecked ones
    // removed. Names from selectedParm that have no box on this page are kept, so selections on
    // other pages survive paging.
    buffer.append("  for (var i=0; i<document." + fName + ".elements.length; i++) {\n");
    buffer.append("    var e = document." + fName + ".elements[i];\n");
    if (filter == null) {
      buffer.append("    if (e.type == 'checkbox') {\n");
    }
    else {
      // With a filter, only check boxes whose name contains the filter text take part, as a plain
      // substring match.
      buffer.append("    if (e.type == 'checkbox' && e.name.indexOf('" + filter + "') != -1) {\n");
    }
    buffer.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
    buffer.append("        checkeds.addElement(e.name);\n");
    buffer.append("      }\n");
    buffer.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
    buffer.append("        checkeds.removeElement(e.name);\n");
    buffer.append("      }\n");
    buffer.append("    }\n");
    buffer.append("  }\n");
    // Returns the array behind the Vector object from the Vector.js script that the page loads.
    buffer.append("  return checkeds.container;\n");
    buffer.append("}\n");
    return buffer.toString();
  }
 
  /**
   * Returns the JavaScript to select or deselect all the checks in
   * a list depending on whether the select_deselect check box has
   * been checked. If the check box has been checked, then all elements
   * except itself is selected. If it is not checked, then everything
   * except itself is deselected.
   *
   * @return A string that represents the JavaScript to select or
   *         deselect all the checks.
   */
  public String selectDeselectAll(String fName) {
    // Copies the master box's state onto every other form element, then calls refreshButtons so
    // the button states match the new count.
    StringBuffer buffer = new StringBuffer(1000);
    buffer.append("function selectDeselectAll() {\n");
    buffer.append("  for (var i=0; i<document." + fName + ".elements.length; i++) {\n");
    buffer.append("     var e = document." + fName + ".elements[i];\n");
    buffer.append("     if (e.name != 'select_deselect') {\n");
    buffer.append("       e.checked = document." + fName + ".select_deselect.checked;\n");
    buffer.append("     }\n");
    buffer.append("  }\n");
    buffer.append("  refreshButtons();\n");
    buffer.append("}\n");
    return buffer.toString();
  }
 
  /**
   * Returns the JavaScript used to retrieve the help key to be used in
   * the action bars help icon. The key is the helpKey of the action.
   */
  public String getHelp() {
    StringBuffer buffer = new StringBuffer(1000);
    buffer.append("function getHelp() {\n");
    // String concatenation writes a missing helpKey as the text null.
    buffer.append("    return '" + action.get("helpKey") + "';\n");
    buffer.append("}\n");
    return buffer.toString();
  }
 
  /**
   * Function that is used to refreshButtons with the current state of
   * the buttons depending on the number of checks that have been selected.
   *
   * @return String The entire function tag which can be directly added into a
   *                script.
   */
  public String refreshButtons() {
    // Has the same effect as the String and int overloads; all three return the output of
    // generateRefreshFunctions.
    return generateRefreshFunctions(null);
  }

  /**
   * Function that is used to refreshButtons with the current state of
   * the buttons depending on the number of checks that have been selected.
   *
   * @param String The name of the form
   *
   * @return String The entire function tag which can be directly added into a
   *                script.
   */
  public String refreshButtons(String fName) {
    return generateRefreshFunctions(fName);
  }
 
  /**
   * Function that is used to refreshButtons with the current state of
   * the buttons depending on the number of checks that have been selected.
   *
   * @param int The form index
   *
   * @return String The entire function tag which can be directly added into a
   *                script.
   */
  public String refreshButtons(int fName) {
    return generateRefreshFunctions(String.valueOf(fName));
  }
 
  /**
   * The generated function counts the checks through getChecked. Exactly one check enables the
   * singleSelection buttons, and one or more enables the multipleSelection buttons. For example,
   * with 2 checks the single buttons are disabled and the multiple ones enabled. addActions must
   * already have filled both vectors, or the function is emitted with empty branches.
   */
  public String generateRefreshFunctions(String fName)
  {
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
 
  public String loadFrames()
  throws ECSystemException
  {
    action.get("title").toString ();
     
    String actionFile = null;
    // For example, ActionXMLFile a.list with selected "3,7" gives a.list&selected=3,7.
    if (selectedParm != null) {
      actionFile = actionXMLFileParm + "&selected=" + selectedParm;
    } else {
      actionFile = actionXMLFileParm;
    }
     
    String buttons = null;
    if (action.get("buttons") != null) {
      // Replaces the THIS token in the buttons script with that file reference. With no buttons
      // entry the variable stays null, and the text null is emitted as a no-effect statement.
      buttons = Util.replace(action.get("buttons").toString(),"THIS", actionFile);
    }
 
    String scrollcontrol = (String) action.get("scrollcontrol");
    // UNDEFINED is a marker that the generated script at the if below compares against, so a
    // missing scrollcontrol entry falls through to the else branch.
    if (scrollcontrol == null)
    {
      scrollcontrol = "UNDEFINED";
    }
 
    StringBuffer buffer = new StringBuffer(5000);
    buffer.append("var frameLoaded;\n");
 
    buffer.append("function setFrameLoaded(state) {\n");
    buffer.append("  frameLoaded = state;\n");
    buffer.append("}\n");
 
    buffer.append("function isFrameLoaded() {\n");
    buffer.append("  return frameLoaded;\n");
    buffer.append("}\n");
     
    buffer.append("function loadFrames() {\n");
     
    // With a parent scrollcontrol frame, frameLoaded starts false, so the first getChecked call
    // restores the checks passed in through selected. Without that frame, the restore is skipped.
    buffer.append("    if (defined(parent.scrollcontrol)) { \n");
    buffer.append("        setFrameLoaded(false);\n");
    buffer.append("    } else {\n");
    buffer.append("      setFrameLoaded(true);\n");
    buffer.append("    }\n");
    buffer.append("    " + buttons + ";\n");
    buffer.append("    if (\"" + scrollcontrol + "\" != \"UNDEFINED\"){\n");
    buffer.append("      " +scrollcontrol + "\n");
    buffer.append("    }\n");
    buffer.append("    else {\n");
    // When the action defines no scroll control, any existing scrollcontrol frame is reset to a
    // blank page.
    buffer.append("        if (defined(parent.scrollcontrol)) { \n");
    buffer.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
    buffer.append("        }\n");
    buffer.append("    }\n");
    buffer.append("}\n");
 
    return buffer.toString();
  }
 
  public String addActions()
  throws ECSystemException
  {
    // Besides returning one <name>Action function per menu, this fills singleSelection and
    // multipleSelection, which generateRefreshFunctions reads. So this must run first. The
    // contains checks keep names from repeating if it runs more than once.
    StringBuffer buffer = new StringBuffer(50000);
    if (menus != null) {
      for (Enumeration e = menus.elements();e.hasMoreElements();) {
        Hashtable menu = (Hashtable) e.nextElement();
        String selection = "";
        if (menu.get("selection") != null) {
          selection = menu.get("selection").toString().trim();
        } else {
          selection = "";
        }
 
        // Every menu needs name and action entries; toString on a missing one throws
        // NullPointerException.
        String menuName = menu.get("name").toString().trim();
        String menuAction = menu.get("action").toString().trim();
        // Adds a CTS timestamp parameter in front of the DISPLAY token in every menu action.
        menuAction = Util.replace(menuAction,"DISPLAY","CTS=" + System.currentTimeMillis() + "&DISPLAY");
 
        if (selection.equals("multiple")) {
          if (!multipleSelection.contains(menuName)) {
            multipleSelection.addElement(menuName);
          }
          buffer.append("function " + menuName + "Action() {\n");
          buffer.append("  var checked = getChecked();\n");
          buffer.append("  if (checked.length == 0) {\n");
          buffer.append("    return;\n");
          buffer.append("  }\n");
          // The getRefNum() token in the action becomes the joined checks. For example, checked
          // ids 4 and 9 give '4,9'. The function returns early when nothing is checked.
          String action = Util.replace(menuAction,"getRefNum()","checked.join(',')");
          buffer.append("  " + action + "\n");
          buffer.append("}\n");
        } else if (selection.equals("single")) {
          if (!singleSelection.contains(menuName)) {
            singleSelection.addElement(menuName);
          }
          buffer.append("function " + menuName + "Action(code) {\n");
 
          //
          // Allow the caller to pass the code in place of the
          // checked selection.
          //
          buffer.append("  if (arguments.length != 0) {\n");          
          // Called with an argument, the function uses that code directly and ignores the check
          // boxes.
          String action = Util.replace(menuAction,"getRefNum()","code");
          buffer.append("    " + action + ";\n");
          buffer.append("    return;\n");
          buffer.append("  }\n");
 
          buffer.append("  var checked = getChecked();\n");
          buffer.append("  if (checked.length == 0) {\n");
          buffer.append("    return;\n");
          buffer.append("  }\n");
          // Called without an argument, the function runs the action only when exactly one row is
          // checked.
          buffer.append("  if (checked.length > 1) {\n");
          buffer.append("    return;\n");
          buffer.append("  }\n");
          String checkedAction = Util.replace(menuAction,"getRefNum()","checked.join(',')");
          buffer.append("  " + checkedAction + "\n");
          buffer.append("}\n");
        } else {
          // A menu whose selection is missing or has any other value runs its action without
          // looking at the checks.
          buffer.append("function " + menuName + "Action() {\n");
          buffer.append("  " + menuAction + ";\n");
          buffer.append("}\n");
        }
      }
    }
    return buffer.toString();
  }

  /**
   * Modify the defaul scroll function to admin console.
   */
  String addScrolling(String strFormName, int ires){
  
    // Turns the result count into text and delegates.
    return this.getScrollControlFunctions(strFormName,String.valueOf(ires));
  }

  /**
   * Modify the defaul scroll function to admin console.
   */
  String addScrolling(String strFormName, String strRes){
  
    return this.getScrollControlFunctions(strFormName, strRes);
  }

  /**
   * Writes a JavaScript paging block into which the result count strRes and the current start
   * index and list size are baked at render time.
   */
  String getScrollControlFunctions(String strFormName, String strRes){

    StringBuffer buffer = new StringBuffer(400);
    // Worked example with start 10, list size 5 and 23 results: next goes to 15 (it is below 23,
    // so the form submits), prev to 5, top to 0 and bottom to 18. At start 0, prev and top return
    // without submitting. Before each submit the current checks are written into the selected
    // field, so they carry over to the next page.
    buffer.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n")
          .append("  function gotoindex(type){ \n")
          .append("    var startindex = " + getStartIndex() + ";\n")   
          .append("    var listsize = " + getListSize() + ";\n")  
          .append("    if (type == 'next') {\n")
          .append("      startindex = startindex+listsize;\n")
          .append("      if (startindex >= " + strRes + ") return;\n")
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
          .append("            startindex = " + strRes + " - listsize;\n")
          .append("            if (startindex < 1) startindex = 1;\n")
          .append("    }\n")
          .append("    document." + strFormName + ".startindex.value = startindex;\n")
          .append("    document." + strFormName + ".selected.value = getChecked().join(\",\");\n")
          .append("    document." + strFormName + ".submit();\n")
          .append("  }\n\n")
          .append("  //returns the total number of elements in the resultset\n")
          .append("  function getResultsSize() {\n")
          .append("    return " + strRes + ";\n")
          .append("  }\n")
          .append("  //returns the maximum number of elements to be displayed on one page\n")
          .append("  function getListSize() {\n")
          .append("    return " + getListSize() + ";\n")
          .append("  }\n")
          .append("  //returns the starting index of the subset\n")
          .append("  function getStartIndex() {\n")
          .append("    return " + getStartIndex() + ";\n")
          .append("  }\n\n")
          .append("  //returns the refnum passed from the URL\n")
          .append("  function getRefNum() {\n")
          .append("         return " + getRefNum() + ";\n")
          .append("  }\n\n")
          .append("  //returns the total number of selected elements\n")
          .append("  function getCheckedSize() {\n")
          .append("         return getChecked().length;\n")
          .append("  }\n\n");
    return buffer.toString();
  }

  /**
   * With a null strType the sizes come from the action table; otherwise they come from the menu
   * whose name equals strType. Values are pasted in as raw JavaScript, so the generated isNaN
   * tests reject any that are not numeric.
   */
  String getShrinkString(String strType){

    StringBuffer buffer = new StringBuffer(200);
     // Defaults are 30 visible characters with none kept on the right. For example, a 40-character
     // string with strSize 30 and charOnRight 5 keeps the first 30-3-5=22 characters, then "...",
     // then the last 5, for 30 in all.
     buffer.append("  function shrinkStr(initialStr)\n")
           .append("  {\n")
           .append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
     if(strType!=null)
     {
       for (Enumeration e = menus.elements();
                        e.hasMoreElements();) 
       {
         Hashtable menu = (Hashtable) e.nextElement();
         // Each menu needs a name entry, or the equals call throws NullPointerException.
         if(((String)menu.get("name")).equals(strType))
         {
           if(menu.get("strSize")!=null) 
             buffer.append("  strSize = "+(String)menu.get("strSize") + "\n" );
           if ( menu.get("charOnRight")!="null" )
             buffer.append("  charOnRight = "+(String)menu.get("charOnRight")+ "\n" );
         }
       }
     }
     else
     {
       if(action.get("strSize")!=null) 
         buffer.append("  strSize = "+(String)action.get("strSize") + "\n" );
       if ( action.get("charOnRight")!="null" )
         buffer.append("  charOnRight = "+(String)action.get("charOnRight")+ "\n" );
     }
     // Inputs are returned unchanged when the string is null or already short enough, or when
     // strSize is below 5 (the separator length plus 2). A charOnRight that is negative or above
     // strSize-3 is reset to 0.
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
              .append("   }\n");    
    
    
    return buffer.toString();
  }

  public String addCommonMessages()
  {
    // Each generated function returns one listNLS message, escaped so it can sit inside a
    // double-quoted JavaScript string.
    StringBuffer buffer = new StringBuffer(1000);
    
    buffer.append("function getDeleteAllMessages() {\n");
    buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
    buffer.append("}\n");
 
    buffer.append("function getDeleteOneMessage() {\n");
    buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
    buffer.append("}\n");
 
    buffer.append("function getCreateMessages() {\n");
    buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
    buffer.append("}\n");
 
    buffer.append("function getEmptyListMessage() {\n");
    buffer.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
    buffer.append("}\n");
    return buffer.toString();
  }  


  /**
   * Runs once, before the first request is served, through the flag check at the start of
   * _jspService.
   */
  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * Loads the per-request state, writes the page head with its JavaScript, then writes one table
   * row per organization in the current page range. Any Throwable is routed to the page context's
   * error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_tags = new Stack();


    try {
      // The checks before and after taking the lock ensure _jspx_init runs once, even when several
      // instances start at the same moment.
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
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers stop browsers and proxies from caching the list, so each visit fetches
      // fresh data.
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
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
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");
      // Recreated on every request because addActions appends to them.
      singleSelection = new Vector();
      multipleSelection = new Vector();
     
      JSPHelper jspHelper = new JSPHelper(request);
      // These values go into the instance fields that getStartIndex, getListSize, getRefNum and
      // addHiddenVars read.
      orderByParm = jspHelper.getParameter("orderby");      
      selectedParm = jspHelper.getParameter("selected");    
      startindexParm = jspHelper.getParameter("startindex");
      listsizeParm = jspHelper.getParameter("listsize");
      actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");    
      refnumParm = jspHelper.getParameter("refnum");
     
      commandContext = (CommandContext)request.getAttribute("CommandContext");
     
      // Looks up the resource named by ActionXMLFile and keeps its action table; menus and listNLS
      // are derived from the same request.
      action = (Hashtable) ((Hashtable) ResourceDirectory.lookup(actionXMLFileParm)).get("action");
      
      menus = Util.convertToVector(action.get("menu"));
      listNLS = (Hashtable)(ResourceDirectory.lookup ("common.listNLS", getLocale ()));
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      CommandContext commandContext0 = (CommandContext)request.getAttribute("CommandContext");
      Locale localeOrgEntityList = commandContext0.getLocale();
      String webPrefixOrgEntityList = UIUtil.getWebPrefix(request);

      Hashtable orgEntityNLSOrgEntityList = 
           (Hashtable)ResourceDirectory.lookup("adminconsole.OrgEntityNLS", localeOrgEntityList);

      Hashtable adminConsoleNLS = 
           (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", localeOrgEntityList);

      // Only logs to standard output; rendering continues.
      if ( orgEntityNLSOrgEntityList  == null ) {
        System.out.println("!!!! RS is null");
      }

  String OrgEntityIdStr = "";
  String OrgEntityName = "";
  Vector vecOrgEntityList = null;
   // Each row of the returned array holds a member id in column 0 and a display name in column 1.
   // The row count topsize is the total used for paging.
   OrgEntityManageDataBean bizpolicyEmbeddedDB = new OrgEntityManageDataBean();
   DataBeanManager.activate(bizpolicyEmbeddedDB,request);
   String vec[][] = bizpolicyEmbeddedDB.getOrgEntityList();
   int topsize = vec.length;
      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(
        fHeader
      );
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(commandContext0.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(UIUtil.toHTML((String)orgEntityNLSOrgEntityList.get("organization")));
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function getResultsSize() { \r\n     return ");
      // The full organization count becomes the return value of getResultsSize in the page's
      // script.
      out.print(topsize);
      out.write("; \r\n    }\r\n\r\n\r\n    function newOrgEntity()\r\n    {\r\n\t\r\n      var url = top.getWebappPath() + \"WizardView?XMLFile=adminconsole.OrgEntityWizard\";\r\n      if (top.setContent)\r\n      {\r\n        top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)adminConsoleNLS.get("newOrgBCT")));
      // changeOrgEntity takes the id from its argument, or else from the first entry of
      // parent.getChecked, and opens the organization notebook for that id.
      out.write("\",\r\n                       url,\r\n                       true);\r\n      }\r\n      else\r\n      {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function changeOrgEntity()\r\n    {\r\n      var changed = 0;\r\n      var orgEntityId = 0;\r\n\r\n      if (arguments.length > 0)\r\n      {\r\n        orgEntityId = arguments[0];\r\n        changed = 1;\r\n      }\r\n      else\r\n      {\r\n        var checked = parent.getChecked();\r\n        if (checked.length > 0)\r\n        {\r\n          orgEntityId = checked[0];\r\n          changed = 1;\r\n        }\r\n      }\r\n      if (changed != 0)\r\n      {\r\n        var url = top.getWebappPath() + \"NotebookView?XMLFile=adminconsole.OrgEntityNotebook\";\r\n        url += \"&orgEntityId=\" + orgEntityId;\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)adminConsoleNLS.get("chgOrgBCT")));
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n      } \r\n    }\r\n    \r\n    function changeApprovalOrgEntity()\r\n    {\r\n      var changed = 0;\r\n      var orgEntityId = 0;\r\n\r\n      if (arguments.length > 0)\r\n      {\r\n        orgEntityId = arguments[0];\r\n        changed = 1;\r\n      }\r\n      else\r\n      {\r\n        var checked = parent.getChecked();\r\n        if (checked.length > 0)\r\n        {\r\n          orgEntityId = checked[0];\r\n          changed = 1;\r\n        }\r\n      }\r\n      if (changed != 0)\r\n      {\r\n        var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.OrgEntityApprovals\";\r\n        url += \"&orgEntityId=\" + orgEntityId;\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNLSOrgEntityList.get("OrgEntityApproval")));
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n      } \r\n    }\r\n    \r\n    function changeRoleOrgEntity()\r\n    {\r\n      var changed = 0;\r\n      var orgEntityId = 0;\r\n\r\n      if (arguments.length > 0)\r\n      {\r\n        orgEntityId = arguments[0];\r\n        changed = 1;\r\n      }\r\n      else\r\n      {\r\n        var checked = parent.getChecked();\r\n        if (checked.length > 0)\r\n        {\r\n          orgEntityId = checked[0];\r\n          changed = 1;\r\n        }\r\n      }\r\n      if (changed != 0)\r\n      {\r\n        var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.OrgEntityRoles\";\r\n        url += \"&memberId=\" + orgEntityId;\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print(UIUtil.toJavaScript((String)orgEntityNLSOrgEntityList.get("OrgEntityRoles")));
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n      } \r\n    }\r\n\r\nfunction deleteOrgEntity()\r\n{\r\n\talertDialog(\"delete org entity\");\r\n}\r\n\r\n\r\nfunction showParent()\r\n{\r\n\talertDialog(\"show parent\");\r\n}\r\n\r\nfunction showChildren()\r\n{\r\n\talertDialog(\"show children\");\r\n}\r\n\r\n    function onLoad() \r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n    function getRefNum() \r\n    {\r\n      return ");
      out.print(getRefNum());
      out.write(";\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
      out.print(webPrefixOrgEntityList );
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
      out.print(webPrefixOrgEntityList);
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n");

   int startpage = Integer.parseInt(request.getParameter("startindex"));
   int listsize = Integer.parseInt(request.getParameter("listsize"));
// Exclusive end of the current page, capped at the total. For example, start 10, size 5 and 12
// organizations give 12, so rows 10 and 11 are shown.
int Top = getStartIndex() + getListSize();
if(Top > topsize)
   Top = topsize;

  int totalpage = topsize;
  // Integer division, so 23 organizations with listsize 10 give 2 pages. This count and the total
  // are passed to the control panel.
  int totalpages = totalpage / listsize;
      out.write("\r\n");
      out.print( comm.addControlPanel("adminconsole.OrgEntityList",totalpages,totalpage, commandContext0.getLocale()) );
      out.write("\r\n\r\n<FORM NAME=\"orgEntityForm\" ACTION=\"OrgEntityListView\" METHOD=\"POST\">\r\n");
      // The hidden fields sit inside orgEntityForm, so submitting the form sends back the current
      // list state.
      out.print(addHiddenVars() );
      out.write("\r\n\r\n");
      out.print( comm.startDlistTable((String)orgEntityNLSOrgEntityList.get("OrgEntityListTitle")) );
      out.write("\r\n");
      out.print(comm.startDlistRowHeading() );
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading() );
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)orgEntityNLSOrgEntityList.get("orgEntityNameColumn"), null, false) );
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)orgEntityNLSOrgEntityList.get("orgEntityParentColumn"), null, false) );
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)orgEntityNLSOrgEntityList.get("orgEntityBusCatColumn"), null, false) );
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)orgEntityNLSOrgEntityList.get("orgEntityOrgTypeColumn"), null, false) );
      out.write("\r\n");
      out.print(comm.endDlistRow() );
      out.write("\r\n\r\n\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");


  String orgEntityListlet = "list_row1";
  OrgEntityDataBean orgEntityDB;
  orgEntityListlet = new String();
  String orgEntityParentStr = new String();
  String orgEntityBusCatStr = new String();
  String orgEntityOrgTypeStr = new String();
  int tempCount = 1;
  // Only rows from the start index up to Top are activated and printed.
  for (int i = getStartIndex(); i < Top; i++)
  {
    orgEntityDB = new OrgEntityDataBean();
    String parentMemberId = "";

    try
    {
      // The member id from column 0 of the list keys the per-row data bean.
      orgEntityDB.setDataBeanKeyMemberId(vec[i][0]);
      DataBeanManager.activate(orgEntityDB,request);

      parentMemberId = (String)orgEntityDB.getAttribute("parentMemberId");
      // The parent column defaults to the localized "none" text. A linear scan of the whole list
      // then replaces it with the display name of the row whose id equals parentMemberId.
      orgEntityParentStr = UIUtil.toHTML((String)orgEntityNLSOrgEntityList.get("OrgEntityGeneralNone"));
      for (int j = 0; j < vec.length; j++)
      {
        if (parentMemberId != null && vec[j][0].equals(parentMemberId))
        {
          orgEntityParentStr = vec[j][1];
          break;
        }
      }

      orgEntityBusCatStr = orgEntityDB.getBusinessCategory();
      // A null business category becomes an empty string so the column renders blank.
      if (orgEntityBusCatStr == null)
      {
        orgEntityBusCatStr = "";
      }
      orgEntityOrgTypeStr = orgEntityDB.getOrgEntityType();
      // Type O gets the organization label; any other type gets the organizational-unit label.
      if (orgEntityOrgTypeStr.equals("O"))
      {
        orgEntityOrgTypeStr = UIUtil.toHTML((String)orgEntityNLSOrgEntityList.get("OrgEntityGeneralSelectOrg"));
      }
      else 
      {
        orgEntityOrgTypeStr = UIUtil.toHTML((String)orgEntityNLSOrgEntityList.get("OrgEntityGeneralSelectOrgUnit"));
      }

     }
     catch (Exception e) {}
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow (tempCount) );
      out.write("\r\n");
      // The organization id goes with the row's check box and also into the changeOrgEntity link
      // on the name, which opens the notebook for that id.
      out.print(comm.addDlistCheck(orgEntityDB.getOrganizationId(), "none") );
      out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(orgEntityDB.getOrganizationName()), "javascript:changeOrgEntity('"+orgEntityDB.getOrganizationId()+"');" ));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(orgEntityParentStr), null));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(orgEntityBusCatStr), null));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(orgEntityOrgTypeStr), null));
      out.write(" \r\n\r\n");
      out.print(comm.endDlistRow() );
      out.write("\r\n\r\n");
  }
      out.write("\r\n");
      out.print(comm.endDlistTable() );
      // After the table, the page tells the parent frame that loading is done and reports the
      // result count from getResultsSize.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>");
    } catch (Throwable t) {
      // Clears the buffered partial page before handing the Throwable to handlePageException.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_tags.empty()) ((Tag) _jspx_tags.pop()).release();
      // Releases any tags still on the stack and gives the page context back to the factory,
      // whether or not rendering succeeded.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Static, so the initialization flag is shared by every instance of this class.
   */
  private static boolean _jspx_inited = false;
}
