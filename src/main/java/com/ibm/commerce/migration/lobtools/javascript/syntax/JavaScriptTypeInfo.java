/*
 * Models one type found while reading JavaScript source. The type can be a class, a class
 * instance, a primitive, an array, an object or a class-of type, and it carries its methods, event
 * handlers, attribute setters, child instances and instance variables. Most lookups (methods,
 * events, variables, declared types, target names, defer-load and port flags) start at this type
 * and follow the iBaseType chain until a match or null. Child instances come from
 * getChildInstance/addChildInstance and get "parent" and "classroot" variables that point back up
 * the tree. analyze, transpose and resolveTypes visit variable values, state values, methods,
 * handlers, setters and then child instances, recursing into each child.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Every chain walk in this class loops until getBaseType() returns null, so a base-type chain must
 * end in null and must not loop back on itself.
 */
public class JavaScriptTypeInfo {

	public final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private IApplication iApplication;	                                                // the application
	private String iPrimitiveType;	             										// primitive type, if any
	private String iName;                                                               // name
	/**
	 * Also the prefix of every child-instance key ("identifier::childName"); for array and object
	 * types it may stay null until getIdentifier() derives and caches it.
	 */
	private String iIdentifier;	                                                        // identifier
	private String iClassName;                                                          // name of class
	private String iTargetName;                                                         // target name
	private JavaScriptTypeInfo iBaseType; 		                                        // base type, if any
	private JavaScriptTypeInfo iParentType; 	                                        // parent type, if any
	/**
	 * Top-most type of a child-instance tree; null on the root itself, so children use "root or
	 * this" when passing it down.
	 */
	private JavaScriptTypeInfo iClassRootType; 	                                        // class root type, if any

	private Map<String, JavaScriptMethodInfo> 	iMethods = new TreeMap<String, JavaScriptMethodInfo>();                    // methods
	private Map<String, JavaScriptMethodInfo> 	iHandlers = new TreeMap<String, JavaScriptMethodInfo>();                   // event handlers
	private Map<String, JavaScriptMethodInfo> 	iSetters = new TreeMap<String, JavaScriptMethodInfo>();		                // attribute setters
	/**
	 * Keyed by the parent identifier plus "::" plus the child name; a TreeMap, so iteration runs
	 * in sorted key order, which resolveTypes relies on when it picks the first matching
	 * placement.
	 */
	private Map<String, JavaScriptTypeInfo> 	iChildInstanceMap = new TreeMap<String, JavaScriptTypeInfo>();	            // child instances map
	/**
	 * Holds one entry per addChildInstance call in call order; a reused child is appended again,
	 * so the same object can appear more than once here.
	 */
	private List<JavaScriptTypeInfo>            iChildInstances = new ArrayList<JavaScriptTypeInfo>();	                    // child instances
	private Set<String>                         iInstanceVariables = new HashSet<String>();	            // instance variables

	private Map<String, String>               	iInstanceVariableDeclaredTypes = new HashMap<String, String>(); // declared types
	private Map<String, String>               	iInstanceVariableTargetDeclaredTypes = new HashMap<String, String>(); // target declared types
	private Map<String, JavaScriptTypes>       	iInstanceVariableTypes = new HashMap<String, JavaScriptTypes>(); // instance variable types
	private Map<String, JavaScriptTypes>       	iInstanceVariableTargetTypes = new HashMap<String, JavaScriptTypes>(); // instance variable target types
	private Map<String, String>               	iInstanceVariableTargetNames = new HashMap<String, String>(); // instance variable target names
	private Map<String, JavaScriptValue>       	iInstanceVariableValues = new HashMap<String, JavaScriptValue>(); // class instance variable values
	/**
	 * Indexed by state index; a slot may hold null, and every reader checks for that.
	 */
	private List<Map<String, JavaScriptValue>>  iStateInstanceVariableValues = new ArrayList<Map<String, JavaScriptValue>>(); // state instance variable values
	private Set<String>               	        iDeferLoadInstanceVariables = new HashSet<String>(); // defer load variables
	/**
	 * Stores the exclusions rather than the inclusions, so any variable not listed here ports its
	 * value by default.
	 */
	private Set<String>                         iDoNotPortValueInstanceVariables = new HashSet<String>(); // don't port values
	private Set<String>                         iEvents = new HashSet<String>();            // events

	private boolean 							iClassInstance = false;						// true if class instance
	private boolean 							iArray = false;               				// true if Array type
	private JavaScriptTypes                     iElementTypes;                       		// Array element types, if any
	private boolean 	                        iObject = false;               				// true if ObjectType type
	private JavaScriptTypes 	                iPropertyTypes;                       		// property types
	private boolean                             iClass = false;                             // isClass
	private JavaScriptTypeInfo                  iClassType = null;                          // class type
	/**
	 * Created lazily and only filled on a root type, because addReferencedType forwards to the
	 * class root when one is set.
	 */
	private Set<JavaScriptTypeInfo>             iReferencedTypes;                           // referenced types
	private boolean                             iSingleton;                                 // is singleton
	private boolean                             iPort = true;                               // port the type

	/**
	 * A non-null className marks the type as a class instance and uses the class name as both name
	 * and identifier; with null, name and identifier stay null until a setter or getChildInstance
	 * fills them.
	 */
	public JavaScriptTypeInfo(IApplication application, String className)
	{
		iApplication = application;
		iClassName = className;
		if (iClassName != null) {
			iName = className;
			iClassInstance = true;
		}
		iIdentifier = className;
	}

	/**
	 * Overwrites both identifier and name, so any identifier derived or set earlier is replaced by
	 * the primitive type string.
	 */
	public void setPrimitiveType(String primitiveType)
	{
		iPrimitiveType = primitiveType;
		iIdentifier = primitiveType;
		iName = primitiveType;
	}

	public String getPrimitiveType()
	{
		return iPrimitiveType;
	}

	public boolean isPrimitive()
	{
		boolean result = false;
		if (iPrimitiveType != null) {
			result = true;
		}
		return result;
	}

	public void setClassInstance(boolean classInstance)
	{
		iClassInstance = classInstance;
	}

	public boolean isClassInstance()
	{
		return iClassInstance;
	}

