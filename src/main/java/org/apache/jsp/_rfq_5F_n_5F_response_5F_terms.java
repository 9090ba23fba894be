/*
 * Renders a paged HTML list of request-level terms-and-conditions comments, each paired with the
 * response comment for one offer, and lets the user open a modify dialog for a row or clear its
 * response comment. _jspService reads the request parameters and the action configuration into
 * instance fields, and only then can the helper methods be called, because they build JavaScript
 * text from that shared state. The page script caches the comment array in the parent.parent frame
 * under the key rfq_tc_comments. On later loads that cached copy is reused instead of re-reading
 * the data, so edits survive paging and returning from the modify dialog.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.rfq.beans.RFQResponseDataBean;
import com.ibm.commerce.rfq.utils.RFQResCommentsPair;
import com.ibm.commerce.rfq.utils.RFQResProdHelper;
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
 * Implements SingleThreadModel, so the container never runs _jspService on one instance in two
 * threads at once. The per-request instance fields below depend on that, because each request
 * overwrites them.
 */
public class _rfq_5F_n_5F_response_5F_terms extends HttpJspBase implements SingleThreadModel {
  static final String fHeader = "";
  /**
   * sortGif shows sortonImage for the column currently being sorted and sortoffImage for every
   * other column.
   */
  public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
  public static final String sortonImage  = "/wcs/images/tools/list/up_arrow3.gif";
  /**
   * Raw request parameters, overwritten on every request in _jspService. Each is null when the
   * parameter is absent, and the numeric ones are parsed only on demand by the getters below.
   */
  String selectedParm = null;
  String orderByParm = null;
  String actionXMLFileParm = null;
  String startindexParm = null;
  String listsizeParm = null;  
  String refnumParm = null;
  /**
   * The "action" table of the resource named by the ActionXMLFile parameter. The keys read in this
   * class are default, buttons, scrollcontrol, helpKey, title, menu, strSize and charOnRight.
   */
  Hashtable action = null;
  /**
   * Action names that need exactly one checked row (singleSelection) or at least one
   * (multipleSelection). addActions fills them and generateRefreshFunctions reads them, so
   * addActions must run first for refreshButtons() to cover those actions.
   */
  Vector singleSelection = null;
  Vector multipleSelection  = null;
  /**
   * One Hashtable per menu entry of the action table, converted to a Vector in _jspService;
   * addActions and getShrinkString iterate it.
   */
  Vector menus = null;
  /**
   * Localized common list strings, looked up with the request locale; used for the sort alt text
   * and the messages in addCommonMessages.
   */
  Hashtable listNLS = null;
  CommandContext commandContext = null;
  public com.ibm.commerce.command.CommandContext getCommandContext() {
    return commandContext;
  }
  public Locale getLocale(){
      // Takes the locale from the command context stored in the request attribute; _jspService
      // uses it to pick the localized listNLS table.
      return getCommandContext().getLocale();
  }  
  /**
   * Returns 0 when the startindex parameter is null or empty, otherwise its integer value, e.g.
   * "10" gives 10. A non-numeric value throws NumberFormatException.
   */
  public int getStartIndex() {
    int startindex = 0;
    if ( startindexParm != null && !startindexParm.equals("")) {
      startindex = new Integer(startindexParm).intValue();
    }     
    return startindex;
  }
  /**
   * Same parsing rule as getStartIndex, but the default page size is 5 rows when the listsize
   * parameter is missing or empty.
   */
  public int getListSize() {
    int listsize = 5;
    if ( listsizeParm != null && !listsizeParm.equals("")) {
      listsize = new Integer(listsizeParm).intValue();
    } 
    return listsize;
  }  
  /**
   * Returns the refnum parameter as an int, 0 when absent or empty; getScrollControlFunctions
   * writes this value into the page's getRefNum() script function.
   */
  public int getRefNum() {
    int refnum = 0;
    if ( refnumParm != null && !refnumParm.equals("")) {
      refnum = new Integer(refnumParm).intValue();
    }
    return refnum;
  }
  /**
   * Builds hidden inputs that echo the current parameters, so a form submit carries the list state
   * forward. Java string concatenation writes an absent parameter as the text null. startindex is
   * left blank because the scripted gotoindex() fills it before submitting. CTS gets the current
   * millisecond time, so its value changes on every call.
   */
  public String addHiddenVars() {
    StringBuffer sb = new StringBuffer(1000);
    sb.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + selectedParm + "'>\n");
    sb.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + orderByParm + "'>\n");
    sb.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + orderByParm + "'>\n");
    sb.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
    sb.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
    sb.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + listsizeParm + "'>\n");
    sb.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + refnumParm + "'>\n");
    sb.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + actionXMLFileParm + "'>\n");
    return sb.toString();    
  }
  /**
   * The master checkbox is named select_deselect; the getChecked and selectDeselectAll scripts
   * skip that name, so it never counts as a selected row.
   */
  public String selectAll_deselectAll () {
       return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
  }

  /**
   * The column SETCABC always gets the active sort image. Any other column gets it only when it
   * equals the orderby parameter. The alt text is the listNLS "sort" string escaped for
   * JavaScript.
   */
  public String sortGif (String column) {
    String tmpString = "<IMG BORDER=0 SRC='";
    if (column.equals("SETCABC"))
       tmpString += sortonImage;
    else if (column.equals(orderByParm))
       tmpString += sortonImage;
    else 
       tmpString += sortoffImage;
    
    tmpString += "' alt='" + UIUtil.toJavaScript((String) listNLS.get("sort")) + "'>";
    return tmpString;
  }  
  /**
   * Emits a link whose click writes the column name into the named form's orderby field and calls
   * the page's getURL() function. "return false" keeps the browser from following the empty href.
   */
  public String orderBy(String listName, String column) {
    String tmpString = "<a href=\"\"; onClick=\"document." + listName  + ".orderby.value='";
    tmpString += column + "';getURL();return false;\">"; 
    tmpString += sortGif(column);
    tmpString += "</a>";
    return tmpString;
  }
  /*
   * This method builds the JavaScript function used to refresh the list.
   * Without a default URL in the action XML the form is submitted;
   * otherwise the orderby, SELECTED and DISPLAY markers of the default
   * URL are substituted.
   */
   public String getURL(String formName) throws ECSystemException{
      String url = "";
      String defaultURL = (String) action.get("default");

      if ( defaultURL.trim().length() == 0) {
         url = "document." + formName + ".submit();";

      } 
      else {
          // A JavaScript fragment that closes a single-quoted string literal, appends the live
          // orderby field value and reopens the literal. The default URL text is therefore
          // expected to sit inside a single-quoted literal.
          String orderByValue =  "'+document." + formName + ".orderby.value+'";
          // Renames orderby to ob before SELECTED is expanded. Doing it the other way round would
          // turn the &orderby= that the next step inserts into ob as well.
          url = Util.replace(defaultURL, "orderby", "ob");          
          url = Util.replace(url,"SELECTED", "'+getChecked()+'&orderby="+orderByValue);
          // Each DISPLAY marker gets a CTS timestamp and the ActionXMLFile parameter in front of
          // it, and the DISPLAY marker itself is kept after them.
          url = Util.replace(url,"DISPLAY" , "CTS"+ System.currentTimeMillis() + "&ActionXMLFile=" + this.actionXMLFileParm + "&DISPLAY");
      } 

      StringBuffer sb = new StringBuffer();
      sb.append("function getURL() { \n"); 
      sb.append("  " + url + "\n");
      sb.append("  return;\n");
      sb.append("}\n");

      return sb.toString();      
   }
  /*
   * This method creates the JavaScript function tht disables buttons.
   */
  public String disableButton(Vector actions) {

    // Concatenates the disable block of every action in the vector; an empty vector yields an
    // empty string.
    StringBuffer function = new StringBuffer(1000);

    for (Enumeration e1 = actions.elements(); e1.hasMoreElements(); ) {
     function.append(disableButton((String) e1.nextElement()));
    }

    return function.toString();
  }
  
  public String disableButton(String action) {

    StringBuffer function = new StringBuffer(1000);
    
    // Each block acts only if the button exists in the buttons frame. For action "delete" it
    // targets parent.buttons.buttonForm.deleteButton, sets its className and id to 'disabled', and
    // sets a global deleteButton flag to true.
    function.append("if (parent.buttons.buttonForm." + action + "Button) {\n");
    function.append("  parent.buttons.buttonForm." + action + "Button.disabled=false;\n");
    function.append("  parent.buttons.buttonForm." + action + "Button.className='disabled';\n");
    function.append("  parent.buttons.buttonForm." + action + "Button.id='disabled';\n");
    function.append(action + "Button=true;\n");
    function.append("}\n");

    return function.toString();

  }
  
   /**
    * Counterpart of the vector disableButton; joins the per-action enable blocks with string
    * concatenation instead of a StringBuffer.
    */
   public String enableButton(Vector actions) {
       
     String function = "";
     for (Enumeration e1 = actions.elements(); e1.hasMoreElements(); ) {
       function += enableButton((String) e1.nextElement());
     }

     return function;

  }
  
  /**
   * Mirrors disableButton(String), but writes 'enabled' for className and id and sets the global
   * <action>Button flag to false.
   */
  public String enableButton(String action) {

    StringBuffer function = new StringBuffer(1000);

    function.append("if (parent.buttons.buttonForm." + action + "Button) {\n");
    function.append("  parent.buttons.buttonForm." + action + "Button.disabled=false;\n");
    function.append("  parent.buttons.buttonForm." + action + "Button.className='enabled';\n");
    function.append("  parent.buttons.buttonForm." + action + "Button.id='enabled';\n");
    function.append(action + "Button=false;\n");
    function.append("}\n");

    return function.toString();
  }
  /*
   * This method will make the list unaware to the frames. It will make the
   * getChecked() function in the list always return the values contained
   * in the selected parm.
   */ 
  public String getChecked(String formName){
    return getChecked(formName, null);
  }
  
  /**
   * Builds the getChecked() script, which returns the names of the checked rows as an array. It is
   * seeded from the selected parameter, so choices made on other pages are kept.
   */
  public String getChecked(String formName, String filter) {
    
    StringBuffer sb = new StringBuffer(1000);
    String [] selections = null;

    if (selectedParm != null) {

      // Splits the selected parameter on commas; for example, "3,7" yields two addElement calls
      // that put "3" and "7" into checkeds.
      selections = Util.tokenize(selectedParm, ",");
   
    }

    sb.append("function getChecked() {\n");
    sb.append("  var checkeds = new Vector;\n");

    // The seeding is skipped when the first token is the literal SELECTED, the marker that getURL
    // replaces in the default URL.
    if ((selections != null) && (selections.length >= 1) && !selections[0].equals("SELECTED"))
    {
      for (int i=0; i<selections.length; i++) {
       sb.append("    checkeds.addElement(\"" + selections[i] + "\");\n");
      }
    }
    
    /** 
     * During the first pass attempt to load the selected elements if there is something
     * in the model.  Since it is assumed that checkeds is empty it will not be tested
     * for and elements will just be added to it.
     */
    sb.append("  if (!isFrameLoaded()) {\n");

    sb.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
    sb.append("      var e = document." + formName + ".elements[i];\n");
    sb.append("      if (e.type == 'checkbox') {\n");
    sb.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
    sb.append("          e.checked = true;\n");
    sb.append("        }\n");
    sb.append("      }\n");
    sb.append("    }\n");
    sb.append("    setFrameLoaded(true);\n");
    sb.append("    return checkeds.container;\n");
    sb.append("  }\n");

    /**
     *  After the elements have been loaded check all the boxes that are on the screen.  
     *  If an element is checked on the screen and it is not in checkeds already then add it,
     *  if it is not checked then check if it was poreviously added to checkeds, if so then
     *  remove it.
     */
     
    sb.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
    sb.append("    var e = document." + formName + ".elements[i];\n");

    // A non-null filter limits the sync to checkboxes whose name contains the filter text; null
    // means every checkbox on the form.
    if (filter == null) 
    {
      sb.append("    if (e.type == 'checkbox') {\n");
    }
    else
    {
      sb.append("    if (e.type == 'checkbox' && e.name.indexOf('" + filter + "') != -1) {\n");
    }
    // Later calls add newly checked boxes and remove unchecked ones. Only boxes on this form are
    // compared, so seeded names for rows on other pages stay in the result.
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
   * Copies the master checkbox state to every other element of the form, then calls
   * refreshButtons() so the button states follow the new selection.
   */
  public String selectDeselectAll(String formName) {

    StringBuffer sb = new StringBuffer(1000);
    sb.append("function selectDeselectAll() {\n");
    sb.append("  for (var i=0; i<document."+ formName +".elements.length; i++) {\n");
    sb.append("     var e = document." + formName + ".elements[i];\n");
    sb.append("     if (e.name != 'select_deselect') {\n");
    sb.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
    sb.append("     }\n");
    sb.append("  }\n");
    sb.append("  refreshButtons();\n");
    sb.append("}\n");
    return sb.toString();
  }

  /**
   * Writes the action table's helpKey into a single-quoted JavaScript literal as is, without
   * escaping.
   */
  public String getHelp() {
    StringBuffer sb = new StringBuffer(1000);
    sb.append("function getHelp() {\n");
    sb.append("    return '" + action.get("helpKey") + "';\n");
    sb.append("}\n");
    return sb.toString();
  }
  
  /**
   * All three overloads delegate to generateRefreshFunctions; the int overload only converts its
   * size to a string, which is then ignored.
   */
  public String refreshButtons() {
      return generateRefreshFunctions (null);
  }
  public String refreshButtons(String hiddenCheckBoxName) {
      return generateRefreshFunctions(hiddenCheckBoxName);
  }
  public String refreshButtons(int resultSize){
      return generateRefreshFunctions(String.valueOf(resultSize));
  }
  
  /*
   * This method builds the refreshButtons() function. This function
   * will enable and disable buttons based on the number of rows selected.
   * The hiddenCheckBoxName argument is not used.
   */
  public String generateRefreshFunctions(String hiddenCheckBoxName) {

    StringBuffer sb = new StringBuffer(100);

    sb.append("function refreshButtons() {\n");
    // Counts rows through getChecked(), so that script must be on the same page. With 1 row
    // checked, both lists are enabled; with 2, single-selection actions are disabled and
    // multiple-selection ones enabled; with 0, both are disabled.
    sb.append("  var numberOfSelected = getChecked().length;\n");
    sb.append("  if (numberOfSelected == 1) {\n");
    sb.append(enableButton(singleSelection));
    sb.append("  }\n");
    sb.append("  else {\n");
    sb.append(disableButton(singleSelection));
    sb.append("  }\n");
    sb.append("  if (numberOfSelected >= 1) {\n");
    sb.append(enableButton(multipleSelection));
    sb.append("  }\n");
    sb.append("  else {\n");
    sb.append(disableButton(multipleSelection));
    sb.append("  }\n");

    sb.append("}\n");

    return sb.toString();
  }
  /**
   * Produces the loadFrames() JavaScript function together with the
   * setFrameLoaded()/isFrameLoaded() helpers. The buttons and scrollcontrol
   * scripts of the action XML are placed in loadFrames().
   */
  public String loadFrames() throws ECSystemException{
    
    action.get("title").toString();

    String ActionXMLFile = actionXMLFileParm;     // Current ActionXML file being worked on

   // Appends the current selection to the ActionXMLFile value that replaces THIS in the buttons
   // script, e.g. "x.y" with selected "3" becomes "x.y&selected=3".
   if (selectedParm != null) {
      ActionXMLFile = ActionXMLFile + "&selected=" + selectedParm;          
    } 
    /* 
     * If there any buttons defined setup up an array to be iterated
     * through later 
     */
    String buttonsDefined = null;
    if (this.action.get("buttons") != null) {
       buttonsDefined = Util.replace(this.action.get("buttons").toString(),"THIS",ActionXMLFile);   
    }     
    // A missing scrollcontrol script becomes the sentinel UNDEFINED. The emitted loadFrames()
    // compares against that same sentinel and then loads a blank page into the scrollcontrol frame
    // instead.
    String script = (String)this.action.get("scrollcontrol");
    
    if(script == null){
      script = "UNDEFINED";
    }
      
    StringBuffer JavascriptOut = new StringBuffer(5000);
    JavascriptOut.append("var frameLoaded;\n");
    JavascriptOut.append("function setFrameLoaded(state) {\n");
    JavascriptOut.append("  frameLoaded = state;\n");
    JavascriptOut.append("}\n");

    JavascriptOut.append("function isFrameLoaded() {\n");
    JavascriptOut.append("  return frameLoaded;\n");
    JavascriptOut.append("}\n");

   JavascriptOut.append("function loadFrames() {\n");
    // frameLoaded starts false only when a scrollcontrol frame exists. Without one, getChecked()
    // skips its first-pass seeding of checkboxes from the selected parameter.
    JavascriptOut.append("    if (defined(parent.scrollcontrol)) { \n");
    JavascriptOut.append("        setFrameLoaded(false);\n");
    JavascriptOut.append("    } else {\n");
    JavascriptOut.append("      setFrameLoaded(true);\n");
    JavascriptOut.append("    }\n");
    
    /*
     * Enable any buttons mentioned in the ActionXMLFile 
     */
    JavascriptOut.append("    " + buttonsDefined + ";\n");

    JavascriptOut.append("    if (\"" + script + "\" != \"UNDEFINED\"){\n");
    JavascriptOut.append("      " + script + "\n"); 
    JavascriptOut.append("    }\n");
    JavascriptOut.append("    else {\n");
    JavascriptOut.append("        if (defined(parent.scrollcontrol)) { \n");
    JavascriptOut.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
    JavascriptOut.append("        }\n");
    JavascriptOut.append("    }\n");
    JavascriptOut.append("}\n");
    return JavascriptOut.toString();
  }
  /*
   * Method addActions
   * This method creates a JavaScript function <name>Action() for each menu
   * entry of the action XML data.  The menu data is passed in as a hashtable
   * with keys equal to the names of the attributes in the XML definition.
   * 
   * The following hastable keys are used:
   * <li>"name"
   * <li>"action"
   * <li>"selection"
   * In the action, DISPLAY is prefixed with a CTS timestamp parameter and
   * getRefNum() is replaced by the selected values.
   */
  public String addActions() throws ECSystemException {
     
    String actionURL = null;
    Hashtable menu  = null;

    StringBuffer JavascriptOut = new StringBuffer(50000);

   /*
    * The single/multiple selection vectors are used to determine which buttons
    * must be disabled based on the number of checkboxes selected.
    * An action is added to these vectors only once.
    */
    if ( menus != null ) {
      for (Enumeration e = menus.elements(); e.hasMoreElements(); ) {    
         menu = (Hashtable) e.nextElement();
         String SingleSelect;
         SingleSelect = "";
         // A missing selection attribute leaves the empty string, so the entry falls through to
         // the immediate-action branch.
         if (menu.get("selection") != null ) {
            SingleSelect =  menu.get("selection").toString().trim();  //SingleSelecte get from Attribute
         }
         /* parse out the name of the current action */
         String actionName = menu.get("name").toString().trim();     

       /* 
        * Parse out the action that we should use and add the
        * timestamp parameter in front of DISPLAY.
        */
       
       String replaceTxt = menu.get("action").toString().trim(); 
       // The timestamp is fixed when the page is rendered, not when the action runs. Each menu
       // entry reads the clock separately, so entries get the same or slightly different values.
       String replaceStr = "CTS="+System.currentTimeMillis() + "&" + "DISPLAY";
       replaceTxt = Util.replace(replaceTxt, "DISPLAY", replaceStr);
       actionURL = replaceTxt;

        /*
         * When the menu selection == multiple then setup a function that
         * will handle it if the array is empty do nothing, if there are
         * selected then call the rest of the list.
         */
        if (SingleSelect.equals("multiple")) {
           // The contains checks keep a name from entering the vector twice when two menu entries
           // share it, so refreshButtons() emits one block per button.
           if (!multipleSelection.contains(actionName)) {
              multipleSelection.addElement(actionName);
           }
           JavascriptOut.append("function " + actionName + "Action() {\n");
           JavascriptOut.append("  var checked = getChecked();\n");
           JavascriptOut.append("  if (checked.length == 0) {\n");
           JavascriptOut.append("    return;\n");
           JavascriptOut.append("  }\n");
           // Replaces the getRefNum() call in the action with the comma-joined selection; for
           // example, checked ["3","7"] passes "3,7".
           actionURL = Util.replace(actionURL, "getRefNum()", "checked.join(',')");
           JavascriptOut.append("  " + actionURL + "\n");
           JavascriptOut.append("}\n");
           continue;
        }
        /*
         * When the selection == single the function runs the action for a
         * code passed as argument, or for exactly one checked row.
         */
        else if (SingleSelect.equals("single")) {

           if (!singleSelection.contains(actionName)) {
              singleSelection.addElement(actionName);
           }

           JavascriptOut.append("function " + actionName + "Action(code) {\n");
           JavascriptOut.append("  if (arguments.length != 0) {\n");
           // When called with an argument, such as from a row link, the action uses that code
           // directly and the checkbox state is ignored.
           actionURL = Util.replace(actionURL, "getRefNum()", "code");
           JavascriptOut.append("    " + actionURL + ";\n");
           JavascriptOut.append("    return;\n");
           JavascriptOut.append("  }\n");
           JavascriptOut.append("  var checked = getChecked();\n");
           JavascriptOut.append("  if (checked.length == 0) {\n");
           JavascriptOut.append("    return;\n");
           JavascriptOut.append("  }\n");
           // Zero or several checked rows make the single-selection action do nothing; only
           // exactly one row runs it.
           JavascriptOut.append("  if (checked.length > 1) {\n");
           JavascriptOut.append("    return;\n");
           JavascriptOut.append("  }\n");
           // Rebuilt from replaceTxt because actionURL already had getRefNum() replaced by code
           // for the argument branch above.
           actionURL = Util.replace(replaceTxt, "getRefNum()", "checked.join(',')");
           JavascriptOut.append("  " + actionURL + "\n");
           JavascriptOut.append("}\n");
           continue;
        }
        else { 
        /*
         * There is no single/multiple select this should be initiated right away.
         */
        JavascriptOut.append("function " + actionName + "Action() {\n");
        JavascriptOut.append("  " + actionURL + ";\n");
        JavascriptOut.append("}\n");
        }
      }
    }    
    return JavascriptOut.toString();
  } 

 /** 
   * <pre>
   * Produces the scrolling functions:
   * gotoindex(mode) - the function that controls only, next, previous first
   * and last buttons.
   * getResultsSize() - returns the total number of rows in the sublist
   * getRefNum() - returns the refnum passed into this JSP page
   * getStartIndex() - returns the starting index of the subset
   * getListSize() - returns the size of the subset
   * getCheckedSize() - returns the number of selected rows
   * </pre>
   */
  String addScrolling(String formName, int resultsize) {
    // Both addScrolling overloads delegate to getScrollControlFunctions; the int form only
    // stringifies the result size.
    return getScrollControlFunctions(formName, String.valueOf(resultsize));
  }

  String addScrolling(String formName, String resultsize) {
    return getScrollControlFunctions(formName, resultsize);
  }

  /**
   * Bakes start index, list size, refnum and result size into the script at render time. Example
   * with startindex 10, listsize 5 and resultsize 12: next gives 15, which is at least 12, so
   * nothing happens; prev gives 5; top gives 0; bottom gives 12 - 5 = 7.
   */
  String getScrollControlFunctions(String formName, String resultsize) {
  
    StringBuffer JavascriptOut = new StringBuffer(400);
    
    JavascriptOut.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
    JavascriptOut.append("  function gotoindex(type){ \n");
    JavascriptOut.append("    var startindex = " + this.getStartIndex() + ";\n");
    JavascriptOut.append("    var listsize = " + this.getListSize() + ";\n");    
    JavascriptOut.append("    if (type == 'next') {\n");
    JavascriptOut.append("      startindex = startindex+listsize;\n");
    JavascriptOut.append("      if (startindex >= " + resultsize + ") return;\n");
    JavascriptOut.append("    }\n");
    JavascriptOut.append("    if (type == 'prev') {\n");
    JavascriptOut.append("      if (startindex == 0) return;\n");
    JavascriptOut.append("      else {\n");
    JavascriptOut.append("            startindex -= listsize;\n");
    // prev clamps results below 1 to 0, while bottom clamps results below 1 to 1. For example,
    // resultsize 3 with listsize 5 makes bottom compute -2 and then 1.
    JavascriptOut.append("            if (startindex < 1) startindex =0;\n");
    JavascriptOut.append("      }\n");
    JavascriptOut.append("    }\n");    
    JavascriptOut.append("    if (type == 'top') {\n");
    JavascriptOut.append("            if (startindex == 0) return;\n");
    JavascriptOut.append("            startindex = 0;\n");
    JavascriptOut.append("    }\n");
    JavascriptOut.append("    if (type == 'bottom') {\n");
    JavascriptOut.append("            startindex = " + resultsize + " - listsize;\n");
    JavascriptOut.append("            if (startindex < 1) startindex = 1;\n");
    JavascriptOut.append("    }\n");
    JavascriptOut.append("    document." + formName + ".startindex.value = startindex;\n");
    // Before submitting, the current selection goes into the selected field, so the next request
    // seeds getChecked() with it.
    JavascriptOut.append("    document." + formName + ".selected.value = getChecked().join(\",\");\n");
    JavascriptOut.append("    document." + formName + ".submit();\n");
    JavascriptOut.append("  }\n\n");
    JavascriptOut.append("  //returns the total number of elements in the resultset\n");
    JavascriptOut.append("  function getResultsSize() {\n");
    JavascriptOut.append("    return " + resultsize + ";\n");
    JavascriptOut.append("  }\n");
    JavascriptOut.append("  //returns the maximum number of elements to be displayed on one page\n");
    JavascriptOut.append("  function getListSize() {\n");
    JavascriptOut.append("    return " + this.getListSize() + ";\n");
    JavascriptOut.append("  }\n");
    JavascriptOut.append("  //returns the starting index of the subset\n");
    JavascriptOut.append("  function getStartIndex() {\n");
    JavascriptOut.append("    return " + this.getStartIndex() + ";\n");    
    JavascriptOut.append("  }\n\n");    
    JavascriptOut.append("  //returns the refnum passed from the URL\n");    
    JavascriptOut.append("  function getRefNum() {\n");
    JavascriptOut.append("         return " + this.getRefNum() + ";\n");
    JavascriptOut.append("  }\n\n");    
    JavascriptOut.append("  //returns the total number of selected elements\n");
    JavascriptOut.append("  function getCheckedSize() {\n");
    JavascriptOut.append("         return getChecked().length;\n");
    JavascriptOut.append("  }\n\n");
    return JavascriptOut.toString();
  }
  // This is the number of characters to display in a list before chopping them displaying ...
  // If not sepcified the value is defaults to 30.
  
  String getShrinkString(String actionName){
      // With an action name, the script overrides the defaults with the strSize and charOnRight of
      // matching menu entries. Without one, it takes them from the action table. The override
      // lines are written after the defaults, so they take effect.
      StringBuffer JavascriptOut = new StringBuffer(200);
      JavascriptOut.append("  function shrinkStr(initialStr)\n");
      JavascriptOut.append("  {\n");
      JavascriptOut.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
      if (actionName != null)
      {
            Hashtable menu;
            String AName;
            for (Enumeration e = menus.elements(); e.hasMoreElements(); )
            {
                menu = (Hashtable) e.nextElement();
                AName = "";
                AName = (String)menu.get("name");
                if (AName.equals(actionName) && menu.get("strSize") != null )
                {
                    JavascriptOut.append("  strSize = " + (String)menu.get("strSize") + "\n");
                }
                if (AName.equals(actionName) && menu.get("charOnRight") != "null")
                {
                    JavascriptOut.append("  charOnRight = " + (String)menu.get("charOnRight") + "\n");
                }
            }
      }
      else
      {
                if (action.get("strSize") != null)
                {
                    JavascriptOut.append("  strSize = " + (String)action.get("strSize") + "\n");
                }
                if (action.get("charOnRight") != "null")
                {
                    JavascriptOut.append("  charOnRight = " + (String)action.get("charOnRight") + "\n");
                }
      }
      JavascriptOut.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
      // Example for the emitted shrinkStr: strSize 10, charOnRight 2 and a 15-character
      // "abcdefghijklmno" keep substr(0, 10-3-2) = "abcde", add "...", then the last 2 characters
      // "no", giving "abcde...no" of length 10.
      JavascriptOut.append("     if (initialStr == null)\n");
      JavascriptOut.append("             return initialStr\n");  
      JavascriptOut.append("     if (isNaN(strSize) || strSize < 0)\n");
      JavascriptOut.append("             return initialStr\n");
      // A strSize below the separator length plus 2, which is 5, or a non-numeric or negative one,
      // returns the string unchanged. A charOnRight above strSize-3 falls back to 0.
      JavascriptOut.append("     if (strSize < strSeparator.length+2)\n"); 
      JavascriptOut.append("             return initialStr\n");
      JavascriptOut.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
      JavascriptOut.append("             charOnRight = 0\n");
      JavascriptOut.append("\n");
      JavascriptOut.append("     if (initialStr.length <= strSize)\n");
      JavascriptOut.append("             return initialStr\n");
      JavascriptOut.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
      JavascriptOut.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
      JavascriptOut.append("     return modifiedStr\n");
      JavascriptOut.append("   }\n");                
      return JavascriptOut.toString();
  }   
  /**
   * Emits four script getters for the delete-all, delete-one, create and empty-list messages from
   * listNLS, each escaped for a double-quoted literal.
   */
  public String addCommonMessages() {

    StringBuffer sb = new StringBuffer(1000);
    sb.append("function getDeleteAllMessages() {\n");
    sb.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
    sb.append("}\n");
    
    sb.append("function getDeleteOneMessage() {\n");
    sb.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
    sb.append("}\n");
    
    sb.append("function getCreateMessages() {\n");
    sb.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
    sb.append("}\n");

    sb.append("function getEmptyListMessage() {\n");
    sb.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
    sb.append("}\n");
    
    return sb.toString();
  } 
  
	/**
	 * Checked and set under a lock on this, so _jspx_init runs once per class load; it does
	 * nothing here.
	 */
	private static boolean _jspx_inited = false;
	public final void _jspx_init() throws JspException {
	}
  /**
   * Order matters: the selection vectors are reset and the parameters, action table, menus and
   * listNLS loaded before any page output uses them. The inner try reports ECException in the
   * page; any other Throwable goes to the outer handler.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
		ServletContext application = null;
		ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
	Stack stack = new Stack();


	try {		
		if (!_jspx_inited) {
			synchronized(this) {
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
		application = pageContext.getServletContext();
		config = pageContext.getServletConfig();
		out = pageContext.getOut();
		_jspx_out = out;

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
 
    // don't cache the list 
		response.setHeader("Pragma", "No-cache");
		out.write("\r\n");
		// An Expires date of 0 is the epoch, so the response counts as already expired, alongside
		// the two no-cache headers.
		response.setDateHeader("Expires", 0);
		out.write("\r\n");
		response.setHeader("Cache-Control","no-cache");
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

  // Fresh vectors per request keep action names from an earlier request out of this page's
  // refreshButtons() function.
  singleSelection = new Vector();
  multipleSelection = new Vector();
  
  // JSPHelper.getParameter supplies each parameter; the fields stay null for absent ones, which
  // the getters and addHiddenVars handle as described.
  JSPHelper jSPHelper = new JSPHelper(request); 
  orderByParm  = jSPHelper.getParameter("orderby");
  selectedParm = jSPHelper.getParameter("selected");
  startindexParm = jSPHelper.getParameter("startindex");
  listsizeParm = jSPHelper.getParameter("listsize");
  actionXMLFileParm = jSPHelper.getParameter("ActionXMLFile");
  refnumParm = jSPHelper.getParameter("refnum");
  this.commandContext = (CommandContext)request.getAttribute("CommandContext");
  
  // Resolves the action configuration named by the ActionXMLFile parameter; its menu entry becomes
  // the menus vector used by addActions.
  action = (Hashtable) ((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
  menus = com.ibm.commerce.tools.util.Util.convertToVector(action.get("menu"));
  listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());

      out.write("\r\n\r\n");
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n\r\n");

try {
  Locale locale = null;
  Integer langid = null;
  boolean langcheck = true;
  
  // The bean is keyed by the offerId parameter. Long.valueOf throws NumberFormatException when
  // that parameter is missing or non-numeric, and the outer handler catches it because it is not
  // an ECException.
  RFQResponseDataBean rfqresBean = new RFQResponseDataBean();    
  CommandContext ec = (CommandContext)request.getAttribute("CommandContext");
  JSPHelper jhelp = new JSPHelper(request);
  
  // Locale and langID information is retrieved..
  if (ec != null)
  {
      locale = ec.getLocale();
      langid = ec.getLanguageId();
  }
  // Falls back to US English when the request has no command context or the context has no locale.
  if (locale == null) {
      locale = new Locale("en", "US");
  }
  
  // Request to display the offer.
  String offerId = jhelp.getParameter("offerId");
  
  //  RFQ Response bean initiation ;
  rfqresBean.setInitKey_rfqResponseId(Long.valueOf(offerId));

  String rfqId = rfqresBean.getRfqId();
  Hashtable rfqnls =  (Hashtable) ResourceDirectory.lookup("rfq.rfqNLS", locale);
  // language ids -7 to -10 get no column heading wrapping
  if ( (langid.intValue() <= -7 ) && ( langid.intValue() >= -10) ){
     langcheck = false;
  }
  
      out.write("\r\n\r\n<HTML><HEAD>\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(locale));
      // CommentsTC is the client-side record for one request/response pair. Its property names are
      // printed from constant strings, and every record starts with changeflag "nochange" until
      // deleteEntry marks it changed.
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>RFQ Response TCs List For Modification</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nfunction CommentsTC(mandatory,changeable,req_tc_id,req_comments,res_tc_id,res_comments,req_display,res_display){\r\n\tthis.");
      out.print("mandatory");
      out.write("=mandatory;\r\n\tthis.");
      out.print("changeable");
      out.write("=changeable;\r\n\tthis.");
      out.print("req_tc_id");
      out.write(" = req_tc_id;\r\n\tthis.");
      out.print("req_comments");
      out.write(" = req_comments;\r\n\tthis.req_display = req_display;\r\n\tthis.");
      out.print("res_comments");
      out.write("=res_comments;\r\n\tthis.res_display = res_display;\r\n\tthis.");
      out.print("res_tc_id");
      out.write("=res_tc_id;\r\n\tthis.");
      out.print("changeflag");
      out.write(" =\"");
      out.print("nochange");
      out.write("\";\r\n\t}\r\n//SECOND STEP, GET RFQ-RES LEVEL COMMENTS\r\n//if the first time come in, read data from database\r\n//otherwise, using the data in javascript.\r\nvar rfqCommentsArrary = new Array() ;\r\nfunction initData(){\r\n\trfqCommentsArrary = new Array();\r\n\t");

	    int countRT = 0;
	    // A null result from the helper is treated like an empty array by the loop condition, so
	    // initData then stores an empty array.
	    RFQResCommentsPair[] rfqResTcPair = RFQResProdHelper.getRFQLevelCommentsPair(rfqId, offerId,null);
	    for (countRT=0;  (rfqResTcPair !=null && countRT < rfqResTcPair.length); countRT++ ) {

      out.write("\r\n\t\trfqCommentsArrary[");
      out.print(countRT);
      out.write("] = new CommentsTC(\"");
      out.print(rfqResTcPair[countRT].getMandatory());
      out.write("\",\"");
      out.print(rfqResTcPair[countRT].getChangeable());
      out.write("\",");
      out.print(rfqResTcPair[countRT].getRFQ_TC_ID());
      out.write(",\" ");
      // Comment values are escaped for JavaScript literals. The display copies are also
      // HTML-escaped because output() writes them into table cells. Request values get a leading
      // space inside the quotes.
      out.print(UIUtil.toJavaScript(rfqResTcPair[countRT].getRFQ_value()));
      out.write("\",");
      out.print(rfqResTcPair[countRT].getRes_TC_ID());
      out.write(",\"");
      out.print(UIUtil.toJavaScript(rfqResTcPair[countRT].getRes_value()));
      out.write("\",\" ");
      out.print(UIUtil.toHTML(UIUtil.toJavaScript(rfqResTcPair[countRT].getRFQ_value())));
      out.write("\",\"");
      out.print(UIUtil.toHTML(UIUtil.toJavaScript(rfqResTcPair[countRT].getRes_value())));
      out.write("\");\r\n\t");
      }
      // initData stores the fresh array in parent.parent. The page then reads that key and calls
      // initData only when nothing is stored yet, so edits held in the cache are not overwritten
      // on reload.
      out.write("\r\n\tparent.parent.put(\"");
      out.print("rfq_tc_comments");
      out.write("\",rfqCommentsArrary);\r\n}\r\n\r\nrfqCommentsArrary = parent.parent.get(\"");
      out.print("rfq_tc_comments");
      out.write("\");\r\n\r\nif (rfqCommentsArrary == undefined || rfqCommentsArrary == null){\r\n\tinitData();\r\n\t}\r\n\t\r\nfunction onLoad() \r\n{ \r\n   \tparent.loadFrames();\r\n\tparent.parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\nparent.parent.put(\"");
      out.print("rfq_tc_comments");
      // modifyEntry opens the first checked row's record in the modify dialog, after saving the
      // model and naming rfqterms_panel as the panel to return to. It does nothing while the
      // change button has the 'disabled' class.
      out.write("\",rfqCommentsArrary);\r\n}\r\nfunction modifyEntry()\r\n{\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.changeButton))\r\n             return;\r\n\r\n\tvar index= new Array();\r\n\tvar checkindex;\r\n\tindex = getCheckedTCs();\r\n\t\r\n\tvar i = index[0].Id;\r\n\ttop.saveData(rfqCommentsArrary[i],\"");
      out.print("rfq_tc_comment");
      out.write("\");\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqresponseattributerespondmodify\";\r\n\ttop.saveModel(parent.parent.model);\r\n\ttop.setReturningPanel(\"rfqterms_panel\");\r\n\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript(rfqnls.get("resTCs")));
      out.write("\",url,true);\r\n\t\t\r\n }\r\n\r\nfunction getNewBCT() {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(rfqnls.get("res_restc")));
      // deleteEntry blanks the response comment and display text of every checked row, marks it
      // changed and saves the array. It then submits the parent form so the list is drawn again
      // from the cache.
      out.write("\";\r\n}\r\nfunction isButtonDisabled(b) {\r\n      if (b.className =='disabled' )\r\n             return true;\r\n      return false;\r\n}       \r\n\r\nfunction deleteEntry()\r\n{ \r\n\tif(isButtonDisabled(parent.buttons.buttonForm.rfqclearButton))\r\n             return;\r\n\tvar index= new Array();\r\n\tvar form = document.rfqCommentsTcForm;\r\n\tindex = getCheckedTCs();\r\n\tfor ( var i =0;i<index.length;i++)\r\n\t{\r\n\t\trfqCommentsArrary[index[i].Id].");
      out.print("res_comments");
      out.write("=\"\";\r\n\t\trfqCommentsArrary[index[i].Id].res_display=\"\";\r\n\t\trfqCommentsArrary[index[i].Id].");
      out.print("changeflag");
      out.write(" = \"");
      out.print("changed");
      // getCheckedTCs splits each checked box name, which output() builds as
      // "index,changeable,mandatory", into an object with Id, changeable and mandatory fields.
      out.write("\";\r\n\t\tsavePanelData();\r\n\t}\r\n\tparent.document.forms[0].submit();\t\r\n}\r\n\r\n\r\nfunction getCheckedTCs()\r\n{\r\nvar temp;\r\nvar theArray = new Array();\r\nvar objArray = new Array();\r\nvar form = document.rfqCommentsTcForm;\r\nfor (var i=0;i< form.elements.length;i++)\r\n  {\r\n    if (form.elements[i].type == 'checkbox' && form.elements[i].checked && form.elements[i].name != \"select_deselect\")\r\n      {theArray[theArray.length] = form.elements[i].name;}\r\n  }\r\n\r\n  if (theArray.length != null && theArray.length > 0)\r\n  {\r\n    for (var j=0;j<theArray.length;j++)\r\n    {\r\n      temp = theArray[j].split(\",\");\r\n      objArray[j] = new Object;\r\n      objArray[j].Id = temp[0];\r\n      objArray[j].changeable = temp[1];\r\n      objArray[j].mandatory = temp[2]; }\r\n  }\r\nreturn objArray;\r\n}\r\n");
      // In the button script, any checked row with changeable 0 disables both respond and clear,
      // and any row with mandatory 1 disables clear. For example, rows "0,1,0" and "2,1,1" leave
      // respond enabled and clear disabled. userInitialButtons applies the same rule.
      out.write("\r\nfunction selectDeselectAll() {\r\n\tfor (var i=0; i<document.rfqCommentsTcForm.elements.length; i++) {\r\n\t\tvar e = document.rfqCommentsTcForm.elements[i];\r\n\t\tif (e.name != 'select_deselect') {\r\n\t\t\te.checked = document.rfqCommentsTcForm.select_deselect.checked;\r\n\t\t}\r\n\t}\r\n\tmyRefreshButtons();\r\n}\r\n\r\nfunction setSelectDeselectFalse()\r\n{\r\ndocument.rfqCommentsTcForm.select_deselect.checked = false;\r\n}\r\n\r\nfunction myRefreshButtons()\r\n{\r\nparent.setChecked();\r\n\r\nvar objArray = new Array();\r\nobjArray = parent.getChecked();\r\nif (objArray.length == 0)\r\n       return;\r\n\r\nvar tmp;\r\nvar tmpArray=new Array();\r\n    \r\nvar changeable = true;\r\n    \t\tfor (var i = 0;i<objArray.length;i++)\r\n    \t\t{\r\n\t\t\ttmp = objArray[i];\r\n\t\t\ttmpArray=objArray[i].split(',');\r\n\t\t\tif(tmpArray[1] == 0) \r\n\t\t\t{\r\n\t  \t\t\tchangeable = false;\r\n\t  \t\t\tbreak;\r\n\t\t\t}\r\n    \t\t}    \r\n    \r\n    \t\tvar mandatory = false;\r\n    \t\tfor (var i=0;i<objArray.length;i++)\r\n    \t\t{\r\n\t\t\ttmp = objArray[i];\r\n\t\t\ttmpArray=objArray[i].split(',');\r\n\t\t\tif(tmpArray[2] == 1) \r\n\t\t\t{\r\n\t  \t\tmandatory = true;\r\n\t  \t\tbreak;\r\n\t\t\t}\r\n    \t\t}\r\n    \t\t   var respondBtn = true;\r\n    \t\t   var clearBtn =true;\r\n    \t\t   if(!changeable) respondBtn=clearBtn=false;\r\n    \t\t   if(mandatory) clearBtn= false; \r\n\r\n    \t\t   if (parent.buttons.buttonForm.changeButton && !respondBtn) {\r\n\t\t\tparent.buttons.buttonForm.changeButton.className='disabled';\r\n\t\t\tparent.buttons.buttonForm.changeButton.id='disabled';\r\n    \t \t   }\r\n\r\n    \t\t   if (parent.buttons.buttonForm.rfqclearButton && !clearBtn) {\r\n  \t\t\tparent.buttons.buttonForm.rfqclearButton.className='disabled';\r\n  \t\t\tparent.buttons.buttonForm.rfqclearButton.id='disabled';\r\n    \t\t   }    \r\nreturn;\r\n}\r\nfunction userInitialButtons()\r\n{\r\nparent.setChecked();\r\n\r\nvar objArray = new Array();\r\nobjArray = parent.getChecked();\r\nif (objArray.length == 0)\r\n       return;\r\n\r\nvar tmp;\r\nvar tmpArray=new Array();\r\n    \r\nvar changeable = true;\r\n    \t\tfor (var i = 0;i<objArray.length;i++)\r\n    \t\t{\r\n\t\t\ttmp = objArray[i];\r\n\t\t\ttmpArray=objArray[i].split(',');\r\n\t\t\tif(tmpArray[1] == 0) \r\n\t\t\t{\r\n\t  \t\t\tchangeable = false;\r\n\t  \t\t\tbreak;\r\n\t\t\t}\r\n    \t\t}    \r\n    \r\n    \t\tvar mandatory = false;\r\n    \t\tfor (var i=0;i<objArray.length;i++)\r\n    \t\t{\r\n\t\t\ttmp = objArray[i];\r\n\t\t\ttmpArray=objArray[i].split(',');\r\n\t\t\tif(tmpArray[2] == 1) \r\n\t\t\t{\r\n\t  \t\tmandatory = true;\r\n\t  \t\tbreak;\r\n\t\t\t}\r\n    \t\t}\r\n    \t\t   var respondBtn = true;\r\n    \t\t   var clearBtn =true;\r\n    \t\t   if(!changeable) respondBtn=clearBtn=false;\r\n    \t\t   if(mandatory) clearBtn= false; \r\n\r\n    \t\t   if (parent.buttons.buttonForm.changeButton && !respondBtn) {\r\n\t\t\tparent.buttons.buttonForm.changeButton.className='disabled';\r\n\t\t\tparent.buttons.buttonForm.changeButton.id='disabled';\r\n    \t \t   }\r\n\r\n    \t\t   if (parent.buttons.buttonForm.rfqclearButton && !clearBtn) {\r\n  \t\t\tparent.buttons.buttonForm.rfqclearButton.className='disabled';\r\n  \t\t\tparent.buttons.buttonForm.rfqclearButton.id='disabled';\r\n    \t\t   }    \r\nreturn;\r\n}\r\n</script>\r\n\r\n");
      out.write("\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n<FORM NAME=\"rfqCommentsTcForm\" id=\"rfqCommentsTcForm\">\r\n<script>\r\n\r\n");

  // Unlike getStartIndex and getListSize, this uses Integer.parseInt with no default, so a missing
  // startindex or listsize throws NumberFormatException. For example, start 5 and size 5 give
  // endIndex 10, which the script lowers to the array length, e.g. 7.
  int startIndex = Integer.parseInt(jSPHelper.getParameter("startindex"));
  int listSize = Integer.parseInt(jSPHelper.getParameter("listsize"));
  int endIndex = startIndex + listSize;

      out.write("\r\n\r\nlistSize = ");
      out.print(listSize);
      out.write(";\r\nstartIndex = ");
      out.print(startIndex);
      out.write(";\r\nendIndex   = ");
      out.print(endIndex);
      // The page count is the array length divided by the list size, rounded up; for example, 7
      // rows at 5 per page give 2 pages. An empty or missing array reports 0 items and 1 page.
      out.write(";\r\nif ((rfqCommentsArrary!=null)&&( rfqCommentsArrary.length > 0) ){\r\n\tif (endIndex > rfqCommentsArrary.length){\r\n\t\tendIndex = rfqCommentsArrary.length;\r\n\t}\r\n}\t\t\r\nif (startIndex < 0) startIndex=0;\r\nif (rfqCommentsArrary == null || rfqCommentsArrary.length < 1 ){\r\n\tendIndex = 0;\r\n\tparent.set_t_item(0);\r\n\tparent.set_t_page(1);\r\n}\r\nelse {\r\n\tnumpage  = Math.ceil(rfqCommentsArrary.length / listSize);\r\n\tparent.set_t_item(rfqCommentsArrary.length);\r\n\tparent.set_t_page(numpage);\r\n}\r\n\r\n\r\n\r\n</script>\r\n");
      out.write("\r\n\t");
      // Starts the server-side table with a check column that calls selectDeselectAll(), plus four
      // headings for mandatory, changeable, request text and response text; langcheck controls
      // their wrapping.
      out.print(comm.startDlistTable((String)rfqnls.get("rfqlisttitle")));
      out.write("\r\n\t");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\t");
      out.print(comm.addDlistCheckHeading(true,"selectDeselectAll()"));
      out.write("\r\n\r\n\t");
      out.print(comm.addDlistColumnHeading((String) rfqnls.get("mandatory"),"null",false,"10%",langcheck) );
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String) rfqnls.get("rfqchangeable"),"null",false,"10%",langcheck) );
      out.write("\r\n\t\r\n\t");
      out.print(comm.addDlistColumnHeading((String) rfqnls.get("requesttc"),"null",false,"40%",langcheck) );
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String) rfqnls.get("responsetc"),"null",false,"40%",langcheck) );
      out.write("\r\n\t");
      out.print(comm.endDlistRow());
      // output() draws only the rows from startIndex to endIndex, alternating row styles 1 and 2.
      // Each checkbox value encodes index, changeable and mandatory for the button scripts, and 1
      // in those flags shows the localized yes.
      out.write("\r\n<script>\r\nfunction output()\r\n  {\r\n  var checkvalue;\r\n  var rowselect = 1;\r\nif (rfqCommentsArrary == null && rfqCommentsArrary.length == 0) return;\r\n  for (var i = startIndex ;i <endIndex;i++)\r\n  { \r\n    checkvalue = i + \",\" +rfqCommentsArrary[i].");
      out.print("changeable");
      out.write(" + \",\" +rfqCommentsArrary[i].");
      out.print("mandatory");
      out.write(";\r\n    startDlistRow(rowselect);\r\n    addDlistCheck(checkvalue, \"setSelectDeselectFalse();myRefreshButtons();\",null);\r\n    if(rfqCommentsArrary[i].");
      out.print("mandatory");
      out.write(" == 1)\r\n\t{\r\n\tmandatoy = \"");
      out.print(UIUtil.toJavaScript(rfqnls.get("yes")));
      out.write("\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tmandatoy = \"");
      out.print(UIUtil.toJavaScript(rfqnls.get("no")));
      out.write("\";\r\n\t}\r\n    \taddDlistColumn(mandatoy);\r\n    \tif(rfqCommentsArrary[i].");
      out.print("changeable");
      out.write(" == 1)\r\n\t{\r\n\t\tchangeable = \"");
      out.print(UIUtil.toJavaScript(rfqnls.get("yes")));
      out.write("\";\r\n\t}\r\n\telse\r\n\t{\r\n\t\tchangeable = \"");
      out.print(UIUtil.toJavaScript(rfqnls.get("no")));
      out.write("\";\r\n\t}\r\n    \taddDlistColumn(changeable);\r\n//    \taddDlistColumn(rfqCommentsArrary[i].");
      out.print("req_comments");
      out.write(");\r\n//    \taddDlistColumn(rfqCommentsArrary[i].");
      out.print("res_comments");
      out.write(");\r\n    \taddDlistColumn(rfqCommentsArrary[i].req_display);\r\n    \taddDlistColumn(rfqCommentsArrary[i].res_display);\r\n\r\n    \tendDlistRow();\r\n    \tif ( rowselect == 1 )\r\n                     rowselect = 2;\r\n              else\r\n                     rowselect = 1;\r\n  }\r\n  endDlistTable();\r\n  return;\r\n }\r\noutput();\r\n</script>\r\n</TABLE>\r\n</FORM>\r\n<br>\r\n");
      out.print(rfqnls.get("instruction_TC_modify"));
      // Reports the total row count to the parent frame after the rows are drawn, or 0 when no
      // array exists.
      out.write("\r\n<SCRIPT>\r\nparent.afterLoads();\r\nif (rfqCommentsArrary!= null)\r\n  parent.setResultssize(rfqCommentsArrary.length);\r\nelse\r\n  parent.setResultssize(0);\r\n</SCRIPT>\r\n");

} catch (ECException localException) {
  // An ECException from the bean or data helpers is written into the page body instead of ending
  // the response.
  out.print("\r\n    \tEXCeption : " + localException.toString() + "\r\n    \t");
 }

      out.write("\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Clears any buffered output before handing the Throwable to the page context's error
      // handling, so partial HTML is not sent ahead of the error page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
		while(!stack.empty()) {
			Tag tag = (Tag)stack.pop();
			tag.release();
		}
      // Always runs, returning the page context to the factory even after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
