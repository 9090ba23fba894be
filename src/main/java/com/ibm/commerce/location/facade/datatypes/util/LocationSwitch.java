/*
 * Dispatches an EMF object to a handler method chosen by its class, following the usual EMF switch
 * pattern. doSwitch takes the object's class. If that class belongs to the location package, its
 * classifier ID picks a branch. Otherwise the chain of first supertypes is climbed until a class
 * of that package is found or the chain ends. Each branch tries the most specific case method
 * first and, while results are null, falls back to more general ones and finally to defaultCase.
 * The package reference is a static field shared by all instances and filled in by the
 * constructor.
 */
package com.ibm.commerce.location.facade.datatypes.util;

import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.AcknowledgePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ChangePointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.DocumentRoot;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetClientLocationType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationDataService;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondClientLocationType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.RespondPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Meant to be subclassed. An instance with no overrides returns null for every object, because
 * every case method and defaultCase return null. A subclass overrides only the hooks it needs, and
 * any non-null return ends the search for that object.
 */
public class LocationSwitch {

    /**
     * Package whose classes are dispatched by classifier ID. It is static, so one reference is
     * shared by every switch instance. The identity test in doSwitch(EClass, EObject) compares
     * against this exact object.
     */
    protected static LocationPackage modelPackage;

    /**
     * Each construction checks the shared field, but only the first one finding it null assigns
     * the package singleton.
     */
    public LocationSwitch() {
        // A value already stored in the field is kept rather than overwritten.
        if (modelPackage == null) {
            modelPackage = LocationPackage.eINSTANCE;
        }
    }

