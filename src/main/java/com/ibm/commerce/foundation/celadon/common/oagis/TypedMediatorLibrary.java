/*
 * Keeps an ordered list of TypedMediator instances keyed by type name and namespace, and a list of
 * factory objects that build logical SDOs through reflection. findOrCreateTypedMediator searches
 * the list first. On a miss it loads the named class, builds it with its no-argument constructor
 * and adds it. addTypedMediator skips any mediator whose name and namespace match an existing
 * entry. createLogicalSDO asks each registered factory in turn, in registration order, for a
 * create method named after the type.
 */
package com.ibm.commerce.foundation.celadon.common.oagis;

import commonj.sdo.DataObject;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class TypedMediatorLibrary {
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	Vector mediator_library = new Vector();
	
	public TypedMediatorLibrary() {
		
	}	
	
	public TypedMediator findTypedMediator(String type_name,String type_namespace) {
		for(int i=0;i<mediator_library.size();i++) {
			TypedMediator m = (TypedMediator)mediator_library.get(i);
			// A null name or namespace acts as a wildcard, so findTypedMediator(null, null)
			// returns the first mediator in the list, or null if the list is empty.
			if((type_name == null || type_name.equals(m.getTypeName())) &&
					(type_namespace == null || type_namespace.equals(m.getTypeNamespace()))) return(m);
		}
		return(null);
	}
	
	public TypedMediator findOrCreateTypedMediator(
			String type_name,
			String type_namespace,
			String mediator_class_name) {
		TypedMediator m = findTypedMediator(
				type_name,type_namespace);
		if(m != null) return(m);
		return(createAndAddTypedMediator(mediator_class_name));
	}
	
	public TypedMediator createAndAddTypedMediator(String mediator_class_name) {
		TypedMediator m = null;
		try {
			Class cls = Class.forName(mediator_class_name);
			if(cls != null) m = (TypedMediator)cls.newInstance();
		}
		catch(Exception e) {
			// A failed load, construction or cast is only printed, so the method returns null and
			// nothing is added.
			e.printStackTrace();
		}
		if(m != null) addTypedMediator(m);
		return(m);
	}
	
	public void addTypedMediator(TypedMediator m) {
		if(findTypedMediator(m.getTypeName(),m.getTypeNamespace()) != null) return;
		mediator_library.add(m);
	}
	
	public void removeTypedMediator(TypedMediator m) {
		mediator_library.remove(m);
	}
	
	public List getAllTypedMediators() {
		return((List)mediator_library.clone());
	}
	
	List logical_sdo_factories = new Vector();
	
	public void registerLogicalSDOFactory(Object factory) {
		if(!logical_sdo_factories.contains(factory)) {
			logical_sdo_factories.add(factory);
		}
	}
	
	public DataObject createLogicalSDO(String type_name,String type_namespace) {
		Iterator it = logical_sdo_factories.iterator();
		while(it.hasNext()) {
			Object factory = it.next();
			Class c =factory.getClass();
			Method m = null;
			try {
				// For type name Foo this looks for a public no-argument createFoo; a factory
				// without one throws here, and the loop moves on to the next factory.
				m = c.getMethod("create"+type_name,null);
			}
			catch(Exception e) {
				e.printStackTrace();
			}
			if(m != null) {
				try {
					return((DataObject)m.invoke(factory,null));
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
		return(null);
	}
}