	/**
	 * The "Array" identifier is set only when none exists yet, so a named type keeps its name.
	 * Turning the flag on also makes the application's Array class the base type, so method and
	 * variable lookups continue into Array's members; setArray(false) leaves the base type as it
	 * was.
	 */
	public void setArray(boolean array)
	{
		iArray = array;
		if (array && iIdentifier == null) {
			iIdentifier = "Array";
		}
		if (array) {
			setBaseType(iApplication.getClassTypeInfo("Array"));
		}
	}

	/**
	 * A null element type is ignored. Unlike setArray, this marks the type as an array without
	 * setting the Array base type or an identifier, which is why getIdentifier can later derive
	 * the "Array[...]" form. The lock flag is applied after the type is added, so the locking call
	 * still records it.
	 */
	public void addArrayElementType(JavaScriptTypeInfo elementType, boolean lock)
	{
		if (elementType != null) {
			iArray = true;
			if (iElementTypes == null) {
			iElementTypes = new JavaScriptTypes(iApplication);
			}
			iElementTypes.addType(elementType);
			if (lock) {
				iElementTypes.lock();
			}
		}
	}

	/**
	 * Adds each element with lock false; a null set does nothing.
	 */
	public void addArrayElementTypes(Set<JavaScriptTypeInfo> elementTypes)
	{
		if (elementTypes != null) {
			for (JavaScriptTypeInfo elementType : elementTypes) {
				addArrayElementType(elementType, false);
			}
		}
	}

	public boolean isArray()
	{
		return iArray;
	}

	/**
	 * Returns null when no element type was ever added, not an empty set.
	 */
	public Set<JavaScriptTypeInfo> getArrayElementTypes()
	{
		return iElementTypes != null ? iElementTypes.getTypes() : null;
	}

	/**
	 * Same identifier rule as setArray, but no base type is attached for objects.
	 */
	public void setObject(boolean object)
	{
		iObject = object;
		if (object && iIdentifier == null) {
			iIdentifier = "ObjectType";
		}
	}

	/**
	 * Marks the type as an object even if setObject was never called; null property types are
	 * skipped.
	 */
	public void addObjectPropertyType(JavaScriptTypeInfo propertyType, boolean lock)
	{
		if (propertyType != null) {
			iObject = true;
			if (iPropertyTypes == null) {
			iPropertyTypes = new JavaScriptTypes(iApplication);
			}
			iPropertyTypes.addType(propertyType);
			if (lock) {
				iPropertyTypes.lock();
			}
		}
	}

	public void addObjectPropertyTypes(Set<JavaScriptTypeInfo> propertyTypes)
	{
		if (propertyTypes != null) {
			for (JavaScriptTypeInfo propertyType : propertyTypes) {
				addObjectPropertyType(propertyType, false);
			}
		}
	}

	public boolean isObject()
	{
		return iObject;
	}

	public Set<JavaScriptTypeInfo> getObjectPropertyTypes()
	{
		return iPropertyTypes != null ? iPropertyTypes.getTypes() : null;
	}

	/**
	 * The "Class" identifier is set only when no identifier exists yet.
	 */
	public void setClass(boolean isClass)
	{
		iClass = isClass;
		if (isClass && iIdentifier == null) {
			iIdentifier = "Class";
		}
	}

	/**
	 * classType must be non-null because its identifier is read at once; for example a class type
	 * identified "Foo" makes this identifier "Class[Foo]".
	 */
	public void setClassType(JavaScriptTypeInfo classType)
	{
		iClass = true;
		iClassType = classType;
		iIdentifier = new StringBuilder("Class[").append(classType.getIdentifier()).append("]").toString();
	}

	public boolean isClass()
	{
		return iClass;
	}

	public JavaScriptTypeInfo getClassType()
	{
		return iClassType;
	}

	public void setBaseType(JavaScriptTypeInfo baseType)
	{
		iBaseType = baseType;
	}

	public JavaScriptTypeInfo getBaseType()
	{
		return iBaseType;
	}

	public String getClassName()
	{
		return iClassName;
	}

	public void setName(String name)
	{
		iName = name;
	}

	public String getName()
	{
		return iName;
	}

	public void setTargetName(String targetName)
	{
		iTargetName = targetName;
	}

	public String getTargetName()
	{
		return iTargetName;
	}

	public void setIdentifier(String identifier)
	{
		iIdentifier = identifier;
	}

	public boolean getPort()
	{
		return iPort;
	}

	public void setPort(boolean port)
	{
		iPort = port;
	}

	/**
	 * Derives an identifier only when none is stored, then caches it, so element or property types
	 * added later do not change it. Because setArray and setObject already assign
	 * "Array"/"ObjectType", the derived forms appear only for types flagged through
	 * addArrayElementType or addObjectPropertyType. For example, elements String and Number give
	 * "Array[String,Number]", and nested arrays show as "Array[]" through getShortIdentifier. An
	 * object with no property types lists its declared variable set instead, as in "ObjectOf[[a,
	 * b]]". Other types return the stored value, possibly null.
	 */
	public String getIdentifier()
	{
		if (iIdentifier == null) {
			if (isArray()) {
				StringBuilder sb = new StringBuilder("Array[");
				if (iElementTypes != null && iElementTypes.getTypes() != null) {
				boolean first = true;
				for (JavaScriptTypeInfo type : iElementTypes.getTypes()) {
					if (!first) {
						sb.append(",");
					} else {
						first = false;
					}
					sb.append(type.getShortIdentifier());
				}
				}
				sb.append("]");
				iIdentifier = sb.toString();
			} else if (isObject()) {
				StringBuilder sb = new StringBuilder("ObjectOf[");
				if (iPropertyTypes != null && iPropertyTypes.getTypes() != null) {
				boolean first = true;
				for (JavaScriptTypeInfo type : iPropertyTypes.getTypes()) {
					if (!first) {
						sb.append(",");
					} else {
						first = false;
					}
					sb.append(type.getShortIdentifier());
				}
				} else {
					sb.append(iInstanceVariables);
				}
				sb.append("]");
				iIdentifier = sb.toString();
			}
		}
		return iIdentifier;
	}

