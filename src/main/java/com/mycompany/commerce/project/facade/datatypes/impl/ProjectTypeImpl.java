/*
 * Holds one project as an EMF data object: its identifier and user data as single contained
 * children, its tools, materials, instructions, descriptions and collections as contained lists,
 * and its time to complete and difficulty as plain attributes. Each feature has a fixed ID from 0
 * to 8. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove switch on that ID and
 * route to the typed accessors, and any other ID goes to the superclass. The single-child setters
 * detach the old child, attach the new one, and gather the notifications into one chain that is
 * dispatched once. The lists are created on first access, and difficulty keeps a set flag apart
 * from its value.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDescriptionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDifficultyType;
import com.mycompany.commerce.project.facade.datatypes.ProjectIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectInstructionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Project Type</b></em>'.
 */
public class ProjectTypeImpl extends EDataObjectImpl implements ProjectType {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getProjectIdentifier() <em>Project Identifier</em>}' containment reference.
	 * @see #getProjectIdentifier()
	 */
	protected ProjectIdentifierType projectIdentifier;

	/**
	 * The cached value of the '{@link #getTool() <em>Tool</em>}' containment reference list.
	 * @see #getTool()
	 */
	protected EList tool;

	/**
	 * The default value of the '{@link #getTimeToComplete() <em>Time To Complete</em>}' attribute.
	 * @see #getTimeToComplete()
	 */
	protected static final BigInteger TIME_TO_COMPLETE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimeToComplete() <em>Time To Complete</em>}' attribute.
	 * @see #getTimeToComplete()
	 */
	protected BigInteger timeToComplete = TIME_TO_COMPLETE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDifficulty() <em>Difficulty</em>}' attribute.
	 * @see #getDifficulty()
	 */
	protected static final ProjectDifficultyType DIFFICULTY_EDEFAULT = ProjectDifficultyType.EASY_LITERAL;

	/**
	 * The cached value of the '{@link #getDifficulty() <em>Difficulty</em>}' attribute.
	 * @see #getDifficulty()
	 */
	protected ProjectDifficultyType difficulty = DIFFICULTY_EDEFAULT;

	/**
	 * This is true if the Difficulty attribute has been set.
	 */
	protected boolean difficultyESet;

	/**
	 * The cached value of the '{@link #getMaterial() <em>Material</em>}' containment reference list.
	 * @see #getMaterial()
	 */
	protected EList material;

	/**
	 * The cached value of the '{@link #getInstruction() <em>Instruction</em>}' containment reference list.
	 * @see #getInstruction()
	 */
	protected EList instruction;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference list.
	 * @see #getDescription()
	 */
	protected EList description;

	/**
	 * The cached value of the '{@link #getCollection() <em>Collection</em>}' containment reference list.
	 * @see #getCollection()
	 */
	protected EList collection;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Protected, so only subclasses or code in this package can create instances.
	 */
	protected ProjectTypeImpl() {
		super();
	}

	/**
	 * The integer feature IDs used throughout this class refer to the features of the class
	 * returned here, so the two must stay in step.
	 */
	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROJECT_TYPE;
	}
			
	public ProjectIdentifierType getProjectIdentifier() {
		return projectIdentifier;
	}
		
	/**
	 * Changes only the field and adds a SET notification for feature 0 to the chain, starting a
	 * chain when msgs is null. It does not touch the child's container link, and the caller must
	 * dispatch the chain. setProjectIdentifier calls it, and so does eInverseRemove with null when
	 * the child is moved elsewhere.
	 */
	public NotificationChain basicSetProjectIdentifier(ProjectIdentifierType newProjectIdentifier, NotificationChain msgs) {
		ProjectIdentifierType oldProjectIdentifier = projectIdentifier;
		projectIdentifier = newProjectIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldProjectIdentifier, newProjectIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
		
	public void setProjectIdentifier(ProjectIdentifierType newProjectIdentifier) {
		// Setting the same instance again changes nothing and only sends a touch notification
		// whose old and new values are equal.
		if (newProjectIdentifier != projectIdentifier) {
			NotificationChain msgs = null;
			if (projectIdentifier != null)
				msgs = ((InternalEObject)projectIdentifier).eInverseRemove(this, -1, null, msgs);
			if (newProjectIdentifier != null)
				msgs = ((InternalEObject)newProjectIdentifier).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetProjectIdentifier(newProjectIdentifier, msgs);
			// Dispatching once at the end means listeners see the detach, the attach and the field
			// change only after all three are done.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newProjectIdentifier, newProjectIdentifier));
	}
		
	/**
	 * The list makes this object the container of each element it holds, under feature 1. Adding
	 * an element that another object contains moves it here. The list is created only on first
	 * access.
	 */
	public List getTool() {
		if (tool == null) {
			tool = new EObjectContainmentEList(CatentryReferenceType.class, this, 1);
		}
		return tool;
	}
		
	public BigInteger getTimeToComplete() {
		return timeToComplete;
	}
		
	/**
	 * This attribute has no set flag. Its default is null, so eIsSet reports it as set whenever
	 * the value is non-null.
	 */
	public void setTimeToComplete(BigInteger newTimeToComplete) {
		BigInteger oldTimeToComplete = timeToComplete;
		timeToComplete = newTimeToComplete;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTimeToComplete, timeToComplete));
	}
		
	public ProjectDifficultyType getDifficulty() {
		return difficulty;
	}
		
	public void setDifficulty(ProjectDifficultyType newDifficulty) {
		ProjectDifficultyType oldDifficulty = difficulty;
		// A null argument stores the default EASY_LITERAL instead of null, and the flag is marked
		// true even when the new value equals the default.
		difficulty = newDifficulty == null ? DIFFICULTY_EDEFAULT : newDifficulty;
		boolean oldDifficultyESet = difficultyESet;
		difficultyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDifficulty, difficulty, !oldDifficultyESet));
	}
		
	/**
	 * Restores the default and clears the flag. After this, eIsSet(3) is false and toString prints
	 * <unset>, even though getDifficulty still returns EASY_LITERAL.
	 */
	public void unsetDifficulty() {
		ProjectDifficultyType oldDifficulty = difficulty;
		boolean oldDifficultyESet = difficultyESet;
		difficulty = DIFFICULTY_EDEFAULT;
		difficultyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldDifficulty, DIFFICULTY_EDEFAULT, oldDifficultyESet));
	}
		
	public boolean isSetDifficulty() {
		return difficultyESet;
	}
		
	/**
	 * Material elements are contained under feature 4. Instructions, descriptions and collections
	 * below follow the same lazy pattern, under features 5, 6 and 7.
	 */
	public List getMaterial() {
		if (material == null) {
			material = new EObjectContainmentEList(ProjectMaterialType.class, this, 4);
		}
		return material;
	}
		
	public List getInstruction() {
		if (instruction == null) {
			instruction = new EObjectContainmentEList(ProjectInstructionType.class, this, 5);
		}
		return instruction;
	}
		
	public List getDescription() {
		if (description == null) {
			description = new EObjectContainmentEList(ProjectDescriptionType.class, this, 6);
		}
		return description;
	}
		
	public List getCollection() {
		if (collection == null) {
			collection = new EObjectContainmentEList(ProjectCollectionReferenceType.class, this, 7);
		}
		return collection;
	}
		
	public UserDataType getUserData() {
		return userData;
	}
		
	/**
	 * This is the same chain-building step as basicSetProjectIdentifier, but for user data under
	 * feature 8.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
		
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, -9, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, -9, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newUserData, newUserData));
	}
		
	/**
	 * Called when a contained child leaves this object. The single references are cleared through
	 * the basic setters, which avoids calling back into the child. The list features remove just
	 * that element. Features 2 and 3 are attributes, so they fall through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetProjectIdentifier(null, msgs);
			case 1:
				return ((InternalEList)getTool()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getMaterial()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getInstruction()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList)getDescription()).basicRemove(otherEnd, msgs);
			case 7:
				return ((InternalEList)getCollection()).basicRemove(otherEnd, msgs);
			case 8:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
		
	/**
	 * The resolve and coreType flags are not used for these features. The list features return the
	 * live list, which is created if needed.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getProjectIdentifier();
			case 1:
				return getTool();
			case 2:
				return getTimeToComplete();
			case 3:
				return getDifficulty();
			case 4:
				return getMaterial();
			case 5:
				return getInstruction();
			case 6:
				return getDescription();
			case 7:
				return getCollection();
			case 8:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}
		
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setProjectIdentifier((ProjectIdentifierType)newValue);
				return;
			case 1:
				// Replacing a list means clearing it and then adding every element, so newValue
				// must be a Collection. Clearing first releases the current children before the
				// new ones are contained.
				getTool().clear();
				getTool().addAll((Collection)newValue);
				return;
			case 2:
				setTimeToComplete((BigInteger)newValue);
				return;
			case 3:
				setDifficulty((ProjectDifficultyType)newValue);
				return;
			case 4:
				getMaterial().clear();
				getMaterial().addAll((Collection)newValue);
				return;
			case 5:
				getInstruction().clear();
				getInstruction().addAll((Collection)newValue);
				return;
			case 6:
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case 7:
				getCollection().clear();
				getCollection().addAll((Collection)newValue);
				return;
			case 8:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
		
	/**
	 * Difficulty goes through unsetDifficulty so that its flag is cleared. Time to complete is
	 * reset to its null default, and the list features are emptied.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setProjectIdentifier((ProjectIdentifierType)null);
				return;
			case 1:
				getTool().clear();
				return;
			case 2:
				setTimeToComplete(TIME_TO_COMPLETE_EDEFAULT);
				return;
			case 3:
				unsetDifficulty();
				return;
			case 4:
				getMaterial().clear();
				return;
			case 5:
				getInstruction().clear();
				return;
			case 6:
				getDescription().clear();
				return;
			case 7:
				getCollection().clear();
				return;
			case 8:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}
		
	/**
	 * A list counts as set only if it exists and is non-empty, and this check never creates a list
	 * that was never fetched.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return projectIdentifier != null;
			case 1:
				return tool != null && !tool.isEmpty();
			case 2:
				// The default is null, so this reduces to timeToComplete != null. For example, a
				// value of 0 counts as set, and null does not.
				return TIME_TO_COMPLETE_EDEFAULT == null ? timeToComplete != null : !TIME_TO_COMPLETE_EDEFAULT.equals(timeToComplete);
			case 3:
				// The flag is used here rather than the value, so an explicitly set EASY_LITERAL
				// counts as set while the initial default does not.
				return isSetDifficulty();
			case 4:
				return material != null && !material.isEmpty();
			case 5:
				return instruction != null && !instruction.isEmpty();
			case 6:
				return description != null && !description.isEmpty();
			case 7:
				return collection != null && !collection.isEmpty();
			case 8:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
		
	public String toString() {
		// A proxy shows only the superclass text, because its own values are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (timeToComplete: ");
		result.append(timeToComplete);
		result.append(", difficulty: ");
		// The flag decides what is printed, so an unset difficulty shows <unset> rather than its
		// default value.
		if (difficultyESet) result.append(difficulty); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // ProjectTypeImpl
