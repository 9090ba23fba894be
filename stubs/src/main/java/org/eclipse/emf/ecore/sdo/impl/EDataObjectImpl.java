// Stand-in for EMF SDO's EDataObjectImpl: an EMF object (hands on to EObjectImpl) seen through the SDO DataObject API.
package org.eclipse.emf.ecore.sdo.impl;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.sdo.EDataObject;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.ExtendedMetaData;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

public class EDataObjectImpl extends EObjectImpl implements EDataObject {

	private static final long serialVersionUID = 1L;

	protected EDataObjectImpl() {
		super();
	}

	// ---- the three ways to name a property: an XPath-like path, an index, a Property

	public Object get(String path) {
		Target target = resolve(path);
		return target.get();
	}

	public void set(String path, Object value) {
		resolve(path).set(value);
	}

	public boolean isSet(String path) {
		Target target = resolve(path);
		return target.index < 0 ? target.owner.eIsSet(target.feature) : target.index < ((List) target.owner.eGet(target.feature)).size();
	}

	public void unset(String path) {
		Target target = resolve(path);
		if (target.index < 0) {
			target.owner.eUnset(target.feature);
		} else {
			((List) target.owner.eGet(target.feature)).remove(target.index);
		}
	}

	public Object get(int propertyIndex) {
		return eGet(feature(propertyIndex));
	}

	public void set(int propertyIndex, Object value) {
		setFeature(this, feature(propertyIndex), value);
	}

	public boolean isSet(int propertyIndex) {
		return eIsSet(feature(propertyIndex));
	}

	public void unset(int propertyIndex) {
		eUnset(feature(propertyIndex));
	}

	public Object get(Property property) {
		return eGet(feature(property));
	}

	public void set(Property property, Object value) {
		setFeature(this, feature(property), value);
	}

	public boolean isSet(Property property) {
		return eIsSet(feature(property));
	}

	public void unset(Property property) {
		eUnset(feature(property));
	}

	// ---- typed access

	public boolean getBoolean(String path) {
		return toBoolean(get(path));
	}

	public byte getByte(String path) {
		return toByte(get(path));
	}

	public char getChar(String path) {
		return toChar(get(path));
	}

	public double getDouble(String path) {
		return toDouble(get(path));
	}

	public float getFloat(String path) {
		return toFloat(get(path));
	}

	public int getInt(String path) {
		return toInt(get(path));
	}

	public long getLong(String path) {
		return toLong(get(path));
	}

	public short getShort(String path) {
		return toShort(get(path));
	}

	public byte[] getBytes(String path) {
		return toBytes(get(path));
	}

	public BigDecimal getBigDecimal(String path) {
		return toBigDecimal(get(path));
	}

	public BigInteger getBigInteger(String path) {
		return toBigInteger(get(path));
	}

	public DataObject getDataObject(String path) {
		return (DataObject) get(path);
	}

	public Date getDate(String path) {
		return toDate(get(path));
	}

	public String getString(String path) {
		return toStringValue(get(path));
	}

	public List getList(String path) {
		return (List) get(path);
	}

	public Sequence getSequence(String path) {
		return (Sequence) get(path);
	}

	public void setBoolean(String path, boolean value) {
		set(path, Boolean.valueOf(value));
	}

	public void setByte(String path, byte value) {
		set(path, Byte.valueOf(value));
	}

	public void setChar(String path, char value) {
		set(path, Character.valueOf(value));
	}

	public void setDouble(String path, double value) {
		set(path, Double.valueOf(value));
	}

	public void setFloat(String path, float value) {
		set(path, Float.valueOf(value));
	}

	public void setInt(String path, int value) {
		set(path, Integer.valueOf(value));
	}

	public void setLong(String path, long value) {
		set(path, Long.valueOf(value));
	}

	public void setShort(String path, short value) {
		set(path, Short.valueOf(value));
	}

	public void setBytes(String path, byte[] value) {
		set(path, value);
	}

	public void setBigDecimal(String path, BigDecimal value) {
		set(path, value);
	}

	public void setBigInteger(String path, BigInteger value) {
		set(path, value);
	}

