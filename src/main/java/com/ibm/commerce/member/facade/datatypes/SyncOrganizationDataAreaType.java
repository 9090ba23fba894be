/*
 * Pairs a SyncType verb with a raw, untyped List of organization entries.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.SyncType;

import java.util.List;

public interface SyncOrganizationDataAreaType {
	SyncType getSync();

	void setSync(SyncType value);

	List getOrganization();

}
