package com.ibm.commerce.persistence;

import java.io.Serializable;

/**
 * Marks the primary key of a description entity: the key of the entity described together with
 * the language of the description. A description access bean makes its keys from the entity id
 * and the language.
 */
public interface DescriptionKey extends Serializable {
}
