/*
 * Renders a paged HTML list of administrator users and the JavaScript that drives the list's
 * checkboxes, buttons, sorting and paging. _jspService copies request parameters into instance
 * fields, looks up the action configuration and localized text, runs a user search, and writes one
 * table row per user in the current page window. The helper methods turn that per-request field
 * state into JavaScript source for the surrounding frames, so they only give meaningful output
 * after _jspService has assigned those fields in the same request. SingleThreadModel keeps the
 * container from running two requests at once in one instance, and the shared per-request fields
 * depend on that.
 */
package org.apache.jsp;

import com.ibm.commerce.collaboration.livehelp.beans.LiveHelpConfiguration;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.optools.user.beans.UserSearchDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.beans.RoleDataBean;
import com.ibm.commerce.user.beans.UserRegistrationDataBean;
import com.ibm.commerce.user.objects.RoleAccessBean;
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
 * Most fields hold state for one request. They are overwritten at the start of every _jspService
 * call and then read by the script-building helpers, so none of them carry meaning across
 * requests.
 */
public class _UserAdminList extends HttpJspBase
    implements SingleThreadModel
{
  /**
   * Printed at the start of the HEAD section, before the stylesheet link.
   */
  static final String fHeader = "";

  /**
   * sortGif picks this image for a column that is not the current sort key.
   */
  public static final String sortoffImage        = "/wcs/images/tools/list/up_arrow.gif"; //$NON-NLS-1$
  /**
   * sortGif picks this image for the current sort key and for the special key SETCABC.
   */
  public static final String sortonImage         = "/wcs/images/tools/list/up_arrow3.gif"; //$NON-NLS-1$
  /**
   * Comma-separated names of the checked rows, taken from the selected parameter. getChecked uses
   * it to pre-check boxes, loadFrames appends it to the buttons URL, and addHiddenVars echoes it
   * back.
   */
  String           selectedParm;
  /**
   * Current sort key from the orderby parameter. sortGif compares column keys against it, and
   * addHiddenVars writes it out as both orderby and ob.
   */
  String           orderByParm;
  /**
   * Key that ResourceDirectory.lookup uses to find the action configuration. It is also echoed
   * into hidden fields and URLs so the next request finds the same configuration.
   */
  String           actionXMLFileParm;
  /**
   * Raw text of the startindex parameter. getStartIndex parses it only when it is called.
   */
  String           startindexParm;
  /**
   * Raw text of the listsize parameter. getListSize parses it and falls back to 5.
   */
  String           listsizeParm;
  /**
   * Raw text of the refnum parameter. getRefNum parses it and falls back to 0.
   */
  String           refnumParm;
 
  /**
   * The action table of the looked-up configuration. Keys read from it include default, title,
   * buttons, scrollcontrol, helpKey, menu, strSize and charOnRight. A missing required key gives a
   * NullPointerException in the helper that reads it.
   */
  Hashtable        action     = null;
  /**
   * Names of menu actions that need exactly one checked row. _jspService resets the list every
   * request and addActions fills it. generateRefreshFunctions reads it, so addActions must run
   * first for these buttons to be managed.
   */
  Vector           singleSelection = null;
  /**
   * Names of menu actions that need at least one checked row. Filled by addActions and read by
   * generateRefreshFunctions, in the same order as singleSelection.
   */
  Vector           multipleSelection = null;
  /**
   * Menu entries from the action's menu key, converted to a Vector. Each entry is a Hashtable with
   * keys such as name, action, selection, strSize and charOnRight.
   */
  Vector           menus = null;
  /**
   * Localized list strings for the request locale. sortGif reads the sort key and
   * addCommonMessages reads four message keys from it.
   */
  Hashtable	   listNLS = null;

  /**
   * Taken from the CommandContext request attribute. It stays null until _jspService assigns it,
   * and getLocale then throws a NullPointerException.
   */
  CommandContext commandContext = null;

  public CommandContext getCommandContext()
  {
    return commandContext;
  }

  /**
   * Locale of the current command context. Every NLS lookup that goes through this method needs
   * commandContext to be set already.
   */
  public Locale getLocale() {
    return getCommandContext().getLocale();    
  }


  /**
   * Returns 0 when the parameter is missing or empty, so the first page starts at row 0. For
   * example "40" gives 40. Text that is not numeric throws NumberFormatException from the Integer
   * constructor.
   */
  public int getStartIndex()
  {
    int startindex = 0;

    if (startindexParm != null && !startindexParm.equals(""))
    {
        startindex = (new Integer(startindexParm)).intValue();
    }

    return startindex;
  }

  /**
   * Returns 5 rows per page unless listsize is given; for example "20" gives 20. Text that is not
   * numeric throws NumberFormatException.
   */
  public int getListSize()
  {
    int listSize = 5;

    if (listsizeParm != null && !listsizeParm.equals(""))
    {
        listSize = (new Integer(listsizeParm)).intValue();
    }

    return listSize;
  }

  /**
   * Returns 0 for a missing or empty refnum and otherwise parses it as an int. Text that is not
   * numeric throws NumberFormatException.
   */
  public int getRefNum()
  {
    int refnum = 0;

    if (refnumParm == null || refnumParm.equals(""))
     {
        return refnum;
    }

    refnum = (new Integer(refnumParm)).intValue();

    return refnum;
  }


  /**
   * Builds hidden inputs so that submitting the form sends the current list state back to the
   * server. Sort order goes out under both orderby and ob. startindex is left empty for gotoindex
   * to fill in. CTS carries the current time in milliseconds, so each submission differs. A null
   * field is concatenated as the text null.
   */
  public String addHiddenVars()
  {
    StringBuffer buf = new StringBuffer(1000);

    buf.append("<INPUT TYPE='hidden' NAME='selected' VALUE='" + selectedParm + "'>\n"); //$NON-NLS-1$ //$NON-NLS-2$
    buf.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='" + orderByParm + "'>\n"); //$NON-NLS-1$ //$NON-NLS-2$
    buf.append("<INPUT TYPE='hidden' NAME='ob' VALUE='" + orderByParm + "'>\n"); //$NON-NLS-1$ //$NON-NLS-2$
    buf.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='" + Long.toString(System.currentTimeMillis()) + "'>\n"); //$NON-NLS-1$ //$NON-NLS-2$
    buf.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n"); //$NON-NLS-1$
    buf.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='" + listsizeParm + "'>\n"); //$NON-NLS-1$ //$NON-NLS-2$
    buf.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='" + refnumParm + "'>\n"); //$NON-NLS-1$ //$NON-NLS-2$
    buf.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='" + actionXMLFileParm + "'>\n"); //$NON-NLS-1$ //$NON-NLS-2$

    return buf.toString();
  }

  /**
   * Master checkbox. Its name, select_deselect, is the one name that getChecked and the generated
   * selectDeselectAll leave out of the row checks.
   */
  public String selectAll_deselectAll()
  {
    return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">"; //$NON-NLS-1$
  }

  /**
   * Builds an IMG tag for a column heading: the on image when the key is SETCABC or equals
   * orderByParm, otherwise the off image. The alt text is the localized sort string escaped for
   * JavaScript, so listNLS must already be loaded.
   */
  public String sortGif(String key)
  {
    String soGif="<IMG BORDER=0 SRC='"; //$NON-NLS-1$

    if (key.equals("SETCABC"))
    {
      soGif += sortonImage;
    }
    else if (key.equals(orderByParm))
    {
      soGif += sortonImage;
    }
    else
    {
      soGif += sortoffImage;
    }

    soGif += "' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort"))+"'>"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    return soGif;
  }

  /**
   * Wraps the sort image in a link whose onClick stores the key in the form's orderby field, calls
   * the generated getURL, and returns false so the empty href is not followed. For example, form f
   * and key name give onClick document.f.orderby.value='name';getURL();return false;.
   */
  public String orderBy(String formname, String key)
  {
    String url = "<a href=\"\"; onClick=\"document."+formname+".orderby.value='"+key+"';getURL();return false;\">"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    url += sortGif(key);
    url += "</a>"; //$NON-NLS-1$

    return url;
  }

  /**
   * Builds the JavaScript function getURL. When the action's default URL is blank the function
   * just submits the form. Otherwise the URL is rewritten: orderby becomes ob, SELECTED becomes
   * the checked names plus the live orderby field value, and DISPLAY gets a CTS timestamp and the
   * ActionXMLFile in front of it. A missing default key throws NullPointerException at trim.
   */
  public String getURL(String formName) throws ECSystemException
  {
    String url = null;
    String requestURL = (String)action.get("default"); //$NON-NLS-1$
      
    if (requestURL.trim().length() != 0)
    {
      // This fragment closes a single-quoted JavaScript string, concatenates the form field, and
      // reopens the string. It only fits a default URL that sits inside single quotes in the
      // emitted script.
      String orderByValue = "'+document."+formName+".orderby.value+'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      // This replacement runs first, so the orderby text added by the SELECTED replacement below
      // is not renamed to ob.
      url = Util.replace(requestURL, "orderby", "ob");
      url = Util.replace(url, "SELECTED", "'+getChecked()+'&orderby="+orderByValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      url = Util.replace(url, "DISPLAY", "CTS"+System.currentTimeMillis()+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    }
    else
    {
      // Blank default URL: getURL falls back to a plain form submit, which carries the hidden
      // fields from addHiddenVars.
      url = "document."+formName+".submit();";
    }
      
    return "function getURL() { \n" + //$NON-NLS-1$
           "  "+url+"\n" + //$NON-NLS-1$ //$NON-NLS-2$
           "  return;\n" + //$NON-NLS-1$
           "}\n";       //$NON-NLS-1$
  }

  /**
   * Concatenates the per-button disabling script for every id in the vector. An empty vector gives
   * an empty string, and an element that is not a String throws ClassCastException.
   */
  public String disableButton(Vector buttonIds)
  {
    StringBuffer sb = new StringBuffer(1000);
    Enumeration e = buttonIds.elements();

    while (e.hasMoreElements())
    {
      sb.append(disableButton((String)e.nextElement()));
    }

    return sb.toString();
  }

  /**
   * Emits a guarded block for one button. If parent.buttons.buttonForm has no element named id
   * plus Button, nothing happens. Otherwise its className and id are set to disabled and a global
   * flag named id plus Button is set to true. For example, id delete targets deleteButton and sets
   * deleteButton=true.
   */
  public String disableButton(String buttonid)
  {
    StringBuffer sb = new StringBuffer(1000);
    sb.append ("if (parent.buttons.buttonForm."+buttonid+"Button) {\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("  parent.buttons.buttonForm."+buttonid+"Button.disabled=false;\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("  parent.buttons.buttonForm."+buttonid+"Button.className='disabled';\n");  //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("  parent.buttons.buttonForm."+buttonid+"Button.id='disabled';\n");  //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ( buttonid + "Button=true;\n" ); //$NON-NLS-1$
    sb.append ("}\n"); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Same job as the vector form of disableButton, using string concatenation. An empty vector
   * gives an empty string.
   */
  public String enableButton(Vector buttonIds)
  {
    String javascript = ""; //$NON-NLS-1$
    Enumeration e = buttonIds.elements();

    while (e.hasMoreElements())
    {
      javascript += enableButton((String)e.nextElement());
    }

    return javascript;
  }

  /**
   * Mirror of disableButton: same guard, but className and id become enabled and the global id
   * plus Button flag is set to false.
   */
  public String enableButton(String buttonid)
  {
    StringBuffer sb = new StringBuffer(1000);
    sb.append ("if (parent.buttons.buttonForm."+buttonid+"Button) {\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("  parent.buttons.buttonForm."+buttonid+"Button.disabled=false;\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("  parent.buttons.buttonForm."+buttonid+"Button.className='enabled';\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("  parent.buttons.buttonForm."+buttonid+"Button.id='enabled';\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ( buttonid + "Button=false;\n" ); //$NON-NLS-1$
    sb.append ("}\n"); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Builds getChecked with no name filter, so every checkbox in the form except the master one
   * counts.
   */
  public String getChecked(String formName)
  {
    return getChecked(formName,null);
  }
  
  /**
   * Builds the JavaScript function getChecked, which returns the names of the checked boxes. Names
   * from selectedParm are preloaded. On the first call, before the frame counts as loaded, those
   * boxes are ticked and the preload is returned. Later calls bring the list in line with the live
   * box states. For example, selected 12,15 ticks boxes 12 and 15 and returns both.
   */
  public String getChecked(String formName, String param)
  {
    StringBuffer sb = new StringBuffer(1000);
    String selectedTokens[] = null;

    if( selectedParm != null)
    {
      selectedTokens = Util.tokenize (selectedParm, ","); //$NON-NLS-1$
    }

    // This function both checks and maintains the visible list of
    // which checkboxes are currently checked.

    sb.append("function getChecked() {\n");    //$NON-NLS-1$
    // Vector here is the script class loaded from Vector.js near the top of the page output.
    // getChecked returns its container property.
    sb.append("  var checkeds = new Vector;\n");  //$NON-NLS-1$
    // we assume that the list being "SELECTED" means that nothing
    // is currently being selected. otherwise, predetermine that
    // these checkboxes are checked.

    if (selectedTokens != null && selectedTokens.length >= 1 &&
        !selectedTokens[0].equals("SELECTED")) //$NON-NLS-1$
     {
      // Each token becomes one addElement call in the emitted script, in the order the tokens
      // appear in selectedParm.
      for (int i=0; i<selectedTokens.length; i++)
      {
        sb.append("    checkeds.addElement(\"" + selectedTokens[i] + "\");\n" ); //$NON-NLS-1$ //$NON-NLS-2$
      }
    }

    // We have a special case if we're initializing the window to set the
    // checkboxes in accordance with their internal states.
    sb.append("  if (!isFrameLoaded()) {\n"); //$NON-NLS-1$

    // Seeding pass: only boxes whose names were preloaded are ticked. The master checkbox is
    // skipped even if its name appears in the list.
    sb.append("    for (var i=0; i<document."+formName+".elements.length; i++) {\n");             //$NON-NLS-1$ //$NON-NLS-2$
    sb.append("      var e = document."+formName+".elements[i];\n");      //$NON-NLS-1$ //$NON-NLS-2$
    sb.append("      if (e.type == 'checkbox') {\n");         //$NON-NLS-1$
    sb.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");  //$NON-NLS-1$
    sb.append("          e.checked = true;\n");        //$NON-NLS-1$
    sb.append("        }\n");//$NON-NLS-1$
    sb.append("      }\n"); //$NON-NLS-1$
    sb.append("    }\n"); //$NON-NLS-1$

    // Marking the frame loaded sends every later call to the synchronizing loop below instead of
    // reseeding.
    sb.append("    setFrameLoaded(true);\n"); //$NON-NLS-1$
    sb.append("    return checkeds.container;\n"); //$NON-NLS-1$
    sb.append("  }\n"); //$NON-NLS-1$

    sb.append("  for (var i=0; i<document."+formName+".elements.length; i++) {\n");        //$NON-NLS-1$ //$NON-NLS-2$
    sb.append("    var e = document."+formName+".elements[i];\n");                           //$NON-NLS-1$ //$NON-NLS-2$
    // A non-null param limits the sync to checkboxes whose names contain it as a substring; for
    // example, user matches user_12 and 12user.
    if (param == null) {
	    sb.append("    if (e.type == 'checkbox') {\n");                                        //$NON-NLS-1$
    }
    else {
    	sb.append("    if (e.type == 'checkbox' && e.name.indexOf('"+param+"') != -1) {\n");     //$NON-NLS-1$ //$NON-NLS-2$
    }
    // The add and remove pair keeps checkeds equal to the set of ticked boxes. The contains check
    // stops a name from being added twice, and a preloaded name is dropped once its box is
    // unticked.
    sb.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");//$NON-NLS-1$
    sb.append("        checkeds.addElement(e.name);\n");                                           //$NON-NLS-1$
    sb.append("      }\n");							    //$NON-NLS-1$
    sb.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");//$NON-NLS-1$
    sb.append("        checkeds.removeElement(e.name);\n");    								  //$NON-NLS-1$
    sb.append("      }\n");        			      						//$NON-NLS-1$
    sb.append("    }\n");       						      //$NON-NLS-1$
    sb.append("  }\n");         					     //$NON-NLS-1$
    sb.append("  return checkeds.container;\n"); //$NON-NLS-1$
    sb.append("}\n"); //$NON-NLS-1$

    return ( sb.toString() );
  }

  /**
   * Builds selectDeselectAll: every form element except the master checkbox takes the master's
   * checked state. Then refreshButtons runs so the button states match the new selection count.
   */
  public String selectDeselectAll(String formName)
  {
    StringBuffer sb = new StringBuffer(1000);
    sb.append ("function selectDeselectAll() {\n"); //$NON-NLS-1$
    sb.append ("  for (var i=0; i<document."+formName+".elements.length; i++) {\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("     var e = document."+formName+".elements[i];\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("     if (e.name != 'select_deselect') {\n"); //$NON-NLS-1$
    sb.append ("       e.checked = document." + formName + ".select_deselect.checked;\n"); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append ("     }\n"); //$NON-NLS-1$
    sb.append ("  }\n"); //$NON-NLS-1$
    sb.append ("  refreshButtons();\n"); //$NON-NLS-1$
    sb.append ("}\n"); //$NON-NLS-1$
    return ( sb.toString() );
  }

  /**
   * Builds getHelp, which returns the action's helpKey inside single quotes. A missing key is
   * concatenated as the text null.
   */
  public String getHelp()
  {
    StringBuffer sb = new StringBuffer(1000);
    sb.append("function getHelp() {\n");                              //$NON-NLS-1$
    sb.append("    return '" + action.get("helpKey") + "';\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    sb.append("}\n");                                                 //$NON-NLS-1$

    return ( sb.toString() );
  }

  /**
   * Delegates with a null suffix. All three overloads produce the same refreshButtons script from
   * generateRefreshFunctions.
   */
  public String refreshButtons()
  {
     return ( generateRefreshFunctions(null) );
  }

  public String refreshButtons(String suffix)
  {
     return ( generateRefreshFunctions(suffix) );
  }

  /**
   * Converts the int to text before delegating, for example 3 becomes "3".
   */
  public String refreshButtons(int suffix)
  {
     return ( generateRefreshFunctions(""+ suffix) ); //$NON-NLS-1$
  }

  /**
   * Builds refreshButtons for the current selection count. Exactly one checked row enables the
   * single-selection buttons, and any other count disables them. One or more enables the
   * multi-selection buttons. For example, two checked rows disable the single ones and enable the
   * multiple ones, and zero disables both. It reads the vectors that addActions filled.
   */
  public String generateRefreshFunctions(String suffix)
  {
    StringBuffer sb = new StringBuffer(100);
    sb.append ("function refreshButtons() {\n");                //$NON-NLS-1$
    sb.append ("  var numberOfSelected = getChecked().length;\n");          //$NON-NLS-1$
    sb.append ("  if (numberOfSelected == 1) {\n");                      //$NON-NLS-1$

    sb.append (enableButton(singleSelection));
    sb.append ("  }\n");                                                //$NON-NLS-1$
    sb.append ("  else {\n");                                           //$NON-NLS-1$

    sb.append (disableButton(singleSelection));
    sb.append ("  }\n");                                                //$NON-NLS-1$
    sb.append ("  if (numberOfSelected >= 1) {\n");                      //$NON-NLS-1$

    sb.append (enableButton(multipleSelection));
    sb.append ("  }\n");                                                //$NON-NLS-1$
    sb.append ("  else {\n");                                           //$NON-NLS-1$

    sb.append (disableButton(multipleSelection));
    sb.append ("  }\n");                                                //$NON-NLS-1$
    sb.append ("}\n");                                                  //$NON-NLS-1$

    return ( sb.toString() );
  }

  /**
   * Builds the frame-state functions and loadFrames. The ActionXMLFile, with any selection
   * appended, replaces THIS in the buttons snippet, and the result runs first. Then either the
   * configured scroll-control snippet runs or the scrollcontrol frame is blanked. A missing title
   * key throws NullPointerException.
   */
  public String loadFrames() throws ECSystemException
  {
    String title = action.get("title").toString(); //$NON-NLS-1$

    String xmlFile;
    if (selectedParm != null)
    {
      // For example, ActionXMLFile a.B with selected 3,4 gives a.B&selected=3,4, which replaces
      // THIS in the buttons snippet.
      xmlFile = actionXMLFileParm + "&selected=" + selectedParm;   //$NON-NLS-1$
    }
    else
    {
      xmlFile = actionXMLFileParm;
    }

    String buttons = null;
    if (action.get("buttons") != null) //$NON-NLS-1$
    {
      buttons = Util.replace(action.get("buttons").toString(),"THIS",xmlFile); //$NON-NLS-1$ //$NON-NLS-2$
    }

    String scrollControl = (String)action.get("scrollcontrol"); //$NON-NLS-1$
    // if scroll control is not set in the action XML
     if (scrollControl == null)
     {
           // UNDEFINED is a sentinel. The emitted script compares the scroll-control text to it to
           // decide whether to run the snippet or blank the frame.
           scrollControl = "UNDEFINED" ; //$NON-NLS-1$
     }
     StringBuffer onloadfunc = new StringBuffer(5000);

    // frameLoaded is the flag that getChecked tests to decide between seeding the checkboxes and
    // synchronizing with them.
    onloadfunc.append("var frameLoaded;\n");
    onloadfunc.append("function setFrameLoaded(state) {\n");
    onloadfunc.append("  frameLoaded = state;\n");
    onloadfunc.append("}\n");
    onloadfunc.append("function isFrameLoaded() {\n");
    onloadfunc.append("  return frameLoaded;\n");
    onloadfunc.append("}\n");

    onloadfunc.append("function loadFrames() {\n");

    // the frame counts as loaded right away only when there is no scroll control frame
    onloadfunc.append("    ");
    onloadfunc.append("if (defined(parent.scrollcontrol)) { \n");
    onloadfunc.append("        setFrameLoaded(false);\n");
    onloadfunc.append("    } else {\n");
    onloadfunc.append("      setFrameLoaded(true);\n");
    onloadfunc.append("    }\n");

    onloadfunc.append("    ");
    onloadfunc.append(buttons+";\n");

    // The comparison runs in the browser against a string literal, so a configured scroll-control
    // snippet is written out unquoted and runs as code.
    onloadfunc.append("    if (\"" + scrollControl + "\" != \"UNDEFINED\"){\n"); //$NON-NLS-1$ //$NON-NLS-2$
    onloadfunc.append("      " + scrollControl + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
    onloadfunc.append("    }\n"); //$NON-NLS-1$
    onloadfunc.append("    else {\n"); //$NON-NLS-1$
    onloadfunc.append("        if (defined(parent.scrollcontrol)) { \n"); //$NON-NLS-1$
    onloadfunc.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n"); //$NON-NLS-1$
    onloadfunc.append("        }\n"); //$NON-NLS-1$
    onloadfunc.append("    }\n"); //$NON-NLS-1$
    onloadfunc.append("}\n"); //$NON-NLS-1$

    return ( onloadfunc.toString() );
  }

  /**
   * Emits one function per menu, named the menu name plus Action. A multiple-selection menu runs
   * its URL with all checked names. A single-selection menu needs exactly one checked name, unless
   * a code argument is passed. Any other menu runs its URL as it is. Menu names are added to the
   * selection vectors once each. A menu without name or action throws NullPointerException.
   */
  public String addActions() throws ECSystemException
  {
    StringBuffer sb = new StringBuffer(50000);

    if (menus != null)
    {
      Enumeration menuEnum = menus.elements();

      while (menuEnum.hasMoreElements())
      {
        Hashtable menu = (Hashtable)menuEnum.nextElement();
        // A missing selection key leaves this empty, so the menu falls into the plain branch
        // below, which takes no selection.
        String selection = "";
        if (menu.get("selection") != null) //$NON-NLS-1$
          selection = menu.get("selection").toString().trim(); //$NON-NLS-1$
        String name = menu.get("name").toString().trim(); //$NON-NLS-1$
        String url = menu.get("action").toString().trim(); //$NON-NLS-1$

        // For example, page?DISPLAY=x becomes page?CTS=<current millis>&DISPLAY=x, so every
        // generated link is distinct.
        url = Util.replace(url, "DISPLAY", "CTS="+System.currentTimeMillis()+"&DISPLAY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        if( selection.equals("multiple") ) //$NON-NLS-1$
        {
          // The contains check keeps a menu name from being listed twice when it appears in more
          // than one entry.
          if (!multipleSelection.contains(name))
          {
            multipleSelection.addElement(name);
          }

          sb.append("function " + name + "Action() {\n"); //$NON-NLS-1$ //$NON-NLS-2$
          sb.append("  var checked = getChecked();\n");                                          //$NON-NLS-1$
          sb.append("  if (checked.length == 0) {\n");                                               //$NON-NLS-1$
          sb.append("    return;\n");                                                                   //$NON-NLS-1$
          sb.append("  }\n");                                                                        //$NON-NLS-1$

      // The URL's getRefNum() call is swapped for the joined checked names; for example,
      // go(getRefNum()) becomes go(checked.join(',')).
      url = Util.replace(url, "getRefNum()", "checked.join(',')");
          sb.append("  " + url + "\n");

          sb.append("}\n");                                                                        //$NON-NLS-1$
        }
        else if( selection.equals("single") ) //$NON-NLS-1$
        {
          if (!singleSelection.contains(name))
          {
            singleSelection.addElement(name);
          }

          sb.append("function " + name + "Action(code) {\n"); //$NON-NLS-1$ //$NON-NLS-2$
          sb.append("  if (arguments.length != 0) {\n");                                         //$NON-NLS-1$

      // With an argument, for example nameAction('12') from a row link, the URL uses that code and
      // the checkboxes are not consulted.
      String codeUrl = Util.replace(url, "getRefNum()", "code");
          sb.append("    " + codeUrl + ";\n");

          sb.append("    return;\n");                                                              //$NON-NLS-1$
          sb.append("  }\n");                                                                        //$NON-NLS-1$
          sb.append("  var checked = getChecked();\n");                                          //$NON-NLS-1$
          sb.append("  if (checked.length == 0) {\n");                                               //$NON-NLS-1$
          sb.append("    return;\n");                                                                   //$NON-NLS-1$
          sb.append("  }\n");                                                                        //$NON-NLS-1$
          // With no argument, a single-selection action does nothing unless exactly one row is
          // checked.
          sb.append("  if (checked.length > 1) {\n");                                                //$NON-NLS-1$
          sb.append("    return;\n");                                                                   //$NON-NLS-1$
          sb.append("  }\n");                                                                        //$NON-NLS-1$

      String checkedUrl = Util.replace(url, "getRefNum()", "checked.join(',')");
          sb.append("  " + checkedUrl + "\n");

          sb.append("}\n");                                                                        //$NON-NLS-1$
        }
        else
        {
          // Plain actions need no selection, so the URL runs as configured apart from the CTS
          // insertion.
          sb.append("function " + name + "Action() {\n"); //$NON-NLS-1$ //$NON-NLS-2$
          sb.append("  " + url + ";\n"); //$NON-NLS-1$
          sb.append("}\n"); //$NON-NLS-1$
        }
      }
    }

    return ( sb.toString() );
  }



  // Builds the scroll control functions for the given form and result size.
  String addScrolling(String formName, int resultsSize)
  {
   // The int count is turned into text because the value is spliced straight into the emitted
   // script.
   return ( getScrollControlFunctions(formName, String.valueOf(resultsSize) ) );

  }
  String addScrolling(String formName, String resultsSize)
  {
   return ( getScrollControlFunctions(formName, resultsSize ) );
  }

  /**
   * Builds gotoindex and several getters, with the server's start index, list size, refnum and
   * result count written in as literals. Trace with start 0, size 5 and 12 results: next gives 5,
   * and next from 10 returns early because 15 is at least 12. prev from 3 goes to -2 and is
   * clamped to 0. bottom gives 12-5=7. The form must have startindex and selected fields.
   */
  String getScrollControlFunctions(String formName, String resultsSize)
  {
    StringBuffer buf = new StringBuffer(400);

    buf.append(
    //submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type
    "//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n" + //$NON-NLS-1$
            "  function gotoindex(type){ \n" + //$NON-NLS-1$
            "    var startindex = " + getStartIndex() + ";\n" + //$NON-NLS-1$ //$NON-NLS-2$
            "    var listsize = " + getListSize() + ";\n" + //$NON-NLS-1$ //$NON-NLS-2$
  
       //generate next case
            "    if (type == 'next') {\n" +
            "      startindex = startindex+listsize;\n" +
            "      if (startindex >= "+resultsSize+") return;\n" +
            "    }\n" +
  
       //generate the prev case
            "    if (type == 'prev') {\n" +
            "      if (startindex == 0) return;\n" +
            "      else {\n" +
            "            startindex -= listsize;\n" +
            "            if (startindex < 1) startindex =0;\n" +
            "      }\n" +
            "    }\n" +

      //generate the top case
            "    if (type == 'top') {\n" +
                 "            if (startindex == 0) return;\n" +
            "            startindex = 0;\n" +
            "    }\n" +

           //generate the bottom case
                "    if (type == 'bottom') {\n" +
            "            startindex = " + resultsSize + " - listsize;\n" +
            "            if (startindex < 1) startindex = 1;\n" +
            "    }\n" +
  
            "    document." + formName + ".startindex.value = startindex;\n" +
            "    document." + formName + ".selected.value = getChecked().join(\",\");\n" +
            "    document." + formName + ".submit();\n" +
            "  }\n\n" +

            "  //returns the total number of elements in the resultset\n" +

            "  function getResultsSize() {\n" +
            "    return " + resultsSize + ";\n" +
            "  }\n" +

            "  //returns the maximum number of elements to be displayed on one page\n" +

            "  function getListSize() {\n" +
            "    return " + getListSize() + ";\n" +
            "  }\n" +

            "  //returns the starting index of the subset\n" +

            "  function getStartIndex() {\n" +
            "    return " + getStartIndex() + ";\n" +
            "  }\n\n" +
                  "  //returns the refnum passed from the URL\n" +
            "  function getRefNum() {\n" +
            "         return " + getRefNum() + ";\n" +
            "  }\n\n" +

            "  //returns the total number of selected elements\n" +
            "  function getCheckedSize() {\n" +
            "         return getChecked().length;\n" +
            "  }\n\n"
      );
 
            return buf.toString();
  }

  /**
  * Generates a JavaScript function that shortens a string, using the size
  * settings of the named menu, or of the action when no menu is named.
  */
  String getShrinkString(String menuName)
  {
      StringBuffer buf = new StringBuffer(200);
      buf.append(
        "  function shrinkStr(initialStr)\n" +
        "  {\n" +
        "    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n"
      );

      // With a menu name, every menu entry whose name matches contributes assignments. The script
      // applies them in order, so the last match wins. Menus must be loaded, and every entry needs
      // a name.
      if (menuName != null) // a specific menu
        {
           Enumeration menuEnum = menus.elements();
  
           while (menuEnum.hasMoreElements())
           {
              Hashtable menu = (Hashtable)menuEnum.nextElement();
  
              if (((String)menu.get("name")).equals(menuName))
              {
                // strSize stays at the script default of 30 unless the matching menu sets it.
                if (menu.get("strSize") != null)
                  buf.append(
                "  strSize = " + (String)menu.get("strSize") + "\n");
                if (menu.get("charOnRight") != "null")
                  buf.append(
                "  charOnRight = " + (String)menu.get("charOnRight") + "\n");
              }
           }
        }
      else // the action itself
            {
                // Without a menu name, the size settings come from the action table itself.
                if (action.get("strSize") != null)
                   buf.append(
              "  strSize = " + (String)action.get("strSize") + "\n");
                if (action.get("charOnRight") != "null")
                   buf.append(
                 "  charOnRight = " + (String)action.get("charOnRight") + "\n");
            }
      // The emitted shrinkStr keeps the head of the string, adds "...", and keeps charOnRight
      // characters from the end. Example: strSize 10, charOnRight 2, and a 15-letter string a to o
      // give substr(0,5) "abcde" plus "..." plus "no", 10 characters in all. Strings that are
      // null, already short enough, or given an invalid size come back unchanged.
      buf.append(
        " // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n" +
        "     if (initialStr == null)\n" +
        "             return initialStr\n" +
        "     if (isNaN(strSize) || strSize < 0)\n" +
        "             return initialStr\n" +
        "     if (strSize < strSeparator.length+2)\n" +
        "             return initialStr\n" +
        "     if (isNaN(charOnRight) || charOnRight >strSize-3 || charOnRight <0)\n" +
        "             charOnRight = 0\n\n" +
        "     if (initialStr.length <= strSize)\n" +
        "             return initialStr\n" +
        "     var modifiedStr = initialStr.substr(0,strSize-strSeparator.length-charOnRight) + strSeparator\n" +
        "     modifiedStr += initialStr.substr(initialStr.length-charOnRight,initialStr.length)\n" +
        "     return modifiedStr\n" +
        "   }\n"
      );

                        return buf.toString();
  }
    
  /**
   * Builds four getters whose bodies return localized delete, create and empty-list texts, escaped
   * for use inside double-quoted JavaScript strings.
   */
  public String addCommonMessages() {
    StringBuffer buf = new StringBuffer(1000);

    buf.append("function getDeleteAllMessages() {\n");
    buf.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteAll"))+"\";\n");
    buf.append("}\n");

    buf.append("function getDeleteOneMessage() {\n");
    buf.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteOne"))+"\";\n");
    buf.append("}\n");

    buf.append("function getCreateMessages() {\n");
    buf.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("createItem"))+"\";\n");
    buf.append("}\n");

    buf.append("function getEmptyListMessage() {\n");
    buf.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("emptyList"))+"\";\n");
    buf.append("}\n");

    return buf.toString();
  }

  
/**
 * Static, so it is shared by every instance of the class. The double check in _jspService runs
 * _jspx_init once under a lock, and later requests skip the lock.
 */
private static boolean _jspx_inited = false;

/**
 * Has no body, so the guard in _jspService only records that initialization happened.
 */
final public void _jspx_init() throws JspException {
  }


  /**
   * Handles one request. It sets no-cache headers, reads parameters into the fields, loads
   * configuration and NLS text, and then inside an inner try searches users and writes the table
   * rows. Failures there are shown through ExceptionHandler and the page is still closed. Anything
   * that escapes reaches the outer handler, which clears the buffer and hands off to the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    String  _value = null;
    // Any Tag left on this stack is released in the finally block.
    Stack _JspJavaFxStack = new Stack();

    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      jspxFactory = JspFactory.getDefaultFactory();
      // A later call switches the charset to UTF-8. It can take effect because the 8192-byte
      // buffer keeps the short text written in between from being committed.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page, no session, an 8192-byte buffer, and autoflush on.
      pageContext = jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("<HTML>\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
      // These three headers keep browsers and proxies from caching the list. An Expires of 0 is
      // already in the past.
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
      // Vector.js supplies the Vector class that the generated getChecked script constructs.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");

// Reset on every request because the instance outlives requests. Otherwise menu names from earlier
// requests would pile up in these lists.
singleSelection = new Vector();
multipleSelection = new Vector();

JSPHelper jsphelper=new JSPHelper(request);

// Each parameter goes into a field for the script-building helpers to read.
orderByParm = jsphelper.getParameter ("orderby");                             //$NON-NLS-1$
selectedParm = jsphelper.getParameter ("selected");                             //$NON-NLS-1$
startindexParm = jsphelper.getParameter ("startindex");                       //$NON-NLS-1$
listsizeParm = jsphelper.getParameter ("listsize");                           //$NON-NLS-1$
actionXMLFileParm = jsphelper.getParameter ("ActionXMLFile");                 //$NON-NLS-1$
refnumParm = jsphelper.getParameter("refnum");
// Without this attribute, commandContext stays null and the first getLocale call fails.
commandContext = (CommandContext)request.getAttribute("CommandContext");     //$NON-NLS-1$

// Obtain the main action tag's values.
action = (Hashtable)( (Hashtable)ResourceDirectory.lookup(actionXMLFileParm) ).get("action"); 
// Util.convertToVector turns the menu entry into a Vector, which addActions and getShrinkString
// then iterate.
menus = Util.convertToVector(action.get("menu")); //$NON-NLS-1$
// Must be loaded before sortGif or addCommonMessages runs, because both read keys from it.
listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS", getLocale());

      out.write("\r\n\r\n");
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
      out.write("\r\n\r\n");
      out.write("\r\n\r\n      ");
 
 // Web prefix for the script URLs written into the HEAD section.
 String webPrefix = UIUtil.getWebPrefix(request);

// Any exception from here through the row loop goes to ExceptionHandler.displayJspException.
// Output then continues with the table end and the closing script, so the page is never left
// half-written.
try {	
	Locale locale = commandContext.getLocale();
	Hashtable nls = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", locale);
	Locale loc = null;
	int tempResultSize =0;
	// HTML-escaped labels for registration type S and for every other type.
	String localTypeS = UIUtil.toHTML((String)nls.get("userAdminTypeS"));
	String localTypeA = UIUtil.toHTML((String)nls.get("userAdminTypeA"));
	Long userId = commandContext.getUserId();
	String localeName = commandContext.getLocale().toString();
	String sFind  = jsphelper.getParameter("name");
	String sRole = jsphelper.getParameter("roleId");
	String sOrg = jsphelper.getParameter("orgId");
	String startIndex = jsphelper.getParameter("startindex");
	String listSize = String.valueOf(Integer.parseInt (request.getParameter("startindex")));
	Vector vId = null;
	int resultsSize = 0;
	// A missing or empty startindex becomes "0" for the search bean.
	if(startIndex== null || startIndex.equals(""))	//$NON-NLS-1$
	{
		startIndex = String.valueOf(0);			//$NON-NLS-1$
	}
		
	if(sOrg == null || sOrg.equals(""))		//$NON-NLS-1$
	{			
		// A missing or empty orgId is replaced by a fixed default member id before the search.
		sOrg = "-2001";			//$NON-NLS-1$
	}

	String refnum = request.getParameter("refnum");
	// When the search fails, the exception is swallowed, vId stays null and the count stays 0. The
	// row loop bound then works out to 0 for any non-negative start, so vId is never read.
	try
	{
		UserSearchDataBean users = new UserSearchDataBean();
		users.setOrgId(sOrg);
		users.setRoleId(sRole);
		users.setLastName(sFind);
		users.setOrderBy("");
		users.setStartIndex(startIndex);
		users.setListSize(listSize);
		users.setBusinessSearch();
		users.setCommandContext(commandContext);
		users.populate();

		vId = users.getUserIds();
		// The number of ids returned becomes the result count used for paging and for
		// getResultsSize.
		resultsSize = vId.size();
		tempResultSize = resultsSize;

	}
	catch (Exception e)
	{
		// a failed search leaves the list empty
	}

	/*
	* Obtain the name display format.
	*/ 
	Hashtable hashXML = (Hashtable)ResourceDirectory.lookup(jsphelper.getParameter ("ActionXMLFile")); //$NON-NLS-1$
	// Looks for a format under the full locale name, for example action.nlsNameFormats.en_US, and
	// falls back to the default entry.
	Hashtable hashNFormats = (Hashtable) XMLUtil.get(hashXML, "action.nlsNameFormats." + localeName);
	if (hashNFormats == null) hashNFormats = (Hashtable) XMLUtil.get(hashXML, "action.nlsNameFormats.default"); 
	
	boolean lastNameFirst = false;
	int firstNameIdx = 0;
	int lastNameIdx = 0;
	int i=0;
	String fieldName;
	// name.fields is a comma list whose order decides the column order. For example,
	// lastName,firstName gives indexes 0 and 1, so lastNameFirst becomes true. firstName,lastName
	// or a missing format leave it false.
	String nameFormat = (String) XMLUtil.get(hashNFormats, "name.fields");

	if (nameFormat != null) {
		String[] nameFormatNames = Util.tokenize(nameFormat, ",");
	
		while (i < nameFormatNames.length) {
			fieldName = nameFormatNames[i];
			if (fieldName.equals("lastName")) {
				lastNameIdx = i;
			}
			else if (fieldName.equals("firstName")) {
				firstNameIdx = i;
			}
			i++;
		}

		if (lastNameIdx < firstNameIdx) {
			lastNameFirst = true;
		}
	}

/*
* Determine which page we are on from the querystring, then generate
* the scroll control link
*/

// current display page and paging bounds
int currentPageLink = 1;
int startLink = Integer.parseInt (request.getParameter("startindex"));
int length = Integer.parseInt (request.getParameter("listsize"));
int endResultRow = (startLink+length);
// the resultsize parameter must be a number, its value is not used
Integer.parseInt (request.getParameter("resultsize"));

      out.write("\r\n\r\n\r\n    <HEAD>\r\n      ");
      out.print( fHeader );
      out.write("      \r\n      <LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(commandContext.getLocale()) );
      out.write("\" type=\"text/css\">      \r\n      <SCRIPT SRC=\"");
      out.print( webPrefix );
      // The emitted findUserAdmin and newUserAdmin open their views through top.setContent when
      // the outer frame provides it. Otherwise they replace the parent frame's location.
      out.write("javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n      <SCRIPT LANGUAGE=\"JavaScript\">\r\n        // Following will be the supporting JavaScript functions for the buttons on the right of panel\r\n\r\n    function findUserAdmin(){\r\n\r\n      var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.UserFind\";\r\n\r\n      if (top.setContent)\r\n      {\r\n        top.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nls.get("find")) );
      out.write("\",\r\n                       url,\r\n                       true);\r\n      }\r\n      else\r\n      {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function newUserAdmin(){\r\n\r\n      var url = top.getWebappPath() + \"WizardView?XMLFile=adminconsole.UserWizard\";\r\n\r\n      if (top.setContent)\r\n      {\r\n        top.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nls.get("newUser")) );
      // changeUserAdmin takes an id argument from a row link, or else the first checked id. With
      // neither, it does nothing.
      out.write("\",\r\n                       url,\r\n                       true);\r\n      }\r\n      else\r\n      {\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function changeUserAdmin(){\r\n\r\n      var changed = 0;\r\n      var userAdminId = 0;\r\n\r\n      if (arguments.length > 0)\r\n      {\r\n        userAdminId = arguments[0];\r\n        changed = 1;\r\n      }\r\n      else\r\n      {\r\n        var checked = parent.getChecked();\r\n        if (checked.length > 0)\r\n        {\r\n          userAdminId = checked[0];\r\n          changed = 1;\r\n        }\r\n      }\r\n      if (changed != 0)\r\n      {\r\n        var url = top.getWebappPath() + \"NotebookView?XMLFile=adminconsole.UserNotebook\";\r\n        url += \"&memberId=\" + userAdminId;\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nls.get("changeUser")) );
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n      }\r\n    }\r\n\r\n    function deleteUserAdmin(){\r\n\r\n      var userId = \"");
      // The logged-in user's id is written into deleteUserAdmin. The script stops with one message
      // for a negative id and another for the user's own id. Every other id is added as a memberId
      // parameter.
      out.print( userId );
      out.write("\";\r\n      var checked = parent.getChecked();\r\n\r\n      if (checked.length > 0)\r\n      {\r\n        // check for default administrators and set up the delete list\r\n        var administratorList = \"\";\r\n        var errorFound = 0;\r\n        for (var i = 0; (i<checked.length && errorFound==0); i++)\r\n        {\r\n          if ( (checked[i] < 0) || (checked[i] == userId) )\r\n          {\r\n            errorFound = 1;\r\n            if (checked[i] < 0)\r\n              alertDialog (\"");
      out.print( UIUtil.toJavaScript((String)nls.get("userAdminListDefaultDeleteFailed")) );
      out.write("\");\r\n            else\r\n              alertDialog (\"");
      out.print( UIUtil.toJavaScript((String)nls.get("userAdminListLogonDeleteFailed")) );
      out.write("\");\r\n          }\r\n          else\r\n            administratorList += \"&memberId=\" + checked[i];\r\n        }\r\n\r\n        if ( (errorFound == 0) &&\r\n             confirmDialog(\"");
      out.print( UIUtil.toJavaScript((String)nls.get("userAdminListDeleteConfirmation")) );
      // After a delete, the server is sent back to this list with listsize 20, startindex 0 and
      // refnum 0.
      out.write("\") )\r\n        {\r\n          // delete the administrators\r\n          var redirectURL = top.getWebappPath() + \"DynamicListSCView?cmd=AdminConUserAdminView&ActionXMLFile=adminconsole.UserAdminList&listsize=20&startindex=0&refnum=0\";\r\n\r\n          var url = \"");
      out.print( "UserAdminDelete?" );
      // rolesUserAdmin and mbrgrpUserAdmin follow the same argument-or-first-checked pattern as
      // changeUserAdmin.
      out.write("\"\r\n                    + administratorList\r\n                    + \"&size=\" + checked.length\r\n                    + \"&URL=\" + redirectURL;\r\n          if (top.setContent)\r\n          {\r\n            top.showContent(url);\r\n            top.refreshBCT();\r\n          }\r\n          else\r\n          {\r\n            parent.location.replace(url);\r\n          }\r\n        }\r\n      }\r\n    }\r\n\r\n    function rolesUserAdmin(){\r\n\r\n      var changed = 0;\r\n      var userAdminId = 0;\r\n\r\n      if (arguments.length > 0)\r\n      {\r\n        userAdminId = arguments[0];\r\n        changed = 1;\r\n      }\r\n      else\r\n      {\r\n        var checked = parent.getChecked();\r\n        if (checked.length > 0)\r\n        {\r\n          userAdminId = checked[0];\r\n          changed = 1;\r\n        }\r\n      }\r\n      if (changed != 0)\r\n      {\r\n        var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.UserRoles\";\r\n        url += \"&memberId=\" + userAdminId;\r\n\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nls.get("roles")) );
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n      }\r\n    }\r\n\r\n    function mbrgrpUserAdmin(){\r\n\r\n      var changed = 0;\r\n      var userAdminId = 0;\r\n\r\n      if (arguments.length > 0)\r\n      {\r\n        userAdminId = arguments[0];\r\n        changed = 1;\r\n      }\r\n      else\r\n      {\r\n        var checked = parent.getChecked();\r\n        if (checked.length > 0)\r\n        {\r\n          userAdminId = checked[0];\r\n          changed = 1;\r\n        }\r\n      }\r\n      if (changed != 0)\r\n      {\r\n        var url = top.getWebappPath() + \"DialogView?XMLFile=adminconsole.UserMbrGrp\";\r\n        url += \"&memberId=\" + userAdminId;\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nls.get("userGeneralMbrGrp")) );
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n      }\r\n    }\r\n\r\n    // -- \\/ \\/ \\/ --- LiveHelp\r\n    function regCustCare(){\r\n      \r\n      if (parent.buttons.buttonForm.regCustCareButton.className =='disabled')\r\n        return;   //df33144\r\n        \r\n      var changed = 0;\r\n      var userAdminId = 0;\r\n\r\n      if (arguments.length > 0)\r\n      {\r\n        userAdminId = arguments[0];\r\n        changed = 1;\r\n      }\r\n      else\r\n      {\r\n        var checked = parent.getChecked();\r\n        if (checked.length > 0)\r\n        {\r\n          userAdminId = checked[0];\r\n          changed = 1;\r\n        }\r\n      }\r\n      if (changed != 0)\r\n      {\r\n        var url = top.getWebappPath() + \"DialogView?XMLFile=livehelp.liveHelpRegistration\";\r\n        url += \"&memberId=\" + userAdminId;\r\n        if (top.setContent)\r\n        {\r\n          top.setContent(\"");
      out.print( UIUtil.toJavaScript((String)nls.get("regCustCare")) );
      // myRefreshButtons first runs the shared refreshButtons. It then records each ticked
      // checkbox's value, the bracketed role-id string, in parent.checkValueHashtable. When
      // exactly one row is selected, it tests that row's roles to decide whether the regCustCare
      // button stays enabled.
      out.write("\",\r\n                         url,\r\n                         true);\r\n        }\r\n        else\r\n        {\r\n          parent.location.replace(url);\r\n        }\r\n      }\r\n    }\r\n    // -- /\\ /\\ /\\ --- LiveHelp\r\n    // -- \\/ \\/ \\/ --- LiveHelp\r\n    function myRefreshButtons()\r\n    {\r\n\r\n      parent.refreshButtons();\r\n\r\n      if(typeof parent.checkValueHashtable == \"undefined\")\r\n        parent.checkValueHashtable = new Object();\r\n\r\n      var theArray = new Array;\r\n      var temp;\r\n\r\n      for (var i=0; i<document.userAdminForm.elements.length; i++)\r\n      {\r\n          if (document.userAdminForm.elements[i].type == 'checkbox')\r\n            if (document.userAdminForm.elements[i].checked)\r\n               parent.checkValueHashtable[document.userAdminForm.elements[i].name] = document.userAdminForm.elements[i].value;\r\n      }\r\n\r\n      var temp2;\r\n      var checked = new String(parent.getChecked());\r\n      if(checked == \"\") return;\r\n\r\n      temp2 = checked.split(\",\");\r\n      for (var j = 0; j < temp2.length; j++)\r\n      {\r\n        theArray[j] = parent.checkValueHashtable[temp2[j]];\r\n      }\r\n\r\n\r\n      if (theArray.length == 1 )\r\n      {\r\n        temp_role = theArray[0];\r\n        ");
			 // The server-side setting picks which literal value bCCDisabled gets in the emitted
			 // script.
			 if (LiveHelpConfiguration.isEnabled()){
      out.write("\r\n\t\tbCCDisabled=false;\r\n        ");
 }
			 else {  
      out.write("\r\n\t\tbCCDisabled=true;\r\n        ");
 } 
      out.write("\r\n\r\n          // --------------------------------------------------------\r\n          // Only the following roles allow to Register Customer Care\r\n          //  -1 = Site Admin\r\n          //  -3 = Customer Service Representative\r\n          //  -4 = Seller\r\n          // -12 = Operations Manager\r\n          // -14 = Customer Service Supervisor\r\n          // -18 = Sales Manager\r\n          // --------------------------------------------------------\r\n          if (bCCDisabled || \"");
      // The ldap type is written into a JavaScript string literal and compared with "1"; when they
      // are equal, regCustCare is disabled.
      out.print( LiveHelpConfiguration.getLdapType() );
      // Role ids are matched with their brackets, so a search for [-1] matches only that id and
      // not [-12], which shares the same leading digits.
      out.write("\"==\"1\" || !((temp_role.indexOf(\"[-1]\") != -1) ||(temp_role.indexOf(\"[-3]\") != -1) || (temp_role.indexOf(\"[-4]\") != -1) ||\r\n              (temp_role.indexOf(\"[-12]\") != -1) || (temp_role.indexOf(\"[-14]\") != -1) || (temp_role.indexOf(\"[-18]\") != -1)))\r\n          {\r\n            if (defined(parent.buttons.buttonForm.regCustCareButton))\r\n            {\r\n              parent.buttons.buttonForm.regCustCareButton.disabled=false;\r\n              parent.buttons.buttonForm.regCustCareButton.className='disabled';\r\n              parent.buttons.buttonForm.regCustCareButton.id='disabled';\r\n            }\r\n          }\r\n      }\r\n    }\r\n    // -- /\\ /\\ /\\ --- LiveHelp\r\n\r\n\r\n      </SCRIPT>\r\n\r\n      <TITLE>");
      out.print( UIUtil.toHTML((String)nls.get("administrators")) );
      out.write("</TITLE>\r\n\r\n      <SCRIPT>\r\n\r\n        function onLoad()\r\n        {\r\n          parent.loadFrames();\r\n        }\r\n\r\n        function getRefNum()\r\n        {\r\n          return parent.getChecked();\r\n        }\r\n\r\n        function getResultsSize(){\r\n            return ");
      // tempResultSize keeps the search count even if later code fails, and the frame's
      // getResultsSize reports it.
      out.print( tempResultSize );
      out.write(";\r\n        }\r\n\r\n   function getUserNLSTitle(){\r\n       return \"");
      out.print( nls.get("administrators") );
      out.write("\"             \r\n        }\r\n\r\n      </SCRIPT>\r\n      <SCRIPT SRC=\"");
      out.print( webPrefix );
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n    </HEAD>\r\n\r\n    <BODY class=\"content_list\">\r\n\r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n\r\n    ");

      // Custom Taglib Start
      out.write("\r\n      ");

// Integer division gives the page count argument; for example, 45 results at 20 per page give 2. A
// listsize of 0 throws ArithmeticException into the inner catch.
out.print(comm.addControlPanel("adminconsole.UserAdminList",resultsSize/length,resultsSize,locale) );        
      out.write("      \r\n      <FORM NAME=\"userAdminForm\">\r\n      \r\n        ");

out.print(comm.startDlistTable("AdminConsoleTableSumUserAdminList") );        

      out.write("\r\n        ");

out.print(comm.startDlistRowHeading() );        

      out.write("\r\n        ");
      out.print(comm.addDlistCheckHeading() );
      out.write("\r\n        ");

out.print(comm.addDlistColumnHeading((String)nls.get("userAdminListLogonIdColumn"),"none",false) );        

      out.write("\r\n\r\n        ");

	  // The last-name heading goes before or after the first-name heading according to
	  // lastNameFirst. Each row later uses the same test, so cells line up under their headings.
	  if (lastNameFirst) {
      out.write("\r\n        ");
 out.print(comm.addDlistColumnHeading((String)nls.get("userAdminListLastNameColumn"),"none",false) );  
      out.write("\r\n        ");

		}

      out.write("\r\n        \r\n        ");
      out.print(comm.addDlistColumnHeading((String)nls.get("userAdminListFirstNameColumn"),"none",false) );
      out.write("\r\n\r\n        ");

	  if (!lastNameFirst) {
      out.write("\r\n        ");
 out.print(comm.addDlistColumnHeading((String)nls.get("userAdminListLastNameColumn"),"none",false) );  
      out.write("\r\n        ");

		}

      out.write("\r\n        \r\n        ");

out.print(comm.addDlistColumnHeading((String)nls.get("userAdminFindOrg"),"none",false) );        

      out.write("\r\n        ");

out.print(comm.addDlistColumnHeading((String)nls.get("memberGroupRole"),"none",false) );        

      out.write("        \r\n        ");

out.print(comm.endDlistRow() );        

      out.write("\r\n           \r\n\r\n<!-- Need to have a for loop to look for all the member groups -->\r\n        ");
  
	// loopMax is the smaller of startLink+length and the result count. With 45 results and 20 per
	// page, start 20 ends at 40 and start 40 ends at 45. A start at or past the count gives no
	// rows.
	int loopMax = 0;
	if ((startLink + length) > tempResultSize)    	
		loopMax = tempResultSize;
	else
		loopMax = startLink + length;
        for (int i3=startLink; i3<loopMax; i3++) {
		String memId = vId.elementAt(i3).toString();
		// Each row loads its own registration bean. Role and organization beans are loaded for
		// every row as well, so the page does several lookups per user.
		UserRegistrationDataBean userReg = new UserRegistrationDataBean();
		userReg.setDataBeanKeyMemberId(memId);
		userReg.setCommandContext(commandContext);
		userReg.populate();
		String lastName="";
		String firstName="";
	
		if (userReg.getLastName() != null)
			lastName = userReg.getLastName();
		if (userReg.getFirstName() != null)
			firstName = userReg.getFirstName();
		Integer [] roles = userReg.getRoles();
		String sRoleNames = "";
		String sRoleId = "";
		// Builds two parallel strings; for example, roles 5 and 7 give "Name5, Name7" and "[5],
		// [7]". The bracketed form is the checkbox value that the role test in myRefreshButtons
		// searches.
		for (int j=0; j < roles.length; j++) {
			RoleDataBean role = new RoleDataBean();
			role.setDataBeanKeyRoleId(roles[j].toString());
			role.setCommandContext(commandContext);
			role.populate();
			sRoleNames += ((RoleAccessBean)role).getName();
			sRoleId += "["+roles[j].toString()+"]";
			if (j != roles.length-1) {
				sRoleNames += ", ";
				sRoleId += ", ";
			}
		}
		// The user's parent member id selects the organization whose name fills the organization
		// column.
		String parentId = userReg.getParentMemberId();

		OrgEntityDataBean org = new OrgEntityDataBean();
		org.setDataBeanKeyMemberId(parentId);
		org.setCommandContext(commandContext);
		org.populate();
		String sOrgName = org.getOrgEntityName();
		String accountName = sOrgName;
		String regType = "";
		
		if (userReg.getRegisterType().equals("S"))
			regType = localTypeS;
		else
			regType = localTypeA;

      out.write("\r\n        ");
      // Alternates row styles: even indexes give 1 and odd indexes give 2.
      out.print(comm.startDlistRow(java.lang.Math.abs(i3%2)+1) );
      out.write("\r\n        ");
 
		// The checkbox is named with the user id, which getChecked collects. Its value is the role
		// string. A click records the check on the parent, then re-runs the button logic.
		out.print( 
			comm.addDlistCheck( userReg.getUserId().trim(),"parent.setChecked();myRefreshButtons()",sRoleId.trim()) 
		
		); 
      out.write("\r\n        ");
 
		// The logon id links to changeUserAdmin with this row's id, so the notebook opens for that
		// user whatever is checked.
		out.print(
			comm.addDlistColumn( userReg.getLogonId(),"javascript:changeUserAdmin('"+userReg.getUserId().trim()+"')") 
		); 
      out.write("\r\n\r\n        ");
 if (lastNameFirst) {
      out.write("\r\n        ");
 
		out.print( 
			comm.addDlistColumn( lastName.trim(),"none") 
		); 
      out.write("\r\n        ");

		}

      out.write("\r\n        \r\n        ");
 
		out.print( 
			comm.addDlistColumn( firstName.trim(),"none") 
		); 
      out.write("\r\n\r\n        ");
 if (!lastNameFirst) {
      out.write("\r\n        ");
 
		out.print( 
			comm.addDlistColumn( lastName.trim(),"none") 
		); 
      out.write("\r\n        ");

		}

      out.write("\r\n\r\n        ");
 
		out.print( 
			comm.addDlistColumn(accountName,"none") 
		); 
      out.write("\r\n        ");
 
		out.print( 
			comm.addDlistColumn(sRoleNames,"none") 
		); 
      out.write("\r\n        ");
      out.print(comm.endDlistRow() );
      out.write("\r\n        \r\n        ");
 } 
}
catch (Exception e){
	// Reports the failure inside the page output. Rendering then continues after the catch.
	ExceptionHandler.displayJspException(request, response, e);
}

      out.write("\r\n        ");
      // Closes the table even when the inner block failed, keeping the markup balanced.
      out.print(comm.endDlistTable() );
      // The closing script tells the parent frame that loading is done and passes the result
      // count, which feeds its paging controls.
      out.write("\r\n\r\n      </FORM>\r\n\r\n\r\n      <SCRIPT LANGUAGE=\"JavaScript\">\r\n        \r\n          parent.afterLoads();\r\n          parent.setResultssize(getResultsSize());\r\n          // --------------------------------------------------------\r\n          // Hide the Register Customer Care button if liveHelp is not enable in the\r\n          // instance.xml file\r\n          // --------------------------------------------------------\r\n          ");
 // Any value other than exactly true, including a missing one, makes the emitted script hide the
 // regCustCare button.
 String settingValue = WcsApp.configProperties.getValue("Collaboration/Sametime/enabled");
          if (settingValue == null || settingValue.compareTo("true")!=0)   {
      out.write("\r\n            parent.hideButton('regCustCare');\r\n          ");
 }          
      out.write("\r\n          \r\n          \r\n      </SCRIPT>\r\n\r\n    </BODY>\r\n\r\n  </HTML>\r\n\r\n\r\n");
    } catch( Throwable t ) {
      // Clears unflushed output so a partial page is not sent in front of the error page that
      // handlePageException produces.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs whether or not the page failed: it releases any tags left on the stack and returns
      // the page context to the factory.
      while(!_JspJavaFxStack.empty() )
        ((Tag)_JspJavaFxStack.pop()).release();
      if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
    }
   }
}
