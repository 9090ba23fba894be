/*
 * Describes an address record with a numeric key, name parts, three address lines, city, state,
 * country, zip, two emails, three phones, fax, search keys and spare fields. Read-only list
 * getters lead to the Grgftreg, Grpurrec and Grrgstrnt objects linked to it, and each of those
 * interfaces holds a single Graddr reference.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

import java.util.List;

public interface Graddr
{

    long getAddress_id();

    void setAddress_id(long value);

    /**
     * Field1 and Field2 are boxed Integers, so they may be null, unlike the primitive address_id.
     */
    Integer getField1();

    void setField1(Integer value);

    Integer getField2();

    void setField2(Integer value);

    String getLastname();

    void setLastname(String value);

    String getFirstname();

    void setFirstname(String value);

    String getMiddlename();

    void setMiddlename(String value);

    String getAddress1();

    void setAddress1(String value);

    String getAddress2();

    void setAddress2(String value);

    String getAddress3();

    void setAddress3(String value);

    String getCity();

    void setCity(String value);

    String getState();

    void setState(String value);

    String getCountry();

    void setCountry(String value);

    String getZipcode();

    void setZipcode(String value);

    String getEmail1();

    void setEmail1(String value);

    String getEmail2();

    void setEmail2(String value);

    String getTitle();

    void setTitle(String value);

    String getPhone1();

    void setPhone1(String value);

    String getPhone2();

    void setPhone2(String value);

    String getPhone3();

    void setPhone3(String value);

    String getSuffix();

    void setSuffix(String value);

    String getFax();

    void setFax(String value);

    String getField3();

    void setField3(String value);

    String getField4();

    void setField4(String value);

    String getField5();

    void setField5(String value);

    /**
     * The search-key names are separate members from lastname and firstname, and nothing here
     * derives one from the other.
     */
    String getSearchkeylastname();

    void setSearchkeylastname(String value);

    String getSearchkeyfirstname();

    void setSearchkeyfirstname(String value);

    Short getOptcounter();

    void setOptcounter(Short value);

    /**
     * There are two Grgftreg lists because Grgftreg declares two separate Graddr references,
     * getGraddrForGrgftreg and getGraddrForGrgftreg2.
     */
    List getGrgftregForGraddr();

    List getGrgftregForGraddr2();

    /**
     * These lists have no setters, so membership can only change through the List objects
     * returned.
     */
    List getGrpurrecForGraddr();

    List getGrrgstrntForGraddr();

}
