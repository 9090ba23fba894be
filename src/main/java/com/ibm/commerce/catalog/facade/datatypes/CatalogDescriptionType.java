/*
 * Model interface holding one language's text for a catalog entry or group: each property is a
 * plain string with its own getter and setter, and several instances, one per language, make up
 * the description lists.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * The description of a catalog entry or catalog group in one language: its name, short and long
 * descriptions, keywords and images.
 */
public interface CatalogDescriptionType extends EObject {

    String getName();

    void setName(String value);

    String getShortDescription();

    void setShortDescription(String value);

    String getLongDescription();

    void setLongDescription(String value);

    String getThumbnail();

    void setThumbnail(String value);

    String getFullImage();

    void setFullImage(String value);

    String getKeyword();

    void setKeyword(String value);

    String getLanguage();

    void setLanguage(String value);

} // CatalogDescriptionType
