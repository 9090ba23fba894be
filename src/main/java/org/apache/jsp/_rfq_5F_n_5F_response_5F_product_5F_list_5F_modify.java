/*
 * Renders the panel that lists each product in a request-for-quotation response next to the
 * product that was requested, so a user can check a row and open dialogs to change its price and
 * quantity, comments or attributes. Each request copies the paging, sorting and selection
 * parameters into instance fields. It then loads the action descriptor named by ActionXMLFile and
 * the common list text, and the helper methods turn those fields into JavaScript source strings.
 * The service method builds a browser-side productObjList from the response data, unless the
 * parent frame already holds one, writes the table heading, and lets page script draw the rows of
 * the current page.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.rfq.beans.RFQResponseDataBean;
import com.ibm.commerce.rfq.utils.RFQConstants;
import com.ibm.commerce.rfq.utils.RFQResNewProd;
import com.ibm.commerce.rfq.utils.RFQResProdAttributes;
import com.ibm.commerce.rfq.utils.RFQResProdHelper;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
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

/**
 * The helpers share request-scoped instance fields rather than parameters, and SingleThreadModel
 * keeps the container from running two requests through one instance at the same time.
 */
public class _rfq_5F_n_5F_response_5F_product_5F_list_5F_modify extends HttpJspBase implements SingleThreadModel
{
  static final String fHeader = "";

  /**
   * sortGif puts sortonImage on the column the list is ordered by and sortoffImage on every other
   * sortable column.
   */
  public static final String sortoffImage = "/wcs/images/tools/list/up_arrow.gif";
  public static final String sortonImage = "/wcs/images/tools/list/up_arrow3.gif";
  /**
   * Raw request parameters, reassigned in _jspService on every request. Each stays null when its
   * parameter is absent, and string concatenation in the helpers then writes the text null into
   * the page.
   */
  String selectedParm = null;
  String orderByParm = null;
  String actionXMLFileParm = null;
  String startindexParm = null;
  String listsizeParm = null;
  String refnumParm = null;
  /**
   * The action entry of the descriptor named by ActionXMLFile. The helpers read its default,
   * helpKey, title, buttons, scrollcontrol, strSize, charOnRight and menu keys.
   */
  Hashtable action = null;
  /**
   * Names of menu actions that need exactly one checked row (singleSelection) or at least one
   * checked row (multipleSelection). addActions fills them and generateRefreshFunctions turns them
   * into enable and disable script, so addActions must run first.
   */
  Vector singleSelection = null;
  Vector multipleSelection = null;
  /**
   * Menu entries from the descriptor, each a Hashtable with a name and an action, plus optional
   * selection, strSize and charOnRight keys.
   */
  Vector menus = null;
  /**
   * Locale text for the common list widgets, read under the keys sort, deleteAll, deleteOne,
   * createItem and emptyList.
   */
  Hashtable listNLS = null;
  CommandContext commandContext = null;

  public CommandContext getCommandContext()
  {
    return commandContext;
  }


  /**
   * Needs commandContext to be set already, which _jspService does from the CommandContext request
   * attribute before it looks up listNLS. If that attribute was missing, this call fails with a
   * NullPointerException.
   */
  public Locale getLocale()
  {
    return getCommandContext().getLocale();
  }  

  //returns the starting index of the subset
  public int getStartIndex()
  {
    // A missing or empty startindex gives 0, and a non-numeric one throws NumberFormatException.
    // For example, "10" gives 10.
    int i=0;
    if (startindexParm != null && !startindexParm.equals(""))
    {
      i = new Integer(startindexParm).intValue();
    }
    return i;
  }

  //returns the maximum number of elements to be displayed on one page 
  public int getListSize()
  {
    // Defaults to 5 rows per page when listsize is missing or empty. Otherwise it parses the text
    // as it stands, so "20" gives 20.
    int i=0;
    if (listsizeParm != null && !listsizeParm.equals(""))
    {
      i = new Integer(listsizeParm).intValue();
    }
    else
    {
      i = 5;
    }
    return i;
  }

  //returns the refnum passed from the URL
  public int getRefNum()
  {
    // Falls back to 0 when refnum is missing or empty. The result is written into the page as the
    // body of the browser-side getRefNum().
    int i=0;
    if (refnumParm != null && !refnumParm.equals(""))
    {
      i = new Integer(refnumParm).intValue();
    }
    return i;
  }

  //adds the hidden fields to the form, they will be used to store values between browses 
  public String addHiddenVars() 
  {
    // These hidden fields carry the list state from one submission to the next. The order value is
    // written both as orderby and as ob because getURL renames orderby to ob in URL templates.
    // startindex is left blank for gotoindex to fill in, and CTS stamps each rendering with the
    // current time.
    StringBuffer result = new StringBuffer(1000);
    result.append("<INPUT TYPE='hidden' NAME='selected' VALUE='"+selectedParm+"'>\n");
    result.append("<INPUT TYPE='hidden' NAME='orderby' VALUE='"+orderByParm+"'>\n");
    result.append("<INPUT TYPE='hidden' NAME='ob' VALUE='"+orderByParm+"'>\n");
    result.append("<INPUT TYPE='hidden' NAME='CTS' VALUE='"+System.currentTimeMillis()+"'>\n");
    result.append("<INPUT TYPE='hidden' NAME='startindex' VALUE=''>\n");
    result.append("<INPUT TYPE='hidden' NAME='listsize' VALUE='"+listsizeParm+"'>\n");
    result.append("<INPUT TYPE='hidden' NAME='refnum' VALUE='"+refnumParm+"'>\n"); 
    result.append("<INPUT TYPE='hidden' NAME='ActionXMLFile' VALUE='"+actionXMLFileParm+"'>\n");
    return result.toString();
  }

  public String selectAll_deselectAll()
  {
    return "<input name=\"select_deselect\" type=\"checkbox\" value=\"Select Deselect All\" onClick=\"selectDeselectAll();\">";
  }

