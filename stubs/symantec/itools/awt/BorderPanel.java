// Stand-in for Symantec's symantec.itools.awt.BorderPanel, which no registry serves: a Panel that
// draws a border in the colour and bevel style it is given. Only the members the applet calls.
package symantec.itools.awt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.beans.PropertyVetoException;

public class BorderPanel extends Panel {
	int bevelStyle = 0;
	Color borderColor = Color.black;

	// 0 draws a plain line; any other style draws a raised 3D bevel.
	public void setBevelStyle(int style) throws PropertyVetoException {
		bevelStyle = style;
		repaint();
	}

	public void setBorderColor(Color color) throws PropertyVetoException {
		borderColor = color;
		repaint();
	}

	public void paint(Graphics g) {
		g.setColor(borderColor);
		if (bevelStyle == 0)
			g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
		else
			g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, true);
		super.paint(g);
	}
}
