/*
 * Declares a Dmelement record that points to one Dmactivity and one Dmeletemplate, each as an int
 * id and as an object. It holds optional related id, priority, parent and seq values, four typed
 * free fields and an optional Dmtriglstn. It also has raw lists of Dmelementnvp pairs and ranking
 * items.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.List;

public interface Dmelement
{
	public int getDmelement_id();
	public void setDmelement_id(int dmelement_id);
	public String getName();
	public void setName(String name);	
	public int getDmeletemplate_id();
	public void setDmeletemplate_id(int dmeletemplate_id);
	public int getDmactivity_id();
	public void setDmactivity_id(int dmactivity_id);
	/**
	 * Related_id, priority and seq are boxed and may be null, while the activity and template ids
	 * are primitive ints.
	 */
	public Integer getRelated_id();	
	public void setRelated_id(Integer related_id);	
	public Short getPriority();
	public void setPriority(Short priority);
	/**
	 * Parent is a String, not a numeric id like dmelement_id, so whatever it names is not typed
	 * here.
	 */
	public String getParent();	
	public void setParent(String parent);	
	public Double getSeq();
	public void setSeq(Double seq);
	public Integer getField1();
	public void setField1(Integer field1);

	public Long getField2();
	public void setField2(Long field2);
	public BigDecimal getField3();
	public void setField3(BigDecimal field3);
	public String getField4();
	public void setField4(String field4);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	
	public Dmactivity getDmactivityForDmelement();
	public void setDmactivityForDmelement(Dmactivity dmactivity);
	public Dmeletemplate getDmeletemplateForDmelement();
	public void setDmeletemplateForDmelement(Dmeletemplate dmeletemplate);
	/**
	 * Dmelementnvp refers back through its int dmelement_id and getDmelementForDmelementnvp.
	 */
	public List getDmelementnvpForDmelement();
	public List getDmrankingitemForDmelement();
	public Dmtriglstn getDmtriglstnForDmelement();
	public void setDmtriglstnForDmelement(Dmtriglstn pDmtriglstn);
}
