/*
 * Renders an HTML list of distributor organizations, each shown with the member group it shares
 * with the organization entity named by orgEntityId, and holds helpers that build the JavaScript a
 * dynamic list frame set relies on. _jspService first copies request parameters into instance
 * fields, loads the action definition named by ActionXMLFile and the locale list messages, then
 * builds and prints the rows. The helper methods read those fields (selectedParm, orderByParm,
 * action, menus, singleSelection, multipleSelection), so they only give meaningful output after
 * _jspService has set them. Because the class implements SingleThreadModel, the container runs one
 * request at a time per instance, which keeps this per-request state in fields from mixing between
 * requests.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;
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
 * Dynamic list page of the 'BuyerConsole' showing the distributor
 * partners of an organization entity
 */
public class _BuyOrgEntityPartnerList extends HttpJspBase implements SingleThreadModel {
  static final String fHeader = "";


  /**
   * sortGif shows sortonImage for the column whose key equals orderByParm, and always for the key
   * SETCABC; every other column gets sortoffImage.
   */
  public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
  public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";


  /**
   * Raw request parameters, reassigned at the start of every _jspService call and read by the
   * helper methods; any of them may be null when the parameter is absent.
   */
  String                   selectedParm     = null;
  String                   orderByParm      = null;
  String                   actionXMLFileParm = null;
  String                   startindexParm    = null;
  String                   listsizeParm      = null;
  String                   refnumParm        = null;
  /**
   * The "action" entry of the resource named by ActionXMLFile; the helpers read its keys default,
   * buttons, scrollcontrol, helpKey, title, strSize, charOnRight and menu.
   */
  Hashtable	 	     action           = null;
  /**
   * Button name prefixes collected by addActions and consumed by generateRefreshFunctions; single
   * ones are enabled only when exactly one row is checked, multiple ones when at least one is.
   */
  Vector            singleSelection   = null;
  Vector            multipleSelection = null;
  /**
   * Vector of Hashtables, one per action button, each read for its selection, name and action keys
   * (and, in getShrinkString, strSize and charOnRight).
   */
  Vector			menus 		  = null;
  /**
   * Locale message table used for the sort image alt text and the common list messages.
   */
  Hashtable		     listNLS           = null;
  /**
   * Taken from the CommandContext request attribute; getLocale dereferences it, so a missing
   * attribute makes getLocale throw a NullPointerException.
   */
  CommandContext commandContext = null; 


  /** 
   * Return the command context.
   *
   * @return CommandContext
   */
  public CommandContext getCommandContext() {
    return this.commandContext;
  }

  /** 
   * Return the Locale .
   *
   * @return Locale
   */
  public Locale getLocale() {
    return this.getCommandContext().getLocale();
  }


  /** 
   * Return the start index in integer
   *
   * @return int
   */
  public int getStartIndex() {
    // A missing or empty parameter gives 0; otherwise the text is parsed, so "10" gives 10 and a
    // non-numeric value throws NumberFormatException.
    int retInt = 0;
    if ((startindexParm != null) && !startindexParm.equals("")) {
        retInt = new Integer(startindexParm).intValue();
    }
    return retInt;
  }

  /** 
   * Return the list size in integer
   *
   * @return int
   */
  public int getListSize() {
    // Defaults to a page of 5 rows when listsize is absent or empty; "20" gives 20, and
    // non-numeric text throws NumberFormatException.
    int retInt = 5;
    if ((listsizeParm != null) && !listsizeParm.equals("")) {
        retInt = new Integer(listsizeParm).intValue();
    }
    return retInt;
  }

  /** 
   * Return the reference Id/member group Id in integer
   *
   * @return int
   */
  public int getRefNum() {
    // Same parsing rule as getStartIndex, with 0 when refnum is absent; the value is baked into
    // the emitted getRefNum JavaScript function.
    int retInt = 0;
    if ((refnumParm != null) && !refnumParm.equals("")) {
        retInt = new Integer(refnumParm).intValue();
    }
    return retInt;
  }


