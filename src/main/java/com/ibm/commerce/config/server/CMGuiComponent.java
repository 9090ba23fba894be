/*
 * Builds the Swing label and input component for one configuration parameter from a CMTreeNode
 * subtree, and keeps that parameter's show, hide, enable, disable, editable and uneditable
 * condition strings and its affect list for callers. The tree constructor copies the node's
 * attributes. setupParameter reads them again, finds the Label and SwingComp subtrees and hands
 * them to setupLabel and setupSwing. Those methods load the class named by the "type" attribute,
 * choose a constructor signature from that name, build the object by reflection, then apply
 * colors, fonts, restriction methods and a visible row count. Static Class fields are filled
 * lazily and shared by all instances. setupParameter needs paramTree and paramAttributes, which
 * only the CMTreeNode constructor sets.
 */
package com.ibm.commerce.config.server;

import com.ibm.commerce.config.components.CMNumericTextField;
import com.ibm.commerce.config.components.CMTextField;
import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.components.MyTableModel;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JList;

public class CMGuiComponent implements Serializable {
	/**
	 * Splits both "r,g,b" color strings in getColor and the comma-separated restriction method
	 * list in setTextFieldChecks.
	 */
	private final String COLOR_SEPARATOR = ",";
	/**
	 * Parameter subtree that setupParameter searches for its Label and SwingComp children; null
	 * when the int constructor was used.
	 */
	private CMTreeNode paramTree = null;
	// the number (as specified in the XML file) of the parameter
	private int number = 0;
	// the show condition (as specified in the XML file)
	private String showCondition = null;

	// the hide condition (as specified in the XML file)
	private String hideCondition = null;

	// the enable condition (as specified in the XML file)
	private String enableCondition = null;

	// the disable condition (as specified in the XML file)
	private String disableCondition = null;

	// the editable condition (as specified in the XML file)
	private String editableCondition = null;

	// the uneditable condition (as specified in the XML file)
	private String unEditableCondition = null;

	// the affect list (as specified in the XML file)
	private String affectList = null;

	// the parameter label (as specified in the XML file)
	private JComponent paramLabel = null;

	// the parameter component (as specified in the XML file)
	private JComponent paramComp = null;

	// the parameter attributes (as specified in the XML file)
	private Hashtable paramAttributes = null;
	private String compName = null;
	/**
	 * Comma-separated names of boolean setter methods on the text field class. Only the tree
	 * constructor sets it, setupParameter does not read it again, and setupSwing applies it after
	 * the component is built.
	 */
	private String restriction = null;

	/**
	 * Sets only the number and name; every condition, the restriction and the attribute table stay
	 * null, so setupParameter cannot run on an instance built this way.
	 */
	public CMGuiComponent(int guiNum, String componentName) {
		compName = componentName;
		number = guiNum;
	}

	/**
	 * The "number" attribute must hold a decimal integer; if it is missing or not numeric, new
	 * Integer throws NumberFormatException out of the constructor.
	 */
	public CMGuiComponent(CMTreeNode rootNode, String componentName) {
		paramTree = rootNode;
		paramAttributes = paramTree.getAttrs();
		compName = componentName;
		number = new Integer((String) paramAttributes.get("number"))
				.intValue();
		showCondition = (String) paramAttributes.get("show");
		hideCondition = (String) paramAttributes.get("hide");
		enableCondition = (String) paramAttributes.get("enabled");
		disableCondition = (String) paramAttributes.get("disabled");
		editableCondition = (String) paramAttributes.get("editable");
		unEditableCondition = (String) paramAttributes.get("uneditable");
		restriction = (String) paramAttributes.get("restriction");
		affectList = (String) paramAttributes.get("affects");

	}

	// getters / setters
	public String getAffectList() {
		return affectList;
	}

