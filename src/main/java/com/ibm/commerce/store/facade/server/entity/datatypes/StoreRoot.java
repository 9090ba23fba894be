/*
 * Exposes six raw List getters, one per STORE_ROOT reference declared in StoreEntityPackage, with
 * untyped elements.
 */
package com.ibm.commerce.store.facade.server.entity.datatypes;

import java.util.List;

public interface StoreRoot {
	public abstract List getGeondds();

	public abstract List getGeonode();

	public abstract List getGeotree();

	public abstract List getStloc();

	public abstract List getStlocattr();

	public abstract List getStlocds();
}