	/**
	 * Array and object types collapse to fixed short names, so nested array and object identifiers
	 * do not expand inside an enclosing identifier. Other types return the stored field directly
	 * without triggering derivation.
	 */
	public String getShortIdentifier()
	{
		String shortIdentifier = iIdentifier;
		if (isArray()) {
			shortIdentifier = "Array[]";
		} else if (isObject()) {
			shortIdentifier = "Object[]";
		}
		return shortIdentifier;
	}

	/**
	 * Get-or-create by name, so repeated calls for the same name return the same
	 * JavaScriptMethodInfo; lookups through the base chain go through getMethodInfo instead.
	 */
	public JavaScriptMethodInfo addMethod(String methodName)
	{
		JavaScriptMethodInfo methodInfo = iMethods.get(methodName);
		if (methodInfo == null) {
			methodInfo = new JavaScriptMethodInfo(iApplication, this, methodName);
			iMethods.put(methodName, methodInfo);
		}
		return methodInfo;
	}

	/**
	 * The map key includes the event source, so "click" from source "button" is stored under
	 * "click(button)" and is separate from a source-less "click". The created handler is still
	 * named with the bare event name.
	 */
	public JavaScriptMethodInfo addHandler(String eventName, String eventSource)
	{
		String handlerName = eventName;
		if (eventSource != null && eventSource.length() > 0) {
			handlerName = new StringBuilder(String.valueOf(handlerName)).append("(").append(eventSource).append(")").toString();
		}
		JavaScriptMethodInfo handlerInfo = iHandlers.get(handlerName);
		if (handlerInfo == null) {
			handlerInfo = new JavaScriptMethodInfo(iApplication, this, eventName);
			handlerInfo.setHandler(true);
			iHandlers.put(handlerName, handlerInfo);
		}
		return handlerInfo;
	}

	/**
	 * Get-or-create. A new setter gets the target method name "set_" plus the setter name, so
	 * "width" maps to "set_width".
	 */
	public JavaScriptMethodInfo addSetter(String setterName)
	{
		JavaScriptMethodInfo setterInfo = iSetters.get(setterName);
		if (setterInfo == null) {
			setterInfo = new JavaScriptMethodInfo(iApplication, this, setterName);
			setterInfo.setTargetMethodName(new StringBuilder("set_").append(setterName).toString());
			setterInfo.setSetter(true);
			iSetters.put(setterName, setterInfo);
		}
		return setterInfo;
	}

	public Set<String> getEvents()
	{
		return iEvents;
	}

	public void addEvent(String eventName)
	{
		iEvents.add(eventName);
	}

	/**
	 * Walks this type and its bases and stops at the first type that lists the event.
	 */
	public boolean hasEvent(String eventName)
	{
		boolean result = false;

		JavaScriptTypeInfo classTypeInfo = this;
		while (classTypeInfo != null && !result) {
			result = classTypeInfo.iEvents.contains(eventName);
			classTypeInfo = classTypeInfo.getBaseType();
		}

		return result;
	}

	/**
	 * An empty or null name becomes "$" plus the current list size; with two children already
	 * added, the next unnamed one is "$2". Names starting with "$" are not turned into instance
	 * variables. Any other name is declared as a variable (unless a type on the chain already
	 * declares it), and the child type is added to that variable's types on every type in the
	 * chain that declares it. The child is appended to the list even when getChildInstance
	 * returned an existing one.
	 */
	public JavaScriptTypeInfo addChildInstance(String name)
	{
		if (name == null || "".equals(name)) {
			name = new StringBuilder("$").append(iChildInstances.size()).toString();
		}

		JavaScriptTypeInfo typeInfo = getChildInstance(name);
		if (!name.startsWith("$")) {
			addInstanceVariable(name);
			JavaScriptTypeInfo classTypeInfo = this;
			while (classTypeInfo != null) {
				if (classTypeInfo.iInstanceVariables.contains(name)) {
					JavaScriptTypes variableTypes = classTypeInfo.iInstanceVariableTypes.get(name);
					if (variableTypes == null) {
						variableTypes = new JavaScriptTypes(iApplication);
						classTypeInfo.iInstanceVariableTypes.put(name, variableTypes);
					}
					variableTypes.addType(typeInfo);
				}
				classTypeInfo = classTypeInfo.getBaseType();
			}
		}
		iChildInstances.add(typeInfo);
		return typeInfo;
	}

	/**
	 * Get-or-create keyed on the current identifier, so a child created before the identifier
	 * changes is not found under the new key; a null identifier contributes "null". A new child is
	 * a class instance with a "parent" variable typed as this and a "classroot" variable typed as
	 * the tree's root. For example, under root "Foo", child "bar" gets identifier "Foo::bar", and
	 * its child "baz" gets "Foo::bar::baz" with classroot Foo.
	 */
	public JavaScriptTypeInfo getChildInstance(String name)
	{
		String identifier = new StringBuilder(String.valueOf(iIdentifier)).append("::").append(name).toString();
		JavaScriptTypeInfo typeInfo = iChildInstanceMap.get(identifier);
		if (typeInfo == null) {
			typeInfo = new JavaScriptTypeInfo(iApplication, null);
			typeInfo.setName(name);
			typeInfo.setIdentifier(identifier);
			typeInfo.setClassInstance(true);
			typeInfo.setParentType(this);
			typeInfo.iInstanceVariables.add("parent");
			JavaScriptTypes variableTypes = new JavaScriptTypes(iApplication);
			variableTypes.addType(this);
			typeInfo.iInstanceVariableTypes.put("parent", variableTypes);
			typeInfo.setClassRootType(iClassRootType != null ? iClassRootType : this);
			typeInfo.iInstanceVariables.add("classroot");
			variableTypes = new JavaScriptTypes(iApplication);
			variableTypes.addType(typeInfo.iClassRootType);
			typeInfo.iInstanceVariableTypes.put("classroot", variableTypes);

			iChildInstanceMap.put(identifier, typeInfo);
		}
		return typeInfo;
	}

	/**
	 * Builds the same key as getChildInstance but only tests for it, so no child is created.
	 */
	public boolean hasChildInstance(String name)
	{
		return iChildInstanceMap.containsKey(new StringBuilder(String.valueOf(iIdentifier)).append("::").append(name).toString());
	}

	/**
	 * Indexes the list in addition order. An index at or beyond the size prints a message and then
	 * the list access throws IndexOutOfBoundsException.
	 */
	public JavaScriptTypeInfo getChildInstance(int index)
	{
		if (index >= iChildInstances.size()) {
			System.out.println("out of range");
		}
		return iChildInstances.get(index);
	}

