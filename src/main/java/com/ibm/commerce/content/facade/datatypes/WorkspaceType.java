/*
 * Describes a workspace: identifier, name, description, user data, an untyped status, and two
 * optional boolean flags.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WorkspaceIdentifierType;

public interface WorkspaceType {
    WorkspaceIdentifierType getWorkspaceIdentifier();

    void setWorkspaceIdentifier( WorkspaceIdentifierType value );

    String getName();

    void setName( String value );

    String getDescription();

    void setDescription( String value );

    UserDataType getUserData();

    void setUserData( UserDataType value );

    /**
     * Emergency use and persistent are primitive booleans paired with unset and isSet, so isSet
     * separates an explicit false from an absent value.
     */
    boolean isEmergencyUse();

    void setEmergencyUse( boolean value );

    void unsetEmergencyUse();

    boolean isSetEmergencyUse();

    boolean isPersistent();

    void setPersistent( boolean value );

    void unsetPersistent();

    boolean isSetPersistent();

    Object getStatus();

    void setStatus( Object value );

}
