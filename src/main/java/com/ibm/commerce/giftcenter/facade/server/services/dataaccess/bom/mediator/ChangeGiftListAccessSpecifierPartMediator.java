/*
 * Writes the access specifier part of a gift list noun onto the Grgftreg row held by the parent
 * physical data container, instead of keeping a row of its own. Create takes the parent
 * container's first physical object, and update looks the row up by the list's unique ID. Both go
 * through setAccessSpecifier, which copies only non-empty values. Delete does nothing, and the
 * part is matched by its /AccessSpecifier path.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Mediator to handle the access specifier of a gift list: who may see the list (the guest access
 * option, the internal value of the GiftListAccessSpecifierTypes mapping) and its guest and registry
 * access keys, all held by the gift list's own row. The passwords are stored by the gift list
 * mediator's user authentication. The reverse of ReadGiftListAccessSpecifierPartMediator.
 */
public class ChangeGiftListAccessSpecifierPartMediator extends AbstractChangeGiftListPartMediator {

    private static final String[] XPATH = {"/AccessSpecifier"};

    /**
     * {@inheritDoc}
     */
    public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {
        // Assumes the new gift list row is the first object of the parent container; an empty
        // container throws IndexOutOfBoundsException.
        Grgftreg physicalGiftList = (Grgftreg) getParentPhysicalDataContainer().getPhysicalObjects().get(0);
        setAccessSpecifier((GiftListAccessSpecifierType) aNounPart, physicalGiftList);
    }

    /**
     * {@inheritDoc}
     */
    public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {
        Grgftreg physicalGiftList = (Grgftreg) findPhysicalEntity(aNoun, aNounPart);
        // When no row matches, nothing is written and the helper is not called, and no error is
        // raised.
        if (physicalGiftList != null) {
            setAccessSpecifier((GiftListAccessSpecifierType) aNounPart, physicalGiftList);
            // Called only after the row's fields are set, with the list's unique ID.
            GiftCenterComponentHelper.updateGiftList(new Long(((GiftListType) aNoun).getGiftListIdentifier().getUniqueID()));
        }
    }

    /**
     * The access specifier is no row of its own: it is never deleted.
     */
    public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
    }

    private void setAccessSpecifier(GiftListAccessSpecifierType accessSpecifier, Grgftreg physicalGiftList) {
        String option = accessSpecifier.getAccessSpecifier();
        // A null or empty option leaves the stored option unchanged, and so does an option that
        // has no internal value in the mapping.
        if (option != null && option.length() > 0) {
            Object internalValue = ValueMappingService.getInstance("com.ibm.commerce.giftcenter") //$NON-NLS-1$
                    .getInternalValue(GiftListServerConstants.GIFTLIST_ACCESS_SPECIFIER_TYPE, option);
            if (internalValue != null) {
                // The internal value must be a String holding an integer: a mapped value of "2"
                // sets the column to 2, and a non-numeric value throws NumberFormatException.
                physicalGiftList.setGuestaccessoption(Integer.parseInt((String) internalValue));
            }
        }
        // The keys are only ever overwritten, never cleared: an empty or null key in the request
        // keeps the stored one.
        if (accessSpecifier.getGuestAccessKey() != null && accessSpecifier.getGuestAccessKey().length() > 0) {
            physicalGiftList.setGuestaccesskey(accessSpecifier.getGuestAccessKey());
        }
        if (accessSpecifier.getRegistryAccessKey() != null && accessSpecifier.getRegistryAccessKey().length() > 0) {
            physicalGiftList.setRegaccesskey(accessSpecifier.getRegistryAccessKey());
        }
    }

    /**
     * {@inheritDoc}
     */
    public String[] getNounPartXPaths() {
        return XPATH;
    }

    /**
     * This noun part has no physical data container of its own.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) {
        return null;
    }

    /**
     * This noun part is never resolved by an external identifier.
     */
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
        Long giftListUniqueId = new Long(((GiftListType) aNoun).getGiftListIdentifier().getUniqueID());
        List aListPhysicalGiftList = getParentPhysicalDataContainer().getPhysicalObjects();
        if (aListPhysicalGiftList != null) {
            Iterator objIter = aListPhysicalGiftList.iterator();
            while (objIter.hasNext()) {
                Grgftreg matchGiftList = (Grgftreg) objIter.next();
                // Long.equals matches only when getGiftregistry_id returns a Long of the same
                // value; null entries are skipped, and the first match wins.
                if (matchGiftList != null && giftListUniqueId.equals(matchGiftList.getGiftregistry_id())) {
                    return matchGiftList;
                }
            }
        }
        // Also returned when the parent container's list is null.
        return null;
    }
}