    /**
     * Public entry point that dispatches on the object's own EClass. The argument must not be
     * null, because eClass() is called on it directly and would throw NullPointerException.
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Recursive resolution by class. Returns the handler result for the nearest class in the
     * first-supertype chain that belongs to modelPackage, or defaultCase when no class in that
     * chain does.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // In EMF a classifier's container is the package that declares it. So this identity check
        // is true only for classes defined directly in the location package, and only those carry
        // classifier IDs that match the numbered branches.
        if (theEClass.eContainer() == modelPackage) {
            // The ID is taken from the class being examined, which may be a supertype of the
            // object's real class; the cast in the branch still succeeds because the object is an
            // instance of that supertype.
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            // For a class declared in another package, the search climbs one level and retries.
            // Example: a foreign class whose first supertype is ShowClientLocationType fails the
            // test above, recurses once with ShowClientLocationType, passes, and lands in branch
            // 28.
            List eSuperTypes = theEClass.getESuperTypes();
            // Only the first supertype is followed, so any later supertypes of a class with
            // several are never tried. A class with no supertypes ends the walk in defaultCase.
            // Each step moves one level up, so the recursion stops at a root class.
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * The ID must be the modelPackage classifier ID of the object's class or of one of its
     * supertypes. Each branch casts the object to the type it expects, so an ID that does not fit
     * the object would throw ClassCastException.
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            // Data-area and similar types have a two-step chain: the type's own case method, then
            // defaultCase when that returns null.
            case 0: {
                AcknowledgeClientLocationDataAreaType acknowledgeClientLocationDataAreaType = (AcknowledgeClientLocationDataAreaType)theEObject;
                Object result = caseAcknowledgeClientLocationDataAreaType(acknowledgeClientLocationDataAreaType);
                // A null result means not handled. defaultCase is the last resort, and its value,
                // null or not, is returned unchanged.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Message types like this one have a three-step chain: own case, then
            // caseBusinessObjectDocumentType, then defaultCase. Example: with no overrides, an
            // object of ID 1 gets null from both case methods and returns defaultCase's null. If
            // only caseBusinessObjectDocumentType is overridden to return a value X, the same
            // object returns X.
            case 1: {
                AcknowledgeClientLocationType acknowledgeClientLocationType = (AcknowledgeClientLocationType)theEObject;
                Object result = caseAcknowledgeClientLocationType(acknowledgeClientLocationType);
                // Passing the object here compiles because its type is assignable to
                // BusinessObjectDocumentType, so a single override of that hook covers every
                // message type whose branch calls it.
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgeClientLocationType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Same two-step chain as ID 0; the shared document fallback is not consulted for data
            // areas.
            case 2: {
                AcknowledgePointOfInterestDataAreaType acknowledgePointOfInterestDataAreaType = (AcknowledgePointOfInterestDataAreaType)theEObject;
                Object result = caseAcknowledgePointOfInterestDataAreaType(acknowledgePointOfInterestDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: {
                AcknowledgePointOfInterestType acknowledgePointOfInterestType = (AcknowledgePointOfInterestType)theEObject;
                Object result = caseAcknowledgePointOfInterestType(acknowledgePointOfInterestType);
                if (result == null) result = caseBusinessObjectDocumentType(acknowledgePointOfInterestType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: {
                ChangeClientLocationDataAreaType changeClientLocationDataAreaType = (ChangeClientLocationDataAreaType)theEObject;
                Object result = caseChangeClientLocationDataAreaType(changeClientLocationDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Same three-step chain as ID 1; the order matters, because an override of the
            // specific hook shadows the shared fallback for this type only.
            case 5: {
                ChangeClientLocationType changeClientLocationType = (ChangeClientLocationType)theEObject;
                Object result = caseChangeClientLocationType(changeClientLocationType);
                if (result == null) result = caseBusinessObjectDocumentType(changeClientLocationType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 6: {
                ChangePointOfInterestDataAreaType changePointOfInterestDataAreaType = (ChangePointOfInterestDataAreaType)theEObject;
                Object result = caseChangePointOfInterestDataAreaType(changePointOfInterestDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 7: {
                ChangePointOfInterestType changePointOfInterestType = (ChangePointOfInterestType)theEObject;
                Object result = caseChangePointOfInterestType(changePointOfInterestType);
                if (result == null) result = caseBusinessObjectDocumentType(changePointOfInterestType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ClientLocationType has no more general hook here, so a null from its own case goes
            // straight to defaultCase.
            case 8: {
                ClientLocationType clientLocationType = (ClientLocationType)theEObject;
                Object result = caseClientLocationType(clientLocationType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 9: {
                // DocumentRoot is also routed only to its own hook and then to defaultCase.
                DocumentRoot documentRoot = (DocumentRoot)theEObject;
                Object result = caseDocumentRoot(documentRoot);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 10: {
                GetClientLocationDataAreaType getClientLocationDataAreaType = (GetClientLocationDataAreaType)theEObject;
                Object result = caseGetClientLocationDataAreaType(getClientLocationDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 11: {
                GetClientLocationType getClientLocationType = (GetClientLocationType)theEObject;
                Object result = caseGetClientLocationType(getClientLocationType);
                if (result == null) result = caseBusinessObjectDocumentType(getClientLocationType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 12: {
                GetPointOfInterestDataAreaType getPointOfInterestDataAreaType = (GetPointOfInterestDataAreaType)theEObject;
                Object result = caseGetPointOfInterestDataAreaType(getPointOfInterestDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 13: {
                GetPointOfInterestType getPointOfInterestType = (GetPointOfInterestType)theEObject;
                Object result = caseGetPointOfInterestType(getPointOfInterestType);
                if (result == null) result = caseBusinessObjectDocumentType(getPointOfInterestType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 14: {
                // LocationDataService follows the two-step chain as well.
                LocationDataService locationDataService = (LocationDataService)theEObject;
                Object result = caseLocationDataService(locationDataService);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 15: {
                PointOfInterestDescriptionType pointOfInterestDescriptionType = (PointOfInterestDescriptionType)theEObject;
                Object result = casePointOfInterestDescriptionType(pointOfInterestDescriptionType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 16: {
                PointOfInterestExternalIdentifierType pointOfInterestExternalIdentifierType = (PointOfInterestExternalIdentifierType)theEObject;
                Object result = casePointOfInterestExternalIdentifierType(pointOfInterestExternalIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 17: {
                PointOfInterestIdentifierType pointOfInterestIdentifierType = (PointOfInterestIdentifierType)theEObject;
                Object result = casePointOfInterestIdentifierType(pointOfInterestIdentifierType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // PointOfInterestType and its description and identifier types above all use the
            // two-step chain.
            case 18: {
                PointOfInterestType pointOfInterestType = (PointOfInterestType)theEObject;
                Object result = casePointOfInterestType(pointOfInterestType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 19: {
                ProcessClientLocationDataAreaType processClientLocationDataAreaType = (ProcessClientLocationDataAreaType)theEObject;
                Object result = caseProcessClientLocationDataAreaType(processClientLocationDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 20: {
                ProcessClientLocationType processClientLocationType = (ProcessClientLocationType)theEObject;
                Object result = caseProcessClientLocationType(processClientLocationType);
                if (result == null) result = caseBusinessObjectDocumentType(processClientLocationType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 21: {
                ProcessPointOfInterestDataAreaType processPointOfInterestDataAreaType = (ProcessPointOfInterestDataAreaType)theEObject;
                Object result = caseProcessPointOfInterestDataAreaType(processPointOfInterestDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Another message branch: its own case, the shared document hook, then defaultCase.
            case 22: {
                ProcessPointOfInterestType processPointOfInterestType = (ProcessPointOfInterestType)theEObject;
                Object result = caseProcessPointOfInterestType(processPointOfInterestType);
                if (result == null) result = caseBusinessObjectDocumentType(processPointOfInterestType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 23: {
                RespondClientLocationDataAreaType respondClientLocationDataAreaType = (RespondClientLocationDataAreaType)theEObject;
                Object result = caseRespondClientLocationDataAreaType(respondClientLocationDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 24: {
                RespondClientLocationType respondClientLocationType = (RespondClientLocationType)theEObject;
                Object result = caseRespondClientLocationType(respondClientLocationType);
                if (result == null) result = caseBusinessObjectDocumentType(respondClientLocationType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 25: {
                RespondPointOfInterestDataAreaType respondPointOfInterestDataAreaType = (RespondPointOfInterestDataAreaType)theEObject;
                Object result = caseRespondPointOfInterestDataAreaType(respondPointOfInterestDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 26: {
                RespondPointOfInterestType respondPointOfInterestType = (RespondPointOfInterestType)theEObject;
                Object result = caseRespondPointOfInterestType(respondPointOfInterestType);
                if (result == null) result = caseBusinessObjectDocumentType(respondPointOfInterestType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 27: {
                ShowClientLocationDataAreaType showClientLocationDataAreaType = (ShowClientLocationDataAreaType)theEObject;
                Object result = caseShowClientLocationDataAreaType(showClientLocationDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 28: {
                ShowClientLocationType showClientLocationType = (ShowClientLocationType)theEObject;
                Object result = caseShowClientLocationType(showClientLocationType);
                if (result == null) result = caseBusinessObjectDocumentType(showClientLocationType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 29: {
                ShowPointOfInterestDataAreaType showPointOfInterestDataAreaType = (ShowPointOfInterestDataAreaType)theEObject;
                Object result = caseShowPointOfInterestDataAreaType(showPointOfInterestDataAreaType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The last numbered branch; IDs used run from 0 to 30 with none skipped.
            case 30: {
                ShowPointOfInterestType showPointOfInterestType = (ShowPointOfInterestType)theEObject;
                Object result = caseShowPointOfInterestType(showPointOfInterestType);
                if (result == null) result = caseBusinessObjectDocumentType(showPointOfInterestType);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Any ID without a branch returns defaultCase directly, with no cast, so an unknown ID
            // does not throw here.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Hook for ID 0. Returning non-null ends the chain. The null default lets defaultCase decide.
     */
    public Object caseAcknowledgeClientLocationDataAreaType(AcknowledgeClientLocationDataAreaType object) {
        return null;
    }