  /** 
	* Return all the hidden variables in the jsp page
	*
	* @return The HTML code as a String
	*/
  public String  addHiddenVars()
  {
    // Each value goes through encodeAttribute so quotes and angle brackets cannot end the
    // single-quoted VALUE early; a null parameter encodes to null, which string concatenation
    // writes as the text null. The order value is written under both orderby and ob, startindex is
    // left empty for gotoindex to fill before submitting, and CTS carries the current time so
    // every post differs.
    StringBuffer retval = new StringBuffer(1000);
    retval.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+encodeAttribute(selectedParm)+"'>\n");
    retval.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='"+encodeAttribute(orderByParm)+"'>\n");
    retval.append("<INPUT TYPE='hidden' NAME='ob' VALUE='"+encodeAttribute(orderByParm)+"'>\n");
    retval.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
    retval.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n"); 
    retval.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+encodeAttribute(listsizeParm)+"'>\n");
    retval.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+encodeAttribute(refnumParm)+"'>\n");
    retval.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='"+encodeAttribute(actionXMLFileParm)+"'>\n");
    return retval.toString(); 
  } 

  /**
	* Encode a value for use inside an HTML attribute
	*
	* @param value the value to encode
	* @return The encoded value, or null if value is null
	*/
  private static String encodeAttribute(String value) {
    // Null in gives null out; otherwise each of the five characters is replaced by its entity
    // while all else is copied, so "a'b<c" becomes "a&#39;b&lt;c". Working one character at a time
    // means an existing "&amp;" is encoded again, never left as is.
    if (value == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(value.length() + 16);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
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
	* Return the HTML for the select all/deselect all checkbox  
	*
	* @return The checkbox HTML as a String
	*/
  public String selectAll_deselectAll(){
	return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
  }


  /** 
	* Returns the correct up-arrow or sort gif based on the value of sortKey
	*
	* @param sortKey the parms used to identify who is being sorted for this view.
	* @return HTML code for the header action to sort by a field.
	*/
  public String sortGif(String sortKey) {
    String retval = "<IMG BORDER=0 SRC='";

    // A null sortKey throws a NullPointerException here; the alt text comes from the listNLS
    // "sort" entry, escaped for JavaScript.
    if (sortKey.equals("SETCABC"))
      retval += sortonImage;
    else if (sortKey.equals(orderByParm))
      retval += sortonImage;
    else
      retval += sortoffImage;

    retval += "' alt='" + UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>";

    return retval;
  }

  /** 
	* Return the HTML for the orderby
	*
	* @param formName the name of the form holding the orderby field.
	* @param sortKey the parms used to identify who is being sorted for this view.
	* @return HTML code for the header action to sort by a field.
	*/
  public String orderBy(String formName, String sortKey) {
    // The emitted link stores sortKey in the form's hidden orderby field, then calls the getURL
    // JavaScript function that getURL(formName) emits; returning false keeps the empty href from
    // navigating.
    String retval = "<a href=\"\"; onClick=\"document."+formName+".orderby.value='"+sortKey+"';getURL();return false;\">";
    retval += sortGif(sortKey);
    retval += "</a>";
    return retval;
  }

  /**
	* Return the JavaScript for the URL
	*
	* @exception ECSystemException Thrown by Util.replace
	* @return The JavaScript code as a String
	*/
  public String getURL(String formName) throws ECSystemException {
    // A missing "default" entry throws a NullPointerException at trim; a blank one makes the
    // emitted getURL simply submit the form.
    String defaultAction= (String) action.get("default") ;
    String defUrl;

    if (defaultAction.trim().length() == 0) {
       defUrl = "document." + formName + ".submit();";
    } else {
       String checked = "'+document." + formName + ".orderby.value+'";
       // The order of replacements matters: orderby is renamed to ob first, so the "&orderby="
       // inserted with SELECTED in the next step is not itself renamed. SELECTED becomes a
       // JavaScript concatenation that inserts getChecked() and the live orderby field value, and
       // DISPLAY gets a CTS timestamp and the ActionXMLFile name in front of it.
       defUrl = (Util.replace(defaultAction, "orderby", "ob"));
       defUrl = Util.replace(defUrl,
		      "SELECTED", 
		      "'+getChecked()+'&orderby=" + checked);
       defUrl = Util.replace(defUrl,
                      "DISPLAY",  "CTS"+System.currentTimeMillis()+ "&ActionXMLFile=" + actionXMLFileParm + "&" + "DISPLAY");
    }
    return "function getURL() { \n  "+
            defUrl +
            "\n  return;\n" +
           "}\n";
  }

  /** 
	* Return a set of lines to disable buttons
	*
	* @param name vector of the prefix names of the buttons to disable
	* @return The JavaScript code to disable the buttons as a String
	*/
  public String disableButton(Vector name) {
    // Concatenates one guarded block per name; an empty Vector yields an empty string.
    StringBuffer retval = new StringBuffer(1000);
    Enumeration names = name.elements();
   	   
    while (names.hasMoreElements()) {
      retval.append(disableButton((String)names.nextElement()));
    }
    return retval.toString();
  }

  /** 
	* Return a set of lines to disable a button
	*
	* @param name, the prefix name of the button to disable
	* @return The JavaScript code to disable the button as a String
	*/
  public String disableButton(String name) {
    // The emitted block runs only if parent.buttons.buttonForm holds a button called name plus
    // "Button", so names without a button are skipped silently; it sets the class and id to
    // 'disabled' and sets the page-global flag of the same name to true.
    StringBuffer retval = new StringBuffer(1000);

   	   
    retval.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
    retval.append("  parent.buttons.buttonForm." + name + "Button" + ".disabled=false;\n");
    retval.append("  parent.buttons.buttonForm." + name + "Button" + ".className='disabled';\n");
    retval.append("  parent.buttons.buttonForm." + name + "Button" + ".id='disabled';\n");
    retval.append(name + "Button=true;\n");
    retval.append("}\n");
    return retval.toString();
  }

  /** 
	* Return a set of lines to enable a button
	*
	* @param name vector to enable buttons
	* @return The JavaScript code to enable the button as a String
	*/
  public String enableButton(Vector name){
    	// Builds the enable blocks for every name in turn, giving an empty string for an empty
    	// Vector.
    	String retval = "";
    	Enumeration names = name.elements();
	
	while (names.hasMoreElements())
		retval += enableButton((String)names.nextElement());
    
	return retval;
  }

  /** 
	* Return a set of lines to enable a button
	*
	* @param name The prefix name of the button to enable
	* @return The JavaScript code to enable the button as a String
	*/
  public String enableButton(String name){
    	    
    	// Mirror of disableButton(String): same existence guard, class and id set to 'enabled',
    	// and the global flag set to false.
    	StringBuffer retval = new StringBuffer(1000);
 
    	retval.append("if (parent.buttons.buttonForm." + name + "Button) {\n");
    	retval.append("  parent.buttons.buttonForm." + name + "Button" + ".disabled=false;\n");
    	retval.append("  parent.buttons.buttonForm." + name + "Button" + ".className='enabled';\n");
    	retval.append("  parent.buttons.buttonForm." + name + "Button" + ".id='enabled';\n");
    	retval.append(name + "Button=false;\n");
    	retval.append("}\n");
    	
    	return retval.toString();

  }

  /** 
    * Return the JavaScript function that collects the checked checkboxes
    *
    * @param formName the name of the form holding the checkboxes
    * @return The JavaScript code as a String
    */
  public String getChecked(String formName) {
    // Delegates with no filter, so every checkbox except the master select_deselect box counts.
    return getChecked(formName, null);
  }

  /** 
    * Return the JavaScript function that collects the checked checkboxes. This function
    * is the same as the other one but this time we're filtering the incoming data for
    * certain things. In this option, we only check for elements whose name contains
    * 'attributeFilter'.
    *
    * @param formName the name of the form holding the checkboxes
    * @param attributeFilter a string that the list of "selected" is filtered by.
    * @return The JavaScript code as a String
    */

  public String getChecked(String formName, String attributeFilter) {
    // The emitted getChecked keeps a Vector (from Vector.js) seeded with the ids in selectedParm
    // split on commas, unless the first token is the SELECTED placeholder; for example "12_3,15_4"
    // emits two addElement lines.
    StringBuffer retval = new StringBuffer(1000);
    String   selectedStrArray[] = null;

    if (selectedParm != null) {
      selectedStrArray = Util.tokenize(selectedParm, ",");
    }
    
    retval.append("function getChecked() {\n");
    retval.append("  var checkeds = new Vector;\n");
    if (selectedStrArray!=null && selectedStrArray.length >=1 && !selectedStrArray[0].equals("SELECTED")){
      for (int i=0; i<selectedStrArray.length; i++)
        retval.append("    checkeds.addElement(\"" + UIUtil.toJavaScript(selectedStrArray[i]) + "\");\n");
    }

    // On the first call after loadFrames clears the flag, the emitted code re-checks boxes whose
    // names are in the seeded list, marks the frame loaded and returns the seeds without reading
    // other boxes.
    retval.append("  if (!isFrameLoaded()) {\n");
      retval.append("    for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
        retval.append("      var e = document." + formName + ".elements[i];\n");
        retval.append("      if (e.type == 'checkbox') {\n");
          retval.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
            retval.append("          e.checked = true;\n");
          retval.append("        }\n");
        retval.append("      }\n");
      retval.append("    }\n");
      retval.append("    setFrameLoaded(true);\n");
      retval.append("    return checkeds.container;\n");
    retval.append("  }\n");

    // Later calls sync the list with this page: checked boxes are added, unchecked ones removed,
    // and ids from other pages remain, so a selection survives paging.
    retval.append("  for (var i=0; i<document." + formName + ".elements.length; i++) {\n");
    retval.append("    var e = document." + formName + ".elements[i];\n");
    
    // With a filter, only checkbox names containing attributeFilter are synced; the first-call
    // restore pass above is not filtered.
    if (attributeFilter == null) {
        retval.append("    if (e.type == 'checkbox') {\n");
    } else {
        retval.append("    if (e.type == 'checkbox' && e.name.indexOf('" + attributeFilter + "') != -1) {\n");
    }
    
      retval.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
        retval.append("        checkeds.addElement(e.name);\n");
      retval.append("      }\n");
      retval.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
        retval.append("        checkeds.removeElement(e.name);\n");
      retval.append("      }\n");
    retval.append("    }\n");
    retval.append("  }\n");
    retval.append("  return checkeds.container;\n");
    retval.append("}\n");
    return retval.toString();
  }

  /** 
	* Return the JavaScript for select/deselect all checkboxes
	*
	* @param formName the name of the form holding the checkboxes
	* @return The JavaScript code as a String
	*/
  public String selectDeselectAll(String formName) {
  	StringBuffer buffer = new StringBuffer(1000);

    	// The emitted function copies the master box's state onto every other form element, then
    	// calls refreshButtons so button states follow the new selection.
    	buffer.append("function selectDeselectAll() {\n");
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
	* Return the JavaScript for the help key
	*
	* @return The JavaScript code as a String
	*/
  public String getHelp() {
    StringBuffer retval = new StringBuffer(1000);
    retval.append("function getHelp() {\n");
    // The helpKey value is placed in a single-quoted JavaScript literal; a missing key is written
    // as the text null.
    retval.append("    return '" + action.get("helpKey") +"';\n");
    retval.append("}\n");
    return retval.toString();
  }

  /** 
	* Setup the JavaScript used to enable or disable buttons depending on the number of checkboxes selected
	*
	* @return The JavaScript code for this functionality
	*/
  public String refreshButtons() {
    // All three refreshButtons overloads end in generateRefreshFunctions and produce the same
    // script.
    return generateRefreshFunctions(null);

  }

  /** 
	* Setup the JavaScript used to enable or disable buttons depending on the number of checkboxes selected
	*
	* @param strResultsSize the number of values the view is displaying.
	* @return The JavaScript code for this functionality
	*/
  public String refreshButtons(String strResultsSize) 
  {
    return generateRefreshFunctions(strResultsSize);
  }

  /**
  * Setup the JavaScript used to enable or disable buttons depending on the number of checkboxes selected
  *
  * @param intResultsSize the number of values the view is displaying.
  * @return The JavaScript code for this functionality
  */
  public String refreshButtons(int intResultsSize)
  {
    return generateRefreshFunctions(String.valueOf(intResultsSize));
  }

  /** 
    * Setup the JavaScript used to enable or disable buttons
    *
    * @param strResultsSize the number of values the view is displaying.
    * @return The JavaScript code for this functionality
    */
  public String generateRefreshFunctions(String strResultsSize) {
    StringBuffer retval = new StringBuffer(100);

    // The emitted refreshButtons enables singleSelection buttons only when exactly one row is
    // checked and multipleSelection buttons when one or more are; with two checked rows, single
    // buttons are disabled and multiple ones enabled. addActions must run first, or both Vectors
    // are empty and the function toggles nothing.
    retval.append("function refreshButtons() {\n");
    
    retval.append("  var numberOfSelected = getChecked().length;\n");
    retval.append("  if (numberOfSelected == 1) {\n");
    retval.append(enableButton(singleSelection));
    retval.append("  }\n");

    retval.append("  else {\n");
    retval.append(disableButton(singleSelection));
    retval.append("  }\n");

    retval.append("  if (numberOfSelected >= 1) {\n");
    retval.append(enableButton(multipleSelection));
    retval.append("  }\n");

    retval.append("  else {\n");
    retval.append(disableButton(multipleSelection));
    retval.append("  }\n");

    retval.append("}\n");
    return retval.toString();
  }


  /** 
	* Return the JavaScript to perform the actual loading of the dynamic list's frames
	*
	* @return 		The JavaScript code for this functionality
	*/
  public String loadFrames() throws ECSystemException{

  	(action.get("title")).toString();

	// The current selection is appended to the action XML name so the button frame script, where
	// THIS is replaced, gets it back.
	String XMLFileAction = null;
	if (selectedParm != null)
	 	XMLFileAction = actionXMLFileParm + "&selected=" + selectedParm;		// Append selected checkboxes again
	else
		XMLFileAction = actionXMLFileParm;											// No checkboxes selected

	String buttonScript = null;
 	if (action.get("buttons") != null)
    	buttonScript = Util.replace(action.get("buttons").toString(), "THIS", XMLFileAction);

        // A missing scrollcontrol entry becomes the sentinel UNDEFINED; the emitted code compares
        // that literal against the sentinel, so in the browser it either runs the script or blanks
        // an existing scroll control frame.
        String scrollString = (String) action.get("scrollcontrol");

        if (scrollString == null)
        	scrollString = "UNDEFINED";

        StringBuffer retval = new StringBuffer(5000);

		// frameLoaded is set false whenever a scroll control frame exists, which makes the next
		// getChecked call restore the earlier checks before it syncs anything.
		retval.append("var frameLoaded;\n");
		retval.append("function setFrameLoaded(state) {\n");
		retval.append("  frameLoaded = state;\n");
		retval.append("}\n");
		retval.append("function isFrameLoaded() {\n");
		retval.append("  return frameLoaded;\n");
		retval.append("}\n");

		retval.append("function loadFrames() {\n");

			retval.append("    if (defined(parent.scrollcontrol)) { \n");
			retval.append("        setFrameLoaded(false);\n");
			retval.append("    } else {\n");
			retval.append("      setFrameLoaded(true);\n");
			retval.append("    }\n");

		retval.append("    " + buttonScript 		+ ";\n");

	        retval.append("    if (\"" + scrollString + "\" != \"UNDEFINED\"){\n");
	                retval.append("      " + scrollString		+ "\n");
	        retval.append("    }\n");
	        retval.append("    else {\n");
	                retval.append("        if (defined(parent.scrollcontrol)) { \n");
	                retval.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
	                retval.append("        }\n");
	        retval.append("    }\n");		// else


		retval.append("}\n");		// loadFrames()

		return retval.toString();		// return the JavaScript
  }

  /** 
	* Produce the JavaScript for all of the Action buttons
	*
	* @return The JavaScript code as a String
	*/
  public String addActions() throws ECSystemException {
    // For each menu entry an Action function named after the button is emitted, and single or
    // multiple buttons are registered for refreshButtons; a CTS timestamp is put before DISPLAY so
    // each request URL differs.
    StringBuffer retval = new StringBuffer(50000);

        if (menus != null) {                    // There are actions that can be taken

			for (Enumeration e = menus.elements() ; e.hasMoreElements() ;) {
				Hashtable menu = (Hashtable) e.nextElement();

				String selection = "";
				if (menu.get("selection") != null)							// Required, but let's be sure
					selection = menu.get("selection").toString().trim();	// Single, Multi or Global

				// name and action must be present in every menu entry; a missing one throws a
				// NullPointerException at toString.
				String buttonName = menu.get("name").toString().trim();		// The name of the onClick

				String baseaction = Util.replace(menu.get("action").toString().trim(),"DISPLAY", "CTS=" + System.currentTimeMillis() + "&DISPLAY");

				if (selection.equals("multiple")) {												// Single, Multi or Global
					if (!multipleSelection.contains(buttonName))								// Enable the button only if there is something selected
						multipleSelection.addElement(buttonName);

					retval.append("function " + buttonName + "Action() {\n");
					retval.append("  var checked = getChecked();\n");
					retval.append("  if (checked.length == 0) {\n");
     				retval.append("    return;\n");
					retval.append("  }\n");
					// The getRefNum() placeholder in the action text is replaced by the
					// comma-joined checked ids; the function returns early when nothing is
					// checked.
					baseaction = Util.replace(baseaction,"getRefNum()", "checked.join(',')");
					retval.append("  " + baseaction + "\n");
					retval.append("}\n");

				} else if (selection.equals("single")) {										// single selection only
					if (!singleSelection.contains(buttonName))									// only enable the button if there is just one selected
						singleSelection.addElement(buttonName);

					// When called with an argument, such as a row link passing its own id, that
					// code replaces getRefNum() and runs at once; otherwise exactly one checkbox
					// must be checked, so ["12_3"] runs the action with 12_3 and zero or two
					// checked rows do nothing.
					retval.append("function " + buttonName + "Action(code) {\n");
						retval.append("  if (arguments.length != 0) {\n");
						String codeAction = Util.replace(baseaction,"getRefNum()", "code");
						retval.append("    " + codeAction + ";\n");
						retval.append("    return;\n");
					retval.append("  }\n");

					retval.append("  var checked = getChecked();\n");
					retval.append("  if (checked.length == 0) {\n");
					retval.append("    return;\n");
					retval.append("  }\n");
					retval.append("  if (checked.length > 1) {\n");
					retval.append("    return;\n");
					retval.append("  }\n");

					baseaction = Util.replace(baseaction,"getRefNum()", "checked.join(',')");
					retval.append("  " + baseaction + "\n");
					retval.append("}\n");
				} else {																		// global action
					// Global actions run without any selection check and are not registered, so
					// refreshButtons never toggles them.
					retval.append("function " + buttonName + "Action() {\n");
					retval.append("  " + baseaction + ";\n");
					retval.append("}\n");
				}
			}

                }


    return retval.toString();
  }

  /** 
	* Return the JavaScript scroll control functions of the list
	*
	* @param formName the name of the list form
	* @param intResultsSize the total number of elements in the list
	* @return                  The JavaScript code as a String
	*/
  String addScrolling(String formName, int intResultsSize) {
    // Converts the count to text and delegates to getScrollControlFunctions.
    return getScrollControlFunctions(formName, String.valueOf(intResultsSize));
  }

  /**
    * Return the JavaScript scroll control functions of the list
    *
    * @param formName the name of the list form
    * @param resultsSize the total number of elements in the list
    * @return                  The JavaScript code as a String
    */
  String addScrolling(String formName, String resultsSize) {
    return getScrollControlFunctions(formName, resultsSize);
  }

  /**
    * Build the JavaScript scroll control functions of the list
    *
    * @param formName the name of the list form
    * @param resultsSize the total number of elements in the list
    * @return				   The JavaScript code as a String
    */
  String getScrollControlFunctions(String formName, String resultsSize) {
    // Start index, list size and results size are baked into the script as literals from this
    // request. With start 5, size 5 and 12 results: next gives 10, next from 10 gives 15 and
    // returns because 15 is at least 12, prev gives 0, top gives 0 and bottom gives 12 - 5 = 7.
    // gotoindex then stores the new start and the joined selection in the form and submits it, so
    // checks survive paging. resultsSize is inserted as raw text, so it must be a numeric literal.
    StringBuffer retval = new StringBuffer(400);
	retval.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n" +
    				"  function gotoindex(type){ \n" +
            "    var startindex = " + "" + getStartIndex()+ ";\n" +
            "    var listsize = " + "" + getListSize() + ";\n" +
            "    if (type == 'next') {\n" +
            "      startindex = startindex+listsize;\n" +
            "      if (startindex >= " + resultsSize + ") return;\n"+
            "    }\n" +
            "    if (type == 'prev') {\n" +
            "      if (startindex == 0) return;\n" + 
            "      else {\n" +
            "            startindex -= listsize;\n" +  
            "            if (startindex < 1) startindex =0;\n" +
            "      }\n"+
            "    }\n" +
            "    if (type == 'top') {\n" +
            "            if (startindex == 0) return;\n" + 
            "            startindex = 0;\n" +
            "    }\n" + 
            "    if (type == 'bottom') {\n" + 
            "            startindex = " + resultsSize + " - listsize;\n" +
            "            if (startindex < 1) startindex = 1;\n" +
  						  "    }\n" +
            "    document." + formName + ".startindex.value = startindex;\n" +
            "    document." + formName + ".selected.value = getChecked().join(\",\");\n" +			// Ensure the selection are properly setup
            "    document." + formName + ".submit();\n" +
            "  }\n\n" +
            
  					"  //returns the total number of elements in the resultset\n"   +
  			    "  function getResultsSize() {\n"   +
            "    return " + resultsSize + ";\n"   +
            "  }\n"   +
  					
  					"  //returns the maximum number of elements to be displayed on one page\n"   +
  			    "  function getListSize() {\n"   +
            "    return " + getListSize() + ";\n"   +
            "  }\n"   +

  		"  //returns the starting index of the subset\n"   +
			    "  function getStartIndex() {\n"   +
            "    return " + getStartIndex() + ";\n"   +
            "  }\n\n"   +

		"  //returns the refnum passed from the URL\n"   +
			    "  function getRefNum() {\n" +
            "         return " + getRefNum() + ";\n"   +
            "  }\n\n"   +

		"  //returns the total number of selected elements\n"   +
			    "  function getCheckedSize() {\n" +
            "         return getChecked().length;\n"   +
       "  }\n\n");

return retval.toString();
  }



  /** 
	* Return the JavaScript shrinkStr function that shortens a string for display
	*
	* @param menuName the menu whose size settings are used, or null for the action's settings
	* @return                  The JavaScript code as a String
	*/

 String getShrinkString(String menuName) {
  	    
    	// The emitted shrinkStr starts from strSize 30, charOnRight 0 and the separator "..."; the
    	// assignments appended below override those defaults.
    	StringBuffer retval = new StringBuffer(200);
    	retval.append("  function shrinkStr(initialStr)\n"   +
            "  {\n"   +
            "    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");

      // With a menuName, the size settings come from the menu entry whose name matches; without
      // one, they come from the action itself.
      if (menuName !=null ) { 
      	   for (Enumeration e = menus.elements() ; e.hasMoreElements() ;) {
                      	Hashtable menu = (Hashtable) e.nextElement();
                      	if(((String)menu.get("name")).equals(menuName)){
                      		if (menu.get("strSize") != null)
	    					retval.append("  strSize = "+(String)menu.get("strSize")+"\n");
			    	 	if (menu.get("charOnRight") != "null")
			    			retval.append("  charOnRight = "+(String)menu.get("charOnRight")+"\n");
                      	}
                }
      }else{
      	    if (action.get("strSize") != null)
	    	    	retval.append("  strSize = "+(String)action.get("strSize")+"\n");
	    	 if (action.get("charOnRight") != "null")
	    	    	retval.append("  charOnRight = "+(String)action.get("charOnRight")+"\n");
	}

    	// Worked example in the emitted code: strSize 10, charOnRight 2 and a 14-character
    	// "abcdefghijklmn" keep the first 10-3-2 = 5 characters plus "..." plus the last 2, giving
    	// "abcde...mn". A null string is returned as is, as is any string when strSize is
    	// negative, non-numeric or below 5, or when the text already fits, and charOnRight outside
    	// 0 to strSize-3 falls back to 0.
    	retval.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n"   +
            "     if (initialStr == null)\n"   +
            "             return initialStr\n"   +
            "     if (isNaN(strSize) || strSize < 0)\n"   +
            "             return initialStr\n"   +
            "     if (strSize < strSeparator.length+2)\n"   +
            "             return initialStr\n"   +
            "     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n"   +
            "             charOnRight = 0\n\n"   +
            "     if (initialStr.length <= strSize)\n"   +
            "             return initialStr\n"   +
            "     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n"   +
            "     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n"   +
            "     return modifiedStr\n"   +
      "   }\n");
    return retval.toString();
  }

  /** 
	* Return the JavaScript functions returning the common list messages
	*
	* @return                  The JavaScript code as a String
	*/
   public String addCommonMessages(){

    // Each function returns one listNLS message escaped for a double-quoted JavaScript string, so
    // quotes in translations cannot break the script.
    StringBuffer retval = new StringBuffer(1000);

    retval.append("function getDeleteAllMessages() {\n");
    retval.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteAll")) + "\";\n");
    retval.append("}\n");

    retval.append("function getDeleteOneMessage() {\n");
    retval.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("deleteOne")) + "\";\n");
    retval.append("}\n");

    retval.append("function getCreateMessages() {\n");
    retval.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("createItem")) + "\";\n");
    retval.append("}\n");


    retval.append("function getEmptyListMessage() {\n");
    retval.append("    return \"" + UIUtil.toJavaScript((String)listNLS.get("emptyList")) + "\";\n");
    retval.append("}\n");

    return retval.toString();
  }

  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
  
  throws IOException, ServletException {
      JspFactory _jspxFactory = null;
      PageContext pageContext = null;
      JspWriter out = null;
      Object page = this;
      Stack _jspx_tagStack = new Stack();
      String  _value = null;
      try {

        // Double-checked flag so _jspx_init runs once, under the instance lock, on the first
        // request only.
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
        // No session, an 8192-byte buffer and autoflush on, per the JspFactory argument order.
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
        out.write("\r\n");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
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
        // Vector.js supplies the Vector type that the generated selection functions build with
        // addElement and contains.
        out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
        out.write("\r\n\r\n");

  // New Vectors on every request, because these instance fields otherwise keep button names from
  // the previous request.
  singleSelection   = new Vector();
  multipleSelection = new Vector();

  JSPHelper jspHelper = new JSPHelper(request);
  orderByParm = jspHelper.getParameter("orderby");
  selectedParm = jspHelper.getParameter("selected");
  startindexParm = jspHelper.getParameter("startindex");
  listsizeParm = jspHelper.getParameter("listsize");
  actionXMLFileParm = jspHelper.getParameter("ActionXMLFile");
  refnumParm = jspHelper.getParameter("refnum");


  commandContext = (CommandContext)request.getAttribute("CommandContext");

  // A missing or unknown ActionXMLFile throws here; the outer Throwable handler clears the buffer
  // and passes the error to handlePageException.
  action = (Hashtable) ((Hashtable) ResourceDirectory.lookup(actionXMLFileParm)).get("action");


  menus = Util.convertToVector(action.get("menu"));

  listNLS = (Hashtable) ResourceDirectory.lookup("common.listNLS", getLocale());

        out.write("\r\n\r\n");


        out.write("\r\n\r\n");

                       // Any exception from here to the end of the page is only printed, so the
                       // client receives whatever output was written before the failure.
                       try {

                          int iNoOfRecords = 0;
			CommandContext cc = (CommandContext) request.getAttribute("CommandContext");
			Locale  locale = cc.getLocale();
			String webprefix = UIUtil.getWebPrefix(request);

			Hashtable BuyOrgEntityNLS = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS",locale);
			Hashtable AdminConsoleNLS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS",locale);

			// A missing message table is only logged, so the later BuyOrgEntityNLS.get calls throw
			// and the inner catch ends the page.
			if ( BuyOrgEntityNLS == null) {
				System.out.println("!!!! RS is null");
			}

			// Each element is a String[4]: the distributor org entity id, its name, then the
			// shared member group's name and id, both left empty when no group is shared.
			Vector v = new Vector();
			// The distributor proxy organization's DN comes from instance configuration; its
			// children are the distributors listed on this page.
			String distributorOrgDN = WcsApp.configProperties.getValue("Instance/DistributorProxyOrgDN");
			String distributorOrgId = null;
			String orgId = "0";

			// Retrieve the organization entity being displayed
	    		String orgEntityId = request.getParameter ("orgEntityId");


			OrganizationAccessBean orgdb = new OrganizationAccessBean();
			// Every exception in this block is swallowed, leaving v with the rows added so far; a
			// missing or non-numeric orgEntityId, for example, throws once a distributor with a
			// group is reached.
			try	{

				distributorOrgId = orgdb.findByDN(distributorOrgDN).getOrganizationId();
				if ( (distributorOrgId != null) && (!distributorOrgId.equals("")) )	{

					OrgEntityDataBean odb = new OrgEntityDataBean();
					odb.setDataBeanKeyMemberId(distributorOrgId);
					odb.populate();

					// Get the distributors
					Long childOrgEntityChildren[] = odb.getChildOrgEntities();	// Get distributors
					for ( int i = 0;  i < childOrgEntityChildren.length; i++ ) {
						OrgEntityDataBean edb = new OrgEntityDataBean();
						edb.setDataBeanKeyMemberId(childOrgEntityChildren[i].toString());
						edb.populate();

						String[] vector = new String[4];
						vector[0] 		= childOrgEntityChildren[i].toString();
						vector[1] 		= edb.getOrgEntityName();
						vector[2] 		= "";
						vector[3] 		= "";

						// Those who are part of this mbrgroup
						MemberGroupAccessBean mbrgrp = new MemberGroupAccessBean();
						// For each group the distributor belongs to, orgEntityId's memberships are
						// fetched again, since an Enumeration cannot be rewound. A match stores
						// the group and ends only the inner scan, so when distributor groups 7 and
						// 9 both contain the entity, group 9 is the one recorded.
						Enumeration mbrgroupenum = mbrgrp.findByMember(childOrgEntityChildren[i]);

						MemberGroupMemberAccessBean mbrgrpmbr = new MemberGroupMemberAccessBean();
						while (mbrgroupenum.hasMoreElements()){
							MemberGroupAccessBean memGrpElement = (MemberGroupAccessBean)mbrgroupenum.nextElement();

							// See if this guy is also part of this mbrgroup
							Enumeration mbrgroupmbrenum = mbrgrpmbr.findByMember(new Long(orgEntityId));

							while (mbrgroupmbrenum.hasMoreElements()){

								MemberGroupMemberAccessBean memberGrpElement = (MemberGroupMemberAccessBean)mbrgroupmbrenum.nextElement();


								if ( memberGrpElement.getMbrGrpId().equals(memGrpElement.getMbrGrpId())) {
									vector[2] = memGrpElement.getMbrGrpName();
									vector[3] = memberGrpElement.getMbrGrpId();
									break;
								}
							}
						}
							// Every distributor is added, with or without a shared group.
							v.addElement(vector);
					}
				}
			} catch (Exception exp) {
				// Just take it
			}

			String pstart_file = "";
			String pdetail_file = "";

			String attrName = "";
			int iElement = 0;
			String strResultsSize = "";

			// The total row count, printed into the getResultsSize function and used to clamp the
			// page end.
			iNoOfRecords = v.size();


        out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
 out.print(fHeader); 
        out.write("\r\n<LINK rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(cc.getLocale()));
        out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
out.print( UIUtil.toHTML((String)BuyOrgEntityNLS.get("organization")));
        out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function getResultsSize() { \r\n     return ");
out.print( iNoOfRecords  );
        // Row checkboxes are named distributorId_groupId, and changePart splits at the first
        // underscore: "12_3" gives distId 12 and mbrGrpId 3, while "12_" gives an empty group. It
        // takes the passed argument or else the first checked row from the parent frame, then
        // opens the change dialog through top.setContent or by replacing the parent location.
        out.write("; \r\n    }\r\n    \r\n\r\n    function changePart() {\r\n      \tvar changed = 0;\r\n      \tvar distId = 0;\r\n\r\n      \tif (arguments.length > 0) {\r\n        \r\n      \t\tvar temp = arguments[0];\r\n\t        var index = temp.indexOf('_',0);\r\n        \tvar distId = temp.substring(0,index);\r\n        \tvar mbrGrpId = temp.substring(index+1, temp.length);\r\n        \tchanged = 1;\r\n      \t} else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\tvar temp = checked[0];\r\n          \t\tvar index = temp.indexOf('_',0);\r\n          \t\tdistId = temp.substring(0,index);\r\n          \t\tvar mbrGrpId = temp.substring(index+1, temp.length);\r\n          \t\tchanged = 1;\r\n        \t}\r\n      \t}\r\n      \tif (changed != 0) {\r\n      \t\tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyOrgEntityPartnerChange\";\r\n        \t        \t\t\r\n        \turl += \"&distributorId=\" + distId;\r\n        \turl += \"&orgEntityId=\" + '");
// orgEntityId is escaped for the single-quoted JavaScript literal it is placed in.
out.print(orgEntityId == null ? null : UIUtil.toJavaScript(orgEntityId));
        out.write("';\r\n        \tif (mbrGrpId != null || mbrGrpId != \"\") \r\n        \t\turl += \"&mbrGrpId=\" + mbrGrpId;\r\n        \t\r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
out.print( UIUtil.toJavaScript((String)BuyOrgEntityNLS.get("changePartner")));
        out.write("\",\r\n                        \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      \t} \r\n    }\r\n\r\n    \r\n\r\nfunction showParent()\r\n{\r\n\talertDialog(\"show parent\");\r\n}\r\n\r\nfunction showChildren()\r\n{\r\n\talertDialog(\"show children\");\r\n}\r\n\r\n    function onLoad() \r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
out.print(webprefix);
        out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
out.print(webprefix);
        out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n");


	Integer.parseInt(request.getParameter("startindex"));
	// A missing or non-numeric listsize throws NumberFormatException and a value of 0 makes the
	// division below throw; both end in the inner catch.
	int iListSize   = 	Integer.parseInt(request.getParameter("listsize"));

	// The page end is start plus size, clamped to the row count: start 5, size 5 and 7 rows give
	// 7, so rows 5 and 6 are shown.
	int iEndIndex = getStartIndex() + getListSize();

       if(iEndIndex>iNoOfRecords)
	iEndIndex = iNoOfRecords;

	int totalItems = iNoOfRecords;
	// Integer division: 7 rows at 5 per page give 1, and that value goes to the control panel.
	int numberOfPageLists = (totalItems / iListSize);

        out.write("\r\n");
out.print(comm.addControlPanel("buyerconsole.BuyOrgEntityPartnerList", numberOfPageLists, totalItems, cc.getLocale()));
        out.write("\r\n\r\n<FORM NAME=\"orgEntityForm\" ACTION=\"BuyOrgEntityPartnerListView\" METHOD=\"POST\">\r\n");
// The hidden fields resubmit the list parameters when the form posts back for paging or sorting.
out.print(addHiddenVars()); 
        out.write("\r\n\r\n");
out.print(comm.startDlistTable("orgTableId"));
        out.write("\r\n");
out.print(comm.startDlistRowHeading());
        out.write("\r\n");
out.print(comm.addDlistCheckHeading());
        out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)BuyOrgEntityNLS.get("OrgEntityDist"), null, false));
        out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)BuyOrgEntityNLS.get("OrgEntityPartnerGroup"), null, false));
        out.write("\r\n");
out.print(comm.endDlistRow());
        out.write("\r\n\r\n\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");
 int i = 1;
                                     // Iterates the half-open range from the start index to the
                                     // clamped end; a start at or beyond the row count prints no
                                     // rows.
                                     for(iElement = getStartIndex(); iElement < iEndIndex; iElement++) {
                                        String [] vector = (String [])v.elementAt(iElement);

					String sOrgName = "";
				        String sGrpName = "";
				        boolean bPrsnlOrgEntity = false;

        out.write("\r\n\r\n");
out.print(comm.startDlistRow(i));
        out.write("\r\n");
// The checkbox id joins distributor id and group id with an underscore, the format changePart
// splits.
out.print(comm.addDlistCheck(vector[0]+"_"+vector[3] ,"none"));
        out.write("\r\n");
// Names come from stored data, so they are HTML-escaped before display.
out.print(comm.addDlistColumn(UIUtil.toHTML(vector[1]),null));
        out.write(" \r\n");
out.print(comm.addDlistColumn(UIUtil.toHTML(vector[2]),null));
        out.write(" \r\n\r\n");
out.print(comm.endDlistRow());
        out.write("\r\n\r\n");

                                }


        out.write("\r\n");
out.print(comm.endDlistTable());
        // After the table, the page tells the parent frame it has loaded and passes it the total
        // result count.
        out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");


        } catch (Exception e) {
                 e.printStackTrace();
        }

     
     
      } catch (Throwable t) {
        // Discards buffered output only when a buffer exists, then lets the page context handle
        // the error.
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
		if(pageContext != null) {
			pageContext.handlePageException(t);
		}
		return;
      } finally {
        while (!_jspx_tagStack.empty()) {
            ((Tag) _jspx_tagStack.pop()).release();
	} 
       	// Runs on every path, returning the page context to the factory even after an error.
       	if (_jspxFactory != null)
        	_jspxFactory.releasePageContext(pageContext);
      } 

  }

}
