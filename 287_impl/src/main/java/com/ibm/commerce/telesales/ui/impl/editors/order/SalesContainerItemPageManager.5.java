package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.PriceList;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.actions.FindPriceListAction;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import org.eclipse.swt.widgets.Combo;

public class SalesContainerItemPageManager extends StandardWidgetManager {
	//
	// Data members
	//

	// Default shipping mode description
	protected String defaultShipModeDescription_ = null;

	// shipping destination nickname for that was just created in the
	// address dialog (instant update)
	private String newShippingDestinationNickname_ = null;

	// previous shipping destination nickname
	private String prevShipToSelected_ = "";

	// Keep a record of what nicknames were available for the customer.
	private HashSet customerShippingAddressNicknames_ = null;

	// Default shipping destination
	private String defaultShipTo_ = null;

	// is there any shipping instruction change when coming back from
	// shipping dialog
	private boolean shipInstrChanged_ = false;

	// is there any shipping carrier change when coming back from
	// shipping dialog
	private boolean shipCarrierChanged_ = false;

	public void setShippingModes(Combo shipModeCombo, ShippingMode[] modes,
			Line line) {
		if (shipModeCombo == null) {
			return;
		}
		// The id is read before removeAll() because it comes from the combo's current text and
		// data, which removeAll() clears; reading it afterwards would always fall back to the
		// default description.
		String modeId = getShippingModeId(shipModeCombo, line);

		boolean foundShippingMode = false;

		// Remove all currently existing data first
		shipModeCombo.removeAll();
		for (int i = 0; i < modes.length; i++) {
			// Add data to a shipping mode combo widget item
			shipModeCombo.add(modes[i].getDescription(), i);
			// we need to remember the default shipping mode
			// description. i.e. the first element in list
			if (i == 0) {
				defaultShipModeDescription_ = modes[i].getDescription();
			}

			// Modes are keyed by description, so if two modes share a description the later one
			// replaces the earlier as that key's data.
			shipModeCombo.setData(modes[i].getDescription(), modes[i]);

			// Attempt to find the previously selected shipping mode
			if (modeId != null && modes[i].getModeId().equals(modeId)) {
				foundShippingMode = true;
			}
		}
		// Previously selected shipping mode is not in list anymore... so reset
		// it
		if (!foundShippingMode) {
			modeId = null;
		}
		// A null id is passed when the earlier mode is no longer offered, so the earlier choice is
		// not carried into a list that lacks it.
		setShippingModeId(shipModeCombo, modeId);
	}

	/**
	 * Finds a mode among the line's available modes by its description, and returns null when the
	 * line offers none.
	 */
	private ShippingMode getShippingMode(Line currentLine, String description) {
		ShippingMode mode = null;
		ShippingMode[] modes = getAvalilableShipMode(currentLine);
		if (modes != null) {
			for (int i = 0; i < modes.length; i++) {
				mode = modes[i];
				if (mode.getDescription().equals(description)) {
					return modes[i];
				}
			}
		} else
			return mode;
		return mode;
	}

	protected String getShippingModeId(Combo shipModeCombo, Line currentLine) {
		// use the default shipping mode `description`, if no shipping mode is
		// selected
		String shipModeText = shipModeCombo.getText() != null
				&& shipModeCombo.getText().length() > 0 ? shipModeCombo
				.getText() : defaultShipModeDescription_;
		ShippingMode shippingMode = ((ShippingMode) shipModeCombo
				.getData(shipModeText));
		if (shippingMode == null) {
			shippingMode = getShippingMode(currentLine, shipModeText);
		}

		return shippingMode != null ? shippingMode.getModeId() : null;

	}

	protected boolean isB2B() {
		SalesContainer salesContainer = getSalesContainer();
		if (salesContainer != null) {
			// A B2B_CUSTOMER ordering customer (case ignored) makes this B2B whatever the store
			// type is. The store-type check, by contrast, is exact and case-sensitive.
			String customerType = salesContainer.getOrderingCustomer().getType();
			if ("B2B_CUSTOMER".equalsIgnoreCase(customerType)) {
				return true;
			}
		}
		// otherwise decided by the active store type
		return TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2B");
	}

