/*
 * Gives one raw List for each entity type the factory creates, so a single root can hold
 * collections of all of them. The lists are raw, so elements come back as Object and callers must
 * cast them.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.List;

public interface GiftCenterRoot
{
    List getGraddr();

    List getGrannhist();

    List getGranntmplt();

    List getGremllist();

    List getGretdesc();

    List getGrevnttype();

    List getGrevtrmdlg();

    List getGrgftitm();

    List getGrgftreg();

    List getGrperattr();

    List getGrpurrec();

    List getGrregrule();

    List getGrrgstrnt();

    List getGruserauth();

}
