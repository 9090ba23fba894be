/*
 * Fills a gift list's access specifier with two newly generated random keys, one for guest access
 * and one for registry access. A caller sets the gift list and then runs performExecute, which
 * creates the access specifier if it is absent and calls getAccessKey once for each key. Each key
 * is 12 bytes from a shared SecureRandom, written as 24 lowercase hex characters. Any keys already
 * on the specifier are overwritten on every run.
 */
package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

import java.security.SecureRandom;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generates the access keys for the gift list.  Sets the generated keys on the gift list's access specifier.
 * 
 */
public class GenerateGiftRegistryAccessKeyCmdImpl extends TaskCommandImpl implements
        GenerateGiftRegistryAccessKeyCmd {

    public static final String COPYRIGHT = "(c) Copyright Northwind Systems Group 1996,2008";

    public static final String CLASSNAME = GenerateGiftRegistryAccessKeyCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(GenerateGiftRegistryAccessKeyCmdImpl.class);

    /**
     * Created once per class and shared by every command instance, so all keys come from the same
     * generator.
     */
    private static final SecureRandom ACCESS_KEY_RANDOM = new SecureRandom();

    private GiftListType giftListType = null;

    /**
     * Default constructor.
     */
    public GenerateGiftRegistryAccessKeyCmdImpl() {
        super();
    }

    /*
     * Generates a gift list access key
     * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
     */
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // With no gift list there is no specifier to fill, so execution stops here after the
        // warning.
        if (getGiftListType() == null) {
            LOGGER.log(LOGGER.getLevel().WARNING,
                    "The GiftListType is not set, performExecute returned");
            return;
        }

        if (getGiftListType() != null) {
            // An existing specifier is reused, so its other settings are kept and only the two
            // keys are replaced.
            if (getGiftListType().getAccessSpecifier() == null) {
                GiftListAccessSpecifierType giftListAccessSpecifierType = GiftCenterFactory.eINSTANCE.createGiftListAccessSpecifierType();
                getGiftListType().setAccessSpecifier(giftListAccessSpecifierType);
            }

            // Each call draws new random bytes, so the guest key and the registry key are
            // generated independently of each other.
            String accessKey = getAccessKey();
            getGiftListType().getAccessSpecifier().setGuestAccessKey(accessKey);
            
            accessKey = getAccessKey();
            getGiftListType().getAccessSpecifier().setRegistryAccessKey(accessKey);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /*
     * Generate an unpredictable identifier which can be used as the access key.
     * @see com.ibm.commerce.giftcenter.commands.GenerateGiftRegistryAccessKeyCmd#getAccessKey()
     */
    public String getAccessKey() {
        // 12 bytes gives 96 random bits per key.
        byte[] keyBytes = new byte[12];
        ACCESS_KEY_RANDOM.nextBytes(keyBytes);
        StringBuilder accessKey = new StringBuilder();
        for (byte keyByte : keyBytes) {
            // With a byte argument, %x formats negative values as unsigned, so each byte always
            // yields exactly two characters: -1 becomes "ff" and 10 becomes "0a". The result is
            // always 24 characters long.
            accessKey.append(String.format("%02x", keyByte));
        }
        return accessKey.toString();
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.giftcenter.commands.GenerateGiftRegistryAccessKeyCmd#getGiftListType()
     */
    public GiftListType getGiftListType() {
        return giftListType;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.giftcenter.commands.GenerateGiftRegistryAccessKeyCmd#setGiftListType(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType)
     */
    public void setGiftListType(GiftListType aGiftListType) {
        // The argument is not checked; setting null makes the next performExecute log a warning
        // and return.
        giftListType = aGiftListType;
    }

}
