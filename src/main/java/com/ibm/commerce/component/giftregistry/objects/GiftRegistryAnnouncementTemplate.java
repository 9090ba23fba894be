/*
 * Maps gift registry announcement templates onto the GRANNTMPLT table and declares two native
 * queries that select templates. The mapped fields and behaviour come from
 * GiftRegistryAnnouncementTemplateEntityBase, so this class supplies only the entity name, the
 * table binding and the queries.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryAnnouncementTemplateEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

@Entity(name = "GiftRegistryAnnouncementTemplate")
@Table(name = "GRANNTMPLT")
@NamedNativeQueries({
		// Each query takes one positional parameter: EVENTTYPE_ID for every template of an event
		// type, or TEMPLATE_ID for a single template. Both select the same column list and map
		// rows to this class through resultClass, so the two lists must change together.
		@NamedNativeQuery(name = "GiftRegistryAnnouncementTemplate_findAnnouncementTemplateByEventTypeId", query = "SELECT T1.TEMPLATE_ID, T1.EVENTTYPE_ID, T1.OPTCOUNTER, T1.DEFAULTTEMPLATE, T1.TEMPLATENAME, T1.DESCRIPTION, T1.THUMBNAILPATH, T1.PATH, T1.FIELD1, T1.FIELD2, T1.FIELD3 FROM GRANNTMPLT T1 WHERE T1.EVENTTYPE_ID=?", resultClass = GiftRegistryAnnouncementTemplate.class),
		@NamedNativeQuery(name = "GiftRegistryAnnouncementTemplate_findAnnouncementTemplateByTemplateId", query = "SELECT T1.TEMPLATE_ID, T1.EVENTTYPE_ID, T1.OPTCOUNTER, T1.DEFAULTTEMPLATE, T1.TEMPLATENAME, T1.DESCRIPTION, T1.THUMBNAILPATH, T1.PATH, T1.FIELD1, T1.FIELD2, T1.FIELD3 FROM GRANNTMPLT T1 WHERE T1.TEMPLATE_ID=?", resultClass = GiftRegistryAnnouncementTemplate.class) })
public class GiftRegistryAnnouncementTemplate extends  GiftRegistryAnnouncementTemplateEntityBase {
	 public static final String COPYRIGHT ="(c) Copyright International Business Machines Corporation 1996,2008";
 
}
