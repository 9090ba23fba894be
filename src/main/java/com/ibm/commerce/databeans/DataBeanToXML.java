/*
 * Walks a bean's readable JavaBean properties by reflection and writes them as nested XML
 * elements. Arrays, collections and enumerations become list elements, primitives and java.*
 * values become data elements, and everything else recurses as a bean. A printXML overload sets
 * the shared writer and resets the id counter and visited map. Then printBean, printList and
 * printData call one another depth first, all writing to that one writer. Each expanded list or
 * bean gets an elementId, and an object met again is written with a recursiveId naming its earlier
 * id instead of being expanded, which also stops cycles. Because the writer, counter and map are
 * shared fields, calls on one instance must not overlap.
 */
package com.ibm.commerce.databeans;

import com.ibm.commerce.server.TransactionManager;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;

public class DataBeanToXML
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2005";
	//------------------------------------------------------------------------------------------
	//  CONSTANT DEFINITIONS
	//------------------------------------------------------------------------------------------
	private final static String TAB = "   ";

	/**
	 * Property names that printBean skips when filtering is on; they are matched by name alone, at
	 * any depth.
	 */
	private final static String COMMAND_CONTEXT = "commandContext";
	private final static String REQUEST_PROPERTIES = "requestProperties";

	//------------------------------------------------------------------------------------------
	//  VARIABLE DEFINITIONS
	//------------------------------------------------------------------------------------------
	private java.util.Map elements = new java.util.HashMap();
	/**
	 * Last id handed out; elements maps each visited Container to the Integer id it was given.
	 * printXML(Object) resets both, so ids start at 1 in every document.
	 */
	private int currentElement = 0;

	/**
	 * Target of all output, set by the writer and filename overloads of printXML; printXML(Object)
	 * returns false while it is null.
	 */
	private PrintWriter out = null;
	private String filename = null;
	private Object toplevelBean = null;
	private boolean filterEnabled = false;
	/**
	 * Cap on entries printed per list, where 0 means no cap.
	 */
	private int maxListLength = 0;

	//------------------------------------------------------------------------------------------
	//  classForName() -- This method provides a simple means of referencing a class by name.
	//------------------------------------------------------------------------------------------
	static Class classForName(String classname)
	{
		// A missing class surfaces as an unchecked NoClassDefFoundError, so the lazy lookups below
		// need no checked exception handling.
		try
		{
			return Class.forName(classname);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Each is cached on first use by the conditional expressions in isList, printList and
	 * printBean, and stays null until then.
	 */
	static java.lang.Class collectionClass;
	static java.lang.Class enumerationClass;
	static java.lang.Class smartDataBeanImplClass;
	static java.lang.Class abstractAccessBeanClass;
	static java.lang.Class objectClass;

	//------------------------------------------------------------------------------------------
	// encodeXML() -- Replace XML reserved sequences with its encoded values.
	//------------------------------------------------------------------------------------------
	protected String encodeXML(String value)
	{
		StringBuffer sb = new StringBuffer(value);
		int ix = 0;
		// After a replacement the index jumps past the inserted entity, so its own '&' is not
		// encoded a second time; e.g. "a<b" becomes "a&lt;b" and scanning resumes at 'b'.
		while (ix < sb.length())
		{
			if (sb.charAt(ix) == '<')
			{
				sb.replace(ix, (ix + 1), "&lt;");
				ix += "&lt;".length();
			}
			else if (sb.charAt(ix) == '>')
			{
				sb.replace(ix, (ix + 1), "&gt;");
				ix += "&gt;".length();
			}
			else if (sb.charAt(ix) == '&')
			{
				sb.replace(ix, (ix + 1), "&amp;");
				ix += "&amp;".length();
			}
			else if (sb.charAt(ix) == '\"')
			{
				sb.replace(ix, (ix + 1), "&quot;");
				ix += "&quot;".length();
			}
			else if (sb.charAt(ix) == '\'')
			{
				sb.replace(ix, (ix + 1), "&apos;");
				ix += "&apos;".length();
			}
			else
			{
				ix++;
			}
		}
		return sb.toString();
	}

	//------------------------------------------------------------------------------------------
	//-- isData()
	//------------------------------------------------------------------------------------------
	protected boolean isData(Class clazz)
	{
		// Lists are tested first, so an array of java.lang types is still a list; anything else in
		// a package whose name starts with java, such as String, Integer or Object, is printed as
		// text.
		if (isList(clazz))
		{
			return false;
		}
		if (clazz.isPrimitive() == true)
		{
			return true;
		}
		if (clazz.getPackage().getName().startsWith("java") == true)
		{
			return true;
		}
		return false;
	}

	//------------------------------------------------------------------------------------------
	//-- isList()
	//------------------------------------------------------------------------------------------
	protected boolean isList(Class objectClass)
	{
		// Arrays, Collections and Enumerations count as lists; a Map does not, since Map is not a
		// Collection, so it falls through to isData.
		if (objectClass.isArray() == true)
		{
			return true;
		}
		if ((collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")))
				.isAssignableFrom(objectClass) == true)
		{
			return true;
		}
		if ((enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")))
				.isAssignableFrom(objectClass) == true)
		{
			return true;
		}
		return false;
	}

	//------------------------------------------------------------------------------------------
	//-- checkRecursion()
	//------------------------------------------------------------------------------------------
	protected Integer checkRecursion(Object object, Class objectClass)
	{
		// A null still consumes an id, so the empty element gets its own elementId, but nothing is
		// recorded in the map.
		if (object == null)
		{
			currentElement++;
			return null;
		}
		Container container = new Container(object, objectClass);
		// A repeat returns the earlier id and leaves the counter unchanged; e.g. a bean first
		// printed with elementId 4 is later written with recursiveId 4 and not expanded.
		if (elements.containsKey(container))
		{
			return (Integer) elements.get(container);
		}
		currentElement++;
		elements.put(container, new Integer(currentElement));
		return null;
	}

	//------------------------------------------------------------------------------------------
	//-- printException()
	//------------------------------------------------------------------------------------------
	protected void printException(Throwable throwable, Class objectClass, String name, String tabs)
	{
		// Unwraps reflective call failures so the reported type is the getter's own exception.
		if (throwable instanceof InvocationTargetException)
		{
			throwable = ((InvocationTargetException) throwable).getTargetException();
		}
		// The element kind follows the declared type, matching the element a successful value
		// would have produced.
		if (isList(objectClass) == true)
		{
			out.println(tabs + "<list name=\"" + name + "\">");
			out.println(tabs + TAB + "<exception type=\"" + encodeXML(String.valueOf(throwable)) + "\" />");
			out.println(tabs + "</list>");
		}
		else if (isData(objectClass) == true)
		{
			out.println(tabs + "<data name=\"" + name + "\">");
			out.println(tabs + TAB + "<exception type=\"" + encodeXML(String.valueOf(throwable)) + "\" />");
			out.println(tabs + "</data>");
		}
		else
		{
			out.println(tabs + "<bean name=\"" + name + "\">");
			out.println(tabs + TAB + "<exception type=\"" + encodeXML(String.valueOf(throwable)) + "\" />");
			out.println(tabs + "</bean>");
		}
	}

	//------------------------------------------------------------------------------------------
	//-- printToString()
	//
	//    If the bean info lists a toString() method, print the object's toString() value.
	//------------------------------------------------------------------------------------------
	protected void printToString(Object object, BeanInfo bi, String tabs)
	{
		MethodDescriptor[] methodDescriptors = bi.getMethodDescriptors();
		int ix = 0;
		// At most one toString element is written: the loop breaks after the first descriptor
		// whose display name occurs within the text toString.
		for (ix = 0; ix < methodDescriptors.length; ix++)
		{
			if ("toString".indexOf(methodDescriptors[ix].getDisplayName()) == -1)
			{
				continue;
			}
			try
			{
				out.print(tabs + "<toString>");
				out.print(encodeXML(object.toString()));
			}
			catch (Exception e)
			{
				// An exception from toString is written inside the element, and finally still
				// closes it.
				out.print("<exception type=\"" + e + "\" />");
			}
			finally
			{
				out.println("</toString>");
			}
			break;
		}
	}

	//------------------------------------------------------------------------------------------
	//-- printData()
	//------------------------------------------------------------------------------------------
	protected void printData(Object object, String name, String tabs)
	{
		out.print(tabs + "<data name=\"" + name + "\">");
		try
		{
			// A null value yields an empty data element; finally still writes the closing tag
			// after the return.
			if (object == null)
			{
				return;
			}
			out.print(encodeXML(object.toString().trim()));
		}
		finally
		{
			out.println("</data>");
		}
	}

	//------------------------------------------------------------------------------------------
	//-- printList()
	//------------------------------------------------------------------------------------------
	protected void printList(Object object, Class objectClass, String name, String tabs)
	{
		try
		{
			// A null or a repeated object stops before expansion; the finally block always closes
			// the list tag, even on return or exception.
			Integer reference = checkRecursion(object, objectClass);
			if (reference != null)
			{
				out.println(tabs + "<list name=\"" + name + "\" recursiveId=\"" + reference + "\">");
			}
			else
			{
				out.println(tabs + "<list name=\"" + name + "\" elementId=\"" + currentElement + "\">");
				if (object == null)
				{
					return;
				}
				if (objectClass.isArray() == true)
				{
					Class elementClass = objectClass.getComponentType();
					int length = java.lang.reflect.Array.getLength(object);
					// Example: with maxListLength 3 and a 10-element array, only index0 to index2
					// are printed.
					if (maxListLength != 0 && length > maxListLength)
					{
						length = maxListLength;
					}

					for (int ix = 0; ix < length; ix++)
					{
						Object element = Array.get(object, ix);
						// Kind comes from the array's component type, so every entry of an
						// Object[] is printed as data via toString whatever its runtime class.
						if (isList(elementClass) == true)
						{
							printList(element, elementClass, "index" + ix, tabs + TAB);
						}
						else if (isData(elementClass) == true)
						{
							printData(element, "index" + ix, tabs + TAB);
						}
						else
						{
							printBean(element, elementClass, "index" + ix, tabs + TAB);
						}
					}
				}
				else
				{
					Object homeObject = null;
					java.util.Enumeration enumeration;
					if ((collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")))
							.isAssignableFrom(objectClass) == true)
					{
						// Collections are adapted to an Enumeration so both kinds share one loop
						// and one length cap.
						enumeration = Collections.enumeration((Collection) object);
					}
					else
					{
						enumeration = (java.util.Enumeration) object;
					}

					for (int count = 0; enumeration.hasMoreElements() && (maxListLength == 0 || count < maxListLength); count++)
					{
						Object element = enumeration.nextElement();
						// Here the runtime class decides; a null entry is typed as Object, which
						// isData accepts, so it prints as an empty data element.
						Class elementClass = (element == null) ? Object.class : element.getClass();
						if (isList(elementClass) == true)
						{
							printList(element, elementClass, "index" + count, tabs + TAB);
						}
						else if (isData(elementClass) == true)
						{
							printData(element, "index" + count, tabs + TAB);
						}
						else
						{
							printBean(element, elementClass, "index" + count, tabs + TAB);
						}
					}
				}
			}
		}
		finally
		{
			out.println(tabs + "</list>");
		}
	}

	//------------------------------------------------------------------------------------------
	//-- printBean()
	//------------------------------------------------------------------------------------------
	protected void printBean(Object object, Class objectClass, String name, String tabs)
	{
		Class curtype = null;
		String curname = null;

		// When filtering, the command context and request properties are left out of the output.
		if (filterEnabled == true)
		{
			// Filtered properties produce no element at all, not even an empty one.
			if (COMMAND_CONTEXT.equals(name) == true || REQUEST_PROPERTIES.equals(name) == true)
			{
				return;
			}
		}

		try
		{
			Integer reference = checkRecursion(object, objectClass);
			if (reference != null)
			{
				out.println(tabs + "<bean name=\"" + name + "\" recursiveId=\"" + reference + "\">");
			}
			else
			{
				out.println(tabs + "<bean name=\"" + name + "\" elementId=\"" + currentElement + "\">");
				if (object == null)
				{
					return;
				}
				BeanInfo bi = null;
				Object homeObject = null;

				// Interfaces are introspected in full. For classes, getBeanInfo with a stop class
				// omits what that base class and its ancestors declare, so getters of
				// SmartDataBeanImpl, AbstractAccessBean or Object (such as getClass) are not
				// printed.
				if (objectClass.isInterface() == true)
				{
					bi = Introspector.getBeanInfo(objectClass);
				}
				else if ((smartDataBeanImplClass != null ? smartDataBeanImplClass : (smartDataBeanImplClass = classForName("com.ibm.commerce.beans.SmartDataBeanImpl")))
						.isAssignableFrom(objectClass) == true)
				{
					bi = Introspector.getBeanInfo(objectClass, smartDataBeanImplClass != null ? smartDataBeanImplClass : (smartDataBeanImplClass = classForName("com.ibm.commerce.beans.SmartDataBeanImpl")));
				}
				else if ((abstractAccessBeanClass != null ? abstractAccessBeanClass : (abstractAccessBeanClass = classForName("com.ibm.ivj.ejb.runtime.AbstractAccessBean")))
						.isAssignableFrom(objectClass) == true)
				{
					bi = Introspector.getBeanInfo(objectClass, abstractAccessBeanClass != null ? abstractAccessBeanClass : (abstractAccessBeanClass = classForName("com.ibm.ivj.ejb.runtime.AbstractAccessBean")));
				}
				else
				{
					bi = Introspector.getBeanInfo(objectClass, DataBeanToXML.objectClass != null ? DataBeanToXML.objectClass : (DataBeanToXML.objectClass = classForName("java.lang.Object")));
				}

				// The toString element is written before the properties.
				printToString(object, bi, tabs + TAB);

				PropertyDescriptor[] propertyDescriptors = bi.getPropertyDescriptors();
				for (int ix = 0; ix < propertyDescriptors.length; ix++)
				{
					// Write-only properties have no read method and are skipped.
					if (propertyDescriptors[ix].getReadMethod() == null)
					{
						continue;
					}
					curtype = propertyDescriptors[ix].getPropertyType();
					curname = propertyDescriptors[ix].getDisplayName();
					// setAccessible lets read methods be invoked even where the bean class itself
					// is not public.
					propertyDescriptors[ix].getReadMethod().setAccessible(true);
					Object value;
					try
					{
						// A failing getter prints an exception element under that property's name,
						// and the loop moves on to the next property.
						value = propertyDescriptors[ix].getReadMethod().invoke(object, null);
					}
					catch (Exception e)
					{
						printException(e, curtype, curname, tabs + TAB);
						continue;
					}
					// If reading the property left TransactionManager reporting a rollback, begin
					// is called before printing continues with the remaining properties.
					if (TransactionManager.transactionHasRolledback() == true)
					{
						TransactionManager.begin();
					}
					// Dispatch uses the declared property type, not the runtime class of the
					// value.
					if (isList(curtype) == true)
					{
						printList(value, curtype, curname, tabs + TAB);
					}
					else if (isData(curtype) == true)
					{
						printData(value, curname, tabs + TAB);
					}
					else
					{
						printBean(value, curtype, curname, tabs + TAB);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Other failures, e.g. from introspection, are reported with the last property type
			// and name reached.
			printException(e, curtype, curname, tabs + TAB);
		}
		finally
		{
			out.println(tabs + "</bean>");
		}
	}

	//------------------------------------------------------------------------------------------
	//-- printXML()
	//------------------------------------------------------------------------------------------
	public boolean printXML(Object bean)
	{
		if (out == null)
		{
			return false;
		}
		try
		{
			// Resetting here makes ids start at 1 per document; a null bean makes getClass throw,
			// which is caught and turned into false.
			elements.clear();
			currentElement = 0;
			out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			out.println("<!DOCTYPE bean SYSTEM \"Beans.dtd\">");
			out.println("");
			// The root bean element is named after the bean's fully qualified class name.
			printBean(bean, bean.getClass(), bean.getClass().getName(), "");
		}
		catch (Exception e)
		{
			return false;
		}
		return true;
	}

	//------------------------------------------------------------------------------------------
	//-- printXML()
	//------------------------------------------------------------------------------------------
	public boolean printXML(Object bean, PrintWriter writer)
	{
		if ((writer == null) || (bean == null))
		{
			return false;
		}
		// The writer stays in out after the call and is neither flushed nor closed here.
		out = writer;
		return printXML(bean);
	}

	//------------------------------------------------------------------------------------------
	//-- printXML()
	//------------------------------------------------------------------------------------------
	public boolean printXML(Object bean, String filename)
	{
		if ((filename == null) || (bean == null))
		{
			return false;
		}
		boolean retval;
		try
		{
			// Output is encoded as UTF-8, matching the encoding declared in the XML header.
			out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename), "UTF-8")));
			retval = printXML(bean);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			retval = false;
		}
		finally
		{
			// Closing in finally flushes the buffered writer and releases the file even when
			// printing fails.
			if (out != null)
			{
				out.close();
			}
		}
		return retval;
	}

	//------------------------------------------------------------------------------------------
	//-- printXML()
	//------------------------------------------------------------------------------------------
	public boolean printXML()
	{
		// Uses the values given to setBean and setFilename, so both must be set first.
		if ((filename == null) || (toplevelBean == null))
		{
			return false;
		}
		return printXML(toplevelBean, filename);
	}

	//------------------------------------------------------------------------------------------
	//-- Getter methods
	//------------------------------------------------------------------------------------------
	public Object getBean()
	{
		return toplevelBean;
	}

	public String getFilename()
	{
		return filename;
	}

	//------------------------------------------------------------------------------------------
	//-- Setter methods
	//------------------------------------------------------------------------------------------
	public void setBean(Object object)
	{
		toplevelBean = object;
	}

	public void setFilename(String str)
	{
		filename = str;
	}

	/**
	 * 0 turns the cap off; a positive value limits each list on its own, nested lists included.
	 */
	public void setMaxListLength(int maxListLength)
	{
		this.maxListLength = maxListLength;
	}

	/**
	 * @return Returns the filterEnabled.
	 */
	public boolean isFilterEnabled()
	{
		return filterEnabled;
	}

	/**
	 * @param filterEnabled The filterEnabled to set.
	 */
	public void setFilterEnabled(boolean filterEnabled)
	{
		this.filterEnabled = filterEnabled;
	}

	/**
	 * Key for the visited map, pairing an object with the type it was reached through.
	 */
	private class Container
	{
		public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2005";

		private Object contents = null;
		private Class contentsClass = null;

		Container(Object contents, Class contentsClass)
		{
			this.contents = contents;
			this.contentsClass = contentsClass;
			return;
		}

		public int hashCode()
		{
			StringBuffer sb = new StringBuffer();

			// The hash mixes the runtime and declared class names, so a lookup normally only finds
			// entries recorded under the same pair of names.
			String classname1 = contents.getClass().getName();
			String classname2 = contentsClass.getName();
			if (classname1.equals(classname2) == false)
			{
				sb.append(classname1).append(classname2);
			}
			else
			{
				sb.append(classname1);
			}

			// Entity access beans hash by their refreshed key rather than by the object, so two
			// instances for one entity can be found as the same element; a failure hashes as the
			// text null.
			if (contents instanceof AbstractEntityAccessBean)
			{
				try
				{
					((AbstractEntityAccessBean) contents).refreshCopyHelper();
					Object key = ((AbstractEntityAccessBean) contents).__getKey();
					sb.append(key.hashCode());
				}
				catch (Exception e)
				{
					sb.append("null");
				}
			}
			else
			{
				sb.append(contents.hashCode());
			}
			return sb.toString().hashCode();
		}

		public boolean equals(Object object)
		{
			if (object instanceof Container)
			{
				Container container = (Container) object;
				// Two entity access beans are equal when their keys match; any other pair is equal
				// only when both hold the very same object.
				if (contents instanceof AbstractEntityAccessBean && container.contents instanceof AbstractEntityAccessBean)
				{
					try
					{
						Object key1 = null;
						try
						{
							((AbstractEntityAccessBean) contents).refreshCopyHelper();
							key1 = ((AbstractEntityAccessBean) contents).__getKey();
						}
						catch (Exception e)
						{
							key1 = null;
						}

						Object key2 = null;
						try
						{
							((AbstractEntityAccessBean) container.contents).refreshCopyHelper();
							key2 = ((AbstractEntityAccessBean) container.contents).__getKey();
						}
						catch (Exception e)
						{
							key2 = null;
						}
						// The == test covers two null keys; otherwise equals on key1 decides, and
						// any exception gives false.
						return (key1 == key2) || key1.equals(key2);
					}
					catch (Exception e)
					{
						return false;
					}
				}
				return (contents == container.contents);
			}
			return false;
		}
	}
}