	/**
	 * Parses "red,green,blue" into a Color, so "255,0,128" gives Color(255,0,128). Tokens are not
	 * trimmed, so "255, 0, 128" fails on " 0" with NumberFormatException, and a value outside 0 to
	 * 255 makes the Color constructor throw. Both exceptions reach the caller's catch blocks.
	 */
	private Color getColor(String strColor) {
		StringTokenizer token = new StringTokenizer(strColor, COLOR_SEPARATOR,
				false);
		int red = 0;
		int green = 0;
		int blue = 0;
		int nIndex = 0;

		// A string with any other token count, such as "255,0", returns null; callers then leave
		// the existing color unchanged.
		if (token.countTokens() != 3)
			return null;

		while (token.hasMoreTokens()) {
			if (nIndex == 0)
				red = new Integer(token.nextToken()).intValue();
			else if (nIndex == 1)
				green = new Integer(token.nextToken()).intValue();
			else if (nIndex == 2)
				blue = new Integer(token.nextToken()).intValue();
			nIndex++;
		}

		return new Color(red, green, blue);
	}

	public String getDisableConditions() {
		return disableCondition;
	}

	public String getEnableConditions() {
		return enableCondition;
	}

	public String getHideConditions() {
		return hideCondition;
	}

	public String getEditableConditions() {
		return editableCondition;
	}

	public String getUnEditableConditions() {
		return unEditableCondition;
	}

	public JComponent getLabel() {
		return paramLabel;
	}

	/**
	 * Appends the localized names of the Item children under the first OS child whose name
	 * attribute matches the running OS, ignoring case, and returns the same vector it was given.
	 * When no OS child matches, the vector comes back unchanged.
	 */
	private Vector getOSSpecificItems(Vector curVector, CMTreeNode curRootNode) {
		String strCurOS = null;

		strCurOS = CMUtil.getOSName();

		// CMUtil reports Windows 2000 as "Win", so the name is widened here to match OS nodes
		// written as "Windows 2000".
		if ((strCurOS.equals("Win")) && (CMUtil.isOSW2K()))
			strCurOS = "Windows 2000";

		CMTreeNode osNode = null;

		for (Enumeration e = curRootNode.children(); e.hasMoreElements();) {
			osNode = (CMTreeNode) e.nextElement();

			if (!osNode.getTagName().equals("OS"))
				continue;

			Hashtable tmpHash = osNode.getAttrs();
			String osName = (String) tmpHash.get("name");

			// An OS node without a name attribute gives a null osName and throws here.
			if (osName.equalsIgnoreCase(strCurOS)) {
				for (Enumeration e1 = osNode.children(); e1.hasMoreElements();) {
					CMTreeNode tmpNode = (CMTreeNode) e1.nextElement();

					if (!tmpNode.getTagName().equals("Item"))
						continue;

					tmpHash = tmpNode.getAttrs();
					String itemName = (String) tmpHash.get("name");
					curVector.add(ConfigManagerString.get(itemName));
				}

				return curVector;
			}
		}

		return curVector;
	}

	public int getParamNumber() {
		return number;
	}

	public String getShowConditions() {
		return showCondition;
	}

	public JComponent getSwingComponent() {
		return paramComp;
	}

	public void setLabel(JComponent curLabel) {
		paramLabel = curLabel;
	}

	public void setSwingComponent(JComponent swingComp) {
		paramComp = swingComp;
	}

	/**
	 * Lazily filled Class caches used by setTextFieldChecks, so each Class.forName lookup runs at
	 * most once per class loader.
	 */
	static Class numericTextFieldClass;
	static Class textFieldClass;
	static Class passwordFieldClass;

