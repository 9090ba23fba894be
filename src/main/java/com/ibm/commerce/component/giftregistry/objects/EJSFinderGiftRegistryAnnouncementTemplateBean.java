/*
 * Declares persister finders for announcement templates, one by event type and one by template id.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.ejs.persistence.EJSFinder;

import javax.ejb.FinderException;

/**
 * The event type finder returns an EJSFinder, while the template id finder returns one
 * GiftRegistryAnnouncementTemplate directly.
 */
public abstract interface EJSFinderGiftRegistryAnnouncementTemplateBean {

// Methods For 'findAnnouncementTemplateByEventTypeId' Finder:
    public abstract EJSFinder
	findAnnouncementTemplateByEventTypeId ( java.lang.Integer eventTypeId )
	throws FinderException, java.rmi.RemoteException;

// Methods For 'findAnnouncementTemplateByTemplateId' Finder:
    public abstract GiftRegistryAnnouncementTemplate
	findAnnouncementTemplateByTemplateId ( java.lang.Integer templateId )
	throws FinderException, java.rmi.RemoteException;

}
