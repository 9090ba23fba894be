/*
 * Renders a paged HTML list, for one member, of the stores owned by the child organizations of a
 * configured distributor organization, showing the distributor user id the member holds in each
 * store. Each request first copies its list parameters into instance fields. It then loads the
 * list's action definitions and common messages through ResourceDirectory and builds rows of store
 * entity id, organization name and distributor user id before writing the page. Helper methods
 * turn those shared fields into hidden form fields and JavaScript for the surrounding list frames,
 * so they only give correct output after _jspService has filled the fields for the current
 * request. The class implements SingleThreadModel, so the container never runs two requests at
 * once through one instance's fields.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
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
 * Servlet for the distributor list page; all per-request state lives in the instance fields below
 * and is overwritten at the start of each _jspService call.
 */
public class _BuyUserDistList extends HttpJspBase implements SingleThreadModel
{
  
	static final String fHeader = "";

	/*****************************************************
	*                     Globals                            
	******************************************************/

  	public static final String sortoffImage="/wcs/images/tools/list/up_arrow.gif";
  	/**
  	 * sortGif uses this image for the column named by orderByParm and, always, for SETCABC; every
  	 * other column gets sortoffImage.
  	 */
  	public static final String sortonImage="/wcs/images/tools/list/up_arrow3.gif";

	// Parameters from the calling JSP/servlet
	String selectedParm 	= null;
	/**
	 * Raw request parameters, reassigned on every request; each is null when the request did not
	 * carry that parameter.
	 */
	String orderByParm		= null;
	String actionXMLFileParm= null;
	String startindexParm 	= null;
	String listsizeParm 	= null;
	String refnumParm		= null;

	// Parameters from the XML file.
	Hashtable		action 		= null;
	/**
	 * Button names that refreshButtons enables when exactly one row (singleSelection) or at least
	 * one row (multipleSelection) is checked; recreated empty per request and extended by
	 * addActions.
	 */
	Vector			singleSelection = null;
	Vector			multipleSelection = null;
	/**
	 * Menu entries from the action's menu definition, each a Hashtable read by name, action,
	 * selection, strSize and charOnRight; addActions emits nothing when this is null.
	 */
	Vector			menus 		= null;
	/**
	 * Locale-specific common list messages, read by sortGif for the sort alt text and by
	 * addCommonMessages.
	 */
	Hashtable 		listNLS 	= null;
	/**
	 * Taken from the CommandContext request attribute; getLocale dereferences it, so locale
	 * lookups need it set first.
	 */
	CommandContext	commandContext = null;

	/**
	 * Retrieves the current runtime CommandContext
	 * @return CommandContext The current runtime CommandContext
	 */
	public CommandContext getCommandContext()
	{
		return commandContext;
	}
  
	/**
	 * Retrieves the locale
	 * @return Locale The locale from the CommandContext
	 */
	public Locale getLocale()
	{
		// Throws NullPointerException when the request carried no CommandContext attribute.
		return getCommandContext().getLocale();
	}

	/**
	 * Retrieves the starting index of this current page to start from
	 * The starting index is passed in as a URL  name/value pair.  If the
	 * starting index is missing, there either is no data to display,
	 * or we are on page 1.
	 *
	 * @return int The starting index into the collection of objects.
	 */
	public int getStartIndex()
	{
		// if there is no start index, it must be page 1.
		int startIndex = 0;
		if (startindexParm == null || startindexParm.equals(""))
		{
			startIndex = 0;
		}
		else
		{
			// Integer.valueOf throws NumberFormatException on non-numeric text; no range check is
			// applied to the parsed value.
			startIndex = Integer.valueOf(startindexParm).intValue();
		}
		return startIndex;
	}
    
	/**
	 * Returns the number of items per page.
	 *
	 * @return int The number of items per page. Default is 5
	 */
	public int getListSize()
	{
		// if there is no listsize, return the default value.
		int listSize = 0;
		if (listsizeParm == null || listsizeParm.equals(""))
		{
			listSize = 5;
		}
		else
		{
			listSize = Integer.valueOf(listsizeParm).intValue();
		}
		return listSize;
	}

	/**
	 * Returns the refnum from the URL
	 * 
	 * @return int The refnum number. Default is 0
	 */
	public int getRefNum()
	{ 
		int refNum = 0;
		// An absent or empty refnum yields 0, which is also what the emitted getRefNum()
		// JavaScript then returns.
		if (refnumParm != null && !refnumParm.equals(""))
		{
			refNum = Integer.valueOf(refnumParm).intValue();
		}
		return refNum;
	}
  

