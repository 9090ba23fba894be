/*
 * Escapes text for HTML and JavaScript, and turns Java values into JavaScript declarations by
 * recursing through arrays, collections, maps and bean properties. It also replaces substrings in
 * messages and action URLs, derives the tools' paths and fulfillment center from the servlet
 * request, and parses posted XML into request properties. All methods are static and keep no
 * state. The JavaScript builders all go through appendJS, which passes every quoted string through
 * toJavaScript and hands any other object to appendBean.
 */
package com.ibm.commerce.tools.util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * Helpers for the pages of the tools: escaping of text for HTML and JavaScript, declaration
 * of JavaScript variables from Java objects, and the paths of the tools web module.
 */
public class UIUtil
{
  /**
   * The web alias of the static files of the tools.
   */
  private static final String DEFAULT_WEB_ALIAS = "/wcs";

  /**
   * The style sheet of the tools, relative to the web prefix.
   */
  private static final String CSS_FILE = "tools/common/centre.css";

  /**
   * The request attributes that keep the paths of the servlet that forwarded to a page.
   */
  private static final String FORWARD_CONTEXT_PATH = "javax.servlet.forward.context_path";

  /**
   * Set by the servlet container on a forwarded request. getWebappPath reads it together with
   * FORWARD_CONTEXT_PATH.
   */
  private static final String FORWARD_SERVLET_PATH = "javax.servlet.forward.servlet_path";

  /**
   * The request parameter that carries the fulfillment center chosen when the tools are launched.
   */
  private static final String FULFILLMENT_CENTER_ID = "fulfillmentCenterId";

