package com.ibm.commerce.tools.mpg.parts;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.util.NCNumberFormat;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Base of the output tree. The default process prints evaluateAsString, which calls evaluate,
 * which by default calls process. A subclass must override process or evaluate, or the two recurse
 * without end.
 */
public abstract class Part {

	static final String copyRight = "(C) Copyright Example Vendor 1998";

	/**
	 * Return the name of Part.  Names are used to match statements to part
	 * counters.
	 */
	public String getName(){
		return "";
	}

	/**
	 * Writes the processed results of this part to the given
	 * output stream.  Override this method to implement a part.
	 * @param stream PrintWriter.
	 * @exception MPGException.
	 */
	public void process(PrintWriter stream)
	throws MPGException{
		stream.print (evaluateAsString ());
	}

	/**
	 * Evaluates this part as an Object.
	 * @return Object.
	 */
	public Object evaluate()
	throws MPGException{
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		process(printWriter);
		return stringWriter.toString();
	}

	/**
	 * Evaluates this part as a boolean.
	 * @return boolean.
	 */
	public final boolean evaluateAsBoolean()
	throws MPGException{
		return convertToBoolean(evaluate());
	}

	/**
	 * Evaluates this part as an int.
	 * @return int.
	 */
	public final int evaluateAsInt()
	throws MPGException{
		Object o = evaluate();
		// Null gives 0, and so does text that Integer.parseInt rejects. A String "3.7" gives 0,
		// while a Double 3.7 gives 3.
		if(o == null) { return 0; }
		if(o instanceof Number) {
			return ((Number)o).intValue();
		} else {
			int value = 0;

			try {
				value = Integer.parseInt(o.toString());
			} catch (Throwable t) {
				// not a number; fall back to 0
			}

			return value;
		}
	}

	/**
	 * Evaluates this part as a double.
	 * @return double.
	 */
	public final double evaluateAsDouble()
	throws MPGException{
		Object o = evaluate();
		if(o == null) { return 0; }
		if(o instanceof Number) {
			return ((Number)o).doubleValue();
		} else {
			return NCNumberFormat.doubleValue(o.toString());
		}
	}

	/**
	 * Evaluates this part as a String.
	 * @return String.
	 */
	public final String evaluateAsString()
	throws MPGException{
		Object o = evaluate();
		if(o == null) {
			return "";
		} else {
			if(o instanceof Number) {
				return formatNumber((Number)o);
			} else if(o instanceof Hashtable) { // xml item
				// A Hashtable is treated as an XML item. Its "#text" entry is used when present,
				// otherwise the table's own toString.
				Object o2 = ((Hashtable)o).get("#text");
				if(o2 != null) {
					return o2.toString();				
				}
				return o.toString();
			} else if(o instanceof RepeatableElement) {
				// Only the current element is rendered, with the same number and "#text" rules.
				// Nested RepeatableElements are not unwrapped further.
				Object o2 = ((RepeatableElement)o).currentElement();
				if(o2 == null) {
					return o.toString();
				} else {
					if(o2 instanceof Number) {
						return formatNumber((Number)o2);
					} else if(o2 instanceof Hashtable) { // xml item
						Object o3 = ((Hashtable)o2).get("#text");
						if(o3 != null) {
							return o3.toString();				
						}
						return o2.toString();
					} else {
						return o2.toString();
					}
				}
			} else {
				return o.toString();
			}
		}
	}

	private int lineNumber;

	private int columnNumber;

	/**
	 * Assign the location of the part in the source.
	 */
	public final void setLocation(int l, int c){
		lineNumber = l;
		columnNumber = c;
	}

	/**
	 * @return line number of part in source.
	 */
	public final int getLineNumber(){
		return lineNumber;
	}

	/**
	 * @return column number of part in source.
	 */
	public final int getColumnNumber(){
		return columnNumber;
	}