    /**
     * Tried first for ID 1; a null return passes the object on to caseBusinessObjectDocumentType.
     */
    public Object caseAcknowledgeClientLocationType(AcknowledgeClientLocationType object) {
        return null;
    }

    public Object caseAcknowledgePointOfInterestDataAreaType(AcknowledgePointOfInterestDataAreaType object) {
        return null;
    }

    public Object caseAcknowledgePointOfInterestType(AcknowledgePointOfInterestType object) {
        return null;
    }

    public Object caseChangeClientLocationDataAreaType(ChangeClientLocationDataAreaType object) {
        return null;
    }

    public Object caseChangeClientLocationType(ChangeClientLocationType object) {
        return null;
    }

    public Object caseChangePointOfInterestDataAreaType(ChangePointOfInterestDataAreaType object) {
        return null;
    }

    public Object caseChangePointOfInterestType(ChangePointOfInterestType object) {
        return null;
    }

    /**
     * Hook for ID 8; a null return goes straight to defaultCase.
     */
    public Object caseClientLocationType(ClientLocationType object) {
        return null;
    }

    public Object caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    public Object caseGetClientLocationDataAreaType(GetClientLocationDataAreaType object) {
        return null;
    }

    public Object caseGetClientLocationType(GetClientLocationType object) {
        return null;
    }

