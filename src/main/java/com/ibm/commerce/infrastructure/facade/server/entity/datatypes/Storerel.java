/*
 * Declares paired getters and setters for a Storerel record: three int ids, a double Seq, an int
 * State, an Optcounter Short, two Store references and a Streltyp reference.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

public interface Storerel
{
	public int getStreltyp_id();
	public void setStreltyp_id(int aStreltyp_id);

	public int getRelatedstore_id();
	public void setRelatedstore_id(int aRelatedstore_id);

	public int getStore_id();
	public void setStore_id(int aStore_id);

	public double getSeq();
	public void setSeq(double d);

	public int getState();
	public void setState(int i);

	public Short getOptcounter();
	public void setOptcounter(Short aShort);

	public Store getStoreForStorerel();
	public void setStoreForStorerel(Store store);

	/**
	 * A Store reference separate from getStoreForStorerel, with its own setter.
	 */
	public Store getStoreForStorerel2();
	public void setStoreForStorerel2(Store store);

	public Streltyp getStreltypForStorerel();
	public void setStreltypForStorerel(Streltyp aStreltyp);
}
