package com.ibm.commerce.tools.mpg.parts.constructs;

import com.ibm.commerce.tools.mpg.MPGException;
import com.ibm.commerce.tools.mpg.interfaces.PropertyElement;
import com.ibm.commerce.tools.mpg.interfaces.RepeatableElement;
import com.ibm.commerce.tools.mpg.parts.Part;

import java.util.Hashtable;

/**
 *
 * PropertyReference class
 *
 * This class wraps a property reference under an object reference
 * ex:  some_object.content 
 *
 */

public class PropertyReference extends ReferenceBase {
	static final String copyRight = "(C) Copyright Sample Vendor 1998";

	private String property, name;
	private Part parent;

public PropertyReference(Part parent, String name) {
	property = name;
	this.parent = parent;
}

/**
 * Get the 'property' of a class.  If the value of the 'property'
 * object is not set this method simply returns an object consisting
 * of the string "UNDEFINED(expr)" where expr is the variable being
 * referenced.
 *
 * If the property is available for the object, the object is returned as
 * a result of this method.  A Hashtable is looked up by the property name.
 * If the class implements the 'PropertyElement' interface, the interface
 * method, getProperty is used to obtain the property value.  If not, the
 * value is looked up on the object itself, and if nothing is found, on the
 * object as it was before being taken out of a repeatable element.
 */

public Object evaluate() throws MPGException {
Object target, source, result;

	try {
		target = parent.evaluate();
		// Keeps the value before unwrapping a repeatable element, for the fallback lookup below.
		source = target;
		result = null;

		if (target instanceof RepeatableElement)
			target = ((RepeatableElement)target).currentElement();

		if (target instanceof Hashtable) {
			// A Hashtable lookup has no fallback: a missing key gives UNDEFINED.
			result = ((Hashtable) target).get(property);

		} else if (target instanceof PropertyElement) {
			result = ((PropertyElement) target).getProperty(property);

		}  else {
			result = Part.getPropertyValue(target,property);
     // Only the plain-object branch retries on the repeatable element itself.
     if (result == null)
   			result = Part.getPropertyValue(source, property);
		}

		// Value not found, so return UNDEFINED message
		if (result == null)
			return "UNDEFINED("+getName()+")";
	
		return getScope().wrapObject(result);

	} catch (MPGException e) {
		setDebugInfo(e);
	} catch (Throwable thr) {
		setDebugInfo(new MPGException("EVALUATION_ERROR", getName(), thr));
	}
	return null;
}
/**
 * Overriding of the 'getName' of the part so that the name returned
 * is the name of the variable upon which the property is to be fetched
 * form as well as the name of the property.
 */
public final String getName() {
	// A name set through setName replaces the derived parent.property form.
	if (name == null)
		return parent.getName()+"."+property;
	else
		return name;
}
/**
 * Set the full name of the property (either name or class name attribute
 */
public final void setName(String name) {
	this.name = name;
}
/**
 * Gets the property part of the getName()
 * (in this case only 'property')
 */
public final String getProperty() {
	return property;
}
}