	public void setDataObject(String path, DataObject value) {
		set(path, value);
	}

	public void setDate(String path, Date value) {
		set(path, value);
	}

	public void setString(String path, String value) {
		set(path, value);
	}

	public void setList(String path, List value) {
		set(path, value);
	}

	public boolean getBoolean(int propertyIndex) {
		return toBoolean(get(propertyIndex));
	}

	public byte getByte(int propertyIndex) {
		return toByte(get(propertyIndex));
	}

	public char getChar(int propertyIndex) {
		return toChar(get(propertyIndex));
	}

	public double getDouble(int propertyIndex) {
		return toDouble(get(propertyIndex));
	}

	public float getFloat(int propertyIndex) {
		return toFloat(get(propertyIndex));
	}

	public int getInt(int propertyIndex) {
		return toInt(get(propertyIndex));
	}

	public long getLong(int propertyIndex) {
		return toLong(get(propertyIndex));
	}

	public short getShort(int propertyIndex) {
		return toShort(get(propertyIndex));
	}

	public byte[] getBytes(int propertyIndex) {
		return toBytes(get(propertyIndex));
	}

	public BigDecimal getBigDecimal(int propertyIndex) {
		return toBigDecimal(get(propertyIndex));
	}

	public BigInteger getBigInteger(int propertyIndex) {
		return toBigInteger(get(propertyIndex));
	}

	public DataObject getDataObject(int propertyIndex) {
		return (DataObject) get(propertyIndex);
	}

	public Date getDate(int propertyIndex) {
		return toDate(get(propertyIndex));
	}

	public String getString(int propertyIndex) {
		return toStringValue(get(propertyIndex));
	}

	public List getList(int propertyIndex) {
		return (List) get(propertyIndex);
	}

	public Sequence getSequence(int propertyIndex) {
		return (Sequence) get(propertyIndex);
	}

	public void setBoolean(int propertyIndex, boolean value) {
		set(propertyIndex, Boolean.valueOf(value));
	}

	public void setByte(int propertyIndex, byte value) {
		set(propertyIndex, Byte.valueOf(value));
	}

	public void setChar(int propertyIndex, char value) {
		set(propertyIndex, Character.valueOf(value));
	}

	public void setDouble(int propertyIndex, double value) {
		set(propertyIndex, Double.valueOf(value));
	}

	public void setFloat(int propertyIndex, float value) {
		set(propertyIndex, Float.valueOf(value));
	}

	public void setInt(int propertyIndex, int value) {
		set(propertyIndex, Integer.valueOf(value));
	}

	public void setLong(int propertyIndex, long value) {
		set(propertyIndex, Long.valueOf(value));
	}

	public void setShort(int propertyIndex, short value) {
		set(propertyIndex, Short.valueOf(value));
	}

	public void setBytes(int propertyIndex, byte[] value) {
		set(propertyIndex, value);
	}

	public void setBigDecimal(int propertyIndex, BigDecimal value) {
		set(propertyIndex, value);
	}

	public void setBigInteger(int propertyIndex, BigInteger value) {
		set(propertyIndex, value);
	}

	public void setDataObject(int propertyIndex, DataObject value) {
		set(propertyIndex, value);
	}

	public void setDate(int propertyIndex, Date value) {
		set(propertyIndex, value);
	}

	public void setString(int propertyIndex, String value) {
		set(propertyIndex, value);
	}

	public void setList(int propertyIndex, List value) {
		set(propertyIndex, value);
	}

	public boolean getBoolean(Property property) {
		return toBoolean(get(property));
	}

	public byte getByte(Property property) {
		return toByte(get(property));
	}

	public char getChar(Property property) {
		return toChar(get(property));
	}

	public double getDouble(Property property) {
		return toDouble(get(property));
	}

	public float getFloat(Property property) {
		return toFloat(get(property));
	}

	public int getInt(Property property) {
		return toInt(get(property));
	}

	public long getLong(Property property) {
		return toLong(get(property));
	}

	public short getShort(Property property) {
		return toShort(get(property));
	}

	public byte[] getBytes(Property property) {
		return toBytes(get(property));
	}

