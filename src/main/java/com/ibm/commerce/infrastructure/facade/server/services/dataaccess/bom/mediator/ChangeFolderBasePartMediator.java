package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is the Mediator implementation for changes to the base part of
 * a folder.
 *
 */
public class ChangeFolderBasePartMediator extends
    AbstractChangeBusinessObjectPartMediatorImpl {

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * String CLASSNAME.
   */
  private static final String CLASSNAME = ChangeFolderBasePartMediator.class.getName();

  /**
   * The java logger.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(ChangeFolderBasePartMediator.class);

  /**
   * Create the mediator.
   */
  public ChangeFolderBasePartMediator() {

    super();

  }

  /**
   * The array of <code>String</code> xpaths identifying the noun parts
   * handled by this mediator.
   */
  private static final String[] XPATH = {"/"};

  /**
   * Creates the DataObject. This implementation is a no-op.
   *
   * @param aNoun
   *          The root object, a FolderType.
   * @param aNounPart
   *          The business object part noun, a FolderType.
   * @throws AbstractApplicationException
   *           Error from the business object mediator.
   */
  public void create(Object aNoun, Object aNounPart)
      throws AbstractApplicationException {

    // Nothing is written on create; the method only traces entry and exit.
    final String METHODNAME = "create";

    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }

    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }
  }

  /**
   * Updates the DataObject.
   *
   * @param aNoun
   *          The root object, a FolderType.
   * @param aNounPart
   *          The business object part noun, a FolderType.
   * @throws AbstractApplicationException
   *           Error from the business object mediator.
   */
  public void update(Object aNoun, Object aNounPart)
      throws AbstractApplicationException {

    final String METHODNAME = "update";

    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }

    FolderType folder = (FolderType) aNoun;
    // The physical row is the first object in the parent container, not one matched against this
    // noun.
    Folder folderSDO = (Folder) findPhysicalEntity(aNoun, aNounPart);

    String path = null;

    // With either the noun or the physical row missing, the update is skipped without error.
    if ((folder != null) && (folderSDO != null)) {


      if (null != folder.getFolderIdentifier()) {

        String identifier = folder.getFolderIdentifier().getIdentifier();

        String parentFolderId = null;

        // A null identifier keeps the stored one, and the path below is then built from that
        // stored identifier.
        if (null != identifier) {
          folderSDO.setIdentifier(identifier);
        }

        // A parent ID that is null or empty makes this a root folder; any other value must parse
        // as a long or parseLong throws NumberFormatException.
        if (folder.getFolderIdentifier().getParentFolderIdentifier() != null
            && folder.getFolderIdentifier().getParentFolderIdentifier().
            getUniqueID() != null
            && !folder.getFolderIdentifier().getParentFolderIdentifier().
            getUniqueID().equals("")) {
          parentFolderId = folder.getFolderIdentifier().
              getParentFolderIdentifier().getUniqueID();
          folderSDO.setParentFolderId(Long.parseLong(parentFolderId));
          String parentPath =
              InfrastructureComponentHelper.getFolderPath(parentFolderId);
          // String.valueOf turns a null parent path into the text "null". Example: parent path
          // "A/B" and identifier "C" give "A/B/C".
          path =
              new StringBuilder(String.valueOf(parentPath)).append("/").append(
              folderSDO.getIdentifier()).toString();

        } else {

          // A root folder stores no parent and its path is just its own identifier, such as "C".
          folderSDO.setParentFolderId(null);
          path = folderSDO.getIdentifier();

        }

        // The path is written back onto the noun and its identifier so the caller sees the
        // recomputed value; the physical row does not get a path here.
        folder.setPath(path);

        // Always true at this point, since the enclosing block already checked the identifier.
        if (null != folder.getFolderIdentifier()) {
          folder.getFolderIdentifier().setPath(path);
        }

        String ownerId = folder.getFolderIdentifier().getOwnerID();

        // A null owner keeps the stored member ID; a non-numeric owner makes parseLong throw.
        if (ownerId != null) {
          folderSDO.setMemberId(Long.parseLong(ownerId));
        }

      }

      String description = folder.getDescription();

      // A null description leaves the stored one unchanged, so it cannot be cleared through this
      // path.
      if (description != null) {
        folderSDO.setDescription(description);
      }
      // Runs even when the folder identifier is null, so user data is updated regardless.
      updateNameValuePairType(folder, folderSDO);
    }

    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }
  }

  /**
   * Deletes the DataObject. This implementation is a no-op.
   *
   * @param aNoun
   *          The root object, a FolderType.
   * @param aNounPart
   *          The business object part noun, a FolderType.
   * @throws AbstractApplicationException
   *           Error from the business object mediator.
   */

  public void delete(Object aNoun, Object aNounPart)
      throws AbstractApplicationException {

    final String METHODNAME = "delete";

    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }

    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }
  }

  /**
   * Returns the xpaths for the noun parts of this Mediator.
   *
   * @return the array of <code>String</code> xpaths identifying the noun
   *         parts handled by this mediator.
   */
  public String[] getNounPartXPaths() {

    // The single path "/" means this mediator handles the whole folder noun rather than a child
    // part. The shared array is returned, so a caller that changes it affects every instance.
    return XPATH;

  }

  /**
   * Initializes the Physical Data Container. No Children, so return null.
   *
   * @param aMapNounPart
   *          The map containing the business object noun parts.
   * @throws DataMediatorException
   *           A mediator error.
   * @return A physical data container.
   * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#initializePhysicalDataContainer(Map)
   */
  protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart)
      throws DataMediatorException {

    final String METHODNAME = "initializePhysicalDataContainer";

    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart});
    }

    // No child tables are read, so there is no container; rows come from the parent container
    // instead.
    PhysicalDataContainer physicalEntites = null;

    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return physicalEntites;
  }

  /**
   * Returns whether a folder is resolved by an external identifier.
   * This implementation always returns <code>false</code>.
   *
   * @param aNoun
   *          The root object, a FolderType.
   * @param aNounPart
   *          The business object part noun, a FolderType.
   * @return <code>true</code> if resolved by an external identifier exists,
   *         otherwise <code>false</code>.
   */

  protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {

    final String METHODNAME = "resolveByExternalIdentifier";

    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }

    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    // Always false, so folders are never resolved by an external identifier.
    return false;

  }

  /**
   * Performs validation of the create method for the folder business object.
   *
   * @param aNoun
   *          The root object, a FolderType.
   * @param aNounPart
   *          The business object part noun, a FolderType.
   * @throws DataMediatorException
   *           If the noun and noun part are not valid for mediator.
   * @return List of Validation Exception objects, which is empty
   *         if the validation passes.
   */

  @Override
  public List validateCreate(Object aNoun, Object aNounPart)
      throws DataMediatorException {
    final String METHODNAME = "validateCreate";
    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }
    // Create and change validation always pass with a new, empty list.
    List validationErrors = new ArrayList();
    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
    }

    return validationErrors;
  }

  /**
   * Performs validation of the change method for the folder business object.
   *
   * @param aNoun
   *          The root object, a FolderType.
   * @param aNounPart
   *          The business object part noun, a FolderType.
   * @throws DataMediatorException
   *           If the noun and noun part are not valid for mediator.
   * @return List of Validation Exception objects, which is empty
   *         if the validation passes.
   */

  @Override
  public List validateChange(Object aNoun, Object aNounPart)
      throws DataMediatorException {
    final String METHODNAME = "validateChange";
    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }
    List validationErrors = new ArrayList();
    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
    }

    return validationErrors;
  }

  /**
   * Performs validation of the delete method for the folder business object.
   *
   * @param aNoun
   *          The root object, a FolderType.
   * @param aNounPart
   *          The business object part noun, a FolderType.
   * @throws DataMediatorException
   *           If the noun and noun part are not valid for mediator.
   * @return always <code>null</code>.
   */

  @Override
  public List validateDelete(Object aNoun, Object aNounPart)
      throws DataMediatorException {
    final String METHODNAME = "validateDelete";
    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
    }
    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    // Returns null rather than an empty list, so callers must handle null.
    return null;
  }

  /**
   * Find the Physical Business Object associated with the noun part. This
   * returns the first physical object of the parent Physical Data Container.
   *
   * @param aNoun
   *          The root object, a FolderType.
   * @param aNounPart
   *          The business object part noun, a FolderType.
   * @throws DataMediatorException
   *           If the noun and noun part are not valid for mediator.
   * @return The Object associated to the specified noun part.
   */
  public Object findPhysicalEntity(Object aNoun, Object aNounPart)
      throws DataMediatorException {
    final String METHODNAME = "findPhysicalEntity";

    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
    }

    Object matchPhysicalFolder = null;

    List aListPhysicalFolder = getParentPhysicalDataContainer().getPhysicalObjects();

    // A null list gives a null result; an empty list makes get(0) throw IndexOutOfBoundsException.
    if (aListPhysicalFolder != null) {
      matchPhysicalFolder = aListPhysicalFolder.get(0);
    }

    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return matchPhysicalFolder;
  }

  /**
   * Updates the user data name-value pairs of the physical entity from the noun.
   *
   * @param aNoun The object model representation
   * @param aPhysicalEntity The physical entity.
   * @throws AbstractApplicationException
   *           Error from the business object mediator.
   */
  private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
      throws AbstractApplicationException {
    final String METHODNAME = "updateNameValuePairType";
    boolean isEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

    if (isEntryExitTraceEnabled) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
    }

    // Without user data the physical entity's name-value pairs are left as they are.
    if (((FolderType)aNoun).getUserData()!=null) {
      updateNameValuePairType(((FolderType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
    }

    if (isEntryExitTraceEnabled) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

  }    
}