	/**
	 * Sets the fields of the given MPGException object with the
	 * source information for this Part, then rethrows it.
	 */
	protected void setDebugInfo(MPGException e)
	throws MPGException {
		e.setLineNumber(getLineNumber());
		e.setColumnNumber(getColumnNumber());
		// Always ends by throwing, so the caller never continues past a call to this method.
		throw e;
	}

	/**
	 * @return String representation of the location of the object
	 */
	public final java.lang.String getLocation(){
		// (lineNumber, columnNumber)
		return "(" + lineNumber + "," + columnNumber + ")";
	}

	/**
	 * Converts the given Object to a boolean value based on its type
	 * and contents.
	 * @param o Object to convert to a boolean value; null gives false.
	 * @return boolean value of the given Object.
	 */
	public final static boolean convertToBoolean(Object o) {
		if(o == null) { return false; }
		if(o instanceof Boolean) {
			return ((Boolean)o).booleanValue();
		}
		String s = o.toString();
		// Only the exact lowercase text "true" is true. "TRUE", "1" and "yes" all give false.
		return s.equals("true");
	}
	
	public static final String formatNumber(Number o) {
		if( ((o instanceof Double) || (o instanceof Float)) ) {
			// Examples: 2.50 gives "2.5", 3.0 gives "3". Integer and Long values keep their plain
			// toString.
			return format.format(o.doubleValue()); // removes unnecessary zeros
		} else {
			return o.toString();
		}		
	}
	
	/**
	 * Up to ten fraction digits with no grouping. Locale.US keeps '.' as the decimal separator
	 * whatever the default locale is.
	 */
	private static DecimalFormat format = new DecimalFormat(
			"##########.##########",
			new DecimalFormatSymbols(Locale.US));
	
	/**
	 * Resolution order is: cached getter, cached field, bean getters found by introspection, then
	 * a field declared directly on the class. A null object or a null value gives "", and an
	 * unresolved property gives null. Cache keys look like "pkg.Foo.name".
	 */
	protected final static Object getPropertyValue(Object object ,String property)
	throws Throwable {
		if(object == null) { return ""; }

		Class className = object.getClass();

		String classString = className.getName();
		String fullyQualifiedPropertyName = classString + "." + property;
		Object result = null;

		Method method = (Method) propertyMap.get(fullyQualifiedPropertyName);
		if(method != null) {
			// A null argument array invokes the getter with no arguments.
			result = method.invoke(object, null);
			if(result == null) {
				return "";
			} else {
				return result;
			}
		}

		Field field = (Field) fieldMap.get(fullyQualifiedPropertyName);
		if(field != null) {
			result = field.get(object);
			if(result == null) {
				return "";
			} else {
				return result;
			}
		}

		if(method == null) {
			BeanInfo beanInfo = Introspector.getBeanInfo(className);
			PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();

			for(int i = 0; i < propertyDescriptors.length; i++) {
				method = propertyDescriptors[i].getReadMethod();
				if(method != null) {
					// Every readable property of the class is cached in one pass, so later lookups
					// on the same class skip introspection.
					propertyMap.put(classString + "." + propertyDescriptors[i].getName(),method);
				}
			}

			method = (Method) propertyMap.get(fullyQualifiedPropertyName);
			if(method != null) {
				result = method.invoke(object, null);
				if(result == null) {
					return "";
				} else {
					return result;
				}
			}
		}

		try {
			// getDeclaredField searches only this class, not its superclasses. A missing or
			// unreadable field ends in null through the catch below.
			field = className.getDeclaredField(property);
			if(field != null) {
				fieldMap.put(fullyQualifiedPropertyName, field);
				result = field.get(object);
				if(result == null) {
					return "";
				} else {
					return result;
				}
			}
		} catch (Throwable t) {
			// no accessible field; fall through to null
		}

		return null;
	}

	/**
	 * Static caches shared by all parts. Hashtable synchronises each individual get and put.
	 */
	private static Hashtable propertyMap = new Hashtable();
	private static Hashtable fieldMap = new Hashtable();
}