	public JavaScriptMethodInfo getMethodInfo(String methodName)
	{
		JavaScriptMethodInfo method = null;

		// look for method on this type and its base types
		JavaScriptTypeInfo typeInfo = this;
		while (typeInfo != null) {
			// The nearest type wins, so a method defined on this type hides one of the same name
			// on a base type.
			method = typeInfo.iMethods != null ? typeInfo.iMethods.get(methodName) : null;
			if (method != null) {
				break; // found it
			}
			typeInfo = typeInfo.getBaseType();
		}

		return method;
	}

	/**
	 * Builds the same "event(source)" key as addHandler but looks only at this type; base types
	 * are not searched for handlers.
	 */
	public JavaScriptMethodInfo getHandlerInfo(String eventName, String eventSource)
	{
		String handlerName = eventName;
		if (eventSource != null && eventSource.length() > 0) {
			handlerName = new StringBuilder(String.valueOf(handlerName)).append("(").append(eventSource).append(")").toString();
		}
		return iHandlers.get(handlerName);
	}

	/**
	 * Local lookup only; setters on base types are not found here.
	 */
	public JavaScriptMethodInfo getSetterInfo(String setterName)
	{
		return iSetters.get(setterName);
	}

	/**
	 * Returns a fresh sorted set combining declared names with names that only have types or
	 * target types; base types are not included.
	 */
	public Set<String> getInstanceVariables()
	{
		Set<String> instanceVariables = new TreeSet<String>();
		instanceVariables.addAll(iInstanceVariables);
		instanceVariables.addAll(iInstanceVariableTypes.keySet());
		instanceVariables.addAll(iInstanceVariableTargetTypes.keySet());

		return instanceVariables;
	}

	/**
	 * Does nothing if any type on the base chain already declares the name, so each variable is
	 * recorded once, on the first type in the chain that declared it.
	 */
	public void addInstanceVariable(String variableName)
	{
		if (!hasInstanceVariable(variableName)) {
			iInstanceVariables.add(variableName);
		}
	}

	public void setInstanceVariableTargetDeclaredType(String variableName, String type)
	{
		iInstanceVariableTargetDeclaredTypes.put(variableName, type);
	}

	/**
	 * Returns the nearest non-null declared type along the base chain, or null if none is set.
	 */
	public String getInstanceVariableTargetDeclaredType(String variableName)
	{
		String type = null;
		JavaScriptTypeInfo classTypeInfo = this;
		while (classTypeInfo != null && type == null) {
			type = classTypeInfo.iInstanceVariableTargetDeclaredTypes.get(variableName);
			classTypeInfo = classTypeInfo.getBaseType();
		}
		return type;
	}

	/**
	 * Checks only this type, unlike the getter, which also searches base types.
	 */
	public boolean hasInstanceVariableTargetDeclaredType(String variableName)
	{
		return iInstanceVariableTargetDeclaredTypes.containsKey(variableName);
	}

	public void setInstanceVariableDeclaredType(String variableName, String type)
	{
		iInstanceVariableDeclaredTypes.put(variableName, type);
	}

	public String getInstanceVariableDeclaredType(String variableName)
	{
		String type = null;
		JavaScriptTypeInfo classTypeInfo = this;
		while (classTypeInfo != null && type == null) {
			type = classTypeInfo.iInstanceVariableDeclaredTypes.get(variableName);
			classTypeInfo = classTypeInfo.getBaseType();
		}
		return type;
	}

	/**
	 * Setting false removes the name only from this type's set; a base type that marks it still
	 * makes getInstanceVariableDeferLoad return true.
	 */
	public void setInstanceVariableDeferLoad(String variableName, boolean deferLoad)
	{
		if (deferLoad) {
			iDeferLoadInstanceVariables.add(variableName);
		} else {
			iDeferLoadInstanceVariables.remove(variableName);
		}
	}
	
	/**
	 * true removes the name from the exclusion set and false adds it, matching the default that
	 * values are ported.
	 */
	public void setPortInstanceVariableValue(String variableName, boolean port)
	{
		if (port) {
			iDoNotPortValueInstanceVariables.remove(variableName);
		} else {
			iDoNotPortValueInstanceVariables.add(variableName);
		}
	}
	
	/**
	 * Returns false as soon as any type on the base chain excludes the variable, so a base type's
	 * exclusion cannot be undone from a subclass.
	 */
	public boolean getPortInstanceVariableValue(String variableName)
	{
		boolean result = true;
		
		JavaScriptTypeInfo classTypeInfo = this;
		while (classTypeInfo != null && result) {
			result = !classTypeInfo.iDoNotPortValueInstanceVariables.contains(variableName);
			classTypeInfo = classTypeInfo.getBaseType();
		}
		
		return result;
	}

	/**
	 * True if this type or any base type marked the variable for deferred loading.
	 */
	public boolean getInstanceVariableDeferLoad(String variableName)
	{
		boolean deferLoad = false;
		JavaScriptTypeInfo classTypeInfo = this;
		while (classTypeInfo != null) {
			if (classTypeInfo.iDeferLoadInstanceVariables.contains(variableName)) {
				deferLoad = true;
				break;
			}
			classTypeInfo = classTypeInfo.getBaseType();
		}
		return deferLoad;
	}

	/**
	 * When not locked, the types go to the nearest type on the chain that declares the variable,
	 * so types seen through a subclass collect on the base class that owns the variable. "parent"
	 * and "classroot" skip that search and always stay on this type, because each child instance
	 * has its own links. If no declaring type is found, or lock is true, this type holds the
	 * entry. The lock is applied after adding.
	 */
	public void addInstanceVariableType(String variableName, JavaScriptTypeInfo type, boolean lock)
	{
		JavaScriptTypeInfo classTypeInfo = this;

		if (!lock && !"parent".equals(variableName) && !"classroot".equals(variableName)) {
			while (classTypeInfo != null && !classTypeInfo.iInstanceVariables.contains(variableName)) {
			classTypeInfo = classTypeInfo.getBaseType();
			}
		}
		if (classTypeInfo == null) {
			classTypeInfo = this;
		}

		JavaScriptTypes variableTypes = classTypeInfo.iInstanceVariableTypes.get(variableName);
		if (variableTypes == null) {
			variableTypes = new JavaScriptTypes(iApplication);
			classTypeInfo.iInstanceVariableTypes.put(variableName, variableTypes);
		}
		variableTypes.addType(type);
		if (lock) {
			variableTypes.lock();
		}
	}

