/*
 * Renders, for one request, an HTML list of personalization rule-service configurations along with
 * the client-side script that drives checkbox selection, paging, toolbar button state and the add,
 * edit, remove, refresh, enable, disable and status actions. _jspService reads the list parameters
 * from the request into instance fields, loads the action table named by ActionXMLFile and the
 * shared list messages, then calls the string-building helpers and writes their output in a fixed
 * order. Each helper reads those fields and returns a JavaScript or HTML fragment, so all of them
 * depend on _jspService setting the fields first. refreshButtons also depends on addActions having
 * already filled the single and multiple selection vectors. The rule data comes from a
 * request-scoped bean whose services are sliced by start index and list size into table rows, each
 * with a checkbox whose name packs the service's four fields.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean;
import com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServiceConfigurationDataBean;
import com.ibm.commerce.server.JSPHelper;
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
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * All list state lives in instance fields that every helper reads, so the SingleThreadModel marker
 * is what stops one request's parameters from being seen by another request running through the
 * same instance at the same time.
 */
public class _RuleDynamicList extends HttpJspBase implements SingleThreadModel
{
	/**
	 * Printed as-is into the page head, just after the opening HEAD tag.
	 */
	static final String fHeader = "";
  /********
   * The sort off image.
   */
  public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";

  /********
   * The sort on image.
   */
  public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";

  /********
   * The selected parm.
   */
  String selectedParm = null;

  /********
   * The ordered by parm.
   */
  String orderByParm = null;

  /********
   * The action XML file parm.
   */
  String actionXMLFileParm = null;

  /********
   * The startindex parm.
   */
  String startindexParm = null;

  /********
   * The listsize parm.
   */
  String listsizeParm = null;

  /********
   * The refnum parm.
   */
  String refnumParm = null;

  /********
   * The actions for this list.
   */
  Hashtable action = null;

  /********
   * The single selection vector.
   */
  Vector singleSelection = null;

  /********
   * The multiple selection vector.
   */
  Vector multipleSelection = null;

  /********
   * The actions for this list.
   */
  Vector menus = null;

  /********
   * The NLS for the list.
   */
  Hashtable listNLS = null;

  /********
   * The command context for this list.
   */
  CommandContext commandContext = null;

  /***************************************
   * Gets the command context for this list.
   *
   * @return The command context for this list.
   ***************************************/

  public CommandContext getCommandContext()
    { return commandContext; }

  /***************************************
   * Gets the locale for this list.
   *
   * @return The locale for this list.
   ***************************************/

  public Locale getLocale()
    { return getCommandContext().getLocale(); }

  /***************************************
   * Gets the index to begin the subset of rows to display in a single page of the table.
   * Default to 0.
   *
   * @return The index to begin the subset.
   ***************************************/

  public int getStartIndex()
  {
    int theStartIndex = 0;

    // Parses the startindex request parameter, with null or empty giving 0, so "40" yields 40 and
    // a missing parameter yields 0. A non-numeric value makes the Integer constructor throw
    // NumberFormatException, which reaches the page's exception handler.
    return ((startindexParm == null) || startindexParm.equals("")) ? 0 : new Integer(startindexParm).intValue();
  }

  /***************************************
   * Gets the size of the list.
   * Default list size is 5.
   *
   * @return The size of the list.
   ***************************************/

  public int getListSize()
  {
    int theListSize = 0;

    // Follows the same rule as the start index but defaults to 5, so an absent listsize shows five
    // rows per page; the rule list URL written by this page passes 20.
    return ((listsizeParm == null) || listsizeParm.equals("")) ? 5 : new Integer(listsizeParm).intValue();
  }

  /***************************************
   * Gets the Ref Num.
   * Default is 0.
   *
   * @return The Ref Num.
   ***************************************/

  public int getRefNum()
  {
    int theRefNum = 0;

    // Returns the refnum parameter as an int, or 0 when it is absent or empty;
    // getScrollControlFunctions embeds this value as the result of the client-side getRefNum().
    return ((refnumParm == null) || refnumParm.equals("")) ? 0 : new Integer(refnumParm).intValue();
  }

  /***************************************
   * Escapes a value for use inside a quoted HTML attribute.
   *
   * @param value The raw value, may be null.
   *
   * @return The escaped value, or null for null.
   ***************************************/

