/*
 * Describes a template attached to one Grevnttype, with a name, description, thumbnail path, path
 * and spare strings. A short value marks the default template.
 */
package com.ibm.commerce.giftcenter.facade.server.entity.datatypes;

public interface Granntmplt
{

    long getTemplate_id();

    void setTemplate_id(long value);

    /**
     * This has the same name and int type as the Grevnttype key reached through
     * getGrevnttypeForGranntmplt, but it is set on its own.
     */
    int getEventtype_id();

    void setEventtype_id(int value);

    Short getOptcounter();

    void setOptcounter(Short value);

    /**
     * This is a primitive short, so it always holds a value, and which numbers count as default is
     * not fixed here.
     */
    short getDefaulttemplate();

    void setDefaulttemplate(short value);

    String getTemplatename();

    void setTemplatename(String value);

    String getDescription();

    void setDescription(String value);

    String getThumbnailpath();

    void setThumbnailpath(String value);

    String getPath();

    void setPath(String value);

    String getField1();

    void setField1(String value);

    String getField2();

    void setField2(String value);

    String getField3();

    void setField3(String value);

    Grevnttype getGrevnttypeForGranntmplt();

    void setGrevnttypeForGranntmplt(Grevnttype value);

}
