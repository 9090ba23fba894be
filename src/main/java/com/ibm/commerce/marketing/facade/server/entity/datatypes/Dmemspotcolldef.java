/*
 * Declares a record placing one Collateral under one Emspot for a store entry, with a double seq.
 * Both ends are given as ids and as related objects.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Dmemspotcolldef
{
	public int getDmemspotcolldef_id();
	public void setDmemspotcolldef_id(int dmemspotcolldef_id);
	/**
	 * A primitive int, so it always has a value, unlike the nullable Integer emspot_id of
	 * Dmemspotcmd.
	 */
	public int getEmspot_id();
	public void setEmspot_id(int emspot_id);
	public int getStoreent_id();	
	public void setStoreent_id(int storeent_id);
	/**
	 * Long, matching Collateral.getCollateral_id.
	 */
	public long getCollateral_id();
	public void setCollateral_id(long collateral_id);
	public double getSeq();
	public void setSeq(double seq);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	
	public Collateral getCollateralForDmemspotcolldef();
	public void setCollateralForDmemspotcolldef(Collateral collateral);
	public Emspot getEmspotForDmemspotcolldef();
	public void setEmspotForDmemspotcolldef(Emspot emspot);
}