	public BigDecimal getBigDecimal(Property property) {
		return toBigDecimal(get(property));
	}

	public BigInteger getBigInteger(Property property) {
		return toBigInteger(get(property));
	}

	public DataObject getDataObject(Property property) {
		return (DataObject) get(property);
	}

	public Date getDate(Property property) {
		return toDate(get(property));
	}

	public String getString(Property property) {
		return toStringValue(get(property));
	}

	public List getList(Property property) {
		return (List) get(property);
	}

	public Sequence getSequence(Property property) {
		return (Sequence) get(property);
	}

	public void setBoolean(Property property, boolean value) {
		set(property, Boolean.valueOf(value));
	}

	public void setByte(Property property, byte value) {
		set(property, Byte.valueOf(value));
	}

	public void setChar(Property property, char value) {
		set(property, Character.valueOf(value));
	}

	public void setDouble(Property property, double value) {
		set(property, Double.valueOf(value));
	}

	public void setFloat(Property property, float value) {
		set(property, Float.valueOf(value));
	}

	public void setInt(Property property, int value) {
		set(property, Integer.valueOf(value));
	}

	public void setLong(Property property, long value) {
		set(property, Long.valueOf(value));
	}

	public void setShort(Property property, short value) {
		set(property, Short.valueOf(value));
	}

	public void setBytes(Property property, byte[] value) {
		set(property, value);
	}

	public void setBigDecimal(Property property, BigDecimal value) {
		set(property, value);
	}

	public void setBigInteger(Property property, BigInteger value) {
		set(property, value);
	}

	public void setDataObject(Property property, DataObject value) {
		set(property, value);
	}

	public void setDate(Property property, Date value) {
		set(property, value);
	}

	public void setString(Property property, String value) {
		set(property, value);
	}

	public void setList(Property property, List value) {
		set(property, value);
	}

	// ---- creating, containment and the graph

	public DataObject createDataObject(String propertyName) {
		return createDataObject(feature(propertyName), null);
	}

	public DataObject createDataObject(int propertyIndex) {
		return createDataObject(feature(propertyIndex), null);
	}

	public DataObject createDataObject(Property property) {
		return createDataObject(feature(property), null);
	}

	public DataObject createDataObject(String propertyName, String namespaceURI, String typeName) {
		return createDataObject(feature(propertyName), classOf(namespaceURI, typeName));
	}

	public DataObject createDataObject(int propertyIndex, String namespaceURI, String typeName) {
		return createDataObject(feature(propertyIndex), classOf(namespaceURI, typeName));
	}

	public DataObject createDataObject(Property property, Type type) {
		EClassifier classifier = SDOUtil.getEClassifier(type);
		return createDataObject(feature(property), classifier instanceof EClass ? (EClass) classifier : null);
	}

	public void delete() {
		EcoreUtil.delete(this, true);
	}

	public void detach() {
		EcoreUtil.remove(this);
	}

	public DataObject getContainer() {
		EObject container = eContainer();
		return container instanceof DataObject ? (DataObject) container : null;
	}

	public Property getContainmentProperty() {
		return SDOUtil.adaptProperty(eContainmentFeature());
	}

	public DataGraph getDataGraph() {
		return EDataGraphImpl.getDataGraph(this);
	}

	public Type getType() {
		return SDOUtil.adaptType(eClass());
	}

	public Sequence getSequence() {
		EAttribute mixed = ExtendedMetaData.INSTANCE.getMixedFeature(eClass());
		return mixed == null ? null : (Sequence) eGet(mixed);
	}

	public List getInstanceProperties() {
		return getType().getProperties();
	}

	public Property getInstanceProperty(String propertyName) {
		return getType().getProperty(propertyName);
	}

	public Property getProperty(String propertyName) {
		return getType().getProperty(propertyName);
	}

	public DataObject getRootObject() {
		EObject root = EcoreUtil.getRootContainer(this);
		return root instanceof DataObject ? (DataObject) root : null;
	}

	public ChangeSummary getChangeSummary() {
		DataGraph dataGraph = getDataGraph();
		return dataGraph == null ? null : dataGraph.getChangeSummary();
	}

