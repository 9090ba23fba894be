/*
 * Declares a remote service contract in which every operation takes a SOAP body element as its
 * request and returns a SOAP element as its response. Operations come in get, process and change
 * groups for spots, content, email templates, campaigns, activities and campaign element
 * templates, plus spot-data reads and trigger handling. Because the interface extends
 * java.rmi.Remote, each method must declare RemoteException, and the EJB remote interface that
 * extends this one inherits all of them.
 */
package com.ibm.commerce.marketing.facade.server;

import javax.xml.soap.SOAPElement;

public interface MarketingServicesPortType extends
		java.rmi.Remote {

	/**
	 * The copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The request payload is passed whole as a SOAPElement, and how the body is read is left
	 * entirely to the implementing class.
	 */
	public abstract SOAPElement getContentSpotData(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement getMarketingSpotData(
			SOAPElement body)
			throws java.rmi.RemoteException;

	/**
	 * Trigger operations use the same single-element signature, so callers build a request body
	 * rather than passing typed arguments.
	 */
	public abstract SOAPElement processMarketingTrigger(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement getMarketingTriggerFilter(
			SOAPElement body)
			throws java.rmi.RemoteException;

	/**
	 * The get, process and change operations for an entity are separate calls, and nothing here
	 * ties one to another or requires a call order.
	 */
	public abstract SOAPElement getMarketingSpot(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement processMarketingSpot(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement changeMarketingSpot(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement getMarketingContent(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement processMarketingContent(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement changeMarketingContent(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement getMarketingEmailTemplate(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement processMarketingEmailTemplate(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement changeMarketingEmailTemplate(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement getCampaign(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement processCampaign(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement changeCampaign(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement getActivity(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement processActivity(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement changeActivity(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement getCampaignElementTemplate(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement processCampaignElementTemplate(
			SOAPElement body)
			throws java.rmi.RemoteException;

	public abstract SOAPElement changeCampaignElementTemplate(
			SOAPElement body)
			throws java.rmi.RemoteException;

}