	/**
	 * Same as the three-argument form with lock false.
	 */
	public void addInstanceVariableTypes(String variableName, Set<JavaScriptTypeInfo> types)
	{
		addInstanceVariableTypes(variableName, types, false);
	}

	/**
	 * Uses the same owner search as addInstanceVariableType. A null set is ignored, but an empty
	 * set still creates an empty entry on the owning type.
	 */
	public void addInstanceVariableTypes(String variableName, Set<JavaScriptTypeInfo> types, boolean lock)
	{
		if (types != null) {

			JavaScriptTypeInfo classTypeInfo = this;

			if (!lock && !"parent".equals(variableName) && !"classroot".equals(variableName)) {
				while (classTypeInfo != null && !classTypeInfo.iInstanceVariables.contains(variableName)) {
				classTypeInfo = classTypeInfo.getBaseType();
				}
			}
			if (classTypeInfo == null) {
				classTypeInfo = this;
			}

			JavaScriptTypes variableTypes = classTypeInfo.iInstanceVariableTypes.get(variableName);
			if (variableTypes == null) {
				variableTypes = new JavaScriptTypes(iApplication);
				classTypeInfo.iInstanceVariableTypes.put(variableName, variableTypes);
			}
			for (JavaScriptTypeInfo type : types) {
				variableTypes.addType(type);
			}
			if (lock) {
				variableTypes.lock();
			}
		}

	}

	/**
	 * The nearest type with any entry wins, even an empty one, so an entry on a subclass hides the
	 * base type's entry. Returns null when no type on the chain has one.
	 */
	public Set<JavaScriptTypeInfo> getInstanceVariableTypes(String variableName)
	{
		JavaScriptTypes instanceVariableTypes = null;

		JavaScriptTypeInfo classTypeInfo = this;

		while (classTypeInfo != null && instanceVariableTypes == null) {
			instanceVariableTypes = classTypeInfo.iInstanceVariableTypes.get(variableName);
			classTypeInfo = classTypeInfo.getBaseType();
		}

		return instanceVariableTypes != null ? instanceVariableTypes.getTypes() : null;
	}

	/**
	 * Uses the same owner search as addInstanceVariableType, but with no exception for "parent"
	 * and "classroot". A locked call always stores on this type.
	 */
	public void addInstanceVariableTargetType(String variableName, JavaScriptTypeInfo type, boolean lock)
	{
		JavaScriptTypeInfo classTypeInfo = this;

		if (!lock) {
			while (classTypeInfo != null && !classTypeInfo.iInstanceVariables.contains(variableName)) {
				classTypeInfo = classTypeInfo.getBaseType();
			}
			if (classTypeInfo == null) {
				classTypeInfo = this;
			}
		}

		JavaScriptTypes variableTypes = classTypeInfo.iInstanceVariableTargetTypes.get(variableName);
		if (variableTypes == null) {
			variableTypes = new JavaScriptTypes(iApplication);
			classTypeInfo.iInstanceVariableTargetTypes.put(variableName, variableTypes);
		}
		variableTypes.addType(type);
		if (lock) {
			variableTypes.lock();
		}
	}

	public void addInstanceVariableTargetTypes(String variableName, Set<JavaScriptTypeInfo> types)
	{
		addInstanceVariableTargetTypes(variableName, types, false);
	}

	/**
	 * Null sets are ignored. When unlocked, the types are added to the nearest declaring type on
	 * the chain, or to this type if none declares the variable.
	 */
	public void addInstanceVariableTargetTypes(String variableName, Set<JavaScriptTypeInfo> types, boolean lock)
	{
		if (types != null) {

			JavaScriptTypeInfo classTypeInfo = this;

			if (!lock) {
				while (classTypeInfo != null && !classTypeInfo.iInstanceVariables.contains(variableName)) {
					classTypeInfo = classTypeInfo.getBaseType();
				}
				if (classTypeInfo == null) {
					classTypeInfo = this;
				}
			}

			JavaScriptTypes variableTypes = classTypeInfo.iInstanceVariableTargetTypes.get(variableName);
			if (variableTypes == null) {
				variableTypes = new JavaScriptTypes(iApplication);
				classTypeInfo.iInstanceVariableTargetTypes.put(variableName, variableTypes);
			}
			for (JavaScriptTypeInfo type : types) {
				variableTypes.addType(type);
			}
			if (lock) {
				variableTypes.lock();
			}
		}

	}

	/**
	 * Same nearest-entry rule as getInstanceVariableTypes, applied to target types.
	 */
	public Set<JavaScriptTypeInfo> getInstanceVariableTargetTypes(String variableName)
	{
		JavaScriptTypes instanceVariableTargetTypes = null;

		JavaScriptTypeInfo classTypeInfo = this;

		while (classTypeInfo != null && instanceVariableTargetTypes == null) {
			instanceVariableTargetTypes = classTypeInfo.iInstanceVariableTargetTypes.get(variableName);
			classTypeInfo = classTypeInfo.getBaseType();
		}

		return instanceVariableTargetTypes != null ? instanceVariableTargetTypes.getTypes() : null;
	}

	/**
	 * Tests only declared names, so a variable that has types but was never declared reports false
	 * here even though getInstanceVariables lists it.
	 */
	public boolean hasInstanceVariable(String variableName)
	{
		boolean hasVariable = false;
		JavaScriptTypeInfo classTypeInfo = this;
		while (classTypeInfo != null) {
			if (classTypeInfo.iInstanceVariables.contains(variableName)) {
				hasVariable = true;
				break;
			}
			classTypeInfo = classTypeInfo.getBaseType();
		}
		return hasVariable;
	}

	public void setInstanceVariableTargetName(String variableName, String targetName)
	{
		iInstanceVariableTargetNames.put(variableName, targetName);
	}