	// ---- helpers

	private EStructuralFeature feature(String propertyName) {
		EStructuralFeature feature = SDOUtil.getEStructuralFeature(eClass(), propertyName);
		if (feature == null) {
			throw new IllegalArgumentException("Class '" + eClass().getName() + "' has no property named '" + propertyName + "'");
		}
		return feature;
	}

	private EStructuralFeature feature(int propertyIndex) {
		return eClass().getEStructuralFeature(propertyIndex);
	}

	private EStructuralFeature feature(Property property) {
		EStructuralFeature feature = SDOUtil.getEStructuralFeature(eClass(), property);
		if (feature == null) {
			throw new IllegalArgumentException("Class '" + eClass().getName() + "' has no property '" + property + "'");
		}
		return feature;
	}

	private static EClass classOf(String namespaceURI, String typeName) {
		EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(namespaceURI);
		EClassifier classifier = ePackage == null ? null : ePackage.getEClassifier(typeName);
		if (!(classifier instanceof EClass)) {
			throw new IllegalArgumentException("No type '" + typeName + "' in '" + namespaceURI + "'");
		}
		return (EClass) classifier;
	}

	private DataObject createDataObject(EStructuralFeature feature, EClass eClass) {
		EObject created = EcoreUtil.create(eClass != null ? eClass : (EClass) feature.getEType());
		if (feature.isMany()) {
			((List) eGet(feature)).add(created);
		} else {
			eSet(feature, created);
		}
		return (DataObject) created;
	}

	private static void setFeature(EObject owner, EStructuralFeature feature, Object value) {
		if (feature instanceof EAttribute && !feature.isMany()) {
			value = convert(value, feature.getEType().getInstanceClass());
		}
		owner.eSet(feature, value);
	}

	/** Where a path leads: an object, one of its features and, for a many-valued feature, maybe an index. */
	private static final class Target {
		EObject owner;
		EStructuralFeature feature;
		int index = -1;

		Object get() {
			Object value = owner.eGet(feature);
			return index < 0 ? value : ((List) value).get(index);
		}

		void set(Object value) {
			if (index < 0) {
				setFeature(owner, feature, value);
			} else {
				((List) owner.eGet(feature)).set(index, value);
			}
		}
	}