  private static String escapeAttribute(String value)
  {
    // Null passes straight through, so callers that concatenate the result write the text null
    // into the attribute when a parameter is missing.
    if (value == null)
      return null;

    // The input length is only the starting capacity; each entity appended grows the buffer beyond
    // it as needed.
    StringBuffer escaped = new StringBuffer(value.length());
    // Each of the five HTML-significant characters is replaced by its entity and every other
    // character is copied unchanged. For example, a'b<c becomes a&#39;b&lt;c, so a request value
    // cannot end the single-quoted VALUE attribute it is written into.
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        // Each input character is visited exactly once, so the entities produced for the ampersand
        // and the other characters are never escaped a second time.
        case '&':
          escaped.append("&amp;");
          break;
        case '<':
          escaped.append("&lt;");
          break;
        case '>':
          escaped.append("&gt;");
          break;
        case '"':
          escaped.append("&quot;");
          break;
        case '\'':
          escaped.append("&#39;");
          break;
        default:
          escaped.append(c);
          break;
      }
    }
    return escaped.toString();
  }

  /***************************************
   * Adds hidden vairables to form.
   *
   * @return The hidden input fields.
   ***************************************/

  public String addHiddenVars()
  {
    StringBuffer html = new StringBuffer(1000);

    // Carries the current selection forward; gotoindex and performDelete overwrite this field
    // before submitting the form.
    html.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + escapeAttribute(selectedParm) + "'>\n");
    html.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + escapeAttribute(orderByParm) + "'>\n");
    // The sort column is written under both orderby and ob, matching getURL, which rewrites the
    // orderby token in action URLs to ob.
    html.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + escapeAttribute(orderByParm) + "'>\n");
    // The current time in milliseconds gives each submission a distinct query string, working
    // alongside the no-cache headers set in _jspService.
    html.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
    // Left empty here; gotoindex fills it with the computed index just before the form is
    // submitted.
    html.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
    html.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + escapeAttribute(listsizeParm) + "'>\n");
    html.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + escapeAttribute(refnumParm) + "'>\n");
    // The action table name must travel with every request, because _jspService looks it up again
    // to load the action table.
    html.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + escapeAttribute(actionXMLFileParm) + "'>\n");

    return html.toString();
  }

  /***************************************
   * Add "Select All" "Deselect All".
   *
   * @return The checkbox.
   ***************************************/

  public String selectAll_deselectAll()
  {
    // Named select_deselect because the generated getChecked and selectDeselectAll scripts skip
    // that name, so this box never counts as a selected row.
    return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
  }

  /***************************************
   * Find GIF which indicates search direction in text fields.
   *
   * @param orderByThis Column identifier.
   *
   * @return The on or off image.
   ***************************************/

  public String sortGif(String orderByThis)
  {
    String sortGifString;
    // Opens an IMG tag; the SRC value and the alt attribute are added once the image has been
    // chosen.
    String sortGifText = "<IMG BORDER=0 SRC='";

    // The SETCABC column always shows the on image. Any other column shows it only when it matches
    // the current orderby parameter; for example, with orderby=SETCNOTE only the SETCNOTE header
    // is lit.
    if (orderByThis.equals("SETCABC"))
      sortGifString = sortGifText +  sortonImage;
    else
      sortGifString = (orderByThis.equals(orderByParm)) ? sortGifText + sortonImage : sortGifText + sortoffImage;

    // Requires listNLS to be loaded already, since the alt text is its sort entry escaped for a
    // script context.
    return sortGifString + "' alt='" + UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";

  }

  /***************************************
   * Order By Javascript.
   *
   * @param mainFormName Name of the form.
   * @param orderByThis Desired sort column.
   *
   * @return The Javascript.
   ***************************************/

  public String orderBy(String mainFormName, String orderByThis)
  {
    // The anchor's onClick stores the column in the form's orderby field, calls the client
    // getURL() and returns false so the empty href is not followed. The named form must therefore
    // contain the orderby hidden field written by addHiddenVars.
    String js = "<a href=\"\"; onClick=\"document." + mainFormName + ".orderby.value='" + orderByThis + "';getURL();return false;\">";
    return js + sortGif(orderByThis) + "</a>";
  }

  /***************************************
   * Gets the Javascript needed for selected action.
   *
   * @param mainFormName Name of the form.
   *
   * @return The Javascript.
   *
   * @exception ECSystemException In case of a system exception.
   ***************************************/

  public String getURL(String mainFormName) throws ECSystemException
  {
    StringBuffer script = new StringBuffer(1000);
    // Requires a default entry in the action table; if it is missing, the trim call below throws
    // NullPointerException.
    String actions = (String)action.get("default");
    String function;


    // A blank default action makes the generated getURL simply resubmit the list form.
    if (actions.trim().length() == 0)
      function = "document."+mainFormName+".submit();";
    else {
      String orderby = "'+document."+mainFormName+".orderby.value+'";

      // The order of replacements matters: orderby is rewritten to ob first, so the &orderby= text
      // inserted by the SELECTED replacement below survives unchanged. The final text carries ob
      // with the configured column, the client's checked names, the live orderby field value, then
      // CTS plus the time and the escaped ActionXMLFile ahead of DISPLAY.
      actions = Util.replace(actions, "orderby", "ob");
      // The inserted quote-plus pairs assume the action text sits inside a single-quoted
      // JavaScript string, so that getChecked() and the form's orderby value are concatenated in
      // when the link is clicked.
      actions = Util.replace(actions, "SELECTED", "'+getChecked()+'&orderby="+orderby+"");
      actions = Util.replace(actions, "DISPLAY", "CTS"+System.currentTimeMillis()+"&ActionXMLFile="+UIUtil.toJavaScript(actionXMLFileParm)+"&DISPLAY");
      function = actions;
    }

    // Wraps the rewritten action in a client function named getURL, which the sort links built by
    // orderBy call.
    script.append("function getURL() { \n  ");
    script.append(function+"\n");
    script.append("  return;\n}\n");

    return script.toString();
  }

  /***************************************
   * Disable a group of buttons.
   *
   * @param buttonVector Button group.
   *
   * @return The Javascript.
   ***************************************/

  public String disableButton(Vector buttonVector)
  {
    StringBuffer disable = new StringBuffer(1000);
    // Emits one disableButton script block per name, in vector order; an empty vector yields an
    // empty string.
    Enumeration e = buttonVector.elements();

    while (e.hasMoreElements())
      disable.append(disableButton((String)e.nextElement()));

    return disable.toString();
  }

  /***************************************
   * Disable a button.
   *
   * @param buttonName Name of the button.
   *
   * @return The Javascript.
   ***************************************/

  public String disableButton(String buttonName)
  {
    StringBuffer disable = new StringBuffer(1000);

    // disable the button
    disable.append("if (parent.buttons.buttonForm."+buttonName+"Button) {\n");
    // Each block is guarded by a test for the button in the parent buttons frame, so names without
    // a matching button cause no client error.
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.disabled=false;\n");
    // Marks the button as disabled for styling through both its class and its id.
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.className='disabled';\n");
    disable.append("  parent.buttons.buttonForm."+buttonName+"Button.id='disabled';\n");
    // Also records the state in a page-global variable named after the button; for example, the
    // name edit sets editButton=true.
    disable.append(buttonName+"Button=true;\n");
    disable.append("}\n");

    return disable.toString();
  }

  /***************************************
   * Enable a group of buttons.
   *
   * @param buttonVector Button group.
   *
   * @return The Javascript.
   ***************************************/

  public String enableButton(Vector buttonVector)
  {
    StringBuffer disable = new StringBuffer();
    // Mirrors the disabling loop, concatenating one enableButton block per name in vector order.
    Enumeration e = buttonVector.elements();

    while (e.hasMoreElements())
      disable.append(enableButton((String)e.nextElement()));

    return disable.toString();
  }

  /***************************************
   * Enable a button.
   *
   * @param buttonName Name of the button.
   *
   * @return The Javascript.
   ***************************************/

  public String enableButton(String buttonName)
  {
    StringBuffer enable = new StringBuffer(1000);

    // enable the button
    enable.append("if (parent.buttons.buttonForm."+buttonName+"Button) {\n");
    enable.append("  parent.buttons.buttonForm."+buttonName+"Button.disabled=false;\n");
    // For the name edit, this block touches parent.buttons.buttonForm.editButton, sets its class
    // and id to enabled and sets the global editButton to false.
    enable.append("  parent.buttons.buttonForm."+buttonName+"Button.className='enabled';\n");
    enable.append("  parent.buttons.buttonForm."+buttonName+"Button.id='enabled';\n");
    enable.append(buttonName+"Button=false;\n");
    enable.append("}\n");

    return enable.toString();
  }

  /***************************************
   * Gets the Javascript needed to determine which check boxes are enabled.
   *
   * @param formName Name of the form.
   *
   * @return The Javascript.
   ***************************************/

  public String getChecked(String formName)
  {
    // With no constraint, every checkbox except select_deselect is considered.
    return getChecked(formName, null);
  }

  /***************************************
   * Gets the Javascript needed to determine which check boxes are enabled.
   *
   * @param formName Name of the form.
   * @param constraint Constraint on items to consider.
   *
   * @return The Javascript.
   ***************************************/

  public String getChecked(String formName, String constraint)
  {
    StringBuffer javascriptGetChecked = new StringBuffer(1000);
    String[] selectedArray = null;

    // selectedParm is a comma-separated list of checkbox names carried between requests;
    // Util.tokenize splits it on commas.
    if (selectedParm != null)
      selectedArray = Util.tokenize(selectedParm, ",");

    // build a vector with boxes from the selection value and return count
    javascriptGetChecked.append("function getChecked() {\n");
    // checkeds is built on the Vector class from the Vector.js script that _jspService includes
    // near the top of the page.
    javascriptGetChecked.append("  var checkeds = new Vector;\n");

    // A first token of SELECTED is the sentinel sent by the initial list URL and means nothing is
    // preselected. Otherwise, each name is added as a JavaScript string literal.
    if ((selectedArray != null) && (selectedArray.length >= 1) && !selectedArray[0].equals("SELECTED"))
      for (int i=0; i<selectedArray.length; i++)
        javascriptGetChecked.append("    checkeds.addElement(\"" + UIUtil.toJavaScript(selectedArray[i]) + "\");\n");

    // On load up checked vector manually and turn all
    // checked boxes on
    javascriptGetChecked.append("  if (!isFrameLoaded()) {\n");
    // On the first call after a page load, while the frame is not yet marked loaded, this ticks
    // the boxes named in the carried selection. That is how a selection survives paging and
    // re-sorting.
    javascriptGetChecked.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
    javascriptGetChecked.append("      var e = document." + formName + ".elements[i];\n");
    javascriptGetChecked.append("      if (e.type == 'checkbox') {\n");
    javascriptGetChecked.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
    javascriptGetChecked.append("          e.checked = true;\n");
    javascriptGetChecked.append("        }\n");
    javascriptGetChecked.append("      }\n");
    javascriptGetChecked.append("    }\n");
    // Setting the flag here makes every later call take the reconciling path below instead of
    // re-ticking boxes.
    javascriptGetChecked.append("    setFrameLoaded(true);\n");
    // Callers use the returned container's length and join, and read its first element.
    javascriptGetChecked.append("    return checkeds.container;\n");
    javascriptGetChecked.append("  }\n");

    // Later calls reconcile the list with the live checkboxes: checked boxes not yet listed are
    // added and unchecked ones are removed. Carried names with no checkbox on this page are never
    // removed, so a selection made on another page stays in the list.
    javascriptGetChecked.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
    javascriptGetChecked.append("    var e = document." + formName + ".elements[i];\n");
    // A non-null constraint limits the scan to checkboxes whose name contains that text.
    if (constraint == null)
      javascriptGetChecked.append("    if (e.type == 'checkbox') {\n");
    else
      javascriptGetChecked.append("    if (e.type == 'checkbox' && e.name.indexOf('" + constraint + "') != -1) {\n");
    javascriptGetChecked.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
    javascriptGetChecked.append("        checkeds.addElement(e.name);\n");
    javascriptGetChecked.append("      }\n");
    javascriptGetChecked.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
    javascriptGetChecked.append("        checkeds.removeElement(e.name);\n");
    javascriptGetChecked.append("      }\n");
    javascriptGetChecked.append("    }\n");
    javascriptGetChecked.append("  }\n");
    javascriptGetChecked.append("  return checkeds.container;\n");
    javascriptGetChecked.append("}\n");

    return javascriptGetChecked.toString();
  }

  /***************************************
   * Gets the Javascript needed to select or deselect all.
   *
   * @param formName Name of the form.
   *
   * @return The Javascript.
   ***************************************/

  public String selectDeselectAll(String formName)
  {
    StringBuffer javascript = new StringBuffer(1000);

    // Copies the state of the select_deselect box onto every other form element, then recomputes
    // the buttons, so the generated refreshButtons must also be on the page.
    javascript.append("function selectDeselectAll() {\n");
    javascript.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
    javascript.append("     var e = document." + formName + ".elements[i];\n");
    javascript.append("     if (e.name != 'select_deselect') {\n");
    javascript.append("       e.checked = document." + formName + ".select_deselect.checked;\n");
    javascript.append("     }\n");
    javascript.append("  }\n");
    javascript.append("  refreshButtons();\n");
    javascript.append("}\n");

    return javascript.toString();
  }

  /***************************************
   * Gets the Javascript for the help.
   *
   * @return The Javascript.
   ***************************************/

  public String getHelp()
  {
    StringBuffer javascript = new StringBuffer(1000);

    javascript.append("function getHelp() {\n");
    // Returns the action table's helpKey inside single quotes; a missing entry yields the text
    // null.
    javascript.append("    return '" + action.get("helpKey") + "';\n");
    javascript.append("}\n");

    return javascript.toString();
  }

  /***************************************
   * Refresh the buttons as necessary.
   *
   * @return The Javascript.
   ***************************************/

  public String refreshButtons() { return generateRefreshFunctions(null); }

  /***************************************
   * Refresh the buttons as necessary.
   *
   * @return The Javascript.
   ***************************************/

  public String refreshButtons(String refnum) { return generateRefreshFunctions(refnum); }

  /***************************************
   * Refresh the buttons as necessary.
   *
   * @return The Javascript.
   ***************************************/

  public String refreshButtons(int refnum) { return generateRefreshFunctions(String.valueOf(refnum)); }

  /***************************************
   * Generates the JavasScript necessary to refresh the buttons.
   *
   * @param refnum Reference number of the list.
   *
   * @return The Javascript.
   ***************************************/

  public String generateRefreshFunctions(String refnum)
  {
    StringBuffer generate = new StringBuffer(100);

    // Buttons registered by addActions as single-selection are enabled only when exactly one row
    // is checked, and multiple-selection buttons when one or more are. For example, with two rows
    // checked the single-selection buttons are disabled and the multiple-selection buttons are
    // enabled.
    generate.append("function refreshButtons() {\n");
    // Relies on the getChecked function written earlier in the same script block.
    generate.append("  var numberOfSelected = getChecked().length;\n");
    generate.append("  if (numberOfSelected == 1) {\n");
    // These vectors are filled only by addActions; before it has run they are empty and the enable
    // and disable branches contain no statements.
    generate.append(enableButton(singleSelection));
    generate.append("  }\n");
    generate.append("  else {\n");
    generate.append(disableButton(singleSelection));
    generate.append("  }\n");
    generate.append("  if (numberOfSelected >= 1) {\n");
    generate.append(enableButton(multipleSelection));
    generate.append("  }\n");
    generate.append("  else {\n");
    generate.append(disableButton(multipleSelection));
    generate.append("  }\n");
    generate.append("}\n");

    return generate.toString();
  }

  /***************************************
   *  Function to load frames
   *
   * @return The Javascript.
   *
   * @exception ECSystemException In case of a system exception.
   ***************************************/

  public String loadFrames() throws ECSystemException
  {
    // Requires a title entry in the action table; calling toString on a missing entry throws
    // NullPointerException.
    String title = action.get("title").toString();

    String buttonsXMLFile;
    // The buttons script is given the action table name, plus the current selection when one was
    // passed, both escaped for JavaScript.
    if (selectedParm != null)
        buttonsXMLFile = UIUtil.toJavaScript(actionXMLFileParm) + "&selected=" + UIUtil.toJavaScript(selectedParm);
    else
        buttonsXMLFile = UIUtil.toJavaScript(actionXMLFileParm);

    String buttons = null;
    // Every THIS token in the configured buttons script is replaced by that value; with no buttons
    // entry the variable stays null.
    if (action.get("buttons") != null)
    	buttons = Util.replace(action.get("buttons").toString(), "THIS", buttonsXMLFile);

    String scrollControl = (String)action.get("scrollcontrol");
    // UNDEFINED is a sentinel compared inside the generated script, so an absent scrollcontrol
    // entry selects the branch that blanks the scroll control frame.
    if (scrollControl == null)
    	scrollControl = "UNDEFINED";

    StringBuffer javascriptLoadFrames = new StringBuffer(5000);

    // frameLoaded is the flag the generated getChecked reads to decide whether to restore the
    // carried selection.
    javascriptLoadFrames.append("var frameLoaded;\n");
    javascriptLoadFrames.append("function setFrameLoaded(state) {\n");
    javascriptLoadFrames.append("  frameLoaded = state;\n");
    javascriptLoadFrames.append("}\n");
    javascriptLoadFrames.append("function isFrameLoaded() {\n");
    javascriptLoadFrames.append("  return frameLoaded;\n");
    javascriptLoadFrames.append("}\n");
    javascriptLoadFrames.append("function loadFrames() {\n");
    javascriptLoadFrames.append("    if (defined(parent.scrollcontrol)) { \n"); // single frame doesnt contain scrollcontrol
    // In a frameset with a scroll control the flag starts false, so the next getChecked call
    // restores checkbox state; in a single frame it starts true and nothing is restored.
    javascriptLoadFrames.append("        setFrameLoaded(false);\n");
    javascriptLoadFrames.append("    } else {\n");
    javascriptLoadFrames.append("      setFrameLoaded(true);\n");
    javascriptLoadFrames.append("    }\n");
    javascriptLoadFrames.append("    "+buttons + ";\n");
    // The server-side value is compared as a string literal on the client: a configured scroll
    // control script runs, while the default branch points the scroll control frame at a blank
    // page.
    javascriptLoadFrames.append("    if (\""+scrollControl+"\" != \"UNDEFINED\"){\n");
    javascriptLoadFrames.append("      " + scrollControl+"\n");
    javascriptLoadFrames.append("    }\n");
    javascriptLoadFrames.append("    else {\n");
    javascriptLoadFrames.append("        if (defined(parent.scrollcontrol)) { \n"); // single frame doesnt contain scrollcontrol
    javascriptLoadFrames.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
    javascriptLoadFrames.append("        }\n");
    javascriptLoadFrames.append("    }\n");
    javascriptLoadFrames.append("}\n");

    return javascriptLoadFrames.toString();
  }

  /***************************************
   * Adds the actions as specified in action XML File.
   *
   * @return The Javascript.
   *
   * @exception ECSystemException In case of a system exception.
   ***************************************/

  public String addActions() throws ECSystemException
  {
    // The capacity is only a starting size; the buffer grows for larger menus.
    StringBuffer javascriptAddActions = new StringBuffer(50000);

    // With no menu entries, no action functions are generated and both selection vectors stay
    // empty.
    if (menus != null) {
      Enumeration menuEntries = menus.elements();

      while (menuEntries.hasMoreElements())
      {
        // Each menu entry is a table that must have name and action entries; selection is
        // optional, and without it the no-selection behaviour below applies.
        Hashtable actionEntry = (Hashtable)menuEntries.nextElement();
        String selection = "";

        if (actionEntry.get("selection") != null)
          selection = actionEntry.get("selection").toString().trim();

        String actionName = actionEntry.get("name").toString().trim();
        String displayInfo = actionEntry.get("action").toString().trim();

        // Inserts a CTS timestamp parameter ahead of DISPLAY so that each generated action URL is
        // distinct.
        displayInfo = Util.replace(displayInfo, "DISPLAY", "CTS=" + System.currentTimeMillis() + "&DISPLAY");

        // The selection mode decides which vector the action joins, and therefore which rule
        // generateRefreshFunctions applies to its button. The contains checks keep a repeated name
        // from being listed twice.
        if (selection.equals("multiple")) {
          // add function for multiple selection
          if (!multipleSelection.contains(actionName))
            multipleSelection.addElement(actionName);

          // The generated function name is the menu name followed by Action; for example, a menu
          // named x yields xAction().
          javascriptAddActions.append("function " + actionName + "Action() {\n");
          javascriptAddActions.append("  var checked = getChecked();\n");
          // Returns without doing anything when no row is checked.
          javascriptAddActions.append("  if (checked.length == 0) {\n");
          javascriptAddActions.append("    return;\n");
          javascriptAddActions.append("  }\n");
          // Every getRefNum() call in the action text is replaced by the comma-joined names of all
          // checked rows.
          javascriptAddActions.append("  " + Util.replace(displayInfo, "getRefNum()", "checked.join(',')") + "\n");
          javascriptAddActions.append("}\n");
        } else if (selection.equals("single")) {
          // add function for single selection
          if (!singleSelection.contains(actionName))
            singleSelection.addElement(actionName);

          // The optional code argument lets a caller act on one given row directly, bypassing the
          // checkbox state.
          javascriptAddActions.append("function " + actionName + "Action(code) {\n");
          javascriptAddActions.append("  if (arguments.length != 0) {\n");
          // When an argument is given, getRefNum() in the action text is replaced by that code.
          javascriptAddActions.append("    " + Util.replace(displayInfo, "getRefNum()", "code") + ";\n");
          javascriptAddActions.append("    return;\n");
          javascriptAddActions.append("  }\n");
          javascriptAddActions.append("  var checked = getChecked();\n");
          javascriptAddActions.append("  if (checked.length == 0) {\n");
          javascriptAddActions.append("    return;\n");
          javascriptAddActions.append("  }\n");
          // For single-selection actions, more than one checked row is a silent no-op, just as
          // none is.
          javascriptAddActions.append("  if (checked.length > 1) {\n");
          javascriptAddActions.append("    return;\n");
          javascriptAddActions.append("  }\n");
          javascriptAddActions.append("  " + Util.replace(displayInfo, "getRefNum()", "checked.join(',')") + "\n");
          javascriptAddActions.append("}\n");
        } else {
          // add function for 'no' selection
          javascriptAddActions.append("function " + actionName + "Action() {\n");
          // Actions without a selection mode run their text as-is and are never added to either
          // button vector.
          javascriptAddActions.append("  " + displayInfo + ";\n");
          javascriptAddActions.append("}\n");
        }
      }
    }

    return javascriptAddActions.toString();
  }

  /***************************************
   * Add Scrolling Javascript.
   *
   * @param formName Name of the form.
   * @param resultSize Number of items found.
   *
   * @return The Javascript.
   ***************************************/

  String addScrolling(String formName, int resultSize)
  { return getScrollControlFunctions(formName, String.valueOf(resultSize)); }

  /***************************************
   * Add Scrolling Javascript.
   *
   * @param formName Name of the form.
   * @param resultSize Number of items found.
   *
   * @return The Javascript.
   ***************************************/

  String addScrolling(String formName, String resultSize)
  { return getScrollControlFunctions(formName, resultSize); }

  /***************************************
   * Gets the Javascript for navigation of list.
   * The URL has to carry these parametes, ORDERBY,STARTINDEX,LISTSIZE,SELECTED
   *
   * @param formName Name of the form.
   * @param resultSize Number of items found.
   *
   * @return The Javascript.
   ***************************************/

  String getScrollControlFunctions(String formName, String resultSize)
  {
   // The start index, list size, refnum and given result size are baked into the generated
   // functions as literals, so they reflect this request only.
   StringBuffer function = new StringBuffer(400);

   function.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
   function.append("  function gotoindex(type){ \n");
   // startindex and listsize are fixed at render time, and gotoindex derives the new start from
   // them.
   function.append("    var startindex = " + getStartIndex() + ";\n");
   function.append("    var listsize = " + getListSize() + ";\n");
   function.append("    if (type == 'next') {\n");
   // Next advances by one page and stops if that would pass the end; for example, start 20, size
   // 20 and 30 results gives 40, so it returns without submitting.
   function.append("      startindex = startindex+listsize;\n");
   function.append("      if (startindex >= " + resultSize + ") return;\n");
   function.append("    }\n");
   function.append("    if (type == 'prev') {\n");
   // Prev does nothing on the first page and clamps at zero, so start 10 with size 20 goes to 0.
   function.append("      if (startindex == 0) return;\n");
   function.append("      else {\n");
   function.append("            startindex -= listsize;\n");
   function.append("            if (startindex < 1) startindex =0;\n");
   function.append("      }\n");
   function.append("    }\n");
   function.append("    if (type == 'top') {\n");
   // Top is a no-op when the list is already at zero.
   function.append("            if (startindex == 0) return;\n");
   function.append("            startindex = 0;\n");
   function.append("    }\n");
   function.append("    if (type == 'bottom') {\n");
   // Bottom jumps to the last full page; for example, 45 results with size 20 gives 25. When the
   // results are fewer than one page, the index is clamped to 1.
   function.append("            startindex = " + resultSize + " - listsize;\n");
   function.append("            if (startindex < 1) startindex = 1;\n");
   function.append("    }\n");
   // Writes the computed start into the hidden startindex field and the current selection into
   // selected before submitting, so the next request can re-tick the same rows.
   function.append("    document." + formName + ".startindex.value = startindex;\n");
   function.append("    document." + formName + ".selected.value = getChecked().join(\",\");\n");
   function.append("    document." + formName + ".submit();\n");
   function.append("  }\n\n");
   function.append("  //returns the total number of elements in the resultset\n");
   function.append("  function getResultsSize() {\n");
   // resultSize is inserted as raw script text, so the String overload of addScrolling must be
   // given a numeric string.
   function.append("    return " + resultSize + ";\n");
   function.append("  }\n");
   function.append("  //returns the maximum number of elements to be displayed on one page\n");
   function.append("  function getListSize() {\n");
   function.append("    return " + getListSize() + ";\n");
   function.append("  }\n");
   function.append("  //returns the starting index of the subset\n");
   function.append("  function getStartIndex() {\n");
   function.append("    return " + getStartIndex() + ";\n");
   function.append("  }\n\n");
   function.append("  //returns the refnum passed from the URL\n");
   function.append("  function getRefNum() {\n");
   // This is the refnum request parameter as parsed by getRefNum, defaulting to 0.
   function.append("         return " + getRefNum() + ";\n");
   function.append("  }\n\n");
   function.append("  //returns the total number of selected elements\n");
   function.append("  function getCheckedSize() {\n");
   function.append("         return getChecked().length;\n");
   function.append("  }\n\n");

   return function.toString();
  }

  /***************************************
   * Returns shrink string Java Script function
   *
   * @param menuName The name of the menu.
   *
   * @return The Javascript.
   ***************************************/

  String getShrinkString(String menuName)
  {
    // Generates a client function shrinkStr that shortens a string to strSize characters by
    // keeping the head, inserting three dots and keeping charOnRight characters from the tail.
    StringBuffer shrinkStringJS = new StringBuffer(200);

// it needs an argument inintialStr which is a string.
//    strSize is maximum string size.
//    charOnRight is the minimum number of characters on right side of strSeparator (3-dot or 2-dot);
    shrinkStringJS.append("  function shrinkStr(initialStr)\n").append("  {\n");
    // Defaults are a 30-character limit with nothing kept on the right of the dots.
    shrinkStringJS.append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");

    // With a menu name, the limits come from the menu entry of that name; without one, from the
    // action table itself. The values are inserted unquoted, so they must be numeric text.
    if (menuName != null) {
        Enumeration menuNames = menus.elements();

        while (menuNames.hasMoreElements())
        {
            // Every menu entry needs a name, since a missing one makes the equals call throw
            // NullPointerException.
            Hashtable menuEntry = (Hashtable)menuNames.nextElement();
            if (((String)menuEntry.get("name")).equals(menuName))
            {
                if (menuEntry.get("strSize") !=null)
                    shrinkStringJS.append("  strSize = " + (String)menuEntry.get("strSize") + "\n");
                if (menuEntry.get("charOnRight") !="null")
                    shrinkStringJS.append("  charOnRight = " + (String)menuEntry.get("charOnRight") + "\n");
            }
        }
    } else {
        if (action.get("strSize") !=null)
            shrinkStringJS.append("  strSize = " + (String)action.get("strSize") + "\n");
        if (action.get("charOnRight") !="null")
            shrinkStringJS.append("  charOnRight = " + (String)action.get("charOnRight") + "\n");
    }

    // Worked example for the generated logic: a 40-character string with the defaults gives its
    // first 27 characters plus the dots, 30 in total. With charOnRight 5 it gives 22 characters,
    // the dots, then the last 5. Strings of 30 characters or fewer come back unchanged, and a
    // charOnRight above strSize minus 3 falls back to 0.
    shrinkStringJS.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n")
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

    return shrinkStringJS.toString();
  }


  /***************************************
   * Adds Common NLS messages.
   *
   * @return The Javascript.
   ***************************************/

  public String addCommonMessages()
  {
    StringBuffer messages = new StringBuffer(1000);

    messages.append("function getDeleteAllMessages() {\n");
    // Each message comes from the common list messages for the request locale and is escaped for a
    // double-quoted JavaScript string.
    messages.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
    messages.append("}\n");
    messages.append("function getDeleteOneMessage() {\n");
    messages.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
    messages.append("}\n");
    messages.append("function getCreateMessages() {\n");
    messages.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
    messages.append("}\n");
    messages.append("function getEmptyListMessage() {\n");
    messages.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
    messages.append("}\n");

    return messages.toString();
  }