	/**
	 * Calls each public method named in strRestriction with the argument true on paramComp,
	 * looking the methods up on the field class. CMNumericTextField is tested first and
	 * CMTextField second, and any other component falls through to CMPasswordField; setupSwing
	 * calls this only for those three types.
	 */
	private void setTextFieldChecks(String strRestriction) {
		Class c = null;
		if (paramComp instanceof CMNumericTextField) {
			Class cachedClass;
			Class tmpCachedClass = numericTextFieldClass;

			if ((cachedClass = tmpCachedClass) == null) {
				try {
					cachedClass = Class
							.forName("com.ibm.commerce.config.components.CMNumericTextField");
				}

				catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				numericTextFieldClass = cachedClass;
			}

			c = cachedClass;
		} else if (paramComp instanceof CMTextField) {
			Class cachedClass;
			Class tmpCachedClass = textFieldClass;

			if ((cachedClass = tmpCachedClass) == null) {
				try {
					cachedClass = Class
							.forName("com.ibm.commerce.config.components.CMTextField");
				}

				catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				textFieldClass = cachedClass;
			}
			c = cachedClass;
		} else {
			Class cachedClass;
			Class tmpCachedClass = passwordFieldClass;

			if ((cachedClass = tmpCachedClass) == null) {
				try {
					cachedClass = Class
							.forName("com.ibm.commerce.config.components.CMPasswordField");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}

				passwordFieldClass = cachedClass;
			}
			c = cachedClass;
		}

		Class[] argsClass = (Class[]) null;
		Object[] args = (Object[]) null;

		// Every restriction method must take exactly one primitive boolean; a method with another
		// signature raises NoSuchMethodException.
		argsClass = new Class[] { Boolean.TYPE };
		args = new Object[] { new Boolean(true) };
		try {
			StringTokenizer token = new StringTokenizer(strRestriction,
					COLOR_SEPARATOR, false);

			// For "a, b" the trimmed names "a" and "b" are invoked in order. Because the loop sits
			// inside the try, the first name that fails stops every name after it.
			while (token.hasMoreTokens()) {
				String restriction = token.nextToken().trim();
				Method checkMethod = c.getMethod(restriction, argsClass);
				checkMethod.invoke(paramComp, args);

			}
		} catch (NoSuchMethodException sme) {
			sme.printStackTrace();
		} catch (InvocationTargetException ite) {
			ite.printStackTrace();
		} catch (IllegalAccessException iae) {
			iae.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a Font from any mix of family, style and size, and takes each missing part from
	 * comp's current font. It returns null only when all three are null. For the style, "Bold
	 * Italic" is lowercased and matched by substring, giving BOLD + ITALIC = 3, while "plain" adds
	 * Font.PLAIN, which is 0. A size that is not an integer throws NumberFormatException.
	 */
	private Font setupFont(JComponent comp, String strFont, String strStyle,
			String strSize) {
		Font curFont = null;
		int fontStyle;

		if (strStyle != null) {
			strStyle = strStyle.toLowerCase();
			fontStyle = 0;

			if (strStyle.indexOf("bold") != -1)
				fontStyle += Font.BOLD;

			if (strStyle.indexOf("italic") != -1)
				fontStyle += Font.ITALIC;

			if (strStyle.indexOf("plain") != -1)
				fontStyle += Font.PLAIN;
		} else
			fontStyle = 0;

		// The branches go from most attributes given to fewest, so the first one whose inputs are
		// all present decides which parts are copied from comp.
		if ((strFont != null) && (strStyle != null) && (strSize != null))
			curFont = new Font(strFont, fontStyle,
					new Integer(strSize).intValue());
		else if ((strFont != null) && (strStyle != null))
			curFont = new Font(strFont, fontStyle, comp.getFont().getSize());
		else if ((strFont != null) && (strSize != null))
			curFont = new Font(strFont, comp.getFont().getStyle(),
					new Integer(strSize).intValue());
		else if ((strStyle != null) && (strSize != null))
			curFont = new Font(comp.getFont().getFontName(), fontStyle,
					new Integer(strSize).intValue());
		else if (strFont != null)
			curFont = new Font(strFont, comp.getFont().getStyle(), comp
					.getFont().getSize());
		else if (strStyle != null)
			curFont = new Font(comp.getFont().getFontName(), fontStyle, comp
					.getFont().getSize());
		else if (strSize != null)
			curFont = new Font(comp.getFont().getFontName(), comp.getFont()
					.getStyle(), new Integer(strSize).intValue());

		return curFont;
	}

	/**
	 * Builds paramLabel from the Label node and then styles it. Only "javax.swing.JLabel" chooses
	 * a constructor. For any other type argsClass stays null, no instance is made, and paramLabel
	 * keeps its earlier value before the color and font steps run on it.
	 */
	public void setupLabel(CMTreeNode labelNode) {
		try {
			if (labelNode == null)
				return;

			String strValue = "", strClsName, strFont, strStyle, strSize;
			Color curColor;
			Hashtable labelAttributes = labelNode.getAttrs();

			strClsName = (String) labelAttributes.get("type");

			if (strClsName == null)
				return;

			Class labelClass = Class.forName(strClsName);
			Class[] argsClass = (Class[]) null;
			Object[] args = (Object[]) null;

			if (strClsName.equals("javax.swing.JLabel")) {
				strValue = (String) labelAttributes.get("value");

				// With no value attribute the no-argument JLabel constructor is used. Otherwise
				// the value is treated as a key and passed through ConfigManagerString.get before
				// reaching JLabel(String).
				if (strValue == null) {
					argsClass = new Class[0];
					args = new Object[0];
				} else {
					Class[] cs = new Class[1];
					Class c = stringClass;
					if (c == null) {
						try {
							c = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = c;
					}
					cs[0] = c;
					argsClass = cs;
					args = new Object[] { ConfigManagerString.get(strValue) };
				}
			}

			// argsClass and args are always set together, so a chosen signature always produces a
			// new instance.
			if (argsClass != null) {
				Constructor myConstructor = labelClass.getConstructor(argsClass);

				if (args != null)
					paramLabel = (JComponent) myConstructor.newInstance(args);
			}

			// set the foreground...
			strValue = (String) labelAttributes.get("foreground");

			if (strValue != null) {
				curColor = getColor(strValue);

				if (curColor != null)
					paramLabel.setForeground(curColor);
			}

			// set the background...
			strValue = (String) labelAttributes.get("background");

			if (strValue != null) {
				curColor = getColor(strValue);

				if (curColor != null)
					paramLabel.setBackground(curColor);
			}

			// set the font
			strFont = (String) labelAttributes.get("font");
			strStyle = (String) labelAttributes.get("fontstyle");
			strSize = (String) labelAttributes.get("size");

			Font newFont = setupFont(paramLabel, strFont, strStyle, strSize);

			if (newFont != null)
				paramLabel.setFont(newFont);
		} catch (ClassNotFoundException cfe) {
			cfe.printStackTrace();
		} catch (NoSuchMethodException sme) {
			sme.printStackTrace();
		} catch (java.lang.InstantiationException ie) {
			ie.printStackTrace();
		} catch (IllegalAccessException iae) {
			iae.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the condition attributes again, then builds the label before the component. The
	 * restriction attribute is not reread, so setupSwing uses the value taken in the constructor.
	 */
	public void setupParameter() {
		showCondition = (String) paramAttributes.get("show");
		hideCondition = (String) paramAttributes.get("hide");
		enableCondition = (String) paramAttributes.get("enabled");
		disableCondition = (String) paramAttributes.get("disabled");
		editableCondition = (String) paramAttributes.get("editable");
		unEditableCondition = (String) paramAttributes.get("uneditable");
		affectList = (String) paramAttributes.get("affects");

		CMTreeNode labelNode = paramTree.findSubTree("Label",
				"Label");

		setupLabel(labelNode);

		CMTreeNode swingNode = paramTree.findSubTree("SwingComp",
				"SwingComp");

		setupSwing(swingNode);

	}

	/**
	 * Lazy caches for String, TableModel and Vector, used when building constructor signatures in
	 * setupLabel and setupSwing.
	 */
	static Class stringClass;
	static Class cachedClass5;
	static Class tableModelClass;
	static Class vectorClass;

	/**
	 * Creates paramComp from the SwingComp node. The exact value of the "type" attribute decides
	 * the constructor signature and arguments. The object is then instantiated, colored and given
	 * a font, text fields get their restriction checks, and a JList gets its row count.
	 */
	public void setupSwing(CMTreeNode swingNode) {
		try {
			if (swingNode == null)
				return;

			String strValue = "", strClsName, strFont, strStyle, strSize, strColumns;

			Color curColor;
			Hashtable swingAttributes = swingNode.getAttrs();

			strClsName = (String) swingAttributes.get("type");

			if (strClsName == null)
				return;

			Class swingClass = Class.forName(strClsName);
			Class[] argsClass = (Class[]) null;
			Object[] args = (Object[]) null;
			int defValue;

			// Text fields use (String value, int columns) when a value is present and (int
			// columns) when it is not. The value is passed as written, not through
			// ConfigManagerString. The columns attribute is required, because new Integer(null)
			// throws NumberFormatException, which is caught below and leaves no component.
			if (strClsName
					.equals("com.ibm.commerce.config.components.CMNumericTextField")
					|| strClsName
							.equals("com.ibm.commerce.config.components.CMTextField")
					|| strClsName
							.equals("com.ibm.commerce.config.components.CMPasswordField")
					|| strClsName.equals("javax.swing.JPasswordField")) {
				strColumns = (String) swingAttributes.get("columns");

				if (swingAttributes.get("value") != null) {
					String strDefValue = (String) swingAttributes.get("value");

					Class[] cs = new Class[2];
					Class c = stringClass;
					if (c == null) {
						try {
							c = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = c;
					}
					cs[0] = c;
					cs[1] = Integer.TYPE;

					argsClass = cs;
					args = new Object[] { strDefValue,
							new Integer(strColumns) };
				} else {
					argsClass = new Class[] { Integer.TYPE };
					args = new Object[] { new Integer(strColumns) };
				}

			} else if (strClsName
					.equals("com.ibm.commerce.config.components.CMRadioButton")) {
				strValue = (String) swingAttributes.get("value");

				// Boolean parses "true" in any case as true and any other text as false. Only when
				// "default" is present is the two-argument (String, boolean) constructor used.
				if (swingAttributes.get("default") != null) {
					boolean bValue = new Boolean(
							(String) swingAttributes.get("default"))
							.booleanValue();

					Class[] cs = new Class[2];
					Class c = stringClass;
					if (c == null) {
						try {
							c = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = c;
					}
					cs[0] = c;
					cs[1] = Boolean.TYPE;

					argsClass = cs;
					args = new Object[] { ConfigManagerString.get(strValue),
							new Boolean(bValue) };
				} else {
					Class[] cs = new Class[1];
					Class c = stringClass;
					if (c == null) {
						try {
							c = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = c;
					}
					cs[0] = c;

					argsClass = cs;
					args = new Object[] { ConfigManagerString.get(strValue) };

				}
			} else if (strClsName
					.equals("com.ibm.commerce.config.components.CMButton")) {
				Class[] cs = new Class[1];
				Class c = stringClass;
				if (c == null) {
					try {
						c = Class.forName("java.lang.String");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					stringClass = c;
				}
				cs[0] = c;

				argsClass = cs;

				strValue = (String) swingAttributes.get("value");
				args = new Object[] { ConfigManagerString.get(strValue) };
			} else if (strClsName
					.equals("com.ibm.commerce.config.components.CMCheckBox")) {
				// A checkbox with a missing or empty value uses the no-argument constructor, so it
				// has no text.
				strValue = (String) swingAttributes.get("value");

				if ((strValue != null) && (strValue.length() > 0)) {
					Class[] cs = new Class[1];
					Class c = stringClass;
					if (c == null) {
						try {
							c = Class.forName("java.lang.String");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						stringClass = c;
					}
					cs[0] = c;

					argsClass = cs;
					args = new Object[] { ConfigManagerString.get(strValue) };
				} else {
					argsClass = new Class[0];
					args = new Object[0];
				}
			} else if (strClsName.equals("javax.swing.JList")) {
				argsClass = new Class[0];
				args = new Object[0];
			} else if (strClsName.equals("javax.swing.JSlider")) {
				argsClass = new Class[] { Integer.TYPE, Integer.TYPE,
						Integer.TYPE };

				int min = new Integer((String) swingAttributes.get("min"))
						.intValue();
				int max = new Integer((String) swingAttributes.get("max"))
						.intValue();
				defValue = (max + min) / 2;

				if (swingAttributes.get("default") != null)
					defValue = new Integer((String) swingAttributes
							.get("default")).intValue();

				args = new Object[] { new Integer(min), new Integer(max),
						new Integer(defValue) };
			} else if (strClsName.equals("javax.swing.JTable")) {
				Class[] cs = new Class[1];
				Class c = tableModelClass;
				if (c == null) {
					try {
						c = Class.forName("javax.swing.table.TableModel");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					tableModelClass = c;
				}
				cs[0] = c;
				argsClass = cs;

				Vector vColumns = new Vector();

				for (Enumeration e = swingNode.children(); e.hasMoreElements();) {
					CMTreeNode tmpNode = (CMTreeNode) e.nextElement();

					if (!tmpNode.getTagName().equals("Column"))
						continue;

					Hashtable tmpHash = tmpNode.getAttrs();
					String itemName = (String) tmpHash.get("name");
					vColumns.add(ConfigManagerString.get(itemName));
				}

				MyTableModel myModel = new MyTableModel(new Vector(), vColumns);
				args = new Object[] { myModel };
			} else if (strClsName
					.equals("com.ibm.commerce.config.components.CMComboBox")) {
				Class[] cs = new Class[1];
				Class c = vectorClass;
				if (c == null) {
					try {
						c = Class.forName("java.util.Vector");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					vectorClass = c;
				}
				cs[0] = c;

				argsClass = cs;

				Vector vString = new Vector();

				for (Enumeration e = swingNode.children(); e.hasMoreElements();) {
					CMTreeNode tmpNode = (CMTreeNode) e.nextElement();

					if (!tmpNode.getTagName().equals("Item"))
						continue;

					Hashtable tmpHash = tmpNode.getAttrs();

					// check OS...
					String strOS = (String) tmpHash.get("OS");
					boolean bNegation = false;
					boolean bValid = true;

					if (strOS == null)
						strOS = CMUtil.getOSName();

					// A leading "!" inverts the test. On "Win", "!Win" drops the item and "!Linux"
					// keeps it. An item without an OS attribute compares the current OS with
					// itself and is always kept.
					if (strOS.charAt(0) == '!') {
						bNegation = true;
						strOS = strOS.substring(1);
					}

					if (!CMUtil.getOSName().equals(strOS))
						bValid = false;

					if (bNegation)
						bValid = !bValid;

					if (bValid) {
						String itemName = (String) tmpHash.get("name");
						vString.add(ConfigManagerString.get(itemName));
					}
				}

				vString = getOSSpecificItems(vString, swingNode);
				args = new Object[] { vString };
			}

			// For a type not listed above argsClass stays null, so nothing is instantiated and
			// paramComp keeps its earlier value for the styling steps that follow.
			if (argsClass != null) {
				Constructor myConstructor = swingClass.getConstructor(argsClass);

				if (args != null)
					paramComp = (JComponent) myConstructor.newInstance(args);
			}

			// set the foreground...
			strValue = (String) swingAttributes.get("foreground");

			if (strValue != null) {
				curColor = getColor(strValue);

				if (curColor != null)
					paramComp.setForeground(curColor);
			}

			// set the background...
			strValue = (String) swingAttributes.get("background");

			if (strValue != null) {
				curColor = getColor(strValue);

				if (curColor != null)
					paramComp.setBackground(curColor);
			}

			// set the font
			strFont = (String) swingAttributes.get("font");
			strStyle = (String) swingAttributes.get("fontstyle");
			strSize = (String) swingAttributes.get("size");

			Font newFont = setupFont(paramComp, strFont, strStyle, strSize);

			if (newFont != null)
				paramComp.setFont(newFont);

			// set the restriction...
			if ((restriction != null) && (restriction.length() > 0)) {
				if ((strClsName
						.equals("com.ibm.commerce.config.components.CMNumericTextField"))
						|| (strClsName
								.equals("com.ibm.commerce.config.components.CMTextField"))
						|| (strClsName
								.equals("com.ibm.commerce.config.components.CMPasswordField")))
					setTextFieldChecks(restriction);
			}

			String strRowCount = (String) swingAttributes.get("visibleRowCount");

			// visibleRowCount is applied only when the built component is a JList, and the
			// attribute must be an integer.
			if ((paramComp instanceof JList) && (strRowCount != null)) {
				((JList) paramComp).setVisibleRowCount(new Integer(strRowCount)
						.intValue());
			}

		} catch (ClassNotFoundException cfe) {
			// Every failure is printed and swallowed. The steps after the failing one are skipped,
			// so a component can be left built but only partly styled.
			cfe.printStackTrace();
		} catch (NoSuchMethodException sme) {
			sme.printStackTrace();
		} catch (java.lang.InstantiationException ie) {
			ie.printStackTrace();
		} catch (IllegalAccessException iae) {
			iae.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