	/**
	 * Follows a path of property names separated by '/'; a step may be "name", "@name", "name[n]" (from 1),
	 * "name.n" (from 0) or "..".
	 */
	private Target resolve(String path) {
		EObject current = this;
		String[] steps = path.split("/");
		Target target = new Target();
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i];
			if (step.length() == 0) {
				continue;
			}
			if (step.equals("..")) {
				current = current.eContainer();
				if (current == null) {
					throw new IllegalArgumentException("No container on path '" + path + "'");
				}
				continue;
			}
			if (step.startsWith("@")) {
				step = step.substring(1);
			}
			int index = -1;
			int bracket = step.indexOf('[');
			if (bracket > 0 && step.endsWith("]")) {
				// Only a number may stand in the brackets, so a query step such as
				// "name[key=value]" fails here with a NumberFormatException; SDO's path syntax
				// allows that form to pick the list element whose property has that value.
				index = Integer.parseInt(step.substring(bracket + 1, step.length() - 1).trim()) - 1;
				step = step.substring(0, bracket);
			} else {
				int dot = step.lastIndexOf('.');
				if (dot > 0 && isDigits(step.substring(dot + 1))) {
					index = Integer.parseInt(step.substring(dot + 1));
					step = step.substring(0, dot);
				}
			}
			EStructuralFeature feature = SDOUtil.getEStructuralFeature(current.eClass(), step);
			if (feature == null) {
				throw new IllegalArgumentException("Class '" + current.eClass().getName() + "' has no property named '" + step + "'");
			}
			if (i == steps.length - 1) {
				target.owner = current;
				target.feature = feature;
				target.index = feature.isMany() ? index : -1;
				return target;
			}
			Object value = current.eGet(feature);
			if (feature.isMany()) {
				value = ((List) value).get(index < 0 ? 0 : index);
			}
			if (!(value instanceof EObject)) {
				throw new IllegalArgumentException("Path '" + path + "' does not lead to a data object at '" + step + "'");
			}
			current = (EObject) value;
		}
		throw new IllegalArgumentException("Path '" + path + "' names no property");
	}

	private static boolean isDigits(String text) {
		if (text.length() == 0) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			if (!Character.isDigit(text.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	// ---- SDO's conversions between the value types

	private static Object convert(Object value, Class type) {
		if (value == null || type == null || type.isInstance(value)) {
			return value;
		}
		if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(toBoolean(value));
		if (type == byte.class || type == Byte.class) return Byte.valueOf(toByte(value));
		if (type == char.class || type == Character.class) return Character.valueOf(toChar(value));
		if (type == double.class || type == Double.class) return Double.valueOf(toDouble(value));
		if (type == float.class || type == Float.class) return Float.valueOf(toFloat(value));
		if (type == int.class || type == Integer.class) return Integer.valueOf(toInt(value));
		if (type == long.class || type == Long.class) return Long.valueOf(toLong(value));
		if (type == short.class || type == Short.class) return Short.valueOf(toShort(value));
		if (type == BigDecimal.class) return toBigDecimal(value);
		if (type == BigInteger.class) return toBigInteger(value);
		if (type == String.class) return toStringValue(value);
		if (type == byte[].class) return toBytes(value);
		if (type == Date.class) return toDate(value);
		return value;
	}

	private static boolean toBoolean(Object value) {
		if (value instanceof Boolean) return ((Boolean) value).booleanValue();
		return value != null && Boolean.valueOf(value.toString().trim()).booleanValue();
	}

	private static Number toNumber(Object value) {
		if (value == null) return Integer.valueOf(0);
		if (value instanceof Number) return (Number) value;
		if (value instanceof Character) return Integer.valueOf(((Character) value).charValue());
		return new BigDecimal(value.toString().trim());
	}

	private static byte toByte(Object value) {
		return toNumber(value).byteValue();
	}

	private static char toChar(Object value) {
		if (value instanceof Character) return ((Character) value).charValue();
		if (value instanceof String) return ((String) value).length() == 0 ? 0 : ((String) value).charAt(0);
		return (char) toNumber(value).intValue();
	}

	private static double toDouble(Object value) {
		return toNumber(value).doubleValue();
	}

	private static float toFloat(Object value) {
		return toNumber(value).floatValue();
	}

	private static int toInt(Object value) {
		return toNumber(value).intValue();
	}

	private static long toLong(Object value) {
		if (value instanceof Date) return ((Date) value).getTime();
		return toNumber(value).longValue();
	}

	private static short toShort(Object value) {
		return toNumber(value).shortValue();
	}

	private static byte[] toBytes(Object value) {
		if (value == null || value instanceof byte[]) return (byte[]) value;
		return HexFormat.of().parseHex(value.toString().trim());
	}

	private static BigDecimal toBigDecimal(Object value) {
		if (value == null || value instanceof BigDecimal) return (BigDecimal) value;
		if (value instanceof BigInteger) return new BigDecimal((BigInteger) value);
		return new BigDecimal(value.toString().trim());
	}

	private static BigInteger toBigInteger(Object value) {
		if (value == null || value instanceof BigInteger) return (BigInteger) value;
		if (value instanceof BigDecimal) return ((BigDecimal) value).toBigInteger();
		if (value instanceof byte[]) return new BigInteger((byte[]) value);
		return new BigInteger(value.toString().trim());
	}

	private static Date toDate(Object value) {
		if (value == null || value instanceof Date) return (Date) value;
		if (value instanceof Number) return new Date(((Number) value).longValue());
		if (value instanceof java.util.Calendar) return ((java.util.Calendar) value).getTime();
		throw new ClassCastException("Cannot convert " + value.getClass().getName() + " to a Date");
	}

	private static String toStringValue(Object value) {
		if (value == null || value instanceof String) return (String) value;
		if (value instanceof byte[]) return HexFormat.of().formatHex((byte[]) value);
		return value.toString();
	}
}
