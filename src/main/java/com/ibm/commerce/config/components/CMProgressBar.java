package com.ibm.commerce.config.components;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

/**
 * Modela una ventana con una barra de progreso y un &aacute;rea con los 
 * mensajes de avance. 
 */
public class CMProgressBar extends JFrame implements Serializable 
{
	public static final int ONE_SECOND = 1000;

	private JProgressBar progressBar;
	private Timer timer = null;
	private JTextArea taskOutput;

	private int MINIMUM = 0;
	private int MAXIMUM = 100;
	private int currentMax = 0;

	public int PRO_WIDTH = 300;
	public int PRO_HEIGHT = 200;
	private static String strIconPath = "com/ibm/commerce/config/client/ui/icons/";
	private String CONFIG_ICON = "config32.GIF";
	private transient ImageIcon icon = null;
	private transient Image image = null;

	/**
	 * Constructor por defecto que permite crear una barra de progreso con los 
	 * valores por defecto para la m&aacute;xima y m&iacute;nima.
	 */
	public CMProgressBar()
	{
		super();
		setTitle(ConfigManagerString.get("title_ProgressBar"));
		progressBar = new JProgressBar(MINIMUM, MAXIMUM);
		progressBar.setValue(MINIMUM);
		progressBar.setStringPainted(true);

		taskOutput = new JTextArea(5, 20);
		taskOutput.setMargin(new Insets(5,5,5,5));
		taskOutput.setEditable(false);

		JPanel panel = new JPanel();
		panel.add(progressBar);

		URL iconURL = null;
		// The icon is looked up through the system class loader. If it is not found the window
		// keeps the default frame icon.
		iconURL = ClassLoader.getSystemResource(strIconPath + CONFIG_ICON);
		if(iconURL != null)
		{
			icon = new ImageIcon(iconURL);
			image = icon.getImage();
			setIconImage(image);
		}
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panel, BorderLayout.NORTH);
		getContentPane().add(new JScrollPane(taskOutput), BorderLayout.CENTER);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		setSize(PRO_WIDTH, PRO_HEIGHT);
		// Centres the window on the screen. On a 1024x768 screen the corner goes to (362, 284).
		setLocation((screenSize.width/2)-(PRO_WIDTH/2), (screenSize.height/2)-(PRO_HEIGHT/2));
	}

	/**
	 * Obtiene un componente tipo barra de progreso. 
	 * */
	public JProgressBar getProgressBar()
	{
		return progressBar;		
	}
	 
	/**
	 * Obtiene  el valor m&aacute;ximo actual.
	 * @return Valor m&aacute;ximo actual.
	 */
	public int getMax()
	{
		return currentMax;
	}

	/**
	 * Especifica el valor m&aacute;ximo para el componente.
	 * @param max Valor m&aacute;ximo.
	 */
	public void setMax(int max)
	{
		currentMax = max;
	}

	/**
	 * Inicializa el temporizador de progreso.
	 */
	public void setTimer(int nMax)
	{
		setTimer(45, nMax);
	}

	/**
	 * Crea un temporizador que avanza la barra de progreso en uno cada 
	 * nDefaultWait segundos hasta alcanzar el m&aacute;ximo.
	 * @param nDefaultWait  Intervalo del temporizador, en segundos.
	 * @param nMax	M&aacute;ximo valor.
	 */
	public void setTimer(int nDefaultWait, int nMax)
	{
		setMax(nMax);
		if(timer != null)
		{
			timer.stop();
			timer = null;
		}
		// The interval is given in seconds and turned into milliseconds; the default of 45 gives a
		// tick every 45000 ms. The timer is only created here and starts on the next setValue
		// call.
		timer = new Timer(nDefaultWait * ONE_SECOND, new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				progressBar.setValue(progressBar.getValue() + 1);
				// The timer stops at whichever limit comes first: the bar's own maximum or the
				// limit set with setMax. For example, with a limit of 60 on a 0..100 bar, it stops
				// at 60.
				if(progressBar.getValue() >= progressBar.getMaximum() || progressBar.getValue() >= getMax())
				{
					if(timer != null)
					{
						timer.stop();
						timer = null;
					}

					// The bar drops back to its minimum only when it reaches the bar maximum.
					// Stopping at the setMax limit leaves the value where it is.
					if(progressBar.getValue() == progressBar.getMaximum())
					{
						progressBar.setValue(progressBar.getMinimum());
					}
				}
			}
		});
	}
	/**
	 * Especifica un valor para la barra de progreso.
	 * @param nValue	  valor de la barra de progreso. 
	 * @param strMessage  mensaje asociado a la barra de progreso. 
	 */
	public void setValue(int nValue, String strMessage)
	{
		// Every intermediate value restarts the automatic advance. The final value never starts
		// it.
		if(timer != null && nValue != progressBar.getMaximum())
		{
			timer.start();
		}
		progressBar.setValue(nValue);
		taskOutput.append(strMessage + CMUtil.getLineSeparator());
		taskOutput.setCaretPosition(taskOutput.getDocument().getLength());
		if(nValue == progressBar.getMinimum())
		{
			progressBar.setStringPainted(true);
		}
		else if(nValue == progressBar.getMaximum())
		{
			if(timer != null)
			{
				timer.stop();
			}
			progressBar.setValue(progressBar.getMinimum());
			progressBar.setStringPainted(false);
		}
	}
}
