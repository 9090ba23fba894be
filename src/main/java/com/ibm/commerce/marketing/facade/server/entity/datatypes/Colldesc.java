/*
 * Declares per-language marketing text for one Collateral: location, short and long text, two free
 * fields and a back reference. It declares no id of its own, only collateral_id and language_id.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Colldesc {
	/**
	 * Long, matching Collateral.getCollateral_id, so the two compare without narrowing.
	 */
	public long getCollateral_id();
	public void setCollateral_id(long collateral_id);
	public int getLanguage_id();
	public void setLanguage_id(int language_id);
	public String getLocation();
	public void setLocation(String location);
	public String getMarketingtext();
	public void setMarketingtext(String marketingtext);
	public String getLongmktgtext();
	public void setLongmktgtext(String longmktgtext);
	public String getField1();
	public void setField1(String field1);
	public String getField2();
	public void setField2(String field2);
	public Short getOptcounter();
	public void setOptcounter(Short optcounter);
	
	public Collateral getCollateralForColldesc();
	public void  setCollateralForColldesc(Collateral pCollateral);
	
}