  /**
   * Escape a string so that it can stand in HTML text or in a quoted attribute value.
   * 
   * @param o The text; null gives an empty string.
   * @return The escaped string.
   */
  public static String toHTML(Object o)
  {
    if (o == null)
    {
      return "";
    }
    String s = o.toString();
    // Each character is handled once and only its own escape is written, so an existing "&amp;"
    // becomes "&amp;amp;" rather than staying as it is.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&':
          sb.append("&amp;");
          break;
        case '<':
          sb.append("&lt;");
          break;
        case '>':
          sb.append("&gt;");
          break;
        case '"':
          sb.append("&quot;");
          break;
        case '\'':
          // HTML 4 has no named entity for the apostrophe, so the numeric one is used: "it's"
          // becomes "it&#39;s".
          sb.append("&#39;");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Escape a string so that it can stand inside a single or double quoted JavaScript string.
   * 
   * @param o The text; null gives an empty string.
   * @return The escaped string.
   */
  public static String toJavaScript(Object o)
  {
    if (o == null)
    {
      return "";
    }
    String s = o.toString();
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\':
          // A backslash is doubled, so C:\temp becomes C:\\temp and reads back in the script as
          // one backslash.
          sb.append("\\\\");
          break;
        case '\'':
          sb.append("\\'");
          break;
        case '"':
          sb.append("\\\"");
          break;
        case '\n':
          // A raw line end would close a JavaScript string literal early, so it becomes a
          // two-character escape.
          sb.append("\\n");
          break;
        case '\r':
          sb.append("\\r");
          break;
        case '/':
          // keeps "</script>" inside a string from closing the script block
          if (i > 0 && s.charAt(i - 1) == '<')
          {
            // Only a slash right after "<" changes: "</script>" becomes "<\/script>", while "a/b"
            // stays as it is.
            sb.append("\\/");
          }
          else
          {
            sb.append(c);
          }
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Declare a JavaScript variable that holds the value of a Java object. Strings, numbers and
   * booleans become literals; arrays, Vectors and other collections become arrays; Hashtables
   * and other maps become objects with one property for each key; other objects become objects
   * with one property for each bean property.
   * 
   * @param name The name of the JavaScript variable.
   * @param o The value.
   * @return The declaration, for example <code>var skus = new Array("a","b");</code>.
   */
  public static String toJS(String name, Object o)
  {
    StringBuffer sb = new StringBuffer();
    // For example, toJS("count", new Integer(3)) gives "var count = 3;".
    sb.append("var ").append(name).append(" = ");
    appendJS(sb, o);
    sb.append(";");
    return sb.toString();
  }

  /**
   * Declare a JavaScript variable that holds the elements of a Vector as an array, for the
   * vector functions of the tools scripts.
   * 
   * @param name The name of the JavaScript variable.
   * @param v The elements.
   * @return The declaration.
   */
  public static String toJSVector(String name, Vector v)
  {
    // A null vector becomes an empty one, so toJSVector("v", null) gives "var v = new Array();"
    // instead of "var v = null;".
    return toJS(name, v == null ? new Vector() : v);
  }

  /**
   * Add the JavaScript form of a value to the buffer.
   */
  private static void appendJS(StringBuffer sb, Object o)
  {
    if (o == null)
    {
      // Null at any depth, including an element or a map value, becomes the JavaScript null.
      sb.append("null");
    }
    else if (o instanceof String || o instanceof Character)
    {
      // A Character is quoted like a one-letter string. The text goes through toJavaScript, so it
      // may contain quotes and line ends.
      sb.append('"').append(toJavaScript(o.toString())).append('"');
    }
    else if (o instanceof Number || o instanceof Boolean)
    {
      // Numbers and booleans are written by toString, so new Double(1.5) gives 1.5 and
      // Boolean.TRUE gives true.
      sb.append(o.toString());
    }
    else if (o.getClass().isArray())
    {
      sb.append("new Array(");
      // Array.getLength and Array.get also accept primitive arrays and box each element, so new
      // int[] {1, 2} becomes new Array(1,2).
      int length = Array.getLength(o);
      for (int i = 0; i < length; i++)
      {
        if (i > 0)
        {
          sb.append(",");
        }
        appendJS(sb, Array.get(o, i));
      }
      sb.append(")");
    }
    else if (o instanceof Collection)
    {
      sb.append("new Array(");
      boolean first = true;
      // Elements come in the collection's iterator order, so a Vector keeps its index order.
      for (Iterator it = ((Collection) o).iterator(); it.hasNext();)
      {
        if (!first)
        {
          sb.append(",");
        }
        first = false;
        appendJS(sb, it.next());
      }
      sb.append(")");
    }
    else if (o instanceof Map)
    {
      // A map becomes an object literal with every key quoted as a string, in the map's iteration
      // order. For example, a Hashtable {a=1} gives {"a":1}.
      sb.append("{");
      boolean first = true;
      for (Iterator it = ((Map) o).entrySet().iterator(); it.hasNext();)
      {
        Map.Entry entry = (Map.Entry) it.next();
        if (!first)
        {
          sb.append(",");
        }
        first = false;
        // String.valueOf turns a null key into the text "null".
        sb.append('"').append(toJavaScript(String.valueOf(entry.getKey()))).append("\":");
        appendJS(sb, entry.getValue());
      }
      sb.append("}");
    }
    else
    {
      appendBean(sb, o);
    }
  }

  /**
   * Add an object with one property for each readable bean property.
   */
  private static void appendBean(StringBuffer sb, Object o)
  {
    PropertyDescriptor[] properties;
    try
    {
      // Passing Object.class as the stop class leaves out getClass, so no "class" property is
      // written.
      BeanInfo info = Introspector.getBeanInfo(o.getClass(), Object.class);
      properties = info.getPropertyDescriptors();
    }
    catch (java.beans.IntrospectionException e)
    {
      // If introspection fails, the object is written as its quoted toString text instead.
      sb.append('"').append(toJavaScript(o.toString())).append('"');
      return;
    }
    sb.append("{");
    boolean first = true;
    for (int i = 0; i < properties.length; i++)
    {
      Method read = properties[i].getReadMethod();
      if (read == null)
      {
        // A write-only property has no read method and is left out.
        continue;
      }
      Object value;
      try
      {
        value = read.invoke(o, new Object[0]);
      }
      catch (Exception e)
      {
        // A getter that throws is skipped, and its property is left out of the object.
        continue;
      }
      // The comma depends on whether any property has been written yet, not on i, because skipped
      // properties leave gaps in the index.
      if (!first)
      {
        sb.append(",");
      }
      first = false;
      sb.append('"').append(toJavaScript(properties[i].getName())).append("\":");
      appendJS(sb, value);
    }
    sb.append("}");
  }

  /**
   * Replace every occurrence of a part of a string.
   * 
   * @param s The string, for example a message with the place holder "{0}".
   * @param from The part to replace.
   * @param to The replacement.
   * @return The string with the parts replaced; null if s is null.
   */
  public static String change(String s, String from, String to)
  {
    // An empty search string would match at every index without moving start forward, so null or
    // empty from returns s unchanged.
    if (s == null || from == null || from.length() == 0)
    {
      return s;
    }
    StringBuffer sb = new StringBuffer();
    int start = 0;
    int pos;
    // Matches are found left to right without overlap, so change("aaa", "aa", "b") gives "ba".
    while ((pos = s.indexOf(from, start)) != -1)
    {
      // A null replacement removes each match.
      sb.append(s.substring(start, pos)).append(to == null ? "" : to);
      start = pos + from.length();
    }
    sb.append(s.substring(start));
    return sb.toString();
  }

  /**
   * Fills the variables of a menu or button action URL: the DISPLAY parameter gets a CTS time stamp
   * before it ("CTS=time&DISPLAY"), so the browser does not answer the request from its cache, as
   * the list pages do with their menu actions.
   * 
   * @param url The action of the menu entry.
   * @return The action with its variables filled; null if url is null.
   */
  public static String replaceURLVariables(String url)
  {
    // Every "DISPLAY" in the text changes. For example, "UserView?DISPLAY=x" becomes
    // "UserView?CTS=1234&DISPLAY=x", where the number is the current time in milliseconds.
    return change(url, "DISPLAY", "CTS=" + System.currentTimeMillis() + "&DISPLAY");
  }

  /**
   * The style sheet of the tools pages.
   * 
   * @param locale The locale of the page.
   * @return The path of the style sheet.
   */
  public static String getCSSFile(Locale locale)
  {
    return DEFAULT_WEB_ALIAS + "/" + CSS_FILE;
  }

  /**
   * The prefix of the static files (style sheets, images, scripts) of the tools, ending
   * with "/".
   * 
   * @param request The request.
   * @return The web alias of the static files followed by "/", for example "/wcs/".
   */
  public static String getWebPrefix(HttpServletRequest request)
  {
    return DEFAULT_WEB_ALIAS + "/";
  }

  /**
   * The path of the servlet that serves the request, ending with "/", to which the names of
   * views and commands are added. For a page forwarded to by the servlet, this is the path of
   * the servlet that was called.
   * 
   * @param request The request.
   * @return The context path and the servlet path, for example
   *         "/webapp/wcs/tools/servlet/".
   */
  public static String getWebappPath(HttpServletRequest request)
  {
    // On a forwarded request these attributes hold the paths of the servlet that was called. They
    // are read first so that the result points to that servlet and not to the forwarded page.
    String contextPath = (String) request.getAttribute(FORWARD_CONTEXT_PATH);
    String servletPath = (String) request.getAttribute(FORWARD_SERVLET_PATH);
    // Without a forwarded servlet path, the request's own context and servlet paths are used.
    if (servletPath == null)
    {
      contextPath = request.getContextPath();
      servletPath = request.getServletPath();
    }
    // Context path "/webapp/wcs/tools" and servlet path "/servlet" give
    // "/webapp/wcs/tools/servlet/". A path that already ends in "/" is returned as it is.
    String path = contextPath + servletPath;
    return path.endsWith("/") ? path : path + "/";
  }

  /**
   * The fulfillment center chosen when the tools were launched.
   * 
   * @param request The request.
   * @return The fulfillment center ID, or null if none was chosen.
   */
  public static String getFulfillmentCenterId(HttpServletRequest request)
  {
    // A request parameter takes precedence over a request attribute of the same name. An attribute
    // of any type is returned as its toString text.
    String id = request.getParameter(FULFILLMENT_CENTER_ID);
    if (id == null)
    {
      Object attribute = request.getAttribute(FULFILLMENT_CENTER_ID);
      if (attribute != null)
      {
        id = attribute.toString();
      }
    }
    return id;
  }

  /**
   * Parse the XML documents that the pages of the tools post in the "XML" parameter into the
   * "EC_XMLObject" list of the request properties: one table a document, which holds its root
   * element by name, as the tools' commands read it.
   * 
   * @param prop The request properties; nothing is done without an "XML" parameter.
   * @throws ECSystemException If a document cannot be parsed.
   */
  public static void processParameters(TypedProperty prop) throws ECSystemException
  {
    // Null properties, or no "XML" entry, leave the properties unchanged.
    Object xml = prop == null ? null : prop.get("XML");
    if (xml == null)
    {
      return;
    }
    // A multi-valued parameter arrives as String[] and each value is parsed as its own document.
    // Any other value is parsed from its toString text as a single document.
    String[] documents = xml instanceof String[] ? (String[]) xml : new String[] { xml.toString() };
    Vector objects = new Vector();
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Secure processing and the three features below stop the parser from loading external
      // entities or external DTDs named in the posted XML.
      factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      for (int i = 0; i < documents.length; i++)
      {
        // Only the root element is kept. It is handed, with its subtree, to XMLUtil.processNode.
        Element root = factory.newDocumentBuilder()
          .parse(new InputSource(new java.io.StringReader(documents[i]))).getDocumentElement();
        // Each document gets its own one-entry table keyed by the root's tag name, so
        // <contract>…</contract> gives {contract=…}. The Vector keeps the documents in their
        // posted order.
        OrderedHashtable object = new OrderedHashtable();
        object.put(root.getNodeName(), XMLUtil.processNode(root));
        objects.addElement(object);
      }
    }
    catch (Exception e)
    {
      // Any failure, whether in setting up the factory or in any document, becomes one
      // ECSystemException with the cause attached. Documents parsed before the failure are
      // dropped.
      throw new ECSystemException(ECMessage._ERR_GENERIC, UIUtil.class.getName(), "processParameters",
        ECMessageHelper.generateMsgParms(e.toString()), e);
    }
    // The list is stored only after every document has parsed, so a failure leaves "EC_XMLObject"
    // as it was.
    prop.put("EC_XMLObject", objects);
  }
}
