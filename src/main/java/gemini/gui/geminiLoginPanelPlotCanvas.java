package gemini.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * The Kansas map image at 0,0; its pixels are those of the county outlines.
 */
public class geminiLoginPanelPlotCanvas extends JPanel {
	private Image image = null;

	public geminiLoginPanelPlotCanvas(Image image, int iWidth, int iHeight) {
		this.image = image;
		setPreferredSize(new Dimension(iWidth, iHeight));
	}

	//====================================================
	// method to paint the map image
	//====================================================
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image != null) g.drawImage(image, 0, 0, this);
	}
}
