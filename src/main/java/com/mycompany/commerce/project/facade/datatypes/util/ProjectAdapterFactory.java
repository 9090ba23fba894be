package com.mycompany.commerce.project.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType;
import com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectType;
import com.mycompany.commerce.project.facade.datatypes.DocumentRoot;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDescriptionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectInstructionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The Adapter Factory for the model. It provides an adapter createXXX
 * method for each class of the model. <!-- end-user-doc -->
 * @see com.mycompany.commerce.project.facade.datatypes.ProjectPackage
 */
public class ProjectAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static ProjectPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @generated
	 */
	public ProjectAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ProjectPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ProjectSwitch modelSwitch = new ProjectSwitch() {
		@Override
		public Object caseAcknowledgeProjectCollectionDataAreaType(
				AcknowledgeProjectCollectionDataAreaType object) {
			return createAcknowledgeProjectCollectionDataAreaTypeAdapter();
		}

		@Override
		public Object caseAcknowledgeProjectCollectionType(
				AcknowledgeProjectCollectionType object) {
			return createAcknowledgeProjectCollectionTypeAdapter();
		}

		@Override
		public Object caseAcknowledgeProjectDataAreaType(
				AcknowledgeProjectDataAreaType object) {
			return createAcknowledgeProjectDataAreaTypeAdapter();
		}

		@Override
		public Object caseAcknowledgeProjectType(AcknowledgeProjectType object) {
			return createAcknowledgeProjectTypeAdapter();
		}

		@Override
		public Object caseCatentryReferenceType(CatentryReferenceType object) {
			return createCatentryReferenceTypeAdapter();
		}

		@Override
		public Object caseChangeProjectCollectionDataAreaType(
				ChangeProjectCollectionDataAreaType object) {
			return createChangeProjectCollectionDataAreaTypeAdapter();
		}

		@Override
		public Object caseChangeProjectCollectionType(
				ChangeProjectCollectionType object) {
			return createChangeProjectCollectionTypeAdapter();
		}

		@Override
		public Object caseChangeProjectDataAreaType(
				ChangeProjectDataAreaType object) {
			return createChangeProjectDataAreaTypeAdapter();
		}

		@Override
		public Object caseChangeProjectType(ChangeProjectType object) {
			return createChangeProjectTypeAdapter();
		}

		@Override
		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Object caseGetProjectCollectionDataAreaType(
				GetProjectCollectionDataAreaType object) {
			return createGetProjectCollectionDataAreaTypeAdapter();
		}

		@Override
		public Object caseGetProjectCollectionType(
				GetProjectCollectionType object) {
			return createGetProjectCollectionTypeAdapter();
		}

		@Override
		public Object caseGetProjectDataAreaType(GetProjectDataAreaType object) {
			return createGetProjectDataAreaTypeAdapter();
		}

		@Override
		public Object caseGetProjectType(GetProjectType object) {
			return createGetProjectTypeAdapter();
		}

		@Override
		public Object caseProcessProjectCollectionDataAreaType(
				ProcessProjectCollectionDataAreaType object) {
			return createProcessProjectCollectionDataAreaTypeAdapter();
		}

		@Override
		public Object caseProcessProjectCollectionType(
				ProcessProjectCollectionType object) {
			return createProcessProjectCollectionTypeAdapter();
		}

		@Override
		public Object caseProcessProjectDataAreaType(
				ProcessProjectDataAreaType object) {
			return createProcessProjectDataAreaTypeAdapter();
		}

		@Override
		public Object caseProcessProjectType(ProcessProjectType object) {
			return createProcessProjectTypeAdapter();
		}

		@Override
		public Object caseProjectCollectionExternalIdentifierType(
				ProjectCollectionExternalIdentifierType object) {
			return createProjectCollectionExternalIdentifierTypeAdapter();
		}

		@Override
		public Object caseProjectCollectionIdentifierType(
				ProjectCollectionIdentifierType object) {
			return createProjectCollectionIdentifierTypeAdapter();
		}

		@Override
		public Object caseProjectCollectionReferenceType(
				ProjectCollectionReferenceType object) {
			return createProjectCollectionReferenceTypeAdapter();
		}

		@Override
		public Object caseProjectCollectionType(ProjectCollectionType object) {
			return createProjectCollectionTypeAdapter();
		}

		@Override
		public Object caseProjectDescriptionType(ProjectDescriptionType object) {
			return createProjectDescriptionTypeAdapter();
		}

		@Override
		public Object caseProjectExternalIdentifierType(
				ProjectExternalIdentifierType object) {
			return createProjectExternalIdentifierTypeAdapter();
		}

		@Override
		public Object caseProjectIdentifierType(ProjectIdentifierType object) {
			return createProjectIdentifierTypeAdapter();
		}

		@Override
		public Object caseProjectInstructionType(ProjectInstructionType object) {
			return createProjectInstructionTypeAdapter();
		}

		@Override
		public Object caseProjectMaterialExternalIdentifierType(
				ProjectMaterialExternalIdentifierType object) {
			return createProjectMaterialExternalIdentifierTypeAdapter();
		}

		@Override
		public Object caseProjectMaterialIdentifierType(
				ProjectMaterialIdentifierType object) {
			return createProjectMaterialIdentifierTypeAdapter();
		}

		@Override
		public Object caseProjectMaterialType(ProjectMaterialType object) {
			return createProjectMaterialTypeAdapter();
		}

		@Override
		public Object caseProjectType(ProjectType object) {
			return createProjectTypeAdapter();
		}

		@Override
		public Object caseRespondProjectCollectionDataAreaType(
				RespondProjectCollectionDataAreaType object) {
			return createRespondProjectCollectionDataAreaTypeAdapter();
		}

		@Override
		public Object caseRespondProjectCollectionType(
				RespondProjectCollectionType object) {
			return createRespondProjectCollectionTypeAdapter();
		}

		@Override
		public Object caseRespondProjectDataAreaType(
				RespondProjectDataAreaType object) {
			return createRespondProjectDataAreaTypeAdapter();
		}

		@Override
		public Object caseRespondProjectType(RespondProjectType object) {
			return createRespondProjectTypeAdapter();
		}

		@Override
		public Object caseShowProjectCollectionDataAreaType(
				ShowProjectCollectionDataAreaType object) {
			return createShowProjectCollectionDataAreaTypeAdapter();
		}

		@Override
		public Object caseShowProjectCollectionType(
				ShowProjectCollectionType object) {
			return createShowProjectCollectionTypeAdapter();
		}

		@Override
		public Object caseShowProjectDataAreaType(ShowProjectDataAreaType object) {
			return createShowProjectDataAreaTypeAdapter();
		}

		@Override
		public Object caseShowProjectType(ShowProjectType object) {
			return createShowProjectTypeAdapter();
		}

		@Override
		public Object caseBusinessObjectDocumentType(
				BusinessObjectDocumentType object) {
			return createBusinessObjectDocumentTypeAdapter();
		}

		@Override
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * This implementation delegates to the model switch. <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * AcknowledgeProjectCollectionDataAreaType Acknowledge Project Collection
	 * Data Area Type}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      AcknowledgeProjectCollectionDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeProjectCollectionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * AcknowledgeProjectCollectionType Acknowledge Project Collection Type}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      AcknowledgeProjectCollectionType
	 * @generated
	 */
	public Adapter createAcknowledgeProjectCollectionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectDataAreaType Acknowledge Project Data Area Type}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      AcknowledgeProjectDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeProjectDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType Acknowledge Project Type}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      AcknowledgeProjectType
	 * @generated
	 */
	public Adapter createAcknowledgeProjectTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType Catentry Reference Type}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType
	 * @generated
	 */
	public Adapter createCatentryReferenceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ChangeProjectCollectionDataAreaType Change Project Collection Data Area
	 * Type}'. <!-- begin-user-doc --> This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ChangeProjectCollectionDataAreaType
	 * @generated
	 */
	public Adapter createChangeProjectCollectionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ChangeProjectCollectionType Change Project Collection Type}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ChangeProjectCollectionType
	 * @generated
	 */
	public Adapter createChangeProjectCollectionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ChangeProjectDataAreaType Change Project Data Area Type}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ChangeProjectDataAreaType
	 * @generated
	 */
	public Adapter createChangeProjectDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ChangeProjectType Change Project Type}'. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.ChangeProjectType
	 * @generated
	 */
	public Adapter createChangeProjectTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.DocumentRoot
	 * Document Root}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * GetProjectCollectionDataAreaType Get Project Collection Data Area Type}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      GetProjectCollectionDataAreaType
	 * @generated
	 */
	public Adapter createGetProjectCollectionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType Get Project Collection Type}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      GetProjectCollectionType
	 * @generated
	 */
	public Adapter createGetProjectCollectionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.GetProjectDataAreaType Get Project Data Area Type}'. <!-- begin-user-doc --> This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      GetProjectDataAreaType
	 * @generated
	 */
	public Adapter createGetProjectDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.GetProjectType Get Project Type}'. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.GetProjectType
	 * @generated
	 */
	public Adapter createGetProjectTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ProcessProjectCollectionDataAreaType Process Project Collection Data Area
	 * Type}'. <!-- begin-user-doc --> This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProcessProjectCollectionDataAreaType
	 * @generated
	 */
	public Adapter createProcessProjectCollectionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ProcessProjectCollectionType Process Project Collection Type}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProcessProjectCollectionType
	 * @generated
	 */
	public Adapter createProcessProjectCollectionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProcessProjectDataAreaType Process Project Data Area Type}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProcessProjectDataAreaType
	 * @generated
	 */
	public Adapter createProcessProjectDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProcessProjectType Process Project Type}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.ProcessProjectType
	 * @generated
	 */
	public Adapter createProcessProjectTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ProjectCollectionExternalIdentifierType Project Collection External
	 * Identifier Type}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectCollectionExternalIdentifierType
	 * @generated
	 */
	public Adapter createProjectCollectionExternalIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ProjectCollectionIdentifierType Project Collection Identifier Type}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectCollectionIdentifierType
	 * @generated
	 */
	public Adapter createProjectCollectionIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ProjectCollectionReferenceType Project Collection Reference Type}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectCollectionReferenceType
	 * @generated
	 */
	public Adapter createProjectCollectionReferenceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType Project Collection Type}'. <!-- begin-user-doc --> This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectCollectionType
	 * @generated
	 */
	public Adapter createProjectCollectionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProjectDescriptionType Project Description Type}'. <!-- begin-user-doc --> This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectDescriptionType
	 * @generated
	 */
	public Adapter createProjectDescriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProjectExternalIdentifierType Project External Identifier Type}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectExternalIdentifierType
	 * @generated
	 */
	public Adapter createProjectExternalIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProjectIdentifierType Project Identifier Type}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectIdentifierType
	 * @generated
	 */
	public Adapter createProjectIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProjectInstructionType Project Instruction Type}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectInstructionType
	 * @generated
	 */
	public Adapter createProjectInstructionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ProjectMaterialExternalIdentifierType Project Material External
	 * Identifier Type}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectMaterialExternalIdentifierType
	 * @generated
	 */
	public Adapter createProjectMaterialExternalIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ProjectMaterialIdentifierType Project Material Identifier Type}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectMaterialIdentifierType
	 * @generated
	 */
	public Adapter createProjectMaterialIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProjectMaterialType Project Material Type}'. <!-- begin-user-doc --> This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ProjectMaterialType
	 * @generated
	 */
	public Adapter createProjectMaterialTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ProjectType Project Type}'. <!-- begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.ProjectType
	 * @generated
	 */
	public Adapter createProjectTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * RespondProjectCollectionDataAreaType Respond Project Collection Data Area
	 * Type}'. <!-- begin-user-doc --> This default implementation returns null
	 * so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      RespondProjectCollectionDataAreaType
	 * @generated
	 */
	public Adapter createRespondProjectCollectionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * RespondProjectCollectionType Respond Project Collection Type}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      RespondProjectCollectionType
	 * @generated
	 */
	public Adapter createRespondProjectCollectionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.RespondProjectDataAreaType Respond Project Data Area Type}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      RespondProjectDataAreaType
	 * @generated
	 */
	public Adapter createRespondProjectDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.RespondProjectType Respond Project Type}'. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      RespondProjectType
	 * @generated
	 */
	public Adapter createRespondProjectTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ShowProjectCollectionDataAreaType Show Project Collection Data Area Type}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ShowProjectCollectionDataAreaType
	 * @generated
	 */
	public Adapter createShowProjectCollectionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.mycompany.commerce.project.facade.datatypes.
	 * ShowProjectCollectionType Show Project Collection Type}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we
	 * can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ShowProjectCollectionType
	 * @generated
	 */
	public Adapter createShowProjectCollectionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ShowProjectDataAreaType Show Project Data Area Type}'. <!-- begin-user-doc --> This default implementation returns
	 * null so that we can easily ignore cases; it's useful to ignore a case
	 * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.
	 *      ShowProjectDataAreaType
	 * @generated
	 */
	public Adapter createShowProjectDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class ' {@link com.mycompany.commerce.project.facade.datatypes.ShowProjectType Show Project Type}'. <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.mycompany.commerce.project.facade.datatypes.ShowProjectType
	 * @generated
	 */
	public Adapter createShowProjectTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * Business Object Document Type}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * @generated
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //ProjectAdapterFactory
