package com.ibm.commerce.config.components;

import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;

/**
 * Proporciona la interfaz para un bot&oacute;n de pulsaci&oacute;n que mantiene su 
 * estado. Normalmente en un grupo de pulsadores s&oacute;lo uno de ellos puede 
 * estar pulsado.
 */
public class CMRadioButton extends JRadioButton {
	
	/**
	 * Constructor por defecto que permite crear un bot&oacute;n de pulsaci&oacute;n 
	 * de radio sin establecer una imagen para la pulsaci&oacute;n.
	 */
	public CMRadioButton()
	{
		super();
		regKeys();
	}

	/**
	 * Constructor que permite crear un bot&oacute;n de pulsaci&oacute;n de radio con 
	 * el texto especificado pero sin dar valor inicial.
	 * @param text Cadena descriptiva.
	 */
	public CMRadioButton(String text)
	{
		super(text);
		regKeys();
	}
	
	/**
	 * Constructor que permite crear un bot&oacute;n de pulsaci&oacute;n de radio con 
	 * el texto y la imagen especificados.
	 * @param text Cadena descriptiva.
	 * @param icon Icono para el bot&oacute;n de pulsaci&oacute;n.
	 */
	public CMRadioButton(String text, Icon icon)
	{
		super(text, icon);
		regKeys();
	}

	/**
	 * Constructor que permite crear un bot&oacute;n de pulsaci&oacute;n de radio con 
	 * la imagen y valor iniciales especificados.
	 * @param text Cadena descriptiva.
	 * @param icon Icono para el bot&oacute;n de pulsaci&oacute;n.
	 * @param selected Estado de selecci&oacute;n inicial.
	 */
	public CMRadioButton(String text, Icon icon, boolean selected)
	{
		super(text, icon, selected);
		regKeys();
	}

	/**
	 * Constructor que permite crear un bot&oacute;n de pulsaci&oacute;n de radio sin
	 * imagen, con el texto y el estado de selecci&oacute;n inicial especificados.
	 * @param text Cadena descriptiva.
	 * @param selected Estado de selecci&oacute;n inicial.
	 */
	public CMRadioButton(String text, boolean selected)
	{
		super(text, selected);
		regKeys();
	}
	
	/**
	 * Constructor que permite crear un bot&oacute;n de pulsaci&oacute;n de radio con 
	 * la imagen especificada pero sin valores.
	 * @param icon Icono para el bot&oacute;n de pulsaci&oacute;n.
	 */
	public CMRadioButton(Icon icon)
	{
		super(icon);
		regKeys();
	}

	/**
	 * Constructor que permite crear un bot&oacute;n de pulsaci&oacute;n de radio con 
	 * la imagen y valor iniciales especificados.
	 * @param icon Icono para el bot&oacute;n de pulsaci&oacute;n.
	 * @param selected Estado de selecci&oacute;n inicial.
	 */
	public CMRadioButton(Icon icon, boolean selected)
	{
		super(icon, selected);
		regKeys();
	}

	/**
	 * Hace que la tecla Intro ejecute la misma acci&oacute;n que la barra espaciadora.
	 */
	public void regKeys()
	{
		// Release stroke: the action Space runs on key release is bound to Enter's release.
		registerKeyboardAction(getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, true)), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_FOCUSED);
		// Press stroke: the action Space runs on key press is bound to Enter's press. With both
		// bindings, Enter behaves like a full Space press.
		registerKeyboardAction(getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false)), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), JComponent.WHEN_FOCUSED);
	}
}
