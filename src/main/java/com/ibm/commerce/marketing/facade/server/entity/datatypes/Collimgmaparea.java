/*
 * Declares one image map area of a Collateral for a language. It holds title, alt text, shape,
 * coordinates, target, URL and an HTML definition, five free string fields, a seq and a back
 * reference.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Collimgmaparea {	
	public long getCollimgmaparea_id();
	public void setCollimgmaparea_id(long collimgmaparea_id);	
	public long getCollateral_id();
	public void setCollateral_id(long collateral_id);
	public int getLanguage_id();
	public void setLanguage_id(int language_id);		
	public String getTitle();
	public void setTitle(String title);
	public String getAlt();
	public void setAlt(String alt);
	public String getShape();
	public void setShape(String shape);
	/**
	 * Coordinates are held as one String, so any split into numbers is left to callers.
	 */
	public String getCoordinates();
	public void setCoordinates(String coordinates);
	public String getTarget();
	public void setTarget(String target);
	
	public String getUrl();
	public void setUrl(String url);
	public String getHtmldef();
	public void setHtmldef(String htmldef);
	public String getField1();
	public void setField1(String field1);
	public String getField2();
	public void setField2(String field2);
	
	public String getField3();
	public void setField3(String field3);
	public String getField4();
	public void setField4(String field4);
	public String getField5();	
	public void setField5(String field5);
	/**
	 * Primitive short here, while Collateral and Colldesc use a boxed Short optcounter, so this
	 * value cannot be null.
	 */
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	public double getSeq();
	public void setSeq(double seq);
	public Collateral getCollateralForCollimgmaparea();
	public void setCollateralForCollimgmaparea(Collateral collateral);
}