public int getResultsSize(PersonalizationRuleServerConfigurationDataBean rulebean)
  {
       // Returns the same count that _jspService reads directly as ruleCount.
       return  rulebean.countServices();

  }
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException
  {
  }

  // -- JSP Service ---------------------------------------------------------

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory      _jspxFactory = null;
    PageContext     pageContext = null;
    JspWriter       out = null;

	      		Stack _jspx_pageTagStack = new Stack();
	    
    try {
      // The flag check under the lock makes _jspx_init run before the first request is served
      // through this instance.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // This first content type is replaced further down by a UTF-8 one.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Creates a page context with no session, an 8192-byte buffer and autoflush on, as set by
      // the JspFactory arguments.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out         = pageContext.getOut();

      out.write("\r\n\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n\r\n"); out.write("\r\n"); out.write("\r\n"); response.setContentType("text/html;charset=UTF-8"); out.write("\r\n\r\n");  response.setHeader("Pragma", "No-cache"); out.write("\r\n");  response.setDateHeader("Expires", 0); out.write("\r\n");  response.setHeader("Cache-Control", "no-cache"); out.write("\r\n\r\n"); out.write("\r\n");
      out.write("\r\n");
      // Vector.js must load before the generated getChecked script, which builds its list with new
      // Vector.
      out.write("\r\n\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n"); out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n"); out.write("\r\n\r\n");

    // Fresh vectors for every request; addActions fills them later in this method, and reused
    // vectors would carry buttons over from an earlier request.
    singleSelection = new Vector();
    multipleSelection = new Vector();

    // Reads the request parameters that every helper later depends on.
    JSPHelper helper = new JSPHelper(request);

    orderByParm = helper.getParameter("orderby");
    // selected carries the names of checked rows between pages; the initial list URL sends the
    // literal SELECTED.
    selectedParm = helper.getParameter("selected");
    startindexParm = helper.getParameter("startindex");
    listsizeParm = helper.getParameter("listsize");
    actionXMLFileParm = helper.getParameter("ActionXMLFile");
    refnumParm = helper.getParameter("refnum");

    // commandContext must be set before the listNLS lookup below, because getLocale reads the
    // locale from it.
    commandContext = (CommandContext)request.getAttribute("CommandContext");
    // The cast and get assume the lookup returns a table holding an action entry. That entry
    // supplies default, title, buttons, scrollcontrol, helpKey, menu and the shrink limits.
    action = (Hashtable)((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
    // Turns the menu entry into the Vector that addActions and getShrinkString walk.
    menus = Util.convertToVector(action.get("menu"));
    listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());

    out.write("\r\n\r\n"); out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
    out.print(fHeader);
    out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\">\r\n</SCRIPT>\r\n\r\n<link rel=stylesheet href=\"/wcs/tools/common/centre.css\" type=\"text/css\">\r\n\r\n");
 
		// Reads the same command context attribute again, here for the rule messages and the store
		// id.
		CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
		Hashtable rulesNLS = (Hashtable) ResourceDirectory.lookup("adminconsole.rulesNLS", cmdContext.getLocale());
		int i = 0;
    // The store id is written into several generated scripts as a bare number.
    Integer storeId = cmdContext.getStoreId();
	
    out.write("\r\n\r\n<TITLE>");
    out.print(rulesNLS.get("RuleListHeading"));
    out.write("</TITLE>\r\n\r\n");

    // look up the rule server bean in request scope, creating it if needed
    boolean rulebeanCreated = false;
    PersonalizationRuleServerConfigurationDataBean rulebean;
    // Locking on the request makes the look-up-or-create step for the request-scoped bean atomic
    // for any code sharing this request object.
    synchronized (request) {
      // A bean already placed in request scope under the name rulebean is reused as it is.
      rulebean = (PersonalizationRuleServerConfigurationDataBean) pageContext.getAttribute("rulebean", PageContext.REQUEST_SCOPE);
      if (rulebean == null) {
        rulebeanCreated = true;
        try {
          // Instantiated by class name through this class's loader; any failure ends up in the
          // page's outer Throwable handler.
          rulebean = (PersonalizationRuleServerConfigurationDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean");
        } catch (ClassNotFoundException e) {
          throw new InstantiationException(e.getMessage());
        } catch (Exception e) {
          throw new ServletException(" Cannot create bean of class com.ibm.commerce.ruleservice.admin.beans.PersonalizationRuleServerConfigurationDataBean",e);
        }
        // Stored in request scope so that later code handling this request finds the same bean.
        pageContext.setAttribute("rulebean", rulebean, PageContext.REQUEST_SCOPE);
      }
    }
    // Only a newly created bean is activated against the request; a reused bean is used without
    // being activated again.
    if (rulebeanCreated) {
      out.write("\r\n");
      DataBeanManager.activate(rulebean, request);
      out.write("\r\n");
    }
    out.write("\r\n\r\n");

    // ruleCount drives paging, the empty-list branch and the scroll functions. The row loop below
    // assumes the services array holds at least this many entries.
    int ruleCount = rulebean.countServices();

    // Holds every configured service; only the current page's slice is rendered.
    PersonalizationRuleServiceConfigurationDataBean[] services = rulebean.getPersonalizationRuleServiceConfigurations();
      
    out.write("\r\n\r\n");
    // The script block opens here, and all the helper output below lands inside it.
    // kRuleDynamicListUrl is the list URL that administration actions redirect back to.
    out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\">\r\n<!---- hide script from old browsers\r\n\r\nvar kRuleDynamicListUrl = \"/webapp/wcs/tools/servlet/DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n\r\n//declare variables used throughout this page\r\nruleServiceList = new Array();\r\nruleServiceListString = \"\";\r\nprojectPathListString = \"\";\r\nvar numOfServices = 0;\r\n\r\n");
    // Order of these writes: addActions must come before refreshButtons so the button vectors are
    // filled. The other helpers only define functions.
    out.print(getChecked("ruleForm"));
    out.write("\r\n");
    out.print(selectDeselectAll("ruleForm"));
    out.write("\r\n");
    out.print(addActions());
    out.write("\r\n");
    out.print(refreshButtons(ruleCount));
    out.write("\r\n");
    out.print(getURL("ruleForm"));
    out.write("\r\n");
    out.print(loadFrames());
    out.write("\r\n");
    out.print(addScrolling("ruleForm", ruleCount));
    out.write("\r\n");
    out.print(getShrinkString(null));
    out.write("\r\n");
    out.print(getHelp());
    // parseRuleServiceListItem splits a checkbox name back into the four fields joined with & in
    // the row loop below: service name, project path, number of agents and session timeout.
    out.write("\r\n\r\n\r\n\r\n//===================================\r\n// Utility functions\r\n//===================================\r\nfunction parseRuleServiceListItem(item) {\r\n    // I think this function would be better if it\r\n    // used an object instead of an array to store the data.\r\n\r\n    // Need to clone the item, otherwise we change it!\r\n    var myString = item;\r\n    result = myString.split(\"&\", 4);\r\n    return result;\r\n}\r\n\r\nfunction getSelectedRuleService() {\r\n    return getChecked()[0];\r\n}\r\n\r\nfunction branchToDialog(dialogTitle, urlParameters) {\r\n    top.setContent(dialogTitle, \"/webapp/wcs/tools/servlet/DialogView\", true, urlParameters);\r\n}\r\n\r\nfunction executeUrl(title, url, urlParameters) {\r\n    top.resetBCT();\r\n    top.setContent(title, url, true, urlParameters);\r\n}\r\n\r\nfunction executeAdministrationUrl(url, urlParameters) {\r\n    urlParameters.redirecturl = kRuleDynamicListUrl;\r\n    executeUrl(\"");
    out.print(rulesNLS.get("Administration"));
    out.write("\", url, urlParameters);\r\n}\r\n\r\nfunction performDelete() {\r\n    if (confirmDialog(\"");
    out.print(rulesNLS.get("deletecamp"));
    // doConfirmThenDoAction sends the first checked row's service name and the store id to the
    // named command, with kRuleDynamicListUrl as the redirect.
    out.write("\")) {\r\n        document.ruleForm.selected.value = getChecked();\r\n        document.ruleForm.submit();\r\n    }\r\n}\r\n\r\nfunction onLoad() {\r\n    loadFrames();\r\n}\r\n\r\nfunction doConfirmThenDoAction(translatedConfirmationMessage, relativeAdministrationUrl) {\r\n    // Keep this here for information.\r\n    // var redirectPage = \"/webapp/wcs/tools/servlet/DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n    if (confirmDialog(translatedConfirmationMessage)) {\r\n        properties = parseRuleServiceListItem(getSelectedRuleService());\r\n        var rsname = properties[0];\r\n\r\n        var urlParameters = new Object();\r\n        urlParameters.rsname = rsname;\r\n        urlParameters.storeId = ");
    out.print(storeId);
    out.write(";\r\n\r\n        executeAdministrationUrl(\"/webapp/wcs/tools/servlet/\" + relativeAdministrationUrl, urlParameters);\r\n    }\r\n}\r\n\r\n\r\n//===================================\r\n// Actions\r\n//===================================\r\nfunction addService() {\r\n    var urlParameters = new Object();\r\n    urlParameters.XMLFile = \"adminconsole.addDialog\";\r\n    urlParameters.storeId = ");
    out.print(storeId);
    out.write(";\r\n    urlParameters.ruleListString = ruleServiceListString;\r\n    urlParameters.projectListString = projectPathListString;\r\n\r\n    branchToDialog(\"");
    out.print(rulesNLS.get("AddServiceTitle"));
    // editService reads all four packed fields and turns backslashes in the project path into
    // forward slashes before opening the edit dialog.
    out.write("\", urlParameters);\r\n}\r\n\r\nfunction editService() {\r\n    var selectedRuleService = getSelectedRuleService();\r\n    properties = parseRuleServiceListItem(getSelectedRuleService());\r\n\r\n    var rsname = properties[0];\r\n    var projectPath = properties[1];\r\n    var numAgents = properties[2];\r\n    var timeout = properties[3];\r\n\r\n    projectPath = projectPath.replace(/\\\\/ig, \"/\");\r\n\r\n    var urlParameters = new Object();\r\n    urlParameters.XMLFile = \"adminconsole.editDialog\";\r\n    urlParameters.rsname = rsname;\r\n    urlParameters.projectPath = projectPath;\r\n    urlParameters.timeout = timeout;\r\n    urlParameters.numAgents = numAgents;\r\n    urlParameters.storeId = ");
    out.print(storeId);
    out.write(";\r\n\r\n    branchToDialog(\"");
    out.print(rulesNLS.get("EditServiceTitle"));
    out.write("\", urlParameters);\r\n}\r\n\r\nfunction removeService() {\r\n    doConfirmThenDoAction('");
    out.print(UIUtil.toJavaScript((String)rulesNLS.get("deleteConfirmation")));
    out.write("', \"RemoveRuleService\");\r\n}\r\n\r\nfunction refreshService() {\r\n    doConfirmThenDoAction('");
    out.print(UIUtil.toJavaScript((String)rulesNLS.get("refreshConfirmation")));
    out.write("', \"RefreshRuleService\");\r\n}\r\n\r\nfunction enableService() {\r\n    doConfirmThenDoAction('");
    out.print(UIUtil.toJavaScript((String)rulesNLS.get("startConfirmation")));
    out.write("', \"EnableRuleService\");\r\n}\r\n\r\nfunction disableService() {\r\n    doConfirmThenDoAction('");
    out.print(UIUtil.toJavaScript((String)rulesNLS.get("stopConfirmation")));
    out.write("', \"DisableRuleService\");\r\n}\r\n\r\n\r\n// bring up a window to bring up the status of a rule service\r\nfunction statusRequest() {\r\n    properties = parseRuleServiceListItem(getSelectedRuleService());\r\n    var rsname = properties[0];\r\n\r\n    var param = \"rsname=\" + rsname + \"&storeId=\" + ");
    out.print(storeId);
    out.write(";\r\n\r\n    var redirectPage = \"/webapp/wcs/tools/servlet/DynamicListSCView?ActionXMLFile=adminconsole.ruleList&cmd=RuleServiceListView&listsize=20&startindex=0&orderby=SETCNOTE&selected=SELECTED&refnum=0\";\r\n    alertDialog('");
    out.print(UIUtil.toJavaScript((String)rulesNLS.get("statusConfirmation")));
    out.write("' + \" \" + rsname + \".  \" + '");
    out.print(UIUtil.toJavaScript((String)rulesNLS.get("viewMessage")));
    out.write("');\r\n\r\n    var urlParameters = new Object();\r\n    urlParameters.pathInfo = \"UpdateRuleServiceStatus\";\r\n    urlParameters.queryString = param;\r\n    urlParameters.URL = redirectPage;\r\n\r\n    top.resetBCT();\r\n    top.setContent(\"");
    out.print(rulesNLS.get("Administration"));
    out.write("\", \"/webapp/wcs/tools/servlet/BroadcastUpdateRuleServiceStatus\", true, urlParameters);\r\n}\r\n\r\nfunction viewLastRequest() {\r\n    properties = parseRuleServiceListItem(getSelectedRuleService());\r\n    var rsname = properties[0];\r\n\r\n    //setting the parameters in a hashtable\r\n    var urlParameters = new Object();\r\n    urlParameters.ActionXMLFile = \"adminconsole.statusList\";\r\n    urlParameters.cmd = \"StatusListView\";\r\n    urlParameters.rsname = rsname;\r\n    urlParameters.listsize = 20;\r\n    urlParameters.startindex = 0;\r\n    urlParameters.orderby = \"SETCNOTE\";\r\n    urlParameters.selected = \"SELECTED\";\r\n    urlParameters.refnum = 0;\r\n\r\n    top.setContent(\"");
    out.print(rulesNLS.get("ViewStatusTitle"));
    // When document.all exists, onLoad is called directly while the page is parsed.
    out.write("\", \"/webapp/wcs/tools/servlet/DynamicListSCButtonlessView\", true, urlParameters);\r\n}\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n<BODY>\r\n<FORM NAME=\"ruleForm\" action=\"RuleServiceListView?\" method=\"GET\">\r\n");
    // The hidden fields must sit inside ruleForm, because the generated scripts read and write its
    // selected, orderby and startindex fields.
    out.print(addHiddenVars());
    out.write("\r\n<table class=\"list\" width=\"100%\" summary = '");
    out.print(rulesNLS.get("RuleListSummary"));
    out.write("' >\r\n<TR class=\"list_roles\">\r\n   <TD class=\"list_check\"> <div align=\"center\">");
    out.print(selectAll_deselectAll());
    out.write(" </div> </TD>\r\n<!-- XXX need to fix up the orderBy paramaters -->\r\n    <TD WIDTH=\"29%\">\r\n    <TABLE class=\"list_role_off\">\r\n        <TR align=\"center\">\r\n            <TD class=\"list_header\">");
    out.print(rulesNLS.get("name"));
    out.write(" </TD>\r\n\r\n        </TR>\r\n    </TABLE>\r\n     </TD>\r\n     <TD WIDTH=\"33%\">\r\n    <TABLE class=\"list_role_off\">\r\n        <TR align=\"center\">\r\n            <TD class=\"list_header\">");
    out.print(rulesNLS.get("projectFile"));
    out.write("</TD>\r\n\r\n        </TR>\r\n    </TABLE>\r\n     </TD>\r\n\r\n    <td WIDTH=\"18%\" >\r\n    <TABLE class=\"list_role_off\">\r\n        <TR align=\"center\">\r\n            <TD class=\"list_header\">");
    out.print(rulesNLS.get("numAgents"));
    out.write("</TD>\r\n\r\n        </TR>\r\n    </TABLE>\r\n     </TD>\r\n\r\n     <TD WIDTH=\"20%\">\r\n    <TABLE class=\"list_role_off\" >\r\n        <TR align=\"center\">\r\n            <TD class=\"list_header\">");
    out.print(rulesNLS.get("sessionTimeout"));
    out.write("</TD>\r\n\r\n        </TR>\r\n    </TABLE>\r\n     </TD>\r\n</TR>\r\n\r\n\r\n\r\n<TR>\r\n\r\n\r\n");

    // When there are no services, the emptyListMessage text is shown instead of rows.
    if (ruleCount > 0) {

	  	String listRowClass = "list_row1";

	  	int startIndex = getStartIndex();
        // Rows run from the start index to one page later, clipped to the count; for example,
        // start 20, size 20 and 30 services show rows 20 to 29.
        int endIndex = startIndex + getListSize();
        if (endIndex > ruleCount)
          endIndex = ruleCount;

        for (int jj=startIndex; jj<endIndex; jj++)
        {
        	PersonalizationRuleServiceConfigurationDataBean entry = services[jj];

			 	// used for alternating the row color styles
	          if (listRowClass.equals("list_row1")) {
	             // The class is toggled before use, so the first row gets list_row2 and the rows
	             // alternate from there.
	             listRowClass = "list_row2";
	          } else {
	             listRowClass = "list_row1";
	          }

	          // The key packs four fields joined by &. It becomes the checkbox name, so it is what
	          // getChecked returns and what the client's parseRuleServiceListItem splits with a
	          // limit of 4.
	          String key = entry.getServiceName() +
	                       "&" + entry.getProjectPath() +
	                       "&" + entry.getNumberOfAgents() +
	                       "&" + entry.getSessionTimeout();


          	// find a good place to wrap the project path.
          	String projectPath = entry.getProjectPath();
          	StringBuffer wrappedPath = new StringBuffer();
          	// A null project path is treated as empty, producing an empty cell.
          	int pathLength = (projectPath != null) ? projectPath.length() : 0;
          	// Adds a WBR break hint after every slash or backslash so a long path can wrap; for
          	// example, C:\a/b becomes C:\<WBR>a/<WBR>b.
          	for (int pos = 0; pos < pathLength; ++pos) {
               char c = projectPath.charAt(pos);
               switch (c) {
                  case '/':
                     wrappedPath.append("/<WBR>");
                     break;

                  case '\\':
                     wrappedPath.append("\\<WBR>");
                     break;

                  default:
                     wrappedPath.append(c);
                     break;
               }
            }

    out.write("\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript1.2\">\r\n<!--\r\n\r\n//alertDialog(\"current ruleServiceConfiguration service is: \" + \"");
    out.print( entry.getServiceName() );
    // numOfServices counts the rows written so far. The first row sets the two list strings and
    // later rows append with an & separator, building the lists passed on by addService.
    out.write("\" + \" and number of services is: \" + numOfServices);\r\nif (numOfServices == 0) {\r\n    ruleServiceListString = \"");
    out.print( entry.getServiceName() );
    out.write("\";\r\n    projectPathListString = \"");
    out.print( wrappedPath );
    out.write("\";\r\n} else if (numOfServices > 0) {\r\n    ruleServiceListString += \"&\" + \"");
    out.print( entry.getServiceName() );
    out.write("\";\r\n    projectPathListString += \"&\" + \"");
    out.print( wrappedPath );
    out.write("\";\r\n}\r\nnumOfServices++;\r\n\r\n//-->\r\n</SCRIPT>\r\n\r\n\r\n<TR class=");
    out.print(listRowClass);
    out.write(">\r\n  <TD CLASS=\"list_check\"><input type=\"checkbox\" name=\"");
    // The checkbox is named by the packed key, and clicking it recomputes the button states
    // through the generated refreshButtons.
    out.print( key );
    out.write("\" onClick=\"refreshButtons()\" ></TD>\r\n  <TD CLASS=\"list_info1\">");
    out.print( entry.getServiceName() );
    out.write("</TD>\r\n  <TD CLASS=\"list_info1\">");
    out.print( wrappedPath );
    out.write("</TD>\r\n  <TD CLASS=\"list_info1\" align=center>\r\n  ");
    out.print( entry.getNumberOfAgents() );
    out.write("</TD>\r\n  <TD CLASS=\"list_info1\" align=\"center\" nowrap>\r\n  ");
    out.print( entry.getSessionTimeout() );
    out.write("</TD>\r\n</TR>\r\n");
 }

    out.write("\r\n\r\n");
  }
  else { 
    out.write("\r\n    <p><p>\r\n    ");
    out.print(rulesNLS.get("emptyListMessage"));
    out.write("\r\n");
  } 
    // Closes the table, form and document in both the rows branch and the empty-list branch.
    out.write("\r\n\r\n</TABLE>\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n");
  } catch( Throwable t ) {
      // On any failure, buffered output not yet sent is discarded before the page context handles
      // the exception.
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
      return;
    } finally {
      while (!_jspx_pageTagStack.empty()) ((Tag) _jspx_pageTagStack.pop()).release();
      // Always returns the page context to the factory, whether the page finished normally or
      // failed.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