	/**
	 * Uses the nearest mapping on the base chain and otherwise falls back to the variable's own
	 * name; with no mapping, "width" resolves to "width".
	 */
	public String getInstanceVariableTargetName(String variableName)
	{
		String targetName = null;
		JavaScriptTypeInfo typeInfo = this;
		while (typeInfo != null) {
			if (typeInfo.iInstanceVariableTargetNames.get(variableName) != null) {
				targetName = typeInfo.iInstanceVariableTargetNames.get(variableName);
				break;
			}
			typeInfo = typeInfo.getBaseType();
		}
		return targetName == null ? variableName : targetName;
	}

	/**
	 * A negative stateIndex addresses the class-level value; zero or more addresses that state's
	 * map.
	 */
	public void setInstanceVariableExpressionFragment(String variableName, ExpressionFragment expressionFragment, int stateIndex)
	{
		if (stateIndex >= 0) {
			setStateInstanceVariableExpressionFragment(stateIndex, variableName, expressionFragment);
		} else {
			setInstanceVariableExpressionFragment(variableName, expressionFragment);
		}
	}

	public ExpressionFragment getInstanceVariableExpressionFragment(String variableName, int stateIndex)
	{
		ExpressionFragment expressionFragment = null;
		if (stateIndex >= 0) {
			expressionFragment = getStateInstanceVariableExpressionFragment(stateIndex, variableName);
		} else {		
			expressionFragment = getInstanceVariableExpressionFragment(variableName);
		}
		return expressionFragment;		
	}

	/**
	 * Creates the value holder once per name; later calls only replace its fragment.
	 */
	public void setInstanceVariableExpressionFragment(String variableName, ExpressionFragment expressionFragment)
	{
		JavaScriptValue javaScriptValue = iInstanceVariableValues.get(variableName);
		if (javaScriptValue == null) {
			javaScriptValue = new JavaScriptValue();
			iInstanceVariableValues.put(variableName, javaScriptValue);
		}
		javaScriptValue.setExpressionFragment(expressionFragment);
	}

	public ExpressionFragment getInstanceVariableExpressionFragment(String variableName)
	{
		ExpressionFragment expressionFragment = null;
		JavaScriptValue javaScriptValue = iInstanceVariableValues.get(variableName);
		if (javaScriptValue != null) {
			expressionFragment = javaScriptValue.getExpressionFragment();
		}
		return expressionFragment;
	}

	/**
	 * Reads only this type's class-level values; base types are not searched.
	 */
	public JavaScriptValue getInstanceVariableValue(String variableName)
	{
		return iInstanceVariableValues.get(variableName);
	}

	public JavaScriptValue getInstanceVariableValue(String variableName, int stateIndex)
	{
		JavaScriptValue javaScriptValue = null;
		if (stateIndex >= 0) {
			 // As in getStateInstanceVariableExpressionFragment, a stateIndex at or above the list
			 // size gives null.
			 Map<String, JavaScriptValue> map = iStateInstanceVariableValues.size() > stateIndex ? iStateInstanceVariableValues.get(stateIndex) : null;
			 if (map != null) {
				 javaScriptValue = map.get(variableName);
			 }
		} else {		
			javaScriptValue = getInstanceVariableValue(variableName);
		}
		return javaScriptValue;
	}

	/**
	 * An existing non-null slot is reused. Otherwise a new map is inserted with List.add(index,
	 * map), which needs stateIndex to be at most the current size and moves any entry already at
	 * that index one place up. Filling states in order 0, 1, 2 appends each map at the end.
	 */
	public void setStateInstanceVariableExpressionFragment(int stateIndex, String variableName, ExpressionFragment expressionFragment)
	{
		// first check for map and if not present create map
		Map<String, JavaScriptValue> map = null;
		if (iStateInstanceVariableValues.size() > stateIndex && iStateInstanceVariableValues.get(stateIndex) != null) {
			map = iStateInstanceVariableValues.get(stateIndex); 
		} else {
			map = new HashMap<String, JavaScriptValue>();
			iStateInstanceVariableValues.add(stateIndex, map);
		}

		// then get the instance variable value
		JavaScriptValue javaScriptValue = map.get(variableName);
		if (javaScriptValue == null) {
			javaScriptValue = new JavaScriptValue();
			map.put(variableName, javaScriptValue);
		}
		javaScriptValue.setExpressionFragment(expressionFragment);
	}

	public ExpressionFragment getStateInstanceVariableExpressionFragment(int stateIndex, String variableName)
	{
		ExpressionFragment expressionFragment = null;
		// An index at or beyond the list size yields null instead of throwing.
		if (iStateInstanceVariableValues.size() > stateIndex) {
			Map<String, JavaScriptValue> map = iStateInstanceVariableValues.get(stateIndex);
			if (map != null) {
				JavaScriptValue javaScriptValue = map.get(variableName);
				if (javaScriptValue != null) {
					expressionFragment = javaScriptValue.getExpressionFragment();
				}
			}
		}
		return expressionFragment;
	}

	/**
	 * Returns null when no type on the chain defines the method; otherwise gives the return types
	 * of the nearest definition.
	 */
	public Set<JavaScriptTypeInfo> getReturnTypes(String methodName)
	{
		Set<JavaScriptTypeInfo> returnTypes = null;

		JavaScriptMethodInfo methodInfo = getMethodInfo(methodName);
		if (methodInfo != null) {
			returnTypes = methodInfo.getReturnTypes();
		}

		return returnTypes;
	}

	/**
	 * className must be non-null since equals is called on it. Child instances have a null class
	 * name, so they match only through a base type that has one.
	 */
	public boolean isInstanceOf(String className)
	{
		boolean result = false;

		JavaScriptTypeInfo typeInfo = this;
		while (typeInfo != null) {
			if (className.equals(typeInfo.getClassName())) {
				result = true;
				break;
			}
			typeInfo = typeInfo.getBaseType();
		}

		return result;
	}

	/**
	 * Instance variables take precedence over methods of the same name. If neither matches, the
	 * name is returned unchanged.
	 */
	public String resolveTargetName(String name)
	{
		String targetName = name;

		// check for instance variable
		if (hasInstanceVariable(name)) {
			targetName = getInstanceVariableTargetName(name);
		} else {
			JavaScriptMethodInfo methodInfo = getMethodInfo(name);
			if (methodInfo != null) {
				targetName = methodInfo.getTargetMethodName();
			}
		}

		return targetName;
	}

