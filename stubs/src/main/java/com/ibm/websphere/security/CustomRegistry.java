// Stand-in for the custom user registry contract that the server's security asks for users, groups and passwords.
package com.ibm.websphere.security;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Properties;

public interface CustomRegistry {

    void initialize(Properties props) throws CustomRegistryException;

    String checkPassword(String userId, String password) throws PasswordCheckFailedException, CustomRegistryException;

    String mapCertificate(X509Certificate cert)
            throws CertificateMapNotSupportedException, CertificateMapFailedException, CustomRegistryException;

    String getRealm() throws CustomRegistryException;

    List getUsers() throws CustomRegistryException;

    List getUsers(String pattern) throws CustomRegistryException;

    List getUsersForGroup(String groupName) throws CustomRegistryException, EntryNotFoundException;

    String getUserDisplayName(String userName) throws CustomRegistryException, EntryNotFoundException;

    String getUniqueUserId(String userName) throws CustomRegistryException, EntryNotFoundException;

    List getUniqueUserIds(String uniqueGroupId) throws CustomRegistryException, EntryNotFoundException;

    String getUserSecurityName(String uniqueUserId) throws CustomRegistryException, EntryNotFoundException;

    boolean isValidUser(String userName) throws CustomRegistryException;

    List getGroups() throws CustomRegistryException;

    List getGroups(String pattern) throws CustomRegistryException;

    List getGroupsForUser(String userName) throws CustomRegistryException, EntryNotFoundException;

    String getGroupDisplayName(String groupName) throws CustomRegistryException, EntryNotFoundException;

    String getUniqueGroupId(String groupName) throws CustomRegistryException, EntryNotFoundException;

    List getUniqueGroupIds(String uniqueUserId) throws CustomRegistryException, EntryNotFoundException;

    String getGroupSecurityName(String uniqueGroupId) throws CustomRegistryException, EntryNotFoundException;

    boolean isValidGroup(String groupName) throws CustomRegistryException;
}