	/**
 	* Returns the assembled hidden variables.
 	*
 	* All parameters received on input are transformed into hidden variables for output forms.
 	* The current time in milliseconds is added as "CTS" to prevent the browser from using
 	* cached information.  The startindex is passed on empty.
 	*
 	* @return String The hidden variables that will be passed to the next URL.
 	*/
  	public String addHiddenVars()
  	{
  		// Each value goes through toHTMLValue, so quotes or markup in a parameter cannot end the
  		// VALUE attribute; a null parameter is appended as the literal text null.
  		StringBuffer buffer = new StringBuffer (1000);
  		buffer.append ("<INPUT TYPE='hidden' NAME='selected' VALUE=\"" + toHTMLValue(selectedParm) + "\">\n");
  		buffer.append ("<INPUT TYPE='hidden' NAME='orderby' VALUE=\"" + toHTMLValue(orderByParm) + "\">\n");
  		// The sort column is also sent under the name ob, the name getURL substitutes for orderby
  		// in the default action URL.
  		buffer.append( "<INPUT TYPE='hidden' NAME='ob' VALUE=\"" + toHTMLValue(orderByParm) + "\">\n");
  		buffer.append( "<INPUT TYPE='hidden' NAME='CTS' VALUE='" + System.currentTimeMillis() + "'>\n");
  		// startindex is left empty, so a form submitted without setting it lands on the first page
  		// because getStartIndex treats empty as 0.
  		buffer.append( "<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
  		buffer.append ("<INPUT TYPE='hidden' NAME='listsize' VALUE=\"" + toHTMLValue(listsizeParm) + "\">\n");
  		buffer.append ("<INPUT TYPE='hidden' NAME='refnum' VALUE=\"" + toHTMLValue(refnumParm) + "\">\n");
  		buffer.append ("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE=\"" + toHTMLValue(actionXMLFileParm) + "\">\n");
  		return (buffer.toString());
  	}

	private static String toHTMLValue(String value)
	{
		// Null is passed through unescaped instead of calling UIUtil.toHTML on it.
		return (value == null) ? value : UIUtil.toHTML(value);
	}
 
	/**
	 * Returns the html which displays the select/deselect all checkbox widget.
     *
	 * @return String The html that defines the select all checkbox.
	 */
	public String selectAll_deselectAll()
	{
		// The name select_deselect is the one getChecked and selectDeselectAll skip, so this box
		// never counts as a selected row.
		return ("<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" " + "onClick=\"selectDeselectAll();\">");
	}
  
	/**
 	* Returns the html needed to sort on this column.
 	*
	* @param columnName The column name.
	* @return String Returns the html to display the correct sort graphic
 	*/
	public String sortGif(String columnName)
  	{
		StringBuffer buffer = new StringBuffer ("<IMG BORDER=0 SRC='");
		// SETCABC always shows the active image; with orderby=NAME both the NAME and SETCABC
		// columns show sortonImage.
		if (columnName.equals("SETCABC"))
      		buffer.append(sortonImage);
		else if (columnName.equals(orderByParm))
	        buffer.append(sortonImage);
    	else
      		buffer.append(sortoffImage);
    	// listNLS must already be loaded; its sort message becomes the image's alt text.
    	buffer.append ("' alt='"+ UIUtil.toJavaScript((String)listNLS.get("sort")) + "'>");
    	return (buffer.toString());
  	}

	/**
 	* Returns the html which displays the orderby function.
 	* 
	* @param formName Name of the form
	* @param columnName The column name.
	* @return String Returns the html with the sortGif.
 	*/
  	public String orderBy(String formName, String columnName)
  	{
  		// The link writes the column into the form's hidden orderby field and calls the page's
  		// getURL(); return false stops the browser from following the empty href.
  		String html = "<a href=\"\"; onClick=\"document."+formName+".orderby.value='" + columnName + "';getURL();return false;\">";
    	return (html + sortGif(columnName) +"</a>");
  	}

	/**
 	* Return the javascript function to invoked the next URL
 	*
 	* If there is no XML default action, then the document form
 	* is submitted, which will go to the same url as before, and reload the page.
 	* Otherwise, the normal getURL() function is generated, with additional name
 	* value pairs on the end.
 	*
	* @param formName Name of the form
	* @return String JavaScript getURL function
 	* @throws ECSystemException
 	*/
  	public String getURL(String formName) throws ECSystemException
  	{
  		// action must contain a default entry; a missing one makes the trim call throw
  		// NullPointerException, while a blank one falls back to resubmitting the form.
  		String defaultAction = (String)action.get("default");
		String realGetURLMethod = null;
  		if (defaultAction.trim().length() == 0) 
  		{
   			// if no default action, reload the page, done.
    		realGetURLMethod = "document."+formName+".submit();";
  		} 
  		else 
  		{
			// Order matters below: orderby is renamed to ob first, and only then does SELECTED
			// receive its own &orderby= pair, so the inserted pair keeps its name; the fragment
			// leaves the JavaScript string so the form's orderby value is read when getURL runs.
			String orderby = "'+document."+formName+".orderby.value+'";
    		// replace the orderby pair to make work with the control panel
    		realGetURLMethod = Util.replace(defaultAction, "orderby", "ob");
    		// get the selected name and value pair into the right spot
      		realGetURLMethod = Util.replace(realGetURLMethod, "SELECTED", "'+getChecked()+'&orderby=" + orderby);
			// add on the other pieces to the action
      		realGetURLMethod = Util.replace(realGetURLMethod, "DISPLAY", "CTS" + System.currentTimeMillis() + "&ActionXMLFile=" + actionXMLFileParm + "&DISPLAY");
    	}

		// The chosen statement becomes the body of a page-level getURL() function that the orderBy
		// links call.
		StringBuffer buffer = new StringBuffer ("function getURL() { \n  ");
		buffer.append (realGetURLMethod);
		buffer.append ("\n  return;\n");
		buffer.append ("}\n");
		return (buffer.toString ());
	}

	/**
 	* Returns the JavaScript code to disable the buttons in the button panel.
 	* The value in the vector, actually a string, is the name of the button to be disabled.
 	* The button can be found in the button form of the parent's buttons frame.
 	* 
	* @param buttons
	* @return String JavaScript for all the buttons in the vector
 	*/
 	public String disableButton(Vector buttons)
 	{
 		StringBuffer buffer = new StringBuffer (1000);
 		// Appends the disabling script for each name in order; an empty vector yields an empty
 		// string, leaving an empty branch in refreshButtons.
 		Enumeration enumeration = buttons.elements();
 		while (enumeration.hasMoreElements()==true)
                {
                   // get the element at the current spot
                   String currBtn = (String)enumeration.nextElement();
                   buffer.append (disableButton (currBtn));
 		}
 		return (buffer.toString ()); 
 	}

	/**
	 * Returns the JavaScript for disabling a button.
	 *
	 * @param name Name of the button to disable
	 * @return String JavaScript to disable a button
	 */
	public String disableButton (String name)
 	{
 		StringBuffer buffer = new StringBuffer (1000);
 		// Every statement, including the global flag, sits inside the existence test, so a name
 		// with no matching button in the buttons frame has no run-time effect.
 		buffer.append ("if (parent.buttons.buttonForm." + name +"Button) {\n");
 		buffer.append ("  parent.buttons.buttonForm." + name + "Button.disabled=false;\n");
 		buffer.append ("  parent.buttons.buttonForm." + name + "Button.className='disabled';\n");
 		buffer.append ("  parent.buttons.buttonForm." + name + "Button.id='disabled';\n");
 		// Sets a page-global JavaScript flag named after the button, e.g. deleteButton=true.
 		buffer.append (name + "Button=true;\n");
 		buffer.append ("}\n"); 		
 	      	return (buffer.toString());
 	}
  	/**
 	* Return the JavaScript code to enable the buttons in the button panel, 
 	* as reflected by those named in the vector.
 	*
 	* The value in the vector is actually a string and is the name of the button,
 	* The button can be found in the button form of the parent's buttons frame.
	* @param buttons
	* @return String
 	*/
  	public String enableButton (Vector buttons) 
  	{
 		// Same loop as disableButton(Vector), concatenating the enabling script for each name.
 		String buffer = "";
 		Enumeration enumeration = buttons.elements();
 		while (enumeration.hasMoreElements()==true)
         {
            // get the element at the current spot
            String currBtn = (String)enumeration.nextElement();
            buffer = buffer + enableButton (currBtn);
       	}
  		
  		return (buffer);
  	}

  	/**
  	* Returns the JavaScript to enable a button.
 	*
	* @param name Name of button to enable
	* @return String JavaScript that enables a button
 	*/
 	public String enableButton(String name)
 	{
 		StringBuffer buffer = new StringBuffer(1000);
  		buffer.append ("if (parent.buttons.buttonForm." + name + "Button) {\n");
 		buffer.append ("  parent.buttons.buttonForm." + name + "Button.disabled=false;\n");
 		buffer.append ("  parent.buttons.buttonForm." + name + "Button.className='enabled';\n");
 		buffer.append ("  parent.buttons.buttonForm." + name + "Button.id='enabled';\n");
 		// The page-global flag for the button becomes false.
 		buffer.append (name + "Button=false;\n");
 		buffer.append ("}\n");
  		return (buffer.toString());
	}
  
  
	/**
 	* Returns the JavaScript getChecked function, which returns the names of the
 	* checked checkboxes of the form as an array, starting with the ids passed in
 	* the selected parameter.
	* 
	* @param formName Name of the form
	* @return String JavaScript getChecked function
 	*/
  	public String getChecked(String formName)
  	{
  		// A null filter makes the emitted loop consider every checkbox on the form.
  		return getChecked(formName, null);
	}

	/**
	 * Same as getChecked(String), but if nameFilter is given only checkboxes
	 * whose name contains it are taken into account.
	 */
	public String getChecked(String formName, String nameFilter)
    {
   		int i=0;
    	StringBuffer buffer = new StringBuffer (1000);
    	String[] selectedVector = null;
    	
    	// check to see if there are any items in the selected parameter
    	if (selectedParm != null)
    		selectedVector = Util.tokenize( selectedParm, ",");  // break it up into its pieces

		buffer.append("function getChecked() {\n");
		buffer.append("  var checkeds = new Vector;\n");

		// The incoming selection is seeded only when it is not the placeholder SELECTED;
		// selected=3_1,5_0 emits two addElement calls, while selected=SELECTED emits none.
		if ((selectedVector != null) && (selectedVector.length >= 1) && (!selectedVector[0].equals("SELECTED"))) 
		{
			for (i=0; i < selectedVector.length; i++) 
			{
	    		// Each id is escaped for a double-quoted JavaScript string before being embedded.
	    		buffer.append("    checkeds.addElement(\""+ UIUtil.toJavaScript(selectedVector[i]) + "\");\n");
			}
		}

		// beg offset
     	buffer.append ("  if (!isFrameLoaded()) {\n");
		buffer.append ("    for (var i=0; i<document."+formName+".elements.length; i++) {\n");
		buffer.append ("      var e = document."+formName+".elements[i];\n");
		buffer.append ("      if (e.type == 'checkbox') {\n");
		buffer.append ("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
		buffer.append ("          e.checked = true;\n");
		buffer.append ("        }\n");
		buffer.append ("      }\n");
		buffer.append ("    }\n");
		buffer.append ("    setFrameLoaded(true);\n");
		buffer.append ("    return checkeds.container;\n");
		buffer.append ("  }\n");
		// end offset
		
		buffer.append ("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
		buffer.append ("    var e = document."+formName+".elements[i];\n");
		if (nameFilter != null) {
			// The filter matches by substring of the checkbox name, not by prefix or whole name.
			buffer.append ("    if (e.type == 'checkbox' && e.name.indexOf('"+nameFilter+"') != -1) {\n");
		} else {
			buffer.append ("    if (e.type == 'checkbox') {\n");
		}
		// Checked boxes not yet listed are added and unchecked listed ones removed, so ids seeded
		// from other pages survive while ids on this page follow their boxes.
		buffer.append ("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
		buffer.append ("        checkeds.addElement(e.name);\n");
		buffer.append ("      }\n");
		buffer.append ("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
		buffer.append ("        checkeds.removeElement(e.name);\n");
		buffer.append ("      }\n");
		buffer.append ("    }\n");
		buffer.append ("  }\n");
		buffer.append ("  return checkeds.container;\n");
		buffer.append ("}\n");
		return (buffer.toString ());
	}

  	/**
  	* Returns the JavaScript method for selecting and deselecting all the elements.
  	* The formName specifies which form to select.
 	*
	* @param formName Name of the form
	* @return String JavaScript for selecting or deselecting all elements 
 	*/
  	public String selectDeselectAll(String formName)
  	{
		StringBuffer buffer = new StringBuffer (1000);
     	buffer.append ("function selectDeselectAll() {\n");
     	buffer.append ("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");
     	buffer.append ("     var e = document."+formName+".elements[i];\n");
     	// Every form element except select_deselect gets the master box's state, not only
     	// checkboxes, and refreshButtons() then brings the button panel in line with the new
     	// selection.
     	buffer.append ("     if (e.name != 'select_deselect') {\n");
     	buffer.append ("       e.checked = document."+formName+".select_deselect.checked;\n");
     	buffer.append ("     }\n");
     	buffer.append ("  }\n");
     	buffer.append ("  refreshButtons();\n");
     	buffer.append ("}\n");
		return (buffer.toString ());
	}
    
	/**
  	* Returns the JavaScript to return the help key from the XML file.
 	*
	* @return String JavaScript help function
 	*/
  	public String getHelp() 
  	{
    	StringBuffer buffer = new StringBuffer (1000);
   	 	buffer.append ("function getHelp() {\n");
   	 	// A missing helpKey entry appears as the text null inside the returned JavaScript string.
   	 	Object helpKey = action.get("helpKey");
   	 	buffer.append ("    return '"+ helpKey +"';\n");
   	 	buffer.append ("}\n");
   	 	return (buffer.toString ());
	}
 
	public String refreshButtons()
    {
      	return generateRefreshFunctions(null);
    }
    
    public String refreshButtons(String selKey)
    {
       	return generateRefreshFunctions(selKey);
    }
    
    public String refreshButtons( int selKey )
    {       
       	return generateRefreshFunctions(String.valueOf(selKey));
    }
    
    /**
     * Button state follows the count from getChecked(): 0 selected disables both groups, 1 enables
     * both, 3 enables multipleSelection and disables singleSelection. The vectors are read at call
     * time, so addActions must run first for its menu names to be included.
     */
    public String generateRefreshFunctions(String key)
    {
       	StringBuffer sbRefreshFunctions = new StringBuffer(100);
       	
       	sbRefreshFunctions.append ("function refreshButtons() {\n");
		sbRefreshFunctions.append ("  var numberOfSelected = getChecked().length;\n");

		sbRefreshFunctions.append ("  if (numberOfSelected == 1) {\n");
		sbRefreshFunctions.append (enableButton( singleSelection ));
		sbRefreshFunctions.append ("  }\n");
		sbRefreshFunctions.append ("  else {\n");
		sbRefreshFunctions.append (disableButton( singleSelection) );
		sbRefreshFunctions.append ("  }\n");
		sbRefreshFunctions.append ("  if (numberOfSelected >= 1) {\n");
		sbRefreshFunctions.append (enableButton( multipleSelection ));
		sbRefreshFunctions.append ("  }\n");
		sbRefreshFunctions.append ("  else {\n");
		sbRefreshFunctions.append (disableButton( multipleSelection ));
		sbRefreshFunctions.append ("  }\n");
       	sbRefreshFunctions.append ("}\n");
		return sbRefreshFunctions.toString();
	}

	public String loadFrames () throws ECSystemException
	{
		// A missing title entry throws NullPointerException here, before any output is built.
		action.get ("title").toString ();
		Object obsolete = null;

		// the buttons definition gets THIS replaced by the action XML file and the selection
		String newURL;
		// THIS in the buttons definition becomes the action XML file name plus the selection when
		// one was passed; file L with selected 3_1 gives L&selected=3_1.
		if (selectedParm != null)
			newURL = actionXMLFileParm + "&selected=" + selectedParm;
		else
			newURL = actionXMLFileParm;

		String newLoadButtons = null;
		
		if (action.get ("buttons") != null)
			newLoadButtons = Util.replace (action.get ("buttons").toString(), "THIS", newURL);

		// A missing scrollcontrol entry becomes the marker UNDEFINED, which the emitted script
		// compares against to choose between running the configured statement and blanking the
		// scrollcontrol frame.
		String scrollControl = (String)action.get("scrollcontrol");
		if (scrollControl == null) {
			scrollControl = "UNDEFINED";
		}

	    StringBuffer buffer = new StringBuffer (5000);
		// frameLoaded is the flag getChecked tests; loadFrames starts it false when the parent has
		// a scrollcontrol frame, so the first getChecked call restores selections carried from
		// other pages.
		buffer.append ("var frameLoaded;\n");
		buffer.append ("function setFrameLoaded(state) {\n");
		buffer.append ("  frameLoaded = state;\n");
		buffer.append ("}\n");

		buffer.append ("function isFrameLoaded() {\n");
		buffer.append ("  return frameLoaded;\n");
		buffer.append ("}\n");

		buffer.append ("function loadFrames() {\n");
		buffer.append ("    if (defined(parent.scrollcontrol)) { \n");
		buffer.append ("        setFrameLoaded(false);\n");
		buffer.append ("    } else {\n");
		buffer.append ("      setFrameLoaded(true);\n");
		buffer.append ("    }\n");
		buffer.append ("    " + newLoadButtons + ";\n");
		buffer.append ("    if (\"" + scrollControl + "\" != \"UNDEFINED\"){\n");
		buffer.append ("      " + scrollControl + "\n");
		buffer.append ("    }\n");
		buffer.append ("    else {\n");
		buffer.append ("        if (defined(parent.scrollcontrol)) { \n");
		buffer.append ("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
		buffer.append ("        }\n");
		buffer.append ("    }\n");
		buffer.append ("}\n");
		return (buffer.toString ());
	}

	/**
 	* Generates the JavaScript action functions for the menu items defined in the XML file.
 	* Items with a "multiple" or "single" selection are also registered for the button refresh.
 	*/
 	public String addActions() throws ECSystemException
 	{
 		String commandText;
		Hashtable eachMenu;
		StringBuffer buffer = new StringBuffer (50000);

		// Each menu entry yields one JavaScript function named after it with the suffix Action;
		// the selection value decides which of three shapes it takes.
		if (menus != null)
		{
			Enumeration enumeration = menus.elements ();
			String selection;  // type of the selection
			String menuName;   // name of menu item

			// loop over each menu item found in the .xml file
			while (enumeration.hasMoreElements ())
			{
				// get each menu item
				eachMenu = (Hashtable) enumeration.nextElement ();

				// check if type is defined
				selection = "";
				// A missing selection counts as a basic action, while missing name or action
				// entries throw NullPointerException on toString.
				if (eachMenu.get ("selection") != null)
					selection = eachMenu.get ("selection").toString().trim ();

				// name is defined
				menuName = eachMenu.get ("name").toString ().trim ();

				//action is already defined
				commandText = eachMenu.get ("action").toString ().trim ();

				// Each DISPLAY token gets a CTS timestamp pair in front of it, so the action URL
				// differs on every render.
				commandText = Util.replace (commandText, "DISPLAY", "CTS="+System.currentTimeMillis()+"&DISPLAY");

				// contains keeps each name listed once even when addActions runs more than once,
				// and the listed buttons are then toggled by refreshButtons.
				if ( selection.equals ("multiple" ))
				{
					// detects any new menu items and add them to the button panel
					if (multipleSelection.contains(menuName)==false)
					   multipleSelection.addElement(menuName);

					buffer.append (new StringBuffer ("function ").append (menuName).append ("Action() {\n"));
					buffer.append ("  var checked = getChecked();\n");
					buffer.append ("  if (checked.length == 0) {\n");
					buffer.append ("    return;\n");
					buffer.append ("  }\n");
					// getRefNum() in the action text becomes the comma-joined checked ids, so
					// checked rows 3_1 and 5_0 pass 3_1,5_0.
					commandText = Util.replace (commandText, "getRefNum()", "checked.join(',')");
					buffer.append (new StringBuffer ("  ").append (commandText));
					buffer.append ("\n");
					buffer.append ("}\n");
				}
				else if (selection.equals("single"))
				{
					// detects any new menu items and adds them to the button panel
					if (singleSelection.contains(menuName)==false)
					   singleSelection.addElement(menuName);

						// an argument passed to the action is used as the refnum
						buffer.append (new StringBuffer ("function ").append (menuName).append ("Action(code) {\n"));
						// Called with an argument, the single action uses it as the refnum and
						// skips the checkbox test entirely.
						buffer.append ("  if (arguments.length != 0) {\n");
						String codeText = Util.replace (commandText, "getRefNum()", "code");
						buffer.append (new StringBuffer ("    ").append (codeText).append (";\n"));
						buffer.append ("    return;\n");
						buffer.append ("  }\n");
						buffer.append ("  var checked = getChecked();\n");
						buffer.append ("  if (checked.length == 0) {\n");
						buffer.append ("    return;\n");
						buffer.append ("  }\n");
						// Zero or several checked rows make it return without acting; with exactly
						// one, join yields that single id.
						buffer.append ("  if (checked.length > 1) {\n");
						buffer.append ("    return;\n");
						buffer.append ("  }\n");
						String rid = Util.replace (commandText, "getRefNum()", "checked.join(',')");
						buffer.append (new StringBuffer ("  ").append (rid).append ("\n"));
						buffer.append ("}\n");
					}
					else // BASIC ACTION
					{
						// These actions do not depend on how many elements are selected
						buffer.append (new StringBuffer ("function ").append (menuName).append ("Action() {\n"));
						// Basic actions run their command text as is, whatever the selection.
						buffer.append (new StringBuffer ("  ").append (commandText).append (";\n"));
						buffer.append ("}\n");
					}
				} // while loop
			}

 		return (buffer.toString ());
 	}

	/**
	 * Both overloads hand off to getScrollControlFunctions; resultsSize is pasted into the script
	 * as text, so the String form must be a numeric literal.
	 */
	String addScrolling(String formName, int resultsSize) 
    {
    	return getScrollControlFunctions(formName, String.valueOf(resultsSize));
    }
    
    String addScrolling(String formName, String resultsSize) 
    {
    	return getScrollControlFunctions(formName, resultsSize); 
    }
	String getScrollControlFunctions(String formName, String resultsSize) 
    {
    	StringBuffer buffer = new StringBuffer(400);
    	buffer.append ("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n");
    	buffer.append ("  function gotoindex(type){ \n");
    	// Start index and page size are fixed into the script at render time from this request's
    	// parameters.
    	buffer.append ("    var startindex = " + getStartIndex() + ";\n");
    	buffer.append ("    var listsize = " + getListSize() + ";\n");
    	// With startindex 10, listsize 5 and 12 results: next gives 15, which is at least 12, so
    	// it returns; prev gives 5; top gives 0; bottom gives 7. With 3 results, bottom gives
    	// 3-5=-2, raised to 1.
    	buffer.append ("    if (type == 'next') {\n");
    	buffer.append ("      startindex = startindex+listsize;\n");
    	buffer.append ("      if (startindex >= " + resultsSize + ") return;\n");
    	buffer.append ("    }\n");
    	buffer.append ("    if (type == 'prev') {\n");
    	buffer.append ("      if (startindex == 0) return;\n");
    	buffer.append ("      else {\n");
    	buffer.append ("            startindex -= listsize;\n");
    	buffer.append ("            if (startindex < 1) startindex =0;\n");
    	buffer.append ("      }\n");
    	buffer.append ("    }\n");
    	buffer.append ("    if (type == 'top') {\n");
    	buffer.append ("            if (startindex == 0) return;\n");
    	buffer.append ("            startindex = 0;\n");
    	buffer.append ("    }\n");
    	buffer.append ("    if (type == 'bottom') {\n");
    	buffer.append ("            startindex = "+ resultsSize + " - listsize;\n");
    	buffer.append ("            if (startindex < 1) startindex = 1;\n");
    	buffer.append ("    }\n");
    	buffer.append ("    document."+formName+".startindex.value = startindex;\n");
    	// The current selection is written into the selected field before submitting, so
    	// getChecked on the next page can restore it.
    	buffer.append ("    document."+formName+".selected.value = getChecked().join(\",\");\n");
    	buffer.append ("    document."+formName+".submit();\n");
    	buffer.append ("  }\n\n");
    	
    	buffer.append ("  //returns the total number of elements in the resultset\n");
    	buffer.append ("  function getResultsSize() {\n");
    	buffer.append ("    return "+ resultsSize + ";\n");
    	buffer.append ("  }\n");
    	buffer.append ("  //returns the maximum number of elements to be displayed on one page\n");
    	buffer.append ("  function getListSize() {\n");
    	buffer.append ("    return " + getListSize() + ";\n");
    	buffer.append ("  }\n");
    	
    	buffer.append ("  //returns the starting index of the subset\n");
    	buffer.append ("  function getStartIndex() {\n");
    	buffer.append ("    return "+ getStartIndex() + ";\n");
    	buffer.append ("  }\n\n");
        
		buffer.append ("  //returns the refnum passed from the URL\n");
    	buffer.append ("  function getRefNum() {\n");
		// Embeds getRefNum()'s value, 0 when refnum was absent.
		buffer.append ("         return " + getRefNum() + ";\n");
		buffer.append ("  }\n\n");
	    
    	buffer.append ("  //returns the total number of selected elements\n");
    	buffer.append ("  function getCheckedSize() {\n");
    	buffer.append ("         return getChecked().length;\n");
    	buffer.append ("  }\n\n");

    return buffer.toString();
    }
    
    String getShrinkString(String actionName)
    {
    	StringBuffer buffer = new StringBuffer (200);
    	buffer.append ("  function shrinkStr(initialStr)\n");
    	buffer.append ("  {\n");
    
    	// Set default values here
    	buffer.append ("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
    
    	// Set values based on values specified in the XML file
    	if (actionName != null)
    	{
    		   // this is an action specific to a menu item or context menu
    			Hashtable eachMenu;
    	   		// menus must be non-null when an actionName is given; every entry with that name
    	   		// applies its settings, so a later match overrides an earlier one.
    	   		Enumeration enumeration=menus.elements();
    			while((enumeration.hasMoreElements()))
    			{
    				eachMenu = (Hashtable) enumeration.nextElement();
    				// Entries lacking a name throw NullPointerException in this comparison.
    				if (((String)eachMenu.get("name")).equals(actionName)==true) 
    				{
    					if (eachMenu.get("strSize") != null)
    				   		buffer.append("  strSize = "+(String)eachMenu.get("strSize")+"\n");
        				if (eachMenu.get("charOnRight") != "null")
    				   		buffer.append("  charOnRight = "+(String)eachMenu.get("charOnRight")+"\n");
    				}
    			}
    	}
    	else 
    	{ // this is a basic overall action
    			// Without an action name, strSize and charOnRight come from the overall action
    			// table instead of a menu entry.
    			if (action.get("strSize") != null)
    			   buffer.append("  strSize = "+(String)action.get("strSize")+"\n");
    	        if (action.get("charOnRight") != "null")
                   buffer.append("  charOnRight = "+(String)action.get("charOnRight")+"\n");
    	}  
    
    	// Shrink the string here
    	buffer.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n");
    	// Null input is returned unchanged.
    	buffer.append("     if (initialStr == null)\n");
    	buffer.append("             return initialStr\n");
			buffer.append("     if (isNaN(strSize) || strSize < 0)\n");
			buffer.append("             return initialStr\n");
			// A strSize below 5, the separator length plus two, leaves the string unchanged.
			buffer.append("     if (strSize < strSeparator.length+2)\n");
			buffer.append("             return initialStr\n");
			// A charOnRight that is not a number, negative, or larger than strSize-3 is reset to
			// 0.
			buffer.append("     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n");
			buffer.append("             charOnRight = 0\n\n");
    	buffer.append("     if (initialStr.length <= strSize)\n");
    	buffer.append("             return initialStr\n");
    	// With strSize 30 and charOnRight 0, a 40-character string keeps its first 27 characters
    	// plus the separator; with charOnRight 5 it keeps 22 leading characters, the separator and
    	// the last 5, 30 in all.
    	buffer.append("     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n");
    	buffer.append("     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n");
    	buffer.append("     return modifiedStr\n");
    	buffer.append("   }\n");
    	return buffer.toString();
    }
    public String addCommonMessages() 
    {
	    StringBuffer buffer = new StringBuffer (1000);
    	
    	// DeleteAll
    	buffer.append("function getDeleteAllMessages() {\n");
    	// Each message is escaped for a double-quoted JavaScript string before being returned.
    	buffer.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteAll"))+"\";\n");
    	buffer.append("}\n");
	    // DeleteOne
    	buffer.append("function getDeleteOneMessage() {\n");
    	buffer.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteOne"))+"\";\n");
    	buffer.append("}\n");
    	// Create
    	buffer.append("function getCreateMessages() {\n");
    	buffer.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("createItem"))+"\";\n");
    	buffer.append("}\n");
    	
    	buffer.append("function getEmptyListMessage() {\n");
    	buffer.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("emptyList"))+"\";\n");
    	buffer.append("}\n");
    	return buffer.toString();
    }
    
   
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException
  {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_iscope = new Stack();

    try {
      // The flag is tested again inside the lock, so a request that waited for the lock does not
      // repeat _jspx_init.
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
      // No session is requested, the buffer is 8192 bytes and it flushes automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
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
      out.write("\r\n\r\n\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

      // Replaces the ISO-8859-1 content type set above; only a few small fragments have gone into
      // the 8192-byte buffer by now.
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");

      // keep the browser from caching the page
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

		// Fresh vectors each request, so button names added during an earlier request on this
		// instance do not carry over.
		singleSelection = new Vector();
		multipleSelection = new Vector();

	// The parameters are read into the fields every helper method depends on, so this must happen
	// before any helper output is produced.
	JSPHelper jsphelper = new JSPHelper(request);

	// read the list parameters
	orderByParm 			= jsphelper.getParameter("orderby");
  	selectedParm 			= jsphelper.getParameter("selected");
	startindexParm 			= jsphelper.getParameter("startindex");
	listsizeParm			= jsphelper.getParameter("listsize");
	actionXMLFileParm		= jsphelper.getParameter("ActionXMLFile");
	refnumParm				= jsphelper.getParameter("refnum");

	/* ActionXMLFileParm is the XMLFileName that points to the file that contains all the
	   list information stored in a list.xml file.  That name is used to find the hash table that has all that
	   information stored in the hash table. */

    commandContext = (CommandContext) request.getAttribute("CommandContext");
	// ActionXMLFile names a resource whose action table drives getURL, loadFrames and addActions;
	// a missing parameter or resource throws here and ends in handlePageException.
	action = (Hashtable) ((Hashtable) ResourceDirectory.lookup(actionXMLFileParm)).get("action");

    // Menu entries are kept in the field addActions and getShrinkString iterate.
    menus = Util.convertToVector(action.get("menu"));

	// common messages used by the list
	listNLS 				= (Hashtable) ResourceDirectory.lookup("common.listNLS",getLocale());

      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

// Failures from here on are caught by the inner handler below, which only prints the stack trace,
// so the page may end partly written.
try {
    // Local variable declarations
    //--------------------------------------------------
    CommandContext      cmdContext = (CommandContext)request.getAttribute("CommandContext");
    Locale              locale     = cmdContext.getLocale();
    String              webPath    = UIUtil.getWebPrefix(request);

    // RS supplies the title, column headings and dialog title; boBuyerRS is looked up for the same
    // locale.
    Hashtable           RS         = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", locale);
    Hashtable boBuyerRS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", locale);

    // A missing bundle is only logged; later RS.get calls then throw and reach the inner handler.
    if (RS == null )
        System.out.println("!!!! RS is null");

    // The member whose distributor user ids are listed and passed on to the change or add dialog.
    String              memberId    = request.getParameter("memberId");
    
    // The distributor proxy organization is located by a distinguished name read from the instance
    // configuration.
    String sDistributorProxyOrgDN = WcsApp.configProperties.getValue("Instance/DistributorProxyOrgDN");
	String sDistributorParentId = null;

	Vector userDistList = new Vector();

	String isDisabled = "0";

	UserRegistrationDataBean userReg = new UserRegistrationDataBean();
	userReg.setDataBeanKeyMemberId(memberId);
	userReg.populate();

	// find out the id of the distributor
	OrganizationAccessBean distParent = new OrganizationAccessBean();
	try {
		// Any lookup failure leaves the parent id null, so the list comes out empty instead of the
		// page failing.
		sDistributorParentId = distParent.findByDN(sDistributorProxyOrgDN).getOrganizationId();
	} catch (Exception e) {}

		// get all the child organizations
	if (sDistributorParentId != null && !sDistributorParentId.equals(""))
	{

		OrgEntityDataBean distDB = new OrgEntityDataBean();
		distDB.setDataBeanKeyMemberId(sDistributorParentId);
		distDB.populate();
	
		// Each child organization of the distributor is a candidate row source.
		Long[] children = distDB.getChildOrgEntities();

		// Only children that own a store entity yield rows, and only the first store entity found
		// for each is used.
		for (int j=0; j < children.length; j++) 
		{
			StoreEntityAccessBean storeEntityDB = new StoreEntityAccessBean();
			Enumeration storeEntities = storeEntityDB.findByMember(children[j]);
			String storeEntityId = null;
			if (storeEntities.hasMoreElements())
				storeEntityId = ((StoreEntityAccessBean)storeEntities.nextElement()).getStoreEntityId();
			
	        if (storeEntityId != null) 
			{		
				OrgEntityDataBean orgEntityDB = new OrgEntityDataBean();
				orgEntityDB.setDataBeanKeyMemberId(children[j].toString());
				orgEntityDB.populate();

				Vector allDistId = new Vector();
				Vector buyerIds = new Vector();
				// Ids come from the member's UserDistributorUserId attribute for that store
				// entity; each id gives one row, and no ids gives one row whose id is null.
				Vector distIds = userReg.getAttribute("UserDistributorUserId", storeEntityId);

				if (distIds != null) 
				{
					for (int i=0; i<distIds.size(); i++) 
					{
						String distId = (String)distIds.elementAt(i);

						// Row layout used by the rendering loop: store entity id, organization
						// name, distributor user id.
						userDistList.addElement(new String[]{storeEntityId, orgEntityDB.getOrgEntityName(), distId});
					}
				}
				else
				{
					userDistList.addElement(new String[]{storeEntityId, orgEntityDB.getOrgEntityName(), null});
				}

			} // if storeEntity != null
		} // for children
	} // if sDistributorParentId != null

	// resultsSize is the total row count across all pages and feeds the paging limits and the
	// control panel.
	int resultsSize=0;
	if (userDistList != null) {
		resultsSize = userDistList.size();
	}

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
  	out.print( fHeader );
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n\r\n<TITLE>");
      out.print(UIUtil.toHTML( (String)RS.get("organization") ));
      out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n    function getResultsSize() { \r\n     return ");
      out.print(resultsSize);
      // changeDist splits a checkbox name of the form storeEntityId_flag at the first underscore;
      // flag 1 opens the change dialog and any other value the add dialog, using either an
      // argument or the first checked row.
      out.write("; \r\n    }\r\n    \r\n    function changeDist() {\r\n      \tvar changed = 0;\r\n      \tvar storeId = 0;\r\n\r\n      \tif (arguments.length > 0) {\r\n        \r\n      \t\tvar temp = arguments[0];\r\n\t        var index = temp.indexOf('_',0);\r\n        \tvar storeId = temp.substring(0,index);\r\n        \tvar exists = temp.substring(index+1, temp.length);\r\n        \tchanged = 1;\r\n      \t} else {\r\n        \tvar checked = parent.getChecked();\r\n        \tif (checked.length > 0) {\r\n          \t\tvar temp = checked[0];\r\n          \t\tvar index = temp.indexOf('_',0);\r\n          \t\tstoreId = temp.substring(0,index);\r\n          \t\tvar exists = temp.substring(index+1, temp.length);\r\n          \t\tchanged = 1;\r\n        \t}\r\n      \t}\r\n      \tif (changed != 0) {\r\n      \t\tif (exists == 1) \r\n      \t\t\tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyUserDistChange\";\r\n      \t\telse\r\n      \t\t\tvar url = top.getWebappPath() + \"DialogView?XMLFile=buyerconsole.BuyUserDistAdd\";\r\n      \t\t\t\r\n        \turl += \"&storeEntityId=\" + storeId;\r\n        \turl += \"&memberId=\" + \"");
      // memberId is escaped for the JavaScript string literal; a null id prints as null.
      out.print(memberId == null ? memberId : UIUtil.toJavaScript(memberId));
      out.write("\";\r\n        \t\r\n        \tif (top.setContent) {\r\n          \t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)RS.get("changeDistributor")));
      out.write("\",\r\n                        \t\turl,\r\n                         \t\ttrue);\r\n        \t} else {\r\n          \t\tparent.location.replace(url);\r\n        \t}\r\n      \t} \r\n    }\r\n\r\n\r\nfunction showParent()\r\n{\r\n\talertDialog(\"show parent\");\r\n}\r\n\r\nfunction showChildren()\r\n{\r\n\talertDialog(\"show children\");\r\n}\r\n\r\n    function onLoad() \r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n    function getRefNum() \r\n    {\r\n      return ");
      // The page's own getRefNum returns the refnum parsed from this request, 0 when absent.
      out.print(getRefNum());
      out.write(";\r\n    }\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"");
      out.print(webPath);
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"");
      out.print(webPath);
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n");

		Integer.parseInt(request.getParameter("startindex"));
		// Unlike getListSize, this parse has no default; a missing or non-numeric listsize throws
		// NumberFormatException, which the inner handler catches.
		int listSize = Integer.parseInt(request.getParameter("listsize"));
		// With startindex 10, listsize 5 and 12 rows, totalDisplayedRows is 15, capped to 12, so
		// rows 10 and 11 are shown.
		int totalDisplayedRows = getStartIndex() + getListSize();
		if ( totalDisplayedRows > resultsSize ) {
			totalDisplayedRows = resultsSize;
		}

		int totalResults = resultsSize;
		// Integer division: 12 results at 5 per page give lastPage 2.
		int lastPage = totalResults/listSize;

      out.write("\r\n");
      // The control panel gets the list name, last page and total count for its paging display.
      out.print(comm.addControlPanel("buyerconsole.BuyUserDistList",lastPage,totalResults,cmdContext.getLocale()));
      out.write("\r\n\r\n<FORM NAME=\"userForm\" ACTION=\"BuyUserDistListView\" METHOD=\"POST\">\r\n");
      out.print(addHiddenVars());
      out.write("\r\n\r\n");
      out.print(comm.startDlistTable("userTableId"));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)RS.get("OrgEntityDist"), null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)RS.get("logonId"), null, false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n\r\n<!-- Need to have a for loop to lookfor all the member groups -->\r\n");

		int i = 1;
		// Rows run from the start index up to, but not including, totalDisplayedRows.
		for (int j=getStartIndex(); j < totalDisplayedRows; j++) 
		{
			String currOrgName = "", currDistUserId = "";
			// 1 if the user already has a distributor user id for this store
			int oddRow = 0;

			String[] currElement = (String[])userDistList.elementAt(j);
			currOrgName = currElement[1];

			// A null distributor id leaves the column empty and the flag at 0.
			if (currElement[2] != null) 
			{
				currDistUserId = currElement[2];
				oddRow = 1;
			}
	 
      out.write("\r\n\r\n");
      out.print(comm.startDlistRow(i));
      out.write("\r\n");
      // The checkbox name joins the store entity id and the flag, e.g. 12_1, the format changeDist
      // splits on the underscore.
      out.print(comm.addDlistCheck(currElement[0] + "_" + oddRow, "none"));
      out.write("\r\n");
      // Organization name and distributor id are HTML-escaped before display.
      out.print(comm.addDlistColumn(UIUtil.toHTML(currOrgName), null));
      out.write(" \r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(currDistUserId), null));
      out.write(" \r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n");
 } // for 

      out.write("\r\n");
      out.print(comm.endDlistTable());
      // After the table, the parent frame is told loading is done and given the total count for
      // its paging.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n\r\n// -->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");

} catch(Exception e) {
	e.printStackTrace();
}
    } catch (Throwable t) {
      // Buffered output is discarded before handlePageException, so the error page is not mixed
      // with partial content.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Any tag handlers still on the scope stack are released whether the request succeeded or
      // failed.
      while (!_jspx_iscope.empty()) {
        ((Tag)_jspx_iscope.pop()).release();
      }
      // The page context is always returned to the factory, even after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
