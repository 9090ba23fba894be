/*
 * Declares a record tying a family_id to a Dmactivity, with a short seq, a short optcounter and
 * the Dmactivity object. Dmactivity returns it through getDmexpfamilyForDmactivity.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes;

public interface Dmexpfamily {
	public int getDmactivity_id();
	public void setDmactivity_id(int dmactivity_id);
	public int getFamily_id();
	public void setFamily_id(int family_id);	
	public short getSeq();
	public void setSeq(short seq);
	public short getOptcounter();
	public void setOptcounter(short optcounter);
	
	public Dmactivity getDmactivityForDmexpfamily();
	public void setDmactivityForDmexpfamily(Dmactivity dmactivity);
}