	private PriceOverrideBean openOverridePriceDialog(Line currentLine) {
		PriceOverrideBean priceBean = null;

		Product product = currentLine.getProduct();

		// The override dialog opens only for products that have contract prices; for other
		// products an information message is shown instead. The result is null when the dialog is
		// dismissed without a PriceOverrideBean, or when no price list is found.
		if (product != null && product.getContractPrices() != null
				&& !product.getContractPrices().isEmpty()) {
			PriceList priceList = getPriceList(currentLine);
			if (priceList != null) {
				IDialog dialog = DialogFactory.getOverridePriceDialog();
				dialog.setData("product", product);
				dialog.setData("priceList", priceList);
				dialog.open();
				if ((dialog.getResult() != null)
						&& (dialog.getResult() instanceof PriceOverrideBean)) {
					priceBean = (PriceOverrideBean) dialog.getResult();
					return priceBean;
				}
			}
		} else {
			String title = Resources.getString("LineItem.priceOverrideError");
			String message = Resources
					.getString("LineItem.priceOverrideErrorMessage");
			TelesalesMessageDialog.openInformation(
					getPartControl().getShell(), title, message);
		}
		return priceBean;
	}

	public void setPriceOverrideBean(Line line, PriceOverrideBean bean) {
		line.setPriceOverrideBean(bean);
	}

	private PriceList getPriceList(Line currentLine) {
		FindPriceListAction findPriceListAction = (FindPriceListAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.FindPriceListAction");
		// The line is stored under "actionParams" while listener notification is suspended, so
		// storing it sends no change notification.
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", currentLine);
		getInputProperties().resumeListenerNotification();
		return findPriceListAction.getPriceList();
	}

	protected TelesalesProperties getGetPriceListParameters(Line currentLine) {
		// Set the find criteria
		FindCriteria criteria = new FindCriteria();
		// The catalog entry id and currency are matched case-sensitively.
		criteria.setCaseSensitive(true);
		criteria.addElement("CATID",
				currentLine.getProduct().getCatalogEntryId());
		criteria.addElement("CURRENCY",
				currentLine.getProduct().getCurrency());

		// Prepare and return the parameters
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("store.id", TelesalesModelManager
				.getInstance().getActiveStore().getStoreId());
		parms.put("find.criteria", criteria);
		return parms;
	}

	protected boolean openShippingInstructionsDialog(Line currentItem) {

		if (getSalesContainer() == null)
			return false;

		IDialog dialog = DialogFactory.getShippingInstructionsDialog();
		// The dialog receives the container under "quote" or "order", according to its type.
		if (getSalesContainer() instanceof Quote) {
			dialog.setData("quote", getSalesContainer());
		} else {
			dialog.setData("order", getSalesContainer());
		}
		dialog.setData("item", currentItem);
		dialog.open();

		if (dialog.getResult() != null
				&& dialog.getResult() instanceof ShippingInfo) {
			// check for the data changed by the user with the current values

			ShippingInstructions currentshippingInstruction = (ShippingInstructions) ((ShippingInfo) dialog
					.getResult()).getShippingInstructions().getData(0);
			ShippingCarriers currentShippingCarrier = (ShippingCarriers) ((ShippingInfo) dialog
					.getResult()).getShippingCarriers().getData(0);

			/*
			 * if the shipping instruction or shipping carrier of the line
			 * item has changed, it is also set in the shipping info of the
			 * sales container
			 */

			boolean changed = false;
			if (currentshippingInstruction != null
					&& (currentItem.getShippingInstructions() == null || !currentItem
							.getShippingInstructions().equals(
									currentshippingInstruction))) {
				currentItem
						.setShippingInstructions(currentshippingInstruction);
				changed = setContainerShippingInstruction(currentItem);
				// These flags are only ever set to true here, so they stay set for the life of the
				// manager.
				if (changed)
					shipInstrChanged_ = true;
			}

			if (currentShippingCarrier != null
					&& (currentItem.getShippingCarriers() == null || !currentItem
							.getShippingCarriers().equals(
									currentShippingCarrier))) {
				currentItem.setShippingCarriers(currentShippingCarrier);
				changed = setContainerShippingCarrier(currentItem);
				if (changed) {
					shipCarrierChanged_ = true;
				}
			}

			if (changed) {
				currentItem.setDirty(true);
				return true;
			}

		}
		return false;
	}

	

	

	private ShippingInstructions getContainerShippingInstruction(
			Line currentLine) {

		String addressId = currentLine.getShippingAddress() != null ? currentLine
				.getShippingAddress().getAddressId()
				: null;
		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingInstructionsMOList = getSalesContainer()
					.getShippingInfo().getShippingInstructions();
			if (shippingInstructionsMOList != null
					&& shippingInstructionsMOList.size() > 0) {
				for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
					ShippingInstructions shippingInstructions = (ShippingInstructions) shippingInstructionsMOList
							.getData(i);
					// Entries match on both address id and ship mode id. A line with no shipping
					// address has a null id and so matches nothing.
					if (shippingInstructions.getAddressId().equals(addressId)
							&& shippingInstructions.getShipModeId().equals(
									mode)) {
						return shippingInstructions;
					}
				}
			}
		} else
			return null;