    public Object caseGetPointOfInterestDataAreaType(GetPointOfInterestDataAreaType object) {
        return null;
    }

    public Object caseGetPointOfInterestType(GetPointOfInterestType object) {
        return null;
    }

    /**
     * Hook for ID 14; a null return goes straight to defaultCase.
     */
    public Object caseLocationDataService(LocationDataService object) {
        return null;
    }

    public Object casePointOfInterestDescriptionType(PointOfInterestDescriptionType object) {
        return null;
    }

    public Object casePointOfInterestExternalIdentifierType(PointOfInterestExternalIdentifierType object) {
        return null;
    }

    public Object casePointOfInterestIdentifierType(PointOfInterestIdentifierType object) {
        return null;
    }

    public Object casePointOfInterestType(PointOfInterestType object) {
        return null;
    }

    public Object caseProcessClientLocationDataAreaType(ProcessClientLocationDataAreaType object) {
        return null;
    }

    public Object caseProcessClientLocationType(ProcessClientLocationType object) {
        return null;
    }

    public Object caseProcessPointOfInterestDataAreaType(ProcessPointOfInterestDataAreaType object) {
        return null;
    }

    public Object caseProcessPointOfInterestType(ProcessPointOfInterestType object) {
        return null;
    }

    public Object caseRespondClientLocationDataAreaType(RespondClientLocationDataAreaType object) {
        return null;
    }

    public Object caseRespondClientLocationType(RespondClientLocationType object) {
        return null;
    }

    public Object caseRespondPointOfInterestDataAreaType(RespondPointOfInterestDataAreaType object) {
        return null;
    }

    public Object caseRespondPointOfInterestType(RespondPointOfInterestType object) {
        return null;
    }

    public Object caseShowClientLocationDataAreaType(ShowClientLocationDataAreaType object) {
        return null;
    }

    public Object caseShowClientLocationType(ShowClientLocationType object) {
        return null;
    }

    public Object caseShowPointOfInterestDataAreaType(ShowPointOfInterestDataAreaType object) {
        return null;
    }

    /**
     * Last type-specific hook, used for ID 30; a null return passes the object on to
     * caseBusinessObjectDocumentType.
     */
    public Object caseShowPointOfInterestType(ShowPointOfInterestType object) {
        return null;
    }

    /**
     * Shared fallback for the twelve message types whose branches call it: IDs 1, 3, 5, 7, 11, 13,
     * 20, 22, 24, 26, 28 and 30. It runs only after the type's own hook returned null.
     */
    public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
        return null;
    }

    /**
     * Final fallback. It is reached when every hook tried returned null, when the class and all
     * its first supertypes lie outside the location package, or when the ID has no branch.
     * Whatever it returns is what doSwitch returns.
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}