	/**
	 * Prints to standard output and recurses into child instances through the map, in sorted key
	 * order. Only this type's own variables and methods are listed.
	 */
	public void dump()
	{
		System.out.println(new StringBuilder("Dump of type ").append(getIdentifier()).toString());

		if (iPrimitiveType != null) {
			System.out.println(new StringBuilder("primitive type=").append(iPrimitiveType).toString());
		}

		if (iBaseType != null) {
			System.out.println(new StringBuilder("base type is ").append(iBaseType.getIdentifier()).toString());
		}

		Iterator<String> nameIterator = iInstanceVariables.iterator();
		System.out.println("instance variables:");
		while (nameIterator.hasNext()) {
			String variableName = nameIterator.next();
			JavaScriptTypes variableTypes = iInstanceVariableTypes.get(variableName);
			System.out.println(new StringBuilder("\t").append(variableName).append(" types: ").append(variableTypes != null && variableTypes.getTypes() != null ? variableTypes.getTypes() : "undefined").toString());
		}

		if (iMethods != null) {
			nameIterator = iMethods.keySet().iterator();
			System.out.println("methods:");
			while (nameIterator.hasNext()) {
				String methodName = nameIterator.next();
				JavaScriptMethodInfo method = iMethods.get(methodName);
				method.dump();
			}
		}

		System.out.println("childInstances:");
		for (String childIdentifier : iChildInstanceMap.keySet()) {
			JavaScriptTypeInfo childType = iChildInstanceMap.get(childIdentifier);
			childType.dump();
		}

		if (iClass) {
			System.out.println(new StringBuilder("class type for ").append(iClassType != null ? iClassType.getIdentifier() : null).toString());
		}

	}

	/**
	 * Reports declared variables with no known types, then asks methods, handlers, setters and
	 * children to report theirs. Children come from the list, so a child added twice is reported
	 * twice.
	 */
	public void dumpUndefined()
	{

		Iterator<String> iterator = iInstanceVariables.iterator();
		while (iterator.hasNext()) {
			String variableName = iterator.next();
			JavaScriptTypes variableTypes = iInstanceVariableTypes.get(variableName);
			if (variableTypes == null || variableTypes.getTypes() == null || variableTypes.getTypes().isEmpty()) {
				System.out.println(new StringBuilder(String.valueOf(getIdentifier())).append("::").append(variableName).append(" unknown type").toString());
			}
		}

		if (iMethods != null) {
			iterator = iMethods.keySet().iterator();
			while (iterator.hasNext()) {
				String methodName = iterator.next();
				JavaScriptMethodInfo method = iMethods.get(methodName);
				method.dumpUndefined();
			}
		}

		// dump handlers
		for (Iterator<String> i = iHandlers.keySet().iterator(); i.hasNext();) {
			String handlerName = i.next();
			JavaScriptMethodInfo handlerInfo = iHandlers.get(handlerName);
			handlerInfo.dumpUndefined();
		}

		// dump setters
		for (Iterator<String> i = iSetters.keySet().iterator(); i.hasNext();) {
			String setterName = i.next();
			JavaScriptMethodInfo setterInfo = iSetters.get(setterName);
			setterInfo.dumpUndefined();
		}

		for (int i = 0; i < iChildInstances.size(); i++) {
			JavaScriptTypeInfo childType = iChildInstances.get(i);
			childType.dumpUndefined();
		}
	}

	/**
	 * Iterates the live set of declared names, so removing through this iterator removes the
	 * variable from this type.
	 */
	public Iterator<String> getInstanceVariableIterator()
	{
		return iInstanceVariables.iterator();
	}

	@Override
	public String toString()
	{
		// getIdentifier may derive and cache an identifier as a side effect of printing.
		if (getIdentifier() != null) {
			return getIdentifier();
		} else {
			return super.toString();
		}
	}
	
	/**
	 * Each stored JavaScriptValue is expected to hold a fragment, since every creator here sets
	 * one right away.
	 */
	public void transpose(IProgramElementTransposer transposer)
	{
		// transpose instance variable values (in map)
		for (Iterator<String> iterator = iInstanceVariableValues.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			transposer.transpose(iInstanceVariableValues.get(name).getExpressionFragment());
		}
		
		// transpose state instance variable values (list of maps)
		for (Map<String, JavaScriptValue> map : iStateInstanceVariableValues) {
			if (map != null) {
				for (String variableName : map.keySet()) {
					transposer.transpose(map.get(variableName).getExpressionFragment());
				}
			}
		}

		// transpose methods
		for (Iterator<String> iterator = iMethods.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iMethods.get(name).transpose(transposer);
		}
		
		// transpose handlers
		for (Iterator<String> iterator = iHandlers.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iHandlers.get(name).transpose(transposer);
		}

		// transpose setters
		for (Iterator<String> iterator = iSetters.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iSetters.get(name).transpose(transposer);
		}		

		// transpose child instances
		for (int i = 0; i < iChildInstances.size(); i++) {
			iChildInstances.get(i).transpose(transposer);
		}
	}

	/**
	 * Visits the same elements in the same order as transpose.
	 */
	public void analyze(IProgramElementAnalyzer analyzer)
	{
		// analyze instance variable values (in map)
		for (Iterator<String> iterator = iInstanceVariableValues.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			analyzer.analyze(iInstanceVariableValues.get(name).getExpressionFragment());
		}
		
		// analyze state instance variable values (list of maps)
		for (Map<String, JavaScriptValue> map : iStateInstanceVariableValues) {
			if (map != null) {
				for (String variableName : map.keySet()) {
					analyzer.analyze(map.get(variableName).getExpressionFragment());
				}
			}
		}

		// analyze methods
		for (Iterator<String> iterator = iMethods.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iMethods.get(name).analyze(analyzer);
		}
		
		// analyze handlers
		for (Iterator<String> iterator = iHandlers.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iHandlers.get(name).analyze(analyzer);
		}

		// analyze setters
		for (Iterator<String> iterator = iSetters.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iSetters.get(name).analyze(analyzer);
		}		

		// analyze child instances
		for (int i = 0; i < iChildInstances.size(); i++) {
			iChildInstances.get(i).analyze(analyzer);
		}
	}