		return null;
	}

	private boolean setContainerShippingInstruction(Line currentLine) {
		String addressId = currentLine.getShippingAddress().getAddressId();
		String mode = currentLine.getShippingMode();

		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingInstructionsMOList = getSalesContainer()
					.getShippingInfo().getShippingInstructions();
			if (shippingInstructionsMOList != null
					&& shippingInstructionsMOList.size() > 0) {
				for (int i = 0; i < shippingInstructionsMOList.size(); i++) {
					ShippingInstructions shippingInstructions = (ShippingInstructions) shippingInstructionsMOList
							.getData(i);
					if (shippingInstructions.getAddressId().equals(addressId)
							&& shippingInstructions.getShipModeId().equals(
									mode)) {
						// Rules for a matching entry (same address id and mode): if its text
						// differs ignoring case, it is updated to "updateState" and true is
						// returned; if the text is equal, false is returned. If its text is null,
						// the line's instructions are added as a separate "newState" entry, and
						// the existing entry is not replaced.
						if (shippingInstructions.getShippingInstruction() != null) {
							if (!shippingInstructions.getShippingInstruction()
									.equalsIgnoreCase(
											currentLine
													.getShippingInstructions()
													.getShippingInstruction())) {
								shippingInstructions
										.setShippingInstruction(currentLine
												.getShippingInstructions()
												.getShippingInstruction());
								shippingInstructions.setState("updateState");
								return true;
							} else {
								return false;
							}
						} else {
							currentLine.getShippingInstructions().setState(
									"newState");
							getSalesContainer().getShippingInfo()
									.addShippingInstruction(
											currentLine.getShippingInstructions());
							return true;
						}

					}

				}
				// No entry matches this address and mode, so the line's instructions are appended
				// as a new entry.
				currentLine.getShippingInstructions().setState("newState");
				getSalesContainer().getShippingInfo().addShippingInstruction(
						currentLine.getShippingInstructions());
				return true;
			} else {
				currentLine.getShippingInstructions().setState("newState");
				getSalesContainer().getShippingInfo().addShippingInstruction(
						currentLine.getShippingInstructions());
			}
		} else {
			// When there is no shipping info yet, one is created holding only this line's
			// instructions. The method returns true in every case except an unchanged match.
			ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo");
			currentLine.getShippingInstructions().setState("newState");
			shippingInfo.addShippingInstruction(currentLine
					.getShippingInstructions());
			getSalesContainer().setShippingInfo(shippingInfo);
		}

		return true;

	}

	private ShippingCarriers getContainerShippingCarrier(Line currentLine) {

		String mode = currentLine.getShippingMode();
		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingCarriersMOList = getSalesContainer()
					.getShippingInfo().getShippingCarriers();
			if (shippingCarriersMOList != null
					&& shippingCarriersMOList.size() > 0) {
				for (int i = 0; i < shippingCarriersMOList.size(); i++) {
					ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarriersMOList
							.getData(i);
					if (shippingCarriers.getShipModeId().equals(mode)) {
						return shippingCarriers;
					}
				}
			}
		} else
			return null;

		return null;
	}

	private boolean setContainerShippingCarrier(Line currentLine) {
		String mode = currentLine.getShippingMode();

		if (getSalesContainer().getShippingInfo() != null) {
			ModelObjectList shippingCarrierMOList = getSalesContainer()
					.getShippingInfo().getShippingCarriers();
			if (shippingCarrierMOList != null
					&& shippingCarrierMOList.size() > 0) {
				for (int i = 0; i < shippingCarrierMOList.size(); i++) {
					ShippingCarriers shippingCarriers = (ShippingCarriers) shippingCarrierMOList
							.getData(i);
					// Carriers are matched by ship mode only, not by address. An update happens
					// when the account type or the carrier account differs, ignoring case.
					if (shippingCarriers.getShipModeId().equals(mode)) {
						if (shippingCarriers.getShipChargeAccountType() != null) {
							if (!(shippingCarriers.getShipChargeAccountType()
									.equalsIgnoreCase(currentLine
											.getShippingCarriers()
											.getShipChargeAccountType())
									&& shippingCarriers
											.getCarrierAccount()
											.equalsIgnoreCase(
													currentLine
															.getShippingCarriers()
															.getCarrierAccount()))) {
								shippingCarriers
										.setShipChargeAccountType(currentLine
												.getShippingCarriers()
												.getShipChargeAccountType());
								shippingCarriers
										.setCarrierAccount(currentLine
												.getShippingCarriers()
												.getCarrierAccount());
								shippingCarriers.setState("updateState");
								return true;
							} else {
								return false;
							}
						} else {
							currentLine.getShippingCarriers().setState(
									"newState");
							getSalesContainer()
									.getShippingInfo()
									.addShippingCarrier(
											currentLine.getShippingCarriers());
							return true;
						}

					}

				}
				currentLine.getShippingCarriers().setState("newState");
				getSalesContainer().getShippingInfo().addShippingCarrier(
						currentLine.getShippingCarriers());
				return true;
			} else {
				currentLine.getShippingCarriers().setState("newState");
				getSalesContainer().getShippingInfo().addShippingCarrier(
						currentLine.getShippingCarriers());
			}
		} else {
			ShippingInfo shippingInfo = (ShippingInfo) TelesalesModelObjectFactory
					.createModelObject("com.ibm.commerce.telesales.model.ShippingInfo");
			currentLine.getShippingCarriers().setState("newState");
			shippingInfo.addShippingCarrier(currentLine.getShippingCarriers());
			getSalesContainer().setShippingInfo(shippingInfo);
		}

		return true;

	}

	/**
	 * Refresh the values in the ship to references in the cell editor.
	 * 
	 * @param shipToCellEditor
	 *            the destination combo
	 * @param lineItem
	 *            the line whose shipping destinations are shown
	 * @return whether the shipping destinations were refreshed
	 */
	private boolean populateShippingDestinationCell(
			ComboDialogCellEditor shipToCellEditor, Line lineItem) {
		Combo shipToCombo = shipToCellEditor.getCombo();
		boolean refreshed = false;

		SalesContainer salesContainer = getSalesContainer();

		if (lineItem != null && lineItem.getShippingAddress() != null) {
			// The line's current nickname goes through the same slot as a just-added address.
			// setShippingAddresses then prefers it over the previous selection.
			newShippingDestinationNickname_ = lineItem.getShippingAddress()
					.getAddressNickName();
		}

		if (salesContainer != null) {
			Customer customer = salesContainer != null ? salesContainer.getOrderingCustomer() : null;

			if (!isB2B()) {
				if (customer != null) {
					setShippingAddresses(shipToCombo, customer
							.getShippingAddresses());
					refreshed = true;
				}
			} else {
				// for B2B, we need to refresh all the contract shipping items so that changes are reflected.

				// ignore for a new item
				if (lineItem != null) {
					// Lines still in the "new" state are skipped, so their combo is left as it is.
					if (!lineItem.getState().equals("new")) {
						// recalculate the list of addresses and reconcile with
						Vector customerShippingAddresses = customer != null ? customer.getShippingAddresses() : null;
						HashSet newCustomerShippingAddressNicknames = new HashSet();
						if (customerShippingAddresses != null) {
							for (int i = 0; i < customerShippingAddresses.size(); i++) {
								Address shippingAddress = (Address) customerShippingAddresses
										.get(i);
								newCustomerShippingAddressNicknames
										.add(shippingAddress.getAddressNickName());
							}
						}

						// save off the old nicknames for comparison
						//
						HashSet oldCustomerShippingAddressNicknames = customerShippingAddressNicknames_;
						// remember the nicknames of the contract addresses.
						customerShippingAddressNicknames_ = newCustomerShippingAddressNicknames;

						// Now we need to regenerate contract addresses for each line item in the current page if
						// the nicknames have changed.
						//
						if (oldCustomerShippingAddressNicknames != null
								&& !oldCustomerShippingAddressNicknames
										.equals(newCustomerShippingAddressNicknames)) {
							refreshContainer();


							// Page lines are matched to the reloaded items with equals(), and only
							// their contract shipping is copied. The page is not rebuilt, so edits
							// on the cached lines are kept.
							List itemList = Arrays.asList(getSalesContainer().getItems());
							// get list of line items for the page, so that line items can be updated
							// without refreshing the page.
							//
							ModelObjectList pageLineItems = getLocalCachedLines();

							// propogate the refreshed line items to the page lines
							for (int i = 0; i < pageLineItems.size(); i++) {
								Line aLine = (Line) pageLineItems.getData(i);

								if (itemList.contains(aLine)) {
									Line refreshedLine = (Line) itemList
											.get(itemList.indexOf(aLine));
									// update the cached page line if the contract shipping object has changed.
									if (!aLine.getContractShipping().equals(refreshedLine.getContractShipping())) {
										// record the fact that something has changed, in case or current line changed.
										aLine.setContractShipping(refreshedLine.getContractShipping());
										// The result is true here only when the line being edited
										// got new contract shipping. Changes to other page lines
										// update them quietly.
										if (refreshedLine.equals(lineItem)) {
											refreshed = true;
										}
									}
								}
							}
						}

						// remember the last selected value
						Vector contractAddresses = lineItem.getContractShipping()
								.getAvailableShippingAddresses();
						if (lineItem.getShippingAddress() != null) {
							prevShipToSelected_ = lineItem.getShippingAddress()
									.getAddressNickName();
						} else
							prevShipToSelected_ = "";
						// reset the combo list and new value for that case.
						setShippingAddresses(shipToCombo, contractAddresses);
					}
				}

			}

			
		}

		return refreshed;
	}

	/**
	 * Get the shipping destination address.
	 * 
	 * @param nickname
	 *            address nickname
	 * @param lineItem
	 *            line item
	 * @return address instance
	 */
	private Address getShippingDestination(String nickname, Line lineItem) {
		SalesContainer salesContainer = getSalesContainer();
		Address shippingDestination = null;
		if (salesContainer != null && nickname != null) {
			// For B2B the address comes from the line's contract shipping; otherwise it comes from
			// the ordering customer. The result is null when there is no container, no nickname or
			// no match.
			if (isB2B()) {
				if (lineItem != null && lineItem.getContractShipping() != null) {
					shippingDestination = lineItem.getContractShipping()
							.getAvailableShippingAddressForNickname(nickname);
				}
			} else {
				Customer customer = salesContainer.getOrderingCustomer();
				shippingDestination = customer != null ? customer
						.getAddressForNickname(nickname) : null;
			}
		}
		return shippingDestination;
	}

	/**
	 * Stores all addresses in combo. Makes sure that selected address for the
	 * customer remains on the list of available addresses for the customer. If
	 * selected address does not remains, default to customer primary address.
	 * 
	 * @param shipToCombo
	 *            the combobox to populate.
	 * @param shippingAddresses
	 *            the list of available shipping addresses
	 * 
	 */
	private void setShippingAddresses(Combo shipToCombo,
			Vector shippingAddresses) {
		if (shipToCombo == null) {
			return;
		}

		String nickname = null;

		if (newShippingDestinationNickname_ != null) {
			// if a new address was added via the dialog then it is
			// the current nickname.

			nickname = newShippingDestinationNickname_;

			// make sure the address matches that added via the dialog
			boolean nicknameFound = false;
			for (int i = 0; i < shippingAddresses.size(); i++) {
				Address address = (Address) shippingAddresses.get(i);
				if (nickname.equals(address.getAddressNickName())) {
					nicknameFound = true;
					break;
				}
			}

			// if addition unsuccessful, then no longer remember addition.
			if (nicknameFound) {
				// The pending nickname is cleared only once it appears in the list. If it is
				// absent it stays pending, and the combo falls back to the other choices for now.
				newShippingDestinationNickname_ = null;
			} else {
				nickname = null;
			}
		}

		// Precedence for the selection: the nickname just added or already on the line, if listed;
		// then the last selected nickname, if listed; then the customer's primary address, if
		// listed; then the first entry. Example: list [Home, Office], primary Office, nothing new
		// and nothing selected before, gives Office.
		if (nickname == null) {
			// if nothing established from new, remembered last selected.

			// previous shipto
			nickname = prevShipToSelected_;
			if (nickname != null && nickname.length() > 0) {

				// validate the previous nick name.
				boolean nicknameFound = false;
				for (int i = 0; i < shippingAddresses.size(); i++) {
					Address address = (Address) shippingAddresses.get(i);
					if (nickname.equals(address.getAddressNickName())) {
						nicknameFound = true;
						break;
					}
				}
				if (!nicknameFound) {
					nickname = null;
				}
			}
		}

		shipToCombo.removeAll();
		for (int i = 0; i < shippingAddresses.size(); i++) {
			if (shippingAddresses.get(i) instanceof Address) {
				Address address = (Address) shippingAddresses.get(i);
				shipToCombo.add(address.getAddressNickName());
				if (i == 0) {
					// Only index 0 sets the first-entry fallback. If that entry is not an Address,
					// defaultShipTo_ keeps whatever value it had before this call.
					defaultShipTo_ = address.getAddressNickName();
				}
			}
		}
		// search for the primary address and select it as the default.
		String primAddress = getShippingDefaultDestination(shippingAddresses);
		if (primAddress != null)
			defaultShipTo_ = primAddress;

		// if nickname remains null at this point, we'll make it the default

		if (nickname == null || nickname.length() == 0) {
			nickname = defaultShipTo_;
		}
		// if updating select the appropriate destination
		setShippingDestinationNickname(shipToCombo, nickname);
	}

	/**
	 * Select the desired shipping nickname, adding it to combo as required.
	 * 
	 * @param shipToCombo
	 *            combobox
	 * @param destination
	 *            destination nickname
	 */
	private void setShippingDestinationNickname(Combo shipToCombo,
			String destination) {
		if (shipToCombo == null) {
			return;
		}

		if (destination == null || destination.length() == 0) {
			// default to current or the first nick
			if (shipToCombo.getItemCount() > 0) {
				destination = shipToCombo.getItem(0);
			} else {
				destination = "";
			}
		}

		// A destination not in the list is still added and selected, and it is kept as the pending
		// new nickname. prevShipToSelected_ is updated only when the destination was already
		// listed.
		if (shipToCombo.indexOf(destination) == -1) {
			// destination doesn't exist, so put it in, select and remember
			newShippingDestinationNickname_ = destination;
			shipToCombo.add(destination);
			shipToCombo.setText(destination);
		} else if (shipToCombo.getItemCount() > 0) {
			// set the shipTo combobox selection
			shipToCombo.setText(destination);
			prevShipToSelected_ = destination;
		}
	}

	/**
	 * Finds the customer's primary address among the given shipping
	 * addresses.
	 * 
	 * @param shippingAddresses
	 *            customer's list of shipping designated addresses
	 * @return nickname address nickname or null if not found
	 */
	private String getShippingDefaultDestination(Vector shippingAddresses) {
		String nickname = null;
		Customer customer = getSalesContainer() != null ? getSalesContainer()
				.getOrderingCustomer() : null;
		if (customer != null) {
			Address primAddress = customer.getPrimaryAddress();
			for (int i = 0; i < shippingAddresses.size(); i++) {
				Address address = (Address) shippingAddresses.get(i);
				// Entries are compared with the primary address by nickname, not by address id.
				if (primAddress.getAddressNickName().equals(
						address.getAddressNickName())) {
					nickname = address.getAddressNickName();
					break;
				}
			}
		}
		return nickname;
	}

	/**
	 * Opens dialog to add a new shipping address, and updates the available
	 * shipping addresses.
	 */
	protected void openAddAddressDialog() {
		SalesContainer salesContainer = getSalesContainer();
		if (salesContainer == null) {
			return;
		}

		IDialog dialog = DialogFactory.getAddAddressDialog();
		dialog.setData("customer", salesContainer
				.getOrderingCustomer());
		// The dialog receives a new list holding the customer's addresses rather than the
		// customer's own list.
		dialog.setData("addresses", new ArrayList<Address>(
				salesContainer.getOrderingCustomer().getAddresses()));
		dialog.setData("instantAddition",
				new Boolean(true));

		// if B2B, warn the shipping destination will be added to the account
		if (isB2B()) {
			String message = Resources
					.getString("LineItem.addAddress.warning.message");
			String title = Resources
					.getString("LineItem.addAddress.warning.title");

			int status = openWarningDialog(title, message);
			// A warning status of 1 returns before the address dialog opens, so nothing is added.
			if (status == 1) {
				return;
			}
		}

		dialog.open();

		Object result = dialog.getResult();
		// Addresses of type "B" are excluded here, so they never become the pending ship-to
		// nickname.
		if (result != null && result instanceof Address
				// if the added address is an invoice address, do not choose it
				// as a shipTo address for the container
				&& !((Address) result).getType().equals("B")) {
			newShippingDestinationNickname_ = ((Address) result)
					.getAddressNickName();
			// The flag and the new nickname are stored while listener notification is suspended,
			// so both are in place when notification resumes.
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("openAddressDialog",
					new Boolean(true));

			getInputProperties()
					.setData("newAddress", newShippingDestinationNickname_);
			// The invalid-column marker is cleared only when it names the ship-to column, since a
			// destination has just been supplied.
			if (((String) getInputProperties().getData("lastInvalidColumn")) != null
					&& ((String) getInputProperties()
							.getData("lastInvalidColumn"))
							.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo")) {
				getInputProperties().setData("lastInvalidColumn", null);
			}

			getInputProperties().resumeListenerNotification();

		}
	};

}