  public String sortGif(String source)
  {
    // The marker SETCABC always gets the sorted image. Any other source gets it only when it
    // equals the current orderby value. For example, with orderby "name", source "name" gives
    // sortonImage and source "price" gives sortoffImage. The alt text is the localized sort
    // string, escaped for JavaScript.
    String alt = "<IMG BORDER=0 SRC='";
    if (source.equals("SETCABC"))
    {
       return alt+sortonImage+"' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort"))+"'>";
    }

    if (source.equals(orderByParm))
    {
      return alt+sortonImage+"' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort"))+"'>";
    }
    return alt+sortoffImage+"' alt='"+UIUtil.toJavaScript((String)listNLS.get("sort"))+"'>";
  }

  public String orderBy(String formname, String source)
  {
    // Builds a link that writes source into the form's orderby field and calls the browser-side
    // getURL(). The return false stops the empty href from navigating, so only getURL moves the
    // page.
    String alt = "<a href=\"\"; onClick=\"document.";
    alt += formname;
    alt += ".orderby.value='";
    alt += source;
    alt += "';getURL();return false;\">";
    return alt+sortGif(source)+"</a>";
  }

  public String getURL(String formname) throws ECSystemException
  {
    // Turns the descriptor's default URL template into the body of a browser-side getURL()
    // function. A template that is empty or only whitespace makes the function just submit the
    // form. A descriptor with no default entry fails at the trim call.
    String url = (String)action.get("default");
    if (url.trim().length() == 0) 
    {
      url = "document."+formname+".submit();";
    }
    else 
    {
      String cts = "'+document."+formname+".orderby.value+'";
      // generate the URL
      url = Util.replace(url, "orderby", "ob");
      // Splices live values into the template: the comma-joined result of getChecked() and the
      // form's current orderby value. The quote marks assume the template already sits inside a
      // single-quoted JavaScript string.
      url = Util.replace(url, "SELECTED", "'+getChecked()+'&orderby="+cts);    // get the checked checkboxes
      // Puts the timestamp and the ActionXMLFile parameter in front of the DISPLAY marker and
      // writes the marker back after them, so the rest of the template is kept.
      url = Util.replace(url, "DISPLAY", "CTS"+(System.currentTimeMillis())+"&ActionXMLFile="+actionXMLFileParm+"&DISPLAY"); // add the current time stamp and the XML file
    }
    return "function getURL() { \n  "+url+"\n  return;\n"+"}\n";
  }

  public String disableButton(Vector buttonNames)
  {
    // Joins the disable snippet for each name in turn. An empty vector gives an empty string.
    StringBuffer result = new StringBuffer(1000);
    Enumeration e = buttonNames.elements();
    while (e.hasMoreElements())
    {
      result.append(disableButton((String)e.nextElement()));
    }
    return result.toString();
  }

  public String disableButton(String buttonName)
  {
    StringBuffer result = new StringBuffer(1000);
    // Each snippet first checks that the button exists in the buttons frame, so names with no
    // button do nothing. It then marks the button with class and id disabled and sets a page-level
    // flag named after the button to true.
    result.append("if (parent.buttons.buttonForm."+buttonName+"Button) {\n");
    result.append("  parent.buttons.buttonForm."+buttonName+"Button.disabled=false;\n");
    result.append("  parent.buttons.buttonForm."+buttonName+"Button.className='disabled';\n");
    result.append("  parent.buttons.buttonForm."+buttonName+"Button.id='disabled';\n");
    result.append( buttonName+"Button=true;\n");
    result.append("}\n");
    return result.toString();
  }

  /**
   * Mirror of the vector form of disableButton. It joins enable snippets, and an empty vector
   * gives an empty string.
   */
  public String enableButton(Vector buttonNames)
  {
    String result = "";
    Enumeration e = buttonNames.elements();
    while (e.hasMoreElements())
    {
      result+=enableButton((String)e.nextElement());
    }
    return result;
  }

  /**
   * Same shape as the disable snippet. It sets class and id to enabled and sets the page-level
   * flag to false.
   */
  public String enableButton(String buttonName)
  {
    StringBuffer result = new StringBuffer(1000);
    result.append("if (parent.buttons.buttonForm."+buttonName+"Button) {\n");
    result.append("  parent.buttons.buttonForm."+buttonName+"Button.disabled=false;\n");
    result.append("  parent.buttons.buttonForm."+buttonName+"Button.className='enabled';\n");
    result.append("  parent.buttons.buttonForm."+buttonName+"Button.id='enabled';\n");
    result.append( buttonName+"Button=false;\n");
    result.append("}\n");
    return result.toString();
  }

  public String getChecked(String formname)
  {
    return getChecked(formname,null);
  }

  public String getChecked(String formname,String prefix)
  {
    // Emits the browser-side getChecked(). The list starts from the comma-separated selected
    // parameter, unless its first token is the literal SELECTED. For example, selected "3,5"
    // starts the list with "3" and "5".
    StringBuffer result = new StringBuffer(1000);
    String[] checked_ones = null;
    if (selectedParm != null)
    {
      checked_ones = Util.tokenize(selectedParm,",");
    }
    result.append("function getChecked() {\n");
    result.append("  var checkeds = new Vector;\n");
    if ((checked_ones != null)&&(checked_ones.length >=1)&&(!checked_ones[0].equals("SELECTED")))
    {
      for (int x=0;x<checked_ones.length;x++) 
      {
        result.append("    checkeds.addElement(\""+checked_ones[x]+"\");\n");
      }
    }
    // On the first call, before the frame counts as loaded, the function ticks the checkboxes
    // whose names are in the starting list and returns that list unchanged. This restores the
    // checks after a page change. setFrameLoaded and isFrameLoaded come from the script that
    // loadFrames emits, so both scripts must be on the page.
    result.append("  if (!isFrameLoaded()) {\n");
    result.append("    for (var i=0; i<document."+formname+".elements.length; i++) {\n");
    result.append("      var e = document."+formname+".elements[i];\n");
    result.append("      if (e.type == 'checkbox') {\n");
    result.append("        if (e.name != 'select_deselect' && checkeds.contains(e.name)) {\n");
    result.append("          e.checked = true;\n");
    result.append("        }\n");
    result.append("      }\n");
    result.append("    }\n");
    result.append("    setFrameLoaded(true);\n");
    result.append("    return checkeds.container;\n");
    result.append("  }\n");
    // Later calls bring the list into line with the form: checked boxes are added and unchecked
    // boxes are removed. A name from another page stays in the list because no element on this
    // page has that name.
    result.append("  for (var i=0; i<document."+formname+".elements.length; i++) {\n");
    result.append("    var e = document."+formname+".elements[i];\n");
    if (prefix == null)
    {
      result.append("    if (e.type == 'checkbox') {\n");
    }
    else 
    {
      // The prefix test uses indexOf, so it matches anywhere in the name. For example, prefix
      // "prod" also matches "myprod1".
      result.append("    if (e.type == 'checkbox' && e.name.indexOf('"+prefix+"') != -1) {\n");
    }
    result.append("      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\n");
    result.append("        checkeds.addElement(e.name);\n");
    result.append("      }\n");
    result.append("      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\n");
    result.append("        checkeds.removeElement(e.name);\n");
    result.append("      }\n");
    result.append("    }\n");
    result.append("  }\n");
    result.append("  return checkeds.container;\n");
    result.append("}\n");
    return result.toString();
  }

  public String selectDeselectAll(String formname)
  {
    // Copies the state of the select_deselect master checkbox to every other form element, then
    // calls refreshButtons() so the toolbar follows the new selection.
    StringBuffer result = new StringBuffer(1000);
    result.append("function selectDeselectAll() {\n");
    result.append("  for (var i=0; i<document."+formname+".elements.length; i++) {\n");
    result.append("     var e = document."+formname+".elements[i];\n");
    result.append("     if (e.name != 'select_deselect') {\n");
    result.append("       e.checked = document."+formname+".select_deselect.checked;\n");
    result.append("     }\n");
    result.append("  }\n");
    result.append("  refreshButtons();\n");
    result.append("}\n");
    return result.toString();
  }

  public String getHelp()
  {
    // Embeds the descriptor's helpKey value in single quotes. A missing key becomes the text null.
    StringBuffer result = new StringBuffer(1000);
    result.append("function getHelp() {\n");
    result.append("    return '"+action.get("helpKey")+"';\n");
    result.append("}\n");
    return result.toString();
  }
  
  public String refreshButtons()
  {
    return generateRefreshFunctions(null);
  }
  
  public String refreshButtons(String firstCheckboxName)
  {
    return generateRefreshFunctions(firstCheckboxName);
  }
  
  public String refreshButtons(int startIndex)
  {
     return generateRefreshFunctions(String.valueOf(startIndex));
  }
  
  /**
   * The emitted refreshButtons() counts the checked rows once. The single-selection buttons are
   * enabled only when the count is exactly 1, and the multiple-selection buttons when it is 1 or
   * more. For example, two checked rows disable the single-row buttons and enable the multi-row
   * ones, and zero disables both.
   */
  public String generateRefreshFunctions(String firstCheckboxName)
  {
    StringBuffer result = new StringBuffer(100);
    result.append("function refreshButtons() {\n");
    result.append("  var numberOfSelected = getChecked().length;\n");
    result.append("  if (numberOfSelected == 1) {\n");
    result.append(enableButton(singleSelection));
    result.append("  }\n");
    result.append("  else {\n");
    result.append(disableButton(singleSelection));
    result.append("  }\n");
    result.append("  if (numberOfSelected >= 1) {\n");
    result.append(enableButton(multipleSelection));
    result.append("  }\n");
    result.append("  else {\n");
    result.append(disableButton(multipleSelection));
    result.append("  }\n");
    result.append("}\n");
    return result.toString();
  }

  public String loadFrames() throws ECSystemException
  {
    action.get("title").toString();
    String acturl = null;
    // Builds the text that replaces THIS in the buttons template. For example, ActionXMLFile "a.b"
    // with selected "3,5" becomes "a.b&selected=3,5", so the buttons frame learns the current
    // selection.
    if (selectedParm != null)
    {
      acturl = actionXMLFileParm+"&"+"selected"+"="+selectedParm;
    }
    else
    {
      acturl = actionXMLFileParm;
    }
    String buttonsAction = null;
    // With no buttons entry, buttonsAction stays null, and the literal null is written where the
    // statement would go.
    if (action.get("buttons") != null)
    {
      buttonsAction = Util.replace(action.get("buttons").toString(), "THIS", acturl);
    }
    // UNDEFINED is a sentinel, and the emitted script compares it as a literal string. When
    // scrollcontrol is missing, the else branch points any existing scroll-control frame at the
    // common blank page.
    String scrollcontrol = (String)action.get("scrollcontrol");
    if (scrollcontrol == null)
    {
      scrollcontrol = "UNDEFINED";
    }
    StringBuffer result = new StringBuffer(5000);
    // frameLoaded is shared with getChecked(). loadFrames sets it to false when the parent has a
    // scroll-control frame, so the next getChecked call restores the checks carried in the
    // selected parameter.
    result.append("var frameLoaded;\n");
    result.append("function setFrameLoaded(state) {\n");
    result.append("  frameLoaded = state;\n");
    result.append("}\n");
    result.append("function isFrameLoaded() {\n");
    result.append("  return frameLoaded;\n");
    result.append("}\n");
    result.append("function loadFrames() {\n");
    result.append("    if (defined(parent.scrollcontrol)) { \n");
    result.append("        setFrameLoaded(false);\n");
    result.append("    } else {\n");
    result.append("      setFrameLoaded(true);\n");
    result.append("    }\n");
    result.append("    "+buttonsAction+";\n");
    result.append("    if (\""+scrollcontrol+"\" != \"UNDEFINED\"){\n");
    result.append("      "+scrollcontrol+"\n");
    result.append("    }\n");
    result.append("    else {\n");
    result.append("        if (defined(parent.scrollcontrol)) { \n");
    result.append("            parent.scrollcontrol.location.replace('/wcs/tools/common/blank.html');\n");
    result.append("        }\n");
    result.append("    }\n");
    result.append("}\n");
    return result.toString();
  }

  public String addActions() throws ECSystemException
  {
    // Writes one browser-side function, named after the menu followed by Action, for each menu
    // entry. It also records names in the selection vectors, with the contains check keeping
    // repeated names from being added twice.
    StringBuffer results = new StringBuffer(50000);
    if (menus != null)
    {
      Enumeration e = menus.elements();
      while (e.hasMoreElements())
      {
        Hashtable item = (Hashtable)e.nextElement();
        String selection="";
        if(item.get("selection") != null){
             selection = item.get("selection").toString().trim();
        }
        
        // Every menu entry needs a name and an action. If either is missing, toString fails with a
        // NullPointerException.
        String menuname = item.get("name").toString().trim();
        String command = item.get("action").toString().trim();
        // Inserts CTS= and the current time before the DISPLAY marker in the command URL.
        command = Util.replace(command,"DISPLAY","CTS="+(System.currentTimeMillis())+"&DISPLAY");  // command is the original URL from the nickname registry XML file.  Add the CTS information to it.
        // A multiple-selection action returns when nothing is checked. Otherwise the command's
        // getRefNum() text is replaced by the comma-joined checked names, so checked ["3","7"]
        // passes "3,7".
        if (selection.equals("multiple"))
        {
          if (!multipleSelection.contains(menuname))
          {
            multipleSelection.addElement(menuname); 
          }
          results.append("function "+menuname+"Action() {\n");
          results.append("  var checked = getChecked();\n");
          results.append("  if (checked.length == 0) {\n");
          results.append("    return;\n");
          results.append("  }\n");
          command = Util.replace(command,"getRefNum()","checked.join(',')");
          results.append("  "+command+"\n");
          results.append("}\n");
        }
        else if (selection.equals("single"))
        {
          if (!singleSelection.contains(menuname))
          {
            singleSelection.addElement(menuname);
          }
          // When the single-selection function gets an argument, that code is used in place of
          // getRefNum() and the checkbox checks are skipped. Called without one, it runs only when
          // exactly one row is checked.
          results.append("function "+menuname+"Action(code) {\n");
          results.append("  if (arguments.length != 0) {\n");
          String codeCommand = Util.replace(command,"getRefNum()","code");
          results.append("    "+codeCommand+";\n");
          results.append("    return;\n");
          results.append("  }\n");
          results.append("  var checked = getChecked();\n");
          results.append("  if (checked.length == 0) {\n");
          results.append("    return;\n");
          results.append("  }\n");
          results.append("  if (checked.length > 1) {\n");
          results.append("    return;\n");
          results.append("  }\n");
          command = Util.replace(command,"getRefNum()","checked.join(',')");
          results.append("  "+command+"\n");
          results.append("}\n");
        }
        else
        {
          // An entry whose selection is missing, or is neither multiple nor single, always runs
          // its command. It goes into neither vector, so refreshButtons never changes its button.
          results.append("function "+menuname+"Action() {\n");
          results.append("  "+command+";\n");
          results.append("}\n");
        }
      }
    }
    return results.toString(); 
  }

  String addScrolling(String formname,int nbResults) 
  {
    // Both overloads write the result count into the script as text, through
    // getScrollControlFunctions.
    return getScrollControlFunctions(formname,String.valueOf(nbResults));
  }

  String addScrolling(String formname,String nb_selectedResults) 
  {
    return getScrollControlFunctions(formname,nb_selectedResults);

  }

  /**
   * Emits the paging script, with this page's start index and list size fixed as literals. With
   * start 10, size 5 and 12 results: next would give 15, which is 12 or more, so it returns; prev
   * gives 5; top gives 0; bottom gives 12-5=7. With 3 results, bottom gives -2, and the code sets
   * that to 1. It then needs the startindex and selected hidden fields from addHiddenVars, fills
   * them and submits the form.
   */
  String getScrollControlFunctions(String formname,String nbResults) 
  {
    StringBuffer result = new StringBuffer(400);
    //submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type
    result.append("//submits the form, and browses to the next, prev, parent or bottom of the list, depending on the value of type\n")
          .append("  function gotoindex(type){ \n")
          .append("    var startindex = "+getStartIndex()+";\n")
          .append("    var listsize = "+getListSize()+";\n")
          .append("    if (type == 'next') {\n")
          .append("      startindex = startindex+listsize;\n")
          .append("      if (startindex >= "+nbResults+") return;\n")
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
          .append("            startindex = "+nbResults+" - listsize;\n")
          .append("            if (startindex < 1) startindex = 1;\n")
          .append("    }\n")
          .append("    document."+formname+".startindex.value = startindex;\n")
          .append("    document."+formname+".selected.value = getChecked().join(\",\");\n")
          .append("    document."+formname+".submit();\n")
          .append("  }\n\n")
          .append("  //returns the total number of elements in the resultset\n")
          .append("  function getResultsSize() {\n")
          .append("    return "+nbResults+";\n")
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
    return result.toString();
  }  

  /**
   * Emits shrinkStr(), which starts from a length of 30 and 0 characters kept on the right. With a
   * menu name, the values come from the matching menu entry; without one, they come from the
   * action entry.
   */
  String getShrinkString(String menuname)
  {
    StringBuffer result = new StringBuffer(200);
    result.append("  function shrinkStr(initialStr)\n")
          .append("  {\n")
          .append("    var strSize = 30, charOnRight = 0, strSeparator = \"...\"\n");
    if (menuname !=null)
    {
       Enumeration e = menus.elements();
       while (e.hasMoreElements())
       {
	  Hashtable item = (Hashtable)e.nextElement();
	  if (((String)item.get("name")).equals(menuname))
          {
                   // strSize is written in only when the entry has one, so the default of 30 is
                   // kept otherwise.
                   if ( item.get("strSize") != null)
                   {
		     result.append("  strSize = "+((String)item.get("strSize"))+"\n");
                   }
                   if ( item.get("charOnRight") != "null")
                   {
		     result.append("  charOnRight = "+((String)item.get("charOnRight"))+"\n");
                   }
          }
       }
    }
    else
    {
         if (action.get("strSize") != null) 
         {
                 result.append("  strSize = "+((String)action.get("strSize"))+"\n");
                 
         }
         if (action.get("charOnRight") != "null")
         {
                result.append("  charOnRight = "+((String)action.get("charOnRight"))+"\n");
         }
    }
    // Traced in the emitted code with strSize 10, charOnRight 3 and a 16-character string
    // "ABCDEFGHIJKLMNOP": 10-3-3 gives 4 leading characters, so the result is "ABCD...NOP". A
    // strSize below 5 returns the string as it is, and a charOnRight above strSize-3 is reset to
    // 0.
    result.append(" // alert (\"values 1.\"+initialStr+\"(2.)\"+strSize+\"(3.)\"+charOnRight+\"(4.)\"+strSeparator)\n")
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

    return result.toString();
  }

  public String addCommonMessages()
  {
    // Emits four browser-side getters that return the list text for delete-all, delete-one, create
    // and empty-list messages, each escaped for JavaScript string literals.
    StringBuffer result = new StringBuffer(1000);
    result.append("function getDeleteAllMessages() {\n");
    result.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteAll"))+"\";\n");
    result.append("}\n");
    result.append("function getDeleteOneMessage() {\n");
    result.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("deleteOne"))+"\";\n");
    result.append("}\n");
    result.append("function getCreateMessages() {\n");
    result.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("createItem"))+"\";\n");
    result.append("}\n");
    result.append("function getEmptyListMessage() {\n");
    result.append("    return \""+UIUtil.toJavaScript((String)listNLS.get("emptyList"))+"\";\n");
    result.append("}\n");
    return result.toString();
  }  private static boolean _jspx_inited = false;
  /**
   * Does no work. The check in _jspService calls it at most once for each loaded class.
   */
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    Stack tagPool = new Stack();






    try {
      // Double-checked guard on the static flag, so initialization runs once even when several
      // instances exist.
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
      // Arguments in order: no error page URL, no session, an 8192-character output buffer and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();



      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

           response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
           response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
           response.setDateHeader("Expires", 0);
      out.write("\r\n");
           response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n\r\n");
      out.write("\r\n\r\n");


   // The vectors are created again for every request. Because the instance is reused, names from
   // an earlier request would otherwise build up.
   singleSelection = new Vector(); 
   multipleSelection = new Vector();
   
   JSPHelper jhelper = new JSPHelper(request);
   
   orderByParm = jhelper.getParameter("orderby");
   selectedParm = jhelper.getParameter("selected");
   startindexParm = jhelper.getParameter("startindex");
   listsizeParm = jhelper.getParameter("listsize");
   actionXMLFileParm = jhelper.getParameter("ActionXMLFile");
   refnumParm = jhelper.getParameter("refnum");
   
   commandContext = (CommandContext)request.getAttribute("CommandContext");
   
   // Needs ActionXMLFile to name a descriptor that ResourceDirectory knows. If the parameter is
   // missing or the name is unknown, the lookup chain throws, and the outer handler takes over.
   action = (Hashtable)((Hashtable)ResourceDirectory.lookup(actionXMLFileParm)).get("action");
   
   menus = Util.convertToVector(action.get("menu"));
   
   listNLS = (Hashtable)ResourceDirectory.lookup("common.listNLS",getLocale());
   
   
   

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

// include the javascript required for currency formatting 
 out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
  // Writes the currency-format objects from CurrencyFormatGenerator inside the script element
  // opened just above it.
  out.print(CurrencyFormatGenerator.getJSObjects());
 out.write("\r\n\r\n</script>\r\n\r\n");
 out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
 //DynamicList library used by this page
 out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n\r\n");


 // This inner block catches only ECException and prints it into the page body. Any other exception
 // leaves the block and goes to the outer Throwable handler.
 try { 



  // determine the locale 
  Locale theLocale = null;


  // get the language id
  Integer langObj = null;
  
  boolean checkTruncation = true;
  CommandContext mycc = (CommandContext)request.getAttribute("CommandContext");
  JSPHelper httpParams = new JSPHelper(request);
  // Without a CommandContext attribute, the locale falls back to en_US and the language id to -1.
  // Heading truncation then stays on.
  if (mycc != null) {
    theLocale = mycc.getLocale();     // get the locale from the command context
    langObj = mycc.getLanguageId();     //also get the language id
  }

  if (theLocale == null )
    theLocale = new Locale("en","US");

  // if language object not found, set it to -1
  if (langObj == null) 
    langObj = new Integer(-1);

  // no truncation for language ids -7 to -10
  if ((langObj.intValue() <= -7) && (langObj.intValue() >= -10))
    checkTruncation = false;


  // offerId must be a number. If it is missing or not numeric, Long.valueOf throws
  // NumberFormatException, which is not an ECException and so reaches the outer handler.
  String requestID  = httpParams.getParameter("offerId");

  // Loads the response by its id. Its RFQ id is used for the product queries below and for the
  // changeable-product dialog URL.
  RFQResponseDataBean orDB = new RFQResponseDataBean();
  orDB.setInitKey_rfqResponseId(Long.valueOf(requestID));
  String rfqID = orDB.getRfqId();


  // get the nl language parameters dependent on the locale
  Hashtable nls = (Hashtable) ResourceDirectory.lookup("rfq.rfqNLS", theLocale);


      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");
      out.write("<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(theLocale));
      out.write("\" type=\"text/css\">\r\n     ");
      // Defines the browser-side record types. productComments holds FREEFORM attributes,
      // ProductAttribute holds every other type, and product pairs the requested values with the
      // response values. Every record starts with changeflag set to nochange.
      out.write("\r\n<TITLE>RFQ Response Product List For Modification</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n    function productComments(reqPAttrValId, mandatory,changeable,Name,pattributeId,req_tc_id,req_comments,res_tc_id,res_comments)\r\n    {\r\n\tthis.");
      out.print( "pAttrValueId" );
      out.write("=reqPAttrValId;\r\n\tthis.");
      out.print( "mandatory" );
      out.write("=mandatory;\r\n\tthis.");
      out.print( "changeable" );
      out.write("=changeable;\r\n\tthis.");
      out.print( "name" );
      out.write(" = Name;\r\n\tthis.");
      out.print( "pattribute_id" );
      out.write(" = pattributeId;\r\n\tthis.");
      out.print( "attr_req_tcid" );
      out.write("=req_tc_id;\r\n\tthis.");
      out.print( "req_comments" );
      out.write(" = req_comments;\r\n\tthis.");
      out.print( "attr_res_tcid" );
      out.write("=res_tc_id;\r\n\tthis.");
      out.print( "res_comments" );
      out.write("=res_comments;\r\n\tthis.");
      out.print( "changeflag" );
      out.write(" = \"");
      out.print( "nochange" );
      out.write("\";\r\n    }\r\n\r\n    function ProductAttribute(resPAttrValId, reqPAttrValId, mandatory,changeable,type,Attribute_id,Pattribute_id,Name,req_Operator,req_op_des,req_Unit,req_Value,req_filename,Operator,opdes,Unit,UnitDesc,Value,res_filename,res_tcid,req_tcid)\r\n    {\r\n\tthis.");
      out.print( "resPAttrValueId" );
      out.write("=resPAttrValId;\r\n\tthis.");
      out.print( "pAttrValueId" );
      out.write("=reqPAttrValId;\r\n\tthis.");
      out.print( "mandatory" );
      out.write("=mandatory;\r\n\tthis.");
      out.print( "changeable" );
      out.write("=changeable;\r\n\tthis.");
      out.print( "type" );
      out.write(" = type;\r\n\tthis.");
      out.print( "attribute_id" );
      out.write("=Attribute_id;\r\n\tthis.");
      out.print( "pattribute_id" );
      out.write("=Pattribute_id;\r\n\tthis.");
      out.print( "name" );
      out.write(" = Name;\r\n\tthis.");
      out.print( "operator" );
      out.write(" = Operator;\r\n\tthis.");
      out.print( "operator_desc" );
      out.write(" = opdes;\r\n\tthis.");
      out.print( "unit" );
      out.write("=Unit;\r\n\tthis.");
      out.print( "unitDesc" );
      out.write("=UnitDesc;\r\n\tthis.");
      out.print( "value" );
      out.write("=Value;\r\n\tthis.res_filename = res_filename;\r\n\tthis.");
      out.print( "req_operator" );
      out.write(" = req_Operator;\r\n\tthis.");
      out.print( "req_operator_dsc" );
      out.write(" = req_op_des;\r\n\tthis.");
      out.print( "req_unit" );
      out.write("=req_Unit;\r\n\tthis.");
      out.print( "req_value" );
      out.write("=req_Value;\r\n\tthis.req_filename = req_filename;\r\n\tthis.");
      out.print( "attr_res_tcid" );
      out.write("=res_tcid;\r\n\tthis.");
      out.print( "attr_req_tcid" );
      out.write("=req_tcid;\r\n\tthis.");
      out.print( "changeflag" );
      out.write(" = \"");
      out.print( "nochange" );
      out.write("\";\r\n    }\r\n\r\n    function product(reqProductId,reqCatentryid,reqPartNumber,reqName,reqCategoryName,reqprice,reqquantity,reqCurrency,reqUnit,reqProdChangeable,productId,catentryid,partNumber,name,price,quantity,currency,unit,unitDesc,prodComment,prodAttribute)\r\n    {\r\n\tthis.");
      out.print( "req_productId" );
      // The server prints a Java null catalog entry as the text null. Both forms become an empty
      // string here, so the substitution column in output() sees two missing catalog entries as
      // the same.
      out.write("=reqProductId;\r\n\tif (reqCatentryid == null || reqCatentryid == \"null\")\r\n\t{\r\n\t    reqCatentryid = \"\";\r\n\t}\r\n\tthis.");
      out.print( "req_catentryid" );
      out.write("=reqCatentryid;\r\n\tthis.");
      out.print( "req_partNumber" );
      out.write("=reqPartNumber;\r\n\tthis.");
      out.print( "req_productName" );
      out.write("=reqName;\r\n\tthis.");
      out.print( "req_categoryName" );
      out.write("=reqCategoryName;\r\n\t\r\n\tthis.");
      out.print( "req_price" );
      out.write("=reqprice;\r\n\tthis.");
      out.print( "req_quantity" );
      out.write("=reqquantity;\r\n\tthis.");
      out.print( "req_currency" );
      out.write(" = reqCurrency;\r\n\tthis.");
      out.print( "req_unit" );
      out.write(" = reqUnit;\r\n\tthis.");
      out.print( "req_productChangeable" );
      out.write(" = reqProdChangeable;\r\n\r\n\tthis.");
      out.print( "productId" );
      out.write("=productId;\r\n\tif (catentryid == null || catentryid == \"null\")\r\n\t{\r\n\t    catentryid = \"\";\r\n\t}\r\n\tthis.");
      out.print( "catentryid" );
      out.write("=catentryid;\r\n\tthis.");
      out.print( "partNumber" );
      out.write("=partNumber;\r\n\tthis.");
      out.print( "productName" );
      out.write("=name;\r\n\t\r\n\tthis.");
      out.print( "price" );
      out.write("=price;\r\n\tthis.");
      out.print( "quantity" );
      out.write("=quantity;\r\n\tthis.");
      out.print( "currency" );
      out.write(" = currency;\r\n\tthis.");
      out.print( "unit" );
      out.write(" = unit;\r\n\tthis.");
      out.print( "unitDesc" );
      out.write(" = unitDesc;\r\n\r\n\tthis.");
      out.print( "prodComment" );
      out.write("=prodComment;\r\n\tthis.");
      out.print( "prodattrList" );
      out.write("=prodAttribute;\r\n\r\n\tthis.");
      out.print( "valuedelim" );
      out.write(" = \"");
      out.print( ";" );
      out.write("\";\r\n\tthis.");
      out.print( "changeflag" );
      out.write(" = \"");
      out.print( "nochange" );
      // The queries below run on every request, but the browser runs the assignments they produce
      // only when the parent frame holds no productItem list. A cached list, with edits already
      // made, is used in its place.
      out.write("\";\r\n    }\r\n\r\n    var productObjList;\r\n    productObjList = parent.parent.get(\"");
      out.print( "productItem" );
      out.write("\");\r\n    if (productObjList == undefined)\r\n    {\r\n\tproductObjList = new Array();\r\n\t\r\n        //GET RFQ-RES-PRODUCT LEVEL INFORMATION, INCLUDE PRICE/QUANTITY, COMMENTS, ATTRIBUTE\r\n");

          
         // The loop condition also checks for a null array, so a response with no products writes
         // no product records.
         RFQResNewProd[] resProductList = RFQResProdHelper.getResAllProds(rfqID,requestID,langObj);

 	 for(int i=0; resProductList != null && i<resProductList.length; i++){
          
      // Each product gets its own pair of arrays, named with its index. For example, product 2
      // gets PC2 for comments and PA2 for attributes.
      out.write("\r\n\t    var PC");
      out.print(i);
      out.write(" = new Array(),PA");
      out.print(i);
      out.write(" = new Array();\r\n");

            // PCI and PAI count separately, so each array stays dense. For example, the types
            // FREEFORM, ATTACHMENT, FREEFORM fill PC[0], PA[0] and then PC[1].
            RFQResProdAttributes[] resProductAttr = RFQResProdHelper.getResAllAttributesForProduct(resProductList[i].getProduct_id(),langObj,";");
            int PCI = 0;
            int PAI = 0;
            for(int j=0; resProductAttr != null && j<resProductAttr.length; j++){
                
                  if( (resProductAttr[j].getType()).equalsIgnoreCase("FREEFORM")){
                  
      out.write("\r\n\t\t    PC");
      out.print(i);
      out.write('[');
      out.print(PCI++);
      out.write("] = new productComments(\r\n\t\t\t\"");
      out.print(resProductAttr[j].getReqPAttrValueId());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getMandatory());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getChangeable());
      out.write("\",\r\n\t\t\t\"");
      out.print(UIUtil.toJavaScript(resProductAttr[j].getName()));
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getPAttribute_id());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getReq_tc_id());
      out.write("\",\r\n\t\t\t\"");
      out.print(UIUtil.toJavaScript(resProductAttr[j].getReq_value()));
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getRes_tc_id());
      out.write("\",\r\n\t\t\t\"");
      out.print(UIUtil.toJavaScript(resProductAttr[j].getRes_value()));
      out.write("\");\r\n");

                  }else {

                String req_filename = "";
                String res_filename = "";
                // For ATTACHMENT attributes, the requested and response values are attachment ids.
                // Each id that is present is loaded through an access bean to get its file name,
                // and a missing or empty id leaves the file name empty.
                if ((resProductAttr[j].getType()).equalsIgnoreCase("ATTACHMENT")) {
                    AttachmentAccessBean reqAb= new AttachmentAccessBean();
                    if( resProductAttr[j].getReq_value()!=null && resProductAttr[j].getReq_value().length()>0 )
                    {
                        reqAb.setInitKey_attachmentId(resProductAttr[j].getReq_value());
                        reqAb.refreshCopyHelper();
                        req_filename = reqAb.getFilename();
                    }                    
                    if( resProductAttr[j].getRes_value()!=null && resProductAttr[j].getRes_value().length()>0 )
                    {
                        AttachmentAccessBean abResp= new AttachmentAccessBean();
                        abResp.setInitKey_attachmentId(resProductAttr[j].getRes_value());
                        abResp.refreshCopyHelper();
                        res_filename = abResp.getFilename();
                    }                    
                }
                
                
                  
      out.write("\r\n\t\t    PA");
      out.print(i);
      out.write('[');
      out.print(PAI++);
      out.write("] = new ProductAttribute(\r\n\t\t\t\"");
      out.print(resProductAttr[j].getResPAttrValueId());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getReqPAttrValueId());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getMandatory());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getChangeable());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getType());
      out.write("\",\r\n\t\t\t\"");
      out.print("");
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getPAttribute_id());
      out.write("\",\r\n\t\t\t\"");
      out.print(UIUtil.toJavaScript(resProductAttr[j].getName()));
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getReq_operator_id());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getReq_operator_des());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getReq_unit());
      out.write("\",\r\n\t\t\t\"");
      out.print(UIUtil.toJavaScript(resProductAttr[j].getReq_value()));
      out.write("\",\r\n\t\t\t\"");
      out.print(req_filename);
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getOperator_id());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getOperator_des());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getUnit());
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getUnitDesc());
      out.write("\",\r\n\t\t\t\"");
      out.print(UIUtil.toJavaScript(resProductAttr[j].getRes_value()));
      out.write("\",\r\n\t\t\t\"");
      out.print(res_filename);
      out.write("\",\r\n\t\t\t\"");
      out.print(resProductAttr[j].getRes_tc_id());
      out.write("\",\"");
      out.print(resProductAttr[j].getReq_tc_id());
      out.write("\");\r\n");

                  }
            }
          
      // An empty comment or attribute array becomes null. output() tests each with a null check
      // and a length check to show yes or no.
      out.write("\r\n\t    if (PC");
      out.print(i);
      out.write(".length == 0) \r\n\t    {\r\n\t    \tPC");
      out.print(i);
      out.write("=null;\r\n\t    }\r\n\t    if (PA");
      out.print(i);
      out.write(".length == 0) \r\n\t    { \r\n\t    \tPA");
      out.print(i);
      out.write("=null;\r\n\t    }\r\n\t    productObjList[");
      out.print(i);
      // The arguments must follow the order of the product constructor's parameters. Name-like
      // fields are escaped with toJavaScript; ids, prices, quantities and units are printed as
      // they are.
      out.write("] = new product (\r\n\t    \t\"");
      out.print(resProductList[i].getReq_productId());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getReq_catentryId());
      out.write("\",\r\n\t    \t\"");
      out.print(UIUtil.toJavaScript(resProductList[i].getReq_partNumber()));
      out.write("\",\r\n\t    \t\"");
      out.print(UIUtil.toJavaScript(resProductList[i].getReq_name()));
      out.write("\",\r\n\t    \t\"");
      out.print(UIUtil.toJavaScript(resProductList[i].getReq_categoryName()));
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getReq_price());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getReq_quantity());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getReq_currency());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getReq_unit());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getReq_productChangeable());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getProduct_id());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getCatentry_id());
      out.write("\",\r\n\t    \t\"");
      out.print(UIUtil.toJavaScript(resProductList[i].getPartNumber()));
      out.write("\",\r\n\t    \t\"");
      out.print(UIUtil.toJavaScript(resProductList[i].getName()));
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getPrice());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getQuantity());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getCurrency());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getUnit());
      out.write("\",\r\n\t    \t\"");
      out.print(resProductList[i].getUnitDesc());
      out.write("\",\r\n\t    \tPC");
      out.print(i);
      out.write(",\r\n\t    \tPA");
      out.print(i);
      out.write(");\r\n");

         }
        
      // An empty list is stored as null in the parent frame, which tells the paging code and
      // output() that there are no rows.
      out.write("\r\n    \tif (productObjList.length == 0)\r\n    \t{ \r\n\t    //if no products find , set it to null.\r\n\t    productObjList = null;\r\n    \t}\r\n\r\n    \tparent.parent.put(\"");
      out.print( "productItem" );
      // onLoad hands control back to the parent frames. The getNewBCT functions give the localized
      // breadcrumb text for each dialog, and savePanelData writes the list, with any edits, back
      // to the parent.
      out.write("\",productObjList);\r\n    }\r\n\r\n    function onLoad() \r\n    {\r\n\tparent.loadFrames();\r\n\tparent.parent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    function doNothing()\r\n    { \r\n\t; \r\n    }\r\n\r\n    function getNewBCT1() \r\n    {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(nls.get("rfqresponse")));
      out.write("\";\r\n    }\r\n\r\n    function getNewBCT2() \r\n    {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(nls.get("resproductcomments")));
      out.write("\";\r\n    }\r\n\r\n    function getNewBCT3() \r\n    {\r\n\treturn \"");
      out.print(UIUtil.toJavaScript(nls.get("rfq_bct_ProductAtt")));
      out.write("\";\r\n    }\r\n\r\n    function savePanelData()\r\n    { \r\n        parent.parent.put(\"");
      out.print( "productItem" );
      // Checkbox names have the form index,specsFlag,commentsFlag, so the first part of the first
      // checked name is the product's place in productObjList. For a changeable product, a
      // different dialog is chosen and given the RFQ id.
      out.write("\",productObjList );\r\n\treturn true;\r\n    }\r\n\r\n    function validatePanelData()\r\n    {\r\n\treturn true;\r\n    }\r\n\r\n    function ChangePriceAndQuan()\r\n    {\r\n\tvar index=getCheckedProducts()[0].split(',');\r\n\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqresponseproductpriceqtmodify\";\r\n        if (productObjList[index[0]].");
      out.print("req_productChangeable");
      out.write(" == '");
      out.print(RFQConstants.EC_RFQ_PRODUCT_CHANGEABLE_YES);
      out.write("')\r\n        {\r\n            var rfqId = '");
      out.print(rfqID);
      // Before moving on, it saves the model, the whole list and the chosen product to the top
      // frame. setReturningPanel tells the dialog to come back to the product panel.
      out.write("';\r\n            url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.rfqResponseProductChangeablePriceQtRespondModify&amp;requestId=\" + rfqId;\r\n        }\r\n\r\n\ttop.saveModel(parent.parent.model);\r\n\ttop.saveData(productObjList,\"allProducts\");\r\n\ttop.saveData(productObjList[index[0]],\"");
      out.print("productItem");
      // Returns at once when the comments button has the disabled class, so a product with no
      // comments cannot open the comments list.
      out.write("\");\r\n\ttop.setReturningPanel(\"rfqProducts\");\r\n\ttop.setContent(getNewBCT1(),url,true);\r\n    } \r\n\r\n    function CommentsEntry()\r\n    {\r\n\tif(isButtonDisabled(parent.buttons.buttonForm.commentsButton)) \r\n\t{\r\n\t    return;\r\n\t}\r\n\tvar index=getCheckedProducts()[0].split(',');\r\n\tvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=rfq.rfqresponseproductcommentsmodify&amp;cmd=RFQResponseProductCommentsModify\"\r\n\ttop.saveModel(parent.parent.model);\r\n\ttop.saveData(productObjList[index[0]].");
      out.print("prodComment");
      out.write(",\"");
      out.print("prodComment");
      out.write("\");\r\n\ttop.setReturningPanel(\"rfqProducts\");\r\n\ttop.setContent(getNewBCT2(),url,true);\r\n    }\r\n\r\n    function attributeEntry()\r\n    {\r\n        if(isButtonDisabled(parent.buttons.buttonForm.rfqAttributesButton)) \r\n\t{\r\n\t    return;\r\n\t}\r\n\tvar index=getCheckedProducts()[0].split(',');\r\n\ttop.saveModel(parent.parent.model);\r\n\t\t\r\n\ttop.saveData(productObjList[index[0]].");
      out.print("prodattrList");
      out.write(",\"");
      out.print("prodattrList");
      // userInitialButtons reads the flags from the single checked name. For example, "4,1,0"
      // keeps the attributes button and marks the comments button disabled. isButtonDisabled looks
      // only at className, so that marking is what stops CommentsEntry and attributeEntry.
      out.write("\");\r\n\tvar url = \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=rfq.rfqresponseproductattributelistmodify&amp;cmd=RFQResponseProudctAttributeListModify\"\r\n\ttop.setReturningPanel(\"rfqProducts\");\r\n\ttop.setContent(getNewBCT3(),url,true);\r\n    }\r\n\r\n    function getCheckedProducts()\r\n    {\r\n\tvar temp;\r\n\tvar theArray = new Array();\r\n\tvar form = document.rfqProdListForm;\r\n\tfor (var i=0;i< form.elements.length;i++)\r\n  \t{\r\n    \t    if (form.elements[i].type == 'checkbox' && form.elements[i].checked)\r\n      \t    {\r\n\t\ttheArray[theArray.length] = form.elements[i].name;\r\n      \t    }\r\n  \t}\r\n\treturn theArray;\r\n    }\r\n\r\n    function userInitialButtons()\r\n    {\r\n    \tparent.setChecked();\r\n    \tvar aList=new Array();\r\n    \taList = parent.getChecked();\r\n    \tif (aList.length != 1)\r\n       \t{\r\n\t    return;\r\n        }\r\n\r\n    \tvar tmpArray=new Array();\r\n    \ttmpArray=aList[0].split(',');\r\n\r\n    \tvar isOwnSpecs = false;\r\n    \tvar isOwnComments = false;\r\n    \tif (tmpArray[1]== 1) \r\n\t{\r\n\t    isOwnSpecs = true;\r\n\t}\r\n    \tif (tmpArray[2]== 1) \r\n\t{\r\n\t    isOwnComments = true;\r\n    \t}\r\n\r\n    \tif (parent.buttons.buttonForm.rfqAttributesButton && !isOwnSpecs) \r\n\t{\r\n\t    parent.buttons.buttonForm.rfqAttributesButton.className='disabled';\r\n\t    parent.buttons.buttonForm.rfqAttributesButton.id='disabled';\r\n    \t}\r\n\r\n    \tif (parent.buttons.buttonForm.commentsButton && !isOwnComments) \r\n\t{\r\n  \t    parent.buttons.buttonForm.commentsButton.className='disabled';\r\n  \t    parent.buttons.buttonForm.commentsButton.id='disabled';\r\n    \t}    \r\n    }\r\n\r\n    function isButtonDisabled(b) \r\n    {\r\n      \tif (b.className =='disabled' )\r\n\t{\r\n            return true;\r\n    \t}    \r\n      \treturn false;\r\n    }       \r\n\r\n//-->\r\n</SCRIPT>\r\n\r\n");
      // Where document.all exists, onLoad runs as soon as the body starts.
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<TITLE>RFQ Response Product List For Modification</TITLE>\r\n\r\n<BODY class=\"content_list\" >\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\n    if (document.all) \r\n    {\r\n    \tonLoad();\r\n    }\r\n//-->\r\n</SCRIPT>\r\n\r\n");
      out.write("<FORM NAME=\"rfqProdListForm\">\r\n<SCRIPT>\r\n");

            // Reads the paging parameters again, with no defaults this time: a missing or
            // non-numeric value throws NumberFormatException. For example, start 10 and size 5
            // give an end of 15.
            int startindex = Integer.parseInt(jhelper.getParameter("startindex"));
            int listsize   = Integer.parseInt(jhelper.getParameter("listsize"));
            int endindex   = startindex + listsize;
      out.write("\r\n    listSize = ");
      out.print( listsize );
      out.write(";\r\n    startIndex = ");
      out.print( startindex );
      out.write(";\r\n    endIndex   = ");
      out.print( endindex );
      // The browser lowers the end to the list length, so 15 becomes 12 for 12 products. It counts
      // ceil(12/5)=3 pages. An empty list reports 0 items and 1 page.
      out.write(";\r\n\r\n    if ((productObjList!=null)&&( productObjList.length > 0) )\r\n    {\r\n\tif (endIndex > productObjList.length)\r\n\t{\r\n\t    endIndex = productObjList.length;\r\n\t}\r\n    }\r\n\r\n    if (startIndex < 0) \r\n    {\r\n\tstartIndex=0;\r\n    }\r\n\r\n    if (productObjList == null || productObjList.length < 1 )\r\n    {\r\n\tendIndex = 0;\r\n\tparent.set_t_item(0);\r\n\tparent.set_t_page(1);\r\n    }\r\n    else \r\n    {\r\n\tnumpage  = Math.ceil(productObjList.length / listSize);\r\n\tparent.set_t_item(productObjList.length);\r\n\tparent.set_t_page(numpage);\r\n    }\r\n</SCRIPT>\r\n\r\n");

      out.write('\r');
      out.write('\n');
      // Draws a check column and fifteen headings, whose order must match the addDlistColumn calls
      // in output(). checkTruncation is passed to every heading.
      out.print(comm.startDlistTable((String)nls.get("rfqlisttitle")));
      out.write('\r');
      out.write('\n');
      out.print(comm.startDlistRowHeading());
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistCheckHeading(false));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("requestproductname"),"null",false,"10%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("category"),"null",false,"9%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("resrequestprice"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("currency"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("resrequestquantity"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("rfqunits"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("productcanbesubstituted"),"null",false ,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("productsubstituted"),"null",false ,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("responseproductname"),"null",false,"9%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("responseprice"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("currency"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("responsequantity"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("rfqunits"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("rfqAttributes"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.addDlistColumnHeading((String)nls.get("comments"),"null",false,"6%",checkTruncation));
      out.write('\r');
      out.write('\n');
      out.print(comm.endDlistRow());
      // output() draws only the rows from startIndex up to endIndex. A row is shown as substituted
      // when its catalog entry differs from the requested one. Its checkbox value carries the
      // index and yes/no flags; for example, product 7 with attributes and no comments gives
      // "7,1,0".
      out.write("\r\n\r\n<SCRIPT>\r\n    function output()\r\n    {\r\n  \tvar checkvalue;\r\n  \tvar rowselect = 1;\r\n\r\n  \tif (productObjList == null || productObjList == undefined) \r\n  \t{ \r\n\t    return ;\r\n  \t} \r\n\r\n  \tfor (var i =startIndex ;i <endIndex;i++)\r\n  \t{ \r\n \t    var name;\r\n \t    var reqName,reqCategoryName;\r\n\t    var OwnSpecs,OwnComments;\r\n\t    var prodChangeable,prodSubstituted;\r\n\r\n            if (productObjList[i].");
      out.print("req_productChangeable");
      out.write(" == '");
      out.print(RFQConstants.EC_RFQ_PRODUCT_CHANGEABLE_YES);
      out.write("')\r\n            {\r\n            \tprodChangeable=\"");
      out.print(UIUtil.toJavaScript(nls.get("yes")));
      out.write("\";\r\n            }\r\n            else\r\n            {\r\n            \tprodChangeable=\"");
      out.print(UIUtil.toJavaScript(nls.get("no")));
      out.write("\";\r\n            }\r\n\r\n            if (productObjList[i].");
      out.print("catentryid");
      out.write(" == productObjList[i].");
      out.print("req_catentryid");
      out.write(")\r\n            {\r\n            \tprodSubstituted=\"");
      out.print(UIUtil.toJavaScript(nls.get("no")));
      out.write("\";\r\n            }\r\n            else\r\n            {\r\n            \tprodSubstituted=\"");
      out.print(UIUtil.toJavaScript(nls.get("yes")));
      out.write("\";\r\n            }\r\n\r\n \t    checkvalue = i;\r\n \t    if (productObjList[i].");
      out.print("prodattrList");
      out.write(" != null && productObjList[i].");
      out.print("prodattrList");
      out.write(".length > 0)\r\n\t    {\r\n  \t        checkvalue = checkvalue +\",\" + \"1\";\r\n\t\tOwnSpecs=\"");
      out.print(UIUtil.toJavaScript(nls.get("yes")));
      out.write("\";\r\n\t    }\r\n   \t    else\r\n\t    {\r\n        \tcheckvalue = checkvalue +\",\" + \"0\";\r\n\t\tOwnSpecs=\"");
      out.print(UIUtil.toJavaScript(nls.get("no")));
      out.write("\";\r\n\t    }\r\n  \r\n    \t    if (productObjList[i].");
      out.print("prodComment");
      out.write(" != null && productObjList[i].");
      out.print("prodComment");
      out.write(".length > 0)\r\n\t    {\r\n  \t\tcheckvalue = checkvalue +\",\" + \"1\";\r\n\t\tOwnComments=\"");
      out.print(UIUtil.toJavaScript(nls.get("yes")));
      out.write("\";\r\n\t    }\r\n    \t    else\r\n\t    {\r\n        \tcheckvalue = checkvalue +\",\" + \"0\";\r\n\t\tOwnComments=\"");
      out.print(UIUtil.toJavaScript(nls.get("no")));
      out.write("\";\r\n\t    }\r\n   \r\n    \t    startDlistRow(rowselect);\r\n    \t    addDlistCheck(checkvalue, \"userInitialButtons()\",null);\r\n    \r\n\t    reqName = productObjList[i].");
      out.print("req_productName");
      // An empty requested or response product name shows the made-to-order text instead.
      out.write(";\r\n    \t    if (reqName == null || reqName ==\"\" || reqName == undefined) \r\n\t    {\r\n\t\treqName =\"");
      out.print(UIUtil.toJavaScript(nls.get("RFQModifyDisplay_MadeToOrder")));
      out.write("\";\r\n\t    }\r\n\r\n\t    reqCategoryName = productObjList[i].");
      out.print("req_categoryName");
      out.write(";\r\n    \t    if (reqCategoryName == null || reqCategoryName ==\"\" || reqCategoryName == undefined) \r\n\t    {\r\n\t\treqCategoryName =\"");
      out.print(UIUtil.toJavaScript(nls.get("none")));
      out.write("\";\r\n\t    }\r\n\r\n\t    name = productObjList[i].");
      out.print("productName");
      out.write(";\r\n    \t    if (name == null || name ==\"\" || name == undefined) \r\n\t    {\r\n\t\tname =\"");
      out.print(UIUtil.toJavaScript(nls.get("RFQModifyDisplay_MadeToOrder")));
      // Prices are formatted through numberToCurrency and quantities through numberToStr, both
      // with the language id, and the columns follow the heading order. The row style switches
      // between 1 and 2 on each row.
      out.write("\";\r\n\t    }\r\n\r\n\t    addDlistColumn(ToHTML(reqName));\r\n\t    addDlistColumn(ToHTML(productObjList[i].");
      out.print("req_categoryName");
      out.write("));\r\n  \t    addDlistColumn(numberToCurrency(productObjList[i].");
      out.print("req_price");
      out.write(",productObjList[i].");
      out.print("req_currency");
      out.write(",");
      out.print(langObj);
      out.write("));\r\n\t    addDlistColumn(productObjList[i].");
      out.print("req_currency");
      out.write(");\r\n\t    addDlistColumn(numberToStr(productObjList[i].");
      out.print("req_quantity");
      out.write(",");
      out.print(langObj);
      out.write(",null));\r\n\t    addDlistColumn(productObjList[i].");
      out.print("req_unit");
      out.write(");\r\n            addDlistColumn(prodChangeable);\r\n\r\n            addDlistColumn(prodSubstituted);\r\n\t    addDlistColumn(ToHTML(name));\r\n\t    addDlistColumn(numberToCurrency(productObjList[i].");
      out.print("price");
      out.write(",productObjList[i].");
      out.print("currency");
      out.write(",");
      out.print(langObj);
      out.write("));\r\n\t    addDlistColumn(productObjList[i].");
      out.print("currency");
      out.write(");\r\n\t    addDlistColumn(numberToStr(productObjList[i].");
      out.print("quantity");
      out.write(",");
      out.print(langObj);
      out.write(",null));\r\n\t    addDlistColumn(productObjList[i].");
      out.print("unitDesc");
      out.write(");\r\n\t    addDlistColumn(OwnSpecs);\r\n\t    addDlistColumn(OwnComments);\r\n\r\n    \t    endDlistRow();\r\n\r\n    \t    if ( rowselect == 1 )\r\n\t    {\r\n                rowselect = 2;\r\n\t    }\r\n            else\r\n\t    {\r\n                rowselect = 1;\r\n\t    }\r\n  \t}\r\n  \tendDlistTable();\r\n  \treturn ;\r\n    }\r\n\r\n    output();\r\n</SCRIPT>\r\n</TABLE>\r\n\r\n<br>\r\n");
      out.print(nls.get("instruction_Products_modify"));
      // After the table, it notifies the parent and reports the product count, or 0 when there is
      // no list, for the parent's result-size display.
      out.write("\r\n\r\n<SCRIPT>\r\n    parent.afterLoads();\r\n    if (productObjList != null)\r\n    {\r\n  \tparent.setResultssize(productObjList.length);\r\n    }\r\n    else\r\n    {\r\n  \tparent.setResultssize(0);\r\n    }\r\n</SCRIPT>\r\n");


 }catch(ECException e) { 

      // Shows the ECException text inside the page body, then the closing tags are still written.
      out.write("\r\n    EXCeption : ");
      out.print( e.toString() );
      out.write("\r\n");
 }

      out.write("\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Any other failure throws away the buffered output, so a half-drawn page is not sent, and
      // passes the exception to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {

      // Releases every tag handler left on tagPool and then the page context, whether the page
      // finished or failed.
      for (;!tagPool.empty();) {
        ((Tag)tagPool.pop()).release();
      }

      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
