/*
 * Declares the EMF factory for the gift center model, with one create method per entity interface,
 * one for the GiftCenterRoot container, and access to the matching package. Callers reach it
 * through eINSTANCE instead of building an implementation.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.impl.GiftCenterEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface GiftCenterEntityFactory extends EFactory
{
    /**
     * The singleton instance of the factory.
     */
    GiftCenterEntityFactory eINSTANCE = GiftCenterEntityFactoryImpl
            .init();
    /**
     * Makes the container whose lists cover the fourteen entity types created below.
     */
    GiftCenterRoot createGiftCenterRoot();
    Graddr createGraddr();

    Grannhist createGrannhist();

    Granntmplt createGranntmplt();

    Gremllist createGremllist();

    Gretdesc createGretdesc();

    Grevnttype createGrevnttype();

    Grevtrmdlg createGrevtrmdlg();

    Grgftitm createGrgftitm();

    Grgftreg createGrgftreg();

    Grperattr createGrperattr();

    Grpurrec createGrpurrec();

    Grregrule createGrregrule();

    Grrgstrnt createGrrgstrnt();

    Gruserauth createGruserauth();
    /**
     * Returns the package supported by this factory.
     */
    GiftCenterEntityPackage getGiftCenterEntityPackage();

}