	public void resolveTypes()
	{
		// Filled from string-literal values of the variables "placement" and "name" during the
		// first loop.
		String placement = null;	// placement
		String typeName = null;	// type name

		// resolve types in instance variable values (in map)
		for (Iterator<String> iterator = iInstanceVariableValues.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			ExpressionFragment expressionFragment = iInstanceVariableValues.get(name).getExpressionFragment();
			expressionFragment.resolveTypes();

			if (expressionFragment.getExpression() != null) {
				// Feeds the resolved expression types into the variable's types, using the owner
				// search of addInstanceVariableTypes; a null type set is ignored there.
				addInstanceVariableTypes(name, expressionFragment.getExpression().getExpressionTypes());

				// set target types from source types
				expressionFragment.getExpression().addTargetExpressionTypes(getInstanceVariableTargetTypes(name));
			}

			if ("placement".equals(name) && (expressionFragment.getExpression() instanceof StringLiteral)) {
				placement = ((StringLiteral) expressionFragment.getExpression()).getStringValue();
			}
			if ("name".equals(name) && (expressionFragment.getExpression() instanceof StringLiteral)) {
				typeName = ((StringLiteral) expressionFragment.getExpression()).getStringValue();
			}
		}

		// register this instance as a variable on the first child of the parent's base type matching the placement
		if (typeName != null && placement != null && iParentType != null && iParentType.iBaseType != null) {

			placement = new StringBuilder("::").append(placement).toString();
			for (Iterator<String> iterator = iParentType.iBaseType.iChildInstanceMap.keySet().iterator(); iterator.hasNext(); ) {
				String childName = iterator.next();
				if (childName.endsWith(placement)) {
					JavaScriptTypeInfo childType = iParentType.iBaseType.iChildInstanceMap.get(childName);
					childType.addInstanceVariable(typeName);
					childType.addInstanceVariableType(typeName, this, false);
					break;
				}
			}       

		}

		// resolve types in state instance variable values (list of maps)
		for (Map<String, JavaScriptValue> map : iStateInstanceVariableValues) {
			if (map != null) {
				for (String variableName : map.keySet()) {
					map.get(variableName).getExpressionFragment().resolveTypes();
				}
			}
		}

		// resolve types in methods
		for (Iterator<String> iterator = iMethods.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iMethods.get(name).resolveTypes();
		}
		
		// resolve types in handlers
		for (Iterator<String> iterator = iHandlers.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iHandlers.get(name).resolveTypes();
		}

		// resolve types in setters
		for (Iterator<String> iterator = iSetters.keySet().iterator(); iterator.hasNext();) {
			String name = iterator.next();
			iSetters.get(name).resolveTypes();
		}		

		// resolve types in child instances
		for (int i = 0; i < iChildInstances.size(); i++) {
			iChildInstances.get(i).resolveTypes();
		}
	}

	public JavaScriptTypeInfo getParentType()
	{
		return iParentType;
	}

	public void setParentType(JavaScriptTypeInfo parentType)
	{
		iParentType = parentType;
	}

	public JavaScriptTypeInfo getClassRootType()
	{
		return iClassRootType;
	}

	public void setClassRootType(JavaScriptTypeInfo classRootType)
	{
		iClassRootType = classRootType;
	}

	/**
	 * Looks only at this type's methods, in sorted name order, and keeps those whose info reports
	 * a new method.
	 */
	public List<JavaScriptMethodInfo> getNewMethods()
	{
		List<JavaScriptMethodInfo> methods = new ArrayList<JavaScriptMethodInfo>();
		
		// add methods that are present locally
		for (Iterator<String> iterator = iMethods.keySet().iterator(); iterator.hasNext();) {
			String methodName = iterator.next();
			if (iMethods.get(methodName).isNewMethod()) {
				methods.add(iMethods.get(methodName));
			}
		}
		
		return methods;
	}

	/**
	 * Same selection as getNewMethods, applied to this type's handlers in sorted key order.
	 */
	public List<JavaScriptMethodInfo> getNewHandlers()
	{
		List<JavaScriptMethodInfo> handlers = new ArrayList<JavaScriptMethodInfo>();
		
		// add handlers that are present locally
		for (Iterator<String> iterator = iHandlers.keySet().iterator(); iterator.hasNext();) {
			String handlerName = iterator.next();
			if (iHandlers.get(handlerName).isNewMethod()) {
				handlers.add(iHandlers.get(handlerName));
			}
		}
		
		return handlers;
	}
	
	/**
	 * Forwards to the class root when one is set, so an entire child-instance tree collects its
	 * references on the root, and a child's own set stays null.
	 */
	public void addReferencedType(JavaScriptTypeInfo referencedType) 
	{
		if (iClassRootType != null) {
			iClassRootType.addReferencedType(referencedType);
		} else {
			if (iReferencedTypes == null) {
				iReferencedTypes = new HashSet<JavaScriptTypeInfo>();
			}
			iReferencedTypes.add(referencedType);
		}
	}

	/**
	 * Null until something is added on this type directly.
	 */
	public Set<JavaScriptTypeInfo> getReferencedTypes()
	{
		return iReferencedTypes;
	}

	public boolean isSingleton()
	{
		return iSingleton;
	}

	public void setSingleton(boolean singleton)
	{
		iSingleton = singleton;
	}

	/**
	 * Returns the internal map itself, so changes made by the caller change this type.
	 */
	public Map<String, JavaScriptValue> getInstanceVariableValues()
	{
		return iInstanceVariableValues;
	}

	/**
	 * Like the other collection getters below, this returns the live internal collection, not a
	 * copy.
	 */
	public Map<String, JavaScriptMethodInfo> getMethods()
	{
		return iMethods;
	}

	public Map<String, JavaScriptMethodInfo> getHandlers()
	{
		return iHandlers;
	}

	public Map<String, JavaScriptMethodInfo> getSetters()
	{
		return iSetters;
	}

	public List<JavaScriptTypeInfo> getChildInstances()
	{
		return iChildInstances;
	}

	/**
	 * Keys follow the "identifier::name" form built by getChildInstance.
	 */
	public Map<String, JavaScriptTypeInfo> getChildInstanceMap()
	{
		return iChildInstanceMap;
	}
	
	public IApplication getApplication()
	{
		return iApplication;
	}

}
