/*
 * Offers stateless static helpers over SDO data objects. One walks containment links upward from a
 * descendant to list the property names on the way, one checks whether any instance property is
 * set, and two match a type or type name against a fixed table of XML Schema simple types. Only
 * constant tables are shared, so the helpers can be called in any order.
 */
package com.ibm.commerce.foundation.celadon.common.sdo.util;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

/**
 * Helpers over SDO data objects that the celadon mediators share: the containment path from a
 * noun down to one of its parts, whether a mask object holds anything, and which type names are
 * the XML Schema simple types that the physical data model stores in its value columns.
 */
public class SDOUtilities {

    /**
     * A type counts as simple only when its URI equals one of these three namespaces exactly;
     * isXSDPrimitiveType checks them before it looks at the name.
     */
    private static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
    private static final String EMF_XML_TYPE_NAMESPACE = "http://www.eclipse.org/emf/2003/XMLType";
    private static final String SDO_NAMESPACE = "commonj.sdo";

    /**
     * The simple type names that SDOConversionUtilities converts by name, in lower case; names are
     * compared without regard to case, as the conversions do.
     */
    private static final Set PRIMITIVE_TYPE_NAMES = new HashSet(Arrays.asList(new String[] {
        "string", "boolean", "float", "double", "decimal", "integer", "nonpositiveinteger",
        "nonnegativeinteger", "negativeinteger", "positiveinteger", "int", "unsignedint", "long",
        "unsignedlong", "short", "unsignedshort", "byte", "unsignedbyte", "date", "datetime", "time",
        "gyearmonth", "gyear", "gmonth", "gmonthday", "gday", "languagetype" }));

    /**
     * Returns the names of the containment properties that lead from the ancestor down to the
     * descendant, outermost first: for a description held by a point of interest, that is the one
     * name of the description's property. The list is empty when both are the same object, and
     * null when the descendant is not contained in the ancestor.
     */
    public static List computeContainmentPropertyNames(DataObject ancestor, DataObject descendant) {
        if (ancestor == null || descendant == null) {
            return null;
        }
        List names = new Vector();
        DataObject current = descendant;
        // Identity, not equals, decides when the walk stops. Reaching an object with no container
        // or no containment property before reaching the ancestor means the descendant lies
        // outside it, and null is returned.
        while (current != ancestor) {
            DataObject container = current.getContainer();
            Property property = current.getContainmentProperty();
            if (container == null || property == null) {
                return null;
            }
            // Inserting at the front while walking upward gives outermost first. If the descendant
            // sits in property c of y, and y sits in property p of the ancestor, the list grows
            // from [c] to [p, c].
            names.add(0, property.getName());
            current = container;
        }
        return names;
    }

    /**
     * Tells whether any property of the data object is set, so an object with every property left
     * at its default counts as empty.
     */
    public static boolean isPopulated(DataObject data_object) {
        if (data_object == null) {
            return false;
        }
        List properties = data_object.getInstanceProperties();
        // A null property list counts as having no properties, so the object is reported empty.
        Iterator it = properties == null ? null : properties.iterator();
        while (it != null && it.hasNext()) {
            if (data_object.isSet((Property) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells whether the type name is one of the simple types converted by name.
     */
    public static boolean isPrimitiveProperty(String type_name) {
        // Lower-casing with Locale.ENGLISH keeps the match independent of the default locale, so
        // "DateTime" and "DATETIME" both match "datetime".
        return type_name != null && PRIMITIVE_TYPE_NAMES.contains(type_name.toLowerCase(Locale.ENGLISH));
    }

    /**
     * Tells whether the type is a simple type of XML Schema (or of its EMF or SDO mirror) that is
     * converted by name.
     */
    public static boolean isXSDPrimitiveType(Type t) {
        // Types that are not data types are rejected before their URI is read.
        if (t == null || !t.isDataType()) {
            return false;
        }
        String uri = t.getURI();
        if (!XSD_NAMESPACE.equals(uri) && !EMF_XML_TYPE_NAMESPACE.equals(uri) && !SDO_NAMESPACE.equals(uri)) {
            return false;
        }
        return isPrimitiveProperty(t.getName());
    }
}
